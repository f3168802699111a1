/*
 * Receives remote calls on a search object through a CORBA ORB and turns each one into a local
 * call on an abstract implementation, then writes the outcome back. The ORB passes _invoke an
 * operation name and an argument stream. The name is mapped through a static table to an index,
 * and the matching switch case reads the arguments in declared order, calls the abstract method a
 * concrete subclass supplies, and marshals the return value and any out parameter into a reply
 * stream. Declared user exceptions become exception replies written by their helper classes, and
 * unknown names raise BAD_OPERATION. _ids reports the repository IDs of the interface and its base
 * interfaces.
 */
package oracle.sysman.vbo.lmviewer;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.displayColumnEntrySeqHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.logminerColumnEntrySeqHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.objectEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.redologfileSeqHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;
import oracle.sysman.vdb.VdbTransactionExceptionHelper;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract server-side base that holds only request dispatch and the ID list. None of the
 * SearchObject operations is defined here, so each this call in _invoke reaches a concrete
 * subclass. ObjectImpl provides the object-reference plumbing, and InvokeHandler is the interface
 * through which the ORB hands each incoming request to _invoke.
 */
public abstract class _SearchObjectImplBase extends ObjectImpl implements SearchObject, InvokeHandler {
	// Maps operation names to their dispatch index in _invoke.
	private static Hashtable _methods = new Hashtable();
	/**
	 * Repository IDs returned by _ids. The second static block assigns them once, and they are
	 * only read afterwards.
	 */
	private static String[] __ids;
	static {
		// Indices run from 0 to 114 with no gaps or repeats, and each must equal a case label in
		// the _invoke switch. Renumbering an entry without moving its case sends requests to the
		// wrong method. Renaming a key so it no longer matches the name the client sends makes
		// that operation fail with BAD_OPERATION. Hashtable.get matches keys exactly, including
		// case.
		_methods.put("getRedoLogFileEntries", new java.lang.Integer(0));
		_methods.put("getLogMinerColumnEntries", new java.lang.Integer(1));
		_methods.put("getDisplayColumnEntries", new java.lang.Integer(2));
		_methods.put("getSearchCriteria", new java.lang.Integer(3));
		_methods.put("getResultsCriteria", new java.lang.Integer(4));
		_methods.put("getRedoLogCriteria", new java.lang.Integer(5));
		_methods.put("doObjectSave", new java.lang.Integer(6));
		_methods.put("doObjectDelete", new java.lang.Integer(7));
		_methods.put("getFindStartTime", new java.lang.Integer(8));
		_methods.put("setFindStartTime", new java.lang.Integer(9));
		_methods.put("getFindStopTime", new java.lang.Integer(10));
		_methods.put("setFindStopTime", new java.lang.Integer(11));
		_methods.put("getUseSCNRange", new java.lang.Integer(12));
		_methods.put("setUseSCNRange", new java.lang.Integer(13));
		_methods.put("setFindStartSCN", new java.lang.Integer(14));
		_methods.put("setFindEndSCN", new java.lang.Integer(15));
		_methods.put("getSearchResultTime", new java.lang.Integer(16));
		_methods.put("setSearchResultTime", new java.lang.Integer(17));
		_methods.put("getRedoLogBeginTime", new java.lang.Integer(18));
		_methods.put("getRedoLogEndTime", new java.lang.Integer(19));
		_methods.put("getRedoLogStartSCN", new java.lang.Integer(20));
		_methods.put("getRedoLogEndSCN", new java.lang.Integer(21));
		_methods.put("getSearchObjectId", new java.lang.Integer(22));
		_methods.put("setSearchObjectId", new java.lang.Integer(23));
		_methods.put("getType", new java.lang.Integer(24));
		_methods.put("setType", new java.lang.Integer(25));
		_methods.put("isUpdateInProgress", new java.lang.Integer(26));
		_methods.put("getLogCount", new java.lang.Integer(27));
		_methods.put("getOptionCount", new java.lang.Integer(28));
		_methods.put("getResultCount", new java.lang.Integer(29));
		_methods.put("getDictType", new java.lang.Integer(30));
		_methods.put("setDictType", new java.lang.Integer(31));
		_methods.put("getDictName", new java.lang.Integer(32));
		_methods.put("setDictName", new java.lang.Integer(33));
		_methods.put("isUseSameRedoLogFiles", new java.lang.Integer(34));
		_methods.put("setUseSameRedoLogFiles", new java.lang.Integer(35));
		_methods.put("isUseSameStartStopTimes", new java.lang.Integer(36));
		_methods.put("setUseSameStartStopTimes", new java.lang.Integer(37));
		_methods.put("getFilterType", new java.lang.Integer(38));
		_methods.put("setFilterType", new java.lang.Integer(39));
		_methods.put("getTextConstraint", new java.lang.Integer(40));
		_methods.put("setTextConstraint", new java.lang.Integer(41));
		_methods.put("getGraphicConstraint", new java.lang.Integer(42));
		_methods.put("setGraphicConstraint", new java.lang.Integer(43));
		_methods.put("isUseCommittedTransactions", new java.lang.Integer(44));
		_methods.put("setUseCommittedTransactions", new java.lang.Integer(45));
		_methods.put("isUseSkipCorruptionFlag", new java.lang.Integer(46));
		_methods.put("setUseSkipCorruptionFlag", new java.lang.Integer(47));
		_methods.put("isUseNoSQLDelimiterFlag", new java.lang.Integer(48));
		_methods.put("setUseNoSQLDelimiterFlag", new java.lang.Integer(49));
		_methods.put("isUseSkipInternalFlag", new java.lang.Integer(50));
		_methods.put("setUseSkipInternalFlag", new java.lang.Integer(51));
		_methods.put("isUseSkipRollbackFlag", new java.lang.Integer(52));
		_methods.put("setUseSkipRollbackFlag", new java.lang.Integer(53));
		_methods.put("isUseFormattedSQLFlag", new java.lang.Integer(54));
		_methods.put("setUseFormattedSQLFlag", new java.lang.Integer(55));
		_methods.put("isUseTrackDDLFlag", new java.lang.Integer(56));
		_methods.put("setUseTrackDDLFlag", new java.lang.Integer(57));
		_methods.put("isUseNoResetOnSelectFlag", new java.lang.Integer(58));
		_methods.put("setUseNoResetOnSelectFlag", new java.lang.Integer(59));
		_methods.put("getSQLSelect", new java.lang.Integer(60));
		_methods.put("setSQLSelect", new java.lang.Integer(61));
		_methods.put("getSQLDescribe", new java.lang.Integer(62));
		_methods.put("setSQLDescribe", new java.lang.Integer(63));
		_methods.put("getSchema", new java.lang.Integer(64));
		_methods.put("isVersion9i", new java.lang.Integer(65));
		_methods.put("doBuildDictionary", new java.lang.Integer(66));
		_methods.put("doGetRedoLogFiles", new java.lang.Integer(67));
		_methods.put("doAddRedoLogFile", new java.lang.Integer(68));
		_methods.put("doCommitRedoLogFiles", new java.lang.Integer(69));
		_methods.put("doRevert", new java.lang.Integer(70));
		_methods.put("doStartLogMiner", new java.lang.Integer(71));
		_methods.put("getRepositoryCORBASession", new java.lang.Integer(72));
		_methods.put("setRepositoryCORBASession", new java.lang.Integer(73));
		_methods.put("getDatabaseCORBASession", new java.lang.Integer(74));
		_methods.put("isTxNameColumnInRepository", new java.lang.Integer(75));
		_methods.put("getDictionaryStatus", new java.lang.Integer(76));
		_methods.put("getSQLText", new java.lang.Integer(77));
		_methods.put("getDefinitionText", new java.lang.Integer(78));
		_methods.put("getDBName", new java.lang.Integer(79));
		_methods.put("getDBUsername", new java.lang.Integer(80));
		_methods.put("getDBVersion", new java.lang.Integer(81));
		_methods.put("compareDBVersionTo", new java.lang.Integer(82));
		_methods.put("getDBProductOption", new java.lang.Integer(83));
		_methods.put("setObjectList", new java.lang.Integer(84));
		_methods.put("isBatchUpdateMode", new java.lang.Integer(85));
		_methods.put("executeQuery", new java.lang.Integer(86));
		_methods.put("executeQueryWithBinds", new java.lang.Integer(87));
		_methods.put("doValidate", new java.lang.Integer(88));
		_methods.put("isOptionSupported", new java.lang.Integer(89));
		_methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(90));
		_methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(91));
		_methods.put("generateReport", new java.lang.Integer(92));
		_methods.put("setSession", new java.lang.Integer(93));
		_methods.put("getCORBASession", new java.lang.Integer(94));
		// init here and initialize at index 103 are separate operations. Each dispatches to its
		// own method and declares a different exception type.
		_methods.put("init", new java.lang.Integer(95));
		_methods.put("reinit", new java.lang.Integer(96));
		_methods.put("updateDataSource", new java.lang.Integer(97));
		_methods.put("removeFromDataSource", new java.lang.Integer(98));
		_methods.put("sameBaseObject", new java.lang.Integer(99));
		_methods.put("useSimpleDiff", new java.lang.Integer(100));
		_methods.put("getObjectMods", new java.lang.Integer(101));
		_methods.put("applyDiffs", new java.lang.Integer(102));
		_methods.put("initialize", new java.lang.Integer(103));
		_methods.put("reinitialize", new java.lang.Integer(104));
		_methods.put("revert", new java.lang.Integer(105));
		_methods.put("commit", new java.lang.Integer(106));
		_methods.put("remove", new java.lang.Integer(107));
		_methods.put("getRemoveWarning", new java.lang.Integer(108));
		_methods.put("isCreating", new java.lang.Integer(109));
		_methods.put("isModified", new java.lang.Integer(110));
		_methods.put("setName", new java.lang.Integer(111));
		_methods.put("getName", new java.lang.Integer(112));
		_methods.put("sameDataSourceObject", new java.lang.Integer(113));
		// cleanUp is the last index. A new operation needs the next number, 115, plus a matching
		// case in _invoke.
		_methods.put("cleanUp", new java.lang.Integer(114));
	}
	static {
		// Lists the repository ID of SearchObject first, followed by the IDs of the three more
		// general interfaces VboDBObject, VboObject and ServerObject.
		String [] _ids_list = 
		{
			"IDL:oracle/sysman/vbo/lmviewer/SearchObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
		};
		// Filled from a local array in a single assignment. _ids hands out a clone, so callers can
		// change their copy but not this shared array.
		__ids = _ids_list;
	}

	/**
	 * Called by the ORB once per incoming request, with the operation name, a stream positioned at
	 * the request's arguments, and a handler that creates the reply stream. Returns the stream
	 * holding either a normal reply or a user-exception reply. System exceptions and unchecked
	 * exceptions from implementation methods are not caught here and pass out to the ORB.
	 */
	public OutputStream _invoke(String method, InputStream _in, ResponseHandler _rh) {
		OutputStream _out = null;
		// Looks up the index by exact operation name. A null result means the name is not in the
		// table.
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		if (__method == null) {
			// An unknown operation is signalled by throwing a CORBA system exception with minor
			// code 0 instead of returning a reply, so no reply stream is created.
			throw new org.omg.CORBA.BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// Every case uses the same order: read the arguments from _in in the sequence the
		// operation declares them, call the abstract method, and only after it returns create the
		// normal reply and write the result. Because the reply is created after the call, a thrown
		// exception never leaves a half-written normal reply; the catch creates an exception reply
		// instead. Each catch list mirrors the checked exceptions the operation declares, because
		// Java requires them to be handled here and rejects catching ones the try cannot throw.
		switch (__method.intValue()) {
			// Takes no arguments. redologfileSeqHelper marshals the returned array as a sequence,
			// writing the length before the elements.
			case 0:
			{
				try {
					RedoLogFileEntry[] _result;
					_result = this.getRedoLogFileEntries();
					_out = _rh.createReply();
					redologfileSeqHelper.write(_out, _result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Same shape as case 0, except the column entries are written through
			// logminerColumnEntrySeqHelper.
			case 1:
			{
				try {
					LogMinerColumnEntry[] _result;
					_result = this.getLogMinerColumnEntries();
					_out = _rh.createReply();
					logminerColumnEntrySeqHelper.write(_out, _result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The display columns use their own sequence helper, displayColumnEntrySeqHelper, and
			// the only catch is for VboInsufficientInitException.
			case 2:
			{
				try {
					DisplayColumnEntry[] _result;
					_result = this.getDisplayColumnEntries();
					_out = _rh.createReply();
					displayColumnEntrySeqHelper.write(_out, _result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// getSearchCriteria can also fail with VboInitFailureException, so it has a second
			// catch. SearchCriteriaEntryHelper writes the returned structure field by field.
			case 3:
			{
				try {
					SearchCriteriaEntry _result;
					_result = this.getSearchCriteria();
					_out = _rh.createReply();
					SearchCriteriaEntryHelper.write(_out, _result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vbo.VboInitFailureException ex) {
					_out = _rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Like case 3, it returns a single structure, written by ResultsCriteriaEntryHelper,
			// but it declares only VboInsufficientInitException.
			case 4:
			{
				try {
					ResultsCriteriaEntry _result;
					_result = this.getResultsCriteria();
					_out = _rh.createReply();
					ResultsCriteriaEntryHelper.write(_out, _result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The redo log criteria structure is written by its own helper,
			// RedoLogCriteriaEntryHelper. Its only declared failure is
			// VboInsufficientInitException.
			case 5:
			{
				try {
					RedoLogCriteriaEntry _result;
					_result = this.getRedoLogCriteria();
					_out = _rh.createReply();
					RedoLogCriteriaEntryHelper.write(_out, _result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// objectEntryHelper decodes the argument inside the call expression, before
			// doObjectSave runs. A void operation replies with an empty body, which tells the
			// client the call returned. The two Vdb exceptions are sent back as distinct exception
			// replies, so the client can tell them apart from the two Vbo initialization failures.
			case 6:
			{
				try {
					this.doObjectSave(objectEntryHelper.read(_in));
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vbo.VboInitFailureException ex) {
					_out = _rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// doObjectDelete declares five exceptions, more than any other operation in this
			// switch, including VdbTransactionException. Each one gets its own exception reply.
			case 7:
			{
				try {
					this.doObjectDelete();
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vbo.VboInitFailureException ex) {
					_out = _rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbTransactionException ex) {
					_out = _rh.createExceptionReply();
					VdbTransactionExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// IDL long long maps to Java long, so the 64-bit value goes out through
			// write_longlong. The call overwrites the initial 0 before anything is written.
			case 8:
			{
				try {
					long _result = (long)0;
					_result = this.getFindStartTime();
					_out = _rh.createReply();
					_out.write_longlong(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Setter shape: the single 64-bit argument is read first and passed on, and the reply
			// carries no data.
			case 9:
			{
				try {
					long startTime = _in.read_longlong();
					this.setFindStartTime(startTime);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Getter for the stop time. Like case 8, it writes a 64-bit value.
			case 10:
			{
				try {
					long _result = (long)0;
					_result = this.getFindStopTime();
					_out = _rh.createReply();
					_out.write_longlong(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Counterpart of case 9: reads the 64-bit stop time, then calls the setter.
			case 11:
			{
				try {
					long stopTime = _in.read_longlong();
					this.setFindStopTime(stopTime);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Boolean getter. write_boolean marshals the value as a single octet.
			case 12:
			{
				try {
					boolean _result = false;
					_result = this.getUseSCNRange();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// read_boolean decodes one octet into the flag passed to setUseSCNRange.
			case 13:
			{
				try {
					boolean useSCNRange = _in.read_boolean();
					this.setUseSCNRange(useSCNRange);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Sets the start SCN from a 64-bit value read with read_longlong. The reply carries no
			// data.
			case 14:
			{
				try {
					long startSCN = _in.read_longlong();
					this.setFindStartSCN(startSCN);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Sets the end SCN the same way as case 14.
			case 15:
			{
				try {
					long endSCN = _in.read_longlong();
					this.setFindEndSCN(endSCN);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// getSearchResultTime returns a 64-bit value, written with write_longlong.
			case 16:
			{
				try {
					long _result = (long)0;
					_result = this.getSearchResultTime();
					_out = _rh.createReply();
					_out.write_longlong(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The 64-bit time argument is read before setSearchResultTime is called.
			case 17:
			{
				try {
					long time = _in.read_longlong();
					this.setSearchResultTime(time);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Cases 18 to 21 are read-only: they return 64-bit values, and the table has no
			// setters for them.
			case 18:
			{
				try {
					long _result = (long)0;
					_result = this.getRedoLogBeginTime();
					_out = _rh.createReply();
					_out.write_longlong(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 19:
			{
				try {
					long _result = (long)0;
					_result = this.getRedoLogEndTime();
					_out = _rh.createReply();
					_out.write_longlong(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 20:
			{
				try {
					long _result = (long)0;
					_result = this.getRedoLogStartSCN();
					_out = _rh.createReply();
					_out.write_longlong(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 21:
			{
				try {
					long _result = (long)0;
					_result = this.getRedoLogEndSCN();
					_out = _rh.createReply();
					_out.write_longlong(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// IDL long is 32 bits and maps to Java int, so int results use write_long, not the
			// write_longlong used for the 64-bit values above.
			case 22:
			{
				try {
					int _result = 0;
					_result = this.getSearchObjectId();
					_out = _rh.createReply();
					_out.write_long(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The new id arrives as a 32-bit IDL long and is decoded with read_long.
			case 23:
			{
				try {
					int newSearchObjectId = _in.read_long();
					this.setSearchObjectId(newSearchObjectId);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// getType returns a 32-bit int, marshalled with write_long.
			case 24:
			{
				try {
					int _result = 0;
					_result = this.getType();
					_out = _rh.createReply();
					_out.write_long(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The 32-bit type value is read with read_long before setType is called.
			case 25:
			{
				try {
					int newType = _in.read_long();
					this.setType(newType);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// isUpdateInProgress returns a boolean and declares only VboInsufficientInitException.
			case 26:
			{
				try {
					boolean _result = false;
					_result = this.isUpdateInProgress();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Cases 27 to 29 return counts as 32-bit ints and take no arguments.
			case 27:
			{
				try {
					int _result = 0;
					_result = this.getLogCount();
					_out = _rh.createReply();
					_out.write_long(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 28:
			{
				try {
					int _result = 0;
					_result = this.getOptionCount();
					_out = _rh.createReply();
					_out.write_long(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 29:
			{
				try {
					int _result = 0;
					_result = this.getResultCount();
					_out = _rh.createReply();
					_out.write_long(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The dictionary type is a 32-bit int. setDictType in the next case reads it with
			// read_long.
			case 30:
			{
				try {
					int _result = 0;
					_result = this.getDictType();
					_out = _rh.createReply();
					_out.write_long(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 31:
			{
				try {
					int newDictType = _in.read_long();
					this.setDictType(newDictType);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Strings in this interface are marshalled as IDL wstring, using write_wstring for
			// results and read_wstring for arguments.
			case 32:
			{
				try {
					java.lang.String _result = null;
					_result = this.getDictName();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The dictionary name arrives as a wstring and is passed straight to setDictName.
			case 33:
			{
				try {
					java.lang.String newDictName = _in.read_wstring();
					this.setDictName(newDictName);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Cases 34 to 37 are getter and setter pairs for two boolean options. Each pair has
			// one boolean in or out and a single catch.
			case 34:
			{
				try {
					boolean _result = false;
					_result = this.isUseSameRedoLogFiles();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 35:
			{
				try {
					boolean newUseSameRedoLogFiles = _in.read_boolean();
					this.setUseSameRedoLogFiles(newUseSameRedoLogFiles);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 36:
			{
				try {
					boolean _result = false;
					_result = this.isUseSameStartStopTimes();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 37:
			{
				try {
					boolean newUseSameStartStopTimes = _in.read_boolean();
					this.setUseSameStartStopTimes(newUseSameStartStopTimes);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The filter type is a 32-bit int, written with write_long here and read with
			// read_long in case 39.
			case 38:
			{
				try {
					int _result = 0;
					_result = this.getFilterType();
					_out = _rh.createReply();
					_out.write_long(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 39:
			{
				try {
					int newFilterType = _in.read_long();
					this.setFilterType(newFilterType);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The text constraint is a wstring. Its setter in case 41 reads the same wide form.
			case 40:
			{
				try {
					java.lang.String _result = null;
					_result = this.getTextConstraint();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 41:
			{
				try {
					java.lang.String newTextConstraint = _in.read_wstring();
					this.setTextConstraint(newTextConstraint);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The byte array is written by the byteArrayHelper imported from SearchObjectPackage.
			// Cases 101 and 102 use a different class with the same simple name, written out in
			// full. An import change must not swap one for the other.
			case 42:
			{
				try {
					byte[] _result = null;
					_result = this.getGraphicConstraint();
					_out = _rh.createReply();
					byteArrayHelper.write(_out, _result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vbo.VboInitFailureException ex) {
					_out = _rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Symmetric setter: the same helper decodes the bytes, and the setter can also fail
			// with VboInitFailureException.
			case 43:
			{
				try {
					byte[] newGraphicConstraint = byteArrayHelper.read(_in);
					this.setGraphicConstraint(newGraphicConstraint);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vbo.VboInitFailureException ex) {
					_out = _rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(_out, ex);
				}
				break;
			}

			// From here through case 59, boolean getter and setter pairs alternate. Each getter
			// writes one boolean, each setter reads one, and each has a single catch for
			// VboInsufficientInitException.
			case 44:
			{
				try {
					boolean _result = false;
					_result = this.isUseCommittedTransactions();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 45:
			{
				try {
					boolean newUseCommittedTransactions = _in.read_boolean();
					this.setUseCommittedTransactions(newUseCommittedTransactions);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 46:
			{
				try {
					boolean _result = false;
					_result = this.isUseSkipCorruptionFlag();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 47:
			{
				try {
					boolean newUseSkipCorruptionFlag = _in.read_boolean();
					this.setUseSkipCorruptionFlag(newUseSkipCorruptionFlag);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 48:
			{
				try {
					boolean _result = false;
					_result = this.isUseNoSQLDelimiterFlag();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 49:
			{
				try {
					boolean newUseNoSQLDelimiterFlag = _in.read_boolean();
					this.setUseNoSQLDelimiterFlag(newUseNoSQLDelimiterFlag);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 50:
			{
				try {
					boolean _result = false;
					_result = this.isUseSkipInternalFlag();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 51:
			{
				try {
					boolean newUseSkipInternalFlag = _in.read_boolean();
					this.setUseSkipInternalFlag(newUseSkipInternalFlag);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 52:
			{
				try {
					boolean _result = false;
					_result = this.isUseSkipRollbackFlag();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 53:
			{
				try {
					boolean newUseSkipRollbackFlag = _in.read_boolean();
					this.setUseSkipRollbackFlag(newUseSkipRollbackFlag);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 54:
			{
				try {
					boolean _result = false;
					_result = this.isUseFormattedSQLFlag();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 55:
			{
				try {
					boolean newUseFormattedSQLFlag = _in.read_boolean();
					this.setUseFormattedSQLFlag(newUseFormattedSQLFlag);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 56:
			{
				try {
					boolean _result = false;
					_result = this.isUseTrackDDLFlag();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 57:
			{
				try {
					boolean newUseTrackDDLFlag = _in.read_boolean();
					this.setUseTrackDDLFlag(newUseTrackDDLFlag);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 58:
			{
				try {
					boolean _result = false;
					_result = this.isUseNoResetOnSelectFlag();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 59:
			{
				try {
					boolean newUseNoResetOnSelectFlag = _in.read_boolean();
					this.setUseNoResetOnSelectFlag(newUseNoResetOnSelectFlag);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Cases 60 to 63 get and set two SQL strings as wstrings. Each setter reads its
			// argument before making the call.
			case 60:
			{
				try {
					java.lang.String _result = null;
					_result = this.getSQLSelect();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 61:
			{
				try {
					java.lang.String newSqlSelect = _in.read_wstring();
					this.setSQLSelect(newSqlSelect);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 62:
			{
				try {
					java.lang.String _result = null;
					_result = this.getSQLDescribe();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 63:
			{
				try {
					java.lang.String newSqlDescribe = _in.read_wstring();
					this.setSQLDescribe(newSqlDescribe);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// getSchema returns a wstring and, in this table, has no matching setter.
			case 64:
			{
				try {
					java.lang.String _result = null;
					_result = this.getSchema();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// isVersion9i returns a boolean and declares only VboInsufficientInitException.
			case 65:
			{
				try {
					boolean _result = false;
					_result = this.isVersion9i();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The arguments are read in declared order, archived before fileName. The client
			// writes them in that order, so reading them in any other order would decode the wrong
			// bytes.
			case 66:
			{
				try {
					boolean archived = _in.read_boolean();
					java.lang.String fileName = _in.read_wstring();
					this.doBuildDictionary(archived, fileName);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The count argument is read before the call. The returned string array is written by
			// the SearchObjectPackage stringSeqHelper, not the vbo one used in case 84.
			case 67:
			{
				try {
					int count = _in.read_long();
					java.lang.String[] _result = null;
					_result = this.doGetRedoLogFiles(count);
					_out = _rh.createReply();
					stringSeqHelper.write(_out, _result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// rlogName is read before fileName, matching the parameter order. Both are wide
			// strings.
			case 68:
			{
				try {
					java.lang.String rlogName = _in.read_wstring();
					java.lang.String fileName = _in.read_wstring();
					this.doAddRedoLogFile(rlogName, fileName);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vbo.VboInitFailureException ex) {
					_out = _rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// useExisting is a single boolean argument. The call can fail in four declared ways,
			// each relayed separately.
			case 69:
			{
				try {
					boolean useExisting = _in.read_boolean();
					this.doCommitRedoLogFiles(useExisting);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vbo.VboInitFailureException ex) {
					_out = _rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// doRevert takes no arguments and declares the same four exceptions as cases 68 and
			// 69. It is a separate operation from revert at index 105.
			case 70:
			{
				try {
					this.doRevert();
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vbo.VboInitFailureException ex) {
					_out = _rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// doStartLogMiner takes no arguments and does not declare VboInitFailureException. It
			// has three catches.
			case 71:
			{
				try {
					this.doStartLogMiner();
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The session is a CORBA object reference, so VdbCORBASessionHelper writes a reference
			// to the remote session rather than its state.
			case 72:
			{
				try {
					oracle.sysman.vdb.VdbCORBASession _result = null;
					_result = this.getRepositoryCORBASession();
					_out = _rh.createReply();
					VdbCORBASessionHelper.write(_out, _result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The incoming session reference is decoded before the setter runs. The setter can
			// fail with the two Vdb exceptions as well as VboInsufficientInitException.
			case 73:
			{
				try {
					oracle.sysman.vdb.VdbCORBASession session = VdbCORBASessionHelper.read(_in);
					this.setRepositoryCORBASession(session);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Returns a second session reference, written the same way as case 72, with one catch.
			case 74:
			{
				try {
					oracle.sysman.vdb.VdbCORBASession _result = null;
					_result = this.getDatabaseCORBASession();
					_out = _rh.createReply();
					VdbCORBASessionHelper.write(_out, _result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// isTxNameColumnInRepository returns a boolean and has the single
			// VboInsufficientInitException catch.
			case 75:
			{
				try {
					boolean _result = false;
					_result = this.isTxNameColumnInRepository();
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// getDictionaryStatus declares no user exceptions, so there is no try. Anything it
			// throws leaves _invoke uncaught, and the ORB, not this method, decides what the
			// client receives.
			case 76:
			{
				int _result = 0;
				_result = this.getDictionaryStatus();
				_out = _rh.createReply();
				_out.write_long(_result);
				break;
			}

			// Cases 77 and 78 return wstrings and declare only VboInsufficientInitException.
			case 77:
			{
				try {
					java.lang.String _result = null;
					_result = this.getSQLText();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 78:
			{
				try {
					java.lang.String _result = null;
					_result = this.getDefinitionText();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Cases 79 and 80 declare no exceptions and have no try. A null return would be passed
			// as is to write_wstring.
			case 79:
			{
				java.lang.String _result = null;
				_result = this.getDBName();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 80:
			{
				java.lang.String _result = null;
				_result = this.getDBUsername();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			// getDBVersion declares only the two Vdb exceptions, not VboInsufficientInitException.
			case 81:
			{
				try {
					java.lang.String _result = null;
					_result = this.getDBVersion();
					_out = _rh.createReply();
					_out.write_wstring(_result);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The target version string is read, the implementation compares against it, and the
			// int result is written as a 32-bit long.
			case 82:
			{
				try {
					java.lang.String targetVersion = _in.read_wstring();
					int _result = 0;
					_result = this.compareDBVersionTo(targetVersion);
					_out = _rh.createReply();
					_out.write_long(_result);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The option name is read as a wstring, and the boolean answer is written back. Only
			// the two Vdb exceptions are caught.
			case 83:
			{
				try {
					java.lang.String productOption = _in.read_wstring();
					boolean _result = false;
					_result = this.getDBProductOption(productOption);
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Decoded with oracle.sysman.vbo.stringSeqHelper, named in full because the imported
			// stringSeqHelper from SearchObjectPackage is a different class. No exceptions are
			// declared, so there is no try.
			case 84:
			{
				java.lang.String[] git = oracle.sysman.vbo.stringSeqHelper.read(_in);
				this.setObjectList(git);
				_out = _rh.createReply();
				break;
			}

			// isBatchUpdateMode takes nothing, declares nothing, and returns one boolean.
			case 85:
			{
				boolean _result = false;
				_result = this.isBatchUpdateMode();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			// The query string is read, executeQuery returns a two-dimensional String array, and
			// VdbStringResultSetHelper writes that array into the reply.
			case 86:
			{
				try {
					java.lang.String queryString = _in.read_wstring();
					String[][] answer = (String[][]) null;
					String[][] _result = null;
					_result = this.executeQuery(queryString);
					_out = _rh.createReply();
					VdbStringResultSetHelper.write(_out, _result);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// queryString is read before the bind list. VdbParamListHelper decodes the bind values
			// into a String array that is passed along with the query.
			case 87:
			{
				try {
					java.lang.String queryString = _in.read_wstring();
					String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(_in);
					String[][] answer = (String[][]) null;
					String[][] _result = null;
					_result = this.executeQueryWithBinds(queryString, binds);
					_out = _rh.createReply();
					VdbStringResultSetHelper.write(_out, _result);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// doValidate can fail only through VboValidateException, which becomes an exception
			// reply. Otherwise an empty normal reply confirms the call returned.
			case 88:
			{
				try {
					this.doValidate();
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboValidateException ex) {
					_out = _rh.createExceptionReply();
					VboValidateExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The option travels as an IDL short and is read into a Java short with read_short.
			case 89:
			{
				try {
					short option = _in.read_short();
					boolean _result = false;
					_result = this.isOptionSupported(option);
					_out = _rh.createReply();
					_out.write_boolean(_result);
				} catch (oracle.sysman.vdb.VdbSQLException ex) {
					_out = _rh.createExceptionReply();
					VdbSQLExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					_out = _rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(_out, ex);
				}
				break;
			}

			// userHasSYSDBAPrivilege returns an int rather than a boolean and declares no
			// exceptions, so there is no try.
			case 90:
			{
				int _result = 0;
				_result = this.userHasSYSDBAPrivilege();
				_out = _rh.createReply();
				_out.write_long(_result);
				break;
			}

			// hasAdditionalDbappsPrivs returns a boolean and, like case 90, has no catch.
			case 91:
			{
				boolean _result = false;
				_result = this.hasAdditionalDbappsPrivs();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			// The three in arguments are read in the order type, repId, fileName. runId is an out
			// parameter: an IntHolder is created locally with value 0, the implementation fills
			// it, and afterwards the return string is written first and runId.value second. For
			// example, a call returning string s with runId set to 7 produces a reply holding s
			// followed by the 32-bit value 7.
			case 92:
			{
				try {
					int type = _in.read_long();
					int repId = _in.read_long();
					java.lang.String fileName = _in.read_wstring();
					org.omg.CORBA.IntHolder runId = new org.omg.CORBA.IntHolder();
					java.lang.String _result = null;
					_result = this.generateReport(type, repId, fileName, runId);
					_out = _rh.createReply();
					_out.write_wstring(_result);
					_out.write_long(runId.value);
				} catch (oracle.sysman.vbo.VboInitFailureException ex) {
					_out = _rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(_out, ex);
				}
				break;
			}

			// setSession takes two object references, read in the order server then session. It
			// declares no exceptions.
			case 93:
			{
				oracle.sysman.vbo.VboServer server = VboServerHelper.read(_in);
				oracle.sysman.vdb.VdbCORBASession session = VdbCORBASessionHelper.read(_in);
				this.setSession(server,session);
				_out = _rh.createReply();
				break;
			}

			// getCORBASession is the only operation in this switch that declares
			// SessionNotFoundException.
			case 94:
			{
				try {
					oracle.sysman.vdb.VdbCORBASession _result = null;
					_result = this.getCORBASession();
					_out = _rh.createReply();
					VdbCORBASessionHelper.write(_out, _result);
				} catch (oracle.sysman.vbo.SessionNotFoundException ex) {
					_out = _rh.createExceptionReply();
					SessionNotFoundExceptionHelper.write(_out, ex);
				}
				break;
			}

			// init reads a 32-bit id and can fail only through VboInitFailureException. Compare
			// initialize in case 103, which uses the adminObj.server exception.
			case 95:
			{
				try {
					int id = _in.read_long();
					this.init(id);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInitFailureException ex) {
					_out = _rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(_out, ex);
				}
				break;
			}

			// reinit takes no arguments and shares init's single failure type.
			case 96:
			{
				try {
					this.reinit();
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboInitFailureException ex) {
					_out = _rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(_out, ex);
				}
				break;
			}

			// forceUpdate is read first. Each of the three vbo exceptions gets its own exception
			// reply.
			case 97:
			{
				try {
					boolean forceUpdate = _in.read_boolean();
					this.updateDataSource(forceUpdate);
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboValidateException ex) {
					_out = _rh.createExceptionReply();
					VboValidateExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException ex) {
					_out = _rh.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// removeFromDataSource declares only VboDataSourceUpdateException.
			case 98:
			{
				try {
					this.removeFromDataSource();
					_out = _rh.createReply();
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException ex) {
					_out = _rh.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(_out, ex);
				}
				break;
			}

			// The argument is a VboObject reference decoded by VboObjectHelper, and the boolean
			// comparison result is written back.
			case 99:
			{
				oracle.sysman.vbo.VboObject convertedObject = VboObjectHelper.read(_in);
				boolean _result = false;
				_result = this.sameBaseObject(convertedObject);
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			// The boolean is read and passed to useSimpleDiff. There is no return value and no
			// declared exception.
			case 100:
			{
				boolean newUseSimpleDiff = _in.read_boolean();
				this.useSimpleDiff(newUseSimpleDiff);
				_out = _rh.createReply();
				break;
			}

			// getObjectMods takes no arguments and declares no exceptions. The returned bytes use
			// the VboObjectPackage byteArrayHelper, named in full here.
			case 101:
			{
				byte[] _result = null;
				_result = this.getObjectMods();
				_out = _rh.createReply();
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out, _result);
				break;
			}

			// diffData is decoded and passed to applyDiffs. The byte array it returns is written
			// with the same VboObjectPackage helper.
			case 102:
			{
				try {
					byte[] diffData = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_in);
					byte[] _result = null;
					_result = this.applyDiffs(diffData);
					_out = _rh.createReply();
					oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out, _result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Cases 103, 104, 106 and 107 declare exceptions from the adminObj.server package and
			// write them with that package's helpers, not the Vbo ones.
			case 103:
			{
				try {
					int id = _in.read_long();
					this.initialize(id);
					_out = _rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex) {
					_out = _rh.createExceptionReply();
					InitFailureExceptionHelper.write(_out, ex);
				}
				break;
			}

			// reinitialize takes no arguments and can fail only with InitFailureException.
			case 104:
			{
				try {
					this.reinitialize();
					_out = _rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex) {
					_out = _rh.createExceptionReply();
					InitFailureExceptionHelper.write(_out, ex);
				}
				break;
			}

			// revert declares no exceptions and has no try. It is a separate operation from
			// doRevert in case 70.
			case 105:
			{
				this.revert();
				_out = _rh.createReply();
				break;
			}

			// multiMode is read as a boolean before commit runs. Each of the three declared
			// failures is relayed as its own exception reply.
			case 106:
			{
				try {
					boolean multiMode = _in.read_boolean();
					this.commit(multiMode);
					_out = _rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.ValidateException ex) {
					_out = _rh.createExceptionReply();
					ValidateExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex) {
					_out = _rh.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(_out, ex);
				} catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException ex) {
					_out = _rh.createExceptionReply();
					InsufficientInitExceptionHelper.write(_out, ex);
				}
				break;
			}

			// remove takes no arguments and declares only DataSourceUpdateException.
			case 107:
			{
				try {
					this.remove();
					_out = _rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex) {
					_out = _rh.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(_out, ex);
				}
				break;
			}

			// From here through case 112, the operations declare no exceptions, so they have no
			// try block.
			case 108:
			{
				java.lang.String _result = null;
				_result = this.getRemoveWarning();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			case 109:
			{
				boolean _result = false;
				_result = this.isCreating();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			case 110:
			{
				boolean _result = false;
				_result = this.isModified();
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			// The name is read as a wstring and passed to setName. getName in the next case
			// returns a wstring.
			case 111:
			{
				java.lang.String name = _in.read_wstring();
				this.setName(name);
				_out = _rh.createReply();
				break;
			}

			case 112:
			{
				java.lang.String _result = null;
				_result = this.getName();
				_out = _rh.createReply();
				_out.write_wstring(_result);
				break;
			}

			// The argument is decoded as a ServerObject reference with ServerObjectHelper, unlike
			// case 99, which reads a VboObject.
			case 113:
			{
				oracle.sysman.emSDK.adminObj.server.ServerObject convertedObject = ServerObjectHelper.read(_in);
				boolean _result = false;
				_result = this.sameDataSourceObject(convertedObject);
				_out = _rh.createReply();
				_out.write_boolean(_result);
				break;
			}

			// cleanUp takes nothing and returns nothing. The empty reply only confirms that it
			// returned.
			case 114:
			{
				this.cleanUp();
				_out = _rh.createReply();
				break;
			}

			// Reached only if _methods maps a name to an index with no case here. Every index
			// currently in the table, 0 to 114, has a case.
			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// Every case either assigns _out or throws, so the stream returned here holds a normal or
		// an exception reply for the ORB to send.
		return _out;
	}

	// Type-specific CORBA::Object operations
	public String[] _ids() { return __ids.clone(); }

}
