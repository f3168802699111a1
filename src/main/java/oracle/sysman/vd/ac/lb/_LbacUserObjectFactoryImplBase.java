/*
 * Decodes incoming CORBA requests for the user object factory and passes them to abstract
 * operations that a subclass implements. A static table maps each operation name to a switch case.
 * The case unmarshals the arguments in declared order, calls the operation, and writes its result
 * into a reply created after the call returns. Declared exceptions are caught per case and
 * marshalled into exception replies with their helpers. The dispatch follows the table factory's
 * pattern, but with a user-list operation in place of the schema and table lists.
 */
package oracle.sysman.vd.ac.lb;

public abstract class _LbacUserObjectFactoryImplBase extends org.omg.CORBA.portable.ObjectImpl implements LbacUserObjectFactory, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Indexes here differ from the table factory's: for example, setConnection is 1 here but 2
	 * there, so a case copied between the two must be renumbered.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static
	{
		_methods.put("getUserList", new java.lang.Integer(0));
		_methods.put("setConnection", new java.lang.Integer(1));
		_methods.put("getConnection", new java.lang.Integer(2));
		_methods.put("getServerObjectForCreate", new java.lang.Integer(3));
		_methods.put("getServerObjectForCreateLike", new java.lang.Integer(4));
		_methods.put("getExistingServerObject", new java.lang.Integer(5));
		_methods.put("releaseObject", new java.lang.Integer(6));
	}
	// Type-specific CORBA::Object operations
	private static String[] __ids = { "IDL:oracle/sysman/vd/ac/lb/LbacUserObjectFactory:1.0", "IDL:oracle/sysman/vd/ac/lb/LbacObjectFactory:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0" };

	/**
	 * Each request yields exactly one output stream, either a normal reply or an exception reply.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		java.lang.Integer __method = (java.lang.Integer) _methods.get(method);
		// Names absent from the table raise BAD_OPERATION without reading the input.
		if (__method == null) throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		switch (__method.intValue())
		{
			case 0: // oracle/sysman/vd/ac/lb/LbacUserObjectFactory/getUserList
			{
				try
				{
					// getUserList reads a single narrow string and returns a string sequence.
					java.lang.String dataSource = _input.read_string();
					java.lang.String[] _result = null;
					_result = this.getUserList(dataSource);
					_output = handler.createReply();
					StringseqHelper.write(_output, _result);
				}
				catch (oracle.sysman.vd.ac.lb.LbacException _ex0)
				{
					// LbacException is the only exception mapped to a user exception reply for
					// this operation.
					_output = handler.createExceptionReply();
					oracle.sysman.vd.ac.lb.LbacExceptionHelper.write(_output, _ex0);
				}
				break;
			}

			case 1: // oracle/sysman/vd/ac/lb/LbacUserObjectFactory/setConnection
			{
				// setConnection declares no exception and has no result, so it produces an empty
				// reply.
				java.lang.String connect = _input.read_string();
				this.setConnection(connect);
				_output = handler.createReply();
				break;
			}

			case 2: // oracle/sysman/vd/ac/lb/LbacUserObjectFactory/getConnection
			{
				java.lang.String _result = null;
				_result = this.getConnection();
				_output = handler.createReply();
				_output.write_string(_result);
				break;
			}

			case 3: // oracle/sysman/emSDK/adminObj/server/Factory/getServerObjectForCreate
			{
				try
				{
					// The Factory operations read wide strings, which differ on the wire from the
					// narrow strings above.
					java.lang.String className = _input.read_wstring();
					oracle.sysman.emSDK.adminObj.server.ServerObject _result = null;
					_result = this.getServerObjectForCreate(className);
					_output = handler.createReply();
					oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(_output, _result);
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException _ex0)
				{
					// Each declared failure of the factory operations is written by its own helper
					// so the client can tell them apart.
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

			case 4: // oracle/sysman/emSDK/adminObj/server/Factory/getServerObjectForCreateLike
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

			case 5: // oracle/sysman/emSDK/adminObj/server/Factory/getExistingServerObject
			{
				try
				{
					java.lang.String className = _input.read_wstring();
					java.lang.String dataSourceName = _input.read_wstring();
					// The initialization style is a 32-bit IDL long read after both names;
					// changing the read order would misparse the request.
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

			case 6: // oracle/sysman/emSDK/adminObj/server/Factory/releaseObject
			{
				// The reference is unmarshalled before releaseObject runs; the reply then carries
				// no body.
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
		// Returns a copy of the three repository ids so the static array stays unchanged.
		return __ids.clone();
	}
}
