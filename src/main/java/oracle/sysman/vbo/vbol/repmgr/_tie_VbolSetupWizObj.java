/*
 * Forwards each method of the setup wizard object's interface to the VbolSetupWizObjOperations
 * held in _impl, so that an instance of this _VbolSetupWizObjImplBase subclass can serve calls
 * while the real work lives in a separate object. Apart from the constructors and _delegate, each
 * method is a single call on _impl. Arguments go in as received, results come back as returned,
 * and exceptions pass through uncaught. The only state is that one reference, set once by the
 * constructor. No call order is checked or enforced here, so any sequence the wizard needs is up
 * to the delegate.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Holds no wizard data of its own. Adding a method to VbolSetupWizObjOperations means adding a
 * matching one-line forwarder here with the same parameters, return type and throws clause.
 */
public class _tie_VbolSetupWizObj
	extends _VbolSetupWizObjImplBase 
{

	//ATTRIBUTES
	
	private VbolSetupWizObjOperations _impl ;


	//CONSTRUCTORS
	
	public _tie_VbolSetupWizObj () {super() ;}
	/**
	 * Stores the delegate that every forwarding method dereferences. The no-argument constructor
	 * above leaves _impl null, so on an instance built that way any forwarding call throws
	 * NullPointerException.
	 */
	public _tie_VbolSetupWizObj (VbolSetupWizObjOperations impl) {super () ; _impl = impl ;}


	//METHODS

	public void setupMasterSites () 
		throws VdbSQLException  , VdbLostConnectionException {
		// No try/catch, so a VdbSQLException or VdbLostConnectionException from the delegate
		// reaches the caller unchanged. The same holds for every other declared exception in this
		// class.
		_impl . setupMasterSites ();
	}		
	
	public void setupSnapshotSites () 
		throws VdbSQLException  , VdbLostConnectionException {
		_impl . setupSnapshotSites ();
	}		
	
	public java.lang.String getSetupMasterDescription () {
		return _impl . getSetupMasterDescription ();
	}		
	
	public java.lang.String getSetupSnapshotDescription () {
		return _impl . getSetupSnapshotDescription ();
	}		
	
	public java.lang.String getRecordedScript () {
		return _impl . getRecordedScript ();
	}		
	
	public void setOperationType (oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType optype) {
		// The OperationType value is handed over as is, with no check or copy here.
		_impl . setOperationType (optype);
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType getOperationType () {
		return _impl . getOperationType ();
	}		
	
	public void addSite (oracle.sysman.vxx.VxxTargetCredentials newSite) {
		// Sites for the two setups are added through separate calls, addSite and
		// addSnapshotMasterSite. This class keeps no list itself, so where each site is recorded
		// depends only on the delegate.
		_impl . addSite (newSite);
	}		
	
	public void addSnapshotMasterSite (oracle.sysman.vxx.VxxTargetCredentials newSite) {
		_impl . addSnapshotMasterSite (newSite);
	}		
	
	public boolean connectSnapshotMasterSite () 
		throws VdbSQLException  , VdbLostConnectionException {
		// The boolean result is the delegate's own answer. A database failure surfaces as a thrown
		// exception rather than as false.
		return  _impl . connectSnapshotMasterSite ();
	}		
	
	public void connectSite (java.lang.String siteName) 
		throws VdbSQLException  , VdbLostConnectionException {
		_impl . connectSite (siteName);
	}		
	
	public void createDBLinks () {
		_impl . createDBLinks ();
	}		
	
	public void removeSite (java.lang.String siteName) {
		_impl . removeSite (siteName);
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes getSiteAttributes (java.lang.String siteName) {
		// The SiteAttributes object returned is whatever the delegate returns for siteName.
		// Nothing is copied or looked up in this class.
		return  _impl . getSiteAttributes (siteName);
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes getSnapshotMaster () {
		return  _impl . getSnapshotMaster ();
	}		
	
	public void setSnapshotMaster (oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes newSite) {
		_impl . setSnapshotMaster (newSite);
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema getMasterRepAdmin () {
		return  _impl . getMasterRepAdmin ();
	}		
	
	public void setMasterRepAdmin (java.lang.String username, java.lang.String password) {
		// Username and password travel as plain strings straight to the delegate. This class
		// neither stores nor masks them.
		_impl . setMasterRepAdmin (username, password);
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema getSnapshotRepAdmin () {
		return  _impl . getSnapshotRepAdmin ();
	}		
	
	public void setSnapshotRepAdmin (java.lang.String username, java.lang.String password) {
		_impl . setSnapshotRepAdmin (username, password);
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema getMasterPropagator () {
		return  _impl . getMasterPropagator ();
	}		
	
	public void setMasterPropagator (java.lang.String username, java.lang.String password) {
		_impl . setMasterPropagator (username, password);
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema getSnapshotPropagator () {
		return  _impl . getSnapshotPropagator ();
	}		
	
	public void setSnapshotPropagator (java.lang.String username, java.lang.String password) {
		_impl . setSnapshotPropagator (username, password);
	}		
	
	public void setSiteAccounts () {
		_impl . setSiteAccounts ();
	}		
	
	public boolean doesSchemaExist (java.lang.String siteName, java.lang.String schemaName) 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . doesSchemaExist (siteName, schemaName);
	}		
	
	public boolean canConnect (java.lang.String siteName, java.lang.String userName, java.lang.String password) 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . canConnect (siteName, userName, password);
	}		
	
	public java.lang.String doesPropagatorExist (java.lang.String username) 
		throws VdbSQLException  , VdbLostConnectionException {
		// The result is a String rather than a boolean. Its meaning comes only from the delegate's
		// implementation.
		return  _impl . doesPropagatorExist (username);
	}		
	
	public boolean compareDBVersion (java.lang.String siteName, java.lang.String version) 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . compareDBVersion (siteName, version);
	}		
	
	public void checkPublicLinks (java.lang.String siteName) 
		throws VdbSQLException  , VdbLostConnectionException {
		_impl . checkPublicLinks (siteName);
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes[] getSites () {
		// Arrays are passed and returned by reference with no copy in this class. A caller that
		// changes the returned array changes whatever the delegate handed back.
		return  _impl . getSites ();
	}		
	
	public void setSites (oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes[] sites) {
		// The sites array is given to the delegate by reference. Later changes the caller makes to
		// it can reach the delegate, unless the delegate copies it.
		_impl . setSites (sites);
	}		
	
	public void setLinkSchedDefaults (oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults defs) {
		_impl . setLinkSchedDefaults (defs);
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults getLinkSchedDefaults () {
		return  _impl . getLinkSchedDefaults ();
	}		
	
	public void setPurgeSchedDefaults (oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults defs) {
		_impl . setPurgeSchedDefaults (defs);
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults getPurgeSchedDefaults () {
		return  _impl . getPurgeSchedDefaults ();
	}		
	
	public java.lang.String[] loadSchemas (java.lang.String siteName) 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . loadSchemas (siteName);
	}		
	
	public void setSchemas (oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema[] newSchemas) {
		_impl . setSchemas (newSchemas);
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema[] getSchemas () {
		return  _impl . getSchemas ();
	}		
	
	public boolean rollbackExists (java.lang.String siteName, java.lang.String rollbackSegment) 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . rollbackExists (siteName, rollbackSegment);
	}		
	
	public void setSitePurgeRollbackSegment (java.lang.String sitename, java.lang.String rollbackSegment) {
		_impl . setSitePurgeRollbackSegment (sitename, rollbackSegment);
	}		
	
	public void setRepAdmin (java.lang.String siteName, java.lang.String newUser, java.lang.String newPass) {
		_impl . setRepAdmin (siteName, newUser, newPass);
	}		
	
	public void setPropagator (java.lang.String siteName, java.lang.String newUser, java.lang.String newPass) {
		_impl . setPropagator (siteName, newUser, newPass);
	}		
	
	public void setReceiver (java.lang.String siteName, java.lang.String newUser, java.lang.String newPass) {
		_impl . setReceiver (siteName, newUser, newPass);
	}		
	
	public void setDBLinks (java.lang.String siteName, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] newLinks) {
		_impl . setDBLinks (siteName, newLinks);
	}		
	
	public void setDBLinkUsingClause (java.lang.String siteName, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] usingLinks) {
		_impl . setDBLinkUsingClause (siteName, usingLinks);
	}		
	
	public void setDBLinkScheduling (java.lang.String siteName, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] newSchedLinks) {
		_impl . setDBLinkScheduling (siteName, newSchedLinks);
	}		
	
	public void setPurgeScheduling (java.lang.String siteName, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults purgeDefs) {
		_impl . setPurgeScheduling (siteName, purgeDefs);
	}		
	
	public java.lang.String[] loadRollbackSegments (java.lang.String siteName) 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . loadRollbackSegments (siteName);
	}		
	
	public void setSnapshotSchemas (java.lang.String sitename, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema[] snpSchemas) {
		_impl . setSnapshotSchemas (sitename, snpSchemas);
	}		
	
	public void closeSessions () {
		_impl . closeSessions ();
	}		
	
	public java.lang.String getGlobalName () 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . getGlobalName ();
	}		
	
	public void doPLSQL (java.lang.String script) 
		throws VdbSQLException  , VdbLostConnectionException {
		// The script text goes to the delegate unmodified. This class does no parsing or escaping.
		_impl . doPLSQL (script);
	}		
	
	public java.lang.String doLOBTest () 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . doLOBTest ();
	}		
	
	public void setRecording (boolean recording) {
		// The recording flag and the recorded text live only in the delegate. getRecording and
		// getRecordedOutput simply read back what it holds.
		_impl . setRecording (recording);
	}		
	
	public boolean getRecording () {
		return  _impl . getRecording ();
	}		
	
	public java.lang.String getRecordedOutput () {
		return  _impl . getRecordedOutput ();
	}		
	
	public java.lang.String getOracleDateFormat () {
		return  _impl . getOracleDateFormat ();
	}		
	
	public java.lang.String getSQLText () 
		throws VboInsufficientInitException {
		return  _impl . getSQLText ();
	}		
	
	public java.lang.String getDefinitionText () 
		throws VboInsufficientInitException {
		return  _impl . getDefinitionText ();
	}		
	
	public java.lang.String getDBName () {
		return  _impl . getDBName ();
	}		
	
	public java.lang.String getDBUsername () {
		return  _impl . getDBUsername ();
	}		
	
	public java.lang.String getDBVersion () 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . getDBVersion ();
	}		
	
	public int compareDBVersionTo (java.lang.String version) 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . compareDBVersionTo (version);
	}		
	
	public boolean getDBProductOption (java.lang.String prodOpt) 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . getDBProductOption (prodOpt);
	}		
	
	public void setObjectList (java.lang.String[] objNameList) {
		_impl . setObjectList (objNameList);
	}		
	
	public boolean isBatchUpdateMode () {
		return  _impl . isBatchUpdateMode ();
	}		
	
	public java.lang.String[][] executeQuery (java.lang.String strQuery) 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . executeQuery (strQuery);
	}		
	
	public java.lang.String[][] executeQueryWithBinds (java.lang.String strQuery, java.lang.String[] binds) 
		throws VdbSQLException  , VdbLostConnectionException {
		// The binds array is passed as given. Matching it to placeholders in strQuery is left to
		// the delegate, and the String[][] result is returned as produced.
		return  _impl . executeQueryWithBinds (strQuery, binds);
	}		
	
	public void doValidate () 
		throws VboValidateException {
		_impl . doValidate ();
	}		
	
	public boolean isOptionSupported (short optionID) 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . isOptionSupported (optionID);
	}		
	
	public int userHasSYSDBAPrivilege () {
		return  _impl . userHasSYSDBAPrivilege ();
	}		
	
	public boolean hasAdditionalDbappsPrivs () {
		return  _impl . hasAdditionalDbappsPrivs ();
	}		
	
	public java.lang.String generateReport (int reportType, int productgroupID, java.lang.String strReportXML, org.omg.CORBA.IntHolder status) 
		throws VboInitFailureException {
		// status is a CORBA IntHolder out-parameter. The same holder object is passed on, so any
		// value the delegate writes into status.value is what the caller sees.
		return  _impl . generateReport (reportType, productgroupID, strReportXML, status);
	}		
	
	public void setSession (oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session) {
		// Session and server references are handed to the delegate. getCORBASession below asks the
		// delegate, not this class, and may throw SessionNotFoundException.
		_impl . setSession (server, session);
	}		
	
	public oracle.sysman.vdb.VdbCORBASession getCORBASession () 
		throws oracle.sysman.vbo.SessionNotFoundException {
		return  _impl . getCORBASession ();
	}		
	
	public void init (int mode) 
		throws VboInitFailureException {
		// init/reinit and initialize/reinitialize are separate entry points that throw
		// VboInitFailureException and InitFailureException respectively. This class forwards each
		// to its own delegate method and does not route one pair through the other.
		_impl . init (mode);
	}		
	
	public void reinit () 
		throws VboInitFailureException {
		_impl . reinit ();
	}		
	
	public void updateDataSource (boolean fValidateObjects) 
		throws VboValidateException  , VboDataSourceUpdateException  , VboInsufficientInitException {
		// updateDataSource and commit, and likewise removeFromDataSource and remove, are forwarded
		// independently with their own exception types. Nothing here converts the Vbo exceptions
		// into their emSDK counterparts or back.
		_impl . updateDataSource (fValidateObjects);
	}		
	
	public void removeFromDataSource () 
		throws VboDataSourceUpdateException {
		_impl . removeFromDataSource ();
	}		
	
	public boolean sameBaseObject (oracle.sysman.vbo.VboObject obj) {
		return  _impl . sameBaseObject (obj);
	}		
	
	public void useSimpleDiff (boolean fUseSimpleDiff) {
		_impl . useSimpleDiff (fUseSimpleDiff);
	}		
	
	public byte[] getObjectMods () {
		return  _impl . getObjectMods ();
	}		
	
	public byte[] applyDiffs (byte[] diffs) 
		throws VboInsufficientInitException {
		// The byte arrays for diffs and object modifications pass by reference both ways. Their
		// format is defined by the delegate alone.
		return  _impl . applyDiffs (diffs);
	}		
	
	public void initialize (int dwInitMode) 
		throws InitFailureException {
		_impl . initialize (dwInitMode);
	}		
	
	public void reinitialize () 
		throws InitFailureException {
		_impl . reinitialize ();
	}		
	
	public void revert () {
		_impl . revert ();
	}		
	
	public void commit (boolean fValidateObjects) 
		throws ValidateException  , DataSourceUpdateException  , InsufficientInitException {
		_impl . commit (fValidateObjects);
	}		
	
	public void remove () 
		throws DataSourceUpdateException {
		_impl . remove ();
	}		
	
	public java.lang.String getRemoveWarning () {
		return  _impl . getRemoveWarning ();
	}		
	
	public boolean isCreating () {
		return  _impl . isCreating ();
	}		
	
	public boolean isModified () {
		return  _impl . isModified ();
	}		
	
	public void setName (java.lang.String objectName) {
		_impl . setName (objectName);
	}		
	
	public java.lang.String getName () {
		return  _impl . getName ();
	}		
	
	public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject obj) {
		return  _impl . sameDataSourceObject (obj);
	}		
	
	public void cleanUp () {
		_impl . cleanUp ();
	}		
	
	public VbolSetupWizObjOperations _delegate() { 
		// Returns the delegate itself, not a copy, which is null when the no-argument constructor
		// was used. Calls made directly on the result skip this wrapper.
		return _impl ;
	}
}
