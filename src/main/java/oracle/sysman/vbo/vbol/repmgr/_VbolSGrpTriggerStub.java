/*
 * Acts as the client-side proxy for a remote replication-group trigger object: each interface
 * method becomes a request named after the operation, its arguments are written to the request
 * stream in parameter order, and the reply stream is read back into the Java return value. When
 * the server raises a declared user exception, the reply arrives as an ApplicationException whose
 * repository id picks the helper that rebuilds the typed exception; an unrecognised id becomes a
 * MARSHAL system exception. A RemarshalException from the ORB makes the method repeat the whole
 * call with the same arguments. The stub keeps no per-call state of its own; everything goes
 * through the delegate inherited from ObjectImpl, so any call order the server requires is not
 * checked here. A static list of repository ids describes the type, and Java serialization stores
 * the reference as a stringified object reference through one shared ORB.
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
 * Extends ObjectImpl so every remote call goes through the inherited delegate; the class declares
 * no instance fields, and readObject below installs the delegate when a stub is deserialized.
 */
public class _VbolSGrpTriggerStub extends ObjectImpl implements VbolSGrpTrigger
{
    /**
     * Fetches the group name as an IDL wstring. The operation declares no user exceptions, so any
     * ApplicationException reply can only end as MARSHAL.
     */
    public String getGroupName()
    {
        // Declared outside the try so the finally block can release whichever reply stream this
        // attempt produced: the normal reply, the exception reply, or none when _invoke fails
        // before assigning it.
        InputStream _in = null;
        try
        {
            // The true flag asks the ORB to wait for a reply; the operation name must match the
            // server's operation name exactly, because the server dispatches on this string.
            final OutputStream _out = _request("getGroupName", true);
            // _invoke sends what has been written to _out and blocks until the reply comes back,
            // returning a stream positioned at the first result value.
            _in = _invoke(_out);
            // Reading must match the server's reply layout exactly; reading a different type would
            // misinterpret the bytes or raise MARSHAL.
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            // Points _in at the exception reply so the finally block releases that stream as well
            // once the exception is built or rejected.
            _in = ex.getInputStream();
            final String id = ex.getId();
            // MARSHAL is an unchecked system exception, so it needs no throws clause; its message
            // carries the repository id that was not recognised.
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            // The ORB throws RemarshalException when the request has to be sent again, for example
            // after a location forward; the method calls itself with the same arguments, so a
            // brand-new request is built rather than the old stream being reused.
            return getGroupName();
        }
        finally
        {
            // A finally block runs on every exit path, including after the retry above returns or
            // throws, so the stream of this attempt is handed back to the ORB.
            _releaseReply(_in);
        }
    }

