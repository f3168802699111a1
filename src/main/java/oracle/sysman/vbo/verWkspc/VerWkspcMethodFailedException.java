package oracle.sysman.vbo.verWkspc;

public final class VerWkspcMethodFailedException extends org.omg.CORBA.UserException
{
  public String reason = null;

  public VerWkspcMethodFailedException ()
  {
    super (VerWkspcMethodFailedExceptionHelper.id ());
  } // ctor

  public VerWkspcMethodFailedException (String _reason)
  {
    super (VerWkspcMethodFailedExceptionHelper.id ());
    reason = _reason;
  } // ctor

} // class VerWkspcMethodFailedException
