package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboySysPriv implements org.omg.CORBA.portable.IDLEntity
{
  public boolean isAdmin = false;
  public String name = null;

  public VboySysPriv ()
  {
  } // ctor

  public VboySysPriv (boolean _isAdmin, String _name)
  {
    isAdmin = _isAdmin;
    name = _name;
  } // ctor

} // class VboySysPriv
