/*
 * Builds and enables the instance manager's pop-up menu items by object type.
 * getRMMenuCommandItems picks command ids and message keys from the type index and from whether an
 * object is named; for resource plans and other known types it also adds the base-class items. The
 * two updateMenu overloads run the base update, then enable ids 12500 to 12519 only when the data
 * passed in is a database session.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Component;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Menu factory of the instance manager: the commands on the instance (archive log, switch log
 * file, restricted session), on its sessions (details, SQL, statistics, disconnect, kill) and on
 * its resource plans (activate, deactivate), with those every type has.
 */
public class VttiMenuFactory extends VttMenuFactory
{
  /**
   * The bundle is loaded once per class and shared by every factory; keys such as "3004" are
   * looked up in it for the item labels.
   */
  private static MessageBundle s_vttiMsgBundle = MessageBundle.getMessageBundle("Vtti");

  public VttiMenuFactory()
  {
  }

  public Vector getRMMenuCommandItems(String type, String name, Object data)
  {
    int typeIndex = VxxTypeConstants.typeNameToIndex(type);
    // A blank or all-space name counts as no object, so object-level commands such as killing a
    // session or activating a plan are left out.
    boolean noObject = (name == null || name.trim().length() == 0);
    Vector items = new Vector();

    // Database, database-state and configuration nodes get only the instance commands, without the
    // base items.
    if (is(typeIndex, "oracle_sysman_database") || is(typeIndex, "oracle_sysman_database_state")
        || is(typeIndex, "oracle_sysman_init_parameters"))
    {
      items.addElement(item(12502, "3004", type));
      items.addElement(item(12503, "3005", type));
      items.addElement(VtxSeperator.getSeperator());
      items.addElement(item(12504, "3011", type));
    }
    else if (is(typeIndex, "oracle_sysman_session"))
    {
      // A sessions folder, which has no name, gets an empty menu.
      if (!noObject)
      {
        items.addElement(item(12509, "3015", type));
        items.addElement(item(12508, "3014", type));
        items.addElement(item(12518, "3041", type));
        items.addElement(VtxSeperator.getSeperator());
        items.addElement(item(12517, "3035", type));
        items.addElement(item(12507, "3013", type));
      }
    }
    else if (is(typeIndex, "oracle_sysman_rsrc_plan"))
    {
      // Plans start from the base items. Deactivate appears even on the plans folder, while
      // activate appears only for a named plan.
      items = super.getRMMenuCommandItems(type, name, data);
      items.addElement(VtxSeperator.getSeperator());
      if (!noObject)
        items.addElement(item(12514, "3021", type));
      items.addElement(item(12515, "3022", type));
    }
    else if (typeIndex != -1)
      items = super.getRMMenuCommandItems(type, name, data);
    return items;
  }

  /**
   * The instance and session commands need the session of the database.
   */
  public void updateMenu(String type, String name, Object data, LWPopupMenu menu)
  {
    super.updateMenu(type, name, data, menu);
    // Counting once before the loop holds because only the enabled state changes, never the number
    // of components.
    int count = menu.getContent().getComponentCount();
    for (int i = 0; i < count; i++)
    {
      Component c = menu.getContent().getComponent(i);
      if (c instanceof MenuCommandItem && isInstanceCommand((MenuCommandItem)c))
        c.setEnabled(data instanceof VdbIDLSession);
    }
  }

  public void updateMenu(String type, String name, Object data, PopupCommandMenu menu)
  {
    super.updateMenu(type, name, data, menu);
    for (int i = 0; i < menu.getItemCount(); i++)
    {
      MenuItem item = menu.getItem(i);
      if (item instanceof PopupMenuCommandItem && isInstanceCommand((PopupMenuCommandItem)item))
        item.setEnabled(data instanceof VdbIDLSession);
    }
  }

  private static boolean isInstanceCommand(CommandItem item)
  {
    // The range 12500 to 12519 is inclusive. It covers the handler's ids up to 12518 but excludes
    // create (12520), which keeps whatever state the base update gave it.
    return item.getCommandId() >= 12500 && item.getCommandId() <= 12519;
  }

  private static boolean is(int typeIndex, String emType)
  {
    // Testing for -1 first means an unknown type never matches a type string that also maps to -1.
    return typeIndex != -1 && typeIndex == VxxTypeConstants.emTypeStringToTypeIndex(emType);
  }

  private static PopupMenuCommandItem item(int commandId, String key, String type)
  {
    return new PopupMenuCommandItem(commandId, s_vttiMsgBundle.getMessage(key, false), type, 2);
  }
}
