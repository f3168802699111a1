package oracle.sysman.vtt.vttg;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vxx.VxxTypes;

/**
 * Menu factory of the storage objects in the console: the items of the storage manager's menus
 * (VttgMenuFactory) on the selected storage object or folder.
 */
public class StorageMenuFactory extends DbMenuFactory
{
  private static final String[] TYPES =
  {
    "oracle_sysman_tablespace", "oracle_sysman_datafile", "oracle_sysman_rollbackSegment",
    "oracle_sysman_redologgroup", "oracle_sysman_archivelog", "oracle_sysman_controlfile"
  };

  private VttgMenuFactory m_storageMenus = new VttgMenuFactory();

  public StorageMenuFactory()
  {
  }

  /**
   * The storage types and their folders.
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
    return m_storageMenus.getMenuCommandItems(new Selection[] { selection });
  }

  public void updateMenu(Selection selection, LWPopupMenu menu)
  {
    m_storageMenus.updateMenu(new Selection[] { selection }, menu);
  }
}
