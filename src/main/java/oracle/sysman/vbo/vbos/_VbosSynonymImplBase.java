/*
 * Receives remote CORBA requests addressed to a synonym object and turns each one into a call on
 * the same object's own VbosSynonym methods, which a concrete subclass supplies. The ORB hands
 * _invoke an operation name, an input stream holding the marshalled arguments and a response
 * handler. The name is mapped to a case number through the static table, the arguments are read in
 * order, the local method runs, and its result or declared exception is written to a new reply
 * stream. The table and the repository-id list are static and shared by every instance; they are
 * filled once when the class loads and only read afterwards. _ids reports which remote interfaces
 * an instance answers to.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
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
 * Abstract because it implements no VbosSynonym operation itself, so a subclass must provide every
 * method called from _invoke. Extending ObjectImpl makes it a CORBA object, and implementing
 * InvokeHandler lets the ORB route requests to _invoke.
 */
public abstract class _VbosSynonymImplBase extends ObjectImpl implements VbosSynonym, InvokeHandler
{
    /**
     * Maps each operation name, matched exactly and case-sensitively, to the case number used in
     * _invoke's switch; names absent here are rejected before any argument is read. Hashtable
     * lookups are synchronized, and the table is only written during class initialization.
     */
    private static Hashtable methods = new Hashtable();
    /**
     * Fills the table once at class load with 52 entries numbered 0 to 51. Each number must equal
     * the case label that handles that operation, so renumbering here without changing the switch
     * would send requests to the wrong method.
     */
    static
    {
        methods.put("isLocalDatabase", new Integer(0));
        methods.put("setLocalDatabase", new Integer(1));
        methods.put("getSynObjectType", new Integer(2));
        methods.put("setSynObjectType", new Integer(3));
        methods.put("getSynDBLink", new Integer(4));
        methods.put("setSynDBLink", new Integer(5));
        methods.put("getSynObjectName", new Integer(6));
        methods.put("setSynObjectName", new Integer(7));
        methods.put("getSynSchemaName", new Integer(8));
        methods.put("setSynSchemaName", new Integer(9));
        methods.put("getSchemaName", new Integer(10));
        methods.put("setSchemaName", new Integer(11));
        methods.put("getObjectName", new Integer(12));
        methods.put("setObjectName", new Integer(13));
        methods.put("getSQLText", new Integer(14));
        methods.put("getDefinitionText", new Integer(15));
        methods.put("getDBName", new Integer(16));
        methods.put("getDBUsername", new Integer(17));
        methods.put("getDBVersion", new Integer(18));
        methods.put("compareDBVersionTo", new Integer(19));
        methods.put("getDBProductOption", new Integer(20));
        methods.put("setObjectList", new Integer(21));
        methods.put("isBatchUpdateMode", new Integer(22));
        methods.put("executeQuery", new Integer(23));
        methods.put("executeQueryWithBinds", new Integer(24));
        methods.put("doValidate", new Integer(25));
        methods.put("isOptionSupported", new Integer(26));
        methods.put("userHasSYSDBAPrivilege", new Integer(27));
        methods.put("hasAdditionalDbappsPrivs", new Integer(28));
        methods.put("generateReport", new Integer(29));
        methods.put("setSession", new Integer(30));
        methods.put("getCORBASession", new Integer(31));
        methods.put("init", new Integer(32));
        methods.put("reinit", new Integer(33));
        methods.put("updateDataSource", new Integer(34));
        methods.put("removeFromDataSource", new Integer(35));
        methods.put("sameBaseObject", new Integer(36));
        methods.put("useSimpleDiff", new Integer(37));
        methods.put("getObjectMods", new Integer(38));
        methods.put("applyDiffs", new Integer(39));
        methods.put("initialize", new Integer(40));
        methods.put("reinitialize", new Integer(41));
        methods.put("revert", new Integer(42));
        methods.put("commit", new Integer(43));
        methods.put("remove", new Integer(44));
        methods.put("getRemoveWarning", new Integer(45));
        methods.put("isCreating", new Integer(46));
        methods.put("isModified", new Integer(47));
        methods.put("setName", new Integer(48));
        methods.put("getName", new Integer(49));
        methods.put("sameDataSourceObject", new Integer(50));
        methods.put("cleanUp", new Integer(51));
    }

