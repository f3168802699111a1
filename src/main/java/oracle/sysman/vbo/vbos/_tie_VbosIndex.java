/*
 * Exposes an index definition through the server base class it extends by forwarding every call to
 * one VbosIndexOperations delegate held in _impl. Each public method passes its arguments
 * unchanged to the delegate method of the same name and returns the delegate's result as is. All
 * index, partition, storage and session state therefore lives in the delegate, and this class
 * keeps no state besides the _impl reference. Checked exceptions raised by the delegate reach the
 * caller untouched, and no locking, caching, copying or argument checking is added here. A
 * delegate must be supplied through the one-argument constructor before any forwarding method is
 * called.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Each method body is a single delegation, so changing a delegate signature means changing the
 * matching forwarder too. A forwarder must declare every checked exception its delegate method
 * throws, because Java will not compile a call whose checked exceptions are neither caught nor
 * declared.
 */
public class _tie_VbosIndex extends _VbosIndexImplBase
{
    /**
     * Sole target of every forwarding call. It is assigned only in the one-argument constructor
     * and nothing in this class reassigns it, so a tie built with a delegate keeps that delegate
     * for its whole life.
     */
    private VbosIndexOperations _impl;

    /**
     * Leaves _impl null, and nothing in this class sets it afterwards. Any forwarding method
     * called on an instance built this way throws NullPointerException before reaching any index
     * logic.
     */
    public _tie_VbosIndex()
    {
    }

    /**
     * Stores the reference, not a copy, so changes made through this tie and through other holders
     * of the same delegate are visible to each other. A null argument is accepted here and fails
     * only later, on the first forwarded call.
     */
    public _tie_VbosIndex(VbosIndexOperations delegate)
    {
        _impl = delegate;
    }

    /**
     * Returns whatever the delegate reports, including null; no default tablespace is substituted
     * here.
     */
    public String getTablespace() throws VboInsufficientInitException
    {
        return _impl.getTablespace();
    }

    public void setTablespace(String value) throws VboInsufficientInitException
    {
        _impl.setTablespace(value);
    }

    /**
     * The on-table flag and the on-schema and on-object names below are separate delegate
     * properties, and this class does not keep them consistent with one another.
     */
    public boolean isOnTable() throws VboInsufficientInitException
    {
        return _impl.isOnTable();
    }

    public void setOnTable(boolean value) throws VboInsufficientInitException
    {
        _impl.setOnTable(value);
    }

    public String getOnSchema() throws VboInsufficientInitException
    {
        return _impl.getOnSchema();
    }

    public void setOnSchema(String value) throws VboInsufficientInitException
    {
        _impl.setOnSchema(value);
    }

    public String getOnObject() throws VboInsufficientInitException
    {
        return _impl.getOnObject();
    }

    /**
     * Unlike the neighbouring setters, this one also declares VboInitFailureException. A caller
     * changing the indexed object must handle an initialisation failure raised by the delegate.
     */
    public void setOnObject(String value) throws VboInsufficientInitException,
            VboInitFailureException
    {
        _impl.setOnObject(value);
    }

    /**
     * The count is a short, the same type that removeColumnAt and updateColumn take as a position,
     * so positions and the count can be compared without casting.
     */
    public short getIndexColumnsCount() throws VboInsufficientInitException
    {
        return _impl.getIndexColumnsCount();
    }

    /**
     * The array reference from the delegate is handed back without copying; whether it shares
     * storage with the delegate's column list depends on the delegate.
     */
    public VbosIndColumn[] getIndexColumns() throws VboInsufficientInitException
    {
        return _impl.getIndexColumns();
    }

    /**
     * The column object is passed by reference; this class neither checks for duplicates nor fixes
     * its position.
     */
    public void addColumnInIndex(VbosIndColumn col) throws VboInsufficientInitException
    {
        _impl.addColumnInIndex(col);
    }

    /**
     * No bounds check is done here, so an out-of-range or negative position reaches the delegate
     * unchanged and any error comes from there.
     */
    public void removeColumnAt(short position) throws VboInsufficientInitException
    {
        _impl.removeColumnAt(position);
    }

    public boolean isUnique() throws VboInsufficientInitException
    {
        return _impl.isUnique();
    }

    public void setUnique(boolean value) throws VboInsufficientInitException
    {
        _impl.setUnique(value);
    }

    public boolean isSorted() throws VboInsufficientInitException
    {
        return _impl.isSorted();
    }

    public void setSorted(boolean value) throws VboInsufficientInitException
    {
        _impl.setSorted(value);
    }

    public boolean isReverse() throws VboInsufficientInitException
    {
        return _impl.isReverse();
    }

    public void setReverse(boolean value) throws VboInsufficientInitException
    {
        _impl.setReverse(value);
    }

    public boolean isRecoverable() throws VboInsufficientInitException
    {
        return _impl.isRecoverable();
    }

    public void setRecoverable(boolean value) throws VboInsufficientInitException
    {
        _impl.setRecoverable(value);
    }

    public boolean isBitmap() throws VboInsufficientInitException
    {
        return _impl.isBitmap();
    }

    public void setBitmap(boolean value) throws VboInsufficientInitException
    {
        _impl.setBitmap(value);
    }

    public boolean isIOT() throws VboInsufficientInitException
    {
        return _impl.isIOT();
    }

    public void setIOT(boolean value) throws VboInsufficientInitException
    {
        _impl.setIOT(value);
    }

