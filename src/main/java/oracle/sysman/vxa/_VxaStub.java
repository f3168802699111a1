/*
 * Client-side proxy for Vxa. Each operation opens a request expecting a response, writes its
 * arguments, sends it with _invoke, and reads the results in the order _VxaImplBase wrote them. A
 * user exception reply arrives as ApplicationException, whose repository ID picks the helper that
 * rebuilds and throws the declared exception; any other ID becomes MARSHAL. A RemarshalException
 * makes the method call itself again with the same arguments, and finally releases the reply
 * stream in every case. Java serialization stores the stub as a stringified IOR through a shared
 * ORB.
 */
package oracle.sysman.vxa;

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
 *	Generated from IDL interface "Vxa"
 */

public class _VxaStub
	extends ObjectImpl
	implements Vxa
{
	// Operations
	// ping
	public int ping() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("ping", true);
			_input = this._invoke(_output);
			int _result = _input.read_long();
			return _result;
		}
		catch (ApplicationException ex)
		{
			// Taking the exception's stream lets finally release it as the reply.
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			// ping declares no user exceptions, so any ID becomes a MARSHAL carrying that ID.
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// Each retry builds and sends a fresh request.
			return ping();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// pingWithId
	public int pingWithId(org.omg.CORBA.IntHolder id) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("pingWithId", true);
			_input = this._invoke(_output);
			int _result = _input.read_long();
			// The result comes first and then the out value, matching the reply of _VxaImplBase
			// case 1.
			id.value = _input.read_long();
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
			return pingWithId(id);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// status
	public boolean status(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vxa.VxaServiceStatusSeqHolder statuses) throws oracle.sysman.vxx.VxxInvalidOEMKeyException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("status", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			// statuses is filled only on a normal reply; on an exception it keeps its old value.
			statuses.value = oracle.sysman.vxa.VxaServiceStatusSeqHelper.read(_input);
			return _result;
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
			return status(key, statuses);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// exit
	public void exit(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("exit", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			// The IDs are checked in turn, and the first match is read from the exception stream
			// and thrown.
			if (_ex_id.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
				throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			exit(key);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// dumpState
	public void dumpState() throws oracle.sysman.vxa.VxaInvalidStateException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("dumpState", true);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxa.VxaInvalidStateExceptionHelper.id()))
				throw oracle.sysman.vxa.VxaInvalidStateExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			dumpState();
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
		// Returns a copy so callers cannot change the shared ID list.
		return __ids.clone();
	}
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vxa/Vxa:1.0"
	};

	/**
	 * One ORB serves the serialization of every stub; it is created on first use under the class
	 * lock.
	 */
	private static org.omg.CORBA.ORB __serialOrb = null;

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
		// Reads the IOR string that writeObject stored, resolves it through the shared ORB and
		// adopts its delegate, so the restored stub reaches the same remote object.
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
		String str = 
			getSerialOrb((String [])null,
					       (Properties)null).
			object_to_string(this);
		// writeUTF throws UTFDataFormatException if the encoded IOR exceeds 65535 bytes.
		stream.writeUTF(str);
	}
}
