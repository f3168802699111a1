/*
 * Shows cached tables in a sortable grid, one row per table, with an icon, name, size, share of
 * the total cache size, a sync flag, a sync policy and, for scheduled policies, a start time,
 * interval and unit. The first constructor builds a display-only grid with no row selection and
 * with the sync and percentage columns hidden; the second ties the grid to a VtoSurrogate and a
 * VtoCachePropertyPage and makes it editable. Rows arrive through addRow, which keeps a running
 * size total, and updateTotalCacheSize recomputes every percentage. Each edit passes through
 * cellEditing, which can veto it and records the old value, and then cellEdited, which normalizes
 * the schedule cells and hands the row to the surrogate through updateTableEntry. A hidden seconds
 * column is kept in step with interval and unit so that sorting on the interval orders rows by
 * real duration.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.DateInputHandler;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.table.TableAccessibleGrid;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicy;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduled;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtoCachedTablesGrid
  extends VtoSpreadTable
  implements TableEditListener, ItemListener
{

  /**
   * Column indices into the data source, the header array and the grid; INTERVAL_SECONDS_COLUMN is
   * never shown, and NUM_COLUMNS counts it too, so every row holds ten cells.
   */
  public static final int TYPE_COLUMN = 0;
  public static final int TABLENAME_COLUMN = 1;
  public static final int SIZE_COLUMN = 2;
  public static final int PERCENTAGE_COLUMN = 3;
  public static final int SYNC_COLUMN = 4;
  public static final int POLICY_COLUMN = 5;
  public static final int TIME_COLUMN = 6;
  public static final int INTERVAL_COLUMN = 7;
  public static final int UNIT_COLUMN = 8;
  public static final int INTERVAL_SECONDS_COLUMN = 9;
  public static final int NUM_COLUMNS = 10;

  private final static int TYPE_WIDTH = 25;
  private final static int TABLENAME_WIDTH = 120;
  private final static int SIZE_WIDTH = 60;
  private final static int PERCENTAGE_WIDTH = 60;
  private final static int SYNC_WIDTH = 30;
  private final static int POLICY_WIDTH = 100;
  /**
   * Read from a message by getSyncTimeWidth during static initialization, falling back to 170 when
   * that message is not an integer.
   */
  private final static int TIME_WIDTH = getSyncTimeWidth();
  private final static int INTERVAL_WIDTH = 60;
  private final static int UNIT_WIDTH = 100;

  /**
   * Applied to s_percentageFormatter in the static block below, so a share of 12.3456 is painted
   * as 12.35.
   */
  private final static int PERCENTAGE_PRECISION = 2;
  private final static NumberFormat s_percentageFormatter = NumberFormat.getNumberInstance();

  /**
   * The default schedule is 1 unit of days; the seconds value must agree with it, since 1 day is
   * 24 * 3600 = 86400 seconds, and cellEdited always writes the two together.
   */
  private final static Long s_defaultInterval = new Long(1);
  public final static Long s_defaultIntervalInSeconds = new Long(86400L);

  /**
   * Pattern used when a time zone is known; setupTimeColumn uses the pattern below only when there
   * is neither a surrogate nor a time zone string.
   */
  private final static String START_TIME_DATE_FORMAT =
    VtoMessage.getMessage("3100");

  private final static String START_TIME_DATE_FORMAT_NO_TIMEZONE =
    VtoMessage.getMessage("3101");

  /**
   * m_timeZoneStr comes from the first constructor or, in setupTimeColumn, from the surrogate, and
   * m_tz is derived from it there; m_tz stays null when no zone is known, and the date editor then
   * keeps its own calendar.
   */
  private String m_timeZoneStr;
  private TimeZone m_tz;
  /**
   * Sum of the sizes of all added rows, less those removed, with the same units as the Size cells;
   * m_totalCacheSize is the separate denominator used for the percentage column.
   */
  private double m_totalTableSize;
  private double m_totalCacheSize;

  // when associated with a surrogate, this is set
  private VtoSurrogate m_surrogateObj;

  // if != null, the table is being displayed with the data sync enabled
  private VtoCachePropertyPage m_propertyPage;

  // Contains the value of the cell before it was edited
  private Object m_origCellData;

  /**
   * Data source backing the grid
   */
  private SortableTwoDDataSource m_ds;

  /**
   * Used in updateTableEntry to turn the Size cell, taken as megabytes, into kilobytes before it
   * goes to the surrogate.
   */
  private final static double MB_KB_FACTOR = 1024.0;

  private final static String s_policyIncrOnDemand = VxxMessage.getMessage("1100");
  private final static String s_policyIncrScheduled = VxxMessage.getMessage("1101");
  private final static String s_policyCompleteOnDemand = VxxMessage.getMessage("1102");
  private final static String s_policyCompleteScheduled = VxxMessage.getMessage("1103");
  /**
   * Order of the entries in the policy drop-down; cellEditing compares the stored policy string
   * with the two scheduled entries to decide whether schedule cells may be edited.
   */
  private final static String[] s_policies = { s_policyIncrOnDemand,
                                               s_policyCompleteOnDemand,
                                               s_policyIncrScheduled,
                                               s_policyCompleteScheduled };

  private final static String  s_unitMinutes = VxxMessage.getMessage("1209");
  private final static String  s_unitHours   = VxxMessage.getMessage("1210");
  private final static String  s_unitDays    = VxxMessage.getMessage("1211");
  private final static String  s_unitWeeks   = VxxMessage.getMessage("1212");
  private final static String[] s_units     = { s_unitMinutes,
                                                s_unitHours,
                                                s_unitDays,
                                                s_unitWeeks};

  private final static Image SYNC_COL_CHECKED_IMAGE =
    VtoImage.getImage("3002");

  private final static Image SYNC_COL_UNCHECKED_IMAGE =
    VtoImage.getImage("3003");

  private static Image TABLE_IMAGE =
    new ImageBundle("Vta").getImage("2101");

  static {
    s_percentageFormatter.setMaximumFractionDigits(PERCENTAGE_PRECISION);
  }

  public double getTotalTableSize()
  {
    return m_totalTableSize;
  }

  /**
   * Display-only mode: the surrogate is still null here, so initTable calls setupTimeColumn itself
   * with this time zone string.
   */
  public VtoCachedTablesGrid(String timeZoneStr)
  {
    super();
    m_timeZoneStr = timeZoneStr;
    initTable(false);
  }

  /**
   * Editable mode: because the surrogate is set before initTable runs, initTable skips
   * setupTimeColumn, and the time column gets its painter, input handler and tooltip client only
   * when setupTimeColumn is called later.
   */
  public VtoCachedTablesGrid(VtoSurrogate so,
                             VtoCachePropertyPage propertyPage)
  {
    super();
    m_surrogateObj = so;
    m_propertyPage = propertyPage;
    initTable(true);
  }

  public int getNumColumns()
  {
    return NUM_COLUMNS;
  }

  /**
   * Builds the painter and input handler of the start-time column and installs the tooltip client;
   * when a surrogate is present its time zone replaces m_timeZoneStr. The pattern is chosen before
   * that step, so a grid with a surrogate always uses the time-zone pattern.
   */
  public void setupTimeColumn()
  {
    String DFstr;
    if ((m_surrogateObj == null) && (m_timeZoneStr == null))
    {
      DFstr = START_TIME_DATE_FORMAT_NO_TIMEZONE;
    }
    else
    {
      DFstr = START_TIME_DATE_FORMAT;
    }
    java.text.DateFormat df =
      new SimpleDateFormat(DFstr);
    if (m_surrogateObj != null)
      m_timeZoneStr = m_surrogateObj.getTimeZone();
    if (m_timeZoneStr != null)
    {
      m_tz = TimeZone.getTimeZone(m_timeZoneStr);
      df.setTimeZone(m_tz);
    }
    m_grid.setColumnPainter(TIME_COLUMN,
                            new FormatPainter(df));
    // A second formatter is created so that the painter and the input handler each own their
    // formatter and share no mutable state.
    java.text.DateFormat df2 =
      new SimpleDateFormat(DFstr);
    if (m_tz != null)
      df2.setTimeZone(m_tz);
    m_grid.setColumnCellInputHandler(TIME_COLUMN,
                                     new DateInputHandler(df2));

    m_grid.setToolTipValue(new VtoCachedTablesGridToolTipClient(m_timeZoneStr));
  }

  /**
   * Sets up headers, comparators, column widths, painters, input handlers and visibility;
   * enableSynchronization decides row selection, the sync check box, and whether the sync and
   * percentage columns are shown.
   */
  private void initTable(boolean enableSynchronization)
  {
    // total table size
    m_totalTableSize = 0.0;

    // header data
    String[] headers = new String[NUM_COLUMNS];
    headers[TYPE_COLUMN] = "";
    headers[TABLENAME_COLUMN] = VtoMessage.getMessage("0100");
    headers[SIZE_COLUMN] = VtoMessage.getMessage("0101");
    headers[PERCENTAGE_COLUMN] = VtoMessage.getMessage("0102");
    headers[SYNC_COLUMN] = VtoMessage.getMessage("0103");
    headers[POLICY_COLUMN] = VtoMessage.getMessage("0104");
    headers[TIME_COLUMN] = VtoMessage.getMessage("0105");
    headers[INTERVAL_COLUMN] = VtoMessage.getMessage("0106");
    headers[UNIT_COLUMN] = VtoMessage.getMessage("0107");

    ArrayOneDDataSource aods = new ArrayOneDDataSource(headers);

    // Starts with zero rows. Size and percentage sort with NumberComparator, while the seconds,
    // time and unit columns use VtoComparator, whose direction aboutToSort sets before each sort.
    m_ds = new SortableTwoDDataSource(NUM_COLUMNS, 0);

    m_ds.setColumnComparator(SIZE_COLUMN, NumberComparator.getComparator());
    m_ds.setColumnComparator(PERCENTAGE_COLUMN, NumberComparator.getComparator());
    m_ds.setColumnComparator(INTERVAL_SECONDS_COLUMN,
                             new VtoComparator(VtoComparator.TYPE_NUMBER));
    m_ds.setColumnComparator(TIME_COLUMN,
                             new VtoComparator(VtoComparator.TYPE_DATE));
    m_ds.setColumnComparator(UNIT_COLUMN,
                             new VtoComparator(VtoComparator.TYPE_STRING));
    setDataSources(m_ds, aods, null);

    // Type(icon) column
    setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);

    // Table name
    setColumnWidth(TABLENAME_COLUMN, TABLENAME_WIDTH);

    // Size
    setColumnWidth(SIZE_COLUMN, SIZE_WIDTH);

    // Percentage
    setColumnWidth(PERCENTAGE_COLUMN, PERCENTAGE_WIDTH);

    // Synchronization
    setColumnWidth(SYNC_COLUMN, SYNC_WIDTH);

    // Policy
    setColumnWidth(POLICY_COLUMN, POLICY_WIDTH);

    // Start time
    setColumnWidth(TIME_COLUMN, TIME_WIDTH);

    // Interval
    setColumnWidth(INTERVAL_COLUMN, INTERVAL_WIDTH);

    // Unit
    setColumnWidth(UNIT_COLUMN, UNIT_WIDTH);

    // rows can only be selected when the data sync settings are shown
    if (enableSynchronization)
    {
      m_grid.setGridSelection(new MultipleRowSelection());
    }
    else
    {
      m_grid.setGridSelection(NullGridSelection.getGridSelection());
    }

    m_grid.setDrawFocusCellHighlite(true);

    // ensure the image column is centered
    m_grid.setColumnPainter(TYPE_COLUMN,
                            new FixedAlignmentPainter(
                              new ImagePainter(null, 0)));
    ((ComplexAppearanceManager) m_grid.getAppearanceManager()).
      getColumnAppearance(TYPE_COLUMN).
      setHorizontalJustify(3);

    addResizeListener(this);

    // freeze the first column
    setFixedColumn(0);

    // Size
    m_grid.setColumnPainter(SIZE_COLUMN,
                            new FormatPainter(
                              VxxUtil.getSizeFormatter()));

    // Percentage
    m_grid.setColumnPainter(PERCENTAGE_COLUMN,
                            new FormatPainter(
                              s_percentageFormatter));

    // for synchronization?
    if (enableSynchronization)
    {
      // Sync
      m_grid.setColumnPainter(SYNC_COLUMN,
                              new FixedAlignmentPainter(
                                new TwoImagePainter(SYNC_COL_CHECKED_IMAGE,
                                                    SYNC_COL_UNCHECKED_IMAGE)));
      // The sync column gets a check-box editor only in editable mode; in display mode the column
      // is hidden below.
      m_grid.setColumnCellInputHandler(SYNC_COLUMN,
                                       BooleanInputHandler.getCellInputHandler());
    }

    // Policy
    ChoiceInputHandler choiceInput = new ChoiceInputHandler();
    choiceInput.setItems(s_policies);
    m_grid.setColumnCellInputHandler(POLICY_COLUMN,choiceInput);
    // commit the edit as soon as an item is selected
    LWChoice c1 = (LWChoice) choiceInput.getEditControl(m_grid,POLICY_COLUMN,0);
    c1.addItemListener(this);

    // Time column
    // won't be called if coming from a surrogate
    if (m_surrogateObj == null)
    {
      setupTimeColumn();
    }


    // Interval
    VtoNumberInputHandler tiih = new VtoNumberInputHandler();
    // Interval cells are edited as numbers; cellEdited reads them back as Long values and turns
    // zero or negative values into the default.
    m_grid.setColumnCellInputHandler(INTERVAL_COLUMN,tiih);

    // Units
    choiceInput = new ChoiceInputHandler();
    choiceInput.setItems(s_units);
    m_grid.setColumnCellInputHandler(UNIT_COLUMN,choiceInput);
    // commit the edit as soon as an item is selected
    c1 = (LWChoice) choiceInput.getEditControl(m_grid,UNIT_COLUMN,0);
    c1.addItemListener(this);

    // Hide the seconds column
    m_grid.setColumnVisible(INTERVAL_SECONDS_COLUMN,false);

    if (enableSynchronization == false)
    {
      m_grid.setColumnVisible(SYNC_COLUMN, false);
      m_grid.setColumnVisible(PERCENTAGE_COLUMN, false);
    }

    addEditListener(this);

    Header colHeader = getColumnHeader();

    ColSortHandler csh = new ColSortHandler(this);
    colHeader.setItemInputHandler(csh);
    colHeader.setHeaderKeyHandler(csh);

    // A header click on the interval column sorts by the hidden seconds column, so 2 hours sorts
    // before 1 day even though 2 is larger than 1.
    csh.setAlternativeSortColumn(INTERVAL_COLUMN,
                                 INTERVAL_SECONDS_COLUMN);

    // hides the seconds column's header
    colHeader.setItemVisible(INTERVAL_SECONDS_COLUMN,false);

    if (enableSynchronization == false)
    {
      colHeader.setItemVisible(SYNC_COLUMN,false);
      colHeader.setItemVisible(PERCENTAGE_COLUMN,false);
    }

    setHorizontalJustify(SIZE_COLUMN);

    setHorizontalJustify(INTERVAL_COLUMN);

    if (enableSynchronization)
    {
      setHorizontalJustify(PERCENTAGE_COLUMN);
    }

    // Supplies accessible names for the name and icon cells.
    new CachedTablesAccessibleGrid(this, this);
  }

  /**
   * After the component gains its native peer, font metrics can be read, and the policy and unit
   * columns are widened to fit their widest choice plus the cell's left and right insets plus 3
   * pixels. For example, a 100-pixel policy column whose widest label measures 110 pixels, with
   * insets of 2 and 2, becomes 117. Columns only grow, and the method returns early when no paint
   * context, font or metrics are available.
   */
  public void addNotify()
  {
    super.addNotify();

    PaintContext pc = m_grid.getCellPaintContext(POLICY_COLUMN,0);
    ImmInsets ii =
      m_grid.getAppearanceManager().getCellPaintingAppearance(POLICY_COLUMN,0).getInsets();

    if (pc == null)
      return;

    Font f = pc.getPaintFont();
    if (f == null)
      return;
    FontMetrics fm = pc.getFontMetrics(f);
    if (fm == null)
      return;

    int pWidth = getColumnWidth(POLICY_COLUMN);
    for (int i = 0; i < s_policies.length; i++)
    {
      String s = s_policies[i];
      int newWidth = fm.stringWidth(s) + ii.left + ii.right + 3;
      if (newWidth > pWidth)
      {
        setColumnWidth(POLICY_COLUMN,newWidth);
        pWidth = newWidth;
      }
    }

    int uWidth = getColumnWidth(UNIT_COLUMN);
    for (int i = 0; i < s_units.length; i++)
    {
      String s = s_units[i];
      int newWidth = fm.stringWidth(s) + ii.left + ii.right + 3;
      if (newWidth > uWidth)
      {
        setColumnWidth(UNIT_COLUMN, newWidth);
        uWidth = newWidth;
      }
    }

  }

  /**
   * Called when the grid is about to be sorted.
   */
  protected void aboutToSort(int column)
  {
    // change the sort order based on the seconds column
    // instead of the interval column
    if (column == INTERVAL_COLUMN)
    {
      column = INTERVAL_SECONDS_COLUMN;
    }
    switch (column)
    {
    case TIME_COLUMN:
    case UNIT_COLUMN:
    case INTERVAL_SECONDS_COLUMN:
      VtoComparator c =
        ((VtoComparator) m_ds.getColumnComparator(column));
      c.setAscendingSortOrder(getNextSortOrder(column));
      break;
    }
  }

  /**
   * Copies one row and converts the policy string into a VxxSyncPolicy object. For scheduled
   * policies the interval cell in the copy is replaced by its value in seconds, computed from
   * interval and unit, and the policy is given the start time, those seconds and the time zone
   * string. The returned array therefore differs from the displayed row in the policy and interval
   * cells, and the data source itself is left unchanged.
   */
  public Object[] getRow(int row)
  {
    Object policyStr = null;
    Object[] objColVec = new Object[NUM_COLUMNS];
    for (int i = 0; i < NUM_COLUMNS; i++)
    {
      objColVec[i] = m_ds.getData(i, row);
    }
    VxxSyncPolicy policy = VxxSyncPolicy.strToPolicy((String) objColVec[POLICY_COLUMN]);
    if (policy.isInterval())
    {
      String unit = (String) objColVec[UNIT_COLUMN];
      Long intervalSeconds =
        VxxSyncPolicyScheduled.intervalToSeconds((Long) objColVec[INTERVAL_COLUMN],unit);
      objColVec[INTERVAL_COLUMN] = intervalSeconds;
      ((VxxSyncPolicyScheduled) policy).setAttributes((Date) objColVec[TIME_COLUMN],
                                                      intervalSeconds,
                                                      m_timeZoneStr);
    }
    objColVec[POLICY_COLUMN] = policy;
    return objColVec;
  }

  /**
   * Takes the stored length in seconds, keeps it in the hidden column, and derives the unit and
   * the interval in that unit through VxxSyncPolicyScheduled for the two visible cells.
   */
  private void setIntervalAndUnit(long intervalSeconds, int row)
  {
    String unit = null;
    m_ds.setData(INTERVAL_SECONDS_COLUMN, row,
                 new Long(intervalSeconds));
    unit = VxxSyncPolicyScheduled.getUnit(intervalSeconds);
    long interval = VxxSyncPolicyScheduled.convertToUnit(intervalSeconds,
                                                         unit);
    Long intervalLong = new Long(interval);
    m_ds.setData(INTERVAL_COLUMN, row, intervalLong);
    m_ds.setData(UNIT_COLUMN, row, unit);
  }

  /**
   * Sets the sync flag of every row to false, for instance after the chosen rows have been
   * handled.
   */
  public void resetSyncBoxes()
  {
    int sz = getRowCount();
    for (int i = 0; i < sz; i++)
      m_ds.setData(SYNC_COLUMN,
                   i,
                   Boolean.FALSE);
  }

  /**
   * Stores the new denominator and recomputes the percentage of each row from its Size cell, which
   * addRow always fills with a Double.
   */
  public void updateTotalCacheSize(double totalSize)
  {
    m_totalCacheSize = totalSize;
    int sz = getRowCount();
    for (int i = 0; i < sz; i++)
    {
      Double curSizeDouble = (Double)
        m_ds.getData(SIZE_COLUMN, i);
      setPercentCell(curSizeDouble.doubleValue(), i);
    }
  }

  /**
   * Sets the object's share of the total cache size
   */
  private void setPercentCell(double objSize, int row)
  {
    Double percentageDouble = null;
    if (m_totalCacheSize > 0.0)
    {
      percentageDouble = new Double((objSize / m_totalCacheSize) * 100.0);
    }
    m_ds.setData(PERCENTAGE_COLUMN, row, percentageDouble);
  }

  /**
   * Adds a row to this table.
   *
   * @param name          the object's name
   * @param size          the object's size
   * @param syncPolicy    the object's synchronization policy
   */
  public void addRow(VxxObjectName name,
                     double size,
                     VxxSyncPolicy syncPolicy)
  {
    // throws an exception if any of the values aren't valid

    int row = getRowCount();

    if (name == null)
      throw new VxxInternalException("0100");

    if (findValue(name, TABLENAME_COLUMN) >= 0)
      throw new VxxInternalException("0103");

    if (syncPolicy == null)
      throw new VxxInternalException("0101");

    m_ds.addRows(row, 1);

    // set the icon
    m_ds.setData(TYPE_COLUMN, row, TABLE_IMAGE);

    // object name
    m_ds.setData(TABLENAME_COLUMN,row,name);

    // size
    m_totalTableSize += size;
    m_ds.setData(SIZE_COLUMN, row, new Double(size));

    // percentage
    setPercentCell(size, row);

    m_ds.setData(SYNC_COLUMN, row, Boolean.FALSE);

    // policy
    m_ds.setData(POLICY_COLUMN, row, syncPolicy.toString());

    // interval
    if (syncPolicy.isInterval())
    {
      VxxSyncPolicyScheduled sps = (VxxSyncPolicyScheduled) syncPolicy;
      setIntervalAndUnit(sps.getInterval(),row);

      m_ds.setData(TIME_COLUMN,row,sps.getStart());
    }

    // scrolls to show the newly added row
    m_grid.scrollRowIntoView(row);
  }

  /**
   * Removes the row at the specified index
   */
  public void removeRow(int row)
  {
    Double rowSize = (Double) m_ds.getData(SIZE_COLUMN, row);
    m_totalTableSize -= rowSize.doubleValue();

    // call the superclass method
    super.removeRow(row);
  }

  /**
   * Removes all rows from the grid.
   */
  public void clear()
  {
    super.clear();
    m_totalTableSize = 0.0;
  }

  /**
   * Sends one row to the surrogate and marks the property page as modified. Nothing happens
   * without a surrogate, or when the edited cell equals the value recorded by cellEditing; a null
   * cell value never counts as unchanged.
   */
  private void updateTableEntry(int col,int row,
                                VxxObjectName obj,
                                VxxSyncPolicy policy)
  {
    // only applies when the table is associated with a surrogate
    if (m_surrogateObj == null)
      return;

    // nothing to do if the cell value hasn't changed
    Object o = m_ds.getData(col, row);
    if ((o != null) && (o.equals(m_origCellData)))
      return;

    // start time
    if (policy.isInterval())
    {
      // update the start time and other values...
      ((VxxSyncPolicyScheduled) policy).setAttributes((Date) m_ds.getData(TIME_COLUMN,row),
                                                      (Long) m_ds.getData(INTERVAL_SECONDS_COLUMN, row),
                                                      m_timeZoneStr);
    }

    // update the policy
    // convert from MB to KB
    long size =
      (long) ((((Double)
                m_ds.getData(SIZE_COLUMN,row)).doubleValue()) *
              MB_KB_FACTOR);

    VtoCachedObjectInfo synchronizeObj =
      new VtoCachedObjectInfo(obj,
                              policy,
                              size);
    Boolean shouldSync =
      (Boolean) m_ds.getData(SYNC_COLUMN,
                             row);
    synchronizeObj.setShouldSynchronize(shouldSync.booleanValue());
    m_surrogateObj.modifyObjectInCache(synchronizeObj);
    m_propertyPage.setPropertyPageModifiedFlag(true);

  }

  /**
   * Runs before an edit starts. Cancelable events for the interval, unit or time cells are vetoed
   * unless the row's policy is one of the two scheduled entries; a null policy does not veto. When
   * the edit goes ahead, the cell's current value is kept in m_origCellData for the comparison in
   * updateTableEntry.
   */
  public void cellEditing(TableEvent te)
  {
    boolean cancelTE = false;

    try
    {
      Cell c = te.getCell();

      // return if the user has clicked on an empty area not occupied by cells
      if (c == null)
        return;

      if (te instanceof Cancelable)
      {

        int row = c.row;
        int col = c.column;

        // schedule cells can only be edited for scheduled policies
        if (col == INTERVAL_COLUMN ||
            col == UNIT_COLUMN ||
            col == TIME_COLUMN)
        {
          String policy = (String) m_ds.getData(POLICY_COLUMN,row);
          if (policy != null)
          {
            if( ! (policy.equals(s_policyIncrScheduled)) &&
                ! (policy.equals(s_policyCompleteScheduled)))
            {
              cancelTE = true;
            }
          }
        }

        if (cancelTE)
        {
          ((Cancelable) te).cancel();
        }
        else
        {
          // make the date editor use the configured time zone
          if ((col == TIME_COLUMN) && (m_tz != null))
          {
            // Each time a start time is edited, the date editor gets a calendar in the grid's time
            // zone, so typed times are read in that zone and not in the default one.
            DateInputHandler tih = (DateInputHandler)
              m_grid.getColumnCellInputHandler(TIME_COLUMN);
            ((DateEditor) tih.getEditControl(m_grid,TIME_COLUMN,row)).
              setCalendar(Calendar.getInstance(m_tz));
          }
          m_origCellData = m_ds.getData(col,row);
        }
      }
    }
    catch (Throwable t)
    {
      // Errors are reported later through displayExceptionBoxLater and not raised to the grid.
      VxxUtil.displayExceptionBoxLater(t);
    }
  }

  /**
   * Runs after an edit is committed. It first brings the schedule cells into a consistent state
   * and then calls updateTableEntry, so the surrogate receives the corrected values.
   */
  public void cellEdited(TableEvent te)
  {
    try
    {
      Cell c = te.getCell();

      // return if the user has clicked on an empty area not occupied by cells
      if (c == null)
        return;

      int col = c.column;
      int row = c.row;
      VxxObjectName obj = (VxxObjectName) m_ds.getData(TABLENAME_COLUMN, row);
      VxxSyncPolicy policy =
        VxxSyncPolicy.strToPolicy((String) m_ds.getData(POLICY_COLUMN, row));
      boolean resetFlag = false;

      // Switching to a scheduled policy fills the defaults only when the interval is empty (1 day,
      // starting now, 86400 seconds), so an existing schedule is kept; switching to an on-demand
      // policy clears all four schedule cells.
      if (col == POLICY_COLUMN)
      {
        if (policy.isInterval())
        {
          // set default values if no value exists...
          if (m_ds.getData(INTERVAL_COLUMN,row) == null)
          {
            m_ds.setData(INTERVAL_COLUMN,row,s_defaultInterval);
            m_ds.setData(UNIT_COLUMN,row,s_unitDays);
            m_ds.setData(TIME_COLUMN,row,
                         new java.util.Date());
            m_ds.setData(INTERVAL_SECONDS_COLUMN,row, s_defaultIntervalInSeconds);
          }
        }
        else
        {
          // clear the schedule values for on-demand policies
          m_ds.setData(INTERVAL_COLUMN,row,null);
          m_ds.setData(UNIT_COLUMN,row,null);
          m_ds.setData(TIME_COLUMN,row,null);
          m_ds.setData(INTERVAL_SECONDS_COLUMN,row,null);
        }
      }
      else if (col == INTERVAL_COLUMN ||
               col == UNIT_COLUMN)
      {
        Long ln = (Long)
          m_ds.getData(INTERVAL_COLUMN, row);
        // A positive interval recomputes the hidden seconds from interval and unit. A null, zero
        // or negative interval is reset to 1 day, and the error is reported only after the reset
        // row has been passed to updateTableEntry.
        if ( (ln != null) && (ln.longValue() > 0 ) )
        {
          String unit = (String) m_ds.getData(UNIT_COLUMN,row);
          Long seconds = VxxSyncPolicyScheduled.intervalToSeconds(ln,unit);
          m_ds.setData(INTERVAL_SECONDS_COLUMN, row, seconds);

        }
        else
        {
          // reset the interval, unit and seconds values
          resetFlag = true;
          m_ds.setData(INTERVAL_COLUMN,row,s_defaultInterval);
          m_ds.setData(UNIT_COLUMN,row,s_unitDays);
          m_ds.setData(INTERVAL_SECONDS_COLUMN,row, s_defaultIntervalInSeconds);
        }
      }
      updateTableEntry(col,row,obj,policy);
      if (resetFlag)
      {
        VxxUtil.reportError(VxxMessage.getMessage("0105"));
      }
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }

  /**
   * Only selection events commit the pending cell edit, which sends the choice through cellEdited
   * at once; deselection events are ignored.
   */
  public void itemStateChanged(ItemEvent ie)
  {
    try
    {
      if (ie.getStateChange() == ItemEvent.SELECTED)
      {
        // commit the selected choice immediately
        m_grid.commitCellEdit();
      }
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }

  /**
   * Only replaces the surrogate; the time column is not rebuilt, so setupTimeColumn must be called
   * again for a new time zone to take effect.
   */
  public void setObject(VtoSurrogate so)
  {
    m_surrogateObj = so;
  }

  /**
   * Accessible names: a name cell holding a VxxObjectName reads as that name, and the icon cell
   * reads as the same text its tooltip shows.
   */
  private static class CachedTablesAccessibleGrid
    extends TableAccessibleGrid
  {
    private final VtoCachedTablesGrid owner;

    CachedTablesAccessibleGrid(VtoCachedTablesGrid owner,
                               VtoCachedTablesGrid dataGrid)
    {
      super(dataGrid);
      this.owner = owner;
    }

    protected String getAccessibleName(int column, int row, Object value)
    {
      if ((column == TABLENAME_COLUMN) && (value instanceof VxxObjectName))
      {
        return value.toString();
      }
      if (column == TYPE_COLUMN)
      {
        return VtoCachedTablesGridToolTipClient.TABLE_TOOLTIP;
      }
      return super.getAccessibleName(column, row, value);
    }

  }

  /**
   * Reads the start-time width from message 3102 so that the width can follow the date format; if
   * that text does not parse as an integer, 170 is kept.
   */
  private static int getSyncTimeWidth()
  {
    int width = 170;

    String s = VtoMessage.getMessage("3102");
    try
    {
      width = Integer.parseInt(s);
    }
    catch(NumberFormatException nfe)
    {
      // keep the default width
    }

    return width;
  }

}