    /**
     * The auto-calculation setters that follow (estimated free percentage, inserts-high, row
     * counts, time unit and the two recalc flags) are independent forwards. Any recalculation one
     * of them triggers happens inside the delegate, not in this class.
     */
    public void setAutoCalc(boolean val) throws VboInsufficientInitException
    {
        _impl.setAutoCalc(val);
    }

    public boolean areValidEntries() throws VboInsufficientInitException
    {
        return _impl.areValidEntries();
    }

    public void setEstimatedPctFree(short newValue) throws VboInsufficientInitException
    {
        _impl.setEstimatedPctFree(newValue);
    }

    public boolean isInsertsHigh() throws VboInsufficientInitException
    {
        return _impl.isInsertsHigh();
    }

    public void setInsertsHigh(boolean newValue) throws VboInsufficientInitException
    {
        _impl.setInsertsHigh(newValue);
    }

    public boolean isAutoCalc() throws VboInsufficientInitException
    {
        return _impl.isAutoCalc();
    }

    /**
     * Row counts are ints and the time unit a short; neither is range-checked before forwarding.
     */
    public void setIniNoRows(int iniNoRows) throws VboInsufficientInitException
    {
        _impl.setIniNoRows(iniNoRows);
    }

    public void setNextNoRows(int nextNoRows) throws VboInsufficientInitException
    {
        _impl.setNextNoRows(nextNoRows);
    }

    public void setTimeUnit(short timeUnit) throws VboInsufficientInitException
    {
        _impl.setTimeUnit(timeUnit);
    }

    public void setAutoRecalcInitial(boolean autoRecalcInitial)
            throws VboInsufficientInitException
    {
        _impl.setAutoRecalcInitial(autoRecalcInitial);
    }

    public void setAutoRecalcNext(boolean autoRecalcNext) throws VboInsufficientInitException
    {
        _impl.setAutoRecalcNext(autoRecalcNext);
    }

    /**
     * Arguments reach the delegate in the same order, column first then the short position used by
     * removeColumnAt.
     */
    public void updateColumn(VbosIndColumn column, short position)
            throws VboInsufficientInitException
    {
        _impl.updateColumn(column, position);
    }

    /**
     * The functional-index status is set and read through its own pair of methods, while
     * isFunctionBased is a separate delegate query; this class does not tie the two together.
     */
    public boolean getFunctionalIndexStatus() throws VboInsufficientInitException
    {
        return _impl.getFunctionalIndexStatus();
    }

    public void setFunctionalIndexStatus(boolean isFunctionalIndex)
            throws VboInsufficientInitException
    {
        _impl.setFunctionalIndexStatus(isFunctionalIndex);
    }

    public boolean isFunctionBased() throws VboInsufficientInitException
    {
        return _impl.isFunctionBased();
    }

    /**
     * Declares no checked exception, unlike addColumnInIndex and removeColumnAt, so callers can
     * clear the column list without handling VboInsufficientInitException.
     */
    public void clearIndexColumnList()
    {
        _impl.clearIndexColumnList();
    }

    /**
     * Declares no checked exception, so capturing state here needs no prior initialisation check
     * on the caller's side.
     */
    public void saveState()
    {
        _impl.saveState();
    }

    public boolean isSpatialIndex() throws VboInsufficientInitException
    {
        return _impl.isSpatialIndex();
    }

    public void setSpatialIndex(boolean spatial) throws VboInsufficientInitException
    {
        _impl.setSpatialIndex(spatial);
    }

    /**
     * Returns the delegate's spatial index object itself; this class neither creates nor caches
     * it.
     */
    public VbosSdoIndex getSpatialIndexObj() throws VboInsufficientInitException
    {
        return _impl.getSpatialIndexObj();
    }

    /**
     * Declares the database exceptions VdbLostConnectionException and VdbSQLException instead of
     * VboInsufficientInitException. Callers must expect a lost connection or SQL error here.
     */
    public boolean hasSpatialLayer() throws VdbLostConnectionException, VdbSQLException
    {
        return _impl.hasSpatialLayer();
    }

    public VbosAnalyzeIndexStats getStatistics() throws VboInsufficientInitException
    {
        return _impl.getStatistics();
    }

    /**
     * Returns a two-dimensional string table from the delegate unchanged; its row and column
     * layout is defined by the delegate.
     */
    public String[][] getAllTableColumnNameAndType() throws VboInsufficientInitException
    {
        return _impl.getAllTableColumnNameAndType();
    }

    public void setTableAlias(String alias)
    {
        _impl.setTableAlias(alias);
    }

    /**
     * Takes no arguments and declares no exceptions, so it can be queried before the index is
     * initialised.
     */
    public boolean isPartitionSupportedByDB()
    {
        return _impl.isPartitionSupportedByDB();
    }

    public VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException
    {
        return _impl.getAllSimplePartItems();
    }

    public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems()
            throws VboInsufficientInitException
    {
        return _impl.getAllSimpleOverflowPartItems();
    }

    /**
     * The two SimplePartitionInfo getters are distinct delegate calls, and the table-level and
     * index-level lists are never merged here.
     */
    public VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException
    {
        return _impl.getAllSPInfos();
    }

    public VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException
    {
        return _impl.getAllSPIndexInfos();
    }

    public String[] getAllPartitionColumns() throws VboInsufficientInitException
    {
        return _impl.getAllPartitionColumns();
    }

