package oracle.sysman.vbo;

/**
 * Raised when writing a server object to its data source (create, alter or drop) fails.
 * errorCode, reason and data as in VboInitFailureException.
 */
public final class VboDataSourceUpdateException extends org.omg.CORBA.UserException
{
  public int errorCode = 0;
  public String reason = "";
  public String[] data = new String[0];

  public VboDataSourceUpdateException ()
  {
    super (VboDataSourceUpdateExceptionHelper.id ());
  } // ctor

  public VboDataSourceUpdateException (int _errorCode, String _reason, String[] _data)
  {
    super (VboDataSourceUpdateExceptionHelper.id ());
    errorCode = _errorCode;
    reason = _reason;
    data = _data;
  } // ctor

  public String getMessage ()
  {
    // The reason is the text callers show; an exception read from the wire has no other.
    return (reason != null) ? reason : super.getMessage ();
  }

} // class VboDataSourceUpdateException
