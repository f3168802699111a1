/*
 * Acts as the client-side CORBA stub for a remote XDB resource object. Each public method turns a
 * Java call into a remote request named after the operation, writes its arguments in declared
 * order, invokes it through the delegate inherited from ObjectImpl, and reads the reply values in
 * the order the server writes them. When the server raises a user exception, the method compares
 * the repository ID carried by ApplicationException with the exceptions it declares, rebuilds a
 * match with its Helper, and wraps any other ID in a CORBA MARSHAL. A RemarshalException makes the
 * method call itself again with the same arguments, and every path releases the reply stream in
 * finally. Apart from the delegate, the only state is static: the repository IDs the type answers
 * for, and a lazily created ORB that Java serialization uses to turn the reference into a string
 * and back.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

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
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Declares no per-instance fields of its own; the remote target lives in the Delegate held by
 * ObjectImpl, which readObject restores after deserialization, so every method depends on that
 * delegate being set before it is called.
 */
public class _VbosXDBResourceStub extends ObjectImpl implements VbosXDBResource
{

    /**
     * Fetches a wide string from the server; a server-side VboInsufficientInitException is rebuilt
     * and rethrown here, and any other user exception reaches the caller as MARSHAL.
     */
    public String getSchemaText() throws VboInsufficientInitException
    {
        // Starts as null so the finally block can release whichever reply stream was obtained:
        // from a normal reply, from the exception path, or none at all if the request failed
        // before any reply arrived.
        InputStream _in = null;
        try {
            // The operation name must match the server's IDL operation exactly; the true argument
            // asks for a reply, so _invoke blocks until the server answers instead of returning at
            // once.
            org.omg.CORBA.portable.OutputStream _out = _request("getSchemaText", true);
            // Sends the request; a server user exception arrives as ApplicationException and a
            // request the ORB wants resent arrives as RemarshalException, both handled below,
            // while CORBA system exceptions are not caught and reach the caller unchanged.
            _in = _invoke(_out);
            // The return string is the only value in the reply body, so it is read directly with
            // no other values before it.
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            // The exception's input stream is positioned at the marshalled user exception; storing
            // it in _in lets the Helper read it and lets finally release it.
            _in = _ax.getInputStream();
            // The repository ID names the exception type and is compared as an exact string, so an
            // ID with a different version suffix than 1.0 does not match.
            String _id = _ax.getId();
            // This is the only exception declared for the operation; any other ID falls to the
            // MARSHAL branch, whose message is the unmatched ID so the caller can see what the
            // server sent.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            // Retries by calling itself with no counter, so each further RemarshalException adds
            // one more nested call until one attempt gets a real reply.
            return getSchemaText();
        } finally {
            // Runs on every exit path, including after a nested retry has already released its own
            // reply.
            _releaseReply(_in);
        }
    }

