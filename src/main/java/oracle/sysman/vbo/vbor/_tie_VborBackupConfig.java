/*
 * Forwards every operation of the VborBackupConfig interface to one VborBackupConfigOperations
 * object held in _impl, following the CORBA tie pattern, so the implementation object need not
 * extend the skeleton base class itself. Each interface method makes exactly one call on _impl,
 * passes its arguments unchanged and returns that call's result. Checked exceptions such as
 * VboInsufficientInitException, VdbSQLException and VdbLostConnectionException therefore reach the
 * caller without being wrapped or caught. The tie holds no state except the _impl reference, and
 * only the one-argument constructor assigns it, so the delegate must be supplied there before any
 * operation is invoked.
 */
package oracle.sysman.vbo.vbor;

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
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

// Delegation tie class

public class _tie_VborBackupConfig extends _VborBackupConfigImplBase
{
  // reference to implementation object
   private VborBackupConfigOperations _impl;

  // constructors
  public _tie_VborBackupConfig()
  {
  }

  /**
   * Stores the given implementation as the sole target of every forwarded call. The reference is
   * kept as passed, so the tie and any other holder of impl share one object and its state. The
   * no-argument constructor above leaves _impl null.
   */
  public _tie_VborBackupConfig(VborBackupConfigOperations impl)
  {
    // Nothing later in the class reassigns this field, so the binding chosen here lasts for the
    // life of the tie.
    this._impl = impl;
  }

  // implemented interface methods

  public void                addChannel                     (VborChannelItem cItem) throws VboInsufficientInitException
  { 
    // Hands the channel item to the implementation's addChannel unchanged; this method catches
    // nothing, so a VboInsufficientInitException thrown there passes straight through.
    _impl.addChannel(cItem);
    return ;
  }

  public void                removeChannel                   (short channelNumber) throws VboInsufficientInitException
  {
    // The short channel number is forwarded with no range or existence check here, so whether an
    // unknown or negative number is rejected depends on the implementation alone.
    _impl.removeChannel(channelNumber);
    return ;
  }

  public void                removeAllChannels               () throws VboInsufficientInitException
  {
    _impl.removeAllChannels();
    return ;
  }

  public VborChannelItem[]   getAllAlocatedChannels          () throws VboInsufficientInitException
  {
    // Returns the implementation's array reference directly, with no copy and no null check, so an
    // empty array or a null reaches the caller exactly as produced. The spelling
    // getAllAlocatedChannels has to match the operations interface for this to compile.
    return _impl.getAllAlocatedChannels();
  }

  public void                addChannelItem                  (VborChannelItem cItem) throws VboInsufficientInitException
  {
    // Forwards to addChannelItem, a different implementation method from addChannel; the tie never
    // calls one from the other, so any difference between the two lives entirely in the
    // implementation.
    _impl.addChannelItem(cItem);
    return ;
  }

  public void                deleteChannelItem               (VborChannelItem cItem) throws VboInsufficientInitException
  {
    // The item object itself is passed, so how it is matched against stored items is decided by
    // the implementation.
    _impl.deleteChannelItem(cItem);
    return ;
  }

  public void                saveSelectiveState              (int selectiveState)
  {
    // Declares no checked exception, unlike most of its neighbours, so a failure inside the
    // implementation can reach the caller only as an unchecked exception. The int is forwarded
    // uninterpreted.
    _impl.saveSelectiveState(selectiveState); 
    return ;
  }

  public String              getDescription                  () throws VboInsufficientInitException
  { 
    return _impl.getDescription();
  }

  public void                setDescription                  (String description) throws VboInsufficientInitException
  {
    // The description, null or empty included, is passed on with no trimming or length check at
    // this layer.
    _impl.setDescription(description);
    return ;
  }

  public String              getConfigType                   () throws VboInsufficientInitException
  {
    // The config type travels as a plain String in both directions; the tie neither checks it
    // against a fixed set nor changes its case.
    return _impl.getConfigType();
  }

  public void                setConfigType                   (String strConfigType) throws VboInsufficientInitException
  {
    _impl.setConfigType(strConfigType);
    return ;
  }

