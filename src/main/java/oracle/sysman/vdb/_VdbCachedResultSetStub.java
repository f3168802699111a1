/*
 * Client-side proxy for the cached result set remote interface: each operation turns a local call
 * into a request on this object's ORB delegate and waits for the answer. Every method follows the
 * same steps: open a request named after the operation with a reply expected, write its arguments
 * in declared order, send it, read the typed result from the reply, and hand the reply stream back
 * in finally. An exception reply is rethrown as MARSHAL carrying its repository id, and a
 * RemarshalException resends the whole call by recursing into the same method. Custom
 * serialization replaces the delegate with a stringified object reference so the proxy can be
 * written to and rebuilt from a Java object stream.
 */
package oracle.sysman.vdb;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 *	Generated from IDL interface "VdbCachedResultSet"
 */

public class _VdbCachedResultSetStub
	extends ObjectImpl
	implements VdbCachedResultSet
{
	// Operations
	// getNumRows
	public int getNumRows() 
	{
		InputStream _input = null;
		try
		{
			// The true flag marks the request as expecting a response, so _invoke returns only
			// once the reply stream is available.
			org.omg.CORBA.portable.OutputStream _output = _request("getNumRows", true);
			_input = this._invoke(_output);
			// The server writes this with write_long, so it arrives as a 32-bit Java int.
			int _result = _input.read_long();
			return _result;
		}
		catch (ApplicationException ex)
		{
			// None of these operations declares a user exception, so any exception reply is
			// reported as a marshalling error whose message is the exception's repository id.
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// The ORB asked for the request to be marshalled again; recursion repeats the whole
			// call, including writing the arguments, with no retry limit.
			return getNumRows();
		}
		finally 
		{
		    // Runs on every exit path, including the MARSHAL and retry paths, and is called even
		    // when _input is still null because no reply was obtained.
		    _releaseReply (_input);
		}
	}

	// getRows
	public String[][] getRows(int start, int count) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getRows", true);
			// Arguments go out start then count, matching the order the server's dispatcher reads
			// them.
			_output.write_long(start);
			_output.write_long(count);
			_input = this._invoke(_output);
			// The server encodes the rows with the write method of this same helper, so both sides
			// must keep using it for the encoding to agree.
			String[][] _result = oracle.sysman.vdb.VdbStringResultSetHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getRows(start, count);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getColumnHeaders
	public String[] getColumnHeaders() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getColumnHeaders", true);
			_input = this._invoke(_output);
			String[] _result = oracle.sysman.vdb.VdbParamListHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getColumnHeaders();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getColumnTypeName
	public String getColumnTypeName(int column) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getColumnTypeName", true);
			_output.write_long(column);
			_input = this._invoke(_output);
			// Strings travel as IDL wide strings on both sides of this operation.
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getColumnTypeName(column);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// columnIsNotNull
	public boolean columnIsNotNull(int column) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("columnIsNotNull", true);
			_output.write_long(column);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return columnIsNotNull(column);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getElementCount
	public int getElementCount() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getElementCount", true);
			_input = this._invoke(_output);
			int _result = _input.read_long();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getElementCount();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getNumColumns
	public int getNumColumns() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getNumColumns", true);
			_input = this._invoke(_output);
			int _result = _input.read_long();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getNumColumns();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getColumnLabel
	public String getColumnLabel(int column) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getColumnLabel", true);
			_output.write_long(column);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getColumnLabel(column);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// isFinished
	public boolean isFinished() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("isFinished", true);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return isFinished();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// setMaxRowFetch
	public void setMaxRowFetch(int max) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("setMaxRowFetch", true);
			_output.write_long(max);
			// The reply carries no body, so nothing is read from it; the method still waits for
			// the reply before finally runs.
			_input = this._invoke(_output);
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// After the resend completes, control falls through to finally and the method returns
			// normally.
			setMaxRowFetch(max);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// release
	public void release() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("release", true);
			_input = this._invoke(_output);
			// The explicit return still passes through finally, so the reply is released before
			// the caller resumes.
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			release();
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// Get the IDs
	public String[] _ids()
	{
		return __ids.clone();
	}
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vdb/VdbCachedResultSet:1.0"
	};

	/**
	 * One ORB, created on first use and shared by every instance, used only to turn references
	 * into strings and back during serialization.
	 */
	private static org.omg.CORBA.ORB __serialOrb = null;

	/**
	 * synchronized so that concurrent first uses create only one ORB; null arguments and
	 * properties give ORB.init its defaults.
	 */
	private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
	{
		if (__serialOrb == null)
			__serialOrb = org.omg.CORBA.ORB.init(args, props);
		return __serialOrb;
	}

	// Get stringified IOR
	private void readObject(ObjectInputStream stream)
		throws IOException
	{
		// The stream holds the stringified reference written by writeObject; it is resolved
		// through the shared ORB and only its delegate is kept, which reconnects this instance to
		// the same remote object.
		String str = stream.readUTF();
		org.omg.CORBA.Object obj = 
			getSerialOrb((String [])null, 
					       (Properties)null).
			string_to_object(str);
		org.omg.CORBA.portable.Delegate del =
			((ObjectImpl)obj)._get_delegate();
		_set_delegate(del);
	}

	private void writeObject(ObjectOutputStream stream)
		throws IOException
	{
		// Stringifies this proxy's reference; writeUTF throws UTFDataFormatException if the
		// encoded string exceeds 65535 bytes.
		String str = 
			getSerialOrb((String [])null,
					       (Properties)null).
			object_to_string(this);
		stream.writeUTF(str);
	}
}
