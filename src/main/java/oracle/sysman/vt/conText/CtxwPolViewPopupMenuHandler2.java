package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.SingleSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Header input handler that offers a delete popup for grid rows added after the grid was loaded.
 * Rows below origNumRows and the last row never get the menu.
 */
public class CtxwPolViewPopupMenuHandler2 extends NullInputHandler
    implements ActionListener
{
  private CtxwsPolicyView obj;
  private CtxwPolicyViewGenPage page;
  private VdbStringResultSet themes;
  private SingleSelection gridSelection;
  private PopupMenu menu;
  private MenuItem deleteMenuItem;
  private boolean added;
  private int item;
  private int origNumRows;

  public CtxwPolViewPopupMenuHandler2(
     VdbStringResultSet themes
    ,SingleSelection gridSelection
    ,CtxwPolicyViewGenPage page)
  {
    super();
    this.themes = themes;
    this.gridSelection = gridSelection;
    this.page = page;
    menu = new PopupMenu();
    // msgBundle is static and set up in the static block, so it is ready before any instance is
    // built.
    deleteMenuItem = new MenuItem(msgBundle.getMessage("2011", false));
    menu.addActionListener(this);
  }

  /**
   * Sets the object that the user modified.
   *
   * @param obj The object.
   */
  public void setObject(
    CtxwsPolicyView obj)
  {
    this.obj = obj;
  }

  /**
   * Sets the original number of rows in the grid.
   *
   * @param rows The number of rows.
   */
  public void setNumRows(
    int rows)
  {
    this.origNumRows = rows;
  }

  /**
   * Handles mouse press events by triggering the pop-up menu for the given
   * header row.
   *
   * @param event The mouse event.
   * @param hdr The header on which the mouse was pressed.
   * @param item The position of the row being pressed.
   */
  public void mousePressed(
    MouseEvent event
    ,Header hdr
    ,int item)
  {
    // The menu is attached to a container each time it pops up. It is detached first so a stale
    // menu is never added a second time.
    if (added)
    {
      menu.getParent().remove(menu);
      added = false;
    }

    // Only a meta (right-button) press or the platform popup trigger can open the menu. Any other
    // press gets the default handling.
    if (!event.isMetaDown() && !event.isPopupTrigger())
    {
      super.mousePressed(event, hdr, item);
      return;
    }

    // A popup press on an unselected row is ignored, with no menu and no default handling.
    if (!gridSelection.isRowSelected(item))
    {
      return;
    }


    SpreadTable sectionTable = (SpreadTable) hdr.getParent();
    CtxwPolicyViewStopsectionDataSource dataSource =
      (CtxwPolicyViewStopsectionDataSource) sectionTable.getGrid().getDataSource();
    int rows = dataSource.getRowCount();

    // Only added rows other than the last are deletable. For example, with origNumRows 3 and 6
    // rows, items 3 and 4 get the menu, while 0–2 and 5 do not.
    if (item >= origNumRows && item != rows - 1)
    {
      menu.removeAll();
      Component comp = hdr.getParent();
      // Climbs to the top ancestor, stopping early at the Console window. The second test stops a
      // component that is its own parent from looping forever.
      while (comp.getParent() != null && comp.getParent() != comp)
      {
        comp = comp.getParent();
        if (comp.getClass().getName().equals(
          "oracle.sysman.vt.console.app.Console"))
        {
          break;
        }
      }
      comp.add(menu);
      menu.add(deleteMenuItem);

      // The popup's y is shifted by the canvas origin and the pressed row's position, so it opens
      // beside that row.
      Point pt = hdr.getCanvasOrigin();
      int adjY = hdr.getItemPosition(item);
      pt.y += adjY;

      menu.show(hdr, event.getX(), pt.y + event.getY());
      // Remembered so actionPerformed deletes the row the menu was opened on.
      this.item = item;
      added = true;
      return;
    }

    super.mousePressed(event, hdr, item);
  }

  /**
   * Handles action events - i.e. selections from the popup menu.
   *
   * @param evt The action event.
   */
  public void actionPerformed(
    ActionEvent evt)
  {
    // Any menu choice detaches the menu, matching the cleanup at the start of mousePressed.
    menu.getParent().remove(menu);
    added = false;
    SpreadTable sectionTable = this.page.getSectionTable();
    String s = evt.getActionCommand();

    // Finishes any open cell edit before rows are removed and shift.
    sectionTable.getGrid().commitCellEdit();

    try
    {
      // The grid row and the backend section are removed at the same index, which is narrowed to a
      // short for the backend.
      if (s.equals(deleteMenuItem.getActionCommand()))
      {
        ((CtxwPolicyViewStopsectionDataSource)sectionTable.getGrid().getDataSource()).removeRow(item);
        this.obj.removeSection((short)item);
        page.popupMenuItemPerformed();
      }
    }
    catch (VboInsufficientInitException excp)
    {
      VxxtTRACE.out(
         "Exception: CtxwPolViewPopupMenuHandler2.actionPerformed(): "
        + excp.getMessage());
      excp.printStackTrace();
    }
  }

  /**
   * Handles mouse release events.
   *
   * @param event The mouse event.
   * @param hdr The header on which the mouse was released.
   * @param item The position of the row being released.
   */
  public void mouseReleased(
    MouseEvent event
    ,Header hdr
    ,int item)
  {
  }

  /**
   * Pops up an alert box with the parent set appropriately.
   */
  public static int showAlert(
    Component source
    ,String message
    ,int type
    ,int buttons)
  {
    BufferedFrame parent = VtxWindowsUtil.getFrame(source);

    // With no enclosing frame no alert is shown, and 4 is returned in place of a button result.
    if (parent != null)
    {
      AppAlert alert = new AppAlert(parent, message, type, buttons);
      return alert.runAlert();
    }
    return 4;
  }

  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }
}
