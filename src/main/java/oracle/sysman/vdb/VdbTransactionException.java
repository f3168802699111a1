package oracle.sysman.vdb;

/**
 * Raised when a transaction can't be started or ended.
 */
public final class VdbTransactionException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdbTransactionException()
  {
    super(VdbTransactionExceptionHelper.id());
  }

  public VdbTransactionException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdbTransactionException
