/*
 * Forwards each backup-object operation to one delegate held in _impl, so an object that
 * implements VborBackupObjectOperations can be used as a _VborBackupObjectImplBase without
 * extending that type itself. Each public method other than the constructors and _delegate is a
 * single call on _impl. It passes its arguments through unchanged and returns the delegate's
 * result as is. No argument is checked, copied or converted at this layer, and checked exceptions
 * from the delegate propagate unwrapped. The only state is the delegate reference, which every
 * forwarding call reads.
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
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Holds no data of its own apart from the delegate, so every value read or written through it
 * lives in the VborBackupObjectOperations object; two ties built on the same delegate therefore
 * see and change the same state.
 */
public class _tie_VborBackupObject extends _VborBackupObjectImplBase
{
	/**
	 * Private and assigned in one place only, the one-argument constructor, with no setter; the
	 * delegate chosen at construction stays for the life of the tie, and if the no-argument
	 * constructor was used it stays null, so any forwarding call throws NullPointerException.
	 */
	private VborBackupObjectOperations _impl; 

	/**
	 * The strategy type is a free string here; which values are accepted is not checked at this
	 * layer, and the VboInsufficientInitException that most accessors in this class declare comes
	 * straight from the delegate.
	 */
	public void setBackupStrategyType(String strategyType) throws VboInsufficientInitException
	{
		_impl.setBackupStrategyType(strategyType);
	}

	public String getBackupStrategyType() throws VboInsufficientInitException
	{
		return _impl.getBackupStrategyType();
	}

	/**
	 * Any int, negatives included, reaches the delegate unchanged; any range rule for the level
	 * lives in the delegate, not in this method.
	 */
	public void setIncrementalLevel(int level) throws VboInsufficientInitException
	{
		_impl.setIncrementalLevel(level);
	}

	public int getIncrementalLevel() throws VboInsufficientInitException
	{
		return _impl.getIncrementalLevel();
	}

	public void setDeleteArchiveLogs(boolean deleteArchiveLogs) throws VboInsufficientInitException
	{
		_impl.setDeleteArchiveLogs(deleteArchiveLogs);
	}

	public boolean isDeleteArchiveLogs() throws VboInsufficientInitException
	{
		return _impl.isDeleteArchiveLogs();
	}

	/**
	 * The minimum counts set here and in setMinALDays are plain ints with no lower bound at this
	 * layer; for example setMinALBackups(0) or setMinALBackups(-1) reaches the delegate as 0 or
	 * -1.
	 */
	public void setMinALBackups(int minBackups) throws VboInsufficientInitException
	{
		_impl.setMinALBackups(minBackups);
	}

	public int getMinALBackups() throws VboInsufficientInitException
	{
		return _impl.getMinALBackups();
	}

	public void setMinALDays(int minDays) throws VboInsufficientInitException
	{
		_impl.setMinALDays(minDays);
	}

	public int getMinALDays() throws VboInsufficientInitException
	{
		return _impl.getMinALDays();
	}

	public void setIncludeControlfile(boolean includeControlfile) throws VboInsufficientInitException
	{
		_impl.setIncludeControlfile(includeControlfile);
	}

	public boolean isIncludeControlfile() throws VboInsufficientInitException
	{
		return _impl.isIncludeControlfile();
	}

	public void setArchiveSelType(String selectionType) throws VboInsufficientInitException
	{
		_impl.setArchiveSelType(selectionType);
	}

	public String getArchiveSelType() throws VboInsufficientInitException
	{
		return _impl.getArchiveSelType();
	}

	/**
	 * The date object is passed by reference with no null check; the matching flag is set by the
	 * separate setALFromChecked call, so setting a date here does not change that flag at this
	 * layer.
	 */
	public void setALFromDate(VborDate fromDate) throws VboInsufficientInitException
	{
		_impl.setALFromDate(fromDate);
	}

	public VborDate getALFromDate() throws VboInsufficientInitException
	{
		return _impl.getALFromDate();
	}

	public void setALUntilDate(VborDate untilDate) throws VboInsufficientInitException
	{
		_impl.setALUntilDate(untilDate);
	}

	public VborDate getALUntilDate() throws VboInsufficientInitException
	{
		return _impl.getALUntilDate();
	}

	public void setALFromChecked(boolean checked) throws VboInsufficientInitException
	{
		_impl.setALFromChecked(checked);
	}

	public boolean getALFromChecked() throws VboInsufficientInitException
	{
		return _impl.getALFromChecked();
	}

	public void setALUntilChecked(boolean checked) throws VboInsufficientInitException
	{
		_impl.setALUntilChecked(checked);
	}

