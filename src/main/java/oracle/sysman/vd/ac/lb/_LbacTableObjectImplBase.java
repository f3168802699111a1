/*
 * Decodes incoming CORBA requests for a table object and calls the abstract accessor and lifecycle
 * operations that a concrete subclass implements. Each request name is mapped through a static
 * table to a case. The case reads any arguments from the input stream, calls the operation on this
 * object, and writes the result, if there is one, into a reply created afterwards. Cases 0–16
 * carry the table-specific properties and setConnection and use narrow strings. Cases 17–28 carry
 * the lifecycle operations inherited from the ServerObject interface, such as initialize, commit
 * and remove, and the name accessors among them use wide strings. Declared exceptions are
 * converted into exception replies by their helpers.
 */
package oracle.sysman.vd.ac.lb;

public abstract class _LbacTableObjectImplBase extends org.omg.CORBA.portable.ObjectImpl implements LbacTableObject, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Holds 29 operation names mapped to indexes 0–28, each matching one case below; a name added
	 * here without a case, or the reverse, breaks dispatch.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static
	{
		_methods.put("getTableName", new java.lang.Integer(0));
		_methods.put("setTableName", new java.lang.Integer(1));
		_methods.put("getSchemaName", new java.lang.Integer(2));
		_methods.put("setSchemaName", new java.lang.Integer(3));
		_methods.put("getPolicyName", new java.lang.Integer(4));
		_methods.put("setPolicyName", new java.lang.Integer(5));
		_methods.put("getLabelFunction", new java.lang.Integer(6));
		_methods.put("setLabelFunction", new java.lang.Integer(7));
		_methods.put("getPredicate", new java.lang.Integer(8));
		_methods.put("setPredicate", new java.lang.Integer(9));
		_methods.put("isColumnHidden", new java.lang.Integer(10));
		_methods.put("hideColumn", new java.lang.Integer(11));
		_methods.put("getOptions", new java.lang.Integer(12));
		_methods.put("setOptions", new java.lang.Integer(13));
		_methods.put("getPolicyStatus", new java.lang.Integer(14));
		_methods.put("setPolicyStatus", new java.lang.Integer(15));
		_methods.put("setConnection", new java.lang.Integer(16));
		_methods.put("initialize", new java.lang.Integer(17));
		_methods.put("reinitialize", new java.lang.Integer(18));
		_methods.put("revert", new java.lang.Integer(19));
		_methods.put("commit", new java.lang.Integer(20));
		_methods.put("remove", new java.lang.Integer(21));
		_methods.put("getRemoveWarning", new java.lang.Integer(22));
		_methods.put("isCreating", new java.lang.Integer(23));
		_methods.put("isModified", new java.lang.Integer(24));
		_methods.put("setName", new java.lang.Integer(25));
		_methods.put("getName", new java.lang.Integer(26));
		_methods.put("sameDataSourceObject", new java.lang.Integer(27));
		_methods.put("cleanUp", new java.lang.Integer(28));
	}
	/**
	 * Lists this interface's repository id followed by the interface it inherits the lifecycle
	 * operations from.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vd/ac/lb/LbacTableObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Called by the ORB for each request. For example, "hideColumn" maps to 11: one boolean is
	 * read, hideColumn receives it, and an empty reply is returned.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		java.lang.Integer __method = (java.lang.Integer) _methods.get(method);
		// An unknown operation name fails here with BAD_OPERATION before any argument is read.
		if (__method == null) throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		switch (__method.intValue())
		{
			case 0: // oracle/sysman/vd/ac/lb/LbacTableObject/getTableName
			{
				java.lang.String _result = null;
				_result = this.getTableName();
				_output = handler.createReply();
				// The getter result goes out as a narrow string, so the client must read it with
				// read_string.
				_output.write_string(_result);
				break;
			}

			case 1: // oracle/sysman/vd/ac/lb/LbacTableObject/setTableName
			{
				java.lang.String tableName = _input.read_string();
				// Setters declare no exception, so they have no try block and return a reply with
				// no body.
				this.setTableName(tableName);
				_output = handler.createReply();
				break;
			}

			case 2: // oracle/sysman/vd/ac/lb/LbacTableObject/getSchemaName
			{
				java.lang.String _result = null;
				_result = this.getSchemaName();
				_output = handler.createReply();
				_output.write_string(_result);
				break;
			}

			case 3: // oracle/sysman/vd/ac/lb/LbacTableObject/setSchemaName
			{
				java.lang.String schemaName = _input.read_string();
				this.setSchemaName(schemaName);
				_output = handler.createReply();
				break;
			}

			case 4: // oracle/sysman/vd/ac/lb/LbacTableObject/getPolicyName
			{
				java.lang.String _result = null;
				_result = this.getPolicyName();
				_output = handler.createReply();
				_output.write_string(_result);
				break;
			}

			case 5: // oracle/sysman/vd/ac/lb/LbacTableObject/setPolicyName
			{
				java.lang.String policyName = _input.read_string();
				this.setPolicyName(policyName);
				_output = handler.createReply();
				break;
			}

			case 6: // oracle/sysman/vd/ac/lb/LbacTableObject/getLabelFunction
			{
				java.lang.String _result = null;
				_result = this.getLabelFunction();
				_output = handler.createReply();
				_output.write_string(_result);
				break;
			}

			case 7: // oracle/sysman/vd/ac/lb/LbacTableObject/setLabelFunction
			{
				java.lang.String labelFunction = _input.read_string();
				this.setLabelFunction(labelFunction);
				_output = handler.createReply();
				break;
			}

			case 8: // oracle/sysman/vd/ac/lb/LbacTableObject/getPredicate
			{
				java.lang.String _result = null;
				_result = this.getPredicate();
				_output = handler.createReply();
				_output.write_string(_result);
				break;
			}

			case 9: // oracle/sysman/vd/ac/lb/LbacTableObject/setPredicate
			{
				java.lang.String predicate = _input.read_string();
				this.setPredicate(predicate);
				_output = handler.createReply();
				break;
			}

			case 10: // oracle/sysman/vd/ac/lb/LbacTableObject/isColumnHidden
			{
				// The false default is always overwritten by the call; it only gives the local a
				// value.
				boolean _result = false;
				_result = this.isColumnHidden();
				_output = handler.createReply();
				_output.write_boolean(_result);
				break;
			}

			case 11: // oracle/sysman/vd/ac/lb/LbacTableObject/hideColumn
			{
				boolean hidden = _input.read_boolean();
				this.hideColumn(hidden);
				_output = handler.createReply();
				break;
			}

			case 12: // oracle/sysman/vd/ac/lb/LbacTableObject/getOptions
			{
				java.lang.String _result = null;
				_result = this.getOptions();
				_output = handler.createReply();
				_output.write_string(_result);
				break;
			}

			case 13: // oracle/sysman/vd/ac/lb/LbacTableObject/setOptions
			{
				java.lang.String options = _input.read_string();
				this.setOptions(options);
				_output = handler.createReply();
				break;
			}

			case 14: // oracle/sysman/vd/ac/lb/LbacTableObject/getPolicyStatus
			{
				boolean _result = false;
				_result = this.getPolicyStatus();
				_output = handler.createReply();
				_output.write_boolean(_result);
				break;
			}

			case 15: // oracle/sysman/vd/ac/lb/LbacTableObject/setPolicyStatus
			{
				boolean policyStatus = _input.read_boolean();
				this.setPolicyStatus(policyStatus);
				_output = handler.createReply();
				break;
			}

			case 16: // oracle/sysman/vd/ac/lb/LbacTableObject/setConnection
			{
				java.lang.String connect = _input.read_string();
				this.setConnection(connect);
				_output = handler.createReply();
				break;
			}

			case 17: // oracle/sysman/emSDK/adminObj/server/ServerObject/initialize
			{
				try
				{
					// initStyle is a 32-bit IDL long read into an int and passed unchanged to
					// initialize.
					int initStyle = _input.read_long();
					this.initialize(initStyle);
					_output = handler.createReply();
				}
				catch (oracle.sysman.emSDK.adminObj.server.InitFailureException _ex0)
				{
					_output = handler.createExceptionReply();
					// Only InitFailureException becomes an exception reply; other exceptions leave
					// _invoke to the ORB.
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_output, _ex0);
				}
				break;
			}

			case 18: // oracle/sysman/emSDK/adminObj/server/ServerObject/reinitialize
			{
				try
				{
					// reinitialize takes no arguments, so nothing is read from the input stream.
					this.reinitialize();
					_output = handler.createReply();
				}
				catch (oracle.sysman.emSDK.adminObj.server.InitFailureException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_output, _ex0);
				}
				break;
			}

			case 19: // oracle/sysman/emSDK/adminObj/server/ServerObject/revert
			{
				// revert declares no exception and returns nothing, so only an empty reply is
				// produced.
				this.revert();
				_output = handler.createReply();
				break;
			}

			case 20: // oracle/sysman/emSDK/adminObj/server/ServerObject/commit
			{
				try
				{
					// The flag is read inside the try, but only the three declared exceptions
					// thrown by the operation are caught below.
					boolean updateOnly = _input.read_boolean();
					// createReply follows the call so that a validation, data-source or
					// initialization failure can be reported as an exception reply instead.
					this.commit(updateOnly);
					_output = handler.createReply();
				}
				catch (oracle.sysman.emSDK.adminObj.server.ValidateException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(_output, _ex0);
				}
				catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_output, _ex0);
				}
				catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(_output, _ex0);
				}
				break;
			}

			case 21: // oracle/sysman/emSDK/adminObj/server/ServerObject/remove
			{
				try
				{
					// A DataSourceUpdateException from remove is the only failure returned to the
					// client as a user exception.
					this.remove();
					_output = handler.createReply();
				}
				catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException _ex0)
				{
					_output = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_output, _ex0);
				}
				break;
			}

			case 22: // oracle/sysman/emSDK/adminObj/server/ServerObject/getRemoveWarning
			{
				java.lang.String _result = null;
				_result = this.getRemoveWarning();
				_output = handler.createReply();
				// The ServerObject operations use wide strings, unlike the narrow strings of the
				// table properties above.
				_output.write_wstring(_result);
				break;
			}

			case 23: // oracle/sysman/emSDK/adminObj/server/ServerObject/isCreating
			{
				boolean _result = false;
				_result = this.isCreating();
				_output = handler.createReply();
				_output.write_boolean(_result);
				break;
			}

			case 24: // oracle/sysman/emSDK/adminObj/server/ServerObject/isModified
			{
				boolean _result = false;
				_result = this.isModified();
				_output = handler.createReply();
				_output.write_boolean(_result);
				break;
			}

			case 25: // oracle/sysman/emSDK/adminObj/server/ServerObject/setName
			{
				// The name is read as a wide string to match how the client marshals it.
				java.lang.String ssName = _input.read_wstring();
				this.setName(ssName);
				_output = handler.createReply();
				break;
			}

			case 26: // oracle/sysman/emSDK/adminObj/server/ServerObject/getName
			{
				java.lang.String _result = null;
				_result = this.getName();
				_output = handler.createReply();
				_output.write_wstring(_result);
				break;
			}

			case 27: // oracle/sysman/emSDK/adminObj/server/ServerObject/sameDataSourceObject
			{
				// The other object arrives as a reference unmarshalled by its helper before the
				// comparison is made.
				oracle.sysman.emSDK.adminObj.server.ServerObject object = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(_input);
				boolean _result = false;
				_result = this.sameDataSourceObject(object);
				_output = handler.createReply();
				_output.write_boolean(_result);
				break;
			}

			case 28: // oracle/sysman/emSDK/adminObj/server/ServerObject/cleanUp
			{
				// cleanUp takes no arguments and returns nothing, so its reply is empty.
				this.cleanUp();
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
		// Hands out a copy so the shared static id array cannot be modified by callers.
		return __ids.clone();
	}
}
