/*
 * Dispatches incoming CORBA requests for a master replication procedure object to the Java methods
 * a subclass implements. The ORB calls _invoke with an operation name, an input stream holding the
 * marshalled arguments and a reply handler. _invoke turns the name into a case number through the
 * static _methods table, reads the arguments in their wire order, calls the matching abstract
 * operation, and writes either the result or a declared exception into the reply stream it
 * returns. The table is filled once when the class loads and is only read afterwards, so every
 * instance shares it. _ids reports the repository IDs of the interfaces the object answers to.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;

/**
 * Abstract server-side base class. A concrete subclass supplies the VbolMasterRepProcedure
 * operations, ObjectImpl provides the CORBA object behaviour, and InvokeHandler is the interface
 * through which the ORB hands each request to _invoke. No per-object state is held here, so all
 * request data lives in the streams passed to _invoke.
 */
public abstract class _VbolMasterRepProcedureImplBase extends org.omg.CORBA.portable.ObjectImpl implements VbolMasterRepProcedure, org.omg.CORBA.portable.InvokeHandler {
    /**
     * Does no setup of its own; dispatch relies only on the static table and on the operations the
     * subclass implements.
     */
    public _VbolMasterRepProcedureImplBase() {
    }

    /**
     * Maps each operation name as it arrives on the wire to the case number used by the switch in
     * _invoke. Lookups use the exact, case-sensitive name, so a client asking for a differently
     * spelled operation gets BAD_OPERATION rather than a near match.
     */
    @SuppressWarnings("deprecation") private static java.util.Hashtable _methods = new java.util.Hashtable();

