/*
 * Builds the detail view for a selected performance tree item and chooses it by item type.
 * Performance and overview items get an HTML panel. Its buttons call VtmLauncher methods by class
 * and method name, and its help page depends on the parent target type that
 * VtmLauncher.getParentInfo parses from the item's context. Lock, top-session and top-SQL items
 * get a VtmEmbeddedPage. For these, the chart is chosen from getDgVersion, read after the page is
 * initialized, and then displayed.
 */
package oracle.sysman.vtm.integration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * TreeProxy for pm.
 */
public class VtmTreeProxy extends TreeProxy
{
  public VtmTreeProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  public VtmTreeProxy()
  {
  }

  /**
   * Returns the detail panel or page for the given tree item,
   * or null if its type is not handled.
   */
  protected Object getDetailObject(TreeItem item)
  {
    // Stays null when the type matches no branch, and that null is what the caller gets for
    // unhandled items.
    Object theObject = null;
    String type = item.getType();
    // getParentInfo returns empty strings, not null, when the context names neither a database nor
    // a node. The equals tests below therefore need no null check, and in that case they set no
    // HTML resource.
    String parentInfo[] = VtmLauncher.getParentInfo(item);
    String parentType = parentInfo[0];

    if (type.equals("oracle_sysman_performance"))
    {
      VtaHtmlPanel thePanel = new VtaHtmlPanel(2, item);
      thePanel.setFeatureResource(null);
      thePanel.setHelpTopic(null);
      thePanel.getGenericBtn1().setLabel(VtmMessage.getMessage("7121"));
      // Each action is given as a class name plus a method name (launchPM here, launchCP for the
      // second button), so renaming those VtmLauncher methods leaves these buttons with nothing to
      // call.
      thePanel.setGenericBtn1Action("oracle.sysman.vtm.integration.VtmLauncher",
                                    "launchPM");
      thePanel.getGenericBtn2().setLabel(VtmMessage.getMessage("7122"));
      thePanel.setGenericBtn2Action("oracle.sysman.vtm.integration.VtmLauncher",
                                    "launchCP");
      
      
      // Example: a context containing oracle_sysman_node=host1 gives parent type
      // oracle_sysman_node and the node performance page. A context with neither prefix leaves the
      // panel with no HTML resource.
      if (parentType.equals("oracle_sysman_database")) 
        thePanel.setHtmlResource("oracle.sysman.help.vtc.VtcDoc",
                                 "spl{0}/pm_database_performance.htm");
      else if (parentType.equals("oracle_sysman_node")) 
        thePanel.setHtmlResource("oracle.sysman.help.vtc.VtcDoc",
                                 "spl{0}/pm_node_performance.htm");

      thePanel.setQTourResource("/oracle/sysman/qtour/index{0}/index_pm.htm");

      
      theObject = thePanel;
    } 
    else if (type.equals("oracle_sysman_overview"))
    {
      VtaHtmlPanel thePanel = new VtaHtmlPanel(1, item);
      thePanel.setFeatureResource(null);
      thePanel.setHelpTopic(null);
      thePanel.getGenericBtn1().setLabel(VtmMessage.getMessage("7120"));
      thePanel.setGenericBtn1Action("oracle.sysman.vtm.integration.VtmLauncher",
                                    "launchSystemOverview");
      if (parentType.equals("oracle_sysman_database")) 
        thePanel.setHtmlResource("oracle.sysman.help.vtc.VtcDoc",
                                 "spl{0}/pm_database_overview.htm");
      else if (parentType.equals("oracle_sysman_node")) 
        thePanel.setHtmlResource("oracle.sysman.help.vtc.VtcDoc",
                                 "spl{0}/pm_node_overview.htm");

      thePanel.setQTourResource("/oracle/sysman/qtour/index{0}/index_pm.htm");

      theObject = thePanel;
    }

    else if (item.getType().equals ("oracle_sysman_locks"))
    {
      VtmEmbeddedPage pg;
      pg = new VtmEmbeddedPage(item, "Lock Manager",
                               "Database sessions currently holding or acquiring locks",
                               getTree().getFrame(), false);
      pg.initializePage();

      // A version of 8170 or above selects the DBA chart and anything lower selects the ODB chart;
      // the choice is made only after initializePage.
      if (pg.getDgVersion() >= 8170)
        pg.addChart ("DBA", 29, 89);  // Lock chart of version 8.1.7
      else
        pg.addChart ("ODB", 34, 34);  // ODB Locks chart
      pg.displayCharts();
      theObject = pg;
    }

    else if (item.getType().equals ("oracle_sysman_topsessions"))
    {
      VtmEmbeddedPage pg;
      pg = new VtmEmbeddedPage(item, "Top Sessions",
                               "Most active database sessions",
                               getTree().getFrame(), false);
      pg.initializePage();

      if (pg.getDgVersion() >= 8170)
        pg.addChart ("DBA", 25, 105);  // Topsessions chart of version 8.1.7
      else
        pg.addChart ("ODB", 42, 42);  // ODB Sessions chart
      pg.displayCharts();
      theObject = pg;
    }

    else if (item.getType().equals ("oracle_sysman_topsql"))
    {
      VtmEmbeddedPage pg;
      pg = new VtmEmbeddedPage(item, "Top SQL",
                               "Most active SQL",
                               getTree().getFrame(), false);
      pg.initializePage();

      int version = pg.getDgVersion();

      // Three tiers: 8200 or above gives DBA 53, 214; 8170 to 8199 gives DBA 5, 0; below 8170
      // gives the ODB chart.
      if (version >= 8200)
        pg.addChart ("DBA", 53, 214);       // Topsql chart of version 8.2
      else if (version >= 8170)
        pg.addChart ("DBA", 5, 0);          // Topsql chart of version 8.1.7
      else
        pg.addChart ("ODB", 45, 45);        // ODB SQL chart
      pg.displayCharts();
      theObject = pg;
    }

    return theObject;
  }
}
