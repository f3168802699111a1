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
 *	Generated from IDL interface "VdvUserManager"
 */

public abstract class _VdvUserManagerImplBase
	extends ObjectImpl
	implements VdvUserManager, InvokeHandler
{
	// Operation name to index table
	private static Hashtable _methods = new Hashtable();
	static
	{
		_methods.put("getUser", new Integer(0));
		_methods.put("release", new Integer(1));
		_methods.put("getUserLocale", new Integer(2));
		_methods.put("getPreferredCredential", new Integer(3));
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
			// getUser
			case 0:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					String name = _input.read_wstring();
					oracle.sysman.vdv.VdvUser _result = this.getUser(key, name);
					_out = handler.createReply();
					oracle.sysman.vdv.VdvUserHelper.write(_out,_result);
				}
				catch (oracle.sysman.vdv.VdvNoSuchUserException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// release
			case 1:
			{
				oracle.sysman.vdv.VdvUser user = oracle.sysman.vdv.VdvUserHelper.read(_input);
				this.release(user);
				_out = handler.createReply();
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
				catch (oracle.sysman.vxx.VxxIllegalAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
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
				catch (oracle.sysman.vxx.VxxIllegalAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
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
		"IDL:oracle/sysman/vdv/VdvUserManager:1.0"
	};
}
