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
 * Table holding the Standby Log Queue Information for the Log Files Table.
 */
public class DBResourceLogTableStandby extends StandbyParamXMLTable
{
  /** Constants for Table Column Numbers and # of Columns */
  private final int LOG_SEQ_COL = 0;
  private final int TIME_GEN_COL = 1;
  private final int TIME_COMP_COL = 2;
  private final int NUM_COLUMNS = 3;
  
  /** Constants for Table Columns */
  private final String LOG_SEQ_STRING = "log_seq";
  private final String TIME_GEN_STRING = "time_generated";
  private final String TIME_COMP_STRING = "time_completed";

  /**
   * Constructor
   */
  public DBResourceLogTableStandby(StandbyParamPage page,
                                   boolean readOnly,
                                   VboResource resbox,
                                   StandbyContext context)
  {
    super(page, readOnly, resbox, context, "SbyLogQueue");

    getGrid().setGridSelection( new SingleRowSelection());
    getGrid().setDrawFocusCellHighlite(true);
    setSortColumn(LOG_SEQ_COL);
    setNumericColumn(LOG_SEQ_COL);
  }


  /**
   * Method to set the Comparator(s) for the Columns of Data
   */
  public void setComparators()
  {
    // A numeric comparator orders log sequences by value, so 10 follows 9.
    m_dataSource.setColumnComparator( LOG_SEQ_COL, NumberComparator.getComparator());
  }


  /**
   * Method to set preferred column widths
   */
  void setColumnWidths()
  {
    // Divide the ~470 pixels of width, dependent upon how many
    // columns there are.
    int colWidth = 470 / m_numColumns;
    // Integer division spreads 470 pixels evenly: 3 columns give 156 each, with 2 pixels unused.
    // If m_numColumns were 0, the division would throw ArithmeticException.
    for (int col = 0; col < m_numColumns; col++)
      setColumnWidth(col, colWidth);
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
      // The message is tied to this table's page and to its noMapError value.
      VxxUtil.displayExceptionBox(m_page, e, m_page.noMapError);
      return null;
    }
    catch (VboInsufficientInitException e)
    {
      VxxUtil.displayExceptionBox(m_page, e, m_page.noMapError);
      return null;
    }

    return super.setupDataSource();
  }


  /**
   * Method to set Column Headers for the Table
   */
  protected void setColumnHeaders(VboColumnInfo columnInfo[], String headers[])
  {
    // Only three headers are filled, one per column index defined above.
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
    if (columnNames.length != NUM_COLUMNS)
    {
      // Trace a message instead of throwing an internal error
      VxxtTRACE.out("DBResourceLogTableStandby::validateTableData: Incorrect number of columns, expected "
                    + NUM_COLUMNS + ", received " + columnNames.length);
      // A wrong column count is only traced. Returning here skips the name checks, which could
      // index past the end of the array.
      return;
    }

    // With the right count, a name out of place still throws. Names match without regard to case.
    if (!(columnNames[LOG_SEQ_COL].name.equalsIgnoreCase(LOG_SEQ_STRING)) ||
        !(columnNames[TIME_GEN_COL].name.equalsIgnoreCase(TIME_GEN_STRING)) ||
        !(columnNames[TIME_COMP_COL].name.equalsIgnoreCase(TIME_COMP_STRING)))
      throw new VxxInternalException(msgBundle.getMessage("3601", false));

  }

}
