/*
 * Server-side dispatch for Vds: the ORB gives _invoke an operation name and the argument stream.
 * The matching case reads the arguments in the order the stub writes them and calls the subclass's
 * implementation. It then writes either a normal reply or an exception reply. Subclasses supply
 * the four operations; _ids reports the single repository ID this servant supports.
 */
package oracle.sysman.vds;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 *	Generated from IDL interface "Vds"
 */

public abstract class _VdsImplBase
	extends ObjectImpl
	implements Vds, InvokeHandler
{
	// Operation name to index table
	private static Hashtable _methods = new Hashtable();
	static
	{
		// The numbers serve only as switch labels in _invoke, so adding an operation needs both an
		// entry here and a matching case there.
		_methods.put("validateProduct", new Integer(0));
		_methods.put("clientHeartbeat", new Integer(1));
		_methods.put("getOmsSystemProperty", new Integer(2));
		_methods.put("setOmsSystemProperty", new Integer(3));
	}

	public OutputStream _invoke(
		final String method,
		final InputStream _input,
		final ResponseHandler handler)
	{
		OutputStream _out = null;
		// Check whether the method name is in the hashtable
		Integer __method = (Integer)_methods.get(method);
		// An unknown operation name is refused with BAD_OPERATION before any argument is read.
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue())
		{
			// validateProduct
			case 0:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					String targetType = _input.read_wstring();
					// An IDL long arrives as a Java int, matching the stub's write_long.
					int version = _input.read_long();
					this.validateProduct(key, targetType, version);
					// The reply has no body because validateProduct returns nothing; only declared
					// user exceptions are caught, and anything else propagates to the ORB.
					_out = handler.createReply();
				}
				catch (oracle.sysman.vds.VdsValidationFailedException _ex)
				{
					_out = handler.createExceptionReply();
					// The exception is written with its own helper after createExceptionReply, so
					// the client stub can match its repository ID and rebuild it.
					oracle.sysman.vds.VdsValidationFailedExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// clientHeartbeat
			case 1:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					this.clientHeartbeat(key);
					_out = handler.createReply();
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getOmsSystemProperty
			case 2:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					String name = _input.read_wstring();
					// The result is written only after the call returns, so a thrown exception
					// never leaves a half-written normal reply.
					String _result = this.getOmsSystemProperty(key, name);
					_out = handler.createReply();
					_out.write_wstring(_result);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vds.VdsPropertyNotFoundException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vds.VdsPropertyNotFoundExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// setOmsSystemProperty
			case 3:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					String name = _input.read_wstring();
					// Name is read before value, the order the stub writes them.
					String value = _input.read_wstring();
					this.setOmsSystemProperty(key, name, value);
					_out = handler.createReply();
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
				catch (oracle.sysman.vdb.VdbSQLException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// Each case either leaves _out set to a reply or throws, so the ORB always receives a
		// stream here.
		return _out;
	}

	// Get the IDs
	public String[] _ids()
	{
		// Cloned so callers cannot change the shared array.
		return __ids.clone();
	}
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vds/Vds:1.0"
	};
}
