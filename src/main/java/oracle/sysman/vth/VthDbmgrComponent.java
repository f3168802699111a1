/*
 * Builds the main window content of a database administration console on top of DbappComponent. It
 * populates the target tree, creates the Studio, Objects and Tools menus, adds entries to the
 * container's File and Help menus, builds a toolbar, and handles the command IDs that those items
 * issue. init wires command handlers, loads preferences and registers window listeners that fire
 * once, when the frame first opens. SQL logging takes one of two paths, chosen by
 * wasAlternateLogin: OMS logins read and write OMS system properties, while alternate logins keep
 * file settings in a local preference registry. Menu and toolbar enablement is recomputed from the
 * first entry of the selection manager whenever a popup opens or the selection-driven update
 * command runs.
 */
package oracle.sysman.vth;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vt.reports.database.ReportDialog;
import oracle.sysman.vt.reports.database.ReportObject;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTATreeNode;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoSQLLoggerFileOptionsDlg;
import oracle.sysman.vto.VtoSQLLoggerOptionsDlg;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;
import oracle.sysman.vto.vtos.SQLLogBrowsableObject;
import oracle.sysman.vto.vtos.SQLLogVtosDataBrowser;
import oracle.sysman.vto.vtos.VtosSaveDBConfigInterface;
import oracle.sysman.vts.VtsShowByListener;
import oracle.sysman.vts.VtsShowBySourceImpl;
import oracle.sysman.vtt.VttMenuFactoryUtil;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * The main component for dbastudio.
 */
public final class VthDbmgrComponent extends DbappComponent implements CommandListener, VtosSaveDBConfigInterface, VtaDbBootstrapApp, FocusListener {

    //
    // static attributes/methods
    //

    public static final String PRODUCT_NAME = "dbastudio";

    //
    // Attributes
    //

    private VtsShowBySourceImpl _showBySource;
    /**
     * Root of the target tree, created in populateTree with _targetsSrc as its data source.
     */
    private TreeRootNode m_rootNode;
    private String m_oldTarget = "";

    /**
     * Created lazily by getMenuFactory and reused after that; it stays null until the first call.
     */
    private VthMenuFactory m_menuFactory = null;

    /**
     * View mode menu items
     */
    private CheckboxMenuCommandItem viewByObjectMenuItem;
    /**
     * Both checkbox items are created in generateMenus and kept in step by showBySourceUpdated, so
     * after each update exactly one of them is checked.
     */
    private CheckboxMenuCommandItem viewBySchemaMenuItem;

    // The DBConfig dockable panel SQL tab pane state

    private boolean m_bDBConfigSQLPaneState = false;

    /**
     * Targets data source shared by the tree root, the command handler built in init and
     * AutoLoadListener; it is assigned in populateTree.
     */
    private VthTargetsSource _targetsSrc;

    // Credential file info & initialization

    public static final String _CRED_BASENAME = "dbastudio";
    public static final String _CRED_EXTENSION = "crd";
    /**
     * Built once by getCredentialRegistry and then returned to every caller in this class, so all
     * handlers and dialogs work on the same registry instance.
     */
    private CredentialRegistry _credReg;

    // VTT preference flags & values

    private static final String _SHOW_OMS_WARNING_PREF = "SHOW_OMS_WARNING";
    /**
     * Decides whether the OMS warning dialog is shown at startup. It is loaded from preferences in
     * init, overwritten by OMSWarningListener with the user's choice, and written back in destroy;
     * only OMS logins read or write it.
     */
    private boolean _showOMSWarning = true;

    // SQL Logging local preferences

    private VtaPrefRegistry m_sqlPrefReg = null;

    /**
     * OMS-side SQL logging settings, refreshed from OMS system properties by _loadOMSSQLLogging.
     * The values 10000 and 3 are also the defaults used there when a property is empty or cannot
     * be read.
     */
    private boolean m_SQLEnabled = false;
    private int m_SQLMaxRows = 10000;
    private int m_SQLType = 3;

    /**
     * File logging settings for alternate logins, read from and written to the SQLLOG preference
     * registry. The initial values match the defaults that _loadLocalSQLLogging passes to
     * getPreference.
     */
    private String m_logFile = null;
    private int m_maxFileSize = 50;
    private boolean m_isSavePrev = true;

    private boolean m_sqlLogEnabled = false;
    private int m_sqlType = 3;

    // Menu components

    private LWPopupMenu _toolSubmenu;
    /**
     * Created on the first empty tree selection and reused afterwards.
     */
    private VthHtmlProxy _proxy = null;

    //
    // Constructor
    //

    public VthDbmgrComponent(WebApplication webApplication)
    {
        super(webApplication);
        // Allows items dragged from outside the application to be dropped onto this component.
        setEnabledExternalDragNDrop(true);
    }

    //
    // Initialize instance
    //

    protected String getApplicationString() {
        return "DBAStudio";
    }

    public void init() {
        super.init();

        // When the base init has set m_exitApp, the method returns here, before any handler,
        // listener or help book below is set up.
        if (m_exitApp)
            return;

        // System privilege check
        getTree().getDbSessionManager().setCheckSysPrivs(getCheckSysPrivs());

        // Initialize command handler parameters
        VthCmdHandlerParam param = new VthCmdHandlerParam();
        // Shared parameters for the category command handlers, registered statically through
        // VthCategoryRegistry so that category code can reach this component's frame, selection
        // and session managers, object server and command adapter.
        param.frame = (BufferedFrame) myContainer.getParent();
        param.imgContainer = this;
        param.selManager = getSelectionManager();
        param.sessionManager = getDbSessionManager();
        param.vtoApp = this;
        param.vboDbServer = getObjectServer();
        param.commandAdapter = getCommandAdapter();
        param.webApplication = getWebApplication();
        VthCategoryRegistry.setCmdHandlerParam(param);

        // Initialize command handler for object categories
        CredentialRegistry creds = getCredentialRegistry();
        // Receives the same credential registry that getCredentialRegistry hands to every other
        // caller, plus the targets source set in populateTree; setAdapter then connects it to the
        // command adapter.
        VthCommandHandler handler = new VthCommandHandler((BufferedFrame) myContainer.getParent(),
                this,
                getSelectionManager(),
                getDbSessionManager(),
                this,
                getObjectServer(),
                creds,
                _targetsSrc);
        handler.setAdapter(getCommandAdapter());

        // Get application preferences
        _loadOMSWarning();

        // Launch background preloader of delayed categories. In case of autoLogin
        // display warning before category pre-loading
        Frame mainFrame = (Frame) myContainer.getParent();
        // All listeners are added before the frame opens. OMSWarningListener and AutoLoadListener
        // each remove themselves inside windowOpened, so each runs at most once.
        mainFrame.addWindowListener(new VthCategoryPreloader());

        // The warning and auto-load listeners need opposite values of wasAlternateLogin, so at
        // most one of them is added. The warning also requires _showOMSWarning, which
        // _loadOMSWarning has just read.
        if (!m_client.wasAlternateLogin() && _showOMSWarning)
            mainFrame.addWindowListener(new OMSWarningListener(this));

        // With an alternate login and no credentials read from file, automatically
        // launch the 'Add Connections' dialog.
        if (m_client.wasAlternateLogin() && !creds.isFromFile())
            mainFrame.addWindowListener(new AutoLoadListener(this));

        // Register empty tree selection listener
        if (getTree().getSelection().getHasSelection() == false)
            _handleEmptySelection();
        // The check above covers a tree that starts with nothing selected, because this listener
        // only reacts to later changes that leave the selection empty.
        getTree().addSelectionListener(new EmptySelectionListener());

        getTree().setClient(m_client);

        //register online help book
        try {
            // Class.forName throws when the help classes are not on the classpath. In that case
            // the trace is logged and the component runs without the help book.
            Class vtlDoc = Class.forName("oracle.sysman.help.vtl.VtlDoc");
            MessageBundle mb = MessageBundle.getMessageBundle("Vtl");
            String bookName = mb.getMessage("3401", false);
            myContainer.addHelpBook(vtlDoc, "vtl{0}", "vtl", bookName);
        } catch (ClassNotFoundException cnfe) {
            VxxtTRACE.stackTrace(cnfe);
        }
    }

