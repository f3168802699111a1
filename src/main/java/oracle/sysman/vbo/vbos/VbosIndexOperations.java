/*
 * Declares the operations of an index business object: its tablespace, the table or other object
 * it is built on, its ordered column list, flags such as unique, bitmap, reverse and IOT, storage
 * sizing inputs, spatial index support and statistics. Most methods declare
 * VboInsufficientInitException, so callers must handle an object that has not been set up enough
 * to answer.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;

/**
 * Extends VbosPartitionedStorageOperations, so an index also carries every partitioned storage
 * operation declared there.
 */
public interface VbosIndexOperations extends oracle.sysman.vbo.vbos.VbosPartitionedStorageOperations {
	public String getTablespace () throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setTablespace (String a_tablespace) throws oracle.sysman.vbo.VboInsufficientInitException;
	public boolean isOnTable () throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setOnTable (boolean a_ontable) throws oracle.sysman.vbo.VboInsufficientInitException;
	public String getOnSchema () throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setOnSchema (String a_onschema) throws oracle.sysman.vbo.VboInsufficientInitException;
	public String getOnObject () throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * This is the only setter that can also raise VboInitFailureException, and callers must handle
	 * that exception separately.
	 */
	public void setOnObject (String a_onobject) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	/**
	 * The count is a short, matching the short position taken by removeColumnAt and updateColumn.
	 */
	public short getIndexColumnsCount () throws oracle.sysman.vbo.VboInsufficientInitException;
	public VbosIndColumn[] getIndexColumns () throws oracle.sysman.vbo.VboInsufficientInitException;
	public void addColumnInIndex (oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn a_column) throws oracle.sysman.vbo.VboInsufficientInitException;
	public void removeColumnAt (short a_colindex) throws oracle.sysman.vbo.VboInsufficientInitException;
	public boolean isUnique () throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setUnique (boolean a_unique) throws oracle.sysman.vbo.VboInsufficientInitException;
	public boolean isSorted () throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setSorted (boolean a_sorted) throws oracle.sysman.vbo.VboInsufficientInitException;
	public boolean isReverse () throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setReverse (boolean a_reverse) throws oracle.sysman.vbo.VboInsufficientInitException;
	public boolean isRecoverable () throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setRecoverable (boolean a_recoverable) throws oracle.sysman.vbo.VboInsufficientInitException;
	public boolean isBitmap () throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setBitmap (boolean a_bitmap) throws oracle.sysman.vbo.VboInsufficientInitException;
	public boolean isIOT () throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setIOT (boolean a_iot) throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setAutoCalc (boolean a_autoCalc) throws oracle.sysman.vbo.VboInsufficientInitException;
	public boolean areValidEntries () throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Percent free, time unit, row counts and the two auto-recalc flags are write-only here: the
	 * interface declares setters for them but no getters.
	 */
	public void setEstimatedPctFree (short a_estimatedPctFree) throws oracle.sysman.vbo.VboInsufficientInitException;
	public boolean isInsertsHigh () throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setInsertsHigh (boolean a_insertsHigh) throws oracle.sysman.vbo.VboInsufficientInitException;
	public boolean isAutoCalc () throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setIniNoRows (int a_iniNoRows) throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setNextNoRows (int a_nextNoRows) throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setTimeUnit (
		short a_timeUnit) throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setAutoRecalcInitial (
		boolean a_autoRecalcInitial) throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setAutoRecalcNext (
		boolean a_autoRecalcNext) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Takes the replacement column and a short position, the same index type used by
	 * removeColumnAt and getIndexColumnsCount.
	 */
	public void updateColumn (
		VbosIndColumn a_column,
		short a_index) throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * The functional index status has both a getter and a setter, while isFunctionBased is a
	 * separate query with no setter.
	 */
	public boolean getFunctionalIndexStatus () throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setFunctionalIndexStatus (boolean a_enable) throws oracle.sysman.vbo.VboInsufficientInitException;
    public boolean isFunctionBased() throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * This method and saveState declare no checked exceptions, so Java forbids implementations
	 * from throwing VboInsufficientInitException from them.
	 */
	public void clearIndexColumnList ();
	public void saveState ();
	public boolean isSpatialIndex () throws oracle.sysman.vbo.VboInsufficientInitException;
	public void setSpatialIndex (boolean a_spatial) throws oracle.sysman.vbo.VboInsufficientInitException;
	public VbosSdoIndex getSpatialIndexObj () throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Declares connection and SQL exceptions from the vdb layer instead of the init exception, so
	 * callers must handle database failures here.
	 */
	public boolean hasSpatialLayer () throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException;
	public oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats getStatistics () throws oracle.sysman.vbo.VboInsufficientInitException;
	public String[][] getAllTableColumnNameAndType () throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Like clearIndexColumnList and saveState, this declares no checked exceptions, so it cannot
	 * report uninitialised state.
	 */
	public void setTableAlias (final String a_alias);
}
