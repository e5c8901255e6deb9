/*
 * Supplies the built-in default for a preference key and attaches or detaches change listeners on
 * the plug-in's preference store. getDefaultValue compares the key case-insensitively against the
 * PreferenceConstants keys and returns the matching default: a Boolean, an Integer or, for zoom, a
 * String. Anything unmatched is logged and yields null. The listener methods look up the store
 * through Activator.getDefault on every call and do nothing when no plug-in instance exists, so
 * add and remove must receive the same listener object to pair up.
 */
package com.ez.workspace.preferences;

import com.ez.workspace.Activator;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Utils class for existing preferences
 *
 */
public class PreferenceUtils {

	private static final Logger L = LoggerFactory.getLogger(PreferenceUtils.class);
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5737-B16\n\u00a9 Copyright Acme Ltd. 2003, 2019.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";
	
	/**
	 * All members are static; instances carry no state.
	 */
	public PreferenceUtils(){
	}
	/**
	 * Get default value for a preference
	 * @param preference - attributte for preference
	 * @return the default value, or null for an unknown preference
	 */
	public final static Object getDefaultValue( String preference )
	{
		// A null key skips every comparison and falls through to the warning and null result.
		if( preference != null )
		{
			// equalsIgnoreCase means "LEVELSZOOMPREFERENCE" also matches; the compared keys are
			// all distinct, so branch order does not change any result.
			if( preference.equalsIgnoreCase( PreferenceConstants.P_ZOOM_LEVEL ) )
			{	
				// Returns the String "2", not a number, so callers must parse it.
				return getLevelZoom();
			}
			if( preference.equalsIgnoreCase( PreferenceConstants.P_VERBOSE_LOG ) )
			{
				return getDefaultVerboseLog();
			}
			if( preference.equalsIgnoreCase( PreferenceConstants.P_ENABLE_EASY_LOG_CONFIG ) )
			{
				return PreferenceConstants.EASY_LOG_CONFIG;
			}
			if( preference.equalsIgnoreCase( PreferenceConstants.P_GEN_SVG_VISIO_COPY ) )
			{
				return getDefaultGenSVGCopyVisio();
			}
			if( preference.equalsIgnoreCase( PreferenceConstants.P_INDIRECT_LINKS ) )
			{
				return getDefaultDisplayIndirectLinks();
			}
			if( preference.equalsIgnoreCase( PreferenceConstants.P_GRAPH_EXCEED ) )
			{
				return getDefaultGraphExceedLimit();
			}
			if( preference.equalsIgnoreCase( PreferenceConstants.P_CALLGRAPH_LEVELS_LIMITED ) )
			{
				return PreferenceConstants.DEF_CALLGRAPH_LEVELS_LIMITED;
			}
			if( preference.equalsIgnoreCase( PreferenceConstants.P_CALLGRAPH_LEVELS_LIMIT ) )
			{
				return PreferenceConstants.DEF_CALLGRAPH_LEVELS_LIMIT;
			}
			if( preference.equalsIgnoreCase( PreferenceConstants.P_GRAPH_HIGHLIGHT_ONLY_EXPANDABLE_AT_LIMIT ) )
			{
				return PreferenceConstants.DEF_GRAPH_HIGHLIGHT_AT_LIMIT;
			}
			if( preference.equalsIgnoreCase( PreferenceConstants.P_CALLGRAPH_NODES_VISIBILITY_RESTRICTION ) )
			{
				return PreferenceConstants.DEF_CALLGRAPH_NODES_VISIBILITY_RESTRICTION;
			}
			if( preference.equalsIgnoreCase( PreferenceConstants.GRAPH_WITHOUT_RESOURCES ) )
			{
				return PreferenceConstants.DEF_GRAPH_WITHOUT_RESOURCES;
			}
			if( preference.equalsIgnoreCase( PreferenceConstants.P_CG_OTHER_PRJ ) ) {
				return PreferenceConstants.CG_OTHER_PRJ;
			}
		}
		
		// Reached for null and for keys without a branch, such as P_XI_SERVERS or P_TEMP_FOLDER;
		// callers that cast and unbox the result would fail on this null.
		L.warn("null default value for preference: {}", preference);
		return null;
	}
	
	/**
	 * Get default flag for activation of verbose logging
	 * @return default value for verbose mode log
	 */
	private static Object getDefaultVerboseLog()
	{
		// Declared as Object though the value is a Boolean.
		return PreferenceConstants.VERBOSE_LOG;
	}
	
	/**
	 * Get default flag for Visio generation
	 * @return default value for Visio generation
	 */
	private static Boolean getDefaultGenSVGCopyVisio()
	{
		return PreferenceConstants.GENERATE_SVG_COPY_VISIO;
	}
	
	/**
	 * Get default zoom level
	 * @return default value for zoom level
	 */
	private static String getLevelZoom()
	{
		return PreferenceConstants.ZOOM_LEVEL;
	}
	
	private static Boolean getDefaultDisplayIndirectLinks(){
		return PreferenceConstants.DEF_INDIRECT_LINKS;
	}
	
	private final static Integer getDefaultGraphExceedLimit(){
		return PreferenceConstants.GRAPH_EXCEED_LIMIT;
	}
	
	public static void addPropertyChangeListener( IPropertyChangeListener l )
	{
		Activator plugin = Activator.getDefault();
		// When Activator.getDefault returns null the listener is silently not registered, so it
		// will receive no events.
		if( plugin != null )
		{
			IPreferenceStore store = plugin.getPreferenceStore();
			store.addPropertyChangeListener( l );
		}
	}
	
	
	public static void removePropertyChangeListener( IPropertyChangeListener l )
	{
		Activator plugin = Activator.getDefault();
		if( plugin != null )
		{
			IPreferenceStore store = plugin.getPreferenceStore();
			store.removePropertyChangeListener( l );
		}
	}

}
