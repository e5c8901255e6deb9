/*
 * Holds a category's id and name, fixed at construction, plus a parent id, icon, bundle and
 * settings flag that are set afterwards through setters. CategoryManager groups instances by the
 * parent id that getCategory returns, and a category with no parent is treated there as top-level.
 */
package com.ez.workspace.model;

import com.ez.workspace.analysis.category.ICategory;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Data for holding information about each category.
 */

public class Category implements ICategory {

	public static final String COPYRIGHT = //
			"\n\n" + "Licensed Materials - Property of Contoso\n" + "5737-B16\n" + "© Copyright Contoso Ltd. 2003, 2016.\n"+ "US Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with Contoso Ltd.\n\n";
	private String id;
	private String name;
	/**
	 * Parent category id; it stays null unless setCategory is called, and
	 * CategoryManager.getTopCategories reads null as a top-level category.
	 */
	private String category;
	/**
	 * Defaults to false until setHasSettings is called.
	 */
	private boolean hasSettings;

	private ImageDescriptor imageDescriptor;
	private String bundle;

	public Category(String id, String name) {
		super();
		this.id = id;
		this.name = name;
	}

	/**
	 * @return the bundle
	 */
	public String getBundle() {
		return bundle;
	}

	/**
	 * @param bundle
	 * @see #getBundle()
	 */
	public void setBundle(String bundle) {
		this.bundle = bundle;
	}

	public void setImageDescriptor(ImageDescriptor imageResource) {
		this.imageDescriptor = imageResource;
	}

	public void setCategory(String parentId) {
		this.category = parentId;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the image descriptor
	 */
	public ImageDescriptor getImageDescriptor() {
		return imageDescriptor;
	}

	/**
	 * @return the parentId
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * The id, name, bundle and parent id are included, but not the icon or the settings flag.
	 */
	public String toString() {
		return "Category [id=" + id + ", name=" + name + ", bundle=" + bundle + ", category=" + category + "]";
	}

	public boolean hasSettings() {
		return hasSettings;
	}

	public void setHasSettings(boolean hasSettings) {
		this.hasSettings = hasSettings;
	}
}
