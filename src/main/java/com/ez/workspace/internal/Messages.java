/*
 * Resolves externalized message strings for a given class and key, optionally filled with
 * arguments, by delegating to the inherited ExternalizeMessages lookup with a builder that loads
 * bundles through the standard ResourceBundle mechanism.
 */
package com.ez.workspace.internal;

import com.ez.mu.utils.ExternalizeMessages;

import java.util.ResourceBundle;

public class Messages extends ExternalizeMessages {

	private Messages() {
		// nothing
	}

	public static final String COPYRIGHT = //
			"\n\n" + "Licensed Materials - Property of Contoso\n" + "5737-B16\n" + "© Copyright Contoso Ltd. 2003, 2016.\n"+ "US Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with Contoso Ltd.\n\n";

	/**
	 * Passed on every lookup so the inherited helper obtains bundles with
	 * ResourceBundle.getBundle, which uses the default locale.
	 */
	static ResourceBundleBuilder builder = new ResourceBundleBuilder() {
		@Override
		public ResourceBundle getBundle(String bundlePath) {
			return ResourceBundle.getBundle(bundlePath);
		}
	};

	public static String getString(Class resourceClass, String key) {
		return getString(resourceClass, key, null, builder);
	}

	public static String getString(Class resourceClass, String key, Object[] messageArguments) {
		return getString(resourceClass, key, messageArguments, builder);
	}
}