    /**
     * Sends the new schema text as a wide string; though it returns nothing, it still waits for
     * the server's reply, so a failure on the server is reported to this caller synchronously.
     */
    public void setSchemaText(String p1) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("setSchemaText", true);
            // Arguments must be written into the request stream after _request and before _invoke,
            // because _invoke is what sends the stream.
            _out.write_wstring(p1);
            _in = _invoke(_out);
            // A void operation has no reply body to read; the reply stream is still released in
            // finally.
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            // Only VboInsufficientInitException is rebuilt; every other user exception ID becomes
            // MARSHAL.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            // Resends with the same p1, so the server sees the identical schema text on the retry.
            setSchemaText(p1);
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Declares no user exceptions, so no ID check is made and every ApplicationException becomes
     * MARSHAL carrying the server's repository ID.
     */
    public String getSchemaURL()
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getSchemaURL", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            // With nothing declared for this operation, any user exception from the server is
            // unexpected and is reported as a marshalling failure.
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            // Retries with no arguments to repeat, by recursion, as in every method here.
            return getSchemaURL();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same request shape as setSchemaText but with no declared exception, so a server-side user
     * exception cannot reach the caller as a typed exception, only as MARSHAL.
     */
    public void setSchemaURL(String p1)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("setSchemaURL", true);
            _out.write_wstring(p1);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            setSchemaURL(p1);
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one wide-string argument and waits for an empty reply; nothing in the stub checks p1
     * before sending it.
     */
    public void setFileName(String p1)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("setFileName", true);
            _out.write_wstring(p1);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            setFileName(p1);
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the path as a single wide string; the stub keeps no copy, so getFullPath always asks
     * the server again.
     */
    public void setFullPath(String p1)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("setFullPath", true);
            _out.write_wstring(p1);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            setFullPath(p1);
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Each call is a full round trip to the server, since the stub caches no values.
     */
    public String getFullPath()
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getFullPath", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getFullPath();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Carries no arguments; a server failure to update its data source comes back as
     * VboDataSourceUpdateException, the only user exception rebuilt here.
     */
    public void deleteXDBResource() throws VboDataSourceUpdateException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("deleteXDBResource", true);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            // Repeats the whole remote delete on a remarshal, since the stub cannot tell how far
            // the first attempt got on the server.
            deleteXDBResource();
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends p1 and returns the server's wide-string answer; on a remarshal the same argument is
     * sent again.
     */
    public String getUser(String p1)throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getUser", true);
            // The single argument is written before invoking so it forms the request body that the
            // server reads.
            _out.write_wstring(p1);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getUser(p1);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same pattern as getUser: one wide string out, one wide string back, with
     * VboInsufficientInitException as the only typed failure.
     */
    public String getProperty(String p1)throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getProperty", true);
            _out.write_wstring(p1);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            // Passes p1 unchanged into the retried call.
            return getProperty(p1);
        } finally {
            _releaseReply(_in);
        }
    }


    /**
     * Writes the flag as a CORBA boolean. Unlike the string setters, neither the try block nor the
     * retry branch ends with return, so both paths simply leave the try statement and the method
     * ends after finally runs.
     */
    public void setFolder(boolean flag)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("setFolder", true);
            // The boolean is the whole request body; no other value is written.
            _out.write_boolean(flag);
            _in = _invoke(_out);
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            // After the retried call returns, control continues past the try statement and the
            // method ends with no further action.
            setFolder(flag);
        } finally {
            _releaseReply(_in);
        }
    }



    /**
     * Reads the reply as a CORBA boolean; no user exception is declared, so every server user
     * exception becomes MARSHAL.
     */
    public boolean isFolder()
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("isFolder", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            // Recursion handles the remarshal, and the retried reply supplies the result returned
            // here.
            return isFolder();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Shape matches setFolder: one boolean out, no reply value, and no return in the try or retry
     * branches.
     */
    public void setFile(boolean flag)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("setFile", true);
            _out.write_boolean(flag);
            _in = _invoke(_out);
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            setFile(flag);
        } finally {
            _releaseReply(_in);
        }
    }



    /**
     * Round trip that yields the server's file flag as a boolean.
     */
    public boolean isFile()
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("isFile", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return isFile();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Unlike most getters here, this declares VboInitFailureException instead of
     * VboInsufficientInitException, so the ID it compares against differs even though the rest of
     * the method matches getSchemaText.
     */
    public String getXMLContents() throws VboInitFailureException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getXMLContents", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            // Tests for the vbo VboInitFailureException ID; the emSDK InitFailureException used by
            // initialize is a different ID and would not match here.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getXMLContents();
        } finally {
            _releaseReply(_in);
        }
    }


    /**
     * Sends one boolean and expects no reply body; like setFolder, no path in the try statement
     * returns early.
     */
    public void setChangeACL(boolean flag)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("setChangeACL", true);
            _out.write_boolean(flag);
            _in = _invoke(_out);
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            setChangeACL(flag);
        } finally {
            _releaseReply(_in);
        }
    }



    /**
     * Returns a wide string read from the reply and declares VboInsufficientInitException as its
     * only typed failure.
     */
    public String getCurrentACLFileName() throws VboInsufficientInitException
    {

        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getCurrentACLFileName", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getCurrentACLFileName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns an array of strings decoded from the reply by the wstringSeqHelper nested in
     * VbosXDBResourcePackage.
     */
    public String[] getAvailableACLs() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getAvailableACLs", true);
            _in = _invoke(_out);
            // Reading the whole sequence through its Helper keeps the length prefix and elements
            // in step with what the server wrote.
            String _result[] = oracle.sysman.vbo.vbos.VbosXDBResourcePackage.wstringSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getAvailableACLs();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Declares two exceptions from the vdb package, so two IDs are tested in turn before falling
     * back to MARSHAL.
     */
    public void setACL(String p1) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("setACL", true);
            _out.write_wstring(p1);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            // A match throws at once, so the next test only runs when this ID was not the SQL
            // exception.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
            // The else belongs to this second if alone; reaching it means neither declared ID
            // matched.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            // Resends the same ACL name; the remote call is repeated whole, so the server may see
            // it twice if the first attempt ran before the remarshal.
            setACL(p1);
            return;
        } finally {
            _releaseReply(_in);
        }
    }



    /**
     * Decodes a wide-string sequence with the same helper as getAvailableACLs, but declares
     * VboInitFailureException instead.
     */
    public String[] getResFinalPrivs() throws VboInitFailureException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getResFinalPrivs", true);
            _in = _invoke(_out);
            String _result[] = oracle.sysman.vbo.vbos.VbosXDBResourcePackage.wstringSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getResFinalPrivs();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends p1 as a wide string and reads a single boolean answer; no typed exceptions are
     * declared.
     */
    public boolean hasXDBWriteAclPriv(String p1)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("hasXDBWriteAclPriv", true);
            _out.write_wstring(p1);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return hasXDBWriteAclPriv(p1);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the schema name as a wide string; nothing is declared, so server user exceptions
     * become MARSHAL.
     */
    public String getSchemaName()
    {

        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getSchemaName", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getSchemaName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the new schema name; the stub keeps no local copy, so a later getSchemaName is another
     * round trip.
     */
    public void setSchemaName(String p1)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("setSchemaName", true);
            _out.write_wstring(p1);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            setSchemaName(p1);
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Round trip that returns the object name as a wide string.
     */
    public String getObjectName()
    {

        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getObjectName", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getObjectName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the object name as one wide string and waits for the empty reply.
     */
    public void setObjectName(String p1)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("setObjectName", true);
            _out.write_wstring(p1);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            setObjectName(p1);
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a wide string and rebuilds VboInsufficientInitException when the server reports it.
     */
    public String getSQLText() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getSQLText", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getSQLText();
        } finally {
            _releaseReply(_in);
        }
    }




    /**
     * Same request and error handling as getSQLText, under the operation name getDefinitionText.
     */
    public String getDefinitionText() throws VboInsufficientInitException
    {

        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getDefinitionText", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getDefinitionText();
        } finally {
            _releaseReply(_in);
        }

    }

    /**
     * Returns a wide string and declares no exceptions.
     */
    public String getDBName()
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getDBName", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getDBName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the server's value as a wide string; any server user exception is reported as
     * MARSHAL.
     */
    public String getDBUsername()
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getDBUsername", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getDBUsername();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Declares VdbSQLException and VdbLostConnectionException, tested in that order.
     */
    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getDBVersion", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getDBVersion();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends p1 as a wide string and reads an IDL long, which is 32 bits and maps to Java int, as
     * the result.
     */
    public int compareDBVersionTo(String p1) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("compareDBVersionTo", true);
            _out.write_wstring(p1);
            _in = _invoke(_out);
            // The reply holds only this integer, so it is the single value read.
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return compareDBVersionTo(p1);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends p1 and reads a boolean, with the same two vdb exceptions mapped as in getDBVersion.
     */
    public boolean getDBProductOption(String p1) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getDBProductOption", true);
            _out.write_wstring(p1);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getDBProductOption(p1);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Encodes the array with stringSeqHelper from the vbo package, a different helper from the
     * wide-string sequence helper that getAvailableACLs and getResFinalPrivs use to read.
     */
    public void setObjectList(String[] p1)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("setObjectList", true);
            // Writing through the Helper puts the sequence length and elements into the request in
            // the layout the server expects.
            oracle.sysman.vbo.stringSeqHelper.write(_out, p1);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            setObjectList(p1);
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a boolean from the server with no declared exceptions.
     */
    public boolean isBatchUpdateMode()
    {

        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("isBatchUpdateMode", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return isBatchUpdateMode();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the query text as a wide string and returns a two-dimensional string array decoded by
     * VdbStringResultSetHelper.
     */
    public String[][] executeQuery(String p1) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("executeQuery", true);
            _out.write_wstring(p1);
            _in = _invoke(_out);
            // The Helper reads the whole nested sequence in one step, so the outer and inner array
            // lengths come from the reply itself.
            String _result[][] = oracle.sysman.vdb.VdbStringResultSetHelper.read(_in);
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return executeQuery(p1);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the query text first and the bind values second; the server reads the request body in
     * that same order.
     */
    public String[][] executeQueryWithBinds(String p1, String[] p2) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("executeQueryWithBinds", true);
            _out.write_wstring(p1);
            // The bind values are marshalled through VdbParamListHelper, so p2 goes out as a
            // sequence.
            oracle.sysman.vdb.VdbParamListHelper.write(_out, p2);
            _in = _invoke(_out);
            String _result[][] = oracle.sysman.vdb.VdbStringResultSetHelper.read(_in);
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            // Both arguments are passed again unchanged on retry.
            return executeQueryWithBinds(p1, p2);
        } finally {
            _releaseReply(_in);
        }
    }




    /**
     * Carries no arguments and no reply value; VboValidateException is rebuilt when the server
     * reports it.
     */
    public void doValidate() throws VboValidateException
    {

        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("doValidate", true);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            doValidate();
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes p1 as an IDL short, which is 16 bits like a Java short, and reads a boolean answer.
     */
    public boolean isOptionSupported(short p1) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("isOptionSupported", true);
            _out.write_short(p1);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
            if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return isOptionSupported(p1);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads an IDL long as a Java int; what each value means is decided on the server.
     */
    public int userHasSYSDBAPrivilege()
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("userHasSYSDBAPrivilege", true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return userHasSYSDBAPrivilege();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a boolean and declares no typed exceptions.
     */
    public boolean hasAdditionalDbappsPrivs()
    {

        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("hasAdditionalDbappsPrivs", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return hasAdditionalDbappsPrivs();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Takes two ints and a string in, and gives back a string as the return value plus an int
     * through the IntHolder p4. The value field of p4 is assigned only after the server has
     * replied, so a null p4 throws NullPointerException after the operation has already run
     * remotely.
     */
    public String generateReport(int p1, int p2, String p3, org.omg.CORBA.IntHolder p4) throws VboInitFailureException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("generateReport", true);
            // The two ints are written as IDL longs, then the string, in the order the server
            // reads them.
            _out.write_long(p1);
            _out.write_long(p2);
            _out.write_wstring(p3);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            // The out-parameter is read after the return value, which matches the server's reply
            // order; reading them the other way round would misinterpret the reply bytes.
            p4.value = _in.read_long();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            // The same holder goes to the retry, so p4.value is set from whichever attempt finally
            // gets a reply.
            return generateReport(p1, p2, p3, p4);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Marshals the server reference and then the session reference as object references through
     * their Helpers, in that order.
     */
    public void setSession(VboServer p1, VdbCORBASession p2)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("setSession", true);
            VboServerHelper.write(_out, p1);
            VdbCORBASessionHelper.write(_out, p2);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            setSession(p1, p2);
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Decodes the returned session reference with VdbCORBASessionHelper; a server
     * SessionNotFoundException is rebuilt with its own Helper.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getCORBASession", true);
            _in = _invoke(_out);
            VdbCORBASession _result = VdbCORBASessionHelper.read(_in);
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
                throw oracle.sysman.vbo.SessionNotFoundExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getCORBASession();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends p1 as an IDL long and rebuilds VboInitFailureException on failure.
     */
    public void init(int p1) throws VboInitFailureException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("init", true);
            _out.write_long(p1);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            init(p1);
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Carries no arguments; the only typed failure is VboInitFailureException.
     */
    public void reinit() throws VboInitFailureException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("reinit", true);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            reinit();
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one boolean and maps three declared exceptions, tested as validate, data-source
     * update, then insufficient init.
     */
    public void updateDataSource(boolean p1) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {

        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("updateDataSource", true);
            _out.write_boolean(p1);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            // Each match throws immediately, so later tests run only when earlier IDs failed to
            // match.
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_in);
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
            // The else applies to this last test only; it is reached when none of the three IDs
            // matched.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            updateDataSource(p1);
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Carries no arguments and maps VboDataSourceUpdateException.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("removeFromDataSource", true);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            removeFromDataSource();
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends p1 as an object reference through VboObjectHelper and reads a boolean answer; the
     * comparison itself runs on the server.
     */
    public boolean sameBaseObject(VboObject p1)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("sameBaseObject", true);
            VboObjectHelper.write(_out, p1);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return sameBaseObject(p1);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one boolean and waits for the empty reply; no typed exceptions are declared.
     */
    public void useSimpleDiff(boolean p1)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("useSimpleDiff", true);
            _out.write_boolean(p1);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            useSimpleDiff(p1);
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns raw bytes decoded by the byteArrayHelper nested in VboObjectPackage; the stub does
     * not look inside them.
     */
    public byte[] getObjectMods()
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getObjectMods", true);
            _in = _invoke(_out);
            byte _result[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_in);
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getObjectMods();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends p1 and reads the reply with the same byteArrayHelper, so request and reply bytes use
     * one encoding.
     */
    public byte[] applyDiffs(byte[] p1) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("applyDiffs", true);
            oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out, p1);
            _in = _invoke(_out);
            byte _result[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_in);
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            // On remarshal the same byte array is resent.
            return applyDiffs(p1);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends p1 as an IDL long; its failure exception comes from the emSDK server package, not the
     * vbo one that init uses.
     */
    public void initialize(int p1) throws InitFailureException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("initialize", true);
            _out.write_long(p1);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            // Compares against the emSDK InitFailureException ID; the vbo VboInitFailureException
            // ID would not match here.
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            initialize(p1);
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Carries no arguments and maps the emSDK InitFailureException.
     */
    public void reinitialize() throws InitFailureException
    {

        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("reinitialize", true);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            reinitialize();
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Carries no arguments and declares nothing, so any server user exception becomes MARSHAL.
     */
    public void revert()
    {

        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("revert", true);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            revert();
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends one boolean and maps three emSDK exceptions, tested as validate, data-source update,
     * then insufficient init.
     */
    public void commit(boolean p1) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("commit", true);
            _out.write_boolean(p1);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
           // These IDs are in the emSDK adminObj server namespace, so the vbo exceptions handled
           // by updateDataSource do not match them.
           if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
                throw oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.read(_in);
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
                throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(_in);
            // The else pairs with this last test; reaching it means none of the three IDs matched.
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
                throw oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            commit(p1);
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Carries no arguments and maps the emSDK DataSourceUpdateException.
     */
    public void remove() throws DataSourceUpdateException
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
            throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(_in);
            else
                throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            remove();
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a wide string from the server with no declared exceptions.
     */
    public String getRemoveWarning()
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getRemoveWarning", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getRemoveWarning();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a boolean; every call asks the server, as no state is cached.
     */
    public boolean isCreating()
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("isCreating", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return isCreating();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a boolean from the server with no declared exceptions.
     */
    public boolean isModified()
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("isModified", true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return isModified();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the name as one wide string and waits for the empty reply.
     */
    public void setName(String p1)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("setName", true);
            _out.write_wstring(p1);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            setName(p1);
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the name as a wide string read from the reply.
     */
    public String getName()
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getName", true);
            _in = _invoke(_out);
            String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return getName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends p1 as an object reference through ServerObjectHelper and reads a boolean answer.
     */
    public boolean sameDataSourceObject(ServerObject p1)
    {
        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("sameDataSourceObject", true);
            ServerObjectHelper.write(_out, p1);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            return sameDataSourceObject(p1);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Carries no arguments and no reply value; any server user exception becomes MARSHAL.
     */
    public void cleanUp()
    {

        InputStream _in = null;
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("cleanUp", true);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ax) {
            _in = _ax.getInputStream();
            String _id = _ax.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rx) {
            cleanUp();
            return;
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Lists the repository IDs this stub type answers for, with VbosXDBResource first followed by
     * the interfaces whose operations it also carries.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbos/VbosXDBResource:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Exposes the supported repository IDs to the ORB through the ObjectImpl contract.
     */
    public String[] _ids()
    {
        // Returns a copy so a caller that edits the array cannot change the shared static list.
        return __ids.clone();
    }

    /**
     * Shared by every instance of the stub; created on first use by getSerialOrb and never
     * replaced afterwards.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * Declared static synchronized, so it locks on the class and concurrent serializations cannot
     * each create an ORB.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
    {
        // The args and props take effect only on the call that creates the ORB; later callers get
        // the existing ORB whatever they pass.
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    // Restores the delegate from the stringified object reference.
    private void readObject(ObjectInputStream s) throws IOException
    {
        // Reads back the single string that writeObject wrote, so the two methods must keep the
        // same format.
        String str = s.readUTF();
        String[] args = null;
        Properties props = null;
        // The ORB is initialised with null arguments and null properties on the first call and
        // reused after, so the reference is resolved under default ORB settings only.
        org.omg.CORBA.ORB orb = getSerialOrb(args, props);
        // Turns the stringified reference back into a CORBA object through the shared ORB.
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // The cast assumes the ORB returns an ObjectImpl; any other object type makes it fail with
        // ClassCastException.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        // Once set, every remote method on this stub sends its requests through the restored
        // delegate.
        _set_delegate(delegate);
    }

    /**
     * Stores only the stringified object reference, not any remote state, so a deserialized copy
     * refers to the same remote object rather than a snapshot of it.
     */
    private void writeObject(ObjectOutputStream s) throws IOException
    {
        // Passed as null to match readObject; the shared ORB ignores them after it exists anyway.
        String[] args = null;
        Properties props = null;
        org.omg.CORBA.ORB orb = getSerialOrb(args, props);
        // object_to_string needs this stub's delegate to be set; writeUTF then limits the encoded
        // string to 65535 bytes and throws UTFDataFormatException beyond that.
        String str = orb.object_to_string(this);
        s.writeUTF(str);
    }
}
