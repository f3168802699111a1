/*
 * Client-side CORBA proxy that forwards every call on an XML schema object to a remote server
 * object, through the delegate inherited from ObjectImpl. Every public operation follows one
 * pattern: open a two-way request named after the method, write the arguments in declaration
 * order, invoke, then read the return value and any out parameters in that same order. A user
 * exception in the reply is matched by its repository ID against the exceptions the method
 * declares and rethrown as that type, and any ID the method does not declare becomes a MARSHAL
 * system exception carrying the ID. A remarshal signal from the ORB repeats the whole call, and
 * the reply stream is handed back to the ORB on every exit path. Java serialization stores the
 * remote reference as a string, made by one lazily created ORB that all instances share.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOptionHelper;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationTypeHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Keeps no state of its own besides the delegate held by ObjectImpl. Until that delegate is set,
 * either by the ORB when it builds the stub or by readObject below, ObjectImpl reports
 * BAD_OPERATION on the first _request, so every operation in this class depends on it.
 */
public class _VbosXMLSchemaStub extends ObjectImpl
	implements VbosXMLSchema
{

	// Constructor
	public _VbosXMLSchemaStub()
	{
		// Leaves the delegate unset, so an instance created here cannot make remote calls until
		// _set_delegate has been called on it.
		super();
	}

	// Identity
	private static String[] __ids =
	{
		"IDL:oracle/sysman/vbo/vbos/VbosXMLSchema:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Reports the repository IDs of the remote type and of each interface it extends, most derived
	 * first, which is how CORBA type queries on the stub learn which interfaces it supports.
	 */
	public String[] _ids()
	{
		// Returns a copy, so a caller that edits the returned array cannot change the static list
		// that every instance shares.
		return __ids.clone();
	}

	/**
	 * One ORB used only to turn references into strings and back during serialization. It is
	 * created on first use and then shared by every instance and every thread.
	 */
	private static org.omg.CORBA.ORB __serialOrb = null;

	/**
	 * Synchronized on the class so two threads serializing at the same moment cannot each
	 * initialize an ORB. The arguments matter only on the first call; later calls ignore them and
	 * return the existing ORB.
	 */
	private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
	{
		// Lazy creation: with the null arguments that both callers pass, ORB.init takes its
		// configuration from system properties and defaults.
		if (__serialOrb == null)
			__serialOrb = org.omg.CORBA.ORB.init(args, props);
		return __serialOrb;
	}

	/**
	 * Java deserialization rebuilds the stub from the stringified object reference that
	 * writeObject stored. The ORB is initialized with null arguments and properties on the first
	 * call and reused after. The reference it returns supplies the delegate this stub uses for
	 * every later call.
	 */
	private void readObject(java.io.ObjectInputStream s)
		throws java.io.IOException
	{
		// Must read exactly what writeObject wrote: one modified UTF-8 string holding the
		// stringified object reference.
		String str = s.readUTF();
		String[] args = null;
		java.util.Properties props = null;
		// Both arguments are null, matching writeObject, so if this is the first serialization
		// step in the JVM the shared ORB is created with default settings.
		org.omg.CORBA.ORB orb = getSerialOrb(args, props);
		// Turns the string back into a live reference. A string that is not a valid reference
		// makes the ORB throw a CORBA system exception, not an IOException.
		org.omg.CORBA.Object obj = orb.string_to_object(str);
		// Only the delegate is taken from the object the ORB built, so this deserialized instance,
		// not that temporary object, becomes the working stub. The cast throws ClassCastException
		// if the ORB returns an object that does not extend ObjectImpl.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		_set_delegate(delegate);
	}

	/**
	 * Serializes only the remote reference, as a string, and never any server-side state.
	 * readObject must read back that same single string.
	 */
	private void writeObject(java.io.ObjectOutputStream s)
		throws java.io.IOException
	{
		String[] args = null;
		java.util.Properties props = null;
		org.omg.CORBA.ORB orb = getSerialOrb(args, props);
		// object_to_string goes through this stub's delegate, so a stub that was never connected
		// cannot be serialized.
		String str = orb.object_to_string(this);
		// writeUTF limits the encoded string to 65535 bytes; a longer reference makes it throw
		// UTFDataFormatException.
		s.writeUTF(str);
	}

	// Methods  
	

	public String getSchemaText()
		throws VboInsufficientInitException
	{
		// Starts as null so the finally block can release whatever reply stream exists, even when
		// _request or _invoke throws before any reply arrives.
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			// The true flag marks a two-way call that waits for a reply. The operation name must
			// match the name the server dispatches on.
			org.omg.CORBA.portable.OutputStream _output = _request("getSchemaText", true);
			// Blocks until the reply arrives. A normal reply returns a stream positioned at the
			// result, a user exception arrives as ApplicationException, and RemarshalException
			// means the ORB wants the request sent again.
			_input = this._invoke(_output);
			// The string comes back as an IDL wstring, so it is read with read_wstring to match
			// the server's encoding.
			String _result = _input.read_wstring();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			// The exception's stream is stored in _input so the finally block releases it as well.
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			// Only the one declared ID is decoded into a typed exception. Any other ID becomes
			// MARSHAL with the ID as its message, because the stub has no helper for an undeclared
			// type.
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// The retry rebuilds the whole request from scratch through a recursive call, and it
			// repeats for as long as the ORB keeps signalling remarshal.
			return getSchemaText();
		}
		finally {
			// Runs on every exit, whether by return or by exception, so the ORB gets the reply
			// stream back after each call.
			this._releaseReply(_input);
		}
	} 


	/**
	 * Setter form of the pattern: the text is written into the request after _request and before
	 * _invoke, and nothing is read from a normal reply.
	 */
	public void setSchemaText(String schemaText)
		throws VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setSchemaText", true);
			_output.write_wstring(schemaText);
			// The reply is kept in _input only so that the finally block can release it; a void
			// operation has no result to read.
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// The retry passes the same argument, so the text is marshaled again into a fresh
			// request. This branch returns nothing, matching the void signature.
			setSchemaText(schemaText);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Returns the flag exactly as the server sends it. Nothing is cached on this side, so each
	 * call costs one round trip.
	 */
	public boolean isLocal()
		throws VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("isLocal", true);
			_input = this._invoke(_output);
			// read_boolean decodes the single CDR octet that carries the result.
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return isLocal();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * localOnly is sent as one CDR boolean. VboInsufficientInitException is the only user
	 * exception decoded here; any other surfaces as MARSHAL.
	 */
	public void setLocal(boolean localOnly)
		throws VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setLocal", true);
			_output.write_boolean(localOnly);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			setLocal(localOnly);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Same two-way read as isLocal, but with the request named isGenerateObjects. The server
	 * decides the value.
	 */
	public boolean isGenerateObjects()
		throws VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("isGenerateObjects", true);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return isGenerateObjects();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Pairs with isGenerateObjects: once this returns normally, the server has received
	 * genupdates, and a later getter call reads whatever value the server then holds.
	 */
	public void setGenerateObjects(boolean genupdates)
		throws VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setGenerateObjects", true);
			_output.write_boolean(genupdates);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			setGenerateObjects(genupdates);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Same getter pattern, asking the server for the value it holds under isBeans.
	 */
	public boolean isBeans()
		throws VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("isBeans", true);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return isBeans();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Sends generateBeans as one boolean. A remarshal retry resends the same value.
	 */
	public void setBeans(boolean generateBeans)
		throws VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setBeans", true);
			_output.write_boolean(generateBeans);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			setBeans(generateBeans);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * The operation name is sent exactly as spelled here and must match the name the server
	 * dispatches on, so renaming the method alone would not change what is sent.
	 */
	public boolean isGenrateTables()
		throws VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("isGenrateTables", true);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return isGenrateTables();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Pairs with isGenrateTables, and uses the same request spelling.
	 */
	public void setGenrateTables(boolean genrateTables)
		throws VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setGenrateTables", true);
			_output.write_boolean(genrateTables);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			setGenrateTables(genrateTables);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Same boolean getter pattern, with VboInsufficientInitException as its only decoded user
	 * exception.
	 */
	public boolean isForce()
		throws VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("isForce", true);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return isForce();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Sends force as one boolean and reads nothing back from a normal reply.
	 */
	public void setForce(boolean force)
		throws VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setForce", true);
			_output.write_boolean(force);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			setForce(force);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Declares no user exceptions, so any user exception in the reply, whatever its ID, is turned
	 * into MARSHAL with that ID as the message.
	 */
	public String getSchemaURL()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getSchemaURL", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			// The ID is the only detail kept. The exception body in _input is never read, and the
			// finally block releases the stream.
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return getSchemaURL();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Writes the URL as a wstring. Any user exception from the server becomes MARSHAL, because
	 * none is declared.
	 */
	public void setSchemaURL(String url)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setSchemaURL", true);
			_output.write_wstring(url);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			setSchemaURL(url);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * LocationTypeHelper writes the enum, and IDL enums travel as their ordinal value, so client
	 * and server must agree on the order of the LocationType members.
	 */
	public void setLocationType(LocationType locType)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setLocationType", true);
			LocationTypeHelper.write(_output,locType);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			setLocationType(locType);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Plain wstring setter. It declares no user exceptions, so server-side user errors arrive as
	 * MARSHAL.
	 */
	public void setFileName(String filename)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setFileName", true);
			_output.write_wstring(filename);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			setFileName(filename);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Same wstring setter pattern as setFileName, with the request named setResourceName.
	 */
	public void setResourceName(String resourceName)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setResourceName", true);
			_output.write_wstring(resourceName);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			setResourceName(resourceName);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * DeleteOption is marshaled by its helper as an enum ordinal. The only user exception decoded
	 * is VboDataSourceUpdateException, matching the throws clause.
	 */
	public void deleteXMLSchema(DeleteOption option)
		throws VboDataSourceUpdateException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("deleteXMLSchema", true);
			DeleteOptionHelper.write(_output,option);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
				throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// The rebuilt request carries the same option, so a retried delete is sent to the
			// server in full once more.
			deleteXMLSchema(option);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Reads one wstring result. It declares no user exceptions, so server failures reach the
	 * caller as MARSHAL.
	 */
	public String getSchemaName()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getSchemaName", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return getSchemaName();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Writes schemaName as a wstring before invoking; a normal reply carries no data.
	 */
	public void setSchemaName(String schemaName)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setSchemaName", true);
			_output.write_wstring(schemaName);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			setSchemaName(schemaName);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Same wstring getter pattern as getSchemaName, with the request named getObjectName.
	 */
	public String getObjectName()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getObjectName", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return getObjectName();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Same wstring setter pattern, with the request named setObjectName.
	 */
	public void setObjectName(String objectName)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setObjectName", true);
			_output.write_wstring(objectName);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			setObjectName(objectName);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Unlike the name getters, this declares VboInsufficientInitException, so that ID is decoded
	 * into a typed exception rather than a MARSHAL.
	 */
	public String getSQLText()
		throws VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getSQLText", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return getSQLText();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Same as getSQLText apart from the operation name: one wstring result and one decoded
	 * exception type.
	 */
	public String getDefinitionText()
		throws VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getDefinitionText", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return getDefinitionText();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Wstring getter with no declared exceptions.
	 */
	public String getDBName()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getDBName", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return getDBName();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Same pattern as getDBName, with the request named getDBUsername.
	 */
	public String getDBUsername()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getDBUsername", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return getDBUsername();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Two exceptions are declared, so the ID is compared with VdbSQLException first and then with
	 * VdbLostConnectionException. Each ID can match only one branch, so the order does not change
	 * the outcome.
	 */
	public String getDBVersion()
		throws VdbSQLException, VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getDBVersion", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return getDBVersion();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * The result is read with read_long because an IDL long is 32 bits and maps to a Java int. The
	 * meaning of the number is set by the server.
	 */
	public int compareDBVersionTo(String dbVersion)
		throws VdbSQLException, VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("compareDBVersionTo", true);
			_output.write_wstring(dbVersion);
			_input = this._invoke(_output);
			int _result = _input.read_long();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return compareDBVersionTo(dbVersion);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Sends productOption as a wstring and reads back one boolean, decoding the same two database
	 * exception types as getDBVersion.
	 */
	public boolean getDBProductOption(String productOption)
		throws VdbSQLException, VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getDBProductOption", true);
			_output.write_wstring(productOption);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return getDBProductOption(productOption);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * stringSeqHelper writes the array as a CDR sequence, the length first and then each element,
	 * so the server receives the strings in array order.
	 */
	public void setObjectList(String[] objectList)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setObjectList", true);
			oracle.sysman.vbo.stringSeqHelper.write(_output,objectList);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			setObjectList(objectList);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Boolean getter with no declared exceptions.
	 */
	public boolean isBatchUpdateMode()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("isBatchUpdateMode", true);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return isBatchUpdateMode();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * The query text goes to the server as a wstring. The rows come back as a two-dimensional
	 * string array decoded by VdbStringResultSetHelper, and this stub only carries the text and
	 * the result.
	 */
	public String[][] executeQuery(String query)
		throws VdbSQLException, VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("executeQuery", true);
			_output.write_wstring(query);
			_input = this._invoke(_output);
			String _result[][] = oracle.sysman.vdb.VdbStringResultSetHelper.read(_input);
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return executeQuery(query);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * The query is written first and ctxParams second. The server reads them in that same order,
	 * so swapping the two writes would misalign the request.
	 */
	public String[][] executeQueryWithBinds(String query, String[] ctxParams)
		throws VdbSQLException, VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("executeQueryWithBinds", true);
			_output.write_wstring(query);
			// VdbParamListHelper encodes the whole array, including its length, right after the
			// query string.
			oracle.sysman.vdb.VdbParamListHelper.write(_output,ctxParams);
			_input = this._invoke(_output);
			String _result[][] = oracle.sysman.vdb.VdbStringResultSetHelper.read(_input);
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return executeQueryWithBinds(query, ctxParams);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Takes no arguments and returns nothing. Success is shown by a normal reply and failure by a
	 * VboValidateException decoded from the reply.
	 */
	public void doValidate()
		throws VboValidateException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("doValidate", true);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
				throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			doValidate();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * The option is written with write_short, a 16-bit IDL short, matching the Java short
	 * parameter.
	 */
	public boolean isOptionSupported(short option)
		throws VdbSQLException, VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("isOptionSupported", true);
			// A retry after remarshal writes the same short again.
			_output.write_short(option);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
			else if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return isOptionSupported(option);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * The result is a 32-bit IDL long read with read_long. What each value means is set by the
	 * server.
	 */
	public int userHasSYSDBAPrivilege()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("userHasSYSDBAPrivilege", true);
			_input = this._invoke(_output);
			int _result = _input.read_long();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return userHasSYSDBAPrivilege();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Boolean getter with no declared user exceptions.
	 */
	public boolean hasAdditionalDbappsPrivs()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("hasAdditionalDbappsPrivs", true);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return hasAdditionalDbappsPrivs();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * objectCount is an out parameter: the caller supplies an IntHolder, and the stub fills its
	 * value from the reply.
	 */
	public String generateReport(int startOffset, int pageLength, String detailObjectName, IntHolder objectCount)
		throws VboInitFailureException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("generateReport", true);
			// The arguments go out in declaration order: two 32-bit longs, then the wstring.
			_output.write_long(startOffset);
			_output.write_long(pageLength);
			_output.write_wstring(detailObjectName);
			_input = this._invoke(_output);
			// A reply lists the return value first and the out parameters after it, so the string
			// must be read before the count.
			String _result = _input.read_wstring();
			// objectCount must not be null. A null holder throws NullPointerException here, after
			// the remote call has already completed.
			objectCount.value = _input.read_long();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
				throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// The retry passes the same holder, so its value is set by the attempt that completes.
			return generateReport(startOffset, pageLength, detailObjectName, objectCount);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Both arguments are written by their helpers, vbo first and session second, matching the
	 * order the server reads them.
	 */
	public void setSession(VboServer vbo, VdbCORBASession session)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setSession", true);
			oracle.sysman.vbo.VboServerHelper.write(_output,vbo);
			oracle.sysman.vdb.VdbCORBASessionHelper.write(_output,session);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			setSession(vbo, session);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Reads the session with its helper. SessionNotFoundException is the only user exception
	 * decoded.
	 */
	public VdbCORBASession getCORBASession()
		throws SessionNotFoundException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getCORBASession", true);
			_input = this._invoke(_output);
			VdbCORBASession _result = oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
				throw oracle.sysman.vbo.SessionNotFoundExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return getCORBASession();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * vboFlags goes out as a 32-bit IDL long. VboInitFailureException is the only user exception
	 * decoded.
	 */
	public void init(int vboFlags)
		throws VboInitFailureException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("init", true);
			_output.write_long(vboFlags);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
				throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			init(vboFlags);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * No arguments. It decodes VboInitFailureException and turns any other user exception into
	 * MARSHAL.
	 */
	public void reinit()
		throws VboInitFailureException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("reinit", true);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
				throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			reinit();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Three exceptions are declared, so the ID is checked against validation, data-source update
	 * and insufficient-init in turn, and only an unmatched ID falls through to MARSHAL.
	 */
	public void updateDataSource(boolean validate)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("updateDataSource", true);
			_output.write_boolean(validate);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
				throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_input);
			else if (_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
				throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
			else if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			updateDataSource(validate);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * No arguments. It decodes VboDataSourceUpdateException only.
	 */
	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("removeFromDataSource", true);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
				throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			removeFromDataSource();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * VboObjectHelper writes the argument into the request, and the server makes the comparison
	 * and returns the boolean.
	 */
	public boolean sameBaseObject(VboObject vboObject)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("sameBaseObject", true);
			oracle.sysman.vbo.VboObjectHelper.write(_output, vboObject);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return sameBaseObject(vboObject);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Sends one boolean. It declares no user exceptions.
	 */
	public void useSimpleDiff(boolean of)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("useSimpleDiff", true);
			_output.write_boolean(of);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			useSimpleDiff(of);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * byteArrayHelper decodes an octet sequence, its length followed by the bytes, from the reply.
	 */
	public byte[] getObjectMods()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getObjectMods", true);
			_input = this._invoke(_output);
			byte[] _result = byteArrayHelper.read(_input);
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return getObjectMods();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * The byte array goes out through the same helper that decodes the returned array, so both
	 * directions use the same sequence encoding.
	 */
	public byte[] applyDiffs(byte[] data)
		throws VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("applyDiffs", true);
			byteArrayHelper.write(_output,data);
			_input = this._invoke(_output);
			byte[] _result = byteArrayHelper.read(_input);
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return applyDiffs(data);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Decodes the emSDK InitFailureException, whose repository ID differs from
	 * VboInitFailureException; which of the two a caller sees depends on whether it calls
	 * initialize or init.
	 */
	public void initialize(int initFlags)
		throws InitFailureException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("initialize", true);
			_output.write_long(initFlags);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
				throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			initialize(initFlags);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Like reinit, but it decodes the emSDK InitFailureException instead.
	 */
	public void reinitialize()
		throws InitFailureException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("reinitialize", true);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
				throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			reinitialize();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * No arguments, no result and no declared exceptions, so only a normal reply or a system
	 * exception can come back.
	 */
	public void revert()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("revert", true);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			revert();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Same three-way decode as updateDataSource, but it matches the emSDK server exception IDs, so
	 * those types are what callers must catch.
	 */
	public void commit(boolean validate)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("commit", true);
			_output.write_boolean(validate);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
				throw oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.read(_input);
			else if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
				throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(_input);
			else if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
				throw oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			commit(validate);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Decodes only the emSDK DataSourceUpdateException, unlike removeFromDataSource, which decodes
	 * the vbo variant.
	 */
	public void remove()
		throws DataSourceUpdateException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("remove", true);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
				throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(_input);
			else
				throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			remove();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Wstring getter with no declared exceptions.
	 */
	public String getRemoveWarning()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getRemoveWarning", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return getRemoveWarning();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Boolean getter; the state is held on the server and read anew on each call.
	 */
	public boolean isCreating()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("isCreating", true);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return isCreating();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Boolean getter with the same pattern as isCreating, with the request named isModified.
	 */
	public boolean isModified()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("isModified", true);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return isModified();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Writes newName as a wstring. Server-side user errors surface as MARSHAL.
	 */
	public void setName(String newName)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setName", true);
			_output.write_wstring(newName);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			setName(newName);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Reads the name as a wstring. It declares no user exceptions.
	 */
	public String getName()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getName", true);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return getName();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * ServerObjectHelper writes the argument, and the server makes the comparison and returns the
	 * boolean.
	 */
	public boolean sameDataSourceObject(ServerObject obj)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("sameDataSourceObject", true);
			oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(_output, obj);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return sameDataSourceObject(obj);
		}
		finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * No arguments or result. The call still waits for a reply, because the request is opened as
	 * two-way.
	 */
	public void cleanUp()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("cleanUp", true);
			_input = this._invoke(_output);
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			cleanUp();
		}
		finally {
			this._releaseReply(_input);
		}
	} 


} // class _VbosXMLSchemaStub
