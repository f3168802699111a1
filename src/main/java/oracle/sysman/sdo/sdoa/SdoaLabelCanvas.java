package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.vbos.VbosSdoPoint;

/**
 * Places the drawing canvas in the centre with scrollbars east and south. It paints axis lines and
 * coordinate labels in its border from the canvas transformation.
 */
public class SdoaLabelCanvas extends LWContainer implements SdoaDisplayStateChangedListener
{
  private SdoaDrawingCanvas m_canvas = null;
  private SdoaTransformation m_canvasTransform = null;
  private Frame m_frame = null;
  private String m_leftTopLabel, m_leftBotLabel, m_topLeftLabel, m_topRightLabel;
  private Point m_leftTopLoc, m_leftBotLoc, m_topLeftLoc, m_topRightLoc;
  private Point m_topLeftPoint, m_originPoint, m_topRightPoint;
  private LWScrollbar m_verticalScrollbar = null;
  private int m_vertScrollLoc = 0;
  private LWScrollbar m_horizontalScrollbar = null;
  private int m_horScrollLoc = 0;
  private int m_vertNormFact = 0;
  private int m_horNormFact = 0;
  private double m_scrollScale = SCALE_FOR_SCROLLING;
  private double[] m_limitValues = null;
  private AxesBorder m_axesBorder = null;
  private SdoaDisplay m_display = null;
  private FontMetrics m_metrics = null;
  private final static int AXES_OFFSET = 5;
  private final static int LABEL_OFFSET = 8;
  private final static int SB_WIDTH = 12;
  /**
   * Starting multiplier from world coordinates to scrollbar ints; getScale divides it by 10 until
   * the extents fit.
   */
  private static double SCALE_FOR_SCROLLING = 10000;

  private static class SingleClickScrollbar extends LWScrollbar
  {
    final SdoaLabelCanvas outer;

    public SingleClickScrollbar(SdoaLabelCanvas outer, int orientation)
    {
      super(orientation);
      this.outer = outer;
    }

    protected void processAdjustmentEvent(AdjustmentEvent e)
    {
      // Before a block step is handled, a synthetic button-1 release is passed to
      // processMouseReleased.
      if (e.getAdjustmentType() == AdjustmentEvent.BLOCK_INCREMENT ||
          e.getAdjustmentType() == AdjustmentEvent.BLOCK_DECREMENT)
      {
        processMouseReleased(
          new MouseEvent((Component) e.getSource(), MouseEvent.MOUSE_RELEASED,
                         0, MouseEvent.BUTTON1_MASK, AXES_OFFSET, AXES_OFFSET,
                         1, false), AXES_OFFSET, AXES_OFFSET);
      }

      if (e.getAdjustmentType() == AdjustmentEvent.UNIT_INCREMENT ||
          e.getAdjustmentType() == AdjustmentEvent.UNIT_DECREMENT)
      {
          // On unit steps the scrollbar is disabled and re-enabled before the event reaches the
          // listeners.
          setEnabled(false);
          setEnabled(true);
      }
      super.processAdjustmentEvent(e);
    }
  }


  /**
   * Create the Label Panel that borders the SDO Canvas.  Also, initialize the
   * canvas. Intantiate the scroll bars and create the listeners for them.
   *  param frame The parent frame for this panel
   */
  public SdoaLabelCanvas(SdoaDrawingCanvas theCanvas, Frame frame, SdoaDisplay display)
  {
    super(new BorderLayout(0,0));
    m_display = display;
    m_frame = frame;
    // Create the border, where the labels will be displayed.
    m_axesBorder = new AxesBorder(this, 40, 49, 10, 10);
    setBorderPainter(m_axesBorder);

    // initialize the canvas.
    m_canvas = theCanvas;
    add("Center", m_canvas);
    // Must follow the m_display assignment, since each scrollbar listener keeps that reference.
    addScrollbars();
  }


