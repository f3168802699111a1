/*
 * A server-side tie object that forwards every call to a separately supplied VbwSQLPlusOperations
 * implementation, so the implementation class need not extend the CORBA skeleton
 * _VbwSQLPlusImplBase. Each method passes its arguments straight to _impl and returns that
 * object's result unchanged, and any declared exception thrown there propagates unchanged to the
 * caller. The methods fall into SQL*Plus process control, database queries and privilege checks,
 * and object life-cycle and diff handling, but the tie adds no behaviour of its own. Its only
 * state is the reference held in _impl, and it enforces no order between calls.
 */
package oracle.sysman.vbw;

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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxOEMKey;

import org.omg.CORBA.IntHolder;

public class _tie_VbwSQLPlus extends _VbwSQLPlusImplBase
{
  /**
   * Set only by the one-argument constructor and never reassigned afterwards; being private, no
   * other class can set it.
   */
  private VbwSQLPlusOperations _impl;

  // constructors
  public _tie_VbwSQLPlus()
  {
  }

  /**
   * The constructor to use: with the no-argument constructor _impl stays null, and any delegated
   * call then fails with a NullPointerException.
   */
  public _tie_VbwSQLPlus(VbwSQLPlusOperations impl)
  {
    _impl = impl;
  }

  // all methods delegate to _impl
  public void setClientLocale(String locale) { _impl.setClientLocale(locale); }
  /**
   * processNumber is passed through untouched; any range check or failure comes from the
   * implementation as one of the three declared exceptions.
   */
  public void initProcess(int processNumber) throws VbwInitSQLPlusException, VbwCommandException, VboInitFailureException { _impl.initProcess(processNumber); }
  public void execCommand(String command) throws VbwCommandException { _impl.execCommand(command); }
  /**
   * Returns whatever the implementation produced for earlier execCommand calls; no ordering
   * between the two calls is checked here.
   */
  public String getResult() throws VbwCommandException { return _impl.getResult(); }
  public void registerCleanUp(VxxOEMKey key) { _impl.registerCleanUp(key); }

  /**
   * From here down, the methods are database and object queries that reach the same implementation
   * object as the process-control calls above.
   */
  public String getSQLText() throws VboInsufficientInitException { return _impl.getSQLText(); }
  public String getDefinitionText() throws VboInsufficientInitException { return _impl.getDefinitionText(); }
  public String getDBName() { return _impl.getDBName(); }
  public String getDBUsername() { return _impl.getDBUsername(); }
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException { return _impl.getDBVersion(); }
  public int compareDBVersionTo(String versionString) throws VdbSQLException, VdbLostConnectionException { return _impl.compareDBVersionTo(versionString); }
  public boolean getDBProductOption(String optionName) throws VdbSQLException, VdbLostConnectionException { return _impl.getDBProductOption(optionName); }
  public void setObjectList(String[] objectList) { _impl.setObjectList(objectList); }
  public boolean isBatchUpdateMode() { return _impl.isBatchUpdateMode(); }
  public String[][] executeQuery(String queryString) throws VdbSQLException, VdbLostConnectionException { return _impl.executeQuery(queryString); }
  /**
   * The bind values array is handed over as the same reference, not copied, so the implementation
   * sees the caller's array.
   */
  public String[][] executeQueryWithBinds(String queryString, String[] bindValues) throws VdbSQLException, VdbLostConnectionException { return _impl.executeQueryWithBinds(queryString, bindValues); }
  public void doValidate() throws VboValidateException { _impl.doValidate(); }
  public boolean isOptionSupported(short optionValue) throws VdbSQLException, VdbLostConnectionException { return _impl.isOptionSupported(optionValue); }
  public int userHasSYSDBAPrivilege() { return _impl.userHasSYSDBAPrivilege(); }
  public boolean hasAdditionalDbappsPrivs() { return _impl.hasAdditionalDbappsPrivs(); }
  /**
   * The IntHolder is an out parameter, so the implementation can store an extra int in
   * holder.value, which the caller reads after the call returns.
   */
  public String generateReport(int reportType, int reportSize, String reportFormat, IntHolder holder) throws VboInitFailureException { return _impl.generateReport(reportType, reportSize, reportFormat, holder); }

  /**
   * Hands the server and session references to the implementation, which keeps whatever session
   * state exists, since this tie stores none.
   */
  public void setSession(VboServer server, VdbCORBASession session) { _impl.setSession(server, session); }
  public VdbCORBASession getCORBASession() throws SessionNotFoundException { return _impl.getCORBASession(); }
  public void init(int mode) throws VboInitFailureException { _impl.init(mode); }
  public void reinit() throws VboInitFailureException { _impl.reinit(); }
  /**
   * Data-source update, removal and diff methods follow; the byte arrays in getObjectMods and
   * applyDiffs pass through as the same references.
   */
  public void updateDataSource(boolean activityCommit) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException { _impl.updateDataSource(activityCommit); }
  public void removeFromDataSource() throws VboDataSourceUpdateException { _impl.removeFromDataSource(); }
  public boolean sameBaseObject(VboObject baseObject) { return _impl.sameBaseObject(baseObject); }
  public void useSimpleDiff(boolean useSimple) { _impl.useSimpleDiff(useSimple); }
  public byte[] getObjectMods() { return _impl.getObjectMods(); }
  public byte[] applyDiffs(byte[] diffBlock) throws VboInsufficientInitException { return _impl.applyDiffs(diffBlock); }

  /**
   * These life-cycle methods declare the general exception types rather than the Vbo-specific ones
   * used by init and reinit above.
   */
  public void initialize(int mode) throws InitFailureException { _impl.initialize(mode); }
  public void reinitialize() throws InitFailureException { _impl.reinitialize(); }
  public void revert() { _impl.revert(); }
  public void commit(boolean activityCommit) throws ValidateException, DataSourceUpdateException, InsufficientInitException { _impl.commit(activityCommit); }
  public void remove() throws DataSourceUpdateException { _impl.remove(); }
  public String getRemoveWarning() { return _impl.getRemoveWarning(); }
  public boolean isCreating() { return _impl.isCreating(); }
  public boolean isModified() { return _impl.isModified(); }
  public void setName(String name) { _impl.setName(name); }
  public String getName() { return _impl.getName(); }
  public boolean sameDataSourceObject(ServerObject dataSourceObject) { return _impl.sameDataSourceObject(dataSourceObject); }

  public void cleanUp() { _impl.cleanUp(); }

  /**
   * Exposes the wrapped implementation so callers can reach it directly, without going through the
   * tie.
   */
  public VbwSQLPlusOperations _delegate()
  {
    return _impl;
  }
}
