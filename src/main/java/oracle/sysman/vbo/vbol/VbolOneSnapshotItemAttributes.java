package oracle.sysman.vbo.vbol;

/**
 * The values of the VbolOneSnapshotItem server object.
 */
public class VbolOneSnapshotItemAttributes extends oracle.sysman.vbo.vbos.VbosStorageAttributes implements Cloneable
{
  public String m_buildImmediate = "";
  public String m_canUseLog = "";
  public String m_enableQueryRewrite = "";
  public String m_indexFreeListGroups = "";
  public String m_indexFreeLists = "";
  public String m_indexIniExtent = "";
  public String m_indexIniExtentUnit = "";
  public String m_indexIniTrans = "";
  public String m_indexMaxExtent = "";
  public boolean m_indexMaxExtentUnlimited = false;
  public String m_indexMaxTrans = "";
  public String m_indexMinExtent = "";
  public String m_indexNextExtent = "";
  public String m_indexNextExtentUnit = "";
  public String m_indexPctFree = "";
  public String m_indexPctIncrease = "";
  public String m_indexPctUsed = "";
  public String m_indexTableSpace = "";
  public String m_lastrefreshDate = "";
  public String m_localRollback = "";
  public String m_master = "";
  public String m_masterLink = "";
  public String m_masterOwner = "";
  public String m_masterRollback = "";
  public String m_nextDate = "";
  public String m_refreshMethodRowID = "";
  public String m_refreshMode = "";
  public String m_refreshType = "";
  public String m_startDate = "";
  public String m_subQuery = "";
  public String m_tableName = "";
  public String m_tableSpace = "";
  public String m_updateLog = "";
  public String m_updateable = "";
  public String m_usePrebuiltTable = "";

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbolOneSnapshotItemAttributes.clone: " + e);
      return null;
    }
  }
}
