/*
 * Client-side proxy for the Vdu interface. Each method opens a request for the operation name with
 * a reply expected, writes the arguments in the order _VduImplBase reads them, sends the request
 * with _invoke and unmarshals the result from the reply stream. A user-exception reply arrives as
 * an ApplicationException; its repository ID is matched against the operation's declared
 * exceptions so that the right helper can rebuild and throw it, and an unmatched ID becomes
 * MARSHAL. A RemarshalException makes the method call itself again with the same arguments, and
 * every path hands its reply stream back through _releaseReply. The stub can also be
 * Java-serialized; it travels as a stringified object reference converted by one shared ORB.
 */
package oracle.sysman.vdu;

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
 *	Generated from IDL interface "Vdu"
 */

public class _VduStub
	extends ObjectImpl
	implements Vdu
{
	// Operations
	// login
	public oracle.sysman.vxx.VxxOEMKey login(String username, String password, String locale) throws oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdu.VduUnAuthorizedAccessException 
	{
		// _input is declared outside the try so that the finally block can release whichever reply
		// stream ended up in it.
		InputStream _input = null;
		try
		{
			// true marks the request as expecting a reply; the name must equal a key in
			// _VduImplBase's _methods table, or the server answers BAD_OPERATION.
			org.omg.CORBA.portable.OutputStream _output = _request("login", true);
			_output.write_wstring(username);
			_output.write_wstring(password);
			_output.write_wstring(locale);
			// _invoke sends the request and returns the normal reply stream; user exceptions and
			// retry requests come back as the two checked exceptions caught below.
			_input = this._invoke(_output);
			oracle.sysman.vxx.VxxOEMKey _result = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			// The exception body is read from this stream;
			// VduUnAuthorizedAccessExceptionHelper.read, for one, takes the repository ID string
			// off it before the member.
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			// IDs are tested one after another, and the first match decides which helper reads the
			// stream and which exception is thrown.
			if (_ex_id.equals(oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.id()))
				throw oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
				throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_input);
			// A reply naming an exception this operation does not declare is turned into a MARSHAL
			// system exception with that ID as its message.
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// The whole call is repeated with the original arguments on a fresh request, and the
			// retry's result or exception becomes this call's.
			return login(username, password, locale);
		}
		finally 
		{
		    // Hands the reply stream back to the ORB; _input is still null when no reply or
		    // exception stream was obtained, as on a retry.
		    _releaseReply (_input);
		}
	}

	// logout
	public void logout(oracle.sysman.vxx.VxxOEMKey key) 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("logout", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			// The reply has no body to read, but its stream is kept so that the finally block can
			// release it.
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			// logout declares no user exceptions, so any exception reply becomes MARSHAL.
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			logout(key);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getCurrentPrincipalDetails
	public oracle.sysman.vdu.VduPrincipalDetails getCurrentPrincipalDetails(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getCurrentPrincipalDetails", true);
			// The session key is written through VxxOEMKeyHelper ahead of any other argument, as
			// in every operation except login.
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_input = this._invoke(_output);
			oracle.sysman.vdu.VduPrincipalDetails _result = oracle.sysman.vdu.VduPrincipalDetailsHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
				throw oracle.sysman.vdu.VduExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// The retry rebuilds the request from key, so the call is repeated in full rather than
			// resumed.
			return getCurrentPrincipalDetails(key);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// getPrincipalDetails
	public oracle.sysman.vdu.VduPrincipalDetails getPrincipalDetails(oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("getPrincipalDetails", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_output.write_wstring(name);
			_input = this._invoke(_output);
			oracle.sysman.vdu.VduPrincipalDetails _result = oracle.sysman.vdu.VduPrincipalDetailsHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			// Five IDs are checked here, matching the five catch blocks for getPrincipalDetails in
			// _VduImplBase.
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
				throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.id()))
				throw oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
				throw oracle.sysman.vdu.VduExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return getPrincipalDetails(key, name);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// listPrincipalsWithDetails
	public oracle.sysman.vdu.VduPrincipalDetails[] listPrincipalsWithDetails(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("listPrincipalsWithDetails", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_input = this._invoke(_output);
			oracle.sysman.vdu.VduPrincipalDetails[] _result = oracle.sysman.vdu.VduPrincipalDetailsSeqHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
				throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
				throw oracle.sysman.vdu.VduExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return listPrincipalsWithDetails(key);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// listPrincipalsJobEvent
	public oracle.sysman.vdu.VduPrincipalsList listPrincipalsJobEvent(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("listPrincipalsJobEvent", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_input = this._invoke(_output);
			// The result is the VduPrincipalsList struct, whose only member is the string sequence
			// read by VduPrincipalsListHelper.
			oracle.sysman.vdu.VduPrincipalsList _result = oracle.sysman.vdu.VduPrincipalsListHelper.read(_input);
			return _result;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
				throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
				throw oracle.sysman.vdu.VduExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			return listPrincipalsJobEvent(key);
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// createPrincipal
	public void createPrincipal(oracle.sysman.vxx.VxxOEMKey key, String name, byte[] password, boolean isSuperUser, boolean hasAccessToJob, boolean hasAccessToEvent) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdu.VduDuplicateOIDException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("createPrincipal", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_output.write_wstring(name);
			// The password goes out as a byte array, followed by the three flags. Changing this
			// order would make the skeleton assign the flags to the wrong parameters.
			oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_output,password);
			_output.write_boolean(isSuperUser);
			_output.write_boolean(hasAccessToJob);
			_output.write_boolean(hasAccessToEvent);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			// createPrincipal and updatePrincipalProperties are the only operations whose replies
			// can map to VxxCryptoException.
			if (_ex_id.equals(oracle.sysman.vxx.VxxCryptoExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxCryptoExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduDuplicateOIDExceptionHelper.id()))
				throw oracle.sysman.vdu.VduDuplicateOIDExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
				throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
				throw oracle.sysman.vdu.VduExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			// The retry recurses, so each further RemarshalException adds a stack frame; a void
			// method just returns afterwards.
			createPrincipal(key, name, password, isSuperUser, hasAccessToJob, hasAccessToEvent);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// updatePrincipalProperties
	public void updatePrincipalProperties(oracle.sysman.vxx.VxxOEMKey key, String name, byte[] password, boolean isSuperUser, boolean hasAccessToJob, boolean hasAccessToEvent) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdu.VduDuplicateOIDException, oracle.sysman.vdu.VduOwnedObjectsException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("updatePrincipalProperties", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_output.write_wstring(name);
			oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_output,password);
			_output.write_boolean(isSuperUser);
			_output.write_boolean(hasAccessToJob);
			_output.write_boolean(hasAccessToEvent);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vxx.VxxCryptoExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxCryptoExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.id()))
				throw oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
				throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
				throw oracle.sysman.vdu.VduExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			// updatePrincipalProperties declares eight exceptions, the most of any operation here,
			// so its reply can carry any of these eight IDs.
			if (_ex_id.equals(oracle.sysman.vdu.VduDuplicateOIDExceptionHelper.id()))
				throw oracle.sysman.vdu.VduDuplicateOIDExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduOwnedObjectsExceptionHelper.id()))
				throw oracle.sysman.vdu.VduOwnedObjectsExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			updatePrincipalProperties(key, name, password, isSuperUser, hasAccessToJob, hasAccessToEvent);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// removePrincipal
	public void removePrincipal(oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vdu.VduOwnedObjectsException, oracle.sysman.vdu.VduActiveSessionException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("removePrincipal", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			_output.write_wstring(name);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdu.VduOwnedObjectsExceptionHelper.id()))
				throw oracle.sysman.vdu.VduOwnedObjectsExceptionHelper.read(_input);
			// VduActiveSessionException is declared by no operation except removePrincipal.
			if (_ex_id.equals(oracle.sysman.vdu.VduActiveSessionExceptionHelper.id()))
				throw oracle.sysman.vdu.VduActiveSessionExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
				throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
				throw oracle.sysman.vdu.VduExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			removePrincipal(key, name);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// reassignObjects
	public void reassignObjects(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdu.VduMgrOwnedObject[] objects, String newOwner) throws oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdu.VduReassignmentException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException 
	{
		InputStream _input = null;
		try
		{
			org.omg.CORBA.portable.OutputStream _output = _request("reassignObjects", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output,key);
			// objects is written through VduMgrOwnedObjectSeqHelper before newOwner, the order in
			// which the skeleton reads them.
			oracle.sysman.vdu.VduMgrOwnedObjectSeqHelper.write(_output,objects);
			_output.write_wstring(newOwner);
			_input = this._invoke(_output);
			return;
		}
		catch (ApplicationException ex)
		{
			_input = ex.getInputStream ();
			String _ex_id = ex.getId ();
			if (_ex_id.equals(oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.id()))
				throw oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.read(_input);
			// VduReassignmentExceptionHelper.read rebuilds the failure array, so the caller gets
			// one VduReassignmentFailure entry for each element the server sent.
			if (_ex_id.equals(oracle.sysman.vdu.VduReassignmentExceptionHelper.id()))
				throw oracle.sysman.vdu.VduReassignmentExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id()))
				throw oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
				throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdu.VduExceptionHelper.id()))
				throw oracle.sysman.vdu.VduExceptionHelper.read(_input);
			if (_ex_id.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
			throw new MARSHAL (_ex_id);
		}
		catch (RemarshalException _exception)
		{
			reassignObjects(key, objects, newOwner);
			return;
		}
		finally 
		{
		    _releaseReply (_input);
		}
	}

	// Get the IDs
	public String[] _ids()
	{
		// Returns a copy so that callers cannot alter the shared ID list.
		return __ids.clone();
	}
	/**
	 * The single repository ID this stub claims, the same one _VduImplBase lists.
	 */
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vdu/Vdu:1.0"
	};

	/**
	 * One ORB per loaded class, shared by every stub instance to convert object references during
	 * Java serialization; it is created on first use.
	 */
	private static org.omg.CORBA.ORB __serialOrb = null;

	private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
	{
		// ORB.init with null arguments and properties builds an ORB from the default configuration
		// once; later calls reuse it under the class lock.
		if (__serialOrb == null)
			__serialOrb = org.omg.CORBA.ORB.init(args, props);
		return __serialOrb;
	}

	// Get stringified IOR
	private void readObject(ObjectInputStream stream)
		throws IOException
	{
		// The stream holds the reference as the string writeObject wrote with writeUTF.
		String str = stream.readUTF();
		org.omg.CORBA.Object obj = 
			getSerialOrb((String [])null, 
					       (Properties)null).
			string_to_object(str);
		// The parsed reference must be an ObjectImpl; its delegate is adopted so that this stub
		// reaches the same remote object.
		org.omg.CORBA.portable.Delegate del =
			((ObjectImpl)obj)._get_delegate();
		// After this, the stub's requests go through the adopted delegate; nothing else needs
		// restoring, because the class has no instance fields.
		_set_delegate(del);
	}

	private void writeObject(ObjectOutputStream stream)
		throws IOException
	{
		String str = 
			getSerialOrb((String [])null,
					       (Properties)null).
			object_to_string(this);
		// writeUTF limits the encoded string to 65535 bytes, so a longer reference fails with an
		// IOException.
		stream.writeUTF(str);
	}
}
