package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosSimpleOverflowPartitionItem implements org.omg.CORBA.portable.IDLEntity
{
  public boolean overflowTablespace = false;
  public boolean partitionName = false;

  public VbosSimpleOverflowPartitionItem ()
  {
  } // ctor

  public VbosSimpleOverflowPartitionItem (boolean _overflowTablespace, boolean _partitionName)
  {
    overflowTablespace = _overflowTablespace;
    partitionName = _partitionName;
  } // ctor

} // class VbosSimpleOverflowPartitionItem
