package oracle.sysman.vtt;

import java.awt.Component;
import java.awt.Menu;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Menu factory of the database applications: the pop-up and object menu items of the commands on
 * an object of a type (given by its type name, its name, empty for a folder of the type, and its
 * database session), and their state. This factory offers the commands every type has: create,
 * create like, edit and remove; the factories of the object families add theirs, made with the
 * item builders below.
 */
public class VttMenuFactory implements VtaMenuFactory
{
  /** addCommonObjectMenus: the objects the object depends on and that depend on it (10505). */
  public static final int SHOW_DEPENDENCIES = 1;
  /** addCommonObjectMenus: the DDL of the object (11050). */
  public static final int SHOW_OBJECT_DDL = 2;
  /** addCommonObjectMenus: the list of the objects of the folder saved as a report (936). */
  public static final int LIST_REPORT = 4;
  /** addCommonObjectMenus: the reports about the object (930). */
  public static final int OBJECT_REPORT = 8;

  /** Item flags: offered for one selected object, for one or several. */
  private static final int ONE = 2;
  private static final int ONE_OR_MORE = 14;
  private static final int SEVERAL = 12;

  private static MessageBundle s_vtoMsgBundle = new MessageBundle("Vto");

  private VTADbComponent m_dbComponent;

  public VttMenuFactory()
  {
  }

  /**
   * Returns the database application component the menus are for, or null.
   */
  public VTADbComponent getDBComponent()
  {
    return m_dbComponent;
  }

  public void setDBComponent(VTADbComponent component)
  {
    m_dbComponent = component;
  }

  /**
   * Returns how many selected objects a command applies to (the item flags): one by default.
   */
  public int getEnableFlagsOfCommand(int commandId)
  {
    return ONE;
  }

  // -------------------------------------------------------------------------
  // the items
  // -------------------------------------------------------------------------

  /**
   * Returns the pop-up menu items on the object: create, and for a named object create like, edit
   * and remove.
   */
  public Vector getRMMenuCommandItems(String type, String name, Object data)
  {
    Vector items = new Vector();
    if (type == null)
      return items;
    items.addElement(getRMCI_SYS_CREATE(type));
    if (name != null && name.length() > 0)
    {
      items.addElement(getRMCI_SYS_CREATE_LIKE(type));
      items.addElement(getRMCI_SYS_QUICK_EDIT(type));
      items.addElement(getRMCI_SYS_REMOVE(type));
    }
    return items;
  }

  /**
   * Returns the items of the application's object menu on the object: those of its pop-up menu.
   */
  public Vector getMenuCommandItems(String type, String name, Object data)
  {
    return getRMMenuCommandItems(type, name, data);
  }

  /**
   * Returns the object menu items on the first of the selected objects, none when the factory
   * of the family gives none (null) for it.
   */
  public Vector getMenuCommandItems(Selection[] selections)
  {
    if (selections == null || selections.length == 0 || selections[0] == null)
      return new Vector();
    Selection s = selections[0];
    Vector items = getMenuCommandItems(getTypeName(s), getName(s), getContext(s));
    return (items == null) ? new Vector() : items;
  }

  public void updateMenu(Selection[] selections, LWPopupMenu menu)
  {
    if (selections != null && selections.length > 0 && selections[0] != null)
    {
      Selection s = selections[0];
      updateMenu(getTypeName(s), getName(s), getContext(s), menu);
    }
  }

  public void updateMenu(Selection[] selections, PopupCommandMenu menu)
  {
    if (selections != null && selections.length > 0 && selections[0] != null)
    {
      Selection s = selections[0];
      updateMenu(getTypeName(s), getName(s), getContext(s), menu);
    }
  }

  /**
   * The type name of a selection's objects: that of its type index, else its node type.
   */
  private static String getTypeName(Selection selection)
  {
    if (selection instanceof EMSelection && ((EMSelection)selection).getVxxType() != -1)
      return VxxTypeConstants.typeIndextoName(((EMSelection)selection).getVxxType());
    return selection.getType();
  }

  /**
   * The name of a selection's object, empty for a folder.
   */
  private static String getName(Selection selection)
  {
    if (selection instanceof EMSelection && ((EMSelection)selection).isNodeTypeFolder())
      return "";
    return selection.getID();
  }

  /**
   * The object a selection's items are for: its database session, or the data it carries.
   */
  private static Object getContext(Selection selection)
  {
    if (selection instanceof EMSelection && ((EMSelection)selection).getTargetSession() != null)
      return ((EMSelection)selection).getTargetSession();
    return selection.getData();
  }

