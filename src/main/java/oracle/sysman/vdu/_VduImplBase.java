/*
 * Server-side dispatcher for the Vdu interface. The ORB hands _invoke an operation name, the
 * argument stream and a ResponseHandler. _invoke maps the name to an index through the static
 * _methods table, unmarshals the arguments, calls the matching Vdu method a concrete subclass
 * supplies, and marshals either the result or a declared user exception into the reply. Arguments
 * are read in the same order _VduStub writes them. Each caught exception is written through its
 * helper, which puts the repository ID first so the stub can tell the exceptions apart; exceptions
 * not caught here propagate to the ORB.
 */
package oracle.sysman.vdu;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 *	Generated from IDL interface "Vdu"
 */

public abstract class _VduImplBase
	extends ObjectImpl
	implements Vdu, InvokeHandler
{
	// Operation name to index table
	private static Hashtable _methods = new Hashtable();
	/**
	 * Each index is a case label in _invoke, so a name added here needs a case with the same
	 * number. The table is filled once, when the class loads.
	 */
	static
	{
		_methods.put("login", new Integer(0));
		_methods.put("logout", new Integer(1));
		_methods.put("getCurrentPrincipalDetails", new Integer(2));
		_methods.put("getPrincipalDetails", new Integer(3));
		_methods.put("listPrincipalsWithDetails", new Integer(4));
		_methods.put("listPrincipalsJobEvent", new Integer(5));
		_methods.put("createPrincipal", new Integer(6));
		_methods.put("updatePrincipalProperties", new Integer(7));
		_methods.put("removePrincipal", new Integer(8));
		_methods.put("reassignObjects", new Integer(9));
	}

	/**
	 * Each case either assigns _out or throws, so the stream returned is always a normal or
	 * exception reply ready for the ORB to send.
	 */
	public OutputStream _invoke(
		final String method,
		final InputStream _input,
		final ResponseHandler handler)
	{
		OutputStream _out = null;
		// Check whether the method name is in the hashtable
		Integer __method = (Integer)_methods.get(method);
		// A name missing from the table is rejected with BAD_OPERATION, minor code 0 and
		// COMPLETED_MAYBE, before any argument is read.
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue())
		{
			// login
			case 0:
			{
				try
				{
					// login takes its password as a wstring, unlike createPrincipal and
					// updatePrincipalProperties, which take byte arrays. The reads follow the
					// stub's write order of username, password, locale.
					String username = _input.read_wstring();
					String password = _input.read_wstring();
					String locale = _input.read_wstring();
					// The call dispatches to the subclass, since this class leaves the Vdu methods
					// abstract.
					oracle.sysman.vxx.VxxOEMKey _result = this.login(username, password, locale);
					// The reply is created only after the call returns, so a thrown user exception
					// gets an exception reply instead of a half-written normal one.
					_out = handler.createReply();
					oracle.sysman.vxx.VxxOEMKeyHelper.write(_out,_result);
				}
				catch (oracle.sysman.vdu.VduNoSuchPrincipalException _ex)
				{
					// createExceptionReply opens a user-exception reply; the helper then writes
					// the repository ID and members, which the stub matches by ID.
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// logout
			case 1:
			{
				// logout declares no user exceptions, so there is no try block, and anything the
				// implementation throws goes straight to the ORB; the normal reply has no body.
				oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
				this.logout(key);
				_out = handler.createReply();
				break;
			}
			// getCurrentPrincipalDetails
			case 2:
			{
				try
				{
					// Every operation except login reads the session key through VxxOEMKeyHelper
					// before its other arguments.
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdu.VduPrincipalDetails _result = this.getCurrentPrincipalDetails(key);
					_out = handler.createReply();
					oracle.sysman.vdu.VduPrincipalDetailsHelper.write(_out,_result);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					// Each catch writes with the helper of the exception it caught, so the
					// repository ID on the wire names the exact type the stub must rebuild.
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getPrincipalDetails
			case 3:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					String name = _input.read_wstring();
					oracle.sysman.vdu.VduPrincipalDetails _result = this.getPrincipalDetails(key, name);
					_out = handler.createReply();
					oracle.sysman.vdu.VduPrincipalDetailsHelper.write(_out,_result);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduNoSuchPrincipalException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// listPrincipalsWithDetails
			case 4:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdu.VduPrincipalDetails[] _result = this.listPrincipalsWithDetails(key);
					_out = handler.createReply();
					oracle.sysman.vdu.VduPrincipalDetailsSeqHelper.write(_out,_result);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// listPrincipalsJobEvent
			case 5:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					// The result is the VduPrincipalsList struct, so the reply holds the string
					// sequence written by VduPrincipalsListHelper.
					oracle.sysman.vdu.VduPrincipalsList _result = this.listPrincipalsJobEvent(key);
					_out = handler.createReply();
					oracle.sysman.vdu.VduPrincipalsListHelper.write(_out,_result);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// createPrincipal
			case 6:
			{
				try
				{
					// The arguments are all read before the call, so an unmarshalling error stops
					// the request before the implementation runs.
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					String name = _input.read_wstring();
					// The password arrives as a byte array through byteArrayHelper, followed by
					// three booleans in the order isSuperUser, hasAccessToJob, hasAccessToEvent,
					// matching the stub's writes.
					byte[] password = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
					boolean isSuperUser = _input.read_boolean();
					boolean hasAccessToJob = _input.read_boolean();
					boolean hasAccessToEvent = _input.read_boolean();
					this.createPrincipal(key, name, password, isSuperUser, hasAccessToJob, hasAccessToEvent);
					// A void operation still needs createReply so that the client's _invoke
					// returns normally.
					_out = handler.createReply();
				}
				catch (oracle.sysman.vxx.VxxCryptoException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxCryptoExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduDuplicateOIDException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduDuplicateOIDExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// updatePrincipalProperties
			case 7:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					String name = _input.read_wstring();
					byte[] password = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
					boolean isSuperUser = _input.read_boolean();
					boolean hasAccessToJob = _input.read_boolean();
					boolean hasAccessToEvent = _input.read_boolean();
					// This takes the same six arguments in the same order as createPrincipal, but
					// it maps more exceptions, among them VduNoSuchPrincipalException and
					// VduOwnedObjectsException.
					this.updatePrincipalProperties(key, name, password, isSuperUser, hasAccessToJob, hasAccessToEvent);
					_out = handler.createReply();
				}
				catch (oracle.sysman.vxx.VxxCryptoException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxCryptoExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduNoSuchPrincipalException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduDuplicateOIDException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduDuplicateOIDExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduOwnedObjectsException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduOwnedObjectsExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// removePrincipal
			case 8:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					String name = _input.read_wstring();
					// Besides the key, access and connection failures, removePrincipal's reply can
					// carry VduOwnedObjectsException or VduActiveSessionException.
					this.removePrincipal(key, name);
					_out = handler.createReply();
				}
				catch (oracle.sysman.vdu.VduOwnedObjectsException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduOwnedObjectsExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduActiveSessionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduActiveSessionExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// reassignObjects
			case 9:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					// The object array is read through VduMgrOwnedObjectSeqHelper before the new
					// owner's name, matching the stub's write order.
					oracle.sysman.vdu.VduMgrOwnedObject[] objects = oracle.sysman.vdu.VduMgrOwnedObjectSeqHelper.read(_input);
					String newOwner = _input.read_wstring();
					this.reassignObjects(key, objects, newOwner);
					_out = handler.createReply();
				}
				catch (oracle.sysman.vdu.VduNoSuchPrincipalException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduReassignmentException _ex)
				{
					_out = handler.createExceptionReply();
					// VduReassignmentExceptionHelper writes the repository ID and then the
					// exception's array of VduReassignmentFailure entries.
					oracle.sysman.vdu.VduReassignmentExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdu.VduException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdu.VduExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// This is reached only if _methods maps a name to an index with no case; the ten
			// entries, 0 to 9, each have one.
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		return _out;
	}

	// Get the IDs
	public String[] _ids()
	{
		// A copy is returned so callers cannot change the shared static array.
		return __ids.clone();
	}
	/**
	 * The one repository ID this servant answers to; _VduStub lists the same one.
	 */
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vdu/Vdu:1.0"
	};
}
