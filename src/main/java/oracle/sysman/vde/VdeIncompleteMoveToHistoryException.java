package oracle.sysman.vde;

/**
 * Raised when some event occurrences can't be moved to the history.
 */
public final class VdeIncompleteMoveToHistoryException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdeIncompleteMoveToHistoryException()
  {
    super(VdeIncompleteMoveToHistoryExceptionHelper.id());
  }

  public VdeIncompleteMoveToHistoryException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdeIncompleteMoveToHistoryException
