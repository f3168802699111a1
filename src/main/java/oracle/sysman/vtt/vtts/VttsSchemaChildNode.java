/*
 * Leaf tree node that remembers its owning schema and builds its ID from the schema and its label.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;

public class VttsSchemaChildNode extends VtaEmTreeSQLChildNode
{
  private String m_schema;

  public VttsSchemaChildNode(TreeProxy tp, String label, VdbIDLSession sess,
                             String schema)
  {
    super(tp, label, sess);
    m_schema =schema;
  }

  public String getSchema() { return m_schema; }
  /**
   * The ID is rebuilt on each call; schema SCOTT and label EMP give SCOTT.EMP.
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
