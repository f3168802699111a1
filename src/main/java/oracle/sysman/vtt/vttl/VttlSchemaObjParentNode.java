/*
 * A parent tree node that also carries a schema name, so its ID is the schema and the label joined
 * by a dot: schema "S1" with label "T1" gives "S1.T1", and a null schema gives "null.T1".
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

public class VttlSchemaObjParentNode extends VtaEmTreeSQLParentNode
{
	protected String m_schema = null;

	public VttlSchemaObjParentNode( TreeDataSource dataSource, TreeProxy itemProxy,
								 	   String itemLabel, VdbIDLSession stmt,
										String schema )
	{
		super( dataSource, itemProxy, itemLabel, stmt );
		m_schema = schema;
	}

	public String getID()
	{
		return m_schema + "." + getLabel();
	}
}
