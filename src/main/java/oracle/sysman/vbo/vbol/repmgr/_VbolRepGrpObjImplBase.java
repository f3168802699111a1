/*
 * Receives remote CORBA calls for a VbolRepGrpObj servant and routes each one, by operation name,
 * to the matching abstract method that a concrete subclass implements. The static _methods table
 * turns the operation name into a case number. _invoke looks that number up, reads the arguments
 * from the request stream in parameter order, calls the method, and writes the result into a reply
 * obtained from the ResponseHandler. Checked exceptions that an operation declares are caught in
 * its own case and written into an exception reply instead of a normal reply. _ids lists the
 * repository ids the servant answers to, from its own interface down through the base interfaces
 * whose operations it also serves.
 */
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

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * A concrete subclass supplies every VbolRepGrpObj operation, including those inherited from the
 * base interfaces named in __ids. This class holds no per-instance state. Extending ObjectImpl
 * gives it the object-reference methods, and implementing InvokeHandler lets an ORB hand each
 * request to _invoke.
 */
public abstract class _VbolRepGrpObjImplBase extends ObjectImpl implements VbolRepGrpObj, InvokeHandler {

  /**
   * The table is shared by every instance and filled once, in the static block, before any
   * instance can exist; after that it is only read. Keys are operation names exactly as a client
   * sends them, so the lookup is case-sensitive. Each value must equal a case label in _invoke's
   * switch.
   */
  private static Hashtable _methods = new Hashtable();

  public _VbolRepGrpObjImplBase() {
    super();
  }

