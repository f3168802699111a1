package oracle.sysman.emSDK.client.omsClient;

/**
 * NodeStatusDetails - the state of a node as its management server sees it.
 */
public class NodeStatusDetails
{
  private int m_nodeStatus;
  private String m_regionName;
  private boolean m_nodeInSameRegion;
  private long m_timeSinceLastPing;
  private long m_timeSinceNodeDown;

  public NodeStatusDetails(int nodeStatus, String regionName, boolean nodeInSameRegion, long timeSinceLastPing, long timeSinceNodeDown)
  {
    m_nodeStatus = nodeStatus;
    m_regionName = regionName;
    m_nodeInSameRegion = nodeInSameRegion;
    m_timeSinceLastPing = timeSinceLastPing;
    m_timeSinceNodeDown = timeSinceNodeDown;
  }

  public int getNodeStatus()
  {
    return m_nodeStatus;
  }

  public String getRegionName()
  {
    return m_regionName;
  }

  public boolean isNodeInSameRegion()
  {
    return m_nodeInSameRegion;
  }

  public long getTimeSinceLastPing()
  {
    return m_timeSinceLastPing;
  }

  public long getTimeSinceNodeDown()
  {
    return m_timeSinceNodeDown;
  }
}
