package oracle.sysman.vdn;

/**
 * The permissions of an administrator on targets.
 */
public final class VdnAdminACL implements org.omg.CORBA.portable.IDLEntity
{
  public String admin = null;
  public oracle.sysman.vdn.VdnTargetPerms[] permissions = null;

  public VdnAdminACL ()
  {
  } // ctor

  public VdnAdminACL (String _admin, oracle.sysman.vdn.VdnTargetPerms[] _permissions)
  {
    admin = _admin;
    permissions = _permissions;
  } // ctor

} // class VdnAdminACL
