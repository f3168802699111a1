package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyColumnPriv implements org.omg.CORBA.portable.IDLEntity
{
  public boolean columnName = false;
  public boolean isGrantable = false;
  public String objectName = null;
  public boolean privilege = false;
  public String schemaName = null;

  public VboyColumnPriv ()
  {
  } // ctor

  public VboyColumnPriv (boolean _columnName, boolean _isGrantable, String _objectName, boolean _privilege, String _schemaName)
  {
    columnName = _columnName;
    isGrantable = _isGrantable;
    objectName = _objectName;
    privilege = _privilege;
    schemaName = _schemaName;
  } // ctor

} // class VboyColumnPriv