  public int                 getMaxFilesPersetDF             () throws VboInsufficientInitException
  {
    // The DF and AL properties below form independent pairs, each forwarded to its own
    // implementation getter and setter, so setting one never touches the other in this class.
    return _impl.getMaxFilesPersetDF();
  }

  public void                setMaxFilesPersetDF             (int maxFilesPerset) throws VboInsufficientInitException
  {
    // The int passes through unchecked: zero, a negative number or Integer.MAX_VALUE reaches the
    // implementation exactly as given.
    _impl.setMaxFilesPersetDF(maxFilesPerset);
    return ;
  }

  public int                 getMaxFilesPersetAL             () throws VboInsufficientInitException
  {
    return _impl.getMaxFilesPersetAL();
  }

  public void                setMaxFilesPersetAL             (int MaxFilesPerset) throws VboInsufficientInitException
  {
    _impl.setMaxFilesPersetAL(MaxFilesPerset);
    return ;
  }

  public int                 getMaxBackupsetSizeDF           () throws VboInsufficientInitException
  {
    // Sizes are plain ints here, so a caller's value must already fit in 32 bits; no unit
    // conversion happens in the tie.
    return _impl.getMaxBackupsetSizeDF();
  }

  public void                setMaxBackupsetSizeDF           (int maxBackupsetSize) throws VboInsufficientInitException
  {
    _impl.setMaxBackupsetSizeDF(maxBackupsetSize);
    return ;
  }
 
  public int                 getMaxBackupsetSizeAL           () throws VboInsufficientInitException
  {
    return _impl.getMaxBackupsetSizeAL();
  }

  public void                setMaxBackupsetSizeAL           (int maxBackupsetSize) throws VboInsufficientInitException
  {                                              
    _impl.setMaxBackupsetSizeAL(maxBackupsetSize);
    return ;
  }                                              

  public String              getpFileSourceLocation          () throws VboInsufficientInitException
  {
    // Source and backup locations are separate String properties with separate forwards; the tie
    // does no path checking or joining.
    return _impl.getpFileSourceLocation();
  }

  public void                setpFileSourceLocation          (String strpFileSourceLocation) throws VboInsufficientInitException
  {
    _impl.setpFileSourceLocation(strpFileSourceLocation);
    return ;
  }

  public String              getpFileBackupLocation          () throws VboInsufficientInitException
  {
    return _impl.getpFileBackupLocation();
  }

  public void                setpFileBackupLocation          (String strpFileBackupLocation) throws VboInsufficientInitException
  {
    _impl.setpFileBackupLocation(strpFileBackupLocation);
    return ;
  }

  public String              getOwner                        () throws VboInsufficientInitException
  {
    // Owner and permission are forwarded as opaque strings; any parsing of them happens beyond
    // this class.
    return _impl.getOwner();
  }

  public void                setOwner                        (String owner) throws VboInsufficientInitException
  {
    _impl.setOwner(owner);
    return ;
  }

  public String              getPermission                   () throws VboInsufficientInitException
  {
    return _impl.getPermission();
  }

  public void                setPermission                   (String permission) throws VboInsufficientInitException
  {
    _impl.setPermission(permission);
    return ;
  }

  public boolean             isApplianceDatabase             () throws VboInsufficientInitException
  {
    // The tie keeps no cached copy of this flag, so each read reflects the implementation's answer
    // at the time of the call.
    return _impl.isApplianceDatabase();
  }
  
  public void                setApplianceDatabase            (boolean applianceDB) throws VboInsufficientInitException
  {
    _impl.setApplianceDatabase(applianceDB);
    return ;
  }

  public void                setRCPassword                   (String strRCPassword) throws VboInsufficientInitException
  {
    // The password string goes to the implementation and is not retained by the tie itself; how it
    // is stored is up to the implementation.
    _impl.setRCPassword(strRCPassword);
    return ;
  }

  public String              getRCPassword                   () throws VboInsufficientInitException
  {
    return _impl.getRCPassword();
  }
   
  public void                setRCUsername                   (String strRCUsername) throws VboInsufficientInitException
  {
    // Username and service are set through separate calls in any order the caller chooses; any
    // required combination must be enforced by the implementation.
    _impl.setRCUsername(strRCUsername);
    return ;
  }
   
