/*
 * Exposes a database LOB storage object by forwarding every call to a VbosLobDSIXOperations
 * instance held in _impl, adding no logic of its own. Each method passes its arguments through
 * unchanged and returns the delegate's result. Declared exceptions propagate as thrown, with no
 * catch, translation or retry. The only state is the _impl reference, so all object state,
 * including session, modification flags and pending changes, lives in the delegate and is shared
 * with anyone holding it through _delegate(). Any order of calls the object needs, such as setting
 * a session or initializing before reading attributes, is enforced by the delegate, not here.
 */
package oracle.sysman.vbo.vbos;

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

/**
 * Supplies the body of each inherited operation by delegation, so the set of methods must match
 * VbosLobDSIXOperations.
 */
public class _tie_VbosLobDSIX extends _VbosLobDSIXImplBase {

  /**
   * The single target of every forwarding call; it is never reassigned after construction.
   */
  private VbosLobDSIXOperations _impl;

  /**
   * Leaves _impl null, and every method below dereferences it, so only the one-argument
   * constructor yields an instance whose methods can run.
   */
  public _tie_VbosLobDSIX() {
  }

  /**
   * Keeps the reference as given, so later changes made directly on the operations object are seen
   * through this instance, and the reverse.
   */
  public _tie_VbosLobDSIX(VbosLobDSIXOperations operations) {
    _impl = operations;
  }

  /**
   * This method and availStorageParams declare no checked exception, unlike the storage getters
   * that follow, so callers need no handler for them.
   */
  public boolean isIndex() {
    return _impl.isIndex();
  }

  public int availStorageParams() {
    return _impl.availStorageParams();
  }

  /**
   * From here the storage getters and setters declare VboInsufficientInitException, which can only
   * come from _impl; a failing setter leaves whatever state the delegate holds.
   */
  public boolean isPartitioned() throws VboInsufficientInitException {
    return _impl.isPartitioned();
  }

  public int getIniExtent() throws VboInsufficientInitException {
    return _impl.getIniExtent();
  }

  public void setIniExtent(int param) throws VboInsufficientInitException {
    _impl.setIniExtent(param);
  }

  public int getIniExtentUnit() throws VboInsufficientInitException {
    return _impl.getIniExtentUnit();
  }

  public void setIniExtentUnit(int param) throws VboInsufficientInitException {
    _impl.setIniExtentUnit(param);
  }

  public int getNextExtent() throws VboInsufficientInitException {
    return _impl.getNextExtent();
  }

  public void setNextExtent(int param) throws VboInsufficientInitException {
    _impl.setNextExtent(param);
  }

  public int getNextExtentUnit() throws VboInsufficientInitException {
    return _impl.getNextExtentUnit();
  }

  public void setNextExtentUnit(int param) throws VboInsufficientInitException {
    _impl.setNextExtentUnit(param);
  }

  public int getPctIncrease() throws VboInsufficientInitException {
    return _impl.getPctIncrease();
  }

  public void setPctIncrease(int param) throws VboInsufficientInitException {
    _impl.setPctIncrease(param);
  }

  public int getMinExtent() throws VboInsufficientInitException {
    return _impl.getMinExtent();
  }

  public void setMinExtent(int param) throws VboInsufficientInitException {
    _impl.setMinExtent(param);
  }

  /**
   * The unlimited flag and the numeric maximum are separate forwarded calls, so any coupling
   * between them is kept by the delegate, not by this class.
   */
  public boolean isMaxExtentUnlimited() throws VboInsufficientInitException {
    return _impl.isMaxExtentUnlimited();
  }

  public void setMaxExtentUnlimited(boolean param) throws VboInsufficientInitException {
    _impl.setMaxExtentUnlimited(param);
  }

  public int getMaxExtent() throws VboInsufficientInitException {
    return _impl.getMaxExtent();
  }

  public void setMaxExtent(int param) throws VboInsufficientInitException {
    _impl.setMaxExtent(param);
  }

  public int getPctFree() throws VboInsufficientInitException {
    return _impl.getPctFree();
  }

  public void setPctFree(int param) throws VboInsufficientInitException {
    _impl.setPctFree(param);
  }

  public int getPctUsed() throws VboInsufficientInitException {
    return _impl.getPctUsed();
  }

  public void setPctUsed(int param) throws VboInsufficientInitException {
    _impl.setPctUsed(param);
  }

  public int getIniTrans() throws VboInsufficientInitException {
    return _impl.getIniTrans();
  }

  public void setIniTrans(int param) throws VboInsufficientInitException {
    _impl.setIniTrans(param);
  }

  public int getMaxTrans() throws VboInsufficientInitException {
    return _impl.getMaxTrans();
  }

  public void setMaxTrans(int param) throws VboInsufficientInitException {
    _impl.setMaxTrans(param);
  }

