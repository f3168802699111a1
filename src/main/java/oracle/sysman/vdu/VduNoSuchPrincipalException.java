package oracle.sysman.vdu;

/**
 * Raised when no administrator has the given name.
 */
public final class VduNoSuchPrincipalException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VduNoSuchPrincipalException()
  {
    super(VduNoSuchPrincipalExceptionHelper.id());
  }

  public VduNoSuchPrincipalException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VduNoSuchPrincipalException
