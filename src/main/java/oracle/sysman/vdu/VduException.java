package oracle.sysman.vdu;

/**
 * Raised when an administrator can't be managed.
 */
public final class VduException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VduException()
  {
    super(VduExceptionHelper.id());
  }

  public VduException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VduException
