/*
 * Builds the fixed child list under one index. populateItemList asks the session whether option 0
 * is supported and adds a partitions entry only when it is. internal_createStaticItem turns that
 * entry into a SQL parent node. The node pairs a VttsObjectsProxy and a VttsObjectsSource built
 * from the schema, codes 18 and 4, and the index name. Any other container type returns null.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneIndexSource extends VttDbStaticItemSource
{
	private String m_schema;
	private String m_index;
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtts");

	public VttsOneIndexSource(DataDrivenTree tree, VdbIDLSession sess,
								String schema, String index)
	{
		super(tree, sess);
		m_schema = schema;
		m_index = index;
	}

	protected void populateItemList()
	{
		/* check to make sure that the target session supports 
		   partitioning before adding 'Partitions' node to the tree */
		boolean partitionSupported = false;

		// Both exceptions are swallowed and leave partitionSupported false. A lost connection or
		// SQL error therefore hides the partitions entry instead of failing the tree.
		try
		{
			partitionSupported = getSession().isOptionSupported(
				(short) 0);
		}
		catch (VdbLostConnectionException e)
		{
			// doesn't support
		}
		catch (VdbSQLException e)
		{
			// doesn't support
		}

		if (partitionSupported)
		{
			// The label comes from message ID 3046, and the container type here is the one
			// internal_createStaticItem tests for.
			addItem( msgBundle.getMessage("3046", false),
					 VxxTypes.getContainerType("oracle_sysman_partition"));
		}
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
		else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_partition")))
		{
			// Proxy and source get the same arguments, so both describe the same list. The 4 is
			// the id VttsOneIndexProxy reports, and the index name narrows the list to this one
			// index.
			proxy = new VttsObjectsProxy(getTree(), m_schema, 
				18,
				4, m_index);
			objectssource = new VttsObjectsSource(getTree(), getSession(),
				m_schema, 18,
				4, m_index);
		}
		else
		{
			// Only the partitions container is recognised. Other types get no node.
			return null;
		}

		objnode = new VtaEmTreeSQLParentNode(objectssource, proxy, containerType, getSession());
		return objnode;
	}
}
