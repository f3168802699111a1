package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;

/**
 * Operations of one partition. Getters and setters of loaded state declare
 * VboInsufficientInitException, meaning the needed initialization has not run. The partitioned
 * object name accessors, saveSelectiveState, prepareSplitPartitionFromTree, doValidation and the
 * local index flag do not declare it. Row and block counts come back as strings, and high values
 * as one VbosPartColHValue per column. updateColumnHighValue and equiPartitionWith can also throw
 * VboDataSourceUpdateException. equiPartitionWith can also throw VboInitFailureException. The
 * overflow accessors mirror the base storage parameters: extents and their units, percent
 * increase, min and max extents with an unlimited flag, percent free and used, initial and max
 * transactions, free lists and free list groups. All of them declare VboInsufficientInitException.
 */
public interface VbosOnePartitionOperations extends VbosStorageOperations
{
  /**
   * Saves the state selected by the given save mode.
   * 
   * @param saveMode the save mode
   */
  public void saveSelectiveState(int saveMode);


  /**
   * Obtain the value of Partitioned object name.
   * 
   * @return the partitioned object name
   */
  public String getPartitionedObjectName();
  /**
   * Sets the value of Partitioned object name.
   * 
   * @param partitionedObjectName the partitioned object name
   */
  public void setPartitionedObjectName(String partitionedObjectName);

  /**
   * Obtain the value of Table space.
   * 
   * @return the tablespace
   * 
   * @exception VboInsufficientInitException the vbo insufficient init exception
   */
  public String getTablespace() throws VboInsufficientInitException;
  /**
   * Sets the value of Table space.
   * 
   * @param tablespace the tablespace
   * 
   * @exception VboInsufficientInitException the vbo insufficient init exception
   */
  public void setTablespace(String tablespace) throws VboInsufficientInitException;

  /**
   * Get the number of rows.
   * 
   * @return the num of rows
   * 
   * @exception VboInsufficientInitException the vbo insufficient init exception
   */
  public String getNumOfRows() throws VboInsufficientInitException;
  /**
   * Get the number of blocks.
   * 
   * @return the num of blocks
   * 
   * @exception VboInsufficientInitException the vbo insufficient init exception
   */
  public String getNumOfBlocks() throws VboInsufficientInitException;
  /**
   * Get the set of high values of each column
   * 
   * @return the high values
   * 
   * @exception VboInsufficientInitException the vbo insufficient init exception
   */
  public VbosPartColHValue[] getHighValues() throws VboInsufficientInitException;

  /**
   * Update the high value of one column of a partition.
   * 
   * @param chv the chv
   * 
   * @exception VboInsufficientInitException the vbo insufficient init exception
   * @exception VboDataSourceUpdateException the vbo data source update exception
   */
  public void updateColumnHighValue(VbosPartColHValue chv) throws VboInsufficientInitException, VboDataSourceUpdateException;

  /**
   * Prepare the split partition from a tree node.
   * 
   * @param newHighValue the new high value
   */
  public void prepareSplitPartitionFromTree(String newHighValue);

  /**
   * Do doValidation for a new Entity.
   * 
   * @exception VboValidateException the vbo validate exception
   */
  public void doValidation() throws VboValidateException;

  /**
   * Equi-partition with the given partition.
   * 
   * @param partition the partition
   * 
   * @exception VboInsufficientInitException the vbo insufficient init exception
   * @exception VboInitFailureException the vbo init failure exception
   * @exception VboDataSourceUpdateException the vbo data source update exception
   */

  public void equiPartitionWith(VbosOnePartition partition) throws VboInsufficientInitException, VboInitFailureException, VboDataSourceUpdateException;

  /**
   * Gets the table statistics.
   * 
   * @return the table statistics
   * 
   * @exception VboInsufficientInitException the vbo insufficient init exception
   */
  public VbosAnalyzeTableStats getTableStatistics() throws VboInsufficientInitException;
  /**
   * Gets the index statistics.
   * 
   * @return the index statistics
   * 
   * @exception VboInsufficientInitException the vbo insufficient init exception
   */
  public VbosAnalyzeIndexStats getIndexStatistics() throws VboInsufficientInitException;

