package oracle.sysman.vdu;

/**
 * Raised when no administrator of the given name is kept by the server.
 */
public final class VduNoPrincipalException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VduNoPrincipalException()
  {
    super(VduNoPrincipalExceptionHelper.id());
  }

  public VduNoPrincipalException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VduNoPrincipalException
