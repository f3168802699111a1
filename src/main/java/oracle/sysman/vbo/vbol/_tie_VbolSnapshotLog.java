/*
 * Exposes a snapshot-log object's operations by forwarding every call, unchanged, to one
 * VbolSnapshotLogOperations instance held in _impl. No method here adds logic, checks arguments,
 * caches results or catches exceptions. Each argument, return value and thrown exception passes
 * straight through, so all behaviour, state and call-order rules belong to the delegate. The
 * delegate is fixed at construction, and _delegate hands it back. Because every call reaches the
 * same instance, any state the delegate keeps between calls, such as values set before getSQL or
 * commit, is shared by all callers of this object.
 */
package oracle.sysman.vbo.vbol;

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
import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Extends _VbolSnapshotLogImplBase and supplies its operations by delegation, so the
 * implementation object does not have to extend that base itself.
 */
public class _tie_VbolSnapshotLog extends _VbolSnapshotLogImplBase
{
	/**
	 * Target of every forwarded call. It is private and assigned only in the one-argument
	 * constructor, so nothing outside this class can replace it after construction.
	 */
	private VbolSnapshotLogOperations _impl;

	/**
	 * Leaves _impl null, and no member here assigns it later. Any forwarding method on an object
	 * built this way therefore throws NullPointerException, and _delegate returns null.
	 */
	public _tie_VbolSnapshotLog()
	{

	}

	/**
	 * Stores the reference as given, with no null check. A null argument behaves like the
	 * no-argument constructor.
	 */
	public _tie_VbolSnapshotLog(VbolSnapshotLogOperations paramVbolSnapshotLogOperations)
	{
		_impl = paramVbolSnapshotLogOperations;
	}

	/**
	 * The count comes from its own delegate call, not from getFilterColumns().length. The two
	 * values agree only as far as the delegate keeps them in step.
	 */
	public short getFilterColumnsCount() throws VboInsufficientInitException
	{
		short res = _impl.getFilterColumnsCount();
		return res;
	}

	public VbolColumn[] getFilterColumns() throws VboInsufficientInitException
	{
		VbolColumn[] res = _impl.getFilterColumns();
		return res;
	}

	/**
	 * The array reference is passed on as received, with no null check or copy at this layer.
	 */
	public void setFilterColumns(VbolColumn[] paramArrayOfVbolColumn) throws VboInsufficientInitException
	{
		_impl.setFilterColumns(paramArrayOfVbolColumn);
	}

	/**
	 * The master-column count, array getter and setter mirror the filter-column trio above and are
	 * likewise three separate delegate calls.
	 */
	public short getMasterColumnsCount() throws VboInsufficientInitException
	{
		short res = _impl.getMasterColumnsCount();
		return res;
	}

	public VbolColumn[] getMasterColumns() throws VboInsufficientInitException
	{
		VbolColumn[] res = _impl.getMasterColumns();
		return res;
	}

	public void setMasterColumns(VbolColumn[] paramArrayOfVbolColumn) throws VboInsufficientInitException
	{
		_impl.setMasterColumns(paramArrayOfVbolColumn);
	}

	/**
	 * Only the current row-id flag has a setter; getOriginalRowID has none here, so whatever it
	 * returns is managed entirely by the delegate.
	 */
	public boolean getRowID() throws VboInsufficientInitException
	{
		boolean res = _impl.getRowID();
		return res;
	}

	public void setRowID(boolean paramBoolean) throws VboInsufficientInitException
	{
		_impl.setRowID(paramBoolean);
	}

	public boolean getOriginalRowID() throws VboInsufficientInitException
	{
		boolean res = _impl.getOriginalRowID();
		return res;
	}

	/**
	 * Same split as the row-id pair: setPrimaryKey affects the delegate's current flag, and
	 * getOriginalPrimaryKey is read-only at this layer.
	 */
	public boolean getPrimaryKey() throws VboInsufficientInitException
	{
		boolean res = _impl.getPrimaryKey();
		return res;
	}

	public void setPrimaryKey(boolean paramBoolean) throws VboInsufficientInitException
	{
		_impl.setPrimaryKey(paramBoolean);
	}

