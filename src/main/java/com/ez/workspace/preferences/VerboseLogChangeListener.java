/*
 * Keeps the logging level in step with the verbose-log preference: when its value changes to true,
 * debug logging is switched on through LoggerUtil, and when it changes to false it is switched
 * off.
 */
package com.ez.workspace.preferences;

import com.ez.log4j.util.LoggerUtil;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.IPreferencesService;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

public class VerboseLogChangeListener implements IPropertyChangeListener {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5737-B16\n\u00a9 Copyright Acme Ltd. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";
	IPreferencesService service = Platform.getPreferencesService();
	// verbose mode
	boolean defVal = (Boolean)PreferenceUtils.getDefaultValue(PreferenceConstants.P_VERBOSE_LOG) ;

	@Override
	public void propertyChange(PropertyChangeEvent event) {

		String key = event.getProperty();
		Object newVal = event.getNewValue();
		Object oldVal = event.getOldValue();
		// Events for other keys, or whose new value equals the old one, are ignored; newVal must
		// be non-null here.
		if (key.equals(PreferenceConstants.P_VERBOSE_LOG) && !newVal.equals(oldVal) ) {
			boolean logMode = ((Boolean)newVal).booleanValue();
			if( logMode )
				LoggerUtil.changeToDebug(true);
			else
				LoggerUtil.changeToDebug(false);

		}
	}

}
