/*
 * Forwards every operation of a loader object to a VbonLoadOperations instance held in one private
 * field, so the operations can be served through the _VbonLoadImplBase superclass without that
 * instance having to extend it. Each method passes its arguments through unchanged, returns
 * whatever the delegate returns, and lets any exception leave the delegate untouched. The class
 * keeps no other state, checks nothing, and does not order calls. Any rule about which call must
 * come first, such as initializing before reading a setting or generating text before fetching it,
 * lives in the delegate. The same delegate can be reached directly through _delegate.
 */
package oracle.sysman.vbo.vbon;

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
 * Forwards all of its methods to the single delegate. So a change in behavior belongs in the
 * VbonLoadOperations implementation, and a new operation needs a new forwarding method here.
 */
public class _tie_VbonLoad extends oracle.sysman.vbo.vbon._VbonLoadImplBase
{
  /**
   * Receives every call. It is assigned only by the one-argument constructor and is never
   * reassigned, so the delegate is fixed for the life of this object.
   */
  private oracle.sysman.vbo.vbon.VbonLoadOperations _impl;
  /**
   * Leaves _impl null, and nothing in this class can set it later. On an instance built this way,
   * every forwarding method below throws NullPointerException at its first use of _impl.
   */
  public _tie_VbonLoad() {}
  /**
   * Stores the delegate as given, without a null check. Passing null behaves the same as the
   * no-argument constructor.
   */
  public _tie_VbonLoad(oracle.sysman.vbo.vbon.VbonLoadOperations obj)
  {
     _impl = obj;
  }

