/*
 * Receives requests for the VbosOnePartition interface and routes them to the matching method.
 * _invoke turns the operation name into a case number through the static _methods table, reads the
 * arguments from the request stream, and calls the abstract method that a concrete subclass
 * supplies. It then writes either the result or a caught user exception into a reply obtained from
 * the ResponseHandler. The table and the switch must agree number for number, and each case must
 * read and write values in the exact order and types the client side uses. The _ids list gives
 * this interface's repository ID and those of the interfaces it inherits.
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
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.highvaluesHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Declared abstract because it supplies only the dispatch half of VbosOnePartition: _invoke calls
 * methods such as getTablespace or commit on this, and a concrete subclass must provide their
 * bodies. Extending ObjectImpl gives the object the standard CORBA reference behaviour, including
 * _is_a checks driven by _ids. InvokeHandler is the entry point through which each incoming
 * request reaches _invoke.
 */
public abstract class _VbosOnePartitionImplBase
        extends ObjectImpl
        implements VbosOnePartition, InvokeHandler
        {

        /**
         * Takes no arguments and sets no state, since the operation table and the repository IDs
         * are static and shared by every instance.
         */
        public _VbosOnePartitionImplBase() {}

        /**
         * Maps each operation name a client can send to the case number used by the switch in
         * _invoke. Keys are the exact operation names and are case sensitive, so a request named
         * getdegree instead of getDegree finds no entry. Being static, one table serves every
         * instance; it is filled once at class load and afterwards only read.
         */
        static private Hashtable _methods = new Hashtable();
        /**
         * Runs once during class initialization, which the JVM completes before any instance can
         * exist, so no _invoke call can see a partly filled table.
         */
        static
          {
            // Numbers start at 0 and rise by one to 153 for cleanUp: 154 names, each used once. A
            // new operation needs a fresh number here and a case with that same number in _invoke.
            // Calling put with a name already present would silently replace its earlier number
            // and leave the old case unreachable.
            _methods.put("saveSelectiveState", new Integer(0));
            _methods.put("getPartitionedObjectName", new Integer(1));
            _methods.put("setPartitionedObjectName", new Integer(2));
            _methods.put("getTablespace", new Integer(3));
            _methods.put("setTablespace", new Integer(4));
            _methods.put("getNumOfRows", new Integer(5));
            _methods.put("getNumOfBlocks", new Integer(6));
            _methods.put("getHighValues", new Integer(7));
            _methods.put("updateColumnHighValue", new Integer(8));
            _methods.put("prepareSplitPartitionFromTree", new Integer(9));
            // doValidation here and doValidate at 127 are distinct keys that reach distinct
            // methods. Both report failure as VboValidateException, but neither is an alias for
            // the other.
            _methods.put("doValidation", new Integer(10));
            _methods.put("equiPartitionWith", new Integer(11));
            _methods.put("getTableStatistics", new Integer(12));
            _methods.put("getIndexStatistics", new Integer(13));
            _methods.put("getOverflowTablespace", new Integer(14));
            _methods.put("setOverflowTablespace", new Integer(15));
            _methods.put("getOverflowIniExtent", new Integer(16));
            _methods.put("setOverflowIniExtent", new Integer(17));
            _methods.put("getOverflowIniExtentUnit", new Integer(18));
            _methods.put("setOverflowIniExtentUnit", new Integer(19));
            _methods.put("getOverflowNextExtent", new Integer(20));
            _methods.put("setOverflowNextExtent", new Integer(21));
            _methods.put("getOverflowNextExtentUnit", new Integer(22));
            _methods.put("setOverflowNextExtentUnit", new Integer(23));
            _methods.put("getOverflowPctIncrease", new Integer(24));
            _methods.put("setOverflowPctIncrease", new Integer(25));
            _methods.put("getOverflowMinExtent", new Integer(26));
            _methods.put("setOverflowMinExtent", new Integer(27));
            _methods.put("isOverflowMaxExtentUnlimited", new Integer(28));
            _methods.put("setOverflowMaxExtentUnlimited", new Integer(29));
            _methods.put("getOverflowMaxExtent", new Integer(30));
            _methods.put("setOverflowMaxExtent", new Integer(31));
            _methods.put("getOverflowPctFree", new Integer(32));
            _methods.put("setOverflowPctFree", new Integer(33));
            _methods.put("getOverflowPctUsed", new Integer(34));
            _methods.put("setOverflowPctUsed", new Integer(35));
            _methods.put("getOverflowIniTrans", new Integer(36));
            _methods.put("setOverflowIniTrans", new Integer(37));
            _methods.put("getOverflowMaxTrans", new Integer(38));
            _methods.put("setOverflowMaxTrans", new Integer(39));
            _methods.put("getOverflowFreeLists", new Integer(40));
            _methods.put("setOverflowFreeLists", new Integer(41));
            _methods.put("getOverflowFreeListGroups", new Integer(42));
            _methods.put("setOverflowFreeListGroups", new Integer(43));
            _methods.put("isBLocalIndex", new Integer(44));
            _methods.put("setBLocalIndex", new Integer(45));
            _methods.put("availStorageParams", new Integer(46));
            _methods.put("isPartitioned", new Integer(47));
            _methods.put("getIniExtent", new Integer(48));
            _methods.put("setIniExtent", new Integer(49));
            _methods.put("getIniExtentUnit", new Integer(50));
            _methods.put("setIniExtentUnit", new Integer(51));
            _methods.put("getNextExtent", new Integer(52));
            _methods.put("setNextExtent", new Integer(53));
            _methods.put("getNextExtentUnit", new Integer(54));
            _methods.put("setNextExtentUnit", new Integer(55));
            _methods.put("getPctIncrease", new Integer(56));
            _methods.put("setPctIncrease", new Integer(57));
            _methods.put("getMinExtent", new Integer(58));
            _methods.put("setMinExtent", new Integer(59));
            _methods.put("isMaxExtentUnlimited", new Integer(60));
            _methods.put("setMaxExtentUnlimited", new Integer(61));
            _methods.put("getMaxExtent", new Integer(62));
            _methods.put("setMaxExtent", new Integer(63));
            _methods.put("getPctFree", new Integer(64));
            _methods.put("setPctFree", new Integer(65));
            _methods.put("getPctUsed", new Integer(66));
            _methods.put("setPctUsed", new Integer(67));
            _methods.put("getIniTrans", new Integer(68));
            _methods.put("setIniTrans", new Integer(69));
            _methods.put("getMaxTrans", new Integer(70));
            _methods.put("setMaxTrans", new Integer(71));
            _methods.put("getFreeLists", new Integer(72));
            _methods.put("setFreeLists", new Integer(73));
            _methods.put("getFreeListGroups", new Integer(74));
            _methods.put("setFreeListGroups", new Integer(75));
            _methods.put("getBufferPool", new Integer(76));
            _methods.put("setBufferPool", new Integer(77));
            _methods.put("getPrefixLen", new Integer(78));
            _methods.put("setPrefixLen", new Integer(79));
            _methods.put("isCompressionEnabled", new Integer(80));
            _methods.put("setCompressionEnabled", new Integer(81));
            _methods.put("isCompressionChanged", new Integer(82));
            _methods.put("setCompressionChanged", new Integer(83));
            _methods.put("isPrefixLenDefault", new Integer(84));
            _methods.put("setPrefixLenDefault", new Integer(85));
            _methods.put("isParallel", new Integer(86));
            _methods.put("setParallel", new Integer(87));
            _methods.put("isDegreeDefault", new Integer(88));
            _methods.put("setDegreeDefault", new Integer(89));
            _methods.put("getDegree", new Integer(90));
            _methods.put("setDegree", new Integer(91));
            _methods.put("isInstancesDefault", new Integer(92));
            _methods.put("setInstancesDefault", new Integer(93));
            _methods.put("getInstances", new Integer(94));
            _methods.put("setInstances", new Integer(95));
            _methods.put("getForceRebuild", new Integer(96));
            _methods.put("setForceRebuild", new Integer(97));
            _methods.put("getListOfMatchingAttributesIDL", new Integer(98));
            _methods.put("getOverrideDefaultLogging", new Integer(99));
            _methods.put("setOverrideDefaultLogging", new Integer(100));
            _methods.put("isLogging", new Integer(101));
            _methods.put("setLogging", new Integer(102));
            _methods.put("isCache", new Integer(103));
            _methods.put("setCache", new Integer(104));
            _methods.put("getDefaultMaxExtentValue", new Integer(105));
            _methods.put("isMonitoring", new Integer(106));
            _methods.put("setMonitoring", new Integer(107));
            _methods.put("setParallelEnable", new Integer(108));
            _methods.put("setLoggingEnable", new Integer(109));
            _methods.put("setCacheEnable", new Integer(110));
            _methods.put("setMonitoringEnable", new Integer(111));
            // The names from getSchemaName to getDBProductOption reach schema-object and
            // database-level methods. Several of their cases catch database exceptions instead of
            // VboInsufficientInitException.
            _methods.put("getSchemaName", new Integer(112));
            _methods.put("setSchemaName", new Integer(113));
            _methods.put("getObjectName", new Integer(114));
            _methods.put("setObjectName", new Integer(115));
            _methods.put("getSQLText", new Integer(116));
            _methods.put("getDefinitionText", new Integer(117));
            _methods.put("getDBName", new Integer(118));
            _methods.put("getDBUsername", new Integer(119));
            _methods.put("getDBVersion", new Integer(120));
            _methods.put("compareDBVersionTo", new Integer(121));
            _methods.put("getDBProductOption", new Integer(122));
            _methods.put("setObjectList", new Integer(123));
            _methods.put("isBatchUpdateMode", new Integer(124));
            _methods.put("executeQuery", new Integer(125));
            _methods.put("executeQueryWithBinds", new Integer(126));
            _methods.put("doValidate", new Integer(127));
            _methods.put("isOptionSupported", new Integer(128));
            _methods.put("userHasSYSDBAPrivilege", new Integer(129));
            _methods.put("hasAdditionalDbappsPrivs", new Integer(130));
            _methods.put("generateReport", new Integer(131));
            _methods.put("setSession", new Integer(132));
            _methods.put("getCORBASession", new Integer(133));
            // init and reinit at 134 and 135 form one pair, and initialize and reinitialize at 142
            // and 143 form another. The first pair reports failure as VboInitFailureException, the
            // second as InitFailureException from the emSDK server package.
            _methods.put("init", new Integer(134));
            _methods.put("reinit", new Integer(135));
            _methods.put("updateDataSource", new Integer(136));
            _methods.put("removeFromDataSource", new Integer(137));
            _methods.put("sameBaseObject", new Integer(138));
            _methods.put("useSimpleDiff", new Integer(139));
            _methods.put("getObjectMods", new Integer(140));
            _methods.put("applyDiffs", new Integer(141));
            // Keep this distinct from init: a request named initialize must reach case 142 and its
            // emSDK exception handling, not case 134.
            _methods.put("initialize", new Integer(142));
            _methods.put("reinitialize", new Integer(143));
            _methods.put("revert", new Integer(144));
            _methods.put("commit", new Integer(145));
            _methods.put("remove", new Integer(146));
            _methods.put("getRemoveWarning", new Integer(147));
            _methods.put("isCreating", new Integer(148));
            _methods.put("isModified", new Integer(149));
            _methods.put("setName", new Integer(150));
            _methods.put("getName", new Integer(151));
            _methods.put("sameDataSourceObject", new Integer(152));
            _methods.put("cleanUp", new Integer(153));
          }

        /**
         * $method is the operation name carried by the request, in holds its marshalled arguments,
         * and $rh builds the reply stream. Example: a request named getDegree maps to 90. Case 90
         * reads nothing from in, calls getDegree, and writes the returned int with write_long into
         * a normal reply, which is returned.
         */
        public org.omg.CORBA.portable.OutputStream _invoke(String $method,
          org.omg.CORBA.portable.InputStream in,
          org.omg.CORBA.portable.ResponseHandler $rh)
          {
            // Each case assigns this on both its normal path and its caught-exception path before
            // break. The unknown-name path and the default branch throw instead of assigning it.
            org.omg.CORBA.portable.OutputStream out = null;
            // Hashtable.get returns null for a name absent from the table, for example getDegrees.
            // The cast cannot fail because the static block stores only Integer values.
            Integer __method = (Integer)_methods.get ($method);
            // An unknown operation is refused with BAD_OPERATION, minor code 0 and
            // COMPLETED_MAYBE. No argument is read from in and no reply stream is created.
            if (__method == null)
              throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

            // Most cases follow one order: read the arguments from in in parameter order, call the
            // method, then create the reply and write any result. The reply is created only after
            // the call returns, so a thrown user exception finds no normal reply yet and
            // createExceptionReply can be used instead. An exception a case does not catch leaves
            // _invoke with no reply built.
            switch (__method.intValue ())
            {
                   // One IDL long is read as a Java int; the method returns nothing, so the normal
                   // reply has no body. No exception is caught, so anything the method throws
                   // leaves _invoke before createReply runs.
                   case 0: // saveSelectiveState
                    {
                    int storageFlags = in.read_long();
                    this.saveSelectiveState(storageFlags);
                    out = $rh.createReply();
                    break;
                  }

                // No arguments are read. The returned string is written as an IDL wstring, so the
                // client must read it back as a wstring for the stream to line up.
                case 1: // getPartitionedObjectName
                  {
                    String result = this.getPartitionedObjectName();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    break;
                  }

                // The single wstring is the whole request body, and the reply after the call is
                // empty.
                case 2: // setPartitionedObjectName
                  {
                    String partitionedObjectName = in.read_wstring();
                    this.setPartitionedObjectName(partitionedObjectName);
                    out = $rh.createReply();
                    break;
                  }

                // This is the first of many accessors that can throw VboInsufficientInitException.
                // When they do, the exception's helper marshals it into an exception reply, so the
                // client receives that same exception type instead of a system exception.
                case 3: // getTablespace
                  {
                    try {
                    String result = this.getTablespace();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The argument is read inside the try, but only setTablespace can raise the caught
                // exception. Because the value is read before the call, a malformed request fails
                // before the implementation is touched.
                case 4: // setTablespace
                  {
                    try {
                    String tableSpace = in.read_wstring();
                    this.setTablespace(tableSpace);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The row count travels as a wstring, not a number. It is therefore not bounded by
                // a 32-bit IDL long, and its format is whatever text the implementation returns.
                case 5: // getNumOfRows
                  {
                    try {
                    String result = this.getNumOfRows();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Same shape as getNumOfRows: no arguments, a wstring result, and
                // VboInsufficientInitException as the only caught exception.
                case 6: // getNumOfBlocks
                  {
                    try {
                    String result = this.getNumOfBlocks();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The array of VbosPartColHValue is written in a single call by highvaluesHelper.
                // How the elements and their count are encoded is decided by that helper and must
                // match the client's reader.
                case 7: // getHighValues
                  {
                    try {
                    VbosPartColHValue result[] = this.getHighValues();
                    out = $rh.createReply();
                    highvaluesHelper.write (out,result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // One VbosPartColHValue is decoded by its helper and passed on. The method can
                // fail from missing initialization or from a data-source update error. Each catch
                // writes its own exception type, so the client can tell the two apart.
                case 8: // updateColumnHighValue
                  {
                    try {
                    VbosPartColHValue VbosUpdatedHVal = VbosPartColHValueHelper.read (in);
                    this.updateColumnHighValue(VbosUpdatedHVal);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    catch (VboDataSourceUpdateException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboDataSourceUpdateExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Catches nothing. The partition name is the only argument, and the reply is
                // empty.
                case 9: // prepareSplitPartitionFromTree
                  {
                    String partName = in.read_wstring();
                    this.prepareSplitPartitionFromTree(partName);
                    out = $rh.createReply();
                    break;
                  }

                // Takes no arguments. Success gives an empty reply; a VboValidateException becomes
                // an exception reply carrying the validation failure.
                case 10: // doValidation
                  {
                    try {
                    this.doValidation();
                    out = $rh.createReply();
                    }
                    catch (VboValidateException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboValidateExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The argument is an object reference decoded by VbosOnePartitionHelper, so the
                // implementation receives a reference to another partition object, possibly in
                // another process, not a copy of its state. Three exception types are caught, one
                // catch each. Any other exception leaves the dispatcher without a reply being
                // written here.
                case 11: // equiPartitionWith
                  {
                    try {
                    VbosOnePartition equi = VbosOnePartitionHelper.read(in);
                    this.equiPartitionWith(equi);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    catch (VboInitFailureException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInitFailureExceptionHelper.write (out,$ex);
                      }
                    catch (VboDataSourceUpdateException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboDataSourceUpdateExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The statistics come back as one VbosAnalyzeTableStats value written by its
                // helper. Table and index statistics use separate types and helpers, so their wire
                // formats are independent.
                case 12: // getTableStatistics
                  {
                    try {
                    VbosAnalyzeTableStats result = this.getTableStatistics();
                    out = $rh.createReply();
                    VbosAnalyzeTableStatsHelper.write (out,result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Mirrors getTableStatistics, but with VbosAnalyzeIndexStats and its own helper
                // for the result.
                case 13: // getIndexStatistics
                  {
                    try {
                    VbosAnalyzeIndexStats result = this.getIndexStatistics();
                    out = $rh.createReply();
                    VbosAnalyzeIndexStatsHelper.write (out,result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Cases 14 to 43 handle the overflow settings with one template. Getters at even
                // numbers read nothing and write a string, int or boolean. The setter at the next
                // odd number reads one value of that same type. Only VboInsufficientInitException
                // is caught.
                case 14: // getOverflowTablespace
                  {
                    try {
                    String result = this.getOverflowTablespace();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The local name Tablespace has no effect on the wire; what matters is that
                // exactly one wstring is read.
                case 15: // setOverflowTablespace
                  {
                    try {
                    String Tablespace = in.read_wstring();
                    this.setOverflowTablespace(Tablespace);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Integer settings use IDL long, which is 32 bits, so write_long carries the full
                // Java int range. A getter returning -1 or 2147483647 reaches the client
                // unchanged.
                case 16: // getOverflowIniExtent
                  {
                    try {
                    int result = this.getOverflowIniExtent();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The client writes exactly one long here. read_long consumes those four bytes
                // before the call, and nothing else follows in the request.
                case 17: // setOverflowIniExtent
                  {
                    try {
                    int val = in.read_long();
                    this.setOverflowIniExtent(val);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The unit is returned as a plain int; this class does not interpret unit codes.
                case 18: // getOverflowIniExtentUnit
                  {
                    try {
                    int result = this.getOverflowIniExtentUnit();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The unit value read here is passed to setOverflowIniExtentUnit as received. Any
                // check of which codes are acceptable lies outside this class.
                case 19: // setOverflowIniExtentUnit
                  {
                    try {
                    int val = in.read_long();
                    this.setOverflowIniExtentUnit(val);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Same template as getOverflowIniExtent: no input, one int written with
                // write_long.
                case 20: // getOverflowNextExtent
                  {
                    try {
                    int result = this.getOverflowNextExtent();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // One int read and handed to the setter. A failure before initialization comes
                // back as VboInsufficientInitException.
                case 21: // setOverflowNextExtent
                  {
                    try {
                    int val = in.read_long();
                    this.setOverflowNextExtent(val);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the unit paired with the overflow next extent, as an int like the
                // initial-extent unit at 18.
                case 22: // getOverflowNextExtentUnit
                  {
                    try {
                    int result = this.getOverflowNextExtentUnit();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Mirrors setOverflowIniExtentUnit, for the next-extent unit.
                case 23: // setOverflowNextExtentUnit
                  {
                    try {
                    int val = in.read_long();
                    this.setOverflowNextExtentUnit(val);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Percentages also travel as plain ints, with no bounds applied in this class.
                // Whatever limits apply are set by the implementation of the getter and the
                // setter.
                case 24: // getOverflowPctIncrease
                  {
                    try {
                    int result = this.getOverflowPctIncrease();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The percentage is read as a 32-bit int and passed to the setter unchanged.
                case 25: // setOverflowPctIncrease
                  {
                    try {
                    int val = in.read_long();
                    this.setOverflowPctIncrease(val);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The minimum extent is an int like the other extent values in this group.
                case 26: // getOverflowMinExtent
                  {
                    try {
                    int result = this.getOverflowMinExtent();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one int named minExtent and passes it to setOverflowMinExtent.
                case 27: // setOverflowMinExtent
                  {
                    try {
                    int minExtent = in.read_long();
                    this.setOverflowMinExtent(minExtent);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Booleans use write_boolean, a single octet on the wire. The unlimited flag is
                // served by its own operations, apart from the max extent number at 30, so a
                // client needs two requests to read both.
                case 28: // isOverflowMaxExtentUnlimited
                  {
                    try {
                    boolean result = this.isOverflowMaxExtentUnlimited();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one boolean and passes it on; the max extent number is left to its own
                // setter at 31.
                case 29: // setOverflowMaxExtentUnlimited
                  {
                    try {
                    boolean unlimited = in.read_boolean();
                    this.setOverflowMaxExtentUnlimited(unlimited);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the overflow max extent as an int. Whether it matters while the
                // unlimited flag is set is up to the implementation.
                case 30: // getOverflowMaxExtent
                  {
                    try {
                    int result = this.getOverflowMaxExtent();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one int and passes it to setOverflowMaxExtent; the unlimited flag is not
                // touched here.
                case 31: // setOverflowMaxExtent
                  {
                    try {
                    int maxExtent = in.read_long();
                    this.setOverflowMaxExtent(maxExtent);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // pctFree and pctUsed at 32 to 35 follow the int getter and setter template with
                // no bounds check in this class.
                case 32: // getOverflowPctFree
                  {
                    try {
                    int result = this.getOverflowPctFree();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads the overflow pctFree as one int and passes it on unchanged.
                case 33: // setOverflowPctFree
                  {
                    try {
                    int pctFree = in.read_long();
                    this.setOverflowPctFree(pctFree);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the overflow pctUsed as an int written with write_long.
                case 34: // getOverflowPctUsed
                  {
                    try {
                    int result = this.getOverflowPctUsed();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one int and passes it to setOverflowPctUsed, catching only
                // VboInsufficientInitException.
                case 35: // setOverflowPctUsed
                  {
                    try {
                    int pctUsed = in.read_long();
                    this.setOverflowPctUsed(pctUsed);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The transaction-slot settings at 36 to 39 are ints like the rest of the overflow
                // group.
                case 36: // getOverflowIniTrans
                  {
                    try {
                    int result = this.getOverflowIniTrans();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads the initial transaction count as one int and passes it on.
                case 37: // setOverflowIniTrans
                  {
                    try {
                    int iniTrans = in.read_long();
                    this.setOverflowIniTrans(iniTrans);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the overflow maximum transaction count as an int.
                case 38: // getOverflowMaxTrans
                  {
                    try {
                    int result = this.getOverflowMaxTrans();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one int and passes it to setOverflowMaxTrans.
                case 39: // setOverflowMaxTrans
                  {
                    try {
                    int maxTrans = in.read_long();
                    this.setOverflowMaxTrans(maxTrans);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The free-list settings at 40 to 43 close the overflow group with the same int
                // template.
                case 40: // getOverflowFreeLists
                  {
                    try {
                    int result = this.getOverflowFreeLists();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one int and passes it to setOverflowFreeLists.
                case 41: // setOverflowFreeLists
                  {
                    try {
                    int freeLists = in.read_long();
                    this.setOverflowFreeLists(freeLists);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the overflow free-list group count as an int.
                case 42: // getOverflowFreeListGroups
                  {
                    try {
                    int result = this.getOverflowFreeListGroups();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Last overflow setter: one int read, an empty reply, and
                // VboInsufficientInitException as the only caught failure.
                case 43: // setOverflowFreeListGroups
                  {
                    try {
                    int freeListGroups = in.read_long();
                    this.setOverflowFreeListGroups(freeListGroups);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // This case and the next two catch nothing. They read or write a single value, and
                // any exception from them leaves _invoke with no reply built here.
                case 44: // isBLocalIndex
                  {
                    boolean result = this.isBLocalIndex();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    break;
                  }

                case 45: // setBLocalIndex
                  {
                    // Reads one boolean and passes it to setBLocalIndex; the reply is empty.
                    boolean bLocalIndex = in.read_boolean();
                    this.setBLocalIndex(bLocalIndex);
                    out = $rh.createReply();
                    break;
                  }

                // Returns a single int written with write_long. Its meaning is set by the
                // implementation, not by this dispatcher.
                case 46: // availStorageParams
                  {
                    int result = this.availStorageParams();
                    out = $rh.createReply();
                    out.write_long(result);
                    break;
                  }

                // Returns to the usual pattern of catching VboInsufficientInitException around a
                // boolean getter.
                case 47: // isPartitioned
                  {
                    try {
                    boolean result = this.isPartitioned();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Cases 48 to 79 repeat the overflow template for the segment's own storage
                // settings, with the same pairing: even numbers read and the next odd number
                // writes. They also catch only VboInsufficientInitException.
                case 48: // getIniExtent
                  {
                    try {
                    int result = this.getIniExtent();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one int and passes it to setIniExtent; an uninitialized object answers
                // with VboInsufficientInitException.
                case 49: // setIniExtent
                  {
                    try {
                    int val = in.read_long();
                    this.setIniExtent(val);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the initial-extent unit as an int code.
                case 50: // getIniExtentUnit
                  {
                    try {
                    int result = this.getIniExtentUnit();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The unit code is passed through unchecked, as with the overflow unit setters.
                case 51: // setIniExtentUnit
                  {
                    try {
                    int val = in.read_long();
                    this.setIniExtentUnit(val);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the next extent as an int.
                case 52: // getNextExtent
                  {
                    try {
                    int result = this.getNextExtent();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one int and passes it to setNextExtent.
                case 53: // setNextExtent
                  {
                    try {
                    int val = in.read_long();
                    this.setNextExtent(val);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the next-extent unit as an int code.
                case 54: // getNextExtentUnit
                  {
                    try {
                    int result = this.getNextExtentUnit();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads the next-extent unit code and passes it on unchanged.
                case 55: // setNextExtentUnit
                  {
                    try {
                    int val = in.read_long();
                    this.setNextExtentUnit(val);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The percentage increase is an int; no bounds are applied in this class.
                case 56: // getPctIncrease
                  {
                    try {
                    int result = this.getPctIncrease();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one int and passes it to setPctIncrease.
                case 57: // setPctIncrease
                  {
                    try {
                    int pctIncrease = in.read_long();
                    this.setPctIncrease(pctIncrease);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the minimum extent as an int.
                case 58: // getMinExtent
                  {
                    try {
                    int result = this.getMinExtent();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one int and passes it to setMinExtent.
                case 59: // setMinExtent
                  {
                    try {
                    int minExtent = in.read_long();
                    this.setMinExtent(minExtent);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The unlimited flag and the max extent number at 62 are read through separate
                // operations, as in the overflow group.
                case 60: // isMaxExtentUnlimited
                  {
                    try {
                    boolean result = this.isMaxExtentUnlimited();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one boolean and passes it to setMaxExtentUnlimited; the number at 63 is
                // not changed here.
                case 61: // setMaxExtentUnlimited
                  {
                    try {
                    boolean unlimited = in.read_boolean();
                    this.setMaxExtentUnlimited(unlimited);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the max extent as an int, independent of the unlimited flag.
                case 62: // getMaxExtent
                  {
                    try {
                    int result = this.getMaxExtent();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one int and passes it to setMaxExtent.
                case 63: // setMaxExtent
                  {
                    try {
                    int maxExtent = in.read_long();
                    this.setMaxExtent(maxExtent);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // pctFree and pctUsed at 64 to 67 use the plain int template with no bounds in
                // this class.
                case 64: // getPctFree
                  {
                    try {
                    int result = this.getPctFree();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 65: // setPctFree
                  {
                    try {
                    int pctFree = in.read_long();
                    this.setPctFree(pctFree);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns pctUsed as an int written with write_long.
                case 66: // getPctUsed
                  {
                    try {
                    int result = this.getPctUsed();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 67: // setPctUsed
                  {
                    try {
                    int pctUsed = in.read_long();
                    this.setPctUsed(pctUsed);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Transaction-slot settings at 68 to 71 are plain ints.
                case 68: // getIniTrans
                  {
                    try {
                    int result = this.getIniTrans();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 69: // setIniTrans
                  {
                    try {
                    int iniTrans = in.read_long();
                    this.setIniTrans(iniTrans);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 70: // getMaxTrans
                  {
                    try {
                    int result = this.getMaxTrans();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 71: // setMaxTrans
                  {
                    try {
                    int maxTrans = in.read_long();
                    this.setMaxTrans(maxTrans);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Free-list settings at 72 to 75 are plain ints, like their overflow counterparts
                // at 40 to 43.
                case 72: // getFreeLists
                  {
                    try {
                    int result = this.getFreeLists();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 73: // setFreeLists
                  {
                    try {
                    int freeLists = in.read_long();
                    this.setFreeLists(freeLists);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 74: // getFreeListGroups
                  {
                    try {
                    int result = this.getFreeListGroups();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 75: // setFreeListGroups
                  {
                    try {
                    int freeListGroups = in.read_long();
                    this.setFreeListGroups(freeListGroups);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The buffer pool is carried as a wstring, unlike the neighbouring int settings,
                // so its value is text chosen by the implementation.
                case 76: // getBufferPool
                  {
                    try {
                    String result = this.getBufferPool();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one wstring and passes it to setBufferPool.
                case 77: // setBufferPool
                  {
                    try {
                    String bufferPool = in.read_wstring();
                    this.setBufferPool(bufferPool);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The prefix length is an int. Whether the default applies is held by a separate
                // flag reached through 84 and 85.
                case 78: // getPrefixLen
                  {
                    try {
                    int result = this.getPrefixLen();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one int and passes it to setPrefixLen; the default flag is not changed
                // here.
                case 79: // setPrefixLen
                  {
                    try {
                    int prefixLen = in.read_long();
                    this.setPrefixLen(prefixLen);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Compression state is a boolean, read and written through this pair.
                case 80: // isCompressionEnabled
                  {
                    try {
                    boolean result = this.isCompressionEnabled();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one boolean and passes it to setCompressionEnabled.
                case 81: // setCompressionEnabled
                  {
                    try {
                    boolean isCompressed = in.read_boolean();
                    this.setCompressionEnabled(isCompressed);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // This flag is reached by operations separate from isCompressionEnabled, so a
                // client sets enabled and changed with two requests. This class does not link the
                // two values.
                case 82: // isCompressionChanged
                  {
                    try {
                    boolean result = this.isCompressionChanged();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one boolean and passes it to setCompressionChanged without touching the
                // enabled flag.
                case 83: // setCompressionChanged
                  {
                    try {
                    boolean isChanged = in.read_boolean();
                    this.setCompressionChanged(isChanged);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reports whether the default prefix length applies, as a boolean separate from
                // the number at 78.
                case 84: // isPrefixLenDefault
                  {
                    try {
                    boolean result = this.isPrefixLenDefault();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one boolean and passes it to setPrefixLenDefault.
                case 85: // setPrefixLenDefault
                  {
                    try {
                    boolean defaultFlag = in.read_boolean();
                    this.setPrefixLenDefault(defaultFlag);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Parallel settings at 86 to 95 mix boolean flags and int values. Each flag and
                // value has its own operations, so changing several takes several requests.
                case 86: // isParallel
                  {
                    try {
                    boolean result = this.isParallel();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one boolean and passes it to setParallel.
                case 87: // setParallel
                  {
                    try {
                    boolean parallel = in.read_boolean();
                    this.setParallel(parallel);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the default-degree flag, separate from the degree number at 90.
                case 88: // isDegreeDefault
                  {
                    try {
                    boolean result = this.isDegreeDefault();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one boolean and passes it to setDegreeDefault.
                case 89: // setDegreeDefault
                  {
                    try {
                    boolean defaultDegreeFlag = in.read_boolean();
                    this.setDegreeDefault(defaultDegreeFlag);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the degree as an int written with write_long.
                case 90: // getDegree
                  {
                    try {
                    int result = this.getDegree();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one int and passes it to setDegree; the default flag is not touched here.
                case 91: // setDegree
                  {
                    try {
                    int degree = in.read_long();
                    this.setDegree(degree);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the default-instances flag, separate from the number at 94.
                case 92: // isInstancesDefault
                  {
                    try {
                    boolean result = this.isInstancesDefault();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one boolean and passes it to setInstancesDefault.
                case 93: // setInstancesDefault
                  {
                    try {
                    boolean defaultInstancesFlag = in.read_boolean();
                    this.setInstancesDefault(defaultInstancesFlag);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the instance count as an int.
                case 94: // getInstances
                  {
                    try {
                    int result = this.getInstances();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one int and passes it to setInstances.
                case 95: // setInstances
                  {
                    try {
                    int instances = in.read_long();
                    this.setInstances(instances);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // This pair, the logging override at 99 and 100, and the enable setters at 108 to
                // 111 catch nothing. Each either reads one boolean or writes one boolean.
                case 96: // getForceRebuild
                  {
                    boolean result = this.getForceRebuild();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    break;
                  }

                case 97: // setForceRebuild
                  {
                    // Reads one boolean and passes it to setForceRebuild; the reply is empty.
                    boolean doForceRebuild = in.read_boolean();
                    this.setForceRebuild(doForceRebuild);
                    out = $rh.createReply();
                    break;
                  }

                // Five arguments are read in a fixed order: two wstrings, one long, then two
                // booleans. The client must write them in exactly this order. Swapping the two
                // strings would go unnoticed, because both are wstrings, and would hand the values
                // to the wrong parameters.
                case 98: // getListOfMatchingAttributesIDL
                  {
                    String propertyID = in.read_wstring();
                    String propertyValue = in.read_wstring();
                    int event = in.read_long();
                    boolean isPartition = in.read_boolean();
                    boolean isParentPartitioned = in.read_boolean();
                    // The String array result is written by stringSeqHelper, named here without a
                    // package, whereas setObjectList at 123 names
                    // oracle.sysman.vbo.stringSeqHelper in full.
                    String result[] = this.getListOfMatchingAttributesIDL(propertyID,propertyValue,
                                                                          event,isPartition,isParentPartitioned);
                    out = $rh.createReply();
                    stringSeqHelper.write (out,result);
                    break;
                  }

                case 99: // getOverrideDefaultLogging
                  {
                    // Returns one boolean and catches nothing; the logging value itself is reached
                    // through 101 and 102.
                    boolean result = this.getOverrideDefaultLogging();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    break;
                  }

                case 100: // setOverrideDefaultLogging
                  {
                    // Reads one boolean and passes it to setOverrideDefaultLogging.
                    boolean override = in.read_boolean();
                    this.setOverrideDefaultLogging(override);
                    out = $rh.createReply();
                    break;
                  }

                // Unlike the override flag at 99, this getter can fail with
                // VboInsufficientInitException.
                case 101: // isLogging
                  {
                    try {
                    boolean result = this.isLogging();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one boolean and passes it to setLogging; an uninitialized object answers
                // with VboInsufficientInitException.
                case 102: // setLogging
                  {
                    try {
                    boolean logging = in.read_boolean();
                    this.setLogging(logging);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the cache flag as a boolean, catching only VboInsufficientInitException.
                case 103: // isCache
                  {
                    try {
                    boolean result = this.isCache();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one boolean and passes it to setCache.
                case 104: // setCache
                  {
                    try {
                    boolean cache = in.read_boolean();
                    this.setCache(cache);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // A getter with no matching setter in the table; it only returns an int.
                case 105: // getDefaultMaxExtentValue
                  {
                    try {
                    int result = this.getDefaultMaxExtentValue();
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Returns the monitoring flag as a boolean.
                case 106: // isMonitoring
                  {
                    try {
                    boolean result = this.isMonitoring();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads one boolean and passes it to setMonitoring.
                case 107: // setMonitoring
                  {
                    try {
                    boolean monitoring = in.read_boolean();
                    this.setMonitoring(monitoring);
                    out = $rh.createReply();
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The four enable setters from here to 111 have no matching getters in the table
                // and catch nothing. Each reads one boolean and returns an empty reply.
                case 108: // setParallelEnable
                  {
                    boolean parallelEnable = in.read_boolean();
                    this.setParallelEnable(parallelEnable);
                    out = $rh.createReply();
                    break;
                  }

                case 109: // setLoggingEnable
                  {
                    // Reads one boolean and passes it to setLoggingEnable.
                    boolean loggingEnable = in.read_boolean();
                    this.setLoggingEnable(loggingEnable);
                    out = $rh.createReply();
                    break;
                  }

                case 110: // setCacheEnable
                  {
                    // Reads one boolean and passes it to setCacheEnable.
                    boolean cacheEnable = in.read_boolean();
                    this.setCacheEnable(cacheEnable);
                    out = $rh.createReply();
                    break;
                  }

                case 111: // setMonitoringEnable
                  {
                    // Reads one boolean and passes it to setMonitoringEnable.
                    boolean monitoringEnable = in.read_boolean();
                    this.setMonitoringEnable(monitoringEnable);
                    out = $rh.createReply();
                    break;
                  }

                // The schema and object name operations at 112 to 115 catch nothing and move one
                // wstring each way.
                case 112: // getSchemaName
                  {
                    String result = this.getSchemaName();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    break;
                  }

                case 113: // setSchemaName
                  {
                    // Reads one wstring and passes it to setSchemaName.
                    String schemaName = in.read_wstring();
                    this.setSchemaName(schemaName);
                    out = $rh.createReply();
                    break;
                  }

                case 114: // getObjectName
                  {
                    // Returns the object name as a wstring.
                    String result = this.getObjectName();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    break;
                  }

                case 115: // setObjectName
                  {
                    // Reads one wstring and passes it to setObjectName.
                    String objectName = in.read_wstring();
                    this.setObjectName(objectName);
                    out = $rh.createReply();
                    break;
                  }

                // getSQLText and getDefinitionText return text built by the implementation and can
                // fail with VboInsufficientInitException, which the name accessors at 112 to 115
                // do not catch.
                case 116: // getSQLText
                  {
                    try {
                    String result = this.getSQLText();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 117: // getDefinitionText
                  {
                    // Same shape as getSQLText: no arguments, one wstring result.
                    try {
                    String result = this.getDefinitionText();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // getDBName and getDBUsername catch nothing and return one wstring each.
                case 118: // getDBName
                  {
                    String result = this.getDBName();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    break;
                  }

                case 119: // getDBUsername
                  {
                    String result = this.getDBUsername();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    break;
                  }

                // The database-level calls from here on catch VdbSQLException and
                // VdbLostConnectionException instead of the Vbo exceptions. The exception type in
                // the reply therefore tells the client whether an SQL error or a lost connection
                // occurred.
                case 120: // getDBVersion
                  {
                    try {
                    String result = this.getDBVersion();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    }
                    catch (VdbSQLException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VdbSQLExceptionHelper.write (out,$ex);
                      }
                    catch (VdbLostConnectionException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VdbLostConnectionExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The target version is read as a wstring and the comparison result comes back as
                // an int. Its sign convention is defined by the implementation, not here.
                case 121: // compareDBVersionTo
                  {
                    try {
                    String target = in.read_wstring();
                    int result = this.compareDBVersionTo(target);
                    out = $rh.createReply();
                    out.write_long(result);
                    }
                    catch (VdbSQLException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VdbSQLExceptionHelper.write (out,$ex);
                      }
                    catch (VdbLostConnectionException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VdbLostConnectionExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // The option name is read as a wstring and the answer is a boolean. SQL and
                // connection failures are reported separately, as in the other database calls.
                case 122: // getDBProductOption
                  {
                    try {
                    String optionName = in.read_wstring();
                    boolean result = this.getDBProductOption(optionName);
                    out = $rh.createReply();
                    out.write_boolean(result);
                    }
                    catch (VdbSQLException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VdbSQLExceptionHelper.write (out,$ex);
                      }
                    catch (VdbLostConnectionException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VdbLostConnectionExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Reads a String array with the fully qualified oracle.sysman.vbo.stringSeqHelper
                // and catches nothing.
                case 123: // setObjectList
                  {
                    String objectList[] = oracle.sysman.vbo.stringSeqHelper.read (in);
                    this.setObjectList(objectList);
                    out = $rh.createReply();
                    break;
                  }

                // Returns one boolean and catches nothing.
                case 124: // isBatchUpdateMode
                  {
                    boolean result = this.isBatchUpdateMode();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    break;
                  }

                // Reads one wstring query and returns a two-dimensional String array that
                // VdbStringResultSetHelper writes in a single call. That helper decides the row
                // and column layout on the wire.
                case 125: // executeQuery
                  {
                    try {
                    String query = in.read_wstring();
                    String result[][] = this.executeQuery(query);
                        out = $rh.createReply();
                    VdbStringResultSetHelper.write(out, result);
                    }
                    catch (VdbSQLException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VdbSQLExceptionHelper.write (out,$ex);
                      }
                    catch (VdbLostConnectionException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VdbLostConnectionExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 126: // executeQueryWithBinds
                  {
                    try {
                    String query = in.read_wstring();
                    // The binds are read after the query text, matching the parameter order.
                    // VdbParamListHelper decodes them as a String array, so each bind value
                    // travels as text.
                    String binds[] = VdbParamListHelper.read(in);

                    String result[][] = this.executeQueryWithBinds(query,binds);
                    out = $rh.createReply();
                    VdbStringResultSetHelper.write(out, result);
                    }
                    catch (VdbSQLException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VdbSQLExceptionHelper.write (out,$ex);
                      }
                    catch (VdbLostConnectionException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VdbLostConnectionExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                // Mirrors doValidation at 10: no arguments, an empty reply on success, and
                // VboValidateException as the only caught failure.
                case 127: // doValidate
                  {
                    try {
                    this.doValidate();
                    out = $rh.createReply();
                    }
                    catch (VboValidateException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboValidateExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 128: // isOptionSupported
                  {
                    try {
                    // The option id is read with read_short, a 16-bit IDL short, unlike the 32-bit
                    // longs used elsewhere. The client must write a short, two bytes, for this
                    // read to decode.
                    short optionId = in.read_short();
                    boolean result = this.isOptionSupported(optionId);
                    out = $rh.createReply();
                    out.write_boolean(result);
                    }
                    catch (VdbSQLException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VdbSQLExceptionHelper.write (out,$ex);
                      }
                    catch (VdbLostConnectionException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VdbLostConnectionExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 129: // userHasSYSDBAPrivilege
                  {
                    // The result is an int rather than a boolean, written with write_long; nothing
                    // is caught.
                    int result = this.userHasSYSDBAPrivilege();
                    out = $rh.createReply();
                    out.write_long(result);
                    break;
                  }

                case 130: // hasAdditionalDbappsPrivs
                  {
                    // Returns one boolean and catches nothing.
                    boolean result = this.hasAdditionalDbappsPrivs();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    break;
                  }

                case 131: // generateReport
                  {
                  try {
                    int reportType = in.read_long();
                    int order = in.read_long();
                    String schemaName = in.read_wstring();
                    // generateReport has an out parameter. This IntHolder is passed in for the
                    // method to fill. If the implementation never sets it, its default value of 0
                    // is what the client receives.
                    org.omg.CORBA.IntHolder pagesHolder = new org.omg.CORBA.IntHolder();
                    String result = this.generateReport(reportType,order,schemaName,pagesHolder);
                    out = $rh.createReply();
                    out.write_wstring(result);
                    // The holder value follows the wstring return value, which is the order a
                    // CORBA client reads a return value and then its out parameters. Swapping
                    // these two writes would break that client's decoding.
                    out.write_long(pagesHolder.value);
                  }
                  catch (VboInitFailureException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInitFailureExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 132: // setSession
                  {
                    // Two object references are read in order, first a VboServer and then a
                    // VdbCORBASession, and passed together. Nothing is caught.
                    VboServer dbSession = VboServerHelper.read(in);
                    VdbCORBASession oracleSession = VdbCORBASessionHelper.read(in);
                    this.setSession(dbSession,oracleSession);
                    out = $rh.createReply();
                    break;
                  }

                case 133: // getCORBASession
                  {
                  try {
                    // The session reference is written with VdbCORBASessionHelper. If the
                    // implementation has no session, it can answer with SessionNotFoundException,
                    // which is marshalled as an exception reply.
                    VdbCORBASession result = this.getCORBASession();
                    out = $rh.createReply();
                    VdbCORBASessionHelper.write(out, result);
                  }
                  catch (SessionNotFoundException $ex)
                      {
                        out = $rh.createExceptionReply();
                        SessionNotFoundExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 134: // init
                  {
                  try {
                    // The status is read as one int. Failure comes back as
                    // VboInitFailureException, not the emSDK InitFailureException used by
                    // initialize at 142.
                    int objectStatus = in.read_long();
                    this.init(objectStatus);
                    out = $rh.createReply();
                  }
                  catch (VboInitFailureException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInitFailureExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 135: // reinit
                  {
                  try {
                    // Takes no arguments; like init, it reports failure as
                    // VboInitFailureException.
                    this.reinit();
                    out = $rh.createReply();
                  }
                  catch (VboInitFailureException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInitFailureExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 136: // updateDataSource
                  {
                  try {
                    // Reads one boolean. Three Vbo exception types are caught, one catch each.
                    // commit at 145 reads the same boolean but catches the emSDK versions of these
                    // exceptions instead.
                    boolean isExclusiveAccess = in.read_boolean();
                    this.updateDataSource(isExclusiveAccess);
                    out = $rh.createReply();
                  }
                  catch (VboValidateException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboValidateExceptionHelper.write (out,$ex);
                      }
                    catch (VboDataSourceUpdateException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboDataSourceUpdateExceptionHelper.write (out,$ex);
                      }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 137: // removeFromDataSource
                  {
                  try {
                    // Takes no arguments and reports failure only as VboDataSourceUpdateException.
                    this.removeFromDataSource();
                    out = $rh.createReply();
                  }
                  catch (VboDataSourceUpdateException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboDataSourceUpdateExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 138: // sameBaseObject
                  {
                    // Receives a VboObject reference and answers with a boolean. What counts as
                    // the same base object is left to the implementation.
                    VboObject base = VboObjectHelper.read(in);
                    boolean isSame = this.sameBaseObject(base);
                    out = $rh.createReply();
                    out.write_boolean(isSame);
                    break;
                  }

                case 139: // useSimpleDiff
                  {
                    // Reads one boolean and passes it to useSimpleDiff; the reply is empty.
                    boolean isSimple = in.read_boolean();
                    this.useSimpleDiff(isSimple);
                    out = $rh.createReply();
                    break;
                  }

                case 140: // getObjectMods
                  {
                    // The byte array result is written with byteArrayHelper; nothing is caught.
                    byte result[] = this.getObjectMods();
                    out = $rh.createReply();
                    byteArrayHelper.write (out,result);
                    break;
                  }

                case 141: // applyDiffs
                  {
                    try {
                    // The byte array read here is passed in as misEncodedDiff. The returned byte
                    // array goes back through the same byteArrayHelper, so input and output share
                    // one encoding.
                    byte misEncodedDiff[] = byteArrayHelper.read (in);
                    byte result[] = this.applyDiffs(misEncodedDiff);
                    out = $rh.createReply();
                    byteArrayHelper.write (out,result);
                    }
                    catch (VboInsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        VboInsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 142: // initialize
                  {
                  try {
                    // Like init, it reads one int status, but failure is reported as the emSDK
                    // InitFailureException.
                    int objectStatus = in.read_long();
                    this.initialize(objectStatus);
                    out = $rh.createReply();
                  }
                  catch (InitFailureException $ex)
                      {
                        out = $rh.createExceptionReply();
                        InitFailureExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 143: // reinitialize
                  {
                  try {
                    // The emSDK counterpart of reinit at 135, catching InitFailureException.
                    this.reinitialize();
                    out = $rh.createReply();
                  }
                  catch (InitFailureException $ex)
                      {
                        out = $rh.createExceptionReply();
                        InitFailureExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 144: // revert
                  {
                    // revert takes no arguments, returns nothing and catches nothing, so its reply
                    // is empty.
                    this.revert();
                    out = $rh.createReply();
                    break;
                  }

                case 145: // commit
                  {
                  try {
                    // Reads the same boolean as updateDataSource but catches the emSDK
                    // ValidateException, DataSourceUpdateException and InsufficientInitException.
                    boolean isExclusiveAccess = in.read_boolean();
                    this.commit(isExclusiveAccess);
                    out = $rh.createReply();
                  }
                  catch (ValidateException $ex)
                      {
                        out = $rh.createExceptionReply();
                        ValidateExceptionHelper.write (out,$ex);
                      }
                    catch (DataSourceUpdateException $ex)
                      {
                        out = $rh.createExceptionReply();
                        DataSourceUpdateExceptionHelper.write (out,$ex);
                      }
                    catch (InsufficientInitException $ex)
                      {
                        out = $rh.createExceptionReply();
                        InsufficientInitExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 146: // remove
                  {
                  try {
                    // The emSDK counterpart of removeFromDataSource, catching
                    // DataSourceUpdateException.
                    this.remove();
                    out = $rh.createReply();
                  }
                  catch (DataSourceUpdateException $ex)
                      {
                        out = $rh.createExceptionReply();
                        DataSourceUpdateExceptionHelper.write (out,$ex);
                      }
                    break;
                  }

                case 147: // getRemoveWarning
                  {
                    // Returns one wstring and catches nothing.
                    String result = this.getRemoveWarning();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    break;
                  }

                case 148: // isCreating
                  {
                    // isCreating and isModified each return a single boolean and catch nothing.
                    boolean result = this.isCreating();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    break;
                  }

                case 149: // isModified
                  {
                    boolean result = this.isModified();
                    out = $rh.createReply();
                    out.write_boolean(result);
                    break;
                  }

                case 150: // setName
                  {
                    // Reads one wstring and passes it to setName; the reply is empty.
                    String name = in.read_wstring();
                    this.setName(name);
                    out = $rh.createReply();
                    break;
                  }

                case 151: // getName
                  {
                    String result = this.getName();
                    out = $rh.createReply();
                    out.write_wstring(result);
                    break;
                  }

                case 152: // sameDataSourceObject
                  {
                    // The argument is decoded by ServerObjectHelper, the emSDK base type, rather
                    // than as a VboObject as in sameBaseObject.
                    ServerObject dataSourceObject = ServerObjectHelper.read(in);
                    boolean result = this.sameDataSourceObject(dataSourceObject);
                    out = $rh.createReply();
                    out.write_boolean(result);
                    break;
                  }

                case 153: // cleanUp
                  {
                    // Takes no arguments, returns nothing and catches nothing.
                    this.cleanUp();
                    out = $rh.createReply();
                    break;
                  }

                // With the table as it stands, each number from 0 to 153 has a case. This throw
                // fires only if a number is added to _methods without a matching case.
                default:
                  throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
            }

            // Returns the normal or exception reply built by the chosen case.
            return out;
          } // _invoke

        /**
         * Repository IDs of this interface followed by the interfaces it inherits. ObjectImpl's
         * _is_a compares a requested ID against this list, so a reference can be narrowed to any
         * of these types.
         */
        static private String[] __ids;
        static
          {
            // Six entries: index 0 is VbosOnePartition itself and the rest run out to
            // ServerObject. Adding a base interface means enlarging the array and adding its ID.
            __ids = new String[6];
            __ids[0] = "IDL:oracle/sysman/vbo/vbos/VbosOnePartition:1.0";
            __ids[1] = "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0";
            __ids[2] = "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0";
            __ids[3] = "IDL:oracle/sysman/vbo/VboDBObject:1.0";
            __ids[4] = "IDL:oracle/sysman/vbo/VboObject:1.0";
            __ids[5] = "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0";
          }
        /**
         * Returns a copy, so a caller that writes into the returned array cannot change the static
         * list shared by every instance.
         */
        public String[] _ids () { return __ids.clone (); }

    }
