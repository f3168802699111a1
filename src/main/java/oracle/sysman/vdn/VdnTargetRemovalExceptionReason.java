package oracle.sysman.vdn;

/**
 * Why one target could not be removed: the target, the state of its agent, and the reason.
 */
public final class VdnTargetRemovalExceptionReason implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vdn.VdnTarget target = null;
  public oracle.sysman.vdn.VdnAgentStatus agentStatus = null;
  public java.lang.String reason = "";

  public VdnTargetRemovalExceptionReason()
  {
  }

  public VdnTargetRemovalExceptionReason(oracle.sysman.vdn.VdnTarget _target, oracle.sysman.vdn.VdnAgentStatus _agentStatus, java.lang.String _reason)
  {
    target = _target;
    agentStatus = _agentStatus;
    reason = _reason;
  }
} // class VdnTargetRemovalExceptionReason
