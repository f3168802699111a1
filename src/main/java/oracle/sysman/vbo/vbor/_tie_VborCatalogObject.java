/*
 * Forwards every public call to the VborCatalogObjectOperations instance stored in _impl, calling
 * the delegate method of the same name with the same arguments in the same order. Results,
 * including arrays, holders and nested property objects, are returned exactly as the delegate
 * returns them, and exceptions thrown by the delegate propagate unchanged because no method here
 * catches anything. The only state is that one reference, so the delegate decides every behaviour,
 * including validation, defaults and call order. The two-argument and holder-based methods add
 * nothing either, so a maintainer changing behaviour must change the delegate, not this class.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;

/**
 * Extends _VborCatalogObjectImplBase and holds no state of its own beyond _impl, so two instances
 * wrapping the same operations object behave identically and see each other's changes, since every
 * getter and setter reaches the same delegate.
 */
public class _tie_VborCatalogObject extends _VborCatalogObjectImplBase
{
  /**
   * Assigned only by the one-argument constructor and never reassigned afterwards, so the delegate
   * chosen at construction serves every call for the life of this object; no setter exists to swap
   * it.
   */
  private VborCatalogObjectOperations _impl;
  
  /**
   * Leaves _impl null, and no method checks for that, so each forwarding call on an object built
   * this way throws NullPointerException at its first use of _impl, while _delegate simply returns
   * null.
   */
  public _tie_VborCatalogObject()
  {   
  }
  
  /**
   * Stores the given reference without a null check, so passing null gives the same result as the
   * no-argument constructor: the failure appears later, at the first forwarded call rather than
   * here.
   */
  public _tie_VborCatalogObject(final VborCatalogObjectOperations impl)
  {
    _impl = impl;
  }
  
  /**
   * The operation type string is handed on without any check of its value or of null, so any rule
   * about accepted values lives in the delegate; a VboInsufficientInitException raised there
   * reaches the caller directly.
   */
  public void setCatalogOperationType(String opType) throws VboInsufficientInitException
  {
    _impl.setCatalogOperationType(opType);
  }
  
  public String getCatalogOperationType() throws VboInsufficientInitException
  {
    return _impl.getCatalogOperationType();
  }
  
  public java.lang.String getSummaryText() throws VboInsufficientInitException
  {
    return _impl.getSummaryText();
  }
  
  /**
   * These configuration-name getters declare no checked exception, so the matching delegate
   * methods cannot declare one either; adding a checked exception to the delegate method would
   * stop this class compiling until the throws clause here is widened.
   */
  public String[] getAllConfigurationNames()
  {
    return _impl.getAllConfigurationNames();
  }
  
  public String[] getAllBackupsetConfigNames()
  {
    return _impl.getAllBackupsetConfigNames();
  }
  
  public String[] getAllImagecopyConfigNames()
  {
    return _impl.getAllImagecopyConfigNames();
  }
  
  /**
   * The property object is returned as the same reference the delegate returns; this layer makes
   * no copy, so whether caller edits affect stored state depends only on the delegate.
   */
  public VborBackupConfigProperties getBackupConfigProperties() throws VboInsufficientInitException
  {
    return _impl.getBackupConfigProperties();
  }
  
  public VborRMANConfigProperties getRMANConfigProperties() throws VboInsufficientInitException
  {
    return _impl.getRMANConfigProperties();
  }

  /**
   * Like the other setters here, the value is passed straight through; an empty string or null
   * reaches the delegate exactly as the caller supplied it.
   */
  public void setAutoBackupDiskFormat(String ev) throws VboInsufficientInitException
  {
    _impl.setAutoBackupDiskFormat(ev);
  }
  
  public java.lang.String getBackupConfigName() throws VboInsufficientInitException
  {
    return _impl.getBackupConfigName();
  }
  
  public void setBackupConfigName(String ev) throws VboInsufficientInitException
  {
    _impl.setBackupConfigName(ev);
  }
  
  public java.lang.String getBackupConfigDescription() throws VboInsufficientInitException
  {
    return _impl.getBackupConfigDescription();
  }
  
  public String[] getRManCommand() throws VboInsufficientInitException
  {
    return _impl.getRManCommand();
  }
  
  /**
   * The caller's array reference itself is forwarded, so this layer adds no copy; if the delegate
   * keeps that reference, later edits by the caller to the array would be seen by it.
   */
  public void setRManCommand(String[] cmd) throws VboInsufficientInitException
  {
    _impl.setRManCommand(cmd);
  }
  
  /**
   * Returns the delegate's int unchanged; what each value means is decided entirely by the
   * delegate, so callers must read its code, not this one, to interpret the result.
   */
  public int validateConfigurations()
  {
    return _impl.validateConfigurations();
  }
  
  /**
   * Takes no text, unlike generateTclAndInputFiles further down; the two are separate delegate
   * methods, and this class does not call one from the other.
   */
  public void generateTclAndInputFilesRun() throws VboInsufficientInitException
  {
    _impl.generateTclAndInputFilesRun();
  }
  
  public String[] getAvailableDatafiles() throws VboInsufficientInitException
  {
    return _impl.getAvailableDatafiles();
  }
  
  public String[] getAvailableTablespaces() throws VboInsufficientInitException
  {
    return _impl.getAvailableTablespaces();
  }
  
  public String[] getSelectedDatafiles() throws VboInsufficientInitException
  {
    return _impl.getSelectedDatafiles ();
  }
  
  public String[] getSelectedTablespaces() throws VboInsufficientInitException
  {
    return _impl.getSelectedTablespaces();
  }
  
  /**
   * Datafile and tablespace selections are stored only through the delegate; an empty array, a
   * null array or duplicate names reach it untouched, since nothing here filters them.
   */
  public void setSelectedDatafiles(String[] datafileNames) throws VboInsufficientInitException
  {
    _impl.setSelectedDatafiles(datafileNames);
  }
  
  public void setSelectedTablespaces(String[] tablespaceNames) throws VboInsufficientInitException
  {
    _impl.setSelectedTablespaces(tablespaceNames);
  }
  
  public void setObjectSelectionType(String select) throws VboInsufficientInitException
  {
    _impl.setObjectSelectionType(select);
  }
  
  public String getObjectSelectionType() throws VboInsufficientInitException
  {
    return _impl.getObjectSelectionType();
  }
  
  public VborDatafileItem[] getRenamedFilesList() throws VboInsufficientInitException
  {
    return _impl.getRenamedFilesList();
  }
  
  /**
   * The three arrays are treated as parallel by name, yet this layer does not compare their
   * lengths: for example three datafile names with two proposals and one flag are forwarded as
   * given, leaving any mismatch handling to the delegate.
   */
  public void addRenamedDatafiles(final String[] datafileNames, final String[] renamedProposals, final boolean[] resetPropsTypes)
  {
    _impl.addRenamedDatafiles(datafileNames, renamedProposals, resetPropsTypes);
  }

  public boolean isRecoverAllFiles() throws VboInsufficientInitException
  {
    return _impl.isRecoverAllFiles();
  }

  public void setRecoverAllFiles(final boolean recoverAllFiles) throws VboInsufficientInitException
  {
    _impl.setRecoverAllFiles(recoverAllFiles);
  }

  public boolean isUseRCInBackupConfiguration()
  {
    return _impl.isUseRCInBackupConfiguration();
  }

  public String[] getDatafilesNeedRecovery()
  {
    return _impl.getDatafilesNeedRecovery();
  }
  
  public String[] getTablespacesNeedRecovery()
  {
    return _impl.getTablespacesNeedRecovery();
  }
  
  /**
   * Takes no arguments and declares no checked exception, so the datafiles it works on must
   * already be held by the delegate, for example from an earlier setSelectedDatafiles call.
   */
  public void setSelectedDatafilesForRename()
  {
    _impl.setSelectedDatafilesForRename();
  }
  
  public boolean isUseImagecopy () throws VboInsufficientInitException
  {
    return _impl.isUseImagecopy();
  }
  
  public void setUseImagecopy (final boolean useImagecopy) throws VboInsufficientInitException
  {
    _impl.setUseImagecopy(useImagecopy);
  }
  
  public String getControlfileName() 
  {
    return _impl.getControlfileName();
  }
  
  public String getNewControlfileLocation() 
  {
    return _impl.getNewControlfileLocation();
  }

  public void setNewControlfileLocation(final String controlfileLocation) 
  {
    _impl.setNewControlfileLocation(controlfileLocation);
  }
  