  static {
    // Numbers run from 0 to 60 with no gaps or repeats. Each one has a matching case in _invoke.
    // Adding an operation means adding both an entry here and a case there; renumbering one
    // without the other sends calls to the wrong method.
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
    // init and reinit sit beside initialize and reinitialize at 49 and 50 as separate operations.
    // The first pair reports VboInitFailureException and the second InitFailureException, so the
    // name a client calls decides which exception type it can get back.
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

  /**
   * $method is the operation name, in is positioned at the first argument, and $rh makes the reply
   * stream. The returned stream holds either a normal reply or an exception reply.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh) {

    // Every case assigns out, either after its call returns or in one of its catch blocks, so the
    // method never returns null. Any exception a case does not catch leaves _invoke without a
    // return value.
    org.omg.CORBA.portable.OutputStream out = null;

    // An unknown name gives null here and is rejected with BAD_OPERATION, minor code 0 and
    // COMPLETED_MAYBE, before any argument is read. For example, "getGroupname" with a lower-case
    // n is not found, because the table holds "getGroupName".
    Integer __method = (Integer)_methods.get($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case is a separate block, so the names $result and $rh-produced streams in one case do
    // not clash with those in another.
    switch (__method.intValue()) {
    case 0: // getGroupName
    {

      // getGroupName declares no checked exceptions, so there is no try. Anything it throws passes
      // straight to the caller of _invoke and no reply is built here.
      String $result = null;
      $result = this.getGroupName();
      out = $rh.createReply();
      out.write_wstring($result);
      break;
    }

    case 1: // getStatus
    {

      // Only the exception types listed in the catch blocks are turned into replies. Any other
      // exception from getStatus leaves _invoke, as in the cases without a try.
      try {
        String $result = null;
        $result = this.getStatus();
        // createReply is called only after the method has returned. If the method throws, no
        // normal reply has been started, and the catch block can open an exception reply in its
        // place.
        out = $rh.createReply();
        out.write_wstring($result);
      } catch (VdbSQLException oracle_sysman_vdb_VdbSQLException) {
        // The Helper writes the exception into the reply so that the client side can read it back
        // as the same declared type.
        out = $rh.createExceptionReply();
        VdbSQLExceptionHelper.write(out, oracle_sysman_vdb_VdbSQLException);
      } catch (VdbLostConnectionException oracle_sysman_vdb_VdbLostConnectionException) {
        out = $rh.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, oracle_sysman_vdb_VdbLostConnectionException);
      }
      break;
    }

    case 2: // getGenerationStatus
    {

      try {
        String $result = null;
        $result = this.getGenerationStatus();
        out = $rh.createReply();
        out.write_wstring($result);
      } catch (VdbSQLException oracle_sysman_vdb_VdbSQLException) {
        out = $rh.createExceptionReply();
        VdbSQLExceptionHelper.write(out, oracle_sysman_vdb_VdbSQLException);
      } catch (VdbLostConnectionException oracle_sysman_vdb_VdbLostConnectionException) {
        out = $rh.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, oracle_sysman_vdb_VdbLostConnectionException);
      }
      break;
    }

    case 3: // getIsReplicationActive
    {

      // getIsReplicationActive is the first case to catch three exception types. The extra
      // VboInsufficientInitException is written through its own Helper, just like the two database
      // exceptions.
      try {
        boolean $result = false;
        $result = this.getIsReplicationActive();
        out = $rh.createReply();
        out.write_boolean($result);
      } catch (VdbSQLException oracle_sysman_vdb_VdbSQLException) {
        out = $rh.createExceptionReply();
        VdbSQLExceptionHelper.write(out, oracle_sysman_vdb_VdbSQLException);
      } catch (VdbLostConnectionException oracle_sysman_vdb_VdbLostConnectionException) {
        out = $rh.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, oracle_sysman_vdb_VdbLostConnectionException);
      } catch (VboInsufficientInitException oracle_sysman_vbo_VboInsufficientInitException) {
        out = $rh.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, oracle_sysman_vbo_VboInsufficientInitException);
      }
      break;
    }

    case 4: // setReplicationActive
    {

      try {
        // Arguments are read before the call and in the order the client wrote them. Here a single
        // boolean is read; reading a different type or count would misread the request.
        boolean replicationActive = in.read_boolean();
        this.setReplicationActive(replicationActive);
        // setReplicationActive returns nothing, so the normal reply carries no body.
        out = $rh.createReply();
      } catch (VboInsufficientInitException oracle_sysman_vbo_VboInsufficientInitException) {
        out = $rh.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, oracle_sysman_vbo_VboInsufficientInitException);
      } catch (VdbSQLException oracle_sysman_vdb_VdbSQLException) {
        out = $rh.createExceptionReply();
        VdbSQLExceptionHelper.write(out, oracle_sysman_vdb_VdbSQLException);
      } catch (VdbLostConnectionException oracle_sysman_vdb_VdbLostConnectionException) {
        out = $rh.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, oracle_sysman_vdb_VdbLostConnectionException);
      }
      break;
    }

    case 5: // getRemark
    {

      try {
        String $result = null;
        $result = this.getRemark();
        out = $rh.createReply();
        out.write_wstring($result);
      } catch (VboInsufficientInitException oracle_sysman_vbo_VboInsufficientInitException) {
        out = $rh.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, oracle_sysman_vbo_VboInsufficientInitException);
      }
      break;
    }

    case 6: // setRemark
    {

      try {
        // The remark arrives as a wide string and is passed to setRemark unchanged.
        String remark = in.read_wstring();
        this.setRemark(remark);
        out = $rh.createReply();
      } catch (VboInsufficientInitException oracle_sysman_vbo_VboInsufficientInitException) {
        out = $rh.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, oracle_sysman_vbo_VboInsufficientInitException);
      }
      break;
    }

    case 7: // getStringType
    {

      try {
        String $result = null;
        $result = this.getStringType();
        out = $rh.createReply();
        out.write_wstring($result);
      } catch (VboInsufficientInitException oracle_sysman_vbo_VboInsufficientInitException) {
        out = $rh.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, oracle_sysman_vbo_VboInsufficientInitException);
      }
      break;
    }

    case 8: // getType
    {

      try {
        // ObjectType is written through ObjectTypeHelper rather than a primitive write, so its
        // encoding is whatever that Helper defines.
        ObjectType $result = null;
        $result = this.getType();
        out = $rh.createReply();
        ObjectTypeHelper.write(out, $result);
      } catch (VboInsufficientInitException oracle_sysman_vbo_VboInsufficientInitException) {
        out = $rh.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, oracle_sysman_vbo_VboInsufficientInitException);
      }
      break;
    }

    case 9: // getIsMasterGroupObject
    {

      // getIsMasterGroupObject and getIsSnapshotGroupObject at case 10 declare no checked
      // exceptions, so neither has a try.
      boolean $result = false;
      $result = this.getIsMasterGroupObject();
      out = $rh.createReply();
      out.write_boolean($result);
      break;
    }

    case 10: // getIsSnapshotGroupObject
    {

      boolean $result = false;
      $result = this.getIsSnapshotGroupObject();
      out = $rh.createReply();
      out.write_boolean($result);
      break;
    }

    case 11: // isQuiesceRequired
    {

      try {
        // isQuiesceRequired takes a boolean argument, unlike the other getters. That argument is
        // read first, and the boolean answer is written into the reply.
        boolean enable = in.read_boolean();
        boolean $result = false;
        $result = this.isQuiesceRequired(enable);
        out = $rh.createReply();
        out.write_boolean($result);
      } catch (VdbSQLException oracle_sysman_vdb_VdbSQLException) {
        out = $rh.createExceptionReply();
        VdbSQLExceptionHelper.write(out, oracle_sysman_vdb_VdbSQLException);
      } catch (VdbLostConnectionException oracle_sysman_vdb_VdbLostConnectionException) {
        out = $rh.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, oracle_sysman_vdb_VdbLostConnectionException);
      }
      break;
    }

    case 12: // getSchemaName
    {

      String $result = null;
      $result = this.getSchemaName();
      out = $rh.createReply();
      out.write_wstring($result);
      break;
    }

    case 13: // setSchemaName
    {

      // setSchemaName has no try. Its reply is empty on success, and any exception it throws
      // leaves _invoke.
      String schemaName = in.read_wstring();
      this.setSchemaName(schemaName);
      out = $rh.createReply();
      break;
    }

    case 14: // getObjectName
    {

      String $result = null;
      $result = this.getObjectName();
      out = $rh.createReply();
      out.write_wstring($result);
      break;
    }

    case 15: // setObjectName
    {

      String objectName = in.read_wstring();
      this.setObjectName(objectName);
      out = $rh.createReply();
      break;
    }

    case 16: // getGlobalName
    {

      try {
        String $result = null;
        $result = this.getGlobalName();
        out = $rh.createReply();
        out.write_wstring($result);
      } catch (VdbSQLException oracle_sysman_vdb_VdbSQLException) {
        out = $rh.createExceptionReply();
        VdbSQLExceptionHelper.write(out, oracle_sysman_vdb_VdbSQLException);
      } catch (VdbLostConnectionException oracle_sysman_vdb_VdbLostConnectionException) {
        out = $rh.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, oracle_sysman_vdb_VdbLostConnectionException);
      }
      break;
    }

    case 17: // doPLSQL
    {

      try {
        // doPLSQL receives its text as one wide string and returns nothing. Database failures come
        // back as VdbSQLException or VdbLostConnectionException replies.
        String sql = in.read_wstring();
        this.doPLSQL(sql);
        out = $rh.createReply();
      } catch (VdbSQLException oracle_sysman_vdb_VdbSQLException) {
        out = $rh.createExceptionReply();
        VdbSQLExceptionHelper.write(out, oracle_sysman_vdb_VdbSQLException);
      } catch (VdbLostConnectionException oracle_sysman_vdb_VdbLostConnectionException) {
        out = $rh.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, oracle_sysman_vdb_VdbLostConnectionException);
      }
      break;
    }

    case 18: // doLOBTest
    {

      try {
        String $result = null;
        $result = this.doLOBTest();
        out = $rh.createReply();
        out.write_wstring($result);
      } catch (VdbSQLException oracle_sysman_vdb_VdbSQLException) {
        out = $rh.createExceptionReply();
        VdbSQLExceptionHelper.write(out, oracle_sysman_vdb_VdbSQLException);
      } catch (VdbLostConnectionException oracle_sysman_vdb_VdbLostConnectionException) {
        out = $rh.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, oracle_sysman_vdb_VdbLostConnectionException);
      }
      break;
    }

    case 19: // setRecording
    {

      // setRecording and getRecording at case 20 read and write a single boolean and declare no
      // checked exceptions.
      boolean recording = in.read_boolean();
      this.setRecording(recording);
      out = $rh.createReply();
      break;
    }

    case 20: // getRecording
    {

      boolean $result = false;
      $result = this.getRecording();
      out = $rh.createReply();
      out.write_boolean($result);
      break;
    }

    case 21: // getRecordedOutput
    {

      String $result = null;
      $result = this.getRecordedOutput();
      out = $rh.createReply();
      out.write_wstring($result);
      break;
    }

    case 22: // getOracleDateFormat
    {

      String $result = null;
      $result = this.getOracleDateFormat();
      out = $rh.createReply();
      out.write_wstring($result);
      break;
    }

    case 23: // getSQLText
    {

      try {
        String $result = null;
        $result = this.getSQLText();
        out = $rh.createReply();
        out.write_wstring($result);
      } catch (VboInsufficientInitException oracle_sysman_vbo_VboInsufficientInitException) {
        out = $rh.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, oracle_sysman_vbo_VboInsufficientInitException);
      }
      break;
    }

    case 24: // getDefinitionText
    {

      try {
        String $result = null;
        $result = this.getDefinitionText();
        out = $rh.createReply();
        out.write_wstring($result);
      } catch (VboInsufficientInitException oracle_sysman_vbo_VboInsufficientInitException) {
        out = $rh.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, oracle_sysman_vbo_VboInsufficientInitException);
      }
      break;
    }

    case 25: // getDBName
    {

      String $result = null;
      $result = this.getDBName();
      out = $rh.createReply();
      out.write_wstring($result);
      break;
    }

    case 26: // getDBUsername
    {

      String $result = null;
      $result = this.getDBUsername();
      out = $rh.createReply();
      out.write_wstring($result);
      break;
    }

    case 27: // getDBVersion
    {

      try {
        String $result = null;
        $result = this.getDBVersion();
        out = $rh.createReply();
        out.write_wstring($result);
      } catch (VdbSQLException oracle_sysman_vdb_VdbSQLException) {
        out = $rh.createExceptionReply();
        VdbSQLExceptionHelper.write(out, oracle_sysman_vdb_VdbSQLException);
      } catch (VdbLostConnectionException oracle_sysman_vdb_VdbLostConnectionException) {
        out = $rh.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, oracle_sysman_vdb_VdbLostConnectionException);
      }
      break;
    }

    case 28: // compareDBVersionTo
    {

      try {
        // The version text is read first. The int comparison result is written with write_long
        // because a CORBA long is 32 bits, the same width as a Java int.
        String version = in.read_wstring();
        int $result = 0;
        $result = this.compareDBVersionTo(version);
        out = $rh.createReply();
        out.write_long($result);
      } catch (VdbSQLException oracle_sysman_vdb_VdbSQLException) {
        out = $rh.createExceptionReply();
        VdbSQLExceptionHelper.write(out, oracle_sysman_vdb_VdbSQLException);
      } catch (VdbLostConnectionException oracle_sysman_vdb_VdbLostConnectionException) {
        out = $rh.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, oracle_sysman_vdb_VdbLostConnectionException);
      }
      break;
    }

    case 29: // getDBProductOption
    {

      try {
        String optionName = in.read_wstring();
        boolean $result = false;
        $result = this.getDBProductOption(optionName);
        out = $rh.createReply();
        out.write_boolean($result);
      } catch (VdbSQLException oracle_sysman_vdb_VdbSQLException) {
        out = $rh.createExceptionReply();
        VdbSQLExceptionHelper.write(out, oracle_sysman_vdb_VdbSQLException);
      } catch (VdbLostConnectionException oracle_sysman_vdb_VdbLostConnectionException) {
        out = $rh.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, oracle_sysman_vdb_VdbLostConnectionException);
      }
      break;
    }

    case 30: // setObjectList
    {

      // The object list arrives as a sequence read by stringSeqHelper into a String array.
      // setObjectList declares no checked exceptions.
      String objectList[] = oracle.sysman.vbo.stringSeqHelper.read(in);
      this.setObjectList(objectList);
      out = $rh.createReply();
      break;
    }

    case 31: // isBatchUpdateMode
    {

      boolean $result = false;
      $result = this.isBatchUpdateMode();
      out = $rh.createReply();
      out.write_boolean($result);
      break;
    }

    case 32: // executeQuery
    {

      try {
        String selectStmt = in.read_wstring();
        // A query result is a two-dimensional String array. VdbStringResultSetHelper writes it as
        // a nested sequence that the client reads back in the same shape.
        String $result[][] = null;
        $result = this.executeQuery(selectStmt);
        out = $rh.createReply();
        VdbStringResultSetHelper.write(out, $result);
      } catch (VdbSQLException oracle_sysman_vdb_VdbSQLException) {
        out = $rh.createExceptionReply();
        VdbSQLExceptionHelper.write(out, oracle_sysman_vdb_VdbSQLException);
      } catch (VdbLostConnectionException oracle_sysman_vdb_VdbLostConnectionException) {
        out = $rh.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, oracle_sysman_vdb_VdbLostConnectionException);
      }
      break;
    }

    case 33: // executeQueryWithBinds
    {

      try {
        // The statement text is read before the bind list. The client must send them in that
        // order, or the stream is misread.
        String selectStmt = in.read_wstring();
        String binds[] = VdbParamListHelper.read(in);
        String $result[][] = null;
        $result = this.executeQueryWithBinds(selectStmt, binds);
        out = $rh.createReply();
        VdbStringResultSetHelper.write(out, $result);
      } catch (VdbSQLException oracle_sysman_vdb_VdbSQLException) {
        out = $rh.createExceptionReply();
        VdbSQLExceptionHelper.write(out, oracle_sysman_vdb_VdbSQLException);
      } catch (VdbLostConnectionException oracle_sysman_vdb_VdbLostConnectionException) {
        out = $rh.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, oracle_sysman_vdb_VdbLostConnectionException);
      }
      break;
    }

    case 34: // doValidate
    {

      try {
        this.doValidate();
        out = $rh.createReply();
      } catch (VboValidateException oracle_sysman_vbo_VboValidateException) {
        out = $rh.createExceptionReply();
        VboValidateExceptionHelper.write(out, oracle_sysman_vbo_VboValidateException);
      }
      break;
    }

    case 35: // isOptionSupported
    {

      try {
        // The option id is a CORBA short, read with read_short into a Java short.
        short optionId = in.read_short();
        boolean $result = false;
        $result = this.isOptionSupported(optionId);
        out = $rh.createReply();
        out.write_boolean($result);
      } catch (VdbSQLException oracle_sysman_vdb_VdbSQLException) {
        out = $rh.createExceptionReply();
        VdbSQLExceptionHelper.write(out, oracle_sysman_vdb_VdbSQLException);
      } catch (VdbLostConnectionException oracle_sysman_vdb_VdbLostConnectionException) {
        out = $rh.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, oracle_sysman_vdb_VdbLostConnectionException);
      }
      break;
    }

    case 36: // userHasSYSDBAPrivilege
    {

      // userHasSYSDBAPrivilege returns an int rather than a boolean. It is written as a 32-bit
      // CORBA long like the other int results.
      int $result = 0;
      $result = this.userHasSYSDBAPrivilege();
      out = $rh.createReply();
      out.write_long($result);
      break;
    }

    case 37: // hasAdditionalDbappsPrivs
    {

      boolean $result = false;
      $result = this.hasAdditionalDbappsPrivs();
      out = $rh.createReply();
      out.write_boolean($result);
      break;
    }

    case 38: // generateReport
    {

      try {
        // generateReport reads, in order, two ints and a locale string. It returns the report text
        // and also fills the IntHolder out parameter. The reply carries the text first and then
        // the holder's value; for example, if the call returns "R" and sets the holder to 7, the
        // reply holds "R" followed by 7.
        int branchId = in.read_long();
        int subCompId = in.read_long();
        String locale = in.read_wstring();
        // The holder is created here and starts at 0. If generateReport never sets it, 0 is what
        // the client receives.
        IntHolder $result = new IntHolder();
        String report = null;
        report = this.generateReport(branchId, subCompId, locale, $result);
        out = $rh.createReply();
        out.write_wstring(report);
        // The out parameter is written after the return value. The client stub has to read them in
        // the same order.
        out.write_long($result.value);
      } catch (VboInitFailureException oracle_sysman_vbo_VboInitFailureException) {
        out = $rh.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, oracle_sysman_vbo_VboInitFailureException);
      }
      break;
    }

    case 39: // setSession
    {

      // Two object references are read in turn, the VboServer first and the VdbCORBASession
      // second, and both are handed to setSession.
      VboServer vbosvr = VboServerHelper.read(in);
      VdbCORBASession vdbcsn = VdbCORBASessionHelper.read(in);
      this.setSession(vbosvr, vdbcsn);
      out = $rh.createReply();
      break;
    }

    case 40: // getCORBASession
    {

      try {
        VdbCORBASession $result = null;
        $result = this.getCORBASession();
        out = $rh.createReply();
        // The session reference is written through VdbCORBASessionHelper. SessionNotFoundException
        // is the only failure this case turns into a reply.
        VdbCORBASessionHelper.write(out, $result);
      } catch (SessionNotFoundException oracle_sysman_vbo_SessionNotFoundException) {
        out = $rh.createExceptionReply();
        SessionNotFoundExceptionHelper.write(out, oracle_sysman_vbo_SessionNotFoundException);
      }
      break;
    }

    case 41: // init
    {

      try {
        // init takes a single int id, read as a CORBA long.
        int id = in.read_long();
        this.init(id);
        out = $rh.createReply();
      } catch (VboInitFailureException oracle_sysman_vbo_VboInitFailureException) {
        out = $rh.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, oracle_sysman_vbo_VboInitFailureException);
      }
      break;
    }

    case 42: // reinit
    {

      try {
        this.reinit();
        out = $rh.createReply();
      } catch (VboInitFailureException oracle_sysman_vbo_VboInitFailureException) {
        out = $rh.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, oracle_sysman_vbo_VboInitFailureException);
      }
      break;
    }

    case 43: // updateDataSource
    {

      try {
        // skipValidate is the only argument. Any of the three listed exceptions becomes an
        // exception reply instead of a normal one.
        boolean skipValidate = in.read_boolean();
        this.updateDataSource(skipValidate);
        out = $rh.createReply();
      } catch (VboValidateException oracle_sysman_vbo_VboValidateException) {
        out = $rh.createExceptionReply();
        VboValidateExceptionHelper.write(out, oracle_sysman_vbo_VboValidateException);
      } catch (VboDataSourceUpdateException oracle_sysman_vbo_VboDataSourceUpdateException) {
        out = $rh.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(out, oracle_sysman_vbo_VboDataSourceUpdateException);
      } catch (VboInsufficientInitException oracle_sysman_vbo_VboInsufficientInitException) {
        out = $rh.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, oracle_sysman_vbo_VboInsufficientInitException);
      }
      break;
    }

    case 44: // removeFromDataSource
    {

      try {
        this.removeFromDataSource();
        out = $rh.createReply();
      } catch (VboDataSourceUpdateException oracle_sysman_vbo_VboDataSourceUpdateException) {
        out = $rh.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(out, oracle_sysman_vbo_VboDataSourceUpdateException);
      }
      break;
    }

    case 45: // sameBaseObject
    {

      // The other object arrives as a VboObject reference and is compared by sameBaseObject; the
      // boolean outcome is the whole reply.
      VboObject otherObj = VboObjectHelper.read(in);
      boolean $result = false;
      $result = this.sameBaseObject(otherObj);
      out = $rh.createReply();
      out.write_boolean($result);
      break;
    }

    case 46: // useSimpleDiff
    {

      boolean useSimDiff = in.read_boolean();
      this.useSimpleDiff(useSimDiff);
      out = $rh.createReply();
      break;
    }

    case 47: // getObjectMods
    {

      byte $result[] = null;
      $result = this.getObjectMods();
      out = $rh.createReply();
      // The modifications are returned as a byte sequence written by byteArrayHelper.
      byteArrayHelper.write(out, $result);
      break;
    }

    case 48: // applyDiffs
    {

      try {
        // applyDiffs takes one byte sequence and returns another. Both are encoded by
        // byteArrayHelper in the same way.
        byte diffs[] = byteArrayHelper.read(in);
        byte $result[] = null;
        $result = this.applyDiffs(diffs);
        out = $rh.createReply();
        byteArrayHelper.write(out, $result);
      } catch (VboInsufficientInitException oracle_sysman_vbo_VboInsufficientInitException) {
        out = $rh.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, oracle_sysman_vbo_VboInsufficientInitException);
      }
      break;
    }

    case 49: // initialize
    {

      try {
        // initialize takes the same single int as init, but failures come back as
        // InitFailureException.
        int id = in.read_long();
        this.initialize(id);
        out = $rh.createReply();
      } catch (InitFailureException oracle_sysman_emSDK_adminObj_server_InitFailureException) {
        out = $rh.createExceptionReply();
        InitFailureExceptionHelper.write(out, oracle_sysman_emSDK_adminObj_server_InitFailureException);
      }
      break;
    }

    case 50: // reinitialize
    {

      try {
        this.reinitialize();
        out = $rh.createReply();
      } catch (InitFailureException oracle_sysman_emSDK_adminObj_server_InitFailureException) {
        out = $rh.createExceptionReply();
        InitFailureExceptionHelper.write(out, oracle_sysman_emSDK_adminObj_server_InitFailureException);
      }
      break;
    }

    case 51: // revert
    {

      // revert takes no arguments and declares no checked exceptions, so the case is just the call
      // and an empty reply.
      this.revert();
      out = $rh.createReply();
      break;
    }

    case 52: // commit
    {

      try {
        // commit reads one boolean and maps three exception types into exception replies. These
        // are the same three kinds as updateDataSource, but from the ServerObject family of types.
        boolean skipValidate = in.read_boolean();
        this.commit(skipValidate);
        out = $rh.createReply();
      } catch (ValidateException oracle_sysman_emSDK_adminObj_server_ValidateException) {
        out = $rh.createExceptionReply();
        ValidateExceptionHelper.write(out, oracle_sysman_emSDK_adminObj_server_ValidateException);
      } catch (DataSourceUpdateException oracle_sysman_emSDK_adminObj_server_DataSourceUpdateException) {
        out = $rh.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(out, oracle_sysman_emSDK_adminObj_server_DataSourceUpdateException);
      } catch (InsufficientInitException oracle_sysman_emSDK_adminObj_server_InsufficientInitException) {
        out = $rh.createExceptionReply();
        InsufficientInitExceptionHelper.write(out, oracle_sysman_emSDK_adminObj_server_InsufficientInitException);
      }
      break;
    }

    case 53: // remove
    {

      try {
        // remove takes no arguments and reports only DataSourceUpdateException.
        this.remove();
        out = $rh.createReply();
      } catch (DataSourceUpdateException oracle_sysman_emSDK_adminObj_server_DataSourceUpdateException) {
        out = $rh.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(out, oracle_sysman_emSDK_adminObj_server_DataSourceUpdateException);
      }
      break;
    }

    case 54: // getRemoveWarning
    {

      String $result = null;
      // The removal warning is a plain wide string.
      $result = this.getRemoveWarning();
      out = $rh.createReply();
      out.write_wstring($result);
      break;
    }

    case 55: // isCreating
    {

      boolean $result = false;
      // isCreating and isModified at case 56 each return a single boolean and declare no checked
      // exceptions.
      $result = this.isCreating();
      out = $rh.createReply();
      out.write_boolean($result);
      break;
    }

    case 56: // isModified
    {

      boolean $result = false;
      $result = this.isModified();
      out = $rh.createReply();
      out.write_boolean($result);
      break;
    }

    case 57: // setName
    {

      // setName reads one wide string and replies with an empty body.
      String name = in.read_wstring();
      this.setName(name);
      out = $rh.createReply();
      break;
    }

    case 58: // getName
    {

      String $result = null;
      $result = this.getName();
      out = $rh.createReply();
      out.write_wstring($result);
      break;
    }

    case 59: // sameDataSourceObject
    {

      // The other object arrives as a ServerObject reference rather than a VboObject, matching
      // sameDataSourceObject's parameter type.
      ServerObject otherVdso = ServerObjectHelper.read(in);
      boolean $result = false;
      $result = this.sameDataSourceObject(otherVdso);
      out = $rh.createReply();
      out.write_boolean($result);
      break;
    }

    case 60: // cleanUp
    {

      // cleanUp takes no arguments and declares nothing to catch. An exception it throws leaves
      // _invoke with no reply built.
      this.cleanUp();
      out = $rh.createReply();
      break;
    }

    default:
      // Every number in _methods has its own case, so this branch is taken only if the table holds
      // a number that has no case. It raises the same BAD_OPERATION as an unknown name.
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // This is the reply stream set by the case that ran, normal or exception.
    return out;
  }

  // Type strings for this class and its superclasses
  private static final String __ids[] = { "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
      "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * The list starts with the servant's own interface, followed by its base interfaces. Returning a
   * clone means a caller that changes the returned array cannot alter the shared __ids.
   */
  public String[] _ids() {
    return __ids.clone();
  }

}
