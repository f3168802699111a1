/*
 * Drives the HTML detail panel for OLAP tree nodes. Link strings from the page are mapped to
 * command ids and sent to the tree's command adapter. The proxy registers itself as a
 * property-change listener on the navigator's HTML panel when a SQL parent node is selected and
 * removes itself when the selection moves away. It also marks each selection as an instance node
 * carrying type id -1.
 */
package oracle.sysman.vt.olap;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;

public class OlapRMHtmlProxy extends VthHtmlProxy 
{

    private ApplicationAdapter m_adapter;
    public static final String OLAP_INST  = "dv_olap_inst.htm";
    public static final String OLAP_META  = "dv_olap_meta.htm";
	
	public OlapRMHtmlProxy(DataDrivenTree tree)
	{
		super(tree);
        // Looked up once here; handleCommand reuses it for every command.
        m_adapter = getTree().getCommandAdapter();
	}
	
	/**
	 * Returns false for any string it does not know so the caller can handle it; the four known
	 * strings map to menu command ids, e.g. cube_wizard to 10528, the cube wizard item of
	 * OlapNMenuFactory.
	 */
	public boolean handleCommand(String retVal) 
	{
		boolean hit = true;
		int command = -1;
		
		if(retVal.equals("dimension_wizard"))
			command = 10522;
		else
        if(retVal.equals("cube_wizard"))
            command = 10528;
		else
        if(retVal.equals("measure_folder"))
            command = 10529;
		else
		if(retVal.equals("olap_summary_advisor"))
			command = 10521;
		else
			return false;
		
		CommandEvent cmd = new CommandEvent(this,command);
		m_adapter.commandIssued(cmd);
		
		return hit;
	}
    
    protected void launchOSIM()
    {
        // Only a VtaEmTreeSQLNode carries a database session; for other nodes or a null session
        // nothing is launched.
        DTreeItem selectedNode = getTree().getSelectedNode();
        if(selectedNode instanceof VtaEmTreeSQLNode)
        {
            VdbIDLSession session = ((VtaEmTreeSQLNode)selectedNode).getSession();
            // null check for session
            if (session != null)
                OlapIntegrator.launch(session, "oracle.olap.express.XpInsMgr.OSIMMgr");
        }
    }
	/**
	 * Detaching before the superclass handles the change pairs with the attach in
	 * treeSelectionChanged, so the proxy is not registered twice on the shared panel.
	 */
	public void treeSelectionChanging(DTreeSelectionEvent dtse, TreeItem item)
	{
		VtaHtmlPanel html;
		
        html = getHtmlPanel(item);
        if (html != null)
            html.removePropertyChangeListener(this);
        super.treeSelectionChanging(dtse,item);
	}
	
	public void treeSelectionChanged(DTreeSelectionEvent dtse, TreeItem item)
	{
		VtaHtmlPanel html;		
		
        html = getHtmlPanel(item);										
        if (html != null)
            html.addPropertyChangeListener(this);

        super.treeSelectionChanged(dtse, item);	   					
	}

    protected int getVxxObjectId() 
	{
		return -1;
	}
    
    /**
     * getVxxObjectId gives -1 here, so every selection is marked as an instance with no specific
     * type id.
     */
    protected void setSelectionInfo(EMSelection sel, TreeItem item)
	{
		super.setSelectionInfo(sel,item);
		sel.setNodeTypeInstance();
		sel.setVxxType(getVxxObjectId());
	}
	/**
	 * Returns the navigator tree's panel only for a VtaEmTreeSQLParentNode and null otherwise,
	 * which is why both selection handlers check for null.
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
