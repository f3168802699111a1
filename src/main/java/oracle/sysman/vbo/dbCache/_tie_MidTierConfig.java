/*
 * Lets the CORBA skeleton base class answer MidTierConfig requests by forwarding each call to the
 * MidTierConfigOperations object in _impl, with the same arguments. Return values and declared
 * exceptions pass back unchanged. The tie performs no validation, caching or translation, so the
 * order in which calls must be made is whatever the delegate enforces.
 */
package oracle.sysman.vbo.dbCache;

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

import org.omg.CORBA.IntHolder;

public class _tie_MidTierConfig extends _MidTierConfigImplBase {

  /**
   * Holds the sole delegate. It is written only by the one-argument constructor and read by every
   * forwarding method.
   */
  private MidTierConfigOperations _impl;

  /**
   * Leaves _impl null, so any request routed to this instance throws NullPointerException.
   */
  public _tie_MidTierConfig() {}

  /**
   * Keeps the caller's object rather than a copy, so state changes made through the tie and
   * through impl are the same changes.
   */
  public _tie_MidTierConfig(MidTierConfigOperations impl) {
    _impl = impl;
  }

  /**
   * The count and the backend database name both come from the delegate.
   * CacheMethodFailedException is raised there and only passes through here.
   */
  public int getNumberGroups() throws VboInsufficientInitException, CacheMethodFailedException {
    return _impl.getNumberGroups();
  }

  public String getBackendDatabase() throws VboInsufficientInitException, CacheMethodFailedException {
    return _impl.getBackendDatabase();
  }

  /**
   * The shared database-object operations start here and run to cleanUp. Each one is a single
   * delegate call with the same name.
   */
  public String getSQLText() throws VboInsufficientInitException {
    return _impl.getSQLText();
  }

  public String getDefinitionText() throws VboInsufficientInitException {
    return _impl.getDefinitionText();
  }

  public String getDBName() {
    return _impl.getDBName();
  }

  public String getDBUsername() {
    return _impl.getDBUsername();
  }

  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
    return _impl.getDBVersion();
  }

  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
    return _impl.compareDBVersionTo(version);
  }

  public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException {
    return _impl.getDBProductOption(option);
  }

  public void setObjectList(String[] objects) {
    _impl.setObjectList(objects);
  }

  public boolean isBatchUpdateMode() {
    return _impl.isBatchUpdateMode();
  }

  public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException {
    return _impl.executeQuery(sql);
  }

  public String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException {
    return _impl.executeQueryWithBinds(sql, binds);
  }

  public void doValidate() throws VboValidateException {
    _impl.doValidate();
  }

  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
    return _impl.isOptionSupported(option);
  }

  public int userHasSYSDBAPrivilege() {
    return _impl.userHasSYSDBAPrivilege();
  }

  public boolean hasAdditionalDbappsPrivs() {
    return _impl.hasAdditionalDbappsPrivs();
  }

  /**
   * The IntHolder goes to the delegate by reference, so a value the delegate stores in
   * result.value reaches the caller as a second output beside the returned report String.
   */
  public String generateReport(int reportType, int format, String args, IntHolder result) throws VboInitFailureException {
    return _impl.generateReport(reportType, format, args, result);
  }

  public void setSession(VboServer server, VdbCORBASession session) {
    _impl.setSession(server, session);
  }

  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
    return _impl.getCORBASession();
  }

  /**
   * The Vbo-style lifecycle calls init, reinit, updateDataSource and removeFromDataSource are
   * forwarded separately from initialize, reinitialize, commit and remove further down. Each
   * reaches only its own namesake in the delegate.
   */
  public void init(int mode) throws VboInitFailureException {
    _impl.init(mode);
  }

  public void reinit() throws VboInitFailureException {
    _impl.reinit();
  }

  public void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
    _impl.updateDataSource(validate);
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject(VboObject object) {
    return _impl.sameBaseObject(object);
  }

  public void useSimpleDiff(boolean simpleDiff) {
    _impl.useSimpleDiff(simpleDiff);
  }

  /**
   * getObjectMods and applyDiffs move raw byte arrays without looking inside them.
   */
  public byte[] getObjectMods() {
    return _impl.getObjectMods();
  }

  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
    return _impl.applyDiffs(diffs);
  }

  public void initialize(int mode) throws InitFailureException {
    _impl.initialize(mode);
  }

  public void reinitialize() throws InitFailureException {
    _impl.reinitialize();
  }

  public void revert() {
    _impl.revert();
  }

  public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
    _impl.commit(validate);
  }

  public void remove() throws DataSourceUpdateException {
    _impl.remove();
  }

  public String getRemoveWarning() {
    return _impl.getRemoveWarning();
  }

  public boolean isCreating() {
    return _impl.isCreating();
  }

  public boolean isModified() {
    return _impl.isModified();
  }

  public void setName(String name) {
    _impl.setName(name);
  }

  public String getName() {
    return _impl.getName();
  }

  public boolean sameDataSourceObject(ServerObject object) {
    return _impl.sameDataSourceObject(object);
  }

  public void cleanUp() {
    _impl.cleanUp();
  }

  /**
   * Exposes the delegate held in _impl, which is null if the no-argument constructor was used.
   */
  public MidTierConfigOperations _delegate() {
    return _impl;
  }

}
