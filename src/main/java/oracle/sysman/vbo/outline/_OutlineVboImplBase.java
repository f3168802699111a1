/*
 * Serves as the server-side CORBA dispatcher for the OutlineVbo interface. The ORB hands _invoke
 * an operation name and a request stream. The name is mapped through a static table to a case
 * number, and that case reads the arguments, calls the matching abstract method, and writes either
 * a normal reply or a declared-exception reply. The number given to each name in the table must
 * match the case label that handles it. _ids reports the repository IDs this servant answers to,
 * from OutlineVbo down to ServerObject. The only shared state is the two static tables, both
 * filled during class initialization.
 */
package oracle.sysman.vbo.outline;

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
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObjectHelper;
import oracle.sysman.vbo.outline.OutlineVboPackage.StringArrayHelper;
import oracle.sysman.vbo.outline.OutlineVboPackage.layoutSeqHelper;
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

/**
 * Extending ObjectImpl lets an instance act as a CORBA object reference, and implementing
 * InvokeHandler routes every incoming request for the object through _invoke. The class is
 * abstract and implements none of the operations the switch calls, so a concrete subclass must
 * supply all of them. This class only converts between the wire format and those Java calls, and
 * it keeps no per-instance fields of its own.
 */
public abstract class _OutlineVboImplBase extends org.omg.CORBA.portable.ObjectImpl implements OutlineVbo, org.omg.CORBA.portable.InvokeHandler {
    /**
     * Maps each operation name, exactly as it arrives on the wire, to the case label used in
     * _invoke, so matching is case-sensitive. The static initializer fills it once, and afterwards
     * it is only read. Hashtable's synchronized get lets concurrent request threads share it.
     * Adding an operation needs two things: a put here with an unused number, and a case with that
     * same number. Without the put the name is rejected, and without the case it reaches default.
     */
    private static java.util.Hashtable methods = new java.util.Hashtable();

