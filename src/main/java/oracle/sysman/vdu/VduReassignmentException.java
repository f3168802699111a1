package oracle.sysman.vdu;

/**
 * Raised when objects can't be given to another administrator.
 */
public final class VduReassignmentException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VduReassignmentException()
  {
    super(VduReassignmentExceptionHelper.id());
  }

  public VduReassignmentException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VduReassignmentException
