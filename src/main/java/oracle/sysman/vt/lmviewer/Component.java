/*
 * Builds the main window of a LogMiner-style viewer on top of VTADbComponent: it wires the menus,
 * toolbar, tree, help and command handling, and picks a repository session for the tree. The
 * container calls init and populateTree; populateTree first settles a repository session, then
 * roots the tree in a DbSource backed by the cached credential registry. That session comes either
 * from the EM repository reported by the tree's session manager or from a standalone repository
 * described in the client config properties. The repository key, credentials and session are
 * static, so every instance shares them. Menu and toolbar commands arrive in commandIssued, and
 * toolbar enablement follows the first selected object's target type.
 */
package oracle.sysman.vt.lmviewer;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.util.FocusTransferer;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.repository.StandaloneRepository;
import oracle.sysman.emSDK.repository.repmgr.RepositoryManager;
import oracle.sysman.emSDK.repository.repmgr.StandaloneRepUnavailException;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VTATreeNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The top class in VT for all the GUI components: the <code>GUI Container</code>,
 * the tree, the <code>Content Pane</code> (for result display).
 */
public class Component extends VTADbComponent
        implements CommandListener
{
    /**
     * Built in init once super.init has returned; it receives the command adapter so its
     * sub-modules' UI updaters are linked.
     */
    protected CommandHandler m_commandHandler = null;
    /**
     * Created lazily by getMenuFactory and then reused.
     */
    private VttMenuFactory m_menuFactory = null;
    /**
     * Cached by getCredentialRegistry; every caller, including the client component and the
     * connections dialog, gets this same instance.
     */
    private CredentialRegistry m_credentialRegistry = null;
    private VdbSessionFactory m_sessFactory = new VdbSessionFactory(false, false);
    /**
     * Set only in populateTree; AutoLoadListener reads it when the frame opens, so it stays null
     * until the tree has been populated.
     */
    private DbSource m_dbSource;

    /**
     * Read once from the container in the constructor and returned by isApplet.
     */
    private boolean m_isApplet = false;

    // for standalone repository
    private static VxxOEMKey m_reposKey = null;
    /**
     * Static like the key and session below, so the repository state is shared by all instances of
     * this class.
     */
    private static VxxTargetCredentials m_reposCredentials = null;
    /**
     * Stays null until determineRepositorySession or standaloneRepoConnect succeeds;
     * getRepositoryCORBASession returns null in that case.
     */
    private static VdbIDLSession m_repositorySession = null;

    public static final String LMV_PRODUCT_NAME = "LMViewer";
    /**
     * Passed with the product name to StandaloneRepository.getStandaloneReposInfo when the
     * standalone repository is looked up.
     */
    public static final int LMV_PRODUCT_VERSION = -1;
    private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
    private static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

    /**
     * Public copies of the client and object server, assigned at the end of init.
     */
    public EMClient m_emClient;
    public    VboDBServer m_vboDBServer;
    
    /**
     *
     * @param myContainer           The <code>WebApplication GUI container</code>.
     */
    public Component( WebApplication myContainer )
    {
        super(myContainer);
        // Cached here so later checks need not ask the container again.
        m_isApplet = myContainer.isApplet();
    }

    /**
     * Defines the application string used in the tree root label.
     *
     * @return                      The tree root label.
     */
    protected String getApplicationString( )
    {
        // Message text is looked up through MsgStr by key.
        return MsgStr.getMessage("6209");
    }

    /**
     * Initializes the component: help, command handler, tree listeners and title image.
     */
    public void init( )
    {
        try
        {
            // Any Throwable from the superclass is caught. As an applet, init returns at once;
            // otherwise the container is asked to exit.
            super.init();
        }
        catch (Throwable e)
        {
            if (myContainer.isApplet()) {
                return;
            }
            // In standalone mode a failed initialization exits the application.
            myContainer.exit();
        }

        // m_exitApp is inherited state; when it is set, none of the wiring below is done.
        if( m_exitApp )
            return;

        setHelpBook("master");
        setHelpTopic("LMViewerWelcome");
        // Add one-time focus listener to the splitter panel.
        twoPanel.addFocusListener( FocusTransferer.getOneTimeFocusTransferer() );

        // getCheckSysPrivs returns true here, so the tree's session manager is told to check
        // system privileges.
        getTree().getDbSessionManager().setCheckSysPrivs( getCheckSysPrivs() );
        // instantiate sub-modules and give them access to the tree
        // to get selected objects.
        m_commandHandler = new CommandHandler((BufferedFrame)getParentFrame(), this, getSelectionManager(), getDbSessionManager(), this, getObjectServer());
        // this is done to link sub-modules UI updaters.
        m_commandHandler.setAdapter(getCommandAdapter());
        
        // Calling this may create the registry, with a file name unless running in a browser.
        CredentialRegistry credReg = getCredentialRegistry();
        // The connections dialog is queued only for an alternate login whose registry was not
        // loaded from a file; it waits for the window-open event because the dialog needs the
        // parent frame to be shown.
        if( wasAlternateLogin() && !credReg.isFromFile() )
            // prompt for the connections once the frame is opened
            getParentFrame().addWindowListener(new AutoLoadListener(this));        
        
        // The empty-selection handler runs once for the starting state; the listener added next
        // covers later changes to an empty selection.
        if( !getTree().getSelection().getHasSelection() ) {
            _handleEmptySelection();
        }
        getTree().addSelectionListener(new EmptySelectionListener());

        getTree().setClient(m_client);

        // A missing image gives null, in which case no title-area image is added.
        Image img = (new ImageBundle(this, "Vtc")).getImage("1010");
        if (img != null)
        {
            myContainer.addTitleAreaImage( img );
        }

        m_emClient = m_client;
        m_vboDBServer = getObjectServer();
        
    }

    /**
     * Returning null means no splash renderer is supplied.
     */
    protected EMSplashRenderer showSplashScreen() {
        return null;
    }
    
    protected boolean getCheckSysPrivs()
    {
        return true;
    }

    // intentionally does nothing
    public void setBannerText( String txt )
    {
    }

    /**
     * Delegates to the inherited client, so m_client must be set before this is called.
     */
    public boolean wasAlternateLogin()
    {
        return m_client.wasAlternateLogin();
    }

    public boolean isApplet() {
        return m_isApplet;
    }

    public Frame getParentFrame() {
        // The parent of the container is cast to Frame; a non-Frame parent throws
        // ClassCastException.
        return (Frame)myContainer.getParent();
    }

    // nothing is done when the selection becomes empty
    private void _handleEmptySelection() {
    }

    /**
     * Only the changed event is acted on; a change to zero selection ranges calls the
     * empty-selection handler.
     */
    private class EmptySelectionListener implements DTreeSelectionListener {
        public void dTreeSelectionChanging(DTreeSelectionEvent e) {}
        public void dTreeSelectionChanged(DTreeSelectionEvent e) {
            if (    e.getNewSelectionRanges().getCount() == 0    ) {
                _handleEmptySelection();
            }
        }
    }

    /**
     * Builds an OMSClientComponent with the container's frame, launch context and the shared
     * credential registry, passing getCheckSysPrivs and the embedded flag through unchanged.
     */
    protected VTADbClientComponent createClientComponent(
        WebApplication     webApp,
        EMApplicationName  emAppName,
        boolean            isEmbedded
    ) throws MalformedPropertyException, ClassNotFoundException, MissingPropertyException, LaunchPropertyException
    {
        CredentialRegistry credReg = getCredentialRegistry();
        return new OMSClientComponent(
            (BufferedFrame)myContainer.getFrame(),
            this,
            myContainer.getLaunchContext(),
            emAppName,
            getCheckSysPrivs(),
            webApp,
            isEmbedded,
            credReg
       );
    }

    /**
     * Returns the credential registry of the VT, used to store
     * the list of targets and for each target, its associated credentials:
     */
    public CredentialRegistry getCredentialRegistry()
    {
        // Lazy creation: the first call decides the file name and later calls return the same
        // registry.
        if( m_credentialRegistry != null )
            return m_credentialRegistry;
        String filename;
        //
        // If running in a browser, there is no file associated with the credential registry.
        //
        if ( isRunningInBrowser() ) {
            // In a browser the registry is built with a null file name.
            filename = null;
        }
        else
            filename = _getCredentialFullname();
            
        m_credentialRegistry = new CredentialRegistry( filename );

        return m_credentialRegistry;
    }

    /**
     *
     * @return              Full name of the credential file.
     */
    private String _getCredentialFullname( )
    {
        //config pref directory in ORACLE_HOME
        String file = System.getProperty("ORACLE_HOME")
                + File.separator + "sysman" + File.separator
                + "config" + File.separator + "pref";
        // Example: ORACLE_HOME set to /u01/oh and user.name dba give
        // /u01/oh/sysman/config/pref/dbastudio-dba.crd, with File.separator between the parts.
        file += (File.separator + _getCredentialFilename());
        return file;
    }

    /**
     *
     * @return              Name of the credential file.
     */
    private String _getCredentialFilename( )
    {
        // The user name defaults to an empty string, which leaves no suffix, so the name is then
        // plain dbastudio.crd.
        String suffix = System.getProperty("user.name", "");
        if(    !suffix.equals("")    )
            suffix = "-" + suffix;
        return    "dbastudio" + suffix + ".crd";
    }

    /**
     * One-shot window listener: on the first open it shows the connections dialog, then removes
     * itself so later window-open events do not show it again.
     */
    private static class AutoLoadListener extends WindowAdapter
    {
        private final Component component;

        private AutoLoadListener(Component component)
        {
            this.component = component;
        }

        public void windowOpened(WindowEvent e)
        {
            CredentialRegistry credentialRegistry = component.getCredentialRegistry();
            ConnectionsDialog conDlg = new ConnectionsDialog(
                (Frame) e.getWindow(),
                credentialRegistry,
                component.m_dbSource
            );

            // Auto-default is switched on before run is called on the dialog.
            conDlg.setAutoDefault(true);
            conDlg.run();
            // Removing the listener after the dialog runs means it fires only once per frame.
            e.getWindow().removeWindowListener( AutoLoadListener.this );
        }
    }

    /**
     * Handles the commands issued from the menus and the toolbar.
     */
    public void commandIssued( CommandEvent e )
    {
        // The superclass sees every command first; only the ids below are also handled here, and
        // all other ids are ignored.
        super.commandIssued(e);
        switch(e.getCommandId())
        {
        // 101 to 103 open help contents, help search and the help-on-help topic; these match the
        // Help menu items added in generateMenus.
        case 101:
            myContainer.showHelpContents();
            break;
        case 102:
            myContainer.showHelpSearch();
            break;
        case 103:
            myContainer.showHelpTopic("master", "HelpOnHelp");
            break;
        case 104:
            doAbout();
            break;
        case 105:
            showQuickTour();
            break;
        // 11007 is the id of the Database menu item built in generateMenus.
        case 11007:
            doViewSQLLog();
            break;
        default:
        }
    }

    /**
     *Brings up the <code>About</code> dialog box.
     */
    private void doAbout()
    {
        // The version from VtxAboutDialog is placed in the message's first argument; the alert's
        // title and icon are set before runAlert shows it.
        AppAlert about = new AppAlert(
            myContainer.getFrame(),
            MsgStr.getMessage("6212", new Object[] {VtxAboutDialog.getVersion()}),
            3, 1
        );
        about.setTitle( MsgStr.getMessage("6211") );
        // The icon comes from the image bundle named after LMV_PRODUCT_NAME.
        about.setIcon( new ImageBundle(LMV_PRODUCT_NAME).getImage("12") );
        about.runAlert();
    }

    /**
     * Takes the target session of the first selected object only; with no selection, or a first
     * selection without a session, an alert is shown instead of the SQL log dialog.
     */
    private void doViewSQLLog()
    {
        // retrieve the ORACLE IDL/CORBA session
        EMSelection[] selections = getSelectionManager().getAllSelections();
        VdbIDLSession sess = null;
        if( selections.length > 0 )
        {
            sess = selections[ 0 ].getTargetSession();
        }
        if( sess == null )
        {
            new AppAlert(
                    myContainer.getFrame(),
                    m_vtaMsgBundle.getMessage( "4000", false ),
                    0,
                    1).runAlert();
        }
        else
        {
            new VtoViewSQLLogDlg( (BufferedFrame)myContainer.getFrame(),
                                  sess );
        }
    }

    protected LWMenu[] generateMenus()
    {
        // Two menus are returned: the Database menu at index 0 and the inherited object menu at
        // index 1; Help is the container's own menu, changed in place.
        LWMenu[] rc = new LWMenu[2];

        // Database menu
        rc[0] = new LWMenu(
            m_vtcMsgBundle.getMessage("3611", false),
            new LWPopupMenu()
        );
        // The item's id 11007 sends the click to doViewSQLLog through commandIssued.
        rc[0].getSubMenu().add( new MenuCommandItem(11007, m_vtoMsgBundle.getMessage("3318", false)) );
        // Object Menu is left to the ancestor class.
        rc[ 1 ] = getObjectMenu();

        // Help menu
        LWMenu helpMenu = myContainer.getHelpMenu();
        // Items are inserted at the top, so they appear in reverse order
		helpMenu.getSubMenu().add( new MenuCommandItem(104, MsgStr.getMessage("6210")), 0 );
		// Each insert is at index 0, so the final order from the top is: 101, 102, 103, separator,
		// product info, separator, 104, then any items the help menu already had.
		helpMenu.getSubMenu().add( new LWMenuSeparator(), 0 );
        helpMenu.getSubMenu().add( newProdInfoMenuItem(), 0 );
		helpMenu.getSubMenu().add( new LWMenuSeparator(), 0 );
        helpMenu.getSubMenu().add( new MenuCommandItem(103, m_vtaMsgBundle.getMessage("3030", false)), 0 );
        helpMenu.getSubMenu().add( new MenuCommandItem(102, m_vtaMsgBundle.getMessage("3031", false)), 0 );
        helpMenu.getSubMenu().add( new MenuCommandItem(101, m_vtaMsgBundle.getMessage("3016", false)), 0 );
        
        
        // Runs after the help items are added, so the adapter sees the finished menu.
        getCommandAdapter().checkStandardMenus();

        return rc;
    }

    /**
     * An empty Vector means no fixed object menus are added.
     */
    protected Vector createFixedObjectMenus()
    {
        return new Vector();
    }

    public VtaMenuFactory getMenuFactory()
    {
        if (m_menuFactory == null)
        {
            m_menuFactory = new VttMenuFactory();
            // The factory gets this component before it is cached and returned.
            m_menuFactory.setDBComponent(this);
        }

        return m_menuFactory;
    }

    /**
     * Four items in order: command 6000, command 6001, command 6003 and the help button; items[1]
     * and items[2] below are therefore 6001 and 6003.
     */
    protected ToolBar generateToolBar()
    {
        ToolBar rc = new ToolBar();

        Image img = getVtaImg().getImage("3004");
        ImageStrip strip = new ImageStrip(img, 16);
        ToolBarCommandButton btn = new ToolBarCommandButton(6000, strip);
        btn.setHelpText(MsgStr.getMessage("6193"));
        rc.addItem(btn);
      
        // Create Like
        Image img2 = getVtaImg().getImage("3005");
        ImageStrip strip2 = new ImageStrip(img2, 17);
        ToolBarCommandButton btn2 = new ToolBarCommandButton(6001, strip2);
        btn2.setHelpText(MsgStr.getMessage("6083"));
        rc.addItem(btn2);
       
        // Remove
        Image img3 = new ImageBundle(this, "Vtx").getImage("1011");
        ImageStrip strip3 = new ImageStrip(img3, 17);
        ToolBarCommandButton btn3 = new ToolBarCommandButton(6003, strip3);
        btn3.setHelpText(MsgStr.getMessage("6085"));
        rc.addItem(btn3);
       
        // Help
        rc.addItem( createHelpButton() );

        ToolBarItem[] items = rc.getItems();
        // 6001 and 6003 start disabled; updateToolbarOnSelectionChanged enables them once a
        // matching object is selected.
        items[1].setEnabled(false);
        items[2].setEnabled(false);

        return rc;
    }

     /**
      * Only command buttons and toggle buttons have an id; other items are skipped. Only ids 6001
      * and 6003 are updated, so 6000 and the help button keep their state.
      */
     protected void updateToolbarOnSelectionChanged()
    {
        VxxtTRACE.out("updateToolbarOnSelectionChanged()");
        // Called when the DB server selection has changed and whenever
        // the model underlying the selected objects has changed.
        // Is supposed to enable and disable toolbar items as needed.
        EMSelection[] selObjectsArr = getSelectionManager().getAllSelections();
        // toolBar is the inherited toolbar; a null or empty item array ends the method early.
        ToolBarItem[] items = toolBar.getItems();
        if(    items == null || items.length <= 0    )
            return;
        for(int i = 0; i < items.length; i++)
        {
            int id = -1;
            if( items[ i ] instanceof  ToolBarCommandButton )
                id = ((ToolBarCommandButton)items[ i ]).getCommandId();
            else if( items[ i ] instanceof  ToolBarCommandToggleButton )
                id = ((ToolBarCommandToggleButton)items[ i ]).getCommandId();
            else
                continue;
            switch(id)
            {
            case 6001:
                updateUICreateLike(items[i], selObjectsArr);
                break;
            case 6003:
                updateUIRemove(items[i], selObjectsArr);
                break;
            default:
            }
        }
    }

    /**
     * Enable the toolbar Create Like button. Only if the first selected object is
     * a search object with criteria.
     *
     * @param item Toolbar item.
     * @param selObjectsArr Selected objects.
     */
    private void updateUICreateLike( ToolBarItem item, EMSelection[] selObjectsArr )
    {
        boolean enabled = false;
        // Create Like requires at least one selection
        if(    selObjectsArr != null && selObjectsArr.length > 0    )
        {
            // equals is called on getTargetType's result, so that type must not be null.
            enabled = selObjectsArr[0].getTargetType().equals("oracle_sysman_search_object_criteria_only") ||
                selObjectsArr[0].getTargetType().equals("oracle_sysman_search_object_both");       
        }
        item.setEnabled( enabled );
    }

    /**
     * Enable the toolbar Remove button. Enabled only if the first selected object is a search object.
     *
     * @param item Toolbar item.
     * @param selObjectsArr Selected objects.
     */
    private void updateUIRemove( ToolBarItem item, EMSelection[] selObjectsArr )
    {
        boolean enabled = false;
        // Remove requires at least one selection
        if(    selObjectsArr != null && selObjectsArr.length > 0    )
        {
            enabled = selObjectsArr[0].getTargetType().equals("oracle_sysman_search_object_criteria_only") ||
                selObjectsArr[0].getTargetType().equals("oracle_sysman_search_object_results_only") ||
                selObjectsArr[0].getTargetType().equals("oracle_sysman_search_object_both");
        }
        item.setEnabled( enabled );
    }

    public  void    showQuickTour()
    {
        QuickTourImpl quicktour;
        // The quick tour object is stored as a ClientRuntime resource under
        // QUICK_TOUR_PROVIDER_RSC, so the first call creates it with this frame and later calls
        // reuse it.
        ClientRuntime  clientRuntime = ClientRuntime.getDefault();

        // the quick tour provider is shared through the client runtime
        quicktour = (QuickTourImpl)clientRuntime.getResource( "QUICK_TOUR_PROVIDER_RSC" );
        if( quicktour == null )
        {
            quicktour = new QuickTourImpl( (BufferedFrame)myContainer.getFrame() );
            clientRuntime.setResource( "QUICK_TOUR_PROVIDER_RSC", quicktour );
        }

        // The {0} placeholder in the path is passed to showQuickTour as written.
        quicktour.showQuickTour( "/oracle/sysman/qtour/logminer{0}/logminer.htm" );
    }

    public void doRefresh()
    {
        // Adds nothing to the superclass refresh.
        super.doRefresh();
    }

    public void populateTree( oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree tree )
    {
        // The repository session is settled before the tree root exists, so its nodes are built
        // after the shared session state is set.
        determineRepositorySession();
        VTATreeNode.setContainer(myContainer);
        CredentialRegistry credentialRegistry = getCredentialRegistry();
        // DbSource uses the same cached registry as the connections dialog; m_dbSource is kept for
        // AutoLoadListener.
        m_dbSource = new DbSource(tree, m_client, credentialRegistry);
        // The root node has an empty label and the database container type, with the DbSource as
        // its source.
        tree.setRoot(new TreeRootNode("", null, m_dbSource, null, "oracle_sysman_database_container"));
        VtxWindowsUtil.setCursor(0, tree);
    }

    /**
     * Three cases when no session is stored: an EM repository session from the tree's session
     * manager is validated and kept; otherwise, if standalone config properties exist, a
     * standalone connection is tried; otherwise nothing happens.
     */
    private void determineRepositorySession()
    {
        // No need to create sessions if one already exists.
        if( getRepositorySession() != null )
            return;

        // is EM repository available?
        VdbIDLSession sess = getTree().getDbSessionManager().getRepositorySession();
        VxxTargetCredentials targetCredentials;
        if( sess != null )
        {
            // Credentials are copied from the EM session and tagged with the default locale's
            // string form.
            targetCredentials = new VxxTargetCredentials(
                sess.getUsername(),
                sess.getPassword(),
                sess.getService(),
                sess.getRole(),
                Locale.getDefault().toString()
            );
            // set as the repository credentials
            setCredentials( targetCredentials );

            // Credentials and key are stored before validation because validateRepository reads
            // them through getCredentials.
            setSessionKey( m_client.getSessionKey() );

            // Validate the repository
            if( validateRepository(LMV_PRODUCT_NAME, false) ) {
                // The session is stored only when validation succeeds; on failure an alert is
                // shown and the static session stays null.
                setRepositorySession( sess );
            }
            else
            {
                new AppAlert(myContainer.getFrame(), MsgStr.getMessage( "6208" ),
                        2 , 1).runAlert();
            }
        }
        // if the repository is not there at all,then lmv uses the repository created on standalone dbms.
        else if( !standaloneRepoAvailable() )
        {
        }
        else if( !standaloneRepoConnect() )
        {
            // Standalone repository not provisioned or password changed
            new AppAlert(myContainer.getFrame(), MsgStr.getMessage( "6208" ),
                    2 , 1).runAlert();
        }
    }

    /**
     * Builds a user/password@service string from the stored credentials and asks RepositoryManager
     * to validate the product for it. As an applet no check is made and true is returned;
     * getCredentials must not return null here.
     */
    public boolean validateRepository( String appName, boolean standalone )
    {
        VxxTargetCredentials tc = getCredentials();
        getSessionKey();
        String targetService =
            tc.username
            + "/"
            + tc.password
            + "@"
            + tc.service;
        boolean status = true;
        if( !isApplet() ) {
            status = RepositoryManager.validateProduct(
                getParentFrame(), targetService, appName, standalone);
        }
        return status;
    }

    /**
     * The getters lock on the class; the matching setters do not.
     */
    public synchronized static VxxOEMKey getSessionKey()
    {
        return m_reposKey;
    }
    public static void setSessionKey(VxxOEMKey key)
    {
        m_reposKey = key;
    }

    public synchronized static VxxTargetCredentials getCredentials()
    {
        return m_reposCredentials;
    }
    private static void setCredentials( VxxTargetCredentials tc )
    {
        m_reposCredentials = tc;
    }

    /**
     * Returns the CORBA session of the stored repository session, or null when none is stored.
     */
    public synchronized static VdbCORBASession getRepositoryCORBASession()
    {
        if( m_repositorySession != null )
            return m_repositorySession.getCORBASession();
        return null;
    }
   public synchronized static VdbIDLSession getRepositorySession()
    {
        return m_repositorySession;
    }
   private static void setRepositorySession(VdbIDLSession newValue)
    {
        m_repositorySession = newValue;
    }


    /**
     * Returns true when the standalone repository connect properties are present.
     */
    private boolean standaloneRepoAvailable()
    {
        // Looks up the user, database and password properties; any of the four caught exception
        // types ends the lookups early.
        String user = null;
        String db = null;
        Exception e = null;

        try {
            ClientConfigPropertiesRegistry configPropReg = 
                ClientConfigPropertiesRegistry.getInstance();

            user = configPropReg.get( "OEM.REPOSITORY.USER" );
            db = configPropReg.get( "OEM.REPOSITORY.DATABASE" );
            configPropReg.get( "OEM.REPOSITORY.PASSWORD" );

        } catch (IOException ex) {
            e = ex;
        } catch (NotFoundException ex) {
            e = ex;
        } catch (InvalidKeyException ex) {
            e = ex;
        } catch (RegistryException ex) {
            e = ex;
        }

        // With no exception the properties are treated as present.
        if( e == null )
            return true;

        // After an exception the result depends only on user and database: if both were read
        // before it was thrown, true is still returned; if either is null, false.
        if( user == null || db == null )
            return false;
        else
            return true;
    }

    /**
     * Connects to the standalone repository and stores its session.
     */
    public boolean standaloneRepoConnect()
    {
        // The previous credentials are kept so that a failed connection can put them back.
        VxxTargetCredentials previous = getCredentials();
        try {
            VxxTargetCredentials tc = StandaloneRepository.getStandaloneReposInfo( LMV_PRODUCT_NAME, LMV_PRODUCT_VERSION );
            // Credentials are stored before connecting. If the connection then fails, the previous
            // credentials are restored and the method returns false.
            setCredentials( tc );

            VdbIDLSession autoCommitSess;
            VdbAutoCommitSession autoSess;

            // An auto-commit session is opened with the new credentials and wrapped in a
            // VdbIDLSession built from its tie object; usingOrb is set to false on it first.
            autoSess = m_sessFactory.getAutoCommitSession( tc );
            autoSess.usingOrb = false;
            autoCommitSess = new VdbIDLSession(autoSess.getTieObject());
            // On success the new credentials and session both remain stored and true is returned.
            setRepositorySession( autoCommitSess );
            return true;
        } catch( VdbLostConnectionException ex ) {
        } catch( VdbSQLException ex ) {
        } catch( StandaloneRepUnavailException ex ) {
        }

        // Every listed connection failure is reported as false; the callers tell the user.
        setCredentials( previous );
        // Reached only after one of the three caught exceptions; the session is left as it was.
        return false;
    }

    /**
     * Exposes the inherited two-panel splitter that init gave its one-time focus listener.
     */
    public Splitter getSplitter() {
    	return twoPanel;
    }


}
