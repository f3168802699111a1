package oracle.sysman.vbo.verWkspc;

public final class VboVerWkspcInternalException extends org.omg.CORBA.UserException
{
  public String reason = null;

  public VboVerWkspcInternalException ()
  {
    super (VboVerWkspcInternalExceptionHelper.id ());
  } // ctor

  public VboVerWkspcInternalException (String _reason)
  {
    super (VboVerWkspcInternalExceptionHelper.id ());
    reason = _reason;
  } // ctor

} // class VboVerWkspcInternalException
