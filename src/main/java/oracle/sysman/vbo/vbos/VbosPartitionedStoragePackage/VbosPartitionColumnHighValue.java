package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosPartitionColumnHighValue implements org.omg.CORBA.portable.IDLEntity
{

  public VbosPartitionColumnHighValue ()
  {
  } // ctor

} // class VbosPartitionColumnHighValue
