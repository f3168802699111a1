/*
 * Server-side CORBA skeleton for the propagation object. A request reaches _invoke with its
 * operation name, and the static _methods table turns that name into a case number. Each case
 * reads its arguments from the request stream in parameter order and calls the matching abstract
 * VbolPropagate method, which a subclass implements. It then writes the return value into a normal
 * reply. Declared user exceptions are caught and written into an exception reply through their
 * helper classes; unknown names raise BAD_OPERATION, and any other exception propagates out of
 * _invoke. _ids lists the repository IDs this servant answers to.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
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
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Abstract: subclasses supply every VbolPropagate operation. ObjectImpl provides the CORBA object
 * plumbing, and InvokeHandler makes _invoke the single entry point through which the ORB hands
 * each incoming request to this servant.
 */
public abstract class _VbolPropagateImplBase
	extends ObjectImpl
	implements VbolPropagate, InvokeHandler
{

	/**
	 * Maps operation name to case number. It is filled once when the class loads and only read
	 * afterwards. A name missing here is rejected as BAD_OPERATION before the switch runs. Keys
	 * are case-sensitive and must match the operation names exactly as client stubs send them;
	 * putting the same name twice would keep only the later number.
	 */
	static private java.util.Hashtable _methods = new java.util.Hashtable();
	static
	{
	// Numbers run from 0 to 62 without gaps, and each must equal the case label in _invoke that
	// handles that name. Renumbering one side without the other sends requests to the wrong
	// method. For example, if getRuleSetName were mapped to 3, it would dispatch to setRuleSetName
	// and try to read a wstring argument the client never sent.
	_methods.put ("getPropagateName", new java.lang.Integer (0));
	_methods.put ("setPropagateName", new java.lang.Integer (1));
	_methods.put ("getRuleSetName", new java.lang.Integer (2));
	_methods.put ("setRuleSetName", new java.lang.Integer (3));
	_methods.put ("getRuleSetOwner", new java.lang.Integer (4));
	_methods.put ("setRuleSetOwner", new java.lang.Integer (5));
	_methods.put ("getSourceQueueName", new java.lang.Integer (6));
	_methods.put ("getSourceQueueOwner", new java.lang.Integer (7));
	_methods.put ("getDestinationQueueName", new java.lang.Integer (8));
	_methods.put ("getDestinationQueueOwner", new java.lang.Integer (9));
	_methods.put ("getDatabaseLinkName", new java.lang.Integer (10));
	_methods.put ("getErrorCount", new java.lang.Integer (11));
	_methods.put ("getPropagateRuleObjects", new java.lang.Integer (12));
	_methods.put ("getPropagateRules", new java.lang.Integer (13));
	_methods.put ("getPropagationStartTime", new java.lang.Integer (14));
	_methods.put ("setPropagationStartTime", new java.lang.Integer (15));
	_methods.put ("getPropagationNextTime", new java.lang.Integer (16));
	_methods.put ("setPropagationNextTime", new java.lang.Integer (17));
	_methods.put ("getPropagationLatency", new java.lang.Integer (18));
	_methods.put ("setPropagationLatency", new java.lang.Integer (19));
	_methods.put ("getPropagationDuration", new java.lang.Integer (20));
	_methods.put ("setPropagationDuration", new java.lang.Integer (21));
	_methods.put ("isPropagationEnabled", new java.lang.Integer (22));
	_methods.put ("setPropagationEnabled", new java.lang.Integer (23));
	_methods.put ("deleteRules", new java.lang.Integer (24));
	_methods.put ("getSQLText", new java.lang.Integer (25));
	_methods.put ("getDefinitionText", new java.lang.Integer (26));
	_methods.put ("getDBName", new java.lang.Integer (27));
	_methods.put ("getDBUsername", new java.lang.Integer (28));
	_methods.put ("getDBVersion", new java.lang.Integer (29));
	_methods.put ("compareDBVersionTo", new java.lang.Integer (30));
	_methods.put ("getDBProductOption", new java.lang.Integer (31));
	_methods.put ("setObjectList", new java.lang.Integer (32));
	_methods.put ("isBatchUpdateMode", new java.lang.Integer (33));
	_methods.put ("executeQuery", new java.lang.Integer (34));
	_methods.put ("executeQueryWithBinds", new java.lang.Integer (35));
	_methods.put ("doValidate", new java.lang.Integer (36));
	_methods.put ("isOptionSupported", new java.lang.Integer (37));
	_methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (38));
	_methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (39));
	_methods.put ("generateReport", new java.lang.Integer (40));
	_methods.put ("setSession", new java.lang.Integer (41));
	_methods.put ("getCORBASession", new java.lang.Integer (42));
	_methods.put ("init", new java.lang.Integer (43));
	_methods.put ("reinit", new java.lang.Integer (44));
	_methods.put ("updateDataSource", new java.lang.Integer (45));
	_methods.put ("removeFromDataSource", new java.lang.Integer (46));
	_methods.put ("sameBaseObject", new java.lang.Integer (47));
	_methods.put ("useSimpleDiff", new java.lang.Integer (48));
	_methods.put ("getObjectMods", new java.lang.Integer (49));
	_methods.put ("applyDiffs", new java.lang.Integer (50));
	_methods.put ("initialize", new java.lang.Integer (51));
	_methods.put ("reinitialize", new java.lang.Integer (52));
	_methods.put ("revert", new java.lang.Integer (53));
	_methods.put ("commit", new java.lang.Integer (54));
	_methods.put ("remove", new java.lang.Integer (55));
	_methods.put ("getRemoveWarning", new java.lang.Integer (56));
	_methods.put ("isCreating", new java.lang.Integer (57));
	_methods.put ("isModified", new java.lang.Integer (58));
	_methods.put ("setName", new java.lang.Integer (59));
	_methods.put ("getName", new java.lang.Integer (60));
	_methods.put ("sameDataSourceObject", new java.lang.Integer (61));
	_methods.put ("cleanUp", new java.lang.Integer (62));
	}

	/**
	 * $method is the operation name from the request, in carries the marshalled arguments starting
	 * at the first one, and $rh produces the reply stream that is returned. The result is a stream
	 * holding either a normal reply or a user-exception reply. Unchecked exceptions from the
	 * implementation, and the BAD_OPERATION thrown here, leave the method instead of being
	 * written.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke (String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
	{
		// Stays null only until a case creates a reply. Every case that reaches its break has
		// assigned either a normal or an exception reply, so the method never returns null.
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
		// Unknown operation name: reported as a CORBA system exception with minor code 0 and
		// completion status COMPLETED_MAYBE. Nothing has been read from in at this point.
		if (__method == null)
		  throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// Dispatch relies on the Integer from _methods equalling one of the case labels below; a
		// value with no label falls through to default.
		switch (__method.intValue ())
		{
	// attribute PropagateName
		case 0: // getPropagateName
			{
					// Attribute getters read nothing from in. The implementation is called before
					// createReply, so a failing call never leaves a half-built normal reply
					// behind.
					String $result = null;
					$result = this.getPropagateName ();
					out = $rh.createReply();
					// Encoded as an IDL wstring, the same encoding read_wstring expects for every
					// string argument in this method, so the client stub must read it back as a
					// wstring.
					out.write_wstring ($result);
				break;
			}

		case 1: // setPropagateName
			{
					// Setter cases read the new value first, call the implementation, and answer
					// with an empty normal reply that carries no return value.
					String newName = in.read_wstring ();
					this.setPropagateName (newName);
					out = $rh.createReply();
			 break;
			}

	// attribute RuleSetName
		case 2: // getRuleSetName
			{
				// Cases 2 through 26 wrap the call in a try block. VboInsufficientInitException,
				// the one user exception these accessors declare, is then answered with an
				// exception reply rather than propagating out of _invoke.
				try
				{
						String $result = null;
						$result = this.getRuleSetName ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					// The exception reply is created only in the catch block, after the call has
					// failed, so each request gets a single reply stream. The helper then writes
					// the exception's repository ID and fields so the client stub can rethrow the
					// same exception type.
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

		case 3: // setRuleSetName
			{
				try
				{
						String newName = in.read_wstring ();
						this.setRuleSetName (newName);
						out = $rh.createReply();
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
			 break;
			}

	// attribute RuleSetOwner
		case 4: // getRuleSetOwner
			{
				try
				{
						String $result = null;
						$result = this.getRuleSetOwner ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

		case 5: // setRuleSetOwner
			{
				try
				{
						String newOwner = in.read_wstring ();
						this.setRuleSetOwner (newOwner);
						out = $rh.createReply();
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
			 break;
			}

	// attribute SourceQueueName
		case 6: // getSourceQueueName
			{
				try
				{
						String $result = null;
						$result = this.getSourceQueueName ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// attribute SourceQueueOwner
		case 7: // getSourceQueueOwner
			{
				try
				{
						String $result = null;
						$result = this.getSourceQueueOwner ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// attribute DestinationQueueName
		case 8: // getDestinationQueueName
			{
				try
				{
						String $result = null;
						$result = this.getDestinationQueueName ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// attribute DestinationQueueOwner
		case 9: // getDestinationQueueOwner
			{
				try
				{
						String $result = null;
						$result = this.getDestinationQueueOwner ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// attribute DatabaseLinkName
		case 10: // getDatabaseLinkName
			{
				try
				{
						String $result = null;
						$result = this.getDatabaseLinkName ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// attribute ErrorCount
		case 11: // getErrorCount
			{
				try
				{
						// ErrorCount travels as a wstring, not as a number, so the client receives
						// the count as text.
						String $result = null;
						$result = this.getErrorCount ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// attribute PropagateRuleObjects
		case 12: // getPropagateRuleObjects
			{
				try
				{
						// A sequence goes through its Seq helper, which writes the element count
						// followed by each element; the client must read it with the matching
						// helper.
						VbolRuleObject[] $result = null;
						$result = this.getPropagateRuleObjects ();
						out = $rh.createReply();
						oracle.sysman.vbo.vbol.stream.VbolRuleObjectSeqHelper.write (out, $result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// attribute PropagateRules
		case 13: // getPropagateRules
			{
				try
				{
						VbolRule[] $result = null;
						$result = this.getPropagateRules ();
						out = $rh.createReply();
						// Rules use VbolRuleSeqHelper, a different helper from the rule objects in
						// case 12, so the two attributes are not interchangeable on the wire.
						oracle.sysman.vbo.vbol.stream.VbolRuleSeqHelper.write (out, $result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// attribute PropagationStartTime
		case 14: // getPropagationStartTime
			{
				try
				{
						String $result = null;
						$result = this.getPropagationStartTime ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

		case 15: // setPropagationStartTime
			{
				try
				{
						// New time values are plain wstrings; no format check happens here, and
						// any parsing is left to the implementation.
						String newTime = in.read_wstring ();
						this.setPropagationStartTime (newTime);
						out = $rh.createReply();
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
			 break;
			}

	// attribute PropagationNextTime
		case 16: // getPropagationNextTime
			{
				try
				{
						String $result = null;
						$result = this.getPropagationNextTime ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

		case 17: // setPropagationNextTime
			{
				try
				{
						String newTime = in.read_wstring ();
						this.setPropagationNextTime (newTime);
						out = $rh.createReply();
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
			 break;
			}

	// attribute PropagationLatency
		case 18: // getPropagationLatency
			{
				try
				{
						String $result = null;
						$result = this.getPropagationLatency ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

		case 19: // setPropagationLatency
			{
				try
				{
						String newLatency = in.read_wstring ();
						this.setPropagationLatency (newLatency);
						out = $rh.createReply();
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
			 break;
			}

	// attribute PropagationDuration
		case 20: // getPropagationDuration
			{
				try
				{
						String $result = null;
						$result = this.getPropagationDuration ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

		case 21: // setPropagationDuration
			{
				try
				{
						String newDuration = in.read_wstring ();
						this.setPropagationDuration (newDuration);
						out = $rh.createReply();
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
			 break;
			}

	// attribute PropagationEnabled
		case 22: // isPropagationEnabled
			{
				try
				{
						boolean $result = false;
						$result = this.isPropagationEnabled ();
						out = $rh.createReply();
						out.write_boolean ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

		case 23: // setPropagationEnabled
			{
				try
				{
						// The flag is read as a single IDL boolean and passed on unchanged.
						boolean newVal = in.read_boolean ();
						this.setPropagationEnabled (newVal);
						out = $rh.createReply();
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
			 break;
			}

		case 24: // deleteRules
			{
				try
				{
						// Arguments must be read in exactly the parameter order: srcType,
						// srcDatabase, objectType, owner, name. Swapping two reads of the same
						// type would silently exchange their values rather than fail.
						String srcType = in.read_wstring ();
						String srcDatabase = in.read_wstring ();
						// The object type is an IDL enum read through its own helper.
						oracle.sysman.vbo.vbol.stream.ObjectType objectType = oracle.sysman.vbo.vbol.stream.ObjectTypeHelper.read (in);
						String owner = in.read_wstring ();
						String name = in.read_wstring ();
						this.deleteRules (srcType, srcDatabase, objectType, owner, name);
						out = $rh.createReply();
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
			 break;
			}

	// attribute SQLText
		case 25: // getSQLText
			{
				try
				{
						String $result = null;
						// SQLText and DefinitionText below are read-only here; neither has a
						// setter case in the switch.
						$result = this.getSQLText ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// attribute DefinitionText
		case 26: // getDefinitionText
			{
				try
				{
						String $result = null;
						$result = this.getDefinitionText ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// attribute DBName
		case 27: // getDBName
			{
					// getDBName and getDBUsername declare no user exceptions, so there is no try
					// block and anything they throw propagates out of _invoke.
					String $result = null;
					$result = this.getDBName ();
					out = $rh.createReply();
					out.write_wstring ($result);
				break;
			}

	// attribute DBUsername
		case 28: // getDBUsername
			{
					String $result = null;
					$result = this.getDBUsername ();
					out = $rh.createReply();
					out.write_wstring ($result);
				break;
			}

	// attribute DBVersion
		case 29: // getDBVersion
			{
				// Database-access operations catch two exception types, VdbSQLException and
				// VdbLostConnectionException. Each is written with its own helper, so the client
				// can tell a SQL error from a lost connection.
				try
				{
						String $result = null;
						$result = this.getDBVersion ();
						out = $rh.createReply();
						out.write_wstring ($result);
				} 
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// operation compareDBVersionTo
		case 30: // compareDBVersionTo
			{
				try
				{
						// The version to compare against arrives as a wstring. The int result is
						// written with write_long because an IDL long is 32 bits, the same width
						// as a Java int.
						String version_string = in.read_wstring ();
						int $result = 0;
						$result = this.compareDBVersionTo (version_string);
						out = $rh.createReply();
						out.write_long ($result);
				} 
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// operation getDBProductOption
		case 31: // getDBProductOption
			{
				try
				{
						// The option name is read first and the boolean answer written after the
						// call; database errors take the same two exception paths as getDBVersion.
						String option = in.read_wstring ();
						boolean $result = false;
						$result = this.getDBProductOption (option);
						out = $rh.createReply();
						out.write_boolean ($result);
				} 
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// operation setObjectList
		case 32: // setObjectList
			{
					// The string sequence is read through stringSeqHelper. The length prefix it
					// reads decides how many strings are taken from in, so it must match what the
					// client wrote.
					String[] objs = oracle.sysman.vbo.stringSeqHelper.read (in);
					this.setObjectList (objs);
					out = $rh.createReply();
			 break;
			}

	// operation isBatchUpdateMode
		case 33: // isBatchUpdateMode
			{
					boolean $result = false;
					$result = this.isBatchUpdateMode ();
					out = $rh.createReply();
					out.write_boolean ($result);
				break;
			}

	// operation executeQuery
		case 34: // executeQuery
			{
				try
				{
						String query = in.read_wstring ();
						// The two-dimensional result is written through VdbStringResultSetHelper,
						// a nested string sequence, so rows of different lengths are carried as
						// they are.
						String[][] result = null;
						result = this.executeQuery (query);
						out = $rh.createReply();
						oracle.sysman.vdb.VdbStringResultSetHelper.write (out, result);
				} 
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// operation executeQueryWithBinds
		case 35: // executeQueryWithBinds
			{
				try
				{
						String query = in.read_wstring ();
						// Bind values follow the query text in the stream and are read as a
						// VdbParamList before the query runs.
						String[] binds = oracle.sysman.vdb.VdbParamListHelper.read (in);
						String[][] result = null;
						result = this.executeQueryWithBinds (query, binds);
						out = $rh.createReply();
						oracle.sysman.vdb.VdbStringResultSetHelper.write (out, result);
				} 
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				 break;
			}

		case 36: // doValidate
			{
				try
				{
						// No input and no return value. The empty normal reply means validation
						// passed, while VboValidateException becomes an exception reply.
						this.doValidate ();
						out = $rh.createReply();
				} 
				catch (VboValidateException $ex)
				{
					out = $rh.createExceptionReply ();
					VboValidateExceptionHelper.write (out, $ex);
				}
			 break;
			}

		case 37: // isOptionSupported
			{
				try
				{
						// optionID is an IDL short; reading it with any wider call would consume
						// the wrong number of bytes and misalign everything after it.
						short optionID = in.read_short ();
						boolean $result = false;
						$result = this.isOptionSupported (optionID);
						out = $rh.createReply();
						out.write_boolean ($result);
				} 
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				 break;
			}

		case 38: // userHasSYSDBAPrivilege
			{
					// The privilege answer is an int rather than a boolean, written as an IDL
					// long, so the client gets the implementation's number unchanged.
					int $result = 0;
					$result = this.userHasSYSDBAPrivilege ();
					out = $rh.createReply();
					out.write_long ($result);
				break;
			}

		case 39: // hasAdditionalDbappsPrivs
			{
					boolean $result = false;
					$result = this.hasAdditionalDbappsPrivs ();
					out = $rh.createReply();
					out.write_boolean ($result);
				break;
			}

		case 40: // generateReport
			{
				try
				{
						int objectType = in.read_long ();
						int xtraInfo = in.read_long ();
						String owner = in.read_wstring ();
						// numLines is an out parameter. The holder starts empty, generateReport
						// fills numLines.value, and nothing for it is read from in.
						org.omg.CORBA.IntHolder numLines = new org.omg.CORBA.IntHolder ();
						String result = null;
						result = this.generateReport (objectType, xtraInfo, owner, numLines);
						out = $rh.createReply();
						// The return value goes first and the out parameter after it, the order
						// CORBA uses for reply bodies. A 12-line report, for example, sends the
						// report text followed by the integer 12.
						out.write_wstring (result);
						out.write_long (numLines.value);
				} 
				catch (VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// operation setSession
		case 41: // setSession
			{
					// The VboServer reference is read before the session, matching the parameter
					// order. The empty reply only confirms that setSession returned.
					oracle.sysman.vbo.VboServer server = VboServerHelper.read (in);
					VdbCORBASession oraSession = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
					this.setSession (server, oraSession);
					out = $rh.createReply();
			 break;
			}

	// operation getCORBASession
		case 42: // getCORBASession
			{
				try
				{
						VdbCORBASession $result = null;
						$result = this.getCORBASession ();
						out = $rh.createReply();
						// The session is written through VdbCORBASessionHelper, the same helper
						// setSession reads it with. A missing session surfaces as
						// SessionNotFoundException in an exception reply.
						oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
				} 
				catch (SessionNotFoundException $ex)
				{
					out = $rh.createExceptionReply ();
					SessionNotFoundExceptionHelper.write (out, $ex);
				}
				 break;
			}

	// operation init
		case 43: // init
			{
				try
				{
						// refresh is read as an IDL long and passed straight to init; its meaning
						// is left to the implementation.
						int refresh = in.read_long ();
						this.init (refresh);
						out = $rh.createReply();
				} 
				catch (VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, $ex);
				}
			 break;
			}

	// operation reinit
		case 44: // reinit
			{
				try
				{
						this.reinit ();
						out = $rh.createReply();
				} 
				catch (VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, $ex);
				}
			 break;
			}

	// operation updateDataSource
		case 45: // updateDataSource
			{
				try
				{
						// retainLock is the only argument. Each of the three failures is caught in
						// its own clause and written with its own helper, so the client sees
						// whether validation, the data source update or insufficient
						// initialisation failed.
						boolean retainLock = in.read_boolean ();
						this.updateDataSource (retainLock);
						out = $rh.createReply();
				} 
				catch (VboValidateException $ex)
				{
					out = $rh.createExceptionReply ();
					VboValidateExceptionHelper.write (out, $ex);
				}
				catch (VboDataSourceUpdateException $ex)
				{
					out = $rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, $ex);
				}
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
			 break;
			}

	// operation removeFromDataSource
		case 46: // removeFromDataSource
			{
				try
				{
						// removeFromDataSource takes no arguments; only
						// VboDataSourceUpdateException is turned into an exception reply.
						this.removeFromDataSource ();
						out = $rh.createReply();
				} 
				catch (VboDataSourceUpdateException $ex)
				{
					out = $rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, $ex);
				}
			 break;
			}

	// operation sameBaseObject
		case 47: // sameBaseObject
			{
					// rhs is read as a VboObject reference, one of the interfaces listed in __ids;
					// the comparison itself happens in the implementation.
					oracle.sysman.vbo.VboObject rhs = oracle.sysman.vbo.VboObjectHelper.read (in);
					boolean $result = false;
					$result = this.sameBaseObject (rhs);
					out = $rh.createReply();
					out.write_boolean ($result);
				break;
			}

	// operation useSimpleDiff
		case 48: // useSimpleDiff
			{
					// force is read as an IDL boolean; the call returns nothing and declares no
					// user exception, so no try block is needed.
					boolean force = in.read_boolean ();
					this.useSimpleDiff (force);
					out = $rh.createReply();
			 break;
			}

	// operation getObjectMods
		case 49: // getObjectMods
			{
					// The byte array is written as an IDL byte sequence through byteArrayHelper;
					// its content is opaque at this level.
					byte[] $result = null;
					$result = this.getObjectMods ();
					out = $rh.createReply();
					oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
				break;
			}

	// operation applyDiffs
		case 50: // applyDiffs
			{
				try
				{
						// The diff bytes are read in full before applyDiffs runs, and the returned
						// bytes go back through the same helper.
						byte[] diff = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
						byte[] $result = null;
						$result = this.applyDiffs (diff);
						out = $rh.createReply();
						oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
				} 
				catch (VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				 break;
			}

		case 51: // initialize
			{
				try
				{
						// The creating flag is read as an IDL long. Failures here are the emSDK
						// server InitFailureException, not the VboInitFailureException that init
						// and reinit use.
						int creating = in.read_long ();
						this.initialize (creating);
						out = $rh.createReply();
				} 
				catch (InitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					InitFailureExceptionHelper.write (out, $ex);
				}
			 break;
			}

		case 52: // reinitialize
			{
				try
				{
						this.reinitialize ();
						out = $rh.createReply();
				} 
				catch (InitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					InitFailureExceptionHelper.write (out, $ex);
				}
			 break;
			}

		case 53: // revert
			{
					// revert declares no user exception, so there is no try block and the empty
					// reply follows the call directly.
					this.revert ();
					out = $rh.createReply();
			 break;
			}

		case 54: // commit
			{
				try
				{
						// commit follows the same shape as updateDataSource but catches the emSDK
						// server types ValidateException, DataSourceUpdateException and
						// InsufficientInitException, each with its own helper.
						boolean retainLock = in.read_boolean ();
						this.commit (retainLock);
						out = $rh.createReply();
				} 
				catch (ValidateException $ex)
				{
					out = $rh.createExceptionReply ();
					ValidateExceptionHelper.write (out, $ex);
				}
				catch (DataSourceUpdateException $ex)
				{
					out = $rh.createExceptionReply ();
					DataSourceUpdateExceptionHelper.write (out, $ex);
				}
				catch (InsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					InsufficientInitExceptionHelper.write (out, $ex);
				}
			 break;
			}

		case 55: // remove
			{
				try
				{
						// remove catches only DataSourceUpdateException; any other exception from
						// it leaves _invoke.
						this.remove ();
						out = $rh.createReply();
				} 
				catch (DataSourceUpdateException $ex)
				{
					out = $rh.createExceptionReply ();
					DataSourceUpdateExceptionHelper.write (out, $ex);
				}
			 break;
			}

	// attribute RemoveWarning
		case 56: // getRemoveWarning
			{
					String $result = null;
					$result = this.getRemoveWarning ();
					out = $rh.createReply();
					out.write_wstring ($result);
				break;
			}

	// attribute Creating
		case 57: // isCreating
			{
					boolean $result = false;
					$result = this.isCreating ();
					out = $rh.createReply();
					out.write_boolean ($result);
				break;
			}

	// attribute Modified
		case 58: // isModified
			{
					boolean $result = false;
					$result = this.isModified ();
					out = $rh.createReply();
					out.write_boolean ($result);
				break;
			}

		case 59: // setName
			{
					// setName is the setter paired with getName in case 60 and answers with an
					// empty reply.
					String newName = in.read_wstring ();
					this.setName (newName);
					out = $rh.createReply();
			 break;
			}

	// attribute Name
		case 60: // getName
			{
					String $result = null;
					$result = this.getName ();
					out = $rh.createReply();
					out.write_wstring ($result);
				break;
			}

		case 61: // sameDataSourceObject
			{
					// target is read as a ServerObject reference through ServerObjectHelper, the
					// base interface listed last in __ids.
					oracle.sysman.emSDK.adminObj.server.ServerObject target = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
					boolean $result = false;
					$result = this.sameDataSourceObject (target);
					out = $rh.createReply();
					out.write_boolean ($result);
				break;
			}

		case 62: // cleanUp
			{
					// cleanUp takes no arguments and declares no user exception; anything it
					// throws leaves _invoke uncaught.
					this.cleanUp ();
					out = $rh.createReply();
			 break;
			}

		// Reached only if _methods holds a number with no case label here. It answers the same way
		// as an unknown operation name.
		default:
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// out holds whichever stream the chosen case created, normal or exception reply.
		return out;
	} // _invoke

//	 Type-specific CORBA::Object operations
	static private String[] __ids = {
		"IDL:oracle/sysman/vbo/vbol/stream/VbolPropagate:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns a copy so callers cannot change the shared static array. The first ID is
	 * VbolPropagate itself, followed by the other interfaces this servant answers to, with
	 * ServerObject last.
	 */
	public String[] _ids ()
	{ return __ids.clone (); }

}
