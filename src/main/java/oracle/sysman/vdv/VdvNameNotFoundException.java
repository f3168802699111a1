package oracle.sysman.vdv;

/**
 * Raised when no user preference has the given name.
 */
public final class VdvNameNotFoundException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdvNameNotFoundException()
  {
    super(VdvNameNotFoundExceptionHelper.id());
  }

  public VdvNameNotFoundException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdvNameNotFoundException
