package oracle.sysman.vd.reporting;

/**
 * Raised when a target type's image file cannot be read.
 */
public final class GifFileException extends org.omg.CORBA.UserException
{
  public String reason = "";

  public GifFileException ()
  {
    super (GifFileExceptionHelper.id ());
  } // ctor

  public GifFileException (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class GifFileException
