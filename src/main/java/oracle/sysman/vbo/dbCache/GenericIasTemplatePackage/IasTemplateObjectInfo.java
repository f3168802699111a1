package oracle.sysman.vbo.dbCache.GenericIasTemplatePackage;

public final class IasTemplateObjectInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public boolean objectType = false;
  public String schema = null;

  public IasTemplateObjectInfo ()
  {
  } // ctor

  public IasTemplateObjectInfo (String _name, boolean _objectType, String _schema)
  {
    name = _name;
    objectType = _objectType;
    schema = _schema;
  } // ctor

} // class IasTemplateObjectInfo
