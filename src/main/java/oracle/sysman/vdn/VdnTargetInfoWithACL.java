package oracle.sysman.vdn;

/**
 * Targets (with the index of the node of each in the list) and the permissions of administrators on them.
 */
public final class VdnTargetInfoWithACL implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vdn.VdnTarget[] targets = null;
  public int[] nodeIndex = null;
  public oracle.sysman.vdn.VdnAdminACL[] adminsWithACL = null;

  public VdnTargetInfoWithACL ()
  {
  } // ctor

  public VdnTargetInfoWithACL (oracle.sysman.vdn.VdnTarget[] _targets, int[] _nodeIndex, oracle.sysman.vdn.VdnAdminACL[] _adminsWithACL)
  {
    targets = _targets;
    nodeIndex = _nodeIndex;
    adminsWithACL = _adminsWithACL;
  } // ctor

} // class VdnTargetInfoWithACL
