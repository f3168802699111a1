/*
 * CORBA user exception carrying a reason text; the no-argument form uses the repository id from
 * VbosObjectNotFoundHelper as its message.
 */
package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;

public final class VbosObjectNotFound extends org.omg.CORBA.UserException
{
  public String reason = "";

  public VbosObjectNotFound ()
  {
    super (VbosObjectNotFoundHelper.id ());
  } // ctor

  public VbosObjectNotFound (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class VbosObjectNotFound
