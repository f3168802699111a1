/*
 * Forwards every operation of the archived-log restore backend to a delegate that implements
 * ArchivedLogsRestoreBackendOperations, and adds no logic of its own. The class extends
 * _ArchivedLogsRestoreBackendImplBase and keeps one private reference, _impl, which only the
 * one-argument constructor sets. Every method except _delegate calls the same-named method on
 * _impl with its arguments unchanged and returns whatever that call returns. All state lives in
 * the delegate, including recover and restore bounds, channel lists, catalog and credential
 * settings, job fields and the session, and this wrapper enforces no order of calls. No method
 * here catches anything, so exceptions raised by the delegate reach the caller unchanged.
 */
package oracle.sysman.vbo.lmviewer;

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
import oracle.sysman.vbo.vbor.VborDate;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Each override below is a one-line hand-off to _impl. Because _impl is typed by the
 * ArchivedLogsRestoreBackendOperations interface, any implementation of that interface can be
 * supplied through the constructor without changing these forwarding bodies.
 */
public class _tie_ArchivedLogsRestoreBackend extends _ArchivedLogsRestoreBackendImplBase
{

    /**
     * Leaves _impl at its default of null. The field is private and only the one-argument
     * constructor assigns it, so an instance built this way has no delegate for the forwarding
     * methods to reach.
     */
    public _tie_ArchivedLogsRestoreBackend()
    {
    }

    /**
     * Stores the given reference without copying it or checking it for null. That object receives
     * every later call, so its state is the state any caller of this wrapper sees, and two
     * wrappers built on one delegate share that state.
     */
    public _tie_ArchivedLogsRestoreBackend(ArchivedLogsRestoreBackendOperations delegate)
    {
        _impl = delegate;
    }

    /**
     * Declares no checked exceptions, and the compiler only accepts that if the delegate's
     * updateJobName declares none. Wherever a method here lists exceptions, that list has to cover
     * what the matching delegate signature lets escape.
     */
    public void updateJobName()
    {
        _impl.updateJobName();
    }

    /**
     * VboInsufficientInitException is not caught here. It reaches the caller exactly as the
     * delegate raised it, so any check on whether enough initialisation has happened is made by
     * the delegate, not by this class.
     */
    public void updateConfiguration()
        throws VboInsufficientInitException
    {
        _impl.updateConfiguration();
    }

    /**
     * The string passes out untouched. No trimming, null replacement or validation happens in this
     * layer, in either direction.
     */
    public String getArchivelogDest()
        throws VboInsufficientInitException
    {
        return _impl.getArchivelogDest();
    }

    /**
     * An empty or null destination reaches the delegate exactly as the caller gave it, because
     * nothing here inspects the value first.
     */
    public void setArchivelogDest(String s)
        throws VboInsufficientInitException
    {
        _impl.setArchivelogDest(s);
    }

    /**
     * Returns the VborDate reference as the delegate supplies it. Whether that is a shared
     * instance or a fresh object is the delegate's decision, not this wrapper's.
     */
    public VborDate getRecoverUntilDate()
        throws VboInsufficientInitException
    {
        return _impl.getRecoverUntilDate();
    }

    public void setRecoverUntilDate(VborDate date)
        throws VboInsufficientInitException
    {
        _impl.setRecoverUntilDate(date);
    }

    /**
     * The recover-until settings form a group: a type string plus date, SCN, log sequence and
     * thread accessors. This wrapper keeps no link between them, so which value applies for a
     * given type is resolved by the delegate.
     */
    public String getRecoverUntilType()
        throws VboInsufficientInitException
    {
        return _impl.getRecoverUntilType();
    }

    public void setRecoverUntilType(String s)
        throws VboInsufficientInitException
    {
        _impl.setRecoverUntilType(s);
    }

    /**
     * SCN values cross this layer as Java int. Only values from -2147483648 to 2147483647 can be
     * set or read through these accessors, and the same limit holds for the restore SCN accessors
     * further down.
     */
    public void setRecoverUntilSCN(int i)
        throws VboInsufficientInitException
    {
        _impl.setRecoverUntilSCN(i);
    }

    public int getRecoverUntilSCN()
        throws VboInsufficientInitException
    {
        return _impl.getRecoverUntilSCN();
    }

    /**
     * Log sequence and thread numbers are forwarded as plain ints with no range check here, so
     * zero or negative values reach the delegate unchanged.
     */
    public void setRecoverUntilLogSeq(int i)
        throws VboInsufficientInitException
    {
        _impl.setRecoverUntilLogSeq(i);
    }

