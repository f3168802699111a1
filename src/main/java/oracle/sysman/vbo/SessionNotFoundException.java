package oracle.sysman.vbo;

/**
 * Raised when a server object is asked for its database session before one was set.
 */
public final class SessionNotFoundException extends org.omg.CORBA.UserException
{

  public SessionNotFoundException ()
  {
    super (SessionNotFoundExceptionHelper.id ());
  } // ctor

} // class SessionNotFoundException
