package oracle.sysman.vto.standby;

import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The parent class with the abstract functions for the standby
 * parameter tables. StandbyParamXMLTable is one of its subclasses.
 */

public abstract class StandbyParamTable extends SpreadTable
{
  /**
   * Shared by every table instance; "3403" below is looked up here.
   */
  static protected MessageBundle msgBundle = new MessageBundle("StandbyVto");

  protected StandbyParamPage m_page;   
  protected boolean m_readOnly; 
  protected String m_parameterType;
  protected Grid m_grid=null; 
  protected SortableTwoDDataSource m_dataSource;
  protected StandbyParamInputHandler m_inputHandler=null;
  protected int m_numColumns;
  protected int m_numVisColumns = 0;  /* 0 means use m_numColumns, else use number here */
                                     /* usually used when have some hidden columns */
  protected VboResource m_vboObj;
  protected StandbyContext m_ctx;
  protected int m_sortColumn = 0;  /* which column to initially sort on */
  protected int m_specialSortColumn = 0;  /* column that is sorted by m_alternateSortColumn instead */
  protected int m_alternateSortColumn = 0;
  /**
   * Set when fetching the parameters fails. While it is true and the page is unmodified,
   * initialize does not call getParameters again.
   */
  public boolean m_errorOccurred = false; 

  /* this is how many rows to show before having to scroll
     largerer number means bigger grid on screen */
  private static final int PREFERRED_NUM_ROWS = 18;

  protected VboTableInfo m_xmlTable;

  /**
   * Constructor
   *
   * @param parm_type the parameter type to show
   * @param r valid Resource that has already connected to the vbo
   */
  public StandbyParamTable(String parm_type, StandbyParamPage page, boolean readOnly,
                              VboResource r, StandbyContext ctx)
  {
    m_page = page;
    m_readOnly = readOnly;
    m_parameterType = parm_type;
    m_vboObj = r;
    m_ctx = ctx;
    // Captured once here; every later grid call goes through this reference.
    m_grid = getGrid();

    this.m_grid.setGridSelection(new SingleRowSelection());
  }

  protected void setSortColumn(int i)
  {
    m_sortColumn = i;
  }

  protected void setNumVisibleColumns(int i)
  {
    m_numVisColumns = i;
  }

  protected int getSortColumn()
  {
    return m_sortColumn;
  }

  protected void setSpecialSortColumn(int i, int j)
  {
    m_specialSortColumn = i;
    m_alternateSortColumn = j;   
  }

  protected void setToolTipClient()
  {
    m_grid.setToolTipValue(GridToolTipClient.getToolTipClient());
  }

  /**
   * Subclass hooks, in the order initialize uses them: setupDataSource and setColumnWidths on the
   * first call only, then validateTableData, setupInputHandler and populateRow on every call that
   * has rows.
   */
  abstract String getDescription(int row);
  abstract void populateRow(String[] row);
  abstract void setColumnWidths();
  /**
   * Returning null makes initialize fall back to a one-column placeholder with no rows.
   */
  abstract SortableTwoDDataSource setupDataSource();
  abstract void setupInputHandler(String[][] overrideRows);  
  abstract void validateTableData(VboColumnInfo cols[]) throws VxxInternalException;

  /**
   * initialize table
   */
  public void initialize(VboResource r) throws VboInsufficientInitException,
                                                  VboInitFailureException
  {
    // Reset on every call, but it is only read during the first-time setup below. A subclass that
    // hides columns must set it again inside setupDataSource or setColumnWidths.
    m_numVisColumns = 0;

    // The data source, widths, comparators and tool tips are built once. Later calls only refetch
    // and refill rows.
    if (m_dataSource == null)  /* very first time in here. */
    {
      VxxtTRACE.out("StandbyParamTable::initializePage() Setting up datasource...");
      m_dataSource = setupDataSource();
      if (m_dataSource == null)  /* setting up the data source failed */
      {
        m_dataSource = setupDummyDataSource();
      }
      /* set the column widths */
      setColumnWidths();
      setComparators();
      setToolTipClient();
      if (m_numVisColumns != 0)  /* then we have some hidden columns in data */
        m_grid.setPreferredColumnsOnScreen(m_numVisColumns);
      else
        m_grid.setPreferredColumnsOnScreen(m_numColumns);

      m_grid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);

      if (!m_readOnly)
      {
        // set the paints (pencil) for the entire column
        m_grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
      }
    }
    /* also get table info the first time through */
    if ( (m_page.isModified()) || 
         ((m_xmlTable == null) && (!m_errorOccurred)) )  
    {
      // Refetched whenever the page is modified. Otherwise it is fetched only while nothing is
      // cached and no earlier fetch failed. A setupDataSource that already filled m_xmlTable makes
      // the first call skip this fetch.
      VxxtTRACE.out("StandbyParamTable::initializePage() -- getting parameter " +
                    m_parameterType);
      m_xmlTable = r.getParameters(m_parameterType);
    }
    /* let subclasses fill in their info */
    enhanceXmlTable();