  public String              getRCUsername                   () throws VboInsufficientInitException
  {
    return _impl.getRCUsername();
  }

  public void                setRCService                    (String strRCService) throws VboInsufficientInitException
  {
    _impl.setRCService(strRCService);
    return ;
  }

  public String              getRCService                    () throws VboInsufficientInitException
  {
    return _impl.getRCService();
  }

  public void                setUseRC                        (boolean useRC) throws VboInsufficientInitException
  {
    // useRC, overrideRManDef and useNewRC are separate forwards, and the tie makes none of these
    // flags depend on another.
    _impl.setUseRC(useRC);
    return ;
  }

  public boolean             isUseRC                         () throws VboInsufficientInitException
  {
    return _impl.isUseRC();
  }

  public void                setOverrideRManDef              (boolean overrideRManDef) throws VboInsufficientInitException
  {
    _impl.setOverrideRManDef(overrideRManDef);
    return ;
  } 

  public boolean             isOverrideRManDef               () throws VboInsufficientInitException
  {
    return _impl.isOverrideRManDef();
  } 

  public void                setUseNewRC                     (boolean useNewRC) throws VboInsufficientInitException
  {
    _impl.setUseNewRC(useNewRC);
    return ;
  }
  
  public boolean             isUseNewRC                      () throws VboInsufficientInitException
  {
    return _impl.isUseNewRC();
  }
  
  public void                setNewRCTriplet                 (String newRCTriplet) throws VboInsufficientInitException
  {
    // The triplet arrives as a single String and is forwarded whole; any splitting into parts is
    // done by the implementation.
    _impl.setNewRCTriplet(newRCTriplet);
    return ;
  }
  
  public String              getNewRCTriplet                () throws VboInsufficientInitException
  {
    return _impl.getNewRCTriplet();
  }
  
  public void                setUseFilesPersetDF             (boolean useFilesPersetDF) throws VboInsufficientInitException
  {
    // Each use flag here is its own property beside the matching numeric setter above; the tie
    // does not link a flag to its number.
    _impl.setUseFilesPersetDF(useFilesPersetDF);
    return ;
  }

  public boolean             isUseFilesPersetDF              () throws VboInsufficientInitException
  {
    return _impl.isUseFilesPersetDF();
  }
   
  public void                setUseFilesPersetAL             (boolean useFilesPersetAL) throws VboInsufficientInitException
  {
    _impl.setUseFilesPersetAL(useFilesPersetAL);
    return ;
  }

  public boolean             isUseFilesPersetAL              () throws VboInsufficientInitException
  {
    return _impl.isUseFilesPersetAL();
  }

  public void                setUseBackupsetSizeDF           (boolean useBackupsetSizeDF) throws VboInsufficientInitException
  {
    _impl.setUseBackupsetSizeDF(useBackupsetSizeDF);
    return ;
  }

  public boolean             isUseBackupsetSizeDF            () throws VboInsufficientInitException
  {
    return _impl.isUseBackupsetSizeDF();
  }
   
  public void                setUseBackupsetSizeAL           (boolean useBackupsetSizeAL) throws VboInsufficientInitException
  {
    _impl.setUseBackupsetSizeAL(useBackupsetSizeAL);
    return ;
  }
   
  public boolean             isUseBackupsetSizeAL            () throws VboInsufficientInitException
  {
    return _impl.isUseBackupsetSizeAL();
  }

  public void                setProxyUsage                   (String proxyMode) throws VboInsufficientInitException
  {
    // The proxy mode String is passed unchanged, with no check against a list of allowed modes.
    _impl.setProxyUsage(proxyMode);
    return ;
  }
   
  public String              getProxyUsage                   () throws VboInsufficientInitException
  {
    return _impl.getProxyUsage();
  }

  public void                setChannelName                  (short channelNumber, String name) throws VboInsufficientInitException
  {
    // Channel setters take the channel number first and the value second and forward both in that
    // order; none of them checks that the channel exists.
    _impl.setChannelName(channelNumber, name);
    return ;
  }

