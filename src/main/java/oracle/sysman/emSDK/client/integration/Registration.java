package oracle.sysman.emSDK.client.integration;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Registration - the node types and creatable object types that the integrated components
 * register with the console. One registration serves a runtime, where it is the resource
 * EMSDK_NTG_REG_RSC.
 */
public class Registration
{
  /** Suffix of the type of the folder that holds the objects of a type. */
  private static final String CONTAINER_SUFFIX = "_container";

  /** Runtime resource of the registration. */
  private static final String RESOURCE = "EMSDK_NTG_REG_RSC";

  private Hashtable m_nodeInfos = new Hashtable();
  private Vector m_serviceTypes = new Vector();
  private Vector m_creationInfos = new Vector();
  private Hashtable m_childTypes = new Hashtable();

  /**
   * Returns the registration of the runtime, made on first use.
   */
  public static synchronized Registration getInstance(ClientRuntime runtime)
  {
    Registration reg = (Registration)runtime.getResource(RESOURCE);
    if (reg == null)
    {
      reg = new Registration();
      runtime.setResource(RESOURCE, reg);
    }
    return reg;
  }

  /**
   * Returns the type of the folder of the objects of the type.
   */
  public static String getContainerType(String type)
  {
    if (type == null || isContainerType(type))
      return type;
    return type + CONTAINER_SUFFIX;
  }

  /**
   * Returns the type of the objects of the folder type.
   */
  public static String getInstanceType(String type)
  {
    if (!isContainerType(type))
      return type;
    return type.substring(0, type.length() - CONTAINER_SUFFIX.length());
  }

  public static boolean isContainerType(String type)
  {
    return type != null && type.endsWith(CONTAINER_SUFFIX);
  }

  /**
   * Registers how the nodes of a type are shown; a service type is also listed among the
   * service types.
   */
  public synchronized void addNodeInfo(NodeInfo info)
  {
    m_nodeInfos.put(info.type, info);
    if (info instanceof ServiceNodeInfo && !m_serviceTypes.contains(info.type))
      m_serviceTypes.addElement(info.type);
  }

  /**
   * Returns how the nodes of the type are shown, or null.
   */
  public synchronized NodeInfo getNodeInfo(String type)
  {
    return (type == null) ? null : (NodeInfo)m_nodeInfos.get(type);
  }

  /**
   * Returns the registered service types, in the order they were registered.
   */
  public synchronized String[] getServiceTypes()
  {
    String[] types = new String[m_serviceTypes.size()];
    m_serviceTypes.copyInto(types);
    return types;
  }

  /**
   * Registers the nodes of the child type as children of the nodes of the parent type.
   */
  public synchronized void addNodeToNode(String parentType, String childType)
  {
    Vector children = (Vector)m_childTypes.get(parentType);
    if (children == null)
    {
      children = new Vector();
      m_childTypes.put(parentType, children);
    }
    if (!children.contains(childType))
      children.addElement(childType);
  }

  /**
   * Returns how the registered children of the nodes of the parent type are shown, in the
   * order they were registered; children of no registered node info are left out.
   */
  public synchronized String[] getChildNodeTypes(String parentType)
  {
    Vector children = (parentType == null) ? null : (Vector)m_childTypes.get(parentType);
    if (children == null)
      return null;
    String[] types = new String[children.size()];
    children.copyInto(types);
    return types;
  }

  /**
   * Returns the infos of the types registered under the type.
   */
  public synchronized NodeInfo[] getChildNodeInfos(String parentType)
  {
    Vector infos = new Vector();
    Vector children = (parentType == null) ? null : (Vector)m_childTypes.get(parentType);
    if (children != null)
    {
      for (Enumeration e = children.elements(); e.hasMoreElements(); )
      {
        NodeInfo info = getNodeInfo((String)e.nextElement());
        if (info != null)
          infos.addElement(info);
      }
    }
    NodeInfo[] result = new NodeInfo[infos.size()];
    infos.copyInto(result);
    return result;
  }

  public synchronized void addObjectCreationInfo(ObjectCreationInfo info)
  {
    m_creationInfos.addElement(info);
  }

  /**
   * Returns the creatable object types.
   */
  public synchronized ObjectCreationInfo[] getObjectCreationInfos()
  {
    ObjectCreationInfo[] infos = new ObjectCreationInfo[m_creationInfos.size()];
    m_creationInfos.copyInto(infos);
    return infos;
  }
}
