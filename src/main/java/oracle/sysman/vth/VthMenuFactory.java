/*
 * Delegates menu contents and menu updates to the factory registered for a type, then adjusts the
 * enablement of a few commands itself. A type name is converted to a type index, which selects the
 * delegate through VttMenuFactoryUtil. A delegate without a DB component is given this factory's
 * component before it updates a menu. After delegating, the LWPopupMenu overload of updateMenu
 * walks the menu's items and enables or disables known command IDs based on the type index and on
 * whether the selection is a VdbIDLSession.
 */
package oracle.sysman.vth;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtt.VttMenuFactoryUtil;
import oracle.sysman.vxx.VxxTypeConstants;

public class VthMenuFactory extends VttMenuFactory {
  /* (non-Javadoc)
   * @see oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory#getEnableFlagsOfCommand(int)
   */
  public int getEnableFlagsOfCommand(int cmd) {
    switch (cmd) {
      case 10524:
        return 14;
      case 11050:
        return 14;
      case 16000:
      case 16002:
      case 16010:
      case 16020:
        return 255;
      case 16001:
        return 2;
      default:
        return super.getEnableFlagsOfCommand(cmd);
    }
  }
  /** (non-Javadoc)
   * @see oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory#getRMMenuCommandItems(java.lang.String, java.lang.String, java.lang.Object)
   */
  public Vector getRMMenuCommandItems(String type, String name, Object selection){
    Vector items = null;
    String typeName = type;
    int typeIndex = VxxTypeConstants.typeNameToIndex(typeName);
    VtaMenuFactory factory = VttMenuFactoryUtil
        .getMenuFactory(typeIndex);

    if (factory != null) {
      items = factory.getRMMenuCommandItems(type, name, selection);
    }
    return items;
  }
  /** (non-Javadoc)
   * @see oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory#updateMenu(java.lang.String, java.lang.String, java.lang.Object, oracle.ewt.lwAWT.lwMenu.LWPopupMenu)
   */
  public void updateMenu(String type, String name, Object selection, LWPopupMenu menu) {
    int typeIndex;
    String typeName = type;

    typeIndex = VxxTypeConstants.typeNameToIndex(typeName);
    VtaMenuFactory factory = VttMenuFactoryUtil
        .getMenuFactory(typeIndex);
    if (factory != null)
    {
      // Only fills in a missing DB component; a delegate that already has one keeps it.
      if(factory instanceof VttMenuFactory &&
          ((VttMenuFactory)factory).getDBComponent()==null)
        ((VttMenuFactory)factory).setDBComponent(getDBComponent());
      factory.updateMenu(type,name,selection,menu);
    }

    // A session is present only when the selection itself is a VdbIDLSession; any other selection,
    // including null, leaves it null.
    VdbIDLSession session = null;
    if (selection instanceof VdbIDLSession)
      session = (VdbIDLSession)selection;

    typeIndex = VxxTypeConstants.typeNameToIndex(typeName);
    Container container = (Container)menu.getContent();
    int count = container.getComponentCount();
    // These rules run after the delegate's update, so for the IDs listed here they override
    // whatever the delegate set. Type index 25 is the same value that VthHtmlProxy assigns to
    // database nodes. For example, 11011 on a type-25 node with no session is disabled, while
    // 10506 depends only on the session. IDs that are not listed keep the state the delegate gave
    // them.
    for (int index = 0; index < count; index++)
    {
      Component component = container.getComponent(index);
      if (component instanceof MenuCommandItem)
      {
        boolean enabled = true;
        MenuCommandItem item = (MenuCommandItem)component;
        int commandId = item.getCommandId();
        switch (commandId)
        {
          case 11052 :
            enabled = (typeIndex == 25)
                && (session != null);
            item.setEnabled(enabled);
            break;
          case 11011 :
            enabled = (typeIndex == 25)
                && (session != null);
            item.setEnabled(enabled);
            break;
          case 11010 :
            enabled = (typeIndex == 25);
            item.setEnabled(enabled);
            break;
          case 10506 :
            enabled = (session != null);
            item.setEnabled(enabled);
            break;
            // these commands are always enabled
          case 7000 :
          case 7001 :
          case 7500 :
            item.setEnabled(true);
            break;
        }
      }
    }

  }
  /* (non-Javadoc)
   * @see oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory#updateMenu(java.lang.String, java.lang.String, java.lang.Object, oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu)
   */
  public void updateMenu(String type, String name, Object selection, PopupCommandMenu menu) {
    int typeIndex;
    String typeName = type;

    typeIndex = VxxTypeConstants.typeNameToIndex(typeName);
    VtaMenuFactory factory = VttMenuFactoryUtil
        .getMenuFactory(typeIndex);
    if (factory != null)
    {
      if(factory instanceof VttMenuFactory &&
          ((VttMenuFactory)factory).getDBComponent()==null)
        ((VttMenuFactory)factory).setDBComponent(getDBComponent());

      factory.updateMenu(type,name,selection,menu);
    }	

  }
}
