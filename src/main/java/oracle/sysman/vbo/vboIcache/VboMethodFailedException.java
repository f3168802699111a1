package oracle.sysman.vbo.vboIcache;

public final class VboMethodFailedException extends org.omg.CORBA.UserException
{
  public boolean reason = false;

  public VboMethodFailedException ()
  {
    super (VboMethodFailedExceptionHelper.id ());
  } // ctor

  public VboMethodFailedException (boolean _reason)
  {
    super (VboMethodFailedExceptionHelper.id ());
    reason = _reason;
  } // ctor

} // class VboMethodFailedException
