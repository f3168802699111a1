/*
 * CORBA user exception with one reason field; the no-argument constructor uses the repository ID
 * as its message, while the other constructor uses and stores the reason.
 */
package oracle.sysman.vbo.verWkspc;

public final class VboVerWkspcInternalException extends org.omg.CORBA.UserException
{
  public String reason = "";

  public VboVerWkspcInternalException ()
  {
    super (VboVerWkspcInternalExceptionHelper.id ());
  } // ctor

  public VboVerWkspcInternalException (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class VboVerWkspcInternalException
