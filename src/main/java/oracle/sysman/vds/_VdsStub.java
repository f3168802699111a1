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
			org.omg.CORBA.portable.OutputStream _output = _request("validateProduct", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_output.write_wstring(targetType);
			_output.write_long(version);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vds.VdsValidationFailedExceptionHelper.id()))
				throw oracle.sysman.vds.VdsValidationFailedExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			validateProduct(key, targetType, version);
			return;
		}
		finally 
		{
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

	// Get the IDs
	public String[] _ids()
	{
		return (String[])__ids.clone();
	}
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vds/Vds:1.0"
	};

	// Get stringified IOR
	private void readObject(ObjectInputStream stream)
		throws IOException
	{
		String str = stream.readUTF();
		org.omg.CORBA.Object obj = 
			ORB.init((String [])null, 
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
			ORB.init((String [])null,
					       (Properties)null).
			object_to_string(this);
		stream.writeUTF(str);
	}
}
