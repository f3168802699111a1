/*
 * Client-side CORBA stub for VdoDumpServer. stackTrace sends a request that expects a reply, waits
 * for that reply, and then releases the reply stream. The stub serializes as a stringified object
 * reference, and both directions share one lazily created ORB.
 */
package oracle.sysman.vdo;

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
 *	Generated from IDL interface "VdoDumpServer"
 */

public class _VdoDumpServerStub
	extends ObjectImpl
	implements VdoDumpServer
{
	// Operations
	// stackTrace
	public void stackTrace() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("stackTrace", true);
			_input = this._invoke(_output);
		}
		catch (ApplicationException ex)
		{
			// Any application exception is rethrown as MARSHAL carrying its repository id.
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// On a remarshal request the call is retried recursively, and the finally block still
			// releases this attempt's reply.
			stackTrace();

			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
		return;
	}

	// Get the IDs
	public String[] _ids()
	{
		return __ids.clone();
	}
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vdo/VdoDumpServer:1.0"
	};

	private static org.omg.CORBA.ORB __serialOrb = null;

	/**
	 * Synchronized so that concurrent serialization creates at most one ORB.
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
		org.omg.CORBA.Object obj = 
			getSerialOrb((String [])null, 
					       (Properties)null).
			string_to_object(str);
		// The decoded reference's delegate is adopted, so this stub addresses the same remote
		// object.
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
		stream.writeUTF(str);
	}
}
