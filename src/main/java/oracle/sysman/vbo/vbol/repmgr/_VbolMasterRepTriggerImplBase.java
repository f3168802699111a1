/*
 * Serves incoming CORBA requests for a replication master trigger object by turning each named
 * operation into a call on abstract methods that a subclass implements. The static table maps each
 * operation name to a number. _invoke looks up that number, reads the arguments from the request
 * stream in declared order, calls the matching method on this object, and writes either the return
 * value or a declared exception into the reply. The table and the switch in _invoke must stay in
 * step: each name needs a case with the same number. The repository ID list returned by _ids names
 * the interfaces the object answers for.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Extending ObjectImpl gives the object a CORBA identity through its delegate, and implementing
 * InvokeHandler lets the ORB pass each request to _invoke. The class is abstract because none of
 * the VbolMasterRepTrigger operations are defined here. A subclass supplies them, and every case
 * in _invoke reaches them through this, so overriding a method changes what remote callers get.
 */
public abstract class _VbolMasterRepTriggerImplBase extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger, org.omg.CORBA.portable.InvokeHandler {

	/**
	 * Maps each operation name to its case number. The static block fills it once at class load,
	 * and afterwards _invoke only reads it. Hashtable is synchronized, so lookups from several
	 * request threads can share it without extra locking. Keys are matched exactly and
	 * case-sensitively against the operation string of the request; for example "getStatus" yields
	 * 4 and "getstatus" yields null.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static {
		// The numbers run from 0 to 63 without gaps, and each equals a case label in _invoke. A
		// new operation needs both an entry here and a case with the same number. Without the
		// entry, requests for it fail with BAD_OPERATION before the switch is reached.
		_methods.put ( "getIsMasterDef", new Integer(0));
		_methods.put ( "setAlterDDLText", new Integer(1));
		_methods.put ( "clearAlterDDLText", new Integer(2));
		_methods.put ( "getGroupName", new Integer(3));
		_methods.put ( "getStatus", new Integer(4));
		_methods.put ( "getGenerationStatus", new Integer(5));
		_methods.put ( "getIsReplicationActive", new Integer(6));
		_methods.put ( "setReplicationActive", new Integer(7));
		_methods.put ( "getRemark", new Integer(8));
		_methods.put ( "setRemark", new Integer(9));
		_methods.put ( "getStringType", new Integer(10));
		_methods.put ( "getType", new Integer(11));
		_methods.put ( "getIsMasterGroupObject", new Integer(12));
		_methods.put ( "getIsSnapshotGroupObject", new Integer(13));
		_methods.put ( "isQuiesceRequired", new Integer(14));
		_methods.put ( "getSchemaName", new Integer(15));
		_methods.put ( "setSchemaName", new Integer(16));
		_methods.put ( "getObjectName", new Integer(17));
		_methods.put ( "setObjectName", new Integer(18));
		_methods.put ( "getGlobalName", new Integer(19));
		_methods.put ( "doPLSQL", new Integer(20));
		_methods.put ( "doLOBTest", new Integer(21));
		_methods.put ( "setRecording", new Integer(22));
		_methods.put ( "getRecording", new Integer(23));
		_methods.put ( "getRecordedOutput", new Integer(24));
		_methods.put ( "getOracleDateFormat", new Integer(25));
		_methods.put ( "getSQLText", new Integer(26));
		_methods.put ( "getDefinitionText", new Integer(27));
		_methods.put ( "getDBName", new Integer(28));
		_methods.put ( "getDBUsername", new Integer(29));
		_methods.put ( "getDBVersion", new Integer(30));
		_methods.put ( "compareDBVersionTo", new Integer(31));
		_methods.put ( "getDBProductOption", new Integer(32));
		_methods.put ( "setObjectList", new Integer(33));
		_methods.put ( "isBatchUpdateMode", new Integer(34));
		_methods.put ( "executeQuery", new Integer(35));
		_methods.put ( "executeQueryWithBinds", new Integer(36));
		_methods.put ( "doValidate", new Integer(37));
		_methods.put ( "isOptionSupported", new Integer(38));
		_methods.put ( "userHasSYSDBAPrivilege", new Integer(39));
		_methods.put ( "hasAdditionalDbappsPrivs", new Integer(40));
		_methods.put ( "generateReport", new Integer(41));
		_methods.put ( "setSession", new Integer(42));
		_methods.put ( "getCORBASession", new Integer(43));
		// init and reinit are separate keys from initialize and reinitialize further down. The two
		// families read the same arguments but declare different exception types, so merging their
		// entries would send the wrong exception reply.
		_methods.put ( "init", new Integer(44));
		_methods.put ( "reinit", new Integer(45));
		_methods.put ( "updateDataSource", new Integer(46));
		_methods.put ( "removeFromDataSource", new Integer(47));
		_methods.put ( "sameBaseObject", new Integer(48));
		_methods.put ( "useSimpleDiff", new Integer(49));
		_methods.put ( "getObjectMods", new Integer(50));
		_methods.put ( "applyDiffs", new Integer(51));
		// From here to cleanUp the operations declare their exceptions, where they have any, from
		// the emSDK admin object server package instead of the vbo package. The ServerObject ID at
		// the end of the repository ID list sits beside these operations.
		_methods.put ( "initialize", new Integer(52));
		_methods.put ( "reinitialize", new Integer(53));
		_methods.put ( "revert", new Integer(54));
		_methods.put ( "commit", new Integer(55));
		_methods.put ( "remove", new Integer(56));
		_methods.put ( "getRemoveWarning", new Integer(57));
		_methods.put ( "isCreating", new Integer(58));
		_methods.put ( "isModified", new Integer(59));
		_methods.put ( "setName", new Integer(60));
		_methods.put ( "getName", new Integer(61));
		_methods.put ( "sameDataSourceObject", new Integer(62));
		_methods.put ( "cleanUp", new Integer(63));
	}




	// This method must be public because it implements the method
	// declared abstract in the org.omg.CORBA.portable.InvokeHandler
	// interface, which this class implements also.
	// This method is not intended to be called directly by users
	public org.omg.CORBA.portable.OutputStream _invoke( String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler _rh) {
		// _out starts as null. In each case it is set once, either by createReply or by
		// createExceptionReply, and it is returned so the ORB can send it. A runtime exception
		// thrown by an implementation method is not turned into a reply here. It leaves _invoke
		// before any reply exists and is left to the ORB.
		org.omg.CORBA.portable.OutputStream _out = null;
		// quickly locate method 
		java.lang.Integer opIx = (java.lang.Integer)_methods.get(method);
		// A name missing from the table gives null. The request then fails with BAD_OPERATION,
		// minor code 0 and COMPLETED_MAYBE, so the caller cannot tell whether anything ran,
		// although nothing has been called at this point.
		if(null == opIx) {
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		// Every case follows the same order. It reads the in-arguments from _in in the exact order
		// the caller wrote them, calls the method, then creates the normal reply and writes the
		// result. Creating the reply only after the call returns is what lets a declared exception
		// use createExceptionReply instead, so a half-written normal reply is never sent.
		switch (opIx.intValue()) {
			// The boolean result goes out with write_boolean. A VboInsufficientInitException from
			// the implementation is written into an exception reply by its helper, so it reaches
			// the caller as that declared exception and not as a system error.
			case 0: // getIsMasterDef
			{
				int _instanceHandle= 0;
				try {
					boolean ___result;
					___result = this.getIsMasterDef();
					_out = _rh.createReply();
					_out.write_boolean(___result);
				} catch( VboInsufficientInitException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// The new text is read as a wide string, so the caller must marshal it as a wstring or
			// the stream is misread. The operation returns nothing, so the normal reply has no
			// body.
			case 1: // setAlterDDLText
			{
				try {
					String newText;
					newText = _in.read_wstring();
					this.setAlterDDLText(newText);
					_out = _rh.createReply();
				} catch( VboInsufficientInitException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// With no arguments and no result, the only outcomes are an empty normal reply or an
			// insufficient-init exception reply.
			case 2: // clearAlterDDLText
			{
				try {
					this.clearAlterDDLText();
					_out = _rh.createReply();
				} catch( VboInsufficientInitException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// getGroupName declares no exceptions, so it has no try block. Anything it throws
			// leaves _invoke uncaught.
			case 3: // getGroupName
			{
				int _instanceHandle= 0;
				String ___result;
				___result = this.getGroupName();
				_out = _rh.createReply();
				_out.write_wstring(___result);
				break;
			}

			// The SQL error and the lost connection each have their own catch and helper, so the
			// caller can tell a failed statement from a dropped database connection.
			case 4: // getStatus
			{
				try {
					int _instanceHandle= 0;
					String ___result;
					___result = this.getStatus();
					_out = _rh.createReply();
					_out.write_wstring(___result);
				} catch( VdbSQLException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ____ex);
				} catch( VdbLostConnectionException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			case 5: // getGenerationStatus
			{
				try {
					int _instanceHandle= 0;
					String ___result;
					___result = this.getGenerationStatus();
					_out = _rh.createReply();
					_out.write_wstring(___result);
				} catch( VdbSQLException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ____ex);
				} catch( VdbLostConnectionException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// Three declared exceptions are mapped here. Each handler creates its own exception
			// reply, and that reply replaces the normal one entirely.
			case 6: // getIsReplicationActive
			{
				try {
					int _instanceHandle= 0;
					boolean ___result;
					___result = this.getIsReplicationActive();
					_out = _rh.createReply();
					_out.write_boolean(___result);
				} catch( VdbSQLException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ____ex);
				} catch( VdbLostConnectionException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ____ex);
				} catch( VboInsufficientInitException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// The boolean argument is read before the call. If the call throws, the argument has
			// still been consumed, and the empty normal reply is never created.
			case 7: // setReplicationActive
			{
				try {
					boolean isActive;
					isActive = _in.read_boolean();
					this.setReplicationActive(isActive);
					_out = _rh.createReply();
				} catch( VboInsufficientInitException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ____ex);
				} catch( VdbSQLException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ____ex);
				} catch( VdbLostConnectionException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			case 8: // getRemark
			{
				try {
					int _instanceHandle= 0;
					String ___result;
					___result = this.getRemark();
					_out = _rh.createReply();
					_out.write_wstring(___result);
				} catch( VboInsufficientInitException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// The new remark is read as a wide string and passed on unchanged. Only insufficient
			// initialisation is reported back as a declared exception.
			case 9: // setRemark
			{
				try {
					String newRemark;
					newRemark = _in.read_wstring();
					this.setRemark(newRemark);
					_out = _rh.createReply();
				} catch( VboInsufficientInitException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			case 10: // getStringType
			{
				try {
					int _instanceHandle= 0;
					String ___result;
					___result = this.getStringType();
					_out = _rh.createReply();
					_out.write_wstring(___result);
				} catch( VboInsufficientInitException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// The result is an IDL type from VbolRepGrpObjPackage, so ObjectTypeHelper encodes it
			// instead of a primitive write.
			case 11: // getType
			{
				try {
					int _instanceHandle= 0;
					oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType ___result;
					___result = this.getType();
					_out = _rh.createReply();
					oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper.write(_out, ___result);
				} catch( VboInsufficientInitException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			case 12: // getIsMasterGroupObject
			{
				int _instanceHandle= 0;
				boolean ___result;
				___result = this.getIsMasterGroupObject();
				_out = _rh.createReply();
				_out.write_boolean(___result);
				break;
			}

			case 13: // getIsSnapshotGroupObject
			{
				int _instanceHandle= 0;
				boolean ___result;
				___result = this.getIsSnapshotGroupObject();
				_out = _rh.createReply();
				_out.write_boolean(___result);
				break;
			}

			// The boolean argument is read first and then passed to the call. For example, a
			// request carrying true calls isQuiesceRequired(true), and the answer is written as
			// the only value in the reply.
			case 14: // isQuiesceRequired
			{
				try {
					boolean triggerEnabled;
					triggerEnabled = _in.read_boolean();
					int _instanceHandle= 0;
					boolean ___result;
					___result = this.isQuiesceRequired(triggerEnabled);
					_out = _rh.createReply();
					_out.write_boolean(___result);
				} catch( VdbSQLException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ____ex);
				} catch( VdbLostConnectionException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			case 15: // getSchemaName
			{
				int _instanceHandle= 0;
				String ___result;
				___result = this.getSchemaName();
				_out = _rh.createReply();
				_out.write_wstring(___result);
				break;
			}

			// The argument is read as a wide string and handed to setSchemaName. This operation
			// declares no exceptions, so the reply is always the empty normal one unless a runtime
			// error escapes.
			case 16: // setSchemaName
			{
				String s;
				s = _in.read_wstring();
				this.setSchemaName(s);
				_out = _rh.createReply();
				break;
			}

			case 17: // getObjectName
			{
				int _instanceHandle= 0;
				String ___result;
				___result = this.getObjectName();
				_out = _rh.createReply();
				_out.write_wstring(___result);
				break;
			}

			case 18: // setObjectName
			{
				String s;
				s = _in.read_wstring();
				this.setObjectName(s);
				_out = _rh.createReply();
				break;
			}

			case 19: // getGlobalName
			{
				try {
					int _instanceHandle= 0;
					String ___result;
					___result = this.getGlobalName();
					_out = _rh.createReply();
					_out.write_wstring(___result);
				} catch( VdbSQLException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ____ex);
				} catch( VdbLostConnectionException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// The statement text is passed to the implementation as received. Database failures
			// come back as VdbSQLException or VdbLostConnectionException replies.
			case 20: // doPLSQL
			{
				try {
					String s;
					s = _in.read_wstring();
					this.doPLSQL(s);
					_out = _rh.createReply();
				} catch( VdbSQLException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ____ex);
				} catch( VdbLostConnectionException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			case 21: // doLOBTest
			{
				try {
					int _instanceHandle= 0;
					String ___result;
					___result = this.doLOBTest();
					_out = _rh.createReply();
					_out.write_wstring(___result);
				} catch( VdbSQLException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ____ex);
				} catch( VdbLostConnectionException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// setRecording, getRecording and getRecordedOutput declare no exceptions and are
			// dispatched without try blocks.
			case 22: // setRecording
			{
				boolean newRecording;
				newRecording = _in.read_boolean();
				this.setRecording(newRecording);
				_out = _rh.createReply();
				break;
			}

			case 23: // getRecording
			{
				int _instanceHandle= 0;
				boolean ___result;
				___result = this.getRecording();
				_out = _rh.createReply();
				_out.write_boolean(___result);
				break;
			}

			case 24: // getRecordedOutput
			{
				int _instanceHandle= 0;
				String ___result;
				___result = this.getRecordedOutput();
				_out = _rh.createReply();
				_out.write_wstring(___result);
				break;
			}

			case 25: // getOracleDateFormat
			{
				int _instanceHandle= 0;
				String ___result;
				___result = this.getOracleDateFormat();
				_out = _rh.createReply();
				_out.write_wstring(___result);
				break;
			}

			case 26: // getSQLText
			{
				try {
					int _instanceHandle= 0;
					String ___result;
					___result = this.getSQLText();
					_out = _rh.createReply();
					_out.write_wstring(___result);
				} catch( VboInsufficientInitException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			case 27: // getDefinitionText
			{
				try {
					int _instanceHandle= 0;
					String ___result;
					___result = this.getDefinitionText();
					_out = _rh.createReply();
					_out.write_wstring(___result);
				} catch( VboInsufficientInitException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			case 28: // getDBName
			{
				int _instanceHandle= 0;
				String ___result;
				___result = this.getDBName();
				_out = _rh.createReply();
				_out.write_wstring(___result);
				break;
			}

			case 29: // getDBUsername
			{
				int _instanceHandle= 0;
				String ___result;
				___result = this.getDBUsername();
				_out = _rh.createReply();
				_out.write_wstring(___result);
				break;
			}

			case 30: // getDBVersion
			{
				try {
					int _instanceHandle= 0;
					String ___result;
					___result = this.getDBVersion();
					_out = _rh.createReply();
					_out.write_wstring(___result);
				} catch( VdbSQLException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ____ex);
				} catch( VdbLostConnectionException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// The int result is written with write_long because an IDL long is 32 bits and maps to
			// a Java int. For example, a result of -1 travels as a four-byte signed value.
			case 31: // compareDBVersionTo
			{
				try {
					String versionToCompare;
					versionToCompare = _in.read_wstring();
					int _instanceHandle= 0;
					int ___result;
					___result = this.compareDBVersionTo(versionToCompare);
					_out = _rh.createReply();
					_out.write_long(___result);
				} catch( VdbSQLException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ____ex);
				} catch( VdbLostConnectionException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// The option name is read as a wide string before the call, and the boolean answer is
			// the only value in the reply.
			case 32: // getDBProductOption
			{
				try {
					String option;
					option = _in.read_wstring();
					int _instanceHandle= 0;
					boolean ___result;
					___result = this.getDBProductOption(option);
					_out = _rh.createReply();
					_out.write_boolean(___result);
				} catch( VdbSQLException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ____ex);
				} catch( VdbLostConnectionException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// The whole string sequence is read through its helper as one value before
			// setObjectList runs. The operation has no result and no declared exceptions.
			case 33: // setObjectList
			{
				String[] objList;
				objList = oracle.sysman.vbo.stringSeqHelper.read(_in);
				this.setObjectList(objList);
				_out = _rh.createReply();
				break;
			}

			case 34: // isBatchUpdateMode
			{
				int _instanceHandle= 0;
				boolean ___result;
				___result = this.isBatchUpdateMode();
				_out = _rh.createReply();
				_out.write_boolean(___result);
				break;
			}

			// The two-dimensional string result is written through VdbStringResultSetHelper. The
			// local is set to null first only so it has a definite value before the call assigns
			// it.
			case 35: // executeQuery
			{
				try {
					String querySelectStmt;
					querySelectStmt = _in.read_wstring();
					String[][] ___result= null;
					___result = this.executeQuery(querySelectStmt);
					_out = _rh.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write(_out, ___result);
				} catch( VdbSQLException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ____ex);
				} catch( VdbLostConnectionException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// The statement text is read before the bind list because the caller writes them in
			// that order. Reading them the other way round would misread the stream.
			case 36: // executeQueryWithBinds
			{
				try {
					String querySelectStmt;
					querySelectStmt = _in.read_wstring();
					String[] bindValues;
					bindValues = oracle.sysman.vdb.VdbParamListHelper.read(_in);
					String[][] ___result= null;
					___result = this.executeQueryWithBinds(querySelectStmt, bindValues);
					_out = _rh.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write(_out, ___result);
				} catch( VdbSQLException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ____ex);
				} catch( VdbLostConnectionException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// A validation failure is the only declared outcome besides success. It is reported
			// through VboValidateExceptionHelper.
			case 37: // doValidate
			{
				try {
					this.doValidate();
					_out = _rh.createReply();
				} catch( VboValidateException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// The option arrives as an IDL short, a 16-bit value read with read_short, and is
			// passed on unchanged.
			case 38: // isOptionSupported
			{
				try {
					short option;
					option = _in.read_short();
					int _instanceHandle= 0;
					boolean ___result;
					___result = this.isOptionSupported(option);
					_out = _rh.createReply();
					_out.write_boolean(___result);
				} catch( VdbSQLException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ____ex);
				} catch( VdbLostConnectionException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// The result is an int, not a boolean, so it is sent as an IDL long. The caller reads
			// a number here, not true or false.
			case 39: // userHasSYSDBAPrivilege
			{
				int _instanceHandle= 0;
				int ___result;
				___result = this.userHasSYSDBAPrivilege();
				_out = _rh.createReply();
				_out.write_long(___result);
				break;
			}

			case 40: // hasAdditionalDbappsPrivs
			{
				int _instanceHandle= 0;
				boolean ___result;
				___result = this.hasAdditionalDbappsPrivs();
				_out = _rh.createReply();
				_out.write_boolean(___result);
				break;
			}

			// Two ints are read, then a path. The IntHolder is created empty here and filled by
			// the implementation as an out-parameter. The reply writes the string result first and
			// elementCount.value after it, and the caller decodes them in that order. For example,
			// a result of "done" with an element count of 12 is sent as the wstring "done"
			// followed by the long 12.
			case 41: // generateReport
			{
				try {
					int period;
					period = _in.read_long();
					int days;
					days = _in.read_long();
					String reportFilePath;
					reportFilePath = _in.read_wstring();
					org.omg.CORBA.IntHolder elementCount = new org.omg.CORBA.IntHolder();
					int _instanceHandle= 0;
					String ___result;
					___result = this.generateReport(period, days, reportFilePath, elementCount);
					_out = _rh.createReply();
					_out.write_wstring(___result);
					_out.write_long(elementCount.value);
				} catch( VboInitFailureException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// Two object references are read in order, the server first and then the session. No
			// exceptions are declared, so the normal reply is always used.
			case 42: // setSession
			{
				oracle.sysman.vbo.VboServer mrepServer;
				mrepServer = oracle.sysman.vbo.VboServerHelper.read(_in);
				oracle.sysman.vdb.VdbCORBASession corbaSession;
				corbaSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(_in);
				this.setSession(mrepServer, corbaSession);
				_out = _rh.createReply();
				break;
			}

			// The session reference is written through VdbCORBASessionHelper. A missing session
			// becomes a SessionNotFoundException reply.
			case 43: // getCORBASession
			{
				try {
					int _instanceHandle= 0;
					oracle.sysman.vdb.VdbCORBASession ___result;
					___result = this.getCORBASession();
					_out = _rh.createReply();
					oracle.sysman.vdb.VdbCORBASessionHelper.write(_out, ___result);
				} catch( SessionNotFoundException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// The unique id is read as an IDL long, a Java int. A failed initialisation is
			// reported as VboInitFailureException.
			case 44: // init
			{
				try {
					int uniqueId;
					uniqueId = _in.read_long();
					this.init(uniqueId);
					_out = _rh.createReply();
				} catch( VboInitFailureException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			case 45: // reinit
			{
				try {
					this.reinit();
					_out = _rh.createReply();
				} catch( VboInitFailureException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// The force flag is read first. Validation, data-source update and insufficient-init
			// failures each map to their own exception reply.
			case 46: // updateDataSource
			{
				try {
					boolean force;
					force = _in.read_boolean();
					this.updateDataSource(force);
					_out = _rh.createReply();
				} catch( VboValidateException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, ____ex);
				} catch( VboDataSourceUpdateException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, ____ex);
				} catch( VboInsufficientInitException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			case 47: // removeFromDataSource
			{
				try {
					this.removeFromDataSource();
					_out = _rh.createReply();
				} catch( VboDataSourceUpdateException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// An object reference is read through VboObjectHelper and compared by the
			// implementation. The boolean answer is the whole reply.
			case 48: // sameBaseObject
			{
				oracle.sysman.vbo.VboObject obj;
				obj = oracle.sysman.vbo.VboObjectHelper.read(_in);
				int _instanceHandle= 0;
				boolean ___result;
				___result = this.sameBaseObject(obj);
				_out = _rh.createReply();
				_out.write_boolean(___result);
				break;
			}

			case 49: // useSimpleDiff
			{
				boolean simple;
				simple = _in.read_boolean();
				this.useSimpleDiff(simple);
				_out = _rh.createReply();
				break;
			}

			// The byte array result goes out through byteArrayHelper as one sequence value.
			case 50: // getObjectMods
			{
				int _instanceHandle= 0;
				byte[] ___result= null;
				___result = this.getObjectMods();
				_out = _rh.createReply();
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out, ___result);
				break;
			}

			// The diff arrives as a byte array and the result leaves as one, both through the same
			// byteArrayHelper.
			case 51: // applyDiffs
			{
				try {
					byte[] xmlDiff;
					xmlDiff = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_in);
					int _instanceHandle= 0;
					byte[] ___result= null;
					___result = this.applyDiffs(xmlDiff);
					_out = _rh.createReply();
					oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out, ___result);
				} catch( VboInsufficientInitException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// This operation reads the same argument as init, but its failure is reported with the
			// emSDK InitFailureException type.
			case 52: // initialize
			{
				try {
					int uniqueId;
					uniqueId = _in.read_long();
					this.initialize(uniqueId);
					_out = _rh.createReply();
				} catch( oracle.sysman.emSDK.adminObj.server.InitFailureException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			case 53: // reinitialize
			{
				try {
					this.reinitialize();
					_out = _rh.createReply();
				} catch( oracle.sysman.emSDK.adminObj.server.InitFailureException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			// revert takes no arguments and declares no exceptions, so it always gets an empty
			// normal reply unless a runtime error escapes.
			case 54: // revert
			{
				this.revert();
				_out = _rh.createReply();
				break;
			}

			// The suppressEvent flag is read first. Validation, data-source update and
			// insufficient-init failures use the emSDK helpers, not the vbo ones used by
			// updateDataSource.
			case 55: // commit
			{
				try {
					boolean suppressEvent;
					suppressEvent = _in.read_boolean();
					this.commit(suppressEvent);
					_out = _rh.createReply();
				} catch( oracle.sysman.emSDK.adminObj.server.ValidateException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(_out, ____ex);
				} catch( oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_out, ____ex);
				} catch( oracle.sysman.emSDK.adminObj.server.InsufficientInitException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			case 56: // remove
			{
				try {
					this.remove();
					_out = _rh.createReply();
				} catch( oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ____ex ) {
					_out = _rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_out, ____ex);
				}
				break;
			}

			case 57: // getRemoveWarning
			{
				int _instanceHandle= 0;
				String ___result;
				___result = this.getRemoveWarning();
				_out = _rh.createReply();
				_out.write_wstring(___result);
				break;
			}

			case 58: // isCreating
			{
				int _instanceHandle= 0;
				boolean ___result;
				___result = this.isCreating();
				_out = _rh.createReply();
				_out.write_boolean(___result);
				break;
			}

			case 59: // isModified
			{
				int _instanceHandle= 0;
				boolean ___result;
				___result = this.isModified();
				_out = _rh.createReply();
				_out.write_boolean(___result);
				break;
			}

			case 60: // setName
			{
				String s;
				s = _in.read_wstring();
				this.setName(s);
				_out = _rh.createReply();
				break;
			}

			case 61: // getName
			{
				int _instanceHandle= 0;
				String ___result;
				___result = this.getName();
				_out = _rh.createReply();
				_out.write_wstring(___result);
				break;
			}

			// A ServerObject reference is read through its helper before the comparison, and the
			// boolean answer is the only reply value.
			case 62: // sameDataSourceObject
			{
				oracle.sysman.emSDK.adminObj.server.ServerObject obj;
				obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(_in);
				int _instanceHandle= 0;
				boolean ___result;
				___result = this.sameDataSourceObject(obj);
				_out = _rh.createReply();
				_out.write_boolean(___result);
				break;
			}

			// cleanUp has no arguments and no declared exceptions, and it returns an empty normal
			// reply.
			case 63: // cleanUp
			{
				this.cleanUp();
				_out = _rh.createReply();
				break;
			}

			// This branch is reached only if the table holds a number without a case. With entries
			// 0 to 63 all covered, it cannot fire as the table stands.
			default:
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}


		// After a successful dispatch exactly one reply stream is returned, either a normal reply
		// or an exception reply.
		return _out;
	}

	// Type-specific CORBA::Object operations
	private static String[] __ids = { 
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTrigger:1.0", 
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", 
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", 
		"IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns a copy of the repository ID list, starting with the VbolMasterRepTrigger ID and
	 * ending with ServerObject. Because each call returns a new array, a caller that changes it
	 * cannot affect what later calls return.
	 */
	public String[] _ids()
	{ return __ids.clone(); }

}
