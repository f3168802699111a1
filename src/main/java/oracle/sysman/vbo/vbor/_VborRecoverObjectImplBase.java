/*
 * Dispatches remote CORBA requests for a VborRecoverObject servant to the abstract methods that a
 * concrete subclass implements. Each request arrives as an operation name plus a marshalled
 * argument stream. The static _methods table turns the name into a number once per call, and the
 * switch in _invoke uses that number to read the arguments in declared order, call the method and
 * marshal the outcome. The outcome is either the return value (plus any out value) in a normal
 * reply, or a caught user exception in an exception reply. The table is filled once at class load
 * and only read afterwards; _ids reports the interface's repository identifiers.
 */
package oracle.sysman.vbo.vbor;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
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
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.ArrayOfVborChannelItemHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfBooleanHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfVborDatafileItemHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigPropertiesHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigPropertiesHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborBMRDatafileItemHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborBMRTablespaceItemHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborCorruptionItemHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract server-side base: it supplies the request plumbing (InvokeHandler._invoke) and the
 * CORBA identity (ObjectImpl, _ids), while every business method of VborRecoverObject and its base
 * interfaces stays abstract until a subclass implements it. The _type_ids array lists the
 * repository ids with this interface first, followed by the interfaces it inherits in order up to
 * ServerObject. A remote reference to such a servant can therefore be treated as any of those
 * seven types. Adding an operation to the interface means adding both a table entry and a switch
 * case here.
 */
public abstract class _VborRecoverObjectImplBase extends ObjectImpl implements VborRecoverObject, InvokeHandler
{
	