  /**
   * Label the X and Y axes on the label panel.  The limits displayed are
   * the limits of the Canvas Transformation rather than the actual geometry.
   */
  private void labelAxes()
  {
    VbosSdoPoint lower  = m_canvasTransform.getLower();
    VbosSdoPoint upper  = m_canvasTransform.getUpper();

    Point canvasLocation = m_canvas.getLocation();
    Dimension canvasSize = m_canvas.getSize();
    //
    // First, the vertical axis labels.
    //
    m_leftTopLabel = formatLabel(upper.y);
    // Right-aligned LABEL_OFFSET (8) px left of the canvas, lowered by extentOffset(true) plus one
    // text height from the canvas top.
    m_leftTopLoc = new Point(
      canvasLocation.x - labelWidth(m_leftTopLabel) - LABEL_OFFSET,
      canvasLocation.y + extentOffset(true) +labelHeight());

    m_leftBotLabel=formatLabel(lower.y);
    m_leftBotLoc = new Point(
      canvasLocation.x-labelWidth(m_leftBotLabel)-LABEL_OFFSET,
      canvasLocation.y + canvasSize.height);
    //
    // Next, draw the horizontal axis labels.
    //
    m_topLeftLabel = formatLabel(lower.x);
    m_topLeftLoc = new Point(canvasLocation.x, canvasLocation.y - LABEL_OFFSET);

    m_topRightLabel = formatLabel(upper.x);
    // Right end of the label sits extentOffset(false) pixels, the horizontal extent width, from
    // the canvas left edge.
    m_topRightLoc = new Point(canvasLocation.x + extentOffset(false) - labelWidth(m_topRightLabel),
                              canvasLocation.y - LABEL_OFFSET);

    m_topLeftPoint = new Point(canvasLocation.x - AXES_OFFSET, canvasLocation.y - AXES_OFFSET);
    // Axis lines run AXES_OFFSET (5) px outside the canvas and extend SB_WIDTH (12) px further to
    // cover the scrollbars.
    m_originPoint = new Point(canvasLocation.x - AXES_OFFSET,
                              canvasLocation.y + canvasSize.height + AXES_OFFSET + SB_WIDTH);
    m_topRightPoint = new Point(canvasLocation.x + canvasSize.width + SB_WIDTH + AXES_OFFSET,
                                canvasLocation.y - AXES_OFFSET);
    repaint();
  }


  /**
   * Add the scroll bars to the panel.
   */
  public void addScrollbars()
  {
    m_verticalScrollbar = new SingleClickScrollbar(this, Scrollbar.VERTICAL);
    add("East", m_verticalScrollbar);
    ScrollbarListener listener = new ScrollbarListener(m_display, true, m_verticalScrollbar);
    m_verticalScrollbar.addAdjustmentListener(listener);

    m_horizontalScrollbar = new SingleClickScrollbar(this, Scrollbar.HORIZONTAL);
    add("South", m_horizontalScrollbar);
    listener = new ScrollbarListener(m_display, false, m_horizontalScrollbar);
    m_horizontalScrollbar.addAdjustmentListener(listener);
  }


  // SdoaDisplayStateChangedListener interface methods

  public void transformChanged()
  {
    m_canvasTransform = m_canvas.getTransform();
    //
    //  Alter the scrollbar to reflect the new transform location
    //
    if (m_canvasTransform != null)
    {
      VbosSdoPoint lower = m_canvasTransform.getLower();
      VbosSdoPoint upper = m_canvasTransform.getUpper();
      double scale = getScale(lower, upper);
      if (m_limitValues != null)
      {
        if (scale < m_scrollScale)
        {
          m_scrollScale = scale;
          setScrollbarLimits(scaleValue2Int(m_limitValues[0], scale),
                             scaleValue2Int(m_limitValues[1], scale),
                             scaleValue2Int(m_limitValues[2], scale),
                             scaleValue2Int(m_limitValues[3], scale));
        }
        scale = m_scrollScale;
      }
      updateScrollbarValues(scaleValue2Int(upper.y, scale),
                            scaleValue2Int(lower.y, scale),
                            scaleValue2Int(upper.x, scale),
                            scaleValue2Int(lower.x, scale));
      labelAxes();
    }
  }


