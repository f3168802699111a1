/*
 * Serves remote CORBA calls for a streams administration object. The ORB hands _invoke an
 * operation name, the argument stream and a ResponseHandler. The static operations table turns the
 * name into a case number, and the matching case reads the arguments in order and calls the
 * abstract method a subclass implements. That case then writes either the result into a normal
 * reply or a declared user exception into an exception reply. The table and the __ids array are
 * static and shared by every instance, and _ids reports the interface's repository IDs.
 */
package oracle.sysman.vbo.vbol.stream;

import java.util.Hashtable;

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
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLinkSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfoHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract server base: concrete subclasses supply every VbolStreamsAdmin method, while ObjectImpl
 * supplies the CORBA object plumbing and InvokeHandler lets the ORB route incoming requests to
 * _invoke.
 */
public abstract class _VbolStreamsAdminImplBase extends ObjectImpl implements VbolStreamsAdmin, InvokeHandler
{
	/**
	 * Maps each operation name to the Integer case label used by the switch in _invoke; it is
	 * filled once in the static initializer, only read afterwards, and shared by all instances.
	 */
	private static Hashtable operations;

	/**
	 * Dispatches one request: look up the case number, unmarshal arguments, call the
	 * implementation, then marshal the outcome. Declared user exceptions become exception replies;
	 * any other exception thrown by an implementation method is not caught here and leaves
	 * _invoke.
	 */
	@Override
	public OutputStream _invoke(String opName, InputStream input, ResponseHandler handler)
	{
		OutputStream out = null;
		// Lookup is by exact, case-sensitive name, so "getDBLinks" yields 0 while "getdblinks"
		// yields null.
		Integer opId = (Integer) operations.get(opName);

		// A name missing from the table is answered with the CORBA system exception BAD_OPERATION,
		// minor code 0, marked COMPLETED_MAYBE.
		if (opId == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		// The Integer is unboxed for the switch; it cannot be null here because the null case was
		// rejected above.
		switch (opId)
		{
		case 0: // getDBLinks
		{
			try
			{
				final DBLink[] $result = getDBLinks();
				// The reply is created only after the call returns, so a failing call never leaves
				// a half-written normal reply; the catch below creates an exception reply instead.
				out = handler.createReply();
				DBLinkSeqHelper.write(out, $result);
			}
			catch (VboInsufficientInitException ex)
			{
				// Only the exception types listed in each case's catch clauses are marshalled back
				// to the caller as user exceptions.
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, ex);
			}
			break;
		}

		case 1: // getServiceName
		{
			// No exception is caught for this operation, so anything the implementation throws
			// propagates to the ORB.
			final String $result = getServiceName();
			out = handler.createReply();
			out.write_wstring($result);
			break;
		}

		case 2: // getDatabaseGlobalName
		{
			try
			{
				final String $result = getDatabaseGlobalName();
				out = handler.createReply();
				out.write_wstring($result);
			}
			catch (VboInsufficientInitException ex)
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, ex);
			}
			break;
		}

		case 3: // cancelRefreshTopology
		{
			// A void operation still needs an empty normal reply so the caller knows the call
			// completed.
			cancelRefreshTopology();
			out = handler.createReply();
			break;
		}

