/*
 * Exposes a recover-object interface through the _VborRecoverObjectImplBase base class by
 * forwarding each call to one VborRecoverObjectOperations delegate held in _impl. Each method
 * passes its arguments to the delegate method of the same name and returns that method's result.
 * All state and logic therefore live in the delegate, and _impl is the only field here. Every
 * declared checked exception comes from the delegate and is never caught, wrapped or translated
 * here. The delegate is fixed at construction, so any call order it requires reaches callers
 * unchanged.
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
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * This class takes on the inheritance from _VborRecoverObjectImplBase. The object in _impl then
 * only has to implement VborRecoverObjectOperations and is free to extend some other class.
 */
public class _tie_VborRecoverObject extends _VborRecoverObjectImplBase
{

    /**
     * Leaves _impl null. No method in this class assigns the field later, and every forwarding
     * method dereferences it. A usable instance therefore needs the one-argument constructor.
     */
    public _tie_VborRecoverObject()
    {
    }

    /**
     * Stores the given delegate by reference, with no null check, and keeps it for the life of
     * this instance. State changed through one method is therefore read through the same object by
     * the others. For example, setRecoverUntilSCN(5) followed by getRecoverUntilSCN() reaches the
     * delegate that received the 5.
     */
    public _tie_VborRecoverObject(VborRecoverObjectOperations __impl)
    {
        _impl = __impl;
    }

    /**
     * From here on, each getter and setter pair carries a single value across unchanged. A null or
     * empty String given to the setter reaches the delegate as it is, since this class does no
     * checks of its own.
     */
    public String getArchivelogDest()
        throws VboInsufficientInitException
    {
        return _impl.getArchivelogDest();
    }

    public void setArchivelogDest(String type)
        throws VboInsufficientInitException
    {
        _impl.setArchivelogDest(type);
    }

    /**
     * VborDate values cross by reference in both directions. The object a caller passes to
     * setRecoverUntilDate is the one the delegate receives, and the object getRecoverUntilDate
     * returns is whatever the delegate hands back, with no copy made here.
     */
    public VborDate getRecoverUntilDate()
        throws VboInsufficientInitException
    {
        return _impl.getRecoverUntilDate();
    }

    public void setRecoverUntilDate(VborDate time)
        throws VboInsufficientInitException
    {
        _impl.setRecoverUntilDate(time);
    }

    public String getRecoverUntilType()
        throws VboInsufficientInitException
    {
        return _impl.getRecoverUntilType();
    }

    public void setRecoverUntilType(String type)
        throws VboInsufficientInitException
    {
        _impl.setRecoverUntilType(type);
    }

    /**
     * The recover-until SCN, log sequence and thread values are Java ints. Each is limited to
     * -2147483648 through 2147483647 at this interface, so a wider number must be narrowed by the
     * caller before it gets here.
     */
    public void setRecoverUntilSCN(int scn)
        throws VboInsufficientInitException
    {
        _impl.setRecoverUntilSCN(scn);
    }

    public int getRecoverUntilSCN()
        throws VboInsufficientInitException
    {
        return _impl.getRecoverUntilSCN();
    }

    public void setRecoverUntilLogSeq(int logSeq)
        throws VboInsufficientInitException
    {
        _impl.setRecoverUntilLogSeq(logSeq);
    }

    public int getRecoverUntilLogSeq()
        throws VboInsufficientInitException
    {
        return _impl.getRecoverUntilLogSeq();
    }

    /**
     * The thread setter and getter are separate delegate calls like the rest. This class does not
     * tie the thread value to the log sequence set just above it.
     */
    public void setRecoverUntilThread(int threadNum)
        throws VboInsufficientInitException
    {
        _impl.setRecoverUntilThread(threadNum);
    }

    public int getRecoverUntilThread()
        throws VboInsufficientInitException
    {
        return _impl.getRecoverUntilThread();
    }

    public String getBMRMethodType()
        throws VboInsufficientInitException
    {
        return _impl.getBMRMethodType();
    }

    public void setBMRMethodType(String type)
        throws VboInsufficientInitException
    {
        _impl.setBMRMethodType(type);
    }

    /**
     * Arrays of VborBMRDatafileItem pass by reference both ways. An empty array or null reaches
     * setBMRDatafileList exactly as given, and whatever length the delegate returns from
     * getBMRDatafileList is what the caller sees.
     */
    public VborBMRDatafileItem[] getBMRDatafileList()
        throws VboInsufficientInitException
    {
        return _impl.getBMRDatafileList();
    }

    public void setBMRDatafileList(VborBMRDatafileItem aBMRDatafileList[])
        throws VboInsufficientInitException
    {
        _impl.setBMRDatafileList(aBMRDatafileList);
    }

