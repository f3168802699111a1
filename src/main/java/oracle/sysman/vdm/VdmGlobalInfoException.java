package oracle.sysman.vdm;

/**
 * Raised when the notification settings can't be read or written.
 */
public final class VdmGlobalInfoException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdmGlobalInfoException()
  {
    super(VdmGlobalInfoExceptionHelper.id());
  }

  public VdmGlobalInfoException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdmGlobalInfoException
