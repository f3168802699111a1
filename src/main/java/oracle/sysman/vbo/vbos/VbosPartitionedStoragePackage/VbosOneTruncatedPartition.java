package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosOneTruncatedPartition implements org.omg.CORBA.portable.IDLEntity
{
  public String bDropStorage = null;
  public String bMakeUnusable = null;
  public String partitionName = null;

  public VbosOneTruncatedPartition ()
  {
  } // ctor

  public VbosOneTruncatedPartition (String _bDropStorage, String _bMakeUnusable, String _partitionName)
  {
    bDropStorage = _bDropStorage;
    bMakeUnusable = _bMakeUnusable;
    partitionName = _partitionName;
  } // ctor

} // class VbosOneTruncatedPartition
