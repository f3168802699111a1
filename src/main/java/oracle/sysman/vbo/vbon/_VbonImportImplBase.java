/*
 * Serves remote calls for the VbonImport interface on the server side by turning each incoming
 * request into a call on an abstract method that a subclass implements. A static table maps every
 * operation name a client can send to an integer. _invoke looks the name up and switches on that
 * integer. It then unmarshals the arguments from the request stream in order, calls the matching
 * method on this object, and marshals either the result or a declared exception into a reply built
 * by the response handler. _ids lists the repository IDs this servant claims, which the ORB
 * consults for type queries. The class declares no instance fields, so the only state here is the
 * two static tables.
 */
package oracle.sysman.vbo.vbon;

public abstract class _VbonImportImplBase extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vbon.VbonImport, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Shared by every instance and filled once by the static initializer below, before any request
   * can reach _invoke; after that it is only read. Each key is an operation name exactly as it
   * arrives on the wire, and each value is the case label in _invoke that handles it. The two must
   * stay in step: a name added here without a matching case falls to the default branch, and a
   * case with no entry here can never be reached.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  /**
   * The numbers run from 0 to 149 with no gaps or repeats. Reusing a number would send two
   * operations to one case. Putting the same name twice would let the later value silently replace
   * the earlier one. A new operation therefore needs both a fresh number here and a fresh case in
   * the switch.
   */
  static
  {
    // For example, a request named saveSelectiveState maps to 0, so _invoke runs case 0, which
    // reads one int argument and replies with no body.
    _methods.put("saveSelectiveState", new java.lang.Integer(0));
    _methods.put("getIsAnalyze", new java.lang.Integer(1));
    _methods.put("setAnalyze", new java.lang.Integer(2));
    _methods.put("getBufferSize", new java.lang.Integer(3));
    _methods.put("setBufferSize", new java.lang.Integer(4));
    _methods.put("getIsCommit", new java.lang.Integer(5));
    _methods.put("setCommit", new java.lang.Integer(6));
    _methods.put("getIsConstraints", new java.lang.Integer(7));
    _methods.put("setConstraints", new java.lang.Integer(8));
    _methods.put("getIsDestroy", new java.lang.Integer(9));
    _methods.put("setDestroy", new java.lang.Integer(10));
    _methods.put("getImportFile", new java.lang.Integer(11));
    _methods.put("setImportFile", new java.lang.Integer(12));
    _methods.put("getImportFileSize", new java.lang.Integer(13));
    _methods.put("setImportFileSize", new java.lang.Integer(14));
    _methods.put("getFromUser", new java.lang.Integer(15));
    _methods.put("setFromUser", new java.lang.Integer(16));
    _methods.put("getIsFullImport", new java.lang.Integer(17));
    _methods.put("setFullImport", new java.lang.Integer(18));
    _methods.put("getIsGrants", new java.lang.Integer(19));
    _methods.put("setGrants", new java.lang.Integer(20));
    _methods.put("getIsIgnore", new java.lang.Integer(21));
    _methods.put("setIgnore", new java.lang.Integer(22));
    _methods.put("getIncrementalType", new java.lang.Integer(23));
    _methods.put("setIncrementalType", new java.lang.Integer(24));
    _methods.put("getIsIndexes", new java.lang.Integer(25));
    _methods.put("setIndexes", new java.lang.Integer(26));
    _methods.put("getIndexFile", new java.lang.Integer(27));
    _methods.put("setIndexFile", new java.lang.Integer(28));
    _methods.put("getLogFile", new java.lang.Integer(29));
    _methods.put("setLogFile", new java.lang.Integer(30));
    _methods.put("getParameterFile", new java.lang.Integer(31));
    _methods.put("setParameterFile", new java.lang.Integer(32));
    // Keys are matched by exact, case-sensitive string equality, so a client must send these two
    // names with the same spelling, Recalulate, that appears here, or the lookup returns null and
    // the call is rejected.
    _methods.put("getIsRecalulateStatistics", new java.lang.Integer(33));
    _methods.put("setRecalulateStatistics", new java.lang.Integer(34));
    _methods.put("getRecordLength", new java.lang.Integer(35));
    _methods.put("setRecordLength", new java.lang.Integer(36));
    _methods.put("getIsRows", new java.lang.Integer(37));
    _methods.put("setRows", new java.lang.Integer(38));
    _methods.put("getIsSkipUnusableIndexes", new java.lang.Integer(39));
    _methods.put("setSkipUnusableIndexes", new java.lang.Integer(40));
    _methods.put("getTables", new java.lang.Integer(41));
    _methods.put("setTables", new java.lang.Integer(42));
    _methods.put("getTableSelection", new java.lang.Integer(43));
    _methods.put("setTableSelection", new java.lang.Integer(44));
    _methods.put("getTOIDNoValidate", new java.lang.Integer(45));
    _methods.put("setTOIDNoValidate", new java.lang.Integer(46));
    _methods.put("getToUser", new java.lang.Integer(47));
    _methods.put("setToUser", new java.lang.Integer(48));
    _methods.put("getUserID", new java.lang.Integer(49));
    _methods.put("setUserID", new java.lang.Integer(50));
    _methods.put("getUserName", new java.lang.Integer(51));
    _methods.put("setUserName", new java.lang.Integer(52));
    _methods.put("isPrivilegedUser", new java.lang.Integer(53));
    _methods.put("getImportType", new java.lang.Integer(54));
    _methods.put("setImportType", new java.lang.Integer(55));
    _methods.put("getReadDumpTCLScript", new java.lang.Integer(56));
    _methods.put("generateReadDumpTCLScript", new java.lang.Integer(57));
    _methods.put("getTCLScript", new java.lang.Integer(58));
    _methods.put("generateTCLScript", new java.lang.Integer(59));
    _methods.put("getParameterCmdFile", new java.lang.Integer(60));
    _methods.put("generateParameterCmdFile", new java.lang.Integer(61));
    _methods.put("generateSummary", new java.lang.Integer(62));
    _methods.put("getSummary", new java.lang.Integer(63));
    _methods.put("getIsAdvancedMode", new java.lang.Integer(64));
    _methods.put("setAdvancedMode", new java.lang.Integer(65));
    _methods.put("getVersion", new java.lang.Integer(66));
    _methods.put("setVersion", new java.lang.Integer(67));
    _methods.put("getIs813orHigher", new java.lang.Integer(68));
    _methods.put("getImportableObjects", new java.lang.Integer(69));
    _methods.put("setImportableObjects", new java.lang.Integer(70));
    _methods.put("getIsManualEditingMode", new java.lang.Integer(71));
    _methods.put("setManualEditingMode", new java.lang.Integer(72));
    _methods.put("getSMPIgnore", new java.lang.Integer(73));
    _methods.put("setSMPIgnore", new java.lang.Integer(74));
    _methods.put("getStreamsConfiguration", new java.lang.Integer(75));
    _methods.put("setStreamsConfiguration", new java.lang.Integer(76));
    _methods.put("getStreamsInstantiation", new java.lang.Integer(77));
    _methods.put("setStreamsInstantiation", new java.lang.Integer(78));
    _methods.put("getJobName", new java.lang.Integer(79));
    _methods.put("setJobName", new java.lang.Integer(80));
    _methods.put("getJobDescription", new java.lang.Integer(81));
    _methods.put("setJobDescription", new java.lang.Integer(82));
    _methods.put("getTargets", new java.lang.Integer(83));
    _methods.put("setTargets", new java.lang.Integer(84));
    _methods.put("getCommitMode", new java.lang.Integer(85));
    _methods.put("setCommitMode", new java.lang.Integer(86));
    _methods.put("getScript", new java.lang.Integer(87));
    _methods.put("setScript", new java.lang.Integer(88));
    _methods.put("getInputFileData", new java.lang.Integer(89));
    _methods.put("setInputFileData", new java.lang.Integer(90));
    _methods.put("getParameters", new java.lang.Integer(91));
    _methods.put("setParameters", new java.lang.Integer(92));
    _methods.put("getScheduleToken", new java.lang.Integer(93));
    _methods.put("setScheduleToken", new java.lang.Integer(94));
    _methods.put("initObjectForJob", new java.lang.Integer(95));
    _methods.put("serializeObjectForJob", new java.lang.Integer(96));
    _methods.put("isShowIntroPage", new java.lang.Integer(97));
    _methods.put("setShowIntroPage", new java.lang.Integer(98));
    _methods.put("getTclForDebugPuts", new java.lang.Integer(99));
    _methods.put("isTclModeDebug", new java.lang.Integer(100));
    _methods.put("setTclModeDebug", new java.lang.Integer(101));
    _methods.put("isDescriptionFieldChanged", new java.lang.Integer(102));
    _methods.put("setDescriptionFieldChanged", new java.lang.Integer(103));
    _methods.put("getTargetTypes", new java.lang.Integer(104));
    _methods.put("setTargetTypes", new java.lang.Integer(105));
    _methods.put("getAllTargetsOfTypeDatabase", new java.lang.Integer(106));
    _methods.put("setAllTargetsOfTypeDatabase", new java.lang.Integer(107));
    _methods.put("setDirectExecuteMode", new java.lang.Integer(108));
    _methods.put("getDirectExecuteMode", new java.lang.Integer(109));
    _methods.put("getOther", new java.lang.Integer(110));
    _methods.put("setOther", new java.lang.Integer(111));
    _methods.put("getSQLText", new java.lang.Integer(112));
    _methods.put("getDefinitionText", new java.lang.Integer(113));
    _methods.put("getDBName", new java.lang.Integer(114));
    _methods.put("getDBUsername", new java.lang.Integer(115));
    _methods.put("getDBVersion", new java.lang.Integer(116));
    _methods.put("compareDBVersionTo", new java.lang.Integer(117));
    _methods.put("getDBProductOption", new java.lang.Integer(118));
    _methods.put("setObjectList", new java.lang.Integer(119));
    _methods.put("isBatchUpdateMode", new java.lang.Integer(120));
    _methods.put("executeQuery", new java.lang.Integer(121));
    _methods.put("executeQueryWithBinds", new java.lang.Integer(122));
    _methods.put("doValidate", new java.lang.Integer(123));
    _methods.put("isOptionSupported", new java.lang.Integer(124));
    _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(125));
    _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(126));
    _methods.put("generateReport", new java.lang.Integer(127));
    _methods.put("setSession", new java.lang.Integer(128));
    _methods.put("getCORBASession", new java.lang.Integer(129));
    // init here and initialize further down are separate operations with different argument and
    // exception types, as are reinit and reinitialize. A client has to name the exact one it
    // wants, because the table does no fuzzy matching.
    _methods.put("init", new java.lang.Integer(130));
    _methods.put("reinit", new java.lang.Integer(131));
    _methods.put("updateDataSource", new java.lang.Integer(132));
    _methods.put("removeFromDataSource", new java.lang.Integer(133));
    _methods.put("sameBaseObject", new java.lang.Integer(134));
    _methods.put("useSimpleDiff", new java.lang.Integer(135));
    _methods.put("getObjectMods", new java.lang.Integer(136));
    _methods.put("applyDiffs", new java.lang.Integer(137));
    _methods.put("initialize", new java.lang.Integer(138));
    _methods.put("reinitialize", new java.lang.Integer(139));
    _methods.put("revert", new java.lang.Integer(140));
    _methods.put("commit", new java.lang.Integer(141));
    _methods.put("remove", new java.lang.Integer(142));
    _methods.put("getRemoveWarning", new java.lang.Integer(143));
    _methods.put("isCreating", new java.lang.Integer(144));
    _methods.put("isModified", new java.lang.Integer(145));
    _methods.put("setName", new java.lang.Integer(146));
    _methods.put("getName", new java.lang.Integer(147));
    _methods.put("sameDataSourceObject", new java.lang.Integer(148));
    // cleanUp takes the last number, 149; the next operation added would take 150 in both this
    // table and the switch.
    _methods.put("cleanUp", new java.lang.Integer(149));
  }

  /**
   * The ORB calls this once per incoming request, passing the operation name, a stream positioned
   * at the first argument, and a handler that builds the reply. The method returns the reply
   * stream, normal or exception, that the ORB sends back. Checked exceptions declared for an
   * operation are caught and written into an exception reply through their helper. Any other
   * exception thrown by an implementation method, including those from cases without a try block,
   * is not caught here and leaves this method.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Every case that completes normally assigns this, either from createReply on success or from
    // createExceptionReply in a catch block.
    org.omg.CORBA.portable.OutputStream out = null;
    // An unknown name yields null rather than an exception, so the check below is what rejects it.
    // The cast cannot fail, because the static initializer puts only Integer values into the
    // table.
    java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
    // Rejects an unknown operation with BAD_OPERATION, minor code 0, marked COMPLETED_MAYBE,
    // before any argument is read or any implementation method runs.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Every case follows the same order. It reads the in arguments in the order the client wrote
    // them, calls the implementation, and only then creates the reply and writes the result.
    // Because the implementation runs before createReply, a declared exception means no normal
    // reply has been started, and the catch block can create the exception reply instead.
    switch (__method.intValue())
    {
       // Reads a single IDL long, which maps to a Java int. There is no try block here, so nothing
       // saveSelectiveState throws is turned into an exception reply by this case.
       case 0:
       {
         // The client must have written exactly one 32-bit value here, or the stream will be
         // misaligned for anything read after it.
         int _event = in.read_long();
         this.saveSelectiveState(_event);
         out = $rh.createReply();
         break;
       }

       // Boolean getters share this shape. The local's initial false is always overwritten by the
       // call before use, and the value is sent with write_boolean. VboInsufficientInitException
       // is the one declared failure, and it is marshalled through its helper in place of a
       // result.
       case 1:
       {
         try {
           boolean __result = false;
           __result = this.getIsAnalyze();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Setters read their single argument first, then call, and on success the reply carries no
       // body. If the stream cannot supply the boolean, that failure is not one of the caught
       // types, so setAnalyze never runs and no exception reply is built here.
       case 2:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setAnalyze(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // The Java long result travels as an IDL long long through write_longlong, so the full
       // 64-bit range reaches the client. The client must read it with read_longlong to stay
       // aligned with the stream.
       case 3:
       {
         try {
           long __result = (long)0;
           __result = this.getBufferSize();
           out = $rh.createReply();
           out.write_longlong(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Pairs with case 3. The value is read with read_longlong, so the client must send eight
       // bytes for it; the implementation receives the full 64-bit value unchanged.
       case 4:
       {
         try {
           long A1 = in.read_longlong();
           this.setBufferSize(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Same boolean getter shape as case 1. Only the method called differs, so a change to how
       // one of these getters reports failure means touching each case separately.
       case 5:
       {
         try {
           boolean __result = false;
           __result = this.getIsCommit();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Boolean setter, built the same way as case 2; no validation failure is declared, so only
       // the insufficient-initialisation exception can replace the empty reply.
       case 6:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setCommit(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // From here the boolean get/set pairs alternate, each getter with an odd number and its
       // setter with the next even number. The pairing is only a naming pattern; the switch treats
       // every case on its own.
       case 7:
       {
         try {
           boolean __result = false;
           __result = this.getIsConstraints();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 8:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setConstraints(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 9:
       {
         try {
           boolean __result = false;
           __result = this.getIsDestroy();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 10:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setDestroy(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // String results are sent with write_wstring, the wide-string form, and string arguments
       // are read back with read_wstring. The client must use the wide form as well, because plain
       // and wide strings are encoded differently in the stream.
       case 11:
       {
         try {
           java.lang.String __result = null;
           __result = this.getImportFile();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Reads the file name as a wide string before calling setImportFile. The implementation
       // sees whatever text the client sent, since this case does no checking of its own.
       case 12:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setImportFile(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // The import file size, like the buffer size in case 3, is a 64-bit value carried as IDL
       // long long.
       case 13:
       {
         try {
           long __result = (long)0;
           __result = this.getImportFileSize();
           out = $rh.createReply();
           out.write_longlong(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Reads eight bytes with read_longlong. A client that sends a 32-bit value here would leave
       // the stream misaligned.
       case 14:
       {
         try {
           long A1 = in.read_longlong();
           this.setImportFileSize(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 15:
       {
         try {
           java.lang.String __result = null;
           __result = this.getFromUser();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 16:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setFromUser(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Another boolean getter. Its only declared failure is insufficient initialisation, so a
       // client sees either a boolean or that one exception.
       case 17:
       {
         try {
           boolean __result = false;
           __result = this.getIsFullImport();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 18:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setFullImport(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 19:
       {
         try {
           boolean __result = false;
           __result = this.getIsGrants();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 20:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setGrants(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 21:
       {
         try {
           boolean __result = false;
           __result = this.getIsIgnore();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 22:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setIgnore(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // A string getter for the incremental type. Unlike its setter in case 24, it declares no
       // validation exception.
       case 23:
       {
         try {
           java.lang.String __result = null;
           __result = this.getIncrementalType();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Unlike most setters, setIncrementalType can also fail with VboValidateException, so there
       // are two catch blocks. Each writes its own exception through its own helper, and the
       // helper writes that exception's repository ID, which is how the client tells them apart.
       case 24:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setIncrementalType(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         } catch (oracle.sysman.vbo.VboValidateException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboValidateExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 25:
       {
         try {
           boolean __result = false;
           __result = this.getIsIndexes();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 26:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setIndexes(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 27:
       {
         try {
           java.lang.String __result = null;
           __result = this.getIndexFile();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 28:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setIndexFile(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 29:
       {
         try {
           java.lang.String __result = null;
           __result = this.getLogFile();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 30:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setLogFile(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 31:
       {
         try {
           java.lang.String __result = null;
           __result = this.getParameterFile();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 32:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setParameterFile(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // The boolean pair in cases 33 and 34 follows the usual shape; the operation names must be
       // sent with the spelling stored in the table.
       case 33:
       {
         try {
           boolean __result = false;
           __result = this.getIsRecalulateStatistics();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 34:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setRecalulateStatistics(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Record length is a 64-bit value carried as IDL long long, matching the buffer and file
       // sizes in cases 3 and 13.
       case 35:
       {
         try {
           long __result = (long)0;
           __result = this.getRecordLength();
           out = $rh.createReply();
           out.write_longlong(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 36:
       {
         try {
           long A1 = in.read_longlong();
           this.setRecordLength(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 37:
       {
         try {
           boolean __result = false;
           __result = this.getIsRows();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 38:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setRows(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 39:
       {
         try {
           boolean __result = false;
           __result = this.getIsSkipUnusableIndexes();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 40:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setSkipUnusableIndexes(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // getTables returns a single wide string, not a sequence. Any list structure inside that
       // string is left to the implementation and the client.
       case 41:
       {
         try {
           java.lang.String __result = null;
           __result = this.getTables();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 42:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setTables(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 43:
       {
         try {
           java.lang.String __result = null;
           __result = this.getTableSelection();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 44:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setTableSelection(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Another string getter. The value is passed through as text, and this case neither checks
       // nor changes its content.
       case 45:
       {
         try {
           java.lang.String __result = null;
           __result = this.getTOIDNoValidate();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 46:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setTOIDNoValidate(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 47:
       {
         try {
           java.lang.String __result = null;
           __result = this.getToUser();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 48:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setToUser(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // The user ID is carried as a wide string, not as a number, in both this getter and the
       // setter in case 50.
       case 49:
       {
         try {
           java.lang.String __result = null;
           __result = this.getUserID();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 50:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setUserID(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 51:
       {
         try {
           java.lang.String __result = null;
           __result = this.getUserName();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 52:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setUserName(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // isPrivilegedUser has no matching setter in the table; it only reports a boolean or the
       // insufficient-initialisation exception.
       case 53:
       {
         try {
           boolean __result = false;
           __result = this.isPrivilegedUser();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 54:
       {
         try {
           java.lang.String __result = null;
           __result = this.getImportType();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // The same two failure kinds as case 24. The value is read before setImportType runs, so
       // either exception can come only from the call itself.
       case 55:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setImportType(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         } catch (oracle.sysman.vbo.VboValidateException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboValidateExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Returns a wide string. The script is produced by a separate call,
       // generateReadDumpTCLScript in case 57; this getter declares only the init exception.
       case 56:
       {
         try {
           java.lang.String __result = null;
           __result = this.getReadDumpTCLScript();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // A no-argument, no-result action, so on success the reply is empty.
       // generateReadDumpTCLScript may raise VboValidateException in addition to the init
       // exception, while the getter in case 56 declares only the init one.
       case 57:
       {
         try {
           this.generateReadDumpTCLScript();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         } catch (oracle.sysman.vbo.VboValidateException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboValidateExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 58:
       {
         try {
           java.lang.String __result = null;
           __result = this.getTCLScript();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // generateTCLScript declares only the init exception, so this case has a single catch
       // block, unlike cases 57 and 61.
       case 59:
       {
         try {
           this.generateTCLScript();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Returns a wide string. Producing it is the separate operation in case 61, which can also
       // fail validation.
       case 60:
       {
         try {
           java.lang.String __result = null;
           __result = this.getParameterCmdFile();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Another action with no arguments and no result. Like case 57, it maps both insufficient
       // initialisation and validation failure to exception replies.
       case 61:
       {
         try {
           this.generateParameterCmdFile();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         } catch (oracle.sysman.vbo.VboValidateException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboValidateExceptionHelper.write(out,__ex);
         }
         break;
       }

       // generateSummary returns nothing in this reply. The summary text is fetched by the
       // separate getSummary call in case 63.
       case 62:
       {
         try {
           this.generateSummary();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Sends the summary text as a wide string. The only declared failure is insufficient
       // initialisation.
       case 63:
       {
         try {
           java.lang.String __result = null;
           __result = this.getSummary();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 64:
       {
         try {
           boolean __result = false;
           __result = this.getIsAdvancedMode();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 65:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setAdvancedMode(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // The version is carried as a wide string here and in the setter in case 67; this case does
       // no parsing or comparison of it.
       case 66:
       {
         try {
           java.lang.String __result = null;
           __result = this.getVersion();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // setVersion declares only the init exception, so a version string the implementation
       // rejects for other reasons is not reported through a catch block here.
       case 67:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setVersion(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 68:
       {
         try {
           boolean __result = false;
           __result = this.getIs813orHigher();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // The importable objects travel as one wide string in both directions, cases 69 and 70, not
       // as a sequence.
       case 69:
       {
         try {
           java.lang.String __result = null;
           __result = this.getImportableObjects();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 70:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setImportableObjects(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 71:
       {
         try {
           boolean __result = false;
           __result = this.getIsManualEditingMode();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 72:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setManualEditingMode(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 73:
       {
         try {
           boolean __result = false;
           __result = this.getSMPIgnore();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 74:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setSMPIgnore(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 75:
       {
         try {
           boolean __result = false;
           __result = this.getStreamsConfiguration();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 76:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setStreamsConfiguration(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 77:
       {
         try {
           boolean __result = false;
           __result = this.getStreamsInstantiation();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 78:
       {
         try {
           boolean A1 = in.read_boolean();
           this.setStreamsInstantiation(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // The job name and the job description in cases 79 to 82 are plain wide-string get/set
       // pairs with only the init exception declared.
       case 79:
       {
         try {
           java.lang.String __result = null;
           __result = this.getJobName();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 80:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setJobName(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 81:
       {
         try {
           java.lang.String __result = null;
           __result = this.getJobDescription();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 82:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setJobDescription(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // String arrays travel as a sequence through the stringSeqHelper of VboDBJobObjectPackage,
       // which writes the element count and then each element. The client must decode the reply
       // with the matching helper.
       case 83:
       {
         try {
           // The array is written as a whole by the helper after the call returns, so its length
           // on the wire equals the length of the array getTargets returned.
           java.lang.String __result[] = null;
           __result = this.getTargets();
           out = $rh.createReply();
           oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(out,__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 84:
       {
         try {
           // The whole sequence is read before setTargets runs, so the implementation receives a
           // complete array; an empty sequence arrives as a zero-length array.
           java.lang.String A1[] = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(in);
           this.setTargets(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // getCommitMode returns an int sent with write_long, which is 32 bits on the wire, unlike
       // the 64-bit sizes in cases 3, 13 and 35.
       case 85:
       {
         try {
           int __result = 0;
           __result = this.getCommitMode();
           out = $rh.createReply();
           out.write_long(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Reads a 32-bit IDL long into a Java int. The meaning of particular values is left to
       // setCommitMode.
       case 86:
       {
         try {
           int A1 = in.read_long();
           this.setCommitMode(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // The script is sent as one wide string, however many lines it holds.
       case 87:
       {
         try {
           java.lang.String __result = null;
           __result = this.getScript();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 88:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setScript(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // The input file data is a string sequence using the same VboDBJobObjectPackage helper as
       // cases 83 and 84, so each element travels separately.
       case 89:
       {
         try {
           java.lang.String __result[] = null;
           __result = this.getInputFileData();
           out = $rh.createReply();
           oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(out,__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 90:
       {
         try {
           java.lang.String A1[] = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(in);
           this.setInputFileData(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 91:
       {
         try {
           java.lang.String __result = null;
           __result = this.getParameters();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 92:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setParameters(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // The schedule token is a wide-string get/set pair in cases 93 and 94; this case passes it
       // through unchanged.
       case 93:
       {
         try {
           java.lang.String __result = null;
           __result = this.getScheduleToken();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 94:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           this.setScheduleToken(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Reads a byte sequence with byteSeqHelper and passes it to initObjectForJob. There is no
       // try block, so this case builds only normal replies.
       case 95:
       {
         // The bytes are handed to initObjectForJob as read; their format is up to the
         // implementation, not to this dispatcher.
         byte[] _data = oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper.read(in);
         this.initObjectForJob(_data);
         out = $rh.createReply();
         break;
       }

       // Uses the same byteSeqHelper as case 95, so both directions share one wire encoding for
       // the job byte sequence. There is no try block, so no exception reply is built here.
       case 96:
       {
         byte[] __result = null;
         __result = this.serializeObjectForJob();
         out = $rh.createReply();
         // The result is written only after the call returns, so a failure inside
         // serializeObjectForJob leaves no partial reply.
         oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper.write(out,__result);
         break;
       }

       // Two strings are read in a fixed order, help topic first and page group second, and the
       // client must write them in that same order. Swapping them would pass each value in the
       // other's place without any error from the stream.
       case 97:
       {
         try {
           java.lang.String sPageHelpTopic = in.read_wstring();
           java.lang.String sPageGroup = in.read_wstring();
           boolean __result = false;
           __result = this.isShowIntroPage(sPageHelpTopic,sPageGroup);
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Reads two wide strings and then a boolean, in the order setShowIntroPage takes them; on
       // success the reply is empty.
       case 98:
       {
         try {
           java.lang.String A1 = in.read_wstring();
           java.lang.String A2 = in.read_wstring();
           boolean A3 = in.read_boolean();
           this.setShowIntroPage(A1,A2,A3);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Cases 99 to 103 have no catch blocks, because these methods declare no checked
       // exceptions, so each reply is built as soon as the call returns.
       case 99:
       {
         java.lang.String __result = null;
         __result = this.getTclForDebugPuts();
         out = $rh.createReply();
         out.write_wstring(__result);
         break;
       }

       case 100:
       {
         boolean __result = false;
         __result = this.isTclModeDebug();
         out = $rh.createReply();
         out.write_boolean(__result);
         break;
       }

       // Reads one boolean for setTclModeDebug; the reply is empty and no exception reply can be
       // built here.
       case 101:
       {
         boolean A1 = in.read_boolean();
         this.setTclModeDebug(A1);
         out = $rh.createReply();
         break;
       }

       case 102:
       {
         boolean __result = false;
         __result = this.isDescriptionFieldChanged();
         out = $rh.createReply();
         out.write_boolean(__result);
         break;
       }

       case 103:
       {
         boolean A1 = in.read_boolean();
         this.setDescriptionFieldChanged(A1);
         out = $rh.createReply();
         break;
       }

       // Target types use the same VboDBJobObjectPackage string-sequence helper as the targets in
       // cases 83 and 84.
       case 104:
       {
         try {
           java.lang.String __result[] = null;
           __result = this.getTargetTypes();
           out = $rh.createReply();
           oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(out,__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 105:
       {
         try {
           java.lang.String A1[] = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(in);
           this.setTargetTypes(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Returns a string array, each element sent in turn by the helper after the element count.
       // The getter and the setter in case 107 share the helper, so both directions use the same
       // encoding.
       case 106:
       {
         try {
           java.lang.String __result[] = null;
           __result = this.getAllTargetsOfTypeDatabase();
           out = $rh.createReply();
           oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(out,__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 107:
       {
         try {
           java.lang.String A1[] = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(in);
           this.setAllTargetsOfTypeDatabase(A1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // setDirectExecuteMode has no catch block, while its getter in case 109 catches
       // VboInsufficientInitException, so the two calls can fail differently for a client.
       case 108:
       {
         boolean A1 = in.read_boolean();
         this.setDirectExecuteMode(A1);
         out = $rh.createReply();
         break;
       }

       // Read side of case 108; the boolean result is written only after a successful call.
       case 109:
       {
         try {
           boolean __result = false;
           __result = this.getDirectExecuteMode();
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // getOther returns a wide string, and the setter in case 111 reads one wide string named
       // sValue.
       case 110:
       {
         try {
           java.lang.String __result = null;
           __result = this.getOther();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Unlike the numbered A1 locals of other setters, the argument is named sValue, but it is
       // read and passed in the same way.
       case 111:
       {
         try {
           java.lang.String sValue = in.read_wstring();
           this.setOther(sValue);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // getSQLText and getDefinitionText in cases 112 and 113 are read-only: the table has no
       // matching setters, and each reply holds one wide string.
       case 112:
       {
         try {
           java.lang.String __result = null;
           __result = this.getSQLText();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       case 113:
       {
         try {
           java.lang.String __result = null;
           __result = this.getDefinitionText();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // getDBName and getDBUsername in cases 114 and 115 declare no checked exceptions, so
       // neither case has a try block, whereas case 116 can fail with the SQL or lost-connection
       // exceptions.
       case 114:
       {
         java.lang.String __result = null;
         __result = this.getDBName();
         out = $rh.createReply();
         out.write_wstring(__result);
         break;
       }

       // No arguments and no catch block; the user name is written as a wide string.
       case 115:
       {
         java.lang.String __result = null;
         __result = this.getDBUsername();
         out = $rh.createReply();
         out.write_wstring(__result);
         break;
       }

       // VdbSQLException and VdbLostConnectionException each get their own exception reply. The
       // same pair of catch blocks recurs in cases 117, 118, 121, 122 and 124.
       case 116:
       {
         try {
           java.lang.String __result = null;
           __result = this.getDBVersion();
           out = $rh.createReply();
           out.write_wstring(__result);
         } catch (oracle.sysman.vdb.VdbSQLException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,__ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Reads the version to compare against as a wide string and returns an int written as IDL
       // long. What the sign or size of that int means is set by compareDBVersionTo, not by this
       // case.
       case 117:
       {
         try {
           java.lang.String sVersion = in.read_wstring();
           int __result = 0;
           __result = this.compareDBVersionTo(sVersion);
           out = $rh.createReply();
           out.write_long(__result);
         } catch (oracle.sysman.vdb.VdbSQLException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,__ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Reads an option name and replies with a boolean. Failures come only from the two vdb
       // exception types.
       case 118:
       {
         try {
           java.lang.String sOptionName = in.read_wstring();
           boolean __result = false;
           __result = this.getDBProductOption(sOptionName);
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vdb.VdbSQLException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,__ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Uses the stringSeqHelper of the vbo package itself rather than the VboDBJobObjectPackage
       // one used elsewhere in this switch. Both yield String arrays, and the client must encode
       // with the helper this case reads.
       case 119:
       {
         java.lang.String A1[] = oracle.sysman.vbo.stringSeqHelper.read(in);
         this.setObjectList(A1);
         out = $rh.createReply();
         break;
       }

       // Takes no arguments and declares nothing, so the boolean is written directly after the
       // call.
       case 120:
       {
         boolean __result = false;
         __result = this.isBatchUpdateMode();
         out = $rh.createReply();
         out.write_boolean(__result);
         break;
       }

       // The SQL text is read as a wide string and passed unchanged. The two-dimensional String
       // array result is written as one value by VdbStringResultSetHelper.
       case 121:
       {
         try {
           java.lang.String sSQL = in.read_wstring();
           java.lang.String __result[][] = null;
           __result = this.executeQuery(sSQL);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write(out,__result);
         } catch (oracle.sysman.vdb.VdbSQLException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,__ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Reads the SQL text first and then the bind values through VdbParamListHelper, so the
       // client must send them in that order. The result uses the same result-set helper as case
       // 121.
       case 122:
       {
         try {
           java.lang.String sSQL = in.read_wstring();
           // The bind list is read in full before the call, so executeQueryWithBinds receives
           // every bind value at once as an array.
           java.lang.String binds[] = oracle.sysman.vdb.VdbParamListHelper.read(in);
           java.lang.String __result[][] = null;
           __result = this.executeQueryWithBinds(sSQL,binds);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write(out,__result);
         } catch (oracle.sysman.vdb.VdbSQLException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,__ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Takes no arguments and catches only VboValidateException, unlike the setters, which
       // report insufficient initialisation.
       case 123:
       {
         try {
           this.doValidate();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboValidateException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboValidateExceptionHelper.write(out,__ex);
         }
         break;
       }

       // IDL short maps to a Java short through read_short, so the option code on the wire is
       // limited to -32768..32767.
       case 124:
       {
         try {
           short sOptn = in.read_short();
           boolean __result = false;
           __result = this.isOptionSupported(sOptn);
           out = $rh.createReply();
           out.write_boolean(__result);
         } catch (oracle.sysman.vdb.VdbSQLException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,__ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,__ex);
         }
         break;
       }

       // userHasSYSDBAPrivilege returns an int, not a boolean, sent with write_long. The client
       // receives whatever integer code the implementation returns.
       case 125:
       {
         int __result = 0;
         __result = this.userHasSYSDBAPrivilege();
         out = $rh.createReply();
         out.write_long(__result);
         break;
       }

       // No arguments and no catch block; the boolean result is written as soon as the call
       // returns.
       case 126:
       {
         boolean __result = false;
         __result = this.hasAdditionalDbappsPrivs();
         out = $rh.createReply();
         out.write_boolean(__result);
         break;
       }

       // generateReport reads a mode and a background colour as 32-bit ints and then a page group
       // as a wide string, in that order. It also fills an out parameter alongside its returned
       // string.
       case 127:
       {
         try {
           int nMode = in.read_long();
           int nBackcolor = in.read_long();
           java.lang.String sPageGroup = in.read_wstring();
           // The holder starts at 0. If generateReport never sets it, the client receives a page
           // count of 0.
           org.omg.CORBA.IntHolder nPageCount = new org.omg.CORBA.IntHolder();
           java.lang.String __result = null;
           __result = this.generateReport(nMode,nBackcolor,sPageGroup,nPageCount);
           out = $rh.createReply();
           out.write_wstring(__result);
           // Written after the returned string, so the reply carries the return value first and
           // the out value second. For example, a report of 3 pages replies with the text and then
           // the int 3, and a client must read them in that order.
           out.write_long(nPageCount.value);
         } catch (oracle.sysman.vbo.VboInitFailureException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Reads two object references in turn, a VboServer and then a VdbCORBASession, through
       // their helpers, and hands both to setSession. There is no try block, so only a normal
       // reply is built here.
       case 128:
       {
         oracle.sysman.vbo.VboServer _session = oracle.sysman.vbo.VboServerHelper.read(in);
         // This read must follow the VboServer read, matching the order in which the client wrote
         // the two references.
         oracle.sysman.vdb.VdbCORBASession _corbaSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
         this.setSession(_session,_corbaSession);
         out = $rh.createReply();
         break;
       }

       // The only case that catches SessionNotFoundException. The session reference is written
       // back with the same helper that case 128 reads it with.
       case 129:
       {
         try {
           oracle.sysman.vdb.VdbCORBASession __result = null;
           __result = this.getCORBASession();
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCORBASessionHelper.write(out,__result);
         } catch (oracle.sysman.vbo.SessionNotFoundException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out,__ex);
         }
         break;
       }

       // init reads a server ID as an IDL long, a Java int, and may fail with
       // VboInitFailureException, which reinit in case 131 also declares.
       case 130:
       {
         try {
           int _serverID = in.read_long();
           this.init(_serverID);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,__ex);
         }
         break;
       }

       // reinit takes no arguments; the reply is empty on success or carries
       // VboInitFailureException.
       case 131:
       {
         try {
           this.reinit();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Any of three declared exceptions can replace the empty success reply. Each is written
       // through its own helper, so the client can tell which one arose.
       case 132:
       {
         try {
           boolean validate = in.read_boolean();
           this.updateDataSource(validate);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboValidateException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboValidateExceptionHelper.write(out,__ex);
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,__ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // removeFromDataSource declares only VboDataSourceUpdateException, fewer than
       // updateDataSource in case 132.
       case 133:
       {
         try {
           this.removeFromDataSource();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,__ex);
         }
         break;
       }

       // The argument is an object reference read with VboObjectHelper; the comparison itself is
       // left to sameBaseObject.
       case 134:
       {
         oracle.sysman.vbo.VboObject _obj = oracle.sysman.vbo.VboObjectHelper.read(in);
         boolean __result = false;
         __result = this.sameBaseObject(_obj);
         out = $rh.createReply();
         out.write_boolean(__result);
         break;
       }

       // Reads one boolean and calls useSimpleDiff; no checked exceptions, so the reply is always
       // empty when the call returns.
       case 135:
       {
         boolean simpleDiff = in.read_boolean();
         this.useSimpleDiff(simpleDiff);
         out = $rh.createReply();
         break;
       }

       // getObjectMods and applyDiffs exchange byte arrays through
       // VboObjectPackage.byteArrayHelper, a different helper from the byteSeqHelper of cases 95
       // and 96.
       case 136:
       {
         byte __result[] = null;
         __result = this.getObjectMods();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out,__result);
         break;
       }

       // Reads the diff bytes, passes them to applyDiffs and sends back the byte array it returns;
       // only VboInsufficientInitException is mapped to an exception reply.
       case 137:
       {
         try {
           // The whole diff array is read before the call, so a short stream fails before
           // applyDiffs runs.
           byte _diffs[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
           byte __result[] = null;
           __result = this.applyDiffs(_diffs);
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out,__result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // From here to case 142, the declared exceptions come from the adminObj server package
       // rather than the vbo package. initialize therefore reports an InitFailureException that is
       // a different type from the VboInitFailureException of cases 130 and 131.
       case 138:
       {
         try {
           int _iType = in.read_long();
           this.initialize(_iType);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,__ex);
         }
         break;
       }

       // reinitialize takes no arguments and maps only the adminObj InitFailureException to an
       // exception reply.
       case 139:
       {
         try {
           this.reinitialize();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,__ex);
         }
         break;
       }

       // revert takes no arguments and declares no checked exceptions, so the reply is empty
       // whenever it returns normally.
       case 140:
       {
         this.revert();
         out = $rh.createReply();
         break;
       }

       // Reads one boolean for commit. Three adminObj exceptions, for validation, data source
       // update and insufficient initialisation, are each sent through their own helper.
       case 141:
       {
         try {
           boolean validate = in.read_boolean();
           this.commit(validate);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.ValidateException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out,__ex);
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out,__ex);
         } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out,__ex);
         }
         break;
       }

       // remove declares only the adminObj DataSourceUpdateException.
       case 142:
       {
         try {
           this.remove();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException __ex) {
           out = $rh.createExceptionReply();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out,__ex);
         }
         break;
       }

       // Cases 143 to 147 take at most one wide-string argument and declare no checked exceptions,
       // so none of them has a try block.
       case 143:
       {
         java.lang.String __result = null;
         __result = this.getRemoveWarning();
         out = $rh.createReply();
         out.write_wstring(__result);
         break;
       }

       // isCreating and isModified each write one boolean and have no catch blocks.
       case 144:
       {
         boolean __result = false;
         __result = this.isCreating();
         out = $rh.createReply();
         out.write_boolean(__result);
         break;
       }

       case 145:
       {
         boolean __result = false;
         __result = this.isModified();
         out = $rh.createReply();
         out.write_boolean(__result);
         break;
       }

       // Reads the name as a wide string; getName in case 147 writes one back in the same form.
       case 146:
       {
         java.lang.String _name = in.read_wstring();
         this.setName(_name);
         out = $rh.createReply();
         break;
       }

       case 147:
       {
         java.lang.String __result = null;
         __result = this.getName();
         out = $rh.createReply();
         out.write_wstring(__result);
         break;
       }

       // Reads a ServerObject reference through its helper, a different type from the VboObject
       // read in case 134.
       case 148:
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject _obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
         boolean __result = false;
         __result = this.sameDataSourceObject(_obj);
         out = $rh.createReply();
         out.write_boolean(__result);
         break;
       }

       // cleanUp takes no arguments, declares no checked exceptions and replies with an empty
       // body.
       case 149:
       {
         this.cleanUp();
         out = $rh.createReply();
         break;
       }

       // Reached only if the table holds a number without a case. With the current entries, 0 to
       // 149 all have one, so this guards against the table and the switch drifting apart.
       default:
         throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // For an operation with no result this reply holds no written values, only what createReply
    // set up.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbon/VbonImport:1.0", "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the repository IDs this servant supports, with VbonImport first, for the ORB to use in
   * type queries. A clone is returned so that a caller who changes the array cannot alter the
   * shared static list.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

}
