/*
 * Groups a partition name, an array of VbosPartitionColumnHighValue, several strings, many int
 * settings and boolean flags as public mutable fields. It defines no behavior of its own: callers
 * fill it through the full constructor or by assigning fields directly. Marking it IDLEntity tags
 * it as a type mapped from IDL.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosOneRangePartition implements org.omg.CORBA.portable.IDLEntity
{
  public String partitionName = null;
  /**
   * Stays null until it is assigned; code that reads it must allow for null as well as an empty
   * array.
   */
  public VbosPartitionColumnHighValue[] highValueList = null;
  public String tablespace = null;
  public String indexName = null;
  public String indexTablespace = null;
  /**
   * isDirty and isNew are plain flags with no logic here; whatever sets or reads them lies outside
   * this class.
   */
  public boolean isDirty = false;
  public boolean isNew = false;
  public String action = null;
  public int original_position = 0;
  public int iniExtent = 0;
  public int iniExtentUnit = 0;
  public int nextExtent = 0;
  public int nextExtentUnit = 0;
  public int pctIncrease = 0;
  public int minExtent = 0;
  /**
   * A flag kept separate from maxExtent, which stays an ordinary int whatever the flag holds.
   */
  public boolean maxExtentUnlimited = false;
  public int maxExtent = 0;
  public int pctFree = 0;
  public int pctUsed = 0;
  public int iniTrans = 0;
  public int maxTrans = 0;
  public int freeLists = 0;
  public int freeListGroups = 0;
  public boolean compressionEnabled = false;
  public int prefixLen = 0;
  public boolean parallel = false;
  /**
   * degreeDefault and degree, like instancesDefault and instances, are stored as independent
   * fields; nothing here keeps a flag and its number consistent.
   */
  public boolean degreeDefault = false;
  public int degree = 0;
  public boolean instancesDefault = false;
  public int instances = 0;

  /**
   * Leaves every reference field null, every boolean false and every int 0.
   */
  public VbosOneRangePartition()
  {
  }

  /**
   * Parameters follow the field declaration order exactly and are assigned without checks;
   * highValueList keeps the caller's array reference, so later changes to that array are visible
   * through this object.
   */
  public VbosOneRangePartition(String partitionName, VbosPartitionColumnHighValue[] highValueList, String tablespace, String indexName, String indexTablespace, boolean isDirty, boolean isNew, String action, int original_position, int iniExtent, int iniExtentUnit, int nextExtent, int nextExtentUnit, int pctIncrease, int minExtent, boolean maxExtentUnlimited, int maxExtent, int pctFree, int pctUsed, int iniTrans, int maxTrans, int freeLists, int freeListGroups, boolean compressionEnabled, int prefixLen, boolean parallel, boolean degreeDefault, int degree, boolean instancesDefault, int instances)
  {
    this.partitionName = partitionName;
    this.highValueList = highValueList;
    this.tablespace = tablespace;
    this.indexName = indexName;
    this.indexTablespace = indexTablespace;
    this.isDirty = isDirty;
    this.isNew = isNew;
    this.action = action;
    this.original_position = original_position;
    this.iniExtent = iniExtent;
    this.iniExtentUnit = iniExtentUnit;
    this.nextExtent = nextExtent;
    this.nextExtentUnit = nextExtentUnit;
    this.pctIncrease = pctIncrease;
    this.minExtent = minExtent;
    this.maxExtentUnlimited = maxExtentUnlimited;
    this.maxExtent = maxExtent;
    this.pctFree = pctFree;
    this.pctUsed = pctUsed;
    this.iniTrans = iniTrans;
    this.maxTrans = maxTrans;
    this.freeLists = freeLists;
    this.freeListGroups = freeListGroups;
    this.compressionEnabled = compressionEnabled;
    this.prefixLen = prefixLen;
    this.parallel = parallel;
    this.degreeDefault = degreeDefault;
    this.degree = degree;
    this.instancesDefault = instancesDefault;
    this.instances = instances;
  }
}