    public String[] getAllColumns() throws VboInsufficientInitException
    {
        return _impl.getAllColumns();
    }

    /**
     * Partition columns are identified by name. Add, remove, move and the membership test below
     * all forward the key string as is, with no trimming or case handling in this class.
     */
    public void addPartitionColumn(String key) throws VboInsufficientInitException
    {
        _impl.addPartitionColumn(key);
    }

    public void removePartitionColumn(String key) throws VboInsufficientInitException
    {
        _impl.removePartitionColumn(key);
    }

    /**
     * The new position is an int, while index column positions use short; the two position spaces
     * are not interchangeable.
     */
    public void movePartitionColumn(String key, int newPos) throws VboInsufficientInitException
    {
        _impl.movePartitionColumn(key, newPos);
    }

    public boolean isColumnInPartitionColumns(String key) throws VboInsufficientInitException
    {
        return _impl.isColumnInPartitionColumns(key);
    }

    /**
     * The only partition accessor here that declares VboInitFailureException as well, so fetching
     * one partition may fail on initialisation inside the delegate.
     */
    public VbosOnePartition getOnePartitionAt(int index) throws VboInitFailureException,
            VboInsufficientInitException
    {
        return _impl.getOnePartitionAt(index);
    }

    public void splitOnePartitionAt(int key) throws VboInitFailureException,
            VboInsufficientInitException
    {
        _impl.splitOnePartitionAt(key);
    }

    /**
     * Declares VboDataSourceUpdateException as well, so removing a partition may fail with a data
     * source update error raised by the delegate.
     */
    public void removeOnePartitionAt(int key) throws VboInsufficientInitException,
            VboDataSourceUpdateException
    {
        _impl.removeOnePartitionAt(key);
    }

    public void removeAllPartitions() throws VboInsufficientInitException
    {
        _impl.removeAllPartitions();
    }

    /**
     * Declares no checked exception, unlike removeAllPartitions, so the combined reset of
     * partitions and partition columns can be called without handling
     * VboInsufficientInitException.
     */
    public void removeAllPartitionsAndColumns()
    {
        _impl.removeAllPartitionsAndColumns();
    }

    public boolean isLocalIndex() throws VboInsufficientInitException
    {
        return _impl.isLocalIndex();
    }

    public void setLocalIndex(boolean b) throws VboInsufficientInitException
    {
        _impl.setLocalIndex(b);
    }

    /**
     * Takes schema and object names explicitly rather than reading the on-schema and on-object
     * properties, so callers must pass them even when those properties are already set.
     */
    public void initializeEquiPartitions(String schemaName, String objectName)
            throws VboInitFailureException
    {
        _impl.initializeEquiPartitions(schemaName, objectName);
    }

    /**
     * Declares no exceptions and forwards both names unchanged; a null name reaches the delegate
     * as null.
     */
    public boolean isObjectPartitioned(String schemaName, String objectName)
    {
        return _impl.isObjectPartitioned(schemaName, objectName);
    }

    public String getPartitionColumn() throws VboInsufficientInitException
    {
        return _impl.getPartitionColumn();
    }

    /**
     * The boolean travels alongside the key to the delegate; this class gives it no meaning of its
     * own.
     */
    public void setPartitionColumn(String key, boolean newVal)
            throws VboInsufficientInitException
    {
        _impl.setPartitionColumn(key, newVal);
    }

    public String getPartitionColumnDatatype() throws VboInsufficientInitException
    {
        return _impl.getPartitionColumnDatatype();
    }

    public void setPartitionColumnDatatype(String key) throws VboInsufficientInitException
    {
        _impl.setPartitionColumnDatatype(key);
    }

    public int getPartitionRange() throws VboInsufficientInitException
    {
        return _impl.getPartitionRange();
    }

    public void setPartitionRange(int newVal) throws VboInsufficientInitException
    {
        _impl.setPartitionRange(newVal);
    }

    public String getPartitionRangeFrequency() throws VboInsufficientInitException
    {
        return _impl.getPartitionRangeFrequency();
    }

    public void setPartitionRangeFrequency(String key) throws VboInsufficientInitException
    {
        _impl.setPartitionRangeFrequency(key);
    }

    public int getPartitionNumber() throws VboInsufficientInitException
    {
        return _impl.getPartitionNumber();
    }

    public void setPartitionNumber(int newVal) throws VboInsufficientInitException
    {
        _impl.setPartitionNumber(newVal);
    }

    /**
     * The lowest-value setters for number, year, month and day are plain int forwards; no calendar
     * check is done here, so a month of 13 reaches the delegate unchanged.
     */
    public int getPartitionLowestNumberValue() throws VboInsufficientInitException
    {
        return _impl.getPartitionLowestNumberValue();
    }

    public void setPartitionLowestNumberValue(int newVal) throws VboInsufficientInitException
    {
        _impl.setPartitionLowestNumberValue(newVal);
    }

    public int getPartitionLowestDateYear() throws VboInsufficientInitException
    {
        return _impl.getPartitionLowestDateYear();
    }

    public void setPartitionLowestDateYear(int newVal) throws VboInsufficientInitException
    {
        _impl.setPartitionLowestDateYear(newVal);
    }

    public int getPartitionLowestDateMonth() throws VboInsufficientInitException
    {
        return _impl.getPartitionLowestDateMonth();
    }

