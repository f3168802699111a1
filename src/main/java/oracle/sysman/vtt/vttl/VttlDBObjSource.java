/*
 * Supplies the database nodes at the top of the replication tree. getTargets fills the inherited
 * m_targets list, and internal_createItem turns the name at each index into a database node. Each
 * node gets its children from a VttlRMObjsSource and its actions from a VttlDatabaseProxy.
 */
package oracle.sysman.vtt.vttl;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtt.VttTargetsSource;

public class VttlDBObjSource extends VttTargetsSource
{
	
	private VdbIDLSession	m_repositorySess = null;
	private VTADbClientComponent m_client = null;
	
	public VttlDBObjSource(DataDrivenTree tree, VTADbClientComponent client)
	{
		super(tree);
		m_client = client;
	}

	public	VdbIDLSession	getRepositorySession() { return m_repositorySess; }
	protected String getTargetType()
	{
		return("oracle_sysman_database");
	}

	/**
	 * The index must be valid for the list getTargets filled, since getTargetNameAt reads the name
	 * from it.
	 */
	protected		DTreeItem	internal_createItem(DTreeDeferringParent oParent, int i)
	{
		String szName = getTargetNameAt(i);
		VttlRMObjsSource oSource = new VttlRMObjsSource(getTree(), szName);
		VttlDatabaseProxy oProxy = new VttlDatabaseProxy(getTree());
		VtaEmTreeDatabaseNode oItem = new VtaEmTreeDatabaseNode(oSource, oProxy, "oracle_sysman_database", null);

		oItem.setTargetName(szName);
		return oItem;
	}

	protected void getTargets()
	{
		// After an alternate login, the only target is the service name from that login, not the
		// list from the superclass.
		if(!m_client.wasAlternateLogin())
		{
			super.getTargets();
		}
		else
		{
			m_targets = new String[1];
			m_targets[0] = m_client.getLoginInfo().getServiceName();
		}
	}
}
