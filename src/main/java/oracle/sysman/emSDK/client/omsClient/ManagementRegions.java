package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * ManagementRegions - the management regions of the management servers, as the target manager
 * reads them (getRegionList) and keeps them (updateRegionList): the regions, the region of each
 * node and the region of each management server. A node is watched by the management servers of
 * its region, so a region that holds nodes keeps a management server, and a region is deleted
 * only when empty. A deleted region stays in the list (action DELETED) until the list is kept.
 */
public class ManagementRegions
{
  /** The actions of a region (ManagementRegionInfo.getAction()). */
  static final int UNCHANGED = 0;
  static final int ADDED = 1;
  static final int DELETED = 3;

  private Vector m_regions = new Vector();
  private Vector m_nodes = new Vector();
  private Vector m_servers = new Vector();
  private Vector m_activeServers = new Vector();

  /**
   * @param regions the names of the regions
   * @param nodes the region of each node
   * @param servers the region of each management server
   * @param activeServers the management servers that run
   */
  ManagementRegions(String[] regions, ManagementRegionNodeAssoc[] nodes,
                    ManagementRegionOMSAssoc[] servers, String[] activeServers)
  {
    for (int i = 0; i < regions.length; i++)
      m_regions.addElement(new String[] {regions[i], String.valueOf(UNCHANGED)});
    for (int i = 0; i < nodes.length; i++)
      m_nodes.addElement(nodes[i]);
    for (int i = 0; i < servers.length; i++)
      m_servers.addElement(servers[i]);
    for (int i = 0; i < activeServers.length; i++)
      m_activeServers.addElement(activeServers[i]);
  }

  /**
   * Returns the regions with their counts of nodes and of configured and running management
   * servers, the deleted ones too.
   */
  public ManagementRegionInfo[] getRegionInfoList()
  {
    ManagementRegionInfo[] infos = new ManagementRegionInfo[m_regions.size()];
    for (int i = 0; i < infos.length; i++)
    {
      String[] region = (String[])m_regions.elementAt(i);
      int nodes = 0;
      for (int n = 0; n < m_nodes.size(); n++)
      {
        if (region[0].equals(((ManagementRegionNodeAssoc)m_nodes.elementAt(n)).getRegionName()))
          nodes++;
      }
      int servers = 0;
      int active = 0;
      for (int s = 0; s < m_servers.size(); s++)
      {
        ManagementRegionOMSAssoc server = (ManagementRegionOMSAssoc)m_servers.elementAt(s);
        if (region[0].equals(server.getRegionName()))
        {
          servers++;
          if (m_activeServers.contains(server.getOMSName()))
            active++;
        }
      }
      infos[i] = new ManagementRegionInfo(region[0], nodes, servers, active, Integer.parseInt(region[1]));
    }
    return infos;
  }

  public ManagementRegionNodeAssoc[] getRegionNodeAssocs()
  {
    ManagementRegionNodeAssoc[] assocs = new ManagementRegionNodeAssoc[m_nodes.size()];
    m_nodes.copyInto(assocs);
    return assocs;
  }

  public ManagementRegionOMSAssoc[] getRegionOMSAssocs()
  {
    ManagementRegionOMSAssoc[] assocs = new ManagementRegionOMSAssoc[m_servers.size()];
    m_servers.copyInto(assocs);
    return assocs;
  }

  /**
   * Returns the index of the region among the regions that are not deleted (-1 for none).
   */
  public int getRegionIdx(String name)
  {
    int index = 0;
    for (int i = 0; i < m_regions.size(); i++)
    {
      String[] region = (String[])m_regions.elementAt(i);
      if (Integer.parseInt(region[1]) == DELETED)
        continue;
      if (region[0].equals(name))
        return index;
      index++;
    }
    return -1;
  }

  private String[] region(String name)
    throws BadParameterException
  {
    if (name == null || name.trim().length() == 0)
      throw new BadParameterException("No management region given");
    for (int i = 0; i < m_regions.size(); i++)
    {
      String[] region = (String[])m_regions.elementAt(i);
      if (region[0].equals(name) && Integer.parseInt(region[1]) != DELETED)
        return region;
    }
    return null;
  }

  private String[] existingRegion(String name)
    throws BadParameterException
  {
    String[] region = region(name);
    if (region == null)
      throw new BadParameterException("No management region " + name);
    return region;
  }

