package oracle.sysman.vbo.vbos;

/**
 * One partition in the partition list of a partitioned table or index: the partition's values,
 * whether it was added since the object was read, and its position in the data source (-1 when
 * new). The one-partition object handed out for it edits this same entry.
 */
public class VbosPartitionedStorageOnePartAttributes extends VbosOnePartitionAttributes implements Cloneable
{
  static final long serialVersionUID = 3710276190218375921L;

  boolean bCreating = false;
  int original_position = -1;

  public Object clone()
  {
    return super.clone();
  }
}
