package oracle.sysman.vde;

/**
 * Raised when some event occurrences can't be acknowledged.
 */
public final class VdeIncompleteAckException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdeIncompleteAckException()
  {
    super(VdeIncompleteAckExceptionHelper.id());
  }

  public VdeIncompleteAckException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdeIncompleteAckException
