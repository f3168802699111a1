/*
 * Shows a table's conflicting rows in a grid with a hidden row-info column, a radio-button
 * resolution column, a status icon column, a workspace column and then one column per table
 * column. setColumnHeaders sets the column count from the given names and calls initTable, which
 * replaces the data source with an empty one and installs painters, input handler, selection and
 * tooltips. addRow then appends rows, storing the ConflictRowInfo in hidden column 0 so
 * getConflictRowInfo can return it for a grid row. The nested accessible grid turns status codes
 * into readable names.
 */
package oracle.sysman.vto.verWkspc;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.RadioPainter;
import oracle.ewt.grid.RowGroupingAppearance;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.table.TableAccessibleGrid;

///////////////////////////////////////////////////////////////////////////////
// ConflictsDetailsGrid
///////////////////////////////////////////////////////////////////////////////
public class ConflictsDetailsGrid extends ConflictsSpreadTable
{
   // ------------------------ Constants ------------------------------------
   /**
    * The row information object
    */
   public static final int     ROW_INFO_COLUMN          = 0;

   /**
    * The resolve radio button column
    */
   public static final int     RESOLUTION_COLUMN        = 1;

   /**
    * The status icon column
    */
   public static final int     STATUS_COLUMN            = 2;

   /**
    * The workspace column
    */
   public static final int     WORKSPACE_COLUMN         = 3;

   /**
    * The minimum number of columns in the grid
    */
   private static final int    MIN_COLUMNS              = 4;

   // ------------------------ Instance Variables -------------------------- 
   /**
    * The number of columns in the grid
    */
   private int                 m_numColumns             = MIN_COLUMNS;

   /**
    * Data for cells in the grid
    */
   private ArrayTwoDDataSource m_ds;

   /**
    * grid selection
    */
   private SingleRowSelection  m_selection;

   private static final int    DEFAULT_COLUMN_WIDTH     = 100;
   private static final int    PREFERRED_NUM_ROWS       = 6;

   /**
    * Stays null until initTable runs; enableResolutionColumn checks for that.
    */
   private ResolutionColumnInputHandler resolutionHandler = null;

   // ------------------------ Constructors -------------------------------
   public ConflictsDetailsGrid ()
   {
      // set new accessible 
      new AccessibleConflictsGrid( this, this );
   }

   // ------------------------ Methods ------------------------------------
   public int getNumColumns ()
   {
      return m_numColumns;
   }

   public void initTable (String[] columnNames)
   {
      //Clear table
      clear ();

      // Index 0 has no header because that column is hidden. With three table columns, names[4..6]
      // take columnNames[0..2].
      String[] names = new String[m_numColumns];
      names[RESOLUTION_COLUMN] = MessageHelper.getMessage("1081");
      names[STATUS_COLUMN] = MessageHelper.getMessage("1056");
      names[WORKSPACE_COLUMN] = MessageHelper.getMessage("1088");
      // columnNames must have at least m_numColumns - 4 entries, or an
      // ArrayIndexOutOfBoundsException is thrown.
      for (int i = MIN_COLUMNS; i < m_numColumns; i++)
         names[i] = columnNames[i - MIN_COLUMNS];

      ArrayOneDDataSource oneD = new ArrayOneDDataSource (names);
      
      // A new empty data source replaces the old one, so every initTable call drops all existing
      // rows.
      m_ds = new ArrayTwoDDataSource (m_numColumns, 0);
      setDataSources (m_ds, oneD, null);
      setDefaultColumnWidth (DEFAULT_COLUMN_WIDTH);
      m_selection = new SingleRowSelection ();
      m_grid.setGridSelection (m_selection);
      m_grid.setPreferredRowsOnScreen (PREFERRED_NUM_ROWS);

      // The radio painter draws the Boolean in each resolution cell, and the handler controls
      // input on that column.
      m_grid.setColumnPainter (RESOLUTION_COLUMN, RadioPainter.getPainter ());
      resolutionHandler = new ResolutionColumnInputHandler();
      m_grid.setColumnCellInputHandler (RESOLUTION_COLUMN, resolutionHandler);
      // Status cells hold Integer codes that this painter draws.
      m_grid.setColumnPainter (STATUS_COLUMN, new StatusColumnPainter (1));

      // hide the first column and its header
      m_grid.setColumnVisible (ROW_INFO_COLUMN, false);
      // The column stays in the data source, so getConflictRowInfo can still read it.
      getColumnHeader ().setItemVisible (ROW_INFO_COLUMN, false);

      // Grid rows are grouped in sets of three for their appearance.
      RowGroupingAppearance app = new RowGroupingAppearance ();
      app.setRows (3);
      m_grid.setAppearanceManager(app);
      m_grid.setToolTipValue(new DetailsGridToolTipClient(RESOLUTION_COLUMN));

   }

