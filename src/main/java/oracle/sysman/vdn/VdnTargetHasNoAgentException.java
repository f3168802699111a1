package oracle.sysman.vdn;

/**
 * Raised when a target has no agent.
 */
public final class VdnTargetHasNoAgentException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdnTargetHasNoAgentException()
  {
    super(VdnTargetHasNoAgentExceptionHelper.id());
  }

  public VdnTargetHasNoAgentException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdnTargetHasNoAgentException
