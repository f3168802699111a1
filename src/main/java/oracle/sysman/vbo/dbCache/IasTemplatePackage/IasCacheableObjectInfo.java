package oracle.sysman.vbo.dbCache.IasTemplatePackage;

public final class IasCacheableObjectInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";
  public int objectType = 0;

  public IasCacheableObjectInfo ()
  {
  } // ctor

  public IasCacheableObjectInfo (String _name, int _objectType)
  {
    name = _name;
    objectType = _objectType;
  } // ctor

} // class IasCacheableObjectInfo