    protected void setTreeServices() {
        super.setTreeServices();
    }

    /**
     * VthDbmgrComponent specific command handler. Other common command are
     * handle by DbappComponent.commandIssued.
     *
     * @param command
     *            A command event
     */
    public void commandIssued(CommandEvent command)
    {
        BufferedFrame frame;

        // The base class handles the common commands first. This switch then acts on the IDs
        // specific to this component, and any other ID, including those the base already handled,
        // ends in default.
        super.commandIssued(command);

        switch (command.getCommandId())
        {
            case 101:
                myContainer.showHelpContents();
                break;

            case 102:
                myContainer.showHelpSearch();
                break;

            case 103:
                myContainer.showHelpTopic("vtc", "using_help");
                break;

            case 104:
                VtxAboutDialog dia = new VtxAboutDialog((BufferedFrame) myContainer.getFrame());
                dia.runAlert();
                break;

            //---------------------------- SQL Logging related Cases -------------------------------
            case 1424:

                // Get the SQL logging parameters from the OMS
                _loadOMSSQLLogging();

                // Pop-up the VtoSQLLoggerOptionsDlg dialog based on those parameters
                VtoSQLLoggerOptionsDlg d = new VtoSQLLoggerOptionsDlg((BufferedFrame) myContainer.getFrame(),
                        this.m_SQLEnabled,
                        this.m_SQLMaxRows,
                        this.m_SQLType);
                d.show();

                // Update the parameters values and enable/disable SQL logging
                if (d.isOKPressed()) {
                    // The fields are updated only after OK. On cancel nothing is saved, the logger
                    // is left unchanged, and the fields keep the values just loaded from the OMS.
                    this.m_SQLEnabled = d.isSQLLoggerEnabled();
                    this.m_SQLMaxRows = d.getMaxRows();
                    this.m_SQLType = d.getSqlType();
                    // The new settings are written as OMS system properties before the logger is
                    // switched; a failure to enable the logger is reported and the setting is saved
                    // again as disabled.
                    _saveOMSSQLLogging();
                    if (this.m_SQLEnabled) {
                        try {
                            // Example: with logging turned on and 5000 rows chosen, the properties
                            // are first saved as enabled. If enableVdbSQLLogger then throws,
                            // m_SQLEnabled becomes false and the second save records the disabled
                            // state before the exception is shown.
                            getObjectServer().enableVdbSQLLogger(this.m_SQLMaxRows, this.m_SQLType);
                        } catch (VxxSQLLogException e) {
                            this.m_SQLEnabled = false;
                            _saveOMSSQLLogging();
                            AppAlert alert = new ExceptionAlert(myContainer.getFrame(), e);
                            alert.runAlert();
                        }
                    } else
                        getObjectServer().disableVdbSQLLogger();
                }// if(d.isOKPressed())

                break;

            // Reached from the Studio menu entry that generateMenus adds only for alternate
            // logins, which is the case where getSQLLogPrefRegistry returns a registry rather than
            // null.
            case 1425:

                // Get the local pref. related parameter from the corresponding pref. file
                _loadLocalSQLLogging();

                // Pop-up the VtoSQLLoggerFileOptionsDlg dialog based on those parameters
                VtoSQLLoggerFileOptionsDlg df = new VtoSQLLoggerFileOptionsDlg(
                        (BufferedFrame) myContainer.getFrame(),
                        this.m_logFile,
                        this.m_maxFileSize,
                        this.m_isSavePrev,
                        this.m_sqlLogEnabled,
                        this.m_sqlType);
                df.show();

                // Update the parameters values and enable/disable SQL logging
                this.m_logFile = df.getLogFile();
                this.m_maxFileSize = df.getMaxFileSize();
                this.m_isSavePrev = df.getIsSavePrev();
                this.m_sqlLogEnabled = df.getSqlLogEnabled();
                this.m_sqlType = df.getSqlType();
                _saveLocalSQLLogging();
                // This is the same registry that _saveLocalSQLLogging has just written; flush
                // makes the new values persist.
                VtaPrefRegistry sqlLogRegistry = getSQLLogPrefRegistry();
                sqlLogRegistry.flush();

                if (this.m_sqlLogEnabled) {
                    try {
                        // A failure to enable the logger is only traced here, so m_sqlLogEnabled
                        // and the saved preference stay true.
                        getObjectServer().enableVdbSQLLogger(0, 0); // Put dummy values for the unused parms
                    } catch (VxxSQLLogException e) {
                        VxxtTRACE.out(e.reason);
                    }
                } else
                    getObjectServer().disableVdbSQLLogger();
                break;
            case 1426:

                frame = (BufferedFrame) myContainer.getFrame();

                // Get the server side SQL Logging table name
                String oms_tab_name = "SMP_LOG_SQL";

                // Get the session to acess SQL Logging table
                VdbIDLSession session = getDbSessionManager().getRepositorySession();
                // Without a repository session the log browser cannot be created, so the command
                // ends without any message.
                if (session == null) return;

                // Invokes the SQLLogVtosDataBrowser to browse the SQLLogBrowsableObject
                SQLLogBrowsableObject browsable = new SQLLogBrowsableObject();

                SQLLogVtosDataBrowser databrowser = new SQLLogVtosDataBrowser(
                        browsable,
                        session,
                        oms_tab_name,
                        null,
                        frame);

                // Invokes the SQLLogVtosDataBrowser 's init() method
                databrowser.setIsSuperUser(m_client.isSuperUser());
                // The browser is given the OMS user name, domain and superuser flag before its
                // init is called.
                databrowser.setOmsUserName(m_client.getSessionUsername());
                databrowser.setRepName(m_client.getDomainName());
                databrowser.init();
                break;

            // Tree commands
            case 7000:
                displayTree(false);
                break;

            case 7001:
                displayTree(true);
                break;

            case 10504:
                updateToolbarOnSelectionChanged();
                break;

            case 11007: {
                VdbIDLSession session2 = null;

                // Only the first selection is used. When nothing is selected, or the first
                // selection has no target session, message 4000 is shown and the command ends.
                EMSelection[] selectArray = getSelectionManager().getAllSelections();
                if (selectArray.length > 0) {
                    session2 = selectArray[0].getTargetSession();
                }
                if (session2 == null) {
                    String errMsg = getVtaMsg().getMessage("4000", false);
                    AppAlert alrt = new AppAlert(myContainer.getFrame(), errMsg, 0, 1);
                    alrt.runAlert();
                    return;
                }

                VtoViewSQLLogDlg vdlg = new VtoViewSQLLogDlg((BufferedFrame) myContainer.getFrame(), session2);

                break;
            }

            case 11052: {
                VdbIDLSession session3 = null;

                // Same session lookup and error path as command 11007.
                EMSelection[] selectArray1 = getSelectionManager().getAllSelections();
                if (selectArray1.length > 0) {
                    session3 = selectArray1[0].getTargetSession();
                }
                if (session3 == null) {
                    String errMsg = getVtaMsg().getMessage("4000", false);
                    AppAlert alrt = new AppAlert(myContainer.getFrame(), errMsg, 0, 1);
                    alrt.runAlert();
                    return;
                }

                // The report dialog is non-modal, so the command returns while the dialog stays
                // open. The superuser flag and client are passed to it only for OMS logins.
                ReportObject reportObj = new ReportObject(session3, getObjectServer(), this.m_client, this);
                ReportDialog rdlg = new ReportDialog((BufferedFrame) myContainer.getFrame(), reportObj, m_client.getImageLoader());
                if (!m_client.wasAlternateLogin()) {
                    rdlg.setSuperUser(m_client.isSuperUser());
                    rdlg.setClient(m_client);
                }
                rdlg.setModal(false);
                rdlg.show();
                break;
            }

            case 16002:
                // Pops up the credentials manager tool
                CredentialRegistry creds = getCredentialRegistry();
                // Runs the download command with the shared credential registry from
                // getCredentialRegistry and the frame that holds the container.
                VthDownloadConnCmd loadcmd = new VthDownloadConnCmd((Frame) myContainer.getParent(), creds, m_client);
                loadcmd.run();
                break;

            default:
                break;
        } // end of switch
    }

