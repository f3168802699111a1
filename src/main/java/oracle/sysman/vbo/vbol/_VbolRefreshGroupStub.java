/*
 * Client-side CORBA proxy for a remote refresh-group object. Each public method writes its
 * arguments into a request whose operation name matches the method, sends it through the delegate
 * held by ObjectImpl, and reads the typed result from the reply. Every method follows the same
 * sequence: _request opens the call, _invoke sends it and returns the reply stream, and a finally
 * block passes that stream to _releaseReply. A user exception from the server arrives as
 * ApplicationException. Its repository ID is compared against the IDs the method declares; a match
 * is decoded by the matching Helper and rethrown, any other ID becomes MARSHAL, and a
 * RemarshalException makes the method call itself again with the same arguments. The only state is
 * the inherited delegate, which readObject and writeObject carry through Java serialization as a
 * stringified object reference.
 */
package oracle.sysman.vbo.vbol;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.SnapshotSeqHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaultsHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshotHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Implements VbolRefreshGroup entirely through remote calls. No method computes anything locally
 * beyond marshalling, so every call is a round trip and can also fail with CORBA system exceptions
 * raised inside _request or _invoke, which no catch clause here intercepts.
 */
public class _VbolRefreshGroupStub extends ObjectImpl implements VbolRefreshGroup {
    /**
     * Sends the VbolRefreshDefaults value written by its Helper. This operation declares no user
     * exceptions, so an ApplicationException with any ID at all is turned into MARSHAL.
     */
    public void setAttributes(VbolRefreshDefaults _param) {
        // _in starts as null so the finally block has a variable to pass to _releaseReply even
        // when _request or _invoke throws before any reply stream exists.
        InputStream _in = null;
        try {
            // Passing true requests a two-way call, so _invoke waits for the server's reply and
            // this void method returns only after the server has answered.
            OutputStream _out = _request("setAttributes", true);
            // Arguments must be written after _request and before _invoke, in the positional order
            // the server reads them; the reply is not available until _invoke returns.
            VbolRefreshDefaultsHelper.write(_out, _param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            // The exception's own reply stream is stored in _in so that finally releases it as
            // well; this method never reads from it because it has no exception type to decode.
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // MARSHAL is an unchecked CORBA system exception, so it leaves the method without a
            // throws clause; the unrecognised repository ID becomes its message, which is the only
            // clue to what the server raised.
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            // RemarshalException means the ORB wants the same request sent again, so the method
            // calls itself with the original argument and the new attempt does its own marshalling
            // and cleanup.
            setAttributes(_param);
        } finally {
            // Runs on every exit path; after a retry, _in in this frame is still null because
            // _invoke threw before assigning it, and the recursive call has already released its
            // own reply.
            _releaseReply(_in);
        }
    }

    /**
     * Sends "getStatus" with no arguments and returns the wide string in the reply.
     * VboInsufficientInitException is the one user exception it decodes; any other ID is reported
     * as MARSHAL.
     */
    public String getStatus() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getStatus", true);
            _in = _invoke(_out);
            // The string is read completely from the reply before the finally block releases the
            // stream, so the value returned is already independent of that stream.
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // An exact string match on the repository ID selects the decoder. For example, if the
            // server raises VboInsufficientInitException, this comparison is true, the Helper
            // reads the exception's fields from _in, and the checked exception is thrown to the
            // caller.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            // The retried call's return value becomes this call's result, so the caller cannot
            // tell that a remarshal happened.
            return getStatus();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the VbolSnapshot array that SnapshotSeqHelper decodes from the reply. The request
     * carries no arguments, so the whole list comes back in a single round trip.
     */
    public VbolSnapshot[] getSnapshots() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getSnapshots", true);
            _in = _invoke(_out);
            // Decoding uses the same Helper that setSnapshots uses for writing, so the two
            // operations exchange the sequence in one shared wire format.
            VbolSnapshot[] _result = SnapshotSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getSnapshots();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the entire array through SnapshotSeqHelper in one request. addSnapshot is the
     * single-element counterpart, and the two report different exceptions: this method reports
     * only VboInsufficientInitException.
     */
    public void setSnapshots(VbolSnapshot[] _param) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setSnapshots", true);
            SnapshotSeqHelper.write(_out, _param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            // The retry resends the same array reference, so changes the caller made to that array
            // in the meantime would be included in the resent request.
            setSnapshots(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Takes no arguments and returns nothing, but it still waits for the reply because _request is
     * called with true, so a VboInsufficientInitException raised remotely reaches the caller.
     */
    public void removeAllSnapshots() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeAllSnapshots", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            removeAllSnapshots();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the next-date value as the raw wide string from the reply; nothing on this side
     * parses it or converts it to a date type.
     */
    public String getNextDate() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getNextDate", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getNextDate();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the string unchanged as one wide string; this stub does no checking, so any rejection
     * can only come back as VboInsufficientInitException or, for other IDs, MARSHAL.
     */
    public void setNextDate(String _param) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setNextDate", true);
            _out.write_wstring(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setNextDate(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads the rollback-segment value as a wide string; the call has the same shape as
     * getNextDate and differs only in the operation name sent.
     */
    public String getRollbackSegment() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRollbackSegment", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getRollbackSegment();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Counterpart of getRollbackSegment. It writes one wide string and expects an empty reply, so
     * success is signalled only by the absence of an exception.
     */
    public void setRollbackSegment(String _param) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setRollbackSegment", true);
            _out.write_wstring(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setRollbackSegment(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends no argument, unlike setRollbackSegment. The value the server applies as the default is
     * not decided in this stub.
     */
    public void setDefaultRollbackSegment() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setDefaultRollbackSegment", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setDefaultRollbackSegment();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the interval as the wide string from the reply. Even if it describes a time span, it
     * arrives here as text, not as a number.
     */
    public String getInterval() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getInterval", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getInterval();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the interval text exactly as given; the operation name "setInterval" is the only
     * thing that distinguishes this request from the other string setters.
     */
    public void setInterval(String _param) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setInterval", true);
            _out.write_wstring(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setInterval(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads an IDL boolean, encoded as a single octet on the wire, directly into a Java boolean.
     */
    public boolean getRefreshAfterErrors() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRefreshAfterErrors", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getRefreshAfterErrors();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the flag with write_boolean; both true and false are sent, so false is a real setting
     * and not an absent value.
     */
    public void setRefreshAfterErrors(boolean _param) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setRefreshAfterErrors", true);
            _out.write_boolean(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setRefreshAfterErrors(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Boolean getter with the same exception handling as the other attribute accessors: only
     * VboInsufficientInitException is decoded.
     */
    public boolean getPushDeferredRPC() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getPushDeferredRPC", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getPushDeferredRPC();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Pairs with getPushDeferredRPC. It writes the one boolean and waits for the empty reply
     * before returning.
     */
    public void setPushDeferredRPC(boolean _param) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setPushDeferredRPC", true);
            _out.write_boolean(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setPushDeferredRPC(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads a single boolean; the request carries nothing but the operation name
     * "getImplicitDestroy".
     */
    public boolean getImplicitDestroy() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getImplicitDestroy", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getImplicitDestroy();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Counterpart of getImplicitDestroy; the flag written here is what the remote object receives,
     * because no local copy is kept by this stub.
     */
    public void setImplicitDestroy(boolean _param) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setImplicitDestroy", true);
            _out.write_boolean(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setImplicitDestroy(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Boolean getter sent as "getLax". No value is cached in the stub, so each call asks the
     * server again.
     */
    public boolean getLax() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getLax", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getLax();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes one boolean for "setLax"; a retry after RemarshalException resends the same flag.
     */
    public void setLax(boolean _param) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setLax", true);
            _out.write_boolean(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setLax(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the job value as a wide string, even though a job may be identified by a number
     * elsewhere; any conversion is left to the caller.
     */
    public String getJob() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getJob", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getJob();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the job value as a wide string; whether the server accepts an empty string is not
     * decided in this stub.
     */
    public void setJob(String _param) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setJob", true);
            _out.write_wstring(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setJob(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the purge option as text read with read_wstring.
     */
    public String getPurgeOption() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getPurgeOption", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getPurgeOption();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Counterpart of getPurgeOption; it sends the string exactly as passed and reports only
     * VboInsufficientInitException by type.
     */
    public void setPurgeOption(String _param) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setPurgeOption", true);
            _out.write_wstring(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setPurgeOption(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the parallelism setting as a String, not a number, so a caller that needs a count
     * must parse it and handle text that does not parse.
     */
    public String getParallelism() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getParallelism", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getParallelism();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the parallelism setting as text; numeric content is not checked before the request is
     * sent.
     */
    public void setParallelism(String _param) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setParallelism", true);
            _out.write_wstring(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setParallelism(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the heap size as a wide string, with no unit conversion done here.
     */
    public String getHeapSize() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getHeapSize", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getHeapSize();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the heap-size text in one wide-string argument and waits for the server's empty
     * reply.
     */
    public void setHeapSize(String _param) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setHeapSize", true);
            _out.write_wstring(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setHeapSize(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Unlike the attribute accessors, this method declares the two database exceptions. The ID is
     * tested against VdbSQLException first and then VdbLostConnectionException, and MARSHAL is
     * thrown only after both tests fail.
     */
    public void refresh() throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("refresh", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // Example: if the reply carries the VdbLostConnectionException ID, this test fails,
            // the next one matches, and that Helper decodes the exception from _in so it can be
            // rethrown.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            refresh();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one VbolSnapshot written by VbolSnapshotHelper. Its errors are the database
     * exceptions, not VboInsufficientInitException as in setSnapshots, so callers that use both
     * methods must handle different checked types.
     */
    public void addSnapshot(VbolSnapshot _param) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("addSnapshot", true);
            VbolSnapshotHelper.write(_out, _param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            // The retry reuses the same snapshot object, so the resent request carries whatever
            // the object holds at the moment of the retry.
            addSnapshot(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Declares no user exceptions, so every ApplicationException, whatever its ID, is converted
     * into MARSHAL.
     */
    public String getSchemaName() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getSchemaName", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getSchemaName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the schema name as a wide string. With no declared exceptions, a refusal from the
     * server can only appear as MARSHAL or another system exception.
     */
    public void setSchemaName(String _param) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setSchemaName", true);
            _out.write_wstring(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setSchemaName(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the object name as a wide string; it has the same shape as getSchemaName apart from
     * the operation name.
     */
    public String getObjectName() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getObjectName", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getObjectName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Counterpart of getObjectName; the value is sent in a single wide-string argument.
     */
    public void setObjectName(String _param) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setObjectName", true);
            _out.write_wstring(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setObjectName(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a wide string but, unlike getDBName, declares both database exceptions, so database
     * and connection failures arrive here as typed exceptions.
     */
    public String getGlobalName() throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getGlobalName", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getGlobalName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the text as a single wide string that the stub neither parses nor modifies. Failures
     * come back as VdbSQLException or VdbLostConnectionException; any other ID becomes MARSHAL.
     */
    public void doPLSQL(String _param) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("doPLSQL", true);
            _out.write_wstring(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            doPLSQL(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Takes no input and returns the server's wide-string result, with the same two database
     * exceptions as doPLSQL.
     */
    public String doLOBTest() throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("doLOBTest", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return doLOBTest();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes one boolean with no declared exceptions; getRecording reads the matching value back
     * through a separate call.
     */
    public void setRecording(boolean _param) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setRecording", true);
            _out.write_boolean(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setRecording(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads a boolean through the "getRecording" operation; every ApplicationException becomes
     * MARSHAL.
     */
    public boolean getRecording() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRecording", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getRecording();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a wide string with no arguments; nothing in this stub ties its content to the flag
     * sent by setRecording.
     */
    public String getRecordedOutput() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRecordedOutput", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getRecordedOutput();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a format string from the server as-is. Callers that format dates must use this text
     * themselves, because the stub converts nothing.
     */
    public String getOracleDateFormat() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getOracleDateFormat", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getOracleDateFormat();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the SQL text as one wide string and reports VboInsufficientInitException when the
     * server raises it.
     */
    public String getSQLText() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getSQLText", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getSQLText();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same shape as getSQLText but sent as "getDefinitionText"; the two strings are fetched by
     * separate round trips.
     */
    public String getDefinitionText() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDefinitionText", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getDefinitionText();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a wide string and declares no user exceptions, so it cannot report a database error
     * by type, unlike getGlobalName.
     */
    public String getDBName() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBName", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getDBName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the user name as a wide string; any ApplicationException becomes MARSHAL.
     */
    public String getDBUsername() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBUsername", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getDBUsername();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the version as text and, unlike getDBName and getDBUsername, declares the two
     * database exceptions.
     */
    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBVersion", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getDBVersion();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the version string to compare and returns a 32-bit int from the server; the meaning
     * of its sign or value is defined remotely.
     */
    public int compareDBVersionTo(String _param) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("compareDBVersionTo", true);
            _out.write_wstring(_param);
            _in = _invoke(_out);
            // read_long reads an IDL long, which is 32 bits and therefore maps exactly onto Java
            // int; IDL long long would be the 64-bit form.
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return compareDBVersionTo(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one wide string naming the option and returns the boolean the server computes;
     * database errors come back as the two typed exceptions.
     */
    public boolean getDBProductOption(String _param) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBProductOption", true);
            _out.write_wstring(_param);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getDBProductOption(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the whole array through stringSeqHelper in one request and declares no user
     * exceptions.
     */
    public void setObjectList(String[] _param) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setObjectList", true);
            stringSeqHelper.write(_out, _param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setObjectList(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads one boolean; the server supplies the value and the stub does not cache it.
     */
    public boolean isBatchUpdateMode() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isBatchUpdateMode", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return isBatchUpdateMode();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the query text and returns the rows as a two-dimensional String array decoded by
     * VdbStringResultSetHelper, so every column value arrives as a string whatever its database
     * type.
     */
    public String[][] executeQuery(String _param) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("executeQuery", true);
            _out.write_wstring(_param);
            _in = _invoke(_out);
            String[][] _result = VdbStringResultSetHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return executeQuery(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the SQL text first and the bind values second. The server reads arguments by
     * position, so swapping these two writes would make it read the wrong data.
     */
    public String[][] executeQueryWithBinds(String _param1, String[] _param2) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("executeQueryWithBinds", true);
            _out.write_wstring(_param1);
            // The bind values go out through VdbParamListHelper as a String array, so every bind
            // value is sent as text.
            VdbParamListHelper.write(_out, _param2);
            _in = _invoke(_out);
            String[][] _result = VdbStringResultSetHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return executeQueryWithBinds(_param1, _param2);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Decodes only VboValidateException under its vbo repository ID. This is a different ID from
     * the ValidateException that commit decodes, so neither method recognises the other's
     * exception.
     */
    public void doValidate() throws VboValidateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("doValidate", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            doValidate();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the option code as an IDL short, 16 bits on the wire; the Java short parameter
     * already keeps the value within that range.
     */
    public boolean isOptionSupported(short _param) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isOptionSupported", true);
            _out.write_short(_param);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return isOptionSupported(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns an int rather than a boolean, read as a 32-bit IDL long; what each value means is
     * decided by the server, not by this stub.
     */
    public int userHasSYSDBAPrivilege() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("userHasSYSDBAPrivilege", true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return userHasSYSDBAPrivilege();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Boolean result with no arguments and no declared exceptions; any ApplicationException
     * becomes MARSHAL.
     */
    public boolean hasAdditionalDbappsPrivs() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("hasAdditionalDbappsPrivs", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return hasAdditionalDbappsPrivs();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes two 32-bit ints followed by a wide string, in that order. The reply carries the
     * return string first and then the out value, which is stored into the caller's IntHolder.
     */
    public String generateReport(int _param1, int _param2, String _param3, IntHolder _param4) throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("generateReport", true);
            _out.write_long(_param1);
            _out.write_long(_param2);
            _out.write_wstring(_param3);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            // The out parameter follows the return value in the reply, so this read must come
            // after read_wstring. The holder changes only on success; a null holder throws
            // NullPointerException here, after the server has already run the operation.
            _param4.value = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            // The retry receives the same holder, so only the attempt that finally succeeds writes
            // its value.
            return generateReport(_param1, _param2, _param3, _param4);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Passes two object references, a VboServer and a VdbCORBASession, each written by its Helper.
     * CORBA sends references, so the server receives handles to those objects, not copies of their
     * state.
     */
    public void setSession(VboServer _param1, VdbCORBASession _param2) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setSession", true);
            VboServerHelper.write(_out, _param1);
            VdbCORBASessionHelper.write(_out, _param2);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setSession(_param1, _param2);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns an object reference decoded by VdbCORBASessionHelper. SessionNotFoundException is
     * the only user exception decoded; any other ID becomes MARSHAL.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getCORBASession", true);
            _in = _invoke(_out);
            VdbCORBASession _result = VdbCORBASessionHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
                throw SessionNotFoundExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getCORBASession();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes one 32-bit int and decodes VboInitFailureException under the vbo repository ID;
     * compare initialize, which uses the emSDK ID instead.
     */
    public void init(int _param) throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("init", true);
            _out.write_long(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            init(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Takes no argument; otherwise it has the same exception handling as init, with only
     * VboInitFailureException decoded.
     */
    public void reinit() throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("reinit", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            reinit();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes one boolean and checks three repository IDs in turn: validate, then data-source
     * update, then insufficient init. Example: a server-raised VboDataSourceUpdateException fails
     * the first test, matches the second, and is decoded and thrown.
     */
    public void updateDataSource(boolean _param) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("updateDataSource", true);
            _out.write_boolean(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            updateDataSource(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends no arguments and decodes only VboDataSourceUpdateException; the emSDK
     * DataSourceUpdateException that remove handles has a different ID and would become MARSHAL
     * here.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeFromDataSource", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            removeFromDataSource();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends another VboObject reference and returns the server's boolean. The comparison happens
     * remotely, so it costs a round trip even when the argument is this same stub.
     */
    public boolean sameBaseObject(VboObject _param) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("sameBaseObject", true);
            VboObjectHelper.write(_out, _param);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return sameBaseObject(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes one boolean and declares no user exceptions; every ApplicationException becomes
     * MARSHAL.
     */
    public void useSimpleDiff(boolean _param) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("useSimpleDiff", true);
            _out.write_boolean(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            useSimpleDiff(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the byte array that byteArrayHelper decodes from the reply, with no arguments sent.
     */
    public byte[] getObjectMods() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getObjectMods", true);
            _in = _invoke(_out);
            byte[] _result = byteArrayHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getObjectMods();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one byte array and receives another in the same reply, both through byteArrayHelper;
     * the input array is not changed by this stub.
     */
    public byte[] applyDiffs(byte[] _param) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("applyDiffs", true);
            byteArrayHelper.write(_out, _param);
            _in = _invoke(_out);
            byte[] _result = byteArrayHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return applyDiffs(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same wire shape as init, one 32-bit int, but it matches the emSDK InitFailureException ID. A
     * server raising VboInitFailureException for this operation would therefore not match and
     * would surface as MARSHAL.
     */
    public void initialize(int _param) throws InitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("initialize", true);
            _out.write_long(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            initialize(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No-argument version of initialize that decodes the same emSDK InitFailureException.
     */
    public void reinitialize() throws InitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("reinitialize", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            reinitialize();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends no arguments, declares no user exceptions, and returns nothing, so completion is shown
     * only by returning normally.
     */
    public void revert() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("revert", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            revert();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes one boolean and checks the three emSDK repository IDs in order: validate, then
     * data-source update, then insufficient init. These are not the vbo IDs that updateDataSource
     * tests, so the two methods decode disjoint sets of exceptions.
     */
    public void commit(boolean _param) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("commit", true);
            _out.write_boolean(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
                throw ValidateExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
                throw InsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            commit(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Decodes only the emSDK DataSourceUpdateException; the vbo variant from removeFromDataSource
     * has a different ID and would become MARSHAL.
     */
    public void remove() throws DataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("remove", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            remove();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the warning text the server supplies, read as a wide string; the stub does not judge
     * whether it is empty.
     */
    public String getRemoveWarning() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRemoveWarning", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getRemoveWarning();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Boolean getter with no declared exceptions; the value is read fresh from the server on each
     * call.
     */
    public boolean isCreating() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isCreating", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return isCreating();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads one boolean and, like isCreating, converts every ApplicationException into MARSHAL.
     */
    public boolean isModified() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isModified", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return isModified();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the name as a wide string. This is a separate operation from setObjectName, even
     * though both send one string.
     */
    public void setName(String _param) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setName", true);
            _out.write_wstring(_param);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            setName(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the wide string from the "getName" operation; there is no local field behind it.
     */
    public String getName() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getName", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return getName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends a ServerObject reference written by ServerObjectHelper and returns the boolean the
     * server computes; this is distinct from sameBaseObject, which takes a VboObject.
     */
    public boolean sameDataSourceObject(ServerObject _param) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("sameDataSourceObject", true);
            ServerObjectHelper.write(_out, _param);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            return sameDataSourceObject(_param);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends "cleanUp" with no arguments and waits for the reply; any ApplicationException becomes
     * MARSHAL.
     */
    public void cleanUp() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("cleanUp", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _ex) {
            cleanUp();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Six repository IDs, starting with the refresh-group interface and ending with the
     * ServerObject interface; _ids returns this list for the ORB's type queries on this stub.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns a clone so that a caller who writes into the returned array cannot change the shared
     * static __ids list.
     */
    public String[] _ids() {
        return __ids.clone();
    }

    /**
     * Java deserialization hook. It reads the single UTF string written by writeObject, resolves
     * it through a newly initialised ORB, and adopts the resulting object's delegate, so the
     * restored stub sends calls to the same remote object.
     */
    private void readObject(ObjectInputStream s) throws IOException {
        String str = s.readUTF();
        String[] args = null;
        java.util.Properties props = null;
        // Null args and properties make ORB.init use the default ORB configuration; the ORB
        // created here is not destroyed, because the adopted delegate goes on using it.
        ORB orb = ORB.init(args, props);
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // The cast requires string_to_object to return an ObjectImpl; any other implementation
        // would cause a ClassCastException here.
        org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
    }

    /**
     * Serializes the stub as its stringified object reference only; the delegate and any ORB state
     * are rebuilt by readObject on the receiving side.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        String[] args = null;
        java.util.Properties props = null;
        ORB orb = ORB.init(args, props);
        String str;
        try {
            // object_to_string encodes the remote reference this stub currently points to, taken
            // from its delegate.
            str = orb.object_to_string(this);
        } finally {
            // The temporary ORB is destroyed whether or not stringifying succeeded; on success the
            // reference text is already held in str, so it can still be written afterwards.
            orb.destroy();
        }
        // writeUTF must match the readUTF in readObject; changing either side alone breaks
        // deserialization of existing streams.
        s.writeUTF(str);
    }
}
