/*
 * Client-side proxy that forwards each call on a cluster object to a remote server object through
 * CORBA. Each remote method does the same steps. It opens a request named after itself with
 * _request, writes its arguments in parameter order, sends the request with _invoke and reads the
 * result from the reply stream. A declared user exception coming back is rebuilt from the reply by
 * its helper, and any other exception id becomes a MARSHAL system exception. When the ORB raises
 * RemarshalException, the method calls itself with the same arguments to send the request again,
 * and the reply stream is released in finally on every path. The repository id list and the shared
 * serialisation ORB at the end let the proxy report its interfaces and survive Java serialisation
 * as a stringified object reference.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumnHelper;
import oracle.sysman.vbo.vbos.VbosClusterPackage.clstrColumnSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Holds no per-instance fields; all object state lives on the server. A setSize followed by
 * getSize agrees only because both requests reach the same remote object, through the delegate
 * that the ORB or readObject installed on this stub.
 */
public class _VbosClusterStub extends ObjectImpl implements VbosCluster
{
    /**
     * Sends a getTablespace request with no arguments and reads a wide string (IDL wstring) from
     * the reply. VboInsufficientInitException is the only user exception this method recognises.
     */
    public java.lang.String getTablespace() throws VboInsufficientInitException
    {
        // Declared before the try so that finally can see it; it stays null on any path where no
        // reply stream was obtained.
        InputStream _in = null;
        try {
            // The second argument true marks the request as one that expects a reply, which is
            // what lets _invoke hand back a stream to read the result from.
            OutputStream _out = _request("getTablespace",true);
            _in = _invoke(_out);
            // The read call must match the type the server writes: a wstring read where the server
            // sent something else would misparse the reply.
            java.lang.String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            // An ApplicationException carries the reply stream positioned at the marshalled user
            // exception, so the helper on the next lines can read its fields from _in.
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // The repository id must match the server's exactly, including path and version
            // suffix. Any other id, including a user exception the server declares but this stub
            // does not, reaches the caller as MARSHAL with the id as its message.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // RemarshalException means the ORB wants the same request sent again. Calling the
            // method anew builds a fresh request from scratch, and each retry adds one stack frame
            // until a reply or another exception ends the chain.
            return getTablespace();
        } finally {
            // Returns the reply buffer to the ORB on the success path, on an exception and after a
            // retry alike; the value passed is whatever _in holds at that point.
            _releaseReply(_in);
        }
    }

    /**
     * Writes the tablespace as a wstring and waits for an empty reply. A normal return only means
     * the server finished the operation without raising its declared exception; nothing is read
     * back.
     */
    public void setTablespace(java.lang.String tablespace) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setTablespace",true);
            _out.write_wstring(tablespace);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // Void methods retry the same way, but after the recursive call returns, control
            // leaves the catch block and reaches the end of the method with nothing further to do.
            setTablespace(tablespace);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * IDL long is 32 bits on the wire and maps to Java int, so read_long yields the full int range
     * with no conversion or clamping.
     */
    public int getSize() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getSize",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getSize();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The stub checks no range: zero and negative sizes are sent exactly as given, and any
     * rejection must come back from the server as VboInsufficientInitException or a system
     * exception.
     */
    public void setSize(int size) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setSize",true);
            _out.write_long(size);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setSize(size);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Unlike the size itself, the unit travels as an IDL short (16 bits) and is read with
     * read_short. The stub does not interpret the unit code.
     */
    public short getSizeUnit() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getSizeUnit",true);
            _in = _invoke(_out);
            short _result = _in.read_short();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getSizeUnit();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Callers holding an int must cast it to short before calling. A value such as 70000 is
     * already 4464 after that cast (70000 minus 65536), and write_short sends the truncated value.
     */
    public void setSizeUnit(short sizeUnit) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setSizeUnit",true);
            _out.write_short(sizeUnit);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setSizeUnit(sizeUnit);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads one IDL boolean from the reply; the hash settings below are separate remote
     * properties, and the stub does not tie them together.
     */
    public boolean isHashCluster() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isHashCluster",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isHashCluster();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the flag alone. The hash key and hash column are set by their own requests, so
     * switching hashing on and configuring it takes several round trips, any of which can fail on
     * its own.
     */
    public void setHashCluster(boolean hashcluster) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setHashCluster",true);
            _out.write_boolean(hashcluster);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setHashCluster(hashcluster);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The hash key comes back as a wstring in its server form; the stub does no parsing or
     * trimming.
     */
    public java.lang.String getHashKey() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getHashKey",true);
            _in = _invoke(_out);
            java.lang.String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getHashKey();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The key string is marshalled as a wstring as given. No other property is sent with it, so
     * its consistency with isHashCluster is left to the server.
     */
    public void setHashKey(java.lang.String hashkey) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setHashKey",true);
            _out.write_wstring(hashkey);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setHashKey(hashkey);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same request shape as isHashCluster: no arguments and one boolean read from the reply.
     */
    public boolean isHashDefFun() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isHashDefFun",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isHashDefFun();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * One boolean argument, written with write_boolean before _invoke; the order of write and
     * invoke cannot be swapped because _invoke sends whatever the stream holds.
     */
    public void setHashDefFun(boolean hashdeffun) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setHashDefFun",true);
            _out.write_boolean(hashdeffun);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setHashDefFun(hashdeffun);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the hash column name as the server reports it, as one wstring.
     */
    public java.lang.String getHashColumn() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getHashColumn",true);
            _in = _invoke(_out);
            java.lang.String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getHashColumn();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends only the column name. It is not checked against the column list returned by
     * getAllColumns.
     */
    public void setHashColumn(java.lang.String hashcolumn) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setHashColumn",true);
            _out.write_wstring(hashcolumn);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setHashColumn(hashcolumn);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads the column sequence with clstrColumnSeqHelper, the reader paired with the form the
     * server writes; both sides must agree on the layout of VbosClusterColumn or decoding fails.
     */
    public VbosClusterColumn[] getAllColumns() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getAllColumns",true);
            _in = _invoke(_out);
            // The array is built freshly from the reply stream on each call, so two calls return
            // separate arrays even when the server's columns are unchanged.
            VbosClusterColumn _result[] = clstrColumnSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getAllColumns();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The column struct is marshalled by value with VbosClusterColumnHelper. Later changes to the
     * caller's object are not seen by the server unless the column is sent again, for example
     * through updateColumn.
     */
    public void addColumn(VbosClusterColumn column) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("addColumn",true);
            // The whole struct is written before _invoke, so a failure inside the helper throws
            // before any request leaves this process.
            VbosClusterColumnHelper.write(_out,column);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            addColumn(column);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The column is written before the index. The server reads arguments in the same order, so
     * swapping these two writes would make it misread the stream.
     */
    public void insertColumnAt(VbosClusterColumn column, int index) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("insertColumnAt",true);
            VbosClusterColumnHelper.write(_out,column);
            // The position is an IDL long (32-bit int). The stub does no bounds check against the
            // current column count.
            _out.write_long(index);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            insertColumnAt(column,index);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Only the index travels. Which neighbour it swaps with, and what happens at the first
     * position, is decided remotely.
     */
    public void moveUpColumnAt(int index) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("moveUpColumnAt",true);
            _out.write_long(index);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            moveUpColumnAt(index);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Mirror of moveUpColumnAt with a different operation name; the request body is the same
     * single int.
     */
    public void moveDownColumnAt(int index) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("moveDownColumnAt",true);
            _out.write_long(index);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            moveDownColumnAt(index);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The only column operation that also declares VboDataSourceUpdateException. The catch
     * therefore tests two repository ids in turn before falling back to MARSHAL.
     */
    public void updateColumn(VbosClusterColumn column, int index) throws VboInsufficientInitException, VboDataSourceUpdateException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("updateColumn",true);
            VbosClusterColumnHelper.write(_out,column);
            _out.write_long(index);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) throw VboDataSourceUpdateExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // The retry passes the same column object and index again, so the struct is
            // re-marshalled from its current field values.
            updateColumn(column,index);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Index-based like the move operations. Positions the caller holds from an earlier
     * getAllColumns are not adjusted by the stub after a removal.
     */
    public void removeColumn(int index) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeColumn",true);
            _out.write_long(index);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            removeColumn(index);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * VbosAnalyzeTableStatsHelper has no import and resolves from this same package, unlike the
     * column helpers, which come from VbosClusterPackage.
     */
    public VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getStatistics",true);
            _in = _invoke(_out);
            // The whole statistics value is decoded in one helper call; a failure partway raises a
            // system exception, and finally still releases the reply.
            VbosAnalyzeTableStats _result = VbosAnalyzeTableStatsHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getStatistics();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Declares no user exceptions. Any ApplicationException from the server, whatever its id, is
     * therefore reported as MARSHAL. The int is returned exactly as sent, and the stub gives its
     * bits no meaning.
     */
    public int availStorageParams()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("availStorageParams",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // Without a declared exception to match, the id is passed straight into MARSHAL, so
            // the caller can still read which server exception occurred from the message.
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return availStorageParams();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Read-only in this stub: no setPartitioned operation is offered, so the value can only be
     * observed here.
     */
    public boolean isPartitioned() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isPartitioned",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isPartitioned();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The extent size and its unit are two independent 32-bit values fetched over two round trips.
     * Unlike getSizeUnit, this unit is an int, not a short.
     */
    public int getIniExtent() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getIniExtent",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getIniExtent();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Each setter is its own round trip. Setting an extent and its unit takes two requests, and
     * the first can succeed while the second fails.
     */
    public void setIniExtent(int iniextent) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setIniExtent",true);
            _out.write_long(iniextent);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setIniExtent(iniextent);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returned with read_long like the extent itself, so the unit code spans the full int range on
     * the wire.
     */
    public int getIniExtentUnit() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getIniExtentUnit",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getIniExtentUnit();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the unit alone. Pairing it with the value from setIniExtent is up to the server.
     */
    public void setIniExtentUnit(int iniextentunit) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setIniExtentUnit",true);
            _out.write_long(iniextentunit);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setIniExtentUnit(iniextentunit);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same shape as getIniExtent, but under its own operation name, so the server keeps this value
     * apart from the initial extent.
     */
    public int getNextExtent() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getNextExtent",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getNextExtent();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes one int. No relation to the initial extent, such as being at least as large, is
     * checked here.
     */
    public void setNextExtent(int nextextent) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setNextExtent",true);
            _out.write_long(nextextent);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setNextExtent(nextextent);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Unit for the next extent, read as a 32-bit int like the initial extent's unit.
     */
    public int getNextExtentUnit() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getNextExtentUnit",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getNextExtentUnit();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Like setIniExtentUnit, this changes only the unit; the numeric next extent is left as it was
     * unless setNextExtent is also called.
     */
    public void setNextExtentUnit(int nextextentunit) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setNextExtentUnit",true);
            _out.write_long(nextextentunit);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setNextExtentUnit(nextextentunit);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reads a single int from the reply. The stub does not treat it as a percentage or confine it
     * to any range.
     */
    public int getPctIncrease() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getPctIncrease",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getPctIncrease();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Negative or very large values are sent unchanged; write_long passes all 32 bits.
     */
    public void setPctIncrease(int pctincrease) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setPctIncrease",true);
            _out.write_long(pctincrease);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setPctIncrease(pctincrease);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Minimum extent count, returned as an int straight from the reply.
     */
    public int getMinExtent() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getMinExtent",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getMinExtent();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the minimum alone; the stub does not compare it with the maximum from getMaxExtent.
     */
    public void setMinExtent(int minextent) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setMinExtent",true);
            _out.write_long(minextent);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setMinExtent(minextent);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The unlimited flag and the numeric maximum are separate properties on the wire, and reading
     * one tells the caller nothing about the other.
     */
    public boolean isMaxExtentUnlimited() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isMaxExtentUnlimited",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isMaxExtentUnlimited();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sending true here does not clear or change the stored maximum; only setMaxExtent touches
     * that number.
     */
    public void setMaxExtentUnlimited(boolean maxextentunlimited) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setMaxExtentUnlimited",true);
            _out.write_boolean(maxextentunlimited);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setMaxExtentUnlimited(maxextentunlimited);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns the numeric maximum whatever the unlimited flag says; callers check
     * isMaxExtentUnlimited to know whether it applies.
     */
    public int getMaxExtent() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getMaxExtent",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getMaxExtent();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sets the number only. If the unlimited flag stays set, the stub does not reset it.
     */
    public void setMaxExtent(int maxextent) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setMaxExtent",true);
            _out.write_long(maxextent);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setMaxExtent(maxextent);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Read as a plain int. Keeping it consistent with getPctUsed is not something this proxy
     * enforces.
     */
    public int getPctFree() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getPctFree",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getPctFree();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the value as given; there is no local check of its sum with the used percentage.
     */
    public void setPctFree(int pctfree) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setPctFree",true);
            _out.write_long(pctfree);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setPctFree(pctfree);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Companion of getPctFree, fetched in a separate request.
     */
    public int getPctUsed() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getPctUsed",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getPctUsed();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * One int argument and an empty reply; any rejection comes back only as the declared exception
     * or a system exception.
     */
    public void setPctUsed(int pctused) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setPctUsed",true);
            _out.write_long(pctused);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setPctUsed(pctused);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Initial transaction count, read as an int from the reply.
     */
    public int getIniTrans() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getIniTrans",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getIniTrans();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sent unchecked against getMaxTrans; the two are independent requests.
     */
    public void setIniTrans(int initrans) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setIniTrans",true);
            _out.write_long(initrans);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setIniTrans(initrans);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Maximum transaction count, read as an int.
     */
    public int getMaxTrans() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getMaxTrans",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getMaxTrans();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the count with write_long and expects an empty reply.
     */
    public void setMaxTrans(int maxtrans) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setMaxTrans",true);
            _out.write_long(maxtrans);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setMaxTrans(maxtrans);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Free-list count as the server reports it.
     */
    public int getFreeLists() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getFreeLists",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getFreeLists();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the count alone; the group count is a separate property set through setFreeListGroups.
     */
    public void setFreeLists(int freelists) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setFreeLists",true);
            _out.write_long(freelists);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setFreeLists(freelists);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Free-list group count, returned as an int.
     */
    public int getFreeListGroups() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getFreeListGroups",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getFreeListGroups();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * One int argument; no local validation.
     */
    public void setFreeListGroups(int freelistgroups) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setFreeListGroups",true);
            _out.write_long(freelistgroups);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setFreeListGroups(freelistgroups);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Buffer pool name as a wstring; the stub gives the string no meaning.
     */
    public java.lang.String getBufferPool() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getBufferPool",true);
            _in = _invoke(_out);
            java.lang.String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getBufferPool();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sent as a wstring without case folding or checks against known pool names.
     */
    public void setBufferPool(java.lang.String bufferpool) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setBufferPool",true);
            _out.write_wstring(bufferpool);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setBufferPool(bufferpool);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Prefix length is a separate property from isPrefixLenDefault, so a caller can get a number
     * here while the default flag is set.
     */
    public int getPrefixLen() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getPrefixLen",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getPrefixLen();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Setting a length does not send anything about the default flag; that needs
     * setPrefixLenDefault.
     */
    public void setPrefixLen(int prefixlen) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setPrefixLen",true);
            _out.write_long(prefixlen);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setPrefixLen(prefixlen);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Compression flag read as a boolean; its change marker is a separate property below.
     */
    public boolean isCompressionEnabled() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isCompressionEnabled",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isCompressionEnabled();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends only the enabled flag. The isCompressionChanged marker is not updated by this stub and
     * must be sent by its own setter if needed.
     */
    public void setCompressionEnabled(boolean compressionenabled) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setCompressionEnabled",true);
            _out.write_boolean(compressionenabled);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setCompressionEnabled(compressionenabled);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * A separate remote boolean, not computed locally from isCompressionEnabled.
     */
    public boolean isCompressionChanged() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isCompressionChanged",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isCompressionChanged();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The caller can set the marker directly, regardless of whether the enabled flag actually
     * changed.
     */
    public void setCompressionChanged(boolean compressionchanged) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setCompressionChanged",true);
            _out.write_boolean(compressionchanged);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setCompressionChanged(compressionchanged);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Reports whether the default prefix length applies, independent of the number from
     * getPrefixLen.
     */
    public boolean isPrefixLenDefault() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isPrefixLenDefault",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isPrefixLenDefault();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Boolean argument written before _invoke, as in every setter here.
     */
    public void setPrefixLenDefault(boolean prefixlendefault) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setPrefixLenDefault",true);
            _out.write_boolean(prefixlendefault);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setPrefixLenDefault(prefixlendefault);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Parallel flag; degree and instances below are further separate properties.
     */
    public boolean isParallel() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isParallel",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isParallel();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Declares VboInsufficientInitException, unlike setParallelEnable further down, which declares
     * nothing and uses another operation name.
     */
    public void setParallel(boolean parallel) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setParallel",true);
            _out.write_boolean(parallel);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setParallel(parallel);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Whether the default degree applies; read as one boolean.
     */
    public boolean isDegreeDefault() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isDegreeDefault",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isDegreeDefault();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Changes only the flag; a degree set through setDegree is not cleared by this call.
     */
    public void setDegreeDefault(boolean degreedefault) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setDegreeDefault",true);
            _out.write_boolean(degreedefault);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setDegreeDefault(degreedefault);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Numeric degree, returned whatever the default flag says.
     */
    public int getDegree() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDegree",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getDegree();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the degree as a 32-bit int, without checking it against the parallel or default flags.
     */
    public void setDegree(int degree) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setDegree",true);
            _out.write_long(degree);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setDegree(degree);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Whether the default instance count applies.
     */
    public boolean isInstancesDefault() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isInstancesDefault",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isInstancesDefault();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * One boolean argument; no other property is sent with it.
     */
    public void setInstancesDefault(boolean instancesdefault) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setInstancesDefault",true);
            _out.write_boolean(instancesdefault);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setInstancesDefault(instancesdefault);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Instance count as an int from the reply.
     */
    public int getInstances() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getInstances",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getInstances();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the count; the stub does not look at isInstancesDefault first.
     */
    public void setInstances(int instances) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setInstances",true);
            _out.write_long(instances);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setInstances(instances);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No declared exception, so a server-side failure reaches the caller only as MARSHAL carrying
     * the remote exception id.
     */
    public boolean getForceRebuild()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getForceRebuild",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getForceRebuild();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same exception handling as getForceRebuild: no id comparison is done, and every
     * ApplicationException becomes MARSHAL.
     */
    public void setForceRebuild(boolean forcerebuild)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setForceRebuild",true);
            _out.write_boolean(forcerebuild);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setForceRebuild(forcerebuild);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Five arguments are written in parameter order: two wstrings, a 32-bit int, then two
     * booleans. The server must read them in the same order.
     */
    public java.lang.String[] getListOfMatchingAttributesIDL(java.lang.String basename, java.lang.String columnnamefilter, int matchtype, boolean includedfilter, boolean allotherattrsset)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getListOfMatchingAttributesIDL",true);
            _out.write_wstring(basename);
            _out.write_wstring(columnnamefilter);
            _out.write_long(matchtype);
            _out.write_boolean(includedfilter);
            _out.write_boolean(allotherattrsset);
            _in = _invoke(_out);
            // The unqualified stringSeqHelper resolves from this package, whereas setObjectList
            // names oracle.sysman.vbo.stringSeqHelper explicitly, so the two calls may use
            // different helper classes for the same String[] shape.
            java.lang.String _result[] = stringSeqHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getListOfMatchingAttributesIDL(basename,columnnamefilter,matchtype,includedfilter,allotherattrsset);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * A boolean with no declared exception, unlike isLogging below, which can raise
     * VboInsufficientInitException.
     */
    public boolean getOverrideDefaultLogging()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getOverrideDefaultLogging",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getOverrideDefaultLogging();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Setting the override flag sends nothing about logging itself; setLogging is a separate
     * request.
     */
    public void setOverrideDefaultLogging(boolean overrideDefaultLogging)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setOverrideDefaultLogging",true);
            _out.write_boolean(overrideDefaultLogging);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setOverrideDefaultLogging(overrideDefaultLogging);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Logging state as a boolean, with the usual single user exception mapped through its helper.
     */
    public boolean isLogging() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isLogging",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isLogging();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * One boolean argument. Whether the server honours it without the override flag is decided
     * remotely.
     */
    public void setLogging(boolean logging) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setLogging",true);
            _out.write_boolean(logging);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setLogging(logging);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Cache flag as a boolean; setCacheEnable below is a separate operation with its own name.
     */
    public boolean isCache() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isCache",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isCache();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Declares VboInsufficientInitException, while setCacheEnable declares nothing; the two reach
     * different server operations.
     */
    public void setCache(boolean cache) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setCache",true);
            _out.write_boolean(cache);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setCache(cache);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Read-only value with no matching setter here; returned as the int the server sends.
     */
    public int getDefaultMaxExtentValue() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDefaultMaxExtentValue",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getDefaultMaxExtentValue();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Monitoring flag read from a single boolean in the reply.
     */
    public boolean isMonitoring() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isMonitoring",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isMonitoring();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Paired with isMonitoring; setMonitoringEnable is a different operation.
     */
    public void setMonitoring(boolean monitoring) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setMonitoring",true);
            _out.write_boolean(monitoring);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setMonitoring(monitoring);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * A setter with no getter in this stub and no declared exception, so any remote user exception
     * surfaces as MARSHAL.
     */
    public void setParallelEnable(boolean enable)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setParallelEnable",true);
            _out.write_boolean(enable);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setParallelEnable(enable);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same shape as setParallelEnable: a boolean argument, an empty reply and no exception ids
     * compared.
     */
    public void setLoggingEnable(boolean enable)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setLoggingEnable",true);
            _out.write_boolean(enable);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setLoggingEnable(enable);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Parameter name enable is shared with the other Enable setters; only the operation string
     * tells the server which property it is.
     */
    public void setCacheEnable(boolean enable)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setCacheEnable",true);
            _out.write_boolean(enable);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setCacheEnable(enable);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Last of the four Enable setters; like the others, it calls itself again if the ORB asks for
     * a remarshal.
     */
    public void setMonitoringEnable(boolean enable)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setMonitoringEnable",true);
            _out.write_boolean(enable);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setMonitoringEnable(enable);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Schema name as a wstring; no user exception is declared, so server errors arrive as MARSHAL.
     */
    public java.lang.String getSchemaName()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getSchemaName",true);
            _in = _invoke(_out);
            java.lang.String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getSchemaName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the schema name alone; the object name is set by its own request.
     */
    public void setSchemaName(java.lang.String schemaName)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setSchemaName",true);
            _out.write_wstring(schemaName);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setSchemaName(schemaName);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Object name as the server holds it, which may differ from getName if the two were set
     * separately.
     */
    public java.lang.String getObjectName()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getObjectName",true);
            _in = _invoke(_out);
            java.lang.String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getObjectName();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends only the object name. setName further down is a separate operation, and the stub does
     * not call both.
     */
    public void setObjectName(java.lang.String objectName)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setObjectName",true);
            _out.write_wstring(objectName);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setObjectName(objectName);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The statement text is produced remotely; this method only transports it back as one wstring.
     */
    public java.lang.String getSQLText() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getSQLText",true);
            _in = _invoke(_out);
            java.lang.String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getSQLText();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Same transport as getSQLText but a different operation, so the server chooses what text each
     * returns.
     */
    public java.lang.String getDefinitionText() throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDefinitionText",true);
            _in = _invoke(_out);
            java.lang.String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getDefinitionText();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Database name as a wstring with no declared exception.
     */
    public java.lang.String getDBName()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBName",true);
            _in = _invoke(_out);
            java.lang.String _result = _in.read_wstring();
            return _result;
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
     * User name of the database session as reported by the server, one wstring.
     */
    public java.lang.String getDBUsername()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBUsername",true);
            _in = _invoke(_out);
            java.lang.String _result = _in.read_wstring();
            return _result;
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
     * The first method here whose exceptions come from the database layer: VdbSQLException and
     * VdbLostConnectionException, tested in that order.
     */
    public java.lang.String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBVersion",true);
            _in = _invoke(_out);
            java.lang.String _result = _in.read_wstring();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // A lost connection and an SQL error are told apart only by repository id, so both ids
            // must be checked before the MARSHAL fallback.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getDBVersion();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the version string and returns an int. The stub gives the sign or size of the result
     * no meaning.
     */
    public int compareDBVersionTo(java.lang.String version) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("compareDBVersionTo",true);
            _out.write_wstring(version);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return compareDBVersionTo(version);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The option name goes as a wstring and a boolean comes back; the same two database exceptions
     * are recognised.
     */
    public boolean getDBProductOption(java.lang.String name) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getDBProductOption",true);
            _out.write_wstring(name);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getDBProductOption(name);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Writes the path array through the fully qualified oracle.sysman.vbo.stringSeqHelper, which
     * encodes the array length before the elements.
     */
    public void setObjectList(java.lang.String[] pathList)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setObjectList",true);
            oracle.sysman.vbo.stringSeqHelper.write(_out,pathList);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setObjectList(pathList);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Boolean with no arguments and no declared exception.
     */
    public boolean isBatchUpdateMode()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isBatchUpdateMode",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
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
     * The query text is sent unchanged; the stub adds no escaping or bind handling. Rows come back
     * as a two-dimensional String array decoded by VdbStringResultSetHelper.
     */
    public java.lang.String[][] executeQuery(java.lang.String queryText) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("executeQuery",true);
            _out.write_wstring(queryText);
            _in = _invoke(_out);
            // The whole result set is decoded from one reply, so large results are held in memory
            // in full before this returns.
            java.lang.String _result[][] = VdbStringResultSetHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return executeQuery(queryText);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Bind values travel as a separate parameter list after the query text, so they are not
     * spliced into the text by this stub.
     */
    public java.lang.String[][] executeQueryWithBinds(java.lang.String queryText, java.lang.String[] paramList) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("executeQueryWithBinds",true);
            _out.write_wstring(queryText);
            // The parameter list must be written after the query text, because the server reads
            // the arguments in that order.
            VdbParamListHelper.write(_out,paramList);
            _in = _invoke(_out);
            java.lang.String _result[][] = VdbStringResultSetHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return executeQueryWithBinds(queryText,paramList);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends an argument-free request; a normal return means the server raised no
     * VboValidateException, and nothing else is read back.
     */
    public void doValidate() throws VboValidateException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("doValidate",true);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) throw VboValidateExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            doValidate();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The option code travels as an IDL short; callers holding an int must cast it, and larger
     * values wrap as they would for setSizeUnit.
     */
    public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isOptionSupported",true);
            _out.write_short(option);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return isOptionSupported(option);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns an int, not a boolean; the stub does not map the value onto true or false.
     */
    public int userHasSYSDBAPrivilege()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("userHasSYSDBAPrivilege",true);
            _in = _invoke(_out);
            int _result = _in.read_long();
            return _result;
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
     * Boolean answer with no declared exception.
     */
    public boolean hasAdditionalDbappsPrivs()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("hasAdditionalDbappsPrivs",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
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
     * Three inputs are written in order (two ints and a wstring), and the reply carries the report
     * text followed by an error number delivered through the IntHolder.
     */
    public java.lang.String generateReport(int repType, int fmtType, java.lang.String reportName, org.omg.CORBA.IntHolder errorNumber) throws VboInitFailureException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("generateReport",true);
            _out.write_long(repType);
            _out.write_long(fmtType);
            _out.write_wstring(reportName);
            _in = _invoke(_out);
            java.lang.String _result = _in.read_wstring();
            // Out parameters follow the return value in the reply, so the wstring must be read
            // first. The holder is written only on this success path; if an exception is thrown,
            // errorNumber.value keeps whatever the caller put there.
            errorNumber.value = _in.read_long();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            // The retry passes the same holder object, so a later successful attempt fills it as
            // usual.
            return generateReport(repType,fmtType,reportName,errorNumber);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Both references are marshalled through their helpers, the server first and then the session,
     * so the remote side receives references to those objects rather than copies of their state.
     */
    public void setSession(VboServer vboServer, VdbCORBASession session)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setSession",true);
            VboServerHelper.write(_out,vboServer);
            VdbCORBASessionHelper.write(_out,session);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            setSession(vboServer,session);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Returns a session reference decoded by VdbCORBASessionHelper; SessionNotFoundException is
     * the only user exception mapped.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getCORBASession",true);
            _in = _invoke(_out);
            VdbCORBASession _result = VdbCORBASessionHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) throw SessionNotFoundExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return getCORBASession();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends qid as a 32-bit int. initialize further down takes the same argument but is a separate
     * remote operation with a different exception type.
     */
    public void init(int qid) throws VboInitFailureException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("init",true);
            _out.write_long(qid);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            init(qid);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments. Maps only VboInitFailureException, and reinitialize below uses the other
     * exception family.
     */
    public void reinit() throws VboInitFailureException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("reinit",true);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            reinit();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Three user exceptions are tested in a fixed order: validation, then data-source update, then
     * insufficient initialisation. An id matching none of them becomes MARSHAL.
     */
    public void updateDataSource(boolean asNewObject) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("updateDataSource",true);
            _out.write_boolean(asNewObject);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) throw VboValidateExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) throw VboDataSourceUpdateExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            updateDataSource(asNewObject);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Removal under the vbo exception family; remove further down is the separate operation that
     * uses the server-object family.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("removeFromDataSource",true);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) throw VboDataSourceUpdateExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            removeFromDataSource();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * The other object goes as a reference through VboObjectHelper, so the comparison happens
     * remotely against the live object and not against a local copy.
     */
    public boolean sameBaseObject(VboObject object)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("sameBaseObject",true);
            VboObjectHelper.write(_out,object);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return sameBaseObject(object);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Sends the flag before a later getObjectMods or applyDiffs; the stub does not remember it,
     * and the server holds the state.
     */
    public void useSimpleDiff(boolean simple)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("useSimpleDiff",true);
            _out.write_boolean(simple);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            useSimpleDiff(simple);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Change data comes back as raw bytes decoded by byteArrayHelper; the stub never looks inside
     * them.
     */
    public byte[] getObjectMods()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getObjectMods",true);
            _in = _invoke(_out);
            byte _result[] = byteArrayHelper.read(_in);
            return _result;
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
     * The changes go out and the result comes back through the same byteArrayHelper, written
     * before _invoke and read after it.
     */
    public byte[] applyDiffs(byte[] changes) throws VboInsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("applyDiffs",true);
            byteArrayHelper.write(_out,changes);
            _in = _invoke(_out);
            byte _result[] = byteArrayHelper.read(_in);
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return applyDiffs(changes);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Server-object counterpart of init. It maps InitFailureException from the emSDK path, not
     * VboInitFailureException, so callers catch the matching type for the method they call.
     */
    public void initialize(int qid) throws InitFailureException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("initialize",true);
            _out.write_long(qid);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) throw InitFailureExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            initialize(qid);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Counterpart of reinit in the server-object exception family.
     */
    public void reinitialize() throws InitFailureException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("reinitialize",true);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) throw InitFailureExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            reinitialize();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments, no result and no declared exception; a failure appears only as a system
     * exception.
     */
    public void revert()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("revert",true);
            _in = _invoke(_out);
            return;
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
     * Same three-way exception test as updateDataSource, but the repository ids and exception
     * classes come from the emSDK server package.
     */
    public void commit(boolean asNewObject) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("commit",true);
            _out.write_boolean(asNewObject);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) throw ValidateExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) throw DataSourceUpdateExceptionHelper.read(_in);
            else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) throw InsufficientInitExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            commit(asNewObject);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Maps DataSourceUpdateException only; every other id becomes MARSHAL.
     */
    public void remove() throws DataSourceUpdateException
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("remove",true);
            _in = _invoke(_out);
            return;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) throw DataSourceUpdateExceptionHelper.read(_in);
            else throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            remove();
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * Warning text fetched as a wstring; the stub does not decide when it applies.
     */
    public java.lang.String getRemoveWarning()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getRemoveWarning",true);
            _in = _invoke(_out);
            java.lang.String _result = _in.read_wstring();
            return _result;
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
     * Boolean state held remotely; the stub caches nothing, so each call is a new round trip.
     */
    public boolean isCreating()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isCreating",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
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
     * Like isCreating, read fresh from the server on every call.
     */
    public boolean isModified()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("isModified",true);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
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
     * Writes the name as a wstring; setObjectName is a different remote operation.
     */
    public void setName(java.lang.String name)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("setName",true);
            _out.write_wstring(name);
            _in = _invoke(_out);
            return;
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
     * Reads the name set through setName, as one wstring.
     */
    public java.lang.String getName()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getName",true);
            _in = _invoke(_out);
            java.lang.String _result = _in.read_wstring();
            return _result;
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
     * Like sameBaseObject, but it marshals a ServerObject reference with ServerObjectHelper and
     * calls a different operation.
     */
    public boolean sameDataSourceObject(ServerObject object)
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("sameDataSourceObject",true);
            ServerObjectHelper.write(_out,object);
            _in = _invoke(_out);
            boolean _result = _in.read_boolean();
            return _result;
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            throw new MARSHAL(_id);
        } catch (RemarshalException _rm) {
            return sameDataSourceObject(object);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * No arguments and no declared exception; on a remarshal request it is simply sent again, like
     * the other void calls.
     */
    public void cleanUp()
    {
        InputStream _in = null;
        try {
            OutputStream _out = _request("cleanUp",true);
            _in = _invoke(_out);
            return;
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
     * Repository ids of the interfaces this reference answers to. The first entry names the
     * cluster interface itself, and the rest name the interfaces whose operations the stub also
     * carries, such as init, commit and getDBVersion.
     */
    private static String[] __ids = { 
        "IDL:oracle/sysman/vbo/vbos/VbosCluster:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Returns a copy so that callers cannot change the static array shared by every instance of
     * this stub.
     */
    public String[] _ids()
    {
        return __ids.clone();
    }

    /**
     * Shared by all instances of this class and created lazily; it stays null until the first
     * serialisation or deserialisation.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * Synchronised on the class, so two threads serialising at once still get one ORB. The
     * arguments and properties matter only on the first call and are ignored once the ORB exists.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
    {
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Restores the proxy from the single UTF string that writeObject produces. Nothing else is
     * read, so the two methods must keep writing and reading the same stream content.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
    {
        // The stringified reference is the whole serialised state of the stub; no default field
        // reading happens.
        String str = s.readUTF();
        String[] args = null;
        Properties props = null;

        // Null arguments and properties give an ORB with default configuration. It is initialised
        // on the first deserialization and reused after.
        org.omg.CORBA.ORB orb = getSerialOrb(args, props);
        // Parses the string into a live object reference bound to the shared ORB.
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // Only the delegate is borrowed, so this instance rather than the temporary object becomes
        // the working proxy; the cast needs the ORB to return an ObjectImpl.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        _set_delegate(delegate);
    }

    /**
     * Serialises the proxy as the stringified form of this reference, so a reader in another
     * process can reconnect to the same remote object through readObject.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
    {
        String[] args = null;
        Properties props = null;
        // Converts through the shared serialisation ORB, not the one the stub was created with.
        // writeUTF fails with UTFDataFormatException if the encoded string exceeds 65535 bytes.
        String str = getSerialOrb(args, props).object_to_string(this);
        s.writeUTF(str);
    }
}
