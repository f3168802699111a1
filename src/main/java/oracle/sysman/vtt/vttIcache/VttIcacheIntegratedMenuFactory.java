/*
 * Builds the right-click menu for tree selections of the oracle_sysman_icache type and sets which
 * entries are enabled when that menu is shown. getMenuCommandItems works out a type name from the
 * selection and returns a quick-edit item, then a separator, four popup command items, a second
 * separator and a last command item, with labels from the VttIcache message bundle. updateMenu
 * then walks the built menu's components and decides, by command ID, which ones stay enabled.
 */
package oracle.sysman.vtt.vttIcache;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttIcacheIntegratedMenuFactory extends DbMenuFactory
{
  /**
   * Loaded once for the class and shared by all instances; every label built in
   * getMenuCommandItems comes from it.
   */
  private static MessageBundle m_vttIcacheMsgBundle = new MessageBundle("VttIcache");

  public VttIcacheIntegratedMenuFactory()
  {
  }

  public String[] getOwnedTypes()
  {
    return new String[] { "oracle_sysman_icache" };
  }

  public String[] getOtherTypes()
  {
    // Returns null rather than an empty array, so callers must handle null.
    return null;
  }

  public Vector getMenuCommandItems(Selection selection)
  {
    Vector items = new Vector();
    if (selection == null) return items;

    String type = null;
    type = selection.getType();
    // For an EMSelection, the name derived from its type index replaces the value from getType().
    if ((selection instanceof EMSelection))
    {
      int vxxType = ((EMSelection)selection).getVxxType();
      type = VxxTypeConstants.typeIndextoName(vxxType);
    }

    // A selection whose type resolves to null or an empty name gets an empty menu rather than a
    // partial one.
    if ((type == null) || (type.length() == 0)) return items;

    items.addElement(getRMCI_SYS_QUICK_EDIT(type));

    items.addElement(VtxSeperator.getSeperator());

    String message = m_vttIcacheMsgBundle.getMessage("0100", false);
    // The numeric ID given to each item is the value updateMenu later switches on.
    PopupMenuCommandItem menuItem = new PopupMenuCommandItem(17200, message, "", 0);
    items.addElement(menuItem);

    message = m_vttIcacheMsgBundle.getMessage("0002", false);
    menuItem = new PopupMenuCommandItem(17000, message, "", 0);
    items.addElement(menuItem);

    message = m_vttIcacheMsgBundle.getMessage("0003", false);
    menuItem = new PopupMenuCommandItem(17001, message, "", 0);
    items.addElement(menuItem);

    message = m_vttIcacheMsgBundle.getMessage("0004", false);
    menuItem = new PopupMenuCommandItem(17002, message, "", 0);
    items.addElement(menuItem);

    items.addElement(VtxSeperator.getSeperator());

    message = m_vttIcacheMsgBundle.getMessage("0101", false);
    PopupMenuCommandItem lastMenuItem = new PopupMenuCommandItem(17003, message, "", 0);
    items.addElement(lastMenuItem);

    return items;
  }

  public void updateMenu(Selection selection, LWPopupMenu menu)
  {
    selection.getID();

    int componentCount = menu.getContent().getComponentCount();
    for (int index = 0; index < componentCount; index++)
    {
      Component component = menu.getContent().getComponent(index);
      // Every component is disabled first, so separators and any other non-command components stay
      // disabled.
      component.setEnabled(false);
      if ((component instanceof MenuCommandItem))
      {
        MenuCommandItem commandItem = (MenuCommandItem)component;
        switch (commandItem.getCommandId())
        {
        // These five command IDs stay disabled; every other MenuCommandItem is enabled again.
        case 901:
        case 902:
        case 911:
        case 930:
        case 936:
          commandItem.setEnabled(false);
          break;
        default:
          commandItem.setEnabled(true);
        }
      }
    }
  }
}
