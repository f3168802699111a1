package oracle.sysman.vdb;

/**
 * Raised when the connection to the database is lost or can't be made.
 */
public final class VdbLostConnectionException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";
  public int oracleError = 0;

  public VdbLostConnectionException()
  {
    super(VdbLostConnectionExceptionHelper.id());
  }

  public VdbLostConnectionException(java.lang.String _reason, int _oracleError)
  {
    super(_reason);
    reason = _reason;
    oracleError = _oracleError;
  }
} // class VdbLostConnectionException
