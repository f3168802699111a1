/*
 * Lists the root of the workspace hierarchy under the workspaces folder. Its query returns only
 * the workspace named LIVE, and each result row becomes a node whose WkspcSource lists that
 * workspace's children, so each level in turn can list the next. All nodes share the session given
 * at construction and use the single bundle image.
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

public class WkspcFolderSource extends VttSQLDataSource
{
	private VdbIDLSession m_session;
	
	public WkspcFolderSource(DataDrivenTree parent, VdbIDLSession session)
	{ 	
		super(parent,session);
		
		m_session = session;
		setSQLQuery("SELECT workspace FROM dba_workspaces "
					+ "WHERE workspace ='LIVE'");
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
		// Each result row, looked up by index, yields one workspace name, which keys both the
		// node's proxy and its child source.
		String workspaceName = getResultAt(index);

		WkspcProxy proxy = new WkspcProxy( getTree(), workspaceName );
		WkspcSource source = new WkspcSource( getTree(), workspaceName, m_session );
		DTreeItem item = new VtaEmTreeSQLParentNode(source, proxy, "oracle_sysman_ver_wkspc", m_session);
		
		return item;
	}	
}