	/**
	 * Maps each wire operation name to the case number used by the switch in _invoke; names are
	 * matched exactly and case-sensitively, so "init" and "initialize" are separate operations.
	 * The table is static and shared by every instance. It is written only in the static block
	 * below, before any instance can receive a request, and is read-only afterwards, so concurrent
	 * lookups from several ORB threads only ever read it.
	 */
	private static Hashtable _methods = new Hashtable();
	static 
	{
		// Numbers run from 0 upward with no gaps and each one must equal the label of the switch
		// case that handles that operation. For example, a request named "setDBID" finds 44 here
		// and lands in case 44, which reads one long long argument. Renumbering an entry without
		// moving its case would silently route requests to the wrong method with the wrong
		// argument layout.
		_methods.put("getArchivelogDest", new Integer(0));
		_methods.put("setArchivelogDest", new Integer(1));
		_methods.put("getRecoverUntilDate", new Integer(2));
		_methods.put("setRecoverUntilDate", new Integer(3));
		_methods.put("getRecoverUntilType", new Integer(4));
		_methods.put("setRecoverUntilType", new Integer(5));
		_methods.put("setRecoverUntilSCN", new Integer(6));
		_methods.put("getRecoverUntilSCN", new Integer(7));
		_methods.put("setRecoverUntilLogSeq", new Integer(8));
		_methods.put("getRecoverUntilLogSeq", new Integer(9));
		_methods.put("setRecoverUntilThread", new Integer(10));
		_methods.put("getRecoverUntilThread", new Integer(11));
		_methods.put("getBMRMethodType", new Integer(12));
		_methods.put("setBMRMethodType", new Integer(13));
		_methods.put("getBMRDatafileList", new Integer(14));
		_methods.put("setBMRDatafileList", new Integer(15));
		_methods.put("getBMRAllDatafileList", new Integer(16));
		_methods.put("getBMRTablespaceList", new Integer(17));
		_methods.put("setBMRTablespaceList", new Integer(18));
		_methods.put("getBMRAllTablespaceList", new Integer(19));
		_methods.put("getRestoreALFromType", new Integer(20));
		_methods.put("setRestoreALFromType", new Integer(21));
		_methods.put("getRestoreALFromTime", new Integer(22));
		_methods.put("setRestoreALFromTime", new Integer(23));
		_methods.put("getRestoreALFromSCN", new Integer(24));
		_methods.put("setRestoreALFromSCN", new Integer(25));
		_methods.put("getRestoreALFromLogSeq", new Integer(26));
		_methods.put("setRestoreALFromLogSeq", new Integer(27));
		_methods.put("getRestoreALThread", new Integer(28));
		_methods.put("setRestoreALThread", new Integer(29));
		_methods.put("getRestoreALUntilType", new Integer(30));
		_methods.put("setRestoreALUntilType", new Integer(31));
		_methods.put("getRestoreALUntilTime", new Integer(32));
		_methods.put("setRestoreALUntilTime", new Integer(33));
		_methods.put("getRestoreALUntilSCN", new Integer(34));
		_methods.put("setRestoreALUntilSCN", new Integer(35));
		_methods.put("getRestoreALUntilLogSeq", new Integer(36));
		_methods.put("setRestoreALUntilLogSeq", new Integer(37));
		_methods.put("getSummaryText", new Integer(38));
		_methods.put("isRecoverObject", new Integer(39));
		_methods.put("setRecoverObject", new Integer(40));
		_methods.put("isRestoreObject", new Integer(41));
		_methods.put("setRestoreObject", new Integer(42));
		_methods.put("getDBID", new Integer(43));
		_methods.put("setDBID", new Integer(44));
		_methods.put("getAutobackupFormat", new Integer(45));
		_methods.put("setAutobackupFormat", new Integer(46));
		_methods.put("getCorruptionList", new Integer(47));
		// From this entry through getAllImagecopyConfigNames (48 to 50) the dispatched methods
		// declare no user exception, which is why their switch cases below have no try/catch; the
		// table itself carries no such information, only the name-to-number mapping.
		_methods.put("getAllConfigurationNames", new Integer(48));
		_methods.put("getAllBackupsetConfigNames", new Integer(49));
		_methods.put("getAllImagecopyConfigNames", new Integer(50));
		_methods.put("getBackupConfigProperties", new Integer(51));
		_methods.put("getRMANConfigProperties", new Integer(52));
		_methods.put("setAutoBackupDiskFormat", new Integer(53));
		_methods.put("getBackupConfigName", new Integer(54));
		_methods.put("setBackupConfigName", new Integer(55));
		_methods.put("getBackupConfigDescription", new Integer(56));
		_methods.put("getRManCommand", new Integer(57));
		_methods.put("setRManCommand", new Integer(58));
		_methods.put("validateConfigurations", new Integer(59));
		_methods.put("generateTclAndInputFilesRun", new Integer(60));
		_methods.put("getAvailableDatafiles", new Integer(61));
		_methods.put("getAvailableTablespaces", new Integer(62));
		_methods.put("getSelectedDatafiles", new Integer(63));
		_methods.put("getSelectedTablespaces", new Integer(64));
		_methods.put("setSelectedDatafiles", new Integer(65));
		_methods.put("setSelectedTablespaces", new Integer(66));
		_methods.put("setObjectSelectionType", new Integer(67));
		_methods.put("getObjectSelectionType", new Integer(68));
		_methods.put("getRenamedFilesList", new Integer(69));
		_methods.put("addRenamedDatafiles", new Integer(70));
		_methods.put("isRecoverAllFiles", new Integer(71));
		_methods.put("setRecoverAllFiles", new Integer(72));
		_methods.put("isUseRCInBackupConfiguration", new Integer(73));
		_methods.put("getDatafilesNeedRecovery", new Integer(74));
		_methods.put("getTablespacesNeedRecovery", new Integer(75));
		_methods.put("setSelectedDatafilesForRename", new Integer(76));
		_methods.put("isUseImagecopy", new Integer(77));
		_methods.put("setUseImagecopy", new Integer(78));
		_methods.put("getControlfileName", new Integer(79));
		_methods.put("getNewControlfileLocation", new Integer(80));
		_methods.put("setNewControlfileLocation", new Integer(81));
		_methods.put("getImagecopyBaseLocation", new Integer(82));
		_methods.put("setImagecopyBaseLocation", new Integer(83));
		_methods.put("isUseBaseLocation", new Integer(84));
		_methods.put("setUseBaseLocation", new Integer(85));
		_methods.put("isUseColdBackup", new Integer(86));
		_methods.put("setUseColdBackup", new Integer(87));
		_methods.put("hasConfigUsingRC", new Integer(88));
		_methods.put("addChannel", new Integer(89));
		_methods.put("removeChannel", new Integer(90));
		_methods.put("removeAllChannels", new Integer(91));
		_methods.put("getAllAlocatedChannels", new Integer(92));
		_methods.put("addChannelItem", new Integer(93));
		_methods.put("deleteChannelItem", new Integer(94));
		_methods.put("saveSelectiveState", new Integer(95));
		_methods.put("getDescription", new Integer(96));
		_methods.put("setDescription", new Integer(97));
		_methods.put("getConfigType", new Integer(98));
		_methods.put("setConfigType", new Integer(99));
		_methods.put("getMaxFilesPersetDF", new Integer(100));
		_methods.put("setMaxFilesPersetDF", new Integer(101));
		_methods.put("getMaxFilesPersetAL", new Integer(102));
		_methods.put("setMaxFilesPersetAL", new Integer(103));
		_methods.put("getMaxBackupsetSizeDF", new Integer(104));
		_methods.put("setMaxBackupsetSizeDF", new Integer(105));
		_methods.put("getMaxBackupsetSizeAL", new Integer(106));
		_methods.put("setMaxBackupsetSizeAL", new Integer(107));
		_methods.put("getpFileSourceLocation", new Integer(108));
		_methods.put("setpFileSourceLocation", new Integer(109));
		_methods.put("getpFileBackupLocation", new Integer(110));
		_methods.put("setpFileBackupLocation", new Integer(111));
		_methods.put("getOwner", new Integer(112));
		_methods.put("setOwner", new Integer(113));
		_methods.put("getPermission", new Integer(114));
		_methods.put("setPermission", new Integer(115));
		_methods.put("isApplianceDatabase", new Integer(116));
		_methods.put("setApplianceDatabase", new Integer(117));
		_methods.put("setRCPassword", new Integer(118));
		_methods.put("getRCPassword", new Integer(119));
		_methods.put("setRCUsername", new Integer(120));
		_methods.put("getRCUsername", new Integer(121));
		_methods.put("setRCService", new Integer(122));
		_methods.put("getRCService", new Integer(123));
		_methods.put("setUseRC", new Integer(124));
		_methods.put("isUseRC", new Integer(125));
		_methods.put("setOverrideRManDef", new Integer(126));
		_methods.put("isOverrideRManDef", new Integer(127));
		_methods.put("setUseNewRC", new Integer(128));
		_methods.put("isUseNewRC", new Integer(129));
		_methods.put("setNewRCTriplet", new Integer(130));
		_methods.put("getNewRCTriplet", new Integer(131));
		_methods.put("setUseFilesPersetDF", new Integer(132));
		_methods.put("isUseFilesPersetDF", new Integer(133));
		_methods.put("setUseFilesPersetAL", new Integer(134));
		_methods.put("isUseFilesPersetAL", new Integer(135));
		_methods.put("setUseBackupsetSizeDF", new Integer(136));
		_methods.put("isUseBackupsetSizeDF", new Integer(137));
		_methods.put("setUseBackupsetSizeAL", new Integer(138));
		_methods.put("isUseBackupsetSizeAL", new Integer(139));
		_methods.put("setProxyUsage", new Integer(140));
		_methods.put("getProxyUsage", new Integer(141));
		_methods.put("setChannelName", new Integer(142));
		_methods.put("setChannelFormat", new Integer(143));
		_methods.put("setChannelDestination", new Integer(144));
		// Operations numbered 218 to 220, 223, 224 and 226 are the only ones whose cases catch the
		// database exceptions VdbSQLException and VdbLostConnectionException instead of the Vbo
		// initialisation exception, so their replies can carry a different set of user exceptions
		// back to the client.
		_methods.put("setChannelParameter", new Integer(145));
		_methods.put("setChannelType", new Integer(146));
		_methods.put("setChannelLimits", new Integer(147));
		_methods.put("isEnterpriseEdition", new Integer(148));
		_methods.put("checkValidChannelName", new Integer(149));
		_methods.put("validateRecoveryCatalog", new Integer(150));
		_methods.put("setRCTNSAddress", new Integer(151));
		_methods.put("setPrefCredTNSAddress", new Integer(152));
		_methods.put("isDatabaseMounted", new Integer(153));
		_methods.put("isDatabaseNoMount", new Integer(154));
		_methods.put("isDatabaseOpen", new Integer(155));
		_methods.put("isDatabaseClosed", new Integer(156));
		_methods.put("isDatabaseArchivelog", new Integer(157));
		_methods.put("isParallelOptionSupported", new Integer(158));
		_methods.put("isIncrementalOptionSupported", new Integer(159));
		_methods.put("getSavedDatabaseState", new Integer(160));
		_methods.put("setSavedDatabaseState", new Integer(161));
		_methods.put("generateTclAndInputFiles", new Integer(162));
		_methods.put("isSavedDatabaseModeArchivelog", new Integer(163));
		_methods.put("setSavedDatabaseModeArchivelog", new Integer(164));
		_methods.put("getLastUsedConfiguration", new Integer(165));
		_methods.put("setPrefPassword", new Integer(166));
		_methods.put("getPrefPassword", new Integer(167));
		_methods.put("setPrefUsername", new Integer(168));
		_methods.put("getPrefUsername", new Integer(169));
		_methods.put("setOverrideCredentials", new Integer(170));
		_methods.put("getOverrideCredentials", new Integer(171));
		_methods.put("getTargetService", new Integer(172));
		_methods.put("getConfiguratonSummary", new Integer(173));
		_methods.put("getRCValidationError", new Integer(174));
		_methods.put("validateConfiguration", new Integer(175));
		_methods.put("setNsrServer", new Integer(176));
		_methods.put("getNsrServer", new Integer(177));
		_methods.put("setTargetNodeName", new Integer(178));
		_methods.put("setRemoteBackup", new Integer(179));
		_methods.put("getRemoteBackup", new Integer(180));
		_methods.put("getJobName", new Integer(181));
		_methods.put("setJobName", new Integer(182));
		_methods.put("getJobDescription", new Integer(183));
		_methods.put("setJobDescription", new Integer(184));
		_methods.put("getTargets", new Integer(185));
		_methods.put("setTargets", new Integer(186));
		_methods.put("getCommitMode", new Integer(187));
		_methods.put("setCommitMode", new Integer(188));
		_methods.put("getScript", new Integer(189));
		_methods.put("setScript", new Integer(190));
		_methods.put("getInputFileData", new Integer(191));
		_methods.put("setInputFileData", new Integer(192));
		_methods.put("getParameters", new Integer(193));
		_methods.put("setParameters", new Integer(194));
		_methods.put("getScheduleToken", new Integer(195));
		_methods.put("setScheduleToken", new Integer(196));
		_methods.put("initObjectForJob", new Integer(197));
		_methods.put("serializeObjectForJob", new Integer(198));
		_methods.put("isShowIntroPage", new Integer(199));
		_methods.put("setShowIntroPage", new Integer(200));
		_methods.put("getTclForDebugPuts", new Integer(201));
		_methods.put("isTclModeDebug", new Integer(202));
		_methods.put("setTclModeDebug", new Integer(203));
		_methods.put("isDescriptionFieldChanged", new Integer(204));
		_methods.put("setDescriptionFieldChanged", new Integer(205));
		_methods.put("getTargetTypes", new Integer(206));
		_methods.put("setTargetTypes", new Integer(207));
		_methods.put("getAllTargetsOfTypeDatabase", new Integer(208));
		_methods.put("setAllTargetsOfTypeDatabase", new Integer(209));
		_methods.put("setDirectExecuteMode", new Integer(210));
		_methods.put("getDirectExecuteMode", new Integer(211));
		_methods.put("getOther", new Integer(212));
		_methods.put("setOther", new Integer(213));
		_methods.put("getSQLText", new Integer(214));
		_methods.put("getDefinitionText", new Integer(215));
		_methods.put("getDBName", new Integer(216));
		_methods.put("getDBUsername", new Integer(217));
		_methods.put("getDBVersion", new Integer(218));
		_methods.put("compareDBVersionTo", new Integer(219));
		_methods.put("getDBProductOption", new Integer(220));
		_methods.put("setObjectList", new Integer(221));
		_methods.put("isBatchUpdateMode", new Integer(222));
		_methods.put("executeQuery", new Integer(223));
		_methods.put("executeQueryWithBinds", new Integer(224));
		_methods.put("doValidate", new Integer(225));
		_methods.put("isOptionSupported", new Integer(226));
		_methods.put("userHasSYSDBAPrivilege", new Integer(227));
		_methods.put("hasAdditionalDbappsPrivs", new Integer(228));
		_methods.put("generateReport", new Integer(229));
		_methods.put("setSession", new Integer(230));
		_methods.put("getCORBASession", new Integer(231));
		// Both init (232) and initialize (240) are registered; they are distinct operations with
		// distinct exception types in their cases (VboInitFailureException versus
		// InitFailureException), so a client stub must send the exact name it means.
		_methods.put("init", new Integer(232));
		_methods.put("reinit", new Integer(233));
		_methods.put("updateDataSource", new Integer(234));
		_methods.put("removeFromDataSource", new Integer(235));
		_methods.put("sameBaseObject", new Integer(236));
		_methods.put("useSimpleDiff", new Integer(237));
		_methods.put("getObjectMods", new Integer(238));
		_methods.put("applyDiffs", new Integer(239));
		_methods.put("initialize", new Integer(240));
		_methods.put("reinitialize", new Integer(241));
		_methods.put("revert", new Integer(242));
		_methods.put("commit", new Integer(243));
		_methods.put("remove", new Integer(244));
		_methods.put("getRemoveWarning", new Integer(245));
		_methods.put("isCreating", new Integer(246));
		_methods.put("isModified", new Integer(247));
		_methods.put("setName", new Integer(248));
		_methods.put("getName", new Integer(249));
		_methods.put("sameDataSourceObject", new Integer(250));
		// Highest number in the table; a new operation takes the next free number, 252, and needs
		// a case with that label, otherwise the lookup succeeds but the switch falls to the
		// default branch and the client receives BAD_OPERATION.
		_methods.put("cleanUp", new Integer(251));
	}
	
	// Type strings for this class and its superclases
	private static final String _type_ids[] = { 
			"IDL:oracle/sysman/vbo/vbor/VborRecoverObject:1.0", 
			"IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0", 
			"IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0", 
			"IDL:oracle/sysman/vbo/VboDBJobObject:1.0", 
			"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
			"IDL:oracle/sysman/vbo/VboObject:1.0", 
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};
	
