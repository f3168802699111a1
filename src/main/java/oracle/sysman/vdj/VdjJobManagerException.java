package oracle.sysman.vdj;

/**
 * Raised when the job system fails.
 */
public final class VdjJobManagerException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdjJobManagerException()
  {
    super(VdjJobManagerExceptionHelper.id());
  }

  public VdjJobManagerException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdjJobManagerException
