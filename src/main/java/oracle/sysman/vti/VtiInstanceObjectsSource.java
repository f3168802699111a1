/*
 * Supplies the fixed child folders shown under a database instance node in the navigator tree, and
 * creates the tree node behind each one. populateItemList first resolves the node's database
 * session. It then adds label/type pairs chosen by whether the parent is an OPS node, by the
 * repository session, by an installed pack and by the database version. internal_createStaticItem
 * later turns each type string into a proxy and data source pair. getImage picks each item's icon;
 * the database state it uses is cached in m_dbState until an admin object event or
 * processExceptionToSetDBState changes it.
 */
package oracle.sysman.vti;

import java.awt.Image;
import java.util.Locale;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.prv.prvtcConsole.prvtcn.PrvtcnOPSInstListDSource;
import oracle.sysman.prv.prvtt.prvtti.PrvttiOPSInstancesProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtti.VttiInitParamStoConfigProxy;
import oracle.sysman.vtt.vtti.VttiInitParamStoConfigSource;
import oracle.sysman.vtt.vtti.VttiInitParametersProxy;
import oracle.sysman.vtt.vtti.VttiLockProxy;
import oracle.sysman.vtt.vtti.VttiResourceGroupsProxy;
import oracle.sysman.vtt.vtti.VttiResourceGroupsSource;
import oracle.sysman.vtt.vtti.VttiResourcePlanScheduleProxy;
import oracle.sysman.vtt.vtti.VttiResourcePlansProxy;
import oracle.sysman.vtt.vtti.VttiResourcePlansSource;
import oracle.sysman.vtt.vtti.VttiSessionsProxy;
import oracle.sysman.vtt.vtti.VttiSessionsSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtiInstanceObjectsSource extends VttDbStaticItemSource
	implements VtoAdminObjectListener
{
  /**
   * Target name used to ask a VtaEmTree for a session when the node has none yet.
   */
  private String _target;
  /**
   * Cached result of getDatabaseState; -1 means not yet read, and objectModified puts it back to
   * -1 so the next icon request queries the session again.
   */
  private int m_dbState           = -1;
  /**
   * Tri-state cache for isNotO8DatabaseOrHigher: -1 not checked, 0 below 8.0, 1 at 8.0 or above.
   */
  private int m_O8OrHigher        = -1;
  /**
   * sqlcode values matched by processExceptionToSetDBState, which maps these three constants to
   * states 0, 1 and 2 respectively.
   */
  public static final int NOT_AVAILABLE = 1034;
  public static final int NOT_MOUNTED = 1507;
  public static final int NOT_OPEN = 1219;

  private static MessageBundle msgBundle =
    new MessageBundle("Vtti");

  private static MessageBundle prvMsgBundle =
    MessageBundle.getMessageBundle(
      "Prvtc",                      // Application context for the bundled message file
      Locale.getDefault(),          // Locale
      "oracle.sysman.prv.resources"
    );  // sysman package prefix

  /**
   * Recomputed on every populateItemList call from the parent node's type.
   */
  private boolean isOPSInstance = false;
  /**
   * Set during populateItemList and passed to the sessions proxy in internal_createStaticItem, so
   * it only takes effect after the list has been populated; nothing sets it back to false.
   */
  private boolean m_81orHigher = false;
  private VtoAdminObjectEventAdapter m_vtoAdminAdapter = null;

  public
  VtiInstanceObjectsSource(DataDrivenTree tree, String target)
  {
    super(tree, null);
    _target = target;
    // Keeps items in the order populateItemList adds them rather than sorting them.
    setSorted(false);
    initImages();
    // Only a VtaEmTree gets this source registered for admin object events, which objectModified
    // uses to reset the cached database state.
    if (tree instanceof VtaEmTree)
      getVtoAdminObjectEventAdapter().addVtoAdminObjectListener ((VtoAdminObjectListener) this);
  }

  /**
   * Looks up the shared adapter from the client runtime on first use and reuses the cached
   * reference afterwards.
   */
  public
  VtoAdminObjectEventAdapter getVtoAdminObjectEventAdapter()
  {
    if (m_vtoAdminAdapter == null)
    {
      m_vtoAdminAdapter = (VtoAdminObjectEventAdapter)
        ClientRuntime.getDefault().getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC");
    }

    return m_vtoAdminAdapter;
  }

  //----------------------------------------------------------------------
  // Constructors
  //----------------------------------------------------------------------
    public VtiInstanceObjectsSource() {
  }

  private void initImages()
  {
    ImageBundle vtaIcons =
        new ImageBundle(getTree().getImageLoader(), "Vta");

    // getImage relies on this order: indexes 0 to 2 are the state icons, the next-to-last is used
    // for plan schedules and the last is the default folder icon.
    Image[] images = new Image[] {
      vtaIcons.getImage("2261"), // database running
      vtaIcons.getImage("2262"), // database running restricted
      vtaIcons.getImage("2260"), // database stopped
      vtaIcons.getImage("2259"),
      vtaIcons.getImage("2162"),
      vtaIcons.getImage("2000")

    };

    setImageList(images);
  }

  /**
   * @param index The index into the identifier and type lists
   */
  protected Image getImage(int index)
  {
    Image[] images = getImageList();
    // Position 1 of an item entry holds the type string that populateItemList passed as the second
    // argument to addItem.
    String type = ((String[])m_items.elementAt(index))[1];
    /*
       This is extra code because the image for Database state
       is different from all the rest, it needs to be
       running/started or stopped and so forth.
    */
    if (type.equalsIgnoreCase("oracle_sysman_database_state"))
    {
      VdbIDLSession target = ((VtaEmTreeSQLNode) getNode()).getSession();
      if (target != null)
      {
        int dbState = getDatabaseState(target);

        // Example: after processExceptionToSetDBState(NOT_OPEN) the cached state is 2, so
        // images[0] is returned; a state of 3 gives images[1].
        if (dbState==1 ||
            dbState==2)
          /*
             Return Database image with OPEN state.
          */
          return images[0];
        else if (dbState==3)
          return images[1];
      }
      // Reached when there is no session or the state is any value other than 1, 2 or 3.
      return images[2];
    }
    else if (type.equalsIgnoreCase("oracle_sysman_lock"))
    {
      /*
         Locks use their own hard-coded icon from the Vti bundle.
      */
      return ImageBundle.getImageBundle("Vti").getImage("1002");
    }
    else if (type.equalsIgnoreCase("oracle_sysman_rsrc_plan_schedule"))
    {
      /*
         For now, find a better icon for a schedule.
      */
      return images[images.length-2];
    }

      /*
         Return the default folder icon.
      */
    return images[images.length-1];
  }

  /**
   * Adds the child folders for this instance; the order of the addItem calls is the display order
   * because sorting is turned off.
   */
  protected void populateItemList()
  {
    VdbIDLSession target = ((VtaEmTreeSQLNode)getNode()).getSession();
    DataDrivenTree ddtree = null;
    // Assumes the parent node is a TreeItem; an OPS parent yields a reduced set of folders.
    isOPSInstance = (((TreeItem)getNode().getParent()).getType().equals("oracle_sysman_ops"));
    // A node without a session gets one from the tree by target name, stored both on the node and
    // on this source; internal_createStaticItem later reads it from the node.
    if (target == null)
    {
      ddtree = getTree();
      if (ddtree instanceof VtaEmTree)
      {
        target = ((VtaEmTree)ddtree).getTargetSession(_target);
      } // end if
      ((VtaEmTreeSQLNode)getNode()).setSession(target);
      setSession(target); // add this to make sure this session is setup
    } // end if

    // Only the storage configuration folder depends on this repository session; without it that
    // folder is left out.
    VdbIDLSession labelSession =
      ((VtaEmTree)getTree()).getDbSessionManager().getRepositorySession();

    /*
       Make sure there is something on the other side of the pipe before populating list.
    */
    if (target != null)
    {
      // For an OPS parent, the instance list folder and, on 8.1.5 or later, the resource group
      // folder are the only items added.
      if (isOPSInstance)
      {
        addItem(prvMsgBundle.getMessage("4002", false), "oracle_sysman_opsinst_list");
      }

      if (!isOPSInstance)
      {
        addItem(msgBundle.getMessage("3007", false),
                "oracle_sysman_database_state");
      }
      if (labelSession != null && !isOPSInstance )
      {
        addItem(msgBundle.getMessage("3028", false),
                VxxTypes.getStorageFolder("oracle_sysman_store_config"));
      }
      if (!isOPSInstance)
      {
        addItem(msgBundle.getMessage("3029", false),
                VxxTypes.getStorageFolder("oracle_sysman_session"));
        // Locks are only shown when the Diag Pack is installed
        if(Palette.isPaletteInstalled("oracle_sysman_diag_pack")==true)
        addItem(msgBundle.getMessage("3047", false),
                "oracle_sysman_lock");
      }

      // Each version check queries the session; a lost connection or SQL error ends population
      // early, keeping the items already added and skipping the reselection below.
      try
      {
        // Now check the database version and only add those that apply to the db.
        if (target.compareDatabaseProductVersionTo("8.1") >= 0)
          m_81orHigher = true;

        // Example for a non-OPS node: an 8.1.6 database gets groups, plans and plan schedules;
        // 8.1.5 gets groups and plans; 8.1 only sets m_81orHigher.
        if (target.compareDatabaseProductVersionTo("8.1.5") >= 0)
        {
          // Group - needs 8.1.5 or higher
          addItem(msgBundle.getMessage("3039", false),
                  "oracle_sysman_rsrc_group");
        }

        if (!isOPSInstance && (target.compareDatabaseProductVersionTo("8.1.5") >= 0))
        {
          // Plan - needs 8.1.5 or higher
          addItem(msgBundle.getMessage("3040", false),
                  "oracle_sysman_rsrc_plan");
        }

        if ((target.compareDatabaseProductVersionTo("8.1.6") >= 0) && !isOPSInstance)
        {
          // Plan Schedule - needs 8.1.6 or higher
          addItem(msgBundle.getMessage("3044", false),
                  "oracle_sysman_rsrc_plan_schedule");
        }
      }
      catch (VdbLostConnectionException vlc)
      {
        return;
      }
      catch (VdbSQLException e)
      {
        return;
      }
    }

    // ddtree is non-null only when the session had to be fetched above; in that case a node that
    // is already selected is toggled off and selected again after the session has been attached.
    if (ddtree != null)
    {
      DTreeSelection selection = ddtree.getSelection();
      TreeItem item =getNode();
      if ( selection.isSelected(item))
      {
        selection.toggleItem(item);
        selection.selectItem(item);
      } // end if
    }
  }

  /**
   * Builds the node behind one folder by pairing a proxy with a data source chosen by type;
   * returns null when the node has no session or the type is not recognised.
   */
  protected DTreeItem internal_createStaticItem(String id, String type)
  {
      VdbIDLSession targetSess = ((VtaEmTreeSQLNode)getNode()).getSession();
      if (targetSess == null)
    {
      VxxtTRACE.out("targetSess null\n");
      return null;
    } // end if
    String targetService = targetSess.getService();
    TreeProxy treeProxy = null;
    TreeDataSource treeDS = null;
      if (type.equals("oracle_sysman_init_parameters") )
      {
        treeProxy = new VttiInitParametersProxy(getTree());
        treeDS = new EmptyDataSource(getTree());
      }
      else if (type.equals(VxxTypes.getStorageFolder("oracle_sysman_store_config")) )
      {
        treeProxy = new VttiInitParamStoConfigProxy(getTree(), targetService, targetSess);
        treeDS = new VttiInitParamStoConfigSource(getTree(), targetSess);
      }
      else if (type.equals(VxxTypes.getStorageFolder("oracle_sysman_session")) )
      {
        // The sessions proxy receives the 8.1 flag computed by populateItemList.
        treeProxy = new VttiSessionsProxy(getTree());
        ((VttiSessionsProxy) treeProxy).setDBVersion(m_81orHigher);
        treeDS = new VttiSessionsSource(getTree(), targetSess);
      }
      else if (type.equals("oracle_sysman_lock") )
      {
        treeProxy = new VttiLockProxy(getTree());
        treeDS = new EmptyDataSource(getTree());
      }
    else if (type.equals("oracle_sysman_database_state"))
    {
      treeProxy = new VttiInitParametersProxy(getTree());
      treeDS = new EmptyDataSource(getTree());
    }
    else if (type.equals("oracle_sysman_rsrc_group"))
    {
      treeProxy = new VttiResourceGroupsProxy(getTree());
      treeDS = new VttiResourceGroupsSource(getTree(), targetSess);
    }
    else if (type.equals("oracle_sysman_rsrc_plan"))
    {
      treeProxy = new VttiResourcePlansProxy(getTree());
      treeDS = new VttiResourcePlansSource(getTree(), targetSess);
    }
    else if (type.equals("oracle_sysman_rsrc_plan_schedule"))
    {
      treeProxy = new VttiResourcePlanScheduleProxy(getTree());
      treeDS = new EmptyDataSource(getTree());
    }
    else if (type.equals("oracle_sysman_opsinst_list"))
    {
      // Uses the ID of the parent node.
      String parentId = ((TreeParentNode)getNode().getParent()).getID();
      // Both the proxy and the data source key off the parent node's ID rather than this node's.
      treeProxy = new PrvttiOPSInstancesProxy(getTree(), targetSess, parentId);
      treeDS = new PrvtcnOPSInstListDSource(getTree(), parentId );
    }
    else
      return null;

    // The new node is given the same session as this one.
    return new VtaEmTreeSQLParentNode(treeDS, treeProxy,type,targetSess);
  }

  /**
   * Reads the state from the session only when nothing is cached.
   */
  private int getDatabaseState(VdbIDLSession target)
  {
    if (m_dbState == -1)
    {
      m_dbState = target.getDatabaseState();
    }

    return m_dbState;
  }

  /**
   * Overrides the cached state from an error code; codes other than the three constants leave it
   * unchanged.
   */
  void processExceptionToSetDBState(long sqlcode)
  {
    if (sqlcode == NOT_AVAILABLE)
    {
      m_dbState = 0;
    }
    else if (sqlcode == NOT_MOUNTED)
    {
      m_dbState = 1;
    }
    else if (sqlcode == NOT_OPEN)
    {
      m_dbState = 2;
    }
  }

  /**
   * Returns true when the database is older than 8.0 or the version cannot be read; only a
   * successful comparison is cached, so a failed check is retried on the next call.
   */
  protected boolean isNotO8DatabaseOrHigher(VdbIDLSession target)
  {
    if (m_O8OrHigher == -1)
    {
      try
      {
        if (target.compareDatabaseProductVersionTo("8.0")<0)
          m_O8OrHigher = 0;
          else m_O8OrHigher = 1;
      } // end try
      catch (VdbLostConnectionException vlc)
      {
        // Assume it is not.
        return true;
        }
        catch ( VdbSQLException e)
        {
        return true;
        }
    }

    if (m_O8OrHigher == 1)
      return false;
    else return true;
  }


  public void
  objectCreated(VtoAdminObjectEvent e)
  {
  }

  /**
   * A modified database state object invalidates the cached state, so the next getImage call reads
   * the state from the session again.
   */
  public void
  objectModified(VtoAdminObjectEvent e)
  {
    if (e.getSource() instanceof VtoObject)
    {
      String type = ((VtoObject)e.getSource()).getType();
      if (type.equalsIgnoreCase("oracle_sysman_database_state"))
      {
        m_dbState = -1; // reset database state
      }
    }
  }

  public void
  objectRemoved(VtoAdminObjectEvent e)
  {
  }
} // end of class
