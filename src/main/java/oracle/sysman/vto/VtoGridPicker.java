/*
 * Acts as one side of a shuttle whose items are rows of an ArrayTwoDDataSource shown in a grid.
 * The shuttle calls addSelectedItems with transfers from the other side. A grid-row transfer is
 * appended row by row after processDuplicates drops rows whose label the grid already holds. A
 * string transfer becomes label-only rows, each checked by isDuplicateItem. Dropped labels gather
 * in _itemRemoved and are shown in one warning after the add. getSelectedItems and
 * getAllSelectableItems return rows as a single VtoGridTransfer holding copies, and each change to
 * the rows or the selection fires an item event to the listeners.
 */
package oracle.sysman.vto;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * VtoGridPicker is the side of a shuttle that shows its items as the rows of a grid (column 0
 * an image, column 1 the label, further columns hidden data such as the type). Items come in as
 * grid rows (VtoGridTransfer) or as labels; rows that duplicate rows already there are dropped
 * (isDuplicateItem, processDuplicates) and the user is told. The rows may be kept sorted by their
 * label.
 */
public class VtoGridPicker implements ToMultiItemPicker, ActionListener, KeyListener
{
  /** The item is not in the grid. */
  public static final int NOT_DUPLICATE = 0;
  /** The same item is in the grid. */
  public static final int DUPLICATE_OBJECT_EXISTS = 1;
  /** The table of a partition is in the grid. */
  public static final int DUPLICATE_TABLE_EXISTS_FOR_PARTTION = 2;

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vto");
  /**
   * Returned by getSupportedDataFlavors; canAcceptFlavors accepts the same two flavors.
   */
  private static final DataFlavor[] s_flavors = { VtoGridTransfer.arraySourceFlavor,
                                                  DataFlavor.stringFlavor };

  /** The grid of the items. */
  protected Grid _grid;
  /** The labels of the items the last drop left out as duplicates. */
  protected Vector _itemRemoved = new Vector();

  /**
   * Used to find the frame for alerts, and returned by getComponent.
   */
  private Component m_dialogParent;
  private boolean m_itemsSorted = false;
  /**
   * Chains built by AWTEventMulticaster; null while no listener is registered.
   */
  private ActionListener m_actionListener = null;
  private ItemListener m_itemListener = null;

  public VtoGridPicker(Grid grid)
  {
    this(grid, grid, false);
  }

  public VtoGridPicker(Grid grid, Component dialogParent)
  {
    this(grid, dialogParent, false);
  }

  /**
   * @param dialogParent the component the picker shows in, to find its dialog
   * @param itemsSorted  whether the items are kept sorted
   */
  public VtoGridPicker(Grid grid, Component dialogParent, boolean itemsSorted)
  {
    _grid = grid;
    // A null parent falls back to the grid itself.
    m_dialogParent = (dialogParent == null) ? grid : dialogParent;
    m_itemsSorted = itemsSorted;
    // Lets Enter on the grid fire the action event; see keyPressed.
    _grid.addKeyListener(this);
    // A shuttle hears a row chosen or let go as a change of the picker, and sets its buttons.
    _grid.addRowSelectListener(new GridRowSelectListener()
    {
      public void rowSelecting(GridEvent e)
      {
      }

      public void rowSelected(GridEvent e)
      {
        fireItemStateChanged();
      }

      public void rowDeselecting(GridEvent e)
      {
      }

      public void rowDeselected(GridEvent e)
      {
        fireItemStateChanged();
      }
    });
  }

  /**
   * The dialog the component is in, or null.
   */
  public static BufferedDialog getDialog(Component component)
  {
    // The search starts at the parent, so the component itself is never returned; the result is
    // null when no BufferedDialog encloses it.
    Container parent = (component == null) ? null : component.getParent();
    while (parent != null && !(parent instanceof BufferedDialog))
    {
      parent = parent.getParent();
    }
    return (BufferedDialog) parent;
  }

  private ArrayTwoDDataSource getRows()
  {
    // The grid's data source must be an ArrayTwoDDataSource, because every row operation here goes
    // through this cast.
    return (ArrayTwoDDataSource) _grid.getDataSource();
  }

