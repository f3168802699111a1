package oracle.sysman.vto.vtoIcache;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.TableAccessibleGrid;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class
  VtoCachedPLSQLGrid
    extends VtoSpreadTable
    implements TableEditListener
{
  public static final int TYPE_COLUMN        = 0;
  public static final int OBJECTNAME_COLUMN  = 1;
  public static final int SYNC_COLUMN       = 2;
  /**
   * Sizes both the label array and each row from getRow. It must stay one more than the highest
   * column index.
   */
  public static final int NUM_COLUMNS        = 3;  
  private static final int TYPE_WIDTH        = 20;
  private static final int OBJECTNAME_WIDTH  = 300;
  private static final int SYNC_WIDTH       = 30 ;
  private static final Image SYNC_COL_CHECKED_IMAGE=VtoImage.getImage("3002");
  private static final Image SYNC_COL_UNCHECKED_IMAGE=VtoImage.getImage("3003");
  private VtoSurrogate                 m_surrogateObj;
  private VtoCachePropertyPage         m_propertyPage;
  private SortableTwoDDataSource       m_ds;

  /* Constructor that builds the table */
  public VtoCachedPLSQLGrid(VtoSurrogate surrObj, VtoCachePropertyPage propertyPage)
  {
    m_surrogateObj = surrObj;
    m_propertyPage = propertyPage;
    
    initTable();
  }

  /* Returns the number of columns in the CachedPLSQLGrid */
  public int getNumColumns()
  {
    return NUM_COLUMNS;
  }

  /* Sets the column widths and alignments up appropriately */
  private void
    initTable()
  {
    String[] columnLabels = new String[NUM_COLUMNS];
    columnLabels[TYPE_COLUMN] = "";
    columnLabels[OBJECTNAME_COLUMN] = VtoMessage.getMessage("0150");  
    columnLabels[SYNC_COLUMN] = VtoMessage.getMessage("0151");  
      
    ArrayOneDDataSource colDS = new ArrayOneDDataSource(columnLabels);
    // 3 columns and 0 rows to start. The column count must match NUM_COLUMNS and the label array.
    m_ds = new SortableTwoDDataSource(3, 0);      

    setDataSources(m_ds, colDS, null);
    
    setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);
    setColumnWidth(OBJECTNAME_COLUMN, OBJECTNAME_WIDTH);
    setColumnWidth(SYNC_COLUMN, SYNC_WIDTH);
    
    m_grid.setGridSelection(new MultipleRowSelection());
    m_grid.setDrawFocusCellHighlite(true);
    
    // Setup the painter for the TYPE_COLUMN which contains image icons
    // indicating the object type - package, procedure, function
    m_grid.setColumnPainter(TYPE_COLUMN, 
                            new FixedAlignmentPainter(new ImagePainter(null, 0)));
    ComplexAppearanceManager tableAppMgr = (ComplexAppearanceManager )m_grid.getAppearanceManager();
    tableAppMgr.getColumnAppearance(TYPE_COLUMN).setHorizontalJustify(3);

    addResizeListener(this);
    
    // Lock the first column in place
    setFixedColumn(0);

    // Setting up the selection painter for the synchronize checkbox
    m_grid.setColumnPainter(SYNC_COLUMN, 
                            new FixedAlignmentPainter(new TwoImagePainter(SYNC_COL_CHECKED_IMAGE,SYNC_COL_UNCHECKED_IMAGE)));
    m_grid.setColumnCellInputHandler(SYNC_COLUMN, BooleanInputHandler.getCellInputHandler());
    addEditListener(this);

    // Setup the column header's item handler and key handler
    // to sort the table 
    Header                  colHeader  = getColumnHeader();
    VtoSpreadTable.ColSortHandler colSorter  = new VtoSpreadTable.ColSortHandler(this);
    
    colHeader.setItemInputHandler(colSorter);
    colHeader.setHeaderKeyHandler(colSorter);

    /* To support tooltips over grid items with ellipses */
    m_grid.setToolTipValue(new PLSQLGridToolTipClient(this));

    // The instance is not kept. Only its construction with this grid matters here.
    new CachedObjectsAccessibleGrid(this, this);
  }

  public Object[]
    getRow(int i)
  {
    Object row[] = null;
    
    // The data source is indexed (column, row). i is the row.
    row = new Object[NUM_COLUMNS];
    for (int itr = 0; itr < NUM_COLUMNS; itr++)
      row[itr] = m_ds.getData(itr, i);

    return row;
  }
  
  public void resetSyncBoxes()
  {
    int rows=getRowCount();
    // Writes the data source directly and never calls updatePLSQLEntry, so the surrogate cache and
    // the modified flag are left untouched.
    for (int itr = 0; itr < rows; itr++)
      m_ds.setData(SYNC_COLUMN, itr, Boolean.FALSE);
  }

  /**
   * Adds a row for the given object, with an image indicating its type
   * and an unchecked synchronize box.
   */
  public void
    addRow(VxxObjectName objName)
  {
    Image newImg;
    int row;

    if (objName == null)
      throw new VxxInternalException ("0150");

    // Check for the existance of the package/procedure/function in the table
    if (findValue(objName, OBJECTNAME_COLUMN) >= 0)
      throw new VxxInternalException ("0151");

    // Okay add the package/procedure/function to the table along with a 
    // image indicating its type
    row = getRowCount();
    // row is the count before the insert, so the new row is appended at the end and its index is
    // that old count.
    m_ds.addRows(row, 1);
    switch (objName.getType())
    {
      // Any type other than 0 or 1 is shown as a function.
      case 0:        newImg = s_packageImg;  break;
      case 1:        newImg = s_procedureImg; break;
      default:       newImg = s_functionImg;
    }
    m_ds.setData(TYPE_COLUMN, row, newImg);
    m_ds.setData(OBJECTNAME_COLUMN, row, objName);
    m_ds.setData(SYNC_COLUMN, row, Boolean.FALSE);
    m_grid.scrollRowIntoView(row);

  }
  
  // updates the information in the specified row 
  private void
    updatePLSQLEntry(int rowNum)
  {
    // Without a surrogate, an edit changes only the grid. The cache is not updated and the page is
    // not flagged as modified.
    if (m_surrogateObj == null)
      return;
    VxxObjectName   objName;
    boolean         shouldReplicate;
    objName = (VxxObjectName)m_ds.getData(VtoCachedPLSQLGrid.OBJECTNAME_COLUMN, rowNum);
    // The cast relies on the sync column always holding a Boolean. addRow and resetSyncBoxes store
    // Boolean.FALSE, and edits go through BooleanInputHandler.
    shouldReplicate = ((Boolean)m_ds.getData(VtoCachedPLSQLGrid.SYNC_COLUMN, 
                                                      rowNum)).booleanValue();
    VtoCachedObjectInfo ci = new VtoCachedObjectInfo(objName);
    ci.setShouldSynchronize(shouldReplicate);
    // The cache is updated before the page is flagged, so an exception here leaves the modified
    // flag unset.
    m_surrogateObj.modifyObjectInCache(ci);
    m_propertyPage.setPropertyPageModifiedFlag(true);
  }

  /*
   * VtoSurrogate object to which the Objects belong
   */
  public void
    setObject(VtoSurrogate surrObj)
  {
    m_surrogateObj = surrObj;
  }

  // do nothing because nothing needs to be done before cell editing
  public void
    cellEditing(TableEvent e)
  {}

  // handle the modification of checkbox cells
  public void
    cellEdited(TableEvent e)
  {
    Cell cell = null;
    try
    {
      // Every edited cell triggers an update of its row, whatever the column. Any Throwable is
      // shown in a dialog and not passed back to the caller.
      cell = e.getCell();
      if (cell != null)      
      {
        // In response to the user modifying the checkbox in the 
        // "Synchronize" column, we must update the VtoCachedObjectInfo 
        // for that cached PL/SQL object in the VtoSurrogate cache.
        updatePLSQLEntry(cell.row);
      }
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }

  static private Image  s_packageImg  = null;
  static private Image  s_procedureImg = null;
  static private Image  s_functionImg = null;
  
  // Obtain the images indicating the types 
  static
  {
    // Static initializers run in textual order. The "= null" initializers above run first, and
    // this block then overwrites them. Moving this block above those declarations would reset the
    // images to null.
    ImageBundle images=new ImageBundle("Vta");
    s_packageImg  = images.getImage("2109");
    s_procedureImg = images.getImage("2111");
    s_functionImg = images.getImage("2108");
  }

  /** Tip to use for packages. */
  private static String s_packageTip = VtoMessage.getMessage("0152");
  /** Tip to use for procedures. */
  private static String s_procedureTip = VtoMessage.getMessage("0153");
  /** Tip to use for functions. */
  private static String s_functionTip = VtoMessage.getMessage("0154");

  /**
   * Customized tooltip client to support displaying of the tip text for truncated 
   * objectnames inside the CachedPLSQLGrid.
   */
  private static class PLSQLGridToolTipClient
    extends GridToolTipClient
  {
    /**
     * Creates a new PLSQLGridToolTipClient
     */
    private PLSQLGridToolTipClient(VtoCachedPLSQLGrid owner)
    {
      super();
      m_owner = owner;
    }

    /**
     * Returns the value that should be used in the tip for a given cell.
     *
     * @param   grid      The grid.
     * @param   col       The column index of the cell of interest.
     * @param   row       The row index of the cell of interest.
     * @return  The tip to display, or null if no tip should be displayed.
     */
    protected Object
      getCellToolTipValue(Grid grid, int col, int row)
    {
      Object result = null;
      try
      {
        // Based on the type column show the package.procedure/function type of the item
        // as a tooltip else just use the value text as the tooltip
        if (col != TYPE_COLUMN)                    
          result = super.getCellToolTipValue(grid, col, row);
        else
        {
          // The type column holds only an image, so the tip is chosen from the object stored in
          // the object-name column of the same row. Type 0 is a package, 1 a procedure, and any
          // other value a function, the same mapping addRow uses.
          Object value = grid.getDataSource().getData(OBJECTNAME_COLUMN, row);
          if (value instanceof VxxObjectName)
          {
            VxxObjectName ci = (VxxObjectName) value;
            switch (ci.getType())
            {
              case 0:        result = s_packageTip; break;
              case 1:        result = s_procedureTip; break;
              default:       result = s_functionTip;
            }
          }
        }
      }
      catch (Throwable t)
      {
        VxxUtil.displayExceptionBox(t);
      }
      return result;
    }

    /**
     * Returns whether or not a tip should be displayed over a given cell.
     * <P>
     * The tip is always shown over the type column, and over the object name
     * column only when the name is too long to fit in the cell.
     *
     * @param   grid  The grid.
     * @param   col   The column index of the cell of interest.
     * @param   row   The row index of the cell of interest.
     * @return  true if a tip should be displayed, false if not.
     */
    protected boolean
      shouldDisplay(Grid grid, int col, int row)
    {
      boolean result = false;
      try
      {
        if (col == OBJECTNAME_COLUMN)
        {
          // Font metrics and the appearance manager are fetched once, on the first call that gets
          // a Graphics, and reused for all later calls. The Graphics is disposed as soon as they
          // are read.
          if (m_metrics == null)
          {
            Graphics g = grid.getGraphics();
            if (g != null)
            {
              try
              {
                m_metrics  = g.getFontMetrics();
                m_appMgr   = grid.getAppearanceManager();
              }
              finally
              {
                if (g != null)
                  g.dispose();
              }
            }
          }
          ImmInsets insets = m_appMgr.getCellPaintingAppearance(col, row).getInsets();
          // The tooltip will be displayed if the objectname cannot fit in the given column width
          int actualWidth  = grid.getColumnWidth(col) - insets.left - insets.right;
          Object value = grid.getDataSource().getData(col, row);
          if (m_metrics.stringWidth(value.toString()) > actualWidth)
            result = true;
        }
        else if (col != TYPE_COLUMN)
          result = super.shouldDisplay(grid, col, row);
        else
          result = true;  
      }
      catch (Throwable t)
      {
        VxxUtil.displayExceptionBox(t);
      }
      return result;
    }
    
    private FontMetrics     m_metrics;
    private AppearanceManager m_appMgr;
    private final VtoCachedPLSQLGrid    m_owner;
  }
  private static class CachedObjectsAccessibleGrid extends TableAccessibleGrid
  {
    CachedObjectsAccessibleGrid(VtoCachedPLSQLGrid owner, VtoCachedPLSQLGrid grid)
    {
      super(grid);
      m_owner = owner;
    }
    protected String
      getAccessibleName(int col, int row, Object value)
    {
      String name = null;
      if (col == OBJECTNAME_COLUMN && value instanceof VxxObjectName)
        name = value.toString();
      else if (col == TYPE_COLUMN && value instanceof Image)
      {
        // Compared by identity. addRow stores these exact shared static instances, so == finds the
        // type. Any image that is not the package or procedure image is named as a function.
        if (value == s_packageImg)
        {
          // Package
          name = s_packageTip;
        }
        else
        { 
          if(value == s_procedureImg)
            // Procedure
            name = s_procedureTip;
          else
            // Function
            name = s_functionTip;
        }
      }
      else
        name = super.getAccessibleName(col, row, value);
      return name;
    }
    private final VtoCachedPLSQLGrid m_owner;
  }
}
