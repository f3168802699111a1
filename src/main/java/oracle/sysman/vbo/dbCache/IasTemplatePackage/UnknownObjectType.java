/*
 * A CORBA user exception carrying an integer object type, which is 0 unless given. Both
 * constructors pass the repository ID as the message.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;

public final class UnknownObjectType extends org.omg.CORBA.UserException
{
  public int objectType = 0;

  public UnknownObjectType ()
  {
    super (UnknownObjectTypeHelper.id ());
  } // ctor

  public UnknownObjectType (int _objectType)
  {
    super (UnknownObjectTypeHelper.id ());
    objectType = _objectType;
  } // ctor

} // class UnknownObjectType
