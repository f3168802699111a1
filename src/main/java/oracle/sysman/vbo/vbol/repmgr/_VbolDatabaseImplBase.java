/*
 * Serves remote calls on a replication database object by turning each incoming CORBA request into
 * a call on one of the abstract VbolDatabase methods that a concrete subclass supplies. The ORB
 * hands _invoke an operation name, a stream holding the request arguments and a response handler.
 * _invoke looks the name up in the static _methods table to get a case index, reads the arguments
 * from the stream in a fixed order, and calls the matching method on this. It then writes either a
 * normal reply with the result and any out parameters, or an exception reply with a declared user
 * exception. The table and the switch must stay in step, and each case must read and write in the
 * same order as the calling stub; _ids lists the interface IDs this servant answers to.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper;

/**
 * Abstract because every VbolDatabase operation is left to a subclass. ObjectImpl supplies the
 * object reference plumbing, and implementing InvokeHandler is what lets the ORB route requests
 * into _invoke. A subclass implements only the business methods and inherits all of the dispatch
 * and marshaling below. Changing a method signature in VbolDatabase therefore also means changing
 * the matching case here, or the wire format and the Java call stop agreeing.
 */
public abstract class _VbolDatabaseImplBase extends org.omg.CORBA.portable.ObjectImpl implements org.omg.CORBA.portable.InvokeHandler, VbolDatabase
{
	/**
	 * Maps each operation name to the case label that handles it. The map is static, so every
	 * instance shares it, and it is filled once when the class loads. Keys are the exact operation
	 * names that arrive on the wire, so a key that is misspelled or renamed makes that operation
	 * fail with BAD_OPERATION before any argument is read. The values run from 0 to 134 with no
	 * gaps, one per case label below.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static { 
		// Each put pairs a name with the case number that serves it. Adding an operation needs
		// both a new entry here and a case with the same number. Reusing a number would send two
		// different operations into one case, which would read the wrong arguments. For example,
		// getSiteStatus maps to 6, and case 6 reads one wide string and writes one RepSite.
		_methods.put("getDatabaseGlobalName", new java.lang.Integer(0));
		_methods.put("getServiceName", new java.lang.Integer(1));
		_methods.put("getNLSTimestampFormat", new java.lang.Integer(2));
		_methods.put("compareDatabaseProductVersionTo", new java.lang.Integer(3));
		_methods.put("getSites", new java.lang.Integer(4));
		_methods.put("getDBLinks", new java.lang.Integer(5));
		_methods.put("getSiteStatus", new java.lang.Integer(6));
		_methods.put("getDBLinkStatus", new java.lang.Integer(7));
		_methods.put("getNumRegisteredSnapshots", new java.lang.Integer(8));
		_methods.put("getNumRegisteredSnapshotGrps", new java.lang.Integer(9));
		_methods.put("clearPropStatistics", new java.lang.Integer(10));
		_methods.put("getQueueStats", new java.lang.Integer(11));
		_methods.put("getTransactions", new java.lang.Integer(12));
		_methods.put("getErrors", new java.lang.Integer(13));
		// loadCalls and loadCalls7 are separate operations with separate numbers (14 and 15).
		// Their cases read the same two strings and write the same call sequence, but each case
		// calls its own method. The same holds for pushTransactions8 and pushTransactions7 at 16
		// and 17, although those two read different argument lists.
		_methods.put("loadCalls", new java.lang.Integer(14));
		_methods.put("loadCalls7", new java.lang.Integer(15));
		_methods.put("pushTransactions8", new java.lang.Integer(16));
		_methods.put("pushTransactions7", new java.lang.Integer(17));
		_methods.put("deleteTransaction", new java.lang.Integer(18));
		_methods.put("retryError", new java.lang.Integer(19));
		_methods.put("deleteError", new java.lang.Integer(20));
		_methods.put("isScheduled", new java.lang.Integer(21));
		_methods.put("setScheduled", new java.lang.Integer(22));
		_methods.put("isUsingDefaultRollbackSegment", new java.lang.Integer(23));
		_methods.put("setUsingDefaultRollbackSegment", new java.lang.Integer(24));
		_methods.put("getPurgeStartDate", new java.lang.Integer(25));
		_methods.put("setPurgeStartDate", new java.lang.Integer(26));
		_methods.put("getPurgeInterval", new java.lang.Integer(27));
		_methods.put("setPurgeInterval", new java.lang.Integer(28));
		_methods.put("getPurgeRollbackSegment", new java.lang.Integer(29));
		_methods.put("setPurgeRollbackSegment", new java.lang.Integer(30));
		_methods.put("getPurgeDelaySeconds", new java.lang.Integer(31));
		_methods.put("setPurgeDelaySeconds", new java.lang.Integer(32));
		_methods.put("getRollbackSegments", new java.lang.Integer(33));
		_methods.put("purge", new java.lang.Integer(34));
		_methods.put("cancelRefreshTopology", new java.lang.Integer(35));
		_methods.put("getPushSchedules", new java.lang.Integer(36));
		_methods.put("getDbLinkofPushSchedule", new java.lang.Integer(37));
		_methods.put("getPushScheduleOption", new java.lang.Integer(38));
		_methods.put("setPushScheduleOption", new java.lang.Integer(39));
		_methods.put("getPushStartDate", new java.lang.Integer(40));
		_methods.put("setPushStartDate", new java.lang.Integer(41));
		_methods.put("getPushInterval", new java.lang.Integer(42));
		_methods.put("setPushInterval", new java.lang.Integer(43));
		_methods.put("getPushDelaySeconds", new java.lang.Integer(44));
		_methods.put("setPushDelaySeconds", new java.lang.Integer(45));
		_methods.put("getPushParallelism", new java.lang.Integer(46));
		_methods.put("setPushParallelism", new java.lang.Integer(47));
		_methods.put("getPushStopOnError", new java.lang.Integer(48));
		_methods.put("setPushStopOnError", new java.lang.Integer(49));
		_methods.put("getPushScheduleEnabled", new java.lang.Integer(50));
		_methods.put("setPushScheduleEnabled", new java.lang.Integer(51));
		_methods.put("getPushJobNo", new java.lang.Integer(52));
		_methods.put("getPushBatchSize", new java.lang.Integer(53));
		_methods.put("setPushBatchSize", new java.lang.Integer(54));
		_methods.put("isPushExecuteAsUser", new java.lang.Integer(55));
		_methods.put("setPushExecuteAsUser", new java.lang.Integer(56));
		_methods.put("getPushSchedule", new java.lang.Integer(57));
		_methods.put("setPushSchedule", new java.lang.Integer(58));
		_methods.put("executePush", new java.lang.Integer(59));
		_methods.put("getPropagator", new java.lang.Integer(60));
		_methods.put("setPropagator", new java.lang.Integer(61));
		_methods.put("getGlobalNamesParameter", new java.lang.Integer(62));
		_methods.put("setGlobalNamesParameter", new java.lang.Integer(63));
		_methods.put("getJobQueueProcesses", new java.lang.Integer(64));
		_methods.put("setJobQueueProcesses", new java.lang.Integer(65));
		_methods.put("getJobQueueInterval", new java.lang.Integer(66));
		_methods.put("getAdminRequestSummary", new java.lang.Integer(67));
		_methods.put("getJobs", new java.lang.Integer(68));
		_methods.put("getJobNextDate", new java.lang.Integer(69));
		_methods.put("setJobNextDate", new java.lang.Integer(70));
		_methods.put("getJobInterval", new java.lang.Integer(71));
		_methods.put("setJobInterval", new java.lang.Integer(72));
		_methods.put("getPrivilegeUser", new java.lang.Integer(73));
		_methods.put("getJobDef", new java.lang.Integer(74));
		_methods.put("setJobDef", new java.lang.Integer(75));
		_methods.put("getNumFailures", new java.lang.Integer(76));
		_methods.put("getJobStatus", new java.lang.Integer(77));
		_methods.put("setJobStatus", new java.lang.Integer(78));
		_methods.put("removeJob", new java.lang.Integer(79));
		// removeNewJob, updateNewJob and addNewJob (80, 84, 85) take whole job structures decoded
		// with VbolJobHelper. removeJob, runJob and getJob (79, 81, 82) take a job definition
		// string instead. A client must call the variant whose argument shape it actually has.
		_methods.put("removeNewJob", new java.lang.Integer(80));
		_methods.put("runJob", new java.lang.Integer(81));
		_methods.put("getJob", new java.lang.Integer(82));
		_methods.put("updateJob", new java.lang.Integer(83));
		_methods.put("updateNewJob", new java.lang.Integer(84));
		_methods.put("addNewJob", new java.lang.Integer(85));
		_methods.put("getDataFromString", new java.lang.Integer(86));
		_methods.put("getStringFromDate", new java.lang.Integer(87));
		_methods.put("getObjectName", new java.lang.Integer(88));
		_methods.put("setObjectName", new java.lang.Integer(89));
		_methods.put("getGlobalName", new java.lang.Integer(90));
		_methods.put("doPLSQL", new java.lang.Integer(91));
		_methods.put("doLOBTest", new java.lang.Integer(92));
		_methods.put("setRecording", new java.lang.Integer(93));
		_methods.put("getRecording", new java.lang.Integer(94));
		_methods.put("getRecordedOutput", new java.lang.Integer(95));
		_methods.put("getOracleDateFormat", new java.lang.Integer(96));
		_methods.put("getSQLText", new java.lang.Integer(97));
		_methods.put("getDefinitionText", new java.lang.Integer(98));
		_methods.put("getDBName", new java.lang.Integer(99));
		_methods.put("getDBUsername", new java.lang.Integer(100));
		_methods.put("getDBVersion", new java.lang.Integer(101));
		_methods.put("compareDBVersionTo", new java.lang.Integer(102));
		_methods.put("getDBProductOption", new java.lang.Integer(103));
		_methods.put("setObjectList", new java.lang.Integer(104));
		_methods.put("isBatchUpdateMode", new java.lang.Integer(105));
		_methods.put("executeQuery", new java.lang.Integer(106));
		_methods.put("executeQueryWithBinds", new java.lang.Integer(107));
		_methods.put("doValidate", new java.lang.Integer(108));
		_methods.put("isOptionSupported", new java.lang.Integer(109));
		_methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(110));
		_methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(111));
		_methods.put("generateReport", new java.lang.Integer(112));
		_methods.put("setSession", new java.lang.Integer(113));
		_methods.put("getCORBASession", new java.lang.Integer(114));
		// init and reinit (115, 116) are different entries from initialize and reinitialize (123,
		// 124). The first pair reports failure with the vbo package's VboInitFailureException. The
		// second pair uses InitFailureException from the emSDK adminObj server package, so a
		// client must expect the exception type that matches the name it calls.
		_methods.put("init", new java.lang.Integer(115));
		_methods.put("reinit", new java.lang.Integer(116));
		_methods.put("updateDataSource", new java.lang.Integer(117));
		_methods.put("removeFromDataSource", new java.lang.Integer(118));
		_methods.put("sameBaseObject", new java.lang.Integer(119));
		_methods.put("useSimpleDiff", new java.lang.Integer(120));
		_methods.put("getObjectMods", new java.lang.Integer(121));
		_methods.put("applyDiffs", new java.lang.Integer(122));
		// Entries 123 to 133 are served by cases whose declared exceptions, where there are any,
		// come from the emSDK adminObj server package. sameDataSourceObject at 133 takes a
		// ServerObject reference, which is the last interface listed in __ids.
		_methods.put("initialize", new java.lang.Integer(123));
		_methods.put("reinitialize", new java.lang.Integer(124));
		_methods.put("revert", new java.lang.Integer(125));
		_methods.put("commit", new java.lang.Integer(126));
		_methods.put("remove", new java.lang.Integer(127));
		_methods.put("getRemoveWarning", new java.lang.Integer(128));
		_methods.put("isCreating", new java.lang.Integer(129));
		_methods.put("isModified", new java.lang.Integer(130));
		_methods.put("setName", new java.lang.Integer(131));
		_methods.put("getName", new java.lang.Integer(132));
		_methods.put("sameDataSourceObject", new java.lang.Integer(133));
		_methods.put("cleanUp", new java.lang.Integer(134));
	}
	/**
	 * Handles one request and returns the stream the ORB sends back as the reply. Only the user
	 * exceptions listed in a case's catch clauses are turned into exception replies. Any other
	 * exception leaves this method for the ORB to deal with, including a RuntimeException from the
	 * subclass or a CORBA system exception raised while reading the arguments. The ORB calls this
	 * once per request; the method keeps no state of its own between calls.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
	{
		// Stays null until a case builds a reply. Every case assigns it on each path that
		// completes without throwing, either through createReply or through createExceptionReply.
		// So for any name found in the table, the method either returns a stream or throws.
		org.omg.CORBA.portable.OutputStream out = null;
		// The cast is needed because the raw Hashtable returns Object. Every value stored in the
		// static block is an Integer, so the cast cannot fail for any key that is present.
		java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
		// A name missing from the table is rejected before any argument is read. This covers an
		// operation declared in the interface but never registered above. The exception carries
		// minor code 0 and COMPLETED_MAYBE.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// Switching on the int index keeps dispatch to one table lookup plus one jump. The
		// alternative would be comparing the incoming name against all 135 operation names in
		// turn.
		switch (__method.intValue())
		{
			// Shows the order every case follows: read the arguments, call the method, then call
			// createReply, then write the result. Because createReply comes after the call, a
			// declared exception thrown by the method reaches the catch before any normal reply
			// exists. The catch then builds an exception reply instead, so the client never
			// receives a normal reply with a missing result.
			case 0:
			{
				try {
					java.lang.String $result = null;
					$result = this.getDatabaseGlobalName();
					out = $rh.createReply();
					// The string goes out as a wide string, so the client stub must read it with
					// read_wstring; reading it as a narrow string would misparse the reply. Every
					// string argument and result in this class travels the same way.
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					// The helper writes the exception's identity followed by its fields into the
					// exception reply. That is how the client stub recreates the same Java
					// exception type on its side.
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			// This case has no try block. getServiceName can throw no checked exception, because
			// the language would otherwise force a catch here. Anything it does throw is unchecked
			// and propagates out of _invoke without being marshaled by this class.
			case 1:
			{
				java.lang.String $result = null;
				$result = this.getServiceName();
				out = $rh.createReply();
				out.write_wstring($result);
			
				break;
			}

			case 2:
			{
				java.lang.String $result = null;
				$result = this.getNLSTimestampFormat();
				out = $rh.createReply();
				out.write_wstring($result);
			
				break;
			}

			case 3:
			{
				try {
					// The version string is the only argument for this operation, and it is read
					// before the call.
					java.lang.String version = in.read_wstring();
					int $result = 0;
					$result = this.compareDatabaseProductVersionTo(version);
					out = $rh.createReply();
					// The int result is sent as a CORBA long, which is 32 bits and so holds any
					// Java int unchanged. The client reads it back with read_long.
					out.write_long($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 4:
			{
				try {
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite $result[] = null;
					$result = this.getSites();
					out = $rh.createReply();
					// The sequence helper writes the element count first and then each RepSite in
					// turn, so an empty array is sent as a count of zero.
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSiteSeqHelper.write(out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 5:
			{
				try {
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink $result[] = null;
					$result = this.getDBLinks();
					out = $rh.createReply();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkSeqHelper.write(out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 6:
			{
				try {
					// Reads the one site name argument, then looks up that site's status.
					java.lang.String siteName = in.read_wstring();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite $result = null;
					$result = this.getSiteStatus(siteName);
					out = $rh.createReply();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSiteHelper.write(out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFoundHelper.write(out,$ex);
				}
			
				break;
			}

			case 7:
			{
				try {
					// The argument order is fixed: siteName is read before linkName. The client
					// stub must write them in that order, because both are plain wide strings and
					// a swap would go undetected here.
					java.lang.String siteName = in.read_wstring();
					java.lang.String linkName = in.read_wstring();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink $result = null;
					$result = this.getDBLinkStatus(siteName,linkName);
					out = $rh.createReply();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkHelper.write(out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFoundHelper.write(out,$ex);
				}
			
				break;
			}

			case 8:
			{
				try {
					int $result = 0;
					$result = this.getNumRegisteredSnapshots();
					out = $rh.createReply();
					// The count goes out as a 32-bit long.
					out.write_long($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 9:
			{
				try {
					int $result = 0;
					$result = this.getNumRegisteredSnapshotGrps();
					out = $rh.createReply();
					out.write_long($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 10:
			{
				try {
					java.lang.String propName[] = null;
					// Uses the unqualified stringSeqHelper, while case 104 names
					// oracle.sysman.vbo.stringSeqHelper in full. Each case reads and writes with
					// the helper it names.
					propName = stringSeqHelper.read(in);
					this.clearPropStatistics(propName);
					// clearPropStatistics returns nothing, so the reply carries no body. Sending
					// the empty normal reply is what tells the caller the call finished without a
					// declared exception.
					out = $rh.createReply();
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 11:
			{
				try {
					java.lang.String $result[] = null;
					$result = this.getQueueStats();
					out = $rh.createReply();
					// The queue statistics come back as a string sequence, written with the same
					// unqualified helper used to read case 10's argument.
					stringSeqHelper.write(out,$result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 12:
			{
				try {
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction $result[] = null;
					$result = this.getTransactions();
					out = $rh.createReply();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransactionSeqHelper.write(out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 13:
			{
				try {
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError $result[] = null;
					$result = this.getErrors();
					out = $rh.createReply();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolErrorSeqHelper.write(out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 14:
			{
				try {
					// The from and to strings are read in that order and passed unchanged. Any
					// parsing or checking of them happens inside loadCalls, not here.
					java.lang.String from = in.read_wstring();
					java.lang.String to = in.read_wstring();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall $result[] = null;
					$result = this.loadCalls(from,to);
					out = $rh.createReply();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallSeqHelper.write(out,$result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 15:
			{
				try {
					java.lang.String from = in.read_wstring();
					java.lang.String to = in.read_wstring();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall $result[] = null;
					// Reads the same two strings as case 14 and writes the same call sequence
					// type, but calls loadCalls7 instead.
					$result = this.loadCalls7(from,to);
					out = $rh.createReply();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallSeqHelper.write(out,$result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 16:
			{
				try {
					// Reads four arguments in a fixed order: three wide strings, then one boolean.
					// The boolean travels as a single octet. A client that writes wantTXCallIds
					// before the strings would shift every later read.
					java.lang.String maxTime = in.read_wstring();
					java.lang.String allTxCallIds = in.read_wstring();
					java.lang.String errorIds = in.read_wstring();
					boolean wantTXCallIds = in.read_boolean();
					int $result = 0;
					// The int result from pushTransactions8 is sent back as a 32-bit long.
					$result = this.pushTransactions8(maxTime,allTxCallIds,errorIds,wantTXCallIds);
					out = $rh.createReply();
					out.write_long($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 17:
			{
				try {
					// Reads five arguments: three strings, then the two booleans
					// errorHandlerIsHeap and retry, in that order. pushTransactions7 returns
					// nothing, so only an empty reply is created.
					java.lang.String maxTime = in.read_wstring();
					java.lang.String errorIds = in.read_wstring();
					java.lang.String errorHandler = in.read_wstring();
					boolean errorHandlerIsHeap = in.read_boolean();
					boolean retry = in.read_boolean();
					this.pushTransactions7(maxTime,errorIds,errorHandler,errorHandlerIsHeap,retry);
					out = $rh.createReply();
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 18:
			{
				// This case has no try block. deleteTransaction can throw no checked exception,
				// and the tranId and siteName strings are passed straight through in that order.
				java.lang.String tranId = in.read_wstring();
				java.lang.String siteName = in.read_wstring();
				this.deleteTransaction(tranId,siteName);
				out = $rh.createReply();
			
				break;
			}

			case 19:
			{
				try {
					java.lang.String tranId = in.read_wstring();
					// callOrdinal arrives as a wide string, not a number. It is passed unconverted
					// to retryError together with tranId.
					java.lang.String callOrdinal = in.read_wstring();
					this.retryError(tranId,callOrdinal);
					out = $rh.createReply();
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 20:
			{
				// Like case 18, this case has no declared exception to catch. The single errorId
				// string is handed to deleteError.
				java.lang.String errorId = in.read_wstring();
				this.deleteError(errorId);
				out = $rh.createReply();
			
				break;
			}

			case 21:
			{
				try {
					boolean $result = false;
					$result = this.isScheduled();
					out = $rh.createReply();
					out.write_boolean($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 22:
			{
				try {
					// The single boolean argument is read before setScheduled is called. The reply
					// stays empty.
					boolean scheduled = in.read_boolean();
					this.setScheduled(scheduled);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 23:
			{
				try {
					boolean $result = false;
					$result = this.isUsingDefaultRollbackSegment();
					out = $rh.createReply();
					out.write_boolean($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 24:
			{
				try {
					// The flag is passed unchanged to setUsingDefaultRollbackSegment.
					boolean use = in.read_boolean();
					this.setUsingDefaultRollbackSegment(use);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 25:
			{
				try {
					java.lang.String $result = null;
					$result = this.getPurgeStartDate();
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 26:
			{
				try {
					// The purge start date arrives as a wide string and is passed unparsed. Any
					// format checking is up to setPurgeStartDate.
					java.lang.String date = in.read_wstring();
					this.setPurgeStartDate(date);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 27:
			{
				try {
					java.lang.String $result = null;
					$result = this.getPurgeInterval();
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 28:
			{
				try {
					// The purge interval also travels as a string rather than a number.
					java.lang.String interval = in.read_wstring();
					this.setPurgeInterval(interval);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 29:
			{
				try {
					java.lang.String $result = null;
					$result = this.getPurgeRollbackSegment();
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 30:
			{
				try {
					// The rollback segment name is read as a wide string and passed to
					// setPurgeRollbackSegment.
					java.lang.String rollbackSegmentName = in.read_wstring();
					this.setPurgeRollbackSegment(rollbackSegmentName);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 31:
			{
				try {
					int $result = 0;
					$result = this.getPurgeDelaySeconds();
					out = $rh.createReply();
					out.write_long($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 32:
			{
				try {
					// Any 32-bit value is accepted here, including zero and negative numbers. No
					// range check happens before setPurgeDelaySeconds.
					int seconds = in.read_long();
					this.setPurgeDelaySeconds(seconds);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 33:
			{
				try {
					java.lang.String $result[] = null;
					// The rollback segment names come back as a string sequence. This call goes
					// through the vdb layer, so it maps the two vdb exceptions rather than
					// VboInsufficientInitException.
					$result = this.getRollbackSegments();
					out = $rh.createReply();
					stringSeqHelper.write(out,$result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 34:
			{
				try {
					// purge takes no arguments and returns nothing, so success is signalled by the
					// empty normal reply alone.
					this.purge();
					out = $rh.createReply();
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 35:
			{
				// cancelRefreshTopology takes no arguments and can throw no checked exception, so
				// this case has no try block.
				this.cancelRefreshTopology();
				out = $rh.createReply();
			
				break;
			}

			case 36:
			{
				try {
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule $result[] = null;
					$result = this.getPushSchedules();
					out = $rh.createReply();
					// Writes the whole schedule array as one sequence: first the element count,
					// then each RepPushSchedule. The per-schedule cases that follow take a
					// scheduleId instead.
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushScheduleSeqHelper.write(out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 37:
			{
				try {
					// From this case through case 59, every schedule operation reads the int
					// scheduleId first. The getters then write one value. The setters read one
					// more value after the id and reply empty.
					int scheduleId = in.read_long();
					java.lang.String $result = null;
					$result = this.getDbLinkofPushSchedule(scheduleId);
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 38:
			{
				try {
					int scheduleId = in.read_long();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption $result = null;
					$result = this.getPushScheduleOption(scheduleId);
					out = $rh.createReply();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOptionHelper.write(out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 39:
			{
				try {
					int scheduleId = in.read_long();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption pushScheduleOption;
					// The PushScheduleOption structure is read after scheduleId. Its helper
					// consumes every field of the structure from the stream before the setter
					// runs.
					pushScheduleOption = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOptionHelper.read(in);
					this.setPushScheduleOption(scheduleId,pushScheduleOption);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 40:
			{
				try {
					int scheduleId = in.read_long();
					java.lang.String $result = null;
					$result = this.getPushStartDate(scheduleId);
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 41:
			{
				try {
					int scheduleId = in.read_long();
					// setPushStartDate takes the id followed by the date string, both read before
					// the call.
					java.lang.String date = in.read_wstring();
					this.setPushStartDate(scheduleId,date);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 42:
			{
				try {
					int scheduleId = in.read_long();
					java.lang.String $result = null;
					$result = this.getPushInterval(scheduleId);
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 43:
			{
				try {
					int scheduleId = in.read_long();
					// The interval is sent as a string alongside the numeric scheduleId.
					java.lang.String interval = in.read_wstring();
					this.setPushInterval(scheduleId,interval);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 44:
			{
				try {
					int scheduleId = in.read_long();
					int $result = 0;
					$result = this.getPushDelaySeconds(scheduleId);
					out = $rh.createReply();
					out.write_long($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 45:
			{
				try {
					int scheduleId = in.read_long();
					// Two ints are read in order: scheduleId, then seconds. The client must write
					// them in the same order, because both are 32-bit longs and a swap would not
					// be caught.
					int seconds = in.read_long();
					this.setPushDelaySeconds(scheduleId,seconds);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 46:
			{
				try {
					int scheduleId = in.read_long();
					int $result = 0;
					$result = this.getPushParallelism(scheduleId);
					out = $rh.createReply();
					out.write_long($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 47:
			{
				try {
					int scheduleId = in.read_long();
					// The same ordering rule applies here: scheduleId first, then parallelism.
					int parallelism = in.read_long();
					this.setPushParallelism(scheduleId,parallelism);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 48:
			{
				try {
					int scheduleId = in.read_long();
					boolean $result = false;
					$result = this.getPushStopOnError(scheduleId);
					out = $rh.createReply();
					out.write_boolean($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 49:
			{
				try {
					int scheduleId = in.read_long();
					// The stop-on-error flag follows the id as a single boolean.
					boolean stopOnError = in.read_boolean();
					this.setPushStopOnError(scheduleId,stopOnError);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 50:
			{
				try {
					int scheduleId = in.read_long();
					boolean $result = false;
					$result = this.getPushScheduleEnabled(scheduleId);
					out = $rh.createReply();
					out.write_boolean($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 51:
			{
				try {
					int scheduleId = in.read_long();
					// The enabled flag follows the id.
					boolean enabled = in.read_boolean();
					this.setPushScheduleEnabled(scheduleId,enabled);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 52:
			{
				try {
					int scheduleId = in.read_long();
					java.lang.String $result = null;
					// The job number comes back as a string, not as an int.
					$result = this.getPushJobNo(scheduleId);
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 53:
			{
				try {
					int scheduleId = in.read_long();
					int $result = 0;
					$result = this.getPushBatchSize(scheduleId);
					out = $rh.createReply();
					out.write_long($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 54:
			{
				try {
					int scheduleId = in.read_long();
					// batchSize is read after scheduleId, and both are ints.
					int batchSize = in.read_long();
					this.setPushBatchSize(scheduleId,batchSize);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 55:
			{
				try {
					int scheduleId = in.read_long();
					boolean $result = false;
					$result = this.isPushExecuteAsUser(scheduleId);
					out = $rh.createReply();
					out.write_boolean($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 56:
			{
				try {
					int scheduleId = in.read_long();
					// execAsUser is the boolean read after the id.
					boolean execAsUser = in.read_boolean();
					this.setPushExecuteAsUser(scheduleId,execAsUser);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 57:
			{
				try {
					int scheduleId = in.read_long();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule $result = null;
					$result = this.getPushSchedule(scheduleId);
					out = $rh.createReply();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushScheduleHelper.write(out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 58:
			{
				try {
					int scheduleId = in.read_long();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule schedule;
					// The whole RepPushSchedule structure is read after scheduleId and replaces
					// the settings for that id inside setPushSchedule.
					schedule = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushScheduleHelper.read(in);
					this.setPushSchedule(scheduleId,schedule);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 59:
			{
				try {
					int scheduleId = in.read_long();
					int $result = 0;
					// executePush is the only schedule operation that maps all three kinds of
					// declared exception. It maps the vdb SQL and lost-connection exceptions as
					// well as VboInsufficientInitException. Its int result goes back as a long.
					$result = this.executePush(scheduleId);
					out = $rh.createReply();
					out.write_long($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 60:
			{
				try {
					java.lang.String $result = null;
					$result = this.getPropagator();
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 61:
			{
				try {
					java.lang.String owner = in.read_wstring();
					// The single owner string is the only argument to setPropagator.
					this.setPropagator(owner);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 62:
			{
				try {
					java.lang.String $result = null;
					$result = this.getGlobalNamesParameter();
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 63:
			{
				try {
					// The parameter value travels as a string, and setGlobalNamesParameter
					// receives it unchanged.
					java.lang.String checkGlobalname = in.read_wstring();
					this.setGlobalNamesParameter(checkGlobalname);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 64:
			{
				try {
					java.lang.String $result = null;
					$result = this.getJobQueueProcesses();
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 65:
			{
				try {
					// The number of processes is sent as a string, not an int, so any conversion
					// happens inside setJobQueueProcesses.
					java.lang.String num_processes = in.read_wstring();
					this.setJobQueueProcesses(num_processes);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 66:
			{
				try {
					int $result = 0;
					// Unlike the process count in case 64, the interval is sent back as a 32-bit
					// int.
					$result = this.getJobQueueInterval();
					out = $rh.createReply();
					out.write_long($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 67:
			{
				try {
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary $result[] = null;
					$result = this.getAdminRequestSummary();
					out = $rh.createReply();
					// The summaries go out as one sequence: first the count, then each element.
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummarySeqHelper.write(out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 68:
			{
				try {
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob $result[] = null;
					$result = this.getJobs();
					out = $rh.createReply();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobSeqHelper.write(out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 69:
			{
				try {
					// From here through case 78, each job operation reads the int jobNo first, the
					// same way the schedule operations read scheduleId.
					int jobNo = in.read_long();
					java.lang.String $result = null;
					$result = this.getJobNextDate(jobNo);
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 70:
			{
				try {
					int jobNo = in.read_long();
					// The next date follows jobNo as a wide string.
					java.lang.String nextDate = in.read_wstring();
					this.setJobNextDate(jobNo,nextDate);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 71:
			{
				try {
					int jobNo = in.read_long();
					java.lang.String $result = null;
					$result = this.getJobInterval(jobNo);
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 72:
			{
				try {
					int jobNo = in.read_long();
					// The interval string is read after jobNo.
					java.lang.String interval = in.read_wstring();
					this.setJobInterval(jobNo,interval);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 73:
			{
				try {
					int jobNo = in.read_long();
					java.lang.String $result = null;
					$result = this.getPrivilegeUser(jobNo);
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 74:
			{
				try {
					int jobNo = in.read_long();
					java.lang.String $result = null;
					$result = this.getJobDef(jobNo);
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 75:
			{
				try {
					int jobNo = in.read_long();
					// The definition string is read after jobNo and passed to setJobDef.
					java.lang.String jobDef = in.read_wstring();
					this.setJobDef(jobNo,jobDef);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 76:
			{
				try {
					int jobNo = in.read_long();
					int $result = 0;
					// The failure count goes out as a long.
					$result = this.getNumFailures(jobNo);
					out = $rh.createReply();
					out.write_long($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 77:
			{
				try {
					int jobNo = in.read_long();
					boolean $result = false;
					// The job status travels as a boolean. The matching setter in case 78 reads
					// one boolean after jobNo.
					$result = this.getJobStatus(jobNo);
					out = $rh.createReply();
					out.write_boolean($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 78:
			{
				try {
					int jobNo = in.read_long();
					boolean status = in.read_boolean();
					this.setJobStatus(jobNo,status);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 79:
			{
				try {
					// This case identifies the job by its definition string rather than its
					// number.
					java.lang.String jobDef = in.read_wstring();
					this.removeJob(jobDef);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 80:
			{
				try {
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob newJob = null;
					// Decodes a whole VbolJob structure using the helper imported at the top of
					// the file. removeNewJob then receives the fully read structure.
					newJob = VbolJobHelper.read(in);
					this.removeNewJob(newJob);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 81:
			{
				try {
					// runJob is the only job operation that can fail with the vdb exceptions as
					// well as VboInsufficientInitException. It therefore has three catch clauses.
					java.lang.String jobDef = in.read_wstring();
					this.runJob(jobDef);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 82:
			{
				try {
					java.lang.String jobDef = in.read_wstring();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob $result = null;
					// The job is looked up by definition string. A miss can be reported as
					// VbolObjectNotFound, which is marshaled separately from the initialization
					// failure.
					$result = this.getJob(jobDef);
					out = $rh.createReply();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.write(out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFoundHelper.write(out,$ex);
				}
			
				break;
			}

			case 83:
			{
				try {
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob oldJob = null;
					// A single job structure is read and passed to updateJob. The boolean result
					// is sent back as the whole reply body.
					oldJob = VbolJobHelper.read(in);
					boolean $result = false;
					$result = this.updateJob(oldJob);
					out = $rh.createReply();
					out.write_boolean($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 84:
			{
				try {
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob oldJob = null;
					// Two job structures are read one after the other, oldJob first. The stream
					// holds no length or tag between them, so the client must write them in
					// exactly this order.
					oldJob = VbolJobHelper.read(in);
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob newJob = null;
					newJob = VbolJobHelper.read(in);
					boolean $result = false;
					$result = this.updateNewJob(oldJob,newJob);
					out = $rh.createReply();
					out.write_boolean($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 85:
			{
				try {
					oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob newJob = null;
					// addNewJob receives the decoded structure. It returns nothing, so the reply
					// is empty.
					newJob = VbolJobHelper.read(in);
					this.addNewJob(newJob);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 86:
			{
				try {
					// Reads three strings in order: aString, aFormat, then language. All three are
					// handed to getDataFromString.
					java.lang.String aString = in.read_wstring();
					java.lang.String aFormat = in.read_wstring();
					java.lang.String language = in.read_wstring();
					java.lang.String $result = null;
					$result = this.getDataFromString(aString,aFormat,language);
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 87:
			{
				try {
					// aDate is read before aFormat. The formatted result comes back as one wide
					// string.
					java.lang.String aDate = in.read_wstring();
					java.lang.String aFormat = in.read_wstring();
					java.lang.String $result = null;
					$result = this.getStringFromDate(aDate,aFormat);
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 88:
			{
				// getObjectName can throw no checked exception, so this case and the setter that
				// follows run without a try block.
				java.lang.String $result = null;
				$result = this.getObjectName();
				out = $rh.createReply();
				out.write_wstring($result);
			
				break;
			}

			case 89:
			{
				java.lang.String aName = in.read_wstring();
				this.setObjectName(aName);
				out = $rh.createReply();
			
				break;
			}

			case 90:
			{
				try {
					java.lang.String $result = null;
					// getGlobalName maps the vdb exceptions even though getDatabaseGlobalName in
					// case 0 maps only VboInsufficientInitException. The two are separate
					// operations with separate exception sets.
					$result = this.getGlobalName();
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 91:
			{
				try {
					// The PL/SQL text arrives as one wide string, and the call returns nothing
					// beyond an empty reply.
					java.lang.String plsql = in.read_wstring();
					this.doPLSQL(plsql);
					out = $rh.createReply();
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 92:
			{
				try {
					java.lang.String $result = null;
					$result = this.doLOBTest();
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 93:
			{
				// Turns recording on or off. getRecording in case 94 reads the flag back, and
				// getRecordedOutput in case 95 returns the recorded text.
				boolean turnOn = in.read_boolean();
				this.setRecording(turnOn);
				out = $rh.createReply();
			
				break;
			}

			case 94:
			{
				boolean $result = false;
				$result = this.getRecording();
				out = $rh.createReply();
				out.write_boolean($result);
			
				break;
			}

			case 95:
			{
				java.lang.String $result = null;
				$result = this.getRecordedOutput();
				out = $rh.createReply();
				out.write_wstring($result);
			
				break;
			}

			case 96:
			{
				java.lang.String $result = null;
				$result = this.getOracleDateFormat();
				out = $rh.createReply();
				out.write_wstring($result);
			
				break;
			}

			case 97:
			{
				try {
					java.lang.String $result = null;
					// getSQLText and getDefinitionText in case 98 both map only
					// VboInsufficientInitException, and each returns a single string.
					$result = this.getSQLText();
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 98:
			{
				try {
					java.lang.String $result = null;
					$result = this.getDefinitionText();
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 99:
			{
				java.lang.String $result = null;
				// getDBName, getDBUsername and getOracleDateFormat can throw no checked exception,
				// so each reads no arguments and writes one string.
				$result = this.getDBName();
				out = $rh.createReply();
				out.write_wstring($result);
			
				break;
			}

			case 100:
			{
				java.lang.String $result = null;
				$result = this.getDBUsername();
				out = $rh.createReply();
				out.write_wstring($result);
			
				break;
			}

			case 101:
			{
				try {
					java.lang.String $result = null;
					$result = this.getDBVersion();
					out = $rh.createReply();
					out.write_wstring($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 102:
			{
				try {
					java.lang.String version = in.read_wstring();
					int $result = 0;
					// The version comparison returns an int sent as a long, and it maps the same
					// two vdb exceptions as case 3.
					$result = this.compareDBVersionTo(version);
					out = $rh.createReply();
					out.write_long($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 103:
			{
				try {
					// The option name is read as a string, and the boolean answer is sent back.
					java.lang.String option = in.read_wstring();
					boolean $result = false;
					$result = this.getDBProductOption(option);
					out = $rh.createReply();
					out.write_boolean($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 104:
			{
				java.lang.String objectList[] = null;
				// Unlike case 10, the string sequence here is read with
				// oracle.sysman.vbo.stringSeqHelper, named in full. setObjectList can throw no
				// checked exception.
				objectList = oracle.sysman.vbo.stringSeqHelper.read(in);
				this.setObjectList(objectList);
				out = $rh.createReply();
			
				break;
			}

			case 105:
			{
				boolean $result = false;
				$result = this.isBatchUpdateMode();
				out = $rh.createReply();
				out.write_boolean($result);
			
				break;
			}

			case 106:
			{
				try {
					java.lang.String sql = in.read_wstring();
					java.lang.String result[][] = null;
					// The query result is a two-level string array, written by
					// VdbStringResultSetHelper as nested sequences.
					result = this.executeQuery(sql);
					out = $rh.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write(out,result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 107:
			{
				try {
					java.lang.String sql = in.read_wstring();
					java.lang.String binds[] = null;
					// The bind values are read after the SQL text, with VdbParamListHelper, as a
					// list of strings. Both are passed together to executeQueryWithBinds.
					binds = oracle.sysman.vdb.VdbParamListHelper.read(in);
					java.lang.String result[][] = null;
					result = this.executeQueryWithBinds(sql,binds);
					out = $rh.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write(out,result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 108:
			{
				try {
					// doValidate's only declared failure is VboValidateException, which is
					// marshaled with its own helper.
					this.doValidate();
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboValidateException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboValidateExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 109:
			{
				try {
					// The option code travels as a 16-bit short, not a long. The client must write
					// it with write_short or the stream will misalign.
					short option = in.read_short();
					boolean $result = false;
					$result = this.isOptionSupported(option);
					out = $rh.createReply();
					out.write_boolean($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 110:
			{
				int $result = 0;
				// The int result is sent as a long, and no exception is mapped.
				$result = this.userHasSYSDBAPrivilege();
				out = $rh.createReply();
				out.write_long($result);
			
				break;
			}

			case 111:
			{
				boolean $result = false;
				$result = this.hasAdditionalDbappsPrivs();
				out = $rh.createReply();
				out.write_boolean($result);
			
				break;
			}

			case 112:
			{
				try {
					int theReport = in.read_long();
					int theFormat = in.read_long();
					java.lang.String reportParms = in.read_wstring();
					// The IntHolder carries an out parameter. It starts with value 0,
					// generateReport may set it, and it is written after the return value. For
					// example, the reply body is the report string followed by reportSize.value,
					// and the client reads them back in that same order. Reading the size first
					// would misparse the reply.
					org.omg.CORBA.IntHolder reportSize = new org.omg.CORBA.IntHolder();
					java.lang.String $result = null;
					$result = this.generateReport(theReport,theFormat,reportParms,reportSize);
					out = $rh.createReply();
					out.write_wstring($result);
					out.write_long(reportSize.value);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 113:
			{
				// Two object references are read in order: the VboServer first, then the
				// VdbCORBASession. setSession can throw no checked exception.
				oracle.sysman.vbo.VboServer aServer = null;
				aServer = oracle.sysman.vbo.VboServerHelper.read(in);
				oracle.sysman.vdb.VdbCORBASession javaSession = null;
				javaSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
				this.setSession(aServer,javaSession);
				out = $rh.createReply();
			
				break;
			}

			case 114:
			{
				try {
					oracle.sysman.vdb.VdbCORBASession $result = null;
					// When no session is available, the only declared failure is
					// SessionNotFoundException, which reaches the client as an exception reply.
					$result = this.getCORBASession();
					out = $rh.createReply();
					oracle.sysman.vdb.VdbCORBASessionHelper.write(out,$result);
				} catch (oracle.sysman.vbo.SessionNotFoundException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 115:
			{
				try {
					// The int id is the only argument. init reports failure only through
					// VboInitFailureException.
					int id = in.read_long();
					this.init(id);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 116:
			{
				try {
					this.reinit();
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 117:
			{
				try {
					// updateDataSource has three declared exceptions, each with its own catch.
					// Whichever one is thrown decides the helper used to write the exception
					// reply.
					boolean isGeneric = in.read_boolean();
					this.updateDataSource(isGeneric);
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboValidateException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboValidateExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 118:
			{
				try {
					// removeFromDataSource has no arguments, and its only declared failure is
					// VboDataSourceUpdateException.
					this.removeFromDataSource();
					out = $rh.createReply();
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 119:
			{
				oracle.sysman.vbo.VboObject other = null;
				// The other object arrives as a reference decoded by VboObjectHelper, and the
				// comparison result is sent back as a boolean.
				other = oracle.sysman.vbo.VboObjectHelper.read(in);
				boolean $result = false;
				$result = this.sameBaseObject(other);
				out = $rh.createReply();
				out.write_boolean($result);
			
				break;
			}

			case 120:
			{
				// The flag is passed straight to useSimpleDiff, and no exception is mapped.
				boolean turnOn = in.read_boolean();
				this.useSimpleDiff(turnOn);
				out = $rh.createReply();
			
				break;
			}

			case 121:
			{
				byte $result[] = null;
				// The modifications go out as an octet sequence: a length followed by raw bytes,
				// copied without interpretation.
				$result = this.getObjectMods();
				out = $rh.createReply();
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out,$result);
			
				break;
			}

			case 122:
			{
				try {
					byte mods[] = null;
					// Reads the incoming modifications as an octet sequence and sends back the
					// byte array that applyDiffs returns, in the same form.
					mods = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
					byte $result[] = null;
					$result = this.applyDiffs(mods);
					out = $rh.createReply();
					oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 123:
			{
				try {
					// serverId is read as an int. Failure is reported through the emSDK
					// InitFailureException, not the vbo one used by case 115.
					int serverId = in.read_long();
					this.initialize(serverId);
					out = $rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 124:
			{
				try {
					// reinitialize reads no arguments and maps the same emSDK InitFailureException
					// as case 123.
					this.reinitialize();
					out = $rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 125:
			{
				// revert can throw no checked exception, so the case simply calls it and replies
				// empty.
				this.revert();
				out = $rh.createReply();
			
				break;
			}

			case 126:
			{
				try {
					boolean doValidate = in.read_boolean();
					// The boolean decides whether commit validates. The three emSDK exceptions it
					// can throw are each marshaled with their own helper.
					this.commit(doValidate);
					out = $rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out,$ex);
				} catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 127:
			{
				try {
					// remove maps only the emSDK DataSourceUpdateException.
					this.remove();
					out = $rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
					out = $rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out,$ex);
				}
			
				break;
			}

			case 128:
			{
				java.lang.String $result = null;
				// This case and the next three read at most one value and map no exception.
				// getRemoveWarning, isCreating and isModified each write a single result.
				$result = this.getRemoveWarning();
				out = $rh.createReply();
				out.write_wstring($result);
			
				break;
			}

			case 129:
			{
				boolean $result = false;
				$result = this.isCreating();
				out = $rh.createReply();
				out.write_boolean($result);
			
				break;
			}

			case 130:
			{
				boolean $result = false;
				$result = this.isModified();
				out = $rh.createReply();
				out.write_boolean($result);
			
				break;
			}

			case 131:
			{
				// setName reads one wide string and replies empty. getName in case 132 returns one
				// wide string.
				java.lang.String name = in.read_wstring();
				this.setName(name);
				out = $rh.createReply();
			
				break;
			}

			case 132:
			{
				java.lang.String $result = null;
				$result = this.getName();
				out = $rh.createReply();
				out.write_wstring($result);
			
				break;
			}

			case 133:
			{
				oracle.sysman.emSDK.adminObj.server.ServerObject other = null;
				// The other object is read as a ServerObject reference, unlike case 119, which
				// reads a VboObject.
				other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
				boolean $result = false;
				$result = this.sameDataSourceObject(other);
				out = $rh.createReply();
				out.write_boolean($result);
			
				break;
			}

			case 134:
			{
				// cleanUp takes no arguments and maps no exception, so any failure it raises
				// propagates to the ORB.
				this.cleanUp();
				out = $rh.createReply();
			
				break;
			}

			default:
				// The table cannot reach this branch, because each of its 135 indexes from 0 to
				// 134 has a case. It would only be hit if an index were added to _methods without
				// a matching case label.
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		} // switch $method;
		
		// The stream holds either a normal reply or an exception reply. The ORB sends whichever
		// one the case built.
		return out;

	} // invoke

	/**
	 * The repository IDs of the interfaces this servant supports. The first entry names
	 * VbolDatabase, the interface this class implements. The ORB uses the list when it reports
	 * this object's type or answers whether the object supports a given interface.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase:1.0",
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns a copy of the array, so a caller that changes the returned array cannot alter the
	 * shared static list that every instance reports.
	 */
	public String[] _ids() { return __ids.clone(); }

}