  public int getFreeLists() throws VboInsufficientInitException {
    return _impl.getFreeLists();
  }

  public void setFreeLists(int param) throws VboInsufficientInitException {
    _impl.setFreeLists(param);
  }

  public int getFreeListGroups() throws VboInsufficientInitException {
    return _impl.getFreeListGroups();
  }

  public void setFreeListGroups(int param) throws VboInsufficientInitException {
    _impl.setFreeListGroups(param);
  }

  public String getBufferPool() throws VboInsufficientInitException {
    return _impl.getBufferPool();
  }

  public void setBufferPool(String param) throws VboInsufficientInitException {
    _impl.setBufferPool(param);
  }

  public int getPrefixLen() throws VboInsufficientInitException {
    return _impl.getPrefixLen();
  }

  public void setPrefixLen(int param) throws VboInsufficientInitException {
    _impl.setPrefixLen(param);
  }

  public boolean isCompressionEnabled() throws VboInsufficientInitException {
    return _impl.isCompressionEnabled();
  }

  public void setCompressionEnabled(boolean param) throws VboInsufficientInitException {
    _impl.setCompressionEnabled(param);
  }

  public boolean isCompressionChanged() throws VboInsufficientInitException {
    return _impl.isCompressionChanged();
  }

  public void setCompressionChanged(boolean param) throws VboInsufficientInitException {
    _impl.setCompressionChanged(param);
  }

  public boolean isPrefixLenDefault() throws VboInsufficientInitException {
    return _impl.isPrefixLenDefault();
  }

  public void setPrefixLenDefault(boolean param) throws VboInsufficientInitException {
    _impl.setPrefixLenDefault(param);
  }

  public boolean isParallel() throws VboInsufficientInitException {
    return _impl.isParallel();
  }

  public void setParallel(boolean param) throws VboInsufficientInitException {
    _impl.setParallel(param);
  }

  public boolean isDegreeDefault() throws VboInsufficientInitException {
    return _impl.isDegreeDefault();
  }

  public void setDegreeDefault(boolean param) throws VboInsufficientInitException {
    _impl.setDegreeDefault(param);
  }

  public int getDegree() throws VboInsufficientInitException {
    return _impl.getDegree();
  }

  public void setDegree(int param) throws VboInsufficientInitException {
    _impl.setDegree(param);
  }

  public boolean isInstancesDefault() throws VboInsufficientInitException {
    return _impl.isInstancesDefault();
  }

  public void setInstancesDefault(boolean param) throws VboInsufficientInitException {
    _impl.setInstancesDefault(param);
  }

  public int getInstances() throws VboInsufficientInitException {
    return _impl.getInstances();
  }

  public void setInstances(int param) throws VboInsufficientInitException {
    _impl.setInstances(param);
  }

  /**
   * The force-rebuild pair declares no checked exception, unlike its neighbours, so it is callable
   * without a handler for incomplete initialization.
   */
  public boolean getForceRebuild() {
    return _impl.getForceRebuild();
  }

  public void setForceRebuild(boolean param) {
    _impl.setForceRebuild(param);
  }

  /**
   * All five arguments keep their order, and the returned array reference is handed back with no
   * copy made here.
   */
  public String[] getListOfMatchingAttributesIDL(String param, String param2, int param3, boolean param4, boolean param5) {
    return _impl.getListOfMatchingAttributesIDL(param, param2, param3, param4, param5);
  }

  /**
   * Overriding default logging and the logging flag itself are forwarded as independent calls;
   * which one takes effect is decided by the delegate.
   */
  public boolean getOverrideDefaultLogging() {
    return _impl.getOverrideDefaultLogging();
  }

  public void setOverrideDefaultLogging(boolean param) {
    _impl.setOverrideDefaultLogging(param);
  }

  public boolean isLogging() throws VboInsufficientInitException {
    return _impl.isLogging();
  }

  public void setLogging(boolean param) throws VboInsufficientInitException {
    _impl.setLogging(param);
  }

  public boolean isCache() throws VboInsufficientInitException {
    return _impl.isCache();
  }

  public void setCache(boolean param) throws VboInsufficientInitException {
    _impl.setCache(param);
  }

  public int getDefaultMaxExtentValue() throws VboInsufficientInitException {
    return _impl.getDefaultMaxExtentValue();
  }

  public boolean isMonitoring() throws VboInsufficientInitException {
    return _impl.isMonitoring();
  }

  public void setMonitoring(boolean param) throws VboInsufficientInitException {
    _impl.setMonitoring(param);
  }

  /**
   * The four enable setters declare no checked exception and have no matching getter in this
   * class, so their values can only be read back through the delegate.
   */
  public void setParallelEnable(boolean param) {
    _impl.setParallelEnable(param);
  }

