/*
 * Dispatches remote calls for the queue-table interface on the server side. An incoming request
 * names an operation, and `_invoke` maps that name through the static `_methods` table to an
 * index. A switch on that index reads the arguments from the request stream, calls the matching
 * abstract interface method on this object and writes the return value into a reply. Any declared
 * user exception the implementation throws is caught for that operation and written into an
 * exception reply instead. The business methods are left to a concrete subclass, and `_ids`
 * reports the repository IDs this object supports. The name table and the switch must stay in
 * step, index for index.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;

import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationTypeHelper;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumnHelper;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.sortOrderSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttributeHelper;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * The class is abstract because it implements `VbosQueueTable` without defining any of the
 * interface's operations, so a subclass must supply every one of them. This base supplies only
 * `InvokeHandler` dispatch and the type IDs. Extending `ObjectImpl` gives the servant the delegate
 * methods the ORB relies on once the object is connected.
 */
public abstract class _VbosQueueTableImplBase extends ObjectImpl implements VbosQueueTable, InvokeHandler
  {
  /**
   * One table is shared by all instances. It is filled once in the static initializer and
   * afterwards only read, in `_invoke`. Keys are operation names exactly as they arrive with a
   * request, compared case-sensitively, and values are the `case` labels of the switch. A name
   * missing from the table is rejected before the switch is reached.
   */
  private static Hashtable _methods = new Hashtable();
  /**
   * The indices run from 0 to 167 without gaps, and each index appears once. A number means
   * nothing beyond selecting a case, so a new operation needs both a `put` here and a `case` with
   * the same number. If the same name were put twice, only the later index would remain, because
   * `Hashtable.put` replaces the old value.
   */
  static
  {
    // Lookup uses string equality, so a request for "gettablespace" would not find index 0 and
    // would end in BAD_OPERATION rather than reaching this getter.
    _methods.put("getTablespace", new Integer(0));
    _methods.put("setTablespace", new Integer(1));
    _methods.put("getPayloadType", new Integer(2));
    _methods.put("setPayloadType", new Integer(3));
    _methods.put("getUserComment", new Integer(4));
    _methods.put("setUserComment", new Integer(5));
    _methods.put("getObjectType", new Integer(6));
    _methods.put("setObjectType", new Integer(7));
    _methods.put("getObjectSchema", new Integer(8));
    _methods.put("setObjectSchema", new Integer(9));
    _methods.put("isMultipleRecepient", new Integer(10));
    _methods.put("setMultipleRecepient", new Integer(11));
    _methods.put("isTransactionalMessageGrouping", new Integer(12));
    _methods.put("setTransactionalMessageGrouping", new Integer(13));
    _methods.put("getSortOrder", new Integer(14));
    _methods.put("setSortOrder", new Integer(15));
    _methods.put("getNonRepudiation", new Integer(16));
    _methods.put("setNonRepudiation", new Integer(17));
    _methods.put("getQTSortOrderCount", new Integer(18));
    _methods.put("getQTSortOrderColumns", new Integer(19));
    _methods.put("addSortOrderInQT", new Integer(20));
    _methods.put("removeSortOrderFromQT", new Integer(21));
    _methods.put("setOrderInQTForSortOrder", new Integer(22));
    _methods.put("removeQueueTable", new Integer(23));
    _methods.put("is81Compatible", new Integer(24));
    _methods.put("set81Compatible", new Integer(25));
    _methods.put("getPrimaryOPSInstance", new Integer(26));
    _methods.put("setPrimaryOPSInstance", new Integer(27));
    _methods.put("getSecondaryOPSInstance", new Integer(28));
    _methods.put("setSecondaryOPSInstance", new Integer(29));
    _methods.put("isOPSEnabled", new Integer(30));
    _methods.put("getLobStorageAttribute", new Integer(31));
    _methods.put("setLobStorageAttributes", new Integer(32));
    _methods.put("availableLobColumnStorageParams", new Integer(33));
    _methods.put("availStorageParams", new Integer(34));
    _methods.put("isPartitioned", new Integer(35));
    _methods.put("getIniExtent", new Integer(36));
    _methods.put("setIniExtent", new Integer(37));
    _methods.put("getIniExtentUnit", new Integer(38));
    _methods.put("setIniExtentUnit", new Integer(39));
    _methods.put("getNextExtent", new Integer(40));
    _methods.put("setNextExtent", new Integer(41));
    _methods.put("getNextExtentUnit", new Integer(42));
    _methods.put("setNextExtentUnit", new Integer(43));
    _methods.put("getPctIncrease", new Integer(44));
    _methods.put("setPctIncrease", new Integer(45));
    _methods.put("getMinExtent", new Integer(46));
    _methods.put("setMinExtent", new Integer(47));
    _methods.put("isMaxExtentUnlimited", new Integer(48));
    _methods.put("setMaxExtentUnlimited", new Integer(49));
    _methods.put("getMaxExtent", new Integer(50));
    _methods.put("setMaxExtent", new Integer(51));
    _methods.put("getPctFree", new Integer(52));
    _methods.put("setPctFree", new Integer(53));
    _methods.put("getPctUsed", new Integer(54));
    _methods.put("setPctUsed", new Integer(55));
    _methods.put("getIniTrans", new Integer(56));
    _methods.put("setIniTrans", new Integer(57));
    _methods.put("getMaxTrans", new Integer(58));
    _methods.put("setMaxTrans", new Integer(59));
    _methods.put("getFreeLists", new Integer(60));
    _methods.put("setFreeLists", new Integer(61));
    _methods.put("getFreeListGroups", new Integer(62));
    _methods.put("setFreeListGroups", new Integer(63));
    _methods.put("getBufferPool", new Integer(64));
    _methods.put("setBufferPool", new Integer(65));
    _methods.put("getPrefixLen", new Integer(66));
    _methods.put("setPrefixLen", new Integer(67));
    _methods.put("isCompressionEnabled", new Integer(68));
    _methods.put("setCompressionEnabled", new Integer(69));
    _methods.put("isCompressionChanged", new Integer(70));
    _methods.put("setCompressionChanged", new Integer(71));
    _methods.put("isPrefixLenDefault", new Integer(72));
    _methods.put("setPrefixLenDefault", new Integer(73));
    _methods.put("isParallel", new Integer(74));
    _methods.put("setParallel", new Integer(75));
    _methods.put("isDegreeDefault", new Integer(76));
    _methods.put("setDegreeDefault", new Integer(77));
    _methods.put("getDegree", new Integer(78));
    _methods.put("setDegree", new Integer(79));
    _methods.put("isInstancesDefault", new Integer(80));
    _methods.put("setInstancesDefault", new Integer(81));
    _methods.put("getInstances", new Integer(82));
    _methods.put("setInstances", new Integer(83));
    _methods.put("getForceRebuild", new Integer(84));
    _methods.put("setForceRebuild", new Integer(85));
    _methods.put("getListOfMatchingAttributesIDL", new Integer(86));
    _methods.put("getOverrideDefaultLogging", new Integer(87));
    _methods.put("setOverrideDefaultLogging", new Integer(88));
    _methods.put("isLogging", new Integer(89));
    _methods.put("setLogging", new Integer(90));
    _methods.put("isCache", new Integer(91));
    _methods.put("setCache", new Integer(92));
    _methods.put("getDefaultMaxExtentValue", new Integer(93));
    _methods.put("isMonitoring", new Integer(94));
    _methods.put("setMonitoring", new Integer(95));
    _methods.put("setParallelEnable", new Integer(96));
    _methods.put("setLoggingEnable", new Integer(97));
    _methods.put("setCacheEnable", new Integer(98));
    _methods.put("setMonitoringEnable", new Integer(99));
    _methods.put("getSchemaName", new Integer(100));
    _methods.put("setSchemaName", new Integer(101));
    _methods.put("getObjectName", new Integer(102));
    _methods.put("setObjectName", new Integer(103));
    _methods.put("getSQLText", new Integer(104));
    _methods.put("getDefinitionText", new Integer(105));
    _methods.put("getDBName", new Integer(106));
    _methods.put("getDBUsername", new Integer(107));
    _methods.put("getDBVersion", new Integer(108));
    _methods.put("compareDBVersionTo", new Integer(109));
    _methods.put("getDBProductOption", new Integer(110));
    _methods.put("setObjectList", new Integer(111));
    _methods.put("isBatchUpdateMode", new Integer(112));
    _methods.put("executeQuery", new Integer(113));
    _methods.put("executeQueryWithBinds", new Integer(114));
    _methods.put("doValidate", new Integer(115));
    _methods.put("isOptionSupported", new Integer(116));
    _methods.put("userHasSYSDBAPrivilege", new Integer(117));
    _methods.put("hasAdditionalDbappsPrivs", new Integer(118));
    _methods.put("generateReport", new Integer(119));
    _methods.put("setSession", new Integer(120));
    _methods.put("getCORBASession", new Integer(121));
    _methods.put("init", new Integer(122));
    _methods.put("reinit", new Integer(123));
    _methods.put("updateDataSource", new Integer(124));
    _methods.put("removeFromDataSource", new Integer(125));
    _methods.put("sameBaseObject", new Integer(126));
    _methods.put("useSimpleDiff", new Integer(127));
    _methods.put("getObjectMods", new Integer(128));
    _methods.put("applyDiffs", new Integer(129));
    // `initialize` and `reinitialize` are separate entries from `init` and `reinit` at indices 122
    // and 123. The switch reads different arguments for them and catches a different set of
    // exception types, so the two pairs cannot share cases.
    _methods.put("initialize", new Integer(130));
    _methods.put("reinitialize", new Integer(131));
    _methods.put("revert", new Integer(132));
    _methods.put("commit", new Integer(133));
    _methods.put("remove", new Integer(134));
    _methods.put("getRemoveWarning", new Integer(135));
    _methods.put("isCreating", new Integer(136));
    _methods.put("isModified", new Integer(137));
    _methods.put("setName", new Integer(138));
    _methods.put("getName", new Integer(139));
    _methods.put("sameDataSourceObject", new Integer(140));
    _methods.put("cleanUp", new Integer(141));
    _methods.put("getLobColumns", new Integer(142));
    _methods.put("addLobStorageItem", new Integer(143));
    _methods.put("getDSStorageObj", new Integer(144));
    _methods.put("getLobChunk", new Integer(145));
    _methods.put("getChunkUnit", new Integer(146));
    _methods.put("getLobPctVersion", new Integer(147));
    _methods.put("getLobCache", new Integer(148));
    _methods.put("getLobLogging", new Integer(149));
    _methods.put("getLobEnableStorageInRow", new Integer(150));
    _methods.put("getLobTableSpace", new Integer(151));
    _methods.put("setLobChunk", new Integer(152));
    _methods.put("setChunkUnit", new Integer(153));
    _methods.put("setLobPctVersion", new Integer(154));
    _methods.put("setLobCache", new Integer(155));
    _methods.put("setLobLogging", new Integer(156));
    _methods.put("setLobEnableStorageInRow", new Integer(157));
    _methods.put("setLobTableSpace", new Integer(158));
    _methods.put("isLobNew", new Integer(159));
    _methods.put("areLobColumns", new Integer(160));
    _methods.put("getAllLobsSame", new Integer(161));
    _methods.put("setAllLobsSame", new Integer(162));
    _methods.put("getNoneLobs", new Integer(163));
    _methods.put("setNoneLobs", new Integer(164));
    _methods.put("getLobOverrideDefaultLogging", new Integer(165));
    _methods.put("setLobOverrideDefaultLogging", new Integer(166));
    _methods.put("getLobColumnsForCM", new Integer(167));
  }
   
  /**
   * The ORB calls this once for each request on this servant. `in` is positioned at the first
   * argument of the named operation, and `rh` can start either kind of reply. The method returns
   * the reply stream it filled and never sends anything itself. Any exception a case does not
   * catch leaves `_invoke` and goes to its caller without becoming a reply built here. That
   * includes runtime exceptions from the subclass and the BAD_OPERATION thrown below.
   */
  public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh)
    {
    // Every case below assigns `out` on its normal path and on each of its catch paths before
    // `break`. So when the switch completes normally, the returned stream is the one `rh`
    // produced, never this initial null.
    org.omg.CORBA.portable.OutputStream out = null;
    // The raw `Hashtable` returns `Object`, hence the cast. Every stored value is an `Integer`, so
    // the cast cannot fail for a name that is present. For example, the name "setDegree" yields 79
    // and runs the `case 79` branch below.
    java.lang.Integer __method = (java.lang.Integer)_methods.get(opName);
    // An unmapped name is rejected before anything is read from `in` and before any reply is
    // started. The minor code is 0 and the status is COMPLETED_MAYBE, so the caller is not told
    // whether any work took place.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

    // Each branch runs in the same order. It reads the arguments from `in` in exactly the order
    // the client wrote them, calls the abstract method, then starts the reply and writes the
    // result. CDR streams carry no field names, so reading an argument out of order, or as the
    // wrong type, misreads every value after it.
    switch (__method.intValue())
    {
      /* method getTablespace */
      case 0:
      // The call runs before `createReply`. If `getTablespace` throws the declared exception, no
      // normal reply has been started, and the catch can begin an exception reply instead. Moving
      // `createReply` above the call would leave a reply stream already started when the call
      // fails.
      try
      {
        java.lang.String $result = null;
        // Only the declared VboInsufficientInitException is turned into a reply here. Anything
        // else the subclass throws passes straight out of `_invoke`.
        $result = this.getTablespace();
        out = rh.createReply();
        // The result goes out as a wide string because the client stub reads this reply body with
        // the matching `read_wstring`. It is the only value in the body.
        out.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        // `createExceptionReply` starts a reply marked as a user exception. The helper then writes
        // the exception's type identifier and fields, so the client stub can rebuild and rethrow
        // the same exception type. Every catch clause in this switch uses this same two-step
        // pattern.
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setTablespace */
      case 1:
      try
      {
        // A setter reads its single argument before the call and replies with an empty body. The
        // arrival of that reply is what tells the caller the operation has finished. Because the
        // read happens before the setter runs, `in` has been fully consumed even when the setter
        // throws.
        java.lang.String tspace = in.read_wstring();
        this.setTablespace(tspace);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getPayloadType */
      case 2:
      try
      {
        java.lang.String $result = null;
        // The payload type travels as a plain wide string in both directions, in this case and in
        // case 3. This dispatcher does no parsing or checking of it; that is left to the subclass.
        $result = this.getPayloadType();
        out = rh.createReply();
        out.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setPayloadType */
      case 3:
      try
      {
        java.lang.String payLoadType = in.read_wstring();
        this.setPayloadType(payLoadType);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getUserComment */
      case 4:
      try
      {
        java.lang.String $result = null;
        // The user comment is returned unchanged from the subclass. A comment of any length fits
        // in one wide string on the wire.
        $result = this.getUserComment();
        out = rh.createReply();
        out.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setUserComment */
      case 5:
      try
      {
        java.lang.String uc = in.read_wstring();
        this.setUserComment(uc);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      catch(oracle.sysman.vbo.VboInitFailureException $ex)
      {
        // `setUserComment` also declares VboInitFailureException, so it gets a second catch with
        // its own helper. The client can tell the two failures apart by the exception type written
        // into the reply.
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getObjectType */
      case 6:
      try
      {
        java.lang.String $result = null;
        $result = this.getObjectType();
        out = rh.createReply();
        out.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setObjectType */
      case 7:
      try
      {
        java.lang.String objType = in.read_wstring();
        // Object type and object schema (cases 6 to 9) are read and written as independent wide
        // strings. Setting one does not pass through or change the other in this code.
        this.setObjectType(objType);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getObjectSchema */
      case 8:
      try
      {
        java.lang.String $result = null;
        $result = this.getObjectSchema();
        out = rh.createReply();
        out.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setObjectSchema */
      case 9:
      try
      {
        java.lang.String objSchema = in.read_wstring();
        this.setObjectSchema(objSchema);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method isMultipleRecepient */
      case 10:
      try
      {
        // The `false` initializer is always replaced by the call's result; it only gives the
        // variable a value before the assignment. A boolean travels as a single octet through
        // `write_boolean`.
        boolean $result = false;
        $result = this.isMultipleRecepient();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setMultipleRecepient */
      case 11:
      try
      {
        // `read_boolean` consumes one octet. The value handed to `setMultipleRecepient` is exactly
        // what the client wrote; nothing here checks or changes it.
        boolean mr = in.read_boolean();
        this.setMultipleRecepient(mr);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method isTransactionalMessageGrouping */
      case 12:
      try
      {
        boolean $result = false;
        $result = this.isTransactionalMessageGrouping();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setTransactionalMessageGrouping */
      case 13:
      try
      {
        boolean mg = in.read_boolean();
        // The grouping flag follows the same one-octet path as the recipient flag in case 11. The
        // two flags are separate operations, so a client changing both sends two requests.
        this.setTransactionalMessageGrouping(mg);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getSortOrder */
      case 14:
      try
      {
        java.lang.String $result = null;
        $result = this.getSortOrder();
        out = rh.createReply();
        out.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setSortOrder */
      case 15:
      try
      {
        // The sort order arrives as a free-form wide string. Any interpretation or validation
        // belongs to the subclass's `setSortOrder`, since this case only copies the value through.
        java.lang.String so = in.read_wstring();
        this.setSortOrder(so);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getNonRepudiation */
      case 16:
      try
      {
        NonRepudiationType $result = null;
        $result = this.getNonRepudiation();
        out = rh.createReply();
        // `NonRepudiationType` is an IDL-defined type, not a primitive, so both directions go
        // through `NonRepudiationTypeHelper`. The `read` in case 17 must stay the exact mirror of
        // this `write`, or the client and server will decode different values.
        NonRepudiationTypeHelper.write(out, $result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setNonRepudiation */
      case 17:
      try
      {
        NonRepudiationType nr = NonRepudiationTypeHelper.read(in);
        this.setNonRepudiation(nr);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getQTSortOrderCount */
      case 18:
      try
      {
        short $result = (short)0;
        // `getQTSortOrderCount` returns a Java `short`, which maps to a 16-bit IDL short, so it is
        // written with `write_short`. A client reading a 32-bit long at this point would misread
        // the reply.
        $result = this.getQTSortOrderCount();
        out = rh.createReply();
        out.write_short($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getQTSortOrderColumns */
      case 19:
      try
      {
        VbosQTSortOrderColumn $result[] = null;
        $result = this.getQTSortOrderColumns();
        out = rh.createReply();
        // `sortOrderSeqHelper` sends the array as an IDL sequence: the element count, then each
        // `VbosQTSortOrderColumn` in array order. An array of length zero goes out as a count of 0
        // with no elements.
        sortOrderSeqHelper.write(out, $result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method addSortOrderInQT */
      case 20:
      try
      {
        // A whole sort-order column value is read by its helper before `addSortOrderInQT` runs.
        // Removal in case 21 identifies the column only by a wide-string name, so adding and
        // removing do not take the same type.
        VbosQTSortOrderColumn sortOrderCol = VbosQTSortOrderColumnHelper.read(in);
        this.addSortOrderInQT(sortOrderCol);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method removeSortOrderFromQT */
      case 21:
      try
      {
        java.lang.String sortOrderCol = in.read_wstring();
        this.removeSortOrderFromQT(sortOrderCol);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setOrderInQTForSortOrder */
      case 22:
      try
      {
        // The two arguments are read strictly in order: the column name as a wide string, then the
        // order value as a 16-bit short. For a call with ("PRIORITY", 2), the stream holds the
        // string's length and characters and then the short 2. Reading the short first would take
        // part of the string's length as the order.
        java.lang.String sortOrderColumn = in.read_wstring();
        short order = in.read_short();
        this.setOrderInQTForSortOrder(sortOrderColumn, order);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method removeQueueTable */
      case 23:
      try
      {
        // `removeQueueTable` takes the queue-table name as its only argument. Unlike its
        // neighbours it declares VboDataSourceUpdateException, which is the only failure turned
        // into an exception reply for this operation.
        java.lang.String qtName = in.read_wstring();
        this.removeQueueTable(qtName);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboDataSourceUpdateException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method is81Compatible */
      case 24:
      try
      {
        boolean $result = false;
        $result = this.is81Compatible();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method set81Compatible */
      case 25:
      try
      {
        // The compatibility flag is a single boolean, read before the call and handed to
        // `set81Compatible` unchanged.
        boolean _81compatible = in.read_boolean();
        this.set81Compatible(_81compatible);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getPrimaryOPSInstance */
      case 26:
      try
      {
        // IDL `long` is 32 bits and maps to Java `int`, which is why an `int` result goes out
        // through `write_long`. For instance, a result of 2 is written as a four-byte value, and
        // `read_long` on the client returns the `int` 2.
        int $result = 0;
        $result = this.getPrimaryOPSInstance();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setPrimaryOPSInstance */
      case 27:
      try
      {
        // The setter reads the same 32-bit type with `read_long`. Primary and secondary values
        // (cases 27 and 29) each take exactly one IDL long in the request.
        int primaryInstance = in.read_long();
        this.setPrimaryOPSInstance(primaryInstance);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getSecondaryOPSInstance */
      case 28:
      try
      {
        int $result = 0;
        $result = this.getSecondaryOPSInstance();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setSecondaryOPSInstance */
      case 29:
      try
      {
        int secondaryInstance = in.read_long();
        this.setSecondaryOPSInstance(secondaryInstance);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method isOPSEnabled */
      case 30:
      {
        // `isOPSEnabled` declares no user exceptions, so this branch is a plain block instead of a
        // try. Any exception it throws leaves `_invoke` without an exception reply being built
        // here.
        boolean $result = false;
        $result = this.isOPSEnabled();
        out = rh.createReply();
        out.write_boolean($result);
      }
      break;
      
      /* method getLobStorageAttribute */
      case 31:
      try
      {
        // The column name is read before the call and selects whose LOB storage settings are
        // returned. The result is a `StorageAttribute`, written through its helper.
        java.lang.String colName = in.read_wstring();
        StorageAttribute $result = null;
        $result = this.getLobStorageAttribute(colName);
        out = rh.createReply();
        StorageAttributeHelper.write(out, $result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setLobStorageAttributes */
      case 32:
      try
      {
        // Here the attribute comes first and the column name second, the reverse of the
        // single-argument lookup in case 31. Swapping these two reads would try to decode the
        // attribute's bytes as a wide string.
        StorageAttribute lobStorageAttrib = StorageAttributeHelper.read(in);
        java.lang.String colname = in.read_wstring();
        this.setLobStorageAttributes(lobStorageAttrib, colname);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method availableLobColumnStorageParams */
      case 33:
      {
        // Both storage-parameter queries (cases 33 and 34) return a 32-bit int and declare no
        // exceptions. That is why they skip the try/catch form the other storage getters use.
        int $result = 0;
        $result = this.availableLobColumnStorageParams();
        out = rh.createReply();
        out.write_long($result);
      }
      break;
      
      /* method availStorageParams */
      case 34:
      {
        int $result = 0;
        $result = this.availStorageParams();
        out = rh.createReply();
        out.write_long($result);
      }
      break;
      
      /* method isPartitioned */
      case 35:
      try
      {
        boolean $result = false;
        // Whether the table is partitioned can only be read here; the table has no matching setter
        // entry. The flag comes back as a single boolean.
        $result = this.isPartitioned();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getIniExtent */
      case 36:
      try
      {
        int $result = 0;
        // From here to case 63, the storage getters and setters come in pairs that share one
        // 32-bit IDL long on the wire. Each getter's reply body and each setter's request body is
        // exactly one long.
        $result = this.getIniExtent();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setIniExtent */
      case 37:
      try
      {
        int iniExtent = in.read_long();
        this.setIniExtent(iniExtent);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getIniExtentUnit */
      case 38:
      try
      {
        int $result = 0;
        $result = this.getIniExtentUnit();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setIniExtentUnit */
      case 39:
      try
      {
        // An extent value and its unit code travel as separate ints in separate operations.
        // Changing a size and its unit therefore takes two requests, and this code imposes no
        // order between them.
        int iniExtentUnit = in.read_long();
        this.setIniExtentUnit(iniExtentUnit);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getNextExtent */
      case 40:
      try
      {
        int $result = 0;
        $result = this.getNextExtent();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setNextExtent */
      case 41:
      try
      {
        int nextExtent = in.read_long();
        this.setNextExtent(nextExtent);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getNextExtentUnit */
      case 42:
      try
      {
        int $result = 0;
        $result = this.getNextExtentUnit();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setNextExtentUnit */
      case 43:
      try
      {
        int nextExtentUnit = in.read_long();
        this.setNextExtentUnit(nextExtentUnit);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getPctIncrease */
      case 44:
      try
      {
        int $result = 0;
        $result = this.getPctIncrease();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setPctIncrease */
      case 45:
      try
      {
        int pctIncrease = in.read_long();
        // The percentage arrives as a raw 32-bit int. Any range check on it belongs to the
        // subclass; this case passes negative or very large values through unchanged.
        this.setPctIncrease(pctIncrease);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getMinExtent */
      case 46:
      try
      {
        int $result = 0;
        $result = this.getMinExtent();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setMinExtent */
      case 47:
      try
      {
        int minExtent = in.read_long();
        this.setMinExtent(minExtent);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method isMaxExtentUnlimited */
      case 48:
      try
      {
        boolean $result = false;
        $result = this.isMaxExtentUnlimited();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setMaxExtentUnlimited */
      case 49:
      try
      {
        // The unlimited flag is a separate boolean from the numeric maximum in cases 50 and 51.
        // This dispatcher passes each through on its own and leaves any link between them to the
        // subclass.
        boolean maxExtentUnlimited = in.read_boolean();
        this.setMaxExtentUnlimited(maxExtentUnlimited);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getMaxExtent */
      case 50:
      try
      {
        int $result = 0;
        $result = this.getMaxExtent();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setMaxExtent */
      case 51:
      try
      {
        int maxExtent = in.read_long();
        this.setMaxExtent(maxExtent);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getPctFree */
      case 52:
      try
      {
        int $result = 0;
        $result = this.getPctFree();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setPctFree */
      case 53:
      try
      {
        int pctFree = in.read_long();
        // The free and used percentages (cases 52 to 55) are independent operations here. Nothing
        // in the dispatcher checks them against each other when either is set.
        this.setPctFree(pctFree);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getPctUsed */
      case 54:
      try
      {
        int $result = 0;
        $result = this.getPctUsed();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setPctUsed */
      case 55:
      try
      {
        int pctUsed = in.read_long();
        this.setPctUsed(pctUsed);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getIniTrans */
      case 56:
      try
      {
        int $result = 0;
        $result = this.getIniTrans();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setIniTrans */
      case 57:
      try
      {
        int iniTrans = in.read_long();
        // The transaction and free-list counts (cases 56 to 63) use the same single-int request
        // and reply shapes as the extent settings.
        this.setIniTrans(iniTrans);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getMaxTrans */
      case 58:
      try
      {
        int $result = 0;
        $result = this.getMaxTrans();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setMaxTrans */
      case 59:
      try
      {
        int maxTrans = in.read_long();
        this.setMaxTrans(maxTrans);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getFreeLists */
      case 60:
      try
      {
        int $result = 0;
        $result = this.getFreeLists();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setFreeLists */
      case 61:
      try
      {
        int freeLists = in.read_long();
        this.setFreeLists(freeLists);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getFreeListGroups */
      case 62:
      try
      {
        int $result = 0;
        $result = this.getFreeListGroups();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setFreeListGroups */
      case 63:
      try
      {
        int freeListGroups = in.read_long();
        this.setFreeListGroups(freeListGroups);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getBufferPool */
      case 64:
      try
      {
        java.lang.String $result = null;
        $result = this.getBufferPool();
        out = rh.createReply();
        // Unlike the numeric storage settings around it, the buffer pool goes out as a wide
        // string, so the client must read this reply with `read_wstring`.
        out.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setBufferPool */
      case 65:
      try
      {
        java.lang.String bufferPool = in.read_wstring();
        this.setBufferPool(bufferPool);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getPrefixLen */
      case 66:
      try
      {
        int $result = 0;
        $result = this.getPrefixLen();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setPrefixLen */
      case 67:
      try
      {
        int prefixLen = in.read_long();
        // The prefix length is a plain 32-bit int. Whether the default applies is a separate flag
        // in cases 72 and 73, and this dispatcher does not tie the two together.
        this.setPrefixLen(prefixLen);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method isCompressionEnabled */
      case 68:
      try
      {
        boolean $result = false;
        $result = this.isCompressionEnabled();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setCompressionEnabled */
      case 69:
      try
      {
        boolean enabled = in.read_boolean();
        this.setCompressionEnabled(enabled);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method isCompressionChanged */
      case 70:
      try
      {
        boolean $result = false;
        $result = this.isCompressionChanged();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setCompressionChanged */
      case 71:
      try
      {
        boolean changed = in.read_boolean();
        // `setCompressionChanged` lets the caller set the changed flag directly. This dispatcher
        // does not derive it from calls to `setCompressionEnabled`; the two flags are stored and
        // returned through separate operations.
        this.setCompressionChanged(changed);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method isPrefixLenDefault */
      case 72:
      try
      {
        boolean $result = false;
        $result = this.isPrefixLenDefault();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setPrefixLenDefault */
      case 73:
      try
      {
        boolean isDefault = in.read_boolean();
        this.setPrefixLenDefault(isDefault);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method isParallel */
      case 74:
      try
      {
        boolean $result = false;
        $result = this.isParallel();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setParallel */
      case 75:
      try
      {
        boolean isParallel = in.read_boolean();
        // The parallel flag here is wrapped in a try for VboInsufficientInitException. A separate
        // `setParallelEnable` in case 96 takes the same boolean without any declared exception.
        this.setParallel(isParallel);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method isDegreeDefault */
      case 76:
      try
      {
        boolean $result = false;
        $result = this.isDegreeDefault();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setDegreeDefault */
      case 77:
      try
      {
        boolean isDegreeDefault = in.read_boolean();
        // The default-degree flag and the degree value are separate operations (cases 77 and 79),
        // each carrying one value. The instances pair in cases 80 to 83 works the same way.
        this.setDegreeDefault(isDegreeDefault);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getDegree */
      case 78:
      try
      {
        int $result = 0;
        $result = this.getDegree();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setDegree */
      case 79:
      try
      {
        int degree = in.read_long();
        this.setDegree(degree);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method isInstancesDefault */
      case 80:
      try
      {
        boolean $result = false;
        $result = this.isInstancesDefault();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setInstancesDefault */
      case 81:
      try
      {
        boolean isInstancesDefault = in.read_boolean();
        this.setInstancesDefault(isInstancesDefault);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getInstances */
      case 82:
      try
      {
        int $result = 0;
        $result = this.getInstances();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setInstances */
      case 83:
      try
      {
        int instances = in.read_long();
        // The instances count arrives as a 32-bit int and is passed through unchanged, with no
        // link made here to the flag set in case 81.
        this.setInstances(instances);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getForceRebuild */
      case 84:
      {
        // `getForceRebuild` and `setForceRebuild` declare no exceptions, so neither case wraps its
        // call in a try.
        boolean $result = false;
        $result = this.getForceRebuild();
        out = rh.createReply();
        out.write_boolean($result);
      }
      break;
      
      /* method setForceRebuild */
      case 85:
      {
        boolean flag = in.read_boolean();
        this.setForceRebuild(flag);
        out = rh.createReply();
      }
      break;
      
      /* method getListOfMatchingAttributesIDL */
      case 86:
      {
        // Five arguments are read in this order: table name, storage clause, column as a 32-bit
        // long, then two booleans. The client must write them in the same order. If it sent the
        // two flags before the column, `read_long` would consume the flag octets and misalign
        // everything after them.
        java.lang.String table = in.read_wstring();
        java.lang.String storage_clause = in.read_wstring();
        int column = in.read_long();
        boolean mantatoryFlag = in.read_boolean();
        boolean appendFlag = in.read_boolean();
        java.lang.String $result[] = null;
        $result = this.getListOfMatchingAttributesIDL(table, storage_clause, column, mantatoryFlag, appendFlag);
        out = rh.createReply();
        // The unqualified `stringSeqHelper` here, in case 142 and in case 167 is the class in this
        // package, since no import names another. `setObjectList` in case 111 reads through the
        // one in the `vbo` package instead, so the two sides use different helper classes.
        stringSeqHelper.write(out, $result);
      }
      break;
      
      /* method getOverrideDefaultLogging */
      case 87:
      {
        boolean $result = false;
        $result = this.getOverrideDefaultLogging();
        out = rh.createReply();
        out.write_boolean($result);
      }
      break;
      
      /* method setOverrideDefaultLogging */
      case 88:
      {
        boolean overrideLogging = in.read_boolean();
        // The override flag and its getter in case 87 declare no exceptions. The table-level
        // logging flag in cases 89 and 90, by contrast, is guarded by
        // VboInsufficientInitException.
        this.setOverrideDefaultLogging(overrideLogging);
        out = rh.createReply();
      }
      break;
      
      /* method isLogging */
      case 89:
      try
      {
        boolean $result = false;
        $result = this.isLogging();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setLogging */
      case 90:
      try
      {
        boolean logging = in.read_boolean();
        this.setLogging(logging);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method isCache */
      case 91:
      try
      {
        boolean $result = false;
        $result = this.isCache();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setCache */
      case 92:
      try
      {
        boolean cache = in.read_boolean();
        this.setCache(cache);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getDefaultMaxExtentValue */
      case 93:
      try
      {
        int $result = 0;
        // `getDefaultMaxExtentValue` has no setter entry. It returns one 32-bit int that this code
        // passes through unchanged.
        $result = this.getDefaultMaxExtentValue();
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method isMonitoring */
      case 94:
      try
      {
        boolean $result = false;
        // The monitoring getter and setter in cases 94 and 95 follow the one-boolean shape with an
        // insufficient-init catch. `setMonitoringEnable` in case 99 carries the same value without
        // one.
        $result = this.isMonitoring();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setMonitoring */
      case 95:
      try
      {
        boolean monitoring = in.read_boolean();
        this.setMonitoring(monitoring);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setParallelEnable */
      case 96:
      {
        // Cases 96 to 99 are setters with an `Enable` suffix that declare no exceptions. Each
        // reads one boolean and replies with an empty body. They are kept apart from the
        // try-wrapped setters in cases 75, 90, 92 and 95 that take the same boolean.
        boolean isParallel = in.read_boolean();
        this.setParallelEnable(isParallel);
        out = rh.createReply();
      }
      break;
      
      /* method setLoggingEnable */
      case 97:
      {
        boolean logging = in.read_boolean();
        this.setLoggingEnable(logging);
        out = rh.createReply();
      }
      break;
      
      /* method setCacheEnable */
      case 98:
      {
        boolean cache = in.read_boolean();
        this.setCacheEnable(cache);
        out = rh.createReply();
      }
      break;
      
      /* method setMonitoringEnable */
      case 99:
      {
        boolean monitoring = in.read_boolean();
        this.setMonitoringEnable(monitoring);
        out = rh.createReply();
      }
      break;
      
      /* method getSchemaName */
      case 100:
      {
        java.lang.String $result = null;
        // The schema and object name accessors (cases 100 to 103) declare no user exceptions, so
        // their values go straight through without a try. A setter here replies as soon as the
        // subclass method returns.
        $result = this.getSchemaName();
        out = rh.createReply();
        out.write_wstring($result);
      }
      break;
      
      /* method setSchemaName */
      case 101:
      {
        java.lang.String schemaName = in.read_wstring();
        this.setSchemaName(schemaName);
        out = rh.createReply();
      }
      break;
      
      /* method getObjectName */
      case 102:
      {
        java.lang.String $result = null;
        $result = this.getObjectName();
        out = rh.createReply();
        out.write_wstring($result);
      }
      break;
      
      /* method setObjectName */
      case 103:
      {
        java.lang.String objectName = in.read_wstring();
        this.setObjectName(objectName);
        out = rh.createReply();
      }
      break;
      
      /* method getSQLText */
      case 104:
      try
      {
        java.lang.String $result = null;
        // Both text getters (cases 104 and 105) return a single wide string. As far as this
        // dispatcher is concerned, they can fail only with VboInsufficientInitException.
        $result = this.getSQLText();
        out = rh.createReply();
        out.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getDefinitionText */
      case 105:
      try
      {
        java.lang.String $result = null;
        $result = this.getDefinitionText();
        out = rh.createReply();
        out.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getDBName */
      case 106:
      {
        java.lang.String $result = null;
        // The database name and user name (cases 106 and 107) are plain string getters with no
        // declared exceptions and no arguments.
        $result = this.getDBName();
        out = rh.createReply();
        out.write_wstring($result);
      }
      break;
      
      /* method getDBUsername */
      case 107:
      {
        java.lang.String $result = null;
        $result = this.getDBUsername();
        out = rh.createReply();
        out.write_wstring($result);
      }
      break;
      
      /* method getDBVersion */
      case 108:
      try
      {
        java.lang.String $result = null;
        // Cases 108, 109, 110, 113, 114 and 116 declare the two exceptions from the `vdb` package
        // instead of the `vbo` ones. Each gets its own catch and helper, so the client can see
        // which of the two occurred.
        $result = this.getDBVersion();
        out = rh.createReply();
        out.write_wstring($result);
      }
      catch(oracle.sysman.vdb.VdbSQLException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
      }
      catch(oracle.sysman.vdb.VdbLostConnectionException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method compareDBVersionTo */
      case 109:
      try
      {
        // The version to compare arrives as a wide string, and the comparison result returns as a
        // 32-bit int. This case passes both through without interpreting the sign or size of the
        // result.
        java.lang.String version = in.read_wstring();
        int $result = 0;
        $result = this.compareDBVersionTo(version);
        out = rh.createReply();
        out.write_long($result);
      }
      catch(oracle.sysman.vdb.VdbSQLException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
      }
      catch(oracle.sysman.vdb.VdbLostConnectionException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getDBProductOption */
      case 110:
      try
      {
        java.lang.String name = in.read_wstring();
        boolean $result = false;
        // The option name is the only argument, and the answer comes back as one boolean. The same
        // two `vdb` exceptions as in the version calls are mapped to exception replies.
        $result = this.getDBProductOption(name);
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vdb.VdbSQLException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
      }
      catch(oracle.sysman.vdb.VdbLostConnectionException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setObjectList */
      case 111:
      {
        // The object list is read as one string sequence: a count, then that many wide strings.
        // The whole array is handed to the subclass in a single call.
        java.lang.String objList[] = oracle.sysman.vbo.stringSeqHelper.read(in);
        this.setObjectList(objList);
        out = rh.createReply();
      }
      break;
      
      /* method isBatchUpdateMode */
      case 112:
      {
        boolean $result = false;
        // `isBatchUpdateMode` takes no arguments and declares no exceptions, so its boolean goes
        // straight into the reply.
        $result = this.isBatchUpdateMode();
        out = rh.createReply();
        out.write_boolean($result);
      }
      break;
      
      /* method executeQuery */
      case 113:
      try
      {
        java.lang.String sql = in.read_wstring();
        java.lang.String $result[][] = null;
        // `executeQuery` returns a two-dimensional string array, written as a whole by
        // `VdbStringResultSetHelper`. The SQL text is the only argument.
        $result = this.executeQuery(sql);
        out = rh.createReply();
        oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
      }
      catch(oracle.sysman.vdb.VdbSQLException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
      }
      catch(oracle.sysman.vdb.VdbLostConnectionException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method executeQueryWithBinds */
      case 114:
      try
      {
        java.lang.String sql = in.read_wstring();
        // The bind values follow the SQL text and are read as one list by `VdbParamListHelper`.
        // The client must write the SQL first and the list second.
        java.lang.String binds[] = oracle.sysman.vdb.VdbParamListHelper.read(in);
        java.lang.String $result[][] = null;
        $result = this.executeQueryWithBinds(sql, binds);
        out = rh.createReply();
        oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
      }
      catch(oracle.sysman.vdb.VdbSQLException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
      }
      catch(oracle.sysman.vdb.VdbLostConnectionException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method doValidate */
      case 115:
      try
      {
        // `doValidate` has no arguments and no result. Success is an empty reply, and
        // VboValidateException is the only failure mapped to an exception reply.
        this.doValidate();
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboValidateException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboValidateExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method isOptionSupported */
      case 116:
      try
      {
        // The option identifier is a 16-bit short, read before the call. The boolean result and
        // the two `vdb` exceptions follow the same shape as cases 108 to 110.
        short optionsID = in.read_short();
        boolean $result = false;
        $result = this.isOptionSupported(optionsID);
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vdb.VdbSQLException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex);
      }
      catch(oracle.sysman.vdb.VdbLostConnectionException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method userHasSYSDBAPrivilege */
      case 117:
      {
        int $result = 0;
        // `userHasSYSDBAPrivilege` returns a 32-bit int rather than a boolean, and it declares no
        // exceptions. Its value is written as an IDL long without interpretation.
        $result = this.userHasSYSDBAPrivilege();
        out = rh.createReply();
        out.write_long($result);
      }
      break;
      
      /* method hasAdditionalDbappsPrivs */
      case 118:
      {
        boolean $result = false;
        // The second privilege query returns a plain boolean and, like case 117, declares no
        // exceptions.
        $result = this.hasAdditionalDbappsPrivs();
        out = rh.createReply();
        out.write_boolean($result);
      }
      break;
      
      /* method generateReport */
      case 119:
      try
      {
        int inst = in.read_long();
        int verbosity = in.read_long();
        java.lang.String report = in.read_wstring();
        // `overall` is an IDL out parameter, so nothing for it is read from `in`. A fresh holder
        // whose value starts at 0 is handed to the subclass to fill. If the implementation never
        // sets it, the client receives 0.
        org.omg.CORBA.IntHolder overall = new org.omg.CORBA.IntHolder();
        java.lang.String $result = null;
        $result = this.generateReport(inst, verbosity, report, overall);
        out = rh.createReply();
        // The return value is written before the out parameter, matching the order in which the
        // client stub reads them. For a result of "ok" with `overall.value` set to 3, the reply
        // body is the wide string "ok" followed by the long 3.
        out.write_wstring($result);
        out.write_long(overall.value);
      }
      catch(oracle.sysman.vbo.VboInitFailureException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setSession */
      case 120:
      {
        // Two object references are read in order, the server object first and then the database
        // session. `setSession` receives both in one call, and the reply carries no body.
        oracle.sysman.vbo.VboServer sess = oracle.sysman.vbo.VboServerHelper.read(in);
        oracle.sysman.vdb.VdbCORBASession corbaSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
        this.setSession(sess, corbaSession);
        out = rh.createReply();
      }
      break;
      
      /* method getCORBASession */
      case 121:
      try
      {
        oracle.sysman.vdb.VdbCORBASession $result = null;
        // The session reference is written through its helper. SessionNotFoundException is the
        // only failure mapped to an exception reply here.
        $result = this.getCORBASession();
        out = rh.createReply();
        oracle.sysman.vdb.VdbCORBASessionHelper.write(out, $result);
      }
      catch(oracle.sysman.vbo.SessionNotFoundException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method init */
      case 122:
      try
      {
        // `init` takes one 32-bit int. Its failure type is VboInitFailureException, not the
        // insufficient-init exception most accessors declare.
        int instance = in.read_long();
        this.init(instance);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInitFailureException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method reinit */
      case 123:
      try
      {
        // `reinit` reads no arguments and shares `init`'s single declared failure type.
        this.reinit();
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInitFailureException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method updateDataSource */
      case 124:
      try
      {
        // `updateDataSource` declares three exceptions, and each has its own catch and helper. The
        // boolean argument is read before any of them can arise.
        boolean dsUpdate = in.read_boolean();
        this.updateDataSource(dsUpdate);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboValidateException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboValidateExceptionHelper.write(out, $ex);
      }
      catch(oracle.sysman.vbo.VboDataSourceUpdateException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, $ex);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method removeFromDataSource */
      case 125:
      try
      {
        // `removeFromDataSource` takes no arguments. Only VboDataSourceUpdateException becomes an
        // exception reply.
        this.removeFromDataSource();
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboDataSourceUpdateException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method sameBaseObject */
      case 126:
      {
        // The other object arrives as an object reference read through its helper. The boolean
        // comparison result is computed entirely by the subclass.
        oracle.sysman.vbo.VboObject otherObj = oracle.sysman.vbo.VboObjectHelper.read(in);
        boolean $result = false;
        $result = this.sameBaseObject(otherObj);
        out = rh.createReply();
        out.write_boolean($result);
      }
      break;
      
      /* method useSimpleDiff */
      case 127:
      {
        // `useSimpleDiff` reads one boolean and returns nothing. It declares no exceptions, so the
        // call is not wrapped.
        boolean ride = in.read_boolean();
        this.useSimpleDiff(ride);
        out = rh.createReply();
      }
      break;
      
      /* method getObjectMods */
      case 128:
      {
        byte $result[] = null;
        // The modifications come back as a byte array written by `byteArrayHelper`. The bytes are
        // not inspected here.
        $result = this.getObjectMods();
        out = rh.createReply();
        oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
      }
      break;
      
      /* method applyDiffs */
      case 129:
      try
      {
        // `applyDiffs` reads a byte array and returns another through the same helper. The input
        // is fully read before the call, so a failure inside the call cannot leave unread bytes in
        // `in`.
        byte mods[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
        byte $result[] = null;
        $result = this.applyDiffs(mods);
        out = rh.createReply();
        oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method initialize */
      case 130:
      try
      {
        // `initialize` takes one 32-bit int. Its failure type comes from the `emSDK` server
        // package rather than `vbo`, so the client sees that package's InitFailureException.
        int homeIdx = in.read_long();
        this.initialize(homeIdx);
        out = rh.createReply();
      }
      catch(oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method reinitialize */
      case 131:
      try
      {
        // `reinitialize` has no arguments and maps the same `emSDK` failure type as `initialize`.
        this.reinitialize();
        out = rh.createReply();
      }
      catch(oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method revert */
      case 132:
      // `revert` takes no arguments, returns nothing and declares no exceptions, so the case needs
      // no block at all: it calls the method, then sends an empty reply.
      this.revert();
      out = rh.createReply();
      break;
      
      /* method commit */
      case 133:
      try
      {
        // `commit` mirrors `updateDataSource` in case 124: a single boolean and three separate
        // failure types. Here they are the `emSDK` server exceptions, each written through its own
        // helper.
        boolean dsUpdate = in.read_boolean();
        this.commit(dsUpdate);
        out = rh.createReply();
      }
      catch(oracle.sysman.emSDK.adminObj.server.ValidateException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, $ex);
      }
      catch(oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, $ex);
      }
      catch(oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method remove */
      case 134:
      try
      {
        // `remove` has no arguments. Only the `emSDK` DataSourceUpdateException is mapped; any
        // other failure leaves `_invoke` directly.
        this.remove();
        out = rh.createReply();
      }
      catch(oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getRemoveWarning */
      case 135:
      {
        java.lang.String $result = null;
        // The removal warning is a plain wide string with no declared exceptions, returned as the
        // subclass provides it.
        $result = this.getRemoveWarning();
        out = rh.createReply();
        out.write_wstring($result);
      }
      break;
      
      /* method isCreating */
      case 136:
      {
        boolean $result = false;
        // The creating and modified flags (cases 136 and 137) are read-only booleans here with no
        // declared exceptions.
        $result = this.isCreating();
        out = rh.createReply();
        out.write_boolean($result);
      }
      break;
      
      /* method isModified */
      case 137:
      {
        boolean $result = false;
        $result = this.isModified();
        out = rh.createReply();
        out.write_boolean($result);
      }
      break;
      
      /* method setName */
      case 138:
      {
        java.lang.String name = in.read_wstring();
        // The name setter and getter in cases 138 and 139 carry one wide string each and declare
        // no exceptions.
        this.setName(name);
        out = rh.createReply();
      }
      break;
      
      /* method getName */
      case 139:
      {
        java.lang.String $result = null;
        $result = this.getName();
        out = rh.createReply();
        out.write_wstring($result);
      }
      break;
      
      /* method sameDataSourceObject */
      case 140:
      {
        // The comparison target arrives as a server-object reference read through its helper. The
        // boolean answer comes from the subclass.
        oracle.sysman.emSDK.adminObj.server.ServerObject obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
        boolean $result = false;
        $result = this.sameDataSourceObject(obj);
        out = rh.createReply();
        out.write_boolean($result);
      }
      break;
      
      /* method cleanUp */
      case 141:
      // `cleanUp` has the same bare shape as `revert`: no arguments, no result, no declared
      // exceptions.
      this.cleanUp();
      out = rh.createReply();
      break;
      
      /* method getLobColumns */
      case 142:
      try
      {
        java.lang.String $result[] = null;
        // The LOB column names come back as a string sequence. An empty array is sent as a count
        // of 0.
        $result = this.getLobColumns();
        out = rh.createReply();
        stringSeqHelper.write(out, $result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method addLobStorageItem */
      case 143:
      try
      {
        // `addLobStorageItem` takes a column name. Unlike the LOB getters, its declared failure is
        // VboInitFailureException.
        java.lang.String colName = in.read_wstring();
        this.addLobStorageItem(colName);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInitFailureException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getDSStorageObj */
      case 144:
      try
      {
        java.lang.String colName = in.read_wstring();
        VbosLobDSIX $result = null;
        // The storage object for a column is written through `VbosLobDSIXHelper`. The column name
        // is the only argument.
        $result = this.getDSStorageObj(colName);
        out = rh.createReply();
        VbosLobDSIXHelper.write(out, $result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getLobChunk */
      case 145:
      try
      {
        // The per-column LOB getters in cases 145 to 151 all read the column name first and return
        // one value for that column. The value types differ: strings for chunk, pct version and
        // tablespace, a short for chunk unit, and booleans for cache, logging and in-row storage.
        java.lang.String colName = in.read_wstring();
        java.lang.String $result = null;
        $result = this.getLobChunk(colName);
        out = rh.createReply();
        out.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getChunkUnit */
      case 146:
      try
      {
        java.lang.String colName = in.read_wstring();
        // The chunk unit is a 16-bit short, so it uses `write_short` here and `read_short` in the
        // setter at case 153.
        short $result = (short)0;
        $result = this.getChunkUnit(colName);
        out = rh.createReply();
        out.write_short($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getLobPctVersion */
      case 147:
      try
      {
        java.lang.String colName = in.read_wstring();
        java.lang.String $result = null;
        $result = this.getLobPctVersion(colName);
        out = rh.createReply();
        out.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getLobCache */
      case 148:
      try
      {
        java.lang.String colName = in.read_wstring();
        boolean $result = false;
        $result = this.getLobCache(colName);
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getLobLogging */
      case 149:
      try
      {
        java.lang.String colName = in.read_wstring();
        boolean $result = false;
        $result = this.getLobLogging(colName);
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getLobEnableStorageInRow */
      case 150:
      try
      {
        java.lang.String colName = in.read_wstring();
        boolean $result = false;
        $result = this.getLobEnableStorageInRow(colName);
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getLobTableSpace */
      case 151:
      try
      {
        java.lang.String colName = in.read_wstring();
        java.lang.String $result = null;
        $result = this.getLobTableSpace(colName);
        out = rh.createReply();
        out.write_wstring($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setLobChunk */
      case 152:
      try
      {
        // Each per-column LOB setter in cases 152 to 158 reads the column name first and the new
        // value second. The string-valued setters for chunk and pct version would still decode if
        // the two arguments were swapped, but the subclass would then receive the value as the
        // column name.
        java.lang.String colName = in.read_wstring();
        java.lang.String colValue = in.read_wstring();
        this.setLobChunk(colName, colValue);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setChunkUnit */
      case 153:
      try
      {
        java.lang.String colName = in.read_wstring();
        // The unit value is read as a 16-bit short after the column name, matching the type the
        // getter in case 146 returns.
        short colValue = in.read_short();
        this.setChunkUnit(colName, colValue);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setLobPctVersion */
      case 154:
      try
      {
        java.lang.String colName = in.read_wstring();
        java.lang.String colValue = in.read_wstring();
        this.setLobPctVersion(colName, colValue);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setLobCache */
      case 155:
      try
      {
        java.lang.String colName = in.read_wstring();
        // Cache, logging and in-row storage (cases 155 to 157) each take a column name and then
        // one boolean octet.
        boolean cache = in.read_boolean();
        this.setLobCache(colName, cache);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setLobLogging */
      case 156:
      try
      {
        java.lang.String colName = in.read_wstring();
        boolean logging = in.read_boolean();
        this.setLobLogging(colName, logging);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setLobEnableStorageInRow */
      case 157:
      try
      {
        java.lang.String colName = in.read_wstring();
        boolean storageInRow = in.read_boolean();
        this.setLobEnableStorageInRow(colName, storageInRow);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method setLobTableSpace */
      case 158:
      try
      {
        java.lang.String colName = in.read_wstring();
        // The tablespace for a single LOB column is set separately from the table's own tablespace
        // in case 1.
        java.lang.String tablespace = in.read_wstring();
        this.setLobTableSpace(colName, tablespace);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method isLobNew */
      case 159:
      try
      {
        java.lang.String colName = in.read_wstring();
        boolean $result = false;
        // `isLobNew` reports on one column named in the request and returns a single boolean.
        $result = this.isLobNew(colName);
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method areLobColumns */
      case 160:
      try
      {
        boolean $result = false;
        // `areLobColumns` takes no arguments and returns one boolean under the usual
        // insufficient-init guard.
        $result = this.areLobColumns();
        out = rh.createReply();
        out.write_boolean($result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getAllLobsSame */
      case 161:
      {
        // The getter declares no exceptions, while the setter in case 162 declares
        // VboInitFailureException.
        boolean $result = false;
        $result = this.getAllLobsSame();
        out = rh.createReply();
        out.write_boolean($result);
      }
      break;
      
      /* method setAllLobsSame */
      case 162:
      try
      {
        // The flag is read before the call. A VboInitFailureException from `setAllLobsSame`
        // becomes an exception reply.
        boolean lobsSame = in.read_boolean();
        this.setAllLobsSame(lobsSame);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInitFailureException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getNoneLobs */
      case 163:
      {
        boolean $result = false;
        $result = this.getNoneLobs();
        out = rh.createReply();
        out.write_boolean($result);
      }
      break;
      
      /* method setNoneLobs */
      case 164:
      try
      {
        // `setNoneLobs` follows the same pattern as `setAllLobsSame`: one boolean in, and
        // VboInitFailureException as its only mapped failure.
        boolean none = in.read_boolean();
        this.setNoneLobs(none);
        out = rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInitFailureException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
      }
      break;
      
      /* method getLobOverrideDefaultLogging */
      case 165:
      {
        boolean $result = false;
        $result = this.getLobOverrideDefaultLogging();
        out = rh.createReply();
        out.write_boolean($result);
      }
      break;
      
      /* method setLobOverrideDefaultLogging */
      case 166:
      {
        boolean overrideLogging = in.read_boolean();
        // The LOB-level override flag has no declared exceptions in either direction, the same as
        // the table-level pair in cases 87 and 88.
        this.setLobOverrideDefaultLogging(overrideLogging);
        out = rh.createReply();
      }
      break;
      
      /* method getLobColumnsForCM */
      case 167:
      try
      {
        java.lang.String $result[] = null;
        // This returns a string sequence like case 142, through the same package-local helper.
        $result = this.getLobColumnsForCM();
        out = rh.createReply();
        stringSeqHelper.write(out, $result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;
      
      default:
        // Every index stored in `_methods` has a case above, so this branch runs only if a table
        // entry gains an index with no matching case. It throws the same BAD_OPERATION as an
        // unknown name.
        throw new org.omg.CORBA.BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
    // The stream holds either a normal reply or an exception reply. The caller sends whichever one
    // is returned.
    return out;
  }

  /**
   * A copy is returned so that callers cannot change the shared static array. The first element is
   * this interface's own ID, followed by the IDs it inherits.
   */
  public String[] _ids()
    {
    return __ids.clone();
  }

  /**
   * The constructor adds nothing to `ObjectImpl`; the object has no delegate until it is connected
   * to an ORB.
   */
  public _VbosQueueTableImplBase()
    {
    super();
  }

  /**
   * These are the repository IDs this servant answers to, with the most specific first. They are
   * used when the ORB answers type questions such as `_is_a`, so an interface added to the
   * inheritance needs its ID listed here.
   */
  private static String __ids[] =
    {
      "IDL:oracle/sysman/vbo/vbos/VbosQueueTable:1.0",
      "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
      "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
      "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0",
      };
}
