package oracle.sysman.vdu;

/**
 * Raised when an administrator to remove is logged in.
 */
public final class VduActiveSessionException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VduActiveSessionException()
  {
    super(VduActiveSessionExceptionHelper.id());
  }

  public VduActiveSessionException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VduActiveSessionException
