/*
 * Client proxy for the remote page manager, covering agent checks, carrier listing, lookup and
 * creation, paging and shutdown. Every operation follows one pattern: open a request that expects
 * a reply, write the arguments in declared order, invoke, and decode the reply with the matching
 * helper or primitive read. A user exception reply is mapped by repository ID to its typed class,
 * any other ID becomes MARSHAL, and a remarshal request reruns the same call. The reply stream is
 * released in finally on every path. Serialization stores the stub as a stringified reference
 * through one shared, lazily created ORB.
 */
package oracle.sysman.vnn;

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
 *	Generated from IDL interface "VnnPageManager"
 */

public class _VnnPageManagerStub
	extends ObjectImpl
	implements VnnPageManager
{
	// Operations
	// pingAgent
	public boolean pingAgent(String node, String domain) throws oracle.sysman.vni.VniAgentException 
	{
		InputStream _input = null;
		try
		{
			// Node then domain, both as wide strings; the server reads them in this order.
			org.omg.CORBA.portable.OutputStream _output = _request("pingAgent", true);
			_output.write_wstring(node);
			_output.write_wstring(domain);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			// VniAgentException is the only user exception mapped here; any other ID ends as
			// MARSHAL.
			if (_ex_id.equals(oracle.sysman.vni.VniAgentExceptionHelper.id()))
				throw oracle.sysman.vni.VniAgentExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return pingAgent(node, domain);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// removeNodeFromDomain
	public void removeNodeFromDomain(String node, String domain) throws oracle.sysman.vni.VniAgentException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("removeNodeFromDomain", true);
			_output.write_wstring(node);
			_output.write_wstring(domain);
			// No result follows, but the reply is still kept in _input so that finally releases
			// it.
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vni.VniAgentExceptionHelper.id()))
				throw oracle.sysman.vni.VniAgentExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// Each remarshal triggers one more nested call; the void form returns after that call
			// completes.
			removeNodeFromDomain(node, domain);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// VnnCarrierList
	public String[] VnnCarrierList(oracle.sysman.vdv.VdvLocale locale) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("VnnCarrierList", true);
			oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
			_input = this._invoke(_output);
			// Decoded with carriersHelper, whose wire form (a count, then that many wide strings)
			// is the same as attrsHelper's.
			String[] _result = oracle.sysman.vnn.carriersHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return VnnCarrierList(locale);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// VnnGetCarrier
	public oracle.sysman.vnn.VnnCarrierService VnnGetCarrier(oracle.sysman.vdv.VdvLocale locale, String carrierName) throws oracle.sysman.vnn.VnnInvalidCarrierException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("VnnGetCarrier", true);
			oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
			_output.write_wstring(carrierName);
			_input = this._invoke(_output);
			// The reply holds an object reference, which VnnCarrierServiceHelper turns into a
			// VnnCarrierService for further calls.
			oracle.sysman.vnn.VnnCarrierService _result = oracle.sysman.vnn.VnnCarrierServiceHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vnn.VnnInvalidCarrierExceptionHelper.id()))
				throw oracle.sysman.vnn.VnnInvalidCarrierExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return VnnGetCarrier(locale, carrierName);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// VnnCreateCarrier
	public boolean VnnCreateCarrier(oracle.sysman.vdv.VdvLocale locale, String carrierName, oracle.sysman.vnn.VnnCarrierConfig config) throws oracle.sysman.vnn.VnnCarrierExistsException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("VnnCreateCarrier", true);
			oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
			_output.write_wstring(carrierName);
			// Locale, then name, then the configuration, the order the operation defines.
			oracle.sysman.vnn.VnnCarrierConfigHelper.write(_output,config);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vnn.VnnCarrierExistsExceptionHelper.id()))
				throw oracle.sysman.vnn.VnnCarrierExistsExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// Reruns with the same name and configuration, which sends the create request again.
			return VnnCreateCarrier(locale, carrierName, config);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// VnnStop
	public boolean VnnStop() 
	{
		InputStream _input = null;
		try
		{
			// No arguments: the request carries only the operation name, and the reply carries one
			// boolean.
			org.omg.CORBA.portable.OutputStream _output = _request("VnnStop", true);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// A remarshal reruns VnnStop itself, so the stop request may be sent again.
			return VnnStop();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// VnnGetProtocols
	public String[] VnnGetProtocols(oracle.sysman.vdv.VdvLocale locale) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("VnnGetProtocols", true);
			oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
			_input = this._invoke(_output);
			// Read with attrsHelper, so the reply is a count followed by that many wide strings; a
			// count of zero gives an empty array.
			String[] _result = oracle.sysman.vnn.attrsHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return VnnGetProtocols(locale);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// pingPagingServer
	public boolean pingPagingServer() 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("pingPagingServer", true);
			_input = this._invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			// Any user exception in the reply becomes MARSHAL, since pingPagingServer declares
			// none.
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return pingPagingServer();
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// page
	public oracle.sysman.vnn.VnnCallReturn page(oracle.sysman.vnn.VnnCarrierInfo carrierInfo) throws oracle.sysman.vnn.VnnPhoneLineBusyException, oracle.sysman.vnn.VnnInvalidPinException 
	{
		InputStream _input = null;
		try
		{
			// Same operation name as the carrier service's page, but on this interface it takes
			// one carrier info struct and returns a VnnCallReturn.
			org.omg.CORBA.portable.OutputStream _output = _request("page", true);
			oracle.sysman.vnn.VnnCarrierInfoHelper.write(_output,carrierInfo);
			_input = this._invoke(_output);
			oracle.sysman.vnn.VnnCallReturn _result = oracle.sysman.vnn.VnnCallReturnHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			// Two user exceptions are mapped here, checked in turn by repository ID.
			if (_ex_id.equals(oracle.sysman.vnn.VnnPhoneLineBusyExceptionHelper.id()))
				throw oracle.sysman.vnn.VnnPhoneLineBusyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vnn.VnnInvalidPinExceptionHelper.id()))
				throw oracle.sysman.vnn.VnnInvalidPinExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return page(carrierInfo);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// Get the IDs
	public String[] _ids()
	{
		// Returns a copy so callers cannot alter the static ID list.
		return __ids.clone();
	}
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vnn/VnnPageManager:1.0"
	};

	private static org.omg.CORBA.ORB __serialOrb = null;

	private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
	{
		// The ORB is created once on first use and shared by readObject and writeObject.
		if (__serialOrb == null)
			__serialOrb = org.omg.CORBA.ORB.init(args, props);
		return __serialOrb;
	}

	// Get stringified IOR
	private void readObject(ObjectInputStream stream)
		throws IOException
	{
		String str = stream.readUTF();
		org.omg.CORBA.Object obj = 
			getSerialOrb((String [])null, 
					       (Properties)null).
			string_to_object(str);
		// The stub takes over the decoded reference's delegate, so later calls reach the same
		// remote object; string_to_object must yield an ObjectImpl for the cast to succeed.
		org.omg.CORBA.portable.Delegate del =
			((ObjectImpl)obj)._get_delegate();
		_set_delegate(del);
	}

	private void writeObject(ObjectOutputStream stream)
		throws IOException
	{
		// object_to_string turns this stub's reference into the string that readObject expects.
		String str = 
			getSerialOrb((String [])null,
					       (Properties)null).
			object_to_string(this);
		stream.writeUTF(str);
	}
}
