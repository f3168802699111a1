/*
 * Decodes incoming CORBA requests for the table object factory and passes each one to the abstract
 * operation a concrete subclass supplies. An operation name is looked up in a static table to get
 * a case index. That case reads the arguments from the request stream in declared order, calls the
 * matching method on this object, then asks the response handler for a reply and writes the result
 * into it. Declared user exceptions are caught per operation and written into an exception reply
 * instead. The name table and repository ids are static and shared by every servant of this class.
 */
package oracle.sysman.vd.ac.lb;

public abstract class _LbacTableObjectFactoryImplBase extends org.omg.CORBA.portable.ObjectImpl implements LbacTableObjectFactory, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Maps each operation name as it arrives on the wire to its case number in the switch below.
	 * Lookup is by exact string, so adding an operation needs both an entry here and a matching
	 * case.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static
	{
		_methods.put("getSchemaList", new java.lang.Integer(0));
		_methods.put("getTableList", new java.lang.Integer(1));
		_methods.put("setConnection", new java.lang.Integer(2));
		_methods.put("getConnection", new java.lang.Integer(3));
		_methods.put("getServerObjectForCreate", new java.lang.Integer(4));
		_methods.put("getServerObjectForCreateLike", new java.lang.Integer(5));
		_methods.put("getExistingServerObject", new java.lang.Integer(6));
		_methods.put("releaseObject", new java.lang.Integer(7));
	}
	// Type-specific CORBA::Object operations
	private static String[] __ids = { "IDL:oracle/sysman/vd/ac/lb/LbacTableObjectFactory:1.0", "IDL:oracle/sysman/vd/ac/lb/LbacObjectFactory:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0" };

	/**
	 * Called by the ORB once per request on this servant; returns the stream holding either a
	 * normal or an exception reply. For example, "getTableList" maps to 1, so two strings are read
	 * (schema first, then table), getTableList is called with them, and the returned array is
	 * written as a string sequence.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		java.lang.Integer __method = (java.lang.Integer) _methods.get(method);
		// A name missing from the table is rejected with BAD_OPERATION, and nothing is read from
		// the input.
		if (__method == null) throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		switch (__method.intValue())
		{
			case 0: // oracle/sysman/vd/ac/lb/LbacTableObjectFactory/getSchemaList
			{
				try
				{
					// Arguments must be read in exactly the order and type the client wrote them;
					// swapping two reads would misparse the rest of the request.
					java.lang.String schema_list_name = _input.read_string();
					java.lang.String[] _result = null;
					_result = this.getSchemaList(schema_list_name);
					// The reply is created only after the call returns, so if getSchemaList
					// throws, no normal reply has been started and the catch can open an exception
					// reply.
					_output = handler.createReply();
					StringseqHelper.write(_output, _result);
				}
				catch (oracle.sysman.vd.ac.lb.LbacException _ex0)
				{
					// Only LbacException is turned into a user exception reply; any other
					// exception leaves _invoke for the ORB to handle.
					_output = handler.createExceptionReply();
					oracle.sysman.vd.ac.lb.LbacExceptionHelper.write(_output, _ex0);
				}
				break;
			}

			case 1: // oracle/sysman/vd/ac/lb/LbacTableObjectFactory/getTableList
			{
				try
				{
					java.lang.String schema_list_name = _input.read_string();
					java.lang.String table_list_name = _input.read_string();
					java.lang.String[] _result = null;
					_result = this.getTableList(schema_list_name, table_list_name);
					_output = handler.createReply();
					StringseqHelper.write(_output, _result);
				}
				catch (oracle.sysman.vd.ac.lb.LbacException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.vd.ac.lb.LbacExceptionHelper.write(_output, _ex0);
				}
				break;
			}

			case 2: // oracle/sysman/vd/ac/lb/LbacTableObjectFactory/setConnection
			{
				// setConnection has no result and declares no exception, so the reply has no body
				// and only signals completion.
				java.lang.String connect = _input.read_string();
				this.setConnection(connect);
				_output = handler.createReply();
				break;
			}

			case 3: // oracle/sysman/vd/ac/lb/LbacTableObjectFactory/getConnection
			{
				java.lang.String _result = null;
				_result = this.getConnection();
				_output = handler.createReply();
				_output.write_string(_result);
				break;
			}

			case 4: // oracle/sysman/emSDK/adminObj/server/Factory/getServerObjectForCreate
			{
				try
				{
					// The operations from the Factory interface read wide strings, unlike the
					// narrow strings of the list and connection operations; client and server must
					// agree on which kind each argument is.
					java.lang.String className = _input.read_wstring();
					oracle.sysman.emSDK.adminObj.server.ServerObject _result = null;
					_result = this.getServerObjectForCreate(className);
					_output = handler.createReply();
					oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(_output, _result);
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException _ex0)
				{
					// Each of the four declared exceptions is written by its own helper so the
					// client can unmarshal it by type.
					_output = handler.createExceptionReply();
					oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(_output, _ex0);
				}
				catch (oracle.sysman.vxx.VxxInstantiationException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(_output, _ex0);
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_output, _ex0);
				}
				catch (oracle.sysman.emSDK.adminObj.server.InitFailureException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_output, _ex0);
				}
				break;
			}

			case 5: // oracle/sysman/emSDK/adminObj/server/Factory/getServerObjectForCreateLike
			{
				try
				{
					java.lang.String className = _input.read_wstring();
					java.lang.String dataSourceName = _input.read_wstring();
					oracle.sysman.emSDK.adminObj.server.ServerObject _result = null;
					_result = this.getServerObjectForCreateLike(className, dataSourceName);
					_output = handler.createReply();
					oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(_output, _result);
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(_output, _ex0);
				}
				catch (oracle.sysman.vxx.VxxInstantiationException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(_output, _ex0);
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_output, _ex0);
				}
				catch (oracle.sysman.emSDK.adminObj.server.InitFailureException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_output, _ex0);
				}
				break;
			}

			case 6: // oracle/sysman/emSDK/adminObj/server/Factory/getExistingServerObject
			{
				try
				{
					java.lang.String className = _input.read_wstring();
					java.lang.String dataSourceName = _input.read_wstring();
					// The IDL long is 32 bits and fits a Java int; it is passed through unchanged
					// as the initialization style.
					int initStyle = _input.read_long();
					oracle.sysman.emSDK.adminObj.server.ServerObject _result = null;
					_result = this.getExistingServerObject(className, dataSourceName, initStyle);
					_output = handler.createReply();
					oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(_output, _result);
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(_output, _ex0);
				}
				catch (oracle.sysman.vxx.VxxInstantiationException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(_output, _ex0);
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_output, _ex0);
				}
				catch (oracle.sysman.emSDK.adminObj.server.InitFailureException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_output, _ex0);
				}
				break;
			}

			case 7: // oracle/sysman/emSDK/adminObj/server/Factory/releaseObject
			{
				// The argument is an object reference, unmarshalled by its helper before being
				// handed to releaseObject.
				oracle.sysman.emSDK.adminObj.server.ServerObject serverobject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(_input);
				this.releaseObject(serverobject);
				_output = handler.createReply();
				break;
			}

			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		return _output;
	}

	public String[] _ids()
	{
		// Returns a copy so callers cannot alter the shared static array.
		return __ids.clone();
	}
}
