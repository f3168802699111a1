package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper;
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
 * Server-side skeleton for VbolSGrpSynonym. The ORB hands _invoke an operation name and an
 * argument stream, and a concrete subclass supplies the real bodies of the abstract interface
 * methods called from each case.
 */
public abstract class _VbolSGrpSynonymImplBase extends ObjectImpl implements
		VbolSGrpSynonym, InvokeHandler {
	/**
	 * Maps every operation name the ORB may deliver to the case label that handles it in _invoke.
	 * It is filled once in the static initializer and only read after that. The numbers must stay
	 * in step with the switch. A name mapped to an index with no case falls into default and is
	 * refused, and a name put twice keeps only its last index.
	 */
	private static Hashtable _methods = new Hashtable();
	static {
		// Lookups use the exact string the client sent, so these keys are case-sensitive and must
		// match the IDL operation names.
		_methods.put("getGroupName", new Integer(0));
		_methods.put("getStatus", new Integer(1));
		_methods.put("getGenerationStatus", new Integer(2));
		_methods.put("getIsReplicationActive", new Integer(3));
		_methods.put("setReplicationActive", new Integer(4));
		_methods.put("getRemark", new Integer(5));
		_methods.put("setRemark", new Integer(6));
		_methods.put("getStringType", new Integer(7));
		_methods.put("getType", new Integer(8));
		_methods.put("getIsMasterGroupObject", new Integer(9));
		_methods.put("getIsSnapshotGroupObject", new Integer(10));
		_methods.put("isQuiesceRequired", new Integer(11));
		_methods.put("getSchemaName", new Integer(12));
		_methods.put("setSchemaName", new Integer(13));
		_methods.put("getObjectName", new Integer(14));
		_methods.put("setObjectName", new Integer(15));
		_methods.put("getGlobalName", new Integer(16));
		_methods.put("doPLSQL", new Integer(17));
		_methods.put("doLOBTest", new Integer(18));
		_methods.put("setRecording", new Integer(19));
		_methods.put("getRecording", new Integer(20));
		_methods.put("getRecordedOutput", new Integer(21));
		_methods.put("getOracleDateFormat", new Integer(22));
		_methods.put("getSQLText", new Integer(23));
		_methods.put("getDefinitionText", new Integer(24));
		_methods.put("getDBName", new Integer(25));
		_methods.put("getDBUsername", new Integer(26));
		_methods.put("getDBVersion", new Integer(27));
		_methods.put("compareDBVersionTo", new Integer(28));
		_methods.put("getDBProductOption", new Integer(29));
		_methods.put("setObjectList", new Integer(30));
		_methods.put("isBatchUpdateMode", new Integer(31));
		_methods.put("executeQuery", new Integer(32));
		_methods.put("executeQueryWithBinds", new Integer(33));
		_methods.put("doValidate", new Integer(34));
		_methods.put("isOptionSupported", new Integer(35));
		_methods.put("userHasSYSDBAPrivilege", new Integer(36));
		_methods.put("hasAdditionalDbappsPrivs", new Integer(37));
		_methods.put("generateReport", new Integer(38));
		_methods.put("setSession", new Integer(39));
		_methods.put("getCORBASession", new Integer(40));
		_methods.put("init", new Integer(41));
		_methods.put("reinit", new Integer(42));
		_methods.put("updateDataSource", new Integer(43));
		_methods.put("removeFromDataSource", new Integer(44));
		_methods.put("sameBaseObject", new Integer(45));
		_methods.put("useSimpleDiff", new Integer(46));
		_methods.put("getObjectMods", new Integer(47));
		_methods.put("applyDiffs", new Integer(48));
		_methods.put("initialize", new Integer(49));
		_methods.put("reinitialize", new Integer(50));
		_methods.put("revert", new Integer(51));
		_methods.put("commit", new Integer(52));
		_methods.put("remove", new Integer(53));
		_methods.put("getRemoveWarning", new Integer(54));
		_methods.put("isCreating", new Integer(55));
		_methods.put("isModified", new Integer(56));
		_methods.put("setName", new Integer(57));
		_methods.put("getName", new Integer(58));
		_methods.put("sameDataSourceObject", new Integer(59));
		_methods.put("cleanUp", new Integer(60));
	}

	// Type strings for this class and its superclases
	private static final String _type_ids[] = {
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpSynonym:1.0",
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0",
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
			"IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
			"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Decodes and runs one incoming request. Arguments are read from _is in the same order the
	 * client stub wrote them, the method is called, and its result is written to a reply stream
	 * taken from handler. A declared user exception produces an exception reply instead of a
	 * normal one. Any other exception leaves this method and is handled by the ORB. Every case
	 * assigns _out before its break, so this method either returns a reply stream or throws.
	 */
	public OutputStream _invoke(String opName, InputStream _is,
			ResponseHandler handler) {
		// pragma instance variables
		OutputStream _out = null;
		// pragma read parameters
		Integer opsIndex = (Integer) _methods.get(opName);

		// An operation name missing from the table is reported to the client as BAD_OPERATION with
		// minor code 0, before any argument is read or any method is called.
		if (null == opsIndex)
			throw new BAD_OPERATION(0,
					CompletionStatus.COMPLETED_MAYBE);

		// Each case is its own block, so locals such as _result can reuse the same name in every
		// case.
		switch (opsIndex.intValue()) {
		case 0: { // getGroupName
			String _result = null;
			// pragma initialize parameters
			_result = null;
			// read parameters and invoke method
			_result = getGroupName();
			// pragma write result
			_out = handler.createReply();
			// Strings travel as IDL wstring, so the client must read a wide string here.
			_out.write_wstring(_result);
			break;
		}

		case 1: { // getStatus
			String _result = null;
			// pragma initialize parameters
			_result = null;
			// The break inside each catch leaves the switch with _out holding the exception reply,
			// so createReply is never called for a failed call. Only the exception types listed in
			// these catches become replies to the client.
			try {
				// read parameters and invoke method
				_result = getStatus();
			} catch (VdbSQLException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				// The helper writes the exception's repository id and fields, so the client stub
				// can rebuild the same exception type.
				VdbSQLExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbLostConnectionException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 2: { // getGenerationStatus
			String _result = null;
			// pragma initialize parameters
			_result = null;
			try {
				// read parameters and invoke method
				_result = getGenerationStatus();
			} catch (VdbSQLException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbLostConnectionException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 3: { // getIsReplicationActive
			boolean _result = false;
			// pragma initialize parameters
			_result = false;
			try {
				// read parameters and invoke method
				_result = getIsReplicationActive();
			} catch (VdbSQLException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbLostConnectionException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(_out, _ex);
				break;
			} catch (VboInsufficientInitException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			_out.write_boolean(_result);
			break;
		}

		// A void operation still sends an empty normal reply so the caller's blocking call
		// returns. Nothing is written after it.
		case 4: { // setReplicationActive
			// pragma read parameters and invoke method
			try {
				// The argument is read inside the try, but a failed read raises a system
				// exception, which these catches do not cover.
				setReplicationActive(_is.read_boolean());
			} catch (VboInsufficientInitException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbSQLException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbLostConnectionException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 5: { // getRemark
			String _result = null;
			// pragma initialize parameters
			_result = null;
			try {
				// read parameters and invoke method
				_result = getRemark();
			} catch (VboInsufficientInitException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 6: { // setRemark
			// pragma read parameters and invoke method
			try {
				setRemark(_is.read_wstring());
			} catch (VboInsufficientInitException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 7: { // getStringType
			String _result = null;
			// pragma initialize parameters
			_result = null;
			try {
				// read parameters and invoke method
				_result = getStringType();
			} catch (VboInsufficientInitException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 8: { // getType
			ObjectType _result = null;
			// pragma initialize parameters
			_result = null;
			try {
				// read parameters and invoke method
				_result = getType();
			} catch (VboInsufficientInitException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			// The enum-like ObjectType is marshalled by its own helper, not as a plain integer.
			ObjectTypeHelper.write(_out, _result);
			break;
		}

		case 9: { // getIsMasterGroupObject
			boolean _result = false;
			// pragma initialize parameters
			_result = false;
			// read parameters and invoke method
			_result = getIsMasterGroupObject();
			// pragma write result
			_out = handler.createReply();
			_out.write_boolean(_result);
			break;
		}

		case 10: { // getIsSnapshotGroupObject
			boolean _result = false;
			// pragma initialize parameters
			_result = false;
			// read parameters and invoke method
			_result = getIsSnapshotGroupObject();
			// pragma write result
			_out = handler.createReply();
			_out.write_boolean(_result);
			break;
		}

		case 11: { // isQuiesceRequired
			boolean quiesceGroup = false;
			boolean _result = false;
			// pragma initialize parameters
			// pragma read parameters and invoke method
			try {
				// The flag is read before the call. If the stream is short, the method is never
				// invoked.
				quiesceGroup = _is.read_boolean();
				// read parameters and invoke method
				_result = isQuiesceRequired(quiesceGroup);
			} catch (VdbSQLException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbLostConnectionException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			_out.write_boolean(_result);
			break;
		}

		case 12: { // getSchemaName
			String _result = null;
			// pragma initialize parameters
			_result = null;
			// read parameters and invoke method
			_result = getSchemaName();
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 13: { // setSchemaName
			// pragma read parameters and invoke method
			setSchemaName(_is.read_wstring());
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 14: { // getObjectName
			String _result = null;
			// pragma initialize parameters
			_result = null;
			// read parameters and invoke method
			_result = getObjectName();
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 15: { // setObjectName
			// pragma read parameters and invoke method
			setObjectName(_is.read_wstring());
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 16: { // getGlobalName
			String _result = null;
			// pragma initialize parameters
			_result = null;
			try {
				// read parameters and invoke method
				_result = getGlobalName();
			} catch (VdbSQLException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbLostConnectionException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 17: { // doPLSQL
			String anonBlock = null;
			// pragma initialize parameters
			// pragma read parameters and invoke method
			try {
				anonBlock = _is.read_wstring();
				// read parameters and invoke method
				doPLSQL(anonBlock);
			} catch (VdbSQLException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbLostConnectionException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 18: { // doLOBTest
			String _result = null;
			// pragma initialize parameters
			_result = null;
			try {
				// read parameters and invoke method
				_result = doLOBTest();
			} catch (VdbSQLException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbLostConnectionException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 19: { // setRecording
			// pragma read parameters and invoke method
			setRecording(_is.read_boolean());
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 20: { // getRecording
			boolean _result = false;
			// pragma initialize parameters
			_result = false;
			// read parameters and invoke method
			_result = getRecording();
			// pragma write result
			_out = handler.createReply();
			_out.write_boolean(_result);
			break;
		}

		case 21: { // getRecordedOutput
			String _result = null;
			// pragma initialize parameters
			_result = null;
			// read parameters and invoke method
			_result = getRecordedOutput();
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 22: { // getOracleDateFormat
			String _result = null;
			// pragma initialize parameters
			_result = null;
			// read parameters and invoke method
			_result = getOracleDateFormat();
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 23: { // getSQLText
			String _result = null;
			// pragma initialize parameters
			_result = null;
			try {
				// read parameters and invoke method
				_result = getSQLText();
			} catch (VboInsufficientInitException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 24: { // getDefinitionText
			String _result = null;
			// pragma initialize parameters
			_result = null;
			try {
				// read parameters and invoke method
				_result = getDefinitionText();
			} catch (VboInsufficientInitException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 25: { // getDBName
			String _result = null;
			// pragma initialize parameters
			_result = null;
			// read parameters and invoke method
			_result = getDBName();
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 26: { // getDBUsername
			String _result = null;
			// pragma initialize parameters
			_result = null;
			// read parameters and invoke method
			_result = getDBUsername();
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 27: { // getDBVersion
			String _result = null;
			// pragma initialize parameters
			_result = null;
			try {
				// read parameters and invoke method
				_result = getDBVersion();
			} catch (VdbSQLException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbLostConnectionException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 28: { // compareDBVersionTo
			String versionString = null;
			int _result = 0;
			// pragma initialize parameters
			_result = 0;
			// pragma read parameters and invoke method
			try {
				versionString = _is.read_wstring();
				// read parameters and invoke method
				_result = compareDBVersionTo(versionString);
			} catch (VdbSQLException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbLostConnectionException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			// IDL long is 32 bits, the same size as Java int, so the comparison result is sent
			// without narrowing.
			_out.write_long(_result);
			break;
		}

		case 29: { // getDBProductOption
			String optionName = null;
			boolean _result = false;
			// pragma initialize parameters
			_result = false;
			// pragma read parameters and invoke method
			try {
				optionName = _is.read_wstring();
				// read parameters and invoke method
				_result = getDBProductOption(optionName);
			} catch (VdbSQLException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbLostConnectionException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			_out.write_boolean(_result);
			break;
		}

		case 30: { // setObjectList
			String[] objsToInclude = null;
			// pragma initialize parameters
			// pragma read parameters and invoke method
			objsToInclude = oracle.sysman.vbo.stringSeqHelper.read(_is);
			// read parameters and invoke method
			setObjectList(objsToInclude);
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 31: { // isBatchUpdateMode
			boolean _result = false;
			// pragma initialize parameters
			_result = false;
			// read parameters and invoke method
			_result = isBatchUpdateMode();
			// pragma write result
			_out = handler.createReply();
			_out.write_boolean(_result);
			break;
		}

		case 32: { // executeQuery
			String sqlQuery = null;
			String[][] _result = null;
			// pragma initialize parameters
			_result = null;
			// pragma read parameters and invoke method
			try {
				sqlQuery = _is.read_wstring();
				// read parameters and invoke method
				_result = executeQuery(sqlQuery);
			} catch (VdbSQLException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbLostConnectionException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			// The two-dimensional result is written as a sequence of string sequences, rows first.
			VdbStringResultSetHelper.write(_out, _result);
			break;
		}

		case 33: { // executeQueryWithBinds
			String sqlQuery = null;
			String[] boundParams = null;
			String[][] _result = null;
			// pragma initialize parameters
			_result = null;
			// pragma read parameters and invoke method
			try {
				// The query text is read first and the bind list second. Swapping these reads
				// would mis-parse every request.
				sqlQuery = _is.read_wstring();
				boundParams = VdbParamListHelper.read(_is);
				// read parameters and invoke method
				_result = executeQueryWithBinds(sqlQuery, boundParams);
			} catch (VdbSQLException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbLostConnectionException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			VdbStringResultSetHelper.write(_out, _result);
			break;
		}

		case 34: { // doValidate
			try {
				// read parameters and invoke method
				doValidate();
			} catch (VboValidateException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboValidateExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 35: { // isOptionSupported
			short optionID = 0;
			boolean _result = false;
			// pragma initialize parameters
			_result = false;
			try {
				// pragma read parameters and invoke method
				optionID = _is.read_short();
				// read parameters and invoke method
				_result = isOptionSupported(optionID);
			} catch (VdbSQLException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(_out, _ex);
				break;
			} catch (VdbLostConnectionException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			_out.write_boolean(_result);
			break;
		}

		case 36: { // userHasSYSDBAPrivilege
			int _result = 0;
			// pragma initialize parameters
			_result = 0;
			// read parameters and invoke method
			_result = userHasSYSDBAPrivilege();
			// pragma write result
			_out = handler.createReply();
			// This privilege check returns an int, not a boolean, and it is sent as a 32-bit IDL
			// long.
			_out.write_long(_result);
			break;
		}

		case 37: { // hasAdditionalDbappsPrivs
			boolean _result = false;
			// pragma initialize parameters
			_result = false;
			// read parameters and invoke method
			_result = hasAdditionalDbappsPrivs();
			// pragma write result
			_out = handler.createReply();
			_out.write_boolean(_result);
			break;
		}

		case 38: { // generateReport
			String _result = null;
			int stmtsRun = 0;
			int stmtsPending = 0;
			String propsIniFile = null;
			IntHolder stmtsPendingHolder = null;
			// pragma initialize parameters
			_result = null;
			try {
				// pragma read parameters and invoke method
				stmtsRun = _is.read_long();
				stmtsPending = _is.read_long();
				propsIniFile = _is.read_wstring();
				// The holder carries the out parameter. Its starting value is never sent. Only
				// what generateReport leaves in it goes back to the client.
				stmtsPendingHolder = new IntHolder();
				// read parameters and invoke method
				_result = generateReport(stmtsRun, stmtsPending,
						propsIniFile, stmtsPendingHolder);
			} catch (VboInitFailureException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboInitFailureExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			// The out parameter is written after the return value, which is the order the client
			// stub reads them in.
			_out.write_long(stmtsPendingHolder.value);
			break;
		}

		case 39: { // setSession
			oracle.sysman.vbo.VboServer vb = null;
			VdbCORBASession corbaSess = null;
			// pragma initialize parameters
			// pragma read parameters and invoke method
			vb = VboServerHelper.read(_is);
			corbaSess = VdbCORBASessionHelper.read(_is);
			// read parameters and invoke method
			setSession(vb, corbaSess);
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 40: { // getCORBASession
			VdbCORBASession _result = null;
			// pragma initialize parameters
			_result = null;
			try {
				// read parameters and invoke method
				_result = getCORBASession();
			} catch (SessionNotFoundException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				SessionNotFoundExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			// The session is returned as an object reference through its helper.
			VdbCORBASessionHelper.write(_out, _result);
			break;
		}

		case 41: { // init
			int grid = 0;
			// pragma initialize parameters
			// pragma read parameters and invoke method
			try {
				// grid arrives as a 32-bit IDL long.
				grid = _is.read_long();
				// read parameters and invoke method
				init(grid);
			} catch (VboInitFailureException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				// init reports the Vbo-level VboInitFailureException. initialize, below, reports
				// the ServerObject-level InitFailureException, and each uses its own helper.
				VboInitFailureExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 42: { // reinit
			// pragma initialize parameters
			// pragma read parameters and invoke method
			try {
				// read parameters and invoke method
				reinit();
			} catch (VboInitFailureException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboInitFailureExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 43: { // updateDataSource
			boolean modifyMDSchema = false;
			// pragma initialize parameters
			// pragma read parameters and invoke method
			try {
				modifyMDSchema = _is.read_boolean();
				// read parameters and invoke method
				updateDataSource(modifyMDSchema);
			} catch (VboValidateException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				// updateDataSource uses the Vbo exception family. commit, below, takes the same
				// boolean but raises the ServerObject-level exceptions.
				VboValidateExceptionHelper.write(_out, _ex);
				break;
			} catch (VboDataSourceUpdateException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboDataSourceUpdateExceptionHelper.write(_out, _ex);
				break;
			} catch (VboInsufficientInitException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 44: { // removeFromDataSource
			// pragma initialize parameters
			// pragma read parameters and invoke method
			try {
				// read parameters and invoke method
				removeFromDataSource();
			} catch (VboDataSourceUpdateException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboDataSourceUpdateExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 45: { // sameBaseObject
			boolean _result = false;
			// The other object is decoded as a VboObject reference. sameDataSourceObject decodes a
			// ServerObject instead.
			VboObject other = null;
			// pragma initialize parameters
			_result = false;
			// pragma read parameters and invoke method
			other = VboObjectHelper.read(_is);
			// read parameters and invoke method
			_result = sameBaseObject(other);
			// pragma write result
			_out = handler.createReply();
			_out.write_boolean(_result);
			break;
		}

		case 46: { // useSimpleDiff
			// pragma read parameters and invoke method
			useSimpleDiff(_is.read_boolean());
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 47: { // getObjectMods
			byte[] _result = null;
			// pragma initialize parameters
			_result = null;
			// read parameters and invoke method
			_result = getObjectMods();
			// pragma write result
			_out = handler.createReply();
			// Byte arrays go through byteArrayHelper as a length-prefixed octet sequence.
			byteArrayHelper.write(_out, _result);
			break;
		}

		case 48: { // applyDiffs
			byte[] mods = null;
			byte[] _result = null;
			// pragma initialize parameters
			_result = null;
			// pragma read parameters and invoke method
			try {
				// The diff bytes are read before the call. applyDiffs returns its own byte array,
				// which is sent back the same way.
				mods = byteArrayHelper.read(_is);
				// read parameters and invoke method
				_result = applyDiffs(mods);
			} catch (VboInsufficientInitException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			byteArrayHelper.write(_out, _result);
			break;
		}

		case 49: { // initialize
			int grid = 0;
			// pragma initialize parameters
			// pragma read parameters and invoke method
			try {
				grid = _is.read_long();
				// read parameters and invoke method
				initialize(grid);
			} catch (InitFailureException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				InitFailureExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 50: { // reinitialize
			// pragma initialize parameters
			// pragma read parameters and invoke method
			try {
				// read parameters and invoke method
				reinitialize();
			} catch (InitFailureException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				InitFailureExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 51: { // revert
			// pragma initialize parameters
			// read parameters and invoke method
			revert();
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 52: { // commit
			boolean modifyMDSchema = false;
			// pragma initialize parameters
			// pragma read parameters and invoke method
			try {
				modifyMDSchema = _is.read_boolean();
				// read parameters and invoke method
				commit(modifyMDSchema);
			} catch (ValidateException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				// These are the ServerObject-level exceptions declared for commit, not the Vbo
				// ones used by updateDataSource.
				ValidateExceptionHelper.write(_out, _ex);
				break;
			} catch (DataSourceUpdateException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				DataSourceUpdateExceptionHelper.write(_out, _ex);
				break;
			} catch (InsufficientInitException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				InsufficientInitExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 53: { // remove
			// pragma initialize parameters
			// pragma read parameters and invoke method
			try {
				// read parameters and invoke method
				remove();
			} catch (DataSourceUpdateException _ex) {
				// pragma exception reply
				_out = handler.createExceptionReply();
				DataSourceUpdateExceptionHelper.write(_out, _ex);
				break;
			}
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 54: { // getRemoveWarning
			String _result = null;
			// pragma initialize parameters
			_result = null;
			// read parameters and invoke method
			_result = getRemoveWarning();
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 55: { // isCreating
			boolean _result = false;
			// pragma initialize parameters
			_result = false;
			// read parameters and invoke method
			_result = isCreating();
			// pragma write result
			_out = handler.createReply();
			_out.write_boolean(_result);
			break;
		}

		case 56: { // isModified
			boolean _result = false;
			// pragma initialize parameters
			_result = false;
			// read parameters and invoke method
			_result = isModified();
			// pragma write result
			_out = handler.createReply();
			_out.write_boolean(_result);
			break;
		}

		case 57: { // setName
			// pragma read parameters and invoke method
			setName(_is.read_wstring());
			// pragma write result
			_out = handler.createReply();
			break;
		}

		case 58: { // getName
			String _result = null;
			// pragma initialize parameters
			_result = null;
			// read parameters and invoke method
			_result = getName();
			// pragma write result
			_out = handler.createReply();
			_out.write_wstring(_result);
			break;
		}

		case 59: { // sameDataSourceObject
			boolean _result = false;
			ServerObject other = null;
			// pragma initialize parameters
			_result = false;
			// pragma read parameters and invoke method
			other = ServerObjectHelper.read(_is);
			// read parameters and invoke method
			_result = sameDataSourceObject(other);
			// pragma write result
			_out = handler.createReply();
			_out.write_boolean(_result);
			break;
		}

		case 60: { // cleanUp
			// read parameters and invoke method
			cleanUp();
			// pragma write result
			_out = handler.createReply();
			break;
		}

		// Reached only when _methods holds an index that has no case label here.
		default:
			throw new BAD_OPERATION(0,
					CompletionStatus.COMPLETED_MAYBE);
		}

		return _out;
	}

	/**
	 * Repository ids for this interface and every interface it extends, most-derived first. A copy
	 * is returned so callers cannot change the shared static array.
	 */
	public String[] _ids() {
		return _type_ids.clone();
	}
}
