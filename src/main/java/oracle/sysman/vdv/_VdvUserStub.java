package oracle.sysman.vdv;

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
 *	Generated from IDL interface "VdvUser"
 */

public class _VdvUserStub
	extends ObjectImpl
	implements VdvUser
{
	// Operations
	// getUserName
	public String getUserName() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getUserName", true);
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
			return getUserName();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getUserManager
	public oracle.sysman.vdv.VdvUserManager getUserManager() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getUserManager", true);
			_input = this._invoke(_output);
			oracle.sysman.vdv.VdvUserManager _result = oracle.sysman.vdv.VdvUserManagerHelper.read(_input);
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
			return getUserManager();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getUserLocale
	public oracle.sysman.vdv.VdvLocale getUserLocale(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getUserLocale", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_input = this._invoke(_output);
			oracle.sysman.vdv.VdvLocale _result = oracle.sysman.vdv.VdvLocaleHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id()))
				throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getUserLocale(key);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getPreferredCredential
	public oracle.sysman.vdv.VdvPreferredCredential getPreferredCredential(oracle.sysman.vxx.VxxOEMKey key, String serviceName, String serviceType) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getPreferredCredential", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_output.write_wstring(serviceName);
			_output.write_wstring(serviceType);
			_input = this._invoke(_output);
			oracle.sysman.vdv.VdvPreferredCredential _result = oracle.sysman.vdv.VdvPreferredCredentialHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id()))
				throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getPreferredCredential(key, serviceName, serviceType);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// setPreferredCredential
	public void setPreferredCredential(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdv.VdvPreferredCredential credential) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("setPreferredCredential", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			oracle.sysman.vdv.VdvPreferredCredentialHelper.write(_output,credential);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxCryptoExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxCryptoExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id()))
				throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			setPreferredCredential(key, credential);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getNamedPreference
	public String getNamedPreference(String[] application, String name) throws oracle.sysman.vdv.VdvNameNotFoundException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getNamedPreference", true);
			oracle.sysman.vdn.stringSeqHelper.write(_output,application);
			_output.write_wstring(name);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdv.VdvNameNotFoundExceptionHelper.id()))
				throw oracle.sysman.vdv.VdvNameNotFoundExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getNamedPreference(application, name);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// setNamedPreference
	public void setNamedPreference(String[] application, String name, String value) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("setNamedPreference", true);
			oracle.sysman.vdn.stringSeqHelper.write(_output,application);
			_output.write_wstring(name);
			_output.write_wstring(value);
			_input = this._invoke(_output);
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
			setNamedPreference(application, name, value);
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
		"IDL:oracle/sysman/vdv/VdvUser:1.0"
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