    /**
     * Repository ids of this interface and the interfaces it inherits, most specific first, each
     * in IDL:name:version form. _ids returns them so the ORB can answer type queries such as is_a
     * checks when a reference is narrowed.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosSynonym:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Called by the ORB for each incoming request and returns the reply stream the ORB sends back:
     * either a normal reply from createReply or an exception reply from createExceptionReply. Only
     * the user exceptions caught in each case are marshalled this way; any other exception leaves
     * this method and goes to the ORB. Example: a request for "getSynDBLink" maps to 4, reads
     * nothing from istream, calls getSynDBLink and writes its string into a normal reply.
     */
    public OutputStream _invoke(String method, InputStream istream, ResponseHandler rhandler)
    {
        /* Initialize return stream */
        OutputStream out = null;

        /* Find method number */
        Integer mid = (Integer) methods.get(method);
        // An unknown name, including a known name spelled with different letter case, ends the
        // request with BAD_OPERATION with minor code 0 and status COMPLETED_MAYBE, and no local
        // method is called.
        if (mid == null)
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

        switch (mid.intValue())
        {
            // The local method runs before createReply, so a thrown VboInsufficientInitException
            // is caught before any normal reply exists and only an exception reply is built. Every
            // case below keeps this order.
            case 0: // isLocalDatabase
                try
                {
                    boolean _result;

                    /* Make local method invocation */
                    _result = this.isLocalDatabase();
                    // createReply must be called before anything is written, and the boolean
                    // result is then marshalled as the reply body.
                    out = rhandler.createReply();
                    out.write_boolean(_result);
                }
                catch (VboInsufficientInitException ex)
                {
                    // createExceptionReply starts a reply that the client reads as a user
                    // exception, and the helper then marshals the exception into it.
                    out = rhandler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            // Reads one boolean argument and sends back an empty normal reply, because the
            // operation returns nothing.
            case 1: // setLocalDatabase
                try
                {
                    /* Initialize IN parameters */
                    boolean localDatabase;
                    // Arguments must be read in exactly the order and types the caller wrote them;
                    // a mismatch would misread every later value in the stream.
                    localDatabase = istream.read_boolean();

                    /* Make local method invocation */
                    this.setLocalDatabase(localDatabase);
                    out = rhandler.createReply();
                }
                catch (VboInsufficientInitException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            // Getters in this group return one wide string and report failure only with
            // VboInsufficientInitException.
            case 2: // getSynObjectType
                try
                {
                    java.lang.String synObjectType = null;

                    /* Make local method invocation */
                    synObjectType = this.getSynObjectType();
                    out = rhandler.createReply();
                    // write_wstring sends the value as a wide string, so the caller must read it
                    // with read_wstring to stay aligned.
                    out.write_wstring(synObjectType);
                }
                catch (VboInsufficientInitException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 3: // setSynObjectType
                try
                {
                    /* Initialize IN parameters */
                    java.lang.String synObjectType = null;
                    // The new value is read into a local first and then passed on, so a failure
                    // while reading leaves the setter uncalled.
                    synObjectType = istream.read_wstring();

                    /* Make local method invocation */
                    this.setSynObjectType(synObjectType);
                    // A setter's normal reply carries no body; its arrival alone tells the caller
                    // that the call finished without a declared exception.
                    out = rhandler.createReply();
                }
                catch (VboInsufficientInitException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 4: // getSynDBLink
                try
                {
                    java.lang.String synDBLink = null;

                    /* Make local method invocation */
                    synDBLink = this.getSynDBLink();
                    out = rhandler.createReply();
                    out.write_wstring(synDBLink);
                }
                catch (VboInsufficientInitException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 5: // setSynDBLink
                try
                {
                    /* Initialize IN parameters */
                    java.lang.String synDBLink = null;
                    synDBLink = istream.read_wstring();

                    /* Make local method invocation */
                    this.setSynDBLink(synDBLink);
                    out = rhandler.createReply();
                }
                catch (VboInsufficientInitException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 6: // getSynObjectName
                try
                {
                    java.lang.String synObjectName = null;

                    /* Make local method invocation */
                    synObjectName = this.getSynObjectName();
                    out = rhandler.createReply();
                    out.write_wstring(synObjectName);
                }
                catch (VboInsufficientInitException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 7: // setSynObjectName
                try
                {
                    /* Initialize IN parameters */
                    java.lang.String synObjectName = null;
                    synObjectName = istream.read_wstring();

                    /* Make local method invocation */
                    this.setSynObjectName(synObjectName);
                    out = rhandler.createReply();
                }
                catch (VboInsufficientInitException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 8: // getSynSchemaName
                try
                {
                    java.lang.String synSchemaName = null;

                    /* Make local method invocation */
                    synSchemaName = this.getSynSchemaName();
                    out = rhandler.createReply();
                    out.write_wstring(synSchemaName);
                }
                catch (VboInsufficientInitException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 9: // setSynSchemaName
                try
                {
                    /* Initialize IN parameters */
                    java.lang.String synSchemaName = null;
                    synSchemaName = istream.read_wstring();

                    /* Make local method invocation */
                    this.setSynSchemaName(synSchemaName);
                    out = rhandler.createReply();
                }
                catch (VboInsufficientInitException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            // Cases 10 to 13 have no try block because no user exception is caught for them.
            // Anything these methods throw goes straight to the ORB instead of into an exception
            // reply.
            case 10: // getSchemaName
                {
                    java.lang.String schemaName = null;

                    /* Make local method invocation */
                    schemaName = this.getSchemaName();
                    out = rhandler.createReply();
                    out.write_wstring(schemaName);
                }
                break;

            case 11: // setSchemaName
                {
                    /* Initialize IN parameters */
                    java.lang.String schemaName = null;
                    schemaName = istream.read_wstring();

                    /* Make local method invocation */
                    this.setSchemaName(schemaName);
                    out = rhandler.createReply();
                }
                break;

            case 12: // getObjectName
                {
                    java.lang.String objectName = null;

                    /* Make local method invocation */
                    objectName = this.getObjectName();
                    out = rhandler.createReply();
                    out.write_wstring(objectName);
                }
                break;

            case 13: // setObjectName
                {
                    /* Initialize IN parameters */
                    java.lang.String objectName = null;
                    objectName = istream.read_wstring();

                    /* Make local method invocation */
                    this.setObjectName(objectName);
                    out = rhandler.createReply();
                }
                break;

            case 14: // getSQLText
                try
                {
                    java.lang.String _result = null;

                    /* Make local method invocation */
                    _result = this.getSQLText();
                    // getSQLText and getDefinitionText follow the same getter pattern, and the
                    // returned text is sent unchanged.
                    out = rhandler.createReply();
                    out.write_wstring(_result);
                }
                catch (VboInsufficientInitException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 15: // getDefinitionText
                try
                {
                    java.lang.String definitionText = null;

                    /* Make local method invocation */
                    definitionText = this.getDefinitionText();
                    out = rhandler.createReply();
                    out.write_wstring(definitionText);
                }
                catch (VboInsufficientInitException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            // getDBName and getDBUsername are also not wrapped in a try block, so they produce
            // only normal replies from here.
            case 16: // getDBName
                {
                    java.lang.String dbName = null;

                    /* Make local method invocation */
                    dbName = this.getDBName();
                    out = rhandler.createReply();
                    out.write_wstring(dbName);
                }
                break;

            case 17: // getDBUsername
                {
                    java.lang.String dbUsername = null;

                    /* Make local method invocation */
                    dbUsername = this.getDBUsername();
                    out = rhandler.createReply();
                    out.write_wstring(dbUsername);
                }
                break;

            // The database-facing cases catch two exception types, SQL errors and lost
            // connections. Each is marshalled with its own helper so the client can tell them
            // apart.
            case 18: // getDBVersion
                try
                {
                    java.lang.String _result = null;

                    /* Make local method invocation */
                    _result = this.getDBVersion();
                    out = rhandler.createReply();
                    out.write_wstring(_result);
                }
                catch (VdbSQLException ex)
                {
                    out = rhandler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                }
                catch (VdbLostConnectionException ex)
                {
                    out = rhandler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            // The version string to compare against is the only IN argument, and the int result
            // goes back in a normal reply.
            case 19: // compareDBVersionTo
                try
                {
                    /* Initialize IN parameters */
                    java.lang.String aVersion;
                    aVersion = istream.read_wstring();

                    /* Make local method invocation */
                    int _result = 0;
                    _result = this.compareDBVersionTo(aVersion);
                    out = rhandler.createReply();
                    // write_long marshals a 32-bit IDL long, which carries the full Java int
                    // result.
                    out.write_long(_result);
                }
                catch (VdbSQLException ex)
                {
                    out = rhandler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                }
                catch (VdbLostConnectionException ex)
                {
                    out = rhandler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            // The option name is read as a wide string and the boolean answer is returned, with
            // the same two database exceptions as the cases above.
            case 20: // getDBProductOption
                try
                {
                    /* Initialize IN parameters */
                    java.lang.String optionName;
                    optionName = istream.read_wstring();

                    /* Make local method invocation */
                    boolean _result = false;
                    _result = this.getDBProductOption(optionName);
                    out = rhandler.createReply();
                    out.write_boolean(_result);
                }
                catch (VdbSQLException ex)
                {
                    out = rhandler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                }
                catch (VdbLostConnectionException ex)
                {
                    out = rhandler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 21: // setObjectList
                {
                    /* Make local method invocation */
                    this.setObjectList(oracle.sysman.vbo.stringSeqHelper.read(istream));
                    out = rhandler.createReply();
                }
                break;

            // This case has no argument and no caught exception, so the boolean is returned
            // directly.
            case 22: // isBatchUpdateMode
                {
                    boolean _result = false;

                    /* Make local method invocation */
                    _result = this.isBatchUpdateMode();
                    out = rhandler.createReply();
                    out.write_boolean(_result);
                }
                break;

            case 23: // executeQuery
                try
                {
                    /* Initialize IN parameters */
                    java.lang.String sql;
                    sql = istream.read_wstring();
                    // The explicit null cast only gives the two-dimensional array its type; the
                    // value is replaced by the query result before it is written.
                    java.lang.String[][] result = (java.lang.String[][]) null;

                    /* Make local method invocation */
                    result = this.executeQuery(sql);
                    out = rhandler.createReply();
                    // VdbStringResultSetHelper marshals the two-dimensional string array returned
                    // by executeQuery.
                    VdbStringResultSetHelper.write(out, result);
                }
                catch (VdbSQLException ex)
                {
                    out = rhandler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                }
                catch (VdbLostConnectionException ex)
                {
                    out = rhandler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 24: // executeQueryWithBinds
                try
                {
                    /* Initialize IN parameters */
                    java.lang.String sql;
                    sql = istream.read_wstring();
                    java.lang.String[] bindVars;
                    // The bind values follow the SQL text in the stream, so they must be read
                    // second.
                    bindVars = VdbParamListHelper.read(istream);
                    java.lang.String[][] result = (java.lang.String[][]) null;

                    /* Make local method invocation */
                    result = this.executeQueryWithBinds(sql, bindVars);
                    out = rhandler.createReply();
                    VdbStringResultSetHelper.write(out, result);
                }
                catch (VdbSQLException ex)
                {
                    out = rhandler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                }
                catch (VdbLostConnectionException ex)
                {
                    out = rhandler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            // doValidate returns nothing, so success is an empty reply and failure is a
            // VboValidateException reply.
            case 25: // doValidate
                try
                {
                    /* Make local method invocation */
                    this.doValidate();
                    out = rhandler.createReply();
                }
                catch (VboValidateException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboValidateExceptionHelper.write(out, ex);
                }
                break;

            case 26: // isOptionSupported
                try
                {
                    /* Initialize IN parameters */
                    short vboOption;
                    // The option code arrives as a 16-bit IDL short.
                    vboOption = istream.read_short();

                    /* Make local method invocation */
                    boolean _result = false;
                    _result = this.isOptionSupported(vboOption);
                    out = rhandler.createReply();
                    out.write_boolean(_result);
                }
                catch (VdbSQLException ex)
                {
                    out = rhandler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                }
                catch (VdbLostConnectionException ex)
                {
                    out = rhandler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 27: // userHasSYSDBAPrivilege
                {
                    int _result = 0;

                    /* Make local method invocation */
                    _result = this.userHasSYSDBAPrivilege();
                    out = rhandler.createReply();
                    // userHasSYSDBAPrivilege yields an int rather than a boolean, so its result is
                    // written as a 32-bit long.
                    out.write_long(_result);
                }
                break;

            case 28: // hasAdditionalDbappsPrivs
                {
                    boolean _result = false;

                    /* Make local method invocation */
                    _result = this.hasAdditionalDbappsPrivs();
                    out = rhandler.createReply();
                    out.write_boolean(_result);
                }
                break;

            case 29: // generateReport
                try
                {
                    /* Initialize IN parameters */
                    int repType;
                    // generateReport takes three IN values read in this order: two 32-bit ints,
                    // then a wide string.
                    repType = istream.read_long();
                    int reportMask;
                    reportMask = istream.read_long();
                    java.lang.String dirPath;
                    dirPath = istream.read_wstring();
                    // reportFileLength is an OUT parameter. The holder starts empty, the called
                    // method fills its value field, and that value is sent back after the return
                    // value.
                    IntHolder reportFileLength = new IntHolder();
                    java.lang.String _result = null;

                    /* Make local method invocation */
                    _result = this.generateReport(repType, reportMask, dirPath, reportFileLength);
                    out = rhandler.createReply();
                    out.write_wstring(_result);
                    // The client reads the returned string first and the holder value second, so
                    // swapping these two writes would scramble the reply.
                    out.write_long(reportFileLength.value);
                }
                catch (VboInitFailureException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, ex);
                }
                break;

            case 30: // setSession
                {
                    /* Initialize IN parameters */
                    oracle.sysman.vbo.VboServer server;
                    // Both object references are read with their helpers, server first and session
                    // second, matching the argument order of setSession.
                    server = VboServerHelper.read(istream);
                    VdbCORBASession session;
                    session = VdbCORBASessionHelper.read(istream);

                    /* Make local method invocation */
                    this.setSession(server, session);
                    out = rhandler.createReply();
                }
                break;

            // getCORBASession is the only case that catches SessionNotFoundException.
            case 31: // getCORBASession
                try
                {
                    VdbCORBASession _result = null;

                    /* Make local method invocation */
                    _result = this.getCORBASession();
                    out = rhandler.createReply();
                    // The session reference is marshalled with its helper so the client receives
                    // it as a remote reference.
                    VdbCORBASessionHelper.write(out, _result);
                }
                catch (SessionNotFoundException ex)
                {
                    out = rhandler.createExceptionReply();
                    SessionNotFoundExceptionHelper.write(out, ex);
                }
                break;

            case 32: // init
                try
                {
                    /* Initialize IN parameters */
                    int objectExists;
                    // The objectExists argument is passed to init as an int, exactly as received.
                    objectExists = istream.read_long();

                    /* Make local method invocation */
                    this.init(objectExists);
                    out = rhandler.createReply();
                }
                catch (VboInitFailureException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, ex);
                }
                break;

            // reinit takes no arguments and reports failure the same way as init.
            case 33: // reinit
                try
                {
                    /* Make local method invocation */
                    this.reinit();
                    out = rhandler.createReply();
                }
                catch (VboInitFailureException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, ex);
                }
                break;

            // updateDataSource can fail in three declared ways. Each is caught separately so the
            // client receives the matching exception type.
            case 34: // updateDataSource
                try
                {
                    /* Initialize IN parameters */
                    boolean errorQCheck;
                    errorQCheck = istream.read_boolean();

                    /* Make local method invocation */
                    this.updateDataSource(errorQCheck);
                    out = rhandler.createReply();
                }
                catch (VboValidateException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboValidateExceptionHelper.write(out, ex);
                }
                catch (VboDataSourceUpdateException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, ex);
                }
                catch (VboInsufficientInitException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 35: // removeFromDataSource
                try
                {
                    /* Make local method invocation */
                    this.removeFromDataSource();
                    out = rhandler.createReply();
                }
                catch (VboDataSourceUpdateException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, ex);
                }
                break;

            case 36: // sameBaseObject
                {
                    /* Initialize IN parameters */
                    VboObject other;
                    // The other object arrives as a reference; sameBaseObject makes the comparison
                    // and its boolean is returned as is.
                    other = VboObjectHelper.read(istream);
                    boolean _result = false;

                    /* Make local method invocation */
                    _result = this.sameBaseObject(other);
                    out = rhandler.createReply();
                    out.write_boolean(_result);
                }
                break;

            // The parameter shares the method's name; it is read as a boolean and passed through.
            case 37: // useSimpleDiff
                {
                    /* Initialize IN parameters */
                    boolean useSimpleDiff;
                    useSimpleDiff = istream.read_boolean();

                    /* Make local method invocation */
                    this.useSimpleDiff(useSimpleDiff);
                    out = rhandler.createReply();
                }
                break;

            case 38: // getObjectMods
                {
                    byte[] _result = null;

                    /* Make local method invocation */
                    _result = this.getObjectMods();
                    out = rhandler.createReply();
                    // byteArrayHelper marshals the returned bytes, and applyDiffs below reads and
                    // writes the same byte-array type.
                    byteArrayHelper.write(out, _result);
                }
                break;

            // applyDiffs takes a byte array and returns another, both marshalled with
            // byteArrayHelper.
            case 39: // applyDiffs
                try
                {
                    /* Initialize IN parameters */
                    byte[] diffs;
                    diffs = byteArrayHelper.read(istream);
                    byte[] _result = null;

                    /* Make local method invocation */
                    _result = this.applyDiffs(diffs);
                    out = rhandler.createReply();
                    byteArrayHelper.write(out, _result);
                }
                catch (VboInsufficientInitException ex)
                {
                    out = rhandler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            // initialize and reinitialize report failure with the base InitFailureException rather
            // than the Vbo variant used by init and reinit. Clients therefore catch a different
            // exception type for each pair.
            case 40: // initialize
                try
                {
                    /* Initialize IN parameters */
                    int flags;
                    flags = istream.read_long();

                    /* Make local method invocation */
                    this.initialize(flags);
                    out = rhandler.createReply();
                }
                catch (InitFailureException ex)
                {
                    out = rhandler.createExceptionReply();
                    InitFailureExceptionHelper.write(out, ex);
                }
                break;

            case 41: // reinitialize
                try
                {
                    /* Make local method invocation */
                    this.reinitialize();
                    out = rhandler.createReply();
                }
                catch (InitFailureException ex)
                {
                    out = rhandler.createExceptionReply();
                    InitFailureExceptionHelper.write(out, ex);
                }
                break;

            // revert has no caught exception, so this case only ever builds an empty normal reply.
            case 42: // revert
                {
                    /* Make local method invocation */
                    this.revert();
                    out = rhandler.createReply();
                }
                break;

            // commit reads the same boolean argument as updateDataSource but catches the base
            // ServerObject exception types, so each is marshalled with its base helper.
            case 43: // commit
                try
                {
                    /* Initialize IN parameters */
                    boolean errorQCheck;
                    errorQCheck = istream.read_boolean();

                    /* Make local method invocation */
                    this.commit(errorQCheck);
                    out = rhandler.createReply();
                }
                catch (ValidateException ex)
                {
                    out = rhandler.createExceptionReply();
                    ValidateExceptionHelper.write(out, ex);
                }
                catch (DataSourceUpdateException ex)
                {
                    out = rhandler.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out, ex);
                }
                catch (InsufficientInitException ex)
                {
                    out = rhandler.createExceptionReply();
                    InsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            // remove catches only the base DataSourceUpdateException, while removeFromDataSource
            // above catches the Vbo variant.
            case 44: // remove
                try
                {
                    /* Make local method invocation */
                    this.remove();
                    out = rhandler.createReply();
                }
                catch (DataSourceUpdateException ex)
                {
                    out = rhandler.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out, ex);
                }
                break;

            // The warning text is sent as a wide string, with no exception handling.
            case 45: // getRemoveWarning
                {
                    java.lang.String warningText = null;

                    /* Make local method invocation */
                    warningText = this.getRemoveWarning();
                    out = rhandler.createReply();
                    out.write_wstring(warningText);
                }
                break;

            case 46: // isCreating
                {
                    boolean _result = false;

                    /* Make local method invocation */
                    _result = this.isCreating();
                    out = rhandler.createReply();
                    out.write_boolean(_result);
                }
                break;

            case 47: // isModified
                {
                    boolean _result = false;

                    /* Make local method invocation */
                    _result = this.isModified();
                    out = rhandler.createReply();
                    out.write_boolean(_result);
                }
                break;

            // setName and getName use the same pattern as the other setters and getters, with no
            // caught exception.
            case 48: // setName
                {
                    /* Initialize IN parameters */
                    java.lang.String name;
                    name = istream.read_wstring();

                    /* Make local method invocation */
                    this.setName(name);
                    out = rhandler.createReply();
                }
                break;

            case 49: // getName
                {
                    java.lang.String name = null;

                    /* Make local method invocation */
                    name = this.getName();
                    out = rhandler.createReply();
                    out.write_wstring(name);
                }
                break;

            // Unlike sameBaseObject, this case reads its argument as a ServerObject reference.
            case 50: // sameDataSourceObject
                {
                    /* Initialize IN parameters */
                    ServerObject other;
                    other = ServerObjectHelper.read(istream);
                    boolean _result = false;

                    /* Make local method invocation */
                    _result = this.sameDataSourceObject(other);
                    out = rhandler.createReply();
                    out.write_boolean(_result);
                }
                break;

            // cleanUp takes no arguments and returns nothing; the reply only confirms that the
            // call finished without a thrown exception.
            case 51: // cleanUp
                {
                    /* Make local method invocation */
                    this.cleanUp();
                    out = rhandler.createReply();
                }
                break;

            // Reached only if the table holds a number with no matching case. Every number from 0
            // to 51 has a case, so with the table as it stands this line is not reached.
            default:
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        // Not null here, because every case that does not throw assigns out from the response
        // handler.
        return out;
    }

    /**
     * Returns a copy of the repository ids, so a caller that changes the array cannot alter the
     * shared static list used by all instances.
     */
    public String[] _ids()
    {
        return __ids.clone();
    }
}
