/*
 * Exposes a cluster object by extending _VbosClusterImplBase and forwarding every call to a
 * separately supplied VbosClusterOperations object. Each method passes its arguments to _impl
 * unchanged, returns the delegate's result as is, and lets the delegate's exceptions propagate.
 * The only state is that one delegate reference, and it is set only by the one-argument
 * constructor. No method here checks an argument, keeps a value or enforces a call order, so every
 * rule about initialization, column positions, validation or commit order belongs to the delegate.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Supplies the methods of _VbosClusterImplBase by delegation. The behaviour lives in whatever
 * VbosClusterOperations object is passed in, which only has to implement that interface and may
 * extend any class it likes.
 */
public class _tie_VbosCluster extends oracle.sysman.vbo.vbos._VbosClusterImplBase
{
	/**
	 * Leaves _impl null. The field is private and only the other constructor assigns it, so an
	 * instance built this way has no delegate, and any forwarding call on it dereferences null and
	 * throws NullPointerException.
	 */
	public _tie_VbosCluster() {}

	/**
	 * Binds the servant to its delegate for the whole life of the instance. Passing null gives the
	 * same null-delegate behaviour as the no-argument constructor.
	 */
	public _tie_VbosCluster(VbosClusterOperations delegate) {
		_impl = delegate;
	}

