package com.ez.workspace.model;

/**
 * The information a project type keeps about its project.
 */
public interface EZProjectInfo {
}
