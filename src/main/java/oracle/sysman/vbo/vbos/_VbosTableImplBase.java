/*
 * Receives remote calls for a table object over CORBA and turns each one into a call on the
 * abstract VbosTable methods, which a concrete subclass supplies. A request reaches _invoke with
 * an operation name. The static _methods table turns that name into an index, and a switch on the
 * index does the rest. Each case reads the arguments from the request stream in order and calls
 * the matching method. It then writes either the result into a normal reply or a caught user
 * exception into an exception reply through that exception's Helper class. The name table and the
 * case labels must agree, because an unknown name or an index with no case ends in BAD_OPERATION,
 * and _ids reports the repository IDs the object answers to.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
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
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartitionHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartitionHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperationHelper;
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
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttributeHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItemHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumnHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttributeHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraintHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent;
import oracle.sysman.vbo.vbos.VbosTablePackage.columnListHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.nestedTableItemSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tabColumnSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tabConstraintSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tableDependentSeqHelper;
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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Only the transport side of a table object lives here: requests are unpacked and replies are
 * packed, while the operation methods that _invoke calls are left to a concrete subclass, which is
 * why the class is abstract. ObjectImpl supplies the delegate that binds an instance to an ORB
 * once it is connected. InvokeHandler is the interface through which the ORB hands each incoming
 * request to _invoke.
 */
public abstract class _VbosTableImplBase extends ObjectImpl implements VbosTable, InvokeHandler {

  // Maps each remote operation name to the index used when dispatching the request
  private static Hashtable _methods = new Hashtable ();

