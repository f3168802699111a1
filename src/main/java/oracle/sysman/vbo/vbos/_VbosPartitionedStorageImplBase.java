/*
 * Receives remote CORBA requests for a partitioned-storage object and turns each one into a local
 * call on the concrete subclass that implements VbosPartitionedStorage. The ORB passes _invoke an
 * operation name, an input stream holding the marshalled arguments, and a ResponseHandler. The
 * static _methods table maps the name to a case number. That case reads the arguments in wire
 * order, calls the abstract operation on this, and writes the return value and any out parameter
 * into a reply stream taken from the handler. Declared user exceptions are caught per case and
 * sent back as exception replies, while names not in the table raise BAD_OPERATION. _ids reports
 * the repository IDs this servant answers to, with the VbosPartitionedStorage ID first.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSOPIArrayHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSPIArrayHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSPInfosHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.highValuesHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.longArrayHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.rangePartitionsHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper;

/***********************************************************************
 * _VbosPartitionedStorageImplBase
 ***********************************************************************/
public abstract class _VbosPartitionedStorageImplBase
        extends org.omg.CORBA.portable.ObjectImpl
        implements VbosPartitionedStorage, org.omg.CORBA.portable.InvokeHandler
    {

    //	 Constructors
    public _VbosPartitionedStorageImplBase() {super();}
                
    // Type strings for this class
    private static final String[] _type_ids = {
        "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Returns a copy of the shared static array, so a caller that writes into the result cannot
     * change the IDs that every other instance reports. Each call allocates a fresh six-element
     * array.
     */
    public String[] _ids() { return _type_ids.clone(); }

    /**
     * One table shared by all instances and filled only by the static block below, so after class
     * loading it is only read. Hashtable methods are synchronized, so lookups from several ORB
     * threads at once need no further locking. Keys are exact, case-sensitive operation names, and
     * each value is the switch label in _invoke that handles that name.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    /**
     * The numbers run from 0 to 197 without gaps, and each must equal the label of the case for
     * that name. Adding an operation needs both an entry here and a case with the same number.
     * Putting the same name twice would silently keep only the later number, because put
     * overwrites.
     */
    static
    {
        // Values are boxed Integers only because Hashtable stores objects. _invoke unboxes them
        // with intValue, so the identity of the Integer instances never matters, only their
        // numeric value.
        _methods.put("isPartitionSupportedByDB", new java.lang.Integer(0));
        _methods.put("getAllSimplePartItems", new java.lang.Integer(1));
        _methods.put("getAllSimpleOverflowPartItems", new java.lang.Integer(2));
        _methods.put("getAllSPInfos", new java.lang.Integer(3));
        _methods.put("getAllSPIndexInfos", new java.lang.Integer(4));
        _methods.put("getAllPartitionColumns", new java.lang.Integer(5));
        _methods.put("getAllColumns", new java.lang.Integer(6));
        _methods.put("addPartitionColumn", new java.lang.Integer(7));
        _methods.put("removePartitionColumn", new java.lang.Integer(8));
        _methods.put("movePartitionColumn", new java.lang.Integer(9));
        _methods.put("isColumnInPartitionColumns", new java.lang.Integer(10));
        _methods.put("getOnePartitionAt", new java.lang.Integer(11));
        _methods.put("splitOnePartitionAt", new java.lang.Integer(12));
        _methods.put("removeOnePartitionAt", new java.lang.Integer(13));
        _methods.put("removeAllPartitions", new java.lang.Integer(14));
        _methods.put("removeAllPartitionsAndColumns", new java.lang.Integer(15));
        _methods.put("isLocalIndex", new java.lang.Integer(16));
        _methods.put("setLocalIndex", new java.lang.Integer(17));
        _methods.put("initializeEquiPartitions", new java.lang.Integer(18));
        _methods.put("isObjectPartitioned", new java.lang.Integer(19));
        _methods.put("getPartitionColumn", new java.lang.Integer(20));
        _methods.put("setPartitionColumn", new java.lang.Integer(21));
        _methods.put("getPartitionColumnDatatype", new java.lang.Integer(22));
        _methods.put("setPartitionColumnDatatype", new java.lang.Integer(23));
        _methods.put("getPartitionRange", new java.lang.Integer(24));
        _methods.put("setPartitionRange", new java.lang.Integer(25));
        _methods.put("getPartitionRangeFrequency", new java.lang.Integer(26));
        _methods.put("setPartitionRangeFrequency", new java.lang.Integer(27));
        _methods.put("getPartitionNumber", new java.lang.Integer(28));
        _methods.put("setPartitionNumber", new java.lang.Integer(29));
        _methods.put("getPartitionLowestNumberValue", new java.lang.Integer(30));
        _methods.put("setPartitionLowestNumberValue", new java.lang.Integer(31));
        _methods.put("getPartitionLowestDateYear", new java.lang.Integer(32));
        _methods.put("setPartitionLowestDateYear", new java.lang.Integer(33));
        _methods.put("getPartitionLowestDateMonth", new java.lang.Integer(34));
        _methods.put("setPartitionLowestDateMonth", new java.lang.Integer(35));
        _methods.put("getPartitionLowestDateDay", new java.lang.Integer(36));
        _methods.put("setPartitionLowestDateDay", new java.lang.Integer(37));
        _methods.put("getIndexColsForPartitions", new java.lang.Integer(38));
        _methods.put("setIndexColsForPartitions", new java.lang.Integer(39));
        _methods.put("setModifiedSqlText", new java.lang.Integer(40));
        _methods.put("getTableIndexName", new java.lang.Integer(41));
        _methods.put("setTableIndexName", new java.lang.Integer(42));
        _methods.put("getPartitionType", new java.lang.Integer(43));
        _methods.put("setPartitionType", new java.lang.Integer(44));
        _methods.put("setAllRangePartitionColumns", new java.lang.Integer(45));
        _methods.put("setAllHashPartitionColumns", new java.lang.Integer(46));
        _methods.put("getAllRangePartitionColumns", new java.lang.Integer(47));
        _methods.put("getAllHashPartitionColumns", new java.lang.Integer(48));
        _methods.put("setRangePartitionTablespace", new java.lang.Integer(49));
        // From here to setInstances the entries come in get/set or is/set pairs with adjacent
        // numbers. Their cases move single ints or booleans, so the getter and setter of one pair
        // must agree on the wire type.
        _methods.put("setRangePartitionName", new java.lang.Integer(50));
        _methods.put("setRangePartitionIndexName", new java.lang.Integer(51));
        _methods.put("setRangePartitionIndexTablespace", new java.lang.Integer(52));
        _methods.put("setRangePartitionHighValueList", new java.lang.Integer(53));
        _methods.put("getAllRangePartitions", new java.lang.Integer(54));
        _methods.put("setAllRangePartitions", new java.lang.Integer(55));
        _methods.put("addRangePartition", new java.lang.Integer(56));
        _methods.put("validateHighValues", new java.lang.Integer(57));
        _methods.put("addExtraRangePartition", new java.lang.Integer(58));
        _methods.put("deleteRangePartition", new java.lang.Integer(59));
        _methods.put("setMaxValueOnColumn", new java.lang.Integer(60));
        _methods.put("isMaxValueOnColumn", new java.lang.Integer(61));
        _methods.put("setMaxValueOnCell", new java.lang.Integer(62));
        _methods.put("isMaxValueOnCell", new java.lang.Integer(63));
        _methods.put("isMaxValueExists", new java.lang.Integer(64));
        _methods.put("insertRangePartition", new java.lang.Integer(65));
        _methods.put("insertSplitPartition", new java.lang.Integer(66));
        _methods.put("deleteColFromHighValues", new java.lang.Integer(67));
        _methods.put("removePartitionColumnFromLists", new java.lang.Integer(68));
        _methods.put("setExchangedPartition", new java.lang.Integer(69));
        _methods.put("removeExchangedPartition", new java.lang.Integer(70));
        _methods.put("mergePartitions", new java.lang.Integer(71));
        _methods.put("setTruncatedPartition", new java.lang.Integer(72));
        _methods.put("setPartitionIndexOperation", new java.lang.Integer(73));
        _methods.put("getCountOfPartitions", new java.lang.Integer(74));
        _methods.put("isPartitionNew", new java.lang.Integer(75));
        _methods.put("getPartitionOriginalPosition", new java.lang.Integer(76));
        _methods.put("addAnExtraPartition", new java.lang.Integer(77));
        _methods.put("addAPartition", new java.lang.Integer(78));
        _methods.put("getPartitionName", new java.lang.Integer(79));
        _methods.put("setPartitionName", new java.lang.Integer(80));
        _methods.put("getPartitionTablespace", new java.lang.Integer(81));
        _methods.put("setPartitionTablespace", new java.lang.Integer(82));
        _methods.put("getPartitionHighvalue", new java.lang.Integer(83));
        _methods.put("setPartitionHighvalue", new java.lang.Integer(84));
        _methods.put("setAllPartitionColumns", new java.lang.Integer(85));
        _methods.put("insertPartitionAt", new java.lang.Integer(86));
        _methods.put("removePartitionAt", new java.lang.Integer(87));
        _methods.put("isLongOrLongRawExists", new java.lang.Integer(88));
        _methods.put("autogenerateRangePartitions", new java.lang.Integer(89));
        _methods.put("availStorageParams", new java.lang.Integer(90));
        _methods.put("isPartitioned", new java.lang.Integer(91));
        _methods.put("getIniExtent", new java.lang.Integer(92));
        _methods.put("setIniExtent", new java.lang.Integer(93));
        _methods.put("getIniExtentUnit", new java.lang.Integer(94));
        _methods.put("setIniExtentUnit", new java.lang.Integer(95));
        _methods.put("getNextExtent", new java.lang.Integer(96));
        _methods.put("setNextExtent", new java.lang.Integer(97));
        _methods.put("getNextExtentUnit", new java.lang.Integer(98));
        _methods.put("setNextExtentUnit", new java.lang.Integer(99));
        _methods.put("getPctIncrease", new java.lang.Integer(100));
        _methods.put("setPctIncrease", new java.lang.Integer(101));
        _methods.put("getMinExtent", new java.lang.Integer(102));
        _methods.put("setMinExtent", new java.lang.Integer(103));
        _methods.put("isMaxExtentUnlimited", new java.lang.Integer(104));
        _methods.put("setMaxExtentUnlimited", new java.lang.Integer(105));
        _methods.put("getMaxExtent", new java.lang.Integer(106));
        _methods.put("setMaxExtent", new java.lang.Integer(107));
        _methods.put("getPctFree", new java.lang.Integer(108));
        _methods.put("setPctFree", new java.lang.Integer(109));
        _methods.put("getPctUsed", new java.lang.Integer(110));
        _methods.put("setPctUsed", new java.lang.Integer(111));
        _methods.put("getIniTrans", new java.lang.Integer(112));
        _methods.put("setIniTrans", new java.lang.Integer(113));
        _methods.put("getMaxTrans", new java.lang.Integer(114));
        _methods.put("setMaxTrans", new java.lang.Integer(115));
        _methods.put("getFreeLists", new java.lang.Integer(116));
        _methods.put("setFreeLists", new java.lang.Integer(117));
        _methods.put("getFreeListGroups", new java.lang.Integer(118));
        _methods.put("setFreeListGroups", new java.lang.Integer(119));
        _methods.put("getBufferPool", new java.lang.Integer(120));
        _methods.put("setBufferPool", new java.lang.Integer(121));
        _methods.put("getPrefixLen", new java.lang.Integer(122));
        _methods.put("setPrefixLen", new java.lang.Integer(123));
        _methods.put("isCompressionEnabled", new java.lang.Integer(124));
        _methods.put("setCompressionEnabled", new java.lang.Integer(125));
        _methods.put("isCompressionChanged", new java.lang.Integer(126));
        _methods.put("setCompressionChanged", new java.lang.Integer(127));
        _methods.put("isPrefixLenDefault", new java.lang.Integer(128));
        _methods.put("setPrefixLenDefault", new java.lang.Integer(129));
        _methods.put("isParallel", new java.lang.Integer(130));
        _methods.put("setParallel", new java.lang.Integer(131));
        _methods.put("isDegreeDefault", new java.lang.Integer(132));
        _methods.put("setDegreeDefault", new java.lang.Integer(133));
        _methods.put("getDegree", new java.lang.Integer(134));
        _methods.put("setDegree", new java.lang.Integer(135));
        _methods.put("isInstancesDefault", new java.lang.Integer(136));
        _methods.put("setInstancesDefault", new java.lang.Integer(137));
        _methods.put("getInstances", new java.lang.Integer(138));
        _methods.put("setInstances", new java.lang.Integer(139));
        _methods.put("getForceRebuild", new java.lang.Integer(140));
        _methods.put("setForceRebuild", new java.lang.Integer(141));
        _methods.put("getListOfMatchingAttributesIDL", new java.lang.Integer(142));
        _methods.put("getOverrideDefaultLogging", new java.lang.Integer(143));
        _methods.put("setOverrideDefaultLogging", new java.lang.Integer(144));
        _methods.put("isLogging", new java.lang.Integer(145));
        _methods.put("setLogging", new java.lang.Integer(146));
        _methods.put("isCache", new java.lang.Integer(147));
        _methods.put("setCache", new java.lang.Integer(148));
        _methods.put("getDefaultMaxExtentValue", new java.lang.Integer(149));
        _methods.put("isMonitoring", new java.lang.Integer(150));
        _methods.put("setMonitoring", new java.lang.Integer(151));
        _methods.put("setParallelEnable", new java.lang.Integer(152));
        _methods.put("setLoggingEnable", new java.lang.Integer(153));
        _methods.put("setCacheEnable", new java.lang.Integer(154));
        _methods.put("setMonitoringEnable", new java.lang.Integer(155));
        _methods.put("getSchemaName", new java.lang.Integer(156));
        _methods.put("setSchemaName", new java.lang.Integer(157));
        _methods.put("getObjectName", new java.lang.Integer(158));
        _methods.put("setObjectName", new java.lang.Integer(159));
        _methods.put("getSQLText", new java.lang.Integer(160));
        _methods.put("getDefinitionText", new java.lang.Integer(161));
        _methods.put("getDBName", new java.lang.Integer(162));
        _methods.put("getDBUsername", new java.lang.Integer(163));
        _methods.put("getDBVersion", new java.lang.Integer(164));
        _methods.put("compareDBVersionTo", new java.lang.Integer(165));
        _methods.put("getDBProductOption", new java.lang.Integer(166));
        _methods.put("setObjectList", new java.lang.Integer(167));
        _methods.put("isBatchUpdateMode", new java.lang.Integer(168));
        _methods.put("executeQuery", new java.lang.Integer(169));
        _methods.put("executeQueryWithBinds", new java.lang.Integer(170));
        _methods.put("doValidate", new java.lang.Integer(171));
        _methods.put("isOptionSupported", new java.lang.Integer(172));
        _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(173));
        _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(174));
        _methods.put("generateReport", new java.lang.Integer(175));
        _methods.put("setSession", new java.lang.Integer(176));
        _methods.put("getCORBASession", new java.lang.Integer(177));
        // init (178) and initialize (186) are distinct keys with distinct cases that catch
        // different exception types. A request for one name is therefore never handled by the
        // other's code path.
        _methods.put("init", new java.lang.Integer(178));
        _methods.put("reinit", new java.lang.Integer(179));
        _methods.put("updateDataSource", new java.lang.Integer(180));
        _methods.put("removeFromDataSource", new java.lang.Integer(181));
        _methods.put("sameBaseObject", new java.lang.Integer(182));
        _methods.put("useSimpleDiff", new java.lang.Integer(183));
        _methods.put("getObjectMods", new java.lang.Integer(184));
        _methods.put("applyDiffs", new java.lang.Integer(185));
        _methods.put("initialize", new java.lang.Integer(186));
        _methods.put("reinitialize", new java.lang.Integer(187));
        _methods.put("revert", new java.lang.Integer(188));
        _methods.put("commit", new java.lang.Integer(189));
        _methods.put("remove", new java.lang.Integer(190));
        _methods.put("getRemoveWarning", new java.lang.Integer(191));
        _methods.put("isCreating", new java.lang.Integer(192));
        _methods.put("isModified", new java.lang.Integer(193));
        _methods.put("setName", new java.lang.Integer(194));
        _methods.put("getName", new java.lang.Integer(195));
        _methods.put("sameDataSourceObject", new java.lang.Integer(196));
        // This is the highest number and also the last label in the switch. A new operation would
        // take 198 and needs a matching case placed before default.
        _methods.put("cleanUp", new java.lang.Integer(197));
    }

    /**
     * The ORB calls this once per incoming request. $method is the operation name taken from the
     * request, InputStream is positioned at the first argument, and ResponseHandler supplies the
     * reply stream. The returned stream holds either a normal reply (return value first, then out
     * parameters) or an exception reply. Any exception not caught inside a case, such as a
     * RuntimeException from the implementation or a marshalling error, leaves this method and is
     * handled by the ORB.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                                       org.omg.CORBA.portable.InputStream InputStream,
                                                       org.omg.CORBA.portable.ResponseHandler ResponseHandler)
        {
        // Every case assigns out before it breaks, and the default throws. A reply stream from the
        // handler is therefore what leaves through the final return.
        org.omg.CORBA.portable.OutputStream out = null;
        // A name that is not a key gives null instead of an exception. The cast is to Integer
        // because every value put into the table is an Integer.
        java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
        // Minor code 0 with COMPLETED_MAYBE reports an operation this servant does not know. At
        // this point no argument has been read and no reply has been created, so the input stream
        // is left untouched.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        // The stream carries no argument names or types. Each case must therefore read exactly the
        // values its operation declares, in declared order, and reading them in a different order
        // would misread every value after the first.
        switch (__method.intValue ())
            {
            // Reads no arguments and declares no user exception, so no try block surrounds the
            // call. The boolean result travels as a single CORBA boolean octet in a normal reply.
            case 0: // isPartitionSupportedByDB
                {

// read arguments
// call method
                boolean $result = false;
                // The false assigned above never reaches the reply. The call either returns a
                // value, which is written, or throws before createReply is reached.
                $result = this.isPartitionSupportedByDB();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }

            // The reply is created only after getAllSimplePartItems returns, so when it throws
            // VboInsufficientInitException nothing has been written yet and the catch can start an
            // exception reply instead. VbosSPIArrayHelper marshals the element count and then each
            // VbosSimplePartitionItem.
            case 1: // getAllSimplePartItems
                {
                try {

// read arguments
// call method
               VbosSimplePartitionItem[] $result = null;
                $result = this.getAllSimplePartItems();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    VbosSPIArrayHelper.write(out, $result);
                    // The break sits inside the try, so a successful call leaves the switch here.
                    // The catch below runs only when the declared exception is thrown.
                    break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    // createExceptionReply starts a reply of exception kind in place of a normal
                    // one. The helper then writes the exception's repository ID and members, which
                    // lets the caller's side identify the exception type and rethrow it.
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Same flow as the previous case, but the array element type is
            // VbosSimpleOverflowPartitionItem and VbosSOPIArrayHelper does the marshalling. The
            // caller must read the reply with the matching helper for that element type.
            case 2: // getAllSimpleOverflowPartItems
                {
                try {

// read arguments
// call method
               VbosSimpleOverflowPartitionItem[] $result = null;
                $result = this.getAllSimpleOverflowPartItems();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    VbosSOPIArrayHelper.write(out, $result);
                    break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns VbosSimplePartitionInfo entries through VbosSPInfosHelper. Only
            // VboInsufficientInitException becomes an exception reply; any other exception escapes
            // _invoke.
            case 3: // getAllSPInfos
                {
                try {

// read arguments
// call method
               VbosSimplePartitionInfo[] $result = null;
                $result = this.getAllSPInfos();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    VbosSPInfosHelper.write(out, $result);
                    break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Uses the same helper and element type as getAllSPInfos, so the replies of both
            // operations have the same wire shape and the caller can decode them with the same
            // code.
            case 4: // getAllSPIndexInfos
                {
                try {

// read arguments
// call method
               VbosSimplePartitionInfo[] $result = null;
                $result = this.getAllSPIndexInfos();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    VbosSPInfosHelper.write(out, $result);
                    break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The String array is marshalled with the stringArrayHelper from
            // VbosPartitionedStoragePackage, which is not the same class as the stringSeqHelper
            // used by getListOfMatchingAttributesIDL and setObjectList further down.
            case 5: // getAllPartitionColumns
                {
                try {

// read arguments
// call method
               java.lang.String[] $result = null;
                $result = this.getAllPartitionColumns();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    stringArrayHelper.write(out, $result);
                    break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Same reply shape as getAllPartitionColumns: a String array written by
            // stringArrayHelper with no arguments read first. The only declared failure,
            // VboInsufficientInitException, becomes an exception reply.
            case 6: // getAllColumns
                {
                try {

// read arguments
// call method
               java.lang.String[] $result = null;
                $result = this.getAllColumns();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    stringArrayHelper.write(out, $result);
                    break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The column name arrives as a wide string, so the caller must write it with
            // write_wstring rather than write_string. The operation returns nothing, so the normal
            // reply carries only its header.
            case 7: // addPartitionColumn
                {
                try {

// read arguments
               java.lang.String lsPartitionColumnName = InputStream.read_wstring();
// call method
                this.addPartitionColumn(lsPartitionColumnName);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one wide-string column name and returns an empty normal reply. The name is
            // passed on unchanged, and any check on whether it exists is left to
            // removePartitionColumn.
            case 8: // removePartitionColumn
                {
                try {

// read arguments
               java.lang.String lsPartitionColumnName = InputStream.read_wstring();
// call method
                this.removePartitionColumn(lsPartitionColumnName);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Two arguments arrive on the wire: the column name first, then the new position.
            case 9: // movePartitionColumn
                {
                try {

// read arguments
               java.lang.String lsPartitionColumnName = InputStream.read_wstring();
               // Read after the name because that is the order in which the arguments are
               // marshalled. A 32-bit CORBA long maps to a Java int, and the value is passed on
               // with no range check here, so negative positions reach movePartitionColumn as they
               // are.
               int liNewPosition = InputStream.read_long();
// call method
                this.movePartitionColumn(lsPartitionColumnName, liNewPosition);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one wide string and answers with a boolean. As with the other partition-column
            // calls, VboInsufficientInitException is the only failure turned into an exception
            // reply.
            case 10: // isColumnInPartitionColumns
                {
                try {

// read arguments
               java.lang.String lsColumnName = InputStream.read_wstring();
// call method
                boolean $result = false;
                $result = this.isColumnInPartitionColumns(lsColumnName);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The one case that returns a VbosOnePartition, written by VbosOnePartitionHelper. It
            // has two separate catches, one for VboInitFailureException and one for
            // VboInsufficientInitException, each producing its own exception reply type. liRow is
            // forwarded without any bounds check.
            case 11: // getOnePartitionAt
                {
                try {

// read arguments
               int liRow = InputStream.read_long();
// call method
               oracle.sysman.vbo.vbos.VbosOnePartition $result = null;
                $result = this.getOnePartitionAt(liRow);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    oracle.sysman.vbo.vbos.VbosOnePartitionHelper.write(out, $result);
                    break;
                }
                catch(oracle.sysman.vbo.VboInitFailureException ex0) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex0);
                    break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads the row index as a CORBA long and returns no value. Like getOnePartitionAt, it
            // turns both VboInitFailureException and VboInsufficientInitException into exception
            // replies, each with its own helper.
            case 12: // splitOnePartitionAt
                {
                try {

// read arguments
               int liRow = InputStream.read_long();
// call method
                this.splitOnePartitionAt(liRow);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInitFailureException ex0) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex0);
                    break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Besides VboInsufficientInitException, this case also turns
            // VboDataSourceUpdateException into an exception reply. The caller must be prepared
            // for either exception type on this operation.
            case 13: // removeOnePartitionAt
                {
                try {

// read arguments
               int liRow = InputStream.read_long();
// call method
                this.removeOnePartitionAt(liRow);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                catch(oracle.sysman.vbo.VboDataSourceUpdateException ex2) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex2);
                    break;
                }
                }

            // Takes no arguments and returns nothing. A successful call yields an empty normal
            // reply, and VboInsufficientInitException yields an exception reply.
            case 14: // removeAllPartitions
                {
                try {

// read arguments
// call method
                this.removeAllPartitions();
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Unlike removeAllPartitions, this case has no try block because
            // removeAllPartitionsAndColumns declares no user exception. Anything it throws
            // propagates out of _invoke.
            case 15: // removeAllPartitionsAndColumns
                {
// read arguments
// call method
                this.removeAllPartitionsAndColumns();
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // Reads nothing and writes one boolean, with the usual VboInsufficientInitException
            // mapping to an exception reply.
            case 16: // isLocalIndex
                {
                try {

// read arguments
// call method
                boolean $result = false;
                $result = this.isLocalIndex();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The flag is read as a CORBA boolean octet and passed straight to setLocalIndex. The
            // reply body is empty.
            case 17: // setLocalIndex
                {
                try {

// read arguments
               boolean flValue = InputStream.read_boolean();
// call method
                this.setLocalIndex(flValue);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Two wide strings in order: lsMinValue, then lsSeparator. Swapping them on the
            // sending side would silently swap their meaning. Only VboInitFailureException is
            // caught here, not VboInsufficientInitException.
            case 18: // initializeEquiPartitions
                {
                try {

// read arguments
               java.lang.String lsMinValue = InputStream.read_wstring();
               java.lang.String lsSeparator = InputStream.read_wstring();
// call method
                this.initializeEquiPartitions(lsMinValue, lsSeparator);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInitFailureException ex0) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex0);
                    break;
                }
                }

            // Takes the schema and object name as arguments, schema first, instead of relying on
            // this object's own names. It declares no user exception, so there is no try block.
            case 19: // isObjectPartitioned
                {
// read arguments
               java.lang.String lsSchemaName = InputStream.read_wstring();
               java.lang.String lsObjectName = InputStream.read_wstring();
// call method
                boolean $result = false;
                $result = this.isObjectPartitioned(lsSchemaName, lsObjectName);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }

            // Returns the column name as a wide string. VboInsufficientInitException produces an
            // exception reply in place of the string.
            case 20: // getPartitionColumn
                {
                try {

// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getPartitionColumn();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads a wide string and then a boolean, alreadyTypeFetched. The two reads must stay
            // in this order to match how the request is marshalled.
            case 21: // setPartitionColumn
                {
                try {

// read arguments
               java.lang.String lsPartColumn = InputStream.read_wstring();
               boolean alreadyTypeFetched = InputStream.read_boolean();
// call method
                this.setPartitionColumn(lsPartColumn, alreadyTypeFetched);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing. The datatype string is written with write_wstring, so the caller must
            // read it with read_wstring.
            case 22: // getPartitionColumnDatatype
                {
                try {

// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getPartitionColumnDatatype();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one wide string and forwards it to setPartitionColumnDatatype. An empty normal
            // reply confirms success.
            case 23: // setPartitionColumnDatatype
                {
                try {

// read arguments
               java.lang.String lsPartColDatatype = InputStream.read_wstring();
// call method
                this.setPartitionColumnDatatype(lsPartColDatatype);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The int result is written as a 32-bit CORBA long, so the full Java int range
            // survives the round trip unchanged.
            case 24: // getPartitionRange
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getPartitionRange();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The value arrives as a CORBA long and is forwarded without any check. Validation, if
            // any, happens inside setPartitionRange.
            case 25: // setPartitionRange
                {
                try {

// read arguments
               int liPartRange = InputStream.read_long();
// call method
                this.setPartitionRange(liPartRange);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The frequency is returned as a wide string rather than a number, unlike
            // getPartitionRange next to it.
            case 26: // getPartitionRangeFrequency
                {
                try {

// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getPartitionRangeFrequency();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one wide string for the frequency and returns no value.
            // VboInsufficientInitException becomes an exception reply.
            case 27: // setPartitionRangeFrequency
                {
                try {

// read arguments
               java.lang.String lsPartRangeFrequency = InputStream.read_wstring();
// call method
                this.setPartitionRangeFrequency(lsPartRangeFrequency);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads no arguments and returns one CORBA long. The paired setter below reads the
            // same 32-bit type, so a value set and then read comes back unchanged.
            case 28: // getPartitionNumber
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getPartitionNumber();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The single argument n is read as a CORBA long and passed directly on. The reply body
            // is empty.
            case 29: // setPartitionNumber
                {
                try {

// read arguments
               int n = InputStream.read_long();
// call method
                this.setPartitionNumber(n);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns an int as a CORBA long. This and the three date getters below share the same
            // wire shape: no arguments and one long.
            case 30: // getPartitionLowestNumberValue
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getPartitionLowestNumberValue();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one CORBA long into lValue and forwards it. VboInsufficientInitException is
            // the only declared failure.
            case 31: // setPartitionLowestNumberValue
                {
                try {

// read arguments
               int lValue = InputStream.read_long();
// call method
                this.setPartitionLowestNumberValue(lValue);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns the year as a plain CORBA long, with no date encoding on the wire.
            case 32: // getPartitionLowestDateYear
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getPartitionLowestDateYear();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long for the year. No range check is made here, so any int reaches
            // setPartitionLowestDateYear.
            case 33: // setPartitionLowestDateYear
                {
                try {

// read arguments
               int lValue = InputStream.read_long();
// call method
                this.setPartitionLowestDateYear(lValue);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns the month as a CORBA long. The dispatcher does not limit it to any calendar
            // range.
            case 34: // getPartitionLowestDateMonth
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getPartitionLowestDateMonth();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long for the month and forwards it unchecked, with an empty normal reply
            // on success.
            case 35: // setPartitionLowestDateMonth
                {
                try {

// read arguments
               int lValue = InputStream.read_long();
// call method
                this.setPartitionLowestDateMonth(lValue);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns the day as a CORBA long, the last of the three separately transported date
            // parts.
            case 36: // getPartitionLowestDateDay
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getPartitionLowestDateDay();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long for the day. Year, month and day are each set by a separate request,
            // so they are never updated together in one call.
            case 37: // setPartitionLowestDateDay
                {
                try {

// read arguments
               int lValue = InputStream.read_long();
// call method
                this.setPartitionLowestDateDay(lValue);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns a String array through stringArrayHelper. The element count precedes the
            // elements on the wire.
            case 38: // getIndexColsForPartitions
                {
                try {

// read arguments
// call method
               java.lang.String[] $result = null;
                $result = this.getIndexColsForPartitions();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    stringArrayHelper.write(out, $result);
                    break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // stringArrayHelper.read consumes the count and then each element from the stream
            // before setIndexColsForPartitions is called.
            case 39: // setIndexColsForPartitions
                {
                try {

// read arguments
               java.lang.String[] lsIndexCols = stringArrayHelper.read(InputStream);
// call method
                this.setIndexColsForPartitions(lsIndexCols);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // No try block: setModifiedSqlText declares no user exception. The wide string comes
            // first, followed by the corbaStorageTypeChanged boolean.
            case 40: // setModifiedSqlText
                {
// read arguments
               java.lang.String alterQueryIDL = InputStream.read_wstring();
               boolean corbaStorageTypeChanged = InputStream.read_boolean();
// call method
                this.setModifiedSqlText(alterQueryIDL, corbaStorageTypeChanged);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // Reads nothing and writes one wide string. VboInsufficientInitException becomes an
            // exception reply.
            case 41: // getTableIndexName
                {
                try {

// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getTableIndexName();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one wide string, lsIndexName, and returns an empty reply on success.
            case 42: // setTableIndexName
                {
                try {

// read arguments
               java.lang.String lsIndexName = InputStream.read_wstring();
// call method
                this.setTableIndexName(lsIndexName);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The partition type travels as a wide string, not as a number or an enum, so any text
            // value can come back.
            case 43: // getPartitionType
                {
                try {

// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getPartitionType();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Forwards the wide-string type unchanged. The dispatcher does not check that it is
            // one of a known set of values.
            case 44: // setPartitionType
                {
                try {

// read arguments
               java.lang.String lsPartitionType = InputStream.read_wstring();
// call method
                this.setPartitionType(lsPartitionType);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads a whole String array at once, so the partition columns are replaced in one
            // request rather than added one at a time.
            case 45: // setAllRangePartitionColumns
                {
                try {

// read arguments
               java.lang.String[] lsPartCols = stringArrayHelper.read(InputStream);
// call method
                this.setAllRangePartitionColumns(lsPartCols);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Same wire shape as setAllRangePartitionColumns, a single String array, but the call
            // goes to setAllHashPartitionColumns.
            case 46: // setAllHashPartitionColumns
                {
                try {

// read arguments
               java.lang.String[] lsPartCols = stringArrayHelper.read(InputStream);
// call method
                this.setAllHashPartitionColumns(lsPartCols);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns a String array with the usual VboInsufficientInitException mapping to an
            // exception reply.
            case 47: // getAllRangePartitionColumns
                {
                try {

// read arguments
// call method
               java.lang.String[] $result = null;
                $result = this.getAllRangePartitionColumns();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    stringArrayHelper.write(out, $result);
                    break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and returns a String array through stringArrayHelper, exactly like the
            // range-column getter.
            case 48: // getAllHashPartitionColumns
                {
                try {

// read arguments
// call method
               java.lang.String[] $result = null;
                $result = this.getAllHashPartitionColumns();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    stringArrayHelper.write(out, $result);
                    break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The row is read first as a 32-bit CORBA long, then the tablespace name as a wide
            // string. The caller must marshal them in that order.
            case 49: // setRangePartitionTablespace
                {
                try {

// read arguments
               int row = InputStream.read_long();
               java.lang.String lsTblspace = InputStream.read_wstring();
// call method
                this.setRangePartitionTablespace(row, lsTblspace);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Same order as the tablespace setter: row as a CORBA long, then the name as a wide
            // string.
            case 50: // setRangePartitionName
                {
                try {

// read arguments
               int row = InputStream.read_long();
               java.lang.String lsName = InputStream.read_wstring();
// call method
                this.setRangePartitionName(row, lsName);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // This case reads the row as a CORBA short, not a long as the neighbouring
            // range-partition setters do.
            case 51: // setRangePartitionIndexName
                {
                try {

// read arguments
               short row = InputStream.read_short();
               java.lang.String lsIndexName = InputStream.read_wstring();
// call method
                this.setRangePartitionIndexName(row, lsIndexName);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Like the index-name setter, this case reads a 16-bit short row before the
            // wide-string tablespace name.
            case 52: // setRangePartitionIndexTablespace
                {
                try {

// read arguments
               short row = InputStream.read_short();
               java.lang.String lsTblspace = InputStream.read_wstring();
// call method
                this.setRangePartitionIndexTablespace(row, lsTblspace);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The row is read on its own first, and then the high-value list is read inline as the
            // second argument to the call.
            case 53: // setRangePartitionHighValueList
                {
                try {

// read arguments
               int row = InputStream.read_long();
// call method
                this.setRangePartitionHighValueList(row, highValuesHelper.read(InputStream));
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one boolean, preCreate, and replies with a VbosOneRangePartition array written
            // by rangePartitionsHelper.
            case 54: // getAllRangePartitions
                {
                try {

// read arguments
               boolean preCreate = InputStream.read_boolean();
// call method
               VbosOneRangePartition[] $result = null;
                $result = this.getAllRangePartitions(preCreate);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    rangePartitionsHelper.write(out, $result);
                    break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Two values are read in sequence: the partition array first, then the array read by
            // longArrayHelper, evaluated as the second call argument.
            case 55: // setAllRangePartitions
                {
                try {

// read arguments
               VbosOneRangePartition[] partitions = rangePartitionsHelper.read(InputStream);
// call method
                this.setAllRangePartitions(partitions, longArrayHelper.read(InputStream));
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one VbosOneRangePartition with its helper. Its fields come from the stream in
            // the order the helper defines.
            case 56: // addRangePartition
                {
                try {

// read arguments
               VbosOneRangePartition partition = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read(InputStream);
// call method
                this.addRangePartition(partition);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // No arguments and no result. Its only effect visible here is the empty reply, or an
            // exception reply if VboInsufficientInitException is thrown.
            case 57: // validateHighValues
                {
                try {

// read arguments
// call method
                this.validateHighValues();
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads the same VbosOneRangePartition wire shape as addRangePartition, but the call
            // goes to addExtraRangePartition.
            case 58: // addExtraRangePartition
                {
                try {

// read arguments
               VbosOneRangePartition partition = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read(InputStream);
// call method
                this.addExtraRangePartition(partition);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one CORBA long, piRow, and returns nothing. The index is not checked here.
            case 59: // deleteRangePartition
                {
                try {

// read arguments
               int piRow = InputStream.read_long();
// call method
                this.deleteRangePartition(piRow);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads pi as a long and then toDelete as a boolean, in that fixed order.
            case 60: // setMaxValueOnColumn
                {
                try {

// read arguments
               int pi = InputStream.read_long();
               boolean toDelete = InputStream.read_boolean();
// call method
                this.setMaxValueOnColumn(pi, toDelete);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long and answers with a boolean. VboInsufficientInitException replaces the
            // boolean with an exception reply.
            case 61: // isMaxValueOnColumn
                {
                try {

// read arguments
               int pi = InputStream.read_long();
// call method
                boolean $result = false;
                $result = this.isMaxValueOnColumn(pi);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Three values in order: levelPara, columnPara, then the boolean toDelete. Reordering
            // the two ints on the sending side would address a different cell without any error.
            case 62: // setMaxValueOnCell
                {
                try {

// read arguments
               int levelPara = InputStream.read_long();
               int columnPara = InputStream.read_long();
               boolean toDelete = InputStream.read_boolean();
// call method
                this.setMaxValueOnCell(levelPara, columnPara, toDelete);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads rowLevel and then colPosition, both as CORBA longs, and writes one boolean.
            case 63: // isMaxValueOnCell
                {
                try {

// read arguments
               int rowLevel = InputStream.read_long();
               int colPosition = InputStream.read_long();
// call method
                boolean $result = false;
                $result = this.isMaxValueOnCell(rowLevel, colPosition);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and returns one boolean, with the usual VboInsufficientInitException
            // handling.
            case 64: // isMaxValueExists
                {
                try {

// read arguments
// call method
                boolean $result = false;
                $result = this.isMaxValueExists();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The partition struct is read before the row, the reverse of
            // setRangePartitionTablespace, where the row comes first.
            case 65: // insertRangePartition
                {
                try {

// read arguments
               VbosOneRangePartition partition = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read(InputStream);
               int row = InputStream.read_long();
// call method
                this.insertRangePartition(partition, row);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Same wire shape as insertRangePartition, struct then row, but the call goes to
            // insertSplitPartition.
            case 66: // insertSplitPartition
                {
                try {

// read arguments
               VbosOneRangePartition partition = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read(InputStream);
               int row = InputStream.read_long();
// call method
                this.insertSplitPartition(partition, row);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one wide string, strColumnNameIDL, and returns an empty reply.
            case 67: // deleteColFromHighValues
                {
                try {

// read arguments
               java.lang.String strColumnNameIDL = InputStream.read_wstring();
// call method
                this.deleteColFromHighValues(strColumnNameIDL);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one wide-string column name. Only VboInsufficientInitException is mapped to an
            // exception reply.
            case 68: // removePartitionColumnFromLists
                {
                try {

// read arguments
               java.lang.String lsPartitionColumnName = InputStream.read_wstring();
// call method
                this.removePartitionColumnFromLists(lsPartitionColumnName);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one VbosOneExchangedPartition through its helper and passes it to
            // setExchangedPartition.
            case 69: // setExchangedPartition
                {
                try {

// read arguments
               oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition partition = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartitionHelper.read(InputStream);
// call method
                this.setExchangedPartition(partition);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Uses the same struct type and helper as setExchangedPartition, but calls
            // removeExchangedPartition.
            case 70: // removeExchangedPartition
                {
                try {

// read arguments
               oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition partition = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartitionHelper.read(InputStream);
// call method
                this.removeExchangedPartition(partition);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // rowToBeReplaced is read before rowToBeRemoved. Swapping them on the sending side
            // would reverse which row is kept and which is removed.
            case 71: // mergePartitions
                {
                try {

// read arguments
               int rowToBeReplaced = InputStream.read_long();
               int rowToBeRemoved = InputStream.read_long();
// call method
                this.mergePartitions(rowToBeReplaced, rowToBeRemoved);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one VbosOneTruncatedPartition via its helper and returns nothing.
            case 72: // setTruncatedPartition
                {
                try {

// read arguments
               oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition partition = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartitionHelper.read(InputStream);
// call method
                this.setTruncatedPartition(partition);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one VbosPartitionIndexOperation via its helper and forwards it unchanged.
            case 73: // setPartitionIndexOperation
                {
                try {

// read arguments
               oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation operation = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperationHelper.read(InputStream);
// call method
                this.setPartitionIndexOperation(operation);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns the count as a CORBA long. Like the other getters, it reads no arguments.
            case 74: // getCountOfPartitions
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getCountOfPartitions();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads the row as a 32-bit long, unlike the 16-bit rows of the index setters, and
            // answers with a boolean.
            case 75: // isPartitionNew
                {
                try {

// read arguments
               int row = InputStream.read_long();
// call method
                boolean $result = false;
                $result = this.isPartitionNew(row);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads a row and returns an int position. Both travel as CORBA longs.
            case 76: // getPartitionOriginalPosition
                {
                try {

// read arguments
               int row = InputStream.read_long();
// call method
                int $result = 0;
                $result = this.getPartitionOriginalPosition(row);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // No arguments and no result. Success is reported only by the empty normal reply.
            case 77: // addAnExtraPartition
                {
                try {

// read arguments
// call method
                this.addAnExtraPartition();
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Same shape as addAnExtraPartition: no arguments, no result, and one declared
            // exception.
            case 78: // addAPartition
                {
                try {

// read arguments
// call method
                this.addAPartition();
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads the int pi and returns the name as a wide string.
            case 79: // getPartitionName
                {
                try {

// read arguments
               int pi = InputStream.read_long();
// call method
               java.lang.String $result = null;
                $result = this.getPartitionName(pi);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The name is read before the index pi, the reverse of setRangePartitionName, which
            // takes the row first.
            case 80: // setPartitionName
                {
                try {

// read arguments
               java.lang.String liPartName = InputStream.read_wstring();
               int pi = InputStream.read_long();
// call method
                this.setPartitionName(liPartName, pi);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads pi as a long and returns a wide string, the same shape as getPartitionName.
            case 81: // getPartitionTablespace
                {
                try {

// read arguments
               int pi = InputStream.read_long();
// call method
               java.lang.String $result = null;
                $result = this.getPartitionTablespace(pi);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The tablespace string comes before the index pi, so the caller must write the string
            // first.
            case 82: // setPartitionTablespace
                {
                try {

// read arguments
               java.lang.String liPartTblspace = InputStream.read_wstring();
               int pi = InputStream.read_long();
// call method
                this.setPartitionTablespace(liPartTblspace, pi);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads levelPara and colum in that order. The result is a VbosPartColHValue written
            // by its own helper.
            case 83: // getPartitionHighvalue
                {
                try {

// read arguments
               int levelPara = InputStream.read_long();
               int colum = InputStream.read_long();
// call method
               oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue $result = null;
                $result = this.getPartitionHighvalue(levelPara, colum);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.write(out, $result);
                    break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The VbosPartColHValue is read first, then levelPara, then colum. The value precedes
            // its coordinates, the reverse of the getter's argument order.
            case 84: // setPartitionHighvalue
                {
                try {

// read arguments
               oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue liPartHighValue = oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.read(InputStream);
               int levelPara = InputStream.read_long();
               int colum = InputStream.read_long();
// call method
                this.setPartitionHighvalue(liPartHighValue, levelPara, colum);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads a String array and replaces the partition columns in one request.
            case 85: // setAllPartitionColumns
                {
                try {

// read arguments
               java.lang.String[] lsPartCols = stringArrayHelper.read(InputStream);
// call method
                this.setAllPartitionColumns(lsPartCols);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one CORBA long row and forwards it unchecked to insertPartitionAt.
            case 86: // insertPartitionAt
                {
                try {

// read arguments
               int row = InputStream.read_long();
// call method
                this.insertPartitionAt(row);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one row as a long and returns an empty reply on success.
            case 87: // removePartitionAt
                {
                try {

// read arguments
               int row = InputStream.read_long();
// call method
                this.removePartitionAt(row);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // No arguments, one boolean result, and VboInsufficientInitException mapped to an
            // exception reply.
            case 88: // isLongOrLongRawExists
                {
                try {

// read arguments
// call method
                boolean $result = false;
                $result = this.isLongOrLongRawExists();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // No arguments and no result. The reply tells the caller only whether the call
            // finished or threw VboInsufficientInitException.
            case 89: // autogenerateRangePartitions
                {
                try {

// read arguments
// call method
                this.autogenerateRangePartitions();
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // No try block: availStorageParams declares no user exception, so its int is always
            // sent in a normal reply unless something escapes _invoke.
            case 90: // availStorageParams
                {
// read arguments
// call method
                int $result = 0;
                $result = this.availStorageParams();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }

            // Reads nothing and returns one boolean. VboInsufficientInitException becomes an
            // exception reply.
            case 91: // isPartitioned
                {
                try {

// read arguments
// call method
                boolean $result = false;
                $result = this.isPartitioned();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns an int as a CORBA long. The extent and unit values are carried by separate
            // operations, not in one combined reply.
            case 92: // getIniExtent
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getIniExtent();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long, liIniExtent, and forwards it without any range check.
            case 93: // setIniExtent
                {
                try {

// read arguments
               int liIniExtent = InputStream.read_long();
// call method
                this.setIniExtent(liIniExtent);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns the unit as a plain int on the wire, not as a string.
            case 94: // getIniExtentUnit
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getIniExtentUnit();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads the unit as a long. The paired extent value must be set by its own request.
            case 95: // setIniExtentUnit
                {
                try {

// read arguments
               int liIniExtentUnit = InputStream.read_long();
// call method
                this.setIniExtentUnit(liIniExtentUnit);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and returns a CORBA long, the same shape as getIniExtent.
            case 96: // getNextExtent
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getNextExtent();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long and returns an empty normal reply.
            case 97: // setNextExtent
                {
                try {

// read arguments
               int liNextExtent = InputStream.read_long();
// call method
                this.setNextExtent(liNextExtent);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns an int unit as a CORBA long.
            case 98: // getNextExtentUnit
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getNextExtentUnit();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long, liNextExtentUnit, and forwards it unchecked.
            case 99: // setNextExtentUnit
                {
                try {

// read arguments
               int liNextExtentUnit = InputStream.read_long();
// call method
                this.setNextExtentUnit(liNextExtentUnit);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and writes a 32-bit long. Values outside any percentage range pass
            // through unchanged.
            case 100: // getPctIncrease
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getPctIncrease();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long. Any int value, including negatives, reaches setPctIncrease.
            case 101: // setPctIncrease
                {
                try {

// read arguments
               int liPctIncrease = InputStream.read_long();
// call method
                this.setPctIncrease(liPctIncrease);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns an int as a CORBA long, with VboInsufficientInitException mapped to an
            // exception reply.
            case 102: // getMinExtent
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getMinExtent();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long into i and forwards it. The reply body is empty.
            case 103: // setMinExtent
                {
                try {

// read arguments
               int i = InputStream.read_long();
// call method
                this.setMinExtent(i);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns a boolean. It is transported independently of getMaxExtent's int, so the two
            // are read by separate requests.
            case 104: // isMaxExtentUnlimited
                {
                try {

// read arguments
// call method
                boolean $result = false;
                $result = this.isMaxExtentUnlimited();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one boolean and passes it on. Changing the numeric maximum takes a separate
            // setMaxExtent request.
            case 105: // setMaxExtentUnlimited
                {
                try {

// read arguments
               boolean flValue = InputStream.read_boolean();
// call method
                this.setMaxExtentUnlimited(flValue);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and returns one CORBA long.
            case 106: // getMaxExtent
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getMaxExtent();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long and forwards it. VboInsufficientInitException is the only declared
            // failure.
            case 107: // setMaxExtent
                {
                try {

// read arguments
               int liMaxExtent = InputStream.read_long();
// call method
                this.setMaxExtent(liMaxExtent);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns an int as a CORBA long. No arguments are read.
            case 108: // getPctFree
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getPctFree();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long, liPctFree, and forwards it without any check.
            case 109: // setPctFree
                {
                try {

// read arguments
               int liPctFree = InputStream.read_long();
// call method
                this.setPctFree(liPctFree);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and writes one 32-bit long.
            case 110: // getPctUsed
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getPctUsed();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long, liPctUsed, with the usual single-exception handling.
            case 111: // setPctUsed
                {
                try {

// read arguments
               int liPctUsed = InputStream.read_long();
// call method
                this.setPctUsed(liPctUsed);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns one int as a CORBA long.
            case 112: // getIniTrans
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getIniTrans();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long and returns an empty normal reply.
            case 113: // setIniTrans
                {
                try {

// read arguments
               int liIniTrans = InputStream.read_long();
// call method
                this.setIniTrans(liIniTrans);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and returns a CORBA long.
            case 114: // getMaxTrans
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getMaxTrans();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long, liMaxTrans, and forwards it unchecked.
            case 115: // setMaxTrans
                {
                try {

// read arguments
               int liMaxTrans = InputStream.read_long();
// call method
                this.setMaxTrans(liMaxTrans);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns one int as a CORBA long, with no arguments read.
            case 116: // getFreeLists
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getFreeLists();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long and forwards it. Success gives an empty reply.
            case 117: // setFreeLists
                {
                try {

// read arguments
               int liFreeLists = InputStream.read_long();
// call method
                this.setFreeLists(liFreeLists);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and returns one CORBA long.
            case 118: // getFreeListGroups
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getFreeListGroups();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long, liFreeListGroups, and passes it on.
            case 119: // setFreeListGroups
                {
                try {

// read arguments
               int liFreeListGroups = InputStream.read_long();
// call method
                this.setFreeListGroups(liFreeListGroups);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Unlike the numeric storage getters around it, this returns a wide string.
            case 120: // getBufferPool
                {
                try {

// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getBufferPool();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one wide string, so the caller must send it with write_wstring.
            case 121: // setBufferPool
                {
                try {

// read arguments
               java.lang.String lsBufferPool = InputStream.read_wstring();
// call method
                this.setBufferPool(lsBufferPool);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns one int as a CORBA long. Whether it is a default is answered by a separate
            // boolean operation.
            case 122: // getPrefixLen
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getPrefixLen();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long. The prefix-length default flag is set by its own request, not here.
            case 123: // setPrefixLen
                {
                try {

// read arguments
               int liPrefixLen = InputStream.read_long();
// call method
                this.setPrefixLen(liPrefixLen);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and returns one boolean.
            case 124: // isCompressionEnabled
                {
                try {

// read arguments
// call method
                boolean $result = false;
                $result = this.isCompressionEnabled();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one boolean into enabled and forwards it.
            case 125: // setCompressionEnabled
                {
                try {

// read arguments
               boolean enabled = InputStream.read_boolean();
// call method
                this.setCompressionEnabled(enabled);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns a boolean, kept apart from isCompressionEnabled by its own operation and its
            // own table entry.
            case 126: // isCompressionChanged
                {
                try {

// read arguments
// call method
                boolean $result = false;
                $result = this.isCompressionChanged();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one boolean, changed, and returns an empty reply.
            case 127: // setCompressionChanged
                {
                try {

// read arguments
               boolean changed = InputStream.read_boolean();
// call method
                this.setCompressionChanged(changed);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and returns one boolean.
            case 128: // isPrefixLenDefault
                {
                try {

// read arguments
// call method
                boolean $result = false;
                $result = this.isPrefixLenDefault();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one boolean into isDefault and forwards it to setPrefixLenDefault.
            case 129: // setPrefixLenDefault
                {
                try {

// read arguments
               boolean isDefault = InputStream.read_boolean();
// call method
                this.setPrefixLenDefault(isDefault);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and returns one boolean.
            case 130: // isParallel
                {
                try {

// read arguments
// call method
                boolean $result = false;
                $result = this.isParallel();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The argument is read as a boolean even though its local name starts with li, so the
            // caller must send a CORBA boolean here.
            case 131: // setParallel
                {
                try {

// read arguments
               boolean liParallel = InputStream.read_boolean();
// call method
                this.setParallel(liParallel);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and returns one boolean.
            case 132: // isDegreeDefault
                {
                try {

// read arguments
// call method
                boolean $result = false;
                $result = this.isDegreeDefault();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one boolean, isDefault, and forwards it.
            case 133: // setDegreeDefault
                {
                try {

// read arguments
               boolean isDefault = InputStream.read_boolean();
// call method
                this.setDegreeDefault(isDefault);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns one int as a CORBA long.
            case 134: // getDegree
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getDegree();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long, liDegree, and returns an empty reply.
            case 135: // setDegree
                {
                try {

// read arguments
               int liDegree = InputStream.read_long();
// call method
                this.setDegree(liDegree);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and returns one boolean.
            case 136: // isInstancesDefault
                {
                try {

// read arguments
// call method
                boolean $result = false;
                $result = this.isInstancesDefault();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one boolean, isDefault, and forwards it to setInstancesDefault.
            case 137: // setInstancesDefault
                {
                try {

// read arguments
               boolean isDefault = InputStream.read_boolean();
// call method
                this.setInstancesDefault(isDefault);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns one int as a CORBA long.
            case 138: // getInstances
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getInstances();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one long, liInstances, with the usual VboInsufficientInitException mapping to
            // an exception reply.
            case 139: // setInstances
                {
                try {

// read arguments
               int liInstances = InputStream.read_long();
// call method
                this.setInstances(liInstances);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // No try block: getForceRebuild declares no user exception, and its boolean is written
            // directly.
            case 140: // getForceRebuild
                {
// read arguments
// call method
                boolean $result = false;
                $result = this.getForceRebuild();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }

            // Reads one boolean, v, and declares no user exception, so failures propagate out of
            // _invoke.
            case 141: // setForceRebuild
                {
// read arguments
               boolean v = InputStream.read_boolean();
// call method
                this.setForceRebuild(v);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // Five arguments in a fixed order: two wide strings, one long, then two booleans. The
            // caller must marshal them in the same sequence.
            case 142: // getListOfMatchingAttributesIDL
                {
// read arguments
               java.lang.String schemaName = InputStream.read_wstring();
               java.lang.String idlObjectName = InputStream.read_wstring();
               int objType = InputStream.read_long();
               boolean ifDefaultChecked = InputStream.read_boolean();
               boolean isExternalIDLExpression = InputStream.read_boolean();
// call method
               java.lang.String[] $result = null;
                $result = this.getListOfMatchingAttributesIDL(schemaName, idlObjectName, objType, ifDefaultChecked, isExternalIDLExpression);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    oracle.sysman.vbo.vbos.stringSeqHelper.write(out, $result);
                break;
                }

            // Reads nothing and returns one boolean. No user exception is declared.
            case 143: // getOverrideDefaultLogging
                {
// read arguments
// call method
                boolean $result = false;
                $result = this.getOverrideDefaultLogging();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }

            // Reads one boolean, toOverride, with no try block.
            case 144: // setOverrideDefaultLogging
                {
// read arguments
               boolean toOverride = InputStream.read_boolean();
// call method
                this.setOverrideDefaultLogging(toOverride);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // Unlike getOverrideDefaultLogging, this case wraps its call in a try and maps
            // VboInsufficientInitException to an exception reply.
            case 145: // isLogging
                {
                try {

// read arguments
// call method
                boolean $result = false;
                $result = this.isLogging();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The argument is read as a boolean, and it is forwarded to setLogging.
            case 146: // setLogging
                {
                try {

// read arguments
               boolean liLogging = InputStream.read_boolean();
// call method
                this.setLogging(liLogging);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and returns one boolean.
            case 147: // isCache
                {
                try {

// read arguments
// call method
                boolean $result = false;
                $result = this.isCache();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one boolean, liCache, and forwards it.
            case 148: // setCache
                {
                try {

// read arguments
               boolean liCache = InputStream.read_boolean();
// call method
                this.setCache(liCache);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Returns one int as a CORBA long, with no arguments read.
            case 149: // getDefaultMaxExtentValue
                {
                try {

// read arguments
// call method
                int $result = 0;
                $result = this.getDefaultMaxExtentValue();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads nothing and returns one boolean.
            case 150: // isMonitoring
                {
                try {

// read arguments
// call method
                boolean $result = false;
                $result = this.isMonitoring();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads one boolean, liMonitoring, and forwards it.
            case 151: // setMonitoring
                {
                try {

// read arguments
               boolean liMonitoring = InputStream.read_boolean();
// call method
                this.setMonitoring(liMonitoring);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // One of four enable setters, through setMonitoringEnable, that read one boolean and
            // have no try block, unlike setParallel and the other plain setters.
            case 152: // setParallelEnable
                {
// read arguments
               boolean liParallel = InputStream.read_boolean();
// call method
                this.setParallelEnable(liParallel);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // Reads one boolean and declares no user exception.
            case 153: // setLoggingEnable
                {
// read arguments
               boolean liLogging = InputStream.read_boolean();
// call method
                this.setLoggingEnable(liLogging);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // Reads one boolean, liCache, and has no exception mapping.
            case 154: // setCacheEnable
                {
// read arguments
               boolean liCache = InputStream.read_boolean();
// call method
                this.setCacheEnable(liCache);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // Reads one boolean with no try block. This is the last of the enable setters.
            case 155: // setMonitoringEnable
                {
// read arguments
               boolean liMonitoring = InputStream.read_boolean();
// call method
                this.setMonitoringEnable(liMonitoring);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // No try block. The schema name is written as a wide string.
            case 156: // getSchemaName
                {
// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getSchemaName();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }

            // Reads one wide string, s, and forwards it with no declared exception.
            case 157: // setSchemaName
                {
// read arguments
               java.lang.String s = InputStream.read_wstring();
// call method
                this.setSchemaName(s);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // Writes a wide string and declares no user exception.
            case 158: // getObjectName
                {
// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getObjectName();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }

            // Reads one wide string, s. No exception reply is possible from this case.
            case 159: // setObjectName
                {
// read arguments
               java.lang.String s = InputStream.read_wstring();
// call method
                this.setObjectName(s);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // Returns a wide string. VboInsufficientInitException replaces it with an exception
            // reply.
            case 160: // getSQLText
                {
                try {

// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getSQLText();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Same shape as getSQLText: no arguments and a wide-string result.
            case 161: // getDefinitionText
                {
                try {

// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getDefinitionText();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // No try block. The name is written as a wide string.
            case 162: // getDBName
                {
// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getDBName();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }

            // Reads nothing and writes a wide string, with no declared exception.
            case 163: // getDBUsername
                {
// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getDBUsername();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }

            // Maps two vdb exception types, VdbSQLException and VdbLostConnectionException, each
            // to its own exception reply.
            case 164: // getDBVersion
                {
                try {

// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getDBVersion();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }
                catch(oracle.sysman.vdb.VdbSQLException ex2) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex2);
                    break;
                }
                catch(oracle.sysman.vdb.VdbLostConnectionException ex3) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex3);
                    break;
                }
                }

            // Reads one wide string and returns an int as a CORBA long. The same two vdb
            // exceptions are mapped as in getDBVersion.
            case 165: // compareDBVersionTo
                {
                try {

// read arguments
               java.lang.String lsVersion2IDL = InputStream.read_wstring();
// call method
                int $result = 0;
                $result = this.compareDBVersionTo(lsVersion2IDL);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }
                catch(oracle.sysman.vdb.VdbSQLException ex2) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex2);
                    break;
                }
                catch(oracle.sysman.vdb.VdbLostConnectionException ex3) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex3);
                    break;
                }
                }

            // Reads the product name as a wide string and returns a boolean, with both vdb
            // exceptions mapped.
            case 166: // getDBProductOption
                {
                try {

// read arguments
               java.lang.String product = InputStream.read_wstring();
// call method
                boolean $result = false;
                $result = this.getDBProductOption(product);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vdb.VdbSQLException ex2) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex2);
                    break;
                }
                catch(oracle.sysman.vdb.VdbLostConnectionException ex3) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex3);
                    break;
                }
                }

            // Reads the list with oracle.sysman.vbo.stringSeqHelper. That class is distinct from
            // the one in the vbos package, so the wire format is the one that helper defines.
            case 167: // setObjectList
                {
// read arguments
               java.lang.String[] list = oracle.sysman.vbo.stringSeqHelper.read(InputStream);
// call method
                this.setObjectList(list);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // No arguments, no try block, one boolean result.
            case 168: // isBatchUpdateMode
                {
// read arguments
// call method
                boolean $result = false;
                $result = this.isBatchUpdateMode();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }

            // The result is a two-dimensional String array written by VdbStringResultSetHelper.
            // Both vdb exceptions become exception replies.
            case 169: // executeQuery
                {
                try {

// read arguments
               java.lang.String lsSql = InputStream.read_wstring();
// call method
               java.lang.String[][] $result = null;
                $result = this.executeQuery(lsSql);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
                break;
                }
                catch(oracle.sysman.vdb.VdbSQLException ex2) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex2);
                    break;
                }
                catch(oracle.sysman.vdb.VdbLostConnectionException ex3) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex3);
                    break;
                }
                }

            // The SQL text is read first, then the bind list via VdbParamListHelper. The reply has
            // the same result-set shape as executeQuery.
            case 170: // executeQueryWithBinds
                {
                try {

// read arguments
               java.lang.String lsSql = InputStream.read_wstring();
               java.lang.String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(InputStream);
// call method
               java.lang.String[][] $result = null;
                $result = this.executeQueryWithBinds(lsSql, binds);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
                break;
                }
                catch(oracle.sysman.vdb.VdbSQLException ex2) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex2);
                    break;
                }
                catch(oracle.sysman.vdb.VdbLostConnectionException ex3) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex3);
                    break;
                }
                }

            // The only declared failure is VboValidateException, whose exception reply is written
            // by its own helper.
            case 171: // doValidate
                {
                try {

// read arguments
// call method
                this.doValidate();
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboValidateException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // The option code is read as a CORBA short (16 bits). The boolean result and the two
            // vdb exception mappings follow the getDBVersion pattern.
            case 172: // isOptionSupported
                {
                try {

// read arguments
               short opt = InputStream.read_short();
// call method
                boolean $result = false;
                $result = this.isOptionSupported(opt);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }
                catch(oracle.sysman.vdb.VdbSQLException ex2) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex2);
                    break;
                }
                catch(oracle.sysman.vdb.VdbLostConnectionException ex3) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex3);
                    break;
                }
                }

            // Returns an int, not a boolean, and declares no user exception.
            case 173: // userHasSYSDBAPrivilege
                {
// read arguments
// call method
                int $result = 0;
                $result = this.userHasSYSDBAPrivilege();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_long($result);
                break;
                }

            // Reads nothing and returns one boolean with no try block.
            case 174: // hasAdditionalDbappsPrivs
                {
// read arguments
// call method
                boolean $result = false;
                $result = this.hasAdditionalDbappsPrivs();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }

            // Three inputs in order: lang and type as CORBA longs, then version as a wide string.
            case 175: // generateReport
                {
                try {

// read arguments
               int lang = InputStream.read_long();
               int type = InputStream.read_long();
               java.lang.String version = InputStream.read_wstring();
// call method
               org.omg.CORBA.IntHolder rows = new org.omg.CORBA.IntHolder();
               java.lang.String $result = null;
                $result = this.generateReport(lang, type, version, rows);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                    // Out parameters follow the return value in a CORBA reply, so this write must
                    // stay after write_wstring. If generateReport never sets rows.value, 0 is
                    // sent.
                    out.write_long(rows.value);
                break;
                }
                catch(oracle.sysman.vbo.VboInitFailureException ex0) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex0);
                    break;
                }
                }

            // The server reference is read before the session reference. Both are read through
            // their helpers, and no user exception is declared.
            case 176: // setSession
                {
// read arguments
               oracle.sysman.vbo.VboServer server = oracle.sysman.vbo.VboServerHelper.read(InputStream);
               oracle.sysman.vdb.VdbCORBASession session = oracle.sysman.vdb.VdbCORBASessionHelper.read(InputStream);
// call method
                this.setSession(server, session);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // SessionNotFoundException is the only mapped failure. A successful call returns a
            // VdbCORBASession written by its helper.
            case 177: // getCORBASession
                {
                try {

// read arguments
// call method
               oracle.sysman.vdb.VdbCORBASession $result = null;
                $result = this.getCORBASession();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    oracle.sysman.vdb.VdbCORBASessionHelper.write(out, $result);
                break;
                }
                catch(oracle.sysman.vbo.SessionNotFoundException ex0) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, ex0);
                    break;
                }
                }

            // Reads initlevel as a CORBA long. VboInitFailureException becomes an exception reply.
            case 178: // init
                {
                try {

// read arguments
               int initlevel = InputStream.read_long();
// call method
                this.init(initlevel);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInitFailureException ex0) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex0);
                    break;
                }
                }

            // No arguments. Like init, it maps VboInitFailureException to an exception reply.
            case 179: // reinit
                {
                try {

// read arguments
// call method
                this.reinit();
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboInitFailureException ex0) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex0);
                    break;
                }
                }

            // Reads the boolean canDoCommit. Three exception types, validate, data-source update
            // and insufficient init, each get their own exception reply.
            case 180: // updateDataSource
                {
                try {

// read arguments
               boolean canDoCommit = InputStream.read_boolean();
// call method
                this.updateDataSource(canDoCommit);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboValidateException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex1);
                    break;
                }
                catch(oracle.sysman.vbo.VboDataSourceUpdateException ex2) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex2);
                    break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex3) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex3);
                    break;
                }
                }

            // No arguments. Only VboDataSourceUpdateException is mapped to an exception reply.
            case 181: // removeFromDataSource
                {
                try {

// read arguments
// call method
                this.removeFromDataSource();
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.vbo.VboDataSourceUpdateException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Reads another object reference through VboObjectHelper and returns a boolean, with
            // no try block.
            case 182: // sameBaseObject
                {
// read arguments
               oracle.sysman.vbo.VboObject other = oracle.sysman.vbo.VboObjectHelper.read(InputStream);
// call method
                boolean $result = false;
                $result = this.sameBaseObject(other);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }

            // Reads one boolean, simple, and forwards it with no declared exception.
            case 183: // useSimpleDiff
                {
// read arguments
               boolean simple = InputStream.read_boolean();
// call method
                this.useSimpleDiff(simple);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // Returns a byte array via byteArrayHelper in VboObjectPackage. No user exception is
            // declared.
            case 184: // getObjectMods
                {
// read arguments
// call method
               byte[] $result = null;
                $result = this.getObjectMods();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
                break;
                }

            // A byte array comes in and another goes out, both marshalled with the same
            // byteArrayHelper.
            case 185: // applyDiffs
                {
                try {

// read arguments
               byte[] diff = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(InputStream);
// call method
               byte[] $result = null;
                $result = this.applyDiffs(diff);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
                break;
                }
                catch(oracle.sysman.vbo.VboInsufficientInitException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex1);
                    break;
                }
                }

            // Unlike init, the failure mapped here is InitFailureException from
            // oracle.sysman.emSDK.adminObj.server, written by that package's helper.
            case 186: // initialize
                {
                try {

// read arguments
               int initlevel = InputStream.read_long();
// call method
                this.initialize(initlevel);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.emSDK.adminObj.server.InitFailureException ex0) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex0);
                    break;
                }
                }

            // No arguments. It maps the emSDK InitFailureException, not the vbo one.
            case 187: // reinitialize
                {
                try {

// read arguments
// call method
                this.reinitialize();
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.emSDK.adminObj.server.InitFailureException ex0) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex0);
                    break;
                }
                }

            // No arguments, no result and no try block, so any exception propagates out of
            // _invoke.
            case 188: // revert
                {
// read arguments
// call method
                this.revert();
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // Same argument as updateDataSource, but the three mapped exceptions are the emSDK
            // ValidateException, DataSourceUpdateException and InsufficientInitException types.
            case 189: // commit
                {
                try {

// read arguments
               boolean canDoCommit = InputStream.read_boolean();
// call method
                this.commit(canDoCommit);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.emSDK.adminObj.server.ValidateException ex1) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, ex1);
                    break;
                }
                catch(oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex2) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex2);
                    break;
                }
                catch(oracle.sysman.emSDK.adminObj.server.InsufficientInitException ex3) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, ex3);
                    break;
                }
                }

            // No arguments. The emSDK DataSourceUpdateException is the only failure mapped to an
            // exception reply.
            case 190: // remove
                {
                try {

// read arguments
// call method
                this.remove();
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }
                catch(oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex2) {
                    out = ResponseHandler.createExceptionReply();
                    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex2);
                    break;
                }
                }

            // No arguments and no try block. The warning is written as a wide string.
            case 191: // getRemoveWarning
                {
// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getRemoveWarning();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }

            // Reads nothing and returns one boolean.
            case 192: // isCreating
                {
// read arguments
// call method
                boolean $result = false;
                $result = this.isCreating();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }

            // Reads nothing and returns one boolean, with no exception mapping.
            case 193: // isModified
                {
// read arguments
// call method
                boolean $result = false;
                $result = this.isModified();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }

            // Reads one wide string, s, and forwards it to setName.
            case 194: // setName
                {
// read arguments
               java.lang.String s = InputStream.read_wstring();
// call method
                this.setName(s);
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // Reads nothing and writes one wide string.
            case 195: // getName
                {
// read arguments
// call method
               java.lang.String $result = null;
                $result = this.getName();
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_wstring($result);
                break;
                }

            // Reads the other object with ServerObjectHelper rather than VboObjectHelper as
            // sameBaseObject does, and returns a boolean.
            case 196: // sameDataSourceObject
                {
// read arguments
               oracle.sysman.emSDK.adminObj.server.ServerObject other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(InputStream);
// call method
                boolean $result = false;
                $result = this.sameDataSourceObject(other);
// prepare the reply
                    out =  ResponseHandler.createReply();
// write return value
                    out.write_boolean($result);
                break;
                }

            // No arguments, no result and no try block. This is the highest-numbered case, so any
            // new operation's case goes after this block.
            case 197: // cleanUp
                {
// read arguments
// call method
                this.cleanUp();
// prepare the reply
                    out =  ResponseHandler.createReply();
                break;
                }

            // Reached only when a name is in _methods but its number has no case, since unknown
            // names were rejected earlier. Every number from 0 to 197 has a case, so with the
            // current table this line does not run.
            default:
                throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
            }

        // Returns whichever reply the chosen case created, normal or exception. The ORB sends it
        // back to the caller.
        return out;
        }
    } // class _VbosPartitionedStorageImplBase
