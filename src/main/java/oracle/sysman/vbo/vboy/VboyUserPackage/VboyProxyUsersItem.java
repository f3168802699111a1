/*
 * A single user name stored as a CORBA struct, used as one entry of a user's proxy lists; it
 * starts as the empty string.
 */
package oracle.sysman.vbo.vboy.VboyUserPackage;

public final class VboyProxyUsersItem implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";

  public VboyProxyUsersItem ()
  {
  } // ctor

  public VboyProxyUsersItem (String _name)
  {
    name = _name;
  } // ctor

} // class VboyProxyUsersItem
