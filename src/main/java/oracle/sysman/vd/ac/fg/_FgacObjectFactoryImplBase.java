/*
 * Receives remote calls for the generic object factory interface and routes each one to an
 * abstract method that a subclass implements. _invoke maps the operation name to an index through
 * the static _methods table. It then reads the arguments in their declared order, calls the
 * method, and writes either a ServerObject reference or one of four declared exceptions into the
 * reply. The four operations match cases 6 to 9 of _FgacAppcontextObjectFactoryImplBase, but here
 * they sit at indices 0 to 3. For that reason, each class's table must stay paired with its own
 * switch.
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
 * Abstract, so a concrete servant must implement the four operations that _invoke calls.
 * ObjectImpl and InvokeHandler let an ORB deliver requests to _invoke.
 */
public abstract class _FgacObjectFactoryImplBase extends ObjectImpl implements FgacObjectFactory, InvokeHandler
{
    // operation name -> dispatch index used by _invoke
    private static Hashtable _methods;
    /**
     * Repository IDs for FgacObjectFactory and the Factory interface, set in the static block and
     * returned as a copy by _ids.
     */
    private static String[] __ids;
    
    @Override
    public OutputStream _invoke(final String method, final InputStream in, final ResponseHandler rh) {
        final InputStream _in = null;
        OutputStream _out = null;
        // An unknown operation name gives null here and is refused with BAD_OPERATION, minor code
        // 0, COMPLETED_MAYBE.
        final Integer methodCount = (Integer)_FgacObjectFactoryImplBase._methods.get(method);
        if (methodCount == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
        // For example, "getExistingServerObject" is stored as 2, so it runs in case 2 here, while
        // the app-context factory uses 8 for the same name.
        switch (methodCount) {
            case 0: {
                try {
                    // The server class name arrives as a wide string, and it must be read with
                    // read_wstring to match the caller.
                    final String serverClass = in.read_wstring();
                    final InputStream inputStream = null;
                    final ServerObject _result = this.getServerObjectForCreate(serverClass);
                    // The reply is created only after the call returns, so any of the four caught
                    // exceptions can still produce an exception reply instead.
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
            case 1: {
                try {
                    final String serverClass = in.read_wstring();
                    final String templateObjDescr = in.read_wstring();
                    final InputStream inputStream = null;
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
            case 2: {
                try {
                    final String serverClass = in.read_wstring();
                    final String objDescr = in.read_wstring();
                    // The timeout is an IDL long, a 32-bit Java int, read after the two wide
                    // strings.
                    final int timeout = in.read_long();
                    final InputStream inputStream = null;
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
            case 3: {
                // Reads the object reference through ServerObjectHelper. releaseObject declares no
                // exception, so an empty reply follows.
                final ServerObject obj = ServerObjectHelper.read(in);
                this.releaseObject(obj);
                _out = rh.createReply();
                break;
            }
            default: {
                // Reached only if _methods holds an index that has no case here; the current table
                // maps exactly 0 to 3.
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
            }
        }
        return _out;
    }
    
    public String[] _ids() {
        // Returns a copy so that callers cannot change the shared static array.
        return _FgacObjectFactoryImplBase.__ids.clone();
    }
    
    static {
        // Runs once, at class load, before any request reaches _invoke. A new operation needs an
        // entry here and a matching case in _invoke.
        _FgacObjectFactoryImplBase._methods = new Hashtable();
        _FgacObjectFactoryImplBase._methods.put("getServerObjectForCreate", new Integer(0));
        _FgacObjectFactoryImplBase._methods.put("getServerObjectForCreateLike", new Integer(1));
        _FgacObjectFactoryImplBase._methods.put("getExistingServerObject", new Integer(2));
        _FgacObjectFactoryImplBase._methods.put("releaseObject", new Integer(3));
        __ids = new String[] { "IDL:oracle/sysman/vd/ac/fg/FgacObjectFactory:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0" };
    }
}
