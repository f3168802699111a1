/*
 * Server-side CORBA skeleton for a snapshot site: a concrete subclass supplies the
 * VbolSnapshotSite methods, and the ORB calls _invoke for each incoming request. _invoke turns the
 * operation name into a case number through the static _methods table. It unmarshals the arguments
 * from the request stream in declared order, calls the matching method on this object, and
 * marshals the result into a reply obtained from the ResponseHandler. Declared exceptions are
 * caught per operation and written into an exception reply through their helper classes instead of
 * escaping. The __ids array lists the repository IDs the object claims, and _ids hands these out
 * as a copy.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
 * Abstract because the operations it dispatches to are left for a subclass to implement;
 * ObjectImpl supplies the object-reference plumbing and InvokeHandler the _invoke entry point.
 */
public abstract class _VbolSnapshotSiteImplBase
	extends org.omg.CORBA.portable.ObjectImpl
	implements oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Shared by every instance: maps each operation name a request can carry to a case number of
	 * the switch in _invoke. It is filled once while the class initializes and only read
	 * afterwards.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	/**
	 * The numbers must stay in step with the case labels in _invoke: each of 0 to 47 appears once
	 * here and once in the switch, so adding an operation means adding both an entry and a case
	 * with the same number.
	 */
	static
	{
		// Keys must match the operation names clients send exactly, including case; any name not
		// stored here is rejected in _invoke before arguments are read.
		_methods.put("getSnapshotGroupNum", new java.lang.Integer(0));
		_methods.put("getSnapshotNum", new java.lang.Integer(1));
		_methods.put("getRefreshGroupNum", new java.lang.Integer(2));
		_methods.put("getGlobalName", new java.lang.Integer(3));
		_methods.put("doPLSQL", new java.lang.Integer(4));
		_methods.put("doLOBTest", new java.lang.Integer(5));
		_methods.put("setRecording", new java.lang.Integer(6));
		_methods.put("getRecording", new java.lang.Integer(7));
		_methods.put("getRecordedOutput", new java.lang.Integer(8));
		_methods.put("getOracleDateFormat", new java.lang.Integer(9));
		_methods.put("getSQLText", new java.lang.Integer(10));
		_methods.put("getDefinitionText", new java.lang.Integer(11));
		_methods.put("getDBName", new java.lang.Integer(12));
		_methods.put("getDBUsername", new java.lang.Integer(13));
		_methods.put("getDBVersion", new java.lang.Integer(14));
		_methods.put("compareDBVersionTo", new java.lang.Integer(15));
		_methods.put("getDBProductOption", new java.lang.Integer(16));
		_methods.put("setObjectList", new java.lang.Integer(17));
		_methods.put("isBatchUpdateMode", new java.lang.Integer(18));
		_methods.put("executeQuery", new java.lang.Integer(19));
		_methods.put("executeQueryWithBinds", new java.lang.Integer(20));
		_methods.put("doValidate", new java.lang.Integer(21));
		_methods.put("isOptionSupported", new java.lang.Integer(22));
		_methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(23));
		_methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(24));
		_methods.put("generateReport", new java.lang.Integer(25));
		_methods.put("setSession", new java.lang.Integer(26));
		_methods.put("getCORBASession", new java.lang.Integer(27));
		// init, reinit, updateDataSource and removeFromDataSource (28 to 31) sit beside
		// initialize, reinitialize, commit and remove (36 to 40); they are separate operations
		// with different arguments and exception types, so each needs its own entry.
		_methods.put("init", new java.lang.Integer(28));
		_methods.put("reinit", new java.lang.Integer(29));
		_methods.put("updateDataSource", new java.lang.Integer(30));
		_methods.put("removeFromDataSource", new java.lang.Integer(31));
		_methods.put("sameBaseObject", new java.lang.Integer(32));
		_methods.put("useSimpleDiff", new java.lang.Integer(33));
		_methods.put("getObjectMods", new java.lang.Integer(34));
		_methods.put("applyDiffs", new java.lang.Integer(35));
		_methods.put("initialize", new java.lang.Integer(36));
		_methods.put("reinitialize", new java.lang.Integer(37));
		_methods.put("revert", new java.lang.Integer(38));
		_methods.put("commit", new java.lang.Integer(39));
		_methods.put("remove", new java.lang.Integer(40));
		_methods.put("getRemoveWarning", new java.lang.Integer(41));
		_methods.put("isCreating", new java.lang.Integer(42));
		_methods.put("isModified", new java.lang.Integer(43));
		_methods.put("setName", new java.lang.Integer(44));
		_methods.put("getName", new java.lang.Integer(45));
		_methods.put("sameDataSourceObject", new java.lang.Integer(46));
		_methods.put("cleanUp", new java.lang.Integer(47));
	}
	/**
	 * Handles one request: opName selects the operation, in holds its arguments, and rh creates
	 * the stream that is returned. For example, a compareDBVersionTo request maps to 15, reads one
	 * wide string, calls compareDBVersionTo and writes its int result with write_long. Exceptions
	 * a case does not catch, including unchecked ones, leave this method without any reply being
	 * built here.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(final java.lang.String opName, final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh)
	{
		final org.omg.CORBA.portable.OutputStream out = null;
		// A null here means the name is not one of the 48 known operations.
		final java.lang.Integer _opClass = (java.lang.Integer)_methods.get(opName);
		// Unknown names raise BAD_OPERATION with minor code 0 and COMPLETED_MAYBE before any
		// argument is read or any method called.
		if (_opClass == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		// Each case assigns this once on every path that does not throw, either to the normal
		// reply or to the exception reply.
		org.omg.CORBA.portable.OutputStream out2;
		switch (_opClass.intValue())
		{
			// IDL long is 32-bit, so int results are written with write_long throughout this
			// switch.
			case 0: // getSnapshotGroupNum
				try
				{
					final int _result = this.getSnapshotGroupNum();
					// The reply is created only after the call returns, so a declared exception
					// thrown by the call leads to the exception reply below instead of a partly
					// written normal reply.
					out2 = rh.createReply();
					out2.write_long(_result);
				}
				catch (final oracle.sysman.vbo.VboInsufficientInitException _ex)
				{
					// The helper marshals the exception into the exception reply, so the client
					// receives the typed exception rather than a system error.
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out2,_ex);
				}
				break;
			case 1: // getSnapshotNum
				try
				{
					final int _result = this.getSnapshotNum();
					out2 = rh.createReply();
					out2.write_long(_result);
				}
				catch (final oracle.sysman.vbo.VboInsufficientInitException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out2,_ex);
				}
				break;
			case 2: // getRefreshGroupNum
				try
				{
					final int _result = this.getRefreshGroupNum();
					out2 = rh.createReply();
					out2.write_long(_result);
				}
				catch (final oracle.sysman.vbo.VboInsufficientInitException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out2,_ex);
				}
				break;
			case 3: // getGlobalName
				try
				{
					final java.lang.String _result = this.getGlobalName();
					out2 = rh.createReply();
					// Strings travel as wide strings in both directions for every operation in
					// this switch.
					out2.write_wstring(_result);
				}
				catch (final oracle.sysman.vdb.VdbSQLException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out2,_ex);
				}
				catch (final oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out2,_ex);
				}
				break;
			case 4: // doPLSQL
				try
				{
					// Arguments are read before the call, in the order the client wrote them;
					// reading them in any other order would misparse the rest of the stream.
					final java.lang.String sql = in.read_wstring();
					this.doPLSQL(sql);
					// doPLSQL returns nothing, so the reply carries no body.
					out2 = rh.createReply();
				}
				catch (final oracle.sysman.vdb.VdbSQLException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out2,_ex);
				}
				catch (final oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out2,_ex);
				}
				break;
			case 5: // doLOBTest
				try
				{
					final java.lang.String _result = this.doLOBTest();
					out2 = rh.createReply();
					out2.write_wstring(_result);
				}
				catch (final oracle.sysman.vdb.VdbSQLException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out2,_ex);
				}
				catch (final oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out2,_ex);
				}
				break;
			case 6: // setRecording
				{
					// Cases with no declared exceptions have no try block; anything the method
					// throws propagates out of _invoke.
					final boolean flag = in.read_boolean();
					this.setRecording(flag);
					out2 = rh.createReply();
				}
				break;
			case 7: // getRecording
				{
					final boolean _result = this.getRecording();
					out2 = rh.createReply();
					out2.write_boolean(_result);
				}
				break;
			case 8: // getRecordedOutput
				{
					final java.lang.String _result = this.getRecordedOutput();
					out2 = rh.createReply();
					out2.write_wstring(_result);
				}
				break;
			case 9: // getOracleDateFormat
				{
					final java.lang.String _result = this.getOracleDateFormat();
					out2 = rh.createReply();
					out2.write_wstring(_result);
				}
				break;
			case 10: // getSQLText
				try
				{
					final java.lang.String _result = this.getSQLText();
					out2 = rh.createReply();
					out2.write_wstring(_result);
				}
				catch (final oracle.sysman.vbo.VboInsufficientInitException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out2,_ex);
				}
				break;
			case 11: // getDefinitionText
				try
				{
					final java.lang.String _result = this.getDefinitionText();
					out2 = rh.createReply();
					out2.write_wstring(_result);
				}
				catch (final oracle.sysman.vbo.VboInsufficientInitException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out2,_ex);
				}
				break;
			case 12: // getDBName
				{
					final java.lang.String _result = this.getDBName();
					out2 = rh.createReply();
					out2.write_wstring(_result);
				}
				break;
			case 13: // getDBUsername
				{
					final java.lang.String _result = this.getDBUsername();
					out2 = rh.createReply();
					out2.write_wstring(_result);
				}
				break;
			case 14: // getDBVersion
				try
				{
					final java.lang.String _result = this.getDBVersion();
					out2 = rh.createReply();
					out2.write_wstring(_result);
				}
				catch (final oracle.sysman.vdb.VdbSQLException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out2,_ex);
				}
				catch (final oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out2,_ex);
				}
				break;
			case 15: // compareDBVersionTo
				try
				{
					final java.lang.String oracleVersion = in.read_wstring();
					// The version string is read first, and only the int that compareDBVersionTo
					// returns goes back to the caller.
					final int _result = this.compareDBVersionTo(oracleVersion);
					out2 = rh.createReply();
					out2.write_long(_result);
				}
				catch (final oracle.sysman.vdb.VdbSQLException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out2,_ex);
				}
				catch (final oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out2,_ex);
				}
				break;
			case 16: // getDBProductOption
				try
				{
					final java.lang.String product = in.read_wstring();
					// The product name comes in as a wide string and the answer goes back as a
					// boolean.
					final boolean _result = this.getDBProductOption(product);
					out2 = rh.createReply();
					out2.write_boolean(_result);
				}
				catch (final oracle.sysman.vdb.VdbSQLException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out2,_ex);
				}
				catch (final oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out2,_ex);
				}
				break;
			case 17: // setObjectList
				// The argument is read inline as a string sequence through stringSeqHelper and
				// passed straight to the method; no exception is declared, so there is no try.
				this.setObjectList(oracle.sysman.vbo.stringSeqHelper.read(in));
				out2 = rh.createReply();
				break;
			case 18: // isBatchUpdateMode
				{
					final boolean _result = this.isBatchUpdateMode();
					out2 = rh.createReply();
					out2.write_boolean(_result);
				}
				break;
			case 19: // executeQuery
				try
				{
					final java.lang.String query = in.read_wstring();
					final java.lang.String[][] _result = null;
					// The two-dimensional string array result is marshalled as a whole by
					// VdbStringResultSetHelper.
					final java.lang.String[][] _result2 = this.executeQuery(query);
					out2 = rh.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write(out2,_result2);
				}
				catch (final oracle.sysman.vdb.VdbSQLException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out2,_ex);
				}
				catch (final oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out2,_ex);
				}
				break;
			case 20: // executeQueryWithBinds
				try
				{
					final java.lang.String query = in.read_wstring();
					// Bind values follow the query text in the stream and are read as one string
					// list by VdbParamListHelper.
					final java.lang.String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(in);
					final java.lang.String[][] _result = null;
					final java.lang.String[][] _result2 = this.executeQueryWithBinds(query,binds);
					out2 = rh.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write(out2,_result2);
				}
				catch (final oracle.sysman.vdb.VdbSQLException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out2,_ex);
				}
				catch (final oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out2,_ex);
				}
				break;
			case 21: // doValidate
				try
				{
					// Only VboValidateException is declared for doValidate, so that is the one
					// typed failure the client can receive.
					this.doValidate();
					out2 = rh.createReply();
				}
				catch (final oracle.sysman.vbo.VboValidateException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.VboValidateExceptionHelper.write(out2,_ex);
				}
				break;
			case 22: // isOptionSupported
				try
				{
					// The option code arrives as a 16-bit short, not a 32-bit long.
					final short anOption = in.read_short();
					final boolean _result = this.isOptionSupported(anOption);
					out2 = rh.createReply();
					out2.write_boolean(_result);
				}
				catch (final oracle.sysman.vdb.VdbSQLException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out2,_ex);
				}
				catch (final oracle.sysman.vdb.VdbLostConnectionException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out2,_ex);
				}
				break;
			case 23: // userHasSYSDBAPrivilege
				{
					// The privilege check returns an int rather than a boolean, so it is written
					// with write_long.
					final int _result = this.userHasSYSDBAPrivilege();
					out2 = rh.createReply();
					out2.write_long(_result);
				}
				break;
			case 24: // hasAdditionalDbappsPrivs
				{
					final boolean _result = this.hasAdditionalDbappsPrivs();
					out2 = rh.createReply();
					out2.write_boolean(_result);
				}
				break;
			case 25: // generateReport
				try
				{
					// Three in arguments are read in order: two 32-bit ints and then a wide
					// string.
					final int reportType = in.read_long();
					final int fileOption = in.read_long();
					final java.lang.String anExistingFile = in.read_wstring();
					// wasCreated is an out parameter: the method fills the holder, and its value
					// is written after the returned string, so the client reads the string first
					// and then the int.
					final org.omg.CORBA.IntHolder wasCreated = new org.omg.CORBA.IntHolder();
					final java.lang.String _result = null;
					final java.lang.String _result2 = this.generateReport(reportType,fileOption,anExistingFile,wasCreated);
					out2 = rh.createReply();
					out2.write_wstring(_result2);
					out2.write_long(wasCreated.value);
				}
				catch (final oracle.sysman.vbo.VboInitFailureException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out2,_ex);
				}
				break;
			case 26: // setSession
				{
					// Two object references are read, the server first and then the session,
					// matching the parameter order of setSession.
					final oracle.sysman.vbo.VboServer theServer = oracle.sysman.vbo.VboServerHelper.read(in);
					final oracle.sysman.vdb.VdbCORBASession vdbcs = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
					this.setSession(theServer,vdbcs);
					out2 = rh.createReply();
				}
				break;
			case 27: // getCORBASession
				try
				{
					final oracle.sysman.vdb.VdbCORBASession _result = null;
					// SessionNotFoundException is the one declared failure here; the session
					// reference is written back through VdbCORBASessionHelper.
					final oracle.sysman.vdb.VdbCORBASession _result2 = this.getCORBASession();
					out2 = rh.createReply();
					oracle.sysman.vdb.VdbCORBASessionHelper.write(out2,_result2);
				}
				catch (final oracle.sysman.vbo.SessionNotFoundException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out2,_ex);
				}
				break;
			case 28: // init
				try
				{
					// init takes a single 32-bit int and reports failure as
					// VboInitFailureException.
					final int useProgress = in.read_long();
					this.init(useProgress);
					out2 = rh.createReply();
				}
				catch (final oracle.sysman.vbo.VboInitFailureException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out2,_ex);
				}
				break;
			case 29: // reinit
				try
				{
					this.reinit();
					out2 = rh.createReply();
				}
				catch (final oracle.sysman.vbo.VboInitFailureException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out2,_ex);
				}
				break;
			case 30: // updateDataSource
				try
				{
					// The boolean flag is read before the call; any of the three declared
					// exceptions turns into an exception reply.
					final boolean doCommit = in.read_boolean();
					this.updateDataSource(doCommit);
					out2 = rh.createReply();
				}
				catch (final oracle.sysman.vbo.VboValidateException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.VboValidateExceptionHelper.write(out2,_ex);
				}
				catch (final oracle.sysman.vbo.VboDataSourceUpdateException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out2,_ex);
				}
				catch (final oracle.sysman.vbo.VboInsufficientInitException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out2,_ex);
				}
				break;
			case 31: // removeFromDataSource
				try
				{
					// Only VboDataSourceUpdateException is declared, so it is the one failure
					// turned into an exception reply.
					this.removeFromDataSource();
					out2 = rh.createReply();
				}
				catch (final oracle.sysman.vbo.VboDataSourceUpdateException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out2,_ex);
				}
				break;
			case 32: // sameBaseObject
				{
					// The argument is unmarshalled as a VboObject reference before comparison.
					final oracle.sysman.vbo.VboObject obj = oracle.sysman.vbo.VboObjectHelper.read(in);
					final boolean _result = this.sameBaseObject(obj);
					out2 = rh.createReply();
					out2.write_boolean(_result);
				}
				break;
			case 33: // useSimpleDiff
				{
					final boolean useSimpleDifferencing = in.read_boolean();
					this.useSimpleDiff(useSimpleDifferencing);
					out2 = rh.createReply();
				}
				break;
			case 34: // getObjectMods
				{
					final byte[] _result = null;
					// Byte arrays go through byteArrayHelper from VboObjectPackage in both
					// directions.
					final byte[] _result2 = this.getObjectMods();
					out2 = rh.createReply();
					oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out2,_result2);
				}
				break;
			case 35: // applyDiffs
				try
				{
					// applyDiffs takes one byte array and returns another; only insufficient
					// initialization is declared.
					final byte[] diffs = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
					final byte[] _result = null;
					final byte[] _result2 = this.applyDiffs(diffs);
					out2 = rh.createReply();
					oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out2,_result2);
				}
				catch (final oracle.sysman.vbo.VboInsufficientInitException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out2,_ex);
				}
				break;
			case 36: // initialize
				try
				{
					// initialize is distinct from init at case 28: it reads an accessType int and
					// reports failures as InitFailureException from the emSDK adminObj package
					// rather than VboInitFailureException.
					final int accessType = in.read_long();
					this.initialize(accessType);
					out2 = rh.createReply();
				}
				catch (final oracle.sysman.emSDK.adminObj.server.InitFailureException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out2,_ex);
				}
				break;
			case 37: // reinitialize
				try
				{
					this.reinitialize();
					out2 = rh.createReply();
				}
				catch (final oracle.sysman.emSDK.adminObj.server.InitFailureException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out2,_ex);
				}
				break;
			case 38: // revert
				// revert takes no arguments and declares no exception, so it runs without a try.
				this.revert();
				out2 = rh.createReply();
				break;
			case 39: // commit
				try
				{
					// commit reads the same kind of boolean flag as updateDataSource but its three
					// catches use the emSDK exception types, which must match what commit
					// declares.
					final boolean doCommit = in.read_boolean();
					this.commit(doCommit);
					out2 = rh.createReply();
				}
				catch (final oracle.sysman.emSDK.adminObj.server.ValidateException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out2,_ex);
				}
				catch (final oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out2,_ex);
				}
				catch (final oracle.sysman.emSDK.adminObj.server.InsufficientInitException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out2,_ex);
				}
				break;
			case 40: // remove
				try
				{
					// remove, unlike removeFromDataSource at case 31, reports failure through the
					// emSDK DataSourceUpdateException.
					this.remove();
					out2 = rh.createReply();
				}
				catch (final oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException _ex)
				{
					out2 = rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out2,_ex);
				}
				break;
			case 41: // getRemoveWarning
				{
					final java.lang.String _result = this.getRemoveWarning();
					out2 = rh.createReply();
					out2.write_wstring(_result);
				}
				break;
			case 42: // isCreating
				{
					final boolean _result = this.isCreating();
					out2 = rh.createReply();
					out2.write_boolean(_result);
				}
				break;
			case 43: // isModified
				{
					final boolean _result = this.isModified();
					out2 = rh.createReply();
					out2.write_boolean(_result);
				}
				break;
			case 44: // setName
				// The name is read and passed in one expression, with no declared exception.
				this.setName(in.read_wstring());
				out2 = rh.createReply();
				break;
			case 45: // getName
				{
					final java.lang.String _result = this.getName();
					out2 = rh.createReply();
					out2.write_wstring(_result);
				}
				break;
			case 46: // sameDataSourceObject
				{
					// The argument is read through ServerObjectHelper, unlike sameBaseObject at
					// case 32, which reads a VboObject.
					final oracle.sysman.emSDK.adminObj.server.ServerObject obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
					final boolean _result = this.sameDataSourceObject(obj);
					out2 = rh.createReply();
					out2.write_boolean(_result);
				}
				break;
			case 47: // cleanUp
				// cleanUp takes no arguments and declares no exception; its reply carries no body.
				this.cleanUp();
				out2 = rh.createReply();
				break;
			// Reached only if _methods held a number with no case; every number the static block
			// stores has one.
			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		// Returns the stream the ResponseHandler created, already holding either the result or the
		// exception.
		return out2;
	}

	/**
	 * Repository IDs this object claims: the first names VbolSnapshotSite, the interface this
	 * class implements, and the rest are further interfaces the object answers to.
	 */
	private static String [] __ids = {
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapshotSite:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns a clone so a caller that modifies the array cannot change the shared static copy.
	 */
	public String[] _ids()
	{ return __ids.clone(); }

}
