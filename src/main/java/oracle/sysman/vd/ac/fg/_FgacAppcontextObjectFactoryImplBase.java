/*
 * Receives remote calls for the application-context object factory interface and routes each one
 * to an abstract method that a subclass supplies. The ORB passes an operation name to _invoke,
 * which turns it into an index through the static _methods table. _invoke then reads the arguments
 * from the request stream in their declared order, calls the method, and writes either the result
 * or a declared exception into a reply from the ResponseHandler. The table and the repository ID
 * list are filled once in the static initializer and only read afterwards, so every instance
 * shares them. Indices 6 to 9 carry the generic factory operations, which
 * _FgacObjectFactoryImplBase dispatches as 0 to 3.
 */
package oracle.sysman.vd.ac.fg;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxClassNotFoundExceptionHelper;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxIllegalAccessExceptionHelper;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInstantiationExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract, so a concrete servant must implement every operation that _invoke calls. Extending
 * ObjectImpl and implementing InvokeHandler lets an ORB deliver requests to _invoke.
 */
public abstract class _FgacAppcontextObjectFactoryImplBase extends ObjectImpl implements FgacAppcontextObjectFactory, InvokeHandler
{
    // operation name -> dispatch index used by _invoke
    private static Hashtable _methods;
    /**
     * Repository IDs that this servant reports through _ids. The first names
     * FgacAppcontextObjectFactory itself, and the other two name the interfaces it also answers
     * to.
     */
    private static String[] __ids;
    
    @Override
    public OutputStream _invoke(final String method, final InputStream in, final ResponseHandler rh) {
        final InputStream _in = null;
        OutputStream _out = null;
        // An unknown operation name, for example a misspelled "getSchemaLst", gives null here and
        // is refused with BAD_OPERATION, minor code 0, COMPLETED_MAYBE.
        final Integer methodCount = (Integer)_FgacAppcontextObjectFactoryImplBase._methods.get(method);
        if (methodCount == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
        // Each case label must equal the number stored in _methods for that name; for example,
        // "getSchemaList" maps to 2 and lands in case 2.
        switch (methodCount) {
            case 0: {
                try {
                    final InputStream _unusedIn = null;
                    // The reply stream is created only after the call returns. A thrown
                    // FgacException can therefore still produce an exception reply instead of a
                    // half-written normal reply.
                    final String[] _result = this.getAppcontextList();
                    _out = rh.createReply();
                    // The String[] result is marshalled as an IDL string sequence by
                    // StringseqHelper.
                    StringseqHelper.write(_out, _result);
                }
                catch (FgacException _exception) {
                    _out = rh.createExceptionReply();
                    FgacExceptionHelper.write(_out, _exception);
                }
                break;
            }
            case 1: {
                try {
                    // Arguments must be read in the same order and with the same string width the
                    // caller wrote them; here that is one narrow string.
                    final String app = in.read_string();
                    final InputStream _unusedIn = null;
                    final String[] _result = this.getAppcontextAttrList(app);
                    _out = rh.createReply();
                    StringseqHelper.write(_out, _result);
                }
                catch (FgacException _exception) {
                    _out = rh.createExceptionReply();
                    FgacExceptionHelper.write(_out, _exception);
                }
                break;
            }
            case 2: {
                try {
                    // Two narrow strings are read, app and then ctxt. Swapping these reads would
                    // pass each value in the other's place.
                    final String app = in.read_string();
                    final String ctxt = in.read_string();
                    final InputStream _unusedIn = null;
                    final String[] _result = this.getSchemaList(app, ctxt);
                    _out = rh.createReply();
                    StringseqHelper.write(_out, _result);
                }
                catch (FgacException _exception) {
                    _out = rh.createExceptionReply();
                    FgacExceptionHelper.write(_out, _exception);
                }
                break;
            }
            case 3: {
                try {
                    final String app = in.read_string();
                    final String ctxt = in.read_string();
                    // The schema is the third narrow string, after app and ctxt.
                    final String schema = in.read_string();
                    final InputStream _unusedIn = null;
                    final String[] _result = this.getObjectList(app, ctxt, schema);
                    _out = rh.createReply();
                    StringseqHelper.write(_out, _result);
                }
                catch (FgacException _exception) {
                    _out = rh.createExceptionReply();
                    FgacExceptionHelper.write(_out, _exception);
                }
                break;
            }
            case 4: {
                // setConnection declares no exception and returns nothing, so the reply has no
                // body. Any runtime exception it raises goes back to the ORB without being caught
                // here.
                final String conn = in.read_string();
                this.setConnection(conn);
                _out = rh.createReply();
                break;
            }
            case 5: {
                final InputStream _unusedIn = null;
                final String _result = this.getConnection();
                _out = rh.createReply();
                // The current connection string goes back as a narrow string.
                _out.write_string(_result);
                break;
            }
            case 6: {
                try {
                    // The server class name arrives as a wide string (read_wstring), unlike the
                    // narrow strings of cases 1 to 4. Reading it with read_string would misread
                    // the stream.
                    final String serverClass = in.read_wstring();
                    final InputStream _unusedIn = null;
                    final ServerObject _result = this.getServerObjectForCreate(serverClass);
                    _out = rh.createReply();
                    ServerObjectHelper.write(_out, _result);
                }
                catch (VxxClassNotFoundException ex) {
                    _out = rh.createExceptionReply();
                    VxxClassNotFoundExceptionHelper.write(_out, ex);
                }
                catch (VxxInstantiationException ex) {
                    _out = rh.createExceptionReply();
                    VxxInstantiationExceptionHelper.write(_out, ex);
                }
                catch (VxxIllegalAccessException ex) {
                    _out = rh.createExceptionReply();
                    VxxIllegalAccessExceptionHelper.write(_out, ex);
                }
                catch (InitFailureException ex) {
                    _out = rh.createExceptionReply();
                    InitFailureExceptionHelper.write(_out, ex);
                }
                break;
            }
            case 7: {
                try {
                    final String serverClass = in.read_wstring();
                    // The template description is the second wide string, after the server class.
                    final String templateObjDescr = in.read_wstring();
                    final InputStream _unusedIn = null;
                    final ServerObject _result = this.getServerObjectForCreateLike(serverClass, templateObjDescr);
                    _out = rh.createReply();
                    ServerObjectHelper.write(_out, _result);
                }
                catch (VxxClassNotFoundException ex) {
                    _out = rh.createExceptionReply();
                    VxxClassNotFoundExceptionHelper.write(_out, ex);
                }
                catch (VxxInstantiationException ex) {
                    _out = rh.createExceptionReply();
                    VxxInstantiationExceptionHelper.write(_out, ex);
                }
                catch (VxxIllegalAccessException ex) {
                    _out = rh.createExceptionReply();
                    VxxIllegalAccessExceptionHelper.write(_out, ex);
                }
                catch (InitFailureException ex) {
                    _out = rh.createExceptionReply();
                    InitFailureExceptionHelper.write(_out, ex);
                }
                break;
            }
            case 8: {
                try {
                    final String serverClass = in.read_wstring();
                    final String objDescr = in.read_wstring();
                    // The timeout is an IDL long, which is a 32-bit Java int, read after the two
                    // wide strings.
                    final int timeout = in.read_long();
                    final InputStream _unusedIn = null;
                    final ServerObject _result = this.getExistingServerObject(serverClass, objDescr, timeout);
                    _out = rh.createReply();
                    ServerObjectHelper.write(_out, _result);
                }
                catch (VxxClassNotFoundException ex) {
                    _out = rh.createExceptionReply();
                    VxxClassNotFoundExceptionHelper.write(_out, ex);
                }
                catch (VxxInstantiationException ex) {
                    _out = rh.createExceptionReply();
                    VxxInstantiationExceptionHelper.write(_out, ex);
                }
                catch (VxxIllegalAccessException ex) {
                    _out = rh.createExceptionReply();
                    VxxIllegalAccessExceptionHelper.write(_out, ex);
                }
                catch (InitFailureException ex) {
                    _out = rh.createExceptionReply();
                    InitFailureExceptionHelper.write(_out, ex);
                }
                break;
            }
            case 9: {
                // The object reference is unmarshalled by ServerObjectHelper.read. releaseObject
                // returns nothing and declares no exception, so an empty reply follows.
                final ServerObject obj = ServerObjectHelper.read(in);
                this.releaseObject(obj);
                _out = rh.createReply();
                break;
            }
            default: {
                // Reached only if _methods holds an index that has no case here; the current table
                // maps exactly 0 to 9, and each of those has a case.
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
            }
        }
        return _out;
    }
    
    public String[] _ids() {
        // Returns a copy so that callers cannot change the shared static array.
        return _FgacAppcontextObjectFactoryImplBase.__ids.clone();
    }
    
    static {
        // Runs once, at class load, before any request can reach _invoke. Adding an operation
        // needs both an entry here and a matching case in _invoke.
        _FgacAppcontextObjectFactoryImplBase._methods = new Hashtable();
        _FgacAppcontextObjectFactoryImplBase._methods.put("getAppcontextList", new Integer(0));
        _FgacAppcontextObjectFactoryImplBase._methods.put("getAppcontextAttrList", new Integer(1));
        _FgacAppcontextObjectFactoryImplBase._methods.put("getSchemaList", new Integer(2));
        _FgacAppcontextObjectFactoryImplBase._methods.put("getObjectList", new Integer(3));
        _FgacAppcontextObjectFactoryImplBase._methods.put("setConnection", new Integer(4));
        _FgacAppcontextObjectFactoryImplBase._methods.put("getConnection", new Integer(5));
        _FgacAppcontextObjectFactoryImplBase._methods.put("getServerObjectForCreate", new Integer(6));
        _FgacAppcontextObjectFactoryImplBase._methods.put("getServerObjectForCreateLike", new Integer(7));
        _FgacAppcontextObjectFactoryImplBase._methods.put("getExistingServerObject", new Integer(8));
        _FgacAppcontextObjectFactoryImplBase._methods.put("releaseObject", new Integer(9));
        __ids = new String[] { "IDL:oracle/sysman/vd/ac/fg/FgacAppcontextObjectFactory:1.0", "IDL:oracle/sysman/vd/ac/fg/FgacObjectFactory:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0" };
    }
}