    static {
        // Numbers run from 0 to 64 with no gaps or repeats, and each must equal the case label
        // that handles the same operation. For example, getStatus is stored as 5, and case 5 calls
        // getStatus and writes its string. Adding an operation needs both an entry here and a case
        // below; renumbering one without the other would send requests to the wrong method.
        _methods.put("generateReplicationSupport", new java.lang.Integer(0));
        _methods.put("getIsMasterDef", new java.lang.Integer(1));
        _methods.put("setAlterDDLText", new java.lang.Integer(2));
        _methods.put("clearAlterDDLText", new java.lang.Integer(3));
        _methods.put("getGroupName", new java.lang.Integer(4));
        _methods.put("getStatus", new java.lang.Integer(5));
        _methods.put("getGenerationStatus", new java.lang.Integer(6));
        _methods.put("getIsReplicationActive", new java.lang.Integer(7));
        _methods.put("setReplicationActive", new java.lang.Integer(8));
        _methods.put("getRemark", new java.lang.Integer(9));
        _methods.put("setRemark", new java.lang.Integer(10));
        _methods.put("getStringType", new java.lang.Integer(11));
        _methods.put("getType", new java.lang.Integer(12));
        _methods.put("getIsMasterGroupObject", new java.lang.Integer(13));
        _methods.put("getIsSnapshotGroupObject", new java.lang.Integer(14));
        _methods.put("isQuiesceRequired", new java.lang.Integer(15));
        _methods.put("getSchemaName", new java.lang.Integer(16));
        _methods.put("setSchemaName", new java.lang.Integer(17));
        _methods.put("getObjectName", new java.lang.Integer(18));
        _methods.put("setObjectName", new java.lang.Integer(19));
        _methods.put("getGlobalName", new java.lang.Integer(20));
        // doPLSQL and doLOBTest (21 and 22) report database failures through the VdbSQLException
        // and VdbLostConnectionException pair, the same pair caught by other database-reading
        // cases such as getStatus and getDBVersion.
        _methods.put("doPLSQL", new java.lang.Integer(21));
        _methods.put("doLOBTest", new java.lang.Integer(22));
        _methods.put("setRecording", new java.lang.Integer(23));
        _methods.put("getRecording", new java.lang.Integer(24));
        _methods.put("getRecordedOutput", new java.lang.Integer(25));
        _methods.put("getOracleDateFormat", new java.lang.Integer(26));
        _methods.put("getSQLText", new java.lang.Integer(27));
        _methods.put("getDefinitionText", new java.lang.Integer(28));
        _methods.put("getDBName", new java.lang.Integer(29));
        _methods.put("getDBUsername", new java.lang.Integer(30));
        _methods.put("getDBVersion", new java.lang.Integer(31));
        _methods.put("compareDBVersionTo", new java.lang.Integer(32));
        _methods.put("getDBProductOption", new java.lang.Integer(33));
        _methods.put("setObjectList", new java.lang.Integer(34));
        _methods.put("isBatchUpdateMode", new java.lang.Integer(35));
        _methods.put("executeQuery", new java.lang.Integer(36));
        _methods.put("executeQueryWithBinds", new java.lang.Integer(37));
        _methods.put("doValidate", new java.lang.Integer(38));
        _methods.put("isOptionSupported", new java.lang.Integer(39));
        _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(40));
        _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(41));
        _methods.put("generateReport", new java.lang.Integer(42));
        // setSession (43) and getCORBASession (44) move object references rather than plain
        // values. The first reads a server reference and a session reference; the second returns
        // the session reference or SessionNotFoundException.
        _methods.put("setSession", new java.lang.Integer(43));
        _methods.put("getCORBASession", new java.lang.Integer(44));
        _methods.put("init", new java.lang.Integer(45));
        _methods.put("reinit", new java.lang.Integer(46));
        _methods.put("updateDataSource", new java.lang.Integer(47));
        _methods.put("removeFromDataSource", new java.lang.Integer(48));
        _methods.put("sameBaseObject", new java.lang.Integer(49));
        _methods.put("useSimpleDiff", new java.lang.Integer(50));
        _methods.put("getObjectMods", new java.lang.Integer(51));
        _methods.put("applyDiffs", new java.lang.Integer(52));
        // initialize, reinitialize, commit and remove (53, 54, 56, 57) declare the emSDK server
        // exceptions such as InitFailureException. init, reinit and updateDataSource (45 to 47)
        // declare the Vbo-prefixed variants instead. The cases below marshal each exception with
        // its own helper, so the two families stay distinct on the wire.
        _methods.put("initialize", new java.lang.Integer(53));
        _methods.put("reinitialize", new java.lang.Integer(54));
        _methods.put("revert", new java.lang.Integer(55));
        _methods.put("commit", new java.lang.Integer(56));
        _methods.put("remove", new java.lang.Integer(57));
        _methods.put("getRemoveWarning", new java.lang.Integer(58));
        _methods.put("isCreating", new java.lang.Integer(59));
        _methods.put("isModified", new java.lang.Integer(60));
        _methods.put("setName", new java.lang.Integer(61));
        _methods.put("getName", new java.lang.Integer(62));
        _methods.put("sameDataSourceObject", new java.lang.Integer(63));
        _methods.put("cleanUp", new java.lang.Integer(64));
    }

    /**
     * Serves one request and returns the reply stream that the ORB sends back. Arguments are read
     * from in exactly in the order the client wrote them, and each case reads all of its arguments
     * before calling the operation. User exceptions declared by an operation are caught and turned
     * into an exception reply. Any other exception the subclass throws, such as a runtime failure,
     * is not caught here and leaves _invoke for the ORB to handle.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh) {
        org.omg.CORBA.portable.OutputStream out = null;
        // An unknown name gives null from the table. The cast is to Integer because the table
        // holds boxed case numbers.
        java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
        // An operation name missing from the table is rejected before anything is read from in;
        // minor code 0 and COMPLETED_MAYBE go with the exception.
        if (__method == null) throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

        // Each case follows the same shape: read the arguments, make the call, then create the
        // reply and write the return value and any out values into it.
        switch (__method.intValue()) {
            // The one wstring argument is read and passed on. The operation returns nothing, so
            // the normal reply carries no body.
            case 0:
                try {
                    String _out_context = in.read_wstring();
                    this.generateReplicationSupport(_out_context);
                    // The reply is created only after the call returns. If the call throws, no
                    // normal reply has been started, and the catch can create an exception reply
                    // instead.
                    out = $rh.createReply();
                } catch (VdbSQLException ex) {
                    // The exception reply takes the place of the normal one. The helper writes the
                    // exception into it so the client can raise the same typed exception.
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 1:
                try {
                    // Return values are written after createReply because the reply stream does
                    // not exist until that call.
                    boolean _result = this.getIsMasterDef();
                    out = $rh.createReply();
                    out.write_boolean(_result);
                } catch (VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 2:
                try {
                    String alterDDLText = in.read_wstring();
                    this.setAlterDDLText(alterDDLText);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 3:
                try {
                    this.clearAlterDDLText();
                    out = $rh.createReply();
                } catch (VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            // No try block is needed because getGroupName declares no user exception, so only a
            // normal reply can be built here. The same holds for each case written as a bare
            // block.
            case 4:
                {
                    String _result = this.getGroupName();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                }
                break;

            case 5:
                try {
                    String _result = this.getStatus();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                } catch (VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 6:
                try {
                    String _result = this.getGenerationStatus();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                } catch (VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 7:
                try {
                    // Three exception types are declared here. Their catch order does not matter
                    // to the client, because each is marshalled by its own helper.
                    boolean _result = this.getIsReplicationActive();
                    out = $rh.createReply();
                    out.write_boolean(_result);
                } catch (VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                } catch (VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 8:
                try {
                    // The boolean flag is the only argument; on success the reply is empty.
                    boolean replicationActive = in.read_boolean();
                    this.setReplicationActive(replicationActive);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                } catch (VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 9:
                try {
                    String _result = this.getRemark();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                } catch (VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 10:
                try {
                    String remark = in.read_wstring();
                    this.setRemark(remark);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 11:
                try {
                    String _result = this.getStringType();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                } catch (VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 12:
                try {
                    ObjectType _result = this.getType();
                    out = $rh.createReply();
                    // ObjectTypeHelper writes the returned ObjectType value in its wire form.
                    ObjectTypeHelper.write(out, _result);
                } catch (VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 13:
                {
                    boolean _result = this.getIsMasterGroupObject();
                    out = $rh.createReply();
                    out.write_boolean(_result);
                }
                break;

            case 14:
                {
                    boolean _result = this.getIsSnapshotGroupObject();
                    out = $rh.createReply();
                    out.write_boolean(_result);
                }
                break;

            case 15:
                try {
                    // writeRequested is passed straight to the implementation, which decides
                    // whether quiescing is needed; the boolean answer forms the reply body.
                    boolean writeRequested = in.read_boolean();
                    boolean _result = this.isQuiesceRequired(writeRequested);
                    out = $rh.createReply();
                    out.write_boolean(_result);
                } catch (VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 16:
                {
                    String _result = this.getSchemaName();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                }
                break;

            case 17:
                {
                    // The schema name is read as a wide string, like the other single string
                    // arguments in this switch.
                    String schemaName = in.read_wstring();
                    this.setSchemaName(schemaName);
                    out = $rh.createReply();
                }
                break;

            case 18:
                {
                    String _result = this.getObjectName();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                }
                break;

            case 19:
                {
                    String objectName = in.read_wstring();
                    this.setObjectName(objectName);
                    out = $rh.createReply();
                }
                break;

            case 20:
                try {
                    String _result = this.getGlobalName();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                } catch (VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 21:
                try {
                    // The PL/SQL text travels as one wide string and is handed to doPLSQL
                    // unchanged. Nothing comes back beyond success or one of the two database
                    // exceptions.
                    String plsql = in.read_wstring();
                    this.doPLSQL(plsql);
                    out = $rh.createReply();
                } catch (VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 22:
                try {
                    String _result = this.doLOBTest();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                } catch (VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 23:
                {
                    // The flag goes to the subclass as read. The dispatcher keeps no copy, so
                    // getRecording at 24 reports whatever the subclass stores.
                    boolean doRecording = in.read_boolean();
                    this.setRecording(doRecording);
                    out = $rh.createReply();
                }
                break;

            case 24:
                {
                    boolean _result = this.getRecording();
                    out = $rh.createReply();
                    out.write_boolean(_result);
                }
                break;

            case 25:
                {
                    String _result = this.getRecordedOutput();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                }
                break;

            case 26:
                {
                    String _result = this.getOracleDateFormat();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                }
                break;

            case 27:
                try {
                    String _result = this.getSQLText();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                } catch (VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 28:
                try {
                    String _result = this.getDefinitionText();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                } catch (VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 29:
                {
                    String _result = this.getDBName();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                }
                break;

            case 30:
                {
                    String _result = this.getDBUsername();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                }
                break;

            case 31:
                try {
                    // The version string is returned as produced. Comparing against another
                    // version is done by compareDBVersionTo at 32, not here.
                    String _result = this.getDBVersion();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                } catch (VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 32:
                try {
                    String version = in.read_wstring();
                    int _result = this.compareDBVersionTo(version);
                    out = $rh.createReply();
                    // The int result is written with write_long because an IDL long is 32 bits,
                    // the same width as a Java int. For example, a result of -1 travels as four
                    // bytes and is read back as -1.
                    out.write_long(_result);
                } catch (VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 33:
                try {
                    String optionName = in.read_wstring();
                    // The option name is read as a wide string and the boolean answer is written
                    // back. Database errors return as the two Vdb exception types.
                    boolean _result = this.getDBProductOption(optionName);
                    out = $rh.createReply();
                    out.write_boolean(_result);
                } catch (VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 34:
                {
                    // stringSeqHelper reads the whole string sequence, length first and then each
                    // element, before setObjectList sees it.
                    String objList[] = oracle.sysman.vbo.stringSeqHelper.read(in);
                    this.setObjectList(objList);
                    out = $rh.createReply();
                }
                break;

            case 35:
                {
                    boolean _result = this.isBatchUpdateMode();
                    out = $rh.createReply();
                    out.write_boolean(_result);
                }
                break;

            case 36:
                try {
                    String query = in.read_wstring();
                    // _result starts as null only to be overwritten by the call. If executeQuery
                    // throws, the null is never written.
                    String _result[][] = null;
                    _result = this.executeQuery(query);
                    out = $rh.createReply();
                    // VdbStringResultSetHelper writes the rows and their columns as a nested
                    // sequence of strings.
                    VdbStringResultSetHelper.write(out, _result);
                } catch (VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 37:
                try {
                    String query = in.read_wstring();
                    // The query text is read before the bind list, matching the order of the
                    // operation's parameters. Reading them the other way round would misread the
                    // stream.
                    String binds[] = oracle.sysman.vdb.VdbParamListHelper.read(in);
                    String _result[][] = null;
                    _result = this.executeQueryWithBinds(query, binds);
                    out = $rh.createReply();
                    VdbStringResultSetHelper.write(out, _result);
                } catch (VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 38:
                try {
                    // doValidate takes no arguments and reports a failed check only through
                    // VboValidateException.
                    this.doValidate();
                    out = $rh.createReply();
                } catch (VboValidateException ex) {
                    out = $rh.createExceptionReply();
                    VboValidateExceptionHelper.write(out, ex);
                }
                break;

            case 39:
                try {
                    // optionId arrives as an IDL short, so its values are limited to the range of
                    // a Java short.
                    short optionId = in.read_short();
                    boolean _result = this.isOptionSupported(optionId);
                    out = $rh.createReply();
                    out.write_boolean(_result);
                } catch (VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;

            case 40:
                {
                    int _result = this.userHasSYSDBAPrivilege();
                    out = $rh.createReply();
                    // The int answer is written as an IDL long, as with compareDBVersionTo at 32.
                    out.write_long(_result);
                }
                break;

            case 41:
                {
                    boolean _result = this.hasAdditionalDbappsPrivs();
                    out = $rh.createReply();
                    out.write_boolean(_result);
                }
                break;

            case 42:
                try {
                    // reportType and format are read as 32-bit ints and theoptions as a wide
                    // string, in that order, before the holder is made.
                    int reportType = in.read_long();
                    int format = in.read_long();
                    String theoptions = in.read_wstring();
                    // reportLength is an out parameter: the client does not send it, so nothing is
                    // read for it. The holder starts at 0, and the implementation may set its
                    // value.
                    org.omg.CORBA.IntHolder reportLength
                            = new org.omg.CORBA.IntHolder();
                    String _result = null;
                    _result = this.generateReport(reportType, format, theoptions, reportLength);
                    out = $rh.createReply();
                    // The return value is written before the out value. For example, a report
                    // string with a length of 120 arrives as the string followed by the number
                    // 120, and a report whose length was never set arrives with 0.
                    out.write_wstring(_result);
                    out.write_long(reportLength.value);
                } catch (VboInitFailureException ex) {
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, ex);
                }
                break;

            case 43:
                {
                    // Both object references are read in parameter order: the server first, then
                    // the session.
                    oracle.sysman.vbo.VboServer VboServer = VboServerHelper.read(in);
                    oracle.sysman.vdb.VdbCORBASession vdbCorbaSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
                    this.setSession(VboServer, vdbCorbaSession);
                    out = $rh.createReply();
                }
                break;

            case 44:
                try {
                    // The only declared failure of getCORBASession is SessionNotFoundException,
                    // which is sent back as a typed exception reply.
                    VdbCORBASession _result = this.getCORBASession();
                    out = $rh.createReply();
                    oracle.sysman.vdb.VdbCORBASessionHelper.write(out, _result);
                } catch (SessionNotFoundException ex) {
                    out = $rh.createExceptionReply();
                    SessionNotFoundExceptionHelper.write(out, ex);
                }
                break;

            case 45:
                try {
                    // The numeric identifier is read as a 32-bit int and passed to init; a
                    // VboInitFailureException becomes an exception reply.
                    int stringId = in.read_long();
                    this.init(stringId);
                    out = $rh.createReply();
                } catch (VboInitFailureException ex) {
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, ex);
                }
                break;

            case 46:
                try {
                    this.reinit();
                    out = $rh.createReply();
                } catch (VboInitFailureException ex) {
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, ex);
                }
                break;

            case 47:
                try {
                    // ignoreWarning is the single argument. Any of the three declared exceptions
                    // becomes a typed exception reply instead of the empty normal one.
                    boolean ignoreWarning = in.read_boolean();
                    this.updateDataSource(ignoreWarning);
                    out = $rh.createReply();
                } catch (VboValidateException ex) {
                    out = $rh.createExceptionReply();
                    VboValidateExceptionHelper.write(out, ex);
                } catch (VboDataSourceUpdateException ex) {
                    out = $rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, ex);
                } catch (VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 48:
                try {
                    this.removeFromDataSource();
                    out = $rh.createReply();
                } catch (VboDataSourceUpdateException ex) {
                    out = $rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, ex);
                }
                break;

            case 49:
                {
                    // The other object arrives as a reference and is handed to sameBaseObject,
                    // which makes the comparison; the dispatcher only returns the boolean.
                    VboObject otherObject = VboObjectHelper.read(in);
                    boolean _result = this.sameBaseObject(otherObject);
                    out = $rh.createReply();
                    out.write_boolean(_result);
                }
                break;

            case 50:
                {
                    boolean simple = in.read_boolean();
                    this.useSimpleDiff(simple);
                    out = $rh.createReply();
                }
                break;

            case 51:
                {
                    byte[] _result = null;
                    // getObjectMods declares no exceptions, so its byte array goes straight into a
                    // normal reply through byteArrayHelper.
                    _result = this.getObjectMods();
                    out = $rh.createReply();
                    byteArrayHelper.write(out, _result);
                }
                break;

            case 52:
                try {
                    // The incoming modification bytes are read first. applyDiffs then returns
                    // another byte array, which is written back the same way.
                    byte[] objectMods = byteArrayHelper.read(in);
                    byte[] _result = null;
                    _result = this.applyDiffs(objectMods);
                    out = $rh.createReply();
                    byteArrayHelper.write(out, _result);
                } catch (VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 53:
                try {
                    // initialize mirrors init at 45 but reports failure with the emSDK
                    // InitFailureException.
                    int stringID = in.read_long();
                    this.initialize(stringID);
                    out = $rh.createReply();
                } catch (InitFailureException ex) {
                    out = $rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out, ex);
                }
                break;

            case 54:
                try {
                    this.reinitialize();
                    out = $rh.createReply();
                } catch (InitFailureException ex) {
                    out = $rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out, ex);
                }
                break;

            case 55:
                // revert takes no arguments and declares no exceptions, so no try block is used
                // and the normal reply has no body.
                this.revert();
                out = $rh.createReply();
                break;

            case 56:
                try {
                    // okToOverWrite is read before commit is called. Three emSDK exception types
                    // may come back, each marshalled with its own helper.
                    boolean okToOverWrite = in.read_boolean();
                    this.commit(okToOverWrite);
                    out = $rh.createReply();
                } catch (ValidateException ex) {
                    out = $rh.createExceptionReply();
                    ValidateExceptionHelper.write(out, ex);
                } catch (DataSourceUpdateException ex) {
                    out = $rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out, ex);
                } catch (InsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    InsufficientInitExceptionHelper.write(out, ex);
                }
                break;

            case 57:
                try {
                    this.remove();
                    out = $rh.createReply();
                } catch (DataSourceUpdateException ex) {
                    out = $rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out, ex);
                }
                break;

            case 58:
                {
                    String _result = this.getRemoveWarning();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                }
                break;

            case 59:
                {
                    boolean _result = this.isCreating();
                    out = $rh.createReply();
                    out.write_boolean(_result);
                }
                break;

            case 60:
                {
                    boolean _result = this.isModified();
                    out = $rh.createReply();
                    out.write_boolean(_result);
                }
                break;

            case 61:
                {
                    String name = in.read_wstring();
                    this.setName(name);
                    out = $rh.createReply();
                }
                break;

            case 62:
                {
                    String _result = this.getName();
                    out = $rh.createReply();
                    out.write_wstring(_result);
                }
                break;

            case 63:
                {
                    // The other object arrives as a ServerObject reference, and
                    // sameDataSourceObject decides the comparison.
                    ServerObject otherObject = ServerObjectHelper.read(in);
                    boolean _result = this.sameDataSourceObject(otherObject);
                    out = $rh.createReply();
                    out.write_boolean(_result);
                }
                break;

            case 64:
                // cleanUp, like revert, has no arguments, no declared exceptions and an empty
                // reply.
                this.cleanUp();
                out = $rh.createReply();
                break;

            default:
                // Reached only if the table holds a number with no matching case; it raises the
                // same BAD_OPERATION as an unknown name.
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        // Each case that reaches its break has assigned out, with either a normal reply or an
        // exception reply.
        return out;
    } // _invoke

    // Type-specific CORBA::Object operations
    @SuppressWarnings("deprecation") private static String[] __ids = {
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepProcedure:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns a copy of the repository ID list, most derived interface first and ServerObject
     * last. Because it is a copy, a caller changing the array cannot alter the IDs that later
     * calls report.
     */
    public String[] _ids() {
        return __ids.clone();
    }

}
