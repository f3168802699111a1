/*
 * Carries a partition name and a bDropStorage flag as an IDL struct, which its helper marshals as
 * a wide string then a boolean; defaults are null and false.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosOneTruncatedPartition implements org.omg.CORBA.portable.IDLEntity
{
  public String partitionName = null;
  public boolean bDropStorage = false;

  public VbosOneTruncatedPartition ()
  {
  } // ctor

  public VbosOneTruncatedPartition (String _partitionName, boolean _bDropStorage)
  {
    partitionName = _partitionName;
    bDropStorage = _bDropStorage;
  } // ctor

} // class VbosOneTruncatedPartition
