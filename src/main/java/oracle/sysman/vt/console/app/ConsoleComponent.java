/*
 * Builds and runs the main window content of a management console: a navigator tree beside a
 * detail panel in a splitter, plus menus, a toolbar and palette drawers. initClient drives setup
 * in a fixed order, registering shared objects as named resources on the client runtime (selection
 * managers, preference registry, the navigator tree, this component) that later steps fetch by
 * name. The static loadIntegrators registers the tree's node types and instantiates integration
 * components at most once until destroy clears a static flag. Inner handlers rebuild the Object
 * menu from the current selection each time it pops up, and keep toolbar buttons enabled in step
 * with the menu factory's view of that selection. destroy saves preferences, logs out and releases
 * resources, with each step shielded from the others' failures.
 */
package oracle.sysman.vt.console.app;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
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
import java.text.CollationKey;
import java.text.Collator;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.menu.AppMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionListener;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.guiComponent.util.FocusTransferer;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.ObjectCreationInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionEvent;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionListener;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vt.console.group.GroupCommandHandler;
import oracle.sysman.vt.reporting.gui.EMReportingCommandHandler;
import oracle.sysman.vt.console.omsCommon.CommonMenuFactory;
import oracle.sysman.vt.console.tree.NetworkDataSource;
import oracle.sysman.vt.console.tree.NetworkProxy;
import oracle.sysman.vt.console.util.RelaunchAlert;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaOMSPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDnDResourceProvider;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDropTargetAdapter;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSingleSelection;
import oracle.sysman.vtcConsole.VtcDrawer;
import oracle.sysman.vtcConsole.VtcPalette;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vts.VtsShowByListener;
import oracle.sysman.vts.VtsShowBySource;
import oracle.sysman.vts.VtsShowBySourceImpl;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Application component hosted by a Console container, from which it takes the runtime and client.
 * It serves as the show-by source for schema and group display, as the listener for the primary
 * OMS connection, and as the resource provider for drag and drop. Most state is built in
 * initClient, so the accessors below assume that method has run.
 */
