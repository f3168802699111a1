/*
 * Pairs a partition name with a bMakeUnusable flag as an IDL struct value; the no-argument
 * constructor leaves the name null and the flag false.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosPartitionIndexOperation implements org.omg.CORBA.portable.IDLEntity
{
  public String partitionName = null;
  public boolean bMakeUnusable = false;

  public VbosPartitionIndexOperation ()
  {
  } // ctor

  public VbosPartitionIndexOperation (String _partitionName, boolean _bMakeUnusable)
  {
    partitionName = _partitionName;
    bMakeUnusable = _bMakeUnusable;
  } // ctor

} // class VbosPartitionIndexOperation
