/*
 * Remote failure carrying a reason text. The no-argument form uses the repository id as the
 * message and leaves reason empty.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoMethodFailedException extends org.omg.CORBA.UserException
{
  public String reason = "";

  public VbosSdoMethodFailedException ()
  {
    super (VbosSdoMethodFailedExceptionHelper.id ());
  } // ctor

  public VbosSdoMethodFailedException (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class VbosSdoMethodFailedException
