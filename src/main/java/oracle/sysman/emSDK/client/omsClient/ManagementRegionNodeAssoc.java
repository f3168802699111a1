/*
 * Pairs a node name with its region's name and has no setters, so ManagementRegions moves a node
 * by putting a new pair in its place.
 */
package oracle.sysman.emSDK.client.omsClient;

/**
 * ManagementRegionNodeAssoc - a node of a management region.
 */
public class ManagementRegionNodeAssoc
{
  private String m_nodeName;
  private String m_regionName;

  public ManagementRegionNodeAssoc(String nodeName, String regionName)
  {
    m_nodeName = nodeName;
    m_regionName = regionName;
  }

  public String getNodeName()
  {
    return m_nodeName;
  }

  public String getRegionName()
  {
    return m_regionName;
  }
}
