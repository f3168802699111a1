/*
 * Client-side proxy for Vds: each method opens a request named after the operation, writes its
 * arguments in the order the skeleton reads them, invokes the request and reads any result. An
 * exception reply is matched by repository ID against the operation's declared exceptions and
 * rethrown through their helpers; any other ID becomes MARSHAL. On RemarshalException a method
 * calls itself again with the same arguments, and every path releases the reply stream. Java
 * serialization stores the stub as a stringified object reference, resolved through one lazily
 * created ORB.
 */
package oracle.sysman.vds;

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
 *	Generated from IDL interface "Vds"
 */

public class _VdsStub
	extends ObjectImpl
	implements Vds
{
	// Operations
	// validateProduct
	public void validateProduct(oracle.sysman.vxx.VxxOEMKey key, String targetType, int version) throws oracle.sysman.vds.VdsValidationFailedException 
	{
		InputStream _input = null;
		try
		{
			// Passing true asks for a response, so the call waits and exceptions come back to the
			// client.
			org.omg.CORBA.portable.OutputStream _output = _request("validateProduct", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_output.write_wstring(targetType);
			_output.write_long(version);
			// The returned stream is kept only so the finally block can release it, since there is
			// no result to read.
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vds.VdsValidationFailedExceptionHelper.id()))
				throw oracle.sysman.vds.VdsValidationFailedExceptionHelper.read(_input);
			// An exception ID this operation does not declare cannot be decoded, so it is raised
			// as MARSHAL carrying that ID.
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// Retries by calling itself, which builds a fresh request from the same arguments.
			validateProduct(key, targetType, version);
			return;
		}
		finally 
		{
		    // Runs on every path, including a rethrown user exception; _input is still null when
		    // no reply was received.
		    _releaseReply (_input);
		}
	}

	// clientHeartbeat
	public void clientHeartbeat(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("clientHeartbeat", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			clientHeartbeat(key);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getOmsSystemProperty
	public String getOmsSystemProperty(oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vds.VdsPropertyNotFoundException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getOmsSystemProperty", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_output.write_wstring(name);
			_input = this._invoke(_output);
			// Read before the finally block releases the stream, while the reply is still valid.
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			// The IDs are checked in declaration order, and each helper reads the ID and reason
			// from the reply stream.
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vds.VdsPropertyNotFoundExceptionHelper.id()))
				throw oracle.sysman.vds.VdsPropertyNotFoundExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// The retry's result is returned directly.
			return getOmsSystemProperty(key, name);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// setOmsSystemProperty
	public void setOmsSystemProperty(oracle.sysman.vxx.VxxOEMKey key, String name, String value) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("setOmsSystemProperty", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_output.write_wstring(name);
			_output.write_wstring(value);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			// Same fallback as the other operations: an undeclared ID becomes MARSHAL.
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			setOmsSystemProperty(key, name, value);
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
		// Cloned so callers cannot alter the shared list.
		return __ids.clone();
	}
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vds/Vds:1.0"
	};

	private static org.omg.CORBA.ORB __serialOrb = null;

	/**
	 * Every stub that is serialized or deserialized shares one ORB, created on first use; the
	 * method is synchronized so only one is created.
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
		String str = stream.readUTF();
		// The stored string is turned back into an object reference and its delegate adopted, so
		// the deserialized stub reaches the same remote object without going through narrow.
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
		// Only the stringified reference is written, and readObject reverses it with readUTF.
		String str = 
			getSerialOrb((String [])null,
					       (Properties)null).
			object_to_string(this);
		stream.writeUTF(str);
	}
}