  public String getImagecopyBaseLocation() throws VboInsufficientInitException
  {
    return _impl.getImagecopyBaseLocation();
  }
  
  /**
   * Unlike getImagecopyBaseLocation, this setter declares no checked exception, so the delegate's
   * setter cannot throw VboInsufficientInitException through this path.
   */
  public void setImagecopyBaseLocation(final String usedBaseLocation)
  {
    _impl.setImagecopyBaseLocation(usedBaseLocation);
  }
  
  public boolean isUseBaseLocation()
  {
    return _impl.isUseBaseLocation();
  }

  public void setUseBaseLocation(final boolean ev)
  {
    _impl.setUseBaseLocation(ev);
  }

  public boolean isUseColdBackup () throws VboInsufficientInitException
  {
    return _impl.isUseColdBackup();
  }

  public void setUseColdBackup    (final boolean ev) throws VboInsufficientInitException
  {
    _impl.setUseColdBackup(ev);
  }
    
  public boolean hasConfigUsingRC ()
  {
    return _impl.hasConfigUsingRC();
  }

  /**
   * addChannel and addChannelItem are distinct delegate methods taking the same item type; this
   * class keeps them separate and does not route one into the other.
   */
  public void addChannel(final VborChannelItem channel) throws VboInsufficientInitException
  {
    _impl.addChannel(channel);
  }
  
  /**
   * The channel number is a short, so valid arguments run from -32768 to 32767 by the language;
   * any rule about which numbers exist is checked, if at all, by the delegate.
   */
  public void removeChannel(final short chNum) throws VboInsufficientInitException
  {
    _impl.removeChannel(chNum);
  }
  
  public void removeAllChannels() throws VboInsufficientInitException
  {
    _impl.removeAllChannels();
  }
  
  /**
   * Returns the delegate's array as is; the method name is kept exactly as the delegate spells it,
   * because the forwarding call must match that name.
   */
  public VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException
  {
    return _impl.getAllAlocatedChannels();
  }

  public void addChannelItem(final VborChannelItem channelObj)
    throws VboInsufficientInitException
  {
    _impl.addChannelItem(channelObj);
  }

  public void deleteChannelItem(final VborChannelItem channelObj)
    throws VboInsufficientInitException
  {
    _impl.deleteChannelItem(channelObj);
  }
  
  public void saveSelectiveState(final int ev)
  {
    _impl.saveSelectiveState(ev);
  }
  
  public String getDescription() throws VboInsufficientInitException
  {
    return _impl.getDescription();
  }
  
  public void setDescription (String desc) throws VboInsufficientInitException
  {
    _impl.setDescription(desc);
  }
  
  public String getConfigType () throws VboInsufficientInitException
  {
    return _impl.getConfigType();
  }

  public void setConfigType(final String ev)  throws VboInsufficientInitException
  {
    _impl.setConfigType(ev);      
  }

  /**
   * The four limit getters and setters below pass plain ints without a range check here, so zero,
   * negative or very large values such as Integer.MAX_VALUE arrive at the delegate unchanged.
   */
  public int getMaxFilesPersetDF()  throws VboInsufficientInitException
  {
    return _impl.getMaxFilesPersetDF();
  }
  
  public void setMaxFilesPersetDF(int localmax)  throws VboInsufficientInitException
  {
    _impl.setMaxFilesPersetDF(localmax);
  }

  public int getMaxFilesPersetAL()  throws VboInsufficientInitException
  {
    return _impl.getMaxFilesPersetAL();
  }
      
  public void setMaxFilesPersetAL(int localmax)  throws VboInsufficientInitException
  {
    _impl.setMaxFilesPersetAL(localmax);
  }

  public int getMaxBackupsetSizeDF()  throws VboInsufficientInitException
  {
    return _impl.getMaxBackupsetSizeDF();
  }
  
  public void setMaxBackupsetSizeDF(int localmax)  throws VboInsufficientInitException
  {
    _impl.setMaxBackupsetSizeDF(localmax);
  }

  public int getMaxBackupsetSizeAL()  throws VboInsufficientInitException
  {
    return _impl.getMaxBackupsetSizeAL();
  }
      
