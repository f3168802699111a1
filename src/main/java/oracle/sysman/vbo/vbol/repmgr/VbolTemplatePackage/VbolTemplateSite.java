/*
 * Plain struct with three public string fields, name, status and userName, which
 * VbolTemplateSiteHelper marshals in that order. All three start as null.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public final class VbolTemplateSite implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String status = null;
  public String userName = null;

  public VbolTemplateSite ()
  {
  } // ctor

  public VbolTemplateSite (String _name, String _status, String _userName)
  {
    name = _name;
    status = _status;
    userName = _userName;
  } // ctor

} // class VbolTemplateSite
