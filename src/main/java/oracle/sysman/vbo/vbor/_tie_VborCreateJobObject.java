/*
 * Forwards every operation of the create-job object to one delegate of type
 * VborCreateJobObjectOperations, held in a single field that is set at construction. The class
 * follows the tie style of the CORBA IDL mapping: it extends _VborCreateJobObjectImplBase, and its
 * behaviour comes from the delegate rather than from the class itself. Each forwarding method
 * passes its arguments on unchanged, returns exactly what the delegate returns with no copy or
 * conversion, and lets any exception from the delegate propagate without catching or wrapping it.
 * The only state kept here is the delegate reference, so any required call order, validation or
 * side effect belongs to the delegate.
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
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * The only state is the private delegate field, and nothing in this class reassigns it after
 * construction. Every call on one instance therefore reaches the same delegate object. One
 * delegate can back several ties if the same object is passed to more than one constructor, and it
 * would then see calls arriving through all of them.
 */
public class _tie_VborCreateJobObject
  extends _VborCreateJobObjectImplBase
{
  /**
   * This is the target of every forwarding call. It is assigned only in the one-argument
   * constructor, so it stays null for instances built with the no-argument constructor.
   */
  private VborCreateJobObjectOperations _impl;
  
  /**
   * Leaves _impl null. On an instance built this way, each forwarding method throws
   * NullPointerException when it dereferences the field, and _delegate returns null.
   */
  public _tie_VborCreateJobObject() {}
  
  /**
   * Stores the given reference as is, with no null check and no copy. Passing null behaves like
   * the no-argument constructor. Because the tie and the caller share one delegate object, later
   * changes to the delegate's state are visible through this tie.
   */
  public _tie_VborCreateJobObject(VborCreateJobObjectOperations impl)
  {
    this._impl = impl;
  }
  
  /**
   * The array returned is the delegate's own reference and is not copied here. A caller that
   * modifies its elements modifies whatever array the delegate handed out.
   */
  public String[] getAllConfigurationNames()
  {
    return this._impl.getAllConfigurationNames();
  }
  
  public String[] getAllBackupsetConfigNames()
  {
    return this._impl.getAllBackupsetConfigNames();
  }
  
  public String[] getAllImagecopyConfigNames()
  {
    return this._impl.getAllImagecopyConfigNames();
  }
  
  /**
   * VboInsufficientInitException is declared only so that the delegate's checked exception can
   * pass through; this wrapper never throws it itself. Methods here that declare no checked
   * exception can receive only unchecked exceptions from the delegate, because Java would
   * otherwise reject the call.
   */
  public VborBackupConfigProperties getBackupConfigProperties()
    throws VboInsufficientInitException
  {
    return this._impl.getBackupConfigProperties();
  }
  
  public VborRMANConfigProperties getRMANConfigProperties()
    throws VboInsufficientInitException
  {
    return this._impl.getRMANConfigProperties();
  }
  
  /**
   * Setters forward the argument exactly as given, including null or empty strings. Any check on
   * the value happens in the delegate, if it happens at all.
   */
  public void setAutoBackupDiskFormat(String disk)
    throws VboInsufficientInitException
  {
    this._impl.setAutoBackupDiskFormat(disk);
  }
  
  public String getBackupConfigName()
    throws VboInsufficientInitException
  {
    return this._impl.getBackupConfigName();
  }
  
  public void setBackupConfigName(String configName)
    throws VboInsufficientInitException
  {
    this._impl.setBackupConfigName(configName);
  }
  
  public String getBackupConfigDescription()
    throws VboInsufficientInitException
  {
    return this._impl.getBackupConfigDescription();
  }
  
  public String[] getRManCommand()
    throws VboInsufficientInitException
  {
    return this._impl.getRManCommand();
  }
  
  /**
   * The command array reference is passed on without copying. Whether a later change by the caller
   * to its elements reaches the delegate depends only on whether the delegate kept that same
   * array.
   */
  public void setRManCommand(String[] command)
    throws VboInsufficientInitException
  {
    this._impl.setRManCommand(command);
  }
  
  /**
   * The int result is returned unchanged, and its meaning is set by the delegate. Note the
   * similarly named validateConfiguration further down, which returns a String instead.
   */
  public int validateConfigurations()
  {
    return this._impl.validateConfigurations();
  }
  
  /**
   * This variant takes no path argument. The one-argument generateTclAndInputFiles further down
   * forwards a caller-supplied path, and the two calls reach different delegate methods.
   */
  public void generateTclAndInputFilesRun()
    throws VboInsufficientInitException
  {
    this._impl.generateTclAndInputFilesRun();
  }
  
  public String[] getAvailableDatafiles()
    throws VboInsufficientInitException
  {
    return this._impl.getAvailableDatafiles();
  }
  
  public String[] getAvailableTablespaces()
    throws VboInsufficientInitException
  {
    return this._impl.getAvailableTablespaces();
  }
  
  public String[] getSelectedDatafiles()
    throws VboInsufficientInitException
  {
    return this._impl.getSelectedDatafiles();
  }
  
  public String[] getSelectedTablespaces()
    throws VboInsufficientInitException
  {
    return this._impl.getSelectedTablespaces();
  }
  
  /**
   * Selected datafiles and selected tablespaces are set through separate calls to the delegate.
   * Nothing here keeps the two lists, or the object selection type below, consistent with one
   * another.
   */
  public void setSelectedDatafiles(String[] selectedDatafiles)
    throws VboInsufficientInitException
  {
    this._impl.setSelectedDatafiles(selectedDatafiles);
  }
  
  public void setSelectedTablespaces(String[] selectedTablespaces)
    throws VboInsufficientInitException
  {
    this._impl.setSelectedTablespaces(selectedTablespaces);
  }
  
  public void setObjectSelectionType(String type)
    throws VboInsufficientInitException
  {
    this._impl.setObjectSelectionType(type);
  }
  
  public String getObjectSelectionType()
    throws VboInsufficientInitException
  {
    return this._impl.getObjectSelectionType();
  }
  
  public VborDatafileItem[] getRenamedFilesList()
    throws VboInsufficientInitException
  {
    return this._impl.getRenamedFilesList();
  }
  
  /**
   * The three arrays are forwarded as parallel arguments with no length check here. For example,
   * arrays of lengths 3, 3 and 2 reach the delegate exactly so, and any matching of index i across
   * them is the delegate's job. This method declares no checked exception, unlike most setters
   * around it.
   */
  public void addRenamedDatafiles(String[] originalFilenames, String[] newFilenames, boolean[] caseSensitives)
  {
    this._impl.addRenamedDatafiles(originalFilenames, newFilenames, caseSensitives);
  }
  
  public boolean isRecoverAllFiles()
    throws VboInsufficientInitException
  {
    return this._impl.isRecoverAllFiles();
  }
  
  public void setRecoverAllFiles(boolean recoverAllFiles)
    throws VboInsufficientInitException
  {
    this._impl.setRecoverAllFiles(recoverAllFiles);
  }
  
  public boolean isUseRCInBackupConfiguration()
  {
    return this._impl.isUseRCInBackupConfiguration();
  }
  
  public String[] getDatafilesNeedRecovery()
  {
    return this._impl.getDatafilesNeedRecovery();
  }
  
  public String[] getTablespacesNeedRecovery()
  {
    return this._impl.getTablespacesNeedRecovery();
  }
  
  /**
   * Takes no arguments, so whatever it acts on must already be in the delegate's state, for
   * example from earlier selection calls.
   */
  public void setSelectedDatafilesForRename()
  {
    this._impl.setSelectedDatafilesForRename();
  }
  
  public boolean isUseImagecopy()
    throws VboInsufficientInitException
  {
    return this._impl.isUseImagecopy();
  }
  
  public void setUseImagecopy(boolean useImagecopy)
    throws VboInsufficientInitException
  {
    this._impl.setUseImagecopy(useImagecopy);
  }
  
  public String getControlfileName()
  {
    return this._impl.getControlfileName();
  }
  
  public String getNewControlfileLocation()
  {
    return this._impl.getNewControlfileLocation();
  }
  
  public void setNewControlfileLocation(String newControlfileLocation)
  {
    this._impl.setNewControlfileLocation(newControlfileLocation);
  }
  
  public String getImagecopyBaseLocation()
    throws VboInsufficientInitException
  {
    return this._impl.getImagecopyBaseLocation();
  }
  
  public void setImagecopyBaseLocation(String base)
  {
    this._impl.setImagecopyBaseLocation(base);
  }
  
  public boolean isUseBaseLocation()
  {
    return this._impl.isUseBaseLocation();
  }
  
  public void setUseBaseLocation(boolean useBaseLocation)
  {
    this._impl.setUseBaseLocation(useBaseLocation);
  }
  
  public boolean isUseColdBackup()
    throws VboInsufficientInitException
  {
    return this._impl.isUseColdBackup();
  }
  
  public void setUseColdBackup(boolean useColdbackup)
    throws VboInsufficientInitException
  {
    this._impl.setUseColdBackup(useColdbackup);
  }
  
  public boolean hasConfigUsingRC()
  {
    return this._impl.hasConfigUsingRC();
  }
  
  /**
   * addChannel and addChannelItem, like removeChannel and deleteChannelItem below, are separate
   * delegate operations. This class forwards each one independently and does not relate them.
   */
  public void addChannel(VborChannelItem item)
    throws VboInsufficientInitException
  {
    this._impl.addChannel(item);
  }
  
  /**
   * The index is a Java short. A caller holding an int must cast it, and an int of 40000 would
   * wrap to -25536 before reaching this method. Nothing here checks the range.
   */
  public void removeChannel(short index)
    throws VboInsufficientInitException
  {
    this._impl.removeChannel(index);
  }
  
  public void removeAllChannels()
    throws VboInsufficientInitException
  {
    this._impl.removeAllChannels();
  }
  
  /**
   * Returns the delegate's array of channel items, with the method name kept exactly as the
   * delegate declares it.
   */
  public VborChannelItem[] getAllAlocatedChannels()
    throws VboInsufficientInitException
  {
    return this._impl.getAllAlocatedChannels();
  }
  
  public void addChannelItem(VborChannelItem channel)
    throws VboInsufficientInitException
  {
    this._impl.addChannelItem(channel);
  }
  
  public void deleteChannelItem(VborChannelItem channel)
    throws VboInsufficientInitException
  {
    this._impl.deleteChannelItem(channel);
  }
  
  public void saveSelectiveState(int selectiveState)
  {
    this._impl.saveSelectiveState(selectiveState);
  }
  
  public String getDescription()
    throws VboInsufficientInitException
  {
    return this._impl.getDescription();
  }
  
  public void setDescription(String description)
    throws VboInsufficientInitException
  {
    this._impl.setDescription(description);
  }
  
  public String getConfigType()
    throws VboInsufficientInitException
  {
    return this._impl.getConfigType();
  }
  
  public void setConfigType(String configType)
    throws VboInsufficientInitException
  {
    this._impl.setConfigType(configType);
  }
  
  /**
   * The DF and AL limits travel as plain ints. Zero, negative or very large values reach the
   * delegate unchanged, and each has its own boolean switch further down that is also forwarded
   * separately.
   */
  public int getMaxFilesPersetDF()
    throws VboInsufficientInitException
  {
    return this._impl.getMaxFilesPersetDF();
  }
  
  public void setMaxFilesPersetDF(int maxFilesPerset)
    throws VboInsufficientInitException
  {
    this._impl.setMaxFilesPersetDF(maxFilesPerset);
  }
  
  public int getMaxFilesPersetAL()
    throws VboInsufficientInitException
  {
    return this._impl.getMaxFilesPersetAL();
  }
  
  public void setMaxFilesPersetAL(int maxFilesPerset)
    throws VboInsufficientInitException
  {
    this._impl.setMaxFilesPersetAL(maxFilesPerset);
  }
  
  public int getMaxBackupsetSizeDF()
    throws VboInsufficientInitException
  {
    return this._impl.getMaxBackupsetSizeDF();
  }
  
  public void setMaxBackupsetSizeDF(int maxBackupsetSize)
    throws VboInsufficientInitException
  {
    this._impl.setMaxBackupsetSizeDF(maxBackupsetSize);
  }
  
  public int getMaxBackupsetSizeAL()
    throws VboInsufficientInitException
  {
    return this._impl.getMaxBackupsetSizeAL();
  }
  
  public void setMaxBackupsetSizeAL(int maxBackupsetSize)
    throws VboInsufficientInitException
  {
    this._impl.setMaxBackupsetSizeAL(maxBackupsetSize);
  }
  
  public String getpFileSourceLocation()
    throws VboInsufficientInitException
  {
    return this._impl.getpFileSourceLocation();
  }
  
  public void setpFileSourceLocation(String pFileSourceLocation)
    throws VboInsufficientInitException
  {
    this._impl.setpFileSourceLocation(pFileSourceLocation);
  }
  
  public String getpFileBackupLocation()
    throws VboInsufficientInitException
  {
    return this._impl.getpFileBackupLocation();
  }
  
  public void setpFileBackupLocation(String pFileBackupLocation)
    throws VboInsufficientInitException
  {
    this._impl.setpFileBackupLocation(pFileBackupLocation);
  }
  
  public String getOwner()
    throws VboInsufficientInitException
  {
    return this._impl.getOwner();
  }
  
  public void setOwner(String owner)
    throws VboInsufficientInitException
  {
    this._impl.setOwner(owner);
  }
  
  public String getPermission()
    throws VboInsufficientInitException
  {
    return this._impl.getPermission();
  }
  
  public void setPermission(String permission)
    throws VboInsufficientInitException
  {
    this._impl.setPermission(permission);
  }
  
  public boolean isApplianceDatabase()
    throws VboInsufficientInitException
  {
    return this._impl.isApplianceDatabase();
  }
  
  public void setApplianceDatabase(boolean isThisAnApplianceDatabase)
    throws VboInsufficientInitException
  {
    this._impl.setApplianceDatabase(isThisAnApplianceDatabase);
  }
  
  /**
   * The RC and preferred credential setters and getters pass strings straight through. The only
   * thing this class holds is the delegate, so the values live wherever the delegate keeps them.
   */
  public void setRCPassword(String RCpassword)
    throws VboInsufficientInitException
  {
    this._impl.setRCPassword(RCpassword);
  }
  
  public String getRCPassword()
    throws VboInsufficientInitException
  {
    return this._impl.getRCPassword();
  }
  
  public void setRCUsername(String RCusername)
    throws VboInsufficientInitException
  {
    this._impl.setRCUsername(RCusername);
  }
  
  public String getRCUsername()
    throws VboInsufficientInitException
  {
    return this._impl.getRCUsername();
  }
  
  public void setRCService(String RCservice)
    throws VboInsufficientInitException
  {
    this._impl.setRCService(RCservice);
  }
  
  public String getRCService()
    throws VboInsufficientInitException
  {
    return this._impl.getRCService();
  }
  
  public void setUseRC(boolean useRC)
    throws VboInsufficientInitException
  {
    this._impl.setUseRC(useRC);
  }
  
  public boolean isUseRC()
    throws VboInsufficientInitException
  {
    return this._impl.isUseRC();
  }
  
  public void setOverrideRManDef(boolean overrideRManDef)
    throws VboInsufficientInitException
  {
    this._impl.setOverrideRManDef(overrideRManDef);
  }
  
  public boolean isOverrideRManDef()
    throws VboInsufficientInitException
  {
    return this._impl.isOverrideRManDef();
  }
  
  public void setUseNewRC(boolean useNewRC)
    throws VboInsufficientInitException
  {
    this._impl.setUseNewRC(useNewRC);
  }
  
  public boolean isUseNewRC()
    throws VboInsufficientInitException
  {
    return this._impl.isUseNewRC();
  }
  
  /**
   * The triplet string is forwarded whole; any splitting or parsing of its parts takes place only
   * in the delegate.
   */
  public void setNewRCTriplet(String newRCTriplet)
    throws VboInsufficientInitException
  {
    this._impl.setNewRCTriplet(newRCTriplet);
  }
  
  public String getNewRCTriplet()
    throws VboInsufficientInitException
  {
    return this._impl.getNewRCTriplet();
  }
  
  public void setUseFilesPersetDF(boolean useFilesPersetDF)
    throws VboInsufficientInitException
  {
    this._impl.setUseFilesPersetDF(useFilesPersetDF);
  }
  
  public boolean isUseFilesPersetDF()
    throws VboInsufficientInitException
  {
    return this._impl.isUseFilesPersetDF();
  }
  
  public void setUseFilesPersetAL(boolean useFilesPersetAL)
    throws VboInsufficientInitException
  {
    this._impl.setUseFilesPersetAL(useFilesPersetAL);
  }
  
  public boolean isUseFilesPersetAL()
    throws VboInsufficientInitException
  {
    return this._impl.isUseFilesPersetAL();
  }
  
  public void setUseBackupsetSizeDF(boolean useBackupsetSizeDF)
    throws VboInsufficientInitException
  {
    this._impl.setUseBackupsetSizeDF(useBackupsetSizeDF);
  }
  
  public boolean isUseBackupsetSizeDF()
    throws VboInsufficientInitException
  {
    return this._impl.isUseBackupsetSizeDF();
  }
  
  public void setUseBackupsetSizeAL(boolean useBackupsetSizeAL)
    throws VboInsufficientInitException
  {
    this._impl.setUseBackupsetSizeAL(useBackupsetSizeAL);
  }
  
  public boolean isUseBackupsetSizeAL()
    throws VboInsufficientInitException
  {
    return this._impl.isUseBackupsetSizeAL();
  }
  
  public void setProxyUsage(String proxyUsage)
    throws VboInsufficientInitException
  {
    this._impl.setProxyUsage(proxyUsage);
  }
  
  public String getProxyUsage()
    throws VboInsufficientInitException
  {
    return this._impl.getProxyUsage();
  }
  
  /**
   * Each channel property setter takes the channel number as a short and forwards it, with the
   * value, unchanged. Addressing a channel number the delegate does not hold is handled, or not,
   * by the delegate alone.
   */
  public void setChannelName(short channelNumber, String name)
    throws VboInsufficientInitException
  {
    this._impl.setChannelName(channelNumber, name);
  }
  
  public void setChannelFormat(short channelNumber, String format)
    throws VboInsufficientInitException
  {
    this._impl.setChannelFormat(channelNumber, format);
  }
  
  public void setChannelDestination(short channelNumber, String destination)
    throws VboInsufficientInitException
  {
    this._impl.setChannelDestination(channelNumber, destination);
  }
  
  public void setChannelParameter(short channelNumber, String parameter)
    throws VboInsufficientInitException
  {
    this._impl.setChannelParameter(channelNumber, parameter);
  }
  
  public void setChannelType(short channelNumber, boolean isChannelingOutput)
    throws VboInsufficientInitException
  {
    this._impl.setChannelType(channelNumber, isChannelingOutput);
  }
  
  /**
   * The limits item is passed by reference, so the delegate receives the caller's own object
   * rather than a copy.
   */
  public void setChannelLimits(short channelNumber, VborChannelItem limits)
    throws VboInsufficientInitException
  {
    this._impl.setChannelLimits(channelNumber, limits);
  }
  
  public boolean isEnterpriseEdition()
  {
    return this._impl.isEnterpriseEdition();
  }
  
  /**
   * Returns the delegate's String result for the given name unchanged. What a null or empty return
   * signifies is defined by the delegate.
   */
  public String checkValidChannelName(String channelName)
  {
    return this._impl.checkValidChannelName(channelName);
  }
  
  public int validateRecoveryCatalog()
  {
    return this._impl.validateRecoveryCatalog();
  }
  
  public void setRCTNSAddress(String tns)
    throws VboInsufficientInitException
  {
    this._impl.setRCTNSAddress(tns);
  }
  
  public void setPrefCredTNSAddress(String tns)
    throws VboInsufficientInitException
  {
    this._impl.setPrefCredTNSAddress(tns);
  }
  
  /**
   * These database state queries declare no checked exception, so any failure the delegate reports
   * while answering them must be an unchecked exception.
   */
  public boolean isDatabaseMounted()
  {
    return this._impl.isDatabaseMounted();
  }
  
  public boolean isDatabaseNoMount()
  {
    return this._impl.isDatabaseNoMount();
  }
  
  public boolean isDatabaseOpen()
  {
    return this._impl.isDatabaseOpen();
  }
  
  public boolean isDatabaseClosed()
  {
    return this._impl.isDatabaseClosed();
  }
  
  public boolean isDatabaseArchivelog()
  {
    return this._impl.isDatabaseArchivelog();
  }
  
  public boolean isParallelOptionSupported()
  {
    return this._impl.isParallelOptionSupported();
  }
  
  public boolean isIncrementalOptionSupported()
  {
    return this._impl.isIncrementalOptionSupported();
  }
  
  public String getSavedDatabaseState()
  {
    return this._impl.getSavedDatabaseState();
  }
  
  /**
   * The saved state string and the saved archivelog flag below are set through separate calls.
   * This class does not tie them to the live state queries above.
   */
  public void setSavedDatabaseState(String state)
  {
    this._impl.setSavedDatabaseState(state);
  }
  
  /**
   * The path string is forwarded as given; this class neither resolves nor checks it.
   */
  public void generateTclAndInputFiles(String path)
    throws VboInsufficientInitException
  {
    this._impl.generateTclAndInputFiles(path);
  }
  
  public boolean isSavedDatabaseModeArchivelog()
  {
    return this._impl.isSavedDatabaseModeArchivelog();
  }
  
  public void setSavedDatabaseModeArchivelog(boolean isArchivelog)
  {
    this._impl.setSavedDatabaseModeArchivelog(isArchivelog);
  }
  
  public String getLastUsedConfiguration(String type)
  {
    return this._impl.getLastUsedConfiguration(type);
  }
  
  public void setPrefPassword(String prefPassword)
    throws VboInsufficientInitException
  {
    this._impl.setPrefPassword(prefPassword);
  }
  
  public String getPrefPassword()
    throws VboInsufficientInitException
  {
    return this._impl.getPrefPassword();
  }
  
  public void setPrefUsername(String prefUsername)
    throws VboInsufficientInitException
  {
    this._impl.setPrefUsername(prefUsername);
  }
  
  public String getPrefUsername()
    throws VboInsufficientInitException
  {
    return this._impl.getPrefUsername();
  }
  
  public void setOverrideCredentials(boolean designOverrideRMANPref)
    throws VboInsufficientInitException
  {
    this._impl.setOverrideCredentials(designOverrideRMANPref);
  }
  
  /**
   * The boolean getter uses the get prefix here, unlike most boolean queries in this class,
   * because the name must match the delegate method it calls.
   */
  public boolean getOverrideCredentials()
    throws VboInsufficientInitException
  {
    return this._impl.getOverrideCredentials();
  }
  
  public String getTargetService()
    throws VboInsufficientInitException
  {
    return this._impl.getTargetService();
  }
  
  public String getConfiguratonSummary()
  {
    return this._impl.getConfiguratonSummary();
  }
  
  public String getRCValidationError()
  {
    return this._impl.getRCValidationError();
  }
  
  public String validateConfiguration()
  {
    return this._impl.validateConfiguration();
  }
  
  public void setNsrServer(String strNsrServer)
    throws VboInsufficientInitException
  {
    this._impl.setNsrServer(strNsrServer);
  }
  
  public String getNsrServer()
    throws VboInsufficientInitException
  {
    return this._impl.getNsrServer();
  }
  
  public void setTargetNodeName(String strTargetNodeName)
  {
    this._impl.setTargetNodeName(strTargetNodeName);
  }
  
  public void setRemoteBackup(boolean isRemoteBackup)
    throws VboInsufficientInitException
  {
    this._impl.setRemoteBackup(isRemoteBackup);
  }
  
  public boolean getRemoteBackup()
    throws VboInsufficientInitException
  {
    return this._impl.getRemoteBackup();
  }
  
  public String getJobName()
    throws VboInsufficientInitException
  {
    return this._impl.getJobName();
  }
  
  public void setJobName(String jobName)
    throws VboInsufficientInitException
  {
    this._impl.setJobName(jobName);
  }
  
  public String getJobDescription()
    throws VboInsufficientInitException
  {
    return this._impl.getJobDescription();
  }
  
  public void setJobDescription(String jobDescription)
    throws VboInsufficientInitException
  {
    this._impl.setJobDescription(jobDescription);
  }
  
  public String[] getTargets()
    throws VboInsufficientInitException
  {
    return this._impl.getTargets();
  }
  
  public void setTargets(String[] targets)
    throws VboInsufficientInitException
  {
    this._impl.setTargets(targets);
  }
  
  public int getCommitMode()
    throws VboInsufficientInitException
  {
    return this._impl.getCommitMode();
  }
  
  public void setCommitMode(int commitMode)
    throws VboInsufficientInitException
  {
    this._impl.setCommitMode(commitMode);
  }
  
  public String getScript()
    throws VboInsufficientInitException
  {
    return this._impl.getScript();
  }
  
  public void setScript(String script)
    throws VboInsufficientInitException
  {
    this._impl.setScript(script);
  }
  
  public String[] getInputFileData()
    throws VboInsufficientInitException
  {
    return this._impl.getInputFileData();
  }
  
  public void setInputFileData(String[] inputFileData)
    throws VboInsufficientInitException
  {
    this._impl.setInputFileData(inputFileData);
  }
  
  public String getParameters()
    throws VboInsufficientInitException
  {
    return this._impl.getParameters();
  }
  
  public void setParameters(String parameters)
    throws VboInsufficientInitException
  {
    this._impl.setParameters(parameters);
  }
  
  public String getScheduleToken()
    throws VboInsufficientInitException
  {
    return this._impl.getScheduleToken();
  }
  
  public void setScheduleToken(String scheduleToken)
    throws VboInsufficientInitException
  {
    this._impl.setScheduleToken(scheduleToken);
  }
  
  /**
   * The config bytes are handed over by reference. serializeObjectForJob below returns whatever
   * array the delegate produces, and no check here ensures that the two calls round-trip.
   */
  public void initObjectForJob(byte[] config)
  {
    this._impl.initObjectForJob(config);
  }
  
  public byte[] serializeObjectForJob()
  {
    return this._impl.serializeObjectForJob();
  }
  
  public boolean isShowIntroPage(String objectTypeRef, String introNodeId)
    throws VboInsufficientInitException
  {
    return this._impl.isShowIntroPage(objectTypeRef, introNodeId);
  }
  
  /**
   * Both identifying strings and the flag are forwarded unchanged, so the delegate alone decides
   * how a page is keyed by the pair of strings.
   */
  public void setShowIntroPage(String objectTypeRef, String introNodeId, boolean isShow)
    throws VboInsufficientInitException
  {
    this._impl.setShowIntroPage(objectTypeRef, introNodeId, isShow);
  }
  
  public String getTclForDebugPuts()
  {
    return this._impl.getTclForDebugPuts();
  }
  
  public boolean isTclModeDebug()
  {
    return this._impl.isTclModeDebug();
  }
  
  public void setTclModeDebug(boolean isTclModeDebug)
  {
    this._impl.setTclModeDebug(isTclModeDebug);
  }
  
  public boolean isDescriptionFieldChanged()
  {
    return this._impl.isDescriptionFieldChanged();
  }
  
  public void setDescriptionFieldChanged(boolean isDescriptionFieldChanged)
  {
    this._impl.setDescriptionFieldChanged(isDescriptionFieldChanged);
  }
  
  public String[] getTargetTypes()
    throws VboInsufficientInitException
  {
    return this._impl.getTargetTypes();
  }
  
  public void setTargetTypes(String[] targets)
    throws VboInsufficientInitException
  {
    this._impl.setTargetTypes(targets);
  }
  
  public String[] getAllTargetsOfTypeDatabase()
    throws VboInsufficientInitException
  {
    return this._impl.getAllTargetsOfTypeDatabase();
  }
  
  public void setAllTargetsOfTypeDatabase(String[] targets)
    throws VboInsufficientInitException
  {
    this._impl.setAllTargetsOfTypeDatabase(targets);
  }
  
  public void setDirectExecuteMode(boolean mode)
  {
    this._impl.setDirectExecuteMode(mode);
  }
  
  public boolean getDirectExecuteMode()
    throws VboInsufficientInitException
  {
    return this._impl.getDirectExecuteMode();
  }
  
  public String getOther()
    throws VboInsufficientInitException
  {
    return this._impl.getOther();
  }
  
  public void setOther(String other)
    throws VboInsufficientInitException
  {
    this._impl.setOther(other);
  }
  
  public String getSQLText()
    throws VboInsufficientInitException
  {
    return this._impl.getSQLText();
  }
  
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return this._impl.getDefinitionText();
  }
  
  public String getDBName()
  {
    return this._impl.getDBName();
  }
  
  public String getDBUsername()
  {
    return this._impl.getDBUsername();
  }
  
  /**
   * VdbSQLException and VdbLostConnectionException from the delegate propagate to the caller as
   * is. This class makes no retry and does not map them to other exception types.
   */
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.getDBVersion();
  }
  
  public int compareDBVersionTo(String otherVersion)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.compareDBVersionTo(otherVersion);
  }
  
  public boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.getDBProductOption(option);
  }
  
  public void setObjectList(String[] objList)
  {
    this._impl.setObjectList(objList);
  }
  
  public boolean isBatchUpdateMode()
  {
    return this._impl.isBatchUpdateMode();
  }
  
  /**
   * The query text goes to the delegate exactly as given, with nothing added here. The
   * two-dimensional array returned is the delegate's own reference.
   */
  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.executeQuery(query);
  }
  
  /**
   * The binds array is passed on as given, with no check here that its length matches the
   * placeholders in the query.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.executeQueryWithBinds(query, binds);
  }
  
  public void doValidate()
    throws VboValidateException
  {
    this._impl.doValidate();
  }
  
  /**
   * The option key is a short, forwarded unchanged. Any mapping from key to option is held in the
   * delegate.
   */
  public boolean isOptionSupported(short optionKey)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.isOptionSupported(optionKey);
  }
  
  public int userHasSYSDBAPrivilege()
  {
    return this._impl.userHasSYSDBAPrivilege();
  }
  
  public boolean hasAdditionalDbappsPrivs()
  {
    return this._impl.hasAdditionalDbappsPrivs();
  }
  
  /**
   * The IntHolder is passed through as the same object. Any value the delegate writes into its
   * public value field is therefore visible to the caller once this method returns, which is how
   * the flags act as an output.
   */
  public String generateReport(int reportType, int diffMode, String diffVersion, IntHolder flags)
    throws VboInitFailureException
  {
    return this._impl.generateReport(reportType, diffMode, diffVersion, flags);
  }
  
  /**
   * Stores nothing locally. Both the server and the session go straight to the delegate, and
   * getCORBASession below asks the delegate again rather than returning a cached value.
   */
  public void setSession(VboServer vboServer, VdbCORBASession session)
  {
    this._impl.setSession(vboServer, session);
  }
  
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return this._impl.getCORBASession();
  }
  
  /**
   * init, reinit, updateDataSource and removeFromDataSource declare Vbo exception types.
   * initialize, reinitialize, commit and remove further down declare the emSDK types. Both groups
   * forward to separate delegate methods, and this class converts nothing between them.
   */
  public void init(int mode)
    throws VboInitFailureException
  {
    this._impl.init(mode);
  }
  
  public void reinit()
    throws VboInitFailureException
  {
    this._impl.reinit();
  }
  
  /**
   * The flag is forwarded unchanged. Validation, data source and insufficient init failures all
   * surface only from the delegate.
   */
  public void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._impl.updateDataSource(flag);
  }
  
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    this._impl.removeFromDataSource();
  }
  
  public boolean sameBaseObject(VboObject object)
  {
    return this._impl.sameBaseObject(object);
  }
  
  public void useSimpleDiff(boolean useEmptyBasisObject)
  {
    this._impl.useSimpleDiff(useEmptyBasisObject);
  }
  
  public byte[] getObjectMods()
  {
    return this._impl.getObjectMods();
  }
  
  /**
   * The encoded diffs array is passed by reference, and the returned bytes are the delegate's own
   * array. Neither is copied or decoded here.
   */
  public byte[] applyDiffs(byte[] encodedDiffs)
    throws VboInsufficientInitException
  {
    return this._impl.applyDiffs(encodedDiffs);
  }
  
  public void initialize(int mode)
    throws InitFailureException
  {
    this._impl.initialize(mode);
  }
  
  public void reinitialize()
    throws InitFailureException
  {
    this._impl.reinitialize();
  }
  
  public void revert()
  {
    this._impl.revert();
  }
  
  /**
   * Like updateDataSource above, this takes one boolean and declares three checked exceptions, but
   * it calls a different delegate method, so the two are not interchangeable through this class.
   */
  public void commit(boolean flag)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._impl.commit(flag);
  }
  
  public void remove()
    throws DataSourceUpdateException
  {
    this._impl.remove();
  }
  
  public String getRemoveWarning()
  {
    return this._impl.getRemoveWarning();
  }
  
  public boolean isCreating()
  {
    return this._impl.isCreating();
  }
  
  public boolean isModified()
  {
    return this._impl.isModified();
  }
  
  public void setName(String name)
  {
    this._impl.setName(name);
  }
  
  public String getName()
  {
    return this._impl.getName();
  }
  
  /**
   * The comparison runs entirely in the delegate. This class does not unwrap ties or compare
   * delegates before forwarding.
   */
  public boolean sameDataSourceObject(ServerObject obj)
  {
    return this._impl.sameDataSourceObject(obj);
  }
  
  public void cleanUp()
  {
    this._impl.cleanUp();
  }
  
  /**
   * Returns the same reference the constructor stored, or null after the no-argument constructor.
   * Callers can use it to reach the delegate without going through the forwarding methods.
   */
  public VborCreateJobObjectOperations _delegate()
  {
    return this._impl;
  }
}
