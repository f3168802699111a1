package oracle.sysman.vdu;

/**
 * Raised when an administrator has no directory entry.
 */
public final class VduNoOIDException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VduNoOIDException()
  {
    super(VduNoOIDExceptionHelper.id());
  }

  public VduNoOIDException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VduNoOIDException
