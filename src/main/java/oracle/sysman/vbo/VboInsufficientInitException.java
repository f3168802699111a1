package oracle.sysman.vbo;

/**
 * Raised when an attribute is read or set before the part of the object that holds it has been
 * initialized. necessaryInit is the init mask bit (or bits) that must be passed to init first.
 */
public final class VboInsufficientInitException extends org.omg.CORBA.UserException
{
  public int necessaryInit = 0;

  public VboInsufficientInitException ()
  {
    super (VboInsufficientInitExceptionHelper.id ());
  } // ctor

  public VboInsufficientInitException (int _necessaryInit)
  {
    super (VboInsufficientInitExceptionHelper.id ());
    necessaryInit = _necessaryInit;
  } // ctor

} // class VboInsufficientInitException
