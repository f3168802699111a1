/*
 * Exposes a partitioned-storage object through the tie pattern: the class extends
 * _VbosPartitionedStorageImplBase and implements its operations by forwarding each call to a
 * VbosPartitionedStorageOperations delegate held in _impl. The arguments keep the same values and
 * the same order. No method adds logic, validation, conversion, copying or exception handling, so
 * results, side effects and thrown exceptions are exactly those of the delegate. The only state is
 * that delegate reference: the one-argument constructor sets it, every forwarding method reads it,
 * and _delegate() hands it back. This class checks no call order itself; any required sequence,
 * such as setup before reading partition data, is left to the delegate.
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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosPartitionedStorage extends _VbosPartitionedStorageImplBase
{
  /**
   * Target of every forwarding call. No method in this class reassigns it after construction. An
   * instance built with the no-argument constructor keeps it null, so any forwarding call on that
   * instance fails with NullPointerException when _impl is dereferenced.
   */
  private VbosPartitionedStorageOperations _impl;
  
  /**
   * Creates an instance with no delegate. This class has no setter for _impl, so only the
   * one-argument constructor yields an object whose methods can forward.
   */
  public _tie_VbosPartitionedStorage()
  {
  }
  
  /**
   * Stores op as given, with no null check and no copy. _delegate() later returns this same
   * reference, so state changed through the wrapper or directly on op is one shared state.
   */
  public _tie_VbosPartitionedStorage(VbosPartitionedStorageOperations op)
  {
    this._impl = op;
  }
  
  /**
   * This query declares no checked exception, unlike most getters here, so callers need no handler
   * for VboInsufficientInitException. Any runtime exception from the delegate still reaches them.
   */
  public boolean isPartitionSupportedByDB()
  {
    return _impl.isPartitionSupportedByDB();

  }
  
  public VbosSimplePartitionItem[] getAllSimplePartItems()
    throws VboInsufficientInitException
  {
    // The array comes back exactly as the delegate returns it. This layer does not copy, filter or
    // null-check it, so an empty array, a null or a later change made by the delegate is what the
    // caller sees.
    return _impl.getAllSimplePartItems();

  }
  
  public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems()
    throws VboInsufficientInitException
  {
    return _impl.getAllSimpleOverflowPartItems();

  }
  
  public VbosSimplePartitionInfo[] getAllSPInfos()
    throws VboInsufficientInitException
  {
    return _impl.getAllSPInfos();

  }
  
  public VbosSimplePartitionInfo[] getAllSPIndexInfos()
    throws VboInsufficientInitException
  {
    // This method has the same return type as getAllSPInfos and the same exception. The two are
    // separate delegate calls, and the wrapper does not merge or relate their results.
    return _impl.getAllSPIndexInfos();

  }
  
  public String[] getAllPartitionColumns()
    throws VboInsufficientInitException
  {
    return _impl.getAllPartitionColumns();

  }
  
  public String[] getAllColumns()
    throws VboInsufficientInitException
  {
    return _impl.getAllColumns();

  }
  
  public void addPartitionColumn(String column)
    throws VboInsufficientInitException
  {
    // The column name goes through unchecked. The delegate alone decides how null, blank, unknown
    // or duplicate names are handled, for both adding and removing.
    _impl.addPartitionColumn(column);

  }
  
  public void removePartitionColumn(String column)
    throws VboInsufficientInitException
  {
    _impl.removePartitionColumn(column);

  }
  
  public void movePartitionColumn(String oldname, int newchoice)
    throws VboInsufficientInitException
  {
    // The arguments are a column name and an int position, in that order. The wrapper does no
    // range check, so a negative or too-large newchoice reaches the delegate as given.
    _impl.movePartitionColumn(oldname, newchoice);

  }
  
  public boolean isColumnInPartitionColumns(String newcolumn)
    throws VboInsufficientInitException
  {
    // Gives a yes/no answer for one column name. Callers can use it before addPartitionColumn to
    // avoid sending a duplicate, since the wrapper does not guard against one.
    return _impl.isColumnInPartitionColumns(newcolumn);

  }
  
  public VbosOnePartition getOnePartitionAt(int pos)
    throws VboInitFailureException, VboInsufficientInitException
  {
    // Unlike the plain partition getters, this one also declares VboInitFailureException, so
    // callers must handle two checked exception types. Both propagate untouched.
    return _impl.getOnePartitionAt(pos);

  }
  
  public void splitOnePartitionAt(int pos)
    throws VboInitFailureException, VboInsufficientInitException
  {
    // Declares the same two exception types as getOnePartitionAt. pos is forwarded without bounds
    // checking.
    _impl.splitOnePartitionAt(pos);

  }
  
  public void removeOnePartitionAt(int pos)
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    // This is the only partition-removal call here that also declares
    // VboDataSourceUpdateException. Nothing catches it, so the caller gets the delegate's
    // exception object as thrown.
    _impl.removeOnePartitionAt(pos);

  }
  
  public void removeAllPartitions()
    throws VboInsufficientInitException
  {
    // Declares VboInsufficientInitException, while removeAllPartitionsAndColumns declares no
    // checked exception. Callers switching between the two must adjust their handlers.
    _impl.removeAllPartitions();

  }
  
  public void removeAllPartitionsAndColumns()
  {
    _impl.removeAllPartitionsAndColumns();

  }
  
  public boolean isLocalIndex()
    throws VboInsufficientInitException
  {
    return _impl.isLocalIndex();

  }
  
  public void setLocalIndex(boolean newval)
    throws VboInsufficientInitException
  {
    _impl.setLocalIndex(newval);

  }
  
  public void initializeEquiPartitions(String dir, String name)
    throws VboInitFailureException
  {
    // dir and name are passed in that order, the same order isObjectPartitioned uses. Swapping
    // them at a call site would not be caught here, because both are Strings.
    _impl.initializeEquiPartitions(dir, name);

  }
  
  public boolean isObjectPartitioned(String dir, String name)
  {
    // Declares no checked exception, so failures inside the delegate can only reach the caller as
    // runtime exceptions.
    return _impl.isObjectPartitioned(dir, name);

  }
  
  public String getPartitionColumn()
    throws VboInsufficientInitException
  {
    return _impl.getPartitionColumn();

  }
  
  public void setPartitionColumn(String newColumnName, boolean needToValidate)
    throws VboInsufficientInitException
  {
    // needToValidate is forwarded as given. Whether validation really runs when it is false
    // depends only on the delegate.
    _impl.setPartitionColumn(newColumnName, needToValidate);

  }
  
  public String getPartitionColumnDatatype()
    throws VboInsufficientInitException
  {
    return _impl.getPartitionColumnDatatype();

  }
  
  public void setPartitionColumnDatatype(String newDatatype)
    throws VboInsufficientInitException
  {
    _impl.setPartitionColumnDatatype(newDatatype);

  }
  
  public int getPartitionRange()
    throws VboInsufficientInitException
  {
    return _impl.getPartitionRange();

  }
  
  public void setPartitionRange(int newval)
    throws VboInsufficientInitException
  {
    // These int setters forward raw values with no range check. Zero, negative or very large
    // values reach the delegate unchanged.
    _impl.setPartitionRange(newval);

  }
  
  public String getPartitionRangeFrequency()
    throws VboInsufficientInitException
  {
    return _impl.getPartitionRangeFrequency();

  }
  
  public void setPartitionRangeFrequency(String newval)
    throws VboInsufficientInitException
  {
    _impl.setPartitionRangeFrequency(newval);

  }
  
  public int getPartitionNumber()
    throws VboInsufficientInitException
  {
    return _impl.getPartitionNumber();

  }
  
  public void setPartitionNumber(int newval)
    throws VboInsufficientInitException
  {
    _impl.setPartitionNumber(newval);

  }
  
  public int getPartitionLowestNumberValue()
    throws VboInsufficientInitException
  {
    return _impl.getPartitionLowestNumberValue();

  }
  
  public void setPartitionLowestNumberValue(int newval)
    throws VboInsufficientInitException
  {
    // This setter and the three date setters below take the lowest bound as separate ints. Nothing
    // here checks that year, month and day form a real date, so that check, if any, belongs to the
    // delegate.
    _impl.setPartitionLowestNumberValue(newval);

  }
  
  public int getPartitionLowestDateYear()
    throws VboInsufficientInitException
  {
    return _impl.getPartitionLowestDateYear();

  }
  
  public void setPartitionLowestDateYear(int newval)
    throws VboInsufficientInitException
  {
    _impl.setPartitionLowestDateYear(newval);

  }
  
  public int getPartitionLowestDateMonth()
    throws VboInsufficientInitException
  {
    return _impl.getPartitionLowestDateMonth();

  }
  
  public void setPartitionLowestDateMonth(int newval)
    throws VboInsufficientInitException
  {
    _impl.setPartitionLowestDateMonth(newval);

  }
  
  public int getPartitionLowestDateDay()
    throws VboInsufficientInitException
  {
    return _impl.getPartitionLowestDateDay();

  }
  
  public void setPartitionLowestDateDay(int newval)
    throws VboInsufficientInitException
  {
    _impl.setPartitionLowestDateDay(newval);

  }
  
  public String[] getIndexColsForPartitions()
    throws VboInsufficientInitException
  {
    return _impl.getIndexColsForPartitions();

  }
  
  public void setIndexColsForPartitions(String[] newval)
    throws VboInsufficientInitException
  {
    // The array reference is handed over without copying. If the caller changes the array
    // afterwards, the delegate may see the change if it kept the reference.
    _impl.setIndexColsForPartitions(newval);

  }
  
  public void setModifiedSqlText(String newval, boolean cond)
  {
    // One of the few mutators with no checked exception. newval and cond are forwarded in order.
    _impl.setModifiedSqlText(newval, cond);

  }
  
  public String getTableIndexName()
    throws VboInsufficientInitException
  {
    return _impl.getTableIndexName();

  }
  
  public void setTableIndexName(String newval)
    throws VboInsufficientInitException
  {
    _impl.setTableIndexName(newval);

  }
  
  public String getPartitionType()
    throws VboInsufficientInitException
  {
    return _impl.getPartitionType();

  }
  
  public void setPartitionType(String newval)
    throws VboInsufficientInitException
  {
    _impl.setPartitionType(newval);

  }
  
  public void setAllRangePartitionColumns(String[] newval)
    throws VboInsufficientInitException
  {
    // The range and hash column lists have separate setters and getters. The wrapper does not keep
    // them consistent with each other or with setAllPartitionColumns.
    _impl.setAllRangePartitionColumns(newval);

  }
  
  public void setAllHashPartitionColumns(String[] newval)
    throws VboInsufficientInitException
  {
    _impl.setAllHashPartitionColumns(newval);

  }
  
  public String[] getAllRangePartitionColumns()
    throws VboInsufficientInitException
  {
    return _impl.getAllRangePartitionColumns();

  }
  
  public String[] getAllHashPartitionColumns()
    throws VboInsufficientInitException
  {
    return _impl.getAllHashPartitionColumns();

  }
  
  public void setRangePartitionTablespace(int pos, String newval)
    throws VboInsufficientInitException
  {
    // Range-partition setters here take position first and value second, while setPartitionName
    // and setPartitionTablespace take value first and position second. Keep the order when editing
    // call sites.
    _impl.setRangePartitionTablespace(pos, newval);

  }
  
  public void setRangePartitionName(int pos, String newval)
    throws VboInsufficientInitException
  {
    _impl.setRangePartitionName(pos, newval);

  }
  
  public void setRangePartitionIndexName(short pos, String newval)
    throws VboInsufficientInitException
  {
    // The position here is a short, unlike the int positions of the neighbouring range setters, so
    // a caller holding an int index must narrow it with a cast. Values above Short.MAX_VALUE would
    // wrap to negative before they reach the delegate.
    _impl.setRangePartitionIndexName(pos, newval);

  }
  
  public void setRangePartitionIndexTablespace(short pos, String newval)
    throws VboInsufficientInitException
  {
    _impl.setRangePartitionIndexTablespace(pos, newval);

  }
  
  public void setRangePartitionHighValueList(int pos, VbosPartitionColumnHighValue[] newval)
    throws VboInsufficientInitException
  {
    // The high-value array is forwarded by reference for partition pos, and its length is not
    // checked against the partition column count.
    _impl.setRangePartitionHighValueList(pos, newval);

  }
  
  public VbosOneRangePartition[] getAllRangePartitions(boolean isRealDDL)
    throws VboInsufficientInitException
  {
    // isRealDDL is passed straight through. Any difference between the two result sets is produced
    // by the delegate.
    return _impl.getAllRangePartitions(isRealDDL);

  }
  
  public void setAllRangePartitions(VbosOneRangePartition[] newval, int[] movedPositions)
    throws VboInsufficientInitException
  {
    // Both arrays go to the delegate in one call and are not compared here. Any rule tying
    // movedPositions to newval, such as one entry per partition, is checked only by the delegate,
    // if at all.
    _impl.setAllRangePartitions(newval, movedPositions);

  }
  
  public void addRangePartition(VbosOneRangePartition part)
    throws VboInsufficientInitException
  {
    _impl.addRangePartition(part);

  }
  
  public void validateHighValues()
    throws VboInsufficientInitException
  {
    // Takes no arguments and returns nothing. Its result is only what the delegate changes or
    // throws.
    _impl.validateHighValues();

  }
  
  public void addExtraRangePartition(VbosOneRangePartition newPart)
    throws VboInsufficientInitException
  {
    _impl.addExtraRangePartition(newPart);

  }
  
  public void deleteRangePartition(int index)
    throws VboInsufficientInitException
  {
    _impl.deleteRangePartition(index);

  }
  
  public void setMaxValueOnColumn(int index, boolean newval)
    throws VboInsufficientInitException
  {
    // This setter and setMaxValueOnCell pair with isMaxValueOnColumn and isMaxValueOnCell.
    // Column-level calls take one index; cell-level calls take the partition index first and the
    // column index second.
    _impl.setMaxValueOnColumn(index, newval);

  }
  
  public boolean isMaxValueOnColumn(int index)
    throws VboInsufficientInitException
  {
    return _impl.isMaxValueOnColumn(index);

  }
  
  public void setMaxValueOnCell(int pindex, int cindex, boolean newval)
    throws VboInsufficientInitException
  {
    _impl.setMaxValueOnCell(pindex, cindex, newval);

  }
  
  public boolean isMaxValueOnCell(int pindex, int cindex)
    throws VboInsufficientInitException
  {
    return _impl.isMaxValueOnCell(pindex, cindex);

  }
  
  public boolean isMaxValueExists()
    throws VboInsufficientInitException
  {
    return _impl.isMaxValueExists();

  }
  
  public void insertRangePartition(VbosOneRangePartition newPart, int pos)
    throws VboInsufficientInitException
  {
    // insertRangePartition and insertSplitPartition have the same signature and forward to
    // different delegate methods. Choosing the wrong one compiles without complaint.
    _impl.insertRangePartition(newPart, pos);

  }
  
  public void insertSplitPartition(VbosOneRangePartition newPart, int pos)
    throws VboInsufficientInitException
  {
    _impl.insertSplitPartition(newPart, pos);

  }
  
  public void deleteColFromHighValues(String removingColName)
    throws VboInsufficientInitException
  {
    // Takes a column name, while the positional methods take indexes. The wrapper does not map
    // between the two.
    _impl.deleteColFromHighValues(removingColName);

  }
  
  public void removePartitionColumnFromLists(String removingCol)
    throws VboInsufficientInitException
  {
    _impl.removePartitionColumnFromLists(removingCol);

  }
  
  public void setExchangedPartition(VbosOneExchangedPartition newval)
    throws VboInsufficientInitException
  {
    _impl.setExchangedPartition(newval);

  }
  
  public void removeExchangedPartition(VbosOneExchangedPartition newval)
    throws VboInsufficientInitException
  {
    _impl.removeExchangedPartition(newval);

  }
  
  public void mergePartitions(int index1, int index2)
    throws VboInsufficientInitException
  {
    // index1 and index2 keep their order. Any need for them to be adjacent or ordered is up to the
    // delegate.
    _impl.mergePartitions(index1, index2);

  }
  
  public void setTruncatedPartition(VbosOneTruncatedPartition newval)
    throws VboInsufficientInitException
  {
    _impl.setTruncatedPartition(newval);

  }
  
  public void setPartitionIndexOperation(VbosPartitionIndexOperation newval)
    throws VboInsufficientInitException
  {
    _impl.setPartitionIndexOperation(newval);

  }
  
  public int getCountOfPartitions()
    throws VboInsufficientInitException
  {
    return _impl.getCountOfPartitions();

  }
  
  public boolean isPartitionNew(int index)
    throws VboInsufficientInitException
  {
    // isPartitionNew and getPartitionOriginalPosition both take a current position. The wrapper
    // does no lookup, so both answers depend on the delegate's own bookkeeping.
    return _impl.isPartitionNew(index);

  }
  
  public int getPartitionOriginalPosition(int pos)
    throws VboInsufficientInitException
  {
    return _impl.getPartitionOriginalPosition(pos);

  }
  
  public void addAnExtraPartition()
    throws VboInsufficientInitException
  {
    _impl.addAnExtraPartition();

  }
  
  public void addAPartition()
    throws VboInsufficientInitException
  {
    _impl.addAPartition();

  }
  
  public String getPartitionName(int pos)
    throws VboInsufficientInitException
  {
    return _impl.getPartitionName(pos);

  }
  
  public void setPartitionName(String newval, int pos)
    throws VboInsufficientInitException
  {
    _impl.setPartitionName(newval, pos);

  }
  
  public String getPartitionTablespace(int pos)
    throws VboInsufficientInitException
  {
    return _impl.getPartitionTablespace(pos);

  }
  
  public void setPartitionTablespace(String newval, int pos)
    throws VboInsufficientInitException
  {
    _impl.setPartitionTablespace(newval, pos);

  }
  
  public VbosPartColHValue getPartitionHighvalue(int ppos, int cpos)
    throws VboInsufficientInitException
  {
    // The partition position comes before the column position. setPartitionHighvalue keeps that
    // order after the value argument.
    return _impl.getPartitionHighvalue(ppos, cpos);

  }
  
  public void setPartitionHighvalue(VbosPartColHValue newval, int ppos, int cpos)
    throws VboInsufficientInitException
  {
    // The value comes first, then ppos, then cpos. That differs from setMaxValueOnCell, which puts
    // the flag last.
    _impl.setPartitionHighvalue(newval, ppos, cpos);

  }
  
  public void setAllPartitionColumns(String[] pnames)
    throws VboInsufficientInitException
  {
    _impl.setAllPartitionColumns(pnames);

  }
  
  public void insertPartitionAt(int pos)
    throws VboInsufficientInitException
  {
    _impl.insertPartitionAt(pos);

  }
  
  public void removePartitionAt(int pos)
    throws VboInsufficientInitException
  {
    _impl.removePartitionAt(pos);

  }
  
  public boolean isLongOrLongRawExists()
    throws VboInsufficientInitException
  {
    return _impl.isLongOrLongRawExists();

  }
  
  public void autogenerateRangePartitions()
    throws VboInsufficientInitException
  {
    // Returns nothing. Any generated partitions are visible only through later getters on the same
    // delegate.
    _impl.autogenerateRangePartitions();

  }
  
  public int availStorageParams()
  {
    // Returns an int straight from the delegate with no checked exception. The wrapper gives the
    // number no meaning.
    return _impl.availStorageParams();

  }
  
  public boolean isPartitioned()
    throws VboInsufficientInitException
  {
    return _impl.isPartitioned();

  }
  
  public int getIniExtent()
    throws VboInsufficientInitException
  {
    return _impl.getIniExtent();

  }
  
  public void setIniExtent(int initialExtent)
    throws VboInsufficientInitException
  {
    // The extent value and its unit have separate setters, and nothing here keeps them in step.
    // Setting one without the other leaves the pairing to the delegate.
    _impl.setIniExtent(initialExtent);

  }
  
  public int getIniExtentUnit()
    throws VboInsufficientInitException
  {
    return _impl.getIniExtentUnit();

  }
  
  public void setIniExtentUnit(int unit)
    throws VboInsufficientInitException
  {
    _impl.setIniExtentUnit(unit);

  }
  
  public int getNextExtent()
    throws VboInsufficientInitException
  {
    return _impl.getNextExtent();

  }
  
  public void setNextExtent(int nextExtent)
    throws VboInsufficientInitException
  {
    _impl.setNextExtent(nextExtent);

  }
  
  public int getNextExtentUnit()
    throws VboInsufficientInitException
  {
    return _impl.getNextExtentUnit();

  }
  
  public void setNextExtentUnit(int nextExtentUnit)
    throws VboInsufficientInitException
  {
    _impl.setNextExtentUnit(nextExtentUnit);

  }
  
  public int getPctIncrease()
    throws VboInsufficientInitException
  {
    return _impl.getPctIncrease();

  }
  
  public void setPctIncrease(int newval)
    throws VboInsufficientInitException
  {
    _impl.setPctIncrease(newval);

  }
  
  public int getMinExtent()
    throws VboInsufficientInitException
  {
    return _impl.getMinExtent();

  }
  
  public void setMinExtent(int newval)
    throws VboInsufficientInitException
  {
    _impl.setMinExtent(newval);

  }
  
  public boolean isMaxExtentUnlimited()
    throws VboInsufficientInitException
  {
    return _impl.isMaxExtentUnlimited();

  }
  
  public void setMaxExtentUnlimited(boolean b)
    throws VboInsufficientInitException
  {
    // The unlimited flag and the numeric maximum are stored through separate calls, so neither
    // call changes the other at this layer.
    _impl.setMaxExtentUnlimited(b);

  }
  
  public int getMaxExtent()
    throws VboInsufficientInitException
  {
    return _impl.getMaxExtent();

  }
  
  public void setMaxExtent(int newval)
    throws VboInsufficientInitException
  {
    _impl.setMaxExtent(newval);

  }
  
  public int getPctFree()
    throws VboInsufficientInitException
  {
    return _impl.getPctFree();

  }
  
  public void setPctFree(int newval)
    throws VboInsufficientInitException
  {
    _impl.setPctFree(newval);

  }
  
  public int getPctUsed()
    throws VboInsufficientInitException
  {
    return _impl.getPctUsed();

  }
  
  public void setPctUsed(int newval)
    throws VboInsufficientInitException
  {
    _impl.setPctUsed(newval);

  }
  
  public int getIniTrans()
    throws VboInsufficientInitException
  {
    return _impl.getIniTrans();

  }
  
  public void setIniTrans(int newval)
    throws VboInsufficientInitException
  {
    _impl.setIniTrans(newval);

  }
  
  public int getMaxTrans()
    throws VboInsufficientInitException
  {
    return _impl.getMaxTrans();

  }
  
  public void setMaxTrans(int newval)
    throws VboInsufficientInitException
  {
    _impl.setMaxTrans(newval);

  }
  
  public int getFreeLists()
    throws VboInsufficientInitException
  {
    return _impl.getFreeLists();

  }
  
  public void setFreeLists(int newval)
    throws VboInsufficientInitException
  {
    _impl.setFreeLists(newval);

  }
  
  public int getFreeListGroups()
    throws VboInsufficientInitException
  {
    return _impl.getFreeListGroups();

  }
  
  public void setFreeListGroups(int newval)
    throws VboInsufficientInitException
  {
    _impl.setFreeListGroups(newval);

  }
  
  public String getBufferPool()
    throws VboInsufficientInitException
  {
    return _impl.getBufferPool();

  }
  
  public void setBufferPool(String newval)
    throws VboInsufficientInitException
  {
    _impl.setBufferPool(newval);

  }
  
  public int getPrefixLen()
    throws VboInsufficientInitException
  {
    return _impl.getPrefixLen();

  }
  
  public void setPrefixLen(int newval)
    throws VboInsufficientInitException
  {
    _impl.setPrefixLen(newval);

  }
  
  public boolean isCompressionEnabled()
    throws VboInsufficientInitException
  {
    return _impl.isCompressionEnabled();

  }
  
  public void setCompressionEnabled(boolean newval)
    throws VboInsufficientInitException
  {
    _impl.setCompressionEnabled(newval);

  }
  
  public boolean isCompressionChanged()
    throws VboInsufficientInitException
  {
    return _impl.isCompressionChanged();

  }
  
  public void setCompressionChanged(boolean newval)
    throws VboInsufficientInitException
  {
    _impl.setCompressionChanged(newval);

  }
  
  public boolean isPrefixLenDefault()
    throws VboInsufficientInitException
  {
    return _impl.isPrefixLenDefault();

  }
  
  public void setPrefixLenDefault(boolean newval)
    throws VboInsufficientInitException
  {
    // The default flags here, such as PrefixLenDefault, DegreeDefault and InstancesDefault, sit
    // beside their numeric values. This class forwards both independently and does not decide
    // which one takes effect.
    _impl.setPrefixLenDefault(newval);

  }
  
  public boolean isParallel()
    throws VboInsufficientInitException
  {
    return _impl.isParallel();

  }
  
  public void setParallel(boolean newval)
    throws VboInsufficientInitException
  {
    _impl.setParallel(newval);

  }
  
  public boolean isDegreeDefault()
    throws VboInsufficientInitException
  {
    return _impl.isDegreeDefault();

  }
  
  public void setDegreeDefault(boolean newval)
    throws VboInsufficientInitException
  {
    _impl.setDegreeDefault(newval);

  }
  
  public int getDegree()
    throws VboInsufficientInitException
  {
    return _impl.getDegree();

  }
  
  public void setDegree(int newval)
    throws VboInsufficientInitException
  {
    _impl.setDegree(newval);

  }
  
  public boolean isInstancesDefault()
    throws VboInsufficientInitException
  {
    return _impl.isInstancesDefault();

  }
  
  public void setInstancesDefault(boolean newval)
    throws VboInsufficientInitException
  {
    _impl.setInstancesDefault(newval);

  }
  
  public int getInstances()
    throws VboInsufficientInitException
  {
    return _impl.getInstances();

  }
  
  public void setInstances(int newval)
    throws VboInsufficientInitException
  {
    _impl.setInstances(newval);

  }
  
  public boolean getForceRebuild()
  {
    // The rebuild and logging-override accessors declare no checked exception, unlike the other
    // storage accessors. Callers need no VboInsufficientInitException handler for them.
    return _impl.getForceRebuild();

  }
  
  public void setForceRebuild(boolean newval)
  {
    _impl.setForceRebuild(newval);

  }
  
  public String[] getListOfMatchingAttributesIDL(String owner, String objName, int objType, boolean needSameAttributes, boolean needSameValues)
  {
    // All five arguments are forwarded in their declared order. The two booleans sit next to each
    // other, so swapping them at a call site would still compile.
    return _impl.getListOfMatchingAttributesIDL(owner, objName, objType, needSameAttributes, needSameValues);

  }
  
  public boolean getOverrideDefaultLogging()
  {
    return _impl.getOverrideDefaultLogging();

  }
  
  public void setOverrideDefaultLogging(boolean newval)
  {
    _impl.setOverrideDefaultLogging(newval);

  }
  
  public boolean isLogging()
    throws VboInsufficientInitException
  {
    return _impl.isLogging();

  }
  
  public void setLogging(boolean newval)
    throws VboInsufficientInitException
  {
    _impl.setLogging(newval);

  }
  
  public boolean isCache()
    throws VboInsufficientInitException
  {
    return _impl.isCache();

  }
  
  public void setCache(boolean newval)
    throws VboInsufficientInitException
  {
    _impl.setCache(newval);

  }
  
  public int getDefaultMaxExtentValue()
    throws VboInsufficientInitException
  {
    return _impl.getDefaultMaxExtentValue();

  }
  
  public boolean isMonitoring()
    throws VboInsufficientInitException
  {
    return _impl.isMonitoring();

  }
  
  public void setMonitoring(boolean newval)
    throws VboInsufficientInitException
  {
    _impl.setMonitoring(newval);

  }
  
  public void setParallelEnable(boolean newval)
  {
    // The four set...Enable methods declare no checked exception. The wrapper does not link them
    // to setParallel, setLogging, setCache or setMonitoring.
    _impl.setParallelEnable(newval);

  }
  
  public void setLoggingEnable(boolean newval)
  {
    _impl.setLoggingEnable(newval);

  }
  
  public void setCacheEnable(boolean newval)
  {
    _impl.setCacheEnable(newval);

  }
  
  public void setMonitoringEnable(boolean newval)
  {
    _impl.setMonitoringEnable(newval);

  }
  
  public String getSchemaName()
  {
    return _impl.getSchemaName();

  }
  
  public void setSchemaName(String newval)
  {
    _impl.setSchemaName(newval);

  }
  
  public String getObjectName()
  {
    return _impl.getObjectName();

  }
  
  public void setObjectName(String newval)
  {
    _impl.setObjectName(newval);

  }
  
  public String getSQLText()
    throws VboInsufficientInitException
  {
    return _impl.getSQLText();

  }
  
  public String getDefinitionText()
    throws VboInsufficientInitException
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
  
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    // The methods that reach the database declare VdbSQLException and VdbLostConnectionException.
    // Both propagate directly, with no retry or wrapping.
    return _impl.getDBVersion();

  }
  
  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(version);

  }
  
  public boolean getDBProductOption(String value)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getDBProductOption(value);

  }
  
  public void setObjectList(String[] newval)
  {
    _impl.setObjectList(newval);

  }
  
  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();

  }
  
  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The query text is forwarded verbatim with no binds. executeQueryWithBinds passes values in a
    // separate array instead, and both return String[][] exactly as the delegate builds it.
    return _impl.executeQuery(query);

  }
  
  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(query, binds);

  }
  
  public void doValidate()
    throws VboValidateException
  {
    _impl.doValidate();

  }
  
  public boolean isOptionSupported(short index)
    throws VdbSQLException, VdbLostConnectionException
  {
    // index is a short, so callers with int codes must cast.
    return _impl.isOptionSupported(index);

  }
  
  public int userHasSYSDBAPrivilege()
  {
    return _impl.userHasSYSDBAPrivilege();

  }
  
  public boolean hasAdditionalDbappsPrivs()
  {
    return _impl.hasAdditionalDbappsPrivs();

  }
  
  public String generateReport(int reportType, int reportFormat, String filter, IntHolder flags)
    throws VboInitFailureException
  {
    // flags is an org.omg.CORBA.IntHolder, whose public value field lets the callee hand back an
    // int. The same holder object is passed through, so any value the delegate stores in
    // flags.value is visible to the caller after the call returns.
    return _impl.generateReport(reportType, reportFormat, filter, flags);

  }
  
  public void setSession(VboServer server, VdbCORBASession session)
  {
    // Both references are passed on together. getCORBASession later asks the delegate, and this
    // class keeps no copy.
    _impl.setSession(server, session);

  }
  
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return _impl.getCORBASession();

  }
  
  public void init(int initFlags)
    throws VboInitFailureException
  {
    // init/reinit and initialize/reinitialize are separate forwards with different exception
    // types: Vbo versions from oracle.sysman.vbo, and plain ones from the emSDK server package.
    // This class does not route one pair to the other.
    _impl.init(initFlags);

  }
  
  public void reinit()
    throws VboInitFailureException
  {
    _impl.reinit();

  }
  
  public void updateDataSource(boolean isImplicit)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    // updateDataSource declares three Vbo exception types. commit, further down, declares their
    // emSDK counterparts, and each forwards to its own delegate method.
    _impl.updateDataSource(isImplicit);

  }
  
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();

  }
  
  public boolean sameBaseObject(VboObject originalObject)
  {
    return _impl.sameBaseObject(originalObject);

  }
  
  public void useSimpleDiff(boolean cond)
  {
    _impl.useSimpleDiff(cond);

  }
  
  public byte[] getObjectMods()
  {
    // The byte array is returned as the delegate gives it.
    return _impl.getObjectMods();

  }
  
  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    // The input diffs array and the returned array both pass through by reference, without copying
    // or validation here.
    return _impl.applyDiffs(diffs);

  }
  
  public void initialize(int flags)
    throws InitFailureException
  {
    _impl.initialize(flags);

  }
  
  public void reinitialize()
    throws InitFailureException
  {
    _impl.reinitialize();

  }
  
  public void revert()
  {
    // Takes no arguments and declares no exception.
    _impl.revert();

  }
  
  public void commit(boolean validate)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    // validate is forwarded as given, and the three declared exceptions propagate unchanged.
    _impl.commit(validate);

  }
  
  public void remove()
    throws DataSourceUpdateException
  {
    _impl.remove();

  }
  
  public String getRemoveWarning()
  {
    return _impl.getRemoveWarning();

  }
  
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
  
  public boolean sameDataSourceObject(ServerObject sameAs)
  {
    // The argument type is ServerObject, while sameBaseObject takes a VboObject. Each goes to its
    // own delegate method.
    return _impl.sameDataSourceObject(sameAs);

  }
  
  public void cleanUp()
  {
    // Declares no checked exception. This class keeps its _impl reference afterwards, so later
    // calls still reach the same delegate.
    _impl.cleanUp();

  }
  
  /**
   * Returns the reference stored by the constructor, or null after the no-argument constructor.
   * Calling the delegate directly skips nothing, since the wrapper adds no behaviour.
   */
  public VbosPartitionedStorageOperations _delegate()
  {
    return _impl;

  }
  
}
