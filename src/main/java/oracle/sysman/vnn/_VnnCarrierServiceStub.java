/*
 * Client proxy for the remote carrier service. Each operation opens a request that expects a
 * reply, writes its arguments in a fixed order, invokes it and decodes the result. A user
 * exception in the reply is matched by repository ID and rethrown as its typed class; an unknown
 * ID becomes MARSHAL. A remarshal request repeats the call with the same arguments. Every path
 * releases the reply stream in finally. Java serialization stores the stub as a stringified object
 * reference, using one lazily created ORB shared by both directions.
 */
package oracle.sysman.vnn;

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
 *	Generated from IDL interface "VnnCarrierService"
 */

public class _VnnCarrierServiceStub
	extends ObjectImpl
	implements VnnCarrierService
{
	// Operations
	// page
	public boolean page(oracle.sysman.vdv.VdvLocale locale, String pin, String message) throws oracle.sysman.vnn.VnnPhoneLineBusyException, oracle.sysman.vnn.VnnInvalidPinException, oracle.sysman.vnn.VnnCarrierDeletedException 
	{
		InputStream _input = null;
		try
		{
			// true asks for a reply; the arguments follow in the order the server reads them:
			// locale, pin, message.
			org.omg.CORBA.portable.OutputStream _output = _request("page", true);
			oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
			_output.write_wstring(pin);
			_output.write_wstring(message);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			// The exception stream starts at the repository ID, which the shown exception helper's
			// read skips before reading its fields.
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vnn.VnnPhoneLineBusyExceptionHelper.id()))
				throw oracle.sysman.vnn.VnnPhoneLineBusyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vnn.VnnInvalidPinExceptionHelper.id()))
				throw oracle.sysman.vnn.VnnInvalidPinExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vnn.VnnCarrierDeletedExceptionHelper.id()))
				throw oracle.sysman.vnn.VnnCarrierDeletedExceptionHelper.read(_input);
			// Any ID outside the three declared exceptions becomes a MARSHAL carrying that ID.
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// Repeats the whole call, building a new request with the same arguments.
			return page(locale, pin, message);
		}
		finally 
		{
		    // _input is still null when the call failed before any reply arrived, and it is the
		    // exception stream after a user exception.
		    _releaseReply (_input);
		}
	}

	// VnnGetAttributes
	public String[] VnnGetAttributes(oracle.sysman.vdv.VdvLocale locale) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("VnnGetAttributes", true);
			oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
			_input = this._invoke(_output);
			// The reply holds a count and that many wide strings, which attrsHelper.read decodes.
			String[] _result = oracle.sysman.vnn.attrsHelper.read(_input);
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
			return VnnGetAttributes(locale);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// VnnGetConfiguration
	public String[] VnnGetConfiguration(oracle.sysman.vdv.VdvLocale locale) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("VnnGetConfiguration", true);
			oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
			_input = this._invoke(_output);
			String[] _result = oracle.sysman.vnn.attrsHelper.read(_input);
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
			return VnnGetConfiguration(locale);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// VnnSetConfiguration
	public boolean VnnSetConfiguration(oracle.sysman.vdv.VdvLocale locale, oracle.sysman.vnn.VnnCarrierConfig config) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("VnnSetConfiguration", true);
			oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
			oracle.sysman.vnn.VnnCarrierConfigHelper.write(_output,config);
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
			return VnnSetConfiguration(locale, config);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// Get the IDs
	public String[] _ids()
	{
		// Returns a copy, so callers that change the array leave the shared ID list intact.
		return __ids.clone();
	}
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vnn/VnnCarrierService:1.0"
	};

	private static org.omg.CORBA.ORB __serialOrb = null;

	private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
	{
		// The ORB is created on first use and kept; the method is synchronized so concurrent
		// serialization sees one ORB.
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
		// Adopting the decoded reference's delegate makes this stub address the same remote
		// object; the cast assumes string_to_object returns an ObjectImpl.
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
		// Only the reference string is written, and readObject reads it back with readUTF.
		stream.writeUTF(str);
	}
}
