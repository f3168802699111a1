/*
 * Builds a tree whose nodes carry a numeric type. Each of three types gets its own right-click
 * menu, kept in a hashtable keyed by that type. Menu commands and node selections are forwarded to
 * the owning VtcvPEConfigSplitter, which adds, pings, tests or removes items and shows the card
 * that matches the selected node. Leaving a paging-carrier node can be vetoed by the splitter.
 */
package oracle.sysman.vtcv;

import java.awt.Dimension;
import java.util.Hashtable;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The tree handles its own menu commands and selection events and delegates the actual work to
 * m_parent_PEC.
 */
class VtcvEncDTree extends DTree implements DTreeSelectionListener, CommandListener {
    private static MessageBundle m_msgBundle  = new MessageBundle("Vtcv");

    public final static int ENC_NULL = 0;
    public final static int ENC_CHILD = 1;
    public final static int ENC_PARENT = 2;
    
    //NODE TYPES
    public final static int ENC_PAGINGSERVERCONFIG = 11;
    public final static int ENC_PAGINGSERVER = 12;
    public final static int ENC_PAGINGCARRIER = 13;
    /**
     * No menu is registered for this type, so getRMenu returns null for SMTP nodes.
     */
    public final static int ENC_SMTP_CONFIG = 14;

   /**
    * The menu item command strings that commandIssued compares against.
    */
   public static final String ADD_PAGING_SERVER        = "Add_Paging_Server";
   public static final String PING_PAGING_SERVER       = "Ping_Paging_Server";
   public static final String REMOVE_PAGING_SERVER     = "Remove_Paging_Server";
   public static final String ADD_PAGING_CARRIER       = "Add_Paging_Carrier";
   public static final String TEST_PAGING_CARRIER      = "Test_Paging_Carrier";
   public static final String REMOVE_PAGING_CARRIER    = "Remove_Paging_Carrier";
   
    VtcvPEConfigSplitter m_parent_PEC = null;
    /**
     * Maps each node type, as an Integer, to its popup menu; init fills it.
     */
    Hashtable m_popupTable = null;

    public VtcvEncDTree(VtcvPEConfigSplitter _parent) {
        super();
        m_parent_PEC = _parent;
        // The menus are built during construction, so getRMenu can be called as soon as the tree
        // exists.
        init();
    }

    private void init() {
        m_popupTable = new Hashtable();
        createRMenus();
    }

    /**
     * Builds three menus: one for the paging server configuration node, one for paging server
     * nodes, and one for paging carrier nodes. Each call creates new menus, replaces the map
     * entries, and adds more menu components to the tree.
     */
    public void createRMenus() {
        PopupCommandMenu    rmenu = null;
        PopupMenuCommandItem  value = null;

        /*       ................
                 Add Paging Server
        */
        rmenu = new PopupCommandMenu();
        String  className  = rmenu.getClass().getName();

        value = new PopupMenuCommandItem(ADD_PAGING_SERVER,
                                         m_msgBundle.getMessage("3343", false),
                                         className,
                                         2);

        // The menu's command listener is this tree, so choosing the item reaches commandIssued.
        rmenu.add(value);
        rmenu.addCommandListener(this);
        setHash(ENC_PAGINGSERVERCONFIG, rmenu);
        // The menu is added as a child of the tree, which is the component that menus are shown
        // on.
        add(rmenu);

        /*          .......................
                    Ping Page Server
                    Remove Paging Server
                    Add Paging Carrier
        */
        rmenu = new PopupCommandMenu();
        value = new PopupMenuCommandItem(PING_PAGING_SERVER,
                                         m_msgBundle.getMessage("3342", false),
                                         className,
                                         2);
        rmenu.add(value);

        value = new PopupMenuCommandItem(REMOVE_PAGING_SERVER,
                                         m_msgBundle.getMessage("3344", false),
                                         className,
                                         2);
        rmenu.add(value);

        value = new PopupMenuCommandItem(ADD_PAGING_CARRIER,
                                         m_msgBundle.getMessage("3345", false),
                                         className,
                                         2);
        rmenu.add(value);

        rmenu.addCommandListener(this);
        setHash(ENC_PAGINGSERVER, rmenu);
        add(rmenu);

    /*    .............
            Test Paging Carrier
            Remove Paging Carrier
            comps:  menuitem
    */
        rmenu = new PopupCommandMenu();
        value = new PopupMenuCommandItem(TEST_PAGING_CARRIER,
                                         m_msgBundle.getMessage("3347", false),
                                         className,
                                         2);
        rmenu.add(value);
        value = new PopupMenuCommandItem(REMOVE_PAGING_CARRIER,
                                         m_msgBundle.getMessage("3346", false),
                                         className,
                                         2);
        rmenu.add(value);

        rmenu.addCommandListener(this);
        setHash(ENC_PAGINGCARRIER, rmenu);
        add(rmenu);

    }

