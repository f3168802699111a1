/*
 * Client-side proxy that turns calls on the VbosSdoDimArray interface into remote CORBA requests,
 * sent through the delegate inherited from ObjectImpl. Each method opens a two-way request named
 * after its operation, writes its input arguments in parameter order, invokes it, and reads the
 * typed result from the reply stream. A user exception in the reply is matched by repository id
 * and rebuilt through its Helper; an unknown id becomes MARSHAL, and a RemarshalException resends
 * the whole call. The static id list and the shared serialization ORB at the end let the ORB
 * type-check the stub and let the stub survive Java serialization as a stringified reference.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

/**
 * Holds no per-instance fields of its own; the target object and its connection live in the
 * delegate that the ORB or readObject installs. Calls on a stub with no delegate fail inside
 * ObjectImpl before any request is built.
 */
public class _VbosSdoDimArrayStub extends org.omg.CORBA.portable.ObjectImpl
	implements VbosSdoDimArray
{

    /**
     * Sends the operation with no arguments and reads one IDL long, which maps to a 32-bit Java
     * int. The insufficient-init and method-failed exceptions are the only user exceptions rebuilt
     * as typed exceptions here.
     */
    public int
	getNumberDimensions() throws VboInsufficientInitException , VbosSdoMethodFailedException
    {
	// Starts as null so the finally block can still run when _request or _invoke throws before any
	// reply stream exists.
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    // The true flag marks the call as expecting a response; the read of the result below
	    // depends on a reply stream coming back.
	    org.omg.CORBA.portable.OutputStream _output = _request("getNumberDimensions", true);
	    // _invoke sends the request and waits for the reply; a user exception raised by the server
	    // arrives as ApplicationException instead of a normal return.
	    _input = _invoke(_output);
	    int _result = _input.read_long();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            // Pointing _input at the exception's stream means the finally block releases this
            // reply as well, not just a normal one.
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            // Repository ids are compared as exact strings, version suffix included. Only the ids
            // named in the throws clause are rebuilt as typed exceptions; any other id is reported
            // as MARSHAL carrying that id as its message.
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
                throw VbosSdoMethodFailedExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    // RemarshalException means the ORB wants the request sent again, so the stub starts the
	    // whole call over with a freshly built request rather than reusing the old output stream.
	    return getNumberDimensions();
	} finally {
	    // Runs on success, on a mapped exception and after a retry alike, handing the reply
	    // stream, or null if none was obtained, back to the delegate.
	    _releaseReply(_input);
	}
    }

    /**
     * Reads the whole sequence of dimension records in one reply through
     * VbosSdoDimInfoArrayHelper, so a caller gets every dimension in a single round trip instead
     * of calling the per-dimension getters.
     */
    public oracle.sysman.vbo.vbos.VbosSdoDimInfo[]
	getDimensionInfo() throws VboInsufficientInitException , VbosSdoMethodFailedException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getDimensionInfo", true);
	    _input = _invoke(_output);
	    oracle.sysman.vbo.vbos.VbosSdoDimInfo _result[] = VbosSdoDimInfoArrayHelper.read(_input);
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
                throw VbosSdoMethodFailedExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getDimensionInfo();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Marshals the whole array as one argument with VbosSdoDimInfoArrayHelper; the reply carries
     * no value, only success or one of the two declared exceptions.
     */
    public void
	setDimensionInfo(oracle.sysman.vbo.vbos.VbosSdoDimInfo[] a_dimInfo) throws VboInsufficientInitException , VbosSdoMethodFailedException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("setDimensionInfo", true);
	    // The argument has to be written before _invoke, because the request stream is sent as it
	    // stands at that point.
	    VbosSdoDimInfoArrayHelper.write(_output, a_dimInfo);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
                throw VbosSdoMethodFailedExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    // The retry passes the same array reference again; since the method is void, control then
	    // falls through to finally and returns normally.
	    setDimensionInfo(a_dimInfo);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Sends a single record through VbosSdoDimInfoHelper rather than the array helper; the reply
     * carries no value.
     */
    public void
	addDimension(oracle.sysman.vbo.vbos.VbosSdoDimInfo a_dimInfo) throws VboInsufficientInitException , VbosSdoMethodFailedException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("addDimension", true);
	    VbosSdoDimInfoHelper.write(_output, a_dimInfo);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
                throw VbosSdoMethodFailedExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    addDimension(a_dimInfo);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Takes a dimension number as an IDL long and reads the name with read_string, a narrow IDL
     * string, whereas most other text in this stub travels as wstring; the server's writer must
     * use the same string kind for the reply to decode.
     */
    public java.lang.String
	getDimName(int a_dimNum) throws VboInsufficientInitException , VbosSdoInvalidDimension , VbosSdoMethodFailedException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getDimName", true);
	    // The stub does no check of a_dimNum itself; any rejection of the number comes back from
	    // the server through one of the ids mapped below.
	    _output.write_long(a_dimNum);
	    _input = _invoke(_output);
	    java.lang.String _result = _input.read_string();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            // This group of operations maps a third id, VbosSdoInvalidDimension, between the
            // insufficient-init and method-failed cases; since each id matches at most one branch,
            // the order of the tests does not change which exception is thrown.
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoInvalidDimension:1.0"))
                throw VbosSdoInvalidDimensionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
                throw VbosSdoMethodFailedExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getDimName(a_dimNum);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Writes the dimension number first and then the name as a narrow string, matching
     * getDimName's read_string; swapping the two writes would send an argument layout the server
     * does not expect.
     */
    public void
	setDimName(int a_dimNum, java.lang.String a_name) throws VboInsufficientInitException , VbosSdoInvalidDimension , VbosSdoMethodFailedException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("setDimName", true);
	    _output.write_long(a_dimNum);
	    _output.write_string(a_name);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoInvalidDimension:1.0"))
                throw VbosSdoInvalidDimensionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
                throw VbosSdoMethodFailedExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    setDimName(a_dimNum , a_name);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Sends the dimension number and reads an IDL double, which maps directly to a Java double
     * with no conversion in the stub.
     */
    public double
	getLowerBound(int a_dimNum) throws VboInsufficientInitException , VbosSdoInvalidDimension , VbosSdoMethodFailedException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getLowerBound", true);
	    _output.write_long(a_dimNum);
	    _input = _invoke(_output);
	    double _result = _input.read_double();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoInvalidDimension:1.0"))
                throw VbosSdoInvalidDimensionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
                throw VbosSdoMethodFailedExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getLowerBound(a_dimNum);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Arguments go out in the order number then value; a retry after RemarshalException resends
     * both unchanged.
     */
    public void
	setLowerBound(int a_dimNum, double a_value) throws VboInsufficientInitException , VbosSdoInvalidDimension , VbosSdoMethodFailedException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("setLowerBound", true);
	    _output.write_long(a_dimNum);
	    _output.write_double(a_value);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoInvalidDimension:1.0"))
                throw VbosSdoInvalidDimensionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
                throw VbosSdoMethodFailedExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    setLowerBound(a_dimNum , a_value);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Same exchange as getLowerBound under a different operation name. The stub never compares the
     * two bounds, so any relation between them is enforced, if at all, only by the server.
     */
    public double
	getUpperBound(int a_dimNum) throws VboInsufficientInitException , VbosSdoInvalidDimension , VbosSdoMethodFailedException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getUpperBound", true);
	    _output.write_long(a_dimNum);
	    _input = _invoke(_output);
	    double _result = _input.read_double();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoInvalidDimension:1.0"))
                throw VbosSdoInvalidDimensionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
                throw VbosSdoMethodFailedExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getUpperBound(a_dimNum);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Sends the number and the double value. Because nothing here checks the value against the
     * lower bound, setting the two bounds in either order produces the same two independent
     * requests.
     */
    public void
	setUpperBound(int a_dimNum, double a_value) throws VboInsufficientInitException , VbosSdoInvalidDimension , VbosSdoMethodFailedException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("setUpperBound", true);
	    _output.write_long(a_dimNum);
	    _output.write_double(a_value);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoInvalidDimension:1.0"))
                throw VbosSdoInvalidDimensionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
                throw VbosSdoMethodFailedExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    setUpperBound(a_dimNum , a_value);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Reads one double per call, so fetching both bounds and the tolerance for n dimensions costs
     * 3n round trips; for 2 dimensions that is 6 calls, against 1 call to getDimensionInfo.
     */
    public double
	getTolerance(int a_dimNum) throws VboInsufficientInitException , VbosSdoInvalidDimension , VbosSdoMethodFailedException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getTolerance", true);
	    _output.write_long(a_dimNum);
	    _input = _invoke(_output);
	    double _result = _input.read_double();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoInvalidDimension:1.0"))
                throw VbosSdoInvalidDimensionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
                throw VbosSdoMethodFailedExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getTolerance(a_dimNum);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Writes number then double and waits for an empty reply; like the other setters it reports
     * failure only through the declared exceptions, MARSHAL, or a CORBA system exception.
     */
    public void
	setTolerance(int a_dimNum, double a_value) throws VboInsufficientInitException , VbosSdoInvalidDimension , VbosSdoMethodFailedException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("setTolerance", true);
	    _output.write_long(a_dimNum);
	    _output.write_double(a_value);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoInvalidDimension:1.0"))
                throw VbosSdoInvalidDimensionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
                throw VbosSdoMethodFailedExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    setTolerance(a_dimNum , a_value);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Takes no dimension number, so the value is one per array rather than per dimension; it is
     * read as an IDL long into a Java int.
     */
    public int
	getSpatialRefID() throws VboInsufficientInitException , VbosSdoMethodFailedException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getSpatialRefID", true);
	    _input = _invoke(_output);
	    int _result = _input.read_long();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
                throw VbosSdoMethodFailedExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getSpatialRefID();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Sends the new id as a long. Only the insufficient-init and method-failed ids are mapped
     * here, so an invalid-dimension reply would surface as MARSHAL.
     */
    public void
	setSpatialRefID(int a_newID) throws VboInsufficientInitException , VbosSdoMethodFailedException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("setSpatialRefID", true);
	    _output.write_long(a_newID);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
                throw VbosSdoMethodFailedExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    setSpatialRefID(a_newID);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Returns text read as an IDL wstring. VboInsufficientInitException is the only mapped user
     * exception; a method-failed reply is not mapped for this operation and would arrive as
     * MARSHAL.
     */
    public java.lang.String
	getSQLText() throws VboInsufficientInitException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getSQLText", true);
	    _input = _invoke(_output);
	    java.lang.String _result = _input.read_wstring();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getSQLText();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Same shape as getSQLText, a wide-string result with one mapped exception, differing only in
     * the operation name sent.
     */
    public java.lang.String
	getDefinitionText() throws VboInsufficientInitException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getDefinitionText", true);
	    _input = _invoke(_output);
	    java.lang.String _result = _input.read_wstring();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getDefinitionText();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Declares no user exceptions, so any ApplicationException the server returns is turned
     * straight into MARSHAL with its repository id; callers see only unchecked CORBA exceptions.
     */
    public java.lang.String
	getDBName()
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getDBName", true);
	    _input = _invoke(_output);
	    java.lang.String _result = _input.read_wstring();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            // The exception stream is still assigned so that finally releases it, even though
            // nothing is read from it.
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getDBName();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Wide-string getter with no user exceptions; the stub keeps no cache, so each call is a fresh
     * round trip and the result is returned as decoded.
     */
    public java.lang.String
	getDBUsername()
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getDBUsername", true);
	    _input = _invoke(_output);
	    java.lang.String _result = _input.read_wstring();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getDBUsername();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * First of the database calls that map the two exceptions from the vdb package,
     * VdbSQLException and VdbLostConnectionException, instead of the vbo ones; their Helpers read
     * the exception body from the reply stream.
     */
    public java.lang.String
	getDBVersion() throws VdbSQLException , VdbLostConnectionException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getDBVersion", true);
	    _input = _invoke(_output);
	    java.lang.String _result = _input.read_wstring();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getDBVersion();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Sends the version string as a wstring and returns the server's int unchanged; the stub gives
     * no meaning to its sign or size.
     */
    public int
	compareDBVersionTo(java.lang.String a_ver) throws VdbSQLException , VdbLostConnectionException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("compareDBVersionTo", true);
	    _output.write_wstring(a_ver);
	    _input = _invoke(_output);
	    int _result = _input.read_long();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return compareDBVersionTo(a_ver);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Sends the option name as a wstring and reads a single IDL boolean back; failures map to the
     * same two vdb exceptions as getDBVersion.
     */
    public boolean
	getDBProductOption(java.lang.String a_option) throws VdbSQLException , VdbLostConnectionException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getDBProductOption", true);
	    _output.write_wstring(a_option);
	    _input = _invoke(_output);
	    boolean _result = _input.read_boolean();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getDBProductOption(a_option);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Marshals the string array with the shared vbo stringSeqHelper. With no user exceptions
     * declared, a server-side failure comes back only as a CORBA system exception or MARSHAL.
     */
    public void
	setObjectList(java.lang.String[] a_list)
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("setObjectList", true);
	    oracle.sysman.vbo.stringSeqHelper.write(_output, a_list);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    setObjectList(a_list);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * No arguments; reads one IDL boolean and declares no user exceptions.
     */
    public boolean
	isBatchUpdateMode()
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("isBatchUpdateMode", true);
	    _input = _invoke(_output);
	    boolean _result = _input.read_boolean();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return isBatchUpdateMode();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Passes the SQL text as a wstring and reads the whole result back at once as a
     * two-dimensional string array through VdbStringResultSetHelper, so the entire result set is
     * held in client memory once the call returns.
     */
    public java.lang.String[][]
	executeQuery(java.lang.String a_sql) throws VdbSQLException , VdbLostConnectionException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("executeQuery", true);
	    _output.write_wstring(a_sql);
	    _input = _invoke(_output);
	    java.lang.String _result[][] = VdbStringResultSetHelper.read(_input);
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return executeQuery(a_sql);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Writes the SQL first and the bind values second via VdbParamListHelper. The values are plain
     * strings, so any typing of the binds happens on the server.
     */
    public java.lang.String[][]
	executeQueryWithBinds(java.lang.String a_sql, java.lang.String[] a_values) throws VdbSQLException , VdbLostConnectionException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("executeQueryWithBinds", true);
	    _output.write_wstring(a_sql);
	    VdbParamListHelper.write(_output, a_values);
	    _input = _invoke(_output);
	    java.lang.String _result[][] = VdbStringResultSetHelper.read(_input);
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    // A retry after RemarshalException sends the same statement and the same bind values again
	    // in a new request.
	    return executeQueryWithBinds(a_sql , a_values);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Sends no arguments; VboValidateException is the only mapped failure, so a normal empty reply
     * is the only success outcome.
     */
    public void
	doValidate() throws VboValidateException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("doValidate", true);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                throw VboValidateExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    doValidate();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * The option code is a Java short and goes out with write_short as a 16-bit IDL short; a
     * boolean comes back.
     */
    public boolean
	isOptionSupported(short a_option) throws VdbSQLException , VdbLostConnectionException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("isOptionSupported", true);
	    _output.write_short(a_option);
	    _input = _invoke(_output);
	    boolean _result = _input.read_boolean();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                throw VdbSQLExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                throw VdbLostConnectionExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return isOptionSupported(a_option);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Returns an int read as an IDL long, not a boolean, so the stub passes through whatever value
     * the server encodes; no user exceptions are declared.
     */
    public int
	userHasSYSDBAPrivilege()
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("userHasSYSDBAPrivilege", true);
	    _input = _invoke(_output);
	    int _result = _input.read_long();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return userHasSYSDBAPrivilege();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Reads a single IDL boolean with no arguments and no user exceptions.
     */
    public boolean
	hasAdditionalDbappsPrivs()
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("hasAdditionalDbappsPrivs", true);
	    _input = _invoke(_output);
	    boolean _result = _input.read_boolean();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return hasAdditionalDbappsPrivs();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Has one out parameter: after the wstring result, the reply carries the report size as an IDL
     * long, stored into the caller's IntHolder. a_reportSize must not be null; a null holder fails
     * with NullPointerException only after the server has already produced the report.
     */
    public java.lang.String
	generateReport(int a_type, int a_format, java.lang.String a_parameters, org.omg.CORBA.IntHolder a_reportSize) throws VboInitFailureException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("generateReport", true);
	    _output.write_long(a_type);
	    _output.write_long(a_format);
	    _output.write_wstring(a_parameters);
	    _input = _invoke(_output);
	    // The result must be read before the size because the reply lists the return value ahead
	    // of the out parameter; reading them the other way round would misparse the stream.
	    java.lang.String _result = _input.read_wstring();
	    a_reportSize.value = _input.read_long();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw VboInitFailureExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    // The retry passes the same holder on, so the size stored in it is the one from the reply
	    // that finally succeeds.
	    return generateReport(a_type , a_format , a_parameters , a_reportSize);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Sends two object arguments, the server first and then the session, each marshalled by its
     * own Helper; the reply carries no value and no user exceptions are declared.
     */
    public void
	setSession(oracle.sysman.vbo.VboServer a_server, oracle.sysman.vdb.VdbCORBASession a_session)
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("setSession", true);
	    VboServerHelper.write(_output, a_server);
	    VdbCORBASessionHelper.write(_output, a_session);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    setSession(a_server , a_session);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Reads a session reference from the reply through VdbCORBASessionHelper;
     * SessionNotFoundException is the only user exception rebuilt.
     */
    public oracle.sysman.vdb.VdbCORBASession
	getCORBASession() throws SessionNotFoundException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getCORBASession", true);
	    _input = _invoke(_output);
	    oracle.sysman.vdb.VdbCORBASession _result = VdbCORBASessionHelper.read(_input);
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
                throw SessionNotFoundExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getCORBASession();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Sends a session id as an IDL long, with VboInitFailureException as the only mapped failure.
     * initialize further down is a separate remote operation with its own name and exception type.
     */
    public void
	init(int a_sessionID) throws VboInitFailureException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("init", true);
	    _output.write_long(a_sessionID);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw VboInitFailureExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    init(a_sessionID);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Sends no arguments and maps the same VboInitFailureException as init.
     */
    public void
	reinit() throws VboInitFailureException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("reinit", true);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                throw VboInitFailureExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    reinit();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Sends a single boolean flag and maps three ids: validate, data-source-update and
     * insufficient-init. Each id matches at most one branch, so the test order does not affect
     * which exception is thrown.
     */
    public void
	updateDataSource(boolean a_rebuild) throws VboValidateException , VboDataSourceUpdateException , VboInsufficientInitException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("updateDataSource", true);
	    _output.write_boolean(a_rebuild);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                throw VboValidateExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                throw VboDataSourceUpdateExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    updateDataSource(a_rebuild);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * No arguments; only VboDataSourceUpdateException is rebuilt, so a validate or
     * insufficient-init id here would become MARSHAL.
     */
    public void
	removeFromDataSource() throws VboDataSourceUpdateException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("removeFromDataSource", true);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                throw VboDataSourceUpdateExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    removeFromDataSource();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Sends another VboObject reference and reads back the server's boolean; the comparison is
     * made remotely, not by comparing stubs on the client.
     */
    public boolean
	sameBaseObject(oracle.sysman.vbo.VboObject a_object)
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("sameBaseObject", true);
	    VboObjectHelper.write(_output, a_object);
	    _input = _invoke(_output);
	    boolean _result = _input.read_boolean();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return sameBaseObject(a_object);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Sends a boolean flag with no result and no user exceptions.
     */
    public void
	useSimpleDiff(boolean a_usesimple)
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("useSimpleDiff", true);
	    _output.write_boolean(a_usesimple);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    useSimpleDiff(a_usesimple);
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Reads a byte sequence through VboObjectPackage.byteArrayHelper and returns it without any
     * decoding in the stub.
     */
    public byte[]
	getObjectMods()
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getObjectMods", true);
	    _input = _invoke(_output);
	    byte _result[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getObjectMods();
	} finally {
	    _releaseReply(_input);
	}
    }

    /**
     * Sends a byte array and receives another through the same byteArrayHelper, so both directions
     * share one sequence layout; only insufficient initialisation is mapped.
     */
    public byte[]
	applyDiffs(byte[] a_diffData) throws VboInsufficientInitException
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("applyDiffs", true);
	    oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_output, a_diffData);
	    _input = _invoke(_output);
	    byte _result[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                throw VboInsufficientInitExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return applyDiffs(a_diffData);
	} finally {
	    _releaseReply(_input);
	}
    }

    // Methods from ServerObject
    public void
	initialize(int a_sessionID) throws InitFailureException
    {
	// initialize sends the same long argument as init but is a distinct operation that maps the
	// emSDK InitFailureException rather than the vbo one, so callers must catch the type that
	// matches the method they call.
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("initialize", true);
	    _output.write_long(a_sessionID);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                throw InitFailureExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    initialize(a_sessionID);
	} finally {
	    _releaseReply(_input);
	}
    }

    public void
	reinitialize() throws InitFailureException
    {
	// reinitialize sends no arguments and, like initialize, maps only the emSDK
	// InitFailureException.
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("reinitialize", true);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                throw InitFailureExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    reinitialize();
	} finally {
	    _releaseReply(_input);
	}
    }

    public void
	revert()
    {
	// revert has no arguments, no result and no user exceptions; failure can only arrive as a
	// CORBA system exception or a MARSHAL built from an unexpected id.
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("revert", true);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    revert();
	} finally {
	    _releaseReply(_input);
	}
    }

    public void
	commit(boolean a_rebuild) throws ValidateException , DataSourceUpdateException , InsufficientInitException
    {
	// commit takes the same boolean argument and three-way mapping as updateDataSource but with
	// the emSDK exception types; a vbo exception id returned here would not match and would become
	// MARSHAL.
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("commit", true);
	    _output.write_boolean(a_rebuild);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
                throw ValidateExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
                throw DataSourceUpdateExceptionHelper.read(_input);
            else if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
                throw InsufficientInitExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    commit(a_rebuild);
	} finally {
	    _releaseReply(_input);
	}
    }

    public void
	remove() throws DataSourceUpdateException
    {
	// remove sends no arguments and maps only the emSDK DataSourceUpdateException.
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("remove", true);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
                throw DataSourceUpdateExceptionHelper.read(_input);
            else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    remove();
	} finally {
	    _releaseReply(_input);
	}
    }

    public java.lang.String
	getRemoveWarning()
    {
	// getRemoveWarning reads one wide string and declares no user exceptions.
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getRemoveWarning", true);
	    _input = _invoke(_output);
	    java.lang.String _result = _input.read_wstring();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getRemoveWarning();
	} finally {
	    _releaseReply(_input);
	}
    }

    public boolean
	isCreating()
    {
	// isCreating reads one IDL boolean; nothing is cached, so each call asks the server again.
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("isCreating", true);
	    _input = _invoke(_output);
	    boolean _result = _input.read_boolean();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return isCreating();
	} finally {
	    _releaseReply(_input);
	}
    }

    public boolean
	isModified()
    {
	// isModified reads one IDL boolean from the server on each call, with no local state kept.
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("isModified", true);
	    _input = _invoke(_output);
	    boolean _result = _input.read_boolean();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return isModified();
	} finally {
	    _releaseReply(_input);
	}
    }

    public void
	setName(java.lang.String a_name)
    {
	// setName sends the name as a wstring, the wide kind, unlike setDimName, which writes a narrow
	// string.
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("setName", true);
	    _output.write_wstring(a_name);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    setName(a_name);
	} finally {
	    _releaseReply(_input);
	}
    }

    public java.lang.String
	getName()
    {
	// getName reads the name back as a wstring, matching the kind setName writes.
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("getName", true);
	    _input = _invoke(_output);
	    java.lang.String _result = _input.read_wstring();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return getName();
	} finally {
	    _releaseReply(_input);
	}
    }

    public boolean
	sameDataSourceObject(ServerObject a_object)
    {
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("sameDataSourceObject", true);
	    // The other object is marshalled as a reference through ServerObjectHelper, and the server
	    // decides the boolean result.
	    ServerObjectHelper.write(_output, a_object);
	    _input = _invoke(_output);
	    boolean _result = _input.read_boolean();
	    return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    return sameDataSourceObject(a_object);
	} finally {
	    _releaseReply(_input);
	}
    }

    public void
	cleanUp()
    {
	// cleanUp sends no arguments and gets no result; unmapped exceptions become MARSHAL as
	// elsewhere.
	org.omg.CORBA.portable.InputStream _input = null;
	try {
	    org.omg.CORBA.portable.OutputStream _output = _request("cleanUp", true);
	    _input = _invoke(_output);
	    return;
	} catch (org.omg.CORBA.portable.ApplicationException _exception) {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new org.omg.CORBA.MARSHAL(_exception_id);
	} catch (org.omg.CORBA.portable.RemarshalException _exception) {
	    cleanUp();
	} finally {
	    _releaseReply(_input);
	}
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
	"IDL:oracle/sysman/vbo/vbos/VbosSdoDimArray:1.0", 
	"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
	"IDL:oracle/sysman/vbo/VboObject:1.0", 
	"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * The id list runs most-derived first: this interface, then VboDBObject, VboObject and
     * ServerObject, four entries in all; the ORB checks type compatibility against it. A clone is
     * returned so callers cannot overwrite the shared static array.
     */
    public String[] _ids() { return __ids.clone(); }

    /**
     * Shared by every instance of this class and used only by readObject and writeObject; it is
     * created lazily and, once set, never replaced.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * synchronized on the class so two threads serializing at the same time cannot each create
     * their own ORB; args and props take effect only on the first call, since later calls return
     * the cached instance.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Restores a serialized stub from its stringified object reference rather than from fields. It
     * resolves it through an ORB initialized with no arguments or properties on the first call and
     * reused after, and takes over the delegate of the resolved object, so the stub becomes bound
     * to that ORB.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        // Must read exactly what writeObject wrote: one modified-UTF string holding the
        // stringified object reference.
        String str = s.readUTF();
        // Null arguments and properties make ORB.init use its default configuration.
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = getSerialOrb(args, props);
        // string_to_object parses the reference text; a malformed string fails here with a CORBA
        // system exception rather than an IOException.
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // The cast requires the resolved reference to be an ObjectImpl, otherwise
        // ClassCastException is thrown; only its delegate is kept and the temporary object is
        // dropped.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        // From here on this stub sends its requests through the same delegate as the resolved
        // reference.
        _set_delegate(delegate);
    }

    /**
     * Writes only the stringified reference, no fields, which is the single value readObject reads
     * back.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        String[] args = null;
        java.util.Properties props = null;
        // The same ORB stringifies the reference.
        org.omg.CORBA.ORB orb = getSerialOrb(args, props);
        // object_to_string needs this stub to have a delegate, so only a stub that is already
        // bound to a remote object can be serialized.
        String str = orb.object_to_string(this);
        // writeUTF limits the encoded string to 65535 bytes and throws UTFDataFormatException for
        // a longer reference string.
        s.writeUTF(str);
    }
}
