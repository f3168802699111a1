/*
 * Acts as a client-side proxy that forwards each VbolSchemaObject call to a remote CORBA object.
 * Every operation method opens a request named after the operation, writes its arguments in
 * declared order, sends it with _invoke and decodes the reply stream into the return value. A
 * reply carrying an ApplicationException is matched by repository ID against the user exceptions
 * that method declares and rethrown as that typed exception, and any other ID becomes a CORBA
 * MARSHAL system exception. A RemarshalException makes the method call itself again with the same
 * arguments, and the reply stream is released in a finally block on every path. Java serialization
 * stores the stub as a stringified object reference and restores it through one lazily created ORB
 * shared by all instances.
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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Each operation is a network round trip through the delegate inherited from ObjectImpl, so even
 * the plain getters and setters can block or fail with CORBA system exceptions. Nothing is cached
 * locally, so two calls to the same getter return whatever the server holds at each moment.
 */
public class _VbolSchemaObjectStub extends ObjectImpl implements VbolSchemaObject
{

    /**
     * Serves as the template for no-argument calls returning a string: build the request, send it,
     * read one wide string from the reply. The same four steps (request, invoke, exception
     * mapping, release) repeat in each operation method below, so a change to the wire handling of
     * one usually concerns all of them.
     */
    public String getSchemaName()
    {
        // Declared outside the try and left null until _invoke returns or the exception hands over
        // its stream, so the finally block can release whatever reply exists; when _invoke throws
        // before assigning, the release call receives null.
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            // The second argument marks the call as expecting a reply, so _invoke waits for the
            // server's answer instead of returning at once; the operation string must match the
            // server-side operation name exactly or the server cannot dispatch it.
            org.omg.CORBA.portable.OutputStream out = _request("getSchemaName", true);
            in = _invoke(out);
            // read_wstring decodes an IDL wstring; the reply holds nothing else for this
            // operation, so nothing more is read before returning.
            String __result = in.read_wstring();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            // This operation declares no user exceptions, so whatever ID the server reports is not
            // decoded but turned into MARSHAL with the ID as its message; the exception's stream
            // was still kept in in so the finally block releases it.
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            // The ORB signals that the request must be rebuilt and resent, for example after a
            // location forward, so the method calls itself; a fresh request is created and the
            // value returned comes from that second attempt.
            return getSchemaName();
        }
        finally
        {
            // Runs after a return, a throw or a retry alike; in the retry case the nested call
            // releases its own reply and this frame passes the still-null in.
            _releaseReply(in);
        }
    }

    /**
     * Void operations still expect a reply: _invoke blocks until the server confirms, and the
     * empty reply body is simply never read.
     */
    public void setSchemaName(String schema_name)
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("setSchemaName", true);
            // The only parameter, written as a wide string, forms the whole request body.
            out.write_wstring(schema_name);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            // Once the nested retry completes, control leaves the catch, this frame's finally runs
            // with in still null, and the method returns normally.
            setSchemaName(schema_name);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Pairs with setObjectName below; the value read is whatever the server holds at the time of
     * the call.
     */
    public String getObjectName()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getObjectName", true);
            in = _invoke(out);
            String __result = in.read_wstring();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getObjectName();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public void setObjectName(String object_name)
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("setObjectName", true);
            out.write_wstring(object_name);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            setObjectName(object_name);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Declares two user exceptions, so a failure reply carrying a VdbSQLException or
     * VdbLostConnectionException is rebuilt on the client from the reply body and thrown as that
     * checked exception.
     */
    public String getGlobalName()
        throws VdbSQLException, VdbLostConnectionException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getGlobalName", true);
            in = _invoke(out);
            String __result = in.read_wstring();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            // The ID must be tested before anything is read, because the helper then decodes the
            // exception's members from the same stream and the wrong helper would misread those
            // bytes. IDs are compared as exact strings, so an ID with a different version suffix
            // falls through to MARSHAL.
            if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(in);
            // Each matching branch throws, so the else binds only to this second test and runs
            // only when neither ID matched; for example an ID for VboValidateException arriving
            // here ends as MARSHAL.
            if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getGlobalName();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Sends the given text as one wide string and waits for completion; no result comes back, so
     * success is shown only by the absence of an exception.
     */
    public void doPLSQL(String block)
        throws VdbSQLException, VdbLostConnectionException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("doPLSQL", true);
            out.write_wstring(block);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(in);
            if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            doPLSQL(block);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Takes no arguments and returns the server's string result, with the same two database
     * exceptions mapped as in getGlobalName.
     */
    public String doLOBTest()
        throws VdbSQLException, VdbLostConnectionException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("doLOBTest", true);
            in = _invoke(out);
            String __result = in.read_wstring();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(in);
            if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return doLOBTest();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Sets a boolean on the remote object; the stub keeps no copy, so getRecording reports only
     * what the server retained.
     */
    public void setRecording(boolean record)
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("setRecording", true);
            out.write_boolean(record);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            setRecording(record);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public boolean getRecording()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getRecording", true);
            in = _invoke(out);
            boolean __result = in.read_boolean();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getRecording();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Returns the server's output as one wide string; what it contains is decided entirely on the
     * server side.
     */
    public String getRecordedOutput()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getRecordedOutput", true);
            in = _invoke(out);
            String __result = in.read_wstring();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getRecordedOutput();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public String getOracleDateFormat()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getOracleDateFormat", true);
            in = _invoke(out);
            String __result = in.read_wstring();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getOracleDateFormat();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Decodes only VboInsufficientInitException; any other user exception, including the database
     * exceptions declared by neighbouring methods, becomes MARSHAL.
     */
    public String getSQLText()
        throws VboInsufficientInitException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getSQLText", true);
            in = _invoke(out);
            String __result = in.read_wstring();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getSQLText();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Same exception contract as getSQLText: one decoded user exception, everything else MARSHAL.
     */
    public String getDefinitionText()
        throws VboInsufficientInitException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getDefinitionText", true);
            in = _invoke(out);
            String __result = in.read_wstring();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getDefinitionText();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public String getDBName()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getDBName", true);
            in = _invoke(out);
            String __result = in.read_wstring();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getDBName();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public String getDBUsername()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getDBUsername", true);
            in = _invoke(out);
            String __result = in.read_wstring();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getDBUsername();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Unlike getDBName and getDBUsername, which map every user exception to MARSHAL, this call
     * decodes the two database exceptions.
     */
    public String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getDBVersion", true);
            in = _invoke(out);
            String __result = in.read_wstring();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(in);
            if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getDBVersion();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * The version string goes out as a wide string and the result comes back as an IDL long, a
     * signed 32-bit value that maps directly to a Java int without widening or truncation.
     */
    public int compareDBVersionTo(String version)
        throws VdbSQLException, VdbLostConnectionException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("compareDBVersionTo", true);
            out.write_wstring(version);
            in = _invoke(out);
            int __result = in.read_long();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(in);
            if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return compareDBVersionTo(version);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * The option name goes out as a wide string and a single boolean comes back.
     */
    public boolean getDBProductOption(String option)
        throws VdbSQLException, VdbLostConnectionException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getDBProductOption", true);
            out.write_wstring(option);
            in = _invoke(out);
            boolean __result = in.read_boolean();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(in);
            if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getDBProductOption(option);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * stringSeqHelper writes the array as an IDL sequence, its length followed by each element in
     * index order, so an empty array is sent as a zero length with no elements.
     */
    public void setObjectList(String schema_list[])
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("setObjectList", true);
            stringSeqHelper.write(out, schema_list);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            setObjectList(schema_list);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public boolean isBatchUpdateMode()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("isBatchUpdateMode", true);
            in = _invoke(out);
            boolean __result = in.read_boolean();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return isBatchUpdateMode();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * The query text goes out as a wide string and VdbStringResultSetHelper decodes the reply into
     * a two-dimensional string array whose layout is defined by that helper and the server.
     */
    public String[][] executeQuery(String query_string)
        throws VdbSQLException, VdbLostConnectionException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("executeQuery", true);
            out.write_wstring(query_string);
            in = _invoke(out);
            String __result[][] = VdbStringResultSetHelper.read(in);
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(in);
            if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return executeQuery(query_string);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public String[][] executeQueryWithBinds(String query_string, String params[])
        throws VdbSQLException, VdbLostConnectionException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("executeQueryWithBinds", true);
            // Arguments are written in IDL parameter order, query first and then the bind list;
            // swapping these writes would make the server read the list bytes as the query string.
            out.write_wstring(query_string);
            VdbParamListHelper.write(out, params);
            in = _invoke(out);
            String __result[][] = VdbStringResultSetHelper.read(in);
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(in);
            if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return executeQueryWithBinds(query_string, params);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Only VboValidateException is decoded, so a validation failure reaches the caller as that
     * checked exception while success returns normally with an empty reply.
     */
    public void doValidate()
        throws VboValidateException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("doValidate", true);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                throw VboValidateExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            doValidate();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * optionID is written as an IDL short, 16 bits, so the Java short passes unchanged; the reply
     * is a single boolean.
     */
    public boolean isOptionSupported(short optionID)
        throws VdbSQLException, VdbLostConnectionException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("isOptionSupported", true);
            out.write_short(optionID);
            in = _invoke(out);
            boolean __result = in.read_boolean();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(in);
            if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return isOptionSupported(optionID);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Returns the raw 32-bit integer from the reply rather than a boolean; the stub attaches no
     * meaning to particular values.
     */
    public int userHasSYSDBAPrivilege()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("userHasSYSDBAPrivilege", true);
            in = _invoke(out);
            int __result = in.read_long();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return userHasSYSDBAPrivilege();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("hasAdditionalDbappsPrivs", true);
            in = _invoke(out);
            boolean __result = in.read_boolean();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return hasAdditionalDbappsPrivs();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * The IntHolder is an out parameter: nothing from it is sent, and its value field is
     * overwritten once the reply arrives. The three in-arguments go out as two IDL longs and then
     * a wide string, in declared order.
     */
    public String generateReport(int reportType, int reportOutputLocation, String dbConnectStr, org.omg.CORBA.IntHolder reportStatus)
        throws VboInitFailureException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("generateReport", true);
            out.write_long(reportType);
            out.write_long(reportOutputLocation);
            out.write_wstring(dbConnectStr);
            in = _invoke(out);
            // The reply carries the return value first and out parameters after it, so the wide
            // string must be read before the long; reversing these reads would decode string bytes
            // as the status.
            String __result = in.read_wstring();
            // The holder is written only on a successful reply; if an exception is thrown or
            // decoding fails earlier, reportStatus keeps whatever value the caller put in it.
            reportStatus.value = in.read_long();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw VboInitFailureExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            // The same holder is passed to the retry, so the nested call is the one that fills it.
            return generateReport(reportType, reportOutputLocation, dbConnectStr, reportStatus);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Both object references are marshalled through their helpers, bridge first and session
     * second, in the order the server reads them; each travels as a reference to a remote object,
     * not as a copy of its state.
     */
    public void setSession(VboServer bridge, VdbCORBASession session)
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("setSession", true);
            VboServerHelper.write(out, bridge);
            VdbCORBASessionHelper.write(out, session);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            setSession(bridge, session);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Decodes an object reference from the reply through VdbCORBASessionHelper;
     * SessionNotFoundException is the only user exception decoded.
     */
    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getCORBASession", true);
            in = _invoke(out);
            VdbCORBASession __result = VdbCORBASessionHelper.read(in);
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
                throw SessionNotFoundExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getCORBASession();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * init and reinit raise VboInitFailureException from the vbo package, while initialize and
     * reinitialize further down raise InitFailureException from the emSDK server package; the four
     * are separate remote operations with separate names on the wire.
     */
    public void init(int init_level)
        throws VboInitFailureException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("init", true);
            // The level is sent as a 32-bit IDL long; the stub performs no range check, so any int
            // value reaches the server.
            out.write_long(init_level);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw VboInitFailureExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            init(init_level);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public void reinit()
        throws VboInitFailureException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("reinit", true);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw VboInitFailureExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            reinit();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Three user exceptions are decoded by testing IDs in sequence; because each matching branch
     * throws, only an ID matching none of the three reaches the final MARSHAL.
     */
    public void updateDataSource(boolean force)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("updateDataSource", true);
            // force is sent as a single boolean; what it changes is decided by the server.
            out.write_boolean(force);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                throw VboValidateExceptionHelper.read(in);
            if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                throw VboDataSourceUpdateExceptionHelper.read(in);
            if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            updateDataSource(force);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Declares only VboDataSourceUpdateException, unlike updateDataSource, which also maps
     * validation and initialization failures.
     */
    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("removeFromDataSource", true);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                throw VboDataSourceUpdateExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            removeFromDataSource();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * The other object is sent as a reference through VboObjectHelper; the comparison itself
     * happens on the server, which answers with a boolean.
     */
    public boolean sameBaseObject(VboObject object)
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("sameBaseObject", true);
            VboObjectHelper.write(out, object);
            in = _invoke(out);
            boolean __result = in.read_boolean();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return sameBaseObject(object);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public void useSimpleDiff(boolean simple)
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("useSimpleDiff", true);
            out.write_boolean(simple);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            useSimpleDiff(simple);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Returns a byte sequence decoded by byteArrayHelper; the stub does not interpret its
     * contents.
     */
    public byte[] getObjectMods()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getObjectMods", true);
            in = _invoke(out);
            byte __result[] = byteArrayHelper.read(in);
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getObjectMods();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Sends one byte sequence and receives another, both through byteArrayHelper; a failure is
     * decoded only when it is VboInsufficientInitException.
     */
    public byte[] applyDiffs(byte patch[])
        throws VboInsufficientInitException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("applyDiffs", true);
            byteArrayHelper.write(out, patch);
            in = _invoke(out);
            byte __result[] = byteArrayHelper.read(in);
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return applyDiffs(patch);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Carries the level as a 32-bit long like init, but reports failure as the emSDK
     * InitFailureException, whose repository ID sits under the adminObj server path.
     */
    public void initialize(int initLevel)
        throws InitFailureException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("initialize", true);
            out.write_long(initLevel);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                throw InitFailureExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            initialize(initLevel);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public void reinitialize()
        throws InitFailureException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("reinitialize", true);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                throw InitFailureExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            reinitialize();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * No arguments, no result and no declared user exceptions, so failure shows only as a CORBA
     * system exception or the MARSHAL mapping.
     */
    public void revert()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("revert", true);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            revert();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Follows the same pattern as updateDataSource but with the emSDK exception types; the three
     * ID checks run in order and an unmatched ID falls through to MARSHAL.
     */
    public void commit(boolean force)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("commit", true);
            out.write_boolean(force);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
                throw ValidateExceptionHelper.read(in);
            if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
                throw DataSourceUpdateExceptionHelper.read(in);
            if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
                throw InsufficientInitExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            commit(force);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Decodes only DataSourceUpdateException from the emSDK package, not the vbo variant handled
     * by removeFromDataSource.
     */
    public void remove()
        throws DataSourceUpdateException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("remove", true);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
                throw DataSourceUpdateExceptionHelper.read(in);
            else
                throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            remove();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Returns one wide string with no declared user exceptions.
     */
    public String getRemoveWarning()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getRemoveWarning", true);
            in = _invoke(out);
            String __result = in.read_wstring();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getRemoveWarning();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public boolean isCreating()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("isCreating", true);
            in = _invoke(out);
            boolean __result = in.read_boolean();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return isCreating();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public boolean isModified()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("isModified", true);
            in = _invoke(out);
            boolean __result = in.read_boolean();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return isModified();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public void setName(String name)
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("setName", true);
            out.write_wstring(name);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            setName(name);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public String getName()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getName", true);
            in = _invoke(out);
            String __result = in.read_wstring();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return getName();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Sends the argument as a ServerObject reference through ServerObjectHelper and returns the
     * server's boolean answer.
     */
    public boolean sameDataSourceObject(ServerObject object)
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("sameDataSourceObject", true);
            ServerObjectHelper.write(out, object);
            in = _invoke(out);
            boolean __result = in.read_boolean();
            return __result;
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            return sameDataSourceObject(object);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Like revert, a void call with no declared user exceptions whose reply is released in
     * finally.
     */
    public void cleanUp()
    {
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("cleanUp", true);
            in = _invoke(out);
        }
        catch(ApplicationException appEx)
        {
            in = appEx.getInputStream();
            String id = appEx.getId();
            throw new MARSHAL(id);
        }
        catch(RemarshalException rm)
        {
            cleanUp();
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * Repository IDs of the remote type and the interfaces it extends, most derived first; _ids
     * reports exactly this list for every instance of the stub.
     */
    private static String __ids[] = {
        "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Hands out a copy so that callers cannot alter the static array shared by all instances.
     */
    public String[] _ids()
    {
        return __ids.clone();
    }

    /**
     * A single ORB used only for serialization, shared by all stubs of this class, created on
     * first use and never replaced.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * Synchronized so two threads serializing at the same time cannot each create an ORB; args and
     * props take effect only on the call that creates it, and later calls ignore them.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
    {
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Rebuilds the stub by reading back the string that writeObject stored, turning it into an
     * object reference and adopting that reference's delegate, so the restored stub talks to the
     * same remote object.
     */
    private void readObject(ObjectInputStream s)
        throws IOException
    {
        // The stringified object reference written by writeObject.
        String str = s.readUTF();
        String args[] = null;
        java.util.Properties props = null;
        // The ORB is initialized on the first call, with no arguments and no properties, and
        // reused after. The restored stub therefore runs on default ORB settings, whatever ORB the
        // serialized stub was using.
        org.omg.CORBA.ORB orb = getSerialOrb(args, props);
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // The cast requires the resolved reference to be an ObjectImpl, otherwise a
        // ClassCastException ends deserialization; the stub then shares the delegate rather than
        // copying it.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) (obj))._get_delegate();
        _set_delegate(delegate);
    }

    /**
     * Saves only the stringified reference, never any remote state; writeUTF limits the encoded
     * string to 65535 bytes and throws UTFDataFormatException beyond that.
     */
    private void writeObject(ObjectOutputStream s)
        throws IOException
    {
        String args[] = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = getSerialOrb(args, props);
        String str = orb.object_to_string(this);
        s.writeUTF(str);
    }
}
