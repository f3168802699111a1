/*
 * Implements the CORBA RefreshWizard servant by delegation. The skeleton base class dispatches
 * each incoming request to a method here, and each method makes one call on the
 * RefreshWizardOperations object in _impl with the same arguments. The delegate's return value and
 * declared exceptions go back unchanged. Wizard settings such as the job name, targets, script and
 * schedule token, the job byte image and the Tcl debug flag are all stored by the delegate, so
 * successive calls through this tie read and change that one object's state. The tie itself holds
 * only the reference.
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

public class _tie_RefreshWizard extends _RefreshWizardImplBase {

  /**
   * The single delegate reference. Every method reads it without checking for null, and only the
   * one-argument constructor sets it.
   */
  private RefreshWizardOperations _impl;

  /**
   * Creates a tie whose _impl is null. Every forwarding method dereferences it, so calling any of
   * them on such an instance throws NullPointerException.
   */
  public _tie_RefreshWizard() {}

  /**
   * Keeps impl by reference, so the wizard state seen through this tie is the delegate's live
   * state.
   */
  public _tie_RefreshWizard(RefreshWizardOperations impl) {
    _impl = impl;
  }

  /**
   * The job settings are exposed as get/set pairs. In each pair both halves declare
   * VboInsufficientInitException, which only the delegate can raise.
   */
  public String getJobName() throws VboInsufficientInitException {
    return _impl.getJobName();
  }

  public void setJobName(String jobName) throws VboInsufficientInitException {
    _impl.setJobName(jobName);
  }

  public String getJobDescription() throws VboInsufficientInitException {
    return _impl.getJobDescription();
  }

  public void setJobDescription(String description) throws VboInsufficientInitException {
    _impl.setJobDescription(description);
  }

  /**
   * The targets array goes to and from the delegate as is. The tie neither copies nor checks its
   * entries.
   */
  public String[] getTargets() throws VboInsufficientInitException {
    return _impl.getTargets();
  }

  public void setTargets(String[] targets) throws VboInsufficientInitException {
    _impl.setTargets(targets);
  }

  public int getCommitMode() throws VboInsufficientInitException {
    return _impl.getCommitMode();
  }

  public void setCommitMode(int commitMode) throws VboInsufficientInitException {
    _impl.setCommitMode(commitMode);
  }

  public String getScript() throws VboInsufficientInitException {
    return _impl.getScript();
  }

  public void setScript(String script) throws VboInsufficientInitException {
    _impl.setScript(script);
  }

  public String[] getInputFileData() throws VboInsufficientInitException {
    return _impl.getInputFileData();
  }

  public void setInputFileData(String[] data) throws VboInsufficientInitException {
    _impl.setInputFileData(data);
  }

  public String getParameters() throws VboInsufficientInitException {
    return _impl.getParameters();
  }

  public void setParameters(String parameters) throws VboInsufficientInitException {
    _impl.setParameters(parameters);
  }

  public String getScheduleToken() throws VboInsufficientInitException {
    return _impl.getScheduleToken();
  }

  public void setScheduleToken(String token) throws VboInsufficientInitException {
    _impl.setScheduleToken(token);
  }

  /**
   * The byte array is handed to the delegate untouched. How it is decoded is up to the delegate.
   */
  public void initObjectForJob(byte[] data) {
    _impl.initObjectForJob(data);
  }

  /**
   * Returns whatever bytes the delegate produces. Like initObjectForJob, it declares no checked
   * exception, so failures can surface only as unchecked ones.
   */
  public byte[] serializeObjectForJob() {
    return _impl.serializeObjectForJob();
  }

  /**
   * The wizard and page strings are passed through as a pair of keys. The tie adds no default when
   * the delegate has no entry for them.
   */
  public boolean isShowIntroPage(String wizard, String page) throws VboInsufficientInitException {
    return _impl.isShowIntroPage(wizard, page);
  }

  public void setShowIntroPage(String wizard, String page, boolean show) throws VboInsufficientInitException {
    _impl.setShowIntroPage(wizard, page, show);
  }

  /**
   * The three Tcl debug methods forward without declared exceptions, so the delegate's debug state
   * can be queried and toggled at any point.
   */
  public String getTclForDebugPuts() {
    return _impl.getTclForDebugPuts();
  }

  public boolean isTclModeDebug() {
    return _impl.isTclModeDebug();
  }

  public void setTclModeDebug(boolean debug) {
    _impl.setTclModeDebug(debug);
  }

  /**
   * Reads back the flag set through setDescriptionFieldChanged. Both calls reach the same
   * delegate, so a set followed by a get returns what was set, provided the delegate keeps it.
   */
  public boolean isDescriptionFieldChanged() {
    return _impl.isDescriptionFieldChanged();
  }

  public void setDescriptionFieldChanged(boolean changed) {
    _impl.setDescriptionFieldChanged(changed);
  }

  public String[] getTargetTypes() throws VboInsufficientInitException {
    return _impl.getTargetTypes();
  }

  public void setTargetTypes(String[] targetTypes) throws VboInsufficientInitException {
    _impl.setTargetTypes(targetTypes);
  }

  public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException {
    return _impl.getAllTargetsOfTypeDatabase();
  }

  public void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException {
    _impl.setAllTargetsOfTypeDatabase(targets);
  }

  /**
   * The setter declares no checked exception, but getDirectExecuteMode below declares
   * VboInsufficientInitException. Callers must handle that only on the read.
   */
  public void setDirectExecuteMode(boolean directExecute) {
    _impl.setDirectExecuteMode(directExecute);
  }

  public boolean getDirectExecuteMode() throws VboInsufficientInitException {
    return _impl.getDirectExecuteMode();
  }

  public String getOther() throws VboInsufficientInitException {
    return _impl.getOther();
  }

  public void setOther(String other) throws VboInsufficientInitException {
    _impl.setOther(other);
  }

  /**
   * From here to cleanUp come the generic database-object operations, the same set the other ties
   * in this package forward.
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
   * result is a CORBA IntHolder passed by reference, so a value the delegate writes to
   * result.value is seen by the caller once the call returns.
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
   * init, reinit, updateDataSource and removeFromDataSource form the Vbo set. initialize,
   * reinitialize, commit and remove are forwarded on their own, and the tie does not map one set
   * onto the other.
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

  /**
   * The flag is passed to the delegate as given. Any effect on the byte arrays that getObjectMods
   * and applyDiffs exchange is decided there.
   */
  public void useSimpleDiff(boolean simpleDiff) {
    _impl.useSimpleDiff(simpleDiff);
  }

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
   * Returns the same object passed to the constructor, or null if none was given.
   */
  public RefreshWizardOperations _delegate() {
    return _impl;
  }

}
