package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Header input handler that shows a popup menu of partition actions on a row when the popup
 * trigger is pressed. It forwards the chosen action to the partitions page as if the matching page
 * button had been pressed.
 */
public class VtosPartitionsPopupMenuHandler extends NullInputHandler
    implements ActionListener
{
  /**
   * Constructor
   * @param gridSelection_   The grid selection shared with the partitions table
   * @param partitionsPage_  The partitions page using this handler
   */
  public VtosPartitionsPopupMenuHandler(GridSelection gridSelection_, VtosAdvancedPartitionsPage partitionsPage_)
  {
    gridSelection = gridSelection_;
    page = partitionsPage_;

    menu = new PopupMenu();

    // The Edit label is chosen once, from the read-only mode at construction. The read-only check
    // in mousePressed is made again on every click.
    if ( partitionsPage_.getPS().getObject().isReadOnlyMode() )
      editMenuItem = new MenuItem(m_msgBundle.getMessage("3015", false) + "...");
    else
      editMenuItem = new MenuItem(m_msgBundle.getMessage("3111", false) + "...");
    customizeMenuItem = new MenuItem(m_msgBundle.getMessage("3678", false));
    deleteMenuItem = new MenuItem(m_msgBundle.getMessage("4013", false));
    addMenuItem = new MenuItem(m_msgBundle.getMessage("3109", false) + "...");
    removeMenuItem = new MenuItem(m_msgBundle.getMessage("3809", false));
    insertMenuItem = new MenuItem(m_msgBundle.getMessage("3808", false));
    // One listener on the menu serves every item. actionPerformed tells the items apart by action
    // command, which in AWT defaults to the item label.
    menu.addActionListener(this);
  }

  /**
   * Sets the table being managed by this menu handler
   */
  public void setObject(VbosTable obj_){obj = obj_;}
  /**
   * Sets the index being managed by this menu handler
   */
  public void setObject(VbosIndex ind_){obj = ind_;}

  /**
   * mouse handler for pressed mouse event. shows the appropriate popup menu
   * @param evt    the event.
   * @param header the header that generated the event.
   * @param item   the item the event occurred on.
   */

  public void mousePressed(MouseEvent evt, Header header, int item)
  {
    // The menu stays attached to a container between clicks. It is detached first so that it is
    // never added to a second container.
    if (added)
    {
     //remove popup from container
     menu.getParent().remove(menu);
     added = false;
    }
    // isMetaDown covers the right mouse button; isPopupTrigger covers the platform's own popup
    // gesture.
    if (evt.isMetaDown() || evt.isPopupTrigger())
    {
      // The row under the pointer is selected first, so the page's button handlers act on that
      // row.
      gridSelection.setRowSelected(item,true);
      super.mousePressed(evt, header, item);
      // The item set depends on the object's state and the clicked row, so the menu is rebuilt on
      // every press.
      menu.removeAll();
      //we have to find the frame and put the menu in it in case it is not on grid
      Component frame = header.getParent();
      // Climb to the topmost container, or stop early at the console frame. The test also stops on
      // a component that is its own parent.
      while (frame.getParent() != null && frame.getParent() != frame)
      {
        frame = frame.getParent();
        if (frame.getClass().getName().equals("oracle.sysman.vt.console.app.Console"))
          break;
      }
      // An AWT PopupMenu must have a parent component before it can be shown.
      frame.add(menu);
      //configure menu according to whether the object is being created and the position
      //relative to the other partitions
      if (obj.isCreating())
      {
        menu.add(customizeMenuItem);
        menu.add(removeMenuItem);
        menu.add(insertMenuItem);
      }
      else
      {
        menu.add(editMenuItem);
        menu.add(deleteMenuItem);

        // "Add" option is available only on the last partition
        try
        {
          // Add is offered only on the last row and only while isMaxValueExists is false.
          if ( (header.getItemCount() - 1) == item &&
              !obj.isMaxValueExists() )
            menu.add(addMenuItem);


          // delete and add are removed in read-only mode
          if ( page.getPS().getObject().isReadOnlyMode() )
          {
            menu.remove(deleteMenuItem);
            menu.remove(addMenuItem);
          }

          // "Add" and "Delete" are removed when object is local index
          // "Edit" is also removed when the partition is new
          if ( obj instanceof VbosIndex &&
               obj.isLocalIndex() )
          {
            menu.remove(deleteMenuItem);
            menu.remove(addMenuItem);
            if ( obj.isPartitionNew(item) )
              menu.remove(editMenuItem);
          }

        }
        catch(VboInsufficientInitException e)
        {
          e.printStackTrace();
        }
      }

      // The event's y is offset by the item position and the canvas origin to get header
      // coordinates. For example, origin y 0, item position 60 and click y 5 show the menu at y
      // 65.
      Point pt = header.getCanvasOrigin();
      int pos = header.getItemPosition(item);
      pt.y += pos;
      menu.show(header, evt.getX(), pt.y+evt.getY());
      this.item = item;
      added = true;
    }
    else
      super.mousePressed(evt, header, item);

  }

  /**
   * Handler for choices from popup menu
   *
   * @param evt Popup menu choice
   */
  public void actionPerformed(ActionEvent evt)
  {
    //remove popup from container
    menu.getParent().remove(menu);
    // The menu is detached after a choice, so the next press does not try to remove it again.
    added = false;
    //fetch spreadsheet
    SpreadTable spread = page.getPartitionTable();
    String command = evt.getActionCommand();
    //commit any pending edits
    spread.getGrid().commitCellEdit();

    //find choice and notify page
    if (command.equals(customizeMenuItem.getActionCommand()))
      page.pressedCustomizeButton();
    if (command.equals(addMenuItem.getActionCommand()))
      page.pressedAddButton();
    if (command.equals(deleteMenuItem.getActionCommand()))
      page.pressedDeleteButton();
    if (command.equals(insertMenuItem.getActionCommand()))
      page.pressedInsertButton();
    if (command.equals(removeMenuItem.getActionCommand()))
      page.pressedRemoveButton();
    if (command.equals(editMenuItem.getActionCommand()))
      page.pressedEditButton();
  }

  /**
   * mouse handler for released mouse event. Does nothing.
   * @param evt    The event.
   * @param header The header that generated the event.
   * @param item   The item the event occurred on.
   */
  public void mouseReleased(MouseEvent evt, Header header, int item) {}

  /**
   * Shows a modal alert in the frame that holds c and returns runAlert's result. When no frame is
   * found, nothing is shown and 4 is returned.
   */
  static public int showAlert(Component c, String msg, int type, int icon)
  {
      int result;
      BufferedFrame parent = VtxWindowsUtil.getFrame(c);

      // without a frame no alert is shown
      if(parent != null)
      {
          AppAlert alert   = new AppAlert(parent, msg, type,icon);
          result           = alert.runAlert();
      } else {
        result = 4;
      }
      return result;
  }
  //statics
  static private MessageBundle m_msgBundle = new MessageBundle("Vtos");

  //the object in question
  private VbosPartitionedStorage obj;
  //the page this handler manages
  private VtosAdvancedPartitionsPage page;
  //the gridselection we share on table
  private GridSelection gridSelection;
  //the popupmenu and its menu items

  private PopupMenu menu;
  private MenuItem editMenuItem;
  private MenuItem customizeMenuItem;
  private MenuItem addMenuItem;
  private MenuItem deleteMenuItem;
  private MenuItem insertMenuItem;
  private MenuItem removeMenuItem;

  /**
   * True while the menu is attached to a container; mousePressed and actionPerformed both rely on
   * it.
   */
  private boolean added;
  private int item;

}
