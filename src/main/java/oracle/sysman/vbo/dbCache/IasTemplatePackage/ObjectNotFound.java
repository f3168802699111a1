/*
 * A CORBA user exception with one text reason. Without arguments its message is the repository ID;
 * otherwise its message is the reason.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;

public final class ObjectNotFound extends org.omg.CORBA.UserException
{
  public String reason = "";

  public ObjectNotFound ()
  {
    super (ObjectNotFoundHelper.id ());
  } // ctor

  public ObjectNotFound (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class ObjectNotFound
