/*
 * A CORBA user exception carrying a reason string. The no-argument constructor passes the helper's
 * repository ID as the exception message. The other constructor passes the reason itself.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

public final class VbolObjectAlreadyInList extends org.omg.CORBA.UserException
{
  public String reason = "";

  public VbolObjectAlreadyInList ()
  {
    super (VbolObjectAlreadyInListHelper.id ());
  } // ctor

  public VbolObjectAlreadyInList (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class VbolObjectAlreadyInList
