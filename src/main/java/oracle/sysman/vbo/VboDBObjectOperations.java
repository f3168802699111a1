package oracle.sysman.vbo;

/**
 * The operations of a server object that lives in a database: its SQL, the database it is in,
 * queries on that database, and the session it works through.
 */
public interface VboDBObjectOperations extends oracle.sysman.vbo.VboObjectOperations
{
  /**
   * The SQL that updateDataSource would run now.
   */
  String getSQLText () throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The SQL that creates the object as it is now.
   */
  String getDefinitionText () throws oracle.sysman.vbo.VboInsufficientInitException;
  String getDBName ();
  String getDBUsername ();
  String getDBVersion () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Negative, zero or positive as the version of the database is below, equal to or above
   * compareVersion, compared number by number.
   */
  int compareDBVersionTo (String compareVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  boolean getDBProductOption (String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void setObjectList (String[] preloadedObjs);
  boolean isBatchUpdateMode ();
  String[][] executeQuery (String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  String[][] executeQueryWithBinds (String sql, String[] bindParams) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void doValidate () throws oracle.sysman.vbo.VboValidateException;
  boolean isOptionSupported (short possibleOption) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  int userHasSYSDBAPrivilege ();
  boolean hasAdditionalDbappsPrivs ();
  String generateReport (int reportType, int detailLevel, String filename, org.omg.CORBA.IntHolder bytesWritten) throws oracle.sysman.vbo.VboInitFailureException;
  void setSession (oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession sess);
  oracle.sysman.vdb.VdbCORBASession getCORBASession () throws oracle.sysman.vbo.SessionNotFoundException;
} // interface VboDBObjectOperations
