package oracle.sysman.vbo.dbCache.IasTemplatePackage;

public final class ObjectNotFound implements org.omg.CORBA.portable.IDLEntity
{

  public ObjectNotFound ()
  {
  } // ctor

} // class ObjectNotFound
