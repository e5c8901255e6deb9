package com.ez.workspace.analysis.category;

public interface ICategory {

	String getId();

	/**
	 * @return the id of the parent category, null for a top-level one
	 */
	String getCategory();
}
