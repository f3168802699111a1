/*
 * Dispatches incoming CORBA requests for a replication master synonym object to the abstract
 * interface methods that a concrete subclass supplies. `_invoke` looks up the operation name in a
 * static name-to-index table built once when the class loads. It then reads the arguments from the
 * request stream in their declared order and calls the matching method. It writes either the
 * result into a normal reply or a declared user exception into an exception reply taken from the
 * ResponseHandler. Unknown operation names raise `BAD_OPERATION`, and `_ids` reports the
 * repository IDs this servant answers to.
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

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class _VbolMasterRepSynonymImplBase extends ObjectImpl implements VbolMasterRepSynonym, InvokeHandler
{
  /**
   * Maps each operation name the ORB passes to `_invoke` onto the integer label of its switch
   * case. It is static and shared by every instance; after the static block fills it, it is only
   * read, and `Hashtable` synchronizes each `get` in any case.
   */
  private static Hashtable _methods               = new Hashtable();
  /**
   * Fills the table once at class load. Names must match the IDL operation names exactly,
   * including case, and each index must match a case label below. A name that is added here
   * without a case falls to `default` and fails, and a name whose case exists but which is missing
   * here fails at the null check.
   */
  static
    {
      _methods.put( "getIsMasterDef", new Integer( 0 ) );
      _methods.put( "setAlterDDLText", new Integer( 1 ) );
      _methods.put( "clearAlterDDLText", new Integer( 2 ) );
      _methods.put( "getGroupName", new Integer( 3 ) );
      _methods.put( "getStatus", new Integer( 4 ) );
      _methods.put( "getGenerationStatus", new Integer( 5 ) );
      _methods.put( "getIsReplicationActive", new Integer( 6 ) );
      _methods.put( "setReplicationActive", new Integer( 7 ) );
      _methods.put( "getRemark", new Integer( 8 ) );
      _methods.put( "setRemark", new Integer( 9 ) );
      _methods.put( "getStringType", new Integer( 10 ) );
      _methods.put( "getType", new Integer( 11 ) );
      _methods.put( "getIsMasterGroupObject", new Integer( 12 ) );
      _methods.put( "getIsSnapshotGroupObject", new Integer( 13 ) );
      _methods.put( "isQuiesceRequired", new Integer( 14 ) );
      _methods.put( "getSchemaName", new Integer( 15 ) );
      _methods.put( "setSchemaName", new Integer( 16 ) );
      _methods.put( "getObjectName", new Integer( 17 ) );
      _methods.put( "setObjectName", new Integer( 18 ) );
      _methods.put( "getGlobalName", new Integer( 19 ) );
      _methods.put( "doPLSQL", new Integer( 20 ) );
      _methods.put( "doLOBTest", new Integer( 21 ) );
      _methods.put( "setRecording", new Integer( 22 ) );
      _methods.put( "getRecording", new Integer( 23 ) );
      _methods.put( "getRecordedOutput", new Integer( 24 ) );
      _methods.put( "getOracleDateFormat", new Integer( 25 ) );
      _methods.put( "getSQLText", new Integer( 26 ) );
      _methods.put( "getDefinitionText", new Integer( 27 ) );
      _methods.put( "getDBName", new Integer( 28 ) );
      _methods.put( "getDBUsername", new Integer( 29 ) );
      _methods.put( "getDBVersion", new Integer( 30 ) );
      _methods.put( "compareDBVersionTo", new Integer( 31 ) );
      _methods.put( "getDBProductOption", new Integer( 32 ) );
      _methods.put( "setObjectList", new Integer( 33 ) );
      _methods.put( "isBatchUpdateMode", new Integer( 34 ) );
      _methods.put( "executeQuery", new Integer( 35 ) );
      _methods.put( "executeQueryWithBinds", new Integer( 36 ) );
      _methods.put( "doValidate", new Integer( 37 ) );
      _methods.put( "isOptionSupported", new Integer( 38 ) );
      _methods.put( "userHasSYSDBAPrivilege", new Integer( 39 ) );
      _methods.put( "hasAdditionalDbappsPrivs", new Integer( 40 ) );
      _methods.put( "generateReport", new Integer( 41 ) );
      _methods.put( "setSession", new Integer( 42 ) );
      _methods.put( "getCORBASession", new Integer( 43 ) );
      _methods.put( "init", new Integer( 44 ) );
      _methods.put( "reinit", new Integer( 45 ) );
      _methods.put( "updateDataSource", new Integer( 46 ) );
      _methods.put( "removeFromDataSource", new Integer( 47 ) );
      _methods.put( "sameBaseObject", new Integer( 48 ) );
      _methods.put( "useSimpleDiff", new Integer( 49 ) );
      _methods.put( "getObjectMods", new Integer( 50 ) );
      _methods.put( "applyDiffs", new Integer( 51 ) );
      _methods.put( "initialize", new Integer( 52 ) );
      _methods.put( "reinitialize", new Integer( 53 ) );
      _methods.put( "revert", new Integer( 54 ) );
      _methods.put( "commit", new Integer( 55 ) );
      _methods.put( "remove", new Integer( 56 ) );
      _methods.put( "getRemoveWarning", new Integer( 57 ) );
      _methods.put( "isCreating", new Integer( 58 ) );
      _methods.put( "isModified", new Integer( 59 ) );
      _methods.put( "setName", new Integer( 60 ) );
      _methods.put( "getName", new Integer( 61 ) );
      _methods.put( "sameDataSourceObject", new Integer( 62 ) );
      _methods.put( "cleanUp", new Integer( 63 ) );
    }

  /**
   * Repository IDs this servant claims, with this interface's own ID first. `ObjectImpl` consults
   * `_ids()` for checks such as `_is_a`, so removing an entry makes clients that narrow to that
   * interface fail.
   */
  private static String[]                   __ids = { "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepSynonym:1.0",
                                      "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0",
                                      "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
                                      "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
                                      "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
                                      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
                                      "IDL:oracle/sysman/vbo/VboObject:1.0",
                                      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Handles one request. `$method` is the operation name, `in` holds the marshalled arguments, and
   * `$rh` creates the reply stream. It returns the stream the ORB sends back. Each case either
   * returns a normal reply or, for the listed user exceptions, an exception reply. Any other
   * exception, including CORBA system exceptions from reading `in`, propagates out of this method
   * to the ORB.
   */
  public OutputStream _invoke( String $method, InputStream in, ResponseHandler $rh )
  {
    // Stays null only on paths that throw. Every case that breaks out of the switch has assigned
    // it either a reply or an exception reply.
    OutputStream out = null;
    // For example, "getRemark" yields 8 and leads to case 8, while "getRemarks" yields null and
    // raises `BAD_OPERATION` below.
    java.lang.Integer __method = (java.lang.Integer) _methods.get( $method );
    if( __method == null )
      throw new org.omg.CORBA.BAD_OPERATION( 0, CompletionStatus.COMPLETED_MAYBE );

    // The switch unboxes the `Integer` looked up above. It is non-null here because the null check
    // has already thrown.
    switch( __method )
    {

    // Returns a boolean, or an exception reply when the object was not initialized far enough.
    case 0: // getIsMasterDef
    {
      try
        {
          int _ctr = 0;
          boolean __result = getIsMasterDef();
          // The reply is created only after the method returns. If the call throws, the catch
          // below creates an exception reply instead, so a single request never starts both kinds
          // of reply.
          out = $rh.createReply();
          out.write_boolean( __result );
        }
      catch( VboInsufficientInitException err )
        {
          // The helper writes the exception's repository ID and fields, which lets the client stub
          // rebuild and rethrow the same user exception type.
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write( out, err );
        }
      break;
    }

    case 1: // setAlterDDLText
    {
      try
        {
          // The wide string is read inline as the sole argument. A read failure is a CORBA system
          // exception, not the caught type, so it leaves `_invoke` without a reply being created.
          setAlterDDLText( in.read_wstring() );
          out = $rh.createReply();
        }
      catch( VboInsufficientInitException err )
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write( out, err );
        }
      break;
    }

    case 2: // clearAlterDDLText
    {
      try
        {
          clearAlterDDLText();
          out = $rh.createReply();
        }
      catch( VboInsufficientInitException err )
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write( out, err );
        }
      break;
    }

    // No user exceptions are declared, so the reply is always a normal one carrying the wide
    // string.
    case 3: // getGroupName
    {
      String _ctr = null;
      String __result = getGroupName();
      out = $rh.createReply();
      out.write_wstring( __result );
      break;
    }

    // Database-backed query. A SQL error and a lost connection each map to their own exception
    // reply type.
    case 4: // getStatus
    {
      try
        {
          String _ctr = null;
          String __result = getStatus();
          out = $rh.createReply();
          out.write_wstring( __result );
        }
      catch( VdbSQLException err )
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write( out, err );
        }
      catch( VdbLostConnectionException err )
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write( out, err );
        }
      break;
    }

    case 5: // getGenerationStatus
    {
      try
        {
          String _ctr = null;
          String __result = getGenerationStatus();
          out = $rh.createReply();
          out.write_wstring( __result );
        }
      catch( VdbSQLException err )
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write( out, err );
        }
      catch( VdbLostConnectionException err )
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write( out, err );
        }
      break;
    }

    // Declares three user exceptions. Each is caught separately so the client receives the exact
    // type that was thrown.
    case 6: // getIsReplicationActive
    {
      try
        {
          int _ctr = 0;
          boolean __result = getIsReplicationActive();
          out = $rh.createReply();
          out.write_boolean( __result );
        }
      catch( VdbSQLException err )
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write( out, err );
        }
      catch( VdbLostConnectionException err )
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write( out, err );
        }
      catch( VboInsufficientInitException err )
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write( out, err );
        }
      break;
    }

    // The boolean argument is read from the stream before the setter runs. A successful call
    // writes nothing beyond the empty normal reply.
    case 7: // setReplicationActive
    {
      try
        {
          setReplicationActive( in.read_boolean() );
          out = $rh.createReply();
        }
      catch( VboInsufficientInitException err )
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write( out, err );
        }
      catch( VdbSQLException err )
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write( out, err );
        }
      catch( VdbLostConnectionException err )
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write( out, err );
        }
      break;
    }

    case 8: // getRemark
    {
      try
        {
          String _ctr = null;
          String __result = getRemark();
          out = $rh.createReply();
          out.write_wstring( __result );
        }
      catch( VboInsufficientInitException err )
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write( out, err );
        }
      break;
    }

    case 9: // setRemark
    {
      try
        {
          setRemark( in.read_wstring() );
          out = $rh.createReply();
        }
      catch( VboInsufficientInitException err )
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write( out, err );
        }
      break;
    }

    case 10: // getStringType
    {
      try
        {
          String _ctr = null;
          String __result = getStringType();
          out = $rh.createReply();
          out.write_wstring( __result );
        }
      catch( VboInsufficientInitException err )
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write( out, err );
        }
      break;
    }

    // Returns an `ObjectType` value, which is marshalled by its generated helper rather than by a
    // primitive write.
    case 11: // getType
    {
      try
        {
          ObjectType _ctr = null;
          ObjectType __result = getType();
          out = $rh.createReply();
          // `ObjectTypeHelper` encodes the value in the form the client-side helper reads back.
          ObjectTypeHelper.write( out, __result );
        }
      catch( VboInsufficientInitException err )
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write( out, err );
        }
      break;
    }

    // No try block here, because these two queries declare no user exceptions.
    case 12: // getIsMasterGroupObject
    {
      int _ctr = 0;
      boolean __result = getIsMasterGroupObject();
      out = $rh.createReply();
      out.write_boolean( __result );
      break;
    }

    case 13: // getIsSnapshotGroupObject
    {
      int _ctr = 0;
      boolean __result = getIsSnapshotGroupObject();
      out = $rh.createReply();
      out.write_boolean( __result );
      break;
    }

    // The `refresh` flag is the only argument. It is read first, before the call that may reach
    // the database.
    case 14: // isQuiesceRequired
    {
      try
        {
          // Arguments must be read in the same order the client wrote them. This case has only
          // one.
          boolean refresh = in.read_boolean();
          int _ctr = 0;
          boolean __result = isQuiesceRequired( refresh );
          out = $rh.createReply();
          out.write_boolean( __result );
        }
      catch( VdbSQLException err )
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write( out, err );
        }
      catch( VdbLostConnectionException err )
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write( out, err );
        }
      break;
    }

    case 15: // getSchemaName
    {
      String _ctr = null;
      String __result = getSchemaName();
      out = $rh.createReply();
      out.write_wstring( __result );
      break;
    }

    // The setter declares no exceptions, so the reply is always a normal, empty one.
    case 16: // setSchemaName
    {
      String schemaName = in.read_wstring();
      setSchemaName( schemaName );
      out = $rh.createReply();
      break;
    }

    case 17: // getObjectName
    {
      String _ctr = null;
      String __result = getObjectName();
      out = $rh.createReply();
      out.write_wstring( __result );
      break;
    }

    case 18: // setObjectName
    {
      String objectName = in.read_wstring();
      setObjectName( objectName );
      out = $rh.createReply();
      break;
    }

    case 19: // getGlobalName
    {
      try
        {
          String _ctr = null;
          String __result = getGlobalName();
          out = $rh.createReply();
          out.write_wstring( __result );
        }
      catch( VdbSQLException err )
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write( out, err );
        }
      catch( VdbLostConnectionException err )
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write( out, err );
        }
      break;
    }

    // Sends the given PL/SQL text through unchanged, and maps SQL or connection failures to
    // exception replies.
    case 20: // doPLSQL
    {
      try
        {
          String plSQL = in.read_wstring();
          doPLSQL( plSQL );
          out = $rh.createReply();
        }
      catch( VdbSQLException err )
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write( out, err );
        }
      catch( VdbLostConnectionException err )
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write( out, err );
        }
      break;
    }

    case 21: // doLOBTest
    {
      try
        {
          String _ctr = null;
          String __result = doLOBTest();
          out = $rh.createReply();
          out.write_wstring( __result );
        }
      catch( VdbSQLException err )
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write( out, err );
        }
      catch( VdbLostConnectionException err )
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write( out, err );
        }
      break;
    }

    // Recording switches and `getRecordedOutput` (cases 22 to 24) have no declared exceptions, so
    // replies are always normal.
    case 22: // setRecording
    {
      boolean newRecording = in.read_boolean();
      setRecording( newRecording );
      out = $rh.createReply();
      break;
    }

    case 23: // getRecording
    {
      int _ctr = 0;
      boolean __result = getRecording();
      out = $rh.createReply();
      out.write_boolean( __result );
      break;
    }

    case 24: // getRecordedOutput
    {
      String _ctr = null;
      String __result = getRecordedOutput();
      out = $rh.createReply();
      out.write_wstring( __result );
      break;
    }

    case 25: // getOracleDateFormat
    {
      String _ctr = null;
      String __result = getOracleDateFormat();
      out = $rh.createReply();
      out.write_wstring( __result );
      break;
    }

    case 26: // getSQLText
    {
      try
        {
          String _ctr = null;
          String __result = getSQLText();
          out = $rh.createReply();
          out.write_wstring( __result );
        }
      catch( VboInsufficientInitException err )
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write( out, err );
        }
      break;
    }

    case 27: // getDefinitionText
    {
      try
        {
          String _ctr = null;
          String __result = getDefinitionText();
          out = $rh.createReply();
          out.write_wstring( __result );
        }
      catch( VboInsufficientInitException err )
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write( out, err );
        }
      break;
    }

    case 28: // getDBName
    {
      String _ctr = null;
      String __result = getDBName();
      out = $rh.createReply();
      out.write_wstring( __result );
      break;
    }

    case 29: // getDBUsername
    {
      String _ctr = null;
      String __result = getDBUsername();
      out = $rh.createReply();
      out.write_wstring( __result );
      break;
    }

    case 30: // getDBVersion
    {
      try
        {
          String _ctr = null;
          String __result = getDBVersion();
          out = $rh.createReply();
          out.write_wstring( __result );
        }
      catch( VdbSQLException err )
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write( out, err );
        }
      catch( VdbLostConnectionException err )
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write( out, err );
        }
      break;
    }

    // The comparison result is an `int`, marshalled as IDL long, which is 32 bits in CORBA. The
    // sign and value arrive unchanged at the client.
    case 31: // compareDBVersionTo
    {
      try
        {
          String targetVersion = in.read_wstring();
          int _ctr = 0;
          int __result = compareDBVersionTo( targetVersion );
          out = $rh.createReply();
          out.write_long( __result );
        }
      catch( VdbSQLException err )
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write( out, err );
        }
      catch( VdbLostConnectionException err )
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write( out, err );
        }
      break;
    }

    case 32: // getDBProductOption
    {
      try
        {
          String componentName = in.read_wstring();
          int _ctr = 0;
          boolean __result = getDBProductOption( componentName );
          out = $rh.createReply();
          out.write_boolean( __result );
        }
      catch( VdbSQLException err )
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write( out, err );
        }
      catch( VdbLostConnectionException err )
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write( out, err );
        }
      break;
    }

    // Replaces the object list with a string sequence decoded by `stringSeqHelper`. The sequence's
    // length prefix and elements are read in a single call.
    case 33: // setObjectList
    {
      String[] newObjectIDs = oracle.sysman.vbo.stringSeqHelper.read( in );
      setObjectList( newObjectIDs );
      out = $rh.createReply();
      break;
    }

    case 34: // isBatchUpdateMode
    {
      int _ctr = 0;
      boolean __result = isBatchUpdateMode();
      out = $rh.createReply();
      out.write_boolean( __result );
      break;
    }

    // Runs the SQL text and returns the result as a two-dimensional string array, written by
    // `VdbStringResultSetHelper`.
    case 35: // executeQuery
    {
      try
        {
          String sqlText = in.read_wstring();
          String _ctr[][] = null;
          String __result[][] = executeQuery( sqlText );
          out = $rh.createReply();
          VdbStringResultSetHelper.write( out, __result );
        }
      catch( VdbSQLException err )
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write( out, err );
        }
      catch( VdbLostConnectionException err )
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write( out, err );
        }
      break;
    }

    // Reads two arguments in a fixed order, first the SQL text and then the bind list. Swapping
    // these reads would misparse the request.
    case 36: // executeQueryWithBinds
    {
      try
        {
          String sqlText = in.read_wstring();
          // The bind list is decoded with `VdbParamListHelper` as a string sequence, positioned
          // right after the SQL text.
          String bindList[] = VdbParamListHelper.read( in );
          String _ctr[][] = null;
          String __result[][] = executeQueryWithBinds( sqlText,
                                                       bindList );
          out = $rh.createReply();
          VdbStringResultSetHelper.write( out, __result );
        }
      catch( VdbSQLException err )
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write( out, err );
        }
      catch( VdbLostConnectionException err )
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write( out, err );
        }
      break;
    }

    // Validation either succeeds with an empty reply or returns a `VboValidateException` reply.
    case 37: // doValidate
    {
      try
        {
          doValidate();
          out = $rh.createReply();
        }
      catch( VboValidateException err )
        {
          out = $rh.createExceptionReply();
          VboValidateExceptionHelper.write( out, err );
        }
      break;
    }

    // Reads the option code as an IDL short, which becomes a Java `short` and must match the type
    // the client wrote.
    case 38: // isOptionSupported
    {
      try
        {
          short option = in.read_short();
          int _ctr = 0;
          boolean __result = isOptionSupported( option );
          out = $rh.createReply();
          out.write_boolean( __result );
        }
      catch( VdbSQLException err )
        {
          out = $rh.createExceptionReply();
          VdbSQLExceptionHelper.write( out, err );
        }
      catch( VdbLostConnectionException err )
        {
          out = $rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write( out, err );
        }
      break;
    }

    // Returns an `int` code rather than a boolean, written as IDL long.
    case 39: // userHasSYSDBAPrivilege
    {
      int _ctr = 0;
      int __result = userHasSYSDBAPrivilege();
      out = $rh.createReply();
      out.write_long( __result );
      break;
    }

    case 40: // hasAdditionalDbappsPrivs
    {
      int _ctr = 0;
      boolean __result = hasAdditionalDbappsPrivs();
      out = $rh.createReply();
      out.write_boolean( __result );
      break;
    }

    // Three in-arguments are read in declared order (level, format code, line separator), and an
    // out-argument comes back through an `IntHolder`.
    case 41: // generateReport
    {
      try
        {
          int userLevel = in.read_long();
          int formatCode = in.read_long();
          String lineSep = in.read_wstring();
          // The holder starts at 0 and is filled by `generateReport`. If the method never sets it,
          // 0 is sent.
          IntHolder totalLines = new IntHolder();
          String _ctr = null;
          String __result = generateReport( userLevel,
                                            formatCode,
                                            lineSep,
                                            totalLines );
          out = $rh.createReply();
          // The return value is written before the out-parameter, because CORBA marshals the
          // result first and then the out and inout arguments in declared order.
          out.write_wstring( __result );
          // Sends the line count filled in by the call. The client stub reads it after the report
          // string.
          out.write_long( totalLines.value );
        }
      catch( VboInitFailureException err )
        {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write( out, err );
        }
      break;
    }

    // Attaches a server reference and a database session. Both are object references decoded in
    // declared order, the server first.
    case 42: // setSession
    {
      VboServer vboServer = VboServerHelper.read( in );
      VdbCORBASession session = VdbCORBASessionHelper.read( in );
      setSession( vboServer,
                  session );
      out = $rh.createReply();
      break;
    }

    case 43: // getCORBASession
    {
      try
        {
          VdbCORBASession _ctr = null;
          VdbCORBASession __result = getCORBASession();
          out = $rh.createReply();
          VdbCORBASessionHelper.write( out, __result );
        }
      catch( SessionNotFoundException err )
        {
          out = $rh.createExceptionReply();
          SessionNotFoundExceptionHelper.write( out, err );
        }
      break;
    }

    // Takes a 32-bit IDL long argument read inline. An initialization failure is returned as a
    // `VboInitFailureException` reply.
    case 44: // init
    {
      try
        {
          init( in.read_long() );
          out = $rh.createReply();
        }
      catch( VboInitFailureException err )
        {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write( out, err );
        }
      break;
    }

    case 45: // reinit
    {
      try
        {
          reinit();
          out = $rh.createReply();
        }
      catch( VboInitFailureException err )
        {
          out = $rh.createExceptionReply();
          VboInitFailureExceptionHelper.write( out, err );
        }
      break;
    }

    // Reads `updateXact` before the call. Any of three declared exceptions (validation, data
    // source update, insufficient init) becomes its own exception reply.
    case 46: // updateDataSource
    {
      try
        {
          boolean updateXact = in.read_boolean();
          updateDataSource( updateXact );
          out = $rh.createReply();
        }
      catch( VboValidateException err )
        {
          out = $rh.createExceptionReply();
          VboValidateExceptionHelper.write( out, err );
        }
      catch( VboDataSourceUpdateException err )
        {
          out = $rh.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write( out, err );
        }
      catch( VboInsufficientInitException err )
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write( out, err );
        }
      break;
    }

    // Only data source update failures are declared here. Any other exception propagates to the
    // ORB.
    case 47: // removeFromDataSource
    {
      try
        {
          removeFromDataSource();
          out = $rh.createReply();
        }
      catch( VboDataSourceUpdateException err )
        {
          out = $rh.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write( out, err );
        }
      break;
    }

    // Reads another object's reference and replies whether both refer to the same base object. No
    // exceptions are declared.
    case 48: // sameBaseObject
    {
      VboObject otherObject = VboObjectHelper.read( in );
      int _ctr = 0;
      boolean __result = sameBaseObject( otherObject );
      out = $rh.createReply();
      out.write_boolean( __result );
      break;
    }

    case 49: // useSimpleDiff
    {
      boolean simpleDiff = in.read_boolean();
      useSimpleDiff( simpleDiff );
      out = $rh.createReply();
      break;
    }

    // Returns a byte array marshalled as an octet sequence via `byteArrayHelper`.
    case 50: // getObjectMods
    {
      byte[] _ctr = null;
      byte[] __result = getObjectMods();
      out = $rh.createReply();
      byteArrayHelper.write( out, __result );
      break;
    }

    // Reads a byte array of modifications and returns the byte array that `applyDiffs` produces,
    // using the same helper in both directions.
    case 51: // applyDiffs
    {
      try
        {
          byte[] objectMods = byteArrayHelper.read( in );
          byte _ctr[] = null;
          byte[] __result = applyDiffs( objectMods );
          out = $rh.createReply();
          byteArrayHelper.write( out, __result );
        }
      catch( VboInsufficientInitException err )
        {
          out = $rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write( out, err );
        }
      break;
    }

    // Uses the generic server-side `InitFailureException` rather than the `Vbo` variant that
    // `init` in case 44 uses, so clients must expect that type here.
    case 52: // initialize
    {
      try
        {
          initialize( in.read_long() );
          out = $rh.createReply();
        }
      catch( InitFailureException err )
        {
          out = $rh.createExceptionReply();
          InitFailureExceptionHelper.write( out, err );
        }
      break;
    }

    case 53: // reinitialize
    {
      try
        {
          reinitialize();
          out = $rh.createReply();
        }
      catch( InitFailureException err )
        {
          out = $rh.createExceptionReply();
          InitFailureExceptionHelper.write( out, err );
        }
      break;
    }

    case 54: // revert
    {
      revert();
      out = $rh.createReply();
      break;
    }

    // Reads the `updateDataSource` flag and maps three generic server exceptions. These are
    // distinct from the `Vbo` exceptions used by `updateDataSource` in case 46.
    case 55: // commit
    {
      try
        {
          boolean updateDataSource = in.read_boolean();
          commit( updateDataSource );
          out = $rh.createReply();
        }
      catch( ValidateException err )
        {
          out = $rh.createExceptionReply();
          ValidateExceptionHelper.write( out, err );
        }
      catch( DataSourceUpdateException err )
        {
          out = $rh.createExceptionReply();
          DataSourceUpdateExceptionHelper.write( out, err );
        }
      catch( InsufficientInitException err )
        {
          out = $rh.createExceptionReply();
          InsufficientInitExceptionHelper.write( out, err );
        }
      break;
    }

    // Only `DataSourceUpdateException` is declared for removal.
    case 56: // remove
    {
      try
        {
          remove();
          out = $rh.createReply();
        }
      catch( DataSourceUpdateException err )
        {
          out = $rh.createExceptionReply();
          DataSourceUpdateExceptionHelper.write( out, err );
        }
      break;
    }

    case 57: // getRemoveWarning
    {
      String _ctr = null;
      String __result = getRemoveWarning();
      out = $rh.createReply();
      out.write_wstring( __result );
      break;
    }

    case 58: // isCreating
    {
      int _ctr = 0;
      boolean __result = isCreating();
      out = $rh.createReply();
      out.write_boolean( __result );
      break;
    }

    case 59: // isModified
    {
      int _ctr = 0;
      boolean __result = isModified();
      out = $rh.createReply();
      out.write_boolean( __result );
      break;
    }

    case 60: // setName
    {
      String name = in.read_wstring();
      setName( name );
      out = $rh.createReply();
      break;
    }

    case 61: // getName
    {
      String _ctr = null;
      String __result = getName();
      out = $rh.createReply();
      out.write_wstring( __result );
      break;
    }

    // Reads a `ServerObject` reference and returns whether both denote the same data source
    // object.
    case 62: // sameDataSourceObject
    {
      ServerObject otherObject = ServerObjectHelper.read( in );
      int _ctr = 0;
      boolean __result = sameDataSourceObject( otherObject );
      out = $rh.createReply();
      out.write_boolean( __result );
      break;
    }

    // Returns an empty normal reply once the call completes.
    case 63: // cleanUp
    {
      cleanUp();
      out = $rh.createReply();
      break;
    }

    // Every name in the table maps to a case from 0 to 63, so this branch is reached only if the
    // table gains an index that has no case.
    default:
      throw new org.omg.CORBA.BAD_OPERATION( 0, CompletionStatus.COMPLETED_MAYBE );
    }

    // Holds the reply, or the exception reply, that the chosen case assigned.
    return out;
  }

  /**
   * Supplies the repository ID list to `ObjectImpl` and its callers.
   */
  public String[] _ids()
  {
    // Returns a copy so that callers changing the returned array cannot alter the shared static
    // list.
    return __ids.clone();
  }

}
