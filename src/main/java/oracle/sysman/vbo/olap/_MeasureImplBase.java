/*
 * Receives remote calls for a Measure object, turns each into a call on the Measure methods a
 * subclass supplies, and writes the outcome back to the caller. A static table maps each operation
 * name to a small integer. _invoke looks up the name, switches on that integer, reads the
 * arguments in declared order, calls the method on this object, and asks the response handler for
 * either a normal reply with the results or an exception reply holding a declared exception. The
 * table and the repository id list are static and shared by every instance. _ids reports the
 * served interface and its ancestors.
 */
package oracle.sysman.vbo.olap;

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
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfoHelper;
import oracle.sysman.vbo.olap.CubePackage.dimAggrListHelper;
import oracle.sysman.vbo.olap.CubePackage.dimensionListHelper;
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * CORBA skeleton for Measure: dispatches incoming requests to the implementation.
 */

public abstract class _MeasureImplBase extends ObjectImpl implements Measure, InvokeHandler
{
    /**
     * Shared by every instance and filled only by the static block below; _invoke reads it on each
     * request. Hashtable is synchronized, so concurrent lookups from several request threads need
     * no extra locking here. Keys are operation names exactly as the caller sends them, case
     * included, and values are the case labels of the switch in _invoke.
     */
    private static Hashtable _methods = new Hashtable();

    /**
     * Each name must map to the index of the case that handles it; if a name and a case label
     * drift apart, a request runs the wrong method and reads its arguments with the wrong types.
     * Indices 0 to 44 are all distinct, so no two operations share a case. Operations inherited
     * from ancestor interfaces, such as initialize, commit and cleanUp, are listed too, because
     * this one object answers all of them.
     */
    static
    {
        // Example: a request named getMeasureInfo yields 0 and runs case 0, while a misspelled
        // name yields null and is refused before the switch.
        _methods.put("getMeasureInfo", new Integer(0));
        _methods.put("getAggrInfo", new Integer(1));
        _methods.put("getDimensionList", new Integer(2));
        _methods.put("getSchemaName", new Integer(3));
        _methods.put("setSchemaName", new Integer(4));
        _methods.put("getObjectName", new Integer(5));
        _methods.put("setObjectName", new Integer(6));
        _methods.put("getSQLText", new Integer(7));
        _methods.put("getDefinitionText", new Integer(8));
        _methods.put("getDBName", new Integer(9));
        _methods.put("getDBUsername", new Integer(10));
        _methods.put("getDBVersion", new Integer(11));
        _methods.put("compareDBVersionTo", new Integer(12));
        _methods.put("getDBProductOption", new Integer(13));
        _methods.put("setObjectList", new Integer(14));
        _methods.put("isBatchUpdateMode", new Integer(15));
        _methods.put("executeQuery", new Integer(16));
        _methods.put("executeQueryWithBinds", new Integer(17));
        _methods.put("doValidate", new Integer(18));
        _methods.put("isOptionSupported", new Integer(19));
        _methods.put("userHasSYSDBAPrivilege", new Integer(20));
        _methods.put("hasAdditionalDbappsPrivs", new Integer(21));
        _methods.put("generateReport", new Integer(22));
        _methods.put("setSession", new Integer(23));
        _methods.put("getCORBASession", new Integer(24));
        _methods.put("init", new Integer(25));
        _methods.put("reinit", new Integer(26));
        _methods.put("updateDataSource", new Integer(27));
        _methods.put("removeFromDataSource", new Integer(28));
        _methods.put("sameBaseObject", new Integer(29));
        _methods.put("useSimpleDiff", new Integer(30));
        _methods.put("getObjectMods", new Integer(31));
        _methods.put("applyDiffs", new Integer(32));
        _methods.put("initialize", new Integer(33));
        _methods.put("reinitialize", new Integer(34));
        _methods.put("revert", new Integer(35));
        _methods.put("commit", new Integer(36));
        _methods.put("remove", new Integer(37));
        _methods.put("getRemoveWarning", new Integer(38));
        _methods.put("isCreating", new Integer(39));
        _methods.put("isModified", new Integer(40));
        _methods.put("setName", new Integer(41));
        _methods.put("getName", new Integer(42));
        _methods.put("sameDataSourceObject", new Integer(43));
        _methods.put("cleanUp", new Integer(44));
    }

