/*
 * Exposes operations on sites, database links, deferred transactions and errors, push and purge
 * schedules, jobs, queries and object lifecycle by forwarding each call to one
 * VbolDatabaseOperations delegate. The class adds no logic of its own: each public method other
 * than the constructors and _delegate passes its arguments unchanged to _impl, returns that call's
 * result and lets any exception from the delegate reach the caller untouched. The only state is
 * that delegate reference, set by the one-argument constructor. Calls made while it is null, as
 * after the no-argument constructor, end in a NullPointerException. Because the tie keeps no
 * copies or caches, any order the calls need is enforced, if at all, by the delegate.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
*
*		tie implementation
*/

public class _tie_VbolDatabase extends _VbolDatabaseImplBase 
{
    /**
     * The single delegate that every forwarding method reads; the only assignment in this class is
     * in the one-argument constructor, so nothing here repoints the tie after construction.
     */
    private VbolDatabaseOperations _impl;
    /**
     * Leaves _impl null, so any forwarding method called on an instance built this way
     * dereferences null and throws NullPointerException; operations need the one-argument
     * constructor first.
     */
    public _tie_VbolDatabase()
    {
    }

    /**
    *
    *		creates a tie given a impl
    *               @param impl, the impl
    */
    public _tie_VbolDatabase(VbolDatabaseOperations _impl)
    {
        // Stores the reference itself rather than a copy, so the tie and whoever built it share
        // one delegate and see the same state; passing null here fails the same way on first use
        // as the no-argument constructor.
        this._impl = _impl;
    }

    /**
    *
    *		returns the database global name
    *               @returns the global name
    */
    public String getDatabaseGlobalName() throws VboInsufficientInitException
    {
        // VboInsufficientInitException can only come from the delegate; the tie neither catches
        // nor wraps it, and the same holds for every checked exception declared in this class.
        return _impl.getDatabaseGlobalName();
    }

    /**
    *
    *		returns the service name
    *               @returns service name
    */
    public String getServiceName()
    {
        // No checked exceptions are declared here, so by Java's rules the delegate's method cannot
        // declare any either, and only unchecked ones can surface through this call.
        return _impl.getServiceName();
    }

    /**
    *
    *		gets the NLS timestamp format
    */
    public String getNLSTimestampFormat()
    {
        return _impl.getNLSTimestampFormat();
    }

    /**
    *
    *		compares the database product version to the given version
    *		@exception VdbSQLException
    *		@exception VdbLostConnectionException
    */
    public int compareDatabaseProductVersionTo(String desiredVersion) throws VdbSQLException, VdbLostConnectionException
    {
        // Same shape as compareDBVersionTo further down, but the two forward to different delegate
        // methods, so their results can differ if the delegate implements them differently.
        return _impl.compareDatabaseProductVersionTo(desiredVersion);
    }

    /**
    *
    *		returns all the sites
    */
    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite[] getSites() throws VboInsufficientInitException
    {
        // The returned array is whatever reference the delegate gives back; the tie makes no copy
        // of it before handing it to the caller.
        return _impl.getSites();
    }

    /**
    *		returns all the dblinks
    */
    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[] getDBLinks() throws VboInsufficientInitException
    {
        return _impl.getDBLinks();
    }

    /**
    *
    *		returns the status of the given site
    */
    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite getSiteStatus(String siteName)throws VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound
    {
        // VbolObjectNotFound from the delegate propagates as is; siteName, including null or a
        // name with no match, reaches the delegate unchecked.
        return _impl.getSiteStatus(siteName);
    }
    /**
    *
    *		returns the status of the given dblink
    */
    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink getDBLinkStatus(String schemaName, String dblinkName) throws VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound
    {
        // Both name parts are forwarded in the order given; since both are Strings, a call site
        // that swaps schemaName and dblinkName still compiles and is not caught here.
        return _impl.getDBLinkStatus(schemaName, dblinkName);
    }

    /**
    *
    *		gets the number of registered snapshots
    *               @returns number of registered snapshots.
    */
    public int getNumRegisteredSnapshots()throws VboInsufficientInitException
    {
        return _impl.getNumRegisteredSnapshots();
    }

