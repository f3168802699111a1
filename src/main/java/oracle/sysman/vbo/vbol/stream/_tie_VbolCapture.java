/*
 * Exposes a capture-process administration object to CORBA by relaying every call to one
 * VbolCaptureOperations delegate. Each method calls the same-named delegate method with its
 * arguments in the received order and returns the delegate's result without change. Exceptions,
 * including VboInsufficientInitException and the Vdb database exceptions, propagate unchanged
 * because nothing here catches them. The tie keeps no state besides _impl, so status, statistics
 * and lifecycle behaviour all come from the delegate.
 */
package oracle.sysman.vbo.vbol.stream;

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
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * CORBA tie that forwards every call to a {@link VbolCaptureOperations} implementation.
 */
public class _tie_VbolCapture extends _VbolCaptureImplBase {

    /**
     * Leaves _impl null, and since only the other constructor assigns that private field, any
     * forwarded call on such an instance throws NullPointerException.
     */
    public _tie_VbolCapture() {}

    /**
     * The delegate reference is kept as given, so the tie and any other holder of that object
     * share its state.
     */
    public _tie_VbolCapture(VbolCaptureOperations operations) {
        _impl = operations;
    }

    /**
     * The getters and setters for name, queue, schema and rule set only relay; whether a value may
     * be set before initialisation, and when VboInsufficientInitException is thrown, is decided by
     * the delegate.
     */
    @Override
    public String getCaptureName() {
        return _impl.getCaptureName();
    }

    @Override
    public void setCaptureName(String captureName) {
        _impl.setCaptureName(captureName);
    }

    @Override
    public String getQueueName() throws VboInsufficientInitException {
        return _impl.getQueueName();
    }

    @Override
    public void setQueueName(String queueName) throws VboInsufficientInitException {
        _impl.setQueueName(queueName);
    }

    @Override
    public String getQueueSchema() throws VboInsufficientInitException {
        return _impl.getQueueSchema();
    }

    @Override
    public void setQueueSchema(String queueSchema) throws VboInsufficientInitException {
        _impl.setQueueSchema(queueSchema);
    }

    @Override
    public String getRuleSetName() throws VboInsufficientInitException {
        return _impl.getRuleSetName();
    }

    @Override
    public void setRuleSetName(String ruleSetName) throws VboInsufficientInitException {
        _impl.setRuleSetName(ruleSetName);
    }

    @Override
    public String getRuleSetOwner() throws VboInsufficientInitException {
        return _impl.getRuleSetOwner();
    }

    @Override
    public void setRuleSetOwner(String ruleSetOwner) throws VboInsufficientInitException {
        _impl.setRuleSetOwner(ruleSetOwner);
    }

    @Override
    public String getStatus() throws VboInsufficientInitException {
        return _impl.getStatus();
    }

