/*
 * Builds the fixed child list shown under one cluster in the tree. populateItemList registers two
 * labelled container entries, indexes first and tables second. internal_createStaticItem later
 * turns each entry into a SQL parent node. That node pairs a VttsObjectsProxy with a
 * VttsObjectsSource, both scoped to the schema, a type code and the cluster name. Container types
 * other than these two produce null.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneClusterSource extends VttDbStaticItemSource
{
	private String m_schema;
	private String m_cluster;
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtts");

	public VttsOneClusterSource(DataDrivenTree tree, VdbIDLSession sess,
								String schema, String cluster)
	{
		super(tree, sess);
		m_schema = schema;
		m_cluster = cluster;
	}

	protected void populateItemList()
	{
		// Labels come from message IDs 3010 and 3022 of the Vtts bundle. The second argument is
		// the container type that internal_createStaticItem later compares against.
		addItem(msgBundle.getMessage("3010", false), 
                VxxTypes.getContainerType("oracle_sysman_index"));
		addItem(msgBundle.getMessage("3022", false), 
			    VxxTypes.getContainerType("oracle_sysman_table"));
	}

	protected DTreeItem internal_createStaticItem(String textLabel,
		String containerType)
	{
		VttsObjectsSource objectssource = null;
		VttsObjectsProxy proxy = null;
		VtaEmTreeSQLParentNode objnode = null;

		if (getSession() == null)
		{
			VxxtTRACE.out("targetsess null\n");
		}
		else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_index")))
		{
			// Code 4 is the same id that VttsOneIndexProxy reports. The proxy and the source
			// receive identical arguments, so the node's display side and data side describe the
			// same list.
			proxy = new VttsObjectsProxy(getTree(), m_schema, 
				4, 0, m_cluster);
			objectssource = new VttsObjectsSource(getTree(), getSession(),
				m_schema, 4, 0, m_cluster);
		}
		else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_table")))
		{
			// Tables use code 13, with the same 0 and cluster name as the index branch.
			proxy = new VttsObjectsProxy(getTree(), m_schema,
				13, 0, m_cluster);
			objectssource = new VttsObjectsSource(getTree(), getSession(),
				m_schema, 13, 0, m_cluster);
		}
		else
		{
			// Any container type not registered in populateItemList gets no node.
			return null;
		}

		objnode = new VtaEmTreeSQLParentNode(objectssource, proxy, containerType, getSession());
		return objnode;
	}
}
