package oracle.sysman.vtaDbApp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeEventManager;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.NotificationListener;
import oracle.sysman.emSDK.client.omsClient.QuickTourProvider;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vtaGallery.appComponent.VTAMDComp;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectCommandHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSingleSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDnDResourceProvider;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDropTargetAdapter;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoDBServerApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vth.VthMenuFactory;
import oracle.sysman.vtt.VttMenuFactoryUtil;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxTNS.TNSParser;

import org.omg.CORBA.SystemException;

/**
 * The base of the application components of the database applications (schema, storage,
 * security, instance, database manager, text, log viewer...): a master-detail component with the
 * navigator tree on the left and on the right a banner, an HTML page, the property sheet of the
 * selected object, a grid of objects or a panel of the client's. It logs the user in through its
 * client component and owns the session manager of the databases, the preferences, the object
 * menu, the standard tool bar buttons and the shared worker pool. Subclasses fill the tree in
 * populateTree.
 */
public abstract class VTADbComponent extends VTAMDComp implements Displayable, WindowListener,
        CommandListener, VtoAdminObjectListener, VtoDBServerApp, VtoApp, FocusListener,
        DTreeSelectionListener, TableRowSelectListener, VxxOEMKeySource, VtaEMDnDResourceProvider,
        QuickTourProvider, VtaPrefRegistryProvider
{
    // Image bundles
    private static ImageBundle m_vtaImgBundle;
    private static ImageBundle m_vtxImgBundle;

    private static MessageBundle m_vtaMsgBundle;
    private static MessageBundle m_vtoMsgBundle;
    private static MessageBundle vtcMsgBundle;

    protected VtoDBObjectCommandHandler m_objectCommandHandler;

    private VtoPSManager m_psManager;

    private VtaDbSessionManager m_dbSessManager;

    private VtaDbConnectCommandHandler m_dbConnectCommandHandler;
    private VtoAdminObjectEventAdapter  m_vtoEventAdapter;

    private VdvUser m_vdvUser;

    private VboDBServer m_vboServer;

    protected VTADbClientComponent m_client = null;

    private VtaEmTree m_tree;
    /**
     * The runtime's resources of the console that launched the database applications, given back
     * while another window than theirs is active and at their end: kept once for all of them, as
     * one launched while another ran finds that one's in the runtime.
     */
    private static java.util.Hashtable m_launcherResources = new java.util.Hashtable();
    /** The resources this application put in the runtime, put there again when its window is active. */
    private java.util.Hashtable m_ownResources = new java.util.Hashtable();
    private VTADetailPanel m_detPanel = null;
    private EMSelectionManager m_selectionManager = new EMSelectionManager();

    private Object m_qtl = null;

    private boolean m_fatMode;

    private String m_appTitle = "";

    private VtoPropertySheet m_editPS;
    protected EMMultiColumnWidget m_MCW;
    private VtoObject m_VtoObj;
    
    private String m_VtoObjPSClassName = "";

    protected boolean m_exitApp = false;

    // Interface to allow derived classes to turn on enableExternalDragNDrop
    private boolean m_enableExternalDragNDrop = false;

    // VtaEMDnDTargetAdapter socket
    private VtaEMDropTargetAdapter m_VtaEMDropTargetAdapter  = null;



    /**
     * One pool is shared by every instance in the JVM. getWorker throws NoAvailabilityException
     * when none is free.
     */
    private final static ThreadPoolManager workManager =  new ThreadPoolManager(2, 5);

    // preference registry.
    private VtaPrefRegistry m_prefReg  = null;

    // RHS tasks scheduling
    private Runnable  m_rhsRunnable = null;
    private RHSTask   m_rhsTask = null;
    static final int  _RHS_DELAY = 500;

    // maintaining menu and sub-menu according to object type
    private LWMenu    _objMenu = null;
    private Vector    _fixedObjectMenus = null;

    public boolean traceEnabled = VxxtTRACE.isLevelEnabled(2);

    public VTADbComponent(WebApplication appContainer)
    {
        // Closing the frame reaches doAppExit through windowClosing.
        super(appContainer);

        // Add the close handler
        if (myContainer!= null)
            ((myContainer.getFrame())).addWindowListener((java.awt.event.WindowListener)this);

        if ( !isRunningInBrowser() )
        {
            try
            {
                // Boolean.getBoolean is true only when the TWO_TIER system property equals "true",
                // ignoring case. An unset property or any other value gives false.
                m_fatMode = java.lang.Boolean.getBoolean("TWO_TIER");
            }
            catch( java.lang.Exception e)
            {
                VxxtTRACE.stackTrace(e);
            }
        }
        else
        {
            // Inside a browser, fat mode is always off.
            m_fatMode = false;
        }

        // set the default resourceConservationPolicy for the work manager.
        setResourceConservationPolicy(75);
    }

    public final boolean isRunningInBrowser()
    {
        return myContainer != null && myContainer.getAppletContext() != null;
    }
        
    /**
     * Puts the resource in the runtime, keeping the launching console's for destroy to give back.
     */
    private void setRuntimeResource(String name, Object resource)
    {
        Object launcher = ClientRuntime.getDefault().getResource(name);
        if (launcher != null && launcher != resource && !m_launcherResources.containsKey(name))
            m_launcherResources.put(name, launcher);
        m_ownResources.put(name, resource);
        ClientRuntime.getDefault().setResource(name, resource);
    }

    /**
     * Puts in the runtime the resources of the table whose names this application put there.
     */
    private void publishResources(java.util.Hashtable resources)
    {
        java.util.Enumeration names = m_ownResources.keys();
        while (names.hasMoreElements())
        {
            String name = (String)names.nextElement();
            if (resources.containsKey(name))
                ClientRuntime.getDefault().setResource(name, resources.get(name));
        }
    }

    /**
     * Makes the tree, gives it its services, fills it (populateTree) and puts it in the left hand
     * side.
     */
    public void buildTree()
    {

        long startTime = java.lang.System.currentTimeMillis();

        m_tree = generateLhsTree();
        setRuntimeResource("EMSDK_NAV_TREE_RSC", m_tree);
        setTreeServices();
        populateTree(m_tree);
        ScrollBox lhsTreeBox = new ScrollBox(m_tree, 0, 0);
        lhsTreeBox.setSize(m_tree.getPreferredSize());
        lhsPanel.add(lhsTreeBox);

        getTree().addFocusListener(this);
        getTree().addSelectionListener(this);

        VxxtTRACE.out("    Time spent in VTADbComponent.buildTree(): "+(java.lang.System.currentTimeMillis()-startTime), 3);
    }

    public ApplicationName getAppName()
    {
        return m_client.getAppName();
    }

    protected EMMultiColumnWidget getMCW()
    {
        return m_MCW;
    }

    protected VtoDBObjectCommandHandler getObjectCommandHandler()
    {
        return m_objectCommandHandler;
    }

    public VtoAdminObjectEventAdapter getVtoEventAdapter()
    {
        // Created lazily with this component as listener, so object created, modified and removed
        // events refresh the grid. addAdminObjectListener performs the same creation, and
        // whichever runs first wins.
        if (m_vtoEventAdapter == null)
        {
            m_vtoEventAdapter = new VtoAdminObjectEventAdapter();
            m_vtoEventAdapter.addVtoAdminObjectListener(this);
        }

        return m_vtoEventAdapter;
    }

    public VtoPSManager getVtoPSManager()
    {
        return m_psManager;
    }

    /**
     * Schedules showing the given client panel on the RHS task.
     */
    public void showClientPanel(Component p)
    {
        rescheduleRHSTask(new ShowClientPanelRunnable(p));
    }

    public void showHtmlPanel( )
    {
        rescheduleRHSTask(new ShowHtmlPanelRunnable());
    }

    /**
     * Under an alternate login, the client's server is returned on every call and never cached.
     * Otherwise one server is created lazily: a VboDBServerFat in fat mode, or the backend server.
     */
    public VboDBServer getObjectServer()
    {
        if ((m_client != null)&&(m_client.wasAlternateLogin()))
        {
            return m_client.getObjectServer();
        }

        if (m_vboServer == null)
        {
            if (m_fatMode)
            {
                m_vboServer = (VboDBServer) new VboDBServerFat();
            }
            else
            {
                m_vboServer = EMClient.getBackendVboDBServer();
            }
        }

        return m_vboServer;
    }

    /* Returns the application name string.
     */
    protected String getApplicationString()
    {
        return "";
    }

    public void init()
    {
        init( false );
    }

    public void init(
            boolean bollix
            )
    {

        VxxtTRACE.out("Entering VTADbComponent.init()", 3);

        long startTime = java.lang.System.currentTimeMillis();

        String message = getVtcMsg().getMessage("9002", false);

        EMSplashRenderer splashRenderer = null;

        Worker worker;

        // The splash is shown only when no client component exists yet and the app is not running
        // as an applet.
        if ((m_client == null) && (myContainer.getAppletContext() == null))
        {
            splashRenderer = showSplashScreen();
        }
        if (splashRenderer != null)
        {
            try
            {
                // The splash preferably runs on a pool worker. If none is available or the worker
                // is busy, it runs on the calling thread instead.
                worker = getWorker();
                worker.setWork(splashRenderer);
            }
            catch (NoAvailabilityException nae)
            {
                // No worker thread available, so run the splash screen directly
                splashRenderer.run();
            }
            catch (WorkerBusyException wbe)
            {
                // Worker is busy, so run the splash screen directly
                splashRenderer.run();
            }

            splashRenderer.setProgress(message);
        }

        EMApplicationName name = null;

        // Add the help book
        try
        {
            Class helpClass = java.lang.Class.forName("oracle.sysman.help.vtc.VtcDoc");
            String helpTitle =  MessageBundle.getMessageBundle("VtaDB").getMessage("3005", false);
            myContainer.addHelpBook(helpClass, "/oracle/sysman/help/master{0}", "master", helpTitle);
        }
        catch(ClassNotFoundException cnf)
        {
            VxxtTRACE.stackTrace(cnf);
        }

        try
        {
            name = new EMApplicationName(getApplicationString(), getApplicationString());
        }
        catch (BadParameterException bpe)
        {
            ;
        }

        try
        {
            if (m_client == null)
            {
                WebApplication applet = null;
                if (myContainer.getAppletContext() != null)
                {
                    applet = myContainer;
                }

                // In a browser, direct logon is always refused, regardless of bollix.
                if (isRunningInBrowser())
                {
                    m_client = createClientComponent(applet, name, false);
                    VxxtTRACE.out("***\nRunning in browser. disallow DirectLogon.");
                }
                else
                {
                    m_client = createClientComponent(applet, name, bollix);
                    VxxtTRACE.out("***\nNot running in browser. allow DirectLogon.");
                }

                // The instanceof test always holds because this class implements
                // QuickTourProvider. Registration therefore depends only on a non-null topic.
                if ( (this instanceof  QuickTourProvider) &&
                        (this.getQuickTourTopic() != null)
                        )
                {
                    m_client.setQuickTourProvider(this);
                }

                ClientRuntime cr = ClientRuntime.getDefault();
                // Registered once per ClientRuntime; later instances reuse the first frame's
                // QuickTourImpl.
                if(cr.getResource("QUICK_TOUR_PROVIDER_RSC") == null)
                {
                    cr.setResource("QUICK_TOUR_PROVIDER_RSC", new QuickTourImpl((BufferedFrame)myContainer.getFrame()));
                }

                m_client.launch();
            }

            if (!m_client.wasAlternateLogin())
            {
                // Without a login the app exits and init returns before super.init. Nothing below
                // is set up: no property sheet manager, command handlers or preferences.
                if (m_client.isLoggedIn() == false)
                {

                    VxxtTRACE.out("Exiting app");
                    m_exitApp = true;
                    doAppExit();
                    return;
                }

            }

        }
        catch (BadParameterException bpe)
        {
            VxxtTRACE.stackTrace(bpe);
        }
        catch (InitException ie)
        {
            VxxtTRACE.stackTrace(ie);
        }
        catch (MissingPropertyException mpe)
        {
            VxxtTRACE.stackTrace(mpe);
        }
        catch (MalformedPropertyException mpe)
        {
            VxxtTRACE.stackTrace(mpe);
        }
        catch (LaunchPropertyException lpe)
        {
            VxxtTRACE.stackTrace(lpe);
        }
        catch (ClassNotFoundException cnfe)
        {
            VxxtTRACE.stackTrace(cnfe);
        }


        if (m_client == null)
        {
            VxxtTRACE.out("Exiting app");
            m_exitApp = true;
            doAppExit();
            return;
        }

        // Everything after this line dereferences m_client: the title, the preferences and both
        // command handlers.
        // The tree's sources hear of the objects created, changed and removed through the adapter
        // of the client runtime: the component's own, unless one is published there.
        if (ClientRuntime.getDefault().getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC") == null)
            setRuntimeResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC", getVtoEventAdapter());
        // The aliases of the network configuration, as the console publishes them.
        if (ClientRuntime.getDefault().getResource("TNS_PARSER") == null)
            ClientRuntime.getDefault().setResource("TNS_PARSER", new TNSParser());
        super.init();

        m_psManager = new VtoPSManager((BufferedFrame) myContainer.getFrame(), myContainer);
        m_psManager.setVtoAdminObjectEventAdapter(getVtoEventAdapter());

        setObjectCommandHandler();

        m_dbConnectCommandHandler = new VtaDbConnectCommandHandler((BufferedFrame) myContainer.getFrame(),
                this,
                getSelectionManager(),
                getVdvUser(),
                this,
                getObjectServer(),
                getDbSessionManager());
        m_dbConnectCommandHandler.setAdapter(getCommandAdapter());

        // If external drag-n-drop support has been enabled
        if(isExternalDragNDropEnabled())
        {
            // setEnabledExternalDragNDrop only has an effect if called before init, because the
            // flag is read only at this point.
            m_VtaEMDropTargetAdapter = new VtaEMDropTargetAdapter(this);
        }

        String appTitle;

        appTitle =  myContainer.getFrame().getTitle();

        // m_appTitle keeps the frame title without the user@domain suffix.
        m_appTitle = appTitle;

        // For example, an empty title becomes " user@domain". It is applied below only when the
        // frame has no title yet.
        appTitle = appTitle + " " + m_client.getSessionUsername() + "@" + m_client.getDomainName();

        // Needs m_client, because getPrefRegistry chooses local or OMS storage from
        // wasAlternateLogin.
        loadUserPref();
        // Started alone, the tool's preferences are the runtime's, as the console's are.
        if (ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC") == null)
            setRuntimeResource("EMSDK_PREF_RGSTRY_RSC", getPrefRegistry());

        /* set the window title only if it hasn't been set already */
        if (myContainer.getFrame().getTitle().length() == 0)
        {
            myContainer.getFrame().setTitle(appTitle);
        }

        // Load images
        ImageBundle imgBundle1 = new ImageBundle(this, "Vtc");


        Image titleAreaImage = imgBundle1.getImage("1010");


        if( titleAreaImage != null)
            myContainer.addTitleAreaImage(titleAreaImage);


        myContainer.setStatusBarVisible(false);


        if (splashRenderer != null)
            splashRenderer.cancelProgress();

        VxxtTRACE.out("Time spent in VTADbComponent.init(): "+(java.lang.System.currentTimeMillis()-startTime), 3);
    }


    public String getAppTitle()
    {
        return m_appTitle;
    }

    /**
     * The session manager of the application's databases: the client component's, published in
     * the client runtime.
     */
    protected VtaDbSessionManager getDbSessionManager()
    {
        if( m_dbSessManager == null )
        {
            if (m_client != null)
                m_dbSessManager = m_client.getDbSessionManager();
            else
                m_dbSessManager = new VtaDbSessionManager(getObjectServer(),
                        null,
                        this,
                        (BufferedFrame) myContainer.getFrame(),
                        this);
            m_dbSessManager.setSQLLoggingOn(true);
            setRuntimeResource("DB_SESSION_MGR_RSC", m_dbSessManager);
        }

        return m_dbSessManager;
    }

    protected boolean getCheckSysPrivs()
    {
        return false;
    }

    protected VdvUser getVdvUser()
    {
        // Looked up lazily. It stays null under an alternate login or when the lookup fails, and a
        // null result is retried on the next call.
        if (m_vdvUser == null)
        {
            if (!m_client.wasAlternateLogin())
            {
                VxxOEMKey oemKey = m_client.getOEMKey();

                try
                {
                    VdvUserManager userManager = EMClient.getBackendUserManager();

                    m_vdvUser = userManager.getUser(oemKey, m_client.getSessionUsername());
                }
                catch (VdvNoSuchUserException nsue)
                {
                    VxxtTRACE.stackTrace(nsue);
                }
                catch (VxxIllegalAccessException iae)
                {
                    VxxtTRACE.stackTrace(iae);
                }
                catch (VxxInvalidOEMKeyException ioe)
                {
                    VxxtTRACE.stackTrace(ioe);
                }
            }
        }

        return m_vdvUser;
    }


    public final void addNotificationListener(NotificationListener nl)
    {
        if (this.m_client != null)
            this.m_client.addNotificationListener(nl);
    }

    public final void removeNotificationListener(NotificationListener nl)
    {
        if (this.m_client != null)
            this.m_client.removeNotificationListener(nl);
    }

    public void commandIssued(CommandEvent comandEvent)
    {
        switch (comandEvent.getCommandId())
        {
            // 11000 is also the id of the button from createRefreshButton.
            case 11000:
                doRefresh();
                break;

            case 936:   // Save List... of a folder's pop-up menu
            case 11050:
                doExtract();
                break;

            case 106:
                showProdInfo();
                break;

            case 11016:
                new VtaFontPrefCmd(getFrame(), getPrefRegistry()).run();
                break;

            default:
                break;
        }
    }

    protected void showAboutBox()
    {
        VtxAboutDialog ad = new VtxAboutDialog((BufferedFrame)myContainer.getFrame());
        ad.runAlert();
    }

    /**
     * Fetches again the children of the focused item.
     */
    protected void doRefresh()
    {
        getTree().refreshTree(getTree().getFocusedItem());
    }

    protected void doExtract()
    {
        // Extract works only while the grid panel is shown. Otherwise an alert is shown and
        // nothing is extracted.
        if (!isMCWPanelVisible())
        {
            String msg = getVtaMsg().getMessage("2013", false);
            AppAlert appAlert = new AppAlert((BufferedFrame) myContainer.getFrame(),
                    0,
                    1);
            appAlert.setMessage(msg);
            appAlert.runAlert();

            return;
        }
        VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), this.myContainer);
        if (m_MCW != null)
        {
            EMSelection[] sels = this.getSelectionManager().getAllSelections();
            // getHTMLTitle reads sels[0], so the HTML title is set only when there is a selection.
            if (sels != null && sels.length > 0)
            {
                m_MCW.getTable().setHTMLTitle(getHTMLTitle());
            }
            m_MCW.doExtract((BufferedFrame) myContainer.getParent(), myContainer.getAppletContext());
        }
        VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), this.myContainer);
    }

    private void showProdInfo()
    {
        String prodPage = getVtaMsg().getMessage("4503", false);
        BrowserLauncher.showURLInBrowser(myContainer.getFrame(), myContainer.getAppletContext(), prodPage);
    }

    protected String getHTMLTitle()
    {
        EMSelection[] sels = this.getSelectionManager().getAllSelections();
        // Requires at least one selection and uses only the first. The result is title + prefix +
        // middle + key + suffix + date. The date uses SimpleDateFormat's default pattern for the
        // default locale.
        int vxxType =  sels[0].getVxxType();
        String title = VxxTypeConstants.typeIndextoDisplayName(vxxType);
        String key = sels[0].getTargetSession().getService();
        SimpleDateFormat myDateFormat = new SimpleDateFormat();
        String date = myDateFormat.format(new Date());
        String prefix = getVtaMsg().getMessage("3065", false);
        String middle = getVtaMsg().getMessage("3062", false);
        String suffix = getVtaMsg().getMessage("3063", false);
        return title + prefix + middle + key + suffix + date;
    }

    protected void doFilter()
    {
        ;
    }

    protected void doRecord()
    {
        ;
    }

    protected void doStop()
    {
        ;
    }

    protected void doPause()
    {
        ;
    }

    protected void doHelp()
    {
        ;
    }

    protected void setObjectCommandHandler()
    {
        m_objectCommandHandler = new VtoDBObjectCommandHandler(
                (BufferedFrame) myContainer.getFrame(),
                this,
                getSelectionManager(),
                getDbSessionManager(),
                this,
                getObjectServer(),
                m_client);

        m_objectCommandHandler.setAdapter(getCommandAdapter());
    }

    public void showMCW(String format, VdbIDLSession session)
    {
        EMMCWProperty p = new EMMCWProperty(format, session);
        showMCW( p );
    }

    public void showMCW(EMMCWProperty mcwProp, TwoDDataSource dataSource, OneDDataSource oneDDataSource, VdbIDLSession session)
    {
        // The grid runs its selections in the session given when the property names none.
        if (mcwProp != null && mcwProp.idlSession == null)
            mcwProp.idlSession = session;
        rescheduleRHSTask(new ShowMCWRunnable(mcwProp, dataSource, oneDDataSource));
    }

    public void showMCW(EMMCWProperty p)
    {
        rescheduleRHSTask(new ShowMCWRunnable(p));
    }

    public void showPS(VtoObject obj)
    {
        rescheduleRHSTask(new ShowVtoRunnable(obj));
    }

    public void displayDbBanner()
    {
        rescheduleRHSTask(new ShowBannerRunnable());
    }

    protected void cleanUpPS()
    {
        // Clearing m_editPS at the end makes a second call a no-op.
        if (m_editPS != null)
        {
            getDetailPanel().removePanel("PropertyPanel");
            m_editPS.dismissPropertySheet();
            if (m_psManager != null)
            {
                m_psManager.removePropertySheet(m_editPS);
            }
            m_editPS = null;
        }
    }

    protected void cleanUpMCW()
    {
        // m_MCW keeps its reference after cleanup. refreshMCW and focusGained still see the old
        // widget until a new one replaces it.
        if (m_MCW != null)
        {
            m_MCW.doCleanup();
        }
    }

    /**
     * Loads the named class by reflection. The class needs a public constructor taking an
     * ImageLoader, and this component is passed to it. Returns null after tracing on any
     * reflection failure.
     */
    private VtoPropertySheet createPropertySheet(String className)
    {
        try
        {
            Class psClass = java.lang.Class.forName(className);
            Class[] argsClass = new Class[1];
            argsClass[0] = java.lang.Class.forName("oracle.sysman.emSDK.client.appContainer.ImageLoader");
            Constructor psCon = psClass.getConstructor(argsClass);
            Object[] args = new Object[1];
            args[0] = this;
            return (VtoPropertySheet) psCon.newInstance(args);
        }
        catch (java.lang.ClassNotFoundException cnfe)
        {
            VxxtTRACE.stackTrace(cnfe);
        }
        catch (java.lang.NoSuchMethodException nsme)
        {
            VxxtTRACE.stackTrace(nsme);
        }
        catch (java.lang.InstantiationException ie)
        {
            VxxtTRACE.stackTrace(ie);
        }
        catch (java.lang.IllegalAccessException iae)
        {
            VxxtTRACE.stackTrace(iae);
        }
        catch (InvocationTargetException ite)
        {
            VxxtTRACE.stackTrace(ite);
        }

        return null;
    }

    public void RootNodeSelected()
    {
        displayDbBanner();
    }


    public void loadImages()
    {
        ;
    }

    public void destroy()
    {
        // The console's resources go back first, also when the start failed and a step below throws.
        publishResources(m_launcherResources);
        cleanUpPS();

        // Preferences are saved and flushed before m_client.logout below ends the OMS session.
        saveUserPref(); // Save user preferences

        getPrefRegistry().flush();

        // The VdvUser is fetched from the backend manager only outside fat-client mode, so it is
        // released only there.
        if ((m_vdvUser != null) && (!isFatClientMode()))
        {
            VdvUserManager userManager = EMClient.getBackendUserManager();
            if (userManager != null)
            {
                try
                {
                    userManager.release(m_vdvUser);
                }
                catch (Exception e)
                {
                    VxxtTRACE.out(e);
                }
            }

            m_vdvUser = null; // Null out the vdv user
        }

        // Clean up any drop targets/sources for external drag-n-drop
        if(m_VtaEMDropTargetAdapter != null)
        {
            m_VtaEMDropTargetAdapter.cleanUp();
        }

        // call logout to terminate the OMS session
        try
        {
            // Logout, super.destroy and the session-manager cleanup share one try block. An
            // exception in any step skips the remaining steps and is only traced.
            this.m_client.logout();

            // stop following the session manager
            if (m_tree != null)
                m_tree.doCleanup();

            // Cleanup all session managers
            if (m_dbSessManager != null)
            {
                m_dbSessManager.doCleanup();
            }

        }
        catch (java.lang.Exception e)
        {
            VxxtTRACE.out(e);
        }
    }

    /**
     * Restores the window bounds, the splitter position and the font kept in the preferences.
     */
    protected void loadUserPref()
    {
        // Restore the window bounds
        VtaPrefRegistry prefReg = getPrefRegistry();
        String position =
                prefReg.getPreference("MainWindowBounds",
                        "0,0,800,600");

        // The stored value is "x,y,width,height". Tokens after the fourth are ignored. Missing
        // tokens leave 0, and width and height then fall back to 800 and 600 below. A non-numeric
        // token throws NumberFormatException out of this method.
        StringTokenizer tokenizer = new StringTokenizer(position, ",");
        Rectangle currBounds = new Rectangle();
        int count = 0;

        while (tokenizer.hasMoreTokens())
        {
            String token = tokenizer.nextToken();

            switch (count)
            {
                case 0:
                    currBounds.x = java.lang.Integer.parseInt(token);
                    break;
                case 1:
                    currBounds.y = java.lang.Integer.parseInt(token);
                    break;
                case 2:
                    currBounds.width = java.lang.Integer.parseInt(token);
                    break;
                case 3:
                    currBounds.height = java.lang.Integer.parseInt(token);
                    break;
                default:
                    break;
            }

            count++;
        }

        // Validate bounds
        Dimension ss = this.getToolkit().getScreenSize();

        // x and y are reset to 0 when negative or within 100 pixels of the far screen edge. For
        // example, on a 1024-pixel-wide screen any x of 924 or more becomes 0, so the window never
        // reopens off screen.
        if (currBounds.x < 0 || currBounds.x >= (ss.width - 100))
        {
            currBounds.x = 0;
        }

        if (currBounds.y < 0 || currBounds.y >= (ss.height - 100))
        {
            currBounds.y = 0;
        }

        if (currBounds.width <= 0)
        {
            currBounds.width = 800;
        }

        if (currBounds.height <= 0)
        {
            currBounds.height = 600;
        }

        // Set the window bounds on the frame
        myContainer.setFrameBounds(currBounds, new Dimension(100, 100));

        // The default splitter position is a quarter of the window width, e.g. 800 wide gives 200.
        // parseInt below throws if the stored value is not numeric.
        position = prefReg.getPreference("MainSplitterPosition",
                String.valueOf(currBounds.width / 4));

        twoPanel.setSplitterPosition(java.lang.Integer.parseInt(position));

        VtaFontPrefCmd fp = new VtaFontPrefCmd(myContainer.getFrame(), prefReg);
        fp.load();
    }

    protected void showBySourceUpdated()
    {
        return;
    }

    public void restoreSettings()
    {
        // Restore the size of the window
        try
        {
            VtaPrefRegistry prefReg = getPrefRegistry();

            // Size to restore to
            Rectangle currBounds = myContainer.getFrame().getBounds();
            // Only width and height are overwritten; x and y are kept from the current frame. The
            // bounds are written to the registry, and loadUserPref reads them back and applies
            // them.
            currBounds.width = 600;
            currBounds.height = 800;
            String defxywh = (new StringBuffer())
                    .append(currBounds.x).append(",").append(currBounds.y).append(",")
                    .append(currBounds.width).append(",").append(currBounds.height).toString();

            VxxtTRACE.out("VTADbComponent::restoreSettings:  Restoring settings to " +
                    defxywh);

            // Save the new Main window bounds as the user prefs
            prefReg.setPreference("MainWindowBounds", defxywh);

            VxxtTRACE.out("Splitter Pos: " + twoPanel.getSplitterPosition());

            loadUserPref();

            // This overrides the splitter position loadUserPref just restored: 800 / 4 = 200.
            twoPanel.setSplitterPosition(currBounds.height / 4);

            getFrame().pack();
        }
        catch (SystemException se)
        {
        }
    }

    //Private method to save the user prefs for this component
    /**
     * Keeps the window bounds and the splitter position in the preferences.
     */
    protected void saveUserPref()
    {
        try
        {
            VtaPrefRegistry prefReg = getPrefRegistry();

            Rectangle currBounds = myContainer.getFrame().getBounds();

            // Save the current location and size of the Main Window
            prefReg.setPreference("MainWindowBounds",
                    (new StringBuffer())
                            .append(currBounds.x).append(",").append(currBounds.y).append(",")
                            .append(currBounds.width).append(",").append(currBounds.height).toString());

            // Save the current Splitter position
            prefReg.setPreference("MainSplitterPosition",
                    String.valueOf(twoPanel.getSplitterPosition()));

        }
        catch (SystemException se)
        {
        }
    }

    //Method that actually closes the application
    public void doAppExit()
    {
        if (myContainer != null)
            myContainer.exit();
    }

    public void objectCreated(VtoAdminObjectEvent p0)
    {
        refreshMCW();
    }

    public void objectModified(VtoAdminObjectEvent p0)
    {
        refreshMCW();
    }

    public void objectRemoved(VtoAdminObjectEvent p0)
    {
        refreshMCW();
        // The tree's nodes that list objects of the removed one's type fetch their children
        // again, as the storage manager's source does for its folders, and the sheet of the
        // removed object leaves the right-hand side.
        if (p0.getSource() instanceof VtoObject && getTree() != null)
        {
            VtoObject removed = (VtoObject) p0.getSource();
            getTree().refreshNodesWithChildOfType(removed.getType());
            if (m_editPS != null && m_editPS.getObject() != null
                && m_editPS.getObject().sameBaseObject(removed))
            {
                showEmptyPanel();
            }
        }
    }

    public void windowClosing(WindowEvent e)
    {
        doAppExit();
    }

    public void windowOpened(WindowEvent e)
    {
        ;
    }

    public void windowClosed(WindowEvent e)
    {
        ;
    }

    public void windowIconified(WindowEvent e)
    {
        ;
    }

    public void windowDeiconified(WindowEvent e)
    {
        ;
    }

    public void windowActivated(WindowEvent e)
    {
        publishResources(m_ownResources);
    }

    /**
     * A window of another application in front (the console's, not a dialog of this one): its
     * pages find the console's resources in the runtime again.
     */
    public void windowDeactivated(WindowEvent e)
    {
        java.awt.Window window = e.getOppositeWindow();
        while (window != null && window != myContainer.getFrame())
            window = window.getOwner();
        if (window == null)
            publishResources(m_launcherResources);
    }

    protected void refreshMCW()
    {
        if ((m_MCW != null))
        {
            m_MCW.refreshData();
        }
    }

    protected void refreshPS()
    {
        if ((m_editPS != null))
        {
            if (m_editPS.isVisible())
            {
                m_editPS.reinitFromDatasource();
            }
        }
    }

    public VtoPropertySheet getPS()
    {
        return m_editPS;
    }

    // derived classes may supply their own menu factory
    public VtaMenuFactory getMenuFactory()
    {
        return null;
    }

    public void focusGained(FocusEvent e)
    {
        // Records the tree or the grid as the current selection component. menuPoppingUp uses this
        // to choose the source of the object menu.
        if (e.getComponent() == getTree())
        {
            this.getSelectionManager().setCurrentSelectionComponent(this.getTree());
        }
        else if (e.getComponent() == m_MCW ||
                e.getComponent() == m_MCW.getGrid())
        {
            this.getSelectionManager().setCurrentSelectionComponent(m_MCW);
        }
    }

    public void focusLost(FocusEvent e)
    {
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent evt)
    {
    }

    public void dTreeSelectionChanged(DTreeSelectionEvent evt)
    {
        updateToolbarOnSelectionChanged();
    }

    protected void updateToolbarOnSelectionChanged()
    {
        ;
    }

    public void rowSelecting(TableEvent evt)
    {
    }

    public void rowSelected(TableEvent evt)
    {
        updateToolbarOnSelectionChanged();
    }

    public void rowDeselecting(TableEvent evt)
    {
    }

    public void rowDeselected(TableEvent evt)
    {
        updateToolbarOnSelectionChanged();
    }

    /**
     * Reflects the client's alternate login, not the TWO_TIER flag kept in m_fatMode. It is false
     * until a client exists.
     */
    public boolean isFatClientMode()
    {
        if (m_client != null)
        {
            return m_client.wasAlternateLogin();
        }
        return false;
    }

    public void showEmptyPanel()
    {
        rescheduleRHSTask(new ShowEmptyPanelRunnable());
    }

    public VxxOEMKey getOEMKey()
    {
        return m_client.getOEMKey();
    }

    public VTADbClientComponent getClientComponent()
    {
        return m_client;
    }

    protected void finalize()
    {
    }

    //
    // Shows the property sheet of a VtoObject in the RHS panel
    //
    private class ShowVtoRunnable implements Runnable
    {
        private VtoObject _vtoObj;

        public ShowVtoRunnable(VtoObject obj)
        {
            _vtoObj = obj;
        }

        public void run()
        {
            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
                    VTADbComponent.this);

            try
            {

                cleanUpMCW();

                // A null object shows the banner. The banner is itself queued, so it runs on a
                // later task firing.
                if (_vtoObj == null)
                {
                    // no object in the right hand side
                    displayDbBanner();
                }
                else
                {
                    String VtoObjPSClassName = _vtoObj.getPropertySheetClassName();
                    // The current sheet is reused when the new object has the same sheet class.
                    // Otherwise the old sheet is dismissed and unregistered before a new one is
                    // built.
                    if ((m_editPS != null)&&(m_VtoObjPSClassName.equals(VtoObjPSClassName)))
                    {
                        m_editPS.reinit(_vtoObj);
                        getDetailPanel().showPropertyPanel();
                    }
                    else
                    {
                        m_VtoObjPSClassName = VtoObjPSClassName;
                        EwtContainer container = new EwtContainer();
                        container.setLayout(new BorderLayout());
                        if (m_editPS != null)
                        {
                            m_editPS.dismissPropertySheet();
                            if (m_psManager != null)
                            {
                                m_psManager.removePropertySheet(m_editPS);
                            }
                        }
                        // createPropertySheet returns null on failure. The next call then throws,
                        // which ends in the exception box below.
                        m_editPS = createPropertySheet(m_VtoObjPSClassName);
                        m_editPS.createEmbedded(_vtoObj, container);

                        if (m_psManager != null)
                        {
                            m_psManager.addPropertySheet(m_editPS);
                        }
                        getDetailPanel().showPropertyPanel(container);
                    }
                }
            }
            catch (java.lang.Exception e)
            {
                VxxtTRACE.out("Unhandled exception in VTADbComponent:ShowVtoRunnable: "+e);
                new ExceptionAlert(getFrame(), e).runAlert();
            }

            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR),
                    VTADbComponent.this);

            // report if the wait cursor is still in use
            if (getCursor().getType() == java.awt.Cursor.WAIT_CURSOR )
            {
                VxxtTRACE.out("Still using wait cursor...");
            }
        }
    }

    //
    // Shows a client panel in the RHS panel
    //
    private class ShowClientPanelRunnable implements Runnable
    {

        private Component _clientPanel;

        public ShowClientPanelRunnable(Component p)
        {
            _clientPanel = p;
        }

        public void run()
        {
            // The new panel is shown first, then the previous sheet and grid are cleaned up.
            getDetailPanel().showClientPanel(_clientPanel);

            cleanUpPS();
            cleanUpMCW();
        }
    }

    //
    // Shows the HTML panel in the RHS panel
    //
    private class ShowHtmlPanelRunnable implements Runnable
    {
        public ShowHtmlPanelRunnable()
        {
        }

        public void run()
        {
            getDetailPanel().showHtmlPanel();

            cleanUpPS();
            cleanUpMCW();
        }

    }

    //
    // Shows the multi-column widget in the RHS panel
    //
    private class ShowMCWRunnable implements Runnable
    {
        private EMMCWProperty _property;
        private TwoDDataSource _gridDataSource;
        private OneDDataSource _headerDataSource;

        public ShowMCWRunnable(EMMCWProperty p)
        {
            this(p, null, null);
        }

        public ShowMCWRunnable(EMMCWProperty p,
                TwoDDataSource gridDataSource,
                OneDDataSource headerDataSource)
        {
            _property = p;
            _gridDataSource = gridDataSource;
            _headerDataSource = headerDataSource;
        }

        public void run()
        {
            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
                    VTADbComponent.this);

            // The previous sheet and grid are cleaned up before m_MCW is replaced, because
            // cleanUpMCW works on the current field.
            cleanUpPS();
            cleanUpMCW();

            if( _gridDataSource != null )
            {
                // Pre-created data source: use an empty row header
                NullOneDDataSource rowHeader = new NullOneDDataSource(_gridDataSource.getRowCount());
                // The empty row header is sized to the grid's row count at this moment.
                m_MCW = new EMMultiColumnWidget(_gridDataSource, _headerDataSource, rowHeader, VTADbComponent.this);
                m_MCW.setProperty(_property);
            }
            else
            {
                m_MCW = new EMMultiColumnWidget(_property, VTADbComponent.this);
            }

            // Focus on the widget or its grid makes it the current selection component in
            // focusGained.
            m_MCW.addFocusListener(VTADbComponent.this);
            m_MCW.getGrid().addFocusListener(VTADbComponent.this);

            m_MCW.getGrid().setGridSelection(new MultipleRowSelection());

            m_MCW.setMenuFactory(getMenuFactory());
            m_MCW.setCommandAdapter(getCommandAdapter());
            SpreadTable spreadTable = m_MCW.getTable();

            // Row selection changes drive updateToolbarOnSelectionChanged.
            spreadTable.addRowSelectListener(VTADbComponent.this);
            getDetailPanel().showMCW(m_MCW);

            VtxSTableUtil.autoResizeAllColumns(spreadTable, true);

            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR),
                    VTADbComponent.this);
        }
    }

    //
    // Shows the banner panel in the RHS panel
    //
    private class ShowBannerRunnable implements Runnable
    {
        public ShowBannerRunnable()
        {
        }

        public void run()
        {
            getDetailPanel().showBannerPanel();

            cleanUpPS();
            cleanUpMCW();
        }
    }

    //
    // Shows the empty panel in the RHS panel
    //
    private class ShowEmptyPanelRunnable implements Runnable
    {
        public ShowEmptyPanelRunnable()
        {
        }

        public void run()
        {
            getDetailPanel().showEmptyPanel();

            cleanUpPS();
            cleanUpMCW();
        }
    }

    protected static final MessageBundle getVtaMsg()
    {
        if (m_vtaMsgBundle == null)
        {
            m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
        }
        return m_vtaMsgBundle;
    }

    protected static final MessageBundle getVtoMsg()
    {
        if (m_vtoMsgBundle == null)
        {
            m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
        }
        return m_vtoMsgBundle;
    }

    protected static final MessageBundle getVtcMsg()
    {
        if (vtcMsgBundle == null)
        {
            vtcMsgBundle = MessageBundle.getMessageBundle("Vtc");
        }
        return vtcMsgBundle;
    }

    //===========================================================================
    // Get Image Bundle
    //
    //===========================================================================
    protected final ImageBundle getVtaImg()
    {
        if (m_vtaImgBundle == null)
        {
            // The image and message bundles are static and shared by all instances. The instance
            // that asks first is the one passed to ImageBundle.
            m_vtaImgBundle = new ImageBundle(this, "Vta");
        }
        return m_vtaImgBundle;
    }



    protected final ImageBundle getVtxImg()
    {
        if (m_vtxImgBundle == null)
        {
            m_vtxImgBundle = new ImageBundle(this, "Vtx");
        }
        return m_vtxImgBundle;
    }

    protected ToolBarCommandButton createRefreshButton()
    {
        Image i = getVtaImg().getImage( "3001" ); // Vta 16x16
        ImageStrip bi = new ImageStrip( i, 16 );
        ToolBarCommandButton rb = new ToolBarCommandButton(11000, bi);
        rb.setHelpText(getVtaMsg().getMessage("3009", false));

        return rb;
    }



    protected ToolBarCommandButton createHelpButton()
    {
        Image i = getVtxImg().getImage("1010"); // Vtx 16x16
        ImageStrip bi = new ImageStrip(i, 16);
        ToolBarCommandButton rb = new ToolBarCommandButton(101, bi);
        rb.setHelpText(getVtaMsg().getMessage("3056", false));

        return rb;
    }

    // Depending on whether the incoming Boolean parameter is true or false,
    // here we (respectively) "enable" or "disable" external drag-and-drop
    //
    protected final void setEnabledExternalDragNDrop(boolean enable)
    {
        this.m_enableExternalDragNDrop = enable;
    }

    // Returns if either External drag-n-drop has been enabled or disabled
    //
    public final boolean isExternalDragNDropEnabled()
    {
        return this.m_enableExternalDragNDrop;
    }

    // retrieve a handle to the BufferedFrame object
    //
    public BufferedFrame getFrame()
    {
        return (BufferedFrame) this.myContainer.getFrame();
    }

    // retrieve a handle to the user Credential object
    //
    public Credential getCredential()
    {
        Credential cred = null;

        // Returns null under an alternate login, or when the client throws InitException.
        if(this.m_client.wasAlternateLogin() == false)
        {
            try
            {
                cred = m_client.getCredential();
            }
            catch(InitException ie)
            {
                VxxtTRACE.stackTrace(ie);
            }
        }

        return cred;
    }

    // retrieve a handle to the VtaEMDropTargetAdapter object
    //
    public VtaEMDropTargetAdapter getEMDropTargetAdapter()
    {
        return this.m_VtaEMDropTargetAdapter;
    }

    // Get work thread from worker manager
    // @exception NoAvailabilityException is thrown if no worker available
    public static Worker getWorker() throws NoAvailabilityException
    {
        return workManager.getWorker();
    }

    // Return one worker thread back to the Worker manager
    // @param worker to be returned
    public static void returnWorker(Worker worker)
    {
        workManager.returnWorker(worker);
    }

    // Set the resourceConservationPolicy for the workManager. We allow only to set it once.
    public static void setResourceConservationPolicy(int resourceConservationPolicy)
    {
        // The flag is static, so only the first call in the JVM takes effect. Values from later
        // calls and later instances are ignored.
        if( !m_bResourceConservationPolicy )
        {
            workManager.setResourceConservationPolicy(resourceConservationPolicy);
            m_bResourceConservationPolicy = true;
        }
    }

    private static boolean m_bResourceConservationPolicy = false;


    public void showQuickTour()
    {
        showQuickTour(true);
    }

    private void showQuickTour(boolean isTask)
    {
        if(isTask)
        {
            // getQuickTourTopic may be overridden to return null, which falls back to the default
            // page.
            showQuickTour(getQuickTourTopic());
        }
        else
        {
            showQuickTour(null);
        }
    }
    /**
     * Display the task specific quick tour topic in quick tour window.
     */
    public Object showQuickTour(String topic)
    {
        Object result = null;

        String startPage;
        // The previous launcher handle is passed in and replaced by the returned one.
        startPage = topic;

        m_qtl = BrowserLauncher.showInQuickTour(
                myContainer.getFrame(),
                m_qtl,
                "oracle.sysman.help.vtc.VtcDoc",
                startPage);

        return m_qtl;
    }

    /**
     * The quick tour page of the application; none here.
     */
    protected String getQuickTourTopic()
    {
        return null;
    }

    public void addAdminObjectListener()
    {
        if (m_vtoEventAdapter==null)
        {
            m_vtoEventAdapter = new VtoAdminObjectEventAdapter();
            m_vtoEventAdapter.addVtoAdminObjectListener(this);
        }
    }

    protected MenuCommandItem newProdInfoMenuItem()
    {
        String events = getVtaMsg().getMessage("4501", false);
        return new MenuCommandItem(106, events);
    }

    public void removeClientPanel()
    {
        getDetailPanel().removeClientPanel();
    }

    public VtaPrefRegistry getPrefRegistry()
    {
        if( m_prefReg == null )
        {
            // Chosen once, on the first call: local storage under an alternate login, otherwise
            // OMS storage for the VdvUser. m_client must already exist.
            if( m_client.wasAlternateLogin())
                m_prefReg =  new VtaLocalPrefRegistry(getApplicationString());
            else
                m_prefReg =  new VtaOMSPrefRegistry(getApplicationString(), getVdvUser() );
        }
        return m_prefReg;
    }
    
    protected void _updateUIExtract(ToolBarItem item, EMSelection[] sels) 
    {
        boolean enable = false;
        // Extract is enabled only when the first selection is a folder or the grid is shown, and
        // its type is extractable.
        if ( sels != null && 
                sels.length >0 && 
                ( sels[0].isNodeTypeFolder() ||
                        isMCWPanelVisible() )&&
                        VxxTypeConstants.isExtractableType( sels[0].getVxxType()) )
        {
            enable = true;
        }
        item.setEnabled(enable);
    }
    
    public boolean isMCWPanelVisible()
    {
        if(getDetailPanel().getPanelType() == "GridPanel")
            return true;
        else 
            return false;
    }

    /**
     * The method <code>rescheduleRHSTask</code> schedules the RHS task to run the
     * given runnable after a short delay.
     */
    protected void rescheduleRHSTask(Runnable r)
    {
        // Schedules the shared RHS task first and stores the runnable second. The task reads
        // m_rhsRunnable only when it fires, so storing after scheduling still works. Each firing
        // runs only the runnable stored last, so several requests made within _RHS_DELAY collapse
        // into the final one.
        TaskScheduler.getDefaultTaskScheduler().schedule(_getRHSTask(),_RHS_DELAY);
        m_rhsRunnable = r ;
    }

    private Task _getRHSTask()
    {
        if( m_rhsTask == null )
        {
            m_rhsTask =  new RHSTask();
        }
        return m_rhsTask;
    }

    private class RHSTask implements Task
    {
        public void runTask(TaskEvent evt)
        {
            // The pending runnable is taken and cleared before it runs. A runnable that
            // reschedules while running keeps its new request instead of having it wiped
            // afterwards. ShowVtoRunnable does this with a null object by calling displayDbBanner.
            // A firing with nothing pending only traces.
            Runnable r = m_rhsRunnable;
            m_rhsRunnable = null;

            if (r == null)
            {
                VxxtTRACE.out("no rhs runnable");
                return;
            }
            r.run();
        }
    }

    //
    // Functionality to attach menu only for object type node
    // requires the following LWMenu pointer and functions
    protected LWMenu getObjectMenu()
    {
        // Built once. The fixed items from createFixedObjectMenus are added first and must be
        // MenuCommandItem instances.
        if (_objMenu==null)
        {
            String menuLabel = getVtoMsg().getMessage("3300", false);
            _objMenu = new LWMenu( menuLabel, new LWPopupMenu() );
            _fixedObjectMenus = createFixedObjectMenus();
            if(_fixedObjectMenus.size() > 0)
            {
                for(int i=0;i< _fixedObjectMenus.size();i++ )
                {
                    MenuCommandItem obj = (MenuCommandItem)_fixedObjectMenus.elementAt(i);
                    _objMenu.getSubMenu().add(obj);					
                }
            }
        }

        return _objMenu;
    }

    protected Vector createFixedObjectMenus()
    {
        return new Vector();
    }

    public void menuPoppedDown(LWPopupMenuEvent event) 
    {
        LWPopupMenu pm = (LWPopupMenu)event.getSource();
        // Everything except the fixed items is removed. The object submenu therefore starts with
        // only its fixed items at the next popup, which is what menuPoppingUp assumes.
        if (_objMenu!=null && pm==_objMenu.getSubMenu())
        {
            Component[] mis = pm.getContent().getComponents();
            if (mis!=null)
            {
                // remove all items that are not fixed object menus
                for(int i=0;i<mis.length;i++)
                {
                    if (!_fixedObjectMenus.contains(mis[i]))
                    {	
                        pm.getContent().remove(mis[i]);
                    }
                }
            }	
        }
    }

    public void menuPoppingUp(LWPopupMenuEvent event) 
    {
        // let the base class set up the popup menu first
        super.menuPoppingUp(event);

        /**	manipulate menu
         */	
        LWPopupMenu pm = (LWPopupMenu)event.getSource();
        if (pm == null)
            return;
        EMSelection[] sels = this.getSelectionManager().getAllSelections();
        // Only the object submenu is rebuilt, and only when something is selected.
        // getAllSelections must not return null here.
        if (_objMenu!=null && pm==_objMenu.getSubMenu() && sels.length>0)
        {
            String objType = "";
            String objName = "";
            String objKey = null;
            VdbIDLSession sess = sels[0].getTargetSession();
            sels[0].setData( sess );
            int vxxType = sels[0].getVxxType();
            objType = VxxTypeConstants.typeIndextoName(vxxType);
            objName = sels[0].getID();

            if (sels[0].isNodeTypeFolder() )  
            {
                String folderKey = "";
            }

            // Initialize the popup menu
            PopupCommandMenu menu = new PopupCommandMenu();
            // Reuse the tree context menu if the current selection
            // component is the tree
            if (this.getSelectionManager().getCurrentSelectionComponent()==
                    this.getTree())
            {
                TreeEventManager tem = new TreeEventManager();

                tem.setTree(this.getTree());
                tem.buildRMouseMenu(menu);
            }
            else
            {
                // This needs a menu factory from a subclass, here and at updateMenu below, because
                // getMenuFactory returns null in this class. Separators are recognised by identity
                // with the shared separator instance.
                Vector v = this.getMenuFactory().getMenuCommandItems(sels);
                for (int i=0; i<v.size(); i++)
                {
                    if ( v.elementAt(i) == VtxSeperator.getSeperator() )
                        menu.addSeparator();
                    else
                        menu.add((MenuItem)v.elementAt(i));
                }
            }
            // First execute the updateMenu method
            this.getMenuFactory().updateMenu(sels, menu);
            for (int i=0; i<menu.getItemCount(); i++)
            {
                MenuItem mi = menu.getItem(i);
                int j;
                // Items whose label equals a fixed item's label are skipped, so fixed items are
                // not added twice. Separators ("-") never match.
                for (j=0; j<_fixedObjectMenus.size(); j++)
                {
                    String label = ((LWMenuItem)_fixedObjectMenus.elementAt(j)).getLabel();
                    String itemLabel = mi.getLabel();
                    if (itemLabel != null && !itemLabel.equals("-") &&
                            itemLabel.equals( label ))
                    {
                        break;
                    }
                }
                // Only build the menu if it was not a fixed object
                if (j >= _fixedObjectMenus.size())
                {
                    // Create the LW menu item
                    LWComponent item = _createLWMenuFromAwtMenu(mi);

                    if (item != null)
                    {
                        pm.add(item);	// Add the menu item to the lw menu
                    }
                }
            }
            // Register the ObjectMenuListener
            ObjectMenuListener oml = new ObjectMenuListener();
            Component[] lwmis = pm.getContent().getComponents();
            // Listeners are registered only from the first non-fixed position onward. This relies
            // on the fixed items always coming first: getObjectMenu adds them first, and
            // menuPoppedDown never removes them.
            for (int i = _fixedObjectMenus.size(); i<pm.getContent().getComponentCount(); i++)
            {
                if (lwmis[i] instanceof LWMenu)
                    oml.registerMenu((LWMenu)lwmis[i]);
                else if (lwmis[i] instanceof LWMenuItem)
                    oml.registerMenu((LWMenuItem)lwmis[i]);
            }
        }
    }

    /**
     * The method <code>updateNonObjectMenus</code> Generate menu for non object type
     */
    protected void updateNonObjectMenus(LWPopupMenu pm)
    {
        // Update the menu state if this isn't the object menu
        if (pm != getObjectMenu().getSubMenu())
        {
            EMSelection[] sels = this.getSelectionManager().getAllSelections();
            String objType = "";
            String objName = "";
            String objKey = null;
            if (sels.length>0)
            {
                int vxxType = sels[0].getVxxType();
                objType = VxxTypeConstants.typeIndextoName(vxxType);
                objName = sels[0].getID();
                sels[0].getTargetSession();
                if (sels[0].isNodeTypeFolder() )
                {
                    String folderKey = "";
                }
            }
            // First execute the updateMenu method
            this.getMenuFactory().updateMenu(sels, pm); 
        }
    }

    /**
     * The method <code>_createLWMenuFromAwtMenu</code> creates a lightweigh
     * menu and populates the menu items contained in the awt menu into the
     * lw menu. (Recursive method)
     */
    private static LWComponent _createLWMenuFromAwtMenu(MenuItem systemMenu)
    {
        LWMenuItem lwm = null;

        // Menu is tested first because it is itself a MenuItem. Submenus are converted
        // recursively.
        if (systemMenu instanceof Menu)
        {
            Menu awtm = (Menu)systemMenu;

            LWMenu lwmpure = new LWMenu();
            lwmpure.setSubMenu(new LWPopupMenu());
            for(int i=0;i<awtm.getItemCount();i++)
            {
                MenuItem mi = awtm.getItem(i);

                // recurse and construct the submenu
                LWComponent lw = _createLWMenuFromAwtMenu(mi);

                // Add the item to the submenu
                lwmpure.getSubMenu().add(lw);
            }

            lwm = lwmpure;
        }
        else if (systemMenu instanceof PopupMenuCommandItem)
        {
            PopupMenuCommandItem item = (PopupMenuCommandItem)systemMenu;
            // The empty label and command are placeholders. The command and id are copied here;
            // label and enabled state are copied below.
            MenuCommandItem lwl = new MenuCommandItem("", "");
            lwl.setCommand(item.getCommand());
            lwl.setCommandId(item.getCommandId());
            lwm = lwl;
        }
        else if(systemMenu instanceof MenuItem)
        {
            //Differentiate between "separators" & regular menu items
            // The only real way to do this is to check the label.
            java.lang.String label = systemMenu.getLabel();

            // AWT marks separator items with the label "-".
            if (label != null && label.equals("-"))
            {
                return new LWMenuSeparator();
            }

            lwm = new LWMenuItem();
        }

        if (lwm != null)
        {
            // Set the label and enabling on the LW menu/item
            lwm.setLabel(systemMenu.getLabel());
            lwm.setEnabled(systemMenu.isEnabled());
        }
        else
            VxxtTRACE.out("failed to transform a menu item!");

        // Returns null for a null item, after tracing.
        return lwm;
    }

    public boolean isExitAllowed()
    {
        VtoPropertySheet ps = getPS();
        if (ps!=null)
        {
            // An open property sheet can veto exit through checkInterrupt before the base check
            // runs.
            if (!ps.checkInterrupt())
                return false;
        }
        return true;
    }

    // forwards actions of the object menu items to the command adapter
    private class ObjectMenuListener implements ActionListener
    {
        public void actionPerformed(ActionEvent ae)
        {
            // Actions are wrapped as a CommandEvent so object menu items go through the same
            // command adapter as other commands.
            VTADbComponent.this.getCommandAdapter().commandIssued(new CommandEvent(ae));
        }

        /**
         * Walks submenus recursively so that every leaf item forwards its action. A menu without a
         * submenu registers nothing.
         */
        public void registerMenu(LWMenu m)
        {
            LWPopupMenu lpm = m.getSubMenu();
            int limit = lpm == null?0:lpm.getContent().getComponentCount();

            for(int i=0;i<limit;i++)
            {
                Component c = lpm.getContent().getComponent(i);
                if (c instanceof LWMenu)
                    registerMenu((LWMenu)c);
                else if (c instanceof LWMenuItem)
                    registerMenu((LWMenuItem)c);
            }
        }

        public void registerMenu(LWMenuItem item)
        {
            item.addActionListener(this);
        }
    }


    /**
     * The splash shown while the component logs in, or null for none.
     */
    protected EMSplashRenderer showSplashScreen()
    {
        Image splashImage = getVtaImg().getImage("5002");
        String splashTitle = myContainer.getFrame().getTitle();
        String message = getVtcMsg().getMessage("9002", false);
        return EMSplashScreen.create(splashImage, null, null, splashTitle, message);
    }

    /**
     * Makes the client component the user logs in through; subclasses give their own.
     *
     * @param applet the application when it runs in a browser, else null
     * @param appName the application's name
     * @param allowDirectLogon whether a login straight to a database is offered
     */
    protected VTADbClientComponent createClientComponent(WebApplication applet,
                                                         EMApplicationName appName,
                                                         boolean allowDirectLogon)
            throws MalformedPropertyException, ClassNotFoundException, MissingPropertyException,
                   LaunchPropertyException
    {
        return new VTADbClientComponent((BufferedFrame)myContainer.getFrame(),
                this,
                myContainer.getLaunchContext(),
                appName,
                getCheckSysPrivs(),
                applet,
                allowDirectLogon);
    }

    public WebApplication getWebApplication()
    {
        return myContainer;
    }

    // ---- master-detail layout ----

    /**
     * Lays out the tree and the detail panel, and selects and focuses the tree's first item.
     */
    public void buildGUI()
    {
        super.buildGUI();

        DTreeSelection selection = m_tree.getSelection();
        if ( selection != null )
        {
            DTreeItem selItem = null;
            if ( m_tree.getRoot() != null && m_tree.getRoot().getItemCount() > 0 )
                selItem = m_tree.getRoot().getItem(0);

            selection.selectItem( selItem );
            m_tree.setFocusedItem( selItem );

            m_selectionManager.setCurrentSelectionComponent( m_tree );
        }

        twoPanel.setSplitterPosition(200);
    }

    public void buildLHS(Splitter splitter)
    {
        super.buildLHS(splitter);
        buildTree();
    }

    public void buildRHS(Splitter splitter)
    {
        super.buildRHS(splitter);
        m_detPanel = new VTADetailPanel();
        addDetailComponent(m_detPanel);
    }

    /**
     * The tree of the component; a subclass may give one of its own.
     */
    public VtaEmTree generateLhsTree()
    {
        return new VtaEmTree();
    }

    /**
     * Gives the tree the services of the component: command adapter, selection manager, session
     * manager, key source, client and target service.
     */
    protected void setTreeServices()
    {
        VtaEmTree tree = getTree();
        tree.setClientRuntime(ClientRuntime.getDefault());
        tree.setCommandAdapter(getCommandAdapter());
        tree.setSelectionManager(getSelectionManager());
        tree.setImageLoader(this);
        tree.setAppComponent(this);
        tree.setApplicationName(getApplicationString());
        tree.setEMKeySource(this);
        tree.setDbSessionManager(getDbSessionManager());
        tree.setClient(m_client);
        if (!isFatClientMode())
        {
            tree.setTargetService(EMClient.getBackendTargetService());
            try
            {
                tree.setDSRegistry(m_client.getEMClientRegistry());
            }
            catch (InitException ex)
            {
                VxxtTRACE.out(ex);
            }
        }
        tree.setSelection(new VtaEmTreeSingleSelection());
        // The database manager's tree shows the database categories, whose nodes' menus are theirs.
        if (getMenuFactory() instanceof VthMenuFactory)
            VttMenuFactoryUtil.addCategoryMenuFactories(tree.getClientRuntime());
    }

    /**
     * Fills the tree; subclasses put their root in it.
     */
    public void populateTree(VtaEmTree tree)
    {
    }

    public VtaEmTree getTree()
    {
        return m_tree;
    }

    public EMSelectionManager getSelectionManager()
    {
        return m_selectionManager;
    }

    protected VTADetailPanel getDetailPanel()
    {
        return m_detPanel;
    }

    public void setDetailPanel(VTADetailPanel panel)
    {
        m_detPanel = panel;
    }

    public void setBannerText(String msgId)
    {
        m_detPanel.setBanner(msgId);
    }

    public void setDetailImage(Image image)
    {
        if (m_detPanel != null)
            m_detPanel.setImage(image);
    }

    /**
     * The HTML panel of the detail side; showHtmlPanel shows it.
     */
    public VtaHtmlPanel getHtmlPanel()
    {
        return getDetailPanel().getHtmlPanel();
    }

    public Component getDisplay()
    {
        return this;
    }

    // ---- standard tool bar buttons and menu items ----

    private ToolBarCommandButton createButton(int commandId, String imageId, String helpMsgId)
    {
        return createButton(commandId, imageId, getVtaMsg(), helpMsgId);
    }

    private ToolBarCommandButton createButton(int commandId, String imageId, MessageBundle bundle,
                                              String helpMsgId)
    {
        Image i = getVtaImg().getImage(imageId);
        ToolBarCommandButton b = new ToolBarCommandButton(commandId, new ImageStrip(i, 16));
        b.setHelpText(bundle.getMessage(helpMsgId, false));
        return b;
    }

    /** Connect to the selected database (11010). */
    protected ToolBarCommandButton createConnectButton()
    {
        return createButton(11010, "3000", "3015");
    }

    /** Show the dependencies of the selected object (10505). */
    protected ToolBarCommandButton createShowDependencyButton()
    {
        return createButton(10505, "3008", getVtoMsg(), "3327");
    }

    /** Create an object of the selected kind, issuing the command given. */
    protected ToolBarCommandButton createCreateButton(int commandId)
    {
        return createButton(commandId, "3004", "3010");
    }

    /** Create an object like the selected one (902). */
    protected ToolBarCommandButton createCreateLikeButton()
    {
        return createButton(902, "3005", "3011");
    }

    /** Remove the selected object (911). */
    protected ToolBarCommandButton createRemoveButton()
    {
        return createButton(911, "3006", "3012");
    }

    /** The File menu item that saves the grid shown (11050). */
    protected MenuCommandItem newExtractMenuItem()
    {
        return new MenuCommandItem(11050, getVtaMsg().getMessage("3061", false));
    }
}
