/*
 * A CORBA user exception holding a reason string. The default constructor uses the repository ID
 * as its message, and the other uses the reason.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

public final class VbolObjectNotFound extends org.omg.CORBA.UserException
{
  public String reason = "";

  public VbolObjectNotFound ()
  {
    super (VbolObjectNotFoundHelper.id ());
  } // ctor

  public VbolObjectNotFound (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class VbolObjectNotFound
