package oracle.sysman.vtm.integration;

import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  A Pm launcher
 */

public class VtmLauncher
{

  // --------------------------------------------------------------------------
  // Data members
  // --------------------------------------------------------------------------
  public TreeItem        _treeItem = null;           // Tree Item
  LaunchContext          _lc=null;                   // LaunchContext
  /**
   * Static, so one runtime and console component are shared by every launcher; whichever of the
   * constructor or constructLaunchContext runs first sets them.
   */
  static ClientRuntime   _cr= null;                  // Client Runtime instance
  static ConsoleComponent _consoleComp = null;          // The Console Component

  /**
   *  The Constructor
   */
  public VtmLauncher()
  {
    if (_cr == null)
    {
      _cr = ClientRuntime.getDefault();
      _consoleComp = (ConsoleComponent)_cr.getResource("EMSDK_CNSL_CMPNT_RSC");
    }
  }
    
  /**
   *  Sets the tree item
   *
   *  @param - TreeItem
   */
  public void setTreeItem(TreeItem ti)
  {
    _treeItem = ti;
    _lc = null;
  }    

  
    /**
     *  Launches Pm application
     */
  public void launchPM()
  {
    launchApplication("oracle.sysman.vtm.VtmPm");
  }
    
  /**
   * Launches CP
   */
  public void launchCP()
  {
    launchApplication("oracle.sysman.vtp.VtpCp");
  }
  
    /** 
     *  Launches System Overview 
     */
  public void launchSystemOverview()
  {
    // Always rebuilds the context from the current tree item. launchApplication reuses _lc once it
    // is set, so PM or CP launched afterwards for the same tree item get this same context.
    _lc = constructLaunchContext(_treeItem);
    launchApplication("oracle.sysman.vtm.VtmPOLauncher");
  }
    
  /**
   * uses container to launch the application
   */
  private void launchApplication(String appName)
  {
    // Every Throwable is caught, traced and printed, so callers never learn that a launch failed.
    try {
      // Get the parent node and construct Launch Context
      if (_lc == null)
        _lc = constructLaunchContext(_treeItem);
      Console container = (Console)_consoleComp.getContainer();
      LaunchComponent vtcLauncher = LaunchComponent.getDefault();
      vtcLauncher.setContainer(container);
      vtcLauncher.setLaunchContext(_lc);
      vtcLauncher.launchApplication(appName);
    
    } catch(Throwable t) {
      VxxtTRACE.out("VtmLauncher.launchApplication(): Could not launch "+appName);
      t.printStackTrace();
    }
  }

  /**
   * Constructs the launchcontext using TreeItem
   */
  public static LaunchContext constructLaunchContext(TreeItem ti)
  {
    if (_consoleComp ==  null)
    {
      _cr = ClientRuntime.getDefault();
      _consoleComp = (ConsoleComponent)_cr.getResource("EMSDK_CNSL_CMPNT_RSC");
    }
    // Takes the first palette's context; an empty palette array would throw here.
    LaunchContext l = _consoleComp.getVtcPalettes()[0].constructLaunchContext();
    //get the current selection
    if (ti != null)
    {
      // Both entries are empty strings when the context names neither a database nor a node.
      String parentName[] = getParentInfo(ti);
      l.selectionType = parentName[0];
      l.selectionIdentifier = parentName[1];
    }
    return l;
  }

    /**
     * Returns the type and id of the parent node of
     * the tree item
     */
  public static String[] getParentInfo(TreeItem ti)
  {
    String[] parentInfo = {"", ""};
    if (ti == null)
      return parentInfo;

    String target = ti.getContext();
    String id = "";
    String type = "";
    int i;
    int j;
    int k;
    int begin;
    int end;
    
    // Context is in the form
    // "oracle_sysman_database=<id> oracle_sysman_database/<id>/..."
    // Parse out the target identifier
    if ((i = target.indexOf("oracle_sysman_database=")) == -1)
    {
       // i.e parent is node
       if ((i = target.indexOf("oracle_sysman_node=")) != -1)
           type = "oracle_sysman_node";
    }
    else
       type = "oracle_sysman_database";
    if (i != -1)
    {
       // begin points just past the '=' that follows the marker.
       begin = target.indexOf("=", i) + 1;
       j = target.indexOf(" ", begin);
       k = target.indexOf("/", begin);
       // The id ends at whichever comes first, a space or a slash, or at the end of the string if
       // neither does. For "oracle_sysman_database=db1 oracle_sysman_database/db1/x", the space
       // comes before the slash, so the id is "db1".
       if (j == -1)
          end = k;
       else if ((k != -1) && (k < j))
          end = k;
       else
          end = j;
       if (end == -1)
          end = target.length();
       id = target.substring(begin, end);
    }
    parentInfo[0] = type;
    parentInfo[1] = id;
    return parentInfo;
  }


}