  /**
   * Runs once when the class is loaded, so the table is complete before any request can reach
   * _invoke. The integers mean nothing beyond being switch keys, and each must equal the label of
   * the case that handles that name. Adding an operation therefore needs a put here and a case
   * with the same number. Putting one name twice would keep only the later index and leave the
   * earlier case unreachable.
   */
  static
  {
    // Keys are matched exactly, case included, against the operation name carried by the request.
    // Renaming a key without changing what callers send makes that call fail with BAD_OPERATION
    // instead of reaching its method.
    _methods.put ("getTablespace",  new java.lang.Integer (0));
    _methods.put ("setTablespace",  new java.lang.Integer (1));
    _methods.put ("isDefiningColumns",  new java.lang.Integer (2));
    _methods.put ("setDefiningColumns",  new java.lang.Integer (3));
    _methods.put ("isIOT",  new java.lang.Integer (4));
    _methods.put ("setIOT",  new java.lang.Integer (5));
    _methods.put ("hasOverflowSeg",  new java.lang.Integer (6));
    _methods.put ("setOverflowSeg",  new java.lang.Integer (7));
    _methods.put ("getPctThreshold",  new java.lang.Integer (8));
    _methods.put ("setPctThreshold",  new java.lang.Integer (9));
    _methods.put ("getIncludingCol",  new java.lang.Integer (10));
    _methods.put ("setIncludingCol",  new java.lang.Integer (11));
    _methods.put ("getIndexSegmentTablespace",  new java.lang.Integer (12));
    _methods.put ("setIndexSegmentTablespace",  new java.lang.Integer (13));
    _methods.put ("getOverflowTablespace",  new java.lang.Integer (14));
    _methods.put ("setOverflowTablespace",  new java.lang.Integer (15));
    _methods.put ("initializeIOTOverflowTable",  new java.lang.Integer (16));
    _methods.put ("getOverflowIniExtent",  new java.lang.Integer (17));
    _methods.put ("setOverflowIniExtent",  new java.lang.Integer (18));
    _methods.put ("getOverflowIniExtentUnit",  new java.lang.Integer (19));
    _methods.put ("setOverflowIniExtentUnit",  new java.lang.Integer (20));
    _methods.put ("getOverflowNextExtent",  new java.lang.Integer (21));
    _methods.put ("setOverflowNextExtent",  new java.lang.Integer (22));
    _methods.put ("getOverflowNextExtentUnit",  new java.lang.Integer (23));
    _methods.put ("setOverflowNextExtentUnit",  new java.lang.Integer (24));
    _methods.put ("getOverflowPctIncrease",  new java.lang.Integer (25));
    _methods.put ("setOverflowPctIncrease",  new java.lang.Integer (26));
    _methods.put ("getOverflowMinExtent",  new java.lang.Integer (27));
    _methods.put ("setOverflowMinExtent",  new java.lang.Integer (28));
    _methods.put ("isOverflowMaxExtentUnlimited",  new java.lang.Integer (29));
    _methods.put ("setOverflowMaxExtentUnlimited",  new java.lang.Integer (30));
    _methods.put ("getOverflowMaxExtent",  new java.lang.Integer (31));
    _methods.put ("setOverflowMaxExtent",  new java.lang.Integer (32));
    _methods.put ("getOverflowPctFree",  new java.lang.Integer (33));
    _methods.put ("setOverflowPctFree",  new java.lang.Integer (34));
    _methods.put ("getOverflowPctUsed",  new java.lang.Integer (35));
    _methods.put ("setOverflowPctUsed",  new java.lang.Integer (36));
    _methods.put ("getOverflowIniTrans",  new java.lang.Integer (37));
    _methods.put ("setOverflowIniTrans",  new java.lang.Integer (38));
    _methods.put ("getOverflowMaxTrans",  new java.lang.Integer (39));
    _methods.put ("setOverflowMaxTrans",  new java.lang.Integer (40));
    _methods.put ("getOverflowFreeLists",  new java.lang.Integer (41));
    _methods.put ("setOverflowFreeLists",  new java.lang.Integer (42));
    _methods.put ("getOverflowFreeListGroups",  new java.lang.Integer (43));
    _methods.put ("setOverflowFreeListGroups",  new java.lang.Integer (44));
    _methods.put ("availOverflowStorageParams",  new java.lang.Integer (45));
    _methods.put ("getQuery",  new java.lang.Integer (46));
    _methods.put ("setQuery",  new java.lang.Integer (47));
    _methods.put ("isQueryChanged",  new java.lang.Integer (48));
    _methods.put ("setQueryChanged",  new java.lang.Integer (49));
    _methods.put ("isColInfoDirty",  new java.lang.Integer (50));
    _methods.put ("setColInfoDirty",  new java.lang.Integer (51));
    _methods.put ("isOneColInfoDirty",  new java.lang.Integer (52));
    _methods.put ("isColumnsRenamed",  new java.lang.Integer (53));
    _methods.put ("getTableDependents",  new java.lang.Integer (54));
    _methods.put ("isOneConInfoDirty",  new java.lang.Integer (55));
    _methods.put ("getNextColumnOrdinal",  new java.lang.Integer (56));
    _methods.put ("getColumns",  new java.lang.Integer (57));
    _methods.put ("getPartitionAvailableColumns",  new java.lang.Integer (58));
    _methods.put ("setColName",  new java.lang.Integer (59));
    _methods.put ("setColDatatype",  new java.lang.Integer (60));
    _methods.put ("setColLength",  new java.lang.Integer (61));
    _methods.put ("setColPrecision",  new java.lang.Integer (62));
    _methods.put ("setColLengthUnit",  new java.lang.Integer (63));
    _methods.put ("setColAllowNull",  new java.lang.Integer (64));
    _methods.put ("setColUnique",  new java.lang.Integer (65));
    _methods.put ("setColDefaultValue",  new java.lang.Integer (66));
    _methods.put ("setColCheckCondition",  new java.lang.Integer (67));
    _methods.put ("setColComment",  new java.lang.Integer (68));
    _methods.put ("addColumn",  new java.lang.Integer (69));
    _methods.put ("insertColumnAt",  new java.lang.Integer (70));
    _methods.put ("removeColumn",  new java.lang.Integer (71));
    _methods.put ("moveColumnUp",  new java.lang.Integer (72));
    _methods.put ("moveColumnDown",  new java.lang.Integer (73));
    _methods.put ("setAutoCalc",  new java.lang.Integer (74));
    _methods.put ("areValidEntries",  new java.lang.Integer (75));
    _methods.put ("setEstimatedPctFree",  new java.lang.Integer (76));
    _methods.put ("setEstimatedPctUsed",  new java.lang.Integer (77));
    _methods.put ("isUpdatesHigh",  new java.lang.Integer (78));
    _methods.put ("setUpdatesHigh",  new java.lang.Integer (79));
    _methods.put ("isInsertsHigh",  new java.lang.Integer (80));
    _methods.put ("setInsertsHigh",  new java.lang.Integer (81));
    _methods.put ("isAutoCalc",  new java.lang.Integer (82));
    _methods.put ("setIniNoRows",  new java.lang.Integer (83));
    _methods.put ("setNextNoRows",  new java.lang.Integer (84));
    _methods.put ("setTimeUnit",  new java.lang.Integer (85));
    _methods.put ("setAutoRecalcInitial",  new java.lang.Integer (86));
    _methods.put ("setAutoRecalcNext",  new java.lang.Integer (87));
    _methods.put ("getAutoCalcInitValueForPartition",  new java.lang.Integer (88));
    _methods.put ("getAutoCalcNextValueForPartition",  new java.lang.Integer (89));
    _methods.put ("createTempViewBasedOnQuery",  new java.lang.Integer (90));
    _methods.put ("dropTempView",  new java.lang.Integer (91));
    _methods.put ("getColInfoFromView",  new java.lang.Integer (92));
    _methods.put ("getColumnNamesForConstraints",  new java.lang.Integer (93));
    _methods.put ("setColDatatypeSchema",  new java.lang.Integer (94));
    _methods.put ("setColDatatypeRef",  new java.lang.Integer (95));
    _methods.put ("setColScopeSchema",  new java.lang.Integer (96));
    _methods.put ("setColScopeTable",  new java.lang.Integer (97));
    _methods.put ("getForeignConstraintName",  new java.lang.Integer (98));
    _methods.put ("getCheckConstraintName",  new java.lang.Integer (99));
    _methods.put ("getUniqueConstraintName",  new java.lang.Integer (100));
    _methods.put ("removeWizUniqueCons",  new java.lang.Integer (101));
    _methods.put ("removeWizCheckCons",  new java.lang.Integer (102));
    _methods.put ("setPrimaryKeyConstraintName",  new java.lang.Integer (103));
    _methods.put ("setUniqueKeyConstraintName",  new java.lang.Integer (104));
    _methods.put ("setForeignKeyConstraintName",  new java.lang.Integer (105));
    _methods.put ("setCheckConstraintName",  new java.lang.Integer (106));
    _methods.put ("addWizUniqueConstraint",  new java.lang.Integer (107));
    _methods.put ("addWizCheckConstraint",  new java.lang.Integer (108));
    _methods.put ("addPrimKeyConstraint",  new java.lang.Integer (109));
    _methods.put ("isPrimKeyDefined",  new java.lang.Integer (110));
    _methods.put ("getPrimKeyConsCols",  new java.lang.Integer (111));
    _methods.put ("setPrimKeyConsCols",  new java.lang.Integer (112));
    _methods.put ("removePrimKeyConstraint",  new java.lang.Integer (113));
    _methods.put ("addWizForeignCons",  new java.lang.Integer (114));
    _methods.put ("isWizForeignConsDefined",  new java.lang.Integer (115));
    _methods.put ("getWizForeignConstraint",  new java.lang.Integer (116));
    _methods.put ("setWizForeignConsRefdSchema",  new java.lang.Integer (117));
    _methods.put ("setWizForeignConsRefdTable",  new java.lang.Integer (118));
    _methods.put ("setWizForeignConsRefdColumn",  new java.lang.Integer (119));
    _methods.put ("removeWizForeignCons",  new java.lang.Integer (120));
    _methods.put ("getNextConstraintOrdinal",  new java.lang.Integer (121));
    _methods.put ("getConstraints",  new java.lang.Integer (122));
    _methods.put ("getConsColumns",  new java.lang.Integer (123));
    _methods.put ("setConsName",  new java.lang.Integer (124));
    _methods.put ("setConsType",  new java.lang.Integer (125));
    _methods.put ("setConsDisable",  new java.lang.Integer (126));
    _methods.put ("setConsNoValidate",  new java.lang.Integer (127));
    _methods.put ("setConsDeferrable",  new java.lang.Integer (128));
    _methods.put ("setConsDeferred",  new java.lang.Integer (129));
    _methods.put ("setConsEnforce",  new java.lang.Integer (130));
    _methods.put ("setConsRefdSchema",  new java.lang.Integer (131));
    _methods.put ("setConsRefdTable",  new java.lang.Integer (132));
    _methods.put ("setConsCheckCondition",  new java.lang.Integer (133));
    _methods.put ("setConsCascadeOnDelete",  new java.lang.Integer (134));
    _methods.put ("setConsAddAColumn",  new java.lang.Integer (135));
    _methods.put ("setConsUpdateInTabCols",  new java.lang.Integer (136));
    _methods.put ("setConsUpdateInRefdCols",  new java.lang.Integer (137));
    _methods.put ("setConsRemoveAColumn",  new java.lang.Integer (138));
    _methods.put ("addConstraint",  new java.lang.Integer (139));
    _methods.put ("insertConstraintAt",  new java.lang.Integer (140));
    _methods.put ("removeConstraint",  new java.lang.Integer (141));
    _methods.put ("constraintsDefined",  new java.lang.Integer (142));
    _methods.put ("removeAllConstraints",  new java.lang.Integer (143));
    _methods.put ("multipleValidatesCheck",  new java.lang.Integer (144));
    _methods.put ("isInitialized",  new java.lang.Integer (145));
    _methods.put ("getConstraintTableSpace",  new java.lang.Integer (146));
    _methods.put ("setConstraintTableSpace",  new java.lang.Integer (147));
    _methods.put ("getConsLogging",  new java.lang.Integer (148));
    _methods.put ("setConsLogging",  new java.lang.Integer (149));
    _methods.put ("getConsOverrideDefaultLogging",  new java.lang.Integer (150));
    _methods.put ("setConsOverrideDefaultLogging",  new java.lang.Integer (151));
    _methods.put ("setConstraintStorageInfo",  new java.lang.Integer (152));
    _methods.put ("getConstraint",  new java.lang.Integer (153));
    _methods.put ("getConstraintByIndex",  new java.lang.Integer (154));
    _methods.put ("setTableSpaceList",  new java.lang.Integer (155));
    _methods.put ("getTableSpaceList",  new java.lang.Integer (156));
    _methods.put ("isClusterUsed",  new java.lang.Integer (157));
    _methods.put ("setClusterUsed",  new java.lang.Integer (158));
    _methods.put ("getClusterSchema",  new java.lang.Integer (159));
    _methods.put ("setClusterSchema",  new java.lang.Integer (160));
    _methods.put ("getCluster",  new java.lang.Integer (161));
    _methods.put ("setCluster",  new java.lang.Integer (162));
    _methods.put ("getTableClusterColumns",  new java.lang.Integer (163));
    _methods.put ("setClusUpdateTabColumn",  new java.lang.Integer (164));
    _methods.put ("getObjectTableTypeSchema",  new java.lang.Integer (165));
    _methods.put ("setObjectTableTypeSchema",  new java.lang.Integer (166));
    _methods.put ("getObjectTableTypeName",  new java.lang.Integer (167));
    _methods.put ("setObjectTableTypeName",  new java.lang.Integer (168));
    _methods.put ("isObjectTable",  new java.lang.Integer (169));
    _methods.put ("setIsObjectTable",  new java.lang.Integer (170));
    _methods.put ("getObjectTableAttrs",  new java.lang.Integer (171));
    _methods.put ("removeObjectTableAttrs",  new java.lang.Integer (172));
    _methods.put ("getObjectTableAttrsFromType",  new java.lang.Integer (173));
    _methods.put ("updateObjectTableAttr",  new java.lang.Integer (174));
    _methods.put ("getStatistics",  new java.lang.Integer (175));
    _methods.put ("getLobStorageAttribute",  new java.lang.Integer (176));
    _methods.put ("setLobStorageAttributes",  new java.lang.Integer (177));
    _methods.put ("availableLobColumnStorageParams",  new java.lang.Integer (178));
    _methods.put ("getNestedTableItems",  new java.lang.Integer (179));
    _methods.put ("removeAllNestedTableItems",  new java.lang.Integer (180));
    _methods.put ("removeNestedTableInfo",  new java.lang.Integer (181));
    _methods.put ("setNestedTableName",  new java.lang.Integer (182));
    _methods.put ("addNestedTableInfo",  new java.lang.Integer (183));
    _methods.put ("nestedTableItemExistsInDB",  new java.lang.Integer (184));
    _methods.put ("hasPartiallyDroppedColumns",  new java.lang.Integer (185));
    _methods.put ("getNumberOfUnusedColumns",  new java.lang.Integer (186));
    _methods.put ("setMarkColumnsUnused",  new java.lang.Integer (187));
    _methods.put ("setDropColumns",  new java.lang.Integer (188));
    _methods.put ("setDropUnusedColumns",  new java.lang.Integer (189));
    _methods.put ("setContinueDropColumns",  new java.lang.Integer (190));
    _methods.put ("getSpatialColumnList",  new java.lang.Integer (191));
    _methods.put ("isSpatialSupportedByDB",  new java.lang.Integer (192));
    _methods.put ("hasSpatialColumns",  new java.lang.Integer (193));
    _methods.put ("getDimArrayList",  new java.lang.Integer (194));
    _methods.put ("mustReplacePages",  new java.lang.Integer (195));
    _methods.put ("removeAllColumns",  new java.lang.Integer (196));
    _methods.put ("isXMLSchemaTable",  new java.lang.Integer (197));
    _methods.put ("setIsXMLSchemaTable",  new java.lang.Integer (198));
    _methods.put ("hasXMLTypeClobColumn",  new java.lang.Integer (199));
    _methods.put ("hasXMLTypeColumn",  new java.lang.Integer (200));
    _methods.put ("isADTorXMLType",  new java.lang.Integer (201));
    _methods.put ("isXMLSchemaBased",  new java.lang.Integer (202));
    _methods.put ("setIsXMLSchemaBased",  new java.lang.Integer (203));
    _methods.put ("getXMLSchemaOwner",  new java.lang.Integer (204));
    _methods.put ("setXMLSchemaOwner",  new java.lang.Integer (205));
    _methods.put ("getXMLSchemaURL",  new java.lang.Integer (206));
    _methods.put ("setXMLSchemaURL",  new java.lang.Integer (207));
    _methods.put ("getXMLSchemaElement",  new java.lang.Integer (208));
    _methods.put ("setXMLSchemaElement",  new java.lang.Integer (209));
    _methods.put ("isXMLStoredAsCLOB",  new java.lang.Integer (210));
    _methods.put ("setIsXMLStoredAsCLOB",  new java.lang.Integer (211));
    _methods.put ("getXMLTypeColList",  new java.lang.Integer (212));
    _methods.put ("getXMLTableSchemaOwner",  new java.lang.Integer (213));
    _methods.put ("setXMLTypeSchemaOwner",  new java.lang.Integer (214));
    _methods.put ("getXMLTableSchemaURL",  new java.lang.Integer (215));
    _methods.put ("setXMLTableSchemaURL",  new java.lang.Integer (216));
    _methods.put ("getXMLTableSchemaElement",  new java.lang.Integer (217));
    _methods.put ("setXMLTypeSchemaElement",  new java.lang.Integer (218));
    _methods.put ("isXMLTableStoredAsCLOB",  new java.lang.Integer (219));
    _methods.put ("setIsXMLTableStoredAsCLOB",  new java.lang.Integer (220));
    _methods.put ("isColumnNew",  new java.lang.Integer (221));
    _methods.put ("isPartitionSupportedByDB",  new java.lang.Integer (222));
    _methods.put ("getAllSimplePartItems",  new java.lang.Integer (223));
    _methods.put ("getAllSimpleOverflowPartItems",  new java.lang.Integer (224));
    _methods.put ("getAllSPInfos",  new java.lang.Integer (225));
    _methods.put ("getAllSPIndexInfos",  new java.lang.Integer (226));
    _methods.put ("getAllPartitionColumns",  new java.lang.Integer (227));
    _methods.put ("getAllColumns",  new java.lang.Integer (228));
    _methods.put ("addPartitionColumn",  new java.lang.Integer (229));
    _methods.put ("removePartitionColumn",  new java.lang.Integer (230));
    _methods.put ("movePartitionColumn",  new java.lang.Integer (231));
    _methods.put ("isColumnInPartitionColumns",  new java.lang.Integer (232));
    _methods.put ("getOnePartitionAt",  new java.lang.Integer (233));
    _methods.put ("splitOnePartitionAt",  new java.lang.Integer (234));
    _methods.put ("removeOnePartitionAt",  new java.lang.Integer (235));
    _methods.put ("removeAllPartitions",  new java.lang.Integer (236));
    _methods.put ("removeAllPartitionsAndColumns",  new java.lang.Integer (237));
    _methods.put ("isLocalIndex",  new java.lang.Integer (238));
    _methods.put ("setLocalIndex",  new java.lang.Integer (239));
    _methods.put ("initializeEquiPartitions",  new java.lang.Integer (240));
    _methods.put ("isObjectPartitioned",  new java.lang.Integer (241));
    _methods.put ("getPartitionColumn",  new java.lang.Integer (242));
    _methods.put ("setPartitionColumn",  new java.lang.Integer (243));
    _methods.put ("getPartitionColumnDatatype",  new java.lang.Integer (244));
    _methods.put ("setPartitionColumnDatatype",  new java.lang.Integer (245));
    _methods.put ("getPartitionRange",  new java.lang.Integer (246));
    _methods.put ("setPartitionRange",  new java.lang.Integer (247));
    _methods.put ("getPartitionRangeFrequency",  new java.lang.Integer (248));
    _methods.put ("setPartitionRangeFrequency",  new java.lang.Integer (249));
    _methods.put ("getPartitionNumber",  new java.lang.Integer (250));
    _methods.put ("setPartitionNumber",  new java.lang.Integer (251));
    _methods.put ("getPartitionLowestNumberValue",  new java.lang.Integer (252));
    _methods.put ("setPartitionLowestNumberValue",  new java.lang.Integer (253));
    _methods.put ("getPartitionLowestDateYear",  new java.lang.Integer (254));
    _methods.put ("setPartitionLowestDateYear",  new java.lang.Integer (255));
    _methods.put ("getPartitionLowestDateMonth",  new java.lang.Integer (256));
    _methods.put ("setPartitionLowestDateMonth",  new java.lang.Integer (257));
    _methods.put ("getPartitionLowestDateDay",  new java.lang.Integer (258));
    _methods.put ("setPartitionLowestDateDay",  new java.lang.Integer (259));
    _methods.put ("getIndexColsForPartitions",  new java.lang.Integer (260));
    _methods.put ("setIndexColsForPartitions",  new java.lang.Integer (261));
    _methods.put ("setModifiedSqlText",  new java.lang.Integer (262));
    _methods.put ("getTableIndexName",  new java.lang.Integer (263));
    _methods.put ("setTableIndexName",  new java.lang.Integer (264));
    _methods.put ("getPartitionType",  new java.lang.Integer (265));
    _methods.put ("setPartitionType",  new java.lang.Integer (266));
    _methods.put ("setAllRangePartitionColumns",  new java.lang.Integer (267));
    _methods.put ("setAllHashPartitionColumns",  new java.lang.Integer (268));
    _methods.put ("getAllRangePartitionColumns",  new java.lang.Integer (269));
    _methods.put ("getAllHashPartitionColumns",  new java.lang.Integer (270));
    _methods.put ("setRangePartitionTablespace",  new java.lang.Integer (271));
    _methods.put ("setRangePartitionName",  new java.lang.Integer (272));
    _methods.put ("setRangePartitionIndexName",  new java.lang.Integer (273));
    _methods.put ("setRangePartitionIndexTablespace",  new java.lang.Integer (274));
    _methods.put ("setRangePartitionHighValueList",  new java.lang.Integer (275));
    _methods.put ("getAllRangePartitions",  new java.lang.Integer (276));
    _methods.put ("setAllRangePartitions",  new java.lang.Integer (277));
    _methods.put ("addRangePartition",  new java.lang.Integer (278));
    _methods.put ("validateHighValues",  new java.lang.Integer (279));
    _methods.put ("addExtraRangePartition",  new java.lang.Integer (280));
    _methods.put ("deleteRangePartition",  new java.lang.Integer (281));
    _methods.put ("setMaxValueOnColumn",  new java.lang.Integer (282));
    _methods.put ("isMaxValueOnColumn",  new java.lang.Integer (283));
    _methods.put ("setMaxValueOnCell",  new java.lang.Integer (284));
    _methods.put ("isMaxValueOnCell",  new java.lang.Integer (285));
    _methods.put ("isMaxValueExists",  new java.lang.Integer (286));
    _methods.put ("insertRangePartition",  new java.lang.Integer (287));
    _methods.put ("insertSplitPartition",  new java.lang.Integer (288));
    _methods.put ("deleteColFromHighValues",  new java.lang.Integer (289));
    _methods.put ("removePartitionColumnFromLists",  new java.lang.Integer (290));
    _methods.put ("setExchangedPartition",  new java.lang.Integer (291));
    _methods.put ("removeExchangedPartition",  new java.lang.Integer (292));
    _methods.put ("mergePartitions",  new java.lang.Integer (293));
    _methods.put ("setTruncatedPartition",  new java.lang.Integer (294));
    _methods.put ("setPartitionIndexOperation",  new java.lang.Integer (295));
    _methods.put ("getCountOfPartitions",  new java.lang.Integer (296));
    _methods.put ("isPartitionNew",  new java.lang.Integer (297));
    _methods.put ("getPartitionOriginalPosition",  new java.lang.Integer (298));
    _methods.put ("addAnExtraPartition",  new java.lang.Integer (299));
    _methods.put ("addAPartition",  new java.lang.Integer (300));
    _methods.put ("getPartitionName",  new java.lang.Integer (301));
    _methods.put ("setPartitionName",  new java.lang.Integer (302));
    _methods.put ("getPartitionTablespace",  new java.lang.Integer (303));
    _methods.put ("setPartitionTablespace",  new java.lang.Integer (304));
    _methods.put ("getPartitionHighvalue",  new java.lang.Integer (305));
    _methods.put ("setPartitionHighvalue",  new java.lang.Integer (306));
    _methods.put ("setAllPartitionColumns",  new java.lang.Integer (307));
    _methods.put ("insertPartitionAt",  new java.lang.Integer (308));
    _methods.put ("removePartitionAt",  new java.lang.Integer (309));
    _methods.put ("isLongOrLongRawExists",  new java.lang.Integer (310));
    _methods.put ("autogenerateRangePartitions",  new java.lang.Integer (311));
    _methods.put ("availStorageParams",  new java.lang.Integer (312));
    _methods.put ("isPartitioned",  new java.lang.Integer (313));
    _methods.put ("getIniExtent",  new java.lang.Integer (314));
    _methods.put ("setIniExtent",  new java.lang.Integer (315));
    _methods.put ("getIniExtentUnit",  new java.lang.Integer (316));
    _methods.put ("setIniExtentUnit",  new java.lang.Integer (317));
    _methods.put ("getNextExtent",  new java.lang.Integer (318));
    _methods.put ("setNextExtent",  new java.lang.Integer (319));
    _methods.put ("getNextExtentUnit",  new java.lang.Integer (320));
    _methods.put ("setNextExtentUnit",  new java.lang.Integer (321));
    _methods.put ("getPctIncrease",  new java.lang.Integer (322));
    _methods.put ("setPctIncrease",  new java.lang.Integer (323));
    _methods.put ("getMinExtent",  new java.lang.Integer (324));
    _methods.put ("setMinExtent",  new java.lang.Integer (325));
    _methods.put ("isMaxExtentUnlimited",  new java.lang.Integer (326));
    _methods.put ("setMaxExtentUnlimited",  new java.lang.Integer (327));
    _methods.put ("getMaxExtent",  new java.lang.Integer (328));
    _methods.put ("setMaxExtent",  new java.lang.Integer (329));
    _methods.put ("getPctFree",  new java.lang.Integer (330));
    _methods.put ("setPctFree",  new java.lang.Integer (331));
    _methods.put ("getPctUsed",  new java.lang.Integer (332));
    _methods.put ("setPctUsed",  new java.lang.Integer (333));
    _methods.put ("getIniTrans",  new java.lang.Integer (334));
    _methods.put ("setIniTrans",  new java.lang.Integer (335));
    _methods.put ("getMaxTrans",  new java.lang.Integer (336));
    _methods.put ("setMaxTrans",  new java.lang.Integer (337));
    _methods.put ("getFreeLists",  new java.lang.Integer (338));
    _methods.put ("setFreeLists",  new java.lang.Integer (339));
    _methods.put ("getFreeListGroups",  new java.lang.Integer (340));
    _methods.put ("setFreeListGroups",  new java.lang.Integer (341));
    _methods.put ("getBufferPool",  new java.lang.Integer (342));
    _methods.put ("setBufferPool",  new java.lang.Integer (343));
    _methods.put ("getPrefixLen",  new java.lang.Integer (344));
    _methods.put ("setPrefixLen",  new java.lang.Integer (345));
    _methods.put ("isCompressionEnabled",  new java.lang.Integer (346));
    _methods.put ("setCompressionEnabled",  new java.lang.Integer (347));
    _methods.put ("isCompressionChanged",  new java.lang.Integer (348));
    _methods.put ("setCompressionChanged",  new java.lang.Integer (349));
    _methods.put ("isPrefixLenDefault",  new java.lang.Integer (350));
    _methods.put ("setPrefixLenDefault",  new java.lang.Integer (351));
    _methods.put ("isParallel",  new java.lang.Integer (352));
    _methods.put ("setParallel",  new java.lang.Integer (353));
    _methods.put ("isDegreeDefault",  new java.lang.Integer (354));
    _methods.put ("setDegreeDefault",  new java.lang.Integer (355));
    _methods.put ("getDegree",  new java.lang.Integer (356));
    _methods.put ("setDegree",  new java.lang.Integer (357));
    _methods.put ("isInstancesDefault",  new java.lang.Integer (358));
    _methods.put ("setInstancesDefault",  new java.lang.Integer (359));
    _methods.put ("getInstances",  new java.lang.Integer (360));
    _methods.put ("setInstances",  new java.lang.Integer (361));
    _methods.put ("getForceRebuild",  new java.lang.Integer (362));
    _methods.put ("setForceRebuild",  new java.lang.Integer (363));
    _methods.put ("getListOfMatchingAttributesIDL",  new java.lang.Integer (364));
    _methods.put ("getOverrideDefaultLogging",  new java.lang.Integer (365));
    _methods.put ("setOverrideDefaultLogging",  new java.lang.Integer (366));
    _methods.put ("isLogging",  new java.lang.Integer (367));
    _methods.put ("setLogging",  new java.lang.Integer (368));
    _methods.put ("isCache",  new java.lang.Integer (369));
    _methods.put ("setCache",  new java.lang.Integer (370));
    _methods.put ("getDefaultMaxExtentValue",  new java.lang.Integer (371));
    _methods.put ("isMonitoring",  new java.lang.Integer (372));
    _methods.put ("setMonitoring",  new java.lang.Integer (373));
    _methods.put ("setParallelEnable",  new java.lang.Integer (374));
    _methods.put ("setLoggingEnable",  new java.lang.Integer (375));
    _methods.put ("setCacheEnable",  new java.lang.Integer (376));
    _methods.put ("setMonitoringEnable",  new java.lang.Integer (377));
    _methods.put ("getSchemaName",  new java.lang.Integer (378));
    _methods.put ("setSchemaName",  new java.lang.Integer (379));
    _methods.put ("getObjectName",  new java.lang.Integer (380));
    _methods.put ("setObjectName",  new java.lang.Integer (381));
    _methods.put ("getSQLText",  new java.lang.Integer (382));
    _methods.put ("getDefinitionText",  new java.lang.Integer (383));
    _methods.put ("getDBName",  new java.lang.Integer (384));
    _methods.put ("getDBUsername",  new java.lang.Integer (385));
    _methods.put ("getDBVersion",  new java.lang.Integer (386));
    _methods.put ("compareDBVersionTo",  new java.lang.Integer (387));
    _methods.put ("getDBProductOption",  new java.lang.Integer (388));
    _methods.put ("setObjectList",  new java.lang.Integer (389));
    _methods.put ("isBatchUpdateMode",  new java.lang.Integer (390));
    _methods.put ("executeQuery",  new java.lang.Integer (391));
    _methods.put ("executeQueryWithBinds",  new java.lang.Integer (392));
    _methods.put ("doValidate",  new java.lang.Integer (393));
    _methods.put ("isOptionSupported",  new java.lang.Integer (394));
    _methods.put ("userHasSYSDBAPrivilege",  new java.lang.Integer (395));
    _methods.put ("hasAdditionalDbappsPrivs",  new java.lang.Integer (396));
    _methods.put ("generateReport",  new java.lang.Integer (397));
    _methods.put ("setSession",  new java.lang.Integer (398));
    _methods.put ("getCORBASession",  new java.lang.Integer (399));
    // init here and initialize further down are separate entries with separate cases. init reports
    // VboInitFailureException, while initialize (case 408) reports InitFailureException from the
    // admin-object server package, so the two must not be merged onto one index.
    _methods.put ("init",  new java.lang.Integer (400));
    _methods.put ("reinit",  new java.lang.Integer (401));
    _methods.put ("updateDataSource",  new java.lang.Integer (402));
    _methods.put ("removeFromDataSource",  new java.lang.Integer (403));
    _methods.put ("sameBaseObject",  new java.lang.Integer (404));
    _methods.put ("useSimpleDiff",  new java.lang.Integer (405));
    _methods.put ("getObjectMods",  new java.lang.Integer (406));
    _methods.put ("applyDiffs",  new java.lang.Integer (407));
    _methods.put ("initialize",  new java.lang.Integer (408));
    _methods.put ("reinitialize",  new java.lang.Integer (409));
    _methods.put ("revert",  new java.lang.Integer (410));
    _methods.put ("commit",  new java.lang.Integer (411));
    _methods.put ("remove",  new java.lang.Integer (412));
    _methods.put ("getRemoveWarning",  new java.lang.Integer (413));
    _methods.put ("isCreating",  new java.lang.Integer (414));
    _methods.put ("isModified",  new java.lang.Integer (415));
    _methods.put ("setName",  new java.lang.Integer (416));
    _methods.put ("getName",  new java.lang.Integer (417));
    _methods.put ("sameDataSourceObject",  new java.lang.Integer (418));
    _methods.put ("cleanUp",  new java.lang.Integer (419));
    _methods.put ("removeAllLobStorageItemsWithColName",  new java.lang.Integer (420));
    _methods.put ("editAllLobStorageItemsWithColName",  new java.lang.Integer (421));
    _methods.put ("getLobColumns",  new java.lang.Integer (422));
    _methods.put ("addLobStorageItem",  new java.lang.Integer (423));
    _methods.put ("getDSStorageObj",  new java.lang.Integer (424));
    _methods.put ("getLobChunk",  new java.lang.Integer (425));
    _methods.put ("getChunkUnit",  new java.lang.Integer (426));
    _methods.put ("getLobPctVersion",  new java.lang.Integer (427));
    _methods.put ("getLobCache",  new java.lang.Integer (428));
    _methods.put ("getLobLogging",  new java.lang.Integer (429));
    _methods.put ("getLobEnableStorageInRow",  new java.lang.Integer (430));
    _methods.put ("getLobTableSpace",  new java.lang.Integer (431));
    _methods.put ("setLobChunk",  new java.lang.Integer (432));
    _methods.put ("setChunkUnit",  new java.lang.Integer (433));
    _methods.put ("setLobPctVersion",  new java.lang.Integer (434));
    _methods.put ("setLobCache",  new java.lang.Integer (435));
    _methods.put ("setLobLogging",  new java.lang.Integer (436));
    _methods.put ("setLobEnableStorageInRow",  new java.lang.Integer (437));
    _methods.put ("setLobTableSpace",  new java.lang.Integer (438));
    _methods.put ("isLobNew",  new java.lang.Integer (439));
    _methods.put ("areLobColumns",  new java.lang.Integer (440));
    _methods.put ("getAllLobsSame",  new java.lang.Integer (441));
    _methods.put ("setAllLobsSame",  new java.lang.Integer (442));
    _methods.put ("getNoneLobs",  new java.lang.Integer (443));
    _methods.put ("setNoneLobs",  new java.lang.Integer (444));
    _methods.put ("getLobOverrideDefaultLogging",  new java.lang.Integer (445));
    _methods.put ("setLobOverrideDefaultLogging",  new java.lang.Integer (446));
    _methods.put ("getLobColumnsForCM",  new java.lang.Integer (447));
    _methods.put ("getColumnNames",  new java.lang.Integer (448));
    // 449 is the highest index, and the switch has cases 0 through 449. The next operation would
    // take 450 with a matching case 450; any mismatch between a stored index and the case labels
    // routes that name to the default branch.
    _methods.put ("getColumnDatatypes",  new java.lang.Integer (449));
  }