  public void setMaxBackupsetSizeAL(int localmax)  throws VboInsufficientInitException
  {
    _impl.setMaxBackupsetSizeAL(localmax);
  }          

  public String getpFileSourceLocation() throws VboInsufficientInitException
  {
    return _impl.getpFileSourceLocation();
  }

  public void setpFileSourceLocation(final String ev) throws VboInsufficientInitException
  {
    _impl.setpFileSourceLocation(ev);
  }

  public String getpFileBackupLocation() throws VboInsufficientInitException
  {
    return _impl.getpFileBackupLocation();
  }

  public void setpFileBackupLocation(final String ev) throws VboInsufficientInitException
  {
    _impl.setpFileBackupLocation(ev);
  }

  public String getOwner() throws VboInsufficientInitException
  {
    return _impl.getOwner();
  }

  public void setOwner(final String ev) throws VboInsufficientInitException
  {
    _impl.setOwner(ev);
  }
  
  public String getPermission() throws VboInsufficientInitException
  {
    return _impl.getPermission();
  }
  
  public void setPermission(final String ev) throws VboInsufficientInitException
  {
    _impl.setPermission(ev);
  }
  
  public boolean isApplianceDatabase () throws VboInsufficientInitException
  {
    return _impl.isApplianceDatabase();
  }

  public void setApplianceDatabase        (final boolean ev) throws VboInsufficientInitException
  {
    _impl.setApplianceDatabase(ev);
  }

  /**
   * Credential values travel as ordinary Java strings in both directions; this layer neither masks
   * nor stores them, so any handling rule belongs to the delegate.
   */
  public void setRCPassword(final String ev) throws VboInsufficientInitException
  {
    _impl.setRCPassword(ev);
  }
  
  public java.lang.String getRCPassword() throws VboInsufficientInitException
  {
    return _impl.getRCPassword();
  }
  
  public void setRCUsername(final String ev) throws VboInsufficientInitException
  {
    _impl.setRCUsername(ev);
  }
  
  public java.lang.String getRCUsername() throws VboInsufficientInitException
  {
    return _impl.getRCUsername();
  }
  
  public void setRCService(final String ev) throws VboInsufficientInitException
  {
    _impl.setRCService(ev);
  }
  
  public java.lang.String getRCService() throws VboInsufficientInitException
  {
    return _impl.getRCService();
  }
  
  public void setUseRC(final boolean ev) throws VboInsufficientInitException
  {
    _impl.setUseRC(ev);
  }
  
  public boolean isUseRC() throws VboInsufficientInitException
  {
    return _impl.isUseRC();
  }
  
  public void setOverrideRManDef (final boolean ev) throws VboInsufficientInitException
  {
    _impl.setOverrideRManDef(ev);
  }
  
  public boolean isOverrideRManDef () throws VboInsufficientInitException
  {
    return _impl.isOverrideRManDef();
  }
  
  public void setUseNewRC(final boolean ev) throws VboInsufficientInitException
  {
    _impl.setUseNewRC(ev);
  }
  
  public boolean isUseNewRC() throws VboInsufficientInitException
  {
    return _impl.isUseNewRC();
  }
  
  public void setNewRCTriplet(final String ev) throws VboInsufficientInitException
  {
    _impl.setNewRCTriplet(ev);
  }
  
  public java.lang.String getNewRCTriplet() throws VboInsufficientInitException
  {
    return _impl.getNewRCTriplet();
  }

  /**
   * The boolean switches here pair with the limit values above by name, but this class links no
   * switch to any value; any such dependency is enforced, if at all, in the delegate.
   */
  public void setUseFilesPersetDF(final boolean ev) throws VboInsufficientInitException
  {
    _impl.setUseFilesPersetDF(ev);
  }
  
  public boolean isUseFilesPersetDF() throws VboInsufficientInitException
  {
    return _impl.isUseFilesPersetDF();
  }

  public void setUseFilesPersetAL(final boolean ev) throws VboInsufficientInitException
  {
    _impl.setUseFilesPersetAL(ev);
  }
  
  public boolean isUseFilesPersetAL() throws VboInsufficientInitException
  {
    return _impl.isUseFilesPersetAL();
  }

  public void setUseBackupsetSizeDF(final boolean ev) throws VboInsufficientInitException
  {
    _impl.setUseBackupsetSizeDF(ev);
  }
  
