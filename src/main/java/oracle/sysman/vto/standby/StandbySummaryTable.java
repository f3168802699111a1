package oracle.sysman.vto.standby;

import java.awt.Image;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableAccessibleGrid;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class StandbySummaryTable extends SpreadTable
{
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

  // variables
  private Grid m_summaryGrid;
  private StandbyGenPage vtoObj;
  protected int m_sortColumn = NAME_COLUMN;
  protected int m_specialSortColumn = NAME_COLUMN;
  /**
   * This is the column actually sorted when a sort is requested on m_specialSortColumn. With all
   * three at NAME_COLUMN, the substitution has no effect.
   */
  protected int m_alternateSortColumn = NAME_COLUMN;
  private SortableTwoDDataSource m_ds;

  // Columns of table
  public static final int NAME_COLUMN = 0;
  public static final int STATE_COLUMN = 1;
  public static final int STATUS_COLUMN = 2;
  public static final int TYPE_COLUMN = 3;
  public static final int HIDDEN_STATUS_TEXT_COLUMN = 4;
  public static final int HIDDEN_SORT_COLUMN = 5;
  public static final int NUM_COLUMNS = 6;

  // default number of visible rows
  public static final int PREFERRED_NUM_ROWS = 4;
  private int m_prefRows = 0;
  private static final int MAX_NUM_ROWS = 10;

	// Column widths
  public static final int NAME_WIDTH = 130;
  private static final int STATUS_WIDTH = 60;
  private static final int STATE_WIDTH = 80;
  private static final int TYPE_WIDTH = 160;
  private int insertionOrder;

  // Constructor
  public StandbySummaryTable(StandbyGenPage vto, int prefRows)
  {
    this(vto, msgBundle.getMessage("3702",false), prefRows);
  }

  public StandbySummaryTable(StandbyGenPage vto, String nameColumnHeader,
      int prefRows)
  {
    m_prefRows = prefRows;

    vtoObj = vto;

    // create arrays of the headers
    String[] headers = new String[NUM_COLUMNS];

    headers[NAME_COLUMN] = nameColumnHeader;
    headers[STATUS_COLUMN] = msgBundle.getMessage("3703",false);;
    headers[STATE_COLUMN] = msgBundle.getMessage("3704",false);
    headers[TYPE_COLUMN] = msgBundle.getMessage("3705",false);

    // Headers for the two hidden columns stay null. They are never shown, because both the grid
    // column and the header item are hidden below.
    ArrayOneDDataSource headerArray = new ArrayOneDDataSource(headers);

    m_ds = new SortableTwoDDataSource(NUM_COLUMNS, 0);
    setDataSources(m_ds, headerArray, null);

    setColumnWidth(NAME_COLUMN, NAME_WIDTH);
    setColumnWidth(STATUS_COLUMN, STATUS_WIDTH);
    setColumnWidth(STATE_COLUMN, STATE_WIDTH);
    setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);

    // Get the grid and setup status with image painter
    m_summaryGrid = getGrid();
    m_summaryGrid.setColumnPainter(STATUS_COLUMN,
      new FixedAlignmentPainter(new ImagePainter(null, 0)));

    // Hide status text and sort columns
    m_summaryGrid.setColumnVisible(HIDDEN_STATUS_TEXT_COLUMN, false);
    m_summaryGrid.setColumnVisible(HIDDEN_SORT_COLUMN, false);
    Header hdr = getColumnHeader();
    hdr.setItemVisible(HIDDEN_STATUS_TEXT_COLUMN, false);
    hdr.setItemVisible(HIDDEN_SORT_COLUMN, false);

    m_summaryGrid.setToolTipValue(
      new StandbySummaryTableToolTipClient());

    StandbyGenPage.setGenericSpreadTableProperties(this);

    // A prefRows of 0 selects the default of 4 visible rows.
    if (m_prefRows == 0) m_prefRows = PREFERRED_NUM_ROWS;
    m_summaryGrid.setPreferredRowsOnScreen(m_prefRows);

    // With full row select, we need the focus cell hilite
    m_summaryGrid.setDrawFocusCellHighlite(true);

    // Let the screen reader announce the status text for the status images.
    new SummaryAccessibleGrid(this, this);
    // Numbering starts at 3 so that ordinary rows sort after the "01" and "02" primary keys.
    // clearTable resets the counter, so numbering restarts on each refill. Two-digit
    // formatting keeps string order equal to numeric order only up to 99. At 100 the key "100"
    // sorts before "11".
    insertionOrder = 3;
  }

  private class SortInputHandler
    implements HeaderItemInputHandler
  {
    private int _item = -1;
    private boolean _inside;
    private int _lastSortItem = -1;
    private boolean _order = false;

    public void mousePressed(MouseEvent ev, Header hdr, int item)
    {
      _inside = true;
      _item = item;
    }

    public void mouseClicked(MouseEvent ev, Header hdr, int item)
    {
    }

    public void mouseDragged(MouseEvent ev, Header hdr, int item)
    {
    }

    public void mouseMoved(MouseEvent ev, Header hdr, int item)
    {
    }

    public void mouseReleased(MouseEvent ev, Header hdr, int item)
    {
      // -1 means no press was registered on this header, so the release is ignored.
      if (_item == -1)
        return;
      // Repaints are frozen during the sort so that rows are not redrawn mid-reorder, then painted
      // at once.
      freezeRepaints();
      // A sort happens only when press and release land on the same header item and the pointer
      // never ended outside it. Clicking the same column again flips the order. A new column
      // starts with order true, the same value doSort uses.
      if (_inside && _item == item)
      {
        if (_item == _lastSortItem)
        {
          _order = !_order;
        }
        else
          _order = true;
        // The special column is sorted through its alternate. For example,
        // setSpecialSortColumn(TYPE_COLUMN, HIDDEN_SORT_COLUMN) makes clicking the type header
        // sort by the hidden key.
        if (item == m_specialSortColumn)
        {
          m_ds.sort(m_alternateSortColumn, _order);
        }
        else
        {
          m_ds.sort(item, _order);
        }
        _lastSortItem = item;
      }
      unfreezeRepaints();
      paintImmediate();
      _item = -1;
    }

    public void mouseEntered(MouseEvent ev, Header hdr, int item)
    {
      if (item == _item)
        _inside = true;
    }

    public void mouseExited(MouseEvent ev, Header hdr, int item)
    {
      if (item == _item)
        _inside = false;
    }

  }

  public void setNormalCount()
  {
  }

	protected void clearTable()
  {
    TwoDDataSource ds = m_summaryGrid.getDataSource();
    int numRowsBeforeCreation = ds.getRowCount();
    // The cast relies on the grid's data source being the SortableTwoDDataSource set in the
    // constructor.
    if (numRowsBeforeCreation > 0)
      ((SortableTwoDDataSource)ds).removeRows(0,numRowsBeforeCreation);
    insertionOrder = 3;
  }

  public int getRowCount()
  {
    return m_summaryGrid.getRowCount();
  }

  public void resizeToFit()
  {
      // An empty table sets 0 preferred rows.
      int numRowsBeforeCreation = m_summaryGrid.getRowCount();
      m_summaryGrid.setPreferredRowsOnScreen(numRowsBeforeCreation);
  }

  public void setPreferredRows(int numRows)
  {
    m_summaryGrid.setPreferredRowsOnScreen(numRows);
  }

  protected void populateSummaryRow( String nameString,
    Image statusImage, String statusText,
    String stateString, String typeString)
  {
    // get number of rows
    int numRowsBeforeCreation = m_summaryGrid.getRowCount();

    // add a row
    m_ds.addRows(numRowsBeforeCreation,1);

    // fill data into required elements of the row
    m_ds.setData(NAME_COLUMN, numRowsBeforeCreation, nameString);
    m_ds.setData(STATUS_COLUMN, numRowsBeforeCreation, statusImage);
    m_ds.setData(HIDDEN_STATUS_TEXT_COLUMN, numRowsBeforeCreation,
										statusText);
    m_ds.setData(STATE_COLUMN, numRowsBeforeCreation, stateString);
    m_ds.setData(TYPE_COLUMN, numRowsBeforeCreation, typeString);

    // sort key for the hidden sort column:
    // 1- types containing "Primary" (other than "Primary Database")
    // 2- "Primary Database"
    // 3- all others, in the order they are inserted
    String sortCriteria = "";
    // "Primary Database" must be tested first because it also contains "Primary". Any other type
    // containing "Primary" gets "01" and sorts ahead of it.
    if (typeString.indexOf("Primary Database") != -1)
      sortCriteria = "02";
    else if (typeString.indexOf("Primary") != -1)
      sortCriteria = "01";
    else
    {
      DecimalFormat format = new DecimalFormat("00");
      sortCriteria = format.format(insertionOrder++);
    }
    m_ds.setData(HIDDEN_SORT_COLUMN, numRowsBeforeCreation, sortCriteria);
  }

  protected void doSort()
  {
    if (m_sortColumn == m_specialSortColumn)
      ((Sortable)m_ds).sort(m_alternateSortColumn, true);
    else
      ((Sortable)m_ds).sort(m_sortColumn, true);

		// row select table's properties
		final Header hdr = getColumnHeader();
		hdr.setCanMoveItems(false);
		hdr.setHeaderSelection(NullItemSelection.getHeaderSelection());
		// A fresh handler is installed on each call, so the toggle state of the last clicked
		// column is reset after every doSort.
		hdr.setItemInputHandler(new SortInputHandler());
  }

  protected void setSortColumn(int column)
  {
    m_sortColumn = column;
  }

  protected int getSortColumn()
  {
    return m_sortColumn;
  }

  protected void setSpecialSortColumn(int specColumn, int altSortColumn)
  {
    m_specialSortColumn = specColumn;
    m_alternateSortColumn = altSortColumn;
  }

  /**
   * Accessible grid that returns the hidden status text as the accessible
   * name of the status image column, so the screen reader can describe
   * the status images.
   */
  private static class SummaryAccessibleGrid extends TableAccessibleGrid
  {
    private final StandbySummaryTable summaryTable;

    SummaryAccessibleGrid(StandbySummaryTable summaryTable,
      StandbySummaryTable table)
    {
      super(table);
      this.summaryTable = summaryTable;
    }

    protected String getAccessibleName(int col, int row, Object data)
    {
      // The status column shows only an image, so its accessible name is taken from the hidden
      // text stored in the same row by populateSummaryRow.
      if (col == STATUS_COLUMN)
        return (String)summaryTable.m_ds.getData(HIDDEN_STATUS_TEXT_COLUMN, row);
      return super.getAccessibleName(col, row, data);
    }
  }
}
