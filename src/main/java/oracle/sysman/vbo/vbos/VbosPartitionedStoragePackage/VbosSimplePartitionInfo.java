/*
 * Carries a partition's name, tablespace and high-value list as public fields for CORBA
 * marshalling; all start null, and the constructor stores the given array itself rather than a
 * copy.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosSimplePartitionInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String partitionName = null;
  public oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue[] highValueList = null;
  public String tablespace = null;

  public VbosSimplePartitionInfo ()
  {
  } // ctor

  public VbosSimplePartitionInfo (String _partitionName, oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue[] _highValueList, String _tablespace)
  {
    partitionName = _partitionName;
    highValueList = _highValueList;
    tablespace = _tablespace;
  } // ctor

} // class VbosSimplePartitionInfo
