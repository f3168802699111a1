package oracle.sysman.vnn;

/**
 * Raised when no carrier has the given name.
 */
public final class VnnInvalidCarrierException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VnnInvalidCarrierException()
  {
    super(VnnInvalidCarrierExceptionHelper.id());
  }

  public VnnInvalidCarrierException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VnnInvalidCarrierException
