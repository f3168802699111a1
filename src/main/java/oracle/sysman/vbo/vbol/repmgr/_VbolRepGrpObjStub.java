/*
 * Client-side proxy that turns each call on a replication-group object into a CORBA request to a
 * remote servant and decodes the reply. Every method follows one path: it opens a request stream
 * named after the operation, writes the arguments in declared order, invokes, then reads the
 * result from the reply. A user exception from the servant arrives as an ApplicationException
 * whose repository id is matched against the ids the method declares; a match is rebuilt by its
 * helper and thrown, and anything else becomes a MARSHAL. A RemarshalException makes the method
 * call itself again with the same arguments, and the finally block hands the reply stream back to
 * the ORB on every path. Apart from the delegate inherited from ObjectImpl, the only state is
 * static: the repository id list and one lazily built ORB used by Java serialization.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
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
 * Client stub for the VbolRepGrpObj interface.
 */

public class _VbolRepGrpObjStub extends ObjectImpl implements VbolRepGrpObj {
    /**
     * Method getGroupName
     */
    @Override
    public java.lang.String getGroupName() {
        // Declared before the try so the finally block can release whichever reply stream this
        // call obtained, including one taken from an exception; it stays null until a reply
        // arrives.
        InputStream _in = null;
        try {
            // Passing true to _request asks for a two-way call, so _invoke blocks until the
            // servant answers, raises a user exception (ApplicationException) or asks for a resend
            // (RemarshalException).
            _in = _invoke(_request("getGroupName", true));
            // The name travels as an IDL wstring, so it is decoded as a wide string from the reply
            // body that _invoke returned.
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            // Reassigning _in to the exception's stream does two things: the helper below reads
            // the marshalled exception body from it, and the finally block releases this stream
            // instead of leaving it held.
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // This operation declares no user exceptions, so any id the servant sends cannot be
            // decoded; it is reported as an unchecked MARSHAL whose message is the repository id,
            // which needs no throws clause.
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // RemarshalException means the ORB wants the request sent again, for example after a
            // location forward; the method builds a fresh request by calling itself and returns
            // that call's result. There is no retry count, so each resend adds one stack frame.
            return getGroupName();
        } finally {
            // On the resend path _in is still null here, because _invoke threw before assigning
            // it; the inner call has already released its own reply.
            _releaseReply(_in);
        }
    } // getGroupName