	public boolean getOriginalPrimaryKey() throws VboInsufficientInitException
	{
		boolean res = _impl.getOriginalPrimaryKey();
		return res;
	}

	/**
	 * Strings such as the master table and tablespace are forwarded without trimming, case change
	 * or null check.
	 */
	public String getMasterTable() throws VboInsufficientInitException
	{
		String res = _impl.getMasterTable();
		return res;
	}

	public void setMasterTable(String paramString) throws VboInsufficientInitException
	{
		_impl.setMasterTable(paramString);
	}

	public String getTablespace() throws VboInsufficientInitException
	{
		String res = _impl.getTablespace();
		return res;
	}

	public void setTablespace(String paramString) throws VboInsufficientInitException
	{
		_impl.setTablespace(paramString);
	}

	public boolean getMasterHasPrimaryKey() throws VboInsufficientInitException
	{
		boolean res = _impl.getMasterHasPrimaryKey();
		return res;
	}

	/**
	 * setFilterColumn and removeFilterColumn change a single column by name, next to the
	 * whole-array setFilterColumns. All three reach the same delegate, so they act on whatever
	 * filter-column state it keeps.
	 */
	public void setFilterColumn(String paramString) throws VboInsufficientInitException
	{
		_impl.setFilterColumn(paramString);
	}

	public void removeFilterColumn(String paramString) throws VboInsufficientInitException
	{
		_impl.removeFilterColumn(paramString);
	}

