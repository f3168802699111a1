/*
 * A CORBA user exception carrying a reason string, which its helper writes after the repository id
 * and reads back.
 */
package oracle.sysman.vbo.vboy.VboyPrivilegePackage;

public final class VboyUnnecessaryException extends org.omg.CORBA.UserException
{
  public String reason = "";

  public VboyUnnecessaryException ()
  {
    super (VboyUnnecessaryExceptionHelper.id ());
  } // ctor

  public VboyUnnecessaryException (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class VboyUnnecessaryException