public class ConsoleComponent extends BaseAppComponent
    implements VtsShowBySource,
               ClientConnectionListener,
               VtaEMDnDResourceProvider
{
    /**
     * Single handler shared by the frame's window events, the tree's focus and selection events,
     * every top-level menu's popup events and the command adapter. It is created in initClient
     * before addTree and createMenus, both of which register it.
     */
    private EH m_evtHdl = null;
    /**
     * Taken from the container at construction; destroy logs it out and sets it to null, which
     * getCredential then treats as having no credential.
     */
    private EMClient m_client = null;
    /**
     * Runtime used as a registry of named resources; every resource this class sets or reads goes
     * through it.
     */
    private ClientRuntime m_cltRT = null;
    // The console's own navigator: a database application launched from it publishes its tree
    // under the runtime's EMSDK_NAV_TREE_RSC while it runs.
    private VtaEmTree m_navTree = null;
    /**
     * Holds whatever loadIntegrators returned, which is null if another instance already loaded
     * the integrators and the static flag has not been reset.
     */
    private Vector m_integratedComponent = null;
    /**
     * Built lazily by _createVtcPalettes and kept sorted by display name; null until first
     * requested.
     */
    private VtcPalette[] palettes;
    private VtsShowBySourceImpl m_showBySource;
    /**
     * Created in addTree with the tree scroller as its first component and the detail panel as its
     * second; getDetailPanel depends on that order.
     */
    private Splitter splitter = null;
    /**
     * Read from preferences in loadUserPreferences before addTree applies it; it stays 0.0 when
     * the stored value cannot be parsed.
     */
    private double splitterRatio;
    private String m_baseTitle;
    /**
     * Static, so it is shared by all instances: it makes loadIntegrators a one-time operation
     * until destroy sets it back to false.
     */
    private static boolean m_bIntegratorsLoaded = false;
    private VtaEMDropTargetAdapter m_VtaEMDropTargetAdapter = null;
    /**
     * Command adapter of this runtime; it receives the menus, the toolbar and the command
     * listeners, and is passed on to AddDrawers.
     */
    private SystemCommandAdapter m_ca = null;
    /**
     * Drawer built by _addDBAppDrawer and handed to AddDrawers when drawers are created.
     */
    private VtcDrawer m_dbAppDrawer = null;
    /**
     * Submenu of the Tools menu, captured in createMenus so that createDrawers can pass it to
     * AddDrawers; it stays null until createMenus runs.
     */
    private LWPopupMenu m_toolsMenu = null;

    /**
     * Only stores references here. The explicit resets repeat the field defaults, and the real
     * setup waits until the base class calls initClient.
     */
    public ConsoleComponent(Console container)
    {
        super(container);
        splitterRatio = 0.0;
        palettes = null;
        m_client = null;
        m_evtHdl = null;
        splitter = null;
        m_cltRT = container.getRuntime();
        m_client = container.getClient();
    }

    /**
     * The order matters: createResources must register the preference registry before
     * loadUserPreferences reads it, and m_showBySource must exist before loadUserPreferences calls
     * the show-by setters. m_evtHdl must exist before addTree and createMenus attach it, and
     * addTree must register the navigator tree before the final setTreeServices call looks it up.
     */
    protected void initClient()
    {
        super.initClient();
        // Publishes this component under a runtime resource name so that other parts of the client
        // can find it.
        m_cltRT.setResource("EMSDK_CNSL_CMPNT_RSC", this);

        m_evtHdl = new EH(m_cltRT);
        Console mainWin = (Console)getContainer();
        // Listens on the frame so that windowOpened can trigger checkAutoLaunch once the window
        // first appears.
        mainWin.getFrame().addWindowListener(m_evtHdl);
        // Connection events are only subscribed to when an OMS connection exists; offline,
        // omsClientConnectionChanged is not registered.
        if(m_cltRT.isConnectedToOMS())
            m_client.registerPrimaryConnectionListener(this);
        // Must be created before loadUserPreferences, which pushes the stored show-by settings
        // into it.
        m_showBySource = new VtsShowBySourceImpl(true, true);

        createResources();
        loadUserPreferences();
        addTree();
        setTitle();
        mainWin.setStatusBarVisible(false);

        // Binds the command adapter to the selection manager that createResources just registered.
        m_ca = SystemCommandAdapter.getInstance(m_cltRT);
        m_ca.setSelectionManager(SelectionManager.getInstance(m_cltRT));
        // Returns null if the integrators were already loaded, in which case m_integratedComponent
        // ends up null.
        m_integratedComponent = loadIntegrators(m_cltRT, m_client, false);
        new GroupCommandHandler().setCommandAdapter(m_ca);
        // createMenus also registers the menu factories and records m_toolsMenu as a side effect.
        m_ca.addMenus(createMenus());
        ToolBar tb = createToolbar();
        m_ca.addToolBar(tb);
        // The updater finds the toolbar's buttons by command id, so it has to be built from the
        // finished toolbar. It then reacts to every selection change from the shared selection
        // manager.
        ToolBarUpdater updater = new ToolBarUpdater(tb);
        updater.setClientRuntime(m_cltRT);
        SelectionManager.getInstance(m_cltRT).addSelectionListener(updater);
        m_ca.addCommandListener(m_evtHdl);
        // Inserts an extra command item at the top of the container's Help menu.
        updateHelpMenu(mainWin.getHelpMenu());
        m_ca.checkStandardMenus();
        new ConsoleCommandHandler(m_cltRT);
        m_ca.addCommandListener(new EMReportingCommandHandler(m_cltRT), 20001);
        ((VtaEmTree)m_cltRT.getResource("EMSDK_NAV_TREE_RSC")).setTreeServices();
        // Created here, after the tree and menus, with this component as its resource provider.
        m_VtaEMDropTargetAdapter = new VtaEMDropTargetAdapter(this);
    }

    // Expands and selects the network root node of the navigator tree.
    void delayedInitTree() {
        // Item 0 of the root is the network node that populateTree adds, so addTree must have run.
        // Focus is requested before the node is selected.
        final VtaEmTree tree = (VtaEmTree)m_cltRT.getResource("EMSDK_NAV_TREE_RSC");
        final DTreeItem network = tree.getRoot().getItem(0);
        network.setExpanded(true);
        tree.requestFocus();
        tree.getSelection().selectItem(network);
    }

    /**
     * Returns the bare base title, without the user and domain suffix that setTitle adds when
     * connected; it is null until setTitle has run.
     */
    protected String getApplicationName()
    {
        return m_baseTitle;
    }

    protected void showAboutBox()
    {
        // The dialog is parented to the container's frame, which is assumed to be a BufferedFrame.
        VtxAboutDialog dlg = new VtxAboutDialog((BufferedFrame)getContainer().getFrame());
        dlg.runAlert();
    }

    /**
     * Builds the frame title from bundle messages. When connected, the result is base title,
     * comma, a label, the session user name, comma, a second label and the domain name; offline it
     * is the base title alone. The window icon is added only when the bundle returns an image.
     */
    private void setTitle()
    {
        Console mainWin = (Console)getContainer();
        ImageBundle pImgBundle = new ImageBundle("Vtc");
        Image windowIcon = pImgBundle.getImage("1010");
        if(windowIcon != null)
            mainWin.addTitleAreaImage(windowIcon);

        boolean isConnected = m_cltRT.isConnectedToOMS();
        MessageBundle mb = MessageBundle.getMessageBundle("Vtc");
        m_baseTitle = mb.getMessage("3201", false);
        String fullTitle;
        if(isConnected)
            fullTitle = m_baseTitle + ", " + mb.getMessage("6800", false) + m_client.getSessionUsername() + ", " + mb.getMessage("3508", false) + m_client.getDomainName();
        else
            fullTitle = m_baseTitle;
        mainWin.getFrame().setTitle(fullTitle);
    }

    /**
     * Registers four shared resources under fixed names. The EM selection manager wraps the plain
     * one created just before it, and the preference registry is chosen by getPrefRegistry
     * according to how the user logged in.
     */
    private void createResources()
    {
        VtoPSManager vtoPSManager = new VtoPSManager((BufferedFrame)getContainer().getFrame(), getContainer());
        m_cltRT.setResource("VTO_PS_MGR_RSC", vtoPSManager);
        SelectionManager selMgr = new SelectionManager();
        m_cltRT.setResource("EMSDK_SEL_MGR_RSC", selMgr);
        EMSelectionManager tgtSelMgr = new EMSelectionManager(selMgr);
        m_cltRT.setResource("EMSDK_EM_SEL_MGR_RSC", tgtSelMgr);
        VtaPrefRegistry pref = getPrefRegistry();
        m_cltRT.setResource("EMSDK_PREF_RGSTRY_RSC", pref);
    }

    /**
     * Assembles the navigator: the tree inside a scroll box on the left and an empty detail panel
     * on the right, both in a splitter that fills this component's center. The tree is registered
     * as a resource and also kept in m_navTree.
     */
    private void addTree()
    {
        DataDrivenTree oTree = new VtaEmTree();
        // m_evtHdl must already exist here; initClient creates it before calling addTree.
        oTree.addFocusListener(m_evtHdl);
        oTree.addSelectionListener(m_evtHdl);
        oTree.setSelection(new VtaEmTreeSingleSelection());
        oTree.setClientRuntime(m_cltRT);
        oTree.setAppComponent(this);
        // Registered under EMSDK_NAV_TREE_RSC, which delayedInitTree, checkAutoLaunch and
        // initClient read back by that name.
        m_cltRT.setResource("EMSDK_NAV_TREE_RSC", oTree);
        m_navTree = (VtaEmTree)oTree;
        ScrollBox treeScroller = new ScrollBox();
        treeScroller.setVDisplayPolicy(0);
        treeScroller.setHDisplayPolicy(0);
        treeScroller.setContent(oTree);
        LWContainer detailPanel = new LWContainer();
        VtoAdminObjectEventAdapter objectEventAdapter = VtoAdminObjectEventAdapter.getInstance(m_cltRT);
        // One adapter serves as both the tree's detail view and a listener for admin object
        // events, so both kinds of change reach the same detail panel.
        TreeDetailAdapter detailView = new TreeDetailAdapter(detailPanel, m_cltRT);
        objectEventAdapter.addVtoAdminObjectListener(detailView);
        oTree.setDetailView(detailView);
        // The detail panel is the splitter's second component, and getDetailPanel fetches it by
        // index 1.
        splitter = new MySplitter(treeScroller, detailPanel, false);
        splitter.setContinuousLayout(false);
        splitter.addFocusListener(FocusTransferer.getOneTimeFocusTransferer());
        setLayout(new BorderLayout());
        add("Center", splitter);
        // Only a ratio strictly between 0 and 1 is used. For example, a stored 0.5 is applied,
        // while 0.0 (the parse-failure default), 1.0 or a negative value fall back to 0.33. NaN
        // also falls back, because both comparisons are false for it.
        if(splitterRatio > 0.0D && splitterRatio < 1.0D)
            splitter.setSizeRatio(splitterRatio);
        else
            splitter.setSizeRatio(0.33D);
        // Populating happens after the splitter is set up, so the tree already has its detail view
        // when its root is installed.
        populateTree(oTree);
        setHelpBook("master");
        setHelpTopic("VtcnNavigator");
    }

    /**
     * Installs a single network root item whose children come from a NetworkDataSource and whose
     * actions go through a NetworkProxy. The root's type id is the parent type that
     * loadIntegrators attaches node, group and listener containers to.
     */
    private void populateTree(DataDrivenTree oTree)
    {
        ImageBundle imgBundle = new ImageBundle("Vtc");
        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtc");
        DTreeSimpleRoot oTreeRoot = new DTreeSimpleRoot();
        oTree.setRoot(oTreeRoot);
        Image imgNetwork = imgBundle.getImage("4001");
        NetworkDataSource oDS = new NetworkDataSource(oTree);
        // Child ordering under the network node ignores case.
        oDS.getComparator().setIgnoreCase(true);
        NetworkProxy oProxy = new NetworkProxy(oTree);
        String networkLabel = msgBundle.getMessage("8301", false);
        TreeRootNode networkRoot = new TreeRootNode(networkLabel, imgNetwork, oDS, oProxy, "oracle_sysman_network");
        oTreeRoot.addItem(networkRoot, -1);
    }

    /**
     * Returns the splitter's second component, so addTree must have run first; splitter is null
     * before then.
     */
    public LWContainer getDetailPanel()
    {
        return (LWContainer)splitter.getComponent(1);
    }

    /**
     * Registers node type information (containers and their service entries for nodes, groups and
     * listeners) and then instantiates every integration component class named in the client
     * registry. It returns the instances it created, or null when a previous call already did the
     * work and destroy has not yet reset the flag.
     */
    public static Vector loadIntegrators(ClientRuntime rt, EMClient emClient, boolean bPreUpgrade)
    {
        // Callers must handle a null return, which means the work was already done.
        if(m_bIntegratorsLoaded)
            return null;

        // Add nodes node info to the registry
        Registration registration = Registration.getInstance(rt);
        // Container node for nodes. It is attached under the network root, and each node service
        // entry is attached beneath it.
        StaticNodeInfo nodesNodeInfo = new StaticNodeInfo();
        nodesNodeInfo.type = Registration.getContainerType("oracle_sysman_node");
        nodesNodeInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        nodesNodeInfo.displayPolicy = 1;
        // Connected users who are not super users get bit 4 added to the policy, so their policy
        // becomes 1 | 4 = 5, the same value listenersNodeInfo always uses.
        if(rt.isConnectedToOMS() && (!emClient.isSuperUser()))
            nodesNodeInfo.displayPolicy |= 4;
        nodesNodeInfo.proxyClassName = "oracle.sysman.vt.console.tree.SharedProxy";
        nodesNodeInfo.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";
        nodesNodeInfo.id = "Nodes";
        registration.addNodeInfo(nodesNodeInfo);
        registration.addNodeToNode("oracle_sysman_network", nodesNodeInfo.type);
        ServiceNodeInfo node = new ServiceNodeInfo();
        node.type = "oracle_sysman_node";
        node.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        node.displayPolicy = 1;
        node.proxyClassName = "oracle.sysman.vt.console.tree.SharedProxy";
        node.datasourceClassName = "oracle.sysman.vt.console.tree.NodeDataSource";
        node.credDisplayClassName = "oracle.sysman.vtcConsole.vtcCredentials.NodeCredentialsDisplay";
        node.credClassName = "oracle.sysman.emSDK.common.credentials.NodeCredentials";
        registration.addNodeInfo(node);
        // Links the service type under its container type, which in turn sits under the network
        // root, forming a network, container, service chain.
        registration.addNodeToNode(nodesNodeInfo.type, node.type);
        // Add group node info to the registry
        StaticNodeInfo groupsNodeInfo = new StaticNodeInfo();
        groupsNodeInfo.type = Registration.getContainerType("oracle_sysman_group");
        groupsNodeInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        groupsNodeInfo.displayPolicy = 1;
        groupsNodeInfo.proxyClassName = "oracle.sysman.vt.console.group.GroupProxy";
        groupsNodeInfo.datasourceClassName = "oracle.sysman.vt.console.omsCommon.CommonTargetsDataSource";
        groupsNodeInfo.id = "Groups";
        registration.addNodeInfo(groupsNodeInfo);
        registration.addNodeToNode("oracle_sysman_network", groupsNodeInfo.type);
        ServiceNodeInfo groupNode = new ServiceNodeInfo();
        groupNode.type = "oracle_sysman_group";
        groupNode.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        groupNode.displayPolicy = 1;
        groupNode.proxyClassName = "oracle.sysman.vt.console.group.GroupProxy";
        groupNode.datasourceClassName = "oracle.sysman.vt.console.group.GroupDataSource";
        registration.addNodeInfo(groupNode);
        registration.addNodeToNode(groupsNodeInfo.type, groupNode.type);
        // Add group object creation info to the registry
        ObjectCreationInfo doNodeInfo = new ObjectCreationInfo();
        doNodeInfo.type = "oracle_sysman_group";
        doNodeInfo.displayPolicy = 1;
        doNodeInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        registration.addObjectCreationInfo(doNodeInfo);
        // get listener info set up
        StaticNodeInfo listenersNodeInfo = new StaticNodeInfo();
        listenersNodeInfo.type = Registration.getContainerType("oracle_sysman_listener");
        listenersNodeInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        // Unlike the nodes container, the listeners container always carries policy 5, whether or
        // not the user is connected or a super user.
        listenersNodeInfo.displayPolicy = 5;
        listenersNodeInfo.proxyClassName = "oracle.sysman.vt.console.tree.SharedProxy";
        listenersNodeInfo.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";
        listenersNodeInfo.id = "Listeners";
        registration.addNodeInfo(listenersNodeInfo);
        registration.addNodeToNode("oracle_sysman_network", listenersNodeInfo.type);
        // Listeners appear both under the network root and under each node.
        registration.addNodeToNode("oracle_sysman_node", listenersNodeInfo.type);
        ServiceNodeInfo listenerServiceNodeInfo = new ServiceNodeInfo();
        listenerServiceNodeInfo.type = "oracle_sysman_listener";
        listenerServiceNodeInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        listenerServiceNodeInfo.displayPolicy = 1;
        listenerServiceNodeInfo.proxyClassName = "oracle.sysman.vt.console.tree.SharedProxy";
        // Individual listener entries get no data source class, so only their container supplies
        // children.
        listenerServiceNodeInfo.datasourceClassName = null;
        listenerServiceNodeInfo.credDisplayClassName = "oracle.sysman.vtcConsole.vtcCredentials.ListenerCredentialsDisplay";
        listenerServiceNodeInfo.credClassName = "oracle.sysman.emSDK.common.credentials.ListenerCredentials";
        registration.addNodeInfo(listenerServiceNodeInfo);
        registration.addNodeToNode(listenersNodeInfo.type, listenerServiceNodeInfo.type);
        // end of node info added to the registry
        String components[] = null;
        // If the registry call fails, the error is traced and components stays null. The loop is
        // then skipped, an empty vector is returned, and the flag is still set.
        try {
            components = emClient.getEMClientRegistry().getIntegrationComponents();
        }
        catch(RegistryException e) {
            VxxtTRACE.out(e);
        }
        catch(InitException e) {
            VxxtTRACE.out(e);
        }
        // workState is only passed on in the pre-upgrade branch, where it is always 1.
        int workState = -1;
        if(bPreUpgrade)
            workState = 1;
        Vector loadedComponents = new Vector();
        IntegrationComponent integratedComponent = null;
        Object initExc = null;
        if(components != null)
            for(int i = 0; i < components.length; i++)
            {
                integratedComponent = null;
                try
                {
                    // Class names come from the registry and are trimmed, so surrounding
                    // whitespace there does no harm.
                    Class c = Class.forName(components[i].trim());
                    integratedComponent = (IntegrationComponent)c.newInstance();
                }
                catch(IllegalArgumentException e) { VxxtTRACE.out(e); }
                catch(ClassCastException e) { VxxtTRACE.out(e); }
                catch(ClassNotFoundException e) { VxxtTRACE.out(e); }
                catch(IllegalAccessException e) { VxxtTRACE.out(e); }
                catch(InstantiationException e) { VxxtTRACE.out(e); }
                // A component is added to the result before initialize runs, so a component whose
                // initialize throws is still returned.
                if(integratedComponent != null)
                {
                    loadedComponents.addElement(integratedComponent);
                    try
                    {
                        if(bPreUpgrade)
                            integratedComponent.initialize(rt, workState);
                        else
                            integratedComponent.initialize(rt);
                    }
                    catch(Exception e) {
                           VxxtTRACE.out(e);
                    }
                }
            }
        // Set even when some classes failed to load or initialize, so a later call will not retry
        // them.
        m_bIntegratorsLoaded = true;
        return loadedComponents;
    }

    /**
     * Tears down in a fixed order, with each step in its own try so that one failure cannot skip
     * the rest. Launched applications are destroyed first. Preferences are saved and flushed while
     * the client is still logged in. Then the client logs out, the static integrator flag is reset
     * so a later console can load integrators again, and finally the drop target adapter is
     * cleaned up.
     */
    public void destroy()
    {
        try {
            LaunchComponent.getDefault().destroy();
        } catch(Exception e) {
            VxxtTRACE.out(e);
        }
        try {
            // Preferences are not saved once the client has hit a fatal exception.
            if(m_client != null && !m_client.wasFatalExceptionEncountered())
                saveUserPreferences();
            // The registry is flushed even when the save above was skipped.
            VtaPrefRegistry prefReg = (VtaPrefRegistry)m_cltRT.getResource("EMSDK_PREF_RGSTRY_RSC");
            prefReg.flush();
        } catch(Exception e) {
            VxxtTRACE.out(e);
        }
        try {
            if(m_client != null)
                m_client.logout();
            // Nulling the client makes getCredential return null from now on.
            m_client = null;
        } catch(Exception e) {
            VxxtTRACE.out(e);
        }
        m_bIntegratorsLoaded = false;
        try {
            if(m_VtaEMDropTargetAdapter != null)
                m_VtaEMDropTargetAdapter.cleanUp();
        } catch(Exception e) {
            VxxtTRACE.out(e);
        }
    }

    // Toolbar creation
    private final ToolBar createToolbar()
    {
        // Builds five buttons in a fixed order. ToolBarUpdater later finds three of them by their
        // command ids (930, 902 and 911) and enables or disables them according to the selection.
        ToolBar toolBar = new ToolBar();
        ToolBarItem toolBarItems[] = null;
        ImageBundle vtaImgBundle = new ImageBundle("Vta");
        ImageBundle vtxImgBundle = new ImageBundle("Vtx");
        MessageBundle vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
        MessageBundle vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
        Image imgReport = null;
        Image images[] = null;
        ImageStrip imgStrip = null;
        Image img = null;
        img = vtaImgBundle.getImage("3010");
        imgStrip = new ImageStrip(img, 17);
        ToolBarCommandButton oReportTBB = new ToolBarCommandButton(930, imgStrip);
        // The report button's help text depends on whether the console is connected to an OMS.
        if(m_cltRT.isConnectedToOMS())
            oReportTBB.setHelpText(vtaMsgBundle.getMessage("4600", false));
        else
            oReportTBB.setHelpText(vtaMsgBundle.getMessage("4601", false));
        toolBar.addItem(oReportTBB);
        img = vtaImgBundle.getImage("3001");
        imgStrip = new ImageStrip(img, 16);
        ToolBarCommandButton oPrintTBB = new ToolBarCommandButton(1404, imgStrip);
        oPrintTBB.setHelpText(vtaMsgBundle.getMessage("3009", false));
        toolBar.addItem(oPrintTBB);
        img = vtaImgBundle.getImage("3004");
        imgStrip = new ImageStrip(img, 16);
        ToolBarCommandButton oHeaderTBB = new ToolBarCommandButton(1422, imgStrip);
        oHeaderTBB.setHelpText(vtoMsgBundle.getMessage("3302", false));
        toolBar.addItem(oHeaderTBB);
        img = vtaImgBundle.getImage("3005");
        imgStrip = new ImageStrip(img, 17);
        ToolBarCommandButton oCreateLikeTBB = new ToolBarCommandButton(902, imgStrip);
        oCreateLikeTBB.setHelpText(vtoMsgBundle.getMessage("3303", false));
        toolBar.addItem(oCreateLikeTBB);
        img = vtxImgBundle.getImage("1011");
        imgStrip = new ImageStrip(img, 17);
        ToolBarCommandButton oRemoveTBB = new ToolBarCommandButton(911, imgStrip);
        oRemoveTBB.setHelpText(vtoMsgBundle.getMessage("3304", false));
        toolBar.addItem(oRemoveTBB);
        return toolBar;
    }

    // Menu bar creation
    private final LWMenu[] createMenus()
    {
        // Builds the menu bar from two parallel arrays: fixed menu ids that the factories look up,
        // and localized labels. Index i of each array must describe the same menu.
        LWMenu lwmCurrMenu = null;
        MessageBundle vtaMB = MessageBundle.getMessageBundle("Vta");
        MessageBundle vtcMB = MessageBundle.getMessageBundle("Vtc");
        MessageBundle vtoMB = MessageBundle.getMessageBundle("Vto");
        ImageBundle img = null;
        boolean isConnected = m_cltRT.isConnectedToOMS();
        MenuFactoryAdapter adpter = MenuFactoryAdapter.getInstance(m_cltRT);
        // The console factory is always registered; the common and service factories only when
        // connected.
        adpter.addMenuFactory(new ConsoleMenuFactory());
        if(isConnected)
        {
            adpter.addMenuFactory(new CommonMenuFactory());
            adpter.addMenuFactory(new ServiceMenuFactory());
        }
        String menuItems[] = null;
        Vector items = null;
        Vector items2 = null;
        String _items[] = null;
        String _items2[] = null;
        // When connected, Event and Job are added only if the client has access to them. For
        // example, a user with event access but no job access gets File, Navigator, Object, Event,
        // Tools, Configuration, which is six menus.
        if(isConnected)
        {
            items = new Vector();
            items2 = new Vector();
            items.addElement("File");
            items.addElement("Navigator");
            items.addElement("Object");
            items2.addElement(vtaMB.getMessage("3000", false));
            items2.addElement(vtcMB.getMessage("3005", false));
            items2.addElement(vtoMB.getMessage("3300", false));
            if(m_client.hasAccessToEvents())
            {
                items.addElement("Event");
                items2.addElement(vtcMB.getMessage("4600", false));
            }
            if(m_client.hasAccessToJobs())
            {
                items.addElement("Job");
                items2.addElement(vtcMB.getMessage("3000", false));
            }
            items.addElement("Tools");
            items.addElement("Configuration");
            items2.addElement(vtcMB.getMessage("3300", false));
            items2.addElement(vtcMB.getMessage("3012", false));
            _items = new String[items.size()];
            items.copyInto(_items);
            _items2 = new String[items2.size()];
            items2.copyInto(_items2);
        } else
        {
            // Offline menus are always these five, with labels in the same order.
            _items = new String[] {
                "File", "Navigator", "Object", "Tools", "Configuration"
            };
            _items2 = new String[] {
                vtaMB.getMessage("3000", false), vtcMB.getMessage("3005", false), vtoMB.getMessage("3300", false), vtcMB.getMessage("3300", false), vtcMB.getMessage("3012", false)
            };
        }
        menuItems = _items;
        String _menuItems[] = _items2;

        LWMenu menus[] = new LWMenu[menuItems.length];
        for(int i = 0; i < menuItems.length; i++)
        {
            // Each AppMenu takes its id, its label and the factory's content for that id. Its
            // submenu reports popups to m_evtHdl, which is what drives the Object menu rebuild and
            // the per-selection updates.
            menus[i] = new AppMenu(menuItems[i], _menuItems[i], adpter.getMenu(menuItems[i]));
            menus[i].getSubMenu().addPopupMenuListener(m_evtHdl);
            // The Tools submenu is kept for AddDrawers; if no id equals Tools, m_toolsMenu stays
            // null.
            if(menuItems[i].equals("Tools"))
                m_toolsMenu = menus[i].getSubMenu();
        }
        return menus;
    }

    /**
     * Inserts one command item at position 0 of the given Help menu, ahead of the items it already
     * has.
     */
    private void updateHelpMenu(LWMenu menu)
    {
        MessageBundle vta = MessageBundle.getMessageBundle("Vta");
        MessageBundle vtc = MessageBundle.getMessageBundle("Vtc");
        LWPopupMenu help = menu.getSubMenu();
        LWMenuItem mi = null;
        String label = null;
        label = vta.getMessage("4501", false);
        mi = new MenuCommandItem(106, label);
        help.add(mi, 0);
    }

    /**
     * Refuses to exit in two cases: when the detail view's detailChanging returns false, and when
     * applications are still running and the user does not answer the alert with 1. Only after
     * both checks does it defer to the base class.
     */
    public boolean isExitAllowed()
    {
        VtaEmTree navTree = m_navTree;
        if(!navTree.getDetailView().detailChanging())
            return false;
        String apps[] = LaunchComponent.getDefault().getLaunchedApps();
        if(apps != null && apps.length > 0)
            if(apps.length > 0)
            {
                MessageBundle mb = MessageBundle.getMessageBundle("Vtc");
                String message = mb.getMessage("9105", false);
                for(int i = 0; i < apps.length; i++)
                {
                    // Appends a newline to each entry of the returned array itself, so the message
                    // lists one application per line.
                    apps[i] = apps[i] + "\n";
                    message = message + apps[i];
                }

                if(1 != (new AppAlert(getContainer().getFrame(), message, 1, 5)).runAlert())
                    return false;
            }
        return super.isExitAllowed();
    }

    public void setShowBySchema(boolean showBySchema)
    {
        m_showBySource.setShowBySchema(showBySchema);
    }

    public void setShowBySchemaGroup(boolean showBySchema, boolean showByGroups)
    {
        m_showBySource.setShowBySchemaGroup(showBySchema, showByGroups);
    }

    public boolean getShowBySchema()
    {
        return m_showBySource.getShowBySchema();
    }

    public void setShowByGroup(boolean showByGroups)
    {
        m_showBySource.setShowByGroup(showByGroups);
    }

    public boolean getShowByGroup()
    {
        return m_showBySource.getShowByGroup();
    }

    public void addShowByListener(VtsShowByListener showBylistener)
    {
        m_showBySource.addShowByListener(showBylistener);
    }

    public void removeShowByListener(VtsShowByListener showBylistener)
    {
        m_showBySource.removeShowByListener(showBylistener);
    }

    /**
     * Central event sink. Only windowOpened and the two menu popup callbacks do any work; the
     * other listener methods are empty.
     */
    private class EH
        implements WindowListener, LWPopupMenuListener, FocusListener, DTreeSelectionListener, CommandListener
    {
        /**
         * Holds the runtime passed in and hides the outer field of the same name inside this
         * class.
         */
        private ClientRuntime m_cltRT = null;

        /**
         * Snapshot of the Object submenu's original components. It is taken the first time that
         * menu pops up with content, and menuPoppedDown restores it so that each popup starts from
         * the same items.
         */
        Vector fixedObjectMenus = new Vector();

        public EH(ClientRuntime cltRT)
        {
            m_cltRT = null;
            m_cltRT = cltRT;
        }

        public void windowClosing(WindowEvent evt)
        {
        }

        /**
         * AWT delivers windowOpened the first time the window becomes visible, so the auto-launch
         * check runs at start-up.
         */
        public void windowOpened(WindowEvent evt)
        {
            checkAutoLaunch();
        }

        public void windowClosed(WindowEvent evt)
        {
        }

        public void windowIconified(WindowEvent evt)
        {
        }

        public void windowDeiconified(WindowEvent evt)
        {
        }

        public void windowActivated(WindowEvent evt)
        {
        }

        public void windowDeactivated(WindowEvent evt)
        {
        }

        public void commandIssued(CommandEvent e)
        {
        }

        public void focusGained(FocusEvent e)
        {
        }

        public void focusLost(FocusEvent e)
        {
        }

        public void dTreeSelectionChanging(DTreeSelectionEvent e)
        {
        }

        public void dTreeSelectionChanged(DTreeSelectionEvent e)
        {
        }

        /**
         * For the Object menu, removes every component, including those added for the selection,
         * and puts back only the snapshot. Then it re-enables every item in any AppMenu that was
         * closed, undoing what the factories disabled while it was open.
         */
        public void menuPoppedDown(LWPopupMenuEvent e)
        {
            // The invoker is cast through Object to LWMenu, and only AppMenus are handled.
            LWMenu menu = (LWMenu)(Object)e.getMenuInvoker();
            if(menu instanceof AppMenu)
            {
                String menuId = ((AppMenu)menu).getID();
                if(menuId != null && menuId.equals("Object"))
                {
                    Container cont = menu.getSubMenu().getContent();
                    Component components[] = cont.getComponents();
                    if(components != null && components.length > 0)
                    {
                        for(int i = 0; i < components.length; i++)
                            cont.remove(components[i]);

                    }
                    int size = fixedObjectMenus.size();
                    for(int i = 0; i < size; i++)
                        cont.add((Component)fixedObjectMenus.elementAt(i));

                }
                enableMenu(menu);
            }
        }

        /**
         * Non-Object AppMenus are simply updated by the factory adapter for the current selection.
         * The Object menu is rebuilt: its fixed items are updated, then the selection's popup
         * items are converted and merged after a separator, with duplicates of fixed items folded
         * into them.
         */
        public void menuPoppingUp(LWPopupMenuEvent e)
        {
            LWMenu menu = (LWMenu)(Object)e.getMenuInvoker();
            Selection selection[] = SelectionManager.getInstance(m_cltRT).getAllSelections();
            MenuFactoryAdapter mfka = MenuFactoryAdapter.getInstance(m_cltRT);
            if(menu instanceof AppMenu)
            {
                String id = ((AppMenu)menu).getID();
                // A menu whose id is null passes both checks and is left untouched.
                if(id != null)
                    if(!id.equals("Object"))
                    {
                        mfka.updateMenu(selection, menu);
                        return;
                    }
                if(id != null && id.equals("Object"))
                {
                    int fixedSize = fixedObjectMenus.size();
                    LWPopupMenu lwmmObjectMenu = menu.getSubMenu();
                    // cache initial unchanging comps
                    Container cont = lwmmObjectMenu.getContent();
                    Component fixedComponents[] = cont.getComponents();
                    // The snapshot is taken only while it is still empty, so if the Object menu
                    // starts with no items, the capture is tried again on the next popup.
                    if(fixedComponents != null && fixedComponents.length > 0 && fixedSize == 0)
                    {
                        for(int i = 0; i < fixedComponents.length; i++)
                            fixedObjectMenus.addElement(fixedComponents[i]);

                    }
                    mfka.updateMenu(selection, menu);
                    // Read after updateMenu, and its first fixedSize entries are the fixed items
                    // that the merge loop compares against.
                    Component allObjectMenus[] = cont.getComponents();
                    fixedSize = fixedObjectMenus.size();
                    PopupCommandMenu pcm = mfka.getMenu(selection);
                    int menuMax = pcm.getItemCount();
                    // When the selection contributes no popup items, the menu keeps only its fixed
                    // items and no separator is added.
                    if(menuMax == 0)
                        return;
                    lwmmObjectMenu.add(new LWMenuSeparator());
                    ObjectMenuListener listener = new ObjectMenuListener();
                    // For a converted command item, the loop searches the fixed items. If a fixed
                    // item has the same command id, that item is enabled and the new one is not
                    // appended, and when the labels differ the new item replaces it in place and
                    // keeps its accelerator. A fixed item with the same label but a different id
                    // also suppresses the append. Any other item is appended after the separator.
                    for(int i = 0; i < menuMax; i++)
                    {
                        MenuItem mi = pcm.getItem(i);
                        LWComponent lwm = createLWMenuFromAwtMenu(mi);
                        if(lwm != null && lwm instanceof MenuCommandItem)
                        {
                            int lwmCommnadId = ((MenuCommandItem)lwm).getCommandId();
                            int cnt;
                            for(cnt = 0; cnt < fixedSize; cnt++)
                            {
                                if(!(allObjectMenus[cnt] instanceof MenuCommandItem))
                                    continue;
                                MenuCommandItem oldCommand = (MenuCommandItem)allObjectMenus[cnt];
                                int oldCommandId = oldCommand.getCommandId();
                                String newCommandLabel = ((MenuCommandItem)lwm).getLabel();
                                String oldCommandLabel = oldCommand.getLabel();
                                if(lwmCommnadId == oldCommandId)
                                {
                                    // A matching command id with a missing or separator label is
                                    // treated as a fatal inconsistency, and the exception
                                    // propagates out of the popup event.
                                    if(newCommandLabel == null || newCommandLabel.equals("-"))
                                        throw new RuntimeException("Encountered menuitem with valid command id and bad label.");
                                    if(!newCommandLabel.equals(oldCommandLabel))
                                    {
                                        ((LWMenuItem)lwm).setAccelerator(oldCommand.getAccelerator());
                                        cont.remove(cnt);
                                        cont.add(lwm, cnt);
                                        listener.registerMenu((LWMenuItem)lwm);
                                    }
                                    oldCommand.setEnabled(true);
                                    break;
                                }
                                if(newCommandLabel != null && newCommandLabel.equals(oldCommandLabel))
                                    break;
                            }

                            // cnt below fixedSize means the loop broke on a match, so the item is
                            // skipped.
                            if(cnt < fixedSize)
                                continue;
                        }
                        if(lwm != null)
                            lwmmObjectMenu.add(lwm);
                    }

                    // Second pass over the items after the fixed ones. It attaches the action
                    // forwarder to each submenu and item, and drops a separator that ends the menu
                    // or is followed by another separator. For example, if every popup item
                    // matched a fixed item, the lone separator at index fixedSize is last and gets
                    // removed.
                    allObjectMenus = lwmmObjectMenu.getContent().getComponents();
                    for(int i = fixedSize; i < allObjectMenus.length; i++)
                        if(allObjectMenus[i] instanceof LWMenu)
                            listener.registerMenu((LWMenu)allObjectMenus[i]);
                        else
                        if(allObjectMenus[i] instanceof LWMenuItem)
                            listener.registerMenu((LWMenuItem)allObjectMenus[i]);
                        else
                        if(allObjectMenus[i] instanceof LWMenuSeparator)
                            if(i == allObjectMenus.length - 1)
                                lwmmObjectMenu.getContent().remove(allObjectMenus[i]);
                            else
                            if(allObjectMenus[i + 1] instanceof LWMenuSeparator)
                                lwmmObjectMenu.getContent().remove(allObjectMenus[i]);

                }
            }
        }

        public void menuPoppedUp(LWPopupMenuEvent e)
        {
        }

        /**
         * Converts an AWT menu tree into lightweight components, recursing into submenus. Command
         * items keep their command and id. A plain item labeled "-" becomes a separator, returned
         * early so that no label is copied onto it. Label and enabled state are copied from the
         * source item.
         */
        private LWComponent createLWMenuFromAwtMenu(MenuItem mi)
        {
            LWComponent lwc = null;
            // AWT's Menu is a subclass of MenuItem, so it has to be tested before the general
            // MenuItem branch.
            if(mi instanceof Menu)
            {
                Menu menu = (Menu)mi;
                LWMenu lwm = new LWMenu();
                lwm.setSubMenu(new LWPopupMenu());
                for(int i = 0; i < menu.getItemCount(); i++)
                {
                    LWComponent childLwc = createLWMenuFromAwtMenu(menu.getItem(i));
                    lwm.getSubMenu().add(childLwc);
                }

                lwc = lwm;
            } else
            if(mi instanceof PopupMenuCommandItem)
            {
                PopupMenuCommandItem pmci = (PopupMenuCommandItem)mi;
                MenuCommandItem newMenuCommand = new MenuCommandItem("", "");
                newMenuCommand.setCommand(pmci.getCommand());
                newMenuCommand.setCommandId(pmci.getCommandId());
                lwc = newMenuCommand;
            } else
            if(mi instanceof MenuItem)
            {
                String menuLabel = mi.getLabel();
                if(menuLabel != null && menuLabel.equals("-"))
                    return new LWMenuSeparator();
                lwc = new LWMenuItem();
            }
            if(lwc != null)
            {
                ((LWMenuItem)lwc).setLabel(mi.getLabel());
                ((LWMenuItem)lwc).setEnabled(mi.isEnabled());
            }
            return lwc;
        }

        /**
         * Recursively re-enables every item in the menu and its submenus; a menu without a submenu
         * has nothing to enable.
         */
        private void enableMenu(LWMenu menu)
        {
            LWPopupMenu lwmpm = menu.getSubMenu();
            int itemCount = 0;
            if(lwmpm != null)
                itemCount = lwmpm.getContent().getComponentCount();
            for(int i = 0; i < itemCount; i++)
            {
                Component comp = lwmpm.getContent().getComponent(i);
                if(comp instanceof LWMenu)
                    enableMenu((LWMenu)comp);
                else
                if(comp instanceof LWMenuItem)
                    ((LWMenuItem)comp).setEnabled(true);
            }
        }
    }


    /**
     * Forwards actions from dynamically added Object menu items to the runtime's system command
     * adapter, wrapped as CommandEvents, so they reach the same command handlers as the static
     * menus.
     */
    private class ObjectMenuListener
        implements ActionListener
    {

        public void actionPerformed(ActionEvent evt)
        {
            SystemCommandAdapter.getInstance(m_cltRT).commandIssued(new CommandEvent(evt));
        }

        /**
         * Walks submenus recursively and attaches this listener to every leaf item.
         */
        public void registerMenu(LWMenu menu)
        {
            LWPopupMenu lwmpm = menu.getSubMenu();
            int itemCount = 0;
            if(lwmpm != null)
                itemCount = lwmpm.getContent().getComponentCount();
            for(int i = 0; i < itemCount; i++)
            {
                Component comp = lwmpm.getContent().getComponent(i);
                if(comp instanceof LWMenu)
                    registerMenu((LWMenu)comp);
                else
                if(comp instanceof LWMenuItem)
                    registerMenu((LWMenuItem)comp);
            }

        }

        public void registerMenu(LWMenuItem mi)
        {
            mi.addActionListener(this);
        }

        public ObjectMenuListener()
        {
        }
    }


    /**
     * Keeps three toolbar buttons in step with the selection. It builds a hidden Object AppMenu
     * holding command items with the buttons' ids, lets the menu factory update that menu for the
     * current selection, and copies each item's enabled state to its button.
     */
    private static class ToolBarUpdater
        implements Runnable, SelectionListener
    {
        private ToolBarCommandButton createLikeBT;
        private ToolBarCommandButton removeBT;
        private ToolBarCommandButton reportBT;
        private MenuCommandItem createLikeMenu;
        private MenuCommandItem removeMenu;
        private MenuCommandItem reportMenu;
        private LWMenu fakeMenu;
        private ClientRuntime m_rt;
        /**
         * Set while a run is queued, so that a burst of selection changes schedules only one
         * update.
         */
        private boolean updateInProgress;

        public ToolBarUpdater(ToolBar tb)
        {
            createLikeBT = null;
            removeBT = null;
            reportBT = null;
            createLikeMenu = null;
            removeMenu = null;
            reportMenu = null;
            fakeMenu = null;
            m_rt = null;
            updateInProgress = false;
            ToolBarItem items[] = tb.getItems();
            // Matches buttons by command id, so changing an id in createToolbar means changing it
            // here as well.
            for(int i = 0; items != null && i < items.length; i++)
                if(items[i] instanceof ToolBarCommandButton)
                    if(((ToolBarCommandButton)items[i]).getCommandId() == 911)
                    {
                        removeBT = (ToolBarCommandButton)items[i];
                        removeMenu = new MenuCommandItem(911, "Remove");
                    } else
                    if(((ToolBarCommandButton)items[i]).getCommandId() == 902)
                    {
                        createLikeBT = (ToolBarCommandButton)items[i];
                        createLikeMenu = new MenuCommandItem(902, "Create Like");
                    } else
                    if(((ToolBarCommandButton)items[i]).getCommandId() == 930)
                    {
                        reportBT = (ToolBarCommandButton)items[i];
                        reportMenu = new MenuCommandItem(930, "Report");
                    }

            // The hidden menu is created only if at least one matching button was found; otherwise
            // run does nothing.
            if(removeMenu != null || createLikeMenu != null || reportMenu != null)
            {
                // Carries the same Object id as the real Object menu built in createMenus, and is
                // never added to the menu bar.
                fakeMenu = new AppMenu("Object");
                LWPopupMenu lwpm = new LWPopupMenu();
                fakeMenu.setSubMenu(lwpm);
                if(removeMenu != null)
                    lwpm.add(removeMenu);
                if(createLikeMenu != null)
                    lwpm.add(createLikeMenu);
                if(reportMenu != null)
                    lwpm.add(reportMenu);
            }
        }

        public void setClientRuntime(ClientRuntime rt)
        {
            m_rt = rt;
        }

        /**
         * Runs on the Swing event thread. The flag is cleared first, so a selection change during
         * the update queues another run.
         */
        public void run()
        {
            updateInProgress = false;
            // Items are set back to enabled before updateMenu, so the state read back afterwards
            // comes from this update alone and not from the previous selection.
            if(fakeMenu != null)
            {
                if(removeMenu != null)
                    removeMenu.setEnabled(true);
                if(createLikeMenu != null)
                    createLikeMenu.setEnabled(true);
                if(reportMenu != null)
                    reportMenu.setEnabled(true);
                Selection selection[] = SelectionManager.getInstance(m_rt).getAllSelections();
                MenuFactoryAdapter.getInstance(m_rt).updateMenu(selection, fakeMenu);
// is it enabled?
                if(removeMenu != null)
                    removeBT.setEnabled(removeMenu.isEnabled());
                if(createLikeMenu != null)
                    createLikeBT.setEnabled(createLikeMenu.isEnabled());
                if(reportMenu != null)
                    reportBT.setEnabled(reportMenu.isEnabled());
                VxxtTRACE.out((new StringBuffer()).append("ToolBarUpdater.run() createLikeMenu.isEnabled() ").append(createLikeMenu.isEnabled()).toString());
                VxxtTRACE.out((new StringBuffer()).append("ToolBarUpdater.run() reportMenu.isEnabled() ").append(reportMenu.isEnabled()).toString());
                VxxtTRACE.out((new StringBuffer()).append("ToolBarUpdater.run() removeMenu.isEnabled() ").append(removeMenu.isEnabled()).toString());
            }
        }

        /**
         * Coalesces updates: for example, three selection changes before the queued run executes
         * produce a single invokeLater and a single update.
         */
        public void selectionChanged()
        {
            VxxtTRACE.out("ToolBarUpdater.selectionChanged()");
            if(updateInProgress)
            {
                return;
            } else
            {
                updateInProgress = true;
                SwingUtilities.invokeLater(this);
                return;
            }
        }
    }

    /**
     * Takes a worker from the thread pool manager registered on the default runtime.
     * NoAvailabilityException propagates to the caller, which should hand the worker back with
     * returnWorker.
     */
    public static Worker getWorker() throws NoAvailabilityException {
        ClientRuntime client = ClientRuntime.getDefault();
        ThreadPoolManager manager = (ThreadPoolManager) client.getResource( "EMSDK_THRD_POOL_MGR_RSC" );
        return manager.getWorker();
    }

    public static void returnWorker( Worker worker ) {
        ClientRuntime client = ClientRuntime.getDefault();
        ThreadPoolManager manager = (ThreadPoolManager) client.getResource( "EMSDK_THRD_POOL_MGR_RSC" );
        manager.returnWorker( worker );
    }

    /**
     * Creates the palettes on first call; later calls return the same sorted array.
     */
    public VtcPalette[] getVtcPalettes()
    {
         if(palettes == null)
             _createVtcPalettes();
         return palettes;
    }

    /**
     * _createVtcPalettes assigns palettes whenever it returns normally, possibly as an empty
     * array. The drawer is then built, and the drawers are added later on the Swing event thread,
     * which needs m_toolsMenu and m_ca from initClient to be set.
     */
    private void createDrawers()
    {
        if(palettes == null)
            _createVtcPalettes();
        if(palettes != null)
        {
            _addDBAppDrawer();
            SwingUtilities.invokeLater( new AddDrawers( this, m_dbAppDrawer, m_toolsMenu, m_ca ) );
        }
    }

    /**
     * Package-level entry point for creating the drawers after start-up.
     */
    void delayedCreateDrawers() {
        createDrawers();
    }

    /**
     * Builds one VtcPalette per palette in the client registry and keeps only those whose init
     * succeeds. A registry InitException is traced and leaves the array empty. The result is then
     * sorted by display name.
     */
    private void _createVtcPalettes()
    {
        String msgText = "Error in init of VtcPalette";
        Palette palettesInRegistry[] = null;
        try
        {
            palettesInRegistry = m_client.getEMClientRegistry().getPalettes();
        }
        catch(InitException e)
        {
            VxxtTRACE.out(e);
        }
        Vector vecOfPalettes = new Vector();
        for(int i = 0; palettesInRegistry != null && i < palettesInRegistry.length; i++)
        {
            VtcPalette pal = new VtcPalette(getContainer(), palettesInRegistry[i]);
            try
            {
                pal.init();
                vecOfPalettes.addElement(pal);
            }
            catch(IllegalArgumentException e)
            {
                // Every failed palette is dropped. Only failures whose message differs from
                // msgText are traced; the expected init error is silently skipped.
                if(!e.getMessage().equals(msgText))
                    VxxtTRACE.out(e);
            }
        }

        // The array is sized to the successful palettes and is zero-length when none succeeded.
        palettes = new VtcPalette[vecOfPalettes.size()];
        int i = 0;
        Enumeration palettesElements;
        for(palettesElements = vecOfPalettes.elements(); palettesElements.hasMoreElements(); i++)
            palettes[i] = (VtcPalette)palettesElements.nextElement();

        vecOfPalettes = null;
        sortPalettesByDisplayName();
    }

    /**
     * Builds the drawer's toolbar of command buttons, each using the same localized text as label
     * and help text, with the system command adapter resource as its action listener. The drawer
     * gets its own icon and tooltip.
     */
    private void _addDBAppDrawer()
    {
        ToolBar toolbar = new ToolBar();
        MessageBundle vtoMb = MessageBundle.getMessageBundle("Vto");
        MessageBundle vtcMb = MessageBundle.getMessageBundle("Vtc");
        ImageBundle vtcIb = new ImageBundle("Vtc");
        ToolBarItem newBT = null;
        String txt = null;
        Image img = null;
        Image images[] = null;
        txt = vtoMb.getMessage("4501", false);
        img = vtcIb.getImage("1200");
        newBT = new ToolBarCommandButton(txt, 10507, img);
        newBT.setHelpText(txt);
        toolbar.addItem(newBT);
        txt = vtoMb.getMessage("3313", false);
        img = vtcIb.getImage("1201");
        newBT = new ToolBarCommandButton(txt, 10510, img);
        newBT.setHelpText(txt);
        toolbar.addItem(newBT);
        txt = vtoMb.getMessage("3314", false);
        img = vtcIb.getImage("1202");
        newBT = new ToolBarCommandButton(txt, 10511, img);
        newBT.setHelpText(txt);
        toolbar.addItem(newBT);
        txt = vtoMb.getMessage("3319", false);
        img = vtcIb.getImage("1203");
        newBT = new ToolBarCommandButton(txt, 10520, img);
        newBT.setHelpText(txt);
        toolbar.addItem(newBT);
        toolbar.addToolBarActionListener((SystemCommandAdapter)m_cltRT.getResource("EMSDK_SYS_CMD_ADP_RSC"));
        txt = vtoMb.getMessage("10076", false);
        img = vtcIb.getImage("1205");
        newBT = new ToolBarCommandButton(txt, 10530, img);
        newBT.setHelpText(txt);
        toolbar.addItem(newBT);
        m_dbAppDrawer = new VtcDrawer(toolbar);
        img = vtcIb.getImage("1206");
        m_dbAppDrawer.setImage(img);
        txt = vtcMb.getMessage("3320", false);
        m_dbAppDrawer.setToolTipValue(txt);
    }

    /**
     * Sorts palettes by locale-aware collation of their display names. keys and palettes are
     * sorted together, so index i of each keeps referring to the same palette.
     */
    private void sortPalettesByDisplayName()
    {
        Collator compCollator = Collator.getInstance();
        CollationKey keys[] = new CollationKey[palettes.length];
        CollationKey placeHolder = compCollator.getCollationKey("");
        for(int i = 0; i < palettes.length; i++)
        {
            // A null collation key is replaced by one shared placeholder key, so the sort never
            // sees a null.
            if((keys[i] = compCollator.getCollationKey(palettes[i].getDisplayName())) == null)
                keys[i] = placeHolder;
        }

        VxxSortVector.quickSortItemsByCollKey(keys, palettes);
    }

    /**
     * Alternate logins get a local registry. Otherwise the OMS registry is used with the backend
     * user for the session; if that lookup throws one of the three handled exceptions, the
     * registry is still created with a null user.
     */
    private VtaPrefRegistry getPrefRegistry()
    {
        VdvUser user = null;
        if(m_client.wasAlternateLogin())
            return new VtaLocalPrefRegistry("Console");
        VxxOEMKey oemKey = m_client.getSessionKey();
        try
        {
            user = EMClient.getBackendUserManager().getUser(oemKey, m_client.getSessionUsername());
        }
        catch(VdvNoSuchUserException e) { } // do nothing
        catch(VxxIllegalAccessException e) { } // do nothing
        catch(VxxInvalidOEMKeyException e) { } // do nothing
        return new VtaOMSPrefRegistry("Console", user);
    }

    /**
     * Restores the window bounds, splitter ratio, show-by flags and font preferences from the
     * registry. It has to run before addTree, which applies splitterRatio.
     */
    private void loadUserPreferences()
    {
        VxxtTRACE.out("Loading UserPreferences");
        VtaPrefRegistry prefRgstry = (VtaPrefRegistry)m_cltRT.getResource("EMSDK_PREF_RGSTRY_RSC");
     // load main window bounds.
        String mainBounds = prefRgstry.getPreference("MainWindowBounds", "0,0,1024,768");
        VxxtTRACE.out((new StringBuffer()).append("\tMainWindowBounds - ").append(mainBounds).toString());
        StringTokenizer strtok = new StringTokenizer(mainBounds, ",");
        Rectangle rect = new Rectangle();
        int i = 0;
        String token = null;
        // Tokens are taken as x, y, width and height in order. A bad token leaves its field at 0,
        // and tokens after the fourth are ignored. For example, "10,20,abc,700" gives width 0,
        // which is then replaced by 800 below.
        for(; strtok.hasMoreTokens(); i++)
        {
            token = strtok.nextToken();
            try
            {
                switch(i)
                {
                case 0:
                    rect.x = Integer.parseInt(token);
                    break;

                case 1:
                    rect.y = Integer.parseInt(token);
                    break;

                case 2:
                    rect.width = Integer.parseInt(token);
                    break;

                case 3:
                    rect.height = Integer.parseInt(token);
                    break;
                }
            }
            catch(NumberFormatException e)
            {
                continue;
            }
        }

        Dimension screenSize = getToolkit().getScreenSize();
        // An origin that is negative or within 100 pixels of the right or bottom screen edge is
        // reset to 0. For example, on a screen 1280 wide, x = 1200 becomes 0.
        if(rect.x < 0 || rect.x >= screenSize.width - 100)
            rect.x = 0;
        if(rect.y < 0 || rect.y >= screenSize.height - 100)
            rect.y = 0;
        if(rect.width <= 0)
            rect.width = 800;
        if(rect.height <= 0)
            rect.height = 600;
        // The frame is bounded with a minimum size of 100 by 100.
        getContainer().setFrameBounds(rect, new Dimension(100, 100));
     // load main window splitter ratio.
        String mainSize = prefRgstry.getPreference("MainSplitterRatio", "0.33");
        try
        {
            // If parsing fails, splitterRatio keeps its earlier value of 0.0, which addTree
            // replaces with 0.33.
            splitterRatio = Double.valueOf(mainSize).doubleValue();
        }
        catch(NumberFormatException e)
        {
            VxxtTRACE.out("Exception parsing VtaPrefRegistry.MAIN_SPLITTER_RATIO");
            VxxtTRACE.out(e);
        }
        VxxtTRACE.out((new StringBuffer()).append("\tsplitterRatio - ").append(splitterRatio).toString());
     // load schema by component show by setting.
        if(this instanceof VtsShowBySource)
        {
            String showBySchemaSetting = prefRgstry.getPreference("SchemaCompShowBySchema", "true");
            VxxtTRACE.out((new StringBuffer()).append("\tSchemaCompShowBySchema - ").append(showBySchemaSetting).toString());
            if(showBySchemaSetting.equals("true"))
                ((VtsShowBySource)this).setShowBySchema(true);
            else
                ((VtsShowBySource)this).setShowBySchema(false);
         // load schema by component show by group settings.
            showBySchemaSetting = prefRgstry.getPreference("SchemaCompShowByGroup", "true");
            VxxtTRACE.out((new StringBuffer()).append("\tSchemaCompShowByGroup - ").append(showBySchemaSetting).toString());
            if(showBySchemaSetting.equals("true"))
                ((VtsShowBySource)this).setShowByGroup(true);
            else
                ((VtsShowBySource)this).setShowByGroup(false);
        }
        // Font settings come from the same registry and are applied to the container's frame.
        new VtaFontPrefCmd(getContainer().getFrame(), prefRgstry).load();
    }

    /**
     * Writes the same keys and formats that loadUserPreferences reads. For example, a frame at
     * 10,20 sized 1024 by 768 is stored as "10,20,1024,768". A CORBA SystemException thrown
     * partway through is swallowed, and any preferences already set stay set.
     */
    private void saveUserPreferences()
    {
        VxxtTRACE.out("Saving UserPreferences.");
        try
        {
            VtaPrefRegistry prefRgstry = (VtaPrefRegistry)m_cltRT.getResource("EMSDK_PREF_RGSTRY_RSC");
            String setting = null;
            Rectangle rect = getContainer().getFrame().getBounds();
            // Comma-separated x, y, width and height, matching the tokenizer order in
            // loadUserPreferences.
            setting = (new StringBuffer()).append(rect.x).append(",").append(rect.y).append(",").append(rect.width).append(",").append(rect.height).toString();
            prefRgstry.setPreference("MainWindowBounds", setting);
            VxxtTRACE.out((new StringBuffer()).append("\tMainWindowBounds - ").append(setting).toString());
            double ratioSetting = splitter.getSizeRatio();
            prefRgstry.setPreference("MainSplitterRatio", Double.toString(ratioSetting));
            VxxtTRACE.out((new StringBuffer()).append("\tMainSplitterRatio - ").append(ratioSetting).toString());
            if(this instanceof VtsShowBySource)
            {
                prefRgstry.setPreference("SchemaCompShowBySchema", (new StringBuffer()).append(getShowBySchema()).append("").toString());
                VxxtTRACE.out((new StringBuffer()).append("\tSchemaCompShowBySchema - ").append(getShowBySchema()).toString());
                prefRgstry.setPreference("SchemaCompShowByGroup", (new StringBuffer()).append(getShowByGroup()).append("").toString());
                VxxtTRACE.out((new StringBuffer()).append("\tSchemaCompShowByGroup - ").append(getShowByGroup()).toString());
            }
        }
        catch(SystemException e) { }
    }


    // Request node creation wizard at start-up if there are no nodes
    private void checkAutoLaunch()
    {
        // Connected: node existence is taken from the network data source's type list, or, when
        // that list is null, from a direct target manager query. Both an unknown answer (query
        // failed) and an explicit no lead to action: a super user gets command 1300 issued, while
        // others see an alert.
        if(m_cltRT.isConnectedToOMS())
        {
            VtaEmTree tree = (VtaEmTree)m_cltRT.getResource("EMSDK_NAV_TREE_RSC");
            TreeRootNode treeRoot = (TreeRootNode)tree.getRoot().getItem(0);
            NetworkDataSource networkData = (NetworkDataSource)treeRoot.getDataSource();
            String types[] = networkData.getTargetTypesWithTarget();
            Boolean bNodeExists = null;
            if(types != null)
            {
                if(types.length != 0)
                {
                    // A non-empty type list counts as having nodes only if it contains the node
                    // type.
                    for(int zed = 0; zed < types.length; zed++)
                        if(types[zed].equals("oracle_sysman_node"))
                        {
                            bNodeExists = Boolean.TRUE;
                            break;
                        }

                    if(bNodeExists == null)
                        bNodeExists = Boolean.FALSE;
                } else
                {
                    bNodeExists = Boolean.FALSE;
                }
            } else
            {
                TargetManager tgtMgr = (TargetManager)m_cltRT.getResource("EMSDK_TGT_MGR_RSC");
                String nodeType[] = null;
                try
                {
                    types = tgtMgr.getTargetTypesWithTarget(new String[] {
                        "oracle_sysman_node"
                    });
                    // Any non-empty result from the query is taken to mean that nodes exist.
                    if(types.length == 0)
                        bNodeExists = Boolean.FALSE;
                    else
                        bNodeExists = Boolean.TRUE;
                }
                catch(InternalException e)
                {
                    VxxtTRACE.out("Exception while checking if nodes exist.");
                    VxxtTRACE.out(e);
                }
                catch(Exception e)
                {
                    VxxtTRACE.out("Exception while checking if nodes exist.");
                    VxxtTRACE.out(e);
                }
            }
            // A null bNodeExists means the query failed, and it is handled the same as no nodes.
            if(bNodeExists == null || !bNodeExists.booleanValue())
                if(m_client.isSuperUser())
                {
                    SystemCommandAdapter.getInstance(m_cltRT).commandIssued(new CommandEvent(this, 1300));
                } else
                {
                    String sMsg = MessageBundle.getMessageBundle("Vtc").getMessage("1050", false);
                    (new AppAlert(getContainer().getFrame(), sMsg, 1, 1)).runAlert();
                }
        } else
        {
         // need to check if there are databases.
            TargetManager tgtMgr = (TargetManager)m_cltRT.getResource("EMSDK_TGT_MGR_RSC");
            // Offline: command 16000 is issued when the target manager returns no databases or
            // null. An exception is only traced and issues no command.
            Target databases[] = null;
            try
            {
                databases = tgtMgr.getTargets("oracle_sysman_database");
                if(databases == null || databases.length == 0)
                    SystemCommandAdapter.getInstance(m_cltRT).commandIssued(new CommandEvent(this, 16000));
            }
            catch(Exception ex)
            {
                VxxtTRACE.out("Exception while checking if databases exist.");
                VxxtTRACE.out(ex);
            }
        }
    }

    /**
     * A CORBA error shows an exception alert and returns. Any other event, including disconnection
     * and OMS unavailability, shows a relaunch alert. Each alert is shown at most once per event,
     * because the event's alert-shown flag is checked first and then set.
     */
    public void omsClientConnectionChanged(ClientConnectionEvent evt)
    {
        MessageBundle mb = MessageBundle.getMessageBundle("EmSDK");
        String text = mb.getMessage("2056", false);
        if(evt.getID() == ClientConnectionEvent.CORBA_ERROR)
        {
            if(VxxtTRACE.isLevelEnabled(15))
                VxxtTRACE.out("ConsoleComponent: CORBA Error!");
            String msg = mb.getMessage("2055", false);
            if(!evt.isAlertShown())
            {
                // The alert is disposed once runAlert returns, and only then is the event marked
                // as shown.
                ExceptionAlert alert = new ExceptionAlert((BufferedFrame)getContainer().getFrame(), evt.getCorbaException(), msg, 0, 1);
                alert.runAlert();
                alert.dispose();
                evt.setAlertShown(true);
            }
            return;
        }
        if(evt.getID() == ClientConnectionEvent.DISCONNECTED)
        {
            if(VxxtTRACE.isLevelEnabled(15))
                VxxtTRACE.out("ConsoleComponent: client has disconnected from the OMS");
        } else
        if(evt.getID() == ClientConnectionEvent.OMS_UNAVAILABLE && VxxtTRACE.isLevelEnabled(15))
            VxxtTRACE.out("ConsoleComponent: OMS not available!");
        if(!evt.isAlertShown())
        {
            SystemCommandAdapter adpter = SystemCommandAdapter.getInstance(m_cltRT);
            RelaunchAlert alert = new RelaunchAlert((BufferedFrame)getContainer().getFrame(), text, adpter);
            // The event is marked as shown and its state set to 1 before the alert runs.
            evt.setAlertShown(true);
            evt.setState(1);
            alert.runAlert();
        }
    }

    /**
     * Assumes the container's frame is a BufferedFrame, as the about box and the alerts do.
     */
    public BufferedFrame getFrame()
    {
        return (BufferedFrame)getContainer().getFrame();
    }

    /**
     * Returns null after destroy has cleared the client, for alternate logins, and when fetching
     * the credential throws InitException, which is only traced.
     */
    public Credential getCredential()
    {
        Credential cred = null;
        if(m_client == null || m_client.wasAlternateLogin())
            return null;
        try {
            cred = m_client.getCredential();
        } catch (InitException e) {
            // do nothing just log it
            VxxtTRACE.stackTrace(e);
        }
        return cred;
    }

    /**
     * Null until initClient has finished; destroy cleans it up but does not clear the field.
     */
    public VtaEMDropTargetAdapter getEMDropTargetAdapter()
    {
        return m_VtaEMDropTargetAdapter;
    }
}
