/*
 * Receives remote calls for a replication group object over CORBA and turns each one into a call
 * on the VbolMGrpObj methods, which a concrete subclass implements. The ORB passes _invoke an
 * operation name, an input stream holding the marshalled arguments, and a ResponseHandler. The
 * name is mapped through the static _methods table to an index. The switch then reads the
 * arguments, calls the matching method, and writes either the result or a declared user exception
 * into the reply stream. The table and the switch must agree index for index, and _ids tells the
 * ORB which interface repository IDs the servant answers to.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.IntHolder;

/**
 * Extending ObjectImpl gives the servant object-reference behaviour, and InvokeHandler is the
 * route by which the ORB delivers requests to _invoke. The VbolMGrpObj methods are not defined
 * here, so the class stays abstract and a subclass supplies the real logic.
 */
public abstract class _VbolMGrpObjImplBase
	extends org.omg.CORBA.portable.ObjectImpl
	implements VbolMGrpObj, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * All fields here are static, so construction has nothing to set up.
	 */
	public _VbolMGrpObjImplBase()
	{
	}
	/**
	 * Maps each operation name, exactly as the client sends it and case-sensitive, to the case
	 * number used by the switch in _invoke. It is filled once in the static initializer and only
	 * read after that, so concurrent request threads share it without further locking beyond
	 * Hashtable's own.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static
	{
		// Indices run from 0 to 63 without gaps. A new operation needs both an entry here and a
		// case with the same number in _invoke; otherwise the request hits the default branch or
		// the wrong case.
		_methods.put ("getIsMasterDef", new Integer(0));
		_methods.put ("setAlterDDLText", new Integer(1));
		_methods.put ("clearAlterDDLText", new Integer(2));
		_methods.put ("getGroupName", new Integer(3));
		_methods.put ("getStatus", new Integer(4));
		_methods.put ("getGenerationStatus", new Integer(5));
		_methods.put ("getIsReplicationActive", new Integer(6));
		_methods.put ("setReplicationActive", new Integer(7));
		_methods.put ("getRemark", new Integer(8));
		_methods.put ("setRemark", new Integer(9));
		_methods.put ("getStringType", new Integer(10));
		_methods.put ("getType", new Integer(11));
		_methods.put ("getIsMasterGroupObject", new Integer(12));
		_methods.put ("getIsSnapshotGroupObject", new Integer(13));
		_methods.put ("isQuiesceRequired", new Integer(14));
		_methods.put ("getSchemaName", new Integer(15));
		_methods.put ("setSchemaName", new Integer(16));
		_methods.put ("getObjectName", new Integer(17));
		_methods.put ("setObjectName", new Integer(18));
		_methods.put ("getGlobalName", new Integer(19));
		_methods.put ("doPLSQL", new Integer(20));
		_methods.put ("doLOBTest", new Integer(21));
		_methods.put ("setRecording", new Integer(22));
		_methods.put ("getRecording", new Integer(23));
		_methods.put ("getRecordedOutput", new Integer(24));
		_methods.put ("getOracleDateFormat", new Integer(25));
		_methods.put ("getSQLText", new Integer(26));
		_methods.put ("getDefinitionText", new Integer(27));
		_methods.put ("getDBName", new Integer(28));
		_methods.put ("getDBUsername", new Integer(29));
		_methods.put ("getDBVersion", new Integer(30));
		_methods.put ("compareDBVersionTo", new Integer(31));
		_methods.put ("getDBProductOption", new Integer(32));
		_methods.put ("setObjectList", new Integer(33));
		_methods.put ("isBatchUpdateMode", new Integer(34));
		_methods.put ("executeQuery", new Integer(35));
		_methods.put ("executeQueryWithBinds", new Integer(36));
		_methods.put ("doValidate", new Integer(37));
		_methods.put ("isOptionSupported", new Integer(38));
		_methods.put ("userHasSYSDBAPrivilege", new Integer(39));
		_methods.put ("hasAdditionalDbappsPrivs", new Integer(40));
		_methods.put ("generateReport", new Integer(41));
		_methods.put ("setSession", new Integer(42));
		_methods.put ("getCORBASession", new Integer(43));
		_methods.put ("init", new Integer(44));
		_methods.put ("reinit", new Integer(45));
		_methods.put ("updateDataSource", new Integer(46));
		_methods.put ("removeFromDataSource", new Integer(47));
		_methods.put ("sameBaseObject", new Integer(48));
		_methods.put ("useSimpleDiff", new Integer(49));
		_methods.put ("getObjectMods", new Integer(50));
		_methods.put ("applyDiffs", new Integer(51));
		_methods.put ("initialize", new Integer(52));
		_methods.put ("reinitialize", new Integer(53));
		_methods.put ("revert", new Integer(54));
		_methods.put ("commit", new Integer(55));
		_methods.put ("remove", new Integer(56));
		_methods.put ("getRemoveWarning", new Integer(57));
		_methods.put ("isCreating", new Integer(58));
		_methods.put ("isModified", new Integer(59));
		_methods.put ("setName", new Integer(60));
		_methods.put ("getName", new Integer(61));
		_methods.put ("sameDataSourceObject", new Integer(62));
		_methods.put ("cleanUp", new Integer(63));
	}

	/**
	 * Dispatches one request: it looks up the operation, unmarshals arguments from _is in the
	 * order the client wrote them, calls the method, and returns the stream built by rh. For
	 * example, a request named getRemark maps to 8, calls getRemark() and returns a normal reply
	 * carrying one wide string. If getRemark throws VboInsufficientInitException, an exception
	 * reply carrying that exception is returned instead. Exceptions that a case does not catch,
	 * including runtime ones and anything from branches without a try block, leave this method and
	 * are left to the ORB.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh)
	{
		// Stays null only until a branch fills it from rh; every case that reaches break has
		// assigned it.
		org.omg.CORBA.portable.OutputStream _out = null;
		// quick lookup of operation
		java.lang.Integer opsIndex = (java.lang.Integer)_methods.get(method);
		// An unknown name is reported as the CORBA system exception BAD_OPERATION with minor code
		// 0 and completion status COMPLETED_MAYBE.
		if (opsIndex == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		switch(opsIndex.intValue())
		{
			case 0: // getIsMasterDef
			{
				// Each try block covers only the user exceptions declared for that operation. The
				// method call comes before createReply, so when it throws, no normal reply has
				// been started and the catch can build an exception reply instead.
				try {
					boolean $result = false;
					$result = this.getIsMasterDef();
					// createReply must come before any write, since the result is marshalled into
					// the stream it returns; here the boolean is the only value in the body.
					_out = rh.createReply();
					_out.write_boolean($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					_out = rh.createExceptionReply();
					// The helper marshals the exception with its repository ID, so the client stub
					// can recognise it and rethrow the same exception type.
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 1: // setAlterDDLText
			{
				try {
					String alterTbl = null;
					// The single wstring argument must be read before the call, since the argument
					// exists only in the stream. Setters like this send an empty reply body, so
					// the client learns only that the call completed.
					alterTbl = _is.read_wstring();
					this.setAlterDDLText(alterTbl);
					_out = rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 2: // clearAlterDDLText
			{
				try {
					this.clearAlterDDLText();
					_out = rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 3: // getGroupName
			{
				// Operations without declared exceptions have no try block, so anything
				// getGroupName throws escapes _invoke rather than becoming a typed exception
				// reply.
				String $result = null;
				$result = this.getGroupName();
				_out = rh.createReply();
				_out.write_wstring($result);
				break;
			}

			case 4: // getStatus
			{
				try {
					String $result = null;
					$result = this.getStatus();
					_out = rh.createReply();
					_out.write_wstring($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 5: // getGenerationStatus
			{
				try {
					String $result = null;
					$result = this.getGenerationStatus();
					_out = rh.createReply();
					_out.write_wstring($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 6: // getIsReplicationActive
			{
				try {
					boolean $result = false;
					$result = this.getIsReplicationActive();
					_out = rh.createReply();
					_out.write_boolean($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 7: // setReplicationActive
			{
				try {
					boolean $doit = false;
					// The boolean argument is read from the request before the call, and the reply
					// for this setter has an empty body.
					$doit = _is.read_boolean();
					this.setReplicationActive($doit);
					_out = rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 8: // getRemark
			{
				try {
					String $result = null;
					$result = this.getRemark();
					_out = rh.createReply();
					_out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 9: // setRemark
			{
				try {
					String $remark = null;
					$remark = _is.read_wstring();
					this.setRemark($remark);
					_out = rh.createReply();
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 10: // getStringType
			{
				try {
					String $result = null;
					$result = this.getStringType();
					_out = rh.createReply();
					_out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 11: // getType
			{
				try {
					oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType $result = null;
					$result = this.getType();
					_out = rh.createReply();
					// The result is an IDL-defined type, so ObjectTypeHelper marshals it instead
					// of a primitive write call.
					oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 12: // getIsMasterGroupObject
			{
				boolean $result = false;
				$result = this.getIsMasterGroupObject();
				_out = rh.createReply();
				_out.write_boolean($result);
				break;
			}

			case 13: // getIsSnapshotGroupObject
			{
				boolean $result = false;
				$result = this.getIsSnapshotGroupObject();
				_out = rh.createReply();
				_out.write_boolean($result);
				break;
			}

			case 14: // isQuiesceRequired
			{
				try {
					boolean $addMasterSites = false;
					// The boolean argument is read first and the boolean result written
					// afterwards, so request and reply each carry exactly one value.
					$addMasterSites = _is.read_boolean();
					boolean $result = false;
					$result = this.isQuiesceRequired($addMasterSites);
					_out = rh.createReply();
					_out.write_boolean($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 15: // getSchemaName
			{
				String $result = null;
				$result = this.getSchemaName();
				_out = rh.createReply();
				_out.write_wstring($result);
				break;
			}

			case 16: // setSchemaName
			{
				String $name = null;
				$name = _is.read_wstring();
				this.setSchemaName($name);
				_out = rh.createReply();
				break;
			}

			case 17: // getObjectName
			{
				String $result = null;
				$result = this.getObjectName();
				_out = rh.createReply();
				_out.write_wstring($result);
				break;
			}

			case 18: // setObjectName
			{
				String $name = null;
				$name = _is.read_wstring();
				this.setObjectName($name);
				_out = rh.createReply();
				break;
			}

			case 19: // getGlobalName
			{
				try {
					String $result = null;
					$result = this.getGlobalName();
					_out = rh.createReply();
					_out.write_wstring($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 20: // doPLSQL
			{
				try {
					String $stmt = null;
					$stmt = _is.read_wstring();
					this.doPLSQL($stmt);
					_out = rh.createReply();
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 21: // doLOBTest
			{
				try {
					String $result = null;
					$result = this.doLOBTest();
					_out = rh.createReply();
					_out.write_wstring($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 22: // setRecording
			{
				boolean status = false;
				status = _is.read_boolean();
				// setRecording, getRecording and getRecordedOutput declare no exceptions, so their
				// branches have no try block.
				this.setRecording(status);
				_out = rh.createReply();
				break;
			}

			case 23: // getRecording
			{
				boolean $result = false;
				$result = this.getRecording();
				_out = rh.createReply();
				_out.write_boolean($result);
				break;
			}

			case 24: // getRecordedOutput
			{
				String $result = null;
				$result = this.getRecordedOutput();
				_out = rh.createReply();
				_out.write_wstring($result);
				break;
			}

			case 25: // getOracleDateFormat
			{
				String $result = null;
				$result = this.getOracleDateFormat();
				_out = rh.createReply();
				_out.write_wstring($result);
				break;
			}

			case 26: // getSQLText
			{
				try {
					String $result = null;
					$result = this.getSQLText();
					_out = rh.createReply();
					_out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 27: // getDefinitionText
			{
				try {
					String $result = null;
					$result = this.getDefinitionText();
					_out = rh.createReply();
					_out.write_wstring($result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 28: // getDBName
			{
				String $result = null;
				$result = this.getDBName();
				_out = rh.createReply();
				_out.write_wstring($result);
				break;
			}

			case 29: // getDBUsername
			{
				String $result = null;
				$result = this.getDBUsername();
				_out = rh.createReply();
				_out.write_wstring($result);
				break;
			}

			case 30: // getDBVersion
			{
				try {
					String $result = null;
					$result = this.getDBVersion();
					_out = rh.createReply();
					_out.write_wstring($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 31: // compareDBVersionTo
			{
				try {
					String $version = null;
					$version = _is.read_wstring();
					int $position = 0;
					$position = this.compareDBVersionTo($version);
					_out = rh.createReply();
					// IDL long is 32 bits and maps to Java int, so write_long carries the int
					// result of compareDBVersionTo unchanged.
					_out.write_long($position);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 32: // getDBProductOption
			{
				try {
					String $option = null;
					$option = _is.read_wstring();
					boolean $result = false;
					$result = this.getDBProductOption($option);
					_out = rh.createReply();
					_out.write_boolean($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 33: // setObjectList
			{
				String[] $objectList = null;
				// The list arrives as a string sequence read through stringSeqHelper;
				// setObjectList declares no exceptions, and the reply body is empty.
				$objectList = oracle.sysman.vbo.stringSeqHelper.read(_is);
				this.setObjectList($objectList);
				_out = rh.createReply();
				break;
			}

			case 34: // isBatchUpdateMode
			{
				boolean $result = false;
				$result = this.isBatchUpdateMode();
				_out = rh.createReply();
				_out.write_boolean($result);
				break;
			}

			case 35: // executeQuery
			{
				try {
					String $query = null;
					$query = _is.read_wstring();
					String[][] $result = null;
					$result = this.executeQuery($query);
					_out = rh.createReply();
					// The two-dimensional String array result is written through
					// VdbStringResultSetHelper, which defines how rows and columns are laid out on
					// the wire.
					oracle.sysman.vdb.VdbStringResultSetHelper.write(_out,$result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 36: // executeQueryWithBinds
			{
				try {
					String $query = null;
					// The query text is read before the bind list, matching the parameter order.
					// Swapping these reads would misparse the request.
					$query = _is.read_wstring();
					String[] $binds = null;
					$binds = oracle.sysman.vdb.VdbParamListHelper.read(_is);
					String[][] $result = null;
					$result = this.executeQueryWithBinds($query, $binds);
					_out = rh.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write(_out,$result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 37: // doValidate
			{
				try {
					this.doValidate();
					_out = rh.createReply();
				} catch (oracle.sysman.vbo.VboValidateException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboValidateExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 38: // isOptionSupported
			{
				try {
					short $option = 0;
					// The option code is an IDL short, read with read_short and passed on as a
					// Java short.
					$option = _is.read_short();
					boolean $result = false;
					$result = this.isOptionSupported($option);
					_out = rh.createReply();
					_out.write_boolean($result);
				} catch (oracle.sysman.vdb.VdbSQLException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 39: // userHasSYSDBAPrivilege
			{
				// The int result is sent as an IDL long; what its values mean is decided by
				// userHasSYSDBAPrivilege, not here.
				int $result = 0;
				$result = this.userHasSYSDBAPrivilege();
				_out = rh.createReply();
				_out.write_long($result);
				break;
			}

			case 40: // hasAdditionalDbappsPrivs
			{
				boolean $result = false;
				$result = this.hasAdditionalDbappsPrivs();
				_out = rh.createReply();
				_out.write_boolean($result);
				break;
			}

			case 41: // generateReport
			{
				try {
					int $reportType = 0;
					// Arguments are read in declaration order: report type and level as IDL longs,
					// then the file name as a wstring.
					$reportType = _is.read_long();
					int $level = 0;
					$level = _is.read_long();
					String $fileName = null;
					$fileName = _is.read_wstring();
					// remainingObjects is an out parameter. An empty IntHolder is created here and
					// generateReport sets its value. After the returned string, that value is
					// written as a second item in the reply, in the order the client reads them
					// back.
					IntHolder $remainingObjects = new IntHolder();
					String $result = null;
					$result = this.generateReport($reportType, $level, $fileName, $remainingObjects);
					_out = rh.createReply();
					_out.write_wstring($result);
					_out.write_long($remainingObjects.value);
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 42: // setSession
			{
				oracle.sysman.vbo.VboServer $server = null;
				// Two object references are read, the VboServer first and the VdbCORBASession
				// second, matching the parameter order of setSession.
				$server = oracle.sysman.vbo.VboServerHelper.read(_is);
				oracle.sysman.vdb.VdbCORBASession $session = null;
				$session = oracle.sysman.vdb.VdbCORBASessionHelper.read(_is);
				this.setSession($server, $session);
				_out = rh.createReply();
				break;
			}

			case 43: // getCORBASession
			{
				try {
					oracle.sysman.vdb.VdbCORBASession $result = null;
					$result = this.getCORBASession();
					_out = rh.createReply();
					// The session reference result is marshalled through its helper;
					// SessionNotFoundException is the only declared failure.
					oracle.sysman.vdb.VdbCORBASessionHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.SessionNotFoundException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 44: // init
			{
				try {
					int $operation = 0;
					$operation = _is.read_long();
					// init and reinit may fail with VboInitFailureException, which becomes an
					// exception reply; other failures propagate out of _invoke.
					this.init($operation);
					_out = rh.createReply();
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 45: // reinit
			{
				try {
					this.reinit();
					_out = rh.createReply();
				} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 46: // updateDataSource
			{
				try {
					boolean $useSimple = false;
					$useSimple = _is.read_boolean();
					// The boolean is passed straight to updateDataSource. That call may raise a
					// validation, data source update or insufficient-init exception, and each is
					// mapped to its own exception reply.
					this.updateDataSource($useSimple);
					_out = rh.createReply();
				} catch (oracle.sysman.vbo.VboValidateException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboValidateExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 47: // removeFromDataSource
			{
				try {
					this.removeFromDataSource();
					_out = rh.createReply();
				} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 48: // sameBaseObject
			{
				oracle.sysman.vbo.VboObject $other = null;
				// The other object arrives as an object reference read through VboObjectHelper;
				// the comparison itself is left to sameBaseObject.
				$other = oracle.sysman.vbo.VboObjectHelper.read(_is);
				boolean $result = false;
				$result = this.sameBaseObject($other);
				_out = rh.createReply();
				_out.write_boolean($result);
				break;
			}

			case 49: // useSimpleDiff
			{
				boolean $useSimpleDiffs = false;
				$useSimpleDiffs = _is.read_boolean();
				this.useSimpleDiff($useSimpleDiffs);
				_out = rh.createReply();
				break;
			}

			case 50: // getObjectMods
			{
				byte[] $result = null;
				$result = this.getObjectMods();
				_out = rh.createReply();
				// Byte arrays are marshalled through byteArrayHelper, both for this result and for
				// the argument and result of applyDiffs.
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out,$result);
				break;
			}

			case 51: // applyDiffs
			{
				try {
					byte[] $diffs = null;
					$diffs = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_is);
					byte[] $result = null;
					$result = this.applyDiffs($diffs);
					_out = rh.createReply();
					oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out,$result);
				} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 52: // initialize
			{
				try {
					int $operation = 0;
					$operation = _is.read_long();
					this.initialize($operation);
					_out = rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 53: // reinitialize
			{
				try {
					this.reinitialize();
					_out = rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 54: // revert
			{
				// revert returns nothing and declares no exceptions, so the reply has an empty
				// body.
				this.revert();
				_out = rh.createReply();
				break;
			}

			case 55: // commit
			{
				try {
					boolean $forceUpdate = false;
					$forceUpdate = _is.read_boolean();
					// forceUpdate is the only argument. commit may report a validation failure, a
					// data source update failure or insufficient initialisation.
					this.commit($forceUpdate);
					_out = rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_out,$ex);
				} catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 56: // remove
			{
				try {
					this.remove();
					_out = rh.createReply();
				} catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
					_out = rh.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_out,$ex);
				}
				break;
			}

			case 57: // getRemoveWarning
			{
				String $result = null;
				$result = this.getRemoveWarning();
				_out = rh.createReply();
				_out.write_wstring($result);
				break;
			}

			case 58: // isCreating
			{
				boolean $result = false;
				$result = this.isCreating();
				_out = rh.createReply();
				_out.write_boolean($result);
				break;
			}

			case 59: // isModified
			{
				boolean $result = false;
				$result = this.isModified();
				_out = rh.createReply();
				_out.write_boolean($result);
				break;
			}

			case 60: // setName
			{
				String $name = null;
				$name = _is.read_wstring();
				this.setName($name);
				_out = rh.createReply();
				break;
			}

			case 61: // getName
			{
				String $result = null;
				$result = this.getName();
				_out = rh.createReply();
				_out.write_wstring($result);
				break;
			}

			case 62: // sameDataSourceObject
			{
				oracle.sysman.emSDK.adminObj.server.ServerObject $other = null;
				// The argument is read as a ServerObject reference, a different type from the
				// VboObject read for sameBaseObject.
				$other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(_is);
				boolean $result = false;
				$result = this.sameDataSourceObject($other);
				_out = rh.createReply();
				_out.write_boolean($result);
				break;
			}

			case 63: // cleanUp
			{
				// The reply is created only after cleanUp returns, and it has an empty body.
				this.cleanUp();
				_out = rh.createReply();
				break;
			}

			default:
				// Reached only if _methods held an index with no matching case; as the table is
				// filled above, every stored index from 0 to 63 has one.
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		// The returned stream is either the normal reply or the exception reply, whichever the
		// branch created last.
		return _out;
	}
	/**
	 * Repository IDs this servant answers to, beginning with the one for VbolMGrpObj itself.
	 * ObjectImpl's _is_a checks a requested ID against this list.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
	public String[] _ids()
	{
		// A clone is returned so callers cannot alter the shared static array.
		return __ids.clone();
	}
}
