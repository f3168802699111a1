/*
 * Server-side CORBA skeleton that turns incoming requests for the LbacLabelsObjectFactory
 * interface into calls on an abstract servant. The ORB calls _invoke with an operation name, a
 * request stream and a reply handler. The name is looked up in the static _methods table to get a
 * case number, and the switch reads that operation's arguments in wire order and calls the
 * matching abstract method. It then writes either a normal reply or, for a declared user
 * exception, an exception reply. _ids reports the repository IDs this servant answers to, and the
 * table and the switch must stay in step.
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
 * Left abstract because the operations come from LbacLabelsObjectFactory and are supplied by a
 * subclass; this base only converts between CORBA streams and Java calls, so anything a subclass
 * throws other than the exceptions caught below escapes _invoke.
 */
public abstract class _LbacLabelsObjectFactoryImplBase extends ObjectImpl implements LbacLabelsObjectFactory, InvokeHandler {

    // Constructors
    public _LbacLabelsObjectFactoryImplBase() {
        super();
    }

    /**
     * Maps each IDL operation name to the case number used by the switch in _invoke; filled once
     * when the class loads and only read afterwards.
     */
    private static Hashtable _methods = new Hashtable();
    static {
        // Numbers run 0 to 5 and must equal the case labels: "getExistingServerObject" maps to 4
        // and reaches the branch that reads two wide strings and a long, and a name added here
        // without a case falls to the default branch.
        _methods.put("getLabelList", new java.lang.Integer(0));
        _methods.put("setConnection", new java.lang.Integer(1));
        _methods.put("getServerObjectForCreate", new java.lang.Integer(2));
        _methods.put("getServerObjectForCreateLike", new java.lang.Integer(3));
        _methods.put("getExistingServerObject", new java.lang.Integer(4));
        _methods.put("releaseObject", new java.lang.Integer(5));
    }

    /**
     * Called by the ORB once per request; the stream it returns is the reply sent back to the
     * client.
     */
    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh) {
        OutputStream out = null;
        java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
        // A name not in the table, such as "getLabelLists", gets a BAD_OPERATION system exception
        // with minor code 0 and COMPLETED_MAYBE, and no servant method runs.
        if (__method == null) throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue()) {
            // method: getLabelList
            case 0:
            {
                try {
                    // Arguments must be read in the order and with the types the client stub wrote
                    // them, since the stream is read sequentially; here there is one narrow
                    // string.
                    java.lang.String username = in.read_string();

                    String[] $result = null;
                    $result = this.getLabelList(username);

                    // The reply is created only after the servant call returns, so if getLabelList
                    // throws, no normal reply has been started and the catch can create an
                    // exception reply instead.
                    out = $rh.createReply();
                    StringseqHelper.write(out, $result);

                } catch (LbacException ex) {
                    // LbacException is the only declared exception for this operation; its helper
                    // encodes it into the exception reply, while any other exception leaves
                    // _invoke uncaught.
                    out = $rh.createExceptionReply();
                    LbacExceptionHelper.write(out, ex);

                }
                break;
            }

            // method: setConnection
            case 1:
            {
                // setConnection declares no user exception, so there is no try block; its reply
                // carries no data and only signals completion.
                java.lang.String username = in.read_string();

                this.setConnection(username);
                out = $rh.createReply();
                break;
            }

            // method: getServerObjectForCreate
            case 2:
            {
                try {
                    // roName travels as a wide string, unlike the username above, and must be read
                    // with read_wstring to stay aligned with the stream.
                    java.lang.String roName = in.read_wstring();

                    oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
                    $result = this.getServerObjectForCreate(roName);

                    out = $rh.createReply();
                    oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(out, $result);

                } catch (VxxClassNotFoundException ex) {
                    // Each of the four declared exceptions gets its own exception reply written by
                    // its matching helper; cases 3 and 4 repeat the same four catches.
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
            case 3:
            {
                try {
                    // likeName is read second, after roName, matching the parameter order of
                    // getServerObjectForCreateLike.
                    java.lang.String roName = in.read_wstring();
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
            case 4:
            {
                try {
                    java.lang.String roName = in.read_wstring();
                    java.lang.String key = in.read_wstring();
                    // guiId is a CORBA long, which is 32 bits wide and so fits a Java int.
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
            case 5:
            {
                // The argument is an object reference, not plain data; ServerObjectHelper.read
                // rebuilds it from the stream before releaseObject gets it, and no exception from
                // the call is caught here.
                oracle.sysman.emSDK.adminObj.server.ServerObject serverObject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);

                this.releaseObject(serverObject);
                out = $rh.createReply();
                break;
            }

            default:
                // Reached only if the table holds a number with no case; with the current values 0
                // to 5 every entry has a branch.
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
    }

    /**
     * Repository IDs of this interface followed by the two IDs whose operations it also serves;
     * the first entry names the most derived interface.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vd/ac/lb/LbacLabelsObjectFactory:1.0",
        "IDL:oracle/sysman/vd/ac/lb/LbacObjectFactory:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
    };

    public String[] _ids() {
        // Returns a copy so a caller that changes the array cannot alter the IDs seen by later
        // calls.
        return __ids.clone();
    }
}