    public void setPartitionLowestDateMonth(int newVal) throws VboInsufficientInitException
    {
        _impl.setPartitionLowestDateMonth(newVal);
    }

    public int getPartitionLowestDateDay() throws VboInsufficientInitException
    {
        return _impl.getPartitionLowestDateDay();
    }

    public void setPartitionLowestDateDay(int newVal) throws VboInsufficientInitException
    {
        _impl.setPartitionLowestDateDay(newVal);
    }

    public String[] getIndexColsForPartitions() throws VboInsufficientInitException
    {
        return _impl.getIndexColsForPartitions();
    }

    /**
     * The string array is passed by reference. Changes the caller makes to it after this call are
     * visible to the delegate if the delegate keeps the array.
     */
    public void setIndexColsForPartitions(String[] strings) throws VboInsufficientInitException
    {
        _impl.setIndexColsForPartitions(strings);
    }

    /**
     * Declares no checked exception; the SQL text and flag reach the delegate unchanged.
     */
    public void setModifiedSqlText(String sql, boolean newVal)
    {
        _impl.setModifiedSqlText(sql, newVal);
    }

    public String getTableIndexName() throws VboInsufficientInitException
    {
        return _impl.getTableIndexName();
    }

    public void setTableIndexName(String ti) throws VboInsufficientInitException
    {
        _impl.setTableIndexName(ti);
    }

    public String getPartitionType() throws VboInsufficientInitException
    {
        return _impl.getPartitionType();
    }

    public void setPartitionType(String ti) throws VboInsufficientInitException
    {
        _impl.setPartitionType(ti);
    }

    public void setAllRangePartitionColumns(String[] colsRangePart)
            throws VboInsufficientInitException
    {
        _impl.setAllRangePartitionColumns(colsRangePart);
    }

    public void setAllHashPartitionColumns(String[] colsHashPart)
            throws VboInsufficientInitException
    {
        _impl.setAllHashPartitionColumns(colsHashPart);
    }

    public String[] getAllRangePartitionColumns() throws VboInsufficientInitException
    {
        return _impl.getAllRangePartitionColumns();
    }

    public String[] getAllHashPartitionColumns() throws VboInsufficientInitException
    {
        return _impl.getAllHashPartitionColumns();
    }

    /**
     * The range-partition name and tablespace setters take an int index.
     */
    public void setRangePartitionTablespace(int index, String sTSName)
            throws VboInsufficientInitException
    {
        _impl.setRangePartitionTablespace(index, sTSName);
    }

    public void setRangePartitionName(int index, String sRPart)
            throws VboInsufficientInitException
    {
        _impl.setRangePartitionName(index, sRPart);
    }

    /**
     * Takes a short index, whereas the range-partition name and tablespace setters take an int. A
     * caller holding an int must cast, and (short) 40000 becomes -25536 before it reaches the
     * delegate.
     */
    public void setRangePartitionIndexName(short index, String rPIName)
            throws VboInsufficientInitException
    {
        _impl.setRangePartitionIndexName(index, rPIName);
    }

    public void setRangePartitionIndexTablespace(short index, String sTSIndexName)
            throws VboInsufficientInitException
    {
        _impl.setRangePartitionIndexTablespace(index, sTSIndexName);
    }

    /**
     * The high-value array is passed by reference together with the partition index, and its
     * length is not compared with the partition column count here.
     */
    public void setRangePartitionHighValueList(int index, VbosPartitionColumnHighValue[] rH_HighValue)
            throws VboInsufficientInitException
    {
        _impl.setRangePartitionHighValueList(index, rH_HighValue);
    }

    public VbosOneRangePartition[] getAllRangePartitions(boolean intIndex)
            throws VboInsufficientInitException
    {
        return _impl.getAllRangePartitions(intIndex);
    }

    /**
     * Both arrays are forwarded as they are, and this class does not check that orderList and
     * partObjs have matching lengths.
     */
    public void setAllRangePartitions(VbosOneRangePartition[] partObjs, int[] orderList)
            throws VboInsufficientInitException
    {
        _impl.setAllRangePartitions(partObjs, orderList);
    }

    public void addRangePartition(VbosOneRangePartition in_oneRPart)
            throws VboInsufficientInitException
    {
        _impl.addRangePartition(in_oneRPart);
    }

    /**
     * Validation is performed wholly by the delegate; this method adds no exception besides
     * VboInsufficientInitException.
     */
    public void validateHighValues() throws VboInsufficientInitException
    {
        _impl.validateHighValues();
    }

    public void addExtraRangePartition(VbosOneRangePartition in_oneRPart)
            throws VboInsufficientInitException
    {
        _impl.addExtraRangePartition(in_oneRPart);
    }

    public void deleteRangePartition(int index) throws VboInsufficientInitException
    {
        _impl.deleteRangePartition(index);
    }

    /**
     * Column-level and cell-level max-value flags are separate forwards, using a column number for
     * one and a row and column pair for the other.
     */
    public void setMaxValueOnColumn(int columnNo, boolean newValue)
            throws VboInsufficientInitException
    {
        _impl.setMaxValueOnColumn(columnNo, newValue);
    }

    public boolean isMaxValueOnColumn(int columnNo) throws VboInsufficientInitException
    {
        return _impl.isMaxValueOnColumn(columnNo);
    }

    public void setMaxValueOnCell(int cellRow, int cellColumn, boolean newValue)
            throws VboInsufficientInitException
    {
        _impl.setMaxValueOnCell(cellRow, cellColumn, newValue);
    }

    public boolean isMaxValueOnCell(int cellRow, int cellColumn)
            throws VboInsufficientInitException
    {
        return _impl.isMaxValueOnCell(cellRow, cellColumn);
    }

    public boolean isMaxValueExists() throws VboInsufficientInitException
    {
        return _impl.isMaxValueExists();
    }

    /**
     * The index is forwarded unchanged. Insert and split-insert are separate delegate methods even
     * though both take a partition object and an index.
     */
    public void insertRangePartition(VbosOneRangePartition in_oneRPart, int index)
            throws VboInsufficientInitException
    {
        _impl.insertRangePartition(in_oneRPart, index);
    }

    public void insertSplitPartition(VbosOneRangePartition in_oneRPart, int index)
            throws VboInsufficientInitException
    {
        _impl.insertSplitPartition(in_oneRPart, index);
    }

    /**
     * Both column-removal methods take a column name; neither one calls the other here.
     */
    public void deleteColFromHighValues(String colName) throws VboInsufficientInitException
    {
        _impl.deleteColFromHighValues(colName);
    }

    public void removePartitionColumnFromLists(String colName)
            throws VboInsufficientInitException
    {
        _impl.removePartitionColumnFromLists(colName);
    }

    /**
     * Exchanged and truncated partition descriptors are passed by reference to the delegate
     * without copying.
     */
    public void setExchangedPartition(VbosOneExchangedPartition exPartObj)
            throws VboInsufficientInitException
    {
        _impl.setExchangedPartition(exPartObj);
    }

    public void removeExchangedPartition(VbosOneExchangedPartition exPartObj)
            throws VboInsufficientInitException
    {
        _impl.removeExchangedPartition(exPartObj);
    }

    /**
     * Both positions are forwarded in declaration order; the parameter names are used as they
     * stand.
     */
    public void mergePartitions(int positionMergedPart, int toActetBeMerged)
            throws VboInsufficientInitException
    {
        _impl.mergePartitions(positionMergedPart, toActetBeMerged);
    }

    public void setTruncatedPartition(VbosOneTruncatedPartition truPartObj)
            throws VboInsufficientInitException
    {
        _impl.setTruncatedPartition(truPartObj);
    }

    public void setPartitionIndexOperation(VbosPartitionIndexOperation piOp)
            throws VboInsufficientInitException
    {
        _impl.setPartitionIndexOperation(piOp);
    }

    public int getCountOfPartitions() throws VboInsufficientInitException
    {
        return _impl.getCountOfPartitions();
    }

    public boolean isPartitionNew(int index) throws VboInsufficientInitException
    {
        return _impl.isPartitionNew(index);
    }

    /**
     * Maps a position in the current list back to the delegate's recorded position; the mapping
     * lives entirely in the delegate.
     */
    public int getPartitionOriginalPosition(int newPosition)
            throws VboInsufficientInitException
    {
        return _impl.getPartitionOriginalPosition(newPosition);
    }

    public void addAnExtraPartition() throws VboInsufficientInitException
    {
        _impl.addAnExtraPartition();
    }

    public void addAPartition() throws VboInsufficientInitException
    {
        _impl.addAPartition();
    }

    public String getPartitionName(int index) throws VboInsufficientInitException
    {
        return _impl.getPartitionName(index);
    }

    /**
     * Name comes first and index second, the reverse of setRangePartitionName, so callers must not
     * swap the two setters without reordering arguments.
     */
    public void setPartitionName(String sName, int index) throws VboInsufficientInitException
    {
        _impl.setPartitionName(sName, index);
    }

    public String getPartitionTablespace(int index) throws VboInsufficientInitException
    {
        return _impl.getPartitionTablespace(index);
    }

    public void setPartitionTablespace(String sTSName, int index)
            throws VboInsufficientInitException
    {
        _impl.setPartitionTablespace(sTSName, index);
    }

    /**
     * Partition index then column index select one high value, and the result is returned as the
     * delegate hands it out.
     */
    public VbosPartColHValue getPartitionHighvalue(int partIndex, int colIndex)
            throws VboInsufficientInitException
    {
        return _impl.getPartitionHighvalue(partIndex, colIndex);
    }

    /**
     * The value comes first, followed by the same partition index and column index the getter
     * takes, in the same order.
     */
    public void setPartitionHighvalue(VbosPartColHValue sHigVal, int partIndex, int colIndex)
            throws VboInsufficientInitException
    {
        _impl.setPartitionHighvalue(sHigVal, partIndex, colIndex);
    }

    public void setAllPartitionColumns(String[] strList) throws VboInsufficientInitException
    {
        _impl.setAllPartitionColumns(strList);
    }

    /**
     * Inserts by sequence number, while removePartitionAt removes by index; both are int forwards
     * with no bounds check here.
     */
    public void insertPartitionAt(int seqNumber) throws VboInsufficientInitException
    {
        _impl.insertPartitionAt(seqNumber);
    }

    public void removePartitionAt(int index) throws VboInsufficientInitException
    {
        _impl.removePartitionAt(index);
    }

    public boolean isLongOrLongRawExists() throws VboInsufficientInitException
    {
        return _impl.isLongOrLongRawExists();
    }