  /**
   * Update the border axes.
   *  param evt The SdoaDisplayStateChangedEvent that called this routine.
   */
  public void currentLayerChanged(SdoaDisplayStateChangedEvent evt)
  {
    // Limits are set only when a layer first becomes current (no previous layer name). Later moves
    // only update values through transformChanged.
    if (evt.getOldLayerName() == null && evt.getCurrentLayer() != null)
    {
      // if this is the initial label display, move it to the correct location
      m_canvasTransform = m_canvas.getTransform();
      VbosSdoPoint lower = m_canvasTransform.getLower();
      VbosSdoPoint upper  = m_canvasTransform.getUpper();
      double scale = getScale(lower, upper);
      m_scrollScale = scale;
      m_limitValues = new double[] {upper.y, lower.y, upper.x, lower.x};
      setScrollbarLimits(scaleValue2Int(upper.y, scale),
                         scaleValue2Int(lower.y, scale),
                         scaleValue2Int(upper.x, scale),
                         scaleValue2Int(lower.x, scale));
      labelAxes();
    }
  }

  /**
   * Largest power-of-ten scale, starting at SCALE_FOR_SCROLLING, at which no extent rounds to
   * Integer.MAX_VALUE or Integer.MIN_VALUE. E.g. upper x 500000: 500000*10000 = 5e9 saturates, 1000 gives 5e8, so 1000
   * is used. The search stops near 1e-5.
   */
  private double getScale(VbosSdoPoint lower, VbosSdoPoint upper)
  {
    double[] checkValues = new double[4];
    double scale = SCALE_FOR_SCROLLING;
    checkValues[0] = upper.y;
    checkValues[1] = lower.y;
    checkValues[2] = upper.x;
    checkValues[3] = lower.x;

    while (scaleTooLarge(checkValues, scale) && scale > .00001)
    {
      scale /= 10.0;
    }
    return(scale);
  }

  private boolean scaleTooLarge(double[] values, double scale)
  {
    boolean tooLarge = false;
    for (int i=0; i<values.length; i++)
    {
      int scaled = scaleValue2Int(values[i], scale);
      tooLarge = (Integer.MAX_VALUE == scaled || Integer.MIN_VALUE == scaled);
      if (tooLarge)
      {
        break;
      }
    }
    return(tooLarge);
  }

  private int scaleValue2Int(double value, double scale)
  {
    int scaledValue;
    // Casting a double above Integer.MAX_VALUE to int yields Integer.MAX_VALUE, which
    // scaleTooLarge tests for.
    scaledValue = (int)Math.rint(value * scale);
    return(scaledValue);
  }

  public void displayStateChanged(SdoaDisplayStateChangedEvent evt)
  {
  }

  public void tilesRemoved(SdoaDisplayStateChangedEvent evt)
  {
  }


  /**
   * Set the limits of the scroll bars
   *  param upperY The upper Y limit of the scroll bar
   *  param lowerY The lower Y limit of the scroll bar
   *  param upperX The upper X limit of the scroll bar
   *  param lowerX The lower X limit of the scroll bar
   */
  private void setScrollbarLimits(int upperY, int lowerY, int upperX, int lowerX)
  {
    // Both ranges start at 0 and the visible amount equals the whole range. The normalization
    // factors record the initial upper Y and the negated initial lower X as zero points.
    m_horizontalScrollbar.setMinimum(0);
    m_horizontalScrollbar.setMaximum(upperX - lowerX);
    m_verticalScrollbar.setMinimum(0);
    m_verticalScrollbar.setMaximum(upperY - lowerY);
    m_vertNormFact = upperY;
    m_verticalScrollbar.setVisibleAmount(upperY - lowerY);
    m_horNormFact = -lowerX;
    m_horizontalScrollbar.setVisibleAmount(upperX - lowerX);
  }


  /**
   * Set the values of the limits.
   *  param upperY The upper Y limit of the scroll bar
   *  param lowerY The lower Y limit of the scroll bar
   *  param upperX The upper X limit of the scroll bar
   *  param lowerX The lower X limit of the scroll bar
   */
  private void updateScrollbarValues(int upperY, int lowerY, int upperX, int lowerX)
  {
    // Y is inverted: value = initial upper Y minus current upper Y. E.g. initial 5000, current
    // 4000 gives 1000.
    m_vertScrollLoc = normalizeVerticalValue(upperY);
    m_verticalScrollbar.setVisibleAmount(upperY - lowerY);
    m_verticalScrollbar.setValue(m_vertScrollLoc);
    // Unit step is a fifth of the visible span and block step four fifths. E.g. span 1000 gives
    // 200 and 800; spans under 5 give 0.
    m_verticalScrollbar.setUnitIncrement((upperY - lowerY) / 5);
    m_verticalScrollbar.setBlockIncrement(((upperY - lowerY) / 5) * 4);
    m_horScrollLoc = normalizeHorizontalValue(lowerX);
    m_horizontalScrollbar.setVisibleAmount(upperX - lowerX);
    m_horizontalScrollbar.setValue(m_horScrollLoc);
    m_horizontalScrollbar.setUnitIncrement((upperX - lowerX) / 5);
    m_horizontalScrollbar.setBlockIncrement(((upperX - lowerX) / 5) * 4);
  }


  /**
   * Reset the scroll bar value for Y so we make sense to the user.  i.e. negative
   * values are above the origin and positive values are below.  Scroll bar is just
   * the opposite.
   *  param y The original value for the Y co-ordinate
   *  return The value to set the Y oriented scroll bar to.
   */
  private int normalizeVerticalValue(int y)
  {
    return (m_vertNormFact - y);
  }


  /**
   * Reset the scroll bar value for X so we make sense to the user.  i.e. negative
   * values to the left of the origin and positive values are to the right.  Scroll
   * bar is just the opposite.
   *  param x The original value for the X co-ordinate
   *  return The value to set the X oriented scroll bar to.
   */
  private int normalizeHorizontalValue(int x)
  {
    return (x + m_horNormFact);
  }



  /**
   * Change the value to be displayed at the SDO axis into something usable.
   *  param value The original value from the SDO Canvas transformation
   *  return The changed value to be displayed on the axis.
   */
  private String formatLabel(double value)
  {
    String label = "";
    boolean negativeValue = false;
    int exponent = 0;

    if (value < 0.0)
    {
      negativeValue = true;
      value *= -1.0;
    }

    // Sign is stripped above and restored below. Up to 10 keeps 3 decimals and up to 100 keeps 2.
    // Larger values are divided by 10 until at most 1000, counting the exponent, then keep 1
    // decimal: 123456 gives "123.5e+3". Values up to 1 are multiplied by 10 while below 0.1:
    // 0.00123 gives "0.123e-2".
    if (value == 0.0)
    {
      label = "0.0";
    }
    else if (value > 1.0)
    {
      if (value < 10.0)
      {
        value = Math.rint(value * 1000.0) / 1000.0;
      }

      else if (value < 100.0)
      {
        value = Math.rint(value * 100.0) / 100.0;
      }

      else
      {
      if (value > 1000.0)
      {
        // Add these tests to get the exponent
        exponent = 0;
        while (value > 1000.0)
        {
          exponent++;
          value /= 10.0;
        }
      }

        value = Math.rint(value * 10.0) / 10.0;
      }
    }

    else
    {
      // get the exponent
      exponent = 0;
      while (value < 0.1)
      {
        exponent--;
        value *= 10.0;
      }

    value = Math.rint(value * 1000.0) / 1000.0;
    }
    // fix the sign
    if (negativeValue)
     {
      value *= -1.0;
    }

    //fix the label
    if (exponent > 0)
    {
      label = value + "e+" + exponent;
    }
    else if (exponent < 0)
    {
      label = value + "e" + exponent;
    }
    else label = String.valueOf(value);

    return label;
  }


