/*
 * Holds id constants for replication node kinds and two descriptor tables, one for master groups
 * and one for snapshot groups. Each row holds a node id, two message-style id strings, an SQL
 * object kind and a class name. getMGroupDescriptor and getSGroupDescriptor build a Hashtable of
 * their table's rows, keyed by the node id, on the first call and keep it in a static field, so
 * later calls return the same table.
 */
package oracle.sysman.vtt.vttl;

import java.util.Hashtable;

public class VttlTypeConstants
{
  /**
   * Integer codes for the group kinds; they are separate from the string node ids below.
   */
  public static final int VXX_TYPE_MASTER_GROUP = 0;
  public static final int VXX_TYPE_REGISTERED_SNAPSHOT = 1;
  public static final int VXX_TYPE_TEMPLATE = 2;
  public static final int VXX_TYPE_SNAPSHOT_GROUP = 3;

  // Various kinds of replication objects inside a Refresh/Snapshot Group
  public static final String REFRESH_GROUP = "11";
  /**
   * REFRESH_GROUP ("11") and SNAPSHOT_LOG ("10") appear in neither descriptor table, so looking
   * them up in either Hashtable finds nothing.
   */
  public static final String SNAPSHOT_LOG  = "10";
  public static final String REP_SNAPSHOT_NODE  = "9";
  public static final String REP_TABLE_NODE     = "8";
  public static final String REP_VIEW_NODE      = "7";
  public static final String REP_INDEX_NODE     = "6";
  public static final String REP_SYNONYM_NODE   = "5";
  public static final String REP_PACKAGE_NODE   = "4";
  public static final String REP_PKG_BODY_NODE  = "3";
  public static final String REP_FUNCTION_NODE  = "2";
  public static final String REP_PROCEDURE_NODE = "1";
  public static final String REP_TRIGGER_NODE   = "0";

  // This node hierarchy is used for Master Group
  static final Object[][] MRepObjectIds = { { REP_SYNONYM_NODE,   "3053","2103", "SYNONYM",      "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepSynonym" },
                                            { REP_FUNCTION_NODE,  "3056","2108", "FUNCTION",     "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepFunction" },
                                            { REP_PROCEDURE_NODE, "3057","2111", "PROCEDURE",    "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepProcedure"},
                                            { REP_TRIGGER_NODE,   "3058","2113", "TRIGGER",      "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTrigger"},
                                            { REP_PKG_BODY_NODE,  "3055","2110", "PACKAGE BODY", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPkgBdy"},
                                            { REP_PACKAGE_NODE,   "3054","2109",  "PACKAGE",     "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPackage"},
                                            { REP_INDEX_NODE,     "3052","2112", "INDEX",        "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepIndex" },
                                            { REP_VIEW_NODE,      "3051","2102", "VIEW",         "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepView" },
                                            { REP_TABLE_NODE,     "3050","2101", "TABLE",        "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTable" },
                                            { REP_TABLE_NODE,     "3050","2101", "TABLE",        "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTable" }
                                          };

  // This node hierarchy is used for Snapshot Group
  static final Object[][] SRepObjectIds = { { REP_SYNONYM_NODE,       "3053","2103", "SYNONYM",      "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepSynonym" },
                                            { REP_FUNCTION_NODE,      "3056","2108", "FUNCTION",     "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepFunction" },
                                            { REP_PROCEDURE_NODE,     "3057","2111", "PROCEDURE",    "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepProcedure" },
                                            { REP_TRIGGER_NODE,       "3058","2113", "TRIGGER",      "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTrigger" },
                                            { REP_PKG_BODY_NODE,      "3055","2110", "PACKAGE BODY", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPkgBdy"},
                                            { REP_PACKAGE_NODE,       "3054","2109",  "PACKAGE",     "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPackage" },
                                            { REP_INDEX_NODE,         "3052","2112",  "INDEX",       "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepIndex" },
                                            { REP_VIEW_NODE,          "3051","2102", "VIEW",         "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepView" },
                                            { REP_SNAPSHOT_NODE,      "3059","2122", "SNAPSHOT",     "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTable" }
                                          };


  /**
   * MRepObjectIds lists the TABLE row twice; because rows are keyed by their first element, the
   * second put replaces the first, giving 9 keys from 10 rows. The snapshot table uses a SNAPSHOT
   * row in place of TABLE, and that row reuses the table class name.
   */
  private static Hashtable MGroupDescriptor = null;
  /**
   * Public and assignable from outside; setting it back to null makes the next getSGroupDescriptor
   * call build a fresh table.
   */
  public static Hashtable SGroupDescriptor = null;



  /**
   * The first call builds and caches the table, and every later call returns the same instance.
   * For example, get("8") returns the TABLE row, whose element 4 is the VtolMGrpRepTable class
   * name.
   */
  public static Hashtable getMGroupDescriptor()
  {
    // check if already constructed, if so, return it
    if(MGroupDescriptor != null)
      return MGroupDescriptor;

    // create this Descriptor for the first time
    MGroupDescriptor = contructTheHashTable(MRepObjectIds);
    return MGroupDescriptor;
  }

  /**
   * Builds and caches in the same way from SRepObjectIds; for example, get("9") yields the
   * SNAPSHOT row with "3059" and "2122".
   */
  public static Hashtable getSGroupDescriptor()
  {
    // check if already constructed, if so, return it
    if(SGroupDescriptor != null)
      return SGroupDescriptor;

    // create this Descriptor for the first time
    SGroupDescriptor = contructTheHashTable(SRepObjectIds);
    return SGroupDescriptor;
  }


  /**
   * Puts each row under its first element cast to String, and the value stored is the row array
   * itself, not a copy. A repeated key keeps the last row, and an empty descriptor yields an empty
   * table.
   */
  private static Hashtable contructTheHashTable(Object[][] descriptor)
  {
    int size = descriptor.length;
    Hashtable newHashTable = new Hashtable();

    for(int i = 0; i < size; i ++) {
      newHashTable.put((String)descriptor[i][0], descriptor[i]);
    }

    return newHashTable;
  }


}
