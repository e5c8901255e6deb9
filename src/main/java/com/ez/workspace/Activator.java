/*
 * Manages the plug-in life cycle. On start it records itself as the shared instance, then attaches
 * a job-change listener to the platform job manager and a property-change listener through
 * PreferenceUtils. On stop it detaches both listeners, in reverse order, before clearing the
 * shared instance.
 */
package com.ez.workspace;

import com.ez.workspace.model.EZAnalysisJobListener;
import com.ez.workspace.preferences.PreferenceUtils;
import com.ez.workspace.preferences.VerboseLogChangeListener;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {

	private static Activator plugin;

	private EZAnalysisJobListener jobListener;
	private VerboseLogChangeListener verboseLogListener;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		jobListener = new EZAnalysisJobListener();
		Job.getJobManager().addJobChangeListener(jobListener);
		verboseLogListener = new VerboseLogChangeListener();
		PreferenceUtils.addPropertyChangeListener(verboseLogListener);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		PreferenceUtils.removePropertyChangeListener(verboseLogListener);
		Job.getJobManager().removeJobChangeListener(jobListener);
		// From here until the next start, getDefault returns null, which ActivatorTest checks
		// after stopping the bundle.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}
}