    /**
     * Generation of range partitions happens entirely in the delegate, presumably from the range,
     * frequency and lowest-value settings, though this class does not read them.
     */
    public void autogenerateRangePartitions() throws VboInsufficientInitException
    {
        _impl.autogenerateRangePartitions();
    }

    /**
     * Declares no checked exception, so storage availability can be queried before initialisation.
     */
    public int availStorageParams()
    {
        return _impl.availStorageParams();
    }

    public boolean isPartitioned() throws VboInsufficientInitException
    {
        return _impl.isPartitioned();
    }

    /**
     * The storage getters and setters that follow are plain int, boolean or string forwards; unit
     * codes and percentages are not range-checked here.
     */
    public int getIniExtent() throws VboInsufficientInitException
    {
        return _impl.getIniExtent();
    }

    public void setIniExtent(int sIniExtent) throws VboInsufficientInitException
    {
        _impl.setIniExtent(sIniExtent);
    }

    public int getIniExtentUnit() throws VboInsufficientInitException
    {
        return _impl.getIniExtentUnit();
    }

    public void setIniExtentUnit(int sIniExtentUnit) throws VboInsufficientInitException
    {
        _impl.setIniExtentUnit(sIniExtentUnit);
    }

    public int getNextExtent() throws VboInsufficientInitException
    {
        return _impl.getNextExtent();
    }

    public void setNextExtent(int sNextExtent) throws VboInsufficientInitException
    {
        _impl.setNextExtent(sNextExtent);
    }

    public int getNextExtentUnit() throws VboInsufficientInitException
    {
        return _impl.getNextExtentUnit();
    }

    public void setNextExtentUnit(int sNextExtentUnit) throws VboInsufficientInitException
    {
        _impl.setNextExtentUnit(sNextExtentUnit);
    }

    public int getPctIncrease() throws VboInsufficientInitException
    {
        return _impl.getPctIncrease();
    }

    public void setPctIncrease(int sPctIncrease) throws VboInsufficientInitException
    {
        _impl.setPctIncrease(sPctIncrease);
    }

    public int getMinExtent() throws VboInsufficientInitException
    {
        return _impl.getMinExtent();
    }

    public void setMinExtent(int sMinExtent) throws VboInsufficientInitException
    {
        _impl.setMinExtent(sMinExtent);
    }

    public boolean isMaxExtentUnlimited() throws VboInsufficientInitException
    {
        return _impl.isMaxExtentUnlimited();
    }

    /**
     * The unlimited flag and the numeric max extent are separate delegate properties; setting one
     * does not update the other in this class.
     */
    public void setMaxExtentUnlimited(boolean sMaxExtentUnlimited)
            throws VboInsufficientInitException
    {
        _impl.setMaxExtentUnlimited(sMaxExtentUnlimited);
    }

    public int getMaxExtent() throws VboInsufficientInitException
    {
        return _impl.getMaxExtent();
    }

    public void setMaxExtent(int sMaxExtent) throws VboInsufficientInitException
    {
        _impl.setMaxExtent(sMaxExtent);
    }

    public int getPctFree() throws VboInsufficientInitException
    {
        return _impl.getPctFree();
    }

    public void setPctFree(int sPctFree) throws VboInsufficientInitException
    {
        _impl.setPctFree(sPctFree);
    }

    public int getPctUsed() throws VboInsufficientInitException
    {
        return _impl.getPctUsed();
    }

    public void setPctUsed(int sPctUsed) throws VboInsufficientInitException
    {
        _impl.setPctUsed(sPctUsed);
    }

    public int getIniTrans() throws VboInsufficientInitException
    {
        return _impl.getIniTrans();
    }

    public void setIniTrans(int sIniTrans) throws VboInsufficientInitException
    {
        _impl.setIniTrans(sIniTrans);
    }

    public int getMaxTrans() throws VboInsufficientInitException
    {
        return _impl.getMaxTrans();
    }

    public void setMaxTrans(int sMaxTrans) throws VboInsufficientInitException
    {
        _impl.setMaxTrans(sMaxTrans);
    }

    public int getFreeLists() throws VboInsufficientInitException
    {
        return _impl.getFreeLists();
    }

    public void setFreeLists(int sFreeLists) throws VboInsufficientInitException
    {
        _impl.setFreeLists(sFreeLists);
    }

    public int getFreeListGroups() throws VboInsufficientInitException
    {
        return _impl.getFreeListGroups();
    }

    public void setFreeListGroups(int sFreeListGroups) throws VboInsufficientInitException
    {
        _impl.setFreeListGroups(sFreeListGroups);
    }

    public String getBufferPool() throws VboInsufficientInitException
    {
        return _impl.getBufferPool();
    }

    public void setBufferPool(String sBufferPool) throws VboInsufficientInitException
    {
        _impl.setBufferPool(sBufferPool);
    }

    /**
     * Prefix length, compression and the prefix-length default flag are independent forwards, and
     * none of them is derived from another here.
     */
    public int getPrefixLen() throws VboInsufficientInitException
    {
        return _impl.getPrefixLen();
    }

    public void setPrefixLen(int prefixLen) throws VboInsufficientInitException
    {
        _impl.setPrefixLen(prefixLen);
    }

    public boolean isCompressionEnabled() throws VboInsufficientInitException
    {
        return _impl.isCompressionEnabled();
    }

    public void setCompressionEnabled(boolean set) throws VboInsufficientInitException
    {
        _impl.setCompressionEnabled(set);
    }

