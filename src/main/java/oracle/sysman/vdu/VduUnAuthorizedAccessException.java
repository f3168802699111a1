package oracle.sysman.vdu;

/**
 * Raised when the administrator of a session may not do what is asked.
 */
public final class VduUnAuthorizedAccessException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VduUnAuthorizedAccessException()
  {
    super(VduUnAuthorizedAccessExceptionHelper.id());
  }

  public VduUnAuthorizedAccessException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VduUnAuthorizedAccessException
