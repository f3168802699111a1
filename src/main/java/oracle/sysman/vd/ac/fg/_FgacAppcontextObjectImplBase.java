/*
 * Receives remote calls for a single application-context object and routes each one to an abstract
 * method that a subclass implements. _invoke looks up the operation name in the static _methods
 * table, which is built once at class load. It then reads any arguments from the request stream,
 * calls the method, and writes the result or a declared exception into the reply from the
 * ResponseHandler. Indices 0 to 15 cover getters and setters for the context's fields, plus
 * removeContext and setConnection. Indices 16 to 27 cover the server-object life cycle, such as
 * initialize, commit, revert, remove and cleanUp. Most strings travel narrow, but
 * getRemoveWarning, setName and getName use wide strings.
 */
package oracle.sysman.vd.ac.fg;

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

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract, so a concrete servant must implement all 28 operations that _invoke dispatches.
 * ObjectImpl and InvokeHandler let an ORB deliver requests to _invoke.
 */
public abstract class _FgacAppcontextObjectImplBase extends ObjectImpl implements FgacAppcontextObject, InvokeHandler
{
    // operation name -> dispatch index used by _invoke
    private static Hashtable _methods;
    /**
     * Two repository IDs: the object's own interface, then the ServerObject interface. _ids hands
     * out a copy of this array.
     */
    private static String[] __ids;
    