		case 4: // getStreamsProcessInfo
		{
			try
			{
				final StreamsProcessesInfo $result = getStreamsProcessInfo();
				out = handler.createReply();
				StreamsProcessesInfoHelper.write(out, $result);
			}
			catch (VboInsufficientInitException ex)
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, ex);
			}
			break;
		}

		case 5: // refreshTopology
		{
			try
			{
				// refreshTopology may fail in two declared ways, and each is written with its own
				// helper so the client can tell them apart.
				refreshTopology();
				out = handler.createReply();
			}
			catch (VboInsufficientInitException ex)
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, ex);
			}
			catch (VboInitFailureException ex)
			{
				out = handler.createExceptionReply();
				VboInitFailureExceptionHelper.write(out, ex);
			}
			break;
		}

		case 6: // getAllRuleObjects
		{
			try
			{
				final VbolRuleObject[] $result = getAllRuleObjects();
				out = handler.createReply();
				// The rule-object array is written as a sequence by its sequence helper, length
				// first.
				VbolRuleObjectSeqHelper.write(out, $result);
			}
			catch (VboInsufficientInitException ex)
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, ex);
			}
			break;
		}

		case 7: // getAllRules
		{
			try
			{
				final VbolRule[] $result = getAllRules();
				out = handler.createReply();
				VbolRuleSeqHelper.write(out, $result);
			}
			catch (VboInsufficientInitException ex)
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, ex);
			}
			break;
		}

		case 8: // deleteRules
		{
			try
			{
				// Java evaluates arguments left to right, so the stream is read as two wstrings,
				// an ObjectType, then two more wstrings; this must match the order the client
				// marshalled them in.
				deleteRules(input.read_wstring(), input.read_wstring(), ObjectTypeHelper.read(input),
						input.read_wstring(), input.read_wstring());
				out = handler.createReply();
			}
			catch (VboInsufficientInitException ex)
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, ex);
			}
			break;
		}

		case 9: // getSQLText
		{
			try
			{
				final String $result = getSQLText();
				out = handler.createReply();
				out.write_wstring($result);
			}
			catch (VboInsufficientInitException ex)
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, ex);
			}
			break;
		}

		case 10: // getDefinitionText
		{
			try
			{
				final String $result = getDefinitionText();
				out = handler.createReply();
				out.write_wstring($result);
			}
			catch (VboInsufficientInitException ex)
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, ex);
			}
			break;
		}

		case 11: // getDBName
		{
			// Like the other getters without a try block, failures here are not turned into
			// exception replies.
			final String $result = getDBName();
			out = handler.createReply();
			out.write_wstring($result);
			break;
		}

		case 12: // getDBUsername
		{
			final String $result = getDBUsername();
			out = handler.createReply();
			out.write_wstring($result);
			break;
		}

		case 13: // getDBVersion
		{
			try
			{
				final String $result = getDBVersion();
				out = handler.createReply();
				out.write_wstring($result);
			}
			catch (VdbSQLException ex)
			{
				out = handler.createExceptionReply();
				// Database errors and lost connections are reported as two distinct user
				// exceptions from the vdb package.
				VdbSQLExceptionHelper.write(out, ex);
			}
			catch (VdbLostConnectionException ex)
			{
				out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, ex);
			}
			break;
		}

		case 14: // compareDBVersionTo
		{
			try
			{
				// Arguments are read inside the try block, but a stream read failure is none of
				// the caught types and so still propagates.
				final String version = input.read_wstring();
				final int $result = compareDBVersionTo(version);
				out = handler.createReply();
				// write_long sends a 32-bit value, the CORBA long that maps to a Java int.
				out.write_long($result);
			}
			catch (VdbSQLException ex)
			{
				out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(out, ex);
			}
			catch (VdbLostConnectionException ex)
			{
				out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, ex);
			}
			break;
		}

		case 15: // getDBProductOption
		{
			try
			{
				final String option = input.read_wstring();
				final boolean $result = getDBProductOption(option);
				out = handler.createReply();
				out.write_boolean($result);
			}
			catch (VdbSQLException ex)
			{
				out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(out, ex);
			}
			catch (VdbLostConnectionException ex)
			{
				out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, ex);
			}
			break;
		}

		case 16: // setObjectList
		{
			// The object names arrive as a string sequence; this operation declares no exceptions.
			final String[] _objects = stringSeqHelper.read(input);
			setObjectList(_objects);
			out = handler.createReply();
			break;
		}

		case 17: // isBatchUpdateMode
		{
			final boolean $result = isBatchUpdateMode();
			out = handler.createReply();
			out.write_boolean($result);
			break;
		}

		case 18: // executeQuery
		{
			try
			{
				final String query = input.read_wstring();
				// Rows come back as a two-dimensional string array and are written by the
				// result-set helper.
				final String[][] $result = executeQuery(query);
				out = handler.createReply();
				VdbStringResultSetHelper.write(out, $result);
			}
			catch (VdbSQLException ex)
			{
				out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(out, ex);
			}
			catch (VdbLostConnectionException ex)
			{
				out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, ex);
			}
			break;
		}

		case 19: // executeQueryWithBinds
		{
			try
			{
				final String query = input.read_wstring();
				// The bind list is read after the query text, matching the parameter order of
				// executeQueryWithBinds.
				final String[] binds = VdbParamListHelper.read(input);
				final String[][] $result = executeQueryWithBinds(query, binds);
				out = handler.createReply();
				VdbStringResultSetHelper.write(out, $result);
			}
			catch (VdbSQLException ex)
			{
				out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(out, ex);
			}
			catch (VdbLostConnectionException ex)
			{
				out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, ex);
			}
			break;
		}

		case 20: // doValidate
		{
			try
			{
				doValidate();
				out = handler.createReply();
			}
			catch (VboValidateException ex)
			{
				out = handler.createExceptionReply();
				VboValidateExceptionHelper.write(out, ex);
			}
			break;
		}

		case 21: // isOptionSupported
		{
			try
			{
				// The option code travels as a CORBA short, hence read_short and a Java short
				// parameter.
				final short option = input.read_short();
				final boolean $result = isOptionSupported(option);
				out = handler.createReply();
				out.write_boolean($result);
			}
			catch (VdbSQLException ex)
			{
				out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(out, ex);
			}
			catch (VdbLostConnectionException ex)
			{
				out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, ex);
			}
			break;
		}

		case 22: // userHasSYSDBAPrivilege
		{
			final int $result = userHasSYSDBAPrivilege();
			out = handler.createReply();
			// The privilege check returns an int rather than a boolean, so it is sent with
			// write_long.
			out.write_long($result);
			break;
		}

		case 23: // hasAdditionalDbappsPrivs
		{
			final boolean $result = hasAdditionalDbappsPrivs();
			out = handler.createReply();
			out.write_boolean($result);
			break;
		}

		case 24: // generateReport
		{
			try
			{
				final int _reportType = input.read_long();
				final int _mode = input.read_long();
				final String _reportData = input.read_wstring();
				// The IntHolder carries the status out parameter; its value starts at 0 and is
				// whatever the implementation leaves in it.
				final IntHolder _status = new IntHolder();
				final String $result = generateReport(_reportType, _mode, _reportData, _status);
				out = handler.createReply();
				// The return value is written first and the out parameter second, the order the
				// client reads them back in; for example, a report string followed by a status of
				// 0 if the implementation never set one.
				out.write_wstring($result);
				out.write_long(_status.value);
			}
			catch (VboInitFailureException ex)
			{
				out = handler.createExceptionReply();
				VboInitFailureExceptionHelper.write(out, ex);
			}
			break;
		}

		case 25: // setSession
		{
			// The server reference is read before the session reference, following setSession's
			// parameter order.
			final VboServer server = VboServerHelper.read(input);
			final VdbCORBASession session = VdbCORBASessionHelper.read(input);
			setSession(server, session);
			out = handler.createReply();
			break;
		}

		case 26: // getCORBASession
		{
			try
			{
				final VdbCORBASession $result = getCORBASession();
				out = handler.createReply();
				VdbCORBASessionHelper.write(out, $result);
			}
			catch (SessionNotFoundException ex)
			{
				out = handler.createExceptionReply();
				SessionNotFoundExceptionHelper.write(out, ex);
			}
			break;
		}

		case 27: // init
		{
			try
			{
				// The options bit set or code arrives as a 32-bit CORBA long.
				final int options = input.read_long();
				init(options);
				out = handler.createReply();
			}
			catch (VboInitFailureException ex)
			{
				out = handler.createExceptionReply();
				VboInitFailureExceptionHelper.write(out, ex);
			}
			break;
		}

		case 28: // reinit
		{
			try
			{
				reinit();
				out = handler.createReply();
			}
			catch (VboInitFailureException ex)
			{
				out = handler.createExceptionReply();
				VboInitFailureExceptionHelper.write(out, ex);
			}
			break;
		}

		case 29: // updateDataSource
		{
			try
			{
				// The flag is passed straight through; updateDataSource declares three distinct
				// exceptions, each marshalled with its own helper.
				final boolean validate = input.read_boolean();
				updateDataSource(validate);
				out = handler.createReply();
			}
			catch (VboValidateException ex)
			{
				out = handler.createExceptionReply();
				VboValidateExceptionHelper.write(out, ex);
			}
			catch (VboDataSourceUpdateException ex)
			{
				out = handler.createExceptionReply();
				VboDataSourceUpdateExceptionHelper.write(out, ex);
			}
			catch (VboInsufficientInitException ex)
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, ex);
			}
			break;
		}

		case 30: // removeFromDataSource
		{
			try
			{
				removeFromDataSource();
				out = handler.createReply();
			}
			catch (VboDataSourceUpdateException ex)
			{
				out = handler.createExceptionReply();
				VboDataSourceUpdateExceptionHelper.write(out, ex);
			}
			break;
		}

		case 31: // sameBaseObject
		{
			// Reads a remote object reference, which is then compared against this object by the
			// implementation.
			final VboObject other = VboObjectHelper.read(input);
			final boolean $result = sameBaseObject(other);
			out = handler.createReply();
			out.write_boolean($result);
			break;
		}

		case 32: // useSimpleDiff
		{
			final boolean simpleDiff = input.read_boolean();
			useSimpleDiff(simpleDiff);
			out = handler.createReply();
			break;
		}

		case 33: // getObjectMods
		{
			final byte[] $result = getObjectMods();
			out = handler.createReply();
			// Modification data is exchanged as an opaque byte sequence through byteArrayHelper.
			byteArrayHelper.write(out, $result);
			break;
		}

		case 34: // applyDiffs
		{
			try
			{
				// Incoming diffs and the returned bytes both use the same byte-sequence helper.
				final byte[] diffs = byteArrayHelper.read(input);
				final byte[] $result = applyDiffs(diffs);
				out = handler.createReply();
				byteArrayHelper.write(out, $result);
			}
			catch (VboInsufficientInitException ex)
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, ex);
			}
			break;
		}

		// Where cases 35 to 39 declare exceptions, they use the adminObj server exception types
		// rather than the Vbo ones used by the cases above.
		case 35: // initialize
		{
			try
			{
				final int _mode = input.read_long();
				initialize(_mode);
				out = handler.createReply();
			}
			catch (InitFailureException ex)
			{
				out = handler.createExceptionReply();
				InitFailureExceptionHelper.write(out, ex);
			}
			break;
		}

		case 36: // reinitialize
		{
			try
			{
				reinitialize();
				out = handler.createReply();
			}
			catch (InitFailureException ex)
			{
				out = handler.createExceptionReply();
				InitFailureExceptionHelper.write(out, ex);
			}
			break;
		}

		case 37: // revert
		{
			// revert declares no exceptions and returns nothing, so only an empty reply is
			// produced.
			revert();
			out = handler.createReply();
			break;
		}

		case 38: // commit
		{
			try
			{
				// The boolean argument is read before commit runs; three adminObj exceptions can
				// each produce an exception reply.
				final boolean _validateWithRepos = input.read_boolean();
				commit(_validateWithRepos);
				out = handler.createReply();
			}
			catch (ValidateException ex)
			{
				out = handler.createExceptionReply();
				ValidateExceptionHelper.write(out, ex);
			}
			catch (DataSourceUpdateException ex)
			{
				out = handler.createExceptionReply();
				DataSourceUpdateExceptionHelper.write(out, ex);
			}
			catch (InsufficientInitException ex)
			{
				out = handler.createExceptionReply();
				InsufficientInitExceptionHelper.write(out, ex);
			}
			break;
		}

		case 39: // remove
		{
			try
			{
				remove();
				out = handler.createReply();
			}
			catch (DataSourceUpdateException ex)
			{
				out = handler.createExceptionReply();
				DataSourceUpdateExceptionHelper.write(out, ex);
			}
			break;
		}

		case 40: // getRemoveWarning
		{
			final String $result = getRemoveWarning();
			out = handler.createReply();
			out.write_wstring($result);
			break;
		}

		case 41: // isCreating
		{
			final boolean $result = isCreating();
			out = handler.createReply();
			out.write_boolean($result);
			break;
		}

		case 42: // isModified
		{
			final boolean $result = isModified();
			out = handler.createReply();
			out.write_boolean($result);
			break;
		}

		case 43: // setName
		{
			final String name = input.read_wstring();
			setName(name);
			out = handler.createReply();
			break;
		}

		case 44: // getName
		{
			// The name is returned as a wide string like the other text results in this switch.
			final String $result = getName();
			out = handler.createReply();
			out.write_wstring($result);
			break;
		}

		case 45: // sameDataSourceObject
		{
			// Reads a ServerObject reference for the comparison done by sameDataSourceObject.
			final ServerObject other = ServerObjectHelper.read(input);
			final boolean $result = sameDataSourceObject(other);
			out = handler.createReply();
			out.write_boolean($result);
			break;
		}

		case 46: // cleanUp
		{
			cleanUp();
			out = handler.createReply();
			break;
		}

		// The table only holds values 0 to 46, and each has a case, so this branch is reached only
		// if a table entry has no matching case.
		default:
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// Every case either assigns out or throws, so the stream returned to the ORB is the reply
		// created by the chosen case.
		return out;
	}

	/**
	 * Returns a copy so callers cannot alter the shared static array of repository IDs.
	 */
	@Override
	public String[] _ids() {
	    return _VbolStreamsAdminImplBase.__ids.clone();
	}

	/**
	 * Repository IDs of the interface this servant implements, listed first, followed by the
	 * interfaces it inherits from.
	 */
	private static String[] __ids =
		{
			"IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsAdmin:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	/**
	 * Runs once when the class loads, before any instance can receive a request, so _invoke always
	 * finds the table populated.
	 */
	static
	{
		operations = new Hashtable();
		// Each key must equal the operation name the client sends, and each number must match a
		// case label in _invoke; adding an operation needs both an entry here and a case there.
		operations.put("getDBLinks", Integer.valueOf(0));
		operations.put("getServiceName", Integer.valueOf(1));
		operations.put("getDatabaseGlobalName", Integer.valueOf(2));
		operations.put("cancelRefreshTopology", Integer.valueOf(3));
		operations.put("getStreamsProcessInfo", Integer.valueOf(4));
		operations.put("refreshTopology", Integer.valueOf(5));
		operations.put("getAllRuleObjects", Integer.valueOf(6));
		operations.put("getAllRules", Integer.valueOf(7));
		operations.put("deleteRules", Integer.valueOf(8));
		operations.put("getSQLText", Integer.valueOf(9));
		operations.put("getDefinitionText", Integer.valueOf(10));
		operations.put("getDBName", Integer.valueOf(11));
		operations.put("getDBUsername", Integer.valueOf(12));
		operations.put("getDBVersion", Integer.valueOf(13));
		operations.put("compareDBVersionTo", Integer.valueOf(14));
		operations.put("getDBProductOption", Integer.valueOf(15));
		operations.put("setObjectList", Integer.valueOf(16));
		operations.put("isBatchUpdateMode", Integer.valueOf(17));
		operations.put("executeQuery", Integer.valueOf(18));
		operations.put("executeQueryWithBinds", Integer.valueOf(19));
		operations.put("doValidate", Integer.valueOf(20));
		operations.put("isOptionSupported", Integer.valueOf(21));
		operations.put("userHasSYSDBAPrivilege", Integer.valueOf(22));
		operations.put("hasAdditionalDbappsPrivs", Integer.valueOf(23));
		operations.put("generateReport", Integer.valueOf(24));
		operations.put("setSession", Integer.valueOf(25));
		operations.put("getCORBASession", Integer.valueOf(26));
		operations.put("init", Integer.valueOf(27));
		operations.put("reinit", Integer.valueOf(28));
		operations.put("updateDataSource", Integer.valueOf(29));
		operations.put("removeFromDataSource", Integer.valueOf(30));
		operations.put("sameBaseObject", Integer.valueOf(31));
		operations.put("useSimpleDiff", Integer.valueOf(32));
		operations.put("getObjectMods", Integer.valueOf(33));
		operations.put("applyDiffs", Integer.valueOf(34));
		operations.put("initialize", Integer.valueOf(35));
		operations.put("reinitialize", Integer.valueOf(36));
		operations.put("revert", Integer.valueOf(37));
		operations.put("commit", Integer.valueOf(38));
		operations.put("remove", Integer.valueOf(39));
		operations.put("getRemoveWarning", Integer.valueOf(40));
		operations.put("isCreating", Integer.valueOf(41));
		operations.put("isModified", Integer.valueOf(42));
		operations.put("setName", Integer.valueOf(43));
		operations.put("getName", Integer.valueOf(44));
		operations.put("sameDataSourceObject", Integer.valueOf(45));
		operations.put("cleanUp", Integer.valueOf(46));
	}
}
