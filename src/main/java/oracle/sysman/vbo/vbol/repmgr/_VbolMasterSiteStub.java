/*
 * Client-side CORBA proxy for a remote master-site object. Each method writes its arguments into a
 * request named after that method and sends it through the delegate inherited from ObjectImpl. It
 * then decodes the reply into the Java return value. User exceptions sent back by the server are
 * matched by repository id and rebuilt locally with their helper classes; an id a method does not
 * expect becomes an unchecked MARSHAL. A RemarshalException makes a method call itself again with
 * the same arguments, and every path ends by handing the reply stream back to the ORB. The only
 * shared state is a static id list and a lazily created ORB used when the stub is written to or
 * read from a Java serialization stream.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroupSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotSeqHelper;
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
 * The stub holds no target data of its own. The delegate, set by the ORB or by readObject after
 * deserialization, carries the reference that every call goes through, and ObjectImpl throws
 * BAD_OPERATION when no delegate has been set.
 */
public class _VbolMasterSiteStub extends ObjectImpl implements VbolMasterSite {

    /**
     * Parameterless query whose reply body is a single IDL long, decoded as a 32-bit Java int. The
     * only user exception rebuilt is the insufficient-init one.
     */
    @Override
    public int getMasterGroupNum()
                           throws VboInsufficientInitException {
        // Declared outside the try so the finally block can release whichever stream ends up here:
        // the normal reply or the exception body.
        InputStream _in = null;
        try {
            // The second argument true asks for a reply. With false the call would be one-way, and
            // _invoke would return no stream to read the result from.
            OutputStream _out = _request("getMasterGroupNum", true);
            // _invoke sends the request and waits for the reply. A user exception raised by the
            // server arrives as ApplicationException instead of a normal return.
            _in = _invoke(_out);
            // Must match the server's result type exactly, because reading a different width or
            // type would misalign the rest of the reply.
            int _ret = _in.read_long();
            return _ret;
        } catch (ApplicationException _ex) {
            // On a user exception the returned stream is positioned at the exception body. It is
            // kept in _in so the finally block releases it too.
            _in = _ex.getInputStream();
            // The repository id names the exception type the server raised, such as the
            // insufficient-init id tested below.
            String _id = _ex.getId();
            // Ids are compared as exact strings, including the trailing version, so the same type
            // sent under another version falls through to MARSHAL.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            // MARSHAL is an unchecked CORBA system exception, so an unexpected id reaches the
            // caller without appearing in the throws clause. The id becomes its message.
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // The ORB asks for the request to be sent again, for example after a forwarded
            // location. The recursive call builds a fresh request and returns that attempt's
            // result.
            return getMasterGroupNum();
        } finally {
            // Runs after every outcome, including the retry path, so this attempt's reply goes
            // back to the ORB; a retry releases its own reply separately.
            _releaseReply(_in);
        }

    }

