/*
 * A grantee's name paired with a type string; VboyPrivilegeImpl fills type with its user or role
 * constant.
 */
package oracle.sysman.vbo.vboy.VboyPrivilegePackage;

public final class VboyChangedGranteeItem implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String type = "";

  public VboyChangedGranteeItem ()
  {
  } // ctor

  public VboyChangedGranteeItem (String _name, String _type)
  {
    name = _name;
    type = _type;
  } // ctor

} // class VboyChangedGranteeItem
