/*
 * Wraps a VbosSummaryManagerOperations object so it can serve as a _VbosSummaryManagerImplBase,
 * sending every call straight on to that one held delegate. No method adds logic. Arguments go to
 * the delegate unchanged, its result comes back unchanged, and any exception it throws, checked or
 * unchecked, reaches the caller as is. All state lives in the delegate, so any required order of
 * calls is enforced there, not in this class.
 */
package oracle.sysman.vbo.vbos;

public class _tie_VbosSummaryManager extends _VbosSummaryManagerImplBase
{
  /**
   * This is the only target of the forwarding methods. Only the one-argument constructor assigns
   * it, so a tie keeps the same delegate for its whole life.
   */
  private VbosSummaryManagerOperations _impl;

  /**
   * Stores the reference with no null check, so passing null leaves the tie in the same state as
   * the no-argument constructor.
   */
  public _tie_VbosSummaryManager(VbosSummaryManagerOperations delegate) {
    _impl = delegate;
  }

  /**
   * Leaves _impl null, and no method here assigns it later. On such an instance every forwarding
   * call throws NullPointerException and _delegate() returns null.
   */
  public _tie_VbosSummaryManager() {
  }

  public java.lang.String getSchemaName()
  {
    return _impl.getSchemaName();
  }

  public void setSchemaName(java.lang.String schemaName)
  {
    _impl.setSchemaName(schemaName);
  }

  public java.lang.String getCubeName()
  {
    return _impl.getCubeName();
  }

  public void setCubeName(java.lang.String cubeName)
  {
    _impl.setCubeName(cubeName);
  }

  /**
   * The array reference is handed on without a copy. Whether the delegate keeps it or copies it is
   * up to the delegate, and the same holds for the level array below.
   */
  public void setSelectedDims(oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject[] dim)
  {
    _impl.setSelectedDims(dim);
  }

  public void setSelectedLevels(oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[] level)
  {
    _impl.setSelectedLevels(level);
  }

  /**
   * The two declared database exceptions are neither caught nor wrapped here, so a lost connection
   * surfaces to the caller exactly as the delegate raised it.
   */
  public oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] getLevelTuples() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getLevelTuples();
  }

  public void setLevelTuples(oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] tuples)
  {
    _impl.setLevelTuples(tuples);
  }

  public java.lang.String getRecommendations() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getRecommendations();
  }

  public java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSQLText();
  }

  public java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getDefinitionText();
  }

  public java.lang.String getDBName()
  {
    return _impl.getDBName();
  }

  public java.lang.String getDBUsername()
  {
    return _impl.getDBUsername();
  }

  public java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBVersion();
  }

  public int compareDBVersionTo(java.lang.String target) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(target);
  }

  public boolean getDBProductOption(java.lang.String option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBProductOption(option);
  }

  public void setObjectList(java.lang.String[] topLevelObjectList)
  {
    _impl.setObjectList(topLevelObjectList);
  }

  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();
  }

  /**
   * The rows-by-columns string array comes back as the delegate built it. An empty or null result
   * is passed through unchanged.
   */
  public java.lang.String[][] executeQuery(java.lang.String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQuery(sql);
  }

  public java.lang.String[][] executeQueryWithBinds(java.lang.String sql, java.lang.String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(sql, binds);
  }

  public void doValidate() throws oracle.sysman.vbo.VboValidateException
  {
    _impl.doValidate();
  }

  public boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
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
   * The same IntHolder instance goes to the delegate. Whatever the delegate stores in its value
   * field is what the caller reads back after this returns.
   */
  public java.lang.String generateReport(int reportType, int targetImpact, java.lang.String prefsFileName, org.omg.CORBA.IntHolder appid) throws oracle.sysman.vbo.VboInitFailureException
  {
    return _impl.generateReport(reportType, targetImpact, prefsFileName, appid);
  }

  public void setSession(oracle.sysman.vbo.VboServer vboServer, oracle.sysman.vdb.VdbCORBASession oracleSession)
  {
    _impl.setSession(vboServer, oracleSession);
  }

  public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _impl.getCORBASession();
  }

  /**
   * init/reinit/updateDataSource/removeFromDataSource and initialize/reinitialize/commit/remove go
   * to separate delegate methods with different exception types. This class does not map one
   * family onto the other.
   */
  public void init(int initMode) throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.init(initMode);
  }

  public void reinit() throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.reinit();
  }

  public void updateDataSource(boolean updateMode) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.updateDataSource(updateMode);
  }

  public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj)
  {
    return _impl.sameBaseObject(obj);
  }

  public void useSimpleDiff(boolean flag)
  {
    _impl.useSimpleDiff(flag);
  }

  public byte[] getObjectMods()
  {
    return _impl.getObjectMods();
  }

  /**
   * The input byte array and the returned one are passed through untouched. Their format is
   * defined entirely by the delegate.
   */
  public byte[] applyDiffs(byte[] mods) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(mods);
  }

  public void initialize(int initMode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.initialize(initMode);
  }

  public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.reinitialize();
  }

  public void revert()
  {
    _impl.revert();
  }

  public void commit(boolean updateMode) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _impl.commit(updateMode);
  }

  public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _impl.remove();
  }

  public java.lang.String getRemoveWarning()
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

  public void setName(java.lang.String name)
  {
    _impl.setName(name);
  }

  public java.lang.String getName()
  {
    return _impl.getName();
  }

  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
  {
    return _impl.sameDataSourceObject(obj);
  }

  public void cleanUp()
  {
    _impl.cleanUp();
  }

  /**
   * Returns the held reference itself, so callers can reach the delegate directly without going
   * through the skeleton methods.
   */
  public VbosSummaryManagerOperations _delegate() {
    return _impl;
  }
}
