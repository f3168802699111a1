/*
 * Exposes a Streams setup object through a CORBA tie by forwarding each operation to one
 * VbolStreamsSetupOperations delegate. The skeleton base _VbolStreamsSetupImplBase and the real
 * implementation stay separate objects. Each public method calls the same-named method on _impl
 * with its arguments unchanged and returns the result as is. The delegate reference is the only
 * state, and this class adds no checks, locking or call ordering, so any required order of setup,
 * validation and commit calls rests with the caller and the delegate. Checked exceptions are never
 * caught here and reach the caller exactly as thrown.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * The implementation is held by reference rather than inherited. Java allows one superclass, and
 * that slot is already taken by _VbolStreamsSetupImplBase, so the delegate class stays free to
 * extend something else.
 */
public class _tie_VbolStreamsSetup extends _VbolStreamsSetupImplBase
{

    //tie method skeletons
    private VbolStreamsSetupOperations _impl;

    /**
     * Leaves _impl null, and no method in this class sets it later, so any forwarding call on an
     * instance built this way throws NullPointerException.
     */
    public _tie_VbolStreamsSetup()
    {
    }

    /**
     * Keeps the given reference as is, with no null check or copy; _delegate later returns this
     * same object.
     */
    public _tie_VbolStreamsSetup(VbolStreamsSetupOperations __impl)
    {
        _impl = __impl;
    }

    /**
     * These two getters declare no checked exceptions, which compiles only because the delegate's
     * versions declare none either; runtime exceptions still pass straight through.
     */
    public java.lang.String getCurrentDatabaseServiceName()
    {
        return _impl.getCurrentDatabaseServiceName();
    }

    public java.lang.String getCurrentUser()
    {
        return _impl.getCurrentUser();
    }

    public boolean isTrueStreamsAdmin(
            java.lang.String p0,
            java.lang.String p1)
    {
        return _impl.isTrueStreamsAdmin(p0, p1);
    }

    /**
     * Declares both Vdb exceptions so that a SQL error or a lost connection raised by the delegate
     * reaches the caller unchanged; nothing here retries or wraps it.
     */
    public boolean isSupplementalLoggingOn(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.isSupplementalLoggingOn(p0);
    }

    public boolean isLogMinerTSSet(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.isLogMinerTSSet(p0);
    }

    /**
     * The setter and getter are forwarded independently. Whether the getter throws
     * VboInsufficientInitException is decided by the delegate, because this class records nothing
     * about earlier setter calls.
     */
    public void setDestinationDatabaseServiceName(
            java.lang.String p0)
    {
        _impl.setDestinationDatabaseServiceName(p0);
    }

