/*
 * Receives remote CORBA requests for a replicated master table object and turns each one into a
 * call on an abstract VbolMasterRepTable operation, which a concrete subclass must supply. The ORB
 * hands every request to _invoke with an operation name and an argument stream. The shared static
 * _methods table turns that name into a case number. The matching case reads the arguments in
 * order, calls the operation, and fills either a normal reply or an exception reply from the
 * handler. The static __ids list gives the repository IDs that _ids reports for the object's
 * interface and the interfaces above it.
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
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.ColumnGroupSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnSeqHelper;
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
 * The class stays abstract because it implements none of the VbolMasterRepTable operations; it
 * only unmarshals and marshals. ObjectImpl supplies the CORBA object plumbing, and InvokeHandler
 * is the entry point through which the ORB delivers each incoming request.
 */
public abstract class _VbolMasterRepTableImplBase extends ObjectImpl implements VbolMasterRepTable, InvokeHandler
   {
   /**
    * Maps each operation name a client may send to the case number used by the switch in _invoke.
    * It is filled once in the static initializer and only read afterwards. Hashtable's methods are
    * synchronized, so requests dispatched on several threads can look names up at the same time.
    * Lookups match the name exactly and are case-sensitive.
    */
   private static Hashtable  _methods             = new Hashtable();

   /**
    * Case numbers run from 0 to 75 with no gap and no repeat, and each one equals the label of the
    * case that handles it. Adding an operation needs both an entry here and a case with the same
    * number. An entry without a case lands in the default branch, and a case without an entry can
    * never be reached.
    */
   static
   {
      _methods.put("getColumnGroups", new Integer(0));
      _methods.put("getPrimaryKeys", new Integer(1));
      _methods.put("updateTheCompareColumns", new Integer(2));
      _methods.put("generateReplicationSupport", new Integer(3));
      _methods.put("defineColumnGroup", new Integer(4));
      _methods.put("removeColumnGroup", new Integer(5));
      _methods.put("commentOnColumnGroup", new Integer(6));
      _methods.put("dropGroupedColumn", new Integer(7));
      _methods.put("addGroupedColumn", new Integer(8));
      _methods.put("setAlterObjectInfo", new Integer(9));
      _methods.put("setCompareDeleteValue", new Integer(10));
      _methods.put("setCompareUpdateValue", new Integer(11));
      _methods.put("getIsMasterDef", new Integer(12));
      _methods.put("setAlterDDLText", new Integer(13));
      _methods.put("clearAlterDDLText", new Integer(14));
      _methods.put("getGroupName", new Integer(15));
      _methods.put("getStatus", new Integer(16));
      _methods.put("getGenerationStatus", new Integer(17));
      _methods.put("getIsReplicationActive", new Integer(18));
      _methods.put("setReplicationActive", new Integer(19));
      _methods.put("getRemark", new Integer(20));
      _methods.put("setRemark", new Integer(21));
      _methods.put("getStringType", new Integer(22));
      _methods.put("getType", new Integer(23));
      _methods.put("getIsMasterGroupObject", new Integer(24));
      _methods.put("getIsSnapshotGroupObject", new Integer(25));
      _methods.put("isQuiesceRequired", new Integer(26));
      _methods.put("getSchemaName", new Integer(27));
      _methods.put("setSchemaName", new Integer(28));
      _methods.put("getObjectName", new Integer(29));
      _methods.put("setObjectName", new Integer(30));
      _methods.put("getGlobalName", new Integer(31));
      _methods.put("doPLSQL", new Integer(32));
      _methods.put("doLOBTest", new Integer(33));
      _methods.put("setRecording", new Integer(34));
      _methods.put("getRecording", new Integer(35));
      _methods.put("getRecordedOutput", new Integer(36));
      _methods.put("getOracleDateFormat", new Integer(37));
      _methods.put("getSQLText", new Integer(38));
      _methods.put("getDefinitionText", new Integer(39));
      _methods.put("getDBName", new Integer(40));
      _methods.put("getDBUsername", new Integer(41));
      _methods.put("getDBVersion", new Integer(42));
      _methods.put("compareDBVersionTo", new Integer(43));
      _methods.put("getDBProductOption", new Integer(44));
      _methods.put("setObjectList", new Integer(45));
      _methods.put("isBatchUpdateMode", new Integer(46));
      _methods.put("executeQuery", new Integer(47));
      _methods.put("executeQueryWithBinds", new Integer(48));
      _methods.put("doValidate", new Integer(49));
      _methods.put("isOptionSupported", new Integer(50));
      _methods.put("userHasSYSDBAPrivilege", new Integer(51));
      _methods.put("hasAdditionalDbappsPrivs", new Integer(52));
      _methods.put("generateReport", new Integer(53));
      _methods.put("setSession", new Integer(54));
      _methods.put("getCORBASession", new Integer(55));
      _methods.put("init", new Integer(56));
      _methods.put("reinit", new Integer(57));
      _methods.put("updateDataSource", new Integer(58));
      _methods.put("removeFromDataSource", new Integer(59));
      _methods.put("sameBaseObject", new Integer(60));
      _methods.put("useSimpleDiff", new Integer(61));
      _methods.put("getObjectMods", new Integer(62));
      _methods.put("applyDiffs", new Integer(63));
      _methods.put("initialize", new Integer(64));
      _methods.put("reinitialize", new Integer(65));
      _methods.put("revert", new Integer(66));
      _methods.put("commit", new Integer(67));
      _methods.put("remove", new Integer(68));
      _methods.put("getRemoveWarning", new Integer(69));
      _methods.put("isCreating", new Integer(70));
      _methods.put("isModified", new Integer(71));
      _methods.put("setName", new Integer(72));
      _methods.put("getName", new Integer(73));
      _methods.put("sameDataSourceObject", new Integer(74));
      _methods.put("cleanUp", new Integer(75));
   }
   /**
    * Dispatches one request. method is the operation name, _in holds the marshaled in-arguments,
    * and handler creates the reply stream that is returned to the ORB. User exceptions declared
    * for an operation are caught inside its case and written as an exception reply. Any other
    * exception, including CORBA system exceptions and runtime errors from the implementation,
    * leaves this method and is handled by the ORB.
    */
   public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
   {
      Object _out = null;
      // Gives the boxed case number, or null for a name not in the table, for example the
      // misspelled "getColumnGroup".
      Integer __method = (Integer)_methods.get(method);
      // An unknown operation is refused with BAD_OPERATION, minor code 0, before anything is read
      // from _in and before any implementation method runs.
      if(__method == null)
         throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

      // Every case assigns this exactly once, on either its normal or its exception path, and then
      // leaves the switch with break. The default branch throws, so Java's definite-assignment
      // rule accepts the return after the switch.
      OutputStream _result;
      // Each case follows the same steps: read the in-arguments from _in in the operation's
      // parameter order, call the operation, then create the reply and write the return value and
      // any out values. Reads must match the types and order the client wrote. Swapping two
      // wstring reads would silently swap the values, and a wrong type would misparse the rest of
      // the stream.
      switch(__method.intValue())
      {
         // Returns the table's column groups as a sequence written by ColumnGroupSeqHelper. The
         // reply is created only after the call returns, so a VboInsufficientInitException never
         // leaves a half-written normal reply. The catch builds a fresh exception reply instead.
         case 0: // getColumnGroups
         {
            try {
               _out = null;
               VbolColumnGroup _result1[] = getColumnGroups();
               _result = handler.createReply();
               ColumnGroupSeqHelper.write(_result, _result1);
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Sends the primary-key columns as a VbolColumn sequence. A database error arrives as
         // VdbSQLException and a dropped connection as VdbLostConnectionException. Each has its
         // own helper, so the client receives the exact exception type and can tell the two cases
         // apart.
         case 1: // getPrimaryKeys
         {
            try {
               _out = null;
               VbolColumn _result2[] = getPrimaryKeys();
               _result = handler.createReply();
               VbolColumnSeqHelper.write(_result, _result2);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // This operation declares no user exceptions, so there is no try block, and anything
         // thrown propagates out of _invoke. The reply has no body because nothing is returned.
         case 2: // updateTheCompareColumns
         {
            boolean df_compare = _in.read_boolean();
            updateTheCompareColumns(df_compare);
            _result = handler.createReply();
            break;
         }
         // The single boolean argument is read inside the try. Each of the three declared
         // exceptions is written by its matching helper into an exception reply in place of the
         // empty normal reply.
         case 3: // generateReplicationSupport
         {
            try {
               boolean dt_force = _in.read_boolean();
               generateReplicationSupport(dt_force);
               _result = handler.createReply();
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Reads the group name and then the SQL text, both as wide strings, in the parameter
         // order of defineColumnGroup. Reading them the other way round would pass the SQL text as
         // the group name.
         case 4: // defineColumnGroup
         {
            try {
               String df_groupName = _in.read_wstring();
               String df_sqlText = _in.read_wstring();
               defineColumnGroup(df_groupName, df_sqlText);
               _result = handler.createReply();
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Only the group name is read. Database and connection failures are reported the same way
         // as in the other column-group operations.
         case 5: // removeColumnGroup
         {
            try {
               String df_groupName = _in.read_wstring();
               removeColumnGroup(df_groupName);
               _result = handler.createReply();
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Reads the group name and then the comment text as wide strings. The reply has no body.
         case 6: // commentOnColumnGroup
         {
            try {
               String df_groupName = _in.read_wstring();
               String df_text = _in.read_wstring();
               commentOnColumnGroup(df_groupName, df_text);
               _result = handler.createReply();
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // The column names arrive as a string sequence after the group name. stringSeqHelper is
         // not imported here, so Java resolves the unqualified name in this package.
         // setObjectList, by contrast, names oracle.sysman.vbo.stringSeqHelper explicitly.
         case 7: // dropGroupedColumn
         {
            try {
               String df_groupName = _in.read_wstring();
               String dt_cols[] = stringSeqHelper.read(_in);
               dropGroupedColumn(df_groupName, dt_cols);
               _result = handler.createReply();
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Reads the same group name and string sequence as dropGroupedColumn, in the same order,
         // and reports the same two database exceptions.
         case 8: // addGroupedColumn
         {
            try {
               String df_groupName = _in.read_wstring();
               String dt_cols[] = stringSeqHelper.read(_in);
               addGroupedColumn(df_groupName, dt_cols);
               _result = handler.createReply();
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Reads three booleans in the fixed order regenerateAll, add, drop. A CORBA boolean is a
         // single octet with no tag, so position in the stream is the only thing that separates
         // the three flags.
         case 9: // setAlterObjectInfo
         {
            boolean f_regenerateAll = _in.read_boolean();
            boolean f_add = _in.read_boolean();
            boolean f_drop = _in.read_boolean();
            setAlterObjectInfo(f_regenerateAll, f_add, f_drop);
            _result = handler.createReply();
            break;
         }
         // Reads group name, primary-key name and flag in that order. Only
         // VboInsufficientInitException is declared, so database errors from this operation are
         // not mapped to user exceptions here.
         case 10: // setCompareDeleteValue
         {
            try {
               String df_groupName = _in.read_wstring();
               String df_primaryKeyName = _in.read_wstring();
               boolean df_value = _in.read_boolean();
               setCompareDeleteValue(df_groupName, df_primaryKeyName, df_value);
               _result = handler.createReply();
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has the same layout as setCompareDeleteValue, but the middle string is a column name
         // rather than a primary-key name.
         case 11: // setCompareUpdateValue
         {
            try {
               String df_groupName = _in.read_wstring();
               String df_columnName = _in.read_wstring();
               boolean df_value = _in.read_boolean();
               setCompareUpdateValue(df_groupName, df_columnName, df_value);
               _result = handler.createReply();
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // The boolean result is written into the reply body after the reply is created. An
         // initialization failure is sent instead as VboInsufficientInitException.
         case 12: // getIsMasterDef
         {
            try {
               _out = null;
               boolean _result3 = getIsMasterDef();
               _result = handler.createReply();
               _result.write_boolean(_result3);
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // A single wide-string DDL text is read and passed on. The reply carries no body.
         case 13: // setAlterDDLText
         {
            try {
               String df_DDLText = _in.read_wstring();
               setAlterDDLText(df_DDLText);
               _result = handler.createReply();
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Takes no arguments, so nothing is read from _in before the call.
         case 14: // clearAlterDDLText
         {
            try {
               clearAlterDDLText();
               _result = handler.createReply();
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has no declared exceptions, so there is no try block; the group name is returned as a
         // wide string.
         case 15: // getGroupName
         {
            _out = null;
            String _result4 = getGroupName();
            _result = handler.createReply();
            _result.write_wstring(_result4);
            break;
         }
         // The status string comes back as a wide string. It may fail with either of the two
         // database exceptions.
         case 16: // getStatus
         {
            try {
               _out = null;
               String _result5 = getStatus();
               _result = handler.createReply();
               _result.write_wstring(_result5);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has the same shape as getStatus: no arguments, a wide-string result, and the two
         // database exceptions.
         case 17: // getGenerationStatus
         {
            try {
               _out = null;
               String _result6 = getGenerationStatus();
               _result = handler.createReply();
               _result.write_wstring(_result6);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Declares three user exceptions, both database ones and VboInsufficientInitException,
         // and each is marshaled by its own helper.
         case 18: // getIsReplicationActive
         {
            try {
               _out = null;
               boolean _result7 = getIsReplicationActive();
               _result = handler.createReply();
               _result.write_boolean(_result7);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Reads the new active flag as a boolean. It reports the same three exceptions as
         // getIsReplicationActive.
         case 19: // setReplicationActive
         {
            try {
               boolean df_status = _in.read_boolean();
               setReplicationActive(df_status);
               _result = handler.createReply();
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // The remark is returned as a wide string, or VboInsufficientInitException is sent if the
         // object cannot supply it.
         case 20: // getRemark
         {
            try {
               _out = null;
               String _result8 = getRemark();
               _result = handler.createReply();
               _result.write_wstring(_result8);
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Reads the new remark as one wide string. Only VboInsufficientInitException is caught.
         case 21: // setRemark
         {
            try {
               String remark = _in.read_wstring();
               setRemark(remark);
               _result = handler.createReply();
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // The type comes back as a wide string, while getType below returns the same information
         // as the ObjectType enumeration.
         case 22: // getStringType
         {
            try {
               _out = null;
               String _result9 = getStringType();
               _result = handler.createReply();
               _result.write_wstring(_result9);
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // ObjectTypeHelper marshals the enumeration value for the client.
         case 23: // getType
         {
            try {
               _out = null;
               ObjectType _result10 = getType();
               _result = handler.createReply();
               ObjectTypeHelper.write(_result, _result10);
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has no arguments and no declared exceptions; the boolean result goes straight into the
         // reply.
         case 24: // getIsMasterGroupObject
         {
            boolean _result11 = getIsMasterGroupObject();
            _result = handler.createReply();
            _result.write_boolean(_result11);
            break;
         }
         // Has the same shape as getIsMasterGroupObject.
         case 25: // getIsSnapshotGroupObject
         {
            boolean _result12 = getIsSnapshotGroupObject();
            _result = handler.createReply();
            _result.write_boolean(_result12);
            break;
         }
         // One boolean goes in and one boolean comes out. The argument is read before the call so
         // the stream is consumed in parameter order.
         case 26: // isQuiesceRequired
         {
            try {
               boolean dt_answer = _in.read_boolean();
               boolean _result13 = isQuiesceRequired(dt_answer);
               _result = handler.createReply();
               _result.write_boolean(_result13);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has no arguments and no declared exceptions; returns a wide string.
         case 27: // getSchemaName
         {
            _out = null;
            String _result14 = getSchemaName();
            _result = handler.createReply();
            _result.write_wstring(_result14);
            break;
         }
         // Reads one wide string. Any exception from the setter propagates to the ORB, because
         // none is declared.
         case 28: // setSchemaName
         {
            String schemaName = _in.read_wstring();
            setSchemaName(schemaName);
            _result = handler.createReply();
            break;
         }
         // Mirrors getSchemaName for the object name.
         case 29: // getObjectName
         {
            _out = null;
            String _result15 = getObjectName();
            _result = handler.createReply();
            _result.write_wstring(_result15);
            break;
         }
         // Mirrors setSchemaName for the object name.
         case 30: // setObjectName
         {
            String objectName = _in.read_wstring();
            setObjectName(objectName);
            _result = handler.createReply();
            break;
         }
         // The global name is fetched through the implementation and may fail with either database
         // exception.
         case 31: // getGlobalName
         {
            try {
               _out = null;
               String _result16 = getGlobalName();
               _result = handler.createReply();
               _result.write_wstring(_result16);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // The PL/SQL text is read as one wide string and passed to the implementation as
         // received. A failure comes back as VdbSQLException or VdbLostConnectionException.
         case 32: // doPLSQL
         {
            try {
               String plsqlText = _in.read_wstring();
               doPLSQL(plsqlText);
               _result = handler.createReply();
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has no arguments; returns a wide string and may raise either database exception.
         case 33: // doLOBTest
         {
            try {
               _out = null;
               String _result17 = doLOBTest();
               _result = handler.createReply();
               _result.write_wstring(_result17);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Reads the recording flag. getRecording and getRecordedOutput below read back the state
         // that this setter controls in the implementation.
         case 34: // setRecording
         {
            boolean record = _in.read_boolean();
            setRecording(record);
            _result = handler.createReply();
            break;
         }
         // Returns the current recording flag as a boolean.
         case 35: // getRecording
         {
            boolean _result18 = getRecording();
            _result = handler.createReply();
            _result.write_boolean(_result18);
            break;
         }
         // Returns the recorded output as one wide string; no exceptions are declared.
         case 36: // getRecordedOutput
         {
            _out = null;
            String _result19 = getRecordedOutput();
            _result = handler.createReply();
            _result.write_wstring(_result19);
            break;
         }
         // Has no arguments; the format string is returned as a wide string.
         case 37: // getOracleDateFormat
         {
            _out = null;
            String _result20 = getOracleDateFormat();
            _result = handler.createReply();
            _result.write_wstring(_result20);
            break;
         }
         // The SQL text is returned as a wide string, or VboInsufficientInitException is sent.
         case 38: // getSQLText
         {
            try {
               _out = null;
               String _result21 = getSQLText();
               _result = handler.createReply();
               _result.write_wstring(_result21);
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has the same shape as getSQLText.
         case 39: // getDefinitionText
         {
            try {
               _out = null;
               String _result22 = getDefinitionText();
               _result = handler.createReply();
               _result.write_wstring(_result22);
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has no arguments and no declared exceptions; returns a wide string.
         case 40: // getDBName
         {
            _out = null;
            String _result23 = getDBName();
            _result = handler.createReply();
            _result.write_wstring(_result23);
            break;
         }
         // Has the same shape as getDBName.
         case 41: // getDBUsername
         {
            _out = null;
            String _result24 = getDBUsername();
            _result = handler.createReply();
            _result.write_wstring(_result24);
            break;
         }
         // The version string may require a database round trip, so both database exceptions are
         // declared.
         case 42: // getDBVersion
         {
            try {
               _out = null;
               String _result25 = getDBVersion();
               _result = handler.createReply();
               _result.write_wstring(_result25);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // The int result is written with write_long, which in CORBA is a 32-bit signed integer,
         // so every Java int value survives unchanged. For example, a result of -1 is sent as the
         // four bytes of -1.
         case 43: // compareDBVersionTo
         {
            try {
               String compareVersion = _in.read_wstring();
               int _result26 = compareDBVersionTo(compareVersion);
               _result = handler.createReply();
               _result.write_long(_result26);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Reads the product name as a wide string and returns a boolean, with the two database
         // exceptions.
         case 44: // getDBProductOption
         {
            try {
               String product = _in.read_wstring();
               boolean _result27 = getDBProductOption(product);
               _result = handler.createReply();
               _result.write_boolean(_result27);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Reads a string sequence through the explicitly qualified
         // oracle.sysman.vbo.stringSeqHelper. No exceptions are declared, so there is no try
         // block.
         case 45: // setObjectList
         {
            String objectList[] = oracle.sysman.vbo.stringSeqHelper.read(_in);
            setObjectList(objectList);
            _result = handler.createReply();
            break;
         }
         // Has no arguments and no declared exceptions; returns a boolean.
         case 46: // isBatchUpdateMode
         {
            boolean _result28 = isBatchUpdateMode();
            _result = handler.createReply();
            _result.write_boolean(_result28);
            break;
         }
         // Reads the query text, runs it, and sends the rows as a two-dimensional string array
         // through VdbStringResultSetHelper. The null start value is always replaced by the call's
         // result before anything is written.
         case 47: // executeQuery
         {
            try {
               String query = _in.read_wstring();
               String _result29[][] = (String[][])null;
               _result29 = executeQuery(query);
               _result = handler.createReply();
               VdbStringResultSetHelper.write(_result, _result29);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Reads the query text first and then the bind list through VdbParamListHelper, matching
         // the parameter order. The result set is written the same way as for executeQuery.
         case 48: // executeQueryWithBinds
         {
            try {
               String query = _in.read_wstring();
               String binds[] = VdbParamListHelper.read(_in);
               String _result30[][] = (String[][])null;
               _result30 = executeQueryWithBinds(query, binds);
               _result = handler.createReply();
               VdbStringResultSetHelper.write(_result, _result30);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has no arguments. A validation failure is sent as VboValidateException; otherwise the
         // reply is empty.
         case 49: // doValidate
         {
            try {
               doValidate();
               _result = handler.createReply();
               break;
            } catch(VboValidateException _ex) {
               _result = handler.createExceptionReply();
               VboValidateExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // The option flag is a CORBA short, read with read_short as a 16-bit signed value.
         case 50: // isOptionSupported
         {
            try {
               short optionFlag = _in.read_short();
               boolean _result31 = isOptionSupported(optionFlag);
               _result = handler.createReply();
               _result.write_boolean(_result31);
               break;
            } catch(VdbSQLException _ex) {
               _result = handler.createExceptionReply();
               VdbSQLExceptionHelper.write(_result, _ex);
               break;
            } catch(VdbLostConnectionException _ex) {
               _result = handler.createExceptionReply();
               VdbLostConnectionExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // The int result goes out as a 32-bit CORBA long. No exceptions are declared.
         case 51: // userHasSYSDBAPrivilege
         {
            int _result32 = userHasSYSDBAPrivilege();
            _result = handler.createReply();
            _result.write_long(_result32);
            break;
         }
         // Has no arguments and no declared exceptions; returns a boolean.
         case 52: // hasAdditionalDbappsPrivs
         {
            boolean _result33 = hasAdditionalDbappsPrivs();
            _result = handler.createReply();
            _result.write_boolean(_result33);
            break;
         }
         // Reads two 32-bit ids and a type string, and passes an IntHolder so the implementation
         // can set an out status. The reply holds the returned string first and then the holder's
         // value, the order in which a client reads a return value followed by an out parameter.
         // If the implementation never sets the holder, its default of 0 is sent. For example, a
         // return of "r" with status 3 is written as the wstring "r" followed by the long 3.
         case 53: // generateReport
         {
            try {
               int df_objId = _in.read_long();
               int df_depId = _in.read_long();
               String df_type = _in.read_wstring();
               IntHolder df_status = new IntHolder();
               _out = null;
               String _result34 = generateReport(df_objId, df_depId, df_type, df_status);
               _result = handler.createReply();
               _result.write_wstring(_result34);
               _result.write_long(df_status.value);
               break;
            } catch(VboInitFailureException _ex) {
               _result = handler.createExceptionReply();
               VboInitFailureExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Reads two object references, the server and then the session, through their helpers in
         // parameter order before calling setSession.
         case 54: // setSession
         {
            VboServer rtServer = VboServerHelper.read(_in);
            VdbCORBASession session = VdbCORBASessionHelper.read(_in);
            setSession(rtServer, session);
            _result = handler.createReply();
            break;
         }
         // Returns the session reference through VdbCORBASessionHelper. If there is none,
         // SessionNotFoundException is sent instead.
         case 55: // getCORBASession
         {
            try {
               _out = null;
               VdbCORBASession _result35 = getCORBASession();
               _result = handler.createReply();
               VdbCORBASessionHelper.write(_result, _result35);
               break;
            } catch(SessionNotFoundException _ex) {
               _result = handler.createExceptionReply();
               SessionNotFoundExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // The connection id is read as a 32-bit CORBA long. Failure is reported with the Vbo
         // family's VboInitFailureException.
         case 56: // init
         {
            try {
               int DB_connection_id = _in.read_long();
               init(DB_connection_id);
               _result = handler.createReply();
               break;
            } catch(VboInitFailureException _ex) {
               _result = handler.createExceptionReply();
               VboInitFailureExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has no arguments and reports the same exception as init.
         case 57: // reinit
         {
            try {
               reinit();
               _result = handler.createReply();
               break;
            } catch(VboInitFailureException _ex) {
               _result = handler.createExceptionReply();
               VboInitFailureExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Reads the cleanUp flag and maps three Vbo-family exceptions, each with its own helper.
         case 58: // updateDataSource
         {
            try {
               boolean cleanUp = _in.read_boolean();
               updateDataSource(cleanUp);
               _result = handler.createReply();
               break;
            } catch(VboValidateException _ex) {
               _result = handler.createExceptionReply();
               VboValidateExceptionHelper.write(_result, _ex);
               break;
            } catch(VboDataSourceUpdateException _ex) {
               _result = handler.createExceptionReply();
               VboDataSourceUpdateExceptionHelper.write(_result, _ex);
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has no arguments; only VboDataSourceUpdateException is declared.
         case 59: // removeFromDataSource
         {
            try {
               removeFromDataSource();
               _result = handler.createReply();
               break;
            } catch(VboDataSourceUpdateException _ex) {
               _result = handler.createExceptionReply();
               VboDataSourceUpdateExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Reads a VboObject reference through VboObjectHelper and returns a boolean comparison
         // result.
         case 60: // sameBaseObject
         {
            VboObject obj = VboObjectHelper.read(_in);
            boolean _result36 = sameBaseObject(obj);
            _result = handler.createReply();
            _result.write_boolean(_result36);
            break;
         }
         // Reads one boolean and sends an empty reply.
         case 61: // useSimpleDiff
         {
            boolean useSimple = _in.read_boolean();
            useSimpleDiff(useSimple);
            _result = handler.createReply();
            break;
         }
         // The returned bytes are written as a byte array by byteArrayHelper. No exceptions are
         // declared.
         case 62: // getObjectMods
         {
            _out = null;
            byte _result37[] = getObjectMods();
            _result = handler.createReply();
            byteArrayHelper.write(_result, _result37);
            break;
         }
         // Reads the diff bytes, passes them to applyDiffs, and returns the resulting bytes
         // through the same byteArrayHelper, so input and output share one encoding.
         case 63: // applyDiffs
         {
            try {
               byte diffs[] = byteArrayHelper.read(_in);
               _out = null;
               byte _result38[] = applyDiffs(diffs);
               _result = handler.createReply();
               byteArrayHelper.write(_result, _result38);
               break;
            } catch(VboInsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               VboInsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Takes the same connection id as init but reports failure with the emSDK
         // InitFailureException instead of the Vbo one. A client calling this operation therefore
         // receives only that exception type.
         case 64: // initialize
         {
            try {
               int DB_connection_id = _in.read_long();
               initialize(DB_connection_id);
               _result = handler.createReply();
               break;
            } catch(InitFailureException _ex) {
               _result = handler.createExceptionReply();
               InitFailureExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has no arguments and reports failure with InitFailureException, matching initialize.
         case 65: // reinitialize
         {
            try {
               reinitialize();
               _result = handler.createReply();
               break;
            } catch(InitFailureException _ex) {
               _result = handler.createExceptionReply();
               InitFailureExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has no arguments and no declared exceptions, so any failure propagates to the ORB.
         case 66: // revert
         {
            revert();
            _result = handler.createReply();
            break;
         }
         // Reads the same cleanUp flag as updateDataSource but maps the emSDK exceptions
         // ValidateException, DataSourceUpdateException and InsufficientInitException.
         case 67: // commit
         {
            try {
               boolean cleanUp = _in.read_boolean();
               commit(cleanUp);
               _result = handler.createReply();
               break;
            } catch(ValidateException _ex) {
               _result = handler.createExceptionReply();
               ValidateExceptionHelper.write(_result, _ex);
               break;
            } catch(DataSourceUpdateException _ex) {
               _result = handler.createExceptionReply();
               DataSourceUpdateExceptionHelper.write(_result, _ex);
               break;
            } catch(InsufficientInitException _ex) {
               _result = handler.createExceptionReply();
               InsufficientInitExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has no arguments; only DataSourceUpdateException is declared and marshaled.
         case 68: // remove
         {
            try {
               remove();
               _result = handler.createReply();
               break;
            } catch(DataSourceUpdateException _ex) {
               _result = handler.createExceptionReply();
               DataSourceUpdateExceptionHelper.write(_result, _ex);
               break;
            }
         }
         // Has no arguments and no declared exceptions; returns a wide string.
         case 69: // getRemoveWarning
         {
            _out = null;
            String _result39 = getRemoveWarning();
            _result = handler.createReply();
            _result.write_wstring(_result39);
            break;
         }
         // Has no arguments and no declared exceptions; returns a boolean.
         case 70: // isCreating
         {
            boolean _result40 = isCreating();
            _result = handler.createReply();
            _result.write_boolean(_result40);
            break;
         }
         // Has the same shape as isCreating.
         case 71: // isModified
         {
            boolean _result41 = isModified();
            _result = handler.createReply();
            _result.write_boolean(_result41);
            break;
         }
         // Reads the new name as a wide string and sends an empty reply.
         case 72: // setName
         {
            String name = _in.read_wstring();
            setName(name);
            _result = handler.createReply();
            break;
         }
         // Returns the name as a wide string; no exceptions are declared.
         case 73: // getName
         {
            _out = null;
            String _result42 = getName();
            _result = handler.createReply();
            _result.write_wstring(_result42);
            break;
         }
         // Reads a ServerObject reference through ServerObjectHelper and returns the boolean
         // comparison result.
         case 74: // sameDataSourceObject
         {
            ServerObject obj = ServerObjectHelper.read(_in);
            boolean _result43 = sameDataSourceObject(obj);
            _result = handler.createReply();
            _result.write_boolean(_result43);
            break;
         }
         // Has no arguments and no declared exceptions; the reply is empty.
         case 75: // cleanUp
         {
            cleanUp();
            _result = handler.createReply();
            break;
         }
         // Every number the table currently holds has its own case, so this branch runs only if an
         // entry is added to _methods without a matching case.
         default:
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
      }
      return _result;
   }
   /**
    * Repository IDs reported for this object. The first is VbolMasterRepTable itself, followed by
    * the other interface IDs down to ServerObject, each carrying version 1.0.
    */
   private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTable:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
   /**
    * Returns a copy so a caller that changes the returned array cannot alter the shared static
    * list. The elements are immutable strings, so a shallow clone is enough.
    */
   public String[] _ids() { return __ids.clone(); }
   }
