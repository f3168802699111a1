/*
 * Feeds a two-column grid that lists a table's nested-table items, with the column name in column
 * 0 and the table name in column 1. The header cells come from the single-index getData. populate
 * refills a caller-supplied vector from the table object and brackets the refill with row-removal
 * and row-addition notices. Only the table-name cell writes back, through setNestedTableName keyed
 * by the item's column name.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

class VtosNestedTableColDataSource extends VtxGridAndColHeadDataSource
{
  // Localized Constants
  private static MessageBundle
                  m_msgBundle = new MessageBundle("Vtos");
  private VbosTable m_obj = null;
  /**
   * This vector belongs to the caller and is passed in by populate. This class clears and refills
   * it in place, so the caller sees the same items.
   */
  private Vector m_nestedTableItems = null;
  private String[] m_names;

  public static final int COLUMN_NAME = 0;
  public static final int TABLE_NAME = 1;

  /**
   * This is fixed at two, matching the two header names and the two column constants.
   */
  private int m_numColumns = 2;

  public VtosNestedTableColDataSource(NullOneDDataSource data)
  {
    super(data);
    createHeaderArray();
  }

  void populate(VbosTable ob, Vector items)
  {
    m_obj = ob;
    m_nestedTableItems = items;
    // Removal is reported with the old count before the vector is cleared, and addition with the
    // new count after the refill. If loading fails, the vector stays empty and zero rows are
    // added.
    removeRows(0, getRowCount());
    m_nestedTableItems.removeAllElements();
    try
    {
      VbosNestedTableItem[] data = m_obj.getNestedTableItems();
      for (int loop = 0; loop < data.length; loop++)
      {
          m_nestedTableItems.addElement(data[loop]);
      }
    }
    catch (VboInsufficientInitException oie)
    {
        oie.printStackTrace();
    }
    addRows(0, getRowCount());
  }

  protected void createHeaderArray()
  {
    m_names = new String[2];
    // These header strings are literal, not taken from m_msgBundle.
    m_names[COLUMN_NAME] = "Column Name";
    m_names[TABLE_NAME] = "Table Name";
  }

  public int getColumnCount()
  {
      return m_numColumns;
  }

  public int getRowCount()
  {
    // Before the first populate there is no vector, so the grid reports zero rows.
    if (m_nestedTableItems==null)
        return 0;
    else
        return (m_nestedTableItems.size());
  }

  public Object getData(int col, int row)
  {
      String result = null;
      // The row indexes straight into the vector. A column other than 0 or 1 yields null.
      VbosNestedTableItem nti = (VbosNestedTableItem)m_nestedTableItems.elementAt(row);
      if(col == COLUMN_NAME)
      {
        result = nti.columnName;
      }
      else if(col == TABLE_NAME)
      {
        result = nti.tableName;
      }

      return result;
  }

  public void setData(int col, int row, Object data)
  {
    VbosNestedTableItem nti = (VbosNestedTableItem)m_nestedTableItems.elementAt(row);
    try
    {
      if(col == COLUMN_NAME)
      {
        // column not editable.
      }
      else if(col == TABLE_NAME)
      {
        String name = (String)data;
        // The table object is updated only when the name actually changes, keyed by the item's
        // column name.
        if (!name.equals(nti.tableName))
        {
          nti.tableName = name;
          m_obj.setNestedTableName(nti.columnName, nti.tableName);
        }
      }
    }
    catch (VboInsufficientInitException oie)
    {
        oie.printStackTrace();
    }

  }

  public int getItemCount()
  {
    return m_numColumns;
  }

  /**
   * The header text is looked up by column index, using the same constants as the grid cells.
   */
  public Object getData(int index)
  {
    return m_names[index];
  }

  public void setData(int index, Object value)
  {
    // it's not editable.
  }

}
