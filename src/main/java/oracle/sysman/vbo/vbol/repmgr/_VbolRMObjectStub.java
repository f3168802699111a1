/*
 * Client-side CORBA stub that turns each VbolRMObject call into a remote request. Every method
 * opens a request that expects a reply, writes its arguments in parameter order, invokes it, and
 * reads the result from the reply stream. A user exception arrives as ApplicationException: the
 * method compares its repository id with the ids its signature declares, reads the matching
 * exception through that exception's helper, and turns any other id into a MARSHAL system
 * exception. A RemarshalException makes the method call itself again with the same arguments, and
 * every path releases the reply stream in finally. The only state is the inherited delegate and a
 * lazily created ORB used to turn the stub into a string for Java serialization and back.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Has no instance fields of its own. Every remote call goes through the delegate inherited from
 * ObjectImpl, which is set either when the ORB creates the stub or by readObject after
 * deserialization, so the delegate must be present before any method here is used.
 */
public class _VbolRMObjectStub extends ObjectImpl implements VbolRMObject {
    /**
     * Sends getObjectName with no arguments and reads the reply as one wide string. The operation
     * declares no user exceptions, so any ApplicationException becomes MARSHAL carrying the
     * repository id that was received.
     */
    public String getObjectName() {
        InputStream _input = null;
        try {
            // The true flag marks the request as expecting a response, and the read of the result
            // below depends on that.
            OutputStream _output = _request("getObjectName", true);
            // _invoke sends the request and waits for the reply. Instead of returning a stream, it
            // reports a user exception as ApplicationException and a request that has to be sent
            // again as RemarshalException.
            _input = _invoke(_output);
            return _input.read_wstring();
        } catch (ApplicationException _exception) {
            // The exception's stream is kept in _input so that the finally block releases it, even
            // though nothing is decoded from it on this path.
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            // MARSHAL is an unchecked CORBA system exception, so callers receive it without a
            // throws clause, and its message is the unexpected repository id.
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            // The retry builds a new request from scratch. Each further RemarshalException adds
            // one more nested call with the same arguments.
            return getObjectName();
        } finally {
            // Runs on every path. On the retry path _input is still null when this runs, because
            // _invoke threw before its result was assigned.
            _releaseReply(_input);
        }
    }