  // ---------------------------------------------------------------------
  // Sorting
  // ---------------------------------------------------------------------

  public void setSortItems(boolean sorted)
  {
    m_itemsSorted = sorted;
    // Turning sorting off keeps the current order; rows added later are then simply appended.
    if (sorted)
    {
      sortItems();
    }
  }

  public boolean getItemsSorted()
  {
    return m_itemsSorted;
  }

  /**
   * Sorts the rows by their label (column 1), ignoring case.
   */
  public void sortItems()
  {
    ArrayTwoDDataSource rows = getRows();
    int count = rows.getRowCount();
    int columns = rows.getColumnCount();
    // Insertion sort: row i moves up while the row above has a greater label, and rows with equal
    // labels keep their order since only a result above 0 swaps. For example, with labels b, A, c:
    // at i = 1, b against A compares above 0, so they swap to A, b, c; at i = 2, b against c
    // stops.
    for (int i = 1; i < count; i++)
    {
      for (int j = i; j > 0 && label(rows, j - 1).compareToIgnoreCase(label(rows, j)) > 0; j--)
      {
        // Every column is swapped, so the image and the hidden data stay with their label.
        for (int c = 0; c < columns; c++)
        {
          Object swap = rows.getData(c, j);
          rows.setData(c, j, rows.getData(c, j - 1));
          rows.setData(c, j - 1, swap);
        }
      }
    }
  }

  private static String label(ArrayTwoDDataSource rows, int row)
  {
    // Column 1 holds the label; a one-column source falls back to column 0, and a null cell counts
    // as the empty label, which sorts first.
    Object data = (rows.getColumnCount() > 1) ? rows.getData(1, row) : rows.getData(0, row);
    return (data == null) ? "" : data.toString();
  }

  // ---------------------------------------------------------------------
  // Duplicates
  // ---------------------------------------------------------------------

  /**
   * Whether the item is in the given column of the grid already.
   */
  protected int isDuplicateItem(String item, int column)
  {
    if (item == null)
    {
      return NOT_DUPLICATE;
    }
    ArrayTwoDDataSource rows = getRows();
    for (int i = rows.getRowCount() - 1; i >= 0; i--)
    {
      Object data = rows.getData(column, i);
      // Only String cells are compared, ignoring case, so EMP and emp match and the result is
      // DUPLICATE_OBJECT_EXISTS.
      if (data instanceof String && ((String) data).equalsIgnoreCase(item))
      {
        return DUPLICATE_OBJECT_EXISTS;
      }
    }
    return NOT_DUPLICATE;
  }

  /**
   * Drops the rows of the source whose value in the column the grid holds already.
   */
  protected void processDuplicates(ArrayTwoDDataSource source, int column)
  {
    // The list is cleared on every call, before the early return, so it holds only this call's
    // removals.
    _itemRemoved.removeAllElements();
    // With no rows in the grid nothing can be a duplicate, so the source is left whole.
    if (source == null || getRows().getRowCount() == 0)
    {
      return;
    }
    // Walking from the last row means removeRows never shifts a row that is still to be checked.
    for (int i = source.getRowCount() - 1; i >= 0; i--)
    {
      Object data = source.getData(column, i);
      if (data instanceof String)
      {
        int code = isDuplicateItem((String) data, column);
        if (code != NOT_DUPLICATE)
        {
          addItemToRemovedList((String) data, code);
          source.removeRows(i, 1);
        }
      }
    }
  }

  protected void addItemToRemovedList(String item, int code)
  {
    // Only the label is recorded, for the warning.
    _itemRemoved.addElement(item);
  }

  /**
   * Tells the user which dropped items were left out as duplicates.
   */
  protected void showDuplicatePartitionWarning()
  {
    StringBuffer items = new StringBuffer();
    for (int i = 0; i < _itemRemoved.size(); i++)
    {
      // Puts one label on each line after the message.
      items.append('\n').append(_itemRemoved.elementAt(i));
    }
    BufferedFrame frame = VtxWindowsUtil.getFrame(m_dialogParent);
    AppAlert alert = new AppAlert(frame, 2, 1);
    alert.setMessage(s_msgBundle.getMessage("9522", false) + items);
    alert.runAlert();
    // Emptied so the next warning lists only new removals.
    _itemRemoved.removeAllElements();
  }

