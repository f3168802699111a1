/*
 * Exposes a configuration object through the `_VboConfigImplBase` type by forwarding every call to
 * a `VboConfigOperations` delegate held in `_impl`. Each method passes its arguments unchanged,
 * returns the delegate's result as is, and lets the delegate's checked exceptions propagate
 * without catching or wrapping them. The delegate is the only state, and only the one-argument
 * constructor sets it. The class adds no logic, ordering or validation of its own, so call order
 * and input rules are whatever the delegate enforces.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

public class _tie_VboConfig extends _VboConfigImplBase
{
	/**
	 * Leaves `_impl` null, and nothing in this class assigns it afterwards, so every forwarding
	 * method below throws `NullPointerException` on an instance built this way.
	 */
	public _tie_VboConfig()
	{
	}

	/**
	 * Stores the reference as given, without copying it, so the delegate's state is shared with
	 * any other holder of the same object.
	 */
	public _tie_VboConfig(VboConfigOperations vboconfigoperations)
	{
		_impl = vboconfigoperations;
	}

	/**
	 * Declares both the insufficient-init and init-failure exceptions, so the delegate may report
	 * either a missing prerequisite or a failed load, and the caller receives whichever it throws.
	 */
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo getConfigInfo()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _impl.getConfigInfo();
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] getSites()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _impl.getSites();
	}

	/**
	 * This and the following setters return the delegate's boolean untouched; whatever success or
	 * acceptance meaning it carries is decided entirely by the delegate.
	 */
	public boolean setConfigName(String name)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.setConfigName(name);
	}

	public boolean setTimeoutEnabled(boolean enabled)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.setTimeoutEnabled(enabled);
	}

	public boolean setTimeoutUnits(String units)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.setTimeoutUnits(units);
	}

	public boolean setTimeoutInterval(String interval)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.setTimeoutInterval(interval);
	}

	/**
	 * Together with `getMaxInterval`, reports the delegate's bounds as ints; `setTimeoutInterval`
	 * still takes a string and does no range check here against these values.
	 */
	public int getMinInterval()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getMinInterval();
	}

	public int getMaxInterval()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.getMaxInterval();
	}

	/**
	 * Unlike the getters, declares only the init-failure exception, so the delegate cannot raise
	 * the insufficient-init exception through this path.
	 */
	public void addConfig(oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo vboconfiginfo)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_impl.addConfig(vboconfiginfo);
	}

	public boolean setProtectionMode(String mode)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.setProtectionMode(mode);
	}

	public void setObjectContext(oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext vbostandbycontext)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_impl.setObjectContext(vbostandbycontext);
	}

	public String getProperty(String property)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _impl.getProperty(property);
	}

	/**
	 * Passes both strings in the same order as received; swapping them here would silently query
	 * the wrong property.
	 */
	public String getPropertyUsingID(String property, String id)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _impl.getPropertyUsingID(property, id);
	}

	public boolean setObjectName(String objectName)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.setObjectName(objectName);
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo getDependencyInfo(String name)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _impl.getDependencyInfo(name);
	}

	public void setDependencyInfo(String name, oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo vbodependencyinfo)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_impl.setDependencyInfo(name, vbodependencyinfo);
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] getParentsInRole(String role)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _impl.getParentsInRole(role);
	}

	public void verifyObject()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		_impl.verifyObject();
	}

	/**
	 * These lifecycle calls declare only the data-source-update exception, so a failure in the
	 * delegate surfaces to the caller as that type.
	 */
	public void shutdown()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_impl.shutdown();
	}

	public void shutdownAbort()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_impl.shutdownAbort();
	}

	public void startup(String mode, String options)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_impl.startup(mode, options);
	}

	public String createTempFile()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _impl.createTempFile();
	}

	public void deleteTempFile(String fileName)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_impl.deleteTempFile(fileName);
	}

	/**
	 * Passes `data` and `length` separately with no bounds check here; whether `length` may differ
	 * from `data.length` is left to the delegate.
	 */
	public void writeToFile(String fileName, byte data[], int length)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_impl.writeToFile(fileName, data, length);
	}

	/**
	 * Returns the delegate's table info object itself, not a copy.
	 */
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo enable()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		return _impl.enable();
	}

	public void disable()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_impl.disable();
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo setState(String state)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		return _impl.setState(state);
	}

	/**
	 * Forwards the two boolean flags positionally, so their order must match the delegate's
	 * signature.
	 */
	public void bounceDB(String mode, boolean firstOption, boolean secondOption)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_impl.bounceDB(mode, firstOption, secondOption);
	}

	public String getWarningInfo()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _impl.getWarningInfo();
	}

	public boolean isPermDisabled(String name)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _impl.isPermDisabled(name);
	}

	public String[] getStatusInfo()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _impl.getStatusInfo();
	}

	public String[] getStatusInfoID(String id)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _impl.getStatusInfoID(id);
	}

	public void cancelRequest(String requestId)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_impl.cancelRequest(requestId);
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

	/**
	 * Declares no checked exceptions, so the delegate's implementation of this call cannot throw
	 * checked exceptions either.
	 */
	public String getDBName()
	{
		return _impl.getDBName();
	}

	public String getDBUsername()
	{
		return _impl.getDBUsername();
	}

	/**
	 * The database queries from here on declare SQL and lost-connection exceptions from the `vdb`
	 * package rather than the `vbo` exceptions used above.
	 */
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
	 * Returns the delegate's two-dimensional result array directly; an empty or null result
	 * reaches the caller unchanged.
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
	 * Passes the same `IntHolder` object to the delegate, so any value the delegate writes into
	 * `intholder.value` is visible to the caller after return.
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

	/**
	 * `init`/`reinit` and `initialize`/`reinitialize` are forwarded separately and never routed to
	 * each other; they differ here only in which package's exception types they declare.
	 */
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

	/**
	 * Parallels `commit` below; each is forwarded separately, with `vbo` exceptions here and
	 * `adminObj` exceptions there.
	 */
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

	/**
	 * Returns the delegate's byte array reference directly, so changes the caller makes to it may
	 * affect the delegate's data.
	 */
	public byte[] getObjectMods()
	{
		return _impl.getObjectMods();
	}

	/**
	 * Returns whatever array the delegate produces from the supplied diffs; the input array is
	 * handed over without copying.
	 */
	public byte[] applyDiffs(byte diffs[])
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _impl.applyDiffs(diffs);
	}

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
	public VboConfigOperations _delegate()
	{
		return _impl;
	}

	/**
	 * Assigned only in the one-argument constructor and read by every forwarding method.
	 */
	private VboConfigOperations _impl;
}
