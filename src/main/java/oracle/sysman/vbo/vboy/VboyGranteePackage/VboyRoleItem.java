/*
 * A plain value of a name and two flags, isDefault and isAdmin; VboyRoleItemHelper marshals its
 * fields in that order.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyRoleItem implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public boolean isDefault = false;
  public boolean isAdmin = false;

  public VboyRoleItem ()
  {
  } // ctor

  public VboyRoleItem (String _name, boolean _isDefault, boolean _isAdmin)
  {
    name = _name;
    isDefault = _isDefault;
    isAdmin = _isAdmin;
  } // ctor

} // class VboyRoleItem
