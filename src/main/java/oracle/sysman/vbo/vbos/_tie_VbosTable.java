/*
 * Exposes a table-definition object by extending _VbosTableImplBase and handing each operation to
 * a VbosTableOperations delegate held in _impl. Every method except _delegate passes its arguments
 * to the same-named delegate method in the same order and returns the delegate's result unchanged,
 * so all state, validation and database work live in the delegate, not here. The checked
 * exceptions each method declares propagate untouched from the delegate. The delegate is bound
 * once through the one-argument constructor and nothing here replaces it, so a single delegate
 * backs the tie for its whole life.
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
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.IntHolder;

/**
 * Implements its operations by delegation rather than by subclassing, so the real table logic can
 * sit in any class that implements VbosTableOperations. The class keeps no state of its own
 * besides the delegate reference and does no checking, caching, copying or translation of values
 * between the caller and the delegate.
 */
public class _tie_VbosTable extends oracle.sysman.vbo.vbos._VbosTableImplBase {
    /**
     * Only state the tie holds; it is read by every forwarding method and returned by _delegate.
     * It is assigned only by the one-argument constructor, so calls made on the same tie all reach
     * the same delegate object.
     */
    private VbosTableOperations _impl;
    /**
     * Leaves _impl null, and this class has no setter for it, so each forwarding method would
     * raise NullPointerException on an instance built this way, since every method dereferences
     * the field with no null check.
     */
    public _tie_VbosTable () {}
    /**
     * Stores the given reference as is, without copying, so later changes to the delegate's own
     * state are seen through every call on this tie; passing null gives the same result as the
     * no-argument constructor.
     */
    public _tie_VbosTable (VbosTableOperations impl) {
        this._impl = impl;
    }
    /**
     * Each getter below makes a fresh call to the delegate and keeps nothing, so two reads may
     * differ if the delegate changes between them; VboInsufficientInitException comes straight
     * from the delegate.
     */
    public String getTablespace ()
    throws VboInsufficientInitException {
        return (_impl.getTablespace());
    }
    /**
     * The string is passed through without trimming, null checks or validation, so any rule on
     * allowed values is enforced, if at all, by the delegate.
     */
    public void setTablespace (String arg1)
    throws VboInsufficientInitException {
        _impl.setTablespace(arg1);
    }
    /**
     * Boolean flags like this one are forwarded as plain values; the tie applies no default, so
     * the delegate's answer is returned even before any matching setter is called.
     */
    public boolean isDefiningColumns ()
    throws VboInsufficientInitException {
        return (_impl.isDefiningColumns());
    }
    public void setDefiningColumns (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setDefiningColumns(arg1);
    }
    /**
     * Getter and setter for the same flag forward independently; the tie does not tie setIOT to
     * any other property, so side effects on related settings come only from the delegate.
     */
    public boolean isIOT ()
    throws VboInsufficientInitException {
        return (_impl.isIOT());
    }
    public void setIOT (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setIOT(arg1);
    }
    /**
     * The reader is named hasOverflowSeg while the writer is setOverflowSeg; both forward under
     * those exact names, so renaming one here would break the delegate interface they implement.
     */
    public boolean hasOverflowSeg ()
    throws VboInsufficientInitException {
        return (_impl.hasOverflowSeg());
    }
    public void setOverflowSeg (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowSeg(arg1);
    }
    public short getPctThreshold ()
    throws VboInsufficientInitException {
        return (_impl.getPctThreshold());
    }
    public void setPctThreshold (short arg1)
    throws VboInsufficientInitException {
        _impl.setPctThreshold(arg1);
    }
    public String getIncludingCol ()
    throws VboInsufficientInitException {
        return (_impl.getIncludingCol());
    }
    public void setIncludingCol (String arg1)
    throws VboInsufficientInitException {
        _impl.setIncludingCol(arg1);
    }
    public String getIndexSegmentTablespace ()
    throws VboInsufficientInitException {
        return (_impl.getIndexSegmentTablespace());
    }
    public void setIndexSegmentTablespace (String arg1)
    throws VboInsufficientInitException {
        _impl.setIndexSegmentTablespace(arg1);
    }
    public String getOverflowTablespace ()
    throws VboInsufficientInitException {
        return (_impl.getOverflowTablespace());
    }
    public void setOverflowTablespace (String arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowTablespace(arg1);
    }
    /**
     * Forwards the boolean to initializeIOTOverflowTable with no preconditions checked here;
     * whether it must precede the overflow storage setters below depends on the delegate.
     */
    public void initializeIOTOverflowTable (boolean arg1)
    throws VboInsufficientInitException {
        _impl.initializeIOTOverflowTable(arg1);
    }
    /**
     * Start of the overflow storage accessors; each int passes through unchanged, so negative or
     * zero values reach the delegate unfiltered and any range rule, such as a maximum below a
     * minimum, must be checked there.
     */
    public int getOverflowIniExtent ()
    throws VboInsufficientInitException {
        return (_impl.getOverflowIniExtent());
    }
    public void setOverflowIniExtent (int arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowIniExtent(arg1);
    }
    /**
     * Extent values and their units are set by separate calls, so a caller changing both should
     * set both; the tie does not combine or convert them.
     */
    public int getOverflowIniExtentUnit ()
    throws VboInsufficientInitException {
        return (_impl.getOverflowIniExtentUnit());
    }
    public void setOverflowIniExtentUnit (int arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowIniExtentUnit(arg1);
    }
    public int getOverflowNextExtent ()
    throws VboInsufficientInitException {
        return (_impl.getOverflowNextExtent());
    }
    public void setOverflowNextExtent (int arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowNextExtent(arg1);
    }
    public int getOverflowNextExtentUnit ()
    throws VboInsufficientInitException {
        return (_impl.getOverflowNextExtentUnit());
    }
    public void setOverflowNextExtentUnit (int arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowNextExtentUnit(arg1);
    }
    public int getOverflowPctIncrease ()
    throws VboInsufficientInitException {
        return (_impl.getOverflowPctIncrease());
    }
    public void setOverflowPctIncrease (int arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowPctIncrease(arg1);
    }
    public int getOverflowMinExtent ()
    throws VboInsufficientInitException {
        return (_impl.getOverflowMinExtent());
    }
    public void setOverflowMinExtent (int arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowMinExtent(arg1);
    }
    /**
     * The unlimited flag and the numeric maximum below are independent forwards; the tie does not
     * clear one when the other is set.
     */
    public boolean isOverflowMaxExtentUnlimited ()
    throws VboInsufficientInitException {
        return (_impl.isOverflowMaxExtentUnlimited());
    }
    public void setOverflowMaxExtentUnlimited (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowMaxExtentUnlimited(arg1);
    }
    public int getOverflowMaxExtent ()
    throws VboInsufficientInitException {
        return (_impl.getOverflowMaxExtent());
    }
    public void setOverflowMaxExtent (int arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowMaxExtent(arg1);
    }
    /**
     * The free and used percentage pair is forwarded separately; no check here keeps the two in
     * any relation to each other.
     */
    public int getOverflowPctFree ()
    throws VboInsufficientInitException {
        return (_impl.getOverflowPctFree());
    }
    public void setOverflowPctFree (int arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowPctFree(arg1);
    }
    public int getOverflowPctUsed ()
    throws VboInsufficientInitException {
        return (_impl.getOverflowPctUsed());
    }
    public void setOverflowPctUsed (int arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowPctUsed(arg1);
    }
    /**
     * Transaction counts travel as int with no bounds checks in the tie; for example,
     * setOverflowMaxTrans(0) reaches the delegate as 0.
     */
    public int getOverflowIniTrans ()
    throws VboInsufficientInitException {
        return (_impl.getOverflowIniTrans());
    }
    public void setOverflowIniTrans (int arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowIniTrans(arg1);
    }
    public int getOverflowMaxTrans ()
    throws VboInsufficientInitException {
        return (_impl.getOverflowMaxTrans());
    }
    public void setOverflowMaxTrans (int arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowMaxTrans(arg1);
    }
    public int getOverflowFreeLists ()
    throws VboInsufficientInitException {
        return (_impl.getOverflowFreeLists());
    }
    public void setOverflowFreeLists (int arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowFreeLists(arg1);
    }
    public int getOverflowFreeListGroups ()
    throws VboInsufficientInitException {
        return (_impl.getOverflowFreeListGroups());
    }
    public void setOverflowFreeListGroups (int arg1)
    throws VboInsufficientInitException {
        _impl.setOverflowFreeListGroups(arg1);
    }
    /**
     * Declares no checked exception, unlike the neighbouring accessors, so callers need no try
     * block here; the int result is returned exactly as the delegate gives it.
     */
    public int availOverflowStorageParams ()
     {
        return (_impl.availOverflowStorageParams());
    }
    /**
     * The query text is passed as a whole string; nothing here parses it, and setting it does not
     * call setQueryChanged, so the changed flag moves only if the delegate updates it.
     */
    public String getQuery ()
    throws VboInsufficientInitException {
        return (_impl.getQuery());
    }
    public void setQuery (String arg1)
    throws VboInsufficientInitException {
        _impl.setQuery(arg1);
    }
    /**
     * A separate flag from the query itself; a caller can set it directly, and the tie forwards
     * that value even if the query text did not change.
     */
    public boolean isQueryChanged ()
    throws VboInsufficientInitException {
        return (_impl.isQueryChanged());
    }
    public void setQueryChanged (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setQueryChanged(arg1);
    }
    /**
     * Whole-table dirty flag; isOneColInfoDirty below asks about a single column by int position,
     * and the tie does not keep the two consistent.
     */
    public boolean isColInfoDirty ()
    throws VboInsufficientInitException {
        return (_impl.isColInfoDirty());
    }
    public void setColInfoDirty (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setColInfoDirty(arg1);
    }
    /**
     * The int position is forwarded without a bounds check, so an out-of-range value fails or
     * answers inside the delegate, not here.
     */
    public boolean isOneColInfoDirty (int arg1)
    throws VboInsufficientInitException {
        return (_impl.isOneColInfoDirty(arg1));
    }
    /**
     * Read-only from the caller's side; there is no setter for this flag in this class.
     */
    public boolean isColumnsRenamed ()
    throws VboInsufficientInitException {
        return (_impl.isColumnsRenamed());
    }
    /**
     * One of the calls that also declares database exceptions, so lost connections and SQL errors
     * from the delegate surface here unchanged alongside the initialization exception.
     */
    public VbosTableDependent[] getTableDependents ()
    throws VboInsufficientInitException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException {
        return (_impl.getTableDependents());
    }
    /**
     * Constraint counterpart of isOneColInfoDirty, also taking an int position with no check in
     * the tie.
     */
    public boolean isOneConInfoDirty (int arg1)
    throws VboInsufficientInitException {
        return (_impl.isOneConInfoDirty(arg1));
    }
    /**
     * Returned as short, so the ordinal range is capped at 32767 by the type shared with the
     * column setters that follow.
     */
    public short getNextColumnOrdinal ()
    throws VboInsufficientInitException {
        return (_impl.getNextColumnOrdinal());
    }
    /**
     * Returns the delegate's array reference as is; this class adds no copy, so element changes
     * affect whatever the delegate shares, if it shares its own array.
     */
    public VbosTabColumn[] getColumns ()
    throws VboInsufficientInitException {
        return (_impl.getColumns());
    }
    /**
     * Separate from getColumns; the tie does not filter columns, any selection for partitioning
     * happens in the delegate.
     */
    public VbosTabColumn[] getPartitionAvailableColumns ()
    throws VboInsufficientInitException {
        return (_impl.getPartitionAvailableColumns());
    }
    /**
     * Column setters take the position as a short; a caller with an int must narrow it, and
     * narrowing wraps, for example (short) 40000 becomes -25536, which reaches the delegate as
     * that negative index.
     */
    public void setColName (short arg1,String arg2,String arg3)
    throws VboInsufficientInitException {
        _impl.setColName(arg1,arg2,arg3);
    }
    /**
     * Each per-column setter forwards its own property only; changing a datatype here does not
     * reset length or precision unless the delegate does so.
     */
    public void setColDatatype (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setColDatatype(arg1,arg2);
    }
    public void setColLength (short arg1,short arg2)
    throws VboInsufficientInitException {
        _impl.setColLength(arg1,arg2);
    }
    public void setColPrecision (short arg1,short arg2)
    throws VboInsufficientInitException {
        _impl.setColPrecision(arg1,arg2);
    }
    public void setColLengthUnit (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setColLengthUnit(arg1,arg2);
    }
    /**
     * Null allowance and uniqueness are set by separate calls; the tie does not create or remove
     * any constraint when they change.
     */
    public void setColAllowNull (short arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setColAllowNull(arg1,arg2);
    }
    public void setColUnique (short arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setColUnique(arg1,arg2);
    }
    public void setColDefaultValue (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setColDefaultValue(arg1,arg2);
    }
    public void setColCheckCondition (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setColCheckCondition(arg1,arg2);
    }
    public void setColComment (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setColComment(arg1,arg2);
    }
    /**
     * Appends through the delegate, while insertColumnAt takes an explicit short position; both
     * pass the column object itself, not a copy.
     */
    public void addColumn (VbosTabColumn arg1)
    throws VboInsufficientInitException {
        _impl.addColumn(arg1);
    }
    public void insertColumnAt (VbosTabColumn arg1,short arg2)
    throws VboInsufficientInitException {
        _impl.insertColumnAt(arg1,arg2);
    }
    /**
     * Removing or moving shifts later positions inside the delegate if it stores columns by index,
     * so positions read earlier may then point elsewhere.
     */
    public void removeColumn (short arg1)
    throws VboInsufficientInitException {
        _impl.removeColumn(arg1);
    }
    public void moveColumnUp (short arg1)
    throws VboInsufficientInitException {
        _impl.moveColumnUp(arg1);
    }
    public void moveColumnDown (short arg1)
    throws VboInsufficientInitException {
        _impl.moveColumnDown(arg1);
    }
    /**
     * Turns automatic calculation on or off; the estimation inputs after it are forwarded whether
     * or not this flag is set.
     */
    public void setAutoCalc (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setAutoCalc(arg1);
    }
    /**
     * Result comes from the delegate alone; the tie performs no validation of the values set
     * through it.
     */
    public boolean areValidEntries ()
    throws VboInsufficientInitException {
        return (_impl.areValidEntries());
    }
    public void setEstimatedPctFree (short arg1)
    throws VboInsufficientInitException {
        _impl.setEstimatedPctFree(arg1);
    }
    public void setEstimatedPctUsed (short arg1)
    throws VboInsufficientInitException {
        _impl.setEstimatedPctUsed(arg1);
    }
    public boolean isUpdatesHigh ()
    throws VboInsufficientInitException {
        return (_impl.isUpdatesHigh());
    }
    public void setUpdatesHigh (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setUpdatesHigh(arg1);
    }
    public boolean isInsertsHigh ()
    throws VboInsufficientInitException {
        return (_impl.isInsertsHigh());
    }
    public void setInsertsHigh (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setInsertsHigh(arg1);
    }
    public boolean isAutoCalc ()
    throws VboInsufficientInitException {
        return (_impl.isAutoCalc());
    }
    /**
     * Row counts and the time unit travel as int and short without conversion; any calculation
     * from them runs in the delegate.
     */
    public void setIniNoRows (int arg1)
    throws VboInsufficientInitException {
        _impl.setIniNoRows(arg1);
    }
    public void setNextNoRows (int arg1)
    throws VboInsufficientInitException {
        _impl.setNextNoRows(arg1);
    }
    public void setTimeUnit (short arg1)
    throws VboInsufficientInitException {
        _impl.setTimeUnit(arg1);
    }
    public void setAutoRecalcInitial (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setAutoRecalcInitial(arg1);
    }
    public void setAutoRecalcNext (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setAutoRecalcNext(arg1);
    }
    /**
     * The two partition values are read only; the tie offers no setter for them.
     */
    public int getAutoCalcInitValueForPartition ()
    throws VboInsufficientInitException {
        return (_impl.getAutoCalcInitValueForPartition());
    }
    public int getAutoCalcNextValueForPartition ()
    throws VboInsufficientInitException {
        return (_impl.getAutoCalcNextValueForPartition());
    }
    /**
     * Creating the temporary view may throw VboInitFailureException, but dropTempView declares
     * none, so a caller can call it in a finally block without handling a checked exception.
     */
    public void createTempViewBasedOnQuery ()
    throws VboInitFailureException {
        _impl.createTempViewBasedOnQuery();
    }
    public void dropTempView ()
     {
        _impl.dropTempView();
    }
    /**
     * Declares the same failure exception as createTempViewBasedOnQuery; the tie imposes no order
     * between the two, so any need to create the view first is the delegate's rule.
     */
    public void getColInfoFromView ()
    throws VboInitFailureException {
        _impl.getColInfoFromView();
    }
    /**
     * Returns the delegate's array as is; the tie adds no filtering or copy.
     */
    public String[] getColumnNamesForConstraints ()
    throws VboInsufficientInitException {
        return (_impl.getColumnNamesForConstraints());
    }
    /**
     * Type-related column setters share the short position rule of the other column setters, with
     * the same narrowing example applying to large indexes.
     */
    public void setColDatatypeSchema (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setColDatatypeSchema(arg1,arg2);
    }
    public void setColDatatypeRef (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setColDatatypeRef(arg1,arg2);
    }
    public void setColScopeSchema (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setColScopeSchema(arg1,arg2);
    }
    public void setColScopeTable (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setColScopeTable(arg1,arg2);
    }
    /**
     * Each name lookup takes a string key and returns the delegate's answer, which may be null
     * when the delegate has no match; the tie does not check it.
     */
    public String getForeignConstraintName (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getForeignConstraintName(arg1));
    }
    public String getCheckConstraintName (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getCheckConstraintName(arg1));
    }
    public String getUniqueConstraintName (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getUniqueConstraintName(arg1));
    }
    /**
     * Removal by string key; a key not known to the delegate is passed through, and the outcome
     * depends on the delegate.
     */
    public void removeWizUniqueCons (String arg1)
    throws VboInsufficientInitException {
        _impl.removeWizUniqueCons(arg1);
    }
    public void removeWizCheckCons (String arg1)
    throws VboInsufficientInitException {
        _impl.removeWizCheckCons(arg1);
    }
    /**
     * Constraint name setters take either one name or a key and a name pair, forwarded in that
     * order.
     */
    public void setPrimaryKeyConstraintName (String arg1)
    throws VboInsufficientInitException {
        _impl.setPrimaryKeyConstraintName(arg1);
    }
    public void setUniqueKeyConstraintName (String arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setUniqueKeyConstraintName(arg1,arg2);
    }
    public void setForeignKeyConstraintName (String arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setForeignKeyConstraintName(arg1,arg2);
    }
    public void setCheckConstraintName (String arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setCheckConstraintName(arg1,arg2);
    }
    /**
     * Adds by name only; the matching remove methods above take the same kind of string key.
     */
    public void addWizUniqueConstraint (String arg1)
    throws VboInsufficientInitException {
        _impl.addWizUniqueConstraint(arg1);
    }
    public void addWizCheckConstraint (String arg1)
    throws VboInsufficientInitException {
        _impl.addWizCheckConstraint(arg1);
    }
    /**
     * Adding, testing, reading columns of and removing the primary key are four independent
     * forwards; the tie keeps no flag of its own between them.
     */
    public void addPrimKeyConstraint ()
    throws VboInsufficientInitException {
        _impl.addPrimKeyConstraint();
    }
    public boolean isPrimKeyDefined ()
    throws VboInsufficientInitException {
        return (_impl.isPrimKeyDefined());
    }
    public String[] getPrimKeyConsCols ()
    throws VboInsufficientInitException {
        return (_impl.getPrimKeyConsCols());
    }
    /**
     * The array is handed over as is, so later changes the caller makes to it may be seen by the
     * delegate if it keeps the reference.
     */
    public void setPrimKeyConsCols (String[] arg1)
    throws VboInsufficientInitException {
        _impl.setPrimKeyConsCols(arg1);
    }
    public void removePrimKeyConstraint ()
    throws VboInsufficientInitException {
        _impl.removePrimKeyConstraint();
    }
    /**
     * Foreign constraints are keyed by a string; each of the referenced schema, table and column
     * setters below takes that key first and the value second.
     */
    public void addWizForeignCons (String arg1)
    throws VboInsufficientInitException {
        _impl.addWizForeignCons(arg1);
    }
    public boolean isWizForeignConsDefined (String arg1)
    throws VboInsufficientInitException {
        return (_impl.isWizForeignConsDefined(arg1));
    }
    /**
     * Returns the delegate's object directly, which may be null when isWizForeignConsDefined would
     * report false; no check happens here.
     */
    public VbosTabWizForeignConstraint getWizForeignConstraint (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getWizForeignConstraint(arg1));
    }
    public void setWizForeignConsRefdSchema (String arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setWizForeignConsRefdSchema(arg1,arg2);
    }
    public void setWizForeignConsRefdTable (String arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setWizForeignConsRefdTable(arg1,arg2);
    }
    public void setWizForeignConsRefdColumn (String arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setWizForeignConsRefdColumn(arg1,arg2);
    }
    public void removeWizForeignCons (String arg1)
    throws VboInsufficientInitException {
        _impl.removeWizForeignCons(arg1);
    }
    /**
     * The ordinal is a short, matching the short indexes used by the constraint setters below.
     */
    public short getNextConstraintOrdinal ()
    throws VboInsufficientInitException {
        return (_impl.getNextConstraintOrdinal());
    }
    public VbosTabConstraint[] getConstraints ()
    throws VboInsufficientInitException {
        return (_impl.getConstraints());
    }
    /**
     * Declares both exceptions, one through its full name; they are the same types as the imported
     * names, so callers handle them the same way.
     */
    public VbosTabConstraintColumns getConsColumns (short arg1)
    throws VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException {
        return (_impl.getConsColumns(arg1));
    }
    /**
     * Constraint setters all take the short constraint position first, with the same narrowing
     * rule as the column setters.
     */
    public void setConsName (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setConsName(arg1,arg2);
    }
    public void setConsType (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setConsType(arg1,arg2);
    }
    public void setConsDisable (short arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setConsDisable(arg1,arg2);
    }
    public void setConsNoValidate (short arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setConsNoValidate(arg1,arg2);
    }
    public void setConsDeferrable (short arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setConsDeferrable(arg1,arg2);
    }
    public void setConsDeferred (short arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setConsDeferred(arg1,arg2);
    }
    public void setConsEnforce (short arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setConsEnforce(arg1,arg2);
    }
    public void setConsRefdSchema (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setConsRefdSchema(arg1,arg2);
    }
    public void setConsRefdTable (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setConsRefdTable(arg1,arg2);
    }
    public void setConsCheckCondition (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setConsCheckCondition(arg1,arg2);
    }
    public void setConsCascadeOnDelete (short arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setConsCascadeOnDelete(arg1,arg2);
    }
    /**
     * Column edits for one constraint: add takes the position and two strings, the update methods
     * add a second short for the column slot, and remove takes two shorts, all forwarded in order.
     */
    public void setConsAddAColumn (short arg1,String arg2,String arg3)
    throws VboInsufficientInitException {
        _impl.setConsAddAColumn(arg1,arg2,arg3);
    }
    public void setConsUpdateInTabCols (short arg1,short arg2,String arg3)
    throws VboInsufficientInitException {
        _impl.setConsUpdateInTabCols(arg1,arg2,arg3);
    }
    public void setConsUpdateInRefdCols (short arg1,short arg2,String arg3)
    throws VboInsufficientInitException {
        _impl.setConsUpdateInRefdCols(arg1,arg2,arg3);
    }
    public void setConsRemoveAColumn (short arg1,short arg2)
    throws VboInsufficientInitException {
        _impl.setConsRemoveAColumn(arg1,arg2);
    }
    /**
     * Appends a constraint object; insertConstraintAt takes a short position and removeConstraint
     * a short index, none checked here.
     */
    public void addConstraint (VbosTabConstraint arg1)
    throws VboInsufficientInitException {
        _impl.addConstraint(arg1);
    }
    public void insertConstraintAt (VbosTabConstraint arg1,short arg2)
    throws VboInsufficientInitException {
        _impl.insertConstraintAt(arg1,arg2);
    }
    public void removeConstraint (short arg1)
    throws VboInsufficientInitException {
        _impl.removeConstraint(arg1);
    }
    /**
     * This group declares no checked exceptions, so any failure in the delegate arrives only as an
     * unchecked exception.
     */
    public boolean constraintsDefined ()
     {
        return (_impl.constraintsDefined());
    }
    public void removeAllConstraints ()
     {
        _impl.removeAllConstraints();
    }
    public short multipleValidatesCheck ()
     {
        return (_impl.multipleValidatesCheck());
    }
    /**
     * The short argument is forwarded unchanged; its meaning is defined by the delegate.
     */
    public boolean isInitialized (short arg1)
     {
        return (_impl.isInitialized(arg1));
    }
    /**
     * Per-constraint storage settings keyed by the short constraint position, forwarded one
     * property per call.
     */
    public String getConstraintTableSpace (short arg1)
    throws VboInsufficientInitException {
        return (_impl.getConstraintTableSpace(arg1));
    }
    public void setConstraintTableSpace (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setConstraintTableSpace(arg1,arg2);
    }
    public boolean getConsLogging (short arg1)
    throws VboInsufficientInitException {
        return (_impl.getConsLogging(arg1));
    }
    public void setConsLogging (short arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setConsLogging(arg1,arg2);
    }
    /**
     * The override flag and the logging value are separate forwards; setting one does not change
     * the other here.
     */
    public boolean getConsOverrideDefaultLogging (short arg1)
     {
        return (_impl.getConsOverrideDefaultLogging(arg1));
    }
    public void setConsOverrideDefaultLogging (short arg1,boolean arg2)
     {
        _impl.setConsOverrideDefaultLogging(arg1,arg2);
    }
    /**
     * The storage object is passed by reference, not copied by the tie.
     */
    public void setConstraintStorageInfo (short arg1,VbosTabConsStorageAttribute arg2)
    throws VboInsufficientInitException {
        _impl.setConstraintStorageInfo(arg1,arg2);
    }
    /**
     * Looks up by string, while getConstraintByIndex takes a short; both may return null if the
     * delegate has no match.
     */
    public VbosTabConstraint getConstraint (String arg1)
     {
        return (_impl.getConstraint(arg1));
    }
    public VbosTabConstraint getConstraintByIndex (short arg1)
     {
        return (_impl.getConstraintByIndex(arg1));
    }
    /**
     * Stores and returns a string array through the delegate; the tie keeps no copy of its own.
     */
    public void setTableSpaceList (String[] arg1)
     {
        _impl.setTableSpaceList(arg1);
    }
    public String[] getTableSpaceList ()
     {
        return (_impl.getTableSpaceList());
    }
    /**
     * Cluster use and the cluster schema, name and columns are forwarded independently; the tie
     * does not clear the name when use is turned off.
     */
    public boolean isClusterUsed ()
    throws VboInsufficientInitException {
        return (_impl.isClusterUsed());
    }
    public void setClusterUsed (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setClusterUsed(arg1);
    }
    public String getClusterSchema ()
    throws VboInsufficientInitException {
        return (_impl.getClusterSchema());
    }
    public void setClusterSchema (String arg1)
    throws VboInsufficientInitException {
        _impl.setClusterSchema(arg1);
    }
    public String getCluster ()
    throws VboInsufficientInitException {
        return (_impl.getCluster());
    }
    public void setCluster (String arg1)
    throws VboInsufficientInitException {
        _impl.setCluster(arg1);
    }
    public String[] getTableClusterColumns ()
    throws VboInsufficientInitException {
        return (_impl.getTableClusterColumns());
    }
    /**
     * The short is the column slot and the string the table column for it, forwarded in that
     * order.
     */
    public void setClusUpdateTabColumn (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setClusUpdateTabColumn(arg1,arg2);
    }
    /**
     * Object-table type schema and name are set by separate calls, so a caller changing the type
     * should set both.
     */
    public String getObjectTableTypeSchema ()
    throws VboInsufficientInitException {
        return (_impl.getObjectTableTypeSchema());
    }
    public void setObjectTableTypeSchema (String arg1)
    throws VboInsufficientInitException {
        _impl.setObjectTableTypeSchema(arg1);
    }
    public String getObjectTableTypeName ()
    throws VboInsufficientInitException {
        return (_impl.getObjectTableTypeName());
    }
    public void setObjectTableTypeName (String arg1)
    throws VboInsufficientInitException {
        _impl.setObjectTableTypeName(arg1);
    }
    public boolean isObjectTable ()
    throws VboInsufficientInitException {
        return (_impl.isObjectTable());
    }
    public void setIsObjectTable (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setIsObjectTable(arg1);
    }
    public VbosTabColumn[] getObjectTableAttrs ()
    throws VboInsufficientInitException {
        return (_impl.getObjectTableAttrs());
    }
    /**
     * Clearing and then reloading from the type are separate calls; the tie does not chain them.
     */
    public void removeObjectTableAttrs ()
    throws VboInsufficientInitException {
        _impl.removeObjectTableAttrs();
    }
    public void getObjectTableAttrsFromType ()
    throws VboInsufficientInitException {
        _impl.getObjectTableAttrsFromType();
    }
    public void updateObjectTableAttr (VbosTabColumn arg1)
    throws VboInsufficientInitException {
        _impl.updateObjectTableAttr(arg1);
    }
    /**
     * Returns the delegate's statistics object as is.
     */
    public VbosAnalyzeTableStats getStatistics ()
    throws VboInsufficientInitException {
        return (_impl.getStatistics());
    }
    /**
     * LOB storage is keyed by column name; note that the setter takes the attribute first and the
     * column name second.
     */
    public StorageAttribute getLobStorageAttribute (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getLobStorageAttribute(arg1));
    }
    public void setLobStorageAttributes (StorageAttribute arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setLobStorageAttributes(arg1,arg2);
    }
    public int availableLobColumnStorageParams ()
     {
        return (_impl.availableLobColumnStorageParams());
    }
    /**
     * Nested table entries are read as an array and edited by string key; addNestedTableInfo
     * returns a short produced by the delegate.
     */
    public VbosNestedTableItem[] getNestedTableItems ()
    throws VboInsufficientInitException {
        return (_impl.getNestedTableItems());
    }
    public void removeAllNestedTableItems ()
    throws VboInsufficientInitException {
        _impl.removeAllNestedTableItems();
    }
    public void removeNestedTableInfo (String arg1)
    throws VboInsufficientInitException {
        _impl.removeNestedTableInfo(arg1);
    }
    public void setNestedTableName (String arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setNestedTableName(arg1,arg2);
    }
    public short addNestedTableInfo (VbosTabColumn arg1)
    throws VboInsufficientInitException {
        return (_impl.addNestedTableInfo(arg1));
    }
    /**
     * The item object is passed by reference; whether the check touches the database is up to the
     * delegate.
     */
    public boolean nestedTableItemExistsInDB (VbosNestedTableItem arg1)
    throws VboInsufficientInitException {
        return (_impl.nestedTableItemExistsInDB(arg1));
    }
    public boolean hasPartiallyDroppedColumns ()
    throws VboInsufficientInitException {
        return (_impl.hasPartiallyDroppedColumns());
    }
    public short getNumberOfUnusedColumns ()
    throws VboInsufficientInitException {
        return (_impl.getNumberOfUnusedColumns());
    }
    /**
     * Mark-unused and drop requests pass a flag plus the column array; the drop variants add a
     * boolean and an int, forwarded in the given order.
     */
    public void setMarkColumnsUnused (boolean arg1,VbosTabColumn[] arg2)
    throws VboInsufficientInitException {
        _impl.setMarkColumnsUnused(arg1,arg2);
    }
    public void setDropColumns (boolean arg1,VbosTabColumn[] arg2,boolean arg3,int arg4)
    throws VboInsufficientInitException {
        _impl.setDropColumns(arg1,arg2,arg3,arg4);
    }
    public void setDropUnusedColumns (boolean arg1,boolean arg2,int arg3)
    throws VboInsufficientInitException {
        _impl.setDropUnusedColumns(arg1,arg2,arg3);
    }
    public void setContinueDropColumns (boolean arg1,boolean arg2,int arg3)
    throws VboInsufficientInitException {
        _impl.setContinueDropColumns(arg1,arg2,arg3);
    }
    /**
     * Spatial column list and presence check declare no exceptions, while isSpatialSupportedByDB
     * can raise database exceptions.
     */
    public String[] getSpatialColumnList ()
     {
        return (_impl.getSpatialColumnList());
    }
    public boolean isSpatialSupportedByDB ()
    throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException {
        return (_impl.isSpatialSupportedByDB());
    }
    public boolean hasSpatialColumns ()
     {
        return (_impl.hasSpatialColumns());
    }
    public VbosSdoDimArrayList getDimArrayList ()
     {
        return (_impl.getDimArrayList());
    }
    /**
     * Passes another table object to the delegate for comparison; this tie does not inspect it.
     */
    public boolean mustReplacePages (VbosTable arg1)
     {
        return (_impl.mustReplacePages(arg1));
    }
    public void removeAllColumns ()
    throws VboInsufficientInitException {
        _impl.removeAllColumns();
    }
    /**
     * Table-level XML flags; the per-column XML settings below take the column name as their first
     * string.
     */
    public boolean isXMLSchemaTable ()
    throws VboInsufficientInitException {
        return (_impl.isXMLSchemaTable());
    }
    public void setIsXMLSchemaTable (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setIsXMLSchemaTable(arg1);
    }
    public boolean hasXMLTypeClobColumn ()
    throws VboInsufficientInitException {
        return (_impl.hasXMLTypeClobColumn());
    }
    public boolean hasXMLTypeColumn ()
     {
        return (_impl.hasXMLTypeColumn());
    }
    public boolean isADTorXMLType ()
    throws VboInsufficientInitException {
        return (_impl.isADTorXMLType());
    }
    public boolean isXMLSchemaBased (String arg1)
    throws VboInsufficientInitException {
        return (_impl.isXMLSchemaBased(arg1));
    }
    public void setIsXMLSchemaBased (String arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setIsXMLSchemaBased(arg1,arg2);
    }
    public String getXMLSchemaOwner (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getXMLSchemaOwner(arg1));
    }
    public void setXMLSchemaOwner (String arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setXMLSchemaOwner(arg1,arg2);
    }
    public String getXMLSchemaURL (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getXMLSchemaURL(arg1));
    }
    public void setXMLSchemaURL (String arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setXMLSchemaURL(arg1,arg2);
    }
    public String getXMLSchemaElement (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getXMLSchemaElement(arg1));
    }
    public void setXMLSchemaElement (String arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setXMLSchemaElement(arg1,arg2);
    }
    public boolean isXMLStoredAsCLOB (String arg1)
    throws VboInsufficientInitException {
        return (_impl.isXMLStoredAsCLOB(arg1));
    }
    public void setIsXMLStoredAsCLOB (String arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setIsXMLStoredAsCLOB(arg1,arg2);
    }
    public String[] getXMLTypeColList ()
    throws VboInsufficientInitException {
        return (_impl.getXMLTypeColList());
    }
    /**
     * The getter is named getXMLTableSchemaOwner but the setter setXMLTypeSchemaOwner; both
     * forward under these exact names, and the same holds for the element pair below.
     */
    public String getXMLTableSchemaOwner ()
    throws VboInsufficientInitException {
        return (_impl.getXMLTableSchemaOwner());
    }
    public void setXMLTypeSchemaOwner (String arg1)
    throws VboInsufficientInitException {
        _impl.setXMLTypeSchemaOwner(arg1);
    }
    public String getXMLTableSchemaURL ()
    throws VboInsufficientInitException {
        return (_impl.getXMLTableSchemaURL());
    }
    public void setXMLTableSchemaURL (String arg1)
    throws VboInsufficientInitException {
        _impl.setXMLTableSchemaURL(arg1);
    }
    public String getXMLTableSchemaElement ()
    throws VboInsufficientInitException {
        return (_impl.getXMLTableSchemaElement());
    }
    public void setXMLTypeSchemaElement (String arg1)
    throws VboInsufficientInitException {
        _impl.setXMLTypeSchemaElement(arg1);
    }
    public boolean isXMLTableStoredAsCLOB ()
    throws VboInsufficientInitException {
        return (_impl.isXMLTableStoredAsCLOB());
    }
    public void setIsXMLTableStoredAsCLOB (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setIsXMLTableStoredAsCLOB(arg1);
    }
    public boolean isColumnNew (String arg1)
    throws VboInsufficientInitException {
        return (_impl.isColumnNew(arg1));
    }
    /**
     * No exception declared; partition item arrays below are returned as the delegate gives them.
     */
    public boolean isPartitionSupportedByDB ()
     {
        return (_impl.isPartitionSupportedByDB());
    }
    public VbosSimplePartitionItem[] getAllSimplePartItems ()
    throws VboInsufficientInitException {
        return (_impl.getAllSimplePartItems());
    }
    public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems ()
    throws VboInsufficientInitException {
        return (_impl.getAllSimpleOverflowPartItems());
    }
    public VbosSimplePartitionInfo[] getAllSPInfos ()
    throws VboInsufficientInitException {
        return (_impl.getAllSPInfos());
    }
    public VbosSimplePartitionInfo[] getAllSPIndexInfos ()
    throws VboInsufficientInitException {
        return (_impl.getAllSPIndexInfos());
    }
    public String[] getAllPartitionColumns ()
    throws VboInsufficientInitException {
        return (_impl.getAllPartitionColumns());
    }
    public String[] getAllColumns ()
    throws VboInsufficientInitException {
        return (_impl.getAllColumns());
    }
    /**
     * Partition column edits take the column name; movePartitionColumn adds an int target
     * position, unchecked here.
     */
    public void addPartitionColumn (String arg1)
    throws VboInsufficientInitException {
        _impl.addPartitionColumn(arg1);
    }
    public void removePartitionColumn (String arg1)
    throws VboInsufficientInitException {
        _impl.removePartitionColumn(arg1);
    }
    public void movePartitionColumn (String arg1,int arg2)
    throws VboInsufficientInitException {
        _impl.movePartitionColumn(arg1,arg2);
    }
    public boolean isColumnInPartitionColumns (String arg1)
    throws VboInsufficientInitException {
        return (_impl.isColumnInPartitionColumns(arg1));
    }
    /**
     * Returns one partition by int position and may raise either initialization exception from the
     * delegate.
     */
    public VbosOnePartition getOnePartitionAt (int arg1)
    throws VboInitFailureException,VboInsufficientInitException {
        return (_impl.getOnePartitionAt(arg1));
    }
    public void splitOnePartitionAt (int arg1)
    throws VboInitFailureException, VboInsufficientInitException {
        _impl.splitOnePartitionAt(arg1);
    }
    /**
     * Unlike the other remove calls, this one can raise VboDataSourceUpdateException, so callers
     * must handle a data-source update failure here.
     */
    public void removeOnePartitionAt (int arg1)
    throws VboInsufficientInitException, VboDataSourceUpdateException {
        _impl.removeOnePartitionAt(arg1);
    }
    public void removeAllPartitions ()
    throws VboInsufficientInitException {
        _impl.removeAllPartitions();
    }
    /**
     * Declares no checked exception, unlike removeAllPartitions above.
     */
    public void removeAllPartitionsAndColumns ()
     {
        _impl.removeAllPartitionsAndColumns();
    }
    public boolean isLocalIndex ()
    throws VboInsufficientInitException {
        return (_impl.isLocalIndex());
    }
    public void setLocalIndex (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setLocalIndex(arg1);
    }
    /**
     * Both strings are forwarded in order; failure arrives as VboInitFailureException.
     */
    public void initializeEquiPartitions (String arg1,String arg2)
    throws VboInitFailureException {
        _impl.initializeEquiPartitions(arg1,arg2);
    }
    public boolean isObjectPartitioned (String arg1,String arg2)
     {
        return (_impl.isObjectPartitioned(arg1,arg2));
    }
    public String getPartitionColumn ()
    throws VboInsufficientInitException {
        return (_impl.getPartitionColumn());
    }
    public void setPartitionColumn (String arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setPartitionColumn(arg1,arg2);
    }
    public String getPartitionColumnDatatype ()
    throws VboInsufficientInitException {
        return (_impl.getPartitionColumnDatatype());
    }
    public void setPartitionColumnDatatype (String arg1)
    throws VboInsufficientInitException {
        _impl.setPartitionColumnDatatype(arg1);
    }
    /**
     * Range, frequency and count are independent forwards with no checks in the tie.
     */
    public int getPartitionRange ()
    throws VboInsufficientInitException {
        return (_impl.getPartitionRange());
    }
    public void setPartitionRange (int arg1)
    throws VboInsufficientInitException {
        _impl.setPartitionRange(arg1);
    }
    public String getPartitionRangeFrequency ()
    throws VboInsufficientInitException {
        return (_impl.getPartitionRangeFrequency());
    }
    public void setPartitionRangeFrequency (String arg1)
    throws VboInsufficientInitException {
        _impl.setPartitionRangeFrequency(arg1);
    }
    public int getPartitionNumber ()
    throws VboInsufficientInitException {
        return (_impl.getPartitionNumber());
    }
    public void setPartitionNumber (int arg1)
    throws VboInsufficientInitException {
        _impl.setPartitionNumber(arg1);
    }
    public int getPartitionLowestNumberValue ()
    throws VboInsufficientInitException {
        return (_impl.getPartitionLowestNumberValue());
    }
    public void setPartitionLowestNumberValue (int arg1)
    throws VboInsufficientInitException {
        _impl.setPartitionLowestNumberValue(arg1);
    }
    /**
     * The lowest date is set as three separate ints for year, month and day; the tie does not
     * validate them together, so a day of 31 in a short month reaches the delegate as is.
     */
    public int getPartitionLowestDateYear ()
    throws VboInsufficientInitException {
        return (_impl.getPartitionLowestDateYear());
    }
    public void setPartitionLowestDateYear (int arg1)
    throws VboInsufficientInitException {
        _impl.setPartitionLowestDateYear(arg1);
    }
    public int getPartitionLowestDateMonth ()
    throws VboInsufficientInitException {
        return (_impl.getPartitionLowestDateMonth());
    }
    public void setPartitionLowestDateMonth (int arg1)
    throws VboInsufficientInitException {
        _impl.setPartitionLowestDateMonth(arg1);
    }
    public int getPartitionLowestDateDay ()
    throws VboInsufficientInitException {
        return (_impl.getPartitionLowestDateDay());
    }
    public void setPartitionLowestDateDay (int arg1)
    throws VboInsufficientInitException {
        _impl.setPartitionLowestDateDay(arg1);
    }
    /**
     * The string array is handed over by reference in both directions.
     */
    public String[] getIndexColsForPartitions ()
    throws VboInsufficientInitException {
        return (_impl.getIndexColsForPartitions());
    }
    public void setIndexColsForPartitions (String[] arg1)
    throws VboInsufficientInitException {
        _impl.setIndexColsForPartitions(arg1);
    }
    /**
     * Declares no exception; the text and flag go to the delegate in order.
     */
    public void setModifiedSqlText (String arg1,boolean arg2)
     {
        _impl.setModifiedSqlText(arg1,arg2);
    }
    public String getTableIndexName ()
    throws VboInsufficientInitException {
        return (_impl.getTableIndexName());
    }
    public void setTableIndexName (String arg1)
    throws VboInsufficientInitException {
        _impl.setTableIndexName(arg1);
    }
    public String getPartitionType ()
    throws VboInsufficientInitException {
        return (_impl.getPartitionType());
    }
    public void setPartitionType (String arg1)
    throws VboInsufficientInitException {
        _impl.setPartitionType(arg1);
    }
    /**
     * Range and hash column lists are set and read through separate calls; the tie does not keep
     * them in step.
     */
    public void setAllRangePartitionColumns (String[] arg1)
    throws VboInsufficientInitException {
        _impl.setAllRangePartitionColumns(arg1);
    }
    public void setAllHashPartitionColumns (String[] arg1)
    throws VboInsufficientInitException {
        _impl.setAllHashPartitionColumns(arg1);
    }
    public String[] getAllRangePartitionColumns ()
    throws VboInsufficientInitException {
        return (_impl.getAllRangePartitionColumns());
    }
    public String[] getAllHashPartitionColumns ()
    throws VboInsufficientInitException {
        return (_impl.getAllHashPartitionColumns());
    }
    /**
     * Range partition name and tablespace take an int position, but the index name and tablespace
     * setters take a short, so callers narrow only for the latter two.
     */
    public void setRangePartitionTablespace (int arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setRangePartitionTablespace(arg1,arg2);
    }
    public void setRangePartitionName (int arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setRangePartitionName(arg1,arg2);
    }
    public void setRangePartitionIndexName (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setRangePartitionIndexName(arg1,arg2);
    }
    public void setRangePartitionIndexTablespace (short arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setRangePartitionIndexTablespace(arg1,arg2);
    }
    /**
     * The high value array is forwarded by reference for the int partition position.
     */
    public void setRangePartitionHighValueList (int arg1,VbosPartitionColumnHighValue[] arg2)
    throws VboInsufficientInitException {
        _impl.setRangePartitionHighValueList(arg1,arg2);
    }
    public VbosOneRangePartition[] getAllRangePartitions (boolean arg1)
    throws VboInsufficientInitException {
        return (_impl.getAllRangePartitions(arg1));
    }
    /**
     * The partition array and the int array are passed together in one call, with no check here
     * that their lengths match.
     */
    public void setAllRangePartitions (VbosOneRangePartition[] arg1,int[] arg2)
    throws VboInsufficientInitException {
        _impl.setAllRangePartitions(arg1,arg2);
    }
    public void addRangePartition (VbosOneRangePartition arg1)
    throws VboInsufficientInitException {
        _impl.addRangePartition(arg1);
    }
    public void validateHighValues ()
    throws VboInsufficientInitException {
        _impl.validateHighValues();
    }
    public void addExtraRangePartition (VbosOneRangePartition arg1)
    throws VboInsufficientInitException {
        _impl.addExtraRangePartition(arg1);
    }
    public void deleteRangePartition (int arg1)
    throws VboInsufficientInitException {
        _impl.deleteRangePartition(arg1);
    }
    /**
     * Column and cell variants take one or two int positions; isMaxValueExists takes none.
     */
    public void setMaxValueOnColumn (int arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setMaxValueOnColumn(arg1,arg2);
    }
    public boolean isMaxValueOnColumn (int arg1)
    throws VboInsufficientInitException {
        return (_impl.isMaxValueOnColumn(arg1));
    }
    public void setMaxValueOnCell (int arg1,int arg2,boolean arg3)
    throws VboInsufficientInitException {
        _impl.setMaxValueOnCell(arg1,arg2,arg3);
    }
    public boolean isMaxValueOnCell (int arg1,int arg2)
    throws VboInsufficientInitException {
        return (_impl.isMaxValueOnCell(arg1,arg2));
    }
    public boolean isMaxValueExists ()
    throws VboInsufficientInitException {
        return (_impl.isMaxValueExists());
    }
    /**
     * Insert and split insert both take the partition object and an int position, forwarded
     * unchanged.
     */
    public void insertRangePartition (VbosOneRangePartition arg1,int arg2)
    throws VboInsufficientInitException {
        _impl.insertRangePartition(arg1,arg2);
    }
    public void insertSplitPartition (VbosOneRangePartition arg1,int arg2)
    throws VboInsufficientInitException {
        _impl.insertSplitPartition(arg1,arg2);
    }
    public void deleteColFromHighValues (String arg1)
    throws VboInsufficientInitException {
        _impl.deleteColFromHighValues(arg1);
    }
    public void removePartitionColumnFromLists (String arg1)
    throws VboInsufficientInitException {
        _impl.removePartitionColumnFromLists(arg1);
    }
    /**
     * Exchange and truncate requests are passed as objects; removeExchangedPartition takes the
     * same object type.
     */
    public void setExchangedPartition (VbosOneExchangedPartition arg1)
    throws VboInsufficientInitException {
        _impl.setExchangedPartition(arg1);
    }
    public void removeExchangedPartition (VbosOneExchangedPartition arg1)
    throws VboInsufficientInitException {
        _impl.removeExchangedPartition(arg1);
    }
    /**
     * Both int positions are passed in order with no check that they differ.
     */
    public void mergePartitions (int arg1,int arg2)
    throws VboInsufficientInitException {
        _impl.mergePartitions(arg1,arg2);
    }
    public void setTruncatedPartition (VbosOneTruncatedPartition arg1)
    throws VboInsufficientInitException {
        _impl.setTruncatedPartition(arg1);
    }
    public void setPartitionIndexOperation (VbosPartitionIndexOperation arg1)
    throws VboInsufficientInitException {
        _impl.setPartitionIndexOperation(arg1);
    }
    public int getCountOfPartitions ()
    throws VboInsufficientInitException {
        return (_impl.getCountOfPartitions());
    }
    /**
     * Position-based queries forward the int index unchecked.
     */
    public boolean isPartitionNew (int arg1)
    throws VboInsufficientInitException {
        return (_impl.isPartitionNew(arg1));
    }
    public int getPartitionOriginalPosition (int arg1)
    throws VboInsufficientInitException {
        return (_impl.getPartitionOriginalPosition(arg1));
    }
    public void addAnExtraPartition ()
    throws VboInsufficientInitException {
        _impl.addAnExtraPartition();
    }
    public void addAPartition ()
    throws VboInsufficientInitException {
        _impl.addAPartition();
    }
    public String getPartitionName (int arg1)
    throws VboInsufficientInitException {
        return (_impl.getPartitionName(arg1));
    }
    public void setPartitionName (String arg1,int arg2)
    throws VboInsufficientInitException {
        _impl.setPartitionName(arg1,arg2);
    }
    public String getPartitionTablespace (int arg1)
    throws VboInsufficientInitException {
        return (_impl.getPartitionTablespace(arg1));
    }
    public void setPartitionTablespace (String arg1,int arg2)
    throws VboInsufficientInitException {
        _impl.setPartitionTablespace(arg1,arg2);
    }
    /**
     * The getter takes two ints, while the setter takes the value first and then the same two
     * ints.
     */
    public VbosPartColHValue getPartitionHighvalue (int arg1,int arg2)
    throws VboInsufficientInitException {
        return (_impl.getPartitionHighvalue(arg1,arg2));
    }
    public void setPartitionHighvalue (VbosPartColHValue arg1,int arg2,int arg3)
    throws VboInsufficientInitException {
        _impl.setPartitionHighvalue(arg1,arg2,arg3);
    }
    public void setAllPartitionColumns (String[] arg1)
    throws VboInsufficientInitException {
        _impl.setAllPartitionColumns(arg1);
    }
    public void insertPartitionAt (int arg1)
    throws VboInsufficientInitException {
        _impl.insertPartitionAt(arg1);
    }
    public void removePartitionAt (int arg1)
    throws VboInsufficientInitException {
        _impl.removePartitionAt(arg1);
    }
    public boolean isLongOrLongRawExists ()
    throws VboInsufficientInitException {
        return (_impl.isLongOrLongRawExists());
    }
    public void autogenerateRangePartitions ()
    throws VboInsufficientInitException {
        _impl.autogenerateRangePartitions();
    }
    /**
     * Declares no exception; the int result comes from the delegate unchanged.
     */
    public int availStorageParams ()
     {
        return (_impl.availStorageParams());
    }
    public boolean isPartitioned ()
    throws VboInsufficientInitException {
        return (_impl.isPartitioned());
    }
    /**
     * Main storage accessors mirror the overflow ones above and forward each value without range
     * checks.
     */
    public int getIniExtent ()
    throws VboInsufficientInitException {
        return (_impl.getIniExtent());
    }
    public void setIniExtent (int arg1)
    throws VboInsufficientInitException {
        _impl.setIniExtent(arg1);
    }
    public int getIniExtentUnit ()
    throws VboInsufficientInitException {
        return (_impl.getIniExtentUnit());
    }
    public void setIniExtentUnit (int arg1)
    throws VboInsufficientInitException {
        _impl.setIniExtentUnit(arg1);
    }
    public int getNextExtent ()
    throws VboInsufficientInitException {
        return (_impl.getNextExtent());
    }
    public void setNextExtent (int arg1)
    throws VboInsufficientInitException {
        _impl.setNextExtent(arg1);
    }
    public int getNextExtentUnit ()
    throws VboInsufficientInitException {
        return (_impl.getNextExtentUnit());
    }
    public void setNextExtentUnit (int arg1)
    throws VboInsufficientInitException {
        _impl.setNextExtentUnit(arg1);
    }
    public int getPctIncrease ()
    throws VboInsufficientInitException {
        return (_impl.getPctIncrease());
    }
    public void setPctIncrease (int arg1)
    throws VboInsufficientInitException {
        _impl.setPctIncrease(arg1);
    }
    public int getMinExtent ()
    throws VboInsufficientInitException {
        return (_impl.getMinExtent());
    }
    public void setMinExtent (int arg1)
    throws VboInsufficientInitException {
        _impl.setMinExtent(arg1);
    }
    public boolean isMaxExtentUnlimited ()
    throws VboInsufficientInitException {
        return (_impl.isMaxExtentUnlimited());
    }
    public void setMaxExtentUnlimited (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setMaxExtentUnlimited(arg1);
    }
    public int getMaxExtent ()
    throws VboInsufficientInitException {
        return (_impl.getMaxExtent());
    }
    public void setMaxExtent (int arg1)
    throws VboInsufficientInitException {
        _impl.setMaxExtent(arg1);
    }
    public int getPctFree ()
    throws VboInsufficientInitException {
        return (_impl.getPctFree());
    }
    public void setPctFree (int arg1)
    throws VboInsufficientInitException {
        _impl.setPctFree(arg1);
    }
    public int getPctUsed ()
    throws VboInsufficientInitException {
        return (_impl.getPctUsed());
    }
    public void setPctUsed (int arg1)
    throws VboInsufficientInitException {
        _impl.setPctUsed(arg1);
    }
    public int getIniTrans ()
    throws VboInsufficientInitException {
        return (_impl.getIniTrans());
    }
    public void setIniTrans (int arg1)
    throws VboInsufficientInitException {
        _impl.setIniTrans(arg1);
    }
    public int getMaxTrans ()
    throws VboInsufficientInitException {
        return (_impl.getMaxTrans());
    }
    public void setMaxTrans (int arg1)
    throws VboInsufficientInitException {
        _impl.setMaxTrans(arg1);
    }
    public int getFreeLists ()
    throws VboInsufficientInitException {
        return (_impl.getFreeLists());
    }
    public void setFreeLists (int arg1)
    throws VboInsufficientInitException {
        _impl.setFreeLists(arg1);
    }
    public int getFreeListGroups ()
    throws VboInsufficientInitException {
        return (_impl.getFreeListGroups());
    }
    public void setFreeListGroups (int arg1)
    throws VboInsufficientInitException {
        _impl.setFreeListGroups(arg1);
    }
    /**
     * Buffer pool is a plain string forward.
     */
    public String getBufferPool ()
    throws VboInsufficientInitException {
        return (_impl.getBufferPool());
    }
    public void setBufferPool (String arg1)
    throws VboInsufficientInitException {
        _impl.setBufferPool(arg1);
    }
    public int getPrefixLen ()
    throws VboInsufficientInitException {
        return (_impl.getPrefixLen());
    }
    public void setPrefixLen (int arg1)
    throws VboInsufficientInitException {
        _impl.setPrefixLen(arg1);
    }
    /**
     * Compression enabled and compression changed are separate flags; setting one here does not
     * set the other.
     */
    public boolean isCompressionEnabled ()
    throws VboInsufficientInitException {
        return (_impl.isCompressionEnabled());
    }
    public void setCompressionEnabled (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setCompressionEnabled(arg1);
    }
    public boolean isCompressionChanged ()
    throws VboInsufficientInitException {
        return (_impl.isCompressionChanged());
    }
    public void setCompressionChanged (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setCompressionChanged(arg1);
    }
    public boolean isPrefixLenDefault ()
    throws VboInsufficientInitException {
        return (_impl.isPrefixLenDefault());
    }
    public void setPrefixLenDefault (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setPrefixLenDefault(arg1);
    }
    /**
     * Parallel settings pair a default flag with a value, forwarded independently.
     */
    public boolean isParallel ()
    throws VboInsufficientInitException {
        return (_impl.isParallel());
    }
    public void setParallel (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setParallel(arg1);
    }
    public boolean isDegreeDefault ()
    throws VboInsufficientInitException {
        return (_impl.isDegreeDefault());
    }
    public void setDegreeDefault (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setDegreeDefault(arg1);
    }
    public int getDegree ()
    throws VboInsufficientInitException {
        return (_impl.getDegree());
    }
    public void setDegree (int arg1)
    throws VboInsufficientInitException {
        _impl.setDegree(arg1);
    }
    public boolean isInstancesDefault ()
    throws VboInsufficientInitException {
        return (_impl.isInstancesDefault());
    }
    public void setInstancesDefault (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setInstancesDefault(arg1);
    }
    public int getInstances ()
    throws VboInsufficientInitException {
        return (_impl.getInstances());
    }
    public void setInstances (int arg1)
    throws VboInsufficientInitException {
        _impl.setInstances(arg1);
    }
    /**
     * Declares no exception, unlike most accessors.
     */
    public boolean getForceRebuild ()
     {
        return (_impl.getForceRebuild());
    }
    public void setForceRebuild (boolean arg1)
     {
        _impl.setForceRebuild(arg1);
    }
    /**
     * All five arguments are passed to the delegate in the same order.
     */
    public String[] getListOfMatchingAttributesIDL (String arg1,String arg2,int arg3,boolean arg4,boolean arg5)
     {
        return (_impl.getListOfMatchingAttributesIDL(arg1,arg2,arg3,arg4,arg5));
    }
    public boolean getOverrideDefaultLogging ()
     {
        return (_impl.getOverrideDefaultLogging());
    }
    public void setOverrideDefaultLogging (boolean arg1)
     {
        _impl.setOverrideDefaultLogging(arg1);
    }
    public boolean isLogging ()
    throws VboInsufficientInitException {
        return (_impl.isLogging());
    }
    public void setLogging (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setLogging(arg1);
    }
    public boolean isCache ()
    throws VboInsufficientInitException {
        return (_impl.isCache());
    }
    public void setCache (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setCache(arg1);
    }
    public int getDefaultMaxExtentValue ()
    throws VboInsufficientInitException {
        return (_impl.getDefaultMaxExtentValue());
    }
    public boolean isMonitoring ()
    throws VboInsufficientInitException {
        return (_impl.isMonitoring());
    }
    public void setMonitoring (boolean arg1)
    throws VboInsufficientInitException {
        _impl.setMonitoring(arg1);
    }
    /**
     * These setters declare no checked exceptions.
     */
    public void setParallelEnable (boolean arg1)
     {
        _impl.setParallelEnable(arg1);
    }
    public void setLoggingEnable (boolean arg1)
     {
        _impl.setLoggingEnable(arg1);
    }
    public void setCacheEnable (boolean arg1)
     {
        _impl.setCacheEnable(arg1);
    }
    public void setMonitoringEnable (boolean arg1)
     {
        _impl.setMonitoringEnable(arg1);
    }
    public String getSchemaName ()
     {
        return (_impl.getSchemaName());
    }
    public void setSchemaName (String arg1)
     {
        _impl.setSchemaName(arg1);
    }
    public String getObjectName ()
     {
        return (_impl.getObjectName());
    }
    public void setObjectName (String arg1)
     {
        _impl.setObjectName(arg1);
    }
    /**
     * Text is produced by the delegate; the tie only returns it.
     */
    public String getSQLText ()
    throws VboInsufficientInitException {
        return (_impl.getSQLText());
    }
    public String getDefinitionText ()
    throws VboInsufficientInitException {
        return (_impl.getDefinitionText());
    }
    public String getDBName ()
     {
        return (_impl.getDBName());
    }
    public String getDBUsername ()
     {
        return (_impl.getDBUsername());
    }
    /**
     * Database queries here may raise VdbSQLException or VdbLostConnectionException from the
     * delegate.
     */
    public String getDBVersion ()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return (_impl.getDBVersion());
    }
    /**
     * Returns the delegate's int comparison result for the given string.
     */
    public int compareDBVersionTo (String arg1)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return (_impl.compareDBVersionTo(arg1));
    }
    public boolean getDBProductOption (String arg1)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return (_impl.getDBProductOption(arg1));
    }
    public void setObjectList (String[] arg1)
     {
        _impl.setObjectList(arg1);
    }
    public boolean isBatchUpdateMode ()
     {
        return (_impl.isBatchUpdateMode());
    }
    /**
     * Results come back as a two-level string array exactly as the delegate builds it.
     */
    public String[][] executeQuery (String arg1)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return (_impl.executeQuery(arg1));
    }
    /**
     * The bind array goes to the delegate by reference alongside the query text.
     */
    public String[][] executeQueryWithBinds (String arg1,String[] arg2)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return (_impl.executeQueryWithBinds(arg1,arg2));
    }
    public void doValidate ()
    throws VboValidateException {
        _impl.doValidate();
    }
    public boolean isOptionSupported (short arg1)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return (_impl.isOptionSupported(arg1));
    }
    public int userHasSYSDBAPrivilege ()
     {
        return (_impl.userHasSYSDBAPrivilege());
    }
    public boolean hasAdditionalDbappsPrivs ()
     {
        return (_impl.hasAdditionalDbappsPrivs());
    }
    /**
     * The caller's IntHolder object itself is passed on, so any value the delegate stores in its
     * value field is visible to the caller after return.
     */
    public String generateReport (int arg1,int arg2,String arg3,IntHolder arg4)
    throws VboInitFailureException {
        return (_impl.generateReport(arg1,arg2,arg3,arg4));
    }
    /**
     * Both session objects are passed by reference to the delegate.
     */
    public void setSession (VboServer arg1,VdbCORBASession arg2)
     {
        _impl.setSession(arg1,arg2);
    }
    public VdbCORBASession getCORBASession ()
    throws SessionNotFoundException {
        return (_impl.getCORBASession());
    }
    /**
     * init and reinit raise VboInitFailureException, while initialize and reinitialize below raise
     * InitFailureException; each pair forwards separately and the tie does not route one to the
     * other.
     */
    public void init (int arg1)
    throws VboInitFailureException {
        _impl.init(arg1);
    }
    public void reinit ()
    throws VboInitFailureException {
        _impl.reinit();
    }
    /**
     * updateDataSource and commit are separate forwards with different exception families;
     * handlers written for one do not catch the other's types.
     */
    public void updateDataSource (boolean arg1)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        _impl.updateDataSource(arg1);
    }
    /**
     * removeFromDataSource and remove likewise throw different update exception types.
     */
    public void removeFromDataSource ()
    throws VboDataSourceUpdateException {
        _impl.removeFromDataSource();
    }
    public boolean sameBaseObject (VboObject arg1)
     {
        return (_impl.sameBaseObject(arg1));
    }
    public void useSimpleDiff (boolean arg1)
     {
        _impl.useSimpleDiff(arg1);
    }
    /**
     * The byte array goes through unchanged; applyDiffs passes its input and returns the
     * delegate's output array.
     */
    public byte[] getObjectMods ()
     {
        return (_impl.getObjectMods());
    }
    public byte[] applyDiffs (byte[] arg1)
    throws VboInsufficientInitException {
        return (_impl.applyDiffs(arg1));
    }
    public void initialize (int arg1)
    throws InitFailureException {
        _impl.initialize(arg1);
    }
    public void reinitialize ()
    throws InitFailureException {
        _impl.reinitialize();
    }
    /**
     * Declares no exception, so a failed revert arrives only as an unchecked exception.
     */
    public void revert ()
     {
        _impl.revert();
    }
    public void commit (boolean arg1)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        _impl.commit(arg1);
    }
    public void remove ()
    throws DataSourceUpdateException {
        _impl.remove();
    }
    public String getRemoveWarning ()
     {
        return (_impl.getRemoveWarning());
    }
    public boolean isCreating ()
     {
        return (_impl.isCreating());
    }
    public boolean isModified ()
     {
        return (_impl.isModified());
    }
    public void setName (String arg1)
     {
        _impl.setName(arg1);
    }
    public String getName ()
     {
        return (_impl.getName());
    }
    public boolean sameDataSourceObject (ServerObject arg1)
     {
        return (_impl.sameDataSourceObject(arg1));
    }
    /**
     * No exception declared; the delegate decides what is released.
     */
    public void cleanUp ()
     {
        _impl.cleanUp();
    }
    /**
     * Both LOB item methods key on column name and declare no exceptions.
     */
    public void removeAllLobStorageItemsWithColName (String arg1)
     {
        _impl.removeAllLobStorageItemsWithColName(arg1);
    }
    public void editAllLobStorageItemsWithColName (String arg1,String arg2)
     {
        _impl.editAllLobStorageItemsWithColName(arg1,arg2);
    }
    public String[] getLobColumns ()
    throws VboInsufficientInitException {
        return (_impl.getLobColumns());
    }
    /**
     * Adding a LOB item can raise VboInitFailureException, unlike the getters here.
     */
    public void addLobStorageItem (String arg1)
    throws VboInitFailureException {
        _impl.addLobStorageItem(arg1);
    }
    public VbosLobDSIX getDSStorageObj (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getDSStorageObj(arg1));
    }
    /**
     * Per-LOB getters all take the column name and may raise VboInsufficientInitException.
     */
    public String getLobChunk (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getLobChunk(arg1));
    }
    public short getChunkUnit (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getChunkUnit(arg1));
    }
    public String getLobPctVersion (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getLobPctVersion(arg1));
    }
    public boolean getLobCache (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getLobCache(arg1));
    }
    public boolean getLobLogging (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getLobLogging(arg1));
    }
    public boolean getLobEnableStorageInRow (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getLobEnableStorageInRow(arg1));
    }
    public String getLobTableSpace (String arg1)
    throws VboInsufficientInitException {
        return (_impl.getLobTableSpace(arg1));
    }
    /**
     * Per-LOB setters take the column name first and the value second.
     */
    public void setLobChunk (String arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setLobChunk(arg1,arg2);
    }
    public void setChunkUnit (String arg1,short arg2)
    throws VboInsufficientInitException {
        _impl.setChunkUnit(arg1,arg2);
    }
    public void setLobPctVersion (String arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setLobPctVersion(arg1,arg2);
    }
    public void setLobCache (String arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setLobCache(arg1,arg2);
    }
    public void setLobLogging (String arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setLobLogging(arg1,arg2);
    }
    public void setLobEnableStorageInRow (String arg1,boolean arg2)
    throws VboInsufficientInitException {
        _impl.setLobEnableStorageInRow(arg1,arg2);
    }
    public void setLobTableSpace (String arg1,String arg2)
    throws VboInsufficientInitException {
        _impl.setLobTableSpace(arg1,arg2);
    }
    public boolean isLobNew (String arg1)
    throws VboInsufficientInitException {
        return (_impl.isLobNew(arg1));
    }
    public boolean areLobColumns ()
    throws VboInsufficientInitException {
        return (_impl.areLobColumns());
    }
    /**
     * The getters declare no exception, while the two setters may raise VboInitFailureException.
     */
    public boolean getAllLobsSame ()
     {
        return (_impl.getAllLobsSame());
    }
    public void setAllLobsSame (boolean arg1)
    throws VboInitFailureException {
        _impl.setAllLobsSame(arg1);
    }
    public boolean getNoneLobs ()
     {
        return (_impl.getNoneLobs());
    }
    public void setNoneLobs (boolean arg1)
    throws VboInitFailureException {
        _impl.setNoneLobs(arg1);
    }
    public boolean getLobOverrideDefaultLogging ()
     {
        return (_impl.getLobOverrideDefaultLogging());
    }
    public void setLobOverrideDefaultLogging (boolean arg1)
     {
        _impl.setLobOverrideDefaultLogging(arg1);
    }
    public String[] getLobColumnsForCM ()
    throws VboInsufficientInitException {
        return (_impl.getLobColumnsForCM());
    }
    /**
     * Names and datatypes come from separate calls; the tie does not check that the arrays align.
     */
    public String[] getColumnNames ()
    throws VboInsufficientInitException {
        return (_impl.getColumnNames());
    }
    public String[] getColumnDatatypes ()
    throws VboInsufficientInitException {
        return (_impl.getColumnDatatypes());
    }
    /**
     * Returns the live delegate reference, letting callers skip the tie; it is null if the
     * no-argument constructor was used.
     */
    public VbosTableOperations _delegate() {
        return _impl;
    }
}