    /**
     * Method getStatus
     */
    @Override
    public java.lang.String getStatus()
            throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            // Same request shape as getGroupName, but this operation declares two database
            // exceptions, so the ApplicationException branch below has cases to decode.
            _in = _invoke(_request("getStatus", true));
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // Ids are compared as exact strings including the ':1.0' version suffix, so an
            // exception sent with any other id or version falls through to MARSHAL even if its
            // name matches.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // The resend carries no arguments, so it is an identical request; the status string
            // returned is whatever the later attempt reads.
            return getStatus();
        } finally {
            _releaseReply(_in);
        }
    } // getStatus

    /**
     * Method getGenerationStatus
     */
    @Override
    public java.lang.String getGenerationStatus()
            throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getGenerationStatus", true));
            // Returned as a wide string without any parsing; the stub gives the caller the
            // servant's text unchanged.
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // Decoding must start at the current position of _in: the helper expects the
            // exception's fields right after the repository id that getId already consumed.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getGenerationStatus();
        } finally {
            _releaseReply(_in);
        }
    } // getGenerationStatus

    /**
     * Method getIsReplicationActive
     */
    @Override
    public boolean getIsReplicationActive()
            throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getIsReplicationActive", true));
            // IDL boolean is one octet on the wire; read_boolean maps it to a Java boolean.
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // Three user exceptions are declared; because repository ids are distinct, the order
            // of these tests only affects how many comparisons run, never which exception is
            // thrown.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getIsReplicationActive();
        } finally {
            _releaseReply(_in);
        }
    } // getIsReplicationActive

    /**
     * Method setReplicationActive
     */
    @Override
    public void setReplicationActive(boolean mode)
            throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            // With arguments to send, the request stream is taken first so they can be written
            // before _invoke; the body sent is exactly what was written between _request and
            // _invoke.
            OutputStream _out = _request("setReplicationActive", true);
            _out.write_boolean(mode);
            // The operation is void, so the normal reply body is empty and nothing is read from
            // _in; it is kept only so the finally block releases the reply.
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // The tests run in the order VboInsufficientInit, VdbSQL, VdbLostConnection, unlike
            // getIsReplicationActive, but the mapping is the same since each id matches only one
            // helper.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // The resend writes the original mode again; being void, the method just returns once
            // the recursive call completes.
            setReplicationActive(mode);
        } finally {
            _releaseReply(_in);
        }
    } // setReplicationActive

    /**
     * Method getRemark
     */
    @Override
    public java.lang.String getRemark()
            throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getRemark", true));
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // Only VboInsufficientInitException is declared, so a database exception raised by the
            // servant reaches this caller as MARSHAL carrying that exception's id as its message.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getRemark();
        } finally {
            _releaseReply(_in);
        }
    } // getRemark

    /**
     * Method setRemark
     */
    @Override
    public void setRemark(String remark)
            throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setRemark", true);
            // The remark is the only argument, so the request body is exactly one wstring.
            _out.write_wstring(remark);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // A resend rebuilds the request from the same remark string, so the caller's argument
            // is marshalled once per attempt.
            setRemark(remark);
        } finally {
            _releaseReply(_in);
        }
    } // setRemark

    /**
     * Method getStringType
     */
    @Override
    public java.lang.String getStringType()
            throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            // The type is returned as free text; the stub does not map it onto the ObjectType
            // values that getType returns.
            _in = _invoke(_request("getStringType", true));
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getStringType();
        } finally {
            _releaseReply(_in);
        }
    } // getStringType

    /**
     * Method getType
     */
    @Override
    public oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType getType()
            throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getType", true));
            // The result is an IDL enum, marshalled as its ordinal; ObjectTypeHelper reads that
            // number and maps it to the matching ObjectType value.
            return ObjectTypeHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getType();
        } finally {
            _releaseReply(_in);
        }
    } // getType

    /**
     * Method getIsMasterGroupObject
     */
    @Override
    public boolean getIsMasterGroupObject() {
        InputStream _in = null;
        try {
            // Declares no exceptions, so any user exception the servant raises is turned into
            // MARSHAL rather than a checked exception.
            _in = _invoke(_request("getIsMasterGroupObject", true));
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getIsMasterGroupObject();
        } finally {
            _releaseReply(_in);
        }
    } // getIsMasterGroupObject

    /**
     * Method getIsSnapshotGroupObject
     */
    @Override
    public boolean getIsSnapshotGroupObject() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getIsSnapshotGroupObject", true));
            // Same shape as getIsMasterGroupObject; the two flags come from separate requests, so
            // the stub gives no guarantee that both reflect the same moment on the servant.
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getIsSnapshotGroupObject();
        } finally {
            _releaseReply(_in);
        }
    } // getIsSnapshotGroupObject

    /**
     * Method isQuiesceRequired
     */
    @Override
    public boolean isQuiesceRequired(boolean isPropagate)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isQuiesceRequired", true);

            // The flag is the sole in-parameter; the servant reads parameters in IDL order, so
            // writes here must follow the declared parameter order.
            _out.write_boolean(isPropagate);

            _in = _invoke(_out);

            // Read only when _invoke returns normally; on a user exception this line is skipped
            // and the stream holds the exception body instead.
            boolean _result = _in.read_boolean();
            return _result;

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // The resend passes isPropagate unchanged, so every attempt asks the same question.
            return isQuiesceRequired(isPropagate);
        } finally {
            _releaseReply(_in);
        }
    } // isQuiesceRequired

    /**
     * Method getSchemaName
     */
    @Override
    public java.lang.String getSchemaName() {
        InputStream _in = null;
        try {
            // A plain getter with no declared exceptions; a failure on the servant reaches the
            // caller only as a CORBA system exception.
            _in = _invoke(_request("getSchemaName", true));
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getSchemaName();
        } finally {
            _releaseReply(_in);
        }
    } // getSchemaName

    /**
     * Method setSchemaName
     */
    @Override
    public void setSchemaName(String schemaName) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setSchemaName", true);
            // The new name is sent as one wstring and nothing comes back, so the caller learns of
            // a servant-side rejection only through a MARSHAL carrying the exception id.
            _out.write_wstring(schemaName);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setSchemaName(schemaName);
        } finally {
            _releaseReply(_in);
        }
    } // setSchemaName

    /**
     * Method getObjectName
     */
    @Override
    public java.lang.String getObjectName() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getObjectName", true));
            // Returns the servant's current value; whether it reflects a preceding setObjectName
            // depends on the servant, not on this stub.
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getObjectName();
        } finally {
            _releaseReply(_in);
        }
    } // getObjectName

    /**
     * Method setObjectName
     */
    @Override
    public void setObjectName(String objectName) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setObjectName", true);
            // The object name is the only argument; as with setSchemaName, there is no declared
            // exception to report an invalid value.
            _out.write_wstring(objectName);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setObjectName(objectName);
        } finally {
            _releaseReply(_in);
        }
    } // setObjectName

    /**
     * Method getGlobalName
     */
    @Override
    public java.lang.String getGlobalName()
            throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getGlobalName", true));
            // Unlike getDBName and getSchemaName, this lookup declares the database exceptions, so
            // a SQL failure or lost connection arrives as its own checked type.
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getGlobalName();
        } finally {
            _releaseReply(_in);
        }
    } // getGlobalName

    /**
     * Method doPLSQL
     */
    @Override
    public void doPLSQL(String plsql)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("doPLSQL", true);
            // The text is sent verbatim as one wstring; the stub neither checks nor alters it, and
            // a failure is visible only as one of the two database exceptions.
            _out.write_wstring(plsql);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // The resend passes the same text again through a fresh request.
            doPLSQL(plsql);
        } finally {
            _releaseReply(_in);
        }
    } // doPLSQL

    /**
     * Method doLOBTest
     */
    @Override
    public java.lang.String doLOBTest()
            throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            // A parameterless request whose only result is the wide string the servant returns.
            _in = _invoke(_request("doLOBTest", true));
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return doLOBTest();
        } finally {
            _releaseReply(_in);
        }
    } // doLOBTest

    /**
     * Method setRecording
     */
    @Override
    public void setRecording(boolean val) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setRecording", true);
            // The flag is one octet; recording state lives on the servant, and getRecording and
            // getRecordedOutput read it back with separate requests.
            _out.write_boolean(val);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setRecording(val);
        } finally {
            _releaseReply(_in);
        }
    } // setRecording

    /**
     * Method getRecording
     */
    @Override
    public boolean getRecording() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getRecording", true));
            // Reads back the flag that setRecording sent, as held by the servant at the time of
            // this request.
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getRecording();
        } finally {
            _releaseReply(_in);
        }
    } // getRecording

    /**
     * Method getRecordedOutput
     */
    @Override
    public java.lang.String getRecordedOutput() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getRecordedOutput", true));
            // Declares no exceptions, so the output string is either returned as sent or the call
            // ends in a CORBA system exception.
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getRecordedOutput();
        } finally {
            _releaseReply(_in);
        }
    } // getRecordedOutput

    /**
     * Method getOracleDateFormat
     */
    @Override
    public java.lang.String getOracleDateFormat() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getOracleDateFormat", true));
            // The format string is passed through unchanged; the stub applies no date handling of
            // its own.
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getOracleDateFormat();
        } finally {
            _releaseReply(_in);
        }
    } // getOracleDateFormat

    /**
     * Method getSQLText
     */
    @Override
    public java.lang.String getSQLText()
            throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getSQLText", true));
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // Only the insufficient-init case is decoded; the SQL text itself is returned as a
            // wstring without parsing.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getSQLText();
        } finally {
            _releaseReply(_in);
        }
    } // getSQLText

    /**
     * Method getDefinitionText
     */
    @Override
    public java.lang.String getDefinitionText()
            throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getDefinitionText", true));
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // Mirrors getSQLText: the same single exception mapping, with a separate request for
            // the definition text.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getDefinitionText();
        } finally {
            _releaseReply(_in);
        }
    } // getDefinitionText

    /**
     * Method getDBName
     */
    @Override
    public java.lang.String getDBName() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getDBName", true));
            // No exceptions declared; the name is read as a wstring from a normal reply.
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getDBName();
        } finally {
            _releaseReply(_in);
        }
    } // getDBName

    /**
     * Method getDBUsername
     */
    @Override
    public java.lang.String getDBUsername() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getDBUsername", true));
            // Same shape as getDBName, using a separate request and a separate reply.
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getDBUsername();
        } finally {
            _releaseReply(_in);
        }
    } // getDBUsername

    /**
     * Method getDBVersion
     */
    @Override
    public java.lang.String getDBVersion()
            throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getDBVersion", true));
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // Unlike getDBName, fetching the version can raise the two database exceptions, which
            // are decoded here.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getDBVersion();
        } finally {
            _releaseReply(_in);
        }
    } // getDBVersion

    /**
     * Method compareDBVersionTo
     */
    @Override
    public int compareDBVersionTo(String versionStr)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("compareDBVersionTo", true);

            // The version to compare against is the only argument and goes as one wstring; the
            // comparison itself happens on the servant.
            _out.write_wstring(versionStr);

            _in = _invoke(_out);

            // IDL long is 32 bits, matching Java int, so read_long returns the servant's result
            // without narrowing; the stub passes its value through without interpreting its sign.
            int _result = _in.read_long();
            return _result;

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return compareDBVersionTo(versionStr);
        } finally {
            _releaseReply(_in);
        }
    } // compareDBVersionTo

    /**
     * Method getDBProductOption
     */
    @Override
    public boolean getDBProductOption(String option)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBProductOption", true);

            // The option name is sent as a wstring and the answer comes back as one boolean octet.
            _out.write_wstring(option);

            _in = _invoke(_out);

            boolean _result = _in.read_boolean();
            return _result;

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // The resend passes the same option name.
            return getDBProductOption(option);
        } finally {
            _releaseReply(_in);
        }
    } // getDBProductOption

    /**
     * Method setObjectList
     */
    @Override
    public void setObjectList(String[] objectList) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setObjectList", true);
            // stringSeqHelper writes the array as an IDL sequence, a length followed by each
            // element, so an empty array sends a zero length and the servant receives an empty
            // sequence.
            oracle.sysman.vbo.stringSeqHelper.write(_out, objectList);
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setObjectList(objectList);
        } finally {
            _releaseReply(_in);
        }
    } // setObjectList

    /**
     * Method isBatchUpdateMode
     */
    @Override
    public boolean isBatchUpdateMode() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("isBatchUpdateMode", true));
            // A flag read from the servant; no exceptions are declared, so failures surface only
            // as system exceptions.
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isBatchUpdateMode();
        } finally {
            _releaseReply(_in);
        }
    } // isBatchUpdateMode

    /**
     * Method executeQuery
     */
    @Override
    public java.lang.String[][] executeQuery(String vsql)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("executeQuery", true);
            // The query text is the only argument.
            _out.write_wstring(vsql);
            _in = _invoke(_out);
            // VdbStringResultSetHelper reads a sequence of string sequences into String[][]; the
            // stub returns it as received, so rows may differ in length if the servant sent them
            // that way.
            String[][] _result = VdbStringResultSetHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return executeQuery(vsql);
        } finally {
            _releaseReply(_in);
        }
    } // executeQuery

    /**
     * Method executeQueryWithBinds
     */
    @Override
    public java.lang.String[][] executeQueryWithBinds(String query, String[] binds)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("executeQueryWithBinds", true);

            // The query is written before the bind list, matching the parameter order the servant
            // reads; reversing these two writes would misalign the request body.
            _out.write_wstring(query);
            // The bind values go out as a VdbParamList sequence written by its helper, with a
            // length prefix followed by each value.
            oracle.sysman.vdb.VdbParamListHelper.write(_out, binds);

            _in = _invoke(_out);

            // The reply has the same result-set shape as executeQuery, read by the same helper.
            java.lang.String[][] _result = oracle.sysman.vdb.VdbStringResultSetHelper.read(_in);
            return _result;

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
            else throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return executeQueryWithBinds(query, binds);
        } finally {
            _releaseReply(_in);
        }
    } // executeQueryWithBinds

    /**
     * Method doValidate
     */
    @Override
    public void doValidate()
            throws VboValidateException {
        InputStream _in = null;
        try {
            _in = _invoke(_request("doValidate", true));
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // The method returns nothing, so VboValidateException is the only way this call can
            // report a failed validation to the caller.
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                throw VboValidateExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            doValidate();
        } finally {
            _releaseReply(_in);
        }
    } // doValidate

    /**
     * Method isOptionSupported
     */
    @Override
    public boolean isOptionSupported(short vboOption)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isOptionSupported", true);

            // The option code is an IDL short, 16 bits, written with write_short to match the Java
            // short parameter; the stub does not check which codes are valid.
            _out.write_short(vboOption);

            _in = _invoke(_out);

            boolean _result = _in.read_boolean();
            return _result;

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isOptionSupported(vboOption);
        } finally {
            _releaseReply(_in);
        }
    } // isOptionSupported

    /**
     * Method userHasSYSDBAPrivilege
     */
    @Override
    public int userHasSYSDBAPrivilege() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("userHasSYSDBAPrivilege", true));

            // The answer comes back as an int read from an IDL long rather than a boolean, and the
            // stub passes the number through without interpreting it.
            return _in.read_long();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return userHasSYSDBAPrivilege();
        } finally {
            _releaseReply(_in);
        }
    } // userHasSYSDBAPrivilege

    /**
     * Method hasAdditionalDbappsPrivs
     */
    @Override
    public boolean hasAdditionalDbappsPrivs() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("hasAdditionalDbappsPrivs", true));

            // A boolean reply with no declared exceptions, following the same request and release
            // path as the other flag getters.
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return hasAdditionalDbappsPrivs();
        } finally {
            _releaseReply(_in);
        }
    } // hasAdditionalDbappsPrivs

    /**
     * Method generateReport
     */
    @Override
    public java.lang.String generateReport(int reportType, int paginate, String DBName, IntHolder clobErrorHolder)
            throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("generateReport", true);

            // The three in-parameters are written in declared order; clobErrorHolder is an
            // out-parameter, so nothing for it goes into the request.
            _out.write_long(reportType);
            _out.write_long(paginate);
            _out.write_wstring(DBName);

            _in = _invoke(_out);

            // GIOP places the return value before out-parameters in the reply, so the report
            // string must be read before the holder's int; swapping these two reads would misparse
            // the body.
            java.lang.String _result = _in.read_wstring();
            // The holder is set only on a normal reply; on a user exception it keeps whatever
            // value it had before the call.
            clobErrorHolder.value = _in.read_long();

            return _result;

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // VboInitFailureException is the only mapped exception, decoded by its helper from the
            // exception stream.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
            else throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // The resend passes the same holder, so the caller sees the value written by whichever
            // attempt finally succeeds.
            return generateReport(reportType, paginate, DBName, clobErrorHolder);
        } finally {
            _releaseReply(_in);
        }
    } // generateReport

    /**
     * Method setSession
     */
    @Override
    public void setSession(VboServer server, VdbCORBASession s) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setSession", true);

            // Both arguments are object references; their helpers marshal them as IORs in the
            // order server then session, so the servant receives references to the same remote
            // objects rather than copies.
            oracle.sysman.vbo.VboServerHelper.write(_out, server);
            oracle.sysman.vdb.VdbCORBASessionHelper.write(_out, s);

            _in = _invoke(_out);

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // A resend marshals both references again into a fresh request.
            setSession(server, s);
        } finally {
            _releaseReply(_in);
        }
    } // setSession

    /**
     * Method getCORBASession
     */
    @Override
    public VdbCORBASession getCORBASession()
            throws SessionNotFoundException {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getCORBASession", true));

            // The reply holds an object reference that VdbCORBASessionHelper turns into a
            // VdbCORBASession proxy for the caller.
            return oracle.sysman.vdb.VdbCORBASessionHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // SessionNotFoundException is the single declared exception, so it is the one checked
            // way this call can report that no session exists.
            if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
                throw oracle.sysman.vbo.SessionNotFoundExceptionHelper.read(_in);
            else throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getCORBASession();
        } finally {
            _releaseReply(_in);
        }
    } // getCORBASession

    /**
     * Method init
     */
    @Override
    public void init(int accessMode)
            throws VboInitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("init", true);
            // accessMode goes as a 32-bit IDL long; the stub does not check its range and leaves
            // validation to the servant.
            _out.write_long(accessMode);

            _in = _invoke(_out);

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // Only the vbo init-failure exception is mapped; compare initialize, which reports
            // through the emSDK InitFailureException instead.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
            else throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            init(accessMode);
        } finally {
            _releaseReply(_in);
        }
    } // init

    /**
     * Method reinit
     */
    @Override
    public void reinit()
            throws VboInitFailureException {
        InputStream _in = null;
        try {
            // No arguments: reinit is a bare two-way request whose only possible checked outcome
            // is VboInitFailureException.
            _in = _invoke(_request("reinit", true));

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
            else throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            reinit();
        } finally {
            _releaseReply(_in);
        }
    } // reinit

    /**
     * Method updateDataSource
     */
    @Override
    public void updateDataSource(boolean force)
            throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("updateDataSource", true);

            // The force flag is the only argument, sent as one octet.
            _out.write_boolean(force);

            _in = _invoke(_out);

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // Three vbo exceptions are mapped here, covering validation, data source update and
            // insufficient initialisation; any other id becomes MARSHAL.
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            else throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            updateDataSource(force);
        } finally {
            _releaseReply(_in);
        }
    } // updateDataSource

    /**
     * Method removeFromDataSource
     */
    @Override
    public void removeFromDataSource()
            throws VboDataSourceUpdateException {
        InputStream _in = null;
        try {
            // A void request with no arguments; only VboDataSourceUpdateException is decoded.
            _in = _invoke(_request("removeFromDataSource", true));

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
            else throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            removeFromDataSource();
        } finally {
            _releaseReply(_in);
        }
    } // removeFromDataSource

    /**
     * Method sameBaseObject
     */
    @Override
    public boolean sameBaseObject(VboObject other) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("sameBaseObject", true);

            // The other object is marshalled as a reference, so the comparison runs on the servant
            // against the remote object it names, not by comparing Java stubs locally.
            oracle.sysman.vbo.VboObjectHelper.write(_out, other);

            _in = _invoke(_out);

            // The servant's answer is one boolean octet.
            boolean _result = _in.read_boolean();
            return _result;

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return sameBaseObject(other);
        } finally {
            _releaseReply(_in);
        }
    } // sameBaseObject

    /**
     * Method useSimpleDiff
     */
    @Override
    public void useSimpleDiff(boolean useSimple) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("useSimpleDiff", true);
            // The flag is the only argument; the call returns nothing and declares no exceptions.
            _out.write_boolean(useSimple);

            _in = _invoke(_out);

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            useSimpleDiff(useSimple);
        } finally {
            _releaseReply(_in);
        }
    } // useSimpleDiff

    /**
     * Method getObjectMods
     */
    @Override
    public byte[] getObjectMods() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getObjectMods", true));

            // byteArrayHelper reads an octet sequence, a length and then raw bytes, into a byte
            // array with no character conversion.
            return byteArrayHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getObjectMods();
        } finally {
            _releaseReply(_in);
        }
    } // getObjectMods

    /**
     * Method applyDiffs
     */
    @Override
    public byte[] applyDiffs(byte[] sysEvRawMods)
            throws VboInsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("applyDiffs", true);

            // The input bytes go out as an octet sequence and a separate byte array comes back;
            // the stub inspects neither.
            byteArrayHelper.write(_out, sysEvRawMods);

            _in = _invoke(_out);

            byte[] _result = byteArrayHelper.read(_in);
            return _result;

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // Only insufficient initialisation is decoded; any other failure from the servant
            // arrives as MARSHAL.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            else throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return applyDiffs(sysEvRawMods);
        } finally {
            _releaseReply(_in);
        }
    } // applyDiffs

    /**
     * Method initialize
     */
    @Override
    public void initialize(int accessMode)
            throws InitFailureException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("initialize", true);

            // accessMode is sent as an IDL long, like init, but this operation belongs to the
            // emSDK server interface.
            _out.write_long(accessMode);

            _in = _invoke(_out);

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // These ids come from the emSDK server package rather than vbo, so a failure here is a
            // different checked type from the one init throws.
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(_in);
            else throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            initialize(accessMode);
        } finally {
            _releaseReply(_in);
        }
    } // initialize

    /**
     * Method reinitialize
     */
    @Override
    public void reinitialize()
            throws InitFailureException {
        InputStream _in = null;
        try {
            // A bare request; the emSDK InitFailureException is the only decoded outcome.
            _in = _invoke(_request("reinitialize", true));

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(_in);
            else throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            reinitialize();
        } finally {
            _releaseReply(_in);
        }
    } // reinitialize

    /**
     * Method revert
     */
    @Override
    public void revert() {
        InputStream _in = null;
        try {
            // Declares no exceptions, so any user exception from the servant becomes MARSHAL.
            _in = _invoke(_request("revert", true));

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            revert();
        } finally {
            _releaseReply(_in);
        }
    } // revert

    /**
     * Method commit
     */
    @Override
    public void commit(boolean validateFirst)
            throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        InputStream _in = null;
        try {
            OutputStream _out = _request("commit", true);

            // validateFirst is the only argument; the three emSDK exceptions mapped below report a
            // failed validation, a failed data source update or insufficient initialisation.
            _out.write_boolean(validateFirst);

            _in = _invoke(_out);

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // Compared against emSDK ids, not the vbo ones that updateDataSource maps, so the two
            // commit-style operations surface different exception types.
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
                throw oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
                throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
                throw oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.read(_in);
            else throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            commit(validateFirst);
        } finally {
            _releaseReply(_in);
        }
    } // commit

    /**
     * Method remove
     */
    @Override
    public void remove()
            throws DataSourceUpdateException {
        InputStream _in = null;
        try {
            // Only DataSourceUpdateException from the emSDK package is decoded for this removal.
            _in = _invoke(_request("remove", true));

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
                throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(_in);
            else throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            remove();
        } finally {
            _releaseReply(_in);
        }
    } // remove

    /**
     * Method getRemoveWarning
     */
    @Override
    public java.lang.String getRemoveWarning() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getRemoveWarning", true));

            // The warning text is returned as a wide string without inspection.
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getRemoveWarning();
        } finally {
            _releaseReply(_in);
        }
    } // getRemoveWarning

    /**
     * Method isCreating
     */
    @Override
    public boolean isCreating() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("isCreating", true));

            // A boolean reply read only after a normal return from _invoke.
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isCreating();
        } finally {
            _releaseReply(_in);
        }
    } // isCreating

    /**
     * Method isModified
     */
    @Override
    public boolean isModified() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("isModified", true));

            // Same shape as isCreating; each flag needs its own round trip.
            return _in.read_boolean();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isModified();
        } finally {
            _releaseReply(_in);
        }
    } // isModified

    /**
     * Method setName
     */
    @Override
    public void setName(String newName) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setName", true);

            // The new name is the only argument, sent as one wstring.
            _out.write_wstring(newName);

            _in = _invoke(_out);

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setName(newName);
        } finally {
            _releaseReply(_in);
        }
    } // setName

    /**
     * Method getName
     */
    @Override
    public java.lang.String getName() {
        InputStream _in = null;
        try {
            _in = _invoke(_request("getName", true));

            // Reads the name as a wstring; no exceptions are declared.
            return _in.read_wstring();
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getName();
        } finally {
            _releaseReply(_in);
        }
    } // getName

    /**
     * Method sameDataSourceObject
     */
    @Override
    public boolean sameDataSourceObject(ServerObject dataSourceObject) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("sameDataSourceObject", true);

            // ServerObjectHelper marshals the argument as a reference of the base ServerObject
            // interface, so any object of that interface can be passed.
            ServerObjectHelper.write(_out, dataSourceObject);

            _in = _invoke(_out);

            // The comparison result is computed by the servant and returned as one boolean octet.
            boolean _result = _in.read_boolean();
            return _result;

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return sameDataSourceObject(dataSourceObject);
        } finally {
            _releaseReply(_in);
        }
    } // sameDataSourceObject

    /**
     * Method cleanUp
     */
    @Override
    public void cleanUp() {
        InputStream _in = null;
        try {
            // A void request with no arguments and no declared exceptions; its effect is entirely
            // on the servant side.
            _in = _invoke(_request("cleanUp", true));

        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (RemarshalException _rm) {
            cleanUp();
        } finally {
            _releaseReply(_in);
        }
    } // cleanUp

    // Type-specific CORBA::Object operations
    private static String[] ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns a copy so callers cannot alter the shared static array; the list runs from this
     * interface through each interface it inherits up to ServerObject, which the ORB can consult
     * when asked whether the reference supports a given interface.
     */
    public String[] _ids() {
        return ids.clone();
    }

    /**
     * Shared by every stub instance of this class and used only by readObject and writeObject.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * Synchronized on the class so concurrent deserialization creates a single ORB; args and props
     * take effect only on the first call, and later calls return the existing ORB whatever they
     * pass.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
    {
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    private void readObject(java.io.ObjectInputStream s)
            throws java.io.IOException {
        // The stream holds the stringified object reference that writeObject stored with writeUTF.
        String str = s.readUTF();
        String[] args = null;
        java.util.Properties props = null;
        // Null arguments and properties make the ORB take its settings from system properties and
        // defaults. The ORB is initialised on the first deserialisation and reused after.
        org.omg.CORBA.ORB orb = getSerialOrb(args, props);
        // string_to_object rebuilds a live object reference from that string.
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        // Adopting the rebuilt reference's delegate binds this stub to the same remote servant, so
        // its later calls are sent there.
        _set_delegate(delegate);
    } // readObject

    private void writeObject(java.io.ObjectOutputStream s)
            throws java.io.IOException {
        String[] args = null;
        java.util.Properties props = null;
        // Serialisation uses the same ORB as readObject.
        org.omg.CORBA.ORB orb = getSerialOrb(args, props);
        // object_to_string produces the stringified reference from this stub's delegate, which
        // readObject later turns back into a reference.
        String str = orb.object_to_string(this);
        s.writeUTF(str);
    } // writeObject
} // class _VbolRepGrpObjStub
