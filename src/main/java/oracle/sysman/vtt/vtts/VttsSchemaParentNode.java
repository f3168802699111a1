/*
 * Expandable tree node that takes its children from the given data source and its behaviour from
 * the proxy. It records the owning schema and builds its ID from that schema and its label.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

public class VttsSchemaParentNode extends VtaEmTreeSQLParentNode
{
  private String m_schema;

  public VttsSchemaParentNode(TreeDataSource tds, TreeProxy tp,
                              String label, VdbIDLSession sess,
                              String schema)
  {
    super(tds, tp, label, sess);
    m_schema =schema;
  }

  public String getSchema() { return m_schema; }
  /**
   * The ID is rebuilt on each call; schema HR and label oracle_sysman_xdb_resources give
   * HR.oracle_sysman_xdb_resources.
   */
  public String getID()
  {
    StringBuffer id = new StringBuffer();
    id.append(m_schema);
    id.append(".");
    id.append(getLabel());
    return id.toString();
  }
}