	/**
	 * Besides VboInsufficientInitException, this can raise VdbSQLException and
	 * VdbLostConnectionException, which reach the caller without wrapping.
	 */
	public void checkExisting() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		_impl.checkExisting();
	}

	public boolean getIncludeNewValues() throws VboInsufficientInitException
	{
		boolean res = _impl.getIncludeNewValues();
		return res;
	}

	public void setIncludeNewValues(boolean paramBoolean) throws VboInsufficientInitException
	{
		_impl.setIncludeNewValues(paramBoolean);
	}

	public boolean getWithSequence() throws VboInsufficientInitException
	{
		boolean res = _impl.getWithSequence();
		return res;
	}

	public void setWithSequence(boolean paramBoolean) throws VboInsufficientInitException
	{
		_impl.setWithSequence(paramBoolean);
	}

	/**
	 * executeSQL and getSQL are independent forwards; this layer neither builds nor holds the SQL
	 * text.
	 */
	public void executeSQL() throws VdbSQLException, VdbLostConnectionException
	{
		_impl.executeSQL();
	}

	public String getSQL()
	{
		String res = _impl.getSQL();
		return res;
	}

	public int availStorageParams()
	{
		int res = _impl.availStorageParams();
		return res;
	}

	public boolean isPartitioned() throws VboInsufficientInitException
	{
		boolean res = _impl.isPartitioned();
		return res;
	}

	/**
	 * This storage setter and those that follow forward raw ints with no range check. Any limit on
	 * extents, percentages, transactions or free lists is enforced, if at all, by the delegate.
	 */
	public int getIniExtent() throws VboInsufficientInitException
	{
		int res = _impl.getIniExtent();
		return res;
	}

	public void setIniExtent(int paramInt) throws VboInsufficientInitException
	{
		_impl.setIniExtent(paramInt);
	}

	public int getIniExtentUnit() throws VboInsufficientInitException
	{
		int res = _impl.getIniExtentUnit();
		return res;
	}

	public void setIniExtentUnit(int paramInt) throws VboInsufficientInitException
	{
		_impl.setIniExtentUnit(paramInt);
	}

	public int getNextExtent() throws VboInsufficientInitException
	{
		int res = _impl.getNextExtent();
		return res;
	}

	public void setNextExtent(int paramInt) throws VboInsufficientInitException
	{
		_impl.setNextExtent(paramInt);
	}

	public int getNextExtentUnit() throws VboInsufficientInitException
	{
		int res = _impl.getNextExtentUnit();
		return res;
	}

	public void setNextExtentUnit(int paramInt) throws VboInsufficientInitException
	{
		_impl.setNextExtentUnit(paramInt);
	}

	public int getPctIncrease() throws VboInsufficientInitException
	{
		int res = _impl.getPctIncrease();
		return res;
	}

	public void setPctIncrease(int paramInt) throws VboInsufficientInitException
	{
		_impl.setPctIncrease(paramInt);
	}

	public int getMinExtent() throws VboInsufficientInitException
	{
		int res = _impl.getMinExtent();
		return res;
	}

	public void setMinExtent(int paramInt) throws VboInsufficientInitException
	{
		_impl.setMinExtent(paramInt);
	}

	/**
	 * The unlimited flag and the numeric maximum extent are separate delegate values; nothing here
	 * makes one override the other.
	 */
	public boolean isMaxExtentUnlimited() throws VboInsufficientInitException
	{
		boolean res = _impl.isMaxExtentUnlimited();
		return res;
	}

	public void setMaxExtentUnlimited(boolean paramBoolean) throws VboInsufficientInitException
	{
		_impl.setMaxExtentUnlimited(paramBoolean);
	}

	public int getMaxExtent() throws VboInsufficientInitException
	{
		int res = _impl.getMaxExtent();
		return res;
	}

	public void setMaxExtent(int paramInt) throws VboInsufficientInitException
	{
		_impl.setMaxExtent(paramInt);
	}

	public int getPctFree() throws VboInsufficientInitException
	{
		int res = _impl.getPctFree();
		return res;
	}

	public void setPctFree(int paramInt) throws VboInsufficientInitException
	{
		_impl.setPctFree(paramInt);
	}

	public int getPctUsed() throws VboInsufficientInitException
	{
		int res = _impl.getPctUsed();
		return res;
	}

	public void setPctUsed(int paramInt) throws VboInsufficientInitException
	{
		_impl.setPctUsed(paramInt);
	}

	public int getIniTrans() throws VboInsufficientInitException
	{
		int res = _impl.getIniTrans();
		return res;
	}

	public void setIniTrans(int paramInt) throws VboInsufficientInitException
	{
		_impl.setIniTrans(paramInt);
	}

	public int getMaxTrans() throws VboInsufficientInitException
	{
		int res = _impl.getMaxTrans();
		return res;
	}

	public void setMaxTrans(int paramInt) throws VboInsufficientInitException
	{
		_impl.setMaxTrans(paramInt);
	}

	public int getFreeLists() throws VboInsufficientInitException
	{
		int res = _impl.getFreeLists();
		return res;
	}

	public void setFreeLists(int paramInt) throws VboInsufficientInitException
	{
		_impl.setFreeLists(paramInt);
	}

	public int getFreeListGroups() throws VboInsufficientInitException
	{
		int res = _impl.getFreeListGroups();
		return res;
	}

	public void setFreeListGroups(int paramInt) throws VboInsufficientInitException
	{
		_impl.setFreeListGroups(paramInt);
	}

	/**
	 * The buffer-pool name is passed through as a plain String, with no check against any fixed
	 * set of values.
	 */
	public String getBufferPool() throws VboInsufficientInitException
	{
		String res = _impl.getBufferPool();
		return res;
	}

	public void setBufferPool(String paramString) throws VboInsufficientInitException
	{
		_impl.setBufferPool(paramString);
	}

	public int getPrefixLen() throws VboInsufficientInitException
	{
		int res = _impl.getPrefixLen();
		return res;
	}

	public void setPrefixLen(int paramInt) throws VboInsufficientInitException
	{
		_impl.setPrefixLen(paramInt);
	}

	public boolean isCompressionEnabled() throws VboInsufficientInitException
	{
		boolean res = _impl.isCompressionEnabled();
		return res;
	}

	public void setCompressionEnabled(boolean paramBoolean) throws VboInsufficientInitException
	{
		_impl.setCompressionEnabled(paramBoolean);
	}

	/**
	 * Both the compression-enabled flag and the compression-changed flag are set directly by
	 * callers here, so this layer does not keep the changed flag in step with
	 * setCompressionEnabled.
	 */
	public boolean isCompressionChanged() throws VboInsufficientInitException
	{
		boolean res = _impl.isCompressionChanged();
		return res;
	}

	public void setCompressionChanged(boolean paramBoolean) throws VboInsufficientInitException
	{
		_impl.setCompressionChanged(paramBoolean);
	}

	public boolean isPrefixLenDefault() throws VboInsufficientInitException
	{
		boolean res = _impl.isPrefixLenDefault();
		return res;
	}

	public void setPrefixLenDefault(boolean paramBoolean) throws VboInsufficientInitException
	{
		_impl.setPrefixLenDefault(paramBoolean);
	}

	public boolean isParallel() throws VboInsufficientInitException
	{
		boolean res = _impl.isParallel();
		return res;
	}

	public void setParallel(boolean paramBoolean) throws VboInsufficientInitException
	{
		_impl.setParallel(paramBoolean);
	}

	/**
	 * Each default flag and its matching number (degree, instances) are separate delegate calls.
	 * Setting one does not touch the other at this layer.
	 */
	public boolean isDegreeDefault() throws VboInsufficientInitException
	{
		boolean res = _impl.isDegreeDefault();
		return res;
	}

	public void setDegreeDefault(boolean paramBoolean) throws VboInsufficientInitException
	{
		_impl.setDegreeDefault(paramBoolean);
	}

	public int getDegree() throws VboInsufficientInitException
	{
		int res = _impl.getDegree();
		return res;
	}

	public void setDegree(int paramInt) throws VboInsufficientInitException
	{
		_impl.setDegree(paramInt);
	}

	public boolean isInstancesDefault() throws VboInsufficientInitException
	{
		boolean res = _impl.isInstancesDefault();
		return res;
	}

	public void setInstancesDefault(boolean paramBoolean) throws VboInsufficientInitException
	{
		_impl.setInstancesDefault(paramBoolean);
	}

	public int getInstances() throws VboInsufficientInitException
	{
		int res = _impl.getInstances();
		return res;
	}

	public void setInstances(int paramInt) throws VboInsufficientInitException
	{
		_impl.setInstances(paramInt);
	}

	/**
	 * Declares no checked exception, unlike the storage accessors above, so callers need not
	 * handle VboInsufficientInitException for this call.
	 */
	public boolean getForceRebuild()
	{
		boolean res = _impl.getForceRebuild();
		return res;
	}

	public void setForceRebuild(boolean paramBoolean)
	{
		_impl.setForceRebuild(paramBoolean);
	}

	/**
	 * All five arguments are forwarded by position in the same order. Swapping the two Strings or
	 * the two booleans would still compile, because they share types, but it would change the
	 * delegate call.
	 */
	public String[] getListOfMatchingAttributesIDL(String paramString1, String paramString2, int paramInt, boolean paramBoolean1, boolean paramBoolean2)
	{
		String[] res = _impl.getListOfMatchingAttributesIDL(paramString1, paramString2, paramInt, paramBoolean1, paramBoolean2);
		return res;
	}

	public boolean getOverrideDefaultLogging()
	{
		boolean res = _impl.getOverrideDefaultLogging();
		return res;
	}

	public void setOverrideDefaultLogging(boolean paramBoolean)
	{
		_impl.setOverrideDefaultLogging(paramBoolean);
	}

	/**
	 * Logging, cache and monitoring each have an is/set pair that can throw
	 * VboInsufficientInitException. Their enable setters further down declare no exceptions.
	 */
	public boolean isLogging() throws VboInsufficientInitException
	{
		boolean res = _impl.isLogging();
		return res;
	}

	public void setLogging(boolean paramBoolean) throws VboInsufficientInitException
	{
		_impl.setLogging(paramBoolean);
	}

	public boolean isCache() throws VboInsufficientInitException
	{
		boolean res = _impl.isCache();
		return res;
	}

	public void setCache(boolean paramBoolean) throws VboInsufficientInitException
	{
		_impl.setCache(paramBoolean);
	}

	public int getDefaultMaxExtentValue() throws VboInsufficientInitException
	{
		int res = _impl.getDefaultMaxExtentValue();
		return res;
	}

	public boolean isMonitoring() throws VboInsufficientInitException
	{
		boolean res = _impl.isMonitoring();
		return res;
	}

	public void setMonitoring(boolean paramBoolean) throws VboInsufficientInitException
	{
		_impl.setMonitoring(paramBoolean);
	}

	/**
	 * The four enable setters are delegate methods distinct from setParallel, setLogging, setCache
	 * and setMonitoring; this layer does not link an enable flag to its matching value.
	 */
	public void setParallelEnable(boolean paramBoolean)
	{
		_impl.setParallelEnable(paramBoolean);
	}

	public void setLoggingEnable(boolean paramBoolean)
	{
		_impl.setLoggingEnable(paramBoolean);
	}

	public void setCacheEnable(boolean paramBoolean)
	{
		_impl.setCacheEnable(paramBoolean);
	}

	public void setMonitoringEnable(boolean paramBoolean)
	{
		_impl.setMonitoringEnable(paramBoolean);
	}

	/**
	 * Schema and object names are read and written on the delegate. getName and setName further
	 * down are distinct delegate calls, and nothing here ties them to these.
	 */
	public String getSchemaName()
	{
		String res = _impl.getSchemaName();
		return res;
	}

	public void setSchemaName(String paramString)
	{
		_impl.setSchemaName(paramString);
	}

	public String getObjectName()
	{
		String res = _impl.getObjectName();
		return res;
	}

	public void setObjectName(String paramString)
	{
		_impl.setObjectName(paramString);
	}

	/**
	 * getSQLText and getDefinitionText are separate from getSQL above; each returns the delegate's
	 * String as is.
	 */
	public String getSQLText() throws VboInsufficientInitException
	{
		String res = _impl.getSQLText();
		return res;
	}

	public String getDefinitionText() throws VboInsufficientInitException
	{
		String res = _impl.getDefinitionText();
		return res;
	}

	public String getDBName()
	{
		String res = _impl.getDBName();
		return res;
	}

	public String getDBUsername()
	{
		String res = _impl.getDBUsername();
		return res;
	}

	/**
	 * The version and product-option lookups declare the database exceptions, which pass to the
	 * caller unchanged. compareDBVersionTo returns the delegate's int with no normalisation here.
	 */
	public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
	{
		String res = _impl.getDBVersion();
		return res;
	}

	public int compareDBVersionTo(String paramString) throws VdbSQLException, VdbLostConnectionException
	{
		int res = _impl.compareDBVersionTo(paramString);
		return res;
	}

	public boolean getDBProductOption(String paramString) throws VdbSQLException, VdbLostConnectionException
	{
		boolean res = _impl.getDBProductOption(paramString);
		return res;
	}

	public void setObjectList(String[] paramArrayOfString)
	{
		_impl.setObjectList(paramArrayOfString);
	}

	/**
	 * Returns the delegate's flag; setObjectList just above forwards the array reference without
	 * reading it.
	 */
	public boolean isBatchUpdateMode()
	{
		boolean res = _impl.isBatchUpdateMode();
		return res;
	}

	/**
	 * Results come back as the delegate's two-dimensional String array, returned by reference.
	 * executeQueryWithBinds passes the bind array, unmodified, alongside the statement text.
	 */
	public String[][] executeQuery(String paramString) throws VdbSQLException, VdbLostConnectionException
	{
		String[][] res = _impl.executeQuery(paramString);
		return res;
	}

	public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString) throws VdbSQLException, VdbLostConnectionException
	{
		String[][] res = _impl.executeQueryWithBinds(paramString, paramArrayOfString);
		return res;
	}

	public void doValidate() throws VboValidateException
	{
		_impl.doValidate();
	}

	/**
	 * The short option code goes to the delegate without any check against known codes.
	 */
	public boolean isOptionSupported(short paramShort) throws VdbSQLException, VdbLostConnectionException
	{
		boolean res = _impl.isOptionSupported(paramShort);
		return res;
	}

	/**
	 * Returns an int rather than a boolean; this layer gives its values no meaning and passes them
	 * on unchanged.
	 */
	public int userHasSYSDBAPrivilege()
	{
		int res = _impl.userHasSYSDBAPrivilege();
		return res;
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		boolean res = _impl.hasAdditionalDbappsPrivs();
		return res;
	}

	/**
	 * IntHolder is the CORBA holder for an int out-parameter. The same holder object is passed on,
	 * so whatever the delegate stores in its value field is what the caller sees after return.
	 */
	public String generateReport(int paramInt1, int paramInt2, String paramString, IntHolder paramIntHolder) throws VboInitFailureException
	{
		String res = _impl.generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
		return res;
	}

	/**
	 * Both session objects are handed over together. Any SessionNotFoundException from
	 * getCORBASession reaches the caller unchanged.
	 */
	public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession)
	{
		_impl.setSession(paramVboServer, paramVdbCORBASession);
	}

	public VdbCORBASession getCORBASession() throws SessionNotFoundException
	{
		VdbCORBASession res = _impl.getCORBASession();
		return res;
	}

	/**
	 * init, reinit, updateDataSource and removeFromDataSource declare the Vbo exception types.
	 * initialize, reinitialize, commit and remove below declare the emSDK server types. Each
	 * forwards to its own delegate method, and this class converts neither set into the other.
	 */
	public void init(int paramInt) throws VboInitFailureException
	{
		_impl.init(paramInt);
	}

	public void reinit() throws VboInitFailureException
	{
		_impl.reinit();
	}

	/**
	 * The boolean is forwarded as is, and all three declared exceptions propagate unchanged.
	 */
	public void updateDataSource(boolean paramBoolean) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		_impl.updateDataSource(paramBoolean);
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		_impl.removeFromDataSource();
	}

	/**
	 * sameBaseObject and sameDataSourceObject further down compare through the delegate, with the
	 * argument passed exactly as received.
	 */
	public boolean sameBaseObject(VboObject paramVboObject)
	{
		boolean res = _impl.sameBaseObject(paramVboObject);
		return res;
	}

	public void useSimpleDiff(boolean paramBoolean)
	{
		_impl.useSimpleDiff(paramBoolean);
	}

	/**
	 * The byte arrays in getObjectMods and applyDiffs pass through as references and are never
	 * read here; their layout is defined by the delegate.
	 */
	public byte[] getObjectMods()
	{
		byte[] res = _impl.getObjectMods();
		return res;
	}

	public byte[] applyDiffs(byte[] paramArrayOfByte) throws VboInsufficientInitException
	{
		byte[] res = _impl.applyDiffs(paramArrayOfByte);
		return res;
	}

	public void initialize(int paramInt) throws InitFailureException
	{
		_impl.initialize(paramInt);
	}

	public void reinitialize() throws InitFailureException
	{
		_impl.reinitialize();
	}

	/**
	 * Declares no exceptions, so any failure inside the delegate can surface only as an unchecked
	 * exception.
	 */
	public void revert()
	{
		_impl.revert();
	}

	/**
	 * The three declared server exceptions pass through unchanged.
	 */
	public void commit(boolean paramBoolean) throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		_impl.commit(paramBoolean);
	}

	public void remove() throws DataSourceUpdateException
	{
		_impl.remove();
	}

	public String getRemoveWarning()
	{
		String res = _impl.getRemoveWarning();
		return res;
	}

	/**
	 * isCreating and isModified report the delegate's state directly; this class keeps no flags of
	 * its own.
	 */
	public boolean isCreating()
	{
		boolean res = _impl.isCreating();
		return res;
	}

	public boolean isModified()
	{
		boolean res = _impl.isModified();
		return res;
	}

	public void setName(String paramString)
	{
		_impl.setName(paramString);
	}

	public String getName()
	{
		String res = _impl.getName();
		return res;
	}

	public boolean sameDataSourceObject(ServerObject paramServerObject)
	{
		boolean res = _impl.sameDataSourceObject(paramServerObject);
		return res;
	}

	/**
	 * Does not clear _impl, so the delegate stays reachable through _delegate after cleanUp.
	 */
	public void cleanUp()
	{
		_impl.cleanUp();
	}

	/**
	 * Returns the exact reference given to the constructor, or null after the no-argument
	 * constructor. Callers can use it to reach delegate methods that this class does not forward.
	 */
	public VbolSnapshotLogOperations _delegate()
	{
		return _impl;
	}
}
