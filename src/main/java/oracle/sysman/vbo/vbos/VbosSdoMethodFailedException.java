package oracle.sysman.vbo.vbos;

public final class VbosSdoMethodFailedException extends org.omg.CORBA.UserException
{
  public String index_name = null;
  public String index_owner = null;
  public String oracleError = null;
  public boolean reason = false;
  public String sqlStmt = null;

  public VbosSdoMethodFailedException ()
  {
    super (VbosSdoMethodFailedExceptionHelper.id ());
  } // ctor

  public VbosSdoMethodFailedException (String _index_name, String _index_owner, String _oracleError, boolean _reason, String _sqlStmt)
  {
    super (VbosSdoMethodFailedExceptionHelper.id ());
    index_name = _index_name;
    index_owner = _index_owner;
    oracleError = _oracleError;
    reason = _reason;
    sqlStmt = _sqlStmt;
  } // ctor

} // class VbosSdoMethodFailedException
