package oracle.sysman.vds;

/**
 * Raised when the management server keeps no system property of the name asked for.
 */
public final class VdsPropertyNotFoundException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdsPropertyNotFoundException()
  {
    super(VdsPropertyNotFoundExceptionHelper.id());
  }

  public VdsPropertyNotFoundException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdsPropertyNotFoundException
