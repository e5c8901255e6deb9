/*
 * Singleton IAdaptable that finds adapters through the platform adapter manager, first among
 * factories already loaded and then by loading the contributing plug-in if none of those answered.
 * The public prj field is one shared slot on the single instance, so any reader sees the last
 * value written there.
 */
package com.ez.workspace.model;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IAdapterManager;
import org.eclipse.core.runtime.Platform;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EZProjectAdapter implements IAdaptable {
	
	public static final String COPYRIGHT = //
			"\n\n" + "Licensed Materials - Property of Contoso\n" + "5737-B16\n" + "© Copyright Contoso Ltd. 2003, 2016.\n"+ "US Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with Contoso Ltd.\n\n";
	private static final Logger L = LoggerFactory.getLogger(EZProjectAdapter.class);

	public static EZProjectAdapter inst = new EZProjectAdapter();
	public IProject prj;

	private EZProjectAdapter() {

	}

	public Object getAdapter(Class adapterClass) {
		Object adapter = null;
		IAdapterManager manager = Platform.getAdapterManager();
		// getAdapter consults only factories whose plug-ins are already active; loadAdapter may
		// activate the contributing plug-in, which costs more, so it is the fallback.
		adapter = manager.getAdapter(this, adapterClass);
		if (adapter == null) {
			L.info("load adapter from Class: {}",adapterClass.getName());
			adapter = manager.loadAdapter(this, adapterClass.getName());
		}
		L.info("adapter: {}",adapter);
		return adapter;
	}

	public Object getAdapter(String adapterClass) {
		Object adapter = null;
		IAdapterManager manager = Platform.getAdapterManager();
		adapter = manager.getAdapter(this, adapterClass);
		if (adapter == null) {
			L.info("load adapter from String: {}",adapterClass);
			adapter = manager.loadAdapter(this, adapterClass);
		}
		return adapter;
	}

}
