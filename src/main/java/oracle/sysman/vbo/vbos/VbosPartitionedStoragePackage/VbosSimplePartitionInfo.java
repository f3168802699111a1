package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosSimplePartitionInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String[] highValueList = null;
  public String partitionName = null;
  public String tablespace = null;

  public VbosSimplePartitionInfo ()
  {
  } // ctor

  public VbosSimplePartitionInfo (String[] _highValueList, String _partitionName, String _tablespace)
  {
    highValueList = _highValueList;
    partitionName = _partitionName;
    tablespace = _tablespace;
  } // ctor

} // class VbosSimplePartitionInfo
