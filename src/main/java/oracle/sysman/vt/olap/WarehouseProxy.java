/*
 * Handles the HTML detail page of the warehouse node. Link strings from the page become command
 * ids sent through the tree's command adapter, and the proxy attaches itself as a property-change
 * listener to the navigator's HTML panel around selection changes. It also marks each selection as
 * an instance node with type id -1.
 */
package oracle.sysman.vt.olap;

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

public class WarehouseProxy extends VthHtmlProxy 
{
    private ApplicationAdapter m_adapter;

    public WarehouseProxy(DataDrivenTree tree)
	{
        super(tree);
        m_adapter = getTree().getCommandAdapter();
	}
	
	/**
	 * Five strings are recognised, e.g. create_mv gives 10957; anything else returns false without
	 * issuing a command. dimension_wizard and summary_advisor use the same ids as the warehouse
	 * menu items in OlapNMenuFactory.
	 */
	public boolean handleCommand(String retVal) 
	{
		boolean hit = true;
		int command = -1;
		
		if(retVal.equals("dimension_wizard"))
			command = 10522;
		else
        if(retVal.equals("create_mv"))
            command = 10957;
        else
        if(retVal.equals("create_mv_log"))
            command = 10958;
		else
        if(retVal.equals("create_refresh_group"))
            command = 10959;
        else
        if(retVal.equals("summary_advisor"))
			command = 10521;
		else
			return false;
		
		CommandEvent cmd = new CommandEvent(this,command);
		m_adapter.commandIssued(cmd);
		
		return hit;
	}
	
	/**
	 * Removal happens before the superclass handles the change, mirroring the add in
	 * treeSelectionChanged.
	 */
	public void treeSelectionChanging(DTreeSelectionEvent dtse, TreeItem item)
	{
		VtaHtmlPanel html;
		
        html = getHtmlPanel(item);
        html.removePropertyChangeListener(this);
        super.treeSelectionChanging(dtse,item);
	}
	
	public void treeSelectionChanged(DTreeSelectionEvent dtse, TreeItem item)
	{
		VtaHtmlPanel html;		
		
        html = getHtmlPanel(item);										
        html.addPropertyChangeListener(this);

        super.treeSelectionChanged(dtse, item);	   					
	}

    /**
     * setSelectionInfo writes this -1 into every selection.
     */
    protected int getVxxObjectId() 
	{
		return -1;
	}
    
    protected void setSelectionInfo(EMSelection sel, TreeItem item)
	{
		super.setSelectionInfo(sel,item);
		sel.setNodeTypeInstance();
		sel.setVxxType(getVxxObjectId());
	}
	/**
	 * Looks up the navigator tree as a client runtime resource and returns its panel only for SQL
	 * parent nodes, null otherwise.
	 */
	private VtaHtmlPanel getHtmlPanel(TreeItem item)
	{
		VtaHtmlPanel html = null;
		VtaEmTree bnt;
		bnt = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
		if(item instanceof VtaEmTreeSQLParentNode)
		{
			html = bnt.getHtmlPanel();
		}
		return html;	
	}
}
