package com.ez.workspace.analysis.job;

/**
 * Marks the jobs whose results are translated into graphs.
 */
public interface GraphTranslateJob {
}
