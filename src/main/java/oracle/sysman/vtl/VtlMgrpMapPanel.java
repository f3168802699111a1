/*
 * Draws a replication master group as a graph: one node per master site and one directed arc per
 * database link from each master to every other master, coloured by propagation mode, with an info
 * strip below. buildGraph loads the group's sites into the masters vector of
 * VtlMasterSite/VtlDBLink objects and draws them, either directly or through a modal StatusDialog
 * that calls back into execute with BUILDING_GRAPH. Right-click menus are built by the three
 * return*MenuItems methods, and chosen ids come back through graphCommandIssued, which runs light
 * actions directly and sends database work through a StatusDialog to execute. A monitor thread
 * (run) re-queries propagation modes and counts over database links while monitoring is on. The
 * refresh methods are synchronized on the panel, so the thread and dialog-driven work take turns
 * on the shared masters list and graph.
 */
package oracle.sysman.vtl;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtl.graph.ExecuteMenuDisplayEvent;
import oracle.sysman.vtl.graph.ExecuteMenuDisplayListener;
import oracle.sysman.vtl.graph.GraphCommandEvent;
import oracle.sysman.vtl.graph.GraphCommandListener;
import oracle.sysman.vtl.graph.GraphEdge;
import oracle.sysman.vtl.graph.GraphEdgeMenuEvent;
import oracle.sysman.vtl.graph.GraphEdgeMenuSource;
import oracle.sysman.vtl.graph.GraphExecuteEvent;
import oracle.sysman.vtl.graph.GraphExecuteListener;
import oracle.sysman.vtl.graph.GraphExecuteMenu;
import oracle.sysman.vtl.graph.GraphMenuEvent;
import oracle.sysman.vtl.graph.GraphMenuItem;
import oracle.sysman.vtl.graph.GraphMenuSource;
import oracle.sysman.vtl.graph.GraphNode;
import oracle.sysman.vtl.graph.GraphNodeMenuEvent;
import oracle.sysman.vtl.graph.GraphNodeMenuSource;
import oracle.sysman.vtl.graph.GraphPanel;
import oracle.sysman.vtl.graph.Node;
import oracle.sysman.vtl.graph.NodeList;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertySheet;
import oracle.sysman.vto.vtol.VtolStatusMsg;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vto.vtol.repmgr.RMUtility;
import oracle.sysman.vto.vtol.repmgr.VtolGraphObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as the graph's node, edge and background menu source and its command listener, as the
 * WorkExecutioner that StatusDialog calls back through execute, and as the Runnable for its own
 * monitor thread.
 */
