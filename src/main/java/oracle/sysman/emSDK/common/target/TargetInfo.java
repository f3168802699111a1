package oracle.sysman.emSDK.common.target;

import java.util.Hashtable;
import java.util.Vector;

/**
 * TargetInfo - what the management server knows of a target: its type and name, its node, its
 * address, its user data, and the properties of the target and of its node.
 */
public class TargetInfo extends Target
{
  /** Node property of the version of the agent of the node. */
  public static final String AGENT_VERSION = "agentVersion";

  /** The node the target runs on. */
  public String nodeName;
  /** The network address of the target. */
  public String address;
  /** Data the agent keeps for the target. */
  public String userData;

  private Vector m_targetProperties = new Vector();
  private Hashtable m_nodeProperties = new Hashtable();

  public TargetInfo(String type, String name, String nodeName, String address, String userData)
  {
    super(name, type);
    this.nodeName = nodeName;
    this.address = address;
    this.userData = userData;
  }

  public void addTargetProperty(TargetProperty property)
  {
    m_targetProperties.addElement(property);
  }

  public TargetProperty[] getTargetProperties()
  {
    TargetProperty[] result = new TargetProperty[m_targetProperties.size()];
    m_targetProperties.copyInto(result);
    return result;
  }

  /**
   * Returns the value of the target property, or null.
   */
  public String getTargetProperty(String propertyName)
  {
    for (int i = 0; i < m_targetProperties.size(); i++)
    {
      TargetProperty p = (TargetProperty)m_targetProperties.elementAt(i);
      if (p.getName().equals(propertyName))
        return p.getValue();
    }
    return null;
  }

  public void setNodeProperty(String propertyName, String value)
  {
    if (value == null)
      m_nodeProperties.remove(propertyName);
    else
      m_nodeProperties.put(propertyName, value);
  }

  /**
   * Returns the value of the property of the node of the target, or null.
   */
  public String getNodeProperty(String propertyName)
  {
    return (String)m_nodeProperties.get(propertyName);
  }

  /**
   * Tells whether the agent of the node is older than version 8.2.
   */
  public boolean isPre82()
  {
    return NodeProperty.isPre82Version(getNodeProperty(AGENT_VERSION));
  }

  /**
   * The target was added to the management server.
   */
  public void added()
  {
  }

  /**
   * The target was changed in the management server.
   */
  public void updated()
  {
  }

  public String toString()
  {
    return "";
  }
}
