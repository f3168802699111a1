package oracle.sysman.charts;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.lwAWT.LWComponent;

/**
 * A bar chart, which uses an instance of ChartData to hold the data.
 * 
 * An instance of BarChartAppearanceController contains all the information
 * about how the BarChart is displayed.
 *
 */
public class BarChart extends LWComponent implements Chart
{
  /**
   * A value returned by getDatumAtPoint if the point is not within a data bar.
   */
  public static final int NO_BAR = -1;
  /**
   * A value returned by getMarkAtPoint if the point is not within a mark bar.
   */
  public static final int NO_MARK = -1;

  /**
   * Creates a BarChart with the specified ChartData instances.
   * @param data the ChartData which holds the non-mark bar data
   * @param markData the ChartData which holds the mark bar data.
   */
  public BarChart(ChartData data, ChartData markData)
  {
    // Both data sets must be non-null, because each one gets the chart's change listener straight
    // away.
    _setChartData(data);
    _setMarkData(markData);
    // This also creates the default appearance controller. The multi-line choice is read only
    // here, so a controller set later does not change the tool tip style.
    boolean useMultiLine =
      getAppearanceController().isToolTipMultiLine();
    setToolTipValue(new BarChartToolTipClient(useMultiLine));
  }

  /**
   * Creates a BarChart with the specified ChartData instance.
   * @param data the ChartData which holds the non-mark bar data
   */
  public BarChart(ChartData data)
  {
    // An empty mark set makes every mark loop run zero times.
    this(data, new VectorChartData());
  }

  /**
   * Creates a BarChart with a newly instantiated VectorChartData as the
   * ChartData instance.
   */
  public BarChart()
  {
    this(new VectorChartData());
  }

  /**
   * Gets the ChartData instance used by this chart.
   *
   * This method implements Chart.
   *
   * @return the ChartData instance used by this chart.
   */
  public ChartData getData()
  {
    return _data;
  }

  /**
   * Sets the ChartData instance used by this chart.
   *
   * @param newData the ChartData which will now hold the data.
   */
  public void setData(ChartData newData)
  {
    _setChartData(newData);
    _nukeUIInformation();
    repaint();
  }

  /**
   * Gets the ChartData instance used for the mark bars.
   *
   * @return the ChartData instance used for the mark bars.
   */
  public ChartData getMarkData()
  {
    return _markData;
  }

  /**
   * Sets the ChartData instance used for the mark bars.
   *
   * @param newMarkData the ChartData which will now hold the mark data.
   */
  public void setMarkData(ChartData newMarkData)
  {
    _setMarkData(newMarkData);
  }

  /**
   * Gets the Component this Chart represents.
   *
   * This method implements Chart.
   *
   * @return the Component this Chart represents.
   */
  public Component getComponent()
  {
    return this;
  }

  /**
   * Gets the non-mark data bar index at a specified point in this chart.
   *
   * @param x the x coordinate of the point
   * @param y the y coordinate of the point
   * @return the index of the data bar at <strong>x,y</strong>, or NO_BAR
   *   if none.
   */
  public int getDatumAtPoint(int x, int y)
  {
    return _getDatumAtPoint(x, y);
  }

  /**
   * Gets the mark bar index at a specified point in this chart.
   *
   * @param x the x coordinate of the point
   * @param y the y coordinate of the point
   * @return the index of the mark bar at <strong>x,y</strong>, or NO_MARK
   *   if none.
   */
  public int getMarkAtPoint(int x, int y)
  {
    // A hit counts anywhere in the bounding box of the slanted mark shape, not only on the drawn
    // line. Among overlapping marks the lowest index wins.
    synchronized (_uiLock)
    {
      _ensureUIInformationCalculated();
      int d = _getDepthComponent();
      int[] xPoints = new int[4];
      int[] yPoints = new int[4];
      for (int i=0;i<_markData.getDatumCount();i++)
      {
        // The four points trace a parallelogram: from front left, back by the depth, across to the
        // right edge, then forward again.
        xPoints[0] = _barArea.x;
        yPoints[0] = _fixY(_barArea.y + getAppearanceController().getHeightForValue(_markData.getDatum(i).getValue()));
        xPoints[1] = xPoints[0] + d;
        yPoints[1] = yPoints[0] - d;
        xPoints[2] = _barArea.x + _barArea.width;
        yPoints[2] = yPoints[1];
        xPoints[3] = xPoints[2] - d;
        yPoints[3] = yPoints[0];
        Polygon p = new Polygon(xPoints, yPoints, 4);
        if (p.getBounds().contains(x, y)) { return i; }
      }
      return NO_MARK;
    }
  }