  public boolean isUseBackupsetSizeDF() throws VboInsufficientInitException
  {
    return _impl.isUseBackupsetSizeDF();
  }

  public void setUseBackupsetSizeAL(final boolean ev) throws VboInsufficientInitException
  {
    _impl.setUseBackupsetSizeAL(ev);
  }
  
  public boolean isUseBackupsetSizeAL() throws VboInsufficientInitException
  {
    return _impl.isUseBackupsetSizeAL();
  }

  public void setProxyUsage(String ev) throws VboInsufficientInitException
  {
    _impl.setProxyUsage(ev);
  }
  
  public String getProxyUsage() throws VboInsufficientInitException
  {
    return _impl.getProxyUsage();
  }

  /**
   * Each per-channel setter addresses a channel by the same short number used by removeChannel;
   * for example setChannelName(2, "c2") forwards 2 and "c2" without checking that channel 2 was
   * added first.
   */
  public void setChannelName(final short chNum, final String ev) throws VboInsufficientInitException
  {
    _impl.setChannelName(chNum, ev);
  }
    
  public void setChannelFormat(final short chNum, final String ev) throws VboInsufficientInitException
  {
    _impl.setChannelFormat(chNum, ev);
  }
    
  public void setChannelDestination(final short chNum, final String ev) throws VboInsufficientInitException
  {
    _impl.setChannelDestination(chNum, ev);
  }
    
  public void setChannelParameter(final short chNum, final String ev) throws VboInsufficientInitException
  {
    _impl.setChannelParameter(chNum, ev);
  }
    
  public void setChannelType(final short chNum, final boolean ev) throws VboInsufficientInitException
  {
    _impl.setChannelType(chNum, ev);
  }
    
  /**
   * The whole VborChannelItem is forwarded by reference, so the delegate receives the caller's
   * object, not a copy made here.
   */
  public void setChannelLimits(final short chNum, final VborChannelItem newItem) throws VboInsufficientInitException
  {
    _impl.setChannelLimits(chNum, newItem);
  }
    
  public boolean isEnterpriseEdition()
  {
    return _impl.isEnterpriseEdition();
  }

  /**
   * Returns whatever string the delegate builds for the given name; a null or empty name is passed
   * through for the delegate to judge.
   */
  public String checkValidChannelName(String cosName)
  {
    return _impl.checkValidChannelName(cosName);
  }

  public int validateRecoveryCatalog()
  {
    return _impl.validateRecoveryCatalog();
  }

  public void setRCTNSAddress(final String ev) throws VboInsufficientInitException
  {
    _impl.setRCTNSAddress(ev);
  }

  public void setPrefCredTNSAddress(final String ev) throws VboInsufficientInitException
  {
    _impl.setPrefCredTNSAddress(ev);    
  }
  
  /**
   * The database state queries below declare no checked exceptions and take no arguments, so each
   * answer comes from state or connections already held by the delegate.
   */
  public boolean isDatabaseMounted()
  {
    return _impl.isDatabaseMounted();
  }
    
  public boolean isDatabaseNoMount()
  {
    return _impl.isDatabaseNoMount();
  }
    
  public boolean isDatabaseOpen()
  {
    return _impl.isDatabaseOpen();
  }
    
  public boolean isDatabaseClosed()
  {
    return _impl.isDatabaseClosed();
  }
    
  public boolean isDatabaseArchivelog()
  {
    return _impl.isDatabaseArchivelog();
  }
  
  public boolean isParallelOptionSupported()
  {
    return _impl.isParallelOptionSupported();
  }  
  
  public boolean isIncrementalOptionSupported()
  {
    return _impl.isIncrementalOptionSupported();
  }

  /**
   * The saved state is a free-form string here; setSavedDatabaseState followed by
   * getSavedDatabaseState returns what the delegate stored, which this layer does not inspect.
   */
  public void setSavedDatabaseState(final String dbState)
  {
    _impl.setSavedDatabaseState(dbState);
  }
  
  public String getSavedDatabaseState()
  {
    return _impl.getSavedDatabaseState();
  }
  
  public void generateTclAndInputFiles(final String textForTcl) throws VboInsufficientInitException
  {
    _impl.generateTclAndInputFiles(textForTcl); 
  }
  
  public void setSavedDatabaseModeArchivelog(final boolean ev)
  {
    _impl.setSavedDatabaseModeArchivelog(ev);
  }  
  
  public boolean isSavedDatabaseModeArchivelog()
  {
    return _impl.isSavedDatabaseModeArchivelog();
  }
  
  /**
   * The configuration name argument is forwarded unchanged and the delegate's string, possibly
   * null, is returned as is.
   */
  public java.lang.String getLastUsedConfiguration(String szName)
  {
    return _impl.getLastUsedConfiguration(szName);     
  }
  
  public void setPrefPassword(final String ev) throws VboInsufficientInitException
  {
    _impl.setPrefPassword(ev);
  }
  
  public java.lang.String getPrefPassword() throws VboInsufficientInitException
  {
    return _impl.getPrefPassword();
  }
  
  public void setPrefUsername(final String ev) throws VboInsufficientInitException
  {
    _impl.setPrefUsername(ev);
  }
  
  public java.lang.String getPrefUsername() throws VboInsufficientInitException
  {
    return _impl.getPrefUsername();
  }

  public void setOverrideCredentials (boolean ev) throws VboInsufficientInitException
  {
    _impl.setOverrideCredentials(ev);
  }

  /**
   * Although named like a getter, it forwards to the delegate method of the same name; this class
   * does not rename calls.
   */
  public boolean getOverrideCredentials () throws VboInsufficientInitException
  {
    return _impl.getOverrideCredentials();
  }
  
  public String getTargetService() throws VboInsufficientInitException
  {
    return _impl.getTargetService();
  }
  
  public String getConfiguratonSummary()
  {
    return _impl.getConfiguratonSummary(); 
  }
  
  public java.lang.String getRCValidationError()
  {
    return _impl.getRCValidationError();
  }
  
  public String validateConfiguration()
  {
   return _impl.validateConfiguration();
  }
  
  public void setNsrServer(final String ev) throws VboInsufficientInitException
  {
    _impl.setNsrServer(ev);
  }
  
  public String getNsrServer() throws VboInsufficientInitException
  {
    return _impl.getNsrServer();
  }

  public void setTargetNodeName(final String ev)
  {
    _impl.setTargetNodeName(ev);
  }

  public void setRemoteBackup(final boolean ev) throws VboInsufficientInitException
  {
    _impl.setRemoteBackup(ev);
  }
  
  public boolean getRemoteBackup() throws VboInsufficientInitException
  {
    return _impl.getRemoteBackup();
  }
  
  public java.lang.String getJobName() throws VboInsufficientInitException
  {
    return _impl.getJobName();
  }
  
  public void setJobName(String ev) throws VboInsufficientInitException
  {
    _impl.setJobName(ev);
  }
  
  public java.lang.String getJobDescription() throws VboInsufficientInitException
  {
    return _impl.getJobDescription();
  }
  
  public void setJobDescription(String ev) throws VboInsufficientInitException
  {
    _impl.setJobDescription(ev);
  }

  public String[] getTargets() throws VboInsufficientInitException
  {
    return _impl.getTargets();
  }
  
  public void setTargets(String[] targetNames) throws VboInsufficientInitException
  {
    _impl.setTargets(targetNames);
  }
  
  /**
   * The commit mode is an int forwarded in both directions without checking; its accepted values
   * are defined by the delegate.
   */
  public int getCommitMode() throws VboInsufficientInitException
  {
    return _impl.getCommitMode();
  }
  
  public void setCommitMode(int ev) throws VboInsufficientInitException
  {
    _impl.setCommitMode(ev);
  }
  
  public java.lang.String getScript() throws VboInsufficientInitException
  {
    return _impl.getScript();
  }
  
  public void setScript(String ev) throws VboInsufficientInitException
  {
    _impl.setScript(ev);
  }

  public String[] getInputFileData() throws VboInsufficientInitException
  {
    return _impl.getInputFileData();
  }
  
  public void setInputFileData(String[] data) throws VboInsufficientInitException
  {
    _impl.setInputFileData(data);
  }

  public String getParameters() throws VboInsufficientInitException
  {
    return _impl.getParameters();
  }

  public void setParameters(final String parameters) throws VboInsufficientInitException
  {
    _impl.setParameters(parameters);
  }