    //-------------------------------------------------------------------------------------
    // Menus creation methods
    //-------------------------------------------------------------------------------------

    protected LWMenu[] generateMenus() {
        // Returns the Studio, Objects and Tools menus in that order. File and Help entries are
        // inserted directly into the container's existing menus and are not part of the returned
        // array.
        LWMenu[] menus = new LWMenu[3];
        MessageBundle vtaMsg = getVtaMsg();
        MessageBundle vtoMsg = MessageBundle.getMessageBundle("Vto");
        MessageBundle vtsMsg = MessageBundle.getMessageBundle("Vts");

        // STUDIO menu
        menus[0] = new LWMenu(vtaMsg.getMessage("3007", false), new LWPopupMenu());

        // OBJECTS menu
        menus[1] = getObjectMenu();

        // TOOLS menu
        menus[2] = new LWMenu(vtoMsg.getMessage("3316", false), new LWPopupMenu());
        // Kept so that menuPoppingUp can recognise the Tools popup and refresh it through the
        // storage menu factory.
        _toolSubmenu = menus[2].getSubMenu();
        // Add checkbox menu items
        viewByObjectMenuItem = new CheckboxMenuCommandItem(7000, vtsMsg.getMessage("3000", false));
        // Commands 7000 and 7001 reach displayTree with false and true. The checked states of
        // these items are set later by showBySourceUpdated.
        viewBySchemaMenuItem = new CheckboxMenuCommandItem(7001, vtsMsg.getMessage("3001", false));

        /*
        * Adds menu items to Studio menu
        */

        // Change view mode menu items
        menus[0].getSubMenu().add(viewByObjectMenuItem);
        menus[0].getSubMenu().add(viewBySchemaMenuItem);

        menus[0].getSubMenu().add(new LWMenuSeparator());

        menus[0].getSubMenu().add(new MenuCommandItem(11000, vtaMsg.getMessage("3009", false)));
        menus[0].getSubMenu().add(new LWMenuSeparator());

        // Advanced mode check box
        CheckboxMenuCommandItem checkboxMenuItem = new CheckboxMenuCommandItem(10504, vtoMsg.getMessage("3301", false));
        // Starts checked according to the advanced mode flag, which _updateUIAdvanced also reads
        // for the matching toolbar toggle.
        checkboxMenuItem.setState(VtoObject.getInitAdvMode());
        menus[0].getSubMenu().add(checkboxMenuItem);
        menus[0].getSubMenu().add(new LWMenuSeparator());

        menus[0].getSubMenu().add(new MenuCommandItem(11007, vtoMsg.getMessage("3318", false)));

        // The SQL logging entries depend on the login. Alternate logins get only the local file
        // options (1425). OMS logins get the OMS options (1424) only when superuser, and always
        // get the log browser (1426), whose enabled state menuPoppingUp sets.
        if (m_client.wasAlternateLogin()) {
            // Autonomous client only options
            menus[0].getSubMenu().add(new MenuCommandItem(1425, vtoMsg.getMessage("10005", false)));
        } else {
            // OMS Client only options
            if (m_client.isSuperUser())
                menus[0].getSubMenu().add(new MenuCommandItem(1424, vtoMsg.getMessage("10005", false)));
            menus[0].getSubMenu().add(new MenuCommandItem(1426, vtoMsg.getMessage("10006", false)));
        }

        boolean isLaunchedFromProfessional = false;
        try {
            // A non-null launch context counts as launched from another console. If
            // getLaunchContext throws, the trace is logged, the flag stays false, and item 11016
            // is still added.
            isLaunchedFromProfessional = (myContainer.getLaunchContext() != null);
        } catch (Exception e) {
            VxxtTRACE.stackTrace(e);
        }

        if (!isLaunchedFromProfessional) {
            menus[0].getSubMenu().add(new LWMenuSeparator());
            menus[0].getSubMenu().add(new MenuCommandItem(11016, vtaMsg.getMessage("3075", false)));
        }

        /*
        * Adds menu items to Tools menu
        */
        LWMenu parentToolMenu = new LWMenu(vtoMsg.getMessage("3316", false), new LWPopupMenu());
        LWMenu sqlMenu = new LWMenu(vtoMsg.getMessage("4500", false), new LWPopupMenu());

        String filterLabel = vtoMsg.getMessage("4501", false);
        sqlMenu.getSubMenu().add(new MenuCommandItem(10507, filterLabel));

        String runLabel = vtoMsg.getMessage("4504", false);
        sqlMenu.getSubMenu().add(new MenuCommandItem(10513, runLabel));

        String stopLabel = vtoMsg.getMessage("4505", false);
        sqlMenu.getSubMenu().add(new MenuCommandItem(10514, stopLabel));

        String expLabel = vtoMsg.getMessage("4502", false);
        sqlMenu.getSubMenu().add(new MenuCommandItem(10508, expLabel));

        String viewLabel = vtoMsg.getMessage("4503", false);
        sqlMenu.getSubMenu().add(new MenuCommandItem(10509, viewLabel));

        parentToolMenu.getSubMenu().add(sqlMenu);

        parentToolMenu.getSubMenu().add(new MenuCommandItem(10507, viewLabel));

        // Add submenu to the Tools menu
        menus[2].getSubMenu().add(sqlMenu);

        LWMenu optionsMenu = new LWMenu(vtoMsg.getMessage("3317", false), new LWPopupMenu());

        String clearLabel = vtoMsg.getMessage("3313", false);
        optionsMenu.getSubMenu().add(new MenuCommandItem(10510, clearLabel));

        String us2Label = vtoMsg.getMessage("3314", false);
        optionsMenu.getSubMenu().add(new MenuCommandItem(10511, us2Label));

        String us2optionsLabel = vtoMsg.getMessage("3315", false);
        optionsMenu.getSubMenu().add(new MenuCommandItem(10512, us2optionsLabel));

        menus[2].getSubMenu().add(optionsMenu);

        String reportsLabel = vtoMsg.getMessage("3319", false);
        menus[2].getSubMenu().add(new MenuCommandItem(10520, reportsLabel));

        String reportsLabel2 = vtoMsg.getMessage("4480", false);
        menus[2].getSubMenu().add(new MenuCommandItem(10518, reportsLabel2));

        String updateLabel = vtoMsg.getMessage("3320", false);
        menus[2].getSubMenu().add(new MenuCommandItem(10521, updateLabel));

        LWMenu fileMenu = getContainer().getFileMenu();
        MessageBundle vthmsg = MessageBundle.getMessageBundle("Vth");
        // Each entry is inserted at index 0, so the menu ends up in reverse order of these calls:
        // 11010, 11011, 10506, a separator, 16000, 16001, 16002, 16010, another separator, then
        // the container's own items.
        fileMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        String temp;
        temp = vthmsg.getMessage("3012", false);
        MenuCommandItem showQrySqlTuneCmd = new MenuCommandItem(16010, temp);
        fileMenu.getSubMenu().add(showQrySqlTuneCmd, 0);

        temp = vthmsg.getMessage("3013", false);
        MenuCommandItem downloadCredsCmd = new MenuCommandItem(16002, temp);
        fileMenu.getSubMenu().add(downloadCredsCmd, 0);

        temp = vthmsg.getMessage("3011", false);
        MenuCommandItem showAppBuilderCmd = new MenuCommandItem(16001, temp);
        fileMenu.getSubMenu().add(showAppBuilderCmd, 0);

        temp = vthmsg.getMessage("3010", false);
        MenuCommandItem showDBExportCmd = new MenuCommandItem(16000, temp);
        fileMenu.getSubMenu().add(showDBExportCmd, 0);

        fileMenu.getSubMenu().add(new LWMenuSeparator(), 0);

        fileMenu.getSubMenu().add(new MenuCommandItem(10506, vtoMsg.getMessage("3307", false)), 0);
        fileMenu.getSubMenu().add(new MenuCommandItem(11011, vtaMsg.getMessage("3014", false)), 0);
        fileMenu.getSubMenu().add(new MenuCommandItem(11010, vtaMsg.getMessage("3015", false)), 0);

        /*
        * Adds menu items to Help menu
        */

        LWMenu helpMenu = getContainer().getHelpMenu();

        // These are also inserted at index 0, which puts 101, 102, 103, a separator, the product
        // info item and 104 ahead of the Help menu's existing entries.
        helpMenu.getSubMenu().add(new MenuCommandItem(104, vtaMsg.getMessage("3029", false)), 0);
        helpMenu.getSubMenu().add(newProdInfoMenuItem(), 0);
        helpMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        helpMenu.getSubMenu().add(new MenuCommandItem(103, vtaMsg.getMessage("3030", false)), 0);
        helpMenu.getSubMenu().add(new MenuCommandItem(102, vtaMsg.getMessage("3031", false)), 0);
        helpMenu.getSubMenu().add(new MenuCommandItem(101, vtaMsg.getMessage("3016", false)), 0);

        // Update standard menu items
        getCommandAdapter().checkStandardMenus();

        return menus;
    }

