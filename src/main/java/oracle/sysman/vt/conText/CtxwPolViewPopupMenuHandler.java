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
 * Input handler for a policy's stopword table. A right-click on a selected row added since loading
 * offers a delete item; all other clicks get default handling.
 */
public class CtxwPolViewPopupMenuHandler extends NullInputHandler
                                               implements ActionListener
{
  // This contains a VTO representation of the stopword information
  // for this policy
  private CtxwsPolicyView obj;

  // The Policy View this input handler is associated with
  private CtxwPolicyViewGenPage page;
  
  private VdbStringResultSet words;

  private SingleSelection gridSelection;

  private PopupMenu menu;

  private MenuItem deleteMenuItem;
  
  private static MessageBundle msgBundle;

  /**
   * True while the menu is attached to a container, so it can be detached before reattaching or
   * after an action.
   */
  private boolean added;

  /**
   * The row the menu was opened for; actionPerformed deletes this index.
   */
  private int item;

  /**
   * Rows below this index were loaded originally and cannot be deleted through the menu.
   */
  private int origNumRows;

  /**
   * CtxwPolViewPopupMenuHandler
   * @param words VdbStringResultSet
   * @param selection SingleSelection
   * @param p CtxwPolicyViewGenPage
   */
  public CtxwPolViewPopupMenuHandler(VdbStringResultSet words, SingleSelection selection,
                                     CtxwPolicyViewGenPage p)
  {
    this.words = words;
    gridSelection = selection;
    page = p;

    menu = new PopupMenu();

    // msgBundle is set by the static block, which runs before any constructor. The delete item is
    // only added to the menu when it is shown.
    deleteMenuItem = new MenuItem(msgBundle.getMessage("2011", false));

    menu.addActionListener(this);
  }

  public void setObject(CtxwsPolicyView obj)
  {
    this.obj = obj;
  }

  /**
   * setNumRows
   * @param origNumRows int
   */
  public void setNumRows(int origNumRows)
  {
    this.origNumRows = origNumRows;
  }


  public void mousePressed(MouseEvent mevt, Header current, int row)
  {
    // Remove the pop up menu from the GUI hierarchy if it is currently added
    if (added)
    {
      // An AWT popup menu can have only one parent, so it must be detached before it is added
      // again.
      menu.getParent().remove(menu);
      added = false;
    }

    boolean isPopupTrigger = false;
    // isMetaDown is also true for the right button, so the menu opens on press even where the
    // popup trigger is reported only on release.
    if (mevt.isMetaDown() || mevt.isPopupTrigger())
      isPopupTrigger = true;

    if (isPopupTrigger)
    {
      // Even if you do not release the mouse over a selected row, the
      // popup menu still gets tripped
      if (!gridSelection.isRowSelected(row))
        return;
      
      // Also need to see if this is a new row (ie the last row in the table)
      int totalRows = ((CtxwPolicyViewStopwordDataSource)
                       (((SpreadTable)current.getParent()).getGrid().getDataSource())).getRowCount();
      
      // Original rows and the last row, which is treated as the new-entry row, are not deletable.
      if (row < origNumRows || row == totalRows - 1)
      {
        super.mousePressed(mevt, current, row);
        return;
      }

      menu.removeAll();
      Component comp = current.getParent();
      // Climbs to the top container, stopping early at the console window or at a self-parented
      // component, and attaches the menu there.
      while (comp.getParent() != null && comp.getParent() != comp)
      {
        comp = comp.getParent();

        String className = comp.getClass().getName();

        if (className.equals("oracle.sysman.vt.console.app.Console"))
          break;
      }

      comp.add(menu);

      menu.add(deleteMenuItem);

      Point point = current.getCanvasOrigin();
      int y = current.getItemPosition(row);
      // Shifts the canvas origin down to the clicked row so the menu opens at the click point.
      point.y = point.y + y;

      menu.show(current, mevt.getX(), point.y + mevt.getY());

      item = row;
      added = true;
    }
    else
    {
      super.mousePressed(mevt, current, row);
      return;
    }
  }

  /**
   * mouseReleased
   * @param mevt MouseEvent
   * @param current Header
   * @param row int
   */
  public void mouseReleased(MouseEvent mevt, Header current, int row)
  {
  }

  /**
   * actionPerformed
   * @param evt ActionEvent
   */
  public void actionPerformed(ActionEvent evt)
  {
    // The menu is detached before anything else, so it is removed even if the delete fails.
    menu.getParent().remove(menu);
    added = false;
    SpreadTable stopwordTable = page.getStopwordTable();
    String action = evt.getActionCommand();
    // Make sure there is no open editing taking place
    stopwordTable.getGrid().commitCellEdit();

      try
      {
      // The grid row and the stopword in obj are removed by the same index, so both lists must
      // stay aligned. obj must have been set through setObject, and the index is narrowed to
      // short.
      if (action.equals(deleteMenuItem.getActionCommand()))
      {
          ( (CtxwPolicyViewStopwordDataSource)
           stopwordTable.getGrid().getDataSource()).removeRow(item);

          obj.removeStopword((short)item);

        page.popupMenuItemPerformed();
        return;
      }
    }
      catch (VboInsufficientInitException vboie)
      {
        VxxtTRACE.out("Exception: CtxwPolViewPopupMenuHandler.actionPerformed(): "+vboie.getMessage());
        vboie.printStackTrace();
      }
  }

  /**
   * showAlert
   * @return int
   * @param parent Component
   * @param msg String
   * @param alertType int
   * @param numButtons int
   */
  public static int showAlert(Component parent,
                             String msg,
                             int alertType,
                             int numButtons)
  {
    // Returned unchanged when no frame is found for the parent, in which case no dialog is shown.
    int result = 4;

    BufferedFrame frame = VtxWindowsUtil.getFrame(parent);

    if (frame != null)
    {
      AppAlert dialog = new AppAlert(frame, msg, alertType, numButtons);
      result = dialog.runAlert();
    }

    return result;
  }// end showAlert()
  
  /**
   * Loads the "Ctxw" bundle once, before any handler needs its messages.
   */
  static
  {
      msgBundle = new MessageBundle("Ctxw");
      msgBundle.setPackage("oracle.sysman.resources");
  }
}
