/*
 * Exposes an XML top-level element through CORBA tie delegation. The class extends
 * _VbosXMLTopElementImplBase and forwards each call to the VbosXMLTopElementOperations object in
 * _impl, returning its result or letting its exception propagate. Element text, schema and object
 * naming, database queries, session binding and lifecycle steps are all handled by the delegate;
 * the tie holds no other state and enforces no call order.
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

public class _tie_VbosXMLTopElement extends _VbosXMLTopElementImplBase {
    /**
     * The delegate every operation goes through; the tie never reassigns it after construction.
     */
    private VbosXMLTopElementOperations _impl;

    /**
     * Element text comes only from the delegate, and its VboInsufficientInitException reaches the
     * caller unchanged.
     */
    public String getElementText() throws VboInsufficientInitException {
        return this._impl.getElementText();
    }

    public String getSchemaName() {
        return this._impl.getSchemaName();
    }

    public void setSchemaName(String newSchemaName) {
        this._impl.setSchemaName(newSchemaName);
    }

    public String getObjectName() {
        return this._impl.getObjectName();
    }

    public void setObjectName(String newObjectName) {
        this._impl.setObjectName(newObjectName);
    }

    public String getSQLText() throws VboInsufficientInitException {
        return this._impl.getSQLText();
    }

    public String getDefinitionText() throws VboInsufficientInitException {
        return this._impl.getDefinitionText();
    }

    public String getDBName() {
        return this._impl.getDBName();
    }

    public String getDBUsername() {
        return this._impl.getDBUsername();
    }

    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
        return this._impl.getDBVersion();
    }

    public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
        return this._impl.compareDBVersionTo(version);
    }

    public boolean getDBProductOption(String opt) throws VdbSQLException, VdbLostConnectionException {
        return this._impl.getDBProductOption(opt);
    }

    public void setObjectList(String[] newObjectList) {
        this._impl.setObjectList(newObjectList);
    }

    public boolean isBatchUpdateMode() {
        return this._impl.isBatchUpdateMode();
    }

    public String[][] executeQuery(String statement) throws VdbSQLException, VdbLostConnectionException {
        return this._impl.executeQuery(statement);
    }

    /**
     * The statement and its bind values go to the delegate together. Their count is not matched
     * here, and a null array is passed on as null.
     */
    public String[][] executeQueryWithBinds(String statement, String[] bindVariables) throws VdbSQLException, VdbLostConnectionException {
        return this._impl.executeQueryWithBinds(statement, bindVariables);
    }

    public void doValidate() throws VboValidateException {
        this._impl.doValidate();
    }

    public boolean isOptionSupported(short opt) throws VdbSQLException, VdbLostConnectionException {
        return this._impl.isOptionSupported(opt);
    }

    public int userHasSYSDBAPrivilege() {
        return this._impl.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs() {
        return this._impl.hasAdditionalDbappsPrivs();
    }

    /**
     * reportLength works as an out parameter: the same IntHolder reaches the delegate, so the
     * value it sets is what the caller sees.
     */
    public String generateReport(int reportType, int detailLevel, String outputType, IntHolder reportLength) throws VboInitFailureException {
        return this._impl.generateReport(reportType, detailLevel, outputType, reportLength);
    }

    /**
     * The server object and session are handed over in one call. getCORBASession then returns
     * whatever the delegate holds, or lets its SessionNotFoundException through.
     */
    public void setSession(VboServer serverObject, VdbCORBASession session) {
        this._impl.setSession(serverObject, session);
    }

    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        return this._impl.getCORBASession();
    }

    /**
     * init and initialize are separate operations with different exception types (Vbo and emSDK).
     * Each is forwarded to its own delegate method without one calling the other.
     */
    public void init(int impactLevel) throws VboInitFailureException {
        this._impl.init(impactLevel);
    }

    public void reinit() throws VboInitFailureException {
        this._impl.reinit();
    }

    public void updateDataSource(boolean deferred) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        this._impl.updateDataSource(deferred);
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException {
        this._impl.removeFromDataSource();
    }

    public boolean sameBaseObject(VboObject obj) {
        return this._impl.sameBaseObject(obj);
    }

    public void useSimpleDiff(boolean simpleDiff) {
        this._impl.useSimpleDiff(simpleDiff);
    }

    public byte[] getObjectMods() {
        return this._impl.getObjectMods();
    }

    public byte[] applyDiffs(byte[] fbasedMods) throws VboInsufficientInitException {
        return this._impl.applyDiffs(fbasedMods);
    }

    public void initialize(int impactLevel) throws InitFailureException {
        this._impl.initialize(impactLevel);
    }

    public void reinitialize() throws InitFailureException {
        this._impl.reinitialize();
    }

    public void revert() {
        this._impl.revert();
    }

    public void commit(boolean deferred) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        this._impl.commit(deferred);
    }

    public void remove() throws DataSourceUpdateException {
        this._impl.remove();
    }

    public String getRemoveWarning() {
        return this._impl.getRemoveWarning();
    }

    public boolean isCreating() {
        return this._impl.isCreating();
    }

    public boolean isModified() {
        return this._impl.isModified();
    }

    public void setName(String name) {
        this._impl.setName(name);
    }

    public String getName() {
        return this._impl.getName();
    }

    public boolean sameDataSourceObject(ServerObject obj) {
        return this._impl.sameDataSourceObject(obj);
    }

    public void cleanUp() {
        this._impl.cleanUp();
    }

    /**
     * Leaves _impl null, so any operation on such an instance throws NullPointerException.
     */
    public _tie_VbosXMLTopElement() {}

    /**
     * Stores the delegate directly; passing null defers the failure to the first forwarded call.
     */
    public _tie_VbosXMLTopElement(VbosXMLTopElementOperations delegate) {
        this._impl = delegate;
    }

    /**
     * Gives back the constructor's delegate, or null if none was supplied.
     */
    public VbosXMLTopElementOperations _delegate() {
        return this._impl;
    }
}
