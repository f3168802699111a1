/*
 * Receives remote CORBA requests for a replication group package object and routes each one, by
 * operation name, to the matching abstract operation of _VbolSGrpPackage that a concrete subclass
 * supplies. A static table, filled once when the class loads, maps each operation name to an
 * index. _invoke looks up that index, reads the arguments from the request stream, calls the
 * operation, and writes either the result into a normal reply or a declared exception into an
 * exception reply. _ids reports the interface repository ids this object answers to, from the most
 * specific interface down to ServerObject.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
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
 * Abstract dispatch base for the _VbolSGrpPackage operations. ObjectImpl makes an instance usable
 * as a CORBA object. InvokeHandler is the hook through which the ORB hands each incoming request
 * to _invoke. The subclass implements the actual operations; this class only unmarshals, calls and
 * marshals.
 */
public abstract class __VbolSGrpPackageImplBase extends ObjectImpl implements
		_VbolSGrpPackage, InvokeHandler {

	/**
	 * Maps each operation name to the integer that selects its branch in the _invoke switch. The
	 * indices run 0 to 61 without gaps, and each one matches a case label below. Adding an
	 * operation therefore needs both a put here and a case with the same number. The table is
	 * shared by all instances and is only read after the static block has run.
	 */
	private static Hashtable _methods = new Hashtable();
	static {
		// Keys are compared as exact, case-sensitive strings against the operation name in the
		// request. For example, "getGroupName" yields 1, which runs case 1. A name that is
		// misspelled here makes that operation unreachable, because _invoke treats it as unknown.
		_methods.put("generateReplicationSupport", new Integer(0));
		_methods.put("getGroupName", new Integer(1));
		_methods.put("getStatus", new Integer(2));
		_methods.put("getGenerationStatus", new Integer(3));
		_methods.put("getIsReplicationActive", new Integer(4));
		_methods.put("setReplicationActive", new Integer(5));
		_methods.put("getRemark", new Integer(6));
		_methods.put("setRemark", new Integer(7));
		_methods.put("getStringType", new Integer(8));
		_methods.put("getType", new Integer(9));
		_methods.put("getIsMasterGroupObject", new Integer(10));
		_methods.put("getIsSnapshotGroupObject", new Integer(11));
		_methods.put("isQuiesceRequired", new Integer(12));
		_methods.put("getSchemaName", new Integer(13));
		_methods.put("setSchemaName", new Integer(14));
		_methods.put("getObjectName", new Integer(15));
		_methods.put("setObjectName", new Integer(16));
		_methods.put("getGlobalName", new Integer(17));
		_methods.put("doPLSQL", new Integer(18));
		_methods.put("doLOBTest", new Integer(19));
		_methods.put("setRecording", new Integer(20));
		_methods.put("getRecording", new Integer(21));
		_methods.put("getRecordedOutput", new Integer(22));
		_methods.put("getOracleDateFormat", new Integer(23));
		_methods.put("getSQLText", new Integer(24));
		_methods.put("getDefinitionText", new Integer(25));
		_methods.put("getDBName", new Integer(26));
		_methods.put("getDBUsername", new Integer(27));
		_methods.put("getDBVersion", new Integer(28));
		_methods.put("compareDBVersionTo", new Integer(29));
		_methods.put("getDBProductOption", new Integer(30));
		_methods.put("setObjectList", new Integer(31));
		_methods.put("isBatchUpdateMode", new Integer(32));
		_methods.put("executeQuery", new Integer(33));
		_methods.put("executeQueryWithBinds", new Integer(34));
		_methods.put("doValidate", new Integer(35));
		_methods.put("isOptionSupported", new Integer(36));
		_methods.put("userHasSYSDBAPrivilege", new Integer(37));
		_methods.put("hasAdditionalDbappsPrivs", new Integer(38));
		_methods.put("generateReport", new Integer(39));
		_methods.put("setSession", new Integer(40));
		_methods.put("getCORBASession", new Integer(41));
		_methods.put("init", new Integer(42));
		_methods.put("reinit", new Integer(43));
		_methods.put("updateDataSource", new Integer(44));
		_methods.put("removeFromDataSource", new Integer(45));
		_methods.put("sameBaseObject", new Integer(46));
		_methods.put("useSimpleDiff", new Integer(47));
		_methods.put("getObjectMods", new Integer(48));
		_methods.put("applyDiffs", new Integer(49));
		_methods.put("initialize", new Integer(50));
		_methods.put("reinitialize", new Integer(51));
		_methods.put("revert", new Integer(52));
		_methods.put("commit", new Integer(53));
		_methods.put("remove", new Integer(54));
		_methods.put("getRemoveWarning", new Integer(55));
		_methods.put("isCreating", new Integer(56));
		_methods.put("isModified", new Integer(57));
		_methods.put("setName", new Integer(58));
		_methods.put("getName", new Integer(59));
		_methods.put("sameDataSourceObject", new Integer(60));
		_methods.put("cleanUp", new Integer(61));
	}

	/**
	 * Handles one request. It turns the operation name into a table index, reads the arguments in
	 * the order the caller wrote them, and calls the matching method on this object. The reply it
	 * builds through $rh is returned to the ORB. Exceptions that a branch does not catch are not
	 * turned into replies here; they propagate out of this method to the ORB.
	 */
	public OutputStream _invoke(String $method, InputStream in,
			ResponseHandler $rh) {
		// Every branch that completes normally assigns a reply stream here. It comes from
		// createReply after a successful call, or from createExceptionReply when a declared
		// exception is caught.
		OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
		// An operation name missing from the table is rejected with BAD_OPERATION, minor code 0.
		// COMPLETED_MAYBE tells the caller the outcome is not known.
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue()) {

		// Takes no arguments and returns nothing. The reply is created only after
		// generateReplicationSupport returns, so a declared exception thrown by that call produces
		// an exception reply in place of the normal one. Only the two Vdb exception types are
		// converted; anything else leaves _invoke.
		case 0:
		{
			try {
				this.generateReplicationSupport();
				out = $rh.createReply();
			} // try
			catch (
					oracle.sysman.vdb.VdbSQLException $ex) {
				// The exception reply must be created before the helper writes the exception body
				// into it. The caller uses this body to rebuild the same exception type.
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 1:
		{

			// No exceptions are declared for getGroupName, so there is no try block. The string is
			// sent as a CORBA wide string.
			java.lang.String $result = null;
			$result = this.getGroupName();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 2:
		{
			try {

				java.lang.String $result = null;
				$result = this.getStatus();
				out = $rh.createReply();
				out.write_wstring($result);
			} // try
			catch (
					oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 3:
		{
			try {

				java.lang.String $result = null;
				$result = this.getGenerationStatus();
				out = $rh.createReply();
				out.write_wstring($result);
			} // try
			catch (
					oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 4:
		{
			try {

				// Besides the two Vdb exceptions, this operation can also report
				// VboInsufficientInitException.
				boolean $result = false;
				$result = this.getIsReplicationActive();
				out = $rh.createReply();
				out.write_boolean($result);
			} // try
			catch (
					oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.vbo.VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 5:
		{
			try {
				// The boolean must be read from the request before the call, in the same position
				// the caller wrote it.
				boolean isActive = in.read_boolean();
				this.setReplicationActive(isActive);
				out = $rh.createReply();
			} // try
			catch (
					oracle.sysman.vbo.VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 6:
		{
			try {

				java.lang.String $result = null;
				$result = this.getRemark();
				out = $rh.createReply();
				out.write_wstring($result);
			} // try
			catch (
					oracle.sysman.vbo.VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 7:
		{
			try {
				String remark = in.read_wstring();
				this.setRemark(remark);
				out = $rh.createReply();
			} // try
			catch (
					oracle.sysman.vbo.VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 8:
		{
			try {

				java.lang.String $result = null;
				$result = this.getStringType();
				out = $rh.createReply();
				out.write_wstring($result);
			} // try
			catch (
					oracle.sysman.vbo.VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 9:
		{
			try {

				// ObjectType is not a primitive, so its own helper writes it into the reply.
				ObjectType $result = null;
				$result = this.getType();
				out = $rh.createReply();
				ObjectTypeHelper.write(out, $result);
			} // try
			catch (
					oracle.sysman.vbo.VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 10:
		{

			// Both group-kind queries, this one and case 11, return a plain boolean and declare no
			// exceptions.
			boolean $result = false;
			$result = this.getIsMasterGroupObject();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 11:
		{

			boolean $result = false;
			$result = this.getIsSnapshotGroupObject();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 12:
		{
			try {
				// The proposed active state is passed in, and the method answers whether applying
				// it needs a quiesce.
				boolean proposedActive = in.read_boolean();

				boolean $result = false;
				$result = this.isQuiesceRequired(proposedActive);
				out = $rh.createReply();
				out.write_boolean($result);
			} // try
			catch (
					oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 13:
		{

			java.lang.String $result = null;
			$result = this.getSchemaName();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 14:
		{
			// Setters such as this one and case 16 declare no exceptions. They reply with an empty
			// normal reply once the call returns.
			String param__name = in.read_wstring();
			this.setSchemaName(param__name);
			out = $rh.createReply();
			break;
		}

		case 15:
		{

			java.lang.String $result = null;
			$result = this.getObjectName();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 16:
		{
			String param__name = in.read_wstring();
			this.setObjectName(param__name);
			out = $rh.createReply();
			break;
		}

		case 17:
		{
			// Same exception handling as the earlier Vdb cases, written with the imported short
			// type names.
			try {

				String $result = null;
				$result = this.getGlobalName();
				out = $rh.createReply();
				out.write_wstring($result);
			} // try
			catch (
					VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 18:
		{
			try {
				// The PL/SQL text arrives as a single wide string and is passed unchanged to
				// doPLSQL.
				String plsql = in.read_wstring();
				this.doPLSQL(plsql);
				out = $rh.createReply();
			} // try
			catch (
					oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 19:
		{
			try {

				String $result = null;
				$result = this.doLOBTest();
				out = $rh.createReply();
				out.write_wstring($result);
			} // try
			catch (
					oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 20:
		{
			// Recording state is set here, read back by case 21, and its output is fetched by case
			// 22. None of the three declares exceptions.
			boolean recording = in.read_boolean();
			this.setRecording(recording);
			out = $rh.createReply();
			break;
		}

		case 21:
		{

			boolean $result = false;
			$result = this.getRecording();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 22:
		{

			String $result = null;
			$result = this.getRecordedOutput();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 23:
		{

			String $result = null;
			$result = this.getOracleDateFormat();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 24:
		{
			try {

				String $result = null;
				$result = this.getSQLText();
				out = $rh.createReply();
				out.write_wstring($result);
			} // try
			catch (
					oracle.sysman.vbo.VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 25:
		{
			try {

				String $result = null;
				$result = this.getDefinitionText();
				out = $rh.createReply();
				out.write_wstring($result);
			} // try
			catch (
					oracle.sysman.vbo.VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 26:
		{

			String $result = null;
			$result = this.getDBName();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 27:
		{

			String $result = null;
			$result = this.getDBUsername();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 28:
		{
			try {

				String $result = null;
				$result = this.getDBVersion();
				out = $rh.createReply();
				out.write_wstring($result);
			} // try
			catch (
					VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 29:
		{
			try {
				// The int result is written with write_long, because a CORBA long is 32 bits and
				// matches a Java int. The sign and meaning of the comparison value come from
				// compareDBVersionTo.
				String minimumVersion = in.read_wstring();

				int $result = 0;
				$result = this.compareDBVersionTo(minimumVersion);
				out = $rh.createReply();
				out.write_long($result);
			} // try
			catch (
					VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 30:
		{
			try {
				// The option name is a string here. Case 36 takes a short option id instead, so
				// the two option checks are called differently.
				String optionName = in.read_wstring();

				boolean $result = false;
				$result = this.getDBProductOption(optionName);
				out = $rh.createReply();
				out.write_boolean($result);
			} // try
			catch (
					VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 31:
		{
			// The object list arrives as a CORBA string sequence and is read into a String array
			// by its helper.
			String[] objectList = oracle.sysman.vbo.stringSeqHelper.read(in);
			this.setObjectList(objectList);
			out = $rh.createReply();
			break;
		}

		case 32:
		{

			boolean $result = false;
			$result = this.isBatchUpdateMode();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 33:
		{
			try {
				// The query string is the only argument. The String[][] result is written by the
				// result-set helper.
				String query = in.read_wstring();
				String[][] queryResult = null;
				String[][] $result = null;
				$result = this.executeQuery(query);
				out = $rh.createReply();
				VdbStringResultSetHelper.write(out, $result);
			} // try
			catch (
					oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 34:
		{
			try {
				// The query is read before its bind values, which is the same order the caller
				// sends them. Swapping these two reads would misparse the request.
				String query = in.read_wstring();
				String[] binds = VdbParamListHelper.read(in);
				String[][] queryResult = null;
				String[][] $result = null;
				$result = this.executeQueryWithBinds(query, binds);
				out = $rh.createReply();
				VdbStringResultSetHelper.write(out, $result);
			} // try
			catch (
					oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 35:
		{
			try {
				// Only VboValidateException is converted into a reply for validation. Other
				// failures propagate.
				this.doValidate();
				out = $rh.createReply();
			} // try
			catch (VboValidateException $ex) {
				out = $rh.createExceptionReply();
				VboValidateExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 36:
		{
			try {
				// read_short matches a 16-bit option id on the wire.
				short optionId = in.read_short();

				boolean $result = false;
				$result = this.isOptionSupported(optionId);
				out = $rh.createReply();
				out.write_boolean($result);
			} // try
			catch (
					oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply();
				VdbSQLExceptionHelper.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 37:
		{

			// Returned as an int status written with write_long, not as a boolean. Case 38 answers
			// its privilege question with a boolean.
			int $result = 0;
			$result = this.userHasSYSDBAPrivilege();
			out = $rh.createReply();
			out.write_long($result);
			break;
		}

		case 38:
		{

			boolean $result = false;
			$result = this.hasAdditionalDbappsPrivs();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 39:
		{
			try {
				// Three in-arguments are read in order: kind, languageId and definition. status is
				// an out-parameter that the operation fills through the IntHolder.
				int kind = in.read_long();
				int languageId = in.read_long();
				String definition = in.read_wstring();
				IntHolder status = new IntHolder();
				String $result = null;
				$result = this.generateReport(kind, languageId, definition,
						status);
				// The reply carries the returned string first and then status.value. For example,
				// if generateReport returns "r" and sets status to 2, the reply holds "r" followed
				// by 2. Only VboInitFailureException is converted.
				out = $rh.createReply();
				out.write_wstring($result);
				out.write_long(status.value);
			} // try
			catch (
					oracle.sysman.vbo.VboInitFailureException $ex) {
				out = $rh.createExceptionReply();
				VboInitFailureExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 40:
		{
			// Two object references are read in order, the server and then the session. Both are
			// passed together so the object is bound to that server and session.
			VboServer server = VboServerHelper.read(in);
			VdbCORBASession session = VdbCORBASessionHelper.read(in);
			this.setSession(server, session);
			out = $rh.createReply();
			break;
		}

		case 41:
		{
			try {

				// If no session is available, getCORBASession reports SessionNotFoundException,
				// which is sent back as an exception reply.
				VdbCORBASession $result = null;
				$result = this.getCORBASession();
				out = $rh.createReply();
				VdbCORBASessionHelper.write(out, $result);
			} // try
			catch (SessionNotFoundException $ex) {
				out = $rh.createExceptionReply();
				SessionNotFoundExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 42:
		{
			try {
				// The init option travels as a 32-bit long. init and reinit, in case 43, both
				// report failure as VboInitFailureException.
				int option = in.read_long();
				this.init(option);
				out = $rh.createReply();
			} // try
			catch (
					oracle.sysman.vbo.VboInitFailureException $ex) {
				out = $rh.createExceptionReply();
				VboInitFailureExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 43:
		{
			try {
				this.reinit();
				out = $rh.createReply();
			} // try
			catch (
					oracle.sysman.vbo.VboInitFailureException $ex) {
				out = $rh.createExceptionReply();
				VboInitFailureExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 44:
		{
			try {
				// commitMode is read before the call. Three Vbo exception types are each written
				// by their own helper, so the caller can tell a validation failure from an update
				// or initialisation failure.
				boolean commitMode = in.read_boolean();
				this.updateDataSource(commitMode);
				out = $rh.createReply();
			} // try
			catch (
					VboValidateException $ex) {
				out = $rh.createExceptionReply();
				VboValidateExceptionHelper.write(out, $ex);
			} // catch
			catch (
					VboDataSourceUpdateException $ex) {
				out = $rh.createExceptionReply();
				VboDataSourceUpdateExceptionHelper.write(out, $ex);
			} // catch
			catch (VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 45:
		{
			try {
				// Removal reports failure only as VboDataSourceUpdateException. Other exceptions
				// propagate.
				this.removeFromDataSource();
				out = $rh.createReply();
			} // try
			catch (
					VboDataSourceUpdateException $ex) {
				out = $rh.createExceptionReply();
				VboDataSourceUpdateExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 46:
		{
			// The other object arrives as a VboObject reference, and the boolean answer says
			// whether both share the same base object.
			VboObject otherObject = VboObjectHelper.read(in);

			boolean $result = false;
			$result = this.sameBaseObject(otherObject);
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 47:
		{
			// Sets the diff mode used by the object-modification operations that follow.
			boolean useSimpleDiff = in.read_boolean();
			this.useSimpleDiff(useSimpleDiff);
			out = $rh.createReply();
			break;
		}

		case 48:
		{

			// The modifications are sent as a byte sequence through byteArrayHelper. getObjectMods
			// declares no exceptions.
			byte[] $result = null;
			$result = this.getObjectMods();
			out = $rh.createReply();
			byteArrayHelper.write(out, $result);
			break;
		}

		case 49:
		{
			try {
				// The diffs arrive as a byte sequence, and the resulting bytes go back the same
				// way. Only VboInsufficientInitException is converted.
				byte[] diffs = byteArrayHelper.read(in);

				byte[] $result = null;
				$result = this.applyDiffs(diffs);
				out = $rh.createReply();
				byteArrayHelper.write(out, $result);
			} // try
			catch (
					oracle.sysman.vbo.VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(out, $ex);
			} // catch

			break;
		}

		case 50:
		{
			try {
				// initialize and reinitialize, in case 51, report failure through the emSDK
				// InitFailureException. init and reinit, in cases 42 and 43, use the Vbo
				// exception, so each pair reaches the caller as a different exception type.
				int option = in.read_long();
				this.initialize(option);
				out = $rh.createReply();
			} // try
			catch (
					oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper
						.write(out, $ex);
			} // catch

			break;
		}

		case 51:
		{
			try {
				this.reinitialize();
				out = $rh.createReply();
			} // try
			catch (
					oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper
						.write(out, $ex);
			} // catch

			break;
		}

		case 52:
		{
			this.revert();
			out = $rh.createReply();
			break;
		}

		case 53:
		{
			try {
				// commit takes the same boolean argument as updateDataSource in case 44, but
				// reports its failures with the emSDK exception types and their helpers.
				boolean commitMode = in.read_boolean();
				this.commit(commitMode);
				out = $rh.createReply();
			} // try
			catch (
					oracle.sysman.emSDK.adminObj.server.ValidateException $ex) {
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper
						.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper
						.write(out, $ex);
			} // catch
			catch (
					oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex) {
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper
						.write(out, $ex);
			} // catch

			break;
		}

		case 54:
		{
			try {
				// remove reports only the emSDK DataSourceUpdateException. removeFromDataSource,
				// in case 45, reports the Vbo exception.
				this.remove();
				out = $rh.createReply();
			} // try
			catch (
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper
						.write(out, $ex);
			} // catch

			break;
		}

		case 55:
		{

			// The remove warning text is returned as a wide string with no declared exceptions.
			String $result = null;
			$result = this.getRemoveWarning();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 56:
		{

			boolean $result = false;
			$result = this.isCreating();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 57:
		{

			boolean $result = false;
			$result = this.isModified();
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 58:
		{
			// The name is written by setName and read back by getName in case 59.
			String name = in.read_wstring();
			this.setName(name);
			out = $rh.createReply();
			break;
		}

		case 59:
		{

			String $result = null;
			$result = this.getName();
			out = $rh.createReply();
			out.write_wstring($result);
			break;
		}

		case 60:
		{
			// The comparison target is read as a ServerObject reference, not a VboObject. This
			// differs from sameBaseObject in case 46.
			ServerObject objectToCompare = ServerObjectHelper.read(in);

			boolean $result = false;
			$result = this.sameDataSourceObject(objectToCompare);
			out = $rh.createReply();
			out.write_boolean($result);
			break;
		}

		case 61:
		{
			// cleanUp takes no arguments and declares no exceptions, so an empty reply is sent
			// after it returns.
			this.cleanUp();
			out = $rh.createReply();
			break;
		}

		default:
			// Reached only if the table holds an index that has no case label. It fails the same
			// way as an unknown name.
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		} // switch

		// Returned to the ORB as the reply to send: either a normal reply or an exception reply.
		return out;
	} // _invoke

	// Type-specific CORBA::Object operations
	private static String[] __ids = {
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpPackage:1.0",
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0",
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
			"IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
			"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Returns the repository ids, from the most specific interface to ServerObject.
	 */
	public String[] _ids() {
		// Cloning gives each caller its own array, so no caller can change the shared static list.
		return __ids.clone();
	}

} // class __VbolSGrpPackageImplBase
