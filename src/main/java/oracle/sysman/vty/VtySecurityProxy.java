package oracle.sysman.vty;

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

/**
 * HTML detail proxy for the security category that turns command strings from the page into
 * application commands.
 */
public class VtySecurityProxy extends VthHtmlProxy
{
	private ApplicationAdapter m_adapter;

	/**
	*   Constructor for a VtySecurityProxy object
	*/
	public VtySecurityProxy(DataDrivenTree tree)
	{
		super(tree);
		// The tree's command adapter is captured once, at construction.
		m_adapter = getTree().getCommandAdapter();
	}

	/**
	 *   Function to handle a command string by issuing the matching command.
	 *   Returns false if the command is not recognized.
	 */
	public boolean handleCommand(String eventStr)
	{
		int commandNum = -1;
		CommandEvent ce;

        // Check the command string
		if ( eventStr.equals("create_user") == true )
		{
			commandNum = 10951;
		}
		else if ( eventStr.equals("create_role") == true )
		{
			commandNum = 10950;
		}
		else if ( eventStr.equals("create_profile") == true )
		{
			commandNum = 10952;
		}
		else if ( eventStr.equals("launch_10i_console") == true )
		{
			commandNum = 10990;
		}
		else
		{
			return false;
		}

		// This proxy is the source of the issued event.
		ce = new CommandEvent(this, commandNum);
		m_adapter.commandIssued(ce);
		return true;

	}


    public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem selectedItem)
    {
        // The listener is removed from the old panel before the selection moves and added to the
        // new one afterwards, so only the current selection's panel reports to this proxy.
        VtaHtmlPanel panel = getHtmlPanel(selectedItem);
        if (panel != null)
            panel.removePropertyChangeListener(this);
        // Let the superclass handle the rest of it
        super.treeSelectionChanging(event, selectedItem);
    }

    public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem selectedItem)
    {
        VtaHtmlPanel panel = getHtmlPanel(selectedItem);
        if (panel != null)
            panel.addPropertyChangeListener(this);
        // Let the superclass handle the rest of it
        super.treeSelectionChanged(event,selectedItem);
    }

	/**
	 *	Function to get the Vxx Object ID, may be overridden by subclasses for other tree items
	 */
	protected int getVxxObjectId()
	{
		// -1 is the default id here; subclasses override it for their own tree items.
		return -1;
	}

	/**
	 *   Function to set selection manager object.
	 */
	protected void setSelectionInfo(EMSelection sel, TreeItem selectedItem)
	{
		super.setSelectionInfo(sel,selectedItem);
		// Every selection made through this proxy is marked as an instance, typed by
		// getVxxObjectId.
		sel.setNodeTypeInstance();
		sel.setVxxType(getVxxObjectId());
	}

    private  VtaHtmlPanel getHtmlPanel(TreeItem selectedItem)
    {
        VtaHtmlPanel panel = null;
        // The panel comes from the tree registered in the client runtime, not from this proxy's
        // own tree.
        VtaEmTree tree = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");

        // Only SQL parent nodes have a panel; for any other item this returns null.
        if(selectedItem instanceof VtaEmTreeSQLParentNode )
            panel = tree.getHtmlPanel();


        return panel;
    }

}
