package oracle.sysman.vds;

/**
 * Raised when a product's repository is not at the version an application needs.
 */
public final class VdsValidationFailedException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdsValidationFailedException()
  {
    super(VdsValidationFailedExceptionHelper.id());
  }

  public VdsValidationFailedException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdsValidationFailedException
