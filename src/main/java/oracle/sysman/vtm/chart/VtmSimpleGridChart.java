package oracle.sysman.vtm.chart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AccessibleGrid;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.table.VtmGrid;
import oracle.sysman.vtm.table.VtmGridMouseHandler;
import oracle.sysman.vtm.table.VtmGridMouseListener;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class displays its data by using a basic (simple) 2-D grid table.
 * It is essentially a one column table holding resource names, and
 * additional columns for:
 *    data displayed in a simple grid, one or more columns
 *    optional data displayed as trend images in a single column
 *
 */
public class VtmSimpleGridChart extends VtmChart implements VtmGridMouseHandler
{
  private int m_rowCount;

  public void initChart(VtmChartRuntimeData chartRT, 
			VtmMultiTablesChart parent) throws Exception
  {
    super.initChart(chartRT);

    // Set before updateConfiguration, which uses it to decide whether to wrap the grid for screen
    // readers.
    m_isScreenReader = VtdRegistry.isScreenReader();

    m_parent = parent;
    setLayout(new java.awt.BorderLayout());
    // m_showTrends is still false during the data fill inside updateConfiguration, so the trend
    // column is added only by a later processNewData, whose column count check picks up the
    // change.
    updateConfiguration();
    // trends support flag
    m_showTrends = chartRT.getChartParams().getSupported(VtmChartParams.S_NSHOW_TRENDS);
    addComponentListener(new ResizeListener());
  }

  public void initChart(VtmChartRuntimeData chartRT) throws Exception
  {
    initChart(chartRT, null);
  }

  public void updateConfiguration() throws Exception
  {
    // Each call builds a new grid with only the name column and drops the old one; data columns
    // are added by processNewData.
    removeAll();

    m_rowCount = m_chartAttrs.m_resources.size();

    /* 
     * Fill in first column with resource names
     * (Later columns hold data and possibly trends.)
     */
    java.util.Vector    resources = m_chartAttrs.m_resources;
    ArrayTwoDDataSource dataSource = new ArrayTwoDDataSource(1, m_rowCount);

    m_grid = new VtmGrid(dataSource);

    if (m_isScreenReader)
      new SimpleAccessibleGrid(this, m_grid);	//constructor registers

    m_grid.setToolTipValue(GridToolTipClient.getToolTipClient());

    m_grid.setHorizontalSeparatorsVisible(false);
    m_grid.setVerticalSeparatorsVisible(false);
    m_grid.setOverlayBorderVisible (false);
    m_grid.setBorderPainter(NullPainter.getPainter());

    m_grid.setFont(VtmChartTable.s_font);

    m_grid.setGridSelection(new SingleRowSelection());

    // cell appearance: top justified, no insets
    Appearance app = ((SingleAppearanceManager)m_grid.getAppearanceManager())
		     .getCellPaintingAppearance(0, 0);
    app.setVerticalJustify(0);
    app.setInsets(new ImmInsets(0, 0, 0, 0));

    Color bgColor = m_chartAttrs.m_chartParams.getBackgroundColor();
    // Needs m_grid, so it must come after the grid is created.
    setBackground(bgColor);

    m_grid.setHorizontalSeparatorPainter(new oracle.ewt.painter.NullPainter());

    /* Route grid mouse clicks to this chart
     */
    setMouseClickHandler();
    m_grid.setColumnPainter(CHART_COL_START-1, VtmSimpleGridChart.s_leftTextPainter);

    for (int row=0; row<m_rowCount; ++row)
    {
      dataSource.setData(CHART_COL_START-1, row,
		    ((VtdResource) resources.elementAt(row)).getLabel());
    }

    // Add grid in
    add(BorderLayout.CENTER, m_grid);

    Font font = m_grid.getFont();
    if (font != null)
    {
      FontMetrics fm = getFontMetrics(font);
      m_grid.setDefaultRowHeight(fm.getHeight());
    }

    // Forces painters to be chosen for the new grid on the next data fill.
    m_needsPainters = true;

    // Spit out data if we have any; else wait until it comes in
    processNewData(m_chartAttrs.m_dataset);

    if (isVisible())
    {
      invalidateCanvas();
    }
  }

  public void processNewData(Vector dataset) throws Exception
  {
    super.processNewData(dataset);

    // prevent intermediate painting while the grid is updated
    m_grid.freezeRepaints();

    try
    {
      // start at CHART_COL_START bc first col holds resource name
      int        col;
      // Example: three data rows with trends give 1 + 3 + 1 = 5 columns: name in 0, data in 1 to
      // 3, trend image in 4.
      int        colsNeeded = CHART_COL_START+dataset.size()+
			       (m_showTrends ? 1 : 0);
      Object     data;

      // Check need for change in data columns
      ArrayTwoDDataSource ds = 
	(ArrayTwoDDataSource)m_grid.getDataSource();
      int currColCount = ds.getColumnCount();

      if (currColCount != colsNeeded)
      {
        m_needsPainters = true;

        if (currColCount > colsNeeded)
        {
          // Columns are removed from the first data column onward, so the resource name column 0
          // is always kept.
          ds.removeColumns(CHART_COL_START, currColCount-colsNeeded);
        }
        else if (colsNeeded > currColCount)
        {
          ds.addColumns(currColCount, colsNeeded-currColCount);
        }

	// Set resource names in first column (again)
	for (int i = 0; i < m_rowCount; i++)
	{
	  // After the column count changes, the name column is written again so its labels stay in
	  // place.
	  ds.setData(CHART_COL_START-1, i, 
	     ((VtdResource)m_chartAttrs.m_resources.elementAt(i)).getLabel());
	}
      }

      // Do we need to re-evaluate to see if we have mixed data types?
      if (m_needsPainters)
      {
        // Stays true while the types report an invalid value or the dataset is empty, so painters
        // are chosen again on the next update.
        m_needsPainters = !setResourcePainters(dataset);
      }

      // Put data into columns
      int rsize = m_chartAttrs.m_resources.size();
      // The bound works out to dataset.size(); the trend column is filled inside this loop, not as
      // a data column.
      for (col=0; col<colsNeeded-CHART_COL_START-(m_showTrends ? 1 : 0); ++col)
      {
	VtdDataRow      vdr = (VtdDataRow) dataset.elementAt(col);
	java.util.Vector vres = vdr.getResources();

	for (int row=0; row< rsize; ++row)
        {
	  // spit out data into this row and column
	  VtdDataItem item = (VtdDataItem) vres.elementAt(row);
          switch (item.getType())
          {
	  case -1:
          case 2:
          case 6:
	    data = item.toString();
	    ds.setData(col+CHART_COL_START, row, data);
	    break;
          case 1:
	    ds.setData(col+CHART_COL_START, row, item.getFloat());
	    break;
          case 0:
	    ds.setData(col+CHART_COL_START, row, item.getInt());
	    break;
          case 7:
	    ds.setData(col+CHART_COL_START, row, item.getDate());
	    break;
	  // An unknown type leaves the cell's previous value in place, but the trend cell below is
	  // still updated for this item.
	  default:
	    VtdUtil.displayErrorBox(this, 
	      VtmMessage.formatMessage("0036", 
			    new Object[] {new Integer(item.getType())}));
          }
	  
          // Show trend image (if shown)
          if (m_showTrends && col == dataset.size()-1)
          {
            // Only the last data column writes the trend cell for the row, so one point is added
            // per update.
            ds.setData(m_trendCol, row, 
		       getTrendImage(row, item, vdr.getTimestamp()));
          }
	}
      }

      // if screenreader
      if (m_isScreenReader && rsize > 0)
      {
        // Only with at least one row, since row 0 is selected.
        m_grid.getGridSelection().
          setCellSelected(m_grid.getNextVisibleColumn(-1),
			  0,
			  true );
      }
      sizeColumns(m_grid);
    } 
    finally 
    {
      // Runs even when filling fails, so the grid is never left with repaints frozen.
      m_grid.unfreezeRepaints();
    }
  }

  /**
   * Set Resource Painters. Evaluate data set & set cell painters
   */
  private boolean setResourcePainters(java.util.Vector dataSet)
  {
    if (dataSet != null && dataSet.size() != 0)
    {
      return setResourcePainters(VtmChartTable.getDataTypes(dataSet, 
				 null, false));
    }
    return false;
  }

  /**
   * Pick the data column painter from the data types.
   * Returns false if an invalid data type was found.
   *
   * @param types array of data types
   */
  private boolean setResourcePainters(int[] types)
  {
    boolean retVal = true;
    boolean found = false;
    int     tv = -1;

    int foundValue = types.length;
    // The first numeric type seen wins: {0, 1} paints as integer and {1, 0} as float. Types other
    // than -1, 2, 1 and 0 are ignored, and only a -1 makes this return false.
    for (int i = 0; i < foundValue && !found; i++)
    {
      switch (types[i])
      {
	// An invalid data value ends the scan and reports failure
	case -1:
	  found = true;
	  retVal = false;
	  tv = -1;
	  break;

	// A string data value ends the scan; paint all as text
	case 2:
	  found = true;
	  tv = 2;
	  break;
        // float, unless an integer was seen first
        case 1:
	  if (tv != 0)
	  {
	    tv = 1;
	  }
	  break;
        // integer
        case 0:
	  if (tv == -1) 
	  {
	    tv = 0;
	  }
	  break;
      }
    }
    
    Painter valuePainter = null;

    if (tv == 1)
    {
      // setup float painter
      if (m_floatPainter == null)
      {
        // Built once from the chart params and reused on later calls.
        m_floatPainter = 
	  VtmChartTable.getFloatPainter(m_chartRT.getChartParams());
      }

      valuePainter = m_floatPainter;
    }
    else 
      valuePainter = VtmChartTable.getPainterForType(tv, true, true);


    // Painters cover the columns of m_chartAttrs.m_dataset, not of the passed types, and the trend
    // column comes right after them.
    for (int col=CHART_COL_START; col<m_chartAttrs.m_dataset.size()+CHART_COL_START; ++col)
    {
      m_grid.setColumnPainter(col, valuePainter);
    }

    m_grid.setColumnPainter(CHART_COL_START-1, s_leftTextPainter);

    // Show trend image (if shown)
    if (m_showTrends)
    {
      m_trendCol = CHART_COL_START+m_chartAttrs.m_dataset.size();
      m_grid.setColumnPainter(m_trendCol, 
		          VtmSimpleGridChart.s_imagePainter);
    }

    return retVal;
  }

  /**
   * Size columns. Allocate available slop to resource column
   */
  private void sizeColumns(VtmGrid grid)
  {
    int gridColCount = grid.getColumnCount();
    int w[] = new int[gridColCount];
    int sum = 0;

    // Add up widths
    for (int col=0; col<gridColCount; ++col)
    {
      w[col] = grid.getPreferredColumnWidth(col);
      // A column with no usable preferred width falls back to the grid default.
      if (w[col] <= 0)
      {
	w[col] = grid.getDefaultColumnWidth();
      }
      sum += w[col];
    }

    // Allocate slop
    Insets insets = m_chartRT.getChartParams().getMarginInsets();

    // Add in for cell margins in widths
    int slop = getSize().width-VtmSimpleGridChart.s_gridMargin-insets.left-insets.right;
    // Example: width 300, margin 3 and insets 5 + 5 give a slop of 287; preferred widths summing
    // to 200 give column 0 an extra 87.
    if (sum<slop)
    {
      w[0] += slop-sum;
    }
    else if (slop > 0 && sum > slop && gridColCount>1)
    {
      // Overflow is taken from the first data column only. When slop is not positive, the
      // preferred widths are used unchanged.
      w[VtmSimpleGridChart.S_RESNAME_COL+1] -= sum-slop;
    } 

    // Set column widths
    for (int col=0; col<gridColCount; ++col)
    {
      grid.setColumnWidth(col, w[col]);
    }
  }

  /**
   * Get trend image for resource
   */
  private Image getTrendImage(int row, VtdDataItem vdi, long time)
  {
    VtmTrendDataSet trendData = getTrendDataSet(row, vdi, time);
    return trendData.getTrendImage();
  }

  /**
   * Get trend data set for resource
   */
  private VtmTrendDataSet getTrendDataSet(int row, VtdDataItem vdi, long time)
  {
    if (m_trendDataSets == null)
    {
      m_trendDataSets = new Hashtable(4, 1.0f);
    }
    // Trend sets are keyed by row alone. The first call for a row creates the set, and every later
    // call adds a point to it.
    Integer key = new Integer(row);
    VtmTrendDataSet tds = (VtmTrendDataSet) m_trendDataSets.get(key);
    if (tds == null)
    {
      tds = new VtmTrendDataSet(vdi, time);
      m_trendDataSets.put(key, tds);
      // Tracing is switched on only for row 1, and only when its set is created.
      if (row == 1)
      {
        if (System.getProperty("JRTRACE") != null)
        {
          tds.trace = true;
        }
      }
    }
    else
    {
      tds.addPoint(vdi, time);
    }
    return tds;
  }

  public VtmGrid getGrid()
  {
    return m_grid;
  }

  /**
   * Show only the resource rows from first to last (inclusive)
   */
  public void setResourcesVisible(int first, int last)
  {
    int rowCount = m_grid.getRowCount();
    for (int row=0; row<rowCount; ++row)
    {
      boolean visible = false;
      // Both bounds are inclusive, and every row outside them is hidden; first > last hides all
      // rows.
      if (row >= first && row <= last)
      {
        visible = true;
      }
      m_grid.setRowVisible(row, visible);
    }
  }

  public void deselect()
  {
    m_grid.getGridSelection().deselectAll();
  }

  public void setBackground(Color bgColor)
  {
    // Sets the cell painting appearance taken for (0, 0), the same one set up in
    // updateConfiguration.
    m_backgroundColor = bgColor;
    ((SingleAppearanceManager)m_grid.getAppearanceManager())
      .getCellPaintingAppearance(0, 0).setBackground(bgColor);
    m_grid.setBackground(bgColor);
  }

  public void leftClick(int x, int y, Component comp, VtdResource resource,
			String instance, VtdDataRow dataRow)
  {
    if (m_parent != null)
    {
      // Makes this table the parent's active table before the listeners are told.
      m_parent.setActiveTable(this);
    }
    Vector listeners = getChartEventListener();
    if (listeners != null && !listeners.isEmpty())
    {
      Enumeration e = listeners.elements();
      while (e.hasMoreElements())
      {
        ((VtmChartEventListener) e.nextElement()).leftClick(x, y, comp,
					resource, instance, dataRow);
      }
    }
  }

  public void rightClick(int x, int y, Component comp, VtdResource resource,
			 String instance, VtdDataRow dataRow)
  {
    Vector listeners = getChartEventListener();
    if (listeners != null && !listeners.isEmpty())
    {
      Enumeration e = listeners.elements();
      while (e.hasMoreElements())
      {
        ((VtmChartEventListener) e.nextElement()).rightClick(x, y, comp,
					resource, instance, dataRow);
      }
    }
  }

  public void mouseClicked(MouseEvent event, Grid grid, int col, int row)
  {
    String     instance = null;
    VtdDataRow dataRow = null;
    VtdResource resource = 
      (VtdResource) m_chartAttrs.m_resources.elementAt(row);

    // With CHART_COL_START 1 this covers the data columns only; the name column and the trend
    // column get no data row here.
    if (col >= CHART_COL_START && col <= m_chartAttrs.m_dataset.size())
    {
      dataRow = (VtdDataRow) m_chartAttrs.m_dataset.elementAt(col-CHART_COL_START);
      instance = dataRow.getInstance();
    }
    // with a single data row, use it for any column
    if (instance == null && m_chartAttrs.m_dataset.size() == 1)
    {
      dataRow = (VtdDataRow) m_chartAttrs.m_dataset.firstElement();
      instance = dataRow.getInstance();
    }

    setResourceContext(resource);
    setDataRowContext(dataRow);
    setInstanceContext(instance);

    leftClick(event.getX(), event.getY(), m_grid, resource, instance, dataRow);

    // A right press still runs the left click handling first, then selects the cell and sends
    // rightClick.
    if ((event.getModifiers() & InputEvent.BUTTON3_MASK) != 0)
    {
      grid.getGridSelection().setCellSelected(col, row, true);
      rightClick(event.getX(), event.getY(), m_grid, resource, instance, dataRow);
    }
  }

  public void setMouseClickHandler()
  {
    // The listener is reused and registered again, because updateConfiguration replaces the grid
    // on every call.
    if (m_mouseClickListener == null)
    {
      m_mouseClickListener = new VtmGridMouseListener(this);
      m_grid.setDefaultInputHandler(m_mouseClickListener);
    }
    else
    {
      m_mouseClickListener.setMouseClickHandler(this);
      m_grid.setDefaultInputHandler(m_mouseClickListener);
    }
  }