	public boolean getALUntilChecked() throws VboInsufficientInitException
	{
		return _impl.getALUntilChecked();
	}

	/**
	 * The predefined start time is split across six int setters (year, month, date, hours,
	 * minutes, seconds) with no combined form and no normalising here, so
	 * setPredefinedStartMonth(13) followed by setPredefinedStartDate(31) sends 13 and 31 to the
	 * delegate exactly.
	 */
	public void setPredefinedStartYear(int year) throws VboInsufficientInitException
	{
		_impl.setPredefinedStartYear(year);
	}

	public int getPredefinedStartYear() throws VboInsufficientInitException
	{
		return _impl.getPredefinedStartYear();
	}

	public void setPredefinedStartMonth(int month) throws VboInsufficientInitException
	{
		_impl.setPredefinedStartMonth(month);
	}

	public int getPredefinedStartMonth() throws VboInsufficientInitException
	{
		return _impl.getPredefinedStartMonth();
	}

	public void setPredefinedStartDate(int date) throws VboInsufficientInitException
	{
		_impl.setPredefinedStartDate(date);
	}

	public int getPredefinedStartDate() throws VboInsufficientInitException
	{
		return _impl.getPredefinedStartDate();
	}

	public void setPredefinedStartHours(int hours) throws VboInsufficientInitException
	{
		_impl.setPredefinedStartHours(hours);
	}

	public int getPredefinedStartHours() throws VboInsufficientInitException
	{
		return _impl.getPredefinedStartHours();
	}

	public void setPredefinedStartMinutes(int minutes) throws VboInsufficientInitException
	{
		_impl.setPredefinedStartMinutes(minutes);
	}

	public int getPredefinedStartMinutes() throws VboInsufficientInitException
	{
		return _impl.getPredefinedStartMinutes();
	}

	public void setPredefinedStartSeconds(int seconds) throws VboInsufficientInitException
	{
		_impl.setPredefinedStartSeconds(seconds);
	}

	public int getPredefinedStartSeconds() throws VboInsufficientInitException
	{
		return _impl.getPredefinedStartSeconds();
	}

	/**
	 * Mirrors the six start-time setters for the end time; nothing here compares end against
	 * start, so an end year smaller than the start year is forwarded as given.
	 */
	public void setPredefinedEndYear(int year) throws VboInsufficientInitException
	{
		_impl.setPredefinedEndYear(year);
	}

	public int getPredefinedEndYear() throws VboInsufficientInitException
	{
		return _impl.getPredefinedEndYear();
	}

	public void setPredefinedEndMonth(int month) throws VboInsufficientInitException
	{
		_impl.setPredefinedEndMonth(month);
	}

	public int getPredefinedEndMonth() throws VboInsufficientInitException
	{
		return _impl.getPredefinedEndMonth();
	}

	public void setPredefinedEndDate(int date) throws VboInsufficientInitException
	{
		_impl.setPredefinedEndDate(date);
	}

	public int getPredefinedEndDate() throws VboInsufficientInitException
	{
		return _impl.getPredefinedEndDate();
	}

	public void setPredefinedEndHours(int hours) throws VboInsufficientInitException
	{
		_impl.setPredefinedEndHours(hours);
	}

	public int getPredefinedEndHours() throws VboInsufficientInitException
	{
		return _impl.getPredefinedEndHours();
	}

	public void setPredefinedEndMinutes(int minutes) throws VboInsufficientInitException
	{
		_impl.setPredefinedEndMinutes(minutes);
	}

	public int getPredefinedEndMinutes() throws VboInsufficientInitException
	{
		return _impl.getPredefinedEndMinutes();
	}

	public void setPredefinedEndSeconds(int seconds) throws VboInsufficientInitException
	{
		_impl.setPredefinedEndSeconds(seconds);
	}

	public int getPredefinedEndSeconds() throws VboInsufficientInitException
	{
		return _impl.getPredefinedEndSeconds();
	}

	public void setPredefinedStrategyType(String strategyType) throws VboInsufficientInitException
	{
		_impl.setPredefinedStrategyType(strategyType);
	}

	public String getPredefinedStrategyType() throws VboInsufficientInitException
	{
		return _impl.getPredefinedStrategyType();
	}

	/**
	 * The day number is passed raw with no offset added, so 0 stays 0 and 7 stays 7 whatever
	 * numbering the delegate uses.
	 */
	public void setPredefinedDayOfWeek(int dayOfWeek) throws VboInsufficientInitException
	{
		_impl.setPredefinedDayOfWeek(dayOfWeek);
	}

	public int getPredefinedDayOfWeek() throws VboInsufficientInitException
	{
		return _impl.getPredefinedDayOfWeek();
	}

