/*
 * Holds the editable settings of one snapshot item on top of the storage attributes it inherits:
 * build and refresh options, master and rollback names, query rewrite, and index storage values.
 * Every field is public and starts at "", false or 0, so a fresh instance has no null strings
 * until a caller assigns one.
 */
package oracle.sysman.vbo.vbol;

/**
 * The values of the VbolOneSnapshotItem server object.
 */
public class VbolOneSnapshotItemAttributes extends oracle.sysman.vbo.vbos.VbosStorageAttributes implements Cloneable
{
  public boolean m_buildImmediate = false;
  public String m_refreshGroup = "";
  public boolean m_canUseLog = false;
  public String m_enableQueryRewrite = "";
  public int m_indexFreeListGroups = 0;
  public int m_indexFreeLists = 0;
  public int m_indexIniExtent = 0;
  public int m_indexIniExtentUnit = 0;
  public int m_indexIniTrans = 0;
  public int m_indexMaxExtent = 0;
  public boolean m_indexMaxExtentUnlimited = false;
  public int m_indexMaxTrans = 0;
  public int m_indexMinExtent = 0;
  public int m_indexNextExtent = 0;
  public int m_indexNextExtentUnit = 0;
  public int m_indexPctFree = 0;
  public int m_indexPctIncrease = 0;
  public int m_indexPctUsed = 0;
  public String m_indexTableSpace = "";
  public String m_lastrefreshDate = "";
  public String m_localRollback = "";
  public String m_master = "";
  public String m_masterLink = "";
  public String m_masterOwner = "";
  public String m_masterRollback = "";
  public String m_nextDate = "";
  public boolean m_refreshMethodRowID = false;
  public String m_refreshMode = "";
  public String m_refreshType = "";
  public String m_startDate = "";
  public String m_subQuery = "";
  public String m_tableName = "";
  public String m_tableSpace = "";
  public String m_updateLog = "";
  public boolean m_updateable = false;
  public boolean m_usePrebuiltTable = false;

  public Object clone()
  {
    // Returns whatever the superclass clone returns; for this to compile without a try block, that
    // method must not declare CloneNotSupportedException.
    return super.clone();
  }
}
