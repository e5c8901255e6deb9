// Stand-in for the maker's utilities (not served by any registry): the application default path is the
// folder Eclipse is installed in.
package com.ez.internal.utils;

import java.io.File;

import org.eclipse.core.runtime.Platform;

public class Utils {
	public static final String SYSTEM_FILE_SEPARATOR_PROPERTY = File.separator;

	public static String getApplicationDefaultPath() {
		return new File(Platform.getInstallLocation().getURL().getFile()).getAbsolutePath();
	}
}
