package oracle.sysman.vdv;

/**
 * Raised when the user manager fails.
 */
public final class VdvUserManagerException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdvUserManagerException()
  {
    super(VdvUserManagerExceptionHelper.id());
  }

  public VdvUserManagerException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdvUserManagerException
