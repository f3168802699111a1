/*
 * Serves as the server-side CORBA skeleton for MidTierConfig. An incoming request names an
 * operation, and _invoke turns that name into a number through a shared static table. It then
 * reads the arguments from the request stream in a fixed order, calls the matching interface
 * method on this object, and writes either the result or a declared user exception into a reply
 * obtained from the ResponseHandler. The class is abstract and none of the operations is defined
 * here, so a concrete subclass must supply them. The name table, the switch labels and the
 * argument order the clients use must all agree.
 */
package oracle.sysman.vbo.dbCache;

/**
 * Interface definition: MidTierConfig.
 */
public abstract class _MidTierConfigImplBase extends org.omg.CORBA.portable.ObjectImpl
        implements oracle.sysman.vbo.dbCache.MidTierConfig, org.omg.CORBA.portable.InvokeHandler
{

    // Constructors
    public _MidTierConfigImplBase() {
        // Only runs ObjectImpl's constructor; no per-instance state is set up, since the only data
        // the class holds is static.
        super();
    }

    /**
     * Maps each operation name, exactly as it arrives on the wire, to the case label in _invoke
     * that handles it. It is static, so every servant shares one table, filled once when the class
     * loads and only read afterwards. Hashtable is synchronized, so concurrent lookups from
     * several request threads need no extra locking.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();

    static {
        // Values run from 0 to 39 with no gaps or repeats, one per operation. Each value must
        // equal the case label for the same name in _invoke. For example, "getDBVersion" maps to
        // 6, and case 6 calls getDBVersion, so renumbering only one side would send a request to
        // the wrong method.
        _methods.put("getNumberGroups", new java.lang.Integer(0));
        _methods.put("getBackendDatabase", new java.lang.Integer(1));
        _methods.put("getSQLText", new java.lang.Integer(2));
        _methods.put("getDefinitionText", new java.lang.Integer(3));
        _methods.put("getDBName", new java.lang.Integer(4));
        _methods.put("getDBUsername", new java.lang.Integer(5));
        _methods.put("getDBVersion", new java.lang.Integer(6));
        _methods.put("compareDBVersionTo", new java.lang.Integer(7));
        _methods.put("getDBProductOption", new java.lang.Integer(8));
        _methods.put("setObjectList", new java.lang.Integer(9));
        _methods.put("isBatchUpdateMode", new java.lang.Integer(10));
        _methods.put("executeQuery", new java.lang.Integer(11));
        _methods.put("executeQueryWithBinds", new java.lang.Integer(12));
        _methods.put("doValidate", new java.lang.Integer(13));
        _methods.put("isOptionSupported", new java.lang.Integer(14));
        _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(15));
        _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(16));
        _methods.put("generateReport", new java.lang.Integer(17));
        _methods.put("setSession", new java.lang.Integer(18));
        _methods.put("getCORBASession", new java.lang.Integer(19));
        // "init" here and "initialize" at 28 are separate keys with different exception types,
        // because Hashtable matches String keys exactly and case-sensitively.
        _methods.put("init", new java.lang.Integer(20));
        _methods.put("reinit", new java.lang.Integer(21));
        _methods.put("updateDataSource", new java.lang.Integer(22));
        _methods.put("removeFromDataSource", new java.lang.Integer(23));
        _methods.put("sameBaseObject", new java.lang.Integer(24));
        _methods.put("useSimpleDiff", new java.lang.Integer(25));
        _methods.put("getObjectMods", new java.lang.Integer(26));
        _methods.put("applyDiffs", new java.lang.Integer(27));
        // From this entry on, the operations that can fail declare exceptions from the adminObj
        // server package rather than the vbo package.
        _methods.put("initialize", new java.lang.Integer(28));
        _methods.put("reinitialize", new java.lang.Integer(29));
        _methods.put("revert", new java.lang.Integer(30));
        _methods.put("commit", new java.lang.Integer(31));
        _methods.put("remove", new java.lang.Integer(32));
        _methods.put("getRemoveWarning", new java.lang.Integer(33));
        _methods.put("isCreating", new java.lang.Integer(34));
        _methods.put("isModified", new java.lang.Integer(35));
        _methods.put("setName", new java.lang.Integer(36));
        _methods.put("getName", new java.lang.Integer(37));
        _methods.put("sameDataSourceObject", new java.lang.Integer(38));
        _methods.put("cleanUp", new java.lang.Integer(39));
    }

    /**
     * Handles one request: looks up the operation name, runs the matching case, and returns the
     * stream that holds the reply. Arguments must be read from in with exactly the order and types
     * the client wrote, because the stream carries no field names. Each operation's checked
     * exceptions are caught and written as an exception reply. Anything else the called method
     * throws, such as a runtime exception, is not caught here and leaves _invoke.
     */
    @Override
    public org.omg.CORBA.portable.OutputStream _invoke(final String method,
                                                       final org.omg.CORBA.portable.InputStream in,
                                                       final org.omg.CORBA.portable.ResponseHandler rh)
    {
        // Every case assigns out from rh before it breaks, so null is only the starting value and
        // never survives a completed case.
        org.omg.CORBA.portable.OutputStream out = null;
        // Reaching the static table through this still reads the one shared Hashtable; a name
        // missing from the table, such as "getDbName", gives null.
        java.lang.Integer __method = (java.lang.Integer)this._methods.get(method);
        if (__method == null) {
            // A name that is not in the table becomes a BAD_OPERATION system exception with minor
            // code 0, and no operation method is called.
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // Every path in every case ends with a break, including the path inside each catch. If one
        // were removed, control would fall into the next case and call a second operation on the
        // same request, reading arguments that were never sent.
        switch (__method.intValue()) {
        case 0: // getNumberGroups
        {

            // The reply is created only after the call returns, so a thrown exception never leaves
            // a partly written normal reply; the catch starts a separate exception reply instead.
            try {
                int number = 0;
                number = this.getNumberGroups();
                out = rh.createReply();
                // write_long writes an IDL long, which is 32 bits like a Java int; a count of 3
                // goes out as one 4-byte value.
                out.write_long(number);
                break;
            } catch (final oracle.sysman.vbo.VboInsufficientInitException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exit);
                break;
            } catch (final oracle.sysman.vbo.dbCache.CacheMethodFailedException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.write(out, exit);
                break;
            }

        }
        case 1: // getBackendDatabase
        {

            try {
                String databaseName = null;
                databaseName = this.getBackendDatabase();
                out = rh.createReply();
                // Every String result in this class is sent as an IDL wstring, so the client stubs
                // must read a wstring for each one.
                out.write_wstring(databaseName);
                break;
            } catch (final oracle.sysman.vbo.VboInsufficientInitException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exit);
                break;
            } catch (final oracle.sysman.vbo.dbCache.CacheMethodFailedException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.write(out, exit);
                break;
            }

        }
        // getSQLText and getDefinitionText can only throw the insufficient-init exception, so that
        // is the only one caught for them, unlike the two cases above.
        case 2: // getSQLText
        {

            try {
                String sqlText = null;
                sqlText = this.getSQLText();
                out = rh.createReply();
                out.write_wstring(sqlText);
                break;
            } catch (final oracle.sysman.vbo.VboInsufficientInitException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exit);
                break;
            }

        }
        case 3: // getDefinitionText
        {

            try {
                String text = null;
                text = this.getDefinitionText();
                out = rh.createReply();
                out.write_wstring(text);
                break;
            } catch (final oracle.sysman.vbo.VboInsufficientInitException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exit);
                break;
            }

        }
        case 4: // getDBName
        {

            // There is no try here because getDBName throws no checked exception; _invoke declares
            // none, so the compiler would require a catch otherwise. Any unchecked exception
            // leaves _invoke.
            String databaseName = null;
            databaseName = this.getDBName();
            out = rh.createReply();
            out.write_wstring(databaseName);
            break;

        }
        case 5: // getDBUsername
        {

            String username = null;
            username = this.getDBUsername();
            out = rh.createReply();
            out.write_wstring(username);
            break;

        }
        case 6: // getDBVersion
        {

            // Failures here come from the vdb database layer, so the catch list changes to the SQL
            // and lost-connection exceptions.
            try {
                String version = null;
                version = this.getDBVersion();
                out = rh.createReply();
                out.write_wstring(version);
                break;
            } catch (final oracle.sysman.vdb.VdbSQLException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, exit);
                break;
            } catch (final oracle.sysman.vdb.VdbLostConnectionException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, exit);
                break;
            }

        }
        case 7: // compareDBVersionTo
        {

            try {
                // The single argument is read before the call and before any reply exists; the int
                // result is then sent back as an IDL long.
                String version = in.read_wstring();
                int result = 0;
                result = this.compareDBVersionTo(version);
                out = rh.createReply();
                out.write_long(result);
                break;
            } catch (final oracle.sysman.vdb.VdbSQLException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, exit);
                break;
            } catch (final oracle.sysman.vdb.VdbLostConnectionException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, exit);
                break;
            }

        }
        case 8: // getDBProductOption
        {

            try {
                // The option name is read as a wstring, and the boolean answer is written with
                // write_boolean.
                String option = in.read_wstring();
                boolean result = false;
                result = this.getDBProductOption(option);
                out = rh.createReply();
                out.write_boolean(result);
                break;
            } catch (final oracle.sysman.vdb.VdbSQLException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, exit);
                break;
            } catch (final oracle.sysman.vdb.VdbLostConnectionException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, exit);
                break;
            }

        }
        case 9: // setObjectList
        {

            // The string sequence is read through its helper before the call. setObjectList
            // returns nothing, so the reply has no body.
            String[] listIn = oracle.sysman.vbo.stringSeqHelper.read(in);
            this.setObjectList(listIn);
            out = rh.createReply();
            break;

        }
        case 10: // isBatchUpdateMode
        {

            boolean info = false;
            info = this.isBatchUpdateMode();
            out = rh.createReply();
            out.write_boolean(info);
            break;

        }
        case 11: // executeQuery
        {

            try {
                // The query text is the only argument. The two-dimensional result is written
                // through the result set helper, so the client must read it back with that same
                // helper.
                String query = in.read_wstring();
                String[][] result = null;
                result = this.executeQuery(query);
                out = rh.createReply();
                oracle.sysman.vdb.VdbStringResultSetHelper.write(out, result);
                break;
            } catch (final oracle.sysman.vdb.VdbSQLException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, exit);
                break;
            } catch (final oracle.sysman.vdb.VdbLostConnectionException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, exit);
                break;
            }

        }
        case 12: // executeQueryWithBinds
        {

            try {
                String query = in.read_wstring();
                // The query comes first and the bind list second; a client that wrote the binds
                // first would have them read as the query text.
                String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(in);
                String[][] result = null;
                result = this.executeQueryWithBinds(query, binds);
                out = rh.createReply();
                oracle.sysman.vdb.VdbStringResultSetHelper.write(out, result);
                break;
            } catch (final oracle.sysman.vdb.VdbSQLException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, exit);
                break;
            } catch (final oracle.sysman.vdb.VdbLostConnectionException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, exit);
                break;
            }

        }
        case 13: // doValidate
        {

            try {
                // doValidate takes no arguments and returns nothing, so a normal reply is empty,
                // and only a validate failure produces an exception reply.
                this.doValidate();
                out = rh.createReply();
                break;
            } catch (final oracle.sysman.vbo.VboValidateException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboValidateExceptionHelper.write(out, __ex);
                break;
            }

        }
        case 14: // isOptionSupported
        {

            try {
                // The feature code is an IDL short, 16 bits, read straight into a Java short.
                short feature = in.read_short();
                boolean result = false;
                result = this.isOptionSupported(feature);
                out = rh.createReply();
                out.write_boolean(result);
                break;
            } catch (final oracle.sysman.vdb.VdbSQLException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, exit);
                break;
            } catch (final oracle.sysman.vdb.VdbLostConnectionException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, exit);
                break;
            }

        }
        case 15: // userHasSYSDBAPrivilege
        {

            int result = 0;
            // The privilege check returns an int, not a boolean, and it is sent unchanged as an
            // IDL long.
            result = this.userHasSYSDBAPrivilege();
            out = rh.createReply();
            out.write_long(result);
            break;

        }
        case 16: // hasAdditionalDbappsPrivs
        {

            boolean result = false;
            result = this.hasAdditionalDbappsPrivs();
            out = rh.createReply();
            out.write_boolean(result);
            break;

        }
        case 17: // generateReport
        {

            try {
                // Three input arguments are read in order: verbosity, then options, then the
                // instruction string.
                int verbosity = in.read_long();
                int options = in.read_long();
                String instr = in.read_wstring();
                // The IntHolder carries an out parameter that the method may set. Its value is
                // written after the string result because a CORBA reply lists the return value
                // before out parameters. A result of "done" with a holder value of 5 goes out as
                // that wstring followed by the long 5. If the method never sets the holder, its
                // default of 0 is sent.
                org.omg.CORBA.IntHolder unused = new org.omg.CORBA.IntHolder();
                String result = null;
                result = this.generateReport(verbosity, options, instr, unused);
                out = rh.createReply();
                out.write_wstring(result);
                out.write_long(unused.value);
                break;
            } catch (final oracle.sysman.vbo.VboInitFailureException exit) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, exit);
                break;
            }

        }
        case 18: // setSession
        {

            // Two object references are read in order, first the server and then the client
            // session, and passed to setSession; the reply is empty.
            oracle.sysman.vbo.VboServer vboServer = oracle.sysman.vbo.VboServerHelper.read(in);
            oracle.sysman.vdb.VdbCORBASession clientSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
            this.setSession(vboServer, clientSession);
            out = rh.createReply();
            break;

        }
        case 19: // getCORBASession
        {

            try {
                oracle.sysman.vdb.VdbCORBASession cs = null;
                // The session reference is written through its helper on success. A missing
                // session comes back as SessionNotFoundException instead.
                cs = this.getCORBASession();
                out = rh.createReply();
                oracle.sysman.vdb.VdbCORBASessionHelper.write(out, cs);
                break;
            } catch (final oracle.sysman.vbo.SessionNotFoundException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, __ex);
                break;
            }

        }
        case 20: // init
        {

            try {
                // The object type is an IDL long read into an int; a failed init is reported with
                // the vbo InitFailure helper.
                int objectType = in.read_long();
                this.init(objectType);
                out = rh.createReply();
                break;
            } catch (final oracle.sysman.vbo.VboInitFailureException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, __ex);
                break;
            }

        }
        case 21: // reinit
        {

            try {
                this.reinit();
                out = rh.createReply();
                break;
            } catch (final oracle.sysman.vbo.VboInitFailureException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, __ex);
                break;
            }

        }
        case 22: // updateDataSource
        {

            try {
                // flushCache is the only argument. Three exception types are caught, each written
                // with its own vbo helper.
                boolean flushCache = in.read_boolean();
                this.updateDataSource(flushCache);
                out = rh.createReply();
                break;
            } catch (final oracle.sysman.vbo.VboValidateException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboValidateExceptionHelper.write(out, __ex);
                break;
            } catch (final oracle.sysman.vbo.VboDataSourceUpdateException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, __ex);
                break;
            } catch (final oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
                break;
            }

        }
        case 23: // removeFromDataSource
        {

            try {
                // Takes no arguments; only a data-source update failure becomes an exception
                // reply.
                this.removeFromDataSource();
                out = rh.createReply();
                break;
            } catch (final oracle.sysman.vbo.VboDataSourceUpdateException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, __ex);
                break;
            }

        }
        case 24: // sameBaseObject
        {

            // The other object arrives as a reference read through VboObjectHelper. It is only
            // compared, and the boolean answer is sent back.
            oracle.sysman.vbo.VboObject other = oracle.sysman.vbo.VboObjectHelper.read(in);
            boolean comp = false;
            comp = this.sameBaseObject(other);
            out = rh.createReply();
            out.write_boolean(comp);
            break;

        }
        case 25: // useSimpleDiff
        {

            // A single boolean goes in and the reply is empty; this operation throws no checked
            // exception.
            boolean useSimple = in.read_boolean();
            this.useSimpleDiff(useSimple);
            out = rh.createReply();
            break;

        }
        case 26: // getObjectMods
        {

            byte[] objectMods = null;
            // Byte arrays pass through the VboObject package's byteArrayHelper in both directions,
            // so the output of getObjectMods and the input of applyDiffs share one wire format.
            objectMods = this.getObjectMods();
            out = rh.createReply();
            oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, objectMods);
            break;

        }
        case 27: // applyDiffs
        {

            try {
                // Reads one byte array, passes it to applyDiffs, and replies with the byte array
                // that call returns.
                byte[] updates = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
                byte[] updatedMods = null;
                updatedMods = this.applyDiffs(updates);
                out = rh.createReply();
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, updatedMods);
                break;
            } catch (final oracle.sysman.vbo.VboInsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, __ex);
                break;
            }

        }
        case 28: // initialize
        {

            try {
                // Takes the same single int argument as init in case 20, but failure is reported
                // with the adminObj InitFailureException and its helper.
                int objectType = in.read_long();
                this.initialize(objectType);
                out = rh.createReply();
                break;
            } catch (final oracle.sysman.emSDK.adminObj.server.InitFailureException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, __ex);
                break;
            }

        }
        case 29: // reinitialize
        {

            try {
                // The adminObj counterpart of reinit: it takes no arguments and throws
                // InitFailureException from that package.
                this.reinitialize();
                out = rh.createReply();
                break;
            } catch (final oracle.sysman.emSDK.adminObj.server.InitFailureException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, __ex);
                break;
            }

        }
        case 30: // revert
        {

            // revert takes no arguments, returns nothing and throws no checked exception, so the
            // reply is always empty unless an unchecked exception escapes.
            this.revert();
            out = rh.createReply();
            break;

        }
        case 31: // commit
        {

            try {
                // Reads the same single boolean as updateDataSource and catches the adminObj
                // counterparts of its three exceptions, in the same order.
                boolean flushCache = in.read_boolean();
                this.commit(flushCache);
                out = rh.createReply();
                break;
            } catch (final oracle.sysman.emSDK.adminObj.server.ValidateException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, __ex);
                break;
            } catch (final oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, __ex);
                break;
            } catch (final oracle.sysman.emSDK.adminObj.server.InsufficientInitException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, __ex);
                break;
            }

        }
        case 32: // remove
        {

            try {
                // The adminObj counterpart of removeFromDataSource, with one caught exception
                // type.
                this.remove();
                out = rh.createReply();
                break;
            } catch (final oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException __ex) {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, __ex);
                break;
            }

        }
        case 33: // getRemoveWarning
        {

            String warningText = null;
            // The warning text is sent back as a wstring; this operation has no arguments.
            warningText = this.getRemoveWarning();
            out = rh.createReply();
            out.write_wstring(warningText);
            break;

        }
        case 34: // isCreating
        {

            boolean is_creating = false;
            // This and the next case each return a single state flag as an IDL boolean, with no
            // arguments.
            is_creating = this.isCreating();
            out = rh.createReply();
            out.write_boolean(is_creating);
            break;

        }
        case 35: // isModified
        {

            boolean modified = false;
            modified = this.isModified();
            out = rh.createReply();
            out.write_boolean(modified);
            break;

        }
        case 36: // setName
        {

            // The name is read as a wstring and the reply is empty; getName in the next case sends
            // a name back in the same encoding.
            String name = in.read_wstring();
            this.setName(name);
            out = rh.createReply();
            break;

        }
        case 37: // getName
        {

            String name = null;
            name = this.getName();
            out = rh.createReply();
            out.write_wstring(name);
            break;

        }
        case 38: // sameDataSourceObject
        {

            // The argument is read as a ServerObject reference, the base interface, rather than as
            // a VboObject the way sameBaseObject reads it.
            oracle.sysman.emSDK.adminObj.server.ServerObject other__ = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper
                    .read(in);
            boolean comp = false;
            comp = this.sameDataSourceObject(other__);
            out = rh.createReply();
            out.write_boolean(comp);
            break;

        }
        case 39: // cleanUp
        {

            // Takes no arguments and sends an empty reply.
            this.cleanUp();
            out = rh.createReply();
            break;

        }
        default: {
            // A name found in the table never reaches this point, because every value from 0 to 39
            // has a case. It only applies to a table entry added without a matching case.
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
        }

        // Handing the stream back to the ORB sends the reply, which is either a normal reply or an
        // exception reply depending on which path the case took.
        return out;
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = { "IDL:oracle/sysman/vbo/dbCache/MidTierConfig:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Returns the repository IDs in order from MidTierConfig through VboDBObject and VboObject to
     * ServerObject, which ObjectImpl relies on for type queries such as _is_a. Returning a clone
     * gives each caller its own array, so the shared static one cannot be changed through the
     * result.
     */
    @Override
    public String[] _ids() {
        return __ids.clone();
    }
}