public class VtlMgrpMapPanel extends EwtContainer implements
  GraphEdgeMenuSource, GraphNodeMenuSource, GraphMenuSource,
  GraphCommandListener, GraphExecuteListener, ExecuteMenuDisplayListener,
  WorkExecutioner, Runnable
{
  // Work execution modes
  public static final int PUSH_TRANSACTIONS        = 0;

  /**
   * These mode values are handed to StatusDialog and return through ev.getType() in execute, so
   * each must stay distinct. GETPROP_INFO expects the dialog data to be a VtlMasterSite, and
   * BUILDING_GRAPH expects a VbolMasterSite array.
   */
  public static final int GETPROP_INFO             = 1;

  public static final int FETCHPROP_INFO           = 2;

  public static final int FETCH_TRANCOUNT          = 3;

  public static final int BUILDING_GRAPH           = 4;

  public static final int CHANGE_PROPMODE_ASYNC    = 5;

  public static final int CHANGE_PROPMODE_SYNC     = 6;

  public static final int FETCH_ADMIN_REQUESTS     = 7;

  public static final int APPLY_ADMIN_REQUESTS     = 8;

  public static final int FETCH_ALL_INFO           = 9;

  /**
   * Milliseconds; run sleeps in steps of this size between checks of the monitor interval.
   */
  private static final int SECOND = 1000;
  private static final int MINUTE = SECOND * 60;

  // colors for arrows in graph
  private static Color ASYNC_COLOR = Color.red;
  /**
   * Arrow colours by link propagation code: 0 (asynchronous) red, 1 (synchronous) blue, and any
   * other code, such as the 2 used before a mode is fetched, black with the arrow marked unknown.
   */
  private static Color SYNC_COLOR = Color.blue;
  private static Color UNKNOWN_COLOR = Color.black;

  // fields of the panel
  private GraphPanel graph;
  /**
   * Strip below the graph, built with a reference to the same GraphPanel.
   */
  private PropInfoPanel propInfo;
  /**
   * Set by buildGraph and cleared by cleanup; every count query runs through its doSQLQuery, and
   * its session and server are used to create the property-sheet objects.
   */
  private VtolGraphObject vtoObj;
  /**
   * Narrowed from vtoObj's backend object in buildGraph; used for PL/SQL, replication activity and
   * reloading master sites.
   */
  private VbolMasterGroup vboObj;
  /**
   * Group name placed, quote-doubled, into every gname filter and the ALTER_MASTER_PROPAGATION
   * call.
   */
  private String groupName;
  /**
   * Compared with master and node names: admin requests are applied without a database link only
   * when a node's label equals it, and the push and apply menu items are enabled only for it.
   */
  private String globalName;

  // List of masters in replication group, elements is VtlMasterSite
  private Vector masters = new Vector();

  /**
   * Created lazily on the first property request and kept for the panel's life.
   */
  private VtolRMPropertySheet m_propSheet;
  /**
   * Created lazily with this panel's frame and reused for every property sheet shown.
   */
  private VtoPSManager        m_PSManager;
  private ImageLoader m_imageLoader;

  /**
   * Read from vboObj in buildGraph; gates the synchronous and asynchronous menu items and
   * execute-menu modes.
   */
  private boolean m_bMasterDef = true;
  /**
   * Decided in buildGraph by prompt or configuration; onFetchPropModes sets it to true.
   */
  private boolean m_bGetPropagation = false;
  /**
   * When true, full site names are shown; onShowDomain hands its negation to useDisplayLabels.
   */
  private boolean m_bShowDomain = VtlRepMgrApp.MGRP_MAP_SHOWDOMAIN;

  private MessageBundle menuBundle = new MessageBundle("VtolMenu");
  private MessageBundle msgBundle = new MessageBundle("Vtol");
  private MessageBundle msgBundle2 = new MessageBundle("Vtl");

  private String m_parallelism;
  private String m_delaySeconds;
  private boolean m_bStopOnError;
  private String m_batchSize;
  private boolean m_bExecuteAsUser;
  private boolean m_bPushIs8;

  // images
  private static ImageBundle m_imgBundle;
  private Image masterImage;
  private Image masterErrorImage;
  private Image masterDefImage;
  private Image masterDefErrorImage;

  /**
   * Created by the first buildGraph that has a group and reused afterwards; cleanup suspends it
   * and buildGraph or go resumes it.
   */
  private Thread monitorThread = null;

  //
  // Class VtlMgrpMapPanel
  //

  public VtlMgrpMapPanel(ImageLoader imageLoader)
  {
    super();

    m_imageLoader = imageLoader;
    vtoObj = null;

    this.setBackground(Color.lightGray);
    loadImages();

    // create the graph
    graph = new GraphPanel(null, 1, null);
    // Registers this panel for every graph callback so menus and commands are answered here.
    graph.addGraphEdgeMenuSource(this);
    graph.addGraphNodeMenuSource(this);
    graph.addGraphCommandListener(this);
    graph.addGraphMenuSource(this);
    graph.addGraphExecuteListener(this);

    // default menu item: master group properties
    Vector itemVect = new Vector();
    // Default item id 6003 is dispatched by graphCommandIssued to onMasterGroupProperties.
    itemVect.addElement(new GraphMenuItem(6003,
                                          menuBundle.getMessage("3008", false)));
    graph.setApplicationDefaultMenuItems(itemVect);

    graph.setVisible(true);

    // create the prop info panel
    propInfo = new PropInfoPanel(m_imageLoader, graph);

    // build the layout for this panel
    GridBagConstraints c = new GridBagConstraints();
    // The graph takes rows 0 to 99 with weighty 1.0 and the info panel row 100 with weighty 0.1,
    // so extra height goes to the two in a 10 to 1 ratio.
    GridBagLayout layout = new GridBagLayout();
    this.setLayout(layout);

    c.anchor     = GridBagConstraints.CENTER;
    c.fill       = GridBagConstraints.BOTH;
    c.gridheight = 100;
    c.gridwidth  = GridBagConstraints.RELATIVE;
    c.gridx      = 0;
    c.gridy      = 0;
    c.insets     = new Insets(0, 0, 0, 0);
    c.ipadx      = 0;
    c.ipady      = 0;
    c.weightx    = 1.0;
    c.weighty    = 1.0;
    layout.setConstraints(graph, c);
    this.add(graph);

    c.anchor     = GridBagConstraints.WEST;
    c.fill       = GridBagConstraints.BOTH;
    c.gridheight = 1;
    c.gridwidth  = GridBagConstraints.RELATIVE;
    c.gridx      = 0;
    c.gridy      = 100;
    c.insets     = new Insets(0, 0, 0, 0);
    c.ipadx      = 0;
    c.ipady      = 0;
    c.weightx    = 1.0;
    c.weighty    = 0.1;
    layout.setConstraints(propInfo, c);
    this.add(propInfo);
  }


  /**
   * loadImages
   */
  private void loadImages()
  {
    // The static bundle is replaced by each panel that is constructed; the four images below are
    // read from it by key.
    m_imgBundle = new ImageBundle(m_imageLoader, "Vtl");

    if ( m_imgBundle == null )
    {
      return;
    }

    masterImage         = m_imgBundle.getImage("3050");
    masterDefImage      = m_imgBundle.getImage("3051");
    masterErrorImage    = m_imgBundle.getImage("3052");
    masterDefErrorImage = m_imgBundle.getImage("3053");
  }


  /**
   * buildGraph
   *
   * @param vtoObj  VtolGraphObject
   */
  public void buildGraph(VtolGraphObject vtoObj)
  {
    // Both the model and the drawing are cleared first, so with a null vtoObj the panel is left
    // empty and no thread is started or resumed.
    masters.removeAllElements();

    // initially, initialize for the indicated master group
    graph.cleanup();

    try
    {
      // get the master group object
      this.vtoObj = vtoObj;

      if ( this.vtoObj != null )
      {
        // get the vbol object and initialize the status
        vboObj = VbolMasterGroupHelper.narrow(this.vtoObj.getBackendObj());
        // The three init calls must come before the getters below; if one fails, the catch blocks
        // show an error and the graph stays empty.
        vboObj.init(4);
        vboObj.init(1);
        vboObj.init(8);
        m_bMasterDef = vboObj.getIsMasterDef();

        groupName = vboObj.getObjectName();
        globalName = vboObj.getGlobalName();

        VbolMasterSite[] msites = vboObj.getMasterSites();

        // Only with two or more sites are there links whose propagation is worth fetching; a
        // single site becomes one node with no arcs.
        if ( msites.length > 1 )
        {
          // The user is asked only when the application flag requests a prompt; otherwise the
          // configured fetch setting is used.
          if ( VtlRepMgrApp.MGRP_PROMPT_FETCH )
          {
            BufferedFrame f = VtxWindowsUtil.getFrame(this);
            AppAlert alert = new AppAlert(f,
                                          msgBundle.getMessage("9060", false), 0, 3);
            alert.setTitle(msgBundle.getMessage("9059", false));
            // An answer of 1 from the alert turns fetching on.
            m_bGetPropagation = (alert.runAlert() == 1);
          }
          else
          {
            m_bGetPropagation = VtlRepMgrApp.MGRP_FETCH_PROP;
          }

          if ( m_bGetPropagation )
          {
            // msites becomes the dialog data that execute's BUILDING_GRAPH case casts back to
            // VbolMasterSite[], so it builds the graph and then fetches all counts and modes.
            new StatusDialog(VtxWindowsUtil.getFrame(this), this, m_imageLoader,
                             BUILDING_GRAPH, msites).doModal();
          }
          else
          {
            // Built without a dialog, every link keeps the unknown code 2, so arrows are drawn
            // black until a fetch.
            initializeGraph(msites, null);
          }
        }
        else
        {
          initializeGraph(msites, null);
        }

        // start the status thread
        if ( monitorThread != null )
        {
          // One thread per panel: an existing thread suspended by cleanup is resumed rather than
          // replaced.
          monitorThread.resume();
        }
        else
        {
          monitorThread = new Thread(this);
          monitorThread.start();
        }
      }
    }
    catch(VboInitFailureException vbe)
    {
      // Init failures show a message and leave the graph as cleared above.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("9110", false));
    }
    catch(VboInsufficientInitException vbe)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("9110", false));
    }
    catch(VdbSQLException vdse)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               vdse.reason, vdse.sqlStmt);
    }
    catch(VdbLostConnectionException vdlce)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               vdlce.reason);
    }
  }


  /**
   * onFetchAllInfo
   */
  private synchronized void onFetchAllInfo(StatusDialog sd)
  {
    // get the list of all administrative requests
    onRefreshAdminRequests(sd);

    // get local errors
    onRefreshLocalErrors(null);

    // get transaction count for propagating from this master
    onRefreshTransactionCount(sd);

    // get propagation mode of links from this master
    onFetchPropModes(sd);
  }


  /**
   * onRefreshAdminRequests
   */
  private synchronized void onRefreshAdminRequests(StatusDialog sd)
  {
    // Only dialog-driven calls change the cursor; the monitor thread passes null and leaves it
    // alone.
    if ( sd != null )
    {
      graph.setWaitCursor();
    }

    // One remote query per master, e.g. 3 masters give 3 queries.
    for ( Enumeration e = masters.elements();
          e.hasMoreElements(); )
    {
      VtlMasterSite master = (VtlMasterSite)e.nextElement();

      // get count
      getAdminRequestCount(master, sd);
      // Both counts are pushed together so the node shows the latest of each; a failed query
      // leaves the previous admin count in place.
      graph.setNodeProperties(master.getName(),
                              master.getNumAdminRequests(),
                              master.getNumLocalErrors());
    }

    if ( sd != null )
    {
      graph.setHandCursor();
    }
  }


  /**
   * onRefreshLocalErrors
   */
  private synchronized void onRefreshLocalErrors(StatusDialog sd)
  {
    // Same cursor rule as onRefreshAdminRequests: only when a dialog drives the refresh.
    if ( sd != null )
    {
      graph.setWaitCursor();
    }

    for ( Enumeration e = masters.elements();
          e.hasMoreElements(); )
    {
      VtlMasterSite master = (VtlMasterSite)e.nextElement();

      // get count
      getLocalErrorCount(master, sd);
      // Error counts reach the node together with the admin count so neither is reset.
      graph.setNodeProperties(master.getName(),
                              master.getNumAdminRequests(),
                              master.getNumLocalErrors());
    }

    if ( sd != null )
    {
      graph.setHandCursor();
    }
  }


  /**
   * onRefreshTransactionCount
   */
  private synchronized void onRefreshTransactionCount(StatusDialog sd)
  {
    if ( sd != null )
    {
      graph.setWaitCursor();
    }

    for ( Enumeration e = masters.elements();
          e.hasMoreElements(); )
    {
      VtlMasterSite master = (VtlMasterSite)e.nextElement();

      // Walks every outgoing link, so n masters mean n times (n - 1) queries, e.g. 3 masters give
      // 6.
      for ( Enumeration e2 = master.getDBLinks().elements();
            e2.hasMoreElements(); )
      {
        VtlDBLink link = (VtlDBLink)e2.nextElement();

        // get count
        getTransactionCount(master, link.getName(), sd);

        // set arrow properties
        boolean isKnown = true;
        Color arrowColor;

        // Maps the link's stored propagation code to a colour; the mode itself is not queried
        // here, only reused.
        switch(link.getPropagation())
        {
        case 0: // asynchronous
          arrowColor = ASYNC_COLOR;
          break;

        case 1: // synchronous
          arrowColor = SYNC_COLOR;
          break;

        default:
          arrowColor = UNKNOWN_COLOR;
          isKnown = false;
          break;
        }

        // The arrow is found by source and destination names and receives the fresh transaction
        // count.
        graph.setArrowProperties(master.getName(), link.getName(),
                                 arrowColor, isKnown,
                                 link.getNumTransactions(),
                                 link.getNumTransactionErrors());
      }
    }

    if ( sd != null )
    {
      graph.setHandCursor();
    }
  }


  /**
   * getAdminRequestCount
   *
   * @param master VtlMasterSite
   * @param sd     StatusDialog
   */
  private void getAdminRequestCount(VtlMasterSite master, StatusDialog sd)
  {
    // The query runs at the master's own site by appending "@name" and a newline to the table
    // name.
    String nl = "\n";
    String db = "";

    if ( !globalName.equals(master.getName()) )
    {
    }

    db = "@" + master.getName() +nl;
    String sql = "select count (*) from sys.dba_repcatlog" +db +
                 " where gname = '" +quoteLiteral(groupName) +"'";

    if ( sd != null )
    {
      // Status text shows the site name with its domain removed.
      String msg = msgBundle.getMessage("9094", false);
      sd.setText(msg +VtolUtility.removeDomain(master.getName()) +"...");
    }

    try
    {
      VdbStringResultSet rs = vtoObj.doSQLQuery(sql);

      // Only a single-row result updates the count; otherwise the previous value is kept.
      if ( rs.getNumRows() == 1 )
      {
        master.setNumAdminRequests(new Integer(rs.getItem(0,0)));
      }
    }
    catch(VdbLostConnectionException vdlce)
    {
      // A lost connection is only traced; SQL errors are shown only when a dialog is present, so
      // the monitor thread never opens error windows from here.
      VxxtTRACE.stackTrace(vdlce);
    }
    catch(VdbSQLException vdse)
    {
      if ( sd != null )
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                 vdse.reason, vdse.sqlStmt);
      }
    }
  }


  /**
   * getLocalErrorCount
   *
   * @param master VtlMasterSite
   * @param sd     StatusDialog
   */
  private void getLocalErrorCount(VtlMasterSite master, StatusDialog sd)
  {
    // Built the same way as getAdminRequestCount's query, but counting every row of sys.deferror
    // at that site with no group filter.
    String nl = "\n";
    String db = "";

    if ( !globalName.equals(master.getName()) )
    {
    }

    db = "@" + master.getName() +nl;
    String sql = "select count (*) from sys.deferror" +db;

    // Trace output of the full statement for diagnosis.
    VxxtTRACE.out("sql = " +sql);

    try
    {
      VdbStringResultSet rs = vtoObj.doSQLQuery(sql);

      // The first cell of the first row is read as the count whenever a result set is returned.
      if ( rs != null )
      {
        VxxtTRACE.out("getLocalErrorCount  = " +rs.getItem(0,0));

        master.setNumLocalErrors(new Integer(rs.getItem(0,0)));
      }
    }
    catch(VdbLostConnectionException vdlce)
    {
      // Same error policy as the admin count: trace on lost connection, dialog message only when a
      // dialog is present.
      VxxtTRACE.stackTrace(vdlce);
    }
    catch(VdbSQLException vdse)
    {
      if ( sd != null )
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                 vdse.reason, vdse.sqlStmt);
      }
    }
  }


  /**
   * getTransactionCount
   *
   * @param master    VtlMasterSite
   * @param dbLinkStr String
   * @param sd        StatusDialog
   */
  private synchronized void getTransactionCount(VtlMasterSite master,
                                                String dbLinkStr,
                                                StatusDialog sd)
  {
    String nl = "\n";
    String db = "";

    if ( !globalName.equals(master.getName()) )
    {
    }

    db = "@" + master.getName() +nl;
    String sql = "select count(*) from sys.deftrandest" +db +
                 " where dblink = '" +quoteLiteral(dbLinkStr) +"'";

    if ( sd != null )
    {
      // Status text names the master being queried, without its domain.
      String msg = msgBundle.getMessage("9095", false);
      sd.setText(msg +VtolUtility.removeDomain(master.getName()) +"...");
    }

    try
    {
      VdbStringResultSet rs = vtoObj.doSQLQuery(sql);

      // The count is stored only for a single-row result and only when the link is not the master
      // itself.
      if ( (rs.getNumRows() == 1) && !dbLinkStr.equals(master.getName()) )
      {
        // Looked up by name; a link the model lacks is ignored.
        VtlDBLink link = master.getDBLink(dbLinkStr);

        if ( link != null )
        {
          link.setNumTransactions(new Integer(rs.getItem(0,0)));
        }
      }
    }
    catch(VdbLostConnectionException vdlce)
    {
      // Same error policy as the other count queries.
      VxxtTRACE.stackTrace(vdlce);
    }
    catch(VdbSQLException vdse)
    {
      if ( sd != null )
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                 vdse.reason, vdse.sqlStmt);
      }
    }
  }


  /**
   * getPropagationInfo
   *
   * @param master VtlMasterSite
   * @param sd     StatusDialog
   */
  private synchronized void getPropagationInfo(VtlMasterSite master,
                                               StatusDialog sd)
  {
    String sql;
    String nl = "\n";
    String db = "";

    if ( !globalName.equals(master.getName()) )
    {
    }

    db = "@" + master.getName() +nl;
    // Returns one row per master site of the group as recorded at this master; decode turns
    // prop_updates 0 into 'ASYNC' and any other value into 'SYNC' in the third column.
    sql = "select dblink, masterdef, decode(prop_updates, 0, 'ASYNC', 'SYNC')"+nl+
          "from sys.dba_repsites" +db + 
          "where gname = '" +quoteLiteral(groupName) +"' " +
          "and master = 'Y'";

    // Status text for the propagation fetch, naming the master without its domain.
    if ( sd != null )
    {
      String msg = msgBundle.getMessage("9085", false);
      sd.setText(msg +VtolUtility.removeDomain(master.getName()) +"...");
    }

    try
    {
      VdbStringResultSet rs = vtoObj.doSQLQuery(sql);
      int nrows = rs.getNumRows();

      // Each row names a destination site; the row for the master itself is skipped, and names
      // with no matching link change nothing.
      for( int i = 0; i < nrows; i++ )
      {
        String linkName = rs.getItem(i,0);

        if ( !linkName.equals(master.getName()) )
        {
          VtlDBLink link = master.getDBLink(linkName);

          if ( link != null )
          {
            // set the information for the arc from this master to this link
            if ( rs.getItem(i, 2).equals("ASYNC") )
            {
              // Codes stored here are the same 0 and 1 that the colour switches read.
              link.setPropagation(0);
            }
            else
            {
              link.setPropagation(1);
            }
          }
        }
      }
    }
    catch(VdbLostConnectionException vdlce)
    {
      VxxtTRACE.stackTrace(vdlce);
    }
    catch(VdbSQLException vdse)
    {
      // Unlike the count queries, SQL errors here are displayed even when no dialog is present.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               vdse.reason, vdse.sqlStmt);
    }
  }


  /**
   * initializeGraph
   *
   * @param sites   VbolMasterSite[]
   * @param sd      StatusDialog
   */
  private synchronized void initializeGraph(VbolMasterSite[] sites, StatusDialog sd)
  {
    // The frame is looked up once and handed to the graph after its drawing data is cleared.
    BufferedFrame frame = VtxWindowsUtil.getFrame(this);

    graph.setWaitCursor();

    // delete any drawing information
    graph.cleanup();
    graph.setFrame(frame);

    // The domain setting is re-read from the application, so a rebuild resets any toggle made from
    // the menu.
    m_bShowDomain = VtlRepMgrApp.MGRP_MAP_SHOWDOMAIN;

    // rebuild the list of masters, each linked to all other masters
    masters.removeAllElements();

    // Builds a full mesh, e.g. sites A, B and C give A links to B and C, B to A and C, and C to A
    // and B; sites sharing a dblink name get no link to each other.
    for( int i = 0; i < sites.length; i++ )
    {
      VtlMasterSite master =
        new VtlMasterSite(sites[i].dblink, sites[i].isMasterDef);

      for( int j = 0; j < sites.length; j++ )
      {
        if ( !sites[j].dblink.equals(sites[i].dblink) )
        {
          // propagation mode is unknown until fetched
          master.addDBLink(new VtlDBLink(sites[j].dblink,
                                         2,
                                         master.getName()));
        }
      }

      // Masters keep the order of the sites array, which is the order nodes are added below.
      masters.addElement(master);
    }

    // Add nodes for each master
    for ( Enumeration e = masters.elements(); e.hasMoreElements(); )
    {
      VtlMasterSite master = (VtlMasterSite)e.nextElement();

      // determine the node type (the error fields will be set later)
      int nodeType = 0;
      // Passed to addNode separately from the local error count, which comes from the freshly
      // built master.
      int numErrors = 0;
      // The masters were just rebuilt, so this is whatever count VtlMasterSite starts with, not a
      // previously fetched one.
      int numErrorsDef = master.getNumLocalErrors();

      // Set icon used
      if (  master.isMasterDef() )
      {
        // One of four node types is chosen from the masterdef flag and whether the error count is
        // zero.
        if ( numErrorsDef == 0 )
        {
          nodeType = 8;
        }
        else
        {
          nodeType = 9;
        }
      }
      else
      {
        if ( numErrorsDef == 0 )
        {
          nodeType = 0;
        }
        else
        {
          nodeType = 1;
        }
      }

      // The full name is the node's key and the domain-stripped name its display label.
      graph.addNode(master.getName(),
                    VtolUtility.removeDomain(master.getName()), nodeType,
                    master.getNumAdminRequests(),
                    numErrorsDef, numErrors, 0, m_imageLoader);
    }

    // add arcs between all nodes
    Vector currentNodes = graph.getNodes();
    Node node1, node2;
    VtlMasterSite master1;
    VtlDBLink dbLink;

    // Every ordered pair of distinct nodes is tried; an arc is added only where the source master
    // has a link named after the target.
    for ( Enumeration e1 = currentNodes.elements(); e1.hasMoreElements(); )
    {
      node1 = (Node)e1.nextElement();

      for ( Enumeration e2 = currentNodes.elements(); e2.hasMoreElements(); )
      {
        node2 = (Node)e2.nextElement();

        if ( !NodeList.areEqual(node1, node2) )
        {
          master1 = getMasterSite(node1.getLabel());

          if ( master1 != null )
          {
            dbLink = master1.getDBLink(node2.getLabel());

            if ( dbLink != null )
            {
              // determine propagation type
              Color arrowColor;
              boolean isKnown = true;
              // Minus one marks counts as not known; only arcs with a known mode carry real
              // counts.
              int numTransactions = -1;
              int numErrors = -1;

              switch( dbLink.getPropagation() )
              {
              case 0: // asynchronous
                arrowColor = ASYNC_COLOR;
                numTransactions = dbLink.getNumTransactions();
                numErrors = dbLink.getNumTransactionErrors();
                break;

              case 1: // synchronous
                arrowColor = SYNC_COLOR;
                numTransactions = dbLink.getNumTransactions();
                numErrors = dbLink.getNumTransactionErrors();
                break;

              default:
                arrowColor = UNKNOWN_COLOR;
                numTransactions = -1;
                numErrors = -1;
                isKnown = false;
                break;
              }

              // The VtlDBLink travels as the edge data, which the edge menu, execute-menu and
              // property handlers cast back.
              graph.addEdge(node1, node2, arrowColor, dbLink, isKnown,
                            numTransactions, numErrors);
            }
          }
        }
      }
    }

    // force redisplay of labels
    onShowDomain(m_bShowDomain);
    // Labels are redrawn under the re-read domain setting just before the cursor is restored.
    graph.setHandCursor();

    // The graph's data mover is restarted once drawing data is in place.
    graph.resume_datamover();
  }


  /**
   * getMasterSite
   *
   * @param objectName String
   *
   * @return VtlMasterSite  null if not found
   */
  private VtlMasterSite getMasterSite(String objectName)
  {
    // Linear search by exact name; the first match is returned and null when none matches.
    VtlMasterSite item = null;

    for( Enumeration e = masters.elements(); e.hasMoreElements(); )
    {
      VtlMasterSite vai = ((VtlMasterSite) e.nextElement());

      if ( objectName.equals(vai.getName()) )
      {
        item = vai;
        break;
      }
    }

    return item;
  }


  /**
   * go
   */
  public void go()
  {
    // Counterpart of cleanup: resumes the monitor thread, if one exists, and the graph's data
    // mover.
    VxxtTRACE.out("go");
    if ( monitorThread != null )
    {
      monitorThread.resume();
    }

    graph.resume_datamover();
  }


  /**
   * cleanup
   */
  public void cleanup()
  {
    VxxtTRACE.out("cleanup");
    // Graph drawing data is cleared first so nothing stale is drawn after suspension.
    graph.cleanup();
    if ( monitorThread != null )
    {
      // Suspending inside synchronized(this) waits for any synchronized refresh to finish, so the
      // thread is not frozen while holding the panel lock.
      synchronized(this)
      {
        monitorThread.suspend();
      }
    }

    // The SQL methods dereference these, so buildGraph must set them again before any refresh or
    // menu action.
    vboObj = null;
    vtoObj = null;
  }


  /**
   * arrange
   */
  public void arrange()
  {
    graph.arrange();
  }


  /**
   * onChangePropMode
   *
   * @param bSynch boolean
   * @param sd     StatusDialog
   */
  private void onChangePropMode(boolean bSynch, StatusDialog sd)
  {
    // Replication must be inactive first; isRepSuspended returns false when the user declines to
    // suspend, and then nothing changes.
    if ( !isRepSuspended(sd) )
    {
      return;
    }

    // Acts on the arc the user picked; with no pick or no link data it returns quietly.
    GraphEdge edge = graph.getPickedEdge();

    if ( edge == null )
    {
      return;
    }

    VtlDBLink link = (VtlDBLink)edge.getData();

    if ( link == null )
    {
      return;
    }
    else
    {
      // The alert is shown before the change runs.
      AppAlert al = new AppAlert(VtxWindowsUtil.getFrame(this),
                                 msgBundle.getMessage("9042", false),
                                 0, 1);
      al.setVisible(true);
    }

    // Status text reads as from-site, separator text, to-site, both with domains removed.
    sd.setText(msgBundle.getMessage("9043", false) +
                 VtolUtility.removeDomain(edge.getFromNode()) +
               msgBundle.getMessage("9254", false) +
               VtolUtility.removeDomain(edge.getToNode()) + "...");

    String mode = bSynch ? "SYNCHRONOUS" : "ASYNCHRONOUS";
    // For group O'X the gname argument becomes '"O''X"': single quotes doubled inside a
    // double-quoted name; master and dblink_list come from the edge's endpoint names.
    String sqlStr = "BEGIN\n" +
                    "   DBMS_REPCAT.ALTER_MASTER_PROPAGATION(\n" +
                    "      gname => '\"" +quoteLiteral(groupName) +"\"',\n" +
                    "      propagation_mode => '" +mode +"',\n" +
                    "      master => '" +quoteLiteral(edge.getFromNode()) +"',\n" +
                    "      dblink_list => '" +quoteLiteral(edge.getToNode()) +"');\n" +
                    "END;";

    try
    {
      // After the change the model is rebuilt from freshly loaded sites, so every link returns to
      // the unknown code until modes are fetched again.
      vboObj.doPLSQL(sqlStr);

      // now do another build
      initializeGraph(vboObj.getMasterSites(), sd);
    }
    catch(VdbSQLException vdse)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               vdse.reason, vdse.sqlStmt);
    }
    catch(VdbLostConnectionException vdlce)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               vdlce.reason);
    }
    catch(VboInsufficientInitException vbiie)
    {
      // An insufficient-init error is only traced.
      VxxtTRACE.stackTrace(vbiie);
    }
  }


  /**
   * quoteLiteral
   *
   * Doubles single quotes so the value can be placed in a SQL string literal.
   */
  private static String quoteLiteral(String value)
  {
    // Null is returned unchanged; when concatenated into SQL it becomes the text null.
    if ( value == null )
    {
      return value;
    }

    // Eight chars of headroom cover a few doubled quotes without the buffer growing.
    StringBuffer buf = new StringBuffer(value.length() + 8);

    for ( int i = 0; i < value.length(); i++ )
    {
      char ch = value.charAt(i);
      buf.append(ch);

      // Each single quote is written twice, e.g. O'Brien becomes O''Brien.
      if ( ch == '\'' )
      {
        buf.append('\'');
      }
    }

    return buf.toString();
  }


  /**
   * isRepSuspended
   */
  private boolean isRepSuspended(StatusDialog sd)
  {
    // Starts true, so when replication is already inactive the caller goes ahead without a prompt.
    boolean hasSuspended = true;

    try
    {
      AppAlert al;

      // determine if we need to suspend replication
      sd.setText(msgBundle.getMessage("9088", false));

      // Only active replication brings the user into the decision.
      if ( vboObj.getIsReplicationActive() )
      {
        // replication is active, see if we should suspend
        al = new AppAlert(VtxWindowsUtil.getFrame(this), 0, 11);
        al.setMessage(msgBundle.getMessage("9040", false));

        // An answer of 1 means suspend: replication is turned off before the caller's change runs.
        if ( al.runAlert() == 1 )
        {
          // user responded ok to suspend
          sd.setText(msgBundle.getMessage("9029", false));
          vboObj.setReplicationActive(false);
          hasSuspended = true;
        }
        else
        {
          // user does not want to suspend, bail
          hasSuspended = false;
        }
      }
    }
    catch(VboInsufficientInitException vbiie)
    {
      VxxtTRACE.stackTrace(vbiie);
    }
    catch(VdbSQLException vdse)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               vdse.reason, vdse.sqlStmt);
    }
    catch(VdbLostConnectionException vdlce)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               vdlce.reason);
    }

    return hasSuspended;
  }


  /**
   * onFetchPropModes
   *
   * @param sd StatusDialog
   */
  private synchronized void onFetchPropModes(StatusDialog sd)
  {
    // set wait cursor
    if ( sd != null )
    {
      graph.setWaitCursor();
    }
    // Records that modes have now been fetched for this model.
    m_bGetPropagation = true;

    // All links' modes are updated in a first pass before any arrow is recoloured in the second.
    for ( Enumeration e = masters.elements(); e.hasMoreElements(); )
    {
      VtlMasterSite master = (VtlMasterSite)e.nextElement();
      getPropagationInfo(master, sd);
    }

    // Second pass: every outgoing link of every master gets its colour and known flag.
    for ( Enumeration e = masters.elements(); e.hasMoreElements(); )
    {
      VtlMasterSite master = (VtlMasterSite)e.nextElement();
      String source = master.getName();

      // go through each destination in the list
      for ( Enumeration e2 = master.getDBLinks().elements();
            e2.hasMoreElements(); )
      {
        VtlDBLink link = (VtlDBLink)e2.nextElement();

        // set the propagation property on the graph
        Color arrowColor;
        boolean isKnown = true;

        // Same code-to-colour mapping as the other refresh paths.
        switch(link.getPropagation())
        {
        case 0: // asynchronous
          arrowColor = ASYNC_COLOR;
          break;

        case 1: // synchronous
          arrowColor = SYNC_COLOR;
          break;

        default:
          arrowColor = UNKNOWN_COLOR;
          isKnown = false;
          break;
        }

        // Counts sent here are those left by the latest transaction-count refresh.
        graph.setArrowProperties(source, link.getName(),
                                 arrowColor, isKnown,
                                 link.getNumTransactions(),
                                 link.getNumTransactionErrors());
      }
    }

    // set normal cursor
    if ( sd != null )
    {
      graph.setHandCursor();
    }
  }


  /**
   * onLinkProperties
   */
  private void onLinkProperties()
  {
    // Stays null when the edge is missing, and the method returns before creating anything.
    VtoObject vftObj = null;

    GraphEdge edge = graph.getPickedEdge();

    if ( edge == null )
    {
      return;
    }

    // set wait cursor
    graph.setWaitCursor();

    // Destination objects are named "from to" with one space, e.g. "A.WORLD B.WORLD".
    String dbLinkStr = edge.getFromNode() +" " +edge.getToNode();

    // The sheet is created once and reused by later property requests.
    if ( m_propSheet == null )
    {
      m_propSheet = new VtolRMPropertySheet(null);
    }

    // The destination type is given to RMUtility by class name, with the group object's session
    // and server.
    vftObj = RMUtility.createVtoObject(
      dbLinkStr,
      "oracle.sysman.vto.vtol.repmgr.VtolDBDest",
      vtoObj.getSession(),
      vtoObj.getVboServer());

    // set normal cursor
    if ( vftObj == null )
    {
      // If no object could be created, the cursor is restored and no sheet shown.
      graph.setHandCursor();
      return;
    }

    if ( m_PSManager == null )
    {
      // The manager is created once, bound to this panel's frame.
      m_PSManager = new VtoPSManager(VtxWindowsUtil.getFrame(this),
                                     m_imageLoader);
    }

    // Shows the destination's property sheet; the cursor is reset afterwards.
    m_PSManager.show(vftObj);

    // set normal cursor
    graph.setHandCursor();
  }


  /**
   * onApplyAdminRequests
   *
   * @param sd  StatusDialog
   */
  private void onApplyAdminRequests(StatusDialog sd)
  {
    // Acts on the picked node; without one nothing runs.
    GraphNode node = graph.getPickedNode();

    if ( node == null )
    {
      return;
    }

    // Status text names the node without its domain.
    sd.setText(msgBundle.getMessage("9096", false) +
                 VtolUtility.removeDomain(node.getLabel()) + "'...");

    String dblink = "";

    // The local site, whose label equals globalName, is handled without a link; any other node
    // gets "@" plus its name.
    if ( !globalName.equals(node.getLabel()) )
    {
      dblink = "@" + node.getLabel();
    }

    try
    {
      if ( !dblink.equals("") )
      {
        // Remote requests go through the "@name" link; the local site uses
        // applyAdminRequests(false).
        vboObj.applyRemoteRequests(dblink);
      }
      else
      {
        vboObj.applyAdminRequests(false);
      }

      // Admin counts are re-queried afterwards so node badges reflect what was applied.
      onRefreshAdminRequests(sd);
    }
    catch(VdbSQLException vdse)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               vdse.reason, vdse.sqlStmt);
    }
    catch(VdbLostConnectionException vdlce)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               vdlce.reason);
    }
  }


  /**
   * setPushOptions
   */
  private boolean setPushOptions()
  {
    // graphCommandIssued opens the push dialog only when this returns true.
    VtoObject vftObj;
    boolean createStatus=true;

    // Works on the picked edge; false when nothing is picked.
    GraphEdge edge = graph.getPickedEdge();
    // edge is NULL, return
    if ( edge == null )
    {
      return (false);
    }

    VtolStatusMsg statMsg = new VtolStatusMsg(this);

    // set wait cursor
    graph.setWaitCursor();

    // Same "from to" destination naming as onLinkProperties.
    String dbLinkStr = edge.getFromNode() +" " +edge.getToNode();
    vftObj = RMUtility.createVtoObject(dbLinkStr,
                                       "oracle.sysman.vto.vtol.repmgr.VtolDBDest",
                                       vtoObj.getSession(),
                                       vtoObj.getVboServer());

    // Returns false if the destination object cannot be created, which stops the push dialog from
    // opening.
    if ( vftObj == null )
    {
      graph.setHandCursor();
      return(false);
    }

    // set normal cursor
    graph.setHandCursor();

    // True once the destination object exists.
    return(createStatus);
  }


  /**
   * executePush
   *
   * @param sd  StatusDialog
   */
  private void executePush(StatusDialog sd)
  {
    // Push runs on the picked edge and returns quietly without one.
    GraphEdge edge = graph.getPickedEdge();

    if ( edge == null )
    {
      // edge is NULL, return
      return;
    }

    // create the destination object
    String dbLinkStr = edge.getFromNode() +" " +edge.getToNode();
    // Destination object for the picked link, named "from to" as elsewhere.
    VtoObject vftObj = RMUtility.createVtoObject(dbLinkStr,
                         "oracle.sysman.vto.vtol.repmgr.VtolDBDest",
                         vtoObj.getSession(),
                         vtoObj.getVboServer());

    if ( vftObj == null )
    {
      return;
    }
  }


  /**
   * onAutoRefresh
   *
   * @param show  boolean
   */
  private void onAutoRefresh(boolean show)
  {
    // The flag is a static application setting, read by run and by all three menu builders to
    // offer the opposite toggle.
    VtlRepMgrApp.MGRP_MONITOR = show;
  }


  /**
   * onShowDomain
   *
   * @param show  boolean
   */
  private void onShowDomain(boolean show)
  {
    // Stored so menus offer the opposite choice next time.
    m_bShowDomain = show;
    graph.useDisplayLabels(!m_bShowDomain);
  }


  /**
   * onMasterGroupProperties
   */
  private void onMasterGroupProperties()
  {
    // Group properties come from a VtolMasterGroup object named after groupName.
    VtoObject groupObj;

    // set wait cursor
    graph.setWaitCursor();

    // The property sheet and manager are created lazily and shared with onLinkProperties.
    if ( m_propSheet == null )
    {
      m_propSheet = new VtolRMPropertySheet(null);
    }

    groupObj = RMUtility.createVtoObject(groupName,
                "oracle.sysman.vto.vtol.repmgr.VtolMasterGroup",
                vtoObj.getSession(),
                vtoObj.getVboServer());

    // set normal cursor
    if ( groupObj == null )
    {
      // The cursor is restored on both the failure return and the normal path.
      graph.setHandCursor();
      return;
    }

    if ( m_PSManager == null )
    {
      m_PSManager = new VtoPSManager(VtxWindowsUtil.getFrame(this),
                                     m_imageLoader);
    }

    // Shows the group's property sheet through the shared manager.
    m_PSManager.show(groupObj);

    // set normal cursor
    graph.setHandCursor();
  }


  //
  // GraphCommandListener implementation
  //

  public void graphCommandIssued(GraphCommandEvent ev)
  {
    // Only events from this panel's own graph are handled; ids match the GraphMenuItem ids built
    // by the menu sources.
    if ( ev.getSource() == graph )
    {
      // 6000 opens link properties directly.
      if ( ev.getID() == 6000 )
      {
        onLinkProperties();
      }
      else if ( ev.getID() == 6001 )
      {
        // 6001 and 6002 change propagation through a dialog because they query, run PL/SQL and
        // rebuild.
        new StatusDialog(VtxWindowsUtil.getFrame(this), this, m_imageLoader,
                         CHANGE_PROPMODE_SYNC).doModal();
      }
      else if ( ev.getID() == 6002 )
      {
        new StatusDialog(VtxWindowsUtil.getFrame(this), this, m_imageLoader,
                         CHANGE_PROPMODE_ASYNC).doModal();
      }
      else if ( ev.getID() == 6003 )
      {
        // 6003 is the default item set in the constructor.
        onMasterGroupProperties();
      }
      else if ( ev.getID() == 6004 )
      {
        // 6004 fetches propagation modes through a dialog.
        new StatusDialog(VtxWindowsUtil.getFrame(this), this, m_imageLoader,
                         FETCHPROP_INFO).doModal();
      }
      else if ( ev.getID() == 6005 )
      {
        // 6005 and 6006 show or hide domains with no database work.
        onShowDomain(true);
      }
      else if ( ev.getID() == 6006 )
      {
        onShowDomain(false);
      }
      else if ( ev.getID() == 6007 )
      {
        // 6007 refreshes transaction counts through a dialog.
        new StatusDialog(VtxWindowsUtil.getFrame(this), this, m_imageLoader,
                         FETCH_TRANCOUNT).doModal();
      }
      else if ( ev.getID() == 6008 )
      {
        // 6008 pushes only after setPushOptions confirms a destination object could be made.
        if ( setPushOptions() )
        {
          new StatusDialog(VtxWindowsUtil.getFrame(this), this, m_imageLoader,
                           PUSH_TRANSACTIONS).doModal();
        }
      }
      else if ( ev.getID() == 6009 )
      {
        // 6009 refreshes admin counts through a dialog.
        new StatusDialog(VtxWindowsUtil.getFrame(this), this, m_imageLoader,
                         FETCH_ADMIN_REQUESTS).doModal();
      }
      else if ( ev.getID() == 6011 )
      {
        // 6011, the Refresh Map item, runs every refresh through one dialog.
        new StatusDialog(VtxWindowsUtil.getFrame(this), this, m_imageLoader,
                         FETCH_ALL_INFO).doModal();
      }
      else if ( ev.getID() == 6010 )
      {
        // 6010 applies admin requests at the picked node.
        new StatusDialog(VtxWindowsUtil.getFrame(this), this, m_imageLoader,
                         APPLY_ADMIN_REQUESTS).doModal();
      }
      else if ( ev.getID() == 6012 )
      {
        // 6012 and 6013 switch the application-wide monitor flag.
        onAutoRefresh(true);
      }
      else if ( ev.getID() == 6013 )
      {
        onAutoRefresh(false);
      }
    }
  }


 //
 // GraphNodeMenuSource implementation
 //

 public Vector returnNodeMenuItems(GraphNodeMenuEvent ev)
 {
    // Node menu: apply admin requests, a separator, refresh, the domain toggle and the monitor
    // toggle.
    Vector menuItems = new Vector();
    GraphMenuItem item;
    GraphNode node = null;

    // The node is read from the graph's pick, not from the event.
    node = graph.getPickedNode();

    // apply administrative requests
    item = new GraphMenuItem(6010,
                             msgBundle.getMessage("9315", false));
    menuItems.addElement(item);

    // enable the menu only if:
    // (a) it is the local site
    // (b) there are requests at that site
    if ( node != null )
    {
      // Enabled only when the node's label equals globalName and its request count is above zero.
      item.setEnabled(node.getLabel().equals(globalName) &&
                      (node.getNumRequests() > 0));
    }

    // The literal "SEPARATOR" marks a divider in the item list.
    menuItems.addElement("SEPARATOR");

    menuItems.addElement(new GraphMenuItem(6011,
                                           "Refresh Map"));

    // Offers the opposite of the current domain setting: 6006 while domains show, 6005 otherwise.
    if ( m_bShowDomain )
    {
      item = new GraphMenuItem(6006,
                               menuBundle.getMessage("3010", false));
    }
    else
    {
      item = new GraphMenuItem(6005,
                               menuBundle.getMessage("3009", false));
    }
    menuItems.addElement(item);

    // autorefresh
    if ( VtlRepMgrApp.MGRP_MONITOR )
    {
      // Likewise offers 6013 to stop monitoring while it runs and 6012 to start it.
      item = new GraphMenuItem(6013,
                               menuBundle.getMessage("3016", false));
    }
    else
    {
      item = new GraphMenuItem(6012,
                               menuBundle.getMessage("3015", false));
    }
    menuItems.addElement(item);

    return menuItems;
 }


  //
  // GraphEdgeMenuSource implementation
  //

  public Vector returnEdgeMenuItems(GraphEdgeMenuEvent ev)
  {
    Vector menuItems = new Vector();
    GraphMenuItem item;
    VtlDBLink link = null;
    GraphEdge edge = null;

    // The edge menu uses the edge carried by the event, not the graph's pick.
    edge = ev.getEdge();

    // Link data comes from initializeGraph's addEdge.
    link = (VtlDBLink)edge.getData();

    if ( link == null )
    {
      // Edges without link data get an empty menu.
      return menuItems;
    }

    // push
    item = new GraphMenuItem(6008,
                             menuBundle.getMessage("3007", false));
    // enable the menu only if:
    // (a) it is local
    // (b) there are transactions to propagate
    item.setEnabled(link.getSourceDB().equals(globalName) &&
                    (link.getNumTransactions() > 0));
    // Push is enabled only for links whose source is globalName and that have transactions
    // waiting.
    menuItems.addElement(item);

    // synchronous propagation
    item = new GraphMenuItem(6001,
                             menuBundle.getMessage("3002", false));
    // Mode changes are offered only when the group reported being master-definition.
    item.setEnabled(m_bMasterDef);
    menuItems.addElement(item);

    // asynchronous propagation
    item = new GraphMenuItem(6002,
                             menuBundle.getMessage("3001", false));
    item.setEnabled(m_bMasterDef);
    menuItems.addElement(item);

    menuItems.addElement("SEPARATOR");

    // 6000 opens the link's property sheet.
    menuItems.addElement(new GraphMenuItem(6000,
                                           menuBundle.getMessage("3000", false)));

    menuItems.addElement("SEPARATOR");

    // refresh
    item = new GraphMenuItem(6011,
                             menuBundle.getMessage("3014", false));
    // 6011 refreshes the whole map.
    menuItems.addElement(item);

    if ( m_bShowDomain )
    {
      item = new GraphMenuItem(6006,
                               menuBundle.getMessage("3010", false));
    }
    else
    {
      item = new GraphMenuItem(6005,
                               menuBundle.getMessage("3009", false));
    }
    // Same domain toggle as the node menu.
    menuItems.addElement(item);

    // autorefresh
    if ( VtlRepMgrApp.MGRP_MONITOR )
    {
      item = new GraphMenuItem(6013,
                               menuBundle.getMessage("3016", false));
    }
    else
    {
      item = new GraphMenuItem(6012,
                               menuBundle.getMessage("3015", false));
    }
    // Same monitor toggle as the node menu.
    menuItems.addElement(item);

    return menuItems;
  }


  //
  // GraphMenuSource implementation
  //

  public Vector returnGraphMenuItems(GraphMenuEvent ev)
  {
    GraphMenuItem item;
    Vector items = new Vector();

    // The background menu holds only refresh and the two toggles.
    items.addElement(new GraphMenuItem(6011,
                                       menuBundle.getMessage("3014", false)));

    if ( m_bShowDomain )
    {
      item = new GraphMenuItem(6006,
                               menuBundle.getMessage("3010", false));
    }
    else
    {
      item = new GraphMenuItem(6005,
                               menuBundle.getMessage("3009", false));
    }
    // Domain toggle, chosen as in the other menus.
    items.addElement(item);

    if ( VtlRepMgrApp.MGRP_MONITOR )
    {
      item = new GraphMenuItem(6013,
                               menuBundle.getMessage("3016", false));
    }
    else
    {
      item = new GraphMenuItem(6012,
                               menuBundle.getMessage("3015", false));
    }
    // Monitor toggle, chosen as in the other menus.
    items.addElement(item);

    return items;
  }


  //
  // GraphExecuteListener implementation
  //

  public void executeIssued(GraphExecuteEvent ev)
  {
  }


  //
  // ExecuteMenuDisplayListener implementation
  //
  public void executeMenuDisplayIssued(ExecuteMenuDisplayEvent ev)
  {
    // determine if modes should be enabled.
    GraphExecuteMenu menu = ev.getMenu();
    // The execute menu's enabled states mirror the edge menu's rules.
    GraphEdge edge = ev.getEdge();

    VtlDBLink link = (VtlDBLink)edge.getData();

    // Nothing is changed for edges without link data or events without a menu.
    if ( (link == null) || (menu == null) )
    {
      return;
    }

    // Sync and async modes follow the same masterdef flag.
    menu.setAsyncEnabled(m_bMasterDef);
    menu.setSyncEnabled(m_bMasterDef);
    // Push follows the same local-source and pending-transaction test as the edge menu.
    menu.setPushEnabled(link.getSourceDB().equals(globalName) &&
                        (link.getNumTransactions() > 0));
  }


  //
  // WorkExecutioner implementation
  //

  public void execute(WorkExecutionEvent ev)
  {
    // The dialog that launched the work is passed to each handler for status text and error
    // display.
    StatusDialog sd = null;

    // get the dialog
    sd = ev.getStatusDialog();

    // take action depending upon type
    switch( ev.getType() )
    {
    // Each mode constant maps to one handler; unknown types do nothing.
    case CHANGE_PROPMODE_ASYNC:
      onChangePropMode(false, sd);
      break;

    case CHANGE_PROPMODE_SYNC:
      onChangePropMode(true, sd);
      break;

    case PUSH_TRANSACTIONS:
      // Push runs for the picked edge.
      executePush(sd);
      break;

    case FETCH_TRANCOUNT:
      onRefreshTransactionCount(sd);
      break;

    case FETCHPROP_INFO:
      onFetchPropModes(sd);
      break;

    case GETPROP_INFO:
      // This mode expects the dialog data to be a single VtlMasterSite.
      getPropagationInfo((VtlMasterSite)sd.getData(), sd);
      break;

    case BUILDING_GRAPH:
      // Draws first with unknown modes, then fetches everything so arrows and badges update in the
      // same dialog.
      sd.setText(menuBundle.getMessage("3013", false));
      initializeGraph((VbolMasterSite[])sd.getData(), sd);
      onFetchAllInfo(sd);
      break;

    case APPLY_ADMIN_REQUESTS:
      onApplyAdminRequests(sd);
      break;

    case FETCH_ADMIN_REQUESTS:
      // Admin request counts only.
      onRefreshAdminRequests(sd);
      break;

    case FETCH_ALL_INFO:
      // Admin, error, transaction and mode refreshes in turn.
      onFetchAllInfo(sd);
      break;
    }
  }


  /**
   * run
   *
   * Thread that periodically refreshes the status of the master group
   * while monitoring is enabled.
   */
  public void run()
  {
    // Zero makes the wait below end at once, so when monitoring is off the flag is rechecked about
    // every second.
    long lastMonitorTime = 0;

    try
    {
      while( true )
      {
        // With no dialog, none of these calls changes the cursor or, apart from the propagation
        // query, opens error windows.
        if ( VtlRepMgrApp.MGRP_MONITOR )
        {
          onFetchPropModes(null);
          onRefreshTransactionCount(null);
          onRefreshAdminRequests(null);
          onRefreshLocalErrors(null);
          // Recorded after the refreshes, so the interval counts from the end of a pass.
          lastMonitorTime = System.currentTimeMillis();
          graph.setLastMonitorTime(lastMonitorTime);
        }

        // sleep for second then see if time to monitor
        Thread.sleep(SECOND);

        // Remaining wait equals interval minus time since the last pass, e.g. a 60000 ms interval
        // after 1000 ms gives 59000, about 59 more one-second sleeps.
        long timeDiff = VtlRepMgrApp.MGRP_MONITOR_INTERVAL -
                        (System.currentTimeMillis() - lastMonitorTime);

        // The monitor flag is not checked here, so turning monitoring on or off takes effect only
        // after the current wait ends.
        while( timeDiff > 0 )
        {
          Thread.sleep(SECOND);
          timeDiff = VtlRepMgrApp.MGRP_MONITOR_INTERVAL -
                        (System.currentTimeMillis() - lastMonitorTime);
        }
      }
    }
    catch(InterruptedException ie)
    {
    }
  }
}
