/*
 * Builds and drives the main window of an outline management application: it looks up an
 * OutlinesVbo from the database server, reads the database version from it, then builds menus, a
 * toolbar, an outline list and a read-only SQL viewer placed side by side in a splitter. User
 * actions arrive through commandIssued, onDoubleClick and keyPressed. Most of them set a change
 * type on the shared OutlinesVbo, call updateDataSource and then refresh to reload the list.
 * initClient must run initobj before generateMenus and generateToolBar, because the m_version
 * value that initobj sets decides whether the edit and mark-unused controls exist at all. Failures
 * are traced and shown as alerts, and during startup they also mark the owning app as failed,
 * which stops the rest of the GUI from being built.
 */
package oracle.sysman.vt.outlineMgmt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.outline.OutlinesVbo;
import oracle.sysman.vbo.outline.OutlinesVboHelper;
import oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxWeightedGridLayout;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Application component class for the Outline Management application
 */
public class OutlineMgmtAppComponent extends BaseAppComponent 
implements CommandListener, OutlineMgmtListEmptyListener, VtaDbConnectDialogCallback, 
           DoubleClickListener, KeyListener {

    /**
     * Second message bundle, used for the generic error texts 2013, 2015 and 2007, alongside
     * OutlineMgmtApp.s_msgBundle, which holds the application's own texts.
     */
    private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle(
            "Vto");

    /**
     * Passed as the orientation flag when initClient builds the splitter. Because it is a
     * constant, the list and the SQL panel are always split the same way.
     */
    static final boolean isHorizontal = true;
    
    /** Reference to the Outlines Vbo */
    private OutlinesVbo m_outlinesVbo = null;
    
    /** Version of the connected database */
    private float m_version = 0;
    
    /** Reference to the VboDBServer */
    private VboDBServer m_vboDbServer = null;

    /** Database credential object */
    private VxxTargetCredentials m_credentials = null;

    /** Name of the outline to display on startup */
    private String m_objectName = null;

    /** List component containing the outlines */
    private OutlineMgmtList m_outlineList = null;

    /** Text area containing the outline SQL */
    private CodeEditor m_sqlEditor = null;

    /** Initialization level */
    private int m_initLevel = 1;

    /** Command adapter */
    private CommandAdapter m_commandAdapter = null;

    /** MouseHandler for context menus */
    private AppComponentMouseHandler m_mouseHandler = null;

    /** Label preceding the SQL text */
    private LWLabel m_sqlLabel = null;

    /** Reference to the EM Client instance */
    private EMClient m_client = null;

    /** The name of the target selected before launching the app */
    private String m_targetName = null;

    /** The type of target selected before launching the app */
    private String m_targetType = null;

    /** The app that this app component is associated with */
    private OutlineMgmtApp m_app = null;

    /** Credentials obtained by prompting the user, used to switch 
        connections */
    private VxxTargetCredentials m_newCredentials = null;

    /* ----- Menu Items ----- */  

    /** Create outline menu item */
    private LWMenuItem m_createMI = null;

    /** Create like menu item */
    private LWMenuItem m_createLikeMI = null;

    /** Edit outline menu item */
    private LWMenuItem m_editMI = null;

    /** Delete outline menu item */
    private LWMenuItem m_deleteMI = null;

    /** Reset "used" attribute menu item */
    private LWMenuItem m_resetUsedMI = null;

    /** Change category menu item */
    private LWMenuItem m_changeCategoryMI = null;

    /** "Extract Outline List" menu item */
    private LWMenuItem m_saveOutlineListMI = null;

    /* ----- toolbar buttons ------ */
    private ToolBarCommandButton m_editButton = null;
    /**
     * Kept as a field so enableMenuItems can enable it only when exactly one outline is selected.
     * generateToolBar always creates it, so it is never null once the toolbar exists.
     */
    private ToolBarCommandButton m_createLikeButton = null;
    /**
     * Enabled by enableMenuItems whenever one or more outlines are selected, and looked up by
     * position in updateToolBar.
     */
    private ToolBarCommandButton m_deleteButton = null;

    /** Used for Launching the OutlineEditor. */
    private LaunchComponent m_launcher = null;

    /** toolbar index */
    private int toolbarIndex_edit;
    /**
     * Position of each button in the toolbar, recorded at run time in generateToolBar because the
     * edit button is optional and shifts every later position.
     */
    private int toolbarIndex_create;
    /**
     * Read by updateToolBar to fetch the create-like button through ToolBar.getItem.
     */
    private int toolbarIndex_createLike;
    /**
     * Read by updateToolBar to fetch the delete button. It is 4 when the edit button exists and 3
     * when it does not.
     */
    private int toolbarIndex_delete;




    /*------------------------------
     * Public Methods
     ------------------------------*/

    /**
     * Constructs a OutlineMgmtAppComponent object.
     * This provides the Outline Management application's main GUI Component.
     *
     * @param app the app that this app component is associated with.
     */
    public OutlineMgmtAppComponent( OutlineMgmtApp app, 
                                    VxxTargetCredentials credentials,
                                    VboDBServer vboDbServer,
                                    String outlineName,
                                    EMClient client,
                                    String targetName,
                                    String targetType ) 
    {
        // updateMenu and updateToolBar later cast getContainer() to OutlineMgmtApp, so this
        // component must end up in a container of that type.
        super(app);

        // Kept with its concrete type so startup code can call setInitFailed and isInitFailed on
        // it.
        m_app = app;
        m_objectName = outlineName;
        // A null outline name becomes "". As a result, getExistingObject in initobj and
        // setSelection in initClient receive an empty name instead of null.
        if (m_objectName == null) {
            m_objectName = "";
        }

        // These credentials are used both to look up the vbo in initobj and to fill the launch
        // context for the outline editor.
        m_credentials = credentials;        
        m_vboDbServer = vboDbServer;
        // The client is checked for an alternate login in _verifyOMSConnection and handed to the
        // launched editor.
        m_client = client;
	m_targetName = targetName;
        m_targetType = targetType;
        
        // The shared default launcher is bound to this app as its container, so
        // launchOutlineEditor can start the editor application through it later.
        m_launcher = LaunchComponent.getDefault();
        m_launcher.setContainer(app);
    }

    /**
     * Update the initialization level
     */
    public void setInit(int i) {
        // Bits are OR-ed in, so levels accumulate and are never cleared. Starting from 1,
        // setInit(4) gives 5, and calling setInit(4) again still leaves 5.
        m_initLevel |= i;
    }

    private MenuCommandItem generateMenuItem(String command, String msgKey)
    {
        // Only the label comes from the bundle. commandIssued matches on the command string, so
        // changing a message text never changes which action an item runs.
        String label = OutlineMgmtApp.s_msgBundle.getMessage(msgKey, false);
        
        return new MenuCommandItem(command, label);
    }

    /** 
     * @param msgKey - Message key for the caption of the new menu
     * @param menu - Pop up menu for the new menu
     * @return the newly created menu
     */
    private LWMenu generateMenu (String msgKey, LWPopupMenu menu)
    {
        // The caption comes from the application bundle, and the popup passed in becomes the
        // menu's contents.
        String label = OutlineMgmtApp.s_msgBundle.getMessage(msgKey, false);
        return new LWMenu(label, menu);
    }

    /* Generate all of the menus for this app.
     */
    protected LWMenu[] generateMenus() {
        // Only one new menu is returned. The File and Help menus belong to the container and are
        // changed in place here instead of being returned.
        LWMenu[] menus = new LWMenu[1];
        LWPopupMenu[] subMenus = new LWPopupMenu[1];

        subMenus[0] = new LWPopupMenu();
        // m_mouseHandler must already exist at this point; initClient makes sure of this by
        // creating it before anything calls this method.
        subMenus[0].addMouseListener(m_mouseHandler);
        menus[0] = generateMenu("3005", subMenus[0]);

        /* Generate the outline menu items */
        m_createMI = generateMenuItem("CREATE_OUTLINE", "3006");
        subMenus[0].add(m_createMI);

        m_createLikeMI = generateMenuItem("CREATE_LIKE_OUTLINE", "3007");
        subMenus[0].add(m_createLikeMI);
        
        // m_version is set by initobj. On a database older than 9, for example 8.1, no edit item
        // is created and m_editMI stays null, which enableMenuItems checks before using it.
        if (m_version >= 9f ) {
            m_editMI = generateMenuItem("EDIT_OUTLINE", "3008");
            subMenus[0].add(m_editMI);
        }
        
        m_deleteMI = generateMenuItem("DELETE", "3009");
        subMenus[0].add(m_deleteMI);
        
        subMenus[0].add(new LWMenuSeparator());
        
        // The mark-unused item follows the same version rule, so m_resetUsedMI stays null on pre-9
        // databases.
        if (m_version >= 9f ) {
            m_resetUsedMI = generateMenuItem("MARK_UNUSED", "3010");
            subMenus[0].add(m_resetUsedMI);
        }
        
        m_changeCategoryMI = generateMenuItem("CHANGE_CATEGORY", "3011");
        subMenus[0].add(m_changeCategoryMI);

        // Generate the Export Table menu item in the File menu
        LWMenu fileMenu = getContainer().getFileMenu();
        fileMenu.addMouseListener(m_mouseHandler);
        LWPopupMenu fileSubMenu = fileMenu.getSubMenu();
        // The container's existing File items are cleared first, so the menu ends up holding only
        // Extract, Refresh and Close, separated by dividers.
        fileSubMenu.removeAll();
        m_saveOutlineListMI = generateMenuItem("EXTRACT_TABLE", "3003");
        fileSubMenu.add(m_saveOutlineListMI);

        fileSubMenu.add(new LWMenuSeparator());
        fileSubMenu.add(generateMenuItem ("REFRESH", "3012"));
        fileSubMenu.add(new LWMenuSeparator());

        // The CLOSE command reaches commandIssued, which calls doClose to exit the container.
        fileSubMenu.add(new MenuCommandItem("CLOSE", 
                                            OutlineMgmtApp.s_msgBundle.getMessage("3004", false)));

        /* Add the mouse handler to the Help menu */
        LWMenu helpMenu = getContainer().getHelpMenu();
        // The Help menu is not rebuilt; it only gets the shared mouse handler.
        helpMenu.addMouseListener(m_mouseHandler);
        
        return menus;
    }
    
    /* Generate the toolbar.
     */
    protected ToolBar generateToolBar() {
        // The toolbar is built in a fixed order: refresh, edit (only on version 9 or later),
        // create, create-like, delete.
        ToolBar toolBar = new ToolBar();
        
        // Images come from three separate bundles, and each button's help text comes from the
        // application bundle.
        ImageBundle m_ib = ImageBundle.getImageBundle("OutlineEditor");
        ImageBundle generalIB = ImageBundle.getImageBundle("Vta");
        ImageBundle vtxIB = ImageBundle.getImageBundle("Vtx");
        
        Image refreshImg = null, editImg = null, createImg = null, createLikeImg = null,
            deleteImg = null;

        // Counts the buttons added so far. Each index recorded below matches the position
        // ToolBar.getItem expects in updateToolBar.
        int current_toolbarIndex = 0;

        refreshImg = generalIB.getImage ("3001");
        // Refresh is the first item added, so it always sits at position 0.
        ImageStrip is = new ImageStrip (refreshImg, 16);
        ToolBarCommandButton button = new ToolBarCommandButton("REFRESH", is);
        button.setHelpText(MnemonicUtils.getUnannotatedLabel(
               OutlineMgmtApp.s_msgBundle.getMessage("3012", false)));
        toolBar.addItem(button);
        
        toolbarIndex_create = current_toolbarIndex;
        // The counter moves forward after every added button, which keeps the later recorded
        // indexes aligned with their real positions.
        current_toolbarIndex++;

        
        // The edit button exists only on version 9 or later. With it present, the positions are 0
        // refresh, 1 edit, 2 create, 3 create-like, 4 delete. On 8.1, create becomes 1,
        // create-like 2 and delete 3.
        if (m_version >= 9f ) {
        editImg = m_ib.getImage ("1001");
        is = new ImageStrip (editImg, 17);

            // When the version is below 9, m_editButton stays null, and enableMenuItems checks for
            // that.
            m_editButton = new ToolBarCommandButton ("EDIT_OUTLINE", is);
            m_editButton.setHelpText(OutlineMgmtApp.s_msgBundle.getMessage("3013", false));
            toolBar.addItem(m_editButton);
        
            toolbarIndex_edit = current_toolbarIndex;
            current_toolbarIndex++;
        }

        // The create button is not stored in a field because enableMenuItems never changes its
        // state.
        createImg = generalIB.getImage ("3004");
        is = new ImageStrip (createImg, 16);

        button = new ToolBarCommandButton("CREATE_OUTLINE", is);
        button.setHelpText(OutlineMgmtApp.s_msgBundle.getMessage("3014", false));
        toolBar.addItem(button);

        toolbarIndex_create = current_toolbarIndex;
        current_toolbarIndex++;

        createLikeImg = generalIB.getImage ("3005");
        is = new ImageStrip (createLikeImg, 17);
        
        // The create-like button is stored so it can be switched on or off by the selection count
        // and by list-empty events.
        m_createLikeButton = new ToolBarCommandButton ("CREATE_LIKE_OUTLINE", is);
        m_createLikeButton.setHelpText(OutlineMgmtApp.s_msgBundle.getMessage("3015", false));
        toolBar.addItem (m_createLikeButton);
        
        toolbarIndex_createLike = current_toolbarIndex;
        current_toolbarIndex++;

        deleteImg = vtxIB.getImage ("1011");
        is = new ImageStrip (deleteImg, 17);

        // The delete button gets its help text from the same key as the delete menu item.
        m_deleteButton = new ToolBarCommandButton ("DELETE", is);
        m_deleteButton.setHelpText(OutlineMgmtApp.s_msgBundle.getMessage("3009", false));
        toolBar.addItem (m_deleteButton);

        toolbarIndex_delete = current_toolbarIndex;
        current_toolbarIndex++;

        return toolBar;
    }
    
    /**
     * Enable or disable menu items depending on whether the list is empty
     *
     * @param selectionCount list event id (2001 when the list is empty)
     */
    protected void updateMenu(int selectionCount) {
        // The component at index 2 of the container's menu bar is cast to LWMenu and scanned. This
        // depends on the order in which menus are added to the bar; if that order changes, the
        // cast fails or the wrong menu is scanned.
        LWMenu fileMenu = (LWMenu) ((OutlineMgmtApp) getContainer()).getMenuBar().getContent().getComponent( 2 );
        LWPopupMenu popup = fileMenu.getSubMenu();
        
        MenuCommandItem item;
        Component comp;
        String command;

        // Only MenuCommandItem entries are examined, so the instanceof check skips separators and
        // other components.
        int nc = popup.getContent().getComponentCount();
        for (int i = 0; i < nc; i++) {
            comp = popup.getContent().getComponent(i);
            if (comp instanceof MenuCommandItem) {
                item = (MenuCommandItem)comp;

                if (item == null) {
                    continue;
                }

                command = item.getCommand();

                if (command == null) {
                    continue;
                }

                // Each matched command is disabled for event id 2001 and enabled for any other id.
                // For example, id 2001 greys out DELETE, and the next non-empty event turns it
                // back on.
                if (command.equals ("DELETE")) {
                    if (selectionCount == 2001) {
                        item.setEnabled (false);
                    }
                    else {
                        item.setEnabled (true);
                    }
                }
                else if (command.equals ("EXPORT")) {
                    if (selectionCount == 2001) {
                        item.setEnabled (false);
                    }
                    else {
                        item.setEnabled (true);
                    }
                }
                else if (command.equals ("MARK_UNUSED")) {
                    if (selectionCount == 2001) {
                        item.setEnabled (false);
                    }
                    else {
                        item.setEnabled (true);
                    }
                }
            }
        }
    }
    
    /**
     * Enable or disable toolbar buttons depending on whether the list is empty
     *
     * @param selectionCount list event id (2001 when the list is empty)
     */
    protected void updateToolBar (int selectionCount) {
        // Buttons are looked up by the positions recorded in generateToolBar, so this must only
        // run after that toolbar has been built and installed in the container.
        ToolBar tb = ((OutlineMgmtApp) getContainer()).getToolBar();
        ToolBarItem item1 = tb.getItem(toolbarIndex_createLike);
        ToolBarItem item2 = tb.getItem(toolbarIndex_delete);
 
        // if the list is empty do not enable createLike and delete buttons
        if (selectionCount == 2001) {
            item2.setEnabled (false);
            item1.setEnabled(false);; 
        }
        else {
            item2.setEnabled (true);
            item1.setEnabled(true); 
        }
    }
    
    private void initobj() {
        // Nothing happens without a server. In that case m_outlinesVbo stays null, m_version stays
        // 0 and no failure is flagged.
        if (m_vboDbServer != null) {

            try {
                // Asks the server for an existing OutlinesVbo for these credentials and this
                // outline name. The result is narrowed to OutlinesVbo only when it is non-null;
                // otherwise the else branch reports the failure.
                VboDBObject dbObject = m_vboDbServer.getExistingObject(
                    "oracle.sysman.vbo.outline.OutlinesVbo",
                    m_credentials,
                    m_objectName,
                    1);

                if (dbObject != null)
                    m_outlinesVbo = OutlinesVboHelper.narrow ( dbObject );
                
                 /* ---------------------------------------*/
                /* Get the connected database version     */
                /*-----------------------------------------*/
                if (m_outlinesVbo != null) {
                     String dbVersion       = null;
                     String truncated       = null;
                     
                     dbVersion = m_outlinesVbo.getDBVersion();
                     // Keeps the text up to the second dot. For "9.2.0.1.0" the first dot is at
                     // index 1 and the second at index 3, giving "9.2", which parses to 9.2f. A
                     // string with fewer than two dots makes indexOf return -1, and substring then
                     // throws.
                     truncated = dbVersion.substring(0,dbVersion.indexOf('.',dbVersion.indexOf('.')+1));
                     
                     try {
                        // A prefix that cannot be parsed is rethrown as an unchecked
                        // RuntimeException with message 1011. That exception leaves initClient
                        // directly instead of setting the init-failed flag.
                        m_version = new Float(truncated).floatValue();
                     }
                     catch (NumberFormatException nfe) {
                        throw new RuntimeException(OutlineMgmtApp.s_msgBundle.getMessage("1011", false));
                     }                             
                }
                else {
                    // A missing vbo is reported like a lookup error and marks the app failed, so
                    // initClient returns before building menus or the list.
                    VxxtTRACE.out("VdbSQLException: OutlineMgmtAppComponent.initobj(): " + "Outlines Vbo object is null");
                    OutlineMgmtApp.showAlert(getContainer().getFrame(), 
                              OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                              0,
                              1); 
                    m_app.setInitFailed( true );
                }
            } catch (VdbSQLException ex) {
                // Each checked failure below follows the same pattern: trace it, show message 1001
                // together with the exception details, then call setInitFailed so initClient stops
                // early.
                VxxtTRACE.out("VdbSQLException: OutlineMgmtAppComponent.initobj(): " +
                              ex.getMessage());
                 OutlineMgmtApp.showAlert(getContainer().getFrame(), 
                           OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                           ex.getMessage(),
                           ex.reason,
                           ex.errorCode,
                           0,
                           1);
                 m_app.setInitFailed( true );

            } catch (VdbLostConnectionException e) {
                 VxxtTRACE.out("VdbLostConnectionException: OutlineMgmtAppComponent.initobj(): " +
                              e.getMessage());
                 OutlineMgmtApp.showAlert (getContainer().getFrame(),
                            OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                            e.getMessage(),
                            e.reason,
                            0,
                            0,
                            1); 
                 m_app.setInitFailed( true );

            } catch( VxxClassNotFoundException cnfe) {
                VxxtTRACE.out("VxxClassNotFoundException: OutlineMgmtAppComponent.initobj(): " +
                              cnfe.getMessage());
                OutlineMgmtApp.showAlert (getContainer().getFrame(),
                           OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                           cnfe.getMessage(),
                           cnfe.reason,
                           0,
                           0,
                           1); 
                m_app.setInitFailed( true );

            } catch( VxxInstantiationException ie) {
                VxxtTRACE.out("VxxInstantiationException: OutlineMgmtAppComponent.initobj(): " +
                              ie.getMessage());
                OutlineMgmtApp.showAlert (getContainer().getFrame(),
                           OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                           ie.getMessage(),
                           ie.reason,
                           0,
                           0,
                           1); 
                m_app.setInitFailed( true );

            } catch( VxxIllegalAccessException iae) {
                VxxtTRACE.out("VxxIllegalAccessException: OutlineMgmtAppComponent.initobj(): " +
                              iae.getMessage());
                OutlineMgmtApp.showAlert (getContainer().getFrame(),
                           OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                           iae.getMessage(),
                           iae.reason,
                           0,
                           0,
                           1); 
                m_app.setInitFailed( true );

            } catch (VboInitFailureException ifex){
                VxxtTRACE.out("VboInitFailureException: OutlineMgmtAppComponent.initobj(): " +
                              ifex.getMessage());
                // A zero error code with the reason outline_mgmt_bad_db_version becomes the same
                // RuntimeException as an unparsable version. Other zero-code failures get a plain
                // alert, and non-zero codes get the detailed alert.
                if (ifex.errorCode == 0) {
                    if (ifex.reason.equals("outline_mgmt_bad_db_version"))
                       throw new RuntimeException (OutlineMgmtApp.s_msgBundle.getMessage("1011", false));
                    OutlineMgmtApp.showAlert(getContainer().getFrame(),
                              OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                              0,
                              1);
                }
                else {
                    OutlineMgmtApp.showAlert (getContainer().getFrame(),
                               OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                               ifex.getMessage(),
                               ifex.reason,
                               ifex.errorCode,
                               0,
                               1); 
                }
                // Both alert branches end up here, so every VboInitFailureException that does not
                // throw marks the app as failed.
                m_app.setInitFailed( true );
            }
        }
    } //initobj

    /* Initialize this app component.  This overrides BaseAppComponent.initClient.
     */
    public void initClient() {

        // Created before menus, toolbar and list are built, because each of them registers this
        // same handler.
        m_mouseHandler = new AppComponentMouseHandler(this);

        // The base initialization runs before initobj, whose alerts are parented to
        // getContainer().getFrame().
        super.initClient();

	// Must run before generateMenus and generateToolBar, since it sets m_version, which decides
	// which items and buttons exist.
	initobj();

        // When initobj has flagged a failure, no menus, toolbar, adapter or list are built, so
        // m_commandAdapter and m_outlineList remain null.
        if (m_app.isInitFailed()) {
            return;
        }

        LWMenu[] menus = generateMenus();
        ToolBar toolBar = generateToolBar();
        toolBar.addMouseListener(m_mouseHandler);

        /* Create the command adapter */
        m_commandAdapter = new CommandAdapter(getContainer());
        m_commandAdapter.checkStandardMenus();
        m_commandAdapter.addMenus(menus);
        m_commandAdapter.addToolBar(toolBar);
        m_commandAdapter.addCommandListener(this);

        /* Set the help book */
        attachHelpBook();

        try {
            // The list is given the shared vbo, the container and this component. A
            // VboInsufficientInitException here is reported with the generic message 2013 and
            // marks the app failed.
            m_outlineList = new OutlineMgmtList(m_outlinesVbo, 
                    getContainer(), this);
            m_outlineList.addMouseListener(m_mouseHandler);

            /* Create the component containing the SQL */
            EwtContainer sqlCont = new EwtContainer();

            // The caption cell and the outline-label cell share one row, weighted 1 to 3.
            int[] contWeights = { 1, 3 };

            sqlCont.setLayout(new VtxWeightedGridLayout(1, 2, contWeights));

            String labelLabel = OutlineMgmtApp.s_msgBundle.getMessage("3250", false);
            LWLabel sqlPreLabel = new LWLabel(labelLabel, 1);

            /* Create the outline sql label */
            m_sqlLabel = new LWLabel("", 1);

            sqlCont.add(sqlPreLabel);
            sqlCont.add(m_sqlLabel);

            m_sqlEditor = new CodeEditor();
            m_sqlEditor.setTextStyleMap(TextStyleMap.getDefault());
            m_sqlEditor.setLanguage(SQL.getLanguage());
            // The editor is read-only and only displays SQL, using the default SQL text styles.
            m_sqlEditor.setEditable(false);
            
            m_sqlEditor.setBackground(Color.lightGray);

            // Links the caption to the editor, so the label refers to the SQL view.
            sqlPreLabel.setLabelFor(m_sqlEditor);

            /* Create a panel for the sql stuff */
            EwtContainer sqlPanel = new EwtContainer ();
            sqlPanel.setLayout (new BorderLayout());

            sqlPanel.add(BorderLayout.NORTH, sqlCont);
            sqlPanel.add(BorderLayout.CENTER, 
                    new ScrollBox(m_sqlEditor, 0, 0));

            /* Create the splitter */
            Splitter splitter = new Splitter(m_outlineList, sqlPanel, isHorizontal);

            /* Add the splitter to the app */
            setLayout(new BorderLayout());
            add(BorderLayout.CENTER, splitter);

            /* Give the list the sql label and editor */
            m_outlineList.setSqlLabel(m_sqlLabel);
            m_outlineList.setSqlEditor(m_sqlEditor);

            /* Set the selection and give focus to the list */
            m_outlineList.setSelection(m_objectName);
            
            // Registers keyPressed on the container, so pressing the Delete key there runs
            // doDelete.
            getContainer().addKeyListener(this); 
            m_outlineList.requestFocus();
            
        } catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("OutlineMgmtAppComponent: VboInsufficientInitException: " +
                          ex.getMessage());
            OutlineMgmtApp.showAlert(getContainer().getFrame(), 
                      m_vtoMsgBundle.getMessage("2013", true),
                      ex.getMessage(), 
                      null,
                      0,
                      0,
                      1);
            m_app.setInitFailed( true );

        }
    }

    /* Enables or disables menu items based on the selection in the list */
    public void enableMenuItems(int numSelections, boolean noItems) {
        // Extract depends only on whether the list has rows. The other items depend on how many
        // rows are selected: exactly one enables create-like and edit, and one or more enables
        // delete, mark unused and change category. For example, with 3 rows selected, delete is on
        // and edit is off.
        m_saveOutlineListMI.setEnabled(!noItems);

        // Null checks cover items that generateMenus skips on pre-9 databases or has not built
        // yet.
        if (m_createLikeMI != null) {
            m_createLikeMI.setEnabled(numSelections == 1);
        }

        if (m_editMI != null) {
            m_editMI.setEnabled(numSelections == 1);
        }

        if (m_deleteMI != null) {
            m_deleteMI.setEnabled(numSelections > 0);
        }

        if (m_resetUsedMI != null) {
            m_resetUsedMI.setEnabled(numSelections > 0);
        }

        if (m_changeCategoryMI != null) {
            m_changeCategoryMI.setEnabled(numSelections > 0);
        }

        if (m_editButton != null) {
            m_editButton.setEnabled(numSelections == 1);
        }

        // Unlike the edit button, these two buttons are always created by generateToolBar, so they
        // are used without a null check. This method therefore must not run before the toolbar
        // exists.
        m_createLikeButton.setEnabled(numSelections == 1);
        m_deleteButton.setEnabled(numSelections > 0);
    }

    /**
     * Clean up outline management app component resources
     */
    public void destroy () {
        // Hands the vbo obtained in initobj back to the server that supplied it.
        m_vboDbServer.release(m_outlinesVbo);
    }

    /**
     * Implements the CommandListener API
     */
    public void commandIssued(CommandEvent e) {
        // Commands are matched by their exact string, and any unmatched command is ignored. The
        // strings are the ones given to the menu items and toolbar buttons.
        if (e.getCommand().equals ("DELETE")) {
            doDelete();
        }        
        else if (e.getCommand().equals ("MARK_UNUSED")) {
            // Set the cursor to hour glass
            VtxWindowsUtil.setCursor (Frame.WAIT_CURSOR, getContainer().getFrame());

            String detailText = OutlineMgmtApp.s_msgBundle.getMessage("3215", false);
            String message    = OutlineMgmtApp.s_msgBundle.getMessage("3216", false);
            String messageTitle = OutlineMgmtApp.s_msgBundle.getMessage("3217", false);
                            
            // When isSelectionUsed reports false, an informational alert is shown and the command
            // ends without asking for confirmation or touching the data.
            if (!m_outlineList.isSelectionUsed()) {
                    OutlineMgmtApp.showAlert(getContainer().getFrame(),
                            messageTitle + "\n\n" + detailText,
                            2, 1);
                    VtxWindowsUtil.setCursor (Frame.DEFAULT_CURSOR, getContainer().getFrame());
                    return;
            }
            // Only a result of 1 applies the change. Any other answer skips straight to restoring
            // the cursor.
            AppAlert dialog = new AppAlert(getContainer().getFrame(),
                        detailText + "\n\n" + message,
                        1,
                        3 );
            dialog.setDefaultButton( 2 );
            dialog.setTitle (OutlineMgmtApp.s_msgBundle.getMessage("3207", false));
            int result = dialog.runAlert();

            if (result == 1) {
                try {
                    // The vbo first learns the kind of change, then updateDataSource applies it.
                    // refresh runs only if no exception was thrown, so a failed update leaves the
                    // list as it was.
                    m_outlinesVbo.setChangeType (ChangeType.CLEAR_USED);
                    m_outlinesVbo.updateDataSource(true);
                    refresh ();
                }
                catch (VboInsufficientInitException ex) {
                    VxxtTRACE.out("OutlineMgmtAppComponent: VboInsufficientInitException: " +
                                  ex.getMessage());
                    OutlineMgmtApp.showAlert(getContainer().getFrame(), 
                        OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                        ex.getMessage(), 
                        null,
                        0,
                        0,
                        1);
                }
                catch (VboDataSourceUpdateException ex) {
                    VxxtTRACE.out("OutlineMgmtAppComponent: VboDataSourceUpdateException: " +
                                  ex.getMessage());
                    // Error codes 18007 and 6550 each get their own message. Any other code falls
                    // back to the generic message 2015, without the exception details.
                    if (ex.errorCode == 18007) {
                        OutlineMgmtApp.showAlert(getContainer().getFrame(),
                                OutlineMgmtApp.s_msgBundle.getMessage("1003", true),
                                2,
                                1);
                    }
                    else if (ex.errorCode == 6550)
                    OutlineMgmtApp.showAlert(getContainer().getFrame(),
                                  OutlineMgmtApp.s_msgBundle.getMessage("1010", true),
                                  2,
                                  1);
                    else {
                       OutlineMgmtApp.showAlert(getContainer().getFrame(), 
                                 m_vtoMsgBundle.getMessage("2015", true),
                                 0,
                                 1);
                    }
                }
                catch (VboValidateException ex) {
                    VxxtTRACE.out("OutlineMgmtAppComponent: VboValidateException: " +
                                   ex.getMessage());
                    OutlineMgmtApp.showAlert(getContainer().getFrame(), 
                            m_vtoMsgBundle.getMessage("2015", true),
                            ex.getMessage(), 
                            ex.reason,
                            ex.errorCode,
                            0,
                            1);
                }
            }

            VtxWindowsUtil.setCursor (Frame.DEFAULT_CURSOR, getContainer().getFrame());
        }        
        else if (e.getCommand().equals ("CHANGE_CATEGORY")) {
            // set hour glass cursor
            VtxWindowsUtil.setCursor (Frame.WAIT_CURSOR, getContainer().getFrame());
            // The dialog starts from the selected outline's category. If the user cancels, nothing
            // is sent to the vbo and no refresh happens.
            String categoryTitle = OutlineMgmtApp.s_msgBundle.getMessage("3209", false);
            ChangeCategoryDialog catDialog = 
                new ChangeCategoryDialog((BufferedFrame) getContainer().getFrame(),
                            categoryTitle,
                            m_outlinesVbo,
                            m_outlineList.getSelectionCategory());
            catDialog.setVisible (true);
            if (catDialog.dialogWasCanceled() == false) {
                try {
                    // The order matters: first the change type, then the new category as the
                    // change string, and only then updateDataSource, which uses both.
                    m_outlinesVbo.setChangeType (ChangeType.CHANGE_CATEGORY);
                    String newCat = catDialog.getCategory();
                    m_outlinesVbo.setChangeString(newCat);
                    m_outlinesVbo.updateDataSource(true);
                }
                catch (VboInsufficientInitException ex) {
                    VxxtTRACE.out("OutlineMgmtAppComponent: VboInsufficientInitException: " +
                            ex.getMessage());
                    OutlineMgmtApp.showAlert(getContainer().getFrame(), 
                        m_vtoMsgBundle.getMessage("2013", true),
                        ex.getMessage(), 
                        null,
                        0,
                        0,
                        1);
                }
                catch (VboDataSourceUpdateException ex) {
                    VxxtTRACE.out("OutlineMgmtAppComponent: VboDataSourceUpdateException: " +
                            ex.getMessage());
                    // Code 18004 gets a detailed alert and 18007 a short one; any other code shows
                    // the generic message with its details.
                    if (ex.errorCode == 18004)
                        OutlineMgmtApp.showAlert(getContainer().getFrame(),
                              OutlineMgmtApp.s_msgBundle.getMessage("1008", true),
                              ex.getMessage(),
                              ex.reason,
                              ex.errorCode,
                              2,
                              1);
                    else if (ex.errorCode == 18007) {
                        OutlineMgmtApp.showAlert(getContainer().getFrame(),
                                OutlineMgmtApp.s_msgBundle.getMessage("1003", true),
                                2,
                                1);
                    }
                    else {
                        OutlineMgmtApp.showAlert(getContainer().getFrame(), 
                              m_vtoMsgBundle.getMessage("2015", true),
                              ex.getMessage(), 
                              ex.reason,
                              ex.errorCode,
                              0,
                              1);
                    }
                }
                catch (VboValidateException ex) {
                    VxxtTRACE.out("OutlineMgmtAppComponent: VboValidateException: " +
                            ex.getMessage());
                    OutlineMgmtApp.showAlert(getContainer().getFrame(), 
                            m_vtoMsgBundle.getMessage("2015", true),
                            ex.getMessage(), 
                            ex.reason,
                            ex.errorCode,
                            0,
                            1);
                }
                // Unlike delete and mark unused, this refresh runs after any outcome of the
                // update, including a failed one.
                refresh();
            }
            // set cursor back to default
            VtxWindowsUtil.setCursor (Frame.DEFAULT_CURSOR, getContainer().getFrame());
        }
        else if (e.getCommand().equals ("EXTRACT_TABLE")) {
            // Extracts the list contents, using the container's frame, which must be a
            // BufferedFrame.
            m_outlineList.doExtract((BufferedFrame) getContainer().getFrame());
        }
        else if (e.getCommand().equals ("EDIT_OUTLINE")) {
            doEdit();
        } 
        else if (e.getCommand().equals ("CREATE_LIKE_OUTLINE")) {
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getContainer().getFrame());
            // Create-like passes the selected name and its SQL with inCreate set to true, so the
            // editor starts a new outline seeded from the selection.
            String sql = m_outlineList.getSelectionSQLText();
            launchOutlineEditor (m_outlineList.getSelectionName(), sql, true);
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getContainer().getFrame());
        }
        else if (e.getCommand().equals ("CREATE_OUTLINE")) {
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getContainer().getFrame());            
            // A plain create passes neither name nor SQL, so the launch context has no target.
            launchOutlineEditor(null, null, true);
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getContainer().getFrame());
        }

        else if (e.getCommand().equals ("REFRESH")) {
            // set hour glass cursor
            VtxWindowsUtil.setCursor (Frame.WAIT_CURSOR, getContainer().getFrame());
            // Reloads the list on request. The boolean result from refresh is not used here.
            refresh();
            // set cursor back to default
            VtxWindowsUtil.setCursor (Frame.DEFAULT_CURSOR, getContainer().getFrame());
        }

        else if (e.getCommand().equals ("CLOSE")) {
            doClose();
        }

    }

    /**
    * Exits application
    */
   private void doClose() {
          // Exits through the container, which handles the shutdown itself.
          getContainer().exit();
   }
    
    /**
     * Determines whether it is OK to close the application.
     */
   public boolean isExitAllowed() {
       // TODO: be sure all other windows are closed before exit
          getContainer().getFrame().removeAll();
          return true;
      } //end isExitAllowed

    
    private void doEdit() {
        // editing outlines needs a 9.0 or later database
        if (m_version < 9f) {
            // On pre-9 databases, both a double-click and the EDIT_OUTLINE command return here
            // silently.
            return;
        }
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getContainer().getFrame());                
        String name = m_outlineList.getSelectionName();
        // A null name goes to the editor in create mode. An empty name also means create, while
        // any non-empty name opens the outline for editing; for example, "OL_1" gives inCreate
        // false.
        if ( name == null ) {   /* don't know yet ... can this happen ? */
            launchOutlineEditor (name, null, true);
        }
        else {
            launchOutlineEditor(name, null, name.equals(""));
        }
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getContainer().getFrame());                
    }    
    
    private void doDelete() {
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getContainer().getFrame());
        // The confirmation text is passed as a bundle name and key instead of resolved text; the
        // title comes from the application bundle.
        AppAlert dialog = new AppAlert(getContainer().getFrame(),
                "OutlineMgmt",
                "3213",
                false,
                1,
                3 );
        dialog.setDefaultButton( 2 );
        dialog.setTitle (OutlineMgmtApp.s_msgBundle.getMessage("3205", false));
        int result = dialog.runAlert();
   
        // Only a result of 1 deletes. The cursor is restored after either answer.
        if (result == 1) {
        try {
            // Deletion works like the other changes: set the change type, apply it through
            // updateDataSource, then reload the list on success.
            m_outlinesVbo.setChangeType (ChangeType.DELETE);
            m_outlinesVbo.updateDataSource(true);
            refresh();
        }
        catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("OutlineMgmtAppComponent: VboInsufficientInitException: " +
                    ex.getMessage());
            OutlineMgmtApp.showAlert(getContainer().getFrame(), 
                    m_vtoMsgBundle.getMessage("2013", true),
                    ex.getMessage(), 
                    null,
                    0,
                    0,
                    1);
        }
        catch (VboDataSourceUpdateException ex) {
            VxxtTRACE.out("OutlineMgmtAppComponent: VboDataSourceUpdateException: " +
                    ex.getMessage());
            // Code 18006 gets its own short message; any other code shows the generic message with
            // the exception details.
            if (ex.errorCode == 18006){
               OutlineMgmtApp.showAlert(getContainer().getFrame(),
                         OutlineMgmtApp.s_msgBundle.getMessage("1002", true),
                         0,
                         1);
            }
            else{
               OutlineMgmtApp.showAlert(getContainer().getFrame(), 
                       m_vtoMsgBundle.getMessage("2015", true),
                       ex.getMessage(), 
                       ex.reason,
                       ex.errorCode,
                       0,
                       1);
            }
        }
        catch (VboValidateException ex) {
            VxxtTRACE.out("OutlineMgmtAppComponent: VboValidateException: " +
                    ex.getMessage());
            OutlineMgmtApp.showAlert(getContainer().getFrame(), 
                    m_vtoMsgBundle.getMessage("2015", true),
                    ex.getMessage(), 
                    ex.reason,
                    ex.errorCode,
                    0,
                    1);
        }
      }

        // Reached after confirmation, cancellation, success or any caught failure, so the wait
        // cursor never stays on.
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getContainer().getFrame());                        
    }

    private boolean refresh () {
        // Reloads the vbo, passes it to the list again and selects the first row. It returns false
        // after an alert if either the reload or the list update fails.
        boolean res = true;
        try {
            m_outlinesVbo.reinit();
            m_outlineList.setData(m_outlinesVbo);
            m_outlineList.selectFirstRow();
        }
        catch (VboInitFailureException ifex) {
            VxxtTRACE.out("VboInitFailureException: " + ifex.getMessage());
            OutlineMgmtApp.showAlert(getContainer().getFrame(),
                      OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                      ifex.getMessage(),
                      ifex.reason,
                      ifex.errorCode,
                      0,
                      1); 
            res = false;
        }
        catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("OutlineMgmtAppComponent: VboInsufficientInitException: " +
                    ex.getMessage());
            OutlineMgmtApp.showAlert(getContainer().getFrame(), 
                    OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                    ex.getMessage(), 
                    null,
                    0,
                    0,
                    1);
            res = false;
        }
        return res;
    }
    /**
     * Handle a list empty event.
     * @param e the list empty event
     */
    public void handleListEmptyEvent(OutlineMgmtListEmptyEvent e) {
        try {
            // The event id carries the list state, and 2001 marks an empty list. An empty list
            // shows message 3200 when getViewAllOutlines is true and 3251 otherwise.
            int selectionCount = e.getID();
            if (selectionCount == 2001) {
                boolean all = false;
                // Without a vbo, all stays false, so the second message is chosen.
                if (m_outlinesVbo != null)
                    all = m_outlinesVbo.getViewAllOutlines();
                
                if (all)
                    OutlineMgmtApp.showAlert(getContainer().getFrame(),
                            OutlineMgmtApp.s_msgBundle.getMessage("3200", false),
                            2,
                            1);
                else
                    OutlineMgmtApp.showAlert(getContainer().getFrame(),
                            OutlineMgmtApp.s_msgBundle.getMessage("3251", false),
                            2,
                            1);
            }
            // Runs for every event, so a non-empty id re-enables the controls that an earlier
            // empty event had disabled.
            updateMenu(selectionCount);
            updateToolBar(selectionCount);
        } catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("OutlineMgmtAppComponent: VboInsufficientInitException: " +
                    ex.getMessage());
            OutlineMgmtApp.showAlert(getContainer().getFrame(), 
                    m_vtoMsgBundle.getMessage("2013", true),
                    ex.getMessage(), 
                    null,
                    0,
                    0,
                    1);
            // Any VboInsufficientInitException here marks the app failed, even when it happens
            // after startup.
            m_app.setInitFailed( true );
        }
    }
    
    /** 
     * @return the OutlinesVbo
     */
    public OutlinesVbo getOutlinesVbo() {
        return m_outlinesVbo;
    }
    
    /** 
     * @return reference to the outline list
     */
    public OutlineMgmtList getOutlineList() {
        return m_outlineList;
    }
    
    /** 
     * Attach a help book to the EM Client
     */
    public void attachHelpBook() {
        // If the help class cannot be found, the failure is only traced; the book name and topic
        // are still set below.
        try {
            MessageBundle msgBundle = MessageBundle.getMessageBundle("VtaDB");
            
            addHelpBook(
                Class.forName("oracle.sysman.help.vtc.VtcDoc"),
                "/oracle/sysman/help/master{0}",
                "master",
                        msgBundle.getMessage("3005", false));
        } catch (ClassNotFoundException e) {
            VxxtTRACE.out("OutlineMgmtAppComponent.attachHelpBook: ClassNotFoundException" + e.getMessage());      
        }
        setHelpBook ("master");
        setHelpTopic ("outlinemanagementIntroduction_to_Outline_Mgmt");
    }
    
    /**
     * Verify the current connection to the OMS; reports an error if the
     * connection came from an alternate login.
     */
    private boolean _verifyOMSConnection() {
        Frame frame = getContainer().getFrame();

        // An alternate login counts as an invalid connection: the user sees message 2007 and the
        // method returns false. Otherwise it returns true.
        if (m_client.wasAlternateLogin()) {
            /*-------------------------------------------*/
            /* The current OMS connection is not valid.  */
            /*-------------------------------------------*/
            OutlineMgmtApp.showAlert(frame, 
                      m_vtoMsgBundle.getMessage("2007", false),
                      0,
                      1);
            return false;
        }
        return true;
    }
    
    /**
     * Returns the application name for this component
     */
    protected String getApplicationName() {
        // The name shown is the container's display name.
        return getContainer().getDisplayName();
    }
    
    /**
     * Display a customized about box for the Outline Management application
     */
    protected void showAboutBox() {        
        // The about box shows the application's own icon and the localized lines built by
        // getMessageList.
        VtxAboutDialog aboutBox = new VtxAboutDialog( 
                (BufferedFrame) getContainer().getFrame(), getMessageList() );

        ImageBundle imgBundle = new ImageBundle("OutlineMgmt");
        Image image = imgBundle.getImage("1000");

        aboutBox.setIcon(image);
        
        aboutBox.runAlert();
    }
    
    /**
     * @return an array of localized labels and values
     */
    private static String[] getMessageList() {
        MessageBundle appBundle = MessageBundle.getMessageBundle("Vtx");
        
        // Four lines: the application title, a version line that joins a label with
        // VtxAboutDialog.getVersion() using a space, and two further messages from the shared
        // bundle.
        String[] ret = new String[] {
                OutlineMgmtApp.s_msgBundle.getMessage("3001", false),
                appBundle.getMessage("3002", false) + " " + VtxAboutDialog.getVersion(), // Version
                appBundle.getMessage("3004", false),
                appBundle.getMessage("3005", false) 
        };
        
        return ret;   
    }
    
    /**
     * Launches the outline editor app
     * @param outlineName The name of the outline
     * @param sql The sql being used to create the outline
     * @param inCreate true to create a new outline, false to edit an existing one
     */    
    private void launchOutlineEditor(String outlineName, String sql, boolean inCreate) {
        
        // The container's frame must be a BufferedFrame. It serves as the launch context's frame
        // and data and as the parent for alerts.
        BufferedFrame frame = (BufferedFrame) getContainer().getFrame();        
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, frame);
        
        try {
            LaunchContext context = new LaunchContext();
            
            context.frame = frame;  // we need a frame to set the proper cursor

            context.client = m_client;
            context.credentials = m_credentials;
            
            // In create mode, the SQL goes in as the selection and an optional outline name as the
            // target. In edit mode, the name is the selection and there is no target. For example,
            // create-like on "OL_1" sets the target to "OL_1" and the selection to its SQL.
            if ( inCreate ) {    /* create new outline */
                context.selectionIdentifier = sql;
                context.selectionType = "oracle_sysman_sql";

                // A null or empty name leaves the target unset, which is what the plain create
                // command produces.
                if ( ( outlineName == null ) || ( outlineName.equals("") ) ) {
                    context.targetIdentifier = null;
                    context.targetType = null;
                }
                else {
                    context.targetIdentifier = outlineName;
                    context.targetType = "oracle_sysman_outline";
                }
            }
            else {              /* edit existing outline */
                // Edit mode ignores the sql argument completely.
                context.selectionIdentifier = outlineName;
                context.selectionType = "oracle_sysman_outline";
                context.targetIdentifier = null;
                context.targetType = null;
            }           

            /* ---------------------------------------*/
            /* Get the frame                          */
            /*-----------------------------------------*/
            context.data = (BufferedFrame) (getContainer().getFrame()); 
        
            // The context must be set on the shared launcher before launchApplication, which
            // starts the editor by its class name.
            m_launcher.setLaunchContext(context);
            m_launcher.launchApplication("oracle.sysman.vt.outlineEditor.OutlineEditorApp");
        }
        catch (ClassNotFoundException ex) {
            VxxtTRACE.out("OutlineCommandHandler.launchOutlineEditor(): " + 
                          "ClassNotFoundException: " + ex.getMessage());
            OutlineMgmtApp.showAlert(frame, 
                    OutlineMgmtApp.s_msgBundle.getMessage("1005", true),
                    ex.getMessage(), 
                    null,
                    0,
                    0,
                    1);
        }
        catch (IllegalAccessException ex) {
            VxxtTRACE.out("OutlineCommandHandler.launchOutlineEditor(): " + 
                          "IllegalAccessException: " + ex.getMessage());
            OutlineMgmtApp.showAlert(frame, 
                    OutlineMgmtApp.s_msgBundle.getMessage("1005", true),
                    ex.getMessage(), 
                    null,
                    0,
                    0,
                    1);
        }
        catch (InstantiationException ex) {
            VxxtTRACE.out("OutlineCommandHandler.launchOutlineEditor(): " +
                          "InstantiationException: " + ex.getMessage());
            OutlineMgmtApp.showAlert(frame, 
                    OutlineMgmtApp.s_msgBundle.getMessage("1005", true),
                    ex.getMessage(), 
                    null,
                    0,
                    0,
                    1);
        }
        catch (Exception ex) {
            VxxtTRACE.out("OutlineCommandHandler.launchOutlineEditor(): " + 
                          "Exception: " + ex.getMessage());
            OutlineMgmtApp.showAlert(frame, 
                    OutlineMgmtApp.s_msgBundle.getMessage("1005", true),
                    ex.getMessage(), 
                    null,
                    0,
                    0,
                    1);
        }
        
        // Restores the default cursor after success or any failure. Callers have already set the
        // wait cursor and reset it again afterwards.
        VtxWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, frame);
    }  

    /**
     * Shows a modal database logon dialog.
     *
     * @param frame the parent frame
     * @param loader image loader for the dialog
     * @param title the dialog title
     */
    private void showLogonDialog(BufferedFrame frame, ImageLoader loader, String title) {
        // This component is the dialog's callback, so OK goes to onConnectDialogOk and Cancel to
        // onConnectDialogCancel. Because the dialog is modal, show does not return until it is
        // closed.
        VtaDbConnectDialog dialog = new VtaDbConnectDialog(frame, loader, this, null, null);
        dialog.setModal(true);
        dialog.setSize(500, 300);
        dialog.setTitle(title);
        dialog.show();
    }
    
    /**
     * Implements the VtaDbConnectDialogCallback API.  This is the entry point where the
     * Outline Management application component will be notified of the completion of the
     * VtaDbConnectDialog if the user clicks the OK button.  The implementation will
     * set the new credential object with the values from the VtaDbConnectDialog
     *
     * @param dialog VtaDbConnectDialog with the userid, password, database service name and role
     */
    public boolean onConnectDialogOk(VtaDbConnectDialog dialog) {
	// The default locale's string form, such as "en_US", becomes the locale of the new
	// credentials.
	Locale locale = Locale.getDefault();

	// Only m_newCredentials is set. m_credentials, which the lookup and the editor launch use, is
	// not replaced here.
	m_newCredentials = new VxxTargetCredentials(
		dialog.getUsername(), 
		dialog.getPassword(), 
		dialog.getService(),
		dialog.getRole(), 
		locale.toString() );
	
        return true;
    }
    
    /**
     * Implements the VtaDbConnectDialogCallback API.  This is the entry point where the
     * Outline Management application component will be notified of the
     * cancellation of the VtaDbConnectDialog.
     *
     * @param dialog VtaDbConnectDialog 
     */    
    public void onConnectDialogCancel(VtaDbConnectDialog dialog){
    }

    // ***********************************************************
    // Implementation of the DoubleClickListener interface
    // ***********************************************************
    /**
     * Edit the selection on double-click.
     */
    public void onDoubleClick(int x, int y) {
        // Coordinates are ignored; a double-click simply edits the current selection under the
        // same version rule as the menu command.
        doEdit();
    }

    // ***********************************************************
    // Implementation of the KeyListener interface
    // ***********************************************************
    /** 
     * Not used
     */
    public void keyTyped(KeyEvent e) {
    }

    /** 
     * Not used
     */
    public void keyReleased(KeyEvent e) {
    }
    
    /** 
     * Deletes the selection when the Delete key is pressed
     */
    public void keyPressed(KeyEvent e) {
        // Only the Delete key is handled, and it goes through the same confirmation as the DELETE
        // command.
        if (e.getKeyCode() == KeyEvent.VK_DELETE) {
            doDelete();
        } 
    }
}