  // ---------------------------------------------------------------------
  // ToMultiItemPicker
  // ---------------------------------------------------------------------

  /**
   * Adds the rows (or labels) of the items after the selected row, leaving out duplicates.
   */
  public boolean addSelectedItems(Transferable[] items)
  {
    if (items == null || items.length == 0)
    {
      // Having nothing to add counts as success.
      return true;
    }
    for (int i = 0; i < items.length; i++)
    {
      // All items are checked before any row changes, so one non-null item that offers neither
      // flavor rejects the whole add.
      if (items[i] != null && !canAcceptFlavors(items[i].getTransferDataFlavors()))
      {
        return false;
      }
    }
    BufferedDialog dialog = getDialog(_grid);
    // The finally block restores the default cursor whether the add succeeds or throws.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, dialog);
    try
    {
      ArrayTwoDDataSource rows = getRows();
      for (int i = 0; i < items.length; i++)
      {
        Transferable item = items[i];
        if (item == null)
        {
          continue;
        }
        if (item.isDataFlavorSupported(VtoGridTransfer.arraySourceFlavor))
        {
          ArrayTwoDDataSource source =
            (ArrayTwoDDataSource) item.getTransferData(VtoGridTransfer.arraySourceFlavor);
          // Duplicates are judged by the label column, which is column 1.
          processDuplicates(source, 1);
          // Only columns that both sources have are copied: extra source columns are dropped and
          // missing ones are left unset. Each row is appended at the end of the grid.
          int columns = Math.min(rows.getColumnCount(), source.getColumnCount());
          for (int r = 0; r < source.getRowCount(); r++)
          {
            int at = rows.getRowCount();
            rows.addRows(at, 1);
            for (int c = 0; c < columns; c++)
            {
              rows.setData(c, at, source.getData(c, r));
            }
          }
        }
        else
        {
          Object data = item.getTransferData(DataFlavor.stringFlavor);
          // The string flavor may carry one String or a String[]; each label becomes a row with
          // only column 1 set.
          String[] labels = (data instanceof String[]) ? (String[]) data : new String[] { (String) data };
          for (int r = 0; r < labels.length; r++)
          {
            if (isDuplicateItem(labels[r], 1) != NOT_DUPLICATE)
            {
              addItemToRemovedList(labels[r], DUPLICATE_OBJECT_EXISTS);
              continue;
            }
            int at = rows.getRowCount();
            rows.addRows(at, 1);
            rows.setData(1, at, labels[r]);
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any failure reading a transfer makes the add report false, and the cursor is still
      // restored by finally.
      return false;
    }
    finally
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, dialog);
    }
    // Sorting, the warning and the item event each happen once, after all items are in.
    if (m_itemsSorted)
    {
      sortItems();
    }
    if (_itemRemoved.size() > 0)
    {
      showDuplicatePartitionWarning();
    }
    fireItemStateChanged();
    return true;
  }

  public void removeSelectedItems()
  {
    int[] selected = _grid.getGridSelection().getSelectedRows();
    if (selected == null)
    {
      return;
    }
    ArrayTwoDDataSource rows = getRows();
    // Removing from the end of the array keeps the earlier indexes valid, as long as the indexes
    // come in ascending order.
    for (int i = selected.length - 1; i >= 0; i--)
    {
      rows.removeRows(selected[i], 1);
    }
    fireItemStateChanged();
  }

  public void removeAllSelectableItems()
  {
    ArrayTwoDDataSource rows = getRows();
    if (rows.getRowCount() > 0)
    {
      rows.removeRows(0, rows.getRowCount());
    }
    fireItemStateChanged();
  }

  // The rows as one transfer.
  private Transferable[] transfer(int[] rowIndexes)
  {
    // Returns null, not an empty array, when there are no rows to hand over.
    if (rowIndexes == null || rowIndexes.length == 0)
    {
      return null;
    }
    ArrayTwoDDataSource rows = getRows();
    int columns = rows.getColumnCount();
    // Copies the cell references into a new source, so rows removed from the grid later do not
    // change the transfer.
    ArrayTwoDDataSource copy = new ArrayTwoDDataSource(columns, rowIndexes.length);
    for (int r = 0; r < rowIndexes.length; r++)
    {
      for (int c = 0; c < columns; c++)
      {
        copy.setData(c, r, rows.getData(c, rowIndexes[r]));
      }
    }
    // All the rows go into a single transfer.
    return new Transferable[] { new VtoGridTransfer(copy) };
  }

  public Transferable[] getSelectedItems()
  {
    return transfer(_grid.getGridSelection().getSelectedRows());
  }

  public Transferable[] getAllSelectableItems()
  {
    // Indexes run from 0 to count minus 1; an empty grid makes transfer return null.
    int[] all = new int[getRows().getRowCount()];
    for (int i = 0; i < all.length; i++)
    {
      all[i] = i;
    }
    return transfer(all);
  }

  public boolean isSelectableItemPresent()
  {
    return getRows().getRowCount() > 0;
  }

  public boolean isItemSelected()
  {
    int[] selected = _grid.getGridSelection().getSelectedRows();
    return selected != null && selected.length > 0;
  }

  public void deselectAll()
  {
    _grid.getGridSelection().deselectAll();
  }

  public DataFlavor[] getSupportedDataFlavors()
  {
    return s_flavors;
  }

  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    // One accepted flavor in the list is enough; a null or empty list is refused.
    for (int i = 0; flavors != null && i < flavors.length; i++)
    {
      if (VtoGridTransfer.arraySourceFlavor.equals(flavors[i])
          || DataFlavor.stringFlavor.equals(flavors[i]))
      {
        return true;
      }
    }
    return false;
  }