    // Rows must be cleared first because populateRow appends at the current row count. With a null
    // or empty table the grid stays empty, but it is still sorted and its header handler is still
    // installed.
    clearTable();
    if ((m_xmlTable!= null) && (m_xmlTable.rows.length > 0))
    {
      /* test if table setup is correct */
      try
      {
        validateTableData(m_xmlTable.columns);
      }
      catch(VxxInternalException e)
      {
         VxxtTRACE.out("VxxInternalException" + e.getMessage());
         VxxUtil.displayExceptionBox(e);
         // On a validation failure the grid stays empty, and no sort or header handler is set up
         // on this call.
         return;
      }

      /* some tables need to collect information view m_xmlTable info */
      getWarningInfo();
      getLsbyInfo();

      /* get the data for this parameter */
      setupInputHandler(m_xmlTable.rows);
      int rowCount = m_xmlTable.rows.length;
      if (rowCount == 0)
      {
        /* enter the column values that have been passed into us */
        m_dataSource.addRows(0,1); 
        /* enter the text to indicate "no rows selected" */
        m_dataSource.setData(0,0, msgBundle.getMessage("3403", false));
        return;
      }
      for (int i=0; i<rowCount; i++) 
      {
        populateRow(m_xmlTable.rows[i]);
      }
    }

    // With the defaults all three sort fields are 0, so this sorts on column 0. Once a subclass
    // sets a special column, sorting on it orders by the alternate column instead.
    if (m_sortColumn == m_specialSortColumn)
      ((Sortable)m_dataSource).sort(m_alternateSortColumn, true);
    else
      ((Sortable)m_dataSource).sort(m_sortColumn, true);

    /* some tables need to set information based on values in after sorted */
    setLsbyInfo();
    setStatusInfo();

