/*
 * A value struct for one grantee: its name and its admin and default flags, marshaled field by
 * field by VboyGranteeItemHelper.
 */
package oracle.sysman.vbo.vboy.VboyPrivilegePackage;

public final class VboyGranteeItem implements org.omg.CORBA.portable.IDLEntity
{
  public boolean isAdmin = false;
  public boolean isDefault = false;
  public String name = null;

  public VboyGranteeItem ()
  {
  } // ctor

  public VboyGranteeItem (boolean _isAdmin, boolean _isDefault, String _name)
  {
    isAdmin = _isAdmin;
    isDefault = _isDefault;
    name = _name;
  } // ctor

} // class VboyGranteeItem
