/*
 * Dispatches remote requests for an object that configures and runs an archived-log restore and
 * recovery job, passing each request to an abstract operation that a concrete subclass must
 * implement. A request arrives as an operation name plus a stream of marshalled arguments. A
 * static table, built once at class load, turns each name into a case number, so the put order in
 * the static block and the case labels in _invoke must stay in step. Each case reads its arguments
 * in parameter order, calls the operation, then asks the response handler for a normal reply and
 * writes the result; when a declared user exception is caught, it asks for an exception reply and
 * writes that exception through its helper instead. _ids supplies the repository identifiers of
 * the interface and of the interfaces it inherits from.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper;
import oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbor.ArrayOfStringHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.ArrayOfVborChannelItemHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfBooleanHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfVborDatafileItemHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigPropertiesHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigPropertiesHelper;
import oracle.sysman.vbo.vbor.VborDateHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborBMRDatafileItemHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborBMRTablespaceItemHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborCorruptionItemHelper;
import oracle.sysman.vdb.VdbCORBASessionHelper;

/**
 * Skeleton base class to be extended by the Restore AL backend.
 * @see oracle.sysman.vbo.vbor.VborBackupConfig
 * @see oracle.sysman.vbo.vbor.VborRecoverObject
 * @see oracle.sysman.vbo.VboDBJobObject
 */

