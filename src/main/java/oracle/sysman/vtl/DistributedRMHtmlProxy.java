package oracle.sysman.vtl;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;

// public class DistributedRMHtmlProxy, the html proxy for the distributed nodes ...
// extends VthHtmlProxy, which is the parent class for all html data proxies ...                       
public class DistributedRMHtmlProxy extends VthHtmlProxy
{
            
    private ApplicationAdapter m_adapter;

    
    /** Construct a distributed html data proxy.
     * @param navTree A handle of the data driven tree.
     */
    public DistributedRMHtmlProxy(DataDrivenTree navTree) 
    {
        super(navTree);
        // The command adapter is taken once, from the tree as it is at construction; every later
        // command goes to that adapter.
        m_adapter = getTree().getCommandAdapter();
    }

            
    // handleCommand(String s) is a function defined in the VthHtmlProxy class ...   
    public boolean handleCommand(String commandString)
    {
        // commandString must not be null, since equals is called on it.
        int commandID = -1;
        if (commandString.equals("database_link"))
        {
            commandID = 6015; 

        }
        else if (commandString.equals("create_queue_table"))
        {
            commandID = 6016; 

        }
        else if (commandString.equals("create_queue"))
        {
            commandID = 6017; 
 
        } 
        else
        {
            // Unknown commands return false without issuing any event.
            return false;
        }
        
        // Issue the command
        CommandEvent e = new CommandEvent(this, commandID);
        // Only the three known strings reach here, each mapped to its own command ID.
        m_adapter.commandIssued(e);

        return true;

    }

    /**
     * getHtmlPanel gives null unless item is a VtaEmTreeSQLParentNode, so item must be one here
     * and in treeSelectionChanged. In both methods the listener change happens before the parent
     * class sees the event.
     */
    public void treeSelectionChanging(DTreeSelectionEvent evt, TreeItem item)
    {
        // Remove the proxy from property change listener list for the panel of current node ..
        // All the html proxy should get this ...  See parent class for detailed information...
        getHtmlPanel(item).removePropertyChangeListener(this);
        super.treeSelectionChanging(evt, item);
    }
    
    
    public void treeSelectionChanged(DTreeSelectionEvent evt, TreeItem item)
    {
        // Add the proxy into property change listener list for the panel of current node ..
        // All the html proxy should get this ...  See parent class for detailed information...
        getHtmlPanel(item).addPropertyChangeListener(this);
        super.treeSelectionChanged(evt, item);
    }

    
    protected int getVxxObjectId()
    {
        // -1 means no specific object type; setSelectionInfo passes it on as the selection's type.
        return -1;
    }

    // This function set the object type id and other information to the 
    // Object which eventually passes to the console framework ...  In here
    // the class extends default implementation of parent class ..
    protected void setSelectionInfo(EMSelection sel, TreeItem item)
    {
        super.setSelectionInfo(sel, item);
        sel.setNodeTypeInstance();
        sel.setVxxType(getVxxObjectId());
    }

    // This function gets a VtaHtmlPanel object for a special node ...        
    private VtaHtmlPanel getHtmlPanel(TreeItem item)
    {
        VtaHtmlPanel htmlPanel = null;
        // Looked up through the client runtime on every call, not taken from the tree given to the
        // constructor.
        VtaEmTree tree = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
            
        if ( item instanceof VtaEmTreeSQLParentNode)
        {
            // Every VtaEmTreeSQLParentNode shares the tree's one panel; any other item gives null.
            htmlPanel = tree.getHtmlPanel();
        }

        return htmlPanel;
    }
 
}
