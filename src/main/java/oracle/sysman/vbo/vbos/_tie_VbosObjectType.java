/*
 * Exposes a database object type by forwarding every call to a VbosObjectTypeOperations instance
 * held in _impl. Each method passes arguments through unchanged and returns the delegate's result.
 * Exceptions propagate uncaught. The wrapper keeps no state besides that reference, so attribute
 * and method lists, type-body text, compile errors and the creating flag all live in the delegate.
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
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Supplies every inherited operation by delegation, so its methods must track
 * VbosObjectTypeOperations.
 */
public class _tie_VbosObjectType extends _VbosObjectTypeImplBase {

  /**
   * The single forwarding target; nothing here reassigns it after construction.
   */
  private VbosObjectTypeOperations _impl;

  /**
   * Leaves _impl null, and each method dereferences it, so a usable instance needs the
   * one-argument constructor.
   */
  public _tie_VbosObjectType() {
  }

  /**
   * Keeps the reference as given, so this instance and any other holder of the operations object
   * see the same state.
   */
  public _tie_VbosObjectType(VbosObjectTypeOperations operations) {
    _impl = operations;
  }

  public boolean getDefPragmaWNDS() throws VboInsufficientInitException {
    return _impl.getDefPragmaWNDS();
  }

  public void setDefPragmaWNDS(boolean param) throws VboInsufficientInitException {
    _impl.setDefPragmaWNDS(param);
  }

  public boolean getDefPragmaWNPS() throws VboInsufficientInitException {
    return _impl.getDefPragmaWNPS();
  }

  public void setDefPragmaWNPS(boolean param) throws VboInsufficientInitException {
    _impl.setDefPragmaWNPS(param);
  }

  public boolean getDefPragmaRNDS() throws VboInsufficientInitException {
    return _impl.getDefPragmaRNDS();
  }

  public void setDefPragmaRNDS(boolean param) throws VboInsufficientInitException {
    _impl.setDefPragmaRNDS(param);
  }

  public boolean getDefPragmaRNPS() throws VboInsufficientInitException {
    return _impl.getDefPragmaRNPS();
  }

  public void setDefPragmaRNPS(boolean param) throws VboInsufficientInitException {
    _impl.setDefPragmaRNPS(param);
  }

  /**
   * The body text and its heading come from separate delegate calls, so keeping them consistent is
   * up to the delegate.
   */
  public String getTypeBody() throws VboInsufficientInitException {
    return _impl.getTypeBody();
  }

  public void setTypeBody(String param) throws VboInsufficientInitException {
    _impl.setTypeBody(param);
  }

  public String getTypeBodyHeading() throws VboInsufficientInitException {
    return _impl.getTypeBodyHeading();
  }

  /**
   * The arrays are returned as the delegate produced them, with no copy made here.
   */
  public VbosOTAttr[] getAllAttrs() throws VboInsufficientInitException {
    return _impl.getAllAttrs();
  }

  public VbosOTMeth[] getAllMeths() throws VboInsufficientInitException {
    return _impl.getAllMeths();
  }

  /**
   * The short argument is passed through unchanged, so its meaning and valid range are defined
   * only by the delegate; the boolean result is returned as is.
   */
  public boolean removeAttr(short param) throws VboInsufficientInitException {
    return _impl.removeAttr(param);
  }

  public boolean removeMeth(short param) throws VboInsufficientInitException {
    return _impl.removeMeth(param);
  }

  public boolean isAttrNameUnique(String param) throws VboInsufficientInitException {
    return _impl.isAttrNameUnique(param);
  }

  /**
   * The new attribute is handed over by reference, and uniqueness is not checked here, so a caller
   * wanting that check must call isAttrNameUnique first.
   */
  public void addNewAttr(VbosOTAttr param) throws VboInsufficientInitException {
    _impl.addNewAttr(param);
  }

  public void addNewMeth(VbosOTMeth param) throws VboInsufficientInitException {
    _impl.addNewMeth(param);
  }

  /**
   * The update calls can also fail with VboDataSourceUpdateException, which comes only from the
   * delegate.
   */
  public void updateAttr(VbosOTAttr param, short param2) throws VboInsufficientInitException, VboDataSourceUpdateException {
    _impl.updateAttr(param, param2);
  }

  public void updateMeth(VbosOTMeth param, short param2) throws VboInsufficientInitException, VboDataSourceUpdateException {
    _impl.updateMeth(param, param2);
  }

  /**
   * Setting the creating flag is forwarded like any other call, so isCreating further down reads
   * back whatever the delegate keeps.
   */
  public void setCreating(boolean param) {
    _impl.setCreating(param);
  }

  /**
   * The error arrays and the two has-errors flags come from separate calls, so they agree only as
   * far as the delegate keeps them in step.
   */
  public VbosTypeError[] getTypeSpecErrors() throws VboInsufficientInitException {
    return _impl.getTypeSpecErrors();
  }

  public VbosTypeError[] getTypeBodyErrors() throws VboInsufficientInitException {
    return _impl.getTypeBodyErrors();
  }

  public boolean getHasTypeSpecErrors() throws VboInsufficientInitException {
    return _impl.getHasTypeSpecErrors();
  }

  public boolean getHasTypeBodyErrors() throws VboInsufficientInitException {
    return _impl.getHasTypeBodyErrors();
  }

  /**
   * Schema text can fail for incomplete initialization or for a database error, and both kinds
   * reach the caller as thrown.
   */
  public String getXMLSchemaText() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    return _impl.getXMLSchemaText();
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
   * The same IntHolder goes to the delegate, so any value it sets is visible to the caller
   * afterwards.
   */
  public String generateReport(int param, int param2, String param3, IntHolder param4) throws VboInitFailureException {
    return _impl.generateReport(param, param2, param3, param4);
  }

  /**
   * Nothing is stored here; the session pair reaches only the delegate.
   */
  public void setSession(VboServer param, VdbCORBASession param2) {
    _impl.setSession(param, param2);
  }

  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
    return _impl.getCORBASession();
  }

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

  public byte[] getObjectMods() {
    return _impl.getObjectMods();
  }

  public byte[] applyDiffs(byte[] param) throws VboInsufficientInitException {
    return _impl.applyDiffs(param);
  }

  /**
   * These lifecycle calls report emSDK exceptions, while init and updateDataSource above report
   * Vbo ones, and each reaches its own delegate method.
   */
  public void initialize(int param) throws InitFailureException {
    _impl.initialize(param);
  }

  public void reinitialize() throws InitFailureException {
    _impl.reinitialize();
  }

  public void revert() {
    _impl.revert();
  }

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
   * Returns the constructor's reference, or null after the no-argument one, giving direct access
   * to the shared state.
   */
  public VbosObjectTypeOperations _delegate() {
    return _impl;
  }

}
