/*
 * Dispatches remote calls for a template-script server object. The ORB passes _invoke an operation
 * name, an argument stream and a response handler. _invoke turns the name into an index through
 * the static _methods table, reads the arguments from the stream in their declared order, and
 * calls the matching abstract operation that a concrete subclass provides. It then writes either
 * the result or a declared user exception into a reply stream. The name table and the switch
 * labels share one numbering, so they must change together, and _ids reports the repository
 * identifiers this object answers to.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstTypeHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResult;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResultHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract because it only unmarshals, dispatches and marshals; every business operation named in
 * _invoke is inherited from VbolTemplateScript and must be implemented by a subclass. ObjectImpl
 * supplies the CORBA object plumbing, and InvokeHandler is the contract through which the ORB
 * hands each incoming request to _invoke.
 */
public abstract class _VbolTemplateScriptImplBase extends ObjectImpl implements VbolTemplateScript, InvokeHandler {
    /**
     * Maps each operation name as it arrives on the wire to the integer label of its case in
     * _invoke. It is static and filled once at class load, so all instances share it and it is
     * only read afterwards. Hashtable is internally synchronized, so concurrent lookups from
     * several request threads do not need extra locking.
     */
    private static Hashtable _methods = new Hashtable();

    static {
        // The integers here are switch labels, not positions in any interface. Each name must map
        // to exactly the case that reads that operation's arguments and calls that operation.
        // Renumbering one entry without its case would send requests to the wrong method with a
        // misread argument stream. Putting a name twice would keep only the last index, because
        // Hashtable.put replaces the earlier value.
        _methods.put("forceTheInitialization", new Integer(0));
        _methods.put("getAllTemplates", new Integer(1));
        _methods.put("getIsPublic", new Integer(2));
        _methods.put("getAllUsers", new Integer(3));
        _methods.put("getAllSelectedUsers", new Integer(4));
        _methods.put("addToTheSelectedUsers", new Integer(5));
        _methods.put("removeFromTheSelectedUsers", new Integer(6));
        _methods.put("setAllSelectedUsers", new Integer(7));
        _methods.put("setAllParameters", new Integer(8));
        _methods.put("getAllParams", new Integer(9));
        _methods.put("setParamUserValue", new Integer(10));
        _methods.put("setTemplateName", new Integer(11));
        _methods.put("setInstantiationType", new Integer(12));
        _methods.put("getInstantiationType", new Integer(13));
        _methods.put("doTheOffLineInstant", new Integer(14));
        _methods.put("getScriptFromDB", new Integer(15));
        _methods.put("setSSL", new Integer(16));
        _methods.put("getSSL", new Integer(17));
        _methods.put("setURL", new Integer(18));
        _methods.put("getURL", new Integer(19));
        _methods.put("setCreateProxy", new Integer(20));
        _methods.put("getCreateProxy", new Integer(21));
        _methods.put("setProxy", new Integer(22));
        _methods.put("setProxyPassword", new Integer(23));
        _methods.put("setSystemPassword", new Integer(24));
        _methods.put("canConnect", new Integer(25));
        _methods.put("doesSchemaExist", new Integer(26));
        _methods.put("loadSchemas", new Integer(27));
        _methods.put("setSchemas", new Integer(28));
        _methods.put("setStartDate", new Integer(29));
        _methods.put("setInterval", new Integer(30));
        _methods.put("getNLSTimestampFormat", new Integer(31));
        _methods.put("hasSnapshot", new Integer(32));
        _methods.put("setPath", new Integer(33));
        _methods.put("getSummaryText", new Integer(34));
        _methods.put("setupMasterSite", new Integer(35));
        _methods.put("generateSnapshotSetupScript", new Integer(36));
        _methods.put("getChangeRefreshGroupSQL", new Integer(37));
        _methods.put("generateRefreshSnapshotScript", new Integer(38));
        _methods.put("getObjectName", new Integer(39));
        _methods.put("setObjectName", new Integer(40));
        _methods.put("getGlobalName", new Integer(41));
        _methods.put("doPLSQL", new Integer(42));
        _methods.put("doLOBTest", new Integer(43));
        _methods.put("setRecording", new Integer(44));
        _methods.put("getRecording", new Integer(45));
        _methods.put("getRecordedOutput", new Integer(46));
        _methods.put("getOracleDateFormat", new Integer(47));
        _methods.put("getSQLText", new Integer(48));
        _methods.put("getDefinitionText", new Integer(49));
        _methods.put("getDBName", new Integer(50));
        _methods.put("getDBUsername", new Integer(51));
        _methods.put("getDBVersion", new Integer(52));
        _methods.put("compareDBVersionTo", new Integer(53));
        _methods.put("getDBProductOption", new Integer(54));
        _methods.put("setObjectList", new Integer(55));
        _methods.put("isBatchUpdateMode", new Integer(56));
        _methods.put("executeQuery", new Integer(57));
        _methods.put("executeQueryWithBinds", new Integer(58));
        _methods.put("doValidate", new Integer(59));
        _methods.put("isOptionSupported", new Integer(60));
        _methods.put("userHasSYSDBAPrivilege", new Integer(61));
        _methods.put("hasAdditionalDbappsPrivs", new Integer(62));
        _methods.put("generateReport", new Integer(63));
        _methods.put("setSession", new Integer(64));
        _methods.put("getCORBASession", new Integer(65));
        _methods.put("init", new Integer(66));
        _methods.put("reinit", new Integer(67));
        _methods.put("updateDataSource", new Integer(68));
        _methods.put("removeFromDataSource", new Integer(69));
        _methods.put("sameBaseObject", new Integer(70));
        _methods.put("useSimpleDiff", new Integer(71));
        _methods.put("getObjectMods", new Integer(72));
        _methods.put("applyDiffs", new Integer(73));
        _methods.put("initialize", new Integer(74));
        _methods.put("reinitialize", new Integer(75));
        _methods.put("revert", new Integer(76));
        _methods.put("commit", new Integer(77));
        _methods.put("remove", new Integer(78));
        _methods.put("getRemoveWarning", new Integer(79));
        _methods.put("isCreating", new Integer(80));
        _methods.put("isModified", new Integer(81));
        _methods.put("setName", new Integer(82));
        _methods.put("getName", new Integer(83));
        _methods.put("sameDataSourceObject", new Integer(84));
        // 85 is the highest index, and the switch has labels 0 through 85 with none skipped. A new
        // operation therefore needs a new unique index here and a case with the same label, or its
        // requests fall through to the default branch.
        _methods.put("cleanUp", new Integer(85));
    }

    /**
     * Returns the reply stream for one request. The ORB sends that stream back to the caller,
     * either a normal reply holding the result and any out values or an exception reply holding a
     * user exception. Arguments must be read from in exactly in the order and with the types the
     * client wrote them, because the stream has no field names. Reading one value too many or too
     * few shifts every later read.
     */
    public OutputStream _invoke(String s, InputStream in, ResponseHandler rh) {
        OutputStream out = null;
        // Lookup is an exact, case-sensitive match on the operation name, so a caller spelling
        // getURL as getUrl does not resolve to any entry.
        java.lang.Integer __method = (java.lang.Integer) _methods.get(s);
        // An unknown operation name becomes the standard CORBA BAD_OPERATION system exception with
        // minor code 0. COMPLETED_MAYBE tells the caller the server does not guarantee whether any
        // work happened.
        if (__method == null)
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

        // Each case follows one pattern: read inputs from in, call the operation on this, create
        // the reply, then write outputs. Cases without a try block handle operations for which
        // this dispatcher maps no user exception. Any exception they throw leaves _invoke and is
        // handled by the ORB rather than turned into an exception reply here.
        switch (__method.intValue()) {
            // forceTheInitialization takes no arguments and returns nothing, so a normal reply
            // carries an empty body. Only VboInitFailureException is converted into an exception
            // reply.
            case 0:
            {
                // The try block wraps both the call and the reply creation. That way a declared
                // exception from the operation is caught before any normal reply stream exists.
                try {
                    this.forceTheInitialization();
                    // createReply comes after the call on purpose. If the operation throws, the
                    // catch creates an exception reply instead, so one request never gets both a
                    // normal and an exception reply.
                    out = rh.createReply();
                } catch (oracle.sysman.vbo.VboInitFailureException ex) {
                    // createExceptionReply starts a reply flagged as a user exception. The helper
                    // on the next line then writes the exception's repository id and fields so the
                    // client stub can rebuild the same exception type.
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                }
                break;
            }

            case 1:
            {
                try {
                    String[] __result = null;
                    // The string array is built by the subclass. stringSeqHelper writes it as a
                    // length-prefixed sequence, so an array of three template names goes out as
                    // the count 3 followed by three strings.
                    __result = this.getAllTemplates();
                    out = rh.createReply();
                    stringSeqHelper.write(out, __result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vbo.VboInitFailureException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                }
                break;
            }

            case 2:
            {
                try {
                    boolean __result = false;
                    // The boolean result is written with write_boolean right after the reply
                    // header, which is what the client reads back as the return value.
                    __result = this.getIsPublic();
                    out = rh.createReply();
                    out.write_boolean(__result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 3:
            {
                try {
                    VbolInstantiatedUsers[] __result = null;
                    __result = this.getAllUsers();
                    out = rh.createReply();
                    // The user list goes back through the sequence helper for
                    // VbolInstantiatedUsers, which writes the element count and then each struct
                    // in field order.
                    oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersSeqHelper.write(out, __result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 4:
            {
                try {
                    VbolInstantiatedUsers[] __result = null;
                    __result = this.getAllSelectedUsers();
                    out = rh.createReply();
                    oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersSeqHelper.write(out, __result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 5:
            {
                try {
                    // The single user struct is read in full by its helper before
                    // addToTheSelectedUsers runs. A malformed argument therefore fails during
                    // unmarshalling, before the operation is reached.
                    VbolInstantiatedUsers usr = VbolInstantiatedUsersHelper.read(in);
                    this.addToTheSelectedUsers(usr);
                    out = rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 6:
            {
                try {
                    VbolInstantiatedUsers usr = VbolInstantiatedUsersHelper.read(in);
                    // Removal takes the same struct form as addition, so the caller sends a
                    // complete VbolInstantiatedUsers value rather than just a key.
                    this.removeFromTheSelectedUsers(usr);
                    out = rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 7:
            {
                try {
                    // setAllSelectedUsers receives the whole replacement list as one sequence read
                    // in a single call, so a zero-length sequence arrives as an empty array.
                    VbolInstantiatedUsers[] aUsrs = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersSeqHelper.read(in);
                    this.setAllSelectedUsers(aUsrs);
                    out = rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 8:
            {
                try {
                    // Template parameters arrive as a sequence of VbolTemplateParam structs. This
                    // is the same wire form that getAllParams sends back in case 9, so a client
                    // can read, change and resend the list.
                    VbolTemplateParam[] param = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParamSeqHelper.read(in);
                    this.setAllParameters(param);
                    out = rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 9:
            {
                try {
                    VbolTemplateParam[] __result = null;
                    __result = this.getAllParams();
                    out = rh.createReply();
                    oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParamSeqHelper.write(out, __result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 10:
            {
                try {
                    // The three wide strings must be read in exactly this order, name then type
                    // then value, to match the argument order of setParamUserValue. Swapping two
                    // reads would hand the operation the wrong values.
                    String paramName = in.read_wstring();
                    String paramType = in.read_wstring();
                    String value = in.read_wstring();
                    this.setParamUserValue(paramName, paramType, value);
                    out = rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 11:
            {
                try {
                    String templName = in.read_wstring();
                    // setTemplateName takes one wide string. Like the other cases from 2 to 11, it
                    // can report insufficient initialization back to the caller.
                    this.setTemplateName(templName);
                    out = rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 12:
            {
                // TemplateInstTypeHelper reads an IDL enum, sent on the wire as its ordinal and
                // turned back into a TemplateInstType value. No user exception is mapped, so this
                // case has no try block.
                TemplateInstType type = TemplateInstTypeHelper.read(in);
                this.setInstantiationType(type);
                out = rh.createReply();
                break;
            }

            case 13:
            {
                TemplateInstType __result = null;
                __result = this.getInstantiationType();
                out = rh.createReply();
                // The enum returned by getInstantiationType is written back with the same helper
                // that case 12 reads with, so setting a value and reading it back use one
                // encoding.
                TemplateInstTypeHelper.write(out, __result);
                break;
            }

            case 14:
            {
                try {
                    VbolOffLineInstStatus[] __result = null;
                    // The offline instantiation returns a sequence of status structs. Besides the
                    // two database failures, it can also report a data-source update failure,
                    // which appears among these catches only here and in the data-source cases 68
                    // and 69.
                    __result = this.doTheOffLineInstant();
                    out = rh.createReply();
                    oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatusSeqHelper.write(out, __result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
                }
                break;
            }

            case 15:
            {
                try {
                    // IDL long is 32 bits, so read_long yields a Java int. The boolean that
                    // follows must be read second, matching the order of getScriptFromDB's
                    // parameters.
                    int scriptId = in.read_long();
                    boolean withDefaultTabspaceClause = in.read_boolean();
                    VbolFetchScriptResult __result = null;
                    __result = this.getScriptFromDB(scriptId, withDefaultTabspaceClause);
                    out = rh.createReply();
                    // The fetch result is a struct, and its helper writes every field in its
                    // declared order after the normal reply header.
                    VbolFetchScriptResultHelper.write(out, __result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 16:
            {
                // The SSL, URL, proxy and password setters from case 16 to case 24 each read one
                // value and return nothing. They declare no user exceptions, so their cases have
                // no try block.
                boolean useSSL = in.read_boolean();
                this.setSSL(useSSL);
                out = rh.createReply();
                break;
            }

            case 17:
            {
                boolean __result = false;
                __result = this.getSSL();
                out = rh.createReply();
                out.write_boolean(__result);
                break;
            }

            case 18:
            {
                String url = in.read_wstring();
                this.setURL(url);
                out = rh.createReply();
                break;
            }

            case 19:
            {
                String __result = null;
                __result = this.getURL();
                out = rh.createReply();
                // getURL's value is written as a wide string, the same encoding setURL reads in
                // case 18.
                out.write_wstring(__result);
                break;
            }

            case 20:
            {
                boolean createProxy = in.read_boolean();
                this.setCreateProxy(createProxy);
                out = rh.createReply();
                break;
            }

            case 21:
            {
                boolean __result = false;
                __result = this.getCreateProxy();
                out = rh.createReply();
                out.write_boolean(__result);
                break;
            }

            case 22:
            {
                String proxy = in.read_wstring();
                this.setProxy(proxy);
                out = rh.createReply();
                break;
            }

            case 23:
            {
                // The proxy password travels as an ordinary wide string argument, read like any
                // other string parameter.
                String password = in.read_wstring();
                this.setProxyPassword(password);
                out = rh.createReply();
                break;
            }

            case 24:
            {
                // setSystemPassword follows the same read-one-string, reply-empty pattern as the
                // other setters.
                String sysPwd = in.read_wstring();
                this.setSystemPassword(sysPwd);
                out = rh.createReply();
                break;
            }

            case 25:
            {
                try {
                    // Username and password are read in that order before canConnect runs. The
                    // boolean answer is written only if neither database exception is thrown.
                    String username = in.read_wstring();
                    String password = in.read_wstring();
                    boolean __result = false;
                    __result = this.canConnect(username, password);
                    out = rh.createReply();
                    out.write_boolean(__result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 26:
            {
                try {
                    String username = in.read_wstring();
                    boolean __result = false;
                    // doesSchemaExist reads one username and replies with a boolean. A SQL error
                    // or a lost connection becomes an exception reply instead of a false result.
                    __result = this.doesSchemaExist(username);
                    out = rh.createReply();
                    out.write_boolean(__result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 27:
            {
                try {
                    String[] __result = null;
                    // loadSchemas returns a string sequence, written with the same stringSeqHelper
                    // that setSchemas in case 28 reads with.
                    __result = this.loadSchemas();
                    out = rh.createReply();
                    stringSeqHelper.write(out, __result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 28:
            {
                // The schema names arrive as one string sequence and are passed to setSchemas as a
                // Java array.
                String[] replSchemas = stringSeqHelper.read(in);
                this.setSchemas(replSchemas);
                out = rh.createReply();
                break;
            }

            case 29:
            {
                // The start date and the interval, cases 29 and 30, are passed as plain wide
                // strings. This dispatcher does no parsing or checking of their format.
                String sDate = in.read_wstring();
                this.setStartDate(sDate);
                out = rh.createReply();
                break;
            }

            case 30:
            {
                String sInterval = in.read_wstring();
                this.setInterval(sInterval);
                out = rh.createReply();
                break;
            }

            case 31:
            {
                String __result = null;
                __result = this.getNLSTimestampFormat();
                out = rh.createReply();
                out.write_wstring(__result);
                break;
            }

            case 32:
            {
                String owner = in.read_wstring();
                boolean __result = false;
                // hasSnapshot takes an owner name and returns a boolean. It declares no user
                // exceptions, so a failure inside it is not turned into a database exception
                // reply.
                __result = this.hasSnapshot(owner);
                out = rh.createReply();
                out.write_boolean(__result);
                break;
            }

            case 33:
            {
                // setPath reads three wide strings in the fixed order path, user, pass. The client
                // must send them in that same order.
                String path = in.read_wstring();
                String user = in.read_wstring();
                String pass = in.read_wstring();
                this.setPath(path, user, pass);
                out = rh.createReply();
                break;
            }

            case 34:
            {
                String __result = null;
                __result = this.getSummaryText();
                out = rh.createReply();
                out.write_wstring(__result);
                break;
            }

            case 35:
            {
                try {
                    // setupMasterSite takes no inputs. Its only outcomes written here are an empty
                    // normal reply or one of the two database exceptions.
                    this.setupMasterSite();
                    out = rh.createReply();
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 36:
            {
                String __result = null;
                // The snapshot setup script and the refresh-group SQL, cases 36 and 37, are
                // returned as single wide strings with no declared exceptions.
                __result = this.generateSnapshotSetupScript();
                out = rh.createReply();
                out.write_wstring(__result);
                break;
            }

            case 37:
            {
                String __result = null;
                __result = this.getChangeRefreshGroupSQL();
                out = rh.createReply();
                out.write_wstring(__result);
                break;
            }

            case 38:
            {
                try {
                    String __result = null;
                    // Unlike the setup script in case 36, generating the refresh script can report
                    // SQL and lost-connection errors back to the caller.
                    __result = this.generateRefreshSnapshotScript();
                    out = rh.createReply();
                    out.write_wstring(__result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 39:
            {
                String __result = null;
                __result = this.getObjectName();
                out = rh.createReply();
                out.write_wstring(__result);
                break;
            }

            case 40:
            {
                String objectName = in.read_wstring();
                // setObjectName reads one wide string. It is the counterpart of getObjectName in
                // case 39, which writes the same encoding.
                this.setObjectName(objectName);
                out = rh.createReply();
                break;
            }

            case 41:
            {
                try {
                    String __result = null;
                    // getGlobalName may need the database, so its cases map the two database
                    // exceptions, while getObjectName in case 39 maps none.
                    __result = this.getGlobalName();
                    out = rh.createReply();
                    out.write_wstring(__result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 42:
            {
                try {
                    // The PL/SQL text is read as one wide string and passed unchanged to doPLSQL.
                    // Errors come back only as the two database exception types.
                    String plsqlText = in.read_wstring();
                    this.doPLSQL(plsqlText);
                    out = rh.createReply();
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 43:
            {
                try {
                    String __result = null;
                    // doLOBTest returns a wide string and maps the same two database exceptions as
                    // the other database-backed calls.
                    __result = this.doLOBTest();
                    out = rh.createReply();
                    out.write_wstring(__result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 44:
            {
                boolean isOn = in.read_boolean();
                // Recording control, cases 44 to 46, uses a boolean switch and a string result and
                // declares no exceptions.
                this.setRecording(isOn);
                out = rh.createReply();
                break;
            }

            case 45:
            {
                boolean __result = false;
                __result = this.getRecording();
                out = rh.createReply();
                out.write_boolean(__result);
                break;
            }

            case 46:
            {
                String __result = null;
                __result = this.getRecordedOutput();
                out = rh.createReply();
                out.write_wstring(__result);
                break;
            }

            case 47:
            {
                String __result = null;
                __result = this.getOracleDateFormat();
                out = rh.createReply();
                out.write_wstring(__result);
                break;
            }

            case 48:
            {
                try {
                    String __result = null;
                    // The SQL text and definition text calls, cases 48 and 49, can report
                    // insufficient initialization instead of returning a string.
                    __result = this.getSQLText();
                    out = rh.createReply();
                    out.write_wstring(__result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 49:
            {
                try {
                    String __result = null;
                    __result = this.getDefinitionText();
                    out = rh.createReply();
                    out.write_wstring(__result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 50:
            {
                String __result = null;
                __result = this.getDBName();
                out = rh.createReply();
                out.write_wstring(__result);
                break;
            }

            case 51:
            {
                String __result = null;
                __result = this.getDBUsername();
                out = rh.createReply();
                out.write_wstring(__result);
                break;
            }

            case 52:
            {
                try {
                    String __result = null;
                    // The database version is returned as a wide string. Reading it may hit the
                    // database, hence the two database exceptions.
                    __result = this.getDBVersion();
                    out = rh.createReply();
                    out.write_wstring(__result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 53:
            {
                try {
                    String version = in.read_wstring();
                    int __result = 0;
                    // compareDBVersionTo takes a version string and returns an int. The int is
                    // written with write_long, the 32-bit IDL long, so its full range reaches the
                    // client unchanged.
                    __result = this.compareDBVersionTo(version);
                    out = rh.createReply();
                    out.write_long(__result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 54:
            {
                try {
                    String name = in.read_wstring();
                    boolean __result = false;
                    // getDBProductOption reads an option name and returns a boolean, or one of the
                    // two database exceptions.
                    __result = this.getDBProductOption(name);
                    out = rh.createReply();
                    out.write_boolean(__result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 55:
            {
                // This case uses the stringSeqHelper from oracle.sysman.vbo, named in full, while
                // cases 1, 27 and 28 use the simple name stringSeqHelper.
                String[] objList = oracle.sysman.vbo.stringSeqHelper.read(in);
                this.setObjectList(objList);
                out = rh.createReply();
                break;
            }

            case 56:
            {
                boolean __result = false;
                __result = this.isBatchUpdateMode();
                out = rh.createReply();
                out.write_boolean(__result);
                break;
            }

            case 57:
            {
                try {
                    String sql = in.read_wstring();
                    String[][] __result = null;
                    // executeQuery returns a two-dimensional string array.
                    // VdbStringResultSetHelper writes it as a sequence of rows, each row a
                    // sequence of strings.
                    __result = this.executeQuery(sql);
                    out = rh.createReply();
                    oracle.sysman.vdb.VdbStringResultSetHelper.write(out, __result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 58:
            {
                try {
                    String sql = in.read_wstring();
                    // The bind values are read as a VdbParamList sequence after the SQL text. The
                    // SQL must come first, or the text would be read from the start of the
                    // parameter list.
                    String[] params = oracle.sysman.vdb.VdbParamListHelper.read(in);
                    String[][] __result = null;
                    __result = this.executeQueryWithBinds(sql, params);
                    out = rh.createReply();
                    oracle.sysman.vdb.VdbStringResultSetHelper.write(out, __result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 59:
            {
                try {
                    // doValidate has no inputs or outputs. A validation failure arrives at the
                    // client as VboValidateException, not as a boolean.
                    this.doValidate();
                    out = rh.createReply();
                } catch (oracle.sysman.vbo.VboValidateException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex);
                }
                break;
            }

            case 60:
            {
                try {
                    // The option code is an IDL short, read with read_short into a Java short
                    // before isOptionSupported is asked about it.
                    short option = in.read_short();
                    boolean __result = false;
                    __result = this.isOptionSupported(option);
                    out = rh.createReply();
                    out.write_boolean(__result);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 61:
            {
                int __result = 0;
                // userHasSYSDBAPrivilege returns an int rather than a boolean, written as a 32-bit
                // long. The meaning of its values is left to the implementation.
                __result = this.userHasSYSDBAPrivilege();
                out = rh.createReply();
                out.write_long(__result);
                break;
            }

            case 62:
            {
                boolean __result = false;
                __result = this.hasAdditionalDbappsPrivs();
                out = rh.createReply();
                out.write_boolean(__result);
                break;
            }

            case 63:
            {
                try {
                    // The port and job id are each read as 32-bit longs, then the username. This
                    // matches generateReport's parameter order before the out argument.
                    int mgmtSvrPort = in.read_long();
                    int jobId = in.read_long();
                    String username = in.read_wstring();
                    // The IntHolder is created here and never read from the request. It stands for
                    // an IDL out parameter whose value generateReport sets and that goes back only
                    // in the reply.
                    org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
                    String __result = null;
                    __result = this.generateReport(mgmtSvrPort, jobId, username, status);
                    out = rh.createReply();
                    // The return value is written before the out parameter. The client reads the
                    // report string first and the status int second.
                    out.write_wstring(__result);
                    // status.value is whatever generateReport stored in the holder. If the method
                    // never assigns it, the int default of 0 is sent.
                    out.write_long(status.value);
                } catch (oracle.sysman.vbo.VboInitFailureException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                }
                break;
            }

            case 64:
            {
                // Two object references are read in order, first the management server, then the
                // database session. Each helper rebuilds a reference that calls on it are sent
                // through.
                oracle.sysman.vbo.VboServer mgmtServer = oracle.sysman.vbo.VboServerHelper.read(in);
                VdbCORBASession session = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
                this.setSession(mgmtServer, session);
                out = rh.createReply();
                break;
            }

            case 65:
            {
                try {
                    VdbCORBASession __result = null;
                    __result = this.getCORBASession();
                    out = rh.createReply();
                    // The session reference is written back with the same helper setSession reads
                    // with. If no session is found, SessionNotFoundException is sent instead.
                    oracle.sysman.vdb.VdbCORBASessionHelper.write(out, __result);
                } catch (oracle.sysman.vbo.SessionNotFoundException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, ex);
                }
                break;
            }

            case 66:
            {
                try {
                    // The flag is sent as a 32-bit int rather than a boolean, and init receives it
                    // unchanged. init maps only VboInitFailureException.
                    int doUpdateOnSpecificationChildrenOnly = in.read_long();
                    this.init(doUpdateOnSpecificationChildrenOnly);
                    out = rh.createReply();
                } catch (oracle.sysman.vbo.VboInitFailureException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                }
                break;
            }

            case 67:
            {
                try {
                    this.reinit();
                    out = rh.createReply();
                } catch (oracle.sysman.vbo.VboInitFailureException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
                }
                break;
            }

            case 68:
            {
                try {
                    boolean ovrd = in.read_boolean();
                    // updateDataSource reads one boolean and can fail three ways: validation,
                    // data-source update, or insufficient initialization. Each is sent back as its
                    // own type.
                    this.updateDataSource(ovrd);
                    out = rh.createReply();
                } catch (oracle.sysman.vbo.VboValidateException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 69:
            {
                try {
                    // removeFromDataSource reports only a data-source update failure. Any other
                    // error is not converted here.
                    this.removeFromDataSource();
                    out = rh.createReply();
                } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
                }
                break;
            }

            case 70:
            {
                // VboObjectHelper reads an object reference. sameBaseObject decides the result, so
                // comparing references is left to the implementation.
                VboObject obj = VboObjectHelper.read(in);
                boolean __result = false;
                __result = this.sameBaseObject(obj);
                out = rh.createReply();
                out.write_boolean(__result);
                break;
            }

            case 71:
            {
                boolean val = in.read_boolean();
                this.useSimpleDiff(val);
                out = rh.createReply();
                break;
            }

            case 72:
            {
                byte[] __result = null;
                // The modifications come back as an opaque byte sequence written by
                // byteArrayHelper. This dispatcher does not read its layout.
                __result = this.getObjectMods();
                out = rh.createReply();
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, __result);
                break;
            }

            case 73:
            {
                try {
                    // The diff bytes are read in full, passed to applyDiffs, and its returned byte
                    // sequence is written back with the same helper.
                    byte[] diffs = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
                    byte[] __result = null;
                    __result = this.applyDiffs(diffs);
                    out = rh.createReply();
                    oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, __result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 74:
            {
                try {
                    int doUpdateOnSpecificationChildrenOnly = in.read_long();
                    // initialize and reinitialize, cases 74 and 75, report failure through the
                    // emSDK InitFailureException. The earlier init and reinit, cases 66 and 67,
                    // use the Vbo InitFailureException.
                    this.initialize(doUpdateOnSpecificationChildrenOnly);
                    out = rh.createReply();
                } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex);
                }
                break;
            }

            case 75:
            {
                try {
                    this.reinitialize();
                    out = rh.createReply();
                } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex);
                }
                break;
            }

            case 76:
            {
                // revert takes nothing, returns nothing and maps no exception, so the reply is
                // always empty when it returns normally.
                this.revert();
                out = rh.createReply();
                break;
            }

            case 77:
            {
                try {
                    boolean ovrd = in.read_boolean();
                    // commit mirrors updateDataSource in case 68 but through the emSDK exception
                    // types. The boolean argument is read before the call.
                    this.commit(ovrd);
                    out = rh.createReply();
                } catch (oracle.sysman.emSDK.adminObj.server.ValidateException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, ex);
                } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex);
                } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 78:
            {
                try {
                    // remove maps only the emSDK DataSourceUpdateException. getRemoveWarning in
                    // case 79 is a separate call that returns a warning string.
                    this.remove();
                    out = rh.createReply();
                } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex) {
                    out = rh.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex);
                }
                break;
            }

            case 79:
            {
                String __result = null;
                __result = this.getRemoveWarning();
                out = rh.createReply();
                out.write_wstring(__result);
                break;
            }

            case 80:
            {
                boolean __result = false;
                __result = this.isCreating();
                out = rh.createReply();
                out.write_boolean(__result);
                break;
            }

            case 81:
            {
                boolean __result = false;
                __result = this.isModified();
                out = rh.createReply();
                out.write_boolean(__result);
                break;
            }

            case 82:
            {
                String name = in.read_wstring();
                this.setName(name);
                out = rh.createReply();
                break;
            }

            case 83:
            {
                String __result = null;
                __result = this.getName();
                out = rh.createReply();
                out.write_wstring(__result);
                break;
            }

            case 84:
            {
                // ServerObjectHelper reads the reference compared by sameDataSourceObject. It is a
                // distinct type from the VboObject read in case 70.
                ServerObject obj = ServerObjectHelper.read(in);
                boolean __result = false;
                __result = this.sameDataSourceObject(obj);
                out = rh.createReply();
                out.write_boolean(__result);
                break;
            }

            case 85:
            {
                // cleanUp has no arguments, result or mapped exceptions. Once it returns, the
                // client receives an empty reply.
                this.cleanUp();
                out = rh.createReply();
                break;
            }

            default:
                // Reached only if _methods holds an index with no matching case. With the table as
                // filled above it is not taken, but it keeps an unmatched index from returning a
                // null reply.
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        // Every case that completes assigns out, either a normal reply or an exception reply, so a
        // non-null stream is returned here.
        return out;
    } // _invoke

    // Type-specific CORBA::Object operations
    private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Reports the repository identifiers this object supports, starting with VbolTemplateScript
     * and followed by the five other interface identifiers in __ids.
     */
    public String[] _ids() {
        // Returns a copy so that a caller changing the array cannot alter the shared static list
        // that all instances report.
        return __ids.clone();
    }

} // class _VbolTemplateScriptImplBase
