package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

public final class IasCacheableObjectInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean name = false;
  public boolean objectType = false;

  public IasCacheableObjectInfo ()
  {
  } // ctor

  public IasCacheableObjectInfo (boolean _name, boolean _objectType)
  {
    name = _name;
    objectType = _objectType;
  } // ctor

} // class IasCacheableObjectInfo
