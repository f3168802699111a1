package oracle.sysman.vtt.vtti;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vxx.VxxTypes;

/**
 * Menu factory of the instance objects in the console: the items of the instance manager's menus
 * (VttiMenuFactory) on the selected instance object or folder.
 */
public class InstanceMenuFactory extends DbMenuFactory
{
  private static final String[] TYPES =
  {
    "oracle_sysman_database_state", "oracle_sysman_init_parameters",
    "oracle_sysman_store_config", "oracle_sysman_session", "oracle_sysman_lock",
    "oracle_sysman_rsrc_plan", "oracle_sysman_rsrc_group", "oracle_sysman_rsrc_plan_schedule"
  };

  private VttiMenuFactory m_instanceMenus = new VttiMenuFactory();

  public InstanceMenuFactory()
  {
  }

  /**
   * The instance types and their folders.
   */
  public String[] getOwnedTypes()
  {
    String[] types = new String[TYPES.length * 2];
    for (int i = 0; i < TYPES.length; i++)
    {
      types[2 * i] = TYPES[i];
      types[2 * i + 1] = VxxTypes.getStorageFolder(TYPES[i]);
    }
    return types;
  }

  public Vector getMenuCommandItems(Selection selection)
  {
    return m_instanceMenus.getMenuCommandItems(new Selection[] { selection });
  }

  public void updateMenu(Selection selection, LWPopupMenu menu)
  {
    m_instanceMenus.updateMenu(new Selection[] { selection }, menu);
  }
}
