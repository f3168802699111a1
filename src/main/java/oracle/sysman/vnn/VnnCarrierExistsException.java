package oracle.sysman.vnn;

/**
 * Raised when a carrier of the given name exists already.
 */
public final class VnnCarrierExistsException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VnnCarrierExistsException()
  {
    super(VnnCarrierExistsExceptionHelper.id());
  }

  public VnnCarrierExistsException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VnnCarrierExistsException
