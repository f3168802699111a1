/*
 * Tie servant for the database session remote interface: it extends _VdbCORBASessionImplBase and
 * forwards every operation, unchanged, to a separate object implementing
 * VdbCORBASessionOperations. This lets the session logic live in a class that does not extend the
 * ORB base class. Arguments, return values and declared exceptions pass straight through, so each
 * result a remote caller sees is exactly what the wrapped implementation returns or throws. The
 * cached-query operations return whatever VdbCachedResultSet reference the implementation
 * produces; this class does not wrap or track them.
 */
package oracle.sysman.vdb;

/**
 *	Generated from IDL interface "VdbCORBASession"
 */

public class _tie_VdbCORBASession
	extends _VdbCORBASessionImplBase
{
	// Constructor
	public _tie_VdbCORBASession()
	{
	}

	/**
	 * Stores the wrapped object as given, with no null check; every later operation is forwarded
	 * to it.
	 */
	public _tie_VdbCORBASession(VdbCORBASessionOperations impl)
	{
		this._impl = impl;
	}

	// Operations
	// executeQuery
	public String[][] executeQuery(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		// No work is done here; a VdbSQLException or VdbLostConnectionException from the
		// implementation propagates to the caller unchanged.
		return _impl.executeQuery(sql);
	}

	// executeQueryWithBinds
	public String[][] executeQueryWithBinds(String sql, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		// The binds array is passed as the same reference, not copied, so the implementation and
		// the caller share it.
		return _impl.executeQueryWithBinds(sql, binds);
	}

	// executeQueryEx
	public oracle.sysman.vdb.VdbStringResultSetEx executeQueryEx(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.executeQueryEx(sql);
	}

	// executeCachedQuery
	public oracle.sysman.vdb.VdbCachedResultSet executeCachedQuery(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.executeCachedQuery(sql);
	}

	// executeCachedQueryWithBinds
	public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryWithBinds(String sql, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.executeCachedQueryWithBinds(sql, binds);
	}

	// executeCachedQueryTZL
	public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryTZL(String sql, int start, int count, String locale) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		// start, count and locale are forwarded untouched; this method does no range or format
		// checking.
		return _impl.executeCachedQueryTZL(sql, start, count, locale);
	}

	// executeCachedQueryDFGetMetaData
	public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryDFGetMetaData(String sql, boolean metaDataOnly) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		// The metaDataOnly flag is passed through; whether rows are fetched is decided by the
		// implementation alone.
		return _impl.executeCachedQueryDFGetMetaData(sql, metaDataOnly);
	}

	// executeSingletonIntQuery
	public int executeSingletonIntQuery(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.executeSingletonIntQuery(sql);
	}

	// executeDML
	public int executeDML(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.executeDML(sql);
	}

	// executeDMLWithBinds
	public int executeDMLWithBinds(String sql, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.executeDMLWithBinds(sql, binds);
	}

	// executeDDL
	public void executeDDL(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		 // A void operation: only an exception from the implementation reaches the caller.
		 _impl.executeDDL(sql);
	}

	// executeCancellableJavaDML
	public void executeCancellableJavaDML(String sql, boolean commit) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		 _impl.executeCancellableJavaDML(sql, commit);
	}

	// cancel
	public void cancel() throws oracle.sysman.vdb.VdbLostConnectionException 
	{
		 // cancel declares only VdbLostConnectionException, unlike the query operations, which
		 // also declare VdbSQLException.
		 _impl.cancel();
	}

	// close
	public void close() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		 _impl.close();
	}

	// getUsername
	public String getUsername() 
	{
		return _impl.getUsername();
	}

	// getPassword
	public String getPassword() 
	{
		// Returns whatever string the implementation holds, with no masking or transformation
		// here.
		return _impl.getPassword();
	}

	// getRole
	public String getRole() 
	{
		return _impl.getRole();
	}

	// getService
	public String getService() 
	{
		return _impl.getService();
	}

	// setService
	public void setService(String service) 
	{
		 // The new service name is handed over as is; this class keeps no copy of it.
		 _impl.setService(service);
	}

	// getConnectDescriptor
	public String getConnectDescriptor() 
	{
		return _impl.getConnectDescriptor();
	}

	// getCredentials
	public oracle.sysman.vxx.VxxTargetCredentials getCredentials() 
	{
		// The credentials object is returned exactly as the implementation gives it.
		return _impl.getCredentials();
	}

	// getSessionId
	public int getSessionId() 
	{
		return _impl.getSessionId();
	}

	// isRealConnection
	public boolean isRealConnection() 
	{
		return _impl.isRealConnection();
	}

	// getDatabaseProductVersion
	public String getDatabaseProductVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.getDatabaseProductVersion();
	}

	// getDatabaseCompatibleVersion
	public String getDatabaseCompatibleVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.getDatabaseCompatibleVersion();
	}

	// compareDatabaseProductVersionTo
	public int compareDatabaseProductVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.compareDatabaseProductVersionTo(version);
	}

	// compareDatabaseCompatibleVersionTo
	public int compareDatabaseCompatibleVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.compareDatabaseCompatibleVersionTo(version);
	}

	// getNLSTimestampFormat
	public String getNLSTimestampFormat() 
	{
		return _impl.getNLSTimestampFormat();
	}

	// getDatabaseBannerText
	public String getDatabaseBannerText() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.getDatabaseBannerText();
	}

	// getDatabaseState
	public int getDatabaseState() 
	{
		// This and the other getters without a throws clause cannot raise the session's checked
		// exceptions, unlike the version and privilege queries around them.
		return _impl.getDatabaseState();
	}

	// isOptionSupported
	public boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.isOptionSupported(option);
	}

	// isItemInstalled
	public boolean isItemInstalled(short item) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.isItemInstalled(item);
	}

	// isFilemapSupported
	public boolean isFilemapSupported() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.isFilemapSupported();
	}

	// userHasSYSDBAPrivilege
	public int userHasSYSDBAPrivilege() 
	{
		return _impl.userHasSYSDBAPrivilege();
	}

	// checkSysPrivs
	public boolean checkSysPrivs() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.checkSysPrivs();
	}

	// hasAdditionalDbappsPrivs
	public boolean hasAdditionalDbappsPrivs() 
	{
		return _impl.hasAdditionalDbappsPrivs();
	}

	// getSPFileInfo
	public oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo getSPFileInfo() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		return _impl.getSPFileInfo();
	}

	// setAutoCommit
	public void setAutoCommit(boolean autoCommit) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		 _impl.setAutoCommit(autoCommit);
	}

	// setSQLTaggingOn
	public boolean setSQLTaggingOn(boolean on) 
	{
		// Returns the implementation's boolean as is; this class keeps no tagging state of its
		// own.
		return _impl.setSQLTaggingOn(on);
	}

	// getSQLLog
	public String[] getSQLLog() 
	{
		return _impl.getSQLLog();
	}

	// setSQLLoggingOn
	public void setSQLLoggingOn(short size) 
	{
		 // The size parameter is a short, so only values from -32768 to 32767 can reach the
		 // implementation.
		 _impl.setSQLLoggingOn(size);
	}

	/**
	 * Exposes the wrapped implementation so code holding the tie can call it directly, bypassing
	 * the forwarding methods.
	 */
	public VdbCORBASessionOperations _delegate()
	{
		return _impl;
	}
	/**
	 * Set only by the one-argument constructor; every operation and _delegate read it, so an
	 * instance must be built with an implementation before any call.
	 */
	private VdbCORBASessionOperations _impl;
}