	public String getSummaryText() throws VboInsufficientInitException
	{
		return _impl.getSummaryText();
	}

	/**
	 * Declares both VboInsufficientInitException and VboInitFailureException, and either can reach
	 * the caller from the delegate, so callers must handle both.
	 */
	public void savePredefinedStrategy() throws VboInsufficientInitException, VboInitFailureException
	{
		_impl.savePredefinedStrategy();
	}

	/**
	 * Declares only VboInitFailureException, unlike the accessors around it, so it can be called
	 * where VboInsufficientInitException is not handled; the boolean comes from the delegate
	 * unchanged.
	 */
	public boolean initPredefStrategyIfExists() throws VboInitFailureException
	{
		return _impl.initPredefStrategyIfExists();
	}

	/**
	 * Returns the delegate's array itself; null and an empty array are both returned as they come,
	 * so callers must tell them apart.
	 */
	public String[] validateTablespaces() throws VboInsufficientInitException
	{
		return _impl.validateTablespaces();
	}

	public String[] validateDatafiles() throws VboInsufficientInitException
	{
		return _impl.validateDatafiles();
	}

	public void setCumulative(boolean cumulative) throws VboInsufficientInitException
	{
		_impl.setCumulative(cumulative);
	}

	public boolean isCumulative() throws VboInsufficientInitException
	{
		return _impl.isCumulative();
	}

	/**
	 * The properties structure is forwarded by reference with no null check; this tie keeps no
	 * copy.
	 */
	public void setBackupOverrideProperties(VborBackupOverrideProperties properties) throws VboInsufficientInitException
	{
		_impl.setBackupOverrideProperties(properties);
	}

	public VborBackupOverrideProperties getBackupOverrideProperties() throws VboInsufficientInitException
	{
		return _impl.getBackupOverrideProperties();
	}

	public void setDeleteObsolete(boolean deleteObsolete) throws VboInsufficientInitException
	{
		_impl.setDeleteObsolete(deleteObsolete);
	}

	public boolean getDeleteObsolete() throws VboInsufficientInitException
	{
		return _impl.getDeleteObsolete();
	}

	public String generateCmdForDelete() throws VboInsufficientInitException
	{
		return _impl.generateCmdForDelete();
	}

	public void setPredefinedRedundancy(int redundancy) throws VboInsufficientInitException
	{
		_impl.setPredefinedRedundancy(redundancy);
	}

	public int getPredefinedRedundancy() throws VboInsufficientInitException
	{
		return _impl.getPredefinedRedundancy();
	}

	/**
	 * Declares no checked exception, which by Java rules means the delegate method it calls
	 * declares none either, so a failure there can reach the caller only as an unchecked
	 * exception.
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

	public VborBackupConfigProperties getBackupConfigProperties() throws VboInsufficientInitException
	{
		return _impl.getBackupConfigProperties();
	}

	public VborRMANConfigProperties getRMANConfigProperties() throws VboInsufficientInitException
	{
		return _impl.getRMANConfigProperties();
	}

	public void setAutoBackupDiskFormat(String format) throws VboInsufficientInitException
	{
		_impl.setAutoBackupDiskFormat(format);
	}

	public String getBackupConfigName() throws VboInsufficientInitException
	{
		return _impl.getBackupConfigName();
	}

	public void setBackupConfigName(String name) throws VboInsufficientInitException
	{
		_impl.setBackupConfigName(name);
	}

	public String getBackupConfigDescription() throws VboInsufficientInitException
	{
		return _impl.getBackupConfigDescription();
	}

	public String[] getRManCommand() throws VboInsufficientInitException
	{
		return _impl.getRManCommand();
	}

	/**
	 * The command array reference goes to the delegate as is; this layer neither joins nor copies
	 * the lines.
	 */
	public void setRManCommand(String[] commands) throws VboInsufficientInitException
	{
		_impl.setRManCommand(commands);
	}

	/**
	 * The int result is returned with no mapping; what each value means is defined by the
	 * delegate.
	 */
	public int validateConfigurations()
	{
		return _impl.validateConfigurations();
	}

	/**
	 * Takes no input, unlike generateTclAndInputFiles(String) further down; the two are separate
	 * delegate calls and neither calls the other at this layer.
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
		return _impl.getSelectedDatafiles();
	}

	public String[] getSelectedTablespaces() throws VboInsufficientInitException
	{
		return _impl.getSelectedTablespaces();
	}

	/**
	 * Selected datafiles and selected tablespaces are set through separate calls with separate
	 * arrays; the tie keeps no link between them or with setObjectSelectionType.
	 */
	public void setSelectedDatafiles(String[] datafiles) throws VboInsufficientInitException
	{
		_impl.setSelectedDatafiles(datafiles);
	}

