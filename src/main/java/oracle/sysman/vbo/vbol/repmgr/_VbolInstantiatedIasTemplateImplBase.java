/*
 * Receives remote calls for an instantiated template object and routes each one to an abstract
 * operation that a subclass implements. The incoming operation name is looked up in a static
 * name-to-index table, and the index selects a switch case. That case reads its arguments from the
 * request stream in declared order, calls the operation, and writes either the result or a caught
 * declared exception into a reply from the response handler. The table and the type-id array are
 * static and filled once at class initialisation, so every instance shares them and nothing
 * changes them afterwards.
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
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectSequenceHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.stringSequenceHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfoHelper;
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
 * Abstract, so a concrete subclass must supply every operation of VbolInstantiatedIasTemplate;
 * this class contributes only request decoding and reply encoding, while ObjectImpl supplies the
 * object-reference plumbing.
 */
public abstract class _VbolInstantiatedIasTemplateImplBase extends ObjectImpl implements
        VbolInstantiatedIasTemplate, InvokeHandler
{
    /**
     * Maps each operation name to the switch case that handles it, so the integer here must match
     * the case label in _invoke exactly. Adding an operation needs both a new entry and a new
     * case. Lookup is by exact, case-sensitive name: a request for "refresh" yields 1 and runs
     * case 1.
     */
    private static Hashtable methods = new Hashtable();
    static {
        methods.put("getGeneralInfo", new Integer(0));
        methods.put("refresh", new Integer(1));
        methods.put("getTemplateName", new Integer(2));
        methods.put("getObjectList", new Integer(3));
        methods.put("getUserList", new Integer(4));
        methods.put("getSQLText", new Integer(5));
        methods.put("getDefinitionText", new Integer(6));
        methods.put("getDBName", new Integer(7));
        methods.put("getDBUsername", new Integer(8));
        methods.put("getDBVersion", new Integer(9));
        methods.put("compareDBVersionTo", new Integer(10));
        methods.put("getDBProductOption", new Integer(11));
        methods.put("setObjectList", new Integer(12));
        methods.put("isBatchUpdateMode", new Integer(13));
        methods.put("executeQuery", new Integer(14));
        methods.put("executeQueryWithBinds", new Integer(15));
        methods.put("doValidate", new Integer(16));
        methods.put("isOptionSupported", new Integer(17));
        methods.put("userHasSYSDBAPrivilege", new Integer(18));
        methods.put("hasAdditionalDbappsPrivs", new Integer(19));
        methods.put("generateReport", new Integer(20));
        methods.put("setSession", new Integer(21));
        methods.put("getCORBASession", new Integer(22));
        // "init" (23) and "initialize" (31) are separate operations at different interface levels,
        // and each catches its own failure type (VboInitFailureException versus
        // InitFailureException); "reinit" and "reinitialize" follow the same split.
        methods.put("init", new Integer(23));
        methods.put("reinit", new Integer(24));
        methods.put("updateDataSource", new Integer(25));
        methods.put("removeFromDataSource", new Integer(26));
        methods.put("sameBaseObject", new Integer(27));
        methods.put("useSimpleDiff", new Integer(28));
        methods.put("getObjectMods", new Integer(29));
        methods.put("applyDiffs", new Integer(30));
        methods.put("initialize", new Integer(31));
        methods.put("reinitialize", new Integer(32));
        methods.put("revert", new Integer(33));
        methods.put("commit", new Integer(34));
        methods.put("remove", new Integer(35));
        methods.put("getRemoveWarning", new Integer(36));
        methods.put("isCreating", new Integer(37));
        methods.put("isModified", new Integer(38));
        methods.put("setName", new Integer(39));
        methods.put("getName", new Integer(40));
        methods.put("sameDataSourceObject", new Integer(41));
        methods.put("cleanUp", new Integer(42));
    }

    /**
     * Repository ids for the most derived interface first, followed by each inherited interface up
     * to ServerObject; _ids reports this list so a caller can test whether the object supports a
     * given interface.
     */
    private static String[] ids = {
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolInstantiatedIasTemplate:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};


    public String[] _ids()
    {
        // Returns a copy so a caller that changes the array cannot alter the shared static list
        // seen by every other instance.
        return ids.clone();
    }

    // Dispatches an incoming request to the operation registered under its name.
    public OutputStream _invoke(String method, InputStream _is, ResponseHandler handler)
    {
        // Stays null until a case creates a reply; each path either returns an exception reply
        // early, falls through with a normal reply, or throws.
        org.omg.CORBA.portable.OutputStream _out = null;
        // Hashtable.get returns null for a name that was never registered, which the next check
        // turns into an error.
        Integer _method = (Integer) methods.get(method);
        // An unknown operation name is rejected with BAD_OPERATION, marked COMPLETED_MAYBE, and no
        // reply is built.
        if (_method == null)
            throw new BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        switch(_method.intValue()) {
            case 0: {
                // Set only when the operation returns normally; on a caught exception the case
                // returns before this value is ever marshalled.
                InstantiatedIasTemplateInfo _result = null;
                try {
                    _result = this.getGeneralInfo();
                } catch (VboInsufficientInitException e0) {
                    // Each declared exception becomes an exception reply holding the marshalled
                    // exception, and the early return skips the normal reply below. Exceptions not
                    // caught here, such as runtime exceptions, leave _invoke instead.
                    _out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e0);
                    return _out;
                } catch (VbolTemplateMethodFailedException e1) {
                    _out = handler.createExceptionReply();
                    VbolTemplateMethodFailedExceptionHelper.write(_out, e1);
                    return _out;
                }
                // The normal reply is created only after the call succeeds, and the result is
                // written into it with the matching type helper.
                _out = handler.createReply();
                InstantiatedIasTemplateInfoHelper.write(_out, _result);
                break;
            }
            case 1: {
                try {
                    // refresh returns nothing, so its success reply carries no body; it is the
                    // only case here that catches three exception types from the template level.
                    this.refresh();
                } catch (VboInsufficientInitException e0) {
                    _out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e0);
                    return _out;
                } catch (VboInitFailureException e1) {
                    _out = handler.createExceptionReply();
                    VboInitFailureExceptionHelper.write(_out, e1);
                    return _out;
                } catch (VbolTemplateMethodFailedException e2) {
                    _out = handler.createExceptionReply();
                    VbolTemplateMethodFailedExceptionHelper.write(_out, e2);
                    return _out;
                }
                _out = handler.createReply();
                break;
            }
            case 2: {
                String _result = null;
                try {
                    _result = this.getTemplateName();
                } catch (VboInsufficientInitException e0) {
                    _out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e0);
                    return _out;
                } catch (VbolTemplateMethodFailedException e1) {
                    _out = handler.createExceptionReply();
                    VbolTemplateMethodFailedExceptionHelper.write(_out, e1);
                    return _out;
                }
                _out = handler.createReply();
                // Strings travel as wide strings in both directions throughout this dispatcher.
                _out.write_wstring(_result);
                break;
            }
            case 3: {
                IasTemplateObjectInfo[] _result = null;
                try {
                    _result = this.getObjectList();
                } catch (VboInsufficientInitException e0) {
                    _out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e0);
                    return _out;
                } catch (VbolTemplateMethodFailedException e1) {
                    _out = handler.createExceptionReply();
                    VbolTemplateMethodFailedExceptionHelper.write(_out, e1);
                    return _out;
                }
                _out = handler.createReply();
                IasTemplateObjectSequenceHelper.write(_out, _result);
                break;
            }
            case 4: {
                String[] _result = null;
                try {
                    _result = this.getUserList();
                } catch (VboInsufficientInitException e0) {
                    _out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e0);
                    return _out;
                } catch (VbolTemplateMethodFailedException e1) {
                    _out = handler.createExceptionReply();
                    VbolTemplateMethodFailedExceptionHelper.write(_out, e1);
                    return _out;
                }
                _out = handler.createReply();
                stringSequenceHelper.write(_out, _result);
                break;
            }
            case 5: {
                String _result = null;
                try {
                    // getSQLText declares only the insufficient-init failure, so unlike the cases
                    // before it no template-method failure is caught.
                    _result = this.getSQLText();
                } catch (VboInsufficientInitException e0) {
                    _out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e0);
                    return _out;
                }
                _out = handler.createReply();
                _out.write_wstring(_result);
                break;
            }
            case 6: {
                String _result = null;
                try {
                    _result = this.getDefinitionText();
                } catch (VboInsufficientInitException e0) {
                    _out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e0);
                    return _out;
                }
                _out = handler.createReply();
                _out.write_wstring(_result);
                break;
            }
            case 7: {
                String _result = null;
                // getDBName declares no checked exceptions, so it is called without a try block
                // and any exception it raises propagates out of _invoke.
                _result = this.getDBName();

                _out = handler.createReply();
                _out.write_wstring(_result);
                break;
            }
            case 8: {
                String _result = null;
                _result = this.getDBUsername();

                _out = handler.createReply();
                _out.write_wstring(_result);
                break;
            }
            case 9: {
                String _result = null;
                try {
                    // The database-query operations from here on report SQL errors and lost
                    // connections rather than the object-level init failures used above.
                    _result = this.getDBVersion();
                } catch (VdbSQLException e0) {
                    _out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, e0);
                    return _out;
                } catch (VdbLostConnectionException e1) {
                    _out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, e1);
                    return _out;
                }
                _out = handler.createReply();
                _out.write_wstring(_result);
                break;
            }
            case 10: {
                // Arguments must be read before the call and in declared order, since the stream
                // is consumed sequentially; reading out of order would misparse every value that
                // follows.
                String vers = _is.read_wstring();
                int _result = 0;
                try {
                    _result = this.compareDBVersionTo(vers);
                } catch (VdbSQLException e0) {
                    _out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, e0);
                    return _out;
                } catch (VdbLostConnectionException e1) {
                    _out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, e1);
                    return _out;
                }
                _out = handler.createReply();
                // An IDL long is a 32-bit integer, so the Java int comparison result maps onto it
                // directly.
                _out.write_long(_result);
                break;
            }
            case 11: {
                String prodName = _is.read_wstring();
                boolean _result = false;
                try {
                    _result = this.getDBProductOption(prodName);
                } catch (VdbSQLException e0) {
                    _out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, e0);
                    return _out;
                } catch (VdbLostConnectionException e1) {
                    _out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, e1);
                    return _out;
                }
                _out = handler.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 12: {
                // Reads the name list with the string sequence helper from the vbo package, not
                // the repmgr stringSequenceHelper that getUserList writes with.
                String[] objNames = oracle.sysman.vbo.stringSeqHelper.read(_is);
                // setObjectList declares no checked exceptions, so the reply is created right
                // after the call.
                this.setObjectList(objNames);
                _out = handler.createReply();
                break;
            }
            case 13: {
                boolean _result = false;
                _result = this.isBatchUpdateMode();

                _out = handler.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 14: {
                String whereClause = _is.read_wstring();
                String[][] _result = null;
                try {
                    _result = this.executeQuery(whereClause);
                } catch (VdbSQLException e0) {
                    _out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, e0);
                    return _out;
                } catch (VdbLostConnectionException e1) {
                    _out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, e1);
                    return _out;
                }
                _out = handler.createReply();
                VdbStringResultSetHelper.write(_out, _result);
                break;
            }
            case 15: {
                String query = _is.read_wstring();
                // The query text precedes the bind values in the stream, so they are read in that
                // order.
                String[] binds = VdbParamListHelper.read(_is);
                String[][] _result = null;
                try {
                    _result = this.executeQueryWithBinds(query, binds);
                } catch (VdbSQLException e0) {
                    _out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, e0);
                    return _out;
                } catch (VdbLostConnectionException e1) {
                    _out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, e1);
                    return _out;
                }
                _out = handler.createReply();
                VdbStringResultSetHelper.write(_out, _result);
                break;
            }
            case 16: {
                try {
                    this.doValidate();
                } catch (VboValidateException e0) {
                    _out = handler.createExceptionReply();
                    VboValidateExceptionHelper.write(_out, e0);
                    return _out;
                }
                _out = handler.createReply();
                break;
            }
            case 17: {
                // The option id arrives as a 16-bit IDL short.
                short id = _is.read_short();
                boolean _result = false;
                try {
                    _result = this.isOptionSupported(id);
                } catch (VdbSQLException e0) {
                    _out = handler.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, e0);
                    return _out;
                } catch (VdbLostConnectionException e1) {
                    _out = handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, e1);
                    return _out;
                }
                _out = handler.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 18: {
                int _result = 0;
                // The privilege check returns an int rather than a boolean and is sent back as an
                // IDL long.
                _result = this.userHasSYSDBAPrivilege();

                _out = handler.createReply();
                _out.write_long(_result);
                break;
            }
            case 19: {
                boolean _result = false;
                _result = this.hasAdditionalDbappsPrivs();

                _out = handler.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 20: {
                // The three in-arguments are read in order: two 32-bit ints, then the report name
                // string.
                int objectType = _is.read_long();
                int objectId = _is.read_long();
                String internalReportName = _is.read_wstring();
                // Holds the out-parameter; a new IntHolder starts at 0, so if generateReport never
                // sets it, 0 is sent back.
                IntHolder success = new IntHolder();
                String _result = null;
                try {
                    _result = this.generateReport(objectType, objectId, internalReportName, success);
                } catch (VboInitFailureException e0) {
                    _out = handler.createExceptionReply();
                    VboInitFailureExceptionHelper.write(_out, e0);
                    return _out;

                }
                _out = handler.createReply();
                // The return value is written first and the out-parameter second. For example, if
                // generateReport returns "r" and sets success.value to 1, the reply body is the
                // wide string "r" followed by the long 1.
                _out.write_wstring(_result);
                _out.write_long(success.value);
                break;
            }
            case 21: {
                // Both object references are unmarshalled before setSession runs, with the server
                // read first and the session second.
                VboServer server = VboServerHelper.read(_is);
                VdbCORBASession session = VdbCORBASessionHelper.read(_is);
                this.setSession(server, session);
                _out = handler.createReply();
                break;
            }
            case 22: {
                VdbCORBASession _result = null;
                try {
                    // getCORBASession signals a missing session with its own exception type rather
                    // than an init failure.
                    _result = this.getCORBASession();
                } catch (SessionNotFoundException e0) {
                    _out = handler.createExceptionReply();
                    SessionNotFoundExceptionHelper.write(_out, e0);
                    return _out;
                }
                _out = handler.createReply();
                VdbCORBASessionHelper.write(_out, _result);
                break;
            }
            case 23: {
                // The entry count arrives as a 32-bit IDL long.
                int nentries = _is.read_long();
                try {
                    this.init(nentries);
                } catch (VboInitFailureException e0) {
                    _out = handler.createExceptionReply();
                    VboInitFailureExceptionHelper.write(_out, e0);
                    return _out;
                }
                _out = handler.createReply();
                break;
            }
            case 24: {
                try {
                    this.reinit();
                } catch (VboInitFailureException e0) {
                    _out = handler.createExceptionReply();
                    VboInitFailureExceptionHelper.write(_out, e0);
                    return _out;
                }
                _out = handler.createReply();
                break;
            }
            case 25: {
                // The repository flag is read before the call; the three caught failures are the
                // vbo-level validate, update and init variants.
                boolean updateRepository = _is.read_boolean();
                try {
                    this.updateDataSource(updateRepository);
                } catch (VboValidateException e0) {
                    _out = handler.createExceptionReply();
                    VboValidateExceptionHelper.write(_out, e0);
                    return _out;
                } catch (VboDataSourceUpdateException e1) {
                    _out = handler.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(_out, e1);
                    return _out;
                } catch (VboInsufficientInitException e2) {
                    _out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e2);
                    return _out;
                }
                _out = handler.createReply();
                break;
            }
            case 26: {
                try {
                    this.removeFromDataSource();
                } catch (VboDataSourceUpdateException e0) {
                    _out = handler.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(_out, e0);
                    return _out;
                }
                _out = handler.createReply();
                break;
            }
            case 27: {
                // The argument arrives as an object reference and is compared through the
                // subclass's sameBaseObject.
                VboObject base = VboObjectHelper.read(_is);
                boolean _result = false;
                _result = this.sameBaseObject(base);

                _out = handler.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 28: {
                boolean doSimple = _is.read_boolean();
                this.useSimpleDiff(doSimple);
                _out = handler.createReply();
                break;
            }
            case 29: {
                byte[] _result = null;
                _result = this.getObjectMods();

                _out = handler.createReply();
                // Byte arrays are marshalled as a sequence of octets through byteArrayHelper, both
                // here and in applyDiffs.
                byteArrayHelper.write(_out, _result);
                break;
            }
            case 30: {
                // The diff bytes come in through the same helper that writes the modified bytes
                // back out as the result.
                byte[] diffs = byteArrayHelper.read(_is);
                byte[] _result = null;
                try {
                    _result = this.applyDiffs(diffs);
                } catch (VboInsufficientInitException e0) {
                    _out = handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, e0);
                    return _out;
                }
                _out = handler.createReply();
                byteArrayHelper.write(_out, _result);
                break;
            }
            case 31: {
                // Reads the single int parameter for the ServerObject-level initialize operation.
                int param = _is.read_long();
                try {
                    this.initialize(param);
                } catch (InitFailureException e0) {
                    _out = handler.createExceptionReply();
                    InitFailureExceptionHelper.write(_out, e0);
                    return _out;
                }
                _out = handler.createReply();
                break;
            }
            case 32: {
                try {
                    this.reinitialize();
                } catch (InitFailureException e0) {
                    _out = handler.createExceptionReply();
                    InitFailureExceptionHelper.write(_out, e0);
                    return _out;
                }
                _out = handler.createReply();
                break;
            }
            case 33: {
                this.revert();
                _out = handler.createReply();
                break;
            }
            case 34: {
                // commit catches the ServerObject-level ValidateException,
                // DataSourceUpdateException and InsufficientInitException, while updateDataSource
                // catches their Vbo-prefixed counterparts.
                boolean pushThrough = _is.read_boolean();
                try {
                    this.commit(pushThrough);
                } catch (ValidateException e0) {
                    _out = handler.createExceptionReply();
                    ValidateExceptionHelper.write(_out, e0);
                    return _out;
                } catch (DataSourceUpdateException e1) {
                    _out = handler.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(_out, e1);
                    return _out;
                } catch (InsufficientInitException e2) {
                    _out = handler.createExceptionReply();
                    InsufficientInitExceptionHelper.write(_out, e2);
                    return _out;
                }
                _out = handler.createReply();
                break;
            }
            case 35: {
                try {
                    // remove declares only a data-source update failure; revert above declares
                    // none.
                    this.remove();
                } catch (DataSourceUpdateException e0) {
                    _out = handler.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(_out, e0);
                    return _out;
                }
                _out = handler.createReply();
                break;
            }
            case 36: {
                String _result = null;
                _result = this.getRemoveWarning();

                _out = handler.createReply();
                _out.write_wstring(_result);
                break;
            }
            case 37: {
                boolean _result = false;
                _result = this.isCreating();

                _out = handler.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 38: {
                boolean _result = false;
                _result = this.isModified();

                _out = handler.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 39: {
                // The new name arrives as a wide string; setName has no reply body.
                String name = _is.read_wstring();
                this.setName(name);
                _out = handler.createReply();
                break;
            }
            case 40: {
                String _result = null;
                _result = this.getName();

                _out = handler.createReply();
                _out.write_wstring(_result);
                break;
            }
            case 41: {
                // The comparison target is read as a ServerObject reference, a wider type than the
                // VboObject used by sameBaseObject.
                ServerObject base = ServerObjectHelper.read(_is);
                boolean _result = false;
                _result = this.sameDataSourceObject(base);

                _out = handler.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 42:
            {
                // cleanUp takes no arguments and declares no exceptions, so the empty success
                // reply is always built after it returns.
                this.cleanUp();
                _out = handler.createReply();
                break;
            }
            default:
            {
                // Reached only if an index in the table has no matching case; it raises the same
                // error as an unknown name.
                throw new BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
            }
        }

        // Only normal replies reach this point, since exception replies were returned from inside
        // their cases.
        return _out;

    }
}
