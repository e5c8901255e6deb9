/*
 * Marks category entries and declares nothing beyond ICategory's id and parent.
 */
package com.ez.workspace.analysis.category;

public interface ICategoryEntry extends ICategory {
}
