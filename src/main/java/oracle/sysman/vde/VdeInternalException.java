package oracle.sysman.vde;

/**
 * Raised when the event system fails inside.
 */
public final class VdeInternalException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdeInternalException()
  {
    super(VdeInternalExceptionHelper.id());
  }

  public VdeInternalException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdeInternalException
