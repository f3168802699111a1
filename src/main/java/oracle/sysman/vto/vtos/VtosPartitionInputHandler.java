/*
 * Handles the mouse on the row header of a partitions table. A press on a row selects that row
 * alone. A right or meta press on an editable page rebuilds one popup: Add always, plus Remove and
 * Edit when a row was hit. The page may adjust it before it is attached to the outermost container
 * and shown at the row. m_added records that attachment, so each new press or menu choice detaches
 * the popup first. Menu choices and double-clicks go to the page's onPressed*Button methods.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.MenuContainer;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.header.NullInputHandler;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The row header handler of a partitions table: a press selects the partition alone (the list
 * behaviour), a double click edits it, and a right click offers to add a partition, to remove or
 * edit the one selected (the page may change the menu: updatePopupMenu).
 */
public class VtosPartitionInputHandler extends NullInputHandler implements ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VtosPartitionsPage m_page;
  private VtosPartitionsDataSource m_dataSource;
  /**
   * One popup, reused and rebuilt on each press.
   */
  private PopupMenu m_menu = new PopupMenu();
  private MenuItem m_addItem;
  private MenuItem m_removeItem;
  private MenuItem m_editItem;
  /**
   * True from the moment mousePressed adds the popup to a container until detachMenu removes it.
   */
  private boolean m_added = false;

  /**
   * @param page the partitions page
   * @param dataSource the partitions the table shows
   */
  public VtosPartitionInputHandler(VtosPartitionsPage page, VtosPartitionsDataSource dataSource)
  {
    m_page = page;
    m_dataSource = dataSource;
    m_addItem = new MenuItem(m_msgBundle.getMessage("3109", false) + "...");
    m_removeItem = new MenuItem(m_msgBundle.getMessage("3110", false));
    m_editItem = new MenuItem(m_msgBundle.getMessage("3111", false) + "...");
    // A single listener on the menu receives every item's action. actionPerformed tells them apart
    // by action command, which in AWT defaults to the item's label.
    m_menu.addActionListener(this);
  }

  private void detachMenu()
  {
    if (m_added)
    {
      MenuContainer parent = m_menu.getParent();
      if (parent != null)
      {
        parent.remove(m_menu);
      }
      m_added = false;
    }
  }

  /**
   * Clears any other selected rows so only this one stays selected. Does nothing when the header
   * has no selection.
   */
  private static void selectOnly(Header header, int item)
  {
    HeaderSelection selection = header.getHeaderSelection();
    if (selection != null)
    {
      selection.deselectAll();
      selection.setItemSelected(item, true);
    }
  }

  public void mousePressed(MouseEvent event, Header header, int item)
  {
    detachMenu();
    // Item -1, or an index past the last row, means the press missed every partition.
    boolean onPartition = item >= 0 && item < m_dataSource.getRowCount();
    if (onPartition)
    {
      selectOnly(header, item);
    }
    // Read-only pages still get the selection but never the menu.
    if (!(event.isMetaDown() || event.isPopupTrigger()) || m_page.getReadOnly())
    {
      return;
    }
    // Rebuilt each time because Remove and Edit depend on whether a row was hit.
    m_menu.removeAll();
    m_menu.add(m_addItem);
    if (onPartition)
    {
      m_menu.add(m_removeItem);
      m_menu.add(m_editItem);
    }
    m_page.updatePopupMenu(m_menu);
    // An AWT popup must belong to a component in the header's hierarchy before show, so it is
    // added to the outermost container.
    Container top = header.getParent();
    while (top.getParent() != null)
    {
      top = top.getParent();
    }
    top.add(m_menu);
    m_added = true;
    Point origin = header.getCanvasOrigin();
    // Height is the canvas origin, plus the row's position, plus the event's y. Example: origin
    // -40, row at 60, event y 5 gives 25. With no row the position counts as 0.
    int y = (item >= 0) ? header.getItemPosition(item) : 0;
    m_menu.show(header, event.getX(), origin.y + y + event.getY());
  }

  public void mouseClicked(MouseEvent event, Header header, int item)
  {
    // Only a double click on an existing partition selects it and opens the editor.
    if (event.getClickCount() == 2 && item >= 0 && item < m_dataSource.getRowCount())
    {
      selectOnly(header, item);
      m_page.onPressedEditButton();
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    // Detached before dispatching, so the page's action starts with no popup attached.
    detachMenu();
    String command = e.getActionCommand();
    if (command.equals(m_addItem.getActionCommand()))
    {
      m_page.onPressedAddButton();
    }
    else if (command.equals(m_removeItem.getActionCommand()))
    {
      m_page.onPressedRemoveButton();
    }
    else if (command.equals(m_editItem.getActionCommand()))
    {
      m_page.onPressedEditButton();
    }
  }
}
