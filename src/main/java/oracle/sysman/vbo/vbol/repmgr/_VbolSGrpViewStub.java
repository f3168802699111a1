/*
 * Forwards each VbolSGrpView call to a remote servant over CORBA and returns the servant's answer
 * to the Java caller. Each operation writes its arguments into a two-way request named after the
 * operation, sends it through the delegate inherited from ObjectImpl, and reads the reply in the
 * IDL's order. A reply that carries a declared user exception is turned back into that typed Java
 * exception by matching its repository id; any other id becomes an unchecked MARSHAL. A
 * RemarshalException makes the method call itself again with the same arguments. The only state is
 * that delegate and a lazily created static ORB, which Java serialization uses to turn the
 * reference into a string and back.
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
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper;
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
 * The class declares no instance fields. Its connection state lives in the delegate that
 * ObjectImpl holds, which the ORB sets when a reference is narrowed or which readObject below
 * sets. Every operation below repeats the same request, reply, exception and retry template, so a
 * change to the wire handling has to be made in each method in the same way.
 */
public class _VbolSGrpViewStub extends ObjectImpl implements VbolSGrpView {
    /**
     * Reads the group name as a CORBA wide string. The operation declares no user exceptions, so
     * any ApplicationException reply is unexpected here and is reported as MARSHAL.
     */
    public String getGroupName() {
        // Declared outside the try so the finally block can release whichever reply stream was
        // obtained, whether from a normal or an exceptional reply. It stays null if the call fails
        // before any reply arrives.
        InputStream localInputStream = null;
        try {
            // Passing true requests a two-way call, so _invoke blocks until the servant answers.
            // The operation name must match the IDL operation text exactly, or the servant cannot
            // dispatch the call.
            OutputStream localOutputStream = _request("getGroupName", true);

            // _invoke sends the request and returns the reply stream positioned at the return
            // value. If the servant raised a user exception, control goes to the
            // ApplicationException branch instead.
            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            // The exception's stream is stored in the same variable so the finally block releases
            // this reply as well.
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            // MARSHAL is unchecked, so an unrecognised exception id escapes even though this
            // method declares no throws clause. The id becomes the message so the unexpected
            // exception can still be identified.
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            // The ORB asks for the request to be built and sent again, for example after a
            // location forward. The recursive call starts over with a fresh _request, and this
            // code keeps no retry count, so repeated remarshal signals lead to repeated calls.
            return getGroupName();
        } finally {
            // Runs on success, after a typed exception is thrown, and after a retry returns, so
            // the ORB gets back the reply buffer on each of these paths.
            _releaseReply(localInputStream);
        }
    }

