package oracle.sysman.emSDK.client.omsClient;

/**
 * NodeStatusDetails - the state of a node as its management server sees it.
 */
public class NodeStatusDetails
{
  /** The states of a node: its agent answers, */
  public static final int UP = 1;
  /** its agent does not run, */
  public static final int AGENT_DOWN = 2;
  /** the node is down, */
  public static final int NODE_DOWN = 3;
  /** the node can't be reached, */
  public static final int UNREACHABLE = 4;
  /** the node was added by hand and has no agent, */
  public static final int NOT_MONITORED = 5;
  /** a management server of another region watches it. */
  public static final int OTHER_REGION = 6;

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