    /**
     * Writes the new name as a wide string before invoking. The reply carries no value, so a
     * successful call only releases the reply and returns.
     */
    public void setObjectName(String _name) {
        InputStream _input = null;
        try {
            OutputStream _output = _request("setObjectName", true);
            _output.write_wstring(_name);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            // In void methods the code continues after the nested retry and returns normally once
            // that retry succeeds, because no statement follows the try.
            setObjectName(_name);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Declares two user exceptions. The reply's repository id decides whether VdbSQLException or
     * VdbLostConnectionException is decoded and thrown, and a third id becomes MARSHAL.
     */
    public String getGlobalName() throws VdbSQLException, VdbLostConnectionException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("getGlobalName", true);
            _input = _invoke(_output);
            return _input.read_wstring();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            // The id must match exactly, including the version suffix. For example, an id ending
            // in :1.1 instead of :1.0 would fall through to the MARSHAL branch.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getGlobalName();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Sends the statement text as a single wide string and expects no return value. Apart from
     * MARSHAL, only the two Vdb exceptions can reach the caller.
     */
    public void doPLSQL(String _stmt) throws VdbSQLException, VdbLostConnectionException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("doPLSQL", true);
            _output.write_wstring(_stmt);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            doPLSQL(_stmt);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Takes no arguments, returns the reply's wide string, and maps exceptions the same way as
     * getGlobalName.
     */
    public String doLOBTest() throws VdbSQLException, VdbLostConnectionException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("doLOBTest", true);
            _input = _invoke(_output);
            return _input.read_wstring();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return doLOBTest();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Writes the flag as one CORBA boolean. The stub keeps no copy of it, so getRecording must
     * make its own round trip to learn the current value.
     */
    public void setRecording(boolean _onOff) {
        InputStream _input = null;
        try {
            OutputStream _output = _request("setRecording", true);
            _output.write_boolean(_onOff);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setRecording(_onOff);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Reads one boolean from the reply. Because no user exceptions are declared, every
     * ApplicationException becomes MARSHAL.
     */
    public boolean getRecording() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("getRecording", true);
            _input = _invoke(_output);
            return _input.read_boolean();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getRecording();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Returns the wide string in the reply. Each call asks the server again, because nothing is
     * cached on this side.
     */
    public String getRecordedOutput() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("getRecordedOutput", true);
            _input = _invoke(_output);
            return _input.read_wstring();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getRecordedOutput();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Asks the server for the format string and returns the reply's wide string unchanged, with no
     * parsing in the stub.
     */
    public String getOracleDateFormat() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("getOracleDateFormat", true);
            _input = _invoke(_output);
            return _input.read_wstring();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getOracleDateFormat();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Recognises only the VboInsufficientInitException id. Any other user exception id, including
     * the Vdb ones other calls decode, becomes MARSHAL here.
     */
    public String getSQLText() throws VboInsufficientInitException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("getSQLText", true);
            _input = _invoke(_output);
            return _input.read_wstring();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getSQLText();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Same shape as getSQLText: no arguments, a wide-string result, and one recognised user
     * exception.
     */
    public String getDefinitionText() throws VboInsufficientInitException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("getDefinitionText", true);
            _input = _invoke(_output);
            return _input.read_wstring();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDefinitionText();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Plain getter over the wire: no arguments and a wide-string reply. Any user exception id
     * becomes MARSHAL.
     */
    public String getDBName() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("getDBName", true);
            _input = _invoke(_output);
            return _input.read_wstring();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDBName();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Same shape as getDBName. Only the operation name sent in the request differs.
     */
    public String getDBUsername() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("getDBUsername", true);
            _input = _invoke(_output);
            return _input.read_wstring();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDBUsername();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Unlike getDBName, this call declares the two Vdb exceptions, so failures reported by the
     * server reach the caller as typed checked exceptions.
     */
    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("getDBVersion", true);
            _input = _invoke(_output);
            return _input.read_wstring();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDBVersion();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Sends the given string and reads back an IDL long, which maps to a 32-bit Java int through
     * read_long. The stub passes the number through without looking at its sign or size.
     */
    public int compareDBVersionTo(String _p) throws VdbSQLException, VdbLostConnectionException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("compareDBVersionTo", true);
            _output.write_wstring(_p);
            _input = _invoke(_output);
            return _input.read_long();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return compareDBVersionTo(_p);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Sends the option name as a wide string and reads one boolean. The two Vdb exceptions are
     * decoded, and any other id becomes MARSHAL.
     */
    public boolean getDBProductOption(String _option) throws VdbSQLException, VdbLostConnectionException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("getDBProductOption", true);
            _output.write_wstring(_option);
            _input = _invoke(_output);
            return _input.read_boolean();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getDBProductOption(_option);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Writes the array as an IDL sequence through stringSeqHelper. That helper is referenced by
     * its full package name because it is not imported.
     */
    public void setObjectList(String[] _o) {
        InputStream _input = null;
        try {
            OutputStream _output = _request("setObjectList", true);
            oracle.sysman.vbo.stringSeqHelper.write(_output, _o);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setObjectList(_o);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Reads a single boolean. The stub has no local batch state, so the answer always comes from
     * the server.
     */
    public boolean isBatchUpdateMode() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("isBatchUpdateMode", true);
            _input = _invoke(_output);
            return _input.read_boolean();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isBatchUpdateMode();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Sends the statement and decodes the reply with VdbStringResultSetHelper into a
     * two-dimensional string array. The number of rows and columns is whatever the server wrote.
     */
    public String[][] executeQuery(String _stmt) throws VdbSQLException, VdbLostConnectionException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("executeQuery", true);
            _output.write_wstring(_stmt);
            _input = _invoke(_output);
            return VdbStringResultSetHelper.read(_input);
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return executeQuery(_stmt);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * The statement is written first and the bind list second, matching the parameter order.
     * Swapping the two writes would misalign what the server reads.
     */
    public String[][] executeQueryWithBinds(String _stmt, String[] _params)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("executeQueryWithBinds", true);
            _output.write_wstring(_stmt);
            VdbParamListHelper.write(_output, _params);
            _input = _invoke(_output);
            return VdbStringResultSetHelper.read(_input);
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return executeQueryWithBinds(_stmt, _params);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Takes no arguments and returns nothing. Success is simply a normal reply, and a failed
     * validation arrives as VboValidateException.
     */
    public void doValidate() throws VboValidateException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("doValidate", true);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                throw VboValidateExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            doValidate();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * The option code travels as an IDL short, a 16-bit value. Only numbers in the Java short
     * range can be passed.
     */
    public boolean isOptionSupported(short optionName) throws VdbSQLException, VdbLostConnectionException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("isOptionSupported", true);
            _output.write_short(optionName);
            _input = _invoke(_output);
            return _input.read_boolean();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isOptionSupported(optionName);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Returns an int read with read_long rather than a boolean. The stub hands the server's number
     * to the caller unchanged.
     */
    public int userHasSYSDBAPrivilege() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("userHasSYSDBAPrivilege", true);
            _input = _invoke(_output);
            return _input.read_long();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return userHasSYSDBAPrivilege();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Reads one boolean, and any user exception id becomes MARSHAL.
     */
    public boolean hasAdditionalDbappsPrivs() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("hasAdditionalDbappsPrivs", true);
            _input = _invoke(_output);
            return _input.read_boolean();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return hasAdditionalDbappsPrivs();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Uses an IntHolder as an out parameter. The string result is returned, and a second value
     * reported by the server is written into status.value.
     */
    public String generateReport(int type, int number, String name, IntHolder status) throws VboInitFailureException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("generateReport", true);
            // The arguments go on the wire as two 32-bit longs followed by a wide string, matching
            // the parameter order type, number, name.
            _output.write_long(type);
            _output.write_long(number);
            _output.write_wstring(name);
            _input = _invoke(_output);
            // In the reply the return value comes before the out parameter, so it must be read
            // first. Reading status first would consume the string's bytes as an int.
            String _arg_ret = _input.read_wstring();
            // The caller's holder is written only after a successful reply, and it must not be
            // null. When an exception is thrown, status keeps its previous value.
            status.value = _input.read_long();
            return _arg_ret;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw VboInitFailureExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return generateReport(type, number, name, status);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Writes the server first and then the session through their helpers, in parameter order. No
     * user exceptions are declared.
     */
    public void setSession(VboServer _nodeIn, VdbCORBASession _sessionId) {
        InputStream _input = null;
        try {
            OutputStream _output = _request("setSession", true);
            VboServerHelper.write(_output, _nodeIn);
            VdbCORBASessionHelper.write(_output, _sessionId);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setSession(_nodeIn, _sessionId);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Decodes the reply with VdbCORBASessionHelper. SessionNotFoundException is the only user
     * exception it recognises.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("getCORBASession", true);
            _input = _invoke(_output);
            return VdbCORBASessionHelper.read(_input);
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
                throw SessionNotFoundExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getCORBASession();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Sends the session id as an IDL long. This is the Vbo variant, so failure arrives under the
     * VboInitFailureException id. Compare initialize, which uses the emSDK exception.
     */
    public void init(int _sessionId) throws VboInitFailureException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("init", true);
            _output.write_long(_sessionId);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw VboInitFailureExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            init(_sessionId);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Takes no arguments, and like init it decodes only VboInitFailureException.
     */
    public void reinit() throws VboInitFailureException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("reinit", true);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw VboInitFailureExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            reinit();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Writes one boolean and checks three repository ids in turn. The ids are all different, so
     * the order of the checks never changes which exception is thrown.
     */
    public void updateDataSource(boolean _connectOnly)
            throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("updateDataSource", true);
            _output.write_boolean(_connectOnly);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                throw VboValidateExceptionHelper.read(_input);
            else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                throw VboDataSourceUpdateExceptionHelper.read(_input);
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            updateDataSource(_connectOnly);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Takes no arguments. A failure reported by the server arrives as
     * VboDataSourceUpdateException, and every other user exception id becomes MARSHAL.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("removeFromDataSource", true);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                throw VboDataSourceUpdateExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            removeFromDataSource();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Writes the other object through VboObjectHelper and reads the server's boolean answer. The
     * comparison happens remotely, not in the stub.
     */
    public boolean sameBaseObject(VboObject otherObject) {
        InputStream _input = null;
        try {
            OutputStream _output = _request("sameBaseObject", true);
            VboObjectHelper.write(_output, otherObject);
            _input = _invoke(_output);
            return _input.read_boolean();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return sameBaseObject(otherObject);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Sends one boolean and expects no result. Any user exception id becomes MARSHAL.
     */
    public void useSimpleDiff(boolean _simple) {
        InputStream _input = null;
        try {
            OutputStream _output = _request("useSimpleDiff", true);
            _output.write_boolean(_simple);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            useSimpleDiff(_simple);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Returns the byte sequence decoded by byteArrayHelper without interpreting it. applyDiffs
     * takes and returns the same kind of array.
     */
    public byte[] getObjectMods() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("getObjectMods", true);
            _input = _invoke(_output);
            return byteArrayHelper.read(_input);
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getObjectMods();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Writes the byte array, then reads the reply's byte array into a new Java array. The returned
     * array is therefore a different object from _mods.
     */
    public byte[] applyDiffs(byte[] _mods) throws VboInsufficientInitException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("applyDiffs", true);
            byteArrayHelper.write(_output, _mods);
            _input = _invoke(_output);
            byte[] _arg_ret = byteArrayHelper.read(_input);
            return _arg_ret;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return applyDiffs(_mods);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Parallels init but belongs to the ServerObject contract. Its failure arrives under the emSDK
     * InitFailureException id, and a Vbo init-failure id would become MARSHAL here.
     */
    public void initialize(int _sessionId) throws InitFailureException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("initialize", true);
            _output.write_long(_sessionId);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                throw InitFailureExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            initialize(_sessionId);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Takes no arguments. Like initialize, it decodes only the emSDK InitFailureException.
     */
    public void reinitialize() throws InitFailureException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("reinitialize", true);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                throw InitFailureExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            reinitialize();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Sends no arguments and declares no user exceptions. Only system exceptions such as MARSHAL
     * can report a failure.
     */
    public void revert() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("revert", true);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            revert();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Mirrors updateDataSource's boolean argument and three-way exception mapping, but with the
     * emSDK types. For example, a VboValidateException id arriving here matches none of the checks
     * and becomes MARSHAL.
     */
    public void commit(boolean _connectOnly)
            throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("commit", true);
            _output.write_boolean(_connectOnly);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
                throw ValidateExceptionHelper.read(_input);
            else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
                throw DataSourceUpdateExceptionHelper.read(_input);
            else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
                throw InsufficientInitExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            commit(_connectOnly);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Counterpart of removeFromDataSource under the emSDK contract. It recognises only the
     * DataSourceUpdateException id from that package.
     */
    public void remove() throws DataSourceUpdateException {
        InputStream _input = null;
        try {
            OutputStream _output = _request("remove", true);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
                throw DataSourceUpdateExceptionHelper.read(_input);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            remove();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Reads the warning text as one wide string. Any user exception id becomes MARSHAL.
     */
    public String getRemoveWarning() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("getRemoveWarning", true);
            _input = _invoke(_output);
            return _input.read_wstring();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getRemoveWarning();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Reads one boolean. The stub does not track creation state itself.
     */
    public boolean isCreating() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("isCreating", true);
            _input = _invoke(_output);
            return _input.read_boolean();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isCreating();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Reads one boolean that only the server decides. Calling it twice makes two round trips.
     */
    public boolean isModified() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("isModified", true);
            _input = _invoke(_output);
            return _input.read_boolean();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return isModified();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Writes the name as a wide string. It is a separate remote operation from setObjectName, even
     * though both send a single string.
     */
    public void setName(String _name) {
        InputStream _input = null;
        try {
            OutputStream _output = _request("setName", true);
            _output.write_wstring(_name);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            setName(_name);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Reads one wide string. It is a separate remote operation from getObjectName.
     */
    public String getName() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("getName", true);
            _input = _invoke(_output);
            return _input.read_wstring();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return getName();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Writes the other object through ServerObjectHelper and returns the server's boolean.
     * sameBaseObject does the same through the VboObject helper.
     */
    public boolean sameDataSourceObject(ServerObject otherObject) {
        InputStream _input = null;
        try {
            OutputStream _output = _request("sameDataSourceObject", true);
            ServerObjectHelper.write(_output, otherObject);
            _input = _invoke(_output);
            return _input.read_boolean();
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            return sameDataSourceObject(otherObject);
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Sends no arguments and returns nothing. Any user exception id is reported as MARSHAL.
     */
    public void cleanUp() {
        InputStream _input = null;
        try {
            OutputStream _output = _request("cleanUp", true);
            _input = _invoke(_output);
            return;
        } catch (ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _id = _exception.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _exception) {
            cleanUp();
        } finally {
            _releaseReply(_input);
        }
    }

    /**
     * Repository id of VbolRMObject followed by the ids of the four interfaces it extends, five
     * entries in all. The array is static and shared by every instance.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    @Override
    public String[] _ids() {
        try {
            return __ids.clone();
        } catch (Throwable t) {
            // Cloning an array declares no checked exception, so this branch only rethrows
            // whatever was raised, unchanged. The following return is never reached and exists to
            // satisfy the compiler.
            sneakyThrow(t);
            return null;
        }
    }

    /**
     * One ORB shared by every instance for serialization. It is created on first use and never
     * replaced.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * Synchronized on the class, so two threads serializing at the same time cannot each create an
     * ORB. The arguments take effect only on the call that creates it, and later calls ignore
     * them.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Java serialization hook. The stream holds only the string that writeObject stored, so
     * reading consumes exactly one UTF string and no default field data.
     */
    private void readObject(ObjectInputStream s) throws IOException {
        String str = s.readUTF();
        String[] args = null;
        java.util.Properties props = null;
        // The ORB is initialized with null arguments and properties on the first call and reused
        // after. The ORB class comes from system properties or the platform default, so this can
        // differ from the ORB the stub was first created with.
        org.omg.CORBA.ORB orb = getSerialOrb(args, props);
        // Parses the string back into an object reference bound to the shared ORB.
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // Only the delegate is taken from the parsed object. Once it is set, this stub routes
        // every remote call through it.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
    }

    /**
     * Serialization hook that writes the stub as one stringified object reference with writeUTF,
     * matching the single readUTF in readObject. writeUTF rejects strings longer than 65535 bytes
     * once encoded.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = getSerialOrb(args, props);
        // The stub itself is turned into a string through the shared ORB, not through the ORB that
        // created it.
        String str = orb.object_to_string((org.omg.CORBA.Object) this);
        s.writeUTF(str);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Generics are erased, so this cast performs no check at runtime and t is thrown as is. At
        // the call in _ids, T is inferred as an unchecked type, so a checked exception passes
        // through without being declared.
        throw (T) t;
    }
}
