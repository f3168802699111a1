/*
 * Lists the child workspaces of one workspace. Its query selects every workspace whose parent is
 * the given name, ordered by name. Each row becomes a node with its own WkspcProxy and
 * WkspcSource, so each child can in turn list its own children. The session is passed unchanged to
 * every child.
 */
package oracle.sysman.vt.verWkspc;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class WkspcSource extends VttSQLDataSource
{
	private VdbIDLSession m_session;
	private String m_workspaceName;
	
	public WkspcSource(DataDrivenTree parent, String workspaceName, VdbIDLSession session)
	{ 	
		super(parent,session);
		// With sorting off, the children keep the order given by the query's order by clause.
		setSorted(false);
		// The stored name builds the query below: for a name A'B the condition becomes
		// parent_workspace = 'A''B', and a null name becomes the text "null".
		m_session = session;
		m_workspaceName = workspaceName;

		// quotes in the name are doubled so it stays a single SQL literal
		setSQLQuery("SELECT workspace FROM dba_workspaces "
					+ "WHERE parent_workspace = '" + String.valueOf(m_workspaceName).replace("'", "''") + "' order by workspace");
		ImageBundle bundle = new ImageBundle(parent.getImageLoader(), 
									"VtVerWkspc");
		setImageList(new Image[] {
			bundle.getImage("1001") } );
	}

	/**
	 * Overide this method create the nodes.
	 */
	public DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
	{
		// Each row's name keys a new proxy and a new child source, which repeats this query one
		// level further down.
		String workspaceName = getResultAt(index);

		WkspcProxy proxy = new WkspcProxy( getTree(), workspaceName );
		WkspcSource source = new WkspcSource( getTree(), workspaceName, m_session );
		DTreeItem item = new VtaEmTreeSQLParentNode(source, proxy, "oracle_sysman_ver_wkspc", m_session);
		
		return item;
	}	
}