    public int getRecoverUntilLogSeq()
        throws VboInsufficientInitException
    {
        return _impl.getRecoverUntilLogSeq();
    }

    public void setRecoverUntilThread(int i)
        throws VboInsufficientInitException
    {
        _impl.setRecoverUntilThread(i);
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

    public void setBMRMethodType(String s)
        throws VboInsufficientInitException
    {
        _impl.setBMRMethodType(s);
    }

    /**
     * Arrays travel by reference in both directions. The array returned is the delegate's own
     * result, so whether a caller who changes its elements also changes the delegate's data
     * depends on whether the delegate handed out a copy.
     */
    public VborBMRDatafileItem[] getBMRDatafileList()
        throws VboInsufficientInitException
    {
        return _impl.getBMRDatafileList();
    }

    /**
     * The array given here is the same object the delegate receives. If the delegate keeps that
     * reference, changes the caller makes to the elements afterwards show up in the delegate's
     * state.
     */
    public void setBMRDatafileList(VborBMRDatafileItem items[])
        throws VboInsufficientInitException
    {
        _impl.setBMRDatafileList(items);
    }

    /**
     * This call and getBMRDatafileList are separate delegate calls. Nothing here derives the
     * selected list from the full list or filters one against the other.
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

    public void setBMRTablespaceList(VborBMRTablespaceItem items[])
        throws VboInsufficientInitException
    {
        _impl.setBMRTablespaceList(items);
    }

    /**
     * As with datafiles, the full tablespace list and the chosen tablespace list are fetched
     * independently. Any relation between them is kept by the delegate alone.
     */
    public VborBMRTablespaceItem[] getBMRAllTablespaceList()
        throws VboInsufficientInitException
    {
        return _impl.getBMRAllTablespaceList();
    }

    /**
     * The archived-log restore range mirrors the recover-until group: a from type with time, SCN
     * and log sequence, one thread accessor pair, and an until type with the same three values.
     * Each of these is forwarded on its own.
     */
    public String getRestoreALFromType()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALFromType();
    }

