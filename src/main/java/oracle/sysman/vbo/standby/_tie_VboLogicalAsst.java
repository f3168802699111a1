/*
 * Exposes a logical-assistance object through the `_VboLogicalAsstImplBase` type by forwarding
 * every call to a `VboLogicalAsstOperations` delegate held in `_impl`. Arguments pass through
 * unchanged, results return as the delegate gives them, and checked exceptions propagate uncaught.
 * The only state is the delegate reference, set just by the one-argument constructor.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo;

public class _tie_VboLogicalAsst extends _VboLogicalAsstImplBase
{
	/**
	 * Leaves `_impl` null, and nothing here assigns it later, so any forwarding call on such an
	 * instance throws `NullPointerException`.
	 */
	public _tie_VboLogicalAsst()
	{
	}

	/**
	 * Keeps the given reference without copying it, so the delegate's state stays shared with
	 * other holders.
	 */
	public _tie_VboLogicalAsst(VboLogicalAsstOperations vbologicalasstoperations)
	{
		_impl = vbologicalasstoperations;
	}

	/**
	 * Both column getters return the delegate's `LogicalNonUniqueColInfo` arrays directly, with no
	 * filtering or copying here.
	 */
	public LogicalNonUniqueColInfo[] getGoodCols()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getGoodCols();
	}

	public LogicalNonUniqueColInfo[] getBadCols()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getBadCols();
	}

	/**
	 * Passes the table name and column array unchanged; an empty or null array reaches the
	 * delegate as is.
	 */
	public void setKey(String table, String columns[])
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_impl.setKey(table, columns);
	}

	/**
	 * Forwards owner before table, so swapping the arguments here would target a different table.
	 */
	public void setSkipTable(String owner, String table)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_impl.setSkipTable(owner, table);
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

	public String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _impl.getDBVersion();
	}

	public int compareDBVersionTo(String version)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _impl.compareDBVersionTo(version);
	}

	public boolean getDBProductOption(String option)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _impl.getDBProductOption(option);
	}

	public void setObjectList(String objects[])
	{
		_impl.setObjectList(objects);
	}

	public boolean isBatchUpdateMode()
	{
		return _impl.isBatchUpdateMode();
	}

	/**
	 * Returns the delegate's rows as a two-dimensional string array, including empty or null
	 * results unchanged.
	 */
	public String[][] executeQuery(String sql)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _impl.executeQuery(sql);
	}

	public String[][] executeQueryWithBinds(String sql, String binds[])
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _impl.executeQueryWithBinds(sql, binds);
	}

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		_impl.doValidate();
	}

	public boolean isOptionSupported(short option)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _impl.isOptionSupported(option);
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
	 * Hands the caller's `IntHolder` to the delegate, so anything written into `intholder.value`
	 * is seen by the caller afterwards.
	 */
	public String generateReport(int reportType, int reportFormat, String reportName, org.omg.CORBA.IntHolder intholder)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _impl.generateReport(reportType, reportFormat, reportName, intholder);
	}

	public void setSession(oracle.sysman.vbo.VboServer vboserver, oracle.sysman.vdb.VdbCORBASession vdbcorbasession)
	{
		_impl.setSession(vboserver, vdbcorbasession);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _impl.getCORBASession();
	}

	public void init(int mode)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_impl.init(mode);
	}

	public void reinit()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_impl.reinit();
	}

	public void updateDataSource(boolean value)
		throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_impl.updateDataSource(value);
	}

	public void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_impl.removeFromDataSource();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject vboobject)
	{
		return _impl.sameBaseObject(vboobject);
	}

	public void useSimpleDiff(boolean simple)
	{
		_impl.useSimpleDiff(simple);
	}

	public byte[] getObjectMods()
	{
		return _impl.getObjectMods();
	}

	public byte[] applyDiffs(byte diffs[])
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.applyDiffs(diffs);
	}

	/**
	 * Forwarded independently of `init`, and declares the `adminObj` init-failure exception
	 * instead of the `vbo` one.
	 */
	public void initialize(int mode)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_impl.initialize(mode);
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

	public void commit(boolean value)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_impl.commit(value);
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

	public void setName(String name)
	{
		_impl.setName(name);
	}

	public String getName()
	{
		return _impl.getName();
	}

	public boolean sameDataSourceObject(ServerObject serverobject)
	{
		return _impl.sameDataSourceObject(serverobject);
	}

	public void cleanUp()
	{
		_impl.cleanUp();
	}

	/**
	 * Returns the stored delegate reference, which is null if the no-argument constructor was
	 * used.
	 */
	public VboLogicalAsstOperations _delegate()
	{
		return _impl;
	}

	private VboLogicalAsstOperations _impl;
}
