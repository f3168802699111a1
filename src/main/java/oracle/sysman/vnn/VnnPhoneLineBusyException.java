package oracle.sysman.vnn;

/**
 * Raised when the phone line is in use.
 */
public final class VnnPhoneLineBusyException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VnnPhoneLineBusyException()
  {
    super(VnnPhoneLineBusyExceptionHelper.id());
  }

  public VnnPhoneLineBusyException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VnnPhoneLineBusyException