    /**
     * The compression-changed flag can be set directly by callers, so its value is whatever was
     * last forwarded to the delegate or computed there.
     */
    public boolean isCompressionChanged() throws VboInsufficientInitException
    {
        return _impl.isCompressionChanged();
    }

    public void setCompressionChanged(boolean set) throws VboInsufficientInitException
    {
        _impl.setCompressionChanged(set);
    }

    public boolean isPrefixLenDefault() throws VboInsufficientInitException
    {
        return _impl.isPrefixLenDefault();
    }

    public void setPrefixLenDefault(boolean prefixLenDefault)
            throws VboInsufficientInitException
    {
        _impl.setPrefixLenDefault(prefixLenDefault);
    }

    public boolean isParallel() throws VboInsufficientInitException
    {
        return _impl.isParallel();
    }

    public void setParallel(boolean set) throws VboInsufficientInitException
    {
        _impl.setParallel(set);
    }

    /**
     * Degree and instances each have a separate default flag; both the flag and the number are
     * forwarded independently.
     */
    public boolean isDegreeDefault() throws VboInsufficientInitException
    {
        return _impl.isDegreeDefault();
    }

    public void setDegreeDefault(boolean isDegreeDefault) throws VboInsufficientInitException
    {
        _impl.setDegreeDefault(isDegreeDefault);
    }

    public int getDegree() throws VboInsufficientInitException
    {
        return _impl.getDegree();
    }

    public void setDegree(int degree) throws VboInsufficientInitException
    {
        _impl.setDegree(degree);
    }

    public boolean isInstancesDefault() throws VboInsufficientInitException
    {
        return _impl.isInstancesDefault();
    }

    public void setInstancesDefault(boolean instancesDefault)
            throws VboInsufficientInitException
    {
        _impl.setInstancesDefault(instancesDefault);
    }

    public int getInstances() throws VboInsufficientInitException
    {
        return _impl.getInstances();
    }

    public void setInstances(int instances) throws VboInsufficientInitException
    {
        _impl.setInstances(instances);
    }

    /**
     * Declares no checked exception, unlike most index getters.
     */
    public boolean getForceRebuild()
    {
        return _impl.getForceRebuild();
    }

    public void setForceRebuild(boolean forceRebuild)
    {
        _impl.setForceRebuild(forceRebuild);
    }

    /**
     * All five arguments reach the delegate in the same order, and the returned string array is
     * passed back without copying.
     */
    public String[] getListOfMatchingAttributesIDL(String name, String owner, int maxFetch,
            boolean recurse, boolean validate)
    {
        return _impl.getListOfMatchingAttributesIDL(name, owner, maxFetch, recurse, validate);
    }

    /**
     * The override flag and the logging flag are separate delegate properties.
     */
    public boolean getOverrideDefaultLogging()
    {
        return _impl.getOverrideDefaultLogging();
    }

    public void setOverrideDefaultLogging(boolean override)
    {
        _impl.setOverrideDefaultLogging(override);
    }

    public boolean isLogging() throws VboInsufficientInitException
    {
        return _impl.isLogging();
    }

    public void setLogging(boolean logging) throws VboInsufficientInitException
    {
        _impl.setLogging(logging);
    }

    public boolean isCache() throws VboInsufficientInitException
    {
        return _impl.isCache();
    }

    public void setCache(boolean cache) throws VboInsufficientInitException
    {
        _impl.setCache(cache);
    }

    public int getDefaultMaxExtentValue() throws VboInsufficientInitException
    {
        return _impl.getDefaultMaxExtentValue();
    }

    public boolean isMonitoring() throws VboInsufficientInitException
    {
        return _impl.isMonitoring();
    }

    public void setMonitoring(boolean isEnabled) throws VboInsufficientInitException
    {
        _impl.setMonitoring(isEnabled);
    }

    /**
     * These four enable setters declare no exceptions, unlike the matching value setters such as
     * setLogging and setCache.
     */
    public void setParallelEnable(boolean enable)
    {
        _impl.setParallelEnable(enable);
    }

    public void setLoggingEnable(boolean enable)
    {
        _impl.setLoggingEnable(enable);
    }

    public void setCacheEnable(boolean enable)
    {
        _impl.setCacheEnable(enable);
    }

    public void setMonitoringEnable(boolean enable)
    {
        _impl.setMonitoringEnable(enable);
    }

    /**
     * Schema and object name accessors declare no exceptions, so they can be read or set before
     * initialisation.
     */
    public String getSchemaName()
    {
        return _impl.getSchemaName();
    }

    public void setSchemaName(String schName)
    {
        _impl.setSchemaName(schName);
    }

    public String getObjectName()
    {
        return _impl.getObjectName();
    }

    public void setObjectName(String objName)
    {
        _impl.setObjectName(objName);
    }

    /**
     * SQL text and definition text come from two different delegate methods; neither is built in
     * this class.
     */
    public String getSQLText() throws VboInsufficientInitException
    {
        return _impl.getSQLText();
    }

    public String getDefinitionText() throws VboInsufficientInitException
    {
        return _impl.getDefinitionText();
    }

    public String getDBName()
    {
        return _impl.getDBName();
    }

    public String getDBUsername()
    {
        return _impl.getDBUsername();
    }

