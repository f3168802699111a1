package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosPartitionedStorageOnePart server object.
 */
public class VbosPartitionedStorageOnePartAttributes extends oracle.sysman.vbo.vbos.VbosStorageAttributes implements Cloneable
{
  public String bCreating = "";
  public boolean bOverflow = false;
  public java.util.Vector highValueList = new java.util.Vector();
  public String numOfBlocks = "";
  public String numOfRows = "";
  public String original_position = "";
  public oracle.sysman.vbo.vbos.VbosStorageAttributes overflowTable = null;
  public String overflowTablespace = "";
  public String partitionedObjectName = "";
  public String tablespace = "";

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbosPartitionedStorageOnePartAttributes.clone: " + e);
      return null;
    }
  }
}
