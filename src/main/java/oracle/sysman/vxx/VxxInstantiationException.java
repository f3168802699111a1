package oracle.sysman.vxx;

/**
 * Raised when an object of a class named by a request can't be made.
 */
public final class VxxInstantiationException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VxxInstantiationException()
  {
    super(VxxInstantiationExceptionHelper.id());
  }

  public VxxInstantiationException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VxxInstantiationException
