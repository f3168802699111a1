/*
 * Holds a partition name and its overflow tablespace as public fields for CORBA marshalling; both
 * start null until set directly or through the two-argument constructor.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosSimpleOverflowPartitionItem implements org.omg.CORBA.portable.IDLEntity
{
  public String partitionName = null;
  public String overflowTablespace = null;

  public VbosSimpleOverflowPartitionItem ()
  {
  } // ctor

  public VbosSimpleOverflowPartitionItem (String _partitionName, String _overflowTablespace)
  {
    partitionName = _partitionName;
    overflowTablespace = _overflowTablespace;
  } // ctor

} // class VbosSimpleOverflowPartitionItem
