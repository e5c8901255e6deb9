/*
 * Covers AbstractAnalysisJob's wait-and-cancel handshake and StateManager's dispatch. A job built
 * with a wait object blocks in beginJob until endWait is called and the object is notified.
 * Cancelling it while it waits makes beginJob return false and asks the shared analysis to cancel.
 * A job with no wait object, or one that has been cleared, begins at once, and a denied job
 * refuses. StateManager sends each event only to the listeners of its event type, in registration
 * order.
 */
package com.ez.workspace.analysis.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ez.internal.id.EZEntityID;
import com.ez.workspace.analysis.AbstractSharedAnalysis;
import com.ez.workspace.state.AEvent;
import com.ez.workspace.state.AnnotationEvent;
import com.ez.workspace.state.CompileFinishedEvent;
import com.ez.workspace.state.EZAnnotationEvent;
import com.ez.workspace.state.EventType;
import com.ez.workspace.state.IEZStateListener;
import com.ez.workspace.state.StateManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.junit.jupiter.api.Test;

public class ModelJobsTest {

	static class Analysis extends AbstractSharedAnalysis {
		/**
		 * Counts cancellRequest calls, so the tests can tell how often the job asked the analysis
		 * to stop.
		 */
		int cancelRequests;

		@Override
		public void cancellRequest(String reason) {
			cancelRequests++;
		}
	}

	static class AnalysisJob extends AbstractAnalysisJob {
		/**
		 * Stays null until beginJob returns, so null means still waiting; volatile because the
		 * test thread reads what the job thread writes.
		 */
		volatile Boolean begun;

		AnalysisJob(Object waitObj) {
			super("analysis", waitObj);
			setAnalysis(new Analysis());
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			begun = beginJob(monitor);
			return Status.OK_STATUS;
		}

		int cancelRequests() {
			return ((Analysis) analysis).cancelRequests;
		}
	}

	static AnalysisJob waitingJob(Object waitObj) throws InterruptedException {
		AnalysisJob job = new AnalysisJob(waitObj);
		job.schedule();
		while (job.getState() != Job.RUNNING) {
			Thread.sleep(10);
		}
		// The extra 300 ms gives beginJob time to reach its wait; begun still being null then
		// shows that it is blocked there.
		Thread.sleep(300);
		assertNull(job.begun, "waits for the wait object");
		return job;
	}

	@Test
	public void jobWaitsUntilEndWait() throws Exception {
		Object waitObj = new Object();
		AnalysisJob job = waitingJob(waitObj);
		// The wait ends through endWait followed by a wake-up on the wait object's monitor;
		// notifyAll needs that monitor held.
		job.endWait();
		synchronized (waitObj) {
			waitObj.notifyAll();
		}
		// The bounded join makes a job that never wakes fail the test instead of hanging it.
		job.join(3000, null);
		assertEquals(Boolean.TRUE, job.begun);
		assertEquals(0, job.cancelRequests());
	}

	@Test
	public void cancelledWhileWaitingTheAnalysisIsAskedToCancel() throws Exception {
		AnalysisJob job = waitingJob(new Object());
		job.cancel();
		job.join(5000, null);
		// Cancelling while blocked makes beginJob give up and return false.
		assertEquals(Boolean.FALSE, job.begun);
		// once from canceling(), once from the wait loop
		assertEquals(2, job.cancelRequests());
	}

	@Test
	public void deniedOrClearedJobsDoNotWait() {
		AnalysisJob job = new AnalysisJob(null);
		// Without a wait object beginJob returns true at once; after setDenied(true) it returns
		// false.
		assertTrue(job.beginJob(new NullProgressMonitor()));
		job.setDenied(true);
		assertFalse(job.beginJob(new NullProgressMonitor()));

		job = new AnalysisJob(new Object());
		job.endWait();
		assertTrue(job.beginJob(new NullProgressMonitor()));
		job.setDenied(true);
		// The denied job begins again after clearJob, which also drops the wait object, and
		// neither path asked the analysis to cancel.
		job.clearJob();
		assertNull(job.getWaitObj());
		assertTrue(job.beginJob(new NullProgressMonitor()));
		assertEquals(0, job.cancelRequests());
	}

	@Test
	public void stateManagerNotifiesTheListenersOfTheEventType() {
		StateManager manager = StateManager.getInstance();
		// getInstance returns one shared manager, so the finally block unregisters every listener
		// to keep them from receiving events in other tests.
		assertSame(manager, StateManager.getInstance());
		List<String> calls = new ArrayList<String>();
		List<AEvent> events = new ArrayList<AEvent>();
		IEZStateListener first = event -> calls.add("first");
		IEZStateListener second = event -> calls.add("second");
		IEZStateListener annotations = event -> events.add(event);
		manager.register(first, EventType.COMPILED_EVENT_TYPE);
		manager.register(second, EventType.COMPILED_EVENT_TYPE);
		manager.register(annotations, EventType.ANNOTATION_EVENT_TYPE);
		try {
			IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("stateProject");
			CompileFinishedEvent compiled = new CompileFinishedEvent();
			compiled.setOperation(3);
			compiled.setResultStatus(1);
			compiled.addResource(project);
			manager.notify(compiled);
			// Both compiled-event listeners ran, in registration order, and the annotation
			// listener saw nothing.
			assertEquals(List.of("first", "second"), calls);
			assertTrue(events.isEmpty());
			assertEquals(List.of(project), compiled.getResources());

			EZEntityID id = new EZEntityID();
			AnnotationEvent annotation = new AnnotationEvent();
			annotation.setEvType(EventType.ANNOTATION_EVENT_TYPE);
			// Adding the same id twice keeps the last value, so the state map ends up mapping the
			// id to false.
			annotation.addInStateMap(id, true);
			annotation.addInStateMap(id, false);
			annotation.setProjectFromClean(project);
			EZAnnotationEvent ezAnnotation = new EZAnnotationEvent();
			ezAnnotation.setEvType(EventType.ANNOTATION_EVENT_TYPE);
			ezAnnotation.addInStateMap(id, true);
			manager.notify(annotation);
			manager.notify(ezAnnotation);
			assertEquals(List.of(annotation, ezAnnotation), events);
			assertEquals(Map.of(id, false), annotation.getStateMap());
			assertEquals(Map.of(id, true), ezAnnotation.getStateMap());
			// Compiled-event listeners were not called for the annotation events: calls still
			// holds two entries.
			assertEquals(2, calls.size());

			manager.unregister(first, EventType.COMPILED_EVENT_TYPE);
			manager.notify(compiled);
			assertEquals(List.of("first", "second", "second"), calls);
		} finally {
			// first is unregistered again so that an early failure still removes it; the repeated
			// removal raises nothing.
			manager.unregister(first, EventType.COMPILED_EVENT_TYPE);
			manager.unregister(second, EventType.COMPILED_EVENT_TYPE);
			manager.unregister(annotations, EventType.ANNOTATION_EVENT_TYPE);
		}
	}
}
