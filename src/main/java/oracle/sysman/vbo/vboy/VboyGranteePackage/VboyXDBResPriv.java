package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyXDBResPriv implements org.omg.CORBA.portable.IDLEntity
{
  public boolean isGranted = false;
  public boolean owner = false;
  public String privilege = null;
  public String resourceName = null;

  public VboyXDBResPriv ()
  {
  } // ctor

  public VboyXDBResPriv (boolean _isGranted, boolean _owner, String _privilege, String _resourceName)
  {
    isGranted = _isGranted;
    owner = _owner;
    privilege = _privilege;
    resourceName = _resourceName;
  } // ctor

} // class VboyXDBResPriv
