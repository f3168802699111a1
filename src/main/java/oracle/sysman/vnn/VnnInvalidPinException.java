package oracle.sysman.vnn;

/**
 * Raised when the carrier refuses the pager's PIN.
 */
public final class VnnInvalidPinException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VnnInvalidPinException()
  {
    super(VnnInvalidPinExceptionHelper.id());
  }

  public VnnInvalidPinException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VnnInvalidPinException
