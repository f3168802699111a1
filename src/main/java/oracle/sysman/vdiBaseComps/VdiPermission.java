package oracle.sysman.vdiBaseComps;

/**
 * A principal's permission on an object: NONE, VIEW, MODIFY or FULL.
 */
public final class VdiPermission implements org.omg.CORBA.portable.IDLEntity
{
  public String userName = null;
  public String permission = null;

  public VdiPermission ()
  {
  } // ctor

  public VdiPermission (String _userName, String _permission)
  {
    userName = _userName;
    permission = _permission;
  } // ctor

} // class VdiPermission
