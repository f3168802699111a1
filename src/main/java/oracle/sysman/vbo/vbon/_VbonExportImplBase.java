/*
 * Receives CORBA requests for a VbonExport object on the server side and turns each one into a
 * call on the concrete subclass that supplies the interface's methods. The ORB hands _invoke an
 * operation name, an input stream of marshaled arguments and a response handler. The name is
 * looked up in the shared static _methods table to get a case number. The matching case reads the
 * arguments in declared order, calls the method on this, and writes either a normal reply with the
 * results or an exception reply. _ids reports the five repository IDs the object answers to.
 */
package oracle.sysman.vbo.vbon;


/**
 * Abstract because every operation called from _invoke is a VbonExport method that a subclass must
 * implement. Extending ObjectImpl gives the servant ordinary object-reference behaviour, and
 * implementing InvokeHandler is what lets the ORB route each incoming request through _invoke.
 */
public abstract class _VbonExportImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements oracle.sysman.vbo.vbon.VbonExport, org.omg.CORBA.portable.InvokeHandler
{
    /**
     * Maps each operation name, exactly as it arrives on the wire, to the case label that handles
     * it in _invoke. The table is static, so all instances share one copy. It is filled once
     * during class initialization and only read afterwards, so concurrent requests only ever look
     * values up in it.
     */
    static private java.util.Hashtable _methods = new java.util.Hashtable ();
    /**
     * Registers 143 operation names with the consecutive numbers 0 through 142, and each number
     * equals one case label in _invoke. Renaming, adding or removing an operation therefore means
     * changing this table and the switch together. A second put with an existing name would
     * replace the earlier number and leave that name's old case unreachable.
     */
    static
    {
        // Keys are matched case-sensitively by Hashtable.get, so a request naming
        // "SaveSelectiveState" would miss this entry and be refused with BAD_OPERATION.
        _methods.put ("saveSelectiveState", new java.lang.Integer (0));
        _methods.put ("getBufferSize", new java.lang.Integer (1));
        _methods.put ("setBufferSize", new java.lang.Integer (2));
        _methods.put ("getIsCompress", new java.lang.Integer (3));
        _methods.put ("setCompress", new java.lang.Integer (4));
        _methods.put ("getIsConsistent", new java.lang.Integer (5));
        _methods.put ("setConsistent", new java.lang.Integer (6));
        _methods.put ("getIsObjectConsistent", new java.lang.Integer (7));
        _methods.put ("setObjectConsistent", new java.lang.Integer (8));
        _methods.put ("getFlashbackScn", new java.lang.Integer (9));
        _methods.put ("setFlashbackScn", new java.lang.Integer (10));
        _methods.put ("getFlashbackTime", new java.lang.Integer (11));
        _methods.put ("setFlashbackTime", new java.lang.Integer (12));
        _methods.put ("getIsConstraints", new java.lang.Integer (13));
        _methods.put ("setConstraints", new java.lang.Integer (14));
        _methods.put ("getIsDirect", new java.lang.Integer (15));
        _methods.put ("setDirect", new java.lang.Integer (16));
        _methods.put ("getExportFile", new java.lang.Integer (17));
        _methods.put ("setExportFile", new java.lang.Integer (18));
        _methods.put ("getExportFileSize", new java.lang.Integer (19));
        _methods.put ("setExportFileSize", new java.lang.Integer (20));
        _methods.put ("getIsFullDatabaseExport", new java.lang.Integer (21));
        _methods.put ("setFullDatabaseExport", new java.lang.Integer (22));
        _methods.put ("getIsGrants", new java.lang.Integer (23));
        _methods.put ("setGrants", new java.lang.Integer (24));
        _methods.put ("getIncrementalType", new java.lang.Integer (25));
        _methods.put ("setIncrementalType", new java.lang.Integer (26));
        _methods.put ("getIsIndexes", new java.lang.Integer (27));
        _methods.put ("setIndexes", new java.lang.Integer (28));
        _methods.put ("getLogFile", new java.lang.Integer (29));
        _methods.put ("setLogFile", new java.lang.Integer (30));
        _methods.put ("getOwner", new java.lang.Integer (31));
        _methods.put ("setOwner", new java.lang.Integer (32));
        _methods.put ("getParameterFile", new java.lang.Integer (33));
        _methods.put ("setParameterFile", new java.lang.Integer (34));
        _methods.put ("getQuery", new java.lang.Integer (35));
        _methods.put ("setQuery", new java.lang.Integer (36));
        _methods.put ("getIsRecord", new java.lang.Integer (37));
        _methods.put ("setRecord", new java.lang.Integer (38));
        _methods.put ("getRecordLength", new java.lang.Integer (39));
        _methods.put ("setRecordLength", new java.lang.Integer (40));
        _methods.put ("getIsRows", new java.lang.Integer (41));
        _methods.put ("setRows", new java.lang.Integer (42));
        _methods.put ("getStatisticsType", new java.lang.Integer (43));
        _methods.put ("setStatisticsType", new java.lang.Integer (44));
        _methods.put ("getTables", new java.lang.Integer (45));
        _methods.put ("setTables", new java.lang.Integer (46));
        _methods.put ("getUserID", new java.lang.Integer (47));
        _methods.put ("setUserID", new java.lang.Integer (48));
        _methods.put ("getUserName", new java.lang.Integer (49));
        _methods.put ("setUserName", new java.lang.Integer (50));
        _methods.put ("isPrivilegedUser", new java.lang.Integer (51));
        _methods.put ("getExportType", new java.lang.Integer (52));
        _methods.put ("setExportType", new java.lang.Integer (53));
        _methods.put ("getTCLScript", new java.lang.Integer (54));
        _methods.put ("generateTCLScript", new java.lang.Integer (55));
        _methods.put ("getParameterCmdFile", new java.lang.Integer (56));
        _methods.put ("generateParameterCmdFile", new java.lang.Integer (57));
        _methods.put ("generateSummary", new java.lang.Integer (58));
        _methods.put ("getSummary", new java.lang.Integer (59));
        _methods.put ("getIsAdvancedMode", new java.lang.Integer (60));
        _methods.put ("setAdvancedMode", new java.lang.Integer (61));
        _methods.put ("getVersion", new java.lang.Integer (62));
        _methods.put ("setVersion", new java.lang.Integer (63));
        _methods.put ("getSMPIgnore", new java.lang.Integer (64));
        _methods.put ("setSMPIgnore", new java.lang.Integer (65));
        _methods.put ("getIs813orHigher", new java.lang.Integer (66));
        _methods.put ("getTemplate", new java.lang.Integer (67));
        _methods.put ("setTemplate", new java.lang.Integer (68));
        _methods.put ("getTemplateList", new java.lang.Integer (69));
        _methods.put ("hasiASTemplates", new java.lang.Integer (70));
        _methods.put ("getCurrentScn", new java.lang.Integer (71));
        _methods.put ("getJobName", new java.lang.Integer (72));
        _methods.put ("setJobName", new java.lang.Integer (73));
        _methods.put ("getJobDescription", new java.lang.Integer (74));
        _methods.put ("setJobDescription", new java.lang.Integer (75));
        _methods.put ("getTargets", new java.lang.Integer (76));
        _methods.put ("setTargets", new java.lang.Integer (77));
        _methods.put ("getCommitMode", new java.lang.Integer (78));
        _methods.put ("setCommitMode", new java.lang.Integer (79));
        _methods.put ("getScript", new java.lang.Integer (80));
        _methods.put ("setScript", new java.lang.Integer (81));
        _methods.put ("getInputFileData", new java.lang.Integer (82));
        _methods.put ("setInputFileData", new java.lang.Integer (83));
        _methods.put ("getParameters", new java.lang.Integer (84));
        _methods.put ("setParameters", new java.lang.Integer (85));
        _methods.put ("getScheduleToken", new java.lang.Integer (86));
        _methods.put ("setScheduleToken", new java.lang.Integer (87));
        _methods.put ("initObjectForJob", new java.lang.Integer (88));
        _methods.put ("serializeObjectForJob", new java.lang.Integer (89));
        _methods.put ("isShowIntroPage", new java.lang.Integer (90));
        _methods.put ("setShowIntroPage", new java.lang.Integer (91));
        _methods.put ("getTclForDebugPuts", new java.lang.Integer (92));
        _methods.put ("isTclModeDebug", new java.lang.Integer (93));
        _methods.put ("setTclModeDebug", new java.lang.Integer (94));
        _methods.put ("isDescriptionFieldChanged", new java.lang.Integer (95));
        _methods.put ("setDescriptionFieldChanged", new java.lang.Integer (96));
        _methods.put ("getTargetTypes", new java.lang.Integer (97));
        _methods.put ("setTargetTypes", new java.lang.Integer (98));
        _methods.put ("getAllTargetsOfTypeDatabase", new java.lang.Integer (99));
        _methods.put ("setAllTargetsOfTypeDatabase", new java.lang.Integer (100));
        _methods.put ("setDirectExecuteMode", new java.lang.Integer (101));
        _methods.put ("getDirectExecuteMode", new java.lang.Integer (102));
        _methods.put ("getOther", new java.lang.Integer (103));
        _methods.put ("setOther", new java.lang.Integer (104));
        _methods.put ("getSQLText", new java.lang.Integer (105));
        _methods.put ("getDefinitionText", new java.lang.Integer (106));
        _methods.put ("getDBName", new java.lang.Integer (107));
        _methods.put ("getDBUsername", new java.lang.Integer (108));
        _methods.put ("getDBVersion", new java.lang.Integer (109));
        _methods.put ("compareDBVersionTo", new java.lang.Integer (110));
        _methods.put ("getDBProductOption", new java.lang.Integer (111));
        _methods.put ("setObjectList", new java.lang.Integer (112));
        _methods.put ("isBatchUpdateMode", new java.lang.Integer (113));
        _methods.put ("executeQuery", new java.lang.Integer (114));
        _methods.put ("executeQueryWithBinds", new java.lang.Integer (115));
        _methods.put ("doValidate", new java.lang.Integer (116));
        _methods.put ("isOptionSupported", new java.lang.Integer (117));
        _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (118));
        _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (119));
        _methods.put ("generateReport", new java.lang.Integer (120));
        _methods.put ("setSession", new java.lang.Integer (121));
        _methods.put ("getCORBASession", new java.lang.Integer (122));
        _methods.put ("init", new java.lang.Integer (123));
        _methods.put ("reinit", new java.lang.Integer (124));
        _methods.put ("updateDataSource", new java.lang.Integer (125));
        _methods.put ("removeFromDataSource", new java.lang.Integer (126));
        _methods.put ("sameBaseObject", new java.lang.Integer (127));
        _methods.put ("useSimpleDiff", new java.lang.Integer (128));
        _methods.put ("getObjectMods", new java.lang.Integer (129));
        _methods.put ("applyDiffs", new java.lang.Integer (130));
        _methods.put ("initialize", new java.lang.Integer (131));
        _methods.put ("reinitialize", new java.lang.Integer (132));
        _methods.put ("revert", new java.lang.Integer (133));
        _methods.put ("commit", new java.lang.Integer (134));
        _methods.put ("remove", new java.lang.Integer (135));
        _methods.put ("getRemoveWarning", new java.lang.Integer (136));
        _methods.put ("isCreating", new java.lang.Integer (137));
        _methods.put ("isModified", new java.lang.Integer (138));
        _methods.put ("setName", new java.lang.Integer (139));
        _methods.put ("getName", new java.lang.Integer (140));
        _methods.put ("sameDataSourceObject", new java.lang.Integer (141));
        _methods.put ("cleanUp", new java.lang.Integer (142));
    }

    /**
     * Repository IDs this object reports, starting with VbonExport's own ID. The strings must
     * match the IDs clients ask about exactly, or type checks against this object fail. _ids hands
     * out copies of this array rather than the array itself.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbon/VbonExport:1.0", 
        "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * The ORB calls this once per incoming request. $method is the operation name, in holds the
     * arguments in the order the client stub wrote them, and $rh produces the reply stream. The
     * method returns that stream, already holding either the results or a marshaled user
     * exception, for the ORB to send back.
     */
    public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
    {
        // Each case assigns out before it breaks, from createReply on success or
        // createExceptionReply on a mapped exception. A case that ends normally therefore never
        // returns this null start value.
        org.omg.CORBA.portable.OutputStream out = null;
        // An operation name that is not in the table yields null here. Hashtable.get itself throws
        // NullPointerException if $method is null.
        java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
        // Unknown names are refused with the CORBA system exception BAD_OPERATION, minor code 0.
        // COMPLETED_MAYBE tells the client the server cannot say whether any work was done.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        // Every case must read its arguments in exactly the order and with exactly the types the
        // client wrote them. Reading, for example, an int where a boolean was sent would misalign
        // every later value in the same request.
        switch (__method.intValue ())
        {
       // Takes one IDL long, which maps to a 32-bit Java int, and has no catch. Because _invoke
       // declares no checked exceptions, saveSelectiveState cannot throw one. On success the reply
       // carries no body.
       case 0:  // oracle/sysman/vbo/vbon/VbonExport/saveSelectiveState
         {
           int $any = in.read_long ();
           this.saveSelectiveState ($any);
           // The reply is created only after the call returns. A call that throws therefore never
           // leaves a half-built normal reply on the stream.
           out = $rh.createReply();
           break;
         }

       // Returns an IDL long long, which is written as a 64-bit value: a buffer size of 65536
       // travels as eight bytes. If the object has not been initialized enough, an exception reply
       // replaces the normal one.
       case 1:  // oracle/sysman/vbo/vbon/VbonExport/getBufferSize
         {
           try {
             // The zero start value never reaches the wire. If getBufferSize throws, control jumps
             // to the catch before createReply or write_longlong run.
             long $result = (long)0;
             $result = this.getBufferSize ();
             out = $rh.createReply();
             out.write_longlong ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             // createExceptionReply starts a reply marked as a user exception. The helper then
             // writes the exception's repository ID and fields, so the client can rebuild the same
             // exception type.
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the 64-bit size before calling the setter. The read sits inside the try, but among
       // the calls in this block only setBufferSize raises VboInsufficientInitException.
       case 2:  // oracle/sysman/vbo/vbon/VbonExport/setBufferSize
         {
           try {
             long $size = in.read_longlong ();
             this.setBufferSize ($size);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Like every boolean getter here, writes a single CORBA boolean into the normal reply, or
       // only the mapped exception if getIsCompress fails.
       case 3:  // oracle/sysman/vbo/vbon/VbonExport/getIsCompress
         {
           try {
             boolean $result = false;
             $result = this.getIsCompress ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads one boolean and passes it on unchanged. The success reply has no body, so the
       // client learns only that no mapped exception was raised.
       case 4:  // oracle/sysman/vbo/vbon/VbonExport/setCompress
         {
           try {
             boolean $compress = in.read_boolean ();
             this.setCompress ($compress);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Only VboInsufficientInitException becomes an exception reply. Any unchecked exception
       // from getIsConsistent leaves _invoke and is handed to the ORB instead.
       case 5:  // oracle/sysman/vbo/vbon/VbonExport/getIsConsistent
         {
           try {
             boolean $result = false;
             $result = this.getIsConsistent ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // No range or consistency check happens in this dispatcher. Whatever boolean arrives is
       // passed straight to setConsistent, which is the only place a refusal can come from.
       case 6:  // oracle/sysman/vbo/vbon/VbonExport/setConsistent
         {
           try {
             boolean $consistent = in.read_boolean ();
             this.setConsistent ($consistent);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Same reply shape as getIsConsistent, but it calls getIsObjectConsistent, a separate
       // method, so the two flags are fetched independently.
       case 7:  // oracle/sysman/vbo/vbon/VbonExport/getIsObjectConsistent
         {
           try {
             boolean $result = false;
             $result = this.getIsObjectConsistent ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads one boolean for setObjectConsistent. Its exception mapping matches the other simple
       // setters: insufficient initialization only.
       case 8:  // oracle/sysman/vbo/vbon/VbonExport/setObjectConsistent
         {
           try {
             boolean $consistent = in.read_boolean ();
             this.setObjectConsistent ($consistent);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // The value is sent as a wide string rather than a number, so whatever text getFlashbackScn
       // returns goes to the client without any parsing here.
       case 9:  // oracle/sysman/vbo/vbon/VbonExport/getFlashbackScn
         {
           try {
             String $result = null;
             $result = this.getFlashbackScn ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Receives the value as a wide string. Any format rule on it belongs to setFlashbackScn,
       // and the only checked failure mapped back to the client is VboInsufficientInitException.
       case 10:  // oracle/sysman/vbo/vbon/VbonExport/setFlashbackScn
         {
           try {
             String $flashbackScn = in.read_wstring ();
             this.setFlashbackScn ($flashbackScn);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the flashback time as a wide string. Its exception handling mirrors
       // getFlashbackScn.
       case 11:  // oracle/sysman/vbo/vbon/VbonExport/getFlashbackTime
         {
           try {
             String $result = null;
             $result = this.getFlashbackTime ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads one wide string and hands it to setFlashbackTime without conversion. A failed call
       // yields an exception reply with no normal reply before it.
       case 12:  // oracle/sysman/vbo/vbon/VbonExport/setFlashbackTime
         {
           try {
             String $flashbackTime = in.read_wstring ();
             this.setFlashbackTime ($flashbackTime);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Boolean getter for the constraints flag. The single catch maps insufficient
       // initialization into the reply.
       case 13:  // oracle/sysman/vbo/vbon/VbonExport/getIsConstraints
         {
           try {
             boolean $result = false;
             $result = this.getIsConstraints ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the constraints boolean. Argument order is trivial here because exactly one value
       // is expected on the stream.
       case 14:  // oracle/sysman/vbo/vbon/VbonExport/setConstraints
         {
           try {
             boolean $constraints = in.read_boolean ();
             this.setConstraints ($constraints);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reports the direct flag as a CORBA boolean. The false start value is only a placeholder
       // that a thrown exception never sends.
       case 15:  // oracle/sysman/vbo/vbon/VbonExport/getIsDirect
         {
           try {
             boolean $result = false;
             $result = this.getIsDirect ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the direct flag and passes it to setDirect. On success the reply has no body.
       case 16:  // oracle/sysman/vbo/vbon/VbonExport/setDirect
         {
           try {
             boolean $direct = in.read_boolean ();
             this.setDirect ($direct);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the export file setting as a wide string, read fresh from getExportFile on every
       // request.
       case 17:  // oracle/sysman/vbo/vbon/VbonExport/getExportFile
         {
           try {
             String $result = null;
             $result = this.getExportFile ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the export file as a wide string. The dispatcher does not check whether it names an
       // existing path.
       case 18:  // oracle/sysman/vbo/vbon/VbonExport/setExportFile
         {
           try {
             String $exportFile = in.read_wstring ();
             this.setExportFile ($exportFile);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // The file size travels as a wide string. This differs from the buffer size and record
       // length, which use the 64-bit long long type.
       case 19:  // oracle/sysman/vbo/vbon/VbonExport/getExportFileSize
         {
           try {
             String $result = null;
             $result = this.getExportFileSize ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Because the size arrives as text, any numeric check on it is left to setExportFileSize;
       // nothing here converts or validates it.
       case 20:  // oracle/sysman/vbo/vbon/VbonExport/setExportFileSize
         {
           try {
             String $exportFileSize = in.read_wstring ();
             this.setExportFileSize ($exportFileSize);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Boolean getter for full-database export, mapped the same way as the other flag getters.
       case 21:  // oracle/sysman/vbo/vbon/VbonExport/getIsFullDatabaseExport
         {
           try {
             boolean $result = false;
             $result = this.getIsFullDatabaseExport ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the full-database flag. Its only mapped failure is insufficient initialization.
       case 22:  // oracle/sysman/vbo/vbon/VbonExport/setFullDatabaseExport
         {
           try {
             boolean $fullDatabaseExport = in.read_boolean ();
             this.setFullDatabaseExport ($fullDatabaseExport);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the grants flag as a CORBA boolean.
       case 23:  // oracle/sysman/vbo/vbon/VbonExport/getIsGrants
         {
           try {
             boolean $result = false;
             $result = this.getIsGrants ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the grants flag and sends an empty reply on success.
       case 24:  // oracle/sysman/vbo/vbon/VbonExport/setGrants
         {
           try {
             boolean $grants = in.read_boolean ();
             this.setGrants ($grants);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the incremental type as a wide string. Unlike its setter below, this getter maps
       // only VboInsufficientInitException.
       case 25:  // oracle/sysman/vbo/vbon/VbonExport/getIncrementalType
         {
           try {
             String $result = null;
             $result = this.getIncrementalType ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // This setter can also raise VboValidateException, so it uses nested tries. The inner catch
       // handles VboInsufficientInitException. A VboValidateException passes through the inner
       // catch to the outer one, which writes it with its own helper. Either way the client gets
       // one exception reply and no normal reply.
       case 26:  // oracle/sysman/vbo/vbon/VbonExport/setIncrementalType
         {
         try {
           try {
             String $incrementalType = in.read_wstring ();
             this.setIncrementalType ($incrementalType);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
         }
         catch (oracle.sysman.vbo.VboValidateException $ex)
         {
           // Reached only when setIncrementalType rejects the value. createReply has not run yet,
           // so out is assigned only once in this path.
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Boolean getter for the indexes flag.
       case 27:  // oracle/sysman/vbo/vbon/VbonExport/getIsIndexes
         {
           try {
             boolean $result = false;
             $result = this.getIsIndexes ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the indexes flag and passes it through unchanged.
       case 28:  // oracle/sysman/vbo/vbon/VbonExport/setIndexes
         {
           try {
             boolean $indexes = in.read_boolean ();
             this.setIndexes ($indexes);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the log file setting as a wide string.
       case 29:  // oracle/sysman/vbo/vbon/VbonExport/getLogFile
         {
           try {
             String $result = null;
             $result = this.getLogFile ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the log file name as a wide string. Only insufficient initialization is mapped as a
       // failure.
       case 30:  // oracle/sysman/vbo/vbon/VbonExport/setLogFile
         {
           try {
             String $logFile = in.read_wstring ();
             this.setLogFile ($logFile);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the owner as a wide string. Validation failures apply only to its setter below.
       case 31:  // oracle/sysman/vbo/vbon/VbonExport/getOwner
         {
           try {
             String $result = null;
             $result = this.getOwner ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Same nested-try layout as setIncrementalType. The owner value can be refused with
       // VboValidateException, which the outer catch writes, while the inner catch handles
       // insufficient initialization.
       case 32:  // oracle/sysman/vbo/vbon/VbonExport/setOwner
         {
         try {
           try {
             String $owner = in.read_wstring ();
             this.setOwner ($owner);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
         }
         catch (oracle.sysman.vbo.VboValidateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Returns the parameter file as a wide string.
       case 33:  // oracle/sysman/vbo/vbon/VbonExport/getParameterFile
         {
           try {
             String $result = null;
             $result = this.getParameterFile ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the parameter file name. Unlike setOwner, this setter maps no validation failure.
       case 34:  // oracle/sysman/vbo/vbon/VbonExport/setParameterFile
         {
           try {
             String $parameterFile = in.read_wstring ();
             this.setParameterFile ($parameterFile);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the query text as a wide string, unchanged by the dispatcher.
       case 35:  // oracle/sysman/vbo/vbon/VbonExport/getQuery
         {
           try {
             String $result = null;
             $result = this.getQuery ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the query text as a single wide string and hands it to setQuery without inspection.
       case 36:  // oracle/sysman/vbo/vbon/VbonExport/setQuery
         {
           try {
             String $query = in.read_wstring ();
             this.setQuery ($query);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Boolean getter for the record flag.
       case 37:  // oracle/sysman/vbo/vbon/VbonExport/getIsRecord
         {
           try {
             boolean $result = false;
             $result = this.getIsRecord ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the record flag.
       case 38:  // oracle/sysman/vbo/vbon/VbonExport/setRecord
         {
           try {
             boolean $record = in.read_boolean ();
             this.setRecord ($record);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the record length as a 64-bit long long, the same wire type as the buffer size.
       case 39:  // oracle/sysman/vbo/vbon/VbonExport/getRecordLength
         {
           try {
             long $result = (long)0;
             $result = this.getRecordLength ();
             out = $rh.createReply();
             out.write_longlong ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads eight bytes for the record length. The full Java long range is accepted here,
       // including negative values, and any limit is setRecordLength's concern.
       case 40:  // oracle/sysman/vbo/vbon/VbonExport/setRecordLength
         {
           try {
             long $recordLength = in.read_longlong ();
             this.setRecordLength ($recordLength);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Boolean getter for the rows flag.
       case 41:  // oracle/sysman/vbo/vbon/VbonExport/getIsRows
         {
           try {
             boolean $result = false;
             $result = this.getIsRows ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the rows flag and sends an empty reply on success.
       case 42:  // oracle/sysman/vbo/vbon/VbonExport/setRows
         {
           try {
             boolean $rows = in.read_boolean ();
             this.setRows ($rows);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the statistics type as a wide string.
       case 43:  // oracle/sysman/vbo/vbon/VbonExport/getStatisticsType
         {
           try {
             String $result = null;
             $result = this.getStatisticsType ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Uses the nested-try layout because setStatisticsType can raise VboValidateException as
       // well as VboInsufficientInitException. Each is written with its own helper.
       case 44:  // oracle/sysman/vbo/vbon/VbonExport/setStatisticsType
         {
         try {
           try {
             String $statisticsType = in.read_wstring ();
             this.setStatisticsType ($statisticsType);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
         }
         catch (oracle.sysman.vbo.VboValidateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Returns the tables setting as one wide string, not as a sequence, so any list structure
       // lives inside the text.
       case 45:  // oracle/sysman/vbo/vbon/VbonExport/getTables
         {
           try {
             String $result = null;
             $result = this.getTables ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the tables setting as one wide string and passes it through.
       case 46:  // oracle/sysman/vbo/vbon/VbonExport/setTables
         {
           try {
             String $tables = in.read_wstring ();
             this.setTables ($tables);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the user ID as a wide string.
       case 47:  // oracle/sysman/vbo/vbon/VbonExport/getUserID
         {
           try {
             String $result = null;
             $result = this.getUserID ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the user ID as a wide string.
       case 48:  // oracle/sysman/vbo/vbon/VbonExport/setUserID
         {
           try {
             String $userID = in.read_wstring ();
             this.setUserID ($userID);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the user name as a wide string.
       case 49:  // oracle/sysman/vbo/vbon/VbonExport/getUserName
         {
           try {
             String $result = null;
             $result = this.getUserName ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the user name and hands it to setUserName.
       case 50:  // oracle/sysman/vbo/vbon/VbonExport/setUserName
         {
           try {
             String $userName = in.read_wstring ();
             this.setUserName ($userName);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns whether the user is privileged as a CORBA boolean. The only mapped failure is
       // insufficient initialization.
       case 51:  // oracle/sysman/vbo/vbon/VbonExport/isPrivilegedUser
         {
           try {
             boolean $result = false;
             $result = this.isPrivilegedUser ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the export type as a wide string.
       case 52:  // oracle/sysman/vbo/vbon/VbonExport/getExportType
         {
           try {
             String $result = null;
             $result = this.getExportType ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Nested tries again: setExportType can reject the value with VboValidateException, handled
       // by the outer catch, or fail with VboInsufficientInitException, handled by the inner one.
       case 53:  // oracle/sysman/vbo/vbon/VbonExport/setExportType
         {
         try {
           try {
             String $exportType = in.read_wstring ();
             this.setExportType ($exportType);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
         }
         catch (oracle.sysman.vbo.VboValidateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Returns the current script text as a wide string.
       case 54:  // oracle/sysman/vbo/vbon/VbonExport/getTCLScript
         {
           try {
             String $result = null;
             $result = this.getTCLScript ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Takes no arguments and returns nothing. A success reply therefore has an empty body.
       case 55:  // oracle/sysman/vbo/vbon/VbonExport/generateTCLScript
         {
           try {
             this.generateTCLScript ();
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the parameter command file contents as a wide string.
       case 56:  // oracle/sysman/vbo/vbon/VbonExport/getParameterCmdFile
         {
           try {
             String $result = null;
             $result = this.getParameterCmdFile ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Has no arguments but two mapped failures. VboInsufficientInitException is caught inside,
       // and VboValidateException is caught by the outer try. The client can tell which one
       // occurred from the exception type it unmarshals.
       case 57:  // oracle/sysman/vbo/vbon/VbonExport/generateParameterCmdFile
         {
         try {
           try {
             this.generateParameterCmdFile ();
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
         }
         catch (oracle.sysman.vbo.VboValidateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
           break;
         }

       // No arguments and no return value. Only insufficient initialization is mapped.
       case 58:  // oracle/sysman/vbo/vbon/VbonExport/generateSummary
         {
           try {
             this.generateSummary ();
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the summary as a wide string.
       case 59:  // oracle/sysman/vbo/vbon/VbonExport/getSummary
         {
           try {
             String $result = null;
             $result = this.getSummary ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Boolean getter for advanced mode.
       case 60:  // oracle/sysman/vbo/vbon/VbonExport/getIsAdvancedMode
         {
           try {
             boolean $result = false;
             $result = this.getIsAdvancedMode ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the advanced-mode flag.
       case 61:  // oracle/sysman/vbo/vbon/VbonExport/setAdvancedMode
         {
           try {
             boolean $advancedMode = in.read_boolean ();
             this.setAdvancedMode ($advancedMode);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the version setting as a wide string, read from this object's own state via
       // getVersion.
       case 62:  // oracle/sysman/vbo/vbon/VbonExport/getVersion
         {
           try {
             String $result = null;
             $result = this.getVersion ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads a version string and passes it to setVersion unchanged.
       case 63:  // oracle/sysman/vbo/vbon/VbonExport/setVersion
         {
           try {
             String $version = in.read_wstring ();
             this.setVersion ($version);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Boolean getter for the SMP ignore flag.
       case 64:  // oracle/sysman/vbo/vbon/VbonExport/getSMPIgnore
         {
           try {
             boolean $result = false;
             $result = this.getSMPIgnore ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the SMP ignore flag.
       case 65:  // oracle/sysman/vbo/vbon/VbonExport/setSMPIgnore
         {
           try {
             boolean $smpIgnore = in.read_boolean ();
             this.setSMPIgnore ($smpIgnore);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns a boolean from getIs813orHigher. Any comparison it makes happens inside that
       // method.
       case 66:  // oracle/sysman/vbo/vbon/VbonExport/getIs813orHigher
         {
           try {
             boolean $result = false;
             $result = this.getIs813orHigher ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the selected template as a wide string.
       case 67:  // oracle/sysman/vbo/vbon/VbonExport/getTemplate
         {
           try {
             String $result = null;
             $result = this.getTemplate ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the template name as a wide string.
       case 68:  // oracle/sysman/vbo/vbon/VbonExport/setTemplate
         {
           try {
             String $template = in.read_wstring ();
             this.setTemplate ($template);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // No try block: since _invoke declares no checked exceptions, getTemplateList cannot throw
       // one. Any unchecked failure propagates to the ORB instead of becoming a reply here. The
       // array is written with ArrayOfStringHelper, so the client must decode that same IDL type.
       case 69:  // oracle/sysman/vbo/vbon/VbonExport/getTemplateList
         {
           String $result[] = null;
           $result = this.getTemplateList ();
           out = $rh.createReply();
           oracle.sysman.vbo.vbon.ArrayOfStringHelper.write (out, $result);
           break;
         }

       // Plain boolean result with no exception mapping, the same shape as the other untried
       // cases.
       case 70:  // oracle/sysman/vbo/vbon/VbonExport/hasiASTemplates
         {
           boolean $result = false;
           $result = this.hasiASTemplates ();
           out = $rh.createReply();
           out.write_boolean ($result);
           break;
         }

       // Returns the current SCN as a wide string with no checked-exception mapping. This is
       // unlike getFlashbackScn, which maps insufficient initialization.
       case 71:  // oracle/sysman/vbo/vbon/VbonExport/getCurrentScn
         {
           String $result = null;
           $result = this.getCurrentScn ();
           out = $rh.createReply();
           out.write_wstring ($result);
           break;
         }

       // Returns the job name as a wide string.
       case 72:  // oracle/sysman/vbo/vbon/VbonExport/getJobName
         {
           try {
             String $result = null;
             $result = this.getJobName ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the job name.
       case 73:  // oracle/sysman/vbo/vbon/VbonExport/setJobName
         {
           try {
             String $jobName = in.read_wstring ();
             this.setJobName ($jobName);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the job description as a wide string.
       case 74:  // oracle/sysman/vbo/vbon/VbonExport/getJobDescription
         {
           try {
             String $result = null;
             $result = this.getJobDescription ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the job description and passes it on unchanged.
       case 75:  // oracle/sysman/vbo/vbon/VbonExport/setJobDescription
         {
           try {
             String $jobDescription = in.read_wstring ();
             this.setJobDescription ($jobDescription);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the targets as a string sequence encoded by the stringSeqHelper nested under
       // VboDBJobObjectPackage.
       case 76:  // oracle/sysman/vbo/vbon/VbonExport/getTargets
         {
           try {
             String $result[] = null;
             $result = this.getTargets ();
             out = $rh.createReply();
             oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write (out, $result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       case 77:  // oracle/sysman/vbo/vbon/VbonExport/setTargets
         {
           try {
             // Decodes the whole sequence before setTargets is called. If the stream is malformed,
             // the read fails before any state changes.
             String $targets[] = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read (in);
             this.setTargets ($targets);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the commit mode as an IDL long, a 32-bit int.
       case 78:  // oracle/sysman/vbo/vbon/VbonExport/getCommitMode
         {
           try {
             int $result = 0;
             $result = this.getCommitMode ();
             out = $rh.createReply();
             out.write_long ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the 32-bit commit mode. This code does not restrict which values are allowed.
       case 79:  // oracle/sysman/vbo/vbon/VbonExport/setCommitMode
         {
           try {
             int $commitMode = in.read_long ();
             this.setCommitMode ($commitMode);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the script as a wide string.
       case 80:  // oracle/sysman/vbo/vbon/VbonExport/getScript
         {
           try {
             String $result = null;
             $result = this.getScript ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the script as one wide string.
       case 81:  // oracle/sysman/vbo/vbon/VbonExport/setScript
         {
           try {
             String $script = in.read_wstring ();
             this.setScript ($script);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the input file data as a string sequence, using the same helper as getTargets.
       case 82:  // oracle/sysman/vbo/vbon/VbonExport/getInputFileData
         {
           try {
             String $result[] = null;
             $result = this.getInputFileData ();
             out = $rh.createReply();
             oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write (out, $result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Decodes a string sequence and passes the resulting array to setInputFileData.
       case 83:  // oracle/sysman/vbo/vbon/VbonExport/setInputFileData
         {
           try {
             String $inputFileData[] = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read (in);
             this.setInputFileData ($inputFileData);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the parameters as a single wide string.
       case 84:  // oracle/sysman/vbo/vbon/VbonExport/getParameters
         {
           try {
             String $result = null;
             $result = this.getParameters ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the parameters as a single wide string.
       case 85:  // oracle/sysman/vbo/vbon/VbonExport/setParameters
         {
           try {
             String $parameters = in.read_wstring ();
             this.setParameters ($parameters);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the schedule token as a wide string.
       case 86:  // oracle/sysman/vbo/vbon/VbonExport/getScheduleToken
         {
           try {
             String $result = null;
             $result = this.getScheduleToken ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads the schedule token and hands it to setScheduleToken.
       case 87:  // oracle/sysman/vbo/vbon/VbonExport/setScheduleToken
         {
           try {
             String $scheduleToken = in.read_wstring ();
             this.setScheduleToken ($scheduleToken);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads a byte sequence with VboDBJobObjectPackage.byteSeqHelper and passes the array to
       // initObjectForJob. No checked exception is mapped, so a bad payload can surface only as an
       // unchecked exception to the ORB.
       case 88:  // oracle/sysman/vbo/vbon/VbonExport/initObjectForJob
         {
           byte $objectData[] = oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper.read (in);
           this.initObjectForJob ($objectData);
           out = $rh.createReply();
           break;
         }

       // Writes the byte array from serializeObjectForJob with the same byteSeqHelper that
       // initObjectForJob's case reads with.
       case 89:  // oracle/sysman/vbo/vbon/VbonExport/serializeObjectForJob
         {
           byte $result[] = null;
           $result = this.serializeObjectForJob ();
           out = $rh.createReply();
           oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper.write (out, $result);
           break;
         }

       // Reads two wide strings in order, currentWizard then userName, and returns a boolean.
       // Swapping them on the client side would silently pass the values in the wrong roles.
       case 90:  // oracle/sysman/vbo/vbon/VbonExport/isShowIntroPage
         {
           try {
             String $currentWizard = in.read_wstring ();
             String $userName = in.read_wstring ();
             boolean $result = false;
             $result = this.isShowIntroPage ($currentWizard, $userName);
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Reads three values in a fixed order: currentWizard, userName, then the boolean. The stub
       // must write them in that order.
       case 91:  // oracle/sysman/vbo/vbon/VbonExport/setShowIntroPage
         {
           try {
             String currentWizard = in.read_wstring ();
             String userName = in.read_wstring ();
             boolean value = in.read_boolean ();
             this.setShowIntroPage (currentWizard, userName, value);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns a wide string with no checked-exception mapping.
       case 92:  // oracle/sysman/vbo/vbon/VbonExport/getTclForDebugPuts
         {
           String $result = null;
           $result = this.getTclForDebugPuts ();
           out = $rh.createReply();
           out.write_wstring ($result);
           break;
         }

       // Returns the TCL debug flag as a CORBA boolean with no try block.
       case 93:  // oracle/sysman/vbo/vbon/VbonExport/isTclModeDebug
         {
           boolean $result = false;
           $result = this.isTclModeDebug ();
           out = $rh.createReply();
           out.write_boolean ($result);
           break;
         }

       // Reads the debug flag. No checked exception is mapped, so a successful read and call
       // always yield an empty reply.
       case 94:  // oracle/sysman/vbo/vbon/VbonExport/setTclModeDebug
         {
           boolean tclModeDebugA = in.read_boolean ();
           this.setTclModeDebug (tclModeDebugA);
           out = $rh.createReply();
           break;
         }

       // Returns whether the description field changed, with no exception mapping.
       case 95:  // oracle/sysman/vbo/vbon/VbonExport/isDescriptionFieldChanged
         {
           boolean $result = false;
           $result = this.isDescriptionFieldChanged ();
           out = $rh.createReply();
           out.write_boolean ($result);
           break;
         }

       // Reads the description-changed flag and passes it to setDescriptionFieldChanged.
       case 96:  // oracle/sysman/vbo/vbon/VbonExport/setDescriptionFieldChanged
         {
           boolean descFieldChangedA = in.read_boolean ();
           this.setDescriptionFieldChanged (descFieldChangedA);
           out = $rh.createReply();
           break;
         }

       // Returns the target types as a string sequence.
       case 97:  // oracle/sysman/vbo/vbon/VbonExport/getTargetTypes
         {
           try {
             String $result[] = null;
             $result = this.getTargetTypes ();
             out = $rh.createReply();
             oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write (out, $result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Decodes a string sequence for setTargetTypes.
       case 98:  // oracle/sysman/vbo/vbon/VbonExport/setTargetTypes
         {
           try {
             String $targetTypes[] = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read (in);
             this.setTargetTypes ($targetTypes);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns a string sequence from getAllTargetsOfTypeDatabase, encoded like the other target
       // lists.
       case 99:  // oracle/sysman/vbo/vbon/VbonExport/getAllTargetsOfTypeDatabase
         {
           try {
             String $result[] = null;
             $result = this.getAllTargetsOfTypeDatabase ();
             out = $rh.createReply();
             oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write (out, $result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Decodes a string sequence and hands it to setAllTargetsOfTypeDatabase.
       case 100:  // oracle/sysman/vbo/vbon/VbonExport/setAllTargetsOfTypeDatabase
         {
           try {
             String $allTargetsOfTypeDatabase[] = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read (in);
             this.setAllTargetsOfTypeDatabase ($allTargetsOfTypeDatabase);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // The setter maps no exception, while its getter below maps VboInsufficientInitException.
       // Only a read of the flag can fail with that exception through this dispatcher.
       case 101:  // oracle/sysman/vbo/vbon/VbonExport/setDirectExecuteMode
         {
           boolean optVal = in.read_boolean ();
           this.setDirectExecuteMode (optVal);
           out = $rh.createReply();
           break;
         }

       // Returns the direct-execute flag as a CORBA boolean.
       case 102:  // oracle/sysman/vbo/vbon/VbonExport/getDirectExecuteMode
         {
           try {
             boolean $result = false;
             $result = this.getDirectExecuteMode ();
             out = $rh.createReply();
             out.write_boolean ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns a wide string from getOther.
       case 103:  // oracle/sysman/vbo/vbon/VbonExport/getOther
         {
           try {
             String $result = null;
             $result = this.getOther ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       case 104:  // oracle/sysman/vbo/vbon/VbonExport/setOther
         {
           try {
             // The single wide-string argument is held in a local named $sqlTerminator and passed
             // unchanged to setOther.
             String $sqlTerminator = in.read_wstring ();
             this.setOther ($sqlTerminator);
             out = $rh.createReply();
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the SQL text as a wide string, with the insufficient-initialization mapping.
       case 105:  // oracle/sysman/vbo/vbon/VbonExport/getSQLText
         {
           try {
             String $result = null;
             $result = this.getSQLText ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the definition text as a wide string.
       case 106:  // oracle/sysman/vbo/vbon/VbonExport/getDefinitionText
         {
           try {
             String $result = null;
             $result = this.getDefinitionText ();
             out = $rh.createReply();
             out.write_wstring ($result);
           }
           catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
           {
             out = $rh.createExceptionReply ();
             oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
           }
           break;
         }

       // Returns the database name as a wide string with no exception mapping.
       case 107:  // oracle/sysman/vbo/vbon/VbonExport/getDBName
         {
           String $result = null;
           $result = this.getDBName ();
           out = $rh.createReply();
           out.write_wstring ($result);
           break;
         }

       // Returns the database user name as a wide string with no exception mapping.
       case 108:  // oracle/sysman/vbo/vbon/VbonExport/getDBUsername
         {
           String $result = null;
           $result = this.getDBUsername ();
           out = $rh.createReply();
           out.write_wstring ($result);
           break;
         }

       // Database-facing calls map two exceptions from the vdb package: VdbSQLException and
       // VdbLostConnectionException. Each is written with its own helper so the client can tell
       // the two apart.
       case 109:  // oracle/sysman/vbo/vbon/VbonExport/getDBVersion
         {
         try {
           String $result = null;
           $result = this.getDBVersion ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Reads a version string and returns a 32-bit int from compareDBVersionTo. How that number
       // encodes the comparison is decided by the method, not here.
       case 110:  // oracle/sysman/vbo/vbon/VbonExport/compareDBVersionTo
         {
         try {
           String iVersion = in.read_wstring ();
           int $result = 0;
           $result = this.compareDBVersionTo (iVersion);
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Reads an option name and returns a boolean, mapping the same two database exceptions as
       // getDBVersion.
       case 111:  // oracle/sysman/vbo/vbon/VbonExport/getDBProductOption
         {
         try {
           String optName = in.read_wstring ();
           boolean $result = false;
           $result = this.getDBProductOption (optName);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
           break;
         }

       case 112:  // oracle/sysman/vbo/vbon/VbonExport/setObjectList
         {
           // Uses the stringSeqHelper from the vbo package itself, not the one nested under
           // VboDBJobObjectPackage used for targets. The client must encode the list with the
           // matching type.
           String objectList[] = oracle.sysman.vbo.stringSeqHelper.read (in);
           this.setObjectList (objectList);
           out = $rh.createReply();
           break;
         }

       // Returns the batch-update flag with no exception mapping.
       case 113:  // oracle/sysman/vbo/vbon/VbonExport/isBatchUpdateMode
         {
           boolean $result = false;
           $result = this.isBatchUpdateMode ();
           out = $rh.createReply();
           out.write_boolean ($result);
           break;
         }

       // Reads one query string and returns a two-dimensional string array.
       // VdbStringResultSetHelper writes that array, and the client decodes it with the same type.
       case 114:  // oracle/sysman/vbo/vbon/VbonExport/executeQuery
         {
         try {
           String queryStr = in.read_wstring ();
           String $result[][] = null;
           $result = this.executeQuery (queryStr);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Reads the query first, then the bind values with VdbParamListHelper, in that order. The
       // result and the two database exceptions are handled as in executeQuery.
       case 115:  // oracle/sysman/vbo/vbon/VbonExport/executeQueryWithBinds
         {
         try {
           String queryStr = in.read_wstring ();
           String binds[] = oracle.sysman.vdb.VdbParamListHelper.read (in);
           String $result[][] = null;
           $result = this.executeQueryWithBinds (queryStr, binds);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Takes no arguments. The only outcomes are an empty success reply or a
       // VboValidateException reply.
       case 116:  // oracle/sysman/vbo/vbon/VbonExport/doValidate
         {
         try {
           this.doValidate ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboValidateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Reads an IDL short, a 16-bit value, before calling isOptionSupported. Database failures
       // map as in the other vdb calls.
       case 117:  // oracle/sysman/vbo/vbon/VbonExport/isOptionSupported
         {
         try {
           short option = in.read_short ();
           boolean $result = false;
           $result = this.isOptionSupported (option);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Returns an IDL long rather than a boolean, so the client receives whatever 32-bit value
       // userHasSYSDBAPrivilege produces.
       case 118:  // oracle/sysman/vbo/vbon/VbonExport/userHasSYSDBAPrivilege
         {
           int $result = 0;
           $result = this.userHasSYSDBAPrivilege ();
           out = $rh.createReply();
           out.write_long ($result);
           break;
         }

       // Returns a boolean with no exception mapping.
       case 119:  // oracle/sysman/vbo/vbon/VbonExport/hasAdditionalDbappsPrivs
         {
           boolean $result = false;
           $result = this.hasAdditionalDbappsPrivs ();
           out = $rh.createReply();
           out.write_boolean ($result);
           break;
         }

       // Reads two 32-bit ints, id then type, followed by the selection string. It returns a wide
       // string plus an out parameter carried in an IntHolder.
       case 120:  // oracle/sysman/vbo/vbon/VbonExport/generateReport
         {
         try {
           int id = in.read_long ();
           int type = in.read_long ();
           String selection = in.read_wstring ();
           // The holder starts at 0. Whatever generateReport stores in status.value is what the
           // client receives as the out argument.
           org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder ();
           String $result = null;
           $result = this.generateReport (id, type, selection, status);
           out = $rh.createReply();
           out.write_wstring ($result);
           // The reply order is the return value first, then the out parameter. If the result is
           // "r" and status.value is set to 2, the client reads the wide string and then the
           // 32-bit value 2.
           out.write_long (status.value);
         }
         catch (oracle.sysman.vbo.VboInitFailureException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Reads two object references in order, the VboServer first and then the VdbCORBASession,
       // and passes both to setSession. No checked exception is mapped.
       case 121:  // oracle/sysman/vbo/vbon/VbonExport/setSession
         {
           oracle.sysman.vbo.VboServer vboServer = oracle.sysman.vbo.VboServerHelper.read (in);
           oracle.sysman.vdb.VdbCORBASession aSessionObj = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
           this.setSession (vboServer, aSessionObj);
           out = $rh.createReply();
           break;
         }

       // Returns the session reference. A SessionNotFoundException is turned into an exception
       // reply instead.
       case 122:  // oracle/sysman/vbo/vbon/VbonExport/getCORBASession
         {
         try {
           oracle.sysman.vdb.VdbCORBASession $result = null;
           $result = this.getCORBASession ();
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         }
         catch (oracle.sysman.vbo.SessionNotFoundException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Reads a 32-bit key and calls init. A VboInitFailureException becomes an exception reply,
       // and no normal reply is created.
       case 123:  // oracle/sysman/vbo/vbon/VbonExport/init
         {
         try {
           int keyIn = in.read_long ();
           this.init (keyIn);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInitFailureException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
           break;
         }

       // No arguments. Maps VboInitFailureException the same way init does.
       case 124:  // oracle/sysman/vbo/vbon/VbonExport/reinit
         {
         try {
           this.reinit ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInitFailureException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Reads the updateMetaData flag, then maps three distinct failures: validation, data source
       // update and insufficient initialization. Each gets its own helper.
       case 125:  // oracle/sysman/vbo/vbon/VbonExport/updateDataSource
         {
         try {
           boolean updateMetaData = in.read_boolean ();
           this.updateDataSource (updateMetaData);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboValidateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
           break;
         }

       // No arguments. Only a data source update failure is mapped.
       case 126:  // oracle/sysman/vbo/vbon/VbonExport/removeFromDataSource
         {
         try {
           this.removeFromDataSource ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
           break;
         }

       case 127:  // oracle/sysman/vbo/vbon/VbonExport/sameBaseObject
         {
           // The argument is a VboObject reference. sameBaseObject receives a reference and
           // decides the result, and this code does no comparison itself.
           oracle.sysman.vbo.VboObject object = oracle.sysman.vbo.VboObjectHelper.read (in);
           boolean result = false;
           result = this.sameBaseObject (object);
           out = $rh.createReply();
           out.write_boolean (result);
           break;
         }

       // Reads one boolean for useSimpleDiff and sends an empty reply.
       case 128:  // oracle/sysman/vbo/vbon/VbonExport/useSimpleDiff
         {
           boolean bUse = in.read_boolean ();
           this.useSimpleDiff (bUse);
           out = $rh.createReply();
           break;
         }

       // Returns a byte array encoded with VboObjectPackage.byteArrayHelper. This is a different
       // helper from the job byteSeqHelper used by serializeObjectForJob.
       case 129:  // oracle/sysman/vbo/vbon/VbonExport/getObjectMods
         {
           byte $result[] = null;
           $result = this.getObjectMods ();
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
           break;
         }

       // Reads a byte array, passes it to applyDiffs, and writes the returned byte array with the
       // same helper. Insufficient initialization becomes an exception reply.
       case 130:  // oracle/sysman/vbo/vbon/VbonExport/applyDiffs
         {
         try {
           byte diffs[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
           byte $result[] = null;
           $result = this.applyDiffs (diffs);
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Reads a 32-bit key like init, but maps the InitFailureException from the emSDK adminObj
       // server package instead of the vbo one.
       case 131:  // oracle/sysman/vbo/vbon/VbonExport/initialize
         {
         try {
           int keyIn = in.read_long ();
           this.initialize (keyIn);
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
           break;
         }

       // No arguments. Maps the emSDK InitFailureException.
       case 132:  // oracle/sysman/vbo/vbon/VbonExport/reinitialize
         {
         try {
           this.reinitialize ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
           break;
         }

       // No arguments and no mapped exceptions. A success reply is always empty.
       case 133:  // oracle/sysman/vbo/vbon/VbonExport/revert
         {
           this.revert ();
           out = $rh.createReply();
           break;
         }

       // Reads one boolean before calling commit. Three emSDK exception types are mapped:
       // validation, data source update and insufficient initialization.
       case 134:  // oracle/sysman/vbo/vbon/VbonExport/commit
         {
         try {
           boolean dataSource = in.read_boolean ();
           this.commit (dataSource);
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write (out, $ex);
         }
           break;
         }

       // No arguments. Maps only the emSDK DataSourceUpdateException.
       case 135:  // oracle/sysman/vbo/vbon/VbonExport/remove
         {
         try {
           this.remove ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         }
           break;
         }

       // Returns a wide string with no exception mapping.
       case 136:  // oracle/sysman/vbo/vbon/VbonExport/getRemoveWarning
         {
           String $result = null;
           $result = this.getRemoveWarning ();
           out = $rh.createReply();
           out.write_wstring ($result);
           break;
         }

       // Returns the creating flag as a CORBA boolean.
       case 137:  // oracle/sysman/vbo/vbon/VbonExport/isCreating
         {
           boolean $result = false;
           $result = this.isCreating ();
           out = $rh.createReply();
           out.write_boolean ($result);
           break;
         }

       // Returns the modified flag as a CORBA boolean.
       case 138:  // oracle/sysman/vbo/vbon/VbonExport/isModified
         {
           boolean $result = false;
           $result = this.isModified ();
           out = $rh.createReply();
           out.write_boolean ($result);
           break;
         }

       // Reads a wide string and passes it to setName. No checked exception is possible here.
       case 139:  // oracle/sysman/vbo/vbon/VbonExport/setName
         {
           String a_name = in.read_wstring ();
           this.setName (a_name);
           out = $rh.createReply();
           break;
         }

       // Returns the name as a wide string.
       case 140:  // oracle/sysman/vbo/vbon/VbonExport/getName
         {
           String $result = null;
           $result = this.getName ();
           out = $rh.createReply();
           out.write_wstring ($result);
           break;
         }

       case 141:  // oracle/sysman/vbo/vbon/VbonExport/sameDataSourceObject
         {
           // Reads a ServerObject reference with the emSDK helper, so the argument's declared IDL
           // type is ServerObject, not VboObject as in sameBaseObject.
           oracle.sysman.emSDK.adminObj.server.ServerObject object = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
           boolean result = false;
           result = this.sameDataSourceObject (object);
           out = $rh.createReply();
           out.write_boolean (result);
           break;
         }

       // No arguments and no exception mapping. A success reply is always empty.
       case 142:  // oracle/sysman/vbo/vbon/VbonExport/cleanUp
         {
           this.cleanUp ();
           out = $rh.createReply();
           break;
         }

        // Reached only if a number in _methods has no matching case label. With entries 0 through
        // 142 each matching a case, unknown names are already refused by the null check above.
        default:
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // Hands the reply stream built by the chosen case back to the ORB, which sends it to the
        // client.
        return out;
    } // _invoke

    // Type-specific CORBA::Object operations
    public String[] _ids ()
    {
        // Returns a fresh copy, so a caller that changes the returned array cannot alter the IDs
        // that later calls see.
        return __ids.clone ();
    }

} // class _VbonExportImplBase
