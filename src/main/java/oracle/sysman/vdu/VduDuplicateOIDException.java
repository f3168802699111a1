package oracle.sysman.vdu;

/**
 * Raised when an administrator of the given name exists already.
 */
public final class VduDuplicateOIDException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VduDuplicateOIDException()
  {
    super(VduDuplicateOIDExceptionHelper.id());
  }

  public VduDuplicateOIDException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VduDuplicateOIDException