  /**
   * Gets the BarChartAppearanceController that handles the appearance of
   * this bar chart.
   */
  public BarChartAppearanceController getAppearanceController()
  {
    // Created on first use, so the constructor and every paint always see a controller.
    if (_appearanceController == null)
    {
      _appearanceController = new DefaultBarChartAppearanceController(this);
    }
    return _appearanceController;
  }

  /**
   * Sets the BarChartAppearanceController that handles the appearance of
   * this bar chart.
   */
  public void setAppearanceController(BarChartAppearanceController controller)
  {
    // A null controller, or the one already in use, is ignored. A new controller discards cached
    // geometry so that it is recomputed with the new measures.
    if ((controller != null) && (controller != _appearanceController))
    {
      _appearanceController = controller;
      _nukeUIInformation();
      repaint();
    }
  }

  /**
   * Gets the area which contains just the bars.
   */
  public Rectangle getBarArea()
  {
    // Returns the chart's own rectangle, which is reset on each geometry recalculation.
    return _barArea;
  }

  /**
   * Performs layout of the components contained by this chart.
   * Overridden from oracle.ewt.lwAWT.LWComponent
   */
  public void doLayout()
  {
    // Layout only discards geometry. It is recomputed from the new bounds on the next paint or hit
    // test.
    _nukeUIInformation();
  }

  /**
   * Paints this chart; called when the component's interior needs to be
   * repainted.
   * Overridden from oracle.ewt.lwAWT.LWComponent
   * @param g the Graphics instance to paint into
   */
  public void paintInterior(Graphics g)
  {
    // With no data bars nothing is painted, not even labels, grid or marks.
    if (_data.getDatumCount() == 0) { return; }
    synchronized (_uiLock)
    {
      _ensureUIInformationCalculated();
      // The painting order matters: labels, grid, back mark lines, bars, front mark lines, then
      // the grid's front line. Bars hide the back of each mark, and the front segments cross over
      // the bars.
      if (getAppearanceController().isYAxisLabelVisible())
      {
        _paintYAxisLabelsArea(g);
      }
      if (getAppearanceController().isGridVisible())
      {
        _paintGridArea(g);
      }
      _paintMarksBack(g);
      _paintBarArea(g);
      _paintMarksFront(g);
      if (getAppearanceController().isGridVisible())
      {
        _paintGridFrontLine(g);
      }
    }
  }

  /**
   * Gets the front rectangle of a data bar; the bar area contains
   * the front and top rectangles.
   * @param barIndex the index of the bar for which to get the area.
   */
  public Rectangle getBarFrontRectangle(int barIndex)
  {
    // Valid only once geometry exists, meaning a paint or hit test has run since the last
    // invalidation. barIndex must be below the datum count.
    return _barRectangularSolids[barIndex].getFrontRectangle();
  }


  /**
   * Gets the preferred size of this chart.
   */
  public Dimension getPreferredSize()
  {
    // Every call returns the same shared Dimension instance.
    return _sPREFERRED_SIZE;
  }

  //
  // Private methods and classes.
  //

  private void _nukeUIInformation()
  {
    // Clearing under _uiLock keeps a paint or hit test from losing the geometry while it is using
    // it.
    synchronized (_uiLock)
    {
      _barRectangularSolids = null;
    }
  }

  /**
   * Callers must hold _uiLock.
   */
  private void _ensureUIInformationCalculated()
  {
    if (_barRectangularSolids == null)
    {
      _recalculateUIInformation();
    }
  }

  /**
   * The order is required. The label width sets the bar area bounds, the controller then updates
   * its measures, and bar sizes use those measures.
   */
  private void _recalculateUIInformation()
  {
    // The array is sized from the current count. A count change fires PROPERTY_ITEM_COUNT, and
    // that event discards this array.
    _barRectangularSolids = new RectangularSolid[_data.getDatumCount()];
    if (getAppearanceController().isYAxisLabelVisible())
    {
      _calculateYAxisLabelsArea();
    }
    else
    {
      // With no labels the bar area starts at x = 0.
      _yAxisLabelsArea.setBounds(0, 0, 0, 0);
    }
    _calculateBarAreaBounds();
    getAppearanceController().updateMeasures();
    _calculateBarSizes();
  }

  private void _setChartData(ChartData newData)
  {
    if (_data != null)
    {
      _data.removePropertyChangeListener(_dataChangeListener);
    }
    _data = newData;
    _data.addPropertyChangeListener(_dataChangeListener);
  }

  private void _setMarkData(ChartData newMarkData)
  {
    if (_markData != null)
    {
      _markData.removePropertyChangeListener(_dataChangeListener);
    }
    _markData = newMarkData;
    _markData.addPropertyChangeListener(_dataChangeListener);
  }

  /**
   * Heights are measured up from the bottom, while AWT y grows downward. For example, with a
   * bounds height of 300, y 40 becomes 260.
   */
  private int _fixY(int y)
  {
    return (getBounds().height - y);
  }

  private void _calculateYAxisLabelsArea()
  {
    FontMetrics fm = getFontMetrics(getFont());
    int numWidth = 0;
    // The column width is the widest formatted label plus the gap. For example, a widest label of
    // 24 px and a gap of 5 gives 29.
    int[] numbery = getAppearanceController().getYAxisLabels();
    for (int i=0;i<numbery.length;i++)
    {
      numWidth = Math.max(numWidth,
                          fm.stringWidth(_formatLabelString(numbery[i])));
    }
    numWidth += getAppearanceController().getSpaceBetweenLabelsAndGrid();
    _yAxisLabelsArea.setBounds(0, 0, numWidth, getBounds().height);
  }

  private void _paintYAxisLabelsArea(Graphics g)
  {
    g.setColor(getAppearanceController().getLineColor());
    FontMetrics fm = getFontMetrics(getFont());
    int[] numbery = getAppearanceController().getYAxisLabels();
    for (int i=0;i<numbery.length;i++)
    {
      String str = _formatLabelString(numbery[i]);
      int width = fm.stringWidth(str);
      // Labels are right-aligned against the gap, with the baseline at the value's height above
      // the bar area's bottom.
      g.drawString(str,
                   (_yAxisLabelsArea.x + _yAxisLabelsArea.width - width -
                    getAppearanceController().getSpaceBetweenLabelsAndGrid()),
                   _fixY(getAppearanceController().getHeightForValue(numbery[i]) +
                         _yAxisLabelsArea.y));
    }
  }

  private String _formatLabelString(int n)
  {
    return getAppearanceController().getAxisNumberFormat().format(n);
  }

  private int _getDatumAtPoint(int x, int y)
  {
    synchronized (_uiLock)
    {
      _ensureUIInformationCalculated();
      // Points outside the bar area are rejected before any bar is tested.
      if (!_barArea.contains(x, y)) { return NO_BAR; }
      // Walk backwards, since the last bars are in front
      for (int i=_data.getDatumCount()-1;i>=0;i--)
      {
        if (_barRectangularSolids[i].contains(x, y)) { return i; }
      }
      return NO_BAR;
    }
  }

  private void _paintBarArea(Graphics g)
  {
    for (int i=0;i<_barRectangularSolids.length;i++)
    {
      _barRectangularSolids[i].paint(g,
                                     _data.getDatum(i).getFillColor(),
                                     getAppearanceController().getLineColor());
    }
  }

  private void _calculateBarSizes()
  {
    int bottom = _barArea.y + _barArea.height;
    if (getAppearanceController().isGridVisible()) { bottom++; }
    // The first bar starts after the leading space, and each later bar follows the previous width
    // plus the spacing. For example, x 40, lead 10, width 20, spacing 5 puts bars at 50, 75 and
    // 100.
    int x = _barArea.x + getAppearanceController().getSpaceBeforeFirstBar();
    for (int i=0;i<_data.getDatumCount();i++)
    {
      int w = getAppearanceController().getBarWidth();
      int h = getAppearanceController().getHeightForValue(_data.getDatum(i).getValue());
      int d = getAppearanceController().getBarDepth();
      if (i != 0)
      {
        x += getAppearanceController().getSpaceBetweenBars();
      }
      _barRectangularSolids[i] = new RectangularSolid(x, bottom, w, h, d);
      x += w;
    }
  }

  private void _calculateBarAreaBounds()
  {
    Rectangle rect = getBounds();
    // This leaves one pixel at the top, the bottom and the right. For example, 300x300 with a 30
    // px label column gives (30, 1, 269, 298).
    _barArea.setBounds(_yAxisLabelsArea.width, 1,
                       rect.width - _yAxisLabelsArea.width - 1,
                       rect.height - 1 - 1);
    if (getAppearanceController().isYAxisLabelVisible())
    {
      FontMetrics fm = getFontMetrics(getFont());
      // With labels shown, the area loses one text line and is raised by half of it. That leaves
      // room above and below for labels at the extreme values.
      int h = fm.getAscent() + fm.getDescent();
      _barArea.height -= h;
      _barArea.y += (h / 2);
    }
    // A component shorter than the margins gets a zero height, never a negative one.
    if (_barArea.height < 0) { _barArea.height = 0; }
  }

  private int _getDepthComponent()
  {
    // The depth is drawn at 45 degrees. For example, a depth of 10 gives 7 px each way (10 /
    // 1.414, truncated).
    return (int) (getAppearanceController().getBarDepth() / _sSQRT_2);
  }

