package oracle.sysman.vbo.vbos;

public final class VbosHierObjectName implements org.omg.CORBA.portable.IDLEntity
{

  public VbosHierObjectName ()
  {
  } // ctor

} // class VbosHierObjectName
