package oracle.sysman.emSDK.client.guiComponent.selection;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * EMSelection - a selected object of a managed target: besides its type and identifier, the
 * target it belongs to and the session on it, its object type, and whether it is a folder or
 * an instance.
 */
public class EMSelection extends Selection
{
  private static final int NODE_TYPE_UNKNOWN = 0;
  private static final int NODE_TYPE_FOLDER = 1;
  private static final int NODE_TYPE_INSTANCE = 2;

  private String m_targetName;
  private String m_targetType;
  private VdbIDLSession m_targetSession;
  private String m_vtoType;
  private int m_vxxType = -1;
  private int m_nodeType = NODE_TYPE_UNKNOWN;

  public EMSelection(String type, String id)
  {
    super(type, id);
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  /**
   * Returns the session on the target the object is in, or null.
   */
  public VdbIDLSession getTargetSession()
  {
    return m_targetSession;
  }

  public void setTargetSession(VdbIDLSession session)
  {
    m_targetSession = session;
  }

  /**
   * Returns the class of the administered object of the selection.
   */
  public String getVtoType()
  {
    return m_vtoType;
  }

  public void setVtoType(String vtoType)
  {
    m_vtoType = vtoType;
  }

  /**
   * Returns the type index of the object, or -1.
   */
  public int getVxxType()
  {
    return m_vxxType;
  }

  public void setVxxType(int vxxType)
  {
    m_vxxType = vxxType;
  }

  public boolean isNodeTypeFolder()
  {
    return m_nodeType == NODE_TYPE_FOLDER;
  }

  public void setNodeTypeFolder()
  {
    m_nodeType = NODE_TYPE_FOLDER;
  }

  public boolean isNodeTypeInstance()
  {
    return m_nodeType == NODE_TYPE_INSTANCE;
  }

  public void setNodeTypeInstance()
  {
    m_nodeType = NODE_TYPE_INSTANCE;
  }
}