  // For accessibility
  // Implement constructor & overrides of 2D grid for screen
  // readability
  private static class SimpleAccessibleGrid extends AccessibleGrid 
  {
    private final VtmSimpleGridChart chart;

    public SimpleAccessibleGrid(VtmSimpleGridChart chart, Grid grid)
    {
      super(grid);
      this.chart = chart;
    }

    public String getAccessibleName(int colIndex, int rowIndex)
    {
      return getString(colIndex, rowIndex);
    }

    public String getAccessibleDescription(int colIndex, int rowIndex)
    {
      return getString(colIndex, rowIndex);
    }

  /** 
   * Get the person-readable form 
   * accessibleName:row#column#outlineDepth -> String
   */
    protected String getAccessibleName(int colIndex, int rowIndex, Object outlineData)
    {
      // doesn't matter if there is an object
      return getString(colIndex, rowIndex);
    }

    private String getString(int colIndex, int rowIndex)
    {
      String rc = null;

      try 
      {
	// Maps the accessible column index to a grid column before it is compared with the trend
	// column.
	int itemCol = getAccessibleColumnAtIndex(colIndex);
	TwoDDataSource ds = getGrid().getDataSource();

	if (itemCol == chart.m_trendCol)
	{
	  rc = VtmMessage.getMessage("7504", new Object[] 
		          {ds.getData(S_RESNAME_COL, rowIndex),
	                   VtmTrendDataSet.imageToString(
					ds.getData(itemCol, rowIndex))});
	}
	else if (itemCol >= CHART_COL_START)
	{
	  // skip first column (resource name)
	  rc = VtmMessage.getMessage("7505", new Object[]
		    { ds.getData(S_RESNAME_COL, rowIndex), 
		      ds.getData(itemCol, rowIndex)});
	}
	else
        {
	  rc = ds.getData(itemCol, rowIndex).toString();
        }
      }
      catch (Throwable t)
      {
        t.printStackTrace();
	rc = VtmMessage.getMessage("7503");
      }

      return rc;
    }

  } // end class SimpleAccessibleGrid

 /**
  * Resize listener
  */
 private class ResizeListener extends ComponentAdapter
 {
   public void componentResized(ComponentEvent e)
   {
     try 
     {
       if (e.getID() == ComponentEvent.COMPONENT_RESIZED)
       {
         // Widths depend on the component width, so they are recomputed on every resize. Errors
         // are shown in a box instead of passing to AWT.
         sizeColumns(m_grid);
       }
     }
     catch (Throwable t)
     {
       VtdUtil.displayErrorBox(t);
     }
   }
 }

  /**
   * Instance members.
   */
  private VtmGrid               m_grid = null;
  private Painter               m_floatPainter = null;
  private boolean               m_needsPainters = true;
  private boolean               m_showTrends = false;
  private int                   m_trendCol = -1;

  private Color                 m_backgroundColor = null;

  /**
   * Parent table holding chart
   */
  private VtmMultiTablesChart   m_parent = null;

  /* mouse listener for VtmGrid */
  VtmGridMouseListener		m_mouseClickListener = null;

  //
  // Constants and statics
  //
  /**
   * Fixed-alignment painter for left aligned labels
   */
  private static FixedAlignmentPainter	s_leftTextPainter
    = new FixedAlignmentPainter(new TextPainter(), 0.0f, 0.0f);

  /**
   * Trend data sets are hashed by resource
   */
  private Hashtable                     m_trendDataSets;

  private static final int S_RESNAME_COL	= 0;

  /**
   * Start of data columns, offset by resource name column
   */
  private static final int CHART_COL_START	= 1;

  /**
   * Fixed-alignment painter for trend images
   */
  private static FixedAlignmentPainter	s_imagePainter
    = new FixedAlignmentPainter(new ImagePainter(0), 1.0f, 0.0f);

  /**
   * Pixels subtracted from the chart width before the slop is shared out in sizeColumns.
   */
  private static final int		s_gridMargin = 3;

  private boolean m_isScreenReader = false;
}
