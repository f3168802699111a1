/*
 * Server-side dispatch for Vxa. The ORB calls _invoke with an operation name and an argument
 * stream, and the name is mapped to an index through _methods. The arguments are read, the
 * abstract operation of a subclass runs, and the results go into a reply from the ResponseHandler.
 * A declared user exception becomes an exception reply written by its helper, and unknown names
 * raise BAD_OPERATION.
 */
package oracle.sysman.vxa;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 *	Generated from IDL interface "Vxa"
 */

public abstract class _VxaImplBase
	extends ObjectImpl
	implements Vxa, InvokeHandler
{
	// Operation name to index table
	private static Hashtable _methods = new Hashtable();
	static
	{
		// The indexes here must match the case labels of _invoke, so a new operation needs an
		// entry in both.
		_methods.put("ping", new Integer(0));
		_methods.put("pingWithId", new Integer(1));
		_methods.put("status", new Integer(2));
		_methods.put("exit", new Integer(3));
		_methods.put("dumpState", new Integer(4));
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
			// ping
			case 0:
			{
				int _result = this.ping();
				_out = handler.createReply();
				_out.write_long(_result);
				break;
			}
			// pingWithId
			case 1:
			{
				// The out parameter starts empty for the implementation to fill; the reply carries
				// the result and then id, the order in which _VxaStub reads them.
				org.omg.CORBA.IntHolder id = new org.omg.CORBA.IntHolder();
				int _result = this.pingWithId(id);
				_out = handler.createReply();
				_out.write_long(_result);
				_out.write_long(id.value);
				break;
			}
			// status
			case 2:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vxa.VxaServiceStatusSeqHolder statuses = new oracle.sysman.vxa.VxaServiceStatusSeqHolder();
					boolean _result = this.status(key, statuses);
					// The reply is created only after status returns, so a thrown
					// VxxInvalidOEMKeyException leaves no normal reply and gets an exception reply
					// instead.
					_out = handler.createReply();
					_out.write_boolean(_result);
					oracle.sysman.vxa.VxaServiceStatusSeqHelper.write(_out,statuses.value);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// exit
			case 3:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					this.exit(key);
					// exit and dumpState have no results, so a normal reply has an empty body.
					_out = handler.createReply();
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// dumpState
			case 4:
			{
				try
				{
					this.dumpState();
					_out = handler.createReply();
				}
				catch (oracle.sysman.vxa.VxaInvalidStateException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxa.VxaInvalidStateExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// Reached only if _methods holds an index outside 0 to 4.
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		return _out;
	}

	// Get the IDs
	public String[] _ids()
	{
		// Returns a copy so callers cannot alter the shared ID list.
		return __ids.clone();
	}
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vxa/Vxa:1.0"
	};
}