  public void                setChannelFormat                (short channelNumber, String channelFormat) throws VboInsufficientInitException
  {
    _impl.setChannelFormat(channelNumber, channelFormat);
    return ;
  }

  public void                setChannelDestination             (short channelNumber,String destination) throws VboInsufficientInitException
  {
    _impl.setChannelDestination(channelNumber,destination);
    return ;
  }

  public void                setChannelParameter             (short channelNumber,String parms) throws VboInsufficientInitException
  {
    // The parameter string is forwarded whole, with no parsing or escaping in the tie.
    _impl.setChannelParameter(channelNumber,parms);
    return ;
  }

  public void                setChannelType                  (short channelNumber,boolean type) throws VboInsufficientInitException
  {
    // The channel type is a boolean; the meaning of true and false is fixed by the implementation.
    _impl.setChannelType(channelNumber,type);

    return ;
  }

  public void                setChannelLimits               (short channelNumber, VborChannelItem channelItem) throws  VboInsufficientInitException
  {
    // Both a channel number and a full VborChannelItem are passed; the tie does not compare the
    // number with anything inside the item.
    _impl.setChannelLimits(channelNumber, channelItem);

    return ;
  }

  /**
   * No arguments and no checked exceptions; the answer comes solely from the implementation.
   */
  public boolean             isEnterpriseEdition                  (){ return _impl.isEnterpriseEdition();}

