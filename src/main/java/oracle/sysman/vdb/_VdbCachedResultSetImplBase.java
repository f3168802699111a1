/*
 * Server-side dispatch base for the cached result set remote interface: an ORB hands each incoming
 * request to _invoke with the operation name, the marshalled arguments and a reply factory.
 * _invoke maps the name to an index through a static table, reads the arguments in wire order,
 * calls the matching abstract operation that a subclass supplies, and writes the return value into
 * a newly created reply. _ids reports the single repository id this servant answers to. The
 * argument and result encodings here must stay in step with the client stub that writes and reads
 * the same streams.
 */
package oracle.sysman.vdb;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 *	Generated from IDL interface "VdbCachedResultSet"
 */

public abstract class _VdbCachedResultSetImplBase
	extends ObjectImpl
	implements VdbCachedResultSet, InvokeHandler
{
	// Operation name to index table
	private static Hashtable _methods = new Hashtable();
	/**
	 * Filled once at class load and only read afterwards; each index must equal a case label in
	 * _invoke, so adding an operation means adding both a put and a case.
	 */
	static
	{
		_methods.put("getNumRows", new Integer(0));
		_methods.put("getRows", new Integer(1));
		_methods.put("getColumnHeaders", new Integer(2));
		_methods.put("getColumnTypeName", new Integer(3));
		_methods.put("columnIsNotNull", new Integer(4));
		_methods.put("release", new Integer(5));
		_methods.put("getElementCount", new Integer(6));
		_methods.put("getNumColumns", new Integer(7));
		_methods.put("getColumnLabel", new Integer(8));
		_methods.put("isFinished", new Integer(9));
		_methods.put("setMaxRowFetch", new Integer(10));
	}

	public OutputStream _invoke(
		final String method,
		final InputStream _input,
		final ResponseHandler handler)
	{
		OutputStream _out = null;
		// Check whether the method name is in the hashtable
		Integer __method = (Integer)_methods.get(method);
		// An operation name absent from the table is rejected before anything is read from the
		// input stream; COMPLETED_MAYBE tells the caller it cannot assume whether the call ran.
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue())
		{
			// getNumRows
			case 0:
			{
				int _result = this.getNumRows();
				// The reply is created only after the operation returns, so an exception thrown by
				// the operation propagates to the ORB without a half-written reply.
				_out = handler.createReply();
				// An IDL long travels as a 32-bit value, matching the Java int the stub reads back
				// with read_long.
				_out.write_long(_result);
				break;
			}
			// getRows
			case 1:
			{
				// start must be read before count, the same order the stub writes them; swapping
				// the order on either side silently exchanges the two values.
				int start = _input.read_long();
				int count = _input.read_long();
				String[][] _result = this.getRows(start, count);
				_out = handler.createReply();
				oracle.sysman.vdb.VdbStringResultSetHelper.write(_out,_result);
				break;
			}
			// getColumnHeaders
			case 2:
			{
				String[] _result = this.getColumnHeaders();
				_out = handler.createReply();
				oracle.sysman.vdb.VdbParamListHelper.write(_out,_result);
				break;
			}
			// getColumnTypeName
			case 3:
			{
				int column = _input.read_long();
				String _result = this.getColumnTypeName(column);
				_out = handler.createReply();
				_out.write_wstring(_result);
				break;
			}
			// columnIsNotNull
			case 4:
			{
				int column = _input.read_long();
				boolean _result = this.columnIsNotNull(column);
				_out = handler.createReply();
				_out.write_boolean(_result);
				break;
			}
			// release
			case 5:
			{
				// There is no result to write, but a reply is still created so the caller's
				// request gets an answer.
				this.release();
				_out = handler.createReply();
				break;
			}
			// getElementCount
			case 6:
			{
				int _result = this.getElementCount();
				_out = handler.createReply();
				_out.write_long(_result);
				break;
			}
			// getNumColumns
			case 7:
			{
				int _result = this.getNumColumns();
				_out = handler.createReply();
				_out.write_long(_result);
				break;
			}
			// getColumnLabel
			case 8:
			{
				int column = _input.read_long();
				String _result = this.getColumnLabel(column);
				_out = handler.createReply();
				_out.write_wstring(_result);
				break;
			}
			// isFinished
			case 9:
			{
				boolean _result = this.isFinished();
				_out = handler.createReply();
				_out.write_boolean(_result);
				break;
			}
			// setMaxRowFetch
			case 10:
			{
				int max = _input.read_long();
				// The new limit is passed on as read, with no range check in this dispatcher.
				this.setMaxRowFetch(max);
				_out = handler.createReply();
				break;
			}
			// Reached only if the table holds an index with no case here.
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		return _out;
	}

	// Get the IDs
	public String[] _ids()
	{
		// Returns a copy so callers cannot alter the shared static id array.
		return __ids.clone();
	}
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vdb/VdbCachedResultSet:1.0"
	};
}
