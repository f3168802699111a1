/*
 * Client-side CORBA proxy for the standby object interface. Each public method writes its
 * arguments into a request named after the operation, sends it through the ORB delegate inherited
 * from ObjectImpl, and reads the reply value back. Every method follows one pattern. A user
 * exception arrives as ApplicationException, is matched by repository ID and re-thrown as the
 * typed exception read from the reply stream; any other ID becomes a MARSHAL system exception. A
 * RemarshalException makes the method call itself again with the same arguments. Operations of the
 * database-object, base-object and server-object interfaces are relayed the same way, and the
 * static ID list and serialization hooks at the end let an instance report its types and travel
 * through Java serialization as a stringified reference.
 */
package oracle.sysman.vbo.standby;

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
import oracle.sysman.vbo.standby.VboStandbyPackage.ByteArrayHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoSeqHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContextHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper;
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
 * The stub keeps no per-call state of its own beyond the delegate held by ObjectImpl, so
 * concurrent calls share nothing here except the static ID list and the lazily created
 * serialization ORB.
 */
public class _VboStandbyStub extends ObjectImpl implements VboStandby {

    /**
     * Sends the context struct, encoded by its helper, as the only argument; the operation returns
     * nothing, so a normal return from _invoke is the whole result. Only the init-failure
     * exception is recognised.
     */
    public void setObjectContext(VboStandbyContext objContext) throws VboInitFailureException {
        // _in starts null so the finally block releases exactly the reply stream that was
        // obtained: the normal reply, the exception reply, or none on the retry path.
        InputStream _in = null;
        try {
            // The true flag marks a two-way request, so _invoke waits for the server's reply
            // instead of returning at once; the name string must match the server's operation name
            // exactly.
            OutputStream _out = _request("setObjectContext", true);
            VboStandbyContextHelper.write(_out, objContext);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            // The exception's stream is positioned at the encoded exception body; storing it in
            // _in lets the helper read from it and lets finally release it afterwards.
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                // Any repository ID not declared for this operation cannot be decoded into a known
                // type, so it is reported as the unchecked MARSHAL exception with the ID as its
                // message.
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            // On RemarshalException the request is rebuilt from scratch by calling the method
            // again with the same argument; each such exception adds one nested call, and the
            // outer finally runs after it returns, with _in still null.
            setObjectContext(objContext);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one wide string and reads one wide string back. Two user exceptions are mapped; for
     * example a reply whose ID ends in VboInitFailureException:1.0 fails the first equals test,
     * matches the second, and the init-failure helper reads its body from _in.
     */
    public String getProperty(String propertyID) throws VboInsufficientInitException, VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getProperty", true);
            _out.write_wstring(propertyID);
            _in = _invoke(_out);
            // The result is read inside the try block, so a failure while unmarshalling still
            // passes through finally and the reply is released.
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            // The retried call's value is returned directly, so a successful retry looks to the
            // caller like an ordinary return.
            return getProperty(propertyID);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Like getProperty but with two wide-string arguments, property ID first and standby ID
     * second; the server reads them in write order, so swapping the two writes would swap the
     * arguments without any error.
     */
    public String getPropertyUsingID(String propertyID, String standbyID) throws VboInsufficientInitException, VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getPropertyUsingID", true);
            _out.write_wstring(propertyID);
            _out.write_wstring(standbyID);
            _in = _invoke(_out);
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return getPropertyUsingID(propertyID, standbyID);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the boolean the server sends. Only the insufficient-init exception is declared, so
     * any other user exception ID from the server surfaces here as MARSHAL.
     */
    public boolean setObjectName(String objectName) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setObjectName", true);
            _out.write_wstring(objectName);
            _in = _invoke(_out);
            // read_boolean consumes exactly one encoded boolean from the reply; nothing else
            // follows it for this operation.
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return setObjectName(objectName);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The reply body is a whole dependency struct decoded by its helper; the stub relays it
     * without looking inside.
     */
    public VboDependencyInfo getDependencyInfo(String objectName) throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDependencyInfo", true);
            _out.write_wstring(objectName);
            _in = _invoke(_out);
            return VboDependencyInfoHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return getDependencyInfo(objectName);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the object name and then the dependency struct; the server decodes them in that
     * order. A void operation, so success is only that no exception came back; a data-source
     * update failure arrives as the typed exception.
     */
    public void setDependencyInfo(String objectName, VboDependencyInfo objectInfo) throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setDependencyInfo", true);
            _out.write_wstring(objectName);
            VboDependencyInfoHelper.write(_out, objectInfo);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            setDependencyInfo(objectName, objectInfo);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The reply is decoded as a sequence of child-info structs by the sequence helper and returned
     * as an array. Both insufficient-init and init-failure exceptions are mapped.
     */
    public VboChildInfo[] getParentsInRole(String role) throws VboInsufficientInitException, VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getParentsInRole", true);
            _out.write_wstring(role);
            _in = _invoke(_out);
            return VboChildInfoSeqHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return getParentsInRole(role);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments are written, so the request carries only the operation name; the outcome is
     * conveyed entirely by whether an exception comes back.
     */
    public void verifyObject() throws VboInsufficientInitException, VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("verifyObject", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            verifyObject();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * A no-argument void call; a data-source update failure is the only typed exception, and the
     * stub handles it exactly as shutdownAbort does, differing only in the operation name sent.
     */
    public void shutdown() throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("shutdown", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            shutdown();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Identical in shape to shutdown; only the operation name on the wire differs, so any
     * difference in effect lies on the server side.
     */
    public void shutdownAbort() throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("shutdownAbort", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            shutdownAbort();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Both strings are written unconditionally, mount option first and optional arguments second,
     * matching the order in which the server decodes them.
     */
    public void startup(String mountOption, String optionalArgs) throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("startup", true);
            _out.write_wstring(mountOption);
            _out.write_wstring(optionalArgs);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            startup(mountOption, optionalArgs);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the file name string the server sends; deleteTempFile and writeToFile each take a
     * file name as their first argument.
     */
    public String createTempFile() throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("createTempFile", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return createTempFile();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the file name only; no reply value is read, so success is just the absence of an
     * exception.
     */
    public void deleteTempFile(String fileName) throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("deleteTempFile", true);
            _out.write_wstring(fileName);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            deleteTempFile(fileName);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the name, then the byte array through the standby package's ByteArrayHelper, then
     * dataLen as a 32-bit IDL long. For example a 4096-byte buffer with dataLen 100 sends all 4096
     * bytes plus the number 100; nothing here trims the array or checks dataLen against its
     * length.
     */
    public void writeToFile(String fileName, byte[] fileData, int dataLen) throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("writeToFile", true);
            _out.write_wstring(fileName);
            // This ByteArrayHelper comes from the standby package; getObjectMods and applyDiffs
            // use byteArrayHelper from the vbo package, so the two are distinct types and not
            // interchangeable.
            ByteArrayHelper.write(_out, fileData);
            _out.write_long(dataLen);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            writeToFile(fileName, fileData, dataLen);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments; the reply is a table-info struct decoded by its helper, the same reply type
     * setState returns.
     */
    public VboTableInfo enable() throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("enable", true);
            _in = _invoke(_out);
            return VboTableInfoHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return enable();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Void counterpart of enable with the same single exception mapping but no reply value to
     * read.
     */
    public void disable() throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("disable", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            disable();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the state string and decodes a table-info struct from the reply, as enable does.
     */
    public VboTableInfo setState(String state) throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setState", true);
            _out.write_wstring(state);
            _in = _invoke(_out);
            return VboTableInfoHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return setState(state);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Marshals three arguments in order: the wide string, then the immediate flag, then the start
     * flag; each boolean takes one encoded byte, and reordering the writes would swap the two
     * flags on the server.
     */
    public void bounceDB(String additionalArgs, boolean isImmedOn, boolean startDB) throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("bounceDB", true);
            _out.write_wstring(additionalArgs);
            _out.write_boolean(isImmedOn);
            _out.write_boolean(startDB);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            bounceDB(additionalArgs, isImmedOn, startDB);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments; returns one wide string and maps both insufficient-init and init-failure
     * exceptions.
     */
    public String getWarningInfo() throws VboInsufficientInitException, VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getWarningInfo", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return getWarningInfo();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the object name and returns one boolean; only init failure is mapped.
     */
    public boolean isPermDisabled(String objectName) throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isPermDisabled", true);
            _out.write_wstring(objectName);
            _in = _invoke(_out);
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return isPermDisabled(objectName);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Decodes a string sequence with the standby package's stringSeqHelper, the simple name
     * imported at the top of the file.
     */
    public String[] getStatusInfo() throws VboInsufficientInitException, VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getStatusInfo", true);
            _in = _invoke(_out);
            return stringSeqHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return getStatusInfo();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same as getStatusInfo except that the session ID string is sent first; the reply is decoded
     * by the same sequence helper.
     */
    public String[] getStatusInfoID(String sessionID) throws VboInsufficientInitException, VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getStatusInfoID", true);
            _out.write_wstring(sessionID);
            _in = _invoke(_out);
            return stringSeqHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return getStatusInfoID(sessionID);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the request ID string; no reply value, and only a data-source update failure is
     * mapped.
     */
    public void cancelRequest(String requestID) throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("cancelRequest", true);
            _out.write_wstring(requestID);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            cancelRequest(requestID);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns one wide string; only the insufficient-init exception is declared, so other user
     * exceptions arrive as MARSHAL.
     */
    public String getSQLText() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getSQLText", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return getSQLText();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same shape as getSQLText with a different operation name; the returned text is whatever the
     * server sends.
     */
    public String getDefinitionText() throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDefinitionText", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return getDefinitionText();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No checked exceptions are declared, so every ApplicationException becomes MARSHAL; since
     * MARSHAL is unchecked, the signature stays free of throws clauses.
     */
    public String getDBName() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBName", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            // With no declared user exceptions there is nothing to match the ID against, so the
            // conversion happens unconditionally.
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getDBName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same pattern as getDBName: one wide string back, every user exception turned into MARSHAL.
     */
    public String getDBUsername() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBUsername", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getDBUsername();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Database-layer operation: its exceptions use the vdb repository IDs, SQL failure and lost
     * connection, rather than the vbo ones used above.
     */
    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBVersion", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return getDBVersion();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The comparison result comes back as an IDL long, which is a 32-bit value and maps to Java
     * int; the meaning of its sign is defined by the server.
     */
    public int compareDBVersionTo(String compareVersion) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("compareDBVersionTo", true);
            _out.write_wstring(compareVersion);
            _in = _invoke(_out);
            return _in.read_long();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return compareDBVersionTo(compareVersion);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the option name and returns one boolean, with the same two vdb exceptions mapped as
     * getDBVersion.
     */
    public boolean getDBProductOption(String optionName) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBProductOption", true);
            _out.write_wstring(optionName);
            _in = _invoke(_out);
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return getDBProductOption(optionName);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Uses the vbo package's stringSeqHelper, written with its full name because the simple name
     * is already bound by the import from the standby package; the two helpers belong to different
     * types.
     */
    public void setObjectList(String[] objectNames) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setObjectList", true);
            oracle.sysman.vbo.stringSeqHelper.write(_out, objectNames);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setObjectList(objectNames);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments and no declared exceptions; returns the server's boolean.
     */
    public boolean isBatchUpdateMode() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isBatchUpdateMode", true);
            _in = _invoke(_out);
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isBatchUpdateMode();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The reply is a two-dimensional string array decoded by the vdb result-set helper; the query
     * text is sent as one wide string.
     */
    public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("executeQuery", true);
            _out.write_wstring(query);
            _in = _invoke(_out);
            return VdbStringResultSetHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return executeQuery(query);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the query first and the bind parameter list after it, so the server decodes the
     * values that fill the query's bind positions after reading the query.
     */
    public String[][] executeQueryWithBinds(String query, String[] params) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("executeQueryWithBinds", true);
            _out.write_wstring(query);
            VdbParamListHelper.write(_out, params);
            _in = _invoke(_out);
            return VdbStringResultSetHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return executeQueryWithBinds(query, params);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments; the only recognised user exception is the vbo validate exception, so
     * validation failures reach the caller as that type.
     */
    public void doValidate() throws VboValidateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("doValidate", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            doValidate();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The option code is written as a 16-bit IDL short, matching the Java short parameter, so no
     * narrowing happens in the stub.
     */
    public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isOptionSupported", true);
            _out.write_short(option);
            _in = _invoke(_out);
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return isOptionSupported(option);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns an int read as a 32-bit IDL long rather than a boolean; the values it can take are
     * set by the server, and every user exception becomes MARSHAL.
     */
    public int userHasSYSDBAPrivilege() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("userHasSYSDBAPrivilege", true);
            _in = _invoke(_out);
            return _in.read_long();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return userHasSYSDBAPrivilege();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments and no declared exceptions; returns the server's boolean.
     */
    public boolean hasAdditionalDbappsPrivs() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("hasAdditionalDbappsPrivs", true);
            _in = _invoke(_out);
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return hasAdditionalDbappsPrivs();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends two 32-bit longs and a wide string, and gets two values back: the report string as the
     * return value and a status integer written into the caller's IntHolder, which must therefore
     * be non-null.
     */
    public String generateReport(int reportType, int cookie, String userID, IntHolder status) throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("generateReport", true);
            _out.write_long(reportType);
            _out.write_long(cookie);
            _out.write_wstring(userID);
            _in = _invoke(_out);
            // The return value precedes out parameters in the reply, so the string must be read
            // before the status; reading them the other way round would misread the stream.
            final String _result = _in.read_wstring();
            // status is only updated on a normal reply; if an exception is thrown, the holder
            // keeps whatever value the caller put in it.
            status.value = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            // The same holder is passed to the retry, so the status written by the retried call is
            // the one the caller sees.
            return generateReport(reportType, cookie, userID, status);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends two object references, the server first and the session second, each encoded by its
     * interface helper as a reference rather than by value.
     */
    public void setSession(VboServer vboServer, VdbCORBASession vdbSession) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setSession", true);
            VboServerHelper.write(_out, vboServer);
            VdbCORBASessionHelper.write(_out, vdbSession);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setSession(vboServer, vdbSession);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a session object reference decoded by its helper; a missing session comes back as
     * the typed session-not-found exception.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getCORBASession", true);
            _in = _invoke(_out);
            return VdbCORBASessionHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
                throw SessionNotFoundExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return getCORBASession();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the init type as a 32-bit long; only the vbo init-failure exception is mapped.
     */
    public void init(int initType) throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("init", true);
            _out.write_long(initType);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            init(initType);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No-argument counterpart of init with the same single exception mapping.
     */
    public void reinit() throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("reinit", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            reinit();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Maps three user exceptions from the vbo package in turn, validate, data-source update and
     * insufficient init; the boolean argument is sent as one encoded byte.
     */
    public void updateDataSource(boolean validateOnly) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("updateDataSource", true);
            _out.write_boolean(validateOnly);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            updateDataSource(validateOnly);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments; only a data-source update failure is mapped.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeFromDataSource", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            removeFromDataSource();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends another object by reference through VboObjectHelper; the server decides whether it has
     * the same base object, and the stub returns its boolean.
     */
    public boolean sameBaseObject(VboObject inObject) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("sameBaseObject", true);
            VboObjectHelper.write(_out, inObject);
            _in = _invoke(_out);
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return sameBaseObject(inObject);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one boolean and reads nothing back; any user exception becomes MARSHAL.
     */
    public void useSimpleDiff(boolean val) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("useSimpleDiff", true);
            _out.write_boolean(val);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            useSimpleDiff(val);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the raw byte array decoded by the vbo package's byteArrayHelper; the stub does not
     * interpret the bytes.
     */
    public byte[] getObjectMods() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getObjectMods", true);
            _in = _invoke(_out);
            return byteArrayHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getObjectMods();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends a byte array and gets a byte array back, both through the vbo byteArrayHelper;
     * insufficient init is the only mapped exception.
     */
    public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("applyDiffs", true);
            byteArrayHelper.write(_out, diffs);
            _in = _invoke(_out);
            return byteArrayHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            return applyDiffs(diffs);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Server-object counterpart of init: the same 32-bit argument, but the exception uses the
     * admin-object server repository ID, so a vbo init-failure ID would not match here and would
     * become MARSHAL.
     */
    public void initialize(int initType) throws InitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("initialize", true);
            _out.write_long(initType);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            initialize(initType);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No-argument counterpart of initialize, mapping the same admin-object init-failure exception.
     */
    public void reinitialize() throws InitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("reinitialize", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            reinitialize();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments, no reply value and no declared exceptions; success is only the absence of an
     * exception.
     */
    public void revert() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("revert", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            revert();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Server-object counterpart of updateDataSource: the same boolean argument and three
     * exceptions, but matched against the admin-object server IDs rather than the vbo ones.
     */
    public void commit(boolean validateOnly) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("commit", true);
            _out.write_boolean(validateOnly);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
                throw ValidateExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
                throw InsufficientInitExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            commit(validateOnly);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Server-object counterpart of removeFromDataSource, mapping the admin-object data-source
     * update exception.
     */
    public void remove() throws DataSourceUpdateException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("remove", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(_in);
            }
            else {
                throw new MARSHAL(_id);
            }
        } catch (RemarshalException _rm) {
            remove();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns one wide string with every user exception turned into MARSHAL.
     */
    public String getRemoveWarning() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRemoveWarning", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getRemoveWarning();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the server's boolean; no arguments and no declared exceptions.
     */
    public boolean isCreating() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isCreating", true);
            _in = _invoke(_out);
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isCreating();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same shape as isCreating with a different operation name.
     */
    public boolean isModified() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isModified", true);
            _in = _invoke(_out);
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isModified();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the name as a wide string and reads no reply value.
     */
    public void setName(String name) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setName", true);
            _out.write_wstring(name);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setName(name);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the name the server reports as one wide string.
     */
    public String getName() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getName", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends a server-object reference through ServerObjectHelper and returns the server's
     * comparison result.
     */
    public boolean sameDataSourceObject(ServerObject srvObj) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("sameDataSourceObject", true);
            ServerObjectHelper.write(_out, srvObj);
            _in = _invoke(_out);
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return sameDataSourceObject(srvObj);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No-argument void call; any user exception from the server surfaces as MARSHAL.
     */
    public void cleanUp() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("cleanUp", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            final String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            cleanUp();
        } finally {
            _releaseReply(_in);
        }
    }
    /**
     * Repository IDs of every interface this stub implements, most derived first, from the standby
     * interface down to the base server object.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/standby/VboStandby:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Returns a clone so a caller that changes the array cannot alter the shared static list seen
     * by every other stub instance.
     */
    public String[] _ids() {
        return __ids.clone();
    }

    /**
     * One ORB shared by every instance, used only to convert references to and from strings during
     * serialization; it stays null until the first such conversion.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * Synchronized so that concurrent first calls create a single ORB; later calls return the
     * cached one, and the arguments of any call after the first are ignored.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Rebuilds the stub from the string written by writeObject, turning it back into an object
     * reference and taking over that reference's delegate.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        String str = s.readUTF();
        // The ORB is initialized with no arguments or properties on the first deserialization and
        // reused after. The string must be in the form object_to_string produced in writeObject.
        org.omg.CORBA.Object obj = getSerialOrb((String[])null, (java.util.Properties)null).string_to_object(str);
        // The resolved reference is cast to ObjectImpl so its delegate can be copied; once set,
        // this stub's calls go to the same remote object as before serialization.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        _set_delegate(delegate);
    }

    /**
     * Serializes only the stringified reference produced by the shared ORB; the delegate itself is
     * not written, which is why readObject must rebuild it from this string.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        String str = getSerialOrb((String[])null, (java.util.Properties)null).object_to_string(this);
        s.writeUTF(str);
    }
}
