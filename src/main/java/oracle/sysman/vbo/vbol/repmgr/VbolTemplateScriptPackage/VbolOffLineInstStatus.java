package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

public final class VbolOffLineInstStatus implements org.omg.CORBA.portable.IDLEntity
{
  public String siteName = null;
  public boolean status = false;
  public String templateName = null;
  public String type = "";
  public String userName = null;

  public VbolOffLineInstStatus ()
  {
  } // ctor

  public VbolOffLineInstStatus (String _siteName, boolean _status, String _templateName, String _type, String _userName)
  {
    siteName = _siteName;
    status = _status;
    templateName = _templateName;
    type = _type;
    userName = _userName;
  } // ctor

} // class VbolOffLineInstStatus