    /**
     * Version and option queries declare the database exceptions, so each may fail on a lost
     * connection.
     */
    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.getDBVersion();
    }

    /**
     * The version string is forwarded unchanged and the delegate's int comparison result is
     * returned as is.
     */
    public int compareDBVersionTo(String version) throws VdbSQLException,
            VdbLostConnectionException
    {
        return _impl.compareDBVersionTo(version);
    }

    public boolean getDBProductOption(String options) throws VdbSQLException,
            VdbLostConnectionException
    {
        return _impl.getDBProductOption(options);
    }

    public void setObjectList(String[] list)
    {
        _impl.setObjectList(list);
    }

    public boolean isBatchUpdateMode()
    {
        return _impl.isBatchUpdateMode();
    }

    /**
     * The query string is forwarded without modification, and the resulting string table is
     * returned as the delegate produced it.
     */
    public String[][] executeQuery(String query) throws VdbSQLException,
            VdbLostConnectionException
    {
        return _impl.executeQuery(query);
    }

    /**
     * The bind array is passed by reference alongside the query.
     */
    public String[][] executeQueryWithBinds(String query, String bindVariable[])
            throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.executeQueryWithBinds(query, bindVariable);
    }

    /**
     * Declares only VboValidateException, so validation failures are the only checked outcome a
     * caller handles here.
     */
    public void doValidate() throws VboValidateException
    {
        _impl.doValidate();
    }

    public boolean isOptionSupported(short option) throws VdbSQLException,
            VdbLostConnectionException
    {
        return _impl.isOptionSupported(option);
    }

    /**
     * Returns an int rather than a boolean; its values are defined by the delegate.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _impl.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _impl.hasAdditionalDbappsPrivs();
    }

    /**
     * The IntHolder is the same object the caller passed, so any value the delegate stores in its
     * value field is visible to the caller after return.
     */
    public String generateReport(int errorCode, int flags, String dbTarget, IntHolder reportSize)
            throws VboInitFailureException
    {
        return _impl.generateReport(errorCode, flags, dbTarget, reportSize);
    }

    /**
     * Both session objects are forwarded by reference; this class keeps no copy of either.
     */
    public void setSession(VboServer vboServer, VdbCORBASession vdbSession)
    {
        _impl.setSession(vboServer, vdbSession);
    }

    /**
     * A missing session surfaces as SessionNotFoundException thrown by the delegate, passed
     * through unchanged.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    {
        return _impl.getCORBASession();
    }

    /**
     * init and reinit declare VboInitFailureException, while initialize and reinitialize below
     * declare InitFailureException. The two pairs are forwarded separately and neither calls the
     * other here.
     */
    public void init(int option) throws VboInitFailureException
    {
        _impl.init(option);
    }

    public void reinit() throws VboInitFailureException
    {
        _impl.reinit();
    }

    /**
     * Declares three Vbo exception types, while commit below declares the matching non-Vbo types.
     * Callers must catch the family belonging to the method they call.
     */
    public void updateDataSource(boolean forceUpdate) throws VboValidateException,
            VboDataSourceUpdateException, VboInsufficientInitException
    {
        _impl.updateDataSource(forceUpdate);
    }

    /**
     * Declares VboDataSourceUpdateException, whereas remove declares DataSourceUpdateException.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        _impl.removeFromDataSource();
    }

    public boolean sameBaseObject(VboObject VObject)
    {
        return _impl.sameBaseObject(VObject);
    }

    public void useSimpleDiff(boolean simpleDiff)
    {
        _impl.useSimpleDiff(simpleDiff);
    }

    /**
     * The byte array is returned as the delegate produced it, with no copying or encoding here.
     */
    public byte[] getObjectMods()
    {
        return _impl.getObjectMods();
    }

    /**
     * The input bytes go to the delegate and its returned bytes come straight back.
     */
    public byte[] applyDiffs(byte[] vbo) throws VboInsufficientInitException
    {
        return _impl.applyDiffs(vbo);
    }

    public void initialize(int initOptions) throws InitFailureException
    {
        _impl.initialize(initOptions);
    }

    public void reinitialize() throws InitFailureException
    {
        _impl.reinitialize();
    }

    public void revert()
    {
        _impl.revert();
    }

    /**
     * The force flag reaches the delegate unchanged.
     */
    public void commit(boolean forceOverwrite) throws ValidateException,
            DataSourceUpdateException, InsufficientInitException
    {
        _impl.commit(forceOverwrite);
    }

    public void remove() throws DataSourceUpdateException
    {
        _impl.remove();
    }

    public String getRemoveWarning()
    {
        return _impl.getRemoveWarning();
    }

    /**
     * Creating and modified state are reported by the delegate; this class tracks neither.
     */
    public boolean isCreating()
    {
        return _impl.isCreating();
    }

    public boolean isModified()
    {
        return _impl.isModified();
    }

    public void setName(String newName)
    {
        _impl.setName(newName);
    }

    public String getName()
    {
        return _impl.getName();
    }

    /**
     * The comparison is done by the delegate, and this class adds no identity shortcut.
     */
    public boolean sameDataSourceObject(ServerObject obj)
    {
        return _impl.sameDataSourceObject(obj);
    }

    /**
     * Cleanup is forwarded only; _impl keeps its reference afterwards, so later calls still reach
     * the same delegate.
     */
    public void cleanUp()
    {
        _impl.cleanUp();
    }

    /**
     * Returns the exact reference stored by the constructor, or null for an instance built without
     * a delegate.
     */
    public VbosIndexOperations _delegate()
    {
        return _impl;
    }
}
