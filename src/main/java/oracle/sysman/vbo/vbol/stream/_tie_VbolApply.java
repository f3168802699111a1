/*
 * Exposes an apply-process administration object to CORBA by holding one VbolApplyOperations
 * delegate and passing each call straight to it. A call reaches the matching method here, which
 * calls the same-named method on _impl with the same arguments in the same order and returns its
 * result unchanged. No method adds logic, catches an exception or keeps state besides the delegate
 * reference. All behaviour, checks and ordering rules of the apply object therefore live in the
 * delegate. The delegate is fixed at construction and can be read back through _delegate.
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
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * CORBA tie that forwards every call to a {@link VbolApplyOperations} implementation.
 */
public class _tie_VbolApply extends _VbolApplyImplBase {

    /**
     * Leaves _impl null; the field is private and only the other constructor assigns it, so every
     * forwarded call on an instance built this way throws NullPointerException.
     */
    public _tie_VbolApply() {}

    /**
     * Stores the reference it is given rather than a copy, so later changes to the delegate's
     * state are seen by every call made through this tie.
     */
    public _tie_VbolApply(VbolApplyOperations operations) {
        _impl = operations;
    }

    /**
     * The name accessors and the queue, rule-set and status setters below only relay, so any check
     * that a value is set or well formed, and any VboInsufficientInitException, comes from the
     * delegate and reaches the caller untouched.
     */
    @Override
    public String getApplyName() {
        return _impl.getApplyName();
    }

    @Override
    public void setApplyName(String applyName) {
        _impl.setApplyName(applyName);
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
    public String getQueueSchemaName() throws VboInsufficientInitException {
        return _impl.getQueueSchemaName();
    }

    @Override
    public void setQueueSchemaName(String queueSchemaName) throws VboInsufficientInitException {
        _impl.setQueueSchemaName(queueSchemaName);
    }

    @Override
    public String getSourceDatabaseName() throws VboInsufficientInitException {
        return _impl.getSourceDatabaseName();
    }

    @Override
    public void setSourceDatabaseName(String sourceDatabaseName) throws VboInsufficientInitException {
        _impl.setSourceDatabaseName(sourceDatabaseName);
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

    @Override
    public void setStatus(String status) throws VboInsufficientInitException {
        _impl.setStatus(status);
    }

    /**
     * The array is the same reference the delegate returned; the tie neither copies nor filters
     * it, so an empty or null result passes through as is.
     */
    @Override
    public VbolApplyError[] getErrors() throws VboInsufficientInitException {
        return _impl.getErrors();
    }

    /**
     * The transaction id and flag are forwarded unchanged, and VdbSQLException or
     * VdbLostConnectionException from the database layer propagate directly because nothing here
     * catches them.
     */
    @Override
    public void executeErrorTrans(String transactionId, boolean flag) throws VdbSQLException, VdbLostConnectionException {
        _impl.executeErrorTrans(transactionId, flag);
    }

    @Override
    public void executeAllErrorTrans(boolean flag) throws VdbSQLException, VdbLostConnectionException {
        _impl.executeAllErrorTrans(flag);
    }

    @Override
    public void deleteErrorTrans(String transactionId) throws VdbSQLException, VdbLostConnectionException {
        _impl.deleteErrorTrans(transactionId);
    }

    @Override
    public void deleteAllErrorTrans() throws VdbSQLException, VdbLostConnectionException {
        _impl.deleteAllErrorTrans();
    }

    @Override
    public VbolApplyErrorMsg[] loadErrorMsgs(String transactionId) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        return _impl.loadErrorMsgs(transactionId);
    }

    @Override
    public VbolRuleObject[] getApplyRuleObjects() throws VboInsufficientInitException {
        return _impl.getApplyRuleObjects();
    }

    @Override
    public VbolRule[] getApplyRules() throws VboInsufficientInitException {
        return _impl.getApplyRules();
    }

    /**
     * Four of the five arguments are Strings, so the compiler cannot catch a swapped pair; they
     * are passed in exactly the received order, and reordering them here would silently change
     * which rules the delegate deletes.
     */
    @Override
    public void deleteRules(String value1, String value2, ObjectType objectType, String value3,
            String value4) throws VboInsufficientInitException {
        _impl.deleteRules(value1, value2, objectType, value3, value4);
    }

    @Override
    public VbolApplyParameter[] getAllApplyParameters() throws VboInsufficientInitException {
        return _impl.getAllApplyParameters();
    }

    /**
     * The parameter name is used as is, with no trimming or case change, so lookup rules are those
     * of the delegate.
     */
    @Override
    public String getParameter(String parameterName) throws VboInsufficientInitException {
        return _impl.getParameter(parameterName);
    }

    @Override
    public void setParameter(String parameterName, String value) throws VboInsufficientInitException {
        _impl.setParameter(parameterName, value);
    }

    @Override
    public void setParameterToDefault(String parameterName) throws VboInsufficientInitException {
        _impl.setParameterToDefault(parameterName);
    }

    /**
     * The tie does not cache statistics, so every call reaches the delegate and returns whatever
     * object it builds or holds at that moment.
     */
    @Override
    public VbolApplyCoordinatorInfo getApplyCoordinatorStatistics() throws VboInsufficientInitException {
        return _impl.getApplyCoordinatorStatistics();
    }

    @Override
    public VbolApplyReaderInfo getApplyReaderStatistics() throws VboInsufficientInitException {
        return _impl.getApplyReaderStatistics();
    }

    @Override
    public VbolApplyServerInfo[] getApplyServerStatistics() throws VboInsufficientInitException {
        return _impl.getApplyServerStatistics();
    }

    @Override
    public void initializeCoordinatorStatistics() throws VboInitFailureException {
        _impl.initializeCoordinatorStatistics();
    }

    @Override
    public void initializeReaderStatistics() throws VboInitFailureException {
        _impl.initializeReaderStatistics();
    }

    @Override
    public void initializeServerStatistics() throws VboInitFailureException {
        _impl.initializeServerStatistics();
    }

    /**
     * One boolean carries both directions; it is forwarded unchanged, so what true and false do is
     * decided by the delegate.
     */
    @Override
    public void enableApplyProcess(boolean enable) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        _impl.enableApplyProcess(enable);
    }

    @Override
    public void refreshStatus() throws VboInitFailureException {
        _impl.refreshStatus();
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
     * The query text, and for the bind variant the bind array, go to the delegate untouched; the
     * result is the delegate's two-dimensional String array itself, not a copy.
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
     * The IntHolder is passed by reference, so any value the delegate writes into holder.value is
     * what the caller reads after the call returns; the two int arguments keep their positions.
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
     * Two lifecycle sets are relayed side by side: init, reinit, updateDataSource and
     * removeFromDataSource throw the Vbo exception types, while initialize, reinitialize, commit
     * and remove below throw the emSDK server types, and the tie maps neither set onto the other.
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
     * Returns the very object given to the constructor, or null after the no-arg constructor;
     * callers using it bypass this tie.
     */
    public VbolApplyOperations _delegate() {
        return _impl;
    }

    /**
     * Sole state of the tie: every forwarding method reads it, and only the one-argument
     * constructor writes it.
     */
    private VbolApplyOperations _impl;
}
