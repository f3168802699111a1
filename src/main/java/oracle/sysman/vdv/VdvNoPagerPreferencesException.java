package oracle.sysman.vdv;

/**
 * Raised when a user has no paging preferences.
 */
public final class VdvNoPagerPreferencesException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdvNoPagerPreferencesException()
  {
    super(VdvNoPagerPreferencesExceptionHelper.id());
  }

  public VdvNoPagerPreferencesException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdvNoPagerPreferencesException
