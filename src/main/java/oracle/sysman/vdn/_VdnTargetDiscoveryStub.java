/*
 * Client-side CORBA proxy for the VdnTargetDiscovery interface. Each operation opens a request
 * expecting a response and writes the key and the other arguments through the generated helpers.
 * It sends the request with _invoke and reads any result from the reply stream. User exceptions
 * come back as ApplicationException and are rebuilt by matching their repository id against the
 * helpers. The stub can also be Java-serialized: it travels as a stringified object reference,
 * turned back into a delegate through a lazily created ORB kept in a static field.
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
 *	Generated from IDL interface "VdnTargetDiscovery"
 */

public class _VdnTargetDiscoveryStub
	extends ObjectImpl
	implements VdnTargetDiscovery
{
	// Operations
	// removeTarget
	public void removeTarget(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnTargetRemovalException, oracle.sysman.vdn.VdnException, oracle.sysman.vdn.VdnTypeException 
	{
		// Starts null so the finally block only ever hands back a reply stream that was actually
		// obtained.
		InputStream _input = null;
		try
		{
			// The second argument true asks for a response, which is what lets the server's reply
			// or exception reach the code below.
			org.omg.CORBA.portable.OutputStream _output = _request("removeTarget", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			oracle.sysman.vdn.VdnTargetHelper.write(_output,target);
			// Blocks until the reply arrives; a void operation reads nothing from it.
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			// The exception's repository id is checked against each exception this operation
			// declares, in turn; the matching helper reads the body from the same stream. An id
			// that matches none becomes MARSHAL carrying that id.
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnTargetRemovalExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnTargetRemovalExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnTypeExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnTypeExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// On RemarshalException the whole call is retried by recursion with the same
			// arguments, building a fresh request; the code sets no limit on how many times this
			// repeats.
			removeTarget(key, target);
			return;
		}
		finally 
		{
		    // Runs on every path, including after a rethrown exception, so the reply stream is
		    // returned to the ORB.
		    _releaseReply (_input);
		}
	}

	// pingAgent
	public oracle.sysman.vdn.VdnNodeInfo pingAgent(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnTargetHasNoAgentException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("pingAgent", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			oracle.sysman.vdn.VdnTargetHelper.write(_output,target);
			_input = this._invoke(_output);
			// The VdnNodeInfo is decoded from the normal reply with its helper before the stream
			// is released in finally.
			oracle.sysman.vdn.VdnNodeInfo _result = oracle.sysman.vdn.VdnNodeInfoHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxSecurityExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnTargetHasNoAgentExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnTargetHasNoAgentExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdn.VdnExceptionHelper.id()))
				throw oracle.sysman.vdn.VdnExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return pingAgent(key, target);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// Get the IDs
	public String[] _ids()
	{
		return __ids.clone();
	}
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vdn/VdnTargetDiscovery:1.0"
	};

	/**
	 * One ORB shared by all stub instances, used only to convert references to and from strings
	 * during Java serialization.
	 */
	private static org.omg.CORBA.ORB __serialOrb = null;

	/**
	 * Synchronized so concurrent first callers cannot each create an ORB; the args and props only
	 * matter on the first call, since later calls return the cached instance.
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
		// Restores the stub by parsing the stringified reference and adopting the resulting
		// object's delegate, so later calls go to the same remote object.
		String str = stream.readUTF();
		org.omg.CORBA.Object obj = 
			getSerialOrb((String [])null, 
					       (Properties)null).
			string_to_object(str);
		org.omg.CORBA.portable.Delegate del =
			((ObjectImpl)obj)._get_delegate();
		_set_delegate(del);
	}

	private void writeObject(ObjectOutputStream stream)
		throws IOException
	{
		// The stub is serialized as a single UTF string holding its stringified reference rather
		// than as Java fields.
		String str = 
			getSerialOrb((String [])null,
					       (Properties)null).
			object_to_string(this);
		stream.writeUTF(str);
	}
	// discoverNode
	public java.lang.String discoverNode(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget node, boolean refresh) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("discoverNode", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			oracle.sysman.vdn.VdnTargetHelper.write(_output,node);
			// The refresh flag is written after the target to match the order the skeleton reads.
			_output.write_boolean(refresh);
			_input = this._invoke(_output);
			// discoverNode's result is a plain string read directly from the reply.
			java.lang.String _result = _input.read_string();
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
			return discoverNode(key, node, refresh);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// addManualTargets
	public void addManualTargets(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTargetItem[] targets) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("addManualTargets", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			// The target array is written as one sequence; the skeleton reads it back with the
			// same sequence helper.
			oracle.sysman.vdn.VdnTargetItemSeqHelper.write(_output,targets);
			_input = this._invoke(_output);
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
			// Same retry-by-recursion pattern as the other operations; the array is sent again as
			// passed in.
			addManualTargets(key, targets);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// updateManualTargets
	public void updateManualTargets(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTargetItem[] targets) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("updateManualTargets", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			// Marshalling is identical to addManualTargets; only the operation name sent with
			// _request differs, and that name selects the server branch.
			oracle.sysman.vdn.VdnTargetItemSeqHelper.write(_output,targets);
			_input = this._invoke(_output);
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
			updateManualTargets(key, targets);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

}
