package oracle.sysman.vni;

/**
 * Raised when an agent can't be reached or refuses a request.
 */
public final class VniAgentException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VniAgentException()
  {
    super(VniAgentExceptionHelper.id());
  }

  public VniAgentException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VniAgentException
