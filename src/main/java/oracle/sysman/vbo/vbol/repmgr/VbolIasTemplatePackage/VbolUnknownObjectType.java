/*
 * A CORBA user exception holding an integer object type. Both constructors use the helper's
 * repository ID as the message. The default constructor leaves objectType at 0.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

public final class VbolUnknownObjectType extends org.omg.CORBA.UserException
{
  public int objectType = 0;

  public VbolUnknownObjectType ()
  {
    super (VbolUnknownObjectTypeHelper.id ());
  } // ctor

  public VbolUnknownObjectType (int _objectType)
  {
    super (VbolUnknownObjectTypeHelper.id ());
    objectType = _objectType;
  } // ctor

} // class VbolUnknownObjectType