    /**
     * Returns a status string. Two user exceptions are declared, so the reply id is tested against
     * each before falling back to MARSHAL.
     */
    public String getStatus() throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getStatus", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            // Ids are compared as whole strings including the version suffix, so an id such as the
            // same name ending in 2.0 would not match and would end in MARSHAL.
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                // The helper reads the exception's members from the reply stream in the order they
                // were written and returns the typed exception, which is then thrown as one of
                // this method's checked exceptions.
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else
            {
                // Reached for any id that is neither of the two above, so the caller sees a system
                // exception rather than a silently dropped error.
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return getStatus();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Same request and exception handling as getStatus, for a different operation name; only the
     * name string sent differs.
     */
    public String getGenerationStatus() throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getGenerationStatus", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return getGenerationStatus();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Reads a single boolean from the reply. Three user exceptions are possible; because the ids
     * are distinct strings, the order of the checks does not change which one is thrown.
     */
    public boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getIsReplicationActive", true);
            _in = _invoke(_out);
            return _in.read_boolean();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return getIsReplicationActive();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one boolean and reads nothing back, yet still waits for the reply because the request
     * was made with response expected, so server-side failures still surface as the declared
     * exceptions.
     */
    public void setReplicationActive(final boolean isReplicationActive) throws VboInsufficientInitException, VdbSQLException,
            VdbLostConnectionException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("setReplicationActive", true);
            // Arguments must be written between _request and _invoke, because _invoke sends
            // whatever has been written to the stream at that point.
            _out.write_boolean(isReplicationActive);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            // This void method has nothing to return after the retry, so control falls through to
            // the finally block and the method ends normally if the retry succeeded.
            setReplicationActive(isReplicationActive);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the remark string; only VboInsufficientInitException is mapped, every other user
     * exception id becomes MARSHAL.
     */
    public String getRemark() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getRemark", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return getRemark();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the remark as a wstring; the stub keeps no copy, so a later getRemark is a separate
     * round trip to the server.
     */
    public void setRemark(final String remark) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("setRemark", true);
            _out.write_wstring(remark);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            setRemark(remark);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a string form of the type, while getType below returns the structured ObjectType
     * value; both raise VboInsufficientInitException the same way.
     */
    public String getStringType() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getStringType", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return getStringType();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * The result is unmarshalled by ObjectTypeHelper, so its layout is defined by that helper and
     * must agree with what the server writes.
     */
    public ObjectType getType() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getType", true);
            _in = _invoke(_out);
            return ObjectTypeHelper.read(_in);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return getType();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Boolean query with no declared user exceptions; any ApplicationException therefore becomes
     * MARSHAL.
     */
    public boolean getIsMasterGroupObject()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getIsMasterGroupObject", true);
            _in = _invoke(_out);
            return _in.read_boolean();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return getIsMasterGroupObject();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Same pattern as getIsMasterGroupObject, sent under its own operation name.
     */
    public boolean getIsSnapshotGroupObject()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getIsSnapshotGroupObject", true);
            _in = _invoke(_out);
            return _in.read_boolean();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return getIsSnapshotGroupObject();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one boolean and returns one boolean; database errors come back as VdbSQLException and
     * connection loss as VdbLostConnectionException.
     */
    public boolean isQuiesceRequired(final boolean quiesceTypeIsFull) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("isQuiesceRequired", true);
            _out.write_boolean(quiesceTypeIsFull);
            _in = _invoke(_out);
            return _in.read_boolean();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return isQuiesceRequired(quiesceTypeIsFull);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Plain wstring getter with no declared user exceptions.
     */
    public String getSchemaName()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getSchemaName", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return getSchemaName();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the new schema name as a wstring; a successful return only means the server processed
     * the request, nothing is cached locally.
     */
    public void setSchemaName(final String schemaName)
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("setSchemaName", true);
            _out.write_wstring(schemaName);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            setSchemaName(schemaName);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Plain wstring getter with no declared user exceptions.
     */
    public String getObjectName()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getObjectName", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return getObjectName();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the object name as a wstring and reads nothing from the reply.
     */
    public void setObjectName(final String objectName)
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("setObjectName", true);
            _out.write_wstring(objectName);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            setObjectName(objectName);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a wstring from the server; SQL and connection failures are rebuilt as their typed
     * exceptions from the reply.
     */
    public String getGlobalName() throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getGlobalName", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return getGlobalName();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * The text is sent unchanged as a wstring; the stub does not inspect it, so any error in it is
     * reported by the server as VdbSQLException.
     */
    public void doPLSQL(final String plsql) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("doPLSQL", true);
            _out.write_wstring(plsql);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            doPLSQL(plsql);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a wstring and maps the same two database exceptions as doPLSQL.
     */
    public String doLOBTest() throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("doLOBTest", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return doLOBTest();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the flag that getRecording later reads back from the server; since the stub stores
     * nothing, each read is a separate request.
     */
    public void setRecording(final boolean recording)
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("setRecording", true);
            _out.write_boolean(recording);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            setRecording(recording);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Reads the flag last set through setRecording from the server in one round trip.
     */
    public boolean getRecording()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getRecording", true);
            _in = _invoke(_out);
            return _in.read_boolean();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return getRecording();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a wstring with no declared user exceptions; an empty result is passed through as is.
     */
    public String getRecordedOutput()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getRecordedOutput", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return getRecordedOutput();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Plain wstring getter; the stub does not parse or validate the returned format.
     */
    public String getOracleDateFormat()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getOracleDateFormat", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return getOracleDateFormat();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the SQL text; if the server raises VboInsufficientInitException it is rethrown here
     * as the checked exception.
     */
    public String getSQLText() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getSQLText", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return getSQLText();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Same handling as getSQLText, under the operation name getDefinitionText.
     */
    public String getDefinitionText() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getDefinitionText", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return getDefinitionText();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Plain wstring getter with no declared user exceptions.
     */
    public String getDBName()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getDBName", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return getDBName();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Plain wstring getter with no declared user exceptions.
     */
    public String getDBUsername()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getDBUsername", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return getDBUsername();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the version as a wstring; compareDBVersionTo below lets the server do the comparison
     * instead.
     */
    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getDBVersion", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return getDBVersion();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the version string and returns the server's integer result; the meaning of its sign is
     * decided by the server, not by this stub.
     */
    public int compareDBVersionTo(final String versionString) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("compareDBVersionTo", true);
            _out.write_wstring(versionString);
            _in = _invoke(_out);
            // IDL long is 32 bits and maps to Java int, so read_long returns an int here, not a
            // Java long.
            return _in.read_long();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return compareDBVersionTo(versionString);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the option name as a wstring and returns the server's boolean answer.
     */
    public boolean getDBProductOption(final String option) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getDBProductOption", true);
            _out.write_wstring(option);
            _in = _invoke(_out);
            return _in.read_boolean();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return getDBProductOption(option);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Passes the whole array as one IDL string sequence, so the server receives every element in
     * array order within a single request.
     */
    public void setObjectList(final String[] objNames)
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("setObjectList", true);
            // The sequence helper writes the element count followed by each string, which is the
            // layout the server reads back.
            oracle.sysman.vbo.stringSeqHelper.write(_out, objNames);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            setObjectList(objNames);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Boolean query with no declared user exceptions.
     */
    public boolean isBatchUpdateMode()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("isBatchUpdateMode", true);
            _in = _invoke(_out);
            return _in.read_boolean();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return isBatchUpdateMode();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * The reply is read by VdbStringResultSetHelper into a two-dimensional string array; its row
     * and column layout is defined by that helper.
     */
    public String[][] executeQuery(final String sqlStatement) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("executeQuery", true);
            _out.write_wstring(sqlStatement);
            _in = _invoke(_out);
            return VdbStringResultSetHelper.read(_in);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return executeQuery(sqlStatement);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the statement first and the bind values second; the server reads them in that order,
     * so swapping the two writes would break the call.
     */
    public String[][] executeQueryWithBinds(final String sqlStatement, final String[] bindVars) throws VdbSQLException,
            VdbLostConnectionException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("executeQueryWithBinds", true);
            _out.write_wstring(sqlStatement);
            // Bind values travel as a VdbParamList, written by its helper straight after the
            // statement text.
            VdbParamListHelper.write(_out, bindVars);
            _in = _invoke(_out);
            return VdbStringResultSetHelper.read(_in);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else
            {
                // This nested if behaves the same as the else-if chains in the other methods: an
                // unknown id still ends in MARSHAL.
                if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                {
                    throw VdbLostConnectionExceptionHelper.read(_in);
                }
                else
                {
                    throw new MARSHAL(id);
                }
            }
        }
        catch (final RemarshalException r)
        {
            return executeQueryWithBinds(sqlStatement, bindVars);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends no arguments and reads no result; it either returns normally or throws
     * VboValidateException rebuilt from the reply.
     */
    public void doValidate() throws VboValidateException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("doValidate", true);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
            {
                throw VboValidateExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            doValidate();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * The option travels as a 16-bit IDL short, so only values from -32768 to 32767 can be passed.
     */
    public boolean isOptionSupported(final short option) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("isOptionSupported", true);
            _out.write_short(option);
            _in = _invoke(_out);
            return _in.read_boolean();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return isOptionSupported(option);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the server's 32-bit integer unchanged; the stub attaches no meaning to particular
     * values.
     */
    public int userHasSYSDBAPrivilege()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("userHasSYSDBAPrivilege", true);
            _in = _invoke(_out);
            return _in.read_long();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return userHasSYSDBAPrivilege();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Boolean query with no declared user exceptions.
     */
    public boolean hasAdditionalDbappsPrivs()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("hasAdditionalDbappsPrivs", true);
            _in = _invoke(_out);
            return _in.read_boolean();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return hasAdditionalDbappsPrivs();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Needs two results, so the string is the return value and the integer comes back through the
     * IntHolder out parameter, which must be non-null or assigning its value throws
     * NullPointerException after the reply has been read.
     */
    public String generateReport(final int timeoutPeriod, final int pollInterval, final String stylesheet, final IntHolder errorCode)
            throws VboInitFailureException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("generateReport", true);
            // The three in parameters are written in declaration order: timeoutPeriod, then
            // pollInterval, then stylesheet.
            _out.write_long(timeoutPeriod);
            _out.write_long(pollInterval);
            _out.write_wstring(stylesheet);
            _in = _invoke(_out);
            // The return value comes before out parameters in the reply, so it must be read first;
            // if the reply holds the string report and the number 5, rc becomes report and
            // errorCode.value becomes 5.
            final String rc = _in.read_wstring();
            errorCode.value = _in.read_long();
            return rc;
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
            {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            // The retry receives the same holder, so the caller's errorCode is filled in by
            // whichever attempt succeeds.
            return generateReport(timeoutPeriod, pollInterval, stylesheet, errorCode);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the server object first and the session second through their helpers; the server
     * reads them in that order.
     */
    public void setSession(final VboServer theVBOServer, final VdbCORBASession theCORBASession)
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("setSession", true);
            VboServerHelper.write(_out, theVBOServer);
            VdbCORBASessionHelper.write(_out, theCORBASession);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            setSession(theVBOServer, theCORBASession);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * The session comes back through VdbCORBASessionHelper; when the server raises
     * SessionNotFoundException it is rethrown here rather than a null result being returned.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getCORBASession", true);
            _in = _invoke(_out);
            return VdbCORBASessionHelper.read(_in);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
            {
                throw SessionNotFoundExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return getCORBASession();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * The options travel as a 32-bit IDL long. Failures come back as VboInitFailureException,
     * whose id sits under the oracle/sysman/vbo module path.
     */
    public void init(final int initOptions) throws VboInitFailureException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("init", true);
            _out.write_long(initOptions);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
            {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            init(initOptions);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Takes no arguments; failure handling matches init.
     */
    public void reinit() throws VboInitFailureException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("reinit", true);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
            {
                throw VboInitFailureExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            reinit();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one boolean; each of the three declared exceptions is matched by its own id, and any
     * other id becomes MARSHAL.
     */
    public void updateDataSource(final boolean mergeChanges) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("updateDataSource", true);
            _out.write_boolean(mergeChanges);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
            {
                throw VboValidateExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
            {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            updateDataSource(mergeChanges);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Takes no arguments; only VboDataSourceUpdateException is mapped from the reply.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("removeFromDataSource", true);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
            {
                throw VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            removeFromDataSource();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the other object with VboObjectHelper and returns the server's boolean comparison;
     * the stub does not compare anything locally.
     */
    public boolean sameBaseObject(final VboObject theObject)
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("sameBaseObject", true);
            VboObjectHelper.write(_out, theObject);
            _in = _invoke(_out);
            return _in.read_boolean();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return sameBaseObject(theObject);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one boolean and reads nothing back; there are no declared user exceptions.
     */
    public void useSimpleDiff(final boolean useSimple)
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("useSimpleDiff", true);
            _out.write_boolean(useSimple);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            useSimpleDiff(useSimple);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * The result is an IDL byte sequence read by byteArrayHelper into a byte array; its content is
     * opaque to the stub.
     */
    public byte[] getObjectMods()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getObjectMods", true);
            _in = _invoke(_out);
            return byteArrayHelper.read(_in);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return getObjectMods();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one byte sequence and returns another, both handled by byteArrayHelper, so the stub
     * does not interpret either array.
     */
    public byte[] applyDiffs(final byte[] changes) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("applyDiffs", true);
            byteArrayHelper.write(_out, changes);
            _in = _invoke(_out);
            return byteArrayHelper.read(_in);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            return applyDiffs(changes);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Matches InitFailureException under the emSDK module path, not the vbo one used by init; a
     * reply carrying the VboInitFailureException id would therefore end in MARSHAL here.
     */
    public void initialize(final int initOptions) throws InitFailureException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("initialize", true);
            _out.write_long(initOptions);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
            {
                throw InitFailureExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            initialize(initOptions);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Takes no arguments and maps failures exactly like initialize.
     */
    public void reinitialize() throws InitFailureException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("reinitialize", true);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
            {
                throw InitFailureExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            reinitialize();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Void request with no arguments and no declared user exceptions.
     */
    public void revert()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("revert", true);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            revert();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the doValidate flag; the three emSDK exception ids are checked in turn and any other
     * id becomes MARSHAL.
     */
    public void commit(final boolean doValidate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("commit", true);
            _out.write_boolean(doValidate);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
            {
                throw ValidateExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
            {
                throw DataSourceUpdateExceptionHelper.read(_in);
            }
            else if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
            {
                throw InsufficientInitExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            commit(doValidate);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Maps only the emSDK DataSourceUpdateException, while removeFromDataSource maps the vbo
     * variant.
     */
    public void remove() throws DataSourceUpdateException
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("remove", true);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
            {
                throw DataSourceUpdateExceptionHelper.read(_in);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (final RemarshalException r)
        {
            remove();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Plain wstring getter with no declared user exceptions.
     */
    public String getRemoveWarning()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getRemoveWarning", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return getRemoveWarning();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Boolean query with no declared user exceptions.
     */
    public boolean isCreating()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("isCreating", true);
            _in = _invoke(_out);
            return _in.read_boolean();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return isCreating();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Boolean query; the answer comes from the server on each call, since the stub holds no state.
     */
    public boolean isModified()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("isModified", true);
            _in = _invoke(_out);
            return _in.read_boolean();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return isModified();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the name as a wstring and reads nothing back.
     */
    public void setName(final String name)
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("setName", true);
            _out.write_wstring(name);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            setName(name);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Plain wstring getter with no declared user exceptions.
     */
    public String getName()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("getName", true);
            _in = _invoke(_out);
            return _in.read_wstring();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return getName();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the other object with ServerObjectHelper and returns the server's boolean result.
     */
    public boolean sameDataSourceObject(final ServerObject theObject)
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("sameDataSourceObject", true);
            ServerObjectHelper.write(_out, theObject);
            _in = _invoke(_out);
            return _in.read_boolean();
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            return sameDataSourceObject(theObject);
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Void request with no arguments; any user exception reply becomes MARSHAL.
     */
    public void cleanUp()
    {
        InputStream _in = null;
        try
        {
            final OutputStream _out = _request("cleanUp", true);
            _in = _invoke(_out);
        }
        catch (final ApplicationException ex)
        {
            _in = ex.getInputStream();
            final String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (final RemarshalException r)
        {
            cleanUp();
        }
        finally
        {
            _releaseReply(_in);
        }
    }

    /**
     * Repository ids this stub answers to, starting with the id of VbolSGrpTrigger, the interface
     * the class implements; shared by all instances because the field is static.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpTrigger:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Returns a clone so a caller that changes the returned array cannot alter the shared static
     * list.
     */
    public String[] _ids()
    {
        return __ids.clone();
    }

    /**
     * One ORB shared by all stubs for serialization, created lazily on first use and then kept for
     * the life of the class.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * synchronized so two threads serializing stubs at the same time cannot each create an ORB;
     * the arguments only matter on the first call, because later calls return the stored ORB.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
    {
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    // Restores the delegate from the stringified object reference
    private void readObject(final ObjectInputStream s) throws IOException
    {
        // Reads the single UTF string that writeObject stores, so both methods must keep writing
        // and reading exactly one string.
        final String str = s.readUTF();
        final String[] args = null;
        final Properties props = null;
        // The first call starts an ORB with no arguments and no properties, so it gets the default
        // ORB settings, and later calls reuse it. It is not necessarily the ORB the stub was first
        // created under.
        final ORB orb = getSerialOrb(args, props);
        // string_to_object turns the stringified reference back into a CORBA object bound to the
        // shared ORB.
        final org.omg.CORBA.Object obj = orb.string_to_object(str);
        // The cast assumes the ORB returns an ObjectImpl, otherwise a ClassCastException is
        // thrown; only its delegate is kept, so this stub talks to the same remote object and the
        // temporary object is discarded.
        _set_delegate(((ObjectImpl) obj)._get_delegate());
    }

    /**
     * Stores only the stringified object reference, not any state of the remote object, so
     * deserializing yields a stub for the same server object.
     */
    private void writeObject(final ObjectOutputStream s) throws IOException
    {
        final String[] args = null;
        final Properties props = null;
        final ORB orb = getSerialOrb(args, props);
        final String str = orb.object_to_string(this);
        // writeUTF throws UTFDataFormatException if the encoded string exceeds 65535 bytes, which
        // limits how long a reference can be serialized this way.
        s.writeUTF(str);
    }
}
