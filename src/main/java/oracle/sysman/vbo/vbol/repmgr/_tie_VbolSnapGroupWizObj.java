/*
 * Relays each method of the snapshot-group wizard object's interface to the
 * VbolSnapGroupWizObjOperations stored in _impl, letting this _VbolSnapGroupWizObjImplBase
 * subclass answer calls while a separate object does the work. The group name, master link,
 * propagation mode, replicated objects and snapshot lists, and the create calls that use them, are
 * all held and performed by the delegate. Here each method is a single call with arguments,
 * results and exceptions passed through untouched. The one field is set by the constructor and
 * never reassigned.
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
 * Any new operation on VbolSnapGroupWizObjOperations needs a one-line forwarder here with an
 * identical signature and throws clause.
 */
public class _tie_VbolSnapGroupWizObj
	extends _VbolSnapGroupWizObjImplBase 
{

	//ATTRIBUTES
	
	private VbolSnapGroupWizObjOperations _impl ;


	//CONSTRUCTORS
	
	public _tie_VbolSnapGroupWizObj () {super() ;}
	/**
	 * Stores the delegate used by every forwarding method. An instance made with the no-argument
	 * constructor has a null _impl, and any forwarding call on it throws NullPointerException.
	 */
	public _tie_VbolSnapGroupWizObj (VbolSnapGroupWizObjOperations impl) {super () ; _impl = impl ;}


	//METHODS

	public java.lang.String getWizardDescription () {
		return  _impl . getWizardDescription ();
	}		
	
	public void setGroupName (java.lang.String grpName) {
		_impl . setGroupName (grpName);
	}		
	
	public java.lang.String getGroupName () {
		return  _impl . getGroupName ();
	}		
	
	public java.lang.String getLinkToMaster () {
		return  _impl . getLinkToMaster ();
	}		
	
	public void setLinkToMaster (java.lang.String linkName) {
		_impl . setLinkToMaster (linkName);
	}		
	
	public void setPropagationAsync (boolean fAsynchronous) {
		_impl . setPropagationAsync (fAsynchronous);
	}		
	
	public boolean getPropagationAsync () {
		return  _impl . getPropagationAsync ();
	}		
	
	public void setRepObjects (oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject[] objects) {
		// The RepObject array is passed by reference with no copy in this class. Changes the
		// caller later makes to it can be seen by the delegate unless the delegate copies it.
		_impl . setRepObjects (objects);
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject[] getRepObjects () {
		return  _impl . getRepObjects ();
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject[] getObjectsAlreadyInGroup () 
		throws VboInsufficientInitException {
		// Declares VboInsufficientInitException, which propagates unchanged from the delegate. No
		// initialization state is tracked in this class.
		return  _impl . getObjectsAlreadyInGroup ();
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject[] getRepObjectsToAdd () {
		return  _impl . getRepObjectsToAdd ();
	}		
	
	public void clearRepObjects () {
		_impl . clearRepObjects ();
	}		
	
	public void setSnapshots (oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot[] snapshots) {
		_impl . setSnapshots (snapshots);
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot[] getSnapshots () {
		return  _impl . getSnapshots ();
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot[] getSnapshotsToAdd () {
		return  _impl . getSnapshotsToAdd ();
	}		
	
	public void setSnapshotSettings (oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot oldSnapshot) {
		_impl . setSnapshotSettings (oldSnapshot);
	}		
	
	public void setDefaultSnapshotSettings (oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings settings) {
		_impl . setDefaultSnapshotSettings (settings);
	}		
	
	public oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings getDefaultSnapshotSettings () {
		return  _impl . getDefaultSnapshotSettings ();
	}		
	
	public void clearSnapshots () {
		_impl . clearSnapshots ();
	}		
	
	public void createSnapshotGroup () 
		throws VdbSQLException  , VdbLostConnectionException {
		// Database errors from the delegate surface as VdbSQLException or
		// VdbLostConnectionException, since this class catches nothing.
		_impl . createSnapshotGroup ();
	}		
	
	public void createSnapshot (oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot snapshot) 
		throws VdbSQLException  , VdbLostConnectionException {
		_impl . createSnapshot (snapshot);
	}		
	
	public java.lang.String getSnapshotCreateSQL (oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot snapshot) 
		throws VdbSQLException  , VdbLostConnectionException {
		// Returns the delegate's SQL string for the given snapshot as is. Whether it also runs the
		// statement is up to the delegate.
		return  _impl . getSnapshotCreateSQL (snapshot);
	}		
	
	public void addSnapshotToGroup (oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot snapshot) 
		throws VdbSQLException  , VdbLostConnectionException {
		_impl . addSnapshotToGroup (snapshot);
	}		
	
	public void addObjectToGroup (oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject object) 
		throws VdbSQLException  , VdbLostConnectionException {
		_impl . addObjectToGroup (object);
	}		
	
	public void addToRefreshGroup (oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot snapshot) 
		throws VdbSQLException  , VdbLostConnectionException {
		// The snapshot object is forwarded by reference. Any changes the delegate makes to it are
		// visible to the caller afterwards.
		_impl . addToRefreshGroup (snapshot);
	}		
	
	public java.lang.String getGlobalName () 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . getGlobalName ();
	}		
	
	public void doPLSQL (java.lang.String script) 
		throws VdbSQLException  , VdbLostConnectionException {
		// The script is passed on unaltered. Output recording, controlled by setRecording, is held
		// entirely in the delegate.
		_impl . doPLSQL (script);
	}		
	
	public java.lang.String doLOBTest () 
		throws VdbSQLException  , VdbLostConnectionException {
		return  _impl . doLOBTest ();
	}		
	
	public void setRecording (boolean recording) {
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
		// Both the query text and the binds array reach the delegate as given. The String[][]
		// result is returned exactly as produced.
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
		// status is a CORBA IntHolder passed by reference, so whatever the delegate stores in
		// status.value is returned to the caller through that same holder.
		return  _impl . generateReport (reportType, productgroupID, strReportXML, status);
	}		
	
	public void setSession (oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session) {
		_impl . setSession (server, session);
	}		
	
	public oracle.sysman.vdb.VdbCORBASession getCORBASession () 
		throws oracle.sysman.vbo.SessionNotFoundException {
		return  _impl . getCORBASession ();
	}		
	
	public void init (int mode) 
		throws VboInitFailureException {
		// init/reinit and initialize/reinitialize map one-to-one onto the delegate's methods of
		// the same names. Each pair keeps its own exception type, and neither is implemented in
		// terms of the other here.
		_impl . init (mode);
	}		
	
	public void reinit () 
		throws VboInitFailureException {
		_impl . reinit ();
	}		
	
	public void updateDataSource (boolean fValidateObjects) 
		throws VboValidateException  , VboDataSourceUpdateException  , VboInsufficientInitException {
		// updateDataSource and commit, and removeFromDataSource and remove, are forwarded
		// separately. Each keeps its own Vbo or emSDK exception types without translation.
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
		// The diffs array and the returned array pass by reference, with no format check in this
		// class.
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
	
	public VbolSnapGroupWizObjOperations _delegate() { 
		// Returns the stored delegate reference itself, which is null if the no-argument
		// constructor was used.
		return _impl ;
	}
}
