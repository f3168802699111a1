package oracle.sysman.vbw;

/**
 * Raised when a SQL*Plus command fails.
 */
public final class VbwCommandException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VbwCommandException()
  {
    super(VbwCommandExceptionHelper.id());
  }

  public VbwCommandException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VbwCommandException
