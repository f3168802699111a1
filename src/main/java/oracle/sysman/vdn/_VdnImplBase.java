/*
 * Serves incoming remote calls for the Vdn interface. An ORB passes each request to _invoke along
 * with the operation name, a stream of marshalled arguments and a reply handler. _invoke turns the
 * name into a small integer through the static _methods table. It then reads the arguments in wire
 * order, calls the matching abstract operation that a concrete subclass must supply, and writes
 * the result into a reply stream. The user exceptions an operation declares are caught and sent
 * back as exception replies instead of escaping. The name table and the repository id list are
 * static, so every servant instance shares them.
 */
package oracle.sysman.vdn;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 *	Generated from IDL interface "Vdn"
 */

public abstract class _VdnImplBase
	extends ObjectImpl
	implements Vdn, InvokeHandler
{
	// Operation name to index table
	private static Hashtable _methods = new Hashtable();
	/**
	 * Filled once when the class is initialized. Each index from 0 to 21 must equal a case label
	 * in _invoke, so adding an operation means adding both a put here and a case there. Hashtable
	 * is synchronized, and this class only reads the table after this block, so concurrent
	 * dispatch threads can share it.
	 */
	static
	{
		// The keys are the exact operation names the client passes to _request. If a name is
		// changed on one side only, calls fail with BAD_OPERATION instead of reaching the method.
		_methods.put("getTargets", new Integer(0));
		_methods.put("getTargetsForMultipleTypes", new Integer(1));
		_methods.put("getTargetsAtLocation", new Integer(2));
		_methods.put("getEquivalentTargets", new Integer(3));
		_methods.put("flattenTargetList", new Integer(4));
		_methods.put("getTargetTypes", new Integer(5));
		_methods.put("getTargetTypesOnNode", new Integer(6));
		_methods.put("getSubmittableTargetTypes", new Integer(7));
		_methods.put("getNode", new Integer(8));
		_methods.put("getTargetInfo", new Integer(9));
		_methods.put("getUserData", new Integer(10));
		_methods.put("isTargetManuallyConfigured", new Integer(11));
		_methods.put("getTNSAddress", new Integer(12));
		_methods.put("getTargetPermissions", new Integer(13));
		_methods.put("setTargetPermissions", new Integer(14));
		_methods.put("forceRemoveNode", new Integer(15));
		_methods.put("getGroupMembers", new Integer(16));
		_methods.put("getTargetStates", new Integer(17));
		_methods.put("isTotalBlackout", new Integer(18));
		_methods.put("setTotalBlackout", new Integer(19));
		_methods.put("getBlackoutPeriod", new Integer(20));
		_methods.put("setBlackoutPeriod", new Integer(21));
	}

	/**
	 * Returns the stream the ORB sends back; the handler decides whether it is a normal reply or
	 * an exception reply. Exceptions other than the two caught user exceptions propagate out of
	 * this method to the ORB. That includes runtime exceptions from the implementation and errors
	 * raised while reading arguments.
	 */
	public OutputStream _invoke(
		final String method,
		final InputStream _input,
		final ResponseHandler handler)
	{
		// Assigned by whichever case runs. An unknown name throws before any case, so the return
		// below never sees the initial null.
		OutputStream _out = null;
		// Check whether the method name is in the hashtable
		Integer __method = (Integer)_methods.get(method);
		// An unknown name, for example a misspelled "getTarget", yields no index and is rejected
		// at once with minor code 0. The completion status is reported as maybe.
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		// Each case reads arguments in exactly the order the client wrote them. The stream carries
		// no field names, so swapping two reads would misassign values or fail to unmarshal.
		switch (__method.intValue())
		{
			// getTargets
			case 0:
			{
				// createReply is called only after the operation returns. If getTargets throws, no
				// normal reply has been started, and a catch block can open an exception reply
				// instead.
				try
				{
					// The key is read before the wide-string target type, the same order the
					// client writes them.
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					String targetType = _input.read_wstring();
					oracle.sysman.vdn.VdnTarget[] _result = this.getTargets(key, targetType);
					_out = handler.createReply();
					oracle.sysman.vdn.VdnTargetSeqHelper.write(_out,_result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					// The exception is written with its helper so the client can match the
					// repository id it carries and rethrow the same exception type.
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getTargetsForMultipleTypes
			case 1:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					// The type names arrive as one sequence read with stringSeqHelper, not as a
					// single wide string as in getTargets.
					String[] targetTypes = oracle.sysman.vdn.stringSeqHelper.read(_input);
					oracle.sysman.vdn.VdnTarget[] _result = this.getTargetsForMultipleTypes(key, targetTypes);
					_out = handler.createReply();
					oracle.sysman.vdn.VdnTargetSeqHelper.write(_out,_result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getTargetsAtLocation
			case 2:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					String targetType = _input.read_wstring();
					// The location target and then the includeLocation flag follow the type name.
					// The boolean is read last because the client writes it last.
					oracle.sysman.vdn.VdnTarget location = oracle.sysman.vdn.VdnTargetHelper.read(_input);
					boolean includeLocation = _input.read_boolean();
					oracle.sysman.vdn.VdnTarget[] _result = this.getTargetsAtLocation(key, targetType, location, includeLocation);
					_out = handler.createReply();
					oracle.sysman.vdn.VdnTargetSeqHelper.write(_out,_result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getEquivalentTargets
			case 3:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					String targetType = _input.read_wstring();
					oracle.sysman.vdn.VdnTarget[] _result = this.getEquivalentTargets(key, targetType);
					_out = handler.createReply();
					oracle.sysman.vdn.VdnTargetSeqHelper.write(_out,_result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// flattenTargetList
			case 4:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					// Here the target sequence comes before the wide-string type. That is the
					// reverse of the type-then-target order in getTargetsAtLocation, so the read
					// order must be kept per operation.
					oracle.sysman.vdn.VdnTarget[] targets = oracle.sysman.vdn.VdnTargetSeqHelper.read(_input);
					String targetType = _input.read_wstring();
					oracle.sysman.vdn.VdnTarget[] _result = this.flattenTargetList(key, targets, targetType);
					_out = handler.createReply();
					oracle.sysman.vdn.VdnTargetSeqHelper.write(_out,_result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getTargetTypes
			case 5:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					// getTargetTypes takes only the key, so nothing else is read from the input.
					String[] _result = this.getTargetTypes(key);
					_out = handler.createReply();
					oracle.sysman.vdn.stringSeqHelper.write(_out,_result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getTargetTypesOnNode
			case 6:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					String nodeName = _input.read_wstring();
					String[] _result = this.getTargetTypesOnNode(key, nodeName);
					_out = handler.createReply();
					oracle.sysman.vdn.stringSeqHelper.write(_out,_result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getSubmittableTargetTypes
			case 7:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					// An out parameter. The holder starts with no value, and the implementation is
					// expected to assign types.value. That field, not a return value, is what gets
					// written to the reply.
					oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHolder types = new oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHolder();
					this.getSubmittableTargetTypes(key, types);
					_out = handler.createReply();
					oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHelper.write(_out,types.value);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getNode
			case 8:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTarget target = oracle.sysman.vdn.VdnTargetHelper.read(_input);
					oracle.sysman.vdn.VdnTarget _result = this.getNode(key, target);
					_out = handler.createReply();
					// A single target is written with VdnTargetHelper, not the sequence helper
					// used by the list operations.
					oracle.sysman.vdn.VdnTargetHelper.write(_out,_result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getTargetInfo
			case 9:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTarget target = oracle.sysman.vdn.VdnTargetHelper.read(_input);
					oracle.sysman.vdn.VdnTargetItem _result = this.getTargetInfo(key, target);
					_out = handler.createReply();
					oracle.sysman.vdn.VdnTargetItemHelper.write(_out,_result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getUserData
			case 10:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTarget target = oracle.sysman.vdn.VdnTargetHelper.read(_input);
					String _result = this.getUserData(key, target);
					_out = handler.createReply();
					// String and boolean results are written directly on the stream without a
					// helper.
					_out.write_wstring(_result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// isTargetManuallyConfigured
			case 11:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTarget target = oracle.sysman.vdn.VdnTargetHelper.read(_input);
					boolean _result = this.isTargetManuallyConfigured(key, target);
					_out = handler.createReply();
					_out.write_boolean(_result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getTNSAddress
			case 12:
			{
				try
				{
					// getTNSAddress reads no key and declares no security exception, so only
					// VdnException is caught here. Anything else propagates to the ORB.
					oracle.sysman.vdn.VdnTarget target = oracle.sysman.vdn.VdnTargetHelper.read(_input);
					String _result = this.getTNSAddress(target);
					_out = handler.createReply();
					_out.write_wstring(_result);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getTargetPermissions
			case 13:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					// Two string sequences are read in order, administrators then nodes. A client
					// that swapped them would still unmarshal cleanly but pass the wrong lists.
					String[] administrators = oracle.sysman.vdn.stringSeqHelper.read(_input);
					String[] nodes = oracle.sysman.vdn.stringSeqHelper.read(_input);
					oracle.sysman.vdn.VdnTargetInfoWithACL _result = this.getTargetPermissions(key, administrators, nodes);
					_out = handler.createReply();
					oracle.sysman.vdn.VdnTargetInfoWithACLHelper.write(_out, _result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// setTargetPermissions
			case 14:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTarget[] targets = oracle.sysman.vdn.VdnTargetSeqHelper.read(_input);
					oracle.sysman.vdn.VdnAdminACL[] adminsWithACL = oracle.sysman.vdn.VdnAdminACLSeqHelper.read(_input);
					this.setTargetPermissions(key, targets, adminsWithACL);
					// A void operation still calls createReply. The client then receives an empty
					// normal reply, and its own _invoke returns.
					_out = handler.createReply();
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// forceRemoveNode
			case 15:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTarget node = oracle.sysman.vdn.VdnTargetHelper.read(_input);
					// forceRemoveNode returns nothing, so after it completes only an empty normal
					// reply is created.
					this.forceRemoveNode(key, node);
					_out = handler.createReply();
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getGroupMembers
			case 16:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTarget group = oracle.sysman.vdn.VdnTargetHelper.read(_input);
					oracle.sysman.vdn.VdnTarget[] _result = this.getGroupMembers(key, group);
					_out = handler.createReply();
					// Group members come back as a target sequence, written with the same helper
					// as the list queries.
					oracle.sysman.vdn.VdnTargetSeqHelper.write(_out, _result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getTargetStates
			case 17:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTarget[] targets = oracle.sysman.vdn.VdnTargetSeqHelper.read(_input);
					oracle.sysman.vdn.VdnTargetState[] _result = this.getTargetStates(key, targets);
					_out = handler.createReply();
					// The result is a sequence of target states, written with
					// VdnTargetStateSeqHelper.
					oracle.sysman.vdn.VdnTargetStateSeqHelper.write(_out, _result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// isTotalBlackout
			case 18:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTarget target = oracle.sysman.vdn.VdnTargetHelper.read(_input);
					boolean _result = this.isTotalBlackout(key, target);
					_out = handler.createReply();
					_out.write_boolean(_result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// setTotalBlackout
			case 19:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTarget target = oracle.sysman.vdn.VdnTargetHelper.read(_input);
					// The total flag is read after the target, matching the client's write order.
					boolean total = _input.read_boolean();
					this.setTotalBlackout(key, target, total);
					_out = handler.createReply();
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// getBlackoutPeriod
			case 20:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTarget target = oracle.sysman.vdn.VdnTargetHelper.read(_input);
					oracle.sysman.vdn.BlackoutPeriodStruct _result = this.getBlackoutPeriod(key, target);
					_out = handler.createReply();
					oracle.sysman.vdn.BlackoutPeriodStructHelper.write(_out, _result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// setBlackoutPeriod
			case 21:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					// Only the key and the period struct are read; unlike setTotalBlackout, there
					// is no separate target argument.
					oracle.sysman.vdn.BlackoutPeriodStruct period = oracle.sysman.vdn.BlackoutPeriodStructHelper.read(_input);
					this.setBlackoutPeriod(key, period);
					_out = handler.createReply();
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// Reached only if _methods holds an index that has no case here, because names missing
			// from the table were rejected above.
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// Holds either the normal reply or the exception reply created by the case that ran.
		return _out;
	}

	// Get the IDs
	public String[] _ids()
	{
		// Returns a copy, so a caller that modifies the array cannot change the shared static id
		// list.
		return __ids.clone();
	}
	/**
	 * The single repository id this servant reports for the Vdn interface. Being static, it is set
	 * before any instance exists.
	 */
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vdn/Vdn:1.0"
	};
}
