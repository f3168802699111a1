/*
 * Receives remote CORBA requests for a trigger object, runs the matching Java method on this
 * object, and marshals each result or declared error back into the reply. The ORB passes an
 * operation name, an argument stream and a response handler to _invoke. _invoke looks the name up
 * in a static table to get an integer index and runs the switch case with that label. Each case
 * reads its arguments from the stream in a fixed order, calls the operation, opens a normal reply
 * and writes the return value and any out parameter. Declared exceptions go into an exception
 * reply instead, and _ids reports the chain of interfaces this object answers to.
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
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.errorSeqHelper;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.eventArrayHelper;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.triOnUpdColumnSeqHelper;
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
 * Extends ObjectImpl for the standard object-reference behaviour and implements InvokeHandler so
 * the ORB can route requests through _invoke. Because the class is abstract and defines none of
 * the VbosTrigger operations itself, a concrete subclass must supply every one of them before an
 * instance can exist. All such instances share the two static fields below.
 */
public abstract class _VbosTriggerImplBase extends ObjectImpl implements VbosTrigger, InvokeHandler {

    // Maps each operation name to its dispatch index in _invoke.
    private static Hashtable _methods = new Hashtable();
    /**
     * Repository IDs this object answers to, with the trigger interface first and the root
     * server-object interface last. _ids hands out copies of this array, and the first entry names
     * the most specific interface.
     */
    private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vbos/VbosTrigger:1.0",
      "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    static {
        // Runs once when the class loads, before any request can reach _invoke, and the table is
        // only read after that. Each number here must equal the case label that handles the name,
        // so adding, renaming or renumbering an operation means changing this table and the switch
        // together. Two names sharing one number would send both to the same case. Hashtable.get
        // matches names exactly and case-sensitively, so "getonschema" would find nothing.
        _methods.put("getOnSchema", new Integer(0));
        _methods.put("setOnSchema", new Integer(1));
        _methods.put("getOnTable", new Integer(2));
        _methods.put("setOnTable", new Integer(3));
        _methods.put("getObjectType", new Integer(4));
        _methods.put("setObjectType", new Integer(5));
        _methods.put("getEvents", new Integer(6));
        _methods.put("setEvents", new Integer(7));
        _methods.put("isReplaced", new Integer(8));
        _methods.put("setReplace", new Integer(9));
        _methods.put("isEnabled", new Integer(10));
        _methods.put("setEnable", new Integer(11));
        _methods.put("getTriggerBody", new Integer(12));
        _methods.put("setTriggerBody", new Integer(13));
        _methods.put("getBeforeAfterInsteadof", new Integer(14));
        _methods.put("setBeforeAfterInsteadof", new Integer(15));
        _methods.put("isInsert", new Integer(16));
        _methods.put("setInsert", new Integer(17));
        _methods.put("isDelete", new Integer(18));
        _methods.put("setDelete", new Integer(19));
        _methods.put("isUpdate", new Integer(20));
        _methods.put("setUpdate", new Integer(21));
        _methods.put("doesOnUpdateColsNeedReferesh", new Integer(22));
        _methods.put("setOnUpdateColsNeedReferesh", new Integer(23));
        _methods.put("getOnUpdColumns", new Integer(24));
        _methods.put("setColumnFireTrigger", new Integer(25));
        _methods.put("isForEachRow", new Integer(26));
        _methods.put("setForEachRow", new Integer(27));
        _methods.put("getOldRef", new Integer(28));
        _methods.put("setOldRef", new Integer(29));
        _methods.put("getNewRef", new Integer(30));
        _methods.put("setNewRef", new Integer(31));
        _methods.put("getCondition", new Integer(32));
        _methods.put("setCondition", new Integer(33));
        _methods.put("getStatus", new Integer(34));
        // compile maps to 35. Like every entry, it is found by its exact IDL operation name, which
        // is also the name the client sends.
        _methods.put("compile", new Integer(35));
        _methods.put("getErrors", new Integer(36));
        _methods.put("getSchemaName", new Integer(37));
        _methods.put("setSchemaName", new Integer(38));
        _methods.put("getObjectName", new Integer(39));
        _methods.put("setObjectName", new Integer(40));
        _methods.put("getSQLText", new Integer(41));
        _methods.put("getDefinitionText", new Integer(42));
        _methods.put("getDBName", new Integer(43));
        _methods.put("getDBUsername", new Integer(44));
        _methods.put("getDBVersion", new Integer(45));
        _methods.put("compareDBVersionTo", new Integer(46));
        _methods.put("getDBProductOption", new Integer(47));
        _methods.put("setObjectList", new Integer(48));
        _methods.put("isBatchUpdateMode", new Integer(49));
        _methods.put("executeQuery", new Integer(50));
        _methods.put("executeQueryWithBinds", new Integer(51));
        _methods.put("doValidate", new Integer(52));
        _methods.put("isOptionSupported", new Integer(53));
        _methods.put("userHasSYSDBAPrivilege", new Integer(54));
        _methods.put("hasAdditionalDbappsPrivs", new Integer(55));
        _methods.put("generateReport", new Integer(56));
        // Entries from setSession onward are the operations inherited from the base object and
        // server interfaces. They dispatch through the same switch as the trigger operations.
        _methods.put("setSession", new Integer(57));
        _methods.put("getCORBASession", new Integer(58));
        _methods.put("init", new Integer(59));
        _methods.put("reinit", new Integer(60));
        _methods.put("updateDataSource", new Integer(61));
        _methods.put("removeFromDataSource", new Integer(62));
        _methods.put("sameBaseObject", new Integer(63));
        _methods.put("useSimpleDiff", new Integer(64));
        _methods.put("getObjectMods", new Integer(65));
        _methods.put("applyDiffs", new Integer(66));
        _methods.put("initialize", new Integer(67));
        _methods.put("reinitialize", new Integer(68));
        _methods.put("revert", new Integer(69));
        _methods.put("commit", new Integer(70));
        _methods.put("remove", new Integer(71));
        _methods.put("getRemoveWarning", new Integer(72));
        _methods.put("isCreating", new Integer(73));
        _methods.put("isModified", new Integer(74));
        _methods.put("setName", new Integer(75));
        _methods.put("getName", new Integer(76));
        _methods.put("sameDataSourceObject", new Integer(77));
        _methods.put("cleanUp", new Integer(78));
    }

    /**
     * Entry point for every request on this object. It returns the reply stream that the response
     * handler created, holding either the normal result or a marshaled user exception. Only the
     * exceptions that each case catches become exception replies. Anything else thrown while
     * reading arguments, running the operation or writing the result leaves this method and goes
     * back to its caller.
     */
    @Override
    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh) {
        // Stays null until a case creates a reply. Each case creates the reply only after the
        // operation has returned or thrown, so a failing operation never leaves a half-written
        // normal reply behind.
        OutputStream out = null;
        // For example, "getOnTable" yields 2 and "setOnTable" yields 3, while any name absent from
        // the table yields null.
        Integer __method = (Integer)_methods.get($method);
        // An unknown operation name is rejected with BAD_OPERATION, minor code zero and completion
        // status COMPLETED_MAYBE, before any argument is read from the stream.
        if ( __method == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
        // Unboxes the index. Every case ends in a return or an escaping exception, so no case
        // falls through into the next.
        switch (__method) {
        // Getter pattern used by most cases: call the operation first, then create the reply and
        // write the value, here as a wide string. If getOnSchema throws
        // VboInsufficientInitException, the catch builds an exception reply and writes the
        // exception through its helper, so the client receives it as that typed error.
        case 0:
            try {
                Object $result = null;
                $result = getOnSchema();
                out = $rh.createReply();
                out.write_wstring((String)$result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // Setter pattern: the argument is read from the request stream before the call. The reply
        // has no body because the operation returns nothing.
        case 1:
            try {
                String onSchema = in.read_wstring();
            
                setOnSchema(onSchema);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 2:
            try {
                Object $result = null;
                $result = getOnTable();
                out = $rh.createReply();
                out.write_wstring((String)$result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // Unlike setOnSchema, setOnTable may also fail with VboInitFailureException, which gets
        // its own exception reply. Each catch must name a checked type that the operation
        // declares, because Java rejects a catch for a checked exception that the try body cannot
        // throw.
        case 3:
            try {
                String onTable = in.read_wstring();
            
                setOnTable(onTable);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            } catch (VboInitFailureException $ex) {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 4:
            try {
                Object $result = null;
                $result = getObjectType();
                out = $rh.createReply();
                out.write_wstring((String)$result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 5:
            try {
                String objectType = in.read_wstring();
            
                setObjectType(objectType);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // The event array is written through eventArrayHelper, so the client must read it with the
        // matching helper for the layout to agree.
        case 6:
            try {
                String $result[] = null;
                $result = getEvents();
                out = $rh.createReply();
                eventArrayHelper.write(out, $result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 7:
            try {
                // Reads the array with eventArrayHelper, the same layout that getEvents writes. A
                // get/set round trip of the events therefore uses one encoding at both ends.
                String events[] = eventArrayHelper.read(in);
            
                setEvents(events);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 8:
            try {
                boolean $result = false;
                $result = isReplaced();
                out = $rh.createReply();
                out.write_boolean($result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // The flag arrives as a CORBA boolean and isReqd is passed straight through without a
        // check. The other boolean setters in this switch handle their flags the same way.
        case 9:
            try {
                boolean isReqd = in.read_boolean();
            
                setReplace(isReqd);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 10:
            try {
                boolean $result = false;
                $result = isEnabled();
                out = $rh.createReply();
                out.write_boolean($result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 11:
            try {
                boolean isReqd = in.read_boolean();
            
                setEnable(isReqd);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 12:
            try {
                Object $result = null;
                $result = getTriggerBody();
                out = $rh.createReply();
                out.write_wstring((String)$result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 13:
            try {
                String triggerBody = in.read_wstring();
            
                setTriggerBody(triggerBody);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 14:
            try {
                // The result travels as a 16-bit CORBA short through write_short. What each value
                // stands for is decided by the implementation of getBeforeAfterInsteadof.
                short $result = (short)0;
                $result = getBeforeAfterInsteadof();
                out = $rh.createReply();
                out.write_short($result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 15:
            try {
                // Any 16-bit value the client sends is accepted here. No range check happens
                // before setBeforeAfterInsteadof receives it.
                short triggerType = in.read_short();
            
                setBeforeAfterInsteadof(triggerType);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 16:
            try {
                boolean $result = false;
                $result = isInsert();
                out = $rh.createReply();
                out.write_boolean($result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 17:
            try {
                boolean isReqd = in.read_boolean();
            
                setInsert(isReqd);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 18:
            try {
                boolean $result = false;
                $result = isDelete();
                out = $rh.createReply();
                out.write_boolean($result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 19:
            try {
                boolean isReqd = in.read_boolean();
            
                setDelete(isReqd);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 20:
            try {
                boolean $result = false;
                $result = isUpdate();
                out = $rh.createReply();
                out.write_boolean($result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // Like setOnUpdateColsNeedReferesh below, setUpdate may fail with VboInitFailureException
        // as well as the insufficient-init error. The two are marshaled as separate exception
        // replies.
        case 21:
            try {
                boolean isReqd = in.read_boolean();
            
                setUpdate(isReqd);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            } catch (VboInitFailureException $ex) {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 22:
            try {
                boolean $result = false;
                $result = doesOnUpdateColsNeedReferesh();
                out = $rh.createReply();
                out.write_boolean($result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // The boolean parameter is named keyword, but it is read and passed on exactly like the
        // other flags.
        case 23:
            try {
                boolean keyword = in.read_boolean();
            
                setOnUpdateColsNeedReferesh(keyword);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            } catch (VboInitFailureException $ex) {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, $ex);
                return out;
            }

         
        // The column entries are written as one sequence of VbosTriOnUpdColumn values by
        // triOnUpdColumnSeqHelper.
        case 24:
            try {
                VbosTriOnUpdColumn $result[] = null;
                $result = getOnUpdColumns();
                out = $rh.createReply();
                triOnUpdColumnSeqHelper.write(out, $result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // The two arguments must be read in the order the client wrote them: column id first as a
        // short, then the flag. The stream carries no field names, so swapping these two reads
        // would misparse the request.
        case 25:
            try {
                short colId = in.read_short();
                boolean fireTrigger = in.read_boolean();
            
                setColumnFireTrigger(colId, fireTrigger);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // isForEachRow and setForEachRow follow the plain boolean getter/setter pattern and share
        // one exception type.
        case 26:
            try {
                boolean $result = false;
                $result = isForEachRow();
                out = $rh.createReply();
                out.write_boolean($result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 27:
            try {
                boolean $forEachRow = in.read_boolean();
            
                setForEachRow($forEachRow);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // getOldRef, getNewRef and getCondition each return a string written with write_wstring.
        // Their setters in the next cases each read a single wide string.
        case 28:
            try {
                Object $result = null;
                $result = getOldRef();
                out = $rh.createReply();
                out.write_wstring((String)$result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 29:
            try {
                String $oldRef = in.read_wstring();
            
                setOldRef($oldRef);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 30:
            try {
                Object $result = null;
                $result = getNewRef();
                out = $rh.createReply();
                out.write_wstring((String)$result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 31:
            try {
                String $newRef = in.read_wstring();
            
                setNewRef($newRef);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 32:
            try {
                Object $result = null;
                $result = getCondition();
                out = $rh.createReply();
                out.write_wstring((String)$result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 33:
            try {
                String $condition = in.read_wstring();
            
                setCondition($condition);
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // The status comes back as a wide string, not a numeric code.
        case 34:
            try {
                Object $result = null;
                $result = getStatus();
                out = $rh.createReply();
                out.write_wstring((String)$result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // compile takes no arguments and returns nothing, so a successful reply is empty. Its
        // three declared failures each produce a distinct exception reply, which lets the client
        // tell an init problem from a data source update failure.
        case 35:
            try {
                compile();
                out = $rh.createReply();
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            } catch (VboDataSourceUpdateException $ex) {
                out = $rh.createExceptionReply();
                VboDataSourceUpdateExceptionHelper.write(out, $ex);
                return out;
            } catch (VboInitFailureException $ex) {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, $ex);
                return out;
            }

         
        // The errors go out as one sequence written by errorSeqHelper. An empty array still
        // produces a normal reply.
        case 36:
            try {
                VbosTrigError $result[] = null;
                $result = getErrors();
                out = $rh.createReply();
                errorSeqHelper.write(out, $result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // Cases written as a plain block, like this one, call operations that declare no user
        // exceptions, so no exception reply is built. Any runtime exception they throw propagates
        // out of _invoke.
        case 37:
        {
            Object $result = null;
            $result = getSchemaName();
            out = $rh.createReply();
            out.write_wstring((String)$result);
        
            return out;
        } 

         
        // setSchemaName declares no user exceptions, so a bad argument can only fail inside the
        // operation as an unchecked exception.
        case 38:
        {
            String schemaName = in.read_wstring();
        
            setSchemaName(schemaName);
            out = $rh.createReply();
            return out;
        } 

         
        case 39:
        {
            Object $result = null;
            $result = getObjectName();
            out = $rh.createReply();
            out.write_wstring((String)$result);
        
            return out;
        } 

         
        case 40:
        {
            String objectName = in.read_wstring();
        
            setObjectName(objectName);
            out = $rh.createReply();
            return out;
        } 

         
        // The SQL text and definition text getters can fail only with the insufficient-init error.
        case 41:
            try {
                Object $result = null;
                $result = getSQLText();
                out = $rh.createReply();
                out.write_wstring((String)$result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 42:
            try {
                Object $result = null;
                $result = getDefinitionText();
                out = $rh.createReply();
                out.write_wstring((String)$result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // getDBName and getDBUsername declare no exceptions and write their results directly.
        case 43:
        {
            Object $result = null;
            $result = getDBName();
            out = $rh.createReply();
            out.write_wstring((String)$result);
        
            return out;
        } 

         
        case 44:
        {
            Object $result = null;
            $result = getDBUsername();
            out = $rh.createReply();
            out.write_wstring((String)$result);
        
            return out;
        } 

         
        // Operations that ask the database report failures with a pair of vdb exceptions. A SQL
        // error and a lost connection are marshaled as separate types, so the client can tell a
        // failed statement from a dropped connection.
        case 45:
            try {
                Object $result = null;
                $result = getDBVersion();
                out = $rh.createReply();
                out.write_wstring((String)$result);
            
                return out;
            } catch (VdbSQLException $ex) {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $ex);
                return out;
            } catch (VdbLostConnectionException $ex) {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $ex);
                return out;
            }

         
        // The argument is read before the call, so a stream that cannot be read throws before
        // compareDBVersionTo runs. write_long sends the int result as a 32-bit CORBA long.
        case 46:
            try {
                String versionString = in.read_wstring();
                int $result = 0;
                $result = compareDBVersionTo(versionString);
                out = $rh.createReply();
                out.write_long($result);
            
                return out;
            } catch (VdbSQLException $ex) {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $ex);
                return out;
            } catch (VdbLostConnectionException $ex) {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $ex);
                return out;
            }

         
        // The option name is read as a wide string and the answer goes back as a boolean. Database
        // errors travel as in the other vdb cases.
        case 47:
            try {
                String productOptionName = in.read_wstring();
                boolean $result = false;
                $result = getDBProductOption(productOptionName);
                out = $rh.createReply();
                out.write_boolean($result);
            
                return out;
            } catch (VdbSQLException $ex) {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $ex);
                return out;
            } catch (VdbLostConnectionException $ex) {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $ex);
                return out;
            }

         
        // Reads a string sequence with the helper from the vbo package, named in full instead of
        // imported. The reply carries no body.
        case 48:
        {
            String objectList[] = oracle.sysman.vbo.stringSeqHelper.read(in);
        
            setObjectList(objectList);
            out = $rh.createReply();
            return out;
        } 

         
        // isBatchUpdateMode declares no exceptions and returns a plain boolean.
        case 49:
        {
            boolean $result = false;
            $result = isBatchUpdateMode();
            out = $rh.createReply();
            out.write_boolean($result);
        
            return out;
        } 

         
        // The SQL text is passed to executeQuery exactly as received. The two-dimensional string
        // result is written by VdbStringResultSetHelper.
        case 50:
            try {
                String sql = in.read_wstring();
                String $result[][] = null;
                $result = executeQuery(sql);
                out = $rh.createReply();
                VdbStringResultSetHelper.write(out, $result);
            
                return out;
            } catch (VdbSQLException $ex) {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $ex);
                return out;
            } catch (VdbLostConnectionException $ex) {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $ex);
                return out;
            }

         
        // The SQL text must come before the bind list in the stream. The bind values are read with
        // VdbParamListHelper and passed along with the statement.
        case 51:
            try {
                String sql = in.read_wstring();
                String sqlBindParams[] = VdbParamListHelper.read(in);
                String $result[][] = null;
                $result = executeQueryWithBinds(sql, sqlBindParams);
                out = $rh.createReply();
                VdbStringResultSetHelper.write(out, $result);
            
                return out;
            } catch (VdbSQLException $ex) {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $ex);
                return out;
            } catch (VdbLostConnectionException $ex) {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $ex);
                return out;
            }

         
        // doValidate can fail only with VboValidateException. It returns no value, so success is
        // an empty reply.
        case 52:
            try {
                doValidate();
                out = $rh.createReply();
                return out;
            } catch (VboValidateException $ex) {
                out = $rh.createExceptionReply();
                VboValidateExceptionHelper.write(out, $ex);
                return out;
            }

         
        // The option arrives as a short and isOptionSupported answers with a boolean. Database
        // failures use the same vdb exception pair as the queries.
        case 53:
            try {
                short option = in.read_short();
                boolean $result = false;
                $result = isOptionSupported(option);
                out = $rh.createReply();
                out.write_boolean($result);
            
                return out;
            } catch (VdbSQLException $ex) {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, $ex);
                return out;
            } catch (VdbLostConnectionException $ex) {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, $ex);
                return out;
            }

         
        // userHasSYSDBAPrivilege returns an int, sent as a 32-bit CORBA long rather than a
        // boolean.
        case 54:
        {
            int $result = 0;
            $result = userHasSYSDBAPrivilege();
            out = $rh.createReply();
            out.write_long($result);
        
            return out;
        } 

         
        case 55:
        {
            boolean $result = false;
            $result = hasAdditionalDbappsPrivs();
            out = $rh.createReply();
            out.write_boolean($result);
        
            return out;
        } 

         
        // The three in-arguments are read in order: type, maxByteCount, then dirName. returnCode
        // is an out parameter, a fresh IntHolder that the operation may fill. After the reply
        // opens, the return value is written first and returnCode.value second, the order CORBA
        // uses for a result followed by out parameters. If generateReport never sets the holder,
        // its default of 0 is sent.
        case 56:
            try {
                int type = in.read_long();
                int maxByteCount = in.read_long();
                String dirName = in.read_wstring();
                IntHolder returnCode = new IntHolder();
                Object $result = null;
                $result = generateReport(type, maxByteCount, dirName, returnCode);
                out = $rh.createReply();
                out.write_wstring((String)$result);
                out.write_long(returnCode.value);
            
                return out;
            } catch (VboInitFailureException $ex) {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, $ex);
                return out;
            }

         
        // Java evaluates arguments left to right, so the server reference is read before the
        // session, matching their order in the request stream. Moving either read into a separate
        // statement must keep that order.
        case 57:
        {
            setSession(VboServerHelper.read(in), VdbCORBASessionHelper.read(in));
            out = $rh.createReply();
            return out;
        } 

         
        // getCORBASession can fail only with SessionNotFoundException, which comes back to the
        // client as a typed error instead of a null session.
        case 58:
            try {
                VdbCORBASession $result = null;
                $result = getCORBASession();
                out = $rh.createReply();
                VdbCORBASessionHelper.write(out, $result);
            
                return out;
            } catch (SessionNotFoundException $ex) {
                out = $rh.createExceptionReply();
                SessionNotFoundExceptionHelper.write(out, $ex);
                return out;
            }

         
        // The session id travels as a CORBA long and is passed to init unchanged.
        case 59:
            try {
                int sessionId = in.read_long();
            
                init(sessionId);
                out = $rh.createReply();
                return out;
            } catch (VboInitFailureException $ex) {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, $ex);
                return out;
            }

         
        // reinit takes no arguments and reports failure the same way as init.
        case 60:
            try {
                reinit();
                out = $rh.createReply();
                return out;
            } catch (VboInitFailureException $ex) {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, $ex);
                return out;
            }

         
        // The validate flag is read first. updateDataSource then has three declared failures:
        // validation, data source update and insufficient init, each with its own exception reply.
        case 61:
            try {
                boolean validate = in.read_boolean();
            
                updateDataSource(validate);
                out = $rh.createReply();
                return out;
            } catch (VboValidateException $ex) {
                out = $rh.createExceptionReply();
                VboValidateExceptionHelper.write(out, $ex);
                return out;
            } catch (VboDataSourceUpdateException $ex) {
                out = $rh.createExceptionReply();
                VboDataSourceUpdateExceptionHelper.write(out, $ex);
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // removeFromDataSource can fail only with VboDataSourceUpdateException.
        case 62:
            try {
                removeFromDataSource();
                out = $rh.createReply();
                return out;
            } catch (VboDataSourceUpdateException $ex) {
                out = $rh.createExceptionReply();
                VboDataSourceUpdateExceptionHelper.write(out, $ex);
                return out;
            }

         
        // Reads an object reference with VboObjectHelper and hands it to sameBaseObject. The
        // comparison itself belongs to the operation.
        case 63:
        {
            VboObject modObject = VboObjectHelper.read(in);
            boolean $result = false;
            $result = sameBaseObject(modObject);
            out = $rh.createReply();
            out.write_boolean($result);
        
            return out;
        } 

         
        // useSimpleDiff only receives a flag and returns nothing. It declares no exceptions.
        case 64:
        {
            boolean simpleDiff = in.read_boolean();
        
            useSimpleDiff(simpleDiff);
            out = $rh.createReply();
            return out;
        } 

         
        // The modifications come back as raw bytes through byteArrayHelper.
        case 65:
        {
            byte $result[] = null;
            $result = getObjectMods();
            out = $rh.createReply();
            byteArrayHelper.write(out, $result);
        
            return out;
        } 

         
        // The diff bytes are read with the same byteArrayHelper encoding that getObjectMods
        // writes. applyDiffs returns another byte array, written with that same helper.
        case 66:
            try {
                byte diffs[] = byteArrayHelper.read(in);
                byte $result[] = null;
                $result = applyDiffs(diffs);
                out = $rh.createReply();
                byteArrayHelper.write(out, $result);
            
                return out;
            } catch (VboInsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // From here, initialize, reinitialize, commit and remove report failures with the
        // server-level exception types instead of the Vbo-prefixed ones used above, so their
        // helpers come from the server package.
        case 67:
            try {
                int inSessionId = in.read_long();
            
                initialize(inSessionId);
                out = $rh.createReply();
                return out;
            } catch (InitFailureException $ex) {
                out = $rh.createExceptionReply();
                InitFailureExceptionHelper.write(out, $ex);
                return out;
            }

         
        case 68:
            try {
                reinitialize();
                out = $rh.createReply();
                return out;
            } catch (InitFailureException $ex) {
                out = $rh.createExceptionReply();
                InitFailureExceptionHelper.write(out, $ex);
                return out;
            }

         
        // revert declares no exceptions and has no arguments, so its reply is always empty when it
        // returns.
        case 69:
        {
            revert();
            out = $rh.createReply();
            return out;
        } 

         
        // The refresh flag is read before commit runs. The validation, update and
        // insufficient-init failures each map to their own server-level exception reply.
        case 70:
            try {
                boolean refresh = in.read_boolean();
            
                commit(refresh);
                out = $rh.createReply();
                return out;
            } catch (ValidateException $ex) {
                out = $rh.createExceptionReply();
                ValidateExceptionHelper.write(out, $ex);
                return out;
            } catch (DataSourceUpdateException $ex) {
                out = $rh.createExceptionReply();
                DataSourceUpdateExceptionHelper.write(out, $ex);
                return out;
            } catch (InsufficientInitException $ex) {
                out = $rh.createExceptionReply();
                InsufficientInitExceptionHelper.write(out, $ex);
                return out;
            }

         
        // remove can fail only with DataSourceUpdateException.
        case 71:
            try {
                remove();
                out = $rh.createReply();
                return out;
            } catch (DataSourceUpdateException $ex) {
                out = $rh.createExceptionReply();
                DataSourceUpdateExceptionHelper.write(out, $ex);
                return out;
            }

         
        // getRemoveWarning returns a string with no declared failure.
        case 72:
        {
            Object $result = null;
            $result = getRemoveWarning();
            out = $rh.createReply();
            out.write_wstring((String)$result);
        
            return out;
        } 

         
        case 73:
        {
            boolean $result = false;
            $result = isCreating();
            out = $rh.createReply();
            out.write_boolean($result);
        
            return out;
        } 

         
        case 74:
        {
            boolean $result = false;
            $result = isModified();
            out = $rh.createReply();
            out.write_boolean($result);
        
            return out;
        } 

         
        // setName reads one wide string. getName in the next case returns one.
        case 75:
        {
            String name = in.read_wstring();
        
            setName(name);
            out = $rh.createReply();
            return out;
        } 

         
        case 76:
        {
            Object $result = null;
            $result = getName();
            out = $rh.createReply();
            out.write_wstring((String)$result);
        
            return out;
        } 

         
        // The argument is read with ServerObjectHelper as a general server object, not as a Vbo
        // object, before sameDataSourceObject compares it.
        case 77:
        {
            ServerObject serverObj = ServerObjectHelper.read(in);
            boolean $result = false;
            $result = sameDataSourceObject(serverObj);
            out = $rh.createReply();
            out.write_boolean($result);
        
            return out;
        } 

         
        // cleanUp takes no arguments and declares no exceptions. Its reply is empty.
        case 78:
        {
            cleanUp();
            out = $rh.createReply();
            return out;
        } 

         
        }
        // Reached only if the table holds an index that no case handles, because every case
        // returns. It raises the same error as an unknown name.
        throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    /**
     * Returns a copy, so a caller that edits the array cannot change the static list shared by
     * every instance and by later calls.
     */
    @Override
    public String[] _ids() {
        return __ids.clone();
    }

}
