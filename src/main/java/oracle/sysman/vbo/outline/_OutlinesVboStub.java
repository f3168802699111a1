/*
 * Client-side CORBA proxy for the OutlinesVbo remote interface: each method writes its arguments
 * into a two-way request named after the operation, sends it through the delegate inherited from
 * ObjectImpl, and decodes the typed result from the reply stream. Every method follows the same
 * recovery path: an ApplicationException is turned back into the matching declared exception by
 * comparing its repository id, any other id becomes a MARSHAL system exception, a
 * RemarshalException makes the method call itself to send a fresh request, and the finally block
 * hands the reply stream back to the ORB. The class keeps no instance fields of its own, so all
 * object state lives on the server side and the stub adds no ordering rules between calls. Two
 * static members are shared by every instance: the repository-id array reported by _ids, and a
 * lazily created ORB that Java serialization uses to turn the reference into a string and back.
 */
package oracle.sysman.vbo.outline;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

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
import oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType;
import oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeTypeHelper;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObjectHelper;
import oracle.sysman.vbo.outline.OutlinesVboPackage.outlineSeqHelper;
import oracle.sysman.vbo.stringSeqHelper;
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
 * Extends ObjectImpl, so _request, _invoke and _releaseReply all go through a delegate. Until one
 * is set, either by whoever creates the stub or by readObject below, those inherited calls throw
 * BAD_OPERATION.
 */
