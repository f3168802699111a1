package oracle.sysman.vxa;

/**
 * Raised when the state of the management server can't be collected.
 */
public final class VxaInvalidStateException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VxaInvalidStateException()
  {
    super(VxaInvalidStateExceptionHelper.id());
  }

  public VxaInvalidStateException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VxaInvalidStateException