    /********************************************************************************************************************************
    * Methods impacting the object menu for Vth
    ********************************************************************************************************************************/

    /**
     * Method which creates the fixed object menus.
     *
     * @return Vector containing the object menu items.
     */
    protected Vector createFixedObjectMenus() {
        MessageBundle msg = MessageBundle.getMessageBundle("Vto");
        Vector objs = new Vector();

        // Command 16020 is also issued by the create button that generateToolBar builds with
        // createCreateButton(16020).
        objs.addElement(new MenuCommandItem(16020, msg.getMessage("3302", false)));

        return objs;
    }

    //-------------------------------------------------------------------------------------
    // ToolBar creation methods
    //-------------------------------------------------------------------------------------

    /**
     * Generate the file tool bar.
     * This method is called when the Component want to
     * generate its ToolBar.
     *
     * @return the ToolBar that have been generated.
     */
    protected ToolBar generateToolBar()
    {
        ToolBarSeparator separator;
        ToolBar tb = new ToolBar();

        // Add file buttons
        tb.addItem (createConnectButton());
        // Of these buttons only the connect button is built in this class; the other create
        // methods come from the base class. The separator sets the help button apart from the
        // object buttons.
        tb.addItem (createExtractButton());
        tb.addItem (createRefreshButton());
        tb.addItem (createShowDependencyButton());
        tb.addItem (createCreateButton(16020));
        tb.addItem (createCreateLikeButton());
        tb.addItem (createRemoveButton());
        separator = new ToolBarSeparator();
        tb.addItem (separator);
        tb.addItem(createHelpButton());

        return tb;
    }

