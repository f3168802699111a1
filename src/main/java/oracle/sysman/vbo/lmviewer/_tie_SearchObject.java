/*
 * Serves a LogMiner search object over CORBA using the tie arrangement. The class extends the
 * _SearchObjectImplBase skeleton and forwards each operation, with its arguments untouched, to the
 * single SearchObjectOperations delegate in _impl. It returns the delegate's result or lets its
 * exception propagate. The operations cover the search's stored settings (time and SCN bounds,
 * dictionary choice, filter constraints, option flags, SQL text) and actions against the database
 * such as saving, deleting, building a dictionary, adding and committing redo log files and
 * starting LogMiner. They also cover the general object lifecycle calls. No check, conversion or
 * state lives here besides _impl, so any call order the search relies on is not enforced in this
 * class.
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
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

import org.omg.CORBA.IntHolder;

public class _tie_SearchObject extends _SearchObjectImplBase
{

	/**
	 * This constructor leaves _impl null, and no member of this class assigns it afterwards, so
	 * each forwarding method would throw NullPointerException.
	 */
	public _tie_SearchObject()
	{}

	public _tie_SearchObject(SearchObjectOperations _delegate)
	{
		// The delegate is kept as given; a null argument is not rejected here and only shows up
		// when the first operation is forwarded.
		_impl = _delegate;
	}

	/**
	 * The getters that follow return the delegate's own array or struct reference; nothing is
	 * copied on the way through this tie.
	 */
	public RedoLogFileEntry[] getRedoLogFileEntries()
			throws VboInsufficientInitException
	{
		return _impl.getRedoLogFileEntries();
	}

	public LogMinerColumnEntry[] getLogMinerColumnEntries()
			throws VboInsufficientInitException
	{
		return _impl.getLogMinerColumnEntries();
	}

	public DisplayColumnEntry[] getDisplayColumnEntries()
			throws VboInsufficientInitException
	{
		return _impl.getDisplayColumnEntries();
	}

	/**
	 * Unlike most getters in this class, this one also declares VboInitFailureException, so
	 * callers must handle that case as well as the insufficient-init case.
	 */
	public SearchCriteriaEntry getSearchCriteria()
			throws VboInsufficientInitException, VboInitFailureException
	{
		return _impl.getSearchCriteria();
	}

	public ResultsCriteriaEntry getResultsCriteria()
			throws VboInsufficientInitException
	{
		return _impl.getResultsCriteria();
	}

	public RedoLogCriteriaEntry getRedoLogCriteria()
			throws VboInsufficientInitException
	{
		return _impl.getRedoLogCriteria();
	}

	/**
	 * The entry struct is handed over by reference. Init failures and the Vdb SQL and
	 * lost-connection exceptions come straight from the delegate, without wrapping.
	 */
	public void doObjectSave(SearchObjectEntry _entry)
			throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException
	{
		_impl.doObjectSave(_entry);
	}

	/**
	 * doObjectDelete is the only operation in this class that declares VdbTransactionException, so
	 * callers of a delete must handle one more failure type than callers of a save.
	 */
	public void doObjectDelete()
			throws VboInsufficientInitException, VboInitFailureException, VdbTransactionException,
			VdbSQLException, VdbLostConnectionException
	{
		_impl.doObjectDelete();
	}

	/**
	 * Start and stop times travel as plain long values in both directions. Nothing here checks
	 * that the start precedes the stop or that either value is non-negative.
	 */
	public long getFindStartTime()
			throws VboInsufficientInitException
	{
		return _impl.getFindStartTime();
	}

	public void setFindStartTime(long time)
			throws VboInsufficientInitException
	{
		_impl.setFindStartTime(time);
	}

	public long getFindStopTime()
			throws VboInsufficientInitException
	{
		return _impl.getFindStopTime();
	}

	public void setFindStopTime(long time)
			throws VboInsufficientInitException
	{
		_impl.setFindStopTime(time);
	}

	public boolean getUseSCNRange()
			throws VboInsufficientInitException
	{
		return _impl.getUseSCNRange();
	}

	public void setUseSCNRange(boolean _b)
			throws VboInsufficientInitException
	{
		_impl.setUseSCNRange(_b);
	}

	/**
	 * The find SCN bounds can only be set through this class; no getter for them exists here, and
	 * getUseSCNRange and setUseSCNRange are forwarded separately from these values.
	 */
	public void setFindStartSCN(long _startSCN)
			throws VboInsufficientInitException
	{
		_impl.setFindStartSCN(_startSCN);
	}

	public void setFindEndSCN(long _endSCN)
			throws VboInsufficientInitException
	{
		_impl.setFindEndSCN(_endSCN);
	}

	public long getSearchResultTime()
			throws VboInsufficientInitException
	{
		return _impl.getSearchResultTime();
	}

	public void setSearchResultTime(long time)
			throws VboInsufficientInitException
	{
		_impl.setSearchResultTime(time);
	}

	public long getRedoLogBeginTime()
			throws VboInsufficientInitException
	{
		return _impl.getRedoLogBeginTime();
	}

	public long getRedoLogEndTime()
			throws VboInsufficientInitException
	{
		return _impl.getRedoLogEndTime();
	}

	public long getRedoLogStartSCN()
			throws VboInsufficientInitException
	{
		return _impl.getRedoLogStartSCN();
	}

	public long getRedoLogEndSCN()
			throws VboInsufficientInitException
	{
		return _impl.getRedoLogEndSCN();
	}

	public int getSearchObjectId()
			throws VboInsufficientInitException
	{
		return _impl.getSearchObjectId();
	}

	public void setSearchObjectId(int id)
			throws VboInsufficientInitException
	{
		_impl.setSearchObjectId(id);
	}

	public int getType()
			throws VboInsufficientInitException
	{
		return _impl.getType();
	}

	public void setType(int type)
			throws VboInsufficientInitException
	{
		_impl.setType(type);
	}

	/**
	 * The answer is fetched from the delegate on every call and not cached here, so two
	 * consecutive calls can return different values.
	 */
	public boolean isUpdateInProgress()
			throws VboInsufficientInitException
	{
		return _impl.isUpdateInProgress();
	}

	public int getLogCount()
			throws VboInsufficientInitException
	{
		return _impl.getLogCount();
	}

	public int getOptionCount()
			throws VboInsufficientInitException
	{
		return _impl.getOptionCount();
	}

	public int getResultCount()
			throws VboInsufficientInitException
	{
		return _impl.getResultCount();
	}

	public int getDictType()
			throws VboInsufficientInitException
	{
		return _impl.getDictType();
	}

	public void setDictType(int type)
			throws VboInsufficientInitException
	{
		_impl.setDictType(type);
	}

	public String getDictName()
			throws VboInsufficientInitException
	{
		return _impl.getDictName();
	}

	public void setDictName(String name)
			throws VboInsufficientInitException
	{
		_impl.setDictName(name);
	}

	public boolean isUseSameRedoLogFiles()
			throws VboInsufficientInitException
	{
		return _impl.isUseSameRedoLogFiles();
	}

	public void setUseSameRedoLogFiles(boolean b)
			throws VboInsufficientInitException
	{
		_impl.setUseSameRedoLogFiles(b);
	}

	public boolean isUseSameStartStopTimes()
			throws VboInsufficientInitException
	{
		return _impl.isUseSameStartStopTimes();
	}

	public void setUseSameStartStopTimes(boolean b)
			throws VboInsufficientInitException
	{
		_impl.setUseSameStartStopTimes(b);
	}

	/**
	 * Filter type and the text and graphic constraints are independent pass-through values; this
	 * class does not tie a constraint to a filter type.
	 */
	public int getFilterType()
			throws VboInsufficientInitException
	{
		return _impl.getFilterType();
	}

	public void setFilterType(int filter)
			throws VboInsufficientInitException
	{
		_impl.setFilterType(filter);
	}

	public String getTextConstraint()
			throws VboInsufficientInitException
	{
		return _impl.getTextConstraint();
	}

	public void setTextConstraint(String text)
			throws VboInsufficientInitException
	{
		_impl.setTextConstraint(text);
	}

	/**
	 * The icon bytes are handed over as the same array reference in both directions. Unlike the
	 * text constraint, this pair also declares VboInitFailureException.
	 */
	public byte[] getGraphicConstraint()
			throws VboInsufficientInitException, VboInitFailureException
	{
		return _impl.getGraphicConstraint();
	}

	public void setGraphicConstraint(byte icon[])
			throws VboInsufficientInitException, VboInitFailureException
	{
		_impl.setGraphicConstraint(icon);
	}

	/**
	 * Each is/set flag pair from here on forwards one boolean. This tie keeps no copy, so a getter
	 * returns whatever the delegate now holds, including after a set made through another
	 * reference to it.
	 */
	public boolean isUseCommittedTransactions()
			throws VboInsufficientInitException
	{
		return _impl.isUseCommittedTransactions();
	}

	public void setUseCommittedTransactions(boolean b)
			throws VboInsufficientInitException
	{
		_impl.setUseCommittedTransactions(b);
	}

	public boolean isUseSkipCorruptionFlag()
			throws VboInsufficientInitException
	{
		return _impl.isUseSkipCorruptionFlag();
	}

	public void setUseSkipCorruptionFlag(boolean b)
			throws VboInsufficientInitException
	{
		_impl.setUseSkipCorruptionFlag(b);
	}

	public boolean isUseNoSQLDelimiterFlag()
			throws VboInsufficientInitException
	{
		return _impl.isUseNoSQLDelimiterFlag();
	}

	public void setUseNoSQLDelimiterFlag(boolean b)
			throws VboInsufficientInitException
	{
		_impl.setUseNoSQLDelimiterFlag(b);
	}

	public boolean isUseSkipInternalFlag()
			throws VboInsufficientInitException
	{
		return _impl.isUseSkipInternalFlag();
	}

	public void setUseSkipInternalFlag(boolean b)
			throws VboInsufficientInitException
	{
		_impl.setUseSkipInternalFlag(b);
	}

	public boolean isUseSkipRollbackFlag()
			throws VboInsufficientInitException
	{
		return _impl.isUseSkipRollbackFlag();
	}

	public void setUseSkipRollbackFlag(boolean b)
			throws VboInsufficientInitException
	{
		_impl.setUseSkipRollbackFlag(b);
	}

	public boolean isUseFormattedSQLFlag()
			throws VboInsufficientInitException
	{
		return _impl.isUseFormattedSQLFlag();
	}

	public void setUseFormattedSQLFlag(boolean b)
			throws VboInsufficientInitException
	{
		_impl.setUseFormattedSQLFlag(b);
	}

	public boolean isUseTrackDDLFlag()
			throws VboInsufficientInitException
	{
		return _impl.isUseTrackDDLFlag();
	}

	public void setUseTrackDDLFlag(boolean b)
			throws VboInsufficientInitException
	{
		_impl.setUseTrackDDLFlag(b);
	}

	public boolean isUseNoResetOnSelectFlag()
			throws VboInsufficientInitException
	{
		return _impl.isUseNoResetOnSelectFlag();
	}

	public void setUseNoResetOnSelectFlag(boolean b)
			throws VboInsufficientInitException
	{
		_impl.setUseNoResetOnSelectFlag(b);
	}

	public String getSQLSelect()
			throws VboInsufficientInitException
	{
		return _impl.getSQLSelect();
	}

	public void setSQLSelect(String sql)
			throws VboInsufficientInitException
	{
		_impl.setSQLSelect(sql);
	}

	public String getSQLDescribe()
			throws VboInsufficientInitException
	{
		return _impl.getSQLDescribe();
	}

	public void setSQLDescribe(String desc)
			throws VboInsufficientInitException
	{
		_impl.setSQLDescribe(desc);
	}

	public String getSchema()
			throws VboInsufficientInitException
	{
		return _impl.getSchema();
	}

	public boolean isVersion9i()
			throws VboInsufficientInitException
	{
		return _impl.isVersion9i();
	}

	/**
	 * Both the build flag and the log file path are forwarded unchecked; a null or empty path is
	 * left for the delegate to accept or reject.
	 */
	public void doBuildDictionary(boolean build, String logFile)
			throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		_impl.doBuildDictionary(build, logFile);
	}

	/**
	 * The version number is supplied by the caller and not derived here, for example from
	 * getDBVersion or compareDBVersionTo.
	 */
	public String[] doGetRedoLogFiles(int dbVersion)
			throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		return _impl.doGetRedoLogFiles(dbVersion);
	}

	/**
	 * Path and group name are passed as given. Adding the same path twice here reaches the
	 * delegate twice, since this class neither detects duplicates nor checks that the file exists.
	 */
	public void doAddRedoLogFile(String _sRedoLogFilePath, String _sGroupName)
			throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException
	{
		_impl.doAddRedoLogFile(_sRedoLogFilePath, _sGroupName);
	}

	/**
	 * Files added through doAddRedoLogFile are followed by this separate call; the boolean is
	 * forwarded without interpretation.
	 */
	public void doCommitRedoLogFiles(boolean _bStartCapture)
			throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException
	{
		_impl.doCommitRedoLogFiles(_bStartCapture);
	}

	public void doRevert()
			throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException
	{
		_impl.doRevert();
	}

	public void doStartLogMiner()
			throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		_impl.doStartLogMiner();
	}

	/**
	 * Two distinct sessions pass through here: a repository session, which can be read and
	 * replaced, and a database session, which has only a getter in this class. getCORBASession
	 * further down is a third accessor, and this class does not relate it to either one.
	 */
	public VdbCORBASession getRepositoryCORBASession()
			throws VboInsufficientInitException
	{
		return _impl.getRepositoryCORBASession();
	}

	public void setRepositoryCORBASession(VdbCORBASession _repSession)
			throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		_impl.setRepositoryCORBASession(_repSession);
	}

	public VdbCORBASession getDatabaseCORBASession()
			throws VboInsufficientInitException
	{
		return _impl.getDatabaseCORBASession();
	}

	public boolean isTxNameColumnInRepository()
			throws VboInsufficientInitException
	{
		return _impl.isTxNameColumnInRepository();
	}

	/**
	 * Unlike its neighbours, getDictionaryStatus declares no checked exception, so only unchecked
	 * exceptions from the delegate can escape it.
	 */
	public int getDictionaryStatus()
	{
		return _impl.getDictionaryStatus();
	}

	/**
	 * The general database-object operations start here and forward exactly as the search-specific
	 * ones above do.
	 */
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

	public void setObjectList(String _saObjNames[])
	{
		_impl.setObjectList(_saObjNames);
	}

	public boolean isBatchUpdateMode()
	{
		return _impl.isBatchUpdateMode();
	}

	/**
	 * The query text is forwarded verbatim and the two-dimensional result is the delegate's array.
	 * executeQueryWithBinds below hands on the caller's bind array itself.
	 */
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
	 * The second argument is named type here and object in the archived-logs tie, but it is passed
	 * positionally either way. The same IntHolder object reaches the delegate, so a status it
	 * writes into status.value is visible to the caller.
	 */
	public String generateReport(int qual, int type, String destination, IntHolder status)
			throws VboInitFailureException
	{
		return _impl.generateReport(qual, type, destination, status);
	}

	public void setSession(VboServer vbo, VdbCORBASession sess)
	{
		_impl.setSession(vbo, sess);
	}

	public VdbCORBASession getCORBASession()
			throws SessionNotFoundException
	{
		return _impl.getCORBASession();
	}

	/**
	 * The Vbo-typed calls init, reinit, updateDataSource and removeFromDataSource and the
	 * emSDK-typed calls initialize, reinitialize, commit and remove each forward to their own
	 * delegate method. Exceptions keep their declared family, with no mapping between the two.
	 */
	public void init(int vboInitMode)
			throws VboInitFailureException
	{
		_impl.init(vboInitMode);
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

	/**
	 * Modification bytes pass through as array references in both directions; this class neither
	 * reads nor copies them.
	 */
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
	 * Returns the constructor's argument, or null when the no-argument constructor was used, so
	 * code holding the tie can work with the same implementation object directly.
	 */
	public SearchObjectOperations _delegate()
	{
		return _impl;
	}

	/**
	 * Only the delegate constructor writes this field, and every operation above reads it.
	 */
	private SearchObjectOperations _impl;
}
