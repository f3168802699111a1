package oracle.sysman.vbo.dbCache.GenericIasTemplatePackage;

public final class IasTemplateObjectInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public int objectType = 0;
  public String schema = null;

  public IasTemplateObjectInfo ()
  {
  } // ctor

  public IasTemplateObjectInfo (String _name, int _objectType, String _schema)
  {
    name = _name;
    objectType = _objectType;
    schema = _schema;
  } // ctor

} // class IasTemplateObjectInfo
