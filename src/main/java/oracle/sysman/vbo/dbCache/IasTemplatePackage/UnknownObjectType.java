package oracle.sysman.vbo.dbCache.IasTemplatePackage;

public final class UnknownObjectType implements org.omg.CORBA.portable.IDLEntity
{

  public UnknownObjectType ()
  {
  } // ctor

} // class UnknownObjectType
