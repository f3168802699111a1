package oracle.sysman.vdn;

/**
 * What the agent of a node answered to a ping: the state of the node.
 */
public final class VdnNodeInfo implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vdn.VdnNodeStatus nodeStatus = null;

  public VdnNodeInfo()
  {
  }

  public VdnNodeInfo(oracle.sysman.vdn.VdnNodeStatus _nodeStatus)
  {
    nodeStatus = _nodeStatus;
  }
} // class VdnNodeInfo
