/*
 * An abstract CORBA server skeleton for the replication group object interface. The ORB hands each
 * incoming request to _invoke with the operation name. _invoke turns that name into an index
 * through a shared static table and switches on it. Each case reads the arguments from the request
 * stream in their declared order and calls the matching abstract interface method, which a
 * subclass implements. It then writes the result into a normal reply, or writes a declared checked
 * exception into an exception reply. Names missing from the table raise BAD_OPERATION, and _ids
 * reports the repository ids of the interface and every interface it inherits from.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

/**
 * Subclasses supply every VbolSGrpObj operation. ObjectImpl carries the ORB delegate, and
 * InvokeHandler is what lets the ORB route requests to _invoke.
 */
public abstract class _VbolSGrpObjImplBase extends org.omg.CORBA.portable.ObjectImpl
        implements oracle.sysman.vbo.vbol.repmgr.VbolSGrpObj, org.omg.CORBA.portable.InvokeHandler {

	/**
	 * Maps each operation name, exactly as it arrives on the wire, to the case label in _invoke.
	 * It is static, so every servant shares one table. It is filled once by the static initializer
	 * below and is only read afterwards. For example, "setRemark" maps to 6 and so reaches case 6.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();

	static {
		// Each number must be unique and must equal a case label in the switch. Adding an
		// operation needs both an entry here and a matching case, or requests for it fall to a
		// BAD_OPERATION.
		_methods.put("getGroupName", new java.lang.Integer(0));
		_methods.put("getStatus", new java.lang.Integer(1));
		_methods.put("getGenerationStatus", new java.lang.Integer(2));
		_methods.put("getIsReplicationActive", new java.lang.Integer(3));
		_methods.put("setReplicationActive", new java.lang.Integer(4));
		_methods.put("getRemark", new java.lang.Integer(5));
		_methods.put("setRemark", new java.lang.Integer(6));
		_methods.put("getStringType", new java.lang.Integer(7));
		_methods.put("getType", new java.lang.Integer(8));
		_methods.put("getIsMasterGroupObject", new java.lang.Integer(9));
		_methods.put("getIsSnapshotGroupObject", new java.lang.Integer(10));
		_methods.put("isQuiesceRequired", new java.lang.Integer(11));
		_methods.put("getSchemaName", new java.lang.Integer(12));
		_methods.put("setSchemaName", new java.lang.Integer(13));
		_methods.put("getObjectName", new java.lang.Integer(14));
		_methods.put("setObjectName", new java.lang.Integer(15));
		_methods.put("getGlobalName", new java.lang.Integer(16));
		_methods.put("doPLSQL", new java.lang.Integer(17));
		_methods.put("doLOBTest", new java.lang.Integer(18));
		_methods.put("setRecording", new java.lang.Integer(19));
		_methods.put("getRecording", new java.lang.Integer(20));
		_methods.put("getRecordedOutput", new java.lang.Integer(21));
		_methods.put("getOracleDateFormat", new java.lang.Integer(22));
		_methods.put("getSQLText", new java.lang.Integer(23));
		_methods.put("getDefinitionText", new java.lang.Integer(24));
		_methods.put("getDBName", new java.lang.Integer(25));
		_methods.put("getDBUsername", new java.lang.Integer(26));
		_methods.put("getDBVersion", new java.lang.Integer(27));
		_methods.put("compareDBVersionTo", new java.lang.Integer(28));
		_methods.put("getDBProductOption", new java.lang.Integer(29));
		_methods.put("setObjectList", new java.lang.Integer(30));
		_methods.put("isBatchUpdateMode", new java.lang.Integer(31));
		_methods.put("executeQuery", new java.lang.Integer(32));
		_methods.put("executeQueryWithBinds", new java.lang.Integer(33));
		_methods.put("doValidate", new java.lang.Integer(34));
		_methods.put("isOptionSupported", new java.lang.Integer(35));
		_methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(36));
		_methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(37));
		_methods.put("generateReport", new java.lang.Integer(38));
		_methods.put("setSession", new java.lang.Integer(39));
		_methods.put("getCORBASession", new java.lang.Integer(40));
		_methods.put("init", new java.lang.Integer(41));
		_methods.put("reinit", new java.lang.Integer(42));
		_methods.put("updateDataSource", new java.lang.Integer(43));
		_methods.put("removeFromDataSource", new java.lang.Integer(44));
		_methods.put("sameBaseObject", new java.lang.Integer(45));
		_methods.put("useSimpleDiff", new java.lang.Integer(46));
		_methods.put("getObjectMods", new java.lang.Integer(47));
		_methods.put("applyDiffs", new java.lang.Integer(48));
		_methods.put("initialize", new java.lang.Integer(49));
		_methods.put("reinitialize", new java.lang.Integer(50));
		_methods.put("revert", new java.lang.Integer(51));
		_methods.put("commit", new java.lang.Integer(52));
		_methods.put("remove", new java.lang.Integer(53));
		_methods.put("getRemoveWarning", new java.lang.Integer(54));
		_methods.put("isCreating", new java.lang.Integer(55));
		_methods.put("isModified", new java.lang.Integer(56));
		_methods.put("setName", new java.lang.Integer(57));
		_methods.put("getName", new java.lang.Integer(58));
		_methods.put("sameDataSourceObject", new java.lang.Integer(59));
		_methods.put("cleanUp", new java.lang.Integer(60));
	}

	/**
	 * Called by the ORB once per request. $method is the operation name, in is positioned at the
	 * first argument, and $rh creates the reply stream. Every case that finishes normally assigns
	 * out before its break, so the returned stream holds either a normal reply or an exception
	 * reply.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in,
	                                                   org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		// The lookup yields null for any name not registered above, such as an operation that
		// belongs to no entry in the table.
		java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
		// An unknown operation is reported as a CORBA system exception with minor code 0 rather
		// than as a reply; COMPLETED_MAYBE tells the client it cannot assume whether anything ran.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// The switch index comes from the table, so a case is chosen purely by the registered
		// name.
		switch (__method.intValue()) {
		case 0: // getGroupName
		{
			// This operation declares no checked exceptions, so there is no try. A runtime
			// exception from the implementation leaves out unset and propagates to the ORB.
			String _result;
			_result = this.getGroupName();
			out = $rh.createReply();
			// IDL wstring results are written as wide strings; the client stub must read them with
			// read_wstring.
			out.write_wstring(_result);
			break;
		}
		case 1: // getStatus
		{
			// The reply is created only after the implementation returns. If the call throws, no
			// normal reply has been started, and the catch can create an exception reply instead.
			try {
				String _result;
				_result = this.getStatus();
				out = $rh.createReply();
				out.write_wstring(_result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 2: // getGenerationStatus
		{
			try {
				String _result;
				_result = this.getGenerationStatus();
				out = $rh.createReply();
				out.write_wstring(_result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 3: // getIsReplicationActive
		{
			try {
				// Boolean results go out as a single IDL boolean.
				boolean _result;
				_result = this.getIsReplicationActive();
				out = $rh.createReply();
				out.write_boolean(_result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} catch (VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 4: // setReplicationActive
		{
			try {
				boolean active;
				// The argument must be read before the call. The stream carries no names, only
				// values in declared order.
				active = in.read_boolean();
				this.setReplicationActive(active);
				// A void operation: the reply is created but carries no body.
				out = $rh.createReply();
			} catch (VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 5: // getRemark
		{
			try {
				String _result;
				_result = this.getRemark();
				out = $rh.createReply();
				out.write_wstring(_result);
			} catch (VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 6: // setRemark
		{
			try {
				String remark;
				// The argument is read outside any special handling; a malformed stream surfaces
				// as an ORB system exception, not as one of the caught types.
				remark = in.read_wstring();
				this.setRemark(remark);
				out = $rh.createReply();
			} catch (VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 7: // getStringType
		{
			try {
				String _result;
				_result = this.getStringType();
				out = $rh.createReply();
				out.write_wstring(_result);
			} catch (VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 8: // getType
		{
			try {
				// The result is an IDL enum from the VbolRepGrpObj package, so it is marshalled
				// with its own helper rather than a primitive write.
				oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType _result;
				_result = this.getType();
				out = $rh.createReply();
				oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper.write(out, _result);
			} catch (VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 9: // getIsMasterGroupObject
		{
			boolean _result;
			_result = this.getIsMasterGroupObject();
			out = $rh.createReply();
			out.write_boolean(_result);
			break;
		}
		case 10: // getIsSnapshotGroupObject
		{
			boolean _result;
			_result = this.getIsSnapshotGroupObject();
			out = $rh.createReply();
			out.write_boolean(_result);
			break;
		}
		case 11: // isQuiesceRequired
		{
			try {
				boolean assumeDiff;
				// The single boolean argument is consumed before the call, so the stream is fully
				// read whatever the result.
				assumeDiff = in.read_boolean();
				boolean _result;
				_result = this.isQuiesceRequired(assumeDiff);
				out = $rh.createReply();
				out.write_boolean(_result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 12: // getSchemaName
		{
			String _result;
			_result = this.getSchemaName();
			out = $rh.createReply();
			out.write_wstring(_result);
			break;
		}
		case 13: // setSchemaName
		{
			String schemaName;
			// No checked exceptions here, so a failure in setSchemaName propagates to the ORB
			// unchanged.
			schemaName = in.read_wstring();
			this.setSchemaName(schemaName);
			out = $rh.createReply();
			break;
		}
		case 14: // getObjectName
		{
			String _result;
			_result = this.getObjectName();
			out = $rh.createReply();
			out.write_wstring(_result);
			break;
		}
		case 15: // setObjectName
		{
			String objectName;
			objectName = in.read_wstring();
			this.setObjectName(objectName);
			out = $rh.createReply();
			break;
		}
		case 16: // getGlobalName
		{
			try {
				String _result;
				_result = this.getGlobalName();
				out = $rh.createReply();
				out.write_wstring(_result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 17: // doPLSQL
		{
			try {
				String plsql;
				plsql = in.read_wstring();
				// The PL/SQL text is passed through as received; any SQL failure comes back as
				// VdbSQLException, and a dropped connection as VdbLostConnectionException.
				this.doPLSQL(plsql);
				out = $rh.createReply();
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 18: // doLOBTest
		{
			try {
				String _result;
				_result = this.doLOBTest();
				out = $rh.createReply();
				out.write_wstring(_result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 19: // setRecording
		{
			boolean recording;
			recording = in.read_boolean();
			// Sets a flag only; the recorded text is later fetched through getRecordedOutput.
			this.setRecording(recording);
			out = $rh.createReply();
			break;
		}
		case 20: // getRecording
		{
			boolean _result;
			_result = this.getRecording();
			out = $rh.createReply();
			out.write_boolean(_result);
			break;
		}
		case 21: // getRecordedOutput
		{
			String _result;
			_result = this.getRecordedOutput();
			out = $rh.createReply();
			out.write_wstring(_result);
			break;
		}
		case 22: // getOracleDateFormat
		{
			String _result;
			_result = this.getOracleDateFormat();
			out = $rh.createReply();
			out.write_wstring(_result);
			break;
		}
		case 23: // getSQLText
		{
			try {
				String _result;
				_result = this.getSQLText();
				out = $rh.createReply();
				out.write_wstring(_result);
			} catch (VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 24: // getDefinitionText
		{
			try {
				String _result;
				_result = this.getDefinitionText();
				out = $rh.createReply();
				out.write_wstring(_result);
			} catch (VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 25: // getDBName
		{
			String _result;
			_result = this.getDBName();
			out = $rh.createReply();
			out.write_wstring(_result);
			break;
		}
		case 26: // getDBUsername
		{
			String _result;
			_result = this.getDBUsername();
			out = $rh.createReply();
			out.write_wstring(_result);
			break;
		}
		case 27: // getDBVersion
		{
			try {
				String _result;
				_result = this.getDBVersion();
				out = $rh.createReply();
				out.write_wstring(_result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 28: // compareDBVersionTo
		{
			try {
				String otherVersion;
				otherVersion = in.read_wstring();
				int _result;
				_result = this.compareDBVersionTo(otherVersion);
				out = $rh.createReply();
				// An IDL long is 32 bits and matches the Java int result, so compareDBVersionTo's
				// value travels unchanged.
				out.write_long(_result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 29: // getDBProductOption
		{
			try {
				String productOption;
				productOption = in.read_wstring();
				boolean _result;
				_result = this.getDBProductOption(productOption);
				out = $rh.createReply();
				out.write_boolean(_result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 30: // setObjectList
		{
			String[] objectList;
			// A string sequence arrives length-prefixed; the helper builds the String array in the
			// order the client wrote it.
			objectList = oracle.sysman.vbo.stringSeqHelper.read(in);
			this.setObjectList(objectList);
			out = $rh.createReply();
			break;
		}
		case 31: // isBatchUpdateMode
		{
			boolean _result;
			_result = this.isBatchUpdateMode();
			out = $rh.createReply();
			out.write_boolean(_result);
			break;
		}
		case 32: // executeQuery
		{
			try {
				String s;
				s = in.read_wstring();
				// The null start is always replaced by the call's result before it is written.
				String[][] results = null;
				results = this.executeQuery(s);
				out = $rh.createReply();
				// The two-dimensional string result is marshalled as one sequence-of-sequences
				// value by its helper.
				oracle.sysman.vdb.VdbStringResultSetHelper.write(out, results);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 33: // executeQueryWithBinds
		{
			try {
				String s;
				// The query text comes first and the bind list second, so the client must write
				// them in that same order.
				s = in.read_wstring();
				String[] params;
				params = oracle.sysman.vdb.VdbParamListHelper.read(in);
				String[][] results = null;
				results = this.executeQueryWithBinds(s, params);
				out = $rh.createReply();
				oracle.sysman.vdb.VdbStringResultSetHelper.write(out, results);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 34: // doValidate
		{
			try {
				this.doValidate();
				out = $rh.createReply();
			} catch (VboValidateException $ex) {
				out = $rh.createExceptionReply();
				VboValidateExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 35: // isOptionSupported
		{
			try {
				short option;
				// An IDL short is read here, matching the Java short parameter.
				option = in.read_short();
				boolean _result;
				_result = this.isOptionSupported(option);
				out = $rh.createReply();
				out.write_boolean(_result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 36: // userHasSYSDBAPrivilege
		{
			int _result;
			_result = this.userHasSYSDBAPrivilege();
			out = $rh.createReply();
			// The int result is sent as an IDL long.
			out.write_long(_result);
			break;
		}
		case 37: // hasAdditionalDbappsPrivs
		{
			boolean _result;
			_result = this.hasAdditionalDbappsPrivs();
			out = $rh.createReply();
			out.write_boolean(_result);
			break;
		}
		case 38: // generateReport
		{
			try {
				int firstValue;
				// The two integers and then the report name are read in this exact order. Swapping
				// any read would misalign every later value.
				firstValue = in.read_long();
				int secondValue;
				secondValue = in.read_long();
				String reportName;
				reportName = in.read_wstring();
				// numPages is an IDL out parameter. The holder starts empty, and the
				// implementation fills in value.
				org.omg.CORBA.IntHolder numPages = new org.omg.CORBA.IntHolder();
				String _result;
				_result = this.generateReport(firstValue, secondValue, reportName, numPages);
				out = $rh.createReply();
				// The return value is written first and the out parameter after it. If
				// generateReport returns "r" and sets numPages.value to 3, the reply holds the
				// wstring "r" followed by the long 3.
				out.write_wstring(_result);
				out.write_long(numPages.value);
			} catch (VboInitFailureException $ex) {
				out = $rh.createExceptionReply();
				VboInitFailureExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 39: // setSession
		{
			oracle.sysman.vbo.VboServer objSvr;
			// Two object references are read in declared order, the server first and then the
			// session, each by its own helper.
			objSvr = oracle.sysman.vbo.VboServerHelper.read(in);
			oracle.sysman.vdb.VdbCORBASession sess;
			sess = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
			this.setSession(objSvr, sess);
			out = $rh.createReply();
			break;
		}
		case 40: // getCORBASession
		{
			try {
				oracle.sysman.vdb.VdbCORBASession _result;
				_result = this.getCORBASession();
				out = $rh.createReply();
				// The session reference is marshalled back as an object reference, not by value.
				oracle.sysman.vdb.VdbCORBASessionHelper.write(out, _result);
			} catch (SessionNotFoundException $ex) {
				out = $rh.createExceptionReply();
				SessionNotFoundExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 41: // init
		{
			try {
				int id;
				// The id arrives as a 32-bit IDL long.
				id = in.read_long();
				this.init(id);
				out = $rh.createReply();
			} catch (VboInitFailureException $ex) {
				out = $rh.createExceptionReply();
				VboInitFailureExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 42: // reinit
		{
			try {
				this.reinit();
				out = $rh.createReply();
			} catch (VboInitFailureException $ex) {
				out = $rh.createExceptionReply();
				VboInitFailureExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 43: // updateDataSource
		{
			// Three exception types may come back. Each is written with its own helper, so the
			// client sees which of the three failed.
			try {
				boolean commit;
				commit = in.read_boolean();
				this.updateDataSource(commit);
				out = $rh.createReply();
			} catch (VboValidateException $ex) {
				out = $rh.createExceptionReply();
				VboValidateExceptionHelper.write(out, $ex);
			} catch (VboDataSourceUpdateException $ex) {
				out = $rh.createExceptionReply();
				VboDataSourceUpdateExceptionHelper.write(out, $ex);
			} catch (VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 44: // removeFromDataSource
		{
			try {
				this.removeFromDataSource();
				out = $rh.createReply();
			} catch (VboDataSourceUpdateException $ex) {
				out = $rh.createExceptionReply();
				VboDataSourceUpdateExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 45: // sameBaseObject
		{
			oracle.sysman.vbo.VboObject baseObject;
			// The argument is an object reference, so sameBaseObject receives a proxy or local
			// object, depending on the ORB.
			baseObject = oracle.sysman.vbo.VboObjectHelper.read(in);
			boolean _result;
			_result = this.sameBaseObject(baseObject);
			out = $rh.createReply();
			out.write_boolean(_result);
			break;
		}
		case 46: // useSimpleDiff
		{
			boolean simDiff;
			simDiff = in.read_boolean();
			this.useSimpleDiff(simDiff);
			out = $rh.createReply();
			break;
		}
		case 47: // getObjectMods
		{
			byte[] _result;
			_result = this.getObjectMods();
			out = $rh.createReply();
			// Byte arrays go through the VboObject package helper both out here and in at
			// applyDiffs, so both ends share one encoding.
			oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, _result);
			break;
		}
		case 48: // applyDiffs
		{
			try {
				byte[] diffs;
				// The incoming diff bytes are decoded before the call. The result bytes are
				// written back with the same helper.
				diffs = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
				byte[] _result = null;
				_result = this.applyDiffs(diffs);
				out = $rh.createReply();
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, _result);
			} catch (VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 49: // initialize
		{
			try {
				int theId;
				theId = in.read_long();
				this.initialize(theId);
				out = $rh.createReply();
			} catch (InitFailureException $ex) {
				out = $rh.createExceptionReply();
				InitFailureExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 50: // reinitialize
		{
			try {
				this.reinitialize();
				out = $rh.createReply();
			} catch (InitFailureException $ex) {
				out = $rh.createExceptionReply();
				InitFailureExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 51: // revert
		{
			// revert declares no exceptions, so the reply is always empty when the call returns.
			this.revert();
			out = $rh.createReply();
			break;
		}
		case 52: // commit
		{
			try {
				boolean commit;
				commit = in.read_boolean();
				this.commit(commit);
				out = $rh.createReply();
			} catch (ValidateException $ex) {
				out = $rh.createExceptionReply();
				ValidateExceptionHelper.write(out, $ex);
			} catch (DataSourceUpdateException $ex) {
				out = $rh.createExceptionReply();
				DataSourceUpdateExceptionHelper.write(out, $ex);
			} catch (InsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				InsufficientInitExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 53: // remove
		{
			try {
				// On failure only DataSourceUpdateException is turned into a reply; any other
				// exception propagates.
				this.remove();
				out = $rh.createReply();
			} catch (DataSourceUpdateException $ex) {
				out = $rh.createExceptionReply();
				DataSourceUpdateExceptionHelper.write(out, $ex);
			}
			break;
		}
		case 54: // getRemoveWarning
		{
			String _result;
			_result = this.getRemoveWarning();
			out = $rh.createReply();
			out.write_wstring(_result);
			break;
		}
		case 55: // isCreating
		{
			boolean _result;
			_result = this.isCreating();
			out = $rh.createReply();
			out.write_boolean(_result);
			break;
		}
		case 56: // isModified
		{
			boolean _result;
			_result = this.isModified();
			out = $rh.createReply();
			out.write_boolean(_result);
			break;
		}
		case 57: // setName
		{
			String name;
			name = in.read_wstring();
			this.setName(name);
			out = $rh.createReply();
			break;
		}
		case 58: // getName
		{
			String _result;
			_result = this.getName();
			out = $rh.createReply();
			out.write_wstring(_result);
			break;
		}
		case 59: // sameDataSourceObject
		{
			oracle.sysman.emSDK.adminObj.server.ServerObject dataSourceObject;
			// The data source object is read as a ServerObject reference through its helper before
			// the comparison.
			dataSourceObject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
			boolean _result;
			_result = this.sameDataSourceObject(dataSourceObject);
			out = $rh.createReply();
			out.write_boolean(_result);
			break;
		}
		case 60: // cleanUp
		{
			// No arguments and no result; the empty reply only confirms that the call completed.
			this.cleanUp();
			out = $rh.createReply();
			break;
		}
		default:
			// Reached only if the table holds an index with no case here. While every entry has a
			// case, this line does not run.
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// out is never null here, because each case that breaks has assigned it on both its
		// success and exception paths.
		return out;
	} // _invoke

	// Repository ids of this type and the types it inherits from
	private static String[] __ids = { "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0",
	        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
	        "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
	        "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
	        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Lists the most derived interface first, then each inherited one; ObjectImpl uses these ids
	 * to answer type checks such as _is_a.
	 */
	public String[] _ids() {
		// A clone is returned so that no caller can change the shared static array seen by every
		// instance.
		return __ids.clone();
	}

} // class _VbolSGrpObjImplBase
