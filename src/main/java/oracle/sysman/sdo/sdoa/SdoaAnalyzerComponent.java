/*
 * Builds and drives the main window of a spatial layer analyzer: it connects through a client
 * component, lays out a drawing canvas with a legend, layer controls and a tooltip area, and turns
 * menu and toolbar commands into calls on the canvas, the display and several dialogs.
 * commandIssued is the single entry point for command ids, and each handler either works on
 * m_canvas and m_display or opens a dialog. The display and canvas call back into this component
 * on current-layer, tile, query, viewport and status changes, and enableMenusAndButtons recomputes
 * which actions fit the current layer's index type. A long draw is bracketed by
 * startListeningForCancel and stopListeningForCancel: controls are disabled, ESC and the stop
 * button reach the registered stop listeners, and viewport and resize events are held back and
 * replayed afterwards. The constructor runs databaseSetup, and initClient must build the toolbar,
 * menus and contents before any handler uses those fields.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.sdo.sdox.SdoxCreationFailureException;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtos.VtosIndex;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * SDO Spatial Analyzer GUI implementation.  Optionally loads a layer
 * named in the launch context.
 */
public class SdoaAnalyzerComponent extends BaseAppComponent implements
    CommandListener, VxxOEMKeySource, SdoaDisplayStateChangedListener, 
    SdoaStopManager, SdoaViewportChangedListener, SdoaNotifyUserListener, 
    ActionListener, ItemListener, KeyListener, VtoAdminObjectListener, 
    ComponentListener {

  // unique identifiers for the menus and menu items
  private static final int ADD_LAYER_COMMAND             = 1;
  /**
   * Command ids shared by menu items and toolbar buttons; commandIssued switches on them, so a
   * menu item and a button that carry the same id run the same handler.
   */
  private static final int REMOVE_LAYER_COMMAND          = 2;
  private static final int REMOVE_ALL_LAYERS_COMMAND     = 3;
  private static final int REMOVE_QUERY_COMMAND          = 4;
  private static final int REMOVE_ALL_QUERIES_COMMAND    = 5;
  private static final int EDIT_LAYER_COMMAND            = 6;
  private static final int DRAW_LAYER_GEOM_COMMAND       = 7;
  private static final int DRAW_ALL_COMMAND              = 8;
  private static final int ZOOM_IN_COMMAND               = 9;
  private static final int ZOOM_OUT_COMMAND              = 10;
  private static final int DRAWN_NO_WARN_COMMAND         = 11;
  private static final int SHOW_POSITION_COMMAND         = 12;
  private static final int SHOW_TOOL_TIPS_COMMAND        = 13;
  private static final int QUERY_CIRCLE_COMMAND          = 14;
  private static final int QUERY_POLYGON_COMMAND         = 15;
  private static final int QUERY_RECTANGLE_COMMAND       = 16;
  private static final int QUERY_GEOMETRY_COMMAND        = 17;
  private static final int ZOOM_RECTANGLE_COMMAND        = 18;
  private static final int ZOOM_COORDINATE_COMMAND       = 19;
  private static final int ZOOM_EXTENT_COMMAND           = 20;
  private static final int ZOOM_REASONABLE_COMMAND       = 21;
  private static final int ZOOM_GEOMETRY_COMMAND         = 22;
  private static final int CONNECT_COMMAND               = 23;
  private static final int DISCONNECT_COMMAND            = 24;
  private static final int CHANGE_CONNECTION_COMMAND     = 25;
  private static final int SHOW_AOI_TILES_COMMAND        = 26;
  private static final int SHOW_FIXED_TILES_COMMAND      = 27;
  private static final int SHOW_VARIABLE_TILES_COMMAND   = 28;
  private static final int CREATE_INDEX_COMMAND          = 29;
  private static final int MODIFY_INDEX_COMMAND          = 30;
  private static final int DROP_INDEX_COMMAND            = 31;
  private static final int STOP_COMMAND                  = 32;
  private static final int DRAW_LAYER_IN_VIEWPORT_COMMAND = 33;
  private static final int ANALYZE_INDEX_COMMAND         = 34;
  private static final int QUERY_POINT_COMMAND           = 35;
  private static final int CLEAR_DISPLAY_COMMAND         = 36;

  // integers for each of the different layer types. 
  private static final int CURRENT_LAYER_NONE     = 0;
  /**
   * Values returned by getLayerType and consumed by enableMenusAndButtons. They do not equal the
   * index type codes from SdoaLayerInfo.getIndexType: index type 0 maps to
   * CURRENT_LAYER_FIXED_INDEX (3), and 2 maps to CURRENT_LAYER_RTREE_INDEX (2).
   */
  private static final int CURRENT_LAYER_NOT_INDEXED = 1;
  private static final int CURRENT_LAYER_RTREE_INDEX   = 2;
  private static final int CURRENT_LAYER_FIXED_INDEX = 3;
  private static final int CURRENT_LAYER_HYBRID_INDEX = 4;

  // convenience to maintain readiblity
  private static final boolean HAS_DISABLED_STATE = true;
  private static final boolean NO_DISABLED_STATE  = false;
  private static final boolean ADD_LISTENER       = true;
  private static final boolean DO_NOT_ADD_LISTENER= false;

  /**
   * Card names in m_cardContainer: the logo is shown while no layer is current, and the drawing
   * area is shown once a layer becomes current.
   */
  private static final String LOGO_CARD          = "logoCard";
  private static final String DRAWING_CARD       = "drawingCard";

  // The client help location
  private static final String HELP_LOCATION =
    "/oracle/sysman/help/master{0}";

  // database login support
  private BufferedFrame     m_dbLoginFrame;
  private WebApplication        m_webApplication;

  /**
   * Created in databaseSetup and used by almost every connection-related call (credentials,
   * session, OEM key, service name), so any method that runs before databaseSetup would fail on
   * it.
   */
  private SdoaClientComponent   m_client;
  // db credentials preferred
  private VxxTargetCredentials  m_dbPrefCreds = null;
  /**
   * Launch context read in databaseSetup; a non-null value makes getDbSessionManager take the
   * client's session manager.
   */
  private Object                m_context = null; // launch/layer context

  /**
   * True when the client launch did not use an alternate login; it decides whether the
   * EMSDK_IS_CNT_OMS property is set and whether preferred credentials are fetched.
   */
  private boolean               m_connectWithOMS;
  /**
   * Chooses how getObjectServer creates a server when none is cached: a VboDBServerFat in fat
   * mode, otherwise the backend server from EMClient.
   */
  private boolean               m_fatMode;
  /**
   * Cached object server; with an alternate login it is replaced by the client's server on every
   * getObjectServer call.
   */
  private VboDBServer           m_vboServer;

  /**
   * Lazily built by getDbSessionManager and then returned unchanged for the rest of the
   * component's life.
   */
  private VtaDbSessionManager   m_dbSessManager;
  private VdvUser               m_vdvUser;
  private VtoPSManager          m_psManager;
  private VtoAdminObjectEventAdapter m_vtoEventAdapter;

  /**
   * Built last in initClient and passed to the add-layer dialog; it is null until initClient has
   * got that far.
   */
  private SdoaLayersTree        m_layersTree;

  private SdoaLegendTableDataSource  m_legendDataSource;
  private SdoaLegendTable            m_legendTable;
  /**
   * Holds the loaded layers, the current layer and queries; it reports state changes back here
   * through SdoaDisplayStateChangedListener.
   */
  private SdoaDisplay                m_display;

  private SdoaDrawingCanvas          m_canvas;
  private SdoaLabelCanvas            m_labelCanvas;

  /**
   * Switches the center area between LOGO_CARD and DRAWING_CARD; see currentLayerChanged.
   */
  private CardLayout                 m_cardLayout;
  private LWContainer                m_cardContainer;

  /**
   * Action listeners registered by a running draw. A non-empty vector means a draw is in progress,
   * which doStop, viewportChanged and listeningForStop all test.
   */
  private Vector                     m_stopListeners = new Vector();
  /**
   * Set by the first stop request of a draw so that repeated ESC presses or stop clicks notify the
   * listeners only once; startListeningForCancel clears it.
   */
  private boolean                    m_stopRecieved;

  /**
   * Last viewport event that arrived during a draw; stopListeningForCancel replays it and clears
   * it.
   */
  private SdoaViewportChangedEvent   m_viewportChangedEvent;

  private LWMenu                     m_queryMenu;
  private LWMenu                     m_fileMenu;
  private LWMenu                     m_viewMenu;
  private LWMenu                     m_layerMenu;
  private LWMenu                     m_indexMenu;

  private MenuCommandItem            m_zoomInMenuItem;
  private MenuCommandItem            m_zoomOutMenuItem;
  private LWMenu                     m_zoomToMenu;
  private CheckboxMenuCommandItem    m_drawNoWarnMenuItem;
  private CheckboxMenuCommandItem    m_showPositionMenuItem;
  private CheckboxMenuCommandItem    m_showToolTipsMenuItem;
  private MenuCommandItem            m_zoomToRectMenuItem;
  private MenuCommandItem            m_zoomToGeometryMenuItem;
  private MenuCommandItem            m_zoomToCoordMenuItem;
  private MenuCommandItem            m_zoomToExtentMenuItem;
  private MenuCommandItem            m_zoomToReasonableMenuItem;
  private MenuCommandItem            m_queryRectMenuItem;
  private MenuCommandItem            m_queryCircleMenuItem;
  private MenuCommandItem            m_queryPolygonMenuItem;
  private MenuCommandItem            m_queryPointMenuItem;
  private MenuCommandItem            m_queryGeometryMenuItem;
  private MenuCommandItem            m_addLayerMenuItem;
  private MenuCommandItem            m_editLayerMenuItem;
  private MenuCommandItem            m_drawLayerMenuItem;
  private MenuCommandItem            m_drawAllMenuItem;
  private MenuCommandItem            m_removeLayerMenuItem;
  private MenuCommandItem            m_removeAllLayersMenuItem;
  private MenuCommandItem            m_removeQueryMenuItem;
  private MenuCommandItem            m_removeAllQueriesMenuItem;
  private MenuCommandItem            m_disconnectMenuItem;
  private MenuCommandItem            m_modifyIndexMenuItem;
  private MenuCommandItem            m_createIndexMenuItem;
  private MenuCommandItem            m_dropIndexMenuItem;

  private CheckboxMenuCommandItem    m_showAOITilesMenuItem;
  private CheckboxMenuCommandItem    m_showFixedTilesMenuItem;
  private CheckboxMenuCommandItem    m_showVariableTilesMenuItem;

  private ToolBarCommandButton       m_addLayerButton;
  private ToolBarCommandButton       m_drawLayerButton;
  private ToolBarCommandButton       m_drawAllButton;
  private ToolBarCommandButton       m_zoomInButton;
  private ToolBarCommandButton       m_zoomOutButton;
  private ToolBarCommandButton       m_zoomToReasonableButton;
  private ToolBarCommandButton       m_zoomToRectButton;

  private ToolBarCommandToggleButton m_showAOITilesButton;
  private ToolBarCommandToggleButton m_showFixedTilesButton;
  private ToolBarCommandToggleButton m_showVariableTilesButton;

  private ToolBarCommandButton       m_queryRectButton;
  private ToolBarCommandButton       m_stopButton;
  /**
   * Mirrors the show-position checkbox; it is passed to every interactive canvas query and zoom so
   * the canvas knows whether to report the pointer position.
   */
  private boolean                    m_showPosition = true;

  /**
   * Help texts for the tile toggle buttons, in pairs. The show text is used while a toggle is off
   * and the hide text while it is on, as chosen in syncTileButtonStates; setEnabled and
   * turnOffTiles reset to the show text.
   */
  private static final String s_showAOITiles = 
    SdoaMessage.getMessage("0009");
  private static final String s_hideAOITiles = 
    SdoaMessage.getMessage("0012");
  private static final String s_showFixedTiles = 
    SdoaMessage.getMessage("0010");
  private static final String s_hideFixedTiles = 
    SdoaMessage.getMessage("0013");
  private static final String s_showVariableTiles = 
    SdoaMessage.getMessage("0011");
  private static final String s_hideVariableTiles = 
    SdoaMessage.getMessage("0014");

  private LWButton                   m_propertiesButton;
  /**
   * Its state starts true and is pushed to every display options listener by itemStateChanged.
   */
  private LWCheckbox                 m_drawOnZoomCheck;

  /**
   * Holds SdoaDisplayOptionsListener instances, which receive draw-on-zoom and draw-no-warn
   * changes. It stays null until addDisplayOptionsListener is first called, and the broadcasters
   * check for null.
   */
  private ListenerManager            m_displayManager;

  private ScrollBox                  m_tooltipScrollBox;
  private LWTextArea                 m_tooltipWindow;
  private static final int           TOOLTIP_NUM_ROWS = 4;

  /**
   * True between startListeningForCancel and stopListeningForCancel; while it is set,
   * componentResized only stores the latest event in m_deferredResizeEvent, so earlier resize
   * events of the same draw are dropped.
   */
  private boolean                    m_deferResize;
  private ComponentEvent             m_deferredResizeEvent;

  /**
   * The credential registry will be set up for using it locally
   */
  private CredentialRegistry         m_credentialRegistry = null;

  /**
   * Saves the web application and the fat/thin flag, then runs databaseSetup, which creates and
   * launches the client. GUI building is left to initClient.
   */
  public SdoaAnalyzerComponent(WebApplication webApplication)
    throws BadParameterException,
           InitException,
           LaunchPropertyException,
           MissingPropertyException,
           MalformedPropertyException,
           ClassNotFoundException
  {
    super(webApplication);
    m_webApplication  = webApplication;
    // Boolean.getBoolean reads the JVM system property TWO_TIER and is true only when it is set to
    // "true", ignoring case.
    m_fatMode         = Boolean.getBoolean("TWO_TIER"); // thin by default

    // Must run after m_webApplication is assigned, because databaseSetup reads the launch context
    // and frame from it.
    databaseSetup();

  }

  /**
   * The exit command has been activated.
   */
  protected void exit() 
  {
    // Delegates shutdown to the hosting web application.
    m_webApplication.exit();
  }

  /**
   * Initialize GUI components.
   */
  protected void initClient()
  {
    // Order matters: the toolbar and menus must exist before initializeContents and
    // enableMenusAndButtons set their state. Any throwable from these steps is shown in an
    // exception box instead of propagating to the container.
    try 
    {
      super.initClient();
      m_client.setPreferredFont();

      generateToolBar();
      generateMenus();

      // initialize canvas, legend, display, etc.
      initializeContents();
      // Pushes the initial draw-on-zoom state (true) to the listeners that initializeContents
      // registered, chiefly the canvas. The event argument is never read, so null is accepted.
      itemStateChanged((ItemEvent)null);

      // Pushes the initial draw-no-warn checkbox state (false) to the same display options
      // listeners.
      doDrawNoWarn();

      // Set the title bar to reflect the configurable name
      setTitleWithLoginInfo();

      // Set the logo in the browser Title Area
      Image obImage = SdoaImage.getImage("1007");

      m_webApplication.addTitleAreaImage(obImage);

      // With CURRENT_LAYER_NONE, hasLayer is false, so the canvas is never asked about full
      // extents and almost every layer action starts disabled.
      enableMenusAndButtons(CURRENT_LAYER_NONE);

      // No queries exist yet; displayStateChanged enables these two items later, when the display
      // reports queries.
      m_removeQueryMenuItem.setEnabled(false);
      m_removeAllQueriesMenuItem.setEnabled(false);


      // create the layer tree
      m_layersTree = new SdoaLayersTree(m_client, this);

    }
    catch (Throwable t)
    {
      // Display all messages
      SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), t);
    }

  }

  /**
   * Creates and launches the client component, registers help books, and records how the login was
   * made. It returns early for a LaunchContext; otherwise, with an OMS connection, it keeps the
   * client's credentials as the preferred credentials.
   */
  public void databaseSetup()
    throws BadParameterException,
           InitException,
           LaunchPropertyException,
           MissingPropertyException,
           MalformedPropertyException,
           ClassNotFoundException
  {
    // Both parts of the application name come from message resources.
    ApplicationName appName = 
      new ApplicationName(SdoaMessage.getMessage("0043"), 
                          SdoaMessage.getMessage("0023"));
    
    // create the client component
    m_context = m_webApplication.getLaunchContext();
    // The frame is cast to BufferedFrame, so the host frame must be one. The web application is
    // passed in two argument positions, and this component is passed as well.
    m_client = new SdoaClientComponent((BufferedFrame)m_webApplication.getFrame(), 
                  m_webApplication, 
                  m_context,
                  appName, 
                  false, 
                  m_webApplication, 
                  this);

    // Register our own help book
    try 
    {
      // Our own help book always registers; the lookup of the second book's class can throw
      // ClassNotFoundException, which the catch below swallows, leaving only the first book.
      addHelpBook(this.getClass(),
              HELP_LOCATION, "master",
              SdoaMessage.getMessage("0023"));

      // Also register the VtcDoc help book
      String msg = MessageBundle.getMessageBundle(
                     "VtaDB").getMessage("3005", false);
                     
      // Loads the help class by name, so this class does not need to be present at compile time.
      Class helpClass = Class.forName("oracle.sysman.help.vtc.VtcDoc");
      addHelpBook(helpClass,
              HELP_LOCATION, "master",
              msg);
    } catch (ClassNotFoundException cnfe)
    {
      // the VtcDoc help book is optional
    }

    // Finally launch our application
    m_client.launch();

    // connect through the OMS unless an alternate login was used
    m_connectWithOMS = !m_client.wasAlternateLogin();
    ClientRuntime runtime = ClientRuntime.getDefault();
    // Sets the runtime flag only when connecting through the OMS and the flag is not already true,
    // so an earlier true value is never rewritten.
    if (m_connectWithOMS &&
         !runtime.getBooleanApplicationProperty(
         "EMSDK_IS_CNT_OMS"))
    {
      runtime.setApplicationProperty("EMSDK_IS_CNT_OMS", "true");
    }

    // With a LaunchContext, preferred credentials are not fetched here.
    if (m_context instanceof LaunchContext)
    {
      return;
    }

    if (m_connectWithOMS)
    {
      // Reached only when m_context is not a LaunchContext; the cast on the next line then expects
      // an SdoaLayerContext or null.
      m_dbPrefCreds = m_client.getCredentials();
      SdoaLayerContext ctx = (SdoaLayerContext)m_context;
      String tgtName = (null != m_context) ? ctx.getLayerName() : null;
 
    }
  }

  /**
   * Builds the frame title from message templates: with an alternate login only the application
   * name is filled in; otherwise the session user name and domain name are added as further
   * arguments.
   */
  private void setTitleWithLoginInfo()
  {
      // Set the title bar to reflect the configurable name
      String appName = SdoaMessage.getMessage("0023");
      String title;

      if (m_client.wasAlternateLogin())
      {
        title = SdoaMessage.getMessage("2502", new Object[] {appName});
      } else
      {
        title = SdoaMessage.getMessage("2501",
                  new Object[] {appName,
                                m_client.getSessionUsername(),
                                m_client.getDomainName()});
      }
      m_webApplication.getFrame().setTitle(title);
  }

  /**
   * Shortens the client's current service descriptor with getServiceName(String).
   */
  private String getServiceName()
  {
    return getServiceName(m_client.getServiceName());
  }

  /**
   * Turns a service descriptor into host:port:sid. For example "(Host = db1)(Port = 1521)(SID =
   * x)" becomes "db1:1521:x". Fields are always joined in Host, Port, SID order whatever their
   * order in the input, and missing fields are skipped.
   */
  private String getServiceName(String serviceName)
  {
    String svcName = serviceName;

    // A null descriptor stays null.
    if (null == svcName)
    {
      return null;
    }

    // join host, port and SID with ':' when present
    Vector values = new Vector();
    extractServiceField(values, svcName, "Host = ");
    extractServiceField(values, svcName, "Port = ");
    extractServiceField(values, svcName, "SID = ");

    // When none of the three fields is found, the descriptor is returned unchanged.
    if (0 != values.size())
    {
      svcName = "";
      // Adds ':' between values but not after the last one, so two found fields give "a:b".
      for (Enumeration e = values.elements(); e.hasMoreElements(); )
      {
        String val = (String) e.nextElement();
        svcName += val;
        if (e.hasMoreElements())
          svcName+=":";
      }
    }

    return svcName;
  }

  /**
   * Appends to values the text between fieldName and the next ')', and nothing when fieldName is
   * absent. Only the first occurrence of fieldName is used.
   */
  private void extractServiceField(Vector values, String stringVal,
                                   String fieldName)
  {
    // assume field's value is terminated with a ')'
    int index = stringVal.indexOf(fieldName);

    if ((null != values) && (-1 != index))
    {
      // The value must be followed by ')'; if none follows, indexOf gives -1 and substring throws
      // StringIndexOutOfBoundsException.
      String val = stringVal.substring(index+fieldName.length());
      // find the index of the enclosing right parethesis
      val = val.substring(0, val.indexOf(')'));
      values.addElement(val);
    }
  }

  /**
   * Builds the View, Layer and Index menus and fetches the container's File menu, which
   * setEnabledMenusButtonsAndChoicesForDraw later disables during draws.
   */
  protected void generateMenus()
  {
    addFileMenu();
    addViewMenu();
    addLayerMenu();
    addIndexMenu();
  }

  private void addFileMenu()
  {
    // The File menu comes from the container and is not built here; only the reference is kept.
    m_fileMenu = getContainer().getFileMenu();
  }

  /**
   * Every item is inserted at index 0, so the menu shows the items in reverse of the order they
   * are added: clear display ends at the top, then a separator, zoom out, zoom in, the zoom-to
   * submenu, and so on down to show tool tips, all above the default View menu's own items.
   */
  private void addViewMenu()
  {
    String menuName;

    m_viewMenu = getDefaultViewMenu();
    m_viewMenu.setMnemonicIndex(0);

    // first set of options
    m_showToolTipsMenuItem = addCheckBoxMenuItem(SHOW_TOOL_TIPS_COMMAND, "0529", true,
                        m_viewMenu);
    // Separators are also inserted at index 0, so each one ends up above the item added just
    // before it.
    m_viewMenu.getSubMenu().add(new LWMenuSeparator(), 0);

    m_showPositionMenuItem = addCheckBoxMenuItem(SHOW_POSITION_COMMAND, "0528", true,
                        m_viewMenu);
    m_viewMenu.getSubMenu().add(new LWMenuSeparator(), 0);

    m_drawNoWarnMenuItem = addCheckBoxMenuItem(DRAWN_NO_WARN_COMMAND, "0527", false,
                        m_viewMenu);
    m_viewMenu.getSubMenu().add(new LWMenuSeparator(), 0);

    menuName = SdoaMessage.getMessage("0039");
    // The zoom-to submenu is filled before it is attached, also at index 0, so it lists
    // reasonable, extent, rectangle, geometry.
    m_zoomToMenu = new LWMenu(menuName,
                                 new LWPopupMenu());

    m_zoomToGeometryMenuItem = addMenuItem(ZOOM_GEOMETRY_COMMAND, "0041",
                          m_zoomToMenu);
    m_zoomToRectMenuItem = addMenuItem(ZOOM_RECTANGLE_COMMAND, "0040",
                          m_zoomToMenu);
    m_zoomToExtentMenuItem = addMenuItem(ZOOM_EXTENT_COMMAND, "0525",
                          m_zoomToMenu);
    m_zoomToReasonableMenuItem = addMenuItem(ZOOM_REASONABLE_COMMAND, "0524",
                          m_zoomToMenu);

    // Placed at index 0 of the View menu, so zoom in and zoom out, added next, end up above it.
    m_viewMenu.getSubMenu().add(m_zoomToMenu, 0);

    m_zoomInMenuItem = addMenuItem(ZOOM_IN_COMMAND, "0015", m_viewMenu);
    m_zoomOutMenuItem = addMenuItem(ZOOM_OUT_COMMAND, 
                                      "0016", m_viewMenu);
    m_viewMenu.getSubMenu().add(new LWMenuSeparator(), 0);

    // The returned item is not kept, so enableMenusAndButtons never changes it; only disabling the
    // whole View menu during a draw affects it.
    addMenuItem(CLEAR_DISPLAY_COMMAND, "0130",
                                       m_viewMenu);

    // add the view menu to the system
    addMenu(m_viewMenu);
  }

  /**
   * Because of index-0 insertion, the menu reads top-down: show AOI tiles, show fixed tiles,
   * separator, create, modify, separator, drop index. The tile checkboxes start unchecked.
   */
  private void addIndexMenu()
  {
    String menuName;

    menuName = SdoaMessage.getMessage("0005");
    m_indexMenu = new LWMenu(menuName, new LWPopupMenu());

    m_dropIndexMenuItem = addMenuItem(DROP_INDEX_COMMAND, "0523",
                        m_indexMenu);

    m_indexMenu.getSubMenu().add(new LWMenuSeparator(), 0);

    m_modifyIndexMenuItem = addMenuItem(MODIFY_INDEX_COMMAND, "0521",
                        m_indexMenu);
    m_createIndexMenuItem = addMenuItem(CREATE_INDEX_COMMAND, "0520",
                        m_indexMenu);

    m_indexMenu.getSubMenu().add(new LWMenuSeparator(), 0);

    m_showFixedTilesMenuItem = addCheckBoxMenuItem(SHOW_FIXED_TILES_COMMAND, "0538",
                                 false, m_indexMenu);
    m_showAOITilesMenuItem = addCheckBoxMenuItem(SHOW_AOI_TILES_COMMAND, "0537",
                                 false, m_indexMenu);

    // add index menu to the system
    addMenu(m_indexMenu);
  }

  /**
   * The query submenu is inserted first, and each later index-0 insertion pushes it down, so it
   * ends up at the bottom; add layer, added last, ends up at the top.
   */
  private void addLayerMenu()
  {
    String menuName;

    menuName = SdoaMessage.getMessage("0515");
    m_layerMenu = new LWMenu(menuName,
                                 new LWPopupMenu());

    menuName = SdoaMessage.getMessage("0033");
    m_queryMenu = new LWMenu(menuName, new LWPopupMenu());
    // The query items below go into the submenu; enableMenusAndButtons enables or disables the
    // whole submenu with hasIndex.
    m_layerMenu.getSubMenu().add(m_queryMenu, 0);

    m_queryGeometryMenuItem = addMenuItem(QUERY_GEOMETRY_COMMAND, "0519",
                        m_queryMenu);
    m_queryPointMenuItem = addMenuItem(QUERY_POINT_COMMAND, "0540",
                        m_queryMenu);
    m_queryPolygonMenuItem = addMenuItem(QUERY_POLYGON_COMMAND, "0518",
                        m_queryMenu);
    m_queryCircleMenuItem = addMenuItem(QUERY_CIRCLE_COMMAND, "0517",
                        m_queryMenu);
    m_queryRectMenuItem = addMenuItem(QUERY_RECTANGLE_COMMAND, "0516",
                        m_queryMenu);
    m_removeAllQueriesMenuItem = 
      addMenuItem(REMOVE_ALL_QUERIES_COMMAND, "0536", m_layerMenu);
    m_removeQueryMenuItem = addMenuItem(REMOVE_QUERY_COMMAND, 
                                            "0535", m_layerMenu);

    m_removeAllLayersMenuItem = 
      addMenuItem(REMOVE_ALL_LAYERS_COMMAND, "0534", m_layerMenu);
    m_removeLayerMenuItem = addMenuItem(REMOVE_LAYER_COMMAND, 
                                            "0533", m_layerMenu);

    // This item issues DRAW_LAYER_GEOM_COMMAND, which commandIssued routes to doDrawLayer and its
    // dialog, whereas the toolbar draw-all button issues DRAW_ALL_COMMAND, which draws directly
    // through doDrawAll.
    m_drawAllMenuItem = addMenuItem(DRAW_LAYER_GEOM_COMMAND, "0532", m_layerMenu);
    m_drawLayerMenuItem = addMenuItem(DRAW_LAYER_IN_VIEWPORT_COMMAND, "0531", m_layerMenu);
    m_editLayerMenuItem = addMenuItem(EDIT_LAYER_COMMAND, "0530", m_layerMenu);

    m_addLayerMenuItem = addMenuItem(ADD_LAYER_COMMAND, "0001", m_layerMenu);

    // add the layer menu to the system
    addMenu(m_layerMenu);
  }

  /**
   * Unlike menus, toolbar items are appended, so the toolbar reads left to right in code order,
   * with separators between the groups.
   */
  private void generateToolBar()
  {
    ToolBar to = new ToolBar();

    // add the layers button (i.e., add layer button)
    m_addLayerButton = 
        addButtonToToolBar(
               ADD_LAYER_COMMAND, "1000", "0008", 
               true, NO_DISABLED_STATE, to);

    // separator here...
    to.addItem(new ToolBarSeparator());

    // draw layer
    m_drawLayerButton =
        addButtonToToolBar(
              DRAW_LAYER_IN_VIEWPORT_COMMAND, "1009", "0018",
              true, NO_DISABLED_STATE, to);
    // draw all
    m_drawAllButton =
        addButtonToToolBar(
               DRAW_ALL_COMMAND, "1010", 
               "0020", true, HAS_DISABLED_STATE, to);

    // separator here...
    to.addItem(new ToolBarSeparator());

    // zoom in
    m_zoomInButton = 
         addButtonToToolBar(
              ZOOM_IN_COMMAND, "1004", "0015", 
              true, NO_DISABLED_STATE, to);
    // zoom out
    m_zoomOutButton = 
         addButtonToToolBar(
              ZOOM_OUT_COMMAND, "1005", "0016",
              true, NO_DISABLED_STATE, to);
    // zoom reasonable
    m_zoomToReasonableButton = 
         addButtonToToolBar(
              ZOOM_REASONABLE_COMMAND, "1011", "0021",
              true, NO_DISABLED_STATE, to);
    m_zoomToRectButton = 
         addButtonToToolBar(
           ZOOM_RECTANGLE_COMMAND, "1006", "0017", 
           true, NO_DISABLED_STATE, to);

    // separator here...
    to.addItem(new ToolBarSeparator());

    // show aoi tiles button
    m_showAOITilesButton = 
         addToggleButtonToToolBar(
           SHOW_AOI_TILES_COMMAND, "1012", s_showAOITiles,
           true, NO_DISABLED_STATE, to);

    // show fixed tiles button
    m_showFixedTilesButton = 
         addToggleButtonToToolBar(
           SHOW_FIXED_TILES_COMMAND, "1013", s_showFixedTiles, 
           true, NO_DISABLED_STATE, to);

    // separator here...
    to.addItem(new ToolBarSeparator());

    // query rectangle
    m_queryRectButton = addButtonToToolBar(
                  QUERY_RECTANGLE_COMMAND, "1002", "0019", 
                  true, NO_DISABLED_STATE, to);

    // separator here...
    to.addItem(new ToolBarSeparator());

    // stop button
    m_stopButton = 
         addButtonToToolBar(
           STOP_COMMAND, "1015", "0022", 
           true, HAS_DISABLED_STATE, to);
    // The stop button stays disabled except during draws, when
    // setEnabledMenusButtonsAndChoicesForDraw(false) turns it on.
    m_stopButton.setEnabled(false);

    to.addItem(new ToolBarSeparator());

    // Hands the finished toolbar to the base component; the buttons keep their references in
    // fields for later enabling.
    addToolBar(to);
  }

   /**
   * Set the mouse cursor for the toolbar  
   */     
   public void setToolbarCursor(int nCursorType)
   { 
      // The stop button's parent is the toolbar container, so this sets the cursor over the whole
      // toolbar; it requires generateToolBar to have run.
      Cursor curs = Cursor.getPredefinedCursor(nCursorType);
      
      m_stopButton.getParent().setCursor(curs); 
   }

   /**
   * Set the mouse cursor for the help menu 
   */     
   public void setHelpMenuCursor(int nCursorType)
   { 
      Cursor curs = Cursor.getPredefinedCursor(nCursorType);      

      // Same as setToolbarCursor, but for the container's help menu.
      getContainer().getHelpMenu().setCursor(curs);
   }

  //==================================================================
  // Method: addButtonToToolBar
  // Creates an image set and a command toolbar button.
  // Adds the button to the toolbar.
  //==================================================================
  private ToolBarCommandButton addButtonToToolBar(
             int id, String image, String txt, 
             boolean hasDisabled, boolean hasCommand, ToolBar toolBar)
  {
    // The image resource key selects a strip; the text key is resolved here through SdoaMessage,
    // unlike addToggleButtonToToolBar, which takes finished text.
    ImageSet set = getImageSet(image, hasDisabled);
    ToolBarCommandButton button = new ToolBarCommandButton(id, set);

    button.setHelpText(SdoaMessage.getMessage(txt));
    toolBar.addItem(button);

    // A command listener is registered for the id only when hasCommand is true; the menu item
    // helpers register their ids unconditionally, so an id shared with a menu item reaches
    // commandIssued either way.
    if (hasCommand)
      addCommandListener(this, id);
    return button;
  }

  //
  //==================================================================
  // Method: getImageSet
  // Returns imageset, given a name of an image and if it
  // has disabled state.
  //==================================================================
  protected ImageSet getImageSet(String imageResource, boolean hasDisabled)
  {
    Image im = SdoaImage.getImage(imageResource);

    // The strip is cut into 17 images when hasDisabled is true and into 16 otherwise.
    int numStates = (hasDisabled ? 17 : 16);

    return new ImageStrip(im, numStates);
  }

  //==================================================================
  // Method: addToggleButtonToToolBar
  // Creates an image set and a toggle toolbar button.
  // Adds the button to the toolbar.
  //==================================================================
  private ToolBarCommandToggleButton addToggleButtonToToolBar(
                     int id, String image, String txt, 
                     boolean hasDisabled, 
                     boolean initialState, ToolBar toolBar)
  {
    // The toggle button gets no command listener here; SHOW_AOI_TILES_COMMAND and
    // SHOW_FIXED_TILES_COMMAND are registered by their checkbox menu items.
    ImageSet set = getImageSet(image, hasDisabled);
    ToolBarCommandToggleButton button = 
      new ToolBarCommandToggleButton(id, set);

    // Both callers pass NO_DISABLED_STATE (false) in this position, so the toggles start released,
    // matching their unchecked menu items.
    button.setState(initialState);
    // txt is used as the help text directly, so callers pass already-resolved messages such as
    // s_showAOITiles.
    button.setHelpText(txt);
    toolBar.addItem(button);

    return button;
  }

  //==================================================================
  // Method: addMenuItem
  // Created and adds a command menu item to a menu
  //==================================================================
  private MenuCommandItem addMenuItem(int id, String resourceKey, 
                        LWMenu menu)
  {
    String name = SdoaMessage.getMessage(resourceKey);
    MenuCommandItem mi = new MenuCommandItem(id, name);
    // Index 0 puts each new item at the top of the menu, which reverses the order in which the add
    // methods call this.
    menu.getSubMenu().add(mi, 0);

    // Every menu item routes its id to commandIssued on this component.
    addCommandListener(this, id);

    return mi;
  }

  //==================================================================
  // Method: addCheckBoxMenuItem
  // Creates and adds a checkbox menu item to the menu.
  //==================================================================
  private CheckboxMenuCommandItem addCheckBoxMenuItem(int commandId, 
                          String resourceKey, boolean state,
                          LWMenu menu)
  {
    String name = SdoaMessage.getMessage(resourceKey);
    CheckboxMenuCommandItem mi = new CheckboxMenuCommandItem(commandId, name);
    // The initial check state is set before insertion; for tile items it must agree with the
    // matching toggle button's initialState.
    mi.setState(state);
    menu.getSubMenu().add(mi, 0);

    addCommandListener(this, commandId);

    return mi;
  }

  //=========================================================================
  // Method: commandIssued
  // For each menu/button command...
  //=========================================================================
  public void commandIssued(CommandEvent e)
  {
    // Dispatches on the command id; ids without a case are ignored. Any throwable from a handler,
    // including exceptions deliberately thrown by handlers such as doStop or doCreateIndex, is
    // caught and shown in an exception box.
    try
    {

      switch(e.getCommandId())
      {
        case ADD_LAYER_COMMAND:
          doAddLayer();
          break;

        case REMOVE_LAYER_COMMAND:
          doRemoveLayer();
          break;
        
        case REMOVE_ALL_LAYERS_COMMAND:
          doRemoveAllLayers();
          break;
        
        case REMOVE_QUERY_COMMAND:
          doRemoveQuery();
          break;
        
        case REMOVE_ALL_QUERIES_COMMAND:
          doRemoveAllQueries();
          break;

        case EDIT_LAYER_COMMAND:
          doEditLayer();
          break;
        
        case DRAW_LAYER_GEOM_COMMAND:
          doDrawLayer();
          break;
        
        case DRAW_ALL_COMMAND:
          doDrawAll();
          break;
        
        case ZOOM_IN_COMMAND:
          doZoomIn();
          break;
        
        case ZOOM_OUT_COMMAND:
          doZoomOut();
          break;
        
        case DRAWN_NO_WARN_COMMAND:
          doDrawNoWarn();
          break;
        
        case SHOW_POSITION_COMMAND:
          doShowPosition();
          break;
    
        case SHOW_TOOL_TIPS_COMMAND:
          doShowToolTips();
          break;
        
        case QUERY_CIRCLE_COMMAND:
          doQueryCircle();
          break;
        
        case QUERY_POLYGON_COMMAND:
          doQueryPolygon();
          break;
        
        case QUERY_RECTANGLE_COMMAND:
          doQueryRectangle();
          break;
        
        case QUERY_GEOMETRY_COMMAND:
          doQueryGeometry();
          break;
        
        case ZOOM_RECTANGLE_COMMAND:
          doZoomRectangle();
          break;
        
        case ZOOM_COORDINATE_COMMAND:
          doZoomCoordinate();
          break;
        
        case ZOOM_EXTENT_COMMAND:
          doZoomExtent();
          break;
        
        case ZOOM_REASONABLE_COMMAND:
          doZoomReasonable();
          break;
        
        case ZOOM_GEOMETRY_COMMAND:
          doZoomGeometry();
          break;
        
        case CONNECT_COMMAND:
          doConnect();
          break;
        
        case DISCONNECT_COMMAND:
          doDisconnect();
          break;
        
        case CHANGE_CONNECTION_COMMAND:
          doChangeConnection();
          break;
        
        case SHOW_AOI_TILES_COMMAND:
          // The tile command comes both from the toggle button and from the checkbox item;
          // comparing the source with the button tells syncTileButtonStates which control holds
          // the new state.
          doShowAOITiles(e.getCommandItem() == m_showAOITilesButton);
          break;
        
        case SHOW_FIXED_TILES_COMMAND:
          doShowFixedTiles(e.getCommandItem() == m_showFixedTilesButton);
          break;
       
        case CREATE_INDEX_COMMAND:
          doCreateIndex();
          break;
        
        case MODIFY_INDEX_COMMAND:
          doModifyIndex();
          break;
        
        case DROP_INDEX_COMMAND:
          doDropIndex();
          break;
        
        case STOP_COMMAND:
          doStop();
          break;
        
        case DRAW_LAYER_IN_VIEWPORT_COMMAND:
          doDrawLayerInViewport();
          break;
        
        case ANALYZE_INDEX_COMMAND:
          doAnalyzeIndex();
          break;
        
        case QUERY_POINT_COMMAND:
          doQueryPoint();
          break;
          
        case CLEAR_DISPLAY_COMMAND:
          doClearDisplay();
          break;
          
      }
    }
    catch (Throwable t)
    {
      // Display all messages
      SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), t);
    }
  }

  //==================================================================
  // Method: doAddLayer
  //==================================================================
  public void doAddLayer()
  {
    // The menu and toolbar path, which passes true as the drawLayerOnFailure argument of the
    // dialog.
    doAddLayer(true);
  }

  //==================================================================
  // Method: doAddLayer
  //==================================================================
  public void doAddLayer(boolean drawLayerOnFailure)
  {
      // Needs m_layersTree and m_display, so it must not run before initClient has finished.
      // drawLayerOnFailure is handed unchanged to the add-layer dialog.
      SdoaAddLayerDialog addDialog = 
            new SdoaAddLayerDialog((BufferedFrame)getContainer().getFrame(), 
                      SdoaMessage.getMessage("0006"), 
                      m_layersTree, m_display, this,
                      drawLayerOnFailure);
      addDialog.show();
  }

  public void enableAddLayer(boolean enable)
  {
    // Keeps the menu item and the toolbar button for add layer in the same enabled state.
    m_addLayerMenuItem.setEnabled(enable);
    m_addLayerButton.setEnabled(enable);
  }

  //==================================================================
  // Method: doRemoveLayer
  //==================================================================
  private void doRemoveLayer()
  {
      // The dialog works on m_display to remove the chosen layer.
      SdoaRemoveLayerDialog remDialog = 
            new SdoaRemoveLayerDialog((BufferedFrame)getContainer().getFrame(),
                    m_display);
      remDialog.show();
  }


  //==================================================================
  // Method: doRemoveAllLayers
  //==================================================================
  private void doRemoveAllLayers()
  {
    String msg = SdoaMessage.getMessage("1000");

    // The layers are removed only after the user confirms; a no answer changes nothing.
    if (SdoxUtil.callYesNoAlert(getContainer().getFrame(), msg))
    {
      m_display.removeAll();
    }
  }

  private void doZoomGeometry()
  {
    // Like the other zoom handlers, this leaves the viewport work to the canvas, which then
    // reports back through viewportChanged.
    m_canvas.zoomToGeometry(m_display);
  }

  //==================================================================
  // Method: doQueryRectangle
  //==================================================================
  private void doQueryRectangle()
  {
    // The query handlers all pass m_showPosition so the canvas follows the current show-position
    // setting.
    m_canvas.queryRectangle(m_display, m_showPosition);
  }

  //==================================================================
  // Method: doQueryCircle
  //==================================================================
  private void doQueryCircle()
  {
    m_canvas.queryCircle(m_display, m_showPosition);
  }

  //==================================================================
  // Method: doQueryPolygon
  //==================================================================
  private void doQueryPolygon()
  {
    m_canvas.queryPolygon(m_display, m_showPosition);
  }

  //==============================================================
  // Method: doQueryPoint
  //==============================================================
  private void doQueryPoint()
  {
    m_canvas.queryPoint(m_display, m_showPosition);
  }

  //==================================================================
  // Method: doQueryGeometry
  //==================================================================
  private void doQueryGeometry()
  {
    // The last argument is true unless draw-no-warn is checked; doDrawLayer, doDrawLayerInViewport
    // and doDrawAll pass the same flag.
    SdoaGeometryQueryDialog qd;

    // Query Fixed Geometry
    qd = new SdoaGeometryQueryDialog((BufferedFrame)getContainer().getFrame(), 
                   SdoaMessage.getMessage("0545"), m_display,
                   m_canvas, 
                   !m_drawNoWarnMenuItem.getState());
    qd.show();
  }

  //==================================================================
  // Method: doConnect
  //==================================================================
  private void doConnect()
    throws BadParameterException, InitException
  {
      
  }

  private void doDisconnect()
  {
  }

  //==================================================================
  // Method: doChangeConnection
  //==================================================================
  private void doChangeConnection()
  {
    //
    // start from the credentials of the current connection, with the
    // service reduced to host:port:sid
    //
    VxxTargetCredentials[] newCredentials = new VxxTargetCredentials[1];
    // Starts from the current connection's credentials, wrapped in a one-element array for the
    // dialog, which gets both the array and its single element.
    newCredentials[0] = m_client.getCredentials();
    // Shortens the service to host:port:sid with getServiceName(String); a null service stays
    // null.
    newCredentials[0].service = getServiceName(newCredentials[0].service);

    VtaDbConnectDialog dlg = 
      new VtaDbConnectDialog((BufferedFrame)m_webApplication.getFrame(), 
          m_webApplication, m_client, newCredentials, newCredentials[0]);
    // The dialog may change the service, and it gets the OEM key from getOEMKey.
    dlg.allowModifyService();
    dlg.setOEMKey(getOEMKey());
    // The old target name is set only when a session already exists, since it is read from the
    // client's login info.
    if (m_client.getSession() != null)
    {
      dlg.setOldTargetName(m_client.getLoginInfo().getServiceName());
    }

    // Runs the logon from the dialog; the result is not examined here, and reconnectInitialize is
    // a separate public entry.
    dlg.doLogon();

  }

  //==============================================================
  // Method: doCreateIndex
  //==============================================================
  private void doCreateIndex()
  {
    // Uses the display's current layer without a null check, so the command depends on
    // enableMenusAndButtons disabling create index when there is no layer.
    SdoaLayerInfo currLayer = m_display.getCurrentLayer();

    // This check runs before any index object is built.
    currLayer.validCreateIndex();

    try
    {
      VtosIndex index = 
             new VtosIndex(currLayer.getSession(), getObjectServer(), 
                           true, currLayer.getSchema(), currLayer.getTable());
      // The shared event adapter makes objectCreated, objectModified and objectRemoved reload all
      // layers once the property sheet applies a change.
      index.addVtoAdminObjectListener(getVtoEventAdapter());
      getVtoPSManager().show(index);
    }
    catch(VtoCreationFailureException e)
    {
        // Rethrows the creation failure with the same reason as an SdoxCreationFailureException,
        // which commandIssued shows in an exception box.
        throw new SdoxCreationFailureException(e.reason);
    }
  }

  //==============================================================
  // Method: doAnalyzeIndex
  //==============================================================
  private void doAnalyzeIndex()
  {
    // The dialog is given the current layer and nothing else.
    SdoaAnalyzeIndexDialog dlg = 
        new SdoaAnalyzeIndexDialog((BufferedFrame)getContainer().getFrame(), 
                                   m_display.getCurrentLayer());
    dlg.show();
  }

  //==============================================================
  // Method: doModifyIndex
  //==============================================================
  private void doModifyIndex()
  {
    SdoaLayerInfo currLayer = m_display.getCurrentLayer();

    // Modify and drop both run validModifyIndex before working on the layer's existing index name.
    currLayer.validModifyIndex();

    try
    {
      VtosIndex index =
       new VtosIndex(currLayer.getIndexName(), currLayer.getSession(),
                     1, getObjectServer());
      index.addVtoAdminObjectListener(getVtoEventAdapter());
      getVtoPSManager().show(index);
    }
    catch(VtoCreationFailureException e)
    {
        throw new SdoxCreationFailureException(e.reason);
    }
  }

  //==============================================================
  // Method: doDropIndex
  //==============================================================
  private void doDropIndex()
  {
    SdoaLayerInfo currLayer = m_display.getCurrentLayer();

    // Uses the same check as modify index before the drop is offered.
    currLayer.validModifyIndex();

    String indexToDrop = currLayer.getIndexName();
    String msg = 
      SdoaMessage.getMessage("1023", new Object [] {indexToDrop});

    if (SdoxUtil.callYesNoAlert(getContainer().getFrame(), msg))
    {
      // drop the index
      currLayer.dropIndex();
      // Reloads every layer after the drop so that layer info, and through currentLayerChanged the
      // enabled actions, reflect the missing index.
      m_display.reloadAllLayers();
    }
  }

  //==================================================================
  // Method: doEditLayer
  //==================================================================
  private void doEditLayer()
  {
    // Also reached from the properties button through actionPerformed.
    new SdoaEditLayerDialog(
                (BufferedFrame)getContainer().getFrame(), 
                 m_display).show();
  }


  //==================================================================
  // Method: doDrawLayer
  //==================================================================
  private void doDrawLayer()
  {
    // Opens a dialog rather than drawing directly; the warning flag is true unless draw-no-warn is
    // checked.
    new SdoaDrawLayerDialog(
               (BufferedFrame)getContainer().getFrame(), m_display, 
                     !m_drawNoWarnMenuItem.getState()
               ).show();
  }
  //==================================================================
  // Method: doDrawLayerInViewport
  //==================================================================
  private void doDrawLayerInViewport()
  {
    // A default SdoaDrawingInfo draws the current layer in the current viewport, in contrast to
    // doDrawAll below.
    m_display.drawCurrentLayer(new SdoaDrawingInfo(), 
                               !m_drawNoWarnMenuItem.getState());
  }
  //==================================================================
  // Method: doDrawAll
  //==================================================================
  private void doDrawAll()
  {
    // Will draw the layer to full extents
    m_display.drawCurrentLayer(new SdoaDrawingInfo(true), 
                               !m_drawNoWarnMenuItem.getState());
  }

  //==================================================================
  // Method: doRemoveQuery
  //==================================================================
  private void doRemoveQuery()
  {
      new SdoaRemoveQueryDialog(
                   (BufferedFrame)getContainer().getFrame(), m_display).show();
  }


  //==================================================================
  // Method: doRemoveAllQueries
  //==================================================================
  private void doRemoveAllQueries()
  {
    // Confirms first; the wait cursor is restored in the finally block even if removing the
    // queries throws.
    String msg = SdoaMessage.getMessage("1004");

    if (SdoxUtil.callYesNoAlert(getContainer().getFrame(), msg))
    {
      try
      {
          // The cursor is set on this component via VtxWindowsUtil for the duration of the
          // removal.
          VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
          m_display.removeAllQueries();
      }
      finally
      {
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      }
    }
  }

  //==================================================================
  // Method: doZoomIn
  //==================================================================
  private void doZoomIn()
  {
    m_canvas.zoomIn(m_display);
  }

  //==================================================================
  // Method: doZoomOut
  //==================================================================
  private void doZoomOut()
  {
    m_canvas.zoomOut(m_display);
  }

  //==================================================================
  // Method: doZoomRectangle
  //==================================================================
  private void doZoomRectangle()
  {
    // Interactive zoom; m_showPosition is passed so the canvas shows or hides the pointer position
    // while the rectangle is drawn.
    m_canvas.zoomToRectangle(m_display, m_showPosition);
  }

  //==================================================================
  // Method: doZoomCoordinate
  //==================================================================
  private void doZoomCoordinate()
  {
    SdoxUtil.displayErrorBox("Zoom to Coordinate not yet implemented");
  }

  //==================================================================
  // Method: doZoomExtent
  //==================================================================
  private void doZoomExtent()
  {
    m_canvas.zoomToExtent(m_display);
  }

  //==================================================================
  // Method: doClearDisplay
  //==================================================================
  private void doClearDisplay()
  {
    String msg = SdoaMessage.getMessage("1015");

    // Clearing is done by reloading all layers after confirmation; loaded layers are not removed.
    if (SdoxUtil.callYesNoAlert(m_webApplication.getFrame(), msg))
    {
        m_display.reloadAllLayers();
    }
  }

  //==================================================================
  // Method: doZoomReasonable
  //==================================================================
  private void doZoomReasonable()
  {
    // Enabled only when canDoTiles holds in enableMenusAndButtons.
    m_canvas.zoomToReasonable(m_display, m_showPosition);
  }

  //==================================================================
  // Method: syncTileButtonStates
  //==================================================================
  private boolean syncTileButtonStates(boolean syncButton, 
                          CheckboxMenuCommandItem menu,
                          ToolBarCommandToggleButton button,
                          String offMsg, String onMsg)
  {
    // Copies the state of one control to the other and returns it. With syncButton true the toggle
    // button is the source, otherwise the checkbox item. Example: clicking the AOI toggle on gives
    // state true, checks the menu item and sets the help text to onMsg, the hide text.
    boolean state;

    if (syncButton)
    {
        state = button.getState();
        menu.setState(state);
    } else 
    {
        state = menu.getState();
        button.setState(state);
    }

    // Callers pass the show message as offMsg and the hide message as onMsg, so the help text
    // names the action that a further click would take.
    button.setHelpText((state) ? onMsg : offMsg);

    return state;
  }

  //==================================================================
  // Method: turnOffTiles
  //==================================================================
  private void turnOffTiles(CheckboxMenuCommandItem menu, 
                            ToolBarCommandToggleButton button, String help)
  {
    // Unchecks the menu item and releases the button without sending a command; used when the
    // display itself removed the tiles.
    menu.setState(false);

    button.setState(false);

    button.setHelpText(help);
  }

  //==================================================================
  // Method: doShowTiles
  //==================================================================
  private void doShowTiles(boolean on, short tileType)
  {
    try
    {
      // Adds and draws, or removes, tiles of the given type on the display; the finally block
      // restores the default cursor even if the display throws.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      if (on)
        m_display.addAndDrawTiles(tileType);
      else
        m_display.removeTiles(tileType);
    }
    finally
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }

  //==================================================================
  // Method: doShowAOITiles
  //==================================================================
  private void doShowAOITiles(boolean button)
  {
    boolean on;

    // Syncs both controls first, then draws or removes tiles to match the resulting state.
    on = syncTileButtonStates(button, m_showAOITilesMenuItem,
                              m_showAOITilesButton, 
                              s_showAOITiles, s_hideAOITiles);
    // tile type 2: AOI tiles
    doShowTiles(on, (short) 2);

  }

  //==================================================================
  // Method: doShowFixedTiles
  //==================================================================
  private void doShowFixedTiles(boolean button)
  {
    boolean on;

    // Fixed tiles use the same sync-then-draw sequence with tile type 0.
    on = syncTileButtonStates(button, 
            m_showFixedTilesMenuItem, m_showFixedTilesButton,
            s_showFixedTiles, s_hideFixedTiles);
    // tile type 0: fixed tiles
    doShowTiles(on, (short) 0);

  }

  //==================================================================
  // Method: doDrawNoWarn
  //==================================================================
  private void doDrawNoWarn()
  {
    // Broadcasts the draw-no-warn checkbox state to every display options listener; before any
    // listener is registered the manager is null and nothing happens.
    if (m_displayManager != null)
    {
      Enumeration e = m_displayManager.getListeners();
      if (e != null)
      {
        boolean state = m_drawNoWarnMenuItem.getState();
        while (e.hasMoreElements())
        {
          SdoaDisplayOptionsListener listener = 
                (SdoaDisplayOptionsListener)e.nextElement();
          listener.drawNoWarnChanged(state);
        }
      }
    }
  }

  //==================================================================
  // Method: doShowPosition
  //==================================================================
  private void doShowPosition()
  {
    // Only caches the flag; it takes effect at the next interactive query or zoom.
    m_showPosition = m_showPositionMenuItem.getState();
  }

  //==================================================================
  // Method: doShowToolTips
  //==================================================================
  private void doShowToolTips()
  {
    // Shows or hides the tooltip area by adding it to or removing it from the North region of this
    // container.
    if (m_showToolTipsMenuItem.getState())
      add("North", m_tooltipScrollBox);
    else
      remove(m_tooltipScrollBox);

    // Re-lays out the container so the center and south areas take up or give back the space.
    validate();
  }

  //==================================================================
  // Method: doStop
  //==================================================================
  private void doStop()
  {
    // Stops a running draw by calling actionPerformed on every registered stop listener with an
    // ActionEvent whose source is this component.
    if (!m_stopListeners.isEmpty())
    {
      // Only the first stop request of a draw notifies the listeners; later ones are ignored until
      // startListeningForCancel clears the flag.
      if (!m_stopRecieved)
      {
        // just in case it isn't already wait cursor - let's make sure
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        m_stopRecieved = true;
        Enumeration e = m_stopListeners.elements();
        while(e.hasMoreElements())
        {
          ActionListener l = (ActionListener)e.nextElement();
          l.actionPerformed(new ActionEvent(this, 0, ""));
        }
      }
    }
    else
    {
      // A stop with no draw running throws; from the stop button commandIssued displays it, while
      // the ESC path in keyPressed has no catch.
      throw new SdoxInternalException("6052");
    }
  }

  //==================================================================
  // Method: initializeContents
  //==================================================================
  private void initializeContents()
  {
    // Creates the legend, canvas and display, wires their listeners, and lays out the tooltip area
    // (North), drawing area (Center) and a two-column south row with the legend and layer panels.
    LWContainer legendPanel;
    LWContainer southArea;

    m_legendDataSource = new SdoaLegendTableDataSource();
    m_legendTable = new SdoaLegendTable(m_legendDataSource);

    // Create the canvas and set the frame
    m_canvas = new SdoaDrawingCanvas(m_webApplication.getFrame(), this);
    // This component listens to the canvas for resizes; componentResized defers them during draws.
    m_canvas.addComponentListener(this);
    // Set an application context for modal dialogs
    m_canvas.setTopComponent(this);
    // The canvas receives draw-on-zoom and draw-no-warn changes, which initClient pushes right
    // after this method returns.
    addDisplayOptionsListener(m_canvas);

    // m_display must exist before getDrawingArea and getLayerPanel run, since both use it.
    m_display = new SdoaDisplay(m_canvas, m_legendTable, m_legendDataSource);
    m_display.addDisplayListener(this);
    m_display.addDisplayListener(m_canvas);

    setLayout(new BorderLayout(5,5));
    setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

    // Tooltip window
    m_tooltipWindow = new LWTextArea();
    m_tooltipWindow.setRows(TOOLTIP_NUM_ROWS);
    m_tooltipWindow.setTextWrapper(WordWrapper.getTextWrapper());
    m_tooltipWindow.setEditable(false);
    m_tooltipScrollBox = new ScrollBox(m_tooltipWindow, 2, 0);

    // Add it to the top of this window
    add("North", m_tooltipScrollBox);

    // getDrawingArea also creates the label canvas and adds it as a display listener.
    add("Center", getDrawingArea());

    // One row and two equal columns, with 5-pixel gaps, for the legend and layer panels.
    southArea = new LWContainer(new GridLayout(1, 2, 5, 5));
    legendPanel = getLegendPanel();
    southArea.add(legendPanel);
    southArea.add(getLayerPanel());

    add("South", southArea);

    // Viewport and user-notification events from the canvas arrive in viewportChanged,
    // statusChanged and tooltipNeeded.
    m_canvas.addViewportListener(this);
    m_canvas.addNotifyUserListener(this);
  }

  //==================================================================
  // method addDisplayOptionsListener
  //==================================================================
  public void addDisplayOptionsListener(SdoaDisplayOptionsListener l)
  {
    // Creates the listener manager on first use, so listeners can be added before any broadcast.
    if (m_displayManager == null)
      m_displayManager = new ListenerManager();
    m_displayManager.addListener(l);
  }

  public void removeDisplayOptionsListener(SdoaDisplayOptionsListener l)
  {
    // Removing with no manager yet is a no-op.
    if (m_displayManager != null)
      m_displayManager.removeListener(l);
  }

  //==================================================================
  // Method: getDrawingArea
  //==================================================================
  private LWContainer getDrawingArea()
  {
    // The label canvas wraps the drawing canvas, is linked back to it, and also listens to display
    // changes.
    m_labelCanvas = 
      new SdoaLabelCanvas(m_canvas, m_webApplication.getFrame(), m_display);

    m_canvas.setLabelCanvas(m_labelCanvas);

    // Adds a third display listener alongside this component and the drawing canvas.
    m_display.addDisplayListener(m_labelCanvas);

    m_cardLayout = new CardLayout(0, 0);
    m_cardContainer = new LWContainer(m_cardLayout);

    LWContainer drawingCard = new LWContainer(new BorderLayout(0, 0));

    drawingCard.setBorderPainter(
      UIManager.createGroupBoxPainter(
                  new FixedBorderPainter(0, 0, 0, 0),
                  SdoaMessage.getMessage("0038")));

    drawingCard.add(BorderLayout.CENTER, m_labelCanvas);
    m_cardContainer.add(DRAWING_CARD, drawingCard);

    Image logoPic = SdoaImage.getImage("1001");
  
    ImageCanvas logoCard = new ImageCanvas(logoPic); 
    logoCard.setInteriorAlignmentX(0.5f);
    logoCard.setInteriorAlignmentY(0.5f);

    m_cardContainer.add(LOGO_CARD, logoCard);
    // Without this explicit show the CardLayout would display the drawing card, since it was added
    // first; the logo is shown until a layer becomes current.
    m_cardLayout.show(m_cardContainer, LOGO_CARD);

    return m_cardContainer;
  }

  //==================================================================
  // Method: getLegendPanel
  //==================================================================
  private LWContainer getLegendPanel()
  {
    // The legend table sits in a TableScrollBox wrapped in FrozenSizeComponent, placed at the top
    // of a titled group box.
    LWContainer panel = new LWContainer(new BorderLayout(5, 5));

    panel.setBorderPainter(UIManager.createGroupBoxPainter(
                        new FixedBorderPainter(10, 10, 10, 10),
                        SdoaMessage.getMessage("0067")));
  
    // Put the legend into a fixed-size scroll box
    TableScrollBox sb = 
    new TableScrollBox((Component)m_legendTable, 0, 0);
    panel.add(new FrozenSizeComponent(sb),
                      BorderLayout.NORTH);
    return panel;
  }

  //==================================================================
  // Method: getLayerPanel
  //==================================================================
  private LWContainer getLayerPanel()
  {
    // A titled box with a two-by-two grid on top and the draw-on-zoom checkbox below.
    LWContainer panel = new LWContainer(new BorderLayout(5, 5));

    panel.setBorderPainter(UIManager.createGroupBoxPainter(
                        new FixedBorderPainter(10, 10, 10, 10),
                        SdoaMessage.getMessage("0071")));

    // Grid cells fill row by row: label and an empty placeholder in the first row, the layer
    // choice and the properties button in the second.
    LWContainer northPanel = new LWContainer(new GridLayout(2, 2, 5, 5));
    northPanel.add(new LWLabel(SdoaMessage.getMessage("0068")));
    northPanel.add(new LWContainer());  // placeholder

    northPanel.add(m_display.getLayerChoice());

    m_propertiesButton = new LWButton(SdoaMessage.getMessage("0070"));
    // This component is the button's only action listener, which is why actionPerformed always
    // opens the edit-layer dialog.
    m_propertiesButton.addActionListener(this);
    northPanel.add(m_propertiesButton);

    panel.add(BorderLayout.NORTH, northPanel);

    m_drawOnZoomCheck = 
      new LWCheckbox(SdoaMessage.getMessage("0069"));
    // Starts checked; itemStateChanged broadcasts each change to the display options listeners.
    m_drawOnZoomCheck.setState(true);

    panel.add(BorderLayout.SOUTH, m_drawOnZoomCheck);

    m_drawOnZoomCheck.addItemListener(this);

    return panel;
  }

  //==============================================================
  // Method: itemStateChanged
  //==============================================================
  public void itemStateChanged(ItemEvent e)
  {
    // Broadcasts the draw-on-zoom checkbox state to every display options listener. The event is
    // not read, so initClient can call this with null, and throwables are shown in an exception
    // box.
    try
    {
      if (m_displayManager != null)
      {
        Enumeration emum = m_displayManager.getListeners();
        if (emum != null)
        {
          boolean state = m_drawOnZoomCheck.getState();
          while(emum.hasMoreElements())
          {
            SdoaDisplayOptionsListener listener = 
                 (SdoaDisplayOptionsListener)emum.nextElement();
            listener.drawOnZoomChanged(state);
          }
        }
      }
    }
    catch (Throwable t)
    {
      // Display all messages
      SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), t);
    }
  }

  /**
   * Registered only during a draw by startListeningForCancel, so ESC reaches doStop only while
   * stop listeners exist.
   */
  public void keyPressed(KeyEvent e)
  {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
    {
      doStop();
    }
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
  }

  //==================================================================
  // Method: setEnabled
  //==================================================================
  private void setEnabled(ToolBarCommandToggleButton tb, 
                      boolean enabled, String disableHelp)
  {
    // Disabling a toggle also releases it and resets its help text; enabling leaves its state and
    // text as they were.
    tb.setEnabled(enabled);
    if (!enabled)
    {
      tb.setState(false);
      tb.setHelpText(disableHelp);
    }
  }

  //==============================================================
  // Method: getLayerType
  //==============================================================
  private int getLayerType(SdoaLayerInfo currLayer)
  {
    // Maps the current layer's index type to a CURRENT_LAYER value; a null layer gives
    // CURRENT_LAYER_NONE.
    int type = CURRENT_LAYER_NONE;
    if (currLayer != null)
    {
      switch(currLayer.getIndexType())
      {
        case -1:  // no index
          type = CURRENT_LAYER_NOT_INDEXED;
          break;
  
        case 0:   // fixed index
          type = CURRENT_LAYER_FIXED_INDEX;
          break;
  
        case 1:   // hybrid index
          type = CURRENT_LAYER_HYBRID_INDEX;
          break;

        case 2:   // R-tree index
          type = CURRENT_LAYER_RTREE_INDEX;
          break;
  
        default:
          // Any index type other than -1, 0, 1 or 2 throws an internal exception.
          throw new SdoxInternalException("6025");
      }
    }

    return type;
  }

  //==============================================================
  // Method: setEnabled
  //==============================================================
  private void setEnabled(CheckboxMenuCommandItem mi, boolean enabled)
  {
    // A disabled checkbox item is also unchecked, so a tile option never stays checked on a layer
    // that cannot show tiles.
    mi.setEnabled(enabled);
    if (!enabled)
    {
      mi.setState(false);
    }
  }

  //==============================================================
  // Method: enableMenusAndButtons
  //==============================================================
  public void enableMenusAndButtons()
  {
    // Recomputes the enabled actions from the display's current layer, as stopListeningForCancel
    // needs after a draw.
    enableMenusAndButtons(getLayerType(m_display.getCurrentLayer()));
  }

  //==============================================================
  // Method: enableMenusAndButtons
  //==============================================================
  public void enableMenusAndButtons(int layerType)
  {
    // layer actions
    boolean hasLayer    = (layerType != CURRENT_LAYER_NONE);
    // default to pre9i
    boolean isPre9i     = true;
    boolean isGeodetic  = false;

    // check to determine whether or not the current layer (if any defined)
    // is a pre9i based layer
    if (hasLayer)
    {
      // The pre9i and geodetic tests are only meaningful with a layer; with no layer the pre9i
      // default of true keeps isGeodetic false.
      isPre9i = testPre9i();
    }

    // check to determine whether or not the current layer (if any defined)
    // is a geodetic based layer
    if (!isPre9i)
    {
      // Geodetic is tested only for non-pre9i layers, so a pre9i layer is always treated as
      // non-geodetic.
      isGeodetic = testGeodetic();
    }

    // Every index type counts as having an index. For example, an R-tree layer gives hasIndex true
    // and canDoTiles false, so queries and zoom-to-geometry are enabled while the tile options and
    // zoom reasonable are disabled and unchecked.
    boolean hasIndex    = (CURRENT_LAYER_FIXED_INDEX == layerType) ||
                          (CURRENT_LAYER_RTREE_INDEX == layerType) ||
                          (CURRENT_LAYER_HYBRID_INDEX== layerType);

    boolean canDoTiles  = hasIndex && (CURRENT_LAYER_RTREE_INDEX != layerType);
    boolean hasHybrid   = (CURRENT_LAYER_HYBRID_INDEX == layerType);
    // Zoom out is enabled only when a layer is shown and the canvas is not at full extents;
    // viewportChanged keeps this current as the view changes.
    boolean notFulLExt  = (hasLayer && !m_canvas.displayingFullExtents());

    m_zoomInMenuItem.setEnabled(hasLayer);
    m_zoomInButton.setEnabled(hasLayer);

    m_zoomOutMenuItem.setEnabled(notFulLExt);
    m_zoomOutButton.setEnabled(notFulLExt);

    m_zoomToMenu.setEnabled(hasLayer);
    m_zoomToRectMenuItem.setEnabled(hasLayer);
    m_zoomToRectButton.setEnabled(hasLayer);
    m_zoomToExtentMenuItem.setEnabled(hasLayer);
    m_zoomToGeometryMenuItem.setEnabled(hasIndex);
    m_zoomToReasonableMenuItem.setEnabled(canDoTiles);
    m_zoomToReasonableButton.setEnabled(canDoTiles);

    // query
    m_queryMenu.setEnabled(hasIndex);
    // Rectangle and circle queries also need a non-geodetic layer; polygon, point and geometry
    // queries need only an index.
    m_queryRectMenuItem.setEnabled(hasIndex && !isGeodetic);
    m_queryRectButton.setEnabled(hasIndex && !isGeodetic);
    // if geodetic, can't do a query circle
    m_queryCircleMenuItem.setEnabled(hasIndex && !isGeodetic);

    m_queryPolygonMenuItem.setEnabled(hasIndex);
    m_queryPointMenuItem.setEnabled(hasIndex);
    m_queryGeometryMenuItem.setEnabled(hasIndex);

    // index
    m_createIndexMenuItem.setEnabled(hasLayer && !hasIndex);
    // Create and drop are exclusive: create needs a layer without an index, drop a layer with one.
    m_dropIndexMenuItem.setEnabled(hasLayer && hasIndex);
    m_editLayerMenuItem.setEnabled(hasLayer);
    m_propertiesButton.setEnabled(hasLayer);
    m_removeLayerMenuItem.setEnabled(hasLayer);
    m_removeAllLayersMenuItem.setEnabled(hasLayer);
    m_drawLayerMenuItem.setEnabled(hasIndex);
    m_drawLayerButton.setEnabled(hasIndex);
    m_drawAllMenuItem.setEnabled(hasLayer);
    m_drawAllButton.setEnabled(hasLayer);
    m_modifyIndexMenuItem.setEnabled(hasIndex); 

    // Tiles Support: only for indexes other than R-tree
    setEnabled(m_showAOITilesMenuItem, canDoTiles);
    // The toggle buttons follow the same rule as their menu items and get their show help text
    // back when disabled.
    setEnabled(m_showAOITilesButton, canDoTiles, s_showAOITiles);

    setEnabled(m_showFixedTilesMenuItem, canDoTiles);
    setEnabled(m_showFixedTilesButton, canDoTiles, s_showFixedTiles);
  }

  /**
   * Returns true when there is no display or no current layer; otherwise asks the layer.
   */
  private boolean testPre9i()
  {
    // default to pre9i... 
    boolean pre9i = true;
    if (null == m_display)
    {
      return pre9i;
    }

    SdoaLayerInfo info = m_display.getCurrentLayer();
    if (null == info)
    {
      return pre9i;
    }
    
    return info.isPre9i();
  }

  /**
   * Returns false when there is no display or no current layer; otherwise asks the layer.
   */
  private boolean testGeodetic()
  {
    // default to non-geodetic... 
    boolean geodetic = false;
    if (null == m_display)
    {
      return geodetic;
    }

    SdoaLayerInfo info = m_display.getCurrentLayer();
    if (null == info)
    {
      return geodetic;
    }
    
    return info.isGeodetic();
  }

  //==================================================================
  // Method: setEnabledMenusButtonsAndChoicesForDraw
  // disable and enable menus, buttons and choices based on whether
  // or not a draw is occurring.
  //==================================================================
  private void setEnabledMenusButtonsAndChoicesForDraw(boolean enable)
  {
    // Turns whole menus and the main buttons, choices, checkbox and scrollbars on or off together;
    // stop gets the opposite state. Enabling turns everything on, so callers follow it with
    // enableMenusAndButtons to disable what the current layer does not support.
    m_fileMenu.setEnabled(enable);
    m_viewMenu.setEnabled(enable);
    m_layerMenu.setEnabled(enable);
    m_indexMenu.setEnabled(enable);

    // buttons
    m_zoomInButton.setEnabled(enable);
    m_zoomOutButton.setEnabled(enable);
    m_zoomToRectButton.setEnabled(enable);
    m_zoomToReasonableButton.setEnabled(enable);
    m_queryRectButton.setEnabled(enable);
    m_propertiesButton.setEnabled(enable);

    m_drawLayerButton.setEnabled(enable);
    m_drawAllButton.setEnabled(enable);
    m_addLayerButton.setEnabled(enable);
    m_showAOITilesButton.setEnabled(enable);
    m_showFixedTilesButton.setEnabled(enable);
    m_display.setEnabledChoicesForDraw(enable);
    m_drawOnZoomCheck.setEnabled(enable);
    m_labelCanvas.setEnabledScrollbars(enable);
    m_labelCanvas.setEnabledScrollbars(enable);

    // Stop is usable exactly while the rest is disabled, that is, during a draw.
    m_stopButton.setEnabled(!enable);
  }

  //=========================================================
  // method: startListeningForCancel
  // to listen for someone cancelling a draw...
  //=========================================================
  public void startListeningForCancel(ActionListener l)
  {
    // Called by the code that starts a draw; l will be notified by doStop and is removed again in
    // stopListeningForCancel.
    m_stopListeners.addElement(l);

    // resize events arriving during a draw are deferred until it ends
    m_deferResize = true;
    m_deferredResizeEvent = null;

    // Each draw starts with a fresh stop flag, so its first stop request goes through.
    m_stopRecieved = false;

    // Disables the controls before the draw runs so no other command starts in the meantime.
    setEnabledMenusButtonsAndChoicesForDraw(false);

    // Focus is requested so key presses reach the application and the post key listener below sees
    // ESC.
    m_webApplication.requestFocus();

    // listen for the ESC key...
    m_webApplication.addPostKeyListener(this);
  }

  //=============================================================
  // Method: stopListeningForCancel
  //=============================================================
  public void stopListeningForCancel(ActionListener l)
  {
    // don't listen for the ESC anymore.
    m_webApplication.removePostKeyListener(this);

    // turn the buttons, menus, and choices back on
    setEnabledMenusButtonsAndChoicesForDraw(true);

    // check to see if any of them should be turned off
    enableMenusAndButtons();

    // the draw is over; stop notifying this listener
    m_stopListeners.removeElement(l); 

    // process the cached view port event
    if (m_viewportChangedEvent != null)
    {
      // Replayed only after enableMenusAndButtons, so the deferred event's full-extent state
      // decides the zoom-out controls last; the stop listener has already been removed, so
      // viewportChanged applies it instead of deferring it again.
      viewportChanged(m_viewportChangedEvent);
      m_viewportChangedEvent = null;
    }

    // Resizes are accepted again before the deferred one is replayed, otherwise componentResized
    // would just store it again.
    m_deferResize = false;
    if (m_deferredResizeEvent != null)
    {
      componentResized(m_deferredResizeEvent);
    }

    // Restores the cursor that doStop may have set to the wait cursor.
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
  }

  //=============================================================
  // Method: enableDisconnectDB
  //=============================================================
  public void enableDisconnectDB()
  {
    if (m_disconnectMenuItem != null)
    {
      m_disconnectMenuItem.setEnabled(true);
    }
  }

  //=============================================================
  // Method: disableDisconnectDB
  //=============================================================
  public void disableDisconnectDB()
  {
    if (m_disconnectMenuItem != null)
    {
      m_disconnectMenuItem.setEnabled(false);
    }
  }

  
  //-------------------------------------------------------------------------
  // Get a repository database connection
  //-------------------------------------------------------------------------
  private VdbIDLSession getRepositorySession()
  {
      VdbIDLSession session=null;
      try {
          VboDBServer vboServer = EMClient.getBackendVboDBServer();
          
          if(m_client==null || vboServer==null)
              return null;

          VxxOEMKey oemKey = m_client.getOEMKey();
          if(oemKey!=null)
          {
              session = new VdbIDLSession(vboServer.getRepositorySession(oemKey));
          }
      }
      catch(VxxInvalidOEMKeyException voike)
      {
          // Display all messages
          SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), voike);
      } 
      catch(Throwable thr)
      {
          SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), thr);
      }

      return session;
  }
  
  //==================================================================
  // Method: getObjectServer
  //==================================================================
  public VboDBServer getObjectServer()
  {
    // With an alternate login the client's object server replaces the cached one on every call.
    if (m_client != null && m_client.wasAlternateLogin())
    {
      m_vboServer = m_client.getObjectServer();
    }
    
    // When no server is cached (or the client returned none), one is created once and then reused.
    if (m_vboServer == null)
    {
      // There is no usable vbo server - create one and follow the fat/thin
      // rule depending on the relevant flag
      if (m_fatMode)
      {
        // Fat mode creates a local server; otherwise the backend server from EMClient is used.
        m_vboServer = new VboDBServerFat();
      }
      else
      {
        m_vboServer = EMClient.getBackendVboDBServer();
      }
    }
    
    return m_vboServer;
  }

  //==================================================================
  // Method: getDbSessionManager
  //==================================================================
  protected VtaDbSessionManager getDbSessionManager() 
  {
      // Built once and cached; later calls return the same manager.
      if (null != m_dbSessManager)
      {
          return m_dbSessManager;
      }

      // with an alternate login or a launch context, use the client's manager
      if ((m_client != null && m_client.wasAlternateLogin()) || (null != m_context))
      {
          m_dbSessManager = m_client.getDbSessionManager();
      }

      // Only when neither an alternate login nor a launch context supplied a manager does this
      // build one, with a fresh login frame, the object server and the VdvUser.
      if (null == m_dbSessManager)
      {
        // Note that VdvUser will be null for standalone apps.
        m_dbLoginFrame = new BufferedFrame();
        // getVdvUser may return null, for example after an alternate login or a failed lookup.
        m_dbSessManager = 
            new VtaDbSessionManager(getObjectServer(), getVdvUser(),
                                    this, m_dbLoginFrame, m_webApplication);
      }

      return m_dbSessManager;
  }

  private VdvUser getVdvUser()
  {
      // Looked up only without an alternate login. A failed lookup shows an exception box and
      // leaves the field null, so the next call tries again.
      if ((m_vdvUser == null) && ((!m_client.wasAlternateLogin())))
      {
        VxxOEMKey oemKey = m_client.getOEMKey();

        try
        {
            m_vdvUser = EMClient.getBackendUserManager().getUser(
                            oemKey, m_client.getSessionUsername());
        } catch (VdvNoSuchUserException nsue)
        {
            // Display all messages
            SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), nsue);
        } catch (VxxIllegalAccessException iae)
        {
            // Display all messages
            SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), iae);
        } catch (VxxInvalidOEMKeyException voike)
        {
            // Display all messages
            SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), voike);
        }
      }

      return m_vdvUser;
  }

  //==================================================================
  // Method: getOEMKey
  //==================================================================
  public VxxOEMKey getOEMKey()
  {
    // Serves VxxOEMKeySource by returning the client's key; doChangeConnection also hands it to
    // the connect dialog.
    return m_client.getOEMKey();
  }

  //==================================================================
  // Method: currentLayerChanged
  //==================================================================
  public void currentLayerChanged(SdoaDisplayStateChangedEvent e)
  {
    // Shows the logo card when no layer is current and then recomputes all enabled actions from
    // the new layer's index type.
    SdoaLayerInfo currLayer = e.getCurrentLayer();

    if (currLayer != null)
    {
      // The switch to the drawing card happens only when there was no previous layer; moving
      // between layers keeps the drawing card already showing.
      if (e.getOldLayerName() == null)
      {
        // switch from the logo to the drawing area
        m_cardLayout.show(m_cardContainer, DRAWING_CARD);
      }
    }
    else
    {
      // no layer: show the logo card
      m_cardLayout.show(m_cardContainer, LOGO_CARD);
    }
    
    // Change state of index type menu items and buttons
    enableMenusAndButtons(getLayerType(currLayer));
  }

  //==================================================================
  // Method: tilesRemoved
  //==================================================================
  public void tilesRemoved(SdoaDisplayStateChangedEvent e)
  {
    // Only tile type 0 has a case: its menu item and toggle are turned off. Removal of other tile
    // types leaves the controls untouched.
    switch(e.getTileType())
    {
      case 0:  // fixed tiles
        turnOffTiles(m_showFixedTilesMenuItem,
                m_showFixedTilesButton, s_showFixedTiles);
        break;
    }
  }

  //==================================================================
  // Method: displayStateChanged
  //==================================================================
  public void displayStateChanged(SdoaDisplayStateChangedEvent e)
  {
    // Both remove-query items follow the display's query state, so they are enabled exactly when
    // it reports queries.
    m_removeQueryMenuItem.setEnabled(e.getQueryState());
    m_removeAllQueriesMenuItem.setEnabled(e.getQueryState());
  }

  //==================================================================
  // Method: initializeDisplay
  //==================================================================
  public void initializeDisplay() throws LaunchPropertyException, 
                                         MissingPropertyException,
                                         MalformedPropertyException,
                                         ClassNotFoundException
  {
    // Loads the layer named in an SdoaLayerContext directly when a session exists; otherwise it
    // falls back to the add-layer dialog.
    Object context = m_webApplication.getLaunchContext();
    
    String layerName = null;
    
    if (context instanceof SdoaLayerContext) 
    {
      layerName = ((SdoaLayerContext)context).getLayerName();
    }
    
    VdbIDLSession session = m_client.getSession();
    
    // A null or empty layer name, or no session, leads to the dialog instead.
    if (session != null &&
        layerName != null && 
        layerName.length() != 0)
    {
      m_display.addLayer(layerName, 
                 m_client.getServiceName(), session, getObjectServer());
    }
    else
    {
      // Uses the no-argument form, so the dialog receives true as its drawLayerOnFailure argument.
      doAddLayer();
    }
  }

  //==================================================================
  // Method: actionPerformed
  //==================================================================
  public void actionPerformed(ActionEvent e)
  {
    try
    {
        // The only action source wired to this listener is the properties button, so the event is
        // not inspected; throwables are shown rather than propagated.
        doEditLayer();
    }
    catch (Throwable t)
    {
      // Display all messages
      SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), t);
    }
  }

  //==================================================================
  // Method: viewportChanged
  //==================================================================
  public void viewportChanged(SdoaViewportChangedEvent e)
  {
    // Outside a draw, zoom out follows whether the view is at full extents.
    if (m_stopListeners.isEmpty())
    {
      boolean fullExtent = e.getIsFullExtents();
      m_zoomOutMenuItem.setEnabled(!fullExtent);
      m_zoomOutButton.setEnabled(!fullExtent);
    }
    else
    {
      // save it up b/c we don't want zoom out ghosted while drawing
      m_viewportChangedEvent = e;
    }
  }

  //==================================================================
  // Method: statusChanged
  //==================================================================
  public void statusChanged(SdoaNotifyUserEvent e)
  {
    // Forwards canvas status text to the container's status area.
    getContainer().showStatus(e.getMessage());
  }

  public void tooltipNeeded(SdoaNotifyUserEvent e)
  {
    // Replaces the whole tooltip area text with the new message; nothing is appended.
    m_tooltipWindow.setText(e.getMessage());
  }

  //==================================================================
  // Method: componentResized
  //==================================================================
  public void componentResized(ComponentEvent e)
  {
    // During a draw only the latest resize is kept, and stopListeningForCancel replays it;
    // otherwise the canvas recalculates for the display at once.
    if (m_deferResize)
    {
      m_deferredResizeEvent = e;
    }
    else
    {
      try
      {
        // A failure while recalculating is shown in an exception box rather than thrown back into
        // the AWT event dispatch.
        m_canvas.wasResized(m_display);
      }
      catch (Throwable t)
      {
        // Display all messages
        SdoxUtil.displayExceptionBox(m_webApplication.getFrame(), t);
      }
    }
  }

  /**
   * @see java.awt.event.ComponentListener#componentMoved(ComponentEvent)
   */
  public void componentMoved(ComponentEvent e) { }
  /**
   * @see java.awt.event.ComponentListener#componentShown(ComponentEvent)
   */
  public void componentShown(ComponentEvent e) { }
  /**
   * @see java.awt.event.ComponentListener#componentHidden(ComponentEvent)
   */
  public void componentHidden(ComponentEvent e) { }

  /**
   * True while a draw has registered a stop listener.
   */
  public boolean listeningForStop()
  {
    if (!m_stopListeners.isEmpty())
    {
      return true;
    }

    return false;
  }

  //=============================================================
  // Method: getVtoPSManager
  //=============================================================
  public VtoPSManager getVtoPSManager()
  {
      // Created once, and given the shared event adapter so objects edited through it trigger the
      // layer reloads.
      if (m_psManager == null)
      {
        m_psManager = 
          new VtoPSManager((BufferedFrame)m_webApplication.getFrame(),
                           m_webApplication);
        m_psManager.setVtoAdminObjectEventAdapter(getVtoEventAdapter());
      }

      return m_psManager;
  }

  //=============================================================
  // Method: getVtoEventAdapter
  //=============================================================
  public VtoAdminObjectEventAdapter getVtoEventAdapter()
  {
      if (m_vtoEventAdapter == null)
      {
        // Created once with this component as its listener; doCreateIndex, doModifyIndex and
        // getVtoPSManager all share this one adapter.
        m_vtoEventAdapter = new VtoAdminObjectEventAdapter();
        m_vtoEventAdapter.addVtoAdminObjectListener(this);
      }

      return m_vtoEventAdapter;
  }

  //=============================================================
  // Method: objectCreated
  //=============================================================
  public void objectCreated(VtoAdminObjectEvent e)
  {
    // Any created, modified or removed admin object, such as an index, triggers a reload of every
    // layer.
    m_display.reloadAllLayers();
  }

  //=============================================================
  // Method: objectModified
  //=============================================================
  public void objectModified(VtoAdminObjectEvent e)
  {
    m_display.reloadAllLayers();
  }

  //=============================================================
  // Method: objectRemoved
  //=============================================================
  public void objectRemoved(VtoAdminObjectEvent e)
  {
    m_display.reloadAllLayers();
  }

  public EMClient getClientComponent()
  {
    return m_client;
  }

  public void removeNotify()
  {
    super.removeNotify();
  }

  /** Show dialog upon selection "About" menu item */
  protected void showAboutBox()
  {
    // The About dialog gets four lines: two message resources around the version string, and a
    // closing message.
    String[] lines = new String[4];
        // Popup the standard VTX About dialog box
      lines[0] = SdoaMessage.getMessage("0108");
      lines[1] = VtxAboutDialog.getVersion();
      lines[2] = SdoaMessage.getMessage("0110");
      lines[3] = SdoaMessage.getMessage("0111");

      VtxAboutDialog aboutDialog = 
        new VtxAboutDialog((BufferedFrame)m_webApplication.getFrame(), 
                                        lines,
                                        SdoaImage.getImage("1017"));
      aboutDialog.setTitle(SdoaMessage.getMessage("0023"));
  
      aboutDialog.runAlert();
  }

  protected String getApplicationName()
  {
    return SdoaMessage.getMessage("0023");
  }

  public void reconnectInitialize()
  {
    // remove layers from the map, reload the layer list and reset the title
    m_display.removeAll();
    // Runs after the layers are removed so the layer tree is refreshed before the title is rebuilt
    // from the new login info.
    m_layersTree.refreshData();
    setTitleWithLoginInfo();
  }

  /**
   * Returns a credential registry to use for obtaining credentials locally
   * @return CredentialRegistry an identity store to retrive 
   * target-credential-mapping
   */
  public CredentialRegistry getCredentialRegistry()
  {
    // Cached after the first non-null result; if the client returns null, the next call asks it
    // again.
    if (m_credentialRegistry != null)
    {
      return m_credentialRegistry;
    }

    // obtain the standalone credential store from the client
    m_credentialRegistry = m_client.getStandaloneStore();
    
    return m_credentialRegistry;
  }

  /**
   * Returns TRUE in case the application is running inside a browser
   */
  private boolean isRunningInBrowser()
  {
    return ClientRuntime.getDefault().isApplet();
  }
}
