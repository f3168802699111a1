/*
 * Lets remote CORBA callers operate a snapshot-template object by turning each incoming request
 * into a call on an abstract method that a concrete subclass must supply. A static table maps
 * every operation name to a case number. _invoke looks the name up, reads the arguments from the
 * request stream in declaration order, calls the method, and writes either the return value or a
 * declared exception into a reply stream obtained from the ORB's response handler. Table keys and
 * switch cases must stay paired, because a name missing from the table is rejected as
 * BAD_OPERATION before any argument is read. _ids reports the repository IDs this servant answers
 * to.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.CapabilitySeqHelper;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaultsHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Leaves every VbolTemplateSnapshot operation abstract and supplies only the request dispatch.
 * Implementing InvokeHandler is what lets the ORB hand requests to _invoke, and extending
 * ObjectImpl lets an instance stand as a CORBA object reference. A subclass provides the behaviour
 * and inherits the marshalling, so it never touches streams itself.
 */
public abstract class _VbolTemplateSnapshotImplBase extends ObjectImpl
  implements VbolTemplateSnapshot, InvokeHandler
{
  /**
   * Built once when the class loads and shared by every instance; after the static block it is
   * only read, so concurrent requests on many servants need no locking beyond what Hashtable
   * already does. Keys are the exact, case-sensitive operation names the client sends, so
   * "getTablename" and "getTableName" would be two different entries.
   */
  private static Hashtable _methods = new Hashtable();
  /**
   * Fills the table with the numbers 0 through 218 in order, with no gaps. Each number matches one
   * case in _invoke. To add an operation, put a new name with an unused number here and add a case
   * with that number; changing a number here without moving its case would send calls to the wrong
   * method.
   */
  static
  {
    // Each value is boxed as an Integer so it can be stored in the Hashtable, and _invoke unboxes
    // it with intValue before switching. The first entries are plain name and column accessors;
    // their cases declare no exceptions.
    _methods.put("setOriginalName", new Integer(0));
    _methods.put("setOriginalSchema", new Integer(1));
    _methods.put("getOriginalName", new Integer(2));
    _methods.put("getOriginalSchema", new Integer(3));
    _methods.put("setColumns", new Integer(4));
    _methods.put("getColumns", new Integer(5));
    _methods.put("isUpdateable", new Integer(6));
    _methods.put("isPrimaryKeyExist", new Integer(7));
    _methods.put("setAttributes", new Integer(8));
    _methods.put("useMVStorageSettingForIndex", new Integer(9));
    _methods.put("setUseMVStorageSettingForIndex", new Integer(10));
    _methods.put("getTablespace", new Integer(11));
    _methods.put("setTablespace", new Integer(12));
    _methods.put("setDefaultTableSpace", new Integer(13));
    _methods.put("setIndexTableSpace", new Integer(14));
    _methods.put("clearIndexTableSpace", new Integer(15));
    _methods.put("getIndexTableSpace", new Integer(16));
    _methods.put("setRefreshType", new Integer(17));
    _methods.put("getRefreshType", new Integer(18));
    _methods.put("setStartDate", new Integer(19));
    _methods.put("getStartDate", new Integer(20));
    _methods.put("setNextDate", new Integer(21));
    _methods.put("getNextDate", new Integer(22));
    _methods.put("setLastRefreshDate", new Integer(23));
    _methods.put("getLastRefreshDate", new Integer(24));
    _methods.put("setMasterOwner", new Integer(25));
    _methods.put("getMasterOwner", new Integer(26));
    _methods.put("setTableName", new Integer(27));
    // This key spells "getTablename" with a lower-case n while the setter above uses
    // "setTableName"; the key must equal the name the client stub sends, so changing the spelling
    // here alone would make getter calls fail with BAD_OPERATION.
    _methods.put("getTablename", new Integer(28));
    _methods.put("setMasterTable", new Integer(29));
    _methods.put("getMasterTable", new Integer(30));
    _methods.put("setLinkName", new Integer(31));
    _methods.put("getLinkName", new Integer(32));
    _methods.put("setCanUseLog", new Integer(33));
    _methods.put("getCanUseLog", new Integer(34));
    _methods.put("setRefreshGroup", new Integer(35));
    _methods.put("getRefreshGroup", new Integer(36));
    _methods.put("setUpdateable", new Integer(37));
    _methods.put("getUpdateable", new Integer(38));
    _methods.put("setUpdateLog", new Integer(39));
    _methods.put("getUpdateLog", new Integer(40));
    _methods.put("setSubQuery", new Integer(41));
    _methods.put("getSubQuery", new Integer(42));
    _methods.put("getGenShowSQLText", new Integer(43));
    _methods.put("setRowID", new Integer(44));
    _methods.put("getRowID", new Integer(45));
    _methods.put("setMasterRollback", new Integer(46));
    _methods.put("getMasterRollbackSegment", new Integer(47));
    _methods.put("setLocalRollback", new Integer(48));
    _methods.put("getLocalRollbackSegment", new Integer(49));
    _methods.put("clearLocalRollback", new Integer(50));
    // Entries 51 to 78 are index storage accessors whose values cross the wire as IDL long, which
    // the matching cases read and write as Java int.
    _methods.put("getIndexIniExtent", new Integer(51));
    _methods.put("setIndexIniExtent", new Integer(52));
    _methods.put("getIndexIniExtentUnit", new Integer(53));
    _methods.put("setIndexIniExtentUnit", new Integer(54));
    _methods.put("getIndexNextExtent", new Integer(55));
    _methods.put("setIndexNextExtent", new Integer(56));
    _methods.put("getIndexNextExtentUnit", new Integer(57));
    _methods.put("setIndexNextExtentUnit", new Integer(58));
    _methods.put("getIndexPctIncrease", new Integer(59));
    _methods.put("setIndexPctIncrease", new Integer(60));
    _methods.put("getIndexMinExtent", new Integer(61));
    _methods.put("setIndexMinExtent", new Integer(62));
    _methods.put("isIndexMaxExtentUnlimited", new Integer(63));
    _methods.put("setIndexMaxExtentUnlimited", new Integer(64));
    _methods.put("getIndexMaxExtent", new Integer(65));
    _methods.put("setIndexMaxExtent", new Integer(66));
    _methods.put("getIndexPctFree", new Integer(67));
    _methods.put("setIndexPctFree", new Integer(68));
    _methods.put("getIndexPctUsed", new Integer(69));
    _methods.put("setIndexPctUsed", new Integer(70));
    _methods.put("getIndexIniTrans", new Integer(71));
    _methods.put("setIndexIniTrans", new Integer(72));
    _methods.put("getIndexMaxTrans", new Integer(73));
    _methods.put("setIndexMaxTrans", new Integer(74));
    _methods.put("getIndexFreeLists", new Integer(75));
    _methods.put("setIndexFreeLists", new Integer(76));
    _methods.put("getIndexFreeListGroups", new Integer(77));
    _methods.put("setIndexFreeListGroups", new Integer(78));
    _methods.put("isTemplate", new Integer(79));
    // From refresh to considerFresh (80 to 99) the cases use three exception patterns: none at all
    // (getRefreshSQL), only VboInsufficientInitException, or the two Vdb exceptions, sometimes
    // alongside the first. Each case's catch list must follow its method's throws clause.
    _methods.put("refresh", new Integer(80));
    _methods.put("getRefreshSQL", new Integer(81));
    _methods.put("getUpdatedLastRefreshDate", new Integer(82));
    _methods.put("setBuildImmediate", new Integer(83));
    _methods.put("getBuildImmediate", new Integer(84));
    _methods.put("setEnableQueryRewrite", new Integer(85));
    _methods.put("getEnableQueryRewrite", new Integer(86));
    _methods.put("getGlobalQueryRewrite", new Integer(87));
    _methods.put("setRefreshMode", new Integer(88));
    _methods.put("getRefreshMode", new Integer(89));
    _methods.put("setUsePrebuiltTable", new Integer(90));
    _methods.put("getUsePrebuiltTable", new Integer(91));
    _methods.put("setAnalyze", new Integer(92));
    _methods.put("getAnalyzeSQL", new Integer(93));
    _methods.put("getLastAnalyzeDate", new Integer(94));
    _methods.put("getStaleness", new Integer(95));
    _methods.put("getCompileState", new Integer(96));
    _methods.put("analyze", new Integer(97));
    _methods.put("compile", new Integer(98));
    _methods.put("considerFresh", new Integer(99));
    _methods.put("getServiceName", new Integer(100));
    _methods.put("getUsername", new Integer(101));
    _methods.put("getPassword", new Integer(102));
    _methods.put("getRole", new Integer(103));
    _methods.put("getNLSTimestampFormat", new Integer(104));
    _methods.put("getCreateJobScript", new Integer(105));
    // getCapabilities returns a sequence of VbolSnapshotCapability values, the one result in this
    // group that needs its own sequence helper.
    _methods.put("getCapabilities", new Integer(106));
    _methods.put("setUseIndex", new Integer(107));
    _methods.put("setRefreshTypeEnable", new Integer(108));
    _methods.put("setRefreshMethodEnable", new Integer(109));
    _methods.put("setRefreshModeEnable", new Integer(110));
    _methods.put("availStorageParams", new Integer(111));
    _methods.put("isPartitioned", new Integer(112));
    // From getIniExtent to setFreeListGroups the names repeat the index storage set above without
    // the Index prefix; both groups use the same int and boolean encodings and the same single
    // exception.
    _methods.put("getIniExtent", new Integer(113));
    _methods.put("setIniExtent", new Integer(114));
    _methods.put("getIniExtentUnit", new Integer(115));
    _methods.put("setIniExtentUnit", new Integer(116));
    _methods.put("getNextExtent", new Integer(117));
    _methods.put("setNextExtent", new Integer(118));
    _methods.put("getNextExtentUnit", new Integer(119));
    _methods.put("setNextExtentUnit", new Integer(120));
    _methods.put("getPctIncrease", new Integer(121));
    _methods.put("setPctIncrease", new Integer(122));
    _methods.put("getMinExtent", new Integer(123));
    _methods.put("setMinExtent", new Integer(124));
    _methods.put("isMaxExtentUnlimited", new Integer(125));
    _methods.put("setMaxExtentUnlimited", new Integer(126));
    _methods.put("getMaxExtent", new Integer(127));
    _methods.put("setMaxExtent", new Integer(128));
    _methods.put("getPctFree", new Integer(129));
    _methods.put("setPctFree", new Integer(130));
    _methods.put("getPctUsed", new Integer(131));
    _methods.put("setPctUsed", new Integer(132));
    _methods.put("getIniTrans", new Integer(133));
    _methods.put("setIniTrans", new Integer(134));
    _methods.put("getMaxTrans", new Integer(135));
    _methods.put("setMaxTrans", new Integer(136));
    _methods.put("getFreeLists", new Integer(137));
    _methods.put("setFreeLists", new Integer(138));
    _methods.put("getFreeListGroups", new Integer(139));
    _methods.put("setFreeListGroups", new Integer(140));
    _methods.put("getBufferPool", new Integer(141));
    _methods.put("setBufferPool", new Integer(142));
    _methods.put("getPrefixLen", new Integer(143));
    _methods.put("setPrefixLen", new Integer(144));
    _methods.put("isCompressionEnabled", new Integer(145));
    _methods.put("setCompressionEnabled", new Integer(146));
    _methods.put("isCompressionChanged", new Integer(147));
    _methods.put("setCompressionChanged", new Integer(148));
    _methods.put("isPrefixLenDefault", new Integer(149));
    _methods.put("setPrefixLenDefault", new Integer(150));
    _methods.put("isParallel", new Integer(151));
    _methods.put("setParallel", new Integer(152));
    _methods.put("isDegreeDefault", new Integer(153));
    _methods.put("setDegreeDefault", new Integer(154));
    _methods.put("getDegree", new Integer(155));
    _methods.put("setDegree", new Integer(156));
    _methods.put("isInstancesDefault", new Integer(157));
    _methods.put("setInstancesDefault", new Integer(158));
    _methods.put("getInstances", new Integer(159));
    _methods.put("setInstances", new Integer(160));
    _methods.put("getForceRebuild", new Integer(161));
    _methods.put("setForceRebuild", new Integer(162));
    _methods.put("getListOfMatchingAttributesIDL", new Integer(163));
    _methods.put("getOverrideDefaultLogging", new Integer(164));
    _methods.put("setOverrideDefaultLogging", new Integer(165));
    _methods.put("isLogging", new Integer(166));
    _methods.put("setLogging", new Integer(167));
    _methods.put("isCache", new Integer(168));
    _methods.put("setCache", new Integer(169));
    _methods.put("getDefaultMaxExtentValue", new Integer(170));
    _methods.put("isMonitoring", new Integer(171));
    _methods.put("setMonitoring", new Integer(172));
    _methods.put("setParallelEnable", new Integer(173));
    _methods.put("setLoggingEnable", new Integer(174));
    _methods.put("setCacheEnable", new Integer(175));
    _methods.put("setMonitoringEnable", new Integer(176));
    // Entries 177 to 196 cover schema and object names, database details, queries and privilege
    // checks. Among these, only executeQuery and executeQueryWithBinds return a two-dimensional
    // string array.
    _methods.put("getSchemaName", new Integer(177));
    _methods.put("setSchemaName", new Integer(178));
    _methods.put("getObjectName", new Integer(179));
    _methods.put("setObjectName", new Integer(180));
    _methods.put("getSQLText", new Integer(181));
    _methods.put("getDefinitionText", new Integer(182));
    _methods.put("getDBName", new Integer(183));
    _methods.put("getDBUsername", new Integer(184));
    _methods.put("getDBVersion", new Integer(185));
    _methods.put("compareDBVersionTo", new Integer(186));
    _methods.put("getDBProductOption", new Integer(187));
    _methods.put("setObjectList", new Integer(188));
    _methods.put("isBatchUpdateMode", new Integer(189));
    _methods.put("executeQuery", new Integer(190));
    _methods.put("executeQueryWithBinds", new Integer(191));
    _methods.put("doValidate", new Integer(192));
    _methods.put("isOptionSupported", new Integer(193));
    _methods.put("userHasSYSDBAPrivilege", new Integer(194));
    _methods.put("hasAdditionalDbappsPrivs", new Integer(195));
    _methods.put("generateReport", new Integer(196));
    // setSession through applyDiffs (197 to 206) raise exceptions from the vbo package, while
    // initialize through cleanUp (207 to 218) raise the emSDK adminObj server exceptions. init and
    // initialize, and reinit and reinitialize, are separate operations with separate numbers and
    // cases.
    _methods.put("setSession", new Integer(197));
    _methods.put("getCORBASession", new Integer(198));
    _methods.put("init", new Integer(199));
    _methods.put("reinit", new Integer(200));
    _methods.put("updateDataSource", new Integer(201));
    _methods.put("removeFromDataSource", new Integer(202));
    _methods.put("sameBaseObject", new Integer(203));
    _methods.put("useSimpleDiff", new Integer(204));
    _methods.put("getObjectMods", new Integer(205));
    _methods.put("applyDiffs", new Integer(206));
    _methods.put("initialize", new Integer(207));
    _methods.put("reinitialize", new Integer(208));
    _methods.put("revert", new Integer(209));
    _methods.put("commit", new Integer(210));
    _methods.put("remove", new Integer(211));
    _methods.put("getRemoveWarning", new Integer(212));
    _methods.put("isCreating", new Integer(213));
    _methods.put("isModified", new Integer(214));
    _methods.put("setName", new Integer(215));
    _methods.put("getName", new Integer(216));
    _methods.put("sameDataSourceObject", new Integer(217));
    // cleanUp holds the highest number, 218. A request whose name is not in this table never
    // reaches the switch.
    _methods.put("cleanUp", new Integer(218));
  }
  /**
   * Called by the ORB once per incoming request, on whatever thread the ORB dispatches it on.
   * $method is the operation name, in holds the marshalled in and inout arguments, and $rh creates
   * the reply stream. On success the returned stream holds the results. When the called method
   * throws a declared user exception, the stream holds that exception instead. Any other throwable
   * leaves this method and is handled by the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Stays null until a case creates a reply. Every case assigns it on each path that finishes,
    // normal or exceptional, so a stream is returned unless an exception escapes _invoke.
    org.omg.CORBA.portable.OutputStream out = null;
    // Resolves the operation name to its case number; for example a request for "getLinkName"
    // yields 32 and runs case 32. A name that is not in the table gives null.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // Rejects unknown operation names as a system exception. COMPLETED_MAYBE reports an
    // undetermined completion status to the caller, although at this point no argument has been
    // read and no method has been called.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Every case follows the same order: read the arguments in IDL order, call the abstract
    // method, then create the reply and write the result. Because the reply is created only after
    // the call returns, a thrown exception never leaves a half-written normal reply behind.
    switch (__method.intValue ())
    {
       case 0:
       {
         // The interface declares this parameter as a wide string, so it is read with
         // read_wstring; the reading call must match the encoding the client stub used when it
         // wrote the value.
         String arg0_in = in.read_wstring ();
         // Setters that declare no exception get an empty normal reply, which tells the caller
         // only that the call returned.
         this.setOriginalName (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 1:
       {
         String arg0_in = in.read_wstring ();
         this.setOriginalSchema (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 2:
       {

         // Getter cases declare the result variable first so the same pattern fits every return
         // type; whatever the subclass returns is written unchanged.
         String $result;
         $result = this.getOriginalName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 3:
       {

         String $result;
         // The reply is created only after getOriginalSchema returns, so a runtime exception
         // thrown inside it reaches the ORB with no reply started.
         $result = this.getOriginalSchema ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 4:
       {
         // The unqualified stringSeqHelper resolves to the class of that name in this package,
         // because no import names another one. Cases 163 and 188 name the vbos and vbo helpers in
         // full, and each helper's encoding has to agree with what the client stub writes.
         String _CORBA_arg1[] = null;
         _CORBA_arg1 = stringSeqHelper.read (in);
         // The decoded array goes straight to the subclass; this layer does not copy it or check
         // its elements.
         this.setColumns (_CORBA_arg1);
         out = $rh.createReply();
         break;
       }

       case 5:
       {

         String[] $result;
         $result = this.getColumns ();
         out = $rh.createReply();
         // Written with the same package-local helper that decodes setColumns, so a column list
         // sent in and read back uses one encoding both ways.
         stringSeqHelper.write (out, $result);
         break;
       }

       case 6:
       {
         // First case that reaches the database: VdbSQLException and VdbLostConnectionException
         // are caught separately and each is written by its own helper, so the client can tell a
         // failed statement from a dropped connection.
         try {

           boolean $result;
           $result = this.isUpdateable ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           // createExceptionReply starts a reply marked as a user exception; the helper then
           // writes the exception's repository ID and fields, which the client stub uses to throw
           // the matching Java type again.
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 7:
       {
         try {
           // Two wide strings are read in order before the call. CDR values carry no names, so
           // swapping these reads would pass the caller's second argument as the first.
           String arg0_in = in.read_wstring ();
           String arg1_in = in.read_wstring ();
           boolean $result;
           $result = this.isPrimaryKeyExist (arg0_in, arg1_in);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 8:
       {
         // The defaults structure is decoded directly in the argument position; if decoding fails,
         // a system exception from the stream leaves _invoke before setAttributes runs and before
         // any reply exists.
         this.setAttributes (VbolSnapshotDefaultsHelper.read (in));
         out = $rh.createReply();
         break;
       }

       case 9:
       {

         boolean $result;
         // A boolean getter with no declared exception, answered without a try block.
         $result = this.useMVStorageSettingForIndex ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 10:
       {
         // An IDL boolean travels as a single octet and arrives here as a Java boolean.
         boolean arg0_in = in.read_boolean ();
         this.setUseMVStorageSettingForIndex (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 11:
       {
         // Starts the long run of property accessors whose only declared exception is
         // VboInsufficientInitException; whatever the subclass signals with it reaches the caller
         // as a typed exception rather than a system error.
         try {

           String $result;
           $result = this.getTablespace ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           // The exception reply replaces the normal one, so no result value is written; the
           // client receives only the exception.
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 12:
       {
         try {
           // Reading the argument inside the try makes no difference to this catch, because only
           // the setter can throw VboInsufficientInitException; stream errors still leave as
           // system exceptions.
           String arg0_in = in.read_wstring ();
           this.setTablespace (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 13:
       {
         try {
           // Parameterless operations read nothing, so the input stream is left untouched and the
           // reply is empty unless the exception is raised.
           this.setDefaultTableSpace ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 14:
       {
         try {
           String arg0_in = in.read_wstring ();
           // The index tablespace has its own setter and its own clearing operation (case 15),
           // separate from the table's tablespace in case 12.
           this.setIndexTableSpace (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 15:
       {
         try {
           // Clearing is a call with no argument; only its exception path differs from a plain
           // empty reply.
           this.clearIndexTableSpace ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 16:
       {
         try {

           String $result;
           $result = this.getIndexTableSpace ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 17:
       {
         try {
           String arg0_in = in.read_wstring ();
           // The refresh type travels as free text; this layer passes the string through as sent
           // and leaves any check of its value to the subclass.
           this.setRefreshType (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 18:
       {
         try {

           String $result;
           $result = this.getRefreshType ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 19:
       {
         try {
           // Dates cross the wire as wide strings; nothing here parses them or checks their
           // format, so the accepted date syntax is decided entirely by the subclass.
           String arg0_in = in.read_wstring ();
           this.setStartDate (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 20:
       {
         try {

           String $result;
           $result = this.getStartDate ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 21:
       {
         try {
           String arg0_in = in.read_wstring ();
           this.setNextDate (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 22:
       {
         try {

           String $result;
           $result = this.getNextDate ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 23:
       {
         try {
           String arg0_in = in.read_wstring ();
           // The last refresh date can be set as well as read, using the same string form as the
           // start and next dates.
           this.setLastRefreshDate (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 24:
       {
         try {

           String $result;
           $result = this.getLastRefreshDate ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 25:
       {
         try {
           String arg0_in = in.read_wstring ();
           // Master owner, table and link name (cases 25 to 32) are independent string setters;
           // setting one doesn't touch the others at this layer.
           this.setMasterOwner (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 26:
       {
         try {

           String $result;
           $result = this.getMasterOwner ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 27:
       {
         try {
           String arg0_in = in.read_wstring ();
           this.setTableName (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 28:
       {
         try {

           String $result;
           // Calls getTablename exactly as the table key spells it; the Java method name and the
           // operation name are kept identical.
           $result = this.getTablename ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 29:
       {
         try {
           String arg0_in = in.read_wstring ();
           this.setMasterTable (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 30:
       {
         try {

           String $result;
           $result = this.getMasterTable ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 31:
       {
         try {
           String arg0_in = in.read_wstring ();
           this.setLinkName (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 32:
       {
         try {

           String $result;
           $result = this.getLinkName ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 33:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           // A boolean flag setter that, unlike case 10, declares VboInsufficientInitException and
           // so needs a catch.
           this.setCanUseLog (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 34:
       {
         try {

           boolean $result;
           $result = this.getCanUseLog ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 35:
       {
         try {
           String arg0_in = in.read_wstring ();
           // Refresh group is carried as a wide string; an empty string is passed on like any
           // other value.
           this.setRefreshGroup (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 36:
       {
         try {

           String $result;
           $result = this.getRefreshGroup ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 37:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           this.setUpdateable (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 38:
       {
         try {

           boolean $result;
           $result = this.getUpdateable ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 39:
       {
         try {
           String arg0_in = in.read_wstring ();
           // The update log name, like the other names here, is never trimmed or upper-cased in
           // this layer.
           this.setUpdateLog (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 40:
       {
         try {

           String $result;
           $result = this.getUpdateLog ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 41:
       {
         try {
           String arg0_in = in.read_wstring ();
           // The subquery text is sent as one wide string, so its length is limited only by what
           // the ORB and the stream accept.
           this.setSubQuery (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 42:
       {
         try {

           String $result;
           $result = this.getSubQuery ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 43:
       {
         try {

           String $result;
           // A read-only text operation: there is no matching setter in the table.
           $result = this.getGenShowSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 44:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           // setRowID and getRowID exchange a boolean, not a row identifier value.
           this.setRowID (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 45:
       {
         try {

           boolean $result;
           $result = this.getRowID ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 46:
       {
         try {
           String arg0_in = in.read_wstring ();
           // The setter is named setMasterRollback while its getter is getMasterRollbackSegment;
           // each case calls the method whose name matches its table key.
           this.setMasterRollback (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 47:
       {
         try {

           String $result;
           $result = this.getMasterRollbackSegment ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 48:
       {
         try {
           String arg0_in = in.read_wstring ();
           this.setLocalRollback (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 49:
       {
         try {

           String $result;
           $result = this.getLocalRollbackSegment ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 50:
       {
         try {
           // The local rollback segment can be cleared without an argument, matching the clear
           // operation for the index tablespace.
           this.clearLocalRollback ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 51:
       {
         try {

           // The int result is written with write_long because IDL long is 32 bits and maps to
           // Java int; a 64-bit IDL long long would need write_longlong instead.
           int $result;
           $result = this.getIndexIniExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 52:
       {
         try {
           // read_long delivers the 32-bit value as an int unchanged; for example, a client
           // sending 1024 reaches setIndexIniExtent as 1024. The extent unit is set by its own
           // operation, case 54, so no conversion happens here.
           int arg0_in = in.read_long ();
           this.setIndexIniExtent (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 53:
       {
         try {

           int $result;
           // Units are plain ints as well; this layer does not restrict them to a set of values.
           $result = this.getIndexIniExtentUnit ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 54:
       {
         try {
           int arg0_in = in.read_long ();
           this.setIndexIniExtentUnit (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 55:
       {
         try {

           int $result;
           $result = this.getIndexNextExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 56:
       {
         try {
           int arg0_in = in.read_long ();
           // Next extent and its unit (cases 55 to 58) mirror the initial extent cases exactly.
           this.setIndexNextExtent (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 57:
       {
         try {

           int $result;
           $result = this.getIndexNextExtentUnit ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 58:
       {
         try {
           int arg0_in = in.read_long ();
           this.setIndexNextExtentUnit (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 59:
       {
         try {

           int $result;
           // Percentage values arrive as ints; no range check such as 0 to 100 is applied here.
           $result = this.getIndexPctIncrease ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 60:
       {
         try {
           int arg0_in = in.read_long ();
           this.setIndexPctIncrease (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 61:
       {
         try {

           int $result;
           $result = this.getIndexMinExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 62:
       {
         try {
           int arg0_in = in.read_long ();
           this.setIndexMinExtent (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 63:
       {
         try {

           boolean $result;
           // Whether the index maximum extent is unlimited is a separate boolean from the numeric
           // maximum in case 65; each is read and written by its own operation.
           $result = this.isIndexMaxExtentUnlimited ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 64:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           this.setIndexMaxExtentUnlimited (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 65:
       {
         try {

           int $result;
           $result = this.getIndexMaxExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 66:
       {
         try {
           int arg0_in = in.read_long ();
           // The numeric maximum is sent as is even when the unlimited flag is set, since the two
           // operations are independent.
           this.setIndexMaxExtent (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 67:
       {
         try {

           int $result;
           $result = this.getIndexPctFree ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 68:
       {
         try {
           int arg0_in = in.read_long ();
           // Free and used percentages (cases 67 to 70) use the same int encoding as the extent
           // values.
           this.setIndexPctFree (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 69:
       {
         try {

           int $result;
           $result = this.getIndexPctUsed ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 70:
       {
         try {
           int arg0_in = in.read_long ();
           this.setIndexPctUsed (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 71:
       {
         try {

           int $result;
           $result = this.getIndexIniTrans ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 72:
       {
         try {
           int arg0_in = in.read_long ();
           // Transaction counts travel as 32-bit ints like every other numeric storage value.
           this.setIndexIniTrans (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 73:
       {
         try {

           int $result;
           $result = this.getIndexMaxTrans ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 74:
       {
         try {
           int arg0_in = in.read_long ();
           this.setIndexMaxTrans (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 75:
       {
         try {

           int $result;
           $result = this.getIndexFreeLists ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 76:
       {
         try {
           int arg0_in = in.read_long ();
           // Free-list counts are passed through unchanged; a negative int from the client reaches
           // the subclass as it is.
           this.setIndexFreeLists (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 77:
       {
         try {

           int $result;
           $result = this.getIndexFreeListGroups ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 78:
       {
         try {
           int arg0_in = in.read_long ();
           this.setIndexFreeListGroups (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 79:
       {

         // isTemplate declares no exception, so its case has no try block; a runtime exception
         // from it propagates to the ORB.
         boolean $result;
         $result = this.isTemplate ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 80:
       {
         // refresh takes two wide strings and then two booleans; the four reads must stay in the
         // interface's parameter order because the stream carries only values.
         try {
           String arg0_in = in.read_wstring ();
           String arg1_in = in.read_wstring ();
           boolean arg2_in = in.read_boolean ();
           boolean arg3_in = in.read_boolean ();
           this.refresh (arg0_in, arg1_in, arg2_in, arg3_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 81:
       {
         // Reads the same argument layout as refresh and returns a wide string; unlike refresh it
         // has no catch blocks, because getRefreshSQL declares no exceptions.
         String arg0_in = in.read_wstring ();
         String arg1_in = in.read_wstring ();
         boolean arg2_in = in.read_boolean ();
         boolean arg3_in = in.read_boolean ();
         String $result;
         $result = this.getRefreshSQL (arg0_in, arg1_in, arg2_in, arg3_in);
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 82:
       {
         try {

           String $result;
           // A getter that declares the database exceptions rather than
           // VboInsufficientInitException, unlike getLastRefreshDate in case 24.
           $result = this.getUpdatedLastRefreshDate ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 83:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           // Build-immediate and prebuilt-table flags (cases 83, 90) are boolean setters with the
           // insufficient-init exception only.
           this.setBuildImmediate (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 84:
       {
         try {

           boolean $result;
           $result = this.getBuildImmediate ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 85:
       {
         try {
           String arg0_in = in.read_wstring ();
           // Query rewrite is enabled with a string argument, not a boolean, while the global
           // setting in case 87 is read back as a boolean.
           this.setEnableQueryRewrite (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 86:
       {
         try {

           String $result;
           $result = this.getEnableQueryRewrite ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 87:
       {
         try {

           boolean $result;
           // getGlobalQueryRewrite declares three exceptions; each has its own catch and helper,
           // and whichever catch matches the thrown type first writes the exception reply.
           $result = this.getGlobalQueryRewrite ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 88:
       {
         try {
           String arg0_in = in.read_wstring ();
           // Refresh mode, like refresh type, is sent as free text.
           this.setRefreshMode (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 89:
       {
         try {

           String $result;
           $result = this.getRefreshMode ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 90:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           this.setUsePrebuiltTable (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 91:
       {
         try {

           boolean $result;
           $result = this.getUsePrebuiltTable ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 92:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           // setAnalyze takes a boolean, and getAnalyzeSQL in the next case returns text; the two
           // are separate operations.
           this.setAnalyze (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 93:
       {
         try {

           String $result;
           $result = this.getAnalyzeSQL ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 94:
       {
         try {

           String $result;
           // Last analyze date, staleness and compile state (cases 94 to 96) share the
           // three-exception pattern of case 87.
           $result = this.getLastAnalyzeDate ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 95:
       {
         try {

           String $result;
           $result = this.getStaleness ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 96:
       {
         try {

           String $result;
           $result = this.getCompileState ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 97:
       {
         try {
           // analyze, compile and considerFresh take no arguments and return nothing; only the two
           // database exceptions can turn their empty reply into an exception reply.
           this.analyze ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 98:
       {
         try {
           this.compile ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 99:
       {
         try {
           this.considerFresh ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 100:
       {
         try {

           String $result;
           // Service name, user name, password and role (cases 100 to 103) are each returned as a
           // wide string in the reply body.
           $result = this.getServiceName ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 101:
       {
         try {

           String $result;
           $result = this.getUsername ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 102:
       {
         try {

           String $result;
           $result = this.getPassword ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 103:
       {
         try {

           String $result;
           $result = this.getRole ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 104:
       {
         try {

           String $result;
           // The timestamp format comes back as a string; nothing in this layer uses it to format
           // the date strings above.
           $result = this.getNLSTimestampFormat ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 105:
       {
         try {

           String $result;
           // The job script is returned as one wide string of text.
           $result = this.getCreateJobScript ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 106:
       {
         try {

           VbolSnapshotCapability[] $result;
           // The capability array is written by CapabilitySeqHelper, and the reply is created only
           // after getCapabilities returns, so a database exception replaces the whole sequence.
           $result = this.getCapabilities ();
           out = $rh.createReply();
           CapabilitySeqHelper.write (out, $result);
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 107:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           // setUseIndex is the one boolean setter in this stretch that declares
           // VboInsufficientInitException; cases 108 to 110 below declare none.
           this.setUseIndex (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 108:
       {
         boolean arg0_in = in.read_boolean ();
         // The three enable setters (cases 108 to 110) take a boolean and declare no exceptions,
         // so they need no try block.
         this.setRefreshTypeEnable (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 109:
       {
         boolean arg0_in = in.read_boolean ();
         this.setRefreshMethodEnable (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 110:
       {
         boolean arg0_in = in.read_boolean ();
         this.setRefreshModeEnable (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 111:
       {

         int $result;
         // availStorageParams returns an int with no declared exception; it is written with
         // write_long like the other numeric results.
         $result = this.availStorageParams ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 112:
       {
         try {

           boolean $result;
           // Whether the object is partitioned is returned as a boolean and cannot be set through
           // this interface, since the table has no matching setter.
           $result = this.isPartitioned ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 113:
       {
         try {

           int $result;
           $result = this.getIniExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 114:
       {
         try {
           int arg0_in = in.read_long ();
           // Table storage values from here to case 140 mirror the index storage cases above, one
           // operation per value.
           this.setIniExtent (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 115:
       {
         try {

           int $result;
           $result = this.getIniExtentUnit ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 116:
       {
         try {
           int arg0_in = in.read_long ();
           this.setIniExtentUnit (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 117:
       {
         try {

           int $result;
           $result = this.getNextExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 118:
       {
         try {
           int arg0_in = in.read_long ();
           this.setNextExtent (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 119:
       {
         try {

           int $result;
           $result = this.getNextExtentUnit ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 120:
       {
         try {
           int arg0_in = in.read_long ();
           this.setNextExtentUnit (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 121:
       {
         try {

           int $result;
           $result = this.getPctIncrease ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 122:
       {
         try {
           int arg0_in = in.read_long ();
           this.setPctIncrease (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 123:
       {
         try {

           int $result;
           $result = this.getMinExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 124:
       {
         try {
           int arg0_in = in.read_long ();
           this.setMinExtent (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 125:
       {
         try {

           boolean $result;
           // The unlimited maximum extent flag is again independent of the numeric maximum in case
           // 127.
           $result = this.isMaxExtentUnlimited ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 126:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           this.setMaxExtentUnlimited (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 127:
       {
         try {

           int $result;
           $result = this.getMaxExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 128:
       {
         try {
           int arg0_in = in.read_long ();
           this.setMaxExtent (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 129:
       {
         try {

           int $result;
           $result = this.getPctFree ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 130:
       {
         try {
           int arg0_in = in.read_long ();
           this.setPctFree (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 131:
       {
         try {

           int $result;
           $result = this.getPctUsed ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 132:
       {
         try {
           int arg0_in = in.read_long ();
           this.setPctUsed (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 133:
       {
         try {

           int $result;
           $result = this.getIniTrans ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 134:
       {
         try {
           int arg0_in = in.read_long ();
           this.setIniTrans (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 135:
       {
         try {

           int $result;
           $result = this.getMaxTrans ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 136:
       {
         try {
           int arg0_in = in.read_long ();
           this.setMaxTrans (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 137:
       {
         try {

           int $result;
           $result = this.getFreeLists ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 138:
       {
         try {
           int arg0_in = in.read_long ();
           this.setFreeLists (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 139:
       {
         try {

           int $result;
           $result = this.getFreeListGroups ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 140:
       {
         try {
           int arg0_in = in.read_long ();
           this.setFreeListGroups (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 141:
       {
         try {

           String $result;
           // Buffer pool is the only table storage value carried as a string rather than an int.
           $result = this.getBufferPool ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 142:
       {
         try {
           String arg0_in = in.read_wstring ();
           this.setBufferPool (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 143:
       {
         try {

           int $result;
           // Prefix length is an int, while whether it uses the default is a separate boolean
           // (case 149).
           $result = this.getPrefixLen ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 144:
       {
         try {
           int arg0_in = in.read_long ();
           this.setPrefixLen (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 145:
       {
         try {

           boolean $result;
           // Compression has both an enabled flag and a changed flag (case 147), each with its own
           // getter and setter.
           $result = this.isCompressionEnabled ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 146:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           this.setCompressionEnabled (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 147:
       {
         try {

           boolean $result;
           $result = this.isCompressionChanged ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 148:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           this.setCompressionChanged (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 149:
       {
         try {

           boolean $result;
           $result = this.isPrefixLenDefault ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 150:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           this.setPrefixLenDefault (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 151:
       {
         try {

           boolean $result;
           // Parallel, degree and instances (cases 151 to 160) each pair a value with a separate
           // "default" flag.
           $result = this.isParallel ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 152:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           this.setParallel (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 153:
       {
         try {

           boolean $result;
           $result = this.isDegreeDefault ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 154:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           this.setDegreeDefault (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 155:
       {
         try {

           int $result;
           // Degree is returned as an int even when the default flag is set; the caller must check
           // case 153 to tell them apart.
           $result = this.getDegree ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 156:
       {
         try {
           int arg0_in = in.read_long ();
           this.setDegree (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 157:
       {
         try {

           boolean $result;
           $result = this.isInstancesDefault ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 158:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           this.setInstancesDefault (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 159:
       {
         try {

           int $result;
           $result = this.getInstances ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 160:
       {
         try {
           int arg0_in = in.read_long ();
           this.setInstances (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 161:
       {

         boolean $result;
         // Force rebuild, like the override-logging pair (cases 164, 165), declares no exceptions
         // and so is answered without a try block.
         $result = this.getForceRebuild ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 162:
       {
         boolean arg0_in = in.read_boolean ();
         this.setForceRebuild (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 163:
       {
         // Five arguments are read in order: two wide strings, an int, then two booleans. Changing
         // this order would misread every later value.
         String arg0_in = in.read_wstring ();
         String arg1_in = in.read_wstring ();
         int arg2_in = in.read_long ();
         boolean arg3_in = in.read_boolean ();
         boolean arg4_in = in.read_boolean ();
         String $result[];
         $result = this.getListOfMatchingAttributesIDL (arg0_in, arg1_in, arg2_in, arg3_in, arg4_in);
         out = $rh.createReply();
         // The result is written with the stringSeqHelper from the vbos package, not the
         // package-local one used for columns; the choice must match what the client stub reads.
         oracle.sysman.vbo.vbos.stringSeqHelper.write (out, $result);
         break;
       }

       case 164:
       {

         boolean $result;
         $result = this.getOverrideDefaultLogging ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 165:
       {
         boolean arg0_in = in.read_boolean ();
         this.setOverrideDefaultLogging (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 166:
       {
         try {

           boolean $result;
           // Logging, cache and monitoring (cases 166 to 172) follow the boolean getter and setter
           // pattern with the insufficient-init exception.
           $result = this.isLogging ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 167:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           this.setLogging (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 168:
       {
         try {

           boolean $result;
           $result = this.isCache ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 169:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           this.setCache (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 170:
       {
         try {

           int $result;
           // Returns the default maximum extent as an int; it can't be set through this interface.
           $result = this.getDefaultMaxExtentValue ();
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 171:
       {
         try {

           boolean $result;
           $result = this.isMonitoring ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 172:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           this.setMonitoring (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 173:
       {
         boolean arg0_in = in.read_boolean ();
         // These enable setters (cases 173 to 176) take a boolean and declare no exceptions, like
         // the refresh enable setters.
         this.setParallelEnable (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 174:
       {
         boolean arg0_in = in.read_boolean ();
         this.setLoggingEnable (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 175:
       {
         boolean arg0_in = in.read_boolean ();
         this.setCacheEnable (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 176:
       {
         boolean arg0_in = in.read_boolean ();
         this.setMonitoringEnable (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 177:
       {

         String $result;
         // Schema and object names (cases 177 to 180) are plain string accessors with no declared
         // exceptions.
         $result = this.getSchemaName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 178:
       {
         String arg0_in = in.read_wstring ();
         this.setSchemaName (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 179:
       {

         String $result;
         $result = this.getObjectName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 180:
       {
         String arg0_in = in.read_wstring ();
         this.setObjectName (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 181:
       {
         try {

           String $result;
           // SQL text and definition text (cases 181, 182) are read-only and may raise only the
           // insufficient-init exception.
           $result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 182:
       {
         try {

           String $result;
           $result = this.getDefinitionText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 183:
       {

         String $result;
         // Database name and user name come back without any database exception, while the version
         // in case 185 may raise both.
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 184:
       {

         String $result;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 185:
       {
         try {

           String $result;
           $result = this.getDBVersion ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 186:
       {
         try {
           String arg0_in = in.read_wstring ();
           int $result;
           // Takes a version string and returns an int comparison result; the meaning of that int
           // is decided by the subclass.
           $result = this.compareDBVersionTo (arg0_in);
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 187:
       {
         try {
           String arg0_in = in.read_wstring ();
           boolean $result;
           // Takes an option name as a string and returns a boolean answer, with the two database
           // exceptions.
           $result = this.getDBProductOption (arg0_in);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 188:
       {
         String arg0_in[] = null;
         // The object list uses the stringSeqHelper from the vbo package, the third different
         // string-sequence helper in this dispatcher.
         arg0_in = oracle.sysman.vbo.stringSeqHelper.read (in);
         this.setObjectList (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 189:
       {

         boolean $result;
         // Batch update mode is read-only here and declares no exceptions.
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 190:
       {
         try {
           String arg0_in = in.read_wstring ();
           String _CORBA_arg1[][] = null;
           // executeQuery is called without this. but is the same inherited method. The String[][]
           // result is written by VdbStringResultSetHelper, and a failing query returns only the
           // exception reply.
           _CORBA_arg1 = executeQuery (arg0_in);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, _CORBA_arg1);
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 191:
       {
         try {
           String arg0_in = in.read_wstring ();
           // The bind values are decoded after the query text by VdbParamListHelper into a
           // String[], then passed with the text to executeQueryWithBinds.
           String arg1_in[] = oracle.sysman.vdb.VdbParamListHelper.read (in);
           String _CORBA_arg2[][] = null;
           _CORBA_arg2 = executeQueryWithBinds (arg0_in, arg1_in);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, _CORBA_arg2);
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 192:
       {
         try {
           // doValidate declares only VboValidateException, so any validation failure the subclass
           // reports reaches the caller as that typed exception.
           this.doValidate ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboValidateException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 193:
       {
         try {
           // An IDL short is 16 bits and arrives as a Java short, unlike the int values elsewhere.
           short arg0_in = in.read_short ();
           boolean $result;
           $result = this.isOptionSupported (arg0_in);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 194:
       {

         int $result;
         // userHasSYSDBAPrivilege returns an int rather than a boolean, so the result is written
         // with write_long.
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 195:
       {

         boolean $result;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 196:
       {
         try {
           int arg0_in = in.read_long ();
           int arg1_in = in.read_long ();
           String arg2_in = in.read_wstring ();
           // The holder is created here, passed to generateReport, and its value after the call is
           // written back to the caller.
           IntHolder arg3_inout = new IntHolder();
           String $result;
           $result = this.generateReport (arg0_in, arg1_in, arg2_in, arg3_inout);
           out = $rh.createReply();
           out.write_wstring ($result);
           // The holder's value is written after the string result, so the reply carries the
           // return value and then the int; the client stub must read them in the same order.
           out.write_long (arg3_inout.value);
         }
         catch (oracle.sysman.vbo.VboInitFailureException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 197:
       {
         // Java evaluates method arguments left to right, so the server reference is read before
         // the session, matching the order in the stream.
         this.setSession (VboServerHelper.read (in), VdbCORBASessionHelper.read (in));
         out = $rh.createReply();
         break;
       }

       case 198:
       {
         try {

           VdbCORBASession $result;
           // The session reference is written with VdbCORBASessionHelper; if the subclass throws
           // SessionNotFoundException, no reference is sent.
           $result = this.getCORBASession ();
           out = $rh.createReply();
           VdbCORBASessionHelper.write (out, $result);
         }
         catch (oracle.sysman.vbo.SessionNotFoundException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 199:
       {
         try {
           int arg0_in = in.read_long ();
           // init takes an int and may fail with VboInitFailureException; reinit in case 200
           // repeats it without an argument.
           this.init (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInitFailureException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 200:
       {
         try {
           this.reinit ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInitFailureException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 201:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           // updateDataSource has three separate exception replies: validation, data source update
           // and insufficient init.
           this.updateDataSource (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboValidateException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vbo.VboDataSourceUpdateException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 202:
       {
         try {
           // removeFromDataSource declares only the data source update exception, unlike
           // updateDataSource.
           this.removeFromDataSource ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboDataSourceUpdateException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 203:
       {
         VboObject arg0_in = null;
         // The argument is a remote object reference decoded by VboObjectHelper; sameBaseObject
         // compares this servant with it.
         arg0_in = VboObjectHelper.read (in);
         boolean $result;
         $result = this.sameBaseObject (arg0_in);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 204:
       {
         boolean arg0_in = in.read_boolean ();
         // useSimpleDiff sets a boolean flag and declares no exceptions.
         this.useSimpleDiff (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 205:
       {

         byte $result[];
         // Modifications travel as a raw byte array through byteArrayHelper; this layer does not
         // interpret its contents.
         $result = this.getObjectMods ();
         out = $rh.createReply();
         byteArrayHelper.write (out, $result);
         break;
       }

       case 206:
       {
         try {
           byte arg0_in[] = byteArrayHelper.read (in);
           byte $result[];
           // applyDiffs takes bytes and returns bytes; both use byteArrayHelper, so the reply
           // holds a byte array the same way the request does.
           $result = this.applyDiffs (arg0_in);
           out = $rh.createReply();
           byteArrayHelper.write (out, $result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 207:
       {
         try {
           int arg0_in = in.read_long ();
           // initialize and reinitialize use the emSDK InitFailureException, not the vbo one
           // raised by init and reinit.
           this.initialize (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.InitFailureException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 208:
       {
         try {
           this.reinitialize ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.InitFailureException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 209:
       {
         // revert declares no exceptions and sends an empty reply.
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 210:
       {
         try {
           boolean arg0_in = in.read_boolean ();
           // commit takes a boolean and may raise three emSDK exceptions, each with its own
           // exception reply.
           this.commit (arg0_in);
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.ValidateException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, _CORBA_ex);
         }
         catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 211:
       {
         try {
           // remove may raise only the emSDK data source update exception.
           this.remove ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException _CORBA_ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, _CORBA_ex);
         }
         break;
       }

       case 212:
       {

         String $result;
         // getRemoveWarning returns text and declares no exception.
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 213:
       {

         boolean $result;
         // isCreating and isModified (cases 213, 214) are boolean getters with no declared
         // exceptions.
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 214:
       {

         boolean $result;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 215:
       {
         String arg0_in = in.read_wstring ();
         // setName and getName (cases 215, 216) are separate from setObjectName and getObjectName
         // in cases 178 to 180.
         this.setName (arg0_in);
         out = $rh.createReply();
         break;
       }

       case 216:
       {

         String $result;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 217:
       {
         ServerObject arg0_in = null;
         // The argument is decoded by ServerObjectHelper as a remote reference and passed to
         // sameDataSourceObject.
         arg0_in = ServerObjectHelper.read (in);
         boolean $result;
         $result = this.sameDataSourceObject (arg0_in);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 218:
       {
         // cleanUp takes no arguments, declares no exceptions and gets an empty reply.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Not reached while the table and the switch agree, since every number 0 to 218 has a case;
       // it catches a table entry added without a matching case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // The ORB sends the stream returned here as the reply.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateSnapshot:1.0", 
    "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy of the repository ID list so a caller can't change the shared static array. The
   * first entry is the most specific interface, and the others are the interfaces it inherits,
   * down to ServerObject.
   */
  public String[] _ids ()
  { return __ids.clone (); }

} // class _VbolTemplateSnapshotImplBase
