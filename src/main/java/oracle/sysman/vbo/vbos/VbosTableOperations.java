package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Table operations behind the VbosTable CORBA interface, on top of partitioned storage, LOB and
 * browsing operations. Almost every call declares VboInsufficientInitException; the few that
 * declare nothing are noted where they appear, since callers need no handler for them.
 */
public interface VbosTableOperations extends
VbosPartitionedStorageOperations,
VbosTableLobInterfaceOperations,
VbosBrowsableObjectOperations
{
	public String getTablespace() throws VboInsufficientInitException;
	public void setTablespace(String p0) throws VboInsufficientInitException;
	public boolean isDefiningColumns() throws VboInsufficientInitException;
	public void setDefiningColumns(boolean p0) throws VboInsufficientInitException;
	/**
	 * Index-organized table settings. The overflow segment, percent threshold and including column
	 * match the OVERFLOW, PCTTHRESHOLD and INCLUDING clauses of CREATE TABLE and only apply when
	 * isIOT is true.
	 */
	public boolean isIOT() throws VboInsufficientInitException;
	public void setIOT(boolean p0) throws VboInsufficientInitException;
	public boolean hasOverflowSeg() throws VboInsufficientInitException;
	public void setOverflowSeg(boolean p0) throws VboInsufficientInitException;
	/**
	 * The threshold is a short percentage, while the overflow storage values below are all int.
	 */
	public short getPctThreshold() throws VboInsufficientInitException;
	public void setPctThreshold(short p0) throws VboInsufficientInitException;
	public String getIncludingCol() throws VboInsufficientInitException;
	public void setIncludingCol(String p0) throws VboInsufficientInitException;
	public String getIndexSegmentTablespace() throws VboInsufficientInitException;
	public void setIndexSegmentTablespace(String p0) throws VboInsufficientInitException;
	public String getOverflowTablespace() throws VboInsufficientInitException;
	public void setOverflowTablespace(String p0) throws VboInsufficientInitException;
	public void initializeIOTOverflowTable(boolean p0) throws VboInsufficientInitException;
	/**
	 * Each overflow extent size has its own unit getter and setter, so size and unit must be
	 * changed together. For example, 10 in one unit and 10 in another are different sizes although
	 * the size field is the same.
	 */
	public int getOverflowIniExtent() throws VboInsufficientInitException;
	public void setOverflowIniExtent(int p0) throws VboInsufficientInitException;
	public int getOverflowIniExtentUnit() throws VboInsufficientInitException;
	public void setOverflowIniExtentUnit(int p0) throws VboInsufficientInitException;
	public int getOverflowNextExtent() throws VboInsufficientInitException;
	public void setOverflowNextExtent(int p0) throws VboInsufficientInitException;
	public int getOverflowNextExtentUnit() throws VboInsufficientInitException;
	public void setOverflowNextExtentUnit(int p0) throws VboInsufficientInitException;
	public int getOverflowPctIncrease() throws VboInsufficientInitException;
	public void setOverflowPctIncrease(int p0) throws VboInsufficientInitException;
	public int getOverflowMinExtent() throws VboInsufficientInitException;
	public void setOverflowMinExtent(int p0) throws VboInsufficientInitException;
	/**
	 * The unlimited case is its own boolean next to the numeric max extent, not a special value of
	 * it.
	 */
	public boolean isOverflowMaxExtentUnlimited() throws VboInsufficientInitException;
	public void setOverflowMaxExtentUnlimited(boolean p0) throws VboInsufficientInitException;
	public int getOverflowMaxExtent() throws VboInsufficientInitException;
	public void setOverflowMaxExtent(int p0) throws VboInsufficientInitException;
	public int getOverflowPctFree() throws VboInsufficientInitException;
	public void setOverflowPctFree(int p0) throws VboInsufficientInitException;
	public int getOverflowPctUsed() throws VboInsufficientInitException;
	public void setOverflowPctUsed(int p0) throws VboInsufficientInitException;
	public int getOverflowIniTrans() throws VboInsufficientInitException;
	public void setOverflowIniTrans(int p0) throws VboInsufficientInitException;
	public int getOverflowMaxTrans() throws VboInsufficientInitException;
	public void setOverflowMaxTrans(int p0) throws VboInsufficientInitException;
	public int getOverflowFreeLists() throws VboInsufficientInitException;
	public void setOverflowFreeLists(int p0) throws VboInsufficientInitException;
	public int getOverflowFreeListGroups() throws VboInsufficientInitException;
	public void setOverflowFreeListGroups(int p0) throws VboInsufficientInitException;
	/**
	 * Declares no checked exception, unlike the overflow accessors before it.
	 */
	public int availOverflowStorageParams();

	/**
	 * Get the query for the table.
	 * @return String - the query for the table
	 */
	public String getQuery() throws VboInsufficientInitException;

	/**
	 * Set the query for the table.
	 * @param query the query for the table
	 */
	public void setQuery(String query) throws VboInsufficientInitException;

	/**
	 * Check whether or not the query has changed during the Table Wizard
	 * @return boolean - has the query changed or not
	 */
	public boolean isQueryChanged() throws VboInsufficientInitException;

	/**
	 * Set whether or not the query has changed during the Table Wizard
	 * @param queryChanged flag indicating whether or not the query has changed.
	*/
	public void setQueryChanged(boolean queryChanged) throws VboInsufficientInitException;

	/**
	 * Check whether or not colInfo is dirty ie if info. has been modified (eg. by TableWizard).
	 * @return boolean - colInfoDirty or not
	 */
	public boolean isColInfoDirty() throws VboInsufficientInitException;

	/**
	 * Set whether or not colInfo is dirty ie if info. has been modified (eg. by TableWizard).
	 * @param colInfoDirty flag indicating whether or not the colInfo has changed or not
	 */
	public void setColInfoDirty(boolean colInfoDirty) throws VboInsufficientInitException;

	/**
	 * Takes an int, while the column setters below take short ordinals, so passing an ordinal from
	 * one to the other needs a cast.
	 */
	public boolean isOneColInfoDirty(int p0) throws VboInsufficientInitException;
	/**
	 * Renames go through setColName, which takes the old name as well as the new one next to the
	 * ordinal.
	 */
	public boolean isColumnsRenamed() throws VboInsufficientInitException;

	/**
	 * Get the dependents of this table
	 * @return VbosTableDependent[] - array of dependents of the table
	 */
	public VbosTableDependent[] getTableDependents() throws VboInsufficientInitException,VdbLostConnectionException,VdbSQLException;

	/**
	 * Constraint counterpart of isOneColInfoDirty. It also takes an int, while the constraint
	 * setters take short ordinals.
	 */
	public boolean isOneConInfoDirty(int p0) throws VboInsufficientInitException;

	// ===== METHODS RELATING TO COLUMN INFO
	/**
	 * get the nextColumnOrdinal
	 * @return short - nextColumnOrdinal
	*/
	public short getNextColumnOrdinal() throws VboInsufficientInitException;

	/**
	 * get the columns of this table
	 * @return VbosTabColumn[] - array of columns for this table
	*/
	public VbosTabColumn[] getColumns() throws VboInsufficientInitException;

	/**
	 * get the columns of this table available for partitioning
	 * @return VbosTabColumn[] - array of columns for this table
	 */
	public VbosTabColumn[] getPartitionAvailableColumns() throws VboInsufficientInitException;

	/**
	 * set the column name for a colOrdinal
	 * @param p0 colOrdinal
	 * @param p1 oldColName
	 * @param p2 newColName
	*/
	public void setColName(short p0, String p1, String p2) throws VboInsufficientInitException;

	/**
	 * set the column datatype for a colOrdinal
	 * @param p0 colOrdinal
	 * @param p1 datatype
	*/
	public void setColDatatype(short p0, String p1) throws VboInsufficientInitException;

	/**
	 * set the column length for a colOrdinal
	 * @param p0 colOrdinal
	 * @param p1 length
	*/
	public void setColLength(short p0, short p1) throws VboInsufficientInitException;

	/**
	 * set the column precison for a colOrdinal
	 * @param p0 colOrdinal
	 * @param p1 precision
	*/
	public void setColPrecision(short p0, short p1) throws VboInsufficientInitException;

	/**
	 * set the column lengthUnit for a colOrdinal
	 * @param p0 colOrdinal
	 * @param p1 lengthUnit
	*/
	public void setColLengthUnit(short p0, String p1) throws VboInsufficientInitException;

	/**
	 * set the column allowNull for a colOrdinal
	 * @param p0 colOrdinal
	 * @param p1 allowNull
	*/
	public void setColAllowNull(short p0, boolean p1) throws VboInsufficientInitException;

	/**
	 * set the column unique for a colOrdinal
	 * @param p0 colOrdinal
	 * @param p1 unique
	*/
	public void setColUnique(short p0, boolean p1) throws VboInsufficientInitException;

	/**
	 * set the column defaultValue for a colOrdinal
	 * @param p0 colOrdinal
	 * @param p1 defaultValue
	*/
	public void setColDefaultValue(short p0, String p1) throws VboInsufficientInitException;

	/**
	 * set the column checkCondition for a colOrdinal
	 * @param p0 colOrdinal
	 * @param p1 checkCondition
	*/
	public void setColCheckCondition(short p0, String p1) throws VboInsufficientInitException;

	/**
	 * set the column comment for a colOrdinal
	 * @param p0 colOrdinal
	 * @param p1 comment
	*/
	public void setColComment(short p0, String p1) throws VboInsufficientInitException;

	/**
	 * add a column onto the end of the array of columns
	 * @param p0 Column to Add
	*/
	public void addColumn(VbosTabColumn p0) throws VboInsufficientInitException;

	/**
	 * insert a column into the table at a position in the list of columns
	 * @param p0 Column to insert
	 * @param p1 position to insert at
	*/
	public void insertColumnAt(VbosTabColumn p0, short p1) throws VboInsufficientInitException;

	/**
	 * remove the column at colOrdinal from this tables columns.
	 * @param p0 colOrdinal
	*/
	public void removeColumn(short p0) throws VboInsufficientInitException;

	/**
	 * moves the column at colOrdinal up the list of columns
	 * @param p0 colOrdinal
	*/
	public void moveColumnUp(short p0) throws VboInsufficientInitException;

	/**
	 * moves the column at colOrdinal down the list of columns
	 * @param p0 colOrdinal
	*/
	public void moveColumnDown(short p0) throws VboInsufficientInitException;
	/**
	 * Size estimation inputs. The estimated percentages here are short, while the overflow
	 * percentages above are int, so values cannot move between them without a cast.
	 */
	public void setAutoCalc(boolean p0) throws VboInsufficientInitException;
	public boolean areValidEntries() throws VboInsufficientInitException;
	public void setEstimatedPctFree(short p0) throws VboInsufficientInitException;
	public void setEstimatedPctUsed(short p0) throws VboInsufficientInitException;
	public boolean isUpdatesHigh() throws VboInsufficientInitException;
	public void setUpdatesHigh(boolean p0) throws VboInsufficientInitException;
	public boolean isInsertsHigh() throws VboInsufficientInitException;
	public void setInsertsHigh(boolean p0) throws VboInsufficientInitException;
	public boolean isAutoCalc() throws VboInsufficientInitException;
	/**
	 * Row counts are int, so estimates stop at 2147483647 rows.
	 */
	public void setIniNoRows(int p0) throws VboInsufficientInitException;
	public void setNextNoRows(int p0) throws VboInsufficientInitException;

	/**
	 * set the timeUnit value
	 * @param p0 short value representing the time unit
	*/
	public void setTimeUnit(short p0) throws VboInsufficientInitException;

	/**
	 * set boolean for whether to automatically recalculate Initial Extent
	 * @param p0 boolean true if automatically recalculating Initial Extent
	*/
	public void setAutoRecalcInitial(boolean p0) throws VboInsufficientInitException;

	/**
	 * set boolean for whether to automatically recalculate Next Extent
	 * @param p0 boolean true if automatically recalculating Next Extent
	*/
	public void setAutoRecalcNext(boolean p0) throws VboInsufficientInitException;
	/**
	 * These read the auto-calculated sizes as int values for a partition; they set nothing.
	 */
	public int getAutoCalcInitValueForPartition() throws VboInsufficientInitException;
	public int getAutoCalcNextValueForPartition() throws VboInsufficientInitException;
	/**
	 * Query-based column discovery. createTempViewBasedOnQuery and getColInfoFromView declare
	 * VboInitFailureException, while dropTempView declares nothing, so it can go in a finally
	 * block with no extra handler.
	 */
	public void createTempViewBasedOnQuery() throws VboInitFailureException;
	public void dropTempView();
	public void getColInfoFromView() throws VboInitFailureException;
	/**
	 * Returns names only; the constraint helpers below address columns by name, not by ordinal.
	 */
	public String[] getColumnNamesForConstraints() throws VboInsufficientInitException;
	/**
	 * Object type parts are set one string at a time per short ordinal, like the other setCol
	 * methods: datatype schema, ref, scope schema and scope table.
	 */
	public void setColDatatypeSchema(short p0, String p1) throws VboInsufficientInitException;
	public void setColDatatypeRef(short p0, String p1) throws VboInsufficientInitException;
	public void setColScopeSchema(short p0, String p1) throws VboInsufficientInitException;
	public void setColScopeTable(short p0, String p1) throws VboInsufficientInitException;

	/**
	 * Get the Foreign Constraint Generated Name for the Foreign Constraint on the colName column
	*/
	public String getForeignConstraintName(String p0) throws VboInsufficientInitException;

	/**
	 * Get the Check Constraint Generated Name for the Check Constraint on the colName column
	*/
	public String getCheckConstraintName(String p0) throws VboInsufficientInitException;
	/**
	 * Wizard-defined constraints are found by column name, so these getters and removers take a
	 * column name, not a constraint ordinal.
	 */
	public String getUniqueConstraintName(String p0) throws VboInsufficientInitException;
	public void removeWizUniqueCons(String p0) throws VboInsufficientInitException;

	/**
	 * remove a check constraint on the specified column (that was added by the Table Wizard)
	 * @param p0 The name of the column to remove the check constraint from
	*/
	public void removeWizCheckCons(String p0) throws VboInsufficientInitException;

	/**
	 * set the name of the primary key constraint
	 * @param p0 name
	*/
	public void setPrimaryKeyConstraintName(String p0) throws VboInsufficientInitException;
	/**
	 * These take two strings each, while the primary key setter takes one, since a table has at
	 * most one primary key.
	 */
	public void setUniqueKeyConstraintName(String p0, String p1) throws VboInsufficientInitException;
	public void setForeignKeyConstraintName(String p0, String p1) throws VboInsufficientInitException;
	public void setCheckConstraintName(String p0, String p1) throws VboInsufficientInitException;

	/**
	 * add a unique constraint on a certain column (eg when adding a field to an existing table)
	 * @param p0 colName
	*/
	public void addWizUniqueConstraint(String p0) throws VboInsufficientInitException;

	/**
	 * add a check constraint on a certain column (eg when adding a field to an existing table)
	 * @param p0 colName
	*/
	public void addWizCheckConstraint(String p0) throws VboInsufficientInitException;
	/**
	 * Takes no columns; the key columns are read and written through getPrimKeyConsCols and
	 * setPrimKeyConsCols.
	 */
	public void addPrimKeyConstraint() throws VboInsufficientInitException;
	public boolean isPrimKeyDefined() throws VboInsufficientInitException;

	/**
	 * get the columns that make up the primary key constraint
	*/
	public String[] getPrimKeyConsCols() throws VboInsufficientInitException;

	/**
	 * set the columns that make up the primary key
	 * @param p0 names of the primary key columns
	*/
	public void setPrimKeyConsCols(String[] p0) throws VboInsufficientInitException;

	/**
	 * remove the primary key
	*/
	public void removePrimKeyConstraint() throws VboInsufficientInitException;

	/**
	 * add a foreign constraint on a certain column (eg when adding a field to an existing table)
	 * @param p0 colName
	*/
	public void addWizForeignCons(String p0) throws VboInsufficientInitException;

	/**
	 * check if a foreign constraint has been defined for a certain column
	 * @param p0 colName
	*/
	public boolean isWizForeignConsDefined(String p0) throws VboInsufficientInitException;

	/**
	 *
	 * get the wizforeigncons that was defined by the Table Wizard for this column
	 * @param p0 columnName
	 * @return VbosTabWizForeignConstraint if exists
	 */
	public VbosTabWizForeignConstraint getWizForeignConstraint(String p0) throws VboInsufficientInitException;

	/**
	 * set the refdSchema for a foreign constraint on a certain column
	 * @param p0 colName
	 * @param p1 refdSchema
	 */
	public void setWizForeignConsRefdSchema(String p0, String p1) throws VboInsufficientInitException;

	/**
	 * set the referenced table name for the specified foreign constraint columnnName (that was added by the Table Wizard)
	 * @param p0 columnName the column the foreign constraint is on
	 * @param p1 refdTable the new referenced table name
	 */
	public void setWizForeignConsRefdTable(String p0, String p1) throws VboInsufficientInitException;

	/**
	 * set the referenced column (ie column at the referenced table that the foreign key
	 * column refers to) for the specified foreign field (that was added by the Table Wizard)
	 * @param p0 columnName the column the foreign constraint is on
	 * @param p1 refdColumn the new referenced column name
	 */
	public void setWizForeignConsRefdColumn(String p0, String p1) throws VboInsufficientInitException;

	/**
	 * remove a foreign constraint on the specified column (that was added by the Table Wizard)
	 * @param p0 colName The name of the column to remove the foreign key from
	 */
	public void removeWizForeignCons(String p0) throws VboInsufficientInitException;

	/**
	 * From here on, constraints are addressed by short ordinal, unlike the Wiz methods, which use
	 * column names. Because the next ordinal is a short, ordinals cannot pass 32767.
	 */
	public short getNextConstraintOrdinal() throws VboInsufficientInitException;
	public VbosTabConstraint[] getConstraints() throws VboInsufficientInitException;
	/**
	 * This is the only per-ordinal getter here that also declares VboInitFailureException.
	 */
	public VbosTabConstraintColumns getConsColumns(short p0) throws VboInsufficientInitException,VboInitFailureException;
	public void setConsName(short p0, String p1) throws VboInsufficientInitException;

	/**
	 * set the constraint type (for Primary/Unique/Foreign/Check)
	 * @param p0 Constraint Ordinal
	 * @param p1 constraintType
	 */
	public void setConsType(short p0, String p1) throws VboInsufficientInitException;

	/**
	 * set the disable given the Constraint Ordinal (for Primary/Unique/Foreign/Check)
	 * @param p0 Constraint Ordinal
	 * @param p1 disable flag
	 */
	public void setConsDisable(short p0, boolean p1) throws VboInsufficientInitException;

	/**
	 * set the novalidate given the Constraint Ordinal (for Primary/Unique/Foreign/Check)
	 * @param p0 Constraint Ordinal
	 * @param p1 novalidate flag
	 */
	public void setConsNoValidate(short p0, boolean p1) throws VboInsufficientInitException;

	/**
	 * set the deferrable/notdeferrable given the Constraint Ordinal (for Primary/Unique/Foreign/Check)
	 * @param p0 Constraint Ordinal
	 * @param p1 deferrable
	 */
	public void setConsDeferrable(short p0, boolean p1) throws VboInsufficientInitException;

	/**
	 * set the deferred/notdeferred parameters given the Constraint Ordinal (for Primary/Unique/Foreign/Check)
	 * @param p0 Constraint Ordinal
	 * @param p1 deferred
	 */
	public void setConsDeferred(short p0, boolean p1) throws VboInsufficientInitException;

	/**
	 * set the enforce/notenforce parameters given the Constraint Ordinal (for Primary/Unique/Foreign/Check)
	 * @param p0 Constraint Ordinal
	 * @param p1 enforce
	 */
	public void setConsEnforce(short p0, boolean p1) throws VboInsufficientInitException;
	/**
	 * Each of these setters takes the constraint ordinal as its first argument.
	 */
	public void setConsRefdSchema(short p0, String p1) throws VboInsufficientInitException;
	public void setConsRefdTable(short p0, String p1) throws VboInsufficientInitException;
	public void setConsCheckCondition(short p0, String p1) throws VboInsufficientInitException;
	public void setConsCascadeOnDelete(short p0, boolean p1) throws VboInsufficientInitException;
	/**
	 * Per-constraint column lists. A column is added by name, and updated or removed by a second
	 * short position. Updates have separate variants for the table's own columns and the
	 * referenced columns.
	 */
	public void setConsAddAColumn(short p0, String p1, String p2) throws VboInsufficientInitException;
	public void setConsUpdateInTabCols(short p0, short p1, String p2) throws VboInsufficientInitException;
	public void setConsUpdateInRefdCols(short p0, short p1, String p2) throws VboInsufficientInitException;
	public void setConsRemoveAColumn(short p0, short p1) throws VboInsufficientInitException;
	/**
	 * insertConstraintAt takes a short position, as insertColumnAt does for columns.
	 */
	public void addConstraint(VbosTabConstraint p0) throws VboInsufficientInitException;
	public void insertConstraintAt(VbosTabConstraint p0, short p1) throws VboInsufficientInitException;
	public void removeConstraint(short p0) throws VboInsufficientInitException;
	/**
	 * These two declare no checked exception, so callers need no handler for them.
	 */
	public boolean constraintsDefined();
	public void removeAllConstraints();

	/**
	 * Multiple Validates feature check.
	*/
	public short multipleValidatesCheck();
	/**
	 * Declares no checked exception, unlike most calls in this interface.
	 */
	public boolean isInitialized(short p0);

	/**
	 * Get the tablespace for this constraints index
	 * @param p0 ordinal
	 */
	public String getConstraintTableSpace(short p0) throws VboInsufficientInitException;

	/**
	 * set the tablespace for this constraints index
	 * @param p0 ordinal
	 * @param p1 tableSpace
	 */
	public void setConstraintTableSpace(short p0, String p1) throws VboInsufficientInitException;

	/**
	 * Get the logging for this constraints index
	 * @param p0 ordinal
	 */
	public boolean getConsLogging(short p0) throws VboInsufficientInitException;

	/**
	 * set the logging for this constraints index
	 * @param p0 ordinal
	 * @param p1 logging
	 */
	public void setConsLogging(short p0, boolean p1) throws VboInsufficientInitException;

	/**
	 * get whether this constraints index overrides the default logging
	 * @param p0 ordinal
	*/
	public boolean getConsOverrideDefaultLogging(short p0);

	/**
	 * set the default logging parameters for this constraints index
	 * @param p0 ordinal
	 * @param p1 overrideDefaultLogging
	*/
	public void setConsOverrideDefaultLogging(short p0, boolean p1);

	/**
	 * set the storage parameters for this constraints index
	 * @param p0 ordinal
	 * @param p1 storageAttribute
	*/
	public void setConstraintStorageInfo(short p0, VbosTabConsStorageAttribute p1) throws VboInsufficientInitException;

	/**
	 * get the constraint with the specified name
	 * @param p0 the name of the constraint
	 */
	public VbosTabConstraint getConstraint(String p0);

	/**
	 * get the constraint with the specified index (ie the nth check constraint)
	 * @param p0 the index of the constraint to find, ie the "n" in "the nth constraint"
	 */
	public VbosTabConstraint getConstraintByIndex(short p0);

	/**
	 * set the list of the tablespaces to which this user has access
	 * @param p0 a list of tablespaces this user can access
	*/
	public void setTableSpaceList(String[] p0);

	/**
	 * get a list of the tablespaces to which this user has access
	 * @return a list of tablespaces this user can access
	*/
	public String[] getTableSpaceList();
	/**
	 * Cluster settings: the used flag, the cluster schema and the cluster name are set separately.
	 */
	public boolean isClusterUsed() throws VboInsufficientInitException;
	public void setClusterUsed(boolean p0) throws VboInsufficientInitException;

	/**
	 * Get the clusterSchema.
	 * @return the clusterSchema
	 */
	public String getClusterSchema() throws VboInsufficientInitException;
	public void setClusterSchema(String p0) throws VboInsufficientInitException;
	public String getCluster() throws VboInsufficientInitException;
	public void setCluster(String p0) throws VboInsufficientInitException;
	public String[] getTableClusterColumns() throws VboInsufficientInitException;
	/**
	 * Changes one entry of getTableClusterColumns, picked by short position.
	 */
	public void setClusUpdateTabColumn(short p0, String p1) throws VboInsufficientInitException;
	/**
	 * The object table type is held as two separate strings, a schema and a name.
	 */
	public String getObjectTableTypeSchema() throws VboInsufficientInitException;
	public void setObjectTableTypeSchema(String p0) throws VboInsufficientInitException;
	public String getObjectTableTypeName() throws VboInsufficientInitException;
	public void setObjectTableTypeName(String p0) throws VboInsufficientInitException;
	public boolean isObjectTable() throws VboInsufficientInitException;
	public void setIsObjectTable(boolean p0) throws VboInsufficientInitException;
	/**
	 * Object table attributes use VbosTabColumn, the same type as regular columns.
	 */
	public VbosTabColumn[] getObjectTableAttrs() throws VboInsufficientInitException;
	public void removeObjectTableAttrs() throws VboInsufficientInitException;
	public void getObjectTableAttrsFromType() throws VboInsufficientInitException;
	public void updateObjectTableAttr(VbosTabColumn p0) throws VboInsufficientInitException;
	public oracle.sysman.vbo.vbos.VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException;
	/**
	 * The getter takes the column name first, while the setter takes the attribute first and the
	 * column name second.
	 */
	public StorageAttribute getLobStorageAttribute(String p0) throws VboInsufficientInitException;
	public void setLobStorageAttributes(StorageAttribute p0, String p1) throws VboInsufficientInitException;
	/**
	 * Declares no checked exception, like availOverflowStorageParams.
	 */
	public int availableLobColumnStorageParams();
	/**
	 * Nested table entries are removed and renamed by name, but added from a VbosTabColumn, and
	 * the add returns a short.
	 */
	public VbosNestedTableItem[] getNestedTableItems() throws VboInsufficientInitException;
	public void removeAllNestedTableItems() throws VboInsufficientInitException;
	public void removeNestedTableInfo(String p0) throws VboInsufficientInitException;
	public void setNestedTableName(String p0, String p1) throws VboInsufficientInitException;
	public short addNestedTableInfo(VbosTabColumn p0) throws VboInsufficientInitException;
	public boolean nestedTableItemExistsInDB(VbosNestedTableItem p0) throws VboInsufficientInitException;

	/**
	 * Check to see if any of the columns in this table are "unused".
	*/
	public boolean hasPartiallyDroppedColumns() throws VboInsufficientInitException;

	/**
	 * get the number of unused columns in this table
	*/
	public short getNumberOfUnusedColumns() throws VboInsufficientInitException;

	/**
	 * Column drop requests. Each starts with a boolean; setDropColumns and setMarkColumnsUnused
	 * also take the columns concerned. setDropColumns and the two after it end with a boolean and
	 * an int.
	 */
	public void setMarkColumnsUnused(boolean p0, VbosTabColumn[] p1) throws VboInsufficientInitException;
	public void setDropColumns(boolean p0, VbosTabColumn[] p1, boolean p2, int p3) throws VboInsufficientInitException;
	public void setDropUnusedColumns(boolean p0, boolean p1, int p2) throws VboInsufficientInitException;
	public void setContinueDropColumns(boolean p0, boolean p1, int p2) throws VboInsufficientInitException;

	/**
	 * return a list of the spatial columns in the table.
	*/
	public String[] getSpatialColumnList();

	/**
	 * return true if the db Spatial add-on is installed on this server
	*/
	public boolean isSpatialSupportedByDB() throws VdbLostConnectionException,VdbSQLException;

	/**
	 * returns true if this table has any spatial columns
	*/
	public boolean hasSpatialColumns();

	/**
	 * get the arrayList containing dimensional parameters for the spatial column (sdo_dim_array struct)
	*/
	public oracle.sysman.vbo.vbos.VbosSdoDimArrayList getDimArrayList();
	/**
	 * Takes another VbosTable and declares no checked exception.
	 */
	public boolean mustReplacePages(oracle.sysman.vbo.vbos.VbosTable p0);

	/**
	 * remove all the columns from this table definition
	*/
	public void removeAllColumns() throws VboInsufficientInitException;

	/**
	 * The XML table accessors below mix Table and Type in their names; for example,
	 * setXMLTypeSchemaOwner is documented as the setter beside getXMLTableSchemaOwner, so match
	 * pairs by their doc text.
	 */
	public boolean isXMLSchemaTable() throws VboInsufficientInitException;
	public void setIsXMLSchemaTable(boolean p0) throws VboInsufficientInitException;

	/**
	 * this method indicates if the table has one or
	 * more XMLType columns which are entirely stored as CLOB
	 * @return boolean - hasXMLTypeClobColumn
	 */
	public boolean hasXMLTypeClobColumn() throws VboInsufficientInitException;

	/**
	 * @return boolean - hasXMLTypeColumn true if table has at
	 * least one xml column of any storage
	 */
	public boolean hasXMLTypeColumn();

	/**
	 * indicates if there are any complex type columns in the table
	 * @return boolean
	 */
	public boolean isADTorXMLType() throws VboInsufficientInitException;

	/**
	 * @param p0 - colName
	 * @return boolean - is the column colName XML Schema Based or not?
	 */
	public boolean isXMLSchemaBased(String p0) throws VboInsufficientInitException;

	/**
	 * @param p0 - colName
	 * @param p1 xmlSchemaBased
	 */
	public void setIsXMLSchemaBased(String p0, boolean p1) throws VboInsufficientInitException;

	/**
	 * get the til_xmltype_schemaowner value from this columns defs
	 * @param p0 - colName
	 */
	public String getXMLSchemaOwner(String p0) throws VboInsufficientInitException;

	/**
	 * sets the til_xmltype_schemaowner value in this columns defs
	 * @param p0 colName
	 * @param p1 til_xmltype_schemaowner
	 */
	public void setXMLSchemaOwner(String p0, String p1) throws VboInsufficientInitException;

	/**
	 * get the url for the xmlSchema
	 * @param p0 - colName
	 */
	public String getXMLSchemaURL(String p0) throws VboInsufficientInitException;

	/**
	 * sets the til_xmltype_schemaurl value in this columns defs
	 * @param p0 colName
	 * @param p1 til_xmltype_schemaurl
	 */
	public void setXMLSchemaURL(String p0, String p1) throws VboInsufficientInitException;

	/**
	 * get the element for the xmlSchema
	 * @param p0 - colName
	 */
	public String getXMLSchemaElement(String p0) throws VboInsufficientInitException;

	/**
	 * sets the til_xmltype_schemaelement value in this columns defs
	 * @param p0 colName
	 * @param p1 til_xmltype_schemaelement
	 */
	public void setXMLSchemaElement(String p0, String p1) throws VboInsufficientInitException;

	/**
	 * check if the XMLType column is stored as CLOB
	 * @param p0 - colName
	 */
	public boolean isXMLStoredAsCLOB(String p0) throws VboInsufficientInitException;

	/**
	 * sets whether the XMLType column is stored as CLOB
	 * @param p0 colName
	 * @param p1 storedAsCLOB flag
	 */
	public void setIsXMLStoredAsCLOB(String p0, boolean p1) throws VboInsufficientInitException;

	/**
	 * @return String[] - names of the columns for this table that are XMLTYPE
	 */
	public java.lang.String[] getXMLTypeColList() throws VboInsufficientInitException;

	/**
	 * returns the schemaOwner for the xmlType
	*/
	public String getXMLTableSchemaOwner() throws VboInsufficientInitException;

	/**
	 * sets the xmlSchemaOwner for the xmlType
	*/
	public void setXMLTypeSchemaOwner(String p0) throws VboInsufficientInitException;

	/**
	 * returns the url for the xmlType (if it is XML Schema Based)
	 */
	public String getXMLTableSchemaURL() throws VboInsufficientInitException;

	/**
	 * sets the url for the xmlType (if it is XML Schema Based)
	 */
	public void setXMLTableSchemaURL(String p0) throws VboInsufficientInitException;

	/**
	 * returns the xmlSchemaElement for the xmlType
	 */
	public String getXMLTableSchemaElement() throws VboInsufficientInitException;

	/**
	 * sets the xmlSchemaElement for the xmlType
	*/
	public void setXMLTypeSchemaElement(String p0) throws VboInsufficientInitException;

	/**
	 * returns the flag indicating whether this XMLType table is stored as CLOB
	 * @return boolean - flag indicating whether this table is stored as CLOB or not
	 */
	public boolean isXMLTableStoredAsCLOB() throws VboInsufficientInitException;

	/**
	 * sets the flag indicating whether this XMLType table is stored as CLOB
	 * @param p0 flag indicating whether or not the table is stored as CLOB
	 */
	public void setIsXMLTableStoredAsCLOB(boolean p0) throws VboInsufficientInitException;

	/**
	 * check if param colName is new (ie a column just added) or not
	*/
	public boolean isColumnNew(String p0) throws VboInsufficientInitException;
}
