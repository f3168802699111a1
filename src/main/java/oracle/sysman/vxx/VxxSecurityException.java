package oracle.sysman.vxx;

/**
 * Raised when the user of a session may not do what is asked.
 */
public final class VxxSecurityException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VxxSecurityException()
  {
    super(VxxSecurityExceptionHelper.id());
  }

  public VxxSecurityException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VxxSecurityException
