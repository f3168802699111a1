package oracle.sysman.vtt;

import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.olap.OlapNMenuFactory;
import oracle.sysman.vt.verWkspc.WkspcMenuFactory;
import oracle.sysman.vt.xdb.XDBMenuFactory;
import oracle.sysman.vtt.vttg.VttgMenuFactory;
import oracle.sysman.vtt.vtti.VttiMenuFactory;
import oracle.sysman.vtt.vttl.ReplicatMenuFactory;
import oracle.sysman.vtt.vttl.VttlMenuFactory;
import oracle.sysman.vtt.vtts.SchemaMenuFactory;
import oracle.sysman.vtt.vtts.VttsMenuFactory;
import oracle.sysman.vtt.vtty.SecurityMenuFactory;
import oracle.sysman.vtt.vtty.VttyMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

/**
 * Finds the menu factory of the object family of a type, for the applications that show all the
 * families (the database manager): one factory of each family, made on first use.
 */
public class VttMenuFactoryUtil
{
  /** The types of the instance family: the instance's state, configuration and activity. */
  private static final String[] INSTANCE_TYPES =
  {
    "oracle_sysman_database", "oracle_sysman_database_state", "oracle_sysman_init_parameters",
    "oracle_sysman_store_config", "oracle_sysman_session", "oracle_sysman_lock",
    "oracle_sysman_rsrc_plan", "oracle_sysman_rsrc_group", "oracle_sysman_rsrc_plan_schedule"
  };

  /** The type indexes of the replication family. */
  private static final int[] REPLICATION_TYPES = { 110, 111, 112, 135, 136 };

  private static VttsMenuFactory s_schema;
  private static VttyMenuFactory s_security;
  private static VttgMenuFactory s_storage;
  private static VttiMenuFactory s_instance;
  private static VttlMenuFactory s_replication;
  private static MenuFactory[] s_categories;

  /**
   * Returns the menu factory of the family of the type index, or null for a type of no family.
   */
  public static synchronized VtaMenuFactory getMenuFactory(int typeIndex)
  {
    if (VxxTypeConstants.isSchemaType(typeIndex))
    {
      if (s_schema == null)
        s_schema = new VttsMenuFactory();
      return s_schema;
    }
    if (VxxTypeConstants.isSecurityType(typeIndex))
    {
      if (s_security == null)
        s_security = new VttyMenuFactory();
      return s_security;
    }
    if (VxxTypeConstants.isStorageType(typeIndex))
      return getStorageMenuFactory();
    for (int i = 0; i < REPLICATION_TYPES.length; i++)
    {
      if (REPLICATION_TYPES[i] == typeIndex)
      {
        if (s_replication == null)
          s_replication = new VttlMenuFactory();
        return s_replication;
      }
    }
    for (int i = 0; i < INSTANCE_TYPES.length; i++)
    {
      if (VxxTypeConstants.typeNameToIndex(INSTANCE_TYPES[i]) == typeIndex)
      {
        if (s_instance == null)
          s_instance = new VttiMenuFactory();
        return s_instance;
      }
    }
    return null;
  }

  /**
   * Hands the pop-up menus of the database categories' nodes (warehouse and OLAP, workspaces, XML
   * DB, and XML DB's resources; and the Schema, Security and Distributed category nodes, whose
   * families' other nodes have their menus through their proxies) on to the categories' menu
   * factories, as the console's integration registers them.
   */
  public static synchronized void addCategoryMenuFactories(ClientRuntime runtime)
  {
    MenuFactoryAdapter adapter = MenuFactoryAdapter.getInstance(runtime);
    if (s_categories == null)
    {
      s_categories = new MenuFactory[]
      {
        new SchemaMenuFactory()
        {
          public String[] getOwnedTypes() { return new String[] {"oracle.sysman.vts.VtsSchemaCategory"}; }
        },
        new SecurityMenuFactory()
        {
          public String[] getOwnedTypes() { return new String[] {"oracle.sysman.vty.VtySecurityCategory"}; }
        },
        new ReplicatMenuFactory()
        {
          public String[] getOwnedTypes() { return new String[] {"oracle.sysman.vtl.DistributedCategory"}; }
        },
        new OlapNMenuFactory(),
        new WkspcMenuFactory(),
        new XDBMenuFactory(),
        // XML DB's resources, whose menu is the schema factory's (the other schema types have theirs)
        new SchemaMenuFactory()
        {
          public String[] getOwnedTypes()
          {
            return new String[] {"oracle_sysman_xdb_resources", VxxTypes.getContainerType("oracle_sysman_xdb_resources")};
          }
        }
      };
    }
    for (int i = 0; i < s_categories.length; i++)
      adapter.addMenuFactory(s_categories[i]);
  }

  /**
   * Returns the menu factory of the storage family.
   */
  public static synchronized VtaMenuFactory getStorageMenuFactory()
  {
    if (s_storage == null)
      s_storage = new VttgMenuFactory();
    return s_storage;
  }
}
