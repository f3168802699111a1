package oracle.sysman.vxx;

/**
 * Raised when a class named by a request can't be used.
 */
public final class VxxIllegalAccessException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VxxIllegalAccessException()
  {
    super(VxxIllegalAccessExceptionHelper.id());
  }

  public VxxIllegalAccessException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VxxIllegalAccessException
