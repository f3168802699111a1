/*
 * Adapts a VbosTableTypeOperations implementation to the _VbosTableTypeImplBase skeleton by
 * forwarding each method to one delegate. The type-specific getters and setters, the spec and body
 * error queries, and the XML schema text sit alongside the common object, query, session and
 * lifecycle methods. All of them share the one delegate and nothing else. Results and exceptions
 * pass back untouched, so any order of calls and any initialization checks are the delegate's
 * concern.
 */
package oracle.sysman.vbo.vbos;

public class _tie_VbosTableType extends _VbosTableTypeImplBase
{
  /**
   * The single delegate for all methods. It is written only by the one-argument constructor and
   * read by every other method.
   */
  private VbosTableTypeOperations _impl;

  /**
   * Stores the argument directly. A null here behaves the same as the no-argument constructor.
   */
  public _tie_VbosTableType(VbosTableTypeOperations delegate) {
    _impl = delegate;
  }

  /**
   * Keeps _impl null, which nothing in this class later changes. Forwarding methods then throw
   * NullPointerException, and _delegate() returns null.
   */
  public _tie_VbosTableType() {
  }

  /**
   * Like every type accessor here, this declares VboInsufficientInitException. The tie raises
   * nothing itself; the exception can only come from the delegate.
   */
  public java.lang.String getTypeSchema() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getTypeSchema();
  }

  public void setTypeSchema(java.lang.String typeSchema) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setTypeSchema(typeSchema);
  }

  public java.lang.String getTypeName() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getTypeName();
  }

  public void setTypeName(java.lang.String typeName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setTypeName(typeName);
  }

  /**
   * Length and precision travel as strings in both directions. No parsing or range check happens
   * here, so an empty or non-numeric value reaches the delegate as given.
   */
  public java.lang.String getTypeLength() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getTypeLength();
  }

  public void setTypeLength(java.lang.String typeLength) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setTypeLength(typeLength);
  }

  public java.lang.String getTypePrecision() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getTypePrecision();
  }

  public void setTypePrecision(java.lang.String typePrecision) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setTypePrecision(typePrecision);
  }

  public java.lang.String getTypeRef() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getTypeRef();
  }

  public void setTypeRef(java.lang.String reName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setTypeRef(reName);
  }

  /**
   * The error arrays are returned exactly as the delegate built them, without a copy. An empty
   * array versus null is whatever the delegate chooses.
   */
  public oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] getTypeSpecErrors() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getTypeSpecErrors();
  }

  public oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] getTypeBodyErrors() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getTypeBodyErrors();
  }

  /**
   * The has-errors flags are separate delegate calls. This class does not compute them from the
   * arrays above, so keeping the two consistent is up to the delegate.
   */
  public boolean getHasTypeSpecErrors() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getHasTypeSpecErrors();
  }

  public boolean getHasTypeBodyErrors() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getHasTypeBodyErrors();
  }

  /**
   * The only type accessor that declares both init and database exceptions. All three reach the
   * caller unchanged.
   */
  public java.lang.String getXMLSchemaText() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getXMLSchemaText();
  }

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
   * The SQL string and bind array go through by reference, and the resulting rows come back the
   * same way.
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
   * Hands on the caller's IntHolder itself, so an id the delegate places in its value field is
   * seen by the caller after the call.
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

  public byte[] applyDiffs(byte[] mods) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(mods);
  }

  /**
   * The initialize/reinitialize/commit/remove family has its own delegate methods with different
   * exception types from init/reinit/updateDataSource/removeFromDataSource. This class keeps the
   * two apart.
   */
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

  /**
   * Whatever validation or data-source update commit performs happens in the delegate. Its
   * declared exceptions propagate without wrapping.
   */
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
   * Gives back the same delegate reference held in _impl, which lets callers use the operations
   * object directly.
   */
  public VbosTableTypeOperations _delegate() {
    return _impl;
  }
}
