/*
 * Extends Category with a descriptor, analysis type and view id, and shadows the parent-id field
 * so it can also remember the first parent it was given. CategoryManager.switchCategory uses that
 * remembered value to move an entry into the favourites category and back again.
 */
package com.ez.workspace.model;

import com.ez.workspace.analysis.EZAnalysisType;
import com.ez.workspace.analysis.category.ICategoryEntry;

/**
 * It represents the category entries. class.
 */

public class CategoryEntry extends Category implements ICategoryEntry {

	public static final String COPYRIGHT = //
			"\n\n" + "Licensed Materials - Property of Contoso\n" + "5737-B16\n" + "© Copyright Contoso Ltd. 2003, 2016.\n"+ "US Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with Contoso Ltd.\n\n";
	/**
	 * Shadows Category's private field of the same name; getCategory and setCategory are
	 * overridden here, so the superclass copy always stays null for entries.
	 */
	private String category;
	private String orig_category;
	private String descriptor;
	private EZAnalysisType analysisType;
	private String viewId;

	public CategoryEntry(String id, String name) {
		super(id, name);
	}

	/**
	 * @param category
	 * @see #getCategory()
	 */
	public void setCategory(String category) {
		this.category = category;
		// Only the first non-null parent is kept: setCategory("a") followed by
		// setCategory(FAVOURITE_ID) leaves the original as "a", so the entry later leaves
		// favourites for "a".
		if (orig_category == null) {
			orig_category = category;
		}
	}

	public void setDescriptor(String descriptor) {
		this.descriptor = descriptor;
	}

	public String getDescriptor() {
		return descriptor;
	}

	public String getCategory() {
		return category;
	}

	public String getOriginalCategory() {
		return orig_category;
	}

	public String toString() {
		return "CategoryEntry [category=" + category + ", descriptor=" + descriptor + ", analysisType=" + analysisType + "]";
	}

	public void setAnalysisType(EZAnalysisType type) {
		this.analysisType = type;
	}

	public EZAnalysisType getAnalysisType() {
		return this.analysisType;
	}

	public void setViewId(String viewId) {
		this.viewId = viewId;
	}

	public String getViewId() {
		return this.viewId;
	}

}