    /**
     * Returns null for any type without a menu.
     */
    public PopupCommandMenu getRMenu(final int _actionType) {
        return getHash(_actionType);
    }

    private void setHash(final int _type, final PopupCommandMenu _menu) {
        // Keys are new Integer objects, and lookups still work because Integer compares by value.
        m_popupTable.put(new Integer(_type), _menu);
    }

    private PopupCommandMenu getHash(final int _type) {
        return (PopupCommandMenu)m_popupTable.get(new Integer(_type));
    }

    // CommandListener interface method:
    public void commandIssued(CommandEvent cmdE) {

        // Commands are matched by exact string; a command that matches none of the six is ignored.
        if (cmdE.getCommand().equals(ADD_PAGING_SERVER)) {
            m_parent_PEC.addPagingServer();
        }
        else if (cmdE.getCommand().equals(PING_PAGING_SERVER)) {
            m_parent_PEC.rmPingPagingServer();
        }

        else if (cmdE.getCommand().equals(REMOVE_PAGING_SERVER)) {
            m_parent_PEC.rmRemovePagingServer();
        }
        else if (cmdE.getCommand().equals(ADD_PAGING_CARRIER)) {
            m_parent_PEC.addPagingCarrier();
        }
        else if (cmdE.getCommand().equals(TEST_PAGING_CARRIER)) {
          m_parent_PEC.testPagingCarrier();
        }
        else if (cmdE.getCommand().equals(REMOVE_PAGING_CARRIER)) {
           m_parent_PEC.rmRemovePagingCarrier();
        }
    }


    //DTreeSelectionListener override methods
   public void dTreeSelectionChanging(DTreeSelectionEvent evt)    {
      int nodeID = 0;
      // The type is taken from the first item of the old selection, so this logic runs when focus
      // leaves a node.
      DTreeItem item = evt.getOldSelectionRanges().getFirstItem();

      // Items that are not VtcvEncItem keep nodeID 0 and fall to the default case.
      if( item instanceof VtcvEncItem )
      {
        nodeID = ((VtcvEncItem)item).getEncType();
      }
      switch( nodeID )    {
        case ENC_PAGINGCARRIER:
          // The splitter decides whether the user may leave the current paging carrier node; if it
          // says no, the selection change is cancelled when the event supports that.
          boolean toAllow = m_parent_PEC.pagingCarrierSelectionChanging();
          if (!toAllow) {
            // cancel the event
            if (evt instanceof Cancelable) {
              ((Cancelable)evt).cancel();
            }
          }
          break;
          
        default:     { break;  }
      }
    }

    public void dTreeSelectionChanged(DTreeSelectionEvent evt)    {
        int nodeID = 0;
        // The type is taken from the newly selected first item, and it chooses which card the
        // splitter shows.
        DTreeItem item = evt.getNewSelectionRanges().getFirstItem();

        if( item instanceof VtcvEncItem )
        {
          nodeID = ((VtcvEncItem)item).getEncType();
        }

        switch( nodeID )
        {
            case ENC_PAGINGSERVERCONFIG:
                m_parent_PEC.showCardPagingServerConfig();
                break;
            case ENC_PAGINGSERVER:
                m_parent_PEC.showCardPagingServer();
                break;
            case ENC_PAGINGCARRIER:
                    m_parent_PEC.showCardPagingCarrier();
                break;
            case ENC_SMTP_CONFIG:
                m_parent_PEC.showCardSmtp();
                break;
            // Nodes of other types, or with no type, leave the current card as it is.
            default:
            {
                break;
            }
        }
    }

    /**
     * The preferred size is fixed at 100 by 200 pixels, and the minimum size returns the same
     * value, so layouts cannot shrink the tree below it.
     */
    public Dimension getPreferredSize()    {
        return new Dimension(100, 200);
    }

    public Dimension getMinimumSize()    {
        return getPreferredSize();
    }
}
