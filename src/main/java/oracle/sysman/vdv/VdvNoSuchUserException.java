package oracle.sysman.vdv;

/**
 * Raised when no user has the given name.
 */
public final class VdvNoSuchUserException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdvNoSuchUserException()
  {
    super(VdvNoSuchUserExceptionHelper.id());
  }

  public VdvNoSuchUserException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdvNoSuchUserException
