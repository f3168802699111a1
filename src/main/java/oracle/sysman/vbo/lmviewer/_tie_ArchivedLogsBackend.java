/*
 * Serves an archived-logs backend over CORBA using the tie arrangement. The class extends the
 * _ArchivedLogsBackendImplBase skeleton, and each operation passes its arguments unchanged to the
 * single ArchivedLogsBackendOperations delegate held in _impl. It then hands back that delegate's
 * result, or lets the delegate's exception through. Apart from _impl the class keeps no state and
 * makes no checks of its own, so it imposes no call order.
 */
package oracle.sysman.vbo.lmviewer;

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
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_ArchivedLogsBackend extends _ArchivedLogsBackendImplBase
{

	/**
	 * With this constructor _impl stays null. Nothing in this class assigns it later, so every
	 * forwarding method would throw NullPointerException.
	 */
	public _tie_ArchivedLogsBackend()
	{}

	public _tie_ArchivedLogsBackend(ArchivedLogsBackendOperations _delegate)
	{
		// The reference is stored as given, without a copy or a null check; a null delegate is
		// accepted here and only fails on the first forwarded call.
		_impl = _delegate;
	}

	/**
	 * The record count is not range-checked here, so zero or a negative value reaches the delegate
	 * as is. The returned array is the delegate's own reference.
	 */
	public ArchivedLogEntry[] getArchivedLogEntries(int _numRecords)
			throws VboInitFailureException
	{
		return _impl.getArchivedLogEntries(_numRecords);
	}

	public long getMinimumTime()
	{
		return _impl.getMinimumTime();
	}

	public long getMaximumTime()
	{
		return _impl.getMaximumTime();
	}

	public long getMinimumSCN()
	{
		return _impl.getMinimumSCN();
	}

	public long getMaximumSCN()
	{
		return _impl.getMaximumSCN();
	}

	public String getDefaultDestination()
			throws VboInitFailureException
	{
		return _impl.getDefaultDestination();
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
		return _impl.getDBVersion();
	}

	public int compareDBVersionTo(String _sCmpVers)
			throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.compareDBVersionTo(_sCmpVers);
	}

	public boolean getDBProductOption(String _sOption)
			throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.getDBProductOption(_sOption);
	}

	/**
	 * The caller's array itself is handed on, so the delegate sees the same array object the
	 * caller holds.
	 */
	public void setObjectList(String _saObjNames[])
	{
		_impl.setObjectList(_saObjNames);
	}

	public boolean isBatchUpdateMode()
	{
		return _impl.isBatchUpdateMode();
	}

	public String[][] executeQuery(String _sQuery)
			throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.executeQuery(_sQuery);
	}

	public String[][] executeQueryWithBinds(String _s, String _saBind[])
			throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.executeQueryWithBinds(_s, _saBind);
	}

	public void doValidate()
			throws VboValidateException
	{
		_impl.doValidate();
	}

	public boolean isOptionSupported(short option)
			throws VdbSQLException, VdbLostConnectionException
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
	 * status is a CORBA IntHolder out-parameter and the same holder object goes to the delegate.
	 * Whatever the delegate stores in status.value is what the caller reads after the call,
	 * alongside the returned string.
	 */
	public String generateReport(int qual, int object, String destination, IntHolder status)
			throws VboInitFailureException
	{
		return _impl.generateReport(qual, object, destination, status);
	}

	public void setSession(VboServer server, VdbCORBASession sess)
	{
		_impl.setSession(server, sess);
	}

	public VdbCORBASession getCORBASession()
			throws SessionNotFoundException
	{
		return _impl.getCORBASession();
	}

	/**
	 * init, reinit, updateDataSource and removeFromDataSource declare the Vbo exception types,
	 * while initialize, reinitialize, commit and remove declare the emSDK server types. Each
	 * method forwards to its own delegate method, and no exception is translated from one family
	 * into the other here.
	 */
	public void init(int initMode)
			throws VboInitFailureException
	{
		_impl.init(initMode);
	}

	public void reinit()
			throws VboInitFailureException
	{
		_impl.reinit();
	}

	public void updateDataSource(boolean updateMode)
			throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		_impl.updateDataSource(updateMode);
	}

	public void removeFromDataSource()
			throws VboDataSourceUpdateException
	{
		_impl.removeFromDataSource();
	}

	public boolean sameBaseObject(VboObject other)
	{
		return _impl.sameBaseObject(other);
	}

	public void useSimpleDiff(boolean use)
	{
		_impl.useSimpleDiff(use);
	}

	public byte[] getObjectMods()
	{
		return _impl.getObjectMods();
	}

	public byte[] applyDiffs(byte modifications[])
			throws VboInsufficientInitException
	{
		return _impl.applyDiffs(modifications);
	}

	public void initialize(int initMode)
			throws InitFailureException
	{
		_impl.initialize(initMode);
	}

	public void reinitialize()
			throws InitFailureException
	{
		_impl.reinitialize();
	}

	public void revert()
	{
		_impl.revert();
	}

	public void commit(boolean updateMode)
			throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		_impl.commit(updateMode);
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

	public void setName(String name)
	{
		_impl.setName(name);
	}

	public String getName()
	{
		return _impl.getName();
	}

	public boolean sameDataSourceObject(ServerObject other)
	{
		return _impl.sameDataSourceObject(other);
	}

	public void cleanUp()
	{
		_impl.cleanUp();
	}

	/**
	 * Returns the very object given to the constructor, or null after the no-argument constructor.
	 * Code holding the tie can therefore reach the same implementation object the skeleton calls
	 * into.
	 */
	public ArchivedLogsBackendOperations _delegate()
	{
		return _impl;
	}

	/**
	 * Target of every forwarded call; only the delegate constructor writes it.
	 */
	private ArchivedLogsBackendOperations _impl;
}
