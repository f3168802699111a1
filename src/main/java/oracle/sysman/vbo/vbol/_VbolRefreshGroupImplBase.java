/*
 * Serves remote calls on a refresh-group object by unpacking each CORBA request, calling the
 * matching abstract operation that a concrete subclass supplies, and packing the outcome into the
 * reply. The ORB hands _invoke the operation name, an input stream holding the marshalled
 * arguments, and a response handler. _invoke turns the name into a number through the static
 * _methods table. A switch then reads the arguments in wire order, makes the call, and writes
 * either the result and any out value to a normal reply or a declared exception to an exception
 * reply. Names missing from the table raise BAD_OPERATION, and _ids reports the repository IDs the
 * object answers to; both static tables are filled once at class load and then only read.
 */
package oracle.sysman.vbo.vbol;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.SnapshotSeqHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaultsHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshotHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract because the operations dispatched below come from the VbolRefreshGroup interface and
 * are left for a subclass to implement; this class adds only request decoding and reply encoding
 * around them, and extending ObjectImpl lets the ORB treat an instance as an object reference.
 */
public abstract class _VbolRefreshGroupImplBase extends org.omg.CORBA.portable.ObjectImpl
        implements VbolRefreshGroup, org.omg.CORBA.portable.InvokeHandler {
    /**
     * Sets no state: everything the dispatcher needs lives in the static fields, so a subclass
     * constructor needs nothing from here.
     */
    public _VbolRefreshGroupImplBase() {
    }

    /**
     * Raw Hashtable from operation name to a boxed Integer index; it is written only in the static
     * initializer below and only read by _invoke, and Hashtable's synchronized get lets concurrent
     * requests share it. Keys are case-sensitive, so a request for "GetLax" misses and is
     * rejected.
     */
    private static Hashtable _methods = new Hashtable();
    /**
     * Repository IDs of the implemented interface followed by the interfaces it extends, most
     * derived first, ending at ServerObject; _ids hands out copies of this list, so an ID not
     * listed here is never reported as supported.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    // Maps each operation name to its dispatch index in _invoke.
    static {
        // Each number here must equal a case label in _invoke's switch; the indices run 0 to 78
        // without gaps. Putting a name twice keeps only the later number, since Hashtable.put
        // replaces the value, and a new operation needs both an entry here and a matching case.
        _methods.put("setAttributes", new Integer(0));
        _methods.put("getStatus", new Integer(1));
        _methods.put("getSnapshots", new Integer(2));
        _methods.put("setSnapshots", new Integer(3));
        _methods.put("removeAllSnapshots", new Integer(4));
        _methods.put("getNextDate", new Integer(5));
        _methods.put("setNextDate", new Integer(6));
        _methods.put("getRollbackSegment", new Integer(7));
        _methods.put("setRollbackSegment", new Integer(8));
        _methods.put("setDefaultRollbackSegment", new Integer(9));
        _methods.put("getInterval", new Integer(10));
        _methods.put("setInterval", new Integer(11));
        _methods.put("getRefreshAfterErrors", new Integer(12));
        _methods.put("setRefreshAfterErrors", new Integer(13));
        _methods.put("getPushDeferredRPC", new Integer(14));
        _methods.put("setPushDeferredRPC", new Integer(15));
        _methods.put("getImplicitDestroy", new Integer(16));
        _methods.put("setImplicitDestroy", new Integer(17));
        _methods.put("getLax", new Integer(18));
        _methods.put("setLax", new Integer(19));
        _methods.put("getJob", new Integer(20));
        _methods.put("setJob", new Integer(21));
        _methods.put("getPurgeOption", new Integer(22));
        _methods.put("setPurgeOption", new Integer(23));
        _methods.put("getParallelism", new Integer(24));
        _methods.put("setParallelism", new Integer(25));
        _methods.put("getHeapSize", new Integer(26));
        _methods.put("setHeapSize", new Integer(27));
        // The declared failures change from here: operations 28, 29, 34 to 36, 45 to 47, 50, 51
        // and 53 report the database SQL and lost-connection exceptions, while each of 1 to 27
        // reports only the insufficient-init exception and 0 reports none.
        _methods.put("refresh", new Integer(28));
        _methods.put("addSnapshot", new Integer(29));
        _methods.put("getSchemaName", new Integer(30));
        _methods.put("setSchemaName", new Integer(31));
        _methods.put("getObjectName", new Integer(32));
        _methods.put("setObjectName", new Integer(33));
        _methods.put("getGlobalName", new Integer(34));
        _methods.put("doPLSQL", new Integer(35));
        _methods.put("doLOBTest", new Integer(36));
        _methods.put("setRecording", new Integer(37));
        _methods.put("getRecording", new Integer(38));
        _methods.put("getRecordedOutput", new Integer(39));
        _methods.put("getOracleDateFormat", new Integer(40));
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
        // doValidate at 52 reports only VboValidateException, the same type updateDataSource at 61
        // can report among its three.
        _methods.put("doValidate", new Integer(52));
        _methods.put("isOptionSupported", new Integer(53));
        _methods.put("userHasSYSDBAPrivilege", new Integer(54));
        _methods.put("hasAdditionalDbappsPrivs", new Integer(55));
        _methods.put("generateReport", new Integer(56));
        _methods.put("setSession", new Integer(57));
        _methods.put("getCORBASession", new Integer(58));
        // init and reinit (59, 60) report VboInitFailureException, while initialize and
        // reinitialize (67, 68) report InitFailureException from the emSDK server package, so the
        // two pairs use different exception helpers in _invoke.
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
        // commit and remove (70, 71) report the emSDK server package's ValidateException,
        // DataSourceUpdateException and InsufficientInitException, which are separate types from
        // the Vbo variants caught for updateDataSource at 61.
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
     * Called by the ORB for each incoming request on this servant. Inside the selected case,
     * arguments are read from in strictly in the order the client wrote them, the implementation
     * method runs, and only then is a reply stream created. For example, "setLax" with a true
     * boolean maps to 19; read_boolean yields true, setLax(true) runs, and an empty normal reply
     * comes back.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler $rh) {
        // Every case assigns this on both its normal and its exception path before breaking, so a
        // dispatched call never returns null.
        OutputStream out = null;
        // A null lookup means the name is not in the table and falls to the else branch at the
        // end.
        Integer __method = (Integer) _methods.get($method);
        if (__method != null) {
            switch (__method.intValue()) {
            case 0: {
                VbolRefreshDefaults __arg0;
                // No try here: setAttributes declares no checked exception, so anything it throws
                // propagates out of _invoke to the ORB with no reply created.
                __arg0 = VbolRefreshDefaultsHelper.read(in);
                setAttributes(__arg0);
                // Created only after setAttributes has returned; the reply carries no body because
                // the operation has no result.
                out = $rh.createReply();
                break;
            }

            case 1: {
                String __arg0 = null;
                try {
                    // The result is fetched before createReply, so when getStatus throws the
                    // insufficient-init exception no normal reply has been started and the catch
                    // can create the exception reply instead.
                    __arg0 = getStatus();
                    out = $rh.createReply();
                    // write_wstring marshals the result as a CORBA wide string, matching the
                    // wstring result type the client reads back.
                    out.write_wstring(__arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    // createExceptionReply marks the reply as a user exception, and the helper
                    // writes the exception's repository ID and fields so the client side can
                    // rethrow it as the same type.
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 2: {
                VbolSnapshot[] __arg0 = null;
                try {
                    __arg0 = getSnapshots();
                    out = $rh.createReply();
                    // SnapshotSeqHelper writes the array as an IDL sequence, its length followed
                    // by each snapshot; an empty array goes out as a zero-length sequence.
                    SnapshotSeqHelper.write(out, __arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 3: {
                VbolSnapshot[] __arg0;
                try {
                    // The catch covers only the insufficient-init exception, which setSnapshots
                    // declares; an error while reading the sequence is of another type and
                    // propagates out of _invoke.
                    __arg0 = SnapshotSeqHelper.read(in);
                    setSnapshots(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 4: {
                try {
                    // Takes no arguments and returns nothing, so success answers with an empty
                    // reply, while failure still produces the insufficient-init exception reply.
                    removeAllSnapshots();
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 5: {
                String __arg0 = null;
                try {
                    __arg0 = getNextDate();
                    out = $rh.createReply();
                    out.write_wstring(__arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 6: {
                String __arg0;
                try {
                    // The new value arrives as a wide string and is passed through as received;
                    // this layer does no parsing or checking of its format.
                    __arg0 = in.read_wstring();
                    setNextDate(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 7: {
                String __arg0 = null;
                try {
                    __arg0 = getRollbackSegment();
                    out = $rh.createReply();
                    out.write_wstring(__arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 8: {
                String __arg0;
                try {
                    __arg0 = in.read_wstring();
                    setRollbackSegment(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 9: {
                try {
                    // Unlike setRollbackSegment at case 8, this operation reads nothing from the
                    // request; the reply only confirms the call returned.
                    setDefaultRollbackSegment();
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 10: {
                String __arg0 = null;
                try {
                    __arg0 = getInterval();
                    out = $rh.createReply();
                    out.write_wstring(__arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 11: {
                String __arg0;
                try {
                    __arg0 = in.read_wstring();
                    setInterval(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 12: {
                boolean __arg0 = false;
                try {
                    // Boolean results go out with write_boolean as a single octet, and the
                    // matching setters at cases 13, 15, 17 and 19 read them back with
                    // read_boolean.
                    __arg0 = getRefreshAfterErrors();
                    out = $rh.createReply();
                    out.write_boolean(__arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 13: {
                boolean __arg0;
                try {
                    __arg0 = in.read_boolean();
                    setRefreshAfterErrors(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 14: {
                boolean __arg0 = false;
                try {
                    __arg0 = getPushDeferredRPC();
                    out = $rh.createReply();
                    out.write_boolean(__arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 15: {
                boolean __arg0;
                try {
                    __arg0 = in.read_boolean();
                    setPushDeferredRPC(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 16: {
                boolean __arg0 = false;
                try {
                    __arg0 = getImplicitDestroy();
                    out = $rh.createReply();
                    out.write_boolean(__arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 17: {
                boolean __arg0;
                try {
                    __arg0 = in.read_boolean();
                    setImplicitDestroy(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 18: {
                boolean __arg0 = false;
                try {
                    __arg0 = getLax();
                    out = $rh.createReply();
                    out.write_boolean(__arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 19: {
                boolean __arg0;
                try {
                    __arg0 = in.read_boolean();
                    setLax(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 20: {
                String __arg0 = null;
                try {
                    __arg0 = getJob();
                    out = $rh.createReply();
                    out.write_wstring(__arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 21: {
                String __arg0;
                try {
                    __arg0 = in.read_wstring();
                    setJob(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 22: {
                String __arg0 = null;
                try {
                    __arg0 = getPurgeOption();
                    out = $rh.createReply();
                    out.write_wstring(__arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 23: {
                String __arg0;
                try {
                    __arg0 = in.read_wstring();
                    setPurgeOption(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 24: {
                String __arg0 = null;
                try {
                    // Parallelism travels as a wide string rather than a number, so this layer
                    // does no numeric conversion or range check; the same holds for the heap size
                    // in cases 26 and 27.
                    __arg0 = getParallelism();
                    out = $rh.createReply();
                    out.write_wstring(__arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 25: {
                String __arg0;
                try {
                    __arg0 = in.read_wstring();
                    setParallelism(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 26: {
                String __arg0 = null;
                try {
                    __arg0 = getHeapSize();
                    out = $rh.createReply();
                    out.write_wstring(__arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 27: {
                String __arg0;
                try {
                    __arg0 = in.read_wstring();
                    setHeapSize(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 28: {
                try {
                    // refresh declares two database exceptions; each catch creates the exception
                    // reply and marshals with the helper for that exact type, so the client can
                    // tell which of the two occurred.
                    refresh();
                    out = $rh.createReply();
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 29: {
                VbolSnapshot __arg0;
                try {
                    // The snapshot struct is fully unmarshalled before addSnapshot runs, its
                    // fields read in the order VbolSnapshotHelper defines.
                    __arg0 = VbolSnapshotHelper.read(in);
                    addSnapshot(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 30: {
                String __arg0 = null;
                // Cases 30 to 33 have no try block because these accessors declare no checked
                // exceptions; the reply is built straight after the call.
                __arg0 = getSchemaName();
                out = $rh.createReply();
                out.write_wstring(__arg0);
                break;
            }

            case 31: {
                String __arg0;
                __arg0 = in.read_wstring();
                setSchemaName(__arg0);
                out = $rh.createReply();
                break;
            }

            case 32: {
                String __arg0 = null;
                __arg0 = getObjectName();
                out = $rh.createReply();
                out.write_wstring(__arg0);
                break;
            }

            case 33: {
                String __arg0;
                __arg0 = in.read_wstring();
                setObjectName(__arg0);
                out = $rh.createReply();
                break;
            }

            case 34: {
                String __arg0 = null;
                try {
                    // getGlobalName is the only name accessor here that can report the database
                    // exceptions, so unlike cases 30 to 33 it is wrapped in a try.
                    __arg0 = getGlobalName();
                    out = $rh.createReply();
                    out.write_wstring(__arg0);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 35: {
                String __arg0;
                try {
                    __arg0 = in.read_wstring();
                    // The text read from the request is passed to doPLSQL as received; the
                    // operation is void, so success sends an empty reply.
                    doPLSQL(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 36: {
                String __arg0 = null;
                try {
                    // Takes no input but returns a wide string, and shares the database exception
                    // handling of case 35.
                    __arg0 = doLOBTest();
                    out = $rh.createReply();
                    out.write_wstring(__arg0);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 37: {
                boolean __arg0;
                // Cases 37 to 40 declare no exceptions: setRecording and getRecording exchange a
                // single boolean, and cases 39 and 40 each return a wide string.
                __arg0 = in.read_boolean();
                setRecording(__arg0);
                out = $rh.createReply();
                break;
            }

            case 38: {
                boolean __arg0 = false;
                __arg0 = getRecording();
                out = $rh.createReply();
                out.write_boolean(__arg0);
                break;
            }

            case 39: {
                String __arg0 = null;
                __arg0 = getRecordedOutput();
                out = $rh.createReply();
                out.write_wstring(__arg0);
                break;
            }

            case 40: {
                String __arg0 = null;
                __arg0 = getOracleDateFormat();
                out = $rh.createReply();
                out.write_wstring(__arg0);
                break;
            }

            case 41: {
                String __arg0 = null;
                try {
                    // After case 27, VboInsufficientInitException is reported only by cases 41,
                    // 42, 61 and 66.
                    __arg0 = getSQLText();
                    out = $rh.createReply();
                    out.write_wstring(__arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 42: {
                String __arg0 = null;
                try {
                    __arg0 = getDefinitionText();
                    out = $rh.createReply();
                    out.write_wstring(__arg0);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 43: {
                String __arg0 = null;
                // getDBName and getDBUsername (43, 44) run without a try, unlike getDBVersion at
                // 45, which can report the database exceptions.
                __arg0 = getDBName();
                out = $rh.createReply();
                out.write_wstring(__arg0);
                break;
            }

            case 44: {
                String __arg0 = null;
                __arg0 = getDBUsername();
                out = $rh.createReply();
                out.write_wstring(__arg0);
                break;
            }

            case 45: {
                String __arg0 = null;
                try {
                    __arg0 = getDBVersion();
                    out = $rh.createReply();
                    out.write_wstring(__arg0);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 46: {
                String __arg0;
                int __arg1 = 0;
                try {
                    __arg0 = in.read_wstring();
                    // compareDBVersionTo returns a Java int that is sent with write_long, since an
                    // IDL long is 32 bits and maps to int; the value passes through untouched.
                    __arg1 = compareDBVersionTo(__arg0);
                    out = $rh.createReply();
                    out.write_long(__arg1);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 47: {
                String __arg0;
                boolean __arg1 = false;
                try {
                    __arg0 = in.read_wstring();
                    // The option name is read first, and the boolean answer is written only after
                    // the call succeeds.
                    __arg1 = getDBProductOption(__arg0);
                    out = $rh.createReply();
                    out.write_boolean(__arg1);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 48: {
                String[] __arg0;
                // Reads an IDL sequence of strings into a String[]; an empty sequence arrives as a
                // zero-length array, and no exception is declared for setObjectList.
                __arg0 = stringSeqHelper.read(in);
                setObjectList(__arg0);
                out = $rh.createReply();
                break;
            }

            case 49: {
                boolean __arg0 = false;
                __arg0 = isBatchUpdateMode();
                out = $rh.createReply();
                out.write_boolean(__arg0);
                break;
            }

            case 50: {
                String __arg0;
                // The null cast only gives the local a typed starting value; executeQuery's result
                // replaces it before anything is written.
                String[][] __arg1 = (String[][]) null;
                try {
                    __arg0 = in.read_wstring();
                    __arg1 = executeQuery(__arg0);
                    out = $rh.createReply();
                    // VdbStringResultSetHelper writes the String[][] rows as the result-set type
                    // the client reads back.
                    VdbStringResultSetHelper.write(out, __arg1);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 51: {
                String __arg0;
                String[] __arg1;
                String[][] __arg2 = (String[][]) null;
                try {
                    __arg0 = in.read_wstring();
                    // Query text comes first and the bind-parameter list second; the stream
                    // carries no field names, so these reads must stay in this order to match the
                    // caller.
                    __arg1 = VdbParamListHelper.read(in);
                    __arg2 = executeQueryWithBinds(__arg0, __arg1);
                    out = $rh.createReply();
                    VdbStringResultSetHelper.write(out, __arg2);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 52: {
                try {
                    // doValidate takes and returns nothing, and its only declared failure is
                    // VboValidateException.
                    doValidate();
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboValidateException ex) {
                    out = $rh.createExceptionReply();
                    VboValidateExceptionHelper.write(out, ex);
                }
                break;
            }

            case 53: {
                short __arg0;
                boolean __arg1 = false;
                try {
                    // The option code is an IDL short read into a Java short, so only values from
                    // -32768 to 32767 can arrive.
                    __arg0 = in.read_short();
                    __arg1 = isOptionSupported(__arg0);
                    out = $rh.createReply();
                    out.write_boolean(__arg1);
                } catch (oracle.sysman.vdb.VdbSQLException ex) {
                    out = $rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
                    out = $rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out, ex);
                }
                break;
            }

            case 54: {
                int __arg0 = 0;
                // userHasSYSDBAPrivilege returns an int rather than a boolean, sent as an IDL
                // long; it declares no exception, so no try surrounds it.
                __arg0 = userHasSYSDBAPrivilege();
                out = $rh.createReply();
                out.write_long(__arg0);
                break;
            }

            case 55: {
                boolean __arg0 = false;
                __arg0 = hasAdditionalDbappsPrivs();
                out = $rh.createReply();
                out.write_boolean(__arg0);
                break;
            }

            case 56: {
                int __arg0;
                int __arg1;
                String __arg2;
                org.omg.CORBA.IntHolder __arg3 = null;
                String __result = null;
                try {
                    // Inputs are read as two IDL longs and then a wide string, in that order.
                    __arg0 = in.read_long();
                    __arg1 = in.read_long();
                    __arg2 = in.read_wstring();
                    // The IntHolder starts with value 0; generateReport may set value as an out
                    // parameter, and whatever it holds after the call is sent back.
                    __arg3 = new org.omg.CORBA.IntHolder();
                    __result = generateReport(__arg0, __arg1, __arg2, __arg3);
                    out = $rh.createReply();
                    // The return value is written before the out parameter, the order a client
                    // reads them in. For example, a result of "done" with __arg3.value set to 7
                    // yields a wstring "done" followed by a long 7 in the reply.
                    out.write_wstring(__result);
                    out.write_long(__arg3.value);
                } catch (oracle.sysman.vbo.VboInitFailureException ex) {
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, ex);
                }
                break;
            }

            case 57: {
                VboServer __arg0;
                VdbCORBASession __arg1;
                // Both arguments are object references, read in order: the server reference first,
                // then the session reference; setSession declares no exception.
                __arg0 = VboServerHelper.read(in);
                __arg1 = VdbCORBASessionHelper.read(in);
                setSession(__arg0, __arg1);
                out = $rh.createReply();
                break;
            }

            case 58: {
                VdbCORBASession __arg0 = null;
                try {
                    // When getCORBASession throws SessionNotFoundException the reply carries that
                    // exception; otherwise the session reference is written with
                    // VdbCORBASessionHelper.
                    __arg0 = getCORBASession();
                    out = $rh.createReply();
                    VdbCORBASessionHelper.write(out, __arg0);
                } catch (oracle.sysman.vbo.SessionNotFoundException ex) {
                    out = $rh.createExceptionReply();
                    SessionNotFoundExceptionHelper.write(out, ex);
                }
                break;
            }

            case 59: {
                int __arg0;
                try {
                    // init takes one IDL long argument; reinit at case 60 takes none, and both
                    // report VboInitFailureException.
                    __arg0 = in.read_long();
                    init(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInitFailureException ex) {
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, ex);
                }
                break;
            }

            case 60: {
                try {
                    reinit();
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboInitFailureException ex) {
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, ex);
                }
                break;
            }

            case 61: {
                boolean __arg0;
                try {
                    // The boolean argument is read before the call, and updateDataSource can fail
                    // in three declared ways, each sent back as its own exception type.
                    __arg0 = in.read_boolean();
                    updateDataSource(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboValidateException ex) {
                    out = $rh.createExceptionReply();
                    VboValidateExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex) {
                    out = $rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, ex);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 62: {
                try {
                    // removeFromDataSource takes no argument and reports only
                    // VboDataSourceUpdateException.
                    removeFromDataSource();
                    out = $rh.createReply();
                } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex) {
                    out = $rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out, ex);
                }
                break;
            }

            case 63: {
                VboObject __arg0;
                boolean __arg1 = false;
                // The other object arrives as a reference; the comparison happens in the subclass,
                // and only its boolean answer is sent back.
                __arg0 = VboObjectHelper.read(in);
                __arg1 = sameBaseObject(__arg0);
                out = $rh.createReply();
                out.write_boolean(__arg1);
                break;
            }

            case 64: {
                boolean __arg0;
                __arg0 = in.read_boolean();
                // A single boolean in, nothing out, and no declared exception.
                useSimpleDiff(__arg0);
                out = $rh.createReply();
                break;
            }

            case 65: {
                byte[] __arg0 = null;
                __arg0 = getObjectMods();
                out = $rh.createReply();
                // The byte array goes out as the byteArray sequence type: its length, then the
                // bytes.
                byteArrayHelper.write(out, __arg0);
                break;
            }

            case 66: {
                byte[] __arg0;
                byte[] __arg1 = null;
                try {
                    // applyDiffs takes one byte array and returns another; the input is fully read
                    // before the call, and the returned array is written only if the call returns
                    // without the insufficient-init exception.
                    __arg0 = byteArrayHelper.read(in);
                    __arg1 = applyDiffs(__arg0);
                    out = $rh.createReply();
                    byteArrayHelper.write(out, __arg1);
                } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 67: {
                int __arg0;
                try {
                    __arg0 = in.read_long();
                    // Mirrors init at case 59 with one IDL long argument, but its failure is the
                    // emSDK server package's InitFailureException.
                    initialize(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex) {
                    out = $rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out, ex);
                }
                break;
            }

            case 68: {
                try {
                    reinitialize();
                    out = $rh.createReply();
                } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex) {
                    out = $rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out, ex);
                }
                break;
            }

            case 69: {
                // revert takes nothing, returns nothing and declares no exception, so it is a bare
                // call followed by an empty reply.
                revert();
                out = $rh.createReply();
                break;
            }

            case 70: {
                boolean __arg0;
                try {
                    __arg0 = in.read_boolean();
                    // The boolean argument is read before commit; any of the three declared
                    // exceptions replaces the normal reply with an exception reply.
                    commit(__arg0);
                    out = $rh.createReply();
                } catch (oracle.sysman.emSDK.adminObj.server.ValidateException ex) {
                    out = $rh.createExceptionReply();
                    ValidateExceptionHelper.write(out, ex);
                } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex) {
                    out = $rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out, ex);
                } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException ex) {
                    out = $rh.createExceptionReply();
                    InsufficientInitExceptionHelper.write(out, ex);
                }
                break;
            }

            case 71: {
                try {
                    // remove takes no argument and reports only the emSDK server package's
                    // DataSourceUpdateException.
                    remove();
                    out = $rh.createReply();
                } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex) {
                    out = $rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out, ex);
                }
                break;
            }

            case 72: {
                String __arg0 = null;
                // Cases 72 to 76 declare no exceptions and exchange one wide string or one boolean
                // each.
                __arg0 = getRemoveWarning();
                out = $rh.createReply();
                out.write_wstring(__arg0);
                break;
            }

            case 73: {
                boolean __arg0 = false;
                __arg0 = isCreating();
                out = $rh.createReply();
                out.write_boolean(__arg0);
                break;
            }

            case 74: {
                boolean __arg0 = false;
                __arg0 = isModified();
                out = $rh.createReply();
                out.write_boolean(__arg0);
                break;
            }

            case 75: {
                String __arg0;
                __arg0 = in.read_wstring();
                setName(__arg0);
                out = $rh.createReply();
                break;
            }

            case 76: {
                String __arg0 = null;
                __arg0 = getName();
                out = $rh.createReply();
                out.write_wstring(__arg0);
                break;
            }

            case 77: {
                ServerObject __arg0;
                boolean __arg1 = false;
                // The argument is read as a ServerObject reference, the last type in __ids, so an
                // object of that type or any subtype can be compared.
                __arg0 = ServerObjectHelper.read(in);
                __arg1 = sameDataSourceObject(__arg0);
                out = $rh.createReply();
                out.write_boolean(__arg1);
                break;
            }

            case 78: {
                // cleanUp takes and returns nothing and declares no exception, so the reply is
                // empty.
                cleanUp();
                out = $rh.createReply();
                break;
            }

            default:
                // Any index without a case is rejected like an unknown name, with minor code 0 and
                // COMPLETED_MAYBE, which tells the client it cannot be sure whether anything ran.
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
            }
        }

        else
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

        // The ORB sends whatever stream was filled: a normal reply with results, or an exception
        // reply written by a helper.
        return out;
    }

    public String[] _ids() {
        // Returns a copy so a caller that changes the array cannot alter the shared static list;
        // the strings themselves are immutable.
        return __ids.clone();
    }

}
