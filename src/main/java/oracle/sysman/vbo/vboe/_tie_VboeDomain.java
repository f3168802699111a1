/*
 * Serves a VboeDomain object by forwarding each operation to a separately supplied
 * VboeDomainOperations implementation, so the domain logic need not extend _VboeDomainImplBase
 * itself. Each method passes its arguments unchanged to _impl and returns its result or lets its
 * declared exceptions propagate. The tie holds no state beyond that one reference, so any
 * validation, call ordering or persistence rules come from the delegate.
 */
package oracle.sysman.vbo.vboe;

import oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType;

public class _tie_VboeDomain extends _VboeDomainImplBase {

  /**
   * Set only by the one-argument constructor and never reassigned, so the tie stays bound to one
   * delegate for its whole life.
   */
  private VboeDomainOperations _impl;

  /**
   * Constructor for the tie class
   */
  public _tie_VboeDomain() {
    // Leaves _impl null, and nothing here assigns it later, so every forwarded method on an
    // instance built this way throws NullPointerException.
    super();
  }

  public _tie_VboeDomain(VboeDomainOperations delegate) {
    super();
    // Stored as given with no null check, so passing null gives the same result as the no-argument
    // constructor.
    _impl = delegate;
  }

  /**
   * the delegate methods
   */

  public OperationType getOperationType() {
    // The accessor pairs from here on read and write the delegate's state; the tie keeps no copy,
    // so a get after a set returns whatever the delegate returns.
    return _impl.getOperationType();
  }

  public void setOperationType(OperationType xOpType) {
    _impl.setOperationType(xOpType);
  }

  public boolean isInstallTime() {
    return _impl.isInstallTime();
  }

  public void setInstallTime(boolean xFlag) {
    _impl.setInstallTime(xFlag);
  }

  public boolean isCreateDomainNow() {
    return _impl.isCreateDomainNow();
  }

  public void setCreateDomainNow(boolean xFlag) {
    _impl.setCreateDomainNow(xFlag);
  }

  public String getDbaUsername() {
    return _impl.getDbaUsername();
  }

  public void setDbaUsername(String xDbaUsername) {
    _impl.setDbaUsername(xDbaUsername);
  }

  public String getDbaPassword() {
    // Credentials pass through in both directions as plain strings; the tie does not mask them.
    return _impl.getDbaPassword();
  }

  public void setDbaPassword(String xDbaPassword) {
    _impl.setDbaPassword(xDbaPassword);
  }

  public String getService() {
    return _impl.getService();
  }

  public void setService(String xService) {
    _impl.setService(xService);
  }

  public String getDomainName() {
    return _impl.getDomainName();
  }

  public void setDomainName(String xDomainName) {
    _impl.setDomainName(xDomainName);
  }

  public String getDomainPassword() {
    return _impl.getDomainPassword();
  }

  public void setDomainPassword(String xDomainPassword) {
    _impl.setDomainPassword(xDomainPassword);
  }

  public boolean isMaster() {
    return _impl.isMaster();
  }

  public void setMaster(boolean xFlag) {
    _impl.setMaster(xFlag);
  }

  public String getBootHost() {
    return _impl.getBootHost();
  }

  public void setBootHost(String xHost) {
    _impl.setBootHost(xHost);
  }

  public String getOriginalDomainName() {
    // The Original-prefixed pairs forward to delegate methods separate from their unprefixed
    // counterparts, so setting one leaves the other untouched at this layer.
    return _impl.getOriginalDomainName();
  }

  public void setOriginalDomainName(String xDomainName) {
    _impl.setOriginalDomainName(xDomainName);
  }

  public String getOriginalDomainPassword() {
    return _impl.getOriginalDomainPassword();
  }

  public void setOriginalDomainPassword(String xDomainPassword) {
    _impl.setOriginalDomainPassword(xDomainPassword);
  }

  public String getOriginalService() {
    return _impl.getOriginalService();
  }

  public void setOriginalService(String xService) {
    _impl.setOriginalService(xService);
  }

  public boolean getOriginalIsMaster() {
    return _impl.getOriginalIsMaster();
  }

  public void setOriginalIsMaster(boolean xFlag) {
    _impl.setOriginalIsMaster(xFlag);
  }

  public String getOriginalBootHost() {
    return _impl.getOriginalBootHost();
  }

  public void setOriginalBootHost(String xHost) {
    _impl.setOriginalBootHost(xHost);
  }

  public boolean isCreateNewTablespaces(){
    return _impl.isCreateNewTablespaces();
  }

