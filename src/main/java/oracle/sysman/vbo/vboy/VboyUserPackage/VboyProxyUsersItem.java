package oracle.sysman.vbo.vboy.VboyUserPackage;

public final class VboyProxyUsersItem implements org.omg.CORBA.portable.IDLEntity
{
  public boolean name = false;

  public VboyProxyUsersItem ()
  {
  } // ctor

  public VboyProxyUsersItem (boolean _name)
  {
    name = _name;
  } // ctor

} // class VboyProxyUsersItem
