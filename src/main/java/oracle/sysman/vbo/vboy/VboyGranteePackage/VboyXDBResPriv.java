/*
 * A plain value of a granted flag and three strings, privilege, owner and resourceName;
 * VboyXDBResPrivHelper puts the boolean first on the wire, then the strings in that order.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyXDBResPriv implements org.omg.CORBA.portable.IDLEntity
{
  public boolean isGranted = false;
  public String privilege = null;
  public String owner = null;
  public String resourceName = null;

  public VboyXDBResPriv ()
  {
  } // ctor

  public VboyXDBResPriv (boolean _isGranted, String _privilege, String _owner, String _resourceName)
  {
    isGranted = _isGranted;
    privilege = _privilege;
    owner = _owner;
    resourceName = _resourceName;
  } // ctor

} // class VboyXDBResPriv