  public String getScheduleToken() throws VboInsufficientInitException
  {
    return _impl.getScheduleToken();
  }

  public void setScheduleToken(String ev) throws VboInsufficientInitException
  {
    _impl.setScheduleToken(ev);
  }

  /**
   * Takes the byte array without a length or null check; together with serializeObjectForJob it
   * forms a round trip whose format is owned by the delegate alone.
   */
  public void initObjectForJob (byte[] objMods)
  {
    _impl.initObjectForJob(objMods);
  }

  public byte[] serializeObjectForJob ()
  {
    return _impl.serializeObjectForJob();
  }

  /**
   * Both string keys are forwarded in the same order they arrive, so swapping configuration name
   * and connection name at a call site would silently pass them to the wrong delegate parameters.
   */
  public boolean isShowIntroPage(final String szConfigName, final String szConnName) throws VboInsufficientInitException
  {
    return _impl.isShowIntroPage(szConfigName, szConnName);              
  }
  
  public void setShowIntroPage (final String szConfigName, final String szConnName, final boolean ev) throws VboInsufficientInitException
  {
    _impl.setShowIntroPage(szConfigName, szConnName, ev);
  }
  
  public java.lang.String getTclForDebugPuts ()
  {
    return _impl.getTclForDebugPuts();    
  }
  
  public boolean isTclModeDebug ()
  {
    return _impl.isTclModeDebug();
  }
  
  public void setTclModeDebug (final boolean ev)
  {
    _impl.setTclModeDebug(ev);
  }
  
  public boolean isDescriptionFieldChanged ()
  {
    return _impl.isDescriptionFieldChanged();
  }

  public void setDescriptionFieldChanged (final boolean ev)
  {
    _impl.setDescriptionFieldChanged(ev);
  }
  
  public String[] getTargetTypes() throws VboInsufficientInitException
  {
    return _impl.getTargetTypes();
  }
  
  public void setTargetTypes(final String[] types) throws VboInsufficientInitException
  {
    _impl.setTargetTypes(types);
  }
  
  public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException
  {
    return _impl.getAllTargetsOfTypeDatabase();
  }
  
  public void setAllTargetsOfTypeDatabase(final String[] databaseTargets) throws VboInsufficientInitException
  {
    _impl.setAllTargetsOfTypeDatabase(databaseTargets);
  }

  /**
   * This setter declares no checked exception while its getter does, so the two directions differ
   * in what callers must catch.
   */
  public void setDirectExecuteMode(final boolean directExecute)
  {
    _impl.setDirectExecuteMode(directExecute);
  }

  public boolean getDirectExecuteMode() throws VboInsufficientInitException
  {
    return _impl.getDirectExecuteMode();
  }

   public java.lang.String getOther()
     throws VboInsufficientInitException
  {
    return _impl.getOther();
  }
  
  public void setOther(final java.lang.String szOtherFormat)
    throws VboInsufficientInitException
  {
    _impl.setOther(szOtherFormat);
  }
  
  public java.lang.String getSQLText()
    throws VboInsufficientInitException
  {
    return _impl.getSQLText();
  }

  public java.lang.String getDefinitionText()
    throws VboInsufficientInitException
  {
    return _impl.getDefinitionText();
  }

  public java.lang.String getDBName()
  {
    return _impl.getDBName ();
  }
  
  public java.lang.String getDBUsername()
  {
    return _impl.getDBUsername ();
  }
  
