package oracle.sysman.vbo.vbos;

public final class VbosHierObjectAttribute implements org.omg.CORBA.portable.IDLEntity
{

  public VbosHierObjectAttribute ()
  {
  } // ctor

} // class VbosHierObjectAttribute
