package oracle.sysman.vbo.dbCache;

public final class CacheMethodFailedException extends org.omg.CORBA.UserException
{
  public String reason = null;

  public CacheMethodFailedException ()
  {
    super (CacheMethodFailedExceptionHelper.id ());
  } // ctor

  public CacheMethodFailedException (String _reason)
  {
    super (CacheMethodFailedExceptionHelper.id ());
    reason = _reason;
  } // ctor

} // class CacheMethodFailedException