    /////////////////////////////////////////////////////////////////
    // Object manager methods
    /////////////////////////////////////////////////////////////////

    public void setShowBySchema(boolean showBySchema) {
        // This method and the three below delegate to _showBySource, which populateTree creates,
        // so they must not be called before the tree is populated.
        _showBySource.setShowBySchema(showBySchema);
    }

    public boolean getShowBySchema() {
        return _showBySource.getShowBySchema();
    }

    public void addShowByListener(VtsShowByListener listener) {
        _showBySource.addShowByListener(listener);
    }

    public void removeShowByListener(VtsShowByListener listener) {
        _showBySource.removeShowByListener(listener);
    }

    /**
     * Populate the database manager tree.
     */
    public void populateTree(VtaEmTree tree) {
        // Initialize static container of Tree Nodes
        VTATreeNode.setContainer(getContainer());

        //
        // Construct tree root node
        //

        CredentialRegistry creds = getCredentialRegistry();
        // The targets source is stored here and reused by the command handler in init and by
        // AutoLoadListener. The root node draws its children from that source.
        _targetsSrc = new VthTargetsSource(tree, m_client, creds);
        _showBySource = new VtsShowBySourceImpl(false);
        m_rootNode = new TreeRootNode("",
                null,
                _targetsSrc,
                null,
                VxxTypes.getContainerType("oracle_sysman_database"));

        // After the root is set, showBySourceUpdated syncs the view-mode checkboxes, so
        // generateMenus must already have created them.
        tree.setRoot(m_rootNode);

        //
        // Show tree
        //

        showBySourceUpdated();
    }

    /**
     * Change view mode, using object or schema view
     * @param showBySchema  true for sorting using schema name.
     */
    private void displayTree(boolean showBySchema) {
        // Check
        if (getShowBySchema() == showBySchema)
            return;

        // Select the enclosing database node
        DTreeItem item = getTree().getSelection().getSelectionRanges().getFirstItem();
        // Walks up from the first selected item until it reaches the enclosing database node. For
        // example, an item two levels below a database node reaches it after two getParent calls.
        // If no such ancestor exists, or selecting it fails, the mode stays unchanged.
        while (item != null && !(item instanceof VtaEmTreeDatabaseNode)) {
            item = item.getParent();
        }
        if (item == null || !getTree().getSelection().selectItem(item))
            return;

        // Change view by mode and force node refresh
        setShowBySchema(showBySchema);
        showBySourceUpdated();
    }

    protected void showBySourceUpdated() {
        // Exactly one of the two checkboxes is checked, derived from the current show-by mode.
        viewByObjectMenuItem.setState(!getShowBySchema());
        viewBySchemaMenuItem.setState(getShowBySchema());
    }

    /**
     * Return if we need to check for system privileges
     */
    protected boolean getCheckSysPrivs()
    {
        // Read in init for the session manager and again in createClientComponent.
        return true;
    }

    /**
     * Method will return the menu factory for this component.
     *
     * @return the menu factory for this component.
     */
    public VtaMenuFactory getMenuFactory() {
        // Created on first use and tied to this component; later calls return the same factory.
        if (m_menuFactory == null) {
            m_menuFactory = new VthMenuFactory();
            m_menuFactory.setDBComponent(this);
        }

        return m_menuFactory;
    }

    protected void updateToolbarOnSelectionChanged()
    {
        // toolBar comes from the base class; when it has no items there is nothing to update.
        ToolBarItem[] items = toolBar.getItems();
        if (items == null || items.length <= 0)
            return;

        EMSelection[] selectArray = getSelectionManager().getAllSelections();

        for (int i = 0; i < items.length; i++) {
            // Items that are not command buttons, such as separators, keep id -1 and are skipped.
            int id = -1;
            // Find what's the ID for this item
            if (items[i] instanceof ToolBarCommandButton)
                id = ((ToolBarCommandButton) items[i]).getCommandId();
            else if (items[i] instanceof ToolBarCommandToggleButton)
                id = ((ToolBarCommandToggleButton) items[i]).getCommandId();

            if (id == -1)
                continue;

            // Update item status according to type
            switch (id) {
                // Each case sets enablement from the current selection. Buttons with IDs not
                // listed here keep their current state.
                case 10504:
                    _updateUIAdvanced(items[i], selectArray);
                    break;
                case 11050:
                    _updateUIExtract(items[i], selectArray);
                    break;
                case 902:
                    _updateUICreateLike(items[i], selectArray);
                    break;
                case 10505:
                    _updateUIShowDependencies(items[i], selectArray);
                    break;
                case 911:
                    _updateUISysRemove(items[i], selectArray);
                    break;
                default:
                    break;
            }
        }
    }

    protected ToolBarCommandButton createConnectButton() {
        Object btnData = null;
        // Issues the same command (11010) with the same help text key as the File menu entry added
        // in generateMenus.
        Image image = getVtaImg().getImage("3000");
        ImageStrip strip = new ImageStrip(image, 16);
        ToolBarCommandButton btn = null;

        btn = new ToolBarCommandButton(11010, strip);
        btn.setHelpText(getVtaMsg().getMessage("3015", false));
        return btn;
    }

    /**
     * Update the Advanced button status
     * @param item
     * @param selectArray
     */
    private void _updateUIAdvanced(ToolBarItem item, EMSelection[] selectArray) {
        boolean state = false;
        // Only toggle buttons take a state, and for any other item type the method does nothing.
        // The selection array is not consulted; the state mirrors the advanced mode flag alone.
        if (VtoObject.getInitAdvMode() == true) state = true;

        if (item instanceof ToolBarCommandToggleButton)
            ((ToolBarCommandToggleButton) item).setState(state);
    }

    /**
    * Update the Show Dependencies button status for the specified target
    * @param item
    * @param selectArray
    */
    private void _updateUIShowDependencies(ToolBarItem item, EMSelection[] selectArray) {
        boolean disable = true;

        // Only the first selection is checked. The button is enabled when that selection is a node
        // instance whose type supports showing dependencies; a null or empty selection leaves it
        // disabled.
        if (selectArray != null && (selectArray.length > 0)) {
            if (selectArray[0].isNodeTypeInstance() && (VxxTypeConstants.supportsShowDependencies(selectArray[0].getVxxType()))) {
                disable = false;
            }
        }
        item.setEnabled(!disable);
    }

    /**
     * Update the Create Like button status for the specified target
     * @param item
     * @param selectArray
     */
    private void _updateUICreateLike(ToolBarItem item, EMSelection[] selectArray) {
        boolean disable = true;

        // Same rule as for show dependencies, using supportsCreateLike instead.
        if (selectArray != null && (selectArray.length > 0)) {
            if (selectArray[0].isNodeTypeInstance() && (VxxTypeConstants.supportsCreateLike(selectArray[0].getVxxType()))) {
                disable = false;
            }
        }

        item.setEnabled(!disable);
    }