  public void setLoggingEnable(boolean param) {
    _impl.setLoggingEnable(param);
  }

  public void setCacheEnable(boolean param) {
    _impl.setCacheEnable(param);
  }

  public void setMonitoringEnable(boolean param) {
    _impl.setMonitoringEnable(param);
  }

  public String getSchemaName() {
    return _impl.getSchemaName();
  }

  public void setSchemaName(String param) {
    _impl.setSchemaName(param);
  }

  public String getObjectName() {
    return _impl.getObjectName();
  }

  public void setObjectName(String param) {
    _impl.setObjectName(param);
  }

  /**
   * Both text getters can fail with VboInsufficientInitException, so callers should expect the
   * delegate to need prior initialization before producing them.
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

  /**
   * The version, option and query calls surface the delegate's database failures as
   * VdbSQLException or VdbLostConnectionException without wrapping.
   */
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
    return _impl.getDBVersion();
  }

  public int compareDBVersionTo(String param) throws VdbSQLException, VdbLostConnectionException {
    return _impl.compareDBVersionTo(param);
  }

  public boolean getDBProductOption(String param) throws VdbSQLException, VdbLostConnectionException {
    return _impl.getDBProductOption(param);
  }

  public void setObjectList(String[] param) {
    _impl.setObjectList(param);
  }

  public boolean isBatchUpdateMode() {
    return _impl.isBatchUpdateMode();
  }

  public String[][] executeQuery(String param) throws VdbSQLException, VdbLostConnectionException {
    return _impl.executeQuery(param);
  }

  /**
   * The bind array is passed by reference, and the row matrix comes back as the delegate returned
   * it.
   */
  public String[][] executeQueryWithBinds(String param, String[] param2) throws VdbSQLException, VdbLostConnectionException {
    return _impl.executeQueryWithBinds(param, param2);
  }

  public void doValidate() throws VboValidateException {
    _impl.doValidate();
  }

  public boolean isOptionSupported(short param) throws VdbSQLException, VdbLostConnectionException {
    return _impl.isOptionSupported(param);
  }

  public int userHasSYSDBAPrivilege() {
    return _impl.userHasSYSDBAPrivilege();
  }

  public boolean hasAdditionalDbappsPrivs() {
    return _impl.hasAdditionalDbappsPrivs();
  }

  /**
   * The same IntHolder object goes to the delegate, so a value it stores in param4.value is what
   * the caller reads after this returns.
   */
  public String generateReport(int param, int param2, String param3, IntHolder param4) throws VboInitFailureException {
    return _impl.generateReport(param, param2, param3, param4);
  }

  /**
   * Nothing is stored here; the server and session pair reach only _impl, and getCORBASession
   * reads from the same delegate.
   */
  public void setSession(VboServer param, VdbCORBASession param2) {
    _impl.setSession(param, param2);
  }

  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
    return _impl.getCORBASession();
  }

  /**
   * init, reinit, updateDataSource and removeFromDataSource report Vbo exceptions, while
   * initialize, reinitialize, commit and remove further down report the emSDK ones; each is
   * forwarded to its own method, and none is routed to another.
   */
  public void init(int param) throws VboInitFailureException {
    _impl.init(param);
  }

  public void reinit() throws VboInitFailureException {
    _impl.reinit();
  }

  public void updateDataSource(boolean param) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
    _impl.updateDataSource(param);
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject(VboObject param) {
    return _impl.sameBaseObject(param);
  }

  public void useSimpleDiff(boolean param) {
    _impl.useSimpleDiff(param);
  }

  /**
   * The byte arrays passed to or returned from these diff calls are forwarded untouched, so any
   * format is defined by the delegate.
   */
  public byte[] getObjectMods() {
    return _impl.getObjectMods();
  }

  public byte[] applyDiffs(byte[] param) throws VboInsufficientInitException {
    return _impl.applyDiffs(param);
  }

  public void initialize(int param) throws InitFailureException {
    _impl.initialize(param);
  }

  public void reinitialize() throws InitFailureException {
    _impl.reinitialize();
  }

  public void revert() {
    _impl.revert();
  }

  /**
   * The boolean is passed unchanged, and a validation or update failure leaves this wrapper with
   * no state to roll back.
   */
  public void commit(boolean param) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
    _impl.commit(param);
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

  public void setName(String param) {
    _impl.setName(param);
  }

  public String getName() {
    return _impl.getName();
  }

  public boolean sameDataSourceObject(ServerObject param) {
    return _impl.sameDataSourceObject(param);
  }

  public void cleanUp() {
    _impl.cleanUp();
  }

  /**
   * Returns the very object passed to the constructor, or null after the no-argument one, giving
   * callers direct access to the shared state.
   */
  public VbosLobDSIXOperations _delegate() {
    return _impl;
  }

}