    public java.lang.String getDestinationDatabaseServiceName()
            throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getDestinationDatabaseServiceName();
    }

    /**
     * Name, UserType and value go to the delegate in the same order; setPassword below follows the
     * same shape, and neither value is kept in this class.
     */
    public void setUserName(
            java.lang.String p0,
            oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType p1, java.lang.String p2)
    {
        _impl.setUserName( p0, p1, p2);
    }

    public void setPassword(
            java.lang.String p0,
            oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType p1, java.lang.String p2)
    {
        _impl.setPassword( p0, p1, p2);
    }

    public void clearDBAUserNamePasswd(
            java.lang.String p0)
    {
        _impl.clearDBAUserNamePasswd(p0);
    }

    /**
     * The DBLink result object is returned as the delegate built it; no field is read or altered
     * here.
     */
    public oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink getDBLink(
            java.lang.String p0)
            throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getDBLink(p0);
    }

    public boolean userhasStreamsPrivileges(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.userhasStreamsPrivileges(p0);
    }

    public boolean canConnect(
            java.lang.String p0,
            oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType p1)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.canConnect(p0, p1);
    }

    /**
     * Both the names array and the short type-code array pass through as the same references, with
     * no length or null check in this layer.
     */
    public void setSelectedObjectsNamesAndTypes(
            java.lang.String[] p0,
            short[] p1)
            throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setSelectedObjectsNamesAndTypes(p0, p1);
    }

    public oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus getDBLinkStatus()
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getDBLinkStatus();
    }

    /**
     * Both strings are forwarded untouched; the descriptor text is neither parsed nor validated
     * here.
     */
    public void setTnsDescriptor(
            java.lang.String p0,
            java.lang.String p1)
    {
        _impl.setTnsDescriptor(p0, p1);
    }

    public void setDropDBLink(boolean p0)
    {
        _impl.setDropDBLink(p0);
    }

    /**
     * Unlike most getters here, this one can fail in three ways: a SQL error, a lost connection or
     * insufficient initialisation. Callers must handle all three.
     */
    public java.lang.String getSummaryInfo()
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException,
            oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getSummaryInfo();
    }

    public java.lang.String getSetupSQLs()
            throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getSetupSQLs();
    }

    public java.lang.String getExportImportCommands()
            throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getExportImportCommands();
    }

    public java.lang.String getStartupSQLs()
            throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getStartupSQLs();
    }

    public oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded getSetupOperationsNeeded(
            java.lang.String p0)
            throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getSetupOperationsNeeded(p0);
    }

    /**
     * Failure is reported only through VboInitFailureException from the delegate. No partial state
     * is kept here that would need undoing.
     */
    public void initializeGeneral()
            throws oracle.sysman.vbo.VboInitFailureException
    {
        _impl.initializeGeneral();
    }

    /**
     * This and the following database steps each take one string and return nothing, so success is
     * silent and any failure surfaces only as one of the two Vdb exceptions.
     */
    public void turnOnSupplementalLogging(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.turnOnSupplementalLogging(p0);
    }

    public void switchLogFile(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.switchLogFile(p0);
    }

    public void createLogMinerTS(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.createLogMinerTS(p0);
    }

    public void setLogMinerTS(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.setLogMinerTS(p0);
    }

    public void createStreamsAdmin(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.createStreamsAdmin(p0);
    }

    public void grantPrivileges(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.grantPrivileges(p0);
    }

    public void dropDBLink(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.dropDBLink(p0);
    }

    public void createDBLink(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.createDBLink(p0);
    }

    /**
     * Written with the imported short names, but it declares the same exception pair as its
     * neighbours, so callers treat it identically.
     */
    public void setupStreamsQueue(String p0) throws VdbSQLException, VdbLostConnectionException {
        _impl.setupStreamsQueue(p0);

    }

    public void defineAppliedObjects(java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.defineAppliedObjects(p0);
    }

    public void definePropagatingObjects(java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.definePropagatingObjects(p0);
    }

    public void defineCapturedObjects(java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.defineCapturedObjects(p0);
    }

    /**
     * Takes no argument, unlike the per-string steps above, so whatever target it acts on must
     * already be known to the delegate.
     */
    public void instantiateDestDB()
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.instantiateDestDB();
    }

    public void startupStreams()
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.startupStreams();
    }

    /**
     * Both copy flags are plain booleans, but each can still raise VboInsufficientInitException
     * from the delegate.
     */
    public void setCopyExistingData(boolean p0)
            throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setCopyExistingData(p0);
    }

    public void setCopyDefinition(boolean p0)
            throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setCopyDefinition(p0);
    }

    /**
     * Returns the delegate's array reference itself; nothing is copied here, so the caller gets
     * exactly the array the delegate produced.
     */
    public java.lang.String[] getExportTCLScripts()
            throws oracle.sysman.vbo.VboInsufficientInitException,
            oracle.sysman.vbo.VboValidateException,
            oracle.sysman.vbo.VboInitFailureException
    {
        return _impl.getExportTCLScripts();
    }

    public java.lang.String[] getImportTCLScripts()
            throws oracle.sysman.vbo.VboInsufficientInitException,
            oracle.sysman.vbo.VboValidateException,
            oracle.sysman.vbo.VboInitFailureException
    {
        return _impl.getImportTCLScripts();
    }

    public java.lang.String[] getExportInputFileData()
            throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getExportInputFileData();
    }

    public String[] getExportParameters()
            throws VboInsufficientInitException
    {
        return _impl.getExportParameters();
    }

    /**
     * The export credentials getter declares no checked exceptions, while the import one below
     * declares the Vdb pair, so only the import side can report a database failure.
     */
    public java.lang.String[] getExportCredentials()
    {
        return _impl.getExportCredentials();
    }

    public java.lang.String[] getImportInputFileData()
            throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getImportInputFileData();
    }

    public
    String[]
    getImportParameters()
            throws VboInsufficientInitException
    {
        return _impl.getImportParameters();
    }
    
    
    public java.lang.String[] getImportCredentials()
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getImportCredentials();
    }

    public java.lang.String getJobName()
            throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getJobName();
    }

    /**
     * Releases one session chosen by a string and a UserType, whereas releaseAllSessions takes no
     * arguments; neither touches _impl's reference held here.
     */
    public void releaseSession(
            java.lang.String p0,
            oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType p1)
    {
        _impl.releaseSession(p0, p1);
    }

    public void releaseAllSessions()
    {
        _impl.releaseAllSessions();
    }

    public java.lang.String getDestinationDatabaseBanner()
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getDestinationDatabaseBanner();
    }

    public boolean isDestUserExist(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.isDestUserExist(p0);
    }

    public java.lang.String getSQLText()
            throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getSQLText();
    }

    public java.lang.String getDefinitionText()
            throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getDefinitionText();
    }

    public java.lang.String getDBName()
    {
        return _impl.getDBName();
    }

    public java.lang.String getDBUsername()
    {
        return _impl.getDBUsername();
    }

    public java.lang.String getDBVersion()
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getDBVersion();
    }

    /**
     * The int is passed through untouched, so its meaning for less, equal or greater is whatever
     * the delegate defines.
     */
    public int compareDBVersionTo(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.compareDBVersionTo(p0);
    }

    public boolean getDBProductOption(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getDBProductOption(p0);
    }

    public void setObjectList(
            java.lang.String[] p0)
    {
        _impl.setObjectList(p0);
    }

    public boolean isBatchUpdateMode()
    {
        return _impl.isBatchUpdateMode();
    }

    /**
     * Returns a two-dimensional string array straight from the delegate; this class does not
     * inspect rows or columns.
     */
    public java.lang.String[][] executeQuery(
            java.lang.String p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.executeQuery(p0);
    }

    /**
     * The query text and the bind array go to the delegate separately; this class never merges p1
     * into p0.
     */
    public java.lang.String[][] executeQueryWithBinds(
            java.lang.String p0, java.lang.String[] p1)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.executeQueryWithBinds( p0, p1);
    }

    public void doValidate()
            throws oracle.sysman.vbo.VboValidateException
    {
        _impl.doValidate();
    }

    public boolean isOptionSupported(
            short p0)
            throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.isOptionSupported(p0);
    }

    /**
     * Returns an int rather than a boolean, and the value is forwarded without mapping it to true
     * or false.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _impl.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _impl.hasAdditionalDbappsPrivs();
    }

    /**
     * p3 is a CORBA IntHolder, an out-style parameter, so any value the delegate writes into its
     * value field is visible to the caller after the call returns.
     */
    public java.lang.String generateReport(
            int p0, int p1,
            java.lang.String p2, org.omg.CORBA.IntHolder p3)
            throws oracle.sysman.vbo.VboInitFailureException
    {
        return _impl.generateReport( p0, p1, p2, p3);
    }

    /**
     * The server and session references are handed on without being stored in this class, so later
     * calls reach them only through the delegate.
     */
    public void setSession(
            oracle.sysman.vbo.VboServer p0,
            oracle.sysman.vdb.VdbCORBASession p1)
    {
        _impl.setSession( p0, p1);
    }

    public
    VdbCORBASession
    getCORBASession()
            throws SessionNotFoundException
    {
        return _impl.getCORBASession();
    }

    /**
     * init and reinit belong to the Vbo family and throw VboInitFailureException; initialize and
     * reinitialize further down are a separate emSDK pair with their own exceptions, and this
     * class does not map one family onto the other.
     */
    public void init(int p0)
            throws oracle.sysman.vbo.VboInitFailureException
    {
        _impl.init(p0);
    }

    public void reinit()
            throws oracle.sysman.vbo.VboInitFailureException
    {
        _impl.reinit();
    }

    /**
     * Can fail in three distinct ways, on validation, on the data-source update or on insufficient
     * initialisation, each propagated as its own type.
     */
    public void updateDataSource(
            boolean p0)
            throws oracle.sysman.vbo.VboValidateException,
            oracle.sysman.vbo.VboDataSourceUpdateException,
            oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.updateDataSource(p0);
    }

    public void removeFromDataSource()
            throws VboDataSourceUpdateException
    {
        _impl.removeFromDataSource();
    }

    public boolean sameBaseObject(
            oracle.sysman.vbo.VboObject p0)
    {
        return _impl.sameBaseObject(p0);
    }

    public void useSimpleDiff(
            boolean p0)
    {
        _impl.useSimpleDiff(p0);
    }

    /**
     * Modifications travel as raw byte arrays, and applyDiffs below takes one and returns one;
     * this class neither parses nor copies these bytes.
     */
    public byte[] getObjectMods()
    {
        return _impl.getObjectMods();
    }

    public byte[] applyDiffs(
            byte[] p0)
            throws VboInsufficientInitException
    {
        return _impl.applyDiffs(p0);
    }

    /**
     * Uses the emSDK InitFailureException rather than the Vbo one, so callers of this entry point
     * catch a different type than callers of init.
     */
    public void initialize(int p0)
            throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _impl.initialize(p0);
    }

    public void reinitialize()
            throws InitFailureException
    {
        _impl.reinitialize();
    }

    public void revert()
    {
        _impl.revert();
    }

    /**
     * Declares the emSDK validate, update and insufficient-init exceptions, matching
     * updateDataSource's three failure kinds but with the emSDK types.
     */
    public void commit(boolean p0)
            throws oracle.sysman.emSDK.adminObj.server.ValidateException,
            oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
            oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    {
        _impl.commit(p0);
    }

    public void remove()
            throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
    {
        _impl.remove();
    }

    public java.lang.String getRemoveWarning()
    {
        return _impl.getRemoveWarning();
    }

    public boolean isCreating()
    {
        return _impl.isCreating();
    }

    public boolean isModified()
    {
        return _impl.isModified();
    }

    public void setName(
            java.lang.String p0)
    {
        _impl.setName(p0);
    }

    public java.lang.String getName()
    {
        return _impl.getName();
    }

    public boolean sameDataSourceObject(
            oracle.sysman.emSDK.adminObj.server.ServerObject p0)
    {
        return _impl.sameDataSourceObject(p0);
    }

    /**
     * Forwarded like every other call; this class drops no reference of its own, so _impl stays
     * set after cleanup.
     */
    public void cleanUp()
    {
        _impl.cleanUp();
    }

    /**
     * Returns the exact object given to the constructor, or null for an instance made with the
     * no-argument constructor.
     */
    public VbolStreamsSetupOperations _delegate()
    {
        return _impl;
    }
}
