package oracle.sysman.vbo;

/**
 * Raised when a server object cannot be initialized from its data source.
 * errorCode is the database error number, or 0 when the failure is not a database error; reason is
 * the text shown to the user, and data holds the values the message refers to (for a SQL error, the
 * statement).
 */
public final class VboInitFailureException extends org.omg.CORBA.UserException
{
  public int errorCode = 0;
  public String reason = "";
  public String[] data = new String[0];

  public VboInitFailureException ()
  {
    super (VboInitFailureExceptionHelper.id ());
  } // ctor

  public VboInitFailureException (int _errorCode, String _reason, String[] _data)
  {
    super (VboInitFailureExceptionHelper.id ());
    errorCode = _errorCode;
    reason = _reason;
    data = _data;
  } // ctor

  public String getMessage ()
  {
    // The reason is the text callers show; an exception read from the wire has no other.
    return (reason != null) ? reason : super.getMessage ();
  }

} // class VboInitFailureException
