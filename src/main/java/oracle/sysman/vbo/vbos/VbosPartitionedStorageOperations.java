package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;

public interface VbosPartitionedStorageOperations extends
    VbosStorageOperations
{
  /**
   * Does the db support partitions
   * @return boolean
   */
  boolean isPartitionSupportedByDB();

  
  /**
   * Gets the partitioning and storage infos of all partitions. Partitions can
   * be range partitions or composite partitions (hash sub-partitioned
   * partitions)
   *
   * @return the list of partitions with the partitioning/storage values of
   * every partition/sub-partition.
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public VbosSimplePartitionItem[] getAllSimplePartItems() throws
    VboInsufficientInitException;

  /**
   * Gets the storage info of all overflow partitions.
   *
   * @return the list of overflow partitions with storage values of
   * every partition.
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws
    VboInsufficientInitException;

  /**
   * Gets the partitioning info of all partitions. Partitions can be range
   * partitions or composite partitions (hash sub-partitioned partitions)
   *
   * @return the list of partitions with the partitioning values of every
   * partition/sub-partition.
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public VbosSimplePartitionInfo[] getAllSPInfos() throws
    VboInsufficientInitException;

  /**
   * Gets the partitioning info of the index of all partitions. Partitions can
   * be range partitions or composite partitions (hash sub-partitioned
   * partitions)
   *
   * @return the list of partitions with the partitioning values of every
   * partition/sub-partition.
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public VbosSimplePartitionInfo[] getAllSPIndexInfos() throws
    VboInsufficientInitException;

  /**
   * Fetches or retrieves a list of all partition columns
   *
   * @return List of all partition columns
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public String[] getAllPartitionColumns() throws
    VboInsufficientInitException;

  /**
   * Fetches or retrieves a list of all columns
   *
   * @return List of all columns
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public String[] getAllColumns() throws VboInsufficientInitException;

  /**
   * Adds a single column to the list of partition columns.
   *
   * @param sName Name of the column to be added
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void addPartitionColumn(String sName) throws
    VboInsufficientInitException;

  /**
   * Removes a single column from the list of partition columns.
   *
   * @param sName Name of the column to be removed
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void removePartitionColumn(String sName) throws
    VboInsufficientInitException;

  /**
   * Moves (up/down) a single column within the list of partition columns.
   *
   * @param sName Name of the column to be moved
   * @param position Position in the list where the column has to be moved to.
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void movePartitionColumn(String sName, int position) throws
    VboInsufficientInitException;

  /**
   * Returns whether the specified column name is in the partitioned columns.
   *
   * @param sName Name of the column to be checked for
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public boolean isColumnInPartitionColumns(String sName) throws
    VboInsufficientInitException;

  /**
   * Fetches or retrieves one-partition at the specified index from all of the
   * partitions.
   *
   * @param index Index of the item to be fetched. Index values start from 0.
   * @return One-partition at the specified index from the list of all
   * partitions.
   * @exception VboInitFailureException in case of any failure; or if no item
   * is found at the specified index.
   * @exception VboInsufficientInitException in case of any failure
   * @see VbosOnePartition
   */
  abstract public VbosOnePartition getOnePartitionAt(int index) throws
    VboInitFailureException, VboInsufficientInitException;

  /**
   * Splits one-partition (at the specified index from all of the partitions)
   * into two. It splits the partition named "Px" into two partitions named
   * "Px_1" and "Px_2"
   *
   * @param index Index of the item to be split.
   * @exception VboInitFailureException in case of any failure; or if no item
   * is found at the specified index.
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void splitOnePartitionAt(int index) throws
    VboInitFailureException, VboInsufficientInitException;

  /**
   * Removes one-partition at the specified index from all of the partitions.
   * If this is the new table, then it removes one-partition from the object,
   * otherwise the partition is entirely removed from the db and also data
   * would be lost in the db.
   *
   * @param index Index of the item to be removed.
   * @exception VboInsufficientInitException in case of any failure
   * @exception VboDataSourceUpdateException in case of any database failure
   */
  abstract public void removeOnePartitionAt(int index) throws
    VboInsufficientInitException, VboDataSourceUpdateException;

  /**
   * Removes all partitions if this is a new table, otherwise doesn't remove
   * the partitions which are already stored in the db.
   *
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void removeAllPartitions() throws
    VboInsufficientInitException;

  /**
   * The previous method removeAllPartitions() just updates the lists with
   * special case when the object is for a new table. This method in addition
   * to updating the lists, also removes the partitions from the database if
   * the object is created for an existing table.
   *
   */
  abstract public void removeAllPartitionsAndColumns();

  /**
   * Is the index local/global
   *
   * @return boolean
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public boolean isLocalIndex() throws VboInsufficientInitException;

  abstract public void setLocalIndex(boolean bLocal) throws
    VboInsufficientInitException;

  /**
   * Create Equi-Width partitions for the table.Get all the required info. from
   * the DB and then use them for computing EQUI-width partitions.
   *
   * @param ownerName Owner of the table
   * @param tableName table name for which Equi-Width partitions has to be
   * populated
   * @exception VboInitFailureException in case of any failure
   */
  abstract public void
    initializeEquiPartitions(String ownerName, String tableName) throws
    VboInitFailureException;

  /**
   * Does the Object is a partitioned one
   *
   * @param ownerName Owner of the table
   * @param objectName table or index name for which check has to be made
   * @return boolean
   */
  abstract public boolean isObjectPartitioned(String ownerName,
                                              String objectName);

  /**
   * Returns the partition column (first column in the list) when the partition
   * column(s) are passed in, as is. Is this function called from Swing?
   *
   * @return Partition column (first column in the list)
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public String getPartitionColumn() throws
    VboInsufficientInitException;

  /**
   * Sets the partition column at the specified index. Is this function called
   * from Swing?
   *
   * @param sColumn Column name
   * @param bCaps uppercase for the good
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void setPartitionColumn(String sColumn, boolean bCaps) throws
    VboInsufficientInitException;

  /**
   * Returns the partition's datatype of the partition at the specified index.
   * Is this function called from Swing?
   *
   * @return partition datatype "0" - VBOC_PARTITIONED_STRING_DTYPE; "1" -
   * VBOC_PARTITIONED_NUMERIC_DTYPE; "2" - VBOC_PARTITIONED_DATE_DTYPE OR can
   * return a String which is the datatype itself. Check the return type in
   * VboTableCreationFrameImpl for more details.
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public String getPartitionColumnDatatype() throws
    VboInsufficientInitException;

  abstract public void setPartitionColumnDatatype(String sDatatype) throws
    VboInsufficientInitException;

  /**
   * Returns the partition's Range Value. Is this function called from Swing?
   *
   * @return Range value (example, 3months)
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public int getPartitionRange() throws
    VboInsufficientInitException;

  abstract public void setPartitionRange(int nValue) throws
    VboInsufficientInitException;

  /**
   * Returns the partition's Range Value. Is this function called from Swing?
   *
   * @return Range value (example, months)
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public String getPartitionRangeFrequency() throws
    VboInsufficientInitException;

  abstract public void setPartitionRangeFrequency(String sValue) throws
    VboInsufficientInitException;

  /**
   * Returns the partition's Range column number. Is this function called from
   * Swing?
   *
   * @exception VboInsufficientInitException in case of any failure
   * @return Range value (example, months)
   */
  abstract public int getPartitionNumber() throws
    VboInsufficientInitException;

  abstract public void setPartitionNumber(int nValue) throws
    VboInsufficientInitException;

  /**
   * Returns the lowest number value. Is this function called from Swing?
   *
   * @return Range value (example, 10000)
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public int getPartitionLowestNumberValue() throws
    VboInsufficientInitException;

  abstract public void setPartitionLowestNumberValue(int nValue) throws
    VboInsufficientInitException;

  /**
   * Returns the lowest date values. Is this function called from Swing?
   *
   * @return month (example, 10)
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public int getPartitionLowestDateMonth() throws
    VboInsufficientInitException;

  abstract public void setPartitionLowestDateMonth(int nValue) throws
    VboInsufficientInitException;

  /**
   * Returns the lowest date values. Is this function called from Swing?
   *
   * @return year (example, 2001)
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public int getPartitionLowestDateYear() throws
    VboInsufficientInitException;

  abstract public void setPartitionLowestDateYear(int nValue) throws
    VboInsufficientInitException;

  /**
   * Returns the lowest date values. Is this function called from Swing?
   *
   * @return day (example, 1, 2, or 13)
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public int getPartitionLowestDateDay() throws
    VboInsufficientInitException;

  abstract public void setPartitionLowestDateDay(int nValue) throws
    VboInsufficientInitException;

  abstract public String[] getIndexColsForPartitions() throws VboInsufficientInitException;
  
  abstract public void setIndexColsForPartitions(String[] columns )
    throws VboInsufficientInitException ;
  
  abstract public void setModifiedSqlText(String sqlText, boolean partitionColsModified) ;
  
  abstract public String getTableIndexName() throws
    VboInsufficientInitException;

  abstract public void setTableIndexName(String string) throws
    VboInsufficientInitException;

  /**
   * get the table's Partition type
   *
   * @return Partition Type
   */
  abstract public String getPartitionType() throws
    VboInsufficientInitException;

  /**
   * set the table's Partition type
   *
   * @param sType Partition Type to be set
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void setPartitionType(String sType) throws
    VboInsufficientInitException;

  /**
   * set all partition columns for the range partition
   *
   * @param sRangePartColumns all partition columns for range for the table to
   * be set
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void setAllRangePartitionColumns(String sRangePartColumns[]) throws
    VboInsufficientInitException;

  /**
   * set all partition columns for the hash partition
   *
   * @param sHashPartColumns all partition columns for hash for the table to be
   * set
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void setAllHashPartitionColumns(String sHashPartColumns[]) throws
    VboInsufficientInitException;

  /**
   * returns the Array of range partition columns for the table
   *
   * @return the Array of range partition columns
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public String[] getAllRangePartitionColumns() throws
    VboInsufficientInitException;

  /**
   * returns the Array of hash partition columns for the table
   *
   * @return the Array of hash partition columns
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public String[] getAllHashPartitionColumns() throws
    VboInsufficientInitException;

  /**
   * set the tablesapce name from the list of range partitions at the specified
   * index from the table
   *
   * @param nPartitionNum Index where the name has to be set
   * @param sName New Tablespace name to be set
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void setRangePartitionTablespace(int nPartitionNum,
                                          String sName) throws
    VboInsufficientInitException;

  /**
   * set the partition name from the list of range partitions at the specified
   * index from the table
   *
   * @param nPartitionNum Index where the name has to be set
   * @param sName New Name to be set
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void setRangePartitionName(int nPartitionNum,
                                    String sName) throws
    VboInsufficientInitException;

  /**
   * set the partition name from the list of partition indexes at the specified
   * partition
   *
   * @param nPartitionNum Index where the name has to be set
   * @param sName New Name to be set
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void setRangePartitionIndexName(short nPartitionNum,
                                         String sName) throws
    VboInsufficientInitException;

  /**
   * set the tablespace name from the list of partition indexes at the
   * specified partition
   *
   * @param nPartitionNum Index where the name has to be set
   * @param sName New Name to be set
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void setRangePartitionIndexTablespace(short nPartitionNum,
                                               String sName) throws
    VboInsufficientInitException;

  /**
   * set the high values for a particular column in a range partition
   *
   * @param nPartitionNum Index from where the value has to checked
   * @param highValueList Array of String (sColumnNum..lowValueString,
   * highValueString -- to be handled later)
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void
    setRangePartitionHighValueList(int nPartitionNum,
                              VbosPartitionColumnHighValue highValueList[]) throws
    VboInsufficientInitException;

  /**
   * fetch or retrieve a list of all range partitions
   *
   * @exception VboInsufficientInitException in case of any failure
   * @return List of all range partition
   */
  abstract public VbosOneRangePartition[] getAllRangePartitions(boolean bCaps) throws
    VboInsufficientInitException;

  /**
   * sets all range partitions for this table You can also pass in null for
   * both parameters (allRangePartitions,allRanges)
   *
   * @param allRangePartitions Array of range partitions to be set
   * @param allRanges Column-wise ranges.
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void setAllRangePartitions(VbosOneRangePartition[] allRangePartitions,int allRanges[]) throws
    VboInsufficientInitException;

  /**
   * Add extra range partition
   *
   * @param oneRangePartition This range partition would be added to the
   * current list
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void addRangePartition(VbosOneRangePartition
                                oneRangePartition) throws
    VboInsufficientInitException;

  /**
   * Check if the highvalue of the partition being added is same as the value
   * of a previous/current partition
   *
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void validateHighValues() throws
    VboInsufficientInitException;

  /**
   * Add extra range partition
   *
   * @param oneRangePartition This range partition would be added to the
   * current list at the end (where MAX value is defined)
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void addExtraRangePartition(VbosOneRangePartition
                                     oneRangePartition) throws
    VboInsufficientInitException;

  /**
   * delete/remove one range partition at the specified index
   *
   * @param nPartitionNum Range partition at this index from the table will be
   * removed
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void deleteRangePartition(int nPartitionNum) throws
    VboInsufficientInitException;

  /**
   * set MAX values for all partitions on a particular column
   *
   * @param nColumn Column index which is going to hold MAX for all of the
   * partitions
   * @param bNoteToBeDeleted True if the value needs to be deleted; otherwise
   * it can be added
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void setMaxValueOnColumn(int nColumn,
                                  boolean bNoteToBeDeleted) throws
    VboInsufficientInitException;

  /**
   * identify if MAX values for all partitions on a particular column
   *
   * @param nColumn Column index for which the value needs to be checked
   * @return true If it has MAX values
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public boolean isMaxValueOnColumn(int nColumn) throws
    VboInsufficientInitException;

  /**
   * set MAX value for a particular partition on a particular column
   *
   * @param nColumn Column index on which the value has to be set
   * @param nRow Row index on which the value has to be set
   * @param bNoteToBeDeleted True to set, False to unset
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void setMaxValueOnCell(int nColumn,int nRow,
                                boolean bNoteToBeDeleted) throws
    VboInsufficientInitException;

  /**
   * Identify if MAX values for a particular partition on a particular column
   *
   * @param nColumn Column index on which the value needs to be checked
   * @param nRow Row index on which the value needs to be checked
   * @return true If the cell has a MAX value
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public boolean isMaxValueOnCell(int nColumn,int nRow) throws
    VboInsufficientInitException;

  /**
   * Identify if MAX values exists for any column
   *
   * @return True if the value exists
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public boolean isMaxValueExists() throws
    VboInsufficientInitException;

  /**
   * Insert partition at the specified index
   *
   * @param range Range partition to be added to the current list
   * @param nIndex Partition row index at this index partition has to be
   * inserted
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void insertRangePartition(VbosOneRangePartition range,int nIndex) throws
    VboInsufficientInitException;

  /**
   * Insert partition at the specified index
   *
   * @param range Range partition to be added to the current list
   * @param nIndex Partition row index at this index partition has to be
   * inserted
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void insertSplitPartition(VbosOneRangePartition range,int nIndex) throws
    VboInsufficientInitException;

  /**
   * Remove column specified by its name
   *
   * @param sColumnName String Name of the column
   * @exception VboInsufficientInitException in case of any failure
   */
  abstract public void deleteColFromHighValues(String sColumnName) throws
    VboInsufficientInitException;

  abstract public void removePartitionColumnFromLists(String sColumnName) throws
    VboInsufficientInitException;

  abstract public void setExchangedPartition(VbosOneExchangedPartition exchangedPartition) throws
      VboInsufficientInitException ;

  abstract public void removeExchangedPartition(VbosOneExchangedPartition exchangedPartition) throws
      VboInsufficientInitException ;

  abstract public void mergePartitions(int num1, int num2)
    throws VboInsufficientInitException;

  abstract public void setTruncatedPartition(VbosOneTruncatedPartition truncatedPartition)
   throws VboInsufficientInitException;

  abstract public void
    setPartitionIndexOperation(VbosPartitionIndexOperation obj) throws
    VboInsufficientInitException;

  abstract public int getCountOfPartitions() throws
    VboInsufficientInitException;

  abstract public boolean isPartitionNew(int num) throws
    VboInsufficientInitException;

  abstract public int getPartitionOriginalPosition(int num) throws
    VboInsufficientInitException;

  abstract public void addAnExtraPartition() throws
    VboInsufficientInitException;

  abstract public void addAPartition() throws
    VboInsufficientInitException;

  abstract public String getPartitionName(int num) throws
    VboInsufficientInitException;

  abstract public void setPartitionName(String name, int num) throws
    VboInsufficientInitException;

  abstract public String getPartitionTablespace(int num) throws
    VboInsufficientInitException;

  abstract public void setPartitionTablespace(String tablespace, int num) throws
    VboInsufficientInitException;

  abstract public VbosPartColHValue getPartitionHighvalue(int num, int highNum) throws
    VboInsufficientInitException;

  abstract public void setPartitionHighvalue(VbosPartColHValue highvalue, int num,
                                    int highNum) throws
    VboInsufficientInitException;

  abstract public void setAllPartitionColumns(String[] columns) throws
    VboInsufficientInitException;

  abstract public void insertPartitionAt(int index) throws
    VboInsufficientInitException;

  abstract public void removePartitionAt(int index) throws
    VboInsufficientInitException;

  abstract public boolean isLongOrLongRawExists() throws VboInsufficientInitException;

  abstract public void autogenerateRangePartitions() throws
      VboInsufficientInitException;

}
