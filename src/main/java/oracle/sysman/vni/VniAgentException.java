package oracle.sysman.vni;

/**
 * Raised by the agent gateway and the paging server when an agent operation fails.
 */
public final class VniAgentException extends org.omg.CORBA.UserException
{
  public String reason = "";

  public VniAgentException ()
  {
    super (VniAgentExceptionHelper.id ());
  } // ctor

  public VniAgentException (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class VniAgentException