  /** Checks whether the channel name entered is a duplicate name. **/
  public String              checkValidChannelName(String channelName){ return _impl.checkValidChannelName(channelName);}
  /**
   * The int result is returned uninterpreted; its codes belong to the implementation, and
   * getRCValidationError below is a separate call.
   */
  public int                 validateRecoveryCatalog()                  {return _impl.validateRecoveryCatalog();}
  public void                setRCTNSAddress(String string) throws VboInsufficientInitException {_impl.setRCTNSAddress(string);}
  /**
   * Two TNS address setters sit side by side, each forwarding its string to its own implementation
   * method.
   */
  public void                setPrefCredTNSAddress(String string) throws VboInsufficientInitException {_impl.setPrefCredTNSAddress(string);}
  /**
   * Each database-state predicate makes its own fresh implementation call and the tie caches
   * nothing, so several of them are never read together as one snapshot.
   */
  public boolean             isDatabaseMounted                          (){return _impl.isDatabaseMounted();}
  public boolean             isDatabaseNoMount                          (){return _impl.isDatabaseNoMount();}
  public boolean             isDatabaseOpen                             (){return _impl.isDatabaseOpen();}
  public boolean             isDatabaseClosed                           (){return _impl.isDatabaseClosed();}
  public boolean             isDatabaseArchivelog                       (){return _impl.isDatabaseArchivelog();}
  public boolean             isParallelOptionSupported                  (){return _impl.isParallelOptionSupported();}                   
  public boolean             isIncrementalOptionSupported               (){return _impl.isIncrementalOptionSupported();}
  /**
   * The saved state is a String written and read through the implementation; this class does not
   * relate it to the live state predicates above.
   */
  public String              getSavedDatabaseState                      (){return _impl.getSavedDatabaseState();}
  public void                setSavedDatabaseState                      (String str){_impl.setSavedDatabaseState(str); return ;}
  /**
   * The format string is forwarded as is; generating the files and handling any failure in doing
   * so happen in the implementation.
   */
  public void                generateTclAndInputFiles                   (String autoBackupFormat) throws VboInsufficientInitException {_impl.generateTclAndInputFiles(autoBackupFormat);return ;}
  public boolean             isSavedDatabaseModeArchivelog              (){return _impl.isSavedDatabaseModeArchivelog();}
  public void                setSavedDatabaseModeArchivelog             (boolean bool){_impl.setSavedDatabaseModeArchivelog(bool); return ;}
  /**
   * The type string chooses which configuration comes back; with no check here, an unknown type
   * yields whatever the implementation returns.
   */
  public String              getLastUsedConfiguration                  (String strType) {return _impl.getLastUsedConfiguration(strType);}
  /**
   * Preferred password and username are forwarded independently, the same way as the RC
   * credentials above.
   */
  public void                setPrefPassword                            (String str) throws VboInsufficientInitException {_impl.setPrefPassword(str); return ; }
  public String              getPrefPassword                            () throws VboInsufficientInitException {return _impl.getPrefPassword();}
  public void                setPrefUsername                            (String str) throws VboInsufficientInitException {_impl.setPrefUsername(str); return ;}
  public String              getPrefUsername                            () throws VboInsufficientInitException {return _impl.getPrefUsername();}
  public void                setOverrideCredentials                    (boolean value) throws VboInsufficientInitException { _impl.setOverrideCredentials(value); return ;}
  /**
   * Named with a get prefix though it returns boolean; it forwards to the implementation method of
   * that same name.
   */
  public boolean             getOverrideCredentials                    () throws VboInsufficientInitException { return _impl.getOverrideCredentials();}
  public String              getTargetService                          () throws VboInsufficientInitException {return _impl.getTargetService();}
  /**
   * The spelling getConfiguratonSummary matches the implementation method exactly; no checked
   * exception is declared.
   */
  public String              getConfiguratonSummary                    () {return _impl.getConfiguratonSummary();}
  public String              getRCValidationError                      (){return _impl.getRCValidationError();}
  /**
   * Reports its result as a returned String rather than by throwing; doValidate further down is
   * the throwing form.
   */
  public String              validateConfiguration                     (){return _impl.validateConfiguration();}
  public void                setNsrServer                              (String str) throws VboInsufficientInitException {_impl.setNsrServer(str); return ;}
  public String              getNsrServer                              () throws VboInsufficientInitException {return _impl.getNsrServer();}
  /**
   * Unlike most setters in this class, setTargetNodeName declares no checked exception.
   */
  public void                setTargetNodeName                         (String str){_impl.setTargetNodeName(str); return ;}
  public void                setRemoteBackup                           (boolean bool) throws VboInsufficientInitException{_impl.setRemoteBackup(bool); return ;}
  public boolean             getRemoteBackup                           () throws VboInsufficientInitException{ return _impl.getRemoteBackup();}
  public String              getJobName                                () throws VboInsufficientInitException {return _impl.getJobName();}
  public void                setJobName                                (String value) throws VboInsufficientInitException {_impl.setJobName(value); return ;}
  public String              getJobDescription                         () throws VboInsufficientInitException {return _impl.getJobDescription();}
  public void                setJobDescription                         (String value) throws VboInsufficientInitException {_impl.setJobDescription(value); return ;}
  /**
   * Target arrays move by reference in both directions; the tie neither copies them nor checks
   * them for null or zero length.
   */
  public String[]            getTargets                                () throws VboInsufficientInitException {return _impl.getTargets();}
  public void                setTargets                                (String[] value) throws VboInsufficientInitException {_impl.setTargets(value); return ;}
  /**
   * The commit mode int passes through unchanged; its legal values are set by the implementation.
   */
  public int                 getCommitMode                             () throws VboInsufficientInitException {return _impl.getCommitMode();}
  public void                 setCommitMode                             (int value) throws VboInsufficientInitException {_impl.setCommitMode(value); return ;}

  public String              getScript                                 () throws VboInsufficientInitException {return _impl.getScript();}
  public void                setScript                                 (String value) throws VboInsufficientInitException{ _impl.setScript(value);return ;}
  public String[]            getInputFileData                          () throws VboInsufficientInitException {return _impl.getInputFileData();}
  public void                setInputFileData                          (String[] value) throws VboInsufficientInitException {_impl.setInputFileData(value); }
  public String              getParameters                             () throws VboInsufficientInitException {return _impl.getParameters();}
  public void                setParameters                             (String value) throws VboInsufficientInitException {_impl.setParameters(value); return ;}
  public String              getScheduleToken                          () throws VboInsufficientInitException {return _impl.getScheduleToken();}
  public void                setScheduleToken                          (String value) throws VboInsufficientInitException {_impl.setScheduleToken(value); return ;}

