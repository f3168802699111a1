/*
 * Dispatches incoming CORBA requests for a backup object to the methods a concrete subclass
 * supplies. A static table maps each operation name to a case number. _invoke looks the name up,
 * reads the arguments from the request stream in the order the client wrote them, calls the
 * matching method, and writes any result into a normal reply. Checked exceptions named in its
 * catch clauses are marshalled into exception replies by their helpers. _ids reports the
 * repository ids of this interface and the interfaces it inherits, for type checks on the object.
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
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.ArrayOfVborChannelItemHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper;
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties;
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverridePropertiesHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfBooleanHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfVborDatafileItemHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigPropertiesHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigPropertiesHelper;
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
 * Declared abstract: it implements only _invoke and _ids itself and leaves every VborBackupObject
 * operation to a subclass. Extending ObjectImpl makes an instance usable as a CORBA object
 * reference, and InvokeHandler is the hook through which each incoming request reaches _invoke.
 */
abstract public class _VborBackupObjectImplBase extends ObjectImpl
		implements VborBackupObject, InvokeHandler
{

  /**
   * Maps each operation name a client may send to the number _invoke switches on. Names are
   * matched exactly, case included, and each number from 0 to 267 appears once. Adding an
   * operation needs both an entry here and a case with the same number below; an entry without a
   * case falls through to the default branch and the caller gets BAD_OPERATION.
   */
  private static Hashtable _methods = new Hashtable();

  /**
   * Runs once when the class is loaded, so the table is complete before any request can reach
   * _invoke. A second put with an already used name would replace its earlier number, leaving that
   * earlier case with no name that selects it.
   */
  static
  {
    // For example, a request named setBackupStrategyType finds Integer 0 here, so _invoke runs
    // case 0. The numbers only need to be unique and to agree with the case labels; their order
    // carries no other meaning.
    _methods.put("setBackupStrategyType", new java.lang.Integer(0));
    _methods.put("getBackupStrategyType", new java.lang.Integer(1));
    // Entries 0 to 49 come in pairs: the setter takes the even number and its getter, or
    // is-method, the odd number after it. For example, setIncrementalLevel is 2 and
    // getIncrementalLevel is 3.
    _methods.put("setIncrementalLevel", new java.lang.Integer(2));
    _methods.put("getIncrementalLevel", new java.lang.Integer(3));
    _methods.put("setDeleteArchiveLogs", new java.lang.Integer(4));
    _methods.put("isDeleteArchiveLogs", new java.lang.Integer(5));
    _methods.put("setMinALBackups", new java.lang.Integer(6));
    _methods.put("getMinALBackups", new java.lang.Integer(7));
    _methods.put("setMinALDays", new java.lang.Integer(8));
    _methods.put("getMinALDays", new java.lang.Integer(9));
    _methods.put("setIncludeControlfile", new java.lang.Integer(10));
    _methods.put("isIncludeControlfile", new java.lang.Integer(11));
    _methods.put("setArchiveSelType", new java.lang.Integer(12));
    _methods.put("getArchiveSelType", new java.lang.Integer(13));
    _methods.put("setALFromDate", new java.lang.Integer(14));
    _methods.put("getALFromDate", new java.lang.Integer(15));
    _methods.put("setALUntilDate", new java.lang.Integer(16));
    _methods.put("getALUntilDate", new java.lang.Integer(17));
    _methods.put("setALFromChecked", new java.lang.Integer(18));
    _methods.put("getALFromChecked", new java.lang.Integer(19));
    _methods.put("setALUntilChecked", new java.lang.Integer(20));
    _methods.put("getALUntilChecked", new java.lang.Integer(21));
    // The predefined schedule's start and end times are split into separate year, month, date,
    // hour, minute and second operations. Each component therefore costs its own request, from 22
    // up to 45.
    _methods.put("setPredefinedStartYear", new java.lang.Integer(22));
    _methods.put("getPredefinedStartYear", new java.lang.Integer(23));
    _methods.put("setPredefinedStartMonth", new java.lang.Integer(24));
    _methods.put("getPredefinedStartMonth", new java.lang.Integer(25));
    _methods.put("setPredefinedStartDate", new java.lang.Integer(26));
    _methods.put("getPredefinedStartDate", new java.lang.Integer(27));
    _methods.put("setPredefinedStartHours", new java.lang.Integer(28));
    _methods.put("getPredefinedStartHours", new java.lang.Integer(29));
    _methods.put("setPredefinedStartMinutes", new java.lang.Integer(30));
    _methods.put("getPredefinedStartMinutes", new java.lang.Integer(31));
    _methods.put("setPredefinedStartSeconds", new java.lang.Integer(32));
    _methods.put("getPredefinedStartSeconds", new java.lang.Integer(33));
    _methods.put("setPredefinedEndYear", new java.lang.Integer(34));
    _methods.put("getPredefinedEndYear", new java.lang.Integer(35));
    _methods.put("setPredefinedEndMonth", new java.lang.Integer(36));
    _methods.put("getPredefinedEndMonth", new java.lang.Integer(37));
    _methods.put("setPredefinedEndDate", new java.lang.Integer(38));
    _methods.put("getPredefinedEndDate", new java.lang.Integer(39));
    _methods.put("setPredefinedEndHours", new java.lang.Integer(40));
    _methods.put("getPredefinedEndHours", new java.lang.Integer(41));
    _methods.put("setPredefinedEndMinutes", new java.lang.Integer(42));
    _methods.put("getPredefinedEndMinutes", new java.lang.Integer(43));
    _methods.put("setPredefinedEndSeconds", new java.lang.Integer(44));
    _methods.put("getPredefinedEndSeconds", new java.lang.Integer(45));
    _methods.put("setPredefinedStrategyType", new java.lang.Integer(46));
    _methods.put("getPredefinedStrategyType", new java.lang.Integer(47));
    _methods.put("setPredefinedDayOfWeek", new java.lang.Integer(48));
    _methods.put("getPredefinedDayOfWeek", new java.lang.Integer(49));
    // The strict set/get pairing ends here: getSummaryText at 50 and savePredefinedStrategy at 51
    // have no partner. From this point, numbers run in the order the operations are listed.
    _methods.put("getSummaryText", new java.lang.Integer(50));
    _methods.put("savePredefinedStrategy", new java.lang.Integer(51));
    _methods.put("initPredefStrategyIfExists", new java.lang.Integer(52));
    _methods.put("validateTablespaces", new java.lang.Integer(53));
    _methods.put("validateDatafiles", new java.lang.Integer(54));
    _methods.put("setCumulative", new java.lang.Integer(55));
    _methods.put("isCumulative", new java.lang.Integer(56));
    _methods.put("setBackupOverrideProperties", new java.lang.Integer(57));
    _methods.put("getBackupOverrideProperties", new java.lang.Integer(58));
    _methods.put("setDeleteObsolete", new java.lang.Integer(59));
    _methods.put("getDeleteObsolete", new java.lang.Integer(60));
    _methods.put("generateCmdForDelete", new java.lang.Integer(61));
    _methods.put("setPredefinedRedundancy", new java.lang.Integer(62));
    _methods.put("getPredefinedRedundancy", new java.lang.Integer(63));
    // These three lookups return string arrays. Their cases marshal the arrays with
    // ArrayOfStringHelper.
    _methods.put("getAllConfigurationNames", new java.lang.Integer(64));
    _methods.put("getAllBackupsetConfigNames", new java.lang.Integer(65));
    _methods.put("getAllImagecopyConfigNames", new java.lang.Integer(66));
    _methods.put("getBackupConfigProperties", new java.lang.Integer(67));
    _methods.put("getRMANConfigProperties", new java.lang.Integer(68));
    _methods.put("setAutoBackupDiskFormat", new java.lang.Integer(69));
    _methods.put("getBackupConfigName", new java.lang.Integer(70));
    _methods.put("setBackupConfigName", new java.lang.Integer(71));
    _methods.put("getBackupConfigDescription", new java.lang.Integer(72));
    _methods.put("getRManCommand", new java.lang.Integer(73));
    _methods.put("setRManCommand", new java.lang.Integer(74));
    _methods.put("validateConfigurations", new java.lang.Integer(75));
    _methods.put("generateTclAndInputFilesRun", new java.lang.Integer(76));
    _methods.put("getAvailableDatafiles", new java.lang.Integer(77));
    _methods.put("getAvailableTablespaces", new java.lang.Integer(78));
    _methods.put("getSelectedDatafiles", new java.lang.Integer(79));
    _methods.put("getSelectedTablespaces", new java.lang.Integer(80));
    _methods.put("setSelectedDatafiles", new java.lang.Integer(81));
    _methods.put("setSelectedTablespaces", new java.lang.Integer(82));
    _methods.put("setObjectSelectionType", new java.lang.Integer(83));
    _methods.put("getObjectSelectionType", new java.lang.Integer(84));
    _methods.put("getRenamedFilesList", new java.lang.Integer(85));
    _methods.put("addRenamedDatafiles", new java.lang.Integer(86));
    _methods.put("isRecoverAllFiles", new java.lang.Integer(87));
    _methods.put("setRecoverAllFiles", new java.lang.Integer(88));
    _methods.put("isUseRCInBackupConfiguration", new java.lang.Integer(89));
    _methods.put("getDatafilesNeedRecovery", new java.lang.Integer(90));
    _methods.put("getTablespacesNeedRecovery", new java.lang.Integer(91));
    _methods.put("setSelectedDatafilesForRename", new java.lang.Integer(92));
    _methods.put("isUseImagecopy", new java.lang.Integer(93));
    _methods.put("setUseImagecopy", new java.lang.Integer(94));
    _methods.put("getControlfileName", new java.lang.Integer(95));
    _methods.put("getNewControlfileLocation", new java.lang.Integer(96));
    _methods.put("setNewControlfileLocation", new java.lang.Integer(97));
    _methods.put("getImagecopyBaseLocation", new java.lang.Integer(98));
    _methods.put("setImagecopyBaseLocation", new java.lang.Integer(99));
    _methods.put("isUseBaseLocation", new java.lang.Integer(100));
    _methods.put("setUseBaseLocation", new java.lang.Integer(101));
    _methods.put("isUseColdBackup", new java.lang.Integer(102));
    _methods.put("setUseColdBackup", new java.lang.Integer(103));
    _methods.put("hasConfigUsingRC", new java.lang.Integer(104));
    _methods.put("addChannel", new java.lang.Integer(105));
    _methods.put("removeChannel", new java.lang.Integer(106));
    _methods.put("removeAllChannels", new java.lang.Integer(107));
    // The key must be spelled letter for letter as the client stub sends the operation name.
    // Changing the spelling on only one side would make lookups return null and turn every call
    // into BAD_OPERATION.
    _methods.put("getAllAlocatedChannels", new java.lang.Integer(108));
    _methods.put("addChannelItem", new java.lang.Integer(109));
    _methods.put("deleteChannelItem", new java.lang.Integer(110));
    _methods.put("saveSelectiveState", new java.lang.Integer(111));
    _methods.put("getDescription", new java.lang.Integer(112));
    _methods.put("setDescription", new java.lang.Integer(113));
    _methods.put("getConfigType", new java.lang.Integer(114));
    _methods.put("setConfigType", new java.lang.Integer(115));
    _methods.put("getMaxFilesPersetDF", new java.lang.Integer(116));
    _methods.put("setMaxFilesPersetDF", new java.lang.Integer(117));
    _methods.put("getMaxFilesPersetAL", new java.lang.Integer(118));
    _methods.put("setMaxFilesPersetAL", new java.lang.Integer(119));
    _methods.put("getMaxBackupsetSizeDF", new java.lang.Integer(120));
    _methods.put("setMaxBackupsetSizeDF", new java.lang.Integer(121));
    _methods.put("getMaxBackupsetSizeAL", new java.lang.Integer(122));
    _methods.put("setMaxBackupsetSizeAL", new java.lang.Integer(123));
    _methods.put("getpFileSourceLocation", new java.lang.Integer(124));
    _methods.put("setpFileSourceLocation", new java.lang.Integer(125));
    _methods.put("getpFileBackupLocation", new java.lang.Integer(126));
    _methods.put("setpFileBackupLocation", new java.lang.Integer(127));
    _methods.put("getOwner", new java.lang.Integer(128));
    _methods.put("setOwner", new java.lang.Integer(129));
    _methods.put("getPermission", new java.lang.Integer(130));
    // The job-related operations from here to 229 use the job package's stringSeqHelper and
    // byteSeqHelper for their sequences, not the ArrayOfStringHelper used by the earlier backup
    // operations.
    _methods.put("setPermission", new java.lang.Integer(131));
    _methods.put("isApplianceDatabase", new java.lang.Integer(132));
    _methods.put("setApplianceDatabase", new java.lang.Integer(133));
    _methods.put("setRCPassword", new java.lang.Integer(134));
    _methods.put("getRCPassword", new java.lang.Integer(135));
    _methods.put("setRCUsername", new java.lang.Integer(136));
    _methods.put("getRCUsername", new java.lang.Integer(137));
    _methods.put("setRCService", new java.lang.Integer(138));
    _methods.put("getRCService", new java.lang.Integer(139));
    _methods.put("setUseRC", new java.lang.Integer(140));
    _methods.put("isUseRC", new java.lang.Integer(141));
    _methods.put("setOverrideRManDef", new java.lang.Integer(142));
    _methods.put("isOverrideRManDef", new java.lang.Integer(143));
    _methods.put("setUseNewRC", new java.lang.Integer(144));
    _methods.put("isUseNewRC", new java.lang.Integer(145));
    _methods.put("setNewRCTriplet", new java.lang.Integer(146));
    _methods.put("getNewRCTriplet", new java.lang.Integer(147));
    _methods.put("setUseFilesPersetDF", new java.lang.Integer(148));
    _methods.put("isUseFilesPersetDF", new java.lang.Integer(149));
    _methods.put("setUseFilesPersetAL", new java.lang.Integer(150));
    _methods.put("isUseFilesPersetAL", new java.lang.Integer(151));
    _methods.put("setUseBackupsetSizeDF", new java.lang.Integer(152));
    _methods.put("isUseBackupsetSizeDF", new java.lang.Integer(153));
    _methods.put("setUseBackupsetSizeAL", new java.lang.Integer(154));
    _methods.put("isUseBackupsetSizeAL", new java.lang.Integer(155));
    _methods.put("setProxyUsage", new java.lang.Integer(156));
    _methods.put("getProxyUsage", new java.lang.Integer(157));
    _methods.put("setChannelName", new java.lang.Integer(158));
    _methods.put("setChannelFormat", new java.lang.Integer(159));
    _methods.put("setChannelDestination", new java.lang.Integer(160));
    _methods.put("setChannelParameter", new java.lang.Integer(161));
    _methods.put("setChannelType", new java.lang.Integer(162));
    _methods.put("setChannelLimits", new java.lang.Integer(163));
    _methods.put("isEnterpriseEdition", new java.lang.Integer(164));
    _methods.put("checkValidChannelName", new java.lang.Integer(165));
    _methods.put("validateRecoveryCatalog", new java.lang.Integer(166));
    _methods.put("setRCTNSAddress", new java.lang.Integer(167));
    _methods.put("setPrefCredTNSAddress", new java.lang.Integer(168));
    _methods.put("isDatabaseMounted", new java.lang.Integer(169));
    _methods.put("isDatabaseNoMount", new java.lang.Integer(170));
    _methods.put("isDatabaseOpen", new java.lang.Integer(171));
    _methods.put("isDatabaseClosed", new java.lang.Integer(172));
    _methods.put("isDatabaseArchivelog", new java.lang.Integer(173));
    _methods.put("isParallelOptionSupported", new java.lang.Integer(174));
    // Wrapped onto two lines for width only; this is an ordinary entry mapping
    // isIncrementalOptionSupported to 175.
    _methods
        .put("isIncrementalOptionSupported", new java.lang.Integer(175));
    _methods.put("getSavedDatabaseState", new java.lang.Integer(176));
    _methods.put("setSavedDatabaseState", new java.lang.Integer(177));
    _methods.put("generateTclAndInputFiles", new java.lang.Integer(178));
    _methods.put("isSavedDatabaseModeArchivelog", new java.lang.Integer(179));
    _methods.put("setSavedDatabaseModeArchivelog", new java.lang.Integer(180));
    _methods.put("getLastUsedConfiguration", new java.lang.Integer(181));
    _methods.put("setPrefPassword", new java.lang.Integer(182));
    _methods.put("getPrefPassword", new java.lang.Integer(183));
    _methods.put("setPrefUsername", new java.lang.Integer(184));
    _methods.put("getPrefUsername", new java.lang.Integer(185));
    _methods.put("setOverrideCredentials", new java.lang.Integer(186));
    _methods.put("getOverrideCredentials", new java.lang.Integer(187));
    _methods.put("getTargetService", new java.lang.Integer(188));
    _methods.put("getConfiguratonSummary", new java.lang.Integer(189));
    _methods.put("getRCValidationError", new java.lang.Integer(190));
    _methods.put("validateConfiguration", new java.lang.Integer(191));
    _methods.put("setNsrServer", new java.lang.Integer(192));
    _methods.put("getNsrServer", new java.lang.Integer(193));
    _methods.put("setTargetNodeName", new java.lang.Integer(194));
    _methods.put("setRemoteBackup", new java.lang.Integer(195));
    _methods.put("getRemoteBackup", new java.lang.Integer(196));
    _methods.put("getJobName", new java.lang.Integer(197));
    _methods.put("setJobName", new java.lang.Integer(198));
    _methods.put("getJobDescription", new java.lang.Integer(199));
    _methods.put("setJobDescription", new java.lang.Integer(200));
    _methods.put("getTargets", new java.lang.Integer(201));
    _methods.put("setTargets", new java.lang.Integer(202));
    _methods.put("getCommitMode", new java.lang.Integer(203));
    _methods.put("setCommitMode", new java.lang.Integer(204));
    _methods.put("getScript", new java.lang.Integer(205));
    _methods.put("setScript", new java.lang.Integer(206));
    _methods.put("getInputFileData", new java.lang.Integer(207));
    _methods.put("setInputFileData", new java.lang.Integer(208));
    _methods.put("getParameters", new java.lang.Integer(209));
    _methods.put("setParameters", new java.lang.Integer(210));
    _methods.put("getScheduleToken", new java.lang.Integer(211));
    _methods.put("setScheduleToken", new java.lang.Integer(212));
    _methods.put("initObjectForJob", new java.lang.Integer(213));
    _methods.put("serializeObjectForJob", new java.lang.Integer(214));
    _methods.put("isShowIntroPage", new java.lang.Integer(215));
    _methods.put("setShowIntroPage", new java.lang.Integer(216));
    _methods.put("getTclForDebugPuts", new java.lang.Integer(217));
    _methods.put("isTclModeDebug", new java.lang.Integer(218));
    _methods.put("setTclModeDebug", new java.lang.Integer(219));
    _methods.put("isDescriptionFieldChanged", new java.lang.Integer(220));
    _methods.put("setDescriptionFieldChanged", new java.lang.Integer(221));
    _methods.put("getTargetTypes", new java.lang.Integer(222));
    _methods.put("setTargetTypes", new java.lang.Integer(223));
    _methods.put("getAllTargetsOfTypeDatabase", new java.lang.Integer(224));
    _methods.put("setAllTargetsOfTypeDatabase", new java.lang.Integer(225));
    _methods.put("setDirectExecuteMode", new java.lang.Integer(226));
    _methods.put("getDirectExecuteMode", new java.lang.Integer(227));
    _methods.put("getOther", new java.lang.Integer(228));
    _methods.put("setOther", new java.lang.Integer(229));
    _methods.put("getSQLText", new java.lang.Integer(230));
    _methods.put("getDefinitionText", new java.lang.Integer(231));
    _methods.put("getDBName", new java.lang.Integer(232));
    _methods.put("getDBUsername", new java.lang.Integer(233));
    _methods.put("getDBVersion", new java.lang.Integer(234));
    _methods.put("compareDBVersionTo", new java.lang.Integer(235));
    _methods.put("getDBProductOption", new java.lang.Integer(236));
    _methods.put("setObjectList", new java.lang.Integer(237));
    _methods.put("isBatchUpdateMode", new java.lang.Integer(238));
    _methods.put("executeQuery", new java.lang.Integer(239));
    _methods.put("executeQueryWithBinds", new java.lang.Integer(240));
    _methods.put("doValidate", new java.lang.Integer(241));
    _methods.put("isOptionSupported", new java.lang.Integer(242));
    _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(243));
    _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(244));
    _methods.put("generateReport", new java.lang.Integer(245));
    // setSession and the init, commit and other lifecycle names that follow share the same table
    // as the backup operations. Because keys are unique, one name can map to only one case,
    // whichever interface declared it.
    _methods.put("setSession", new java.lang.Integer(246));
    _methods.put("getCORBASession", new java.lang.Integer(247));
    _methods.put("init", new java.lang.Integer(248));
    _methods.put("reinit", new java.lang.Integer(249));
    _methods.put("updateDataSource", new java.lang.Integer(250));
    _methods.put("removeFromDataSource", new java.lang.Integer(251));
    _methods.put("sameBaseObject", new java.lang.Integer(252));
    _methods.put("useSimpleDiff", new java.lang.Integer(253));
    _methods.put("getObjectMods", new java.lang.Integer(254));
    _methods.put("applyDiffs", new java.lang.Integer(255));
    _methods.put("initialize", new java.lang.Integer(256));
    _methods.put("reinitialize", new java.lang.Integer(257));
    _methods.put("revert", new java.lang.Integer(258));
    _methods.put("commit", new java.lang.Integer(259));
    _methods.put("remove", new java.lang.Integer(260));
    _methods.put("getRemoveWarning", new java.lang.Integer(261));
    _methods.put("isCreating", new java.lang.Integer(262));
    _methods.put("isModified", new java.lang.Integer(263));
    _methods.put("setName", new java.lang.Integer(264));
    _methods.put("getName", new java.lang.Integer(265));
    _methods.put("sameDataSourceObject", new java.lang.Integer(266));
    _methods.put("cleanUp", new java.lang.Integer(267));
  }

  /**
   * Called once per request with the operation name, a stream positioned at the first argument,
   * and a handler that creates the reply stream. Returns the stream holding either a normal reply
   * or an exception reply. An unknown name throws BAD_OPERATION with minor code 0 and
   * COMPLETED_MAYBE, so the caller is told it cannot be sure whether anything ran.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method,
      InputStream _input, ResponseHandler handler)
  {
    // Stays null until a case or a catch clause assigns it. Every path that ends in the return
    // below assigns it first, because each case and each catch creates a reply before leaving.
    OutputStream out = null;
    // The raw Hashtable hands back an Object, hence the cast to Integer. get yields null for any
    // name that the static block did not put.
    java.lang.Integer __method = (java.lang.Integer) _methods.get(method);
    // An unregistered name is rejected here, before any argument is read from _input.
    if (__method == null)
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    // Only the checked exceptions named in the catch clauses below become replies. Any unchecked
    // exception, including the BAD_OPERATION thrown by the default branch, leaves _invoke for the
    // ORB to handle.
    try
    {
      // Each case reads its arguments, calls the subclass method, then creates the reply. The
      // inner braces scope locals such as val and _result so the same names can repeat across
      // cases. The break nested inside them still leaves the whole switch.
      switch (__method.intValue())
      {
        // Arguments must be read in exactly the order and IDL types the client stub wrote them.
        // This one is a wide string, so a stub that marshalled a narrow string here would leave
        // the stream misaligned.
        case 0: // setBackupStrategyType
        {
          String backupStrategy = _input.read_wstring();

          // The reply is created only after the call returns. If setBackupStrategyType throws one
          // of the caught exceptions, control jumps to that catch clause, which builds an
          // exception reply instead, so the request never gets both kinds of reply.
          setBackupStrategyType(backupStrategy);
          {
            // A void operation still needs a reply: the empty reply tells the waiting client the
            // call finished without an exception.
            out = handler.createReply();
            break;
          }

        }
        // Getters follow one pattern. The local starts at a placeholder that is never sent,
        // because the method's return value overwrites it before anything is written, and a throw
        // skips the write entirely.
        case 1: // getBackupStrategyType
        {
          String _result = null;
          _result = getBackupStrategyType();
          {
            out = handler.createReply();
            // The returned string is written into the stream that createReply just started, so it
            // follows the reply header. The stub reads it back with the matching wide-string read.
            out.write_wstring(_result);
            break;
          }

        }
        // An IDL long is a 32-bit value mapped to Java int. No range check is made at this layer,
        // so any int, zero or negative included, reaches setIncrementalLevel.
        case 2: // setIncrementalLevel
        {
          int level = _input.read_long();
          setIncrementalLevel(level);
          {
            out = handler.createReply();
            break;
          }

        }
        case 3: // getIncrementalLevel
        {
          // The value goes back as a 32-bit IDL long. For instance, a level of 1 arrives at the
          // client as the int 1.
          int _result = 0;
          _result = getIncrementalLevel();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // A CDR boolean travels as a single octet and is handed straight to setDeleteArchiveLogs.
        case 4: // setDeleteArchiveLogs
        {
          boolean deleteAL = _input.read_boolean();
          setDeleteArchiveLogs(deleteAL);
          {
            out = handler.createReply();
            break;
          }

        }
        // Some cases call through this. and others do not. Both forms reach the same subclass
        // override, because the call is virtual either way.
        case 5: // isDeleteArchiveLogs
        {
          boolean _result = false;
          _result = this.isDeleteArchiveLogs();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Like the other int setters, the count passes through unchecked. Any rule on its range,
        // such as rejecting zero or negative values, would have to live in the subclass
        // implementation.
        case 6: // setMinALBackups
        {
          int minBackups = _input.read_long();
          setMinALBackups(minBackups);
          {
            out = handler.createReply();
            break;
          }

        }
        case 7: // getMinALBackups
        {
          int _result = 0;
          _result = getMinALBackups();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // Same unchecked int path as case 6, this time for the day count.
        case 8: // setMinALDays
        {
          int minALDays = _input.read_long();
          setMinALDays(minALDays);
          {
            out = handler.createReply();
            break;
          }

        }
        case 9: // getMinALDays
        {
          int _result = 0;
          _result = this.getMinALDays();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // Reads one boolean and hands it to setIncludeControlfile. The reply carries nothing back.
        case 10: // setIncludeControlfile
        {
          boolean includeCF = _input.read_boolean();
          setIncludeControlfile(includeCF);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the flag last stored by the subclass; this layer keeps no copy of its own
        // between calls.
        case 11: // isIncludeControlfile
        {
          boolean _result = false;
          _result = isIncludeControlfile();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // The selection type arrives as free text. Which values are accepted is decided by
        // setArchiveSelType, not here.
        case 12: // setArchiveSelType
        {
          String selType = _input.read_wstring();

          setArchiveSelType(selType);
          {
            out = handler.createReply();
            break;
          }

        }
        // Mirrors case 12, returning the selection type as a wide string.
        case 13: // getArchiveSelType
        {
          String _result = null;
          _result = getArchiveSelType();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // VborDateHelper.read rebuilds the date struct field by field. The client must have
        // written it with the matching helper so the fields line up in the same order.
        case 14: // setALFromDate
        {
          VborDate date = VborDateHelper.read(_input);

          setALFromDate(date);
          {
            out = handler.createReply();
            break;
          }

        }
        // The struct is written with the same helper and field order that case 14 reads, so a date
        // sent through setALFromDate can come back unchanged through getALFromDate, provided the
        // subclass keeps it as is.
        case 15: // getALFromDate
        {
          VborDate _result = null;
          _result = this.getALFromDate();
          {
            out = handler.createReply();
            VborDateHelper.write(out, _result);
            break;
          }

        }
        // Same date marshalling as case 14, applied to the until boundary.
        case 16: // setALUntilDate
        {
          VborDate date = VborDateHelper.read(_input);

          setALUntilDate(date);
          {
            out = handler.createReply();
            break;
          }

        }
        // Same date marshalling as case 15, returning the until boundary.
        case 17: // getALUntilDate
        {
          VborDate _result = null;
          _result = this.getALUntilDate();
          {
            out = handler.createReply();
            VborDateHelper.write(out, _result);
            break;
          }

        }
        // The from-date flag travels separately from the date itself. Setting the flag does not
        // touch the date sent in case 14, and the reverse holds too.
        case 18: // setALFromChecked
        {
          boolean fromChecked = _input.read_boolean();
          setALFromChecked(fromChecked);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the from-date flag as a single CDR boolean.
        case 19: // getALFromChecked
        {
          boolean _result = false;
          _result = this.getALFromChecked();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // The until flag is kept apart from the until date, just as the from flag is kept apart
        // from the from date.
        case 20: // setALUntilChecked
        {
          boolean untilChecked = _input.read_boolean();
          setALUntilChecked(untilChecked);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the until flag as a single CDR boolean.
        case 21: // getALUntilChecked
        {
          boolean _result = false;
          _result = this.getALUntilChecked();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Year is the first of six start-time components, each set by its own request. This layer
        // passes every component through alone, so keeping month, date and time mutually
        // consistent is left to the subclass.
        case 22: // setPredefinedStartYear
        {
          int val = _input.read_long();
          setPredefinedStartYear(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the stored start year as an IDL long.
        case 23: // getPredefinedStartYear
        {
          int _result = 0;
          _result = this.getPredefinedStartYear();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // The month value is forwarded as sent. This code does not decide whether months count
        // from 0 or from 1.
        case 24: // setPredefinedStartMonth
        {
          int val = _input.read_long();
          setPredefinedStartMonth(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the start month as an IDL long; the reply body is just the 4-byte value.
        case 25: // getPredefinedStartMonth
        {
          int _result = 0;
          _result = this.getPredefinedStartMonth();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // Day-of-month for the start time, forwarded without range checking.
        case 26: // setPredefinedStartDate
        {
          int val = _input.read_long();
          setPredefinedStartDate(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the start day-of-month.
        case 27: // getPredefinedStartDate
        {
          int _result = 0;
          _result = this.getPredefinedStartDate();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // Hours, minutes and seconds travel as three separate ints, not as one time value, so a
        // client changing a time usually issues up to three requests.
        case 28: // setPredefinedStartHours
        {
          int val = _input.read_long();
          setPredefinedStartHours(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the start hour as an IDL long.
        case 29: // getPredefinedStartHours
        {
          int _result = 0;
          _result = this.getPredefinedStartHours();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // Start minutes, forwarded as an int.
        case 30: // setPredefinedStartMinutes
        {
          int val = _input.read_long();
          setPredefinedStartMinutes(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the start minutes.
        case 31: // getPredefinedStartMinutes
        {
          int _result = 0;
          _result = this.getPredefinedStartMinutes();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // Start seconds, the last of the six start components.
        case 32: // setPredefinedStartSeconds
        {
          int val = _input.read_long();
          setPredefinedStartSeconds(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the start seconds.
        case 33: // getPredefinedStartSeconds
        {
          int _result = 0;
          _result = this.getPredefinedStartSeconds();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // The end time repeats the start-time scheme with its own six operations, numbered 34 to
        // 45.
        case 34: // setPredefinedEndYear
        {
          int val = _input.read_long();
          setPredefinedEndYear(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the end year as an IDL long.
        case 35: // getPredefinedEndYear
        {
          int _result = 0;
          _result = this.getPredefinedEndYear();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // End month, forwarded without range checking.
        case 36: // setPredefinedEndMonth
        {
          int val = _input.read_long();
          setPredefinedEndMonth(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the end month.
        case 37: // getPredefinedEndMonth
        {
          int _result = 0;
          _result = this.getPredefinedEndMonth();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // End day-of-month, forwarded as sent.
        case 38: // setPredefinedEndDate
        {
          int val = _input.read_long();
          setPredefinedEndDate(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the end day-of-month.
        case 39: // getPredefinedEndDate
        {
          int _result = 0;
          _result = this.getPredefinedEndDate();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // End hours, passed through as an int.
        case 40: // setPredefinedEndHours
        {
          int val = _input.read_long();
          setPredefinedEndHours(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the end hours.
        case 41: // getPredefinedEndHours
        {
          int _result = 0;
          _result = this.getPredefinedEndHours();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // End minutes, passed through as an int.
        case 42: // setPredefinedEndMinutes
        {
          int val = _input.read_long();
          setPredefinedEndMinutes(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the end minutes.
        case 43: // getPredefinedEndMinutes
        {
          int _result = 0;
          _result = this.getPredefinedEndMinutes();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // End seconds, the last of the six end components.
        case 44: // setPredefinedEndSeconds
        {
          int val = _input.read_long();
          setPredefinedEndSeconds(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the end seconds; this pair closes the run of int components that ends at 45.
        case 45: // getPredefinedEndSeconds
        {
          int _result = 0;
          _result = this.getPredefinedEndSeconds();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // The strategy type is sent as free text. Its allowed values are decided by the subclass.
        case 46: // setPredefinedStrategyType
        {
          String strategy = _input.read_wstring();

          setPredefinedStrategyType(strategy);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the strategy type as a wide string.
        case 47: // getPredefinedStrategyType
        {
          String _result = null;
          _result = this.getPredefinedStrategyType();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // The day of the week travels as a plain int. Which number means which day is not fixed by
        // this code.
        case 48: // setPredefinedDayOfWeek
        {
          int val = _input.read_long();
          setPredefinedDayOfWeek(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the stored day-of-week number.
        case 49: // getPredefinedDayOfWeek
        {
          int _result = 0;
          _result = this.getPredefinedDayOfWeek();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // Takes no arguments; the summary string is built by the subclass and sent back as one
        // wide string.
        case 50: // getSummaryText
        {
          String _result = null;
          _result = getSummaryText();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // No arguments and no result. The empty reply still lets the client wait until the save
        // has finished or failed.
        case 51: // savePredefinedStrategy
        {
          savePredefinedStrategy();
          {
            out = handler.createReply();
            break;
          }

        }
        // The boolean result is the only way the caller learns whether an existing predefined
        // strategy was found.
        case 52: // initPredefStrategyIfExists
        {
          boolean _result = false;
          _result = this.initPredefStrategyIfExists();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // String arrays are written by ArrayOfStringHelper as a length followed by the elements.
        // An array of 3 names therefore becomes the count 3 and then three strings.
        case 53: // validateTablespaces
        {
          String[] _result = null;
          _result = validateTablespaces();
          {
            out = handler.createReply();
            ArrayOfStringHelper.write(out, _result);
            break;
          }

        }
        // Same array marshalling as case 53, for the datafile result.
        case 54: // validateDatafiles
        {
          String[] _result = null;
          _result = validateDatafiles();
          {
            out = handler.createReply();
            ArrayOfStringHelper.write(out, _result);
            break;
          }

        }
        // Reads the cumulative flag as one boolean.
        case 55: // setCumulative
        {
          boolean val = _input.read_boolean();
          setCumulative(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the cumulative flag.
        case 56: // isCumulative
        {
          boolean _result = false;
          _result = this.isCumulative();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // The override properties arrive as one struct, so all of their fields are replaced in a
        // single request rather than one field at a time.
        case 57: // setBackupOverrideProperties
        {
          VborBackupOverrideProperties prop = VborBackupOverridePropertiesHelper
              .read(_input);

          setBackupOverrideProperties(prop);
          {
            out = handler.createReply();
            break;
          }

        }
        // Writes the whole struct back with the same helper that case 57 reads with.
        case 58: // getBackupOverrideProperties
        {
          VborBackupOverrideProperties _result = null;
          _result = this.getBackupOverrideProperties();
          {
            out = handler.createReply();
            VborBackupOverridePropertiesHelper.write(out, _result);
            break;
          }

        }
        // Reads the delete-obsolete flag.
        case 59: // setDeleteObsolete
        {
          boolean val = _input.read_boolean();
          setDeleteObsolete(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the delete-obsolete flag.
        case 60: // getDeleteObsolete
        {
          boolean _result = false;
          _result = this.getDeleteObsolete();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // The command text is produced by the subclass and returned as one wide string; no
        // arguments are read.
        case 61: // generateCmdForDelete
        {
          String _result = null;
          _result = this.generateCmdForDelete();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // The redundancy count passes through unchecked, like the other int setters.
        case 62: // setPredefinedRedundancy
        {
          int val = _input.read_long();
          setPredefinedRedundancy(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the redundancy count as an IDL long.
        case 63: // getPredefinedRedundancy
        {
          int _result = 0;
          _result = this.getPredefinedRedundancy();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // An empty list comes back as length 0 with no elements following.
        case 64: // getAllConfigurationNames
        {
          String[] _result = null;
          _result = getAllConfigurationNames();
          {
            out = handler.createReply();
            ArrayOfStringHelper.write(out, _result);
            break;
          }

        }
        // Same marshalling as case 64, restricted by the subclass to backup-set configurations.
        case 65: // getAllBackupsetConfigNames
        {
          String[] _result = null;
          _result = getAllBackupsetConfigNames();
          {
            out = handler.createReply();
            ArrayOfStringHelper.write(out, _result);
            break;
          }

        }
        // Same marshalling as case 64, for image-copy configuration names.
        case 66: // getAllImagecopyConfigNames
        {
          String[] _result = null;
          _result = getAllImagecopyConfigNames();
          {
            out = handler.createReply();
            ArrayOfStringHelper.write(out, _result);
            break;
          }

        }
        // The result is a struct type defined in the create-job package. The client must decode it
        // with that package's matching helper.
        case 67: // getBackupConfigProperties
        {
          VborBackupConfigProperties _result = null;
          _result = this.getBackupConfigProperties();
          {
            out = handler.createReply();
            VborBackupConfigPropertiesHelper.write(out, _result);
            break;
          }

        }
        // Returns the RMAN settings as one struct, written by its own helper.
        case 68: // getRMANConfigProperties
        {
          VborRMANConfigProperties _result = null;
          _result = this.getRMANConfigProperties();
          {
            out = handler.createReply();
            VborRMANConfigPropertiesHelper.write(out, _result);
            break;
          }

        }
        // A single wide string is read and passed on; how it is formatted is up to the subclass.
        case 69: // setAutoBackupDiskFormat
        {
          String bDiskFormat = _input.read_wstring();
          setAutoBackupDiskFormat(bDiskFormat);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the current configuration name.
        case 70: // getBackupConfigName
        {
          String _result = null;
          _result = this.getBackupConfigName();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // The name arrives as a wide string. This layer does not check that it is non-empty or
        // unique.
        case 71: // setBackupConfigName
        {
          String name = _input.read_wstring();

          setBackupConfigName(name);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the configuration description; there is no matching setter in this table.
        case 72: // getBackupConfigDescription
        {
          String _result = null;
          _result = this.getBackupConfigDescription();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // The command comes back as an array of strings, so a multi-line command can travel with
        // one line per element.
        case 73: // getRManCommand
        {
          String[] _result = null;
          _result = this.getRManCommand();
          {
            out = handler.createReply();
            ArrayOfStringHelper.write(out, _result);
            break;
          }

        }
        // Reads the same array shape that case 73 writes, so a command fetched there can be sent
        // back here unchanged.
        case 74: // setRManCommand
        {
          String[] command = ArrayOfStringHelper.read(_input);
          setRManCommand(command);
          {
            out = handler.createReply();
            break;
          }

        }
        // The int result is passed back as is; the meaning of each value is defined by the
        // subclass, not by this code.
        case 75: // validateConfigurations
        {
          int _result = 0;
          _result = validateConfigurations();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // No arguments and no result. Any failure reaches the client only through one of the
        // caught exception types.
        case 76: // generateTclAndInputFilesRun
        {
          generateTclAndInputFilesRun();
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the available datafiles as a string array.
        case 77: // getAvailableDatafiles
        {
          String[] _result = null;
          _result = this.getAvailableDatafiles();
          {
            out = handler.createReply();
            ArrayOfStringHelper.write(out, _result);
            break;
          }

        }
        // Returns the available tablespaces as a string array.
        case 78: // getAvailableTablespaces
        {
          String[] _result = null;
          _result = this.getAvailableTablespaces();
          {
            out = handler.createReply();
            ArrayOfStringHelper.write(out, _result);
            break;
          }

        }
        // Returns the selected datafiles, using the same array form that case 81 reads.
        case 79: // getSelectedDatafiles
        {
          String[] _result = null;
          _result = this.getSelectedDatafiles();
          {
            out = handler.createReply();
            ArrayOfStringHelper.write(out, _result);
            break;
          }

        }
        // Returns the selected tablespaces, using the same array form that case 82 reads.
        case 80: // getSelectedTablespaces
        {
          String[] _result = null;
          _result = this.getSelectedTablespaces();
          {
            out = handler.createReply();
            ArrayOfStringHelper.write(out, _result);
            break;
          }

        }
        // The whole selection is replaced by one array rather than changed element by element, so
        // sending an empty array passes an empty selection on.
        case 81: // setSelectedDatafiles
        {
          String[] datafiles = ArrayOfStringHelper.read(_input);
          setSelectedDatafiles(datafiles);
          {
            out = handler.createReply();
            break;
          }

        }
        // Reads a string array and hands it to setSelectedTablespaces unchanged.
        case 82: // setSelectedTablespaces
        {
          String[] oldTablespaces = ArrayOfStringHelper.read(_input);
          setSelectedTablespaces(oldTablespaces);
          {
            out = handler.createReply();
            break;
          }

        }
        // Reads the object selection type as a wide string.
        case 83: // setObjectSelectionType
        {
          String oType = _input.read_wstring();
          setObjectSelectionType(oType);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the object selection type.
        case 84: // getObjectSelectionType
        {
          String _result = null;
          _result = getObjectSelectionType();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Each element is a VborDatafileItem struct, and the array helper writes them in order
        // after the count.
        case 85: // getRenamedFilesList
        {
          VborDatafileItem[] _result = null;
          _result = this.getRenamedFilesList();
          {
            out = handler.createReply();
            ArrayOfVborDatafileItemHelper.write(out, _result);
            break;
          }

        }
        // Three sequences are read in a fixed order: datafiles, new names, recovery flags. Each
        // carries its own length, so if the client sends 2 datafiles, 2 names and 1 flag, the
        // arrays arrive with exactly those sizes. Nothing here checks that they agree.
        case 86: // addRenamedDatafiles
        {
          String[] datafiles = ArrayOfStringHelper.read(_input);
          String[] newNames = ArrayOfStringHelper.read(_input);
          boolean[] needRecovery = ArrayOfBooleanHelper.read(_input);
          addRenamedDatafiles(datafiles, newNames, needRecovery);
          {
            out = handler.createReply();
            break;
          }
        }
        // Returns the recover-all flag.
        case 87: // isRecoverAllFiles
        {
          boolean _result = false;
          _result = this.isRecoverAllFiles();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the recover-all flag.
        case 88: // setRecoverAllFiles
        {
          boolean val = _input.read_boolean();
          setRecoverAllFiles(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // A read-only query; the table has no setter numbered beside it.
        case 89: // isUseRCInBackupConfiguration
        {
          boolean _result = false;
          _result = this.isUseRCInBackupConfiguration();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Returns the datafiles needing recovery as a string array.
        case 90: // getDatafilesNeedRecovery
        {
          String[] _result = null;
          _result = getDatafilesNeedRecovery();
          {
            out = handler.createReply();
            ArrayOfStringHelper.write(out, _result);
            break;
          }

        }
        // Returns the tablespaces needing recovery as a string array.
        case 91: // getTablespacesNeedRecovery
        {
          String[] _result = null;
          _result = getTablespacesNeedRecovery();
          {
            out = handler.createReply();
            ArrayOfStringHelper.write(out, _result);
            break;
          }

        }
        // Takes no arguments; it works only from state already set on the object by earlier calls.
        case 92: // setSelectedDatafilesForRename
        {
          setSelectedDatafilesForRename();
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the image-copy flag.
        case 93: // isUseImagecopy
        {
          boolean _result = false;
          _result = this.isUseImagecopy();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the image-copy flag.
        case 94: // setUseImagecopy
        {
          boolean val = _input.read_boolean();
          setUseImagecopy(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the control file name; there is no matching setter.
        case 95: // getControlfileName
        {
          String _result = null;
          _result = getControlfileName();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Returns the new control file location.
        case 96: // getNewControlfileLocation
        {
          String _result = null;
          _result = getNewControlfileLocation();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the new control file location as a wide string.
        case 97: // setNewControlfileLocation
        {
          String val = _input.read_wstring();

          setNewControlfileLocation(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the image-copy base location.
        case 98: // getImagecopyBaseLocation
        {
          String _result = null;
          _result = this.getImagecopyBaseLocation();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the base location; whether it is then used depends on the flag set in case 101.
        case 99: // setImagecopyBaseLocation
        {
          String val = _input.read_wstring();

          setImagecopyBaseLocation(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the use-base-location flag.
        case 100: // isUseBaseLocation
        {
          boolean _result = false;
          _result = isUseBaseLocation();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the use-base-location flag.
        case 101: // setUseBaseLocation
        {
          boolean val = _input.read_boolean();
          setUseBaseLocation(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the cold-backup flag.
        case 102: // isUseColdBackup
        {
          boolean _result = false;
          _result = this.isUseColdBackup();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the cold-backup flag.
        case 103: // setUseColdBackup
        {
          boolean val = _input.read_boolean();
          setUseColdBackup(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // A read-only query returning one boolean.
        case 104: // hasConfigUsingRC
        {
          boolean _result = false;
          _result = this.hasConfigUsingRC();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // The channel arrives as a single struct, so all of its fields must be filled in by the
        // client before the call.
        case 105: // addChannel
        {
          VborChannelItem item = VborChannelItemHelper.read(_input);

          addChannel(item);
          {
            out = handler.createReply();
            break;
          }

        }
        // An IDL short is 16 bits, mapped to Java short. The channel number must therefore fit
        // that range on the client side.
        case 106: // removeChannel
        {
          short channelNumber = _input.read_short();
          removeChannel(channelNumber);
          {
            out = handler.createReply();
            break;
          }

        }
        // No arguments; the empty reply confirms the call ran.
        case 107: // removeAllChannels
        {
          removeAllChannels();
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns every channel as an array of structs, written with the array helper from the
        // backup-config package.
        case 108: // getAllAlocatedChannels
        {
          VborChannelItem[] _result = null;
          _result = getAllAlocatedChannels();
          {
            out = handler.createReply();
            ArrayOfVborChannelItemHelper.write(out, _result);
            break;
          }

        }
        // Adds a channel struct read with the same helper as case 105.
        case 109: // addChannelItem
        {
          VborChannelItem ti = VborChannelItemHelper.read(_input);

          addChannelItem(ti);
          {
            out = handler.createReply();
            break;
          }

        }
        // Identifies the channel by a full struct rather than by number, unlike removeChannel.
        case 110: // deleteChannelItem
        {
          VborChannelItem ti = VborChannelItemHelper.read(_input);

          deleteChannelItem(ti);
          {
            out = handler.createReply();
            break;
          }

        }
        // The state is a plain int; its meaning is decided by the subclass.
        case 111: // saveSelectiveState
        {
          int state = _input.read_long();
          saveSelectiveState(state);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the description.
        case 112: // getDescription
        {
          String _result = null;
          _result = this.getDescription();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the description as a wide string.
        case 113: // setDescription
        {
          String desc = _input.read_wstring();

          setDescription(desc);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the configuration type.
        case 114: // getConfigType
        {
          String _result = null;
          _result = this.getConfigType();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the configuration type as a wide string.
        case 115: // setConfigType
        {
          String ct = _input.read_wstring();

          setConfigType(ct);
          {
            out = handler.createReply();
            break;
          }

        }
        // The limit getters and setters from 116 to 123 alternate get and set, the reverse of the
        // set-first pairs at the top of the table.
        case 116: // getMaxFilesPersetDF
        {
          int _result = 0;
          _result = this.getMaxFilesPersetDF();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // The limit value is forwarded unchecked. Whether it takes effect depends on the matching
        // use flag set in case 148.
        case 117: // setMaxFilesPersetDF
        {
          int val = _input.read_long();
          setMaxFilesPersetDF(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the archive-log limit.
        case 118: // getMaxFilesPersetAL
        {
          int _result = 0;
          _result = this.getMaxFilesPersetAL();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // Forwarded unchecked; the use flag in case 150 governs it.
        case 119: // setMaxFilesPersetAL
        {
          int val = _input.read_long();
          setMaxFilesPersetAL(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the datafile backup-set size limit as an int; its unit is not fixed by this
        // code.
        case 120: // getMaxBackupsetSizeDF
        {
          int _result = 0;
          _result = this.getMaxBackupsetSizeDF();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // Forwarded unchecked; the use flag in case 152 governs it.
        case 121: // setMaxBackupsetSizeDF
        {
          int val = _input.read_long();
          setMaxBackupsetSizeDF(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the archive-log backup-set size limit.
        case 122: // getMaxBackupsetSizeAL
        {
          int _result = 0;
          _result = this.getMaxBackupsetSizeAL();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // Forwarded unchecked; the use flag in case 154 governs it.
        case 123: // setMaxBackupsetSizeAL
        {
          int val = _input.read_long();
          setMaxBackupsetSizeAL(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the parameter-file source location.
        case 124: // getpFileSourceLocation
        {
          String _result = null;
          _result = this.getpFileSourceLocation();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the source location as a wide string.
        case 125: // setpFileSourceLocation
        {
          String val = _input.read_wstring();

          setpFileSourceLocation(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the parameter-file backup location.
        case 126: // getpFileBackupLocation
        {
          String _result = null;
          _result = this.getpFileBackupLocation();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the backup location as a wide string.
        case 127: // setpFileBackupLocation
        {
          String val = _input.read_wstring();

          setpFileBackupLocation(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the owner string.
        case 128: // getOwner
        {
          String _result = null;
          _result = getOwner();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the owner string.
        case 129: // setOwner
        {
          String owner = _input.read_wstring();

          setOwner(owner);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the permission string.
        case 130: // getPermission
        {
          String _result = null;
          _result = getPermission();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the permission string; its format is not parsed at this layer.
        case 131: // setPermission
        {
          String permission = _input.read_wstring();

          setPermission(permission);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the appliance flag.
        case 132: // isApplianceDatabase
        {
          boolean _result = false;
          _result = this.isApplianceDatabase();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the appliance flag.
        case 133: // setApplianceDatabase
        {
          boolean val = _input.read_boolean();
          setApplianceDatabase(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // The recovery catalog password is read like any other wide string and handed on without
        // transformation at this layer.
        case 134: // setRCPassword
        {
          String val = _input.read_wstring();

          setRCPassword(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the stored recovery catalog password as a wide string.
        case 135: // getRCPassword
        {
          String _result = null;
          _result = this.getRCPassword();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the recovery catalog user name.
        case 136: // setRCUsername
        {
          String val = _input.read_wstring();

          setRCUsername(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the recovery catalog user name.
        case 137: // getRCUsername
        {
          String _result = null;
          _result = this.getRCUsername();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the recovery catalog service.
        case 138: // setRCService
        {
          String val = _input.read_wstring();

          setRCService(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the recovery catalog service.
        case 139: // getRCService
        {
          String _result = null;
          _result = this.getRCService();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // The use-catalog flag is separate from the name, password and service, so each of these
        // needs its own call.
        case 140: // setUseRC
        {
          boolean val = _input.read_boolean();
          setUseRC(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the use-catalog flag.
        case 141: // isUseRC
        {
          boolean _result = false;
          _result = this.isUseRC();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the override flag.
        case 142: // setOverrideRManDef
        {
          boolean val = _input.read_boolean();
          setOverrideRManDef(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the override flag.
        case 143: // isOverrideRManDef
        {
          boolean _result = false;
          _result = this.isOverrideRManDef();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the new-catalog flag.
        case 144: // setUseNewRC
        {
          boolean val = _input.read_boolean();
          setUseNewRC(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the new-catalog flag.
        case 145: // isUseNewRC
        {
          boolean _result = false;
          _result = this.isUseNewRC();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // The value arrives as one wide string; how its parts are split is left to the subclass.
        case 146: // setNewRCTriplet
        {
          String val = _input.read_wstring();

          setNewRCTriplet(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the stored string unchanged by this layer.
        case 147: // getNewRCTriplet
        {
          String _result = null;
          _result = this.getNewRCTriplet();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // These use flags, 148 to 155, pair with the limit values at 116 to 123. Each flag is set
        // separately from its limit.
        case 148: // setUseFilesPersetDF
        {
          boolean val = _input.read_boolean();
          setUseFilesPersetDF(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the datafile files-per-set flag.
        case 149: // isUseFilesPersetDF
        {
          boolean _result = false;
          _result = this.isUseFilesPersetDF();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the archive-log files-per-set flag.
        case 150: // setUseFilesPersetAL
        {
          boolean val = _input.read_boolean();
          setUseFilesPersetAL(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the archive-log files-per-set flag.
        case 151: // isUseFilesPersetAL
        {
          boolean _result = false;
          _result = this.isUseFilesPersetAL();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the datafile size flag.
        case 152: // setUseBackupsetSizeDF
        {
          boolean val = _input.read_boolean();
          setUseBackupsetSizeDF(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the datafile size flag.
        case 153: // isUseBackupsetSizeDF
        {
          boolean _result = false;
          _result = this.isUseBackupsetSizeDF();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the archive-log size flag.
        case 154: // setUseBackupsetSizeAL
        {
          boolean val = _input.read_boolean();
          setUseBackupsetSizeAL(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the archive-log size flag.
        case 155: // isUseBackupsetSizeAL
        {
          boolean _result = false;
          _result = this.isUseBackupsetSizeAL();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Proxy usage is free text; the allowed values are set by the subclass.
        case 156: // setProxyUsage
        {
          String val = _input.read_wstring();

          setProxyUsage(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the proxy usage string.
        case 157: // getProxyUsage
        {
          String _result = null;
          _result = this.getProxyUsage();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Channel setters read the 16-bit channel number first, then the value. A stub writing
        // them in the other order would misread both.
        case 158: // setChannelName
        {
          short channelNumber = _input.read_short();
          String val = _input.read_wstring();

          setChannelName(channelNumber, val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Same number-then-string order as case 158.
        case 159: // setChannelFormat
        {
          short channelNumber = _input.read_short();
          String val = _input.read_wstring();

          setChannelFormat(channelNumber, val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Same number-then-string order as case 158.
        case 160: // setChannelDestination
        {
          short channelNumber = _input.read_short();
          String val = _input.read_wstring();

          setChannelDestination(channelNumber, val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Same number-then-string order as case 158.
        case 161: // setChannelParameter
        {
          short channelNumber = _input.read_short();
          String val = _input.read_wstring();

          setChannelParameter(channelNumber, val);
          {
            out = handler.createReply();
            break;
          }

        }
        // The channel type is a boolean here, read after the channel number.
        case 162: // setChannelType
        {
          short channelNumber = _input.read_short();
          boolean val = _input.read_boolean();
          setChannelType(channelNumber, val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Reads the channel number, then a whole channel struct that carries the limits.
        case 163: // setChannelLimits
        {
          short channelNumber = _input.read_short();
          VborChannelItem channelItem = VborChannelItemHelper.read(_input);

          setChannelLimits(channelNumber, channelItem);
          {
            out = handler.createReply();
            break;
          }

        }
        // A read-only edition check returning one boolean.
        case 164: // isEnterpriseEdition
        {
          boolean _result = false;
          _result = this.isEnterpriseEdition();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // The argument is read before the call. The returned string is whatever the subclass
        // produces for that name.
        case 165: // checkValidChannelName
        {
          String channelName = _input.read_wstring();
          String _result = null;
          _result = this.checkValidChannelName(channelName);
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Returns an int status; its meaning is defined by the subclass.
        case 166: // validateRecoveryCatalog
        {
          int _result = 0;
          _result = validateRecoveryCatalog();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // The connect identifier is forwarded as a wide string without parsing.
        case 167: // setRCTNSAddress
        {
          String connectIdentifier = _input.read_wstring();

          setRCTNSAddress(connectIdentifier);
          {
            out = handler.createReply();
            break;
          }

        }
        // Same handling as case 167, for the preferred credentials.
        case 168: // setPrefCredTNSAddress
        {
          String connectIdentifier = _input.read_wstring();

          setPrefCredTNSAddress(connectIdentifier);
          {
            out = handler.createReply();
            break;
          }

        }
        // The database state checks, 169 to 173, are each a separate request. Two of them may see
        // different states if the database changes in between.
        case 169: // isDatabaseMounted
        {
          boolean _result = false;
          _result = this.isDatabaseMounted();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Returns the no-mount state check.
        case 170: // isDatabaseNoMount
        {
          boolean _result = false;
          _result = this.isDatabaseNoMount();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Returns the open state check.
        case 171: // isDatabaseOpen
        {
          boolean _result = false;
          _result = this.isDatabaseOpen();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Returns the closed state check.
        case 172: // isDatabaseClosed
        {
          boolean _result = false;
          _result = this.isDatabaseClosed();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Returns the archive-log mode check.
        case 173: // isDatabaseArchivelog
        {
          boolean _result = false;
          _result = this.isDatabaseArchivelog();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // A read-only capability check returning one boolean.
        case 174: // isParallelOptionSupported
        {
          boolean _result = false;
          _result = this.isParallelOptionSupported();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // A read-only capability check returning one boolean.
        case 175: // isIncrementalOptionSupported
        {
          boolean _result = false;
          _result = this.isIncrementalOptionSupported();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Returns the saved state string.
        case 176: // getSavedDatabaseState
        {
          String _result = null;
          _result = getSavedDatabaseState();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // The saved state is free text, separate from the live checks in cases 169 to 172.
        case 177: // setSavedDatabaseState
        {
          String state = _input.read_wstring();

          setSavedDatabaseState(state);
          {
            out = handler.createReply();
            break;
          }

        }
        // The output location is the only argument. Nothing comes back beyond the empty reply.
        case 178: // generateTclAndInputFiles
        {
          String rmanFileLocation = _input.read_wstring();
          generateTclAndInputFiles(rmanFileLocation);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the saved archive-log mode flag.
        case 179: // isSavedDatabaseModeArchivelog
        {
          boolean _result = false;
          _result = this.isSavedDatabaseModeArchivelog();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the saved archive-log mode flag.
        case 180: // setSavedDatabaseModeArchivelog
        {
          boolean val = _input.read_boolean();
          setSavedDatabaseModeArchivelog(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Takes the configuration type as input and returns the name the subclass looks up for it.
        case 181: // getLastUsedConfiguration
        {
          String cfgType = _input.read_wstring();

          String _result = null;
          _result = this.getLastUsedConfiguration(cfgType);
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // The preferred password travels as a wide string and is not transformed at this layer.
        case 182: // setPrefPassword
        {
          String val = _input.read_wstring();

          setPrefPassword(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the stored preferred password.
        case 183: // getPrefPassword
        {
          String _result = null;
          _result = this.getPrefPassword();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the preferred user name.
        case 184: // setPrefUsername
        {
          String val = _input.read_wstring();

          setPrefUsername(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the preferred user name.
        case 185: // getPrefUsername
        {
          String _result = null;
          _result = this.getPrefUsername();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the override-credentials flag.
        case 186: // setOverrideCredentials
        {
          boolean val = _input.read_boolean();
          setOverrideCredentials(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the override-credentials flag.
        case 187: // getOverrideCredentials
        {
          boolean _result = false;
          _result = getOverrideCredentials();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Returns the target service string.
        case 188: // getTargetService
        {
          String _result = null;
          _result = this.getTargetService();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // The operation name is spelled as it stands in the table key; the summary comes back as
        // one wide string.
        case 189: // getConfiguratonSummary
        {
          String _result = null;
          _result = getConfiguratonSummary();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Returns the catalog validation message as text.
        case 190: // getRCValidationError
        {
          String _result = null;
          _result = getRCValidationError();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Unlike validateConfigurations at 75, which returns an int, this returns a string.
        case 191: // validateConfiguration
        {
          String _result = null;
          _result = validateConfiguration();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the server string.
        case 192: // setNsrServer
        {
          String val = _input.read_wstring();

          setNsrServer(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the server string.
        case 193: // getNsrServer
        {
          String _result = null;
          _result = getNsrServer();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the target node name.
        case 194: // setTargetNodeName
        {
          String _targetNode = _input.read_wstring();

          setTargetNodeName(_targetNode);
          {
            out = handler.createReply();
            break;
          }

        }
        // Reads the remote-backup flag.
        case 195: // setRemoteBackup
        {
          boolean val = _input.read_boolean();
          setRemoteBackup(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the remote-backup flag.
        case 196: // getRemoteBackup
        {
          boolean _result = false;
          _result = getRemoteBackup();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Returns the job name.
        case 197: // getJobName
        {
          String _result = null;
          _result = getJobName();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the job name as a wide string.
        case 198: // setJobName
        {
          String jobName = _input.read_wstring();

          setJobName(jobName);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the job description.
        case 199: // getJobDescription
        {
          String _result = null;
          _result = getJobDescription();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the job description as a wide string.
        case 200: // setJobDescription
        {
          String jobDescription = _input.read_wstring();

          setJobDescription(jobDescription);
          {
            out = handler.createReply();
            break;
          }

        }
        // Uses stringSeqHelper from the job package. The client must marshal this sequence with
        // that same helper.
        case 201: // getTargets
        {
          String _result[] = null;
          _result = getTargets();
          {
            out = handler.createReply();
            stringSeqHelper.write(out, _result);
            break;
          }

        }
        // Reads the targets with the same job-package helper that case 201 writes with.
        case 202: // setTargets
        {
          String[] value = stringSeqHelper.read(_input);
          setTargets(value);
          {
            out = handler.createReply();
            break;
          }

        }
        // The commit mode is an int whose values are decided by the subclass.
        case 203: // getCommitMode
        {
          int _result = 0;
          _result = getCommitMode();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // The mode is forwarded unchecked.
        case 204: // setCommitMode
        {
          int value = _input.read_long();
          setCommitMode(value);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the script as a single wide string.
        case 205: // getScript
        {
          String _result = null;
          _result = getScript();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the whole script in one wide string.
        case 206: // setScript
        {
          String val = _input.read_wstring();

          setScript(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // The input file data is a sequence of strings, marshalled with the job package's helper.
        case 207: // getInputFileData
        {
          String _result[] = null;
          _result = getInputFileData();
          {
            out = handler.createReply();
            stringSeqHelper.write(out, _result);
            break;
          }

        }
        // Reads the same sequence type that case 207 writes.
        case 208: // setInputFileData
        {
          String[] data = stringSeqHelper.read(_input);
          setInputFileData(data);
          {
            out = handler.createReply();
            break;
          }

        }
        // Parameters travel as one wide string, unlike the sequences used for targets.
        case 209: // getParameters
        {
          String _result = null;
          _result = getParameters();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the parameters as one wide string.
        case 210: // setParameters
        {
          String data = _input.read_wstring();

          setParameters(data);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the schedule token.
        case 211: // getScheduleToken
        {
          String _result = null;
          _result = getScheduleToken();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the schedule token.
        case 212: // setScheduleToken
        {
          String token = _input.read_wstring();

          setScheduleToken(token);
          {
            out = handler.createReply();
            break;
          }

        }
        // Bytes are read with the job package's byteSeqHelper, the same helper that
        // serializeObjectForJob's reply uses, so output from case 214 can be fed back here
        // unchanged.
        case 213: // initObjectForJob
        {
          byte[] data = byteSeqHelper.read(_input);
          initObjectForJob(data);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the serialized object as a byte sequence; an empty result travels as length 0.
        case 214: // serializeObjectForJob
        {
          byte _result[] = null;
          _result = serializeObjectForJob();
          {
            out = handler.createReply();
            byteSeqHelper.write(out, _result);
            break;
          }

        }
        // Type and subType are read in that order, and both are required before the call.
        case 215: // isShowIntroPage
        {
          String type = _input.read_wstring();

          String subType = _input.read_wstring();

          boolean _result = false;
          _result = this.isShowIntroPage(type, subType);
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads type, subType, then the boolean. This is three values, and the order must match
        // the stub.
        case 216: // setShowIntroPage
        {
          String type = _input.read_wstring();

          String subType = _input.read_wstring();

          boolean value = _input.read_boolean();
          setShowIntroPage(type, subType, value);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the debug text as one wide string.
        case 217: // getTclForDebugPuts
        {
          String _result = null;
          _result = getTclForDebugPuts();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Returns the debug-mode flag.
        case 218: // isTclModeDebug
        {
          boolean _result = false;
          _result = this.isTclModeDebug();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the debug-mode flag.
        case 219: // setTclModeDebug
        {
          boolean value = _input.read_boolean();
          setTclModeDebug(value);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the description-changed flag.
        case 220: // isDescriptionFieldChanged
        {
          boolean _result = false;
          _result = this.isDescriptionFieldChanged();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the description-changed flag.
        case 221: // setDescriptionFieldChanged
        {
          boolean val = _input.read_boolean();
          setDescriptionFieldChanged(val);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the target types as a job-package string sequence.
        case 222: // getTargetTypes
        {
          String _result[] = null;
          _result = getTargetTypes();
          {
            out = handler.createReply();
            stringSeqHelper.write(out, _result);
            break;
          }

        }
        // Reads the target types with the same helper that case 222 writes with.
        case 223: // setTargetTypes
        {
          String[] value = stringSeqHelper.read(_input);
          setTargetTypes(value);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the database targets as a sequence.
        case 224: // getAllTargetsOfTypeDatabase
        {
          String _result[] = null;
          _result = getAllTargetsOfTypeDatabase();
          {
            out = handler.createReply();
            stringSeqHelper.write(out, _result);
            break;
          }

        }
        // Reads the database targets with the job-package helper.
        case 225: // setAllTargetsOfTypeDatabase
        {
          String[] value = stringSeqHelper.read(_input);
          setAllTargetsOfTypeDatabase(value);
          {
            out = handler.createReply();
            break;
          }

        }
        // Reads the direct-execute flag.
        case 226: // setDirectExecuteMode
        {
          boolean value = _input.read_boolean();
          setDirectExecuteMode(value);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the direct-execute flag.
        case 227: // getDirectExecuteMode
        {
          boolean _result = false;
          _result = getDirectExecuteMode();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Returns the string held under this name.
        case 228: // getOther
        {
          String _result = null;
          _result = getOther();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the string held under this name.
        case 229: // setOther
        {
          String other = _input.read_wstring();

          setOther(other);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns SQL text produced by the subclass.
        case 230: // getSQLText
        {
          String _result = null;
          _result = getSQLText();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Returns definition text produced by the subclass.
        case 231: // getDefinitionText
        {
          String _result = null;
          _result = getDefinitionText();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Returns the database name.
        case 232: // getDBName
        {
          String _result = null;
          _result = getDBName();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Returns the database user name.
        case 233: // getDBUsername
        {
          String _result = null;
          _result = getDBUsername();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Returns the version as a string, not a number, so ordering checks go through
        // compareDBVersionTo instead.
        case 234: // getDBVersion
        {
          String _result = null;
          _result = getDBVersion();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Reads the version string to compare, then returns the subclass's int result; this code
        // gives the sign or size of that result no meaning of its own.
        case 235: // compareDBVersionTo
        {
          String searchString = _input.read_wstring();

          int _result = 0;
          _result = compareDBVersionTo(searchString);
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // The option name is read first, and a single boolean answer is returned.
        case 236: // getDBProductOption
        {
          String option = _input.read_wstring();

          boolean _result = false;
          _result = getDBProductOption(option);
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Fully qualified because the imported stringSeqHelper is the job package's one. This
        // operation uses the sequence helper from oracle.sysman.vbo instead.
        case 237: // setObjectList
        {
          String[] list = oracle.sysman.vbo.stringSeqHelper.read(_input);
          setObjectList(list);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the batch-update flag.
        case 238: // isBatchUpdateMode
        {
          boolean _result = false;
          _result = this.isBatchUpdateMode();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // The result is a two-dimensional string array written by VdbStringResultSetHelper. A
        // query returning 2 rows of 3 columns therefore travels as nested sequences holding six
        // strings in all.
        case 239: // executeQuery
        {
          String sql = _input.read_wstring();
          String result[][] = null;
          result = executeQuery(sql);
          {
            out = handler.createReply();
            VdbStringResultSetHelper.write(out, result);
            break;
          }

        }
        // Reads the SQL first, then the bind values with VdbParamListHelper, and returns rows in
        // the same shape as case 239.
        case 240: // executeQueryWithBinds
        {
          String sql = _input.read_wstring();

          String binds[] = VdbParamListHelper.read(_input);
          String result[][] = null;
          result = executeQueryWithBinds(sql, binds);
          {
            out = handler.createReply();
            VdbStringResultSetHelper.write(out, result);
            break;
          }

        }
        // No arguments or result. Validation failures reach the client only as exception replies.
        case 241: // doValidate
        {
          doValidate();
          {
            out = handler.createReply();
            break;
          }

        }
        // The feature code is a 16-bit short, and its meanings are set outside this code.
        case 242: // isOptionSupported
        {
          short dbFeature = _input.read_short();
          boolean _result = false;
          _result = this.isOptionSupported(dbFeature);
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Returns an int, not a boolean; its values are defined by the subclass.
        case 243: // userHasSYSDBAPrivilege
        {
          int _result = 0;
          _result = this.userHasSYSDBAPrivilege();
          {
            out = handler.createReply();
            out.write_long(_result);
            break;
          }

        }
        // A read-only privilege check returning one boolean.
        case 244: // hasAdditionalDbappsPrivs
        {
          boolean _result = false;
          _result = this.hasAdditionalDbappsPrivs();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // reportType and reportLevel are ints and reportPath is a wide string, read in that order.
        // finish is an out parameter: the IntHolder starts with value 0 and the subclass may set
        // it during the call.
        case 245: // generateReport
        {
          int reportType = _input.read_long();
          int reportLevel = _input.read_long();
          String reportPath = _input.read_wstring();
          IntHolder finish = new IntHolder();
          String _result = null;
          _result = generateReport(reportType, reportLevel, reportPath,
              finish);
          {
            // The return value is written before the out parameter, the order the stub reads them
            // back in. If the subclass returns "done" and sets finish.value to 2, the reply holds
            // that string followed by the long 2.
            out = handler.createReply();
            out.write_wstring(_result);
            out.write_long(finish.value);
            break;
          }

        }
        // Reads two object references, the VboServer and then the VdbCORBASession. Each is
        // unmarshalled by its own helper, in that order.
        case 246: // setSession
        {
          oracle.sysman.vbo.VboServer sess = VboServerHelper.read(_input);

          VdbCORBASession corbaSess = VdbCORBASessionHelper
              .read(_input);

          setSession(sess, corbaSess);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the session as an object reference written by its helper.
        case 247: // getCORBASession
        {
          VdbCORBASession _result = null;
          _result = getCORBASession();
          {
            out = handler.createReply();
            VdbCORBASessionHelper.write(out, _result);
            break;
          }

        }
        // The option is an int whose meaning is defined by the subclass's init.
        case 248: // init
        {
          int opt = _input.read_long();

          init(opt);
          {
            out = handler.createReply();
            break;
          }

        }
        // Takes no arguments; initialization failures reach the client as exception replies.
        case 249: // reinit
        {
          reinit();
          {
            out = handler.createReply();
            break;
          }

        }
        // The boolean decides whether updateDataSource proceeds despite uncommitted changes, as
        // the parameter name states; its effect is up to the subclass.
        case 250: // updateDataSource
        {
          boolean forceIfUncommittedChanges = _input.read_boolean();

          updateDataSource(forceIfUncommittedChanges);
          {
            out = handler.createReply();
            break;
          }

        }
        // No arguments and an empty reply.
        case 251: // removeFromDataSource
        {
          removeFromDataSource();
          {
            out = handler.createReply();
            break;
          }

        }
        // The other object arrives as a reference, so comparing it may itself involve calls on
        // that remote object.
        case 252: // sameBaseObject
        {
          VboObject otherObj = VboObjectHelper.read(_input);
          boolean _result = false;
          _result = this.sameBaseObject(otherObj);
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the simple-diff flag.
        case 253: // useSimpleDiff
        {
          boolean simpleDiff = _input.read_boolean();
          useSimpleDiff(simpleDiff);
          {
            out = handler.createReply();
            break;
          }

        }
        // Modifications come back as an opaque byte array written by byteArrayHelper from the vbo
        // package.
        case 254: // getObjectMods
        {
          byte _result[] = null;
          _result = getObjectMods();
          {
            out = handler.createReply();
            byteArrayHelper.write(out, _result);
            break;
          }

        }
        // Reads diff bytes and returns bytes, both through byteArrayHelper. Its input and output
        // use the same encoding as case 254's result.
        case 255: // applyDiffs
        {
          byte[] diffData = byteArrayHelper.read(_input);
          byte _result[] = null;
          _result = applyDiffs(diffData);
          {
            out = handler.createReply();
            byteArrayHelper.write(out, _result);
            break;
          }

        }
        // The mode is an int passed straight to initialize.
        case 256: // initialize
        {
          int mode = _input.read_long();
          initialize(mode);
          {
            out = handler.createReply();
            break;
          }

        }
        // No arguments; failures come back only as exception replies.
        case 257: // reinitialize
        {
          reinitialize();
          {
            out = handler.createReply();
            break;
          }

        }
        // No arguments and an empty reply.
        case 258: // revert
        {
          revert();
          {
            out = handler.createReply();
            break;
          }

        }
        // Same force flag as case 250, read before the call.
        case 259: // commit
        {
          boolean forceIfUncommittedChanges = _input.read_boolean();

          commit(forceIfUncommittedChanges);
          {
            out = handler.createReply();
            break;
          }

        }
        // No arguments and an empty reply.
        case 260: // remove
        {
          remove();
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the warning text as a wide string.
        case 261: // getRemoveWarning
        {
          String _result = null;
          _result = getRemoveWarning();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // Returns the creating flag.
        case 262: // isCreating
        {
          boolean _result = false;
          _result = isCreating();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Returns the modified flag.
        case 263: // isModified
        {
          boolean _result = false;
          _result = isModified();
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // Reads the name as a wide string.
        case 264: // setName
        {
          String name = _input.read_wstring();

          setName(name);
          {
            out = handler.createReply();
            break;
          }

        }
        // Returns the name.
        case 265: // getName
        {
          String _result = null;
          _result = getName();
          {
            out = handler.createReply();
            out.write_wstring(_result);
            break;
          }

        }
        // The other object arrives as a ServerObject reference read by its helper.
        case 266: // sameDataSourceObject
        {
          ServerObject otherObj = ServerObjectHelper.read(_input);
          boolean _result = false;
          _result = sameDataSourceObject(otherObj);
          {
            out = handler.createReply();
            out.write_boolean(_result);
            break;
          }

        }
        // The last entry, 267. The empty reply tells the client clean-up has returned.
        case 267: // cleanUp
        {
          cleanUp();
          {
            out = handler.createReply();
            break;
          }

        }
        // Reached only if the table holds a number with no case here. It throws the same
        // BAD_OPERATION as an unknown name.
        default:
          throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
      }
    }

    catch (VboInsufficientInitException _exception)
    {
      // Each catch creates an exception reply, and the helper writes the exception's repository id
      // and fields so the stub can rethrow the same type. Java requires a subclass to be caught
      // before its superclass, so if any of these types extends another, the more specific clause
      // has to stay above.
      out = handler.createExceptionReply();
      VboInsufficientInitExceptionHelper.write(out, _exception);
    }

    catch (VboInitFailureException _exception)
    {
      // Same exception-reply pattern, for an initialization failure.
      out = handler.createExceptionReply();
      VboInitFailureExceptionHelper.write(out, _exception);
    }

    catch (VdbSQLException _exception)
    {
      // SQL failures from the data layer become exception replies of their own type.
      out = handler.createExceptionReply();
      VdbSQLExceptionHelper.write(out, _exception);
    }

    catch (VdbLostConnectionException _exception)
    {
      // A lost connection is reported to the client as its own exception type, not as a generic
      // failure.
      out = handler.createExceptionReply();
      VdbLostConnectionExceptionHelper.write(out, _exception);
    }

    catch (VboValidateException _exception)
    {
      // Validation failures from the backup object's own layer.
      out = handler.createExceptionReply();
      VboValidateExceptionHelper.write(out, _exception);
    }

    catch (VboDataSourceUpdateException _exception)
    {
      // Data-source update failures from the backup object's layer.
      out = handler.createExceptionReply();
      VboDataSourceUpdateExceptionHelper.write(out, _exception);
    }

    catch (SessionNotFoundException _exception)
    {
      // Raised when a session is not found.
      out = handler.createExceptionReply();
      SessionNotFoundExceptionHelper.write(out, _exception);
    }

    catch (InitFailureException _exception)
    {
      // The server-object counterpart of the initialization failure caught earlier.
      out = handler.createExceptionReply();
      InitFailureExceptionHelper.write(out, _exception);
    }

    catch (InsufficientInitException _exception)
    {
      // The server-object counterpart of the insufficient-initialization case.
      out = handler.createExceptionReply();
      InsufficientInitExceptionHelper.write(out, _exception);
    }

    catch (ValidateException _exception)
    {
      // The server-object counterpart of the validation failure.
      out = handler.createExceptionReply();
      ValidateExceptionHelper.write(out, _exception);
    }

    catch (DataSourceUpdateException _exception)
    {
      // The last caught type. Anything not listed propagates out of _invoke without a reply being
      // built here.
      out = handler.createExceptionReply();
      DataSourceUpdateExceptionHelper.write(out, _exception);
    }

    // Holds either the normal reply from a case or the exception reply from a catch; the handler
    // provided both streams.
    return out;
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbor/VborBackupObject:1.0",
      "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
      "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
      "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Lists the repository ids of this interface followed by those it inherits, down to
   * ServerObject. The first entry is this object's own interface.
   */
  public String[] _ids()
  {
    // Returns a copy, so a caller changing the array cannot alter the shared static list that
    // every instance reports.
    return __ids.clone();
  }

}
