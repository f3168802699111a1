/*
 * Dispatches incoming CORBA requests for a replication group object to the methods of
 * VbolRepGroup, which a concrete subclass supplies. The ORB calls _invoke with an operation name.
 * The static table _methods turns that name into a case number, and the switch reads the arguments
 * from the request stream in order. It then calls the matching method on this and writes either
 * the result or a declared exception into the reply stream. _ids reports the repository IDs of the
 * interface and its ancestors for type checks. The table and the switch share the numbering 0 to
 * 60, so both must change together.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjTypeHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjectSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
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
 * Abstract server skeleton. ObjectImpl supplies the CORBA object plumbing, and InvokeHandler makes
 * _invoke the entry point the ORB calls for each request. None of the VbolRepGroup operations is
 * defined here; a subclass must implement them before an instance can serve calls.
 */
public abstract class _VbolRepGroupImplBase
extends ObjectImpl
implements VbolRepGroup, InvokeHandler {
    /**
     * Maps each operation name a client may send to its case number in _invoke. The static block
     * below fills it once at class load, and after that it is only read. Hashtable's own
     * synchronization covers lookups from concurrent request threads.
     */
    private static Hashtable<String, Integer> _methods = new Hashtable();
    /**
     * Repository IDs, most derived first: the group interface, then each interface it inherits, up
     * to ServerObject. ObjectImpl's type check compares a requested ID against this list, so a
     * reference to this object can be narrowed to any of these six interfaces.
     */
    private static String[] __ids = new String[]{"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Handles one request. The name selects the case, and the input stream supplies arguments in
     * the order the caller wrote them. The stream returned from the ResponseHandler carries either
     * a normal reply or an exception reply. Checked exceptions that a case catches are sent back
     * to the caller instead of being thrown here. Anything not caught, such as a runtime exception
     * from the implementation, propagates out of this method to the ORB.
     */
    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        Object unused = null;
        OutputStream out = null;
        // The lookup is exact and case-sensitive: "getIsMaster" yields 0, while "getismaster"
        // yields null and is rejected below.
        Integer opCode = _methods.get(method);
        if (opCode == null) {
            // An unknown operation name fails the request with BAD_OPERATION, minor code 0 and
            // status COMPLETED_MAYBE, before any argument is read from the stream.
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
        // The Integer is unboxed here, which is safe because the null case has already thrown.
        switch (opCode) {
            // No arguments are read. The boolean result goes into a normal reply, and
            // VboInsufficientInitException becomes an exception reply that the calling side can
            // decode and rethrow.
            case 0: {
                try {
                    int $result = 0;
                    boolean $result2 = this.getIsMaster();
                    // The reply is created only after the method returns. A thrown exception
                    // therefore never leaves a half-started normal reply, and the catch can open
                    // an exception reply instead.
                    out = handler.createReply();
                    out.write_boolean($result2);
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // An IDL long is 32 bits wide, so write_long carries the full range of the Java int
            // count.
            case 1: {
                try {
                    int $result = 0;
                    int $result3 = this.getCountRepSites();
                    out = handler.createReply();
                    out.write_long($result3);
                    break;
                }
                catch (VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Same shape as case 1 but with a boolean result, and the same three exception types
            // are turned into exception replies.
            case 2: {
                try {
                    int $result = 0;
                    boolean $result4 = this.getIsReplicationActive();
                    out = handler.createReply();
                    out.write_boolean($result4);
                    break;
                }
                catch (VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Reads a single boolean argument before the call. The normal reply has no body
            // because the operation returns nothing.
            case 3: {
                try {
                    boolean why = input.read_boolean();
                    this.setReplicationActive(why);
                    out = handler.createReply();
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
                catch (VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }
            // The status text is written with write_wstring, the wide-string encoding that the
            // caller must read back with read_wstring.
            case 4: {
                try {
                    Object noResult = null;
                    String $result5 = this.getStatus();
                    out = handler.createReply();
                    out.write_wstring($result5);
                    break;
                }
                catch (VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Cases 5 and 6 each read one wide string and pass it on as is. Only
            // VboInsufficientInitException is mapped to an exception reply.
            case 5: {
                try {
                    String group = input.read_wstring();
                    this.setGroupName(group);
                    out = handler.createReply();
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            case 6: {
                try {
                    String comment = input.read_wstring();
                    this.setSchemaComment(comment);
                    out = handler.createReply();
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Reads nothing and returns the comment as a wide string.
            case 7: {
                try {
                    Object noResult = null;
                    String $result6 = this.getSchemaComment();
                    out = handler.createReply();
                    out.write_wstring($result6);
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // The array is written as a CORBA sequence through RepObjectSeqHelper, with the
            // element count first and then each VbolRepObject in array order.
            case 8: {
                try {
                    Object noResult = null;
                    VbolRepObject[] $result7 = this.getRepObjects();
                    out = handler.createReply();
                    RepObjectSeqHelper.write(out, $result7);
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Reads a sequence in the same form that case 8 writes. An empty sequence arrives as a
            // zero-length array, and that array is still passed to setRepObjects.
            case 9: {
                try {
                    VbolRepObject[] objectsToReplicate = RepObjectSeqHelper.read(input);
                    this.setRepObjects(objectsToReplicate);
                    out = handler.createReply();
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Takes no arguments and sends an empty reply on success.
            case 10: {
                try {
                    this.removeAllObjects();
                    out = handler.createReply();
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Uses the same wire form as case 9, a sequence of VbolRepObject, but hands it to
            // setObjectsRemoving instead.
            case 11: {
                try {
                    VbolRepObject[] objectsToRemove = RepObjectSeqHelper.read(input);
                    this.setObjectsRemoving(objectsToRemove);
                    out = handler.createReply();
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Reads four arguments in declared order: owner, name, type, flag. Reading them in any
            // other order would misalign the stream and give the method wrong values, for example
            // part of the name string read as the type.
            case 12: {
                try {
                    String objectOwner = input.read_wstring();
                    String objectName = input.read_wstring();
                    // The enumeration arrives as its ordinal, and RepObjTypeHelper converts it
                    // back into the RepObjType value.
                    RepObjType objectType = RepObjTypeHelper.read(input);
                    boolean useIt = input.read_boolean();
                    this.setUseExistingObject(objectOwner, objectName, objectType, useIt);
                    out = handler.createReply();
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Same four-argument layout as case 12, passed to setCopyRows instead of
            // setUseExistingObject.
            case 13: {
                try {
                    String objectOwner = input.read_wstring();
                    String objectName = input.read_wstring();
                    RepObjType objectType = RepObjTypeHelper.read(input);
                    boolean useIt = input.read_boolean();
                    this.setCopyRows(objectOwner, objectName, objectType, useIt);
                    out = handler.createReply();
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Cases 14 and 15 have no try block. Their methods declare none of the checked
            // exceptions mapped here, so any failure propagates out of _invoke.
            case 14: {
                Object noResult = null;
                String $result8 = this.getObjectName();
                out = handler.createReply();
                out.write_wstring($result8);
                break;
            }
            case 15: {
                String newName = input.read_wstring();
                this.setObjectName(newName);
                out = handler.createReply();
                break;
            }
            // Reports database failures as VdbSQLException or VdbLostConnectionException replies.
            // Unlike the replication getters, it has no insufficient-initialization exception.
            case 16: {
                try {
                    Object noResult = null;
                    String $result9 = this.getGlobalName();
                    out = handler.createReply();
                    out.write_wstring($result9);
                    break;
                }
                catch (VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }
            // The PL/SQL text from the caller is handed to doPLSQL unchanged. Only the two
            // database exception types are mapped back.
            case 17: {
                try {
                    String plsql = input.read_wstring();
                    this.doPLSQL(plsql);
                    out = handler.createReply();
                    break;
                }
                catch (VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Returns a wide string from doLOBTest and maps the two database exceptions, the same
            // as case 16.
            case 18: {
                try {
                    Object noResult = null;
                    String $result10 = this.doLOBTest();
                    out = handler.createReply();
                    out.write_wstring($result10);
                    break;
                }
                catch (VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Cases 19 to 21 set and read the recording flag and fetch the recorded output. None
            // of them declares an exception that is mapped here.
            case 19: {
                boolean newSetting = input.read_boolean();
                this.setRecording(newSetting);
                out = handler.createReply();
                break;
            }
            case 20: {
                int $result = 0;
                boolean $result11 = this.getRecording();
                out = handler.createReply();
                out.write_boolean($result11);
                break;
            }
            case 21: {
                Object noResult = null;
                String $result12 = this.getRecordedOutput();
                out = handler.createReply();
                out.write_wstring($result12);
                break;
            }
            // Takes no arguments and returns a wide string without exception mapping.
            case 22: {
                Object noResult = null;
                String $result13 = this.getOracleDateFormat();
                out = handler.createReply();
                out.write_wstring($result13);
                break;
            }
            // Cases 23 and 24 return generated text and map only VboInsufficientInitException.
            case 23: {
                try {
                    Object noResult = null;
                    String $result14 = this.getSQLText();
                    out = handler.createReply();
                    out.write_wstring($result14);
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            case 24: {
                try {
                    Object noResult = null;
                    String $result15 = this.getDefinitionText();
                    out = handler.createReply();
                    out.write_wstring($result15);
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Cases 25 and 26 take no arguments and return wide strings with no exception mapping.
            case 25: {
                Object noResult = null;
                String $result16 = this.getDBName();
                out = handler.createReply();
                out.write_wstring($result16);
                break;
            }
            case 26: {
                Object noResult = null;
                String $result17 = this.getDBUsername();
                out = handler.createReply();
                out.write_wstring($result17);
                break;
            }
            // Cases 27 to 29 are database queries, and each maps VdbSQLException and
            // VdbLostConnectionException.
            case 27: {
                try {
                    Object noResult = null;
                    String $result18 = this.getDBVersion();
                    out = handler.createReply();
                    out.write_wstring($result18);
                    break;
                }
                catch (VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }
            // The version string is read first, and the int result of the comparison is sent as a
            // 32-bit IDL long.
            case 28: {
                try {
                    String minVersion = input.read_wstring();
                    int $result = 0;
                    int $result19 = this.compareDBVersionTo(minVersion);
                    out = handler.createReply();
                    out.write_long($result19);
                    break;
                }
                catch (VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }
            // The option name is read as a wide string, and the boolean answer is written back.
            case 29: {
                try {
                    String option = input.read_wstring();
                    int $result = 0;
                    boolean $result20 = this.getDBProductOption(option);
                    out = handler.createReply();
                    out.write_boolean($result20);
                    break;
                }
                catch (VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }
            // The string sequence is read through the helper in package oracle.sysman.vbo,
            // referenced by its full name. The reply carries nothing back.
            case 30: {
                String[] objNames = oracle.sysman.vbo.stringSeqHelper.read(input);
                this.setObjectList(objNames);
                out = handler.createReply();
                break;
            }
            // Takes no arguments and writes the boolean mode flag into the reply.
            case 31: {
                int $result = 0;
                boolean $result21 = this.isBatchUpdateMode();
                out = handler.createReply();
                out.write_boolean($result21);
                break;
            }
            // The SQL text arrives as a wide string. The result is a two-dimensional String array,
            // written by VdbStringResultSetHelper as a nested sequence.
            case 32: {
                try {
                    String sqlText = input.read_wstring();
                    String[][] $result22 = null;
                    $result22 = this.executeQuery(sqlText);
                    out = handler.createReply();
                    VdbStringResultSetHelper.write(out, $result22);
                    break;
                }
                catch (VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }
            // The caller writes the SQL text first and the bind parameter list second, and they
            // are read here in that same order. Swapping the two reads would misalign the stream.
            case 33: {
                try {
                    String sqlText = input.read_wstring();
                    String[] sqlParams = VdbParamListHelper.read(input);
                    String[][] $result23 = null;
                    $result23 = this.executeQueryWithBinds(sqlText, sqlParams);
                    out = handler.createReply();
                    VdbStringResultSetHelper.write(out, $result23);
                    break;
                }
                catch (VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Only VboValidateException is mapped to an exception reply. A successful validation
            // gets an empty reply.
            case 34: {
                try {
                    this.doValidate();
                    out = handler.createReply();
                    break;
                }
                catch (VboValidateException ex) {
                    out = handler.createExceptionReply();
                    VboValidateExceptionHelper.write(out, ex);
                    break;
                }
            }
            // The option is a 16-bit IDL short, so it is read with read_short rather than
            // read_long.
            case 35: {
                try {
                    short option = input.read_short();
                    int $result = 0;
                    boolean $result24 = this.isOptionSupported(option);
                    out = handler.createReply();
                    out.write_boolean($result24);
                    break;
                }
                catch (VdbSQLException ex) {
                    out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                    break;
                }
                catch (VdbLostConnectionException ex) {
                    out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                    break;
                }
            }
            // The int result is sent as an IDL long. The values it can take are decided by the
            // implementation, not here.
            case 36: {
                int $result = 0;
                int $result25 = this.userHasSYSDBAPrivilege();
                out = handler.createReply();
                out.write_long($result25);
                break;
            }
            // Takes no arguments and returns a boolean with no exception mapping.
            case 37: {
                int $result = 0;
                boolean $result26 = this.hasAdditionalDbappsPrivs();
                out = handler.createReply();
                out.write_boolean($result26);
                break;
            }
            // generateReport has an out parameter. An IntHolder is created here for the method to
            // fill, and the reply carries the returned string first and the holder's value second.
            // For example, a return of "r" with value set to 3 sends wstring "r" then long 3. If
            // the method never sets the holder, the default 0 is sent.
            case 38: {
                try {
                    int reportID = input.read_long();
                    int flags = input.read_long();
                    String targetList = input.read_wstring();
                    IntHolder $result2 = new IntHolder();
                    Object noResult = null;
                    String $result27 = this.generateReport(reportID, flags, targetList, $result2);
                    out = handler.createReply();
                    out.write_wstring($result27);
                    out.write_long($result2.value);
                    break;
                }
                catch (VboInitFailureException ex) {
                    out = handler.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Reads two object references, the server first and then the session, matching the
            // parameter order of setSession.
            case 39: {
                VboServer server = VboServerHelper.read(input);
                VdbCORBASession session = VdbCORBASessionHelper.read(input);
                this.setSession(server, session);
                out = handler.createReply();
                break;
            }
            // A missing session is reported to the caller as SessionNotFoundException rather than
            // as a null reference.
            case 40: {
                try {
                    Object noResult = null;
                    VdbCORBASession $result28 = this.getCORBASession();
                    out = handler.createReply();
                    VdbCORBASessionHelper.write(out, $result28);
                    break;
                }
                catch (SessionNotFoundException ex) {
                    out = handler.createExceptionReply();
                    SessionNotFoundExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Reads the object ID as a 32-bit long. An initialization failure is sent back as
            // VboInitFailureException.
            case 41: {
                try {
                    int objectID = input.read_long();
                    this.init(objectID);
                    out = handler.createReply();
                    break;
                }
                catch (VboInitFailureException ex) {
                    out = handler.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Same failure mapping as case 41, but reinit takes no arguments.
            case 42: {
                try {
                    this.reinit();
                    out = handler.createReply();
                    break;
                }
                catch (VboInitFailureException ex) {
                    out = handler.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, ex);
                    break;
                }
            }
            // The lock flag is read first. Validation, data-source and initialization failures
            // each map to their own Vbo exception reply.
            case 43: {
                try {
                    boolean lock = input.read_boolean();
                    this.updateDataSource(lock);
                    out = handler.createReply();
                    break;
                }
                catch (VboValidateException ex) {
                    out = handler.createExceptionReply();
                    VboValidateExceptionHelper.write(out, ex);
                    break;
                }
                catch (VboDataSourceUpdateException ex) {
                    out = handler.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, ex);
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Only VboDataSourceUpdateException is mapped to an exception reply.
            case 44: {
                try {
                    this.removeFromDataSource();
                    out = handler.createReply();
                    break;
                }
                catch (VboDataSourceUpdateException ex) {
                    out = handler.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Reads another object reference and returns whether sameBaseObject considers it the
            // same base object.
            case 45: {
                VboObject other = VboObjectHelper.read(input);
                int $result = 0;
                boolean $result29 = this.sameBaseObject(other);
                out = handler.createReply();
                out.write_boolean($result29);
                break;
            }
            // Reads the flag and sends an empty reply.
            case 46: {
                boolean simple = input.read_boolean();
                this.useSimpleDiff(simple);
                out = handler.createReply();
                break;
            }
            // The byte array from getObjectMods is written as an octet sequence through
            // byteArrayHelper.
            case 47: {
                Object noResult = null;
                byte[] $result30 = this.getObjectMods();
                out = handler.createReply();
                byteArrayHelper.write(out, $result30);
                break;
            }
            // The delta arrives in the same octet-sequence form that case 47 writes, and the bytes
            // from applyDiffs go back in that form.
            case 48: {
                try {
                    byte[] delta = byteArrayHelper.read(input);
                    Object noResult = null;
                    byte[] $result31 = this.applyDiffs(delta);
                    out = handler.createReply();
                    byteArrayHelper.write(out, $result31);
                    break;
                }
                catch (VboInsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Cases 49 to 60 are the ServerObject operations. Case 49 has the same shape as case
            // 41, but it maps InitFailureException from the server package instead of the Vbo
            // variant.
            case 49: {
                try {
                    int objectID = input.read_long();
                    this.initialize(objectID);
                    out = handler.createReply();
                    break;
                }
                catch (InitFailureException ex) {
                    out = handler.createExceptionReply();
                    InitFailureExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Like case 42, but with the server-package InitFailureException.
            case 50: {
                try {
                    this.reinitialize();
                    out = handler.createReply();
                    break;
                }
                catch (InitFailureException ex) {
                    out = handler.createExceptionReply();
                    InitFailureExceptionHelper.write(out, ex);
                    break;
                }
            }
            // revert declares no exception that is mapped here, so it always gets an empty reply
            // when it returns.
            case 51: {
                this.revert();
                out = handler.createReply();
                break;
            }
            // The server-package counterpart of case 43. It reads the lock flag and maps
            // ValidateException, DataSourceUpdateException and InsufficientInitException.
            case 52: {
                try {
                    boolean lock = input.read_boolean();
                    this.commit(lock);
                    out = handler.createReply();
                    break;
                }
                catch (ValidateException ex) {
                    out = handler.createExceptionReply();
                    ValidateExceptionHelper.write(out, ex);
                    break;
                }
                catch (DataSourceUpdateException ex) {
                    out = handler.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out, ex);
                    break;
                }
                catch (InsufficientInitException ex) {
                    out = handler.createExceptionReply();
                    InsufficientInitExceptionHelper.write(out, ex);
                    break;
                }
            }
            // The server-package counterpart of case 44, mapping DataSourceUpdateException.
            case 53: {
                try {
                    this.remove();
                    out = handler.createReply();
                    break;
                }
                catch (DataSourceUpdateException ex) {
                    out = handler.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out, ex);
                    break;
                }
            }
            // Cases 54 to 58 are plain getters and setters with no exception mapping. Each reads
            // at most one argument.
            case 54: {
                Object noResult = null;
                String $result32 = this.getRemoveWarning();
                out = handler.createReply();
                out.write_wstring($result32);
                break;
            }
            case 55: {
                int $result = 0;
                boolean $result33 = this.isCreating();
                out = handler.createReply();
                out.write_boolean($result33);
                break;
            }
            case 56: {
                int $result = 0;
                boolean $result34 = this.isModified();
                out = handler.createReply();
                out.write_boolean($result34);
                break;
            }
            case 57: {
                String theName = input.read_wstring();
                this.setName(theName);
                out = handler.createReply();
                break;
            }
            case 58: {
                Object noResult = null;
                String $result35 = this.getName();
                out = handler.createReply();
                out.write_wstring($result35);
                break;
            }
            // Reads a ServerObject reference and returns the boolean from sameDataSourceObject.
            case 59: {
                ServerObject other = ServerObjectHelper.read(input);
                int $result = 0;
                boolean $result36 = this.sameDataSourceObject(other);
                out = handler.createReply();
                out.write_boolean($result36);
                break;
            }
            // Takes no arguments and sends an empty reply.
            case 60: {
                this.cleanUp();
                out = handler.createReply();
                break;
            }
            // This default is reached only if _methods maps a name to a number with no case above.
            // It fails the same way as an unknown name.
            default: {
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
            }
        }
        // out is non-null whenever a case finishes, because every path that breaks has first
        // assigned it from createReply or createExceptionReply.
        return out;
    }

    /**
     * Returns a copy of the static array, so a caller that modifies the result cannot change the
     * IDs reported to everyone else.
     */
    public String[] _ids() {
        return __ids.clone();
    }

    static {
        // Each code here must equal a case label in _invoke. For example, changing "commit" to 53
        // without moving its case would send commit requests to remove(). This block runs once at
        // class load, before any request can reach the table.
        _methods.put("getIsMaster", new Integer(0));
        _methods.put("getCountRepSites", new Integer(1));
        _methods.put("getIsReplicationActive", new Integer(2));
        _methods.put("setReplicationActive", new Integer(3));
        _methods.put("getStatus", new Integer(4));
        _methods.put("setGroupName", new Integer(5));
        _methods.put("setSchemaComment", new Integer(6));
        _methods.put("getSchemaComment", new Integer(7));
        _methods.put("getRepObjects", new Integer(8));
        _methods.put("setRepObjects", new Integer(9));
        _methods.put("removeAllObjects", new Integer(10));
        _methods.put("setObjectsRemoving", new Integer(11));
        _methods.put("setUseExistingObject", new Integer(12));
        _methods.put("setCopyRows", new Integer(13));
        _methods.put("getObjectName", new Integer(14));
        _methods.put("setObjectName", new Integer(15));
        _methods.put("getGlobalName", new Integer(16));
        _methods.put("doPLSQL", new Integer(17));
        _methods.put("doLOBTest", new Integer(18));
        _methods.put("setRecording", new Integer(19));
        _methods.put("getRecording", new Integer(20));
        _methods.put("getRecordedOutput", new Integer(21));
        _methods.put("getOracleDateFormat", new Integer(22));
        _methods.put("getSQLText", new Integer(23));
        _methods.put("getDefinitionText", new Integer(24));
        _methods.put("getDBName", new Integer(25));
        _methods.put("getDBUsername", new Integer(26));
        _methods.put("getDBVersion", new Integer(27));
        _methods.put("compareDBVersionTo", new Integer(28));
        _methods.put("getDBProductOption", new Integer(29));
        _methods.put("setObjectList", new Integer(30));
        _methods.put("isBatchUpdateMode", new Integer(31));
        _methods.put("executeQuery", new Integer(32));
        _methods.put("executeQueryWithBinds", new Integer(33));
        _methods.put("doValidate", new Integer(34));
        _methods.put("isOptionSupported", new Integer(35));
        _methods.put("userHasSYSDBAPrivilege", new Integer(36));
        _methods.put("hasAdditionalDbappsPrivs", new Integer(37));
        _methods.put("generateReport", new Integer(38));
        _methods.put("setSession", new Integer(39));
        _methods.put("getCORBASession", new Integer(40));
        // "init" and "initialize", like "reinit" and "reinitialize", are separate operations with
        // separate codes. They reach different methods and map different exception types.
        _methods.put("init", new Integer(41));
        _methods.put("reinit", new Integer(42));
        _methods.put("updateDataSource", new Integer(43));
        _methods.put("removeFromDataSource", new Integer(44));
        _methods.put("sameBaseObject", new Integer(45));
        _methods.put("useSimpleDiff", new Integer(46));
        _methods.put("getObjectMods", new Integer(47));
        _methods.put("applyDiffs", new Integer(48));
        _methods.put("initialize", new Integer(49));
        _methods.put("reinitialize", new Integer(50));
        _methods.put("revert", new Integer(51));
        _methods.put("commit", new Integer(52));
        // "remove" (53) and "removeFromDataSource" (44) are also distinct entries, mapped to
        // different methods.
        _methods.put("remove", new Integer(53));
        _methods.put("getRemoveWarning", new Integer(54));
        _methods.put("isCreating", new Integer(55));
        _methods.put("isModified", new Integer(56));
        _methods.put("setName", new Integer(57));
        _methods.put("getName", new Integer(58));
        _methods.put("sameDataSourceObject", new Integer(59));
        _methods.put("cleanUp", new Integer(60));
    }
}
