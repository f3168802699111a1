/*
 * Exposes an XDB resource object through CORBA tie delegation. The class extends
 * _VbosXDBResourceImplBase and forwards every operation to the VbosXDBResourceOperations delegate
 * held in _impl, passing arguments, return values and exceptions through unchanged. No method adds
 * state, checks or translation, so all behaviour, validation and call-order rules live in the
 * delegate. The delegate is fixed by the one-argument constructor, and _delegate() hands back that
 * same instance.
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

public class _tie_VbosXDBResource extends _VbosXDBResourceImplBase {
    /**
     * The only state in the class. Every forwarding method reads it and none writes it, so it
     * keeps whatever the constructor stored; after the no-argument constructor it stays null.
     */
    private VbosXDBResourceOperations _impl;

    /**
     * Checked exceptions such as VboInsufficientInitException are declared rather than caught, so
     * they reach the caller exactly as the delegate throws them.
     */
    public String getSchemaText() throws VboInsufficientInitException {
        return this._impl.getSchemaText();
    }

    public void setSchemaText(String text) throws VboInsufficientInitException {
        this._impl.setSchemaText(text);
    }

    public String getSchemaURL() {
        return this._impl.getSchemaURL();
    }

    public void setSchemaURL(String url) {
        this._impl.setSchemaURL(url);
    }

    /**
     * setFileName and setFullPath go to separate delegate methods. The tie keeps no copy of either
     * value, so getFullPath reflects only what the delegate holds.
     */
    public void setFileName(String name) {
        this._impl.setFileName(name);
    }

    public void setFullPath(String name) {
        this._impl.setFullPath(name);
    }

    public String getFullPath() {
        return this._impl.getFullPath();
    }

    /**
     * Deletion happens entirely in the delegate, and a VboDataSourceUpdateException from it
     * propagates with no recovery step here.
     */
    public void deleteXDBResource() throws VboDataSourceUpdateException {
        this._impl.deleteXDBResource();
    }

    public String getUser(String role) throws VboInsufficientInitException {
        return this._impl.getUser(role);
    }

    public String getProperty(String name) throws VboInsufficientInitException {
        return this._impl.getProperty(name);
    }

    /**
     * The folder and file flags are forwarded independently. The tie does not make them exclusive,
     * so any rule linking them belongs to the delegate.
     */
    public void setFolder(boolean isFolder) {
        this._impl.setFolder(isFolder);
    }

    public boolean isFolder() {
        return this._impl.isFolder();
    }

    public void setFile(boolean isFile) {
        this._impl.setFile(isFile);
    }

    public boolean isFile() {
        return this._impl.isFile();
    }

    public String getXMLContents() throws VboInitFailureException {
        return this._impl.getXMLContents();
    }

    public void setChangeACL(boolean changeACL) {
        this._impl.setChangeACL(changeACL);
    }

    public String getCurrentACLFileName() throws VboInsufficientInitException {
        return this._impl.getCurrentACLFileName();
    }

    /**
     * The array reference the delegate returns is handed back as is, with no copying or filtering.
     */
    public String[] getAvailableACLs() throws VboInsufficientInitException {
        return this._impl.getAvailableACLs();
    }

    /**
     * This is the only setter here that declares the database exceptions VdbSQLException and
     * VdbLostConnectionException, which come from the delegate's call.
     */
    public void setACL(String newACL) throws VdbSQLException, VdbLostConnectionException {
        this._impl.setACL(newACL);
    }

    public String[] getResFinalPrivs() throws VboInitFailureException {
        return this._impl.getResFinalPrivs();
    }

    public boolean hasXDBWriteAclPriv(String aclName) {
        return this._impl.hasXDBWriteAclPriv(aclName);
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

    /**
     * The statement string goes to the delegate as given. The tie neither parses nor binds it, and
     * the String[][] result is returned without change.
     */
    public String[][] executeQuery(String statement) throws VdbSQLException, VdbLostConnectionException {
        return this._impl.executeQuery(statement);
    }

    /**
     * bindVariables travels with the statement in the same call. The tie does not check that their
     * count matches the statement.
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
     * reportLength is an out parameter. The same IntHolder object is passed to the delegate, so
     * any value the delegate stores in it is what the caller reads after the return.
     */
    public String generateReport(int reportType, int detailLevel, String outputType, IntHolder reportLength) throws VboInitFailureException {
        return this._impl.generateReport(reportType, detailLevel, outputType, reportLength);
    }

    public void setSession(VboServer serverObject, VdbCORBASession session) {
        this._impl.setSession(serverObject, session);
    }

    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        return this._impl.getCORBASession();
    }

    /**
     * init and reinit use the Vbo exception family, while initialize and reinitialize use the
     * emSDK family. The tie forwards each one to its own delegate method and never routes one
     * through the other.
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

    /**
     * The diff byte arrays are opaque here: fbasedMods goes in and the delegate's result comes
     * back without inspection.
     */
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
     * Leaves _impl null, so any operation called on an instance built this way throws
     * NullPointerException.
     */
    public _tie_VbosXDBResource() {}

    /**
     * Stores the delegate without a null check; a null argument makes the first forwarded call
     * fail instead.
     */
    public _tie_VbosXDBResource(VbosXDBResourceOperations delegate) {
        this._impl = delegate;
    }

    /**
     * Returns the exact object given to the constructor, or null after the no-argument
     * constructor.
     */
    public VbosXDBResourceOperations _delegate() {
        return this._impl;
    }
}