public abstract class _ArchivedLogsRestoreBackendImplBase extends org.omg.CORBA.portable.ObjectImpl
		implements oracle.sysman.vbo.lmviewer.ArchivedLogsRestoreBackend, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Maps each operation name to the boxed case number that _invoke switches on. Only the static
	 * block below writes to it, and afterwards it is only read, so concurrent requests all see the
	 * same fixed table. Hashtable refuses null keys and values. A name put twice would keep only
	 * its later number, leaving the earlier number with no name.
	 */
	private static java.util.Hashtable _methods  =  new java.util.Hashtable();
	/**
	 * Runs once when the class is loaded, before any request can reach _invoke, so the table is
	 * complete by the first dispatch.
	 */
	static
	{
		// Numbers the entries in put order: the post-increment hands each put the current value
		// and then advances, giving 0, 1, 2 and so on.
		int i = 0;
// updateJobName takes number 0, matching case 0 in the switch. Each later name gets one more than
// the name before it, so inserting, removing or moving a put here renumbers every name after it,
// and the case labels would have to move with them.
_methods.put("updateJobName", new java.lang.Integer(i++));
		_methods.put("updateConfiguration", new java.lang.Integer(i++));
		// getArchivelogDest and setArchivelogDest take 2 and 3; in the switch, case 2 writes a
		// wide string result and case 3 reads one.
		_methods.put("getArchivelogDest", new java.lang.Integer(i++));
		_methods.put("setArchivelogDest", new java.lang.Integer(i++));
		_methods.put("getRecoverUntilDate", new java.lang.Integer(i++));
		_methods.put("setRecoverUntilDate", new java.lang.Integer(i++));
		_methods.put("getRecoverUntilType", new java.lang.Integer(i++));
		_methods.put("setRecoverUntilType", new java.lang.Integer(i++));
		// setRecoverUntilSCN is put before getRecoverUntilSCN, so the setter is 8 and the getter
		// 9, the reverse of the getter-first order of the neighbouring pairs; the switch follows
		// the same reversed order.
		_methods.put("setRecoverUntilSCN", new java.lang.Integer(i++));
		_methods.put("getRecoverUntilSCN", new java.lang.Integer(i++));
		_methods.put("setRecoverUntilLogSeq", new java.lang.Integer(i++));
		_methods.put("getRecoverUntilLogSeq", new java.lang.Integer(i++));
		_methods.put("setRecoverUntilThread", new java.lang.Integer(i++));
		_methods.put("getRecoverUntilThread", new java.lang.Integer(i++));
		_methods.put("getBMRMethodType", new java.lang.Integer(i++));
		_methods.put("setBMRMethodType", new java.lang.Integer(i++));
		// The three BMR datafile names take 16, 17 and 18, and the tablespace trio that follows
		// takes 19, 20 and 21.
		_methods.put("getBMRDatafileList", new java.lang.Integer(i++));
		_methods.put("setBMRDatafileList", new java.lang.Integer(i++));
		_methods.put("getBMRAllDatafileList", new java.lang.Integer(i++));
		_methods.put("getBMRTablespaceList", new java.lang.Integer(i++));
		_methods.put("setBMRTablespaceList", new java.lang.Integer(i++));
		_methods.put("getBMRAllTablespaceList", new java.lang.Integer(i++));
		// The restore-archived-log bounds run from getRestoreALFromType at 22 to
		// setRestoreALUntilLogSeq at 39, each getter directly before its setter.
		_methods.put("getRestoreALFromType", new java.lang.Integer(i++));
		_methods.put("setRestoreALFromType", new java.lang.Integer(i++));
		_methods.put("getRestoreALFromTime", new java.lang.Integer(i++));
		_methods.put("setRestoreALFromTime", new java.lang.Integer(i++));
		_methods.put("getRestoreALFromSCN", new java.lang.Integer(i++));
		_methods.put("setRestoreALFromSCN", new java.lang.Integer(i++));
		_methods.put("getRestoreALFromLogSeq", new java.lang.Integer(i++));
		_methods.put("setRestoreALFromLogSeq", new java.lang.Integer(i++));
		_methods.put("getRestoreALThread", new java.lang.Integer(i++));
		_methods.put("setRestoreALThread", new java.lang.Integer(i++));
		_methods.put("getRestoreALUntilType", new java.lang.Integer(i++));
		_methods.put("setRestoreALUntilType", new java.lang.Integer(i++));
		_methods.put("getRestoreALUntilTime", new java.lang.Integer(i++));
		_methods.put("setRestoreALUntilTime", new java.lang.Integer(i++));
		_methods.put("getRestoreALUntilSCN", new java.lang.Integer(i++));
		_methods.put("setRestoreALUntilSCN", new java.lang.Integer(i++));
		_methods.put("getRestoreALUntilLogSeq", new java.lang.Integer(i++));
		_methods.put("setRestoreALUntilLogSeq", new java.lang.Integer(i++));
		_methods.put("getSummaryText", new java.lang.Integer(i++));
		_methods.put("isRecoverObject", new java.lang.Integer(i++));
		_methods.put("setRecoverObject", new java.lang.Integer(i++));
		_methods.put("isRestoreObject", new java.lang.Integer(i++));
		_methods.put("setRestoreObject", new java.lang.Integer(i++));
		// getDBID lands on 45, the case that carries a 64-bit value with write_longlong rather
		// than the 32-bit write_long used for the other numeric getters.
		_methods.put("getDBID", new java.lang.Integer(i++));
		_methods.put("setDBID", new java.lang.Integer(i++));
		_methods.put("getAutobackupFormat", new java.lang.Integer(i++));
		_methods.put("setAutobackupFormat", new java.lang.Integer(i++));
		_methods.put("getCorruptionList", new java.lang.Integer(i++));
		// getAllConfigurationNames is 50; it and the next two names, 51 and 52, are dispatched
		// without a try block because these operations declare no user exception.
		_methods.put("getAllConfigurationNames", new java.lang.Integer(i++));
		_methods.put("getAllBackupsetConfigNames", new java.lang.Integer(i++));
		_methods.put("getAllImagecopyConfigNames", new java.lang.Integer(i++));
		_methods.put("getBackupConfigProperties", new java.lang.Integer(i++));
		_methods.put("getRMANConfigProperties", new java.lang.Integer(i++));
		// setAutoBackupDiskFormat (55) is a different key from setAutobackupFormat (48). The
		// lookup compares strings exactly, including case, so each spelling reaches only its own
		// case.
		_methods.put("setAutoBackupDiskFormat", new java.lang.Integer(i++));
		_methods.put("getBackupConfigName", new java.lang.Integer(i++));
		_methods.put("setBackupConfigName", new java.lang.Integer(i++));
		_methods.put("getBackupConfigDescription", new java.lang.Integer(i++));
		_methods.put("getRManCommand", new java.lang.Integer(i++));
		_methods.put("setRManCommand", new java.lang.Integer(i++));
		_methods.put("validateConfigurations", new java.lang.Integer(i++));
		// generateTclAndInputFilesRun (62) takes no argument, while generateTclAndInputFiles
		// further down (164) reads one wide string; the two are distinct operations with distinct
		// numbers.
		_methods.put("generateTclAndInputFilesRun", new java.lang.Integer(i++));
		_methods.put("getAvailableDatafiles", new java.lang.Integer(i++));
		_methods.put("getAvailableTablespaces", new java.lang.Integer(i++));
		_methods.put("getSelectedDatafiles", new java.lang.Integer(i++));
		_methods.put("getSelectedTablespaces", new java.lang.Integer(i++));
		_methods.put("setSelectedDatafiles", new java.lang.Integer(i++));
		_methods.put("setSelectedTablespaces", new java.lang.Integer(i++));
		_methods.put("setObjectSelectionType", new java.lang.Integer(i++));
		_methods.put("getObjectSelectionType", new java.lang.Integer(i++));
		_methods.put("getRenamedFilesList", new java.lang.Integer(i++));
		// addRenamedDatafiles is 72, one of the few cases that reads more than one array argument.
		_methods.put("addRenamedDatafiles", new java.lang.Integer(i++));
		_methods.put("isRecoverAllFiles", new java.lang.Integer(i++));
		_methods.put("setRecoverAllFiles", new java.lang.Integer(i++));
		_methods.put("isUseRCInBackupConfiguration", new java.lang.Integer(i++));
		_methods.put("getDatafilesNeedRecovery", new java.lang.Integer(i++));
		_methods.put("getTablespacesNeedRecovery", new java.lang.Integer(i++));
		_methods.put("setSelectedDatafilesForRename", new java.lang.Integer(i++));
		_methods.put("isUseImagecopy", new java.lang.Integer(i++));
		_methods.put("setUseImagecopy", new java.lang.Integer(i++));
		_methods.put("getControlfileName", new java.lang.Integer(i++));
		_methods.put("getNewControlfileLocation", new java.lang.Integer(i++));
		_methods.put("setNewControlfileLocation", new java.lang.Integer(i++));
		_methods.put("getImagecopyBaseLocation", new java.lang.Integer(i++));
		_methods.put("setImagecopyBaseLocation", new java.lang.Integer(i++));
		_methods.put("isUseBaseLocation", new java.lang.Integer(i++));
		_methods.put("setUseBaseLocation", new java.lang.Integer(i++));
		_methods.put("isUseColdBackup", new java.lang.Integer(i++));
		_methods.put("setUseColdBackup", new java.lang.Integer(i++));
		_methods.put("hasConfigUsingRC", new java.lang.Integer(i++));
		// Channel operations start here with addChannel at 91 and run through deleteChannelItem at
		// 96.
		_methods.put("addChannel", new java.lang.Integer(i++));
		_methods.put("removeChannel", new java.lang.Integer(i++));
		_methods.put("removeAllChannels", new java.lang.Integer(i++));
		_methods.put("getAllAlocatedChannels", new java.lang.Integer(i++));
		_methods.put("addChannelItem", new java.lang.Integer(i++));
		_methods.put("deleteChannelItem", new java.lang.Integer(i++));
		_methods.put("saveSelectiveState", new java.lang.Integer(i++));
		_methods.put("getDescription", new java.lang.Integer(i++));
		_methods.put("setDescription", new java.lang.Integer(i++));
		_methods.put("getConfigType", new java.lang.Integer(i++));
		_methods.put("setConfigType", new java.lang.Integer(i++));
		_methods.put("getMaxFilesPersetDF", new java.lang.Integer(i++));
		_methods.put("setMaxFilesPersetDF", new java.lang.Integer(i++));
		_methods.put("getMaxFilesPersetAL", new java.lang.Integer(i++));
		_methods.put("setMaxFilesPersetAL", new java.lang.Integer(i++));
		_methods.put("getMaxBackupsetSizeDF", new java.lang.Integer(i++));
		_methods.put("setMaxBackupsetSizeDF", new java.lang.Integer(i++));
		_methods.put("getMaxBackupsetSizeAL", new java.lang.Integer(i++));
		_methods.put("setMaxBackupsetSizeAL", new java.lang.Integer(i++));
		_methods.put("getpFileSourceLocation", new java.lang.Integer(i++));
		_methods.put("setpFileSourceLocation", new java.lang.Integer(i++));
		_methods.put("getpFileBackupLocation", new java.lang.Integer(i++));
		_methods.put("setpFileBackupLocation", new java.lang.Integer(i++));
		_methods.put("getOwner", new java.lang.Integer(i++));
		_methods.put("setOwner", new java.lang.Integer(i++));
		_methods.put("getPermission", new java.lang.Integer(i++));
		_methods.put("setPermission", new java.lang.Integer(i++));
		_methods.put("isApplianceDatabase", new java.lang.Integer(i++));
		_methods.put("setApplianceDatabase", new java.lang.Integer(i++));
		// setRCPassword and getRCPassword take 120 and 121, setter first; the switch keeps that
		// same order.
		_methods.put("setRCPassword", new java.lang.Integer(i++));
		_methods.put("getRCPassword", new java.lang.Integer(i++));
		_methods.put("setRCUsername", new java.lang.Integer(i++));
		_methods.put("getRCUsername", new java.lang.Integer(i++));
		_methods.put("setRCService", new java.lang.Integer(i++));
		_methods.put("getRCService", new java.lang.Integer(i++));
		_methods.put("setUseRC", new java.lang.Integer(i++));
		_methods.put("isUseRC", new java.lang.Integer(i++));
		_methods.put("setOverrideRManDef", new java.lang.Integer(i++));
		_methods.put("isOverrideRManDef", new java.lang.Integer(i++));
		_methods.put("setUseNewRC", new java.lang.Integer(i++));
		_methods.put("isUseNewRC", new java.lang.Integer(i++));
		_methods.put("setNewRCTriplet", new java.lang.Integer(i++));
		_methods.put("getNewRCTriplet", new java.lang.Integer(i++));
		_methods.put("setUseFilesPersetDF", new java.lang.Integer(i++));
		_methods.put("isUseFilesPersetDF", new java.lang.Integer(i++));
		_methods.put("setUseFilesPersetAL", new java.lang.Integer(i++));
		_methods.put("isUseFilesPersetAL", new java.lang.Integer(i++));
		_methods.put("setUseBackupsetSizeDF", new java.lang.Integer(i++));
		_methods.put("isUseBackupsetSizeDF", new java.lang.Integer(i++));
		_methods.put("setUseBackupsetSizeAL", new java.lang.Integer(i++));
		_methods.put("isUseBackupsetSizeAL", new java.lang.Integer(i++));
		_methods.put("setProxyUsage", new java.lang.Integer(i++));
		_methods.put("getProxyUsage", new java.lang.Integer(i++));
		// The six per-channel setters take 144 to 149, and each of their cases reads a short
		// channel position before its second argument.
		_methods.put("setChannelName", new java.lang.Integer(i++));
		_methods.put("setChannelFormat", new java.lang.Integer(i++));
		_methods.put("setChannelDestination", new java.lang.Integer(i++));
		_methods.put("setChannelParameter", new java.lang.Integer(i++));
		_methods.put("setChannelType", new java.lang.Integer(i++));
		_methods.put("setChannelLimits", new java.lang.Integer(i++));
		_methods.put("isEnterpriseEdition", new java.lang.Integer(i++));
		_methods.put("checkValidChannelName", new java.lang.Integer(i++));
		_methods.put("validateRecoveryCatalog", new java.lang.Integer(i++));
		_methods.put("setRCTNSAddress", new java.lang.Integer(i++));
		_methods.put("setPrefCredTNSAddress", new java.lang.Integer(i++));
		// The database state checks from isDatabaseMounted (155) to isIncrementalOptionSupported
		// (161) return booleans and declare no user exception.
		_methods.put("isDatabaseMounted", new java.lang.Integer(i++));
		_methods.put("isDatabaseNoMount", new java.lang.Integer(i++));
		_methods.put("isDatabaseOpen", new java.lang.Integer(i++));
		_methods.put("isDatabaseClosed", new java.lang.Integer(i++));
		_methods.put("isDatabaseArchivelog", new java.lang.Integer(i++));
		_methods.put("isParallelOptionSupported", new java.lang.Integer(i++));
		_methods.put("isIncrementalOptionSupported", new java.lang.Integer(i++));
		_methods.put("getSavedDatabaseState", new java.lang.Integer(i++));
		_methods.put("setSavedDatabaseState", new java.lang.Integer(i++));
		_methods.put("generateTclAndInputFiles", new java.lang.Integer(i++));
		_methods.put("isSavedDatabaseModeArchivelog", new java.lang.Integer(i++));
		_methods.put("setSavedDatabaseModeArchivelog", new java.lang.Integer(i++));
		_methods.put("getLastUsedConfiguration", new java.lang.Integer(i++));
		_methods.put("setPrefPassword", new java.lang.Integer(i++));
		_methods.put("getPrefPassword", new java.lang.Integer(i++));
		_methods.put("setPrefUsername", new java.lang.Integer(i++));
		_methods.put("getPrefUsername", new java.lang.Integer(i++));
		_methods.put("setOverrideCredentials", new java.lang.Integer(i++));
		_methods.put("getOverrideCredentials", new java.lang.Integer(i++));
		_methods.put("getTargetService", new java.lang.Integer(i++));
		// The key must match the operation name the client sends character for character, so the
		// spelling here is part of the wire contract; getConfiguratonSummary is 175.
		_methods.put("getConfiguratonSummary", new java.lang.Integer(i++));
		_methods.put("getRCValidationError", new java.lang.Integer(i++));
		// validateConfiguration (177) returns a wide string, while validateConfigurations (61)
		// returns a 32-bit integer; they are separate entries.
		_methods.put("validateConfiguration", new java.lang.Integer(i++));
		_methods.put("setNsrServer", new java.lang.Integer(i++));
		_methods.put("getNsrServer", new java.lang.Integer(i++));
		_methods.put("setTargetNodeName", new java.lang.Integer(i++));
		_methods.put("setRemoteBackup", new java.lang.Integer(i++));
		_methods.put("getRemoteBackup", new java.lang.Integer(i++));
		// Job-object operations begin with getJobName at 183. Their string arrays go through
		// stringSeqHelper rather than ArrayOfStringHelper.
		_methods.put("getJobName", new java.lang.Integer(i++));
		_methods.put("setJobName", new java.lang.Integer(i++));
		_methods.put("getJobDescription", new java.lang.Integer(i++));
		_methods.put("setJobDescription", new java.lang.Integer(i++));
		_methods.put("getTargets", new java.lang.Integer(i++));
		_methods.put("setTargets", new java.lang.Integer(i++));
		_methods.put("getCommitMode", new java.lang.Integer(i++));
		_methods.put("setCommitMode", new java.lang.Integer(i++));
		_methods.put("getScript", new java.lang.Integer(i++));
		_methods.put("setScript", new java.lang.Integer(i++));
		_methods.put("getInputFileData", new java.lang.Integer(i++));
		_methods.put("setInputFileData", new java.lang.Integer(i++));
		_methods.put("getParameters", new java.lang.Integer(i++));
		_methods.put("setParameters", new java.lang.Integer(i++));
		_methods.put("getScheduleToken", new java.lang.Integer(i++));
		_methods.put("setScheduleToken", new java.lang.Integer(i++));
		_methods.put("initObjectForJob", new java.lang.Integer(i++));
		_methods.put("serializeObjectForJob", new java.lang.Integer(i++));
		_methods.put("isShowIntroPage", new java.lang.Integer(i++));
		_methods.put("setShowIntroPage", new java.lang.Integer(i++));
		_methods.put("getTclForDebugPuts", new java.lang.Integer(i++));
		_methods.put("isTclModeDebug", new java.lang.Integer(i++));
		_methods.put("setTclModeDebug", new java.lang.Integer(i++));
		_methods.put("isDescriptionFieldChanged", new java.lang.Integer(i++));
		_methods.put("setDescriptionFieldChanged", new java.lang.Integer(i++));
		_methods.put("getTargetTypes", new java.lang.Integer(i++));
		_methods.put("setTargetTypes", new java.lang.Integer(i++));
		_methods.put("getAllTargetsOfTypeDatabase", new java.lang.Integer(i++));
		_methods.put("setAllTargetsOfTypeDatabase", new java.lang.Integer(i++));
		_methods.put("setDirectExecuteMode", new java.lang.Integer(i++));
		_methods.put("getDirectExecuteMode", new java.lang.Integer(i++));
		_methods.put("getOther", new java.lang.Integer(i++));
		_methods.put("setOther", new java.lang.Integer(i++));
		_methods.put("getSQLText", new java.lang.Integer(i++));
		_methods.put("getDefinitionText", new java.lang.Integer(i++));
		_methods.put("getDBName", new java.lang.Integer(i++));
		_methods.put("getDBUsername", new java.lang.Integer(i++));
		_methods.put("getDBVersion", new java.lang.Integer(i++));
		// compareDBVersionTo is 221; it and its neighbours from 220 to 222 report VdbSQLException
		// and VdbLostConnectionException instead of the insufficient-init exception.
		_methods.put("compareDBVersionTo", new java.lang.Integer(i++));
		_methods.put("getDBProductOption", new java.lang.Integer(i++));
		_methods.put("setObjectList", new java.lang.Integer(i++));
		_methods.put("isBatchUpdateMode", new java.lang.Integer(i++));
		_methods.put("executeQuery", new java.lang.Integer(i++));
		_methods.put("executeQueryWithBinds", new java.lang.Integer(i++));
		_methods.put("doValidate", new java.lang.Integer(i++));
		_methods.put("isOptionSupported", new java.lang.Integer(i++));
		_methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(i++));
		_methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(i++));
		// generateReport is 231, the only case with an out parameter returned through a holder.
		_methods.put("generateReport", new java.lang.Integer(i++));
		_methods.put("setSession", new java.lang.Integer(i++));
		_methods.put("getCORBASession", new java.lang.Integer(i++));
		// init and initialize are separate names, 234 and 242. They dispatch to different
		// operations that report different exception types, VboInitFailureException and
		// InitFailureException.
		_methods.put("init", new java.lang.Integer(i++));
		_methods.put("reinit", new java.lang.Integer(i++));
		_methods.put("updateDataSource", new java.lang.Integer(i++));
		_methods.put("removeFromDataSource", new java.lang.Integer(i++));
		_methods.put("sameBaseObject", new java.lang.Integer(i++));
		_methods.put("useSimpleDiff", new java.lang.Integer(i++));
		_methods.put("getObjectMods", new java.lang.Integer(i++));
		_methods.put("applyDiffs", new java.lang.Integer(i++));
		_methods.put("initialize", new java.lang.Integer(i++));
		_methods.put("reinitialize", new java.lang.Integer(i++));
		_methods.put("revert", new java.lang.Integer(i++));
		// commit is 245; its case catches three exceptions from the adminObj server package rather
		// than their Vbo counterparts used by updateDataSource at 236.
		_methods.put("commit", new java.lang.Integer(i++));
		_methods.put("remove", new java.lang.Integer(i++));
		_methods.put("getRemoveWarning", new java.lang.Integer(i++));
		_methods.put("isCreating", new java.lang.Integer(i++));
		_methods.put("isModified", new java.lang.Integer(i++));
		_methods.put("setName", new java.lang.Integer(i++));
		_methods.put("getName", new java.lang.Integer(i++));
		_methods.put("sameDataSourceObject", new java.lang.Integer(i++));
		// cleanUp is the last entry, number 253, so the table holds 254 names and the switch has
		// cases 0 through 253.
		_methods.put("cleanUp", new java.lang.Integer(i++));
	}
	/**
	 * Called by the ORB for each incoming request with the operation name, the stream holding the
	 * marshalled arguments, and a handler that creates reply streams. It returns the stream the
	 * chosen case filled: either a normal reply with the result and any out values, or an
	 * exception reply carrying a declared user exception. Anything a case does not catch leaves
	 * this method and is left to the ORB, such as a runtime exception from the implementation or a
	 * failure while reading arguments.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		// Stays null until a case creates a reply. Each case assigns it on every path that reaches
		// a break, so a name found in the table never returns null from here.
		org.omg.CORBA.portable.OutputStream out = null;
		// A name absent from the table yields null here; for example, a request whose operation
		// name differs from every key in spelling or letter case finds nothing.
		java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
		// An unknown name is rejected with BAD_OPERATION, minor code 0 and COMPLETED_MAYBE, before
		// any argument is read from the stream.
		if ( __method == null )
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// The looked-up number picks the case. Only the table's put order ties a name to its case:
		// setArchivelogDest is the fourth put, so it is number 3 and lands on case 3.
		switch (__method.intValue())
		{
			// org.omg.CORBA.void updateJobName
			case 0: 
			{

				// No argument is read and no exception is caught here, so anything updateJobName
				// throws leaves _invoke before a reply is created.
				updateJobName();
				// The reply is created only after the call returns, so a call that throws never
				// leaves a started normal reply behind.
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.void updateConfiguration
			case 1: 
			{
				// The try covers both the call and the reply creation, so a
				// VboInsufficientInitException from updateConfiguration becomes an exception reply
				// instead of escaping.
				try {

					updateConfiguration();
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					// An exception reply replaces the normal one. createReply runs only after the
					// call succeeds, so each request gets at most one reply stream.
					out = rh.createExceptionReply();
					// The helper marshals the caught exception into the exception reply, so the
					// client side can recognise the exception type and rebuild it.
					VboInsufficientInitExceptionHelper.write(out, _ex);
					// This break and the one after the try both leave the switch, so the exception
					// path and the normal path end at the same return.
					break;
				}
				break;
			}

			// org.omg.CORBA.String getArchivelogDest
			case 2: 
			{
				try {
					// Set to null only so the variable is definitely assigned; the call overwrites
					// it before anything is written.
					String __result = null;

					// The call is made before createReply, so if getArchivelogDest throws, no
					// normal reply exists yet and only the exception reply is made.
					__result = getArchivelogDest();
					out = rh.createReply();
					// Written as a wide string to match the operation's wstring type; the client
					// must read it with read_wstring for the rest of the reply to line up.
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setArchivelogDest
			case 3: 
			{
				try {
					// The wstring argument is read inside the try, but a failure while reading it
					// is a system exception rather than VboInsufficientInitException, so this case
					// does not catch it.
					String arg0 = in.read_wstring();

					// The argument is handed over exactly as decoded; this layer does not check or
					// trim the string.
					setArchivelogDest(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// oracle.sysman.vbo.vbor.VborDate getRecoverUntilDate
			case 4: 
			{
				try {
					oracle.sysman.vbo.vbor.VborDate __result = null;

					// Returns a VborDate structure rather than a primitive, so marshalling goes
					// through VborDateHelper instead of a write method on the stream.
					__result = getRecoverUntilDate();
					out = rh.createReply();
					// VborDateHelper writes the date structure, and the client has to decode it
					// with the matching helper for the fields to come back in order.
					VborDateHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRecoverUntilDate
			case 5: 
			{
				try {
					// The date argument is unmarshalled with the same helper used for date
					// results, so the set and get operations share one wire form.
					oracle.sysman.vbo.vbor.VborDate arg0 = VborDateHelper.read(in);

					setRecoverUntilDate(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getRecoverUntilType
			case 6: 
			{
				try {
					String __result = null;

					__result = getRecoverUntilType();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRecoverUntilType
			case 7: 
			{
				try {
					String arg0 = in.read_wstring();

					setRecoverUntilType(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRecoverUntilSCN
			case 8: 
			{
				try {
					// IDL long maps to a 32-bit Java int, so an SCN passed here is limited to the
					// int range, at most 2147483647.
					int arg0 = in.read_long();

					setRecoverUntilSCN(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int getRecoverUntilSCN
			case 9: 
			{
				try {
					int __result = 0;

					// The SCN comes back in the same 32-bit width that setRecoverUntilSCN accepts.
					__result = getRecoverUntilSCN();
					out = rh.createReply();
					// write_long carries 32 bits, mirroring read_long in case 8.
					out.write_long(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRecoverUntilLogSeq
			case 10: 
			{
				try {
					// The log sequence number travels as a 32-bit int, read the same way as the
					// SCN.
					int arg0 = in.read_long();

					setRecoverUntilLogSeq(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int getRecoverUntilLogSeq
			case 11: 
			{
				try {
					int __result = 0;

					// The getter returns the log sequence in the 32-bit form its setter takes.
					__result = getRecoverUntilLogSeq();
					out = rh.createReply();
					out.write_long(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRecoverUntilThread
			case 12: 
			{
				try {
					// The thread number is likewise a 32-bit int read with read_long.
					int arg0 = in.read_long();

					setRecoverUntilThread(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int getRecoverUntilThread
			case 13: 
			{
				try {
					int __result = 0;

					// Returned with write_long, matching the read in case 12.
					__result = getRecoverUntilThread();
					out = rh.createReply();
					out.write_long(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getBMRMethodType
			case 14: 
			{
				try {
					String __result = null;

					// The BMR method type is exchanged as free text; this layer passes the string
					// through without checking its value.
					__result = getBMRMethodType();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setBMRMethodType
			case 15: 
			{
				try {
					String arg0 = in.read_wstring();

					// The method type is passed on unchanged, as decoded from the wstring
					// argument.
					setBMRMethodType(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// oracle.sysman.vbo.vbor.VborRecoverObject.VborBMRDatafileItem[] getBMRDatafileList
			case 16: 
			{
				try {
					// Declared null only for definite assignment; the call supplies the array
					// written below.
					oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem[] __result =
						null;

					__result = getBMRDatafileList();
					out = rh.createReply();
					// The array helper marshals the whole VborBMRDatafileItem array, and the
					// client must decode it with the matching helper.
					ArrayOfVborBMRDatafileItemHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setBMRDatafileList
			case 17: 
			{
				try {
					// The whole array is decoded before the setter runs, so the setter never sees
					// a partly read list.
					oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem arg0[] = ArrayOfVborBMRDatafileItemHelper.read(in);

					setBMRDatafileList(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// oracle.sysman.vbo.vbor.VborRecoverObject.VborBMRDatafileItem[] getBMRAllDatafileList
			case 18: 
			{
				try {
					oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem[] __result =
						null;

					// Uses the same array helper as getBMRDatafileList, so both operations return
					// the same element type on the wire.
					__result = getBMRAllDatafileList();
					out = rh.createReply();
					ArrayOfVborBMRDatafileItemHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// oracle.sysman.vbo.vbor.VborRecoverObject.VborBMRTablespaceItem[] getBMRTablespaceList
			case 19: 
			{
				try {
					oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem[] __result =
						null;

					// Tablespace items use their own array helper, separate from the datafile one,
					// because the element type differs.
					__result = getBMRTablespaceList();
					out = rh.createReply();
					ArrayOfVborBMRTablespaceItemHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setBMRTablespaceList
			case 20: 
			{
				try {
					oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem arg0[] = ArrayOfVborBMRTablespaceItemHelper.read(in);

					// The decoded tablespace array goes to the setter in one call.
					setBMRTablespaceList(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// oracle.sysman.vbo.vbor.VborRecoverObject.VborBMRTablespaceItem[] getBMRAllTablespaceList
			case 21: 
			{
				try {
					oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem[] __result =
						null;

					// The full tablespace list shares its wire form with getBMRTablespaceList
					// through the same helper.
					__result = getBMRAllTablespaceList();
					out = rh.createReply();
					ArrayOfVborBMRTablespaceItemHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getRestoreALFromType
			case 22: 
			{
				try {
					String __result = null;

					// The type is a wide string; this case does not restrict its values.
					__result = getRestoreALFromType();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRestoreALFromType
			case 23: 
			{
				try {
					String arg0 = in.read_wstring();

					// Stored by the implementation as sent; no conversion happens in this case.
					setRestoreALFromType(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// oracle.sysman.vbo.vbor.VborDate getRestoreALFromTime
			case 24: 
			{
				try {
					oracle.sysman.vbo.vbor.VborDate __result = null;

					// The from-time is a VborDate structure written through VborDateHelper, like
					// the recover-until date.
					__result = getRestoreALFromTime();
					out = rh.createReply();
					VborDateHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRestoreALFromTime
			case 25: 
			{
				try {
					oracle.sysman.vbo.vbor.VborDate arg0 = VborDateHelper.read(in);

					// Decoded with VborDateHelper, the counterpart of the write in case 24.
					setRestoreALFromTime(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int getRestoreALFromSCN
			case 26: 
			{
				try {
					int __result = 0;

					// The from-SCN is a 32-bit value, like the recover-until SCN.
					__result = getRestoreALFromSCN();
					out = rh.createReply();
					out.write_long(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRestoreALFromSCN
			case 27: 
			{
				try {
					int arg0 = in.read_long();

					// read_long limits the value to the 32-bit int range.
					setRestoreALFromSCN(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int getRestoreALFromLogSeq
			case 28: 
			{
				try {
					int __result = 0;

					// The from log sequence number is returned as a 32-bit int.
					__result = getRestoreALFromLogSeq();
					out = rh.createReply();
					out.write_long(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRestoreALFromLogSeq
			case 29: 
			{
				try {
					int arg0 = in.read_long();

					// Read as a 32-bit int, matching the getter's width.
					setRestoreALFromLogSeq(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int getRestoreALThread
			case 30: 
			{
				try {
					int __result = 0;

					// The restore thread number is returned in 32 bits.
					__result = getRestoreALThread();
					out = rh.createReply();
					out.write_long(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRestoreALThread
			case 31: 
			{
				try {
					int arg0 = in.read_long();

					// The thread number arrives as a 32-bit int.
					setRestoreALThread(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getRestoreALUntilType
			case 32: 
			{
				try {
					String __result = null;

					// The until-type is returned as a wide string, like the from-type in case 22.
					__result = getRestoreALUntilType();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRestoreALUntilType
			case 33: 
			{
				try {
					String arg0 = in.read_wstring();

					// The until-type is passed on as decoded.
					setRestoreALUntilType(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// oracle.sysman.vbo.vbor.VborDate getRestoreALUntilTime
			case 34: 
			{
				try {
					oracle.sysman.vbo.vbor.VborDate __result = null;

					// The until-time goes out through VborDateHelper.
					__result = getRestoreALUntilTime();
					out = rh.createReply();
					VborDateHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRestoreALUntilTime
			case 35: 
			{
				try {
					oracle.sysman.vbo.vbor.VborDate arg0 = VborDateHelper.read(in);

					// Decoded with the same helper the getter uses.
					setRestoreALUntilTime(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int getRestoreALUntilSCN
			case 36: 
			{
				try {
					int __result = 0;

					// The until-SCN is sent as a 32-bit value.
					__result = getRestoreALUntilSCN();
					out = rh.createReply();
					out.write_long(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRestoreALUntilSCN
			case 37: 
			{
				try {
					int arg0 = in.read_long();

					// read_long gives the 32-bit until-SCN.
					setRestoreALUntilSCN(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int getRestoreALUntilLogSeq
			case 38: 
			{
				try {
					int __result = 0;

					// The until log sequence is sent as a 32-bit value.
					__result = getRestoreALUntilLogSeq();
					out = rh.createReply();
					out.write_long(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRestoreALUntilLogSeq
			case 39: 
			{
				try {
					int arg0 = in.read_long();

					// The until log sequence is read as a 32-bit int, closing the run of
					// restore-bound operations at 39.
					setRestoreALUntilLogSeq(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getSummaryText
			case 40: 
			{
				try {
					String __result = null;

					// The summary text is a wide string produced by the implementation.
					__result = getSummaryText();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isRecoverObject
			case 41: 
			{
				try {
					boolean __result = false;

					// Boolean results are written with write_boolean, one octet on the wire.
					__result = isRecoverObject();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRecoverObject
			case 42: 
			{
				try {
					// The flag is read with read_boolean before the setter runs.
					boolean arg0 = in.read_boolean();

					setRecoverObject(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isRestoreObject
			case 43: 
			{
				try {
					boolean __result = false;

					// Returned the same way as isRecoverObject in case 41.
					__result = isRestoreObject();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRestoreObject
			case 44: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// The restore flag is passed on as decoded.
					setRestoreObject(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.longlong getDBID
			case 45: 
			{
				try {
					// getDBID is typed as IDL long long, a 64-bit Java long. A client reading it
					// as a 32-bit long would misalign everything after it.
					long __result = 0;

					__result = getDBID();
					out = rh.createReply();
					// write_longlong sends all 64 bits; for example, an identifier of 3000000000
					// goes out intact, though it exceeds the int range.
					out.write_longlong(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setDBID
			case 46: 
			{
				try {
					// read_longlong matches the getter, so identifiers above 2147483647 survive
					// the trip.
					long arg0 = in.read_longlong();

					setDBID(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getAutobackupFormat
			case 47: 
			{
				try {
					String __result = null;

					// The autobackup format string is returned as a wide string.
					__result = getAutobackupFormat();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setAutobackupFormat
			case 48: 
			{
				try {
					String arg0 = in.read_wstring();

					// Passed on unchanged as a wide string.
					setAutobackupFormat(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// oracle.sysman.vbo.vbor.VborRecoverObject.VborCorruptionItem[] getCorruptionList
			case 49: 
			{
				try {
					oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem[] __result =
						null;

					// The corruption list is an array of VborCorruptionItem; there is no setter
					// for it among the cases.
					__result = getCorruptionList();
					out = rh.createReply();
					// Marshalled with its own array helper, matching the item type.
					ArrayOfVborCorruptionItemHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String[] getAllConfigurationNames
			case 50: 
			{

				// getAllConfigurationNames declares no user exception, so this case has no try and
				// any exception from it leaves _invoke directly.
				String __result[] = null;

				__result = getAllConfigurationNames();
				out = rh.createReply();
				// ArrayOfStringHelper marshals the whole String array. The job-object operations
				// further down use stringSeqHelper instead, and each must match the helper the
				// client uses for that operation.
				ArrayOfStringHelper.write(out, __result);
				break;
			}

			// org.omg.CORBA.String[] getAllBackupsetConfigNames
			case 51: 
			{

				String __result[] = null;

				// Same shape as case 50, with no try and the names written with
				// ArrayOfStringHelper.
				__result = getAllBackupsetConfigNames();
				out = rh.createReply();
				ArrayOfStringHelper.write(out, __result);
				break;
			}

			// org.omg.CORBA.String[] getAllImagecopyConfigNames
			case 52: 
			{

				String __result[] = null;

				// Image-copy configuration names come back the same way as the backupset names.
				__result = getAllImagecopyConfigNames();
				out = rh.createReply();
				ArrayOfStringHelper.write(out, __result);
				break;
			}

			// oracle.sysman.vbo.vbor.VborCreateJobObject.VborBackupConfigProperties getBackupConfigProperties
			case 53: 
			{
				try {
					oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties __result =
						null;

					// Returns a VborBackupConfigProperties structure that is marshalled as a unit
					// by its helper.
					__result = getBackupConfigProperties();
					out = rh.createReply();
					// The structure helper writes all of its fields in one go.
					VborBackupConfigPropertiesHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// oracle.sysman.vbo.vbor.VborCreateJobObject.VborRMANConfigProperties getRMANConfigProperties
			case 54: 
			{
				try {
					oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties __result =
						null;

					// The RMAN configuration properties are another structure with their own
					// helper.
					__result = getRMANConfigProperties();
					out = rh.createReply();
					VborRMANConfigPropertiesHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setAutoBackupDiskFormat
			case 55: 
			{
				try {
					String arg0 = in.read_wstring();

					// Receives a wide string, just like setAutobackupFormat, but through a
					// different operation number, 55.
					setAutoBackupDiskFormat(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getBackupConfigName
			case 56: 
			{
				try {
					String __result = null;

					// The current backup configuration name is returned as a wide string.
					__result = getBackupConfigName();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setBackupConfigName
			case 57: 
			{
				try {
					String arg0 = in.read_wstring();

					// The new configuration name is passed on as decoded.
					setBackupConfigName(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getBackupConfigDescription
			case 58: 
			{
				try {
					String __result = null;

					// There is only a getter for the description in this group; no setter is
					// dispatched.
					__result = getBackupConfigDescription();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String[] getRManCommand
			case 59: 
			{
				try {

					String __result[] = null;

					// The command is returned as an array of strings rather than a single string.
					__result = getRManCommand();
					out = rh.createReply();
					ArrayOfStringHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRManCommand
			case 60: 
			{
				try {
					// The command array is decoded with ArrayOfStringHelper, the same helper the
					// getter writes with.
					String arg0[] = ArrayOfStringHelper.read(in);

					setRManCommand(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int validateConfigurations
			case 61: 
			{

				// Declares no user exception, so no try; the 32-bit result is written directly.
				int __result = 0;

				// The int result comes straight from validateConfigurations; this layer gives its
				// values no meaning.
				__result = validateConfigurations();
				out = rh.createReply();
				out.write_long(__result);
				break;
			}

			// org.omg.CORBA.void generateTclAndInputFilesRun
			case 62: 
			{
				try {

					// Takes no arguments; only VboInsufficientInitException is turned into an
					// exception reply.
					generateTclAndInputFilesRun();
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String[] getAvailableDatafiles
			case 63: 
			{
				try {

					String __result[] = null;

					// The available datafile names come back as a string array, written with
					// ArrayOfStringHelper.
					__result = getAvailableDatafiles();
					out = rh.createReply();
					ArrayOfStringHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String[] getAvailableTablespaces
			case 64: 
			{
				try {

					String __result[] = null;

					// Tablespaces use the same string array form as datafiles.
					__result = getAvailableTablespaces();
					out = rh.createReply();
					ArrayOfStringHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String[] getSelectedDatafiles
			case 65: 
			{
				try {

					String __result[] = null;

					// The selected datafiles are returned in the same form as the available ones.
					__result = getSelectedDatafiles();
					out = rh.createReply();
					ArrayOfStringHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String[] getSelectedTablespaces
			case 66: 
			{
				try {

					String __result[] = null;

					// Selected tablespaces mirror the datafile case above.
					__result = getSelectedTablespaces();
					out = rh.createReply();
					ArrayOfStringHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setSelectedDatafiles
			case 67: 
			{
				try {
					String arg0[] = ArrayOfStringHelper.read(in);

					// The whole selection array is decoded before the setter is called.
					setSelectedDatafiles(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setSelectedTablespaces
			case 68: 
			{
				try {
					String arg0[] = ArrayOfStringHelper.read(in);

					// Same as case 67, but for tablespaces.
					setSelectedTablespaces(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setObjectSelectionType
			case 69: 
			{
				try {
					String arg0 = in.read_wstring();

					// The selection type is a wide string passed on unchanged.
					setObjectSelectionType(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getObjectSelectionType
			case 70: 
			{
				try {
					String __result = null;

					// Returns the selection type as a wide string.
					__result = getObjectSelectionType();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// oracle.sysman.vbo.vbor.VborCreateJobObject.VborDatafileItem[] getRenamedFilesList
			case 71: 
			{
				try {

					oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] __result =
						null;

					// The renamed files are VborDatafileItem entries, marshalled through
					// ArrayOfVborDatafileItemHelper.
					__result = getRenamedFilesList();
					out = rh.createReply();
					ArrayOfVborDatafileItemHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void addRenamedDatafiles
			case 72: 
			{
				// The arrays are read in parameter order: two String arrays and then a boolean
				// array. Reading them in another order would take one array's bytes as another's.
				String $arg0[] = ArrayOfStringHelper.read(in);
				String $arg1[] = ArrayOfStringHelper.read(in);
				// The boolean array uses ArrayOfBooleanHelper. The three arrays are passed on as
				// sent, with no comparison of their lengths here.
				boolean $arg2[] = ArrayOfBooleanHelper.read(in);

				// Declares no user exception, so this case has no try.
				addRenamedDatafiles($arg0, $arg1, $arg2);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.boolean isRecoverAllFiles
			case 73: 
			{
				try {

					boolean __result = false;

					// Returned with write_boolean, inside a try for VboInsufficientInitException.
					__result = isRecoverAllFiles();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRecoverAllFiles
			case 74: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// The flag is read and passed on.
					setRecoverAllFiles(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isUseRCInBackupConfiguration
			case 75: 
			{

				boolean __result = false;

				// No try: isUseRCInBackupConfiguration declares no user exception.
				__result = isUseRCInBackupConfiguration();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.String[] getDatafilesNeedRecovery
			case 76: 
			{

				String __result[] = null;

				// The datafiles needing recovery come back as a string array, without a try.
				__result = getDatafilesNeedRecovery();
				out = rh.createReply();
				ArrayOfStringHelper.write(out, __result);
				break;
			}

			// org.omg.CORBA.String[] getTablespacesNeedRecovery
			case 77: 
			{

				String __result[] = null;

				// Same form as case 76, for tablespaces.
				__result = getTablespacesNeedRecovery();
				out = rh.createReply();
				ArrayOfStringHelper.write(out, __result);
				break;
			}

			// org.omg.CORBA.void setSelectedDatafilesForRename
			case 78: 
			{

				// Takes no argument and catches nothing; the reply carries no body.
				setSelectedDatafilesForRename();
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.boolean isUseImagecopy
			case 79: 
			{
				try {

					boolean __result = false;

					// The image-copy flag is returned inside a try.
					__result = isUseImagecopy();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setUseImagecopy
			case 80: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// The flag is read with read_boolean.
					setUseImagecopy(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getControlfileName
			case 81: 
			{

				String __result = null;

				// Declares no user exception; the control file name is written as a wide string.
				__result = getControlfileName();
				out = rh.createReply();
				out.write_wstring(__result);
				break;
			}

			// org.omg.CORBA.String getNewControlfileLocation
			case 82: 
			{

				String __result = null;

				// Same as case 81, for the new location.
				__result = getNewControlfileLocation();
				out = rh.createReply();
				out.write_wstring(__result);
				break;
			}

			// org.omg.CORBA.void setNewControlfileLocation
			case 83: 
			{
				String arg0 = in.read_wstring();

				// The setter declares no user exception, so the read and the call sit outside any
				// try.
				setNewControlfileLocation(arg0);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.String getImagecopyBaseLocation
			case 84: 
			{
				try {

					String __result = null;

					// Here the getter declares VboInsufficientInitException, but its setter in
					// case 85 declares none.
					__result = getImagecopyBaseLocation();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setImagecopyBaseLocation
			case 85: 
			{
				String arg0 = in.read_wstring();

				// Runs without a try, unlike the getter just above.
				setImagecopyBaseLocation(arg0);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.boolean isUseBaseLocation
			case 86: 
			{

				boolean __result = false;

				// Neither this getter nor its setter declares a user exception.
				__result = isUseBaseLocation();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.void setUseBaseLocation
			case 87: 
			{
				boolean arg0 = in.read_boolean();

				// The flag is passed on with no try.
				setUseBaseLocation(arg0);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.boolean isUseColdBackup
			case 88: 
			{
				try {

					boolean __result = false;

					// The cold-backup flag is returned inside a try.
					__result = isUseColdBackup();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setUseColdBackup
			case 89: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// The flag is read and passed on inside a try.
					setUseColdBackup(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean hasConfigUsingRC
			case 90: 
			{

				boolean __result = false;

				// No try; the boolean is written straight after the call.
				__result = hasConfigUsingRC();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.void addChannel
			case 91: 
			{
				try {
					// A VborChannelItem structure is decoded with its helper before the call.
					oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem arg0 = VborChannelItemHelper.read(in);

					addChannel(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void removeChannel
			case 92: 
			{
				try {
					// The channel position is an IDL short, a 16-bit Java short, so values range
					// from -32768 to 32767 on the wire.
					short arg0 = in.read_short();

					// The position is passed on as read; this case does no range check.
					removeChannel(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void removeAllChannels
			case 93: 
			{
				try {

					// Takes no argument and removes nothing here itself; the work is in the
					// implementation.
					removeAllChannels();
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// oracle.sysman.vbo.vbor.VborBackupConfig.VborChannelItem[] getAllAlocatedChannels
			case 94: 
			{
				try {

					oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] __result =
						null;

					// The allocated channels come back as a VborChannelItem array.
					__result = getAllAlocatedChannels();
					out = rh.createReply();
					// The array helper matches the one used by the channel-item cases.
					ArrayOfVborChannelItemHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void addChannelItem
			case 95: 
			{
				try {
					// Decoded with the same VborChannelItemHelper as addChannel in case 91.
					oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem arg0 = VborChannelItemHelper.read(in);

					addChannelItem(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void deleteChannelItem
			case 96: 
			{
				try {
					// The item to delete is sent as a full structure, not as a position.
					oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem arg0 = VborChannelItemHelper.read(in);

					deleteChannelItem(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void saveSelectiveState
			case 97: 
			{
				// Declares no user exception, so the 32-bit argument is read and passed on without
				// a try.
				int arg0 = in.read_long();

				saveSelectiveState(arg0);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.String getDescription
			case 98: 
			{
				try {

					String __result = null;

					// The description is returned as a wide string.
					__result = getDescription();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setDescription
			case 99: 
			{
				try {
					String arg0 = in.read_wstring();

					// The description is passed on as decoded.
					setDescription(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getConfigType
			case 100: 
			{
				try {

					String __result = null;

					// The configuration type is returned as a wide string.
					__result = getConfigType();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setConfigType
			case 101: 
			{
				try {
					String arg0 = in.read_wstring();

					// The type string is passed on unchanged.
					setConfigType(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int getMaxFilesPersetDF
			case 102: 
			{
				try {

					int __result = 0;

					// The datafile limit is returned as a 32-bit int.
					__result = getMaxFilesPersetDF();
					out = rh.createReply();
					out.write_long(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setMaxFilesPersetDF
			case 103: 
			{
				try {
					int arg0 = in.read_long();

					// The datafile limit is read as a 32-bit int.
					setMaxFilesPersetDF(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int getMaxFilesPersetAL
			case 104: 
			{
				try {

					int __result = 0;

					// The archived-log limit is returned as a 32-bit int.
					__result = getMaxFilesPersetAL();
					out = rh.createReply();
					out.write_long(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setMaxFilesPersetAL
			case 105: 
			{
				try {
					int arg0 = in.read_long();

					// The archived-log limit is read the same way.
					setMaxFilesPersetAL(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int getMaxBackupsetSizeDF
			case 106: 
			{
				try {

					int __result = 0;

					// The datafile backupset size is sent as a 32-bit value; any unit comes from
					// the implementation.
					__result = getMaxBackupsetSizeDF();
					out = rh.createReply();
					out.write_long(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setMaxBackupsetSizeDF
			case 107: 
			{
				try {
					int arg0 = in.read_long();

					// Read as a 32-bit int, matching the getter.
					setMaxBackupsetSizeDF(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int getMaxBackupsetSizeAL
			case 108: 
			{
				try {

					int __result = 0;

					// The archived-log backupset size is sent as a 32-bit value.
					__result = getMaxBackupsetSizeAL();
					out = rh.createReply();
					out.write_long(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setMaxBackupsetSizeAL
			case 109: 
			{
				try {
					int arg0 = in.read_long();

					// Read as a 32-bit int.
					setMaxBackupsetSizeAL(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getpFileSourceLocation
			case 110: 
			{
				try {

					String __result = null;

					// The source location is returned as a wide string.
					__result = getpFileSourceLocation();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setpFileSourceLocation
			case 111: 
			{
				try {
					String arg0 = in.read_wstring();

					// The location is passed on as decoded.
					setpFileSourceLocation(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getpFileBackupLocation
			case 112: 
			{
				try {

					String __result = null;

					// The backup location is returned as a wide string.
					__result = getpFileBackupLocation();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setpFileBackupLocation
			case 113: 
			{
				try {
					String arg0 = in.read_wstring();

					// Passed on unchanged.
					setpFileBackupLocation(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getOwner
			case 114: 
			{
				try {

					String __result = null;

					// The owner is returned as a wide string.
					__result = getOwner();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setOwner
			case 115: 
			{
				try {
					String arg0 = in.read_wstring();

					// The owner string is passed on unchanged.
					setOwner(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getPermission
			case 116: 
			{
				try {

					String __result = null;

					// The permission is a wide string, passed through as text rather than as a
					// number.
					__result = getPermission();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setPermission
			case 117: 
			{
				try {
					String arg0 = in.read_wstring();

					// Passed on as decoded.
					setPermission(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isApplianceDatabase
			case 118: 
			{
				try {

					boolean __result = false;

					// The flag is returned inside a try.
					__result = isApplianceDatabase();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setApplianceDatabase
			case 119: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// The flag is read with read_boolean.
					setApplianceDatabase(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRCPassword
			case 120: 
			{
				try {
					String arg0 = in.read_wstring();

					// The password travels as an ordinary wstring argument in the request; this
					// case passes it to the setter without transforming it.
					setRCPassword(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getRCPassword
			case 121: 
			{
				try {

					String __result = null;

					// Returned as a wide string in the reply body, like any other string getter.
					__result = getRCPassword();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRCUsername
			case 122: 
			{
				try {
					String arg0 = in.read_wstring();

					// The username is passed on as decoded.
					setRCUsername(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getRCUsername
			case 123: 
			{
				try {

					String __result = null;

					// Returned as a wide string.
					__result = getRCUsername();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setRCService
			case 124: 
			{
				try {
					String arg0 = in.read_wstring();

					// The service string is passed on unchanged.
					setRCService(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getRCService
			case 125: 
			{
				try {

					String __result = null;

					// Returned as a wide string.
					__result = getRCService();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setUseRC
			case 126: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// The flag is read and passed on.
					setUseRC(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isUseRC
			case 127: 
			{
				try {

					boolean __result = false;

					// Returned with write_boolean.
					__result = isUseRC();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setOverrideRManDef
			case 128: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// The override flag is passed on as decoded.
					setOverrideRManDef(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isOverrideRManDef
			case 129: 
			{
				try {

					boolean __result = false;

					// Returned with write_boolean.
					__result = isOverrideRManDef();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setUseNewRC
			case 130: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// The flag is passed on.
					setUseNewRC(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isUseNewRC
			case 131: 
			{
				try {

					boolean __result = false;

					// Returned with write_boolean.
					__result = isUseNewRC();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setNewRCTriplet
			case 132: 
			{
				try {
					String arg0 = in.read_wstring();

					// The value is a single wide string; this layer does not split it into parts.
					setNewRCTriplet(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getNewRCTriplet
			case 133: 
			{
				try {

					String __result = null;

					// Returned as one wide string, the same form the setter takes.
					__result = getNewRCTriplet();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setUseFilesPersetDF
			case 134: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// Each of the four use-flags from here to case 141 pairs a boolean setter with
					// a boolean getter.
					setUseFilesPersetDF(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isUseFilesPersetDF
			case 135: 
			{
				try {

					boolean __result = false;

					// Returned with write_boolean.
					__result = isUseFilesPersetDF();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setUseFilesPersetAL
			case 136: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// The archived-log flag is passed on.
					setUseFilesPersetAL(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isUseFilesPersetAL
			case 137: 
			{
				try {

					boolean __result = false;

					// Returned with write_boolean.
					__result = isUseFilesPersetAL();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setUseBackupsetSizeDF
			case 138: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// The datafile size flag is passed on.
					setUseBackupsetSizeDF(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isUseBackupsetSizeDF
			case 139: 
			{
				try {

					boolean __result = false;

					// Returned with write_boolean.
					__result = isUseBackupsetSizeDF();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setUseBackupsetSizeAL
			case 140: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// The archived-log size flag is passed on.
					setUseBackupsetSizeAL(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isUseBackupsetSizeAL
			case 141: 
			{
				try {

					boolean __result = false;

					// Returned with write_boolean.
					__result = isUseBackupsetSizeAL();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setProxyUsage
			case 142: 
			{
				try {
					String arg0 = in.read_wstring();

					// Proxy usage is a wide string, not a boolean flag.
					setProxyUsage(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getProxyUsage
			case 143: 
			{
				try {

					String __result = null;

					// Returned as a wide string.
					__result = getProxyUsage();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setChannelName
			case 144: 
			{
				try {
					// Two arguments are read in order: first the short channel position, then the
					// wstring. Swapping the reads would decode the string's bytes as the short.
					short arg0 = in.read_short();

					String arg1 = in.read_wstring();

					// The position and the name are passed together, so the implementation gets
					// both in one call.
					setChannelName(arg0, arg1);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setChannelFormat
			case 145: 
			{
				try {
					// Same two-argument layout as setChannelName: the short first, then the
					// wstring.
					short arg0 = in.read_short();

					String arg1 = in.read_wstring();

					setChannelFormat(arg0, arg1);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setChannelDestination
			case 146: 
			{
				try {
					// Short position, then the destination string.
					short arg0 = in.read_short();

					String arg1 = in.read_wstring();

					setChannelDestination(arg0, arg1);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setChannelParameter
			case 147: 
			{
				try {
					// Short position, then the parameter string.
					short arg0 = in.read_short();

					String arg1 = in.read_wstring();

					setChannelParameter(arg0, arg1);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setChannelType
			case 148: 
			{
				try {
					short arg0 = in.read_short();

					// The second argument here is a boolean rather than a string.
					boolean arg1 = in.read_boolean();

					setChannelType(arg0, arg1);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setChannelLimits
			case 149: 
			{
				try {
					short arg0 = in.read_short();

					// The second argument is a whole VborChannelItem structure, decoded after the
					// position.
					oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem arg1 = VborChannelItemHelper.read(in);

					setChannelLimits(arg0, arg1);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isEnterpriseEdition
			case 150: 
			{

				boolean __result = false;

				// No try; the edition check is written straight to the reply.
				__result = isEnterpriseEdition();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.String checkValidChannelName
			case 151: 
			{
				// The argument is read before the result variable is declared; both sit outside
				// any try because no user exception is declared.
				String $arg0 = in.read_wstring();

				String __result = null;

				// Returns a wide string computed from the candidate name; this layer adds no
				// meaning to it.
				__result = checkValidChannelName($arg0);
				out = rh.createReply();
				out.write_wstring(__result);
				break;
			}

			// org.omg.CORBA.int validateRecoveryCatalog
			case 152: 
			{

				int __result = 0;

				// Returns a 32-bit int; no user exception is declared.
				__result = validateRecoveryCatalog();
				out = rh.createReply();
				out.write_long(__result);
				break;
			}

			// org.omg.CORBA.void setRCTNSAddress
			case 153: 
			{
				try {
					// The address string is passed on as decoded, inside a try.
					String arg0 = in.read_wstring();

					setRCTNSAddress(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setPrefCredTNSAddress
			case 154: 
			{
				try {
					// Same form as setRCTNSAddress.
					String arg0 = in.read_wstring();

					setPrefCredTNSAddress(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isDatabaseMounted
			case 155: 
			{

				boolean __result = false;

				// The database state checks from here to case 161 have no try and write a single
				// boolean.
				__result = isDatabaseMounted();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.boolean isDatabaseNoMount
			case 156: 
			{

				boolean __result = false;

				// Written with write_boolean.
				__result = isDatabaseNoMount();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.boolean isDatabaseOpen
			case 157: 
			{

				boolean __result = false;

				// Written with write_boolean.
				__result = isDatabaseOpen();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.boolean isDatabaseClosed
			case 158: 
			{

				boolean __result = false;

				// Written with write_boolean.
				__result = isDatabaseClosed();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.boolean isDatabaseArchivelog
			case 159: 
			{

				boolean __result = false;

				// Written with write_boolean.
				__result = isDatabaseArchivelog();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.boolean isParallelOptionSupported
			case 160: 
			{

				boolean __result = false;

				// Written with write_boolean.
				__result = isParallelOptionSupported();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.boolean isIncrementalOptionSupported
			case 161: 
			{

				boolean __result = false;

				// The last check in this run of unguarded boolean queries.
				__result = isIncrementalOptionSupported();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.String getSavedDatabaseState
			case 162: 
			{

				String __result = null;

				// The saved state is returned as a wide string, without a try.
				__result = getSavedDatabaseState();
				out = rh.createReply();
				out.write_wstring(__result);
				break;
			}

			// org.omg.CORBA.void setSavedDatabaseState
			case 163: 
			{
				String arg0 = in.read_wstring();

				// The saved state is passed on without a try.
				setSavedDatabaseState(arg0);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.void generateTclAndInputFiles
			case 164: 
			{
				try {
					String arg0 = in.read_wstring();

					// Takes one wide string, unlike generateTclAndInputFilesRun in case 62, which
					// takes none.
					generateTclAndInputFiles(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isSavedDatabaseModeArchivelog
			case 165: 
			{

				boolean __result = false;

				// No try; the saved mode is written with write_boolean.
				__result = isSavedDatabaseModeArchivelog();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.void setSavedDatabaseModeArchivelog
			case 166: 
			{
				boolean arg0 = in.read_boolean();

				// The saved mode flag is passed on without a try.
				setSavedDatabaseModeArchivelog(arg0);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.String getLastUsedConfiguration
			case 167: 
			{
				// The argument is read before the call, and the result is a wide string; no user
				// exception is declared.
				String $arg0 = in.read_wstring();

				String __result = null;

				// The argument and the returned string are independent wide strings.
				__result = getLastUsedConfiguration($arg0);
				out = rh.createReply();
				out.write_wstring(__result);
				break;
			}

			// org.omg.CORBA.void setPrefPassword
			case 168: 
			{
				try {
					String arg0 = in.read_wstring();

					// The preferred password is passed on as a wstring, inside a try.
					setPrefPassword(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getPrefPassword
			case 169: 
			{
				try {

					String __result = null;

					// Returned as a wide string.
					__result = getPrefPassword();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setPrefUsername
			case 170: 
			{
				try {
					String arg0 = in.read_wstring();

					// The preferred username is passed on unchanged.
					setPrefUsername(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getPrefUsername
			case 171: 
			{
				try {

					String __result = null;

					// Returned as a wide string.
					__result = getPrefUsername();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setOverrideCredentials
			case 172: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// The override flag is read with read_boolean.
					setOverrideCredentials(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean getOverrideCredentials
			case 173: 
			{
				try {

					boolean __result = false;

					// Despite its get prefix, this operation returns a boolean, written with
					// write_boolean.
					__result = getOverrideCredentials();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getTargetService
			case 174: 
			{
				try {

					String __result = null;

					// The target service is returned as a wide string.
					__result = getTargetService();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getConfiguratonSummary
			case 175: 
			{

				String __result = null;

				// No try: getConfiguratonSummary declares no user exception.
				__result = getConfiguratonSummary();
				out = rh.createReply();
				out.write_wstring(__result);
				break;
			}

			// org.omg.CORBA.String getRCValidationError
			case 176: 
			{

				String __result = null;

				// Returned as a wide string, without a try.
				__result = getRCValidationError();
				out = rh.createReply();
				out.write_wstring(__result);
				break;
			}

			// org.omg.CORBA.String validateConfiguration
			case 177: 
			{

				String __result = null;

				// Returns a wide string, unlike validateConfigurations, which returns an int.
				__result = validateConfiguration();
				out = rh.createReply();
				out.write_wstring(__result);
				break;
			}

			// org.omg.CORBA.void setNsrServer
			case 178: 
			{
				try {
					String arg0 = in.read_wstring();

					// The server string is passed on as decoded.
					setNsrServer(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getNsrServer
			case 179: 
			{
				try {

					String __result = null;

					// Returned as a wide string.
					__result = getNsrServer();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setTargetNodeName
			case 180: 
			{
				String arg0 = in.read_wstring();

				// No try: setTargetNodeName declares no user exception.
				setTargetNodeName(arg0);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.void setRemoteBackup
			case 181: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// The remote flag is read with read_boolean.
					setRemoteBackup(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean getRemoteBackup
			case 182: 
			{
				try {

					boolean __result = false;

					// Returns a boolean although it uses a get prefix.
					__result = getRemoteBackup();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getJobName
			case 183: 
			{
				try {

					String __result = null;

					// Returns the job name; updateJobName in case 0 is a separate operation with
					// no result.
					__result = getJobName();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setJobName
			case 184: 
			{
				try {
					String arg0 = in.read_wstring();

					// The job name is passed on as decoded.
					setJobName(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getJobDescription
			case 185: 
			{
				try {

					String __result = null;

					// Returned as a wide string.
					__result = getJobDescription();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setJobDescription
			case 186: 
			{
				try {
					String arg0 = in.read_wstring();

					// Passed on unchanged.
					setJobDescription(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String[] getTargets
			case 187: 
			{
				try {

					String __result[] = null;

					// The targets come back as a string array.
					__result = getTargets();
					out = rh.createReply();
					// Written with stringSeqHelper from VboDBJobObjectPackage, not
					// ArrayOfStringHelper; the client must decode it the same way.
					stringSeqHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setTargets
			case 188: 
			{
				try {
					// Decoded with the same stringSeqHelper the getter uses.
					String arg0[] = stringSeqHelper.read(in);

					setTargets(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int getCommitMode
			case 189: 
			{
				try {

					int __result = 0;

					// The commit mode is a 32-bit int whose values are given meaning only by the
					// implementation.
					__result = getCommitMode();
					out = rh.createReply();
					out.write_long(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setCommitMode
			case 190: 
			{
				try {
					int arg0 = in.read_long();

					// The mode is passed on as decoded.
					setCommitMode(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getScript
			case 191: 
			{
				try {

					String __result = null;

					// The script is returned as one wide string.
					__result = getScript();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setScript
			case 192: 
			{
				try {
					String arg0 = in.read_wstring();

					// The script text is passed on unchanged.
					setScript(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String[] getInputFileData
			case 193: 
			{
				try {

					String __result[] = null;

					// The input file data is a string array written with stringSeqHelper.
					__result = getInputFileData();
					out = rh.createReply();
					stringSeqHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setInputFileData
			case 194: 
			{
				try {
					// Decoded with stringSeqHelper, matching case 193.
					String arg0[] = stringSeqHelper.read(in);

					setInputFileData(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getParameters
			case 195: 
			{
				try {

					String __result = null;

					// The parameters are one wide string, not an array.
					__result = getParameters();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setParameters
			case 196: 
			{
				try {
					String arg0 = in.read_wstring();

					// Passed on unchanged.
					setParameters(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getScheduleToken
			case 197: 
			{
				try {

					String __result = null;

					// The schedule token is returned as a wide string.
					__result = getScheduleToken();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setScheduleToken
			case 198: 
			{
				try {
					String arg0 = in.read_wstring();

					// Passed on unchanged.
					setScheduleToken(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void initObjectForJob
			case 199: 
			{
				// The byte array is read with byteSeqHelper; this operation declares no user
				// exception, so there is no try.
				byte $arg0[] = byteSeqHelper.read(in);

				// The bytes are handed over as read, without being inspected here.
				initObjectForJob($arg0);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.octet[] serializeObjectForJob
			case 200: 
			{

				byte __result[] = null;

				// Returns bytes that go out through byteSeqHelper, the same helper case 199 reads
				// with, so the array this case returns has the wire form that case reads.
				__result = serializeObjectForJob();
				out = rh.createReply();
				byteSeqHelper.write(out, __result);
				break;
			}

			// org.omg.CORBA.boolean isShowIntroPage
			case 201: 
			{
				try {
					// Two wide strings are read in parameter order before the call.
					String $arg0 = in.read_wstring();
					String $arg1 = in.read_wstring();

					boolean __result = false;

					// The result depends on both strings, and it is written as a boolean.
					__result = isShowIntroPage($arg0, $arg1);
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setShowIntroPage
			case 202: 
			{
				try {
					// Reads two wide strings and then a boolean, in that order.
					String $arg0 = in.read_wstring();
					String $arg1 = in.read_wstring();
					boolean $arg2 = in.read_boolean();

					// The three arguments are passed together in one call.
					setShowIntroPage($arg0, $arg1, $arg2);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getTclForDebugPuts
			case 203: 
			{

				String __result = null;

				// No try; the string is written directly.
				__result = getTclForDebugPuts();
				out = rh.createReply();
				out.write_wstring(__result);
				break;
			}

			// org.omg.CORBA.boolean isTclModeDebug
			case 204: 
			{

				boolean __result = false;

				// No try; the flag is written directly.
				__result = isTclModeDebug();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.void setTclModeDebug
			case 205: 
			{
				boolean arg0 = in.read_boolean();

				// No try; the flag is passed on directly.
				setTclModeDebug(arg0);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.boolean isDescriptionFieldChanged
			case 206: 
			{

				boolean __result = false;

				// No try; the flag is written directly.
				__result = isDescriptionFieldChanged();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.void setDescriptionFieldChanged
			case 207: 
			{
				boolean arg0 = in.read_boolean();

				// No try; the flag is passed on directly.
				setDescriptionFieldChanged(arg0);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.String[] getTargetTypes
			case 208: 
			{
				try {

					String __result[] = null;

					// The target types come back as a string array through stringSeqHelper.
					__result = getTargetTypes();
					out = rh.createReply();
					stringSeqHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setTargetTypes
			case 209: 
			{
				try {
					String arg0[] = stringSeqHelper.read(in);

					// Decoded with stringSeqHelper.
					setTargetTypes(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String[] getAllTargetsOfTypeDatabase
			case 210: 
			{
				try {

					String __result[] = null;

					// Written with stringSeqHelper, like getTargets.
					__result = getAllTargetsOfTypeDatabase();
					out = rh.createReply();
					stringSeqHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setAllTargetsOfTypeDatabase
			case 211: 
			{
				try {
					String arg0[] = stringSeqHelper.read(in);

					// Decoded with stringSeqHelper.
					setAllTargetsOfTypeDatabase(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setDirectExecuteMode
			case 212: 
			{
				boolean arg0 = in.read_boolean();

				// The setter declares no user exception, but its getter in case 213 does.
				setDirectExecuteMode(arg0);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.boolean getDirectExecuteMode
			case 213: 
			{
				try {

					boolean __result = false;

					// Returns a boolean with a get prefix, inside a try.
					__result = getDirectExecuteMode();
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getOther
			case 214: 
			{
				try {

					String __result = null;

					// The other field is returned as a wide string.
					__result = getOther();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setOther
			case 215: 
			{
				try {
					String arg0 = in.read_wstring();

					// Passed on unchanged.
					setOther(arg0);
					out = rh.createReply();
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getSQLText
			case 216: 
			{
				try {

					String __result = null;

					// The SQL text is produced by the implementation and sent as a wide string.
					__result = getSQLText();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getDefinitionText
			case 217: 
			{
				try {

					String __result = null;

					// The definition text is sent as a wide string.
					__result = getDefinitionText();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getDBName
			case 218: 
			{

				// No try; the database name is written directly.
				String __result = null;

				__result = getDBName();
				out = rh.createReply();
				out.write_wstring(__result);
				break;
			}

			// org.omg.CORBA.String getDBUsername
			case 219: 
			{

				// No try; the username is written directly.
				String __result = null;

				__result = getDBUsername();
				out = rh.createReply();
				out.write_wstring(__result);
				break;
			}

			// org.omg.CORBA.String getDBVersion
			case 220: 
			{
				try {

					String __result = null;

					// This operation declares two exceptions of its own; each gets a separate
					// catch.
					__result = getDBVersion();
					out = rh.createReply();
					out.write_wstring(__result);
				} catch ( oracle.sysman.vdb.VdbSQLException _ex ) {
					out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, _ex);
					break;
				} catch ( oracle.sysman.vdb.VdbLostConnectionException _ex ) {
					out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int compareDBVersionTo
			case 221: 
			{
				try {
					// The version string to compare against is read first, inside the try.
					String arg0 = in.read_wstring();

					int __result = 0;

					// The int result comes from the implementation; this case passes its sign and
					// size through as given.
					__result = compareDBVersionTo(arg0);
					out = rh.createReply();
					out.write_long(__result);
				} catch ( oracle.sysman.vdb.VdbSQLException _ex ) {
					out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, _ex);
					break;
				} catch ( oracle.sysman.vdb.VdbLostConnectionException _ex ) {
					out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean getDBProductOption
			case 222: 
			{
				try {
					// The option name is read as a wide string before the call.
					String arg0 = in.read_wstring();

					boolean __result = false;

					// The result is a boolean guarded by the same two exceptions as the other
					// database queries.
					__result = getDBProductOption(arg0);
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( oracle.sysman.vdb.VdbSQLException _ex ) {
					out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, _ex);
					break;
				} catch ( oracle.sysman.vdb.VdbLostConnectionException _ex ) {
					out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setObjectList
			case 223: 
			{
				// Read with the stringSeqHelper of the vbo package, named in full because the
				// imported stringSeqHelper is the one from VboDBJobObjectPackage; they are
				// separate classes.
				String arg0[] = oracle.sysman.vbo.stringSeqHelper.read(in);

				// No try: setObjectList declares no user exception.
				setObjectList(arg0);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.boolean isBatchUpdateMode
			case 224: 
			{

				boolean __result = false;

				// No try; the flag is written directly.
				__result = isBatchUpdateMode();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.String[][] executeQuery
			case 225: 
			{
				try {
					String arg0 = in.read_wstring();

					// The cast of null only gives the declaration a typed initial value; the call
					// replaces it.
					String $_result[][] = (String[][])null;
					// Returns an array of String arrays built from the query text.
					$_result = executeQuery(arg0);
					out = rh.createReply();
					// The nested array goes out through VdbStringResultSetHelper, which must match
					// the client's reader.
					oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $_result);
				} catch ( oracle.sysman.vdb.VdbSQLException _ex ) {
					out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, _ex);
					break;
				} catch ( oracle.sysman.vdb.VdbLostConnectionException _ex ) {
					out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String[][] executeQueryWithBinds
			case 226: 
			{
				try {
					String arg0 = in.read_wstring();

					// The bind list is read after the SQL text, the order in which the parameters
					// are declared.
					String arg1[] = oracle.sysman.vdb.VdbParamListHelper.read(in);

					String $_result[][] = (String[][])null;
					// Text and binds are passed together, so the implementation receives them in
					// one call.
					$_result = executeQueryWithBinds(arg0, arg1);
					out = rh.createReply();
					// Same result helper as executeQuery, so both queries have the same reply
					// layout.
					oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $_result);
				} catch ( oracle.sysman.vdb.VdbSQLException _ex ) {
					out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, _ex);
					break;
				} catch ( oracle.sysman.vdb.VdbLostConnectionException _ex ) {
					out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void doValidate
			case 227: 
			{
				try {

					// Only VboValidateException is caught here, not the insufficient-init
					// exception used by most cases.
					doValidate();
					out = rh.createReply();
				} catch ( VboValidateException _ex ) {
					out = rh.createExceptionReply();
					VboValidateExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean isOptionSupported
			case 228: 
			{
				try {
					// The option code is a 16-bit short.
					short opt = in.read_short();

					boolean __result = false;

					// The answer is a boolean, guarded by the two database exceptions.
					__result = isOptionSupported(opt);
					out = rh.createReply();
					out.write_boolean(__result);
				} catch ( oracle.sysman.vdb.VdbSQLException _ex ) {
					out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, _ex);
					break;
				} catch ( oracle.sysman.vdb.VdbLostConnectionException _ex ) {
					out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.int userHasSYSDBAPrivilege
			case 229: 
			{

				int __result = 0;

				// Returns a 32-bit int rather than a boolean; its values mean whatever the
				// implementation defines.
				__result = userHasSYSDBAPrivilege();
				out = rh.createReply();
				out.write_long(__result);
				break;
			}

			// org.omg.CORBA.boolean hasAdditionalDbappsPrivs
			case 230: 
			{

				boolean __result = false;

				// No try; the boolean is written directly.
				__result = hasAdditionalDbappsPrivs();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.String generateReport
			case 231: 
			{
				try {
					// Two 32-bit ints and then a wide string are read in parameter order.
					int $arg0 = in.read_long();
					int $arg1 = in.read_long();
					String $arg2 = in.read_wstring();
					// An out parameter: the holder is created empty here, not read from the
					// request, because out values travel only in the reply.
					org.omg.CORBA.IntHolder $arg3 = new org.omg.CORBA.IntHolder();

					String __result = null;

					// The implementation fills $arg3.value during the call, alongside returning
					// the string.
					__result = generateReport($arg0, $arg1, $arg2, $arg3);
					out = rh.createReply();
					// The return value is written before the out value, the order CORBA reply
					// bodies use. For example, a result of "done" with the holder set to 7 goes
					// out as the wide string followed by the 32-bit 7.
					out.write_wstring(__result);
					out.write_long($arg3.value);
				} catch ( VboInitFailureException _ex ) {
					out = rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void setSession
			case 232: 
			{
				// An object reference to a VboServer is read first, then the session.
				oracle.sysman.vbo.VboServer arg0 = VboServerHelper.read(in);

				// The session reference is decoded with VdbCORBASessionHelper.
				oracle.sysman.vdb.VdbCORBASession arg1 = VdbCORBASessionHelper.read(in);

				// No user exception is declared, so both references are read and passed on without
				// a try.
				setSession(arg0, arg1);
				out = rh.createReply();
				break;
			}

			// oracle.sysman.vdb.VdbCORBASession getCORBASession
			case 233: 
			{
				try {

					oracle.sysman.vdb.VdbCORBASession __result = null;

					// Returns a session reference, or the implementation throws
					// SessionNotFoundException.
					__result = getCORBASession();
					out = rh.createReply();
					// Written with the helper named in full, the same class that setSession reads
					// with.
					oracle.sysman.vdb.VdbCORBASessionHelper.write(out, __result);
				} catch ( SessionNotFoundException _ex ) {
					out = rh.createExceptionReply();
					// The missing-session case reaches the client as its own exception type.
					SessionNotFoundExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void init
			case 234: 
			{
				try {
					// init takes a 32-bit int argument, read before the call.
					int arg0 = in.read_long();

					// VboInitFailureException is the only failure turned into an exception reply.
					init(arg0);
					out = rh.createReply();
				} catch ( VboInitFailureException _ex ) {
					out = rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void reinit
			case 235: 
			{
				try {

					// No argument; the same init-failure exception is handled.
					reinit();
					out = rh.createReply();
				} catch ( VboInitFailureException _ex ) {
					out = rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void updateDataSource
			case 236: 
			{
				try {
					// The single boolean argument is read first.
					boolean arg0 = in.read_boolean();

					// Three declared exceptions each get a separate exception reply, written by
					// their own helpers.
					updateDataSource(arg0);
					out = rh.createReply();
				} catch ( VboValidateException _ex ) {
					out = rh.createExceptionReply();
					VboValidateExceptionHelper.write(out, _ex);
					break;
				} catch ( VboDataSourceUpdateException _ex ) {
					out = rh.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(out, _ex);
					break;
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void removeFromDataSource
			case 237: 
			{
				try {

					// Only the data-source update failure is caught.
					removeFromDataSource();
					out = rh.createReply();
				} catch ( VboDataSourceUpdateException _ex ) {
					out = rh.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.boolean sameBaseObject
			case 238: 
			{
				// Another object's reference is read as a VboObject to compare against.
				oracle.sysman.vbo.VboObject arg0 = VboObjectHelper.read(in);

				boolean __result = false;

				// No try; the boolean answer is written directly.
				__result = sameBaseObject(arg0);
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.void useSimpleDiff
			case 239: 
			{
				boolean arg0 = in.read_boolean();

				// No try; the flag is passed on directly.
				useSimpleDiff(arg0);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.octet[] getObjectMods
			case 240: 
			{

				byte __result[] = null;

				// The modifications are returned as bytes through byteArrayHelper, not
				// byteSeqHelper.
				__result = getObjectMods();
				out = rh.createReply();
				// byteArrayHelper here comes from VboObjectPackage, a different helper from the
				// job-object byteSeqHelper.
				byteArrayHelper.write(out, __result);
				break;
			}

			// org.omg.CORBA.octet[] applyDiffs
			case 241: 
			{
				try {
					// The diff bytes are read with byteArrayHelper, the same helper getObjectMods
					// writes with.
					byte arg0[] = byteArrayHelper.read(in);

					byte __result[] = null;

					// Takes one byte array and returns another, both in byteArrayHelper form.
					__result = applyDiffs(arg0);
					out = rh.createReply();
					byteArrayHelper.write(out, __result);
				} catch ( VboInsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void initialize
			case 242: 
			{
				try {
					int arg0 = in.read_long();

					// initialize reports InitFailureException, unlike init, which reports
					// VboInitFailureException.
					initialize(arg0);
					out = rh.createReply();
				} catch ( InitFailureException _ex ) {
					out = rh.createExceptionReply();
					InitFailureExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void reinitialize
			case 243: 
			{
				try {

					// No argument; InitFailureException is handled as in initialize.
					reinitialize();
					out = rh.createReply();
				} catch ( InitFailureException _ex ) {
					out = rh.createExceptionReply();
					InitFailureExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void revert
			case 244: 
			{

				// No argument and no user exception; the reply is empty.
				revert();
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.void commit
			case 245: 
			{
				try {
					boolean arg0 = in.read_boolean();

					// commit catches the adminObj server exceptions, not the Vbo ones used by
					// updateDataSource.
					commit(arg0);
					out = rh.createReply();
				} catch ( ValidateException _ex ) {
					out = rh.createExceptionReply();
					ValidateExceptionHelper.write(out, _ex);
					break;
				} catch ( DataSourceUpdateException _ex ) {
					out = rh.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(out, _ex);
					break;
				} catch ( InsufficientInitException _ex ) {
					out = rh.createExceptionReply();
					InsufficientInitExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.void remove
			case 246: 
			{
				try {

					// Only DataSourceUpdateException is turned into an exception reply.
					remove();
					out = rh.createReply();
				} catch ( DataSourceUpdateException _ex ) {
					out = rh.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(out, _ex);
					break;
				}
				break;
			}

			// org.omg.CORBA.String getRemoveWarning
			case 247: 
			{

				String __result = null;

				// No try; the warning string is written directly.
				__result = getRemoveWarning();
				out = rh.createReply();
				out.write_wstring(__result);
				break;
			}

			// org.omg.CORBA.boolean isCreating
			case 248: 
			{

				boolean __result = false;

				// No try; the flag is written directly.
				__result = isCreating();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.boolean isModified
			case 249: 
			{

				boolean __result = false;

				// No try; the flag is written directly.
				__result = isModified();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.void setName
			case 250: 
			{
				String arg0 = in.read_wstring();

				// No try; the name is passed on directly.
				setName(arg0);
				out = rh.createReply();
				break;
			}

			// org.omg.CORBA.String getName
			case 251: 
			{

				String __result = null;

				// No try; the name is written directly.
				__result = getName();
				out = rh.createReply();
				out.write_wstring(__result);
				break;
			}

			// org.omg.CORBA.boolean sameDataSourceObject
			case 252: 
			{
				// A ServerObject reference is read and compared by the implementation.
				oracle.sysman.emSDK.adminObj.server.ServerObject arg0 = ServerObjectHelper.read(in);

				boolean __result = false;

				// The boolean result is written with no try.
				__result = sameDataSourceObject(arg0);
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			// org.omg.CORBA.void cleanUp
			case 253: 
			{

				// Takes no argument and catches nothing; it is the last case, number 253.
				cleanUp();
				out = rh.createReply();
				break;
			}

			// Reached only if the table held a number with no case label. With the table and
			// switch in step, each number from 0 through 253 has its own case.
			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// Returns the normal or exception reply that the chosen case built.
		return out;
	}

	// Type-specific CORBA::Object operations
	private static String[]  __ids =
	{
		"IDL:oracle/sysman/vbo/lmviewer/ArchivedLogsRestoreBackend:1.0", "IDL:oracle/sysman/vbo/vbor/VborRecoverObject:1.0", "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0", "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0", "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns the repository identifiers this servant supports: its own interface first, then the
	 * interfaces it inherits from, down to ServerObject. The ORB uses them to answer type queries.
	 */
	public String[] _ids()
	{
		// clone gives each caller a new array, so changing the returned elements cannot alter the
		// shared static list.
		return  __ids.clone();
	}

}
