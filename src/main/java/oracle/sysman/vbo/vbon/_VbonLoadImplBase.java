/*
 * Receives remote calls for the VbonLoad operations and hands each one to an interface method that
 * this abstract class leaves to a subclass. A static table maps each operation name to a case
 * number. _invoke looks the name up and switches on the number. The chosen case reads the
 * arguments from the request stream in declared order, calls the matching method on this object,
 * and writes a reply. The reply is either a normal one with the result and any out value, or an
 * exception reply carrying a declared user exception. Names not in the table are rejected before
 * any argument is read, and the table is filled once at class load and shared by all instances.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper;
import oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper;

/**
 * ObjectImpl supplies the CORBA object behaviour through its delegate, and InvokeHandler supplies
 * _invoke, the entry point the ORB calls for each incoming request. Because the class is abstract
 * and calls every VbonLoad operation on this, a concrete subclass must implement all of them
 * before it can be instantiated and exported.
 */
public abstract class _VbonLoadImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements oracle.sysman.vbo.vbon.VbonLoad, org.omg.CORBA.portable.InvokeHandler {

    /**
     * Maps the operation name exactly as sent on the wire to its case number in _invoke. Lookups
     * are case-sensitive, so an operation renamed in the interface but not here is rejected with
     * BAD_OPERATION. Hashtable is synchronized, and after the static block this class only reads
     * from it.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    static {
        // Numbers run from 0 to 127 with no gaps or repeats, and each must equal a case label in
        // _invoke. Adding an operation therefore needs a put here and a case with the same number.
        // A repeated name would silently replace the earlier number, because Hashtable.put
        // overwrites.
        _methods.put("saveSelectiveState", new java.lang.Integer(0));
        _methods.put("getBadFile", new java.lang.Integer(1));
        _methods.put("setBadFile", new java.lang.Integer(2));
        _methods.put("getBindSize", new java.lang.Integer(3));
        _methods.put("setBindSize", new java.lang.Integer(4));
        _methods.put("getControlFile", new java.lang.Integer(5));
        _methods.put("setControlFile", new java.lang.Integer(6));
        _methods.put("getDataFile", new java.lang.Integer(7));
        _methods.put("setDataFile", new java.lang.Integer(8));
        _methods.put("getIsDirect", new java.lang.Integer(9));
        _methods.put("setDirect", new java.lang.Integer(10));
        _methods.put("getDiscardFile", new java.lang.Integer(11));
        _methods.put("setDiscardFile", new java.lang.Integer(12));
        _methods.put("getDiscardMax", new java.lang.Integer(13));
        _methods.put("setDiscardMax", new java.lang.Integer(14));
        _methods.put("getErrors", new java.lang.Integer(15));
        _methods.put("setErrors", new java.lang.Integer(16));
        _methods.put("getFile", new java.lang.Integer(17));
        _methods.put("setFile", new java.lang.Integer(18));
        _methods.put("getLoad", new java.lang.Integer(19));
        _methods.put("setLoad", new java.lang.Integer(20));
        _methods.put("getLogFile", new java.lang.Integer(21));
        _methods.put("setLogFile", new java.lang.Integer(22));
        _methods.put("getParameterFile", new java.lang.Integer(23));
        _methods.put("setParameterFile", new java.lang.Integer(24));
        _methods.put("getIsParallel", new java.lang.Integer(25));
        _methods.put("setParallel", new java.lang.Integer(26));
        _methods.put("getReadSize", new java.lang.Integer(27));
        _methods.put("setReadSize", new java.lang.Integer(28));
        _methods.put("getRows", new java.lang.Integer(29));
        _methods.put("setRows", new java.lang.Integer(30));
        _methods.put("getSkip", new java.lang.Integer(31));
        _methods.put("setSkip", new java.lang.Integer(32));
        _methods.put("getIsSkipUnusableIndexes", new java.lang.Integer(33));
        _methods.put("setSkipUnusableIndexes", new java.lang.Integer(34));
        _methods.put("getIsSkipIndexMaintenance", new java.lang.Integer(35));
        _methods.put("setSkipIndexMaintenance", new java.lang.Integer(36));
        _methods.put("getUserID", new java.lang.Integer(37));
        _methods.put("setUserID", new java.lang.Integer(38));
        _methods.put("getUserName", new java.lang.Integer(39));
        _methods.put("setUserName", new java.lang.Integer(40));
        _methods.put("getLoadType", new java.lang.Integer(41));
        _methods.put("setLoadType", new java.lang.Integer(42));
        _methods.put("getTCLScript", new java.lang.Integer(43));
        _methods.put("generateTCLScript", new java.lang.Integer(44));
        _methods.put("getParameterCmdFile", new java.lang.Integer(45));
        _methods.put("generateParameterCmdFile", new java.lang.Integer(46));
        _methods.put("generateSummary", new java.lang.Integer(47));
        _methods.put("getSummary", new java.lang.Integer(48));
        _methods.put("getIsAdvancedMode", new java.lang.Integer(49));
        _methods.put("setAdvancedMode", new java.lang.Integer(50));
        _methods.put("getVersion", new java.lang.Integer(51));
        _methods.put("setVersion", new java.lang.Integer(52));
        _methods.put("getSMPIgnore", new java.lang.Integer(53));
        _methods.put("setSMPIgnore", new java.lang.Integer(54));
        _methods.put("getIs813orHigher", new java.lang.Integer(55));
        _methods.put("isEnterpriseEdition", new java.lang.Integer(56));
        _methods.put("getJobName", new java.lang.Integer(57));
        _methods.put("setJobName", new java.lang.Integer(58));
        _methods.put("getJobDescription", new java.lang.Integer(59));
        _methods.put("setJobDescription", new java.lang.Integer(60));
        _methods.put("getTargets", new java.lang.Integer(61));
        _methods.put("setTargets", new java.lang.Integer(62));
        _methods.put("getCommitMode", new java.lang.Integer(63));
        _methods.put("setCommitMode", new java.lang.Integer(64));
        _methods.put("getScript", new java.lang.Integer(65));
        _methods.put("setScript", new java.lang.Integer(66));
        _methods.put("getInputFileData", new java.lang.Integer(67));
        _methods.put("setInputFileData", new java.lang.Integer(68));
        _methods.put("getParameters", new java.lang.Integer(69));
        _methods.put("setParameters", new java.lang.Integer(70));
        _methods.put("getScheduleToken", new java.lang.Integer(71));
        _methods.put("setScheduleToken", new java.lang.Integer(72));
        _methods.put("initObjectForJob", new java.lang.Integer(73));
        _methods.put("serializeObjectForJob", new java.lang.Integer(74));
        _methods.put("isShowIntroPage", new java.lang.Integer(75));
        _methods.put("setShowIntroPage", new java.lang.Integer(76));
        _methods.put("getTclForDebugPuts", new java.lang.Integer(77));
        _methods.put("isTclModeDebug", new java.lang.Integer(78));
        _methods.put("setTclModeDebug", new java.lang.Integer(79));
        _methods.put("isDescriptionFieldChanged", new java.lang.Integer(80));
        _methods.put("setDescriptionFieldChanged", new java.lang.Integer(81));
        _methods.put("getTargetTypes", new java.lang.Integer(82));
        _methods.put("setTargetTypes", new java.lang.Integer(83));
        _methods.put("getAllTargetsOfTypeDatabase", new java.lang.Integer(84));
        _methods.put("setAllTargetsOfTypeDatabase", new java.lang.Integer(85));
        _methods.put("setDirectExecuteMode", new java.lang.Integer(86));
        _methods.put("getDirectExecuteMode", new java.lang.Integer(87));
        _methods.put("getOther", new java.lang.Integer(88));
        _methods.put("setOther", new java.lang.Integer(89));
        _methods.put("getSQLText", new java.lang.Integer(90));
        _methods.put("getDefinitionText", new java.lang.Integer(91));
        _methods.put("getDBName", new java.lang.Integer(92));
        _methods.put("getDBUsername", new java.lang.Integer(93));
        _methods.put("getDBVersion", new java.lang.Integer(94));
        _methods.put("compareDBVersionTo", new java.lang.Integer(95));
        _methods.put("getDBProductOption", new java.lang.Integer(96));
        _methods.put("setObjectList", new java.lang.Integer(97));
        _methods.put("isBatchUpdateMode", new java.lang.Integer(98));
        _methods.put("executeQuery", new java.lang.Integer(99));
        _methods.put("executeQueryWithBinds", new java.lang.Integer(100));
        _methods.put("doValidate", new java.lang.Integer(101));
        _methods.put("isOptionSupported", new java.lang.Integer(102));
        _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(103));
        _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(104));
        _methods.put("generateReport", new java.lang.Integer(105));
        _methods.put("setSession", new java.lang.Integer(106));
        _methods.put("getCORBASession", new java.lang.Integer(107));
        _methods.put("init", new java.lang.Integer(108));
        _methods.put("reinit", new java.lang.Integer(109));
        _methods.put("updateDataSource", new java.lang.Integer(110));
        _methods.put("removeFromDataSource", new java.lang.Integer(111));
        _methods.put("sameBaseObject", new java.lang.Integer(112));
        _methods.put("useSimpleDiff", new java.lang.Integer(113));
        _methods.put("getObjectMods", new java.lang.Integer(114));
        _methods.put("applyDiffs", new java.lang.Integer(115));
        _methods.put("initialize", new java.lang.Integer(116));
        _methods.put("reinitialize", new java.lang.Integer(117));
        _methods.put("revert", new java.lang.Integer(118));
        _methods.put("commit", new java.lang.Integer(119));
        _methods.put("remove", new java.lang.Integer(120));
        _methods.put("getRemoveWarning", new java.lang.Integer(121));
        _methods.put("isCreating", new java.lang.Integer(122));
        _methods.put("isModified", new java.lang.Integer(123));
        _methods.put("setName", new java.lang.Integer(124));
        _methods.put("getName", new java.lang.Integer(125));
        _methods.put("sameDataSourceObject", new java.lang.Integer(126));
        // The last entry is 127. The static block runs once when the class loads, before any
        // instance can receive a call, so the table is complete by the time _invoke first reads
        // it.
        _methods.put("cleanUp", new java.lang.Integer(127));
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbon/VbonLoad:1.0", "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * The ORB calls this once per request, passing the operation name, a stream positioned at the
     * marshalled arguments, and a handler that creates the reply stream. For example, a request
     * named getSkip maps to 31. That case reads nothing, calls getSkip, creates a normal reply and
     * writes the result as a 64-bit long long. Declared user exceptions become exception replies,
     * while anything else a servant method throws is not caught here and leaves this method.
     */
    public org.omg.CORBA.portable.OutputStream _invoke (String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
    {
        // Stays null until a case creates a reply. Every path that reaches a break has assigned
        // it, from either createReply or createExceptionReply.
        org.omg.CORBA.portable.OutputStream out = null;
        // A lookup miss gives null rather than throwing, and the next check depends on that.
        java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
        // Unknown names fail here before any byte is read from in and before any servant method
        // runs. The minor code is 0, and the status COMPLETED_MAYBE tells the caller that the
        // outcome is indeterminate.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        // The stream carries no field names, so each case must read its arguments in exactly the
        // order and types the caller wrote them. Reading one value in the wrong order or with the
        // wrong width would misread every value after it.
        switch (__method.intValue ())
        {
       case 0:  // oracle/sysman/vbo/vbon/VbonLoad/saveSelectiveState
       {
         // IDL long is 32 bits, so read_long yields a Java int. The value reaches
         // saveSelectiveState unchanged, and any meaning of its bits is left to that method.
         int odMask = in.read_long ();
         // This case has no try block, so any exception from saveSelectiveState leaves _invoke
         // before a reply stream is created here.
         this.saveSelectiveState (odMask);
         out = $rh.createReply();
         break;
       }

       case 1:  // oracle/sysman/vbo/vbon/VbonLoad/getBadFile
       {
         // Most getters below follow this pattern: call the method first, then create the reply.
         // If the getter throws VboInsufficientInitException, control jumps to the catch before
         // createReply runs, so no half-written normal reply exists.
         try {
           String $result = null;
           $result = this.getBadFile ();
           out = $rh.createReply();
           // Strings travel as IDL wstring, the wide-character string type. The caller must read
           // them with read_wstring to stay aligned with the rest of the reply.
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           // createExceptionReply starts a reply of the user-exception kind. The helper then
           // writes the caught exception into it so the caller's side can rebuild and rethrow the
           // same exception type.
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // oracle/sysman/vbo/vbon/VbonLoad/setBadFile
       {
         try {
           // The read sits inside the try, but a malformed stream makes read_wstring throw a CORBA
           // system exception such as MARSHAL. The catch clauses here do not cover that exception.
           String badFile = in.read_wstring ();
           this.setBadFile (badFile);
           // A void operation still needs createReply, because the empty normal reply is what
           // tells the caller that the setter finished.
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // oracle/sysman/vbo/vbon/VbonLoad/getBindSize
       {
         try {
           // The zero is only an initial value. The call overwrites it, and if the call throws,
           // the zero is never sent.
           long $result = (long)0;
           $result = this.getBindSize ();
           out = $rh.createReply();
           // IDL long long maps to Java long, so a value above 2147483647 survives the trip
           // intact. Compare setCommitMode, which uses the 32-bit read_long.
           out.write_longlong ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // oracle/sysman/vbo/vbon/VbonLoad/setBindSize
       {
         try {
           // setBindSize declares two user exceptions, and each gets its own exception reply
           // written by its own helper. Java tries catch clauses in order, so if one type ever
           // extended the other, the earlier clause would take it.
           long bindsize = in.read_longlong ();
           this.setBindSize (bindsize);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vbo.VboValidateException $ex) {
           // A VboValidateException from the setter replaces the empty normal reply with an
           // exception reply carrying the validation failure.
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // oracle/sysman/vbo/vbon/VbonLoad/getControlFile
       {
         try {
           String $result = null;
           $result = this.getControlFile ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // oracle/sysman/vbo/vbon/VbonLoad/setControlFile
       {
         try {
           // The received string goes to setControlFile exactly as read. Any checking happens
           // inside the setter, which in this case can report back only
           // VboInsufficientInitException.
           String controlFile = in.read_wstring ();
           this.setControlFile (controlFile);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // oracle/sysman/vbo/vbon/VbonLoad/getDataFile
       {
         try {
           String $result = null;
           $result = this.getDataFile ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // oracle/sysman/vbo/vbon/VbonLoad/setDataFile
       {
         try {
           String dataFile = in.read_wstring ();
           this.setDataFile (dataFile);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:  // oracle/sysman/vbo/vbon/VbonLoad/getIsDirect
       {
         try {
           // Booleans travel as a single IDL boolean. The false here is only a starting value that
           // the call replaces.
           boolean $result = false;
           $result = this.getIsDirect ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:  // oracle/sysman/vbo/vbon/VbonLoad/setDirect
       {
         try {
           // read_boolean consumes one octet, and setDirect receives true or false exactly as
           // sent.
           boolean direct = in.read_boolean ();
           this.setDirect (direct);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 11:  // oracle/sysman/vbo/vbon/VbonLoad/getDiscardFile
       {
         try {
           String $result = null;
           $result = this.getDiscardFile ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:  // oracle/sysman/vbo/vbon/VbonLoad/setDiscardFile
       {
         try {
           // setDiscardFile passes the wstring through unchanged. An empty string and a non-empty
           // one reach the setter alike, because nothing here inspects the value.
           String discardFile = in.read_wstring ();
           this.setDiscardFile (discardFile);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13:  // oracle/sysman/vbo/vbon/VbonLoad/getDiscardMax
       {
         try {
           long $result = (long)0;
           $result = this.getDiscardMax ();
           out = $rh.createReply();
           out.write_longlong ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14:  // oracle/sysman/vbo/vbon/VbonLoad/setDiscardMax
       {
         try {
           // This case catches only VboInsufficientInitException, unlike setBindSize and
           // setReadSize. A rejected discard maximum therefore cannot come back through this case
           // as a VboValidateException.
           long discardmax = in.read_longlong ();
           this.setDiscardMax (discardmax);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 15:  // oracle/sysman/vbo/vbon/VbonLoad/getErrors
       {
         try {
           long $result = (long)0;
           $result = this.getErrors ();
           out = $rh.createReply();
           out.write_longlong ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16:  // oracle/sysman/vbo/vbon/VbonLoad/setErrors
       {
         try {
           // The local is named i but carries the value for setErrors. A caller sending 50 as a
           // long long reaches setErrors(50L).
           long i = in.read_longlong ();
           this.setErrors (i);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 17:  // oracle/sysman/vbo/vbon/VbonLoad/getFile
       {
         try {
           String $result = null;
           $result = this.getFile ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18:  // oracle/sysman/vbo/vbon/VbonLoad/setFile
       {
         try {
           // setFile receives one wstring. Its argument read and reply follow the same order as
           // the other string setters, so the caller writes exactly one wstring and nothing else.
           String file = in.read_wstring ();
           this.setFile (file);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 19:  // oracle/sysman/vbo/vbon/VbonLoad/getLoad
       {
         try {
           long $result = (long)0;
           // getLoad returns a Java long, written as a 64-bit long long so the full range reaches
           // the caller.
           $result = this.getLoad ();
           out = $rh.createReply();
           out.write_longlong ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 20:  // oracle/sysman/vbo/vbon/VbonLoad/setLoad
       {
         try {
           // As with setErrors, the local named i is simply the long long value handed to setLoad.
           long i = in.read_longlong ();
           this.setLoad (i);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 21:  // oracle/sysman/vbo/vbon/VbonLoad/getLogFile
       {
         try {
           String $result = null;
           $result = this.getLogFile ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 22:  // oracle/sysman/vbo/vbon/VbonLoad/setLogFile
       {
         try {
           // The wstring is read and passed to setLogFile before any reply exists. If the setter
           // throws the declared exception, the caller gets only the exception reply.
           String logfile = in.read_wstring ();
           this.setLogFile (logfile);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 23:  // oracle/sysman/vbo/vbon/VbonLoad/getParameterFile
       {
         try {
           String $result = null;
           $result = this.getParameterFile ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 24:  // oracle/sysman/vbo/vbon/VbonLoad/setParameterFile
       {
         try {
           // The local is named parameters but goes to setParameterFile. Case 70 is the one that
           // calls setParameters, and the two operations are separate entries in the table.
           String parameters = in.read_wstring ();
           this.setParameterFile (parameters);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 25:  // oracle/sysman/vbo/vbon/VbonLoad/getIsParallel
       {
         try {
           boolean $result = false;
           // getIsParallel is sent as one boolean octet. Only VboInsufficientInitException is
           // mapped to an exception reply here.
           $result = this.getIsParallel ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 26:  // oracle/sysman/vbo/vbon/VbonLoad/setParallel
       {
         try {
           // The flag passes to setParallel unchanged. This case declares no validation exception,
           // so any refusal by the setter would have to take another form.
           boolean parallel = in.read_boolean ();
           this.setParallel (parallel);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 27:  // oracle/sysman/vbo/vbon/VbonLoad/getReadSize
       {
         try {
           long $result = (long)0;
           // getReadSize is sent as a 64-bit long long, like the other size and count getters in
           // this class.
           $result = this.getReadSize ();
           out = $rh.createReply();
           out.write_longlong ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 28:  // oracle/sysman/vbo/vbon/VbonLoad/setReadSize
       {
         try {
           // setReadSize can raise VboInsufficientInitException or VboValidateException, and each
           // maps to its own exception reply below.
           long readsize = in.read_longlong ();
           this.setReadSize (readsize);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 29:  // oracle/sysman/vbo/vbon/VbonLoad/getRows
       {
         try {
           long $result = (long)0;
           $result = this.getRows ();
           out = $rh.createReply();
           out.write_longlong ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 30:  // oracle/sysman/vbo/vbon/VbonLoad/setRows
       {
         try {
           // For example, a caller sending 5000 as a long long reaches setRows(5000L). If the
           // setter rejects it with VboValidateException, the exception reply below is sent
           // instead of the empty normal reply.
           long i = in.read_longlong ();
           this.setRows (i);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 31:  // oracle/sysman/vbo/vbon/VbonLoad/getSkip
       {
         try {
           long $result = (long)0;
           // getSkip follows the long long getter pattern. The reply holds exactly one 64-bit
           // value when the call succeeds.
           $result = this.getSkip ();
           out = $rh.createReply();
           out.write_longlong ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 32:  // oracle/sysman/vbo/vbon/VbonLoad/setSkip
       {
         try {
           // setSkip has no validation catch, so the value is handed over without any check at
           // this layer.
           long skip = in.read_longlong ();
           this.setSkip (skip);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 33:  // oracle/sysman/vbo/vbon/VbonLoad/getIsSkipUnusableIndexes
       {
         try {
           boolean $result = false;
           // getIsSkipUnusableIndexes returns one boolean, written only after the call returns
           // normally.
           $result = this.getIsSkipUnusableIndexes ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 34:  // oracle/sysman/vbo/vbon/VbonLoad/setSkipUnusableIndexes
       {
         try {
           // One boolean octet is read and passed on. Nothing else is read, so the caller must
           // send exactly one boolean for this operation.
           boolean skipUnusableIndexes = in.read_boolean ();
           this.setSkipUnusableIndexes (skipUnusableIndexes);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 35:  // oracle/sysman/vbo/vbon/VbonLoad/getIsSkipIndexMaintenance
       {
         try {
           boolean $result = false;
           // getIsSkipIndexMaintenance follows the boolean getter pattern, with
           // VboInsufficientInitException as its only declared failure.
           $result = this.getIsSkipIndexMaintenance ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 36:  // oracle/sysman/vbo/vbon/VbonLoad/setSkipIndexMaintenance
       {
         try {
           // The flag read here is passed to setSkipIndexMaintenance unchanged.
           boolean skipIndexMaintenance = in.read_boolean ();
           this.setSkipIndexMaintenance (skipIndexMaintenance);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 37:  // oracle/sysman/vbo/vbon/VbonLoad/getUserID
       {
         try {
           String $result = null;
           // getUserID returns a wstring. The reply is created only after the getter returns, so a
           // failure produces no partial string.
           $result = this.getUserID ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 38:  // oracle/sysman/vbo/vbon/VbonLoad/setUserID
       {
         try {
           // The user id string is read, handed to setUserID, and acknowledged with an empty
           // reply.
           String userid = in.read_wstring ();
           this.setUserID (userid);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 39:  // oracle/sysman/vbo/vbon/VbonLoad/getUserName
       {
         try {
           String $result = null;
           // getUserName is a string getter, separate from getUserID in case 37, with its own
           // table entry and reply.
           $result = this.getUserName ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 40:  // oracle/sysman/vbo/vbon/VbonLoad/setUserName
       {
         try {
           // setUserName takes one wstring and declares only VboInsufficientInitException.
           String userName = in.read_wstring ();
           this.setUserName (userName);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 41:  // oracle/sysman/vbo/vbon/VbonLoad/getLoadType
       {
         try {
           String $result = null;
           // getLoadType returns a wstring. This case does not restrict which values it may hold.
           $result = this.getLoadType ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 42:  // oracle/sysman/vbo/vbon/VbonLoad/setLoadType
       {
         try {
           // setLoadType is one of the few string setters here that also maps
           // VboValidateException. A value the setter refuses comes back as that exception rather
           // than an empty reply.
           String loadtype = in.read_wstring ();
           this.setLoadType (loadtype);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 43:  // oracle/sysman/vbo/vbon/VbonLoad/getTCLScript
       {
         try {
           String $result = null;
           // getTCLScript returns the script text as one wstring, however long the setter or
           // generator left it.
           $result = this.getTCLScript ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 44:  // oracle/sysman/vbo/vbon/VbonLoad/generateTCLScript
       {
         try {
           // Takes no arguments and returns nothing, so nothing is read from in and the normal
           // reply is empty. Failure reaches the caller as VboInsufficientInitException or as an
           // uncaught exception.
           this.generateTCLScript ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 45:  // oracle/sysman/vbo/vbon/VbonLoad/getParameterCmdFile
       {
         try {
           String $result = null;
           $result = this.getParameterCmdFile ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 46:  // oracle/sysman/vbo/vbon/VbonLoad/generateParameterCmdFile
       {
         try {
           // generateParameterCmdFile may raise either declared exception. The validation
           // exception reply is written by VboValidateExceptionHelper.
           this.generateParameterCmdFile ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 47:  // oracle/sysman/vbo/vbon/VbonLoad/generateSummary
       {
         try {
           // generateSummary declares only VboInsufficientInitException. getSummary, case 48, is a
           // separate request that returns a wstring.
           this.generateSummary ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 48:  // oracle/sysman/vbo/vbon/VbonLoad/getSummary
       {
         try {
           String $result = null;
           $result = this.getSummary ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 49:  // oracle/sysman/vbo/vbon/VbonLoad/getIsAdvancedMode
       {
         try {
           boolean $result = false;
           // getIsAdvancedMode is a boolean getter that uses the same reply sequence as the
           // others.
           $result = this.getIsAdvancedMode ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 50:  // oracle/sysman/vbo/vbon/VbonLoad/setAdvancedMode
       {
         try {
           // The advanced-mode flag is read as one boolean and passed to setAdvancedMode.
           boolean advancedmode = in.read_boolean ();
           this.setAdvancedMode (advancedmode);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 51:  // oracle/sysman/vbo/vbon/VbonLoad/getVersion
       {
         try {
           String $result = null;
           // getVersion returns a wstring. It is separate from getDBVersion in case 94, which maps
           // different exceptions.
           $result = this.getVersion ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 52:  // oracle/sysman/vbo/vbon/VbonLoad/setVersion
       {
         try {
           // setVersion receives the version string as read, and only VboInsufficientInitException
           // is mapped.
           String version = in.read_wstring ();
           this.setVersion (version);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 53:  // oracle/sysman/vbo/vbon/VbonLoad/getSMPIgnore
       {
         try {
           boolean $result = false;
           // getSMPIgnore returns one boolean.
           $result = this.getSMPIgnore ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 54:  // oracle/sysman/vbo/vbon/VbonLoad/setSMPIgnore
       {
         try {
           // The local IGNORE holds the boolean read from the stream and is passed to setSMPIgnore
           // unchanged.
           boolean IGNORE = in.read_boolean ();
           this.setSMPIgnore (IGNORE);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 55:  // oracle/sysman/vbo/vbon/VbonLoad/getIs813orHigher
       {
         try {
           boolean $result = false;
           // getIs813orHigher is computed by the servant. This case only marshals the boolean it
           // returns.
           $result = this.getIs813orHigher ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 56:  // oracle/sysman/vbo/vbon/VbonLoad/isEnterpriseEdition
       {
         try {
           boolean $result = false;
           // isEnterpriseEdition is a boolean getter that still declares
           // VboInsufficientInitException.
           $result = this.isEnterpriseEdition ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 57:  // oracle/sysman/vbo/vbon/VbonLoad/getJobName
       {
         try {
           String $result = null;
           // getJobName returns one wstring, the same shape as the other string getters.
           $result = this.getJobName ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 58:  // oracle/sysman/vbo/vbon/VbonLoad/setJobName
       {
         try {
           // setJobName reads a single wstring. The empty reply confirms the call returned.
           String jobName = in.read_wstring ();
           this.setJobName (jobName);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 59:  // oracle/sysman/vbo/vbon/VbonLoad/getJobDescription
       {
         try {
           String $result = null;
           // getJobDescription returns one wstring.
           $result = this.getJobDescription ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 60:  // oracle/sysman/vbo/vbon/VbonLoad/setJobDescription
       {
         try {
           // setJobDescription takes the description string unchanged. Whether the description
           // counts as changed is tracked through cases 80 and 81, which this case does not touch.
           String jobDescription = in.read_wstring ();
           this.setJobDescription (jobDescription);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 61:  // oracle/sysman/vbo/vbon/VbonLoad/getTargets
       {
         try {
           String $result[] = null;
           // The result array is marshalled as one IDL sequence by stringSeqHelper. The element
           // count is whatever array getTargets returns.
           $result = this.getTargets ();
           out = $rh.createReply();
           stringSeqHelper.write (out, $result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 62:  // oracle/sysman/vbo/vbon/VbonLoad/setTargets
       {
         try {
           // stringSeqHelper reads the whole sequence before setTargets runs, so the setter
           // receives a complete array.
           String targets[] = stringSeqHelper.read (in);
           this.setTargets (targets);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 63:  // oracle/sysman/vbo/vbon/VbonLoad/getCommitMode
       {
         try {
           int $result = 0;
           // getCommitMode returns a Java int, written as a 32-bit IDL long.
           $result = this.getCommitMode ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 64:  // oracle/sysman/vbo/vbon/VbonLoad/setCommitMode
       {
         try {
           // read_long gives the 32-bit commit mode as an int. The caller must write it with
           // write_long, not write_longlong.
           int commitMode = in.read_long ();
           this.setCommitMode (commitMode);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 65:  // oracle/sysman/vbo/vbon/VbonLoad/getScript
       {
         try {
           String $result = null;
           // getScript returns the script as one wstring.
           $result = this.getScript ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 66:  // oracle/sysman/vbo/vbon/VbonLoad/setScript
       {
         try {
           // setScript receives the script text exactly as sent.
           String script = in.read_wstring ();
           this.setScript (script);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 67:  // oracle/sysman/vbo/vbon/VbonLoad/getInputFileData
       {
         try {
           String $result[] = null;
           // getInputFileData returns a string array, sent as one sequence through the same helper
           // as the targets.
           $result = this.getInputFileData ();
           out = $rh.createReply();
           stringSeqHelper.write (out, $result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 68:  // oracle/sysman/vbo/vbon/VbonLoad/setInputFileData
       {
         try {
           // The input file data arrives as a sequence of strings and reaches setInputFileData as
           // a Java array.
           String inputFileData[] = stringSeqHelper.read (in);
           this.setInputFileData (inputFileData);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 69:  // oracle/sysman/vbo/vbon/VbonLoad/getParameters
       {
         try {
           String $result = null;
           // getParameters returns one wstring. Compare getParameterFile in case 23.
           $result = this.getParameters ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 70:  // oracle/sysman/vbo/vbon/VbonLoad/setParameters
       {
         try {
           // Here the local named parameters really goes to setParameters.
           String parameters = in.read_wstring ();
           this.setParameters (parameters);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 71:  // oracle/sysman/vbo/vbon/VbonLoad/getScheduleToken
       {
         try {
           String $result = null;
           // getScheduleToken returns one wstring.
           $result = this.getScheduleToken ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 72:  // oracle/sysman/vbo/vbon/VbonLoad/setScheduleToken
       {
         try {
           // setScheduleToken receives the token string as read.
           String scheduleToken = in.read_wstring ();
           this.setScheduleToken (scheduleToken);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 73:  // oracle/sysman/vbo/vbon/VbonLoad/initObjectForJob
       {
         // byteSeqHelper reads the byte sequence in full before initObjectForJob is called. This
         // case has no try, so any exception from the method leaves _invoke.
         byte serialData[] = byteSeqHelper.read (in);
         this.initObjectForJob (serialData);
         out = $rh.createReply();
         break;
       }

       case 74:  // oracle/sysman/vbo/vbon/VbonLoad/serializeObjectForJob
       {
         byte $result[] = null;
         // serializeObjectForJob returns bytes through the same byteSeqHelper that case 73 reads
         // with. Bytes produced by one can be passed to the other without reshaping at this layer.
         $result = this.serializeObjectForJob ();
         out = $rh.createReply();
         byteSeqHelper.write (out, $result);
         break;
       }

       case 75:  // oracle/sysman/vbo/vbon/VbonLoad/isShowIntroPage
       {
         try {
           // Two strings are read in declared order, host first and languageCode second. Swapping
           // them on the caller's side would silently swap the arguments.
           String host = in.read_wstring ();
           String languageCode = in.read_wstring ();
           boolean $result = false;
           $result = this.isShowIntroPage (host, languageCode);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 76:  // oracle/sysman/vbo/vbon/VbonLoad/setShowIntroPage
       {
         try {
           String host = in.read_wstring ();
           String languageCode = in.read_wstring ();
           // The boolean comes third, after both strings, matching the parameter order of
           // setShowIntroPage.
           boolean showIntroPage = in.read_boolean ();
           this.setShowIntroPage (host, languageCode, showIntroPage);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 77:  // oracle/sysman/vbo/vbon/VbonLoad/getTclForDebugPuts
       {
         String $result = null;
         // getTclForDebugPuts declares no exception, so no catch exists and the wstring reply is
         // written directly.
         $result = this.getTclForDebugPuts ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 78:  // oracle/sysman/vbo/vbon/VbonLoad/isTclModeDebug
       {
         boolean $result = false;
         // isTclModeDebug has no declared exception and returns one boolean.
         $result = this.isTclModeDebug ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 79:  // oracle/sysman/vbo/vbon/VbonLoad/setTclModeDebug
       {
         // The debug flag is read and passed to setTclModeDebug. An exception from it would leave
         // _invoke uncaught.
         boolean val = in.read_boolean ();
         this.setTclModeDebug (val);
         out = $rh.createReply();
         break;
       }

       case 80:  // oracle/sysman/vbo/vbon/VbonLoad/isDescriptionFieldChanged
       {
         boolean $result = false;
         // isDescriptionFieldChanged returns one boolean and maps no exception.
         $result = this.isDescriptionFieldChanged ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 81:  // oracle/sysman/vbo/vbon/VbonLoad/setDescriptionFieldChanged
       {
         // The flag passed to setDescriptionFieldChanged is read as one boolean octet.
         boolean val = in.read_boolean ();
         this.setDescriptionFieldChanged (val);
         out = $rh.createReply();
         break;
       }

       case 82:  // oracle/sysman/vbo/vbon/VbonLoad/getTargetTypes
       {
         try {
           String $result[] = null;
           // getTargetTypes returns a string array, marshalled as one sequence.
           $result = this.getTargetTypes ();
           out = $rh.createReply();
           stringSeqHelper.write (out, $result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 83:  // oracle/sysman/vbo/vbon/VbonLoad/setTargetTypes
       {
         try {
           // The types array is read in full by stringSeqHelper before setTargetTypes runs.
           String types[] = stringSeqHelper.read (in);
           this.setTargetTypes (types);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 84:  // oracle/sysman/vbo/vbon/VbonLoad/getAllTargetsOfTypeDatabase
       {
         try {
           String $result[] = null;
           // getAllTargetsOfTypeDatabase returns a string array. It is separate from getTargets in
           // case 61.
           $result = this.getAllTargetsOfTypeDatabase ();
           out = $rh.createReply();
           stringSeqHelper.write (out, $result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 85:  // oracle/sysman/vbo/vbon/VbonLoad/setAllTargetsOfTypeDatabase
       {
         try {
           // The array read here goes to setAllTargetsOfTypeDatabase, not setTargets, even though
           // the local has the same name as in case 62.
           String targets[] = stringSeqHelper.read (in);
           this.setAllTargetsOfTypeDatabase (targets);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 86:  // oracle/sysman/vbo/vbon/VbonLoad/setDirectExecuteMode
       {
         // setDirectExecuteMode maps no exception, although its getter in case 87 maps
         // VboInsufficientInitException. Any exception from this setter leaves _invoke.
         boolean directExecuteMode = in.read_boolean ();
         this.setDirectExecuteMode (directExecuteMode);
         out = $rh.createReply();
         break;
       }

       case 87:  // oracle/sysman/vbo/vbon/VbonLoad/getDirectExecuteMode
       {
         try {
           boolean $result = false;
           // getDirectExecuteMode reads nothing and returns one boolean.
           $result = this.getDirectExecuteMode ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 88:  // oracle/sysman/vbo/vbon/VbonLoad/getOther
       {
         try {
           String $result = null;
           // getOther returns one wstring.
           $result = this.getOther ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 89:  // oracle/sysman/vbo/vbon/VbonLoad/setOther
       {
         try {
           // setOther receives the string as read.
           String other = in.read_wstring ();
           this.setOther (other);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 90:  // oracle/sysman/vbo/vbon/VbonLoad/getSQLText
       {
         try {
           String $result = null;
           // getSQLText returns one wstring and maps only VboInsufficientInitException.
           $result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 91:  // oracle/sysman/vbo/vbon/VbonLoad/getDefinitionText
       {
         try {
           String $result = null;
           // getDefinitionText has the same shape as getSQLText: no arguments and one wstring
           // result.
           $result = this.getDefinitionText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 92:  // oracle/sysman/vbo/vbon/VbonLoad/getDBName
       {
         String $result = null;
         // getDBName declares no exception, so the wstring is written with no catch around it.
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 93:  // oracle/sysman/vbo/vbon/VbonLoad/getDBUsername
       {
         String $result = null;
         // getDBUsername has no try, and the string result is written directly.
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 94:  // oracle/sysman/vbo/vbon/VbonLoad/getDBVersion
       {
         try {
           String $result = null;
           // From here, several database-facing operations map exceptions from the vdb package
           // instead of the vbo ones. The SQL failure and the lost-connection failure each have
           // their own exception reply.
           $result = this.getDBVersion ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex) {
           // VdbSQLExceptionHelper writes the SQL failure into the exception reply.
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           // A lost connection gets a distinct exception type, so the caller can tell it apart
           // from an SQL error.
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 95:  // oracle/sysman/vbo/vbon/VbonLoad/compareDBVersionTo
       {
         try {
           // The version string is read first, and the int result is sent as a 32-bit IDL long
           // exactly as returned. This layer attaches no meaning to its sign or size.
           String version = in.read_wstring ();
           int $result = 0;
           $result = this.compareDBVersionTo (version);
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 96:  // oracle/sysman/vbo/vbon/VbonLoad/getDBProductOption
       {
         try {
           // The product name goes to getDBProductOption. The boolean reply is written only if
           // neither vdb exception was thrown.
           String product = in.read_wstring ();
           boolean $result = false;
           $result = this.getDBProductOption (product);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 97:  // oracle/sysman/vbo/vbon/VbonLoad/setObjectList
       {
         // This read uses the stringSeqHelper in oracle.sysman.vbo, not the imported one from
         // VboDBJobObjectPackage that the other string-array cases use, so the wire shape is
         // whatever that helper defines.
         String strSeq[] = oracle.sysman.vbo.stringSeqHelper.read (in);
         this.setObjectList (strSeq);
         out = $rh.createReply();
         break;
       }

       case 98:  // oracle/sysman/vbo/vbon/VbonLoad/isBatchUpdateMode
       {
         boolean $result = false;
         // isBatchUpdateMode reads nothing and maps no exception.
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 99:  // oracle/sysman/vbo/vbon/VbonLoad/executeQuery
       {
         try {
           // The SQL text is one wstring. The result is a two-dimensional string array, written as
           // one value by VdbStringResultSetHelper.
           String SQLStatement = in.read_wstring ();
           String $result[][] = null;
           $result = this.executeQuery (SQLStatement);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 100:  // oracle/sysman/vbo/vbon/VbonLoad/executeQueryWithBinds
       {
         try {
           String SQLStatement = in.read_wstring ();
           // The binds are read after the statement, because the caller writes them in that order.
           // VdbParamListHelper yields a String array that is handed over whole.
           String binds[] = oracle.sysman.vdb.VdbParamListHelper.read (in);
           String $result[][] = null;
           $result = this.executeQueryWithBinds (SQLStatement, binds);
           out = $rh.createReply();
           // The nested result array is written in one call. An empty result set still produces a
           // normal reply, with whatever empty array the method returns.
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 101:  // oracle/sysman/vbo/vbon/VbonLoad/doValidate
       {
         try {
           // doValidate maps only VboValidateException, unlike most vbo operations here, which map
           // VboInsufficientInitException.
           this.doValidate ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 102:  // oracle/sysman/vbo/vbon/VbonLoad/isOptionSupported
       {
         try {
           // IDL short is 16 bits and arrives through read_short as a Java short. The value is
           // passed to isOptionSupported unchanged.
           short opt = in.read_short ();
           boolean $result = false;
           $result = this.isOptionSupported (opt);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 103:  // oracle/sysman/vbo/vbon/VbonLoad/userHasSYSDBAPrivilege
       {
         int $result = 0;
         // userHasSYSDBAPrivilege returns an int rather than a boolean, sent as a 32-bit long.
         // This layer does not interpret its values.
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 104:  // oracle/sysman/vbo/vbon/VbonLoad/hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         // hasAdditionalDbappsPrivs returns a boolean and maps no exception.
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 105:  // oracle/sysman/vbo/vbon/VbonLoad/generateReport
       {
         try {
           // Two 32-bit ints are read first, then the wstring outputSpec, matching the parameter
           // order of generateReport.
           int reporttype = in.read_long ();
           int outputtype = in.read_long ();
           String outputSpec = in.read_wstring ();
           // The IntHolder carries the out parameter. A new holder starts with value 0, and
           // generateReport is expected to set length.value before returning.
           org.omg.CORBA.IntHolder length = new org.omg.CORBA.IntHolder ();
           String $result = null;
           $result = this.generateReport (reporttype, outputtype, outputSpec, length);
           out = $rh.createReply();
           out.write_wstring ($result);
           // CORBA replies put the return value before out parameters, so the string must be
           // written first and the length second. For example, a result "abc" with length.value 3
           // is sent as the wstring and then 3.
           out.write_long (length.value);
         }
         catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           // generateReport maps VboInitFailureException, an exception type none of the earlier
           // getters use.
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 106:  // oracle/sysman/vbo/vbon/VbonLoad/setSession
       {
         // The server value is read before the session value, matching the setSession parameter
         // order. Each is decoded by its own helper.
         oracle.sysman.vbo.VboServer server = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession session = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (server, session);
         out = $rh.createReply();
         break;
       }

       case 107:  // oracle/sysman/vbo/vbon/VbonLoad/getCORBASession
       {
         try {
           oracle.sysman.vdb.VdbCORBASession $result = null;
           // getCORBASession maps SessionNotFoundException. When no session exists, the caller
           // receives that exception instead of a session value.
           $result = this.getCORBASession ();
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         }
         catch (oracle.sysman.vbo.SessionNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 108:  // oracle/sysman/vbo/vbon/VbonLoad/init
       {
         try {
           // init takes one 32-bit int, allowCheck, and a failure comes back as
           // VboInitFailureException.
           int allowCheck = in.read_long ();
           this.init (allowCheck);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 109:  // oracle/sysman/vbo/vbon/VbonLoad/reinit
       {
         try {
           // reinit takes no arguments and maps the same VboInitFailureException as init.
           this.reinit ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 110:  // oracle/sysman/vbo/vbon/VbonLoad/updateDataSource
       {
         try {
           // updateDataSource maps three exception types: validation, data source update and
           // insufficient init. Each produces a separate exception reply.
           boolean forceSave = in.read_boolean ();
           this.updateDataSource (forceSave);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 111:  // oracle/sysman/vbo/vbon/VbonLoad/removeFromDataSource
       {
         try {
           // removeFromDataSource takes nothing and maps only VboDataSourceUpdateException.
           this.removeFromDataSource ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 112:  // oracle/sysman/vbo/vbon/VbonLoad/sameBaseObject
       {
         // VboObjectHelper decodes the argument before sameBaseObject compares it. The boolean
         // result is sent as is.
         oracle.sysman.vbo.VboObject vboObjectIn = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (vboObjectIn);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 113:  // oracle/sysman/vbo/vbon/VbonLoad/useSimpleDiff
       {
         // The flag goes to useSimpleDiff unchanged, with no exception mapping.
         boolean val = in.read_boolean ();
         this.useSimpleDiff (val);
         out = $rh.createReply();
         break;
       }

       case 114:  // oracle/sysman/vbo/vbon/VbonLoad/getObjectMods
       {
         byte $result[] = null;
         // getObjectMods returns bytes through VboObjectPackage.byteArrayHelper, a different
         // helper from byteSeqHelper in cases 73 and 74.
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       case 115:  // oracle/sysman/vbo/vbon/VbonLoad/applyDiffs
       {
         try {
           // applyDiffs reads and returns bytes through the same byteArrayHelper. Output from
           // getObjectMods can therefore be fed back here without conversion at this layer.
           byte diffs[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
           byte $result[] = null;
           $result = this.applyDiffs (diffs);
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 116:  // oracle/sysman/vbo/vbon/VbonLoad/initialize
       {
         try {
           // From this case on, the operations map exceptions from emSDK.adminObj.server, not from
           // vbo. initialize reads the same single int as init but reports InitFailureException
           // from that package.
           int allowCheck = in.read_long ();
           this.initialize (allowCheck);
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 117:  // oracle/sysman/vbo/vbon/VbonLoad/reinitialize
       {
         try {
           // reinitialize takes no arguments and maps the emSDK InitFailureException.
           this.reinitialize ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 118:  // oracle/sysman/vbo/vbon/VbonLoad/revert
       {
         // revert takes no arguments and declares nothing. Success is signalled only by the empty
         // normal reply.
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 119:  // oracle/sysman/vbo/vbon/VbonLoad/commit
       {
         try {
           // The recreateObj flag is read before commit runs. Three emSDK exception types each map
           // to their own exception reply.
           boolean recreateObj = in.read_boolean ();
           this.commit (recreateObj);
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 120:  // oracle/sysman/vbo/vbon/VbonLoad/remove
       {
         try {
           // remove maps the emSDK DataSourceUpdateException. removeFromDataSource in case 111
           // maps the vbo one instead.
           this.remove ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 121:  // oracle/sysman/vbo/vbon/VbonLoad/getRemoveWarning
       {
         String $result = null;
         // getRemoveWarning returns one wstring and maps no exception.
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 122:  // oracle/sysman/vbo/vbon/VbonLoad/isCreating
       {
         boolean $result = false;
         // isCreating returns one boolean.
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 123:  // oracle/sysman/vbo/vbon/VbonLoad/isModified
       {
         boolean $result = false;
         // isModified returns one boolean and declares no exception.
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 124:  // oracle/sysman/vbo/vbon/VbonLoad/setName
       {
         // setName takes one wstring and maps no exception.
         String name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 125:  // oracle/sysman/vbo/vbon/VbonLoad/getName
       {
         String $result = null;
         // getName returns the name as a wstring.
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 126:  // oracle/sysman/vbo/vbon/VbonLoad/sameDataSourceObject
       {
         // ServerObjectHelper decodes the argument. The comparison itself happens in
         // sameDataSourceObject.
         oracle.sysman.emSDK.adminObj.server.ServerObject serverObjectIn = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (serverObjectIn);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 127:  // oracle/sysman/vbo/vbon/VbonLoad/cleanUp
       {
         // Takes no arguments and declares no exception. The empty reply confirms the call
         // returned.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Reached only if the table holds a number with no case here. The caller then sees the same
       // BAD_OPERATION as for an unknown name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
       }

       // Returns the stream the chosen case filled. Under the InvokeHandler contract, the ORB
       // sends that stream back as the reply.
       return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public String[] _ids ()
    { return __ids.clone (); }

} // class _VbonLoadImplBase