	public void setSelectedTablespaces(String[] tablespaces) throws VboInsufficientInitException
	{
		_impl.setSelectedTablespaces(tablespaces);
	}

	public void setObjectSelectionType(String selectionType) throws VboInsufficientInitException
	{
		_impl.setObjectSelectionType(selectionType);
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
	 * The three arrays are passed together without comparing their lengths, so arrays of length 3,
	 * 3 and 2 reach the delegate unchanged; unlike getRenamedFilesList it declares no checked
	 * exception.
	 */
	public void addRenamedDatafiles(String[] sourceFiles, String[] targetFiles, boolean[] flags)
	{
		_impl.addRenamedDatafiles(sourceFiles, targetFiles, flags);
	}

	public boolean isRecoverAllFiles() throws VboInsufficientInitException
	{
		return _impl.isRecoverAllFiles();
	}

	public void setRecoverAllFiles(boolean recoverAllFiles) throws VboInsufficientInitException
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

	public void setSelectedDatafilesForRename()
	{
		_impl.setSelectedDatafilesForRename();
	}

	public boolean isUseImagecopy() throws VboInsufficientInitException
	{
		return _impl.isUseImagecopy();
	}

	public void setUseImagecopy(boolean useImagecopy) throws VboInsufficientInitException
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

	public void setNewControlfileLocation(String location)
	{
		_impl.setNewControlfileLocation(location);
	}

	public String getImagecopyBaseLocation() throws VboInsufficientInitException
	{
		return _impl.getImagecopyBaseLocation();
	}

	public void setImagecopyBaseLocation(String location)
	{
		_impl.setImagecopyBaseLocation(location);
	}

	public boolean isUseBaseLocation()
	{
		return _impl.isUseBaseLocation();
	}

	public void setUseBaseLocation(boolean useBaseLocation)
	{
		_impl.setUseBaseLocation(useBaseLocation);
	}

	public boolean isUseColdBackup() throws VboInsufficientInitException
	{
		return _impl.isUseColdBackup();
	}

	public void setUseColdBackup(boolean useColdBackup) throws VboInsufficientInitException
	{
		_impl.setUseColdBackup(useColdBackup);
	}

	public boolean hasConfigUsingRC()
	{
		return _impl.hasConfigUsingRC();
	}

	/**
	 * addChannel/removeChannel and addChannelItem/deleteChannelItem are distinct delegate calls;
	 * the tie does not route one pair through the other, so how they relate is decided by the
	 * delegate.
	 */
	public void addChannel(VborChannelItem channel) throws VboInsufficientInitException
	{
		_impl.addChannel(channel);
	}

	/**
	 * The short index is not range-checked here; an index such as -1, or one past the last
	 * channel, reaches the delegate as given.
	 */
	public void removeChannel(short index) throws VboInsufficientInitException
	{
		_impl.removeChannel(index);
	}

	public void removeAllChannels() throws VboInsufficientInitException
	{
		_impl.removeAllChannels();
	}

	public VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException
	{
		return _impl.getAllAlocatedChannels();
	}

	public void addChannelItem(VborChannelItem channel) throws VboInsufficientInitException
	{
		_impl.addChannelItem(channel);
	}

	public void deleteChannelItem(VborChannelItem channel) throws VboInsufficientInitException
	{
		_impl.deleteChannelItem(channel);
	}

	public void saveSelectiveState(int state)
	{
		_impl.saveSelectiveState(state);
	}

	public String getDescription() throws VboInsufficientInitException
	{
		return _impl.getDescription();
	}

	public void setDescription(String description) throws VboInsufficientInitException
	{
		_impl.setDescription(description);
	}

	public String getConfigType() throws VboInsufficientInitException
	{
		return _impl.getConfigType();
	}

	public void setConfigType(String configType) throws VboInsufficientInitException
	{
		_impl.setConfigType(configType);
	}

	/**
	 * Limits come in DF and AL variants, each with a value accessor and an isUse flag further
	 * down; the tie keeps them independent, so setting a value does not turn its flag on at this
	 * layer.
	 */
	public int getMaxFilesPersetDF() throws VboInsufficientInitException
	{
		return _impl.getMaxFilesPersetDF();
	}

	public void setMaxFilesPersetDF(int maxFiles) throws VboInsufficientInitException
	{
		_impl.setMaxFilesPersetDF(maxFiles);
	}

	public int getMaxFilesPersetAL() throws VboInsufficientInitException
	{
		return _impl.getMaxFilesPersetAL();
	}

	public void setMaxFilesPersetAL(int maxFiles) throws VboInsufficientInitException
	{
		_impl.setMaxFilesPersetAL(maxFiles);
	}

	public int getMaxBackupsetSizeDF() throws VboInsufficientInitException
	{
		return _impl.getMaxBackupsetSizeDF();
	}

	public void setMaxBackupsetSizeDF(int maxSize) throws VboInsufficientInitException
	{
		_impl.setMaxBackupsetSizeDF(maxSize);
	}

	public int getMaxBackupsetSizeAL() throws VboInsufficientInitException
	{
		return _impl.getMaxBackupsetSizeAL();
	}

	public void setMaxBackupsetSizeAL(int maxSize) throws VboInsufficientInitException
	{
		_impl.setMaxBackupsetSizeAL(maxSize);
	}

	public String getpFileSourceLocation() throws VboInsufficientInitException
	{
		return _impl.getpFileSourceLocation();
	}

	public void setpFileSourceLocation(String location) throws VboInsufficientInitException
	{
		_impl.setpFileSourceLocation(location);
	}

	public String getpFileBackupLocation() throws VboInsufficientInitException
	{
		return _impl.getpFileBackupLocation();
	}

	public void setpFileBackupLocation(String location) throws VboInsufficientInitException
	{
		_impl.setpFileBackupLocation(location);
	}

	public String getOwner() throws VboInsufficientInitException
	{
		return _impl.getOwner();
	}

	public void setOwner(String owner) throws VboInsufficientInitException
	{
		_impl.setOwner(owner);
	}

	public String getPermission() throws VboInsufficientInitException
	{
		return _impl.getPermission();
	}

	public void setPermission(String permission) throws VboInsufficientInitException
	{
		_impl.setPermission(permission);
	}

	public boolean isApplianceDatabase() throws VboInsufficientInitException
	{
		return _impl.isApplianceDatabase();
	}

	public void setApplianceDatabase(boolean applianceDatabase) throws VboInsufficientInitException
	{
		_impl.setApplianceDatabase(applianceDatabase);
	}

	/**
	 * Credentials arrive as plain Strings and this layer stores none of them; the value is held
	 * here only as the call's parameter before being handed on.
	 */
	public void setRCPassword(String password) throws VboInsufficientInitException
	{
		_impl.setRCPassword(password);
	}

	public String getRCPassword() throws VboInsufficientInitException
	{
		return _impl.getRCPassword();
	}

	public void setRCUsername(String username) throws VboInsufficientInitException
	{
		_impl.setRCUsername(username);
	}

	public String getRCUsername() throws VboInsufficientInitException
	{
		return _impl.getRCUsername();
	}

	public void setRCService(String service) throws VboInsufficientInitException
	{
		_impl.setRCService(service);
	}

	public String getRCService() throws VboInsufficientInitException
	{
		return _impl.getRCService();
	}

	public void setUseRC(boolean useRC) throws VboInsufficientInitException
	{
		_impl.setUseRC(useRC);
	}

	public boolean isUseRC() throws VboInsufficientInitException
	{
		return _impl.isUseRC();
	}

	public void setOverrideRManDef(boolean overrideDefaults) throws VboInsufficientInitException
	{
		_impl.setOverrideRManDef(overrideDefaults);
	}

	public boolean isOverrideRManDef() throws VboInsufficientInitException
	{
		return _impl.isOverrideRManDef();
	}

	public void setUseNewRC(boolean useNewRC) throws VboInsufficientInitException
	{
		_impl.setUseNewRC(useNewRC);
	}

	public boolean isUseNewRC() throws VboInsufficientInitException
	{
		return _impl.isUseNewRC();
	}

	public void setNewRCTriplet(String triplet) throws VboInsufficientInitException
	{
		_impl.setNewRCTriplet(triplet);
	}

	public String getNewRCTriplet() throws VboInsufficientInitException
	{
		return _impl.getNewRCTriplet();
	}

	public void setUseFilesPersetDF(boolean useFilesPerset) throws VboInsufficientInitException
	{
		_impl.setUseFilesPersetDF(useFilesPerset);
	}

	public boolean isUseFilesPersetDF() throws VboInsufficientInitException
	{
		return _impl.isUseFilesPersetDF();
	}

	public void setUseFilesPersetAL(boolean useFilesPerset) throws VboInsufficientInitException
	{
		_impl.setUseFilesPersetAL(useFilesPerset);
	}

	public boolean isUseFilesPersetAL() throws VboInsufficientInitException
	{
		return _impl.isUseFilesPersetAL();
	}

	public void setUseBackupsetSizeDF(boolean useBackupsetSize) throws VboInsufficientInitException
	{
		_impl.setUseBackupsetSizeDF(useBackupsetSize);
	}

	public boolean isUseBackupsetSizeDF() throws VboInsufficientInitException
	{
		return _impl.isUseBackupsetSizeDF();
	}

	public void setUseBackupsetSizeAL(boolean useBackupsetSize) throws VboInsufficientInitException
	{
		_impl.setUseBackupsetSizeAL(useBackupsetSize);
	}

	public boolean isUseBackupsetSizeAL() throws VboInsufficientInitException
	{
		return _impl.isUseBackupsetSizeAL();
	}

	public void setProxyUsage(String proxyUsage) throws VboInsufficientInitException
	{
		_impl.setProxyUsage(proxyUsage);
	}

	public String getProxyUsage() throws VboInsufficientInitException
	{
		return _impl.getProxyUsage();
	}

	/**
	 * Each per-channel setter here addresses a channel by the same kind of short index that
	 * removeChannel takes; none of them checks that a channel exists at that index.
	 */
	public void setChannelName(short index, String name) throws VboInsufficientInitException
	{
		_impl.setChannelName(index, name);
	}

	public void setChannelFormat(short index, String format) throws VboInsufficientInitException
	{
		_impl.setChannelFormat(index, format);
	}

	public void setChannelDestination(short index, String destination) throws VboInsufficientInitException
	{
		_impl.setChannelDestination(index, destination);
	}

	public void setChannelParameter(short index, String parameter) throws VboInsufficientInitException
	{
		_impl.setChannelParameter(index, parameter);
	}

	public void setChannelType(short index, boolean type) throws VboInsufficientInitException
	{
		_impl.setChannelType(index, type);
	}

	/**
	 * Takes a whole VborChannelItem for one index; which of its fields are applied is left to the
	 * delegate.
	 */
	public void setChannelLimits(short index, VborChannelItem limits) throws VboInsufficientInitException
	{
		_impl.setChannelLimits(index, limits);
	}

	public boolean isEnterpriseEdition()
	{
		return _impl.isEnterpriseEdition();
	}

	/**
	 * Returns a String rather than a boolean; the tie adds no reading of null or empty results.
	 */
	public String checkValidChannelName(String channelName)
	{
		return _impl.checkValidChannelName(channelName);
	}

	public int validateRecoveryCatalog()
	{
		return _impl.validateRecoveryCatalog();
	}

	public void setRCTNSAddress(String address) throws VboInsufficientInitException
	{
		_impl.setRCTNSAddress(address);
	}

	public void setPrefCredTNSAddress(String address) throws VboInsufficientInitException
	{
		_impl.setPrefCredTNSAddress(address);
	}

	/**
	 * The mounted, no-mount, open and closed checks are separate delegate calls; nothing here
	 * makes exactly one of them true.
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
	 * The saved state is a String set and read back through the delegate; the tie does not compare
	 * it with the live state queries above.
	 */
	public String getSavedDatabaseState()
	{
		return _impl.getSavedDatabaseState();
	}

	public void setSavedDatabaseState(String state)
	{
		_impl.setSavedDatabaseState(state);
	}

	public void generateTclAndInputFiles(String input) throws VboInsufficientInitException
	{
		_impl.generateTclAndInputFiles(input);
	}

	public boolean isSavedDatabaseModeArchivelog()
	{
		return _impl.isSavedDatabaseModeArchivelog();
	}

	public void setSavedDatabaseModeArchivelog(boolean archivelog)
	{
		_impl.setSavedDatabaseModeArchivelog(archivelog);
	}

	public String getLastUsedConfiguration(String target)
	{
		return _impl.getLastUsedConfiguration(target);
	}

	public void setPrefPassword(String password) throws VboInsufficientInitException
	{
		_impl.setPrefPassword(password);
	}

	public String getPrefPassword() throws VboInsufficientInitException
	{
		return _impl.getPrefPassword();
	}

	public void setPrefUsername(String username) throws VboInsufficientInitException
	{
		_impl.setPrefUsername(username);
	}

	public String getPrefUsername() throws VboInsufficientInitException
	{
		return _impl.getPrefUsername();
	}

	public void setOverrideCredentials(boolean overrideCredentials) throws VboInsufficientInitException
	{
		_impl.setOverrideCredentials(overrideCredentials);
	}

	public boolean getOverrideCredentials() throws VboInsufficientInitException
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

	public String getRCValidationError()
	{
		return _impl.getRCValidationError();
	}

	public String validateConfiguration()
	{
		return _impl.validateConfiguration();
	}

	public void setNsrServer(String server) throws VboInsufficientInitException
	{
		_impl.setNsrServer(server);
	}

	public String getNsrServer() throws VboInsufficientInitException
	{
		return _impl.getNsrServer();
	}

	public void setTargetNodeName(String nodeName)
	{
		_impl.setTargetNodeName(nodeName);
	}

	public void setRemoteBackup(boolean remoteBackup) throws VboInsufficientInitException
	{
		_impl.setRemoteBackup(remoteBackup);
	}

	public boolean getRemoteBackup() throws VboInsufficientInitException
	{
		return _impl.getRemoteBackup();
	}

	public String getJobName() throws VboInsufficientInitException
	{
		return _impl.getJobName();
	}

	public void setJobName(String jobName) throws VboInsufficientInitException
	{
		_impl.setJobName(jobName);
	}

	public String getJobDescription() throws VboInsufficientInitException
	{
		return _impl.getJobDescription();
	}

	public void setJobDescription(String jobDescription) throws VboInsufficientInitException
	{
		_impl.setJobDescription(jobDescription);
	}

	public String[] getTargets() throws VboInsufficientInitException
	{
		return _impl.getTargets();
	}

	public void setTargets(String[] targets) throws VboInsufficientInitException
	{
		_impl.setTargets(targets);
	}

	public int getCommitMode() throws VboInsufficientInitException
	{
		return _impl.getCommitMode();
	}

	public void setCommitMode(int commitMode) throws VboInsufficientInitException
	{
		_impl.setCommitMode(commitMode);
	}

	public String getScript() throws VboInsufficientInitException
	{
		return _impl.getScript();
	}

	public void setScript(String script) throws VboInsufficientInitException
	{
		_impl.setScript(script);
	}

	public String[] getInputFileData() throws VboInsufficientInitException
	{
		return _impl.getInputFileData();
	}

	public void setInputFileData(String[] inputFileData) throws VboInsufficientInitException
	{
		_impl.setInputFileData(inputFileData);
	}

	public String getParameters() throws VboInsufficientInitException
	{
		return _impl.getParameters();
	}

	public void setParameters(String parameters) throws VboInsufficientInitException
	{
		_impl.setParameters(parameters);
	}

	public String getScheduleToken() throws VboInsufficientInitException
	{
		return _impl.getScheduleToken();
	}

	public void setScheduleToken(String scheduleToken) throws VboInsufficientInitException
	{
		_impl.setScheduleToken(scheduleToken);
	}

	/**
	 * The bytes given here and those returned by serializeObjectForJob pass through unread; their
	 * format belongs to the delegate, and null is not rejected.
	 */
	public void initObjectForJob(byte[] data)
	{
		_impl.initObjectForJob(data);
	}

	public byte[] serializeObjectForJob()
	{
		return _impl.serializeObjectForJob();
	}

	/**
	 * The category and name strings are forwarded as a pair; no trimming or case folding is done
	 * here.
	 */
	public boolean isShowIntroPage(String category, String name) throws VboInsufficientInitException
	{
		return _impl.isShowIntroPage(category, name);
	}

	public void setShowIntroPage(String category, String name, boolean show) throws VboInsufficientInitException
	{
		_impl.setShowIntroPage(category, name, show);
	}

	public String getTclForDebugPuts()
	{
		return _impl.getTclForDebugPuts();
	}

	public boolean isTclModeDebug()
	{
		return _impl.isTclModeDebug();
	}

	public void setTclModeDebug(boolean debug)
	{
		_impl.setTclModeDebug(debug);
	}

	public boolean isDescriptionFieldChanged()
	{
		return _impl.isDescriptionFieldChanged();
	}

	public void setDescriptionFieldChanged(boolean changed)
	{
		_impl.setDescriptionFieldChanged(changed);
	}

	public String[] getTargetTypes() throws VboInsufficientInitException
	{
		return _impl.getTargetTypes();
	}

	public void setTargetTypes(String[] targetTypes) throws VboInsufficientInitException
	{
		_impl.setTargetTypes(targetTypes);
	}

	public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException
	{
		return _impl.getAllTargetsOfTypeDatabase();
	}

	public void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException
	{
		_impl.setAllTargetsOfTypeDatabase(targets);
	}

	/**
	 * This setter declares no checked exception while getDirectExecuteMode declares
	 * VboInsufficientInitException; that exception can only come from the delegate, since the
	 * getter does nothing else.
	 */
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

	public void setOther(String other) throws VboInsufficientInitException
	{
		_impl.setOther(other);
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
	 * This and the following version and option queries declare VdbSQLException and
	 * VdbLostConnectionException, which pass through unwrapped, so a lost connection reaches the
	 * caller as that type and not as a Vbo exception.
	 */
	public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.getDBVersion();
	}

	/**
	 * The int result of the comparison is returned unchanged, so its sign convention is whatever
	 * the delegate uses.
	 */
	public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.compareDBVersionTo(version);
	}

