package oracle.sysman.vxx;

/**
 * Raised when a value fails its validation (it crosses the ORB: the reason
 * tells what failed).
 */
public final class VxxValidationException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VxxValidationException()
  {
    super(VxxValidationExceptionHelper.id());
  }

  public VxxValidationException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VxxValidationException
