/*
 * Server-side CORBA skeleton for VdoDumpServer. _invoke maps the incoming operation name to an
 * index through a static table, runs the subclass's stackTrace, and returns an empty reply. _ids
 * exposes the single repository id.
 */
package oracle.sysman.vdo;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 *	Generated from IDL interface "VdoDumpServer"
 */

public abstract class _VdoDumpServerImplBase
	extends ObjectImpl
	implements VdoDumpServer, InvokeHandler
{
	// Operation name to index table
	private static Hashtable _methods = new Hashtable();
	static
	{
		_methods.put("stackTrace", new Integer(0));
	}

	public OutputStream _invoke(
		final String method,
		final InputStream _input,
		final ResponseHandler handler)
	{
		OutputStream _out = null;
		// Check whether the method name is in the hashtable
		Integer __method = (Integer)_methods.get(method);
		// A name absent from the table, or an index with no case, raises BAD_OPERATION with
		// completion status maybe.
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue())
		{
			// stackTrace
			case 0:
			{

				{
					this.stackTrace();
				}

				// The reply is created only after stackTrace returns, so an exception thrown by
				// stackTrace propagates before any reply exists.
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
		// A copy is returned so callers cannot alter the shared id array.
		return __ids.clone();
	}
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vdo/VdoDumpServer:1.0"
	};
}
