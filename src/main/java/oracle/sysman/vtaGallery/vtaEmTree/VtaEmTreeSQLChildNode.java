package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * A leaf of the navigator tree that stands for one object of a target database, with the session
 * it was fetched on.
 */
public class VtaEmTreeSQLChildNode extends TreeChildNode
  implements VtaEmTreeSQLNode
{
  private VdbIDLSession m_session;
  private String m_targetName;
  private String m_id;

  public VtaEmTreeSQLChildNode(TreeProxy proxy, String type, VdbIDLSession session)
  {
    super(proxy, type);
    m_session = session;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public void setSession(VdbIDLSession session)
  {
    m_session = session;
  }

  public String getTargetName()
  {
    if (m_targetName == null && m_session != null)
      m_targetName = m_session.getService();
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  /**
   * The ID given by setID, else the node's label.
   */
  public String getID()
  {
    return (m_id != null) ? m_id : getLabel();
  }

  public void setID(String id)
  {
    m_id = id;
  }
}
