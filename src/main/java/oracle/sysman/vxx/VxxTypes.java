package oracle.sysman.vxx;

import java.util.Hashtable;

import oracle.sysman.emSDK.client.integration.Registration;

/**
 * The node type names of the console's trees: the folder (container) type of an object type, the
 * folder types of the "view by object" and storage trees, the type of the objects a folder holds,
 * and the name users see for a target or object type.
 */
public class VxxTypes
{
  private static final String VIEW_BY_OBJECT_SUFFIX = "_viewByObject";
  private static final String STORAGE_FOLDER_SUFFIX = "_storageFolder";

  private static final String[][] TARGET_TYPES =
  {
    {"oracle_sysman_database", "Database"},
    {"oracle_sysman_ops", "Parallel Server"},
    {"oracle_sysman_opsinst", "Parallel Server Instance"},
    {"oracle_sysman_rdbdatabase", "Rdb Database"},
    {"oracle_sysman_sqlserver", "SQL Server"},
    {"oracle_sysman_node", "Node"},
    {"oracle_sysman_listener", "Listener"},
    {"oracle_sysman_group", "Group"},
    {"oracle_sysman_cmanager", "Connection Manager"},
    {"oracle_sysman_nameserver", "Names Server"},
    {"oracle_sysman_webserver", "HTTP Server"},
    {"oracle_sysman_forms", "Forms Server"},
    {"oracle_sysman_directory", "Directory Server"},
    {"oracle_sysman_sap", "SAP R/3"},
  };

  private static Hashtable s_names;

  public static String getContainerType(String type)
  {
    return Registration.getContainerType(type);
  }

  /** The type of the objects that a folder type (container or view-by-object folder) holds. */
  public static String getInstanceType(String type)
  {
    if (type != null && type.endsWith(VIEW_BY_OBJECT_SUFFIX))
      return type.substring(0, type.length() - VIEW_BY_OBJECT_SUFFIX.length());
    return Registration.getInstanceType(type);
  }

  public static boolean isContainerType(String type)
  {
    return Registration.isContainerType(type);
  }

  /** The folder type of an object type in the tree viewed by object (schemas under each type). */
  public static String getViewByObjectType(String type)
  {
    return type + VIEW_BY_OBJECT_SUFFIX;
  }

  /** The folder type of a storage object type (tablespaces, datafiles...) in the storage tree. */
  public static String getStorageFolder(String type)
  {
    return type + STORAGE_FOLDER_SUFFIX;
  }

  /** Whether two type names name the same type, one of them possibly its folder type. */
  public static boolean isEquivalentType(String type1, String type2)
  {
    if (type1 == null || type2 == null)
      return type1 == type2;
    return getInstanceType(type1).equals(getInstanceType(type2));
  }

  /** The name users see for a target or object type; null for a type it doesn't know. */
  public static synchronized String getUserVisibleTypeName(String type)
  {
    if (type == null)
      return null;
    if (s_names == null)
    {
      s_names = new Hashtable();
      for (int i = 0; i < TARGET_TYPES.length; i++)
        s_names.put(TARGET_TYPES[i][0], TARGET_TYPES[i][1]);
    }
    String name = (String)s_names.get(type);
    if (name == null)
      name = VxxTypeConstants.typeIndextoDisplayName(VxxTypeConstants.emTypeStringToTypeIndex(type));
    return name;
  }
}
