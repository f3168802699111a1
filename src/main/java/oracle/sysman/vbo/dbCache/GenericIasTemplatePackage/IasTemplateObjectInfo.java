/*
 * A plain struct of an int object type plus schema and name strings. The no-argument constructor
 * leaves the type 0 and both strings null.
 */
package oracle.sysman.vbo.dbCache.GenericIasTemplatePackage;

public final class IasTemplateObjectInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int objectType = 0;
  public String schema = null;
  public String name = null;

  public IasTemplateObjectInfo ()
  {
  } // ctor

  public IasTemplateObjectInfo (int _objectType, String _schema, String _name)
  {
    objectType = _objectType;
    schema = _schema;
    name = _name;
  } // ctor

} // class IasTemplateObjectInfo