  /**
   * Unlike most methods here, this one declares no checked exception, so the delegate's
   * implementation cannot throw one either. Java would reject the delegate's interface if its
   * checked exceptions were not covered by this throws clause.
   */
  public void saveSelectiveState(int flags)
  {
    _impl.saveSelectiveState(flags);
  }
  /**
   * The accessors that declare VboInsufficientInitException pass it straight up from the delegate.
   * The condition that raises it is decided there, not here.
   */
  public String getBadFile() throws VboInsufficientInitException
  {
     return _impl.getBadFile();
  }
  public void setBadFile(String newBad) throws VboInsufficientInitException
  {
     _impl.setBadFile(newBad);
  }
  public long getBindSize() throws VboInsufficientInitException
  {
     return _impl.getBindSize();
  }
  /**
   * Adds VboValidateException. The delegate can reject the value, and when it does, the exception
   * reaches the caller unchanged.
   */
  public void setBindSize(long newNum) throws VboInsufficientInitException, VboValidateException
  {
     _impl.setBindSize(newNum);
  }
  public String getControlFile() throws VboInsufficientInitException
  {
     return _impl.getControlFile();
  }
  public void setControlFile(String newCF) throws VboInsufficientInitException
  {
     _impl.setControlFile(newCF);
  }
  public String getDataFile() throws VboInsufficientInitException
  {
     return _impl.getDataFile();
  }
  public void setDataFile(String newDF) throws VboInsufficientInitException
  {
     _impl.setDataFile(newDF);
  }
  public boolean getIsDirect() throws VboInsufficientInitException
  {
     return _impl.getIsDirect();
  }
  public void setDirect(boolean newDirect) throws VboInsufficientInitException
  {
     _impl.setDirect(newDirect);
  }
  public String getDiscardFile() throws VboInsufficientInitException
  {
     return _impl.getDiscardFile();
  }
  public void setDiscardFile(String newDF) throws VboInsufficientInitException
  {
     _impl.setDiscardFile(newDF);
  }
  public long getDiscardMax() throws VboInsufficientInitException
  {
     return _impl.getDiscardMax();
  }
  public void setDiscardMax(long newNum) throws VboInsufficientInitException
  {
     _impl.setDiscardMax(newNum);
  }
  public long getErrors() throws VboInsufficientInitException
  {
     return _impl.getErrors();
  }
  public void setErrors(long newNum) throws VboInsufficientInitException
  {
     _impl.setErrors(newNum);
  }
  public String getFile() throws VboInsufficientInitException
  {
     return _impl.getFile();
  }
  public void setFile(String newFile) throws VboInsufficientInitException
  {
     _impl.setFile(newFile);
  }
  public long getLoad() throws VboInsufficientInitException
  {
     return _impl.getLoad();
  }
  public void setLoad(long newNum) throws VboInsufficientInitException
  {
     _impl.setLoad(newNum);
  }
  public String getLogFile() throws VboInsufficientInitException
  {
     return _impl.getLogFile();
  }
  public void setLogFile(String newLF) throws VboInsufficientInitException
  {
     _impl.setLogFile(newLF);
  }
  public String getParameterFile() throws VboInsufficientInitException
  {
     return _impl.getParameterFile();
  }
  public void setParameterFile(String newPF) throws VboInsufficientInitException
  {
     _impl.setParameterFile(newPF);
  }
  public boolean getIsParallel() throws VboInsufficientInitException
  {
     return _impl.getIsParallel();
  }
  public void setParallel(boolean newP) throws VboInsufficientInitException
  {
     _impl.setParallel(newP);
  }
  public long getReadSize() throws VboInsufficientInitException
  {
     return _impl.getReadSize();
  }
  /**
   * Declares the same pair of exceptions as setBindSize, so a rejected value surfaces to the
   * caller here too.
   */
  public void setReadSize(long newNum) throws VboInsufficientInitException, VboValidateException
  {
     _impl.setReadSize(newNum);
  }
  public long getRows() throws VboInsufficientInitException
  {
     return _impl.getRows();
  }
  public void setRows(long newNum) throws VboInsufficientInitException, VboValidateException
  {
     _impl.setRows(newNum);
  }
  public long getSkip() throws VboInsufficientInitException
  {
     return _impl.getSkip();
  }
  public void setSkip(long newNum) throws VboInsufficientInitException
  {
     _impl.setSkip(newNum);
  }
  public boolean getIsSkipUnusableIndexes() throws VboInsufficientInitException
  {
     return _impl.getIsSkipUnusableIndexes();
  }
  public void setSkipUnusableIndexes(boolean newSUI) throws VboInsufficientInitException
  {
     _impl.setSkipUnusableIndexes(newSUI);
  }
  public boolean getIsSkipIndexMaintenance() throws VboInsufficientInitException
  {
     return _impl.getIsSkipIndexMaintenance();
  }
  public void setSkipIndexMaintenance(boolean newSIM) throws VboInsufficientInitException
  {
     _impl.setSkipIndexMaintenance(newSIM);
  }
  public String getUserID() throws VboInsufficientInitException
  {
     return _impl.getUserID();
  }
  public void setUserID(String newUID) throws VboInsufficientInitException
  {
     _impl.setUserID(newUID);
  }
  public String getUserName() throws VboInsufficientInitException
  {
     return _impl.getUserName();
  }
  public void setUserName(String newUser) throws VboInsufficientInitException
  {
     _impl.setUserName(newUser);
  }
  public String getLoadType() throws VboInsufficientInitException
  {
     return _impl.getLoadType();
  }
  /**
   * Declares VboValidateException, unlike the plain string setters above. A type string the
   * delegate does not accept comes back to the caller as that exception.
   */
  public void setLoadType(String newType) throws VboInsufficientInitException, VboValidateException
  {
     _impl.setLoadType(newType);
  }
  /**
   * Returns whatever the delegate currently holds. This class does not call generateTCLScript
   * first, so a caller who wants fresh script text must invoke the generator itself.
   */
  public String getTCLScript() throws VboInsufficientInitException
  {
     return _impl.getTCLScript();
  }
  public void generateTCLScript() throws VboInsufficientInitException
  {
     _impl.generateTCLScript();
  }
  public String getParameterCmdFile() throws VboInsufficientInitException
  {
     return _impl.getParameterCmdFile();
  }
  /**
   * Also declares VboValidateException, so generating the parameter command text can fail on
   * validation while the TCL and summary generators cannot.
   */
  public void generateParameterCmdFile() throws VboInsufficientInitException, VboValidateException
  {
     _impl.generateParameterCmdFile();
  }
  /**
   * Pairs with getSummary below. As with the script, this class triggers no generation on read.
   */
  public void generateSummary() throws VboInsufficientInitException
  {
     _impl.generateSummary();
  }
  public String getSummary() throws VboInsufficientInitException
  {
     return _impl.getSummary();
  }
  public boolean getIsAdvancedMode() throws VboInsufficientInitException
  {
     return _impl.getIsAdvancedMode();
  }
  public void setAdvancedMode(boolean newMode) throws VboInsufficientInitException
  {
     _impl.setAdvancedMode(newMode);
  }
  public String getVersion() throws VboInsufficientInitException
  {
     return _impl.getVersion();
  }
  public void setVersion(String newVersion) throws VboInsufficientInitException
  {
     _impl.setVersion(newVersion);
  }
  public boolean getSMPIgnore() throws VboInsufficientInitException
  {
     return _impl.getSMPIgnore();
  }
  public void setSMPIgnore(boolean newIgnore) throws VboInsufficientInitException
  {
     _impl.setSMPIgnore(newIgnore);
  }
  public boolean getIs813orHigher() throws VboInsufficientInitException
  {
     return _impl.getIs813orHigher();
  }
  public boolean isEnterpriseEdition() throws VboInsufficientInitException
  {
     return _impl.isEnterpriseEdition();
  }
  public String getJobName() throws VboInsufficientInitException
  {
     return _impl.getJobName();
  }
  public void setJobName(String newName) throws VboInsufficientInitException
  {
     _impl.setJobName(newName);
  }
  public String getJobDescription() throws VboInsufficientInitException
  {
     return _impl.getJobDescription();
  }
  public void setJobDescription(String newDesc) throws VboInsufficientInitException
  {
     _impl.setJobDescription(newDesc);
  }
  /**
   * Hands back the delegate's array reference directly. This class makes no copy in either
   * direction, so a caller who changes the array changes whatever the delegate returned.
   */
  public String [] getTargets() throws VboInsufficientInitException
  {
     return _impl.getTargets();
  }
  public void setTargets(String [] newTargs) throws VboInsufficientInitException
  {
     _impl.setTargets(newTargs);
  }
  public int getCommitMode() throws VboInsufficientInitException
  {
     return _impl.getCommitMode();
  }
  public void setCommitMode(int newMode) throws VboInsufficientInitException
  {
     _impl.setCommitMode(newMode);
  }
  public String getScript() throws VboInsufficientInitException
  {
     return _impl.getScript();
  }
  public void setScript(String newScript) throws VboInsufficientInitException
  {
     _impl.setScript(newScript);
  }
  public String [] getInputFileData() throws VboInsufficientInitException
  {
     return _impl.getInputFileData();
  }
  public void setInputFileData(String [] newData) throws VboInsufficientInitException
  {
     _impl.setInputFileData(newData);
  }
  public String getParameters() throws VboInsufficientInitException
  {
     return _impl.getParameters();
  }
  public void setParameters(String newParams) throws VboInsufficientInitException
  {
     _impl.setParameters(newParams);
  }
  public String getScheduleToken() throws VboInsufficientInitException
  {
     return _impl.getScheduleToken();
  }
  public void setScheduleToken(String newToken) throws VboInsufficientInitException
  {
     _impl.setScheduleToken(newToken);
  }
  /**
   * Passes the byte array through without inspecting its length or content. Its format is defined
   * by the delegate, together with serializeObjectForJob.
   */
  public void initObjectForJob(byte [] profileInfo)
  {
    _impl.initObjectForJob(profileInfo);
  }
  /**
   * Returns the delegate's bytes as-is, with no checked exception declared.
   */
  public byte [] serializeObjectForJob()
  {
    return _impl.serializeObjectForJob();
  }
  /**
   * The answer is keyed by both strings together. Two calls that differ in either argument may
   * consult different settings in the delegate.
   */
  public boolean isShowIntroPage(String gbJobType, String introPageTitle) throws VboInsufficientInitException
  {
    return _impl.isShowIntroPage(gbJobType, introPageTitle);
  }
  public void setShowIntroPage(String gbJobType, String introPageTitle, boolean doShow) throws VboInsufficientInitException
  {
    _impl.setShowIntroPage(gbJobType, introPageTitle, doShow);
  }
  public String getTclForDebugPuts()
  {
    return _impl.getTclForDebugPuts();
  }
  public boolean isTclModeDebug()
  {
    return _impl.isTclModeDebug();
  }
  public void setTclModeDebug(boolean doDebug)
  {
    _impl.setTclModeDebug(doDebug);
  }
  public boolean isDescriptionFieldChanged()
  {
    return _impl.isDescriptionFieldChanged();
  }
  public void setDescriptionFieldChanged(boolean isChanged)
  {
    _impl.setDescriptionFieldChanged(isChanged);
  }
  public String [] getTargetTypes() throws VboInsufficientInitException
  {
    return _impl.getTargetTypes();
  }
  public void setTargetTypes(String [] newTargType) throws VboInsufficientInitException
  {
    _impl.setTargetTypes(newTargType);
  }
  public String [] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException
  {
    return _impl.getAllTargetsOfTypeDatabase();
  }
  public void setAllTargetsOfTypeDatabase(String [] newDbTargs) throws VboInsufficientInitException
  {
    _impl.setAllTargetsOfTypeDatabase(newDbTargs);
  }
  public void setDirectExecuteMode(boolean directExecute)
  {
    _impl.setDirectExecuteMode(directExecute);
  }
  public boolean getDirectExecuteMode() throws VboInsufficientInitException
  {
    return _impl.getDirectExecuteMode();
  }
  public String getOther() throws VboInsufficientInitException
  {
    return _impl.getOther();
  }
  public void setOther(String newOther) throws VboInsufficientInitException
  {
    _impl.setOther(newOther);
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
  /**
   * The database-facing calls declare VdbSQLException and VdbLostConnectionException rather than
   * the Vbo exceptions. A lost connection therefore reaches the caller under its own type.
   */
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getDBVersion();
  }
  /**
   * Returns the delegate's int unchanged. This class does not normalize its sign or size.
   */
  public int compareDBVersionTo(String testVersion) throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(testVersion);
  }
  public boolean getDBProductOption(String optionName) throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getDBProductOption(optionName);
  }
  public void setObjectList(String [] newNameVersPairs)
  {
    _impl.setObjectList(newNameVersPairs);
  }
  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();
  }
  /**
   * Each row of the returned String[][] is one inner array, exactly as the delegate built it. An
   * empty result is whatever the delegate returns for it.
   */
  public String[][] executeQuery(String queryText) throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.executeQuery(queryText);
  }
  /**
   * The query text and the bind values go to the delegate separately, so this class never merges
   * values into the query text.
   */
  public String[][] executeQueryWithBinds(String queryText, String[] bindValues) throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(queryText, bindValues);
  }
  public void doValidate() throws VboValidateException
  {
    _impl.doValidate();
  }
  public boolean isOptionSupported(short fOpt) throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.isOptionSupported(fOpt);
  }
  public int userHasSYSDBAPrivilege()
  {
    return _impl.userHasSYSDBAPrivilege();
  }
  public boolean hasAdditionalDbappsPrivs()
  {
    return _impl.hasAdditionalDbappsPrivs();
  }
  /**
   * errCode is a CORBA IntHolder passed by reference. Whatever the delegate stores in
   * errCode.value is visible to the caller after return, alongside the returned string. For
   * example, if the delegate sets errCode.value to 3, the caller reads 3 after the call.
   */
  public String generateReport(int optionNumber, int formatOption, String reportPath, IntHolder errCode) throws VboInitFailureException
  {
    return _impl.generateReport(optionNumber, formatOption, reportPath, errCode);
  }
  /**
   * Hands both the server and the session to the delegate. getCORBASession below reads the session
   * back and can throw SessionNotFoundException.
   */
  public void setSession(VboServer jserver, VdbCORBASession newSess)
  {
    _impl.setSession(jserver, newSess);
  }
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    return _impl.getCORBASession();
  }
  /**
   * The Vbo-level lifecycle methods forward here: init, reinit, updateDataSource and
   * removeFromDataSource. Each raises a Vbo-specific exception type.
   */
  public void init(int initMode) throws VboInitFailureException
  {
    _impl.init(initMode);
  }
  public void reinit() throws VboInitFailureException
  {
    _impl.reinit();
  }
  /**
   * The force flag is forwarded untouched. Validation, update and insufficient-initialization
   * failures all propagate as their own Vbo exception types.
   */
  public void updateDataSource(boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    _impl.updateDataSource(force);
  }
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  }
  public boolean sameBaseObject(VboObject other)
  {
    return _impl.sameBaseObject(other);
  }
  public void useSimpleDiff(boolean doSimple)
  {
    _impl.useSimpleDiff(doSimple);
  }
  public byte [] getObjectMods()
  {
    return _impl.getObjectMods();
  }
  /**
   * Returns the delegate's output buffer, which may or may not be the same array that was passed
   * in. This class does not touch either array.
   */
  public byte [] applyDiffs(byte [] buf) throws VboInsufficientInitException
  {
    return _impl.applyDiffs(buf);
  }
  /**
   * A second lifecycle family runs through here: initialize, reinitialize, revert, commit and
   * remove. It raises the emSDK server exception types rather than the Vbo ones, and each of its
   * methods goes to its own delegate method.
   */
  public void initialize(int initMode) throws InitFailureException
  {
    _impl.initialize(initMode);
  }
  public void reinitialize() throws InitFailureException
  {
    _impl.reinitialize();
  }
  public void revert()
  {
    _impl.revert();
  }
  /**
   * Mirrors updateDataSource in shape: a force flag plus three checked exceptions. The two are
   * still separate delegate calls, and this class never routes one to the other.
   */
  public void commit(boolean force) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    _impl.commit(force);
  }
  public void remove() throws DataSourceUpdateException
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
  public void setName(String newName)
  {
    _impl.setName(newName);
  }
  public String getName()
  {
    return _impl.getName();
  }
  /**
   * Takes a ServerObject, while sameBaseObject takes a VboObject. Each comparison is made entirely
   * by the delegate.
   */
  public boolean sameDataSourceObject(ServerObject other)
  {
    return _impl.sameDataSourceObject(other);
  }
  /**
   * Cleanup happens entirely in the delegate. This class does not clear _impl afterwards, so later
   * calls still reach the same delegate.
   */
  public void cleanUp()
  {
    _impl.cleanUp();
  }
  /**
   * Exposes the wrapped object, so a caller can reach the delegate's full type directly. On an
   * instance built with the no-argument constructor, this returns null.
   */
  public oracle.sysman.vbo.vbon.VbonLoadOperations _delegate() {
     return _impl;
  }
}
