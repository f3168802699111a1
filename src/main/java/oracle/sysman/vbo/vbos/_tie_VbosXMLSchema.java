/*
 * Exposes an XML schema object through CORBA tie delegation. The class extends
 * _VbosXMLSchemaImplBase and relays each operation to the VbosXMLSchemaOperations instance in
 * _impl. Every method is a one-line forward, so the generation flags, location settings, deletion
 * and lifecycle calls behave exactly as the delegate implements them, including which exceptions
 * arise and in what order calls must come. The class adds no fields beyond the delegate reference
 * and does no checking of its own.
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
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosXMLSchema extends _VbosXMLSchemaImplBase {
    /**
     * Set only by the one-argument constructor and read by every operation. If it is null, each
     * forwarded call throws NullPointerException.
     */
    private VbosXMLSchemaOperations _impl;

    /**
     * VboInsufficientInitException is not handled here; it propagates to the remote caller as the
     * delegate raised it.
     */
    public String getSchemaText() throws VboInsufficientInitException {
        return this._impl.getSchemaText();
    }

    public void setSchemaText(String text) throws VboInsufficientInitException {
        this._impl.setSchemaText(text);
    }

    /**
     * The flags from isLocal through setForce each declare VboInsufficientInitException, so
     * reading or setting them can fail inside the delegate. The tie sends each getter and setter
     * to the delegate method of the same name and supplies no default value of its own.
     */
    public boolean isLocal() throws VboInsufficientInitException {
        return this._impl.isLocal();
    }

    public void setLocal(boolean local) throws VboInsufficientInitException {
        this._impl.setLocal(local);
    }

    public boolean isGenerateObjects() throws VboInsufficientInitException {
        return this._impl.isGenerateObjects();
    }

    public void setGenerateObjects(boolean generateObjects) throws VboInsufficientInitException {
        this._impl.setGenerateObjects(generateObjects);
    }

    public boolean isBeans() throws VboInsufficientInitException {
        return this._impl.isBeans();
    }

    public void setBeans(boolean generateBeans) throws VboInsufficientInitException {
        this._impl.setBeans(generateBeans);
    }

    /**
     * Paired with setGenrateTables under this exact spelling; both forward to delegate methods
     * with the same names.
     */
    public boolean isGenrateTables() throws VboInsufficientInitException {
        return this._impl.isGenrateTables();
    }

    public void setGenrateTables(boolean generateTables) throws VboInsufficientInitException {
        this._impl.setGenrateTables(generateTables);
    }

    public boolean isForce() throws VboInsufficientInitException {
        return this._impl.isForce();
    }

    public void setForce(boolean force) throws VboInsufficientInitException {
        this._impl.setForce(force);
    }

    public String getSchemaURL() {
        return this._impl.getSchemaURL();
    }

    /**
     * The argument named newInstanceFileName is forwarded unchanged as the schema URL value.
     */
    public void setSchemaURL(String newInstanceFileName) {
        this._impl.setSchemaURL(newInstanceFileName);
    }

    /**
     * The location type, file name and resource name reach the delegate in separate calls. The tie
     * does not check that the supplied name fits the chosen LocationType.
     */
    public void setLocationType(LocationType locationType) {
        this._impl.setLocationType(locationType);
    }

    public void setFileName(String fileName) {
        this._impl.setFileName(fileName);
    }

    public void setResourceName(String resourceName) {
        this._impl.setResourceName(resourceName);
    }

    /**
     * The DeleteOption value is passed through untouched, so the delegate alone decides how
     * deletion proceeds. A VboDataSourceUpdateException from it is not caught.
     */
    public void deleteXMLSchema(DeleteOption delOpt) throws VboDataSourceUpdateException {
        this._impl.deleteXMLSchema(delOpt);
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
     * The query text is sent to the delegate verbatim, and the String[][] rows come back by the
     * same reference.
     */
    public String[][] executeQuery(String statement) throws VdbSQLException, VdbLostConnectionException {
        return this._impl.executeQuery(statement);
    }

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
     * The caller's IntHolder is passed straight through, so the length the delegate writes into it
     * is visible to the caller after return.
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
     * Two lifecycle families are forwarded side by side: init, reinit, updateDataSource and
     * removeFromDataSource with Vbo exceptions, and initialize, reinitialize, commit and remove
     * with emSDK exceptions. Each goes to its own delegate method.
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
     * fbasedMods and the returned bytes are not examined or copied by the tie.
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

    /**
     * deferred is forwarded unchanged; what deferring a commit means is decided by the delegate.
     */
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
     * With no delegate stored, _impl is null and every operation throws NullPointerException.
     */
    public _tie_VbosXMLSchema() {}

    /**
     * Keeps the given delegate as is, with no null check or copy.
     */
    public _tie_VbosXMLSchema(VbosXMLSchemaOperations delegate) {
        this._impl = delegate;
    }

    /**
     * Returns the instance given at construction, or null for the no-argument form.
     */
    public VbosXMLSchemaOperations _delegate() {
        return this._impl;
    }
}