    /**
    *
    *		gets the number of registered snapshot groups
    *               @returns num of registered snapshot groups.
    */
    public int getNumRegisteredSnapshotGrps() throws VboInsufficientInitException
    {
        return _impl.getNumRegisteredSnapshotGrps();
    }
    /**
    *
    *		clears the propagation statistics
    */
    public void clearPropStatistics(String properties[])
    throws VdbSQLException, VdbLostConnectionException
    {
        // The properties array is passed by reference, so any change the delegate makes to its
        // elements is seen in the caller's array.
        _impl.clearPropStatistics(properties);
        // This and the other bare return statements at the end of void methods have no effect;
        // removing them changes nothing.
        return;
    }

    /**
    *
    *		returns the queue statistics
    *		@returns array
    */
    public String[] getQueueStats()
    throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.getQueueStats();
    }

    /**
    *
    *		get the transactions
    */
    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction[] getTransactions() throws VboInsufficientInitException
    {
        return _impl.getTransactions();
    }

    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError[] getErrors() throws VboInsufficientInitException
    {
        return _impl.getErrors();
    }

    /**
     * id and dblinkName are forwarded as given; loadCalls7 below is a separate delegate method
     * taking tranID and destination, and the tie does not choose between them for the caller.
     */
    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] loadCalls(String id,
            String dblinkName)
    throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.loadCalls(id, dblinkName);
    }

    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] loadCalls7(String tranID,
            String destination)
    throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.loadCalls7(tranID, destination);
    }


    /**
    *
    *
    *		@exception VdbSQLException
    *		@exception VdbLostConnectionException
    */
    public int pushTransactions8(String mode, String tranID, String destination, boolean delay)
    throws VdbSQLException, VdbLostConnectionException
    {
        // Returns the delegate's int result directly, whereas pushTransactions7 returns nothing
        // and takes an extra quiet flag; each maps to its own delegate method.
        return _impl.pushTransactions8(mode,  tranID, destination, delay);
    }

    /**
    *
    *
    *		@exception VdbSQLException
    *		@exception VdbLostConnectionException
    */
    public void pushTransactions7(String mode, String tranID, String destination, boolean delay, boolean quiet)
    throws VdbSQLException, VdbLostConnectionException
    {
        _impl.pushTransactions7(mode,  tranID, destination, delay, quiet);
        return ;
    }

    /**
     * Declares no checked exceptions, unlike retryError just below, so failures here reach the
     * caller only as unchecked exceptions; arg0 and arg1 keep their positions.
     */
    public void deleteTransaction( String arg0, String arg1) {

	_impl.deleteTransaction(arg0, arg1);
	return ;
    }

    public void retryError( String arg0, String arg1)  throws VdbSQLException, VdbLostConnectionException{

	_impl.retryError(arg0, arg1);
	return ;
    }

    /**
     * Takes a single id, unlike deleteTransaction and retryError, which each forward two strings
     * in their given order.
     */
    public void deleteError(String errId) {
        _impl.deleteError(errId);
    }

    /**
     * Getter and setter pairs like this one only forward; the tie holds no copy of the value, so a
     * get after a set returns whatever the delegate reports, not a value cached here.
     */
    public boolean isScheduled()  throws VboInsufficientInitException{
	return _impl.isScheduled();
    }

    public void setScheduled(boolean arg0) throws VboInsufficientInitException{
	_impl.setScheduled(arg0);
	return ;
    }

    public boolean isUsingDefaultRollbackSegment()  throws VboInsufficientInitException{
	return _impl.isUsingDefaultRollbackSegment();
    }

    public void setUsingDefaultRollbackSegment(boolean arg0) throws VboInsufficientInitException{
	_impl.setUsingDefaultRollbackSegment(arg0);
	return ;
    }

    public String getPurgeStartDate()  throws VboInsufficientInitException{
	return _impl.getPurgeStartDate();
    }

    public void setPurgeStartDate(String arg0) throws VboInsufficientInitException{
	_impl.setPurgeStartDate(arg0);
	return ;
    }

    public String getPurgeInterval()  throws VboInsufficientInitException{
	return _impl.getPurgeInterval();
    }

    public void setPurgeInterval(String arg0) throws VboInsufficientInitException{
	_impl.setPurgeInterval(arg0);
	return ;
    }

    public String getPurgeRollbackSegment()  throws VboInsufficientInitException{
	return _impl.getPurgeRollbackSegment();
    }

    public void setPurgeRollbackSegment(String arg0) throws VboInsufficientInitException{
	_impl.setPurgeRollbackSegment(arg0);
	return ;
    }

    public int getPurgeDelaySeconds()  throws VboInsufficientInitException{
	return _impl.getPurgeDelaySeconds();
    }

    public void setPurgeDelaySeconds(int arg0) throws VboInsufficientInitException{
	_impl.setPurgeDelaySeconds(arg0);
	return ;
    }

    public String[] getRollbackSegments()
    throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.getRollbackSegments();
    }

    public void purge()
    throws VdbSQLException, VdbLostConnectionException
    {
        _impl.purge();
        return ;
    }

    public void cancelRefreshTopology() {

	_impl.cancelRefreshTopology();
	return ;
    }

    /**
     * Returns all push schedules at once as an array, while getPushSchedule further down fetches
     * one by index; both are answered by the delegate.
     */
    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule[] getPushSchedules() throws VboInsufficientInitException{
	return _impl.getPushSchedules();
    }

    /**
     * index reaches the delegate unchanged with no bounds check in the tie, so a negative or
     * too-large index is handled entirely by the delegate; the same applies to every index-taking
     * method below.
     */
    public String getDbLinkofPushSchedule(int index) throws VboInsufficientInitException
     {
         return _impl.getDbLinkofPushSchedule(index);
     }

    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption getPushScheduleOption(int index) throws VboInsufficientInitException{
	return _impl.getPushScheduleOption(index);
    }

    /**
     * The PushScheduleOption object is passed through by reference; the tie does not copy or check
     * it.
     */
    public void setPushScheduleOption(int index, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption arg1) throws VboInsufficientInitException{
	_impl.setPushScheduleOption(index,  arg1);
	return ;
    }

    public String getPushStartDate(int index) throws VboInsufficientInitException{
	return _impl.getPushStartDate(index);
    }

    public void setPushStartDate(int index, String arg1) throws VboInsufficientInitException{
	_impl.setPushStartDate(index,  arg1);
	return ;
    }

    public String getPushInterval(int index) throws VboInsufficientInitException{
	return _impl.getPushInterval(index);
    }

    public void setPushInterval(int index, String arg1) throws VboInsufficientInitException{
	_impl.setPushInterval(index,  arg1);
	return ;
    }

    public int getPushDelaySeconds(int index) throws VboInsufficientInitException{
	return _impl.getPushDelaySeconds(index);
    }

    public void setPushDelaySeconds(int index, int arg1)throws VboInsufficientInitException {
	_impl.setPushDelaySeconds(index,  arg1);
	return ;
    }

    public int getPushParallelism(int index) throws VboInsufficientInitException{
	return _impl.getPushParallelism(index);
    }

    public void setPushParallelism(int index, int arg1) throws VboInsufficientInitException{
	_impl.setPushParallelism(index,  arg1);
	return ;
    }

    public boolean getPushStopOnError(int index) throws VboInsufficientInitException{
	return _impl.getPushStopOnError(index);
    }

    public void setPushStopOnError(int index, boolean arg1) throws VboInsufficientInitException{
	_impl.setPushStopOnError(index,  arg1);
	return ;
    }

    public boolean getPushScheduleEnabled(int index) throws VboInsufficientInitException{
	return _impl.getPushScheduleEnabled(index);
    }

    public void setPushScheduleEnabled(int index, boolean arg1) throws VboInsufficientInitException{
	_impl.setPushScheduleEnabled(index,  arg1);
	return ;
    }

    public String getPushJobNo(int index) throws VboInsufficientInitException{
	return _impl.getPushJobNo(index);
    }

    public int getPushBatchSize(int index) throws VboInsufficientInitException{
	return _impl.getPushBatchSize(index);
    }

    public void setPushBatchSize(int index, int arg1) throws VboInsufficientInitException {
	_impl.setPushBatchSize(index, arg1);
	return ;
    }

    public boolean isPushExecuteAsUser(int index)throws VboInsufficientInitException {
	return _impl.isPushExecuteAsUser(index);
    }

    public void setPushExecuteAsUser(int index, boolean arg1)throws VboInsufficientInitException {
	_impl.setPushExecuteAsUser(index, arg1);
	return ;
    }

    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule getPushSchedule(int index) throws VboInsufficientInitException {
	return _impl.getPushSchedule(index);
    }

    public void setPushSchedule(int index, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule arg1) throws VboInsufficientInitException{
	_impl.setPushSchedule(index, arg1);
	return ;
    }

    /**
     * Declares VdbSQLException, VdbLostConnectionException and VboInsufficientInitException
     * together; all three pass through untouched, as does the int result.
     */
    public int executePush(int index)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        return _impl.executePush(index);
    }

    /**
     * The propagator value is read from and written to the delegate on each call; nothing is
     * stored in the tie.
     */
    public String getPropagator()  throws VboInsufficientInitException{
	return _impl.getPropagator();
    }

    public void setPropagator(String arg0) throws VboInsufficientInitException{
	_impl.setPropagator(arg0);
	return ;
    }

    public String getGlobalNamesParameter()  throws VboInsufficientInitException{
	return _impl.getGlobalNamesParameter();
    }

    public void setGlobalNamesParameter(String arg0)throws VboInsufficientInitException {
	_impl.setGlobalNamesParameter(arg0);
	return ;
    }

    public String getJobQueueProcesses()  throws VboInsufficientInitException{
	return _impl.getJobQueueProcesses();
    }

    public void setJobQueueProcesses(String arg0) throws VboInsufficientInitException{
	_impl.setJobQueueProcesses(arg0);
	return ;
    }

    public int getJobQueueInterval()  throws VboInsufficientInitException{
	return _impl.getJobQueueInterval();
    }

    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary[] getAdminRequestSummary() throws VboInsufficientInitException
    {
        return _impl.getAdminRequestSummary();
    }

    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] getJobs()  throws VboInsufficientInitException{
	return _impl.getJobs();
    }

    /**
     * Jobs are addressed two ways in this class, by int index here and in the job getters and
     * setters that follow, and by String in removeJob, runJob and getJob; the tie translates
     * neither form into the other.
     */
    public String getJobNextDate(int index) throws VboInsufficientInitException{
	return _impl.getJobNextDate(index);
    }

    public void setJobNextDate(int index, String arg1) throws VboInsufficientInitException{
	_impl.setJobNextDate(index, arg1);
	return ;
    }

    public String getJobInterval(int index)throws VboInsufficientInitException {
	return _impl.getJobInterval(index);
    }

    public void setJobInterval(int index, String arg1) throws VboInsufficientInitException{
	_impl.setJobInterval(index,  arg1);
	return ;
    }

    public String getPrivilegeUser(int index)throws VboInsufficientInitException {
	return _impl.getPrivilegeUser(index);
    }

    public String getJobDef(int index) throws VboInsufficientInitException{
	return _impl.getJobDef(index);
    }

    public void setJobDef(int index, String arg1) throws VboInsufficientInitException{
	_impl.setJobDef(index,  arg1);
	return ;
    }

    public int getNumFailures(int index) throws VboInsufficientInitException{
	return _impl.getNumFailures(index);
    }

    public boolean getJobStatus(int index) throws VboInsufficientInitException{
	return _impl.getJobStatus(index);
    }

    public void setJobStatus(int index, boolean arg1) throws VboInsufficientInitException{
	_impl.setJobStatus(index,  arg1);
	return ;
    }

    public void removeJob(String arg0) throws VboInsufficientInitException{
	_impl.removeJob(arg0);
	return ;
    }

    /**
     * removeNewJob, updateNewJob and addNewJob take VbolJob objects rather than an index or
     * string, and the tie passes those object references through unchanged.
     */
    public void removeNewJob(oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob arg0) throws VboInsufficientInitException{
	_impl.removeNewJob(arg0);
	return ;
    }

    public void runJob(String arg0) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException{
	_impl.runJob(arg0);
	return ;
    }

    public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob getJob(String arg0) throws VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound{
	return _impl.getJob(arg0);
    }

    /**
     * The boolean result comes straight from the delegate; the tie attaches no meaning to true or
     * false.
     */
    public boolean updateJob(oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob job) throws VboInsufficientInitException{
	return _impl.updateJob(job);
    }

    /**
     * job and newJob are both VbolJob, so reversing them at a call site compiles; the tie forwards
     * them in the order received.
     */
    public boolean updateNewJob(oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob job, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob newJob) throws VboInsufficientInitException{
	return _impl.updateNewJob(job,  newJob);
    }

    public void addNewJob(oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob job) throws VboInsufficientInitException{
	_impl.addNewJob(job);
	return ;
    }

    /**
     * The three strings are forwarded positionally; since all share type String, a reordered call
     * site compiles but sends the values to the wrong parameters.
     */
    public String getDataFromString(String arg0, String arg1, String arg2)
    throws VdbSQLException, VdbLostConnectionException

    {
        return _impl.getDataFromString(arg0, arg1, arg2);
    }

    public String getStringFromDate(String arg0, String arg1)
    throws VdbSQLException, VdbLostConnectionException

    {
        return _impl.getStringFromDate(arg0, arg1);
    }

    public String getObjectName()
    {
        return _impl.getObjectName();
    }

    public void setObjectName(String parm1)
    {
        _impl.setObjectName(parm1);
    }

    public String getGlobalName()
    throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.getGlobalName();
    }

    /**
     * The plsql text goes to the delegate exactly as given; the tie does no escaping or validation
     * of it.
     */
    public void doPLSQL(String plsql)
    throws VdbSQLException, VdbLostConnectionException
    {
        _impl.doPLSQL(plsql);
    }

    public String doLOBTest()
    throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.doLOBTest();
    }

    /**
     * setRecording, getRecording and getRecordedOutput each forward separately; the tie keeps no
     * recording flag or output of its own.
     */
    public void setRecording(boolean arg0)
    {
        _impl.setRecording(arg0);
    }

    public boolean getRecording()
    {
        return _impl.getRecording();
    }

    public String getRecordedOutput()
    {
        return _impl.getRecordedOutput();
    }

    public String getOracleDateFormat()
    {
        return _impl.getOracleDateFormat();
    }

    public String getSQLText() throws VboInsufficientInitException
    {
        return _impl.getSQLText();
    }

    public String getDefinitionText() throws VboInsufficientInitException
    {
        return _impl.getDefinitionText();
    }

    public String getDBName()
    {
        return _impl.getDBName();
    }

    public String getDBUsername()
    {
        return _impl.getDBUsername();
    }

    public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.getDBVersion();
    }

    public int compareDBVersionTo(String desiredVersion)
    throws VdbSQLException, VdbLostConnectionException

    {
        return _impl.compareDBVersionTo(desiredVersion);
    }

    public boolean getDBProductOption(String name)
    throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.getDBProductOption(name);
    }

    /**
     * objectList is handed over by reference, so the caller and delegate may share the same array
     * afterwards.
     */
    public void setObjectList(String[] objectList)
    {
        _impl.setObjectList(objectList);
    }


    public boolean isBatchUpdateMode()
    {
        return _impl.isBatchUpdateMode();
    }

    /**
     * Returns the delegate's two-dimensional String array as is; null, an empty array or rows of
     * uneven length reach the caller unchanged.
     */
    public String[][] executeQuery(String parm1)
    throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.executeQuery(parm1);
    }

    /**
     * sql and binds are forwarded as a pair; the tie does not check the number of binds against
     * anything in the SQL text.
     */
    public String[][] executeQueryWithBinds(String sql, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.executeQueryWithBinds(sql, binds);
    }

    public void doValidate() throws VboValidateException
    {
        _impl.doValidate();
    }

    /**
     * option stays a short end to end; the tie applies no range check before the delegate sees it.
     */
    public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.isOptionSupported(option);
    }

    /**
     * Returns an int rather than a boolean; its values are defined by the delegate and passed back
     * unchanged.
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
     * size is a CORBA IntHolder used as an out-parameter: the same holder object is handed to the
     * delegate, so any value the delegate writes into size.value is what the caller reads after
     * this returns, alongside the returned String.
     */
    public String generateReport(int reportType,
                                 int reportFormat,
                                 String objectNames,
                                 IntHolder size) throws VboInitFailureException
    {
        return _impl.generateReport(reportType, reportFormat, objectNames, size);
    }

    /**
     * Both the server and session references are forwarded together; a later getCORBASession call
     * is answered by the delegate, not from anything stored here.
     */
    public void setSession(VboServer dmd,
                           VdbCORBASession session)
    {
        _impl.setSession(dmd, session);
    }

    public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
    {
        return _impl.getCORBASession();
    }

    /**
     * init, reinit, updateDataSource and removeFromDataSource declare the Vbo exception types,
     * while initialize, reinitialize, commit and remove further down declare InitFailureException,
     * ValidateException, DataSourceUpdateException and InsufficientInitException; the tie forwards
     * each to its own delegate method and never routes one family through the other.
     */
    public void init(int object_mode)
    throws VboInitFailureException
    {
        _impl.init(object_mode);
    }

    public void reinit()
    throws VboInitFailureException
    {
        _impl.reinit();
    }

    public void updateDataSource(boolean in_batch_mode)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _impl.updateDataSource(in_batch_mode);
    }

    /**
    *
    *		removeFromDataSource
    *		delegates to the implementation
    *	
    */
    public void removeFromDataSource()
    throws VboDataSourceUpdateException
    {
        _impl.removeFromDataSource();
    }

    public boolean sameBaseObject(VboObject dObj)
    {
        return _impl.sameBaseObject(dObj);
    }

    public void useSimpleDiff(boolean use_simple_diff)
    {
        _impl.useSimpleDiff(use_simple_diff);
    }

    /**
     * getObjectMods and applyDiffs exchange raw byte arrays; the tie does not inspect or interpret
     * the bytes, so their format is set entirely by the delegate.
     */
    public byte[] getObjectMods()
    {
        return _impl.getObjectMods();
    }

    public byte[] applyDiffs(byte[] object_diffs)
    throws VboInsufficientInitException
    {
        return _impl.applyDiffs(object_diffs);
    }

    public void initialize(int flags)
    throws InitFailureException
    {
        _impl.initialize(flags);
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
     * in_batch_mode is forwarded unchanged, as in updateDataSource above, but the two go to
     * separate delegate methods.
     */
    public void commit(boolean in_batch_mode)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _impl.commit(in_batch_mode);
    }

    public void remove()
    throws DataSourceUpdateException
    {
        _impl.remove();
    }

    public String getRemoveWarning()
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

    public void setName(String name)
    {
        _impl.setName(name);
    }

    public String getName()
    {
        return _impl.getName();
    }

    /**
     * Takes a ServerObject, while sameBaseObject above takes a VboObject; both comparisons are
     * carried out by the delegate.
     */
    public boolean sameDataSourceObject(ServerObject object)
    {
        return _impl.sameDataSourceObject(object);
    }

    /**
     * After cleanUp the tie still holds the same _impl reference, so later calls keep going to
     * that delegate.
     */
    public void cleanUp()
    {
        _impl.cleanUp();
    }



    /**
     * Returns the stored delegate itself, letting a caller invoke VbolDatabaseOperations methods
     * directly without the tie; this is null if the no-argument constructor was used.
     */
    public VbolDatabaseOperations _delegate()
    {
        return _impl;
    }
}
