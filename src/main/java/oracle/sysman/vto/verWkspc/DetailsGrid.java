package oracle.sysman.vto.verWkspc;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.RowGroupingAppearance;
import oracle.ewt.table.TableAccessibleGrid;

/**
* This class extends class VerWkspcSpreadTable and implements model and view of a
* table for displaying details of diffs and conflicts.
*
*/
public class DetailsGrid extends VerWkspcSpreadTable
{
  /**
   * Column layout: status is column 0, workspace is column 1, and the data columns start at
   * MIN_COLUMNS.
   */
  public static final int STATUS_COLUMN = 0;
  public static final int WORKSPACE_COLUMN = 1;
  private static final int MIN_COLUMNS = 2;
  /**
   * Until setColumnHeaders runs, the grid has only the status and workspace columns.
   */
  private int m_numColumns = MIN_COLUMNS;
  private static final int DEFAULT_COLUMN_WIDTH = 100;
  private static final int PREFERRED_NUM_ROWS = 6;
  private ArrayTwoDDataSource m_ds;
  private int m_mode;
  private VerWkspcThreeRowSelection m_selection;

  /**
  * Default constructor. The data source and selection are set up in initTable.
  */
  public DetailsGrid()
  {
    // Calling the constructor of the AccessibleGrid subclass instantiates
    // an AccessibleGrid instance that is properly used by the accessibility.
    // The return value is not needed in this case, hence it is not
    // assigned to any variable.

    new AccessibleDetailsGrid(this, this);
  }

  public int getNumColumns()
  {
    return m_numColumns;
  }

  /**
  * This method sets up the table and initializes the internal data structure (m_ds).
  * 
  * @param columnHeaders an array of column headers
  */
  public void initTable(String[] columnHeaders)
  {
    // set up the table
    clear();

    //set up the column headers
    String[] ch = new String[m_numColumns];
    ch[STATUS_COLUMN] = MessageHelper.getMessage("1056");
    ch[WORKSPACE_COLUMN] = MessageHelper.getMessage("1088");
    // columnHeaders must hold at least m_numColumns - MIN_COLUMNS entries. With only the two fixed
    // columns, the loop does not run and columnHeaders is never read.
    for (int i = MIN_COLUMNS; i < m_numColumns; i++)
    {
      ch[i] = columnHeaders[i-MIN_COLUMNS];
    }
    
    ArrayOneDDataSource cols = new ArrayOneDDataSource(ch);

    // create an empty data source and assign it to the table
    m_ds = new ArrayTwoDDataSource(m_numColumns, 0);
    // The data source starts with zero rows. addRow appends to it, so initTable must run before
    // any addRow call.
    setDataSources(m_ds, cols, null);

    setDefaultColumnWidth(DEFAULT_COLUMN_WIDTH);

    // The three-row selection and the three-row appearance both group rows in blocks of three.
    // DiffsDialog steps Next by 3 to match, so change these together.
    m_selection = new VerWkspcThreeRowSelection();
    m_grid.setGridSelection(m_selection);
    m_grid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);

