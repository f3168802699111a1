package oracle.sysman.vdn;

/**
 * Raised by the target service; exceptionId is a TargetManagerErr value.
 */
public final class VdnException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";
  public int exceptionId = 0;

  public VdnException()
  {
    super(VdnExceptionHelper.id());
  }

  public VdnException(java.lang.String _reason, int _exceptionId)
  {
    super(_reason);
    reason = _reason;
    exceptionId = _exceptionId;
  }
} // class VdnException
