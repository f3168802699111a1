package oracle.sysman.vd.reporting;

/**
 * Raised when the reports user's credentials cannot be given to a web server; type tells the cause.
 */
public final class UserCredsException extends org.omg.CORBA.UserException
{
  public String reason = "";
  public int type = 0;

  public UserCredsException ()
  {
    super (UserCredsExceptionHelper.id ());
  } // ctor

  public UserCredsException (String _reason, int _type)
  {
    super (_reason);
    reason = _reason;
    type = _type;
  } // ctor

} // class UserCredsException
