/*
 * Dispatches remote calls on a cluster object to a concrete subclass that implements VbosCluster.
 * An incoming request carries an operation name, and the static table _methods turns that name
 * into a case number for the single switch in _invoke. That case reads the arguments from the
 * request stream in a fixed order, calls the matching abstract method on this, and writes either
 * the result or a declared user exception into a reply stream taken from the ResponseHandler. The
 * numbers in the table and the case labels in the switch must stay in step. _ids reports the
 * repository IDs of this interface and its ancestors.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumnHelper;
import oracle.sysman.vbo.vbos.VbosClusterPackage.clstrColumnSeqHelper;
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
 * Holds no operation logic of its own: every VbosCluster method is left abstract for a subclass,
 * and this class only moves values between the wire and those methods. Extending ObjectImpl makes
 * it a CORBA object, and implementing InvokeHandler is what lets the ORB call _invoke with each
 * incoming request.
 */
public abstract class _VbosClusterImplBase extends ObjectImpl implements VbosCluster, InvokeHandler {

  /**
   * Takes no arguments and sets no fields, because this class keeps no per-object state; all data
   * behind the operations lives in the subclass.
   */
  public _VbosClusterImplBase() {
  }

  /**
   * Maps each operation name a client may send to the case label that handles it in _invoke. It is
   * static, so every instance shares it; it is filled once in the static initializer and only read
   * after that. A name that is missing here is rejected before any argument is read.
   */
  private static Hashtable<String, Integer> _methods;
  static{
    // The static initializer runs once when the class loads, before any instance can receive a
    // request, so _invoke never sees a partly filled table; Hashtable's synchronized get adds no
    // further ordering requirement.
    _methods = new Hashtable<>();
    // The numbers run from 0 to 129 with no gaps and one per name, and each must equal the case
    // label of its handler. If two names shared a number, both would run the same handler; if one
    // name were put twice, only its last number would be kept. Lookups match the operation string
    // exactly, including its case.
    _methods.put("getTablespace", Integer.valueOf(0));
    _methods.put("setTablespace", Integer.valueOf(1));
    _methods.put("getSize", Integer.valueOf(2));
    _methods.put("setSize", Integer.valueOf(3));
    _methods.put("getSizeUnit", Integer.valueOf(4));
    _methods.put("setSizeUnit", Integer.valueOf(5));
    _methods.put("isHashCluster", Integer.valueOf(6));
    _methods.put("setHashCluster", Integer.valueOf(7));
    // Getters and setters for the same attribute sit on adjacent numbers, an even one followed by
    // the next odd one (here 8 and 9). So a handler can be checked against its partner two cases
    // apart in the switch.
    _methods.put("getHashKey", Integer.valueOf(8));
    _methods.put("setHashKey", Integer.valueOf(9));
    _methods.put("isHashDefFun", Integer.valueOf(10));
    _methods.put("setHashDefFun", Integer.valueOf(11));
    _methods.put("getHashColumn", Integer.valueOf(12));
    _methods.put("setHashColumn", Integer.valueOf(13));
    // Column operations 14 through 20 take or return VbosClusterColumn structs or integer
    // positions. The only thing linking a name to its handler is this number; the order of the
    // names in the table has no effect.
    _methods.put("getAllColumns", Integer.valueOf(14));
    _methods.put("addColumn", Integer.valueOf(15));
    _methods.put("insertColumnAt", Integer.valueOf(16));
    _methods.put("moveUpColumnAt", Integer.valueOf(17));
    _methods.put("moveDownColumnAt", Integer.valueOf(18));
    _methods.put("updateColumn", Integer.valueOf(19));
    _methods.put("removeColumn", Integer.valueOf(20));
    // getStatistics and availStorageParams (21, 22) break the even/odd pairing used above. The
    // pairs pick up again at isPartitioned and setIniExtent onward, where an odd number is always
    // the setter of the even number before it, through setInstances at 71.
    _methods.put("getStatistics", Integer.valueOf(21));
    _methods.put("availStorageParams", Integer.valueOf(22));
    _methods.put("isPartitioned", Integer.valueOf(23));
    // Extent, transaction, free-list and degree attributes from 24 to 71 are all carried on the
    // wire as 32-bit IDL longs or booleans. The types are fixed by the read and write calls in
    // their cases, not by this table.
    _methods.put("getIniExtent", Integer.valueOf(24));
    _methods.put("setIniExtent", Integer.valueOf(25));
    _methods.put("getIniExtentUnit", Integer.valueOf(26));
    _methods.put("setIniExtentUnit", Integer.valueOf(27));
    _methods.put("getNextExtent", Integer.valueOf(28));
    _methods.put("setNextExtent", Integer.valueOf(29));
    _methods.put("getNextExtentUnit", Integer.valueOf(30));
    _methods.put("setNextExtentUnit", Integer.valueOf(31));
    _methods.put("getPctIncrease", Integer.valueOf(32));
    _methods.put("setPctIncrease", Integer.valueOf(33));
    _methods.put("getMinExtent", Integer.valueOf(34));
    _methods.put("setMinExtent", Integer.valueOf(35));
    _methods.put("isMaxExtentUnlimited", Integer.valueOf(36));
    _methods.put("setMaxExtentUnlimited", Integer.valueOf(37));
    _methods.put("getMaxExtent", Integer.valueOf(38));
    _methods.put("setMaxExtent", Integer.valueOf(39));
    _methods.put("getPctFree", Integer.valueOf(40));
    _methods.put("setPctFree", Integer.valueOf(41));
    _methods.put("getPctUsed", Integer.valueOf(42));
    _methods.put("setPctUsed", Integer.valueOf(43));
    _methods.put("getIniTrans", Integer.valueOf(44));
    _methods.put("setIniTrans", Integer.valueOf(45));
    _methods.put("getMaxTrans", Integer.valueOf(46));
    _methods.put("setMaxTrans", Integer.valueOf(47));
    _methods.put("getFreeLists", Integer.valueOf(48));
    _methods.put("setFreeLists", Integer.valueOf(49));
    _methods.put("getFreeListGroups", Integer.valueOf(50));
    _methods.put("setFreeListGroups", Integer.valueOf(51));
    _methods.put("getBufferPool", Integer.valueOf(52));
    _methods.put("setBufferPool", Integer.valueOf(53));
    _methods.put("getPrefixLen", Integer.valueOf(54));
    _methods.put("setPrefixLen", Integer.valueOf(55));
    _methods.put("isCompressionEnabled", Integer.valueOf(56));
    _methods.put("setCompressionEnabled", Integer.valueOf(57));
    _methods.put("isCompressionChanged", Integer.valueOf(58));
    _methods.put("setCompressionChanged", Integer.valueOf(59));
    _methods.put("isPrefixLenDefault", Integer.valueOf(60));
    _methods.put("setPrefixLenDefault", Integer.valueOf(61));
    _methods.put("isParallel", Integer.valueOf(62));
    _methods.put("setParallel", Integer.valueOf(63));
    _methods.put("isDegreeDefault", Integer.valueOf(64));
    _methods.put("setDegreeDefault", Integer.valueOf(65));
    _methods.put("getDegree", Integer.valueOf(66));
    _methods.put("setDegree", Integer.valueOf(67));
    _methods.put("isInstancesDefault", Integer.valueOf(68));
    _methods.put("setInstancesDefault", Integer.valueOf(69));
    _methods.put("getInstances", Integer.valueOf(70));
    _methods.put("setInstances", Integer.valueOf(71));
    _methods.put("getForceRebuild", Integer.valueOf(72));
    _methods.put("setForceRebuild", Integer.valueOf(73));
    // getListOfMatchingAttributesIDL is the only entry in this range that takes several arguments;
    // its case reads five values in a set order.
    _methods.put("getListOfMatchingAttributesIDL", Integer.valueOf(74));
    _methods.put("getOverrideDefaultLogging", Integer.valueOf(75));
    _methods.put("setOverrideDefaultLogging", Integer.valueOf(76));
    _methods.put("isLogging", Integer.valueOf(77));
    _methods.put("setLogging", Integer.valueOf(78));
    _methods.put("isCache", Integer.valueOf(79));
    _methods.put("setCache", Integer.valueOf(80));
    _methods.put("getDefaultMaxExtentValue", Integer.valueOf(81));
    _methods.put("isMonitoring", Integer.valueOf(82));
    _methods.put("setMonitoring", Integer.valueOf(83));
    // The four ...Enable setters at 84 through 87 have no matching getters in the table. Their
    // cases each read a single boolean and declare no exception.
    _methods.put("setParallelEnable", Integer.valueOf(84));
    _methods.put("setLoggingEnable", Integer.valueOf(85));
    _methods.put("setCacheEnable", Integer.valueOf(86));
    _methods.put("setMonitoringEnable", Integer.valueOf(87));
    _methods.put("getSchemaName", Integer.valueOf(88));
    _methods.put("setSchemaName", Integer.valueOf(89));
    _methods.put("getObjectName", Integer.valueOf(90));
    _methods.put("setObjectName", Integer.valueOf(91));
    _methods.put("getSQLText", Integer.valueOf(92));
    _methods.put("getDefinitionText", Integer.valueOf(93));
    _methods.put("getDBName", Integer.valueOf(94));
    _methods.put("getDBUsername", Integer.valueOf(95));
    _methods.put("getDBVersion", Integer.valueOf(96));
    // compareDBVersionTo and the other database-query names from 96 to 104 catch Vdb exception
    // types rather than Vbo ones. That is why their cases sit apart from the attribute handlers in
    // how they reply on failure.
    _methods.put("compareDBVersionTo", Integer.valueOf(97));
    _methods.put("getDBProductOption", Integer.valueOf(98));
    _methods.put("setObjectList", Integer.valueOf(99));
    _methods.put("isBatchUpdateMode", Integer.valueOf(100));
    _methods.put("executeQuery", Integer.valueOf(101));
    _methods.put("executeQueryWithBinds", Integer.valueOf(102));
    _methods.put("doValidate", Integer.valueOf(103));
    _methods.put("isOptionSupported", Integer.valueOf(104));
    _methods.put("userHasSYSDBAPrivilege", Integer.valueOf(105));
    _methods.put("hasAdditionalDbappsPrivs", Integer.valueOf(106));
    _methods.put("generateReport", Integer.valueOf(107));
    _methods.put("setSession", Integer.valueOf(108));
    _methods.put("getCORBASession", Integer.valueOf(109));
    // init/reinit (110, 111) and initialize/reinitialize (118, 119) are four separate names with
    // separate cases. The first pair reports VboInitFailureException and the second reports
    // InitFailureException, so a client gets a different exception type depending on which name it
    // calls.
    _methods.put("init", Integer.valueOf(110));
    _methods.put("reinit", Integer.valueOf(111));
    _methods.put("updateDataSource", Integer.valueOf(112));
    _methods.put("removeFromDataSource", Integer.valueOf(113));
    _methods.put("sameBaseObject", Integer.valueOf(114));
    _methods.put("useSimpleDiff", Integer.valueOf(115));
    _methods.put("getObjectMods", Integer.valueOf(116));
    // applyDiffs (117) takes a byte array and returns one. getObjectMods (116) returns a byte
    // array with no input, and useSimpleDiff (115) takes a single boolean.
    _methods.put("applyDiffs", Integer.valueOf(117));
    _methods.put("initialize", Integer.valueOf(118));
    _methods.put("reinitialize", Integer.valueOf(119));
    _methods.put("revert", Integer.valueOf(120));
    _methods.put("commit", Integer.valueOf(121));
    _methods.put("remove", Integer.valueOf(122));
    _methods.put("getRemoveWarning", Integer.valueOf(123));
    _methods.put("isCreating", Integer.valueOf(124));
    _methods.put("isModified", Integer.valueOf(125));
    // setName appears before getName, unlike the get-then-set order elsewhere. This is harmless,
    // because only the number matters: it must match the case label that handles the name.
    _methods.put("setName", Integer.valueOf(126));
    _methods.put("getName", Integer.valueOf(127));
    _methods.put("sameDataSourceObject", Integer.valueOf(128));
    // cleanUp is the last entry at 129. A new operation added after it needs both a new number
    // here and a case with that same label in _invoke.
    _methods.put("cleanUp", Integer.valueOf(129));
  }

