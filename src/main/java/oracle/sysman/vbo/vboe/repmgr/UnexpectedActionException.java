package oracle.sysman.vbo.vboe.repmgr;

public final class UnexpectedActionException extends org.omg.CORBA.UserException
{
  public String reason = null;

  public UnexpectedActionException ()
  {
    super (UnexpectedActionExceptionHelper.id ());
  } // ctor

  public UnexpectedActionException (String _reason)
  {
    super (UnexpectedActionExceptionHelper.id ());
    reason = _reason;
  } // ctor

} // class UnexpectedActionException