    /**
     * Repository ids of the interface served here, most specific first, followed by the inherited
     * interfaces down to ServerObject. ORBs compare these strings when checking whether a
     * reference supports a type, so their spelling and version suffix must match the interface
     * declarations.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vbo/olap/Measure:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Called by the ORB once per incoming request with the operation name, a stream positioned at
     * the marshalled arguments, and a handler that creates reply streams. Returns the stream
     * holding either the normal reply or a declared exception reply. Unchecked exceptions thrown
     * by an implementation method are not caught here, so they leave this method without a reply
     * stream being created in this code.
     */
    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh)
    {
        // Every case either assigns a reply stream or throws, so a null is never returned from a
        // completed case.
        OutputStream out = null;
        java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
        // An unknown operation is refused with BAD_OPERATION before any argument is read from the
        // stream, using COMPLETED_MAYBE as the completion status.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        // Every case keeps the same order: read the in-arguments, call the method, create the
        // reply, write the results. The reply is created only after the call returns, so when the
        // call throws a declared exception, the catch block creates an exception reply in place of
        // the normal one.
        switch (__method.intValue())
        {
        // VboInsufficientInitException is the only declared exception here; it is written with its
        // own helper so the caller can recognise it by the repository id at the start of the
        // exception reply.
        case 0: // getMeasureInfo
        {
            CubeMeasureInfo __result = null;
            try
            {
                __result = this.getMeasureInfo();
                out = $rh.createReply();
                // The helper marshals the whole CubeMeasureInfo structure field by field, and the
                // caller must read it back with the matching helper in the same field order.
                CubeMeasureInfoHelper.write(out, __result);
            }
            catch (VboInsufficientInitException exc)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, exc);
            }
            break;
        }

        case 1: // getAggrInfo
        {
            AggrInfo[] __result = null;
            try
            {
                __result = this.getAggrInfo();
                out = $rh.createReply();
                // The AggrInfo array is written as the dimAggrList sequence type, so the helper
                // writes its length followed by each element in array order.
                dimAggrListHelper.write(out, __result);
            }
            catch (VboInsufficientInitException exc)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, exc);
            }
            break;
        }

        case 2: // getDimensionList
        {
            String[] __result = null;
            try
            {
                __result = this.getDimensionList();
                out = $rh.createReply();
                // The dimension names go out as the dimensionList sequence type rather than as a
                // generic string sequence.
                dimensionListHelper.write(out, __result);
            }
            catch (VboInsufficientInitException exc)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, exc);
            }
            break;
        }

        // The plain name getters and setters declare no exceptions, so they run without a try
        // block and go straight to createReply after the call.
        case 3: // getSchemaName
        {
            String __result = null;
            __result = this.getSchemaName();
            out = $rh.createReply();
            // write_wstring sends the result as an IDL wide string, so the caller must read it
            // with read_wstring, not read_string.
            out.write_wstring(__result);
            break;
        }

        case 4: // setSchemaName
        {
            // The argument is read before the call; a void operation's reply carries no body, only
            // the success status.
            String schemaName = in.read_wstring();
            this.setSchemaName(schemaName);
            out = $rh.createReply();
            break;
        }

        case 5: // getObjectName
        {
            String __result = null;
            __result = this.getObjectName();
            out = $rh.createReply();
            out.write_wstring(__result);
            break;
        }

        case 6: // setObjectName
        {
            String objectName = in.read_wstring();
            this.setObjectName(objectName);
            out = $rh.createReply();
            break;
        }

        case 7: // getSQLText
        {
            String __result = null;
            try
            {
                // Unlike the name getters, the SQL and definition text getters can report
                // insufficient initialisation and so are wrapped in a try block.
                __result = this.getSQLText();
                out = $rh.createReply();
                out.write_wstring(__result);
            }
            catch (VboInsufficientInitException exc)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, exc);
            }
            break;
        }

        case 8: // getDefinitionText
        {
            String __result = null;
            try
            {
                __result = this.getDefinitionText();
                out = $rh.createReply();
                out.write_wstring(__result);
            }
            catch (VboInsufficientInitException exc)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, exc);
            }
            break;
        }

        case 9: // getDBName
        {
            String __result = null;
            __result = this.getDBName();
            out = $rh.createReply();
            out.write_wstring(__result);
            break;
        }

        case 10: // getDBUsername
        {
            String __result = null;
            __result = this.getDBUsername();
            out = $rh.createReply();
            out.write_wstring(__result);
            break;
        }

        // Database-access operations declare two exceptions, VdbSQLException and
        // VdbLostConnectionException, each caught on its own and written with its own helper so
        // the caller can tell them apart by repository id.
        case 11: // getDBVersion
        {
            String __result = null;
            try
            {
                __result = this.getDBVersion();
                out = $rh.createReply();
                out.write_wstring(__result);
            }
            catch (VdbSQLException exc)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, exc);
            }
            catch (VdbLostConnectionException exc)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, exc);
            }
            break;
        }

        case 12: // compareDBVersionTo
        {
            // The version argument is read outside the try block, so a failure while unmarshalling
            // it is not turned into either declared exception.
            String version = in.read_wstring();
            int __result = 0;
            try
            {
                __result = this.compareDBVersionTo(version);
                out = $rh.createReply();
                // IDL long maps to a 32-bit Java int, so write_long carries the full int range of
                // the comparison result without truncation.
                out.write_long(__result);
            }
            catch (VdbSQLException exc)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, exc);
            }
            catch (VdbLostConnectionException exc)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, exc);
            }
            break;
        }

        case 13: // getDBProductOption
        {
            // The option name is read before the call and the answer returned as an IDL boolean.
            String optionName = in.read_wstring();
            boolean __result = false;
            try
            {
                __result = this.getDBProductOption(optionName);
                out = $rh.createReply();
                out.write_boolean(__result);
            }
            catch (VdbSQLException exc)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, exc);
            }
            catch (VdbLostConnectionException exc)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, exc);
            }
            break;
        }

        case 14: // setObjectList
        {
            // The sequence helper reads a length followed by that many strings, so an empty
            // sequence arrives as a zero-length array.
            String[] names = stringSeqHelper.read(in);
            this.setObjectList(names);
            out = $rh.createReply();
            break;
        }

        case 15: // isBatchUpdateMode
        {
            boolean __result = false;
            __result = this.isBatchUpdateMode();
            out = $rh.createReply();
            out.write_boolean(__result);
            break;
        }

        case 16: // executeQuery
        {
            String query = in.read_wstring();
            String[][] results = null;
            try
            {
                // The query string is passed through unchanged; the rows it returns are written
                // with the result set helper as a nested sequence.
                results = this.executeQuery(query);
                out = $rh.createReply();
                VdbStringResultSetHelper.write(out, results);
            }
            catch (VdbSQLException exc)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, exc);
            }
            catch (VdbLostConnectionException exc)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, exc);
            }
            break;
        }

        case 17: // executeQueryWithBinds
        {
            String query = in.read_wstring();
            // Arguments are read in declared order, query first and then the bind list; reading
            // them in another order would misparse the stream.
            String[] binds = VdbParamListHelper.read(in);
            String[][] results = null;
            try
            {
                results = this.executeQueryWithBinds(query, binds);
                out = $rh.createReply();
                VdbStringResultSetHelper.write(out, results);
            }
            catch (VdbSQLException exc)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, exc);
            }
            catch (VdbLostConnectionException exc)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, exc);
            }
            break;
        }

        case 18: // doValidate
        {
            // doValidate takes no arguments, and its only declared failure is
            // VboValidateException, which becomes an exception reply.
            try
            {
                this.doValidate();
                out = $rh.createReply();
            }
            catch (VboValidateException exc)
            {
                out = $rh.createExceptionReply();
                VboValidateExceptionHelper.write(out, exc);
            }
            break;
        }

        case 19: // isOptionSupported
        {
            // IDL short maps to Java short, so the option code is read as a 16-bit value.
            short option = in.read_short();
            boolean __result = false;
            try
            {
                __result = this.isOptionSupported(option);
                out = $rh.createReply();
                out.write_boolean(__result);
            }
            catch (VdbSQLException exc)
            {
                out = $rh.createExceptionReply();
                VdbSQLExceptionHelper.write(out, exc);
            }
            catch (VdbLostConnectionException exc)
            {
                out = $rh.createExceptionReply();
                VdbLostConnectionExceptionHelper.write(out, exc);
            }
            break;
        }

        case 20: // userHasSYSDBAPrivilege
        {
            // The privilege check returns an int rather than a boolean, and it is sent as an IDL
            // long.
            int __result = 0;
            __result = this.userHasSYSDBAPrivilege();
            out = $rh.createReply();
            out.write_long(__result);
            break;
        }

        case 21: // hasAdditionalDbappsPrivs
        {
            boolean __result = false;
            __result = this.hasAdditionalDbappsPrivs();
            out = $rh.createReply();
            out.write_boolean(__result);
            break;
        }

        case 22: // generateReport
        {
            // bufferSize and dateFmtVers are read as 32-bit ints and tz as a wide string, in
            // exactly that order.
            int bufferSize = in.read_long();
            int dateFmtVers = in.read_long();
            String tz = in.read_wstring();
            // rptBufSize is an out parameter: the holder starts at 0 and the implementation sets
            // its value field. CORBA marshals the return value before out parameters, so the
            // string is written first and the holder's value after it. Example: if the call
            // returns a report and sets value to 2048, the reply carries the report string
            // followed by 2048.
            org.omg.CORBA.IntHolder rptBufSize = new org.omg.CORBA.IntHolder();
            String __result = null;
            try
            {
                __result = this.generateReport(bufferSize, dateFmtVers, tz, rptBufSize);
                out = $rh.createReply();
                out.write_wstring(__result);
                out.write_long(rptBufSize.value);
            }
            catch (VboInitFailureException exc)
            {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, exc);
            }
            break;
        }

        case 23: // setSession
        {
            // Two object references are read, the server first and then the session; each helper
            // turns the marshalled reference into a stub, so calls on them go back over the ORB.
            VboServer vboServer = VboServerHelper.read(in);
            VdbCORBASession session = VdbCORBASessionHelper.read(in);
            this.setSession(vboServer, session);
            out = $rh.createReply();
            break;
        }

        case 24: // getCORBASession
        {
            VdbCORBASession __result = null;
            try
            {
                // The session getter reports a missing session with SessionNotFoundException
                // rather than returning a value.
                __result = this.getCORBASession();
                out = $rh.createReply();
                VdbCORBASessionHelper.write(out, __result);
            }
            catch (SessionNotFoundException exc)
            {
                out = $rh.createExceptionReply();
                SessionNotFoundExceptionHelper.write(out, exc);
            }
            break;
        }

        case 25: // init
        {
            // The init level arrives as a 32-bit int and is passed on unchanged.
            int initLvl = in.read_long();
            try
            {
                this.init(initLvl);
                out = $rh.createReply();
            }
            catch (VboInitFailureException exc)
            {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, exc);
            }
            break;
        }

        case 26: // reinit
        {
            try
            {
                this.reinit();
                out = $rh.createReply();
            }
            catch (VboInitFailureException exc)
            {
                out = $rh.createExceptionReply();
                VboInitFailureExceptionHelper.write(out, exc);
            }
            break;
        }

        case 27: // updateDataSource
        {
            // Unlike commit, which uses the ServerObject exception types, updateDataSource
            // declares the Vbo-specific ones, and each is written with its own helper so the reply
            // matches what the caller expects.
            boolean wasCreating = in.read_boolean();
            try
            {
                this.updateDataSource(wasCreating);
                out = $rh.createReply();
            }
            catch (VboValidateException exc)
            {
                out = $rh.createExceptionReply();
                VboValidateExceptionHelper.write(out, exc);
            }
            catch (VboDataSourceUpdateException exc)
            {
                out = $rh.createExceptionReply();
                VboDataSourceUpdateExceptionHelper.write(out, exc);
            }
            catch (VboInsufficientInitException exc)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, exc);
            }
            break;
        }

        case 28: // removeFromDataSource
        {
            try
            {
                this.removeFromDataSource();
                out = $rh.createReply();
            }
            catch (VboDataSourceUpdateException exc)
            {
                out = $rh.createExceptionReply();
                VboDataSourceUpdateExceptionHelper.write(out, exc);
            }
            break;
        }

        case 29: // sameBaseObject
        {
            // The argument is read as a VboObject reference, so only VboObject references can be
            // compared here.
            VboObject obj = VboObjectHelper.read(in);
            boolean __result = false;
            __result = this.sameBaseObject(obj);
            out = $rh.createReply();
            out.write_boolean(__result);
            break;
        }

        case 30: // useSimpleDiff
        {
            boolean simpleDiff = in.read_boolean();
            this.useSimpleDiff(simpleDiff);
            out = $rh.createReply();
            break;
        }

        case 31: // getObjectMods
        {
            byte[] __result = null;
            // getObjectMods declares no exceptions, so its bytes always go back in a normal reply.
            __result = this.getObjectMods();
            out = $rh.createReply();
            // The helper writes the bytes as an octet sequence, passed through with no character
            // conversion.
            byteArrayHelper.write(out, __result);
            break;
        }

        case 32: // applyDiffs
        {
            // The diff bytes are read before the call and the returned bytes written after it,
            // both with the same octet sequence helper.
            byte[] diffs = byteArrayHelper.read(in);
            byte[] __result = null;
            try
            {
                __result = this.applyDiffs(diffs);
                out = $rh.createReply();
                byteArrayHelper.write(out, __result);
            }
            catch (VboInsufficientInitException exc)
            {
                out = $rh.createExceptionReply();
                VboInsufficientInitExceptionHelper.write(out, exc);
            }
            break;
        }

        // initialize, reinitialize, commit and remove come from the ServerObject interface and
        // report failures with its exception types, not the Vbo ones used by init, reinit,
        // updateDataSource and removeFromDataSource.
        case 33: // initialize
        {
            int initLevel = in.read_long();
            try
            {
                this.initialize(initLevel);
                out = $rh.createReply();
            }
            catch (InitFailureException exc)
            {
                out = $rh.createExceptionReply();
                InitFailureExceptionHelper.write(out, exc);
            }
            break;
        }

        case 34: // reinitialize
        {
            try
            {
                this.reinitialize();
                out = $rh.createReply();
            }
            catch (InitFailureException exc)
            {
                out = $rh.createExceptionReply();
                InitFailureExceptionHelper.write(out, exc);
            }
            break;
        }

        case 35: // revert
        {
            // revert declares no exceptions, so once the call returns its reply is a plain
            // success.
            this.revert();
            out = $rh.createReply();
            break;
        }

        case 36: // commit
        {
            // The flag is read before the try block, so it is taken from the request even when
            // commit later fails.
            boolean wasCreating = in.read_boolean();
            try
            {
                // Any of the three ServerObject exceptions replaces the normal reply with an
                // exception reply written by that exception's helper.
                this.commit(wasCreating);
                out = $rh.createReply();
            }
            catch (ValidateException exc)
            {
                out = $rh.createExceptionReply();
                ValidateExceptionHelper.write(out, exc);
            }
            catch (DataSourceUpdateException exc)
            {
                out = $rh.createExceptionReply();
                DataSourceUpdateExceptionHelper.write(out, exc);
            }
            catch (InsufficientInitException exc)
            {
                out = $rh.createExceptionReply();
                InsufficientInitExceptionHelper.write(out, exc);
            }
            break;
        }

        case 37: // remove
        {
            try
            {
                // remove declares only DataSourceUpdateException; any other failure leaves _invoke
                // uncaught.
                this.remove();
                out = $rh.createReply();
            }
            catch (DataSourceUpdateException exc)
            {
                out = $rh.createExceptionReply();
                DataSourceUpdateExceptionHelper.write(out, exc);
            }
            break;
        }

        case 38: // getRemoveWarning
        {
            String __result = null;
            __result = this.getRemoveWarning();
            out = $rh.createReply();
            out.write_wstring(__result);
            break;
        }

        case 39: // isCreating
        {
            boolean __result = false;
            __result = this.isCreating();
            out = $rh.createReply();
            out.write_boolean(__result);
            break;
        }

        case 40: // isModified
        {
            boolean __result = false;
            __result = this.isModified();
            out = $rh.createReply();
            out.write_boolean(__result);
            break;
        }

        case 41: // setName
        {
            String name = in.read_wstring();
            this.setName(name);
            out = $rh.createReply();
            break;
        }

        case 42: // getName
        {
            String __result = null;
            __result = this.getName();
            out = $rh.createReply();
            out.write_wstring(__result);
            break;
        }

        case 43: // sameDataSourceObject
        {
            // The argument is read as a ServerObject reference, not a VboObject as in
            // sameBaseObject, so the two comparisons accept different reference types.
            ServerObject obj = ServerObjectHelper.read(in);
            boolean __result = false;
            __result = this.sameDataSourceObject(obj);
            out = $rh.createReply();
            out.write_boolean(__result);
            break;
        }

        case 44: // cleanUp
        {
            // cleanUp takes no arguments and returns nothing, so the reply only reports
            // completion.
            this.cleanUp();
            out = $rh.createReply();
            break;
        }

        default:
            // Reached only if the table holds an index with no matching case; the same
            // BAD_OPERATION as for an unknown name is thrown.
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // The ORB sends this stream back to the caller as the reply to the request.
        return out;
    } // _invoke

    // Type-specific CORBA::Object operations
    public String[] _ids()
    {
        // A copy is returned so that callers changing the array cannot alter the static list
        // shared by every instance; the String elements are immutable, so a shallow copy is
        // enough.
        return __ids.clone();
    }

} // class _MeasureImplBase