    public void setRestoreALFromType(String s)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALFromType(s);
    }

    public VborDate getRestoreALFromTime()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALFromTime();
    }

    public void setRestoreALFromTime(VborDate date)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALFromTime(date);
    }

    public int getRestoreALFromSCN()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALFromSCN();
    }

    public void setRestoreALFromSCN(int i)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALFromSCN(i);
    }

    public int getRestoreALFromLogSeq()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALFromLogSeq();
    }

    public void setRestoreALFromLogSeq(int i)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALFromLogSeq(i);
    }

    public int getRestoreALThread()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALThread();
    }

    public void setRestoreALThread(int i)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALThread(i);
    }

    /**
     * Setting the until type does not clear or adjust the until time, SCN or log sequence at this
     * layer, because each setter forwards only its own argument.
     */
    public String getRestoreALUntilType()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALUntilType();
    }

    public void setRestoreALUntilType(String s)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALUntilType(s);
    }

    public VborDate getRestoreALUntilTime()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALUntilTime();
    }

    public void setRestoreALUntilTime(VborDate date)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALUntilTime(date);
    }

    public int getRestoreALUntilSCN()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALUntilSCN();
    }

    public void setRestoreALUntilSCN(int i)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALUntilSCN(i);
    }

    public int getRestoreALUntilLogSeq()
        throws VboInsufficientInitException
    {
        return _impl.getRestoreALUntilLogSeq();
    }

    public void setRestoreALUntilLogSeq(int i)
        throws VboInsufficientInitException
    {
        _impl.setRestoreALUntilLogSeq(i);
    }

    /**
     * Returns the delegate's text unchanged. Nothing here assembles the summary from the values
     * set through the other accessors.
     */
    public String getSummaryText()
        throws VboInsufficientInitException
    {
        return _impl.getSummaryText();
    }

    /**
     * isRecoverObject and isRestoreObject are two separate flags at this layer. Setting one sends
     * no call for the other, so any exclusivity between them would have to come from the delegate.
     */
    public boolean isRecoverObject()
        throws VboInsufficientInitException
    {
        return _impl.isRecoverObject();
    }

    public void setRecoverObject(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setRecoverObject(flag);
    }

    public boolean isRestoreObject()
        throws VboInsufficientInitException
    {
        return _impl.isRestoreObject();
    }

    public void setRestoreObject(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setRestoreObject(flag);
    }

    /**
     * The database id passes through as a 64-bit long, unlike the int SCN and sequence values, so
     * no narrowing happens on this path.
     */
    public long getDBID()
        throws VboInsufficientInitException
    {
        return _impl.getDBID();
    }

    public void setDBID(long l)
        throws VboInsufficientInitException
    {
        _impl.setDBID(l);
    }

    public String getAutobackupFormat()
        throws VboInsufficientInitException
    {
        return _impl.getAutobackupFormat();
    }

    public void setAutobackupFormat(String s)
        throws VboInsufficientInitException
    {
        _impl.setAutobackupFormat(s);
    }

    /**
     * This class offers only a getter for the corruption list, so callers can read the list
     * through the wrapper but have no way to replace it here.
     */
    public VborCorruptionItem[] getCorruptionList()
        throws VboInsufficientInitException
    {
        return _impl.getCorruptionList();
    }

    /**
     * This name lookup and the two below it declare no checked exceptions, unlike most accessors
     * here. Callers therefore need no handler for the insufficient-initialisation case when they
     * call them through this class.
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
     * Returns the properties object reference as the delegate produced it. This wrapper neither
     * fills it in nor copies it.
     */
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

    public void setAutoBackupDiskFormat(String s)
        throws VboInsufficientInitException
    {
        _impl.setAutoBackupDiskFormat(s);
    }

    public String getBackupConfigName()
        throws VboInsufficientInitException
    {
        return _impl.getBackupConfigName();
    }

    public void setBackupConfigName(String s)
        throws VboInsufficientInitException
    {
        _impl.setBackupConfigName(s);
    }

    public String getBackupConfigDescription()
        throws VboInsufficientInitException
    {
        return _impl.getBackupConfigDescription();
    }

    public String[] getRManCommand()
        throws VboInsufficientInitException
    {
        return _impl.getRManCommand();
    }

    /**
     * The command array is forwarded whole, with no check for length, null entries or empty
     * strings.
     */
    public void setRManCommand(String commands[])
        throws VboInsufficientInitException
    {
        _impl.setRManCommand(commands);
    }

    /**
     * Passes the int result back untouched. This layer gives no meaning to particular values; the
     * delegate decides what they signify.
     */
    public int validateConfigurations()
    {
        return _impl.validateConfigurations();
    }

    /**
     * This no-argument call and generateTclAndInputFiles(String) further down are distinct
     * delegate operations. Neither one calls the other through this class.
     */
    public void generateTclAndInputFilesRun()
        throws VboInsufficientInitException
    {
        _impl.generateTclAndInputFilesRun();
    }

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

    /**
     * The selected-datafile and selected-tablespace setters each forward one array reference.
     * Elements are not compared with the available lists, so selections that are not on those
     * lists reach the delegate unchanged.
     */
    public void setSelectedDatafiles(String datafiles[])
        throws VboInsufficientInitException
    {
        _impl.setSelectedDatafiles(datafiles);
    }

    public void setSelectedTablespaces(String tablespaces[])
        throws VboInsufficientInitException
    {
        _impl.setSelectedTablespaces(tablespaces);
    }

    public void setObjectSelectionType(String s)
        throws VboInsufficientInitException
    {
        _impl.setObjectSelectionType(s);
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
     * Forwards the three arrays together without comparing their lengths. Keeping names, newNames
     * and flags aligned index by index, and handling mismatched or null arrays, is left to the
     * delegate.
     */
    public void addRenamedDatafiles(String names[], String newNames[], boolean flags[])
    {
        _impl.addRenamedDatafiles(names, newNames, flags);
    }

    public boolean isRecoverAllFiles()
        throws VboInsufficientInitException
    {
        return _impl.isRecoverAllFiles();
    }

    public void setRecoverAllFiles(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setRecoverAllFiles(flag);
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
     * Takes no argument. The selection it acts on is whatever the delegate already holds from
     * earlier setSelectedDatafiles or related calls.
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

    public void setUseImagecopy(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setUseImagecopy(flag);
    }

    public String getControlfileName()
    {
        return _impl.getControlfileName();
    }

    public String getNewControlfileLocation()
    {
        return _impl.getNewControlfileLocation();
    }

    public void setNewControlfileLocation(String s)
    {
        _impl.setNewControlfileLocation(s);
    }

    public String getImagecopyBaseLocation()
        throws VboInsufficientInitException
    {
        return _impl.getImagecopyBaseLocation();
    }

    public void setImagecopyBaseLocation(String s)
    {
        _impl.setImagecopyBaseLocation(s);
    }

    public boolean isUseBaseLocation()
    {
        return _impl.isUseBaseLocation();
    }

    public void setUseBaseLocation(boolean flag)
    {
        _impl.setUseBaseLocation(flag);
    }

    public boolean isUseColdBackup()
        throws VboInsufficientInitException
    {
        return _impl.isUseColdBackup();
    }

    public void setUseColdBackup(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setUseColdBackup(flag);
    }

    public boolean hasConfigUsingRC()
    {
        return _impl.hasConfigUsingRC();
    }

    /**
     * Channels can be edited here in two ways: by VborChannelItem (add, delete) and by short index
     * (remove and the setChannel methods). This wrapper keeps no channel list, so an index refers
     * to whatever order the delegate keeps.
     */
    public void addChannel(VborChannelItem channelItem)
        throws VboInsufficientInitException
    {
        _impl.addChannel(channelItem);
    }

    /**
     * The index is a short, so only values from -32768 to 32767 can be passed. No bounds check
     * against the current channel count happens in this layer.
     */
    public void removeChannel(short channelIndex)
        throws VboInsufficientInitException
    {
        _impl.removeChannel(channelIndex);
    }

    public void removeAllChannels()
        throws VboInsufficientInitException
    {
        _impl.removeAllChannels();
    }

    /**
     * Returns the delegate's channel array as is. Whether an empty channel set comes back as a
     * zero-length array or as null is up to the delegate.
     */
    public VborChannelItem[] getAllAlocatedChannels()
        throws VboInsufficientInitException
    {
        return _impl.getAllAlocatedChannels();
    }

    public void addChannelItem(VborChannelItem channelItem)
        throws VboInsufficientInitException
    {
        _impl.addChannelItem(channelItem);
    }

    public void deleteChannelItem(VborChannelItem channelItem)
        throws VboInsufficientInitException
    {
        _impl.deleteChannelItem(channelItem);
    }

    /**
     * The int argument is forwarded without interpretation. Its meaning and valid range are set by
     * the delegate.
     */
    public void saveSelectiveState(int i)
    {
        _impl.saveSelectiveState(i);
    }

    public String getDescription()
        throws VboInsufficientInitException
    {
        return _impl.getDescription();
    }

    public void setDescription(String s)
        throws VboInsufficientInitException
    {
        _impl.setDescription(s);
    }

    public String getConfigType()
        throws VboInsufficientInitException
    {
        return _impl.getConfigType();
    }

    public void setConfigType(String s)
        throws VboInsufficientInitException
    {
        _impl.setConfigType(s);
    }

    /**
     * Each limit here has a matching isUse/setUse flag further down. The value and the flag are
     * forwarded separately, so enabling a limit and setting its size are two separate calls.
     */
    public int getMaxFilesPersetDF()
        throws VboInsufficientInitException
    {
        return _impl.getMaxFilesPersetDF();
    }

    public void setMaxFilesPersetDF(int i)
        throws VboInsufficientInitException
    {
        _impl.setMaxFilesPersetDF(i);
    }

    public int getMaxFilesPersetAL()
        throws VboInsufficientInitException
    {
        return _impl.getMaxFilesPersetAL();
    }

    public void setMaxFilesPersetAL(int i)
        throws VboInsufficientInitException
    {
        _impl.setMaxFilesPersetAL(i);
    }

    public int getMaxBackupsetSizeDF()
        throws VboInsufficientInitException
    {
        return _impl.getMaxBackupsetSizeDF();
    }

    public void setMaxBackupsetSizeDF(int i)
        throws VboInsufficientInitException
    {
        _impl.setMaxBackupsetSizeDF(i);
    }

    public int getMaxBackupsetSizeAL()
        throws VboInsufficientInitException
    {
        return _impl.getMaxBackupsetSizeAL();
    }

    public void setMaxBackupsetSizeAL(int i)
        throws VboInsufficientInitException
    {
        _impl.setMaxBackupsetSizeAL(i);
    }

    public String getpFileSourceLocation()
        throws VboInsufficientInitException
    {
        return _impl.getpFileSourceLocation();
    }

    public void setpFileSourceLocation(String s)
        throws VboInsufficientInitException
    {
        _impl.setpFileSourceLocation(s);
    }

    public String getpFileBackupLocation()
        throws VboInsufficientInitException
    {
        return _impl.getpFileBackupLocation();
    }

    public void setpFileBackupLocation(String s)
        throws VboInsufficientInitException
    {
        _impl.setpFileBackupLocation(s);
    }

    public String getOwner()
        throws VboInsufficientInitException
    {
        return _impl.getOwner();
    }

    public void setOwner(String s)
        throws VboInsufficientInitException
    {
        _impl.setOwner(s);
    }

    public String getPermission()
        throws VboInsufficientInitException
    {
        return _impl.getPermission();
    }

    public void setPermission(String s)
        throws VboInsufficientInitException
    {
        _impl.setPermission(s);
    }

    public boolean isApplianceDatabase()
        throws VboInsufficientInitException
    {
        return _impl.isApplianceDatabase();
    }

    public void setApplianceDatabase(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setApplianceDatabase(flag);
    }

    /**
     * The RC password, username and service strings pass through as plain String values. No copy
     * of any of them is kept in this wrapper.
     */
    public void setRCPassword(String s)
        throws VboInsufficientInitException
    {
        _impl.setRCPassword(s);
    }

    public String getRCPassword()
        throws VboInsufficientInitException
    {
        return _impl.getRCPassword();
    }

    public void setRCUsername(String s)
        throws VboInsufficientInitException
    {
        _impl.setRCUsername(s);
    }

    public String getRCUsername()
        throws VboInsufficientInitException
    {
        return _impl.getRCUsername();
    }

    public void setRCService(String s)
        throws VboInsufficientInitException
    {
        _impl.setRCService(s);
    }

    public String getRCService()
        throws VboInsufficientInitException
    {
        return _impl.getRCService();
    }

    public void setUseRC(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setUseRC(flag);
    }

    public boolean isUseRC()
        throws VboInsufficientInitException
    {
        return _impl.isUseRC();
    }

    public void setOverrideRManDef(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setOverrideRManDef(flag);
    }

    public boolean isOverrideRManDef()
        throws VboInsufficientInitException
    {
        return _impl.isOverrideRManDef();
    }

    public void setUseNewRC(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setUseNewRC(flag);
    }

    public boolean isUseNewRC()
        throws VboInsufficientInitException
    {
        return _impl.isUseNewRC();
    }

    /**
     * The triplet string is forwarded without parsing, so how its parts are separated and checked
     * is decided by the delegate.
     */
    public void setNewRCTriplet(String s)
        throws VboInsufficientInitException
    {
        _impl.setNewRCTriplet(s);
    }

    public String getNewRCTriplet()
        throws VboInsufficientInitException
    {
        return _impl.getNewRCTriplet();
    }

    public void setUseFilesPersetDF(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setUseFilesPersetDF(flag);
    }

    public boolean isUseFilesPersetDF()
        throws VboInsufficientInitException
    {
        return _impl.isUseFilesPersetDF();
    }

    public void setUseFilesPersetAL(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setUseFilesPersetAL(flag);
    }

    public boolean isUseFilesPersetAL()
        throws VboInsufficientInitException
    {
        return _impl.isUseFilesPersetAL();
    }

    public void setUseBackupsetSizeDF(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setUseBackupsetSizeDF(flag);
    }

    public boolean isUseBackupsetSizeDF()
        throws VboInsufficientInitException
    {
        return _impl.isUseBackupsetSizeDF();
    }

    public void setUseBackupsetSizeAL(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setUseBackupsetSizeAL(flag);
    }

    public boolean isUseBackupsetSizeAL()
        throws VboInsufficientInitException
    {
        return _impl.isUseBackupsetSizeAL();
    }

    public void setProxyUsage(String s)
        throws VboInsufficientInitException
    {
        _impl.setProxyUsage(s);
    }

    public String getProxyUsage()
        throws VboInsufficientInitException
    {
        return _impl.getProxyUsage();
    }

    /**
     * Each per-channel setter pairs a short index with one value. None of them checks that the
     * index refers to an existing channel before forwarding.
     */
    public void setChannelName(short channelIndex, String s)
        throws VboInsufficientInitException
    {
        _impl.setChannelName(channelIndex, s);
    }

    public void setChannelFormat(short channelIndex, String s)
        throws VboInsufficientInitException
    {
        _impl.setChannelFormat(channelIndex, s);
    }

    public void setChannelDestination(short channelIndex, String s)
        throws VboInsufficientInitException
    {
        _impl.setChannelDestination(channelIndex, s);
    }

    public void setChannelParameter(short channelIndex, String s)
        throws VboInsufficientInitException
    {
        _impl.setChannelParameter(channelIndex, s);
    }

    /**
     * The boolean is forwarded as the channel type. What true and false select is defined by the
     * delegate, not here.
     */
    public void setChannelType(short channelIndex, boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setChannelType(channelIndex, flag);
    }

    /**
     * Sends both the index and a whole VborChannelItem. Which fields of that item the delegate
     * applies as limits is not decided here.
     */
    public void setChannelLimits(short channelIndex, VborChannelItem channelItem)
        throws VboInsufficientInitException
    {
        _impl.setChannelLimits(channelIndex, channelItem);
    }

    public boolean isEnterpriseEdition()
    {
        return _impl.isEnterpriseEdition();
    }

    /**
     * Returns the delegate's String result for the candidate name. This layer does not treat any
     * returned value, including null, as success or failure.
     */
    public String checkValidChannelName(String s)
    {
        return _impl.checkValidChannelName(s);
    }

    /**
     * Returns the delegate's int result. A text form of a catalog problem is available separately
     * through getRCValidationError, which is also a plain pass-through.
     */
    public int validateRecoveryCatalog()
    {
        return _impl.validateRecoveryCatalog();
    }

    public void setRCTNSAddress(String s)
        throws VboInsufficientInitException
    {
        _impl.setRCTNSAddress(s);
    }

    public void setPrefCredTNSAddress(String s)
        throws VboInsufficientInitException
    {
        _impl.setPrefCredTNSAddress(s);
    }

    /**
     * Each database-state query is a separate delegate call. Nothing here caches the answers or
     * works out one state from another.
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
     * The saved state string and the saved archivelog flag below are stored and read only through
     * the delegate. This class keeps no copy of either between calls.
     */
    public String getSavedDatabaseState()
    {
        return _impl.getSavedDatabaseState();
    }

    public void setSavedDatabaseState(String s)
    {
        _impl.setSavedDatabaseState(s);
    }

    public void generateTclAndInputFiles(String s)
        throws VboInsufficientInitException
    {
        _impl.generateTclAndInputFiles(s);
    }

    public boolean isSavedDatabaseModeArchivelog()
    {
        return _impl.isSavedDatabaseModeArchivelog();
    }

    public void setSavedDatabaseModeArchivelog(boolean flag)
    {
        _impl.setSavedDatabaseModeArchivelog(flag);
    }

    /**
     * The string argument is passed to the delegate as given. The lookup and the result for an
     * unknown key, including a null return, are the delegate's.
     */
    public String getLastUsedConfiguration(String s)
    {
        return _impl.getLastUsedConfiguration(s);
    }

    public void setPrefPassword(String s)
        throws VboInsufficientInitException
    {
        _impl.setPrefPassword(s);
    }

    public String getPrefPassword()
        throws VboInsufficientInitException
    {
        return _impl.getPrefPassword();
    }

    public void setPrefUsername(String s)
        throws VboInsufficientInitException
    {
        _impl.setPrefUsername(s);
    }

    public String getPrefUsername()
        throws VboInsufficientInitException
    {
        return _impl.getPrefUsername();
    }

    public void setOverrideCredentials(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setOverrideCredentials(flag);
    }

    /**
     * This boolean getter uses the get prefix rather than is, so it pairs with
     * setOverrideCredentials above. getRemoteBackup and getDirectExecuteMode follow the same
     * pattern.
     */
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
     * The method name is kept exactly as the delegate interface spells it. Renaming it here alone
     * would stop this class from matching that interface.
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

    public void setNsrServer(String s)
        throws VboInsufficientInitException
    {
        _impl.setNsrServer(s);
    }

    public String getNsrServer()
        throws VboInsufficientInitException
    {
        return _impl.getNsrServer();
    }

    /**
     * Declares no checked exceptions, unlike most setters here, so it can be called through this
     * wrapper without handling VboInsufficientInitException.
     */
    public void setTargetNodeName(String s)
    {
        _impl.setTargetNodeName(s);
    }

    public void setRemoteBackup(boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setRemoteBackup(flag);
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

    public void setJobName(String s)
        throws VboInsufficientInitException
    {
        _impl.setJobName(s);
    }

    public String getJobDescription()
        throws VboInsufficientInitException
    {
        return _impl.getJobDescription();
    }

    public void setJobDescription(String s)
        throws VboInsufficientInitException
    {
        _impl.setJobDescription(s);
    }

    public String[] getTargets()
        throws VboInsufficientInitException
    {
        return _impl.getTargets();
    }

    /**
     * The targets array is forwarded by reference. Its order and duplicate entries reach the
     * delegate unchanged.
     */
    public void setTargets(String targets[])
        throws VboInsufficientInitException
    {
        _impl.setTargets(targets);
    }

    public int getCommitMode()
        throws VboInsufficientInitException
    {
        return _impl.getCommitMode();
    }

    /**
     * The commit mode int is passed on with no check against a set of allowed values.
     */
    public void setCommitMode(int i)
        throws VboInsufficientInitException
    {
        _impl.setCommitMode(i);
    }

    public String getScript()
        throws VboInsufficientInitException
    {
        return _impl.getScript();
    }

    public void setScript(String s)
        throws VboInsufficientInitException
    {
        _impl.setScript(s);
    }

    public String[] getInputFileData()
        throws VboInsufficientInitException
    {
        return _impl.getInputFileData();
    }

    /**
     * The lines array goes to the delegate as one reference. Nothing here joins, splits or counts
     * the lines.
     */
    public void setInputFileData(String lines[])
        throws VboInsufficientInitException
    {
        _impl.setInputFileData(lines);
    }

    public String getParameters()
        throws VboInsufficientInitException
    {
        return _impl.getParameters();
    }

    public void setParameters(String s)
        throws VboInsufficientInitException
    {
        _impl.setParameters(s);
    }

    public String getScheduleToken()
        throws VboInsufficientInitException
    {
        return _impl.getScheduleToken();
    }

    public void setScheduleToken(String s)
        throws VboInsufficientInitException
    {
        _impl.setScheduleToken(s);
    }

    /**
     * Bytes pass straight through. The encoding read here is defined by the delegate, and this
     * wrapper neither checks the length nor copies the array.
     */
    public void initObjectForJob(byte data[])
    {
        _impl.initObjectForJob(data);
    }

    /**
     * Returns the delegate's byte array as produced. Feeding it back to initObjectForJob sends it
     * through this class unchanged in both directions.
     */
    public byte[] serializeObjectForJob()
    {
        return _impl.serializeObjectForJob();
    }

    /**
     * Both strings are forwarded in the same order they arrive. Swapping first and second at a
     * call site would send a different key to the delegate.
     */
    public boolean isShowIntroPage(String first, String second)
        throws VboInsufficientInitException
    {
        return _impl.isShowIntroPage(first, second);
    }

    public void setShowIntroPage(String first, String second, boolean flag)
        throws VboInsufficientInitException
    {
        _impl.setShowIntroPage(first, second, flag);
    }

    public String getTclForDebugPuts()
    {
        return _impl.getTclForDebugPuts();
    }

    public boolean isTclModeDebug()
    {
        return _impl.isTclModeDebug();
    }

    public void setTclModeDebug(boolean flag)
    {
        _impl.setTclModeDebug(flag);
    }

    public boolean isDescriptionFieldChanged()
    {
        return _impl.isDescriptionFieldChanged();
    }

    public void setDescriptionFieldChanged(boolean flag)
    {
        _impl.setDescriptionFieldChanged(flag);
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
     * The setter declares no checked exceptions, while the getter below declares
     * VboInsufficientInitException. So the delegate's getter may raise it on this path where the
     * setter cannot.
     */
    public void setDirectExecuteMode(boolean flag)
    {
        _impl.setDirectExecuteMode(flag);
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

    public void setOther(String s)
        throws VboInsufficientInitException
    {
        _impl.setOther(s);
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
     * This call, and the version, option and query calls after it, declare VdbSQLException and
     * VdbLostConnectionException. Both propagate uncaught, so a lost connection reaches the caller
     * of this wrapper directly.
     */
    public String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.getDBVersion();
    }

    public int compareDBVersionTo(String s)
        throws VdbSQLException, VdbLostConnectionException
    {
        // Passes the delegate's int comparison result back unchanged. This layer does not map it
        // to -1, 0 or 1.
        return _impl.compareDBVersionTo(s);
    }

    public boolean getDBProductOption(String s)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.getDBProductOption(s);
    }

    public void setObjectList(String objects[])
    {
        _impl.setObjectList(objects);
    }

    public boolean isBatchUpdateMode()
    {
        return _impl.isBatchUpdateMode();
    }

    /**
     * Returns the String[][] exactly as the delegate built it. Its row and column layout, and
     * whether an empty result is a zero-length array or null, are the delegate's choices.
     */
    public String[][] executeQuery(String s)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.executeQuery(s);
    }

    /**
     * The binds array is forwarded without matching its length to the placeholders in the query
     * text.
     */
    public String[][] executeQueryWithBinds(String s, String binds[])
        throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.executeQueryWithBinds(s, binds);
    }

    public void doValidate()
        throws VboValidateException
    {
        _impl.doValidate();
    }

    /**
     * The short option code is forwarded unchanged, and any code the delegate does not recognise
     * is handled there.
     */
    public boolean isOptionSupported(short option)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.isOptionSupported(option);
    }

    /**
     * Returns the delegate's int as is. This class does not turn it into a boolean, so callers
     * must read the delegate's own coding of the result.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _impl.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _impl.hasAdditionalDbappsPrivs();
    }

    /**
     * The IntHolder is passed by reference, so any value the delegate writes to holder.value is
     * visible to the caller after return. That gives this call a second int result alongside the
     * returned String. A null holder is forwarded as null.
     */
    public String generateReport(int i, int j, String s, IntHolder holder)
        throws VboInitFailureException
    {
        return _impl.generateReport(i, j, s, holder);
    }

    /**
     * Both the server and the session are forwarded as given. getCORBASession below reads back
     * from the delegate, not from any field in this class.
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
     * There are two initialisation pairs. init and reinit declare VboInitFailureException, while
     * initialize and reinitialize further down declare the emSDK InitFailureException. Both pairs
     * reach the same delegate, and this class adds no ordering between them.
     */
    public void init(int i)
        throws VboInitFailureException
    {
        _impl.init(i);
    }

    public void reinit()
        throws VboInitFailureException
    {
        _impl.reinit();
    }

    /**
     * Declares three Vbo exception types. This parallels commit below, which declares their emSDK
     * counterparts, and each forwards its flag to a different delegate method.
     */
    public void updateDataSource(boolean flag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _impl.updateDataSource(flag);
    }

    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        _impl.removeFromDataSource();
    }

    /**
     * The comparison runs entirely in the delegate. If the argument is another wrapper, the
     * delegate receives that wrapper object, not its inner delegate.
     */
    public boolean sameBaseObject(VboObject object)
    {
        return _impl.sameBaseObject(object);
    }

    /**
     * The flag is forwarded once. Whether it affects later getObjectMods or applyDiffs results is
     * up to the delegate, since this class stores nothing.
     */
    public void useSimpleDiff(boolean flag)
    {
        _impl.useSimpleDiff(flag);
    }

    public byte[] getObjectMods()
    {
        return _impl.getObjectMods();
    }

    /**
     * The diffs array goes in and the delegate's resulting array comes back, both untouched.
     * Neither array is copied or length-checked here.
     */
    public byte[] applyDiffs(byte diffs[])
        throws VboInsufficientInitException
    {
        return _impl.applyDiffs(diffs);
    }

    public void initialize(int i)
        throws InitFailureException
    {
        _impl.initialize(i);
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

    /**
     * ValidateException, DataSourceUpdateException and InsufficientInitException from the delegate
     * reach the caller unchanged. A failed commit is not rolled back by this wrapper; revert above
     * is a separate call.
     */
    public void commit(boolean flag)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _impl.commit(flag);
    }

    /**
     * Forwards the removal request. getRemoveWarning below also comes from the delegate, so this
     * wrapper does not ensure it is read before remove is called.
     */
    public void remove()
        throws DataSourceUpdateException
    {
        _impl.remove();
    }

    public String getRemoveWarning()
    {
        return _impl.getRemoveWarning();
    }

    /**
     * Both state flags are read fresh from the delegate on every call, so each answer reflects the
     * delegate's state at that moment.
     */
    public boolean isCreating()
    {
        return _impl.isCreating();
    }

    public boolean isModified()
    {
        return _impl.isModified();
    }

    public void setName(String s)
    {
        _impl.setName(s);
    }

    public String getName()
    {
        return _impl.getName();
    }

    /**
     * The ServerObject argument is forwarded for the delegate to compare. This wrapper's own
     * identity plays no part in the result.
     */
    public boolean sameDataSourceObject(ServerObject object)
    {
        return _impl.sameDataSourceObject(object);
    }

    /**
     * Forwarded like every other call. _impl is not cleared afterwards, so the wrapper keeps
     * routing later calls to the same delegate.
     */
    public void cleanUp()
    {
        _impl.cleanUp();
    }

    /**
     * Exposes the wrapped object itself, so code holding the wrapper can call the delegate
     * directly. The returned reference is the same one every forwarding method uses, or null if
     * the no-argument constructor built this instance.
     */
    public ArchivedLogsRestoreBackendOperations _delegate()
    {
        return _impl;
    }

    /**
     * The only field and the only state of this class. It is assigned only in the one-argument
     * constructor and is read by every forwarding method.
     */
    private ArchivedLogsRestoreBackendOperations _impl;
}