   public void setColumnHeaders (String[] columnNames)
   {
      if (columnNames == null)
         return;
      // Three column names give 4 + 3 = 7 columns. A null array leaves the grid unchanged.
      m_numColumns = MIN_COLUMNS + columnNames.length;
      initTable (columnNames);
   }

   public void addRow (Boolean resolution, int status, String workspace, 
                       String[] data, ConflictRowInfo rowInfo)
   {
      // New rows are always appended at the current row count.
      int row = getRowCount ();
      m_ds.addRows (row, 1);

      m_ds.setData (ROW_INFO_COLUMN, row, rowInfo);
      m_ds.setData (RESOLUTION_COLUMN, row, resolution);
      // Stored as Integer because the accessible grid casts status values back to Integer.
      Integer statusInt = new Integer(status);
      m_ds.setData (STATUS_COLUMN, row, statusInt);
      m_ds.setData (WORKSPACE_COLUMN, row, workspace);

      // data must have at least getNumColumns() - 4 entries.
      for (int i = MIN_COLUMNS; i < m_numColumns; ++i)
      {
         m_ds.setData (i, row, data[i - MIN_COLUMNS]);
      }
   }

   public Object getCellData (int column, int row)
   {
      return m_ds.getData (column, row);
   }

   public void setCellData (int column, int row, Object value)
   {
      m_ds.setData (column, row, value);
   }

   public ConflictRowInfo getConflictRowInfo (int row)
   {
     // Only rows added through addRow are sure to hold a ConflictRowInfo in this column.
     return (ConflictRowInfo) m_ds.getData(ROW_INFO_COLUMN, row);
   }
  
  /**
   * To enable or disable the Resolution radio buttons for the rows
   * @param enable Enable or Disable radio buttons
   */
  public void enableResolutionColumn(boolean enable)
  {
    // change the enabled property of the cell input handler 
    // responsible for the cell rendering
     if (resolutionHandler != null)
     {
       // The handler is updated only after initTable, but the grid is told to re-render in either
       // case.
       resolutionHandler.setResolutionEnabled(enable);
     }
     
     // tell the grid to re-render the resolution column 
     m_grid.setEnableResolution(enable);
     
  }

  public void testAccessibility()
  {
    int row = getSelectedRow();
    // Indices 2 and 3 are STATUS_COLUMN and WORKSPACE_COLUMN.
    String status = m_grid.getAccessibleGrid().getAccessibleName(2, row);
    String workspace = m_grid.getAccessibleGrid().getAccessibleName(3, row);
    
    System.out.println(status);
    System.out.println(workspace);
  }
  
  private static class AccessibleConflictsGrid extends TableAccessibleGrid
  {
    private final ConflictsDetailsGrid owner;
    
    AccessibleConflictsGrid(ConflictsDetailsGrid table, ConflictsDetailsGrid owner)
    {
      super(owner);
      // The constructor above passes the same grid for both arguments.
      this.owner = table;
    }
    
    protected String getAccessibleName(int columnIndex, int physicalRowIndex, Object value)
    {
      if (columnIndex == ConflictsDetailsGrid.STATUS_COLUMN)
      {
        Integer status = (Integer)value;
        // A missing status falls back to the default accessible name.
        if(status == null)
          return super.getAccessibleName(columnIndex, physicalRowIndex, value);
        
        String statusStr = null;
        // Codes 2, 0 and 1 match ConflictRowInfo's ROW_DELETED, ROW_UNCHANGED and ROW_UPDATED
        // values. Any other code yields a null name.
        if (status.intValue() == 2)
          statusStr = MessageHelper.getMessage("1106");
        else if (status.intValue() == 0)
          statusStr = MessageHelper.getMessage("1110");
        else if (status.intValue() == 1)
          statusStr = MessageHelper.getMessage("1108");
        
        return statusStr;
      }
      else
      {
        return super.getAccessibleName(columnIndex, physicalRowIndex, value);
      }     
    }
  }
}
