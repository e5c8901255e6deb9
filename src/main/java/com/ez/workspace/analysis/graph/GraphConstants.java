/*
 * Shared integer codes and string keys for the graph views: layout kinds, mouse tools, and the
 * keys used for node attributes and in the model map. Every field of an interface is implicitly
 * public, static and final, so any implementing class can use these names unqualified.
 */
package com.ez.workspace.analysis.graph;

/**
 * GraphConstants are defined inside this interface.
 * Classes that extend the interface should gain access to the constants. 
 */
public interface GraphConstants {

	// Defines the main copyright 
	final static String COPYRIGHT = "\n\n" + 
									"Licensed Materials - Property of Example Vendor\n" +
									"5737-B16\n" +
									"\u00a9 Copyright Example Vendor 2003, 2016.\n" +  
									"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
									"restricted by GSA ADP Schedule Contract with Example Vendor.\n\n"; 	
		
	// Defines different types of layouts
	final static int HIERARCHICAL = 1;
	/**
	 * Layout codes run from 1 to 5 and share their values with the mouse tool codes below, so an
	 * int on its own does not tell which group it belongs to; compare it only against constants
	 * from its own group.
	 */
	final static int CIRCULAR = 2;
	final static int ORTHOGONAL = 3;
	final static int SYMMETRIC = 4;
	final static int CUSTOM_LAYOUT = 5;
	
	// Mouse Tools
	final static int PAN_TOOL = 1;
	/**
	 * Tool codes run from 1 to 6; for example, 2 is MARQUEE_TOOL here but CIRCULAR among the
	 * layouts.
	 */
	final static int MARQUEE_TOOL = 2;
	final static int INTERACTIVE_TOOL = 3;
	final static int NAVIGATE_TOOL = 4;
	final static int MOUSE_TOOL = 5;
	final static int SELECT_TOOL = 6;

	// This constant is used as a node block attribute
	final static String BLOCK_NODE = "BLOCKNODE";
	
	// This constant is used as keys in the model map
	final static String OpenFlowAttribute = "OPENFLOW";
	/**
	 * Keys are matched by their exact string value, so refer to the constant rather than retyping
	 * the literal; a single changed character would make it a different key.
	 */
	final static String OpenFlowInNewTab = "OPENFLOWINNEWTAB"; 
	final static String OpenScreenFlow = "OPENSCREENFLOW";
	final static String GoToSourceAttribute = "GOTOSOURCE";
	final static String ConnectNodeAttribute = "CONNECTNODE";
	final static String ScreenLayoutAttribute = "SCREENLAYOUT";	
	final static String WhereUsedAttribute = "WHEREUSED";
	final static String ParentAttribute = "PARENT";
	final static String ParentForFitAttribute = "PARENTFORFIT";
	final static String NoFileAttribute = "NOFILE";
	final static String FileAttribute = "FILE";
	final static String WhereUsedIncludeAttribute = "WHEREUSEDINCLUDE";
	final static String AlternativeNodeAttribute = "ALTERNATIVENODE";
	final static String NoExpandCollapseAttribute = "NO_EXPAND_COLLAPSE";
	final static String Condition_Node_Is_Last = "CONDITION_NODE";
	final static String Condition_Node_Is_Check = "CONDITION_NODE_CHECK";	
	final static String IsDeadCode = "IS_DEAD_CODE";
	final static String HasPropertiesAttribute = "HAS_PROPERTIES_IN_PROPVIEW";
	final static String RFCDestinationAttribute = "RFC_DESTINATION";
	final static String RFCTypeAttribute = "RFC_TYPE_DESTINATION";
	final static String ResourceTypeAttribute = "RESOURCE_TYPE";
	final static String ResourceTypeIntegerAttribute = "RESOURCE_TYPE_INTEGER";
	final static String ResourceNameAttribute = "RESOURCE_NAME";
	final static String ListElementResourceAttribute = "LIST_ELEMENT_RESOURCE";
	final static String HasWUAttribute = "HAS_WU_FROM_SAP";
	final static String HasDownloadedAttribute = "DOWNLOADED_FROM_SAP";
	final static String IsModuleAttribute = "MODULE_FROM_SAP";
	final static String IsFGAttribute = "FunctionGroup_FROM_SAP";
	final static String IsPackageAttribute = "PACKAGE_FROM_SAP";
	final static String NoDownloadFromSAPAttribute = "NO_DOWNLOAD_FROM_SAP";
	final static String WUAnalysisType = "AnalysisType";
	final static String SaltNodeWithoutEdgeToEndAttribute = "SALT_NODE_WITHOUT_EDGE_TO_END";
	/**
	 * These are created with new Integer, so each one is its own object: Integer.valueOf(0) ==
	 * WU_INCLUDE is false. Compare them with equals or as unboxed ints.
	 */
	final static Integer WU_INCLUDE = new Integer(0);
	final static Integer WU_PROGRAM = new Integer(1);   
	final static Integer WU_TRANSACTION = new Integer(2);	
	final static String CallTransactionAttribute = "CALLTRANSACTION";
	final static String ShowPath = "SHOWPATH";
	final static String ShowSource = "SHOWSHOURCE";
	
