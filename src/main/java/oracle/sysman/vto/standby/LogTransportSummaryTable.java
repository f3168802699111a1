/*
 * A five-column summary table whose first three columns hold a name, a state and a status image,
 * and whose last two stay hidden. Rows start empty and are appended one at a time by
 * populateSummaryRow and dropped together by clearTable. The hidden text column gives each status
 * image a readable name: SummaryAccessibleGrid returns it as the accessible name of status cells.
 */
package oracle.sysman.vto.standby;

import java.awt.Image;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableAccessibleGrid;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class LogTransportSummaryTable extends SpreadTable implements
    ItemListener, FocusListener
{
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
  private LWChoice m_funcChoice = null;
  private Grid m_summaryGrid;
  private DBResourceGenPage vtoObj;

  // data source
  private ArrayTwoDDataSource m_ds;

  // Columns in summary grid
  private static final int NAME_COLUMN              = 0;
  private static final int STATE_COLUMN             = 1;
  public static final int STATUS_COLUMN             = 2;
  public static final int JUNK_COLUMN               = 3;
  public static final int HIDDEN_STATUS_TEXT_COLUMN = 4;
  private static final int NUM_COLUMNS              = 5;
  private static final int PREFERRED_NUM_ROWS        = 2;
  private static final int MAX_NUM_ROWS              = 10;
  public static final int NAME_WIDTH                = 130;
  private static final int STATUS_WIDTH             = 60;
  private static final int STATE_WIDTH              = 80;

  public LogTransportSummaryTable (DBResourceGenPage vtoObj)
  {
    // The name column header falls back to message 3702 when the caller supplies none.
    this (vtoObj, msgBundle.getMessage ("3702", false));
  }

  // Constructor
  public LogTransportSummaryTable (DBResourceGenPage vtoObj, String nameHeader)
  {
    this.vtoObj = vtoObj;

    // Set up the column headers and an empty data source
    String[] headers = new String[NUM_COLUMNS];
    // Header slots 3 and 4 stay null because those columns are hidden below.
    headers[0] =  nameHeader;
    headers[2] = msgBundle.getMessage ("3703", false);
    headers[1] = msgBundle.getMessage ("3704", false);
    ArrayOneDDataSource headerDS = new ArrayOneDDataSource (headers);
    // Starts with 5 columns and 0 rows, so a new table shows no rows until populateSummaryRow is
    // called.
    m_ds = new ArrayTwoDDataSource(NUM_COLUMNS, 0);
    setDataSources (m_ds, headerDS, null);

    // Set column widths
    setColumnWidth (NAME_COLUMN,              NAME_WIDTH);
    setColumnWidth (STATUS_COLUMN,            STATUS_WIDTH);
    setColumnWidth (STATE_COLUMN,             STATE_WIDTH);

    // Set up grid appearance
    m_summaryGrid = getGrid();

    // Set the painter for the status images
    m_summaryGrid.setColumnPainter (STATUS_COLUMN,
      new FixedAlignmentPainter(new ImagePainter(null, 0)));

    // Hiding a column in both the grid and the header keeps its data readable while leaving no
    // empty cell or label on screen.
    m_summaryGrid.setColumnVisible(HIDDEN_STATUS_TEXT_COLUMN, false);
    m_summaryGrid.setColumnVisible(JUNK_COLUMN,false);
    Header colHeader = getColumnHeader();
    colHeader.setItemVisible(HIDDEN_STATUS_TEXT_COLUMN, false);
    colHeader.setItemVisible(JUNK_COLUMN, false);
    // Set up ToolTip for status column
    m_summaryGrid.setToolTipValue(new StandbySummaryTableToolTipClient());

    // Set other appearance
    DBResourceGenPage.setGenericSpreadTableProperties (this);//common properties
    m_summaryGrid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);
    m_summaryGrid.setDrawFocusCellHighlite(true);
    // accessibility support for the status column
    new SummaryAccessibleGrid (this, this);
  }

  // Removes all rows of the table.
  protected void clearTable()
  {
    // The cast below expects the grid to still hold the array source installed in the constructor.
    TwoDDataSource ds = m_summaryGrid.getDataSource();
    int numRows = ds.getRowCount();

    // Skips removeRows when the table is already empty.
    if (numRows > 0)
      ((ArrayTwoDDataSource) ds).removeRows (0, numRows);
  }

  public int getRowCount()
  {
    return m_summaryGrid.getRowCount();
  }

  // This is to override SpreadTable::resizeToFit()
  public void resizeToFit()
  {
  }

  // This is to override SpreadTable::setNormalCount()
  public void setNormalCount()
  {
  }

  protected void populateSummaryRow(String name, Image status, String hiddenStatusText, String stateName)
  {
      // Each new row is appended at the end: with 2 rows present, it goes in at index 2.
      int row = m_summaryGrid.getRowCount();
      m_ds.addRows (row, 1);
      m_ds.setData (NAME_COLUMN,   row, name);
      m_ds.setData (STATE_COLUMN,  row, stateName);
      m_ds.setData (STATUS_COLUMN, row, status);
      // JUNK_COLUMN is left unset for new rows.
      m_ds.setData (HIDDEN_STATUS_TEXT_COLUMN,row, hiddenStatusText);
  }
  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {

  }

  public void itemStateChanged(ItemEvent e)
  {
  }

// Supplies the hidden status text as the accessible name of status cells
private static class SummaryAccessibleGrid extends TableAccessibleGrid
{

  private final LogTransportSummaryTable outerTable;

  /**
   * The constructor passes the same table for both arguments; the first is used to read data and
   * the second goes to the base class.
   */
  SummaryAccessibleGrid(LogTransportSummaryTable outerTable, LogTransportSummaryTable table)
  {
    //set the grid for accessibility
    super(table);
    this.outerTable = outerTable;
  }

  protected String getAccessibleName(int column, int row, Object data)
  {
    // Status cells hold an image, so their accessible name comes from the hidden text in the same
    // row; the value is cast to String.
    if(column == STATUS_COLUMN)
    {
      return (String)outerTable.m_ds.getData(HIDDEN_STATUS_TEXT_COLUMN, row);
    }
    else
    {
      return super.getAccessibleName(column,row,data);
    }
  }
}
}
