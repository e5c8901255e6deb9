/*
 * Base for Eclipse user jobs that may have to wait for a server callback before they run an
 * analysis. beginJob blocks on waitObj until another thread calls endWait(), the user cancels, or
 * setDenied(true) reports an error, and its result tells the subclass whether to go on. A cancel
 * during the wait and canceling() both forward to the shared analysis. clearJob() resets the flags
 * so the job can be used again.
 */
package com.ez.workspace.analysis.job;

import com.ez.workspace.analysis.AbstractSharedAnalysis;
import com.ez.workspace.internal.Messages;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractAnalysisJob extends Job implements GraphTranslateJob {
	public final static String COPYRIGHT = "\n\n" + 
			  									  "Licensed Materials - Property of Example Vendor\n" +
			  									  "5737-B16\n" +
			  									  "\u00a9 Copyright Example Vendor 2003, 2016.\n" +  
			  									  "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
			  									  "restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	
	private static final Logger LOGGER = LoggerFactory.getLogger(AbstractAnalysisJob.class);
	
	/**
	 * A null value makes beginJob skip waiting entirely.
	 */
	Object waitObj; // the job should be put to wait for this object before the
					// operation
	protected boolean endWait = false; // true if the job was waited but the
										// operation should begin now
	protected boolean wasDenied = false; // when an error has occured and the
											// callback has informed the job
	protected AbstractSharedAnalysis analysis;
	protected long jobStartTime;

	public AbstractAnalysisJob(String name, Object waitObj) {
		super(name);
		this.waitObj = waitObj;
		// Marks the job as started by the user, which Eclipse shows with a progress dialog.
		setUser(true);
	}

	public AbstractAnalysisJob(String name) {
		this(name, null);
	}

	protected boolean beginJob(IProgressMonitor pmonitor) {
		boolean wait = false;
		boolean wasCancelled = false;
		SubMonitor monitor = SubMonitor.convert(pmonitor, 10);
		if (waitObj != null) {
			// If endWait() was called before beginJob, the loop does not run at all.
			wait = !endWait;
			monitor.setTaskName(Messages.getString(AbstractAnalysisJob.class, "taskName"));
			
			int waitTime = 2000;
			try {
				while (wait) {
					if (monitor.isCanceled()) { // operation canceled
												// by the developer
						
						LOGGER.debug("!!!!!!!!!! monitor cancelled ");
						// Needs setAnalysis to have been called whenever waitObj is non-null.
						analysis.cancellRequest(null);
						wait = false;
						wasCancelled = true;
					} else

					synchronized(waitObj){
						// endWait() only sets the flag and calls no notify, so the flag and the
						// cancel state are seen when this 2-second timeout ends, at the latest
						// about 2 s later.
						waitObj.wait(waitTime);
						if (endWait) {
							LOGGER.info("server callback");
							wait = false;
						}
					}
				}
			} catch (InterruptedException e1) {
				LOGGER.error("beginJob()", e1);
			}
		}
		monitor.worked(10);
		// error happened and the user was informed by the callback method
		if (wasDenied)
			wasCancelled = true;
		LOGGER.debug("end job waiting; wasCancelled = {}", wasCancelled);
		return !wasCancelled;
	}

	public void setWaitObj(Object waitObj) {
		this.waitObj = waitObj;
	}

	public Object getWaitObj() {
		return this.waitObj;
	}

	public void endWait() {
		endWait = true;
	}

	public void setDenied(boolean isDenied) {
		this.wasDenied = isDenied;
	}

	@Override
	protected void canceling() {
		LOGGER.debug("job cancelling");
		if (analysis != null)
			analysis.cancellRequest(null);
		super.canceling();
	}

	public void setAnalysis(AbstractSharedAnalysis analysis) {
		this.analysis = analysis;
	}

	public AbstractSharedAnalysis getAnalysis() {
		return analysis;
	}

	public void clearJob() {
		endWait = false;
		wasDenied = false;
		waitObj = null;
	}

}
