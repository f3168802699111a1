/*
 * Serves remote calls on a job object that holds backup configuration, channel, recovery-catalog,
 * credential and job settings. The ORB hands each request to _invoke, which looks the operation
 * name up in a static name-to-number table and switches on that number. Each case reads its
 * arguments from the request stream in declared order and calls the matching abstract method that
 * a concrete subclass supplies. It then writes either a normal reply with the return value and any
 * out values, or an exception reply holding the declared exception. _ids lists the repository ids
 * the ORB checks this object against.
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
* CORBA skeleton for <TT>VborCreateJobObject</TT>: unmarshals incoming requests,
* dispatches them to the implementation and marshals the reply or the
* declared user exception.
*/
public abstract class _VborCreateJobObjectImplBase extends ObjectImpl implements VborCreateJobObject, InvokeHandler
{ 
	/**
	 * Maps each operation name a client sends to the case number that the switch in _invoke
	 * handles. The table is static, so one copy serves every servant of this type. The static
	 * block below fills it once, and afterwards it is only read; Hashtable's synchronized get lets
	 * concurrent requests look names up without extra locking. Keys are matched exactly and
	 * case-sensitively, so a key must be spelled the same as the operation name the calling stub
	 * sends, or that call ends in BAD_OPERATION.
	 */
	private static Hashtable _methods = new Hashtable();
  /**
   * Runs once when the class is loaded, before any request can reach _invoke, so the table is
   * complete by the first dispatch. The numbers run from 0 to 203 without gaps, and each must
   * equal the case label that handles that operation. Adding an operation means choosing an unused
   * number and adding a case with that same label. Reusing a key would silently replace the
   * earlier mapping and leave the older case unreachable.
   */
  static
  {
    // Example: a request named getAllConfigurationNames finds 0 here. Case 0 then calls
    // getAllConfigurationNames with no arguments and writes the returned string array as the whole
    // reply body.
    _methods.put ("getAllConfigurationNames", new java.lang.Integer (0));
       _methods.put ("getAllBackupsetConfigNames", new java.lang.Integer (1));
       _methods.put ("getAllImagecopyConfigNames", new java.lang.Integer (2));
       _methods.put ("getBackupConfigProperties", new java.lang.Integer (3));
       _methods.put ("getRMANConfigProperties", new java.lang.Integer (4));
       _methods.put ("setAutoBackupDiskFormat", new java.lang.Integer (5));
       _methods.put ("getBackupConfigName", new java.lang.Integer (6));
       _methods.put ("setBackupConfigName", new java.lang.Integer (7));
       _methods.put ("getBackupConfigDescription", new java.lang.Integer (8));
       _methods.put ("getRManCommand", new java.lang.Integer (9));
       _methods.put ("setRManCommand", new java.lang.Integer (10));
       _methods.put ("validateConfigurations", new java.lang.Integer (11));
       _methods.put ("generateTclAndInputFilesRun", new java.lang.Integer (12));
       _methods.put ("getAvailableDatafiles", new java.lang.Integer (13));
       _methods.put ("getAvailableTablespaces", new java.lang.Integer (14));
       _methods.put ("getSelectedDatafiles", new java.lang.Integer (15));
       _methods.put ("getSelectedTablespaces", new java.lang.Integer (16));
       _methods.put ("setSelectedDatafiles", new java.lang.Integer (17));
       _methods.put ("setSelectedTablespaces", new java.lang.Integer (18));
       _methods.put ("setObjectSelectionType", new java.lang.Integer (19));
       _methods.put ("getObjectSelectionType", new java.lang.Integer (20));
       _methods.put ("getRenamedFilesList", new java.lang.Integer (21));
       _methods.put ("addRenamedDatafiles", new java.lang.Integer (22));
       _methods.put ("isRecoverAllFiles", new java.lang.Integer (23));
       _methods.put ("setRecoverAllFiles", new java.lang.Integer (24));
       _methods.put ("isUseRCInBackupConfiguration", new java.lang.Integer (25));
       _methods.put ("getDatafilesNeedRecovery", new java.lang.Integer (26));
       _methods.put ("getTablespacesNeedRecovery", new java.lang.Integer (27));
       _methods.put ("setSelectedDatafilesForRename", new java.lang.Integer (28));
       _methods.put ("isUseImagecopy", new java.lang.Integer (29));
       _methods.put ("setUseImagecopy", new java.lang.Integer (30));
       _methods.put ("getControlfileName", new java.lang.Integer (31));
       _methods.put ("getNewControlfileLocation", new java.lang.Integer (32));
       _methods.put ("setNewControlfileLocation", new java.lang.Integer (33));
       _methods.put ("getImagecopyBaseLocation", new java.lang.Integer (34));
       _methods.put ("setImagecopyBaseLocation", new java.lang.Integer (35));
       _methods.put ("isUseBaseLocation", new java.lang.Integer (36));
       _methods.put ("setUseBaseLocation", new java.lang.Integer (37));
       _methods.put ("isUseColdBackup", new java.lang.Integer (38));
       _methods.put ("setUseColdBackup", new java.lang.Integer (39));
       _methods.put ("hasConfigUsingRC", new java.lang.Integer (40));
       // Channel operations identify a channel in one of two ways, depending on the operation.
       // Cases 41, 45 and 46 take a whole VborChannelItem structure, while cases 42 and 94 to 99
       // take a 16-bit index. The skeleton passes either form through unchanged, so any range or
       // existence check belongs to the implementation.
       _methods.put ("addChannel", new java.lang.Integer (41));
       _methods.put ("removeChannel", new java.lang.Integer (42));
       _methods.put ("removeAllChannels", new java.lang.Integer (43));
       _methods.put ("getAllAlocatedChannels", new java.lang.Integer (44));
       _methods.put ("addChannelItem", new java.lang.Integer (45));
       _methods.put ("deleteChannelItem", new java.lang.Integer (46));
       _methods.put ("saveSelectiveState", new java.lang.Integer (47));
       _methods.put ("getDescription", new java.lang.Integer (48));
       _methods.put ("setDescription", new java.lang.Integer (49));
       _methods.put ("getConfigType", new java.lang.Integer (50));
       _methods.put ("setConfigType", new java.lang.Integer (51));
       _methods.put ("getMaxFilesPersetDF", new java.lang.Integer (52));
       _methods.put ("setMaxFilesPersetDF", new java.lang.Integer (53));
       _methods.put ("getMaxFilesPersetAL", new java.lang.Integer (54));
       _methods.put ("setMaxFilesPersetAL", new java.lang.Integer (55));
       _methods.put ("getMaxBackupsetSizeDF", new java.lang.Integer (56));
       _methods.put ("setMaxBackupsetSizeDF", new java.lang.Integer (57));
       _methods.put ("getMaxBackupsetSizeAL", new java.lang.Integer (58));
       _methods.put ("setMaxBackupsetSizeAL", new java.lang.Integer (59));
       _methods.put ("getpFileSourceLocation", new java.lang.Integer (60));
       _methods.put ("setpFileSourceLocation", new java.lang.Integer (61));
       _methods.put ("getpFileBackupLocation", new java.lang.Integer (62));
       _methods.put ("setpFileBackupLocation", new java.lang.Integer (63));
       _methods.put ("getOwner", new java.lang.Integer (64));
       _methods.put ("setOwner", new java.lang.Integer (65));
       _methods.put ("getPermission", new java.lang.Integer (66));
       _methods.put ("setPermission", new java.lang.Integer (67));
       _methods.put ("isApplianceDatabase", new java.lang.Integer (68));
       _methods.put ("setApplianceDatabase", new java.lang.Integer (69));
       _methods.put ("setRCPassword", new java.lang.Integer (70));
       _methods.put ("getRCPassword", new java.lang.Integer (71));
       _methods.put ("setRCUsername", new java.lang.Integer (72));
       _methods.put ("getRCUsername", new java.lang.Integer (73));
       _methods.put ("setRCService", new java.lang.Integer (74));
       _methods.put ("getRCService", new java.lang.Integer (75));
       _methods.put ("setUseRC", new java.lang.Integer (76));
       _methods.put ("isUseRC", new java.lang.Integer (77));
       _methods.put ("setOverrideRManDef", new java.lang.Integer (78));
       _methods.put ("isOverrideRManDef", new java.lang.Integer (79));
       _methods.put ("setUseNewRC", new java.lang.Integer (80));
       _methods.put ("isUseNewRC", new java.lang.Integer (81));
       _methods.put ("setNewRCTriplet", new java.lang.Integer (82));
       _methods.put ("getNewRCTriplet", new java.lang.Integer (83));
       _methods.put ("setUseFilesPersetDF", new java.lang.Integer (84));
       _methods.put ("isUseFilesPersetDF", new java.lang.Integer (85));
       _methods.put ("setUseFilesPersetAL", new java.lang.Integer (86));
       _methods.put ("isUseFilesPersetAL", new java.lang.Integer (87));
       _methods.put ("setUseBackupsetSizeDF", new java.lang.Integer (88));
       _methods.put ("isUseBackupsetSizeDF", new java.lang.Integer (89));
       _methods.put ("setUseBackupsetSizeAL", new java.lang.Integer (90));
       _methods.put ("isUseBackupsetSizeAL", new java.lang.Integer (91));
       _methods.put ("setProxyUsage", new java.lang.Integer (92));
       _methods.put ("getProxyUsage", new java.lang.Integer (93));
       _methods.put ("setChannelName", new java.lang.Integer (94));
       _methods.put ("setChannelFormat", new java.lang.Integer (95));
       _methods.put ("setChannelDestination", new java.lang.Integer (96));
       _methods.put ("setChannelParameter", new java.lang.Integer (97));
       _methods.put ("setChannelType", new java.lang.Integer (98));
       _methods.put ("setChannelLimits", new java.lang.Integer (99));
       _methods.put ("isEnterpriseEdition", new java.lang.Integer (100));
       _methods.put ("checkValidChannelName", new java.lang.Integer (101));
       _methods.put ("validateRecoveryCatalog", new java.lang.Integer (102));
       _methods.put ("setRCTNSAddress", new java.lang.Integer (103));
       _methods.put ("setPrefCredTNSAddress", new java.lang.Integer (104));
       _methods.put ("isDatabaseMounted", new java.lang.Integer (105));
       _methods.put ("isDatabaseNoMount", new java.lang.Integer (106));
       _methods.put ("isDatabaseOpen", new java.lang.Integer (107));
       _methods.put ("isDatabaseClosed", new java.lang.Integer (108));
       _methods.put ("isDatabaseArchivelog", new java.lang.Integer (109));
       _methods.put ("isParallelOptionSupported", new java.lang.Integer (110));
       _methods.put ("isIncrementalOptionSupported", new java.lang.Integer (111));
       _methods.put ("getSavedDatabaseState", new java.lang.Integer (112));
       _methods.put ("setSavedDatabaseState", new java.lang.Integer (113));
       _methods.put ("generateTclAndInputFiles", new java.lang.Integer (114));
       _methods.put ("isSavedDatabaseModeArchivelog", new java.lang.Integer (115));
       _methods.put ("setSavedDatabaseModeArchivelog", new java.lang.Integer (116));
       _methods.put ("getLastUsedConfiguration", new java.lang.Integer (117));
       _methods.put ("setPrefPassword", new java.lang.Integer (118));
       _methods.put ("getPrefPassword", new java.lang.Integer (119));
       _methods.put ("setPrefUsername", new java.lang.Integer (120));
       _methods.put ("getPrefUsername", new java.lang.Integer (121));
       _methods.put ("setOverrideCredentials", new java.lang.Integer (122));
       _methods.put ("getOverrideCredentials", new java.lang.Integer (123));
       _methods.put ("getTargetService", new java.lang.Integer (124));
       _methods.put ("getConfiguratonSummary", new java.lang.Integer (125));
       _methods.put ("getRCValidationError", new java.lang.Integer (126));
       _methods.put ("validateConfiguration", new java.lang.Integer (127));
       _methods.put ("setNsrServer", new java.lang.Integer (128));
       _methods.put ("getNsrServer", new java.lang.Integer (129));
       _methods.put ("setTargetNodeName", new java.lang.Integer (130));
       _methods.put ("setRemoteBackup", new java.lang.Integer (131));
       _methods.put ("getRemoteBackup", new java.lang.Integer (132));
       _methods.put ("getJobName", new java.lang.Integer (133));
       _methods.put ("setJobName", new java.lang.Integer (134));
       _methods.put ("getJobDescription", new java.lang.Integer (135));
       _methods.put ("setJobDescription", new java.lang.Integer (136));
       _methods.put ("getTargets", new java.lang.Integer (137));
       _methods.put ("setTargets", new java.lang.Integer (138));
       _methods.put ("getCommitMode", new java.lang.Integer (139));
       _methods.put ("setCommitMode", new java.lang.Integer (140));
       _methods.put ("getScript", new java.lang.Integer (141));
       _methods.put ("setScript", new java.lang.Integer (142));
       _methods.put ("getInputFileData", new java.lang.Integer (143));
       _methods.put ("setInputFileData", new java.lang.Integer (144));
       _methods.put ("getParameters", new java.lang.Integer (145));
       _methods.put ("setParameters", new java.lang.Integer (146));
       _methods.put ("getScheduleToken", new java.lang.Integer (147));
       _methods.put ("setScheduleToken", new java.lang.Integer (148));
       // initObjectForJob (149) and serializeObjectForJob (150) are a matching pair. One reads a
       // byte sequence from the request and the other writes one into the reply, both through the
       // byteSeqHelper imported from VboDBJobObjectPackage. The bytes are handed over as they are,
       // and the skeleton does not interpret their content.
       _methods.put ("initObjectForJob", new java.lang.Integer (149));
       _methods.put ("serializeObjectForJob", new java.lang.Integer (150));
       _methods.put ("isShowIntroPage", new java.lang.Integer (151));
       _methods.put ("setShowIntroPage", new java.lang.Integer (152));
       _methods.put ("getTclForDebugPuts", new java.lang.Integer (153));
       _methods.put ("isTclModeDebug", new java.lang.Integer (154));
       _methods.put ("setTclModeDebug", new java.lang.Integer (155));
       _methods.put ("isDescriptionFieldChanged", new java.lang.Integer (156));
       _methods.put ("setDescriptionFieldChanged", new java.lang.Integer (157));
       _methods.put ("getTargetTypes", new java.lang.Integer (158));
       _methods.put ("setTargetTypes", new java.lang.Integer (159));
       _methods.put ("getAllTargetsOfTypeDatabase", new java.lang.Integer (160));
       _methods.put ("setAllTargetsOfTypeDatabase", new java.lang.Integer (161));
       _methods.put ("setDirectExecuteMode", new java.lang.Integer (162));
       _methods.put ("getDirectExecuteMode", new java.lang.Integer (163));
       _methods.put ("getOther", new java.lang.Integer (164));
       _methods.put ("setOther", new java.lang.Integer (165));
       _methods.put ("getSQLText", new java.lang.Integer (166));
       _methods.put ("getDefinitionText", new java.lang.Integer (167));
       _methods.put ("getDBName", new java.lang.Integer (168));
       _methods.put ("getDBUsername", new java.lang.Integer (169));
       _methods.put ("getDBVersion", new java.lang.Integer (170));
       _methods.put ("compareDBVersionTo", new java.lang.Integer (171));
       _methods.put ("getDBProductOption", new java.lang.Integer (172));
       _methods.put ("setObjectList", new java.lang.Integer (173));
       _methods.put ("isBatchUpdateMode", new java.lang.Integer (174));
       // executeQuery (175) and executeQueryWithBinds (176) report database-layer failures rather
       // than VboInsufficientInitException. The exceptions a case catches therefore differ from
       // one operation to the next. They must follow each operation's own declaration, not a
       // pattern copied from neighbouring cases.
       _methods.put ("executeQuery", new java.lang.Integer (175));
       _methods.put ("executeQueryWithBinds", new java.lang.Integer (176));
       _methods.put ("doValidate", new java.lang.Integer (177));
       _methods.put ("isOptionSupported", new java.lang.Integer (178));
       _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (179));
       _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (180));
       _methods.put ("generateReport", new java.lang.Integer (181));
       _methods.put ("setSession", new java.lang.Integer (182));
       _methods.put ("getCORBASession", new java.lang.Integer (183));
       // IDL operation names must be unique, so the name alone selects a case. That is why init
       // and initialize, and reinit and reinitialize, need separate keys and numbers even though
       // their arguments look alike. Their cases also catch different exception types.
       _methods.put ("init", new java.lang.Integer (184));
       _methods.put ("reinit", new java.lang.Integer (185));
       _methods.put ("updateDataSource", new java.lang.Integer (186));
       _methods.put ("removeFromDataSource", new java.lang.Integer (187));
       _methods.put ("sameBaseObject", new java.lang.Integer (188));
       _methods.put ("useSimpleDiff", new java.lang.Integer (189));
       _methods.put ("getObjectMods", new java.lang.Integer (190));
       _methods.put ("applyDiffs", new java.lang.Integer (191));
       _methods.put ("initialize", new java.lang.Integer (192));
       _methods.put ("reinitialize", new java.lang.Integer (193));
       _methods.put ("revert", new java.lang.Integer (194));
       _methods.put ("commit", new java.lang.Integer (195));
       _methods.put ("remove", new java.lang.Integer (196));
       _methods.put ("getRemoveWarning", new java.lang.Integer (197));
       _methods.put ("isCreating", new java.lang.Integer (198));
       _methods.put ("isModified", new java.lang.Integer (199));
       _methods.put ("setName", new java.lang.Integer (200));
       _methods.put ("getName", new java.lang.Integer (201));
       _methods.put ("sameDataSourceObject", new java.lang.Integer (202));
       _methods.put ("cleanUp", new java.lang.Integer (203));
  }

  /**
   * The ORB calls this once per incoming request. $method is the operation name, in holds the
   * marshaled arguments, and $rh creates the reply stream. Every case follows the same order: read
   * the arguments, call the operation, then ask $rh for a reply and write the result. A declared
   * exception thrown by the operation is therefore turned into an exception reply before any
   * normal reply exists. Exceptions a case does not catch, such as runtime exceptions from the
   * operation or errors while reading the stream, leave _invoke for the ORB to handle.
   */
  public OutputStream _invoke (String $method, InputStream in, ResponseHandler $rh)
  {
    // Stays null until a case creates a reply. Each case that finishes without throwing assigns
    // it, either from createReply on the normal path or from createExceptionReply in a catch
    // block.
    OutputStream out = null;
    // A name that is not in the table gives null rather than an exception, which is why the
    // explicit check follows.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // Refuses an unknown operation name with BAD_OPERATION, minor code 0 and COMPLETED_MAYBE. That
    // status tells the caller the server cannot confirm whether any work was done. Nothing has
    // been read from the request stream at this point.
    if (__method == null)
      throw new BAD_OPERATION (0, CompletionStatus.COMPLETED_MAYBE);

    // Unboxes the table entry. Each case body sits in its own braces, so locals such as $result,
    // value or location can reuse the same names in different cases without clashing.
    switch (__method.intValue ())
    {
       case 0:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getAllConfigurationNames
       {
         // Starts as null only to satisfy Java's definite-assignment rule; the call on the next
         // line overwrites it. The operation takes no arguments, so nothing is read from the input
         // stream before the call.
         String $result[] = null;
         $result = this.getAllConfigurationNames ();
         // createReply runs only after the operation has returned. If the operation throws, no
         // normal reply stream is ever created for this request.
         out = $rh.createReply();
         ArrayOfStringHelper.write (out,$result);
         break;
       }

       // Cases 1 and 2 declare no exceptions, so they have no try block. Any exception they raise
       // is unchecked and leaves _invoke without a reply stream being created here.
       case 1:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getAllBackupsetConfigNames
       {
         String $result[] = null;
         $result = this.getAllBackupsetConfigNames ();
         out = $rh.createReply();
         ArrayOfStringHelper.write (out,$result);
         break;
       }

       case 2:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getAllImagecopyConfigNames
       {
         String $result[] = null;
         $result = this.getAllImagecopyConfigNames ();
         out = $rh.createReply();
         ArrayOfStringHelper.write (out,$result);
         break;
       }

       // Operations that declare VboInsufficientInitException wrap both the call and the writing
       // of the result in a try. The catch replaces out with an exception reply and marshals the
       // exception through its helper, so the client stub can rebuild the same exception type on
       // its side.
       case 3:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getBackupConfigProperties
       {
         try {
           VborBackupConfigProperties $result = null;
           $result = this.getBackupConfigProperties ();
           out = $rh.createReply();
           // The helper writes the whole structure in one call. Its field order must match the
           // order the client stub uses to read the structure back, or later fields would be
           // decoded from the wrong bytes.
           VborBackupConfigPropertiesHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           // The exception reply is created fresh. The checked exception can only come from the
           // operation call, and that call comes before createReply, so no partly written normal
           // reply exists when this runs.
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same shape as case 3, but the result is a different structure with its own helper.
       // Swapping the two helpers would send a layout the client cannot decode as the declared
       // return type.
       case 4:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getRMANConfigProperties
       {
         try {
           VborRMANConfigProperties $result = null;
           $result = this.getRMANConfigProperties ();
           out = $rh.createReply();
           VborRMANConfigPropertiesHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Setter cases return nothing. The reply created after the call has an empty body and only
       // tells the client that the call completed without a declared exception.
       case 5:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setAutoBackupDiskFormat
       {
         try {
           String value = null;
           // read_wstring decodes an IDL wide string, the type the client used for this argument.
           // Reading it with read_string instead would misread the bytes and shift every later
           // read in the request.
           value = in.read_wstring ();
           this.setAutoBackupDiskFormat (value);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getBackupConfigName
       {
         try {
           String $result = null;
           $result = this.getBackupConfigName ();
           out = $rh.createReply();
           // write_wstring matches the wide-string return type that the client stub reads. A
           // getter must use the same string kind as its setter's argument for round trips to
           // work.
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads the new name and hands it on unchanged. Any check on an empty or duplicate
       // configuration name is up to the implementation, since this case rejects nothing.
       case 7:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setBackupConfigName
       {
         try {
           String value = null;
           value = in.read_wstring ();
           this.setBackupConfigName (value);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getBackupConfigDescription
       {
         try {
           String $result = null;
           $result = this.getBackupConfigDescription ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The command comes back as a string array rather than one string. ArrayOfStringHelper
       // writes the element count followed by each element.
       case 9:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getRManCommand
       {
         try {
           String $result[] = null;
           $result = this.getRManCommand ();
           out = $rh.createReply();
           ArrayOfStringHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Decodes the argument with ArrayOfStringHelper, the same helper case 9 uses for the return
       // value. A command array set here and later fetched therefore crosses the wire in the same
       // form both ways.
       case 10:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setRManCommand
       {
         try {
           String value[] = null;
           value = ArrayOfStringHelper.read (in);
           this.setRManCommand (value);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // This operation declares no exception, so its outcome reaches the client only through the
       // int result.
       case 11:  // oracle/sysman/vbo/vbor/VborCreateJobObject/validateConfigurations
       {
         int $result = 0;
         $result = this.validateConfigurations ();
         out = $rh.createReply();
         // write_long writes a 32-bit IDL long, which is how a Java int crosses the wire. CORBA's
         // long corresponds to Java's int, not to Java's long.
         out.write_long ($result);
         break;
       }

       // Takes no arguments and returns nothing. The only outcomes the client can see are an empty
       // normal reply or the declared exception.
       case 12:  // oracle/sysman/vbo/vbor/VborCreateJobObject/generateTclAndInputFilesRun
       {
         try {
           this.generateTclAndInputFilesRun ();
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Cases 13 to 16 share one shape: no arguments, a string-array result and the
       // insufficient-init exception. Only the operation called differs.
       case 13:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getAvailableDatafiles
       {
         try {
           String $result[] = null;
           $result = this.getAvailableDatafiles ();
           out = $rh.createReply();
           ArrayOfStringHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getAvailableTablespaces
       {
         try {
           String $result[] = null;
           $result = this.getAvailableTablespaces ();
           out = $rh.createReply();
           ArrayOfStringHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 15:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getSelectedDatafiles
       {
         try {
           String $result[] = null;
           $result = this.getSelectedDatafiles ();
           out = $rh.createReply();
           ArrayOfStringHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getSelectedTablespaces
       {
         try {
           String $result[] = null;
           $result = this.getSelectedTablespaces ();
           out = $rh.createReply();
           ArrayOfStringHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads the whole list of file names in one step before calling the setter. If the stream
       // ends early, the read throws and the setter is never called.
       case 17:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setSelectedDatafiles
       {
         try {
           String files[] = null;
           files = ArrayOfStringHelper.read (in);
           this.setSelectedDatafiles (files);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setSelectedTablespaces
       {
         try {
           String tablespaces[] = null;
           tablespaces = ArrayOfStringHelper.read (in);
           this.setSelectedTablespaces (tablespaces);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The selection type arrives as free text. The skeleton accepts any wide string here and
       // leaves it to the implementation to decide which values it accepts.
       case 19:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setObjectSelectionType
       {
         try {
           String type = null;
           type = in.read_wstring ();
           this.setObjectSelectionType (type);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 20:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getObjectSelectionType
       {
         try {
           String $result = null;
           $result = this.getObjectSelectionType ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Returns structures rather than plain strings. ArrayOfVborDatafileItemHelper writes the
       // array length and then each VborDatafileItem field by field.
       case 21:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getRenamedFilesList
       {
         try {
           VborDatafileItem $result[] = null;
           $result = this.getRenamedFilesList ();
           out = $rh.createReply();
           ArrayOfVborDatafileItemHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads three parallel arrays in the order the caller marshaled them: tablespace names,
       // then file names, then offline flags. Reading them in any other order would decode one
       // array's bytes as another. Whether their lengths agree is left to the implementation,
       // which receives them exactly as decoded. This operation declares no exception, so it has
       // no try.
       case 22:  // oracle/sysman/vbo/vbor/VborCreateJobObject/addRenamedDatafiles
       {
         String oldTablespaceName[] = null;
         oldTablespaceName = ArrayOfStringHelper.read (in);
         String oldFileName[] = null;
         oldFileName = ArrayOfStringHelper.read (in);
         boolean isOffline[] = null;
         // The flags are read through ArrayOfBooleanHelper from the job object's own package. It
         // is a boolean sequence type, distinct from the string arrays read before it.
         isOffline = ArrayOfBooleanHelper.read (in);
         this.addRenamedDatafiles (oldTablespaceName, oldFileName, isOffline);
         out = $rh.createReply();
         break;
       }

       // A boolean getter that can still fail. If the object is not initialised enough, the client
       // receives the exception instead of a false value.
       case 23:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isRecoverAllFiles
       {
         try {
           boolean $result = false;
           $result = this.isRecoverAllFiles ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // read_boolean takes one octet from the stream. The default false assigned first is only
       // there for definite assignment and never reaches the setter.
       case 24:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setRecoverAllFiles
       {
         try {
           boolean $value = false;
           $value = in.read_boolean ();
           this.setRecoverAllFiles ($value);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Unlike isUseRC in case 77, this query declares no exception, so only its boolean result
       // can reach the client.
       case 25:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isUseRCInBackupConfiguration
       {
         boolean $result = false;
         $result = this.isUseRCInBackupConfiguration ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 26:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getDatafilesNeedRecovery
       {
         String $result[] = null;
         $result = this.getDatafilesNeedRecovery ();
         out = $rh.createReply();
         ArrayOfStringHelper.write (out,$result);
         break;
       }

       case 27:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getTablespacesNeedRecovery
       {
         String $result[] = null;
         $result = this.getTablespacesNeedRecovery ();
         out = $rh.createReply();
         ArrayOfStringHelper.write (out,$result);
         break;
       }

       // Takes no arguments and returns nothing. It also declares no exception, so the reply is
       // empty unless an unchecked exception escapes to the ORB.
       case 28:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setSelectedDatafilesForRename
       {
         this.setSelectedDatafilesForRename ();
         out = $rh.createReply();
         break;
       }

       // Cases 29 and 30 form a getter and setter pair, and both declare the insufficient-init
       // exception.
       case 29:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isUseImagecopy
       {
         try {
           boolean $result = false;
           $result = this.isUseImagecopy ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 30:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setUseImagecopy
       {
         try {
           boolean $value = false;
           $value = in.read_boolean ();
           this.setUseImagecopy ($value);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Control-file queries at 31 and 32 declare no exception, which differs from most getters
       // nearby.
       case 31:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getControlfileName
       {
         String $result = null;
         $result = this.getControlfileName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 32:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getNewControlfileLocation
       {
         String $result = null;
         $result = this.getNewControlfileLocation ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // This setter declares no exception, so it has no catch block. A change to its declaration
       // would need a matching catch added here.
       case 33:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setNewControlfileLocation
       {
         String location = null;
         location = in.read_wstring ();
         this.setNewControlfileLocation (location);
         out = $rh.createReply();
         break;
       }

       // The getter declares the insufficient-init exception, but its setter in case 35 does not.
       // The pair is handled differently, and each case has to follow its own operation's
       // declaration.
       case 34:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getImagecopyBaseLocation
       {
         try {
           String $result = null;
           $result = this.getImagecopyBaseLocation ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 35:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setImagecopyBaseLocation
       {
         String location = null;
         location = in.read_wstring ();
         this.setImagecopyBaseLocation (location);
         out = $rh.createReply();
         break;
       }

       // isUseBaseLocation (36) and setUseBaseLocation (37) declare no exceptions, while the
       // cold-backup pair right after them does. A flag's case cannot be copied from its neighbour
       // without checking the declaration.
       case 36:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isUseBaseLocation
       {
         boolean $result = false;
         $result = this.isUseBaseLocation ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 37:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setUseBaseLocation
       {
         boolean $value = false;
         $value = in.read_boolean ();
         this.setUseBaseLocation ($value);
         out = $rh.createReply();
         break;
       }

       case 38:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isUseColdBackup
       {
         try {
           boolean $result = false;
           $result = this.isUseColdBackup ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 39:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setUseColdBackup
       {
         try {
           boolean $value = false;
           $value = in.read_boolean ();
           this.setUseColdBackup ($value);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 40:  // oracle/sysman/vbo/vbor/VborCreateJobObject/hasConfigUsingRC
       {
         boolean $result = false;
         $result = this.hasConfigUsingRC ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // The channel arrives as one VborChannelItem, decoded field by field by its helper. This is
       // the same structure type that case 44 writes as an array.
       case 41:  // oracle/sysman/vbo/vbor/VborCreateJobObject/addChannel
       {
         try {
           VborChannelItem item = null;
           item = VborChannelItemHelper.read (in);
           this.addChannel (item);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 42:  // oracle/sysman/vbo/vbor/VborCreateJobObject/removeChannel
       {
         try {
           short channelNo = (short)0;
           // Channel numbers travel as a 16-bit IDL short, so only values from -32768 to 32767 can
           // be sent. The skeleton forwards the value without checking it.
           channelNo = in.read_short ();
           this.removeChannel (channelNo);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 43:  // oracle/sysman/vbo/vbor/VborCreateJobObject/removeAllChannels
       {
         try {
           this.removeAllChannels ();
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Uses ArrayOfVborChannelItemHelper from the backup-configuration package, not this
       // object's own package, because the declared return type is defined there.
       case 44:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getAllAlocatedChannels
       {
         try {
           VborChannelItem $result[] = null;
           $result = this.getAllAlocatedChannels ();
           out = $rh.createReply();
           ArrayOfVborChannelItemHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 45:  // oracle/sysman/vbo/vbor/VborCreateJobObject/addChannelItem
       {
         try {
           VborChannelItem item = null;
           item = VborChannelItemHelper.read (in);
           this.addChannelItem (item);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Identifies the channel by a whole structure, not by an index as removeChannel in case 42
       // does. How that structure is matched to a stored channel is decided by the implementation.
       case 46:  // oracle/sysman/vbo/vbor/VborCreateJobObject/deleteChannelItem
       {
         try {
           VborChannelItem item = null;
           item = VborChannelItemHelper.read (in);
           this.deleteChannelItem (item);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The page id is an IDL long read into a Java int. There is no declared exception, so the
       // reply is always empty when the call returns normally.
       case 47:  // oracle/sysman/vbo/vbor/VborCreateJobObject/saveSelectiveState
       {
         int pageId = 0;
         pageId = in.read_long ();
         this.saveSelectiveState (pageId);
         out = $rh.createReply();
         break;
       }

       case 48:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getDescription
       {
         try {
           String $result = null;
           $result = this.getDescription ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 49:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setDescription
       {
         try {
           String description = null;
           description = in.read_wstring ();
           this.setDescription (description);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 50:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getConfigType
       {
         try {
           String $result = null;
           $result = this.getConfigType ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 51:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setConfigType
       {
         try {
           String configType = null;
           configType = in.read_wstring ();
           this.setConfigType (configType);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Cases 52 to 59 carry limits as 32-bit ints in both directions. For example, a value of
       // 100000 is written with write_long by a getter and read back with read_long by the
       // matching setter, without any scaling or unit conversion here.
       case 52:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getMaxFilesPersetDF
       {
         try {
           int $result = 0;
           $result = this.getMaxFilesPersetDF ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Any value a 32-bit int can hold, zero or negative included, reaches the setter. No range
       // is enforced in this case.
       case 53:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setMaxFilesPersetDF
       {
         try {
           int max = 0;
           max = in.read_long ();
           this.setMaxFilesPersetDF (max);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 54:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getMaxFilesPersetAL
       {
         try {
           int $result = 0;
           $result = this.getMaxFilesPersetAL ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 55:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setMaxFilesPersetAL
       {
         try {
           int max = 0;
           max = in.read_long ();
           this.setMaxFilesPersetAL (max);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 56:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getMaxBackupsetSizeDF
       {
         try {
           int $result = 0;
           $result = this.getMaxBackupsetSizeDF ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 57:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setMaxBackupsetSizeDF
       {
         try {
           int max = 0;
           max = in.read_long ();
           this.setMaxBackupsetSizeDF (max);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 58:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getMaxBackupsetSizeAL
       {
         try {
           int $result = 0;
           $result = this.getMaxBackupsetSizeAL ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 59:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setMaxBackupsetSizeAL
       {
         try {
           int max = 0;
           max = in.read_long ();
           this.setMaxBackupsetSizeAL (max);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Cases 60 to 63 move file locations as wide strings. Path syntax is not examined before
       // the value reaches the operation.
       case 60:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getpFileSourceLocation
       {
         try {
           String $result = null;
           $result = this.getpFileSourceLocation ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 61:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setpFileSourceLocation
       {
         try {
           String location = null;
           location = in.read_wstring ();
           this.setpFileSourceLocation (location);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 62:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getpFileBackupLocation
       {
         try {
           String $result = null;
           $result = this.getpFileBackupLocation ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 63:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setpFileBackupLocation
       {
         try {
           String location = null;
           location = in.read_wstring ();
           this.setpFileBackupLocation (location);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 64:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getOwner
       {
         try {
           String $result = null;
           $result = this.getOwner ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 65:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setOwner
       {
         try {
           String owner = null;
           owner = in.read_wstring ();
           this.setOwner (owner);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 66:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getPermission
       {
         try {
           String $result = null;
           $result = this.getPermission ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 67:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setPermission
       {
         try {
           String permission = null;
           permission = in.read_wstring ();
           this.setPermission (permission);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Cases 68 and 69 are a getter and setter pair for one flag, and both declare the
       // insufficient-init exception.
       case 68:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isApplianceDatabase
       {
         try {
           boolean $result = false;
           $result = this.isApplianceDatabase ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 69:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setApplianceDatabase
       {
         try {
           boolean $value = false;
           $value = in.read_boolean ();
           this.setApplianceDatabase ($value);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The value is read as a wide string and passed straight to the operation. The skeleton
       // keeps it only in a local variable for the length of this case.
       case 70:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setRCPassword
       {
         try {
           String pWord = null;
           pWord = in.read_wstring ();
           this.setRCPassword (pWord);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 71:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getRCPassword
       {
         try {
           String $result = null;
           $result = this.getRCPassword ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 72:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setRCUsername
       {
         try {
           String name = null;
           name = in.read_wstring ();
           this.setRCUsername (name);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 73:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getRCUsername
       {
         try {
           String $result = null;
           $result = this.getRCUsername ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 74:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setRCService
       {
         try {
           String service = null;
           service = in.read_wstring ();
           this.setRCService (service);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 75:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getRCService
       {
         try {
           String $result = null;
           $result = this.getRCService ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Cases 76 to 91 alternate between a flag setter and its matching query. Each setter reads
       // one boolean, each query writes one boolean, and all of them catch the same declared
       // exception.
       case 76:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setUseRC
       {
         try {
           boolean shouldUse = false;
           shouldUse = in.read_boolean ();
           this.setUseRC (shouldUse);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 77:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isUseRC
       {
         try {
           boolean $result = false;
           $result = this.isUseRC ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 78:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setOverrideRManDef
       {
         try {
           boolean override = false;
           override = in.read_boolean ();
           this.setOverrideRManDef (override);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 79:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isOverrideRManDef
       {
         try {
           boolean $result = false;
           $result = this.isOverrideRManDef ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 80:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setUseNewRC
       {
         try {
           boolean shouldUse = false;
           shouldUse = in.read_boolean ();
           this.setUseNewRC (shouldUse);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 81:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isUseNewRC
       {
         try {
           boolean $result = false;
           $result = this.isUseNewRC ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The triplet arrives as a single wide string. The skeleton does not split it into parts;
       // that is left to the operation.
       case 82:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setNewRCTriplet
       {
         try {
           String triplet = null;
           triplet = in.read_wstring ();
           this.setNewRCTriplet (triplet);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 83:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getNewRCTriplet
       {
         try {
           String $result = null;
           $result = this.getNewRCTriplet ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 84:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setUseFilesPersetDF
       {
         try {
           boolean shouldUse = false;
           shouldUse = in.read_boolean ();
           this.setUseFilesPersetDF (shouldUse);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 85:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isUseFilesPersetDF
       {
         try {
           boolean $result = false;
           $result = this.isUseFilesPersetDF ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 86:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setUseFilesPersetAL
       {
         try {
           boolean shouldUse = false;
           shouldUse = in.read_boolean ();
           this.setUseFilesPersetAL (shouldUse);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 87:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isUseFilesPersetAL
       {
         try {
           boolean $result = false;
           $result = this.isUseFilesPersetAL ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 88:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setUseBackupsetSizeDF
       {
         try {
           boolean shouldUse = false;
           shouldUse = in.read_boolean ();
           this.setUseBackupsetSizeDF (shouldUse);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 89:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isUseBackupsetSizeDF
       {
         try {
           boolean $result = false;
           $result = this.isUseBackupsetSizeDF ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 90:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setUseBackupsetSizeAL
       {
         try {
           boolean shouldUse = false;
           shouldUse = in.read_boolean ();
           this.setUseBackupsetSizeAL (shouldUse);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 91:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isUseBackupsetSizeAL
       {
         try {
           boolean $result = false;
           $result = this.isUseBackupsetSizeAL ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The proxy option is free text, passed along as read.
       case 92:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setProxyUsage
       {
         try {
           String option = null;
           option = in.read_wstring ();
           this.setProxyUsage (option);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 93:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getProxyUsage
       {
         try {
           String $result = null;
           $result = this.getProxyUsage ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads two arguments in declaration order, first the short channel index and then the
       // wide-string name. Cases 95 to 97 follow the same pattern for format, destination and
       // parameter. Example: setChannelName(2, name) arrives as the short 2 followed by the
       // string, and the table maps setChannelName to 94, which lands here.
       case 94:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setChannelName
       {
         try {
           short channelItem = (short)0;
           channelItem = in.read_short ();
           String channelName = null;
           channelName = in.read_wstring ();
           this.setChannelName (channelItem, channelName);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 95:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setChannelFormat
       {
         try {
           short channelItem = (short)0;
           channelItem = in.read_short ();
           String channelFormat = null;
           channelFormat = in.read_wstring ();
           this.setChannelFormat (channelItem, channelFormat);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 96:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setChannelDestination
       {
         try {
           short channelItem = (short)0;
           channelItem = in.read_short ();
           String channelDestination = null;
           channelDestination = in.read_wstring ();
           this.setChannelDestination (channelItem, channelDestination);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 97:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setChannelParameter
       {
         try {
           short channelItem = (short)0;
           channelItem = in.read_short ();
           String channelParameter = null;
           channelParameter = in.read_wstring ();
           this.setChannelParameter (channelItem, channelParameter);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The second argument is a boolean rather than a string. The reads must still go short
       // first, then boolean, to match the caller's marshaling.
       case 98:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setChannelType
       {
         try {
           short channelItem = (short)0;
           channelItem = in.read_short ();
           boolean isDisk = false;
           isDisk = in.read_boolean ();
           this.setChannelType (channelItem, isDisk);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads the index first and then a whole VborChannelItem. Both are passed to the operation
       // together, which decides which fields of the structure it uses.
       case 99:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setChannelLimits
       {
         try {
           short channelItem = (short)0;
           channelItem = in.read_short ();
           VborChannelItem channelItemAttributes = null;
           channelItemAttributes = VborChannelItemHelper.read (in);
           this.setChannelLimits (channelItem, channelItemAttributes);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 100:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isEnterpriseEdition
       {
         boolean $result = false;
         $result = this.isEnterpriseEdition ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Reads one argument and returns one wide string. No exception is declared, so the string
       // result is the only channel through which the operation can report on the name.
       case 101:  // oracle/sysman/vbo/vbor/VborCreateJobObject/checkValidChannelName
       {
         String channelName = null;
         channelName = in.read_wstring ();
         String $result = null;
         $result = this.checkValidChannelName (channelName);
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Reports its outcome only as an int, since no exception is declared. Case 126 separately
       // returns a string from getRCValidationError.
       case 102:  // oracle/sysman/vbo/vbor/VborCreateJobObject/validateRecoveryCatalog
       {
         int $result = 0;
         $result = this.validateRecoveryCatalog ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       // Cases 103 and 104 each take one address string and declare the insufficient-init
       // exception.
       case 103:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setRCTNSAddress
       {
         try {
           String TNSAddress = null;
           TNSAddress = in.read_wstring ();
           this.setRCTNSAddress (TNSAddress);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 104:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setPrefCredTNSAddress
       {
         try {
           String TNSAddress = null;
           TNSAddress = in.read_wstring ();
           this.setPrefCredTNSAddress (TNSAddress);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Database-state queries from 105 to 111 take no arguments, return one boolean and declare
       // no exception. A failure inside them can only surface as an unchecked exception passed to
       // the ORB.
       case 105:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isDatabaseMounted
       {
         boolean $result = false;
         $result = this.isDatabaseMounted ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 106:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isDatabaseNoMount
       {
         boolean $result = false;
         $result = this.isDatabaseNoMount ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 107:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isDatabaseOpen
       {
         boolean $result = false;
         $result = this.isDatabaseOpen ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 108:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isDatabaseClosed
       {
         boolean $result = false;
         $result = this.isDatabaseClosed ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 109:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isDatabaseArchivelog
       {
         boolean $result = false;
         $result = this.isDatabaseArchivelog ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 110:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isParallelOptionSupported
       {
         boolean $result = false;
         $result = this.isParallelOptionSupported ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 111:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isIncrementalOptionSupported
       {
         boolean $result = false;
         $result = this.isIncrementalOptionSupported ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Saved-state access at 112 and 113 declares no exception. The state is carried as a wide
       // string in both directions.
       case 112:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getSavedDatabaseState
       {
         String $result = null;
         $result = this.getSavedDatabaseState ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 113:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setSavedDatabaseState
       {
         String databaseState = null;
         databaseState = in.read_wstring ();
         this.setSavedDatabaseState (databaseState);
         out = $rh.createReply();
         break;
       }

       // Takes a backup-type string, unlike case 12, which calls generateTclAndInputFilesRun with
       // no arguments. The two are separate operations with separate table keys.
       case 114:  // oracle/sysman/vbo/vbor/VborCreateJobObject/generateTclAndInputFiles
       {
         try {
           String backupType = null;
           backupType = in.read_wstring ();
           this.generateTclAndInputFiles (backupType);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 115:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isSavedDatabaseModeArchivelog
       {
         boolean $result = false;
         $result = this.isSavedDatabaseModeArchivelog ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 116:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setSavedDatabaseModeArchivelog
       {
         boolean isArchiveLog = false;
         isArchiveLog = in.read_boolean ();
         this.setSavedDatabaseModeArchivelog (isArchiveLog);
         out = $rh.createReply();
         break;
       }

       // The argument is read before the call and the result is written after createReply. This is
       // the usual request-then-reply order, with one input and one output.
       case 117:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getLastUsedConfiguration
       {
         String backupType = null;
         backupType = in.read_wstring ();
         String $result = null;
         $result = this.getLastUsedConfiguration (backupType);
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Cases 118 to 123 handle preferred credentials and the override flag, all under the
       // insufficient-init exception.
       case 118:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setPrefPassword
       {
         try {
           String password = null;
           password = in.read_wstring ();
           this.setPrefPassword (password);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 119:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getPrefPassword
       {
         try {
           String $result = null;
           $result = this.getPrefPassword ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 120:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setPrefUsername
       {
         try {
           String username = null;
           username = in.read_wstring ();
           this.setPrefUsername (username);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 121:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getPrefUsername
       {
         try {
           String $result = null;
           $result = this.getPrefUsername ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 122:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setOverrideCredentials
       {
         try {
           boolean shouldOverride = false;
           shouldOverride = in.read_boolean ();
           this.setOverrideCredentials (shouldOverride);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 123:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getOverrideCredentials
       {
         try {
           boolean $result = false;
           $result = this.getOverrideCredentials ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 124:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getTargetService
       {
         try {
           String $result = null;
           $result = this.getTargetService ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No declared exception, and the summary is returned as a single wide string.
       case 125:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getConfiguratonSummary
       {
         String $result = null;
         $result = this.getConfiguratonSummary ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 126:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getRCValidationError
       {
         String $result = null;
         $result = this.getRCValidationError ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 127:  // oracle/sysman/vbo/vbor/VborCreateJobObject/validateConfiguration
       {
         String $result = null;
         $result = this.validateConfiguration ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Cases 128 and 129 are a getter and setter pair for a server name, carried as a wide
       // string.
       case 128:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setNsrServer
       {
         try {
           String server = null;
           server = in.read_wstring ();
           this.setNsrServer (server);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 129:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getNsrServer
       {
         try {
           String $result = null;
           $result = this.getNsrServer ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // This setter declares no exception, unlike setRemoteBackup in the next case. It therefore
       // has no try block.
       case 130:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setTargetNodeName
       {
         String targetNodeName = null;
         targetNodeName = in.read_wstring ();
         this.setTargetNodeName (targetNodeName);
         out = $rh.createReply();
         break;
       }

       case 131:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setRemoteBackup
       {
         try {
           boolean isRemoteBackup = false;
           isRemoteBackup = in.read_boolean ();
           this.setRemoteBackup (isRemoteBackup);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 132:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getRemoteBackup
       {
         try {
           boolean $result = false;
           $result = this.getRemoteBackup ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 133:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getJobName
       {
         try {
           String $result = null;
           $result = this.getJobName ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 134:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setJobName
       {
         try {
           String jobName = null;
           jobName = in.read_wstring ();
           this.setJobName (jobName);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 135:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getJobDescription
       {
         try {
           String $result = null;
           $result = this.getJobDescription ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 136:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setJobDescription
       {
         try {
           String jobDesc = null;
           jobDesc = in.read_wstring ();
           this.setJobDescription (jobDesc);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Uses stringSeqHelper from VboDBJobObjectPackage rather than ArrayOfStringHelper. Both map
       // to String[] in Java, but they belong to different IDL types, and the client decodes the
       // reply according to the type declared for this operation.
       case 137:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getTargets
       {
         try {
           String $result[] = null;
           $result = this.getTargets ();
           out = $rh.createReply();
           stringSeqHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 138:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setTargets
       {
         try {
           String targets[] = null;
           targets = stringSeqHelper.read (in);
           this.setTargets (targets);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The commit mode is exchanged as a 32-bit int in both directions, through write_long here
       // and read_long in case 140.
       case 139:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getCommitMode
       {
         try {
           int $result = 0;
           $result = this.getCommitMode ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 140:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setCommitMode
       {
         try {
           int commitMode = 0;
           commitMode = in.read_long ();
           this.setCommitMode (commitMode);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Cases 141 and 142 move the script as a single wide string.
       case 141:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getScript
       {
         try {
           String $result = null;
           $result = this.getScript ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 142:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setScript
       {
         try {
           String script = null;
           script = in.read_wstring ();
           this.setScript (script);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The input file data is a string sequence written with stringSeqHelper, the same helper
       // that case 144 reads with. The data round-trips in one form.
       case 143:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getInputFileData
       {
         try {
           String $result[] = null;
           $result = this.getInputFileData ();
           out = $rh.createReply();
           stringSeqHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 144:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setInputFileData
       {
         try {
           String fileData[] = null;
           fileData = stringSeqHelper.read (in);
           this.setInputFileData (fileData);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Parameters are carried as a single wide string, not as a sequence.
       case 145:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getParameters
       {
         try {
           String $result = null;
           $result = this.getParameters ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 146:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setParameters
       {
         try {
           String params = null;
           params = in.read_wstring ();
           this.setParameters (params);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The schedule token is an opaque wide string to this skeleton. Cases 147 and 148 pass it
       // along unchanged.
       case 147:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getScheduleToken
       {
         try {
           String $result = null;
           $result = this.getScheduleToken ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 148:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setScheduleToken
       {
         try {
           String scheduleToken = null;
           scheduleToken = in.read_wstring ();
           this.setScheduleToken (scheduleToken);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No exception is declared. The byte sequence is read in full before initObjectForJob is
       // called.
       case 149:  // oracle/sysman/vbo/vbor/VborCreateJobObject/initObjectForJob
       {
         byte $bytes[] = null;
         $bytes = byteSeqHelper.read (in);
         this.initObjectForJob ($bytes);
         out = $rh.createReply();
         break;
       }

       // Returns the bytes through the same byteSeqHelper that case 149 reads with, so a
       // serialized form can be sent back to initObjectForJob as it is.
       case 150:  // oracle/sysman/vbo/vbor/VborCreateJobObject/serializeObjectForJob
       {
         byte $result[] = null;
         $result = this.serializeObjectForJob ();
         out = $rh.createReply();
         byteSeqHelper.write (out,$result);
         break;
       }

       // Reads two wide strings in order, backup type and then tab name, before calling the
       // operation. The boolean result is written only after both reads and the call have
       // succeeded.
       case 151:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isShowIntroPage
       {
         try {
           String backupType = null;
           backupType = in.read_wstring ();
           String tabName = null;
           tabName = in.read_wstring ();
           boolean $result = false;
           $result = this.isShowIntroPage (backupType, tabName);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Three reads in order: backup type, tab name, then the boolean value. A caller that
       // marshals them in a different order would have the flag decoded from string bytes.
       case 152:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setShowIntroPage
       {
         try {
           String backupType = null;
           backupType = in.read_wstring ();
           String tabName = null;
           tabName = in.read_wstring ();
           boolean value = false;
           value = in.read_boolean ();
           this.setShowIntroPage (backupType, tabName, value);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Cases 153 to 157 cover debug and description-change flags and declare no exceptions.
       case 153:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getTclForDebugPuts
       {
         String $result = null;
         $result = this.getTclForDebugPuts ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 154:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isTclModeDebug
       {
         boolean $result = false;
         $result = this.isTclModeDebug ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 155:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setTclModeDebug
       {
         boolean isTclModeDebug = false;
         isTclModeDebug = in.read_boolean ();
         this.setTclModeDebug (isTclModeDebug);
         out = $rh.createReply();
         break;
       }

       case 156:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isDescriptionFieldChanged
       {
         boolean $result = false;
         $result = this.isDescriptionFieldChanged ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 157:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setDescriptionFieldChanged
       {
         boolean isDescriptionFieldChanged = false;
         isDescriptionFieldChanged = in.read_boolean ();
         this.setDescriptionFieldChanged (isDescriptionFieldChanged);
         out = $rh.createReply();
         break;
       }

       // Target lists at 158 to 161 use stringSeqHelper in both directions, and each is under the
       // insufficient-init exception.
       case 158:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getTargetTypes
       {
         try {
           String $result[] = null;
           $result = this.getTargetTypes ();
           out = $rh.createReply();
           stringSeqHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 159:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setTargetTypes
       {
         try {
           String targetTypes[] = null;
           targetTypes = stringSeqHelper.read (in);
           this.setTargetTypes (targetTypes);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 160:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getAllTargetsOfTypeDatabase
       {
         try {
           String $result[] = null;
           $result = this.getAllTargetsOfTypeDatabase ();
           out = $rh.createReply();
           stringSeqHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 161:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setAllTargetsOfTypeDatabase
       {
         try {
           String allTargets[] = null;
           allTargets = stringSeqHelper.read (in);
           this.setAllTargetsOfTypeDatabase (allTargets);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The setter declares no exception, but the getter in case 163 declares the
       // insufficient-init exception. The two cases therefore differ in structure.
       case 162:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setDirectExecuteMode
       {
         boolean directExecuteMode = false;
         directExecuteMode = in.read_boolean ();
         this.setDirectExecuteMode (directExecuteMode);
         out = $rh.createReply();
         break;
       }

       case 163:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getDirectExecuteMode
       {
         try {
           boolean $result = false;
           $result = this.getDirectExecuteMode ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Cases 164 and 165 pass a single wide string out and in.
       case 164:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getOther
       {
         try {
           String $result = null;
           $result = this.getOther ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 165:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setOther
       {
         try {
           String other = null;
           other = in.read_wstring ();
           this.setOther (other);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Cases 166 and 167 return text as one wide string each.
       case 166:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getSQLText
       {
         try {
           String $result = null;
           $result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 167:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getDefinitionText
       {
         try {
           String $result = null;
           $result = this.getDefinitionText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // getDBName and getDBUsername declare no exception, while getDBVersion in case 170 declares
       // two database exceptions.
       case 168:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getDBName
       {
         String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 169:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Two declared exceptions, each in its own catch block that writes through its own helper.
       // The client can therefore tell a SQL failure apart from a lost connection by the exception
       // type it receives.
       case 170:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getDBVersion
       {
         try {
           String $result = null;
           $result = this.getDBVersion ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads the other version string, then writes the comparison result as a 32-bit int. The
       // meaning of the sign of that result is defined by the operation, not by this case.
       case 171:  // oracle/sysman/vbo/vbor/VborCreateJobObject/compareDBVersionTo
       {
         try {
           String otherDBVers = null;
           otherDBVers = in.read_wstring ();
           int $result = 0;
           $result = this.compareDBVersionTo (otherDBVers);
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The option name goes in as a wide string and a boolean comes out, under the same two
       // database exceptions as case 170.
       case 172:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getDBProductOption
       {
         try {
           String option = null;
           option = in.read_wstring ();
           boolean $result = false;
           $result = this.getDBProductOption (option);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Uses the stringSeqHelper from oracle.sysman.vbo by its full name. In this class the
       // simple name stringSeqHelper refers to the one imported from VboDBJobObjectPackage, so the
       // full name is needed to select the other helper for this argument.
       case 173:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setObjectList
       {
         String list[] = null;
         list = oracle.sysman.vbo.stringSeqHelper.read (in);
         this.setObjectList (list);
         out = $rh.createReply();
         break;
       }

       case 174:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // The result is a two-dimensional String array, written by VdbStringResultSetHelper: the
       // outer array and then each inner array. A failed query produces one of the two database
       // exception replies instead.
       case 175:  // oracle/sysman/vbo/vbor/VborCreateJobObject/executeQuery
       {
         try {
           String query = null;
           query = in.read_wstring ();
           String $result[][] = null;
           $result = this.executeQuery (query);
           out = $rh.createReply();
           VdbStringResultSetHelper.write (out,$result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads the query text first and then the bind values through VdbParamListHelper. The order
       // matters, because the caller marshals the query ahead of its parameters.
       case 176:  // oracle/sysman/vbo/vbor/VborCreateJobObject/executeQueryWithBinds
       {
         try {
           String query = null;
           query = in.read_wstring ();
           String params[] = null;
           params = VdbParamListHelper.read (in);
           String $result[][] = null;
           $result = this.executeQueryWithBinds (query, params);
           out = $rh.createReply();
           VdbStringResultSetHelper.write (out,$result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The only declared failure here is a validation exception. A successful validation
       // produces an empty reply.
       case 177:  // oracle/sysman/vbo/vbor/VborCreateJobObject/doValidate
       {
         try {
           this.doValidate ();
           out = $rh.createReply();
         } catch (VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The option number travels as a 16-bit short. The boolean answer is written only if
       // neither database exception is thrown.
       case 178:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isOptionSupported
       {
         try {
           short optionNum = (short)0;
           optionNum = in.read_short ();
           boolean $result = false;
           $result = this.isOptionSupported (optionNum);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The privilege check answers with an int, not a boolean, so the client receives the full
       // 32-bit value.
       case 179:  // oracle/sysman/vbo/vbor/VborCreateJobObject/userHasSYSDBAPrivilege
       {
         int $result = 0;
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 180:  // oracle/sysman/vbo/vbor/VborCreateJobObject/hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Reads mode and allLevels as 32-bit ints, then the RMAN command as a wide string, in that
       // order. The report text is returned together with an exit status passed back through an
       // out parameter.
       case 181:  // oracle/sysman/vbo/vbor/VborCreateJobObject/generateReport
       {
         try {
           int mode = 0;
           mode = in.read_long ();
           int allLevels = 0;
           allLevels = in.read_long ();
           String rmanCommand = null;
           rmanCommand = in.read_wstring ();
           // rmanExitStatus is an out parameter, so the caller sends nothing for it and nothing is
           // read. A new IntHolder starts with value 0 and the operation fills it in. If the
           // operation never sets it, the reply carries 0.
           IntHolder rmanExitStatus = new IntHolder ();
           String $result = null;
           $result = this.generateReport (mode, allLevels, rmanCommand, rmanExitStatus);
           out = $rh.createReply();
           out.write_wstring ($result);
           // The out value is written after the string return value. The client stub reads the
           // return value first and then the out parameters, so this order must be kept.
           out.write_long (rmanExitStatus.value);
         } catch (VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads two object references in order, the server and then the session. This is the one
       // assignment-at-declaration pattern in the switch, and no exception is declared.
       case 182:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setSession
       {
         VboServer server = VboServerHelper.read (in);
         VdbCORBASession session = VdbCORBASessionHelper.read (in);
         this.setSession (server, session);
         out = $rh.createReply();
         break;
       }

       // If no session is available, the operation throws SessionNotFoundException, which is sent
       // as an exception reply instead of a session reference.
       case 183:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getCORBASession
       {
         try {
           VdbCORBASession $result = null;
           $result = this.getCORBASession ();
           out = $rh.createReply();
           VdbCORBASessionHelper.write (out,$result);
         } catch (SessionNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           SessionNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The unqualified init call invokes this object's own init. optionId arrives as a 32-bit
       // IDL long.
       case 184:  // oracle/sysman/vbo/vbor/VborCreateJobObject/init
       {
         try {
           int optionId = 0;
           optionId = in.read_long ();
           init (optionId);
           out = $rh.createReply();
         } catch (VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Takes no arguments. It reports failure through the same VboInitFailureException as init
       // in case 184.
       case 185:  // oracle/sysman/vbo/vbor/VborCreateJobObject/reinit
       {
         try {
           this.reinit ();
           out = $rh.createReply();
         } catch (VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Catches three declared exceptions, each written by its own helper. Whichever one the
       // operation throws decides the type the client receives, and the fromCreate flag is read
       // before the call.
       case 186:  // oracle/sysman/vbo/vbor/VborCreateJobObject/updateDataSource
       {
         try {
           boolean fromCreate = false;
           fromCreate = in.read_boolean ();
           this.updateDataSource (fromCreate);
           out = $rh.createReply();
         } catch (VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           VboValidateExceptionHelper.write (out, $ex);
         } catch (VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           VboDataSourceUpdateExceptionHelper.write (out, $ex);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Only a data-source update failure is declared here. A normal return produces an empty
       // reply.
       case 187:  // oracle/sysman/vbo/vbor/VborCreateJobObject/removeFromDataSource
       {
         try {
           this.removeFromDataSource ();
           out = $rh.createReply();
         } catch (VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads an object reference through VboObjectHelper and returns whether the operation
       // considers it the same base object.
       case 188:  // oracle/sysman/vbo/vbor/VborCreateJobObject/sameBaseObject
       {
         VboObject obj = VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (obj);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Reads one boolean and passes it to useSimpleDiff. No exception is declared.
       case 189:  // oracle/sysman/vbo/vbor/VborCreateJobObject/useSimpleDiff
       {
         boolean simple = false;
         simple = in.read_boolean ();
         this.useSimpleDiff (simple);
         out = $rh.createReply();
         break;
       }

       // Uses byteArrayHelper from VboObjectPackage, which is a different helper from the
       // byteSeqHelper in cases 149 and 150. The differences read by case 191 go through this same
       // helper.
       case 190:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getObjectMods
       {
         byte $result[] = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         byteArrayHelper.write (out,$result);
         break;
       }

       case 191:  // oracle/sysman/vbo/vbor/VborCreateJobObject/applyDiffs
       {
         try {
           byte differences[] = null;
           differences = byteArrayHelper.read (in);
           byte $result[] = null;
           $result = this.applyDiffs (differences);
           out = $rh.createReply();
           byteArrayHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Mirrors init in case 184 in how it reads arguments, but catches InitFailureException from
       // the emSDK server package instead of VboInitFailureException.
       case 192:  // oracle/sysman/vbo/vbor/VborCreateJobObject/initialize
       {
         try {
           int optionId = 0;
           optionId = in.read_long ();
           initialize (optionId);
           out = $rh.createReply();
         } catch (InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No arguments. A failure comes back as the server-package InitFailureException.
       case 193:  // oracle/sysman/vbo/vbor/VborCreateJobObject/reinitialize
       {
         try {
           this.reinitialize ();
           out = $rh.createReply();
         } catch (InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No arguments and no declared exceptions, so the reply is empty whenever revert returns
       // normally.
       case 194:  // oracle/sysman/vbo/vbor/VborCreateJobObject/revert
       {
         this.revert ();
         out = $rh.createReply();
         break;
       }

       // Has the same argument and three-catch shape as updateDataSource in case 186, but the
       // exception types come from the emSDK server package. Each catch marshals its exception
       // with the matching helper from that package.
       case 195:  // oracle/sysman/vbo/vbor/VborCreateJobObject/commit
       {
         try {
           boolean fromCreate = false;
           fromCreate = in.read_boolean ();
           this.commit (fromCreate);
           out = $rh.createReply();
         } catch (ValidateException $ex) {
           out = $rh.createExceptionReply ();
           ValidateExceptionHelper.write (out, $ex);
         } catch (DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           DataSourceUpdateExceptionHelper.write (out, $ex);
         } catch (InsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           InsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Only DataSourceUpdateException is declared. Compare removeFromDataSource in case 187,
       // which declares the Vbo variant instead.
       case 196:  // oracle/sysman/vbo/vbor/VborCreateJobObject/remove
       {
         try {
           this.remove ();
           out = $rh.createReply();
         } catch (DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The warning text is returned as a wide string, and no exception is declared.
       case 197:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getRemoveWarning
       {
         String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 198:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 199:  // oracle/sysman/vbo/vbor/VborCreateJobObject/isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // setName and getName in cases 200 and 201 declare no exceptions. The name crosses the wire
       // as a wide string in both directions.
       case 200:  // oracle/sysman/vbo/vbor/VborCreateJobObject/setName
       {
         String name = null;
         name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 201:  // oracle/sysman/vbo/vbor/VborCreateJobObject/getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Reads a ServerObject reference through its helper and returns the operation's boolean
       // answer.
       case 202:  // oracle/sysman/vbo/vbor/VborCreateJobObject/sameDataSourceObject
       {
         ServerObject serverObj = ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (serverObj);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Takes no arguments and declares no exception. The reply only confirms that the call
       // returned.
       case 203:  // oracle/sysman/vbo/vbor/VborCreateJobObject/cleanUp
       {
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Reached only if the table holds a number that has no case label. The static block
       // registers 0 to 203, and each of those numbers has a case, so at present unknown names are
       // stopped by the null check near the top. Keeping both guards means an entry added without
       // its case still fails with BAD_OPERATION instead of returning a null stream.
       default:
         throw new BAD_OPERATION (0, CompletionStatus.COMPLETED_MAYBE);
    }

    // Each case that completes assigns out, so the ORB receives a stream to send back. Cases that
    // throw never reach this line.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0", 
    "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0", 
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the repository ids that ObjectImpl's type checks such as _is_a compare against, with
   * this interface's id first. Cloning gives each caller its own array, so editing the result
   * cannot change the shared static list.
   */
  public String[] _ids ()
  { return __ids.clone (); }

}
