package oracle.sysman.emSDK.client.omsClient;

/**
 * ManagementRegionInfo - a management region: its name, its nodes and management servers, and what may be done to it.
 */
public class ManagementRegionInfo
{
  private String m_regionName;
  private int m_nodeCnt;
  private int m_configOMSCnt;
  private int m_activeOMSCnt;
  private int m_action;

  public ManagementRegionInfo(String regionName, int nodeCnt, int configOMSCnt, int activeOMSCnt, int action)
  {
    m_regionName = regionName;
    m_nodeCnt = nodeCnt;
    m_configOMSCnt = configOMSCnt;
    m_activeOMSCnt = activeOMSCnt;
    m_action = action;
  }

  public String getRegionName()
  {
    return m_regionName;
  }

  public int getNodeCnt()
  {
    return m_nodeCnt;
  }

  public int getConfigOMSCnt()
  {
    return m_configOMSCnt;
  }

  public int getActiveOMSCnt()
  {
    return m_activeOMSCnt;
  }

  public int getAction()
  {
    return m_action;
  }
}
