package oracle.sysman.vtt.vtti;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Proxy of the node of one database instance: its pop-up menu holds the instance manager's
 * commands on the instance.
 */
public class VttiOneDatabaseProxy extends TreeProxy implements PopupMenuSource
{
  private static VttiMenuFactory s_menus = new VttiMenuFactory();

  public VttiOneDatabaseProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * The instance's commands, enabled when the node has a session on the database.
   */
  public Vector getRMenuCommandItems(TreeItem item)
  {
    String type = VxxTypeConstants.typeIndextoName(
      VxxTypeConstants.emTypeStringToTypeIndex("oracle_sysman_database"));
    Object session = (item instanceof VtaEmTreeSQLNode)
                     ? ((VtaEmTreeSQLNode)item).getSession() : null;
    Vector items = s_menus.getRMMenuCommandItems(type, item.getID(), session);
    PopupCommandMenu menu = new PopupCommandMenu();
    for (int i = 0; i < items.size(); i++)
    {
      if (items.elementAt(i) instanceof MenuItem)
        menu.add((MenuItem)items.elementAt(i));
    }
    s_menus.updateMenu(type, item.getID(), session, menu);
    return items;
  }
}
