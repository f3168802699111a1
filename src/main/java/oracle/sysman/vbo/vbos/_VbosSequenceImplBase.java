/*
 * Serves as the server-side skeleton for the VbosSequence remote interface. The ORB hands each
 * incoming request to _invoke, which turns the operation name into a number through a static
 * table, reads the arguments from the request stream, and calls the matching abstract interface
 * method that a concrete subclass supplies. It then writes the return value and any out parameter
 * into a reply stream. Declared user exceptions thrown by those methods are caught per operation
 * and marshalled into an exception reply instead. The class holds no per-instance state: the name
 * table and the repository id list are static and only read after class initialization, and _ids
 * reports the interfaces this object claims.
 */
package oracle.sysman.vbo.vbos;

/**
 * Left abstract because it implements none of the VbosSequence operations itself; a subclass
 * provides them and inherits the dispatch, so adding an operation to the interface means adding a
 * table entry and a case in _invoke that share the same number.
 */
public abstract class _VbosSequenceImplBase extends org.omg.CORBA.portable.ObjectImpl
        implements oracle.sysman.vbo.vbos.VbosSequence, org.omg.CORBA.portable.InvokeHandler {

    // Constructors
    public _VbosSequenceImplBase() {
    }

    /**
     * Maps each IDL operation name to the case number used by the switch in _invoke; it is filled
     * once in the static block and only read afterwards. Keys must match the operation strings
     * sent by the client side exactly, including letter case, or the lookup returns null and the
     * request is rejected.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();

    static {
        // Codes run from 0 to 59 with no gaps or repeats, 60 operations in all, and each code has
        // its own case in the switch; putting a name twice would silently replace its earlier
        // code, and a new code without a case would land in the default branch.
        _methods.put("isAscending", new java.lang.Integer(0));
        _methods.put("setAscending", new java.lang.Integer(1));
        _methods.put("getMin", new java.lang.Integer(2));
        _methods.put("setMin", new java.lang.Integer(3));
        _methods.put("getMax", new java.lang.Integer(4));
        _methods.put("setMax", new java.lang.Integer(5));
        _methods.put("getInterval", new java.lang.Integer(6));
        _methods.put("setInterval", new java.lang.Integer(7));
        _methods.put("getLast", new java.lang.Integer(8));
        _methods.put("setLast", new java.lang.Integer(9));
        _methods.put("getStartwith", new java.lang.Integer(10));
        _methods.put("setStartwith", new java.lang.Integer(11));
        _methods.put("isCycle", new java.lang.Integer(12));
        _methods.put("setCycle", new java.lang.Integer(13));
        _methods.put("isOrder", new java.lang.Integer(14));
        _methods.put("setOrder", new java.lang.Integer(15));
        _methods.put("getCache", new java.lang.Integer(16));
        _methods.put("setCache", new java.lang.Integer(17));
        _methods.put("getSchemaName", new java.lang.Integer(18));
        _methods.put("setSchemaName", new java.lang.Integer(19));
        _methods.put("getObjectName", new java.lang.Integer(20));
        _methods.put("setObjectName", new java.lang.Integer(21));
        _methods.put("getSQLText", new java.lang.Integer(22));
        _methods.put("getDefinitionText", new java.lang.Integer(23));
        _methods.put("getDBName", new java.lang.Integer(24));
        _methods.put("getDBUsername", new java.lang.Integer(25));
        _methods.put("getDBVersion", new java.lang.Integer(26));
        _methods.put("compareDBVersionTo", new java.lang.Integer(27));
        _methods.put("getDBProductOption", new java.lang.Integer(28));
        _methods.put("setObjectList", new java.lang.Integer(29));
        _methods.put("isBatchUpdateMode", new java.lang.Integer(30));
        _methods.put("executeQuery", new java.lang.Integer(31));
        _methods.put("executeQueryWithBinds", new java.lang.Integer(32));
        _methods.put("doValidate", new java.lang.Integer(33));
        _methods.put("isOptionSupported", new java.lang.Integer(34));
        _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(35));
        _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(36));
        _methods.put("generateReport", new java.lang.Integer(37));
        _methods.put("setSession", new java.lang.Integer(38));
        _methods.put("getCORBASession", new java.lang.Integer(39));
        _methods.put("init", new java.lang.Integer(40));
        _methods.put("reinit", new java.lang.Integer(41));
        _methods.put("updateDataSource", new java.lang.Integer(42));
        _methods.put("removeFromDataSource", new java.lang.Integer(43));
        _methods.put("sameBaseObject", new java.lang.Integer(44));
        _methods.put("useSimpleDiff", new java.lang.Integer(45));
        _methods.put("getObjectMods", new java.lang.Integer(46));
        _methods.put("applyDiffs", new java.lang.Integer(47));
        _methods.put("initialize", new java.lang.Integer(48));
        _methods.put("reinitialize", new java.lang.Integer(49));
        _methods.put("revert", new java.lang.Integer(50));
        _methods.put("commit", new java.lang.Integer(51));
        _methods.put("remove", new java.lang.Integer(52));
        _methods.put("getRemoveWarning", new java.lang.Integer(53));
        _methods.put("isCreating", new java.lang.Integer(54));
        _methods.put("isModified", new java.lang.Integer(55));
        _methods.put("setName", new java.lang.Integer(56));
        _methods.put("getName", new java.lang.Integer(57));
        _methods.put("sameDataSourceObject", new java.lang.Integer(58));
        _methods.put("cleanUp", new java.lang.Integer(59));
    }

    /**
     * Entry point the ORB calls for every request on this servant. Example: a request named
     * getCache maps to 16, the subclass's getCache returns, say, 20, that value is written as an
     * IDL long into a normal reply, and the reply stream is returned for the ORB to send back.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) {
        // Starts as null, but every case assigns it before breaking, either to a normal reply or
        // to an exception reply, so a switch that completes always returns a stream.
        org.omg.CORBA.portable.OutputStream out = null;
        // The lookup is the only step that depends on the operation name; after it, the switch
        // works on the integer alone.
        java.lang.Integer __method = (java.lang.Integer) _methods.get(opName);
        // An unknown operation name ends the request with a CORBA system exception before any
        // argument is read; the minor code is 0 and COMPLETED_MAYBE tells the caller the outcome
        // is not known.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        // The Integer from the table is unboxed for the switch; it cannot be null here because
        // that case was rejected just above.
        switch (__method) {
        case 0: // isAscending
        {
            // Each try covers both the call and the reply writing, so when the implementation
            // throws the declared exception no normal reply has been created yet, and the catch
            // builds an exception reply in its place.
            try {
                boolean __result = false;
                __result = this.isAscending();
                // The reply is created only after the method has returned, so the stream handed
                // back carries either the result or the exception, never both.
                out = rh.createReply();
                out.write_boolean(__result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                // createExceptionReply starts a user-exception reply, and the helper writes the
                // exception into it so the client side can rebuild the same exception type.
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 1: // setAscending
        {
            try {
                // Arguments are read from the request stream before the call, in the order the
                // operation declares them, because the stream is read sequentially; setter cases
                // send back an empty normal reply with no result.
                boolean ascending = in.read_boolean();
                this.setAscending(ascending);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 2: // getMin
        {
            try {
                String __result = null;
                __result = this.getMin();
                out = rh.createReply();
                // Strings cross the wire as IDL wstring, so the receiving side must read the value
                // with read_wstring to stay in step with the stream.
                out.write_wstring(__result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 3: // setMin
        {
            try {
                String min = in.read_wstring();
                this.setMin(min);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 4: // getMax
        {
            try {
                String __result = null;
                __result = this.getMax();
                out = rh.createReply();
                out.write_wstring(__result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 5: // setMax
        {
            try {
                String max = in.read_wstring();
                this.setMax(max);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 6: // getInterval
        {
            try {
                String __result = null;
                __result = this.getInterval();
                out = rh.createReply();
                out.write_wstring(__result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 7: // setInterval
        {
            try {
                String interval = in.read_wstring();
                this.setInterval(interval);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 8: // getLast
        {
            try {
                String __result = null;
                __result = this.getLast();
                out = rh.createReply();
                out.write_wstring(__result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 9: // setLast
        {
            try {
                String last = in.read_wstring();
                this.setLast(last);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 10: // getStartwith
        {
            try {
                String __result = null;
                __result = this.getStartwith();
                out = rh.createReply();
                out.write_wstring(__result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 11: // setStartwith
        {
            try {
                String starwith = in.read_wstring();
                this.setStartwith(starwith);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 12: // isCycle
        {
            try {
                boolean __result = false;
                __result = this.isCycle();
                out = rh.createReply();
                out.write_boolean(__result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 13: // setCycle
        {
            try {
                boolean cycle = in.read_boolean();
                this.setCycle(cycle);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 14: // isOrder
        {
            try {
                boolean __result = false;
                __result = this.isOrder();
                out = rh.createReply();
                out.write_boolean(__result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 15: // setOrder
        {
            try {
                boolean order = in.read_boolean();
                this.setOrder(order);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 16: // getCache
        {
            try {
                // The cache value travels as an IDL long, which is 32 bits wide and so maps to a
                // Java int; setCache in the next case reads it back with read_long for the same
                // reason.
                int __result = 0;
                __result = this.getCache();
                out = rh.createReply();
                out.write_long(__result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 17: // setCache
        {
            try {
                int cache = in.read_long();
                this.setCache(cache);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 18: // getSchemaName
        {
            // Operations declared with no user exceptions have no try block; anything thrown from
            // them leaves _invoke unhandled and goes back to the ORB rather than through an
            // exception reply built here.
            String __result = null;
            __result = this.getSchemaName();
            out = rh.createReply();
            out.write_wstring(__result);
            break;
        }

        case 19: // setSchemaName
        {
            String schema = in.read_wstring();
            this.setSchemaName(schema);
            out = rh.createReply();
            break;
        }

        case 20: // getObjectName
        {
            String __result = null;
            __result = this.getObjectName();
            out = rh.createReply();
            out.write_wstring(__result);
            break;
        }

        case 21: // setObjectName
        {
            String objname = in.read_wstring();
            this.setObjectName(objname);
            out = rh.createReply();
            break;
        }

        case 22: // getSQLText
        {
            try {
                String __result = null;
                __result = this.getSQLText();
                out = rh.createReply();
                out.write_wstring(__result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 23: // getDefinitionText
        {
            try {
                String __result = null;
                __result = this.getDefinitionText();
                out = rh.createReply();
                out.write_wstring(__result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 24: // getDBName
        {
            String __result = null;
            __result = this.getDBName();
            out = rh.createReply();
            out.write_wstring(__result);
            break;
        }

        case 25: // getDBUsername
        {
            String __result = null;
            __result = this.getDBUsername();
            out = rh.createReply();
            out.write_wstring(__result);
            break;
        }

        case 26: // getDBVersion
        {
            try {
                String __result = null;
                __result = this.getDBVersion();
                out = rh.createReply();
                out.write_wstring(__result);
            } catch (oracle.sysman.vdb.VdbSQLException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, __ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 27: // compareDBVersionTo
        {
            try {
                String version = in.read_wstring();
                int __result = 0;
                // The version string is read first, then the int returned by the implementation is
                // sent back as an IDL long; what a negative, zero or positive value means is
                // decided by the implementation, not here.
                __result = this.compareDBVersionTo(version);
                out = rh.createReply();
                out.write_long(__result);
            } catch (oracle.sysman.vdb.VdbSQLException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, __ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 28: // getDBProductOption
        {
            try {
                String optionName = in.read_wstring();
                boolean __result = false;
                __result = this.getDBProductOption(optionName);
                out = rh.createReply();
                out.write_boolean(__result);
            } catch (oracle.sysman.vdb.VdbSQLException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, __ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 29: // setObjectList
        {
            // The object names arrive as a string sequence and are read through their helper; in
            // IDL marshalling a sequence is sent as a length followed by its elements, and the
            // result is handed on as a Java String array.
            String[] objnames = oracle.sysman.vbo.stringSeqHelper.read(in);
            this.setObjectList(objnames);
            out = rh.createReply();
            break;
        }

        case 30: // isBatchUpdateMode
        {
            boolean __result = false;
            // isBatchUpdateMode declares no exceptions, so its result is written straight into a
            // normal reply with no exception path.
            __result = this.isBatchUpdateMode();
            out = rh.createReply();
            out.write_boolean(__result);
            break;
        }

        case 31: // executeQuery
        {
            try {
                String stmt = in.read_wstring();
                String[][] __result = null;
                __result = this.executeQuery(stmt);
                out = rh.createReply();
                // The two-dimensional string array returned by the query is marshalled by the
                // result-set helper, which owns the wire layout of the nested arrays;
                // executeQueryWithBinds below uses the same helper for its result.
                oracle.sysman.vdb.VdbStringResultSetHelper.write(out, __result);
            } catch (oracle.sysman.vdb.VdbSQLException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, __ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 32: // executeQueryWithBinds
        {
            try {
                String stmt = in.read_wstring();
                // The bind values are read after the statement text, matching the parameter order;
                // reading them the other way round would misparse the stream.
                String[] params = oracle.sysman.vdb.VdbParamListHelper.read(in);
                String[][] __result = null;
                __result = this.executeQueryWithBinds(stmt, params);
                out = rh.createReply();
                oracle.sysman.vdb.VdbStringResultSetHelper.write(out, __result);
            } catch (oracle.sysman.vdb.VdbSQLException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, __ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 33: // doValidate
        {
            try {
                this.doValidate();
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboValidateException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboValidateExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 34: // isOptionSupported
        {
            try {
                // The option id arrives as an IDL short, a 16-bit value, and is passed on
                // unchanged as a Java short.
                short optionId = in.read_short();
                boolean __result = false;
                __result = this.isOptionSupported(optionId);
                out = rh.createReply();
                out.write_boolean(__result);
            } catch (oracle.sysman.vdb.VdbSQLException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, __ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 35: // userHasSYSDBAPrivilege
        {
            // userHasSYSDBAPrivilege returns an int rather than a boolean, so it is sent as an IDL
            // long; its meaning is set by the implementation.
            int __result = 0;
            __result = this.userHasSYSDBAPrivilege();
            out = rh.createReply();
            out.write_long(__result);
            break;
        }

        case 36: // hasAdditionalDbappsPrivs
        {
            boolean __result = false;
            __result = this.hasAdditionalDbappsPrivs();
            out = rh.createReply();
            out.write_boolean(__result);
            break;
        }

        case 37: // generateReport
        {
            try {
                int reportId = in.read_long();
                int repOptions = in.read_long();
                String attribute = in.read_wstring();
                // Rows is an IDL out parameter, so nothing is read for it from the request; the
                // skeleton supplies an empty IntHolder for the implementation to fill in during
                // the call.
                org.omg.CORBA.IntHolder rows = new org.omg.CORBA.IntHolder();
                String __result = null;
                __result = this.generateReport(reportId, repOptions, attribute, rows);
                out = rh.createReply();
                out.write_wstring(__result);
                // Out parameters follow the return value in the reply, so the report text is
                // written first and the filled rows count second, and the client side reads them
                // in that order. Example: a report string with rows.value set to 12 yields a
                // wstring followed by the long 12.
                out.write_long(rows.value);
            } catch (oracle.sysman.vbo.VboInitFailureException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 38: // setSession
        {
            // Two object references are read in declaration order, the server first and the
            // session second; no exception is declared, so a failure while reading or calling
            // propagates to the ORB.
            oracle.sysman.vbo.VboServer vboServer = oracle.sysman.vbo.VboServerHelper.read(in);
            oracle.sysman.vdb.VdbCORBASession vdbSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
            this.setSession(vboServer, vdbSession);
            out = rh.createReply();
            break;
        }

        case 39: // getCORBASession
        {
            try {
                oracle.sysman.vdb.VdbCORBASession __result = null;
                // A missing session is reported through SessionNotFoundException and becomes an
                // exception reply; on success the session reference is written by its helper.
                __result = this.getCORBASession();
                out = rh.createReply();
                oracle.sysman.vdb.VdbCORBASessionHelper.write(out, __result);
            } catch (oracle.sysman.vbo.SessionNotFoundException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 40: // init
        {
            try {
                // The key arrives as an IDL long. init and initialize in case 48 both take an int
                // key, but they report failure through different exception types from different
                // packages.
                int key = in.read_long();
                this.init(key);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInitFailureException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 41: // reinit
        {
            try {
                this.reinit();
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInitFailureException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 42: // updateDataSource
        {
            try {
                // updateDataSource declares three exception types; the catch clauses name distinct
                // classes, so whichever one is thrown is marshalled by its own helper.
                boolean isCreate = in.read_boolean();
                this.updateDataSource(isCreate);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboValidateException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboValidateExceptionHelper.write(out, __ex);
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, __ex);
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 43: // removeFromDataSource
        {
            try {
                this.removeFromDataSource();
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 44: // sameBaseObject
        {
            // The argument is an object reference read through its helper; the comparison itself
            // is left entirely to the implementation.
            oracle.sysman.vbo.VboObject obj = oracle.sysman.vbo.VboObjectHelper.read(in);
            boolean __result = false;
            __result = this.sameBaseObject(obj);
            out = rh.createReply();
            out.write_boolean(__result);
            break;
        }

        case 45: // useSimpleDiff
        {
            boolean isTrue = in.read_boolean();
            this.useSimpleDiff(isTrue);
            out = rh.createReply();
            break;
        }

        case 46: // getObjectMods
        {
            byte[] __result = null;
            // The byte array result is written with the helper nested under VboObjectPackage, the
            // same helper applyDiffs uses for both its argument and its result, so the wire
            // encoding matches in both directions.
            __result = this.getObjectMods();
            out = rh.createReply();
            oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, __result);
            break;
        }

        case 47: // applyDiffs
        {
            try {
                // The diff bytes are read before the call, and the call's byte array result goes
                // back with the same helper; only VboInsufficientInitException is turned into an
                // exception reply.
                byte[] diffs = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
                byte[] __result = null;
                __result = this.applyDiffs(diffs);
                out = rh.createReply();
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, __result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 48: // initialize
        {
            try {
                int key = in.read_long();
                this.initialize(key);
                out = rh.createReply();
            } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 49: // reinitialize
        {
            try {
                this.reinitialize();
                out = rh.createReply();
            } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 50: // revert
        {
            // revert takes no arguments and declares no exceptions, so the reply is an empty
            // normal reply sent once it returns.
            this.revert();
            out = rh.createReply();
            break;
        }

        case 51: // commit
        {
            try {
                // The flag is read before the call; commit declares three exception types, and
                // each is turned into its own exception reply by its matching helper.
                boolean suppressValidation = in.read_boolean();
                this.commit(suppressValidation);
                out = rh.createReply();
            } catch (oracle.sysman.emSDK.adminObj.server.ValidateException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, __ex);
            } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, __ex);
            } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 52: // remove
        {
            try {
                // remove reports failure only through the emSDK DataSourceUpdateException, while
                // removeFromDataSource in case 43 uses the vbo package's exception of that name.
                this.remove();
                out = rh.createReply();
            } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, __ex);
            }
            break;
        }

        case 53: // getRemoveWarning
        {
            String __result = null;
            __result = this.getRemoveWarning();
            out = rh.createReply();
            out.write_wstring(__result);
            break;
        }

        case 54: // isCreating
        {
            boolean __result = false;
            __result = this.isCreating();
            out = rh.createReply();
            out.write_boolean(__result);
            break;
        }

        case 55: // isModified
        {
            boolean __result = false;
            __result = this.isModified();
            out = rh.createReply();
            out.write_boolean(__result);
            break;
        }

        case 56: // setName
        {
            String name = in.read_wstring();
            this.setName(name);
            out = rh.createReply();
            break;
        }

        case 57: // getName
        {
            String __result = null;
            __result = this.getName();
            out = rh.createReply();
            out.write_wstring(__result);
            break;
        }

        case 58: // sameDataSourceObject
        {
            // The argument is read as a ServerObject reference, a different type from the
            // VboObject that sameBaseObject reads in case 44, so each case must use its own
            // helper.
            oracle.sysman.emSDK.adminObj.server.ServerObject obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
            boolean __result = false;
            __result = this.sameDataSourceObject(obj);
            out = rh.createReply();
            out.write_boolean(__result);
            break;
        }

        case 59: // cleanUp
        {
            // As with revert, cleanUp has no arguments, result or declared exceptions, and the
            // empty reply only confirms that the call returned.
            this.cleanUp();
            out = rh.createReply();
            break;
        }

        default:
            // Reached only if the table held a code with no matching case; with codes 0 to 59 as
            // listed every code has a case, and this branch raises the same system exception as an
            // unknown name.
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // Returning the stream is how the normal or exception reply gets back to the ORB for
        // delivery to the client.
        return out;
    } // _invoke

    // Type-specific CORBA::Object operations
    private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosSequence:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Returns the repository ids this servant claims: the most derived interface first, then the
     * interfaces it also answers to. The ORB uses this list when it checks which interfaces the
     * object supports.
     */
    public String[] _ids() {
        // A clone is returned so a caller that changes the array cannot alter the shared static
        // list seen by every instance; the copy is shallow, which is enough because its elements
        // are immutable strings.
        return __ids.clone();
    }

}