    /**
     * Update the System Remove button status for the specified targets
     * @param item
     * @param selectArray
     */
    private void _updateUISysRemove(ToolBarItem item, EMSelection[] selectArray) {
        boolean disable = true;
        // Same rule again, with supportsRemove. For example, an empty selection keeps disable true
        // and the button is disabled.
        if (selectArray != null && selectArray.length >0) {
            if (selectArray[0].isNodeTypeInstance() && (VxxTypeConstants.supportsRemove(selectArray[0].getVxxType()))) {
                disable = false;
            }
        }

        if (disable)
            item.setEnabled(false);
        else
            item.setEnabled(true);
    }

    public void menuPoppingUp(LWPopupMenuEvent event) {
        // Handle main component menus (object in selection etc)
        super.menuPoppingUp(event);
        // The base class has already handled its own menus. The null check protects the rest of
        // this method from an event without a source.
        LWPopupMenu pMenu = (LWPopupMenu) event.getSource();
        if (pMenu == null)
            return;

        VdbIDLSession session = null;
        MenuCommandItem mci;

        EMSelection[] selectArray = getSelectionManager().getAllSelections();

        String targetType = "";
        String targetId = "";

        // Target data comes from the first selection only, and its session is also stored on that
        // selection through setData. A folder node reports an empty target id. With no selection,
        // type and id stay empty and the session stays null.
        if (selectArray.length > 0) {
            session = selectArray[0].getTargetSession();
            selectArray[0].setData(session);
            targetType = VxxTypeConstants.typeIndextoName(selectArray[0].getVxxType());
            targetId = selectArray[0].getID();
            if (selectArray[0].isNodeTypeFolder()) {
                targetId = "";
            }
        }

        // The Tools popup goes to the storage menu factory and the Objects popup is left to the
        // base class. Every other popup, such as the Studio menu, is updated by this component's
        // menu factory and then adjusted in the loop below.
        if (pMenu == _toolSubmenu) {
            VttMenuFactoryUtil.getStorageMenuFactory().updateMenu(targetType, targetId, session, pMenu);
        } else if (pMenu != getObjectMenu().getSubMenu()) {
            // Handle the other menus (e.g. STUDIO)
            getMenuFactory().updateMenu(targetType, targetId, session, pMenu);
            // After the update, the menu items may have changed their state
            int nbItems = pMenu.getContent().getComponentCount();

            // Walks the popup's components after the factory update, so these rules override
            // whatever enablement the factory set.
            for (int i = 0; i < nbItems; i++) {
                Component c = pMenu.getContent().getComponent(i);
                if (c instanceof MenuCommandItem) {
                    mci = (MenuCommandItem) c;
                    switch (mci.getCommandId()) {
                        case 1426:
                            // The SQL log browser entry follows the server's current logging
                            // status, which is also cached in m_SQLEnabled.
                            this.m_SQLEnabled = getObjectServer().getSQLLogStatus();
                            mci.setEnabled(this.m_SQLEnabled);
                            break;
                        case 16000:
                        case 16001:
                        case 16010:
                            // Entries 16000, 16001 and 16010 are enabled only for alternate
                            // logins; 16002 is enabled only for OMS logins outside a browser.
                            mci.setEnabled(m_client.wasAlternateLogin());
                            break;
                        case 16002:
                            mci.setEnabled(!m_client.wasAlternateLogin()
                                    && !isRunningInBrowser());
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
    * Set the Object Command Handler
    */
    protected void setObjectCommandHandler() {
        m_objectCommandHandler = new DbappCmdHandler((BufferedFrame) myContainer.getFrame(),
                this,
                getSelectionManager(),
                getDbSessionManager(),
                this, // the VtosSaveDBConfigInterface
                getObjectServer(),
                m_client);

    // Connects the object handler to the same command adapter as the handlers created in init.
    m_objectCommandHandler.setAdapter(getCommandAdapter());
    }

    /**
     * Method that notifies this application that the DBConfig dockable
     * panel's SQL Tab pane has been opened(true) or closed(false). This
     * method is independent of the opening or closing of the DBConfig panel.
     *
     * @param state - The state of the SQLTab pane
     */
    public void setSQLPaneState(boolean state) {
        m_bDBConfigSQLPaneState = state;
    }

    /**
     * Method that returns the state of the DBConfig dockable
     * panel's SQL Tab pane.
     *
     * return - The state of the SQLTab pane
     */
    public boolean getSQLPaneState() {
        return m_bDBConfigSQLPaneState;
    }

    protected String getQuickTourTopic() {
        // Same page name as the quick tour resource set in _handleEmptySelection.
        return "dbm1.htm";
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // bootstrap app methods
    //////////////////////////////////////////////////////////////////////////////////////

    protected VTADbClientComponent createClientComponent(WebApplication webApplication, EMApplicationName appName, boolean bootstrap)
            throws oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException, ClassNotFoundException, MissingPropertyException,
            LaunchPropertyException {
        CredentialRegistry creds = getCredentialRegistry();
        // Gives the client component the shared credential registry and the same system privilege
        // setting that init applies.
        return new VthOMSClientComponent((BufferedFrame) myContainer.getFrame(),
                this,
                myContainer.getLaunchContext(),
                appName,
                getCheckSysPrivs(),
                webApplication,
                bootstrap,
                creds);
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // Dbastudio Credentials Management routines
    //////////////////////////////////////////////////////////////////////////////////////

    public CredentialRegistry getCredentialRegistry() {
        // Created once. In a browser the registry gets no file path; otherwise it uses the
        // per-user file path from _getCredentialFullname.
        if( _credReg != null )
            return _credReg;

        _credReg = new CredentialRegistry((isRunningInBrowser())? null : _getCredentialFullname());
        return _credReg;
    }

    private String _getCredentialFullname() {
        StringBuffer filePath = new StringBuffer();

        // <HOME>/sysman/dbastudio/admin/dbastudio[-<username>].crd
        filePath.append(System.getProperty("ORACLE_HOME"));
        // Example: ORACLE_HOME /opt/ora and user.name admin give
        // /opt/ora/sysman/dbastudio/admin/dbastudio-admin.crd, with File.separator in place of
        // each slash on other platforms.
        filePath.append(File.separator)
                .append("sysman").append(File.separator)
                .append(_CRED_BASENAME).append(File.separator)
                .append("admin").append(File.separator)
                .append(_getCredentialFilename());

        return filePath.toString();
    }

    private String _getCredentialFilename() {
        String username = System.getProperty("user.name","");

        // An empty or missing user.name yields the bare name dbastudio.crd; any other name is
        // appended after a hyphen.
        if (!username.equals(""))
            username = new StringBuffer().append("-").append(username).toString();

        StringBuffer filename = new StringBuffer();
        filename.append(_CRED_BASENAME)
                .append(username)
                .append(".")
                .append(_CRED_EXTENSION);

        return filename.toString();
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // Cleanup routines
    //////////////////////////////////////////////////////////////////////////////////////

    /**
     * Method called when VthDbmgrComponent is being destroyed
     */
    public void destroy() {
        try {
            // The preference is saved before the base teardown, which runs even when saving fails.
            // A CORBA SystemException from either step is printed and not rethrown, so destroy does
            // not pass it on.
            try {
                // Persists the value loaded in init, or the one OMSWarningListener set from the
                // dialog.
                _saveOMSWarning();
            } finally {
                super.destroy();
            }
        } catch (org.omg.CORBA.SystemException se) {
            se.printStackTrace();
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // User preferences routines
    //////////////////////////////////////////////////////////////////////////////////////

    private void _loadOMSWarning() {
        // Alternate logins keep the field default of true. Boolean.valueOf yields true only for
        // "true" in any letter case, so a stored "yes" reads as false.
        if (!m_client.wasAlternateLogin()) {
            String value = getPrefRegistry().getPreference("ShowOMSWarning","true");
            _showOMSWarning = Boolean.valueOf(value).booleanValue();
        }
    }

    private void _saveOMSWarning() {
        // Alternate logins never write this preference, which matches _loadOMSWarning.
        if (!m_client.wasAlternateLogin()) {
            String value = String.valueOf(_showOMSWarning);
            getPrefRegistry().setPreference("ShowOMSWarning",value);
        }
    }

    private void _loadOMSSQLLogging() {
        if (!m_client.wasAlternateLogin()) {
            getObjectServer();

            String enabled = "";
            String rows = "";
            String type = "";

            // Gets the SQL logging OMS system properties
            try {
                // The three reads share one try block. If the first property is missing, the other
                // two are not read and all three fall back to their defaults. If only the second
                // is missing, enabled is kept and rows and type use their defaults.
                enabled = m_client.getOmsSystemProperty("SQLLoggingEnabled");
                rows = m_client.getOmsSystemProperty("SQLLoggingTableMaxRows");
                type = m_client.getOmsSystemProperty("SQLLoggingSQLType");
            } catch (NotFoundException e) {
            }

            // An empty string means the property was not read. Example: rows "5000" and type ""
            // give m_SQLMaxRows 5000 and m_SQLType 3. A rows or type value that is not a decimal
            // integer makes Integer.valueOf throw NumberFormatException, which this method does
            // not catch.
            if (!"".equals(enabled))
                this.m_SQLEnabled = Boolean.valueOf(enabled).booleanValue();
            else
                this.m_SQLEnabled = false;

            if (!"".equals(rows))
                this.m_SQLMaxRows = Integer.valueOf(rows).intValue();
            else
                this.m_SQLMaxRows = 10000;

            if (!"".equals(type))
                this.m_SQLType = Integer.valueOf(type).intValue();
            else
                this.m_SQLType = 3;
        }
    }

    private void _loadLocalSQLLogging() {
        // Only alternate logins read local settings; for OMS logins the fields keep their current
        // values.
        if (m_client.wasAlternateLogin()) {
            // Default filename full path
            String defaultName = "oemsql.log";

            String oraHome = System.getProperty("ORACLE_HOME");
            File logdir = new File("");

            // The default log directory is ORACLE_HOME/sysman/log when that property is set,
            // otherwise the working directory. For example, ORACLE_HOME /opt/ora gives
            // /opt/ora/sysman/log/oemsql.log once made canonical.
            if (oraHome != null) {
                File sysmandir = new File(oraHome, "sysman");
                logdir = new File(sysmandir, "log");
            } else {
                logdir = new File(System.getProperty("user.dir"));
            }

            defaultName = "oemsql.log";
            File logfile = new File(logdir, defaultName);

            try {
                defaultName = logfile.getCanonicalPath();
            } catch (IOException ioe) {
                // in case of error, defaultName stays the bare file name
            }
            VtaPrefRegistry sqlLogRegistry = getSQLLogPrefRegistry();
            // Each key falls back to the same default as the matching field initializer, and the
            // file name falls back to the path computed above. Boolean values other than "true"
            // read as false.
            String enabled = sqlLogRegistry.getPreference("SQLLOGGING.ENABLED", String.valueOf(false));
            String logfilename = sqlLogRegistry.getPreference("SQLLOGGING.FILENAME", defaultName);
            String maxfilesize = sqlLogRegistry.getPreference("SQLLOGGING.MAX_SIZE", String.valueOf(50));
            String type = sqlLogRegistry.getPreference("SQLLOGGING.SQLTYPE", String.valueOf(3));
            String saveprev = sqlLogRegistry.getPreference("SQLLOGGING.SAVE_PREVIOUS_LOG", String.valueOf(true));

            this.m_logFile = logfilename;
            this.m_maxFileSize = Integer.valueOf(maxfilesize).intValue();
            this.m_isSavePrev = Boolean.valueOf(saveprev).booleanValue();
            this.m_sqlLogEnabled = Boolean.valueOf(enabled).booleanValue();
            this.m_sqlType = Integer.valueOf(type).intValue();
        }
    }

    private void _saveOMSSQLLogging() {
        // Only OMS logins write these properties, which matches _loadOMSSQLLogging.
        if (!m_client.wasAlternateLogin()) {
            getObjectServer();

            String enabled = String.valueOf(this.m_SQLEnabled);
            String rows = String.valueOf(this.m_SQLMaxRows);
            String type = String.valueOf(this.m_SQLType);

            try {
                // The properties are written in order, so an AuthorizationException stops the
                // remaining writes. The alert is shown and the method returns normally.
                m_client.setOmsSystemProperty("SQLLoggingEnabled", enabled);
                m_client.setOmsSystemProperty("SQLLoggingTableMaxRows",rows);
                m_client.setOmsSystemProperty("SQLLoggingSQLType",type);
            } catch (AuthorizationException ae) {
                AppAlert alr = new ExceptionAlert(myContainer.getFrame(), ae);
                alr.runAlert();
            }
        }
    }

    private void _saveLocalSQLLogging() {
        // Writes only for alternate logins, the case where getSQLLogPrefRegistry is non-null. The
        // values are persisted by the flush in command 1425.
        if (m_client.wasAlternateLogin()) {
            VtaPrefRegistry sqlLogRegistry = getSQLLogPrefRegistry();
            String enabled = String.valueOf(this.m_sqlLogEnabled);
            String logfile = String.valueOf(this.m_logFile);
            String maxfile = String.valueOf(this.m_maxFileSize);
            String type = String.valueOf(this.m_sqlType);
            String saveprev = String.valueOf(this.m_isSavePrev);

            sqlLogRegistry.setPreference("SQLLOGGING.ENABLED", enabled);
            sqlLogRegistry.setPreference("SQLLOGGING.FILENAME", logfile);
            sqlLogRegistry.setPreference("SQLLOGGING.MAX_SIZE", maxfile);
            sqlLogRegistry.setPreference("SQLLOGGING.SQLTYPE", type);
            sqlLogRegistry.setPreference("SQLLOGGING.SAVE_PREVIOUS_LOG", saveprev);
        }
    }

    /**
     * Gets the SQL logging prefs file
     */
    public VtaPrefRegistry getSQLLogPrefRegistry() {
        // Created once, and only for alternate logins; for OMS logins this returns null.
        if (m_sqlPrefReg == null && m_client.wasAlternateLogin())
            m_sqlPrefReg = new VtaLocalPrefRegistry("SQLLOG");
        return m_sqlPrefReg;
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // Help related routines: Splash HTML
    //////////////////////////////////////////////////////////////////////////////////////

    /**
    * Handles (intercepts) SelectionManager & associated tree selection changes
    * in order to show the Getting Started page when the tree selection is cleared.
    */
    private void _handleEmptySelection() {
        // The proxy is built once with its help, quick tour and feature page resources. Each call
        // after that only shows its content again.
        if (_proxy == null) {
            _proxy = new VthHtmlProxy(getTree());
            _proxy.setHtmlResource("oracle.sysman.help.VtcHelpID","detailpanels{0}/dv_dbase.htm");
            _proxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
            _proxy.setFeatureResource("/oracle/sysman/qtour/console{0}/wht3_01.htm");
        }

        _proxy.showContent();
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // Window listeners inner classes
    //////////////////////////////////////////////////////////////////////////////////////

    private static class OMSWarningListener extends WindowAdapter {
        /**
         * This is a static nested class, so it holds the owning component explicitly in order to
         * update its preference field.
         */
        private final VthDbmgrComponent owner;

        private OMSWarningListener(VthDbmgrComponent master) {
            owner = master;
        }

        /**
         * Runs the warning dialog on the frame once it opens and stores the user's show-next-time
         * choice for destroy to save. It then unregisters, so later open events do nothing.
         */
        public void windowOpened(WindowEvent e) {
            VthOMSWarningCmd cmd;

            cmd = new VthOMSWarningCmd((Frame) e.getWindow());
            cmd.run();
            owner._showOMSWarning = cmd.showNextTime();

            Window window = e.getWindow();
            window.removeWindowListener(this);
        }
    }

    private static class AutoLoadListener extends WindowAdapter {
        private final VthDbmgrComponent owner;

        private AutoLoadListener(VthDbmgrComponent master) {
            owner = master;
        }

        /**
         * Opens the add-connection dialog in auto-default mode with the shared credentials and the
         * owner's targets source, read when the window opens, then unregisters itself so it runs
         * once.
         */
        public void windowOpened(WindowEvent e) {
            VthAddConnCmd cmd;
            CredentialRegistry creds = owner.getCredentialRegistry();

            cmd = new VthAddConnCmd((Frame) e.getWindow(), creds, owner._targetsSrc);
            cmd.setAutoDefault(true);
            cmd.run();

            Window window = e.getWindow();
            window.removeWindowListener(this);
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // Custom SelectionListener inner class
    //////////////////////////////////////////////////////////////////////////////////////

    private class EmptySelectionListener implements DTreeSelectionListener {
        /**
         * Only the completed change matters, so the changing callback is left empty.
         */
        public void dTreeSelectionChanging(DTreeSelectionEvent event) {}

        public void dTreeSelectionChanged(DTreeSelectionEvent event) {
            // A selection change that leaves no ranges shows the getting-started page; a non-empty
            // selection is ignored here.
            int count = event.getNewSelectionRanges().getCount();

            if (count == 0)
                _handleEmptySelection();
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // VtosSaveDBConfigInterface
    //////////////////////////////////////////////////////////////////////////////////////

    public void saveSessionDefaultConfig(VdbIDLSession dbSession)
    {
        // The first argument is true for OMS logins and false for alternate logins.
        VtoiInitParamCurConfig.saveDefaultConfig ( !m_client.wasAlternateLogin()
                                                   , getObjectServer()
                                                   , dbSession );
    }

    protected void doExtract() {
        // Without a visible MCW panel, an alert with message 2013 is shown and nothing is
        // extracted.
        if (!isMCWPanelVisible()) {
            String errMsg = getVtaMsg().getMessage("2013", false);
            AppAlert alert = new AppAlert(getFrame(), 0, 1);
            alert.setMessage(errMsg);
            alert.runAlert();
            return;
        }

        EMSelection[] selectArray = getSelectionManager().getAllSelections();
        // A null or empty selection ends the method without a message, before the cursor changes.
        if (selectArray == null || selectArray.length <= 0) {
            return;
        }

        // The wait cursor wraps the base extract. When getMCW returns null, the base extract is
        // skipped but the cursor is still reset to the default.
        VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), myContainer);
        // only extract when an MCW is available
        if (getMCW() != null)
            super.doExtract();

        VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), myContainer);
    }

    protected String getHTMLTitle() {
        // Returns an empty title unless an MCW exists and is the selection manager's current
        // component, which focusGained keeps up to date.
        if (getMCW() == null || getSelectionManager().getCurrentSelectionComponent() != getMCW())
            return "";
        return super.getHTMLTitle();
    }

    protected void cleanUpMCW() {
        // Cleanup runs only when an MCW exists.
        if (getMCW() != null) {
            getMCW().doCleanup();
        }
    }

    protected void cleanUpPS() {
        super.cleanUpPS();
    }

    protected VTADetailPanel getDetailPanel() {
        return super.getDetailPanel();
    }

    protected void refreshMCW() {
        // check this MCW is not null
        if (getMCW() != null) {
            // Refresh runs only when an MCW exists, as in cleanUpMCW.
            getMCW().refreshData();
        }
    }

    /**
    * Listen to focus event. Keep current selection manager in sync
    */
    public void focusGained(FocusEvent event) {
        // Focus on the tree, the MCW or the MCW's grid makes that view the current selection
        // component. Focus on anything else leaves the current component unchanged.
        if (event.getComponent() == getTree()) {
            getSelectionManager().setCurrentSelectionComponent(getTree());
        }
        else if (getMCW() != null && ((event.getComponent() == getMCW()) || (event.getComponent() == getMCW().getGrid()))) {
            getSelectionManager().setCurrentSelectionComponent(getMCW());
        }
    }

    /**
    * Listen to focus event. (currently do nothing)
    */
    public void focusLost(FocusEvent event) {
    }
}
