package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyRoleItem implements org.omg.CORBA.portable.IDLEntity
{
  public boolean isAdmin = false;
  public boolean isDefault = false;
  public String name = null;

  public VboyRoleItem ()
  {
  } // ctor

  public VboyRoleItem (boolean _isAdmin, boolean _isDefault, String _name)
  {
    isAdmin = _isAdmin;
    isDefault = _isDefault;
    name = _name;
  } // ctor

} // class VboyRoleItem