    static {methods.put("initUsingQueryAndCategory", new java.lang.Integer(0));
    // The numbers run from 0 to 71 without gaps and without repeats. The order of the puts does
    // not matter by itself; what matters is that each number is unique and equals the label of the
    // case that handles that name.
    methods.put("getNameUsingQueryAndCategory", new java.lang.Integer(1));
    methods.put("getCategoryName", new java.lang.Integer(2));
    methods.put("setCategoryName", new java.lang.Integer(3));
    methods.put("getQueryText", new java.lang.Integer(4));
    methods.put("setQueryText", new java.lang.Integer(5));
    methods.put("getUsed", new java.lang.Integer(6));
    methods.put("setUsed", new java.lang.Integer(7));
    methods.put("getRuleBased", new java.lang.Integer(8));
    methods.put("getStarTransform", new java.lang.Integer(9));
    // Among entries 0 to 35, the cases for executeSql, publishOutline, executePreSql and
    // createPrivateOutline are the only ones that can reply with VboDataSourceUpdateException as
    // well as VboInsufficientInitException.
    methods.put("executeSql", new java.lang.Integer(10));
    methods.put("getExecutionComplete", new java.lang.Integer(11));
    methods.put("getExecutionError", new java.lang.Integer(12));
    methods.put("setCancelExecution", new java.lang.Integer(13));
    methods.put("getCancelExecution", new java.lang.Integer(14));
    methods.put("publishOutline", new java.lang.Integer(15));
    methods.put("getExecutionStats", new java.lang.Integer(16));
    methods.put("setExecutionStats", new java.lang.Integer(17));
    methods.put("getPreSql", new java.lang.Integer(18));
    methods.put("setPreSql", new java.lang.Integer(19));
    methods.put("executePreSql", new java.lang.Integer(20));
    methods.put("createPrivateOutline", new java.lang.Integer(21));
    methods.put("getLayoutList", new java.lang.Integer(22));
    methods.put("addLayoutObject", new java.lang.Integer(23));
    methods.put("removeLayoutObject", new java.lang.Integer(24));
    methods.put("setLayoutObjectAccessType", new java.lang.Integer(25));
    methods.put("setLayoutObjectIndex", new java.lang.Integer(26));
    methods.put("setLayoutObjectJoinPos", new java.lang.Integer(27));
    methods.put("setLayoutObjectJoinType", new java.lang.Integer(28));
    methods.put("setLayoutObjectDistributionType", new java.lang.Integer(29));
    methods.put("setLayoutObjectSwapJoinInputs", new java.lang.Integer(30));
    methods.put("removeLayoutList", new java.lang.Integer(31));
    methods.put("getBindNames", new java.lang.Integer(32));
    methods.put("setBindValues", new java.lang.Integer(33));
    methods.put("getSQLText", new java.lang.Integer(34));
    methods.put("getDefinitionText", new java.lang.Integer(35));
    methods.put("getDBName", new java.lang.Integer(36));
    methods.put("getDBUsername", new java.lang.Integer(37));
    methods.put("getDBVersion", new java.lang.Integer(38));
    // compareDBVersionTo, getDBVersion, getDBProductOption, isOptionSupported and both
    // executeQuery entries reply with VdbSQLException or VdbLostConnectionException, not with the
    // Vbo exception family.
    methods.put("compareDBVersionTo", new java.lang.Integer(39));
    methods.put("getDBProductOption", new java.lang.Integer(40));
    methods.put("setObjectList", new java.lang.Integer(41));
    methods.put("isBatchUpdateMode", new java.lang.Integer(42));
    methods.put("executeQuery", new java.lang.Integer(43));
    methods.put("executeQueryWithBinds", new java.lang.Integer(44));
    methods.put("doValidate", new java.lang.Integer(45));
    methods.put("isOptionSupported", new java.lang.Integer(46));
    methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(47));
    methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(48));
    methods.put("generateReport", new java.lang.Integer(49));
    methods.put("setSession", new java.lang.Integer(50));
    methods.put("getCORBASession", new java.lang.Integer(51));
    // init/reinit and initialize/reinitialize are separate names with separate cases. The first
    // pair replies with VboInitFailureException and the second with InitFailureException from the
    // emSDK server package. A client therefore gets the exception type belonging to the name it
    // called.
    methods.put("init", new java.lang.Integer(52));
    methods.put("reinit", new java.lang.Integer(53));
    methods.put("updateDataSource", new java.lang.Integer(54));
    methods.put("removeFromDataSource", new java.lang.Integer(55));
    methods.put("sameBaseObject", new java.lang.Integer(56));
    methods.put("useSimpleDiff", new java.lang.Integer(57));
    methods.put("getObjectMods", new java.lang.Integer(58));
    methods.put("applyDiffs", new java.lang.Integer(59));
    methods.put("initialize", new java.lang.Integer(60));
    methods.put("reinitialize", new java.lang.Integer(61));
    methods.put("revert", new java.lang.Integer(62));
    // commit and remove reply with the emSDK server exception types (ValidateException,
    // DataSourceUpdateException, InsufficientInitException). updateDataSource and
    // removeFromDataSource, entries 54 and 55, use the Vbo counterparts instead.
    methods.put("commit", new java.lang.Integer(63));
    methods.put("remove", new java.lang.Integer(64));
    methods.put("getRemoveWarning", new java.lang.Integer(65));
    methods.put("isCreating", new java.lang.Integer(66));
    methods.put("isModified", new java.lang.Integer(67));
    methods.put("setName", new java.lang.Integer(68));
    methods.put("getName", new java.lang.Integer(69));
    methods.put("sameDataSourceObject", new java.lang.Integer(70));
    // cleanUp takes the last number, 71, so the next operation added would take 72 and needs a
    // matching case 72.
    methods.put("cleanUp", new java.lang.Integer(71));}

    /**
     * Called by the ORB for each request with the operation name, a stream positioned at the first
     * argument, and a handler that builds the reply stream. Each case follows the same steps: read
     * the arguments in parameter order, call the subclass method, then ask $rh for a reply and
     * write the result. Because of that order, a declared exception thrown by the call produces an
     * exception reply rather than a half-written normal one. Any exception a case does not catch,
     * runtime exceptions included, propagates out of _invoke unhandled.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh) {
        // Every case either assigns out before its break or throws, so a request that completes
        // dispatch never returns this initial null.
        org.omg.CORBA.portable.OutputStream out = null;
        // For example, the name "getUsed" yields Integer 6 and is dispatched to case 6. "GetUsed",
        // or any other name never put into the table, yields null.
        java.lang.Integer __method = (java.lang.Integer) methods.get($method);
        // An unknown name is rejected with BAD_OPERATION, minor code 0 and COMPLETED_MAYBE, before
        // anything has been read from the request stream.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        // Each case body is a separate block, so locals such as $result, obj and layoutPos can be
        // declared again in later cases. The break after each block keeps control from falling
        // into the next case.
        switch (__method.intValue()) {
            //initUsingQueryAndCategory
            case 0: {
                // Inside each try, the arguments are read and the method is called before
                // createReply. If the call throws the caught exception, createReply is never
                // reached and the catch builds an exception reply instead.
                try {
                    // query is read before category to match the parameter order. Both are wide
                    // strings and the stream does not label them, so the caller must write them in
                    // this same order or the values arrive swapped.
                    String query = in.read_wstring();
                    String category = in.read_wstring();
                    this.initUsingQueryAndCategory(query, category);
                    // The method returns void, so the normal reply has no body after its header.
                    out = $rh.createReply();
                } catch (VboInitFailureException $ex) {
                    // The exception reply replaces the normal reply entirely. The helper writes
                    // the exception onto this new stream so the client receives it as a typed
                    // VboInitFailureException.
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getNameUsingQueryAndCategory
            case 1: {
                try {
                    String query = in.read_wstring();
                    String category = in.read_wstring();
                    String $result = null;
                    // The result is computed before any reply exists, so an exception thrown here
                    // can still be answered through createExceptionReply.
                    $result = this.getNameUsingQueryAndCategory(query, category);
                    out = $rh.createReply();
                    // The returned name is the only body of the normal reply and is written after
                    // the reply header.
                    out.write_wstring($result);
                } catch (VboInitFailureException $ex) {
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getCategoryName
            case 2: {
                try {
                    String $result = null;
                    // Nothing is read from in because the operation takes no arguments.
                    // VboInsufficientInitException is the only declared exception turned into an
                    // exception reply here.
                    $result = this.getCategoryName();
                    out = $rh.createReply();
                    out.write_wstring($result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setCategoryName
            case 3: {
                try {
                    // The single argument is read as a wide string and passed straight through.
                    String category_name = in.read_wstring();
                    this.setCategoryName(category_name);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getQueryText
            case 4: {
                try {
                    String $result = null;
                    $result = this.getQueryText();
                    out = $rh.createReply();
                    out.write_wstring($result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setQueryText
            case 5: {
                try {
                    String queryText = in.read_wstring();
                    this.setQueryText(queryText);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getUsed
            case 6: {
                try {
                    // The result is written with write_boolean after the reply header, so the body
                    // of a getUsed reply is a single boolean.
                    boolean $result = false;
                    $result = this.getUsed();
                    out = $rh.createReply();
                    out.write_boolean($result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setUsed
            case 7: {
                try {
                    // The flag is read with read_boolean, so the caller must have written it with
                    // write_boolean, not as a number.
                    boolean bUsed = in.read_boolean();
                    this.setUsed(bUsed);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getRuleBased
            case 8: {
                try {
                    boolean $result = false;
                    $result = this.getRuleBased();
                    out = $rh.createReply();
                    out.write_boolean($result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getStarTransform
            case 9: {
                try {
                    boolean $result = false;
                    $result = this.getStarTransform();
                    out = $rh.createReply();
                    out.write_boolean($result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //executeSql
            case 10: {
                try {
                    // executeSql has no arguments and no result but two catches. Each catch writes
                    // a different exception type, so the client can tell an initialization failure
                    // from a data-source update failure.
                    this.executeSql();
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                } catch (VboDataSourceUpdateException $ex) {
                    out = $rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getExecutionComplete
            case 11: {
                try {
                    boolean $result = false;
                    $result = this.getExecutionComplete();
                    out = $rh.createReply();
                    out.write_boolean($result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getExecutionError
            case 12: {
                try {
                    String $result = null;
                    // The error text returned by the method goes back as a wide string, in the
                    // same way as the other String results in this switch.
                    $result = this.getExecutionError();
                    out = $rh.createReply();
                    out.write_wstring($result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setCancelExecution
            case 13: {
                try {
                    // The cancel flag is read as a boolean and passed to setCancelExecution.
                    // getCancelExecution in case 14 returns a boolean in the same encoding.
                    boolean cancel = in.read_boolean();
                    this.setCancelExecution(cancel);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getCancelExecution
            case 14: {
                try {
                    boolean $result = false;
                    $result = this.getCancelExecution();
                    out = $rh.createReply();
                    out.write_boolean($result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //publishOutline
            case 15: {
                try {
                    this.publishOutline();
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                } catch (VboDataSourceUpdateException $ex) {
                    out = $rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getExecutionStats
            case 16: {
                try {
                    String $result = null;
                    $result = this.getExecutionStats();
                    out = $rh.createReply();
                    out.write_wstring($result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setExecutionStats
            case 17: {
                try {
                    // The statistics text is read as a wide string. getExecutionStats in case 16
                    // returns the same type.
                    String executionStats = in.read_wstring();
                    this.setExecutionStats(executionStats);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getPreSql
            case 18: {
                try {
                    String $result = null;
                    $result = this.getPreSql();
                    out = $rh.createReply();
                    out.write_wstring($result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setPreSql
            case 19: {
                try {
                    String preSql = in.read_wstring();
                    this.setPreSql(preSql);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //executePreSql
            case 20: {
                try {
                    this.executePreSql();
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                } catch (VboDataSourceUpdateException $ex) {
                    out = $rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, $ex);
                }
            }
            break;
            //createPrivateOutline
            case 21: {
                try {
                    // privateName is read first and overwrite second, matching the parameter order
                    // of createPrivateOutline.
                    String privateName = in.read_wstring();
                    boolean overwrite = in.read_boolean();
                    this.createPrivateOutline(privateName, overwrite);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                } catch (VboDataSourceUpdateException $ex) {
                    out = $rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getLayoutList
            case 22: {
                try {
                    OutlineLayoutObject[] $result = null;
                    // The array returned by getLayoutList is written by layoutSeqHelper as a
                    // single sequence. A client reads it back as an array of OutlineLayoutObject.
                    $result = this.getLayoutList();
                    out = $rh.createReply();
                    layoutSeqHelper.write(out, $result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //addLayoutObject
            case 23: {
                try {
                    // OutlineLayoutObjectHelper reads a whole OutlineLayoutObject from the stream.
                    // add and remove both receive a full object here, while the setLayoutObject*
                    // cases below take a position.
                    OutlineLayoutObject obj = OutlineLayoutObjectHelper.read(in);
                    this.addLayoutObject(obj);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //removeLayoutObject
            case 24: {
                try {
                    OutlineLayoutObject obj = OutlineLayoutObjectHelper.read(in);
                    this.removeLayoutObject(obj);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setLayoutObjectAccessType
            case 25: {
                try {
                    // Each setLayoutObject* case reads layoutPos first and the new value second.
                    // Both shorts in this case arrive as IDL shorts, so values lie within Java's
                    // short range of -32768 to 32767.
                    short layoutPos = in.read_short();
                    short accessType = in.read_short();
                    this.setLayoutObjectAccessType(layoutPos, accessType);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setLayoutObjectIndex
            case 26: {
                try {
                    short layoutPos = in.read_short();
                    // setLayoutObjectIndex is the only setter in this group whose value is a wide
                    // string. AccessType, JoinPos, JoinType and DistributionType take shorts, and
                    // SwapJoinInputs takes a boolean.
                    String index = in.read_wstring();
                    this.setLayoutObjectIndex(layoutPos, index);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setLayoutObjectJoinPos
            case 27: {
                try {
                    short layoutPos = in.read_short();
                    // joinPos is a second short, read after layoutPos; the two arrive in the order
                    // the caller wrote them.
                    short joinPos = in.read_short();
                    this.setLayoutObjectJoinPos(layoutPos, joinPos);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setLayoutObjectJoinType
            case 28: {
                try {
                    short layoutPos = in.read_short();
                    short joinType = in.read_short();
                    this.setLayoutObjectJoinType(layoutPos, joinType);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setLayoutObjectDistributionType
            case 29: {
                try {
                    short layoutPos = in.read_short();
                    short distType = in.read_short();
                    this.setLayoutObjectDistributionType(layoutPos, distType);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setLayoutObjectSwapJoinInputs
            case 30: {
                try {
                    short layoutPos = in.read_short();
                    // The swap flag follows layoutPos and is read as a boolean.
                    boolean swapJoinInputs = in.read_boolean();
                    this.setLayoutObjectSwapJoinInputs(layoutPos, swapJoinInputs);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //removeLayoutList
            case 31: {
                try {
                    // removeLayoutList takes no argument and returns nothing. Its only possible
                    // reply body is the exception written in the catch.
                    this.removeLayoutList();
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getBindNames
            case 32: {
                try {
                    String[] $result = null;
                    // The bind names are written with StringArrayHelper. setBindValues in case 33
                    // reads its values with the same helper, so names and values share one
                    // sequence encoding.
                    $result = this.getBindNames();
                    out = $rh.createReply();
                    StringArrayHelper.write(out, $result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setBindValues
            case 33: {
                try {
                    // newValues is read as a whole sequence before the call, so the method
                    // receives the complete array in one piece.
                    String[] newValues = StringArrayHelper.read(in);
                    this.setBindValues(newValues);
                    out = $rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getSQLText
            case 34: {
                try {
                    String $result = null;
                    $result = this.getSQLText();
                    out = $rh.createReply();
                    out.write_wstring($result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getDefinitionText
            case 35: {
                try {
                    String $result = null;
                    $result = this.getDefinitionText();
                    out = $rh.createReply();
                    out.write_wstring($result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getDBName
            case 36: {
                // getDBName and getDBUsername have no try block because this switch catches no
                // exception for them. Anything they throw leaves _invoke uncaught.
                String $result = null;
                $result = this.getDBName();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            break;
            //getDBUsername
            case 37: {
                String $result = null;
                $result = this.getDBUsername();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            break;
            //getDBVersion
            case 38: {
                try {
                    String $result = null;
                    // The version string is returned as a wide string. The two catches distinguish
                    // an SQL failure from a lost connection.
                    $result = this.getDBVersion();
                    out = $rh.createReply();
                    out.write_wstring($result);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
            }
            break;
            //compareDBVersionTo
            case 39: {
                try {
                    String versionStr = in.read_wstring();
                    int $result = 0;
                    // The int result is written with write_long because an IDL long is 32 bits,
                    // the same width as a Java int. For example, a result of -1 goes out as the
                    // 32-bit value -1.
                    $result = this.compareDBVersionTo(versionStr);
                    out = $rh.createReply();
                    out.write_long($result);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getDBProductOption
            case 40: {
                try {
                    String optionName = in.read_wstring();
                    boolean $result = false;
                    // optionName is read as a wide string, and the boolean result goes back after
                    // the reply header.
                    $result = this.getDBProductOption(optionName);
                    out = $rh.createReply();
                    out.write_boolean($result);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setObjectList
            case 41: {
                // setObjectList reads its names with stringSeqHelper from the vbo package, not
                // with the outline package's StringArrayHelper used by the bind cases. The caller
                // must therefore use the matching encoding.
                String[] fullNameList = stringSeqHelper.read(in);
                this.setObjectList(fullNameList);
                out = $rh.createReply();
            }
            break;
            //isBatchUpdateMode
            case 42: {
                boolean $result = false;
                // isBatchUpdateMode takes no arguments and declares nothing caught here. The reply
                // is just the boolean.
                $result = this.isBatchUpdateMode();
                out = $rh.createReply();
                out.write_boolean($result);
            }
            break;
            //executeQuery
            case 43: {
                try {
                    String sqlString = in.read_wstring();
                    String[][] $result = null;
                    // The two-dimensional String array returned for the SQL text is written by
                    // VdbStringResultSetHelper as one value.
                    $result = this.executeQuery(sqlString);
                    out = $rh.createReply();
                    VdbStringResultSetHelper.write(out, $result);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
            }
            break;
            //executeQueryWithBinds
            case 44: {
                try {
                    String sqlString = in.read_wstring();
                    // The SQL text is read first and the bind values second, through
                    // VdbParamListHelper. The call receives them in that order.
                    String[] bindValues = VdbParamListHelper.read(in);
                    String[][] $result = null;
                    $result = this.executeQueryWithBinds(sqlString, bindValues);
                    out = $rh.createReply();
                    VdbStringResultSetHelper.write(out, $result);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
            }
            break;
            //doValidate
            case 45: {
                try {
                    // doValidate has no arguments and no result. A validation failure comes back
                    // as a VboValidateException reply.
                    this.doValidate();
                    out = $rh.createReply();
                } catch (VboValidateException $ex) {
                    out = $rh.createExceptionReply();
                    VboValidateExceptionHelper.write(out, $ex);
                }
            }
            break;
            //isOptionSupported
            case 46: {
                try {
                    // optionCode is an IDL short, so it is bounded by Java's short range.
                    short optionCode = in.read_short();
                    boolean $result = false;
                    $result = this.isOptionSupported(optionCode);
                    out = $rh.createReply();
                    out.write_boolean($result);
                } catch (VdbSQLException $ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, $ex);
                } catch (VdbLostConnectionException $ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, $ex);
                }
            }
            break;
            //userHasSYSDBAPrivilege
            case 47: {
                int $result = 0;
                // userHasSYSDBAPrivilege returns an int, written as an IDL long, with no exception
                // handling around the call.
                $result = this.userHasSYSDBAPrivilege();
                out = $rh.createReply();
                out.write_long($result);
            }
            break;
            //hasAdditionalDbappsPrivs
            case 48: {
                boolean $result = false;
                $result = this.hasAdditionalDbappsPrivs();
                out = $rh.createReply();
                out.write_boolean($result);
            }
            break;
            //generateReport
            case 49: {
                try {
                    // startIndex and endIndex are read as two IDL longs in that order, followed by
                    // commandStr. returnStatus is not read at all because it is an out parameter.
                    int startIndex = in.read_long();
                    int endIndex = in.read_long();
                    String commandStr = in.read_wstring();
                    // A new IntHolder starts with value 0. Whatever value it holds when
                    // generateReport returns is sent back to the caller.
                    org.omg.CORBA.IntHolder returnStatus = new org.omg.CORBA.IntHolder();
                    String $result = null;
                    $result = this.generateReport(startIndex, endIndex, commandStr, returnStatus);
                    out = $rh.createReply();
                    // The return value is written first and the out parameter second. A call that
                    // leaves returnStatus.value at 0 therefore sends the string followed by 0, and
                    // the client stub must read them in that order.
                    out.write_wstring($result);
                    out.write_long(returnStatus.value);
                } catch (VboInitFailureException $ex) {
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, $ex);
                }
            }
            break;
            //setSession
            case 50: {
                // setSession reads two object references, first the VboServer and then the
                // VdbCORBASession, each through its own helper.
                VboServer vboServer = oracle.sysman.vbo.VboServerHelper.read(in);
                VdbCORBASession corbaSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
                this.setSession(vboServer, corbaSession);
                out = $rh.createReply();
            }
            break;
            //getCORBASession
            case 51: {
                try {
                    VdbCORBASession $result = null;
                    // The result is an object reference written by VdbCORBASessionHelper. A
                    // SessionNotFoundException from the call becomes an exception reply instead.
                    $result = this.getCORBASession();
                    out = $rh.createReply();
                    oracle.sysman.vdb.VdbCORBASessionHelper.write(out, $result);
                } catch (SessionNotFoundException $ex) {
                    out = $rh.createExceptionReply();
                    SessionNotFoundExceptionHelper.write(out, $ex);
                }
            }
            break;
            //init
            case 52: {
                try {
                    // objId is read as an IDL long, the same as in initialize in case 60.
                    int objId = in.read_long();
                    this.init(objId);
                    out = $rh.createReply();
                } catch (VboInitFailureException $ex) {
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, $ex);
                }
            }
            break;
            //reinit
            case 53: {
                try {
                    this.reinit();
                    out = $rh.createReply();
                } catch (VboInitFailureException $ex) {
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, $ex);
                }
            }
            break;
            //updateDataSource
            case 54: {
                try {
                    // The flush flag is read as a boolean. updateDataSource is the only Vbo-family
                    // case that can reply with any of three exception types.
                    boolean flush = in.read_boolean();
                    this.updateDataSource(flush);
                    out = $rh.createReply();
                } catch (VboValidateException $ex) {
                    out = $rh.createExceptionReply();
                    VboValidateExceptionHelper.write(out, $ex);
                } catch (VboDataSourceUpdateException $ex) {
                    out = $rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, $ex);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //removeFromDataSource
            case 55: {
                try {
                    this.removeFromDataSource();
                    out = $rh.createReply();
                } catch (VboDataSourceUpdateException $ex) {
                    out = $rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, $ex);
                }
            }
            break;
            //sameBaseObject
            case 56: {
                // sameBaseObject reads a VboObject reference. sameDataSourceObject in case 70
                // reads a ServerObject instead.
                VboObject refObj = VboObjectHelper.read(in);
                boolean $result = false;
                $result = this.sameBaseObject(refObj);
                out = $rh.createReply();
                out.write_boolean($result);
            }
            break;
            //useSimpleDiff
            case 57: {
                boolean bSimpleDiff = in.read_boolean();
                this.useSimpleDiff(bSimpleDiff);
                out = $rh.createReply();
            }
            break;
            //getObjectMods
            case 58: {
                byte[] $result = null;
                // The byte array returned by getObjectMods is written with
                // VboObjectPackage.byteArrayHelper. applyDiffs in case 59 reads and writes with
                // the same helper.
                $result = this.getObjectMods();
                out = $rh.createReply();
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
            }
            break;
            //applyDiffs
            case 59: {
                try {
                    // applyDiffs takes a byte array and returns a byte array. Both pass through
                    // byteArrayHelper, so the argument format and the result format match.
                    byte[] modelMods = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
                    byte[] $result = null;
                    $result = this.applyDiffs(modelMods);
                    out = $rh.createReply();
                    oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
                } catch (VboInsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //initialize
            case 60: {
                try {
                    // initialize reads its objId the same way as init. Only the exception type in
                    // its catch differs.
                    int objId = in.read_long();
                    this.initialize(objId);
                    out = $rh.createReply();
                } catch (InitFailureException $ex) {
                    out = $rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out, $ex);
                }
            }
            break;
            //reinitialize
            case 61: {
                try {
                    this.reinitialize();
                    out = $rh.createReply();
                } catch (InitFailureException $ex) {
                    out = $rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out, $ex);
                }
            }
            break;
            //revert
            case 62: {
                // revert takes no arguments and catches nothing, so its reply is an empty normal
                // reply.
                this.revert();
                out = $rh.createReply();
            }
            break;
            //commit
            case 63: {
                try {
                    // bApplyToDataSource is read as a boolean before the call. Three different
                    // emSDK exception types can replace the normal reply.
                    boolean bApplyToDataSource = in.read_boolean();
                    this.commit(bApplyToDataSource);
                    out = $rh.createReply();
                } catch (ValidateException $ex) {
                    out = $rh.createExceptionReply();
                    ValidateExceptionHelper.write(out, $ex);
                } catch (DataSourceUpdateException $ex) {
                    out = $rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out, $ex);
                } catch (InsufficientInitException $ex) {
                    out = $rh.createExceptionReply();
                    InsufficientInitExceptionHelper.write(out, $ex);
                }
            }
            break;
            //remove
            case 64: {
                try {
                    this.remove();
                    out = $rh.createReply();
                } catch (DataSourceUpdateException $ex) {
                    out = $rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out, $ex);
                }
            }
            break;
            //getRemoveWarning
            case 65: {
                String $result = null;
                // getRemoveWarning returns a wide string with no exception handling around the
                // call.
                $result = this.getRemoveWarning();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            break;
            //isCreating
            case 66: {
                boolean $result = false;
                $result = this.isCreating();
                out = $rh.createReply();
                out.write_boolean($result);
            }
            break;
            //isModified
            case 67: {
                boolean $result = false;
                $result = this.isModified();
                out = $rh.createReply();
                out.write_boolean($result);
            }
            break;
            //setName
            case 68: {
                // The new name is read as a wide string. getName in case 69 returns the same type.
                String name = in.read_wstring();
                this.setName(name);
                out = $rh.createReply();
            }
            break;
            //getName
            case 69: {
                String $result = null;
                $result = this.getName();
                out = $rh.createReply();
                out.write_wstring($result);
            }
            break;
            //sameDataSourceObject
            case 70: {
                // sameDataSourceObject reads a ServerObject reference through ServerObjectHelper,
                // not a VboObject.
                ServerObject obj = ServerObjectHelper.read(in);
                boolean $result = false;
                $result = this.sameDataSourceObject(obj);
                out = $rh.createReply();
                out.write_boolean($result);
            }
            break;
            //cleanUp
            case 71: {
                // cleanUp has no arguments, no result and no caught exceptions.
                this.cleanUp();
                out = $rh.createReply();
            }
            break;
            // Reached only if the table holds a number with no case here. Every number from 0 to
            // 71 has a case, so this guards against the table and the switch drifting apart.
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // out is whichever reply or exception-reply stream $rh created in the chosen case.
        return out;
    }

    /**
     * Repository IDs the servant reports, starting with the most-derived interface, OutlineVbo,
     * and followed by the interfaces it extends. ObjectImpl's is_a checks a requested ID against
     * this list.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/outline/OutlineVbo:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    public String[] _ids() {
        // Returns a clone so that a caller who changes the returned array cannot alter the single
        // static array shared by every instance.
        return __ids.clone();
    }
}