  /**
   * initObjectForJob and serializeObjectForJob exchange raw byte arrays; the tie never reads their
   * contents, so the format of the bytes is fixed by the implementation.
   */
  public void                initObjectForJob                           (byte[] value){_impl.initObjectForJob(value); return ;}
  public byte[]              serializeObjectForJob                     () {return _impl.serializeObjectForJob(); }

  /**
   * Visibility is keyed by the category and sub-page strings together, passed in the same order to
   * both the read and the write.
   */
  public boolean             isShowIntroPage                           (String strCategory, String strSubPage) throws VboInsufficientInitException {return _impl.isShowIntroPage(strCategory, strSubPage);}
  public void                setShowIntroPage                          (String strCategory, String strSubPage, boolean value) throws VboInsufficientInitException { _impl.setShowIntroPage(strCategory, strSubPage, value); return ;}
  public String              getTclForDebugPuts                        () {return _impl.getTclForDebugPuts(); }
  public boolean             isTclModeDebug                            () {return _impl.isTclModeDebug();}
  public void                setTclModeDebug                           (boolean bool){ _impl.setTclModeDebug(bool); return ;}
  public boolean             isDescriptionFieldChanged                 () {return _impl.isDescriptionFieldChanged();}
  /**
   * This flag is a separate property from the description itself; setDescription above does not
   * change it in this class.
   */
  public void                setDescriptionFieldChanged                (boolean bool) {_impl.setDescriptionFieldChanged(bool);return ;}
  public String[]            getTargetTypes                            () throws VboInsufficientInitException {return _impl.getTargetTypes();}
  public void                setTargetTypes                            (String[] value) throws VboInsufficientInitException{ _impl.setTargetTypes(value);return ;}
  public String[]            getAllTargetsOfTypeDatabase               () throws VboInsufficientInitException {return _impl.getAllTargetsOfTypeDatabase();}
  public void                setAllTargetsOfTypeDatabase               (String[] value) throws VboInsufficientInitException{ _impl.setAllTargetsOfTypeDatabase(value); return ;}
  /**
   * The setter declares no checked exception while its getter can throw
   * VboInsufficientInitException.
   */
  public void                setDirectExecuteMode                      (boolean value) {_impl.setDirectExecuteMode(value); return ;}
  public boolean             getDirectExecuteMode                      () throws VboInsufficientInitException {return _impl.getDirectExecuteMode();}
  public String              getOther                                  () throws VboInsufficientInitException {return _impl.getOther();}
  public void                setOther                                  (String value) throws VboInsufficientInitException { _impl.setOther(value);return ;}

  public String              getSQLText                                () throws VboInsufficientInitException { return _impl.getSQLText();}
  public String              getDefinitionText                         () throws VboInsufficientInitException { return _impl.getDefinitionText();}
  public String              getDBName                                 () { return _impl.getDBName();}
  public String              getDBUsername                             () { return _impl.getDBUsername();}
  /**
   * Database calls from here on can throw VdbSQLException or VdbLostConnectionException; the tie
   * does not retry or wrap them.
   */
  public String              getDBVersion                              () throws VdbSQLException, VdbLostConnectionException{ return _impl.getDBVersion();}
  /**
   * The int comparison result is returned as given; its sign convention belongs to the
   * implementation.
   */
  public int                 compareDBVersionTo                        (String s) throws VdbSQLException, VdbLostConnectionException {return _impl.compareDBVersionTo(s);}
  public boolean             getDBProductOption                        (String s) throws VdbSQLException, VdbLostConnectionException{ return _impl.getDBProductOption(s);}
  public void                setObjectList                             (String[] value){_impl.setObjectList(value);return ;}
  public boolean             isBatchUpdateMode                         (){ return _impl.isBatchUpdateMode();}
  /**
   * The query text is forwarded unchanged and the String[][] result returned by reference.
   */
  public String[][]          executeQuery                              (String s) throws VdbSQLException, VdbLostConnectionException{return _impl.executeQuery(s);}
  /**
   * Bind values travel as a separate array beside the SQL text, in the order the caller gave them.
   */
  public String[][]          executeQueryWithBinds                     (String s, String[] binds) throws VdbSQLException, VdbLostConnectionException {return _impl.executeQueryWithBinds(s, binds);}
  /**
   * The one validation method here that signals failure by throwing VboValidateException instead
   * of returning a string.
   */
  public void                doValidate                                () throws VboValidateException {_impl.doValidate(); return ;}
  public boolean             isOptionSupported                         (short s) throws VdbSQLException, VdbLostConnectionException {return _impl.isOptionSupported(s);}
  public int                 userHasSYSDBAPrivilege                    () {return _impl.userHasSYSDBAPrivilege();}
  public boolean             hasAdditionalDbappsPrivs                  () {return _impl.hasAdditionalDbappsPrivs();}
  /**
   * The same IntHolder object is passed through, so whatever the implementation writes into its
   * value field is visible to the caller after return, alongside the returned String.
   */
  public String              generateReport                            (int reportType, int fileType, String fileName, IntHolder reportStatus) throws VboInitFailureException{ return _impl.generateReport(reportType, fileType, fileName, reportStatus);}

