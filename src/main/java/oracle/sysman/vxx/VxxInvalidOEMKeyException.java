package oracle.sysman.vxx;

/**
 * Raised when a session key is not that of a session of the management server.
 */
public final class VxxInvalidOEMKeyException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VxxInvalidOEMKeyException()
  {
    super(VxxInvalidOEMKeyExceptionHelper.id());
  }

  public VxxInvalidOEMKeyException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VxxInvalidOEMKeyException
