// Stand-in for the maker's log utilities (not served by any registry): writes the status to the Eclipse
// platform log; the dialog that the product can show besides is not rebuilt.
package com.ez.internal.utils;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;

public class LogUtil {
	public static void displayErrorMessage(IStatus status, boolean showDialog) {
		ILog.get().log(status);
	}
}
