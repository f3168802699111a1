/*
 * Serves remote calls made on an array-type object over CORBA. The ORB passes _invoke an operation
 * name, a stream of marshalled arguments and a response handler. The shared static _methods table
 * turns the name into an index, and the switch uses it to read the arguments in their declared
 * order and call the matching abstract method, which a concrete subclass supplies. It then writes
 * either the normal result or a declared exception into a reply stream taken from the handler. The
 * table is filled once when the class loads, so it is complete before any call arrives, and every
 * number in it must match a case label. _ids reports the repository IDs of the interface and of
 * each interface it extends.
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
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.typeErrorSeqHelper;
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
 * Abstract because none of the VbosArrayType operations are implemented here: a subclass provides
 * them, and this class only turns incoming requests into calls on them. Extending ObjectImpl lets
 * the ORB handle instances as object references, and InvokeHandler makes _invoke the entry point
 * for every request.
 */
public abstract class _VbosArrayTypeImplBase
        extends ObjectImpl
        implements VbosArrayType, InvokeHandler {
    /**
     * Maps each operation name to the Integer index of its case in _invoke. It is written only by
     * the static initializer and only read after that, and the same instance is shared by every
     * object of the class. A name that is not a key gives null and is rejected in _invoke.
     */
    private static Hashtable _methods = new Hashtable();
    /**
     * The first entry is this interface's own repository ID. The entries after it are the
     * interfaces it inherits from, so _ids can report every type this object answers to.
     */
    private static String[] __ids = {
            "IDL:oracle/sysman/vbo/vbos/VbosArrayType:1.0", "IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the reply stream for one request. Each case reads its arguments from in, in exactly
     * the order the caller wrote them, before calling the method, since the stream can only be
     * read forward. Only the checked user exceptions a method declares are caught and sent back as
     * exception replies. Any other runtime exception leaves _invoke and is handled by the ORB.
     */
    public OutputStream _invoke(String method, InputStream in, ResponseHandler reply) {
        String s2 = null;

        // An operation name that is unknown, or spelled with different case, has no entry here. It
        // gets BAD_OPERATION with minor code 0 and COMPLETED_MAYBE, and no implementation method
        // is called.
        Integer methodIndex = (Integer) _methods.get(method);
        if (methodIndex == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
        OutputStream _out;
        // For example, the name "setTypeName" maps to 5, so case 5 reads one wide string and
        // passes it to setTypeName. The reply it sends back carries no body.
        switch (methodIndex.intValue())
        {
            // Getter pattern: the method is called before createReply. If it throws, no normal
            // reply has been started, and the catch block can create an exception reply instead.
            // The string result is written as an IDL wstring.
            case 0:
                try {
                    s2 = null;
                    String _result = s2 = getSize();
                    _out = reply.createReply();
                    _out.write_wstring(_result);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            // Setter pattern: the wide-string argument is read first and then passed in. On
            // success the reply has only its header. If the implementation throws, the exception
            // reply replaces it.
            case 1:
                try {
                    setSize(in.read_wstring());
                    _out = reply.createReply();
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 2:
                try {
                    s2 = null;
                    String _result = s2 = getTypeSchema();
                    _out = reply.createReply();
                    _out.write_wstring(_result);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 3:
                try {
                    setTypeSchema(in.read_wstring());
                    _out = reply.createReply();
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 4:
                try {
                    s2 = null;
                    String _result = s2 = getTypeName();
                    _out = reply.createReply();
                    _out.write_wstring(_result);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 5:
                try {
                    setTypeName(in.read_wstring());
                    _out = reply.createReply();
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 6:
                try {
                    s2 = null;
                    String _result = s2 = getTypeLength();
                    _out = reply.createReply();
                    _out.write_wstring(_result);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 7:
                try {
                    setTypeLength(in.read_wstring());
                    _out = reply.createReply();
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 8:
                try {
                    s2 = null;
                    String _result = s2 = getTypePrecision();
                    _out = reply.createReply();
                    _out.write_wstring(_result);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 9:
                try {
                    setTypePrecision(in.read_wstring());
                    _out = reply.createReply();
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 10:
                try {
                    s2 = null;
                    String _result = s2 = getTypeRef();
                    _out = reply.createReply();
                    _out.write_wstring(_result);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 11:
                try {
                    setTypeRef(in.read_wstring());
                    _out = reply.createReply();
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 12:
                try {
                    // The array is marshalled as a sequence by typeErrorSeqHelper, which writes
                    // the length before the elements.
                    VbosTypeError[] _result = null;
                    _result = getTypeSpecErrors();
                    _out = reply.createReply();
                    typeErrorSeqHelper.write(_out, _result);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 13:
                try {
                    VbosTypeError[] _result = null;
                    _result = getTypeBodyErrors();
                    _out = reply.createReply();
                    typeErrorSeqHelper.write(_out, _result);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 14:
                try {
                    // The boolean is computed before the reply is created, so a thrown exception
                    // can still change the reply into an exception reply.
                    boolean _result = false;
                    _result = getHasTypeSpecErrors();
                    _out = reply.createReply();
                    _out.write_boolean(_result);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 15:
                try {
                    boolean _result = false;
                    _result = getHasTypeBodyErrors();
                    _out = reply.createReply();
                    _out.write_boolean(_result);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 16:
                try {
                    s2 = null;
                    // This getter declares three user exceptions, and each is written by its own
                    // helper into an exception reply. The client can therefore tell which of the
                    // three failures happened and rethrow the matching type.
                    String _result = s2 = getXMLSchemaText();
                    _out = reply.createReply();
                    _out.write_wstring(_result);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                } catch (VdbSQLException _ex) {
                    _out = reply.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, _ex);
                } catch (VdbLostConnectionException _ex) {
                    _out = reply.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, _ex);
                }
                break;
            // There is no try block because getSchemaName declares no checked user exception. The
            // language would not allow catching one that cannot be thrown.
            case 17: {
                s2 = null;
                String _result = s2 = getSchemaName();
                _out = reply.createReply();
                _out.write_wstring(_result);
                break;
            }
            case 18:
                // No exception can be declared here, so the argument is passed in and an empty
                // reply is created right away.
                setSchemaName(in.read_wstring());
                _out = reply.createReply();
                break;
            case 19: {
                s2 = null;
                String _result = s2 = getObjectName();
                _out = reply.createReply();
                _out.write_wstring(_result);
                break;
            }
            case 20:
                setObjectName(in.read_wstring());
                _out = reply.createReply();
                break;
            case 21:
                try {
                    s2 = null;
                    String _result = s2 = getSQLText();
                    _out = reply.createReply();
                    _out.write_wstring(_result);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 22:
                try {
                    s2 = null;
                    String _result = s2 = getDefinitionText();
                    _out = reply.createReply();
                    _out.write_wstring(_result);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 23: {
                s2 = null;
                String _result = s2 = getDBName();
                _out = reply.createReply();
                _out.write_wstring(_result);
                break;
            }
            case 24: {
                s2 = null;
                String _result = s2 = getDBUsername();
                _out = reply.createReply();
                _out.write_wstring(_result);
                break;
            }
            case 25:
                try {
                    s2 = null;
                    String _result = s2 = getDBVersion();
                    _out = reply.createReply();
                    _out.write_wstring(_result);
                } catch (VdbSQLException _ex) {
                    _out = reply.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, _ex);
                } catch (VdbLostConnectionException _ex) {
                    _out = reply.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, _ex);
                }
                break;
            case 26:
                try {
                    // The version string is read before the call. The int result is sent with
                    // write_long because an IDL long is 32 bits, the same as a Java int.
                    String _dbVersion = in.read_wstring();

                    int _result = 0;

                    _result = compareDBVersionTo(_dbVersion);

                    _out = reply.createReply();
                    _out.write_long(_result);
                } catch (VdbSQLException _ex) {
                    _out = reply.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, _ex);
                } catch (VdbLostConnectionException _ex) {
                    _out = reply.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, _ex);
                }
                break;
            case 27:
                try {
                    // One wide-string argument is read, and the boolean answer is returned.
                    // Database failures come back as either of the two Vdb exception replies.
                    String _productOption = in.read_wstring();

                    boolean _result = false;

                    _result = getDBProductOption(_productOption);

                    _out = reply.createReply();
                    _out.write_boolean(_result);
                } catch (VdbSQLException _ex) {
                    _out = reply.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, _ex);
                } catch (VdbLostConnectionException _ex) {
                    _out = reply.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, _ex);
                }
                break;
            case 28:
                // The whole string sequence is read in one step by its helper, length first,
                // before setObjectList gets the array.
                setObjectList(oracle.sysman.vbo.stringSeqHelper.read(in));
                _out = reply.createReply();
                break;
            case 29: {
                boolean _result = false;
                _result = isBatchUpdateMode();
                _out = reply.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 30:
                try {
                    String _sql = in.read_wstring();

                    // The two-dimensional result is marshalled by VdbStringResultSetHelper. The
                    // client unmarshals it as rows of columns.
                    String[][] _result = (String[][]) null;
                    _result = executeQuery(_sql);

                    _out = reply.createReply();
                    VdbStringResultSetHelper.write(_out, _result);
                } catch (VdbSQLException _ex) {
                    _out = reply.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, _ex);
                } catch (VdbLostConnectionException _ex) {
                    _out = reply.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, _ex);
                }
                break;
            case 31:
                try {
                    // The SQL text comes before the bind list on the wire, so it must be read
                    // first. Swapping these two reads would misparse the request.
                    String _sql = in.read_wstring();

                    String[] _bindList = VdbParamListHelper.read(in);

                    String[][] _result = (String[][]) null;
                    _result = executeQueryWithBinds(_sql, _bindList);

                    _out = reply.createReply();
                    VdbStringResultSetHelper.write(_out, _result);
                } catch (VdbSQLException _ex) {
                    _out = reply.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, _ex);
                } catch (VdbLostConnectionException _ex) {
                    _out = reply.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, _ex);
                }
                break;
            case 32:
                try {
                    // Validation takes no arguments. Success gives an empty reply, and failure
                    // gives a VboValidateException reply.
                    doValidate();
                    _out = reply.createReply();
                } catch (VboValidateException _ex) {
                    _out = reply.createExceptionReply();
                    VboValidateExceptionHelper.write(_out, _ex);
                }
                break;
            case 33:
                try {
                    // The option value arrives as a 16-bit IDL short, read with read_short.
                    // Reading it with read_long would consume the wrong number of bytes.
                    short _optivaValue = in.read_short();

                    boolean _result = false;

                    _result = isOptionSupported(_optivaValue);

                    _out = reply.createReply();
                    _out.write_boolean(_result);
                } catch (VdbSQLException _ex) {
                    _out = reply.createExceptionReply();
                    VdbSQLExceptionHelper.write(_out, _ex);
                } catch (VdbLostConnectionException _ex) {
                    _out = reply.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(_out, _ex);
                }
                break;
            case 34: {
                // The int result goes out as an IDL long. No exception path is declared for this
                // operation.
                int _result = 0;
                _result = userHasSYSDBAPrivilege();
                _out = reply.createReply();
                _out.write_long(_result);
                break;
            }
            case 35: {
                boolean _result = false;
                _result = hasAdditionalDbappsPrivs();
                _out = reply.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 36:
                try {
                    // Three in-arguments arrive in this order: two 32-bit ints and then a wide
                    // string. They must be read in that same order.
                    int _os = in.read_long();

                    int _target = in.read_long();

                    String _objFQname = in.read_wstring();

                    // The holder carries the out-parameter. It starts unset, the implementation
                    // fills its value, and that value is written after the return value. For
                    // example, if the call returns "r" and sets the holder to 3, the reply body is
                    // the wstring "r" followed by the long 3.
                    IntHolder _returnCode = new IntHolder();

                    String _result = (String) null;
                    _result = generateReport(_os, _target, _objFQname,
                            _returnCode);

                    _out = reply.createReply();
                    _out.write_wstring(_result);

                    _out.write_long(_returnCode.value);
                } catch (VboInitFailureException _ex) {
                    _out = reply.createExceptionReply();
                    VboInitFailureExceptionHelper.write(_out, _ex);
                }
                break;
            case 37:
                // The server reference and the session reference are unmarshalled one after the
                // other, in call order. setSession declares no user exception.
                VboServer _server = VboServerHelper.read(in);
                VdbCORBASession _session = VdbCORBASessionHelper.read(in);
                setSession(_server, _session);
                _out = reply.createReply();
                break;
            case 38:
                try
                {
                    // A missing session is reported through SessionNotFoundException, written by
                    // its own helper into the exception reply.
                    VdbCORBASession _result = null;
                    _result = getCORBASession();
                    _out = reply.createReply();
                    VdbCORBASessionHelper.write(_out, _result);
                } catch (SessionNotFoundException _ex) {
                    _out = reply.createExceptionReply();
                    SessionNotFoundExceptionHelper.write(_out, _ex);
                }
                break;
            case 39:
                try {
                    // The state handle is a 32-bit int and is the only argument. Initialization
                    // failures come back as VboInitFailureException.
                    int _stateHandle = in.read_long();

                    init(_stateHandle);

                    _out = reply.createReply();
                } catch (VboInitFailureException _ex) {
                    _out = reply.createExceptionReply();
                    VboInitFailureExceptionHelper.write(_out, _ex);
                }
                break;
            case 40:
                try {
                    // Takes no arguments and reuses the same failure exception as init in case 39.
                    reinit();
                    _out = reply.createReply();
                } catch (VboInitFailureException _ex) {
                    _out = reply.createExceptionReply();
                    VboInitFailureExceptionHelper.write(_out, _ex);
                }
                break;
            case 41:
                try {
                    // The boolean argument is read before the call. The three declared exceptions
                    // each get their own catch, so validation, update and
                    // insufficient-initialization failures stay distinct for the client.
                    boolean _automaticCommit = in.read_boolean();

                    updateDataSource(_automaticCommit);

                    _out = reply.createReply();
                } catch (VboValidateException _ex) {
                    _out = reply.createExceptionReply();
                    VboValidateExceptionHelper.write(_out, _ex);
                } catch (VboDataSourceUpdateException _ex) {
                    _out = reply.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(_out, _ex);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 42:
                try {
                    removeFromDataSource();
                    _out = reply.createReply();
                } catch (VboDataSourceUpdateException _ex) {
                    _out = reply.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(_out, _ex);
                }
                break;
            case 43: {
                // The argument is an object reference read by VboObjectHelper. The answer is sent
                // back as a boolean, with no exception path.
                VboObject _vboObject = VboObjectHelper.read(in);

                boolean _result = false;

                _result = sameBaseObject(_vboObject);

                _out = reply.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 44:
                boolean _simpleDiff = in.read_boolean();
                useSimpleDiff(_simpleDiff);
                _out = reply.createReply();
                break;
            case 45: {
                // The byte array is written by byteArrayHelper as a length-prefixed octet
                // sequence.
                byte[] _result = null;
                _result = getObjectMods();
                _out = reply.createReply();
                byteArrayHelper.write(_out, _result);
                break;
            }
            case 46:
                try {
                    // The modification bytes are read in full before applyDiffs runs. The bytes it
                    // returns go back in the same encoding.
                    byte[] _mods = byteArrayHelper.read(in);

                    byte[] _result = null;
                    _result = applyDiffs(_mods);
                    _out = reply.createReply();
                    byteArrayHelper.write(_out, _result);
                } catch (VboInsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 47:
                try {
                    // Same wire shape as init in case 39, but failures use InitFailureException
                    // from the server-object package and are written by its helper.
                    int _stateHandle = in.read_long();

                    initialize(_stateHandle);

                    _out = reply.createReply();
                } catch (InitFailureException _ex) {
                    _out = reply.createExceptionReply();
                    InitFailureExceptionHelper.write(_out, _ex);
                }
                break;
            case 48:
                try {
                    reinitialize();
                    _out = reply.createReply();
                } catch (InitFailureException _ex) {
                    _out = reply.createExceptionReply();
                    InitFailureExceptionHelper.write(_out, _ex);
                }
                break;
            case 49:
                revert();
                _out = reply.createReply();
                break;
            case 50:
                try {
                    // The commit flag is read first. The three server-package exceptions are
                    // mapped one to one onto exception replies, just as the Vbo variants are in
                    // case 41.
                    boolean automaticCommit = in.read_boolean();
                    commit(automaticCommit);
                    _out = reply.createReply();
                } catch (ValidateException _ex) {
                    _out = reply.createExceptionReply();
                    ValidateExceptionHelper.write(_out, _ex);
                } catch (DataSourceUpdateException _ex) {
                    _out = reply.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(_out, _ex);
                } catch (InsufficientInitException _ex) {
                    _out = reply.createExceptionReply();
                    InsufficientInitExceptionHelper.write(_out, _ex);
                }
                break;
            case 51:
                try {
                    // Takes no arguments. A failure comes back only as DataSourceUpdateException.
                    remove();
                    _out = reply.createReply();
                } catch (DataSourceUpdateException _ex) {
                    _out = reply.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(_out, _ex);
                }
                break;
            case 52: {
                s2 = null;
                String _result = s2 = getRemoveWarning();
                _out = reply.createReply();
                _out.write_wstring(_result);
                break;
            }
            case 53: {
                boolean _result = false;
                _result = isCreating();
                _out = reply.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 54: {
                boolean _result = false;
                _result = isModified();
                _out = reply.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 55:
                setName(in.read_wstring());
                _out = reply.createReply();
                break;
            case 56: {
                s2 = null;
                String _result = s2 = getName();
                _out = reply.createReply();
                _out.write_wstring(_result);
                break;
            }
            case 57: {
                // The argument is a ServerObject reference rather than a VboObject, so
                // ServerObjectHelper must be used to read it.
                ServerObject _serverObject = ServerObjectHelper.read(in);

                boolean _result = false;
                _result = sameDataSourceObject(_serverObject);

                _out = reply.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 58:
                // Takes no arguments and declares no exceptions, so an empty reply is always
                // created once cleanUp returns.
                cleanUp();
                _out = reply.createReply();
                break;
            // Any index stored in _methods that lacks a case label ends up here, and the client
            // gets the same BAD_OPERATION as for an unknown name.
            default:
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        // On every path that does not throw, one of the cases has assigned _out, either a normal
        // reply or an exception reply. The ORB sends whichever stream is returned.
        return _out;
    }

    public String[] _ids() {
        // Returns a copy so that a caller who changes the array cannot alter the shared static
        // list of IDs.
        return __ids.clone();
    }

    static {
        // Runs once when the class is loaded, before any request can reach _invoke. Each name
        // appears once, and the numbers 0 to 58 must line up with the case labels. If two were
        // swapped, a request would run the wrong method and parse its arguments with the wrong
        // layout.
        _methods.put("getSize", new Integer(0));
        _methods.put("setSize", new Integer(1));
        _methods.put("getTypeSchema", new Integer(2));
        _methods.put("setTypeSchema", new Integer(3));
        _methods.put("getTypeName", new Integer(4));
        _methods.put("setTypeName", new Integer(5));
        _methods.put("getTypeLength", new Integer(6));
        _methods.put("setTypeLength", new Integer(7));
        _methods.put("getTypePrecision", new Integer(8));
        _methods.put("setTypePrecision", new Integer(9));
        _methods.put("getTypeRef", new Integer(10));
        _methods.put("setTypeRef", new Integer(11));
        _methods.put("getTypeSpecErrors", new Integer(12));
        _methods.put("getTypeBodyErrors", new Integer(13));
        _methods.put("getHasTypeSpecErrors", new Integer(14));
        _methods.put("getHasTypeBodyErrors", new Integer(15));
        _methods.put("getXMLSchemaText", new Integer(16));
        _methods.put("getSchemaName", new Integer(17));
        _methods.put("setSchemaName", new Integer(18));
        _methods.put("getObjectName", new Integer(19));
        _methods.put("setObjectName", new Integer(20));
        _methods.put("getSQLText", new Integer(21));
        _methods.put("getDefinitionText", new Integer(22));
        _methods.put("getDBName", new Integer(23));
        _methods.put("getDBUsername", new Integer(24));
        _methods.put("getDBVersion", new Integer(25));
        _methods.put("compareDBVersionTo", new Integer(26));
        _methods.put("getDBProductOption", new Integer(27));
        _methods.put("setObjectList", new Integer(28));
        _methods.put("isBatchUpdateMode", new Integer(29));
        _methods.put("executeQuery", new Integer(30));
        _methods.put("executeQueryWithBinds", new Integer(31));
        _methods.put("doValidate", new Integer(32));
        _methods.put("isOptionSupported", new Integer(33));
        _methods.put("userHasSYSDBAPrivilege", new Integer(34));
        _methods.put("hasAdditionalDbappsPrivs", new Integer(35));
        _methods.put("generateReport", new Integer(36));
        _methods.put("setSession", new Integer(37));
        _methods.put("getCORBASession", new Integer(38));
        // The init and reinit operations at 39 and 40 are separate entries from initialize and
        // reinitialize at 47 and 48. They use different exception types, so each name must keep
        // its own index.
        _methods.put("init", new Integer(39));
        _methods.put("reinit", new Integer(40));
        _methods.put("updateDataSource", new Integer(41));
        _methods.put("removeFromDataSource", new Integer(42));
        _methods.put("sameBaseObject", new Integer(43));
        _methods.put("useSimpleDiff", new Integer(44));
        _methods.put("getObjectMods", new Integer(45));
        _methods.put("applyDiffs", new Integer(46));
        _methods.put("initialize", new Integer(47));
        _methods.put("reinitialize", new Integer(48));
        _methods.put("revert", new Integer(49));
        _methods.put("commit", new Integer(50));
        _methods.put("remove", new Integer(51));
        _methods.put("getRemoveWarning", new Integer(52));
        _methods.put("isCreating", new Integer(53));
        _methods.put("isModified", new Integer(54));
        _methods.put("setName", new Integer(55));
        _methods.put("getName", new Integer(56));
        _methods.put("sameDataSourceObject", new Integer(57));
        // The last index is 58, which is the highest case label in the switch. A new operation
        // needs both a new entry here and a matching case.
        _methods.put("cleanUp", new Integer(58));
    }
}
