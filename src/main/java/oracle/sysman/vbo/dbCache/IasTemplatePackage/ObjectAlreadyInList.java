/*
 * A CORBA user exception with one text reason. Without arguments its message is the repository ID;
 * otherwise its message is the reason.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;

public final class ObjectAlreadyInList extends org.omg.CORBA.UserException
{
  public String reason = "";

  public ObjectAlreadyInList ()
  {
    super (ObjectAlreadyInListHelper.id ());
  } // ctor

  public ObjectAlreadyInList (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class ObjectAlreadyInList
