// Stand-in for the maker's message utilities (not served by any registry): reads a key from the "messages"
// bundle of the class's package, through the caller's bundle builder, and fills in the arguments.
package com.ez.mu.utils;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class ExternalizeMessages {

	public interface ResourceBundleBuilder {
		ResourceBundle getBundle(String bundlePath);
	}

	protected ExternalizeMessages() {
	}

	public static String getString(Class resourceClass, String key, Object[] messageArguments,
			ResourceBundleBuilder builder) {
		String className = resourceClass.getName();
		String bundlePath = className.substring(0, className.lastIndexOf('.')) + ".messages";
		String text = builder.getBundle(bundlePath).getString(key);
		return messageArguments == null ? text : MessageFormat.format(text, messageArguments);
	}
}
