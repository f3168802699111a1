/*
 * Dispatches CORBA requests for LbacObjectFactory to an abstract servant subclass. _invoke looks
 * the operation name up in _methods, reads wide-string and long arguments in wire order, and calls
 * the matching method. Three operations write back a ServerObject reference or, on failure, one of
 * four declared exceptions as an exception reply; releaseObject only reads a reference and sends
 * an empty reply. The same four operations, with the same argument layout, appear at cases 2 to 5
 * of the labels factory skeleton, which lists this interface's ID among its own.
 */
package oracle.sysman.vd.ac.lb;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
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
 * Abstract because the four operations are implemented by a subclass; this base only reads
 * arguments, calls them and encodes results or declared exceptions.
 */
public abstract class _LbacObjectFactoryImplBase extends ObjectImpl implements LbacObjectFactory, InvokeHandler {

    // Constructors
    public _LbacObjectFactoryImplBase() {
        super();
    }

    /**
     * Filled once when the class loads and only read afterwards; it is private to this class, so
     * the numbers need only match this switch.
     */
    private static Hashtable _methods = new Hashtable();
    static {
        // Here getServerObjectForCreate maps to 0 and releaseObject to 3, whereas the labels
        // factory maps the same names to 2 and 5.
        _methods.put("getServerObjectForCreate", new java.lang.Integer(0));
        _methods.put("getServerObjectForCreateLike", new java.lang.Integer(1));
        _methods.put("getExistingServerObject", new java.lang.Integer(2));
        _methods.put("releaseObject", new java.lang.Integer(3));
    }

    /**
     * Returns the reply stream the ORB sends back, normal or exception.
     */
    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh) {
        OutputStream out = null;
        java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
        // An unlisted name gets BAD_OPERATION with minor code 0 and COMPLETED_MAYBE, before any
        // argument is read.
        if (__method == null) throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue()) {
            // method: getServerObjectForCreate
            case 0:
            {
                try {
                    // roName is a wide string; reading it with the narrow read_string would leave
                    // the stream misaligned.
                    java.lang.String roName = in.read_wstring();

                    oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
                    $result = this.getServerObjectForCreate(roName);

                    // The reply is only created once the servant call has returned a reference.
                    out = $rh.createReply();
                    oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(out, $result);

                } catch (VxxClassNotFoundException ex) {
                    // Any of the four declared exceptions replaces the normal reply; each is
                    // encoded by its own helper, and undeclared exceptions propagate out of
                    // _invoke.
                    out = $rh.createExceptionReply();
                    VxxClassNotFoundExceptionHelper.write(out, ex);

                } catch (VxxInstantiationException ex) {
                    out = $rh.createExceptionReply();
                    VxxInstantiationExceptionHelper.write(out, ex);

                } catch (VxxIllegalAccessException ex) {
                    out = $rh.createExceptionReply();
                    VxxIllegalAccessExceptionHelper.write(out, ex);

                } catch (InitFailureException ex) {
                    out = $rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out, ex);

                }
                break;
            }

            // method: getServerObjectForCreateLike
            case 1:
            {
                try {
                    java.lang.String roName = in.read_wstring();
                    // likeName follows roName on the wire, in the same order as the method's
                    // parameters.
                    java.lang.String likeName = in.read_wstring();

                    oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
                    $result = this.getServerObjectForCreateLike(roName, likeName);

                    out = $rh.createReply();
                    oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(out, $result);

                } catch (VxxClassNotFoundException ex) {
                    out = $rh.createExceptionReply();
                    VxxClassNotFoundExceptionHelper.write(out, ex);

                } catch (VxxInstantiationException ex) {
                    out = $rh.createExceptionReply();
                    VxxInstantiationExceptionHelper.write(out, ex);

                } catch (VxxIllegalAccessException ex) {
                    out = $rh.createExceptionReply();
                    VxxIllegalAccessExceptionHelper.write(out, ex);

                } catch (InitFailureException ex) {
                    out = $rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out, ex);

                }
                break;
            }

            // method: getExistingServerObject
            case 2:
            {
                try {
                    java.lang.String roName = in.read_wstring();
                    java.lang.String key = in.read_wstring();
                    // guiId is read last, as a 32-bit CORBA long into a Java int.
                    int guiId = in.read_long();

                    oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
                    $result = this.getExistingServerObject(roName, key, guiId);

                    out = $rh.createReply();
                    oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(out, $result);

                } catch (VxxClassNotFoundException ex) {
                    out = $rh.createExceptionReply();
                    VxxClassNotFoundExceptionHelper.write(out, ex);

                } catch (VxxInstantiationException ex) {
                    out = $rh.createExceptionReply();
                    VxxInstantiationExceptionHelper.write(out, ex);

                } catch (VxxIllegalAccessException ex) {
                    out = $rh.createExceptionReply();
                    VxxIllegalAccessExceptionHelper.write(out, ex);

                } catch (InitFailureException ex) {
                    out = $rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out, ex);

                }
                break;
            }

            // method: releaseObject
            case 3:
            {
                // ServerObjectHelper.read rebuilds the object reference; releaseObject declares no
                // user exceptions, so nothing is caught here.
                oracle.sysman.emSDK.adminObj.server.ServerObject serverObject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);

                this.releaseObject(serverObject);
                out = $rh.createReply();
                break;
            }

            default:
                // Guard for a table number without a case; with the current values 0 to 3 it is
                // not reached.
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
    }

    /**
     * This interface's ID comes first, then the Factory ID it also answers to.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vd/ac/lb/LbacObjectFactory:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
    };

    public String[] _ids() {
        // Returns a copy so that changes made by a caller do not reach the static array.
        return __ids.clone();
    }
}