  // Get and Set overflow tablespace
  /**
   * Obtain the value of overflow Tablespace.
   * 
   * @return the overflow tablespace
   * 
   * @exception VboInsufficientInitException the vbo insufficient init exception
   */
  public String getOverflowTablespace() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Tablespace.
   * 
   * @param overflowTablespace the overflow tablespace
   * 
   * @exception VboInsufficientInitException the vbo insufficient init exception
   */
  public void setOverflowTablespace(String overflowTablespace) throws VboInsufficientInitException;
  // Get and Set overflow base storage parameters
  /**
   * Obtain the value of overflow Ini Extent.
   * 
   * @return the overflow ini extent
   */
  public int getOverflowIniExtent() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Ini Extent.
   * 
   * @param overflowIniExtent the overflow ini extent
   */
  public void setOverflowIniExtent(int overflowIniExtent) throws VboInsufficientInitException;
  /**
   * Obtain the value of overflow Ini Extent Unit.
   * 
   * @return the overflow ini extent unit
   */
  public int getOverflowIniExtentUnit() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Ini Extent Unit.
   * 
   * @param overflowIniExtentUnit the overflow ini extent unit
   */
  public void setOverflowIniExtentUnit(int overflowIniExtentUnit) throws VboInsufficientInitException;
  /**
   * Obtain the value of overflow Next Extent.
   * 
   * @return the overflow next extent
   */
  public int getOverflowNextExtent() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Next Extent.
   * 
   * @param overflowNextExtent the overflow next extent
   */
  public void setOverflowNextExtent(int overflowNextExtent) throws VboInsufficientInitException;
  /**
   * Obtain the value of overflow Next Extent Unit.
   * 
   * @return the overflow next extent unit
   */
  public int getOverflowNextExtentUnit() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Next Extent Unit.
   * 
   * @param overflowNextExtentUnit the overflow next extent unit
   */
  public void setOverflowNextExtentUnit(int overflowNextExtentUnit) throws VboInsufficientInitException;
  /**
   * Obtain the value of overflow Pct Increase.
   * 
   * @return the overflow pct increase
   */
  public int getOverflowPctIncrease() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Pct Increase.
   * 
   * @param overflowPctIncrease the overflow pct increase
   */
  public void setOverflowPctIncrease(int overflowPctIncrease) throws VboInsufficientInitException;
  /**
   * Obtain the value of overflow Min Extent.
   * 
   * @return the overflow min extent
   */
  public int getOverflowMinExtent() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Min Extent.
   * 
   * @param overflowMinExtent the overflow min extent
   */
  public void setOverflowMinExtent(int overflowMinExtent) throws VboInsufficientInitException;
  // Get and Set overflow extended storage parameters
  /**
   * Obtain the value of overflow Max Extent Unlimited.
   * 
   * @return boolean
   */
  public boolean isOverflowMaxExtentUnlimited() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Max Extent Unlimited.
   * 
   * @param overflowMaxExtentUnlimited the overflow max extent unlimited
   */
  public void setOverflowMaxExtentUnlimited(boolean overflowMaxExtentUnlimited) throws VboInsufficientInitException;
  /**
   * Obtain the value of overflow Max Extent.
   * 
   * @return the overflow max extent
   */
  public int getOverflowMaxExtent() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Max Extent.
   * 
   * @param overflowMaxExtent the overflow max extent
   */
  public void setOverflowMaxExtent(int overflowMaxExtent) throws VboInsufficientInitException;
  // Get and Set overflow concurrent storage parameters
  /**
   * Obtain the value of overflow Pct Free.
   * 
   * @return the overflow pct free
   */
  public int getOverflowPctFree() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Pct Free.
   * 
   * @param overflowPctFree the overflow pct free
   */
  public void setOverflowPctFree(int overflowPctFree) throws VboInsufficientInitException;
  /**
   * Obtain the value of overflow Pct Used.
   * 
   * @return the overflow pct used
   */
  public int getOverflowPctUsed() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Pct Used.
   * 
   * @param overflowPctUsed the overflow pct used
   */
  public void setOverflowPctUsed(int overflowPctUsed) throws VboInsufficientInitException;
  /**
   * Obtain the value of overflow Ini Trans.
   * 
   * @return the overflow ini trans
   */
  public int getOverflowIniTrans() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Ini Trans.
   * 
   * @param overflowIniTrans the overflow ini trans
   */
  public void setOverflowIniTrans(int overflowIniTrans) throws VboInsufficientInitException;
  /**
   * Obtain the value of overflow Max Trans.
   * 
   * @return the overflow max trans
   */
  public int getOverflowMaxTrans() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Max Trans.
   * 
   * @param overflowMaxTrans the overflow max trans
   */
  public void setOverflowMaxTrans(int overflowMaxTrans) throws VboInsufficientInitException;
  // Get and Set overflow RAC storage parameters
  /**
   * Obtain the value of overflow Free Lists.
   * 
   * @return the overflow free lists
   */
  public int getOverflowFreeLists() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Free Lists.
   * 
   * @param overflowFreeLists the overflow free lists
   */
  public void setOverflowFreeLists(int overflowFreeLists) throws VboInsufficientInitException;
  /**
   * Obtain the value of overflow Free List Groups.
   * 
   * @return the overflow free list groups
   */
  public int getOverflowFreeListGroups() throws VboInsufficientInitException;
  /**
   * Sets the value of overflow Free List Groups.
   * 
   * @param overflowFreeListGroups the overflow free list groups
   */
  public void setOverflowFreeListGroups(int overflowFreeListGroups) throws VboInsufficientInitException;

  /**
   * Obtain the value of b Local Index.
   * 
   * @return boolean
   */
  public boolean isBLocalIndex();

  /**
   * Sets the value of b Local Index.
   * 
   * @param bLocalIndex The bLocalIndex to set
   */
  public void setBLocalIndex(boolean bLocalIndex);
}
