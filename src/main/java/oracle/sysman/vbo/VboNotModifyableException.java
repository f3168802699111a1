package oracle.sysman.vbo;

/**
 * Raised when an object that cannot be changed in place (such as a loaded Java class) is asked to
 * change; reason tells why.
 */
public final class VboNotModifyableException extends org.omg.CORBA.UserException
{
  public String reason = "";

  public VboNotModifyableException ()
  {
    super (VboNotModifyableExceptionHelper.id ());
  } // ctor

  public VboNotModifyableException (String _reason)
  {
    super (VboNotModifyableExceptionHelper.id ());
    reason = _reason;
  } // ctor

} // class VboNotModifyableException
