package oracle.sysman.vtd.vtdNavigator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdService;

/**
 * Base navigator node. Holds the opened and closed icons, the VtdObject, item data, a cached
 * service node and an optional detail panel.
 */
public class VtdTreeItem extends TreeSimpleNode
{
    private Component m_detailPanel;


    public VtdTreeItem(String label, Image iconOpened, Image iconClosed, TreeProxy proxy, String treeItemType, VtdObject vtdObject)
    {
        // The tree initially shows the closed icon.
        super(label, iconClosed, proxy, treeItemType);
        Vtd.TRACE("VtdTreeItem createing <"+label+"> proxy is "+proxy);
        m_openedIcon = iconOpened;
        m_closedIcon = iconClosed;
        m_vtdObject = vtdObject;
    }
    
    public VtdTreeItem(String label, Image icon, TreeProxy proxy, String treeItemType)
    {
        this(label, icon, icon, proxy, treeItemType, null);
    }

    /**
     * Uses s_defaultProxy as it is at construction; it stays null until setDefaultProxy is called.
     */
    public VtdTreeItem(String label, Image icon, String treeItemType)
    {
        this(label, icon, icon, s_defaultProxy, treeItemType, null);
    }

    public VtdTreeItem(String label, Image icon, String treeItemType, VtdObject vtdObject)
    {
        this(label, icon, icon, s_defaultProxy, treeItemType, vtdObject);
    }    
    
    /**
    * call to remove subtree when connections are closed
     */
    public void removeSubtree()
    {
        // Collapse before removing children. Clearing the flag makes the next expansion populate
        // again.
        setExpanded(false);
        removeItems(0, getItemCount());
        m_subtreePopulated = false;
    }

    /*
    * append one node to another
    * @param childnode
     */
    public VtdTreeItem addChild(VtdTreeItem childNode)
    {
        addItem(childNode);
        return childNode;
    }

    /**
    * obtain the first ancestor of the desired type of this node, if any
    * @param type - desired typeId
     */
    public VtdTreeItem getAncestorOfType(String type)
    {
        // The search includes this node itself and stops at the first parent that is not a
        // VtdTreeItem. Every visited node needs a non-null type.
        VtdTreeItem node = this;
        while(node != null)
        {
            if(node.getType().compareTo(type) == 0)
            {
                return node;
            }
            if(node.getParent() instanceof VtdTreeItem)
                node = (VtdTreeItem)node.getParent();
            else
                node = null;
        }
        return null;
    }

    /**
    * every tree item need to return a default detail panel
    * we need a single one shared by all the controls
     */
    public EwtComponent getPlaceboPanel()
    {
        return ((VtdNavigatorTree)getTree()).getPlaceboPanel();
    }

    /**
    * set the default proxy
    * @param proxy
     */
    public static void setDefaultProxy(VtdTreeProxy proxy)
    {
        s_defaultProxy = proxy;
    }

    /**
    * remove all child nodes from this subtree
     */
    void removeChildren()
    {
        if(getItemCount() > 0)
        {
            removeItems(0, getItemCount());
        }
    }

    /**
    * get the right panel for this node
     */
    public java.awt.Component getDetailPanel() throws VtdException, Exception
    {
        // Without its own panel, a node gets the single placebo panel shared through the tree.
        if(m_detailPanel == null)
        {
            return getPlaceboPanel();
        }
        else
            return m_detailPanel;
    }
    
    
    public void setDetailPanel(Component comp)
    {
        m_detailPanel = comp;
    }

    /**
    * called every time a node is selected
     */
    public void itemSelected()
    {
        Vtd.TRACE("VtdTreeItem.itemSelected - no method in derived class");
    }
    
    /**
    * method called everytime the selection changes
     */
    public void itemDeselected()
    {
        Vtd.TRACE("VtdTreeItem.itemDeselected - no method in derived class");
    }

    
    public boolean populateSubtree() throws VtdException, Exception
    {
        return true;
    }
    
    /**
    * get the RMenuCommandItems - derived classes supply them
    * called on right click
     */
    public Vector getRMenuCommandItems()
    {
        return null;
    }

	/**
	 * Both icons are set, so expanding or collapsing no longer switches images until they are set
	 * again.
	 */
	public void setIcon(Image image)
	{
		m_closedIcon = image;
		m_openedIcon = image;
	
		super.setIcon(image);
	}
    public void displayOpenedIcon()
    {
        // A null icon leaves the current image in place.
        if(m_openedIcon==null)
        {
            return;
        }
        super.setIcon(m_openedIcon);
    }

