package oracle.sysman.vto;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The types of objects the user may create under each folder of a database in the navigator
 * (schema, security, storage, instance...), as indexes of the console's type table
 * (VxxTypeConstants), for the database of the session: a type the database's release does not
 * know is left out.
 */
public final class VtoTypeCategory
{
  /** Schema objects holding data. */
  private static final String[] SCHEMA_OBJECT_TYPES =
  {
    "oracle_sysman_table", "oracle_sysman_index", "oracle_sysman_view", "oracle_sysman_synonym",
    "oracle_sysman_sequence", "oracle_sysman_cluster", "oracle_sysman_snapshot",
    "oracle_sysman_snapshotLog", "oracle_sysman_dblink"
  };
  /** Schema objects holding code, grouped in the schema folder's Source Types. */
  private static final String[] SCHEMA_SOURCE_TYPES =
  {
    "oracle_sysman_package", "oracle_sysman_packageBody", "oracle_sysman_procedure",
    "oracle_sysman_function", "oracle_sysman_trigger", "oracle_sysman_java_source",
    "oracle_sysman_java_class"
  };
  /** The types the user defines, grouped in the schema folder's User Types. */
  private static final String[] SCHEMA_USER_TYPES =
  {
    "oracle_sysman_objectType", "oracle_sysman_arrayType", "oracle_sysman_tableType"
  };
  /** The other schema objects. */
  private static final String[] SCHEMA_OTHER_TYPES =
  {
    "oracle_sysman_queueTable", "oracle_sysman_dimension", "oracle_sysman_refreshGroup",
    "oracle_sysman_xml_schema"
  };
  private static final String[] SUMMARY_MANAGEMENT_TYPES =
  {
    "oracle_sysman_snapshot", "oracle_sysman_snapshotLog", "oracle_sysman_refreshGroup",
    "oracle_sysman_dimension"
  };
  private static final String[] SECURITY_TYPES =
  {
    "oracle_sysman_user", "oracle_sysman_role", "oracle_sysman_profile"
  };
  private static final String[] STORAGE_TYPES =
  {
    "oracle_sysman_tablespace", "oracle_sysman_datafile", "oracle_sysman_rollbackSegment",
    "oracle_sysman_redologgroup"
  };
  private static final String[] INSTANCE_TYPES =
  {
    "oracle_sysman_store_config", "oracle_sysman_rsrc_group", "oracle_sysman_rsrc_plan"
  };
  private static final String[] VER_WKSPC_TYPES = { "oracle_sysman_ver_wkspc" };
  private static final String[] DB_CACHE_TYPES = { "oracle_sysman_dbcache_group_definition" };

  /** The option number of Java in the database (VdbIDLSession.isOptionSupported). */
  private static final short JAVA_OPTION = 19;

  private VtoTypeCategory()
  {
  }

  /**
   * @param session the database
   * @return the schema object types the user may create
   */
  public static int[] getSchemaTypes(VdbIDLSession session)
  {
    return getSchemaTypes(session, null, null);
  }

  /**
   * The schema object types the user may create. When the vectors are given, the types the user
   * defines (object, array and table types: the schema folder's User Types) go in the first and
   * those holding code (its Source Types) in the second (as Integer), and only the others (tables,
   * indexes, views...) are returned.
   * @param session the database
   * @param objectTypes receives the types the user defines, or null
   * @param sourceTypes receives the types holding code, or null
   * @return the types
   */
  public static int[] getSchemaTypes(VdbIDLSession session, Vector objectTypes, Vector sourceTypes)
  {
    Vector others = new Vector();
    addAll(session, SCHEMA_OBJECT_TYPES, others);
    addAll(session, SCHEMA_SOURCE_TYPES, (sourceTypes != null) ? sourceTypes : others);
    addAll(session, SCHEMA_USER_TYPES, (objectTypes != null) ? objectTypes : others);
    addAll(session, SCHEMA_OTHER_TYPES, others);
    return toArray(others);
  }

  /**
   * @param session the database
   * @return the summary management types (Integer)
   */
  public static Vector getSummaryManagementTypes(VdbIDLSession session)
  {
    Vector types = new Vector();
    addAll(session, SUMMARY_MANAGEMENT_TYPES, types);
    return types;
  }

  public static int[] getSecurityTypes(VdbIDLSession session)
  {
    return types(session, SECURITY_TYPES);
  }

  public static int[] getStorageTypes(VdbIDLSession session)
  {
    return types(session, STORAGE_TYPES);
  }

  public static int[] getInstanceTypes(VdbIDLSession session)
  {
    return types(session, INSTANCE_TYPES);
  }

  public static int[] getVerWkspcTypes(VdbIDLSession session)
  {
    return types(session, VER_WKSPC_TYPES);
  }

  public static int[] getDbCacheTypes(VdbIDLSession session)
  {
    return types(session, DB_CACHE_TYPES);
  }

  /**
   * @param session the database, or null for any
   * @param type a navigator type
   * @return true when the database's release has objects of the type
   */
  public static boolean isSupported(VdbIDLSession session, String type)
  {
    if (session == null)
    {
      return true;
    }
    try
    {
      if (type.equals("oracle_sysman_objectType") || type.equals("oracle_sysman_arrayType")
          || type.equals("oracle_sysman_tableType") || type.equals("oracle_sysman_queueTable"))
      {
        return session.compareDatabaseProductVersionTo("8.0") >= 0;
      }
      if (type.equals("oracle_sysman_dimension") || type.equals("oracle_sysman_rsrc_group")
          || type.equals("oracle_sysman_rsrc_plan"))
      {
        return session.compareDatabaseProductVersionTo("8.1") >= 0;
      }
      if (type.equals("oracle_sysman_java_source") || type.equals("oracle_sysman_java_class"))
      {
        return session.compareDatabaseProductVersionTo("8.1") >= 0
          && session.isOptionSupported(JAVA_OPTION);
      }
      if (type.equals("oracle_sysman_xml_schema"))
      {
        return session.compareDatabaseProductVersionTo("9.2") >= 0;
      }
      if (type.equals("oracle_sysman_ver_wkspc"))
      {
        return session.compareDatabaseProductVersionTo("9.0") >= 0;
      }
      return true;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VtoTypeCategory.isSupported(" + type + "): " + e.getMessage());
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VtoTypeCategory.isSupported(" + type + "): " + e.getMessage());
    }
    return false;
  }

  private static int[] types(VdbIDLSession session, String[] names)
  {
    Vector types = new Vector();
    addAll(session, names, types);
    return toArray(types);
  }

  private static void addAll(VdbIDLSession session, String[] names, Vector into)
  {
    for (int i = 0; i < names.length; i++)
    {
      if (!isSupported(session, names[i]))
      {
        continue;
      }
      int index = VxxTypeConstants.emTypeStringToTypeIndex(names[i]);
      if (index >= 0)
      {
        into.addElement(Integer.valueOf(index));
      }
    }
  }

  private static int[] toArray(Vector types)
  {
    int[] array = new int[types.size()];
    for (int i = 0; i < array.length; i++)
    {
      array[i] = ((Integer) types.elementAt(i)).intValue();
    }
    return array;
  }
}