	/**
	 * The property accessors from here on follow one pattern. The getter returns the delegate's
	 * value, and the setter hands over its argument without checking it, so ranges, units and
	 * defaults are enforced, if at all, by the delegate. Most of them declare
	 * VboInsufficientInitException, which reaches the caller unchanged.
	 */
	public String getTablespace()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getTablespace();
	}

	public void setTablespace(String a_tablespace)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setTablespace( a_tablespace);
	}

	public int getSize()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getSize();
	}

	public void setSize(int a_size)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setSize( a_size);
	}

	/**
	 * The size unit travels as a short, while the extent units further down travel as int. The tie
	 * passes each one through with no widening or narrowing of its own.
	 */
	public short getSizeUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getSizeUnit();
	}

	public void setSizeUnit(short a_size_unit)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setSizeUnit( a_size_unit);
	}

	public boolean isHashCluster()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.isHashCluster();
	}

	public void setHashCluster(boolean a_hash_cluster)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setHashCluster( a_hash_cluster);
	}

	public String getHashKey()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getHashKey();
	}

	public void setHashKey(String a_hash_key)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setHashKey( a_hash_key);
	}

	public boolean isHashDefFun()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.isHashDefFun();
	}

	public void setHashDefFun(boolean a_hash_default)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setHashDefFun( a_hash_default);
	}

	public String getHashColumn()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getHashColumn();
	}

	public void setHashColumn(String a_hash_column)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setHashColumn( a_hash_column);
	}

	/**
	 * Returns the delegate's array reference directly, without copying or filtering it, so whether
	 * a caller may modify the array is up to the delegate.
	 */
	public VbosClusterColumn[] getAllColumns()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getAllColumns();
	}

	public void addColumn(VbosClusterColumn a_cluster_column)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.addColumn( a_cluster_column);
	}

	/**
	 * a_pos reaches the delegate exactly as given. The tie does no bounds check, so whatever
	 * happens for a negative or out-of-range position is decided by the delegate; the same holds
	 * for the move, update and remove calls below.
	 */
	public void insertColumnAt(VbosClusterColumn a_cluster_column, int a_pos)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.insertColumnAt( a_cluster_column, a_pos);
	}

	public void moveUpColumnAt(int a_pos)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.moveUpColumnAt( a_pos);
	}

	public void moveDownColumnAt(int a_pos)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.moveDownColumnAt( a_pos);
	}

	/**
	 * Of all the column methods, this is the only one that also declares
	 * VboDataSourceUpdateException, so callers must handle that checked exception as well.
	 */
	public void updateColumn(VbosClusterColumn a_cluster_column, int a_pos)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_impl.updateColumn( a_cluster_column, a_pos);
	}

	public void removeColumn(int a_pos)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.removeColumn( a_pos);
	}

	public VbosAnalyzeTableStats getStatistics()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getStatistics();
	}

	/**
	 * Declares no checked exceptions, unlike the storage accessors around it, so callers need no
	 * handler for VboInsufficientInitException here.
	 */
	public int availStorageParams()
	{
		return _impl.availStorageParams();
	}

	public boolean isPartitioned()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.isPartitioned();
	}

	public int getIniExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getIniExtent();
	}

	public void setIniExtent(int a_ini_extent)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setIniExtent( a_ini_extent);
	}

	public int getIniExtentUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getIniExtentUnit();
	}

	public void setIniExtentUnit(int a_ini_extent_unit)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setIniExtentUnit( a_ini_extent_unit);
	}

	public int getNextExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getNextExtent();
	}

	public void setNextExtent(int a_next_extent)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setNextExtent( a_next_extent);
	}

	public int getNextExtentUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getNextExtentUnit();
	}

	public void setNextExtentUnit(int a_next_extent_unit)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setNextExtentUnit( a_next_extent_unit);
	}

	public int getPctIncrease()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getPctIncrease();
	}

	public void setPctIncrease(int a_pct_increase)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setPctIncrease( a_pct_increase);
	}

	public int getMinExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getMinExtent();
	}

	public void setMinExtent(int a_min_extent)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setMinExtent( a_min_extent);
	}

	public boolean isMaxExtentUnlimited()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.isMaxExtentUnlimited();
	}

	public void setMaxExtentUnlimited(boolean a_unlimited)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setMaxExtentUnlimited( a_unlimited);
	}

	public int getMaxExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getMaxExtent();
	}

	public void setMaxExtent(int a_max_extent)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setMaxExtent( a_max_extent);
	}

	public int getPctFree()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getPctFree();
	}

	public void setPctFree(int a_pct_free)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setPctFree( a_pct_free);
	}

	public int getPctUsed()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getPctUsed();
	}

	public void setPctUsed(int a_pct_used)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setPctUsed( a_pct_used);
	}

	public int getIniTrans()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getIniTrans();
	}

	public void setIniTrans(int a_init_trans)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setIniTrans( a_init_trans);
	}

	public int getMaxTrans()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getMaxTrans();
	}

	public void setMaxTrans(int a_max_trans)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setMaxTrans( a_max_trans);
	}

	public int getFreeLists()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getFreeLists();
	}

	public void setFreeLists(int a_free_lists)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setFreeLists( a_free_lists);
	}

	public int getFreeListGroups()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getFreeListGroups();
	}

	public void setFreeListGroups(int a_free_list_groups)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setFreeListGroups( a_free_list_groups);
	}

	public String getBufferPool()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getBufferPool();
	}

	public void setBufferPool(String a_pool)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setBufferPool( a_pool);
	}

	public int getPrefixLen()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getPrefixLen();
	}

	public void setPrefixLen(int a_prefix_len)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setPrefixLen( a_prefix_len);
	}

	/**
	 * Compression is held as two separate flags, enabled and changed, and each has its own getter
	 * and setter. The tie never sets one when the other is set, so keeping them consistent is up
	 * to the caller or the delegate.
	 */
	public boolean isCompressionEnabled()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.isCompressionEnabled();
	}

	public void setCompressionEnabled(boolean a_compression)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setCompressionEnabled( a_compression);
	}

	public boolean isCompressionChanged()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.isCompressionChanged();
	}

	public void setCompressionChanged(boolean a_compression_changed)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setCompressionChanged( a_compression_changed);
	}

	/**
	 * Each "Default" flag here and for degree and instances is forwarded independently of its
	 * value setter. For example, calling setDegree(4) does not touch the degree-default flag on
	 * the tie's side.
	 */
	public boolean isPrefixLenDefault()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.isPrefixLenDefault();
	}

	public void setPrefixLenDefault(boolean a_prefix_len_default)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setPrefixLenDefault( a_prefix_len_default);
	}

	public boolean isParallel()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.isParallel();
	}

	public void setParallel(boolean a_parallel)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setParallel( a_parallel);
	}

	public boolean isDegreeDefault()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.isDegreeDefault();
	}

	public void setDegreeDefault(boolean a_degree_default)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setDegreeDefault( a_degree_default);
	}

	public int getDegree()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getDegree();
	}

	public void setDegree(int a_degree)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setDegree( a_degree);
	}

	public boolean isInstancesDefault()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.isInstancesDefault();
	}

	public void setInstancesDefault(boolean a_instances_default)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setInstancesDefault( a_instances_default);
	}

	public int getInstances()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getInstances();
	}

	public void setInstances(int a_instances)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setInstances( a_instances);
	}

	/**
	 * This pair, the override-logging pair and the four set...Enable methods below declare no
	 * checked exceptions, so only unchecked exceptions from the delegate can escape them.
	 */
	public boolean getForceRebuild()
	{
		return _impl.getForceRebuild();
	}

	public void setForceRebuild(boolean a_value)
	{
		_impl.setForceRebuild( a_value);
	}

	/**
	 * Forwards all five arguments in order, including the op_mode code and the two flags, without
	 * interpreting any of them. The returned array is the delegate's own reference.
	 */
	public String[] getListOfMatchingAttributesIDL(String copySchemaName, String copyObjectName, int op_mode, boolean bQuoted, boolean includeLabels)
	{
		return _impl.getListOfMatchingAttributesIDL( copySchemaName, copyObjectName, op_mode, bQuoted, includeLabels);
	}

	public boolean getOverrideDefaultLogging()
	{
		return _impl.getOverrideDefaultLogging();
	}

	public void setOverrideDefaultLogging(boolean a_v)
	{
		_impl.setOverrideDefaultLogging( a_v);
	}

	public boolean isLogging()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.isLogging();
	}

	public void setLogging(boolean a_logging)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setLogging( a_logging);
	}

	public boolean isCache()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.isCache();
	}

	public void setCache(boolean a_cache)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setCache( a_cache);
	}

	/**
	 * Read-only: this class has no matching setter for the default max-extent value.
	 */
	public int getDefaultMaxExtentValue()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getDefaultMaxExtentValue();
	}

	public boolean isMonitoring()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.isMonitoring();
	}

	public void setMonitoring(boolean a_monitoring)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.setMonitoring( a_monitoring);
	}

	public void setParallelEnable(boolean a_isEnabled)
	{
		_impl.setParallelEnable( a_isEnabled);
	}

	public void setLoggingEnable(boolean a_isEnabled)
	{
		_impl.setLoggingEnable( a_isEnabled);
	}

	public void setCacheEnable(boolean a_isEnabled)
	{
		_impl.setCacheEnable( a_isEnabled);
	}

	public void setMonitoringEnable(boolean a_isEnabled)
	{
		_impl.setMonitoringEnable( a_isEnabled);
	}

	/**
	 * The schema and object name accessors declare no checked exceptions, so nothing in this class
	 * stops them being called before init.
	 */
	public String getSchemaName()
	{
		return _impl.getSchemaName();
	}

	public void setSchemaName(String schema_name)
	{
		_impl.setSchemaName( schema_name);
	}

	public String getObjectName()
	{
		return _impl.getObjectName();
	}

	public void setObjectName(String object_name)
	{
		_impl.setObjectName( object_name);
	}

	public String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getSQLText();
	}

	public String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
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
	 * The database-facing calls from here on (version, version comparison, product options and
	 * queries) declare both VdbSQLException and VdbLostConnectionException. The tie passes these
	 * on unchanged, so callers can handle a SQL failure separately from a lost connection.
	 */
	public String getDBVersion()
		throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.getDBVersion();
	}

	/**
	 * The int result comes straight from the delegate. The tie defines no sign convention of its
	 * own.
	 */
	public int compareDBVersionTo(String compareVersion)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.compareDBVersionTo( compareVersion);
	}

	public boolean getDBProductOption(String a_strProductOption)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.getDBProductOption( a_strProductOption);
	}

	public void setObjectList(String[] object_list)
	{
		_impl.setObjectList( object_list);
	}

	public boolean isBatchUpdateMode()
	{
		return _impl.isBatchUpdateMode();
	}

	public String[][] executeQuery(String sql)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.executeQuery( sql);
	}

	/**
	 * binds is handed over as the same array reference, with no check of its length against sql,
	 * so matching values to the query is the delegate's job.
	 */
	public String[][] executeQueryWithBinds(String sql, String[] binds)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.executeQueryWithBinds( sql, binds);
	}

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		_impl.doValidate();
	}

	public boolean isOptionSupported(short prodOption)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.isOptionSupported( prodOption);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _impl.userHasSYSDBAPrivilege();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _impl.hasAdditionalDbappsPrivs();
	}

	/**
	 * status is a CORBA IntHolder, so the delegate can report a code by setting its value field.
	 * The caller reads that field after the call, alongside the returned string.
	 */
	public String generateReport(int report_type, int report_option, String file_name, org.omg.CORBA.IntHolder status)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _impl.generateReport( report_type, report_option, file_name, status);
	}

	/**
	 * Both the server and the session are stored, if at all, by the delegate. getCORBASession
	 * below reads back from the delegate and not from any field in this class.
	 */
	public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session)
	{
		_impl.setSession( server, session);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _impl.getCORBASession();
	}

	/**
	 * Two lifecycle families are forwarded side by side. init, reinit, updateDataSource and
	 * removeFromDataSource use the vbo exception types, while initialize, reinitialize, commit and
	 * remove further down use the emSDK adminObj server types. The tie does not link the two
	 * families, so any relation between them lies in the delegate.
	 */
	public void init(int init_mode)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_impl.init( init_mode);
	}

	public void reinit()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_impl.reinit();
	}

	/**
	 * bSkipConnect is passed through as given. The three declared exceptions let validation,
	 * data-source update and insufficient-initialization failures reach the caller as distinct
	 * types.
	 */
	public void updateDataSource(boolean bSkipConnect)
		throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.updateDataSource( bSkipConnect);
	}

	public void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_impl.removeFromDataSource();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj)
	{
		return _impl.sameBaseObject( obj);
	}

	public void useSimpleDiff(boolean bUse)
	{
		_impl.useSimpleDiff( bUse);
	}

	/**
	 * getObjectMods and applyDiffs move modifications as byte arrays that the tie never reads, so
	 * their format is fixed by the delegate alone.
	 */
	public byte[] getObjectMods()
	{
		return _impl.getObjectMods();
	}

	public byte[] applyDiffs(byte[] objMods)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.applyDiffs( objMods);
	}

	public void initialize(int init_mode)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_impl.initialize( init_mode);
	}

	public void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_impl.reinitialize();
	}

	public void revert()
	{
		_impl.revert();
	}

	/**
	 * Mirrors updateDataSource above: same flag and three failure kinds, but in the adminObj
	 * exception types.
	 */
	public void commit(boolean bSkipConnect)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_impl.commit( bSkipConnect);
	}

	public void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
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

	public void setName(String a_name)
	{
		_impl.setName( a_name);
	}

	public String getName()
	{
		return _impl.getName();
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other)
	{
		return _impl.sameDataSourceObject( other);
	}

	public void cleanUp()
	{
		_impl.cleanUp();
	}

	/**
	 * Exposes the wrapped delegate so callers can reach VbosClusterOperations directly and bypass
	 * this class. It returns null for an instance made with the no-argument constructor.
	 */
	public VbosClusterOperations _delegate()
	{
		return _impl;
	}

	/**
	 * The single piece of state. Every method forwards to it, and only the one-argument
	 * constructor writes it.
	 */
	private VbosClusterOperations _impl;
}
