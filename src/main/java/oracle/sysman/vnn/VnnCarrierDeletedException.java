package oracle.sysman.vnn;

/**
 * Raised when the carrier has been removed.
 */
public final class VnnCarrierDeletedException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VnnCarrierDeletedException()
  {
    super(VnnCarrierDeletedExceptionHelper.id());
  }

  public VnnCarrierDeletedException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VnnCarrierDeletedException
