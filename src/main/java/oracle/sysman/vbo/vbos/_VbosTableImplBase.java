package oracle.sysman.vbo.vbos;

import java.util.Hashtable;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Abstract CORBA servant base for the VbosTable interface. As an ObjectImpl it must report the
 * repository IDs it answers to, and the __ids array below supplies them. The ORB checks a
 * reference against that list when a client asks whether the object is of some interface type, so
 * every ID present lets a reference to this servant be narrowed to that interface, and removing
 * one stops it. By convention the first ID is the most-derived interface, VbosTable itself,
 * followed by the interfaces it inherits from. As an InvokeHandler it receives each incoming
 * request as an operation name plus an argument stream, and the table below turns that name into a
 * small integer to branch on.
 */
public abstract class _VbosTableImplBase extends ObjectImpl implements VbosTable, InvokeHandler {

  // Maps each remote operation name to the index used when dispatching the request
  private static Hashtable _methods = new Hashtable ();

  /**
   * Runs once, when the class is initialized and before any instance can serve a request. The
   * JVM's class-initialization rules make the finished table visible to every thread afterwards.
   * After this block the table is only read, so concurrent requests never modify it, although each
   * read still takes the Hashtable's lock. Loading 450 entries into a default Hashtable (capacity
   * 11, load factor 0.75) makes it grow by doubling plus one several times: 11, 23, 47, 95, 191,
   * 383, 767. That cost is paid once per class load.
   */
  static
  {
    // Indices start at 0 and run without gaps to 449, giving one entry per operation name, 450 in
    // all. The numbers never go over the wire, because a CORBA request carries the operation name
    // as a string. So they only have to agree with the branches that consume them in this servant,
    // not with the IDL declaration order or with any client. A new operation can take the next
    // free number, 450, without touching existing entries. Renumbering an existing entry without
    // changing its consumer at the same time sends that request to the wrong method.
    _methods.put ("getTablespace",  new java.lang.Integer (0));
    // Lookup is an exact string match on the key. If a name were put twice, Hashtable.put would
    // silently replace the earlier index and leave the first number unreachable. Each name
    // therefore appears once. OMG IDL forbids overloaded operation names, which is why one name
    // maps to exactly one index without needing argument types.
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
    // Not every entry is a getter/setter pair. Operations such as this one take their own single
    // index like any other name.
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
    // Names that share a prefix are unrelated keys. "getConstraint" maps to 153 and
    // "getConstraintByIndex" maps to 154, and a lookup for one never yields the other.
    _methods.put ("getConstraintByIndex",  new java.lang.Integer (154));
    _methods.put ("setTableSpaceList",  new java.lang.Integer (155));
    // Case matters in keys. "getTableSpaceList" (156) and "getTablespace" (0) are separate
    // entries, as are "setConstraintTableSpace" (147) and "setTablespace" (1). A client sending a
    // name with different capitalisation finds no entry at all.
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
    // "isObjectPartitioned" (241) and "isPartitioned" (313) are distinct operations with distinct
    // indices. Merging or renaming either one changes which branch a request reaches.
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
    // "init" (400) and "initialize" (408) are separate operations, and so are "reinit" (401) and
    // "reinitialize" (409). The shorter name is not a prefix match for the longer one.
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
    // "remove" matches only a request named exactly "remove". It does not catch "removeColumn"
    // (71), "removeConstraint" (141) or any other name that starts with it.
    _methods.put ("generateReport",  new java.lang.Integer (397));
    _methods.put ("setSession",  new java.lang.Integer (398));
    _methods.put ("getCORBASession",  new java.lang.Integer (399));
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
    // The LOB-related names from here to the end share the single numbering with the table
    // operations above. One servant answers for every interface listed in __ids, so there is one
    // index space rather than one per interface.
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
    // Last entry, index 449. A get on a name absent from the table returns null instead of an
    // Integer, so a request for an unknown operation produces no index here. Because the table is
    // a raw Hashtable, a found value comes back as Object and has to be cast to Integer before its
    // int value can be used. Each value is a separately allocated Integer, which does not matter
    // here, because only its numeric value is used after lookup, never its identity.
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

}