  /**
   * Sets the state of the items of the menu for the object: the commands on one object are
   * disabled for a folder, the others as their onUpdate methods decide; a submenu is enabled and
   * shown when one of its items is.
   */
  public void updateMenu(String type, String name, Object data, LWPopupMenu menu)
  {
    if (menu == null)
      return;
    VdbIDLSession session = (data instanceof VdbIDLSession) ? (VdbIDLSession)data : null;
    int typeIndex = VxxTypeConstants.typeNameToIndex(type);
    boolean noObject = (name == null || name.trim().length() == 0);

    int count = menu.getContent().getComponentCount();
    for (int i = 0; i < count; i++)
    {
      Component c = menu.getContent().getComponent(i);
      if (c instanceof CheckboxMenuCommandItem)
      {
        CheckboxMenuCommandItem item = (CheckboxMenuCommandItem)c;
        if (item.getCommandId() == 10504)
          onUpdateAdvance(typeIndex, name, session, item);
      }
      else if (c instanceof MenuCommandItem)
      {
        MenuCommandItem item = (MenuCommandItem)c;
        switch (item.getCommandId())
        {
          case 902:
            onUpdateCreateLike(typeIndex, name, session, item);
            break;
          case 910:
          case 911:
            item.setEnabled(!noObject);
            break;
          case 10505:
            onUpdateShowDependencies(typeIndex, name, session, item);
            break;
          case 11050:
            onUpdateExtract(typeIndex, name, session, item);
            break;
          case 936:
            onUpdateSaveList(typeIndex, name, session, item);
            break;
          default:
            break;
        }
      }
      else if (c instanceof LWMenu)
      {
        LWPopupMenu sub = ((LWMenu)c).getSubMenu();
        updateMenu(type, name, data, sub);
        boolean enabled = false;
        boolean visible = false;
        int subCount = sub.getContent().getComponentCount();
        for (int j = 0; j < subCount; j++)
        {
          Component s = sub.getContent().getComponent(j);
          if (s instanceof MenuCommandItem)
          {
            enabled |= s.isEnabled();
            visible |= s.isVisible();
          }
        }
        c.setEnabled(enabled);
        c.setVisible(visible);
      }
    }
  }

  /**
   * Sets the state of the items of a pop-up menu for the object: that of the items that save
   * what is shown (updateExtractMenu), as the factories of the object families do.
   */
  public void updateMenu(String type, String name, Object data, PopupCommandMenu menu)
  {
    updateExtractMenu(type, name, data, menu);
  }

  /**
   * Sets the state of the items of the pop-up menu (and of its submenus) that save what is
   * shown: the DDL of an object (11050) and the list of a folder (936), both read on the
   * database of the object.
   */
  public void updateExtractMenu(String type, String name, Object data, PopupCommandMenu menu)
  {
    if (menu != null)
      updateExtractItems((data instanceof VdbIDLSession) ? (VdbIDLSession)data : null, menu);
  }

  private static void updateExtractItems(VdbIDLSession session, Menu menu)
  {
    for (int i = 0; i < menu.getItemCount(); i++)
    {
      MenuItem item = menu.getItem(i);
      if (item instanceof Menu)
        updateExtractItems(session, (Menu)item);
      else if (item instanceof PopupMenuCommandItem)
      {
        int commandId = ((PopupMenuCommandItem)item).getCommandId();
        if (commandId == 11050 || commandId == 936)
          item.setEnabled(session != null);
      }
    }
  }

  /**
   * Adds the items shared by the object families after a separator: those the flags name
   * (SHOW_DEPENDENCIES, SHOW_OBJECT_DDL, LIST_REPORT, OBJECT_REPORT); the list of a folder only
   * for a folder, the report of an object only for a named object.
   */
  protected void addCommonObjectMenus(Vector items, int which, boolean noObject, String type)
  {
    items.addElement(VtxSeperator.getSeperator());
    if ((which & SHOW_DEPENDENCIES) != 0)
      items.addElement(new PopupMenuCommandItem(10505, s_vtoMsgBundle.getMessage("3327", false),
                                                type, ONE));
    if ((which & SHOW_OBJECT_DDL) != 0)
      items.addElement(new PopupMenuCommandItem(11050, s_vtoMsgBundle.getMessage("3328", false),
                                                type, ONE_OR_MORE));
    if ((which & LIST_REPORT) != 0 && noObject)
      items.addElement(new PopupMenuCommandItem(936, s_vtoMsgBundle.getMessage("10037", false),
                                                type, ONE));
    if ((which & OBJECT_REPORT) != 0 && !noObject)
      items.addElement(new PopupMenuCommandItem(930, s_vtoMsgBundle.getMessage("10034", false),
                                                type, ONE));
  }

