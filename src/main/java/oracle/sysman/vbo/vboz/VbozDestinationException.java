package oracle.sysman.vbo.vboz;

public final class VbozDestinationException extends org.omg.CORBA.UserException
{
  public String reason = null;

  public VbozDestinationException ()
  {
    super (VbozDestinationExceptionHelper.id ());
  } // ctor

  public VbozDestinationException (String _reason)
  {
    super (VbozDestinationExceptionHelper.id ());
    reason = _reason;
  } // ctor

} // class VbozDestinationException
