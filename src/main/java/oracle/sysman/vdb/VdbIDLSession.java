package oracle.sysman.vdb;

import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * VdbIDLSession - the client's handle on a session held by the server (a
 * VdbCORBASession): it runs the session's operations across the ORB and
 * gives the rows of queries in the forms the client code reads
 * (see VdbStringResultSet).
 */
public class VdbIDLSession implements VdbCORBASessionOperations
{
  private VdbCORBASession m_session;

  public VdbIDLSession(VdbCORBASession session)
  {
    m_session = session;
  }

  /**
   * Returns the session object of the server.
   */
  public VdbCORBASession getCORBASession()
  {
    return m_session;
  }

  /**
   * Runs a query and returns its rows; a null value is returned as an empty string.
   */
  public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.executeQuery(sql);
  }

  public String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.executeQueryWithBinds(sql, binds);
  }

  /**
   * Runs a query and returns its rows with the labels and types of its columns.
   */
  public VdbStringResultSetEx executeQueryEx(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.executeQueryEx(sql);
  }

  /**
   * Runs a query and keeps its rows on the server until the result is released.
   */
  public VdbCachedResultSet executeCachedQuery(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.executeCachedQuery(sql);
  }

  public VdbCachedResultSet executeCachedQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.executeCachedQueryWithBinds(sql, binds);
  }

  /**
   * Runs a cached query with the session time zone and the language of the given locale.
   */
  public VdbCachedResultSet executeCachedQueryTZL(String sql, int start, int count, String locale) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.executeCachedQueryTZL(sql, start, count, locale);
  }

  public VdbCachedResultSet executeCachedQueryDFGetMetaData(String sql, boolean metaDataOnly) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.executeCachedQueryDFGetMetaData(sql, metaDataOnly);
  }

  /**
   * Returns the first column of the first row as an integer.
   */
  public int executeSingletonIntQuery(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.executeSingletonIntQuery(sql);
  }

  /**
   * Runs a DML statement and returns the number of rows it changed.
   */
  public int executeDML(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.executeDML(sql);
  }

  public int executeDMLWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.executeDMLWithBinds(sql, binds);
  }

  public void executeDDL(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    m_session.executeDDL(sql);
  }

  /**
   * Runs a statement that cancel() can stop, and commits it when asked.
   */
  public void executeCancellableJavaDML(String sql, boolean commit) throws VdbSQLException, VdbLostConnectionException
  {
    m_session.executeCancellableJavaDML(sql, commit);
  }

  /**
   * Stops the statement that is running.
   */
  public void cancel() throws VdbLostConnectionException
  {
    m_session.cancel();
  }

  public void close() throws VdbSQLException, VdbLostConnectionException
  {
    m_session.close();
  }

  public String getUsername()
  {
    return m_session.getUsername();
  }

  public String getPassword()
  {
    return m_session.getPassword();
  }

  public String getRole()
  {
    return m_session.getRole();
  }

  public String getService()
  {
    return m_session.getService();
  }

  public void setService(String service)
  {
    m_session.setService(service);
  }

  public String getConnectDescriptor()
  {
    return m_session.getConnectDescriptor();
  }

  public VxxTargetCredentials getCredentials()
  {
    return m_session.getCredentials();
  }

  public int getSessionId()
  {
    return m_session.getSessionId();
  }

  /**
   * Whether the session holds a connection (a disconnected session connects on use).
   */
  public boolean isRealConnection()
  {
    return m_session.isRealConnection();
  }

  public String getDatabaseProductVersion() throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.getDatabaseProductVersion();
  }

  public String getDatabaseCompatibleVersion() throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.getDatabaseCompatibleVersion();
  }

  /**
   * Compares the database version with the given one: negative, 0 or positive.
   */
  public int compareDatabaseProductVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.compareDatabaseProductVersionTo(version);
  }

  public int compareDatabaseCompatibleVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.compareDatabaseCompatibleVersionTo(version);
  }

  public String getDatabaseBannerText() throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.getDatabaseBannerText();
  }

  public String getNLSTimestampFormat()
  {
    return m_session.getNLSTimestampFormat();
  }

  /**
   * Returns the state of the database: 0 not available, 1 started, 2 mounted, 3 open.
   */
  public int getDatabaseState()
  {
    return m_session.getDatabaseState();
  }

  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.isOptionSupported(option);
  }

  public boolean isItemInstalled(short item) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.isItemInstalled(item);
  }

  public boolean isFilemapSupported() throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.isFilemapSupported();
  }

  public int userHasSYSDBAPrivilege()
  {
    return m_session.userHasSYSDBAPrivilege();
  }

  /**
   * Whether the user may use the administration applications: SYSDBA, the DBA role or SELECT ANY DICTIONARY.
   */
  public boolean checkSysPrivs() throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.checkSysPrivs();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return m_session.hasAdditionalDbappsPrivs();
  }

  public VdbSPFileInfo getSPFileInfo() throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.getSPFileInfo();
  }

  public void setAutoCommit(boolean autoCommit) throws VdbSQLException, VdbLostConnectionException
  {
    m_session.setAutoCommit(autoCommit);
  }

  public boolean setSQLTaggingOn(boolean on)
  {
    return m_session.setSQLTaggingOn(on);
  }

  /**
   * Keeps the last statements run, up to the given number; 0 stops.
   */
  public void setSQLLoggingOn(short size)
  {
    m_session.setSQLLoggingOn(size);
  }

  public String[] getSQLLog()
  {
    return m_session.getSQLLog();
  }

  public String toString()
  {
    try
    {
      return getUsername() + "@" + getService();
    }
    catch (RuntimeException e)
    {
      return super.toString();
    }
  }
}
