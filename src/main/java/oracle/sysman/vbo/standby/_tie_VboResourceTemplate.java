/*
 * Presents a resource template object through the inherited _VboResourceTemplateImplBase type by
 * sending every call to a VboResourceTemplateOperations delegate kept in _impl. Each method
 * invokes the delegate method with the matching name and the same arguments, and returns that
 * method's result unchanged. Exceptions from the delegate are neither caught nor converted here,
 * so they reach the caller exactly as thrown. Because the wrapper holds nothing but the delegate
 * reference, any needed call order, such as setting the object context before other calls, comes
 * from the delegate and not from this class.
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
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class _tie_VboResourceTemplate extends _VboResourceTemplateImplBase {

  // private members
  private VboResourceTemplateOperations _impl;

  /**
   * Without an argument, _impl stays null, and since every method uses _impl with no null check,
   * any call on such an instance throws NullPointerException.
   */
  public _tie_VboResourceTemplate () {
  }

  public _tie_VboResourceTemplate ( VboResourceTemplateOperations delegate) {
    // Stores the delegate reference as given; it is shared with whoever else holds it, and passing
    // null makes every later call fail with NullPointerException.
    _impl =  delegate ;
  }

  public boolean createTemplate(VboResourceTmplInfo stResourceInfo, StringHolder strHNewName)
    throws VboInsufficientInitException,
           VboInitFailureException {
    // The StringHolder is passed on itself, so if the delegate places a new name in it, the caller
    // reads that name from the holder once the call returns; the boolean result is likewise the
    // delegate's own.
    return _impl.createTemplate(stResourceInfo,strHNewName);
  }

  public String [] getTemplateStates(String strTemplateName)
      throws VboInsufficientInitException,
             VboInitFailureException {
    // strTemplateName is forwarded with no check, so a null or unknown template name is handled,
    // or rejected, only by the delegate.
    return _impl.getTemplateStates(strTemplateName);
  }

  public void createResourceFromTemplate(VboResourceTmplInfo stResourceInfo)
    throws VboInsufficientInitException,
           VboInitFailureException {
    // Gives the same VboResourceTmplInfo type as createTemplate to the delegate, but returns
    // nothing, so any outcome reaches the caller only as an exception or as changes the delegate
    // makes.
    _impl.createResourceFromTemplate(stResourceInfo);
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
    // The identifier comes first and the status second; both are String, so swapping them would
    // still compile but would send each value in the other's place.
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
    _impl.shutdown();
  }

  public void shutdownAbort ()
         throws VboDataSourceUpdateException {
    // This abort call and the plain shutdown above go to two distinct delegate methods, and no
    // failure in one makes the wrapper try the other.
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
    // The buffer and dataLen are forwarded without checking that dataLen fits within buf, so range
    // handling, say dataLen 8 against a 3-byte array, belongs to the delegate.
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
    // strMode and both booleans are sent on unchanged, so every mix of bClose and bForce is seen
    // by the delegate.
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
    // The comparison result is returned exactly as the delegate produced it, with no clamping of
    // its sign or size here.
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
    return _impl.executeQuery(strSQL);
  }

  public String [][] executeQueryWithBinds ( String strSQL, String [] arrStrBindValues )
    throws VdbSQLException,
           VdbLostConnectionException {
    // The SQL string and its bind array are passed separately, so the number and order of values
    // in arrStrBindValues must match the placeholders in strSQL for the delegate to bind them.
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
    // An int rather than a boolean comes back, so its meaning is fixed by the delegate and callers
    // should not assume nonzero means granted.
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
    // Hands over the IntHolder object itself, so a length the delegate writes into it is visible
    // to the caller after the call.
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
    // init and initialize stay separate on the way to the delegate, each with its own exception
    // type; this class never calls one from the other.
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
    // updateDataSource and commit each forward validateFirst unchanged to their own delegate
    // method, with no shared path at this layer.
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
    // The byte array returned is whatever the delegate gives back; the diff bytes are neither
    // checked nor copied here.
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
   * Hands out the stored delegate reference itself, which lets a caller bypass this wrapper and
   * call the delegate directly.
   */
  public  VboResourceTemplateOperations _delegate() { return _impl; }
}