    /**
     * Same pattern as getMasterGroupNum, with only the operation name in the request changed.
     */
    @Override
    public int getRegSnapGroupNum()
                           throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRegSnapGroupNum", true);
            _in = _invoke(_out);
            int _ret = _in.read_long();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getRegSnapGroupNum();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * One 32-bit value comes back. The operation string must match the server's operation name
     * letter for letter, or the server cannot dispatch the call.
     */
    @Override
    public int getRegSnapshotNum()
                           throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRegSnapshotNum", true);
            _in = _invoke(_out);
            int _ret = _in.read_long();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getRegSnapshotNum();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Another parameterless int query. Nothing is written after the request header, so the request
     * body is empty.
     */
    @Override
    public int getSnapshotLogNum()
                           throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getSnapshotLogNum", true);
            _in = _invoke(_out);
            int _ret = _in.read_long();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getSnapshotLogNum();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Same shape again. VboInsufficientInitException is the only user exception rebuilt here, and
     * any other reported id ends as MARSHAL.
     */
    @Override
    public int getTemplateNum()
                       throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getTemplateNum", true);
            _in = _invoke(_out);
            int _ret = _in.read_long();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getTemplateNum();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Returns an array rather than a scalar. The whole reply is decoded by
     * VbolRegisteredSnapshotSeqHelper, which must consume exactly what the server wrote.
     */
    @Override
    public VbolRegisteredSnapshot[] getRegisteredSnapshots()
                                                    throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRegisteredSnapshots", true);
            _in = _invoke(_out);
            // The stub does no further checking of the decoded array and returns it as read.
            VbolRegisteredSnapshot[] _ret = VbolRegisteredSnapshotSeqHelper.read(_in);
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getRegisteredSnapshots();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Same pattern as getRegisteredSnapshots, but with the group sequence helper. Nothing is
     * cached in the stub, so every call makes its own round trip.
     */
    @Override
    public VbolRegisteredSnapshotGroup[] getRegisteredSnapshotGroups()
                                                               throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRegisteredSnapshotGroups", true);
            _in = _invoke(_out);
            VbolRegisteredSnapshotGroup[] _ret = VbolRegisteredSnapshotGroupSeqHelper.read(_in);
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getRegisteredSnapshotGroups();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Unlike the count queries, this operation may raise two user exceptions, which are tested in
     * turn.
     */
    @Override
    public String getGlobalName()
                          throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getGlobalName", true);
            _in = _invoke(_out);
            // read_wstring decodes an IDL wstring. It must stay paired with a wide-string result
            // on the server, since read_string would parse a different encoding.
            String _ret = _in.read_wstring();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // The two ids differ, so at most one branch can match a given id and the order of the
            // tests has no effect.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            // Reached when the id matches neither declared database exception.
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getGlobalName();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Sends one wide-string argument and expects an empty reply. The call still waits for the
     * server, so failures come back as exceptions.
     */
    @Override
    public void doPLSQL(String pstrSQL)
                 throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("doPLSQL", true);
            // Arguments follow the request header, and the server reads them in this same order.
            _out.write_wstring(pstrSQL);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            // Even with no result expected, the exception body must be read from this stream.
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
                throw VdbSQLExceptionHelper.read(_in);
            }
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // In a void method the retry returns nothing to pass on. Control runs the finally
            // block and then leaves the method.
            doPLSQL(pstrSQL);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Parameterless call returning a wide string, with the same two user exceptions as
     * getGlobalName.
     */
    @Override
    public String doLOBTest()
                     throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("doLOBTest", true);
            _in = _invoke(_out);
            String _ret = _in.read_wstring();
            return _ret;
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
        } catch (RemarshalException _rm) {
            return doLOBTest();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Carries one boolean and declares no user exceptions, so any ApplicationException at all
     * becomes MARSHAL.
     */
    @Override
    public void setRecording(boolean pbRecording) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setRecording", true);
            // write_boolean puts a single octet into the request body.
            _out.write_boolean(pbRecording);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // No user exceptions are declared for this operation, so no id test is made before
            // throwing.
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setRecording(pbRecording);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Boolean query with no arguments; read_boolean decodes one octet from the reply.
     */
    @Override
    public boolean getRecording() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRecording", true);
            _in = _invoke(_out);
            boolean _ret = _in.read_boolean();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getRecording();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Wide-string query with no declared user exceptions. Each call fetches the current value from
     * the server.
     */
    @Override
    public String getRecordedOutput() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRecordedOutput", true);
            _in = _invoke(_out);
            String _ret = _in.read_wstring();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getRecordedOutput();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Same shape as getRecordedOutput: no arguments, a wide-string result, and every user
     * exception turned into MARSHAL.
     */
    @Override
    public String getOracleDateFormat() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getOracleDateFormat", true);
            _in = _invoke(_out);
            String _ret = _in.read_wstring();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getOracleDateFormat();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Wide-string query that can fail with the insufficient-init exception rather than the two
     * database exceptions.
     */
    @Override
    public String getSQLText()
                       throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getSQLText", true);
            _in = _invoke(_out);
            String _ret = _in.read_wstring();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getSQLText();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Same shape as getSQLText for another operation name. The text is returned exactly as read
     * from the reply.
     */
    @Override
    public String getDefinitionText()
                             throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDefinitionText", true);
            _in = _invoke(_out);
            String _ret = _in.read_wstring();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getDefinitionText();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Wide-string query without user exceptions.
     */
    @Override
    public String getDBName() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBName", true);
            _in = _invoke(_out);
            String _ret = _in.read_wstring();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getDBName();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Wide-string query without user exceptions, with the same structure as getDBName.
     */
    @Override
    public String getDBUsername() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBUsername", true);
            _in = _invoke(_out);
            String _ret = _in.read_wstring();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getDBUsername();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Wide-string query with both database exceptions. Compare compareDBVersionTo, which sends a
     * version string and gets an int back.
     */
    @Override
    public String getDBVersion()
                        throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBVersion", true);
            _in = _invoke(_out);
            String _ret = _in.read_wstring();
            return _ret;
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
        } catch (RemarshalException _rm) {
            return getDBVersion();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Writes pstrVersion, then reads a 32-bit int. The meaning of that value is decided by the
     * server, and the stub passes it through unchanged.
     */
    @Override
    public int compareDBVersionTo(String pstrVersion)
                           throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("compareDBVersionTo", true);
            // The version text is the only field in the request body.
            _out.write_wstring(pstrVersion);
            _in = _invoke(_out);
            int _ret = _in.read_long();
            return _ret;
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
        } catch (RemarshalException _rm) {
            return compareDBVersionTo(pstrVersion);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * One wide-string argument and one boolean result, with the two declared database exceptions.
     */
    @Override
    public boolean getDBProductOption(String pstrOption)
                               throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBProductOption", true);
            _out.write_wstring(pstrOption);
            _in = _invoke(_out);
            boolean _ret = _in.read_boolean();
            return _ret;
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
        } catch (RemarshalException _rm) {
            return getDBProductOption(pstrOption);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Sends a string array and waits for an empty reply. No user exceptions are declared.
     */
    @Override
    public void setObjectList(String[] pseqObjects) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setObjectList", true);
            // The sequence helper is written with its full name because it is not imported. It
            // writes the whole array as one sequence argument.
            oracle.sysman.vbo.stringSeqHelper.write(_out, pseqObjects);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setObjectList(pseqObjects);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Boolean query with no arguments and no user exceptions.
     */
    @Override
    public boolean isBatchUpdateMode() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isBatchUpdateMode", true);
            _in = _invoke(_out);
            boolean _ret = _in.read_boolean();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isBatchUpdateMode();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Sends query text as a wide string and gets back a two-dimensional string array.
     */
    @Override
    public String[][] executeQuery(String pstrSQL)
                            throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("executeQuery", true);
            _out.write_wstring(pstrSQL);
            _in = _invoke(_out);
            // VdbStringResultSetHelper decodes the entire reply. The layout of rows and columns is
            // set by that helper and the server, not by this stub.
            String[][] _ret = VdbStringResultSetHelper.read(_in);
            return _ret;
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
        } catch (RemarshalException _rm) {
            return executeQuery(pstrSQL);
        } finally {
            _releaseReply(_in);
        }

    }

    @Override
    public String[][] executeQueryWithBinds(String pstrSQL, String[] aPrepListOfBindVals)
                                     throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("executeQueryWithBinds", true);
            _out.write_wstring(pstrSQL);
            // Bind values follow the SQL text, and the server must read them in the same order:
            // text first, then the parameter list.
            VdbParamListHelper.write(_out, aPrepListOfBindVals);
            _in = _invoke(_out);
            String[][] _ret = VdbStringResultSetHelper.read(_in);
            return _ret;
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
        } catch (RemarshalException _rm) {
            // Retries with both original arguments. The same array reference is passed again.
            return executeQueryWithBinds(pstrSQL,
                                         aPrepListOfBindVals);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * No arguments and no result. Success means the reply came back without a user exception, and
     * VboValidateException is the only one rebuilt.
     */
    @Override
    public void doValidate()
             throws VboValidateException {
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
        } catch (RemarshalException _rm) {
            doValidate();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Sends a 16-bit short. Values outside the short range cannot be passed, because the parameter
     * is already a Java short.
     */
    @Override
    public boolean isOptionSupported(short pnOption)
                              throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isOptionSupported", true);
            // write_short puts two bytes in the body, and the server must read an IDL short at
            // this position.
            _out.write_short(pnOption);
            _in = _invoke(_out);
            boolean _ret = _in.read_boolean();
            return _ret;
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
        } catch (RemarshalException _rm) {
            return isOptionSupported(pnOption);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * The result is read as an int, not a boolean, so callers get the server's integer code
     * directly.
     */
    @Override
    public int userHasSYSDBAPrivilege() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("userHasSYSDBAPrivilege", true);
            _in = _invoke(_out);
            int _ret = _in.read_long();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return userHasSYSDBAPrivilege();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Boolean query without arguments or user exceptions.
     */
    @Override
    public boolean hasAdditionalDbappsPrivs() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("hasAdditionalDbappsPrivs", true);
            _in = _invoke(_out);
            boolean _ret = _in.read_boolean();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return hasAdditionalDbappsPrivs();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * The only method with an out parameter. pnErrCode is not sent; after the call its value holds
     * the integer the server placed after the string result.
     */
    @Override
    public String generateReport(int pnClass,
                                 int pnType,
                                 String pstrTime,
                                 IntHolder pnErrCode)
                          throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("generateReport", true);
            // Three arguments are written in signature order: two 32-bit ints, then the time as a
            // wide string.
            _out.write_long(pnClass);
            _out.write_long(pnType);
            _out.write_wstring(pstrTime);
            _in = _invoke(_out);
            // The return value is read before the out value, matching the order in which the
            // server writes them; swapping these reads would misparse the reply.
            String _ret = _in.read_wstring();
            // Example: a reply carrying a string followed by 7 sets pnErrCode.value to 7 and
            // returns the string. The holder must not be null, or this line throws
            // NullPointerException after the remote call has already run.
            pnErrCode.value = _in.read_long();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // The same holder is passed on, so the retried call writes its code into the caller's
            // holder.
            return generateReport(pnClass,
                                  pnType,
                                  pstrTime,
                                  pnErrCode);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Sends two object references in order, server first and then session, and waits for an empty
     * reply.
     */
    @Override
    public void setSession(VboServer server,
                           VdbCORBASession session) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setSession", true);
            VboServerHelper.write(_out,
                                  server);
            VdbCORBASessionHelper.write(_out,
                                        session);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setSession(server,
                       session);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * SessionNotFoundException is the only user exception rebuilt here.
     */
    @Override
    public VdbCORBASession getCORBASession()
                                     throws SessionNotFoundException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getCORBASession", true);
            _in = _invoke(_out);
            // The reply carries an object reference, which VdbCORBASessionHelper turns back into a
            // local proxy of the session type.
            VdbCORBASession _ret = VdbCORBASessionHelper.read(_in);
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
                throw SessionNotFoundExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getCORBASession();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Sends the option flags as one 32-bit int. Compare initialize, which sends the same shape of
     * request under a different operation name and maps a different exception type.
     */
    @Override
    public void init(int nOptions)
              throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("init", true);
            _out.write_long(nOptions);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            init(nOptions);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Parameterless counterpart of init, mapping the same VboInitFailureException.
     */
    @Override
    public void reinit()
         throws VboInitFailureException {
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
        } catch (RemarshalException _rm) {
            reinit();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Three user exceptions are possible. Each id is tested in turn, and the first match is
     * rebuilt and thrown.
     */
    @Override
    public void updateDataSource(boolean pbForce)
                          throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("updateDataSource", true);
            // The force flag is the only argument.
            _out.write_boolean(pbForce);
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
        } catch (RemarshalException _rm) {
            updateDataSource(pbForce);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Parameterless call that maps only the vbo data-source-update exception.
     */
    @Override
    public void removeFromDataSource()
                              throws VboDataSourceUpdateException {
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
        } catch (RemarshalException _rm) {
            removeFromDataSource();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Sends another object reference and gets back a boolean decided by the server.
     */
    @Override
    public boolean sameBaseObject(VboObject srcObj) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("sameBaseObject", true);
            VboObjectHelper.write(_out,
                                  srcObj);
            _in = _invoke(_out);
            boolean _ret = _in.read_boolean();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return sameBaseObject(srcObj);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Sends a single boolean flag and waits for an empty reply.
     */
    @Override
    public void useSimpleDiff(boolean pbUse) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("useSimpleDiff", true);
            _out.write_boolean(pbUse);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            useSimpleDiff(pbUse);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Reads an octet sequence with byteArrayHelper and returns the array as read from the reply.
     */
    @Override
    public byte[] getObjectMods() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getObjectMods", true);
            _in = _invoke(_out);
            byte[] _ret = byteArrayHelper.read(_in);
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getObjectMods();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Sends a byte array and reads another one back, using the same helper in both directions so
     * that the encoding matches.
     */
    @Override
    public byte[] applyDiffs(byte[] bDiff)
                      throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("applyDiffs", true);
            byteArrayHelper.write(_out,
                                  bDiff);
            _in = _invoke(_out);
            byte[] _ret = byteArrayHelper.read(_in);
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return applyDiffs(bDiff);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Same request shape as init, but a separate operation. Its failure type is
     * InitFailureException from the server-object interface, matched by that interface's
     * repository id.
     */
    @Override
    public void initialize(int options)
             throws InitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("initialize", true);
            _out.write_long(options);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // This id differs from the one for VboInitFailureException, so using the wrong id here
            // would turn real failures into MARSHAL.
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(_in);
            }
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            initialize(options);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Parameterless counterpart of initialize, mapping the same exception type.
     */
    @Override
    public void reinitialize()
               throws InitFailureException {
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
        } catch (RemarshalException _rm) {
            reinitialize();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * No arguments, no result and no user exceptions; the method returns once the server replies.
     */
    @Override
    public void revert() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("revert", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            revert();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Like updateDataSource, but with the three exception types of the server-object interface,
     * tested in the same order.
     */
    @Override
    public void commit(boolean commitToDisk)
                throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("commit", true);
            // The boolean flag is the only argument written.
            _out.write_boolean(commitToDisk);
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
        } catch (RemarshalException _rm) {
            commit(commitToDisk);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Maps only DataSourceUpdateException. Compare removeFromDataSource, which maps the vbo
     * variant.
     */
    @Override
    public void remove()
         throws DataSourceUpdateException {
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
        } catch (RemarshalException _rm) {
            remove();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Wide-string query without user exceptions.
     */
    @Override
    public String getRemoveWarning() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRemoveWarning", true);
            _in = _invoke(_out);
            String _ret = _in.read_wstring();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getRemoveWarning();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Boolean query without arguments or user exceptions.
     */
    @Override
    public boolean isCreating() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isCreating", true);
            _in = _invoke(_out);
            boolean _ret = _in.read_boolean();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isCreating();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Boolean query with the same structure as isCreating.
     */
    @Override
    public boolean isModified() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isModified", true);
            _in = _invoke(_out);
            boolean _ret = _in.read_boolean();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isModified();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Sends one wide string and waits for an empty reply. getName reads the value back with a
     * separate round trip.
     */
    @Override
    public void setName(String name) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setName", true);
            _out.write_wstring(name);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setName(name);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Wide-string query without user exceptions.
     */
    @Override
    public String getName() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getName", true);
            _in = _invoke(_out);
            String _ret = _in.read_wstring();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getName();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Sends a server-object reference written with ServerObjectHelper and gets a boolean back, in
     * the same way as sameBaseObject.
     */
    @Override
    public boolean sameDataSourceObject(ServerObject srcObj) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("sameDataSourceObject", true);
            ServerObjectHelper.write(_out,
                                     srcObj);
            _in = _invoke(_out);
            boolean _ret = _in.read_boolean();
            return _ret;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return sameDataSourceObject(srcObj);
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Parameterless void call without user exceptions.
     */
    @Override
    public void cleanUp() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("cleanUp", true);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            cleanUp();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * The first entry names the interface this stub implements; the remaining four name the other
     * interfaces it reports supporting.
     */
    static private final String[] __ids = new String[] {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterSite:1.0",
                                                        "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
                                                        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
                                                        "IDL:oracle/sysman/vbo/VboObject:1.0",
                                                        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",};

    /**
     * Returns a copy, so a caller that edits the array cannot change the shared static list seen
     * by every stub.
     */
    @Override
    public String[] _ids() {
        return __ids.clone();
    }

    /**
     * A single ORB for this class, used only to convert references to and from strings during
     * serialization. It stays null until the first such use.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * Synchronized so that two threads serializing at once cannot each call ORB.init and create
     * two ORBs. The arguments matter only on the first call.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
        // Once set, the ORB is never replaced here.
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Java serialization hook. The stream holds only the stringified reference written by
     * writeObject, and reading it rebuilds a working delegate.
     */
    private void readObject(ObjectInputStream s) throws IOException {
        // Must mirror the single writeUTF in writeObject, since nothing else is stored in the
        // stream for this class.
        String str = s.readUTF();
        String[] args = null;
        java.util.Properties props = null;
        // With null arguments and null properties, the first call initializes an ORB with default
        // settings, and later calls reuse it. The ORB that produced the serialized stub is not
        // reused.
        ORB orb = getSerialOrb(args, props);
        // string_to_object parses the stringified reference into a new object, and this stub keeps
        // that object's delegate rather than the object itself.
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // The cast requires the returned object to extend ObjectImpl; any other result throws
        // ClassCastException here.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        // From here on, every remote call on this stub goes to the target named by the string that
        // was read.
        _set_delegate(delegate);
    }

    /**
     * Serializes the stub as nothing but its stringified object reference.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        String[] args = null;
        java.util.Properties props = null;
        // Shares the ORB with readObject, so writing and reading within one JVM use the same
        // instance.
        ORB orb = getSerialOrb(args, props);
        // object_to_string works through this stub's delegate, so a stub without a delegate cannot
        // be written.
        String str = orb.object_to_string(this);
        // writeUTF accepts at most 65535 bytes of encoded text, so a longer reference string makes
        // it throw UTFDataFormatException.
        s.writeUTF(str);
    }
}
