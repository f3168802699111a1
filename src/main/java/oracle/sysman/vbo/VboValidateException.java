package oracle.sysman.vbo;

/**
 * Raised when the values of a server object fail its checks before they are written to the data
 * source. errorCode, reason and data as in VboInitFailureException.
 */
public final class VboValidateException extends org.omg.CORBA.UserException
{
  public int errorCode = 0;
  public String reason = "";
  public String[] data = new String[0];

  public VboValidateException ()
  {
    super (VboValidateExceptionHelper.id ());
  } // ctor

  public VboValidateException (int _errorCode, String _reason, String[] _data)
  {
    super (VboValidateExceptionHelper.id ());
    errorCode = _errorCode;
    reason = _reason;
    data = _data;
  } // ctor

  public String getMessage ()
  {
    // The reason is the text callers show; an exception read from the wire has no other.
    return (reason != null) ? reason : super.getMessage ();
  }

} // class VboValidateException