    @Override
    public OutputStream _invoke(final String method, final InputStream in, final ResponseHandler rh) {
        final InputStream _in = null;
        OutputStream _out = null;
        // A name missing from the table, such as "getType", gives null and is refused with
        // BAD_OPERATION, minor code 0, COMPLETED_MAYBE.
        final Integer methodCount = (Integer)_FgacAppcontextObjectImplBase._methods.get(method);
        if (methodCount == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
        // Case labels must equal the numbers stored in the static block; for example, "commit" is
        // stored as 19 and is handled by case 19.
        switch (methodCount) {
            case 0: {
                // Getters 0 to 6 take no arguments, and each writes one narrow string as the whole
                // reply body. None declares an exception, so none has a catch block.
                final InputStream _unusedIn = null;
                final String _result = this.getPackageSchema();
                _out = rh.createReply();
                _out.write_string(_result);
                break;
            }
            case 1: {
                final InputStream _unusedIn = null;
                final String _result = this.getPackageName();
                _out = rh.createReply();
                _out.write_string(_result);
                break;
            }
            case 2: {
                final InputStream _unusedIn = null;
                final String _result = this.getContextType();
                _out = rh.createReply();
                _out.write_string(_result);
                break;
            }
            case 3: {
                final InputStream _unusedIn = null;
                final String _result = this.getNamespace();
                _out = rh.createReply();
                _out.write_string(_result);
                break;
            }
            case 4: {
                final InputStream _unusedIn = null;
                final String _result = this.getAttributeName();
                _out = rh.createReply();
                _out.write_string(_result);
                break;
            }
            case 5: {
                final InputStream _unusedIn = null;
                final String _result = this.getObjectName();
                _out = rh.createReply();
                _out.write_string(_result);
                break;
            }
            case 6: {
                final InputStream _unusedIn = null;
                final String _result = this.getObjectSchemaName();
                _out = rh.createReply();
                _out.write_string(_result);
                break;
            }
            case 7: {
                // Setters 7 to 13 each read one narrow string and send back an empty reply. Note
                // that setType pairs with getContextType at index 2, because no getType exists in
                // the table.
                final String pkgSchema = in.read_string();
                this.setPackageSchema(pkgSchema);
                _out = rh.createReply();
                break;
            }
            case 8: {
                final String name = in.read_string();
                this.setPackageName(name);
                _out = rh.createReply();
                break;
            }
            case 9: {
                final String type = in.read_string();
                this.setType(type);
                _out = rh.createReply();
                break;
            }
            case 10: {
                final String objectName = in.read_string();
                this.setObjectName(objectName);
                _out = rh.createReply();
                break;
            }
            case 11: {
                final String objectSchemaName = in.read_string();
                this.setObjectSchemaName(objectSchemaName);
                _out = rh.createReply();
                break;
            }
            case 12: {
                final String namespace = in.read_string();
                this.setNamespace(namespace);
                _out = rh.createReply();
                break;
            }
            case 13: {
                final String attribute = in.read_string();
                this.setAttributeName(attribute);
                _out = rh.createReply();
                break;
            }
            case 14: {
                try {
                    // On FgacException, an exception reply is created in place of the normal
                    // reply. createReply is reached only if removeContext returns.
                    this.removeContext();
                    _out = rh.createReply();
                }
                catch (FgacException _exception) {
                    _out = rh.createExceptionReply();
                    FgacExceptionHelper.write(_out, _exception);
                }
                break;
            }
            case 15: {
                // The single argument, named sourceXmlDoc here, is read as a narrow string and
                // passed to setConnection.
                final String sourceXmlDoc = in.read_string();
                this.setConnection(sourceXmlDoc);
                _out = rh.createReply();
                break;
            }
            case 16: {
                try {
                    // initialize takes one IDL long, which is read as a Java int. A failure is
                    // returned as InitFailureException.
                    final int attrs = in.read_long();
                    this.initialize(attrs);
                    _out = rh.createReply();
                }
                catch (InitFailureException _exception) {
                    _out = rh.createExceptionReply();
                    InitFailureExceptionHelper.write(_out, _exception);
                }
                break;
            }
            case 17: {
                try {
                    // reinitialize takes no arguments but can fail the same way as initialize,
                    // with InitFailureException.
                    this.reinitialize();
                    _out = rh.createReply();
                }
                catch (InitFailureException _exception) {
                    _out = rh.createExceptionReply();
                    InitFailureExceptionHelper.write(_out, _exception);
                }
                break;
            }
            case 18: {
                // revert declares no exception, so it always gets an empty normal reply unless a
                // runtime exception escapes to the ORB.
                this.revert();
                _out = rh.createReply();
                break;
            }
            case 19: {
                try {
                    // commit reads one boolean flag. Three different declared exceptions can come
                    // back, each written by its own helper so that the caller sees which one was
                    // raised.
                    final boolean mode = in.read_boolean();
                    this.commit(mode);
                    _out = rh.createReply();
                }
                catch (ValidateException _exception) {
                    _out = rh.createExceptionReply();
                    ValidateExceptionHelper.write(_out, _exception);
                }
                catch (DataSourceUpdateException _exception) {
                    _out = rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(_out, _exception);
                }
                catch (InsufficientInitException _exception) {
                    _out = rh.createExceptionReply();
                    InsufficientInitExceptionHelper.write(_out, _exception);
                }
                break;
            }
            case 20: {
                try {
                    // remove takes no arguments and can fail only with DataSourceUpdateException.
                    this.remove();
                    _out = rh.createReply();
                }
                catch (DataSourceUpdateException _exception) {
                    _out = rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(_out, _exception);
                }
                break;
            }
            case 21: {
                final InputStream _unusedIn = null;
                final String _result = this.getRemoveWarning();
                _out = rh.createReply();
                // The warning text is written as a wide string, unlike the narrow getters 0 to 6.
                _out.write_wstring(_result);
                break;
            }
            case 22: {
                final InputStream _unusedIn = null;
                final boolean _result = this.isCreating();
                _out = rh.createReply();
                // The flag is written as a single IDL boolean.
                _out.write_boolean(_result);
                break;
            }
            case 23: {
                final InputStream _unusedIn = null;
                final boolean _result = this.isModified();
                _out = rh.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 24: {
                // The name is read as a wide string, which must match the wide string that getName
                // writes in case 25.
                final String name = in.read_wstring();
                this.setName(name);
                _out = rh.createReply();
                break;
            }
            case 25: {
                final InputStream _unusedIn = null;
                final String _result = this.getName();
                _out = rh.createReply();
                _out.write_wstring(_result);
                break;
            }
            case 26: {
                // Reads another object's reference to compare against this one; the answer is a
                // single boolean.
                final ServerObject other_sobj = ServerObjectHelper.read(in);
                final InputStream _unusedIn = null;
                final boolean _result = this.sameDataSourceObject(other_sobj);
                _out = rh.createReply();
                _out.write_boolean(_result);
                break;
            }
            case 27: {
                // cleanUp takes nothing and returns nothing, so the reply is empty.
                this.cleanUp();
                _out = rh.createReply();
                break;
            }
            default: {
                // Reached only if _methods holds an index that has no case here; the current table
                // maps exactly 0 to 27, and each of those has a case.
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
            }
        }
        return _out;
    }
    
    public String[] _ids() {
        // Returns a copy so that callers cannot change the shared static array.
        return _FgacAppcontextObjectImplBase.__ids.clone();
    }
    
    static {
        // Runs once, at class load, before any request reaches _invoke. A new operation needs both
        // an entry here and a matching case in _invoke.
        _FgacAppcontextObjectImplBase._methods = new Hashtable();
        _FgacAppcontextObjectImplBase._methods.put("getPackageSchema", new Integer(0));
        _FgacAppcontextObjectImplBase._methods.put("getPackageName", new Integer(1));
        _FgacAppcontextObjectImplBase._methods.put("getContextType", new Integer(2));
        _FgacAppcontextObjectImplBase._methods.put("getNamespace", new Integer(3));
        _FgacAppcontextObjectImplBase._methods.put("getAttributeName", new Integer(4));
        _FgacAppcontextObjectImplBase._methods.put("getObjectName", new Integer(5));
        _FgacAppcontextObjectImplBase._methods.put("getObjectSchemaName", new Integer(6));
        _FgacAppcontextObjectImplBase._methods.put("setPackageSchema", new Integer(7));
        _FgacAppcontextObjectImplBase._methods.put("setPackageName", new Integer(8));
        _FgacAppcontextObjectImplBase._methods.put("setType", new Integer(9));
        _FgacAppcontextObjectImplBase._methods.put("setObjectName", new Integer(10));
        _FgacAppcontextObjectImplBase._methods.put("setObjectSchemaName", new Integer(11));
        _FgacAppcontextObjectImplBase._methods.put("setNamespace", new Integer(12));
        _FgacAppcontextObjectImplBase._methods.put("setAttributeName", new Integer(13));
        _FgacAppcontextObjectImplBase._methods.put("removeContext", new Integer(14));
        _FgacAppcontextObjectImplBase._methods.put("setConnection", new Integer(15));
        _FgacAppcontextObjectImplBase._methods.put("initialize", new Integer(16));
        _FgacAppcontextObjectImplBase._methods.put("reinitialize", new Integer(17));
        _FgacAppcontextObjectImplBase._methods.put("revert", new Integer(18));
        _FgacAppcontextObjectImplBase._methods.put("commit", new Integer(19));
        _FgacAppcontextObjectImplBase._methods.put("remove", new Integer(20));
        _FgacAppcontextObjectImplBase._methods.put("getRemoveWarning", new Integer(21));
        _FgacAppcontextObjectImplBase._methods.put("isCreating", new Integer(22));
        _FgacAppcontextObjectImplBase._methods.put("isModified", new Integer(23));
        _FgacAppcontextObjectImplBase._methods.put("setName", new Integer(24));
        _FgacAppcontextObjectImplBase._methods.put("getName", new Integer(25));
        _FgacAppcontextObjectImplBase._methods.put("sameDataSourceObject", new Integer(26));
        _FgacAppcontextObjectImplBase._methods.put("cleanUp", new Integer(27));
        __ids = new String[] { "IDL:oracle/sysman/vd/ac/fg/FgacAppcontextObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };
    }
}
