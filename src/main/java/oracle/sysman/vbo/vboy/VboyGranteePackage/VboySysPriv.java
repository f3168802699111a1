/*
 * A plain value of a name and an isAdmin flag, marshalled by VboySysPrivHelper as a wide string
 * then a boolean.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboySysPriv implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public boolean isAdmin = false;

  public VboySysPriv ()
  {
  } // ctor

  public VboySysPriv (String _name, boolean _isAdmin)
  {
    name = _name;
    isAdmin = _isAdmin;
  } // ctor

} // class VboySysPriv
