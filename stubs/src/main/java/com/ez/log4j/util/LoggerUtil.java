// Stand-in for the maker's logging plug-in (not served by any registry): switches the root level of the
// slf4j backend (logback) between DEBUG and INFO.
package com.ez.log4j.util;

import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;

public class LoggerUtil {
	public static void changeToDebug(boolean debug) {
		Logger root = (Logger) LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME);
		root.setLevel(debug ? Level.DEBUG : Level.INFO);
	}
}
