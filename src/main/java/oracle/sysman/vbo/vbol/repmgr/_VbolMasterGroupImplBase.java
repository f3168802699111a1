/*
 * Dispatches remote calls on the master group interface. The ORB passes _invoke an operation name,
 * an input stream holding the marshalled arguments and a response handler. _invoke maps the name
 * to an index through the static _methods table, unmarshals the arguments in order and calls the
 * matching abstract method, which a concrete subclass supplies. It then marshals either the result
 * or a declared exception into the reply stream it returns. The table and the switch must stay in
 * step, with one index per name and a case for each index from 0 to 86. _ids reports the
 * repository IDs the object answers to, with the master group interface first.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;

/**
 * Works on the servant side. ObjectImpl supplies the object-reference plumbing, and InvokeHandler
 * makes _invoke the single entry point the ORB calls for each request. No VbolMasterGroup
 * operation has a body here, so a concrete subclass must provide every method the switch calls.
 * This class only unmarshals arguments, dispatches and marshals the reply.
 */
public abstract class _VbolMasterGroupImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements VbolMasterGroup, org.omg.CORBA.portable.InvokeHandler
{

	// Operation name to dispatch index
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	/**
	 * Runs once when the class loads, before any request can reach _invoke, and the table is only
	 * read after that. Keys are the exact, case-sensitive operation names the client sends, and
	 * values are the case labels of the switch below. If a name here stops matching what clients
	 * send, calls to that operation end in BAD_OPERATION.
	 */
	static
	{
		// Indices run without gaps from 0 to 86, one per operation, 87 entries in all.
		// Hashtable.put replaces an existing mapping, so a repeated key would silently drop the
		// earlier index. A reused index would send two names into the same case, and that case
		// would then read the wrong arguments.
		_methods.put("getIsMasterDef", new java.lang.Integer(0));
		_methods.put("deleteMasterGroup", new java.lang.Integer(1));
		_methods.put("getLinkQualifier", new java.lang.Integer(2));
		_methods.put("setLinkQualifier", new java.lang.Integer(3));
		_methods.put("getMasterDefSite", new java.lang.Integer(4));
		_methods.put("setMasterDefSite", new java.lang.Integer(5));
		_methods.put("getMasterSites", new java.lang.Integer(6));
		_methods.put("setMasterSites", new java.lang.Integer(7));
		_methods.put("removeAllMasterSites", new java.lang.Integer(8));
		_methods.put("generateReplicationSupport", new java.lang.Integer(9));
		_methods.put("validate", new java.lang.Integer(10));
		_methods.put("getAdminReqErrorCount", new java.lang.Integer(11));
		_methods.put("getAdminRequests", new java.lang.Integer(12));
		_methods.put("applyRemoteRequests", new java.lang.Integer(13));
		_methods.put("applyAdminRequests", new java.lang.Integer(14));
		_methods.put("purgeMasterLog", new java.lang.Integer(15));
		_methods.put("purgeAllMasterLog", new java.lang.Integer(16));
		_methods.put("getNumAdminRequests", new java.lang.Integer(17));
		_methods.put("hasMasterDefSiteChanged", new java.lang.Integer(18));
		_methods.put("objectsChanged", new java.lang.Integer(19));
		_methods.put("sitesChanged", new java.lang.Integer(20));
		_methods.put("addRepObject", new java.lang.Integer(21));
		_methods.put("executeDDL", new java.lang.Integer(22));
		_methods.put("setGenerateSupport", new java.lang.Integer(23));
		_methods.put("setResumeMaster", new java.lang.Integer(24));
		_methods.put("isQuiesceRequired", new java.lang.Integer(25));
		_methods.put("getIsMaster", new java.lang.Integer(26));
		_methods.put("getCountRepSites", new java.lang.Integer(27));
		_methods.put("getIsReplicationActive", new java.lang.Integer(28));
		_methods.put("setReplicationActive", new java.lang.Integer(29));
		_methods.put("getStatus", new java.lang.Integer(30));
		_methods.put("setGroupName", new java.lang.Integer(31));
		_methods.put("setSchemaComment", new java.lang.Integer(32));
		_methods.put("getSchemaComment", new java.lang.Integer(33));
		_methods.put("getRepObjects", new java.lang.Integer(34));
		_methods.put("setRepObjects", new java.lang.Integer(35));
		_methods.put("removeAllObjects", new java.lang.Integer(36));
		_methods.put("setObjectsRemoving", new java.lang.Integer(37));
		_methods.put("setUseExistingObject", new java.lang.Integer(38));
		_methods.put("setCopyRows", new java.lang.Integer(39));
		_methods.put("getObjectName", new java.lang.Integer(40));
		_methods.put("setObjectName", new java.lang.Integer(41));
		_methods.put("getGlobalName", new java.lang.Integer(42));
		_methods.put("doPLSQL", new java.lang.Integer(43));
		_methods.put("doLOBTest", new java.lang.Integer(44));
		_methods.put("setRecording", new java.lang.Integer(45));
		_methods.put("getRecording", new java.lang.Integer(46));
		_methods.put("getRecordedOutput", new java.lang.Integer(47));
		_methods.put("getOracleDateFormat", new java.lang.Integer(48));
		_methods.put("getSQLText", new java.lang.Integer(49));
		_methods.put("getDefinitionText", new java.lang.Integer(50));
		_methods.put("getDBName", new java.lang.Integer(51));
		_methods.put("getDBUsername", new java.lang.Integer(52));
		_methods.put("getDBVersion", new java.lang.Integer(53));
		_methods.put("compareDBVersionTo", new java.lang.Integer(54));
		_methods.put("getDBProductOption", new java.lang.Integer(55));
		_methods.put("setObjectList", new java.lang.Integer(56));
		_methods.put("isBatchUpdateMode", new java.lang.Integer(57));
		_methods.put("executeQuery", new java.lang.Integer(58));
		_methods.put("executeQueryWithBinds", new java.lang.Integer(59));
		_methods.put("doValidate", new java.lang.Integer(60));
		_methods.put("isOptionSupported", new java.lang.Integer(61));
		_methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(62));
		_methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(63));
		_methods.put("generateReport", new java.lang.Integer(64));
		_methods.put("setSession", new java.lang.Integer(65));
		_methods.put("getCORBASession", new java.lang.Integer(66));
		// init (67) and initialize (75) are distinct operations, as are reinit (68) and
		// reinitialize (76). Their cases below map different exception types, so neither may share
		// the other's index.
		_methods.put("init", new java.lang.Integer(67));
		_methods.put("reinit", new java.lang.Integer(68));
		_methods.put("updateDataSource", new java.lang.Integer(69));
		_methods.put("removeFromDataSource", new java.lang.Integer(70));
		_methods.put("sameBaseObject", new java.lang.Integer(71));
		_methods.put("useSimpleDiff", new java.lang.Integer(72));
		_methods.put("getObjectMods", new java.lang.Integer(73));
		_methods.put("applyDiffs", new java.lang.Integer(74));
		_methods.put("initialize", new java.lang.Integer(75));
		_methods.put("reinitialize", new java.lang.Integer(76));
		_methods.put("revert", new java.lang.Integer(77));
		_methods.put("commit", new java.lang.Integer(78));
		_methods.put("remove", new java.lang.Integer(79));
		_methods.put("getRemoveWarning", new java.lang.Integer(80));
		_methods.put("isCreating", new java.lang.Integer(81));
		_methods.put("isModified", new java.lang.Integer(82));
		_methods.put("setName", new java.lang.Integer(83));
		_methods.put("getName", new java.lang.Integer(84));
		_methods.put("sameDataSourceObject", new java.lang.Integer(85));
		// cleanUp holds the highest index, 86. A new operation would take 87 and also needs its
		// own case ahead of the default branch, or calls to it end in BAD_OPERATION.
		_methods.put("cleanUp", new java.lang.Integer(86));
	}
	/**
	 * The ORB calls this once per request and sends back the stream it returns. Only the user
	 * exceptions listed in each case become exception replies. An unchecked exception from an
	 * implementation method, or a marshalling error, is not caught here and leaves this method for
	 * the ORB to handle.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String $method,
							org.omg.CORBA.portable.InputStream in,
								org.omg.CORBA.portable.ResponseHandler $rh)
	{
		// Each case either assigns a reply stream to out or throws, so a normal return never hands
		// back null.
		org.omg.CORBA.portable.OutputStream out = null;
		// Lookup uses the exact name. For example, "validate" yields 10, and control goes to the
		// case that reads four booleans. An unknown name yields null.
		java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
		// Unknown names are refused with minor code 0 before any argument is read. COMPLETED_MAYBE
		// tells the client not to assume either outcome, though no implementation method ran on
		// this path.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// Every case follows one pattern: read the in-arguments from in in the order the client
		// wrote them, call the implementation, then create the reply and write the result. Because
		// createReply runs only after the call returns, a thrown user exception reaches a catch
		// that starts an exception reply instead. A half-written normal reply therefore never goes
		// out.
		switch (__method.intValue())
		{
			case 0: // getIsMasterDef
			try
			{
                                // Argument-free getters read nothing from in. The stream is still
                                // positioned after the request header, which the ORB has already
                                // consumed.
                                boolean $answer = this.getIsMasterDef();
				out = $rh.createReply();
				// A CORBA boolean goes out as a single octet, and the client reads it back as a
				// Java boolean.
				out.write_boolean($answer);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				// createExceptionReply starts a reply flagged as a user exception. The helper then
				// writes the exception's repository ID and fields, so the client can raise the
				// same type. Only VboInsufficientInitException is mapped for this operation.
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 1: // deleteMasterGroup
			try
			{
                                // Both flags share the same wire type. Swapping these two reads
                                // would silently swap their meaning instead of raising an error,
                                // so the order must match the order the client writes them.
                                boolean in0 = in.read_boolean();
                                boolean in1 = in.read_boolean();
                                this.deleteMasterGroup(in0, in1);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboDataSourceUpdateException  exc)
			{
				// deleteMasterGroup is the only operation in the first group whose mapped
				// exception is VboDataSourceUpdateException rather than
				// VboInsufficientInitException.
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,
																	exc);
			}
			break;

			case 2: // getLinkQualifier
			try
			{
                                String $answer = this.getLinkQualifier();
				out = $rh.createReply();
				// Strings travel as wstring, the wide form, so caller and servant must both use
				// the wide read and write calls for this value.
				out.write_wstring($answer);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 3: // setLinkQualifier
			try
			{
                                String in0 = in.read_wstring();
                                this.setLinkQualifier(in0);
				// For a void operation the reply is created but nothing is written to it. The
				// caller still waits for this empty reply to learn that the call finished, so
				// createReply must run even without a result.
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 4: // getMasterDefSite
			try
			{
                                String $answer = this.getMasterDefSite();
				out = $rh.createReply();
				out.write_wstring($answer);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 5: // setMasterDefSite
			try
			{
                                // There are three positional arguments: a wstring followed by two
                                // booleans. The three reads must stay in this order to line up
                                // with the caller's marshalling.
                                String in0 = in.read_wstring();
                                boolean in1 = in.read_boolean();
                                boolean in2 = in.read_boolean();
                                this.setMasterDefSite(in0, in1, in2);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 6: // getMasterSites
			try
			{
                                oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite $answer[] = this.getMasterSites();
				out = $rh.createReply();
				// MasterSiteSeqHelper writes a CORBA sequence, which is a length followed by that
				// many elements. For example, three sites become a count of 3 and then three
				// encoded VbolMasterSite values. setMasterSites reads the same format back.
				oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.MasterSiteSeqHelper.write(out,
																	$answer);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 7: // setMasterSites
			try
			{
                                oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite in0[];
                                // The whole array is decoded from in before setMasterSites runs,
                                // so the implementation only ever receives a fully read sequence.
                                in0 = oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.MasterSiteSeqHelper.read(in);
                                this.setMasterSites(in0);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 8: // removeAllMasterSites
			try
			{
                                // There are no arguments. Only VboInsufficientInitException is
                                // turned into an exception reply here.
                                this.removeAllMasterSites();
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 9: // generateReplicationSupport
			try
			{
                                VbolRepObject in0;
                                // The replication object is read first and the support info
                                // second. Both helpers consume from the same stream, so reversing
                                // them would decode one value's bytes as the other type.
                                in0 = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper.read(in);
				oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo in1;
                                in1 = oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfoHelper.read(in);
                                this.generateReplicationSupport(in0, in1);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				// Three exception types are mapped here. Each catch starts its own exception
				// reply, so exactly one reply stream is created per call, whichever path is taken.
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 10: // validate
			try
			{
                                boolean in0 = in.read_boolean();
                                boolean in1 = in.read_boolean();
                                boolean in2 = in.read_boolean();
                                boolean in3 = in.read_boolean();
                                // The four flags are read in order and passed unchanged. The
                                // resulting string array is the only value written to a normal
                                // reply.
                                String $answer[] = this.validate(in0, in1, in2, in3);
				out = $rh.createReply();
				// validate and executeDDL both encode their string arrays through the
				// stringSeqHelper of the repmgr package. setObjectList decodes with the one from
				// the vbo package.
				oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.write(out,
																	$answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 11: // getAdminReqErrorCount
			try
			{
                                int $answer = this.getAdminReqErrorCount();
				out = $rh.createReply();
				// write_long writes a 32-bit CORBA long, which matches a Java int. A count of 5,
				// for example, goes out as a four-byte integer holding 5.
				out.write_long($answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 12: // getAdminRequests
			try
			{
                                VbolAdminRequest $answer[] = this.getAdminRequests();
				out = $rh.createReply();
				// The array of admin requests is written as one sequence through
				// AdminRequestSeqHelper, so an empty array still produces a valid reply holding a
				// count of 0.
				oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.AdminRequestSeqHelper.write(out,
																	$answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 13: // applyRemoteRequests
			try
			{
                                // applyRemoteRequests takes a single wstring argument and has no
                                // result. The two database exception types are the only ones
                                // mapped for it.
                                String in0 = in.read_wstring();
                                this.applyRemoteRequests(in0);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 14: // applyAdminRequests
			try
			{
                                // The single boolean is read before the call. The two catches that
                                // follow map database errors and a lost connection to distinct
                                // exception replies.
                                boolean in0 = in.read_boolean();
                                this.applyAdminRequests(in0);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 15: // purgeMasterLog
			try
			{
                                // read_long decodes a 32-bit integer for the first argument, then
                                // read_wstring decodes the string. Both are consumed in that order
                                // before purgeMasterLog runs.
                                int in0 = in.read_long();
                                String in1 = in.read_wstring();
                                this.purgeMasterLog(in0, in1);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 16: // purgeAllMasterLog
			try
			{
                                // There are no arguments. An SQL error or a lost connection is
                                // reported to the client as its own exception type rather than as
                                // a system exception.
                                this.purgeAllMasterLog();
				out = $rh.createReply();
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 17: // getNumAdminRequests
			try
			{
                                int $answer = this.getNumAdminRequests();
				out = $rh.createReply();
				// The count is an int and is marshalled with write_long, the same as the other
				// integer results in this switch.
				out.write_long($answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 18: // hasMasterDefSiteChanged
			try
			{
                                // Only VboInsufficientInitException is mapped here, unlike the
                                // other change checks, which also map the two database exceptions.
                                boolean $answer = this.hasMasterDefSiteChanged();
				out = $rh.createReply();
				out.write_boolean($answer);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 19: // objectsChanged
			try
			{
                                // objectsChanged, sitesChanged, getCountRepSites,
                                // getIsReplicationActive and getStatus each map the same three
                                // exception types. Only the result type differs between them.
                                boolean $answer = this.objectsChanged();
				out = $rh.createReply();
				out.write_boolean($answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 20: // sitesChanged
			try
			{
                                boolean $answer = this.sitesChanged();
				out = $rh.createReply();
				out.write_boolean($answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 21: // addRepObject
			try
			{
                                VbolRepObject in0;
                                // One VbolRepObject is decoded through its helper. This is the
                                // same encoding generateReplicationSupport reads as its first
                                // argument.
                                in0 = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper.read(in);
                                this.addRepObject(in0);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 22: // executeDDL
			try
			{
                                String in0 = in.read_wstring();
                                String in1[];
                                // The statement string comes first, then a sequence of strings
                                // decoded by the repmgr stringSeqHelper. An empty sequence arrives
                                // as a zero-length array.
                                in1 = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read(in);
                                this.executeDDL(in0, in1);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 23: // setGenerateSupport
                {
                        // No try block surrounds this case, so no user exception is mapped for
                        // setGenerateSupport. Whatever it throws passes straight out of _invoke to
                        // the ORB.
                        boolean in0 = in.read_boolean();
                        this.setGenerateSupport(in0);
                        out = $rh.createReply();
                }
                break;

			case 24: // setResumeMaster
                {
                        // setResumeMaster follows the same untried pattern: read one boolean,
                        // call, send an empty reply.
                        boolean in0 = in.read_boolean();
                        this.setResumeMaster(in0);
                        out = $rh.createReply();
                }
                break;

			case 25: // isQuiesceRequired
			try
			{
                                // isQuiesceRequired maps all three exception types, with the
                                // initialization exception listed first. Their order has no effect
                                // here, because each catch names a different exception type.
                                boolean $answer = this.isQuiesceRequired();
				out = $rh.createReply();
				out.write_boolean($answer);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 26: // getIsMaster
			try
			{
                                // getIsMaster maps only the initialization exception, although its
                                // sibling checks also map database errors.
                                boolean $answer = this.getIsMaster();
				out = $rh.createReply();
				out.write_boolean($answer);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 27: // getCountRepSites
			try
			{
                                // The site count is an int sent as a 32-bit long. An
                                // implementation that throws any of the three mapped types yields
                                // an exception reply instead of the count.
                                int $answer = this.getCountRepSites();
				out = $rh.createReply();
				out.write_long($answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 28: // getIsReplicationActive
			try
			{
                                boolean $answer = this.getIsReplicationActive();
				out = $rh.createReply();
				out.write_boolean($answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 29: // setReplicationActive
			try
			{
                                // The boolean argument is passed to setReplicationActive as read.
                                // Any of the three mapped exceptions replaces the empty normal
                                // reply.
                                boolean in0 = in.read_boolean();
                                this.setReplicationActive(in0);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 30: // getStatus
			try
			{
                                // The status string is written as a wstring.
                                String $answer = this.getStatus();
				out = $rh.createReply();
				out.write_wstring($answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 31: // setGroupName
			try
			{
                                // setGroupName takes one wstring and returns nothing. Only the
                                // initialization exception is mapped.
                                String in0 = in.read_wstring();
                                this.setGroupName(in0);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 32: // setSchemaComment
			try
			{
                                // setSchemaComment pairs with getSchemaComment just below. Both
                                // carry the comment as a wstring, and both map only the
                                // initialization exception.
                                String in0 = in.read_wstring();
                                this.setSchemaComment(in0);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 33: // getSchemaComment
			try
			{
                                String $answer = this.getSchemaComment();
				out = $rh.createReply();
				out.write_wstring($answer);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 34: // getRepObjects
			try
			{
                                VbolRepObject $answer[] = this.getRepObjects();
				out = $rh.createReply();
				// RepObjectSeqHelper writes the objects as one sequence. setRepObjects and
				// setObjectsRemoving read the same format back.
				oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjectSeqHelper.write(out,
																	$answer);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 35: // setRepObjects
			try
			{
                                VbolRepObject in0[];
                                // The full sequence is read into an array before setRepObjects is
                                // called.
                                in0 = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjectSeqHelper.read(in);
                                this.setRepObjects(in0);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 36: // removeAllObjects
			try
			{
                                // removeAllObjects takes no arguments. Only the initialization
                                // exception is mapped.
                                this.removeAllObjects();
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 37: // setObjectsRemoving
			try
			{
                                // setObjectsRemoving reads the same sequence type as setRepObjects
                                // but calls a different implementation method.
                                VbolRepObject in0[];
                                in0 = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjectSeqHelper.read(in);
                                this.setObjectsRemoving(in0);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 38: // setUseExistingObject
			try
			{
                                String in0 = in.read_wstring();
                                String in1 = in.read_wstring();
                                oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType in2;
                                // RepObjType has its own helper and sits between the two wstrings
                                // and the trailing boolean. setCopyRows reads the same four-part
                                // layout in the same order.
                                in2 = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjTypeHelper.read(in);
				boolean in3 = in.read_boolean();
                                this.setUseExistingObject(in0, in1, in2, in3);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 39: // setCopyRows
			try
			{
                                String in0 = in.read_wstring();
                                String in1 = in.read_wstring();
                                oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType in2;
                                in2 = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjTypeHelper.read(in);
                                // setCopyRows uses the same argument layout as
                                // setUseExistingObject: two wstrings, a RepObjType and a boolean.
                                boolean in3 = in.read_boolean();
                                this.setCopyRows(in0, in1, in2, in3);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 40: // getObjectName
                {
                        // The object-name getter and setter have no try block, so nothing they
                        // throw becomes a user exception reply.
                        String $answer = this.getObjectName();
                        out = $rh.createReply();
                        out.write_wstring($answer);
                }
                break;

			case 41: // setObjectName
                {
                        // One wstring is read and handed to setObjectName. The reply is empty.
                        String in0 = in.read_wstring();
                        this.setObjectName(in0);
                        out = $rh.createReply();
                }
                break;

			case 42: // getGlobalName
			try
			{
                                // getGlobalName maps only the two database exceptions and takes no
                                // arguments.
                                String $answer = this.getGlobalName();
				out = $rh.createReply();
				out.write_wstring($answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 43: // doPLSQL
			try
			{
                                // doPLSQL takes one wstring argument and has no result. An SQL
                                // error or a lost connection becomes an exception reply.
                                String in0 = in.read_wstring();
                                this.doPLSQL(in0);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 44: // doLOBTest
			try
			{
                                // doLOBTest takes no arguments and returns a wstring. It maps the
                                // same two database exceptions as doPLSQL.
                                String $answer = this.doLOBTest();
				out = $rh.createReply();
				out.write_wstring($answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 45: // setRecording
                {
                        // The recording operations have no mapped exceptions. setRecording takes
                        // one boolean argument, and getRecording returns one.
                        boolean in0 = in.read_boolean();
                        this.setRecording(in0);
                        out = $rh.createReply();
                }
                break;

			case 46: // getRecording
                {
                        boolean $answer = this.getRecording();
                        out = $rh.createReply();
                        out.write_boolean($answer);
                }
                break;

			case 47: // getRecordedOutput
                {
                        // getRecordedOutput returns one wstring with no arguments, and nothing it
                        // throws is mapped.
                        String $answer = this.getRecordedOutput();
                        out = $rh.createReply();
                        out.write_wstring($answer);
                }
                break;

			case 48: // getOracleDateFormat
                {
                        // This getter also has no try block and sends back one wstring.
                        String $answer = this.getOracleDateFormat();
                        out = $rh.createReply();
                        out.write_wstring($answer);
                }
                break;

			case 49: // getSQLText
			try
			{
                                // getSQLText and getDefinitionText each return a wstring. Only the
                                // initialization exception is mapped for them.
                                String $answer = this.getSQLText();
				out = $rh.createReply();
				out.write_wstring($answer);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 50: // getDefinitionText
			try
			{
                                String $answer = this.getDefinitionText();
				out = $rh.createReply();
				out.write_wstring($answer);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 51: // getDBName
                {
                        // getDBName and getDBUsername have no try block. Each returns one wstring.
                        String $answer = this.getDBName();
                        out = $rh.createReply();
                        out.write_wstring($answer);
                }
                break;

			case 52: // getDBUsername
                {
                        String $answer = this.getDBUsername();
                        out = $rh.createReply();
                        out.write_wstring($answer);
                }
                break;

			case 53: // getDBVersion
			try
			{
                                // getDBVersion maps the two database exceptions and returns its
                                // value as a wstring.
                                String $answer = this.getDBVersion();
				out = $rh.createReply();
				out.write_wstring($answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 54: // compareDBVersionTo
			try
			{
                                String in0 = in.read_wstring();
                                // The argument is a wstring, and the int result goes out as a
                                // 32-bit long. A result of -1, for example, is sent as the 32-bit
                                // value -1.
                                int $answer = this.compareDBVersionTo(in0);
				out = $rh.createReply();
				out.write_long($answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 55: // getDBProductOption
			try
			{
                                String in0 = in.read_wstring();
                                // One wstring goes in and one boolean comes out. Only the two
                                // database exceptions are mapped.
                                boolean $answer = this.getDBProductOption(in0);
				out = $rh.createReply();
				out.write_boolean($answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 56: // setObjectList
                {
                        // This sequence is decoded with the stringSeqHelper of the vbo package,
                        // not the repmgr one used by validate and executeDDL. The client must
                        // encode it with the matching type.
                        String in0[] = oracle.sysman.vbo.stringSeqHelper.read(in);
                        this.setObjectList(in0);
                        out = $rh.createReply();
                }
                break;

			case 57: // isBatchUpdateMode
                {
                        // isBatchUpdateMode takes no arguments, returns a boolean and has no
                        // mapped exception.
                        boolean $answer = this.isBatchUpdateMode();
                        out = $rh.createReply();
                        out.write_boolean($answer);
                }
                break;

			case 58: // executeQuery
			try
			{
                                String in0 = in.read_wstring();
                                // The null initializer is always replaced by the call's result
                                // before anything is written. The two-dimensional string array is
                                // then marshalled by VdbStringResultSetHelper.
                                String $answer[][] = null;
                                $answer = this.executeQuery(in0);
				out = $rh.createReply();
				oracle.sysman.vdb.VdbStringResultSetHelper.write(out,
																	$answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 59: // executeQueryWithBinds
			try
			{
                                String in0 = in.read_wstring();
                                // The query text is read first, then the bind values as a
                                // VdbParamList sequence. Both must be fully read before
                                // executeQueryWithBinds runs.
                                String in1[] = oracle.sysman.vdb.VdbParamListHelper.read(in);
                                String $answer[][] = null;
                                $answer = this.executeQueryWithBinds(in0, in1);
				out = $rh.createReply();
				oracle.sysman.vdb.VdbStringResultSetHelper.write(out,
																	$answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 60: // doValidate
			try
			{
                                // doValidate takes no arguments. Its only mapped failure is
                                // VboValidateException.
                                this.doValidate();
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboValidateException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboValidateExceptionHelper.write(out,
																	exc);
			}
			break;

			case 61: // isOptionSupported
			try
			{
                                // read_short decodes a 16-bit CORBA short, so the option code must
                                // fit in the range -32768 to 32767.
                                short in0 = in.read_short();
                                boolean $answer = this.isOptionSupported(in0);
				out = $rh.createReply();
				out.write_boolean($answer);
			}
			catch(oracle.sysman.vdb.VdbSQLException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out,
																	exc);
			}
			break;

			case 62: // userHasSYSDBAPrivilege
                {
                        // This privilege check returns an int rather than a boolean, and it goes
                        // out as a 32-bit long.
                        int $answer = this.userHasSYSDBAPrivilege();
                        out = $rh.createReply();
                        out.write_long($answer);
                }
                break;

			case 63: // hasAdditionalDbappsPrivs
                {
                        // hasAdditionalDbappsPrivs returns a boolean and has no mapped exception.
                        boolean $answer = this.hasAdditionalDbappsPrivs();
                        out = $rh.createReply();
                        out.write_boolean($answer);
                }
                break;

			case 64: // generateReport
			try
			{
                                int in0 = in.read_long();
                                int in1 = in.read_long();
                                String in2 = in.read_wstring();
                                // errCount is an out parameter, so nothing for it is read from in.
                                // The holder starts at 0, and the implementation sets its value.
                                // If the report string comes back and value is set to 2, for
                                // example, the reply carries the string and then 2, and the client
                                // reads them in that order.
                                org.omg.CORBA.IntHolder errCount = new org.omg.CORBA.IntHolder();
                                String $answer = null;
                                $answer = this.generateReport(in0, in1, in2, errCount);
				out = $rh.createReply();
				out.write_wstring($answer);
				// The out value is written after the return value. That is the order a CORBA reply
				// lays out a result and its out parameters.
				out.write_long(errCount.value);
			}
			catch(oracle.sysman.vbo.VboInitFailureException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,
																	exc);
			}
			break;

			case 65: // setSession
                {
                        // Two object references are read in order, the server first and the
                        // session second, and both are passed to setSession together.
                        oracle.sysman.vbo.VboServer in0 = oracle.sysman.vbo.VboServerHelper.read(in);
			oracle.sysman.vdb.VdbCORBASession in1 = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
                        this.setSession(in0, in1);
                        out = $rh.createReply();
                }
                break;

			case 66: // getCORBASession
			try
			{
                                // The session reference is written through its helper. If no
                                // session exists, SessionNotFoundException becomes the exception
                                // reply instead.
                                oracle.sysman.vdb.VdbCORBASession $answer = this.getCORBASession();
				out = $rh.createReply();
				oracle.sysman.vdb.VdbCORBASessionHelper.write(out,
																	$answer);
			}
			catch(oracle.sysman.vbo.SessionNotFoundException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out,
																	exc);
			}
			break;

			case 67: // init
			try
			{
                                // init takes one int, read as a 32-bit long.
                                // VboInitFailureException is the only failure mapped for it.
                                int in0 = in.read_long();
                                this.init(in0);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInitFailureException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,
																	exc);
			}
			break;

			case 68: // reinit
			try
			{
                                // reinit takes no arguments and maps the same failure type as
                                // init.
                                this.reinit();
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboInitFailureException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,
																	exc);
			}
			break;

			case 69: // updateDataSource
			try
			{
                                // updateDataSource maps three vbo exception types, covering
                                // validation, data source update and insufficient initialization,
                                // each to its own reply.
                                boolean in0 = in.read_boolean();
                                this.updateDataSource(in0);
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboValidateException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboValidateExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vbo.VboDataSourceUpdateException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 70: // removeFromDataSource
			try
			{
                                // removeFromDataSource takes no arguments. Only the data source
                                // update exception is mapped.
                                this.removeFromDataSource();
				out = $rh.createReply();
			}
			catch(oracle.sysman.vbo.VboDataSourceUpdateException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,
																	exc);
			}
			break;

			case 71: // sameBaseObject
                {
                        // The argument is an object reference decoded by VboObjectHelper. The
                        // boolean result of the comparison is written back.
                        oracle.sysman.vbo.VboObject in0 = oracle.sysman.vbo.VboObjectHelper.read(in);
                        boolean $answer = this.sameBaseObject(in0);
                        out = $rh.createReply();
                        out.write_boolean($answer);
                }
                break;

			case 72: // useSimpleDiff
                {
                        // useSimpleDiff takes one boolean argument and has no mapped exception.
                        boolean in0 = in.read_boolean();
                        this.useSimpleDiff(in0);
                        out = $rh.createReply();
                }
                break;

			case 73: // getObjectMods
                {
                        // The byte array is written as an octet sequence through byteArrayHelper.
                        // applyDiffs reads and writes the same format.
                        byte $answer[] = this.getObjectMods();
                        out = $rh.createReply();
                        oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out,
																	$answer);
                }
                break;

			case 74: // applyDiffs
			try
			{
                                // The incoming bytes are fully decoded before applyDiffs runs. Its
                                // returned byte array is written with the same helper.
                                byte in0[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
                                byte $answer[] = this.applyDiffs(in0);
				out = $rh.createReply();
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out,
																	$answer);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 75: // initialize
			try
			{
                                // initialize reads one 32-bit integer. Unlike init, it maps the
                                // InitFailureException of the emSDK server package.
                                int in0 = in.read_long();
                                this.initialize(in0);
				out = $rh.createReply();
			}
			catch(oracle.sysman.emSDK.adminObj.server.InitFailureException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,
																	exc);
			}
			break;

			case 76: // reinitialize
			try
			{
                                // reinitialize takes no arguments and maps the same emSDK failure
                                // type as initialize.
                                this.reinitialize();
				out = $rh.createReply();
			}
			catch(oracle.sysman.emSDK.adminObj.server.InitFailureException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out,
																	exc);
			}
			break;

			case 77: // revert
                {
                        // revert has no arguments and no mapped exceptions, and it gets an empty
                        // reply.
                        this.revert();
                        out = $rh.createReply();
                }
                break;

			case 78: // commit
			try
			{
                                // commit reads one boolean and maps three exception types from the
                                // emSDK server package, not the similarly named vbo ones.
                                boolean in0 = in.read_boolean();
                                this.commit(in0);
				out = $rh.createReply();
			}
			catch(oracle.sysman.emSDK.adminObj.server.ValidateException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out,
																	exc);
			}
			catch(oracle.sysman.emSDK.adminObj.server.InsufficientInitException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out,
																	exc);
			}
			break;

			case 79: // remove
			try
			{
                                // remove takes no arguments. Only the emSDK data source update
                                // exception is mapped.
                                this.remove();
				out = $rh.createReply();
			}
			catch(oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException  exc)
			{
				out = $rh.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out,
																	exc);
			}
			break;

			case 80: // getRemoveWarning
                {
                        // getRemoveWarning returns a wstring and has no try block.
                        String $answer = this.getRemoveWarning();
                        out = $rh.createReply();
                        out.write_wstring($answer);
                }
                break;

			case 81: // isCreating
                {
                        // isCreating and isModified each return one boolean with no arguments and
                        // no mapped exceptions.
                        boolean $answer = this.isCreating();
                        out = $rh.createReply();
                        out.write_boolean($answer);
                }
                break;

			case 82: // isModified
                {
                        boolean $answer = this.isModified();
                        out = $rh.createReply();
                        out.write_boolean($answer);
                }
                break;

			case 83: // setName
                {
                        // setName and getName carry the name as a wstring, and neither maps an
                        // exception.
                        String in0 = in.read_wstring();
                        this.setName(in0);
                        out = $rh.createReply();
                }
                break;

			case 84: // getName
                {
                        String $answer = this.getName();
                        out = $rh.createReply();
                        out.write_wstring($answer);
                }
                break;

			case 85: // sameDataSourceObject
                {
                        // The argument is a ServerObject reference decoded through its helper. The
                        // boolean result is written back.
                        oracle.sysman.emSDK.adminObj.server.ServerObject in0 = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
                        boolean $answer = this.sameDataSourceObject(in0);
                        out = $rh.createReply();
                        out.write_boolean($answer);
                }
                break;

			case 86: // cleanUp
                {
                        // cleanUp takes no arguments and sends an empty reply. Anything it throws
                        // is left to the ORB.
                        this.cleanUp();
                        out = $rh.createReply();
                }
                break;

			// This branch is reached only if _methods holds an index with no case. Each index from
			// 0 to 86 in the current table has one.
			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// The ORB sends this stream to the caller. It holds either a normal reply or an exception
		// reply, never both.
		return out;
	}

	// Type-specific CORBA::Object operations
	private static String[] __ids =
	{
				"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterGroup:1.0",
				"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup:1.0",
				"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
				"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
				"IDL:oracle/sysman/vbo/VboDBObject:1.0",
				"IDL:oracle/sysman/vbo/VboObject:1.0",
				"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Reports the seven repository IDs this object answers to when the ORB checks its type. The
	 * master group interface comes first, followed by the other six.
	 */
	public String[] _ids()
	{
		// clone makes a fresh array, so callers cannot change the shared static list. The elements
		// are Strings, which cannot be modified.
		return __ids.clone();
	}
}