    /**
     * getBMRAllDatafileList has no matching setter in this class, unlike getBMRDatafileList. The
     * same holds for getBMRAllTablespaceList further down.
     */
    public VborBMRDatafileItem[] getBMRAllDatafileList()
        throws VboInsufficientInitException
    {
        return _impl.getBMRAllDatafileList();
    }

    public VborBMRTablespaceItem[] getBMRTablespaceList()
        throws VboInsufficientInitException
    {
        return _impl.getBMRTablespaceList();
    }

    public void setBMRTablespaceList(VborBMRTablespaceItem aBMRTablespaceList[])
        throws VboInsufficientInitException
    {
        _impl.setBMRTablespaceList(aBMRTablespaceList);
    }

    public VborBMRTablespaceItem[] getBMRAllTablespaceList()
        throws VboInsufficientInitException
    {
        return _impl.getBMRAllTablespaceList();
    }

    /**
     * The restore-from group has a type, a time, an SCN and a log sequence, plus a thread number.
     * Each goes to its own delegate method, and this class does not check that the values agree
     * with the chosen type.
     */
    public String getRestoreALFromType()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALFromType();
    }

    public void setRestoreALFromType(String type)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALFromType(type);
    }

    public VborDate getRestoreALFromTime()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALFromTime();
    }

    public void setRestoreALFromTime(VborDate time)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALFromTime(time);
    }

    public int getRestoreALFromSCN()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALFromSCN();
    }

    public void setRestoreALFromSCN(int RestoreALFromSCN)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALFromSCN(RestoreALFromSCN);
    }

    public int getRestoreALFromLogSeq()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALFromLogSeq();
    }

    public void setRestoreALFromLogSeq(int logSeq)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALFromLogSeq(logSeq);
    }

    public int getRestoreALThread()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALThread();
    }

    public void setRestoreALThread(int RestoreALThread)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALThread(RestoreALThread);
    }

    /**
     * The restore-until group repeats the type, time, SCN and log sequence pattern without a
     * thread setter of its own. Its ints have the same 32-bit range as the recover-until values.
     */
    public String getRestoreALUntilType()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALUntilType();
    }

    public void setRestoreALUntilType(String type)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALUntilType(type);
    }

    public VborDate getRestoreALUntilTime()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALUntilTime();
    }

    public void setRestoreALUntilTime(VborDate time)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALUntilTime(time);
    }

    public int getRestoreALUntilSCN()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALUntilSCN();
    }

    public void setRestoreALUntilSCN(int scn)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALUntilSCN(scn);
    }

    public int getRestoreALUntilLogSeq()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALUntilLogSeq();
    }

    public void setRestoreALUntilLogSeq(int logSeq)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALUntilLogSeq(logSeq);
    }

    public String getSummaryText()
        throws VboInsufficientInitException
    {
        return _impl.getSummaryText();
    }

    /**
     * Both flags, recover and restore, are independent delegate calls. Nothing here keeps them
     * exclusive, so setting one true does not clear the other through this class.
     */
    public boolean isRecoverObject()
        throws VboInsufficientInitException
    {
        return _impl.isRecoverObject();
    }

    public void setRecoverObject(boolean RecoverObject)
        throws VboInsufficientInitException
    {
        _impl.setRecoverObject(RecoverObject);
    }

    public boolean isRestoreObject()
        throws VboInsufficientInitException
    {
        return _impl.isRestoreObject();
    }

    public void setRestoreObject(boolean RestoreObject)
        throws VboInsufficientInitException
    {
        _impl.setRestoreObject(RestoreObject);
    }

    /**
     * The DBID travels as a 64-bit long, unlike the int SCN and sequence values. Numbers up to
     * 9223372036854775807 pass without narrowing.
     */
    public long getDBID()
        throws VboInsufficientInitException
    {
        return _impl.getDBID();
    }

    public void setDBID(long DBID)
        throws VboInsufficientInitException
    {
        _impl.setDBID(DBID);
    }

    public String getAutobackupFormat()
        throws VboInsufficientInitException
    {
        return _impl.getAutobackupFormat();
    }

    public void setAutobackupFormat(String autobackupFormat)
        throws VboInsufficientInitException
    {
        _impl.setAutobackupFormat(autobackupFormat);
    }

    public VborCorruptionItem[] getCorruptionList()
        throws VboInsufficientInitException
    {
        return _impl.getCorruptionList();
    }

    /**
     * These three name lookups declare no checked exception, as do several methods below. Callers
     * need no VboInsufficientInitException handler for them, though any runtime exception from the
     * delegate still propagates.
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

    public VborBackupConfigProperties getBackupConfigProperties()
        throws VboInsufficientInitException
    {
        return _impl.getBackupConfigProperties();
    }

    public VborRMANConfigProperties getRMANConfigProperties()
        throws VboInsufficientInitException
    {
        return _impl.getRMANConfigProperties();
    }

    /**
     * setAutoBackupDiskFormat has no getter in this class. It is a separate delegate call from
     * setAutobackupFormat above.
     */
    public void setAutoBackupDiskFormat(String autobackupDiskFormat)
        throws VboInsufficientInitException
    {
        _impl.setAutoBackupDiskFormat(autobackupDiskFormat);
    }

    public String getBackupConfigName()
        throws VboInsufficientInitException
    {
        return _impl.getBackupConfigName();
    }

    public void setBackupConfigName(String backupConfigName)
        throws VboInsufficientInitException
    {
        _impl.setBackupConfigName(backupConfigName);
    }

    public String getBackupConfigDescription()
        throws VboInsufficientInitException
    {
        return _impl.getBackupConfigDescription();
    }

    /**
     * The command lines cross as a String array reference. Setting a new array replaces nothing
     * here, since the delegate alone holds it.
     */
    public String[] getRManCommand()
        throws VboInsufficientInitException
    {
        return _impl.getRManCommand();
    }

    public void setRManCommand(String aRManCommand[])
        throws VboInsufficientInitException
    {
        _impl.setRManCommand(aRManCommand);
    }

    /**
     * The int result belongs to the delegate and is returned unread. This class attaches no
     * meaning to particular values.
     */
    public int validateConfigurations()
    {
        return _impl.validateConfigurations();
    }

    /**
     * This no-argument form and generateTclAndInputFiles(String) further down are distinct
     * delegate methods. Neither calls the other here.
     */
    public void generateTclAndInputFilesRun()
        throws VboInsufficientInitException
    {
        _impl.generateTclAndInputFilesRun();
    }

    /**
     * The available and selected lists are String arrays served by four getters and two setters,
     * each forwarded on its own. This class keeps no link between what setSelectedDatafiles stores
     * and what getAvailableDatafiles returns.
     */
    public String[] getAvailableDatafiles()
        throws VboInsufficientInitException
    {
        return _impl.getAvailableDatafiles();
    }

    public String[] getAvailableTablespaces()
        throws VboInsufficientInitException
    {
        return _impl.getAvailableTablespaces();
    }

    public String[] getSelectedDatafiles()
        throws VboInsufficientInitException
    {
        return _impl.getSelectedDatafiles();
    }

    public String[] getSelectedTablespaces()
        throws VboInsufficientInitException
    {
        return _impl.getSelectedTablespaces();
    }

    public void setSelectedDatafiles(String aSelectedDatafiles[])
        throws VboInsufficientInitException
    {
        _impl.setSelectedDatafiles(aSelectedDatafiles);
    }

    public void setSelectedTablespaces(String aSelectedTablespaces[])
        throws VboInsufficientInitException
    {
        _impl.setSelectedTablespaces(aSelectedTablespaces);
    }

    public void setObjectSelectionType(String objectSelectionType)
        throws VboInsufficientInitException
    {
        _impl.setObjectSelectionType(objectSelectionType);
    }

    public String getObjectSelectionType()
        throws VboInsufficientInitException
    {
        return _impl.getObjectSelectionType();
    }

    public VborDatafileItem[] getRenamedFilesList()
        throws VboInsufficientInitException
    {
        return _impl.getRenamedFilesList();
    }

    /**
     * The three arrays are forwarded together in the given order. This class does not compare
     * their lengths, so arrays of lengths 3, 3 and 2 reach the delegate just as they are.
     */
    public void addRenamedDatafiles(String initialDFs[], String newDFs[], boolean bOldNameFlags[])
    {
        _impl.addRenamedDatafiles(initialDFs, newDFs, bOldNameFlags);
    }

    public boolean isRecoverAllFiles()
        throws VboInsufficientInitException
    {
        return _impl.isRecoverAllFiles();
    }

    public void setRecoverAllFiles(boolean RecoverAllFiles)
        throws VboInsufficientInitException
    {
        _impl.setRecoverAllFiles(RecoverAllFiles);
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
     * Nothing is passed in, so whatever this sets must come from state the delegate already holds.
     */
    public void setSelectedDatafilesForRename()
    {
        _impl.setSelectedDatafilesForRename();
    }

    public boolean isUseImagecopy()
        throws VboInsufficientInitException
    {
        return _impl.isUseImagecopy();
    }

    public void setUseImagecopy(boolean UseImagecopy)
        throws VboInsufficientInitException
    {
        _impl.setUseImagecopy(UseImagecopy);
    }

    public String getControlfileName()
    {
        return _impl.getControlfileName();
    }

    public String getNewControlfileLocation()
    {
        return _impl.getNewControlfileLocation();
    }

    public void setNewControlfileLocation(String newControlfileLocation)
    {
        _impl.setNewControlfileLocation(newControlfileLocation);
    }

    /**
     * In this group getImagecopyBaseLocation declares VboInsufficientInitException, while its
     * setter and the controlfile methods declare none. Exception handling for callers therefore
     * differs between the getter and setter of one value.
     */
    public String getImagecopyBaseLocation()
        throws VboInsufficientInitException
    {
        return _impl.getImagecopyBaseLocation();
    }

    public void setImagecopyBaseLocation(String imagecopyBaseLocation)
    {
        _impl.setImagecopyBaseLocation(imagecopyBaseLocation);
    }

    public boolean isUseBaseLocation()
    {
        return _impl.isUseBaseLocation();
    }

    public void setUseBaseLocation(boolean UseBaseLocation)
    {
        _impl.setUseBaseLocation(UseBaseLocation);
    }

    public boolean isUseColdBackup()
        throws VboInsufficientInitException
    {
        return _impl.isUseColdBackup();
    }

    public void setUseColdBackup(boolean UseColdBackup)
        throws VboInsufficientInitException
    {
        _impl.setUseColdBackup(UseColdBackup);
    }

    public boolean hasConfigUsingRC()
    {
        return _impl.hasConfigUsingRC();
    }

    /**
     * Channels are reached two ways. addChannel and removeChannel work by short channel number,
     * while addChannelItem and deleteChannelItem work by VborChannelItem. Each is its own delegate
     * call, and a short number carries only -32768 through 32767.
     */
    public void addChannel(VborChannelItem channel)
        throws VboInsufficientInitException
    {
        _impl.addChannel(channel);
    }

    public void removeChannel(short channelNumber)
        throws VboInsufficientInitException
    {
        _impl.removeChannel(channelNumber);
    }

    public void removeAllChannels()
        throws VboInsufficientInitException
    {
        _impl.removeAllChannels();
    }

    public VborChannelItem[] getAllAlocatedChannels()
        throws VboInsufficientInitException
    {
        return _impl.getAllAlocatedChannels();
    }

    public void addChannelItem(VborChannelItem channel)
        throws VboInsufficientInitException
    {
        _impl.addChannelItem(channel);
    }

    public void deleteChannelItem(VborChannelItem channel)
        throws VboInsufficientInitException
    {
        _impl.deleteChannelItem(channel);
    }

    /**
     * The state code is an int passed straight on. The only matching read in this class is not per
     * selection, so the value is seen only by the delegate.
     */
    public void saveSelectiveState(int state)
    {
        _impl.saveSelectiveState(state);
    }

    public String getDescription()
        throws VboInsufficientInitException
    {
        return _impl.getDescription();
    }

    public void setDescription(String Description)
        throws VboInsufficientInitException
    {
        _impl.setDescription(Description);
    }

    public String getConfigType()
        throws VboInsufficientInitException
    {
        return _impl.getConfigType();
    }

    public void setConfigType(String ConfigType)
        throws VboInsufficientInitException
    {
        _impl.setConfigType(ConfigType);
    }

    /**
     * These file-count and size limits are ints passed without range checks. Zero or negative
     * values reach the delegate unchanged, and any checking is left to it.
     */
    public int getMaxFilesPersetDF()
        throws VboInsufficientInitException
    {
        return _impl.getMaxFilesPersetDF();
    }

    public void setMaxFilesPersetDF(int MaxFilesPersetDF)
        throws VboInsufficientInitException
    {
        _impl.setMaxFilesPersetDF(MaxFilesPersetDF);
    }

    public int getMaxFilesPersetAL()
        throws VboInsufficientInitException
    {
        return _impl.getMaxFilesPersetAL();
    }

    public void setMaxFilesPersetAL(int MaxFilesPersetAL)
        throws VboInsufficientInitException
    {
        _impl.setMaxFilesPersetAL(MaxFilesPersetAL);
    }

    public int getMaxBackupsetSizeDF()
        throws VboInsufficientInitException
    {
        return _impl.getMaxBackupsetSizeDF();
    }

    public void setMaxBackupsetSizeDF(int MaxBackupsetSizeDF)
        throws VboInsufficientInitException
    {
        _impl.setMaxBackupsetSizeDF(MaxBackupsetSizeDF);
    }

    public int getMaxBackupsetSizeAL()
        throws VboInsufficientInitException
    {
        return _impl.getMaxBackupsetSizeAL();
    }

    public void setMaxBackupsetSizeAL(int MaxBackupsetSizeAL)
        throws VboInsufficientInitException
    {
        _impl.setMaxBackupsetSizeAL(MaxBackupsetSizeAL);
    }

    public String getpFileSourceLocation()
        throws VboInsufficientInitException
    {
        return _impl.getpFileSourceLocation();
    }

    public void setpFileSourceLocation(String pFileSourceLocation)
        throws VboInsufficientInitException
    {
        _impl.setpFileSourceLocation(pFileSourceLocation);
    }

    public String getpFileBackupLocation()
        throws VboInsufficientInitException
    {
        return _impl.getpFileBackupLocation();
    }

    public void setpFileBackupLocation(String pFileBackupLocation)
        throws VboInsufficientInitException
    {
        _impl.setpFileBackupLocation(pFileBackupLocation);
    }

    public String getOwner()
        throws VboInsufficientInitException
    {
        return _impl.getOwner();
    }

    public void setOwner(String Owner)
        throws VboInsufficientInitException
    {
        _impl.setOwner(Owner);
    }

    public String getPermission()
        throws VboInsufficientInitException
    {
        return _impl.getPermission();
    }

    public void setPermission(String Permission)
        throws VboInsufficientInitException
    {
        _impl.setPermission(Permission);
    }

    public boolean isApplianceDatabase()
        throws VboInsufficientInitException
    {
        return _impl.isApplianceDatabase();
    }

    public void setApplianceDatabase(boolean ApplianceDatabase)
        throws VboInsufficientInitException
    {
        _impl.setApplianceDatabase(ApplianceDatabase);
    }

    /**
     * The RC password, username and service are plain Strings forwarded one at a time. This class
     * imposes no order among them, so they may be set in any sequence.
     */
    public void setRCPassword(String RCPassword)
        throws VboInsufficientInitException
    {
        _impl.setRCPassword(RCPassword);
    }

    public String getRCPassword()
        throws VboInsufficientInitException
    {
        return _impl.getRCPassword();
    }

    public void setRCUsername(String RCUsername)
        throws VboInsufficientInitException
    {
        _impl.setRCUsername(RCUsername);
    }

    public String getRCUsername()
        throws VboInsufficientInitException
    {
        return _impl.getRCUsername();
    }

    public void setRCService(String RCService)
        throws VboInsufficientInitException
    {
        _impl.setRCService(RCService);
    }

    public String getRCService()
        throws VboInsufficientInitException
    {
        return _impl.getRCService();
    }

    public void setUseRC(boolean UseRC)
        throws VboInsufficientInitException
    {
        _impl.setUseRC(UseRC);
    }

    public boolean isUseRC()
        throws VboInsufficientInitException
    {
        return _impl.isUseRC();
    }

    public void setOverrideRManDef(boolean OverrideRManDef)
        throws VboInsufficientInitException
    {
        _impl.setOverrideRManDef(OverrideRManDef);
    }

    public boolean isOverrideRManDef()
        throws VboInsufficientInitException
    {
        return _impl.isOverrideRManDef();
    }

    public void setUseNewRC(boolean UseNewRC)
        throws VboInsufficientInitException
    {
        _impl.setUseNewRC(UseNewRC);
    }

    public boolean isUseNewRC()
        throws VboInsufficientInitException
    {
        return _impl.isUseNewRC();
    }

    public void setNewRCTriplet(String NewRCTriplet)
        throws VboInsufficientInitException
    {
        _impl.setNewRCTriplet(NewRCTriplet);
    }

    public String getNewRCTriplet()
        throws VboInsufficientInitException
    {
        return _impl.getNewRCTriplet();
    }

    /**
     * Each Use flag and the matching Max limit above are separate calls. Turning
     * setUseFilesPersetDF off does not reset getMaxFilesPersetDF through this class.
     */
    public void setUseFilesPersetDF(boolean UseFilesPersetDF)
        throws VboInsufficientInitException
    {
        _impl.setUseFilesPersetDF(UseFilesPersetDF);
    }

    public boolean isUseFilesPersetDF()
        throws VboInsufficientInitException
    {
        return _impl.isUseFilesPersetDF();
    }

    public void setUseFilesPersetAL(boolean UseFilesPersetAL)
        throws VboInsufficientInitException
    {
        _impl.setUseFilesPersetAL(UseFilesPersetAL);
    }

    public boolean isUseFilesPersetAL()
        throws VboInsufficientInitException
    {
        return _impl.isUseFilesPersetAL();
    }

    public void setUseBackupsetSizeDF(boolean UseBackupsetSizeDF)
        throws VboInsufficientInitException
    {
        _impl.setUseBackupsetSizeDF(UseBackupsetSizeDF);
    }

    public boolean isUseBackupsetSizeDF()
        throws VboInsufficientInitException
    {
        return _impl.isUseBackupsetSizeDF();
    }

    public void setUseBackupsetSizeAL(boolean UseBackupsetSizeAL)
        throws VboInsufficientInitException
    {
        _impl.setUseBackupsetSizeAL(UseBackupsetSizeAL);
    }

    public boolean isUseBackupsetSizeAL()
        throws VboInsufficientInitException
    {
        return _impl.isUseBackupsetSizeAL();
    }

    public void setProxyUsage(String UseProxy)
        throws VboInsufficientInitException
    {
        _impl.setProxyUsage(UseProxy);
    }

    public String getProxyUsage()
        throws VboInsufficientInitException
    {
        return _impl.getProxyUsage();
    }

    /**
     * These six setters address a channel by its short number and forward both arguments in order.
     * This class does not check that the number matches a channel added earlier.
     */
    public void setChannelName(short channelNumber, String channelName)
        throws VboInsufficientInitException
    {
        _impl.setChannelName(channelNumber, channelName);
    }

    public void setChannelFormat(short channelNumber, String backupFormat)
        throws VboInsufficientInitException
    {
        _impl.setChannelFormat(channelNumber, backupFormat);
    }

    public void setChannelDestination(short channelNumber, String destination)
        throws VboInsufficientInitException
    {
        _impl.setChannelDestination(channelNumber, destination);
    }

    public void setChannelParameter(short channelNumber, String parameter)
        throws VboInsufficientInitException
    {
        _impl.setChannelParameter(channelNumber, parameter);
    }

    public void setChannelType(short channelNumber, boolean type)
        throws VboInsufficientInitException
    {
        _impl.setChannelType(channelNumber, type);
    }

    public void setChannelLimits(short channelNumber, VborChannelItem channel)
        throws VboInsufficientInitException
    {
        _impl.setChannelLimits(channelNumber, channel);
    }

    /**
     * The database state queries from here declare no exceptions, so callers can probe the
     * mounted, open, closed and archivelog flags without handlers at this level.
     */
    public boolean isEnterpriseEdition()
    {
        return _impl.isEnterpriseEdition();
    }

    public String checkValidChannelName(String formatStr)
    {
        return _impl.checkValidChannelName(formatStr);
    }

    /**
     * The int result is the delegate's. The matching error text, if any, is read separately
     * through getRCValidationError further down.
     */
    public int validateRecoveryCatalog()
    {
        return _impl.validateRecoveryCatalog();
    }

    public void setRCTNSAddress(String RCTNSAddress)
        throws VboInsufficientInitException
    {
        _impl.setRCTNSAddress(RCTNSAddress);
    }

    public void setPrefCredTNSAddress(String tnsAddress)
        throws VboInsufficientInitException
    {
        _impl.setPrefCredTNSAddress(tnsAddress);
    }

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
     * The saved state String and the saved archivelog flag below are stored through separate
     * calls. This class does not derive one from the other or from isDatabaseArchivelog.
     */
    public String getSavedDatabaseState()
    {
        return _impl.getSavedDatabaseState();
    }

    public void setSavedDatabaseState(String dbState)
    {
        _impl.setSavedDatabaseState(dbState);
    }

    public void generateTclAndInputFiles(String emSysman)
        throws VboInsufficientInitException
    {
        _impl.generateTclAndInputFiles(emSysman);
    }

    public boolean isSavedDatabaseModeArchivelog()
    {
        return _impl.isSavedDatabaseModeArchivelog();
    }

    public void setSavedDatabaseModeArchivelog(boolean dbArchivelog)
    {
        _impl.setSavedDatabaseModeArchivelog(dbArchivelog);
    }

    public String getLastUsedConfiguration(String configType)
    {
        return _impl.getLastUsedConfiguration(configType);
    }

    /**
     * The preferred credentials and the override flag are forwarded independently.
     * getOverrideCredentials uses a get prefix for a boolean, and it is called as named.
     */
    public void setPrefPassword(String password)
        throws VboInsufficientInitException
    {
        _impl.setPrefPassword(password);
    }

    public String getPrefPassword()
        throws VboInsufficientInitException
    {
        return _impl.getPrefPassword();
    }

    public void setPrefUsername(String username)
        throws VboInsufficientInitException
    {
        _impl.setPrefUsername(username);
    }

    public String getPrefUsername()
        throws VboInsufficientInitException
    {
        return _impl.getPrefUsername();
    }

    public void setOverrideCredentials(boolean override)
        throws VboInsufficientInitException
    {
        _impl.setOverrideCredentials(override);
    }

    public boolean getOverrideCredentials()
        throws VboInsufficientInitException
    {
        return _impl.getOverrideCredentials();
    }

    public String getTargetService()
        throws VboInsufficientInitException
    {
        return _impl.getTargetService();
    }

    /**
     * The summary and validation text come entirely from the delegate. These methods declare no
     * exceptions, unlike getSummaryText above.
     */
    public String getConfiguratonSummary()
    {
        return _impl.getConfiguratonSummary();
    }

    public String getRCValidationError()
    {
        return _impl.getRCValidationError();
    }

    public String validateConfiguration()
    {
        return _impl.validateConfiguration();
    }

    public void setNsrServer(String nsrServer)
        throws VboInsufficientInitException
    {
        _impl.setNsrServer(nsrServer);
    }

    public String getNsrServer()
        throws VboInsufficientInitException
    {
        return _impl.getNsrServer();
    }

    public void setTargetNodeName(String nodeName)
    {
        _impl.setTargetNodeName(nodeName);
    }

    public void setRemoteBackup(boolean remoteBackup)
        throws VboInsufficientInitException
    {
        _impl.setRemoteBackup(remoteBackup);
    }

    public boolean getRemoteBackup()
        throws VboInsufficientInitException
    {
        return _impl.getRemoteBackup();
    }

    public String getJobName()
        throws VboInsufficientInitException
    {
        return _impl.getJobName();
    }

    public void setJobName(String name)
        throws VboInsufficientInitException
    {
        _impl.setJobName(name);
    }

    public String getJobDescription()
        throws VboInsufficientInitException
    {
        return _impl.getJobDescription();
    }

    public void setJobDescription(String description)
        throws VboInsufficientInitException
    {
        _impl.setJobDescription(description);
    }

    public String[] getTargets()
        throws VboInsufficientInitException
    {
        return _impl.getTargets();
    }

    public void setTargets(String targets[])
        throws VboInsufficientInitException
    {
        _impl.setTargets(targets);
    }

    /**
     * The commit mode is an int carried across without interpretation. Any allowed values are
     * defined by the delegate, not here.
     */
    public int getCommitMode()
        throws VboInsufficientInitException
    {
        return _impl.getCommitMode();
    }

    public void setCommitMode(int commitMode)
        throws VboInsufficientInitException
    {
        _impl.setCommitMode(commitMode);
    }

    public String getScript()
        throws VboInsufficientInitException
    {
        return _impl.getScript();
    }

    public void setScript(String script)
        throws VboInsufficientInitException
    {
        _impl.setScript(script);
    }

    public String[] getInputFileData()
        throws VboInsufficientInitException
    {
        return _impl.getInputFileData();
    }

    public void setInputFileData(String inputFileData[])
        throws VboInsufficientInitException
    {
        _impl.setInputFileData(inputFileData);
    }

    public String getParameters()
        throws VboInsufficientInitException
    {
        return _impl.getParameters();
    }

    public void setParameters(String parameters)
        throws VboInsufficientInitException
    {
        _impl.setParameters(parameters);
    }

    public String getScheduleToken()
        throws VboInsufficientInitException
    {
        return _impl.getScheduleToken();
    }

    public void setScheduleToken(String scheduleToken)
        throws VboInsufficientInitException
    {
        _impl.setScheduleToken(scheduleToken);
    }

    /**
     * initObjectForJob and serializeObjectForJob exchange raw byte arrays by reference. There is
     * no length or format check here, so a zero-length array reaches the delegate as it is.
     */
    public void initObjectForJob(byte jobData[])
    {
        _impl.initObjectForJob(jobData);
    }

    public byte[] serializeObjectForJob()
    {
        return _impl.serializeObjectForJob();
    }

    /**
     * Both page ids are forwarded in the given order together with the flag. Swapping the main and
     * details ids would reach the delegate as a different pair.
     */
    public boolean isShowIntroPage(String mainWizardPageId, String detailsWizardPageId)
        throws VboInsufficientInitException
    {
        return _impl.isShowIntroPage(mainWizardPageId, detailsWizardPageId);
    }

    public void setShowIntroPage(String mainWizardPageId, String detailsWizardPageId, boolean showIntro)
        throws VboInsufficientInitException
    {
        _impl.setShowIntroPage(mainWizardPageId, detailsWizardPageId, showIntro);
    }

    public String getTclForDebugPuts()
    {
        return _impl.getTclForDebugPuts();
    }

    public boolean isTclModeDebug()
    {
        return _impl.isTclModeDebug();
    }

    public void setTclModeDebug(boolean tclModeDebugSave)
    {
        _impl.setTclModeDebug(tclModeDebugSave);
    }

    public boolean isDescriptionFieldChanged()
    {
        return _impl.isDescriptionFieldChanged();
    }

    public void setDescriptionFieldChanged(boolean isChanged)
    {
        _impl.setDescriptionFieldChanged(isChanged);
    }

    public String[] getTargetTypes()
        throws VboInsufficientInitException
    {
        return _impl.getTargetTypes();
    }

    public void setTargetTypes(String targetTypes[])
        throws VboInsufficientInitException
    {
        _impl.setTargetTypes(targetTypes);
    }

    public String[] getAllTargetsOfTypeDatabase()
        throws VboInsufficientInitException
    {
        return _impl.getAllTargetsOfTypeDatabase();
    }

    public void setAllTargetsOfTypeDatabase(String targets[])
        throws VboInsufficientInitException
    {
        _impl.setAllTargetsOfTypeDatabase(targets);
    }

    /**
     * setDirectExecuteMode declares no exception, while getDirectExecuteMode declares
     * VboInsufficientInitException. Only the read needs a handler.
     */
    public void setDirectExecuteMode(boolean directExecuteMode)
    {
        _impl.setDirectExecuteMode(directExecuteMode);
    }

    public boolean getDirectExecuteMode()
        throws VboInsufficientInitException
    {
        return _impl.getDirectExecuteMode();
    }

    public String getOther()
        throws VboInsufficientInitException
    {
        return _impl.getOther();
    }

    public void setOther(String other)
        throws VboInsufficientInitException
    {
        _impl.setOther(other);
    }

    public String getSQLText()
        throws VboInsufficientInitException
    {
        return _impl.getSQLText();
    }

    public String getDefinitionText()
        throws VboInsufficientInitException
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
     * These are the first methods here to declare VdbSQLException and VdbLostConnectionException.
     * Both come from the delegate and propagate unchanged.
     */
    public String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.getDBVersion();
    }

    public int compareDBVersionTo(String version)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.compareDBVersionTo(version);
    }

    public boolean getDBProductOption(String option)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.getDBProductOption(option);
    }

    public void setObjectList(String nameArray[])
    {
        _impl.setObjectList(nameArray);
    }

    public boolean isBatchUpdateMode()
    {
        return _impl.isBatchUpdateMode();
    }

    /**
     * The result is a two-dimensional String array returned by reference. The SQL text and bind
     * values go to the delegate unaltered, and the count of bind values is not compared with the
     * statement here.
     */
    public String[][] executeQuery(String theSQL)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.executeQuery(theSQL);
    }

    public String[][] executeQueryWithBinds(String theSQL, String aBindValues[])
        throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.executeQueryWithBinds(theSQL, aBindValues);
    }

    public void doValidate()
        throws VboValidateException
    {
        _impl.doValidate();
    }

    /**
     * The option id is a short passed straight on. Its range and meaning are the delegate's.
     */
    public boolean isOptionSupported(short optionId)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.isOptionSupported(optionId);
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
     * reportSize is a CORBA IntHolder passed on as the same object. A value the delegate stores in
     * its value field is what the caller reads after return. For example, if the delegate stores
     * 2048, reportSize.value is 2048 afterwards.
     */
    public String generateReport(int reportType, int format, String versionStr, IntHolder reportSize)
        throws VboInitFailureException
    {
        return _impl.generateReport(reportType, format, versionStr, reportSize);
    }

    /**
     * Server and session go to the delegate by reference. getCORBASession below reads back through
     * the same delegate and may throw SessionNotFoundException, which is not caught here.
     */
    public void setSession(VboServer server, VdbCORBASession session)
    {
        _impl.setSession(server, session);
    }

    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException
    {
        return _impl.getCORBASession();
    }

    /**
     * init, reinit, updateDataSource and removeFromDataSource use the Vbo exception types.
     * initialize, reinitialize, commit and remove further down use the server exception types. The
     * two sets are forwarded separately, and this class does not route either set to the other.
     */
    public void init(int level)
        throws VboInitFailureException
    {
        _impl.init(level);
    }

    public void reinit()
        throws VboInitFailureException
    {
        _impl.reinit();
    }

    public void updateDataSource(boolean validate)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _impl.updateDataSource(validate);
    }

    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        _impl.removeFromDataSource();
    }

    public boolean sameBaseObject(VboObject object)
    {
        return _impl.sameBaseObject(object);
    }

    public void useSimpleDiff(boolean value)
    {
        _impl.useSimpleDiff(value);
    }

    /**
     * applyDiffs hands over the caller's array and returns whatever array the delegate produces.
     * Callers should not assume the returned array is or is not the one they passed.
     */
    public byte[] getObjectMods()
    {
        return _impl.getObjectMods();
    }

    public byte[] applyDiffs(byte bytes[])
        throws VboInsufficientInitException
    {
        return _impl.applyDiffs(bytes);
    }

    /**
     * These lifecycle calls declare the server package's exceptions. Each still goes straight to
     * the matching delegate method.
     */
    public void initialize(int level)
        throws InitFailureException
    {
        _impl.initialize(level);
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

    public void commit(boolean validate)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _impl.commit(validate);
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

    public boolean sameDataSourceObject(ServerObject dataSource)
    {
        return _impl.sameDataSourceObject(dataSource);
    }

    /**
     * Forwarded like the rest, and _impl is kept after the call. Later calls still reach the same
     * delegate.
     */
    public void cleanUp()
    {
        _impl.cleanUp();
    }

    /**
     * Returns the delegate reference itself, not a copy, so callers can reach it directly. It is
     * null when the no-argument constructor built this instance.
     */
    public VborRecoverObjectOperations _delegate()
    {
        return _impl;
    }

    /**
     * The only state in this class. It is written only by the one-argument constructor and read by
     * each forwarding method and by _delegate().
     */
    private VborRecoverObjectOperations _impl;
}
