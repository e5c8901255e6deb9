/*
 * Runs inside a started workbench and checks the plug-in's listeners end to end. Scheduling a job
 * of the GRAPH_JOB family opens the graphs view, while a job of another family does not. After the
 * bundle is stopped, the verbose log preference no longer turns on debug logging and graph jobs
 * open nothing. Each test starts with the graphs view hidden, so a found view was opened by that
 * test.
 */
package com.ez.workspace;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ez.workspace.preferences.PreferenceConstants;
import com.ez.workspace.views.ViewIDs;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivatorTest {

	private IWorkbenchPage page;

	/**
	 * Each job belongs only to the family equal to its name, so the listener can tell GRAPH_JOB
	 * from OTHER_JOB.
	 */
	static Job job(String family) {
		return new Job(family) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				return Status.OK_STATUS;
			}

			@Override
			public boolean belongsTo(Object f) {
				return family.equals(f);
			}
		};
	}

	/**
	 * Schedules from another thread while this UI thread runs the event loop, so that the
	 * listener's syncExec can run (the platform sends job events from a worker and makes the
	 * scheduling thread wait for them).
	 */
	static void scheduleAndJoin(Job job) throws InterruptedException {
		Thread scheduler = new Thread(job::schedule);
		scheduler.start();
		Display display = Display.getCurrent();
		// Pumps UI events until the scheduling thread returns; sleeping only when no event was
		// pending keeps the loop from spinning.
		while (scheduler.isAlive()) {
			if (!display.readAndDispatch()) {
				Thread.sleep(10);
			}
		}
		// Waits for the job itself to finish once scheduling has returned.
		job.join();
	}

	@BeforeEach
	void closeGraphView() {
		page = PlatformUI.getWorkbench().getWorkbenchWindows()[0].getPages()[0];
		IViewPart view = page.findView(ViewIDs.GRAPHS_VIEW_ID);
		if (view != null) {
			page.hideView(view);
		}
	}

	@Test
	public void startedPluginOpensGraphViewForGraphJobs() throws Exception {
		Activator activator = Activator.getDefault();
		assertNotNull(activator);
		assertNotNull(activator.getPreferenceStore());
		assertSame(PlatformUI.getWorkbench(), activator.getWorkbench());

		Job other = job("OTHER_JOB");
		scheduleAndJoin(other);
		assertNull(page.findView(ViewIDs.GRAPHS_VIEW_ID));

		Job graph = job("GRAPH_JOB");
		scheduleAndJoin(graph);
		assertNotNull(page.findView(ViewIDs.GRAPHS_VIEW_ID));
	}

	@Test
	public void stoppedPluginNoLongerListens() throws Exception {
		Activator activator = Activator.getDefault();
		IPreferenceStore store = activator.getPreferenceStore();
		Logger root = LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
		// Toggling true then false leaves debug off at the root logger, a baseline for the check
		// made while the bundle is stopped.
		store.setValue(PreferenceConstants.P_VERBOSE_LOG, true);
		store.setValue(PreferenceConstants.P_VERBOSE_LOG, false);
		assertFalse(root.isDebugEnabled());

		Bundle bundle = activator.getBundle();
		// Stopping the bundle runs Activator.stop, which removes both listeners.
		bundle.stop();
		try {
			assertNull(Activator.getDefault());
			store.setValue(PreferenceConstants.P_VERBOSE_LOG, true);
			assertFalse(root.isDebugEnabled());
			scheduleAndJoin(job("GRAPH_JOB"));
			assertNull(page.findView(ViewIDs.GRAPHS_VIEW_ID));
		} finally {
			store.setValue(PreferenceConstants.P_VERBOSE_LOG, false);
			// Restarting in finally keeps the plug-in running for later tests even if an assertion
			// fails.
			bundle.start();
		}
		// The restart creates a new activator, which becomes the shared instance.
		assertNotSame(activator, Activator.getDefault());
		assertNotNull(Activator.getDefault());
	}
}
