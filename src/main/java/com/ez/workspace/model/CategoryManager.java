/*
 * Keeps registries of categories and category entries by id, plus a parent-to-children index built
 * from each element's getCategory value, which callers query to build the category tree.
 * switchCategory moves an entry between its original parent and the favourites category, updates
 * that index, and persists the choice in instance-scope Eclipse preferences. Registering an
 * element with an id that is already present replaces the earlier one.
 */
package com.ez.workspace.model;

import com.ez.workspace.analysis.category.ICategory;
import com.ez.workspace.analysis.category.ICategoryEntry;
import com.ez.workspace.internal.Messages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.service.prefs.BackingStoreException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the category manager.
 */

public class CategoryManager {

	public static final String COPYRIGHT = //
			"\n\n" + "Licensed Materials - Property of Contoso\n" + "5737-B16\n" + "© Copyright Contoso Ltd. 2003, 2016.\n"+ "US Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with Contoso Ltd.\n\n";

	private static final Logger L = LoggerFactory.getLogger(CategoryManager.class);

	public static final String OTHER_ID = "com.ez.workspace.category.other";

	public static final String FAVOURITE_ID = "com.ez.category.favourite";
	public static final String FAVOURITE_NAME = Messages.getString(CategoryManager.class, "favorite.name");

	/**
	 * Holds only elements passed to register(ICategory); entries go to the entries map instead, so
	 * getCategory never finds an entry.
	 */
	private Map<String, ICategory> categories = new HashMap<String, ICategory>();
	private Map<String, ICategoryEntry> entries = new HashMap<String, ICategoryEntry>();
	/**
	 * Maps a parent id to its children keyed by id, holding both categories and entries; top-level
	 * items sit under the null key, which HashMap accepts.
	 */
	private Map<String, Map<String, ICategory>> data = new HashMap<String, Map<String, ICategory>>();

	public ICategory getCategory(String id) {
		return categories.get(id);
	}

	public void register(ICategory category) {
		registerRaw(category);
		categories.put(category.getId(), category);
	}

	public void register(ICategoryEntry categoryEntry) {
		registerRaw(categoryEntry);
		entries.put(categoryEntry.getId(), categoryEntry);
	}

	/**
	 * Must run before the parent id changes, because it finds the child map through the element's
	 * current parent; an emptied child map is left in place.
	 */
	private void unregisterRaw(ICategory elem) {
		String cid = elem.getCategory();
		Map<String, ICategory> children = data.get(cid);
		if (children != null) {
			children.remove(elem.getId());
		}
	}

	private void registerRaw(ICategory elem) {
		String cid = elem.getCategory();
		Map<String, ICategory> children = data.get(cid);
		if (children == null) {
			children = new HashMap<String, ICategory>();
			data.put(cid, children);
		}
		children.put(elem.getId(), elem);

	}

	public Collection<ICategory> categories() {
		return categories.values();
	}

	/**
	 * Gives null rather than an empty collection when nothing was ever registered under cid;
	 * otherwise it is a live view of the children map.
	 */
	public Collection<ICategory> getEntries(String cid) {
		Map<String, ICategory> children = data.get(cid);
		if (children != null) {
			return children.values();
		}
		return null;
	}

	public ICategoryEntry getCategoryEntry(String id) {
		return entries.get(id);
	}

	/**
	 * A new list is built on each call from the categories whose parent id is null.
	 */
	public Collection<ICategory> getTopCategories() {
		ArrayList<ICategory> top = new ArrayList<ICategory>();
		for (ICategory c : categories.values()) {
			if (c.getCategory() == null) {
				top.add(c);
			}
		}
		return top;
	}

	public void switchCategory(CategoryEntry catEntry) {
		String category = catEntry.getCategory();
		// The favourites node holds one boolean key per favourite entry id, and removing that key
		// is what drops an entry from the persisted favourites.
		IEclipsePreferences preferences = InstanceScope.INSTANCE.getNode(FAVOURITE_ID);
		// An entry already in favourites goes back to the parent recorded by its first
		// setCategory; an entry under any other parent is moved into favourites.
		if (FAVOURITE_ID.equals(category)) {
			unregisterRaw(catEntry);
			catEntry.setCategory(catEntry.getOriginalCategory());
			register(catEntry);
			preferences.remove(catEntry.getId());
			L.debug("remove {} from favorites", catEntry.getName());
		} else {
			unregisterRaw(catEntry);
			catEntry.setCategory(FAVOURITE_ID);
			register(catEntry);
			preferences.putBoolean(catEntry.getId(), true);
			L.debug("add {} to favorites", catEntry.getName());
		}
		// A failed flush is only logged, so the in-memory move still takes effect even though it
		// is not saved.
		try {
			preferences.flush();
		} catch (BackingStoreException e) {
			L.warn("can not persist information about {}; see exception: {} ", catEntry.getName(), e);
		}
	}

}
