package com.ez.workspace.analysis;

/**
 * An analysis shared with an analysis job, which asks it to cancel.
 */
public abstract class AbstractSharedAnalysis {

	public abstract void cancellRequest(String reason);
}
