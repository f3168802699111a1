package oracle.sysman.vbo.vboy.VboyPrivilegePackage;

public final class VboyUnnecessaryException extends org.omg.CORBA.UserException
{
  public boolean reason = false;

  public VboyUnnecessaryException ()
  {
    super (VboyUnnecessaryExceptionHelper.id ());
  } // ctor

  public VboyUnnecessaryException (boolean _reason)
  {
    super (VboyUnnecessaryExceptionHelper.id ());
    reason = _reason;
  } // ctor

} // class VboyUnnecessaryException
