package oracle.sysman.vbo.vboe.repmgr;

public final class OldRepositoryFoundException extends org.omg.CORBA.UserException
{
  public String reason = null;

  public OldRepositoryFoundException ()
  {
    super (OldRepositoryFoundExceptionHelper.id ());
  } // ctor

  public OldRepositoryFoundException (String _reason)
  {
    super (OldRepositoryFoundExceptionHelper.id ());
    reason = _reason;
  } // ctor

} // class OldRepositoryFoundException
