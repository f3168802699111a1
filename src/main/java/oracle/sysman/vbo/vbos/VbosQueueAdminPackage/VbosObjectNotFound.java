package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;

public final class VbosObjectNotFound implements org.omg.CORBA.portable.IDLEntity
{

  public VbosObjectNotFound ()
  {
  } // ctor

} // class VbosObjectNotFound
