/*
 * Server-side skeleton that dispatches incoming CORBA requests by operation name to the abstract
 * EuserServer methods, unmarshalling arguments and creating empty replies. The static table maps
 * each name to a switch index, so a new operation needs both a table entry and a matching case.
 */
package oracle.sysman.vd.euser.service;

abstract public class _EuserServerImplBase extends org.omg.CORBA.portable.ObjectImpl implements EuserServer, org.omg.CORBA.portable.InvokeHandler
{
	private static java.util.Hashtable _methods = new java.util.Hashtable ();
	static
	{
		_methods.put ("invokeMyMethod", new java.lang.Integer (0));
		_methods.put ("shutdownExtService", new java.lang.Integer (1));
	}

	public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
		// An unknown operation name raises BAD_OPERATION before anything is read from the input.
		if (__method == null)
		throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue ())
		{
			case 0:		   // EuserServer::invokeMyMethod
			{
				// The one argument is read as a wide string, matching the stub's write_wstring.
				java.lang.String data = _input.read_wstring ();
				invokeMyMethod (data);
				_out = handler.createReply ();
				break;
			}

			case 1:		   // EuserServer::shutdownExtService
			{
				shutdownExtService ();
				_out = handler.createReply ();
				break;
			}


			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		return _out;
	}

	private static String[] __ids =
	{
		"IDL:oracle/sysman/vd/euser/service/EuserServer:1.0",
		"IDL:oracle/sysman/emSDK/oms/service/Service:1.0",
		"IDL:oracle/sysman/emSDK/oms/service/ExtServiceControl:1.0"
	};

	public String[] _ids ()
	{
		// Returns a copy so callers cannot change the shared id list.
		return __ids.clone ();
	}
} // class _EuserServerImplBase
