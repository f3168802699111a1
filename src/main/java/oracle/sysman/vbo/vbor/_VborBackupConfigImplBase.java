/*
 * Serves the VborBackupConfig interface as a server-side CORBA skeleton. The ORB hands each
 * incoming request to _invoke with the operation name, an input stream holding the marshalled
 * arguments and a ResponseHandler. _invoke turns the name into a number through the static
 * _methods table, reads the arguments in their declared order, and calls the abstract operation
 * that a concrete subclass implements. It then writes either a normal reply carrying the result or
 * an exception reply filled by the matching Helper. The only shared state is two static
 * structures: the name table, filled once at class load and only read afterwards, and the
 * repository id list returned by _ids.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vdb.VdbCORBASession;

/**
 * Abstract base for a servant. ObjectImpl supplies the delegate plumbing an ORB attaches to the
 * object, InvokeHandler makes the ORB route every request to _invoke, and VborBackupConfig obliges
 * the concrete subclass to implement each operation that _invoke calls. The class keeps no
 * per-instance fields of its own, so all per-object state lives in the subclass.
 */
public abstract class _VborBackupConfigImplBase
        extends  org.omg.CORBA.portable.ObjectImpl
        implements VborBackupConfig, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Does nothing beyond the implicit ObjectImpl construction; the instance only starts receiving
   * requests once an ORB has been given the servant and has set its delegate.
   */
  public _VborBackupConfigImplBase () {
  } /* ctor */


  //--------------------------------------------------------------------//
  // VborBackupConfig operation dispatcher                              //
  //--------------------------------------------------------------------//

  private static java.util.Hashtable _methods = new java.util.Hashtable();
  static {
    // Maps each operation name, exactly as the client stub sends it, to the case number _invoke
    // switches on. The numbers run from 0 to 162 without gaps, one per case label below. Adding an
    // operation needs both a new entry here and a case with the same number. A key spelled even
    // slightly differently from the stub's operation name never matches, and the request then
    // fails with BAD_OPERATION. The table is filled only in this static block and afterwards only
    // read, so concurrent requests can share it.
    _methods.put("addChannel", new java.lang.Integer(0));
    _methods.put("removeChannel", new java.lang.Integer(1));
    _methods.put("removeAllChannels", new java.lang.Integer(2));
    // Keys are compared with String equality, so this entry matches only a request whose operation
    // name has exactly these letters and this case.
    _methods.put("getAllAlocatedChannels", new java.lang.Integer(3));
    _methods.put("addChannelItem", new java.lang.Integer(4));
    _methods.put("deleteChannelItem", new java.lang.Integer(5));
    _methods.put("saveSelectiveState", new java.lang.Integer(6));
    _methods.put("getDescription", new java.lang.Integer(7));
    _methods.put("setDescription", new java.lang.Integer(8));
    _methods.put("getConfigType", new java.lang.Integer(9));
    _methods.put("setConfigType", new java.lang.Integer(10));
    _methods.put("getMaxFilesPersetDF", new java.lang.Integer(11));
    _methods.put("setMaxFilesPersetDF", new java.lang.Integer(12));
    _methods.put("getMaxFilesPersetAL", new java.lang.Integer(13));
    _methods.put("setMaxFilesPersetAL", new java.lang.Integer(14));
    _methods.put("getMaxBackupsetSizeDF", new java.lang.Integer(15));
    _methods.put("setMaxBackupsetSizeDF", new java.lang.Integer(16));
    _methods.put("getMaxBackupsetSizeAL", new java.lang.Integer(17));
    _methods.put("setMaxBackupsetSizeAL", new java.lang.Integer(18));
    _methods.put("getpFileSourceLocation", new java.lang.Integer(19));
    _methods.put("setpFileSourceLocation", new java.lang.Integer(20));
    _methods.put("getpFileBackupLocation", new java.lang.Integer(21));
    _methods.put("setpFileBackupLocation", new java.lang.Integer(22));
    _methods.put("getOwner", new java.lang.Integer(23));
    _methods.put("setOwner", new java.lang.Integer(24));
    _methods.put("getPermission", new java.lang.Integer(25));
    _methods.put("setPermission", new java.lang.Integer(26));
    _methods.put("isApplianceDatabase", new java.lang.Integer(27));
    _methods.put("setApplianceDatabase", new java.lang.Integer(28));
    // The three RC setters and their getters each move a single wstring. The skeleton does not tie
    // username, password and service together, so a client sets them through separate requests and
    // the subclass decides how they combine.
    _methods.put("setRCPassword", new java.lang.Integer(29));
    _methods.put("getRCPassword", new java.lang.Integer(30));
    _methods.put("setRCUsername", new java.lang.Integer(31));
    _methods.put("getRCUsername", new java.lang.Integer(32));
    _methods.put("setRCService", new java.lang.Integer(33));
    _methods.put("getRCService", new java.lang.Integer(34));
    _methods.put("setUseRC", new java.lang.Integer(35));
    _methods.put("isUseRC", new java.lang.Integer(36));
    _methods.put("setOverrideRManDef", new java.lang.Integer(37));
    _methods.put("isOverrideRManDef", new java.lang.Integer(38));
    _methods.put("setUseNewRC", new java.lang.Integer(39));
    _methods.put("isUseNewRC", new java.lang.Integer(40));
    _methods.put("setNewRCTriplet", new java.lang.Integer(41));
    _methods.put("getNewRCTriplet", new java.lang.Integer(42));
    _methods.put("setUseFilesPersetDF", new java.lang.Integer(43));
    _methods.put("isUseFilesPersetDF", new java.lang.Integer(44));
    _methods.put("setUseFilesPersetAL", new java.lang.Integer(45));
    _methods.put("isUseFilesPersetAL", new java.lang.Integer(46));
    _methods.put("setUseBackupsetSizeDF", new java.lang.Integer(47));
    _methods.put("isUseBackupsetSizeDF", new java.lang.Integer(48));
    _methods.put("setUseBackupsetSizeAL", new java.lang.Integer(49));
    _methods.put("isUseBackupsetSizeAL", new java.lang.Integer(50));
    _methods.put("setProxyUsage", new java.lang.Integer(51));
    _methods.put("getProxyUsage", new java.lang.Integer(52));
    _methods.put("setChannelName", new java.lang.Integer(53));
    _methods.put("setChannelFormat", new java.lang.Integer(54));
    _methods.put("setChannelDestination", new java.lang.Integer(55));
    _methods.put("setChannelParameter", new java.lang.Integer(56));
    _methods.put("setChannelType", new java.lang.Integer(57));
    _methods.put("setChannelLimits", new java.lang.Integer(58));
    _methods.put("isEnterpriseEdition", new java.lang.Integer(59));
    _methods.put("checkValidChannelName", new java.lang.Integer(60));
    _methods.put("validateRecoveryCatalog", new java.lang.Integer(61));
    _methods.put("setRCTNSAddress", new java.lang.Integer(62));
    _methods.put("setPrefCredTNSAddress", new java.lang.Integer(63));
    _methods.put("isDatabaseMounted", new java.lang.Integer(64));
    _methods.put("isDatabaseNoMount", new java.lang.Integer(65));
    _methods.put("isDatabaseOpen", new java.lang.Integer(66));
    _methods.put("isDatabaseClosed", new java.lang.Integer(67));
    _methods.put("isDatabaseArchivelog", new java.lang.Integer(68));
    _methods.put("isParallelOptionSupported", new java.lang.Integer(69));
    _methods.put("isIncrementalOptionSupported", new java.lang.Integer(70));
    _methods.put("getSavedDatabaseState", new java.lang.Integer(71));
    _methods.put("setSavedDatabaseState", new java.lang.Integer(72));
    _methods.put("generateTclAndInputFiles", new java.lang.Integer(73));
    _methods.put("isSavedDatabaseModeArchivelog", new java.lang.Integer(74));
    _methods.put("setSavedDatabaseModeArchivelog", new java.lang.Integer(75));
    _methods.put("getLastUsedConfiguration", new java.lang.Integer(76));
    _methods.put("setPrefPassword", new java.lang.Integer(77));
    _methods.put("getPrefPassword", new java.lang.Integer(78));
    _methods.put("setPrefUsername", new java.lang.Integer(79));
    _methods.put("getPrefUsername", new java.lang.Integer(80));
    _methods.put("setOverrideCredentials", new java.lang.Integer(81));
    _methods.put("getOverrideCredentials", new java.lang.Integer(82));
    _methods.put("getTargetService", new java.lang.Integer(83));
    _methods.put("getConfiguratonSummary", new java.lang.Integer(84));
    _methods.put("getRCValidationError", new java.lang.Integer(85));
    _methods.put("validateConfiguration", new java.lang.Integer(86));
    _methods.put("setNsrServer", new java.lang.Integer(87));
    _methods.put("getNsrServer", new java.lang.Integer(88));
    _methods.put("setTargetNodeName", new java.lang.Integer(89));
    _methods.put("setRemoteBackup", new java.lang.Integer(90));
    _methods.put("getRemoteBackup", new java.lang.Integer(91));
    _methods.put("getJobName", new java.lang.Integer(92));
    _methods.put("setJobName", new java.lang.Integer(93));
    _methods.put("getJobDescription", new java.lang.Integer(94));
    _methods.put("setJobDescription", new java.lang.Integer(95));
    _methods.put("getTargets", new java.lang.Integer(96));
    _methods.put("setTargets", new java.lang.Integer(97));
    _methods.put("getCommitMode", new java.lang.Integer(98));
    _methods.put("setCommitMode", new java.lang.Integer(99));
    _methods.put("getScript", new java.lang.Integer(100));
    _methods.put("setScript", new java.lang.Integer(101));
    _methods.put("getInputFileData", new java.lang.Integer(102));
    _methods.put("setInputFileData", new java.lang.Integer(103));
    _methods.put("getParameters", new java.lang.Integer(104));
    _methods.put("setParameters", new java.lang.Integer(105));
    _methods.put("getScheduleToken", new java.lang.Integer(106));
    _methods.put("setScheduleToken", new java.lang.Integer(107));
    _methods.put("initObjectForJob", new java.lang.Integer(108));
    _methods.put("serializeObjectForJob", new java.lang.Integer(109));
    _methods.put("isShowIntroPage", new java.lang.Integer(110));
    _methods.put("setShowIntroPage", new java.lang.Integer(111));
    _methods.put("getTclForDebugPuts", new java.lang.Integer(112));
    _methods.put("isTclModeDebug", new java.lang.Integer(113));
    _methods.put("setTclModeDebug", new java.lang.Integer(114));
    _methods.put("isDescriptionFieldChanged", new java.lang.Integer(115));
    _methods.put("setDescriptionFieldChanged", new java.lang.Integer(116));
    // One flat table serves every operation this servant answers, including the ones reached
    // through the interfaces whose ids __ids lists. Every number must therefore be unique across
    // the whole set, not only within one interface.
    _methods.put("getTargetTypes", new java.lang.Integer(117));
    _methods.put("setTargetTypes", new java.lang.Integer(118));
    _methods.put("getAllTargetsOfTypeDatabase", new java.lang.Integer(119));
    _methods.put("setAllTargetsOfTypeDatabase", new java.lang.Integer(120));
    _methods.put("setDirectExecuteMode", new java.lang.Integer(121));
    _methods.put("getDirectExecuteMode", new java.lang.Integer(122));
    _methods.put("getOther", new java.lang.Integer(123));
    _methods.put("setOther", new java.lang.Integer(124));
    _methods.put("getSQLText", new java.lang.Integer(125));
    _methods.put("getDefinitionText", new java.lang.Integer(126));
    _methods.put("getDBName", new java.lang.Integer(127));
    _methods.put("getDBUsername", new java.lang.Integer(128));
    _methods.put("getDBVersion", new java.lang.Integer(129));
    _methods.put("compareDBVersionTo", new java.lang.Integer(130));
    _methods.put("getDBProductOption", new java.lang.Integer(131));
    _methods.put("setObjectList", new java.lang.Integer(132));
    _methods.put("isBatchUpdateMode", new java.lang.Integer(133));
    _methods.put("executeQuery", new java.lang.Integer(134));
    _methods.put("executeQueryWithBinds", new java.lang.Integer(135));
    _methods.put("doValidate", new java.lang.Integer(136));
    _methods.put("isOptionSupported", new java.lang.Integer(137));
    _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(138));
    _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(139));
    _methods.put("generateReport", new java.lang.Integer(140));
    _methods.put("setSession", new java.lang.Integer(141));
    _methods.put("getCORBASession", new java.lang.Integer(142));
    _methods.put("init", new java.lang.Integer(143));
    _methods.put("reinit", new java.lang.Integer(144));
    _methods.put("updateDataSource", new java.lang.Integer(145));
    _methods.put("removeFromDataSource", new java.lang.Integer(146));
    _methods.put("sameBaseObject", new java.lang.Integer(147));
    _methods.put("useSimpleDiff", new java.lang.Integer(148));
    _methods.put("getObjectMods", new java.lang.Integer(149));
    _methods.put("applyDiffs", new java.lang.Integer(150));
    _methods.put("initialize", new java.lang.Integer(151));
    _methods.put("reinitialize", new java.lang.Integer(152));
    _methods.put("revert", new java.lang.Integer(153));
    _methods.put("commit", new java.lang.Integer(154));
    _methods.put("remove", new java.lang.Integer(155));
    _methods.put("getRemoveWarning", new java.lang.Integer(156));
    _methods.put("isCreating", new java.lang.Integer(157));
    _methods.put("isModified", new java.lang.Integer(158));
    _methods.put("setName", new java.lang.Integer(159));
    _methods.put("getName", new java.lang.Integer(160));
    _methods.put("sameDataSourceObject", new java.lang.Integer(161));
    _methods.put("cleanUp", new java.lang.Integer(162));
  }

  /**
   * Called by the ORB once per incoming request; the returned stream is the reply the ORB sends
   * back. Arguments must be read from _input in exactly the order and with exactly the types the
   * client stub wrote them. Reading a short where the stub wrote a long would shift every later
   * value. Exceptions that a case catches become exception replies. Any exception a case does not
   * catch leaves this method and is handled by the caller.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
    // Every case that completes normally assigns this through createReply or createExceptionReply
    // before its break, so a non-null stream is returned on every path that reaches the return.
    org.omg.CORBA.portable.OutputStream _output = null;

    // Hashtable.get uses the name's hashCode and equals. An unknown or misspelled operation
    // therefore yields null rather than an exception.
    java.lang.Integer methodObj = (java.lang.Integer) _methods.get(method);
    // Thrown as a CORBA system exception with minor code 0 before any argument is read. The ORB
    // reports it to the client, and no reply stream is ever created for this request.
    if (methodObj == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // The whole switch is a single block, so a local declared in a case without its own braces
    // stays in scope for all later cases. Examples are targetType in case 6, result in case 59,
    // result_s in 60, result_i in 61 and result_st in 71; later cases reuse them by plain
    // assignment. Java still requires each case to assign such a variable before reading it, which
    // is why those cases begin with an assignment. Locals declared inside a try block are private
    // to that block, so same-named locals in neighbouring cases do not clash.
    switch (methodObj.intValue()) {
      // addChannel: the only argument is one VborChannelItem struct, decoded field by field by its
      // Helper. The reply carries no body on success.
      case 0:
          // This try/catch shape recurs in most cases below. createReply is called only after the
          // operation returns, so a thrown VboInsufficientInitException leaves no half-written
          // normal reply. createExceptionReply starts a fresh reply instead, and the Helper
          // marshals the exception into it for the client stub to rethrow.
          try {
        // addChannel request
        VborChannelItem item = oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(_input);
        // The subclass decides what adding means, for example whether an item equal to an existing
        // one is refused or duplicated.
        addChannel(item);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // removeChannel: the channel id travels as an IDL short, so it is read with read_short; it
      // must match the short the stub wrote. What happens for an id that names no channel is up to
      // the subclass.
      case 1:
          try {
        // removeChannel request
        short id = _input.read_short();
        removeChannel(id);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // removeAllChannels takes no arguments, so nothing is read from _input; a successful reply
      // carries no body.
      case 2:
          try {
        // removeAllChannels request
        removeAllChannels();
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getAllAlocatedChannels: the array is written after createReply by
      // ArrayOfVborChannelItemHelper as a sequence, meaning a length followed by each item in
      // order. An empty array therefore goes out as a sequence of length 0.
      case 3:
          try {
        // getAllAlocatedChannels request
        VborChannelItem[] channels =(VborChannelItem[]) null;
        channels = getAllAlocatedChannels();
        _output = handler.createReply();
        oracle.sysman.vbo.vbor.VborBackupConfigPackage.ArrayOfVborChannelItemHelper.write(_output, channels);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // addChannelItem: same wire shape as addChannel, one VborChannelItem in and an empty reply
      // out. Only the subclass method called differs.
      case 4:
          try {
        // addChannelItem request
        VborChannelItem item = oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(_input);
        addChannelItem(item);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // deleteChannelItem: the whole struct is sent rather than an id. How the subclass matches it
      // against the stored items is decided there.
      case 5:
          try {
        // deleteChannelItem request
        VborChannelItem item = oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(_input);
        deleteChannelItem(item);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // saveSelectiveState has no try, so no exception is turned into a reply here. The int
      // targetType declared in this case lives in the switch scope and is reused by cases 140, 143
      // and 151.
      case 6:
        // saveSelectiveState request
        int targetType = _input.read_long();
        saveSelectiveState(targetType);
        _output = handler.createReply();
        break;

      // getDescription: the result is written only after createReply. The reply stream exists only
      // from that call on, so the reply header always precedes the wstring body.
      case 7:
          try {
        // getDescription request
        String result = null;
        result = getDescription();
        _output = handler.createReply();
        _output.write_wstring(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setDescription: one wstring argument and an empty reply; any length or content check
      // belongs to the subclass.
      case 8:
          try {
        // setDescription request
        String description = _input.read_wstring();
        setDescription(description);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getConfigType and setConfigType form a get/set pair over one wstring, each mapping
      // VboInsufficientInitException.
      case 9:
          try {
        // getConfigType request
        String result = null;
        result = getConfigType();
        _output = handler.createReply();
        _output.write_wstring(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // The configType value is passed through unchanged; this skeleton does not check it against
      // any list of allowed types.
      case 10:
          try {
        // setConfigType request
        String configType = _input.read_wstring();
        setConfigType(configType);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getMaxFilesPersetDF: the int result goes out with write_long as an IDL long. No range
      // check happens here, so 0 or a negative value reaches the client unchanged.
      case 11:
          try {
        // getMaxFilesPersetDF request
        int result = 0;
        result = getMaxFilesPersetDF();
        _output = handler.createReply();
        _output.write_long(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setMaxFilesPersetDF: whatever int the client sent, e.g. -1, is passed straight to the
      // subclass, which alone can reject it.
      case 12:
          try {
        // setMaxFilesPersetDF request
        int maxFilesPersetDF = _input.read_long();
        setMaxFilesPersetDF(maxFilesPersetDF);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // Cases 13 to 18 repeat the int get/set shape for the AL file count and for the DF and AL
      // backup set sizes. Each reads or writes exactly one IDL long.
      case 13:
          try {
        // getMaxFilesPersetAL request
        int result = 0;
        result = getMaxFilesPersetAL();
        _output = handler.createReply();
        _output.write_long(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 14:
          try {
        // setMaxFilesPersetAL request
        int maxFilesPersetAL = _input.read_long();
        setMaxFilesPersetAL(maxFilesPersetAL);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getMaxBackupsetSizeDF returns a 32-bit int, so the size fits in the range of a Java int.
      case 15:
          try {
        // getMaxBackupsetSizeDF request
        int result = 0;
        result = getMaxBackupsetSizeDF();
        _output = handler.createReply();
        _output.write_long(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 16:
          try {
        // setMaxBackupsetSizeDF request
        int maxBackupsetSizeDF = _input.read_long();
        setMaxBackupsetSizeDF(maxBackupsetSizeDF);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 17:
          try {
        // getMaxBackupsetSizeAL request
        int result = 0;
        result = getMaxBackupsetSizeAL();
        _output = handler.createReply();
        _output.write_long(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setMaxBackupsetSizeAL stores only the number. Whether it takes effect depends on the
      // separate use flag set through case 49, which this skeleton does not link to it.
      case 18:
          try {
        // setMaxBackupsetSizeAL request
        int maxBackupsetSizeAL = _input.read_long();
        setMaxBackupsetSizeAL(maxBackupsetSizeAL);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getpFileSourceLocation and setpFileSourceLocation move one wstring each way. The lowercase
      // p right after get and set is part of the wire name and must match the table key.
      case 19:
          try {
        // getpFileSourceLocation request
        String result = null;
        result = getpFileSourceLocation();
        _output = handler.createReply();
        _output.write_wstring(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 20:
          try {
        // setpFileSourceLocation request
        String pfileSourceLocation = _input.read_wstring();
        setpFileSourceLocation(pfileSourceLocation);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 21:
          try {
        // getpFileBackupLocation request
        String result = null;
        result = getpFileBackupLocation();
        _output = handler.createReply();
        _output.write_wstring(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setpFileBackupLocation: the location is passed on as sent, with no path handling in the
      // skeleton.
      case 22:
          try {
        // setpFileBackupLocation request
        String pfileBackupLocation = _input.read_wstring();
        setpFileBackupLocation(pfileBackupLocation);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getOwner and setOwner, and getPermission and setPermission after them, are plain wstring
      // get/set pairs with the usual VboInsufficientInitException mapping.
      case 23:
          try {
        // getOwner request
        String result = null;
        result = getOwner();
        _output = handler.createReply();
        _output.write_wstring(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 24:
          try {
        // setOwner request
        String owner = _input.read_wstring();
        setOwner(owner);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 25:
          try {
        // getPermission request
        String result = null;
        result = getPermission();
        _output = handler.createReply();
        _output.write_wstring(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 26:
          try {
        // setPermission request
        String permission = _input.read_wstring();
        setPermission(permission);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // isApplianceDatabase: the boolean goes out with write_boolean, which CDR encodes as a
      // single octet.
      case 27:
          try {
        // isApplianceDatabase request
        boolean result = false;
        result = isApplianceDatabase();
        _output = handler.createReply();
        _output.write_boolean(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setApplianceDatabase reads one boolean; an empty reply confirms only that the call
      // returned without throwing.
      case 28:
          try {
        // setApplianceDatabase request
        boolean applianceDatabase = _input.read_boolean();
        setApplianceDatabase(applianceDatabase);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setRCPassword: the wstring is handed to the subclass as read; the skeleton does not
      // transform it.
      case 29:
          try {
        // setRCPassword request
        String RCPassword = _input.read_wstring();
        setRCPassword(RCPassword);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 30:
          try {
        // getRCPassword request
        String result = null;
        result = getRCPassword();
        _output = handler.createReply();
        _output.write_wstring(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 31:
          try {
        // setRCUsername request
        String RCUsername = _input.read_wstring();
        setRCUsername(RCUsername);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 32:
          try {
        // getRCUsername request
        String result = null;
        result = getRCUsername();
        _output = handler.createReply();
        _output.write_wstring(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 33:
          try {
        // setRCService request
        String RCService = _input.read_wstring();
        setRCService(RCService);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 34:
          try {
        // getRCService request
        String result = null;
        result = getRCService();
        _output = handler.createReply();
        _output.write_wstring(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setUseRC and isUseRC form a boolean pair. Like the other flag pairs they carry no
      // exception beyond VboInsufficientInitException.
      case 35:
          try {
        // setUseRC request
        boolean useRC = _input.read_boolean();
        setUseRC(useRC);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 36:
          try {
        // isUseRC request
        boolean result = false;
        result = isUseRC();
        _output = handler.createReply();
        _output.write_boolean(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setOverrideRManDef reads one boolean. The matching getter is case 38, and the two share no
      // state in this skeleton.
      case 37:
          try {
        // setOverrideRManDef request
        boolean overrideRManDef = _input.read_boolean();
        setOverrideRManDef(overrideRManDef);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 38:
          try {
        // isOverrideRManDef request
        boolean result = false;
        result = isOverrideRManDef();
        _output = handler.createReply();
        _output.write_boolean(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 39:
          try {
        // setUseNewRC request
        boolean useNewRC = _input.read_boolean();
        setUseNewRC(useNewRC);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 40:
          try {
        // isUseNewRC request
        boolean result = false;
        result = isUseNewRC();
        _output = handler.createReply();
        _output.write_boolean(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setNewRCTriplet takes a single wstring. Any structure inside that string is interpreted by
      // the subclass, not here.
      case 41:
          try {
        // setNewRCTriplet request
        String newRCTriplet = _input.read_wstring();
        setNewRCTriplet(newRCTriplet);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 42:
          try {
        // getNewRCTriplet request
        String result = null;
        result = getNewRCTriplet();
        _output = handler.createReply();
        _output.write_wstring(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // Cases 43 to 50 are four boolean use-flag pairs for the DF and AL file counts and backup
      // set sizes. Setting a maximum and turning its flag on are two separate requests.
      case 43:
          try {
        // setUseFilesPersetDF request
        boolean useFilesPersetDF = _input.read_boolean();
        setUseFilesPersetDF(useFilesPersetDF);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 44:
          try {
        // isUseFilesPersetDF request
        boolean result = false;
        result = isUseFilesPersetDF();
        _output = handler.createReply();
        _output.write_boolean(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 45:
          try {
        // setUseFilesPersetAL request
        boolean useFilesPersetAL = _input.read_boolean();
        setUseFilesPersetAL(useFilesPersetAL);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 46:
          try {
        // isUseFilesPersetAL request
        boolean result = false;
        result = isUseFilesPersetAL();
        _output = handler.createReply();
        _output.write_boolean(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 47:
          try {
        // setUseBackupsetSizeDF request
        boolean useBackupsetSizeDF = _input.read_boolean();
        setUseBackupsetSizeDF(useBackupsetSizeDF);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 48:
          try {
        // isUseBackupsetSizeDF request
        boolean result = false;
        result = isUseBackupsetSizeDF();
        _output = handler.createReply();
        _output.write_boolean(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 49:
          try {
        // setUseBackupsetSizeAL request
        boolean useBackupsetSizeAL = _input.read_boolean();
        setUseBackupsetSizeAL(useBackupsetSizeAL);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 50:
          try {
        // isUseBackupsetSizeAL request
        boolean result = false;
        result = isUseBackupsetSizeAL();
        _output = handler.createReply();
        _output.write_boolean(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setProxyUsage and getProxyUsage carry the value as a wstring, not an enum, so any allowed
      // set of values is enforced only by the subclass.
      case 51:
          try {
        // setProxyUsage request
        String proxyUsage = _input.read_wstring();
        setProxyUsage(proxyUsage);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 52:
          try {
        // getProxyUsage request
        String result = null;
        result = getProxyUsage();
        _output = handler.createReply();
        _output.write_wstring(result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setChannelName: cases 53 to 58 all read the short channel id first and the new value
      // second, and the stub must write them in that same order. Which channel an id picks, and
      // what an unknown id does, is left to the subclass.
      case 53:
          try {
        // setChannelName request
        short channelId = _input.read_short();
        String name = _input.read_wstring();
        setChannelName(channelId, name);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setChannelFormat: same id-then-wstring order as setChannelName.
      case 54:
          try {
        // setChannelFormat request
        short channelId = _input.read_short();
        String format =  _input.read_wstring();
        setChannelFormat(channelId, format);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setChannelDestination: same id-then-wstring order; the destination string is passed on
      // untouched.
      case 55:
          try {
        // setChannelDestination request
        short channelId = _input.read_short();
        String destination = _input.read_wstring();
        setChannelDestination(channelId, destination);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setChannelParameter: the whole parameter text arrives as one wstring after the id.
      case 56:
          try {
        // setChannelParameter request
        short channelId = _input.read_short();
        String parameters =  _input.read_wstring();
        setChannelParameter(channelId, parameters);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setChannelType: the second value is a boolean rather than a string, so the stub must write
      // id then boolean.
      case 57:
          try {
        // setChannelType request
        short channelId = _input.read_short();
        boolean isDiskType = _input.read_boolean();
        setChannelType(channelId, isDiskType);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setChannelLimits: the limits arrive as a whole VborChannelItem struct after the id. Which
      // of its fields count as limits is decided by the subclass.
      case 58:
          try {
        // setChannelLimits request
        short channelId = _input.read_short();
        VborChannelItem limits = oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(_input);
        setChannelLimits(channelId, limits);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // isEnterpriseEdition has no try, so no user exception is mapped. Its boolean result is
      // declared straight in the switch block and is reused by cases 64 to 70, 74, 113, 147, 157,
      // 158 and 161.
      case 59:
        // isEnterpriseEdition request
        boolean result = false;
        result = isEnterpriseEdition();
        _output = handler.createReply();
        _output.write_boolean(result);
        break;

      // checkValidChannelName sends the raw name and gets a string back; its meaning is defined by
      // the subclass. result_s declared here is reused by cases 83 to 86.
      case 60:
        // checkValidChannelName request
        String rawName = _input.read_wstring();
        String result_s = null;
        result_s = checkValidChannelName(rawName);
        _output = handler.createReply();
        _output.write_wstring(result_s) ;
        break;

      // validateRecoveryCatalog takes no arguments and returns an int sent as an IDL long.
      // result_i declared here is reused by case 98.
      case 61:
        // validateRecoveryCatalog request
        int result_i = 0;
        result_i = validateRecoveryCatalog();
        _output = handler.createReply();
        _output.write_long(result_i);
        break;

      // setRCTNSAddress and setPrefCredTNSAddress each read one wstring and map
      // VboInsufficientInitException.
      case 62:
          try {
        // setRCTNSAddress request
        String rcTNSAddress = _input.read_wstring();
        setRCTNSAddress(rcTNSAddress);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 63:
          try {
        // setPrefCredTNSAddress request
        String prefCredTNSAddress = _input.read_wstring();
        setPrefCredTNSAddress(prefCredTNSAddress);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // isDatabaseMounted: cases 64 to 70 share one shape, with no argument, the boolean from case
      // 59 reassigned, and no exception mapping. Each ends with its own break, so none falls
      // through into the next.
      case 64:
        // isDatabaseMounted request
        result = false;
        result = isDatabaseMounted();
        _output = handler.createReply();
        _output.write_boolean(result);
        break;
      case 65:
        // isDatabaseNoMount request
        result = false;
        result = isDatabaseNoMount();
        _output = handler.createReply();
        _output.write_boolean(result);
        break;
      // isDatabaseOpen answers on its own. Nothing here keeps it consistent with the mounted,
      // nomount or closed answers of the neighbouring cases.
      case 66:
        // isDatabaseOpen request
        result = false;
        result = isDatabaseOpen();
        _output = handler.createReply();
        _output.write_boolean(result);
        break;
      case 67:
        // isDatabaseClosed request
        result = false;
        result = isDatabaseClosed();
        _output = handler.createReply();
        _output.write_boolean(result);
        break;
      case 68:
        // isDatabaseArchivelog request
        result = false;
        result = isDatabaseArchivelog();
        _output = handler.createReply();
        _output.write_boolean(result);
        break;
      // isParallelOptionSupported and isIncrementalOptionSupported answer yes/no questions from
      // the subclass with no arguments.
      case 69:
        // isParallelOptionSupported request
        result = false;
        result = isParallelOptionSupported();
        _output = handler.createReply();
        _output.write_boolean(result);
        break;
      case 70:
        // isIncrementalOptionSupported request
        result = false;
        result = isIncrementalOptionSupported();
        _output = handler.createReply();
        _output.write_boolean(result);
        break;
      // getSavedDatabaseState declares result_st in the switch scope. Cases 92, 94, 100, 104, 106,
      // 112, 125 to 129, 140, 156 and 160 reuse that one String local.
      case 71:
        // getSavedDatabaseState request
        String result_st = getSavedDatabaseState();
        _output = handler.createReply();
        _output.write_wstring(result_st);
        break;
      // setSavedDatabaseState has no exception mapping. The stored state string is what case 71
      // later returns, if the subclass keeps it.
      case 72:
        // setSavedDatabaseState request
        String savedDataBaseState = _input.read_wstring();
        setSavedDatabaseState(savedDataBaseState);
        _output = handler.createReply();
        break;

      // generateTclAndInputFiles takes a job name. The empty reply only means the method returned
      // without throwing VboInsufficientInitException; any generated output stays on the server
      // side.
      case 73:
          try {
        // generateTclAndInputFiles request
        String jobName = _input.read_wstring();
        generateTclAndInputFiles(jobName);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // isSavedDatabaseModeArchivelog and its setter in case 75 form an unguarded boolean pair,
      // separate from the live isDatabaseArchivelog query of case 68.
      case 74:
        // isSavedDatabaseModeArchivelog request
        result = false;
        result = isSavedDatabaseModeArchivelog();
        _output = handler.createReply();
        _output.write_boolean(result);
        break;
      case 75:
        // setSavedDatabaseModeArchivelog request
        boolean savedDatabaseModeArchivelog = _input.read_boolean();
        setSavedDatabaseModeArchivelog(savedDatabaseModeArchivelog);
        _output = handler.createReply();
        break;

      // getLastUsedConfiguration reads an object type string and returns a string, without
      // exception mapping. result_l is local to this case's code path.
      case 76:
          /* Parse object type from the input */
        String object_type = _input.read_wstring();
        String result_l = null;
        result_l = getLastUsedConfiguration(object_type);
        _output = handler.createReply();
        _output.write_wstring(result_l) ;
        break;

      // setPrefPassword, getPrefPassword, setPrefUsername and getPrefUsername are wstring pairs,
      // each mapping VboInsufficientInitException.
      case 77:
          try {
        // setPrefPassword request
        String prefPassword = _input.read_wstring();
        setPrefPassword(prefPassword);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 78:
          try {
        // getPrefPassword request
        String result_pass = null;
        result_pass = getPrefPassword();
        _output = handler.createReply();
        _output.write_wstring(result_pass) ;
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 79:
          try {
        // setPrefUsername request
        String prefUsername = _input.read_wstring();
        setPrefUsername(prefUsername);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 80:
          try {
        // getPrefUsername request
        String result_username = null;
        result_username = getPrefUsername();
        _output = handler.createReply();
        _output.write_wstring(result_username) ;
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setOverrideCredentials reads one boolean. The overrideCredentials local in case 82 is
      // declared inside its own try, so the two cases do not share a variable.
      case 81:
          try {
        // setOverrideCredentials request
        boolean overrideCredentials = _input.read_boolean();
        setOverrideCredentials(overrideCredentials);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 82:
          try {
        // getOverrideCredentials request
        boolean overrideCredentials = false;
        overrideCredentials = getOverrideCredentials();
        _output = handler.createReply();
        _output.write_boolean(overrideCredentials);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getTargetService reuses result_s from case 60. Unlike cases 84 to 86, it wraps the call in
      // a try that maps VboInsufficientInitException.
      case 83:
        try{
          result_s = null;
          result_s = getTargetService();
          _output = handler.createReply();
          _output.write_wstring(result_s);
        } catch(oracle.sysman.vbo.VboInsufficientInitException e) {
          _output = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
        }
        break;

      // getConfiguratonSummary, getRCValidationError and validateConfiguration take no arguments
      // and return strings. None of them maps an exception, so anything they throw leaves _invoke.
      case 84:
        result_s = null;
        result_s = getConfiguratonSummary();
        _output = handler.createReply();
        _output.write_wstring(result_s) ;
        break;
      case 85:
        result_s = null;
        result_s = getRCValidationError();
        _output = handler.createReply();
        _output.write_wstring(result_s) ;
        break;

      case 86:
        // validateConfiguration reports its outcome as a returned string rather than as an
        // exception. Reading that string is up to the client.
        result_s = null;
        result_s = validateConfiguration();
        _output = handler.createReply();
        _output.write_wstring(result_s) ;
        break;

      // setNsrServer and getNsrServer carry one wstring each way, with the usual
      // VboInsufficientInitException mapping.
      case 87:
          try {
        // setNsrServer request
        String nsrServer = _input.read_wstring();
        setNsrServer(nsrServer);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 88:
          try {
        // getNsrServer request
        String result_nsr = null;
        result_nsr = getNsrServer();
        _output = handler.createReply();
        _output.write_wstring(result_nsr);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setTargetNodeName has no try; the node name is passed on as read.
      case 89:
        // setTargetNodeName request
        String nodeName = _input.read_wstring();
        setTargetNodeName(nodeName);
        _output = handler.createReply();
        break;

      // setRemoteBackup and getRemoteBackup are a boolean pair. The getter's local is declared
      // inside its try, so it does not collide with the setter's.
      case 90:
          try {
        // setRemoteBackup request
        boolean remoteBackup = _input.read_boolean();
        setRemoteBackup(remoteBackup);
        _output = handler.createReply();
      } catch(oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 91:
          try {
        // getRemoteBackup request
        boolean remoteBackup = false;
        remoteBackup = getRemoteBackup();
        _output = handler.createReply();
        _output.write_boolean(remoteBackup);
      } catch(oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getJobName reuses result_st from case 71 and, unlike case 71, maps
      // VboInsufficientInitException.
      case 92:
          try {
        result_st = null;
        result_st = getJobName();
        _output = handler.createReply();
        _output.write_wstring(result_st);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setJobName uses the name jobName_s because jobName is already declared in the switch
      // scope, outside any try, by case 73.
      case 93:
          try {
        // setJobName request
        String jobName_s = _input.read_wstring();
        setJobName(jobName_s);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getJobDescription and setJobDescription are a wstring pair with the usual exception
      // mapping.
      case 94:
          try {
        result_st = null;
        result_st = getJobDescription();
        _output = handler.createReply();
        _output.write_wstring(result_st);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 95:
          try {
        // setJobDescription request
        String jobDescription = _input.read_wstring();
        setJobDescription(jobDescription);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getTargets writes a string array through VboDBJobObjectPackage.stringSeqHelper, as a
      // length followed by each string. An empty array becomes a length-0 sequence.
      case 96:
          try {
        // getTargets request
        String[] result_st_s = null;
        result_st_s = getTargets();
        _output = handler.createReply();
        oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(_output, result_st_s);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setTargets reads the array with the same helper as getTargets, so both directions use one
      // encoding.
      case 97:
          try {
        // setTargets request
        String[] targets = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input);
        setTargets(targets);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getCommitMode reuses result_i from case 61 and returns an int as an IDL long. What each
      // value means is left to the subclass.
      case 98:
          try {
        // getCommitMode request
        result_i = 0;
        result_i = getCommitMode();
        _output = handler.createReply();
        _output.write_long(result_i);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setCommitMode passes any int, including out-of-range ones, straight to the subclass.
      case 99:
          try {
        // setCommitMode request
        int commitMode = _input.read_long();
        setCommitMode(commitMode);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getScript and setScript move the script as one wstring, with the usual exception mapping.
      case 100:
          try {
        // getScript request
        result_st = null;
        result_st = getScript();
        _output = handler.createReply();
        _output.write_wstring(result_st);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 101:
          try {
        // setScript
        String script = _input.read_wstring();
        setScript(script);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getInputFileData and setInputFileData move a string array through
      // VboDBJobObjectPackage.stringSeqHelper, each element being one string.
      case 102:
          try {
        // getInputFileData request
        String[] result_st_s = null;
        result_st_s = getInputFileData();
        _output = handler.createReply();
        oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(_output, result_st_s);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 103:
          try {
        // setInputFileData request
        String[] inputFileData = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input);
        setInputFileData(inputFileData);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getParameters and setParameters carry all parameters as a single wstring rather than a
      // sequence.
      case 104:
          try {
        // getParameters request
        result_st = null;
        result_st = getParameters();
        _output = handler.createReply();
        _output.write_wstring(result_st);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 105:
          try {
        // setParameters
        String parameters = _input.read_wstring();
        setParameters(parameters);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getScheduleToken and setScheduleToken pass the token through as an opaque wstring.
      case 106:
          try {
        // getScheduleToken request
        result_st = null;
        result_st = getScheduleToken();
        _output = handler.createReply();
        _output.write_wstring(result_st);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 107:
          try {
        // setScheduleToken
        String scheduleToken = _input.read_wstring();
        setScheduleToken(scheduleToken);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // initObjectForJob reads a byte sequence through byteSeqHelper and hands it to the subclass
      // without looking inside. objectBytes declared here is reused by case 109.
      case 108:
        // initObjectForJob
        byte[] objectBytes = oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper.read(_input);
        initObjectForJob(objectBytes);
        _output = handler.createReply();
        break;

      // serializeObjectForJob writes its bytes with the same byteSeqHelper that case 108 reads.
      // Bytes produced here can therefore be sent back through initObjectForJob in the same
      // encoding.
      case 109:
        // serializeObjectForJob
        objectBytes = serializeObjectForJob();
        _output = handler.createReply();
        oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper.write(_output ,objectBytes);
        break;

      // isShowIntroPage reads target first and then configType, and the stub must write them in
      // that order. These locals live inside the try, so case 111 can declare the same names.
      case 110:
          try {
        // isShowIntroPage request
        String target = _input.read_wstring();
        String configType_s = _input.read_wstring();
        boolean showIntroPage = false;
        showIntroPage = isShowIntroPage(target, configType_s);
        _output = handler.createReply();
        _output.write_boolean(showIntroPage);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setShowIntroPage reads three values in order: target, configType and the boolean to store.
      case 111:
          try {
        // setShowIntroPage request
        String target = _input.read_wstring();
        String configType_s = _input.read_wstring();
        boolean showIntroPage = _input.read_boolean();
        setShowIntroPage(target, configType_s, showIntroPage);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getTclForDebugPuts assigns result_st directly, without a null start; it has no exception
      // mapping.
      case 112:
        // getTclForDebugPuts request
        result_st = getTclForDebugPuts();
        _output = handler.createReply();
        _output.write_wstring(result_st);
        break;

      // isTclModeDebug and setTclModeDebug form an unguarded boolean pair.
      case 113:
        // isTclModeDebug request
        result = false;
        result = isTclModeDebug();
        _output = handler.createReply();
        _output.write_boolean(result);
        break;

      case 114:
        // setTclModeDebug request
        boolean tclModeDebug = _input.read_boolean();
        setTclModeDebug(tclModeDebug);
        _output = handler.createReply();
        break;

      // isDescriptionFieldChanged declares its own result_d, a boolean that no other case uses.
      // setDescriptionFieldChanged follows with the same unguarded shape.
      case 115:
        // isDescriptionFieldChanged request
        boolean result_d = false;
        result_d = isDescriptionFieldChanged();
        _output = handler.createReply();
        _output.write_boolean(result_d);
        break;

      case 116:
        // setDescriptionFieldChanged request
        boolean descriptionFieldChanged = _input.read_boolean();
        setDescriptionFieldChanged(descriptionFieldChanged);
        _output = handler.createReply();
        break;

      // getTargetTypes, setTargetTypes, getAllTargetsOfTypeDatabase and
      // setAllTargetsOfTypeDatabase all move string arrays through
      // VboDBJobObjectPackage.stringSeqHelper.
      case 117:
          try {
        // getTargetTypes request
        String[] result_st_s = null;
        result_st_s = getTargetTypes();
        _output = handler.createReply();
        oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(_output, result_st_s);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 118:
          try {
        // setTargetTypes request
        String[] targetTypes = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input);
        setTargetTypes(targetTypes);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 119:
          try {
        // getAllTargetsOfTypeDatabase request
        String[] result_st_s = null;
        result_st_s = getAllTargetsOfTypeDatabase();
        _output = handler.createReply();
        oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(_output, result_st_s);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 120:
          try {
        // setAllTargetsOfTypeDatabase request
        String[] allTargetsOfTypeDatabase = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input);
        setAllTargetsOfTypeDatabase(allTargetsOfTypeDatabase);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // setDirectExecuteMode declares directExecuteMode_d in the switch scope, outside any try.
      // Case 122 reuses it inside its try block.
      case 121:
        // setDirectExecuteMode request
        boolean directExecuteMode_d = _input.read_boolean();
        setDirectExecuteMode(directExecuteMode_d);
        _output = handler.createReply();
        break;

      case 122:
          try {
        // getDirectExecuteMode request
        directExecuteMode_d = false;
        directExecuteMode_d = getDirectExecuteMode();
        _output = handler.createReply();
        _output.write_boolean(directExecuteMode_d);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getOther and setOther carry one wstring each way, with the usual exception mapping.
      case 123:
          try {
        // getOther request
        String result_st_o = null;
        result_st_o = getOther();
        _output = handler.createReply();
        _output.write_wstring(result_st_o) ;
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 124:
          try {
        // setOther request
        String other = _input.read_wstring();
        setOther(other);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getSQLText and getDefinitionText take no arguments and return text through result_st,
      // mapping VboInsufficientInitException.
      case 125:
          try {
        // getSQLText request
        result_st = null;
        result_st = getSQLText();
        _output = handler.createReply();
        _output.write_wstring(result_st) ;
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      case 126:
          try {
        // getDefinitionText request
        result_st = null;
        result_st = getDefinitionText();
        _output = handler.createReply();
        _output.write_wstring(result_st) ;
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // getDBName and getDBUsername have no try, so anything they throw leaves _invoke.
      case 127:
        // getDBName request
        result_st = null;
        result_st = getDBName();
        _output = handler.createReply();
        _output.write_wstring(result_st);
        break;

      case 128:
        // getDBUsername request
        result_st = null;
        result_st = getDBUsername();
        _output = handler.createReply();
        _output.write_wstring(result_st);
        break;

      // getDBVersion maps two exception types, VdbSQLException and VdbLostConnectionException,
      // each marshalled by its own Helper. The exception reply starts with the exception's
      // repository id, which lets the client stub tell the two apart.
      case 129:
          try {
        // getDBVersion request
        result_st = null;
        result_st = getDBVersion();
        _output = handler.createReply();
        _output.write_wstring(result_st);
      } catch (oracle.sysman.vdb.VdbSQLException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, e);
      } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, e);
      }
      break;

      // compareDBVersionTo sends a version string and returns an int. The meaning of its sign or
      // value is defined by the subclass; this skeleton only forwards it as an IDL long.
      case 130:
          try {
        // compareDBVersionTo request
        String version = _input.read_wstring();
        int result_v = 0;
        result_v = compareDBVersionTo(version);
        _output = handler.createReply();
        _output.write_long(result_v);
      } catch (oracle.sysman.vdb.VdbSQLException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, e);
      } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, e);
      }
      break;

      // getDBProductOption asks about one named option and returns a boolean, with the same two
      // database exception mappings as getDBVersion.
      case 131:
          try {
        // getDBProductOption request
        String productOption = _input.read_wstring();
        boolean result_pr = false;
        result_pr = getDBProductOption(productOption);
        _output = handler.createReply();
        _output.write_boolean(result_pr);
      } catch (oracle.sysman.vdb.VdbSQLException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, e);
      } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, e);
      }
      break;

      // setObjectList reads its array through oracle.sysman.vbo.stringSeqHelper, a different
      // helper class from the VboDBJobObjectPackage one used in cases 96 to 120. It has no
      // exception mapping.
      case 132:
        // setObjectList request
        String[] objectList = oracle.sysman.vbo.stringSeqHelper.read(_input);
        setObjectList(objectList);
        _output = handler.createReply();
        break;

      // isBatchUpdateMode declares result_b in the switch scope, and case 139 reuses it.
      case 133:
        // isBatchUpdateMode request
        boolean result_b = false;
        result_b = isBatchUpdateMode();
        _output = handler.createReply();
        _output.write_boolean(result_b);
        break;

      // executeQuery returns a two-dimensional string array, written by VdbStringResultSetHelper.
      // Both SQL and lost-connection failures become exception replies.
      case 134:
          try {
        // executeQuery request
        String query = _input.read_wstring();
        String[][] result_Q = (String[][]) null;
        result_Q = executeQuery(query);
        _output = handler.createReply();
        oracle.sysman.vdb.VdbStringResultSetHelper.write(_output, result_Q);
      } catch (oracle.sysman.vdb.VdbSQLException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, e);
      } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, e);
      }
      break;

      // executeQueryWithBinds reads the query and then the bind list through VdbParamListHelper,
      // in that order. The binds are passed alongside the query rather than spliced into it here.
      case 135:
          try {
        // executeQueryWithBinds request
        String query = _input.read_wstring();
        String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(_input);
        String[][] result_Q = (String[][]) null;
        result_Q = executeQueryWithBinds(query, binds);
        _output = handler.createReply();
        oracle.sysman.vdb.VdbStringResultSetHelper.write(_output, result_Q);
      } catch (oracle.sysman.vdb.VdbSQLException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, e);
      } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, e);
      }
      break;

      // doValidate has no arguments and no result; a failed validation arrives as a
      // VboValidateException reply rather than as a return value.
      case 136:
          try {
        // doValidate request
        doValidate();
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboValidateException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboValidateExceptionHelper.write(_output, e);
      }
      break;

      // isOptionSupported identifies the option by a short id and maps the same two database
      // exceptions. The meaning of each id is defined by the subclass.
      case 137:
          try {
        // isOptionSupported request
        short optionID = _input.read_short();
        boolean result_pr = false;
        result_pr = isOptionSupported(optionID);
        _output = handler.createReply();
        _output.write_boolean(result_pr);
      } catch (oracle.sysman.vdb.VdbSQLException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, e);
      } catch (oracle.sysman.vdb.VdbLostConnectionException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, e);
      }
      break;

      // userHasSYSDBAPrivilege returns an int, not a boolean, sent as an IDL long with no
      // exception mapping.
      case 138:
        // userHasSYSDBAPrivilege request
        int result_Qint = userHasSYSDBAPrivilege();
        _output = handler.createReply();
        _output.write_long(result_Qint);
        break;

      // hasAdditionalDbappsPrivs reuses result_b from case 133 and returns a boolean.
      case 139:
        // hasAdditionalDbappsPrivs request
        result_b = false;
        result_b = hasAdditionalDbappsPrivs();
        _output = handler.createReply();
        _output.write_boolean(result_b);
        break;

      // generateReport reads three values in order: targetType (the variable from case 6), then
      // reportFormat, then fileName. Only VboInitFailureException is mapped here.
      case 140:
          try {
        // generateReport request
        targetType = _input.read_long();
        int reportFormat = _input.read_long();
        String fileName = _input.read_wstring();
        // The holder starts with value 0 and the subclass fills it as an out parameter. If it
        // never sets the value, the client receives 0.
        org.omg.CORBA.IntHolder returnCode = new org.omg.CORBA.IntHolder();
        result_st = null;
        result_st = generateReport( targetType, reportFormat, fileName, returnCode);
        _output = handler.createReply();
        // The return value is written before the out parameter, as CORBA replies require. For
        // example, a call returning "done" with returnCode.value set to 2 sends the wstring "done"
        // and then the long 2.
        _output.write_wstring(result_st);
        _output.write_long(returnCode.value);
      } catch (oracle.sysman.vbo.VboInitFailureException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output, e);
      }
      break;

      // setSession reads two object references in order, a VboServer and then a VdbCORBASession,
      // each through its Helper. It has no exception mapping.
      case 141:
        // setSession request
        VboServer server = oracle.sysman.vbo.VboServerHelper.read(_input);
        VdbCORBASession corbaSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
        setSession(server, corbaSession);
        _output = handler.createReply();
        break;

      // getCORBASession returns the session reference through VdbCORBASessionHelper and maps
      // SessionNotFoundException to an exception reply.
      case 142:
          try {
        // getCORBASession request
        VdbCORBASession result_VCC = null;
        result_VCC = getCORBASession();
        _output = handler.createReply();
        oracle.sysman.vdb.VdbCORBASessionHelper.write(_output, result_VCC);
      } catch (oracle.sysman.vbo.SessionNotFoundException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(_output, e);
      }
      break;

      // init reuses targetType from case 6 and maps VboInitFailureException. This differs from
      // initialize in case 151, which maps the emSDK InitFailureException instead.
      case 143:
          try {
        // init request
        targetType = _input.read_long();
        init(targetType);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInitFailureException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output, e);
      }
      break;

      // reinit takes no arguments and maps the same VboInitFailureException as init.
      case 144:
          try {
        // reinit request
        reinit();
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboInitFailureException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output, e);
      }
      break;

      // updateDataSource reads one boolean and maps three exception types: validation failure,
      // data source update failure and insufficient initialisation. Each goes through its own
      // Helper, so the client can tell them apart.
      case 145:
          try {
        // updateDataSource request
        boolean recomputeReferences = _input.read_boolean();
        updateDataSource(recomputeReferences);
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboValidateException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboValidateExceptionHelper.write(_output, e);
      } catch (oracle.sysman.vbo.VboDataSourceUpdateException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_output, e);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // removeFromDataSource maps only VboDataSourceUpdateException.
      case 146:
          try {
        // removeFromDataSource request
        removeFromDataSource();
        _output = handler.createReply();
      } catch (oracle.sysman.vbo.VboDataSourceUpdateException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_output, e);
      }
      break;

      // sameBaseObject reads an object reference through VboObjectHelper and reuses the boolean
      // from case 59 for the answer.
      case 147:
        // sameBaseObject request
        VboObject vboObject = oracle.sysman.vbo.VboObjectHelper.read(_input);
        result = false;
        result = sameBaseObject(vboObject);
        _output = handler.createReply();
        _output.write_boolean(result);
        break;

      // useSimpleDiff reads one boolean. The skeleton does not connect it to getObjectMods or
      // applyDiffs; any link lives in the subclass.
      case 148:
        // useSimpleDiff request
        boolean simpleDiff = _input.read_boolean();
        useSimpleDiff(simpleDiff);
        _output = handler.createReply();
        break;

      // getObjectMods declares byte_result in the switch scope, and case 150 reuses it. Its bytes
      // go out through VboObjectPackage.byteArrayHelper, not the byteSeqHelper of cases 108 and
      // 109.
      case 149:
        // getObjectMods request
        byte[] byte_result = (byte[]) null;
        byte_result = getObjectMods();
        _output = handler.createReply();
        oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_output, byte_result);
        break;

      // applyDiffs reads its input bytes and writes its returned bytes with the same
      // byteArrayHelper that getObjectMods uses.
      case 150:
          try {
        // applyDiffs request
        byte[] diffs = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
        byte_result = (byte[]) null;
        byte_result = applyDiffs(diffs);
        _output = handler.createReply();
        oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_output, byte_result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // initialize reuses targetType and maps the emSDK InitFailureException. It belongs to the
      // ServerObject set of exceptions rather than the Vbo ones.
      case 151:
          try {
        // initialize request
        targetType = _input.read_long();
        initialize(targetType);
        _output = handler.createReply();
      } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_output, e);
      }
      break;

      // reinitialize takes no arguments and maps the same emSDK InitFailureException.
      case 152:
          try {
        // reinitialize request
        reinitialize();
        _output = handler.createReply();
      } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_output, e);
      }
      break;

      // revert has no arguments, no result and no exception mapping.
      case 153:
        // revert request
        revert();
        _output = handler.createReply();
        break;

      // commit reads the force flag and maps three emSDK exceptions: validation, data source
      // update and insufficient initialisation. Each gets its own exception reply.
      case 154:
          try {
        // commit request
        boolean force = _input.read_boolean();
        commit(force);
        _output = handler.createReply();
      } catch (oracle.sysman.emSDK.adminObj.server.ValidateException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(_output, e);
      } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_output, e);
      } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(_output, e);
      }
      break;

      // remove maps only the emSDK DataSourceUpdateException.
      case 155:
          try {
        // remove request
        remove();
        _output = handler.createReply();
      } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException e) {
        _output = handler.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_output, e);
      }
      break;

      // getRemoveWarning returns result_st with no exception mapping. An empty or null warning is
      // passed on as the subclass produced it.
      case 156:
        // getRemoveWarning request
        result_st = null;
        result_st = getRemoveWarning();
        _output = handler.createReply();
        _output.write_wstring(result_st);
        break;

      // isCreating and isModified reuse the boolean from case 59, each with its own break.
      case 157:
        // isCreating request
        result = false;
        result = isCreating();
        _output = handler.createReply();
        _output.write_boolean(result);
        break;

      case 158:
        // isModified request
        result = false;
        result = isModified();
        _output = handler.createReply();
        _output.write_boolean(result);
        break;

      // setName uses name_s because name is already in the switch scope from case 53's try block.
      // Strictly, that name is local to the try block, and name_s avoids any confusion with it.
      case 159:
        // setName request
        String name_s = _input.read_wstring();
        setName(name_s);
        _output = handler.createReply();
        break;

      // getName returns result_st with no exception mapping.
      case 160:
        // getName request
        result_st = null;
        result_st = getName();
        _output = handler.createReply();
        _output.write_wstring(result_st);
        break;

      // sameDataSourceObject reads a ServerObject reference through its Helper and answers with
      // the shared boolean.
      case 161:
        // sameDataSourceObject request
        ServerObject serverObject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(_input);
        result = false;
        result = sameDataSourceObject(serverObject);
        _output = handler.createReply();
        _output.write_boolean(result);
        break;

      // cleanUp has no arguments, no result and no exception mapping; the empty reply confirms
      // only that it returned.
      case 162:
        // cleanUp request
        cleanUp();
        _output = handler.createReply();
        break;

      // Runs only for a number the table holds but no case handles. It answers with the same
      // BAD_OPERATION as an unknown name.
      default:
        throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Returns either the normal reply or the exception reply the matching case built, for the ORB
    // to send.
    return _output;
  }

    //--------------------------------------------------------------------//
    // ID arrays (for multiple inheritance).                              //
    //--------------------------------------------------------------------//

    private static java.lang.String[] __ids = { "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
                                                "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
                                                "IDL:oracle/sysman/vbo/VboDBObject:1.0",
                                                "IDL:oracle/sysman/vbo/VboObject:1.0",
                                                "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};


    /**
     * Supplies the repository ids that ObjectImpl's is_a checks and the ORB use to decide which
     * interfaces this object supports. VborBackupConfig comes first, followed by the interfaces
     * listed after it.
     */
    public String[] _ids() {
    // Returning a clone gives each caller its own array, so changing the result cannot alter the
    // shared static __ids.
    return __ids.clone();
  } /* _ids */
} /* class _VborBackupConfigImplBase */