  /**
   * Calculate the offset for the axes lines based upon the orientation of the extents rectangle.
   *  param vertical toggle to indicate whether we need the Y value for vertical axis or the X value
   *  for the horizontal axis.
   *  return The offset in pixels.
   */
  private int extentOffset(boolean vertical)
  {
    int offset = 0;
    // Vertical gives the blank canvas height above the drawn extent; horizontal gives the extent's
    // width in pixels. E.g. height 400, extent 100 units, ratio 3: vertical 100, horizontal 300.
    double deviceRatio = m_canvasTransform.getDeviceRatio();
    Dimension canvasSize = m_canvasTransform.getSize();
    VbosSdoPoint upper  = m_canvasTransform.getUpper();
    VbosSdoPoint lower  = m_canvasTransform.getLower();

    if (vertical)
    {
      double topY = Math.abs(upper.y-lower.y);
      offset = canvasSize.height - (int)Math.rint(topY*deviceRatio);
    } else
    {
      double leftX = Math.abs(upper.x - lower.x);
      offset = (int)Math.rint(leftX*deviceRatio);
    }

    return offset;
  }


  /**
   * Determine how long the label is so we can offset it appropriately to keep the axis
   * label to the right of the axis.
   *  param label The axis label
   *  return The length in pixels of the label.
   */
  private int labelWidth(String label)
  {
    // Metrics use a 10-point plain variant of the current font, while paintBorder draws at 9
    // points. Each call disposes its own Graphics.
    Graphics g = getGraphics();
    try {
      Font f = g.getFont();
      Font smallFont = new Font(f.getName(), Font.PLAIN, 10);
      FontMetrics fm = g.getFontMetrics(smallFont);
      return(fm.stringWidth(label));
    } finally {
      g.dispose();
    }
  }

  private int labelHeight()
  {
    Graphics g = getGraphics();
    try {
      Font f = g.getFont();
      Font smallFont = new Font(f.getName(), Font.PLAIN, 10);
      FontMetrics fm = g.getFontMetrics(smallFont);
      // Ascent minus descent; labelAxes adds it to the label's baseline.
      return(fm.getAscent() - fm.getDescent());
    } finally {
      g.dispose();
    }
  }


  public void setEnabledScrollbars(boolean flag)
  {
    m_verticalScrollbar.setEnabled(flag);
    m_horizontalScrollbar.setEnabled(flag);
  }


  /**
   *
   * The ScrollbarListener class handles scrolling of the MapViewer display.  When
   * a scroll bar is altered, this class is called to determine how to change the
   * canvas tranform to match.
   */
  private class ScrollbarListener implements AdjustmentListener
  {
    private SdoaDisplay m_display = null;
    boolean m_isVertical;
    LWScrollbar m_scrollbar;
    private scrollbarTrackListener m_trackListener = null;
    /**
     * Constructor for the ScrollbarListener Class
     *  param display The SDO display associated with this listener
     *  param isVertical Should only equal boolean.TRUE if we are adjusting the vertical scrollbar
     *  param scrollbar A handle to the LWScrollbar associated with this listener.
     */
    public ScrollbarListener(SdoaDisplay display, boolean isVertical, LWScrollbar scrollbar)
    {
      m_display= display;
      m_scrollbar = scrollbar;
      m_isVertical = isVertical;
    }