    /**
     * The boolean is forwarded as received, so whether true enables or disables the capture
     * process is decided by the delegate.
     */
    @Override
    public void enableCaptureProcess(boolean enable) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        _impl.enableCaptureProcess(enable);
    }

    /**
     * Process number, session id and serial number come back as the delegate's Strings; the tie
     * parses nothing, so any numeric conversion is left to the caller or the delegate.
     */
    @Override
    public String getProcessNumber() throws VboInsufficientInitException {
        return _impl.getProcessNumber();
    }

    @Override
    public String getsessionID() throws VboInsufficientInitException {
        return _impl.getsessionID();
    }

    @Override
    public String getSessSerialNumber() throws VboInsufficientInitException {
        return _impl.getSessSerialNumber();
    }

    @Override
    public boolean isCaptureActive() throws VboInsufficientInitException {
        return _impl.isCaptureActive();
    }

    /**
     * The tie caches nothing, so whether getState, isCaptureActive and the counters below reflect
     * an earlier refreshStatus or refreshCaptureStatistics call is decided wholly by the delegate.
     */
    @Override
    public void refreshStatus() throws VboInitFailureException {
        _impl.refreshStatus();
    }

    @Override
    public boolean isArchivelogMode() {
        return _impl.isArchivelogMode();
    }

    @Override
    public String getState() throws VboInsufficientInitException {
        return _impl.getState();
    }

    /**
     * The counters are returned as Strings without parsing, so their format is the delegate's, and
     * the tie imposes no numeric range.
     */
    @Override
    public String getHighestProcessedSCN() throws VboInsufficientInitException {
        return _impl.getHighestProcessedSCN();
    }

    @Override
    public String getTotalAdminMsgs() throws VboInsufficientInitException {
        return _impl.getTotalAdminMsgs();
    }

    @Override
    public String getTotalMsgsReceived() throws VboInsufficientInitException {
        return _impl.getTotalMsgsReceived();
    }

    @Override
    public String getTotalMsgsEnqueued() throws VboInsufficientInitException {
        return _impl.getTotalMsgsEnqueued();
    }

    @Override
    public String getTotalBytesReceived() throws VboInsufficientInitException {
        return _impl.getTotalBytesReceived();
    }

    @Override
    public String getTotalBytesEnqueued() throws VboInsufficientInitException {
        return _impl.getTotalBytesEnqueued();
    }

    @Override
    public void refreshCaptureStatistics() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        _impl.refreshCaptureStatistics();
    }

    @Override
    public VbolRuleObject[] getCaptureRuleObjects() throws VboInsufficientInitException {
        return _impl.getCaptureRuleObjects();
    }

    @Override
    public VbolRule[] getCaptureRules() throws VboInsufficientInitException {
        return _impl.getCaptureRules();
    }

    /**
     * Four of the five arguments are Strings and easy to swap unnoticed; they are passed in
     * exactly the received order, so any reordering here would change which rules the delegate
     * deletes.
     */
    @Override
    public void deleteRules(String value1, String value2, ObjectType objectType, String value3,
            String value4) throws VboInsufficientInitException {
        _impl.deleteRules(value1, value2, objectType, value3, value4);
    }

    /**
     * The statistics object is the delegate's own reference, returned without copying.
     */
    @Override
    public VbolCaptureInfo getCaptureStatistics() throws VboInsufficientInitException {
        return _impl.getCaptureStatistics();
    }

    @Override
    public void initializeStatistics() throws VboInitFailureException {
        _impl.initializeStatistics();
    }

    @Override
    public VbolCaptureParameter[] getAllCaptureParameters() throws VboInsufficientInitException {
        return _impl.getAllCaptureParameters();
    }

    /**
     * Name and value reach the delegate unchecked; an unknown name or an invalid value is the
     * delegate's to reject.
     */
    @Override
    public void setParameter(String parameterName, String value) throws VboInsufficientInitException {
        _impl.setParameter(parameterName, value);
    }

    @Override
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

    public void setObjectList(String[] objectList) {
        _impl.setObjectList(objectList);
    }

    public boolean isBatchUpdateMode() {
        return _impl.isBatchUpdateMode();
    }

    /**
     * Query text and binds are passed through untouched, and the two-dimensional result array is
     * the delegate's, not a copy.
     */
    public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
        return _impl.executeQuery(query);
    }

    public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException {
        return _impl.executeQueryWithBinds(query, binds);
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
     * The caller's IntHolder goes to the delegate by reference, so a value stored into
     * holder.value during the call is visible to the caller afterwards.
     */
    public String generateReport(int arg1, int arg2, String text, IntHolder holder) throws VboInitFailureException {
        return _impl.generateReport(arg1, arg2, text, holder);
    }

    public void setSession(VboServer server, VdbCORBASession session) {
        _impl.setSession(server, session);
    }

    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        return _impl.getCORBASession();
    }

    /**
     * init, reinit, updateDataSource and removeFromDataSource throw the Vbo exception types, while
     * initialize, reinitialize, commit and remove below throw the emSDK server types; the tie
     * relays both sets separately and converts neither into the other.
     */
    public void init(int mode) throws VboInitFailureException {
        _impl.init(mode);
    }

    public void reinit() throws VboInitFailureException {
        _impl.reinit();
    }

    public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        _impl.updateDataSource(flag);
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException {
        _impl.removeFromDataSource();
    }

    public boolean sameBaseObject(VboObject object) {
        return _impl.sameBaseObject(object);
    }

    public void useSimpleDiff(boolean enable) {
        _impl.useSimpleDiff(enable);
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

    public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        _impl.commit(flag);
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
     * Hands back the same delegate given at construction, or null after the no-arg constructor;
     * calls made on it skip this tie.
     */
    public VbolCaptureOperations _delegate() {
        return _impl;
    }

    /**
     * The only field: every forwarding method reads it, and only the one-argument constructor
     * assigns it.
     */
    private VbolCaptureOperations _impl;
}
