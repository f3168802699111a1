/*
 * Answers questions about console object types from one table, TYPES. Each row holds the index,
 * the server type name, the Vxx type name, the singular and plural display names, and a bit set of
 * kinds. entry finds a row by its stored index, and find finds a row by a name in one column,
 * ignoring case. The public methods read a column from the row found or test its kind bits.
 * Indexes have gaps, so rows are matched by their stored index, never by their position. Small
 * icons come from one VxxnImage bundle, made lazily or by loadSmallIcons and shared under the
 * class lock.
 */
package oracle.sysman.vxx;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * The object types of a database that the console's trees, menus and property sheets work with,
 * by their type index (the value EMSelection.getVxxType() carries): the server's name of the type
 * (as in DBA_OBJECTS.OBJECT_TYPE), its Vxx type name (the tree's node type), its display names, and
 * the kinds it belongs to. Indexes 0 to 17 are the base types in alphabetical order.
 */
public class VxxTypeConstants
{
  // kinds
  private static final int SCHEMA = 1, SECURITY = 2, STORAGE = 4, STANDBY = 8, VERWKSPC = 16,
    REPORTING = 32, WIZARD = 64, SHEET = 128, REMOVE = 256, LIKE = 512, DEPENDS = 1024;
  /**
   * OBJ is the set most schema object rows carry. For example, SCHEMA | OBJ = 1 + 128 + 256 + 512
   * + 1024 = 1921.
   */
  private static final int OBJ = REMOVE | LIKE | DEPENDS | SHEET;

  /**
   * The accessors fix the row layout: column 0 is an Integer index (autoboxed), columns 1 to 4 are
   * Strings, and column 5 is an Integer bit set. Indexes and names should stay unique, because
   * entry and find return the first match. A row with kinds 0 answers false to each kind test.
   */
  private static final Object[][] TYPES =
  {
    // index, server name, Vxx name, display name, plural display name, kinds
    {0, "CLUSTER", "oracle_sysman_cluster", "Cluster", "Clusters", SCHEMA | OBJ},
    {1, "DATABASE LINK", "oracle_sysman_dblink", "Database Link", "Database Links", SCHEMA | OBJ},
    {2, "DATAFILE", "oracle_sysman_datafile", "Datafile", "Datafiles", STORAGE | SHEET | REMOVE | LIKE},
    {3, "FUNCTION", "oracle_sysman_function", "Function", "Functions", SCHEMA | OBJ},
    {4, "INDEX", "oracle_sysman_index", "Index", "Indexes", SCHEMA | OBJ},
    {5, "PACKAGE", "oracle_sysman_package", "Package", "Packages", SCHEMA | OBJ},
    {6, "PACKAGE BODY", "oracle_sysman_packageBody", "Package Body", "Package Bodies", SCHEMA | OBJ},
    {7, "PROCEDURE", "oracle_sysman_procedure", "Procedure", "Procedures", SCHEMA | OBJ},
    {8, "PROFILE", "oracle_sysman_profile", "Profile", "Profiles", SECURITY | SHEET | REMOVE | LIKE | WIZARD},
    {9, "ROLE", "oracle_sysman_role", "Role", "Roles", SECURITY | SHEET | REMOVE | LIKE | WIZARD},
    {10, "ROLLBACK SEGMENT", "oracle_sysman_rollbackSegment", "Rollback Segment", "Rollback Segments",
     STORAGE | SHEET | REMOVE | LIKE},
    {11, "SEQUENCE", "oracle_sysman_sequence", "Sequence", "Sequences", SCHEMA | OBJ},
    {12, "SYNONYM", "oracle_sysman_synonym", "Synonym", "Synonyms", SCHEMA | OBJ},
    {13, "TABLE", "oracle_sysman_table", "Table", "Tables", SCHEMA | OBJ | WIZARD},
    {14, "TABLESPACE", "oracle_sysman_tablespace", "Tablespace", "Tablespaces", STORAGE | SHEET | REMOVE | LIKE},
    {15, "TRIGGER", "oracle_sysman_trigger", "Trigger", "Triggers", SCHEMA | OBJ},
    {16, "USER", "oracle_sysman_user", "User", "Users", SECURITY | SHEET | REMOVE | LIKE | DEPENDS | WIZARD},
    {17, "VIEW", "oracle_sysman_view", "View", "Views", SCHEMA | OBJ | WIZARD},
    {18, "PARTITION", "oracle_sysman_partition", "Partition", "Partitions", 0},
    {19, "SCHEMA", "oracle_sysman_schema", "Schema", "Schemas", 0},
    {25, "DATABASE", "oracle_sysman_database", "Database", "Databases", 0},
    {26, "QUEUE TABLE", "oracle_sysman_queueTable", "Queue Table", "Queue Tables", SCHEMA | OBJ},
    {27, "QUEUE", "oracle_sysman_queue", "Queue", "Queues", SCHEMA | OBJ},
    {28, "ARRAY TYPE", "oracle_sysman_arrayType", "Array Type", "Array Types", SCHEMA | OBJ},
    {29, "TABLE TYPE", "oracle_sysman_tableType", "Table Type", "Table Types", SCHEMA | OBJ},
    {30, "OBJECT TYPE", "oracle_sysman_objectType", "Object Type", "Object Types", SCHEMA | OBJ},
    {31, "REFRESH GROUP", "oracle_sysman_refreshGroup", "Refresh Group", "Refresh Groups", SCHEMA | OBJ},
    {32, "SNAPSHOT", "oracle_sysman_snapshot", "Snapshot", "Snapshots", SCHEMA | OBJ},
    {33, "SNAPSHOT LOG", "oracle_sysman_snapshotLog", "Snapshot Log", "Snapshot Logs", SCHEMA | OBJ},
    {36, "INDEX PARTITION", "oracle_sysman_indexPartition", "Index Partition", "Index Partitions", SCHEMA},
    {37, "TABLE PARTITION", "oracle_sysman_tablePartition", "Table Partition", "Table Partitions", SCHEMA},
    {38, "OBJECT PRIVILEGE", "oracle_sysman_objpriv", "Object Privilege", "Object Privileges", SECURITY},
    {39, "SYSTEM PRIVILEGE", "oracle_sysman_syspriv", "System Privilege", "System Privileges", SECURITY},
    {56, "JAVA SOURCE", "oracle_sysman_java_source", "Java Source", "Java Sources", SCHEMA | OBJ},
    {58, "TABLE COLUMN", "oracle_sysman_table_columns", "Column", "Columns", 0},
    {69, "REDO LOG GROUP", "oracle_sysman_redologgroup", "Redo Log Group", "Redo Log Groups",
     STORAGE | SHEET | REMOVE | LIKE},
    {70, "ARCHIVE LOG", "oracle_sysman_archivelog", "Archive Log", "Archive Logs", STORAGE},
    {71, "CONTROLFILE", "oracle_sysman_controlfile", "Controlfile", "Controlfiles", STORAGE},
    {75, "CONSUMER GROUP", "oracle_sysman_rsrc_group", "Resource Consumer Group", "Resource Consumer Groups",
     SECURITY | SHEET | REMOVE | LIKE},
    {78, "DIMENSION", "oracle_sysman_dimension", "Dimension", "Dimensions", SCHEMA | OBJ | WIZARD},
    {104, "FOLDER", "oracle_sysman_folder", "Folder", "Folders", SHEET | REMOVE},
    {105, "CUBE", "oracle_sysman_cube", "Cube", "Cubes", SHEET | REMOVE | WIZARD},
    {106, "MEASURE", "oracle_sysman_measure", "Measure", "Measures", 0},
    {110, "MASTER GROUP", "oracle_sysman_masterGroup", "Master Group", "Master Groups", SHEET | REMOVE},
    {111, "TEMPLATE", "oracle_sysman_template", "Deployment Template", "Deployment Templates",
     SHEET | REMOVE | WIZARD},
    {112, "SNAPSHOT GROUP", "oracle_sysman_snapshotGroup", "Snapshot Group", "Snapshot Groups",
     SHEET | REMOVE | WIZARD},
    {113, "ICACHE", "oracle_sysman_icache", "Oracle9iAS Cache", "Oracle9iAS Caches", 0},
    {114, "ICACHE FOLDER", "oracle_sysman_icache_folder", "Cache Folder", "Cache Folders", 0},
    {121, "WORKSPACE", "oracle_sysman_ver_wkspc", "Workspace", "Workspaces", VERWKSPC | SHEET | REMOVE},
    {122, "VERSIONED TABLE", "oracle_sysman_versioned_tables", "Versioned Table", "Versioned Tables", VERWKSPC},
    {126, "MASTER SITE", "oracle_sysman_masterSite", "Master Site", "Master Sites", 0},
    {127, "SNAPSHOT SITE", "oracle_sysman_snapshotSite", "Snapshot Site", "Snapshot Sites", 0},
    {128, "MULTIMASTER REPLICATION", "oracle_sysman_multimasterRep", "Multimaster Replication",
     "Multimaster Replication", 0},
    {129, "SNAPSHOT REPLICATION", "oracle_sysman_snapshotRep", "Snapshot Replication", "Snapshot Replication", 0},
    {130, "STANDBY", "oracle_sysman_hotstandby_folder", "Data Guard", "Data Guard", STANDBY},
    {131, "STANDBY CONFIGURATION", "oracle_sysman_hotstandby_config", "Data Guard Configuration",
     "Data Guard Configurations", STANDBY},
    {132, "STANDBY SITE", "oracle_sysman_hotstandby_site", "Site", "Sites", STANDBY},
    {133, "STANDBY DATABASE RESOURCE", "oracle_sysman_hotstandby_dbresource", "Database Resource",
     "Database Resources", STANDBY},
    {135, "IAS TEMPLATE", "oracle_sysman_ias_template", "Template", "Templates", SHEET | REMOVE},
    {136, "INSTANTIATED IAS TEMPLATE", "oracle_sysman_inst_ias_template", "Instantiated Template",
     "Instantiated Templates", 0},
    {140, "REPORTING", "oracle_sysman_reporting_root", "Reports", "Reports", REPORTING},
    {141, "REPORT FOLDER", "oracle_sysman_reporting_folder", "Report Folder", "Report Folders", REPORTING},
    {142, "REPORT", "oracle_sysman_reporting_report", "Report", "Reports", REPORTING},
    {143, "PERFORMANCE REPORT", "oracle_sysman_reporting_pmreport", "Performance Report", "Performance Reports",
     REPORTING},
    {144, "TRANSACTION", "oracle_sysman_transaction", "Transactions", "Transactions", 0},
    {147, "USER TYPES", "oracle_sysman_object_types", "User Types", "User Types", 0},
    {148, "SUMMARY MANAGEMENT", "oracle_sysman_summary_management", "Summary Management", "Summary Management", 0},
    {149, "SOURCE TYPES", "oracle_sysman_source_types", "Source Types", "Source Types", 0},
    {150, "CACHE GROUP DEFINITION", "oracle_sysman_dbcache_group_definition", "Cache Group Definition",
     "Cache Group Definitions", SHEET | REMOVE | LIKE},
    {151, "CACHE GROUP", "oracle_sysman_dbcache_group", "Cache Group", "Cache Groups", SHEET | REMOVE},
    {152, "BACKEND CONFIGURATION", "oracle_sysman_dbcache_config_backend", "Backend Configuration",
     "Backend Configurations", 0},
    {153, "MIDTIER CONFIGURATION", "oracle_sysman_dbcache_config_midtier", "Middle Tier Configuration",
     "Middle Tier Configurations", 0},
    {154, "REPLICATION", "oracle_sysman_replication", "Replication", "Replication", 0},
    {155, "OLAP", "oracle_sysman_olap", "OLAP", "OLAP", 0},
    {156, "JAVA CLASS", "oracle_sysman_java_class", "Java Class", "Java Classes", SCHEMA | OBJ},
    {158, "XML SCHEMA", "oracle_sysman_xml_schema", "XML Schema", "XML Schemas", SCHEMA | SHEET | REMOVE},
    {159, "XML SCHEMA ELEMENT", "oracle_sysman_xml_schema_element", "XML Schema Element", "XML Schema Elements", 0},
    {160, "STREAMS", "oracle_sysman_streams", "Streams", "Streams", 0},
    {161, "CAPTURE", "oracle_sysman_stream_capture", "Capture", "Captures", SHEET | REMOVE},
    {162, "PROPAGATION", "oracle_sysman_stream_propagate", "Propagation", "Propagations", SHEET | REMOVE},
    {163, "APPLY", "oracle_sysman_stream_apply", "Apply", "Applies", SHEET | REMOVE},
    {164, "XDB RESOURCE", "oracle_sysman_xdb_resources", "XML DB Resource", "XML DB Resources", 0},
  };

  /**
   * The bundle is null until getSmallIcon or loadSmallIcons runs, and each loadSmallIcons call
   * replaces it.
   */
  private static VxxnImage s_images;

  /**
   * A linear scan for the row whose stored index equals the argument. An index with no row, such
   * as 20 to 24, gives null.
   */
  private static Object[] entry(int index)
  {
    for (int i = 0; i < TYPES.length; i++)
      if (((Integer)TYPES[i][0]).intValue() == index)
        return TYPES[i];
    return null;
  }

  /**
   * col is one of the String columns, 1 to 4. An unknown index passes through as null.
   */
  private static String column(int index, int col)
  {
    Object[] e = entry(index);
    return e == null ? null : (String)e[col];
  }

  /**
   * True when the row shares any bit with kind, so a mask of several kinds tests for any one of
   * them. For example, DATAFILE (2) has 4 + 128 + 256 + 512 = 900, and 900 & (1 | 2 | 4) = 4,
   * which is true.
   */
  private static boolean is(int index, int kind)
  {
    Object[] e = entry(index);
    return e != null && (((Integer)e[5]).intValue() & kind) != 0;
  }

  /**
   * Returns the matching row's stored index, not its position in the table. Rows are tried in
   * table order, and a null name gives -1.
   */
  private static int find(String name, int col)
  {
    if (name == null)
      return -1;
    for (int i = 0; i < TYPES.length; i++)
      if (name.equalsIgnoreCase((String)TYPES[i][col]))
        return ((Integer)TYPES[i][0]).intValue();
    return -1;
  }

  /**
   * The server's name of the type (TABLE, PACKAGE BODY...), null for an unknown index; -1, the
   * index of a node of no object type (a category), gives UNKNOWN, as the menu factories give a
   * category node its menu only past their check of this name.
   */
  public static String typeIndextoName(int index)
  {
    return index == -1 ? "UNKNOWN" : column(index, 1);
  }

  /** The type index of a server type name or of a Vxx type name; -1 when unknown. */
  public static int typeNameToIndex(String name)
  {
    // Server names are tried before Vxx names. For example, "package body" matches column 1 and
    // gives 6, while "oracle_sysman_packageBody" misses column 1 and gives 6 from column 2.
    int index = find(name, 1);
    return index != -1 ? index : find(name, 2);
  }

  public static String typeIndextoVxxName(int index)
  {
    return column(index, 2);
  }

  /** The type index of a Vxx type name (oracle_sysman_table...); -1 when unknown. */
  public static int emTypeStringToTypeIndex(String vxxName)
  {
    return find(vxxName, 2);
  }

  public static String typeIndextoDisplayName(int index)
  {
    return column(index, 3);
  }

  public static String typeIndextoDisplayPluralName(int index)
  {
    return column(index, 4);
  }

  /** The type's small icon: the VxxImg bundle's image named by its Vxx type name. */
  public static synchronized Image getSmallIcon(int index)
  {
    // An unknown index returns null before any bundle is made.
    String name = typeIndextoVxxName(index);
    if (name == null)
      return null;
    // When loadSmallIcons has not run, the bundle is made here with the one-argument constructor.
    // The class lock keeps two threads from each making one.
    if (s_images == null)
      s_images = new VxxnImage("Vxx");
    // The image is looked up by the Vxx type name, for example oracle_sysman_table for index 13.
    return s_images.getImage(name);
  }

  /**
   * Loads the small icons of all the types through the application's image
   * loader; getSmallIcon gives them from then on.
   */
  public static synchronized void loadSmallIcons(ImageLoader loader)
  {
    // This replaces any bundle made before, so later getSmallIcon calls use this loader-backed
    // one.
    s_images = new VxxnImage(loader, "Vxx");
    // Calls getSmallIcon for each row's index and drops the images it returns. The nested
    // synchronized call is allowed because Java monitors are reentrant.
    for (int i = 0; i < TYPES.length; i++)
      getSmallIcon(((Integer)TYPES[i][0]).intValue());
  }

  public static boolean isSchemaType(int index)
  {
    // For example, INDEX PARTITION (36) has SCHEMA alone, so it is a schema type but answers false
    // for sheet, remove and create-like.
    return is(index, SCHEMA);
  }

  public static boolean isSecurityType(int index)
  {
    return is(index, SECURITY);
  }

  public static boolean isStorageType(int index)
  {
    // ARCHIVE LOG (70) and CONTROLFILE (71) carry STORAGE and no other kind.
    return is(index, STORAGE);
  }

  public static boolean isStandbyType(int index)
  {
    // True for rows 130 to 133.
    return is(index, STANDBY);
  }

  public static boolean isVerWkspcType(int index)
  {
    // True for WORKSPACE (121) and VERSIONED TABLE (122).
    return is(index, VERWKSPC);
  }

  public static boolean isReportingType(int index)
  {
    // True for rows 140 to 143.
    return is(index, REPORTING);
  }

  /** Objects of the schema, security and storage kinds have an object report. */
  public static boolean isReportableType(int index)
  {
    // This uses the same three-bit mask as isExtractableType, so the two give the same answer for
    // any index.
    return is(index, SCHEMA | SECURITY | STORAGE);
  }

  /** The lists of the schema, security and storage kinds can be extracted. */
  public static boolean isExtractableType(int index)
  {
    return is(index, SCHEMA | SECURITY | STORAGE);
  }

  public static boolean isWizardCreatable(int index)
  {
    // For example, TABLE (13), USER (16), VIEW (17) and CUBE (105) give true.
    return is(index, WIZARD);
  }

  public static boolean isPropertySheetCreatable(int index)
  {
    // Every SCHEMA | OBJ row gives true through OBJ, and XML SCHEMA (158) has SHEET without OBJ.
    return is(index, SHEET);
  }

  public static boolean supportsRemove(int index)
  {
    // FOLDER (104) gives true from SHEET | REMOVE alone, and every OBJ row gives true as well.
    return is(index, REMOVE);
  }

  public static boolean supportsCreateLike(int index)
  {
    // CACHE GROUP DEFINITION (150) gives true, while CACHE GROUP (151), with SHEET | REMOVE only,
    // gives false.
    return is(index, LIKE);
  }

  public static boolean supportsShowDependencies(int index)
  {
    // DEPENDS comes only from OBJ or from USER's row; for example, TABLE (13) gives true and
    // DATAFILE (2) gives false.
    return is(index, DEPENDS);
  }
}
