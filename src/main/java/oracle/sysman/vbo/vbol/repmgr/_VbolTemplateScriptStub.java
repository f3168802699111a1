/*
 * Client-side CORBA proxy for the VbolTemplateScript interface. Each public method packs its
 * arguments into a request named after the operation, sends it as a two-way call through the
 * inherited ObjectImpl delegate, and decodes the reply. User exceptions arrive as
 * ApplicationException. They are matched by exact repository id against the exceptions the
 * operation declares and rebuilt with their helpers; an id that matches none becomes a CORBA
 * MARSHAL carrying that id. A RemarshalException makes the method call itself again with the same
 * arguments, and every reply stream is handed back through _releaseReply in a finally block. Java
 * serialization stores the stringified object reference and rebuilds the delegate through a single
 * lazily created ORB that all instances share.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstTypeHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResult;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResultHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatusSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParamSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * ObjectImpl supplies _request, _invoke, _releaseReply and the delegate they forward to. The stub
 * keeps no per-call state in fields, so the only instance state is that delegate, which readObject
 * can also install.
 */
public class _VbolTemplateScriptStub extends ObjectImpl
			 implements VbolTemplateScript
{

	/**
	 * Sends forceTheInitialization with no arguments and no result. Only VboInitFailureException
	 * is turned back into a typed exception.
	 */
	public void forceTheInitialization() throws VboInitFailureException
	{

		// Declared outside the try so the finally block can release whichever reply stream was
		// obtained, normal or exceptional. It stays null if the call fails before any reply
		// exists.
		InputStream _input = null;

		try
		{
			// With no arguments, the stream from _request goes straight to _invoke. The true flag
			// asks for a reply, so _invoke blocks until the server answers. The reply body is
			// empty and is not read.
			_input = this._invoke(this._request("forceTheInitialization",true));
			
		}
		catch(ApplicationException _exception)
		{
			// For a user exception the reply body is the exception itself. Storing its stream in
			// _input lets the finally block release it after the helper below has decoded it.
			_input = _exception.getInputStream();
			// The repository id selects the helper able to decode the body. Comparison is exact
			// string equality, so an id with a different version suffix falls through to MARSHAL.
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
			{
				throw VboInitFailureExceptionHelper.read(_input);
			}
			else
			{
				// An id this operation does not declare cannot be decoded into a typed exception.
				// It surfaces as a MARSHAL system exception whose message is the id, which keeps
				// the cause visible in logs.
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			// The ORB asked for the request to be sent again. Calling the method anew builds a
			// fresh request from scratch, and the nested call releases its own reply in its own
			// finally block.
			forceTheInitialization();
		}
		finally
		{
			// Runs on every exit path, including after a typed exception has been read out of
			// _input and thrown.
			this._releaseReply(_input);
		}							
	}

	/**
	 * Returns a string sequence. Three declared exceptions are recognised, tested in the order SQL
	 * error, lost connection, initialisation failure.
	 */
	public String[] getAllTemplates() throws VdbSQLException,VdbLostConnectionException,VboInitFailureException
	{

		InputStream _input = null;
		// The null start value never reaches the caller. The try either returns what was read or
		// leaves by exception, and the retry branch returns the nested call's result.
		String[] _return = null;

		try
		{
			_input = this._invoke(this._request("getAllTemplates",true));
			 // The unqualified stringSeqHelper resolves in this class's own package, since it is
			 // not imported. setObjectList instead names oracle.sysman.vbo.stringSeqHelper
			 // explicitly; both must encode a string sequence the same way the server expects.
			 _return = stringSeqHelper.read(_input);
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			// The SQL failure is reported before the lost-connection case. Each id maps to exactly
			// one helper, so the order of these tests only affects speed, not which exception is
			// thrown.
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
			{
				throw VboInitFailureExceptionHelper.read(_input);
			}
			else
			{
				// Reached for any id other than the three declared ones.
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			// The retried call's result is returned directly, so a successful retry looks to the
			// caller like a first-time success.
			return this.getAllTemplates();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Reads one boolean from the reply. An uninitialised server object can report
	 * VboInsufficientInitException instead.
	 */
	public boolean getIsPublic() throws VboInsufficientInitException
	{

		InputStream _input = null;
		// The true start value is only a placeholder. The boolean read from the reply always
		// replaces it before the method returns.
		boolean _return = true;

		try
		{
			_input = this._invoke(this._request("getIsPublic",true));
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			// VboInsufficientInitException is the only user exception this getter maps; anything
			// else becomes MARSHAL.
			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw VboInsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getIsPublic();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Fetches the full list of VbolInstantiatedUsers structs. A sequence of length zero decodes to
	 * an empty array rather than null.
	 */
	public VbolInstantiatedUsers[] getAllUsers() throws VboInsufficientInitException
	{

		InputStream _input = null;
		VbolInstantiatedUsers[] _return = null;

		try
		{
			_input = this._invoke(this._request("getAllUsers",true));
			 // The sequence helper decodes the CDR sequence, which carries its element count
			 // before the elements.
			 _return = VbolInstantiatedUsersSeqHelper.read(_input);
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw VboInsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getAllUsers();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * The encoding is identical to getAllUsers. Only the operation name sent differs, so any
	 * difference in content is decided by the server.
	 */
	public VbolInstantiatedUsers[] getAllSelectedUsers() throws VboInsufficientInitException
	{

		InputStream _input = null;
		VbolInstantiatedUsers[] _return = null;

		try
		{
			_input = this._invoke(this._request("getAllSelectedUsers",true));
			 _return = VbolInstantiatedUsersSeqHelper.read(_input);
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw VboInsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getAllSelectedUsers();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Adds one user to the server-side selection. No result comes back; only
	 * VboInsufficientInitException is mapped.
	 */
	public void addToTheSelectedUsers(VbolInstantiatedUsers user) throws VboInsufficientInitException
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			// _request returns the stream the arguments are appended to. It must be fully written
			// before _invoke sends it, because the server reads arguments in the order they were
			// written.
			_output = this._request("addToTheSelectedUsers",true);

			// One struct argument, encoded by its helper. The same helper is used by
			// removeFromTheSelectedUsers, so both operations carry the user in the same layout.
			VbolInstantiatedUsersHelper.write(_output,user);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw VboInsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			// The retry passes the same user object again. Since nothing was consumed from it, the
			// rebuilt request is byte-for-byte the same argument list.
			this.addToTheSelectedUsers(user);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Mirror of addToTheSelectedUsers with a different operation name. The argument encoding and
	 * the exception mapping are the same.
	 */
	public void removeFromTheSelectedUsers(VbolInstantiatedUsers user) throws VboInsufficientInitException
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("removeFromTheSelectedUsers",true);

			// Encoded exactly as in addToTheSelectedUsers, so a user taken from
			// getAllSelectedUsers can be passed back unchanged.
			VbolInstantiatedUsersHelper.write(_output,user);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw VboInsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.removeFromTheSelectedUsers(user);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends the whole selection as one sequence: one round trip for the entire array instead of
	 * one call per user.
	 */
	public void setAllSelectedUsers(VbolInstantiatedUsers[] users) throws VboInsufficientInitException
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setAllSelectedUsers",true);

			// The sequence helper writes the array length first and then each struct in array
			// order. An empty array is sent as a zero-length sequence.
			VbolInstantiatedUsersSeqHelper.write(_output,users);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw VboInsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setAllSelectedUsers(users);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends every VbolTemplateParam in one sequence. Its counterpart getAllParams reads the same
	 * sequence type back.
	 */
	public void setAllParameters(VbolTemplateParam[] params) throws VboInsufficientInitException
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setAllParameters",true);

			// The same sequence helper as getAllParams uses for reading, so values fetched there
			// can be sent back here unchanged.
			VbolTemplateParamSeqHelper.write(_output,params);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw VboInsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setAllParameters(params);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Reads the parameter sequence written by the server. It is the reading side of
	 * setAllParameters.
	 */
	public VbolTemplateParam[] getAllParams() throws VboInsufficientInitException
	{

		InputStream _input = null;
		VbolTemplateParam[] _return = null;

		try
		{
			_input = this._invoke(this._request("getAllParams",true));
			 _return = VbolTemplateParamSeqHelper.read(_input);
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw VboInsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getAllParams();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sets one parameter's value for one user. The three strings are independent arguments, not a
	 * combined key.
	 */
	public void setParamUserValue(String name,String val,String userName) throws VboInsufficientInitException
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setParamUserValue",true);

			// The three wide strings go in the order name, value, user name. The server reads them
			// by position, so reordering these writes would silently swap the values.
			_output.write_wstring(name);

			_output.write_wstring(val);

			_output.write_wstring(userName);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw VboInsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			// The retry reuses the original three strings. Nothing was consumed from them on the
			// failed attempt.
			this.setParamUserValue(name,val,userName);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * A single wide-string argument. Only VboInsufficientInitException is mapped back to a typed
	 * exception.
	 */
	public void setTemplateName(String name) throws VboInsufficientInitException
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setTemplateName",true);

			// write_wstring sends the name as an IDL wide string, the encoding used for every
			// String argument in this stub.
			_output.write_wstring(name);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw VboInsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setTemplateName(name);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Declares no user exceptions. Every ApplicationException from this call therefore becomes
	 * MARSHAL.
	 */
	public void setInstantiationType(TemplateInstType type)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setInstantiationType",true);

			// TemplateInstType is written by its own helper. getInstantiationType reads it back
			// with the matching helper.
			TemplateInstTypeHelper.write(_output,type);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				// With no declared exceptions there is no id to test against, so the id is thrown
				// as a MARSHAL message unconditionally.
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setInstantiationType(type);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Reads the TemplateInstType value that setInstantiationType sends. Like that setter, it has
	 * no declared user exceptions.
	 */
	public TemplateInstType getInstantiationType()
	{

		InputStream _input = null;
		TemplateInstType _return = null;

		try
		{
			_input = this._invoke(this._request("getInstantiationType",true));
			 // The helper rebuilds the value from the reply. The null start value is never
			 // returned.
			 _return = TemplateInstTypeHelper.read(_input);
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				// Any user exception is unexpected for this operation and is reported as MARSHAL
				// carrying its id.
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getInstantiationType();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Returns one VbolOffLineInstStatus per entry the server reports. SQL, lost-connection and
	 * data-source-update failures each map to their own exception.
	 */
	public VbolOffLineInstStatus[] doTheOffLineInstant() throws VdbSQLException,VdbLostConnectionException,VboDataSourceUpdateException
	{

		InputStream _input = null;
		VbolOffLineInstStatus[] _return = null;

		try
		{
			_input = this._invoke(this._request("doTheOffLineInstant",true));
			 // The sequence length comes from the reply, so the array size is whatever the server
			 // chose.
			 _return = VbolOffLineInstStatusSeqHelper.read(_input);
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
			{
				// VboDataSourceUpdateException is checked last, after the two database exceptions.
				throw VboDataSourceUpdateExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.doTheOffLineInstant();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Two arguments, an int and a boolean, are sent in that order. The result is a
	 * VbolFetchScriptResult struct.
	 */
	public VbolFetchScriptResult getScriptFromDB(int instId,boolean isObjectPriv) throws VdbSQLException,VdbLostConnectionException
	{

		OutputStream _output;
		InputStream _input = null;
		VbolFetchScriptResult _return = null;

		try
		{
			_output = this._request("getScriptFromDB",true);

			// instId goes out as an IDL long, a 32-bit signed value, so any Java int, including
			// negative ones, passes unchanged.
			_output.write_long(instId);

			// The boolean follows the int in the request body. The server decodes positionally, so
			// the two writes must stay in this order.
			_output.write_boolean(isObjectPriv);

			_input = this._invoke(_output);
			 // The struct helper reads all fields of the result in one pass from the reply.
			 _return = VbolFetchScriptResultHelper.read(_input);
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getScriptFromDB(instId,isObjectPriv);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends one boolean flag. getSSL is the matching read; this setter declares no user
	 * exceptions.
	 */
	public void setSSL(boolean on)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setSSL",true);

			// write_boolean encodes the flag as a single octet in the request body.
			_output.write_boolean(on);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setSSL(on);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Reads the flag back. The true start value is overwritten by read_boolean before any return.
	 */
	public boolean getSSL()
	{

		InputStream _input = null;
		boolean _return = true;

		try
		{
			_input = this._invoke(this._request("getSSL",true));
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getSSL();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * A single wide-string argument with no declared exceptions.
	 */
	public void setURL(String url)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setURL",true);

			_output.write_wstring(url);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setURL(url);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Reads one wide string from the reply and returns it as-is.
	 */
	public String getURL()
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getURL",true));
			 // read_wstring decodes the wide string written by the server. Its length comes from
			 // the reply itself.
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getURL();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Boolean setter paired with getCreateProxy. Encoding and error handling match setSSL.
	 */
	public void setCreateProxy(boolean on)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setCreateProxy",true);

			_output.write_boolean(on);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setCreateProxy(on);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Boolean getter paired with setCreateProxy. Every user exception is reported as MARSHAL.
	 */
	public boolean getCreateProxy()
	{

		InputStream _input = null;
		boolean _return = true;

		try
		{
			_input = this._invoke(this._request("getCreateProxy",true));
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getCreateProxy();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends the proxy value as one wide string. There is no matching getter, so the value can only
	 * be written from this side.
	 */
	public void setProxy(String proxy)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setProxy",true);

			_output.write_wstring(proxy);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setProxy(proxy);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * The password is sent as an ordinary wide-string argument in the request body, like every
	 * other String here.
	 */
	public void setProxyPassword(String proxyPass)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setProxyPassword",true);

			_output.write_wstring(proxyPass);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setProxyPassword(proxyPass);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Same shape as setProxyPassword: one wide string, no result and no declared exceptions.
	 */
	public void setSystemPassword(String password)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setSystemPassword",true);

			_output.write_wstring(password);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setSystemPassword(password);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends a user name and a password in that order and reads back a boolean. Database failures
	 * arrive as VdbSQLException or VdbLostConnectionException.
	 */
	public boolean canConnect(String userName,String password) throws VdbSQLException,VdbLostConnectionException
	{

		OutputStream _output;
		InputStream _input = null;
		boolean _return = true;

		try
		{
			_output = this._request("canConnect",true);

			// User name is written before password; the server reads them in the same sequence.
			_output.write_wstring(userName);

			_output.write_wstring(password);

			_input = this._invoke(_output);
			 // The answer is a plain boolean. Both declared failures arrive as exceptions, so a
			 // false return is a normal answer, not an error signal.
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			// The retry resends both credentials unchanged.
			return this.canConnect(userName,password);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * One wide-string argument and a boolean result. The exception mapping is the same as
	 * canConnect.
	 */
	public boolean doesSchemaExist(String userName) throws VdbSQLException,VdbLostConnectionException
	{

		OutputStream _output;
		InputStream _input = null;
		boolean _return = true;

		try
		{
			_output = this._request("doesSchemaExist",true);

			_output.write_wstring(userName);

			_input = this._invoke(_output);
			 // A false answer is a regular result. Only the two declared database exceptions
			 // signal failure.
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.doesSchemaExist(userName);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Returns a string sequence using the same unqualified stringSeqHelper as getAllTemplates.
	 */
	public String[] loadSchemas() throws VdbSQLException,VdbLostConnectionException
	{

		InputStream _input = null;
		String[] _return = null;

		try
		{
			_input = this._invoke(this._request("loadSchemas",true));
			 _return = stringSeqHelper.read(_input);
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.loadSchemas();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends a string sequence with the unqualified stringSeqHelper, the writing counterpart of
	 * loadSchemas.
	 */
	public void setSchemas(String[] schemas)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setSchemas",true);

			// The array length is written before the elements, so an empty array sends a zero
			// count.
			stringSeqHelper.write(_output,schemas);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setSchemas(schemas);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * The date travels as a plain wide string. Any format rule is applied by the server, not
	 * checked here.
	 */
	public void setStartDate(String startDate)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setStartDate",true);

			_output.write_wstring(startDate);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setStartDate(startDate);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Like setStartDate, the interval is passed through as text without client-side checking.
	 */
	public void setInterval(String interval)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setInterval",true);

			_output.write_wstring(interval);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setInterval(interval);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Reads one wide string. It declares no user exceptions.
	 */
	public String getNLSTimestampFormat()
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getNLSTimestampFormat",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getNLSTimestampFormat();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends a snapshot name and reads back a boolean. Unlike canConnect, no database exceptions
	 * are declared, so server-side errors surface only as MARSHAL.
	 */
	public boolean hasSnapshot(String snapshotName)
	{

		OutputStream _output;
		InputStream _input = null;
		boolean _return = true;

		try
		{
			_output = this._request("hasSnapshot",true);

			_output.write_wstring(snapshotName);

			_input = this._invoke(_output);
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.hasSnapshot(snapshotName);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Three wide strings go in the order path, snapshot name, file name.
	 */
	public void setPath(String path,String snapshotName,String filename)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setPath",true);

			// The write order here fixes how the server binds the three values, so it must match
			// the interface definition.
			_output.write_wstring(path);

			_output.write_wstring(snapshotName);

			_output.write_wstring(filename);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setPath(path,snapshotName,filename);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Returns one wide string read from the reply.
	 */
	public String getSummaryText()
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getSummaryText",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getSummaryText();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Takes no arguments and returns nothing. Failures come back as the two database exceptions.
	 */
	public void setupMasterSite() throws VdbSQLException,VdbLostConnectionException
	{

		InputStream _input = null;

		try
		{
			// Success is signalled only by _invoke returning normally. The empty reply is not
			// read.
			_input = this._invoke(this._request("setupMasterSite",true));
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			// After a retry the outer finally still runs with _input null, because the nested call
			// has already released its own reply.
			this.setupMasterSite();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Returns the generated script as one wide string. No user exceptions are declared.
	 */
	public String generateSnapshotSetupScript()
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("generateSnapshotSetupScript",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.generateSnapshotSetupScript();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Reads one wide string; any user exception becomes MARSHAL.
	 */
	public String getChangeRefreshGroupSQL()
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getChangeRefreshGroupSQL",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getChangeRefreshGroupSQL();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Same return type as generateSnapshotSetupScript, but this one declares SQL and
	 * lost-connection exceptions.
	 */
	public String generateRefreshSnapshotScript() throws VdbSQLException,VdbLostConnectionException
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("generateRefreshSnapshotScript",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.generateRefreshSnapshotScript();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Getter paired with setObjectName, using one wide string each way.
	 */
	public String getObjectName()
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getObjectName",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getObjectName();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends one wide string that getObjectName can later return.
	 */
	public void setObjectName(String objectName)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setObjectName",true);

			_output.write_wstring(objectName);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setObjectName(objectName);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Reads one wide string. The two database exceptions are mapped to typed exceptions.
	 */
	public String getGlobalName() throws VdbSQLException,VdbLostConnectionException
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getGlobalName",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getGlobalName();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Passes a statement text to the server as one wide string. Success is only the absence of an
	 * exception, since nothing is returned.
	 */
	public void doPLSQL(String sql) throws VdbSQLException,VdbLostConnectionException
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("doPLSQL",true);

			// The text is sent unchanged. Any parsing or execution error comes back as
			// VdbSQLException.
			_output.write_wstring(sql);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.doPLSQL(sql);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Takes no arguments and returns a wide string. The two database exceptions are mapped.
	 */
	public String doLOBTest() throws VdbSQLException,VdbLostConnectionException
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("doLOBTest",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.doLOBTest();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Boolean setter paired with getRecording.
	 */
	public void setRecording(boolean on)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setRecording",true);

			_output.write_boolean(on);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setRecording(on);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Reads back the flag set by setRecording.
	 */
	public boolean getRecording()
	{

		InputStream _input = null;
		boolean _return = true;

		try
		{
			_input = this._invoke(this._request("getRecording",true));
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getRecording();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Returns one wide string read from the reply.
	 */
	public String getRecordedOutput()
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getRecordedOutput",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getRecordedOutput();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Returns one wide string; every user exception becomes MARSHAL.
	 */
	public String getOracleDateFormat()
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getOracleDateFormat",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getOracleDateFormat();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Returns a wide string, or throws VboInsufficientInitException when the server raises it.
	 */
	public String getSQLText() throws VboInsufficientInitException
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getSQLText",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw VboInsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getSQLText();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Same shape and exception mapping as getSQLText, with a different operation name.
	 */
	public String getDefinitionText() throws VboInsufficientInitException
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getDefinitionText",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw VboInsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getDefinitionText();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * A no-argument wide-string getter with no declared exceptions.
	 */
	public String getDBName()
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getDBName",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getDBName();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * A no-argument wide-string getter with no declared exceptions, like getDBName.
	 */
	public String getDBUsername()
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getDBUsername",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getDBUsername();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Reads a wide string. Unlike getDBName and getDBUsername, it maps the two database
	 * exceptions.
	 */
	public String getDBVersion() throws VdbSQLException,VdbLostConnectionException
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getDBVersion",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getDBVersion();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends a version string and reads an IDL long. This client does not interpret the int; it is
	 * returned exactly as received.
	 */
	public int compareDBVersionTo(String version) throws VdbSQLException,VdbLostConnectionException
	{

		OutputStream _output;
		InputStream _input = null;
		int _return = 0;

		try
		{
			_output = this._request("compareDBVersionTo",true);

			_output.write_wstring(version);

			_input = this._invoke(_output);
			 // read_long decodes a 32-bit signed value into a Java int, so the full int range is
			 // possible.
			 _return = _input.read_long();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.compareDBVersionTo(version);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends an option name and reads a boolean, with the usual two database exceptions mapped.
	 */
	public boolean getDBProductOption(String optionName) throws VdbSQLException,VdbLostConnectionException
	{

		OutputStream _output;
		InputStream _input = null;
		boolean _return = true;

		try
		{
			_output = this._request("getDBProductOption",true);

			_output.write_wstring(optionName);

			_input = this._invoke(_output);
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getDBProductOption(optionName);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends a string sequence. Unlike setSchemas, it writes it with the explicitly named
	 * oracle.sysman.vbo.stringSeqHelper rather than the unqualified one from this package.
	 */
	public void setObjectList(String[] objects)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setObjectList",true);

			// The fully qualified name pins the helper to the oracle.sysman.vbo package regardless
			// of what this package contains.
			oracle.sysman.vbo.stringSeqHelper.write(_output,objects);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setObjectList(objects);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * A no-argument boolean getter with no declared exceptions.
	 */
	public boolean isBatchUpdateMode()
	{

		InputStream _input = null;
		boolean _return = true;

		try
		{
			_input = this._invoke(this._request("isBatchUpdateMode",true));
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.isBatchUpdateMode();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends a query string and reads a String[][] result set.
	 */
	public String[][] executeQuery(String query) throws VdbSQLException,VdbLostConnectionException
	{

		OutputStream _output;
		InputStream _input = null;
		String[][] _return = null;

		try
		{
			_output = this._request("executeQuery",true);

			_output.write_wstring(query);

			_input = this._invoke(_output);
			 // The result-set helper decodes the nested sequences, so the row count and each row's
			 // length come from the reply and need not be equal across rows.
			 _return = VdbStringResultSetHelper.read(_input);
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.executeQuery(query);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends the query first, then the bind values through VdbParamListHelper, and decodes the
	 * result with the same helper as executeQuery.
	 */
	public String[][] executeQueryWithBinds(String query,String[] binds) throws VdbSQLException,VdbLostConnectionException
	{

		OutputStream _output;
		InputStream _input = null;
		String[][] _return = null;

		try
		{
			_output = this._request("executeQueryWithBinds",true);

			_output.write_wstring(query);

			// Bind values follow the query text. An empty binds array is sent as a zero-length
			// list.
			VdbParamListHelper.write(_output,binds);

			_input = this._invoke(_output);
			 _return = VdbStringResultSetHelper.read(_input);
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.executeQueryWithBinds(query,binds);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Returns nothing. A failed validation arrives as VboValidateException; anything else becomes
	 * MARSHAL.
	 */
	public void doValidate() throws VboValidateException
	{

		InputStream _input = null;

		try
		{
			_input = this._invoke(this._request("doValidate",true));
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
			{
				throw VboValidateExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			// Validation is sent again on retry with no state carried over from the first attempt.
			this.doValidate();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * The option goes out as an IDL short, 16 bits, matching the Java short parameter exactly.
	 */
	public boolean isOptionSupported(short option) throws VdbSQLException,VdbLostConnectionException
	{

		OutputStream _output;
		InputStream _input = null;
		boolean _return = true;

		try
		{
			_output = this._request("isOptionSupported",true);

			// write_short encodes the full short range, from -32768 to 32767.
			_output.write_short(option);

			_input = this._invoke(_output);
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw VdbSQLExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw VdbLostConnectionExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.isOptionSupported(option);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Reads an IDL long and returns it unchanged. No exceptions are declared.
	 */
	public int userHasSYSDBAPrivilege()
	{

		InputStream _input = null;
		int _return = 0;

		try
		{
			_input = this._invoke(this._request("userHasSYSDBAPrivilege",true));
			 _return = _input.read_long();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.userHasSYSDBAPrivilege();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * A no-argument boolean getter with no declared exceptions.
	 */
	public boolean hasAdditionalDbappsPrivs()
	{

		InputStream _input = null;
		boolean _return = true;

		try
		{
			_input = this._invoke(this._request("hasAdditionalDbappsPrivs",true));
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.hasAdditionalDbappsPrivs();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends two ints and a string, then reads a string result followed by an int written into the
	 * IntHolder. The holder is the operation's out parameter.
	 */
	public String generateReport(int type,int mode,String params,IntHolder warnings) throws VboInitFailureException
	{

		OutputStream _output;
		InputStream _input = null;
		String _return = null;

		try
		{
			_output = this._request("generateReport",true);

			// The arguments go in the order type, mode, params; both ints travel as IDL long.
			_output.write_long(type);

			_output.write_long(mode);

			_output.write_wstring(params);

			_input = this._invoke(_output);
			 // The return value comes first in the reply and the out parameter after it, so these
			 // two reads must stay in this order.
			 _return = _input.read_wstring();
			// warnings must be non-null. The reply has already been read when the assignment runs,
			// so a null holder fails here with NullPointerException.
			warnings.value = _input.read_long();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
			{
				throw VboInitFailureExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			// The same holder is passed to the retry, which fills it on its own success.
			return this.generateReport(type,mode,params,warnings);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends a VboServer and a VdbCORBASession through their helpers, in that order. No result
	 * comes back.
	 */
	public void setSession(VboServer vbos,VdbCORBASession cs)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setSession",true);

			VboServerHelper.write(_output,vbos);

			// The session follows the server in the request body. The server decodes both by
			// position.
			VdbCORBASessionHelper.write(_output,cs);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setSession(vbos,cs);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Reads a VdbCORBASession back. SessionNotFoundException is the one user exception mapped.
	 */
	public VdbCORBASession getCORBASession() throws SessionNotFoundException
	{

		InputStream _input = null;
		VdbCORBASession _return = null;

		try
		{
			_input = this._invoke(this._request("getCORBASession",true));
			 // The helper rebuilds the session value from the reply. The null start value is never
			 // returned.
			 _return = VdbCORBASessionHelper.read(_input);
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
			{
				throw SessionNotFoundExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getCORBASession();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends the mode as an IDL long. It maps VboInitFailureException, unlike initialize, which
	 * maps the emSDK InitFailureException.
	 */
	public void init(int mode) throws VboInitFailureException
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("init",true);

			// mode passes unchanged across the full Java int range, because IDL long is also
			// 32-bit signed.
			_output.write_long(mode);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
			{
				throw VboInitFailureExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.init(mode);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * The no-argument companion of init, with the same exception mapping.
	 */
	public void reinit() throws VboInitFailureException
	{

		InputStream _input = null;

		try
		{
			_input = this._invoke(this._request("reinit",true));
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
			{
				throw VboInitFailureExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.reinit();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends one boolean and maps three exceptions from the vbo module: validation, data-source
	 * update and insufficient initialisation.
	 */
	public void updateDataSource(boolean commit) throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("updateDataSource",true);

			_output.write_boolean(commit);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			// The vbo ids are matched here. commit maps the ids from the emSDK module instead, so
			// the two methods throw different exception classes for similar failures.
			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
			{
				throw VboValidateExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
			{
				throw VboDataSourceUpdateExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw VboInsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.updateDataSource(commit);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * No arguments and no result. VboDataSourceUpdateException is the only mapped exception.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{

		InputStream _input = null;

		try
		{
			_input = this._invoke(this._request("removeFromDataSource",true));
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
			{
				throw VboDataSourceUpdateExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.removeFromDataSource();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends a VboObject reference, an interface also listed in __ids, and reads a boolean answer.
	 */
	public boolean sameBaseObject(VboObject source)
	{

		OutputStream _output;
		InputStream _input = null;
		boolean _return = true;

		try
		{
			_output = this._request("sameBaseObject",true);

			// The helper writes an object reference, not the object's state, so the server decides
			// the comparison against the remote object itself.
			VboObjectHelper.write(_output,source);

			_input = this._invoke(_output);
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.sameBaseObject(source);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Boolean setter with no declared exceptions and no matching getter here.
	 */
	public void useSimpleDiff(boolean on)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("useSimpleDiff",true);

			_output.write_boolean(on);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.useSimpleDiff(on);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Returns a byte array decoded by byteArrayHelper from VboObjectPackage.
	 */
	public byte[] getObjectMods()
	{

		InputStream _input = null;
		byte[] _return = null;

		try
		{
			_input = this._invoke(this._request("getObjectMods",true));
			 // The array length comes from the reply. An empty sequence gives a zero-length array,
			 // not null.
			 _return = byteArrayHelper.read(_input);
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getObjectMods();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends a byte array and reads one back. Both directions use byteArrayHelper, so output from
	 * getObjectMods is in the same encoding this method accepts.
	 */
	public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
	{

		OutputStream _output;
		InputStream _input = null;
		byte[] _return = null;

		try
		{
			_output = this._request("applyDiffs",true);

			// Write and read use the same helper, which keeps the request and reply layouts
			// symmetric.
			byteArrayHelper.write(_output,diffs);

			_input = this._invoke(_output);
			 _return = byteArrayHelper.read(_input);
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw VboInsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.applyDiffs(diffs);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * The emSDK-level counterpart of init. The exception id and helper come from
	 * oracle/sysman/emSDK/adminObj/server.
	 */
	public void initialize(int mode) throws InitFailureException
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("initialize",true);

			// mode is written as an IDL long, as init does.
			_output.write_long(mode);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			// Only the emSDK InitFailureException id is recognised here. A VboInitFailureException
			// id from the server would become MARSHAL in this method.
			if(_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
			{
				throw InitFailureExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.initialize(mode);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * The no-argument emSDK counterpart of reinit, mapping InitFailureException.
	 */
	public void reinitialize() throws InitFailureException
	{

		InputStream _input = null;

		try
		{
			_input = this._invoke(this._request("reinitialize",true));
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
			{
				throw InitFailureExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.reinitialize();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * No arguments, no result and no declared exceptions. Success is simply _invoke returning.
	 */
	public void revert()
	{

		InputStream _input = null;

		try
		{
			_input = this._invoke(this._request("revert",true));
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.revert();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * The emSDK counterpart of updateDataSource. It sends one boolean and maps the emSDK
	 * validation, data-source-update and insufficient-init exceptions.
	 */
	public void commit(boolean updateDataSource) throws ValidateException,DataSourceUpdateException,InsufficientInitException
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("commit",true);

			_output.write_boolean(updateDataSource);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			// These three ids all belong to the emSDK module. Each pairs with the helper of the
			// same name, so a mismatch between id and helper would misread the body.
			if(_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
			{
				throw ValidateExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
			{
				throw DataSourceUpdateExceptionHelper.read(_input);
			}
			else
			if(_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
			{
				throw InsufficientInitExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.commit(updateDataSource);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * The emSDK counterpart of removeFromDataSource, mapping DataSourceUpdateException from that
	 * module.
	 */
	public void remove() throws DataSourceUpdateException
	{

		InputStream _input = null;

		try
		{
			_input = this._invoke(this._request("remove",true));
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			if(_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
			{
				throw DataSourceUpdateExceptionHelper.read(_input);
			}
			else
			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.remove();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Returns a wide string with no declared exceptions.
	 */
	public String getRemoveWarning()
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getRemoveWarning",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getRemoveWarning();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * A boolean getter with no declared exceptions.
	 */
	public boolean isCreating()
	{

		InputStream _input = null;
		boolean _return = true;

		try
		{
			_input = this._invoke(this._request("isCreating",true));
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.isCreating();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * A boolean getter with the same shape as isCreating.
	 */
	public boolean isModified()
	{

		InputStream _input = null;
		boolean _return = true;

		try
		{
			_input = this._invoke(this._request("isModified",true));
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.isModified();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends one wide string that getName reads back.
	 */
	public void setName(String name)
	{

		OutputStream _output;
		InputStream _input = null;

		try
		{
			_output = this._request("setName",true);

			_output.write_wstring(name);

			_input = this._invoke(_output);
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.setName(name);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Returns the wide string held by the server object.
	 */
	public String getName()
	{

		InputStream _input = null;
		String _return = null;

		try
		{
			_input = this._invoke(this._request("getName",true));
			 _return = _input.read_wstring();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.getName();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * Sends a ServerObject reference, the root interface in __ids, and reads a boolean.
	 */
	public boolean sameDataSourceObject(ServerObject object)
	{

		OutputStream _output;
		InputStream _input = null;
		boolean _return = true;

		try
		{
			_output = this._request("sameDataSourceObject",true);

			// The reference is written by ServerObjectHelper, so any object implementing
			// ServerObject, including another stub of this class, can be passed.
			ServerObjectHelper.write(_output,object);

			_input = this._invoke(_output);
			 _return = _input.read_boolean();
			return _return;
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			return this.sameDataSourceObject(object);
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}

	/**
	 * No arguments and no result. Every user exception is reported as MARSHAL.
	 */
	public void cleanUp()
	{

		InputStream _input = null;

		try
		{
			_input = this._invoke(this._request("cleanUp",true));
			
		}
		catch(ApplicationException _exception)
		{
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();

			{
				throw new MARSHAL(_exception_id);
			}
		}
		catch(RemarshalException _exception)
		{
			this.cleanUp();
		}
		finally
		{
			this._releaseReply(_input);
		}							
	}


	/**
	 * Repository ids with the most-derived interface first, followed by each inherited interface
	 * down to ServerObject. The sequence must list every interface this stub can act as.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript:1.0",
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns a copy so callers cannot change the shared static array through the result.
	 */
	public String[] _ids() { return __ids.clone(); }

	/**
	 * Shared by readObject and writeObject across all instances. It is created on first use and
	 * never replaced afterward.
	 */
	private static org.omg.CORBA.ORB __serialOrb = null;

	/**
	 * The class-level lock makes two concurrent first serializations see one ORB instead of each
	 * initialising its own.
	 */
	private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
	{
		// Only the first call creates the ORB. Later calls return the same one even if they pass
		// other arguments.
		if (__serialOrb == null)
			__serialOrb = org.omg.CORBA.ORB.init(args, props);
		return __serialOrb;
	}

	// Serialized form is the stringified object reference; the delegate is rebuilt from it.
	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
	{
		// Must read exactly what writeObject wrote with writeUTF, one modified-UTF-8 string,
		// before anything else.
		String str = s.readUTF();
		// No arguments or properties are passed, so the shared ORB is initialised from its default
		// configuration.
		String[] args = null;
		java.util.Properties props = null;
		org.omg.CORBA.ORB orb = getSerialOrb(args,props);
		// Parses the stringified reference back into a CORBA object bound to the shared ORB.
		org.omg.CORBA.Object obj = orb.string_to_object(str);
		// Only the delegate is taken from the parsed object. This stub keeps its own class and
		// repository ids and forwards calls through that delegate.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		// Without this step the deserialized stub would have no delegate, and its first remote
		// call would fail.
		_set_delegate(delegate);
	}

	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
	{
		// Null arguments match readObject, so both sides use the same default-configured shared
		// ORB.
		String[] args = null;
		java.util.Properties props = null;
		org.omg.CORBA.ORB orb = getSerialOrb(args,props);
		// object_to_string turns this stub's reference into text that another process can turn
		// back into a reference.
		String str = orb.object_to_string(this);
		// writeUTF caps the encoded string at 65535 bytes and throws UTFDataFormatException for a
		// longer reference.
		s.writeUTF(str);
	}
} // class _VbolTemplateScriptStub
