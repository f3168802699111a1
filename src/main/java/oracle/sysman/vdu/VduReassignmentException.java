package oracle.sysman.vdu;

/**
 * Raised when objects cannot be given to another administrator, with the reason for each.
 */
public final class VduReassignmentException extends org.omg.CORBA.UserException
{
  public oracle.sysman.vdu.VduReassignmentFailure[] reason = null;

  public VduReassignmentException()
  {
    super(VduReassignmentExceptionHelper.id());
  }

  public VduReassignmentException(oracle.sysman.vdu.VduReassignmentFailure[] _reason)
  {
    super(VduReassignmentExceptionHelper.id());
    reason = _reason;
  }
} // class VduReassignmentException