  /**
   * Adds the change manager's compare and capture items, in a submenu after a separator, when
   * the change manager is installed.
   */
  public void checkCMInstalled(Vector items, String type)
  {
    if (PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr")
        || PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr_mp"))
    {
      Menu changeManager = new Menu(s_vtoMsgBundle.getMessage("3352", false));
      changeManager.add(getRMCI_QUICK_DIFF(type));
      changeManager.add(getRMCI_QUICK_CAPTURE(type));
      items.addElement(VtxSeperator.getSeperator());
      items.addElement(changeManager);
    }
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE(String type)
  {
    return new PopupMenuCommandItem(901, s_vtoMsgBundle.getMessage("3302", false), type, ONE);
  }

  protected PopupMenuCommandItem getRMCI_CREATE_WITH_WIZARD(String type)
  {
    return new PopupMenuCommandItem(903, s_vtoMsgBundle.getMessage("3326", false), type, ONE);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_LIKE(String type)
  {
    return new PopupMenuCommandItem(902, s_vtoMsgBundle.getMessage("3303", false), type, ONE);
  }

  protected PopupMenuCommandItem getRMCI_SYS_QUICK_EDIT(String type)
  {
    return new PopupMenuCommandItem(910, s_vtoMsgBundle.getMessage("3305", false), type, ONE);
  }

  /**
   * Edit for several selected objects at once.
   */
  protected PopupMenuCommandItem getRMCI_SYS_MULTIPLE_EDIT(String type)
  {
    return new PopupMenuCommandItem(910, s_vtoMsgBundle.getMessage("3305", false), type, SEVERAL);
  }

  protected PopupMenuCommandItem getRMCI_SYS_REMOVE(String type)
  {
    return new PopupMenuCommandItem(911, s_vtoMsgBundle.getMessage("3304", false), type,
                                    ONE_OR_MORE);
  }

  protected PopupMenuCommandItem getRMCI_FIND_DB_OBJECTS(String type)
  {
    return new PopupMenuCommandItem(10527, s_vtoMsgBundle.getMessage("10033", false), type, ONE);
  }

  protected PopupMenuCommandItem getRMCI_REORGANIZE(String type)
  {
    return new PopupMenuCommandItem(10519, s_vtoMsgBundle.getMessage("4480", false), type, ONE);
  }

  protected PopupMenuCommandItem getRMCI_SQL_EXECUTOR(String type)
  {
    return new PopupMenuCommandItem(10530, s_vtoMsgBundle.getMessage("10076", false), type, ONE);
  }

  protected PopupMenuCommandItem getRMCI_QUICK_DIFF(String type)
  {
    return new PopupMenuCommandItem(10516, s_vtoMsgBundle.getMessage("3350", false), type, ONE);
  }

  protected PopupMenuCommandItem getRMCI_QUICK_CAPTURE(String type)
  {
    return new PopupMenuCommandItem(10517, s_vtoMsgBundle.getMessage("3351", false), type, ONE);
  }

  // -------------------------------------------------------------------------
  // the state of the items
  // -------------------------------------------------------------------------

  /**
   * Create like needs an object to copy.
   */
  protected void onUpdateCreateLike(int typeIndex, String name, VdbIDLSession session,
                                    MenuCommandItem item)
  {
    item.setEnabled(name != null && name.trim().length() > 0);
  }

  /**
   * The dependencies are those of a named object, read on its database.
   */
  protected void onUpdateShowDependencies(int typeIndex, String name, VdbIDLSession session,
                                          MenuCommandItem item)
  {
    item.setEnabled(session != null && name != null && name.trim().length() > 0);
  }

  /**
   * The DDL is read on the database of the object.
   */
  protected void onUpdateExtract(int typeIndex, String name, VdbIDLSession session,
                                 MenuCommandItem item)
  {
    item.setEnabled(session != null);
  }

  /**
   * The list is read on the database of the folder.
   */
  protected void onUpdateSaveList(int typeIndex, String name, VdbIDLSession session,
                                  MenuCommandItem item)
  {
    item.setEnabled(session != null);
  }

  /**
   * The advanced mode of the property sheet applies to a named object.
   */
  protected void onUpdateAdvance(int typeIndex, String name, VdbIDLSession session,
                                 CheckboxMenuCommandItem item)
  {
    item.setEnabled(name != null && name.trim().length() > 0);
  }
}