    // add support for sorting columns
    Header header = getColumnHeader();
    header.setCanMoveItems(false);
    header.setHeaderSelection(NullItemSelection.getHeaderSelection());
    // A new handler replaces the old one on each call, so the click-toggle state starts fresh.
    header.setItemInputHandler(new SortInputHandler());
    
  }

  /* Hooks for subclasses; they do nothing here */
  public void setComparators() {}

  protected void setStatusInfo() {}

  protected void getWarningInfo() {}

  protected void getLsbyInfo() {}

  protected void setLsbyInfo() {}


  /**
   * clear out all values in the table except
   * for the header.  Header gets reused.
   */
  protected void clearTable()
  {
    TwoDDataSource dataSource = m_grid.getDataSource();

    int rows = dataSource.getRowCount();
    if (rows > 0)
    {
      ((SortableTwoDDataSource)dataSource).removeRows(0,rows);
    }
  }

  public void addEmptyRow()
  {
    // New rows always go after the last one.
    int i = m_grid.getRowCount();
    this.m_dataSource.addRows(i,1);
  }

  public void removeSelectedRow()
  {
    // With nothing selected this is row 0. The dialog keeps its Remove button disabled until a row
    // is selected.
    int rowToDelete = getSelectedRow();
    this.m_dataSource.removeRows(rowToDelete,1);
  }

  public int getSelectedRow()
  {
    int[] rowsDeleting = m_grid.getGridSelection().getSelectedRows();
    // A null or empty selection both report row 0 rather than -1.
    if (rowsDeleting == null)
        return 0;
    if (rowsDeleting.length == 0)
      return 0;
    else
      return rowsDeleting[0];
  }

  public int getRowCount()
  {
     return m_grid.getRowCount();
  }

  private SortableTwoDDataSource setupDummyDataSource()
  {
    // A zero-column source cannot be built, so the placeholder has one blank-headed column and no
    // rows. m_numColumns is overwritten to match, so setColumnWidths divides by 1.
    m_numColumns = 1;            // even if numColumns=0, cannot set to 0
    String[] columnHeaders = new String[m_numColumns];
    columnHeaders[0] = "";
    ArrayOneDDataSource dHeaders =
      new ArrayOneDDataSource(columnHeaders);
    SortableTwoDDataSource dataSource=new SortableTwoDDataSource(m_numColumns, 0);
    setDataSources(dataSource, dHeaders, null);
    return dataSource;
  }

  public void lostFocusTellDataSource(String value)
  {
    Cell currentCell = m_grid.getFocusCell();
    int rows = m_grid.getDataSource().getRowCount();

    if (currentCell.row < rows) 
      m_grid.getDataSource().setData(currentCell.column,
                                     currentCell.row ,
                                     value);
    else
      VxxtTRACE.out("Rows: " + rows + " : curRow: " + currentCell.row);

  } 

  /**
   * Call when focus is lost in a cell and that is the time
   * to act on notifying user of any conflicts or errors
   * as well as any other notifications
   */
  abstract public void lostFocusTakeAction();

  /**
   * most tables want this does NOT apply
   */
  public boolean isRowXMLType(int row)
  {
    return false;
  }

  /**
   * most tables want this does NOT apply
   */
  public boolean haveXMLValues()
  {
    // Stops at the first row a subclass reports as XML. With the base isRowXMLType this returns
    // false.
    boolean found = false;
    if (m_grid == null)
      return found;

    int rowCount = m_grid.getDataSource().getRowCount();
    if (rowCount == 0)
      return found;

    for (int i=0; i<rowCount; i++) 
    {
       if (isRowXMLType(i))
          return true;
    }
    return found;
  }

  /**
   * most tables want this does NOT apply
   */
  public String getPropertyName(int row)
  {
    return "";
  }
 
  public boolean isReadOnly(int row)
  {
    return false;
  }

  public String getValue(int row, int column)
  {
    return (String) m_grid.getDataSource().getData(column, row);
  }

  public String getValueType(int row, int column)
  {
    return "";
  }

  protected void enhanceXmlTable()
  {
  }


/***************************** inner class ***********************************/
/*
 * For sorting
 */

  private class SortInputHandler implements HeaderItemInputHandler
  {
    /**
     * -1 means no press is pending; a release without a press on a header item is ignored.
     */
    private int _item = -1;
    private boolean _inside;
    private int _lastSortItem = -1;
    private boolean _order = false;

    public void mousePressed(MouseEvent p1,Header header,int item)
    {
      _inside = true;
      _item = item; 
    }

    public void mouseClicked(MouseEvent p1,Header header,int item)
    {
      // NOP
    }

    public void mouseDragged(MouseEvent p1,Header header,int item)
    {
      // NOP
    }

    /**
     * Sorts on the released column, toggling the order on repeated clicks
     */
    public void mouseReleased(MouseEvent p1,Header header,int item)
    {
      if (_item == -1)
          return;

      // Repaints are held during the sort, so the grid redraws once, through paintImmediate.
      freezeRepaints();
      // Sorts only if press and release are on the same item and the pointer did not leave it in
      // between. Dragging off the item cancels the sort.
      if (_inside && _item == item)
      {
        // Clicking the same column again flips the order; a different column starts with order
        // true.
        if (_item == _lastSortItem)
          _order = !_order;
        else
          _order = true; 

        /* special sort request */
        if (item == m_specialSortColumn)
          m_dataSource.sort(m_alternateSortColumn, _order);
        else
          m_dataSource.sort(item, _order);

        this._lastSortItem = item;
      }
      unfreezeRepaints();
      paintImmediate();
      // Cleared so that a later release with no fresh press does nothing.
      _item = -1;
    }

    public void mouseEntered(MouseEvent p1,Header header,int item)
    {
      if (item == _item)
        _inside = true;
    }

    public void mouseExited(MouseEvent p1,Header header,int item)
    {
      if (item == _item)
        _inside = false;
    }

    public void mouseMoved(MouseEvent p1,Header header,int p4)
    {
      // NOP
    }
  }

}