  // Repository IDs of the interfaces this servant implements
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosTable:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosTableLobInterface:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosBrowsableObject:1.0"};


    // Dispatches an incoming request to the operation registered under its name in _methods.
    public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {
        // out_stream is assigned inside the selected case. It comes from createReply when the call
        // returns normally, or from createExceptionReply when a caught user exception is reported.
        // It is handed back to the ORB at the end.
        OutputStream out_stream = null;
        // str_arg and str_result are declared once and reused by the cases that take or return a
        // single string. A call runs exactly one case, so nothing carries over between operations.
        // Cases that need a second string declare their own local, such as str_arg1.
        String str_arg = null;
        String str_result = null;
        // Hashtable.get returns null for a name never put in the table, which is how an
        // unsupported operation is spotted. The cast to Integer holds because the static block
        // stores only Integer values.
        Integer _phase = (Integer) _methods.get(opName);
        if (_phase == null) {
            // Thrown before any argument is read or any method is called. The exception leaves
            // _invoke, and the ORB sends it to the caller as a CORBA system exception with minor
            // code 0.
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        // Each case reads its in-parameters from in in the exact order the caller wrote them. The
        // encoded request carries no names, only values one after another, so reading a short
        // where a wstring was sent would consume the wrong bytes and shift every later read. The
        // reply stream is created only after the method returns, so a declared exception thrown by
        // the call can still choose an exception reply.
        switch (_phase.intValue()) {
            // A getter with no arguments: the result is computed first and then written into the
            // reply as an IDL wstring, which is how a Java String travels in these cases. If
            // getTablespace throws VboInsufficientInitException, no normal reply exists yet, and
            // the catch builds an exception reply in its place.
            case 0: {
                try {
                    str_result = getTablespace();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    // createExceptionReply marks the reply as a user exception. The Helper then
                    // writes the exception's repository ID followed by its fields, from which the
                    // caller rebuilds an exception of the same type rather than receiving a
                    // generic error.
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 1: {
                // Setters read their argument before the try. Only VboInsufficientInitException is
                // caught, so where the read sits has no effect on error handling: a failure while
                // reading is a CORBA system exception and passes out of _invoke either way.
                str_arg = in.read_wstring();
                try {
                    setTablespace(str_arg);
                    // A void operation writes nothing after createReply. The empty normal reply is
                    // what tells the caller the call finished, so it must still be created even
                    // though no data follows.
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 2: {
                try {
                    // An IDL boolean travels as a single octet. write_boolean encodes the Java
                    // boolean directly, and the caller reads it back with read_boolean.
                    boolean z_result = isDefiningColumns();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 3: {
                // The flag is read with read_boolean, so the caller must have written exactly one
                // boolean for setDefiningColumns. Any other value type in that slot would throw
                // every later read off.
                boolean z_arg = in.read_boolean();
                try {
                    setDefiningColumns(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 4: {
                try {
                    boolean z_result = isIOT();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 5: {
                boolean z_arg = in.read_boolean();
                try {
                    setIOT(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 6: {
                try {
                    // hasOverflowSeg and setOverflowSeg in cases 6 and 7 each carry one boolean,
                    // one as a result and one as an argument. The same shape is used by isIOT and
                    // setIOT just above.
                    boolean z_result = hasOverflowSeg();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 7: {
                boolean z_arg = in.read_boolean();
                try {
                    setOverflowSeg(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 8: {
                try {
                    // getPctThreshold returns a Java short, which goes out through write_short as
                    // a 16-bit IDL short. A caller expecting a 32-bit long would read two extra
                    // bytes and misread the reply.
                    short s_result = getPctThreshold();
                    out_stream = rh.createReply();
                    out_stream.write_short(s_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 9: {
                // read_short takes a 16-bit value, so a threshold such as 50 arrives unchanged.
                // Any value outside -32768 to 32767 cannot be expressed in this argument at all.
                short s_arg = in.read_short();
                try {
                    setPctThreshold(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 10: {
                try {
                    // getIncludingCol returns a wstring, and setIncludingCol in case 11 sends one
                    // back the same way. Both reuse the shared str_result and str_arg locals.
                    str_result = getIncludingCol();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 11: {
                str_arg = in.read_wstring();
                try {
                    setIncludingCol(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 12: {
                try {
                    str_result = getIndexSegmentTablespace();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 13: {
                str_arg = in.read_wstring();
                try {
                    setIndexSegmentTablespace(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 14: {
                try {
                    str_result = getOverflowTablespace();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 15: {
                str_arg = in.read_wstring();
                try {
                    setOverflowTablespace(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 16: {
                // initializeIOTOverflowTable is a void operation taking one boolean. It is
                // dispatched exactly like a setter: the flag is read first, and success produces
                // an empty reply.
                boolean z_arg = in.read_boolean();
                try {
                    initializeIOTOverflowTable(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 17: {
                try {
                    // getOverflowIniExtent returns an int, which is sent with write_long because
                    // an IDL long is 32 bits and maps to Java int. write_longlong would send 64
                    // bits and break the reply the caller expects. A value such as 1024 goes out
                    // as the same four-byte integer.
                    int i_result = getOverflowIniExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 18: {
                // read_long reads a 32-bit IDL long into a Java int, matching the int parameter of
                // setOverflowIniExtent.
                int i_arg = in.read_long();
                try {
                    setOverflowIniExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 19: {
                try {
                    // The extent unit is an int code passed through untouched. What each code
                    // value means is decided by the implementation, not by this dispatcher.
                    int i_result = getOverflowIniExtentUnit();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 20: {
                int i_arg = in.read_long();
                try {
                    setOverflowIniExtentUnit(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 21: {
                try {
                    int i_result = getOverflowNextExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 22: {
                int i_arg = in.read_long();
                try {
                    setOverflowNextExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 23: {
                try {
                    int i_result = getOverflowNextExtentUnit();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 24: {
                int i_arg = in.read_long();
                try {
                    setOverflowNextExtentUnit(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 25: {
                try {
                    int i_result = getOverflowPctIncrease();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 26: {
                int i_arg = in.read_long();
                try {
                    setOverflowPctIncrease(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 27: {
                try {
                    int i_result = getOverflowMinExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 28: {
                int i_arg = in.read_long();
                try {
                    setOverflowMinExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 29: {
                try {
                    // isOverflowMaxExtentUnlimited returns a boolean. getOverflowMaxExtent in case
                    // 31 is a separate operation, so reading both the flag and the limit takes two
                    // remote calls.
                    boolean z_result = isOverflowMaxExtentUnlimited();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 30: {
                boolean z_arg = in.read_boolean();
                try {
                    setOverflowMaxExtentUnlimited(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 31: {
                try {
                    int i_result = getOverflowMaxExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 32: {
                int i_arg = in.read_long();
                try {
                    setOverflowMaxExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 33: {
                try {
                    int i_result = getOverflowPctFree();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 34: {
                int i_arg = in.read_long();
                try {
                    setOverflowPctFree(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 35: {
                try {
                    int i_result = getOverflowPctUsed();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 36: {
                int i_arg = in.read_long();
                try {
                    setOverflowPctUsed(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 37: {
                try {
                    int i_result = getOverflowIniTrans();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 38: {
                int i_arg = in.read_long();
                try {
                    setOverflowIniTrans(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 39: {
                try {
                    int i_result = getOverflowMaxTrans();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 40: {
                int i_arg = in.read_long();
                try {
                    setOverflowMaxTrans(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 41: {
                try {
                    int i_result = getOverflowFreeLists();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 42: {
                int i_arg = in.read_long();
                try {
                    setOverflowFreeLists(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 43: {
                try {
                    int i_result = getOverflowFreeListGroups();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 44: {
                int i_arg = in.read_long();
                try {
                    setOverflowFreeListGroups(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 45: {
                // availOverflowStorageParams declares no user exception, so the call sits outside
                // any try. Anything unchecked it throws leaves _invoke before a reply has been
                // created, and the ORB reports it to the caller as a system exception.
                int i_result = availOverflowStorageParams();
                out_stream = rh.createReply();
                out_stream.write_long(i_result);
                break;
            }

            case 46: {
                try {
                    str_result = getQuery();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 47: {
                str_arg = in.read_wstring();
                try {
                    setQuery(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 48: {
                try {
                    // isQueryChanged and setQueryChanged in cases 48 and 49 exchange one boolean
                    // each. setQuery in case 47 is a separate call, so the flag is never sent
                    // together with the query text.
                    boolean z_result = isQueryChanged();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 49: {
                boolean z_arg = in.read_boolean();
                try {
                    setQueryChanged(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 50: {
                try {
                    // isColInfoDirty takes no argument. isOneColInfoDirty in case 52 asks about
                    // one column, chosen by an int position.
                    boolean z_result = isColInfoDirty();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 51: {
                boolean z_arg = in.read_boolean();
                try {
                    setColInfoDirty(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 52: {
                // The column position arrives as an int here, while the per-column setters further
                // down take a short. The type the caller sends has to follow each operation's own
                // signature.
                int i_arg = in.read_long();
                try {
                    boolean z_result = isOneColInfoDirty(i_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 53: {
                try {
                    boolean z_result = isColumnsRenamed();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            // Unlike the cases around it, getTableDependents may also raise
            // VdbLostConnectionException or VdbSQLException. Each caught type gets its own
            // exception reply, written by its own Helper, so the caller can tell a dropped
            // connection from a failed SQL statement.
            case 54: {
                try {
                    VbosTableDependent[] _result = getTableDependents();
                    out_stream = rh.createReply();
                    // tableDependentSeqHelper writes the array as an IDL sequence: the length
                    // first, then each VbosTableDependent in order. An empty array is sent as
                    // length 0.
                    tableDependentSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                } catch (VdbLostConnectionException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 55: {
                int i_arg = in.read_long();
                try {
                    // isOneConInfoDirty takes an int position, like isOneColInfoDirty, although
                    // the constraint setters further down index constraints with a short.
                    boolean z_result = isOneConInfoDirty(i_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 56: {
                try {
                    // The next ordinal comes back as a short written with write_short. Callers
                    // must read it with read_short to stay aligned with the reply.
                    short s_result = getNextColumnOrdinal();
                    out_stream = rh.createReply();
                    out_stream.write_short(s_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 57: {
                try {
                    VbosTabColumn[] _result = getColumns();
                    out_stream = rh.createReply();
                    // getColumns and getPartitionAvailableColumns both return VbosTabColumn arrays
                    // through tabColumnSeqHelper. A change to that sequence's layout affects both
                    // replies, as well as the object-table attribute reply in case 171.
                    tabColumnSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 58: {
                try {
                    VbosTabColumn[] _result = getPartitionAvailableColumns();
                    out_stream = rh.createReply();
                    tabColumnSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 59: {
                short s_arg = in.read_short();
                // setColName takes the column index as a short, followed by two wstrings read as
                // str_arg1 and then str_arg2. The two strings look alike on the wire, so swapping
                // these reads would pass them to setColName reversed without any error.
                String str_arg1 = in.read_wstring();
                String str_arg2 = in.read_wstring();
                try {
                    setColName(s_arg, str_arg1, str_arg2);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 60: {
                // From here the per-column setters share one wire shape: a short column index
                // first, then the new value. Both are read before the call, so they reach
                // setColDatatype in the order the caller sent them.
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColDatatype(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 61: {
                short s_arg = in.read_short();
                // Two shorts in a row, index then length. Both have the same type, so only their
                // position tells them apart, and setColLength receives them in that order.
                short s_arg1 = in.read_short();
                try {
                    setColLength(s_arg, s_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 62: {
                short s_arg = in.read_short();
                short s_arg1 = in.read_short();
                try {
                    setColPrecision(s_arg, s_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 63: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColLengthUnit(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 64: {
                short s_arg = in.read_short();
                // The boolean follows the short index, and setColAllowNull receives the flag
                // together with that index.
                boolean z_arg = in.read_boolean();
                try {
                    setColAllowNull(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 65: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setColUnique(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 66: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColDefaultValue(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 67: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColCheckCondition(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 68: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColComment(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 69: {
                // VbosTabColumnHelper.read unmarshals a whole column structure before addColumn
                // runs. If the structure is malformed, the read fails with a system exception,
                // which the VboInsufficientInitException catch below does not handle.
                VbosTabColumn c_arg = VbosTabColumnHelper.read(in);
                try {
                    addColumn(c_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 70: {
                VbosTabColumn c_arg = VbosTabColumnHelper.read(in);
                // insertColumnAt reads the column structure first and the short position second,
                // matching its parameter order. Reading the position first would take bytes from
                // the start of the structure.
                short s_arg = in.read_short();
                try {
                    insertColumnAt(c_arg, s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 71: {
                // Only the short column index is sent for removeColumn. The moveColumnUp and
                // moveColumnDown cases that follow use the same single-short layout.
                short s_arg = in.read_short();
                try {
                    removeColumn(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 72: {
                short s_arg = in.read_short();
                try {
                    moveColumnUp(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 73: {
                short s_arg = in.read_short();
                try {
                    moveColumnDown(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 74: {
                // setAutoCalc carries one boolean. Cases 74 through 89 pass sizing inputs and
                // results in this same plain way, and each catches only
                // VboInsufficientInitException.
                boolean z_arg = in.read_boolean();
                try {
                    setAutoCalc(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 75: {
                try {
                    boolean z_result = areValidEntries();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 76: {
                // The estimated percentage travels as a short. setEstimatedPctFree here and
                // setEstimatedPctUsed in case 77 share that shape.
                short s_arg = in.read_short();
                try {
                    setEstimatedPctFree(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 77: {
                short s_arg = in.read_short();
                try {
                    setEstimatedPctUsed(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 78: {
                try {
                    boolean z_result = isUpdatesHigh();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 79: {
                boolean z_arg = in.read_boolean();
                try {
                    setUpdatesHigh(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 80: {
                try {
                    boolean z_result = isInsertsHigh();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 81: {
                boolean z_arg = in.read_boolean();
                try {
                    setInsertsHigh(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 82: {
                try {
                    boolean z_result = isAutoCalc();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 83: {
                // setIniNoRows takes an int (IDL long) rather than a short, so row counts up to
                // 2147483647 fit. setNextNoRows in case 84 uses the same type.
                int i_arg = in.read_long();
                try {
                    setIniNoRows(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 84: {
                int i_arg = in.read_long();
                try {
                    setNextNoRows(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 85: {
                // setTimeUnit takes a short code. The meaning of each value belongs to the
                // implementation.
                short s_arg = in.read_short();
                try {
                    setTimeUnit(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 86: {
                boolean z_arg = in.read_boolean();
                try {
                    setAutoRecalcInitial(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 87: {
                boolean z_arg = in.read_boolean();
                try {
                    setAutoRecalcNext(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 88: {
                try {
                    // getAutoCalcInitValueForPartition returns an int sent with write_long. Case
                    // 89 returns its next-value counterpart in the same form.
                    int i_result = getAutoCalcInitValueForPartition();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 89: {
                try {
                    int i_result = getAutoCalcNextValueForPartition();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 90: {
                try {
                    // createTempViewBasedOnQuery reports trouble through VboInitFailureException
                    // rather than VboInsufficientInitException, so only that type is caught and
                    // turned into an exception reply.
                    createTempViewBasedOnQuery();
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 91: {
                // dropTempView declares no user exception and takes no argument. It runs outside
                // any try, and whenever it returns, an empty normal reply follows.
                dropTempView();
                out_stream = rh.createReply();
                break;
            }

            case 92: {
                try {
                    // getColInfoFromView returns void. The reply carries no data, only success or
                    // a VboInitFailureException.
                    getColInfoFromView();
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 93: {
                try {
                    String[] _result = getColumnNamesForConstraints();
                    out_stream = rh.createReply();
                    // stringSeqHelper is not imported, so this unqualified name resolves to the
                    // class of that name in this same package, oracle.sysman.vbo.vbos. Case 389
                    // names oracle.sysman.vbo.stringSeqHelper in full, which is a different class.
                    stringSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 94: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColDatatypeSchema(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 95: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColDatatypeRef(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 96: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColScopeSchema(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 97: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setColScopeTable(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 98: {
                str_arg = in.read_wstring();
                try {
                    // The constraint name comes from a wstring argument and is returned as a
                    // wstring. str_arg and str_result are overwritten here, and since no other
                    // case runs during this call, the reuse cannot mix values.
                    str_result = getForeignConstraintName(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 99: {
                str_arg = in.read_wstring();
                try {
                    str_result = getCheckConstraintName(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 100: {
                str_arg = in.read_wstring();
                try {
                    str_result = getUniqueConstraintName(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 101: {
                str_arg = in.read_wstring();
                try {
                    removeWizUniqueCons(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 102: {
                str_arg = in.read_wstring();
                try {
                    removeWizCheckCons(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 103: {
                // setPrimaryKeyConstraintName takes a single name, whereas the unique, foreign and
                // check variants in cases 104 to 106 take two strings each.
                str_arg = in.read_wstring();
                try {
                    setPrimaryKeyConstraintName(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 104: {
                str_arg = in.read_wstring();
                // Two wstrings are read in order, as str_arg and then str_arg1. Both are plain
                // strings, so their roles are fixed only by their position in
                // setUniqueKeyConstraintName's parameter list.
                String str_arg1 = in.read_wstring();
                try {
                    setUniqueKeyConstraintName(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 105: {
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                try {
                    setForeignKeyConstraintName(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 106: {
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                try {
                    setCheckConstraintName(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 107: {
                str_arg = in.read_wstring();
                try {
                    addWizUniqueConstraint(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 108: {
                str_arg = in.read_wstring();
                try {
                    addWizCheckConstraint(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 109: {
                try {
                    // addPrimKeyConstraint takes no arguments, so nothing is read from in before
                    // the call.
                    addPrimKeyConstraint();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 110: {
                try {
                    boolean z_result = isPrimKeyDefined();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 111: {
                try {
                    // The primary-key column names come back as an IDL sequence of wstrings
                    // through stringSeqHelper: the length first, then each name.
                    String[] _result = getPrimKeyConsCols();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 112: {
                // The names arrive together as one sequence argument, read in full before
                // setPrimKeyConsCols is called.
                String[] sarr_arg = stringSeqHelper.read(in);
                try {
                    setPrimKeyConsCols(sarr_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 113: {
                try {
                    removePrimKeyConstraint();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 114: {
                str_arg = in.read_wstring();
                try {
                    addWizForeignCons(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 115: {
                str_arg = in.read_wstring();
                try {
                    // isWizForeignConsDefined is queried with a wstring key and returns a boolean.
                    boolean z_result = isWizForeignConsDefined(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 116: {
                str_arg = in.read_wstring();
                try {
                    // getWizForeignConstraint returns a whole VbosTabWizForeignConstraint
                    // structure, written by its Helper. The wstring is the only argument.
                    VbosTabWizForeignConstraint _result = getWizForeignConstraint(str_arg);
                    out_stream = rh.createReply();
                    VbosTabWizForeignConstraintHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 117: {
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                try {
                    setWizForeignConsRefdSchema(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 118: {
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                try {
                    setWizForeignConsRefdTable(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 119: {
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                try {
                    setWizForeignConsRefdColumn(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 120: {
                str_arg = in.read_wstring();
                try {
                    removeWizForeignCons(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 121: {
                try {
                    short s_result = getNextConstraintOrdinal();
                    out_stream = rh.createReply();
                    out_stream.write_short(s_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 122: {
                try {
                    VbosTabConstraint[] _result = getConstraints();
                    out_stream = rh.createReply();
                    // Constraints travel as a sequence through tabConstraintSeqHelper. Its element
                    // type is the same one that addConstraint and insertConstraintAt read singly
                    // with VbosTabConstraintHelper.
                    tabConstraintSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 123: {
                try {
                    // Here the short is read inside the try, unlike in the setters. The placement
                    // does not change error handling, because only the two user exceptions are
                    // caught. getConsColumns can raise VboInsufficientInitException or
                    // VboInitFailureException, and each is answered with its own exception reply.
                    short s_arg = in.read_short();
                    VbosTabConstraintColumns _result = getConsColumns(s_arg);
                    out_stream = rh.createReply();
                    VbosTabConstraintColumnsHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                } catch (VboInitFailureException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 124: {
                // Constraint setters mirror the column setters: a short constraint index first,
                // then the value, read in that order before the call.
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConsName(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 125: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConsType(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 126: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    // The constraint flag setters in cases 126 to 130 and 134 read the short index
                    // and then one boolean.
                    setConsDisable(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 127: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setConsNoValidate(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 128: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setConsDeferrable(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 129: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setConsDeferred(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 130: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setConsEnforce(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 131: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConsRefdSchema(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 132: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConsRefdTable(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 133: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConsCheckCondition(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 134: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setConsCascadeOnDelete(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 135: {
                // setConsAddAColumn reads a short and then two wstrings. As with setColName, the
                // two strings can only be told apart by their position.
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                try {
                    setConsAddAColumn(s_arg, str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 136: {
                // Two shorts and then a wstring. The two shorts look alike on the wire, so
                // setConsUpdateInTabCols depends entirely on them arriving in the order read here.
                // Case 137 uses the identical layout for setConsUpdateInRefdCols.
                short s_arg = in.read_short();
                short s_arg1 = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConsUpdateInTabCols(s_arg, s_arg1, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 137: {
                short s_arg = in.read_short();
                short s_arg1 = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConsUpdateInRefdCols(s_arg, s_arg1, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 138: {
                // setConsRemoveAColumn takes two shorts and nothing else, both taken straight from
                // read_short.
                short s_arg = in.read_short();
                short s_arg1 = in.read_short();
                try {
                    setConsRemoveAColumn(s_arg, s_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 139: {
                // A full VbosTabConstraint structure is unmarshalled by its Helper and passed to
                // addConstraint. Case 140 sends the same structure followed by a short position.
                VbosTabConstraint c_arg = VbosTabConstraintHelper.read(in);
                try {
                    addConstraint(c_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 140: {
                VbosTabConstraint c_arg = VbosTabConstraintHelper.read(in);
                short s_arg = in.read_short();
                try {
                    insertConstraintAt(c_arg, s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 141: {
                short s_arg = in.read_short();
                try {
                    removeConstraint(s_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 142: {
                // constraintsDefined declares no user exception, so it is called outside any try
                // and its boolean is written directly. An unchecked failure would reach the ORB as
                // a system exception.
                boolean z_result = constraintsDefined();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 143: {
                // removeAllConstraints takes nothing and returns nothing, so the empty reply is
                // the only signal that it completed.
                removeAllConstraints();
                out_stream = rh.createReply();
                break;
            }

            case 144: {
                // multipleValidatesCheck returns a short code and declares no exception. The
                // meaning of the code is left to the implementation and the caller.
                short s_result = multipleValidatesCheck();
                out_stream = rh.createReply();
                out_stream.write_short(s_result);
                break;
            }

            case 145: {
                short s_arg = in.read_short();
                // isInitialized takes a short and answers with a boolean, with no user exception
                // to catch.
                boolean z_result = isInitialized(s_arg);
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 146: {
                try {
                    // The short index is read inside the try here. The result is a wstring,
                    // written only after getConstraintTableSpace returns.
                    short s_arg = in.read_short();
                    str_result = getConstraintTableSpace(s_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 147: {
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setConstraintTableSpace(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 148: {
                try {
                    short s_arg = in.read_short();
                    // getConsLogging also reads its short inside the try, and it returns a
                    // boolean.
                    boolean z_result = getConsLogging(s_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 149: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                try {
                    setConsLogging(s_arg, z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 150: {
                short s_arg = in.read_short();
                // getConsOverrideDefaultLogging declares no user exception, so, unlike
                // getConsLogging in case 148, it is called outside any try.
                boolean z_result = getConsOverrideDefaultLogging(s_arg);
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 151: {
                short s_arg = in.read_short();
                boolean z_arg = in.read_boolean();
                // The setter has no try either. The short index is read before the boolean.
                setConsOverrideDefaultLogging(s_arg, z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 152: {
                try {
                    // Both arguments are read inside the call expression. Java evaluates method
                    // arguments left to right, so the short comes off the stream before the
                    // VbosTabConsStorageAttribute structure, which is the order the caller writes
                    // them. Splitting these reads into locals must keep that order.
                    setConstraintStorageInfo(in.read_short(), VbosTabConsStorageAttributeHelper.read(in));
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 153: {
                str_arg = in.read_wstring();
                // getConstraint looks the constraint up by name and declares no user exception.
                // The result is written with VbosTabConstraintHelper, so the caller receives a
                // full structure.
                VbosTabConstraint _result = getConstraint(str_arg);
                out_stream = rh.createReply();
                VbosTabConstraintHelper.write(out_stream, _result);
                break;
            }

            case 154: {
                short s_arg = in.read_short();
                // getConstraintByIndex returns the same structure, chosen by a short index instead
                // of a name.
                VbosTabConstraint _result = getConstraintByIndex(s_arg);
                out_stream = rh.createReply();
                VbosTabConstraintHelper.write(out_stream, _result);
                break;
            }

            case 155: {
                String[] sarr_arg = stringSeqHelper.read(in);
                // setTableSpaceList reads a string sequence and declares no exception, so there is
                // no try. The getter in case 156 writes the list back with the same
                // stringSeqHelper.
                setTableSpaceList(sarr_arg);
                out_stream = rh.createReply();
                break;
            }

            case 156: {
                String[] _result = getTableSpaceList();
                out_stream = rh.createReply();
                stringSeqHelper.write(out_stream, _result);
                break;
            }

            case 157: {
                try {
                    // The cluster operations in cases 157 to 164 all catch
                    // VboInsufficientInitException and otherwise pass their arguments and results
                    // through unchanged.
                    boolean z_result = isClusterUsed();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 158: {
                boolean z_arg = in.read_boolean();
                try {
                    setClusterUsed(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 159: {
                try {
                    str_result = getClusterSchema();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 160: {
                str_arg = in.read_wstring();
                try {
                    setClusterSchema(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 161: {
                try {
                    str_result = getCluster();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 162: {
                str_arg = in.read_wstring();
                try {
                    setCluster(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 163: {
                try {
                    String[] _result = getTableClusterColumns();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 164: {
                // setClusUpdateTabColumn takes a short and then a wstring, in that order.
                short s_arg = in.read_short();
                str_arg = in.read_wstring();
                try {
                    setClusUpdateTabColumn(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 165: {
                try {
                    str_result = getObjectTableTypeSchema();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 166: {
                str_arg = in.read_wstring();
                try {
                    setObjectTableTypeSchema(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 167: {
                try {
                    str_result = getObjectTableTypeName();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 168: {
                str_arg = in.read_wstring();
                try {
                    setObjectTableTypeName(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 169: {
                try {
                    boolean z_result = isObjectTable();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 170: {
                boolean z_arg = in.read_boolean();
                try {
                    setIsObjectTable(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 171: {
                try {
                    // Object-table attributes travel as VbosTabColumn values and share
                    // tabColumnSeqHelper with getColumns.
                    VbosTabColumn[] _result = getObjectTableAttrs();
                    out_stream = rh.createReply();
                    tabColumnSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 172: {
                try {
                    removeObjectTableAttrs();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 173: {
                try {
                    // getObjectTableAttrsFromType returns void. The reply carries no data, only
                    // completion or a VboInsufficientInitException.
                    getObjectTableAttrsFromType();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 174: {
                try {
                    // A single VbosTabColumn structure is read inside the try and handed to
                    // updateObjectTableAttr.
                    VbosTabColumn col_arg = VbosTabColumnHelper.read(in);
                    updateObjectTableAttr(col_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 175: {
                try {
                    // VbosAnalyzeTableStats and VbosAnalyzeTableStatsHelper are not imported, so
                    // they are the classes of those names in this package. The statistics come
                    // back as one structure written by that Helper.
                    VbosAnalyzeTableStats _result = getStatistics();
                    out_stream = rh.createReply();
                    VbosAnalyzeTableStatsHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 176: {
                try {
                    str_arg = in.read_wstring();
                    // getLobStorageAttribute returns a StorageAttribute structure for the wstring
                    // key, written with StorageAttributeHelper.
                    StorageAttribute _result = getLobStorageAttribute(str_arg);
                    out_stream = rh.createReply();
                    StorageAttributeHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 177: {
                try {
                    // The StorageAttribute structure comes first and the wstring second, and
                    // setLobStorageAttributes receives them in that order.
                    StorageAttribute attributes_arg = StorageAttributeHelper.read(in);
                    String str_arg1 = in.read_wstring();
                    setLobStorageAttributes(attributes_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 178: {
                // availableLobColumnStorageParams declares no exception and returns an int sent as
                // an IDL long.
                int i_result = availableLobColumnStorageParams();
                out_stream = rh.createReply();
                out_stream.write_long(i_result);
                break;
            }

            case 179: {
                try {
                    // Nested-table items are sent as a sequence through nestedTableItemSeqHelper.
                    VbosNestedTableItem[] _result = getNestedTableItems();
                    out_stream = rh.createReply();
                    nestedTableItemSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 180: {
                try {
                    removeAllNestedTableItems();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 181: {
                try {
                    str_arg = in.read_wstring();
                    // removeNestedTableInfo takes one wstring, while setNestedTableName in case
                    // 182 reads two in order.
                    removeNestedTableInfo(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 182: {
                try {
                    str_arg = in.read_wstring();
                    String str_arg1 = in.read_wstring();
                    setNestedTableName(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 183: {
                try {
                    // addNestedTableInfo reads one VbosTabColumn and returns a short. Among cases
                    // 179 to 184 it is the one whose result is a number.
                    VbosTabColumn c_arg = VbosTabColumnHelper.read(in);
                    short _result = addNestedTableInfo(c_arg);
                    out_stream = rh.createReply();
                    out_stream.write_short(_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 184: {
                try {
                    // The item structure is read with VbosNestedTableItemHelper, and the answer
                    // from nestedTableItemExistsInDB is a boolean.
                    VbosNestedTableItem item_arg = VbosNestedTableItemHelper.read(in);
                    boolean z_result = nestedTableItemExistsInDB(item_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 185: {
                try {
                    // hasPartiallyDroppedColumns is a boolean query with no argument. The
                    // column-drop setters that follow are separate calls.
                    boolean z_result = hasPartiallyDroppedColumns();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 186: {
                try {
                    // getNumberOfUnusedColumns returns a short, so a count above 32767 cannot be
                    // reported through this operation.
                    short s_result = getNumberOfUnusedColumns();
                    out_stream = rh.createReply();
                    out_stream.write_short(s_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 187: {
                try {
                    // setMarkColumnsUnused reads a boolean and then a sequence of VbosTabColumn.
                    // The boolean must be read first to match the caller's write order.
                    boolean isCheckPointSet_arg = in.read_boolean();
                    VbosTabColumn[] columnsMarkedForDrop_arg = tabColumnSeqHelper.read(in);
                    setMarkColumnsUnused(isCheckPointSet_arg, columnsMarkedForDrop_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 188: {
                try {
                    // Four values arrive in a fixed order: a boolean, a column sequence, another
                    // boolean and an int count. Cases 189 and 190 carry similar flags and counts
                    // but in different orders, so each case must follow its own operation's
                    // parameter list and cannot be copied from a neighbour.
                    boolean markedForDrop_arg = in.read_boolean();
                    VbosTabColumn[] columnsMarkedForDrop_arg = tabColumnSeqHelper.read(in);
                    boolean isCheckPointSet_arg = in.read_boolean();
                    int checkPointColumnCount_arg = in.read_long();
                    setDropColumns(markedForDrop_arg, columnsMarkedForDrop_arg, isCheckPointSet_arg,
                            checkPointColumnCount_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 189: {
                try {
                    // setDropUnusedColumns reads dropUnused, then isCheckPointSet, then the int
                    // count.
                    boolean dropUnused_arg = in.read_boolean();
                    boolean isCheckPointSet_arg = in.read_boolean();
                    int checkPointColumnCount_arg = in.read_long();
                    setDropUnusedColumns(dropUnused_arg, isCheckPointSet_arg, checkPointColumnCount_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 190: {
                try {
                    // Here isCheckPointSet comes first and continueDrop second, the reverse of the
                    // flag positions in case 189. Both are booleans, so a swapped read would go
                    // unnoticed and pass the flags the wrong way round.
                    boolean isCheckPointSet_arg = in.read_boolean();
                    boolean continueDrop_arg = in.read_boolean();
                    int checkPointColumnCount_arg = in.read_long();
                    setContinueDropColumns(isCheckPointSet_arg, continueDrop_arg, checkPointColumnCount_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 191: {
                // getSpatialColumnList declares no exception and writes its names with
                // columnListHelper from the table package rather than stringSeqHelper. The caller
                // has to read the reply with the matching helper.
                String[] _result = getSpatialColumnList();
                out_stream = rh.createReply();
                columnListHelper.write(out_stream, _result);
                break;
            }

            case 192: {
                try {
                    // isSpatialSupportedByDB can raise VdbLostConnectionException or
                    // VdbSQLException, each written with its own Helper.
                    // VboInsufficientInitException is not caught here.
                    boolean z_result = isSpatialSupportedByDB();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VdbLostConnectionException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _nip_exception);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 193: {
                boolean z_result = hasSpatialColumns();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 194: {
                // VbosSdoDimArrayList and its Helper are not imported, so they resolve to this
                // package. The call declares no user exception.
                VbosSdoDimArrayList _result = getDimArrayList();
                out_stream = rh.createReply();
                VbosSdoDimArrayListHelper.write(out_stream, _result);
                break;
            }

            case 195: {
                // The argument is an object reference to a VbosTable, read with VbosTableHelper
                // from this package. mustReplacePages receives a reference, not a copy of that
                // table's state, so anything it asks of that table is a further call on the
                // referenced object.
                VbosTable curTable_arg = VbosTableHelper.read(in);
                boolean z_result = mustReplacePages(curTable_arg);
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 196: {
                try {
                    // removeAllColumns takes no arguments and returns nothing. Only
                    // VboInsufficientInitException is turned into an exception reply.
                    removeAllColumns();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 197: {
                try {
                    boolean z_result = isXMLSchemaTable();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 198: {
                boolean z_arg = in.read_boolean();
                try {
                    setIsXMLSchemaTable(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 199: {
                try {
                    // hasXMLTypeClobColumn catches VboInsufficientInitException, unlike
                    // hasXMLTypeColumn in case 200.
                    boolean z_result = hasXMLTypeClobColumn();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 200: {
                // hasXMLTypeColumn declares no user exception, so it is called without a try.
                boolean z_result = hasXMLTypeColumn();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 201: {
                try {
                    // isADTorXMLType takes no argument and returns a boolean.
                    boolean z_result = isADTorXMLType();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 202: {
                try {
                    // The XML schema operations in cases 202 to 211 take a wstring as their first
                    // argument. The table-level getters in cases 213, 215, 217 and 219 take no
                    // argument at all.
                    str_arg = in.read_wstring();
                    boolean z_result = isXMLSchemaBased(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 203: {
                try {
                    // The wstring is read first and the boolean second, and setIsXMLSchemaBased
                    // receives them in that order.
                    str_arg = in.read_wstring();
                    boolean z_arg1 = in.read_boolean();
                    setIsXMLSchemaBased(str_arg, z_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 204: {
                try {
                    str_arg = in.read_wstring();
                    // getXMLSchemaOwner, getXMLSchemaURL and getXMLSchemaElement each take one
                    // wstring and return one, sharing str_arg and str_result.
                    str_result = getXMLSchemaOwner(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 205: {
                try {
                    str_arg = in.read_wstring();
                    String str_arg1 = in.read_wstring();
                    setXMLSchemaOwner(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 206: {
                try {
                    str_arg = in.read_wstring();
                    str_result = getXMLSchemaURL(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 207: {
                try {
                    str_arg = in.read_wstring();
                    String str_arg1 = in.read_wstring();
                    setXMLSchemaURL(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 208: {
                try {
                    str_arg = in.read_wstring();
                    str_result = getXMLSchemaElement(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 209: {
                try {
                    str_arg = in.read_wstring();
                    String str_arg1 = in.read_wstring();
                    setXMLSchemaElement(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 210: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_result = isXMLStoredAsCLOB(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 211: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_arg1 = in.read_boolean();
                    setIsXMLStoredAsCLOB(str_arg, z_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 212: {
                try {
                    // getXMLTypeColList sends its names through stringSeqHelper from this package.
                    String[] _result = getXMLTypeColList();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 213: {
                try {
                    str_result = getXMLTableSchemaOwner();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 214: {
                try {
                    // This table-level setter takes only the value, as a wstring. Its operation
                    // name is setXMLTypeSchemaOwner while the getter in case 213 is
                    // getXMLTableSchemaOwner, and the keys in _methods must stay exactly as
                    // written for callers to reach them.
                    str_arg = in.read_wstring();
                    setXMLTypeSchemaOwner(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 215: {
                try {
                    str_result = getXMLTableSchemaURL();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 216: {
                try {
                    str_arg = in.read_wstring();
                    setXMLTableSchemaURL(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 217: {
                try {
                    str_result = getXMLTableSchemaElement();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 218: {
                try {
                    str_arg = in.read_wstring();
                    setXMLTypeSchemaElement(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 219: {
                try {
                    boolean z_result = isXMLTableStoredAsCLOB();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 220: {
                try {
                    boolean z_arg = in.read_boolean();
                    setIsXMLTableStoredAsCLOB(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 221: {
                try {
                    // isColumnNew is looked up with a wstring and returns a boolean.
                    str_arg = in.read_wstring();
                    boolean z_result = isColumnNew(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 222: {
                // isPartitionSupportedByDB declares no exception and takes no argument, so only
                // its boolean is written.
                boolean z_result = isPartitionSupportedByDB();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 223: {
                try {
                    // Partition items go out through VbosSPIArrayHelper from the
                    // partitioned-storage package. Case 224 uses VbosSOPIArrayHelper for the
                    // overflow variant.
                    VbosSimplePartitionItem[] _result = getAllSimplePartItems();
                    out_stream = rh.createReply();
                    VbosSPIArrayHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 224: {
                try {
                    VbosSimpleOverflowPartitionItem[] _result = getAllSimpleOverflowPartItems();
                    out_stream = rh.createReply();
                    VbosSOPIArrayHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 225: {
                try {
                    // getAllSPInfos and getAllSPIndexInfos in case 226 return the same element
                    // type and share VbosSPInfosHelper, so their replies have the same layout and
                    // differ only in content.
                    VbosSimplePartitionInfo[] _result = getAllSPInfos();
                    out_stream = rh.createReply();
                    VbosSPInfosHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 226: {
                try {
                    VbosSimplePartitionInfo[] _result = getAllSPIndexInfos();
                    out_stream = rh.createReply();
                    VbosSPInfosHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 227: {
                try {
                    // The name lists in this group use stringArrayHelper from the
                    // partitioned-storage package instead of stringSeqHelper. Reads and writes on
                    // both sides have to use the same helper for each operation.
                    String[] _result = getAllPartitionColumns();
                    out_stream = rh.createReply();
                    stringArrayHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 228: {
                try {
                    String[] _result = getAllColumns();
                    out_stream = rh.createReply();
                    stringArrayHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 229: {
                try {
                    str_arg = in.read_wstring();
                    // addPartitionColumn and removePartitionColumn in case 230 each take a single
                    // wstring.
                    addPartitionColumn(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 230: {
                try {
                    str_arg = in.read_wstring();
                    removePartitionColumn(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 231: {
                try {
                    // movePartitionColumn reads the wstring first and the int position second.
                    str_arg = in.read_wstring();
                    int i_arg = in.read_long();
                    movePartitionColumn(str_arg, i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 232: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_result = isColumnInPartitionColumns(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 233: {
                try {
                    int i_arg = in.read_long();
                    // VbosOnePartition and its Helper are not imported, so they come from this
                    // package. getOnePartitionAt may raise VboInitFailureException or
                    // VboInsufficientInitException, and each is written by its own Helper, so the
                    // caller sees the exact type.
                    VbosOnePartition _result = getOnePartitionAt(i_arg);
                    out_stream = rh.createReply();
                    VbosOnePartitionHelper.write(out_stream, _result);
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                } catch (VboInsufficientInitException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 234: {
                try {
                    int i_arg = in.read_long();
                    // splitOnePartitionAt shares the two-exception handling of case 233 and
                    // returns no data.
                    splitOnePartitionAt(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                } catch (VboInsufficientInitException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 235: {
                try {
                    int i_arg = in.read_long();
                    // removeOnePartitionAt may report VboDataSourceUpdateException as well as
                    // VboInsufficientInitException. It is the only case from 223 to 311 that
                    // catches VboDataSourceUpdateException.
                    removeOnePartitionAt(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                } catch (VboDataSourceUpdateException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 236: {
                try {
                    removeAllPartitions();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 237: {
                // removeAllPartitionsAndColumns declares no exception, unlike removeAllPartitions
                // in case 236, so it runs outside any try.
                removeAllPartitionsAndColumns();
                out_stream = rh.createReply();
                break;
            }

            case 238: {
                try {
                    boolean z_result = isLocalIndex();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 239: {
                try {
                    boolean z_arg = in.read_boolean();
                    setLocalIndex(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 240: {
                // The two wstrings are read into named locals before the try, col_arg first and
                // val_arg second. initializeEquiPartitions receives them in that order and may
                // raise VboInitFailureException.
                String col_arg = in.read_wstring();
                String val_arg = in.read_wstring();
                try {
                    initializeEquiPartitions(col_arg, val_arg);
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 241: {
                // isObjectPartitioned takes two wstrings, tableOwner_arg and then tableName_arg,
                // and declares no exception.
                String tableOwner_arg = in.read_wstring();
                String tableName_arg = in.read_wstring();
                boolean z_result = isObjectPartitioned(tableOwner_arg, tableName_arg);
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 242: {
                try {
                    str_result = getPartitionColumn();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 243: {
                try {
                    // setPartitionColumn reads a wstring and then a boolean, both inside the try.
                    str_arg = in.read_wstring();
                    boolean z_arg1 = in.read_boolean();
                    setPartitionColumn(str_arg, z_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 244: {
                try {
                    str_result = getPartitionColumnDatatype();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 245: {
                try {
                    str_arg = in.read_wstring();
                    setPartitionColumnDatatype(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 246: {
                try {
                    // The partition range is an int. getPartitionRangeFrequency in case 248
                    // returns a separate wstring.
                    int i_result = getPartitionRange();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 247: {
                try {
                    int i_arg = in.read_long();
                    setPartitionRange(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 248: {
                try {
                    str_result = getPartitionRangeFrequency();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 249: {
                try {
                    str_arg = in.read_wstring();
                    setPartitionRangeFrequency(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 250: {
                try {
                    int i_result = getPartitionNumber();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 251: {
                try {
                    int i_arg = in.read_long();
                    setPartitionNumber(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 252: {
                try {
                    // getPartitionLowestNumberValue returns an int, so a lowest value outside the
                    // 32-bit range cannot pass through this operation.
                    int i_result = getPartitionLowestNumberValue();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 253: {
                try {
                    int i_arg = in.read_long();
                    setPartitionLowestNumberValue(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 254: {
                try {
                    // Year, month and day of the lowest date are separate int operations in cases
                    // 254 to 259, so setting all three takes three calls, each able to raise its
                    // own VboInsufficientInitException.
                    int i_result = getPartitionLowestDateYear();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 255: {
                try {
                    int i_arg = in.read_long();
                    setPartitionLowestDateYear(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 256: {
                try {
                    int i_result = getPartitionLowestDateMonth();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 257: {
                try {
                    int i_arg = in.read_long();
                    setPartitionLowestDateMonth(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 258: {
                try {
                    int i_result = getPartitionLowestDateDay();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 259: {
                try {
                    int i_arg = in.read_long();
                    setPartitionLowestDateDay(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 260: {
                try {
                    // Index columns for partitions are returned through stringArrayHelper and set
                    // back through the same helper in case 261.
                    String[] _result = getIndexColsForPartitions();
                    out_stream = rh.createReply();
                    stringArrayHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 261: {
                try {
                    String[] sarr_arg = stringArrayHelper.read(in);
                    setIndexColsForPartitions(sarr_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 262: {
                // setModifiedSqlText reads a wstring into its own local and then a boolean. It
                // declares no user exception, so there is no try.
                String str_arg1 = in.read_wstring();
                boolean modified_arg = in.read_boolean();
                setModifiedSqlText(str_arg1, modified_arg);
                out_stream = rh.createReply();
                break;
            }

            case 263: {
                try {
                    // getTableIndexName and setTableIndexName in case 264 exchange a wstring.
                    str_result = getTableIndexName();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 264: {
                try {
                    str_arg = in.read_wstring();
                    setTableIndexName(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 265: {
                try {
                    // The partition type is exchanged as a wstring in both directions; case 266
                    // sets it.
                    str_result = getPartitionType();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 266: {
                try {
                    str_arg = in.read_wstring();
                    setPartitionType(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 267: {
                try {
                    // Range partition columns (case 267) and hash partition columns (case 268) are
                    // set through separate operations, and both read a stringArrayHelper array.
                    String[] sarr_arg = stringArrayHelper.read(in);
                    setAllRangePartitionColumns(sarr_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 268: {
                try {
                    String[] sarr_arg = stringArrayHelper.read(in);
                    setAllHashPartitionColumns(sarr_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 269: {
                try {
                    String[] _result = getAllRangePartitionColumns();
                    out_stream = rh.createReply();
                    stringArrayHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 270: {
                try {
                    String[] _result = getAllHashPartitionColumns();
                    out_stream = rh.createReply();
                    stringArrayHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 271: {
                try {
                    // setRangePartitionTablespace reads an int position first and then the
                    // wstring.
                    int i_arg = in.read_long();
                    str_arg = in.read_wstring();
                    setRangePartitionTablespace(i_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 272: {
                try {
                    int i_arg = in.read_long();
                    str_arg = in.read_wstring();
                    setRangePartitionName(i_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 273: {
                try {
                    // Here the position is a short, not an int as in cases 271 and 272. The caller
                    // has to send a 16-bit value for setRangePartitionIndexName and
                    // setRangePartitionIndexTablespace.
                    short s_arg = in.read_short();
                    str_arg = in.read_wstring();
                    setRangePartitionIndexName(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 274: {
                try {
                    short s_arg = in.read_short();
                    str_arg = in.read_wstring();
                    setRangePartitionIndexTablespace(s_arg, str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 275: {
                try {
                    // Both arguments are read inside the call. Java evaluates method arguments
                    // left to right, so the int position comes off the stream first and the
                    // highValuesHelper list second.
                    setRangePartitionHighValueList(in.read_long(), highValuesHelper.read(in));
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 276: {
                try {
                    // The hideErrors flag is read before the call, and the range partitions come
                    // back as a sequence through rangePartitionsHelper.
                    boolean hideErrors_arg = in.read_boolean();
                    VbosOneRangePartition[] _result = getAllRangePartitions(hideErrors_arg);
                    out_stream = rh.createReply();
                    rangePartitionsHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 277: {
                try {
                    // rangePartitionsHelper.read runs before longArrayHelper.read because method
                    // arguments are evaluated left to right. The caller must write the partitions
                    // first and the second array after them.
                    setAllRangePartitions(rangePartitionsHelper.read(in), longArrayHelper.read(in));
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 278: {
                try {
                    // One VbosOneRangePartition structure is read and passed to addRangePartition.
                    // Case 280 reads the same structure for addExtraRangePartition.
                    VbosOneRangePartition item_arg = VbosOneRangePartitionHelper.read(in);
                    addRangePartition(item_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 279: {
                try {
                    // validateHighValues returns void, so the caller receives only completion or a
                    // VboInsufficientInitException.
                    validateHighValues();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 280: {
                try {
                    VbosOneRangePartition item_arg = VbosOneRangePartitionHelper.read(in);
                    addExtraRangePartition(item_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 281: {
                try {
                    // deleteRangePartition takes a single int position.
                    int i_arg = in.read_long();
                    deleteRangePartition(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 282: {
                try {
                    // setMaxValueOnColumn reads an int position and then the boolean maxVal.
                    int i_arg = in.read_long();
                    boolean maxVal_arg = in.read_boolean();
                    setMaxValueOnColumn(i_arg, maxVal_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 283: {
                try {
                    int i_arg = in.read_long();
                    boolean z_result = isMaxValueOnColumn(i_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 284: {
                try {
                    // setMaxValueOnCell reads two ints followed by a boolean. The two ints have
                    // the same type, so their order on the wire is the only thing separating them.
                    // Case 285 reads the same pair for isMaxValueOnCell.
                    int i_arg = in.read_long();
                    int i_arg1 = in.read_long();
                    boolean maxVal_arg = in.read_boolean();
                    setMaxValueOnCell(i_arg, i_arg1, maxVal_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 285: {
                try {
                    int i_arg = in.read_long();
                    int i_arg1 = in.read_long();
                    boolean z_result = isMaxValueOnCell(i_arg, i_arg1);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 286: {
                try {
                    boolean z_result = isMaxValueExists();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 287: {
                try {
                    // insertRangePartition reads the partition structure before its int position.
                    // Case 288 uses the same layout for insertSplitPartition.
                    VbosOneRangePartition item_arg = VbosOneRangePartitionHelper.read(in);
                    int i_arg = in.read_long();
                    insertRangePartition(item_arg, i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 288: {
                try {
                    VbosOneRangePartition item_arg = VbosOneRangePartitionHelper.read(in);
                    int i_arg = in.read_long();
                    insertSplitPartition(item_arg, i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 289: {
                try {
                    str_arg = in.read_wstring();
                    // deleteColFromHighValues and removePartitionColumnFromLists in case 290 each
                    // take a single wstring.
                    deleteColFromHighValues(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 290: {
                try {
                    str_arg = in.read_wstring();
                    removePartitionColumnFromLists(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 291: {
                try {
                    // The exchanged-partition structure is read inside the call with
                    // VbosOneExchangedPartitionHelper. Case 292 reads the same type for
                    // removeExchangedPartition.
                    setExchangedPartition(VbosOneExchangedPartitionHelper.read(in));
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 292: {
                try {
                    removeExchangedPartition(VbosOneExchangedPartitionHelper.read(in));
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 293: {
                try {
                    // mergePartitions reads two int positions in order, and their roles come only
                    // from that order.
                    int i_arg = in.read_long();
                    int i_arg1 = in.read_long();
                    mergePartitions(i_arg, i_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 294: {
                try {
                    // setTruncatedPartition reads a structure with
                    // VbosOneTruncatedPartitionHelper. Case 295 does the same with
                    // VbosPartitionIndexOperationHelper.
                    setTruncatedPartition(VbosOneTruncatedPartitionHelper.read(in));
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 295: {
                try {
                    setPartitionIndexOperation(VbosPartitionIndexOperationHelper.read(in));
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 296: {
                try {
                    // The partition count is an int, written with write_long.
                    int i_result = getCountOfPartitions();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 297: {
                try {
                    int i_arg = in.read_long();
                    // isPartitionNew takes an int position and returns a boolean.
                    boolean z_result = isPartitionNew(i_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 298: {
                try {
                    // getPartitionOriginalPosition maps one int to another, and both are sent as
                    // IDL longs.
                    int i_arg = in.read_long();
                    int i_result = getPartitionOriginalPosition(i_arg);
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 299: {
                try {
                    // addAnExtraPartition and addAPartition in case 300 take no arguments. The
                    // caller learns only completion or VboInsufficientInitException.
                    addAnExtraPartition();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 300: {
                try {
                    addAPartition();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 301: {
                try {
                    int i_arg = in.read_long();
                    // getPartitionName takes an int position and returns a wstring.
                    str_result = getPartitionName(i_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 302: {
                try {
                    // setPartitionName reads the wstring before the int position, the reverse of
                    // setRangePartitionName in case 272. Case 304 follows the same
                    // string-then-position order.
                    str_arg = in.read_wstring();
                    int i_arg = in.read_long();
                    setPartitionName(str_arg, i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 303: {
                try {
                    int i_arg = in.read_long();
                    // getPartitionTablespace takes the int position and returns a wstring. The
                    // setter in case 304 reads its values in the opposite order.
                    str_result = getPartitionTablespace(i_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 304: {
                try {
                    str_arg = in.read_wstring();
                    int i_arg = in.read_long();
                    setPartitionTablespace(str_arg, i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 305: {
                try {
                    int i_arg = in.read_long();
                    int i_arg1 = in.read_long();
                    // getPartitionHighvalue reads two int positions and returns a
                    // VbosPartColHValue structure.
                    VbosPartColHValue _result = getPartitionHighvalue(i_arg, i_arg1);
                    out_stream = rh.createReply();
                    VbosPartColHValueHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 306: {
                try {
                    // For the setter, the value structure comes first and the two int positions
                    // follow it, the opposite of the getter in case 305.
                    VbosPartColHValue highValue_arg = VbosPartColHValueHelper.read(in);
                    int i_arg = in.read_long();
                    int i_arg1 = in.read_long();
                    setPartitionHighvalue(highValue_arg, i_arg, i_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 307: {
                try {
                    // setAllPartitionColumns receives the whole list as one stringArrayHelper
                    // array.
                    String[] sarr_arg = stringArrayHelper.read(in);
                    setAllPartitionColumns(sarr_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 308: {
                try {
                    // insertPartitionAt, and removePartitionAt in case 309, take only an int
                    // position.
                    int i_arg = in.read_long();
                    insertPartitionAt(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 309: {
                try {
                    int i_arg = in.read_long();
                    removePartitionAt(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 310: {
                try {
                    // isLongOrLongRawExists is a boolean query with no argument.
                    boolean z_result = isLongOrLongRawExists();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 311: {
                try {
                    // autogenerateRangePartitions takes no arguments and returns void.
                    autogenerateRangePartitions();
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 312: {
                // availStorageParams declares no exception and returns an int. Like
                // availOverflowStorageParams in case 45, it is called outside any try.
                int i_result = availStorageParams();
                out_stream = rh.createReply();
                out_stream.write_long(i_result);
                break;
            }

            case 313: {
                try {
                    // isPartitioned is a boolean query guarded by the same
                    // VboInsufficientInitException catch as the partition operations.
                    boolean z_result = isPartitioned();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 314: {
                try {
                    // The storage operations in cases 314 to 341 have the same shape as the
                    // overflow ones in cases 17 to 44. Int values are sent as IDL longs, a boolean
                    // carries the unlimited flag, and VboInsufficientInitException is the only
                    // caught exception.
                    int i_result = getIniExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 315: {
                try {
                    int i_arg = in.read_long();
                    setIniExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 316: {
                try {
                    int i_result = getIniExtentUnit();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 317: {
                try {
                    int i_arg = in.read_long();
                    setIniExtentUnit(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 318: {
                try {
                    int i_result = getNextExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 319: {
                try {
                    int i_arg = in.read_long();
                    setNextExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 320: {
                try {
                    int i_result = getNextExtentUnit();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 321: {
                try {
                    int i_arg = in.read_long();
                    setNextExtentUnit(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 322: {
                try {
                    int i_result = getPctIncrease();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 323: {
                try {
                    int i_arg = in.read_long();
                    setPctIncrease(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 324: {
                try {
                    int i_result = getMinExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 325: {
                try {
                    int i_arg = in.read_long();
                    setMinExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 326: {
                try {
                    boolean z_result = isMaxExtentUnlimited();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 327: {
                try {
                    boolean z_arg = in.read_boolean();
                    setMaxExtentUnlimited(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 328: {
                try {
                    int i_result = getMaxExtent();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 329: {
                try {
                    int i_arg = in.read_long();
                    setMaxExtent(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 330: {
                try {
                    int i_result = getPctFree();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 331: {
                try {
                    int i_arg = in.read_long();
                    setPctFree(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 332: {
                try {
                    int i_result = getPctUsed();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 333: {
                try {
                    int i_arg = in.read_long();
                    setPctUsed(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 334: {
                try {
                    int i_result = getIniTrans();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 335: {
                try {
                    int i_arg = in.read_long();
                    setIniTrans(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 336: {
                try {
                    int i_result = getMaxTrans();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 337: {
                try {
                    int i_arg = in.read_long();
                    setMaxTrans(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 338: {
                try {
                    int i_result = getFreeLists();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 339: {
                try {
                    int i_arg = in.read_long();
                    setFreeLists(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 340: {
                try {
                    int i_result = getFreeListGroups();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 341: {
                try {
                    int i_arg = in.read_long();
                    setFreeListGroups(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 342: {
                try {
                    // The buffer pool is exchanged as a wstring, unlike the numeric storage values
                    // around it.
                    str_result = getBufferPool();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 343: {
                try {
                    str_arg = in.read_wstring();
                    setBufferPool(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 344: {
                try {
                    // getPrefixLen returns an int. isPrefixLenDefault in case 350 is a separate
                    // boolean operation.
                    int i_result = getPrefixLen();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 345: {
                try {
                    int i_arg = in.read_long();
                    setPrefixLen(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 346: {
                try {
                    boolean z_result = isCompressionEnabled();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 347: {
                try {
                    boolean z_arg = in.read_boolean();
                    setCompressionEnabled(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 348: {
                try {
                    // isCompressionEnabled and isCompressionChanged are separate flags, with their
                    // own setters in cases 347 and 349.
                    boolean z_result = isCompressionChanged();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 349: {
                try {
                    boolean z_arg = in.read_boolean();
                    setCompressionChanged(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 350: {
                try {
                    boolean z_result = isPrefixLenDefault();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 351: {
                try {
                    boolean z_arg = in.read_boolean();
                    setPrefixLenDefault(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 352: {
                try {
                    // The parallel settings are split over several operations: isParallel and
                    // setParallel, isDegreeDefault with getDegree, and isInstancesDefault with
                    // getInstances. Each is a separate call that catches
                    // VboInsufficientInitException.
                    boolean z_result = isParallel();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 353: {
                try {
                    boolean z_arg = in.read_boolean();
                    setParallel(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 354: {
                try {
                    boolean z_result = isDegreeDefault();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 355: {
                try {
                    boolean z_arg = in.read_boolean();
                    setDegreeDefault(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 356: {
                try {
                    int i_result = getDegree();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 357: {
                try {
                    int i_arg = in.read_long();
                    setDegree(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 358: {
                try {
                    boolean z_result = isInstancesDefault();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 359: {
                try {
                    boolean z_arg = in.read_boolean();
                    setInstancesDefault(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 360: {
                try {
                    int i_result = getInstances();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 361: {
                try {
                    int i_arg = in.read_long();
                    setInstances(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 362: {
                // getForceRebuild declares no user exception, so it is called without a try, and
                // setForceRebuild in case 363 likewise.
                boolean z_result = getForceRebuild();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 363: {
                boolean z_arg = in.read_boolean();
                setForceRebuild(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 364: {
                // Five arguments are read in order: two wstrings, an int and then two booleans.
                // getListOfMatchingAttributesIDL declares no user exception and returns its names
                // through stringSeqHelper.
                String objName_arg = in.read_wstring();
                String defOwn_arg = in.read_wstring();
                int type_arg = in.read_long();
                boolean clstrTab_arg = in.read_boolean();
                boolean remExisting_arg = in.read_boolean();
                String[] _result = getListOfMatchingAttributesIDL(objName_arg, defOwn_arg, type_arg, clstrTab_arg,
                        remExisting_arg);
                out_stream = rh.createReply();
                stringSeqHelper.write(out_stream, _result);
                break;
            }

            case 365: {
                // getOverrideDefaultLogging and its setter in case 366 run without a try.
                // isLogging and setLogging in cases 367 and 368, by contrast, catch
                // VboInsufficientInitException.
                boolean z_result = getOverrideDefaultLogging();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 366: {
                boolean z_arg = in.read_boolean();
                setOverrideDefaultLogging(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 367: {
                try {
                    boolean z_result = isLogging();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 368: {
                try {
                    boolean z_arg = in.read_boolean();
                    setLogging(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 369: {
                try {
                    boolean z_result = isCache();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 370: {
                try {
                    boolean z_arg = in.read_boolean();
                    setCache(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 371: {
                try {
                    // getDefaultMaxExtentValue returns an int sent as an IDL long.
                    int i_result = getDefaultMaxExtentValue();
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 372: {
                try {
                    boolean z_result = isMonitoring();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 373: {
                try {
                    boolean z_arg = in.read_boolean();
                    setMonitoring(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 374: {
                // setParallelEnable, setLoggingEnable, setCacheEnable and setMonitoringEnable in
                // cases 374 to 377 each read one boolean and declare no user exception, so none is
                // wrapped in a try.
                boolean z_arg = in.read_boolean();
                setParallelEnable(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 375: {
                boolean z_arg = in.read_boolean();
                setLoggingEnable(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 376: {
                boolean z_arg = in.read_boolean();
                setCacheEnable(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 377: {
                boolean z_arg = in.read_boolean();
                setMonitoringEnable(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 378: {
                // The schema and object name accessors in cases 378 to 381 declare no user
                // exception and pass wstrings straight through.
                str_result = getSchemaName();
                out_stream = rh.createReply();
                out_stream.write_wstring(str_result);
                break;
            }

            case 379: {
                str_arg = in.read_wstring();
                setSchemaName(str_arg);
                out_stream = rh.createReply();
                break;
            }

            case 380: {
                str_result = getObjectName();
                out_stream = rh.createReply();
                out_stream.write_wstring(str_result);
                break;
            }

            case 381: {
                str_arg = in.read_wstring();
                setObjectName(str_arg);
                out_stream = rh.createReply();
                break;
            }

            case 382: {
                try {
                    // getSQLText, and getDefinitionText in case 383, can raise
                    // VboInsufficientInitException. Their text comes back as a single wstring.
                    str_result = getSQLText();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 383: {
                try {
                    str_result = getDefinitionText();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 384: {
                // getDBName and getDBUsername in case 385 are plain wstring getters with no
                // declared exception.
                str_result = getDBName();
                out_stream = rh.createReply();
                out_stream.write_wstring(str_result);
                break;
            }

            case 385: {
                str_result = getDBUsername();
                out_stream = rh.createReply();
                out_stream.write_wstring(str_result);
                break;
            }

            case 386: {
                try {
                    // getDBVersion may raise VdbSQLException or VdbLostConnectionException. Here
                    // the SQL exception is caught first, the reverse of the order in cases 54 and
                    // 192, and each is still written by its own Helper.
                    str_result = getDBVersion();
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VdbLostConnectionException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 387: {
                try {
                    // compareDBVersionTo takes a wstring and returns an int written with
                    // write_long. The meaning of the int is left to the implementation.
                    str_arg = in.read_wstring();
                    int i_result = compareDBVersionTo(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_long(i_result);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VdbLostConnectionException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 388: {
                try {
                    str_arg = in.read_wstring();
                    // getDBProductOption takes a wstring and answers with a boolean. It catches
                    // the same two database exceptions as case 386.
                    boolean z_result = getDBProductOption(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VdbLostConnectionException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 389: {
                // The sequence is read with oracle.sysman.vbo.stringSeqHelper, named in full
                // because the unqualified stringSeqHelper used elsewhere in this switch resolves
                // to the class in this package.
                setObjectList(oracle.sysman.vbo.stringSeqHelper.read(in));
                out_stream = rh.createReply();
                break;
            }

            case 390: {
                // isBatchUpdateMode is a boolean query with no declared exception.
                boolean z_result = isBatchUpdateMode();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 391: {
                try {
                    str_arg = in.read_wstring();
                    // executeQuery returns rows as a String[][], sent through
                    // VdbStringResultSetHelper. The wstring query is its only argument.
                    String[][] ss_result = executeQuery(str_arg);
                    out_stream = rh.createReply();
                    VdbStringResultSetHelper.write(out_stream, ss_result);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VdbLostConnectionException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 392: {
                try {
                    str_arg = in.read_wstring();
                    // The bind values are read with VdbParamListHelper after the query text, so
                    // the caller must write the text first.
                    String[] binds_arg = VdbParamListHelper.read(in);
                    String[][] ss_result = executeQueryWithBinds(str_arg, binds_arg);
                    out_stream = rh.createReply();
                    VdbStringResultSetHelper.write(out_stream, ss_result);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VdbLostConnectionException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 393: {
                try {
                    // doValidate reports problems through VboValidateException, written with its
                    // own Helper.
                    doValidate();
                    out_stream = rh.createReply();
                } catch (VboValidateException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboValidateExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 394: {
                try {
                    short s_arg = in.read_short();
                    // isOptionSupported takes a short code and may raise the two database
                    // exceptions.
                    boolean z_result = isOptionSupported(s_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VdbSQLException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbSQLExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VdbLostConnectionException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 395: {
                // userHasSYSDBAPrivilege returns an int rather than a boolean, sent as an IDL
                // long.
                int i_result = userHasSYSDBAPrivilege();
                out_stream = rh.createReply();
                out_stream.write_long(i_result);
                break;
            }

            case 396: {
                // hasAdditionalDbappsPrivs is a boolean query with no declared exception.
                boolean z_result = hasAdditionalDbappsPrivs();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 397: {
                try {
                    int i_arg = in.read_long();
                    int i_arg1 = in.read_long();
                    str_arg = in.read_wstring();
                    // generateReport has an out parameter: an empty IntHolder is created here and
                    // filled by the call. The reply carries the returned wstring first and the
                    // holder's int after it. So if the call returns "abc" and sets
                    // val_holder.value to 3, the caller reads "abc" and then 3. Two ints and a
                    // wstring are read before the holder is made.
                    IntHolder val_holder = new IntHolder();
                    str_result = generateReport(i_arg, i_arg1, str_arg, val_holder);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                    out_stream.write_long(val_holder.value);
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 398: {
                // setSession reads a VboServer reference and then a VdbCORBASession reference
                // inside the call, in left-to-right order. It declares no user exception.
                setSession(VboServerHelper.read(in), VdbCORBASessionHelper.read(in));
                out_stream = rh.createReply();
                break;
            }

            case 399: {
                try {
                    // getCORBASession returns a session reference written with
                    // VdbCORBASessionHelper, or reports SessionNotFoundException through its
                    // Helper.
                    VdbCORBASession _result = getCORBASession();
                    out_stream = rh.createReply();
                    VdbCORBASessionHelper.write(out_stream, _result);
                } catch (SessionNotFoundException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    SessionNotFoundExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 400: {
                try {
                    // init takes an int and reports failure with VboInitFailureException. reinit
                    // in case 401 takes nothing and reports failure the same way.
                    int i_arg = in.read_long();
                    init(i_arg);
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 401: {
                try {
                    reinit();
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 402: {
                try {
                    // updateDataSource reads one boolean and may raise three user exceptions:
                    // VboValidateException, VboDataSourceUpdateException and
                    // VboInsufficientInitException. Each is returned with its own Helper.
                    boolean doUpdateDENamesOnRename_arg = in.read_boolean();
                    updateDataSource(doUpdateDENamesOnRename_arg);
                    out_stream = rh.createReply();
                } catch (VboValidateException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboValidateExceptionHelper.write(out_stream, _nip_exception);
                } catch (VboDataSourceUpdateException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out_stream, _sqle_exception);
                } catch (VboInsufficientInitException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 403: {
                try {
                    // removeFromDataSource reports only VboDataSourceUpdateException.
                    removeFromDataSource();
                    out_stream = rh.createReply();
                } catch (VboDataSourceUpdateException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 404: {
                // sameBaseObject reads an object reference with VboObjectHelper and returns a
                // boolean. No user exception is declared.
                VboObject obj_ref = VboObjectHelper.read(in);
                boolean z_result = sameBaseObject(obj_ref);
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 405: {
                // useSimpleDiff reads one boolean and declares no user exception.
                boolean z_arg = in.read_boolean();
                useSimpleDiff(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 406: {
                byte[] bytearr_result;
                // getObjectMods returns a byte array and declares no exception. byteArrayHelper
                // writes it as a sequence of octets.
                bytearr_result = getObjectMods();
                out_stream = rh.createReply();
                byteArrayHelper.write(out_stream, bytearr_result);
                break;
            }

            case 407: {
                try {
                    // applyDiffs reads a byte array and returns another, both through
                    // byteArrayHelper. Only VboInsufficientInitException is caught.
                    byte[] bytearr_arg = byteArrayHelper.read(in);
                    byte[] bytearr_result = applyDiffs(bytearr_arg);
                    out_stream = rh.createReply();
                    byteArrayHelper.write(out_stream, bytearr_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 408: {
                try {
                    // initialize, and reinitialize in case 409, use the admin-object server
                    // exception InitFailureException and its Helper, rather than the Vbo variant
                    // caught by init and reinit.
                    int i_arg = in.read_long();
                    initialize(i_arg);
                    out_stream = rh.createReply();
                } catch (InitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 409: {
                try {
                    reinitialize();
                    out_stream = rh.createReply();
                } catch (InitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    InitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 410: {
                // revert takes nothing, returns nothing and declares no user exception.
                revert();
                out_stream = rh.createReply();
                break;
            }

            case 411: {
                try {
                    // commit reads one boolean and may raise ValidateException,
                    // DataSourceUpdateException or InsufficientInitException from the admin-object
                    // server package. Each is written by its own Helper.
                    boolean z_arg = in.read_boolean();
                    commit(z_arg);
                    out_stream = rh.createReply();
                } catch (ValidateException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    ValidateExceptionHelper.write(out_stream, _nip_exception);
                } catch (DataSourceUpdateException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out_stream, _sqle_exception);
                } catch (InsufficientInitException _sqle_exception) {
                    out_stream = rh.createExceptionReply();
                    InsufficientInitExceptionHelper.write(out_stream, _sqle_exception);
                }
                break;
            }

            case 412: {
                try {
                    // remove reports only DataSourceUpdateException.
                    remove();
                    out_stream = rh.createReply();
                } catch (DataSourceUpdateException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 413: {
                // getRemoveWarning, isCreating, isModified, setName and getName in cases 413 to
                // 417 declare no user exception and exchange plain values.
                str_result = getRemoveWarning();
                out_stream = rh.createReply();
                out_stream.write_wstring(str_result);
                break;
            }

            case 414: {
                boolean z_result = isCreating();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 415: {
                boolean z_result = isModified();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 416: {
                str_arg = in.read_wstring();
                setName(str_arg);
                out_stream = rh.createReply();
                break;
            }

            case 417: {
                str_result = getName();
                out_stream = rh.createReply();
                out_stream.write_wstring(str_result);
                break;
            }

            case 418: {
                // sameDataSourceObject reads a ServerObject reference with ServerObjectHelper and
                // answers with a boolean.
                ServerObject obj = ServerObjectHelper.read(in);
                boolean z_result = sameDataSourceObject(obj);
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 419: {
                // cleanUp takes and returns nothing and declares no user exception.
                cleanUp();
                out_stream = rh.createReply();
                break;
            }

            case 420: {
                str_arg = in.read_wstring();
                // removeAllLobStorageItemsWithColName takes a wstring and has no try.
                // editAllLobStorageItemsWithColName in case 421 reads two wstrings in order.
                removeAllLobStorageItemsWithColName(str_arg);
                out_stream = rh.createReply();
                break;
            }

            case 421: {
                str_arg = in.read_wstring();
                String str_arg1 = in.read_wstring();
                editAllLobStorageItemsWithColName(str_arg, str_arg1);
                out_stream = rh.createReply();
                break;
            }

            case 422: {
                try {
                    // getLobColumns returns names through stringSeqHelper and can raise
                    // VboInsufficientInitException.
                    String[] str_arrayResult = getLobColumns();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, str_arrayResult);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 423: {
                try {
                    // addLobStorageItem reports failure with VboInitFailureException rather than
                    // VboInsufficientInitException.
                    str_arg = in.read_wstring();
                    addLobStorageItem(str_arg);
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 424: {
                try {
                    str_arg = in.read_wstring();
                    // VbosLobDSIX and its Helper are not imported, so they belong to this package.
                    // The wstring argument is passed to getDSStorageObj.
                    VbosLobDSIX _result = getDSStorageObj(str_arg);
                    out_stream = rh.createReply();
                    VbosLobDSIXHelper.write(out_stream, _result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 425: {
                try {
                    str_arg = in.read_wstring();
                    str_result = getLobChunk(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 426: {
                try {
                    str_arg = in.read_wstring();
                    // getChunkUnit returns a short for the given wstring key. setChunkUnit in case
                    // 433 sends the wstring and then the short.
                    short s_result = getChunkUnit(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_short(s_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 427: {
                try {
                    str_arg = in.read_wstring();
                    // The LOB getters in cases 425 to 431 each take a wstring key. Chunk,
                    // pct-version and tablespace values come back as wstrings, and cache, logging
                    // and in-row storage come back as booleans.
                    str_result = getLobPctVersion(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 428: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_result = getLobCache(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 429: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_result = getLobLogging(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 430: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_result = getLobEnableStorageInRow(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 431: {
                try {
                    str_arg = in.read_wstring();
                    str_result = getLobTableSpace(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_wstring(str_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 432: {
                try {
                    str_arg = in.read_wstring();
                    String str_arg1 = in.read_wstring();
                    // The LOB setters read the key wstring first and the value after it, whether
                    // that value is another wstring, a short or a boolean.
                    setLobChunk(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 433: {
                try {
                    str_arg = in.read_wstring();
                    short s_arg1 = in.read_short();
                    setChunkUnit(str_arg, s_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 434: {
                try {
                    str_arg = in.read_wstring();
                    String str_arg1 = in.read_wstring();
                    setLobPctVersion(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 435: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_arg1 = in.read_boolean();
                    setLobCache(str_arg, z_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 436: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_arg1 = in.read_boolean();
                    setLobLogging(str_arg, z_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 437: {
                try {
                    str_arg = in.read_wstring();
                    boolean z_arg1 = in.read_boolean();
                    setLobEnableStorageInRow(str_arg, z_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 438: {
                try {
                    str_arg = in.read_wstring();
                    String str_arg1 = in.read_wstring();
                    setLobTableSpace(str_arg, str_arg1);
                    out_stream = rh.createReply();
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 439: {
                try {
                    str_arg = in.read_wstring();
                    // isLobNew, and areLobColumns in case 440, are boolean queries; only isLobNew
                    // takes an argument.
                    boolean z_result = isLobNew(str_arg);
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 440: {
                try {
                    boolean z_result = areLobColumns();
                    out_stream = rh.createReply();
                    out_stream.write_boolean(z_result);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 441: {
                // getAllLobsSame has no try, but setAllLobsSame in case 442 may raise
                // VboInitFailureException. getNoneLobs and setNoneLobs in cases 443 and 444 follow
                // the same split.
                boolean z_result = getAllLobsSame();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 442: {
                try {
                    boolean z_arg = in.read_boolean();
                    setAllLobsSame(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 443: {
                boolean z_result = getNoneLobs();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 444: {
                try {
                    boolean z_arg = in.read_boolean();
                    setNoneLobs(z_arg);
                    out_stream = rh.createReply();
                } catch (VboInitFailureException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInitFailureExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 445: {
                // getLobOverrideDefaultLogging, and its setter in case 446, declare no user
                // exception.
                boolean z_result = getLobOverrideDefaultLogging();
                out_stream = rh.createReply();
                out_stream.write_boolean(z_result);
                break;
            }

            case 446: {
                boolean z_arg = in.read_boolean();
                setLobOverrideDefaultLogging(z_arg);
                out_stream = rh.createReply();
                break;
            }

            case 447: {
                try {
                    // getLobColumnsForCM, getColumnNames and getColumnDatatypes in cases 447 to
                    // 449 each return a string array through stringSeqHelper from this package.
                    // Each catches only VboInsufficientInitException.
                    String[] str_arrayResult = getLobColumnsForCM();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, str_arrayResult);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 448: {
                try {
                    String[] str_arrayResult = getColumnNames();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, str_arrayResult);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            case 449: {
                try {
                    String[] str_arrayResult = getColumnDatatypes();
                    out_stream = rh.createReply();
                    stringSeqHelper.write(out_stream, str_arrayResult);
                } catch (VboInsufficientInitException _nip_exception) {
                    out_stream = rh.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write(out_stream, _nip_exception);
                }
                break;
            }

            // Reached only if _methods holds an index with no case here. The request is then
            // rejected the same way as an unknown name.
            default:
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

        }

        // Returned to the ORB, which sends whichever normal or exception reply this stream holds.
        return out_stream;
    }

    /**
     * Lists the repository IDs this servant claims, with VbosTable first. ObjectImpl's _is_a
     * checks a requested ID against this list, so an interface left out here would be refused.
     */
    public String[] _ids() {
        try {
            // A clone is returned so callers cannot change the shared static array. The copy is
            // shallow, which is enough because the elements are immutable Strings.
            return __ids.clone();
        } catch (Throwable undeclared$) {
            // Array clone throws no checked exception, so this catch only passes on whatever
            // reaches it. rethrow$ throws that same Throwable again without wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable without the caller having to declare it. The cast to T is unchecked
     * and erased at run time, so the original exception object is thrown unchanged. The
     * RuntimeException return type lets call sites write throw rethrow$(...) to end the branch;
     * the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