  /**
   * Called by the ORB for each request. It receives the operation name, an input stream positioned
   * at the request's arguments, and a handler that creates the reply stream. It returns the stream
   * holding the marshaled reply; any exception that a case does not catch leaves this method and
   * is handled by the ORB, not here.
   */
  public OutputStream _invoke(String $method,
                                InputStream in,
                                ResponseHandler $rh)
  {
    // Each case that finishes normally assigns out, through either createReply or
    // createExceptionReply, before its break. So null is returned only if a future case forgets to
    // do so.
    OutputStream out = null;
    // For example, the request name "getSize" yields 2 and selects case 2. The name "GetSize"
    // yields null, because keys are compared exactly.
    java.lang.Integer __method = _methods.get ($method);
    // An unknown name raises BAD_OPERATION with minor code 0 and COMPLETED_MAYBE before anything
    // is read from in, so no part of the request is consumed.
    if (__method == null)
      throw new BAD_OPERATION (0, CompletionStatus.COMPLETED_MAYBE);

    // Each case body is wrapped in its own braces so that locals such as $result, column and idx
    // can reuse the same names across cases without clashing.
    switch (__method.intValue ())
    {
       // Getter pattern used by most cases: call the method first, create the normal reply only
       // after the call returns, then write the value. If getTablespace throws
       // VboInsufficientInitException, no normal reply has been started yet, and an exception
       // reply carrying the marshaled exception is returned in its place.
       case 0: // getTablespace
       {
         try {
           String $result = null;
           $result = this.getTablespace ();
           // createReply supplies the stream the result is written to, so it must come before
           // write_wstring. Writing the result after the call means a failed call never leaves a
           // half-written normal reply.
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Setter pattern: read the argument, call the setter, then send an empty reply that only
       // confirms completion. Only the VboInsufficientInitException thrown by the implementation
       // is caught. Any other exception, including one raised while reading the wide string from
       // in, is not caught here and leaves _invoke.
       case 1: // setTablespace
       {
         try {
           String tablespace = in.read_wstring ();
           this.setTablespace (tablespace);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2: // getSize
       {
         try {
           // The initial 0 is always overwritten by the call. IDL long is a 32-bit value matching
           // Java int, so a size of 512 returned by getSize goes out unchanged as the long 512
           // through write_long.
           int $result = 0;
           $result = this.getSize ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3: // setSize
       {
         try {
           // The value is read as a 32-bit IDL long before setSize runs, so the full argument has
           // been consumed from in even if the setter then throws.
           int size = in.read_long ();
           this.setSize (size);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4: // getSizeUnit
       {
         try {
           // getSizeUnit returns a Java short, sent as a 16-bit IDL short. The client must read it
           // with read_short, not read_long, or the reply stream falls out of step.
           short $result = (short)0;
           $result = this.getSizeUnit ();
           out = $rh.createReply();
           out.write_short ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5: // setSizeUnit
       {
         try {
           short sizeUnit = in.read_short ();
           this.setSizeUnit (sizeUnit);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6: // isHashCluster
       {
         try {
           // Boolean getters follow the same order as the string and int ones: call, createReply,
           // then write_boolean. The default false is never sent unless the method itself returns
           // false.
           boolean $result = false;
           $result = this.isHashCluster ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7: // setHashCluster
       {
         try {
           // Reads exactly one boolean. A client that sends any other type here would
           // desynchronize the stream, since nothing checks what the bytes were.
           boolean isHash = in.read_boolean ();
           this.setHashCluster (isHash);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8: // getHashKey
       {
         try {
           String $result = null;
           $result = this.getHashKey ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9: // setHashKey
       {
         try {
           String hashKey = in.read_wstring ();
           this.setHashKey (hashKey);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10: // isHashDefFun
       {
         try {
           boolean $result = false;
           $result = this.isHashDefFun ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 11: // setHashDefFun
       {
         try {
           boolean hef = in.read_boolean ();
           this.setHashDefFun (hef);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12: // getHashColumn
       {
         try {
           String $result = null;
           $result = this.getHashColumn ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13: // setHashColumn
       {
         try {
           String hashColumn = in.read_wstring ();
           this.setHashColumn (hashColumn);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14: // getAllColumns
       {
         try {
           // The whole column array goes out as one sequence written by clstrColumnSeqHelper. The
           // client must read it with the matching helper for the columns to come back in order.
           VbosClusterColumn $result[] = null;
           $result = this.getAllColumns ();
           out = $rh.createReply();
           clstrColumnSeqHelper.write (out, $result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 15: // addColumn
       {
         try {
           // VbosClusterColumnHelper.read consumes every field of one column struct from in.
           // addColumn receives the struct only after the read has completed.
           VbosClusterColumn column = VbosClusterColumnHelper.read (in);
           this.addColumn (column);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16: // insertColumnAt
       {
         try {
           // The column struct is read before the index, and this order must match the order the
           // client wrote them. For example, a client inserting at position 2 sends the struct and
           // then the long 2; reading idx first would interpret the start of the struct as the
           // index.
           VbosClusterColumn column = VbosClusterColumnHelper.read (in);
           int idx = in.read_long ();
           this.insertColumnAt (column, idx);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 17: // moveUpColumnAt
       {
         try {
           // moveUpColumnAt and moveDownColumnAt each read only an index; any range check on idx
           // is left to the implementation.
           int idx = in.read_long ();
           this.moveUpColumnAt (idx);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18: // moveDownColumnAt
       {
         try {
           int idx = in.read_long ();
           this.moveDownColumnAt (idx);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 19: // updateColumn
       {
         // updateColumn declares two user exceptions. Each caught type is written with its own
         // helper into an exception reply, so the client can rebuild the same exception type it
         // would get from a local call.
         try {
           VbosClusterColumn column = VbosClusterColumnHelper.read (in);
           int idx = in.read_long ();
           this.updateColumn (column, idx);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 20: // removeColumn
       {
         try {
           // Unlike updateColumn, removeColumn catches only VboInsufficientInitException, so a
           // VboDataSourceUpdateException is not part of its reply contract.
           int idx = in.read_long ();
           this.removeColumn (idx);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 21: // getStatistics
       {
         try {
           VbosAnalyzeTableStats $result = null;
           $result = this.getStatistics ();
           out = $rh.createReply();
           // VbosAnalyzeTableStatsHelper is not imported, so this name resolves to a helper in
           // this same package, oracle.sysman.vbo.vbos.
           VbosAnalyzeTableStatsHelper.write (out, $result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 22: // availStorageParams
       {
         // No try block: availStorageParams declares no user exception, so on return it always
         // produces a normal reply carrying one 32-bit long.
         int $result = 0;
         $result = this.availStorageParams ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 23: // isPartitioned
       {
         try {
           boolean $result = false;
           $result = this.isPartitioned ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 24: // getIniExtent
       {
         try {
           int $result = 0;
           // The extent and percentage getters from here through getFreeListGroups all return int
           // and are written as IDL longs. Their setters read a long back, so a value round-trips
           // without any narrowing.
           $result = this.getIniExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 25: // setIniExtent
       {
         try {
           int iniExtent = in.read_long ();
           this.setIniExtent (iniExtent);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 26: // getIniExtentUnit
       {
         try {
           int $result = 0;
           $result = this.getIniExtentUnit ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 27: // setIniExtentUnit
       {
         try {
           int unit = in.read_long ();
           this.setIniExtentUnit (unit);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 28: // getNextExtent
       {
         try {
           int $result = 0;
           $result = this.getNextExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 29: // setNextExtent
       {
         try {
           int nextExtent = in.read_long ();
           this.setNextExtent (nextExtent);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 30: // getNextExtentUnit
       {
         try {
           int $result = 0;
           $result = this.getNextExtentUnit ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 31: // setNextExtentUnit
       {
         try {
           int unit = in.read_long ();
           this.setNextExtentUnit (unit);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 32: // getPctIncrease
       {
         try {
           int $result = 0;
           $result = this.getPctIncrease ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 33: // setPctIncrease
       {
         try {
           int pctIncrease = in.read_long ();
           this.setPctIncrease (pctIncrease);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 34: // getMinExtent
       {
         try {
           int $result = 0;
           $result = this.getMinExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 35: // setMinExtent
       {
         try {
           int minExtent = in.read_long ();
           this.setMinExtent (minExtent);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 36: // isMaxExtentUnlimited
       {
         try {
           boolean $result = false;
           $result = this.isMaxExtentUnlimited ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 37: // setMaxExtentUnlimited
       {
         try {
           // maxExtentUnl arrives as a single boolean; the separate getMaxExtent/setMaxExtent pair
           // carries the numeric limit.
           boolean maxExtentUnl = in.read_boolean ();
           this.setMaxExtentUnlimited (maxExtentUnl);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 38: // getMaxExtent
       {
         try {
           int $result = 0;
           $result = this.getMaxExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 39: // setMaxExtent
       {
         try {
           int maxExtent = in.read_long ();
           this.setMaxExtent (maxExtent);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 40: // getPctFree
       {
         try {
           int $result = 0;
           $result = this.getPctFree ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 41: // setPctFree
       {
         try {
           int pctFree = in.read_long ();
           this.setPctFree (pctFree);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 42: // getPctUsed
       {
         try {
           int $result = 0;
           $result = this.getPctUsed ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 43: // setPctUsed
       {
         try {
           int pctUsed = in.read_long ();
           this.setPctUsed (pctUsed);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 44: // getIniTrans
       {
         try {
           int $result = 0;
           $result = this.getIniTrans ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 45: // setIniTrans
       {
         try {
           int iniTrans = in.read_long ();
           this.setIniTrans (iniTrans);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 46: // getMaxTrans
       {
         try {
           int $result = 0;
           $result = this.getMaxTrans ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 47: // setMaxTrans
       {
         try {
           int maxTrans = in.read_long ();
           this.setMaxTrans (maxTrans);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 48: // getFreeLists
       {
         try {
           int $result = 0;
           $result = this.getFreeLists ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 49: // setFreeLists
       {
         try {
           int freeLists = in.read_long ();
           this.setFreeLists (freeLists);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 50: // getFreeListGroups
       {
         try {
           int $result = 0;
           $result = this.getFreeListGroups ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 51: // setFreeListGroups
       {
         try {
           int freeListGroups = in.read_long ();
           this.setFreeListGroups (freeListGroups);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 52: // getBufferPool
       {
         try {
           String $result = null;
           $result = this.getBufferPool ();
           out = $rh.createReply();
           // The buffer pool is passed as a wide string, like the tablespace, hash key and hash
           // column names.
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 53: // setBufferPool
       {
         try {
           String bufferPool = in.read_wstring ();
           this.setBufferPool (bufferPool);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 54: // getPrefixLen
       {
         try {
           int $result = 0;
           $result = this.getPrefixLen ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 55: // setPrefixLen
       {
         try {
           int prefixLen = in.read_long ();
           this.setPrefixLen (prefixLen);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 56: // isCompressionEnabled
       {
         try {
           boolean $result = false;
           $result = this.isCompressionEnabled ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 57: // setCompressionEnabled
       {
         try {
           boolean compressionEnabled = in.read_boolean ();
           this.setCompressionEnabled (compressionEnabled);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 58: // isCompressionChanged
       {
         try {
           boolean $result = false;
           $result = this.isCompressionChanged ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 59: // setCompressionChanged
       {
         try {
           boolean compressionChanged = in.read_boolean ();
           this.setCompressionChanged (compressionChanged);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 60: // isPrefixLenDefault
       {
         try {
           boolean $result = false;
           $result = this.isPrefixLenDefault ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 61: // setPrefixLenDefault
       {
         try {
           boolean prefixLenDefault = in.read_boolean ();
           this.setPrefixLenDefault (prefixLenDefault);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 62: // isParallel
       {
         try {
           boolean $result = false;
           $result = this.isParallel ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 63: // setParallel
       {
         try {
           boolean parallel = in.read_boolean ();
           this.setParallel (parallel);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 64: // isDegreeDefault
       {
         try {
           boolean $result = false;
           $result = this.isDegreeDefault ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 65: // setDegreeDefault
       {
         try {
           boolean degreeDefault = in.read_boolean ();
           this.setDegreeDefault (degreeDefault);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 66: // getDegree
       {
         try {
           int $result = 0;
           $result = this.getDegree ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 67: // setDegree
       {
         try {
           int degree = in.read_long ();
           this.setDegree (degree);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 68: // isInstancesDefault
       {
         try {
           boolean $result = false;
           $result = this.isInstancesDefault ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 69: // setInstancesDefault
       {
         try {
           boolean instancesDefault = in.read_boolean ();
           this.setInstancesDefault (instancesDefault);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 70: // getInstances
       {
         try {
           int $result = 0;
           $result = this.getInstances ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 71: // setInstances
       {
         try {
           int instances = in.read_long ();
           this.setInstances (instances);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 72: // getForceRebuild
       {
         // getForceRebuild and setForceRebuild, in case 73, declare no user exception, so they
         // have no try block. Any exception they throw leaves _invoke uncaught.
         boolean $result = false;
         $result = this.getForceRebuild ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 73: // setForceRebuild
       {
         boolean forceBuild = in.read_boolean ();
         this.setForceRebuild (forceBuild);
         out = $rh.createReply();
         break;
       }

       case 74: // getListOfMatchingAttributesIDL
       {
         // Five arguments are read in declaration order: two wide strings, one long and two
         // booleans. For example, a call with tablespace "T1", attrs 3, filterXtbs true and
         // resolveDefaultStorage false must arrive in exactly that sequence, after the schema
         // name.
         String schemaName = in.read_wstring ();
         String tablespace = in.read_wstring ();
         int attrs = in.read_long ();
         boolean filterXtbs = in.read_boolean ();
         boolean resolveDefaultStorage = in.read_boolean ();
         String $result[] = null;
         $result = this.getListOfMatchingAttributesIDL (schemaName, tablespace, attrs, filterXtbs, resolveDefaultStorage);
         out = $rh.createReply();
         // The unqualified stringSeqHelper resolves to the helper in this package, because none is
         // imported. Case 99 instead names the one in oracle.sysman.vbo explicitly.
         stringSeqHelper.write (out, $result);
         break;
       }

       case 75: // getOverrideDefaultLogging
       {
         boolean $result = false;
         $result = this.getOverrideDefaultLogging ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 76: // setOverrideDefaultLogging
       {
         // Logging override is a plain boolean with no declared exception. The separate isLogging
         // and setLogging cases that follow do catch VboInsufficientInitException.
         boolean overrideDefaultLogging = in.read_boolean ();
         this.setOverrideDefaultLogging (overrideDefaultLogging);
         out = $rh.createReply();
         break;
       }

       case 77: // isLogging
       {
         try {
           boolean $result = false;
           $result = this.isLogging ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 78: // setLogging
       {
         try {
           boolean logging = in.read_boolean ();
           this.setLogging (logging);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 79: // isCache
       {
         try {
           boolean $result = false;
           $result = this.isCache ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 80: // setCache
       {
         try {
           boolean cache = in.read_boolean ();
           this.setCache (cache);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 81: // getDefaultMaxExtentValue
       {
         try {
           int $result = 0;
           // getDefaultMaxExtentValue takes no argument and returns one long; it is the only
           // getter in this range without a matching setter in the table.
           $result = this.getDefaultMaxExtentValue ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 82: // isMonitoring
       {
         try {
           boolean $result = false;
           $result = this.isMonitoring ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 83: // setMonitoring
       {
         try {
           boolean monitoring = in.read_boolean ();
           this.setMonitoring (monitoring);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 84: // setParallelEnable
       {
         // The four ...Enable setters share one shape: read one boolean, call the method, and
         // reply with no body and no exception handling.
         boolean parallelCheckBoxEnabled = in.read_boolean ();
         this.setParallelEnable (parallelCheckBoxEnabled);
         out = $rh.createReply();
         break;
       }

       case 85: // setLoggingEnable
       {
         boolean loggingCheckBoxEnabled = in.read_boolean ();
         this.setLoggingEnable (loggingCheckBoxEnabled);
         out = $rh.createReply();
         break;
       }

       case 86: // setCacheEnable
       {
         boolean cacheCheckBoxEnabled = in.read_boolean ();
         this.setCacheEnable (cacheCheckBoxEnabled);
         out = $rh.createReply();
         break;
       }

       case 87: // setMonitoringEnable
       {
         boolean monitoringCheckBoxEnabled = in.read_boolean ();
         this.setMonitoringEnable (monitoringCheckBoxEnabled);
         out = $rh.createReply();
         break;
       }

       case 88: // getSchemaName
       {
         // getSchemaName through setObjectName, in cases 88 to 91, declare no user exception, so
         // they skip the try block entirely.
         String $result = null;
         $result = this.getSchemaName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 89: // setSchemaName
       {
         String schemaName = in.read_wstring ();
         this.setSchemaName (schemaName);
         out = $rh.createReply();
         break;
       }

       case 90: // getObjectName
       {
         String $result = null;
         $result = this.getObjectName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 91: // setObjectName
       {
         String objectName = in.read_wstring ();
         this.setObjectName (objectName);
         out = $rh.createReply();
         break;
       }

       case 92: // getSQLText
       {
         // getSQLText and getDefinitionText take no input. A VboInsufficientInitException from
         // either is sent back as an exception reply, not as a string.
         try {
           String $result = null;
           $result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 93: // getDefinitionText
       {
         try {
           String $result = null;
           $result = this.getDefinitionText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 94: // getDBName
       {
         // getDBName and getDBUsername declare no user exception; their results are written as
         // wide strings with no try block.
         String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 95: // getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 96: // getDBVersion
       {
         // Database-query operations catch two types, VdbSQLException and
         // VdbLostConnectionException. Each is written with its own helper, so the client can tell
         // an SQL error from a dropped connection.
         try {
           String $result = null;
           $result = this.getDBVersion ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 97: // compareDBVersionTo
       {
         try {
           // The version string is read inside the try block, but a failure while reading it is
           // not one of the two caught types and leaves _invoke. The comparison result is returned
           // as a 32-bit long.
           String version = in.read_wstring ();
           int $result = 0;
           $result = this.compareDBVersionTo (version);
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 98: // getDBProductOption
       {
         try {
           // productOption is read as a wide string and answered with a boolean. Both caught
           // exception types follow the same exception-reply path as getDBVersion.
           String productOption = in.read_wstring ();
           boolean $result = false;
           $result = this.getDBProductOption (productOption);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 99: // setObjectList
       {
         // Reads the list with oracle.sysman.vbo.stringSeqHelper, named in full because the
         // unqualified name in this package refers to a different helper class.
         String objectList[] = oracle.sysman.vbo.stringSeqHelper.read (in);
         this.setObjectList (objectList);
         out = $rh.createReply();
         break;
       }

       case 100: // isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 101: // executeQuery
       {
         try {
           String query = in.read_wstring ();
           // executeQuery returns rows of strings as a two-dimensional array.
           // VdbStringResultSetHelper writes the whole array, so the client needs the same helper
           // to rebuild its rows and columns.
           String $result[][] = null;
           $result = this.executeQuery (query);
           out = $rh.createReply();
           VdbStringResultSetHelper.write (out, $result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 102: // executeQueryWithBinds
       {
         try {
           String query = in.read_wstring ();
           // The bind values are read after the query string, using VdbParamListHelper. A client
           // must send the query first and the bind list second.
           String binds[] = VdbParamListHelper.read (in);
           String $result[][] = null;
           $result = this.executeQueryWithBinds (query, binds);
           out = $rh.createReply();
           VdbStringResultSetHelper.write (out, $result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 103: // doValidate
       {
         try {
           // doValidate takes no arguments and returns nothing. Its only reported failure is
           // VboValidateException, which is written into an exception reply in place of the empty
           // normal reply.
           this.doValidate ();
           out = $rh.createReply();
         } catch (VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 104: // isOptionSupported
       {
         try {
           // The option code is read as a 16-bit IDL short, matching the short parameter of
           // isOptionSupported.
           short option = in.read_short ();
           boolean $result = false;
           $result = this.isOptionSupported (option);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 105: // userHasSYSDBAPrivilege
       {
         // userHasSYSDBAPrivilege returns an int, not a boolean, and sends it as a long. The
         // client receives the number as-is, with no conversion here.
         int $result = 0;
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 106: // hasAdditionalDbappsPrivs
       {
         // hasAdditionalDbappsPrivs declares no user exception and returns a single boolean.
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 107: // generateReport
       {
         try {
           int dbid = in.read_long ();
           int printformat = in.read_long ();
           String contents = in.read_wstring ();
           // The IntHolder carries an out parameter: generateReport may set retCode.value, and the
           // reply then holds the returned string followed by that value. For example, a returned
           // "done" with retCode set to 0 is sent as the wide string "done" and then the long 0.
           // If the method never sets the holder, its default 0 is sent.
           IntHolder retCode = new IntHolder ();
           String $result = null;
           $result = this.generateReport (dbid, printformat, contents, retCode);
           out = $rh.createReply();
           out.write_wstring ($result);
           out.write_long (retCode.value);
         } catch (VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 108: // setSession
       {
         // Two object references are read in order, the server first and then the session.
         // setSession declares no exception, so the reply is always empty.
         VboServer server = VboServerHelper.read (in);
         VdbCORBASession session = VdbCORBASessionHelper.read (in);
         this.setSession (server, session);
         out = $rh.createReply();
         break;
       }

       case 109: // getCORBASession
       {
         try {
           VdbCORBASession $result = null;
           // getCORBASession returns a session reference written by VdbCORBASessionHelper.
           // SessionNotFoundException is the only failure it reports to the client.
           $result = this.getCORBASession ();
           out = $rh.createReply();
           VdbCORBASessionHelper.write (out, $result);
         } catch (SessionNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           SessionNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 110: // init
       {
         try {
           // init reads one command code as a long and reports failure as VboInitFailureException.
           // reinit in the next case takes no argument and reports the same exception type.
           int cmd = in.read_long ();
           this.init (cmd);
           out = $rh.createReply();
         } catch (VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 111: // reinit
       {
         try {
           this.reinit ();
           out = $rh.createReply();
         } catch (VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 112: // updateDataSource
       {
         try {
           // updateDataSource catches three declared types, and each goes into the exception reply
           // through its own helper. The newObject flag is read before the call and passed through
           // unchanged.
           boolean newObject = in.read_boolean ();
           this.updateDataSource (newObject);
           out = $rh.createReply();
         } catch (VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           VboValidateExceptionHelper.write (out, $ex);
         } catch (VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           VboDataSourceUpdateExceptionHelper.write (out, $ex);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 113: // removeFromDataSource
       {
         try {
           // removeFromDataSource reports only VboDataSourceUpdateException; it takes no argument
           // and returns nothing.
           this.removeFromDataSource ();
           out = $rh.createReply();
         } catch (VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 114: // sameBaseObject
       {
         // The other object arrives as a reference read by VboObjectHelper, and the comparison
         // result is returned as a boolean.
         VboObject otherObject = VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (otherObject);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 115: // useSimpleDiff
       {
         // Passes the boolean straight to useSimpleDiff; there is no result and no exception
         // handling.
         boolean useSimpleDiffAlgorithm = in.read_boolean ();
         this.useSimpleDiff (useSimpleDiffAlgorithm);
         out = $rh.createReply();
         break;
       }

       case 116: // getObjectMods
       {
         // getObjectMods returns its bytes through byteArrayHelper, the same helper applyDiffs
         // uses for both its input and its output.
         byte $result[] = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         byteArrayHelper.write (out, $result);
         break;
       }

       case 117: // applyDiffs
       {
         try {
           // The diff bytes are read in full before applyDiffs runs, and the bytes it returns are
           // written back the same way. Only VboInsufficientInitException is caught.
           byte diffs[] = byteArrayHelper.read (in);
           byte $result[] = null;
           $result = this.applyDiffs (diffs);
           out = $rh.createReply();
           byteArrayHelper.write (out, $result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 118: // initialize
       {
         try {
           // initialize reads one command code like init, but reports failure as the emSDK
           // InitFailureException instead of the Vbo type.
           int cmd = in.read_long ();
           this.initialize (cmd);
           out = $rh.createReply();
         } catch (InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 119: // reinitialize
       {
         try {
           this.reinitialize ();
           out = $rh.createReply();
         } catch (InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 120: // revert
       {
         // revert takes no argument and declares no exception, so the reply is always empty.
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 121: // commit
       {
         try {
           // commit mirrors updateDataSource with the emSDK exception types ValidateException,
           // DataSourceUpdateException and InsufficientInitException. Each is written with its own
           // helper.
           boolean newObject = in.read_boolean ();
           this.commit (newObject);
           out = $rh.createReply();
         } catch (ValidateException $ex) {
           out = $rh.createExceptionReply ();
           ValidateExceptionHelper.write (out, $ex);
         } catch (DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           DataSourceUpdateExceptionHelper.write (out, $ex);
         } catch (InsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           InsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 122: // remove
       {
         try {
           // remove reports only DataSourceUpdateException. Unlike removeFromDataSource, it uses
           // the emSDK type rather than the Vbo type.
           this.remove ();
           out = $rh.createReply();
         } catch (DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 123: // getRemoveWarning
       {
         // getRemoveWarning, isCreating, isModified and getName declare no exceptions. Each sends
         // its single value straight back.
         String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 124: // isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 125: // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 126: // setName
       {
         // setName reads one wide string; there is no result and no exception handling.
         String name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 127: // getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 128: // sameDataSourceObject
       {
         // The other object is read as a ServerObject reference, not a VboObject, so it goes
         // through ServerObjectHelper instead of the helper used in case 114.
         ServerObject otherObject = ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (otherObject);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 129: // cleanUp
       {
         // cleanUp takes no argument and declares no exception; its reply is empty.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Every number from 0 to 129 in _methods has its own case, so this branch runs only if the
       // table holds a number with no matching label. In that case it raises the same
       // BAD_OPERATION as an unknown name.
       default:
         throw new BAD_OPERATION (0, CompletionStatus.COMPLETED_MAYBE);
    }

    // out is the normal or exception reply stream set by the chosen case. The ORB sends it back to
    // the caller.
    return out;
  } // _invoke

  //Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosCluster:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy of __ids, so a caller that changes the returned array cannot alter the shared
   * static list. The copy lists six repository IDs, this interface first and then the ones it
   * extends, ending with ServerObject.
   */
  public String[] _ids ()
  {
    // clone makes a shallow copy, which is enough here because the String elements cannot
    // themselves be changed.
    return __ids.clone ();
  }


}
