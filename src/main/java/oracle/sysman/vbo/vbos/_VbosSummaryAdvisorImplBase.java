/*
 * Serves the summary advisor as a CORBA servant: the ORB passes each incoming request to _invoke
 * with an operation name, a request stream and a response handler. The static _methods table turns
 * the name into a case number, and that case reads the arguments from the stream in wire order and
 * calls the matching abstract method, which a concrete subclass implements. The case then writes
 * the return value and any out values into a reply stream from the handler. When the
 * implementation throws one of the user exceptions a case catches, the case writes an exception
 * reply instead; an unknown name raises BAD_OPERATION. The table is filled once when the class
 * loads and is only read afterwards, so all instances share it, and _ids reports the repository
 * ids the servant answers to.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.mViewSizeSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.recommendSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.schemaObjectSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.wstringSeqHelper;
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
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract because the operations of VbosSummaryAdvisor are left to a subclass; ObjectImpl
 * supplies the object-reference plumbing and InvokeHandler is the hook through which the ORB
 * reaches _invoke.
 */
public abstract class _VbosSummaryAdvisorImplBase extends ObjectImpl
	implements VbosSummaryAdvisor, InvokeHandler
{

	// Constructor
	public _VbosSummaryAdvisorImplBase()
	{
	}

	/**
	 * Maps each operation name a client can send to the index of its case in _invoke. Keys must
	 * match the wire operation names exactly, including case, and each index must match a case
	 * label; a name whose index has no case falls into the default branch.
	 */
	private static Hashtable _methods = new Hashtable();
	static {
		// Indices run from 0 to 50 without gaps, one per name; giving two names the same index
		// would send both to the same case and the same implementation method.
		_methods.put("recommendMView", new Integer(0));
		_methods.put("executeDDL", new Integer(1));
		_methods.put("getFactTables", new Integer(2));
		_methods.put("getDependentMViews", new Integer(3));
		_methods.put("getAllMViews", new Integer(4));
		_methods.put("getMViewSizes", new Integer(5));
		_methods.put("getUnAnalyzedTables", new Integer(6));
		_methods.put("analyzeTables", new Integer(7));
		_methods.put("validateWorkload", new Integer(8));
		_methods.put("createID", new Integer(9));
		_methods.put("loadWorkload", new Integer(10));
		_methods.put("addFilterItems", new Integer(11));
		_methods.put("cancelOperation", new Integer(12));
		_methods.put("getSQLText", new Integer(13));
		_methods.put("getDefinitionText", new Integer(14));
		_methods.put("getDBName", new Integer(15));
		_methods.put("getDBUsername", new Integer(16));
		_methods.put("getDBVersion", new Integer(17));
		_methods.put("compareDBVersionTo", new Integer(18));
		_methods.put("getDBProductOption", new Integer(19));
		_methods.put("setObjectList", new Integer(20));
		_methods.put("isBatchUpdateMode", new Integer(21));
		_methods.put("executeQuery", new Integer(22));
		_methods.put("executeQueryWithBinds", new Integer(23));
		_methods.put("doValidate", new Integer(24));
		_methods.put("isOptionSupported", new Integer(25));
		_methods.put("userHasSYSDBAPrivilege", new Integer(26));
		_methods.put("hasAdditionalDbappsPrivs", new Integer(27));
		_methods.put("generateReport", new Integer(28));
		_methods.put("setSession", new Integer(29));
		_methods.put("getCORBASession", new Integer(30));
		_methods.put("init", new Integer(31));
		_methods.put("reinit", new Integer(32));
		_methods.put("updateDataSource", new Integer(33));
		_methods.put("removeFromDataSource", new Integer(34));
		_methods.put("sameBaseObject", new Integer(35));
		_methods.put("useSimpleDiff", new Integer(36));
		_methods.put("getObjectMods", new Integer(37));
		_methods.put("applyDiffs", new Integer(38));
		_methods.put("initialize", new Integer(39));
		_methods.put("reinitialize", new Integer(40));
		_methods.put("revert", new Integer(41));
		_methods.put("commit", new Integer(42));
		_methods.put("remove", new Integer(43));
		_methods.put("getRemoveWarning", new Integer(44));
		_methods.put("isCreating", new Integer(45));
		_methods.put("isModified", new Integer(46));
		_methods.put("setName", new Integer(47));
		_methods.put("getName", new Integer(48));
		_methods.put("sameDataSourceObject", new Integer(49));
		_methods.put("cleanUp", new Integer(50));
	}

	/**
	 * Handles one request end to end: it finds the operation, unmarshals its arguments from in,
	 * invokes the implementation, and returns the stream created by $rh that holds either a normal
	 * reply or an exception reply.
	 */
	public OutputStream _invoke(String $method, InputStream in,
		ResponseHandler $rh)
	{
		OutputStream out = null;
		// The lookup returns the boxed index or null; for example "getDBName" yields 15 and runs
		// case 15.
		java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
		// An unrecognised operation name becomes a BAD_OPERATION system exception with minor code
		// 0 and COMPLETED_MAYBE, thrown out of _invoke rather than written as a reply.
		if (__method == null) {
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}
		switch (__method.intValue()) {
		case 0: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/recommendMView
		{
			// The try covers both unmarshalling and the call, but it catches only the two declared
			// user exceptions; any other exception thrown here leaves _invoke uncaught.
			try {
				String schemaList[] = null;
				// Arguments must be read in exactly the order and with exactly the types the
				// client stub writes them, because each read consumes bytes from the stream.
				// Swapping two reads of the same type silently exchanges the values, and a type
				// mismatch shifts every later read.
				schemaList = wstringSeqHelper.read(in);
				String owner = null;
				owner = in.read_wstring();
				String tableName[] = null;
				tableName = wstringSeqHelper.read(in);
				int sourceType;
				// read_long reads a 32-bit CORBA long, which maps to a Java int, not a Java long.
				sourceType = in.read_long();
				boolean isRollup;
				isRollup = in.read_boolean();
				int pruneLevel;
				pruneLevel = in.read_long();
				int advisorType;
				advisorType = in.read_long();
				int tableSpaceSizeLimit;
				tableSpaceSizeLimit = in.read_long();
				String workLoadCriteria[] = null;
				workLoadCriteria = wstringSeqHelper.read(in);
				String sizeBySchema = null;
				sizeBySchema = in.read_wstring();
				String workLoadID = null;
				workLoadID = in.read_wstring();
				VbosSumAdvRecommend $result[] = null;
				// The eleven values are passed in the same order they were read, so the parameter
				// order of recommendMView and the wire order stay aligned.
				$result = this.recommendMView(schemaList, owner, tableName,
					sourceType, isRollup, pruneLevel, advisorType,
					tableSpaceSizeLimit, workLoadCriteria, sizeBySchema,
					workLoadID);
				// The reply stream is created only after the implementation returns normally; if
				// it throws, control jumps to a catch clause and that clause creates an exception
				// reply instead.
				out = $rh.createReply();
				recommendSeqHelper.write(out, $result);
			} catch (VdbLostConnectionException $ex) {
				// The helper writes the exception's repository id and fields into the exception
				// reply so the client side can rebuild and rethrow the same exception type.
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			}
			break;
		}

		// A void operation: after the call the reply carries no body, and the client learns of
		// success only from receiving a normal reply.
		case 1: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/executeDDL
		{
			try {
				String query = null;
				query = in.read_wstring();
				this.executeDDL(query);
				out = $rh.createReply();
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			}
			break;
		}

		// Takes no arguments, so nothing is read from in before the call.
		case 2: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getFactTables
		{
			try {
				VbosSumAdvSchemaObject $result[] = null;
				$result = this.getFactTables();
				out = $rh.createReply();
				schemaObjectSeqHelper.write(out, $result);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			}
			break;
		}

		// The argument and the result are both read and written with schemaObjectSeqHelper, so the
		// input and output use the same sequence encoding.
		case 3: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getDependentMViews
		{
			try {
				VbosSumAdvSchemaObject schemaObject[] = null;
				schemaObject = schemaObjectSeqHelper.read(in);
				VbosSumAdvSchemaObject $result[] = null;
				$result = this.getDependentMViews(schemaObject);
				out = $rh.createReply();
				schemaObjectSeqHelper.write(out, $result);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 4: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getAllMViews
		{
			try {
				VbosSumAdvSchemaObject $result[] = null;
				$result = this.getAllMViews();
				out = $rh.createReply();
				schemaObjectSeqHelper.write(out, $result);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			}
			break;
		}

		// The request carries schema objects, but the reply is written with mViewSizeSeqHelper, so
		// the result element type differs from the argument element type.
		case 5: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getMViewSizes
		{
			try {
				VbosSumAdvSchemaObject mviews[] = null;
				mviews = schemaObjectSeqHelper.read(in);
				VbosSumAdvMViewSize $result[] = null;
				$result = this.getMViewSizes(mviews);
				out = $rh.createReply();
				mViewSizeSeqHelper.write(out, $result);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 6: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getUnAnalyzedTables
		{
			try {
				String tablesToAnalyze = null;
				tablesToAnalyze = in.read_wstring();
				String $result = null;
				// A wide string goes in and a wide string comes back; the returned string is
				// written as the whole reply body.
				$result = this.getUnAnalyzedTables(tablesToAnalyze);
				out = $rh.createReply();
				out.write_wstring($result);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 7: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/analyzeTables
		{
			try {
				String analyzeCommand = null;
				analyzeCommand = in.read_wstring();
				this.analyzeTables(analyzeCommand);
				out = $rh.createReply();
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			}
			break;
		}

		// Mixes in and out parameters: three values are read from the request, and two more come
		// back through holders once the call returns.
		case 8: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/validateWorkload
		{
			try {
				int validationLevel;
				validationLevel = in.read_long();
				String workloadID = null;
				workloadID = in.read_wstring();
				String description = null;
				description = in.read_wstring();
				// The holders start empty and the implementation is expected to set their value
				// fields; nothing about them is sent from the client.
				IntHolder workloadExit = new IntHolder();
				StringHolder workloadResult = new StringHolder();
				this.validateWorkload(validationLevel, workloadID, description,
					workloadExit, workloadResult);
				out = $rh.createReply();
				// Out values are written in declaration order, the int first and then the string,
				// which is the order the client stub reads them back.
				out.write_long(workloadExit.value);
				out.write_wstring(workloadResult.value);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 9: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/createID
		{
			try {
				int $result = 0;
				// The returned int is written as the only reply value.
				$result = this.createID();
				out = $rh.createReply();
				out.write_long($result);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 10: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/loadWorkload
		{
			try {
				int level;
				level = in.read_long();
				int temp_id;
				temp_id = in.read_long();
				int topN;
				topN = in.read_long();
				String options = null;
				options = in.read_wstring();
				String modules = null;
				modules = in.read_wstring();
				int period;
				period = in.read_long();
				String actions = null;
				actions = in.read_wstring();
				int weight_estimation_option;
				weight_estimation_option = in.read_long();
				int $result = 0;
				// The eight arguments alternate between longs and wide strings; the call passes
				// them in the same order they were read.
				$result = this.loadWorkload(level, temp_id, topN, options,
					modules, period, actions, weight_estimation_option);
				out = $rh.createReply();
				out.write_long($result);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			}
			break;
		}

		// The longest argument list: one long followed by ten booleans and fifteen wide strings,
		// interleaved. The call below must keep all 26 in read order, because any reordering
		// changes how the whole request is parsed.
		case 11: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/addFilterItems
		{
			try {
				int workloadID;
				workloadID = in.read_long();
				boolean includeParse;
				includeParse = in.read_boolean();
				String elapProcCondition = null;
				elapProcCondition = in.read_wstring();
				boolean transactions;
				transactions = in.read_boolean();
				String deltaExecCondition = null;
				deltaExecCondition = in.read_wstring();
				String buffGetCondition = null;
				buffGetCondition = in.read_wstring();
				boolean inactiveOnly;
				inactiveOnly = in.read_boolean();
				String snapUserCondition = null;
				snapUserCondition = in.read_wstring();
				String nonSnapUserCondition = null;
				nonSnapUserCondition = in.read_wstring();
				boolean moduleOnly;
				moduleOnly = in.read_boolean();
				String snapModCondition = null;
				snapModCondition = in.read_wstring();
				String nonSnapModCondition = null;
				nonSnapModCondition = in.read_wstring();
				boolean snapModUseLike;
				snapModUseLike = in.read_boolean();
				String actionCondition = null;
				actionCondition = in.read_wstring();
				boolean nonSnapModUseLike;
				nonSnapModUseLike = in.read_boolean();
				String versionCountCondition = null;
				versionCountCondition = in.read_wstring();
				boolean approved;
				approved = in.read_boolean();
				String horizontalSelect = null;
				horizontalSelect = in.read_wstring();
				String executeCountCondition = null;
				executeCountCondition = in.read_wstring();
				boolean includePattern;
				includePattern = in.read_boolean();
				String elapExecCondition = null;
				elapExecCondition = in.read_wstring();
				boolean haveNoPlanRows;
				haveNoPlanRows = in.read_boolean();
				String parseCallCondition = null;
				parseCallCondition = in.read_wstring();
				String extraCondition = null;
				extraCondition = in.read_wstring();
				boolean extraFlag;
				extraFlag = in.read_boolean();
				String trailingCondition = null;
				trailingCondition = in.read_wstring();
				// Returns nothing, so the reply after this call is empty.
				this.addFilterItems(workloadID, includeParse,
					elapProcCondition, transactions, deltaExecCondition,
					buffGetCondition, inactiveOnly, snapUserCondition,
					nonSnapUserCondition, moduleOnly, snapModCondition,
					nonSnapModCondition, snapModUseLike, actionCondition,
					nonSnapModUseLike, versionCountCondition, approved,
					horizontalSelect, executeCountCondition, includePattern,
					elapExecCondition, haveNoPlanRows, parseCallCondition,
					extraCondition, extraFlag, trailingCondition);
				out = $rh.createReply();
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 12: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/cancelOperation
		{
			try {
				int opHandle;
				opHandle = in.read_long();
				// The long is passed straight through to the implementation as an int handle.
				this.cancelOperation(opHandle);
				out = $rh.createReply();
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			}
			break;
		}

		// This operation and the next declare a different exception set from the database calls
		// above: only VboInsufficientInitException is turned into an exception reply.
		case 13: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getSQLText
		{
			try {
				String $result = null;
				$result = this.getSQLText();
				out = $rh.createReply();
				out.write_wstring($result);
			} catch (VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 14: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getDefinitionText
		{
			try {
				String $result = null;
				$result = this.getDefinitionText();
				out = $rh.createReply();
				out.write_wstring($result);
			} catch (VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			}
			break;
		}

		// There is no try block because the operation declares no user exceptions; anything the
		// implementation throws propagates out of _invoke.
		case 15: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getDBName
		{
			String $result = null;
			$result = this.getDBName();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 16: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getDBUsername
		{
			String $result = null;
			$result = this.getDBUsername();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 17: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getDBVersion
		{
			try {
				String $result = null;
				// The catch clauses here list VdbSQLException first, the reverse of the earlier
				// cases; for two unrelated exception types the order has no effect.
				$result = this.getDBVersion();
				out = $rh.createReply();
				out.write_wstring($result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 18: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/compareDBVersionTo
		{
			try {
				String targetVersion = null;
				targetVersion = in.read_wstring();
				int $result = 0;
				$result = this.compareDBVersionTo(targetVersion);
				out = $rh.createReply();
				// The result of comparing versions is sent as a 32-bit long.
				out.write_long($result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 19: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getDBProductOption
		{
			try {
				String option = null;
				option = in.read_wstring();
				boolean $result = false;
				$result = this.getDBProductOption(option);
				out = $rh.createReply();
				// write_boolean sends a single CORBA boolean holding the answer.
				out.write_boolean($result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 20: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/setObjectList
		{
			String names[] = null;
			// The names are read with the fully qualified oracle.sysman.vbo.stringSeqHelper rather
			// than the wstringSeqHelper imported from this package, so the client has to write the
			// sequence with the same element encoding.
			names = oracle.sysman.vbo.stringSeqHelper.read(in);
			this.setObjectList(names);
			out = $rh.createReply();
			break;
		}

		case 21: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/isBatchUpdateMode
		{
			boolean $result = false;
			// Neither this case nor the next few declare exceptions, so each reply is written
			// directly after the call.
			$result = this.isBatchUpdateMode();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 22: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/executeQuery
		{
			try {
				String query = null;
				query = in.read_wstring();
				String $result[][] = null;
				$result = null;
				$result = this.executeQuery(query);
				out = $rh.createReply();
				// The result is a two-dimensional string array, written with
				// VdbStringResultSetHelper so the client reads it back with the matching helper.
				VdbStringResultSetHelper.write(out, $result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 23: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/executeQueryWithBinds
		{
			try {
				String sqlString = null;
				sqlString = in.read_wstring();
				String bindArray[] = null;
				// The bind values arrive as a String array decoded by VdbParamListHelper and are
				// passed alongside the SQL text.
				bindArray = VdbParamListHelper.read(in);
				String rowSet[][] = null;
				rowSet = null;
				rowSet = this.executeQueryWithBinds(sqlString, bindArray);
				out = $rh.createReply();
				VdbStringResultSetHelper.write(out, rowSet);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 24: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/doValidate
		{
			try {
				// Takes no arguments and returns nothing; a VboValidateException is the only
				// failure that is sent back as an exception reply.
				this.doValidate();
				out = $rh.createReply();
			} catch (VboValidateException $ex) {
				out = $rh.createExceptionReply();
				VboValidateExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 25: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/isOptionSupported
		{
			try {
				short option;
				// read_short reads a 16-bit CORBA short into a Java short, so the option code on
				// the wire is narrower than the other integer arguments.
				option = in.read_short();
				boolean $result = false;
				$result = this.isOptionSupported(option);
				out = $rh.createReply();
				out.write_boolean($result);
			} catch (VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} catch (VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 26: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/userHasSYSDBAPrivilege
		{
			int $result = 0;
			// The privilege check reports an int rather than a boolean, so callers get a numeric
			// code on the wire.
			$result = this.userHasSYSDBAPrivilege();
			out = $rh.createReply();
			out.write_long($result);
			break;
		}

		case 27: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/hasAdditionalDbappsPrivs
		{
			boolean $result = false;
			$result = this.hasAdditionalDbappsPrivs();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 28: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/generateReport
		{
			try {
				int reportId;
				reportId = in.read_long();
				int summaryID;
				summaryID = in.read_long();
				String wkloadName = null;
				wkloadName = in.read_wstring();
				// exitCode is an out parameter filled in by the implementation, so its value
				// exists only after the call returns.
				IntHolder exitCode = new IntHolder();
				String $result = null;
				$result = this.generateReport(reportId, summaryID, wkloadName,
					exitCode);
				out = $rh.createReply();
				// The return value is written before the out value, so the reply body is the
				// string and then the exit code.
				out.write_wstring($result);
				out.write_long(exitCode.value);
			} catch (VboInitFailureException $ex) {
				out = $rh.createExceptionReply();
				VboInitFailureExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 29: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/setSession
		{
			// Both arguments are object references, read in order: the server first and then the
			// session. Both are passed to the implementation together.
			VboServer server = VboServerHelper.read(in);
			VdbCORBASession session = VdbCORBASessionHelper.read(in);
			this.setSession(server, session);
			out = $rh.createReply();
			break;
		}

		case 30: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getCORBASession
		{
			try {
				VdbCORBASession $result = null;
				// The session reference is written as an object reference; a
				// SessionNotFoundException from the implementation becomes an exception reply.
				$result = this.getCORBASession();
				out = $rh.createReply();
				VdbCORBASessionHelper.write(out, $result);
			} catch (SessionNotFoundException $ex) {
				out = $rh.createExceptionReply();
				SessionNotFoundExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 31: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/init
		{
			try {
				int dataSourceKey;
				dataSourceKey = in.read_long();
				// init takes a data source key and reports failure as VboInitFailureException,
				// whereas initialize in case 39 reports failure as the emSDK InitFailureException.
				this.init(dataSourceKey);
				out = $rh.createReply();
			} catch (VboInitFailureException $ex) {
				out = $rh.createExceptionReply();
				VboInitFailureExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 32: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/reinit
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

		case 33: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/updateDataSource
		{
			try {
				boolean forceOverwrite;
				forceOverwrite = in.read_boolean();
				// Three exception types can come back from this call, and each is written with its
				// own helper so the client can tell validation, update and initialization failures
				// apart.
				this.updateDataSource(forceOverwrite);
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

		case 34: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/removeFromDataSource
		{
			try {
				// Takes no arguments; only a VboDataSourceUpdateException is turned into an
				// exception reply.
				this.removeFromDataSource();
				out = $rh.createReply();
			} catch (VboDataSourceUpdateException $ex) {
				out = $rh.createExceptionReply();
				VboDataSourceUpdateExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 35: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/sameBaseObject
		{
			// The argument is an object reference read with VboObjectHelper; the comparison itself
			// is left to the implementation.
			VboObject obj = VboObjectHelper.read(in);
			boolean $result = false;
			$result = this.sameBaseObject(obj);
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 36: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/useSimpleDiff
		{
			boolean state;
			state = in.read_boolean();
			// A single boolean switches a setting in the implementation; the reply is empty.
			this.useSimpleDiff(state);
			out = $rh.createReply();
			break;
		}

		case 37: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getObjectMods
		{
			byte $result[] = null;
			$result = this.getObjectMods();
			out = $rh.createReply();
			// The byte array is written with byteArrayHelper from VboObjectPackage, the same
			// helper applyDiffs in the next case uses to read its input.
			byteArrayHelper.write(out, $result);
			break;
		}

		case 38: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/applyDiffs
		{
			try {
				byte diffs[] = null;
				diffs = byteArrayHelper.read(in);
				byte $result[] = null;
				// The diffs go in and a byte array comes back, both encoded with byteArrayHelper.
				$result = this.applyDiffs(diffs);
				out = $rh.createReply();
				byteArrayHelper.write(out, $result);
			} catch (VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 39: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/initialize
		{
			try {
				int dataSourceId;
				dataSourceId = in.read_long();
				// Uses the emSDK exception helper rather than the vbo one, matching the exception
				// type the operation declares.
				this.initialize(dataSourceId);
				out = $rh.createReply();
			} catch (InitFailureException $ex) {
				out = $rh.createExceptionReply();
				InitFailureExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 40: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/reinitialize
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

		case 41: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/revert
		{
			// No arguments, no result and no caught exceptions, so the reply is always empty when
			// revert returns normally.
			this.revert();
			out = $rh.createReply();
			break;
		}

		case 42: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/commit
		{
			try {
				boolean removeOnFailure;
				removeOnFailure = in.read_boolean();
				// The boolean is passed as is to commit; the three emSDK exception types it may
				// throw each map to their own exception reply.
				this.commit(removeOnFailure);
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

		case 43: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/remove
		{
			try {
				// Only DataSourceUpdateException is caught; other exceptions leave _invoke.
				this.remove();
				out = $rh.createReply();
			} catch (DataSourceUpdateException $ex) {
				out = $rh.createExceptionReply();
				DataSourceUpdateExceptionHelper.write(out, $ex);
			}
			break;
		}

		case 44: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getRemoveWarning
		{
			String $result = null;
			// The warning string is written as the whole reply, with no arguments read first.
			$result = this.getRemoveWarning();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 45: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/isCreating
		{
			boolean $result = false;
			$result = this.isCreating();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 46: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/isModified
		{
			boolean $result = false;
			$result = this.isModified();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 47: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/setName
		{
			String name = null;
			name = in.read_wstring();
			this.setName(name);
			out = $rh.createReply();
			break;
		}

		case 48: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/getName
		{
			String $result = null;
			$result = this.getName();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 49: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/sameDataSourceObject
		{
			// The argument is read as a ServerObject reference, not a VboObject as in
			// sameBaseObject, so the two comparisons accept different reference types.
			ServerObject obj = ServerObjectHelper.read(in);
			boolean $result = false;
			$result = this.sameDataSourceObject(obj);
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 50: // oracle/sysman/vbo/vbos/VbosSummaryAdvisor/cleanUp
		{
			// Takes nothing and returns nothing; the empty reply tells the client the call
			// finished.
			this.cleanUp();
			out = $rh.createReply();
			break;
		}

		// With the table as it stands, each index from 0 to 50 has a case, so this branch runs
		// only if an index is added to _methods without a matching case.
		default:
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// Each case assigns out on both its normal and its caught-exception path, so the ORB gets
		// back either a normal reply or an exception reply to send.
		return out;
	}

	/**
	 * Repository ids the servant supports. The first entry is this interface, followed by the
	 * interfaces it inherits, so type checks on a reference can match any of the four.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Returns a copy of the array so callers cannot change the shared static list; the strings
	 * themselves are immutable.
	 */
	public String[] _ids()
	{
		return __ids.clone();
	}

} // class _VbosSummaryAdvisorImplBase