	/**
	 * Called by the ORB once per incoming request with the operation name, the stream holding the
	 * marshalled in-arguments and the handler that creates the reply stream. It returns the stream
	 * that received the reply, normal or exception, which the ORB then sends back. Control flows
	 * name lookup, then case selection, then argument reads from _in, then the servant call, then
	 * reply creation and result writing. User exceptions listed in a case's catch clauses become
	 * exception replies; anything else thrown propagates out of this method to the ORB.
	 */
	public OutputStream _invoke(String method, final InputStream _in, ResponseHandler _rh) {
		// Stays null until a case calls createReply or createExceptionReply; every case that
		// completes normally assigns it exactly once, on either the success path or one catch
		// path, so the returned stream is always the one holding this request's reply.
		OutputStream _out = null;
		Object arg = null; 
		Object result = null;
		
		// Looks up the operation number by name; on a hit the Integer's value selects the case,
		// e.g. "getRecoverUntilSCN" yields 7 and the reply carries one 32-bit integer.
		Integer whichMethod = (Integer)_methods.get(method);
		// An operation name missing from the table is rejected with the standard BAD_OPERATION
		// system exception, minor code 0, before any argument is read from the request stream and
		// before any servant method runs.
		if (whichMethod == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		
		// Each case below is wrapped in its own braces so its local _arg and _result variables can
		// reuse the same names in every branch without clashing.
		switch (whichMethod.intValue())
		{
			// Getter pattern used by most cases: call the servant first and only then create the
			// normal reply, so that if the call throws VboInsufficientInitException no normal
			// reply has been started and the catch can create an exception reply instead.
			case 0:  // getArchivelogDest
			{
				String _result;
				try {arg = null;
					// The servant method runs on the ORB's request thread; anything it throws
					// other than the caught VboInsufficientInitException is not handled here and
					// leaves _invoke unchanged.
					_result = this.getArchivelogDest();
					_out = _rh.createReply();
					// IDL wstring maps to a Java String written as a wide string; the client stub
					// must read it with the matching read_wstring for the reply to decode.
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					// Only reached when the servant threw VboInsufficientInitException; the
					// exception reply replaces the normal reply entirely, so no partial result is
					// ever sent.
					_out = _rh.createExceptionReply();
					// The helper marshals the exception's repository id followed by its fields,
					// which lets the client stub recognise the type and rethrow it on its side.
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 1:  // setArchivelogDest
			{
				// Setter pattern: the argument is read from the request stream before the try, so
				// a malformed or short request fails while unmarshalling and never reaches the
				// servant; only the servant call itself is covered by the catch.
				String _arg0=_in.read_wstring();
				try {this.setArchivelogDest(_arg0);
					// A setter's normal reply has no body; creating it simply tells the client the
					// call completed without a user exception.
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 2:  // getRecoverUntilDate
			{
				// VborDate and VborDateHelper are not imported, so Java resolves them from this
				// class's own package, oracle.sysman.vbo.vbor; the same holds for
				// ArrayOfStringHelper further down.
				VborDate _result;
				try {arg = null;
					_result = this.getRecoverUntilDate();
					_out = _rh.createReply();
					// A structured date is written field by field through its helper rather than
					// as a single primitive, so client and server must share the same VborDate
					// definition for the reply to decode.
					VborDateHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 3:  // setRecoverUntilDate
			{
				VborDate _arg0=VborDateHelper.read(_in);
				try {this.setRecoverUntilDate(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 4:  // getRecoverUntilType
			{
				String _result;
				try {arg = null;
					_result = this.getRecoverUntilType();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 5:  // setRecoverUntilType
			{
				String _arg0=_in.read_wstring();
				try {this.setRecoverUntilType(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 6:  // setRecoverUntilSCN
			{
				// IDL long maps to a 32-bit Java int, so the value read here is limited to
				// -2147483648 through 2147483647; larger numbers cannot be carried by this
				// operation as declared.
				int _arg0=_in.read_long();
				try {this.setRecoverUntilSCN(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 7:  // getRecoverUntilSCN
			{
				int _result;
				try {arg = null;
					_result = this.getRecoverUntilSCN();
					_out = _rh.createReply();
					// The SCN value goes out through write_long, the same 32-bit encoding the
					// matching setter in case 6 reads, so a value set and then read back
					// round-trips unchanged.
					_out.write_long(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 8:  // setRecoverUntilLogSeq
			{
				int _arg0=_in.read_long();
				try {this.setRecoverUntilLogSeq(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 9:  // getRecoverUntilLogSeq
			{
				int _result;
				try {arg = null;
					_result = this.getRecoverUntilLogSeq();
					_out = _rh.createReply();
					_out.write_long(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 10:  // setRecoverUntilThread
			{
				// Thread and log-sequence setters in cases 8 to 11 use the same 32-bit int
				// encoding as the SCN pair, read with read_long and answered with write_long.
				int _arg0=_in.read_long();
				try {this.setRecoverUntilThread(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 11:  // getRecoverUntilThread
			{
				int _result;
				try {arg = null;
					_result = this.getRecoverUntilThread();
					_out = _rh.createReply();
					_out.write_long(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 12:  // getBMRMethodType
			{
				String _result;
				try {arg = null;
					_result = this.getBMRMethodType();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 13:  // setBMRMethodType
			{
				String _arg0=_in.read_wstring();
				try {this.setBMRMethodType(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 14:  // getBMRDatafileList
			{
				// An array of BMR datafile items is returned; its helper writes the element count
				// followed by each item, the usual CDR sequence layout, so a zero-length array is
				// sent as a bare count of zero.
				VborBMRDatafileItem[] _result;
				try {arg = null;
					_result = this.getBMRDatafileList();
					_out = _rh.createReply();
					ArrayOfVborBMRDatafileItemHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 15:  // setBMRDatafileList
			{
				// The whole array is unmarshalled into memory before the servant sees it, so the
				// setter receives a complete array and never a partially read one.
				VborBMRDatafileItem[] _arg0=ArrayOfVborBMRDatafileItemHelper.read(_in);
				try {this.setBMRDatafileList(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 16:  // getBMRAllDatafileList
			{
				VborBMRDatafileItem[] _result;
				try {arg = null;
					// Uses the same array helper as getBMRDatafileList in case 14, so both
					// operations share one reply layout even though the servant may return
					// different contents.
					_result = this.getBMRAllDatafileList();
					_out = _rh.createReply();
					ArrayOfVborBMRDatafileItemHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 17:  // getBMRTablespaceList
			{
				VborBMRTablespaceItem[] _result;
				try {arg = null;
					_result = this.getBMRTablespaceList();
					_out = _rh.createReply();
					ArrayOfVborBMRTablespaceItemHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 18:  // setBMRTablespaceList
			{
				// Tablespace items travel through their own array helper, distinct from the
				// datafile one, so the two list types are not interchangeable on the wire.
				VborBMRTablespaceItem[] _arg0=ArrayOfVborBMRTablespaceItemHelper.read(_in);
				try {this.setBMRTablespaceList(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 19:  // getBMRAllTablespaceList
			{
				VborBMRTablespaceItem[] _result;
				try {arg = null;
					_result = this.getBMRAllTablespaceList();
					_out = _rh.createReply();
					ArrayOfVborBMRTablespaceItemHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 20:  // getRestoreALFromType
			{
				String _result;
				try {arg = null;
					_result = this.getRestoreALFromType();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 21:  // setRestoreALFromType
			{
				String _arg0=_in.read_wstring();
				try {this.setRestoreALFromType(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 22:  // getRestoreALFromTime
			{
				VborDate _result;
				try {arg = null;
					_result = this.getRestoreALFromTime();
					_out = _rh.createReply();
					VborDateHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 23:  // setRestoreALFromTime
			{
				VborDate _arg0=VborDateHelper.read(_in);
				try {this.setRestoreALFromTime(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 24:  // getRestoreALFromSCN
			{
				int _result;
				try {arg = null;
					_result = this.getRestoreALFromSCN();
					_out = _rh.createReply();
					_out.write_long(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 25:  // setRestoreALFromSCN
			{
				int _arg0=_in.read_long();
				try {this.setRestoreALFromSCN(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 26:  // getRestoreALFromLogSeq
			{
				int _result;
				try {arg = null;
					_result = this.getRestoreALFromLogSeq();
					_out = _rh.createReply();
					_out.write_long(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 27:  // setRestoreALFromLogSeq
			{
				int _arg0=_in.read_long();
				try {this.setRestoreALFromLogSeq(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 28:  // getRestoreALThread
			{
				int _result;
				try {arg = null;
					_result = this.getRestoreALThread();
					_out = _rh.createReply();
					_out.write_long(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 29:  // setRestoreALThread
			{
				int _arg0=_in.read_long();
				try {this.setRestoreALThread(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 30:  // getRestoreALUntilType
			{
				String _result;
				try {arg = null;
					_result = this.getRestoreALUntilType();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 31:  // setRestoreALUntilType
			{
				String _arg0=_in.read_wstring();
				try {this.setRestoreALUntilType(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 32:  // getRestoreALUntilTime
			{
				VborDate _result;
				try {arg = null;
					_result = this.getRestoreALUntilTime();
					_out = _rh.createReply();
					VborDateHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 33:  // setRestoreALUntilTime
			{
				VborDate _arg0=VborDateHelper.read(_in);
				try {this.setRestoreALUntilTime(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 34:  // getRestoreALUntilSCN
			{
				int _result;
				try {arg = null;
					_result = this.getRestoreALUntilSCN();
					_out = _rh.createReply();
					_out.write_long(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 35:  // setRestoreALUntilSCN
			{
				int _arg0=_in.read_long();
				try {this.setRestoreALUntilSCN(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 36:  // getRestoreALUntilLogSeq
			{
				int _result;
				try {arg = null;
					_result = this.getRestoreALUntilLogSeq();
					_out = _rh.createReply();
					_out.write_long(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 37:  // setRestoreALUntilLogSeq
			{
				int _arg0=_in.read_long();
				try {this.setRestoreALUntilLogSeq(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 38:  // getSummaryText
			{
				String _result;
				try {arg = null;
					_result = this.getSummaryText();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 39:  // isRecoverObject
			{
				boolean _result;
				try {arg = null;
					_result = this.isRecoverObject();
					_out = _rh.createReply();
					// Booleans are written as a single CDR octet holding true or false.
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 40:  // setRecoverObject
			{
				// read_boolean consumes one octet from the request stream; a flag set here is what
				// case 39 later reports through isRecoverObject, provided the servant stores it.
				boolean _arg0=_in.read_boolean();
				try {this.setRecoverObject(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 41:  // isRestoreObject
			{
				boolean _result;
				try {arg = null;
					_result = this.isRestoreObject();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 42:  // setRestoreObject
			{
				boolean _arg0=_in.read_boolean();
				try {this.setRestoreObject(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 43:  // getDBID
			{
				long _result;
				try {arg = null;
					// IDL long long maps to a 64-bit Java long, unlike the 32-bit SCN and sequence
					// fields, so the full range of a Java long can be sent.
					_result = this.getDBID();
					_out = _rh.createReply();
					_out.write_longlong(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 44:  // setDBID
			{
				// read_longlong consumes eight bytes from the request; the client stub for setDBID
				// must have written exactly one long long or the stream position would be wrong.
				long _arg0=_in.read_longlong();
				try {this.setDBID(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 45:  // getAutobackupFormat
			{
				String _result;
				try {arg = null;
					_result = this.getAutobackupFormat();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 46:  // setAutobackupFormat
			{
				String _arg0=_in.read_wstring();
				try {this.setAutobackupFormat(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 47:  // getCorruptionList
			{
				VborCorruptionItem[] _result;
				try {arg = null;
					_result = this.getCorruptionList();
					_out = _rh.createReply();
					// Corruption items go through their own array helper; an empty list is sent as
					// a count of zero with no elements.
					ArrayOfVborCorruptionItemHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 48:  // getAllConfigurationNames
			{
				String[] _result;
				// No try/catch here because getAllConfigurationNames declares no user exception;
				// anything it throws propagates out of _invoke and the ORB, not this class,
				// decides what the client sees.
				arg = null;
				_result = this.getAllConfigurationNames();
				_out = _rh.createReply();
				// ArrayOfStringHelper writes the element count and then each string in order.
				ArrayOfStringHelper.write(_out,_result);
				break;
			}

			case 49:  // getAllBackupsetConfigNames
			{
				String[] _result;
				arg = null;
				_result = this.getAllBackupsetConfigNames();
				_out = _rh.createReply();
				ArrayOfStringHelper.write(_out,_result);
				break;
			}

			case 50:  // getAllImagecopyConfigNames
			{
				String[] _result;
				arg = null;
				_result = this.getAllImagecopyConfigNames();
				_out = _rh.createReply();
				ArrayOfStringHelper.write(_out,_result);
				break;
			}

			case 51:  // getBackupConfigProperties
			{
				VborBackupConfigProperties _result;
				try {arg = null;
					_result = this.getBackupConfigProperties();
					_out = _rh.createReply();
					// The properties value is written as one structured value through its helper,
					// so the client receives every field in a single reply rather than through
					// separate calls.
					VborBackupConfigPropertiesHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 52:  // getRMANConfigProperties
			{
				VborRMANConfigProperties _result;
				try {arg = null;
					_result = this.getRMANConfigProperties();
					_out = _rh.createReply();
					// RMAN configuration properties use a separate structure and helper from the
					// backup configuration properties in case 51; the two replies are not
					// interchangeable.
					VborRMANConfigPropertiesHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 53:  // setAutoBackupDiskFormat
			{
				String _arg0=_in.read_wstring();
				try {this.setAutoBackupDiskFormat(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 54:  // getBackupConfigName
			{
				String _result;
				try {arg = null;
					_result = this.getBackupConfigName();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 55:  // setBackupConfigName
			{
				String _arg0=_in.read_wstring();
				try {this.setBackupConfigName(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 56:  // getBackupConfigDescription
			{
				String _result;
				try {arg = null;
					_result = this.getBackupConfigDescription();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 57:  // getRManCommand
			{
				String[] _result;
				try {arg = null;
					_result = this.getRManCommand();
					_out = _rh.createReply();
					// The command is exchanged as an array of strings in both directions; case 58
					// reads the same layout that this case writes.
					ArrayOfStringHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 58:  // setRManCommand
			{
				// The array is read outside the try; a truncated sequence fails during
				// unmarshalling, before setRManCommand runs.
				String[] _arg0=ArrayOfStringHelper.read(_in);
				try {this.setRManCommand(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 59:  // validateConfigurations
			{
				int _result;
				arg = null;
				// validateConfigurations returns its verdict as a plain 32-bit int and declares no
				// user exception, so the reply always holds exactly one integer when the call
				// returns.
				_result = this.validateConfigurations();
				_out = _rh.createReply();
				_out.write_long(_result);
				break;
			}

			case 60:  // generateTclAndInputFilesRun
			{
				try {arg = null;
					// A no-argument, no-result call: nothing is read from _in and the normal reply
					// carries no body, yet the catch still allows an exception reply.
					this.generateTclAndInputFilesRun();
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 61:  // getAvailableDatafiles
			{
				String[] _result;
				try {arg = null;
					_result = this.getAvailableDatafiles();
					_out = _rh.createReply();
					ArrayOfStringHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 62:  // getAvailableTablespaces
			{
				String[] _result;
				try {arg = null;
					_result = this.getAvailableTablespaces();
					_out = _rh.createReply();
					ArrayOfStringHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 63:  // getSelectedDatafiles
			{
				String[] _result;
				try {arg = null;
					_result = this.getSelectedDatafiles();
					_out = _rh.createReply();
					ArrayOfStringHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 64:  // getSelectedTablespaces
			{
				String[] _result;
				try {arg = null;
					_result = this.getSelectedTablespaces();
					_out = _rh.createReply();
					ArrayOfStringHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 65:  // setSelectedDatafiles
			{
				// Selections arrive as a whole string array; an empty array from the client
				// reaches the servant as a zero-length array.
				String[] _arg0=ArrayOfStringHelper.read(_in);
				try {this.setSelectedDatafiles(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 66:  // setSelectedTablespaces
			{
				String[] _arg0=ArrayOfStringHelper.read(_in);
				try {this.setSelectedTablespaces(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 67:  // setObjectSelectionType
			{
				String _arg0=_in.read_wstring();
				try {this.setObjectSelectionType(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 68:  // getObjectSelectionType
			{
				String _result;
				try {arg = null;
					_result = this.getObjectSelectionType();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 69:  // getRenamedFilesList
			{
				VborDatafileItem[] _result;
				try {arg = null;
					_result = this.getRenamedFilesList();
					_out = _rh.createReply();
					// Renamed files come back as VborDatafileItem values via the create-job
					// package's array helper, not the BMR datafile helper used in cases 14 and 16.
					ArrayOfVborDatafileItemHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 70:  // addRenamedDatafiles
			{
				// Three sequences are read back to back, two string arrays and then a boolean
				// array, in the order the client wrote them; swapping any two reads would misparse
				// the request, since each read starts where the previous one ended.
				String[] _arg0=ArrayOfStringHelper.read(_in);
				String[] _arg1=ArrayOfStringHelper.read(_in);
				boolean[] _arg2=ArrayOfBooleanHelper.read(_in);
				// addRenamedDatafiles declares no user exception here, so there is no
				// exception-reply path; the normal reply is created only after the call returns.
				this.addRenamedDatafiles(_arg0, _arg1, _arg2);
				_out = _rh.createReply();
				break;
			}

			case 71:  // isRecoverAllFiles
			{
				boolean _result;
				try {arg = null;
					_result = this.isRecoverAllFiles();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 72:  // setRecoverAllFiles
			{
				boolean _arg0=_in.read_boolean();
				try {this.setRecoverAllFiles(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 73:  // isUseRCInBackupConfiguration
			{
				boolean _result;
				arg = null;
				// Like the other uncaught getters, this call runs before createReply, so a runtime
				// failure in the servant leaves _out unset and the failure leaves _invoke instead
				// of a reply.
				_result = this.isUseRCInBackupConfiguration();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 74:  // getDatafilesNeedRecovery
			{
				String[] _result;
				arg = null;
				_result = this.getDatafilesNeedRecovery();
				_out = _rh.createReply();
				ArrayOfStringHelper.write(_out,_result);
				break;
			}

			case 75:  // getTablespacesNeedRecovery
			{
				String[] _result;
				arg = null;
				_result = this.getTablespacesNeedRecovery();
				_out = _rh.createReply();
				ArrayOfStringHelper.write(_out,_result);
				break;
			}

			case 76:  // setSelectedDatafilesForRename
			{
				// Neither reads arguments nor writes a result; the empty normal reply only
				// confirms the call returned.
				this.setSelectedDatafilesForRename();
				_out = _rh.createReply();
				break;
			}

			case 77:  // isUseImagecopy
			{
				boolean _result;
				try {arg = null;
					_result = this.isUseImagecopy();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 78:  // setUseImagecopy
			{
				boolean _arg0=_in.read_boolean();
				try {this.setUseImagecopy(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 79:  // getControlfileName
			{
				String _result;
				arg = null;
				// Reads no argument and catches nothing; the returned string, whatever the servant
				// produces, is written as a wstring.
				_result = this.getControlfileName();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 80:  // getNewControlfileLocation
			{
				String _result;
				arg = null;
				_result = this.getNewControlfileLocation();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 81:  // setNewControlfileLocation
			{
				String _arg0=_in.read_wstring();
				// The setter for the new control file location has no catch clause, so it cannot
				// report VboInsufficientInitException through an exception reply even though many
				// other setters can.
				this.setNewControlfileLocation(_arg0);
				_out = _rh.createReply();
				break;
			}

			case 82:  // getImagecopyBaseLocation
			{
				String _result;
				try {arg = null;
					// getImagecopyBaseLocation catches VboInsufficientInitException while its
					// setter in case 83 catches nothing; getter and setter of a pair can differ in
					// what they declare, so each case has to follow its own method signature.
					_result = this.getImagecopyBaseLocation();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 83:  // setImagecopyBaseLocation
			{
				String _arg0=_in.read_wstring();
				this.setImagecopyBaseLocation(_arg0);
				_out = _rh.createReply();
				break;
			}

			case 84:  // isUseBaseLocation
			{
				boolean _result;
				arg = null;
				_result = this.isUseBaseLocation();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 85:  // setUseBaseLocation
			{
				boolean _arg0=_in.read_boolean();
				// The boolean is consumed before the call and no reply body follows.
				this.setUseBaseLocation(_arg0);
				_out = _rh.createReply();
				break;
			}

			case 86:  // isUseColdBackup
			{
				boolean _result;
				try {arg = null;
					_result = this.isUseColdBackup();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 87:  // setUseColdBackup
			{
				boolean _arg0=_in.read_boolean();
				try {this.setUseColdBackup(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 88:  // hasConfigUsingRC
			{
				boolean _result;
				arg = null;
				_result = this.hasConfigUsingRC();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 89:  // addChannel
			{
				// A channel item is read as a structured value with all its fields before
				// addChannel is called.
				VborChannelItem _arg0=VborChannelItemHelper.read(_in);
				try {this.addChannel(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 90:  // removeChannel
			{
				// IDL short maps to a 16-bit Java short, so the channel index sent by the client
				// is limited to -32768 through 32767.
				short _arg0=_in.read_short();
				try {this.removeChannel(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 91:  // removeAllChannels
			{
				try {this.removeAllChannels();
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 92:  // getAllAlocatedChannels
			{
				VborChannelItem[] _result;
				try {arg = null;
					// All allocated channels are returned as an array through the channel-item
					// array helper; no channels gives a zero-length sequence.
					_result = this.getAllAlocatedChannels();
					_out = _rh.createReply();
					ArrayOfVborChannelItemHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 93:  // addChannelItem
			{
				VborChannelItem _arg0=VborChannelItemHelper.read(_in);
				try {this.addChannelItem(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 94:  // deleteChannelItem
			{
				// deleteChannelItem receives the whole item, not an index as removeChannel in case
				// 90 does, so the two removal operations take different argument layouts.
				VborChannelItem _arg0=VborChannelItemHelper.read(_in);
				try {this.deleteChannelItem(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 95:  // saveSelectiveState
			{
				// The saved-state selector is a 32-bit int and the call declares no user
				// exception, so only the empty normal reply can be produced.
				int _arg0=_in.read_long();
				this.saveSelectiveState(_arg0);
				_out = _rh.createReply();
				break;
			}

			case 96:  // getDescription
			{
				String _result;
				try {arg = null;
					_result = this.getDescription();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 97:  // setDescription
			{
				String _arg0=_in.read_wstring();
				try {this.setDescription(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 98:  // getConfigType
			{
				String _result;
				try {arg = null;
					_result = this.getConfigType();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 99:  // setConfigType
			{
				String _arg0=_in.read_wstring();
				try {this.setConfigType(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 100:  // getMaxFilesPersetDF
			{
				int _result;
				try {arg = null;
					// Counts and sizes in cases 100 to 107 all use the 32-bit int encoding in both
					// directions.
					_result = this.getMaxFilesPersetDF();
					_out = _rh.createReply();
					_out.write_long(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 101:  // setMaxFilesPersetDF
			{
				int _arg0=_in.read_long();
				try {this.setMaxFilesPersetDF(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 102:  // getMaxFilesPersetAL
			{
				int _result;
				try {arg = null;
					_result = this.getMaxFilesPersetAL();
					_out = _rh.createReply();
					_out.write_long(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 103:  // setMaxFilesPersetAL
			{
				int _arg0=_in.read_long();
				try {this.setMaxFilesPersetAL(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 104:  // getMaxBackupsetSizeDF
			{
				int _result;
				try {arg = null;
					_result = this.getMaxBackupsetSizeDF();
					_out = _rh.createReply();
					_out.write_long(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 105:  // setMaxBackupsetSizeDF
			{
				int _arg0=_in.read_long();
				try {this.setMaxBackupsetSizeDF(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 106:  // getMaxBackupsetSizeAL
			{
				int _result;
				try {arg = null;
					_result = this.getMaxBackupsetSizeAL();
					_out = _rh.createReply();
					_out.write_long(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 107:  // setMaxBackupsetSizeAL
			{
				int _arg0=_in.read_long();
				try {this.setMaxBackupsetSizeAL(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 108:  // getpFileSourceLocation
			{
				String _result;
				try {arg = null;
					_result = this.getpFileSourceLocation();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 109:  // setpFileSourceLocation
			{
				String _arg0=_in.read_wstring();
				try {this.setpFileSourceLocation(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 110:  // getpFileBackupLocation
			{
				String _result;
				try {arg = null;
					_result = this.getpFileBackupLocation();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 111:  // setpFileBackupLocation
			{
				String _arg0=_in.read_wstring();
				try {this.setpFileBackupLocation(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 112:  // getOwner
			{
				String _result;
				try {arg = null;
					_result = this.getOwner();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 113:  // setOwner
			{
				String _arg0=_in.read_wstring();
				try {this.setOwner(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 114:  // getPermission
			{
				String _result;
				try {arg = null;
					_result = this.getPermission();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 115:  // setPermission
			{
				String _arg0=_in.read_wstring();
				try {this.setPermission(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 116:  // isApplianceDatabase
			{
				boolean _result;
				try {arg = null;
					_result = this.isApplianceDatabase();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 117:  // setApplianceDatabase
			{
				boolean _arg0=_in.read_boolean();
				try {this.setApplianceDatabase(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 118:  // setRCPassword
			{
				String _arg0=_in.read_wstring();
				// The password string is read as a plain wstring argument like any other setter,
				// with no separate handling in this dispatcher.
				try {this.setRCPassword(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 119:  // getRCPassword
			{
				String _result;
				try {arg = null;
					_result = this.getRCPassword();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 120:  // setRCUsername
			{
				String _arg0=_in.read_wstring();
				try {this.setRCUsername(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 121:  // getRCUsername
			{
				String _result;
				try {arg = null;
					_result = this.getRCUsername();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 122:  // setRCService
			{
				String _arg0=_in.read_wstring();
				try {this.setRCService(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 123:  // getRCService
			{
				String _result;
				try {arg = null;
					_result = this.getRCService();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 124:  // setUseRC
			{
				boolean _arg0=_in.read_boolean();
				try {this.setUseRC(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 125:  // isUseRC
			{
				boolean _result;
				try {arg = null;
					_result = this.isUseRC();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 126:  // setOverrideRManDef
			{
				boolean _arg0=_in.read_boolean();
				try {this.setOverrideRManDef(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 127:  // isOverrideRManDef
			{
				boolean _result;
				try {arg = null;
					_result = this.isOverrideRManDef();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 128:  // setUseNewRC
			{
				boolean _arg0=_in.read_boolean();
				try {this.setUseNewRC(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 129:  // isUseNewRC
			{
				boolean _result;
				try {arg = null;
					_result = this.isUseNewRC();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 130:  // setNewRCTriplet
			{
				String _arg0=_in.read_wstring();
				// The triplet is passed through as one wstring; any splitting or parsing happens
				// inside the servant, not here.
				try {this.setNewRCTriplet(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 131:  // getNewRCTriplet
			{
				String _result;
				try {arg = null;
					_result = this.getNewRCTriplet();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 132:  // setUseFilesPersetDF
			{
				boolean _arg0=_in.read_boolean();
				try {this.setUseFilesPersetDF(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 133:  // isUseFilesPersetDF
			{
				boolean _result;
				try {arg = null;
					_result = this.isUseFilesPersetDF();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 134:  // setUseFilesPersetAL
			{
				boolean _arg0=_in.read_boolean();
				try {this.setUseFilesPersetAL(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 135:  // isUseFilesPersetAL
			{
				boolean _result;
				try {arg = null;
					_result = this.isUseFilesPersetAL();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 136:  // setUseBackupsetSizeDF
			{
				boolean _arg0=_in.read_boolean();
				try {this.setUseBackupsetSizeDF(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 137:  // isUseBackupsetSizeDF
			{
				boolean _result;
				try {arg = null;
					_result = this.isUseBackupsetSizeDF();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 138:  // setUseBackupsetSizeAL
			{
				boolean _arg0=_in.read_boolean();
				try {this.setUseBackupsetSizeAL(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 139:  // isUseBackupsetSizeAL
			{
				boolean _result;
				try {arg = null;
					_result = this.isUseBackupsetSizeAL();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 140:  // setProxyUsage
			{
				String _arg0=_in.read_wstring();
				try {this.setProxyUsage(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 141:  // getProxyUsage
			{
				String _result;
				try {arg = null;
					_result = this.getProxyUsage();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 142:  // setChannelName
			{
				// The channel is addressed by a 16-bit index read first, then the new name as a
				// wstring; cases 142 to 145 share this short-then-wstring argument layout.
				short _arg0=_in.read_short();
				String _arg1=_in.read_wstring();
				try {this.setChannelName(_arg0, _arg1);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 143:  // setChannelFormat
			{
				short _arg0=_in.read_short();
				String _arg1=_in.read_wstring();
				try {this.setChannelFormat(_arg0, _arg1);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 144:  // setChannelDestination
			{
				short _arg0=_in.read_short();
				String _arg1=_in.read_wstring();
				try {this.setChannelDestination(_arg0, _arg1);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 145:  // setChannelParameter
			{
				short _arg0=_in.read_short();
				String _arg1=_in.read_wstring();
				try {this.setChannelParameter(_arg0, _arg1);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 146:  // setChannelType
			{
				short _arg0=_in.read_short();
				// setChannelType differs from its neighbours: after the short index it reads a
				// boolean, not a string.
				boolean _arg1=_in.read_boolean();
				try {this.setChannelType(_arg0, _arg1);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 147:  // setChannelLimits
			{
				short _arg0=_in.read_short();
				// setChannelLimits reads the short index and then a full channel item, whose
				// fields the servant uses for the limits.
				VborChannelItem _arg1=VborChannelItemHelper.read(_in);
				try {this.setChannelLimits(_arg0, _arg1);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 148:  // isEnterpriseEdition
			{
				boolean _result;
				arg = null;
				// Edition checks and the database-state queries in cases 153 to 159 declare no
				// user exception and answer with a single boolean.
				_result = this.isEnterpriseEdition();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 149:  // checkValidChannelName
			{
				// The argument is read first, then the call returns a string; both travel as
				// wstrings.
				String _arg0=_in.read_wstring();
				String _result;
				arg = null;
				_result = this.checkValidChannelName(_arg0);
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 150:  // validateRecoveryCatalog
			{
				int _result;
				arg = null;
				// validateRecoveryCatalog reports its outcome as a 32-bit int rather than through
				// an exception reply.
				_result = this.validateRecoveryCatalog();
				_out = _rh.createReply();
				_out.write_long(_result);
				break;
			}

			case 151:  // setRCTNSAddress
			{
				String _arg0=_in.read_wstring();
				try {this.setRCTNSAddress(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 152:  // setPrefCredTNSAddress
			{
				String _arg0=_in.read_wstring();
				try {this.setPrefCredTNSAddress(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 153:  // isDatabaseMounted
			{
				boolean _result;
				arg = null;
				_result = this.isDatabaseMounted();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 154:  // isDatabaseNoMount
			{
				boolean _result;
				arg = null;
				_result = this.isDatabaseNoMount();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 155:  // isDatabaseOpen
			{
				boolean _result;
				arg = null;
				_result = this.isDatabaseOpen();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 156:  // isDatabaseClosed
			{
				boolean _result;
				arg = null;
				_result = this.isDatabaseClosed();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 157:  // isDatabaseArchivelog
			{
				boolean _result;
				arg = null;
				_result = this.isDatabaseArchivelog();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 158:  // isParallelOptionSupported
			{
				boolean _result;
				arg = null;
				_result = this.isParallelOptionSupported();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 159:  // isIncrementalOptionSupported
			{
				boolean _result;
				arg = null;
				_result = this.isIncrementalOptionSupported();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 160:  // getSavedDatabaseState
			{
				String _result;
				arg = null;
				_result = this.getSavedDatabaseState();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 161:  // setSavedDatabaseState
			{
				String _arg0=_in.read_wstring();
				// This saved-state setter catches nothing, matching the getter in case 160.
				this.setSavedDatabaseState(_arg0);
				_out = _rh.createReply();
				break;
			}

			case 162:  // generateTclAndInputFiles
			{
				String _arg0=_in.read_wstring();
				// generateTclAndInputFiles takes one wstring, while generateTclAndInputFilesRun in
				// case 60 takes none; both can raise VboInsufficientInitException.
				try {this.generateTclAndInputFiles(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 163:  // isSavedDatabaseModeArchivelog
			{
				boolean _result;
				arg = null;
				_result = this.isSavedDatabaseModeArchivelog();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 164:  // setSavedDatabaseModeArchivelog
			{
				boolean _arg0=_in.read_boolean();
				this.setSavedDatabaseModeArchivelog(_arg0);
				_out = _rh.createReply();
				break;
			}

			case 165:  // getLastUsedConfiguration
			{
				// The wstring argument is read before any reply is created, and the result string
				// is then written into the normal reply.
				String _arg0=_in.read_wstring();
				String _result;
				arg = null;
				_result = this.getLastUsedConfiguration(_arg0);
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 166:  // setPrefPassword
			{
				String _arg0=_in.read_wstring();
				try {this.setPrefPassword(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 167:  // getPrefPassword
			{
				String _result;
				try {arg = null;
					_result = this.getPrefPassword();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 168:  // setPrefUsername
			{
				String _arg0=_in.read_wstring();
				try {this.setPrefUsername(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 169:  // getPrefUsername
			{
				String _result;
				try {arg = null;
					_result = this.getPrefUsername();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 170:  // setOverrideCredentials
			{
				boolean _arg0=_in.read_boolean();
				try {this.setOverrideCredentials(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 171:  // getOverrideCredentials
			{
				boolean _result;
				try {arg = null;
					_result = this.getOverrideCredentials();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 172:  // getTargetService
			{
				String _result;
				try {arg = null;
					_result = this.getTargetService();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 173:  // getConfiguratonSummary
			{
				String _result;
				arg = null;
				_result = this.getConfiguratonSummary();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 174:  // getRCValidationError
			{
				String _result;
				arg = null;
				_result = this.getRCValidationError();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 175:  // validateConfiguration
			{
				String _result;
				arg = null;
				_result = this.validateConfiguration();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 176:  // setNsrServer
			{
				String _arg0=_in.read_wstring();
				try {this.setNsrServer(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 177:  // getNsrServer
			{
				String _result;
				try {arg = null;
					_result = this.getNsrServer();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 178:  // setTargetNodeName
			{
				String _arg0=_in.read_wstring();
				// setTargetNodeName catches nothing, so only the empty normal reply is possible.
				this.setTargetNodeName(_arg0);
				_out = _rh.createReply();
				break;
			}

			case 179:  // setRemoteBackup
			{
				boolean _arg0=_in.read_boolean();
				try {this.setRemoteBackup(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 180:  // getRemoteBackup
			{
				boolean _result;
				try {arg = null;
					_result = this.getRemoteBackup();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 181:  // getJobName
			{
				String _result;
				try {arg = null;
					_result = this.getJobName();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 182:  // setJobName
			{
				String _arg0=_in.read_wstring();
				try {this.setJobName(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 183:  // getJobDescription
			{
				String _result;
				try {arg = null;
					_result = this.getJobDescription();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 184:  // setJobDescription
			{
				String _arg0=_in.read_wstring();
				try {this.setJobDescription(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 185:  // getTargets
			{
				String[] _result;
				try {arg = null;
					_result = this.getTargets();
					_out = _rh.createReply();
					// Targets are written with stringSeqHelper from the job-object package rather
					// than ArrayOfStringHelper; each case must use the helper its interface
					// declares so that client and server agree on the type.
					stringSeqHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 186:  // setTargets
			{
				// The same stringSeqHelper reads the array that getTargets writes, so a target
				// list set here round-trips with the same layout.
				String[] _arg0=stringSeqHelper.read(_in);
				try {this.setTargets(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 187:  // getCommitMode
			{
				int _result;
				try {arg = null;
					_result = this.getCommitMode();
					_out = _rh.createReply();
					_out.write_long(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 188:  // setCommitMode
			{
				int _arg0=_in.read_long();
				// The commit mode is a 32-bit int; no range check happens in this dispatcher.
				try {this.setCommitMode(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 189:  // getScript
			{
				String _result;
				try {arg = null;
					_result = this.getScript();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 190:  // setScript
			{
				String _arg0=_in.read_wstring();
				try {this.setScript(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 191:  // getInputFileData
			{
				String[] _result;
				try {arg = null;
					_result = this.getInputFileData();
					_out = _rh.createReply();
					stringSeqHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 192:  // setInputFileData
			{
				String[] _arg0=stringSeqHelper.read(_in);
				try {this.setInputFileData(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 193:  // getParameters
			{
				String _result;
				try {arg = null;
					_result = this.getParameters();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 194:  // setParameters
			{
				String _arg0=_in.read_wstring();
				try {this.setParameters(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 195:  // getScheduleToken
			{
				String _result;
				try {arg = null;
					_result = this.getScheduleToken();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 196:  // setScheduleToken
			{
				String _arg0=_in.read_wstring();
				try {this.setScheduleToken(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 197:  // initObjectForJob
			{
				// A job object's state arrives as an octet sequence through byteSeqHelper; the
				// bytes are passed to initObjectForJob unchanged by this class.
				byte[] _arg0=byteSeqHelper.read(_in);
				this.initObjectForJob(_arg0);
				_out = _rh.createReply();
				break;
			}

			case 198:  // serializeObjectForJob
			{
				byte[] _result;
				arg = null;
				// serializeObjectForJob returns its bytes through the same byteSeqHelper that case
				// 197 reads, so its output can be sent back through initObjectForJob with a
				// matching layout.
				_result = this.serializeObjectForJob();
				_out = _rh.createReply();
				byteSeqHelper.write(_out,_result);
				break;
			}

			case 199:  // isShowIntroPage
			{
				// Two wstrings are read in order before the call; the boolean result is written
				// only if isShowIntroPage returns normally.
				String _arg0=_in.read_wstring();
				String _arg1=_in.read_wstring();
				boolean _result;
				try {arg = null;
					_result = this.isShowIntroPage(_arg0, _arg1);
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 200:  // setShowIntroPage
			{
				String _arg0=_in.read_wstring();
				String _arg1=_in.read_wstring();
				// setShowIntroPage reads the same two wstrings as case 199 followed by a boolean,
				// so its request is the getter's request plus one octet.
				boolean _arg2=_in.read_boolean();
				try {this.setShowIntroPage(_arg0, _arg1, _arg2);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 201:  // getTclForDebugPuts
			{
				String _result;
				arg = null;
				// Debug helpers in cases 201 to 205 declare no user exception and have no catch
				// clauses.
				_result = this.getTclForDebugPuts();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 202:  // isTclModeDebug
			{
				boolean _result;
				arg = null;
				_result = this.isTclModeDebug();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 203:  // setTclModeDebug
			{
				boolean _arg0=_in.read_boolean();
				this.setTclModeDebug(_arg0);
				_out = _rh.createReply();
				break;
			}

			case 204:  // isDescriptionFieldChanged
			{
				boolean _result;
				arg = null;
				_result = this.isDescriptionFieldChanged();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 205:  // setDescriptionFieldChanged
			{
				boolean _arg0=_in.read_boolean();
				this.setDescriptionFieldChanged(_arg0);
				_out = _rh.createReply();
				break;
			}

			case 206:  // getTargetTypes
			{
				String[] _result;
				try {arg = null;
					_result = this.getTargetTypes();
					_out = _rh.createReply();
					stringSeqHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 207:  // setTargetTypes
			{
				String[] _arg0=stringSeqHelper.read(_in);
				try {this.setTargetTypes(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 208:  // getAllTargetsOfTypeDatabase
			{
				String[] _result;
				try {arg = null;
					_result = this.getAllTargetsOfTypeDatabase();
					_out = _rh.createReply();
					stringSeqHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 209:  // setAllTargetsOfTypeDatabase
			{
				String[] _arg0=stringSeqHelper.read(_in);
				try {this.setAllTargetsOfTypeDatabase(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 210:  // setDirectExecuteMode
			{
				boolean _arg0=_in.read_boolean();
				this.setDirectExecuteMode(_arg0);
				_out = _rh.createReply();
				break;
			}

			case 211:  // getDirectExecuteMode
			{
				boolean _result;
				try {arg = null;
					// getDirectExecuteMode catches VboInsufficientInitException while
					// setDirectExecuteMode in case 210 does not, another pair whose signatures
					// differ.
					_result = this.getDirectExecuteMode();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 212:  // getOther
			{
				String _result;
				try {arg = null;
					_result = this.getOther();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 213:  // setOther
			{
				String _arg0=_in.read_wstring();
				try {this.setOther(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 214:  // getSQLText
			{
				String _result;
				try {arg = null;
					_result = this.getSQLText();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 215:  // getDefinitionText
			{
				String _result;
				try {arg = null;
					_result = this.getDefinitionText();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 216:  // getDBName
			{
				String _result;
				arg = null;
				// getDBName and getDBUsername declare no user exception and always produce a
				// normal reply when they return.
				_result = this.getDBName();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 217:  // getDBUsername
			{
				String _result;
				arg = null;
				_result = this.getDBUsername();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 218:  // getDBVersion
			{
				String _result;
				try {arg = null;
					// getDBVersion can fail with either database exception; each one has its own
					// catch, which writes the matching helper, so the client sees which of the two
					// occurred.
					_result = this.getDBVersion();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				}
				catch (VdbSQLException _ex5) { // oracle/sysman/vdb/VdbSQLException
					_out = _rh.createExceptionReply();
					// A SQL error becomes an exception reply carrying VdbSQLException instead of a
					// version string.
					VdbSQLExceptionHelper.write(_out,_ex5);
				}
				catch (VdbLostConnectionException _ex5) { // oracle/sysman/vdb/VdbLostConnectionException
					_out = _rh.createExceptionReply();
					// A dropped database connection is reported as a separate user exception type,
					// so a client can tell a lost connection from a SQL error.
					VdbLostConnectionExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 219:  // compareDBVersionTo
			{
				String _arg0=_in.read_wstring();
				int _result;
				try {arg = null;
					// The version string to compare against is read before the try; the 32-bit int
					// result is written only if the comparison returns.
					_result = this.compareDBVersionTo(_arg0);
					_out = _rh.createReply();
					_out.write_long(_result);
				}
				catch (VdbSQLException _ex5) { // oracle/sysman/vdb/VdbSQLException
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out,_ex5);
				}
				catch (VdbLostConnectionException _ex5) { // oracle/sysman/vdb/VdbLostConnectionException
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 220:  // getDBProductOption
			{
				String _arg0=_in.read_wstring();
				boolean _result;
				try {arg = null;
					// The product option name is one wstring and the answer one boolean; database
					// failures take the same two exception paths as getDBVersion.
					_result = this.getDBProductOption(_arg0);
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VdbSQLException _ex5) { // oracle/sysman/vdb/VdbSQLException
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out,_ex5);
				}
				catch (VdbLostConnectionException _ex5) { // oracle/sysman/vdb/VdbLostConnectionException
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 221:  // setObjectList
			{
				// The helper is written with its full package name because a different class with
				// the same simple name, oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper,
				// is already imported; without the qualifier this line would use the wrong helper.
				this.setObjectList(oracle.sysman.vbo.stringSeqHelper.read(_in));
				_out = _rh.createReply();
				break;
			}

			case 222:  // isBatchUpdateMode
			{
				boolean _result;
				arg = null;
				_result = this.isBatchUpdateMode();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 223:  // executeQuery
			{
				String _arg0=_in.read_wstring();
				String[][] __out0=null;;
				// Starts as null and is replaced only by a successful executeQuery; on either
				// caught exception it is never written to any reply.
				String[][] _result = null;
				try {_result = this.executeQuery(_arg0);
					_out = _rh.createReply();
					// The result set is a two-dimensional String array written through
					// VdbStringResultSetHelper, so rows and columns travel as nested sequences.
					VdbStringResultSetHelper.write(_out,_result);
				}
				catch (VdbSQLException _ex5) { // oracle/sysman/vdb/VdbSQLException
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out,_ex5);
				}
				catch (VdbLostConnectionException _ex5) { // oracle/sysman/vdb/VdbLostConnectionException
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 224:  // executeQueryWithBinds
			{
				String _arg0=_in.read_wstring();
				// Bind values come after the query text as a separate string list read through
				// VdbParamListHelper; the order of these two reads must match the client's writes.
				String[] _arg1=VdbParamListHelper.read(_in);
				String[][] __out0=null;;
				String[][] _result = null;
				try {_result = this.executeQueryWithBinds(_arg0, _arg1);
					_out = _rh.createReply();
					VdbStringResultSetHelper.write(_out,_result);
				}
				catch (VdbSQLException _ex5) { // oracle/sysman/vdb/VdbSQLException
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out,_ex5);
				}
				catch (VdbLostConnectionException _ex5) { // oracle/sysman/vdb/VdbLostConnectionException
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 225:  // doValidate
			{
				// doValidate reports failure only through VboValidateException, which is turned
				// into an exception reply; success gives an empty reply.
				try {this.doValidate();
					_out = _rh.createReply();
				}
				catch (VboValidateException _ex5) { // oracle/sysman/vbo/VboValidateException
					_out = _rh.createExceptionReply();
					VboValidateExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 226:  // isOptionSupported
			{
				// The option is identified by a 16-bit short read from the request, then answered
				// with a boolean or one of the two database exceptions.
				short _arg0=_in.read_short();
				boolean _result;
				try {arg = null;
					_result = this.isOptionSupported(_arg0);
					_out = _rh.createReply();
					_out.write_boolean(_result);
				}
				catch (VdbSQLException _ex5) { // oracle/sysman/vdb/VdbSQLException
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out,_ex5);
				}
				catch (VdbLostConnectionException _ex5) { // oracle/sysman/vdb/VdbLostConnectionException
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 227:  // userHasSYSDBAPrivilege
			{
				int _result;
				arg = null;
				// The privilege answer is a 32-bit int, not a boolean, so a client can receive
				// more than two outcomes.
				_result = this.userHasSYSDBAPrivilege();
				_out = _rh.createReply();
				_out.write_long(_result);
				break;
			}

			case 228:  // hasAdditionalDbappsPrivs
			{
				boolean _result;
				arg = null;
				// hasAdditionalDbappsPrivs answers with a plain boolean and catches nothing.
				_result = this.hasAdditionalDbappsPrivs();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 229:  // generateReport
			{
				int _arg0=_in.read_long();
				int _arg1=_in.read_long();
				String _arg2=_in.read_wstring();
				// Holds the out parameter; its value starts at 0 and stays 0 in the reply unless
				// generateReport assigns to it.
				IntHolder _hold3=new IntHolder();
				String _result;
				try {arg = null;
					// Three in-arguments, two 32-bit ints and a wstring, are read in that order
					// before the call, and the holder is passed so the method can return a second
					// value.
					_result = this.generateReport(_arg0, _arg1, _arg2, _hold3);
					_out = _rh.createReply();
					_out.write_wstring(_result);
					// The out value is written after the return value; the client stub has to read
					// the string first and then the int, or both values would be misread.
					_out.write_long(_hold3.value);;
				}
				catch (VboInitFailureException _ex5) { // oracle/sysman/vbo/VboInitFailureException
					_out = _rh.createExceptionReply();
					// A VboInitFailureException during report generation becomes an exception
					// reply, and neither the string nor the holder value is sent.
					VboInitFailureExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 230:  // setSession
			{
				// Two object references are unmarshalled, first the server and then the database
				// session; each helper turns the wire reference into a usable CORBA object before
				// setSession receives them.
				VboServer _arg0=VboServerHelper.read(_in);
				VdbCORBASession _arg1=VdbCORBASessionHelper.read(_in);
				this.setSession(_arg0, _arg1);
				_out = _rh.createReply();
				break;
			}

			case 231:  // getCORBASession
			{
				VdbCORBASession _result;
				try {arg = null;
					// A missing session is reported through SessionNotFoundException as an
					// exception reply; otherwise the session reference itself is written back.
					_result = this.getCORBASession();
					_out = _rh.createReply();
					VdbCORBASessionHelper.write(_out,_result);
				}
				catch (SessionNotFoundException _ex5) { // oracle/sysman/vbo/SessionNotFoundException
					_out = _rh.createExceptionReply();
					SessionNotFoundExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 232:  // init
			{
				int _arg0=_in.read_long();
				// init takes a 32-bit int and can fail with VboInitFailureException, whose
				// exception reply replaces the normal reply.
				try {this.init(_arg0);
					_out = _rh.createReply();
				}
				catch (VboInitFailureException _ex5) { // oracle/sysman/vbo/VboInitFailureException
					_out = _rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 233:  // reinit
			{
				// reinit takes no argument and shares init's failure exception.
				try {this.reinit();
					_out = _rh.createReply();
				}
				catch (VboInitFailureException _ex5) { // oracle/sysman/vbo/VboInitFailureException
					_out = _rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 234:  // updateDataSource
			{
				// The boolean is read before the try; any of three user exceptions from
				// updateDataSource becomes an exception reply carrying that exact type, each
				// written by its own helper.
				boolean _arg0=_in.read_boolean();
				try {this.updateDataSource(_arg0);
					_out = _rh.createReply();
				}
				catch (VboValidateException _ex5) { // oracle/sysman/vbo/VboValidateException
					_out = _rh.createExceptionReply();
					VboValidateExceptionHelper.write(_out,_ex5);
				}
				catch (VboDataSourceUpdateException _ex5) { // oracle/sysman/vbo/VboDataSourceUpdateException
					_out = _rh.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(_out,_ex5);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 235:  // removeFromDataSource
			{
				// removeFromDataSource can only report VboDataSourceUpdateException; no validation
				// exception path exists for this call.
				try {this.removeFromDataSource();
					_out = _rh.createReply();
				}
				catch (VboDataSourceUpdateException _ex5) { // oracle/sysman/vbo/VboDataSourceUpdateException
					_out = _rh.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 236:  // sameBaseObject
			{
				// The other object arrives as a VboObject reference and is compared by the
				// servant; the boolean answer is written only after the call returns.
				VboObject _arg0=VboObjectHelper.read(_in);
				boolean _result;
				arg = null;
				_result = this.sameBaseObject(_arg0);
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 237:  // useSimpleDiff
			{
				boolean _arg0=_in.read_boolean();
				// The diff mode flag is consumed and an empty reply follows; no exception path
				// exists here.
				this.useSimpleDiff(_arg0);
				_out = _rh.createReply();
				break;
			}

			case 238:  // getObjectMods
			{
				byte[] _result;
				arg = null;
				_result = this.getObjectMods();
				_out = _rh.createReply();
				// Modifications are returned as bytes through byteArrayHelper from
				// VboObjectPackage, which is a different helper class from the byteSeqHelper used
				// for job serialisation in cases 197 and 198.
				byteArrayHelper.write(_out,_result);
				break;
			}

			case 239:  // applyDiffs
			{
				// applyDiffs reads one byte array, hands it to the servant and writes the byte
				// array it returns with the same helper.
				byte[] _arg0=byteArrayHelper.read(_in);
				byte[] _result;
				try {arg = null;
					_result = this.applyDiffs(_arg0);
					_out = _rh.createReply();
					byteArrayHelper.write(_out,_result);
				}
				catch (VboInsufficientInitException _ex5) { // oracle/sysman/vbo/VboInsufficientInitException
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 240:  // initialize
			{
				int _arg0=_in.read_long();
				// initialize throws the server-package InitFailureException, not the
				// VboInitFailureException that init in case 232 throws, so its exception reply
				// uses InitFailureExceptionHelper.
				try {this.initialize(_arg0);
					_out = _rh.createReply();
				}
				catch (InitFailureException _ex5) { // oracle/sysman/emSDK/adminObj/server/InitFailureException
					_out = _rh.createExceptionReply();
					InitFailureExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 241:  // reinitialize
			{
				// reinitialize mirrors initialize's exception type with no argument read.
				try {this.reinitialize();
					_out = _rh.createReply();
				}
				catch (InitFailureException _ex5) { // oracle/sysman/emSDK/adminObj/server/InitFailureException
					_out = _rh.createExceptionReply();
					InitFailureExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 242:  // revert
			{
				// revert takes no arguments and declares no user exception, so only the empty
				// normal reply is possible.
				this.revert();
				_out = _rh.createReply();
				break;
			}

			case 243:  // commit
			{
				boolean _arg0=_in.read_boolean();
				// commit uses the server-package exception types, parallel to updateDataSource in
				// case 234 but not the same classes, so a client stub for commit must expect
				// ValidateException, DataSourceUpdateException or InsufficientInitException.
				try {this.commit(_arg0);
					_out = _rh.createReply();
				}
				catch (ValidateException _ex5) { // oracle/sysman/emSDK/adminObj/server/ValidateException
					_out = _rh.createExceptionReply();
					ValidateExceptionHelper.write(_out,_ex5);
				}
				catch (DataSourceUpdateException _ex5) { // oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException
					_out = _rh.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(_out,_ex5);
				}
				catch (InsufficientInitException _ex5) { // oracle/sysman/emSDK/adminObj/server/InsufficientInitException
					_out = _rh.createExceptionReply();
					InsufficientInitExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 244:  // remove
			{
				// remove can fail only with DataSourceUpdateException, reported as an exception
				// reply.
				try {this.remove();
					_out = _rh.createReply();
				}
				catch (DataSourceUpdateException _ex5) { // oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException
					_out = _rh.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(_out,_ex5);
				}
				break;
			}

			case 245:  // getRemoveWarning
			{
				String _result;
				arg = null;
				// The removal warning text is returned as a wstring, with no exception path.
				_result = this.getRemoveWarning();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 246:  // isCreating
			{
				boolean _result;
				arg = null;
				_result = this.isCreating();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 247:  // isModified
			{
				boolean _result;
				arg = null;
				_result = this.isModified();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 248:  // setName
			{
				String _arg0=_in.read_wstring();
				// setName and getName in cases 248 and 249 catch nothing and exchange one wstring
				// each.
				this.setName(_arg0);
				_out = _rh.createReply();
				break;
			}

			case 249:  // getName
			{
				String _result;
				arg = null;
				_result = this.getName();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 250:  // sameDataSourceObject
			{
				// The other object is read as a ServerObject reference through its helper, the
				// base type named last in the repository id list.
				ServerObject _arg0=ServerObjectHelper.read(_in);
				boolean _result;
				arg = null;
				_result = this.sameDataSourceObject(_arg0);
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 251:  // cleanUp
			{
				// cleanUp takes no arguments and returns no value; the empty reply is created only
				// after it returns.
				this.cleanUp();
				_out = _rh.createReply();
				break;
			}

				// Reached only if a number from the table had no matching case; with every number
				// from 0 to 251 handled above it stays unused unless the table and the cases drift
				// apart.
				default:
					throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
			}
			
		// Always non-null on normal exit, because every case assigns _out before its break, and an
		// unknown operation throws instead of reaching this return.
		return _out;
	}
	
	// Get the IDs
	public String[] _ids() { return _type_ids.clone(); }
	
}
