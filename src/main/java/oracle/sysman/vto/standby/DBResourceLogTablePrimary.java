package oracle.sysman.vto.standby;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.SingleRowSelection;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table holding the SendQ Information for the Log Files Table.
 */
public class DBResourceLogTablePrimary extends StandbyParamXMLTable
{
  /** Constants for Table Column Numbers and # of Columns */
  private final int SITE_COL = 0;
  /**
   * Column indexes must follow the order of the column names checked in validateTableData, since
   * each incoming row is read by these same indexes.
   */
  private final int STATUS_COL = 1;
  private final int LOG_SEQ_COL = 2;
  private final int TIME_GEN_COL = 3;
  private final int TIME_COMP_COL = 4;
  private final int NUM_COLUMNS = 5;
  
  /** Constants for Table Columns */
  private final String SITE_STRING = "site_name";
  private final String STATUS_STRING = "status";
  private final String LOG_SEQ_STRING = "log_seq";
  private final String TIME_GEN_STRING = "time_generated";
  private final String TIME_COMP_STRING = "time_completed";

  /**
   * Constructor
   */
  public DBResourceLogTablePrimary(StandbyParamPage page,
                                   boolean readOnly,
                                   VboResource resbox,
                                   StandbyContext context)
  {
    super(page, readOnly, resbox, context, "SendQEntries");

    getGrid().setGridSelection( new SingleRowSelection());
    getGrid().setDrawFocusCellHighlite(true);
    // The log sequence column is both the sort column and the numeric column, so populateRow
    // parses it with new Long and a non-numeric value there throws NumberFormatException.
    setSortColumn(LOG_SEQ_COL);
    setNumericColumn(LOG_SEQ_COL);
  }


  /**
   * Method to set the Comparator(s) for the Columns of Data
   */
  public void setComparators()
  {
    // This means we don't have any data yet
    if (m_dataSource.getColumnCount() <= 1)
      return;

    // A numeric comparator makes 10 sort after 9 rather than between 1 and 2, as plain string
    // order would.
    m_dataSource.setColumnComparator(LOG_SEQ_COL, NumberComparator.getComparator());
  }


  /**
   * Method to set preferred column widths
   */
  void setColumnWidths()
  {
    // This means we don't have any data yet
    if (m_dataSource.getColumnCount() <= 1)
      return;

    // STATUS_COL is not visible or part of the header
    m_grid.setColumnVisible(STATUS_COL, false);
    // Hide the status column in both the grid and the header so header items stay aligned with the
    // grid columns.
    getColumnHeader().setItemVisible(STATUS_COL, false);

    setColumnWidth(SITE_COL, 130);
    setColumnWidth(STATUS_COL, 0);
    setColumnWidth(LOG_SEQ_COL, 60);
    setColumnWidth(TIME_GEN_COL, 150);
    setColumnWidth(TIME_COMP_COL, 150);
  }


  /**
   * Method to add Data to be displayed in the table
   */
  protected void populateRow(String row[])
  {
    // If this row contains the CURRENT log, we don't actually put in a row
    // We just set this value in our Page class.  Return
    //
    // The status comparison ignores case.
    if (row[STATUS_COL].equalsIgnoreCase("CURRENT"))
     {
      // Store the Current Log string in the Page
      m_page.m_currentLog = row[LOG_SEQ_COL];
      // A CURRENT row never becomes a table row. If several arrive, the last one's log sequence is
      // what the page keeps.
      return;
     }

    // Add a row into the table
    int rowToAdd = m_grid.getRowCount();
    // The new row is appended at the end. With 3 rows already present its index is 3.
    m_dataSource.addRows(rowToAdd, 1);

    // Set the data into the row.  Limit it to the #of
    // columns in our table, and do not display the "status"
    // column.
    for (int col = 0; col < m_numColumns; col++)
    {
      // The status cell of every added row stays unset.
      if (col == STATUS_COL) continue;

      // The row must hold an entry for every index below m_numColumns.
      if (col == m_numericColumn)
        m_dataSource.setData(col, rowToAdd, new Long(row[col]));
      else
        m_dataSource.setData(col, rowToAdd, row[col]);
    }
  }

  /**
   * Overrides setupDataSource() to check whether this DB Resource
   * has been disabled, or is offline.  If it was disabled
   * or offline, we will return null, which means no data to display.
   */
  public SortableTwoDDataSource setupDataSource()
  {
    try
    {
      // The page object is cast to VboResource, so any other object type throws
      // ClassCastException.
      VboResourceInfo resourceInfo = ((VboResource)m_page.getObject()).getResourceInfo();

      // If we are not enabled, there is nothing to display
      if (!StandbyInfo.isEnabled(resourceInfo.enabled))
        return null;

      // If we are not online, we have no data to return
      if (StandbyInfo.isOffline(resourceInfo.intended_state))
        return null;
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException from setupDataSource" + e.reason);
      VxxUtil.displayExceptionBox(e);
      // A lookup failure ends like a disabled or offline resource: a message is shown and no data
      // source is returned.
      return null;
    }
    catch (VboInsufficientInitException e)
    {
      VxxUtil.displayExceptionBox(e);
      return null;
    }

    // Only an enabled resource that is not offline reaches the base setup.
    return super.setupDataSource();
  }


  /**
   * Method to set Column Headers for the Table
   */
  protected void setColumnHeaders(VboColumnInfo columnInfo[], String headers[])
  {
    // The status column gets no header because it is hidden.
    headers[SITE_COL] = msgBundle.getMessage("3723", false);
    headers[LOG_SEQ_COL] = msgBundle.getMessage("3437", false);
    headers[TIME_GEN_COL] = msgBundle.getMessage("3438", false);
    headers[TIME_COMP_COL] = msgBundle.getMessage("3439", false);
  }

  /**
   * Method to check that TableData is correct: the number of columns
   * and the name of each column.
   */
  void validateTableData(VboColumnInfo columnNames[]) throws VxxInternalException
  {
    // Checking the length first keeps the name checks below within bounds.
    if (columnNames.length != NUM_COLUMNS)
      throw new VxxInternalException(msgBundle.getMessage("3600", false));

    // Names match without regard to case, but each name must sit at its own index.
    if (!(columnNames[SITE_COL].name.equalsIgnoreCase(SITE_STRING)) ||
        !(columnNames[STATUS_COL].name.equalsIgnoreCase(STATUS_STRING)) ||
        !(columnNames[LOG_SEQ_COL].name.equalsIgnoreCase(LOG_SEQ_STRING)) ||
        !(columnNames[TIME_GEN_COL].name.equalsIgnoreCase(TIME_GEN_STRING)) ||
        !(columnNames[TIME_COMP_COL].name.equalsIgnoreCase(TIME_COMP_STRING)))
      throw new VxxInternalException(msgBundle.getMessage("3601", false));
  }
}