    public void displayClosedIcon()
    {
        if(m_closedIcon==null)
        {
            return;
        }
        super.setIcon(m_closedIcon);
    }
    
    public void setVtdObject(VtdObject vtdObject)
    {
        m_vtdObject = vtdObject;
    }
    
    public VtdObject getVtdObject()
    {
        return m_vtdObject;
    }
    
    
    public void setItemData(Object o)
    {
        m_itemData = o;
    }
    
    public Object getItemData()
    {
        return m_itemData;
    }

    /**
    * find a child by its label; service nodes are matched by their service's label
     */
    public VtdTreeItem findChildByLabel(String label)
    {
		VtdTreeItem item = null;
		int count = getItemCount();
		for(int i=0;i<count;i++)
		{
			item = (VtdTreeItem)getItem(i);
			// Service nodes are matched on the service's label, because the node label may show
			// the connected label. label must be non-null.
			if(item instanceof VtdServiceTreeItem)
			{
				if( ((VtdService)item.getVtdObject()).getLabel().compareTo(label)==0)
			       break;
			}
			else
			{
				if( item.getLabel().compareTo(label)==0)
					break;
			}
			
			// Cleared so that the result is null when no child matches.
			item = null;				
		}    
		return item;
    }

    public VtdServiceTreeItem getServiceNode()
    {
        DTreeItem node = this;
        // Walks up from this node, itself included, and caches the first service node found. Once
        // cached it is never recomputed; if none is found, the search runs again on the next call.
        while (m_serviceNode == null && (node != null))
		{
            if(node instanceof VtdTreeItem)
            {
                if(node instanceof VtdServiceTreeItem)
                {
                   m_serviceNode = (VtdServiceTreeItem) node;
                }
                node = node.getParent();
            }
            else
            {
                node = null;
            }
        }
        return m_serviceNode;
    }

    public void setSelectedViaTree()
    {
        ((VtdNavigatorTree)getTree()).selectNode(this);
    }

    /**
    * toggle the selection twice so the selection listeners fire again
     */
    public void reselect()
    {
        VtdNavigatorTree tree = (VtdNavigatorTree)getTree();
        // Only the selected node is toggled. Two toggles leave the selection unchanged but fire
        // the listeners.
        if(tree.getSelectedNode() == this)
        {
            tree.getSelection().toggleItem(this);
            tree.getSelection().toggleItem(this);
        }
    }

    /**
    * obtain a child of the desired type
    * @param type - desired typeId
     */
    public VtdTreeItem getChildOfType(String type)
    {
        VtdTreeItem retVal = null;
        for(int i=0;i<getItemCount();i++)
        {
            retVal = (VtdTreeItem)getItem(i);
            // Returns the first child of that type, or null; type must be non-null.
            if(type.compareTo(retVal.getType()) == 0)
               break;
            retVal = null;
        }
        return retVal;
    }
    
    
    public ApplicationAdapter getCommandAdapter()
    {
        return ((VtdNavigatorTree)getTree()).getCommandAdapter();
    }
    
    public boolean isLoaded()
    {
        return m_subtreePopulated;
    }
    
    public void isLoaded(boolean b)
    {
        m_subtreePopulated = b;
    }
    
    public void paint(Graphics g, boolean selected, boolean hasFocus, int index, int level)
    {
        Color c = g.getColor();
        // Drawn gray and without selection or focus highlight only when disabled and not
        // expandable. The graphics colour is restored afterwards.
        if(m_bEnabled == false && !isExpandable())
        {
            g.setColor(Color.gray);
            super.paint(g, false, false, index, level);
            g.setColor(c);
        }
        else
        {
            super.paint(g, selected, hasFocus, index, level);
            g.setColor(c);
        }
    }
    
    public void setEnabled(boolean b)
    {
        m_bEnabled = b; 
    }
    
    protected boolean m_subtreePopulated = false;       // flag indicating whether or not the subtree has been reloaded

    private Image m_openedIcon = null;					// the expanded icon - can be used to indicate connection
	private Image m_closedIcon = null;					// the collapsed icon - can be used to indicate connection

    private VtdObject m_vtdObject = null;               // generic spec for this node
    private Object    m_itemData=null;
    private VtdServiceTreeItem m_serviceNode = null;    // *this*'s service node
    protected static   VtdTreeProxy s_defaultProxy = null;    // proxy used when none is given
    private boolean   m_bEnabled = true;
}
