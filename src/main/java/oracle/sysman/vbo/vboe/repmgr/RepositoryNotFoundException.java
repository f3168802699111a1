package oracle.sysman.vbo.vboe.repmgr;

public final class RepositoryNotFoundException extends org.omg.CORBA.UserException
{
  public String reason = null;

  public RepositoryNotFoundException ()
  {
    super (RepositoryNotFoundExceptionHelper.id ());
  } // ctor

  public RepositoryNotFoundException (String _reason)
  {
    super (RepositoryNotFoundExceptionHelper.id ());
    reason = _reason;
  } // ctor

} // class RepositoryNotFoundException
