/*
 * Struct of a TemplateInstType, three name strings, an integer ID and a boolean status, marshaled
 * in this field order by VbolOffLineInstStatusHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

public final class VbolOffLineInstStatus implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType type = null;
  public String templateName = null;
  public String userName = null;
  public String siteName = null;
  /**
   * Travels as a CORBA long, which is 32 bits like a Java int.
   */
  public int ID = 0;
  public boolean status = false;

  public VbolOffLineInstStatus ()
  {
  } // ctor

  public VbolOffLineInstStatus (oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType _type, String _templateName, String _userName, String _siteName, int _ID, boolean _status)
  {
    type = _type;
    templateName = _templateName;
    userName = _userName;
    siteName = _siteName;
    ID = _ID;
    status = _status;
  } // ctor

} // class VbolOffLineInstStatus
