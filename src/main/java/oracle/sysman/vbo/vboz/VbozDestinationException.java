/*
 * A CORBA user exception carrying a wide-string reason. The no-argument form uses the repository
 * id as its message and leaves reason empty.
 */
package oracle.sysman.vbo.vboz;

public final class VbozDestinationException extends org.omg.CORBA.UserException
{
  public String reason = "";

  public VbozDestinationException ()
  {
    super (VbozDestinationExceptionHelper.id ());
  } // ctor

  public VbozDestinationException (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class VbozDestinationException
