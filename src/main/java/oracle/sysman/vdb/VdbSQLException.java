package oracle.sysman.vdb;

/**
 * Raised when a statement fails in the database: the message, the database error number, the error code and the statement.
 */
public final class VdbSQLException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";
  public int oracleError = 0;
  public int errorCode = 0;
  public java.lang.String sqlStmt = "";

  public VdbSQLException()
  {
    super(VdbSQLExceptionHelper.id());
  }

  public VdbSQLException(java.lang.String _reason, int _oracleError, int _errorCode, java.lang.String _sqlStmt)
  {
    super(_reason);
    reason = _reason;
    oracleError = _oracleError;
    errorCode = _errorCode;
    sqlStmt = _sqlStmt;
  }
} // class VdbSQLException