    // set the appearance to paint 3 rows at a time:
    RowGroupingAppearance rga = new RowGroupingAppearance();
    rga.setRows(3);
    m_grid.setAppearanceManager(rga);
    // The custom column painter and tooltip is used for the status column:
    m_grid.setColumnPainter(STATUS_COLUMN, new StatusColumnPainter(STATUS_COLUMN));
    // This grid always uses DIFFS_MODE, so status cells get their tooltip from the status code in
    // the data source.
    m_grid.setToolTipValue(new DetailsGridToolTipClient(DetailsGridToolTipClient.DIFFS_MODE));
  }
  
  
  /**
  * Sets the number of columns from the given headers and initializes the table.
   */
  public void setColumnHeaders(String[] columnHeaders)
  {
    // A null array leaves both the column count and the current table unchanged.
    if (columnHeaders == null)
    {
      return;
    }
    //columnHeaders contain only the data columns
    m_numColumns = columnHeaders.length + MIN_COLUMNS;
    initTable(columnHeaders);
  }

  /**
  * This method adds a row to the table. It adds the sequence of columns and data without
  * performing any validation.
  *
   * @param status_code status of the row
   * @param wkspcVersion workspace name
   * @param rowData all the columns in the modified tables (puk cols, diff and conflict cols)
   */
  public void addRow(String status_code, String wkspcVersion, String[] rowData)
  {
    // add one row to the data source
    int row = getRowCount();
    // The new row index equals the old row count, so rows are appended in call order.
    m_ds.addRows(row, 1);

    // set status_code and workspace
    m_ds.setData(STATUS_COLUMN, row, status_code);
    m_ds.setData(WORKSPACE_COLUMN, row, wkspcVersion);

    // "populate" the row with data
    for (int i = MIN_COLUMNS; i < m_numColumns; i++)
    {
      // rowData needs at least m_numColumns - MIN_COLUMNS entries. Any extra entries are ignored.
      m_ds.setData(i, row, rowData[i-MIN_COLUMNS]);
    }
  }

  /**
   * m_selection is created in initTable, so this and earlierRowsExist need the table to be set up
   * first.
   */
  public boolean existsMoreRows(int div)
  {
    return m_selection.existsMoreRows(div);
  }

  public boolean earlierRowsExist(int div)
  {
    return m_selection.earlierRowsExist(div);
  }
  
  /**
  * Doubly-delegating method to process selection.
  *
  * @param div the selected 3-block (div) number
  */
  public void selectRow(int div)
  {
    // Clearing the old selection first leaves only the newly selected block selected.
    m_selection.deselectAll();
    super.selectRow(div);
  }

  /**
  * Return the selected row in a view in this table.
  *
  * @return int first row in the view table selected row.
  */
  public int getFirstSelectedRow()
  {
    // At least one row must be selected, because element 0 is read without a check.
    return (m_selection.getSelectedRows())[0];
  }
  
  /**
   * Prints the accessible names of columns 0 and 1 of the selected row to standard output.
   */
  public void testAccessibility()
  {
    int selRow = this.getSelectedRow();
    
    String str0 = m_grid.getAccessibleGrid().getAccessibleName(0, selRow);
    String str1 = m_grid.getAccessibleGrid().getAccessibleName(1, selRow);
    
    System.out.println(str0);
    System.out.println(str1);
  }
  
  /**
  * This is an inner class for the accessible detail grid.
  */
  private static class AccessibleDetailsGrid extends TableAccessibleGrid
  {
    private final DetailsGrid detailsGrid;

    /**
     * Both arguments receive the same grid from the DetailsGrid constructor.
     */
    AccessibleDetailsGrid(DetailsGrid detailsGrid, DetailsGrid table)
    {
      super(table);
      this.detailsGrid = detailsGrid;
    }

    /**
    * This method overrides the Table.getAccessibleName() and provides a more
    * accessible text in the status column.
    *
    * @param column the column which defines the accessibility context name.
    * @param row the row which defines the accessibility context name.
    * @param cellObject the object present in the column and row on which the
    *                   accessibility context name method works.
    * @return the accessibility name for the object.
    */
    protected String getAccessibleName(int column, int row, Object cellObject)
    {
      // Status codes are turned into readable text so that assistive tools do not read out the
      // bare code.
      if (column == STATUS_COLUMN)
      {
        String ch = (String)cellObject;
        // An empty or missing status falls back to the default accessible name.
        if (ch == null || ch.equals(""))
        {
          // the workspace column will have a null value
          return super.getAccessibleName(column, row, cellObject);
        }

        //set the message legend
        String str = null;
        // This code-to-message mapping repeats getDiffGridTooltip, so keep the two in sync. An
        // unknown code returns null.
        if (ch.equals("U"))
        {
          str = MessageHelper.getMessage("1108");
        }
        else if (ch.equals("NC"))
        {
          str = MessageHelper.getMessage("1110");
        }
        else if (ch.equals("NE"))
        {
          str = MessageHelper.getMessage("1109");
        }
        else if (ch.equals("I"))
        {
          str = MessageHelper.getMessage("1107");
        }        
        else if (ch.equals("D"))
        {
          str = MessageHelper.getMessage("1106");
        }
        // add the string here
        return str;
      }
      else
      {
        return super.getAccessibleName(column, row, cellObject);
      }
    }
  }
}