  public void addRegion(String name)
    throws BadParameterException, ManagementRegionException
  {
    if (region(name) != null || region(name.trim()) != null)
      throw new ManagementRegionException("The management region " + name + " exists");
    m_regions.addElement(new String[] {name.trim(), String.valueOf(ADDED)});
  }

  /**
   * Deletes the region, which must hold no node and no management server.
   */
  public void deleteRegion(String name)
    throws BadParameterException, ManagementRegionException
  {
    String[] region = existingRegion(name);
    ManagementRegionInfo[] infos = getRegionInfoList();
    for (int i = 0; i < infos.length; i++)
    {
      if (infos[i].getRegionName().equals(name) && (infos[i].getNodeCnt() > 0 || infos[i].getConfigOMSCnt() > 0))
        throw new ManagementRegionException("The management region " + name
                                            + " still holds nodes or management servers");
    }
    if (Integer.parseInt(region[1]) == ADDED)
      m_regions.removeElement(region);
    else
      region[1] = String.valueOf(DELETED);
  }

  private int configuredServers(String region)
  {
    int count = 0;
    for (int s = 0; s < m_servers.size(); s++)
    {
      if (region.equals(((ManagementRegionOMSAssoc)m_servers.elementAt(s)).getRegionName()))
        count++;
    }
    return count;
  }

  private int nodeIndex(String node)
    throws BadParameterException
  {
    for (int n = 0; n < m_nodes.size(); n++)
    {
      if (((ManagementRegionNodeAssoc)m_nodes.elementAt(n)).getNodeName().equals(node))
        return n;
    }
    throw new BadParameterException("No node " + node);
  }

  private int serverIndex(String server)
    throws BadParameterException
  {
    for (int s = 0; s < m_servers.size(); s++)
    {
      if (((ManagementRegionOMSAssoc)m_servers.elementAt(s)).getOMSName().equals(server))
        return s;
    }
    throw new BadParameterException("No management server " + server);
  }

  /**
   * Tells (by raising nothing) that the node may move to the region: one with a management
   * server.
   */
  public boolean isMoveNodeAllowed(String node, String region)
    throws BadParameterException, ManagementRegionException
  {
    nodeIndex(node);
    existingRegion(region);
    if (configuredServers(region) == 0)
      throw new ManagementRegionException("No management server watches the nodes of the region "
                                          + region);
    return true;
  }

  public void moveNodeToRegion(String node, String region)
    throws BadParameterException, ManagementRegionException
  {
    isMoveNodeAllowed(node, region);
    m_nodes.setElementAt(new ManagementRegionNodeAssoc(node, region), nodeIndex(node));
  }

  /**
   * Tells (by raising nothing) that the management server may move to the region: its region
   * keeps another management server when it holds nodes.
   */
  public boolean isMoveOMSAllowed(String server, String region)
    throws BadParameterException, ManagementRegionException
  {
    String from = ((ManagementRegionOMSAssoc)m_servers.elementAt(serverIndex(server))).getRegionName();
    existingRegion(region);
    if (from.equals(region))
      return true;
    boolean hasNodes = false;
    for (int n = 0; n < m_nodes.size() && !hasNodes; n++)
      hasNodes = from.equals(((ManagementRegionNodeAssoc)m_nodes.elementAt(n)).getRegionName());
    if (hasNodes && configuredServers(from) == 1)
      throw new ManagementRegionException("The nodes of the region " + from
                                          + " would have no management server");
    return true;
  }

  public void moveOMSToRegion(String server, String region)
    throws BadParameterException, ManagementRegionException
  {
    isMoveOMSAllowed(server, region);
    m_servers.setElementAt(new ManagementRegionOMSAssoc(server, region), serverIndex(server));
  }

  /**
   * Returns the names of the regions that are not deleted, as they are to be kept.
   */
  String[] getRegionNames()
  {
    Vector names = new Vector();
    for (int i = 0; i < m_regions.size(); i++)
    {
      String[] region = (String[])m_regions.elementAt(i);
      if (Integer.parseInt(region[1]) != DELETED)
        names.addElement(region[0]);
    }
    String[] result = new String[names.size()];
    names.copyInto(result);
    return result;
  }
}
