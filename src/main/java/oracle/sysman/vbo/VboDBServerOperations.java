package oracle.sysman.vbo;

/**
 * The factory of database server objects: it creates them by interface name, on a session it
 * opens from credentials or on one the caller holds, and hands out database sessions. As a server
 * object factory (emSDK Factory) it also creates objects by class alone, such as the SQL
 * worksheet's object that logs in by itself.
 */
public interface VboDBServerOperations extends oracle.sysman.vbo.VboServerOperations, oracle.sysman.vdb.VdbIDLSessionFactory, oracle.sysman.emSDK.adminObj.server.FactoryOperations
{
  /**
   * A new object of the named interface, connected with creds, that is not yet in the database.
   */
  oracle.sysman.vbo.VboDBObject getObjectForCreate (String className, oracle.sysman.vxx.VxxTargetCredentials creds) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInstantiationException;
  /**
   * A new object of the named interface holding the values of the existing object likeName.
   */
  oracle.sysman.vbo.VboDBObject getObjectForCreateLike (String className, String likeName, oracle.sysman.vxx.VxxTargetCredentials creds) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInstantiationException;
  /**
   * The existing database object name, initialized with initMask.
   */
  oracle.sysman.vbo.VboDBObject getExistingObject (String className, oracle.sysman.vxx.VxxTargetCredentials creds, String name, int initMask) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInstantiationException;
  /**
   * As getObjectForCreate, on a session the caller holds.
   */
  oracle.sysman.vbo.VboDBObject getSessObjectForCreate (String className, oracle.sysman.vdb.VdbCORBASession sess) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInstantiationException;
  oracle.sysman.vbo.VboDBObject getSessObjectForCreateLike (String className, String likeName, oracle.sysman.vdb.VdbCORBASession sess) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInstantiationException;
  oracle.sysman.vbo.VboDBObject getExistingSessObject (String className, oracle.sysman.vdb.VdbCORBASession sess, String name, int initMask) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInstantiationException;
  void releaseObject (oracle.sysman.vbo.VboObject obj);
  /**
   * A session connected with creds.
   */
  oracle.sysman.vdb.VdbCORBASession getSession (oracle.sysman.vxx.VxxTargetCredentials creds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * A session on the repository for the client holding key.
   */
  oracle.sysman.vdb.VdbCORBASession getRepositorySession (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException;
  void releaseRepositorySession (oracle.sysman.vdb.VdbCORBASession sess) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * A session on targetName with the preferred credentials of the client holding key.
   */
  oracle.sysman.vdb.VdbCORBASession getSessionPrefCreds (oracle.sysman.vxx.VxxOEMKey key, String targetName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  oracle.sysman.vdb.VdbCORBASession getManagedSession (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vxx.VxxTargetCredentials creds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  oracle.sysman.vdb.VdbCORBASession getSessionDisconnected (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vxx.VxxTargetCredentials creds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  boolean isApplianceDatabase (String targetName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void enableVdbSQLLogger (int maxRows, int sqlType) throws oracle.sysman.vxx.VxxSQLLogException;
  void disableVdbSQLLogger ();
  boolean getSQLLogStatus ();
  void enableSessionSQLLogging (int sessionId) throws oracle.sysman.vbo.VboInitFailureException;
} // interface VboDBServerOperations
