package oracle.sysman.vxx;

/**
 * Raised when a class named by a request can't be found.
 */
public final class VxxClassNotFoundException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VxxClassNotFoundException()
  {
    super(VxxClassNotFoundExceptionHelper.id());
  }

  public VxxClassNotFoundException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VxxClassNotFoundException