    /**
     * When a scroll bar is moved alter the canvas tranform accordingly.
     *  param e The adjustment event.
     */
    public void adjustmentValueChanged(AdjustmentEvent e)
    {
      try {
        // During a drag (TRACK) the viewport is not moved. One mouse listener is added, and
        // trackingDone scrolls on release; other adjustment types scroll at once.
        if (e.getAdjustmentType() == AdjustmentEvent.TRACK)
        {
          if (m_trackListener == null)
          {
            m_trackListener = new scrollbarTrackListener(this);
            m_scrollbar.addMouseListener(m_trackListener);
          }
        } else {
          if (m_isVertical) {
            m_scrollbar.removeMouseListener(m_trackListener);
            m_trackListener = null;
            // Change is measured from the location stored by the last transformChanged. It is
            // negated for the vertical bar because its value runs opposite to world Y.
            int change = m_scrollbar.getValue() - m_vertScrollLoc;
            m_canvas.scrollViewport(m_display, m_isVertical, -change, m_scrollScale);
          } else {
            m_scrollbar.removeMouseListener(m_trackListener);
            m_trackListener = null;
            int change = m_scrollbar.getValue() - m_horScrollLoc;
            m_canvas.scrollViewport(m_display, m_isVertical, change, m_scrollScale);
          }
        }
      } catch (Throwable t) {
        SdoxUtil.displayExceptionBox(m_frame, t);
      }
    }


    public void trackingDone()
    {
      try {
        m_scrollbar.removeMouseListener(m_trackListener);
        m_trackListener = null;
        if (m_isVertical) {
          int change = m_scrollbar.getValue() - m_vertScrollLoc;
          m_canvas.scrollViewport(m_display, m_isVertical, -change, m_scrollScale);
        } else {
          int change = m_scrollbar.getValue() - m_horScrollLoc;
          m_canvas.scrollViewport(m_display, m_isVertical, change, m_scrollScale);
        }
      } catch (Throwable t) {
        SdoxUtil.displayExceptionBox(m_frame, t);
      }
    }
  }


  /**
   * Paint the labels around the Sdo Canvas.
   */
  private static class AxesBorder extends FixedBorderPainter
  {
    final SdoaLabelCanvas outer;

    public AxesBorder(SdoaLabelCanvas outer, int top, int right, int bottom, int left)
    {
      super(top, right, bottom, left);
      this.outer = outer;
    }

    protected void paintBorder(PaintContext pCtx, Graphics g, int x, int y, int width, int height)
    {
      // Label strings and points are only set once a transform exists, so nothing is drawn before
      // then.
      if (outer.m_canvasTransform != null)
      {
        g.setFont(new Font(g.getFont().getName(), Font.PLAIN, 9));
        g.drawLine(outer.m_topLeftPoint.x, outer.m_topLeftPoint.y,
                   outer.m_originPoint.x, outer.m_originPoint.y);
        g.drawLine(outer.m_topLeftPoint.x, outer.m_topLeftPoint.y,
                   outer.m_topRightPoint.x, outer.m_topRightPoint.y);

        g.drawString(outer.m_leftBotLabel, outer.m_leftBotLoc.x, outer.m_leftBotLoc.y);
        g.drawString(outer.m_leftTopLabel, outer.m_leftTopLoc.x, outer.m_leftTopLoc.y);

        g.drawString(outer.m_topLeftLabel, outer.m_topLeftLoc.x, outer.m_topLeftLoc.y);
        g.drawString(outer.m_topRightLabel, outer.m_topRightLoc.x, outer.m_topRightLoc.y);
      }
      else
      {
        g.setXORMode(g.getColor());
      }
    }
  }

  private class scrollbarTrackListener implements MouseListener
  {
    private ScrollbarListener m_listener = null;
    public scrollbarTrackListener(ScrollbarListener listener)
    {
      m_listener = listener;
    }

    public void mouseClicked(MouseEvent evt){}
    public void mouseEntered(MouseEvent evt){}
    public void mouseExited(MouseEvent evt){}
    public void mousePressed(MouseEvent evt){}
    public void mouseReleased(MouseEvent evt)
    {
      m_listener.trackingDone();
    }

  }
}
