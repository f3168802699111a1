/*
 * CORBA user exception carrying one reason string, which its helper marshals as a wide string
 * after the repository id.
 */
package oracle.sysman.vbo.vboIcache;

public final class VboMethodFailedException extends org.omg.CORBA.UserException
{
  public String reason = "";

  public VboMethodFailedException ()
  {
    super (VboMethodFailedExceptionHelper.id ());
  } // ctor

  public VboMethodFailedException (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class VboMethodFailedException
