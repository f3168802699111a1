package oracle.sysman.vdn;

/**
 * The permission (1 granted, 0 revoked) of an administrator on a target, by the target's index in
 * the target list.
 */
public final class VdnTargetPerms implements org.omg.CORBA.portable.IDLEntity
{
  public short targetIndex = 0;
  public short permission = 0;

  public VdnTargetPerms ()
  {
  } // ctor

  public VdnTargetPerms (short _targetIndex, short _permission)
  {
    targetIndex = _targetIndex;
    permission = _permission;
  } // ctor

} // class VdnTargetPerms
