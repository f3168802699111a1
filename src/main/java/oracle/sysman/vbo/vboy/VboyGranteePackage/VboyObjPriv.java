package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyObjPriv implements org.omg.CORBA.portable.IDLEntity
{
  public boolean isGrantable = false;
  public String objectName = null;
  public String privilege = null;
  public String schemaName = null;

  public VboyObjPriv ()
  {
  } // ctor

  public VboyObjPriv (boolean _isGrantable, String _objectName, String _privilege, String _schemaName)
  {
    isGrantable = _isGrantable;
    objectName = _objectName;
    privilege = _privilege;
    schemaName = _schemaName;
  } // ctor

} // class VboyObjPriv