	// This is the main keys from the model map
	final static String InputNode = "inputNode";
	final static String CRInputNode = "CRinputNode";
	final static String NodeEntityID = "nodeEntityID";
	final static String FuncModuleCG = "funcModuleCallGraph";
	
	// These are local keys for a node attribute
	final static String ChooseScreenAttribute = "CHOOSEWICHSCREEN";
	final static String JavaResourceAttribute = "JAVARESOURCE";
	final static String OtherTagForTSNode = "TAG_VISIBLE_ONLY_GRAPHINVENTORY";
	final static String IsDynamicAttribute = "DYNAMIC";
	final static String VirtualDatasetAttribute = "VIRTUAL_DATASET";
	final static String ApplicableInputTypeAttribute = "APPLICABLE_INPUT";
	final static String HasAnnotationAttribute = "HAS_ANNOTATION";
	final static String IsFinalNodeAttribute = "TRANSACTION";
	/**
	 * Some key values contain spaces and mixed case, such as "Transaction inputs"; they are still
	 * plain keys and nothing here parses them.
	 */
	final static String TransactionInputs = "Transaction inputs";
	final static String ModuleNameAttribute = "module name";
    final static String WasSearchedInSAPAttribute = "was_searched_in_sap";
	final static String IncludeDetails = "include_details";
	/**
	 * The value reads like a list of fields, but here it is only a key string; this code defines
	 * no format for the value stored under it.
	 */
	final static String BoundsAttribute = "bounds: sLine, eLine, sCol, eCol";
	final static String IS_BDT_APPLICATIONS_FOLDER_ATTRIBUTE = "isBDTApplicationsFolder";
	final static String IS_BDT_APPLICATION_ATTRIBUTE = "isBDTApplication";

	final static String CResourceAttribute = "CRESOURCE";
	
	/**
	 * Keys and marker values for node and edge kinds; they are separate string constants even
	 * where their texts are similar.
	 */
	final static String NODE_CLASS_NAME = "class_name";
	final static String SAPIENS_NODE = "Sapiens_Node";
	final static String AM_NODE = "Application_Master_Node";
	final static String AM_EDGE = "Application_Master_Edge";
	final static String STATEMENT_TYPE_ID = "STMT_TYPE";
	
	final static String MAINFRAME_NODE = "Node_Mainframe";
	final static String TRANSACTION_NODE = "Node_Transaction";
	final static String MAINFRAME_STATEMENT_NODE = "Statement Node_Mainframe";
	final static String IS_JAVA_NODE_ATTRIBUTE = "is_java_node";
	final static String IS_INPUT_NODE_ATTRIBUTE = "node is input for callgraph";
	final static String IS_NOT_EXPANDED_NODE_ATTRIBUTE = "node is not expanded in callgraph";
	final static String IS_COBOL_NODE_ATTRIBUTE = "is cobol node";
	final static String MAINFRAME_PROJECT_NAME = "mainframe project name";
	final static String MAINFRAME_RESOURCE_SEGMENT_ID_KEY = "mainframe resource id sg";
	final static String SUBMENU_ANALYSIS_INPUT_RESOURCE_SEGMENTS = "resource segments to start an individual analysis";
	/**
	 * Key names in this block are descriptive sentences, so two keys with close wording, such as
	 * the expanded and expandable node attributes, are still different keys.
	 */
	final static String EXPORT_EXTRA_IMPLEMENTORS = "extraExportListImplementors";
	final static String IS_CROSS_ANALYSIS_GRAPH = "IS_CROSS_ANALYSIS_GRAPH";
	final static String GRAPH_DIRECTION = "graph direction";
	final static String GRAPH_LIMITATION = "graph limitation";
	final static String WITHOUT_FILTER_MENU = "attributte key for a tsnode without filtering actions";
	final static String IS_EXPANDABLE_NODE_ATTRIBUTE = "node is not expanded, but can be expanded, in callgraph";
	final static String NODE_WITH_RESTRICTIONS_ATTRIBUTE = "node with restrictions, in callgraph ";
    final static String IMSDB_LOGICAL_SEGMENT = "imsdb logical segment";
    final static String EDGE_PROPERTIES_KEY = "edge properties key";
    final static String GRAPH_INVENTORY_HIDDEN_ROOT = "graph inventory hidden root";

	//Constants for JAVA WAZI LIBRARY
	final static String JAVA_WAZI_LIBRARY_NODE = "java wazi graph library node";
	/**
	 * Differs from JAVA_WAZI_LIBRARY_NODE only by the word library, so the two name separate keys.
	 */
	final static String JAVA_WAZI_GRAPH_NODE = "java wazi graph node";	
}
