/*
 * Gives the menu factories of the database object families the menu items and item-state updates
 * of the database applications' menus. It does this by handing every call to a VttMenuFactory that
 * each instance makes and keeps for itself. A subclass builds its pop-up items from the getRMCI_
 * methods and addCommonObjectMenus, then sets their state through the onUpdate methods, which take
 * the object's type index, name and session. Two static checks tell whether the tuning pack
 * palette and the spatial advisor application are installed, each found by its registered name.
 */
package oracle.sysman.vtt;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * Menu factory of the database object families in the console: the commands on the selected
 * database objects of the types it owns. The items and their state are those of the database
 * applications' menus (VttMenuFactory).
 */
public abstract class DbMenuFactory extends MenuFactory
{
  /**
   * These ids are copied from VttMenuFactory, so an id a subclass hands to getEnableFlagsOfCommand
   * or to the delegate means the same command in both.
   */
  public static final int SHOW_DEPENDENCIES = VttMenuFactory.SHOW_DEPENDENCIES;
  public static final int SHOW_OBJECT_DDL = VttMenuFactory.SHOW_OBJECT_DDL;
  public static final int LIST_REPORT = VttMenuFactory.LIST_REPORT;
  public static final int OBJECT_REPORT = VttMenuFactory.OBJECT_REPORT;

  /** Makes the items and sets their state. */
  private final VttMenuFactory m_items = new VttMenuFactory();

  /**
   * Returns how many selected objects a command applies to (the item flags).
   */
  public int getEnableFlagsOfCommand(int commandId)
  {
    // The delegate answers, so a command's flags here match the flags the applications' menus give
    // the same id.
    return m_items.getEnableFlagsOfCommand(commandId);
  }

  /**
   * Whether the tuning pack is installed (the reorganize items are its).
   */
  protected static boolean isTuningPackInstalled()
  {
    // Asks the palette registry by name, with no database session, so it can be called before any
    // object is selected.
    return Palette.isPaletteInstalled("oracle_sysman_tuning_pack");
  }

  /**
   * Whether the spatial index advisor is installed.
   */
  protected static boolean isSpatialAnalyzerInstalled()
  {
    return PaletteApplication.isApplicationInstalled("sdoadvisor");
  }

  /**
   * The which and noObject values pass through unchanged, and the items are added to the vector
   * given.
   */
  protected void addCommonObjectMenus(Vector items, int which, boolean noObject, String type)
  {
    m_items.addCommonObjectMenus(items, which, noObject, type);
  }

  public void checkCMInstalled(Vector items, String type)
  {
    m_items.checkCMInstalled(items, type);
  }

  /**
   * Updates the pop-up menu passed in, for the object of the type and name, with data as its
   * context.
   */
  public void updateExtractMenu(String type, String name, Object data, PopupCommandMenu menu)
  {
    m_items.updateExtractMenu(type, name, data, menu);
  }

  /**
   * Each getRMCI_ method returns the delegate's item for the type name given, so a menu's items
   * all come from one VttMenuFactory.
   */
  protected PopupMenuCommandItem getRMCI_SYS_CREATE(String type)
  {
    return m_items.getRMCI_SYS_CREATE(type);
  }

  protected PopupMenuCommandItem getRMCI_CREATE_WITH_WIZARD(String type)
  {
    return m_items.getRMCI_CREATE_WITH_WIZARD(type);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_LIKE(String type)
  {
    return m_items.getRMCI_SYS_CREATE_LIKE(type);
  }

  protected PopupMenuCommandItem getRMCI_SYS_QUICK_EDIT(String type)
  {
    return m_items.getRMCI_SYS_QUICK_EDIT(type);
  }

  protected PopupMenuCommandItem getRMCI_SYS_MULTIPLE_EDIT(String type)
  {
    return m_items.getRMCI_SYS_MULTIPLE_EDIT(type);
  }

  protected PopupMenuCommandItem getRMCI_SYS_REMOVE(String type)
  {
    return m_items.getRMCI_SYS_REMOVE(type);
  }

  protected PopupMenuCommandItem getRMCI_FIND_DB_OBJECTS(String type)
  {
    return m_items.getRMCI_FIND_DB_OBJECTS(type);
  }

  protected PopupMenuCommandItem getRMCI_REORGANIZE(String type)
  {
    return m_items.getRMCI_REORGANIZE(type);
  }

  protected PopupMenuCommandItem getRMCI_SQL_EXECUTOR(String type)
  {
    return m_items.getRMCI_SQL_EXECUTOR(type);
  }

  protected PopupMenuCommandItem getRMCI_QUICK_DIFF(String type)
  {
    return m_items.getRMCI_QUICK_DIFF(type);
  }

  protected PopupMenuCommandItem getRMCI_QUICK_CAPTURE(String type)
  {
    return m_items.getRMCI_QUICK_CAPTURE(type);
  }

  /**
   * The onUpdate methods key on an integer type index rather than the type name the getRMCI_
   * methods take. They set the given item's state for the named object on the session.
   */
  protected void onUpdateCreateLike(int typeIndex, String name, VdbIDLSession session,
                                    MenuCommandItem item)
  {
    m_items.onUpdateCreateLike(typeIndex, name, session, item);
  }

  protected void onUpdateShowDependencies(int typeIndex, String name, VdbIDLSession session,
                                          MenuCommandItem item)
  {
    m_items.onUpdateShowDependencies(typeIndex, name, session, item);
  }

  protected void onUpdateExtract(int typeIndex, String name, VdbIDLSession session,
                                 MenuCommandItem item)
  {
    m_items.onUpdateExtract(typeIndex, name, session, item);
  }

  protected void onUpdateSaveList(int typeIndex, String name, VdbIDLSession session,
                                  MenuCommandItem item)
  {
    m_items.onUpdateSaveList(typeIndex, name, session, item);
  }

  /**
   * Unlike the other onUpdate methods, this one takes a check box item, so the state set can
   * include whether it is checked.
   */
  protected void onUpdateAdvance(int typeIndex, String name, VdbIDLSession session,
                                 CheckboxMenuCommandItem item)
  {
    m_items.onUpdateAdvance(typeIndex, name, session, item);
  }
}
