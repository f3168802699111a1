/*
 * Pairs a management server name with its region's name and has no setters, so ManagementRegions
 * moves a server by putting a new pair in its place.
 */
package oracle.sysman.emSDK.client.omsClient;

/**
 * ManagementRegionOMSAssoc - a management server of a management region.
 */
public class ManagementRegionOMSAssoc
{
  private String m_omsName;
  private String m_regionName;

  public ManagementRegionOMSAssoc(String omsName, String regionName)
  {
    m_omsName = omsName;
    m_regionName = regionName;
  }

  public String getOMSName()
  {
    return m_omsName;
  }

  public String getRegionName()
  {
    return m_regionName;
  }
}
