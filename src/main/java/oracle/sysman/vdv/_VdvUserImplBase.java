package oracle.sysman.vdv;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 *	Generated from IDL interface "VdvUser"
 */

public abstract class _VdvUserImplBase
	extends ObjectImpl
	implements VdvUser, InvokeHandler
{
	// Operation name to index table
	private static Hashtable _methods = new Hashtable();
	static
	{
		_methods.put("getUserName", new Integer(0));
		_methods.put("getUserManager", new Integer(1));
		_methods.put("getUserLocale", new Integer(2));
		_methods.put("getPreferredCredential", new Integer(3));
		_methods.put("setPreferredCredential", new Integer(4));
		_methods.put("getNamedPreference", new Integer(5));
		_methods.put("setNamedPreference", new Integer(6));
	}

	public OutputStream _invoke(
		final String method,
		final InputStream _input,
		final ResponseHandler handler)
	{
		OutputStream _out = null;
		// Check whether the method name is in the hashtable
		Integer __method = (Integer)_methods.get(method);
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue())
		{
			// getUserName
			case 0:
			{
				String _result = this.getUserName();
				_out = handler.createReply();
				_out.write_wstring(_result);
				break;
			}
			// getUserManager
			case 1:
			{
				oracle.sysman.vdv.VdvUserManager _result = this.getUserManager();
				_out = handler.createReply();
				oracle.sysman.vdv.VdvUserManagerHelper.write(_out,_result);
				break;
			}
			// getUserLocale
			case 2:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdv.VdvLocale _result = this.getUserLocale(key);
					_out = handler.createReply();
					oracle.sysman.vdv.VdvLocaleHelper.write(_out,_result);
				}
				catch (oracle.sysman.vdv.VdvNoSuchUserException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getPreferredCredential
			case 3:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					String serviceName = _input.read_wstring();
					String serviceType = _input.read_wstring();
					oracle.sysman.vdv.VdvPreferredCredential _result = this.getPreferredCredential(key, serviceName, serviceType);
					_out = handler.createReply();
					oracle.sysman.vdv.VdvPreferredCredentialHelper.write(_out,_result);
				}
				catch (oracle.sysman.vdv.VdvNoSuchUserException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// setPreferredCredential
			case 4:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdv.VdvPreferredCredential credential = oracle.sysman.vdv.VdvPreferredCredentialHelper.read(_input);
					this.setPreferredCredential(key, credential);
					_out = handler.createReply();
				}
				catch (oracle.sysman.vxx.VxxCryptoException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxCryptoExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdv.VdvNoSuchUserException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getNamedPreference
			case 5:
			{
				try
				{
					String[] application = oracle.sysman.vdn.stringSeqHelper.read(_input);
					String name = _input.read_wstring();
					String _result = this.getNamedPreference(application, name);
					_out = handler.createReply();
					_out.write_wstring(_result);
				}
				catch (oracle.sysman.vdv.VdvNameNotFoundException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdv.VdvNameNotFoundExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// setNamedPreference
			case 6:
			{
				String[] application = oracle.sysman.vdn.stringSeqHelper.read(_input);
				String name = _input.read_wstring();
				String value = _input.read_wstring();
				this.setNamedPreference(application, name, value);
				_out = handler.createReply();
				break;
			}
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		return _out;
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
}
