/*
 * Public fields extend the partitioned-storage values with the index's columns, the object and
 * schema it is on, flags such as unique, bitmap, reverse and function-based, and sizing estimates.
 */
package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosIndex server object.
 */
public class VbosIndexAttributes extends oracle.sysman.vbo.vbos.VbosPartitionedStorageAttributes implements Cloneable
{
  public boolean autoCalc = false;
  public boolean autoRecalcInitial = false;
  public boolean autoRecalcNext = false;
  public boolean bIOT = false;
  public boolean bitmap = false;
  /**
   * Starts as an empty VbosIndColumnList rather than null, so columns can be added at once;
   * statistics, in contrast, starts null.
   */
  public VbosIndColumnList columns = new VbosIndColumnList();
  public int estimatedInitial = 0;
  public int estimatedNext = 0;
  public short estimatedPctFree = 0;
  public boolean functionalIndexStatus = false;
  public int iniNoRows = 0;
  public boolean insertsHigh = false;
  public boolean isBitmapJoin = false;
  public boolean isFunctionBased = false;
  public boolean isSpatialIndex = false;
  public int nextNoRows = 0;
  public String onObject = "";
  public String onSchema = "";
  public boolean onTable = false;
  public boolean recoverable = false;
  public boolean reverse = false;
  public boolean sort = false;
  public oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats statistics = null;
  public String tablespace = "";
  public short timeUnit = 0;
  public boolean unique = false;

  public Object clone()
  {
    // Returns whatever VbosPartitionedStorageAttributes.clone gives; no field of this class is
    // handled separately here, columns included.
    return super.clone();
  }
}
