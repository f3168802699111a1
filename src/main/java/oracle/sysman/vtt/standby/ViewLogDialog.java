/*
 * Hosts a resizable log viewer with a multi-window desktop. Each log is shown in a ViewLogWindow.
 * On opening, the configuration is looked up by the parent name and the options dialog offers two
 * log entries per site. Each chosen entry runs a CreateWindowListener, which in V2 mode gets or
 * reuses a ViewLogNode for the site's host and then builds the window. Desktop events start and
 * stop viewing in those windows, and removing the desktop kills every cached node's control
 * object. The menu listeners act on whatever window was last passed to setActiveWindow, and each
 * one enables or disables its items every time its menu pops up.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import oracle.bali.kodiak.StandardActions;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.DesktopEvent;
import oracle.ewt.lwAWT.lwWindow.DesktopListener;
import oracle.ewt.lwAWT.lwWindow.MDIRootPane;
import oracle.ewt.print.PrinterUtils;
import oracle.ewt.swing.JBufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtx.VtxStatusPanel;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The frame listens to its own desktop, keys and window events; the constructor registers it for
 * all three, so nothing outside the class needs to wire these handlers.
 */
public class ViewLogDialog extends JBufferedFrame
                            implements DesktopListener, KeyListener, WindowListener
{
    // message bundles
    private static MessageBundle    m_msgBundle    = null;
    private static MessageBundle    m_vtaMsgBundle = null;
    
    // parent window
    private BufferedFrame           m_frame;
    /**
     * Key passed to ConfigManager.getConfigInfo to find the configuration whose sites are listed
     * in the options dialog.
     */
    private String                  m_parentName;
    private VdbIDLSession           m_session;
    private VboDBServer             m_server;
    private ConfigManager           m_configManager;
    /**
     * Stays null when the configuration lookup throws; in that case getConfigLogList returns null
     * and windowOpened does not open the options dialog.
     */
    private ConfigInfo              m_configInfo = null;
    /**
     * Supplies the EM key for the target service and is handed to every ViewLogNode that is
     * created.
     */
    private StandbyTree             m_tree;

    private DesktopContainer        m_desktop;
    private MDIRootPane             m_rootPane;
    /**
     * Assigned inside createDefaultStatusBar, so the progress and clear methods rely on the
     * constructor having installed the status bar first.
     */
    private VtxStatusPanel          m_statusBar;
    /**
     * Kept hidden on the desktop; the help item in the window menu pushes it programmatically so
     * that help goes through the button.
     */
    private HelpButton              m_helpButton;
    
    /**
     * The menu listeners pick an action by comparing the event source with these fields by
     * identity, so each field must hold the very item that was added to its menu.
     */
    private LWMenuItem              m_optionsItem;
    
    private LWMenuItem              m_saveAsItem;
    private LWMenuItem              m_printItem;
    private LWMenuItem              m_closeItem;
    
    private LWMenuItem              m_cutItem;
    private LWMenuItem              m_copyItem;
    private LWMenuItem              m_pasteItem;
    private LWMenuItem              m_deleteItem;
    private LWMenuItem              m_selectAllItem;
    
    private LWMenuItem              m_findItem;
    private LWMenuItem              m_findNextItem;
    private LWMenuItem              m_prevErrorItem;
    private LWMenuItem              m_nextErrorItem;
    
    private LWMenuItem              m_cascadeItem;
    private LWMenuItem              m_bestFitItem;
    private LWMenuItem              m_hTileItem;
    private LWMenuItem              m_vTileItem;
    private LWMenuItem              m_closeAllItem;
    private LWMenuItem              m_helpItem;
    
    /**
     * Null until some window calls setActiveWindow; every menu's popping-up handler enables its
     * items only while this is non-null.
     */
    private ViewLogWindow           m_activeWindow = null;
    /**
     * Created on the first Find and reused afterwards, so the next search starts from the text,
     * direction and button of the last one.
     */
    private FindDialog              m_findDialog;
    /**
     * Built only once, on the first viewOptions call, and its log list comes from getConfigLogList
     * at that moment; later changes to the configuration do not reach it.
     */
    private ViewLogOptionsDialog    m_optionsDialog;
    /**
     * Listeners that run in step with the labels returned by getConfigLogList: entry i here opens
     * the log named by label i, and the options dialog reports its choices as indexes into both
     * arrays.
     */
    private Object[]                m_windowList = null; 

    /**
     * Chooses between the two log modes; it decides which sites are listed, whether log nodes are
     * used and whether they are killed when the desktop goes away.
     */
    private boolean                 m_V2LogMode = true;
    // For NT, we should add log files in different nodes.
    private String                  nodeArch;
    /**
     * Caches log nodes by host name so that windows on one host share a node; on NT each node gets
     * its own random-suffixed key, so nodes there are never reused.
     */
    private Hashtable               logNodes     = new Hashtable();
    /**
     * Taken from the global standby tree rather than the tree passed in, and used only to find a
     * site's discovered target.
     */
    private ConfigSessionManager    m_configSessionManager;
    /**
     * Keyed by the EM key of the passed tree; it answers architecture and Oracle home lookups for
     * hosts and targets.
     */
    private StandbyTargetService    m_stbyTS;

    // static initialization
    static
    {
        // Runs once when the class loads, so the bundles are ready for the title lookup in the
        // superclass call of the first constructor.
        m_msgBundle   = new MessageBundle("Standby");
        m_vtaMsgBundle    = new MessageBundle("Vta");
    }
        
    /**
     * Builds the configuration state first and the user interface after it. The desktop must exist
     * before the menu bar because the window menu lists the desktop's children. Viewing itself
     * starts only when windowOpened opens the options dialog.
     */
    public ViewLogDialog(BufferedFrame f, String parentName, 
                            VdbIDLSession session, VboDBServer dbs,
                            StandbyTree tree)
    {
        // The title comes from the static bundle; that is why the bundle has to be loaded in a
        // static block and not in the constructor.
        super(m_msgBundle.getMessage("3975", false));
        
        VxxtTRACE.out("ViewLogDialog::constructor");

        //  save reference to parent window and session;
        m_frame = f;
        m_parentName = parentName;
        m_session = session;
        m_server  = dbs;
        m_tree = tree;
        
        // set the size
        setSize(600, 480);
        
        // set location to be relative to parent
        Point pt = f.getLocation();
        // The frame opens 80 pixels right of and 80 pixels below the parent's top-left corner, so
        // a parent at (100, 50) puts it at (180, 130).
        setLocation(pt.x+80, pt.y+80);
        
        // allow resizing
        setResizable(true);
        
        //  create the attributes for coloring the text area
        SimpleAttributeSet attr = new SimpleAttributeSet();
        StyleConstants.setForeground(attr, Color.red);
        StyleConstants.setBold(attr, true);
        
        SimpleAttributeSet attr2 = new SimpleAttributeSet();
        StyleConstants.setForeground(attr2, Color.blue);
        StyleConstants.setBold(attr2, true);
        
        SimpleAttributeSet attr3 = new SimpleAttributeSet();
        StyleConstants.setForeground(attr3, Color.black);
        StyleConstants.setBold(attr3, false);
        
        //  create the config manager
        m_configManager = new ConfigManager(m_session, m_server);
        
        //  get a ConfigInfo object from the config manager (if possible)
        try
        {
            // A failed lookup is reported to the user but does not stop construction; the frame
            // still opens, just without a log list.
            m_configInfo = m_configManager.getConfigInfo(m_parentName);
        }
        catch (VxxStandbyException vxxe)
        {
            VxxtTRACE.out("ViewLogDialog::constructor VxxStandbyException");
            VxxUtil.reportError(vxxe);
        }
        // Depends on StandbyUtil already holding a standby tree; this line runs even when the
        // configuration lookup failed.
        m_configSessionManager = StandbyUtil.getStandbyTree().getConfigSessionManager();
        m_stbyTS        = new StandbyTargetService(m_tree.getEMKey());
        
        // get the node architecture
        if (m_configInfo != null)
        {
            // Only the primary site's host architecture is looked up, and getLogNode applies that
            // single value to every site.
            SiteInfo primary = m_configInfo.getPrimary();
            nodeArch        = m_stbyTS.getArchForNode(primary.getHostName());
        }

        // An unknown architecture is only traced; nodeArch stays null and is later passed to
        // VxxUtil.isArchNT as is.
        if (nodeArch == null)
        {
            VxxtTRACE.out("ViewLogDialog:constructor() Cannot determine primary node architecture");
        }

        //  create a root pane for the dialog
        m_rootPane = new MDIRootPane();
        
        //  use the dark look color for the MDIRootPane
        m_rootPane.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

        //  create a desktop container for the dialog
        m_desktop = new DesktopContainer();

        //  make the color white for the desktop
        m_desktop.setBackground(Color.white);

        // register to be notified of desktop events such as windows added/removed
        m_desktop.addDesktopListener(this);

        // add the HelpButton that is invisible to the desktop as a child
        m_helpButton = new HelpButton();
        // Added after addDesktopListener, so the desktop already has this frame as a listener when
        // the hidden button joins it.
        m_helpButton.setVisible(false);
        // The button has to be a child of the desktop for simulatePush in the window menu to reach
        // it.
        m_desktop.add(m_helpButton);      

        // add the desktop to the root pane and add the root pane to the dialog
        m_rootPane.setDesktop(m_desktop);
        
        // create the menu bar
        m_rootPane.setMenuBar(createDefaultMenuBar());
        
        //  don't bother creating the default logo painter
        m_rootPane.setLogoPainter(null);
        
        //  create the default status bar
        m_rootPane.setStatusBar(createDefaultStatusBar());
    
        //  add help capability
        setHelpProvider(m_frame.getHelpProvider());
        // Book and topic are both set here, so the help button and the help item open this frame's
        // own help topic.
        setHelpBook("master");
        setHelpTopic("standby_View_Log_Dialog");
        
        // set the icon
        VxxnImage vxxnImage = new VxxnImage("Standby");
        // A missing icon is only traced, and the frame keeps its default icon.
        Image icon = vxxnImage.getImage("2081");
        if (icon != null)
        {
            VxxtTRACE.out("ViewLogDialog::constructor: found image 2081");
            setIconImage(icon);
        }
        else
            VxxtTRACE.out("ViewLogDialog::constructor: didn't find image");
        
        // The root pane fills the whole frame; the menu bar, desktop and status bar were all
        // attached to it above.
        setLayout(new BorderLayout());
        add("Center", m_rootPane);
        
        //  add this as a key listener
        addKeyListener(this);
        
        // register with the frame as a window listener to catch close events
        addWindowListener(this);
    }
    

    /**
     * The menus appear on the bar in the order they are added here.
     */
    private LWMenuBar createDefaultMenuBar()
    {
        LWMenuBar mb = new LWMenuBar();

        mb.add(createFileMenu());
        mb.add(createEditMenu());
        mb.add(createSearchMenu());
        mb.add(createWindowMenu());
        
        return mb;
    }
    
    /**
     * A single FileMenuListener serves as both the action listener of every item and the popup
     * listener of the menu, so the enabling in menuPoppingUp and the dispatch in actionPerformed
     * share one instance and its remembered save directory.
     */
    private LWMenu createFileMenu()
    {
        FileMenuListener fml = new FileMenuListener();
        LWPopupMenu m = new LWPopupMenu();
        
        m.addPopupMenuListener(fml);
        
        //  add all of the options for the file menu
        m_optionsItem = new LWMenuItem(m_msgBundle.getMessage("4060", false));
        m_optionsItem.addActionListener(fml);
        m.add(m_optionsItem);
        
        m.add(new LWMenuSeparator());
        
        m_saveAsItem = new LWMenuItem(m_msgBundle.getMessage("4061", false));
        m_saveAsItem.addActionListener(fml);
        m.add(m_saveAsItem);
        
        m_printItem = new LWMenuItem(m_msgBundle.getMessage("4062", false));
        m_printItem.addActionListener(fml);
        m.add(m_printItem);
        
        m.add(new LWMenuSeparator());
        
        m_closeItem = new LWMenuItem(m_msgBundle.getMessage("3980", false));
        m_closeItem.addActionListener(fml);
        m.add(m_closeItem);
        
        // The label and the items get mnemonics only after the menu is built, so processMnemonic
        // sees the complete menu.
        LWMenu result =  new LWMenu(m_msgBundle.getMessage("3976", false), m);

        // For keyboard access
        MnemonicUtils.processMnemonic(result);

        return result;
    }
    
    /**
     * Follows the same pattern as the file menu: one EditMenuListener acts on the items and
     * refreshes their enabled state each time the menu pops up.
     */
    private LWMenu createEditMenu()
    {
        EditMenuListener eml = new EditMenuListener();
        LWPopupMenu m = new LWPopupMenu();
        
        m.addPopupMenuListener(eml);
        
        //  add all of the options for the edit menu
        m_cutItem = new LWMenuItem(m_msgBundle.getMessage("4071", false));
        m_cutItem.addActionListener(eml);
        m.add(m_cutItem);
        
        m_copyItem = new LWMenuItem(m_msgBundle.getMessage("4072", false));
        m_copyItem.addActionListener(eml);
        m.add(m_copyItem);
        
        m_pasteItem = new LWMenuItem(m_msgBundle.getMessage("4073", false));
        m_pasteItem.addActionListener(eml);
        m.add(m_pasteItem);
        
        m_deleteItem = new LWMenuItem(m_msgBundle.getMessage("4074", false));
        m_deleteItem.addActionListener(eml);
        m.add(m_deleteItem);
        
        m_selectAllItem = new LWMenuItem(m_msgBundle.getMessage("4075", false));
        m_selectAllItem.addActionListener(eml);
        m.add(m_selectAllItem);
        
        LWMenu result =  new LWMenu(m_msgBundle.getMessage("4070", false), m);

        // For keyboard access
        MnemonicUtils.processMnemonic(result);
        return result;
    }

    /**
     * Find and Find Next are separated from the two error-navigation items; the listener enables
     * the error items only when the active window highlights errors.
     */
    private LWMenu createSearchMenu()
    {
        SearchMenuListener sml = new SearchMenuListener();
        LWPopupMenu totalMenu = new LWPopupMenu();
        
        totalMenu.addPopupMenuListener(sml);
        
        //  add all of the options for the search menu
        m_findItem = new LWMenuItem(m_msgBundle.getMessage("4081", false));
        m_findItem.addActionListener(sml);
        totalMenu.add(m_findItem);
        
        m_findNextItem = new LWMenuItem(m_msgBundle.getMessage("4082", false));
        m_findNextItem.addActionListener(sml);
        totalMenu.add(m_findNextItem);
        
        totalMenu.add(new LWMenuSeparator());
        
        m_prevErrorItem = new LWMenuItem(m_msgBundle.getMessage("4083", false));
        m_prevErrorItem.addActionListener(sml);
        totalMenu.add(m_prevErrorItem);
        
        m_nextErrorItem = new LWMenuItem(m_msgBundle.getMessage("4084", false));
        m_nextErrorItem.addActionListener(sml);
        totalMenu.add(m_nextErrorItem);
        
        LWMenu result =  new LWMenu(m_msgBundle.getMessage("4080", false), totalMenu);

        // For keyboard access
        MnemonicUtils.processMnemonic(result);
        return result;
    }
    
    /**
     * Besides the arrangement commands, the popup ends with an MDIWindowMenu over m_desktop, which
     * is why the desktop must exist before this method runs.
     */
    private LWMenu createWindowMenu()
    {
        WindowMenuListener wml = new WindowMenuListener();
        LWPopupMenu totalMenu = new LWPopupMenu();
        
        totalMenu.addPopupMenuListener(wml);
        
        m_cascadeItem = new LWMenuItem(m_msgBundle.getMessage("3982", false));
        m_cascadeItem.addActionListener(wml);
        totalMenu.add(m_cascadeItem);

        m_bestFitItem = new LWMenuItem(m_msgBundle.getMessage("3990", false));
        m_bestFitItem.addActionListener(wml);
        totalMenu.add(m_bestFitItem);

        m_hTileItem = new LWMenuItem(m_msgBundle.getMessage("3983", false));
        m_hTileItem.addActionListener(wml);
        totalMenu.add(m_hTileItem);

        m_vTileItem = new LWMenuItem(m_msgBundle.getMessage("3984", false));
        m_vTileItem.addActionListener(wml);
        totalMenu.add(m_vTileItem);

        m_closeAllItem = new LWMenuItem(m_msgBundle.getMessage("3985", false));
        m_closeAllItem.addActionListener(wml);
        totalMenu.add(m_closeAllItem);

        // This one label comes from the Vta bundle, not the Standby bundle, and menuPoppingUp
        // never disables this item.
        m_helpItem = new LWMenuItem(m_vtaMsgBundle.getMessage("3017", false));
        m_helpItem.addActionListener(wml);
        totalMenu.add(m_helpItem);
        
        //  add separator
        totalMenu.add(new LWMenuSeparator());
        
        // add menu items for all of the children
        totalMenu.add(new MDIWindowMenu(m_desktop, totalMenu));
        
        LWMenu result =  new LWMenu(m_msgBundle.getMessage("3981", false), totalMenu);

        // For keyboard access
        MnemonicUtils.processMnemonic(result);
        return result;
    }
        
    /**
     * Assigns m_statusBar as a side effect; the constructor installs the returned panel in the
     * root pane.
     */
    private VtxStatusPanel createDefaultStatusBar()
    {
        m_statusBar = new VtxStatusPanel("");
        m_statusBar.setTextColor(Color.white);
        return m_statusBar;
    }
    
    /**
     * Shows which site is being loaded, choosing message 4130 when the config-log flag is set and
     * 4131 otherwise, with the site name filled in.
     */
    protected void updateStatusBarWithProgress(SiteInfo site, boolean isConfigLog)
    {
        Object[] instantiators = { site.getName() };
        
        if (isConfigLog)
            m_statusBar.setText(m_msgBundle.getMessage("4130", false, instantiators));
        else
            m_statusBar.setText(m_msgBundle.getMessage("4131", false, instantiators));        
    }

    /**
     * Called after a window has been built, so the progress text from updateStatusBarWithProgress
     * does not linger.
     */
    protected void clearStatusBar()
    {
        m_statusBar.setText("");
    }
    
    /**
     * Builds the labels for the options dialog and, as a side effect, replaces m_windowList with
     * matching listeners, two per listed site. The primary comes first and the other sites follow
     * in getSiteList order. Example in V2 mode with a primary P and standbys S1 and S2: retVal
     * holds six labels, P/3978, P/3979, S1/3978, S1/3979, S2/3978, S2/3979, and m_windowList holds
     * listeners for the same sites with the flag true, false, true, false, true, false. Returns
     * null, and leaves m_windowList null, when there is no configuration.
     */
    protected Object[] getConfigLogList()
    {
        Object[] retVal = null;
        m_windowList = null;
        
        //  populate the retVal and windowList arrays
        if (m_configInfo != null)
        {
            int numSites = m_configInfo.getSiteSize();
            
            //  modify the number of sites to account for the number of enabled sites
            //  (if we are operating in version 1 mode)
            if (!m_V2LogMode)
            {
                // Outside V2 mode the count starts at 1 for the primary and adds every enabled
                // non-primary site; with two standbys of which one is enabled, numSites becomes 2
                // and each array gets 4 slots.
                numSites = 1;
                
                Enumeration sites = m_configInfo.getSiteList();
                while (sites.hasMoreElements())
                {
                    SiteInfo currSite = (SiteInfo)sites.nextElement();
                    if (!currSite.isPrimary() && currSite.isEnabled())
                        numSites++;
                }
            }
                        
            // Both arrays have the same length, so a dialog index that is valid for the labels is
            // also valid for the listeners.
            retVal = new Object[numSites * 2];
            m_windowList = new Object[numSites * 2];
            int num = 0;
            
            //  add the primary site to the array first
            SiteInfo primary = m_configInfo.getPrimary();
            Object[] instantiators = { primary.getName() };
            retVal[num] = new String(m_msgBundle.getMessage("3978", false, instantiators));
            // The primary always takes slots 0 and 1, whatever its position in getSiteList; that
            // is why the loop below skips primary sites.
            m_windowList[num++] = new CreateWindowListener(primary, true);

            retVal[num] = new String(m_msgBundle.getMessage("3979", false, instantiators));
            m_windowList[num++] = new CreateWindowListener(primary, false);
            
            //  add the rest of the sites
            Enumeration sites = m_configInfo.getSiteList();
            while (sites.hasMoreElements())
            {
                SiteInfo currSite = (SiteInfo)sites.nextElement();
                if (!currSite.isPrimary())
                {
                    // In V2 mode every non-primary site is listed, disabled ones included;
                    // otherwise only enabled sites are, which matches the count worked out above.
                    if (m_V2LogMode ||
                       (!m_V2LogMode && currSite.isEnabled()))
                    {
                        // Reuses the one-element argument array and only swaps in the current
                        // site's name before each pair of message lookups.
                        instantiators[0] = currSite.getName();
                        retVal[num] = new String(m_msgBundle.getMessage("3978", false, instantiators));
                        m_windowList[num++] = new CreateWindowListener(currSite, true);
                        
                        retVal[num] = new String(m_msgBundle.getMessage("3979", false, instantiators));
                        m_windowList[num++] = new CreateWindowListener(currSite, false);
                    }
                }
            }
        }
        
        return retVal;
    }
    
    /**
     * Returns the node for the site's host, creating one when the host is not cached or when the
     * primary architecture is NT. A new node is cached only when its control object exists, so
     * after a failed creation the next call for that host tries again. The returned node can still
     * have a null control object, and the caller checks for that.
     */
    private ViewLogNode getLogNode(SiteInfo currSite)
    {
        ViewLogNode logNode = null;
        String hostName = currSite.getHostName();
        // If we already have the log node (and are not on NT), we reuse it.
        // Otherwise, we need to create a node here.
        if (!logNodes.containsKey(hostName) || VxxUtil.isArchNT(nodeArch))
        {
            // The static progress flag is set before each new node is built, so every construction
            // runs with progress shown.
            ProcessCtrl.showProgress = true;
            logNode = new ViewLogNode(this, m_tree, hostName,
                                      getPerlHome(currSite), true);
            if (logNode.getCtrlObject() != null)
            {
                // For NT, we need to generate a unique key
                if (VxxUtil.isArchNT(nodeArch))
                {
                    // On NT the host name gets a random non-negative number appended, so each node
                    // gets its own key and cleanupViewLogNodes still reaches every one of them.
                    logNodes.put(hostName + Integer.toString(Math.abs((new Random()).nextInt())), logNode);
                } else
                {
                    logNodes.put(hostName, logNode);
                }
            }
        }
        else
        {
            VxxtTRACE.out("ViewLogDialog::getLogNode: already have a " +
                          "ViewLogNode for host " + hostName);
            // The reuse branch is reached only on non-NT hosts that are already cached, so the
            // value it fetches is a node whose control object was non-null when it was stored.
            logNode = (ViewLogNode)logNodes.get(hostName);
        }
        return logNode;
    }

    /**
     * First asks for the Oracle home of the site's discovered target and falls back to a lookup by
     * the site's TNS address; if both lookups fail the result is null and is passed on to
     * ViewLogNode as it is.
     */
    private String getPerlHome(SiteInfo info)
    {
        String targetName = m_configSessionManager.getDiscoveredTarget(info);
        String phome = m_stbyTS.getOracleHome(targetName);
        if (phome == null)
            phome = m_stbyTS.getOHome(info.getTNSAddr());

        return phome;
    }

    /**
     * Kills the control object of every cached node but leaves the nodes in logNodes.
     */
    private void cleanupViewLogNodes()
    {
        Enumeration vals = logNodes.elements();
        while (vals.hasMoreElements())
        {
            ViewLogNode node = (ViewLogNode)vals.nextElement();
            node.killCtrlObject();
        }
    }

    //  implementation of the desktop listener
    public void desktopAdded(DesktopEvent evt)
    {
        
    }
    
    /**
     * Each window stops viewing before the log nodes are killed, so no window is still reading
     * from a node whose control object is gone. Any failure is shown in an exception box and not
     * thrown back to the desktop.
     */
    public void desktopRemoved(DesktopEvent evt)
    {
        try
        {
            VxxtTRACE.out("ViewLogDialog::desktopRemoved()");
            DesktopContainer desktop = evt.getDesktop();
            
            Enumeration windows = desktop.getWindows();
            while (windows.hasMoreElements())
            {
                ViewLogWindow window = (ViewLogWindow)windows.nextElement();
                window.stopViewing();
            }

            // kill the ctrl objects of the log nodes
            if (m_V2LogMode)
                cleanupViewLogNodes();
        }
        catch (Throwable t)
        {
            VxxUtil.displayExceptionBox(t);
        }
    }

    /**
     * Every window added to the desktop starts viewing at once; the cast assumes the desktop holds
     * only ViewLogWindow instances.
     */
    public void windowAdded(DesktopEvent evt)
    {
        try
        {
            VxxtTRACE.out("ViewLogDialog::windowAdded()");
            ViewLogWindow window = (ViewLogWindow)evt.getWindow();
            window.startViewing();
        }
        catch (Throwable t)
        {
            VxxUtil.displayExceptionBox(t);
        }
    }
    
    /**
     * Viewing stops as soon as a window leaves the desktop, whether it was closed alone or by the
     * Close All item.
     */
    public void windowRemoved(DesktopEvent evt)
    {
        try
        {
            VxxtTRACE.out("ViewLogDialog::windowRemoved()");
            ViewLogWindow window = (ViewLogWindow)evt.getWindow();
            window.stopViewing();
        }
        catch (Throwable t)
        {
            VxxUtil.displayExceptionBox(t);
        }
    }
    
    //  KeyListener implementation
    public void keyTyped(KeyEvent evt)
    {
    }
    
    /**
     * Escape disposes the whole frame unless another handler already consumed the key; the event
     * is consumed first so that nothing else acts on it.
     */
    public void keyPressed(KeyEvent evt)
    {
        try
        {
            if (!evt.isConsumed())
            {
                int key = evt.getKeyCode();
                
                //  if they press the escape button, dispose this dialog
                if (key == KeyEvent.VK_ESCAPE)
                {
                    VxxtTRACE.out("ViewLogDialog::keyPressed() ESC");
                    evt.consume();
                    dispose();
                }
            }
        }
        catch (Throwable t)
        {
            VxxUtil.displayExceptionBox(t);
        }
    }
    
    public void keyReleased(KeyEvent evt)
    {
    }
    
    // from the WindowListener interface
    public void windowOpened(WindowEvent evt)
    {
        try
        {
            // Runs when the frame is first shown, and the viewing session begins from here.
            VxxtTRACE.out("ViewLogDialog::windowOpened()");
            
            //  automatically select the file options item if m_configInfo is not null
            if (m_configInfo != null)
            {
                // Sends a synthetic event whose source is the options item through a new
                // FileMenuListener, so the user is taken straight to the log choice; that
                // listener's save directory is separate from the menu's.
                FileMenuListener fml = new FileMenuListener();
                fml.actionPerformed(new ActionEvent(m_optionsItem, 
                                                    ActionEvent.ACTION_PERFORMED, 
                                                    m_optionsItem.getActionCommand()));
            }
        }
        catch (Throwable t)
        {
            VxxUtil.displayExceptionBox(t);
        }
    }
    
    /**
     * Both child dialogs are disposed before the frame, so neither outlives it; dialogs that were
     * never created are skipped.
     */
    public void windowClosing(WindowEvent evt)
    {
        try
        {
            if (m_optionsDialog != null)
                m_optionsDialog.dispose();
                
            if (m_findDialog != null)
                m_findDialog.dispose();
                            
            //  dispose self (ViewLogDialog)
            dispose();
        }
        catch (Throwable t)
        {
            VxxUtil.displayExceptionBox(t);
        }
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

    /**
     * Called by the windows; the window passed here is the target of save, print, edit, search and
     * error navigation.
     */
    protected void setActiveWindow(ViewLogWindow window)
    {
        m_activeWindow = window;
    }
    
    protected ViewLogWindow getActiveWindow()
    {
        return m_activeWindow;
    }
    
    /**
     * Reuses the window menu's tiling branch by sending a fresh listener an event whose source is
     * m_hTileItem, since dispatch is decided by the event source.
     */
    protected void tileWindowsHorizontally()
    {
        WindowMenuListener wml = new WindowMenuListener();
        wml.actionPerformed(new ActionEvent(m_hTileItem, 
                                            ActionEvent.ACTION_PERFORMED, 
                                            m_hTileItem.getActionCommand()));
    }
    
    //  inner classes for menu listeners (used with menu/window/menuItem creation)
    private class FileMenuListener implements ActionListener, LWPopupMenuListener
    {
        private final String FILE_SEPARATOR 
            = System.getProperty("file.separator");
        
        private final String DEFAULT_DIR
            = System.getProperty("user.dir");
        
        /**
         * Starts as the working directory plus a trailing separator and is replaced by the
         * directory chosen in each save that is not cancelled; it lives in this listener instance,
         * so the next save from the same menu opens there.
         */
        private String dirName
            = DEFAULT_DIR + FILE_SEPARATOR;
        
        /**
         * Options and Close work without an open window. Save As and Print need both an active
         * window and its log area, and they do nothing when either is null.
         */
        public void actionPerformed(ActionEvent evt)
        {
            try
            {
                Object source = evt.getSource();
                
                if (source == m_optionsItem)
                    viewOptions();
                else if (source == m_closeItem)
                    dispose();
                else
                {
                    //  we need to cast the text area for the other operations
                    ViewLogColorTextArea textArea = null;
                    
                    //  make sure there is an active window
                    ViewLogWindow activeWindow = getActiveWindow();
                    
                    // Save As and Print are also disabled in menuPoppingUp when there is no active
                    // window; this check covers events that do not come from the menu.
                    if (activeWindow != null)
                    {
                        textArea = activeWindow.getLogArea();
                        if (textArea != null)
                        {
                            //  if they select Save As ...
                            if (source == m_saveAsItem)
                            {
                                //  show the file save dialog
                                String fileName = showFileSave();
                                // showFileSave returns null when the user cancels, and saveFile
                                // returns early on null, so a cancelled save writes nothing.
                                saveFile(textArea, fileName);
                            }
                            
                            else if (source == m_printItem)
                                printFile(textArea);
                        }
                    }
                }
            }
            catch (Throwable t)
            {
                VxxUtil.displayExceptionBox(t);
            }
        }
        
        /**
         * The dialog is built once, and building it runs getConfigLogList, which fills
         * m_windowList. After show returns, only an OK opens logs, one window per chosen index, in
         * the order of the returned indexes.
         */
        public void viewOptions()
        {
            //  bring up the options dialog (relative to the ViewLogDialog)
            if (m_optionsDialog == null)
                m_optionsDialog = new ViewLogOptionsDialog(ViewLogDialog.this, 
                                                           m_V2LogMode, 
                                                           getConfigLogList());

            // The clicked button is read as soon as show returns.
            m_optionsDialog.show();
                        
            //  check the buttonClicked event 
            int buttonClicked = m_optionsDialog.getButtonClicked();
            
            //  if 'OK' was clicked, add all of the log files in the specified list
            if (buttonClicked == ViewLogOptionsDialog.BUTTON_OK)
            {
                // Both the index array and the window list can be null, for example when the
                // configuration was never loaded; in either case no window is opened.
                int[] logFileIndices = m_optionsDialog.getLogFileIndexes();
                if (m_windowList != null && logFileIndices != null)
                {   
                    // The bound check ends the whole loop at the first index that is out of range:
                    // with indexes {0, 7, 2} and a list of length 6, only index 0 is opened.
                    for (int n=0; n<logFileIndices.length &&
                                  logFileIndices[n] < m_windowList.length; n++)
                    {
                        CreateWindowListener cwl 
                            = (CreateWindowListener)m_windowList[logFileIndices[n]];
                            
                        // Passing null is fine because CreateWindowListener.actionPerformed never
                        // reads its event.
                        cwl.actionPerformed(null); 
                    }
                }
            }
        }
                
        /**
         * Shows a save dialog with a default file name, opened in the last directory used. Returns
         * directory plus file name as one string, or null when the dialog returns no file.
         */
        public String showFileSave()
        {
            FileDialog fd 
                = new FileDialog(ViewLogDialog.this, 
                                 m_msgBundle.getMessage("4100", false),
                                 FileDialog.SAVE);
                                 
            // The suggested file name is a bundle message, so it follows the message bundle in
            // use.
            fd.setFile(m_msgBundle.getMessage("4101", false));
            
            //  set the directory
            if (dirName != null && dirName.length() > 0)
                fd.setDirectory(dirName);
                
            //  show the dialog
            fd.show();
            
            //  check to see if they cancelled the file save dialog
            if (fd.getFile() == null)
                return null;
            
            //  remember the directory they used
            dirName = fd.getDirectory();
                
            // The path is the plain concatenation of the dialog's directory and file name; no
            // separator is added here.
            return fd.getDirectory() + fd.getFile();    
        }
        
        /**
         * Writes the area's text, formatted by VxxString.formatText when that returns non-null, to
         * the named file. A file that cannot be opened, running out of memory and any other
         * exception each produce their own error message plus a stack trace, and none of them is
         * thrown to the caller.
         */
        public void saveFile(ViewLogColorTextArea textArea, String fileName)
        {
            try
            {
                PrintWriter out = null;
                File f = null;
                FileOutputStream fos = null;
                
                if (fileName == null)
                    return;
                
                //  attempt to open the file
                try
                {
                    f = new File(fileName);
                    // FileOutputStream creates the file or truncates an existing one, so saving
                    // over a file replaces its contents.
                    fos = new FileOutputStream(f);
                    out = new PrintWriter(fos);
                }
                catch (IOException ioe)
                {
                    // Message 4102 covers failures to open the file; the method returns before any
                    // text is read.
                    VxxUtil.reportError(ViewLogDialog.this, 
                                        m_msgBundle.getMessage("4102", false),
                                        0);
                                
                    //  display the stack trace
                    VxxtTRACE.stackTrace();
                            
                    return;
                }
                
                try
                {
                String text = textArea.getText();
                // The raw text is used whenever formatting gives null, so an unformatted copy is
                // still saved.
                String formatted = VxxString.formatText(text);
                
                //  write out the text
                if (formatted == null)
                {
                    formatted = text;
                }
                out.print(formatted);
                }
                finally
                {
                    // The writer is closed even when getting or writing the text throws, and
                    // closing it flushes what PrintWriter has buffered.
                    out.close();
                }
            }
            catch (OutOfMemoryError oom)
            {
                // Out-of-memory is caught apart from ordinary exceptions so that a large log gets
                // its own message, 4103.
                VxxUtil.reportError(ViewLogDialog.this, 
                                    m_msgBundle.getMessage("4103", false),
                                    0);
                            
                //  display the stack trace
                VxxtTRACE.stackTrace();
            }
            catch (Exception e)
            {
                // Any other exception, including a failure in formatText or getText, ends up here
                // with message 4104.
                VxxUtil.reportError(ViewLogDialog.this, 
                                    m_msgBundle.getMessage("4104", false),
                                    0);
                VxxtTRACE.stackTrace();            
            }
       }
        
        /**
         * Prints the log area through PrinterUtils with a bundle title, and this frame as the
         * owner of any print dialogs.
         */
        private void printFile(ViewLogColorTextArea textArea)
        {
            // get the title of the print job
            String title = m_msgBundle.getMessage("4110", false);
            
            // print the file using the PrinterUtils
            PrinterUtils.print(textArea, null, false, ViewLogDialog.this, title, null, 
                               null, null, 0.5, 0.5, 0.5, 0.5);
        }
        
        //  methods for LWPopupMenuListener that enable/disable menu items as they
        //  pop up
        public void menuPoppingUp(LWPopupMenuEvent evt)
        {
            // Runs every time the file menu opens, so Save As and Print follow the active window;
            // Options and Close are never disabled.
            try
            {
                //  enable/disable the menu items accordingly
                ViewLogWindow activeWindow = getActiveWindow();
                if (activeWindow != null)
                {
                    m_saveAsItem.setEnabled(true);
                    m_printItem.setEnabled(true);
                }
                else
                {
                    m_saveAsItem.setEnabled(false);
                    m_printItem.setEnabled(false);
                }
            }
            catch (Throwable t)
            {
                VxxUtil.displayExceptionBox(t);
            }
        }
        
        public void menuPoppedUp(LWPopupMenuEvent evt)
        {
        }
        
        public void menuPoppedDown(LWPopupMenuEvent evt)
        {
        }
    }
    
    
    // special class used to create new view log window based on the site and whether or not
    // it is a config log instead of a perl log
    private class CreateWindowListener implements ActionListener
    {
        private SiteInfo    m_site;
        private boolean     m_configLog;
        
        /**
         * Remembers one site and whether this entry is its config log; getConfigLogList makes two
         * of these per listed site.
         */
        public CreateWindowListener(SiteInfo site, boolean configLog)
        {
            m_site = site;
            m_configLog = configLog;
        }
        
        /**
         * Puts progress text in the status bar, builds the window and clears the text. In V2 mode
         * the window is built only when the host's log node has a control object; if that is
         * missing, no window appears and the status bar is still cleared. If construction throws,
         * the exception box shows it and the progress text stays.
         */
        public void actionPerformed(ActionEvent evt)
        {
            try
            {
                ViewLogWindow vlw;
                
                // change the status bar to indicate to the user that we are doing work
                updateStatusBarWithProgress(m_site, m_configLog);
                // In V2 mode a window needs a live log node; otherwise it is built with a null
                // node.
                if (m_V2LogMode)
                {
                    ViewLogNode logNode = getLogNode(m_site);
                    // getLogNode can hand back a new node whose control object was never created;
                    // this check keeps such a node from reaching a window.
                    if (logNode.getCtrlObject() != null)
                        vlw = new ViewLogWindow(ViewLogDialog.this, m_server, m_session, 
                                                ViewLogDialog.this, m_desktop, m_site, 
                                                m_V2LogMode, m_configLog, 
                                                m_optionsDialog, logNode);
                }
                else
                {
                    vlw = new ViewLogWindow(ViewLogDialog.this, m_server, m_session, 
                                                    ViewLogDialog.this, m_desktop, m_site, 
                                                    m_V2LogMode, m_configLog, 
                                                    m_optionsDialog, null);
                }
                
                // clear the progress indication from the status bar
                clearStatusBar();
            }
            catch (Throwable t)
            {
                VxxUtil.displayExceptionBox(t);
            }
        }
    }

    
    /**
     * Forwards cut, copy, paste, delete and select-all to the active window's log area using the
     * standard text actions.
     */
    private class EditMenuListener implements ActionListener, LWPopupMenuListener
    {
        /**
         * Does nothing without an active window and a non-null log area, so an event sent directly
         * from code is safe to ignore.
         */
        public void actionPerformed(ActionEvent evt)
        {
            try
            {
                //  make sure there is an active window
                ViewLogColorTextArea textArea = null;
                ViewLogWindow activeWindow = getActiveWindow();
                if (activeWindow != null)
                {
                    textArea = activeWindow.getLogArea();
                    
                    if (textArea != null)
                    {
                        Object source = evt.getSource();
                        
                        if (source == m_cutItem)
                            StandardActions.getCutAction(textArea).actionPerformed(evt);
                        
                        else if (source == m_copyItem)
                            StandardActions.getCopyAction(textArea).actionPerformed(evt);
                        
                        else if (source == m_pasteItem)
                            StandardActions.getPasteAction(textArea).actionPerformed(evt);
                        
                        else if (source == m_deleteItem)
                        {
                            // Unlike the other actions, the forward-delete action is fetched
                            // without a text area, so a new event carrying the text area as its
                            // source is built from the menu event's id and command.
                            ActionEvent deleteEvt = new ActionEvent(textArea, 
                                                                evt.getID(), 
                                                                evt.getActionCommand());
                            
                            StandardActions.getForwardDeleteAction().actionPerformed(deleteEvt);
                        }
                        
                        else if (source == m_selectAllItem)
                            StandardActions.getSelectAllAction(textArea).actionPerformed(evt);
                    }
                }
            }            
            catch (Throwable t)
            {
                VxxUtil.displayExceptionBox(t);
            }
        }
        
        
        
        // methods for LWPopupMenuListener that enable/disable menu items as they
        //  pop up
        public void menuPoppingUp(LWPopupMenuEvent evt)
        {
            // Copy and Select All need only an active window; Cut, Paste and Delete also need the
            // window's scope to be non-zero.
            try
            {
                //  enable/disable the menu items accordingly
                ViewLogWindow activeWindow = getActiveWindow();
                if (activeWindow != null)
                {
                    m_copyItem.setEnabled(true);
                    m_selectAllItem.setEnabled(true);

                    // Scope zero leaves the text area usable only for reading and selecting
                    // through this menu.
                    if (activeWindow.getScope() != 0)
                    {
                        m_cutItem.setEnabled(true);
                        m_pasteItem.setEnabled(true);
                        m_deleteItem.setEnabled(true);
                    }
                    else
                    {
                        m_cutItem.setEnabled(false);
                        m_pasteItem.setEnabled(false);
                        m_deleteItem.setEnabled(false);
                    }
                }
                else
                {
                    m_copyItem.setEnabled(false);
                    m_selectAllItem.setEnabled(false);
                    m_cutItem.setEnabled(false);
                    m_pasteItem.setEnabled(false);
                    m_deleteItem.setEnabled(false);
                }
            }
            catch (Throwable t)
            {
                VxxUtil.displayExceptionBox(t);
            }
        }
        
        public void menuPoppedUp(LWPopupMenuEvent evt)
        {
        }
        
        public void menuPoppedDown(LWPopupMenuEvent evt)
        {
        }
    }
    
    /**
     * Handles Find, Find Next and error navigation in the active window's log area, beeping and
     * showing a message whenever nothing is found.
     */
    private class SearchMenuListener implements ActionListener, LWPopupMenuListener
    {
        public void actionPerformed(ActionEvent evt)
        {
            try
            {
                //  make sure there is an active window
                ViewLogColorTextArea textArea = null;
                ViewLogWindow activeWindow = getActiveWindow();
                if (activeWindow != null)
                {
                    textArea = activeWindow.getLogArea();
                    
                    if (textArea != null)
                    {
                        Object source = evt.getSource();
                        
                        // Find shows the dialog and then searches; Find Next repeats the last
                        // search without showing it, using the text and direction still held by
                        // m_findDialog.
                        if (source == m_findItem)
                        {
                            showSearchFind();
                            findText(textArea);
                        }
                        
                        else if (source == m_findNextItem)
                            findText(textArea);
                        
                        else if (source == m_prevErrorItem)
                        {
                            //  if we failed to find another error, beep and
                            //  display a message
                            if (!textArea.previousError())
                            {
                                Toolkit.getDefaultToolkit().beep();
                                
                                VxxUtil.reportError(ViewLogDialog.this, 
                                                    m_msgBundle.getMessage("4096", false),
                                                    1);
                            }
                        }
                        
                        else if (source == m_nextErrorItem)
                        {
                            //  if we failed to find another error, beep and
                            //  display a message
                            if (!textArea.nextError())
                            {
                                Toolkit.getDefaultToolkit().beep();
                                
                                VxxUtil.reportError(ViewLogDialog.this, 
                                                    m_msgBundle.getMessage("4097", false),
                                                    1);
                            }
                        }
                    }
                }
            }            
            catch (Throwable t)
            {
                VxxUtil.displayExceptionBox(t);
            }
        }
        
        /**
         * The same FindDialog instance is reused, so its last text and direction are kept between
         * searches.
         */
        public void showSearchFind()
        {
            //  show the find dialog
            if (m_findDialog == null)
                m_findDialog = new FindDialog(ViewLogDialog.this);
            
            m_findDialog.show();
        }
        
        /**
         * Searches only when the find dialog exists and its last button was OK, so Find Next
         * before any Find, or after a cancelled Find, does nothing. An empty or null search text
         * gives message 4098 and no search.
         */
        public void findText(ViewLogColorTextArea textArea)
        {
            if (m_findDialog != null)
            {
                //  check the buttonClicked event 
                int buttonClicked = m_findDialog.getButtonClicked();
                
                //  if 'OK' was clicked, find the text
                if (buttonClicked == FindDialog.BUTTON_OK)
                {
                    String textToFind = m_findDialog.getTextToFind();
                    
                    // Blank text is rejected before searching, so the direction and the search
                    // calls never see an empty string.
                    if (textToFind == null || textToFind.length() <= 0)
                    {
                        VxxUtil.reportError(ViewLogDialog.this, 
                                            m_msgBundle.getMessage("4098", false),
                                            1);
                        return;
                    }
                    
                    boolean foundText = true;
                    
                    //  find the text in the correct direction (0 forward, 1 backward)
                    int findDirection = m_findDialog.getFindDirection();
                    // Any direction other than 0 or 1 leaves foundText true, so no search runs and
                    // no message is shown.
                    if (findDirection == 0)
                        foundText = textArea.forwardFind(textToFind);
                    else if (findDirection == 1)
                        foundText = textArea.backwardFind(textToFind);
                    
                    //  if we failed to find the text, beep and display a message
                    if (!foundText)
                    {
                        Toolkit.getDefaultToolkit().beep();
                                
                        Object[] instantiators = { textToFind };
                        VxxUtil.reportError(ViewLogDialog.this, 
                                            m_msgBundle.getMessage("4095", false, instantiators),
                                            1);
                    }
                }
            }
        }
        
        // methods for LWPopupMenuListener that enable/disable menu items as they
        //  pop up
        public void menuPoppingUp(LWPopupMenuEvent evt)
        {
            // Find and Find Next follow the active window; the error items also need the window to
            // report highlighted errors.
            try
            {
                //  enable/disable the menu items accordingly
                ViewLogWindow activeWindow = getActiveWindow();
                if (activeWindow != null)
                {
                    m_findItem.setEnabled(true);
                    m_findNextItem.setEnabled(true);
                    
                    //  only enable the prev/next error item if there are highlighted
                    //  window log errors
                    if (activeWindow.isHighlightErrors())
                    {
                        m_prevErrorItem.setEnabled(true);
                        m_nextErrorItem.setEnabled(true);
                    }
                    else
                    {
                        m_prevErrorItem.setEnabled(false);
                        m_nextErrorItem.setEnabled(false);
                    }
                }
                else
                {
                    m_findItem.setEnabled(false);
                    m_findNextItem.setEnabled(false);
                    m_prevErrorItem.setEnabled(false);
                    m_nextErrorItem.setEnabled(false);
                }
            }
            catch (Throwable t)
            {
                VxxUtil.displayExceptionBox(t);
            }
        }
        
        public void menuPoppedUp(LWPopupMenuEvent evt)
        {
        }
        
        public void menuPoppedDown(LWPopupMenuEvent evt)
        {
        }
    }
    
    /**
     * Runs the desktop arrangement commands, Close All and help; arrangement and Close All are
     * enabled only while there is an active window.
     */
    private class WindowMenuListener implements ActionListener, LWPopupMenuListener
    {
        // offsets used when cascading windows
        private final int _CASCADE_DELTA_X = 20;
        /**
         * Each cascaded window is passed to MDIUtils.cascadeWindows with these x and y steps of
         * 20, so the windows fan out diagonally from the first one.
         */
        private final int _CASCADE_DELTA_Y = 20;
        
        public void actionPerformed(ActionEvent evt)
        {
            try
            {
                Object source = evt.getSource();

                // Dispatch is by event source identity, which lets tileWindowsHorizontally reuse
                // this method with a synthetic event; the help item's branch pushes the hidden
                // help button rather than opening help directly.
                if (source == m_cascadeItem)
                {
                    MDIUtils.cascadeWindows(m_desktop, _CASCADE_DELTA_X, _CASCADE_DELTA_Y);
                }
                else if (source == m_bestFitItem)
                {
                    MDIUtils.bestFitWindows(m_desktop);
                }
                else if (source == m_hTileItem)
                {
                    MDIUtils.tileWindowsHorizontally(m_desktop);
                }
                else if (source == m_vTileItem)
                {
                    MDIUtils.tileWindowsVertically(m_desktop);
                }
                else if (source == m_closeAllItem)
                {
                    // loop through all of the windows and dispose of them
                    Enumeration windows = m_rootPane.getDesktop().getWindows();
                    // The windows come from the root pane's desktop, which is the same m_desktop
                    // that was installed in the constructor.
                    while (windows.hasMoreElements())
                    {
                        ViewLogWindow currWindow = (ViewLogWindow)windows.nextElement();
                        // Each dispose removes a window from the desktop, so windowRemoved stops
                        // its viewing as part of closing all.
                        currWindow.dispose();
                    }
                }
                else if (source == m_helpItem)
                    m_helpButton.simulatePush();
            }
            catch (Throwable t)
            {
                VxxUtil.displayExceptionBox(t);
            }
        }
        
        // methods for LWPopupMenuListener that enable/disable menu items as they
        //  pop up
        public void menuPoppingUp(LWPopupMenuEvent evt)
        {
            try
            {
                //  enable/disable the menu items accordingly
                ViewLogWindow activeWindow = getActiveWindow();
                // Any active window enables all five arrangement items at once; the help item and
                // the MDIWindowMenu entries are left as they are.
                if (activeWindow != null)
                {
                    m_cascadeItem.setEnabled(true);
                    m_bestFitItem.setEnabled(true);
                    m_hTileItem.setEnabled(true);
                    m_vTileItem.setEnabled(true);
                    m_closeAllItem.setEnabled(true);
                }
                else
                {
                    m_cascadeItem.setEnabled(false);
                    m_bestFitItem.setEnabled(false);
                    m_hTileItem.setEnabled(false);
                    m_vTileItem.setEnabled(false);
                    m_closeAllItem.setEnabled(false);
                }
            }
            catch (Throwable t)
            {
                VxxUtil.displayExceptionBox(t);
            }
        }
        
        public void menuPoppedUp(LWPopupMenuEvent evt)
        {
        }
        
        public void menuPoppedDown(LWPopupMenuEvent evt)
        {
        }
    }
}
