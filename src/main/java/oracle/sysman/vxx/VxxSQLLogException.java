package oracle.sysman.vxx;

/**
 * Raised when the statement log of a session can't be used.
 */
public final class VxxSQLLogException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VxxSQLLogException()
  {
    super(VxxSQLLogExceptionHelper.id());
  }

  public VxxSQLLogException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VxxSQLLogException