	public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.getDBProductOption(option);
	}

	public void setObjectList(String[] objects)
	{
		_impl.setObjectList(objects);
	}

	public boolean isBatchUpdateMode()
	{
		return _impl.isBatchUpdateMode();
	}

	/**
	 * The query text is forwarded verbatim and the rows come back as the delegate's String[][]
	 * without reshaping.
	 */
	public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.executeQuery(query);
	}

	/**
	 * The binds array goes along with the query unchanged; this layer does not count placeholders
	 * against binds.length.
	 */
	public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.executeQueryWithBinds(query, binds);
	}

	public void doValidate() throws VboValidateException
	{
		_impl.doValidate();
	}

	public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
	{
		return _impl.isOptionSupported(option);
	}

	/**
	 * Returns an int, not a boolean, and passes the delegate's value through, so any value other
	 * than two states is kept.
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
	 * status is a CORBA IntHolder out-parameter; the holder object itself is passed, so a value
	 * the delegate stores in status.value is visible to the caller after return, alongside the
	 * String result.
	 */
	public String generateReport(int reportType, int reportFormat, String reportName, IntHolder status) throws VboInitFailureException
	{
		return _impl.generateReport(reportType, reportFormat, reportName, status);
	}

	/**
	 * Server and session are handed to the delegate together; the tie keeps neither, so
	 * getCORBASession answers entirely from the delegate.
	 */
	public void setSession(VboServer server, VdbCORBASession session)
	{
		_impl.setSession(server, session);
	}

	public VdbCORBASession getCORBASession() throws SessionNotFoundException
	{
		return _impl.getCORBASession();
	}

	/**
	 * init, reinit, updateDataSource and removeFromDataSource declare the Vbo exception types,
	 * while initialize, reinitialize, commit and remove below declare the emSDK server types; each
	 * forwards to its own delegate method and the tie does not route one family through the other.
	 */
	public void init(int mode) throws VboInitFailureException
	{
		_impl.init(mode);
	}

	public void reinit() throws VboInitFailureException
	{
		_impl.reinit();
	}

	public void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		_impl.updateDataSource(validate);
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		_impl.removeFromDataSource();
	}

	/**
	 * Takes a VboObject, while sameDataSourceObject below takes a ServerObject; the two
	 * comparisons are separate delegate calls.
	 */
	public boolean sameBaseObject(VboObject other)
	{
		return _impl.sameBaseObject(other);
	}

	public void useSimpleDiff(boolean simpleDiff)
	{
		_impl.useSimpleDiff(simpleDiff);
	}

	/**
	 * Byte arrays travel unchanged both ways: this returns the delegate's array, applyDiffs hands
	 * its input over and returns whatever array comes back, and useSimpleDiff only sets a value
	 * inside the delegate.
	 */
	public byte[] getObjectMods()
	{
		return _impl.getObjectMods();
	}

	public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
	{
		return _impl.applyDiffs(diffs);
	}

	public void initialize(int mode) throws InitFailureException
	{
		_impl.initialize(mode);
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
	 * ValidateException, DataSourceUpdateException and InsufficientInitException from the delegate
	 * all reach the caller unwrapped, the same as updateDataSource does for its Vbo types.
	 */
	public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		_impl.commit(validate);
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

	public void setName(String name)
	{
		_impl.setName(name);
	}

	public String getName()
	{
		return _impl.getName();
	}

	public boolean sameDataSourceObject(ServerObject other)
	{
		return _impl.sameDataSourceObject(other);
	}

	/**
	 * Only the delegate cleans up; _impl keeps its reference, so later calls still reach the same
	 * delegate.
	 */
	public void cleanUp()
	{
		_impl.cleanUp();
	}

	/**
	 * Leaves _impl null and nothing in this class assigns it later, so an instance made this way
	 * can be used only if no forwarding method is called.
	 */
	public _tie_VborBackupObject()
	{
	}

	/**
	 * Stores the given delegate with no null check; passing null gives the same result as the
	 * no-argument constructor.
	 */
	public _tie_VborBackupObject(VborBackupObjectOperations operations)
	{
		_impl = operations;
	}

	/**
	 * Returns the very reference stored by the constructor, null included, so callers can reach
	 * the implementation directly without going through the tie.
	 */
	public VborBackupObjectOperations _delegate()
	{
		return _impl;
	}
}