  // implemented inherited interface methods

  public void                setSession                                (VboServer server, VdbCORBASession session) { _impl.setSession(server, session);return ;}
  /**
   * SessionNotFoundException thrown by the implementation propagates unchanged; the session comes
   * from the implementation, not from the tie.
   */
  public VdbCORBASession     getCORBASession                           () throws SessionNotFoundException{ return _impl.getCORBASession();}
  /**
   * init and reinit forward to their own implementation methods, separate from initialize and
   * reinitialize below, which throw emSDK exceptions instead.
   */
  public void                init                                      (int mode) throws VboInitFailureException {_impl.init(mode);return ;}
  public void                reinit                                    () throws VboInitFailureException{ _impl.reinit();return ;}
  /**
   * Declares three Vbo exception types, so a caller must handle validation, data-source and
   * initialisation failures separately.
   */
  public void                updateDataSource                          (boolean valueDetermined) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {_impl.updateDataSource(valueDetermined);return ;}
  public void                removeFromDataSource                      () throws VboDataSourceUpdateException{_impl.removeFromDataSource();return ;}
  public boolean             sameBaseObject                            (VboObject base){ return _impl.sameBaseObject(base);}
  public void                    useSimpleDiff                             (boolean value){ _impl.useSimpleDiff(value);return ;}
  /**
   * getObjectMods returns and applyDiffs takes and returns raw byte arrays; the tie passes them by
   * reference without reading them.
   */
  public byte[]              getObjectMods                             (){ return _impl.getObjectMods();}
  public byte[]              applyDiffs                                (byte[] diffs) throws VboInsufficientInitException{ return _impl.applyDiffs(diffs);}
  public void                initialize                                (int dataSourcePriority) throws InitFailureException{ _impl.initialize(dataSourcePriority);return ;}
  public void                reinitialize                              () throws InitFailureException{ _impl.reinitialize();return ;}
  public void                revert                                    (){ _impl.revert();return ;}
  /**
   * commit uses the emSDK exception types, unlike updateDataSource above; the tie forwards each to
   * its own implementation method and does not route one through the other.
   */
  public void                commit                                    (boolean valueDetermined) throws ValidateException, DataSourceUpdateException, InsufficientInitException{ _impl.commit(valueDetermined);return ;}
  public void                remove                                    () throws DataSourceUpdateException {_impl.remove();return ;}
  public String              getRemoveWarning                          (){ return _impl.getRemoveWarning();}
  public boolean             isCreating                                (){ return _impl.isCreating();}
  public boolean             isModified                                (){ return _impl.isModified();}
  public void                setName                                   (String name){ _impl.setName(name);return ;}
  public String              getName                                   (){ return _impl.getName();}
  public boolean             sameDataSourceObject                      (ServerObject srvrObj){ return _impl.sameDataSourceObject(srvrObj);}
  /**
   * Forwards the clean-up request; the tie keeps its _impl reference afterwards, so later calls
   * still go to the same object.
   */
  public void                cleanUp                                   (){ _impl.cleanUp();return ;}

  /**
   * Returns the same reference given to the constructor, letting callers reach the implementation
   * directly; it is null when the no-argument constructor was used.
   */
  public VborBackupConfigOperations _delegate()
  {
    return this._impl;
  }
}
