package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

public final class VbolUnknownObjectType implements org.omg.CORBA.portable.IDLEntity
{
  public String data = null;
  public String errorCode = null;
  public String oracleError = null;
  public String reason = null;
  public String sqlStmt = null;

  public VbolUnknownObjectType ()
  {
  } // ctor

  public VbolUnknownObjectType (String _data, String _errorCode, String _oracleError, String _reason, String _sqlStmt)
  {
    data = _data;
    errorCode = _errorCode;
    oracleError = _oracleError;
    reason = _reason;
    sqlStmt = _sqlStmt;
  } // ctor

} // class VbolUnknownObjectType