public class _OutlinesVboStub extends ObjectImpl implements OutlinesVbo {
    /**
     * Sends getChangeType with no arguments and decodes the reply with ChangeTypeHelper. The
     * ChangeType is the only payload of a successful reply, so nothing else is read from the
     * stream.
     */
    @Override
    public ChangeType getChangeType() throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            // Passing true asks for a two-way call. _invoke then waits for the server's reply
            // instead of returning at once, and the reply stream is what the result is read from.
            OutputStream output = _request("getChangeType", true);
            // On normal completion _invoke returns the reply stream. A user exception declared by
            // the operation arrives as ApplicationException instead, and a request the ORB wants
            // sent again arrives as RemarshalException.
            reply = this._invoke(output);
            return ChangeTypeHelper.read(reply);
        }
        catch (ApplicationException localApplicationException) {
            // The exception stream is read as the repository id followed by the exception members,
            // which is the layout the helper's read expects. The id test below therefore has to
            // pick the helper that matches that exact id.
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            // VboInsufficientInitException is the only user exception this operation declares, and
            // this string comparison is the sole link between the wire identity and the Java type
            // that gets thrown.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            // Any other id is unexpected for this operation, so it is reported as an unchecked
            // MARSHAL carrying the id. Callers that only catch VboInsufficientInitException will
            // see it as a runtime exception.
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            // A RemarshalException means the request must be built again from the start, so the
            // method calls itself and gets a new request stream. Each retry is a new stack frame
            // with its own finally block, and the result of the last attempt is returned.
            return getChangeType();
        }
        finally {
            // Runs on success, on either exception path and after a retry. At that point reply
            // holds the normal reply, the exception's stream, or still null when _invoke threw a
            // system exception before producing either.
            _releaseReply(reply);
        }
    }

    /**
     * Writes arg with ChangeTypeHelper right after the request header. The reply carries no value,
     * so returning without an exception is the only sign of success.
     */
    @Override
    public void setChangeType(ChangeType arg) throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("setChangeType", true);
            ChangeTypeHelper.write(output, arg);
            // The reply stream is kept only so that finally can release it; nothing is read from
            // it for a void operation.
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            // Sends a new request with the same arg. The reply of this frame stays null, and the
            // nested call releases its own reply.
            setChangeType(arg);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Reads the result as an IDL wstring, which is decoded with the wide-character code set the
     * ORB negotiated rather than the narrow one used by read_string.
     */
    @Override
    public String getChangeString() throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("getChangeString", true);
            reply = this._invoke(output);
            return reply.read_wstring();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return getChangeString();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Sends arg as an IDL wstring. The server reads the value with the same wide-string encoding
     * that getChangeString uses to return it.
     */
    @Override
    public void setChangeString(String arg) throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("setChangeString", true);
            output.write_wstring(arg);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            setChangeString(arg);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * The reply holds a single IDL boolean, which read_boolean turns into a Java boolean.
     */
    @Override
    public boolean getViewAllOutlines() throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("getViewAllOutlines", true);
            reply = this._invoke(output);
            return reply.read_boolean();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return getViewAllOutlines();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Encodes arg as one IDL boolean, the only parameter of the operation.
     */
    @Override
    public void setViewAllOutlines(boolean arg) throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("setViewAllOutlines", true);
            output.write_boolean(arg);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            setViewAllOutlines(arg);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * The whole outline list comes back in one reply and is decoded by outlineSeqHelper into an
     * array, one OutlineObject per element of the sequence.
     */
    @Override
    public OutlineObject[] getOutlineList() throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("getOutlineList", true);
            reply = this._invoke(output);
            return outlineSeqHelper.read(reply);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return getOutlineList();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * The object is marshalled with OutlineObjectHelper, so whatever that helper writes is exactly
     * what the server receives for this operation.
     */
    @Override
    public void addOutlineObject(OutlineObject outlineObject) throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("addOutlineObject", true);
            OutlineObjectHelper.write(output, outlineObject);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            addOutlineObject(outlineObject);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Uses the same OutlineObjectHelper encoding as addOutlineObject. How the server matches the
     * sent value against its stored entries is decided remotely.
     */
    @Override
    public void removeOutlineObject(OutlineObject outlineObject) throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("removeOutlineObject", true);
            OutlineObjectHelper.write(output, outlineObject);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            removeOutlineObject(outlineObject);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Has no arguments and no result. Only the declared VboInsufficientInitException or a MARSHAL
     * can tell the caller that something went wrong.
     */
    @Override
    public void removeOutlineList() throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("removeOutlineList", true);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            removeOutlineList();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Writes index and then select. The order of the writes must match the operation's parameter
     * order, because the server reads the values by position, not by name.
     */
    @Override
    public void setSelectedFlag(short index, boolean select) throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("setSelectedFlag", true);
            // index travels as a 16-bit IDL short, so only -32768 to 32767 can be sent. A caller
            // holding an int position must narrow it to short before calling.
            output.write_short(index);
            output.write_boolean(select);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            setSelectedFlag(index, select);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Sends the index as an IDL short and reads back one boolean. It mirrors setSelectedFlag, so
     * the same index range applies.
     */
    @Override
    public boolean getSelectedFlag(short index) throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("getSelectedFlag", true);
            output.write_short(index);
            reply = this._invoke(output);
            return reply.read_boolean();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return getSelectedFlag(index);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Returns a single wide string. Its content is produced by the server; the stub only decodes
     * it.
     */
    @Override
    public String getSQLText() throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("getSQLText", true);
            reply = this._invoke(output);
            return reply.read_wstring();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return getSQLText();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Same shape as getSQLText: no arguments, one wstring result, and the same single declared
     * exception.
     */
    @Override
    public String getDefinitionText() throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("getDefinitionText", true);
            reply = this._invoke(output);
            return reply.read_wstring();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return getDefinitionText();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Declares no user exceptions, so every ApplicationException becomes MARSHAL and no helper is
     * ever used on the exception path.
     */
    @Override
    public String getDBName() {
        InputStream reply = null;
        try {
            OutputStream output = _request("getDBName", true);
            reply = this._invoke(output);
            return reply.read_wstring();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            // With nothing declared, the exception stream is not read at all. It is kept only so
            // that finally releases it.
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return getDBName();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Same pattern as getDBName: no arguments, one wstring, and no user exceptions.
     */
    @Override
    public String getDBUsername() {
        InputStream reply = null;
        try {
            OutputStream output = _request("getDBUsername", true);
            reply = this._invoke(output);
            return reply.read_wstring();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return getDBUsername();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Two user exceptions are declared. Their repository ids differ, so the order of the two
     * checks does not change which exception is thrown.
     */
    @Override
    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
        InputStream reply = null;
        try {
            OutputStream output = _request("getDBVersion", true);
            reply = this._invoke(output);
            return reply.read_wstring();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(reply);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return getDBVersion();
        }
        finally {
            _releaseReply(reply);
        }
    }

    @Override
    public int compareDBVersionTo(String versionStr) throws VdbSQLException, VdbLostConnectionException {
        InputStream reply = null;
        try {
            OutputStream output = _request("compareDBVersionTo", true);
            output.write_wstring(versionStr);
            reply = this._invoke(output);
            return reply.read_long();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(reply);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return compareDBVersionTo(versionStr);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Sends option as a wstring and reads back a boolean. It can raise the same two Vdb exceptions
     * as the other database queries.
     */
    @Override
    public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException {
        InputStream reply = null;
        try {
            OutputStream output = _request("getDBProductOption", true);
            output.write_wstring(option);
            reply = this._invoke(output);
            return reply.read_boolean();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(reply);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return getDBProductOption(option);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Sends the array through stringSeqHelper. It declares no user exceptions, so any
     * application-level failure surfaces as MARSHAL.
     */
    @Override
    public void setObjectList(String[] ids) {
        InputStream reply = null;
        try {
            OutputStream output = _request("setObjectList", true);
            stringSeqHelper.write(output, ids);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            // ids here is the parameter, which hides the static repository-id array of the same
            // name inside this method. The retry passes on the caller's array, not the id list.
            setObjectList(ids);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Reads one boolean with no arguments sent. Since no user exceptions are declared, every
     * ApplicationException becomes MARSHAL.
     */
    @Override
    public boolean isBatchUpdateMode() {
        InputStream reply = null;
        try {
            OutputStream output = _request("isBatchUpdateMode", true);
            reply = this._invoke(output);
            return reply.read_boolean();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return isBatchUpdateMode();
        }
        finally {
            _releaseReply(reply);
        }
    }

    @Override
    public String[][] executeQuery(String queryString) throws VdbSQLException, VdbLostConnectionException {
        InputStream reply = null;
        try {
            OutputStream output = _request("executeQuery", true);
            output.write_wstring(queryString);
            reply = this._invoke(output);
            return VdbStringResultSetHelper.read(reply);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(reply);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return executeQuery(queryString);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * The query text is written before the binds, matching the operation's parameter order. The
     * binds are encoded by VdbParamListHelper and decoded on the server in that same position.
     */
    @Override
    public String[][] executeQueryWithBinds(String queryString, String[] binds) throws VdbSQLException, VdbLostConnectionException {
        InputStream reply = null;
        try {
            OutputStream output = _request("executeQueryWithBinds", true);
            output.write_wstring(queryString);
            VdbParamListHelper.write(output, binds);
            reply = this._invoke(output);
            // Results use the same VdbStringResultSetHelper decoding as executeQuery, so both
            // query forms return the same String[][] shape.
            return VdbStringResultSetHelper.read(reply);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(reply);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return executeQueryWithBinds(queryString, binds);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Has no arguments and no result. A validation failure comes back only as
     * VboValidateException, read from the exception stream.
     */
    @Override
    public void doValidate() throws VboValidateException {
        InputStream reply = null;
        try {
            OutputStream output = _request("doValidate", true);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            doValidate();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * pOptionId is written as a 16-bit short. The server answers with one boolean or one of the
     * two Vdb exceptions.
     */
    @Override
    public boolean isOptionSupported(short pOptionId) throws VdbSQLException, VdbLostConnectionException {
        InputStream reply = null;
        try {
            OutputStream output = _request("isOptionSupported", true);
            output.write_short(pOptionId);
            reply = this._invoke(output);
            return reply.read_boolean();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(reply);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return isOptionSupported(pOptionId);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Returns an IDL long, not a boolean, so the server can report more than two outcomes. The
     * stub passes the 32-bit value through unchanged.
     */
    @Override
    public int userHasSYSDBAPrivilege() {
        InputStream reply = null;
        try {
            OutputStream output = _request("userHasSYSDBAPrivilege", true);
            reply = this._invoke(output);
            return reply.read_long();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return userHasSYSDBAPrivilege();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Reads one boolean and declares no user exceptions. Any ApplicationException becomes MARSHAL.
     */
    @Override
    public boolean hasAdditionalDbappsPrivs() {
        InputStream reply = null;
        try {
            OutputStream output = _request("hasAdditionalDbappsPrivs", true);
            reply = this._invoke(output);
            return reply.read_boolean();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return hasAdditionalDbappsPrivs();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * format and plan_table_type go out as 32-bit longs, followed by plan_table_name as a wstring.
     * status is an IDL out parameter that is filled from the reply.
     */
    @Override
    public String generateReport(int format, int plan_table_type, String plan_table_name, IntHolder status) throws VboInitFailureException {
        InputStream reply = null;
        try {
            OutputStream output = _request("generateReport", true);
            output.write_long(format);
            output.write_long(plan_table_type);
            output.write_wstring(plan_table_name);
            reply = this._invoke(output);
            // The return value comes before the out parameters in a CORBA reply, so the report
            // string must be read before status.value. Reversing these two reads would decode the
            // wrong bytes.
            String _result = reply.read_wstring();
            // status.value is assigned only on normal completion; on any exception it keeps what
            // the caller put there. Passing a null holder raises NullPointerException here, after
            // the server has already produced its reply.
            status.value = reply.read_long();
            return _result;
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            // The retry reuses the same holder, so the value from the successful attempt is the
            // one the caller sees.
            return generateReport(format, plan_table_type, plan_table_name, status);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Both references are marshalled with their helpers, vboServer first and then session, as the
     * operation's parameter order requires.
     */
    @Override
    public void setSession(VboServer vboServer, VdbCORBASession session) {
        InputStream reply = null;
        try {
            OutputStream output = _request("setSession", true);
            VboServerHelper.write(output, vboServer);
            VdbCORBASessionHelper.write(output, session);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            setSession(vboServer, session);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Decodes the returned reference with VdbCORBASessionHelper. SessionNotFoundException is the
     * one user exception mapped back.
     */
    @Override
    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        InputStream reply = null;
        try {
            OutputStream output = _request("getCORBASession", true);
            reply = this._invoke(output);
            return VdbCORBASessionHelper.read(reply);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
                throw SessionNotFoundExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return getCORBASession();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * initLevel is sent as a 32-bit IDL long. Failure comes back only as VboInitFailureException.
     */
    @Override
    public void init(int initLevel) throws VboInitFailureException {
        InputStream reply = null;
        try {
            OutputStream output = _request("init", true);
            output.write_long(initLevel);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            init(initLevel);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Has no arguments and the same single declared exception as init.
     */
    @Override
    public void reinit() throws VboInitFailureException {
        InputStream reply = null;
        try {
            OutputStream output = _request("reinit", true);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            reinit();
        }
        finally {
            _releaseReply(reply);
        }
    }

    @Override
    public void updateDataSource(boolean reinit) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("updateDataSource", true);
            output.write_boolean(reinit);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(reply);
            }
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(reply);
            }
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            updateDataSource(reinit);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Has no arguments and no result. VboDataSourceUpdateException is the only exception mapped
     * back.
     */
    @Override
    public void removeFromDataSource() throws VboDataSourceUpdateException {
        InputStream reply = null;
        try {
            OutputStream output = _request("removeFromDataSource", true);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            removeFromDataSource();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * vboObject is marshalled as an object reference through VboObjectHelper, and the comparison
     * itself happens on the server.
     */
    @Override
    public boolean sameBaseObject(VboObject vboObject) {
        InputStream reply = null;
        try {
            OutputStream output = _request("sameBaseObject", true);
            VboObjectHelper.write(output, vboObject);
            reply = this._invoke(output);
            return reply.read_boolean();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return sameBaseObject(vboObject);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Sends one boolean and nothing comes back. Any ApplicationException becomes MARSHAL.
     */
    @Override
    public void useSimpleDiff(boolean aValueIsThis) {
        InputStream reply = null;
        try {
            OutputStream output = _request("useSimpleDiff", true);
            output.write_boolean(aValueIsThis);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            useSimpleDiff(aValueIsThis);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * The whole modification data arrives as one byte array decoded by byteArrayHelper. The stub
     * does not interpret the bytes.
     */
    @Override
    public byte[] getObjectMods() {
        InputStream reply = null;
        try {
            OutputStream output = _request("getObjectMods", true);
            reply = this._invoke(output);
            return byteArrayHelper.read(reply);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return getObjectMods();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * diff is written and the result read with the same byteArrayHelper, so the request and the
     * reply use one encoding for the byte array.
     */
    @Override
    public byte[] applyDiffs(byte[] diff) throws VboInsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("applyDiffs", true);
            byteArrayHelper.write(output, diff);
            reply = this._invoke(output);
            return byteArrayHelper.read(reply);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return applyDiffs(diff);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * The exception here carries the emSDK adminObj repository id, not the vbo one that init uses.
     * The two names are distinct on the wire and are not interchangeable.
     */
    @Override
    public void initialize(int initLevel) throws InitFailureException {
        InputStream reply = null;
        try {
            OutputStream output = _request("initialize", true);
            output.write_long(initLevel);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            initialize(initLevel);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Mirrors reinit but with the emSDK InitFailureException id, following the same split as
     * initialize and init.
     */
    @Override
    public void reinitialize() throws InitFailureException {
        InputStream reply = null;
        try {
            OutputStream output = _request("reinitialize", true);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            reinitialize();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Has no arguments and no result, and declares no user exceptions.
     */
    @Override
    public void revert() {
        InputStream reply = null;
        try {
            OutputStream output = _request("revert", true);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            revert();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * reset is sent as one boolean. The three emSDK exception ids are checked in turn, and any
     * other id becomes MARSHAL.
     */
    @Override
    public void commit(boolean reset) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        InputStream reply = null;
        try {
            OutputStream output = _request("commit", true);
            output.write_boolean(reset);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
                throw ValidateExceptionHelper.read(reply);
            }
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(reply);
            }
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
                throw InsufficientInitExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            commit(reset);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Has no arguments. Only the emSDK DataSourceUpdateException id is mapped back to a Java
     * exception.
     */
    @Override
    public void remove() throws DataSourceUpdateException {
        InputStream reply = null;
        try {
            OutputStream output = _request("remove", true);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(reply);
            }
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            remove();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Returns one wstring and declares no user exceptions.
     */
    @Override
    public String getRemoveWarning() {
        InputStream reply = null;
        try {
            OutputStream output = _request("getRemoveWarning", true);
            reply = this._invoke(output);
            return reply.read_wstring();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return getRemoveWarning();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Reads one boolean with no arguments sent.
     */
    @Override
    public boolean isCreating() {
        InputStream reply = null;
        try {
            OutputStream output = _request("isCreating", true);
            reply = this._invoke(output);
            return reply.read_boolean();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return isCreating();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Reads one boolean with no arguments sent. It has the same shape as isCreating.
     */
    @Override
    public boolean isModified() {
        InputStream reply = null;
        try {
            OutputStream output = _request("isModified", true);
            reply = this._invoke(output);
            return reply.read_boolean();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return isModified();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Sends newName as a wstring and reads nothing back.
     */
    @Override
    public void setName(String newName) {
        InputStream reply = null;
        try {
            OutputStream output = _request("setName", true);
            output.write_wstring(newName);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            setName(newName);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Returns one wstring and declares no user exceptions.
     */
    @Override
    public String getName() {
        InputStream reply = null;
        try {
            OutputStream output = _request("getName", true);
            reply = this._invoke(output);
            return reply.read_wstring();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return getName();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * _obj is marshalled as a reference through ServerObjectHelper, and the server returns the
     * comparison as a boolean.
     */
    @Override
    public boolean sameDataSourceObject(ServerObject _obj) {
        InputStream reply = null;
        try {
            OutputStream output = _request("sameDataSourceObject", true);
            ServerObjectHelper.write(output, _obj);
            reply = this._invoke(output);
            return reply.read_boolean();
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            return sameDataSourceObject(_obj);
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * Has no arguments and no result. Any ApplicationException becomes MARSHAL.
     */
    @Override
    public void cleanUp() {
        InputStream reply = null;
        try {
            OutputStream output = _request("cleanUp", true);
            reply = this._invoke(output);
        }
        catch (ApplicationException localApplicationException) {
            reply = localApplicationException.getInputStream();
            String _id = localApplicationException.getId();
            throw new MARSHAL(_id);
        }
        catch (RemarshalException _exception) {
            cleanUp();
        }
        finally {
            _releaseReply(reply);
        }
    }

    /**
     * The repository ids reported by _ids. The first entry names the OutlinesVbo interface this
     * class implements, and the remaining three are the other interfaces listed for this object.
     */
    private static String[] ids = new String[]{"IDL:oracle/sysman/vbo/outline/OutlinesVbo:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns a copy, so a caller that changes the returned array cannot alter the static list
     * seen by every other instance.
     */
    @Override
    public String[] _ids() {
        return ids.clone();
    }

    /**
     * A single ORB shared by every instance in the class loader. It is used only by readObject and
     * writeObject to convert references to and from strings.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * Lazily creates the shared ORB under the class lock. args and props take effect only on the
     * first call; later calls return the existing ORB and ignore them.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
        // The null check and the assignment both run inside the synchronized method, so concurrent
        // first calls still create only one ORB.
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Java deserialization hook. The stream must hold exactly what writeObject wrote, a single
     * modified UTF-8 string, because no default field data is read before or after it.
     */
    private void readObject(ObjectInputStream s) throws IOException {
        // readUTF reads a two-byte length followed by modified UTF-8 bytes, the format writeUTF
        // produces in writeObject.
        String str = s.readUTF();
        String[] args = null;
        Properties props = null;
        // The ORB is initialized with null arguments and properties, so default configuration, on
        // the first call and reused after; the reference is resolved against it. The cast requires
        // string_to_object to return an ObjectImpl, otherwise a ClassCastException follows.
        org.omg.CORBA.Object obj = getSerialOrb(args, props).string_to_object(str);
        org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate();
        // Adopting the resolved object's delegate is what lets the deserialized stub make remote
        // calls. Without it, every method above would fail in _request.
        this._set_delegate(delegate);
    }

    /**
     * Java serialization hook that writes only the stringified reference and no default field
     * data, which keeps it in step with readObject.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        String[] args = null;
        Properties props = null;
        // object_to_string works through this stub's delegate, so a stub that never had one set
        // cannot be serialized.
        String str = getSerialOrb(args, props).object_to_string(this);
        // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes, so a
        // reference whose stringified form is longer than that cannot be written this way.
        s.writeUTF(str);
    }
}
