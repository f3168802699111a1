package oracle.sysman.vbo.dbCache.GenericIasTemplatePackage;

public final class IasTemplateObjectInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int objectType = 0;
  public String name = null;
  public String schema = null;

  public IasTemplateObjectInfo ()
  {
  } // ctor

  public IasTemplateObjectInfo (int _objectType, String _name, String _schema)
  {
    objectType = _objectType;
    name = _name;
    schema = _schema;
  } // ctor

} // class IasTemplateObjectInfo
