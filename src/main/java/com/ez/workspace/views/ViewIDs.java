/*
 * Public static string identifiers for analysis, graph, report, navigator and SAP link views, with
 * no behavior of their own.
 */
package com.ez.workspace.views;

public class ViewIDs
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\u00a9 Copyright Example Corp.\n\n";
  
  /**
   * Each value must match the registered id of its view exactly, since nothing here checks that
   * the view exists.
   */
  public static final String EXPLORE_VIEW_ID = "com.ez.analysisbrowser.views.AnalysisBrowserView";
  public static final String EXPLORE_APIS_VIEW_ID = "com.ibm.ez.analysis.api.view.APIBrowserView";
  public static final String GRAPHS_VIEW_ID = "com.ez.analysis.display.view.GraphsView";
  public static final String REPORTS_VIEW_ID = "com.ez.analysis.display.view.ReportsView";
  public static final String USAGE_VIEW_ID = "com.ez.analysisbrowser.views.UsagesView";
  public static final String GRAPH_OVERVIEW_VIEW_ID = "com.ez.analysis.display.view.GraphOverview";
  public static final String GRAPH_INVENTORY_VIEW_ID = "com.ez.analysis.display.view.GraphInnerStructureView";
  public static final String NAVIGATOR_VIEW_ID = "com.ez.navigator.view";

  /**
   * SAP link view ids, kept as a separate group from the analysis views above.
   */
  public static final String SAP_LINK_CONF_MANAGER_VIEW_ID = "com.ez.saplink.views.SAPLinkManagerView";
  public static final String SAP_LINK_REQUEST_VIEW_ID       = "com.ez.saplink.views.SAPRequestView";
  public static final String SAP_LINK_MSG_BOARD_VIEW_ID    = "com.ez.saplink.views.LogView";

}
