package oracle.sysman.vdb;

public interface VdbCORBASessionOperations
{
  /**
   * Runs a query and returns its rows; a null value is returned as an empty string.
   */
  String[][] executeQuery(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  String[][] executeQueryWithBinds(String sql, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Runs a query and returns its rows with the labels and types of its columns.
   */
  oracle.sysman.vdb.VdbStringResultSetEx executeQueryEx(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Runs a query and keeps its rows on the server until the result is released.
   */
  oracle.sysman.vdb.VdbCachedResultSet executeCachedQuery(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryWithBinds(String sql, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Runs a cached query with the session time zone and the language of the given locale.
   */
  oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryTZL(String sql, int start, int count, String locale) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryDFGetMetaData(String sql, boolean metaDataOnly) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Returns the first column of the first row as an integer.
   */
  int executeSingletonIntQuery(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Runs a DML statement and returns the number of rows it changed.
   */
  int executeDML(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  int executeDMLWithBinds(String sql, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void executeDDL(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Runs a statement that cancel() can stop, and commits it when asked.
   */
  void executeCancellableJavaDML(String sql, boolean commit) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Stops the statement that is running.
   */
  void cancel() throws oracle.sysman.vdb.VdbLostConnectionException;
  void close() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  String getUsername();
  String getPassword();
  String getRole();
  String getService();
  void setService(String service);
  String getConnectDescriptor();
  oracle.sysman.vxx.VxxTargetCredentials getCredentials();
  int getSessionId();
  /**
   * Whether the session holds a connection (a disconnected session connects on use).
   */
  boolean isRealConnection();
  String getDatabaseProductVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  String getDatabaseCompatibleVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Compares the database version with the given one: negative, 0 or positive.
   */
  int compareDatabaseProductVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  int compareDatabaseCompatibleVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Returns the banner of the database: its product name, release and edition.
   */
  String getDatabaseBannerText() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  String getNLSTimestampFormat();
  /**
   * Returns the state of the database: 0 not available, 1 started, 2 mounted, 3 open.
   */
  int getDatabaseState();
  boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  boolean isItemInstalled(short item) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  boolean isFilemapSupported() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  int userHasSYSDBAPrivilege();
  /**
   * Whether the user may use the administration applications: SYSDBA, the DBA role or SELECT ANY DICTIONARY.
   */
  boolean checkSysPrivs() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  boolean hasAdditionalDbappsPrivs();
  oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo getSPFileInfo() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void setAutoCommit(boolean autoCommit) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  boolean setSQLTaggingOn(boolean on);
  /**
   * Keeps the last statements run, up to the given number; 0 stops.
   */
  void setSQLLoggingOn(short size);
  /**
   * Returns the statements kept since setSQLLoggingOn, the oldest first.
   */
  String[] getSQLLog();
} // interface VdbCORBASessionOperations
