/*
 * Builds a right-click popup menu for a layout view and routes commands from three sources through
 * one dispatcher into the LayoutBean. The sources are menu clicks, command events and toolbar
 * clicks. Each entry point reduces its event to an integer command id, and processCommand turns
 * that id into a bean call. For zoom and orientation commands, processCommand also moves the
 * shared check image so only the chosen item in that submenu shows it. The constructor builds the
 * menus, and menuPopup then enables or disables items for the current item and view before showing
 * the menu.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;

public class LayoutCommandHandler
     implements ActionListener, CommandListener, ToolBarActionListener

{
  /**
   * Command ids run from 30 to 45 with no gaps, and processCommand switches on them, so toolbar
   * item ids and CommandEvent ids must use these same numbers to have any effect.
   */
  public static final int GRAPHICALVIEW_CMD = 30;
  public static final int TABULARVIEW_CMD = 31;

  public static final int ORIENTTOP_CMD = 32;      //Orientation Commands for tree view
  public static final int ORIENTBOTTOM_CMD = 33;
  public static final int ORIENTLEFT_CMD = 34;
  public static final int ORIENTRIGHT_CMD = 35;

  public static final int ZOOM40_CMD = 36;         //ZoomFactor commands for tree view
  public static final int ZOOM60_CMD = 37;
  public static final int ZOOM80_CMD = 38;
  public static final int ZOOM100_CMD = 39;
  public static final int ZOOM120_CMD = 40;
  public static final int ZOOM140_CMD = 41;
  public static final int ZOOM160_CMD = 42;
  public static final int ZOOMTOFIT_CMD = 43;

  public static final int STEPDETAILS_CMD = 44;
  public static final int SHOW_DEPENDENTS_CMD = 45; // show dependents

  /**
   * Aliases the highest id, 45, so it marks the top of the id range only while no larger command
   * id is added.
   */
  public static final int MAX_CMD = SHOW_DEPENDENTS_CMD;

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");
  private static ImageBundle s_vtxImgBundle = ImageBundle.getImageBundle("Vtx");

  /**
   * Field initializers run before the constructor body, so this image is loaded before
   * createPopupMenus uses it to mark the zoom and orientation items.
   */
  private Image s_checkImg = s_vtxImgBundle.getImage("1000");

  /**
   * The constructor fills in the menu and submenu references, and menuPopup, resetPopupMenu and
   * processCommand use them without null checks.
   */
  private LWPopupMenu m_popupMenu = null;
  private LWMenuItem m_detailsMenuItem = null; // view step details menu item
  private LWMenuItem m_showDependentsMenuItem = null; // show dependencies menu item
  private LWMenu m_zoomMenu = null;
  private LWMenu m_orientMenu = null;

  private LayoutBean m_bean = null;

  /**
   * These are overwritten on each menuPopup call, so they hold the frame and screen point of the
   * last popup only.
   */
  private Frame m_parentFrame = null;
  private Point m_ptOnScreen = null;

  /**
   * Builds the menus right away, so the popup references are set before any event can reach
   * processCommand.
   */
  public LayoutCommandHandler(LayoutBean bean)
  {
    m_bean = bean;

    createPopupMenus();
  }

  public void menuPopup(IOLayoutItem curItem, Component invoker, Point ptOnComp, Point ptOnScreen)
  {
    // Returns without showing anything if the popup was never built.
    if (m_popupMenu == null)
    {
      return;
    }

    // Enable/Disable Step Details menu item based on the step content
    if (curItem == null || curItem.getDescription() == null)
    {
      // A missing item and an item with a null description are treated the same way, and both
      // actions depend on this one condition.
      m_detailsMenuItem.setEnabled(false);
      m_showDependentsMenuItem.setEnabled(false);
    }
    else
    {
      m_detailsMenuItem.setEnabled(true);
      m_showDependentsMenuItem.setEnabled(true);
    }

    // Enable Zoom/Orientation menus if view is graphical other wise disable them.
    if (m_bean.getCurrView() == LayoutBean.GRAPHICAL_VIEW)
    {
      // The view check is made only here; processCommand does not check the view, so zoom or
      // orientation commands from a toolbar or command event still reach the bean in tabular view.
      m_zoomMenu.setEnabled(true);
      m_orientMenu.setEnabled(true);
    }
    else
    {
      m_zoomMenu.setEnabled(false);
      m_orientMenu.setEnabled(false);
    }


    m_parentFrame = VtxWindowsUtil.getFrame(invoker);
    m_ptOnScreen = ptOnScreen;

    // The popup is placed using coordinates relative to the invoker; the screen point is only
    // stored in a field.
    m_popupMenu.popup(invoker, ptOnComp.x, ptOnComp.y);
  }

  /**
   * Only moves the check image to the 100% item; it does not call setZoom, so the bean's zoom
   * factor is left unchanged.
   */
  public void resetPopupMenu()
  {
    // Reset the check mark to the 100% item under the Zoom Menu
    updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM100_CMD);
  }

  private void createPopupMenus()
  {
    // The null check means a second call adds no duplicate items.
    if (m_popupMenu == null)
    {
      m_popupMenu = new LWPopupMenu();

      String showDetails = s_msgBundle.getMessage("3562", false);
      // MenuCommandItem carries the command id that actionPerformed reads back when the item is
      // clicked.
      LWMenuItem menuItem = new MenuCommandItem(STEPDETAILS_CMD, showDetails);
      menuItem.addActionListener(this);
      m_popupMenu.add(menuItem);
      m_detailsMenuItem = menuItem; // remember for enable/disable

      String viewDependents = LayoutBean.getMessage("3027");
      menuItem = new MenuCommandItem(SHOW_DEPENDENTS_CMD, viewDependents);
      menuItem.addActionListener(this);
      m_popupMenu.add(menuItem);
      m_showDependentsMenuItem = menuItem;
      
      // separator
      LWMenuSeparator sep = new LWMenuSeparator();
      m_popupMenu.add(sep);

      // Zoom Menu and sub list items
      String zoomMenuLabel = s_msgBundle.getMessage("3535");

      m_zoomMenu = new LWMenu(MnemonicUtils.getUnannotatedLabel(zoomMenuLabel), new LWPopupMenu());
      m_popupMenu.add(m_zoomMenu);

      // zoom sub menu list
      String zoomToFit = s_msgBundle.getMessage("3543", false);
      // Items appear in the order they are added, so zoom-to-fit is listed first, above the fixed
      // factors.
      menuItem = new MenuCommandItem(ZOOMTOFIT_CMD, zoomToFit);
      menuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(menuItem);

      String zoom40 = s_msgBundle.getMessage("3536", false);
      menuItem = new MenuCommandItem(ZOOM40_CMD, zoom40);
      menuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(menuItem);

      String zoom60 = s_msgBundle.getMessage("3537", false);
      menuItem = new MenuCommandItem(ZOOM60_CMD, zoom60);
      menuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(menuItem);

      String zoom80 = s_msgBundle.getMessage("3538", false);
      menuItem = new MenuCommandItem(ZOOM80_CMD, zoom80);
      menuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(menuItem);

      String zoom100 = s_msgBundle.getMessage("3539", false);
      menuItem = new MenuCommandItem(ZOOM100_CMD, zoom100);
      menuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(menuItem);
      // The 100% item starts checked, which is the same state resetPopupMenu restores.
      menuItem.setImage(s_checkImg);

      String zoom120 = s_msgBundle.getMessage("3540", false);
      menuItem = new MenuCommandItem(ZOOM120_CMD, zoom120);
      menuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(menuItem);

      String zoom140 = s_msgBundle.getMessage("3541", false);
      menuItem = new MenuCommandItem(ZOOM140_CMD, zoom140);
      menuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(menuItem);

      String zoom160 = s_msgBundle.getMessage("3542", false);
      menuItem = new MenuCommandItem(ZOOM160_CMD, zoom160);
      menuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(menuItem);

      // Orientation Menu and sub list items
      String orientMenuLabel = s_msgBundle.getMessage("3524");

      m_orientMenu = new LWMenu(MnemonicUtils.getUnannotatedLabel(orientMenuLabel), new LWPopupMenu());
      m_popupMenu.add(m_orientMenu);

      // orient sub menu list
      String orientm1 = s_msgBundle.getMessage("3531", false);
      menuItem = new MenuCommandItem(ORIENTTOP_CMD, orientm1);
      menuItem.addActionListener(this);
      m_orientMenu.getSubMenu().add(menuItem);
      // The top orientation starts checked, matching orientation 0 in processCommand.
      menuItem.setImage(s_checkImg);

      String orientm2 = s_msgBundle.getMessage("3532", false);
      menuItem = new MenuCommandItem(ORIENTBOTTOM_CMD, orientm2);
      menuItem.addActionListener(this);
      m_orientMenu.getSubMenu().add(menuItem);

      String orientm3 = s_msgBundle.getMessage("3533", false);
      menuItem = new MenuCommandItem(ORIENTLEFT_CMD, orientm3);
      menuItem.addActionListener(this);
      m_orientMenu.getSubMenu().add(menuItem);

      String orientm4 = s_msgBundle.getMessage("3534", false);
      menuItem = new MenuCommandItem(ORIENTRIGHT_CMD, orientm4);
      menuItem.addActionListener(this);
      m_orientMenu.getSubMenu().add(menuItem);
    }
  }

  // Handles menu item or tool bar button click
  private void processCommand(int cmdId)
  {
    // Orientation commands pass 0 to 3 for top, bottom, left and right, and zoom commands pass a
    // factor; for example ZOOM60_CMD (37) calls setZoom(0.6F). Ids outside the handled set go to
    // default and are ignored.
    switch (cmdId)
    {
      // View Modes (Tabular or Tree)
      case GRAPHICALVIEW_CMD:
        // The view, details and dependents commands do not change any check mark.
        m_bean.flipView(LayoutBean.GRAPHICAL_VIEW);
        break;

      case TABULARVIEW_CMD:
        m_bean.flipView(LayoutBean.TABULAR_VIEW);
        break;

      // Orientations for Tree View
      case ORIENTTOP_CMD:
        m_bean.setOrientation(0);
        updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTTOP_CMD);
        break;
      case ORIENTBOTTOM_CMD:
        m_bean.setOrientation(1);
        updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTBOTTOM_CMD);
        break;
      case ORIENTLEFT_CMD:
        m_bean.setOrientation(2);
        updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTLEFT_CMD);
        break;
      case ORIENTRIGHT_CMD:
        m_bean.setOrientation(3);
        updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTRIGHT_CMD);
        break;

      // Zoom Factors for Tree View
      case ZOOM40_CMD:
        m_bean.setZoom(0.4F);
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM40_CMD);
        break;
      case ZOOM60_CMD:
        m_bean.setZoom(0.6F);
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM60_CMD);
        break;
      case ZOOM80_CMD:
        m_bean.setZoom(0.8F);
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM80_CMD);
        break;
      case ZOOM100_CMD:
        m_bean.setZoom(1.0F);
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM100_CMD);
        break;
      case ZOOM120_CMD:
        m_bean.setZoom(1.2F);
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM120_CMD);
        break;
      case ZOOM140_CMD:
        m_bean.setZoom(1.4F);
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM140_CMD);
        break;
      case ZOOM160_CMD:
        m_bean.setZoom(1.6F);
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM160_CMD);
        break;
      case ZOOMTOFIT_CMD:
        // Zoom-to-fit moves the check mark just like the fixed factors do.
        m_bean.zoomToFit();
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOMTOFIT_CMD);
        break;
      case STEPDETAILS_CMD:
        m_bean.viewStepDetails();
        break;
      case SHOW_DEPENDENTS_CMD:
        m_bean.viewDependents();
        break;
      default:
        break;
    }
  }

  /**
   * Walks every child of the submenu, skipping anything that is not a MenuCommandItem, such as
   * separators. It sets the check image on the item whose id matches and clears it on all the
   * others. For example, passing ZOOM80_CMD (38) leaves only the 80% item checked. If no item
   * matches, every image is cleared.
   */
  private void updMenuItemStates(LWPopupMenu subMenu, int cmdId)
  {
    // Get the sub items
    Enumeration menuItemList = subMenu.getEnumeration();

    while (menuItemList.hasMoreElements())
    {
      Object obj = menuItemList.nextElement();

      if (obj instanceof MenuCommandItem)
      {
        MenuCommandItem item = (MenuCommandItem) obj;

        if (item.getCommandId() == cmdId)
        {
          item.setImage(s_checkImg);
        }
        else
        {
          item.setImage(null);
        }
      }
    }
  }

  // Method overrides from interfaces
  // handles only menu item (must be instance of MenuCommandItem) click
  public void actionPerformed(ActionEvent e)
  {
    // Events from sources other than a MenuCommandItem are ignored.
    if (e.getSource() instanceof MenuCommandItem)
    {
      MenuCommandItem item = (MenuCommandItem) e.getSource();

      if (item != null)
      {
        processCommand(item.getCommandId());
      }
    }
  }

  // Handles issued command events
  public void commandIssued(CommandEvent e)
  {
    // The event's command id is passed on unchanged, so the sender must use the constants above.
    processCommand(e.getCommandId());
  }

  // Handles tool bar item click
  public void toolBarItemActionPerformed(ToolBarEvent e)
  {
    // The toolbar item's ID is used as the command id; for example, a button with ID 31 switches
    // to the tabular view.
    processCommand(e.getItem().getID());
  }
}
