package oracle.sysman.vbo.vboe.repmgr;

public final class RepositoryValidationException extends org.omg.CORBA.UserException
{
  public String reason = null;

  public RepositoryValidationException ()
  {
    super (RepositoryValidationExceptionHelper.id ());
  } // ctor

  public RepositoryValidationException (String _reason)
  {
    super (RepositoryValidationExceptionHelper.id ());
    reason = _reason;
  } // ctor

} // class RepositoryValidationException
