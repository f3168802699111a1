/*
 * Server-side CORBA skeleton that turns incoming requests on the VdnTargetDiscovery interface into
 * calls to abstract methods left to a subclass. The ORB hands _invoke an operation name and an
 * input stream. The name is looked up in a static table to get a case index, and the arguments are
 * unmarshalled through the generated helpers. The matching method is called and a normal or
 * exception reply is built from the handler. The argument order and exception types read here must
 * line up with what the client stub writes and expects.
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
 *	Generated from IDL interface "VdnTargetDiscovery"
 */

public abstract class _VdnTargetDiscoveryImplBase
	extends ObjectImpl
	implements VdnTargetDiscovery, InvokeHandler
{
	// Operation name to index table
	private static Hashtable _methods = new Hashtable();
	/**
	 * Fills the name-to-index table once at class load; each index must equal the case label of
	 * the same operation in _invoke's switch, or a request will run the wrong branch.
	 */
	static
	{
		_methods.put("removeTarget", new Integer(0));
		_methods.put("pingAgent", new Integer(1));
		_methods.put("discoverNode", new Integer(2));
		_methods.put("addManualTargets", new Integer(3));
		_methods.put("updateManualTargets", new Integer(4));
	}

	/**
	 * Each branch reads the key first, then the operation's other arguments, then calls the
	 * subclass method. Only after that call returns does it create the reply, so a thrown user
	 * exception never leaves a half-written normal reply.
	 */
	public OutputStream _invoke(
		final String method,
		final InputStream _input,
		final ResponseHandler handler)
	{
		OutputStream _out = null;
		// Check whether the method name is in the hashtable
		Integer __method = (Integer)_methods.get(method);
		// Names outside the five registered operations get BAD_OPERATION, with COMPLETED_MAYBE,
		// before any argument is read.
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue())
		{
			// removeTarget
			case 0:
			{
				try
				{
					// Arguments are read in the same order the stub writes them (key, then
					// target); swapping these reads would misinterpret the stream.
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTarget target = oracle.sysman.vdn.VdnTargetHelper.read(_input);
					this.removeTarget(key, target);
					// removeTarget returns nothing, so the normal reply carries no body.
					_out = handler.createReply();
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					// Writing the exception with its helper puts its repository id on the wire,
					// which the stub compares to pick which exception to rethrow.
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnTargetRemovalException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnTargetRemovalExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnTypeException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnTypeExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// pingAgent
			case 1:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTarget target = oracle.sysman.vdn.VdnTargetHelper.read(_input);
					oracle.sysman.vdn.VdnNodeInfo _result = this.pingAgent(key, target);
					_out = handler.createReply();
					// The result is written into the reply only after createReply, since the
					// handler supplies the output stream.
					oracle.sysman.vdn.VdnNodeInfoHelper.write(_out,_result);
				}
				catch (oracle.sysman.vxx.VxxSecurityException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnTargetHasNoAgentException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnTargetHasNoAgentExceptionHelper.write(_out, _ex);
				}
				catch (oracle.sysman.vdn.VdnException _ex)
				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdn.VdnExceptionHelper.write(_out, _ex);
				}
				break;
			}
			// discoverNode
			case 2:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTarget node = oracle.sysman.vdn.VdnTargetHelper.read(_input);
					// The refresh flag follows the target in the stream, matching the stub's
					// write_boolean after the target.
					boolean refresh = _input.read_boolean();
					java.lang.String _result = this.discoverNode(key, node, refresh);
					_out = handler.createReply();
					_out.write_string(_result);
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
			// addManualTargets
			case 3:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					// The target items arrive as one sequence decoded by the sequence helper, so
					// an empty array is passed straight through to addManualTargets.
					oracle.sysman.vdn.VdnTargetItem[] targets = oracle.sysman.vdn.VdnTargetItemSeqHelper.read(_input);
					this.addManualTargets(key, targets);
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
			// updateManualTargets
			case 4:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey key = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
					oracle.sysman.vdn.VdnTargetItem[] targets = oracle.sysman.vdn.VdnTargetItemSeqHelper.read(_input);
					this.updateManualTargets(key, targets);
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
			// With the table holding only indices 0 to 4 this branch is reached only if the table
			// and switch drift apart.
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		return _out;
	}

	// Get the IDs
	public String[] _ids()
	{
		// Returns a copy so callers cannot alter the shared repository-id array.
		return __ids.clone();
	}
	/**
	 * Single repository id identifying the interface this skeleton serves.
	 */
	private static String[] __ids = new String[]
	{
		"IDL:oracle/sysman/vdn/VdnTargetDiscovery:1.0"
	};
}
