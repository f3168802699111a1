/*
 * A client-side proxy for the Vdn interface. Each operation gets a request stream from _request,
 * writes its arguments, sends it with _invoke and reads the reply using the same helpers the
 * server side uses. Operation names and argument order must match what _VdnImplBase reads, because
 * the streams carry no labels. Server-side user exceptions arrive as ApplicationException and are
 * rethrown as VxxSecurityException or VdnException by matching repository ids. A
 * RemarshalException repeats the whole call, and a finally block releases the reply stream on
 * every exit path. A lazily created static ORB lets the proxy be Java-serialized as a stringified
 * object reference and rebuilt from it.
 */
package oracle.sysman.vdn;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 *	Generated from IDL interface "Vdn"
 */

public class _VdnStub
	extends ObjectImpl
	implements Vdn
{
	// Operations
	// getTargets
	public oracle.sysman.vdn.VdnTarget[] getTargets(oracle.sysman.vxx.VxxOEMKey key, String targetType) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		// Declared outside the try so the finally block can release whichever reply stream was
		// obtained, normal or exception. It stays null if the call failed before any reply
		// arrived.
		InputStream _input = null;
		try
		{
			// The second argument, true, asks for a response. The name must equal a key in the
			// server's _methods table, or the call fails with BAD_OPERATION.
			org.omg.CORBA.portable.OutputStream _output = _request("getTargets", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_output.write_wstring(targetType);
			// Returns the reply stream. A user exception thrown on the server side surfaces here
			// as ApplicationException instead of a return value.
			_input = this._invoke(_output);
			oracle.sysman.vdn.VdnTarget[] _result = oracle.sysman.vdn.VdnTargetSeqHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			// The exception body is read from this stream. Assigning it to _input also makes the
			// finally block release it.
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			// The id is compared against each declared exception in turn. An id matching neither,
			// such as an exception type this client does not know, becomes MARSHAL with the id as
			// its message.
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// The ORB asks for the request to be sent again, so the method restarts from _request
			// with the same arguments. The code sets no retry limit, and each repeated remarshal
			// nests one more call.
			return getTargets(key, targetType);
		}
		finally 
		{
		    // Runs after a return or a throw. After the retry path above, _input is still null
		    // here, because the failing _invoke never assigned it.
		    _releaseReply (_input);
		}
	}

	// getTargetsForMultipleTypes
	public oracle.sysman.vdn.VdnTarget[] getTargetsForMultipleTypes(oracle.sysman.vxx.VxxOEMKey key, String[] targetTypes) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getTargetsForMultipleTypes", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			// The type names go out as one sequence through stringSeqHelper, matching the server's
			// read for this operation.
			oracle.sysman.vdn.stringSeqHelper.write(_output,targetTypes);
			_input = this._invoke(_output);
			oracle.sysman.vdn.VdnTarget[] _result = oracle.sysman.vdn.VdnTargetSeqHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getTargetsForMultipleTypes(key, targetTypes);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getTargetsAtLocation
	public oracle.sysman.vdn.VdnTarget[] getTargetsAtLocation(oracle.sysman.vxx.VxxOEMKey key, String targetType, oracle.sysman.vdn.VdnTarget location, boolean includeLocation) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getTargetsAtLocation", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_output.write_wstring(targetType);
			// The location and then the includeLocation flag are written after the type name. The
			// server reads them in that order.
			oracle.sysman.vdn.VdnTargetHelper.write(_output,location);
			_output.write_boolean(includeLocation);
			_input = this._invoke(_output);
			oracle.sysman.vdn.VdnTarget[] _result = oracle.sysman.vdn.VdnTargetSeqHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getTargetsAtLocation(key, targetType, location, includeLocation);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getEquivalentTargets
	public oracle.sysman.vdn.VdnTarget[] getEquivalentTargets(oracle.sysman.vxx.VxxOEMKey key, String targetType) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getEquivalentTargets", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_output.write_wstring(targetType);
			_input = this._invoke(_output);
			oracle.sysman.vdn.VdnTarget[] _result = oracle.sysman.vdn.VdnTargetSeqHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getEquivalentTargets(key, targetType);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// flattenTargetList
	public oracle.sysman.vdn.VdnTarget[] flattenTargetList(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget[] targets, String targetType) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("flattenTargetList", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			// The target sequence is written before the type string. Only this operation uses that
			// order, and the server reads it the same way.
			oracle.sysman.vdn.VdnTargetSeqHelper.write(_output,targets);
			_output.write_wstring(targetType);
			_input = this._invoke(_output);
			oracle.sysman.vdn.VdnTarget[] _result = oracle.sysman.vdn.VdnTargetSeqHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return flattenTargetList(key, targets, targetType);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getTargetTypes
	public String[] getTargetTypes(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getTargetTypes", true);
			// Only the key is sent; the reply is a sequence of type names.
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_input = this._invoke(_output);
			String[] _result = oracle.sysman.vdn.stringSeqHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getTargetTypes(key);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getTargetTypesOnNode
	public String[] getTargetTypesOnNode(oracle.sysman.vxx.VxxOEMKey key, String nodeName) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getTargetTypesOnNode", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_output.write_wstring(nodeName);
			_input = this._invoke(_output);
			String[] _result = oracle.sysman.vdn.stringSeqHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getTargetTypesOnNode(key, nodeName);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getSubmittableTargetTypes
	public void getSubmittableTargetTypes(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHolder types) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getSubmittableTargetTypes", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_input = this._invoke(_output);
			// The result is stored in the caller's holder instead of being returned. If an
			// exception is thrown, the holder's value is left as it was.
			types.value = oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHelper.read(_input);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// The retry fills the same holder object, so the caller still sees the result after a
			// remarshal.
			getSubmittableTargetTypes(key, types);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getNode
	public oracle.sysman.vdn.VdnTarget getNode(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getNode", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			oracle.sysman.vdn.VdnTargetHelper.write(_output,target);
			_input = this._invoke(_output);
			// The reply holds one target, decoded with VdnTargetHelper rather than the sequence
			// helper.
			oracle.sysman.vdn.VdnTarget _result = oracle.sysman.vdn.VdnTargetHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getNode(key, target);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getTargetInfo
	public oracle.sysman.vdn.VdnTargetItem getTargetInfo(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getTargetInfo", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			oracle.sysman.vdn.VdnTargetHelper.write(_output,target);
			_input = this._invoke(_output);
			// The reply is a single target item read with VdnTargetItemHelper.
			oracle.sysman.vdn.VdnTargetItem _result = oracle.sysman.vdn.VdnTargetItemHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getTargetInfo(key, target);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getUserData
	public String getUserData(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getUserData", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			oracle.sysman.vdn.VdnTargetHelper.write(_output,target);
			_input = this._invoke(_output);
			// A plain wide string is read directly from the stream, with no helper involved.
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getUserData(key, target);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// isTargetManuallyConfigured
	public boolean isTargetManuallyConfigured(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("isTargetManuallyConfigured", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			oracle.sysman.vdn.VdnTargetHelper.write(_output,target);
			_input = this._invoke(_output);
			// The boolean result is read straight from the reply stream.
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return isTargetManuallyConfigured(key, target);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getTNSAddress
	public String getTNSAddress(oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getTNSAddress", true);
			// getTNSAddress sends only the target, with no key. It maps only VdnException, so a
			// security exception id would fall through to MARSHAL.
			oracle.sysman.vdn.VdnTargetHelper.write(_output,target);
			_input = this._invoke(_output);
			String _result = _input.read_wstring();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getTNSAddress(target);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// forceRemoveNode
	public void forceRemoveNode(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget node) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("forceRemoveNode", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			oracle.sysman.vdn.VdnTargetHelper.write(_output,node);
			// A void operation: the reply has no body, but _input is still assigned so the finally
			// block releases it. The method then returns by falling out of the try.
			_input = this._invoke(_output);
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// No return follows the retry, so control passes through finally and then leaves the
			// method normally.
			forceRemoveNode(key, node);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getTargetPermissions
	public oracle.sysman.vdn.VdnTargetInfoWithACL getTargetPermissions(oracle.sysman.vxx.VxxOEMKey key, String[] administrators, String[] nodes) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getTargetPermissions", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			// administrators is written before nodes. Swapping the two arguments would not be
			// caught by marshalling, because both are string sequences.
			oracle.sysman.vdn.stringSeqHelper.write(_output,administrators);
			oracle.sysman.vdn.stringSeqHelper.write(_output,nodes);
			_input = this._invoke(_output);
			oracle.sysman.vdn.VdnTargetInfoWithACL _result = oracle.sysman.vdn.VdnTargetInfoWithACLHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getTargetPermissions(key, administrators, nodes);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// setTargetPermissions
	public void setTargetPermissions(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget[] targets, oracle.sysman.vdn.VdnAdminACL[] adminsWithACL) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("setTargetPermissions", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			oracle.sysman.vdn.VdnTargetSeqHelper.write(_output,targets);
			// The ACL sequence follows the target sequence, matching the server's read order.
			oracle.sysman.vdn.VdnAdminACLSeqHelper.write(_output,adminsWithACL);
			_input = this._invoke(_output);
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// Retried with the same three arguments; like the other void operations, control then
			// reaches finally.
			setTargetPermissions(key, targets, adminsWithACL);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// Get the IDs
	public String[] _ids()
	{
		// Returns a copy, so callers cannot alter the shared static id array.
		return __ids.clone();
	}
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vdn/Vdn:1.0"
	};

	/**
	 * Shared by all instances of this class and used only by readObject and writeObject. It is
	 * created on first use rather than at class load.
	 */
	private static org.omg.CORBA.ORB __serialOrb = null;

	/**
	 * Synchronized, so concurrent serialization cannot initialize two ORBs. Both callers pass null
	 * args and properties, so the ORB is always created with its default configuration.
	 */
	private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
	{
		if (__serialOrb == null)
			__serialOrb = org.omg.CORBA.ORB.init(args, props);
		return __serialOrb;
	}

	// Get stringified IOR
	private void readObject(ObjectInputStream stream)
		throws IOException
	{
		// Reads the stringified object reference that writeObject wrote. string_to_object then
		// rebuilds a reference through the shared ORB.
		String str = stream.readUTF();
		org.omg.CORBA.Object obj = 
			getSerialOrb((String [])null, 
					       (Properties)null).
			string_to_object(str);
		// Taking the resolved object's delegate makes this deserialized instance forward its calls
		// to the same remote object. The cast requires the ORB to return an ObjectImpl and
		// otherwise throws ClassCastException.
		org.omg.CORBA.portable.Delegate del =
			((ObjectImpl)obj)._get_delegate();
		_set_delegate(del);
	}

	private void writeObject(ObjectOutputStream stream)
		throws IOException
	{
		// Converts this object's reference into a string through the shared ORB. writeUTF allows
		// at most 65535 encoded bytes and throws UTFDataFormatException for a longer reference
		// string.
		String str = 
			getSerialOrb((String [])null,
					       (Properties)null).
			object_to_string(this);
		stream.writeUTF(str);
	}
	// getGroupMembers
	public oracle.sysman.vdn.VdnTarget[] getGroupMembers(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget group) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getGroupMembers", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			// The group is sent as a single target; the members come back as a target sequence.
			oracle.sysman.vdn.VdnTargetHelper.write(_output,group);
			_input = this._invoke(_output);
			oracle.sysman.vdn.VdnTarget[] _result = oracle.sysman.vdn.VdnTargetSeqHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getGroupMembers(key, group);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getTargetStates
	public oracle.sysman.vdn.VdnTargetState[] getTargetStates(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget[] targets) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getTargetStates", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			// The targets go out as one sequence, and the reply is a sequence of states read with
			// VdnTargetStateSeqHelper.
			oracle.sysman.vdn.VdnTargetSeqHelper.write(_output,targets);
			_input = this._invoke(_output);
			oracle.sysman.vdn.VdnTargetState[] _result = oracle.sysman.vdn.VdnTargetStateSeqHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getTargetStates(key, targets);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// isTotalBlackout
	public boolean isTotalBlackout(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("isTotalBlackout", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			oracle.sysman.vdn.VdnTargetHelper.write(_output,target);
			_input = this._invoke(_output);
			// The blackout flag is a bare boolean read directly from the reply.
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return isTotalBlackout(key, target);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// setTotalBlackout
	public void setTotalBlackout(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target, boolean total) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("setTotalBlackout", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			oracle.sysman.vdn.VdnTargetHelper.write(_output,target);
			// The total flag is written after the target, the order the server reads them in.
			_output.write_boolean(total);
			_input = this._invoke(_output);
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			setTotalBlackout(key, target, total);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getBlackoutPeriod
	public oracle.sysman.vdn.BlackoutPeriodStruct getBlackoutPeriod(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getBlackoutPeriod", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			oracle.sysman.vdn.VdnTargetHelper.write(_output,target);
			_input = this._invoke(_output);
			// The period is decoded with BlackoutPeriodStructHelper, the helper the server writes
			// it with.
			oracle.sysman.vdn.BlackoutPeriodStruct _result = oracle.sysman.vdn.BlackoutPeriodStructHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getBlackoutPeriod(key, target);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// setBlackoutPeriod
	public void setBlackoutPeriod(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.BlackoutPeriodStruct period) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("setBlackoutPeriod", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			// Only the key and the period struct are sent; there is no separate target argument.
			oracle.sysman.vdn.BlackoutPeriodStructHelper.write(_output,period);
			_input = this._invoke(_output);
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// Retried with the same key and period after a RemarshalException; control then falls
			// through to finally.
			setBlackoutPeriod(key, period);
		}
		finally 
		{
		    // Releases the reply stream for this void operation as well, or receives null if no
		    // reply was obtained.
		    _releaseReply (_input);
		}
	}

}
