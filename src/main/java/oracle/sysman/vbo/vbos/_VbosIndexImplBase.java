/*
 * Serves remote calls on an index object. The ORB hands each incoming request to _invoke with an
 * operation name, an input stream and a response handler. _invoke turns the name into a number
 * through the static _methods table and switches on that number. The matching case reads the
 * arguments in declaration order, calls the abstract interface method that a concrete subclass
 * supplies, and writes either the result or a declared exception into a reply stream, which it
 * returns. Each table number needs its own case, and each case must read and write the same types,
 * widths and order the caller uses. _ids supplies the repository IDs used for type checks.
 */
package oracle.sysman.vbo.vbos;

/**
 * Abstract servant. Implementing InvokeHandler lets the ORB route every request for this object
 * through _invoke, and extending ObjectImpl supplies the standard object behaviour. The VbosIndex
 * operations are called on this but not defined here, so a concrete subclass provides all of them
 * and the dispatch code stays unchanged when their behaviour changes.
 */
public abstract class _VbosIndexImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vbo.vbos.VbosIndex, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VbosIndexImplBase ()
  {
  }

  /**
   * Maps each operation name the ORB passes to _invoke onto the integer used as a case label in
   * its switch. For example the name "setTablespace" yields 1, which selects the case that reads
   * one wide string and calls setTablespace. Keys are exact, case-sensitive strings, so a name
   * that differs from its entry in any way is rejected as BAD_OPERATION. The field is private and
   * static, one table is shared by every servant instance, and after class initialisation the only
   * access in this class is the get in _invoke.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Runs once, when the class is initialised, so the table is complete before any request can
   * reach _invoke. Every number put here must have a case in _invoke, or the request falls to the
   * default branch and fails as BAD_OPERATION. Putting the same name twice would keep only the
   * later number, because Hashtable.put replaces the value already stored for that key.
   */
  static
  {
    // Numbers start at 0 and rise by one in the same order as the cases below, so a new operation
    // appended at the end would take 246 and need a matching case 246. The numbers are used only
    // inside this class and never go over the wire. Renumbering works only if every affected case
    // label changes with its entry.
    _methods.put ("getTablespace", new java.lang.Integer (0));
    _methods.put ("setTablespace", new java.lang.Integer (1));
    _methods.put ("isOnTable", new java.lang.Integer (2));
    _methods.put ("setOnTable", new java.lang.Integer (3));
    _methods.put ("getOnSchema", new java.lang.Integer (4));
    _methods.put ("setOnSchema", new java.lang.Integer (5));
    _methods.put ("getOnObject", new java.lang.Integer (6));
    _methods.put ("setOnObject", new java.lang.Integer (7));
    _methods.put ("getIndexColumnsCount", new java.lang.Integer (8));
    _methods.put ("getIndexColumns", new java.lang.Integer (9));
    _methods.put ("addColumnInIndex", new java.lang.Integer (10));
    _methods.put ("removeColumnAt", new java.lang.Integer (11));
    _methods.put ("isUnique", new java.lang.Integer (12));
    _methods.put ("setUnique", new java.lang.Integer (13));
    _methods.put ("isSorted", new java.lang.Integer (14));
    _methods.put ("setSorted", new java.lang.Integer (15));
    _methods.put ("isReverse", new java.lang.Integer (16));
    _methods.put ("setReverse", new java.lang.Integer (17));
    _methods.put ("isRecoverable", new java.lang.Integer (18));
    _methods.put ("setRecoverable", new java.lang.Integer (19));
    _methods.put ("isBitmap", new java.lang.Integer (20));
    _methods.put ("setBitmap", new java.lang.Integer (21));
    _methods.put ("isIOT", new java.lang.Integer (22));
    _methods.put ("setIOT", new java.lang.Integer (23));
    _methods.put ("setAutoCalc", new java.lang.Integer (24));
    _methods.put ("areValidEntries", new java.lang.Integer (25));
    _methods.put ("setEstimatedPctFree", new java.lang.Integer (26));
    _methods.put ("isInsertsHigh", new java.lang.Integer (27));
    _methods.put ("setInsertsHigh", new java.lang.Integer (28));
    _methods.put ("isAutoCalc", new java.lang.Integer (29));
    // The table holds only names and numbers, and the argument widths come from the case bodies.
    // setIniNoRows and setNextNoRows (30, 31) read 32-bit values, while setEstimatedPctFree (26)
    // and setTimeUnit (32) read 16-bit shorts.
    _methods.put ("setIniNoRows", new java.lang.Integer (30));
    _methods.put ("setNextNoRows", new java.lang.Integer (31));
    _methods.put ("setTimeUnit", new java.lang.Integer (32));
    _methods.put ("setAutoRecalcInitial", new java.lang.Integer (33));
    _methods.put ("setAutoRecalcNext", new java.lang.Integer (34));
    _methods.put ("updateColumn", new java.lang.Integer (35));
    _methods.put ("getFunctionalIndexStatus", new java.lang.Integer (36));
    _methods.put ("setFunctionalIndexStatus", new java.lang.Integer (37));
    _methods.put ("isFunctionBased", new java.lang.Integer (38));
    _methods.put ("clearIndexColumnList", new java.lang.Integer (39));
    // clearIndexColumnList (39) and saveState (40) are among the cases with no try block, because
    // those methods declare none of the exceptions the switch maps into exception replies.
    _methods.put ("saveState", new java.lang.Integer (40));
    _methods.put ("isSpatialIndex", new java.lang.Integer (41));
    _methods.put ("setSpatialIndex", new java.lang.Integer (42));
    _methods.put ("getSpatialIndexObj", new java.lang.Integer (43));
    _methods.put ("hasSpatialLayer", new java.lang.Integer (44));
    // From here, several operations return structured values such as statistics, column tables or
    // partition lists. Their cases write them through type-specific helpers or count-prefixed
    // loops, not single primitive writes.
    _methods.put ("getStatistics", new java.lang.Integer (45));
    _methods.put ("getAllTableColumnNameAndType", new java.lang.Integer (46));
    _methods.put ("setTableAlias", new java.lang.Integer (47));
    _methods.put ("isPartitionSupportedByDB", new java.lang.Integer (48));
    _methods.put ("getAllSimplePartItems", new java.lang.Integer (49));
    _methods.put ("getAllSimpleOverflowPartItems", new java.lang.Integer (50));
    _methods.put ("getAllSPInfos", new java.lang.Integer (51));
    _methods.put ("getAllSPIndexInfos", new java.lang.Integer (52));
    _methods.put ("getAllPartitionColumns", new java.lang.Integer (53));
    _methods.put ("getAllColumns", new java.lang.Integer (54));
    _methods.put ("addPartitionColumn", new java.lang.Integer (55));
    _methods.put ("removePartitionColumn", new java.lang.Integer (56));
    _methods.put ("movePartitionColumn", new java.lang.Integer (57));
    _methods.put ("isColumnInPartitionColumns", new java.lang.Integer (58));
    _methods.put ("getOnePartitionAt", new java.lang.Integer (59));
    _methods.put ("splitOnePartitionAt", new java.lang.Integer (60));
    _methods.put ("removeOnePartitionAt", new java.lang.Integer (61));
    _methods.put ("removeAllPartitions", new java.lang.Integer (62));
    _methods.put ("removeAllPartitionsAndColumns", new java.lang.Integer (63));
    _methods.put ("isLocalIndex", new java.lang.Integer (64));
    _methods.put ("setLocalIndex", new java.lang.Integer (65));
    _methods.put ("initializeEquiPartitions", new java.lang.Integer (66));
    _methods.put ("isObjectPartitioned", new java.lang.Integer (67));
    _methods.put ("getPartitionColumn", new java.lang.Integer (68));
    _methods.put ("setPartitionColumn", new java.lang.Integer (69));
    _methods.put ("getPartitionColumnDatatype", new java.lang.Integer (70));
    _methods.put ("setPartitionColumnDatatype", new java.lang.Integer (71));
    _methods.put ("getPartitionRange", new java.lang.Integer (72));
    _methods.put ("setPartitionRange", new java.lang.Integer (73));
    _methods.put ("getPartitionRangeFrequency", new java.lang.Integer (74));
    _methods.put ("setPartitionRangeFrequency", new java.lang.Integer (75));
    _methods.put ("getPartitionNumber", new java.lang.Integer (76));
    _methods.put ("setPartitionNumber", new java.lang.Integer (77));
    _methods.put ("getPartitionLowestNumberValue", new java.lang.Integer (78));
    _methods.put ("setPartitionLowestNumberValue", new java.lang.Integer (79));
    _methods.put ("getPartitionLowestDateMonth", new java.lang.Integer (80));
    _methods.put ("setPartitionLowestDateMonth", new java.lang.Integer (81));
    _methods.put ("getPartitionLowestDateYear", new java.lang.Integer (82));
    _methods.put ("setPartitionLowestDateYear", new java.lang.Integer (83));
    _methods.put ("getPartitionLowestDateDay", new java.lang.Integer (84));
    _methods.put ("setPartitionLowestDateDay", new java.lang.Integer (85));
    _methods.put ("getIndexColsForPartitions", new java.lang.Integer (86));
    _methods.put ("setIndexColsForPartitions", new java.lang.Integer (87));
    _methods.put ("setModifiedSqlText", new java.lang.Integer (88));
    _methods.put ("getTableIndexName", new java.lang.Integer (89));
    _methods.put ("setTableIndexName", new java.lang.Integer (90));
    _methods.put ("getPartitionType", new java.lang.Integer (91));
    _methods.put ("setPartitionType", new java.lang.Integer (92));
    _methods.put ("setAllRangePartitionColumns", new java.lang.Integer (93));
    _methods.put ("setAllHashPartitionColumns", new java.lang.Integer (94));
    _methods.put ("getAllRangePartitionColumns", new java.lang.Integer (95));
    _methods.put ("getAllHashPartitionColumns", new java.lang.Integer (96));
    _methods.put ("setRangePartitionTablespace", new java.lang.Integer (97));
    _methods.put ("setRangePartitionName", new java.lang.Integer (98));
    _methods.put ("setRangePartitionIndexName", new java.lang.Integer (99));
    _methods.put ("setRangePartitionIndexTablespace", new java.lang.Integer (100));
    _methods.put ("setRangePartitionHighValueList", new java.lang.Integer (101));
    _methods.put ("getAllRangePartitions", new java.lang.Integer (102));
    _methods.put ("setAllRangePartitions", new java.lang.Integer (103));
    _methods.put ("addRangePartition", new java.lang.Integer (104));
    _methods.put ("validateHighValues", new java.lang.Integer (105));
    _methods.put ("addExtraRangePartition", new java.lang.Integer (106));
    _methods.put ("deleteRangePartition", new java.lang.Integer (107));
    _methods.put ("setMaxValueOnColumn", new java.lang.Integer (108));
    _methods.put ("isMaxValueOnColumn", new java.lang.Integer (109));
    _methods.put ("setMaxValueOnCell", new java.lang.Integer (110));
    _methods.put ("isMaxValueOnCell", new java.lang.Integer (111));
    _methods.put ("isMaxValueExists", new java.lang.Integer (112));
    _methods.put ("insertRangePartition", new java.lang.Integer (113));
    _methods.put ("insertSplitPartition", new java.lang.Integer (114));
    _methods.put ("deleteColFromHighValues", new java.lang.Integer (115));
    _methods.put ("removePartitionColumnFromLists", new java.lang.Integer (116));
    _methods.put ("setExchangedPartition", new java.lang.Integer (117));
    _methods.put ("removeExchangedPartition", new java.lang.Integer (118));
    _methods.put ("mergePartitions", new java.lang.Integer (119));
    _methods.put ("setTruncatedPartition", new java.lang.Integer (120));
    _methods.put ("setPartitionIndexOperation", new java.lang.Integer (121));
    _methods.put ("getCountOfPartitions", new java.lang.Integer (122));
    _methods.put ("isPartitionNew", new java.lang.Integer (123));
    _methods.put ("getPartitionOriginalPosition", new java.lang.Integer (124));
    _methods.put ("addAnExtraPartition", new java.lang.Integer (125));
    _methods.put ("addAPartition", new java.lang.Integer (126));
    _methods.put ("getPartitionName", new java.lang.Integer (127));
    _methods.put ("setPartitionName", new java.lang.Integer (128));
    _methods.put ("getPartitionTablespace", new java.lang.Integer (129));
    _methods.put ("setPartitionTablespace", new java.lang.Integer (130));
    _methods.put ("getPartitionHighvalue", new java.lang.Integer (131));
    _methods.put ("setPartitionHighvalue", new java.lang.Integer (132));
    _methods.put ("setAllPartitionColumns", new java.lang.Integer (133));
    _methods.put ("insertPartitionAt", new java.lang.Integer (134));
    _methods.put ("removePartitionAt", new java.lang.Integer (135));
    _methods.put ("isLongOrLongRawExists", new java.lang.Integer (136));
    _methods.put ("autogenerateRangePartitions", new java.lang.Integer (137));
    _methods.put ("availStorageParams", new java.lang.Integer (138));
    _methods.put ("isPartitioned", new java.lang.Integer (139));
    _methods.put ("getIniExtent", new java.lang.Integer (140));
    _methods.put ("setIniExtent", new java.lang.Integer (141));
    _methods.put ("getIniExtentUnit", new java.lang.Integer (142));
    _methods.put ("setIniExtentUnit", new java.lang.Integer (143));
    _methods.put ("getNextExtent", new java.lang.Integer (144));
    _methods.put ("setNextExtent", new java.lang.Integer (145));
    _methods.put ("getNextExtentUnit", new java.lang.Integer (146));
    _methods.put ("setNextExtentUnit", new java.lang.Integer (147));
    _methods.put ("getPctIncrease", new java.lang.Integer (148));
    _methods.put ("setPctIncrease", new java.lang.Integer (149));
    _methods.put ("getMinExtent", new java.lang.Integer (150));
    _methods.put ("setMinExtent", new java.lang.Integer (151));
    _methods.put ("isMaxExtentUnlimited", new java.lang.Integer (152));
    _methods.put ("setMaxExtentUnlimited", new java.lang.Integer (153));
    _methods.put ("getMaxExtent", new java.lang.Integer (154));
    _methods.put ("setMaxExtent", new java.lang.Integer (155));
    _methods.put ("getPctFree", new java.lang.Integer (156));
    _methods.put ("setPctFree", new java.lang.Integer (157));
    _methods.put ("getPctUsed", new java.lang.Integer (158));
    _methods.put ("setPctUsed", new java.lang.Integer (159));
    _methods.put ("getIniTrans", new java.lang.Integer (160));
    _methods.put ("setIniTrans", new java.lang.Integer (161));
    _methods.put ("getMaxTrans", new java.lang.Integer (162));
    _methods.put ("setMaxTrans", new java.lang.Integer (163));
    _methods.put ("getFreeLists", new java.lang.Integer (164));
    _methods.put ("setFreeLists", new java.lang.Integer (165));
    _methods.put ("getFreeListGroups", new java.lang.Integer (166));
    _methods.put ("setFreeListGroups", new java.lang.Integer (167));
    _methods.put ("getBufferPool", new java.lang.Integer (168));
    _methods.put ("setBufferPool", new java.lang.Integer (169));
    _methods.put ("getPrefixLen", new java.lang.Integer (170));
    _methods.put ("setPrefixLen", new java.lang.Integer (171));
    _methods.put ("isCompressionEnabled", new java.lang.Integer (172));
    _methods.put ("setCompressionEnabled", new java.lang.Integer (173));
    _methods.put ("isCompressionChanged", new java.lang.Integer (174));
    _methods.put ("setCompressionChanged", new java.lang.Integer (175));
    _methods.put ("isPrefixLenDefault", new java.lang.Integer (176));
    _methods.put ("setPrefixLenDefault", new java.lang.Integer (177));
    _methods.put ("isParallel", new java.lang.Integer (178));
    _methods.put ("setParallel", new java.lang.Integer (179));
    _methods.put ("isDegreeDefault", new java.lang.Integer (180));
    _methods.put ("setDegreeDefault", new java.lang.Integer (181));
    _methods.put ("getDegree", new java.lang.Integer (182));
    _methods.put ("setDegree", new java.lang.Integer (183));
    _methods.put ("isInstancesDefault", new java.lang.Integer (184));
    _methods.put ("setInstancesDefault", new java.lang.Integer (185));
    _methods.put ("getInstances", new java.lang.Integer (186));
    _methods.put ("setInstances", new java.lang.Integer (187));
    _methods.put ("getForceRebuild", new java.lang.Integer (188));
    _methods.put ("setForceRebuild", new java.lang.Integer (189));
    _methods.put ("getListOfMatchingAttributesIDL", new java.lang.Integer (190));
    _methods.put ("getOverrideDefaultLogging", new java.lang.Integer (191));
    _methods.put ("setOverrideDefaultLogging", new java.lang.Integer (192));
    _methods.put ("isLogging", new java.lang.Integer (193));
    _methods.put ("setLogging", new java.lang.Integer (194));
    _methods.put ("isCache", new java.lang.Integer (195));
    _methods.put ("setCache", new java.lang.Integer (196));
    _methods.put ("getDefaultMaxExtentValue", new java.lang.Integer (197));
    _methods.put ("isMonitoring", new java.lang.Integer (198));
    _methods.put ("setMonitoring", new java.lang.Integer (199));
    _methods.put ("setParallelEnable", new java.lang.Integer (200));
    _methods.put ("setLoggingEnable", new java.lang.Integer (201));
    _methods.put ("setCacheEnable", new java.lang.Integer (202));
    _methods.put ("setMonitoringEnable", new java.lang.Integer (203));
    _methods.put ("getSchemaName", new java.lang.Integer (204));
    _methods.put ("setSchemaName", new java.lang.Integer (205));
    _methods.put ("getObjectName", new java.lang.Integer (206));
    _methods.put ("setObjectName", new java.lang.Integer (207));
    _methods.put ("getSQLText", new java.lang.Integer (208));
    _methods.put ("getDefinitionText", new java.lang.Integer (209));
    _methods.put ("getDBName", new java.lang.Integer (210));
    _methods.put ("getDBUsername", new java.lang.Integer (211));
    _methods.put ("getDBVersion", new java.lang.Integer (212));
    _methods.put ("compareDBVersionTo", new java.lang.Integer (213));
    _methods.put ("getDBProductOption", new java.lang.Integer (214));
    _methods.put ("setObjectList", new java.lang.Integer (215));
    _methods.put ("isBatchUpdateMode", new java.lang.Integer (216));
    _methods.put ("executeQuery", new java.lang.Integer (217));
    _methods.put ("executeQueryWithBinds", new java.lang.Integer (218));
    _methods.put ("doValidate", new java.lang.Integer (219));
    _methods.put ("isOptionSupported", new java.lang.Integer (220));
    _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (221));
    _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (222));
    _methods.put ("generateReport", new java.lang.Integer (223));
    // setSession (224) and the entries after it cover session, initialisation and data-source
    // operations. Their cases map different exception families, such as SessionNotFoundException,
    // VboInitFailureException and VboDataSourceUpdateException, and the mapping is decided per
    // case.
    _methods.put ("setSession", new java.lang.Integer (224));
    _methods.put ("getCORBASession", new java.lang.Integer (225));
    _methods.put ("init", new java.lang.Integer (226));
    _methods.put ("reinit", new java.lang.Integer (227));
    _methods.put ("updateDataSource", new java.lang.Integer (228));
    _methods.put ("removeFromDataSource", new java.lang.Integer (229));
    _methods.put ("sameBaseObject", new java.lang.Integer (230));
    _methods.put ("useSimpleDiff", new java.lang.Integer (231));
    _methods.put ("getObjectMods", new java.lang.Integer (232));
    _methods.put ("applyDiffs", new java.lang.Integer (233));
    // initialize, reinitialize, commit and remove (234 to 238) map the exception types of the
    // emSDK adminObj server package instead of the Vbo ones. Their cases use the helpers from that
    // package.
    _methods.put ("initialize", new java.lang.Integer (234));
    _methods.put ("reinitialize", new java.lang.Integer (235));
    _methods.put ("revert", new java.lang.Integer (236));
    _methods.put ("commit", new java.lang.Integer (237));
    _methods.put ("remove", new java.lang.Integer (238));
    _methods.put ("getRemoveWarning", new java.lang.Integer (239));
    _methods.put ("isCreating", new java.lang.Integer (240));
    _methods.put ("isModified", new java.lang.Integer (241));
    _methods.put ("setName", new java.lang.Integer (242));
    _methods.put ("getName", new java.lang.Integer (243));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (244));
    _methods.put ("cleanUp", new java.lang.Integer (245));
  }

  /**
   * Handles one request. The name is resolved to a number, and the chosen case reads any arguments
   * from in and calls the abstract method. On success it asks $rh for a normal reply and writes
   * the return value and any out parameter. If the method throws an exception that its case lists,
   * the case asks $rh for an exception reply instead and serialises the exception with its helper.
   * Exceptions that a case does not catch, including runtime exceptions raised while reading or
   * writing, leave _invoke unhandled here.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Every case that finishes sets this either to a normal reply or to an exception reply. The
    // only two paths that do not set it throw BAD_OPERATION, so every path that reaches the return
    // has a stream assigned.
    org.omg.CORBA.portable.OutputStream out = null;
    // An unregistered name yields null. For example a request for "getTablespaces" finds no key
    // and takes the BAD_OPERATION path below.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // The system exception is thrown out of _invoke instead of being written into a reply, so no
    // reply stream is created for an unknown name. It carries minor code 0 and COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case is a separate block that ends in break, so control never falls into the next case.
    // The only way out of the switch without a break is a thrown exception.
    switch (__method.intValue ())
    {
       // Getter pattern used by most cases: the method runs before createReply, so if it throws
       // VboInsufficientInitException no normal reply has been started and the catch creates the
       // exception reply instead. Calling createReply before the method would leave a started
       // normal reply when the method throws.
       case 0:  // getTablespace
       {
         try {
           String $result = null;
           $result = this.getTablespace ();
           // createReply comes only after the method has returned, so a normal reply always holds
           // a completed result.
           out = $rh.createReply();
           // The string goes out as an IDL wide string, so the caller must decode it with
           // read_wstring to stay in step with the stream.
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           // The helper writes the caught exception into the exception reply so the caller
           // receives the same declared exception type and not a generic failure.
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Setter pattern: the single argument is read from the request before the call, and the
       // normal reply has an empty body because the operation returns nothing. Only the method
       // call is declared to throw VboInsufficientInitException. A runtime exception raised while
       // reading the argument is not caught by this case.
       case 1:  // setTablespace
       {
         try {
           String a_tablespace = null;
           // The argument must be read before the call because it is the call's input. Any bytes
           // the caller wrote for this request must be consumed in exactly the declared order.
           a_tablespace = in.read_wstring ();
           this.setTablespace (a_tablespace);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The boolean result is written with write_boolean, which matches the read_boolean on the
       // calling side. The other is-style queries below follow the same layout.
       case 2:  // isOnTable
       {
         try {
           boolean $result = false;
           $result = this.isOnTable ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The flag arrives as an IDL boolean and is passed to setOnTable as it is read. Like the
       // other setters, the reply carries no data and signals only that the call completed.
       case 3:  // setOnTable
       {
         try {
           boolean a_ontable = false;
           a_ontable = in.read_boolean ();
           this.setOnTable (a_ontable);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // getOnSchema
       {
         try {
           String $result = null;
           $result = this.getOnSchema ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // setOnSchema
       {
         try {
           String a_onschema = null;
           a_onschema = in.read_wstring ();
           this.setOnSchema (a_onschema);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // getOnObject
       {
         try {
           String $result = null;
           $result = this.getOnObject ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Unlike the setters around it, setOnObject can fail with either of two declared
       // exceptions, VboInsufficientInitException or VboInitFailureException. Each has its own
       // catch and helper, so the caller can tell the two failures apart.
       case 7:  // setOnObject
       {
         try {
           String a_onobject = null;
           a_onobject = in.read_wstring ();
           this.setOnObject (a_onobject);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           // The second failure type is serialised with its own helper. Writing it with the
           // VboInsufficientInitException helper would send the wrong exception to the caller.
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The count is returned as a 16-bit IDL short, range -32768 to 32767. removeColumnAt and
       // updateColumn below also take short column positions, so all three use the same width for
       // column indexes.
       case 8:  // getIndexColumnsCount
       {
         try {
           short $result = 0;
           $result = this.getIndexColumnsCount ();
           out = $rh.createReply();
           // write_short must match the short return type. A caller that reads a 32-bit value here
           // would go out of step with the stream.
           out.write_short ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Outgoing sequences are written as a 32-bit element count followed by each element in
       // array order. For example a result of three columns writes 3 and then three VbosIndColumn
       // structs. The method must return a non-null array, because its length is read before
       // anything else is written.
       case 9:  // getIndexColumns
       {
         try {
           oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn[] $result = null;
           $result = this.getIndexColumns ();
           out = $rh.createReply();
           // The count is written before the elements so the receiver knows how many structs to
           // decode. It is the array length itself, with no separate bound.
           out.write_long ($result.length);
           for (int _i25 = 0; _i25 < $result.length; ++_i25)
           {
             // VbosIndColumnHelper defines how each struct is laid out on the wire. The caller
             // must decode each element with the same helper's read.
             oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumnHelper.write (out, $result[_i25]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The struct argument is decoded in one step by VbosIndColumnHelper.read, which consumes
       // the struct's fields from in before addColumnInIndex runs.
       case 10:  // addColumnInIndex
       {
         try {
           oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn a_column = null;
           // Reading the whole struct here means addColumnInIndex receives a fully built value. A
           // partially decoded struct never reaches it, because a read failure throws first.
           a_column = oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumnHelper.read (in);
           this.addColumnInIndex (a_column);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The column position arrives as a 16-bit short, so the caller must send it with
       // write_short to match this read. The value is passed as it is, with no range check here.
       case 11:  // removeColumnAt
       {
         try {
           short a_colindex = 0;
           a_colindex = in.read_short ();
           this.removeColumnAt (a_colindex);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same layout as the other boolean getters: no arguments to read, one boolean written after
       // the call has returned.
       case 12:  // isUnique
       {
         try {
           boolean $result = false;
           $result = this.isUnique ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13:  // setUnique
       {
         try {
           boolean a_unique = false;
           a_unique = in.read_boolean ();
           this.setUnique (a_unique);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14:  // isSorted
       {
         try {
           boolean $result = false;
           $result = this.isSorted ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 15:  // setSorted
       {
         try {
           boolean a_sorted = false;
           a_sorted = in.read_boolean ();
           this.setSorted (a_sorted);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16:  // isReverse
       {
         try {
           boolean $result = false;
           $result = this.isReverse ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 17:  // setReverse
       {
         try {
           boolean a_reverse = false;
           a_reverse = in.read_boolean ();
           this.setReverse (a_reverse);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18:  // isRecoverable
       {
         try {
           boolean $result = false;
           $result = this.isRecoverable ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 19:  // setRecoverable
       {
         try {
           boolean a_recoverable = false;
           a_recoverable = in.read_boolean ();
           this.setRecoverable (a_recoverable);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 20:  // isBitmap
       {
         try {
           boolean $result = false;
           $result = this.isBitmap ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 21:  // setBitmap
       {
         try {
           boolean a_bitmap = false;
           a_bitmap = in.read_boolean ();
           this.setBitmap (a_bitmap);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 22:  // isIOT
       {
         try {
           boolean $result = false;
           $result = this.isIOT ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 23:  // setIOT
       {
         try {
           boolean a_iot = false;
           a_iot = in.read_boolean ();
           this.setIOT (a_iot);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // setAutoCalc takes one boolean. isAutoCalc further down (29) returns the value as a
       // boolean, so the setter and the getter use the same wire type.
       case 24:  // setAutoCalc
       {
         try {
           boolean a_autoCalc = false;
           a_autoCalc = in.read_boolean ();
           this.setAutoCalc (a_autoCalc);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // areValidEntries returns a boolean computed by the implementation. A
       // VboInsufficientInitException raised while computing it becomes an exception reply instead
       // of a false result.
       case 25:  // areValidEntries
       {
         try {
           boolean $result = false;
           $result = this.areValidEntries ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The estimated free percentage is read as a 16-bit short. Unlike the 32-bit percentages
       // such as setPctFree further down, it must be sent with write_short.
       case 26:  // setEstimatedPctFree
       {
         try {
           short a_estimatedPctFree = 0;
           a_estimatedPctFree = in.read_short ();
           this.setEstimatedPctFree (a_estimatedPctFree);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 27:  // isInsertsHigh
       {
         try {
           boolean $result = false;
           $result = this.isInsertsHigh ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 28:  // setInsertsHigh
       {
         try {
           boolean a_insertsHigh = false;
           a_insertsHigh = in.read_boolean ();
           this.setInsertsHigh (a_insertsHigh);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 29:  // isAutoCalc
       {
         try {
           boolean $result = false;
           $result = this.isAutoCalc ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // IDL long maps to a Java int, so read_long yields a 32-bit signed value and the row count
       // can range up to 2147483647.
       case 30:  // setIniNoRows
       {
         try {
           int a_iniNoRows = 0;
           a_iniNoRows = in.read_long ();
           this.setIniNoRows (a_iniNoRows);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 31:  // setNextNoRows
       {
         try {
           int a_nextNoRows = 0;
           a_nextNoRows = in.read_long ();
           this.setNextNoRows (a_nextNoRows);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 32:  // setTimeUnit
       {
         try {
           short a_timeUnit = 0;
           a_timeUnit = in.read_short ();
           this.setTimeUnit (a_timeUnit);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 33:  // setAutoRecalcInitial
       {
         try {
           boolean a_autoRecalcInitial = false;
           a_autoRecalcInitial = in.read_boolean ();
           this.setAutoRecalcInitial (a_autoRecalcInitial);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 34:  // setAutoRecalcNext
       {
         try {
           boolean a_autoRecalcNext = false;
           a_autoRecalcNext = in.read_boolean ();
           this.setAutoRecalcNext (a_autoRecalcNext);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Two arguments are read in declaration order: first the column struct, then its 16-bit
       // position. If the caller wrote the short first, the struct decode would consume the wrong
       // bytes.
       case 35:  // updateColumn
       {
         try {
           oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn a_column = null;
           a_column = oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumnHelper.read (in);
           short a_index = 0;
           a_index = in.read_short ();
           // The decoded struct and position go to updateColumn as its first and second
           // parameters, in the same order they were read.
           this.updateColumn (a_column, a_index);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 36:  // getFunctionalIndexStatus
       {
         try {
           boolean $result = false;
           $result = this.getFunctionalIndexStatus ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 37:  // setFunctionalIndexStatus
       {
         try {
           boolean a_enable = false;
           a_enable = in.read_boolean ();
           this.setFunctionalIndexStatus (a_enable);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 38:  // isFunctionBased
       {
         try {
           boolean $result = false;
           $result = this.isFunctionBased ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No try block: clearIndexColumnList declares none of the mapped exceptions, so the case
       // always answers with an empty normal reply unless a runtime exception leaves _invoke.
       case 39:  // clearIndexColumnList
       {
         this.clearIndexColumnList ();
         out = $rh.createReply();
         break;
       }

       // saveState is handled like clearIndexColumnList: no arguments, no declared exceptions, and
       // an empty normal reply.
       case 40:  // saveState
       {
         this.saveState ();
         out = $rh.createReply();
         break;
       }

       case 41:  // isSpatialIndex
       {
         try {
           boolean $result = false;
           $result = this.isSpatialIndex ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 42:  // setSpatialIndex
       {
         try {
           boolean a_spatial = false;
           a_spatial = in.read_boolean ();
           this.setSpatialIndex (a_spatial);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The returned object is written by VbosSdoIndexHelper. The caller decodes it with the
       // matching helper read, and the helper alone defines its wire form.
       case 43:  // getSpatialIndexObj
       {
         try {
           oracle.sysman.vbo.vbos.VbosSdoIndex $result = null;
           $result = this.getSpatialIndexObj ();
           out = $rh.createReply();
           oracle.sysman.vbo.vbos.VbosSdoIndexHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // This case maps the database-layer exceptions VdbLostConnectionException and
       // VdbSQLException, not VboInsufficientInitException. A lost connection or SQL error while
       // checking therefore reaches the caller as that declared exception.
       case 44:  // hasSpatialLayer
       {
         try {
           boolean $result = false;
           $result = this.hasSpatialLayer ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           // Each Vdb exception is written with its own helper, so the two database failures stay
           // distinct for the caller.
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 45:  // getStatistics
       {
         try {
           oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats $result = null;
           $result = this.getStatistics ();
           out = $rh.createReply();
           oracle.sysman.vbo.vbos.VbosAnalyzeIndexStatsHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The two-dimensional string result is written in one call to VdbStringResultSetHelper. The
       // rows and columns are laid out by that helper, not by a count-and-loop here as for the
       // one-dimensional arrays.
       case 46:  // getAllTableColumnNameAndType
       {
         try {
           String[][] $result = null;
           $result = this.getAllTableColumnNameAndType ();
           out = $rh.createReply();
           // executeQuery and executeQueryWithBinds further down send their results with the same
           // helper, so all three operations share one result layout on the wire.
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No exceptions are mapped for setTableAlias. The wide string is read and handed over, and
       // an empty reply follows.
       case 47:  // setTableAlias
       {
         String a_alias = null;
         a_alias = in.read_wstring ();
         this.setTableAlias (a_alias);
         out = $rh.createReply();
         break;
       }

       // isPartitionSupportedByDB declares no mapped exceptions, so the result is always sent as a
       // normal boolean reply unless a runtime exception escapes.
       case 48:  // isPartitionSupportedByDB
       {
         boolean $result = false;
         $result = this.isPartitionSupportedByDB ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Partition item arrays are sent as a 32-bit count followed by each element through its
       // helper. An empty array sends only the count 0.
       case 49:  // getAllSimplePartItems
       {
         try {
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem[] $result = null;
           $result = this.getAllSimplePartItems ();
           out = $rh.createReply();
           // Reading the length requires a non-null array from getAllSimplePartItems. An empty
           // array is fine and sends only the count.
           out.write_long ($result.length);
           for (int _i26 = 0; _i26 < $result.length; ++_i26)
           {
             oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItemHelper.write (out, $result[_i26]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 50:  // getAllSimpleOverflowPartItems
       {
         try {
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem[] $result = null;
           $result = this.getAllSimpleOverflowPartItems ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i27 = 0; _i27 < $result.length; ++_i27)
           {
             oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItemHelper.write (out, $result[_i27]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 51:  // getAllSPInfos
       {
         try {
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] $result = null;
           $result = this.getAllSPInfos ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i28 = 0; _i28 < $result.length; ++_i28)
           {
             oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfoHelper.write (out, $result[_i28]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Uses the same element type and helper as getAllSPInfos in the case above and differs only
       // in the method called, so both replies have an identical wire layout.
       case 52:  // getAllSPIndexInfos
       {
         try {
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] $result = null;
           $result = this.getAllSPIndexInfos ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i29 = 0; _i29 < $result.length; ++_i29)
           {
             oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfoHelper.write (out, $result[_i29]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 53:  // getAllPartitionColumns
       {
         try {
           String[] $result = null;
           $result = this.getAllPartitionColumns ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i30 = 0; _i30 < $result.length; ++_i30)
           {
             out.write_wstring ($result[_i30]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 54:  // getAllColumns
       {
         try {
           String[] $result = null;
           $result = this.getAllColumns ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i31 = 0; _i31 < $result.length; ++_i31)
           {
             out.write_wstring ($result[_i31]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The column name is read as a wide string and passed to addPartitionColumn.
       // removePartitionColumn in the next case reads its argument the same way.
       case 55:  // addPartitionColumn
       {
         try {
           String sName = null;
           sName = in.read_wstring ();
           this.addPartitionColumn (sName);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 56:  // removePartitionColumn
       {
         try {
           String sName = null;
           sName = in.read_wstring ();
           this.removePartitionColumn (sName);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads the column name first, then the 32-bit target position. For example a request to
       // move "C2" to position 0 arrives as the wide string followed by the long 0, in that order.
       case 57:  // movePartitionColumn
       {
         try {
           String sName = null;
           sName = in.read_wstring ();
           int position = 0;
           position = in.read_long ();
           this.movePartitionColumn (sName, position);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // A query that takes an argument: the name is read before the call, and the boolean is
       // written only after createReply.
       case 58:  // isColumnInPartitionColumns
       {
         try {
           String sName = null;
           sName = in.read_wstring ();
           boolean $result = false;
           $result = this.isColumnInPartitionColumns (sName);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The index is a 32-bit int. Two exception types are mapped here: VboInitFailureException
       // first, then VboInsufficientInitException, and whichever the method throws becomes the
       // exception reply.
       case 59:  // getOnePartitionAt
       {
         try {
           int index = 0;
           index = in.read_long ();
           oracle.sysman.vbo.vbos.VbosOnePartition $result = null;
           $result = this.getOnePartitionAt (index);
           out = $rh.createReply();
           oracle.sysman.vbo.vbos.VbosOnePartitionHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           // The failure from getOnePartitionAt goes out through the VboInitFailureException
           // helper, so the caller sees it as that declared type.
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // splitOnePartitionAt maps the same two exception types as getOnePartitionAt but returns
       // nothing, so a successful call answers with an empty reply.
       case 60:  // splitOnePartitionAt
       {
         try {
           int index = 0;
           index = in.read_long ();
           this.splitOnePartitionAt (index);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // removeOnePartitionAt maps VboInsufficientInitException and also
       // VboDataSourceUpdateException, which no other partition operation in this stretch maps.
       case 61:  // removeOnePartitionAt
       {
         try {
           int index = 0;
           index = in.read_long ();
           this.removeOnePartitionAt (index);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           // The data-source failure is serialised with its own helper, so the caller can tell it
           // apart from the initialisation failure above.
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       // removeAllPartitions can fail with VboInsufficientInitException, and the case after it,
       // removeAllPartitionsAndColumns, maps no exceptions at all.
       case 62:  // removeAllPartitions
       {
         try {
           this.removeAllPartitions ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No try block, so removeAllPartitionsAndColumns either completes with an empty reply or
       // lets a runtime exception leave _invoke.
       case 63:  // removeAllPartitionsAndColumns
       {
         this.removeAllPartitionsAndColumns ();
         out = $rh.createReply();
         break;
       }

       case 64:  // isLocalIndex
       {
         try {
           boolean $result = false;
           $result = this.isLocalIndex ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 65:  // setLocalIndex
       {
         try {
           boolean bLocal = false;
           bLocal = in.read_boolean ();
           this.setLocalIndex (bLocal);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Owner name and table name are read in that order as wide strings. The only mapped failure
       // is VboInitFailureException, not VboInsufficientInitException.
       case 66:  // initializeEquiPartitions
       {
         try {
           String ownerName = null;
           ownerName = in.read_wstring ();
           String tableName = null;
           tableName = in.read_wstring ();
           this.initializeEquiPartitions (ownerName, tableName);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // isObjectPartitioned reads two wide strings, owner then object name, and maps no
       // exceptions. Its boolean is always sent in a normal reply unless a runtime exception
       // escapes.
       case 67:  // isObjectPartitioned
       {
         String ownerName = null;
         ownerName = in.read_wstring ();
         String objectName = null;
         objectName = in.read_wstring ();
         boolean $result = false;
         $result = this.isObjectPartitioned (ownerName, objectName);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 68:  // getPartitionColumn
       {
         try {
           String $result = null;
           $result = this.getPartitionColumn ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The column name is read first and then the bCaps flag, and both are passed to
       // setPartitionColumn in that order. The caller must write the string before the boolean.
       case 69:  // setPartitionColumn
       {
         try {
           String sColumn = null;
           sColumn = in.read_wstring ();
           boolean bCaps = false;
           bCaps = in.read_boolean ();
           this.setPartitionColumn (sColumn, bCaps);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 70:  // getPartitionColumnDatatype
       {
         try {
           String $result = null;
           $result = this.getPartitionColumnDatatype ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 71:  // setPartitionColumnDatatype
       {
         try {
           String sDatatype = null;
           sDatatype = in.read_wstring ();
           this.setPartitionColumnDatatype (sDatatype);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The range value returned by getPartitionRange is sent as a 32-bit long. setPartitionRange
       // in the next case reads the same width.
       case 72:  // getPartitionRange
       {
         try {
           int $result = 0;
           $result = this.getPartitionRange ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 73:  // setPartitionRange
       {
         try {
           int nValue = 0;
           nValue = in.read_long ();
           this.setPartitionRange (nValue);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 74:  // getPartitionRangeFrequency
       {
         try {
           String $result = null;
           $result = this.getPartitionRangeFrequency ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 75:  // setPartitionRangeFrequency
       {
         try {
           String sValue = null;
           sValue = in.read_wstring ();
           this.setPartitionRangeFrequency (sValue);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 76:  // getPartitionNumber
       {
         try {
           int $result = 0;
           $result = this.getPartitionNumber ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 77:  // setPartitionNumber
       {
         try {
           int nValue = 0;
           nValue = in.read_long ();
           this.setPartitionNumber (nValue);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The lowest partition value and the lowest-date month, year and day in the cases that
       // follow are each sent as 32-bit longs through the same get and set pattern.
       case 78:  // getPartitionLowestNumberValue
       {
         try {
           int $result = 0;
           $result = this.getPartitionLowestNumberValue ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 79:  // setPartitionLowestNumberValue
       {
         try {
           int nValue = 0;
           nValue = in.read_long ();
           this.setPartitionLowestNumberValue (nValue);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Month, year and day each have their own pair of operations, with one int per call.
       // Nothing in this dispatch combines or checks the three parts.
       case 80:  // getPartitionLowestDateMonth
       {
         try {
           int $result = 0;
           $result = this.getPartitionLowestDateMonth ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 81:  // setPartitionLowestDateMonth
       {
         try {
           int nValue = 0;
           nValue = in.read_long ();
           this.setPartitionLowestDateMonth (nValue);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 82:  // getPartitionLowestDateYear
       {
         try {
           int $result = 0;
           $result = this.getPartitionLowestDateYear ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 83:  // setPartitionLowestDateYear
       {
         try {
           int nValue = 0;
           nValue = in.read_long ();
           this.setPartitionLowestDateYear (nValue);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 84:  // getPartitionLowestDateDay
       {
         try {
           int $result = 0;
           $result = this.getPartitionLowestDateDay ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 85:  // setPartitionLowestDateDay
       {
         try {
           int nValue = 0;
           nValue = in.read_long ();
           this.setPartitionLowestDateDay (nValue);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The result is a string sequence: a 32-bit count, then each string written with
       // write_wstring. The method must return a non-null array.
       case 86:  // getIndexColsForPartitions
       {
         try {
           String[] $result = null;
           $result = this.getIndexColsForPartitions ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i32 = 0; _i32 < $result.length; ++_i32)
           {
             out.write_wstring ($result[_i32]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Incoming sequences are read as a 32-bit count and then that many wide strings. For
       // example a count of 2 followed by two names yields a two-element array. A negative count
       // makes the array allocation throw NegativeArraySizeException, which this case does not
       // catch.
       case 87:  // setIndexColsForPartitions
       {
         try {
           String[] columns = null;
           int _len33 = in.read_long ();
           // The array is sized straight from the received count, so the loop below reads exactly
           // that many strings from in.
           columns = new java.lang.String[_len33];
           for (int _i34 = 0; _i34 < columns.length; ++_i34)
           {
             columns[_i34] = in.read_wstring ();
           }
           this.setIndexColsForPartitions (columns);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No try block: setModifiedSqlText reads the SQL text and then a boolean, calls the method
       // with both, and answers with an empty reply.
       case 88:  // setModifiedSqlText
       {
         String sqlText = null;
         sqlText = in.read_wstring ();
         boolean partitionColsModified = false;
         partitionColsModified = in.read_boolean ();
         this.setModifiedSqlText (sqlText, partitionColsModified);
         out = $rh.createReply();
         break;
       }

       case 89:  // getTableIndexName
       {
         try {
           String $result = null;
           $result = this.getTableIndexName ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 90:  // setTableIndexName
       {
         try {
           String string = null;
           string = in.read_wstring ();
           this.setTableIndexName (string);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 91:  // getPartitionType
       {
         try {
           String $result = null;
           $result = this.getPartitionType ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The partition type travels as a plain wide string, and this dispatch checks nothing about
       // its value.
       case 92:  // setPartitionType
       {
         try {
           String sType = null;
           sType = in.read_wstring ();
           this.setPartitionType (sType);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The range partition columns arrive as a counted string sequence, read the same way as the
       // hash columns in the next case.
       case 93:  // setAllRangePartitionColumns
       {
         try {
           String[] sRangePartColumns = null;
           int _len35 = in.read_long ();
           sRangePartColumns = new java.lang.String[_len35];
           for (int _i36 = 0; _i36 < sRangePartColumns.length; ++_i36)
           {
             sRangePartColumns[_i36] = in.read_wstring ();
           }
           this.setAllRangePartitionColumns (sRangePartColumns);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 94:  // setAllHashPartitionColumns
       {
         try {
           String[] sHashPartColumns = null;
           int _len37 = in.read_long ();
           sHashPartColumns = new java.lang.String[_len37];
           for (int _i38 = 0; _i38 < sHashPartColumns.length; ++_i38)
           {
             sHashPartColumns[_i38] = in.read_wstring ();
           }
           this.setAllHashPartitionColumns (sHashPartColumns);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 95:  // getAllRangePartitionColumns
       {
         try {
           String[] $result = null;
           $result = this.getAllRangePartitionColumns ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i39 = 0; _i39 < $result.length; ++_i39)
           {
             out.write_wstring ($result[_i39]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 96:  // getAllHashPartitionColumns
       {
         try {
           String[] $result = null;
           $result = this.getAllHashPartitionColumns ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i40 = 0; _i40 < $result.length; ++_i40)
           {
             out.write_wstring ($result[_i40]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The partition number is read here as a 32-bit long, and the tablespace name follows it.
       case 97:  // setRangePartitionTablespace
       {
         try {
           int nPartitionNum = 0;
           nPartitionNum = in.read_long ();
           String sName = null;
           sName = in.read_wstring ();
           this.setRangePartitionTablespace (nPartitionNum, sName);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 98:  // setRangePartitionName
       {
         try {
           int nPartitionNum = 0;
           nPartitionNum = in.read_long ();
           String sName = null;
           sName = in.read_wstring ();
           this.setRangePartitionName (nPartitionNum, sName);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Here the partition number is read as a 16-bit short, while setRangePartitionTablespace
       // and setRangePartitionName read it as a 32-bit long. The caller must use the width each
       // operation expects.
       case 99:  // setRangePartitionIndexName
       {
         try {
           short nPartitionNum = 0;
           nPartitionNum = in.read_short ();
           String sName = null;
           sName = in.read_wstring ();
           this.setRangePartitionIndexName (nPartitionNum, sName);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 100:  // setRangePartitionIndexTablespace
       {
         try {
           short nPartitionNum = 0;
           nPartitionNum = in.read_short ();
           String sName = null;
           sName = in.read_wstring ();
           this.setRangePartitionIndexTablespace (nPartitionNum, sName);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // A 32-bit partition number is read first, then a counted sequence of high-value structs.
       // For example partition 1 with two high values arrives as 1, then 2, then two structs.
       case 101:  // setRangePartitionHighValueList
       {
         try {
           int nPartitionNum = 0;
           nPartitionNum = in.read_long ();
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue[] highValueList = null;
           int _len41 = in.read_long ();
           // The array is sized by the received count before the helper decodes each struct into
           // it in order.
           highValueList = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue[_len41];
           for (int _i42 = 0; _i42 < highValueList.length; ++_i42)
           {
             highValueList[_i42] = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValueHelper.read (in);
           }
           this.setRangePartitionHighValueList (nPartitionNum, highValueList);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // getAllRangePartitions takes the bCaps flag as an input, so the flag is read before the
       // call and the struct sequence is written afterwards.
       case 102:  // getAllRangePartitions
       {
         try {
           boolean bCaps = false;
           bCaps = in.read_boolean ();
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[] $result = null;
           $result = this.getAllRangePartitions (bCaps);
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i43 = 0; _i43 < $result.length; ++_i43)
           {
             oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.write (out, $result[_i43]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Two sequences arrive one after the other: first the partition structs with their own
       // count, then the integer list with a second count. For example 2 partitions and 3 ranges
       // arrive as 2, two structs, 3, three longs. The two counts are read separately and are not
       // compared here.
       case 103:  // setAllRangePartitions
       {
         try {
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[] allRangePartitions = null;
           int _len44 = in.read_long ();
           allRangePartitions = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[_len44];
           for (int _i45 = 0; _i45 < allRangePartitions.length; ++_i45)
           {
             allRangePartitions[_i45] = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read (in);
           }
           int[] allRanges = null;
           // The second count is read only after every partition struct has been decoded. This
           // order matches the order of the method's parameters.
           int _len46 = in.read_long ();
           allRanges = new int[_len46];
           for (int _i47 = 0; _i47 < allRanges.length; ++_i47)
           {
             allRanges[_i47] = in.read_long ();
           }
           this.setAllRangePartitions (allRangePartitions, allRanges);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // addRangePartition and addExtraRangePartition below read one VbosOneRangePartition struct
       // with the same helper and differ only in the method they call.
       case 104:  // addRangePartition
       {
         try {
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition oneRangePartition = null;
           oneRangePartition = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read (in);
           this.addRangePartition (oneRangePartition);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 105:  // validateHighValues
       {
         try {
           this.validateHighValues ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same wire layout as addRangePartition: one range partition struct read before the call,
       // and an empty reply after it.
       case 106:  // addExtraRangePartition
       {
         try {
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition oneRangePartition = null;
           oneRangePartition = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read (in);
           this.addExtraRangePartition (oneRangePartition);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The partition number to delete is a 32-bit long and is passed to deleteRangePartition as
       // it is received.
       case 107:  // deleteRangePartition
       {
         try {
           int nPartitionNum = 0;
           nPartitionNum = in.read_long ();
           this.deleteRangePartition (nPartitionNum);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads the column number and then the bNoteToBeDeleted flag, and passes both to
       // setMaxValueOnColumn in that order.
       case 108:  // setMaxValueOnColumn
       {
         try {
           int nColumn = 0;
           nColumn = in.read_long ();
           boolean bNoteToBeDeleted = false;
           bNoteToBeDeleted = in.read_boolean ();
           this.setMaxValueOnColumn (nColumn, bNoteToBeDeleted);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 109:  // isMaxValueOnColumn
       {
         try {
           int nColumn = 0;
           nColumn = in.read_long ();
           boolean $result = false;
           $result = this.isMaxValueOnColumn (nColumn);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Three arguments are read in order: column, row, then the flag. For example column 2, row
       // 5, true arrives as the long 2, the long 5 and a boolean, and swapping column and row on
       // the caller side would address a different cell.
       case 110:  // setMaxValueOnCell
       {
         try {
           int nColumn = 0;
           nColumn = in.read_long ();
           int nRow = 0;
           nRow = in.read_long ();
           boolean bNoteToBeDeleted = false;
           bNoteToBeDeleted = in.read_boolean ();
           this.setMaxValueOnCell (nColumn, nRow, bNoteToBeDeleted);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 111:  // isMaxValueOnCell
       {
         try {
           int nColumn = 0;
           nColumn = in.read_long ();
           int nRow = 0;
           nRow = in.read_long ();
           boolean $result = false;
           $result = this.isMaxValueOnCell (nColumn, nRow);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 112:  // isMaxValueExists
       {
         try {
           boolean $result = false;
           $result = this.isMaxValueExists ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The struct is decoded first and the 32-bit insert position second, matching the parameter
       // order of insertRangePartition.
       case 113:  // insertRangePartition
       {
         try {
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition range = null;
           range = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read (in);
           int nIndex = 0;
           nIndex = in.read_long ();
           this.insertRangePartition (range, nIndex);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // insertSplitPartition takes the same struct-then-position layout as insertRangePartition
       // but calls a different method.
       case 114:  // insertSplitPartition
       {
         try {
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition range = null;
           range = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read (in);
           int nIndex = 0;
           nIndex = in.read_long ();
           this.insertSplitPartition (range, nIndex);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 115:  // deleteColFromHighValues
       {
         try {
           String sColumnName = null;
           sColumnName = in.read_wstring ();
           this.deleteColFromHighValues (sColumnName);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 116:  // removePartitionColumnFromLists
       {
         try {
           String sColumnName = null;
           sColumnName = in.read_wstring ();
           this.removePartitionColumnFromLists (sColumnName);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The exchanged-partition struct is decoded by its own helper. removeExchangedPartition in
       // the next case reads the same type the same way.
       case 117:  // setExchangedPartition
       {
         try {
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition exchangedPartition = null;
           exchangedPartition = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartitionHelper.read (in);
           this.setExchangedPartition (exchangedPartition);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 118:  // removeExchangedPartition
       {
         try {
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition exchangedPartition = null;
           exchangedPartition = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartitionHelper.read (in);
           this.removeExchangedPartition (exchangedPartition);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The two partition numbers are read as 32-bit longs in order and passed as num1 and num2.
       // Which of them is kept is up to mergePartitions.
       case 119:  // mergePartitions
       {
         try {
           int num1 = 0;
           num1 = in.read_long ();
           int num2 = 0;
           num2 = in.read_long ();
           this.mergePartitions (num1, num2);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 120:  // setTruncatedPartition
       {
         try {
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition truncatedPartition = null;
           truncatedPartition = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartitionHelper.read (in);
           this.setTruncatedPartition (truncatedPartition);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 121:  // setPartitionIndexOperation
       {
         try {
           oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation obj = null;
           obj = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperationHelper.read (in);
           this.setPartitionIndexOperation (obj);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 122:  // getCountOfPartitions
       {
         try {
           int $result = 0;
           $result = this.getCountOfPartitions ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The partition number is read first and the boolean answer is written after the call, as
       // in the other query cases that take arguments.
       case 123:  // isPartitionNew
       {
         try {
           int num = 0;
           num = in.read_long ();
           boolean $result = false;
           $result = this.isPartitionNew (num);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // getPartitionOriginalPosition takes one 32-bit number and returns another, each sent as an
       // IDL long.
       case 124:  // getPartitionOriginalPosition
       {
         try {
           int num = 0;
           num = in.read_long ();
           int $result = 0;
           $result = this.getPartitionOriginalPosition (num);
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 125:  // addAnExtraPartition
       {
         try {
           this.addAnExtraPartition ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 126:  // addAPartition
       {
         try {
           this.addAPartition ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // getPartitionName takes only the partition number and returns the name as a wide string.
       case 127:  // getPartitionName
       {
         try {
           int num = 0;
           num = in.read_long ();
           String $result = null;
           $result = this.getPartitionName (num);
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Here the name comes first and the partition number second. The caller must write the
       // string before the long, even though the getter in the case above takes the number alone.
       case 128:  // setPartitionName
       {
         try {
           String name = null;
           name = in.read_wstring ();
           int num = 0;
           num = in.read_long ();
           this.setPartitionName (name, num);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 129:  // getPartitionTablespace
       {
         try {
           int num = 0;
           num = in.read_long ();
           String $result = null;
           $result = this.getPartitionTablespace (num);
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 130:  // setPartitionTablespace
       {
         try {
           String tablespace = null;
           tablespace = in.read_wstring ();
           int num = 0;
           num = in.read_long ();
           this.setPartitionTablespace (tablespace, num);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads the partition number and then the high-value position as 32-bit longs, and returns
       // one VbosPartColHValue written by its helper.
       case 131:  // getPartitionHighvalue
       {
         try {
           int num = 0;
           num = in.read_long ();
           int highNum = 0;
           highNum = in.read_long ();
           oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue $result = null;
           $result = this.getPartitionHighvalue (num, highNum);
           out = $rh.createReply();
           oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The high-value struct is read first, then the partition number, then the high-value
       // position. This order differs from the getter, which has no struct argument.
       case 132:  // setPartitionHighvalue
       {
         try {
           oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue highvalue = null;
           highvalue = oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.read (in);
           int num = 0;
           num = in.read_long ();
           int highNum = 0;
           highNum = in.read_long ();
           this.setPartitionHighvalue (highvalue, num, highNum);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The columns arrive as a counted string sequence, as in setIndexColsForPartitions, and are
       // passed as one array.
       case 133:  // setAllPartitionColumns
       {
         try {
           String[] columns = null;
           int _len48 = in.read_long ();
           columns = new java.lang.String[_len48];
           for (int _i49 = 0; _i49 < columns.length; ++_i49)
           {
             columns[_i49] = in.read_wstring ();
           }
           this.setAllPartitionColumns (columns);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 134:  // insertPartitionAt
       {
         try {
           int index = 0;
           index = in.read_long ();
           this.insertPartitionAt (index);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 135:  // removePartitionAt
       {
         try {
           int index = 0;
           index = in.read_long ();
           this.removePartitionAt (index);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // isLongOrLongRawExists returns a boolean, and its only mapped failure is
       // VboInsufficientInitException.
       case 136:  // isLongOrLongRawExists
       {
         try {
           boolean $result = false;
           $result = this.isLongOrLongRawExists ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 137:  // autogenerateRangePartitions
       {
         try {
           this.autogenerateRangePartitions ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No try block: availStorageParams declares no mapped exceptions, and its 32-bit result is
       // written directly.
       case 138:  // availStorageParams
       {
         int $result = 0;
         $result = this.availStorageParams ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 139:  // isPartitioned
       {
         try {
           boolean $result = false;
           $result = this.isPartitioned ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The storage getters and setters from here on each move a single 32-bit value or boolean,
       // using the same create-after-call pattern and mapping only VboInsufficientInitException.
       case 140:  // getIniExtent
       {
         try {
           int $result = 0;
           $result = this.getIniExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 141:  // setIniExtent
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setIniExtent (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 142:  // getIniExtentUnit
       {
         try {
           int $result = 0;
           $result = this.getIniExtentUnit ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 143:  // setIniExtentUnit
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setIniExtentUnit (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 144:  // getNextExtent
       {
         try {
           int $result = 0;
           $result = this.getNextExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 145:  // setNextExtent
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setNextExtent (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 146:  // getNextExtentUnit
       {
         try {
           int $result = 0;
           $result = this.getNextExtentUnit ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 147:  // setNextExtentUnit
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setNextExtentUnit (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 148:  // getPctIncrease
       {
         try {
           int $result = 0;
           $result = this.getPctIncrease ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 149:  // setPctIncrease
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setPctIncrease (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 150:  // getMinExtent
       {
         try {
           int $result = 0;
           $result = this.getMinExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 151:  // setMinExtent
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setMinExtent (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // isMaxExtentUnlimited and setMaxExtentUnlimited exchange a boolean. getMaxExtent and
       // setMaxExtent use a separate 32-bit value.
       case 152:  // isMaxExtentUnlimited
       {
         try {
           boolean $result = false;
           $result = this.isMaxExtentUnlimited ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The boolean is read and passed to setMaxExtentUnlimited. The separate 32-bit maximum set
       // through setMaxExtent is not touched by this case.
       case 153:  // setMaxExtentUnlimited
       {
         try {
           boolean value = false;
           value = in.read_boolean ();
           this.setMaxExtentUnlimited (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 154:  // getMaxExtent
       {
         try {
           int $result = 0;
           $result = this.getMaxExtent ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 155:  // setMaxExtent
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setMaxExtent (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 156:  // getPctFree
       {
         try {
           int $result = 0;
           $result = this.getPctFree ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 157:  // setPctFree
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setPctFree (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 158:  // getPctUsed
       {
         try {
           int $result = 0;
           $result = this.getPctUsed ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 159:  // setPctUsed
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setPctUsed (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 160:  // getIniTrans
       {
         try {
           int $result = 0;
           $result = this.getIniTrans ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 161:  // setIniTrans
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setIniTrans (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 162:  // getMaxTrans
       {
         try {
           int $result = 0;
           $result = this.getMaxTrans ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 163:  // setMaxTrans
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setMaxTrans (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 164:  // getFreeLists
       {
         try {
           int $result = 0;
           $result = this.getFreeLists ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 165:  // setFreeLists
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setFreeLists (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 166:  // getFreeListGroups
       {
         try {
           int $result = 0;
           $result = this.getFreeListGroups ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 167:  // setFreeListGroups
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setFreeListGroups (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The buffer pool is exchanged as a wide string, unlike the numeric storage values around
       // it.
       case 168:  // getBufferPool
       {
         try {
           String $result = null;
           $result = this.getBufferPool ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 169:  // setBufferPool
       {
         try {
           String value = null;
           value = in.read_wstring ();
           this.setBufferPool (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 170:  // getPrefixLen
       {
         try {
           int $result = 0;
           $result = this.getPrefixLen ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 171:  // setPrefixLen
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setPrefixLen (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 172:  // isCompressionEnabled
       {
         try {
           boolean $result = false;
           $result = this.isCompressionEnabled ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 173:  // setCompressionEnabled
       {
         try {
           boolean value = false;
           value = in.read_boolean ();
           this.setCompressionEnabled (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 174:  // isCompressionChanged
       {
         try {
           boolean $result = false;
           $result = this.isCompressionChanged ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 175:  // setCompressionChanged
       {
         try {
           boolean value = false;
           value = in.read_boolean ();
           this.setCompressionChanged (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 176:  // isPrefixLenDefault
       {
         try {
           boolean $result = false;
           $result = this.isPrefixLenDefault ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 177:  // setPrefixLenDefault
       {
         try {
           boolean value = false;
           value = in.read_boolean ();
           this.setPrefixLenDefault (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 178:  // isParallel
       {
         try {
           boolean $result = false;
           $result = this.isParallel ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 179:  // setParallel
       {
         try {
           boolean value = false;
           value = in.read_boolean ();
           this.setParallel (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 180:  // isDegreeDefault
       {
         try {
           boolean $result = false;
           $result = this.isDegreeDefault ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 181:  // setDegreeDefault
       {
         try {
           boolean value = false;
           value = in.read_boolean ();
           this.setDegreeDefault (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 182:  // getDegree
       {
         try {
           int $result = 0;
           $result = this.getDegree ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 183:  // setDegree
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setDegree (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 184:  // isInstancesDefault
       {
         try {
           boolean $result = false;
           $result = this.isInstancesDefault ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 185:  // setInstancesDefault
       {
         try {
           boolean value = false;
           value = in.read_boolean ();
           this.setInstancesDefault (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 186:  // getInstances
       {
         try {
           int $result = 0;
           $result = this.getInstances ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 187:  // setInstances
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setInstances (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // getForceRebuild maps no exceptions, so its boolean is always sent in a normal reply
       // unless a runtime exception escapes.
       case 188:  // getForceRebuild
       {
         boolean $result = false;
         $result = this.getForceRebuild ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 189:  // setForceRebuild
       {
         boolean value = false;
         value = in.read_boolean ();
         this.setForceRebuild (value);
         out = $rh.createReply();
         break;
       }

       // Five arguments are read in order: schema name, object name, 32-bit object type, then the
       // inInit and isTable flags. The caller must write them in exactly this sequence. The string
       // sequence result is written after the call.
       case 190:  // getListOfMatchingAttributesIDL
       {
         String schemaName = null;
         schemaName = in.read_wstring ();
         String objectName = null;
         objectName = in.read_wstring ();
         int objectType = 0;
         objectType = in.read_long ();
         boolean inInit = false;
         inInit = in.read_boolean ();
         boolean isTable = false;
         isTable = in.read_boolean ();
         String[] $result = null;
         $result = this.getListOfMatchingAttributesIDL (schemaName, objectName, objectType, inInit, isTable);
         out = $rh.createReply();
         // The method must return a non-null array, because the count comes from its length.
         out.write_long ($result.length);
         for (int _i50 = 0; _i50 < $result.length; ++_i50)
         {
           out.write_wstring ($result[_i50]);
         }
         break;
       }

       case 191:  // getOverrideDefaultLogging
       {
         boolean $result = false;
         $result = this.getOverrideDefaultLogging ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // setOverrideDefaultLogging reads one boolean and maps no exceptions. setLogging further
       // down is a separate operation with its own flag.
       case 192:  // setOverrideDefaultLogging
       {
         boolean overrideDefaultLogging = false;
         overrideDefaultLogging = in.read_boolean ();
         this.setOverrideDefaultLogging (overrideDefaultLogging);
         out = $rh.createReply();
         break;
       }

       case 193:  // isLogging
       {
         try {
           boolean $result = false;
           $result = this.isLogging ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 194:  // setLogging
       {
         try {
           boolean value = false;
           value = in.read_boolean ();
           this.setLogging (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 195:  // isCache
       {
         try {
           boolean $result = false;
           $result = this.isCache ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 196:  // setCache
       {
         try {
           boolean value = false;
           value = in.read_boolean ();
           this.setCache (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 197:  // getDefaultMaxExtentValue
       {
         try {
           int $result = 0;
           $result = this.getDefaultMaxExtentValue ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 198:  // isMonitoring
       {
         try {
           boolean $result = false;
           $result = this.isMonitoring ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 199:  // setMonitoring
       {
         try {
           boolean value = false;
           value = in.read_boolean ();
           this.setMonitoring (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The four enable setters that follow (parallel, logging, cache, monitoring) each read one
       // boolean with no mapped exceptions and answer with an empty reply.
       case 200:  // setParallelEnable
       {
         boolean parallelEnable = false;
         parallelEnable = in.read_boolean ();
         this.setParallelEnable (parallelEnable);
         out = $rh.createReply();
         break;
       }

       case 201:  // setLoggingEnable
       {
         boolean loggingEnable = false;
         loggingEnable = in.read_boolean ();
         this.setLoggingEnable (loggingEnable);
         out = $rh.createReply();
         break;
       }

       case 202:  // setCacheEnable
       {
         boolean cacheEnable = false;
         cacheEnable = in.read_boolean ();
         this.setCacheEnable (cacheEnable);
         out = $rh.createReply();
         break;
       }

       case 203:  // setMonitoringEnable
       {
         boolean monitoringEnable = false;
         monitoringEnable = in.read_boolean ();
         this.setMonitoringEnable (monitoringEnable);
         out = $rh.createReply();
         break;
       }

       // Schema and object name getters and setters exchange single wide strings with no mapped
       // exceptions.
       case 204:  // getSchemaName
       {
         String $result = null;
         $result = this.getSchemaName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 205:  // setSchemaName
       {
         String p1 = null;
         p1 = in.read_wstring ();
         this.setSchemaName (p1);
         out = $rh.createReply();
         break;
       }

       case 206:  // getObjectName
       {
         String $result = null;
         $result = this.getObjectName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 207:  // setObjectName
       {
         String p1 = null;
         p1 = in.read_wstring ();
         this.setObjectName (p1);
         out = $rh.createReply();
         break;
       }

       // getSQLText and getDefinitionText each return one wide string and map
       // VboInsufficientInitException.
       case 208:  // getSQLText
       {
         try {
           String $result = null;
           $result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 209:  // getDefinitionText
       {
         try {
           String $result = null;
           $result = this.getDefinitionText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // getDBName and getDBUsername map no exceptions, while getDBVersion below maps the two Vdb
       // exceptions.
       case 210:  // getDBName
       {
         String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 211:  // getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // The version string is written only when getDBVersion returns normally. VdbSQLException
       // and VdbLostConnectionException each become an exception reply.
       case 212:  // getDBVersion
       {
         try {
           String $result = null;
           $result = this.getDBVersion ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The version to compare against is read as a wide string, and the comparison result is
       // sent as a 32-bit int.
       case 213:  // compareDBVersionTo
       {
         try {
           String compareVersion = null;
           compareVersion = in.read_wstring ();
           int $result = 0;
           $result = this.compareDBVersionTo (compareVersion);
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 214:  // getDBProductOption
       {
         try {
           String optionName = null;
           optionName = in.read_wstring ();
           boolean $result = false;
           $result = this.getDBProductOption (optionName);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No try block: the preloaded object names arrive as a counted string sequence and are
       // passed as one array.
       case 215:  // setObjectList
       {
         String[] preloadedObjs = null;
         int _len51 = in.read_long ();
         preloadedObjs = new java.lang.String[_len51];
         for (int _i52 = 0; _i52 < preloadedObjs.length; ++_i52)
         {
           preloadedObjs[_i52] = in.read_wstring ();
         }
         this.setObjectList (preloadedObjs);
         out = $rh.createReply();
         break;
       }

       // isBatchUpdateMode reads nothing and maps no exceptions, and its boolean is always written
       // in a normal reply.
       case 216:  // isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // The SQL text is read and passed to executeQuery as it is received, and the string table
       // comes back through VdbStringResultSetHelper. SQL and connection failures map to their Vdb
       // exception replies.
       case 217:  // executeQuery
       {
         try {
           String sql = null;
           sql = in.read_wstring ();
           String[][] $result = null;
           $result = this.executeQuery (sql);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The SQL text comes first, then the bind values as a counted string sequence. For example
       // one statement with two binds arrives as the text, the count 2 and two strings.
       case 218:  // executeQueryWithBinds
       {
         try {
           String sql = null;
           sql = in.read_wstring ();
           String[] bindParams = null;
           int _len53 = in.read_long ();
           bindParams = new java.lang.String[_len53];
           for (int _i54 = 0; _i54 < bindParams.length; ++_i54)
           {
             bindParams[_i54] = in.read_wstring ();
           }
           String[][] $result = null;
           $result = this.executeQueryWithBinds (sql, bindParams);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // doValidate maps only VboValidateException. A successful validation answers with an empty
       // reply.
       case 219:  // doValidate
       {
         try {
           this.doValidate ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The option code is a 16-bit short. The caller must write it with write_short, and the
       // answer is a boolean.
       case 220:  // isOptionSupported
       {
         try {
           short possibleOption = 0;
           possibleOption = in.read_short ();
           boolean $result = false;
           $result = this.isOptionSupported (possibleOption);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The privilege check returns a 32-bit int, not a boolean, so the caller must read it with
       // read_long.
       case 221:  // userHasSYSDBAPrivilege
       {
         int $result = 0;
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 222:  // hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Report type and detail level are read as 32-bit longs and the file name as a wide string.
       // The byte count comes back through an out parameter.
       case 223:  // generateReport
       {
         try {
           int reportType = 0;
           reportType = in.read_long ();
           int detailLevel = 0;
           detailLevel = in.read_long ();
           String filename = null;
           filename = in.read_wstring ();
           // The holder carries the out parameter. Its value starts at 0, the int default, and is
           // whatever generateReport assigns before it returns.
           org.omg.CORBA.IntHolder bytesWritten = new org.omg.CORBA.IntHolder ();
           String $result = null;
           $result = this.generateReport (reportType, detailLevel, filename, bytesWritten);
           out = $rh.createReply();
           out.write_wstring ($result);
           // Out parameters follow the return value in the reply, so the caller reads the report
           // string first and the byte count second. For example a report of 2048 bytes writes the
           // returned string and then 2048.
           out.write_long (bytesWritten.value);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // A server reference and then a session reference are read with their helpers and passed to
       // setSession. The reply is empty and no exceptions are mapped.
       case 224:  // setSession
       {
         oracle.sysman.vbo.VboServer server = null;
         server = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession sess = null;
         sess = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (server, sess);
         out = $rh.createReply();
         break;
       }

       // getCORBASession maps SessionNotFoundException, so a missing session reaches the caller as
       // that declared exception and not as a null result.
       case 225:  // getCORBASession
       {
         try {
           oracle.sysman.vdb.VdbCORBASession $result = null;
           $result = this.getCORBASession ();
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         } catch (oracle.sysman.vbo.SessionNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The mode is a 32-bit int. init maps only VboInitFailureException, and reinit in the next
       // case maps the same type.
       case 226:  // init
       {
         try {
           int mode = 0;
           mode = in.read_long ();
           this.init (mode);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 227:  // reinit
       {
         try {
           this.reinit ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // updateDataSource maps three exception types (validation, data-source update and
       // insufficient initialisation), and each is written with its own helper.
       case 228:  // updateDataSource
       {
         try {
           boolean force = false;
           force = in.read_boolean ();
           this.updateDataSource (force);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // removeFromDataSource maps only VboDataSourceUpdateException and returns nothing.
       case 229:  // removeFromDataSource
       {
         try {
           this.removeFromDataSource ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The other object is read with VboObjectHelper, and the comparison result is a boolean
       // with no mapped exceptions.
       case 230:  // sameBaseObject
       {
         oracle.sysman.vbo.VboObject other = null;
         other = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 231:  // useSimpleDiff
       {
         boolean setting = false;
         setting = in.read_boolean ();
         this.useSimpleDiff (setting);
         out = $rh.createReply();
         break;
       }

       // The modifications are a byte sequence written through byteArrayHelper, and applyDiffs in
       // the next case uses the same helper in both directions.
       case 232:  // getObjectMods
       {
         byte[] $result = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       // The incoming diff bytes are decoded with byteArrayHelper before the call, and the
       // resulting bytes are encoded with the same helper after it.
       case 233:  // applyDiffs
       {
         try {
           byte[] objDiff = null;
           objDiff = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
           byte[] $result = null;
           $result = this.applyDiffs (objDiff);
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // initialize maps the emSDK InitFailureException, not the Vbo exception that init maps, so
       // the two operations report failure through different types.
       case 234:  // initialize
       {
         try {
           int mode = 0;
           mode = in.read_long ();
           this.initialize (mode);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 235:  // reinitialize
       {
         try {
           this.reinitialize ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 236:  // revert
       {
         this.revert ();
         out = $rh.createReply();
         break;
       }

       // The force flag is read before the call. Validation, data-source update and
       // insufficient-initialisation failures each map to their own emSDK exception reply.
       case 237:  // commit
       {
         try {
           boolean force = false;
           force = in.read_boolean ();
           this.commit (force);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // remove maps only the emSDK DataSourceUpdateException, while removeFromDataSource above
       // maps the Vbo version of that failure.
       case 238:  // remove
       {
         try {
           this.remove ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 239:  // getRemoveWarning
       {
         String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // isCreating and isModified read nothing and map no exceptions, so each always sends its
       // boolean in a normal reply unless a runtime exception escapes.
       case 240:  // isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 241:  // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 242:  // setName
       {
         String name = null;
         name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 243:  // getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // The other object is read with ServerObjectHelper, which differs from the VboObjectHelper
       // used by sameBaseObject.
       case 244:  // sameDataSourceObject
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject other = null;
         other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // cleanUp takes no arguments and maps no exceptions, so it answers with an empty normal
       // reply.
       case 245:  // cleanUp
       {
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Reached only when the table holds a number with no case here. Every number from 0 to 245
       // currently has a case, so an unknown name is already stopped by the null check above.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Returns whichever stream the selected case created, either the normal reply or the exception
    // reply.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosIndex:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy of the seven repository IDs, starting with VbosIndex. ObjectImpl relies on _ids
   * when answering _is_a. The clone keeps callers from changing the shared static array, and a
   * shallow copy is enough because the elements are immutable strings.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

} // class _VbosIndexImplBase
