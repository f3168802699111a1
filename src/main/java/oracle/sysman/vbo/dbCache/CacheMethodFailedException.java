/*
 * A CORBA user exception carrying one reason string, empty by default, which
 * CacheMethodFailedExceptionHelper marshals.
 */
package oracle.sysman.vbo.dbCache;

public final class CacheMethodFailedException extends org.omg.CORBA.UserException
{
  public String reason = "";

  public CacheMethodFailedException ()
  {
    super (CacheMethodFailedExceptionHelper.id ());
  } // ctor

  public CacheMethodFailedException (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class CacheMethodFailedException