  public void setCreateNewTablespaces(boolean xCreateNewTablespaces){
    _impl.setCreateNewTablespaces(xCreateNewTablespaces);
  }

  public String getDefaultTablespace(){
    return _impl.getDefaultTablespace();
  }

  public void setDefaultTablespace(String xDefaultTablespace){
    _impl.setDefaultTablespace(xDefaultTablespace);
  }

  public String getTemporaryTablespace(){
    return _impl.getTemporaryTablespace();
  }

  public void setTemporaryTablespace(String xTemporaryTablespace){
    _impl.setTemporaryTablespace(xTemporaryTablespace);
  }

  public String getDefaultTablespaceFile(){
    return _impl.getDefaultTablespaceFile();
  }

  public void setDefaultTablespaceFile(String xDefaultTablespaceFile){
    _impl.setDefaultTablespaceFile(xDefaultTablespaceFile);
  }

  public String getTemporaryTablespaceFile(){
    return _impl.getTemporaryTablespaceFile();
  }

  public void setTemporaryTablespaceFile(String xTemporaryTablespaceFile){
    _impl.setTemporaryTablespaceFile(xTemporaryTablespaceFile);
  }

  public boolean isDropDomainRepository(){
    // The three drop flags are forwarded independently; nothing here links them to the value from
    // getOperationType.
    return _impl.isDropDomainRepository();
  }

  public void setDropDomainRepository(boolean xDropRepository){
    _impl.setDropDomainRepository(xDropRepository);
  }

  public boolean isDropDomainUser(){
    return _impl.isDropDomainUser();
  }

  public void setDropDomainUser(boolean xDropUser){
    _impl.setDropDomainUser(xDropUser);
  }

  public boolean isDropDomainTablespaces(){
    return _impl.isDropDomainTablespaces();
  }

  public void setDropDomainTablespaces(boolean xDropTablespaces){
    _impl.setDropDomainTablespaces(xDropTablespaces);
  }

  public boolean isWriteOMSConfigParameters(){
    return _impl.isWriteOMSConfigParameters();
  }

  public void setWriteOMSConfigParameters(boolean xWriteOMSConfigParameters){
    _impl.setWriteOMSConfigParameters(xWriteOMSConfigParameters);
  }

  public boolean isWriteClientRegistry(){
    return _impl.isWriteClientRegistry();
  }

  public void setWriteClientRegistry(boolean xWriteClientRegistry){
    _impl.setWriteClientRegistry(xWriteClientRegistry);
  }

  public void init(int xInitMode) throws oracle.sysman.vbo.VboInitFailureException {
    // The declared checked exceptions are exactly the delegate's and propagate unwrapped, so a
    // failure in _impl reaches the caller as thrown.
    _impl.init(xInitMode);
  }

  public void reinit() throws oracle.sysman.vbo.VboInitFailureException {
    _impl.reinit();
  }

  public void updateDataSource(boolean xForce) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException {
    _impl.updateDataSource(xForce);
  }

  public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject(oracle.sysman.vbo.VboObject xVbo) {
    return _impl.sameBaseObject(xVbo);
  }

  public void useSimpleDiff(boolean xFlag) {
    _impl.useSimpleDiff(xFlag);
  }

  public byte[] getObjectMods() {
    // The array is returned as the delegate returns it, without a copy, so the caller and the
    // delegate may share one array.
    return _impl.getObjectMods();
  }

  public byte[] applyDiffs(byte[] xDiffs) throws oracle.sysman.vbo.VboInsufficientInitException {
    return _impl.applyDiffs(xDiffs);
  }

  public void initialize(int xInitMode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
    // These emSDK-style methods form a second call set beside init, reinit, updateDataSource and
    // removeFromDataSource, each forwarded to its own delegate method rather than to its vbo
    // counterpart.
    _impl.initialize(xInitMode);
  }

  public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
    _impl.reinitialize();
  }

  public void revert() {
    _impl.revert();
  }

  public void commit(boolean xForce) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException {
    _impl.commit(xForce);
  }

  public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException {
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

  public void setName(String xNewName) {
    _impl.setName(xNewName);
  }

  public String getName() {
    return _impl.getName();
  }

  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject xCompareObject) {
    return _impl.sameDataSourceObject(xCompareObject);
  }

  public void cleanUp() {
    // Forwarded like the rest; the tie releases nothing itself and keeps its reference to _impl
    // afterwards.
    _impl.cleanUp();
  }

  public VboeDomainOperations _delegate() {
    // Exposes the same delegate object, letting callers bypass the forwarding methods; returns
    // null when the no-argument constructor was used.
    return _impl;
  }
}
