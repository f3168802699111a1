/*
 * Presents a resource object through the inherited _VboResourceImplBase type by passing every call
 * on to a VboResourceOperations delegate held in _impl. Each method calls the delegate method of
 * the same name with the same arguments in the same order, and returns the delegate's result
 * unchanged. No method catches, wraps or translates an exception, so whatever the delegate throws
 * reaches the caller as it was thrown. The wrapper keeps no state beyond the delegate reference,
 * so any call order, such as init before commit, is whatever the delegate itself requires.
 */
package oracle.sysman.vbo.standby;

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
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VboResource extends _VboResourceImplBase {

  // private members
  private VboResourceOperations _impl;

  /**
   * Leaves _impl null, and every method below dereferences _impl without a check, so any call on
   * an instance built this way throws NullPointerException.
   */
  public _tie_VboResource () {
  }

  public _tie_VboResource ( VboResourceOperations delegate) {
    // The reference is kept as given, so the wrapper and any other holder of the delegate work on
    // one shared object; a null argument leads to the same NullPointerException on every later
    // call.
    _impl =  delegate ;
  }

  // implementation class methods
  public VboSiteInfo getParentInfo()
      throws VboInsufficientInitException,
             VboInitFailureException {
    // Neither this getter nor the others in the group below add checks or caching, so two calls
    // mean two trips to the delegate and may return different results if the delegate's state
    // changed between them.
    return _impl.getParentInfo();
  }

  public VboResourceInfo getResourceInfo()
      throws VboInsufficientInitException,
             VboInitFailureException {
    return _impl.getResourceInfo();
  }

  public String [] getStates()
      throws VboInsufficientInitException,
             VboInitFailureException {
    return _impl.getStates();
  }

  public VboTableInfo getParameters ( String strState )
      throws VboInsufficientInitException,
             VboInitFailureException {
    // strState is passed through without any check, so validating the state string, and handling a
    // null one, is left to the delegate.
    return _impl.getParameters(strState);
  }

  public VboTableInfo getParametersUsingID ( String strID,
                                             String strState )
      throws VboInsufficientInitException,
             VboInitFailureException {
    // Argument order is kept as strID first, then strState; swapping them here would pass each
    // value in the other's place without any compile error, since both are String.
    return _impl.getParametersUsingID(strID,strState);
  }


  public void addDBRes(VboResourceInfo stResourceInfo, String strState)
      throws VboInitFailureException {
    // Only VboInitFailureException is declared here, so the delegate can raise no other checked
    // exception through this method; unchecked exceptions still pass straight through.
    _impl.addDBRes(stResourceInfo,strState);
  }

  public boolean setProperty( VboPropertyInfo stPropInfo )
      throws VboInsufficientInitException,
             VboDataSourceUpdateException {
    return _impl.setProperty(stPropInfo);
  }

  public void setInitProperty(String propName, String propVal, VboPropertyInfo pInfo, VboResourceInfo rInfo)
      throws VboInsufficientInitException,
             VboDataSourceUpdateException,VboInitFailureException {
    // All four arguments go to the delegate in their given order and none is inspected here, so a
    // name and value that don't match pInfo or rInfo are not caught at this layer.
    _impl.setInitProperty(propName,propVal,pInfo,rInfo);
  }

  public String getRole()
      throws VboInsufficientInitException,
             VboInitFailureException {
    return _impl.getRole();
  }

  public String getParentName()
      throws VboInsufficientInitException,
             VboInitFailureException {
    return _impl.getParentName();
  }

  public void setObjectContext ( VboStandbyContext stContext )
         throws VboInitFailureException {
    _impl.setObjectContext(stContext);
  }

  public String getProperty ( String strStatus )
      throws VboInsufficientInitException,
             VboInitFailureException {
    return _impl.getProperty(strStatus);
  }

  public String getPropertyUsingID ( String strID, String strStatus )
      throws VboInsufficientInitException,
             VboInitFailureException {
    return _impl.getPropertyUsingID(strID,strStatus);
  }

  public boolean setObjectName ( String strName )
         throws VboInsufficientInitException {
    return _impl.setObjectName(strName);
  }

  public VboDependencyInfo getDependencyInfo ( String strName )
         throws VboInitFailureException {
     return _impl.getDependencyInfo(strName);
  }

  public void setDependencyInfo ( String strName, VboDependencyInfo depInfo )
         throws VboDataSourceUpdateException {
    _impl.setDependencyInfo(strName,depInfo);
  }

  public VboChildInfo [] getParentsInRole ( String strRole )
         throws VboInsufficientInitException,
                VboInitFailureException {
    return _impl.getParentsInRole(strRole);
  }

  public void verifyObject()
         throws VboInsufficientInitException,
                VboInitFailureException {
    _impl.verifyObject();
  }

  public void shutdown ()
         throws VboDataSourceUpdateException {
    // shutdown and shutdownAbort go to two separate delegate methods; the wrapper never falls back
    // from one to the other when the first fails.
    _impl.shutdown();
  }

  public void shutdownAbort ()
         throws VboDataSourceUpdateException {
    _impl.shutdownAbort();
  }

  public void startup (  String strMode,
                         String strDBInstance )
         throws VboDataSourceUpdateException {
    _impl.startup(strMode,strDBInstance);
  }

  public String createTempFile ()
         throws VboInitFailureException {
    return _impl.createTempFile();
  }

  public void deleteTempFile ( String strFile )
         throws VboInitFailureException {
    _impl.deleteTempFile(strFile);
  }

  public void writeToFile ( String strFile, byte [] buf, int dataLen )
         throws VboDataSourceUpdateException {
    // dataLen is forwarded next to buf without being compared to buf.length, so any range check,
    // for example dataLen 10 with a 4-byte buffer, is the delegate's job.
    _impl.writeToFile(strFile,buf,dataLen);
  }

  public VboTableInfo enable() throws VboDataSourceUpdateException {
    return _impl.enable();
  }

  public void disable() throws VboDataSourceUpdateException {
    _impl.disable();
  }

  public VboTableInfo setState(String strState)
      throws VboDataSourceUpdateException {
    return _impl.setState(strState);
  }

  public void bounceDB(String strMode, boolean bClose, boolean bForce) throws
      VboDataSourceUpdateException {
    // Both flags are forwarded as given, so all four combinations of bClose and bForce reach the
    // delegate and none is rejected here.
    _impl.bounceDB(strMode, bClose, bForce);
  }

  public String getWarningInfo()
         throws VboInsufficientInitException,
                VboInitFailureException {
    return _impl.getWarningInfo();
  }

  public boolean isPermDisabled ( String strArg )
           throws VboInitFailureException {
    return _impl.isPermDisabled(strArg);
  }

  public String [] getStatusInfo()
      throws VboInsufficientInitException,
             VboInitFailureException {
    return _impl.getStatusInfo();
  }

  public String [] getStatusInfoID(String strID)
      throws VboInsufficientInitException,
             VboInitFailureException {
    return _impl.getStatusInfoID(strID);
  }

  public void cancelRequest(String strID) throws VboDataSourceUpdateException {
    _impl.cancelRequest(strID);
  }

  public String getSQLText()
      throws VboInsufficientInitException {
    return _impl.getSQLText();
  }

  public String getDefinitionText()
      throws VboInsufficientInitException {
    return _impl.getDefinitionText();
  }

  public String getDBName() {
    return _impl.getDBName();
  }
  public String getDBUsername() {
    return _impl.getDBUsername();
  }

  public String getDBVersion()
    throws VdbSQLException,
           VdbLostConnectionException {
    return _impl.getDBVersion();
  }

  public int compareDBVersionTo ( String strCompVersion )
    throws VdbSQLException,
           VdbLostConnectionException {
    // The int comes back exactly as the delegate computed it; this wrapper does not clamp it to
    // -1, 0 or 1.
    return _impl.compareDBVersionTo(strCompVersion);
  }

  public boolean getDBProductOption ( String strOption )
    throws VdbSQLException,
           VdbLostConnectionException {
    return _impl.getDBProductOption(strOption);
  }

  public void setObjectList ( String[] objectList ) {
    _impl.setObjectList(objectList);
  }
    
  public boolean isBatchUpdateMode() {
    return _impl.isBatchUpdateMode();
  }

  public String [][] executeQuery ( String   strSQL )
    throws VdbSQLException,
           VdbLostConnectionException {
    // The SQL text goes to the delegate as it is, and the String[][] result is the delegate's own
    // array reference, neither inspected nor changed here.
    return _impl.executeQuery(strSQL);
  }

  public String [][] executeQueryWithBinds ( String strSQL, String [] arrStrBindValues )
    throws VdbSQLException,
           VdbLostConnectionException {
    // Bind values travel apart from the SQL text, in the order given in arrStrBindValues, so their
    // positions must line up with the placeholders in strSQL.
    return _impl.executeQueryWithBinds(strSQL,arrStrBindValues);
  }

  public void doValidate() throws VboValidateException {
    _impl.doValidate();
  }

  public boolean isOptionSupported ( short option )
      throws VdbSQLException,
             VdbLostConnectionException {
    return _impl.isOptionSupported(option);
  }

  public int userHasSYSDBAPrivilege () {
    // Returns an int, not a boolean, so callers must use whatever values the delegate defines
    // rather than treating any nonzero result as true.
    return _impl.userHasSYSDBAPrivilege();
  }

  public boolean hasAdditionalDbappsPrivs() {
    return _impl.hasAdditionalDbappsPrivs();
  }

  public String generateReport ( int nPageSize,
                                 int nWrapCol,
                                 String strType,
                                 IntHolder  iNameLen  )
      throws VboInitFailureException {
    // The IntHolder itself is handed over, so any value the delegate stores in it is what the
    // caller reads after the call.
    return _impl.generateReport(nPageSize, nWrapCol, strType,iNameLen);
  }

  public void setSession(VboServer server,VdbCORBASession session) {
        _impl.setSession(server,session);
    }

  public VdbCORBASession getCORBASession()
      throws SessionNotFoundException {
    return _impl.getCORBASession();
  }

  public void init ( int initMode )
         throws VboInitFailureException {
    // init and initialize reach two separate delegate methods with different exception types; the
    // wrapper does not route one into the other, so which one does the work depends on the
    // delegate.
    _impl.init(initMode);
  }

  public void reinit()
         throws VboInitFailureException {
    _impl.reinit();
  }

  public void updateDataSource ( boolean validateFirst )
         throws VboValidateException,
                VboDataSourceUpdateException,
                VboInsufficientInitException {
    // updateDataSource and commit stay just as separate, and validateFirst is forwarded unchanged
    // in both.
    _impl.updateDataSource(validateFirst);
  }

  public void removeFromDataSource()
         throws VboDataSourceUpdateException {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject ( VboObject object ) {
    return _impl.sameBaseObject(object);
  }

  public void useSimpleDiff ( boolean simpleDiff ) {
    _impl.useSimpleDiff(simpleDiff);
  }

  public byte [] getObjectMods() {
    return _impl.getObjectMods();
  }

  public byte [] applyDiffs ( byte [] diff )
         throws VboInsufficientInitException {
    // The returned byte array is the delegate's result as is; how the diff bytes are laid out is
    // not checked at this layer.
    return _impl.applyDiffs(diff);
  }

  // ServerObject (inherited by VboObject) methods implemented
  public void initialize ( int initMode )
         throws InitFailureException {
    _impl.initialize(initMode);
  }

  public void reinitialize()
         throws InitFailureException {
    _impl.reinitialize();
  }

  public void revert() {
    _impl.revert();
  }

  public void commit ( boolean validateFirst )
         throws ValidateException,
                DataSourceUpdateException,
                InsufficientInitException {
    _impl.commit(validateFirst);
  }

  public void remove()
         throws DataSourceUpdateException {
    _impl.remove();
  }

  public String getRemoveWarning() {
    return _impl.getRemoveWarning();
  }

  public boolean isCreating () {
    return _impl.isCreating();
  }

  public boolean isModified () {
    return _impl.isModified();
  }

  public void setName(String newName) {
    _impl.setName(newName);
  }

  public String getName () {
    return _impl.getName();
  }

  public boolean sameDataSourceObject(ServerObject ob) {
    return _impl.sameDataSourceObject(ob);
  }

  public void cleanUp() {
    _impl.cleanUp();
  }

  /**
   * Returns the stored reference itself, so a caller can reach the delegate directly and skip this
   * wrapper.
   */
  public  VboResourceOperations _delegate() { return _impl; }
}
