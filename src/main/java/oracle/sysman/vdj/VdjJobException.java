package oracle.sysman.vdj;

/**
 * Raised when a job can't be managed.
 */
public final class VdjJobException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdjJobException()
  {
    super(VdjJobExceptionHelper.id());
  }

  public VdjJobException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdjJobException
