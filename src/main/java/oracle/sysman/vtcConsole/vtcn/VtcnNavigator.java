/*
 * Builds the navigator view of a console: a tab panel whose pages each hold a tree, the first
 * rooted at a network node, and a navigator menu whose items are enabled and relabelled from the
 * type of the current tree selection. setConsoleComponent must run before init, because the menu
 * it builds and everything init creates read services from m_console. Tab changes, tree selection
 * and tree expansion all feed the same menu-state logic, while commandIssued runs a set of command
 * ids directly and several command handlers share the same console command adapter. Target
 * notifications refresh nodes in the current tree, SQL logging settings are read from and written
 * to server system properties, and destroy releases the user, the session manager and the tree on
 * every tab.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeRootItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.FindChildDialog;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.client.omsClient.TargetNotification;
import oracle.sysman.emSDK.client.omsClient.TargetNotificationAdapterListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vt.reports.database.ReportDialog;
import oracle.sysman.vt.reports.database.ReportObject;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistryProvider;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectCommandHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDnDResourceProvider;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDropTargetAdapter;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSingleSelection;
import oracle.sysman.vtcConsole.VTCConsoleBaseComponent;
import oracle.sysman.vtcConsole.VTCView;
import oracle.sysman.vtcConsole.VtcMaximizable;
import oracle.sysman.vth.VthCategoryPreloader;
import oracle.sysman.vth.VthCategoryRegistry;
import oracle.sysman.vth.VthCreateObjListDialog;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoDBServerApp;
import oracle.sysman.vto.VtoObjectReportDialog;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoSQLLoggerOptionsDlg;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vto.vtos.SQLLogBrowsableObject;
import oracle.sysman.vto.vtos.SQLLogVtosDataBrowser;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtt.vttg.VttgCommandHandler;
import oracle.sysman.vtt.vtti.VttiCommandHandler;
import oracle.sysman.vtt.vtts.VttsCommandHandler;
import oracle.sysman.vtt.vtty.VttyCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcnNavigator extends EwtContainer
    implements VTCView, VtcMaximizable, CommandListener, VtoDBServerApp,
	VtoApp,TabPanelListener, VxxOEMKeySource, TargetNotificationAdapterListener,DTreeSelectionListener,
	DTreeExpansionListener, VtaEMDnDResourceProvider, VtaPrefRegistryProvider, LWPopupMenuListener
{
    /**
     * Shared by all instances; every lookup in this class passes false as the second argument of
     * getMessage.
     */
    private static MessageBundle m_VtcMsgBundle  = new MessageBundle ("Vtc");
    private static MessageBundle m_VtoMsgBundle = new MessageBundle ("Vto");

    /**
     * Filled and cached by getObjectServer on first use; the SQL logger branches of commandIssued
     * read the field directly and rely on _loadOMSSQLLogging having called getObjectServer just
     * before.
     */
    private VboDBServer          m_vboDbServer = null;

    /**
     * Looked up lazily by getVdvUser and left null when that lookup throws; destroy releases it
     * through the backend user manager and clears it.
     */
    private VdvUser              m_vdvUser;
    private ImageLoader          m_imgLoader = null;
    /**
     * Set by setConsoleComponent; almost every method dereferences it, so it has to be assigned
     * before init or any listener callback runs.
     */
    private VTCConsoleBaseComponent m_console = null;
    private WebApplication       m_appContainer = null;
    private VtoDBObjectCommandHandler m_objectCommandHandler = null;
    private VtaDbSessionManager  m_dbSessManager = null;
    private VtaDbConnectCommandHandler m_dbConnectCommandHandler=null;
    /**
     * Built once by createNavigatorMenu. setMenuText relabels the first four submenu components by
     * position, so those four items have to stay first and in that order.
     */
    private LWMenu               m_navigatorMenu;
    private TabPanel             m_tabPanel;
    /**
     * Tree on the currently selected tab. It is replaced on each tab change and is the target of
     * the refresh helpers, selection queries and the find and create commands.
     */
    private VtaEmTree            m_currentTree = null;
    private VttiCommandHandler   m_InstanceCommandHandler = null;
    private VttyCommandHandler   m_SecurityCommandHandler = null;
    private VttsCommandHandler   m_SchemaCommandHandler = null;
    private VttgCommandHandler   m_StorageCommandHandler = null;

    private VtaEMDropTargetAdapter     m_VtaEMDropTargetAdapter = null;

    /**
     * Alternative labels that setMenuText swaps onto m_refreshItem, depending on whether the
     * selected type is oracle_sysman_node.
     */
    private String m_refreshOneText = null;
    private String m_refreshAllText = null;
    private MenuCommandItem m_refreshItem = null;

    /**
     * Created on first use by getVtaMsg and shared by all instances.
     */
    private static MessageBundle m_vtaMsgBundle; // = null;

    // SQL logger settings
    private boolean m_SQLEnabled = true;
    /**
     * These defaults are also what _loadOMSSQLLogging falls back to when a server property is
     * missing. m_SQLEnabled additionally sets the first enabled state of menu item 1426 and is
     * refreshed from the server each time the menu pops up.
     */
    private int m_SQLMaxRows = 10000;
    private int m_SQLType = 3;

    /**
     * Session of the first console selection, refreshed on every tree selection change; command
     * 1423 opens the SQL log for it or shows an alert when it is null.
     */
    private VdbIDLSession m_idlSession = null;

    /**
     * Only stores the loader and container. The console is supplied later through
     * setConsoleComponent, and only then can init run.
     */
    public VtcnNavigator(ImageLoader m_imgLoader, WebApplication appContainer)
    {
        this.m_imgLoader = m_imgLoader;
        this.m_appContainer = appContainer;
    }

    public EMClient getClient()
    {
	return m_console.getClient();
    }

    public WebApplication getWebApplication()
    {
	return m_appContainer;
    }

    /**
     * Connects one tree to the console's services. It reads m_console throughout, so it works only
     * after setConsoleComponent. The final call also creates the shared session manager if it does
     * not exist yet.
     */
    private void setTreeServices(VtaEmTree tree)
    {
	tree.setImageLoader(m_imgLoader);
	tree.setSelectionManager(m_console.getSelectionManager());
	tree.setAppComponent(this);
	tree.setApplicationName(m_console.getAppName().getName());
	tree.setEMKeySource(this);
	tree.setTargetService(EMClient.getBackendTargetService());
	tree.setDSRegistry(m_console.getEMClientRegistry());
	tree.setCommandAdapter(m_console.getCommandAdapter());
	tree.setDbSessionManager(this.getDbSessionManager());
	tree.setEventNotificationAdapter(m_console.getEventNotificationAdapter());
	tree.setTargetNotificationAdapter(m_console.getTargetNotificationAdapter());
	tree.setTargetManager(m_console.getTargetManager());
	tree.setClient(m_console.getClient());

	// have the tree us a VtaEmTreeSingleSelection to override getSelected()
	tree.setSelection(new VtaEmTreeSingleSelection());

	// turn sql logging on for the user
	getDbSessionManager().setSQLLoggingOn(true);
    }


    /**
     * initialize the component
     */
    public void init()
    {
	// Help book and topic are set first, then the layout and the background colour taken from the
	// current look.
	setHelpBook("master");
	setHelpTopic("VtcnNavigator");

	setLayout(new BorderLayout());

	Color looks = UIManager.getColor(LookAndFeel.DARK_LOOK);
	setBackground(looks);

	setUnfocusedLook();

	// Handlers are created before the tree panel; both use the single session manager that
	// getDbSessionManager creates on its first call.
	createCommandHandlers();

	add("Center",createTreePanel());

        // Registers for target notifications, which arrive in the two notify methods.
        m_console.addTargetAdapterListener(this);

	m_VtaEMDropTargetAdapter = new VtaEMDropTargetAdapter(this);

	// The category preloader listens to window events of the application frame.
	getFrame().addWindowListener(new VthCategoryPreloader());

	return;
    }

    /**
     * Creates every command handler and attaches each one to the console command adapter with
     * setAdapter. The navigator registers itself on the same adapter so that commandIssued
     * receives events too.
     */
    private void createCommandHandlers()
    {
	VxxtTRACE.out("Creating navigator command handlers");

	// Kept in a field because _doCreate delegates to its doCreate for types that no registered
	// category can create.
	m_objectCommandHandler = new DbappCmdHandler( getFrame(), m_imgLoader, m_console.getSelectionManager(), getDbSessionManager(), this, getObjectServer(), m_console.getClient());
	m_objectCommandHandler.setAdapter(m_console.getCommandAdapter());
	m_console.getCommandAdapter().addCommandListener(this);

	VtcnCommandHandler navCmdHandler = new VtcnCommandHandler(m_console);
	navCmdHandler.setNavigator(this);
	navCmdHandler.setAdapter(m_console.getCommandAdapter());

	m_dbConnectCommandHandler = new VtaDbConnectCommandHandler(getFrame(),m_imgLoader, m_console.getSelectionManager(), getVdvUser(),this, this.getObjectServer(), getDbSessionManager() );
	m_dbConnectCommandHandler.setAdapter(m_console.getCommandAdapter());

	m_InstanceCommandHandler = new VttiCommandHandler(getFrame(),m_imgLoader, m_console.getSelectionManager(), getDbSessionManager(),this, getObjectServer() );
	m_InstanceCommandHandler.setAdapter(m_console.getCommandAdapter());

	m_SecurityCommandHandler = new VttyCommandHandler(getFrame(),m_imgLoader, m_console.getSelectionManager(), getDbSessionManager(),this, getObjectServer() );
	m_SecurityCommandHandler.setAdapter(m_console.getCommandAdapter());

	m_SchemaCommandHandler = new VttsCommandHandler(getFrame(),m_imgLoader, m_console.getSelectionManager(), getDbSessionManager(),this, getObjectServer(), m_appContainer );
	m_SchemaCommandHandler.setAdapter(m_console.getCommandAdapter());

	m_StorageCommandHandler = new VttgCommandHandler(getFrame(),m_imgLoader, m_console.getSelectionManager(), getDbSessionManager(),this, getObjectServer() );
	m_StorageCommandHandler.setAdapter(m_console.getCommandAdapter());

	VttCmdHandler cacheCmdHandler = new VttCmdHandler(getFrame(),m_imgLoader, m_console.getSelectionManager(), getDbSessionManager(),this, getObjectServer() );
	cacheCmdHandler.setAdapter(m_console.getCommandAdapter());

	VxxtTRACE.out("Command handler creation complete");
    }

    /**
     * Adds a tree as a new, selected tab. The page content is the ScrollBox itself, and
     * tabPanelSelectionChanged, destroy and removeDependentView cast it back to reach the tree.
     * The tab label is the label of the root's first item when that item is a TreeItem; otherwise
     * it stays the bundle text for key 8300. A null tree adds nothing.
     */
    private void addTreeToTabPanel(VtaEmTree tree)
    {
	if (tree == null)
	    return;

	// The navigator listens to each tree it adds, so selection and expansion on any tab update the
	// menu.
	tree.addSelectionListener(this);
	tree.addExpansionListener(this);

	ScrollBox scrollBox = new ScrollBox();
	scrollBox.setVDisplayPolicy(0);
	scrollBox.setHDisplayPolicy(0);
	scrollBox.setContent(tree);
	scrollBox.repaint();

	EwtContainer panel = new EwtContainer();
	panel.setLayout(new BorderLayout());
	panel.add("Center",scrollBox);

	// get the base tree's label
	String treeLabel = m_VtcMsgBundle.getMessage("8300", false);

	DTreeRootItem root = tree.getRoot();

        // Both root kinds are handled in the same way: only item 0 supplies the label.
        if (root instanceof DTreeSimpleRoot) {
	    DTreeSimpleRoot dtsr = (DTreeSimpleRoot)root;
	    DTreeItem rootItem = dtsr.getItem(0);

if (rootItem instanceof TreeItem) {
	        treeLabel = ((TreeItem)rootItem).getLabel();
}

	} else if (root instanceof TreeRootNode) {
	    TreeRootNode dtsr = (TreeRootNode)root;
	    DTreeItem rootItem = dtsr.getItem(0);

if (rootItem instanceof TreeItem) {
	        treeLabel = ((TreeItem)rootItem).getLabel();
}

        }

	TabPanelPage page = new TabPanelPage(scrollBox,treeLabel);
	m_tabPanel.addPage(page);
	page.setSelected(true);
    }

    /**
     * Removes the currently selected page and cleans up the tree that was passed in, so callers
     * pass the tree shown on that page. With three pages and index 2 selected, page 2 is removed
     * and page 1 becomes selected. With fewer than two pages, or with page 0 selected, nothing
     * happens.
     */
    private void removeTreeFromTabPanel(VtaEmTree tree)
    {
        // never remove the root ("Network") tab
        if(m_tabPanel.getPageCount() <2)
            return;

	TabPanelPage page = m_tabPanel.getSelectedPage();
	int index = m_tabPanel.getIndexOf(page);

	// never remove the root ("Network") tab
	if (index == 0)
	    return;

	m_tabPanel.removePage(page);
	tree.doCleanup();

	TabPanelPage newSelectedPage = m_tabPanel.getPage(index - 1);
	newSelectedPage.setSelected(true);
    }

    /**
     * Builds the tab panel with its first tree. The tree gets its services first, then a
     * TreeRootNode labelled from the bundle and backed by the services data source and the network
     * proxy. The root is expanded, the tree is added as the first tab, and it becomes
     * m_currentTree.
     */
    private Component createTreePanel()
    {
	// get the base tree's label
	String treeLabel = m_VtcMsgBundle.getMessage("3700", false);

	// instantiate the image bundle
	ImageBundle imgBundle = new ImageBundle(m_imgLoader, "Vtc");

	imgBundle.getImage("1001");

	// create the tab panel control
	m_tabPanel = new TabPanel();
	// The listener is added before any page exists, so adding the first tree already reaches
	// tabPanelSelectionChanged callbacks.
	m_tabPanel.addTabPanelListener(this);

        // get the tree and set its processing interface & services interface
	VtaEmTree tree = new VtaEmTree();
	// Services have to be in place before the data sources and root node are created from this
	// tree.
	setTreeServices(tree);

	// get the images
	Image rootImg = imgBundle.getImage("4001");

        // get the services datasource
        VtcnServicesDataSource servicesDataSource = new VtcnServicesDataSource(tree);

	// get the Network datasource
	VtcnNetworkProxy networkProxy = new VtcnNetworkProxy(tree);

	// create the tree with a network datasource
	String networkLabel = m_VtcMsgBundle.getMessage("8301", false);
	TreeRootNode root = new TreeRootNode(networkLabel, rootImg, servicesDataSource, networkProxy,
				"oracle_sysman_network");

	// add the root item to the tree
	DTreeSimpleRoot treeRoot = new DTreeSimpleRoot();
	tree.setRoot(treeRoot);
	treeRoot.addItem(root,-1);
	root.setExpanded(true);

	// add the tree to the tab panel
	addTreeToTabPanel(tree);
	// Set explicitly here, so the first tree is current even without a tab selection callback.
	m_currentTree = tree;

	return m_tabPanel;
    }

    public void maximize()
    {
    }

    public void unMaximize()
    {
    }

    /**
     * Fixed minimum size of 200 by 200, whatever the content.
     */
    public Dimension getMinimumSize()
    {
	return new Dimension(200, 200);
    }

    private void setFocusedLook()
    {
    }

    private void setUnfocusedLook()
    {
    }

    /**
     * The base class state is updated first, then the matching look hook runs.
     */
    public void setEnabled(boolean enable)
    {
	super.setEnabled(enable);
	if (enable)
	    setFocusedLook();
	else
	    setUnfocusedLook();
    }

    /**
     * Created lazily and shared by all trees and command handlers; system privilege checking is
     * switched on only at creation.
     */
    private VtaDbSessionManager getDbSessionManager()
    {
	if(null == m_dbSessManager)
	{
		m_dbSessManager = new VtaDbSessionManager(getObjectServer(), getVdvUser(), this,getFrame(), m_console);
		m_dbSessManager.setCheckSysPrivs(true);
	}
	return m_dbSessManager;
    }

    /**
     * On any of the three lookup exceptions the field stays null and null is returned. Because the
     * field is still null, the next call tries the lookup again.
     */
    VdvUser getVdvUser()
    {
        if (m_vdvUser == null) {
            VxxOEMKey key = m_console.getSessionKey();
	    try
	    {
		m_vdvUser =  EMClient.getBackendUserManager().getUser(key, m_console.getSessionUsername());
	    }
	    catch(VdvNoSuchUserException ex)
	    {

	    }
	    catch(VxxIllegalAccessException ex)
	    {

	    }
	    catch(VxxInvalidOEMKeyException ex)
	    {

	    }
        }
	return m_vdvUser;
    }

    /**
     * The navigator itself is the component the console displays.
     */
    public Component getDisplay()
    {
        return this;
    }

    /**
     * Has to be called before init. It stores the console and immediately registers the navigator
     * menu with the console command adapter; building that menu already calls
     * m_console.isSuperUser.
     */
    public void setConsoleComponent(VTCConsoleBaseComponent consoleComponent)
    {
        m_console = consoleComponent;
	m_console.getCommandAdapter().addMenus(createNavigatorMenu());
    }

    /**
     * The navigator never blocks the console from exiting.
     */
    public boolean isExitAllowed()
    {
        return true;
    }

    /**
     * Releases the user only when a backend user manager is available. The session manager is
     * cleaned up but kept in its field.
     */
    public void destroy()
    {
	if (m_vdvUser != null) {
            VdvUserManager manager = EMClient.getBackendUserManager();
	    if (manager != null) {
	        manager.release(m_vdvUser);
	    }
	    m_vdvUser = null;
        }

	if(null != m_dbSessManager)
	{
		m_dbSessManager.doCleanup();
	}

	if (m_tabPanel != null)
	{
	    // Every page is assumed to hold a ScrollBox wrapping a VtaEmTree, as addTreeToTabPanel
	    // builds it.
	    for (int index = 0; index < m_tabPanel.getPageCount(); index++)
	    {
		TabPanelPage page = m_tabPanel.getPage(index);

		ScrollBox scrollBox = (ScrollBox)page.getContent();
		VtaEmTree tree = (VtaEmTree)scrollBox.getContent();

		tree.doCleanup();
	    }
	}
    }

    public VtoAdminObjectEventAdapter getVtoEventAdapter()
    {
	return m_console.getVtoEventAdapter();
    }

    public VtoPSManager getVtoPSManager()
    {
	return m_console.getVtoPSManager();
    }

    public String getDomainName()
    {
	return m_console.getDomainName();
    }

    /**
     * Fetches the backend object server from EMClient once and caches it in m_vboDbServer.
     */
    public VboDBServer getObjectServer()
    {
	VxxOEMKey key = null;

	if (m_vboDbServer == null) {
            key = m_console.getSessionKey();
	    m_vboDbServer = EMClient.getBackendVboDBServer();
	}

	return m_vboDbServer;
    }

    /**
     * Dispatches on the command id. Ids not listed here produce no action in this method.
     */
    public void commandIssued(CommandEvent event)
    {
	if (event.getCommandId() == 1422)
	{
		_doCreate();
	}
	else if (event.getCommandId() == 11013)
	{
	    // Find children uses the type of the first selected item, converted to its instance type,
	    // and searches the current tree.
	    EMSelection[] selections = m_currentTree.getSelectedItems();
	    if (selections == null || selections.length == 0)
		return;

	    String type = selections[0].getType();
	    type = VxxTypes.getInstanceType(type);

	    FindChildDialog dlg = new FindChildDialog ((BufferedFrame)m_appContainer.getFrame(), m_currentTree, type);

	    dlg.setVisible(true);
	}
	else if (event.getCommandId() == 11052)
	{
		// A selection that is not a folder and has a reportable type opens the object report
		// dialog. Otherwise a selection without a target session gets an alert, and one with a
		// session opens the database report dialog for that session.
		VdbIDLSession session = null;

		EMSelection[] selections = m_currentTree.getSelectedItems();

		if(selections.length > 0)
			session = selections[0].getTargetSession();

		if (selections != null && selections.length > 0 && !selections[0].isNodeTypeFolder() && VxxTypeConstants.isReportableType(selections[0].getVxxType()))
		{
		    VtoObjectReportDialog dlg = new VtoObjectReportDialog((BufferedFrame)m_appContainer.getFrame(), m_console, selections, getObjectServer(), null);
		    dlg.setModal(false);
		    dlg.show();
		} else if(null==session)
		{
			String msgStr = getVtaMsg().getMessage("4000",false);

			AppAlert tmpAlert = new AppAlert((BufferedFrame)m_appContainer.getFrame(), msgStr, 0, 1);
			tmpAlert.runAlert();

		}
		else
		{
			ReportObject reportObject = new ReportObject(session, getObjectServer(), getOEMKey());
		    ReportDialog dlg = new ReportDialog((BufferedFrame)m_appContainer.getFrame(), reportObject, m_console);
		    dlg.setSuperUser(m_console.isSuperUser());
		    dlg.setClient(getClient());
		    dlg.setModal(false);
		    dlg.show();
		}
	}
	else if (event.getCommandId() == 1423)
	{
		// m_idlSession is whatever dTreeSelectionChanged stored last, so this branch reflects the
		// selection at the last selection change.
		if(null == m_idlSession)
		{
			String msgStr = getVtaMsg().getMessage("4000",false);

			AppAlert tmpAlert = new AppAlert((BufferedFrame)m_appContainer.getFrame(), msgStr, 0, 1);
			tmpAlert.runAlert();

		}
		else
		{
			new VtoViewSQLLogDlg((BufferedFrame)m_appContainer.getFrame(), m_idlSession);
		}
	}
	else if(event.getCommandId() == 1424)
	{
		// The current server-side settings are loaded first so that the dialog opens with them.
		// Only when OK is pressed are the new values saved and then applied to the object server.
		// A failure to enable the logger is reported and the setting is saved again as disabled.
		_loadOMSSQLLogging();
		VtoSQLLoggerOptionsDlg dlg= new VtoSQLLoggerOptionsDlg((BufferedFrame)m_appContainer.getFrame(), m_SQLEnabled, m_SQLMaxRows, m_SQLType);
		dlg.show();
		if(dlg.isOKPressed())
		{
			m_SQLEnabled=dlg.isSQLLoggerEnabled();
			m_SQLMaxRows=dlg.getMaxRows();
			m_SQLType=dlg.getSqlType();
			_saveOMSSQLLogging();
			if(m_SQLEnabled)
			{
				try
				{
					// m_vboDbServer is non-null here because _loadOMSSQLLogging called
					// getObjectServer before the dialog opened.
					m_vboDbServer.enableVdbSQLLogger(m_SQLMaxRows, m_SQLType);
				}
				catch(VxxSQLLogException ex)
				{
					m_SQLEnabled=false;
					_saveOMSSQLLogging();
					AppAlert alert = new ExceptionAlert (m_appContainer.getFrame(), ex);
					alert.runAlert();
				}
			}
			else
			{
				m_vboDbServer.disableVdbSQLLogger();
			}
		}
	}
	else if(event.getCommandId() == 1426)
	{
		// Opens a data browser over the SQL log table through the repository session. Without a
		// repository session the command does nothing.
		BufferedFrame frame = (BufferedFrame)m_appContainer.getFrame();
		String tableName="SMP_LOG_SQL";
	VdbIDLSession repSess = getDbSessionManager().getRepositorySession();
		if(repSess==null)
			return;
		SQLLogBrowsableObject bo = new SQLLogBrowsableObject();
		SQLLogVtosDataBrowser b = new SQLLogVtosDataBrowser(bo, repSess, tableName, m_imgLoader, frame);
		b.setIsSuperUser(m_console.isSuperUser());
		b.setOmsUserName(m_console.getSessionUsername());
		b.setRepName(m_console.getDomainName());
		b.init();
	}


    }

    /**
     * Builds the single navigator menu. The first four items are relabelled by position in
     * setMenuText. Items 1304, 11013 and 11052 start disabled until the first selection change,
     * 1424 is added only for super users, and 1426 starts with the m_SQLEnabled default.
     */
    private LWMenu[] createNavigatorMenu()
    {
	LWMenu[] menu = null;

	menu = new LWMenu[1];

	String mnemonic = m_VtcMsgBundle.getMessage("3005",false);
	m_navigatorMenu = new LWMenu(mnemonic, new LWPopupMenu());

	mnemonic = m_VtoMsgBundle.getMessage("3302",false);
	MenuCommandItem cmdItem = new MenuCommandItem(1422,mnemonic);
	m_navigatorMenu.getSubMenu().add(cmdItem);
	mnemonic = m_VtoMsgBundle.getMessage("3303",false);
	cmdItem = new MenuCommandItem(902,mnemonic);
	m_navigatorMenu.getSubMenu().add(cmdItem);
	mnemonic = m_VtoMsgBundle.getMessage("3305",false);
	cmdItem = new MenuCommandItem(910,mnemonic);
	m_navigatorMenu.getSubMenu().add(cmdItem);
	mnemonic = m_VtoMsgBundle.getMessage("3304",false);
	cmdItem = new MenuCommandItem(911,mnemonic);
	m_navigatorMenu.getSubMenu().add(cmdItem);

	m_navigatorMenu.getSubMenu().add(new LWMenuSeparator());

	// Refresh
	mnemonic = m_VtcMsgBundle.getMessage("4508",false);
	cmdItem = new MenuCommandItem(1300,mnemonic);
	m_navigatorMenu.getSubMenu().add(cmdItem);

	m_refreshOneText = m_VtcMsgBundle.getMessage("4520",false);
	m_refreshAllText = m_VtcMsgBundle.getMessage("4521",false);

	// The refresh item starts with the label for refreshing all nodes; setMenuText switches it on
	// selection.
	m_refreshItem = new MenuCommandItem(1305, m_refreshAllText);
	m_navigatorMenu.getSubMenu().add(m_refreshItem);

// Connect
	mnemonic = getVtaMsg().getMessage("3631",false);
	cmdItem = new MenuCommandItem(603,mnemonic);
	m_navigatorMenu.getSubMenu().add(cmdItem);

// Find
	mnemonic = m_VtcMsgBundle.getMessage("4514",false);
	LWMenuItem menuItem = new MenuCommandItem(1304,mnemonic);
	menuItem.setEnabled(false);
	m_navigatorMenu.getSubMenu().add(menuItem);

	m_navigatorMenu.getSubMenu().add(new LWMenuSeparator());

	// Find_Children
	mnemonic = m_VtcMsgBundle.getMessage("4518",false);
	menuItem = new MenuCommandItem(11013,mnemonic);
	menuItem.setEnabled(false);
	m_navigatorMenu.getSubMenu().add(menuItem);

	// View Report
	m_navigatorMenu.getSubMenu().add( new LWMenuSeparator() );

	mnemonic = m_VtoMsgBundle.getMessage("3324",false);
	menuItem = new MenuCommandItem(11052, mnemonic);
	menuItem.setEnabled(false);
	m_navigatorMenu.getSubMenu().add(menuItem);

	// Report Options
	mnemonic = m_VtoMsgBundle.getMessage("3325",false);
	menuItem = new MenuCommandItem(1312, mnemonic);
	menuItem.setEnabled(true);
	m_navigatorMenu.getSubMenu().add(menuItem);

	//View SQL Log
	m_navigatorMenu.getSubMenu().add( new LWMenuSeparator() );

	mnemonic = m_VtoMsgBundle.getMessage("3318",false);
	menuItem = new MenuCommandItem(1423, mnemonic);
	menuItem.setEnabled(true);
	m_navigatorMenu.getSubMenu().add(menuItem);

	if(m_console.isSuperUser())
	{
		//SQL LoggerOptions
		mnemonic =m_VtoMsgBundle.getMessage("10005",false);
		menuItem =new MenuCommandItem(1424 , mnemonic);
		menuItem.setEnabled(true);
		m_navigatorMenu.getSubMenu().add(menuItem);
	}

	//View SQL Tracing Status Log
	mnemonic = m_VtoMsgBundle.getMessage("10006",false);
	menuItem = new MenuCommandItem(1426, mnemonic);
	menuItem.setEnabled(m_SQLEnabled);
	m_navigatorMenu.getSubMenu().add(menuItem);


	// Lets menuPoppingUp recheck the server SQL log status each time the menu opens.
	m_navigatorMenu.getSubMenu().addPopupMenuListener(this);

	menu[0] = m_navigatorMenu;

	return menu;
    }

    /**
     * Scans the submenu components, skips anything that is not a MenuCommandItem, and changes only
     * the first item with a matching id. An id that is absent, such as 1424 for a user who is not
     * a super user, is silently ignored.
     */
    public void enableMenuItem(int commandId, boolean enable)
    {
	Component [] items = m_navigatorMenu.getSubMenu().getContent().getComponents();

	for (int index = 0; index < items.length; index++)
	{
	    if (! (items[index] instanceof MenuCommandItem))
		continue;

	    MenuCommandItem menuItem = (MenuCommandItem)items[index];
	    if (menuItem.getCommandId() == commandId)
	    {
		menuItem.setEnabled(enable);
		break;
	    }
	}
    }

    /**
     * Notification type 5 refreshes nodes of the network type, type 3 refreshes nodes of the
     * notified target's type, and all other types are ignored. Only the current tab's tree is
     * refreshed.
     */
    public void notify(TargetNotification n){

	switch(n.getType()){
	    case 5: { // target type destroyed
		    VxxtTRACE.out("TARGET_TYPE_DESTROYED", 3) ;
		    refreshNodesOfType( "oracle_sysman_network" );
		}
		break;

	    case 3: {
		    refreshNodesOfType(n.getTarget().type);
		}
		break;

	    default: break;

	}
   }

    /**
     * Applies the same per-type handling as the single-notification overload to each element,
     * without its trace output.
     */
    public void notify(TargetNotification[] notifies) {

	TargetNotification n=null;

	// Every notification in the batch is handled in order.
	for (int i = 0; i < notifies.length; i++)
	{
	n=notifies[ i ];

        switch(n.getType()){
	    case 5: { // target type destroyed
		    refreshNodesOfType( "oracle_sysman_network" );
		}
		break;

	    case 3: {
                    refreshNodesOfType(n.getTarget().type);
		}
		break;

	    default: break;

	}
	}

    }

    public void tabPanelSelectionChanging(TabPanelEvent event)
    {
    }

    /**
     * Makes the tree on the newly selected tab current, then recomputes the menu state for it by
     * passing a null event, which dTreeSelectionChanged never reads.
     */
    public void tabPanelSelectionChanged(TabPanelEvent event)
    {
	TabPanelPage page = m_tabPanel.getSelectedPage();
	if (page == null)
	    return;

	ScrollBox scrollBox = (ScrollBox)page.getContent();
	m_currentTree = (VtaEmTree)scrollBox.getContent();

	dTreeSelectionChanged(null);
    }

    /**
     * Returns the focused item of the current tree when it is a TreeItem, and null otherwise.
     */
    public TreeItem getDraggedTreeItem()
    {
	DTreeItem nativeItem = m_currentTree.getFocusedItem();
	TreeItem treeItem = null;
	if (nativeItem instanceof TreeItem)
	    treeItem = (TreeItem)nativeItem;

	return treeItem;
    }

	// sets the TreeCursor if VtcnNavigator's m_currentTree exists and its cursor differs
	// returns the new cursor type, or 999 if nothing was changed
	public int setTreeCursor(int type)
    {
		if( m_currentTree!=null && m_currentTree.getCursor()!=null && m_currentTree.getCursor().getType()!=type)
			return ( VtxWindowsUtil.setCursor( type, m_currentTree ) ).getType();
		return 999;
	}


    /**
     * Like the three methods after it, this acts only on the current tab's tree; other tabs are
     * not refreshed, and nothing happens before a current tree exists.
     */
    public void refreshNodesOfType(String type)
    {
	if (m_currentTree != null)
	    m_currentTree.refreshNodesOfType(type);
    }

    public void refreshNodesOfTypeAndName(String type, String name)
    {
	if (m_currentTree != null)
	    m_currentTree.refreshNodesOfTypeAndName(type, name);
    }

    public void refreshNodesWithChildOfType(String type)
    {
	if (m_currentTree != null)
	    m_currentTree.refreshNodesWithChildOfType(type);
    }

    public void refreshNodesWithChildOfTypes(String[] types)
    {
	if (m_currentTree != null)
	    m_currentTree.refreshNodesWithChildOfTypes(types);
    }

    /**
     * Returns the targets at the given host's location. On either exception an alert is shown and
     * null is returned.
     */
    VdnTarget[] getServicesOnNode(VdnTarget host)
    {
	VdnTarget[] services = null;

	try
	{
	    services =
		    EMClient.getBackendTargetService().getTargetsAtLocation(m_console.getSessionKey(),
		                                                            "null",
		                                                            host,
							                    false);
	}
	catch (VdnException vdne)
	{
	    AppAlert alert = new ExceptionAlert (m_appContainer.getFrame(), vdne);
	    alert.runAlert();
	}
	catch (VxxSecurityException vxsx)
	{
	    String errmsg = m_VtcMsgBundle.getMessage("1001", false);
	    AppAlert alert = new ExceptionAlert (m_appContainer.getFrame(), vxsx, errmsg,
	                                         0, 1);
	    alert.runAlert();
	}

	return services;
    }

    /**
     * Expects a non-null array. Types are lowercased, so they are deduplicated without regard to
     * case. For example, types "A", "a" and "B" give keys "a" and "b", and the call receives the
     * network type followed by those keys in Hashtable enumeration order.
     */
    void refreshServicesInTree(VdnTarget[] services)
    {
	// to avoid repeatedly refreshing services one-per-type, build a list of unique types

	Hashtable typelist = new Hashtable();

	for (int index = 0; index < services.length; index++)
	{
	    String type = services[index].type;
	    type = type.toLowerCase();

	    if (typelist.containsKey(type))
		continue;

	    // Traced only for the first service of each lowercased type.
	    VxxtTRACE.out("VtcnCommandHandler : Refreshing items of type " + services[index].type);

	    typelist.put(type, type);
	}

	// finally, refresh the service nodes

	Enumeration types = typelist.keys();

	// One extra slot holds the network type at index 0, so nodes with network children are
	// refreshed as well.
	String[] nodetypes = new String[typelist.size() + 1];
	nodetypes[0] = "oracle_sysman_network";

	for (int index = 1; types.hasMoreElements(); index++)
	{
	    nodetypes[index] = (String)types.nextElement();
	}

	refreshNodesWithChildOfTypes(nodetypes);
    }

    /**
     * Removes tabs whose root item type equals the schema name and whose label, prefixed with the
     * user name and a colon, equals viewName; for user u1 a tab "v1" matches "u1:v1". Each pass
     * scans from index 0, removes the first match, selects the page before it and starts again.
     * This method always returns true.
     */
    public boolean removeDependentView(String m_vdvSchemaName, String viewName)
    {
	int index = 0;

	while (true)
	{
	    int cntPages = m_tabPanel.getPageCount();

	    // stop when only the root tab is left or the last pass removed nothing
	    if (cntPages == 1 || index == cntPages)
		return true;

	    for (index = 0; index < cntPages; index++)
	    {
		TabPanelPage page = m_tabPanel.getPage(index);
		String label = page.getLabel();

		ScrollBox scrollBox = (ScrollBox)page.getContent();
		VtaEmTree tree = (VtaEmTree)scrollBox.getContent();

		// m_vdvUser has to be non-null here; it is set by getVdvUser during init.
		label = m_vdvUser.getUserName() + ":" + label;

		String type = null;
		DTreeRootItem root = tree.getRoot();

	        if (root instanceof DTreeSimpleRoot) {
	            DTreeSimpleRoot dtsr = (DTreeSimpleRoot)root;

	            DTreeItem rootItem = dtsr.getItem(0);

if (rootItem instanceof TreeItem) {
	            type = ((TreeItem)rootItem).getType();
}

	        } else if (root instanceof TreeRootNode) {
	            TreeRootNode dtsr = (TreeRootNode)root;

	            DTreeItem rootItem = dtsr.getItem(0);

if (rootItem instanceof TreeItem) {
	            type = ((TreeItem)rootItem).getType();
}

                }

		if (m_vdvSchemaName.compareTo(type) == 0 && label.compareTo(viewName) == 0)
		{
		    // this is the schema being deleted, so remove the tab
		    m_tabPanel.removePage(page);
		    tree.doCleanup();
		    // A match at index 0 is removed without selecting another page.
		    if (index != 0)
		    {
			TabPanelPage newSelectedPage = m_tabPanel.getPage(index - 1);
			newSelectedPage.setSelected(true);
		    }
		    break;
		}
	    }
        }
    }

    /**
     * The console session key serves as this object's key source.
     */
    public VxxOEMKey getOEMKey()
    {
	return m_console.getSessionKey();
    }

    /**
     * Returns the type of the first selected item in the current tree, or null when nothing is
     * selected.
     */
    private String getSelectionType()
    {
	EMSelection[] selection = m_currentTree.getSelectedItems();
	String selectionType = null;
	if (selection.length != 0)
	    selectionType = selection[0].getType();

	return selectionType;
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent event){}
    /**
     * Ignores its event, so the tab change path can call it with null. The session is stored
     * first, then the labels are set, then eight items are re-evaluated; items 1300, 1305, 1312,
     * 1423, 1424 and 1426 are not touched here.
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent event)
    {
	VxxtTRACE.out("updating Navigator menu enabling");

	// Refreshed on every selection change, so the current selection's session is used for
	// the View SQL Log command (1423).
	m_idlSession=getIDLSession();

	String selectionType = getSelectionType();

	setMenuText(selectionType);

	enableMenuItem(1422, isMenuItemEnabled(1422,selectionType));
	enableMenuItem(902, isMenuItemEnabled(902,selectionType));
	enableMenuItem(910, isMenuItemEnabled(910, selectionType));
	enableMenuItem(911, isMenuItemEnabled(911, selectionType));
	enableMenuItem(1304, isMenuItemEnabled(1304, selectionType));
	enableMenuItem(603, isMenuItemEnabled(603, selectionType));
	enableMenuItem(11013, isMenuItemEnabled(11013, selectionType));
	enableMenuItem(11052, isMenuItemEnabled(11052, selectionType));
    }

    public void dTreeItemExpanding(DTreeItemEvent event){}
    public void dTreeItemCollapsing(DTreeItemEvent event){}
    /**
     * Expanding or collapsing can change whether the focused container is expanded, which 11013
     * depends on, so both report-related items are re-evaluated.
     */
    public void dTreeItemExpanded(DTreeItemEvent event)
    {
	enableMenuItem(11013, isMenuItemEnabled(11013, getSelectionType()));
	enableMenuItem(11052, isMenuItemEnabled(11052, getSelectionType()));
    }
    public void dTreeItemCollapsed(DTreeItemEvent event)
    {
	enableMenuItem(11013, isMenuItemEnabled(11013, getSelectionType()));
	enableMenuItem(11052, isMenuItemEnabled(11052, getSelectionType()));
    }

    /**
     * Picks the refresh label, then maps a container type to its instance type. A null or network
     * selection gives the generic labels of the first four items; any other type has its
     * user-visible name substituted into the parametrized labels.
     */
    private void setMenuText(String type)
    {

	String userVisibleType = null;
	if (type != null)
	{
	    if (m_refreshItem != null && type.equals("oracle_sysman_node"))
	    {
		m_refreshItem.setLabel(m_refreshOneText);
	    }
	    else
	    {
		m_refreshItem.setLabel(m_refreshAllText);
	    }

	    if (VxxTypes.isContainerType(type))
		type = VxxTypes.getInstanceType(type);

            if (!type.equals("oracle_sysman_network"))
	        userVisibleType = VxxTypes.getUserVisibleTypeName(type);
	}

	Container content = m_navigatorMenu.getSubMenu().getContent();

	if (userVisibleType == null)
	{
	    ((MenuCommandItem)content.getComponent(0)).setLabel(m_VtoMsgBundle.getMessage("3302", false));
	    ((MenuCommandItem)content.getComponent(1)).setLabel(m_VtoMsgBundle.getMessage("3303", false));
	    ((MenuCommandItem)content.getComponent(2)).setLabel(m_VtoMsgBundle.getMessage("3305", false));
	    ((MenuCommandItem)content.getComponent(3)).setLabel(m_VtoMsgBundle.getMessage("3304", false));
	}
	else
	{
	    Object[] params = new Object[] {userVisibleType};

	    ((MenuCommandItem)content.getComponent(0)).setLabel(m_VtoMsgBundle.getMessage("3308", false, params));
	    ((MenuCommandItem)content.getComponent(1)).setLabel(m_VtoMsgBundle.getMessage("3309", false, params));
	    ((MenuCommandItem)content.getComponent(2)).setLabel(m_VtoMsgBundle.getMessage("3311", false, params));
	    ((MenuCommandItem)content.getComponent(3)).setLabel(m_VtoMsgBundle.getMessage("3310", false, params));
	}

    }


    /**
     * Returns false for a null type and for ids without a case; each case enables or disables its
     * item from the selected type alone, except 11013 and 11052.
     */
    private boolean isMenuItemEnabled(int command, String type)
    {

	boolean enable = false;

	if (type == null)
	    return false;

	switch (command)
	{
	    // Create is disabled for the listed types and for the container forms of several of them,
	    // and enabled for every other type.
	    case 1422:

		if ( type.equals("oracle_sysman_node") ||
		     type.equals(VxxTypes.getContainerType("oracle_sysman_node")) ||
		     type.equals("oracle_sysman_database") ||
		     type.equals(VxxTypes.getContainerType("oracle_sysman_database")) ||
		     type.equals("oracle_sysman_listener") ||
		     type.equals(VxxTypes.getContainerType("oracle_sysman_listener")) ||
		     type.equals("oracle_sysman_cmanager") ||
		     type.equals(VxxTypes.getContainerType("oracle_sysman_cmanager")) ||
		     type.equals("oracle_sysman_network") ||
		     type.equals("oracle_sysman_init_parameters") ||
		     type.equals("oracle_sysman_storeConfig") ||
		     type.equals(VxxTypes.getContainerType("oracle_sysman_storeConfig")) )

		    enable= false;
		else
		    enable = true;

		break;

	    case 910:

		if ( VxxTypes.isContainerType(type) ||
		     type.equals("oracle_sysman_node") ||
		     type.equals("oracle_sysman_listener") ||
		     type.equals("oracle_sysman_cmanager") ||
		     type.equals("oracle_sysman_network") )

		    enable= false;
		else
		    enable = true;

		break;

	    case 902:

		if ( VxxTypes.isContainerType(type) ||
		     type.equals("oracle_sysman_node") ||
		     type.equals("oracle_sysman_database") ||
		     type.equals("oracle_sysman_listener") ||
		     type.equals("oracle_sysman_cmanager") ||
		     type.equals("oracle_sysman_network") ||
		     type.equals("oracle_sysman_init_parameters") ||
		     type.equals("oracle_sysman_storeConfig"))

		    enable= false;
		else
		    enable = true;

		break;

	    case 911:

		if ( VxxTypes.isContainerType(type) ||
		     type.equals("oracle_sysman_network") ||
		     type.equals("oracle_sysman_init_parameters"))

		    enable= false;
		else
		    enable = true;

		break;

	    case 1304:

		if ( type.equals("oracle_sysman_node") ||
		     type.equals("oracle_sysman_database") ||
		     type.equals("oracle_sysman_listener") )
		{
		    enable = true;
		}
		else
		{
		    enable = false;
		}

		break;

	    // Depends on the focused tree item rather than the selection: enabled only when the type
	    // is a container type and that item is expanded.
	    case 11013:

		DTreeItem item = m_currentTree.getFocusedItem();
		if ( VxxTypes.isContainerType(type) &&  item.isExpanded())
		{
		    enable= true;
		}
		else
		{
		    enable= false;
		}

		break;

	    // Connect is disabled only for groups and their container type.
	    case 603:

		if ( type.equals("oracle_sysman_group") ||
		     type.equals(VxxTypes.getContainerType("oracle_sysman_group")) )
		{
		    enable = false;
		}
		else
		{
		    enable = true;
		}

		break;

	    // After excluding four types, the item is enabled only when the current tree's first
	    // selected item has a target session.
	    case 11052:
	    {

		if( type.equals("oracle_sysman_network"))
		    enable = false;
		else if( type.equals("oracle_sysman_node"))
		    enable= false;
		else if( type.equals("oracle_sysman_listener"))
		    enable= false;
		else if( type.equals("oracle_sysman_cmanager"))
		    enable=false;
		else
		{
			VdbIDLSession session = null;

			EMSelection[] selections = m_currentTree.getSelectedItems();

			if(selections.length > 0)
				session = selections[0].getTargetSession();

			if(null==session)
				enable=false;
			else
				enable=true;
		}

		break;
	    }
        default :  break;
	}
	return enable;
    }

    /**
     * The cast requires the container's frame to be a BufferedFrame.
     */
    public BufferedFrame getFrame() {
        return (BufferedFrame) m_appContainer.getFrame();
    }

    /**
     * Returns null when the console credentials are not a Credential.
     */
    public Credential getCredential() {
        Object o = m_console.getCredentials();
        Credential newCredential = null;
        if (o instanceof Credential) {
            newCredential = (Credential)o;
        }
        return newCredential;
    }

    public VtaEMDropTargetAdapter getEMDropTargetAdapter()
    {
	return m_VtaEMDropTargetAdapter;
    }

    public VtaPrefRegistry getPrefRegistry()
    {
	return m_console.getPrefRegistry();
    }

    /* implementation for create */
	private void _doCreate() {
		// Creation needs a non-null first selection with a target session; otherwise the method
		// just returns.
		EMSelection[] emSel = m_currentTree.getSelectedItems();

		if(emSel==null || emSel.length==0 || emSel[0]==null)
			return;

		VdbIDLSession session=emSel[0].getTargetSession();

	       if(null==session)
			return;

		// Types that no registered category can create for this session go to the object command
		// handler instead of the create dialog.
		if (!isDbaStudioType(emSel[0].getVxxType(), session)) {
			if (m_objectCommandHandler != null)
				m_objectCommandHandler.doCreate();
			return;
		}

        String schemaName=session.getService();

		// create the dlg title for successful creation
		String createTitle  = (MessageBundle.getMessageBundle("Vtos")).getMessage("4300", false, new Object[] {schemaName});

        String parent = null;
        String subType = null;
		String subID = emSel[0].getID();
		int type = emSel[0].getVxxType();

		// Container selections get no parent. Other selections use their ID as the parent when the
		// type is not -1 and the ID is not null.
		boolean hasParent = VxxTypes.isContainerType(emSel[0].getType()) ? false:true;

		if(hasParent && (type !=  -1) && (subID != null))
			parent = subID;

        // For an ID "a.b.c", type 13 keeps "a" + "." + "b.c", which is the full ID, while any
        // other type keeps only "a". An ID without a dot is used as it is.
        if (parent != null) {
			int nDot = parent.indexOf('.');
            if (nDot != -1) {  /* tree item within a tree item */
                String temp = parent.substring(0, nDot);
	            subType = subID.substring(nDot+1);

				if (type == 13) {
                    parent = temp + "." + subType;
                }
                else {
                    parent = temp;
                }
            }
        }

		// Uses the cached server field directly, so getObjectServer must already have filled it.
		VthCreateObjListDialog createObjListDlg = new VthCreateObjListDialog(getFrame(), m_vboDbServer, this, m_imgLoader, session, createTitle,
																		 parent);
		// Select the item in the tree, if any is selected.
	    createObjListDlg.setSelectedItem(emSel[0].getVxxType());
		createObjListDlg.show();
	}

	/**
	  * This method checks whether this type is from DbaStudio or not.
     */
    private boolean isDbaStudioType (int type, VdbIDLSession session) {
        VthCategoryRegistry categoryRegistry = VthCategoryRegistry.getInstance();
        Enumeration e = categoryRegistry.getCategoryTypes();
        while (e.hasMoreElements()) {
                  String categoryType = (String)(e.nextElement());
                  int[] tmpArray = categoryRegistry.getCategory(categoryType).getCreateableTypes(session);
                  if (tmpArray != null) {
                      for (int i = 0; i < tmpArray.length; i++) {
                          if (tmpArray[i] == type) {
                              return true;
                          }
                      }
                  }
              }
        return false;
    }
    /* end of implementation for create */

    private static final MessageBundle getVtaMsg()
    {
	if(null==m_vtaMsgBundle)
		m_vtaMsgBundle= MessageBundle.getMessageBundle("Vta");

	return m_vtaMsgBundle;
    }

	/**
	 * Reads the console selection manager rather than the current tree, and returns the first
	 * selection's target session or null.
	 */
	private VdbIDLSession getIDLSession()
	{
		VdbIDLSession session = null;

        EMSelection[] selection = m_console.getSelectionManager().getAllSelections();

        if (selection != null && selection.length > 0) {
			session=selection[0].getTargetSession();
        }

		return session;
	}

	/**
	 * Reads three server system properties into the SQL logging fields. A failed read leaves that
	 * property and the ones after it at the initial "" value, and those fall back to false, 10000
	 * and 3.
	 */
	private void _loadOMSSQLLogging()
	{

		String sqlLoggingEnabled="";
		String sqlLoggingTableMaxRows="";
		String sqlLoggingSQLType="";
		// Called for its side effect: it caches m_vboDbServer before commandIssued uses that
		// field.
		getObjectServer();

		try
		{
			EMClient client=getClient();
			sqlLoggingEnabled=client.getOmsSystemProperty("SQLLoggingEnabled");
			sqlLoggingTableMaxRows=client.getOmsSystemProperty("SQLLoggingTableMaxRows");
			sqlLoggingSQLType=client.getOmsSystemProperty("SQLLoggingSQLType");
		}
		catch(NotFoundException ntfe)
		{
		}


		if(sqlLoggingEnabled!="")
			m_SQLEnabled=Boolean.valueOf(sqlLoggingEnabled);
		else
			m_SQLEnabled=false;

		if(sqlLoggingTableMaxRows!="")
			m_SQLMaxRows=Integer.valueOf(sqlLoggingTableMaxRows);
		else
			m_SQLMaxRows=10000;

		if(sqlLoggingSQLType !="")
			m_SQLType=Integer.valueOf(sqlLoggingSQLType);
		else
			m_SQLType=3;
      }

      /**
       * Writes the three fields back as strings. On an authorization failure an alert is shown,
       * and properties set before the failure stay written.
       */
      private void _saveOMSSQLLogging()
      {
		String sqlLoggingEnabled=String.valueOf(m_SQLEnabled);
		String sqlLoggingTableMaxRows=String.valueOf(m_SQLMaxRows);
		String sqlLoggingSQLType=String.valueOf(m_SQLType);
		getObjectServer();

		try
		{
			EMClient client=getClient();
			client.setOmsSystemProperty("SQLLoggingEnabled",sqlLoggingEnabled);
			client.setOmsSystemProperty("SQLLoggingTableMaxRows",sqlLoggingTableMaxRows);
			client.setOmsSystemProperty("SQLLoggingSQLType",sqlLoggingSQLType);
		}
		catch(AuthorizationException atme)
		{
			AppAlert alert = new ExceptionAlert (m_appContainer.getFrame(), atme);
		    alert.runAlert();
		}

    }

	public void menuPoppedDown(LWPopupMenuEvent event){}
	public void menuPoppedUp(LWPopupMenuEvent event){}
	/**
	 * Refreshes m_SQLEnabled from the object server on every popup and enables item 1426 to match.
	 */
	public void menuPoppingUp(LWPopupMenuEvent event)
	{
		m_SQLEnabled = getObjectServer().getSQLLogStatus();
		enableMenuItem(1426, m_SQLEnabled);
	}
}
