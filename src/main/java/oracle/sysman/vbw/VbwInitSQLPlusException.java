package oracle.sysman.vbw;

/**
 * Raised when the SQL*Plus worksheet can't be started.
 */
public final class VbwInitSQLPlusException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VbwInitSQLPlusException()
  {
    super(VbwInitSQLPlusExceptionHelper.id());
  }

  public VbwInitSQLPlusException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VbwInitSQLPlusException