  public Component getComponent()
  {
    return m_dialogParent;
  }

  public boolean isReorderable()
  {
    // The shuttle offers no reordering here, so the two move methods below do nothing.
    return false;
  }

  public boolean isSelectionUpwardlyMobile()
  {
    return false;
  }

  public boolean isSelectionDownwardlyMobile()
  {
    return false;
  }

  public void moveSelectionUp()
  {
  }

  public void moveSelectionDown()
  {
  }

  public Object[] getSelectedObjects()
  {
    return getSelectedItems();
  }

  public void addActionListener(ActionListener listener)
  {
    m_actionListener = AWTEventMulticaster.add(m_actionListener, listener);
  }

  public void removeActionListener(ActionListener listener)
  {
    m_actionListener = AWTEventMulticaster.remove(m_actionListener, listener);
  }

  public void addItemListener(ItemListener listener)
  {
    m_itemListener = AWTEventMulticaster.add(m_itemListener, listener);
  }

  public void removeItemListener(ItemListener listener)
  {
    m_itemListener = AWTEventMulticaster.remove(m_itemListener, listener);
  }

  private void fireItemStateChanged()
  {
    if (m_itemListener != null)
    {
      // The event names no item and always reports SELECTED; listeners learn only that the rows or
      // the selection changed, and then query the picker.
      m_itemListener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, null,
                                                    ItemEvent.SELECTED));
    }
  }

  public void actionPerformed(ActionEvent event)
  {
    if (m_actionListener != null)
    {
      // The incoming event is ignored and listeners get a new one with the picker as its source,
      // which is why keyPressed can pass null.
      m_actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
    }
  }

  /**
   * Enter on the grid acts as a double click: the shuttle moves the selected rows.
   */
  public void keyPressed(KeyEvent event)
  {
    if (event.getKeyCode() == KeyEvent.VK_ENTER)
    {
      actionPerformed(null);
      // Consumed so the grid does not also act on the Enter key.
      event.consume();
    }
  }

  public void keyReleased(KeyEvent event)
  {
  }

  public void keyTyped(KeyEvent event)
  {
  }
}
