/*
 * Dispatches incoming remote calls for a replication-group trigger object. The ORB passes _invoke
 * an operation name, a stream of marshalled arguments and a reply factory; _invoke maps the name
 * through a static table to an integer tag and switches on it. Each case reads its arguments in
 * the order the caller wrote them, calls the matching abstract operation that a concrete subclass
 * must supply, then creates a normal reply and writes the result and any out values. Declared
 * checked exceptions are caught per case and marshalled into an exception reply, and unknown names
 * raise BAD_OPERATION. _ids lists the repository IDs this object answers to, starting with its own
 * interface.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
 * Abstract because none of the operations named in the table are implemented here; a concrete
 * subclass provides them and inherits this dispatch. Extending ObjectImpl supplies the ORB
 * delegate plumbing, and implementing InvokeHandler is what lets the ORB route each request into
 * _invoke.
 */
public abstract class _VbolSGrpTriggerImplBase extends org.omg.CORBA.portable.ObjectImpl implements
        oracle.sysman.vbo.vbol.repmgr.VbolSGrpTrigger, org.omg.CORBA.portable.InvokeHandler
{
    /**
     * Class-wide lookup from operation name to the integer tag that the switch in _invoke uses. It
     * is filled once during class initialization and only read afterwards, and Hashtable methods
     * are synchronized, so ORB threads can look names up concurrently. Each key must match the
     * name a client sends exactly, including case. Each tag must have a matching case label, or
     * the call falls to the default branch.
     */
    private static java.util.Hashtable methods = new java.util.Hashtable();

    /**
     * Registers 61 names with tags 0 through 60, one per case in _invoke. Because put replaces the
     * value on a duplicate key, registering a name twice would silently keep only the later tag.
     * To add an operation, add both an entry here with an unused tag and a case with that number.
     */
    static
    {
        // The tag numbers are local to this class: the client sends the name, never the number.
        // Renumbering is therefore harmless as long as the table and the switch change together.
        methods.put("getGroupName", new java.lang.Integer(0));
        methods.put("getStatus", new java.lang.Integer(1));
        methods.put("getGenerationStatus", new java.lang.Integer(2));
        methods.put("getIsReplicationActive", new java.lang.Integer(3));
        methods.put("setReplicationActive", new java.lang.Integer(4));
        methods.put("getRemark", new java.lang.Integer(5));
        methods.put("setRemark", new java.lang.Integer(6));
        methods.put("getStringType", new java.lang.Integer(7));
        methods.put("getType", new java.lang.Integer(8));
        methods.put("getIsMasterGroupObject", new java.lang.Integer(9));
        methods.put("getIsSnapshotGroupObject", new java.lang.Integer(10));
        methods.put("isQuiesceRequired", new java.lang.Integer(11));
        methods.put("getSchemaName", new java.lang.Integer(12));
        methods.put("setSchemaName", new java.lang.Integer(13));
        methods.put("getObjectName", new java.lang.Integer(14));
        methods.put("setObjectName", new java.lang.Integer(15));
        methods.put("getGlobalName", new java.lang.Integer(16));
        methods.put("doPLSQL", new java.lang.Integer(17));
        methods.put("doLOBTest", new java.lang.Integer(18));
        methods.put("setRecording", new java.lang.Integer(19));
        methods.put("getRecording", new java.lang.Integer(20));
        methods.put("getRecordedOutput", new java.lang.Integer(21));
        methods.put("getOracleDateFormat", new java.lang.Integer(22));
        methods.put("getSQLText", new java.lang.Integer(23));
        methods.put("getDefinitionText", new java.lang.Integer(24));
        methods.put("getDBName", new java.lang.Integer(25));
        methods.put("getDBUsername", new java.lang.Integer(26));
        methods.put("getDBVersion", new java.lang.Integer(27));
        methods.put("compareDBVersionTo", new java.lang.Integer(28));
        methods.put("getDBProductOption", new java.lang.Integer(29));
        methods.put("setObjectList", new java.lang.Integer(30));
        methods.put("isBatchUpdateMode", new java.lang.Integer(31));
        methods.put("executeQuery", new java.lang.Integer(32));
        methods.put("executeQueryWithBinds", new java.lang.Integer(33));
        methods.put("doValidate", new java.lang.Integer(34));
        methods.put("isOptionSupported", new java.lang.Integer(35));
        methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(36));
        methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(37));
        methods.put("generateReport", new java.lang.Integer(38));
        methods.put("setSession", new java.lang.Integer(39));
        methods.put("getCORBASession", new java.lang.Integer(40));
        // init and reinit (tags 41 and 42) are separate operations from initialize and
        // reinitialize (49 and 50). The first pair reports VboInitFailureException and the second
        // reports InitFailureException from the adminObj server package, so the pairs differ in
        // the exceptions a caller can receive.
        methods.put("init", new java.lang.Integer(41));
        methods.put("reinit", new java.lang.Integer(42));
        methods.put("updateDataSource", new java.lang.Integer(43));
        methods.put("removeFromDataSource", new java.lang.Integer(44));
        methods.put("sameBaseObject", new java.lang.Integer(45));
        methods.put("useSimpleDiff", new java.lang.Integer(46));
        methods.put("getObjectMods", new java.lang.Integer(47));
        methods.put("applyDiffs", new java.lang.Integer(48));
        // Tags 49 through 60 include every operation whose case catches exceptions from the emSDK
        // adminObj server package; the remaining operations in that range catch nothing at all.
        methods.put("initialize", new java.lang.Integer(49));
        methods.put("reinitialize", new java.lang.Integer(50));
        methods.put("revert", new java.lang.Integer(51));
        methods.put("commit", new java.lang.Integer(52));
        methods.put("remove", new java.lang.Integer(53));
        methods.put("getRemoveWarning", new java.lang.Integer(54));
        methods.put("isCreating", new java.lang.Integer(55));
        methods.put("isModified", new java.lang.Integer(56));
        methods.put("setName", new java.lang.Integer(57));
        methods.put("getName", new java.lang.Integer(58));
        methods.put("sameDataSourceObject", new java.lang.Integer(59));
        methods.put("cleanUp", new java.lang.Integer(60));
    }

    // dispatch the request to the matching operation and return the reply
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _is,
            org.omg.CORBA.portable.ResponseHandler rh)
    {
        // Holds the reply to return. Every case assigns it before breaking out of the switch,
        // either to the normal reply or to the exception reply.
        org.omg.CORBA.portable.OutputStream _os = null;
        // Scratch reference for an exception reply, used only inside catch blocks and then copied
        // into _os, so the single return at the end serves both outcomes.
        org.omg.CORBA.portable.OutputStream out = null;
        // A name not in the table yields null here, for example a name that differs only in case,
        // such as getgroupname.
        Integer methodTag = (Integer) methods.get(method);
        // Reports COMPLETED_MAYBE with minor code 0, the same as the default branch below.
        if (methodTag == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        // Every case follows the same steps: read the arguments, call the operation, create the
        // reply, write the result.
        switch (methodTag.intValue())
        {
            // No exceptions are caught in this case, so anything getGroupName throws leaves
            // _invoke and is left to the ORB.
            case 0: /* getGroupName */

            {
                String $result = null;
                $result = getGroupName();
                // The reply is created only after the operation returns. If the operation throws,
                // no normal reply has been started, and the catch block (where there is one)
                // creates an exception reply instead.
                _os = rh.createReply();
                _os.write_wstring($result);
                break;
            }

            // getStatus may fail with a SQL error or a lost connection, and both are sent back to
            // the caller as typed exceptions instead of escaping to the ORB.
            case 1: /* getStatus */

            {
                try
                {
                    String $result = null;
                    $result = getStatus();
                    _os = rh.createReply();
                    _os.write_wstring($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException ex)
                {
                    // Each exception helper writes the exception's repository ID and fields into
                    // the exception reply, so the client stub can rebuild the same exception type.
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    // Redirects the returned stream to the exception reply. Without this step _os
                    // would still be null, because createReply was never reached.
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            case 2: /* getGenerationStatus */

            {
                try
                {
                    String $result = null;
                    $result = getGenerationStatus();
                    _os = rh.createReply();
                    _os.write_wstring($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // Besides SQL and connection failures, this getter can report
            // VboInsufficientInitException, which callers must handle on top of the two errors the
            // other status getters raise.
            case 3: /* getIsReplicationActive */

            {
                try
                {
                    boolean $result = false;
                    $result = getIsReplicationActive();
                    _os = rh.createReply();
                    _os.write_boolean($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // Decoding the argument sits inside the try, but only the listed checked exceptions
            // are caught. A marshalling failure while reading the boolean is a system exception
            // and propagates.
            case 4: /* setReplicationActive */

            {
                try
                {
                    // Arguments must be read in the order, and with the types, that the client
                    // stub wrote them; a mismatch shifts every later read.
                    boolean toActive = _is.read_boolean();
                    setReplicationActive(toActive);
                    // A void operation gets a reply with an empty body, and the reply alone tells
                    // the caller that the call finished.
                    _os = rh.createReply();
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // getRemark maps only VboInsufficientInitException; no SQL or connection failure is
            // declared for it here.
            case 5: /* getRemark */

            {
                try
                {
                    String $result = null;
                    $result = getRemark();
                    _os = rh.createReply();
                    _os.write_wstring($result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            case 6: /* setRemark */

            {
                try
                {
                    // read_wstring decodes a wide string, matching the write_wstring used for
                    // string results throughout this class.
                    String remark = _is.read_wstring();
                    setRemark(remark);
                    _os = rh.createReply();
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            case 7: /* getStringType */

            {
                try
                {
                    String $result = null;
                    $result = getStringType();
                    _os = rh.createReply();
                    _os.write_wstring($result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // The ObjectType result is not a primitive, so its helper does the encoding into the
            // reply.
            case 8: /* getType */

            {
                try
                {
                    oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType $result = null;
                    $result = getType();
                    _os = rh.createReply();
                    oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper.write(_os, $result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // Plain boolean getters like this one declare no exceptions and take the shortest
            // path: call, reply, write.
            case 9: /* getIsMasterGroupObject */

            {
                boolean $result = false;
                $result = getIsMasterGroupObject();
                _os = rh.createReply();
                _os.write_boolean($result);
                break;
            }

            case 10: /* getIsSnapshotGroupObject */

            {
                boolean $result = false;
                $result = getIsSnapshotGroupObject();
                _os = rh.createReply();
                _os.write_boolean($result);
                break;
            }

            // isQuiesceRequired takes one boolean argument and returns a boolean, and each is
            // encoded as one CORBA boolean.
            case 11: /* isQuiesceRequired */

            {
                try
                {
                    boolean regularQuiesce = _is.read_boolean();
                    boolean $result = false;
                    $result = isQuiesceRequired(regularQuiesce);
                    _os = rh.createReply();
                    _os.write_boolean($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            case 12: /* getSchemaName */

            {
                String $result = null;
                $result = getSchemaName();
                _os = rh.createReply();
                _os.write_wstring($result);
                break;
            }

            // The schema-name and object-name setters catch nothing and pass the string on as
            // read.
            case 13: /* setSchemaName */

            {
                String s = _is.read_wstring();
                setSchemaName(s);
                _os = rh.createReply();
                break;
            }

            case 14: /* getObjectName */

            {
                String $result = null;
                $result = getObjectName();
                _os = rh.createReply();
                _os.write_wstring($result);
                break;
            }

            case 15: /* setObjectName */

            {
                String s = _is.read_wstring();
                setObjectName(s);
                _os = rh.createReply();
                break;
            }

            // getGlobalName can fail with SQL or lost-connection errors, like the DB version and
            // query cases, and both are returned as exception replies.
            case 16: /* getGlobalName */

            {
                try
                {
                    String $result = null;
                    $result = getGlobalName();
                    _os = rh.createReply();
                    _os.write_wstring($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // doPLSQL receives one string and returns nothing. Only its SQL and connection
            // failures are turned into exception replies.
            case 17: /* doPLSQL */

            {
                try
                {
                    String s = _is.read_wstring();
                    doPLSQL(s);
                    _os = rh.createReply();
                }
                catch (oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            case 18: /* doLOBTest */

            {
                try
                {
                    // Here the result variable is named s rather than $result, but it is handled
                    // the same way: written as a wide string after the reply is created.
                    String s = null;
                    s = doLOBTest();
                    _os = rh.createReply();
                    _os.write_wstring(s);
                }
                catch (oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // setRecording takes a single boolean and catches nothing, so any failure propagates
            // to the ORB.
            case 19: /* setRecording */

            {
                boolean onOrOff = _is.read_boolean();
                setRecording(onOrOff);
                _os = rh.createReply();
                break;
            }

            case 20: /* getRecording */

            {
                boolean $result = false;
                $result = getRecording();
                _os = rh.createReply();
                _os.write_boolean($result);
                break;
            }

            case 21: /* getRecordedOutput */

            {
                String $result = null;
                $result = getRecordedOutput();
                _os = rh.createReply();
                _os.write_wstring($result);
                break;
            }

            case 22: /* getOracleDateFormat */

            {
                String $result = null;
                $result = getOracleDateFormat();
                _os = rh.createReply();
                _os.write_wstring($result);
                break;
            }

            // getSQLText and getDefinitionText have the same shape: a string result, with only
            // VboInsufficientInitException mapped.
            case 23: /* getSQLText */

            {
                try
                {
                    String $result = null;
                    $result = getSQLText();
                    _os = rh.createReply();
                    _os.write_wstring($result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            case 24: /* getDefinitionText */

            {
                try
                {
                    String $result = null;
                    $result = getDefinitionText();
                    _os = rh.createReply();
                    _os.write_wstring($result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // getDBName and getDBUsername declare no exceptions, unlike getDBVersion below, which
            // maps SQL and connection failures.
            case 25: /* getDBName */

            {
                String $result = null;
                $result = getDBName();
                _os = rh.createReply();
                _os.write_wstring($result);
                break;
            }

            case 26: /* getDBUsername */

            {
                String $result = null;
                $result = getDBUsername();
                _os = rh.createReply();
                _os.write_wstring($result);
                break;
            }

            case 27: /* getDBVersion */

            {
                try
                {
                    String $result = null;
                    $result = getDBVersion();
                    _os = rh.createReply();
                    _os.write_wstring($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // compareDBVersionTo reads one wide-string version and returns an int.
            case 28: /* compareDBVersionTo */

            {
                try
                {
                    String pVersion = _is.read_wstring();
                    int $result = 0;
                    $result = compareDBVersionTo(pVersion);
                    _os = rh.createReply();
                    // write_long writes a CORBA long, which is 32 bits and matches Java int. For
                    // example, a result of -1 goes over the wire as the four-byte value -1, not as
                    // a 64-bit value.
                    _os.write_long($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // getDBProductOption reads an option name and answers with a boolean.
            case 29: /* getDBProductOption */

            {
                try
                {
                    String pOptionName = _is.read_wstring();
                    boolean $result = false;
                    $result = getDBProductOption(pOptionName);
                    _os = rh.createReply();
                    _os.write_boolean($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            case 30: /* setObjectList */

            {
                // The list arrives as a CORBA sequence, which stringSeqHelper decodes into a
                // String array; the array is handed to setObjectList unchanged.
                String[] theList = oracle.sysman.vbo.stringSeqHelper.read(_is);
                setObjectList(theList);
                _os = rh.createReply();
                break;
            }

            case 31: /* isBatchUpdateMode */

            {
                boolean $result = false;
                $result = isBatchUpdateMode();
                _os = rh.createReply();
                _os.write_boolean($result);
                break;
            }

            // executeQuery returns its rows as a two-dimensional string array, which
            // VdbStringResultSetHelper encodes for the reply.
            case 32: /* executeQuery */

            {
                try
                {
                    String theQuery = _is.read_wstring();
                    String $result[][] = null;
                    $result = executeQuery(theQuery);
                    _os = rh.createReply();
                    oracle.sysman.vdb.VdbStringResultSetHelper.write(_os, $result);
                }
                catch (oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // The query string is read before the bind list. Reversing the two reads would misread
            // the stream, because each value is taken in order.
            case 33: /* executeQueryWithBinds */

            {
                try
                {
                    String theQuery = _is.read_wstring();
                    String theParamList[] = oracle.sysman.vdb.VdbParamListHelper.read(_is);
                    String $result[][] = null;
                    $result = executeQueryWithBinds(theQuery, theParamList);
                    _os = rh.createReply();
                    oracle.sysman.vdb.VdbStringResultSetHelper.write(_os, $result);
                }
                catch (oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // doValidate takes no arguments, and only VboValidateException is returned to the
            // caller as an exception reply.
            case 34: /* doValidate */

            {
                try
                {
                    doValidate();
                    _os = rh.createReply();
                }
                catch (oracle.sysman.vbo.VboValidateException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            case 35: /* isOptionSupported */

            {
                try
                {
                    // read_short decodes a 16-bit CORBA short into a Java short, so the option
                    // code ranges from -32768 to 32767.
                    short optionToCheck = _is.read_short();
                    boolean $result = false;
                    $result = isOptionSupported(optionToCheck);
                    _os = rh.createReply();
                    _os.write_boolean($result);
                }
                catch (oracle.sysman.vdb.VdbSQLException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // The int result goes out as a CORBA long. No exception is mapped, so failures reach
            // the ORB.
            case 36: /* userHasSYSDBAPrivilege */

            {
                int $result = 0;
                $result = userHasSYSDBAPrivilege();
                _os = rh.createReply();
                _os.write_long($result);
                break;
            }

            case 37: /* hasAdditionalDbappsPrivs */

            {
                boolean $result = false;
                $result = hasAdditionalDbappsPrivs();
                _os = rh.createReply();
                _os.write_boolean($result);
                break;
            }

            // generateReport has three in parameters and one out parameter, and it maps only
            // VboInitFailureException.
            case 38: /* generateReport */

            {
                try
                {
                    int reportId = _is.read_long();
                    int repositoryId = _is.read_long();
                    String filterText = _is.read_wstring();
                    // The out parameter is passed as an IntHolder that generateReport fills in. If
                    // value is never set, the holder's default of 0 is sent.
                    org.omg.CORBA.IntHolder reportFormat = new org.omg.CORBA.IntHolder();
                    String $result = null;
                    $result = generateReport(reportId, repositoryId, filterText, reportFormat);
                    _os = rh.createReply();
                    _os.write_wstring($result);
                    // Out values follow the return value in the reply body. For example, a
                    // returned text with reportFormat.value set to 2 is written as the wide string
                    // first and then the long 2, and the client reads them back in that same
                    // order.
                    _os.write_long(reportFormat.value);
                }
                catch (oracle.sysman.vbo.VboInitFailureException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // setSession decodes both object references before the call, server first and session
            // second, matching the argument order.
            case 39: /* setSession */

            {
                oracle.sysman.vbo.VboServer server = oracle.sysman.vbo.VboServerHelper.read(_is);
                oracle.sysman.vdb.VdbCORBASession session = oracle.sysman.vdb.VdbCORBASessionHelper.read(_is);
                setSession(server, session);
                _os = rh.createReply();
                break;
            }

            // getCORBASession is the only case that maps SessionNotFoundException; on success it
            // writes the session reference through its helper.
            case 40: /* getCORBASession */

            {
                try
                {
                    oracle.sysman.vdb.VdbCORBASession $result = null;
                    $result = getCORBASession();
                    _os = rh.createReply();
                    oracle.sysman.vdb.VdbCORBASessionHelper.write(_os, $result);
                }
                catch (oracle.sysman.vbo.SessionNotFoundException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            case 41: /* init */

            {
                try
                {
                    // The object id is a CORBA long, so it is read as a 32-bit int.
                    int theObjectId = _is.read_long();
                    init(theObjectId);
                    _os = rh.createReply();
                }
                catch (oracle.sysman.vbo.VboInitFailureException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            case 42: /* reinit */

            {
                try
                {
                    reinit();
                    _os = rh.createReply();
                }
                catch (oracle.sysman.vbo.VboInitFailureException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // updateDataSource maps validation, data-source update and insufficient-init failures,
            // each through its own helper.
            case 43: /* updateDataSource */

            {
                try
                {
                    boolean force = _is.read_boolean();
                    updateDataSource(force);
                    _os = rh.createReply();
                }
                catch (oracle.sysman.vbo.VboValidateException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // removeFromDataSource maps only the vbo data-source update failure.
            case 44: /* removeFromDataSource */

            {
                try
                {
                    removeFromDataSource();
                    _os = rh.createReply();
                }
                catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            case 45: /* sameBaseObject */

            {
                // The other object arrives as an object reference. sameBaseObject receives the
                // decoded reference, and the comparison itself is up to the subclass.
                oracle.sysman.vbo.VboObject theOtherObject = oracle.sysman.vbo.VboObjectHelper.read(_is);
                boolean $result = false;
                $result = sameBaseObject(theOtherObject);
                _os = rh.createReply();
                _os.write_boolean($result);
                break;
            }

            // useSimpleDiff takes one boolean; nothing is returned or caught.
            case 46: /* useSimpleDiff */

            {
                boolean use = _is.read_boolean();
                useSimpleDiff(use);
                _os = rh.createReply();
                break;
            }

            // getObjectMods returns a byte array, written through byteArrayHelper, the same helper
            // that applyDiffs uses to read its input.
            case 47: /* getObjectMods */

            {
                byte[] $result = null;
                $result = getObjectMods();
                _os = rh.createReply();
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_os, $result);
                break;
            }

            // applyDiffs takes a byte array and returns another. Both directions go through
            // byteArrayHelper, so the encoding matches getObjectMods.
            case 48: /* applyDiffs */

            {
                try
                {
                    byte[] fDiff = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_is);
                    byte[] $result = null;
                    $result = applyDiffs(fDiff);
                    _os = rh.createReply();
                    oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_os, $result);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // initialize maps InitFailureException from the adminObj server package, not the vbo
            // exception that init maps.
            case 49: /* initialize */

            {
                try
                {
                    int theObjectId = _is.read_long();
                    initialize(theObjectId);
                    _os = rh.createReply();
                }
                catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            case 50: /* reinitialize */

            {
                try
                {
                    reinitialize();
                    _os = rh.createReply();
                }
                catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // revert has no arguments, no result and no mapped exceptions.
            case 51: /* revert */

            {
                revert();
                _os = rh.createReply();
                break;
            }

            // commit maps three adminObj server failures: validation, data-source update and
            // insufficient init.
            case 52: /* commit */

            {
                try
                {
                    // Only this value's position in the stream matters, not the variable's name.
                    boolean updateDataSoucce = _is.read_boolean();
                    commit(updateDataSoucce);
                    _os = rh.createReply();
                }
                catch (oracle.sysman.emSDK.adminObj.server.ValidateException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex);
                    _os = out;
                }
                catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // remove maps only DataSourceUpdateException from the adminObj server package, not the
            // vbo exception caught by removeFromDataSource.
            case 53: /* remove */

            {
                try
                {
                    remove();
                    _os = rh.createReply();
                }
                catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex)
                {
                    out = rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex);
                    _os = out;
                }
                break;
            }

            // getRemoveWarning and the state queries that follow it catch nothing.
            case 54: /* getRemoveWarning */

            {
                String $result = null;
                $result = getRemoveWarning();
                _os = rh.createReply();
                _os.write_wstring($result);
                break;
            }

            case 55: /* isCreating */

            {
                boolean $result = false;
                $result = isCreating();
                _os = rh.createReply();
                _os.write_boolean($result);
                break;
            }

            case 56: /* isModified */

            {
                boolean $result = false;
                $result = isModified();
                _os = rh.createReply();
                _os.write_boolean($result);
                break;
            }

            // setName reads one wide string and sends back an empty reply.
            case 57: /* setName */

            {
                String name = _is.read_wstring();
                setName(name);
                _os = rh.createReply();
                break;
            }

            case 58: /* getName */

            {
                String $result = null;
                $result = getName();
                _os = rh.createReply();
                _os.write_wstring($result);
                break;
            }

            // The argument is decoded as a ServerObject reference, the last ID in the list below,
            // unlike sameBaseObject, which reads a VboObject.
            case 59: /* sameDataSourceObject */

            {
                oracle.sysman.emSDK.adminObj.server.ServerObject theOtherObject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(_is);
                boolean $result = false;
                $result = sameDataSourceObject(theOtherObject);
                _os = rh.createReply();
                _os.write_boolean($result);
                break;
            }

            // cleanUp carries the highest tag, so a new operation needs tag 61 along with a table
            // entry.
            case 60: /* cleanUp */

            {
                cleanUp();
                _os = rh.createReply();
                break;
            }

            // Every tag in the table has a case, so this branch runs only if a table entry is
            // added without a matching case.
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // Reached only when a case completed without an uncaught exception, so _os holds either a
        // normal reply or an exception reply.
        return _os;
    }

    // Type-specific CORBA::Object operations
    private static String[] ids = { "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpTrigger:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Returns a copy of the static array, so a caller that changes the result cannot alter the IDs
     * reported to other callers. The first entry is this interface's own ID.
     */
    public String[] _ids()
    { return ids.clone(); }
}
