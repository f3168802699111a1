/*
 * Serves InstantiatedIasTemplate requests that arrive through the CORBA skeleton base class by
 * handing each one to a separate InstantiatedIasTemplateOperations object held in _impl. Every
 * operation passes its arguments through unchanged and returns the delegate's result as is. The
 * delegate's declared exceptions reach the caller untouched, so all behavior and state live in the
 * delegate. The tie keeps nothing of its own beyond that one reference, which the one-argument
 * constructor must supply before any request is dispatched.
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
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_InstantiatedIasTemplate extends _InstantiatedIasTemplateImplBase {

  /**
   * This is the only field. Every forwarding method dereferences it without a null check, and only
   * the one-argument constructor assigns it.
   */
  private InstantiatedIasTemplateOperations _impl;

  /**
   * Leaves _impl null, so on a tie built this way the first forwarding call throws
   * NullPointerException.
   */
  public _tie_InstantiatedIasTemplate() {}

  /**
   * Stores the delegate by reference, so the tie and every other holder of impl share one object
   * and its state.
   */
  public _tie_InstantiatedIasTemplate(InstantiatedIasTemplateOperations impl) {
    _impl = impl;
  }

  /**
   * The template operations start here. Their VboInsufficientInitException and
   * TemplateMethodFailedException come straight from the delegate, because the tie adds no checks
   * of its own.
   */
  public InstantiatedIasTemplateInfo getGeneralInfo() throws VboInsufficientInitException, TemplateMethodFailedException {
    return _impl.getGeneralInfo();
  }

  /**
   * The mode string and both ints reach the delegate exactly as given. Their units and allowed
   * values are decided there.
   */
  public void setRefresh(String refreshMode, int startTime, int interval) throws VboInsufficientInitException, VboInitFailureException, TemplateMethodFailedException {
    _impl.setRefresh(refreshMode, startTime, interval);
  }

  public void refresh() throws VboInsufficientInitException, VboInitFailureException, TemplateMethodFailedException {
    _impl.refresh();
  }

  public String getTemplateName() throws VboInsufficientInitException, TemplateMethodFailedException {
    return _impl.getTemplateName();
  }

  public IasTemplateObjectInfo[] getObjectList() throws VboInsufficientInitException, TemplateMethodFailedException {
    return _impl.getObjectList();
  }

  public String[] getUserList() throws VboInsufficientInitException, TemplateMethodFailedException {
    return _impl.getUserList();
  }

  /**
   * From here on come the generic database-object operations. They differ from the template block
   * above only in which delegate method each one reaches.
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
   * result is a CORBA IntHolder out-parameter passed through by reference. Any value the delegate
   * stores in result.value is visible to the caller after the call, alongside the returned String.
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
   * init, reinit, updateDataSource and removeFromDataSource throw the Vbo exceptions. initialize,
   * reinitialize, commit and remove below are a separate set with the emSDK exceptions, and the
   * tie never routes one set to the other.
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

  public byte[] getObjectMods() {
    return _impl.getObjectMods();
  }

  /**
   * The diff bytes pass through opaque. Their layout, like that of the array from getObjectMods,
   * is known only to the delegate.
   */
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
   * Returns the exact object given to the constructor, or null after the no-argument constructor.
   */
  public InstantiatedIasTemplateOperations _delegate() {
    return _impl;
  }

}
