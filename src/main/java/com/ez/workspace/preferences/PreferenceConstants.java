/*
 * Holds the preference store keys and their default values for the workspace plug-in. Constants
 * prefixed P_ (and GRAPH_WITHOUT_RESOURCES) are keys; DEF_ and the other unprefixed constants are
 * the defaults that PreferenceUtils.getDefaultValue hands back for them, so a new preference needs
 * a key here and a matching branch there.
 */
package com.ez.workspace.preferences;

import com.ez.internal.utils.Utils;

/**
 * Constant definitions for plug-in preferences
 */
public class PreferenceConstants
{
	public static final String COPYRIGHT       = "\n\nLicensed Materials - Property of Acme\n5737-B16\n\u00a9 Copyright Acme Ltd. 2003, 2017.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";

	//  general Property -> com.ez workspace
	public static final String QUALIFIER = "com.ez.workspace";
	
	//	SVG page Property
	public static final String P_GEN_SVG_VISIO_COPY = "additionalSVGforVisio";

	//  Graph settings Page property
	public static final String P_ZOOM_LEVEL = "levelsZoomPreference";
	
	//  General  Page Property
	public static final String P_VERBOSE_LOG = "verboseLogPreference";
	public static final String P_ENABLE_EASY_LOG_CONFIG = "enableEasyLogPreference";
	public static final String P_GRAPH_EXCEED = "graphNodesExceed";
	public static final String P_CALLGRAPH_LEVELS_LIMITED = "callgraphLevelsLimitedPreference";

	/**
	 * Key despite lacking the P_ prefix; its default is DEF_GRAPH_WITHOUT_RESOURCES.
	 */
	public static final String GRAPH_WITHOUT_RESOURCES = "callgraphWithoutResources";
	public static final Boolean DEF_CALLGRAPH_LEVELS_LIMITED = Boolean.TRUE;
	
	public static final String P_CALLGRAPH_LEVELS_LIMIT = "callgraphLimitExceed";
	/**
	 * Default for P_CALLGRAPH_LEVELS_LIMIT, boxed as an Integer with value 3.
	 */
	public static final Integer DEF_CALLGRAPH_LEVELS_LIMIT = 3;
	
	/**
	 * No default is mapped for this key, so getDefaultValue returns null for it.
	 */
	public static final String P_CALLGRAPH_NAMES_RESTRICTION_LIST = "callgraphNamesList";
	
	public static final String P_CALLGRAPH_NODES_VISIBILITY_RESTRICTION ="callgraphRestrictedNodesVisibility";
	public static final String P_GRAPH_HIGHLIGHT_ONLY_EXPANDABLE_AT_LIMIT = "graphHighlightedOnlyExpandableAtLimit";
	/**
	 * Default for P_GRAPH_HIGHLIGHT_ONLY_EXPANDABLE_AT_LIMIT despite the shorter name.
	 */
	public static final Boolean DEF_GRAPH_HIGHLIGHT_AT_LIMIT = Boolean.TRUE;
	
	public static final Boolean DEF_CALLGRAPH_NODES_VISIBILITY_RESTRICTION = Boolean.FALSE;
	public static final Boolean DEF_GRAPH_WITHOUT_RESOURCES = Boolean.FALSE;
	
	/**
	 * Unlike the camelCase keys above, these values are readable labels with spaces, and
	 * getDefaultValue has no branch for any of them.
	 */
	public static final String P_CALLGRAPH_RES_TABLE = "SQL Table";
	public static final String P_CALLGRAPH_RES_TRAN = "CICS Transaction";
	public static final String P_CALLGRAPH_RES_FILE = "File";
	public static final String P_CALLGRAPH_RES_BMS = "Map";
	public static final String P_CALLGRAPH_RES_MQ = "MQ";
	public static final String P_CALLGRAPH_RES_IMS = "IMS";
	public static final String P_CALLGRAPH_RES_ADABAS = "Adabas";
	public static final String P_CALLGRAPH_RES_DATACOM = "Datacom";
	public static final String P_CALLGRAPH_RES_DAL = "DAL";
	public static final String P_CALLGRAPH_RES_DBI = "DBI Table";
	public static final String P_CALLGRAPH_RES_IDMS = "IDMS";
	
	
	//system  page property
	public static final String P_TEMP_FOLDER = "tempFolderPathPreference";
	/**
	 * Evaluated once during class initialization: the result of Utils.getApplicationDefaultPath,
	 * then the separator from Utils, then "temp".
	 */
	public final static String DEFAULT_TEMP_FOLDER = Utils.getApplicationDefaultPath().concat(Utils.SYSTEM_FILE_SEPARATOR_PROPERTY).concat("temp");
	
	// defaults SVG page property
	public final static Boolean GENERATE_SVG_COPY_VISIO = Boolean.FALSE;

	// defaults Graph settings
	public final static String ZOOM_LEVEL = "2";
	
	// defaults General page
	public final static Boolean VERBOSE_LOG = Boolean.FALSE;
    public final static Boolean EASY_LOG_CONFIG = Boolean.TRUE;
    /**
     * Default for P_GRAPH_EXCEED, an Integer (5000), while ZOOM_LEVEL is kept as the String "2".
     */
    public final static Integer GRAPH_EXCEED_LIMIT = 5000;
    public final static String ACTION_PROPERTY = "action";
    
    
    /**
     * Neither this key nor P_TEMP_FOLDER has a default in getDefaultValue.
     */
    public final static String P_XI_SERVERS = "xiServers";
	public final static String P_INDIRECT_LINKS = "indirectLinksPreference";
	public final static Boolean DEF_INDIRECT_LINKS = Boolean.FALSE;
	
	// Local servers page ID
	public final static String LOCAL_SERVERS_PAGE_ID = "ezsource4sapclient.preferences.SettingsPage";
	
	/**
	 * Key paired with the default CG_OTHER_PRJ below.
	 */
	public final static String P_CG_OTHER_PRJ = "showCgOtherPrj";
	public final static Boolean CG_OTHER_PRJ = Boolean.FALSE;
}
