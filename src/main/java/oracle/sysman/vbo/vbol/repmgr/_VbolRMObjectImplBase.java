/*
 * Serves remote requests for a VbolRMObject: the ORB passes each incoming call to _invoke by
 * operation name, and the static _methods table turns that name into an index. The switch on that
 * index reads the arguments from the request stream and calls the matching abstract operation,
 * which a concrete subclass supplies. It then writes either the result or a declared exception
 * into a reply built by the ResponseHandler. _methods is filled once when the class loads and is
 * only read afterwards, so every instance shares it. _ids reports the repository IDs this servant
 * answers to, from the most derived interface down to its bases.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Holds no per-object fields of its own; a subclass implements the VbolRMObject operations, and
 * remote calls reach them through _invoke.
 */
public abstract class _VbolRMObjectImplBase
        extends ObjectImpl
        implements VbolRMObject, InvokeHandler
{
    // operation name -> dispatch index used by _invoke
    private static java.util.Hashtable _methods = new java.util.Hashtable();

    /**
     * Each key must match the operation name the caller sends exactly, and each index must match a
     * case label in _invoke. A name missing from the table is rejected with BAD_OPERATION before
     * any argument is read, and two names given the same index would run the same case.
     */
    static
    {
        // Indices run from 0 to 46 with no gaps, one per case in _invoke.
        _methods.put("getObjectName", new java.lang.Integer(0));
        _methods.put("setObjectName", new java.lang.Integer(1));
        _methods.put("getGlobalName", new java.lang.Integer(2));
        _methods.put("doPLSQL", new java.lang.Integer(3));
        _methods.put("doLOBTest", new java.lang.Integer(4));
        _methods.put("setRecording", new java.lang.Integer(5));
        _methods.put("getRecording", new java.lang.Integer(6));
        _methods.put("getRecordedOutput", new java.lang.Integer(7));
        _methods.put("getOracleDateFormat", new java.lang.Integer(8));
        _methods.put("getSQLText", new java.lang.Integer(9));
        _methods.put("getDefinitionText", new java.lang.Integer(10));
        _methods.put("getDBName", new java.lang.Integer(11));
        _methods.put("getDBUsername", new java.lang.Integer(12));
        _methods.put("getDBVersion", new java.lang.Integer(13));
        _methods.put("compareDBVersionTo", new java.lang.Integer(14));
        _methods.put("getDBProductOption", new java.lang.Integer(15));
        _methods.put("setObjectList", new java.lang.Integer(16));
        _methods.put("isBatchUpdateMode", new java.lang.Integer(17));
        _methods.put("executeQuery", new java.lang.Integer(18));
        _methods.put("executeQueryWithBinds", new java.lang.Integer(19));
        _methods.put("doValidate", new java.lang.Integer(20));
        _methods.put("isOptionSupported", new java.lang.Integer(21));
        _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(22));
        _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(23));
        _methods.put("generateReport", new java.lang.Integer(24));
        _methods.put("setSession", new java.lang.Integer(25));
        _methods.put("getCORBASession", new java.lang.Integer(26));
        _methods.put("init", new java.lang.Integer(27));
        _methods.put("reinit", new java.lang.Integer(28));
        _methods.put("updateDataSource", new java.lang.Integer(29));
        _methods.put("removeFromDataSource", new java.lang.Integer(30));
        _methods.put("sameBaseObject", new java.lang.Integer(31));
        _methods.put("useSimpleDiff", new java.lang.Integer(32));
        _methods.put("getObjectMods", new java.lang.Integer(33));
        _methods.put("applyDiffs", new java.lang.Integer(34));
        // initialize and reinitialize are separate entries from init and reinit (27, 28). As cases
        // 35 and 36 show, they report failure with the adminObj InitFailureException rather than
        // VboInitFailureException.
        _methods.put("initialize", new java.lang.Integer(35));
        _methods.put("reinitialize", new java.lang.Integer(36));
        _methods.put("revert", new java.lang.Integer(37));
        _methods.put("commit", new java.lang.Integer(38));
        _methods.put("remove", new java.lang.Integer(39));
        _methods.put("getRemoveWarning", new java.lang.Integer(40));
        _methods.put("isCreating", new java.lang.Integer(41));
        _methods.put("isModified", new java.lang.Integer(42));
        _methods.put("setName", new java.lang.Integer(43));
        _methods.put("getName", new java.lang.Integer(44));
        _methods.put("sameDataSourceObject", new java.lang.Integer(45));
        _methods.put("cleanUp", new java.lang.Integer(46));
    }

    /**
     * Called by the ORB once per request: $method is the operation name, in is positioned at the
     * first argument, and $rh builds the reply. Returns the stream holding either the normal reply
     * or an exception reply. Declared user exceptions are written into that stream; any other
     * exception thrown by an operation or by argument decoding leaves this method and is left to
     * the ORB.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(
            String $method,
            org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler $rh
    )
    {
        // Each case assigns this once on each path, to a normal reply or to an exception reply.
        org.omg.CORBA.portable.OutputStream out = null;
        // The lookup is exact and case-sensitive: "getName" maps to 44, while "GetName" yields
        // null and falls into the check below.
        java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
        if (__method == null)
        {
            // Minor code 0 and COMPLETED_MAYBE are sent with the system exception; nothing has
            // been read from in at this point.
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // Each case reads its arguments in the order the caller wrote them, calls the operation,
        // and only then creates the reply. Because createReply comes after the call, an operation
        // that throws a declared exception never leaves a half-built normal reply behind.
        switch (__method.intValue())
        {
            // Operations that declare no exceptions, like this one, have no try block, so anything
            // they throw propagates out of _invoke.
            case 0:  // getObjectName
            {


                String $result = null;
                $result = this.getObjectName();
                out = $rh.createReply();
                // write_wstring sends the result as a CORBA wide string, which the caller must
                // read back with read_wstring.
                out.write_wstring($result);
                break;
            }

            case 1:  // setObjectName
            {
                // The single wide-string argument is read before the call; the reply has no body
                // and only confirms that setObjectName returned.
                String newObjectName = in.read_wstring();
                this.setObjectName(newObjectName);
                out = $rh.createReply();
                break;
            }

            case 2:  // getGlobalName
            {

                // VdbSQLException and VdbLostConnectionException are the two declared failures
                // here. Each is written by its own Helper into an exception reply instead of a
                // normal reply.
                try
                {
                    String $result = null;
                    $result = this.getGlobalName();
                    out = $rh.createReply();
                    out.write_wstring($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException $ex)
                {
                    // createReply was never reached when getGlobalName threw, so only this
                    // exception reply is sent.
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 3:  // doPLSQL
            {
                try
                {
                    // Reading the argument inside the try does not widen what is caught: only the
                    // two declared exceptions are handled, so a failure while decoding
                    // sqlStatement still propagates.
                    String sqlStatement = in.read_wstring();
                    this.doPLSQL(sqlStatement);
                    out = $rh.createReply();
                }
                catch (oracle.sysman.vdb.VdbSQLException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 4:  // doLOBTest
            {

                try
                {
                    String $result = null;
                    // Same shape as getGlobalName: a string result on success, or one of the two
                    // Vdb exceptions otherwise.
                    $result = this.doLOBTest();
                    out = $rh.createReply();
                    out.write_wstring($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 5:  // setRecording
            {
                // read_boolean consumes one CORBA boolean; setRecording returns nothing, so the
                // reply is empty.
                boolean value = in.read_boolean();
                this.setRecording(value);
                out = $rh.createReply();
                break;
            }

            case 6:  // getRecording
            {

                boolean $result = false;
                $result = this.getRecording();
                out = $rh.createReply();
                // write_boolean matches the boolean the caller reads back.
                out.write_boolean($result);
                break;
            }

            case 7:  // getRecordedOutput
            {


                String $result = null;
                $result = this.getRecordedOutput();
                out = $rh.createReply();
                out.write_wstring($result);
                break;
            }

            case 8:  // getOracleDateFormat
            {


                String $result = null;
                $result = this.getOracleDateFormat();
                out = $rh.createReply();
                out.write_wstring($result);
                break;
            }

            case 9:  // getSQLText
            {

                try
                {
                    // getSQLText and getDefinitionText declare only VboInsufficientInitException,
                    // so that is the only failure turned into an exception reply here.
                    String $result = null;
                    $result = this.getSQLText();
                    out = $rh.createReply();
                    out.write_wstring($result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
                {
                    out = $rh.createExceptionReply();
                    // The Helper writes the exception into the exception reply stream in the form
                    // the caller's side expects for this type.
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 10:  // getDefinitionText
            {

                try
                {
                    String $result = null;
                    $result = this.getDefinitionText();
                    out = $rh.createReply();
                    out.write_wstring($result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 11:  // getDBName
            {


                String $result = null;
                $result = this.getDBName();
                out = $rh.createReply();
                out.write_wstring($result);
                break;
            }

            case 12:  // getDBUsername
            {


                String $result = null;
                $result = this.getDBUsername();
                out = $rh.createReply();
                out.write_wstring($result);
                break;
            }

            // Unlike getDBName and getDBUsername just above, getDBVersion can fail with the two
            // Vdb exceptions, so it is wrapped in the try.
            case 13:  // getDBVersion
            {

                try
                {
                    String $result = null;
                    $result = this.getDBVersion();
                    out = $rh.createReply();
                    out.write_wstring($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 14:  // compareDBVersionTo
            {
                try
                {
                    String compareToVersion = in.read_wstring();
                    int $result = 0;
                    $result = this.compareDBVersionTo(compareToVersion);
                    out = $rh.createReply();
                    // The int result goes out with write_long, the 32-bit CORBA long that maps to
                    // Java int. For example, a result of -1 is sent as four bytes and read back as
                    // -1 with read_long.
                    out.write_long($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 15:  // getDBProductOption
            {
                try
                {
                    // The option is named by a wide string here, whereas isOptionSupported (case
                    // 21) takes a numeric short ID.
                    String optionName = in.read_wstring();
                    boolean $result = false;
                    $result = this.getDBProductOption(optionName);
                    out = $rh.createReply();
                    out.write_boolean($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 16:  // setObjectList
            {

                // The array is decoded by stringSeqHelper, so the caller must write it with the
                // matching helper for the layout to line up.
                String list[] = oracle.sysman.vbo.stringSeqHelper.read(in);
                this.setObjectList(list);
                out = $rh.createReply();
                break;
            }

            case 17:  // isBatchUpdateMode
            {


                boolean $result = false;
                $result = this.isBatchUpdateMode();
                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }

            case 18:  // executeQuery
            {
                try
                {
                    String queryString = in.read_wstring();
                    String $result[][] = null;
                    $result = this.executeQuery(queryString);
                    out = $rh.createReply();
                    // The two-dimensional result is laid out on the wire by
                    // VdbStringResultSetHelper.
                    oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
                }
                catch (oracle.sysman.vdb.VdbSQLException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 19:  // executeQueryWithBinds
            {
                try
                {
                    String queryString = in.read_wstring();
                    // queryString is read before params. Swapping these two reads would misread
                    // the stream, since the caller writes them in this order.
                    String params[] = oracle.sysman.vdb.VdbParamListHelper.read(in);
                    String $result[][] = null;
                    $result = this.executeQueryWithBinds(queryString, params);
                    out = $rh.createReply();
                    oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
                }
                catch (oracle.sysman.vdb.VdbSQLException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 20:  // doValidate
            {
                try
                {
                    // doValidate takes no arguments and returns nothing: success gives an empty
                    // reply, and failure gives a VboValidateException reply.
                    this.doValidate();
                    out = $rh.createReply();
                }
                catch (oracle.sysman.vbo.VboValidateException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 21:  // isOptionSupported
            {
                try
                {
                    // optionID is read as a 16-bit CORBA short, so the caller must send a short,
                    // not a long.
                    short optionID = in.read_short();
                    boolean $result = false;
                    $result = this.isOptionSupported(optionID);
                    out = $rh.createReply();
                    out.write_boolean($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 22:  // userHasSYSDBAPrivilege
            {


                int $result = 0;
                $result = this.userHasSYSDBAPrivilege();
                out = $rh.createReply();
                // The privilege check returns an int rather than a boolean; it is sent with
                // write_long and passed through unchanged.
                out.write_long($result);
                break;
            }

            case 23:  // hasAdditionalDbappsPrivs
            {


                boolean $result = false;
                $result = this.hasAdditionalDbappsPrivs();
                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }

            case 24:  // generateReport
            {
                try
                {
                    // The two ints are read before objectName, matching the caller's write order.
                    int selectionScheme = in.read_long();
                    int selectionType = in.read_long();
                    String objectName = in.read_wstring();
                    // The IntHolder carries the out parameter. It starts at 0, the operation may
                    // set its value, and that value is sent after the call.
                    IntHolder selectedRtnCode = new IntHolder();
                    String $result = null;
                    $result = this.generateReport(selectionScheme, selectionType, objectName, selectedRtnCode);
                    out = $rh.createReply();
                    out.write_wstring($result);
                    // The return value is written first and the out parameter second, so the
                    // caller gets, for example, the report string and then 3, read in that order.
                    out.write_long(selectedRtnCode.value);
                }
                catch (oracle.sysman.vbo.VboInitFailureException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 25:  // setSession
            {

                // The server reference is read before the session reference; both are object
                // references decoded by their Helpers.
                oracle.sysman.vbo.VboServer server = oracle.sysman.vbo.VboServerHelper.read(in);
                oracle.sysman.vdb.VdbCORBASession session = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
                this.setSession(server, session);
                out = $rh.createReply();
                break;
            }

            case 26:  // getCORBASession
            {
                try
                {
                    oracle.sysman.vdb.VdbCORBASession $result = null;
                    $result = this.getCORBASession();
                    out = $rh.createReply();
                    // SessionNotFoundException is the only declared failure; on success the
                    // session reference is written with VdbCORBASessionHelper.
                    oracle.sysman.vdb.VdbCORBASessionHelper.write(out, $result);
                }
                catch (oracle.sysman.vbo.SessionNotFoundException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 27:  // init
            {
                try
                {
                    // domainID is a 32-bit int read with read_long; both init and reinit report
                    // failure as VboInitFailureException.
                    int domainID = in.read_long();
                    this.init(domainID);
                    out = $rh.createReply();
                }
                catch (oracle.sysman.vbo.VboInitFailureException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 28:  // reinit
            {
                try
                {
                    this.reinit();
                    out = $rh.createReply();
                }
                catch (oracle.sysman.vbo.VboInitFailureException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 29:  // updateDataSource
            {
                try
                {
                    // updateDataSource declares three exceptions, and each is caught separately
                    // and written with its own Helper, so the caller can tell which one occurred.
                    boolean createNewVersion = in.read_boolean();
                    this.updateDataSource(createNewVersion);
                    out = $rh.createReply();
                }
                catch (oracle.sysman.vbo.VboValidateException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, $ex);
                }
                catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, $ex);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 30:  // removeFromDataSource
            {
                try
                {
                    this.removeFromDataSource();
                    out = $rh.createReply();
                }
                catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 31:  // sameBaseObject
            {

                // other is an object reference decoded by VboObjectHelper; sameBaseObject decides
                // the result, and this case only forwards it.
                oracle.sysman.vbo.VboObject other = oracle.sysman.vbo.VboObjectHelper.read(in);
                boolean $result = false;
                $result = this.sameBaseObject(other);
                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }

            case 32:  // useSimpleDiff
            {
                boolean useSimpleDiff = in.read_boolean();
                this.useSimpleDiff(useSimpleDiff);
                out = $rh.createReply();
                break;
            }

            case 33:  // getObjectMods
            {


                byte $result[] = null;
                $result = this.getObjectMods();
                out = $rh.createReply();
                // getObjectMods and applyDiffs both use byteArrayHelper, so the bytes written here
                // and the mods read in case 34 share one encoding.
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
                break;
            }

            case 34:  // applyDiffs
            {
                try
                {
                    // mods is decoded with the same helper getObjectMods writes with, and the
                    // returned array is sent back with that helper too.
                    byte mods[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
                    byte $result[] = null;
                    $result = this.applyDiffs(mods);
                    out = $rh.createReply();
                    oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 35:  // initialize
            {
                try
                {
                    int domainID = in.read_long();
                    this.initialize(domainID);
                    out = $rh.createReply();
                }
                catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 36:  // reinitialize
            {
                try
                {
                    this.reinitialize();
                    out = $rh.createReply();
                }
                catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 37:  // revert
            {
                // revert takes no arguments, returns nothing and declares no exceptions, so a
                // normal return yields an empty reply.
                this.revert();
                out = $rh.createReply();
                break;
            }

            case 38:  // commit
            {
                try
                {
                    // continueOnRemoteError is the only argument. The three adminObj exceptions
                    // parallel updateDataSource's three Vbo ones but come from a different
                    // package, so each needs its own Helper.
                    boolean continueOnRemoteError = in.read_boolean();
                    this.commit(continueOnRemoteError);
                    out = $rh.createReply();
                }
                catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, $ex);
                }
                catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, $ex);
                }
                catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 39:  // remove
            {
                try
                {
                    // remove declares only the adminObj DataSourceUpdateException, whereas
                    // removeFromDataSource (case 30) uses the Vbo one.
                    this.remove();
                    out = $rh.createReply();
                }
                catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
                {
                    out = $rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 40:  // getRemoveWarning
            {


                String $result = null;
                $result = this.getRemoveWarning();
                out = $rh.createReply();
                out.write_wstring($result);
                break;
            }

            case 41:  // isCreating
            {


                boolean $result = false;
                $result = this.isCreating();
                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }

            case 42:  // isModified
            {


                boolean $result = false;
                $result = this.isModified();
                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }

            case 43:  // setName
            {

                String name = in.read_wstring();
                this.setName(name);
                out = $rh.createReply();
                break;
            }

            case 44:  // getName
            {


                String $result = null;
                $result = this.getName();
                out = $rh.createReply();
                out.write_wstring($result);
                break;
            }

            case 45:  // sameDataSourceObject
            {

                // The parameter is read as the base ServerObject through ServerObjectHelper,
                // whereas sameBaseObject reads a VboObject.
                oracle.sysman.emSDK.adminObj.server.ServerObject other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
                boolean $result = false;
                $result = this.sameDataSourceObject(other);
                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }

            case 46:  // cleanUp
            {
                // cleanUp, like revert, has no arguments, result or declared exceptions.
                this.cleanUp();
                out = $rh.createReply();
                break;
            }

            // Reached only if _methods maps a name to an index with no case; with the table filled
            // as above, every index from 0 to 46 has a case.
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // The reply stream is handed back to the ORB, which sends it to the caller.
        return out;
    }

    /**
     * Lists the most derived interface first, then each base interface it extends.
     */
    private static String[] __ids = {
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns a copy, so a caller that changes the array cannot alter the shared static list.
     */
    public String[] _ids()
    {
        return __ids.clone();
    }

}
