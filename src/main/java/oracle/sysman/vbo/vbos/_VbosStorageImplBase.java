/*
 * Serves remote calls for an object of storage settings: each incoming operation name becomes a
 * call on the abstract VbosStorage methods, which a subclass must implement. The static table
 * _methods maps each operation name to a case number. _invoke looks the name up, reads the
 * arguments from the request stream in order and calls the method. It then writes either the
 * result or a declared exception into a reply that the ResponseHandler creates. An operation is
 * served only when the table and the switch carry it under the same number, and _ids lists the
 * repository IDs of the interfaces the object answers to.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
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

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Declares no instance fields, so whatever the storage attributes hold lives in the subclass that
 * implements the VbosStorage methods. This class only wraps each of those methods in decoding and
 * encoding. Extending ObjectImpl gives it a CORBA object identity, and implementing InvokeHandler
 * is how an ORB hands it incoming requests through _invoke.
 */
public abstract class _VbosStorageImplBase extends ObjectImpl implements VbosStorage, InvokeHandler
{

    /**
     * Maps an operation name to a case number. It is filled once by the static block, when the
     * class loads and before a request can reach _invoke. Keys are the exact names a client sends,
     * compared with String.equals, so case matters. Values run from 0 to 107 with no gaps and no
     * repeats, and the switch in _invoke has a case for each of them.
     */
    private static Hashtable _methods = new Hashtable();
    /**
     * Clients send operation names, not these numbers, so the numbers matter only inside this
     * class. They must be unique and must agree with the case labels below. Adding an operation
     * means adding a name here and a case with the same number in _invoke. Renumbering an entry
     * without its case would send requests to the wrong method.
     */
    static
    {
        // Operation 0 is one of the few attribute calls that declares no exception, so its case
        // has no try block. Compare it with isPartitioned at 1, which may report
        // VboInsufficientInitException.
        _methods.put("availStorageParams", new java.lang.Integer(0));
        _methods.put("isPartitioned", new java.lang.Integer(1));
        _methods.put("getIniExtent", new java.lang.Integer(2));
        _methods.put("setIniExtent", new java.lang.Integer(3));
        _methods.put("getIniExtentUnit", new java.lang.Integer(4));
        _methods.put("setIniExtentUnit", new java.lang.Integer(5));
        _methods.put("getNextExtent", new java.lang.Integer(6));
        _methods.put("setNextExtent", new java.lang.Integer(7));
        _methods.put("getNextExtentUnit", new java.lang.Integer(8));
        _methods.put("setNextExtentUnit", new java.lang.Integer(9));
        _methods.put("getPctIncrease", new java.lang.Integer(10));
        _methods.put("setPctIncrease", new java.lang.Integer(11));
        _methods.put("getMinExtent", new java.lang.Integer(12));
        _methods.put("setMinExtent", new java.lang.Integer(13));
        _methods.put("isMaxExtentUnlimited", new java.lang.Integer(14));
        _methods.put("setMaxExtentUnlimited", new java.lang.Integer(15));
        _methods.put("getMaxExtent", new java.lang.Integer(16));
        _methods.put("setMaxExtent", new java.lang.Integer(17));
        _methods.put("getPctFree", new java.lang.Integer(18));
        _methods.put("setPctFree", new java.lang.Integer(19));
        _methods.put("getPctUsed", new java.lang.Integer(20));
        _methods.put("setPctUsed", new java.lang.Integer(21));
        _methods.put("getIniTrans", new java.lang.Integer(22));
        _methods.put("setIniTrans", new java.lang.Integer(23));
        _methods.put("getMaxTrans", new java.lang.Integer(24));
        _methods.put("setMaxTrans", new java.lang.Integer(25));
        _methods.put("getFreeLists", new java.lang.Integer(26));
        _methods.put("setFreeLists", new java.lang.Integer(27));
        _methods.put("getFreeListGroups", new java.lang.Integer(28));
        _methods.put("setFreeListGroups", new java.lang.Integer(29));
        _methods.put("getBufferPool", new java.lang.Integer(30));
        _methods.put("setBufferPool", new java.lang.Integer(31));
        _methods.put("getPrefixLen", new java.lang.Integer(32));
        _methods.put("setPrefixLen", new java.lang.Integer(33));
        _methods.put("isCompressionEnabled", new java.lang.Integer(34));
        _methods.put("setCompressionEnabled", new java.lang.Integer(35));
        _methods.put("isCompressionChanged", new java.lang.Integer(36));
        _methods.put("setCompressionChanged", new java.lang.Integer(37));
        _methods.put("isPrefixLenDefault", new java.lang.Integer(38));
        _methods.put("setPrefixLenDefault", new java.lang.Integer(39));
        _methods.put("isParallel", new java.lang.Integer(40));
        _methods.put("setParallel", new java.lang.Integer(41));
        _methods.put("isDegreeDefault", new java.lang.Integer(42));
        _methods.put("setDegreeDefault", new java.lang.Integer(43));
        _methods.put("getDegree", new java.lang.Integer(44));
        _methods.put("setDegree", new java.lang.Integer(45));
        _methods.put("isInstancesDefault", new java.lang.Integer(46));
        _methods.put("setInstancesDefault", new java.lang.Integer(47));
        _methods.put("getInstances", new java.lang.Integer(48));
        _methods.put("setInstances", new java.lang.Integer(49));
        _methods.put("getForceRebuild", new java.lang.Integer(50));
        _methods.put("setForceRebuild", new java.lang.Integer(51));
        // This operation takes five arguments, more than any other here. Case 52 reads them in the
        // order the client stub writes them.
        _methods.put("getListOfMatchingAttributesIDL", new java.lang.Integer(52));
        _methods.put("getOverrideDefaultLogging", new java.lang.Integer(53));
        _methods.put("setOverrideDefaultLogging", new java.lang.Integer(54));
        _methods.put("isLogging", new java.lang.Integer(55));
        _methods.put("setLogging", new java.lang.Integer(56));
        _methods.put("isCache", new java.lang.Integer(57));
        _methods.put("setCache", new java.lang.Integer(58));
        _methods.put("getDefaultMaxExtentValue", new java.lang.Integer(59));
        _methods.put("isMonitoring", new java.lang.Integer(60));
        _methods.put("setMonitoring", new java.lang.Integer(61));
        _methods.put("setParallelEnable", new java.lang.Integer(62));
        _methods.put("setLoggingEnable", new java.lang.Integer(63));
        _methods.put("setCacheEnable", new java.lang.Integer(64));
        _methods.put("setMonitoringEnable", new java.lang.Integer(65));
        _methods.put("getSchemaName", new java.lang.Integer(66));
        _methods.put("setSchemaName", new java.lang.Integer(67));
        _methods.put("getObjectName", new java.lang.Integer(68));
        _methods.put("setObjectName", new java.lang.Integer(69));
        _methods.put("getSQLText", new java.lang.Integer(70));
        _methods.put("getDefinitionText", new java.lang.Integer(71));
        _methods.put("getDBName", new java.lang.Integer(72));
        _methods.put("getDBUsername", new java.lang.Integer(73));
        _methods.put("getDBVersion", new java.lang.Integer(74));
        _methods.put("compareDBVersionTo", new java.lang.Integer(75));
        _methods.put("getDBProductOption", new java.lang.Integer(76));
        _methods.put("setObjectList", new java.lang.Integer(77));
        _methods.put("isBatchUpdateMode", new java.lang.Integer(78));
        _methods.put("executeQuery", new java.lang.Integer(79));
        _methods.put("executeQueryWithBinds", new java.lang.Integer(80));
        _methods.put("doValidate", new java.lang.Integer(81));
        _methods.put("isOptionSupported", new java.lang.Integer(82));
        _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(83));
        _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(84));
        _methods.put("generateReport", new java.lang.Integer(85));
        _methods.put("setSession", new java.lang.Integer(86));
        _methods.put("getCORBASession", new java.lang.Integer(87));
        // init and reinit (88, 89) are separate operations from initialize and reinitialize (96,
        // 97), each with its own case. The first pair reports failure with the Vbo package's
        // VboInitFailureException, and the second pair with the emSDK package's
        // InitFailureException.
        _methods.put("init", new java.lang.Integer(88));
        _methods.put("reinit", new java.lang.Integer(89));
        _methods.put("updateDataSource", new java.lang.Integer(90));
        _methods.put("removeFromDataSource", new java.lang.Integer(91));
        _methods.put("sameBaseObject", new java.lang.Integer(92));
        _methods.put("useSimpleDiff", new java.lang.Integer(93));
        _methods.put("getObjectMods", new java.lang.Integer(94));
        _methods.put("applyDiffs", new java.lang.Integer(95));
        _methods.put("initialize", new java.lang.Integer(96));
        _methods.put("reinitialize", new java.lang.Integer(97));
        _methods.put("revert", new java.lang.Integer(98));
        // commit (99) and updateDataSource (90) use different exception families. commit catches
        // the emSDK ValidateException, DataSourceUpdateException and InsufficientInitException,
        // and updateDataSource catches their Vbo counterparts.
        _methods.put("commit", new java.lang.Integer(99));
        _methods.put("remove", new java.lang.Integer(100));
        _methods.put("getRemoveWarning", new java.lang.Integer(101));
        _methods.put("isCreating", new java.lang.Integer(102));
        _methods.put("isModified", new java.lang.Integer(103));
        _methods.put("setName", new java.lang.Integer(104));
        _methods.put("getName", new java.lang.Integer(105));
        _methods.put("sameDataSourceObject", new java.lang.Integer(106));
        // 107 is the highest number. The default branch in _invoke is reached only when a table
        // value has no matching case, which cannot happen while this table and the switch both
        // cover exactly 0 to 107.
        _methods.put("cleanUp", new java.lang.Integer(107));
    }

    /**
     * The ORB calls this once for each incoming request. It passes the operation name, a stream
     * positioned at the first argument, and a handler that creates the reply stream. The method
     * returns the reply stream it filled. Only the exceptions that a case catches become typed
     * exception replies. Anything else thrown by a servant method, including runtime exceptions,
     * leaves _invoke unhandled and is left to the ORB.
     */
    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh)
    {
        // Each case that completes assigns this from either createReply or createExceptionReply.
        // It is still null only on a path that leaves by throwing.
        OutputStream out = null;
        // A name that is not in the table gives null here. For example, a client sending
        // "getpctfree" in lower case finds no entry, because the keys are matched exactly.
        java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
        // This is thrown before any argument is read or any reply is created. COMPLETED_MAYBE
        // tells the caller the server makes no claim about whether work was done, and minor code 0
        // carries no further detail.
        if (__method == null) throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        // Each case follows one order. It reads the in-arguments in the exact order the client
        // wrote them, calls the servant method, and only then creates the reply and writes the
        // result and any out-values. Because the reply is created only after the call returns, a
        // declared exception thrown by the call can still be answered with an exception reply,
        // with nothing written to a normal reply yet.
        switch (__method.intValue())
        {
            case 0:
                {
                    // The variable starts at 0 only so it is definitely assigned. The value sent
                    // is what availStorageParams returns.
                    int $availStorageParam_RetVal = 0;
                    $availStorageParam_RetVal = this.availStorageParams();
                    // createReply starts a normal reply. From here on, anything written goes into
                    // the reply body that the client reads back as the return value.
                    out = $rh.createReply();
                    // write_long carries a 32-bit IDL long, the same width as a Java int, so every
                    // int value crosses unchanged. For example, -1 arrives as -1.
                    out.write_long($availStorageParam_RetVal);
                } // case
                break;

            case 1:
                {
                    // From here through case 49, each attribute getter and setter may throw
                    // VboInsufficientInitException. The catch turns that into an exception reply
                    // instead of a normal one, so the client sees the declared exception rather
                    // than a system error.
                    try
                    {
                        boolean $isPartitioned_RetVal = false;
                        $isPartitioned_RetVal = this.isPartitioned();
                        out = $rh.createReply();
                        out.write_boolean($isPartitioned_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        // createExceptionReply marks the reply as a user exception. The helper
                        // then marshals the exception's contents so the client stub can rebuild it
                        // as the same type and throw it on its side.
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 2:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getIniExtent();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 3:
                {
                    try
                    {
                        // Worked example: a call setIniExtent(64) arrives as a single long, 64,
                        // which is read here. setIniExtent runs, and because the operation returns
                        // nothing, the normal reply has an empty body.
                        int $intVal = in.read_long();
                        this.setIniExtent($intVal);
                        // A void operation still needs a reply stream, even an empty one, so the
                        // caller learns that the call finished and did not throw.
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 4:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getIniExtentUnit();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 5:
                {
                    try
                    {
                        // Values and their units are separate operations, 2 to 5 for the initial
                        // extent and 6 to 9 for the next extent, and each sends a bare int.
                        // Nothing in this class ties a value to its unit, so a client that changes
                        // both must make two calls.
                        int $intVal = in.read_long();
                        this.setIniExtentUnit($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 6:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getNextExtent();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 7:
                {
                    try
                    {
                        int $intVal = in.read_long();
                        this.setNextExtent($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 8:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getNextExtentUnit();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 9:
                {
                    try
                    {
                        int $intVal = in.read_long();
                        this.setNextExtentUnit($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 10:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getPctIncrease();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 11:
                {
                    try
                    {
                        // The increase travels as a plain int, and this case passes whatever
                        // arrives, negative numbers included, straight to setPctIncrease. Any
                        // bounds on the value are applied, if at all, by the servant.
                        int $intVal = in.read_long();
                        this.setPctIncrease($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 12:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getMinExtent();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 13:
                {
                    try
                    {
                        int $intVal = in.read_long();
                        this.setMinExtent($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 14:
                {
                    try
                    {
                        boolean $isMaxExtentUnlimited_RetVal = false;
                        // A boolean attribute travels as a single IDL boolean. The write_boolean
                        // here must pair with a read_boolean in the client stub, or the client
                        // would misread the reply.
                        $isMaxExtentUnlimited_RetVal = this.isMaxExtentUnlimited();
                        out = $rh.createReply();
                        out.write_boolean($isMaxExtentUnlimited_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 15:
                {
                    try
                    {
                        // The flag arrives as one boolean. Whether it affects the value returned
                        // by getMaxExtent at 16 is decided by the servant, since this class holds
                        // no state linking the two operations.
                        boolean $booleanVal = in.read_boolean();
                        this.setMaxExtentUnlimited($booleanVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 16:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getMaxExtent();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 17:
                {
                    try
                    {
                        // The int is forwarded as sent. This case neither reads nor checks the
                        // unlimited flag from case 15, so a client can set both in either order.
                        int $intVal = in.read_long();
                        this.setMaxExtent($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 18:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getPctFree();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 19:
                {
                    try
                    {
                        int $intVal = in.read_long();
                        // Worked example: a request named "setPctFree" with argument 10 maps
                        // through the table to 19. This case reads 10 from the stream and calls
                        // setPctFree(10). If that throws VboInsufficientInitException, the client
                        // receives that exception instead of the empty reply.
                        this.setPctFree($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 20:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getPctUsed();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 21:
                {
                    try
                    {
                        int $intVal = in.read_long();
                        this.setPctUsed($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 22:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getIniTrans();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 23:
                {
                    try
                    {
                        int $intVal = in.read_long();
                        this.setIniTrans($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 24:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getMaxTrans();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 25:
                {
                    try
                    {
                        int $intVal = in.read_long();
                        this.setMaxTrans($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 26:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getFreeLists();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 27:
                {
                    try
                    {
                        int $intVal = in.read_long();
                        this.setFreeLists($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 28:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getFreeListGroups();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 29:
                {
                    try
                    {
                        int $intVal = in.read_long();
                        this.setFreeListGroups($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 30:
                {
                    try
                    {
                        // The string starts at null only for definite assignment and is replaced
                        // by the getter's result. Strings in this interface use the wide-string
                        // (wstring) encoding in both directions.
                        String $stringVal_RetVal = null;
                        $stringVal_RetVal = this.getBufferPool();
                        out = $rh.createReply();
                        out.write_wstring($stringVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 31:
                {
                    try
                    {
                        // read_wstring expects a wide string. A client writing this argument as a
                        // narrow string would not decode correctly here, because the two encodings
                        // differ.
                        String $stringVal = in.read_wstring();
                        this.setBufferPool($stringVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 32:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getPrefixLen();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 33:
                {
                    try
                    {
                        int $intVal = in.read_long();
                        this.setPrefixLen($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 34:
                {
                    try
                    {
                        boolean $isCompressionEnabled_RetVal = false;
                        $isCompressionEnabled_RetVal = this.isCompressionEnabled();
                        out = $rh.createReply();
                        out.write_boolean($isCompressionEnabled_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 35:
                {
                    try
                    {
                        boolean $booleanVal = in.read_boolean();
                        this.setCompressionEnabled($booleanVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 36:
                {
                    try
                    {
                        boolean $isCompressionChanged_RetVal = false;
                        $isCompressionChanged_RetVal = this.isCompressionChanged();
                        out = $rh.createReply();
                        out.write_boolean($isCompressionChanged_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 37:
                {
                    try
                    {
                        boolean $booleanVal = in.read_boolean();
                        // isCompressionChanged and setCompressionChanged (36, 37) are operations
                        // of their own, separate from the compression flag at 34 and 35. Any link
                        // between the two flags lives in the servant.
                        this.setCompressionChanged($booleanVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 38:
                {
                    try
                    {
                        boolean $isPrefixLenDefault_RetVal = false;
                        $isPrefixLenDefault_RetVal = this.isPrefixLenDefault();
                        out = $rh.createReply();
                        out.write_boolean($isPrefixLenDefault_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 39:
                {
                    try
                    {
                        boolean $booleanVal = in.read_boolean();
                        // The default flag for the prefix length is a separate boolean from the
                        // length itself at 32 and 33. A client that sets both makes two
                        // independent calls.
                        this.setPrefixLenDefault($booleanVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 40:
                {
                    try
                    {
                        boolean $isParallel_RetVal = false;
                        $isParallel_RetVal = this.isParallel();
                        out = $rh.createReply();
                        out.write_boolean($isParallel_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 41:
                {
                    try
                    {
                        boolean $booleanVal = in.read_boolean();
                        // setParallel at 41 declares VboInsufficientInitException.
                        // setParallelEnable at 62 is a different operation that declares no
                        // exception, so the two are not interchangeable on the wire.
                        this.setParallel($booleanVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 42:
                {
                    try
                    {
                        boolean $isDegreeDefault_RetVal = false;
                        $isDegreeDefault_RetVal = this.isDegreeDefault();
                        out = $rh.createReply();
                        out.write_boolean($isDegreeDefault_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 43:
                {
                    try
                    {
                        boolean $booleanVal = in.read_boolean();
                        this.setDegreeDefault($booleanVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 44:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getDegree();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 45:
                {
                    try
                    {
                        int $intVal = in.read_long();
                        // The degree is an int sent as a long. The degree-default flag at 42 and
                        // 43 is carried by its own operations, not folded into this value.
                        this.setDegree($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 46:
                {
                    try
                    {
                        boolean $isInstancesDefault_RetVal = false;
                        $isInstancesDefault_RetVal = this.isInstancesDefault();
                        out = $rh.createReply();
                        out.write_boolean($isInstancesDefault_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 47:
                {
                    try
                    {
                        boolean $booleanVal = in.read_boolean();
                        this.setInstancesDefault($booleanVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 48:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.getInstances();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 49:
                {
                    try
                    {
                        int $intVal = in.read_long();
                        // Instances follows the same split as degree: an int here, and a separate
                        // boolean default flag at 46 and 47.
                        this.setInstances($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 50:
                {
                    // From here the force-rebuild getter and setter declare no exceptions, so no
                    // try block surrounds the call, and any throw from the servant leaves _invoke
                    // unhandled.
                    boolean $booleanVal_RetVal = false;
                    $booleanVal_RetVal = this.getForceRebuild();
                    out = $rh.createReply();
                    out.write_boolean($booleanVal_RetVal);
                } // case
                break;

            case 51:
                {
                    boolean $booleanVal = in.read_boolean();
                    this.setForceRebuild($booleanVal);
                    out = $rh.createReply();
                } // case
                break;

            case 52:
                {
                    // The arguments are read in declaration order: two wide strings, an int, then
                    // two booleans. Swapping any two reads would consume bytes meant for a
                    // different argument. For example, reading the int first would take part of
                    // the first string as its value.
                    String $stringVal = in.read_wstring();
                    String $stringVal1 = in.read_wstring();
                    int $intVal = in.read_long();
                    boolean $booleanVal = in.read_boolean();
                    boolean $booleanVal1 = in.read_boolean();
                    String[] $stringSeq_RetVal = null;
                    $stringSeq_RetVal = this.getListOfMatchingAttributesIDL($stringVal, $stringVal1, $intVal, $booleanVal, $booleanVal1);
                    out = $rh.createReply();
                    // The name stringSeqHelper is unqualified here, whereas case 77 reads its
                    // sequence through the fully qualified oracle.sysman.vbo.stringSeqHelper.
                    // Check which class each name denotes before changing how either sequence is
                    // encoded.
                    stringSeqHelper.write(out, $stringSeq_RetVal);
                } // case
                break;

            case 53:
                {
                    // The override-logging pair (53, 54) declares no exceptions, unlike isLogging
                    // and setLogging at 55 and 56, which sit inside a try block.
                    boolean $booleanVal_RetVal = false;
                    $booleanVal_RetVal = this.getOverrideDefaultLogging();
                    out = $rh.createReply();
                    out.write_boolean($booleanVal_RetVal);
                } // case
                break;

            case 54:
                {
                    boolean $booleanVal = in.read_boolean();
                    this.setOverrideDefaultLogging($booleanVal);
                    out = $rh.createReply();
                } // case
                break;

            case 55:
                {
                    try
                    {
                        // The try blocks resume here for logging, cache and monitoring, with the
                        // same VboInsufficientInitException handling as cases 1 to 49.
                        boolean $isLogging_RetVal = false;
                        $isLogging_RetVal = this.isLogging();
                        out = $rh.createReply();
                        out.write_boolean($isLogging_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 56:
                {
                    try
                    {
                        boolean $booleanVal = in.read_boolean();
                        this.setLogging($booleanVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 57:
                {
                    try
                    {
                        boolean $isCache_RetVal = false;
                        $isCache_RetVal = this.isCache();
                        out = $rh.createReply();
                        out.write_boolean($isCache_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 58:
                {
                    try
                    {
                        boolean $booleanVal = in.read_boolean();
                        this.setCache($booleanVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 59:
                {
                    try
                    {
                        int $intVal_RetVal = 0;
                        // This read-only value has no matching setter in the table. It is fetched
                        // like the other int attributes and can fail the same way.
                        $intVal_RetVal = this.getDefaultMaxExtentValue();
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 60:
                {
                    try
                    {
                        boolean $isMonitoring_RetVal = false;
                        $isMonitoring_RetVal = this.isMonitoring();
                        out = $rh.createReply();
                        out.write_boolean($isMonitoring_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 61:
                {
                    try
                    {
                        boolean $booleanVal = in.read_boolean();
                        this.setMonitoring($booleanVal);
                        out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 62:
                {
                    // The four ...Enable setters at 62 to 65 each take one boolean and declare no
                    // exceptions. setLogging, setCache and setMonitoring, which do declare one,
                    // are separate operations with their own cases.
                    boolean $booleanVal = in.read_boolean();
                    this.setParallelEnable($booleanVal);
                    out = $rh.createReply();
                } // case
                break;

            case 63:
                {
                    boolean $booleanVal = in.read_boolean();
                    this.setLoggingEnable($booleanVal);
                    out = $rh.createReply();
                } // case
                break;

            case 64:
                {
                    boolean $booleanVal = in.read_boolean();
                    this.setCacheEnable($booleanVal);
                    out = $rh.createReply();
                } // case
                break;

            case 65:
                {
                    boolean $booleanVal = in.read_boolean();
                    this.setMonitoringEnable($booleanVal);
                    out = $rh.createReply();
                } // case
                break;

            case 66:
                {
                    // Schema and object names (66 to 69) are plain wide-string get and set
                    // operations with no declared exceptions, so a failure in the servant is not
                    // turned into a typed reply.
                    String $stringVal_RetVal = null;
                    $stringVal_RetVal = this.getSchemaName();
                    out = $rh.createReply();
                    out.write_wstring($stringVal_RetVal);
                } // case
                break;

            case 67:
                {
                    String $stringVal = in.read_wstring();
                    this.setSchemaName($stringVal);
                    out = $rh.createReply();
                } // case
                break;

            case 68:
                {
                    String $stringVal_RetVal = null;
                    $stringVal_RetVal = this.getObjectName();
                    out = $rh.createReply();
                    out.write_wstring($stringVal_RetVal);
                } // case
                break;

            case 69:
                {
                    String $stringVal = in.read_wstring();
                    this.setObjectName($stringVal);
                    out = $rh.createReply();
                } // case
                break;

            case 70:
                {
                    try
                    {
                        // The SQL and definition text calls may report
                        // VboInsufficientInitException, unlike the name accessors just above.
                        String $stringVal_RetVal = null;
                        $stringVal_RetVal = this.getSQLText();
                        out = $rh.createReply();
                        out.write_wstring($stringVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 71:
                {
                    try
                    {
                        String $stringVal_RetVal = null;
                        $stringVal_RetVal = this.getDefinitionText();
                        out = $rh.createReply();
                        out.write_wstring($stringVal_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 72:
                {
                    String $stringVal_RetVal = null;
                    $stringVal_RetVal = this.getDBName();
                    out = $rh.createReply();
                    out.write_wstring($stringVal_RetVal);
                } // case
                break;

            case 73:
                {
                    String $stringVal_RetVal = null;
                    $stringVal_RetVal = this.getDBUsername();
                    out = $rh.createReply();
                    out.write_wstring($stringVal_RetVal);
                } // case
                break;

            case 74:
                {
                    // Operations that reach the database (74 to 76, 79, 80 and 82) catch two
                    // exception types. Each type is written with its own helper, so the client can
                    // tell an SQL error from a lost connection.
                    try
                    {
                        String $stringVal_RetVal = null;
                        $stringVal_RetVal = this.getDBVersion();
                        out = $rh.createReply();
                        out.write_wstring($stringVal_RetVal);
                    }
                    catch (VdbSQLException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VdbSQLExceptionHelper.write(out, $ex);
                    }
                    catch (VdbLostConnectionException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VdbLostConnectionExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 75:
                {
                    try
                    {
                        // The version string to compare against is read first, and the servant's
                        // int result is sent back as a long. What the sign or size of that int
                        // means is defined by compareDBVersionTo, not here.
                        String $stringVal = in.read_wstring();
                        int $intVal_RetVal = 0;
                        $intVal_RetVal = this.compareDBVersionTo($stringVal);
                        out = $rh.createReply();
                        out.write_long($intVal_RetVal);
                    }
                    catch (VdbSQLException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VdbSQLExceptionHelper.write(out, $ex);
                    }
                    catch (VdbLostConnectionException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VdbLostConnectionExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 76:
                {
                    try
                    {
                        // One wide-string argument goes in and one boolean comes out. Database
                        // failures are reported through the same two exception replies as case 74.
                        String $stringVal = in.read_wstring();
                        boolean $booleanVal_RetVal = false;
                        $booleanVal_RetVal = this.getDBProductOption($stringVal);
                        out = $rh.createReply();
                        out.write_boolean($booleanVal_RetVal);
                    }
                    catch (VdbSQLException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VdbSQLExceptionHelper.write(out, $ex);
                    }
                    catch (VdbLostConnectionException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VdbLostConnectionExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 77:
                {
                    // The sequence is handed to setObjectList exactly as decoded. This case does
                    // no checking of its own, and setObjectList declares no exception, so nothing
                    // here produces an exception reply.
                    String[] $stringSeq = oracle.sysman.vbo.stringSeqHelper.read(in);
                    this.setObjectList($stringSeq);
                    out = $rh.createReply();
                } // case
                break;

            case 78:
                {
                    // This takes no arguments and reports a boolean with no declared exceptions,
                    // so the reply always comes from createReply when the call returns.
                    boolean $booleanVal_RetVal = false;
                    $booleanVal_RetVal = this.isBatchUpdateMode();
                    out = $rh.createReply();
                    out.write_boolean($booleanVal_RetVal);
                } // case
                break;

            case 79:
                {
                    try
                    {
                        // The query text arrives as one wide string and goes to executeQuery
                        // unchanged, because this case neither parses nor inspects it. The
                        // two-dimensional string result is written by VdbStringResultSetHelper.
                        String $stringVal = in.read_wstring();
                        String[][] $vdbStringResultSet_RetVal = null;
                        $vdbStringResultSet_RetVal = this.executeQuery($stringVal);
                        out = $rh.createReply();
                        oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $vdbStringResultSet_RetVal);
                    }
                    catch (VdbSQLException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VdbSQLExceptionHelper.write(out, $ex);
                    }
                    catch (VdbLostConnectionException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VdbLostConnectionExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 80:
                {
                    try
                    {
                        String $stringVal = in.read_wstring();
                        // The bind values follow the statement text in the request, read through
                        // VdbParamListHelper as a string array. Reading them before the text would
                        // misalign the stream.
                        String[] $vdbParamList = VdbParamListHelper.read(in);
                        String[][] $vdbStringResultSet_RetVal = null;
                        $vdbStringResultSet_RetVal = this.executeQueryWithBinds($stringVal, $vdbParamList);
                        out = $rh.createReply();
                        oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $vdbStringResultSet_RetVal);
                    }
                    catch (VdbSQLException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VdbSQLExceptionHelper.write(out, $ex);
                    }
                    catch (VdbLostConnectionException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VdbLostConnectionExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 81:
                {
                    try
                    {
                        // This takes no arguments and returns nothing. On the wire its only
                        // outcomes are an empty reply or a VboValidateException reply.
                        this.doValidate();
                        out = $rh.createReply();
                    }
                    catch (VboValidateException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboValidateExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 82:
                {
                    try
                    {
                        // The option code is an IDL short, so the client must send 16 bits.
                        // Reading it with read_long would take the wrong width and shift the
                        // stream.
                        short $shortVal = in.read_short();
                        boolean $isOptionSupported_RetVal = false;
                        $isOptionSupported_RetVal = this.isOptionSupported($shortVal);
                        out = $rh.createReply();
                        out.write_boolean($isOptionSupported_RetVal);
                    }
                    catch (VdbSQLException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VdbSQLExceptionHelper.write(out, $ex);
                    }
                    catch (VdbLostConnectionException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VdbLostConnectionExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 83:
                {
                    // The result travels as a long rather than through an enum helper. The meaning
                    // of each number is agreed between the servant and its clients, and this case
                    // only copies it.
                    int $enumLit_RetVal = 0;
                    $enumLit_RetVal = this.userHasSYSDBAPrivilege();
                    out = $rh.createReply();
                    out.write_long($enumLit_RetVal);
                } // case
                break;

            case 84:
                {
                    boolean $hasAdditionalDbappsPrivs_RetVal = false;
                    $hasAdditionalDbappsPrivs_RetVal = this.hasAdditionalDbappsPrivs();
                    out = $rh.createReply();
                    out.write_boolean($hasAdditionalDbappsPrivs_RetVal);
                } // case
                break;

            case 85:
                // This is the only case whose body is not wrapped in its own braces. The try block
                // still scopes its locals, so names such as $intVal do not clash with the same
                // names in other cases.
                try
                {
                    int $intVal = in.read_long();
                    int $intVal1 = in.read_long();
                    String $stringVal = in.read_wstring();
                    // IntHolder is the CORBA mapping of an out int parameter. The servant stores
                    // the status in $status.value, and this case reads that value back after the
                    // call.
                    IntHolder $status = new IntHolder();
                    String $stringVal_RetVal = null;
                    $stringVal_RetVal = this.generateReport($intVal, $intVal1, $stringVal, $status);
                    out = $rh.createReply();
                    out.write_wstring($stringVal_RetVal);
                    // The return string is written first and the out-status after it, the order in
                    // which the client stub decodes them. For example, if generateReport returned
                    // "done" with status 2, the reply would carry "done" and then 2.
                    out.write_long($status.value);
                }
                catch (VboInitFailureException $ex)
                {
                    out = $rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out, $ex);
                }
                break;

            case 86:
                {
                    // Both arguments are read inside one call expression. Java evaluates method
                    // arguments left to right, so the VboServer reference is read before the
                    // session, which matches the order the client wrote them.
                    this.setSession(VboServerHelper.read(in), VdbCORBASessionHelper.read(in));
                    out = $rh.createReply();
                } // case
                break;

            case 87:
                {
                    try
                    {
                        // SessionNotFoundException is the only declared failure. The session
                        // reference returned goes back through the same VdbCORBASessionHelper type
                        // that case 86 reads.
                        VdbCORBASession $session_RetVal = null;
                        $session_RetVal = this.getCORBASession();
                        out = $rh.createReply();
                        oracle.sysman.vdb.VdbCORBASessionHelper.write(out, $session_RetVal);
                    }
                    catch (SessionNotFoundException $ex)
                    {
                        out = $rh.createExceptionReply();
                        SessionNotFoundExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 88:
                {
                    try
                    {
                        // init takes one int, read as a long before the call. If init throws
                        // VboInitFailureException, nothing has been written to a normal reply, so
                        // the exception reply is the client's only answer.
                        int $intVal = in.read_long();
                        this.init($intVal);
                        out = $rh.createReply();
                    }
                    catch (VboInitFailureException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInitFailureExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 89:
                {
                    try
                    {
                        this.reinit();
                        out = $rh.createReply();
                    }
                    catch (VboInitFailureException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInitFailureExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 90:
                {
                    try
                    {
                        // One boolean goes in, and three declared exceptions are caught separately
                        // so that each reaches the client as its own type, each through its own
                        // helper.
                        boolean $booleanVal = in.read_boolean();
                        this.updateDataSource($booleanVal);
                        out = $rh.createReply();
                    }
                    catch (VboValidateException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboValidateExceptionHelper.write(out, $ex);
                    }
                    catch (VboDataSourceUpdateException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboDataSourceUpdateExceptionHelper.write(out, $ex);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 91:
                {
                    try
                    {
                        // removeFromDataSource (91) reports failure with
                        // VboDataSourceUpdateException, while remove (100) uses the emSDK
                        // DataSourceUpdateException. The two are separate operations with separate
                        // cases.
                        this.removeFromDataSource();
                        out = $rh.createReply();
                    }
                    catch (VboDataSourceUpdateException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboDataSourceUpdateExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 92:
                {
                    // The argument is an object reference decoded by VboObjectHelper, and the
                    // comparison itself is left to sameBaseObject.
                    VboObject $vboObject = VboObjectHelper.read(in);
                    boolean $sameBaseObject = false;
                    $sameBaseObject = this.sameBaseObject($vboObject);
                    out = $rh.createReply();
                    out.write_boolean($sameBaseObject);
                } // case
                break;

            case 93:
                {
                    boolean $booleanVal = in.read_boolean();
                    this.useSimpleDiff($booleanVal);
                    out = $rh.createReply();
                } // case
                break;

            case 94:
                {
                    // The modifications come back as raw bytes. This class treats them as opaque
                    // and only passes them to byteArrayHelper for encoding.
                    byte[] $vboObjectMods_RetVal = null;
                    $vboObjectMods_RetVal = this.getObjectMods();
                    out = $rh.createReply();
                    oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $vboObjectMods_RetVal);
                } // case
                break;

            case 95:
                {
                    try
                    {
                        // The incoming delta and the returned modifications are both byte arrays.
                        // They are read with the imported byteArrayHelper and written with its
                        // fully qualified name, which denote the same class, so the two directions
                        // share one format.
                        byte[] $vboDelta = byteArrayHelper.read(in);
                        byte[] $vboReturnMods_RetVal = null;
                        $vboReturnMods_RetVal = this.applyDiffs($vboDelta);
                        out = $rh.createReply();
                        oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $vboReturnMods_RetVal);
                    }
                    catch (VboInsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 96:
                {
                    try
                    {
                        // The single int argument is read as a long before initialize runs. If
                        // initialize throws InitFailureException, the exception reply replaces the
                        // empty normal reply.
                        int $heartbeat = in.read_long();
                        this.initialize($heartbeat);
                        out = $rh.createReply();
                    }
                    catch (InitFailureException $ex)
                    {
                        out = $rh.createExceptionReply();
                        InitFailureExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 97:
                {
                    try
                    {
                        // This takes no arguments. Like initialize, it reports failure only
                        // through InitFailureException.
                        this.reinitialize();
                        out = $rh.createReply();
                    }
                    catch (InitFailureException $ex)
                    {
                        out = $rh.createExceptionReply();
                        InitFailureExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 98:
                {
                    // revert declares no exception and takes no arguments, so the reply is always
                    // an empty normal one when the call returns.
                    this.revert();
                    out = $rh.createReply();
                } // case
                break;

            case 99:
                {
                    try
                    {
                        // The single boolean is read before commit runs. Any of the three emSDK
                        // exceptions it may throw produces an exception reply instead of the empty
                        // normal reply.
                        boolean $createInDB = in.read_boolean();
                        this.commit($createInDB);
                        out = $rh.createReply();
                    }
                    catch (ValidateException $ex)
                    {
                        out = $rh.createExceptionReply();
                        ValidateExceptionHelper.write(out, $ex);
                    }
                    catch (DataSourceUpdateException $ex)
                    {
                        out = $rh.createExceptionReply();
                        DataSourceUpdateExceptionHelper.write(out, $ex);
                    }
                    catch (InsufficientInitException $ex)
                    {
                        out = $rh.createExceptionReply();
                        InsufficientInitExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 100:
                {
                    try
                    {
                        // This takes no arguments. A DataSourceUpdateException from remove becomes
                        // an exception reply, while any other throw leaves _invoke.
                        this.remove();
                        out = $rh.createReply();
                    }
                    catch (DataSourceUpdateException $ex)
                    {
                        out = $rh.createExceptionReply();
                        DataSourceUpdateExceptionHelper.write(out, $ex);
                    }
                } // case
                break;

            case 101:
                {
                    String $stringVal_RetVal = null;
                    // The warning is fetched with no arguments and sent as a wide string. No
                    // exception is declared for it.
                    $stringVal_RetVal = this.getRemoveWarning();
                    out = $rh.createReply();
                    out.write_wstring($stringVal_RetVal);
                } // case
                break;

            case 102:
                {
                    boolean $booleanVal_RetVal = false;
                    // isCreating and isModified (102, 103) each return one boolean with no
                    // arguments and no declared exceptions.
                    $booleanVal_RetVal = this.isCreating();
                    out = $rh.createReply();
                    out.write_boolean($booleanVal_RetVal);
                } // case
                break;

            case 103:
                {
                    boolean $booleanVal_RetVal = false;
                    $booleanVal_RetVal = this.isModified();
                    out = $rh.createReply();
                    out.write_boolean($booleanVal_RetVal);
                } // case
                break;

            case 104:
                {
                    // The name arrives as a wide string and is passed to setName as read. getName
                    // at 105 returns a wide string the same way.
                    String $stringVal = in.read_wstring();
                    this.setName($stringVal);
                    out = $rh.createReply();
                } // case
                break;

            case 105:
                {
                    String $stringVal_RetVal = null;
                    $stringVal_RetVal = this.getName();
                    out = $rh.createReply();
                    out.write_wstring($stringVal_RetVal);
                } // case
                break;

            case 106:
                {
                    // The argument is decoded by the emSDK ServerObjectHelper, for the same
                    // ServerObject interface whose ID appears last in the list that _ids returns.
                    oracle.sysman.emSDK.adminObj.server.ServerObject $serverObj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
                    boolean $sameDataSourceObject = false;
                    $sameDataSourceObject = this.sameDataSourceObject($serverObj);
                    out = $rh.createReply();
                    out.write_boolean($sameDataSourceObject);
                } // case
                break;

            case 107:
                {
                    // cleanUp takes no arguments and declares no exception, so when it returns,
                    // the reply is an empty normal one.
                    this.cleanUp();
                    out = $rh.createReply();
                } // case
                break;

            default:
                // This branch is reached only if a table value has no case. Like an unknown name,
                // it answers with BAD_OPERATION, minor code 0, COMPLETED_MAYBE.
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        } // switch

        // The ORB sends whatever stream is returned. For a handled request it holds exactly one
        // reply, normal or exception, since each path creates only one.
        return out;
    } // _invoke

    // Type-specific CORBA::Object operations
    private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
                                     "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
                                     "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Returns the repository IDs, with VbosStorage first and then the four further interfaces the
     * object answers to, ending with ServerObject.
     */
    public String[] _ids()
    {
        // A clone is returned so that a caller changing the array cannot alter the shared static
        // copy that later calls also return.
        return __ids.clone();
    }
} // class _VbosStorageImplBase