  private void _paintGridArea(Graphics g)
  {
    g.setColor(getAppearanceController().getGridColor());
    int d = _getDepthComponent();
    Polygon p = new Polygon();
    // _barArea.y is a distance from the bottom, so every y here passes through _fixY.
    p.addPoint(_barArea.x, _fixY(_barArea.y));
    p.addPoint(_barArea.x + d, _fixY(_barArea.y + d));
    p.addPoint(_barArea.x + d, _fixY(_barArea.y + _barArea.height));
    p.addPoint(_barArea.x, _fixY(_barArea.y + _barArea.height - d));
    g.drawPolygon(p);
    int[] xPoints = new int[3];
    int[] yPoints = new int[3];
    int[] numbery = getAppearanceController().getYAxisLabels();
    for (int i=0;i<numbery.length;i++)
    {
      xPoints[0] = _barArea.x;
      // Each grid line runs from the left edge, diagonally back by the depth, then across to the
      // right edge.
      yPoints[0] = _fixY(_barArea.y + getAppearanceController().getHeightForValue(numbery[i]));
      xPoints[1] = xPoints[0] + d;
      yPoints[1] = yPoints[0] - d;
      xPoints[2] = _barArea.x + _barArea.width;
      yPoints[2] = yPoints[1];
      g.drawPolyline(xPoints, yPoints, 3);
    }
  }

  private void _paintGridFrontLine(Graphics g)
  {
    g.setColor(getAppearanceController().getGridColor());
    int d = _getDepthComponent();
    g.drawLine(_barArea.x,
               _fixY(_barArea.y),
               _barArea.x + _barArea.width - d,
               _fixY(_barArea.y));
  }

  private void _paintMarksBack(Graphics g)
  {
    int d = _getDepthComponent();
    int[] xPoints = new int[3];
    int[] yPoints = new int[3];
    for (int i=0;i<_markData.getDatumCount();i++)
    {
      ChartDatum datum = _markData.getDatum(i);
      g.setColor(datum.getFillColor());
      int y = getAppearanceController().getHeightForValue(datum.getValue()) +
        _barArea.y;
      // The back part runs along the back wall and down the left diagonal. It is drawn before the
      // bars so they cover it.
      xPoints[0] = _barArea.x + _barArea.width + d - 1;
      yPoints[0] = _fixY(y + d);
      xPoints[1] = xPoints[0] - _barArea.width;
      yPoints[1] = yPoints[0];
      xPoints[2] = _barArea.x;
      yPoints[2] = _fixY(y);
      g.drawPolyline(xPoints, yPoints, 3);
    }
  }

  private void _paintMarksFront(Graphics g)
  {
    int d = _getDepthComponent();
    int[] xPoints = new int[3];
    int[] yPoints = new int[3];
    for (int i=0;i<_markData.getDatumCount();i++)
    {
      ChartDatum datum = _markData.getDatum(i);
      g.setColor(datum.getFillColor());
      int y = getAppearanceController().getHeightForValue(datum.getValue()) +
        _barArea.y;
      xPoints[0] = _barArea.x;
      yPoints[0] = _fixY(y);
      xPoints[1] = _barArea.x + _barArea.width - d;
      yPoints[1] = yPoints[0];
      xPoints[2] = xPoints[1] + d;
      yPoints[2] = yPoints[1] - d;
      g.drawPolyline(xPoints, yPoints, 3);
    }
  }

  /**
   * Value and count changes discard geometry. A fill color change only repaints. Label and tool
   * tip changes are ignored.
   */
  private class DataChangeListener
    implements PropertyChangeListener
  {
    public void propertyChange(PropertyChangeEvent e)
    {
      String prop = e.getPropertyName();
      if (prop.equals(ChartData.PROPERTY_ITEM_COUNT) ||
          prop.equals(ChartData.PROPERTY_DATUM_PREFIX + ChartDatum.PROPERTY_VALUE))
      {
        _nukeUIInformation();
        repaint();
      }
      else if (prop.equals(ChartData.PROPERTY_DATUM_PREFIX + ChartDatum.PROPERTY_FILLCOLOR))
      {
        repaint();
      }
    }
  }

  private static final double _sSQRT_2 = Math.sqrt(2);
  private static final Dimension _sPREFERRED_SIZE = new Dimension(300, 300);
  /**
   * Guards the cached geometry and the layout rectangles.
   */
  private final Object _uiLock = new Object();
  private ChartData _data;
  private ChartData _markData;
  private DataChangeListener _dataChangeListener =
    new DataChangeListener();
  private BarChartAppearanceController _appearanceController;
  private boolean _isHighWaterMarkVisible = false;
  private Color _highWaterMarkColor = Color.red;
  private int _highWaterMarkValue;
  private transient Rectangle _yAxisLabelsArea = new Rectangle();
  private transient Rectangle _barArea = new Rectangle();
  /**
   * Rebuilt from the data whenever it is null.
   */
  private transient RectangularSolid[] _barRectangularSolids;
}