    /**
     * Same template as getGroupName, but the servant may raise VdbSQLException or
     * VdbLostConnectionException. Both ids are checked before falling back to MARSHAL, and the
     * matching helper decodes the exception's fields from the reply.
     */
    public String getStatus()
            throws VdbSQLException, VdbLostConnectionException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getStatus", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            // Repository ids are compared with String.equals, so the id text must match the IDL
            // exactly, including the version suffix. Only after a match does the helper consume
            // the exception body from the stream.
            if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
                throw VdbSQLExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
                throw VdbLostConnectionExceptionHelper.read(localInputStream);
            }
            // Reached only when the id matches neither declared exception. The unread exception
            // body stays in the stream and is released in finally.
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getStatus();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Shaped like getStatus: no arguments, a wide-string result, and the same two database
     * exception ids mapped back to their Java types.
     */
    public String getGenerationStatus()
            throws VdbSQLException, VdbLostConnectionException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getGenerationStatus", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
                throw VdbSQLExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
                throw VdbLostConnectionExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getGenerationStatus();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Reads a single CORBA boolean from the reply. Three user exception ids are recognised, the
     * third being VboInsufficientInitException. The ids are distinct and the checks are
     * independent, so their order does not change which exception is thrown.
     */
    public boolean getIsReplicationActive()
            throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getIsReplicationActive", true);

            localInputStream = _invoke(localOutputStream);
            boolean bool = localInputStream.read_boolean();
            return bool;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
                throw VdbSQLExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
                throw VdbLostConnectionExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getIsReplicationActive();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Writes the flag as the only argument and reads nothing after _invoke returns, because a void
     * operation's reply carries no body. The same three exceptions as getIsReplicationActive are
     * mapped, checked here in a different order with the same result.
     */
    public void setReplicationActive(boolean paramBoolean)
            throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("setReplicationActive", true);
            // Arguments must be written after _request and before _invoke, in IDL parameter order.
            // Here there is only the one boolean.
            localOutputStream.write_boolean(paramBoolean);
            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
                throw VdbSQLExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
                throw VdbLostConnectionExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            // The recursive call performs the whole exchange again. The explicit return makes that
            // retried call the last action of this invocation, which is the form every void method
            // in this class uses on retry.
            setReplicationActive(paramBoolean); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Reads a wide string. VboInsufficientInitException is the only declared id; any other user
     * exception arrives as MARSHAL.
     */
    public String getRemark()
            throws VboInsufficientInitException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getRemark", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getRemark();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Sends the argument as a wide string and expects an empty reply. Only
     * VboInsufficientInitException is mapped to a typed exception.
     */
    public void setRemark(String paramString)
            throws VboInsufficientInitException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("setRemark", true);
            localOutputStream.write_wstring(paramString);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            setRemark(paramString); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Returns a wide string, while getType below decodes an ObjectType value from its reply. Both
     * declare only VboInsufficientInitException.
     */
    public String getStringType()
            throws VboInsufficientInitException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getStringType", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getStringType();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * ObjectTypeHelper decodes the returned value. The servant and this stub must use the same
     * ObjectType definition for the decoded value to be right.
     */
    public ObjectType getType()
            throws VboInsufficientInitException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getType", true);

            localInputStream = _invoke(localOutputStream);
            ObjectType localObjectType = ObjectTypeHelper.read(localInputStream);
            return localObjectType;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getType();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * The reply is one boolean. No exceptions are declared, so any user exception becomes MARSHAL.
     */
    public boolean getIsMasterGroupObject() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getIsMasterGroupObject", true);

            localInputStream = _invoke(localOutputStream);
            boolean bool = localInputStream.read_boolean();
            return bool;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getIsMasterGroupObject();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Follows the same template as getIsMasterGroupObject under its own operation name. The two
     * are separate round trips, so their answers are not read together at one moment.
     */
    public boolean getIsSnapshotGroupObject() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getIsSnapshotGroupObject", true);

            localInputStream = _invoke(localOutputStream);
            boolean bool = localInputStream.read_boolean();
            return bool;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getIsSnapshotGroupObject();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Sends one boolean and reads one boolean back; the servant decides what the argument means.
     * Database failures come back as the two Vdb exceptions.
     */
    public boolean isQuiesceRequired(boolean paramBoolean)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("isQuiesceRequired", true);
            localOutputStream.write_boolean(paramBoolean);

            localInputStream = _invoke(localOutputStream);
            boolean bool = localInputStream.read_boolean();
            return bool;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
                throw VdbSQLExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
                throw VdbLostConnectionExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return isQuiesceRequired(paramBoolean);
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Plain remote getter: no arguments, a wide-string reply, and no declared exceptions.
     */
    public String getSchemaName() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getSchemaName", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getSchemaName();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Writes the new value as a wide string. It expects no reply data and declares no exceptions,
     * so any servant-side error reaches the caller only as MARSHAL.
     */
    public void setSchemaName(String paramString) {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("setSchemaName", true);
            localOutputStream.write_wstring(paramString);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            setSchemaName(paramString); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Twin of getSchemaName with a different operation name.
     */
    public String getObjectName() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getObjectName", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getObjectName();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Twin of setSchemaName. The caller gets no confirmation value, so a caller that needs the
     * stored name must read it back with getObjectName.
     */
    public void setObjectName(String paramString) {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("setObjectName", true);
            localOutputStream.write_wstring(paramString);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            setObjectName(paramString); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Takes no arguments and returns a wide string. It may fail with the same database exceptions
     * as getDBVersion.
     */
    public String getGlobalName()
            throws VdbSQLException, VdbLostConnectionException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getGlobalName", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
                throw VdbSQLExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
                throw VdbLostConnectionExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getGlobalName();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Ships its text argument to the servant as one wide string and reads nothing back. SQL and
     * connection failures return as VdbSQLException or VdbLostConnectionException. On a remarshal
     * the same text is sent again.
     */
    public void doPLSQL(String paramString)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("doPLSQL", true);
            localOutputStream.write_wstring(paramString);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
                throw VdbSQLExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
                throw VdbLostConnectionExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            doPLSQL(paramString); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * No arguments and a wide-string result. Failures are limited to the two database exception
     * ids.
     */
    public String doLOBTest()
            throws VdbSQLException, VdbLostConnectionException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("doLOBTest", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
                throw VdbSQLExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
                throw VdbLostConnectionExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return doLOBTest();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Sends one boolean with no reply body and no declared exceptions. getRecording below reads
     * the value back through a separate call.
     */
    public void setRecording(boolean paramBoolean) {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("setRecording", true);
            localOutputStream.write_boolean(paramBoolean);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            setRecording(paramBoolean); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * One boolean in the reply, no arguments, and no declared exceptions.
     */
    public boolean getRecording() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getRecording", true);

            localInputStream = _invoke(localOutputStream);
            boolean bool = localInputStream.read_boolean();
            return bool;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getRecording();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Returns a wide string. No user exceptions are mapped, so a servant error surfaces only as
     * MARSHAL.
     */
    public String getRecordedOutput() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getRecordedOutput", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getRecordedOutput();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Plain remote getter returning a wide string.
     */
    public String getOracleDateFormat() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getOracleDateFormat", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getOracleDateFormat();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Wide-string result. VboInsufficientInitException is the only mapped id.
     */
    public String getSQLText()
            throws VboInsufficientInitException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getSQLText", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getSQLText();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Same shape as getSQLText under a different operation name.
     */
    public String getDefinitionText()
            throws VboInsufficientInitException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getDefinitionText", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getDefinitionText();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Plain getter. Because no exceptions are declared, a database problem on the servant side
     * could only reach the caller as MARSHAL.
     */
    public String getDBName() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getDBName", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getDBName();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Twin of getDBName for a different operation.
     */
    public String getDBUsername() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getDBUsername", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getDBUsername();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Wide-string result with the two database exception ids mapped. compareDBVersionTo below
     * takes a version string as its argument instead of returning one.
     */
    public String getDBVersion()
            throws VdbSQLException, VdbLostConnectionException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getDBVersion", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
                throw VdbSQLExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
                throw VdbLostConnectionExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getDBVersion();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * read_long reads a 32-bit CORBA long, which maps to Java int. The stub passes the servant's
     * number through without interpreting its sign or size.
     */
    public int compareDBVersionTo(String paramString)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("compareDBVersionTo", true);
            localOutputStream.write_wstring(paramString);

            localInputStream = _invoke(localOutputStream);
            int i = localInputStream.read_long();
            return i;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
                throw VdbSQLExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
                throw VdbLostConnectionExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return compareDBVersionTo(paramString);
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Sends the option name as a wide string and reads a boolean answer. SQL and connection
     * failures are mapped as in the other database calls.
     */
    public boolean getDBProductOption(String paramString)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getDBProductOption", true);
            localOutputStream.write_wstring(paramString);

            localInputStream = _invoke(localOutputStream);
            boolean bool = localInputStream.read_boolean();
            return bool;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
                throw VdbSQLExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
                throw VdbLostConnectionExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getDBProductOption(paramString);
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * stringSeqHelper writes the array as a CORBA sequence, which CDR encodes as a length followed
     * by the elements, so an empty array sends only a zero length. The reply has no body.
     */
    public void setObjectList(String[] paramArrayOfString) {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("setObjectList", true);
            oracle.sysman.vbo.stringSeqHelper.write(localOutputStream, paramArrayOfString);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            setObjectList(paramArrayOfString); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * One boolean in the reply, no arguments, and no declared exceptions.
     */
    public boolean isBatchUpdateMode() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("isBatchUpdateMode", true);

            localInputStream = _invoke(localOutputStream);
            boolean bool = localInputStream.read_boolean();
            return bool;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return isBatchUpdateMode();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * The whole result comes back in a single reply, decoded by VdbStringResultSetHelper into a
     * two-level String array. A large result is therefore held in memory at once on the caller's
     * side.
     */
    public String[][] executeQuery(String paramString)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("executeQuery", true);
            localOutputStream.write_wstring(paramString);

            localInputStream = _invoke(localOutputStream);
            String[][] arrayOfString = VdbStringResultSetHelper.read(localInputStream);
            return arrayOfString;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
                throw VdbSQLExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
                throw VdbLostConnectionExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return executeQuery(paramString);
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * The query text is written first and the bind list second, matching the IDL parameter order.
     * Swapping these two writes would make the servant misread the request. VdbParamListHelper
     * encodes the String array of binds.
     */
    public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("executeQueryWithBinds", true);
            localOutputStream.write_wstring(paramString);
            VdbParamListHelper.write(localOutputStream, paramArrayOfString);

            localInputStream = _invoke(localOutputStream);
            String[][] arrayOfString = VdbStringResultSetHelper.read(localInputStream);
            return arrayOfString;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
                throw VdbSQLExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
                throw VdbLostConnectionExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return executeQueryWithBinds(paramString, paramArrayOfString);
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Void with no arguments, and VboValidateException is the only mapped id. Its retry branch has
     * no explicit return, but nothing follows the try statement, so control ends the same way.
     */
    public void doValidate()
            throws VboValidateException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("doValidate", true);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            doValidate();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Sends a 16-bit CORBA short and reads a boolean. The short's meaning is defined by the
     * servant, and this stub does not check its value.
     */
    public boolean isOptionSupported(short paramShort)
            throws VdbSQLException, VdbLostConnectionException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("isOptionSupported", true);
            localOutputStream.write_short(paramShort);

            localInputStream = _invoke(localOutputStream);
            boolean bool = localInputStream.read_boolean();
            return bool;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
                throw VdbSQLExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
                throw VdbLostConnectionExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return isOptionSupported(paramShort);
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Returns a CORBA long as a Java int. The stub does not interpret the value, and no exceptions
     * are declared.
     */
    public int userHasSYSDBAPrivilege() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("userHasSYSDBAPrivilege", true);

            localInputStream = _invoke(localOutputStream);
            int i = localInputStream.read_long();
            return i;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return userHasSYSDBAPrivilege();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Boolean reply with no arguments. Any user exception becomes MARSHAL.
     */
    public boolean hasAdditionalDbappsPrivs() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("hasAdditionalDbappsPrivs", true);

            localInputStream = _invoke(localOutputStream);
            boolean bool = localInputStream.read_boolean();
            return bool;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return hasAdditionalDbappsPrivs();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Writes the two ints as CORBA longs and then the string, in IDL order. The reply holds the
     * return value first and the out parameter after it, so the wide string must be read before
     * read_long. A swapped read order would decode the wrong bytes.
     */
    public String generateReport(int paramInt1, int paramInt2, String paramString, IntHolder paramIntHolder)
            throws VboInitFailureException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("generateReport", true);
            localOutputStream.write_long(paramInt1);
            localOutputStream.write_long(paramInt2);
            localOutputStream.write_wstring(paramString);

            localInputStream = _invoke(localOutputStream);
            String str1 = localInputStream.read_wstring();
            // Fills the caller's holder only once the call has succeeded. Its previous value is
            // overwritten, and on an exception or MARSHAL the holder is left untouched.
            paramIntHolder.value = localInputStream.read_long();
            return str1;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str2 = localApplicationException.getId();
            if (str2.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str2);
        } catch (RemarshalException localRemarshalException) {
            return generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Both references are written with their helpers: server first, then session, matching the IDL
     * order. No reply body is read, and no exceptions are declared.
     */
    public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession) {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("setSession", true);
            VboServerHelper.write(localOutputStream, paramVboServer);
            VdbCORBASessionHelper.write(localOutputStream, paramVdbCORBASession);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            setSession(paramVboServer, paramVdbCORBASession); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * VdbCORBASessionHelper decodes the returned session from the reply. If the servant raises
     * SessionNotFoundException, it is rebuilt from its repository id.
     */
    public VdbCORBASession getCORBASession()
            throws SessionNotFoundException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getCORBASession", true);

            localInputStream = _invoke(localOutputStream);
            VdbCORBASession localVdbCORBASession = VdbCORBASessionHelper.read(localInputStream);
            return localVdbCORBASession;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")){
                throw SessionNotFoundExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getCORBASession();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * The int is written as a CORBA long. VboInitFailureException is the only mapped id, so other
     * servant failures during the call surface as MARSHAL.
     */
    public void init(int paramInt)
            throws VboInitFailureException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("init", true);
            localOutputStream.write_long(paramInt);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            init(paramInt); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Sends no arguments and expects an empty reply. Failures map only to VboInitFailureException.
     */
    public void reinit()
            throws VboInitFailureException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("reinit", true);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
                throw VboInitFailureExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            reinit(); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Sends one boolean. Three distinct ids are recognised: validation, data-source update, and
     * insufficient initialisation. Any of them is decoded and thrown as its Java type.
     */
    public void updateDataSource(boolean paramBoolean)
            throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("updateDataSource", true);
            localOutputStream.write_boolean(paramBoolean);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
                throw VboValidateExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            updateDataSource(paramBoolean); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * No arguments. Only VboDataSourceUpdateException is mapped, and the retry branch ends the
     * method without an explicit return because nothing follows the try.
     */
    public void removeFromDataSource()
            throws VboDataSourceUpdateException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("removeFromDataSource", true);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
                throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            removeFromDataSource();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Writes the other object's reference with VboObjectHelper and reads the servant's boolean
     * answer. The stub does no comparison itself.
     */
    public boolean sameBaseObject(VboObject paramVboObject) {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("sameBaseObject", true);
            VboObjectHelper.write(localOutputStream, paramVboObject);

            localInputStream = _invoke(localOutputStream);
            boolean bool = localInputStream.read_boolean();
            return bool;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return sameBaseObject(paramVboObject);
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Sends one boolean and reads nothing back.
     */
    public void useSimpleDiff(boolean paramBoolean) {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("useSimpleDiff", true);
            localOutputStream.write_boolean(paramBoolean);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            useSimpleDiff(paramBoolean); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * byteArrayHelper decodes a byte sequence: a length followed by that many octets.
     */
    public byte[] getObjectMods() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getObjectMods", true);

            localInputStream = _invoke(localOutputStream);
            byte[] arrayOfByte = byteArrayHelper.read(localInputStream);
            return arrayOfByte;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getObjectMods();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Uses byteArrayHelper in both directions: it sends one byte sequence and receives another.
     * VboInsufficientInitException is the only mapped id.
     */
    public byte[] applyDiffs(byte[] paramArrayOfByte)
            throws VboInsufficientInitException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("applyDiffs", true);
            byteArrayHelper.write(localOutputStream, paramArrayOfByte);

            localInputStream = _invoke(localOutputStream);
            byte[] arrayOfByte = byteArrayHelper.read(localInputStream);
            return arrayOfByte;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
                throw VboInsufficientInitExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return applyDiffs(paramArrayOfByte);
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Like init, but the mapped exception is InitFailureException from the emSDK package. Its
     * repository id has a different path, so a VboInitFailureException id would fall through to
     * MARSHAL here.
     */
    public void initialize(int paramInt)
            throws InitFailureException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("initialize", true);
            localOutputStream.write_long(paramInt);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            initialize(paramInt); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Counterpart of reinit that maps the emSDK InitFailureException instead of the Vbo one.
     */
    public void reinitialize()
            throws InitFailureException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("reinitialize", true);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
                throw InitFailureExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            reinitialize(); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * No arguments, no reply body, and no declared exceptions. The retry branch has no return
     * because nothing follows the try.
     */
    public void revert() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("revert", true);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            revert();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Sends one boolean. The three mapped ids are the emSDK ValidateException,
     * DataSourceUpdateException and InsufficientInitException, not the Vbo-prefixed ones that
     * updateDataSource maps.
     */
    public void commit(boolean paramBoolean)
            throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("commit", true);
            localOutputStream.write_boolean(paramBoolean);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
                throw ValidateExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(localInputStream);
            }
            if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
                throw InsufficientInitExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            commit(paramBoolean); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Maps only the emSDK DataSourceUpdateException. removeFromDataSource above maps the Vbo
     * variant instead.
     */
    public void remove()
            throws DataSourceUpdateException {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("remove", true);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
                throw DataSourceUpdateExceptionHelper.read(localInputStream);
            }
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            remove();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Plain remote getter returning a wide string.
     */
    public String getRemoveWarning() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getRemoveWarning", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getRemoveWarning();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Boolean reply with no arguments and no declared exceptions.
     */
    public boolean isCreating() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("isCreating", true);

            localInputStream = _invoke(localOutputStream);
            boolean bool = localInputStream.read_boolean();
            return bool;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return isCreating();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Same shape as isCreating under its own operation name.
     */
    public boolean isModified() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("isModified", true);

            localInputStream = _invoke(localOutputStream);
            boolean bool = localInputStream.read_boolean();
            return bool;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return isModified();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Writes the name as a wide string. The reply has no body, and errors surface only as MARSHAL.
     */
    public void setName(String paramString) {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("setName", true);
            localOutputStream.write_wstring(paramString);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            setName(paramString); return;
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Reads the value as a wide string through its own round trip.
     */
    public String getName() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("getName", true);

            localInputStream = _invoke(localOutputStream);
            String str = localInputStream.read_wstring();
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return getName();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * ServerObjectHelper writes the argument's reference, and the servant returns the boolean
     * result.
     */
    public boolean sameDataSourceObject(ServerObject paramServerObject) {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("sameDataSourceObject", true);
            ServerObjectHelper.write(localOutputStream, paramServerObject);

            localInputStream = _invoke(localOutputStream);
            boolean bool = localInputStream.read_boolean();
            return bool;
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            return sameDataSourceObject(paramServerObject);
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * No arguments, no reply body, and no declared exceptions. The stub's delegate stays set after
     * the call.
     */
    public void cleanUp() {
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = _request("cleanUp", true);

            localInputStream = _invoke(localOutputStream);
        } catch (ApplicationException localApplicationException) {
            localInputStream = localApplicationException.getInputStream();
            String str = localApplicationException.getId();
            throw new MARSHAL(str);
        } catch (RemarshalException localRemarshalException) {
            cleanUp();
        } finally {
            _releaseReply(localInputStream);
        }
    }

    /**
     * Repository ids for this interface and each interface it derives from, most-derived first.
     * The ORB uses this list, through _ids, to decide which IDL types this stub can stand in for,
     * so each ancestor interface has to appear.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpView:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0", 
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", 
            "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", 
            "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Hands out a copy, so a caller that changes the returned array cannot alter the static list
     * shared by all stubs.
     */
    public String[] _ids() {
        return __ids.clone();
    }

    /**
     * Used only by readObject and writeObject, shared by every instance, and null until the first
     * serialization call creates it.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * Static synchronized, so two threads serializing stubs at the same time still create only one
     * ORB. Both call sites pass null arguments and null properties, so the ORB is created with its
     * default configuration.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
    {
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Custom deserialization: the stream holds only the stringified reference that writeObject
     * stored. This method turns that string back into a live reference and adopts its delegate, so
     * the stub can make remote calls again.
     */
    private void readObject(ObjectInputStream paramObjectInputStream)
            throws IOException {
        // Must be read with readUTF to match the single writeUTF call in writeObject. That one
        // string makes up the whole serialized state.
        String str = paramObjectInputStream.readUTF();
        // The ORB is initialized on the first call and reused after; it is not the shared
        // singleton. The cast on the next line assumes the ORB hands back an ObjectImpl, which the
        // standard Java ORB does for stringified references.
        org.omg.CORBA.Object localObject = getSerialOrb((String[]) null,
                (Properties) null).string_to_object(str);
        org.omg.CORBA.portable.Delegate localDelegate = ((ObjectImpl) localObject)._get_delegate();
        // From here on, each operation in this stub goes through the delegate of the reference
        // just resolved.
        _set_delegate(localDelegate);
    }

    private void writeObject(ObjectOutputStream paramObjectOutputStream)
            throws IOException {
        // The ORB renders this stub's reference as a string. writeUTF then limits the encoded
        // length to 65535 bytes and throws UTFDataFormatException if the string is longer.
        String str = getSerialOrb((String[]) null, (Properties) null).object_to_string(this);
        paramObjectOutputStream.writeUTF(str);
    }
}
