/*
 * CORBA struct value of a numeric object type and a name, sent by IasCacheableObjectInfoHelper as
 * a long and then a wide string.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

public final class IasCacheableObjectInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int objectType = 0;
  public String name = null;

  public IasCacheableObjectInfo ()
  {
  } // ctor

  public IasCacheableObjectInfo (int _objectType, String _name)
  {
    objectType = _objectType;
    name = _name;
  } // ctor

} // class IasCacheableObjectInfo
