/*
 * Leaf tree node for an item inside a schema object. It keeps the schema and object names and
 * builds its ID from them and its label.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;

public class VttsSubObjectChildNode extends VtaEmTreeSQLChildNode
{
  private String m_schema;
  private String m_object;

  public VttsSubObjectChildNode(TreeProxy tp, String label, VdbIDLSession sess,
                                String schema, String object)
  {
    super(tp, label, sess);
    m_schema = schema;
    m_object = object;
  }

  public String getSchema() { return m_schema; }
  public String getObject() { return m_object; }
  /**
   * The ID is rebuilt on each call; schema SCOTT, object EMP and label SAL give SCOTT.EMP.SAL.
   */
  public String getID()
  {
    StringBuffer id = new StringBuffer();
    id.append(m_schema);
    id.append(".");
    id.append(m_object);
    id.append(".");
    id.append(getLabel());
    return id.toString();
  }
}
