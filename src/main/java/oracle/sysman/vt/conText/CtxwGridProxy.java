/*
 * Builds the right-click command list for a tree item by asking the database application's menu
 * factory for the commands of the current object type. When the item is a SQL tree node, its
 * session is passed to the factory; otherwise null is passed. The returned items are then gathered
 * into a temporary popup menu so the factory can update them before the list is handed back.
 */
package oracle.sysman.vt.conText;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttGridProxy;

public class CtxwGridProxy extends VttGridProxy
{
  public CtxwGridProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  public Vector getRMenuCommandItems(TreeItem item)
  {
    int vxxObjectId = getVxxObjectId();
    String objType = CtxwTypeConstants.typeIndexToName(vxxObjectId);
    // The object name passed to the factory is always empty here.
    String objectName = "";
    VdbIDLSession vdbSession = null;
    Vector menuItems     = null;
    if(item instanceof VtaEmTreeSQLNode)
      vdbSession = ((VtaEmTreeSQLNode)item).getSession();

    // The factory is null when the tree's application component is not a VTADbComponent; menuItems
    // then stays null and null is returned.
    VtaMenuFactory factory = _getMenuFactory(vxxObjectId);
    if(factory != null)
    {
      // add the menu commanditem
      menuItems = factory.getRMMenuCommandItems(objType, objectName, vdbSession);
    }
    // Collect the menu items into a popup menu so the factory can update them
    if (menuItems!= null && menuItems.size() > 0)
    {
      PopupCommandMenu popupMenu = new PopupCommandMenu();
      int count = menuItems.size();
      for(int i = 0; i< count; i++)
      {
        // Only MenuItem elements go into the popup, but any other elements still stay in the
        // returned vector.
        if (menuItems.elementAt(i) instanceof MenuItem)
        {
          popupMenu.add( (MenuItem) menuItems.elementAt(i));
        }
      }
      // The factory cannot be null here, since menuItems is only set when a factory was found.
      factory.updateMenu(objType,objectName,vdbSession,popupMenu);
    }
    return menuItems;
  }

  private VtaMenuFactory _getMenuFactory(int vxxObjectId)
  {
    Object oApp = this.getTree().getAppComponent();
    if(oApp instanceof VTADbComponent)
    {
      return ((VTADbComponent)oApp).getMenuFactory();
    }
    return null;
  }

}
