/*
 * Holds a partition name and its tablespace as public fields for CORBA marshalling; both are null
 * until assigned directly or by the two-argument constructor.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosSimplePartitionItem implements org.omg.CORBA.portable.IDLEntity
{
  public String partitionName = null;
  public String tablespace = null;

  public VbosSimplePartitionItem ()
  {
  } // ctor

  public VbosSimplePartitionItem (String _partitionName, String _tablespace)
  {
    partitionName = _partitionName;
    tablespace = _tablespace;
  } // ctor

} // class VbosSimplePartitionItem
