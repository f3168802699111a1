package oracle.sysman.vt.xdb;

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
 * This class represents the XML DB items (Configuration or Resources).
 *
 */
public class XDBHtmlProxy extends VthHtmlProxy 
{

//---------------------- Constructors ---------- ----------------------

    /**
	 * Construct XDB Html Proxy
	 * @param  tree  DataDrivenTree for which this proxy is being used
	 */
    public XDBHtmlProxy(DataDrivenTree tree)    
	{
        super(tree);
		// The adapter is read once here, and every command later goes to this stored reference.
		m_adapter = getTree().getCommandAdapter();
    }

//---------------------- Protected Methods --------------------------

	/**
	 * Invoked when button is clicked on property page for a resource
	 * @param commandId ID of the clicked button
	 * @return True if command is handled, false otherwise
	 */
	public boolean handleCommand(String commandId)
	{

		// Each known button id maps to one command id. Any other id, including a case variant,
		// returns false and issues nothing. A null commandId throws.
		int cmdId = -1;
 		if (commandId.equals("configure_xdb"))
		{
			cmdId =  10971;
		}
		else if ( commandId.equals("create_resource"))
		{
			cmdId =  10972;
		}
		else if ( commandId.equals("register_xschema"))
		{
			cmdId =  10970;
		}
		else if ( commandId.equals("create_table"))
		{
			cmdId =  10973;
		}
		else if ( commandId.equals("create_table_col"))
		{
			cmdId =  10974;
		}
		else if ( commandId.equals("create_view"))
		{
			cmdId =  10975;
		}
		else if ( commandId.equals("create_index"))
		{
			cmdId =  10976;
		}
		else
			return false;
		
		CommandEvent cmdEvnt = new CommandEvent(this, cmdId) ;
		m_adapter.commandIssued(cmdEvnt);
		return true;
	}
 
	/**
	 * Invoked when the selected node is changing.
	 */
	public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem selectedItem) {
		// This removal pairs with the add in treeSelectionChanged, so the proxy listens to the
		// panel only between selection and the next change.
		VtaHtmlPanel htmlPanel = getHtmlPanel(selectedItem);
		htmlPanel.removePropertyChangeListener(this);
		super.treeSelectionChanging(e, selectedItem);
	}

	/**
	 * Invoked when the selected node is changed.
	 */
	public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem selectedItem) {
		VtaHtmlPanel htmlPanel = getHtmlPanel(selectedItem);
		htmlPanel.addPropertyChangeListener(this);
		super.treeSelectionChanged(e, selectedItem);
	}

	/** @return OODT constant id */
	protected int getVxxObjectId() {
		// XDBMenuFactory offers its item only when the Vxx type is -1, and setSelectionInfo copies
		// this value into the selection.
		return -1;
	}

	protected void setSelectionInfo(EMSelection selection, TreeItem selectedItem) {

		super.setSelectionInfo(selection,selectedItem);

		// These calls run after the base call, so their instance flag and type are the values left
		// on the selection.
		selection.setNodeTypeInstance();

		selection.setVxxType(getVxxObjectId());
	}

	private VtaHtmlPanel getHtmlPanel(TreeItem item)
	{
		VtaHtmlPanel htmlPanel = null;

		// Only SQL parent nodes get the navigation tree's HTML panel; every other item gets null.
		VtaEmTree tree = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
		
		if (item instanceof VtaEmTreeSQLParentNode)
			htmlPanel = tree.getHtmlPanel();

		return htmlPanel;
	}
//---------------------- Private Fields  ----------------------------
	private ApplicationAdapter				m_adapter;
	
}