  /**
   * These database calls declare two checked exceptions from the vdb package; they propagate
   * unchanged to the caller, who must handle a lost connection as well as SQL failures.
   */
  public java.lang.String getDBVersion()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBVersion();
  }
  
  public int compareDBVersionTo(final String szCompVersion)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(szCompVersion);
  }
  
  public boolean getDBProductOption(final String szProductOption)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBProductOption(szProductOption);
  }

  public void setObjectList(final String[] objectList)
  {
    _impl.setObjectList(objectList);
  }
  
  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();
  }

  /**
   * The statement text is forwarded unmodified, and the delegate's two-dimensional string array is
   * returned without reshaping, so row and column layout is exactly what the delegate produces.
   */
  public String[][] executeQuery(final String szSelectStatement)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQuery(szSelectStatement);
  }
  
  /**
   * Statement and bind values are forwarded together in the order given; this layer does not count
   * placeholders against the array length.
   */
  public String[][] executeQueryWithBinds(final String szSelectStatement, final String[] szBindedValues)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(szSelectStatement, szBindedValues);
  }

  /**
   * Declares VboValidateException only, so any validation failure the delegate raises reaches the
   * caller through this one type.
   */
  public void doValidate() throws VboValidateException
  {
    _impl.doValidate();
  }

  public boolean isOptionSupported(final short nOptionType)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.isOptionSupported(nOptionType);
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
   * The same IntHolder object is passed on, so any value the delegate writes into its public value
   * field is visible to the caller afterwards; for example a holder built with 0 may read a higher
   * number once the call returns.
   */
  public String generateReport(int reportType, int targetType, String targetName, org.omg.CORBA.IntHolder percentComplete) throws oracle.sysman.vbo.VboInitFailureException
  {
    return _impl.generateReport(reportType, targetType, targetName, percentComplete);
  }

  /**
   * Both session objects are forwarded by reference in one call; this class keeps neither, so
   * getCORBASession later asks the delegate, which raises SessionNotFoundException when it has
   * none.
   */
  public void setSession(final oracle.sysman.vbo.VboServer server, final oracle.sysman.vdb.VdbCORBASession vdbSession)
  {
    _impl.setSession(server, vdbSession);
  }

  public oracle.sysman.vdb.VdbCORBASession getCORBASession()
       throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _impl.getCORBASession();
  }

  /**
   * init and reinit declare Vbo exception types while initialize and reinitialize further down
   * declare emSDK types; this class treats them as four independent calls and maps none onto
   * another.
   */
  public void init(final int flags)
       throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.init(flags);
  }

  public void reinit()
       throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.reinit();
  }

  /**
   * The overwrite flag is forwarded unchanged; the three declared exceptions may reach the caller,
   * so callers must handle validation, update and initialization failures separately.
   */
  public void updateDataSource(final boolean overWrite)
       throws oracle.sysman.vbo.VboValidateException,
              oracle.sysman.vbo.VboDataSourceUpdateException,
              oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.updateDataSource(overWrite);
  }

  public void removeFromDataSource()
       throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject(final oracle.sysman.vbo.VboObject theObj)
  {
    return _impl.sameBaseObject(theObj);
  }

  public void useSimpleDiff(final boolean ev)
  {
    _impl.useSimpleDiff(ev);
  }

  public byte[] getObjectMods()
  {
    return _impl.getObjectMods();
  }

  /**
   * Returns the delegate's byte array unchanged; getObjectMods and applyDiffs exchange only opaque
   * bytes here, with any format owned by the delegate.
   */
  public byte[] applyDiffs(final byte[] mods)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(mods);
  }

  public void initialize(final int flags)
       throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.initialize(flags);
  }

  public void reinitialize()
       throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.reinitialize();
  }

  public void revert()
  {
    _impl.revert();
  }

  /**
   * The soft flag is passed straight through; commit declares emSDK exception types, distinct from
   * the Vbo types updateDataSource declares, even though both pass a single boolean.
   */
  public void commit(final boolean soft)
       throws oracle.sysman.emSDK.adminObj.server.ValidateException,
              oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
              oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _impl.commit(soft);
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

 
  /**
   * Name changes go straight to the delegate; a null or duplicate name is neither rejected nor
   * compared here.
   */
  public void setName(final java.lang.String theName)
  {
    _impl.setName (theName);
  }
  
  public java.lang.String getName()
  {
    return _impl.getName();
  }
  
  public boolean sameDataSourceObject(final oracle.sysman.emSDK.adminObj.server.ServerObject theObj)
  {
    return _impl.sameDataSourceObject(theObj);
  }

  /**
   * Declares no exception, so cleanup failures can surface only as unchecked exceptions from the
   * delegate.
   */
  public void cleanUp()
  {
    _impl.cleanUp();
  }

  /**
   * Returns the live delegate reference, not a copy, so callers can invoke the operations object
   * directly and bypass this class; with the no-argument constructor the result is null.
   */
  public VborCatalogObjectOperations _delegate()
  {
    return _impl;
  }
}
