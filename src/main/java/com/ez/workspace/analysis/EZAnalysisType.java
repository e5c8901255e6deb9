package com.ez.workspace.analysis;

/**
 * The type of analysis a category entry starts.
 */
public interface EZAnalysisType {
}
