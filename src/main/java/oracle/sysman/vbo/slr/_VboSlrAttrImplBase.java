/*
 * Serves the VboSlrAttr interface as a CORBA skeleton. The ORB calls _invoke with an operation
 * name, the name is looked up in a static table to get a case number, and the matching case reads
 * the arguments from the request stream, calls the same-named method that a concrete subclass
 * supplies, and writes the result into a reply. Declared user exceptions are caught per case and
 * marshalled into an exception reply through their helpers, so the client sees them as typed
 * exceptions. _ids supplies the repository IDs the object claims to support.
 */
package oracle.sysman.vbo.slr;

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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class _VboSlrAttrImplBase extends ObjectImpl implements VboSlrAttr, InvokeHandler
{
	/**
	 * Contructor
	 */
	public _VboSlrAttrImplBase() {}

	/**
	 * Maps each operation name the ORB may pass to _invoke onto the case number of its switch
	 * branch. The numbers here and the case labels must stay in step, because a mismatch would run
	 * the wrong operation with the wrong argument reads. The table is filled once, in the static
	 * block, when the class is initialised.
	 */
	private static Hashtable methods = new Hashtable();
	static
	{
		// Keys are operation names exactly as they arrive in the request; a name absent from the
		// table, such as a misspelt one, fails with BAD_OPERATION before the switch is reached.
		methods.put("setShowWelcome", new Integer(0));
		methods.put("getShowWelcome", new Integer(1));
		methods.put("getSQLText", new Integer(2));
		methods.put("getDefinitionText", new Integer(3));
		methods.put("getDBName", new Integer(4));
		methods.put("getDBUsername", new Integer(5));
		methods.put("getDBVersion", new Integer(6));
		methods.put("compareDBVersionTo", new Integer(7));
		methods.put("getDBProductOption", new Integer(8));
		methods.put("setObjectList", new Integer(9));
		methods.put("isBatchUpdateMode", new Integer(10));
		methods.put("executeQuery", new Integer(11));
		methods.put("executeQueryWithBinds", new Integer(12));
		methods.put("doValidate", new Integer(13));
		methods.put("isOptionSupported", new Integer(14));
		methods.put("userHasSYSDBAPrivilege", new Integer(15));
		methods.put("hasAdditionalDbappsPrivs", new Integer(16));
		methods.put("generateReport", new Integer(17));
		methods.put("setSession", new Integer(18));
		methods.put("getCORBASession", new Integer(19));
		methods.put("init", new Integer(20));
		methods.put("reinit", new Integer(21));
		methods.put("updateDataSource", new Integer(22));
		methods.put("removeFromDataSource", new Integer(23));
		methods.put("sameBaseObject", new Integer(24));
		methods.put("useSimpleDiff", new Integer(25));
		methods.put("getObjectMods", new Integer(26));
		methods.put("applyDiffs", new Integer(27));
		methods.put("initialize", new Integer(28));
		methods.put("reinitialize", new Integer(29));
		methods.put("revert", new Integer(30));
		methods.put("commit", new Integer(31));
		methods.put("remove", new Integer(32));
		methods.put("getRemoveWarning", new Integer(33));
		methods.put("isCreating", new Integer(34));
		methods.put("isModified", new Integer(35));
		methods.put("setName", new Integer(36));
		methods.put("getName", new Integer(37));
		methods.put("sameDataSourceObject", new Integer(38));
		methods.put("cleanUp", new Integer(39));
	}

	/**
	 * Returns the reply stream built by the chosen case; each case sets _output through
	 * createReply or createExceptionReply before its break, and unchecked exceptions propagate to
	 * the ORB.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler handler) 
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		Integer methodIndex = (Integer)methods.get(method);
		// An unknown operation name is reported to the client as a BAD_OPERATION system exception
		// with minor code 0 and completion status COMPLETED_MAYBE.
		if(methodIndex == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		// For example, the name "getShowWelcome" maps to 1, which selects the branch that calls
		// getShowWelcome and writes one boolean back.
		switch(methodIndex.intValue())
		{
			case 0: // "setShowWelcome"
			{
				try
				{
					// Arguments must be read in the same order and with the same types the client
					// wrote them; here that is a single boolean.
					boolean setShowWelcome_0 = _input.read_boolean();

					setShowWelcome(setShowWelcome_0);
					// createReply is called only after the call returns, so a thrown exception
					// leaves no normal reply started and the catch can build an exception reply
					// instead.
					_output = handler.createReply();
				}
				catch (VboInsufficientInitException vboInsufficientInit)
				{
					// The helper writes the exception's identity and fields so the client stub can
					// rebuild the same typed exception.
					_output = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_output, vboInsufficientInit);
				}
				break;
			}

			case 1: // "getShowWelcome"
			{
				try
				{
					int tmp = 0;
					boolean getShowWelcome_r = getShowWelcome();
					// The reply must be created before the return value is written into it;
					// writing to _output any earlier would dereference null.
					_output = handler.createReply();
					_output.write_boolean(getShowWelcome_r);
				}
				catch (VboInsufficientInitException vboInsufficientInit)
				{
					_output = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_output, vboInsufficientInit);
				}
				break;
			}

			case 2: // "getSQLText"
			{
				try
				{
					java.lang.String getSQLText_r = null;
					getSQLText_r = getSQLText();
					_output = handler.createReply();
					// write_wstring sends the text as a wide string, so the client has to read it
					// back as a wstring.
					_output.write_wstring(getSQLText_r);
				}
				catch (VboInsufficientInitException vboInsufficientInit)
				{
					_output = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_output, vboInsufficientInit);
				}
				break;
			}

			case 3: // "getDefinitionText"
			{
				try
				{
					java.lang.String getDefinitionText_r = null;
					getDefinitionText_r = getDefinitionText();
					_output = handler.createReply();
					_output.write_wstring(getDefinitionText_r);
				}
				catch (VboInsufficientInitException vboInsufficientInit)
				{
					_output = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_output, vboInsufficientInit);
				}
				break;
			}

			// No exception is caught in this branch, so anything getDBName throws propagates out
			// of _invoke to the ORB instead of becoming a typed exception reply.
			case 4: // "getDBName"
			{
				java.lang.String getDBName_r = null;
				getDBName_r = getDBName();
				_output = handler.createReply();
				_output.write_wstring(getDBName_r);
				break;
			}

			case 5: // "getDBUsername"
			{
				java.lang.String getDBUsername_r = null;
				getDBUsername_r = getDBUsername();
				_output = handler.createReply();
				_output.write_wstring(getDBUsername_r);
				break;
			}

			case 6: // "getDBVersion"
			{
				try
				{
					java.lang.String getDBVersion_r = null;
					getDBVersion_r = getDBVersion();
					_output = handler.createReply();
					_output.write_wstring(getDBVersion_r);
				}
				catch (VdbSQLException vdbSQL)
				{
					// The SQL failure and the lost connection each get their own helper, so the
					// client receives distinct exception types for a failed statement and a
					// dropped connection.
					_output = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(_output, vdbSQL);
				}
				catch (VdbLostConnectionException vdbLostConnection)
				{
					_output = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_output, vdbLostConnection);
				}
				break;
			}

			case 7: // "compareDBVersionTo"
			{
				try
				{
					// The target version arrives as a wide string and is passed on unchanged; the
					// comparison itself belongs to compareDBVersionTo.
					java.lang.String targetVersion = _input.read_wstring();

					int tmp = 0;
					int compareDBVersionTo_r = compareDBVersionTo(targetVersion);
					_output = handler.createReply();
					// write_long sends a 32-bit value that matches the Java int result; what its
					// sign means is decided by compareDBVersionTo, not here.
					_output.write_long(compareDBVersionTo_r);
				}
				catch (VdbSQLException vdbSQL)
				{
					_output = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(_output, vdbSQL);
				}
				catch (VdbLostConnectionException vdbLostConnection)
				{
					_output = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_output, vdbLostConnection);
				}
				break;
			}

			case 8: // "getDBProductOption"
			{
				try
				{
					java.lang.String optionName = _input.read_wstring();

					int tmp = 0;
					boolean getDBProductOption_r = getDBProductOption(optionName);
					_output = handler.createReply();
					_output.write_boolean(getDBProductOption_r);
				}
				catch (VdbSQLException vdbSQL)
				{
					_output = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(_output, vdbSQL);
				}
				catch (VdbLostConnectionException vdbLostConnection)
				{
					_output = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_output, vdbLostConnection);
				}
				break;
			}

			case 9: // "setObjectList"
			{
				// stringSeqHelper reads the whole string sequence into a Java array before
				// setObjectList is called.
				String[] setObjectList_0 = stringSeqHelper.read(_input);

				setObjectList(setObjectList_0);
				_output = handler.createReply();
				break;
			}

			case 10: // "isBatchUpdateMode"
			{
				int tmp = 0;
				boolean isBatchUpdateMode_r = isBatchUpdateMode();
				_output = handler.createReply();
				_output.write_boolean(isBatchUpdateMode_r);
				break;
			}

			case 11: // "executeQuery"
			{
				try
				{
					java.lang.String queryText = _input.read_wstring();

					java.lang.String[][] executeQuery_r = null;
					executeQuery_r = executeQuery(queryText);
					_output = handler.createReply();
					// The result is a two-dimensional string array, and VdbStringResultSetHelper
					// decides how its rows and columns are laid out in the reply.
					VdbStringResultSetHelper.write(_output, executeQuery_r);
				}
				catch (VdbSQLException vdbSQL)
				{
					_output = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(_output, vdbSQL);
				}
				catch (VdbLostConnectionException vdbLostConnection)
				{
					_output = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_output, vdbLostConnection);
				}
				break;
			}

			case 12: // "executeQueryWithBinds"
			{
				try
				{
					java.lang.String queryText = _input.read_wstring();
					// The query text is read before the bind list because the client writes them
					// in that order; reversing the reads would misparse both.
					java.lang.String[] paramList = VdbParamListHelper.read(_input);

					java.lang.String[][] executeQueryWithBinds_r = null;
					executeQueryWithBinds_r = executeQueryWithBinds(queryText, paramList);
					_output = handler.createReply();
					VdbStringResultSetHelper.write(_output, executeQueryWithBinds_r);
				}
				catch (VdbSQLException vdbSQL)
				{
					_output = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(_output, vdbSQL);
				}
				catch (VdbLostConnectionException vdbLostConnection)
				{
					_output = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_output, vdbLostConnection);
				}
				break;
			}

			case 13: // "doValidate"
			{
				try
				{
					doValidate();
					_output = handler.createReply();
				}
				catch (VboValidateException vboValidate)
				{
					_output = handler.createExceptionReply();
					VboValidateExceptionHelper.write(_output, vboValidate);
				}
				break;
			}

			case 14: // "isOptionSupported"
			{
				try
				{
					// optionID arrives as a 16-bit short, and its values are interpreted only by
					// isOptionSupported.
					short optionID = _input.read_short();

					int tmp = 0;
					boolean isOptionSupported_r = isOptionSupported(optionID);
					_output = handler.createReply();
					_output.write_boolean(isOptionSupported_r);
				}
				catch (VdbSQLException vdbSQL)
				{
					_output = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(_output, vdbSQL);
				}
				catch (VdbLostConnectionException vdbLostConnection)
				{
					_output = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_output, vdbLostConnection);
				}
				break;
			}

			case 15: // "userHasSYSDBAPrivilege"
			{
				int tmp = 0;
				int userHasSYSDBAPrivilege_r = userHasSYSDBAPrivilege();
				_output = handler.createReply();
				// This privilege check returns an int rather than a boolean, and it is sent as a
				// 32-bit long.
				_output.write_long(userHasSYSDBAPrivilege_r);
				break;
			}

			case 16: // "hasAdditionalDbappsPrivs"
			{
				int tmp = 0;
				boolean hasAdditionalDbappsPrivs_r = hasAdditionalDbappsPrivs();
				_output = handler.createReply();
				_output.write_boolean(hasAdditionalDbappsPrivs_r);
				break;
			}

			case 17: // "generateReport"
			{
				try
				{
					int repType = _input.read_long();
					int exitType = _input.read_long();
					java.lang.String subReportText = _input.read_wstring();

					// retCode is an out parameter: the holder starts at 0, generateReport may set
					// its value, and it is sent after the returned text.
					org.omg.CORBA.IntHolder retCode = new org.omg.CORBA.IntHolder();
					java.lang.String generateReport_r = null;
					generateReport_r = generateReport(repType, exitType, subReportText, retCode);
					_output = handler.createReply();
					_output.write_wstring(generateReport_r);
					// The returned string goes first and the out value second, and the client stub
					// reads them in that order, so swapping the writes would corrupt both.
					_output.write_long(retCode.value);
				}
				catch (VboInitFailureException vboInitFailure)
				{
					_output = handler.createExceptionReply();
					VboInitFailureExceptionHelper.write(_output, vboInitFailure);
				}
				break;
			}

			case 18: // "setSession"
			{
				// The server reference is read before the session because setSession takes them in
				// that order; both are object references rebuilt by their helpers.
				VboServer server = VboServerHelper.read(_input);
				VdbCORBASession newSession = VdbCORBASessionHelper.read(_input);

				setSession(server, newSession);
				_output = handler.createReply();
				break;
			}

			case 19: // "getCORBASession"
			{
				try
				{
					VdbCORBASession getCORBASession_r = null;
					getCORBASession_r = getCORBASession();
					_output = handler.createReply();
					VdbCORBASessionHelper.write(_output, getCORBASession_r);
				}
				catch (SessionNotFoundException sessionNotFound)
				{
					_output = handler.createExceptionReply();
					SessionNotFoundExceptionHelper.write(_output, sessionNotFound);
				}
				break;
			}

			case 20: // "init"
			{
				try
				{
					// init's flags arrive as a 32-bit long and are passed on unchanged.
					int initFlags = _input.read_long();

					init(initFlags);
					_output = handler.createReply();
				}
				catch (VboInitFailureException vboInitFailure)
				{
					_output = handler.createExceptionReply();
					VboInitFailureExceptionHelper.write(_output, vboInitFailure);
				}
				break;
			}

			case 21: // "reinit"
			{
				try
				{
					reinit();
					_output = handler.createReply();
				}
				catch (VboInitFailureException vboInitFailure)
				{
					_output = handler.createExceptionReply();
					VboInitFailureExceptionHelper.write(_output, vboInitFailure);
				}
				break;
			}

			case 22: // "updateDataSource"
			{
				try
				{
					// updateDataSource can fail in three ways, and each is mapped below to its own
					// exception reply with a matching helper.
					boolean doValidate = _input.read_boolean();

					updateDataSource(doValidate);
					_output = handler.createReply();
				}
				catch (VboValidateException vboValidate)
				{
					_output = handler.createExceptionReply();
					VboValidateExceptionHelper.write(_output, vboValidate);
				}
				catch (VboDataSourceUpdateException vboDataSourceUpdate)
				{
					_output = handler.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(_output, vboDataSourceUpdate);
				}
				catch (VboInsufficientInitException vboInsufficientInit)
				{
					_output = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_output, vboInsufficientInit);
				}
				break;
			}

			case 23: // "removeFromDataSource"
			{
				try
				{
					removeFromDataSource();
					_output = handler.createReply();
				}
				catch (VboDataSourceUpdateException vboDataSourceUpdate)
				{
					_output = handler.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(_output, vboDataSourceUpdate);
				}
				break;
			}

			case 24: // "sameBaseObject"
			{
				// The other object arrives as an object reference rebuilt by VboObjectHelper
				// before sameBaseObject compares it with this one.
				VboObject otherObjRef = VboObjectHelper.read(_input);

				int tmp = 0;
				boolean sameBaseObject_r = sameBaseObject(otherObjRef);
				_output = handler.createReply();
				_output.write_boolean(sameBaseObject_r);
				break;
			}

			case 25: // "useSimpleDiff"
			{
				boolean doSimpleDiff = _input.read_boolean();

				useSimpleDiff(doSimpleDiff);
				_output = handler.createReply();
				break;
			}

			case 26: // "getObjectMods"
			{
				byte[] getObjectMods_r = null;
				getObjectMods_r = getObjectMods();
				_output = handler.createReply();
				// getObjectMods returns raw bytes, which byteArrayHelper writes into the reply.
				byteArrayHelper.write(_output, getObjectMods_r);
				break;
			}

			case 27: // "applyDiffs"
			{
				try
				{
					// The client's change bytes are read as one byte array, and the bytes that
					// applyDiffs returns are sent back the same way.
					byte[] changes = byteArrayHelper.read(_input);

					byte[] applyDiffs_r = null;
					applyDiffs_r = applyDiffs(changes);
					_output = handler.createReply();
					byteArrayHelper.write(_output, applyDiffs_r);
				}
				catch (VboInsufficientInitException vboInsufficientInit)
				{
					_output = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_output, vboInsufficientInit);
				}
				break;
			}

			case 28: // "initialize"
			{
				try
				{
					int initFlags = _input.read_long();

					// initialize and reinitialize use the emSDK InitFailureException, unlike init
					// and reinit above, which use the Vbo one; each branch marshals only the type
					// it catches.
					initialize(initFlags);
					_output = handler.createReply();
				}
				catch (InitFailureException initFailure)
				{
					_output = handler.createExceptionReply();
					InitFailureExceptionHelper.write(_output, initFailure);
				}
				break;
			}

			case 29: // "reinitialize"
			{
				try
				{
					reinitialize();
					_output = handler.createReply();
				}
				catch (InitFailureException initFailure)
				{
					_output = handler.createExceptionReply();
					InitFailureExceptionHelper.write(_output, initFailure);
				}
				break;
			}

			case 30: // "revert"
			{
				// revert takes no arguments and returns nothing, so its reply carries no data and
				// only signals that the call completed.
				revert();
				_output = handler.createReply();
				break;
			}

			case 31: // "commit"
			{
				try
				{
					// commit parallels updateDataSource but catches the emSDK ValidateException,
					// DataSourceUpdateException and InsufficientInitException types instead of the
					// Vbo ones.
					boolean doValidate = _input.read_boolean();

					commit(doValidate);
					_output = handler.createReply();
				}
				catch (ValidateException validate)
				{
					_output = handler.createExceptionReply();
					ValidateExceptionHelper.write(_output, validate);
				}
				catch (DataSourceUpdateException dataSourceUpdate)
				{
					_output = handler.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(_output, dataSourceUpdate);
				}
				catch (InsufficientInitException insufficientInit)
				{
					_output = handler.createExceptionReply();
					InsufficientInitExceptionHelper.write(_output, insufficientInit);
				}
				break;
			}

			case 32: // "remove"
			{
				try
				{
					remove();
					_output = handler.createReply();
				}
				catch (DataSourceUpdateException dataSourceUpdate)
				{
					_output = handler.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(_output, dataSourceUpdate);
				}
				break;
			}

			case 33: // "getRemoveWarning"
			{
				java.lang.String getRemoveWarning_r = null;
				getRemoveWarning_r = getRemoveWarning();
				_output = handler.createReply();
				_output.write_wstring(getRemoveWarning_r);
				break;
			}

			case 34: // "isCreating"
			{
				int tmp = 0;
				boolean isCreating_r = isCreating();
				_output = handler.createReply();
				_output.write_boolean(isCreating_r);
				break;
			}

			case 35: // "isModified"
			{
				int tmp = 0;
				boolean isModified_r = isModified();
				_output = handler.createReply();
				_output.write_boolean(isModified_r);
				break;
			}

			case 36: // "setName"
			{
				// The new name arrives as a wide string, and this branch writes no return value.
				java.lang.String setName_0 = _input.read_wstring();

				setName(setName_0);
				_output = handler.createReply();
				break;
			}

			case 37: // "getName"
			{
				java.lang.String getName_r = null;
				getName_r = getName();
				_output = handler.createReply();
				_output.write_wstring(getName_r);
				break;
			}

			case 38: // "sameDataSourceObject"
			{
				// sameDataSourceObject takes a ServerObject reference, the base interface listed
				// last in ids, rather than a VboObject.
				ServerObject otherObjRef = ServerObjectHelper.read(_input);

				int tmp = 0;
				boolean sameDataSourceObject_r = sameDataSourceObject(otherObjRef);
				_output = handler.createReply();
				_output.write_boolean(sameDataSourceObject_r);
				break;
			}

			case 39: // "cleanUp"
			{
				cleanUp();
				_output = handler.createReply();
				break;
			}

			// Every number in the table has a case, so this branch is reached only if an entry is
			// added to the table without a matching case label.
			default:
				throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		return _output;
	}

	/**
	 * Repository IDs this servant answers to, most derived first: the slr attribute interface,
	 * then its database-object, object and server-object bases. ORB type checks such as _is_a
	 * compare against this list.
	 */
	private static String[] ids =
	{
		"IDL:oracle/sysman/vbo/slr/VboSlrAttr:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};
	/**
	 * Returns a copy so that a caller changing the array cannot alter the IDs seen by other
	 * callers.
	 */
	public String[] _ids() { return ids.clone(); }
}
