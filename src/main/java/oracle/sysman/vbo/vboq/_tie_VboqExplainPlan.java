/*
 * Serves remote explain-plan calls by handing each one, with its arguments unchanged, to the
 * VboqExplainPlanOperations delegate held in _impl and returning the delegate's result unchanged.
 * No method checks, copies or catches anything, so a checked exception such as VboqFetchException
 * or VdbSQLException thrown by the delegate reaches the caller as is. The delegate is fixed at
 * construction and can be read back with _delegate().
 */
package oracle.sysman.vbo.vboq;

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
 * Tie-based CORBA server implementation: every operation is
 * forwarded to a separate delegate object.
 */
public class _tie_VboqExplainPlan 
	extends	_VboqExplainPlanImplBase
{
	/**
	 * The only state, assigned only by the one-argument constructor. After the default constructor
	 * it stays null, and every forwarding method then throws NullPointerException.
	 */
	private VboqExplainPlanOperations _impl;


	/**
	 * Default constructor; no delegate is set.
	 */

	public _tie_VboqExplainPlan(){
		super();
	}

	/**
	 * @param obj operation delegate object.
	 */
	public _tie_VboqExplainPlan(VboqExplainPlanOperations obj)	{
		super();

		// Keeps the reference itself, so later changes the caller makes through obj are visible to
		// remote callers, and the reverse.
		_impl = obj;
	}

	public void initBackend(
		String dbName,
		String dbUser,
		String dbPassword,
		String dbHost,
		String dbService
	){
		// Database name, user, password, host and service are passed on in this order; nothing is
		// kept or checked here.
		_impl.initBackend(
			dbName,
			dbUser,
			dbPassword,
			dbHost,
			dbService
		);
	}
	/**
	 * This pair and the get/set pairs that follow, through getusedDBVersion, store nothing
	 * locally; each getter reports whatever the delegate currently holds.
	 */
	public void setPlanTable(
		String plantable
	){
		_impl.setPlanTable(
			plantable
		);
	}

	public String getPlanTable(
	){
		return	_impl.getPlanTable();
	}

	public void setCurrentSQL(
		String currentsql
	){
		_impl.setCurrentSQL(
			currentsql
		);
	}

	public String getCurrentSQL(
	){
		return	_impl.getCurrentSQL();
	}

	public void setPlanDisplayFormat(
		int displayformat
	){
		_impl.setPlanDisplayFormat(
			displayformat
		);
	}

	public int getPlanDisplayFormat(
	){
		return	_impl.getPlanDisplayFormat();
	}

	public void setAutoCreatePlanTable(
		boolean autocreateplantable
	){
		_impl.setAutoCreatePlanTable(
			autocreateplantable
		);
	}

	public boolean getAutoCreatePlanTable(
	){
		return	_impl.getAutoCreatePlanTable();
	}

	public void setusedDBVersion(
		String useddbversion
	){
		_impl.setusedDBVersion(
			useddbversion
		);
	}

	public String getusedDBVersion(
	){
		return	_impl.getusedDBVersion();
	}

	public String[][] fetchExplainPlanData(
		String sqlText,
		String statementId
	)
		throws VboqFetchException
	{
		return	_impl.fetchExplainPlanData(
			sqlText,
			statementId
		);
	}

	/**
	 * Takes a format value ahead of the same two arguments as fetchExplainPlanData; what that
	 * value selects is left to the delegate.
	 */
	public String[][] fetchExplainPlanData2(
		int format,
		String sqlText,
		String statementId
	)
		throws VboqFetchException
	{
		return	_impl.fetchExplainPlanData2(
			format,
			sqlText,
			statementId
		);
	}

	public String getSQLText(
	)
		throws VboInsufficientInitException
	{
		return	_impl.getSQLText();
	}

	public String getDefinitionText(
	)
		throws VboInsufficientInitException
	{
		return	_impl.getDefinitionText();
	}

	public String getDBName(
	){
		return	_impl.getDBName();
	}

	public String getDBUsername(
	){
		return	_impl.getDBUsername();
	}

	public String getDBVersion(
	)
		throws VdbSQLException,
		VdbLostConnectionException
	{
		return	_impl.getDBVersion();
	}

	public int compareDBVersionTo(
		String dbversion
	)
		throws VdbSQLException,
		VdbLostConnectionException
	{
		return	_impl.compareDBVersionTo(
			dbversion
		);
	}

	public boolean getDBProductOption(
		String option
	)
		throws VdbSQLException,
		VdbLostConnectionException
	{
		return	_impl.getDBProductOption(
			option
		);
	}

	public void setObjectList(
		String[] objlist
	){
		_impl.setObjectList(
			objlist
		);
	}

	public boolean isBatchUpdateMode(
	){
		return	_impl.isBatchUpdateMode();
	}

	public String[][] executeQuery(
		String query
	)
		throws VdbSQLException,
		VdbLostConnectionException
	{
		return	_impl.executeQuery(
			query
		);
	}

	/**
	 * bindvars is passed on as the same array reference; pairing its entries with the query is the
	 * delegate's work.
	 */
	public String[][] executeQueryWithBinds(
		String query,
		String[] bindvars
	)
		throws VdbSQLException,
		VdbLostConnectionException
	{
		return	_impl.executeQueryWithBinds(
			query,
			bindvars
		);
	}

	public void doValidate(
	)
		throws VboValidateException
	{
		_impl.doValidate();
	}

	public boolean isOptionSupported(
		short serveroption
	)
		throws VdbSQLException,
		VdbLostConnectionException
	{
		return	_impl.isOptionSupported(
			serveroption
		);
	}

	public int userHasSYSDBAPrivilege(
	){
		return	_impl.userHasSYSDBAPrivilege();
	}

	public boolean hasAdditionalDbappsPrivs(
	){
		return	_impl.hasAdditionalDbappsPrivs();
	}

	/**
	 * status is the caller's own IntHolder, so a value the delegate stores in status.value is
	 * visible to the caller after return, in addition to the returned string.
	 */
	public String generateReport(
		int reportType,
		int reportFormat,
		String reportParams,
		IntHolder status
	)
		throws VboInitFailureException
	{
		return	_impl.generateReport(
			reportType,
			reportFormat,
			reportParams,
			status
		);
	}

	/**
	 * Both references are passed on, and getCORBASession also asks the delegate, so this object
	 * never keeps the session.
	 */
	public void setSession(
		VboServer server,
		VdbCORBASession session
	)
	{
		_impl.setSession(
			server,
			session
		);
	}

	public VdbCORBASession getCORBASession(
	)
		throws SessionNotFoundException
	{
		return	_impl.getCORBASession();
	}

	/**
	 * init and reinit here, and initialize and reinitialize further down, are separate delegate
	 * calls with different exception types; this class does not route one to the other.
	 */
	public void init(
		int initlevel
	)
		throws VboInitFailureException
	{
		_impl.init(
			initlevel
		);
	}

	public void reinit(
	)
		throws VboInitFailureException
	{
		_impl.reinit();
	}

	/**
	 * In the same way, updateDataSource and the later commit, and removeFromDataSource and remove,
	 * each reach their own delegate method.
	 */
	public void updateDataSource(
		boolean docommit
	)
		throws VboValidateException,
		VboDataSourceUpdateException,
		VboInsufficientInitException
	{
		_impl.updateDataSource(
			docommit
		);
	}

	public void removeFromDataSource(
	)
		throws VboDataSourceUpdateException
	{
		_impl.removeFromDataSource();
	}

	public boolean sameBaseObject(
		VboObject vboobject
	){
		return	_impl.sameBaseObject(
			vboobject
		);
	}

	public void useSimpleDiff(
		boolean usesimplediff
	){
		_impl.useSimpleDiff(
			usesimplediff
		);
	}

	public byte[] getObjectMods(
	){
		return	_impl.getObjectMods();
	}

	/**
	 * The serialized diffs and the returned byte array pass through untouched; no decoding happens
	 * here.
	 */
	public byte[] applyDiffs(
		byte[] serializeddiffs
	)
		throws VboInsufficientInitException
	{
		return	_impl.applyDiffs(
			serializeddiffs
		);
	}

	public void initialize(
		int initlevel
	)
		throws InitFailureException
	{
		_impl.initialize(
			initlevel
		);
	}

	public void reinitialize(
	)
		throws InitFailureException
	{
		_impl.reinitialize();
	}

	/**
	 * revert and cleanUp take no arguments and return nothing, so any effect they have lives
	 * entirely in the delegate.
	 */
	public void revert(	){
		_impl.revert();
	}

	public void commit(
		boolean docommit
	)
		throws ValidateException,
		DataSourceUpdateException,
		InsufficientInitException
	{
		_impl.commit(
			docommit
		);
	}

	public void remove(
	)
		throws DataSourceUpdateException
	{
		_impl.remove();
	}

	public String getRemoveWarning(
	){
		return	_impl.getRemoveWarning();
	}

	public boolean isCreating(
	){
		return	_impl.isCreating();
	}

	public boolean isModified(
	){
		return	_impl.isModified();
	}

	public void setName(
		String name
	){
		_impl.setName(
			name
		);
	}

	public String getName(
	){
		return	_impl.getName();
	}

	public boolean sameDataSourceObject(
		ServerObject serverobject
	){
		return	_impl.sameDataSourceObject(
			serverobject
		);
	}

	public void cleanUp(	){
		_impl.cleanUp();
	}

	/**
	 * Returns the constructor's reference, or null for an instance made with the default
	 * constructor.
	 */
	public VboqExplainPlanOperations _delegate() {
		return _impl;
	}
}
