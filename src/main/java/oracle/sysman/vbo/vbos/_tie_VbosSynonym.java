/*
 * Lets a VbosSynonymOperations implementation act as a _VbosSynonymImplBase by forwarding every
 * method to one delegate fixed at construction. Synonym-specific accessors sit beside the shared
 * object, session and lifecycle methods, and all are handled the same way: same arguments in, same
 * result out. No exception is caught, translated or logged. Validation, initialization checks and
 * any ordering between setters and commit therefore happen only inside the delegate.
 */
package oracle.sysman.vbo.vbos;

public class _tie_VbosSynonym extends _VbosSynonymImplBase
{
  /**
   * The delegate behind every method below. Only the one-argument constructor sets it, and nothing
   * here replaces it afterwards.
   */
  private VbosSynonymOperations _impl;

  /**
   * Accepts any reference, including null, without checking it.
   */
  public _tie_VbosSynonym(VbosSynonymOperations delegate) {
    _impl = delegate;
  }

  /**
   * With this constructor _impl stays null. Every forwarding method then throws
   * NullPointerException and _delegate() yields null, because this class gives no other way to
   * assign the field.
   */
  public _tie_VbosSynonym() {
  }

  /**
   * Each synonym accessor declares VboInsufficientInitException. Because the tie only forwards,
   * that exception comes from the delegate's own check and passes through unchanged.
   */
  public boolean isLocalDatabase() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.isLocalDatabase();
  }

  /**
   * The boolean goes to the delegate as given. Any effect on the database-link or other synonym
   * fields is decided by the delegate, not here.
   */
  public void setLocalDatabase(boolean isLocalDb) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setLocalDatabase(isLocalDb);
  }

  public java.lang.String getSynObjectType() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSynObjectType();
  }

  public void setSynObjectType(java.lang.String synType) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setSynObjectType(synType);
  }

  public java.lang.String getSynDBLink() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSynDBLink();
  }

  public void setSynDBLink(java.lang.String synDBLink) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setSynDBLink(synDBLink);
  }

  public java.lang.String getSynObjectName() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSynObjectName();
  }

  public void setSynObjectName(java.lang.String synObjName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setSynObjectName(synObjName);
  }

  public java.lang.String getSynSchemaName() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSynSchemaName();
  }

  public void setSynSchemaName(java.lang.String synSchema) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setSynSchemaName(synSchema);
  }

  /**
   * getSchemaName and getSynSchemaName are separate delegate calls. The tie does not derive one
   * from the other, and the same holds for getObjectName and getSynObjectName.
   */
  public java.lang.String getSchemaName()
  {
    return _impl.getSchemaName();
  }

  public void setSchemaName(java.lang.String schemaName)
  {
    _impl.setSchemaName(schemaName);
  }

  public java.lang.String getObjectName()
  {
    return _impl.getObjectName();
  }

  public void setObjectName(java.lang.String objName)
  {
    _impl.setObjectName(objName);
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

  public java.lang.String[][] executeQuery(java.lang.String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQuery(sql);
  }

  /**
   * Both the SQL text and the bind array are handed on by reference. Matching binds to
   * placeholders is left to the delegate.
   */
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
   * Passes the caller's IntHolder itself, so a value the delegate writes into it is visible to the
   * caller once the call returns.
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

  public void init(int initMode) throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.init(initMode);
  }

  public void reinit() throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.reinit();
  }

  /**
   * updateDataSource and commit each accept an update-mode flag but go to different delegate
   * methods with different declared exceptions. The tie never calls one from the other.
   */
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

  /**
   * Returns whatever array reference the delegate gives, with no copy made by this class.
   */
  public byte[] getObjectMods()
  {
    return _impl.getObjectMods();
  }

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
   * Exposes the exact delegate held in _impl. This is null when the no-argument constructor was
   * used.
   */
  public VbosSynonymOperations _delegate() {
    return _impl;
  }
}
