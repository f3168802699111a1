package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.sdo.sdox.SdoxButtonBar;
import oracle.sysman.sdo.sdox.SdoxButtonListener;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxRuntimeException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoDimension;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;

/**
 * The drawing area of the spatial advisor. It shows a world rectangle of the current layer (the
 * viewport, kept in an SdoaTransformation) and paints the images of the displayed layers,
 * queries and tiles over one another in legend order. The user zooms, pans and marks query
 * windows with the mouse: each such operation is a mode that the next clicks complete and that
 * the stop button or the Esc key cancels. The canvas tells its listeners when the viewport
 * changes, and gives the user status lines and hints (tooltips).
 * <p>
 * It makes no anonymous classes: the painter of the mouse position is the class
 * SdoaDrawingCanvas$2.
 */
public class SdoaDrawingCanvas extends LWComponent
  implements SdoaDisplayStateChangedListener, SdoaDisplayOptionsListener,
             MouseListener, MouseMotionListener
{
  /**
   * Paints over the images: a rubber band, the mouse position.
   */
  interface GlassDrawer
  {
    public void draw(Graphics g);
  }

  /**
   * Shows the world coordinates of the mouse next to it while a mode runs.
   */
  class TrackAndDisplayMouse
  {
    String m_StringPosition = null;
    int    m_xPosition = 0;
    int    m_yPosition = 0;

    GlassDrawer m_drawer = new SdoaDrawingCanvas$2(this);

    void moveTo(Point p)
    {
      if (m_transform == null)
        return;
      VbosSdoPoint world = m_transform.deviceToWorld(p);
      m_StringPosition = SdoaMessage.getMessage("2505", new Object[] {
        String.valueOf((float)world.x), String.valueOf((float)world.y) });
      m_xPosition = p.x + 10;
      m_yPosition = p.y - 5;
    }
  }

  /**
   * The rubber band of a rectangle, circle or polygon being marked.
   */
  private class RubberBand implements GlassDrawer
  {
    public void draw(Graphics g)
    {
      if (m_anchor == null || m_mouse == null)
        return;
      g.setColor(getForeground());
      switch (m_mode)
      {
        case ZOOM_RECTANGLE:
        case QUERY_RECTANGLE:
          g.drawRect(Math.min(m_anchor.x, m_mouse.x), Math.min(m_anchor.y, m_mouse.y),
                     Math.abs(m_mouse.x - m_anchor.x), Math.abs(m_mouse.y - m_anchor.y));
          break;
        case QUERY_CIRCLE:
          int r = (int)Math.rint(m_anchor.distance(m_mouse));
          g.drawOval(m_anchor.x - r, m_anchor.y - r, 2 * r, 2 * r);
          break;
        case QUERY_POLYGON:
          if (m_vertices.isEmpty())
            break;
          for (int i = 1; i < m_vertices.size(); i++)
          {
            Point a = (Point)m_vertices.elementAt(i - 1), b = (Point)m_vertices.elementAt(i);
            g.drawLine(a.x, a.y, b.x, b.y);
          }
          Point last = (Point)m_vertices.lastElement();
          g.drawLine(last.x, last.y, m_mouse.x, m_mouse.y);
          break;
        default:
      }
    }
  }

  /**
   * Cancels the running mode when the user asks to stop.
   */
  private class ModeCanceller implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      endMode();
      notifyUser(true, "3004");
    }
  }

  // the modes
  private static final int NO_MODE          = 0;
  private static final int ZOOM_IN          = 1;
  private static final int ZOOM_OUT         = 2;
  private static final int ZOOM_RECTANGLE   = 3;
  private static final int ZOOM_REASONABLE  = 4;
  private static final int QUERY_RECTANGLE  = 5;
  private static final int QUERY_CIRCLE     = 6;
  private static final int QUERY_POLYGON    = 7;
  private static final int QUERY_POINT      = 8;

  private static final double ZOOM_FACTOR = 2.0;

  private Frame                 m_frame;
  private SdoaAnalyzerComponent m_topComponent;
  private SdoaLabelCanvas       m_labelCanvas = null;

  private Vector m_images = new Vector();       // SdoaDrawingImages, painted in this order
  private Vector m_drawingInfo = new Vector();  // the row ranges the current layer was drawn with
  private Vector m_viewportListeners = new Vector();
  private Vector m_notifyListeners = new Vector();

  private SdoaTransformation m_transform = null;
  private VbosSdoDimInfo[]   m_dimInfo = null;  // the extents of the layers shown
  private VbosSdoPoint       m_fullLower = null;
  private VbosSdoPoint       m_fullUpper = null;

  private boolean m_drawOnZoom = false;
  private boolean m_drawNoWarn = false;

  private int                 m_mode = NO_MODE;
  private SdoaDisplay         m_modeDisplay = null;
  private Point               m_anchor = null;
  private Point               m_mouse = null;
  private Vector              m_vertices = new Vector();
  private TrackAndDisplayMouse m_tracker = null;
  private RubberBand          m_rubberBand = new RubberBand();
  private ModeCanceller       m_canceller = new ModeCanceller();

  public SdoaDrawingCanvas(Frame frame, SdoaAnalyzerComponent topComponent)
  {
    m_frame = frame;
    m_topComponent = topComponent;
    setForeground(Color.black);
    addMouseListener(this);
    addMouseMotionListener(this);
  }

  // ==========================================================================
  // parts and listeners
  // ==========================================================================

  public void setTopComponent(SdoaAnalyzerComponent topComponent)
  {
    m_topComponent = topComponent;
  }

  public SdoaAnalyzerComponent getTopComponent()
  {
    return m_topComponent;
  }

  /**
   * The manager of the stop button and the Esc key: the top component.
   */
  public SdoaStopManager getStopManager()
  {
    return m_topComponent;
  }

  public void setLabelCanvas(SdoaLabelCanvas labelCanvas)
  {
    m_labelCanvas = labelCanvas;
  }

  public void addViewportListener(SdoaViewportChangedListener l)
  {
    m_viewportListeners.addElement(l);
  }

  public void addNotifyUserListener(SdoaNotifyUserListener l)
  {
    m_notifyListeners.addElement(l);
  }

  public void drawOnZoomChanged(boolean newValue)
  {
    m_drawOnZoom = newValue;
  }

  public void drawNoWarnChanged(boolean newValue)
  {
    m_drawNoWarn = newValue;
  }

  /**
   * Tells the user: a status line when status is true, else a hint.
   */
  public void notifyUser(boolean status, String msgID)
  {
    deliverMessage(status, SdoaMessage.getMessage(msgID));
  }

  public void notifyUser(boolean status, String msgID, String arg)
  {
    deliverMessage(status, SdoaMessage.getMessage(msgID, new Object[] { arg }));
  }

  private void deliverMessage(boolean status, String message)
  {
    SdoaNotifyUserEvent e = new SdoaNotifyUserEvent(this, message);
    for (int i = 0; i < m_notifyListeners.size(); i++)
    {
      SdoaNotifyUserListener l = (SdoaNotifyUserListener)m_notifyListeners.elementAt(i);
      if (status)
        l.statusChanged(e);
      else
        l.tooltipNeeded(e);
    }
  }

  // ==========================================================================
  // the display's state
  // ==========================================================================

  /**
   * A new current layer with other extents than those shown resets the viewport to its full
   * extents.
   */
  public void currentLayerChanged(SdoaDisplayStateChangedEvent e)
  {
    SdoaLayerInfo layer = e.getCurrentLayer();
    if (layer == null)
      return;
    VbosSdoDimInfo[] dims = layer.getDimensionInfo();
    if (dims == null || dims.length < 2)
      throw new SdoxRuntimeException(SdoaMessage.getMessage("2003"));
    if (m_dimInfo == null || !SdoaTransformation.isEqualDimInfo(m_dimInfo, dims))
    {
      m_dimInfo = dims;
      m_fullLower = new VbosSdoPoint(dims[0].lowerBound, dims[1].lowerBound);
      m_fullUpper = new VbosSdoPoint(dims[0].upperBound, dims[1].upperBound);
      setTransform(m_fullLower, m_fullUpper);
    }
  }

  public void tilesRemoved(SdoaDisplayStateChangedEvent e)
  {
    updateDisplay();
  }

  public void displayStateChanged(SdoaDisplayStateChangedEvent e)
  {
  }

  /**
   * Whether a layer has the extents of the layers shown (any layer, while none is).
   */
  public boolean doesLayerShareExtents(SdoaLayerInfo layer)
  {
    return (m_dimInfo == null)
      || SdoaTransformation.isEqualDimInfo(m_dimInfo, layer.getDimensionInfo());
  }

  /**
   * Forgets every image, drawing and extent: the display is empty.
   */
  public void reset()
  {
    endMode();
    m_images.removeAllElements();
    m_drawingInfo.removeAllElements();
    m_transform = null;
    m_dimInfo = null;
    m_fullLower = null;
    m_fullUpper = null;
    updateDisplay();
  }

  // ==========================================================================
  // images
  // ==========================================================================

  public SdoaTransformation getTransform()
  {
    return m_transform;
  }

  public void addObject(SdoaDrawingImage image)
  {
    if (!m_images.contains(image))
      m_images.addElement(image);
    // a paint while the image was drawn made its transparent copy before the drawing ended:
    // flushed, the copy is made again from the finished drawing
    if (image.isImageInitialized())
      image.getTransparentImage().flush();
    updateDisplay();
  }

  public void removeObject(SdoaDrawingImage image)
  {
    m_images.removeElement(image);
    updateDisplay();
  }

  /**
   * The images to paint, in their order.
   */
  public void changeImages(Vector images)
  {
    m_images = (Vector)images.clone();
    updateDisplay();
  }

  public void addDrawingInfo(SdoaDrawingInfo info)
  {
    m_drawingInfo.addElement(info);
  }

  public void removeAllDrawingInfo()
  {
    m_drawingInfo.removeAllElements();
  }

  public void updateDisplay()
  {
    repaint();
  }

  /**
   * The graphics a drawing also draws on, so that it shows while it is made: the canvas's own.
   */
  public Vector getGraphicsList()
  {
    Vector list = new Vector();
    Graphics g = getGraphics();
    if (g == null)
      throw new SdoxInternalException("6020");
    list.addElement(g);
    return list;
  }

  public void paintInterior(Graphics g)
  {
    Dimension size = getSize();
    g.setColor(getBackground());
    g.fillRect(0, 0, size.width, size.height);
    for (int i = 0; i < m_images.size(); i++)
    {
      SdoaDrawingImage image = (SdoaDrawingImage)m_images.elementAt(i);
      if (image.isImageInitialized())
        g.drawImage(image.getTransparentImage(), 0, 0, this);
    }
    g.setColor(getForeground());
    m_rubberBand.draw(g);
    if (m_tracker != null)
      m_tracker.m_drawer.draw(g);
  }

  // ==========================================================================
  // the viewport
  // ==========================================================================

  /**
   * Whether the viewport shows the full extents of the layers.
   */
  public boolean displayingFullExtents()
  {
    if (m_transform == null || m_fullLower == null)
      return true;
    VbosSdoPoint lower = m_transform.getLower(), upper = m_transform.getUpper();
    return lower.x <= m_fullLower.x && lower.y <= m_fullLower.y
      && upper.x >= m_fullUpper.x && upper.y >= m_fullUpper.y;
  }

  /**
   * Whether querying or drawing the rectangle is reasonable: the current layer has an index and
   * the rectangle is not larger than the area its index finds reasonable to query.
   */
  public boolean isReasonable(SdoaDisplay display, VbosSdoPoint lower, VbosSdoPoint upper)
  {
    SdoaLayerInfo layer = display.getCurrentLayer();
    if (layer == null || !layer.hasIndex())
      return false;
    double width = Math.abs(upper.x - lower.x), height = Math.abs(upper.y - lower.y);
    if (width == 0 || height == 0)
      return true;
    VbosSdoDimension reasonable = layer.getAreaDimensions(width / height);
    return width * height <= reasonable.dim1Length * reasonable.dim2Length;
  }

  private boolean viewportIsReasonable(SdoaDisplay display)
  {
    return (m_transform != null)
      && isReasonable(display, m_transform.getLower(), m_transform.getUpper());
  }

  /**
   * Asks the user whether to go on with a drawing that can take long; true without asking when
   * the user wants no warnings or the drawing is reasonable.
   */
  public boolean warnIfNotReasonable(SdoaDisplay display, SdoaDrawingInfo info)
  {
    if (m_drawNoWarn)
      return true;
    String msgID = null;
    if (info.isDrawAll())
      msgID = "1020";
    else if (info.isDrawSome())
      msgID = "1022";
    else if (!display.currentLayerHasIndex())
      msgID = "1018";
    else if (displayingFullExtents())
      msgID = "1020";
    else if (!viewportIsReasonable(display))
      msgID = "1017";
    return (msgID == null) || SdoxUtil.callYesNoAlert(m_frame, SdoaMessage.getMessage(msgID));
  }

  /**
   * Asks the user whether to run a query that can take long.
   */
  public boolean confirmQuery()
  {
    return SdoxUtil.callYesNoAlert(m_frame, SdoaMessage.getMessage("1021"));
  }

  /**
   * Shows the world rectangle: the labels and listeners follow, and the images are drawn again
   * when the user draws on zoom, else cleared.
   */
  private void setViewport(SdoaDisplay display, VbosSdoPoint lower, VbosSdoPoint upper)
  {
    setTransform(lower, upper);
    redrawForViewport(display);
    setTooltipAfterZoomOrDraw(display);
  }

  private void setTransform(VbosSdoPoint lower, VbosSdoPoint upper)
  {
    m_transform = new SdoaTransformation(lower, upper, getSize());
    if (m_labelCanvas != null)
      m_labelCanvas.transformChanged();
    SdoaViewportChangedEvent e = new SdoaViewportChangedEvent(this, displayingFullExtents());
    for (int i = 0; i < m_viewportListeners.size(); i++)
      ((SdoaViewportChangedListener)m_viewportListeners.elementAt(i)).viewportChanged(e);
  }

  private void redrawForViewport(SdoaDisplay display)
  {
    for (int i = 0; i < m_images.size(); i++)
    {
      SdoaDrawingImage image = (SdoaDrawingImage)m_images.elementAt(i);
      if (image.isImageInitialized())
        image.clear();
    }
    updateDisplay();
    if (!m_drawOnZoom || display.getCurrentLayer() == null)
      return;
    if (!m_drawingInfo.isEmpty())
    {
      // rows drawn are drawn again, whatever the viewport
      Vector rows = (Vector)m_drawingInfo.clone();
      m_drawingInfo.removeAllElements();
      for (int i = 0; i < rows.size(); i++)
        display.drawCurrentLayer((SdoaDrawingInfo)rows.elementAt(i), false);
    }
    else if (warnIfNotReasonable(display, new SdoaDrawingInfo()))
    {
      display.redrawAll(false);
    }
  }

  /**
   * The canvas has a new size: the same world rectangle is shown on it.
   */
  public void wasResized(SdoaDisplay display)
  {
    if (m_transform != null)
      setViewport(display, m_transform.getLower(), m_transform.getUpper());
  }

  /**
   * Moves the viewport by a scrollbar change, in the scrollbar's units of world coordinates:
   * world coordinates times scale.
   */
  public void scrollViewport(SdoaDisplay display, boolean vertical, int change, double scale)
  {
    if (m_transform == null || change == 0)
      return;
    VbosSdoPoint lower = m_transform.getLower(), upper = m_transform.getUpper();
    double delta = change / scale;
    if (vertical)
    {
      lower.y += delta;
      upper.y += delta;
    }
    else
    {
      lower.x += delta;
      upper.x += delta;
    }
    setViewport(display, lower, upper);
  }

  private void zoomAround(SdoaDisplay display, VbosSdoPoint center, double factor)
  {
    VbosSdoPoint lower = m_transform.getLower(), upper = m_transform.getUpper();
    double halfWidth = (upper.x - lower.x) * factor / 2, halfHeight = (upper.y - lower.y) * factor / 2;
    VbosSdoPoint newLower = new VbosSdoPoint(center.x - halfWidth, center.y - halfHeight);
    VbosSdoPoint newUpper = new VbosSdoPoint(center.x + halfWidth, center.y + halfHeight);
    if (factor > 1 && newUpper.x - newLower.x >= m_fullUpper.x - m_fullLower.x
        && newUpper.y - newLower.y >= m_fullUpper.y - m_fullLower.y)
    {
      newLower = m_fullLower;
      newUpper = m_fullUpper;
    }
    setViewport(display, newLower, newUpper);
  }

  public void zoomIn(SdoaDisplay display)
  {
    startMode(display, ZOOM_IN, false, "3500");
  }

  public void zoomOut(SdoaDisplay display)
  {
    startMode(display, ZOOM_OUT, false, "3500");
  }

  public void zoomToRectangle(SdoaDisplay display, boolean showPosition)
  {
    startMode(display, ZOOM_RECTANGLE, showPosition, "3501");
  }

  /**
   * Shows an area of reasonable size around the point the user clicks.
   */
  public void zoomToReasonable(SdoaDisplay display, boolean showPosition)
  {
    startMode(display, ZOOM_REASONABLE, showPosition, "3500");
  }

  /**
   * Shows the extent of the current layer the user chooses: that of its metadata or the
   * rectangle that bounds its geometries.
   */
  public void zoomToExtent(SdoaDisplay display)
  {
    if (display.getCurrentLayer() == null)
      throw new SdoxInternalException("6039");
    new ExtentDialog(this, display).show();
  }

  /**
   * Shows the geometries of a layer that the user picks with a WHERE condition.
   */
  public void zoomToGeometry(SdoaDisplay display)
  {
    if (display.getCurrentLayer() == null)
      throw new SdoxInternalException("6039");
    new GeometryDialog(this, display).show();
  }

  // ==========================================================================
  // queries
  // ==========================================================================

  public void queryRectangle(SdoaDisplay display, boolean showPosition)
  {
    startMode(display, QUERY_RECTANGLE, showPosition, "3528");
  }

  public void queryCircle(SdoaDisplay display, boolean showPosition)
  {
    startMode(display, QUERY_CIRCLE, showPosition, "3524");
  }

  public void queryPolygon(SdoaDisplay display, boolean showPosition)
  {
    startMode(display, QUERY_POLYGON, showPosition, "3525");
  }

  public void queryPoint(SdoaDisplay display, boolean showPosition)
  {
    startMode(display, QUERY_POINT, showPosition, "3527");
  }

  // ==========================================================================
  // hints
  // ==========================================================================

  /**
   * The hint for the new current layer: what the user can do with it in the viewport.
   */
  public void setTooltipAfterLayerChange(SdoaDisplay display)
  {
    setTooltip(display, false);
  }

  /**
   * The hint after a zoom or a drawing: how the viewport and the tiles shown fit the index.
   */
  public void setTooltipAfterZoomOrDraw(SdoaDisplay display)
  {
    setTooltip(display, true);
  }

  private void setTooltip(SdoaDisplay display, boolean afterDraw)
  {
    if (display == null)
      return;
    SdoaLayerInfo layer = display.getCurrentLayer();
    String msgID;
    if (layer == null)
      msgID = "3517";
    else if (!layer.hasIndex())
      msgID = "3518";
    else if (afterDraw && display.displayingTiles(SdoaIndexInfo.TILES_FIXED)
             && display.displayingTiles(SdoaIndexInfo.TILES_VARIABLE))
      msgID = "3506";
    else if (afterDraw && display.displayingTiles(SdoaIndexInfo.TILES_FIXED))
      msgID = "3504";
    else if (afterDraw && display.displayingTiles(SdoaIndexInfo.TILES_VARIABLE))
      msgID = "3505";
    else if (displayingFullExtents())
      msgID = "3513";
    else if (!viewportIsReasonable(display))
      msgID = "3514";
    else if (afterDraw && display.displayingCurrentLayer())
      msgID = "3503";
    else
      msgID = "3515";
    notifyUser(false, msgID);
  }

  // ==========================================================================
  // modes
  // ==========================================================================

  private void startMode(SdoaDisplay display, int mode, boolean showPosition, String hintID)
  {
    if (m_transform == null)
      throw new SdoxInternalException("6021");
    endMode();
    m_mode = mode;
    m_modeDisplay = display;
    m_tracker = showPosition ? new TrackAndDisplayMouse() : null;
    getStopManager().startListeningForCancel(m_canceller);
    notifyUser(false, hintID);
  }

  private void endMode()
  {
    if (m_mode == NO_MODE)
      return;
    m_mode = NO_MODE;
    m_anchor = null;
    m_mouse = null;
    m_vertices.removeAllElements();
    m_tracker = null;
    getStopManager().stopListeningForCancel(m_canceller);
    updateDisplay();
  }

  /**
   * Completes the running mode with the points the user marked (device coordinates).
   */
  private void completeMode(Point[] points)
  {
    int mode = m_mode;
    SdoaDisplay display = m_modeDisplay;
    endMode();
    VbosSdoPoint[] world = new VbosSdoPoint[points.length];
    for (int i = 0; i < points.length; i++)
      world[i] = m_transform.deviceToWorld(points[i]);
    BufferedFrame frame = (BufferedFrame)m_frame;
    boolean warn = !m_drawNoWarn;
    switch (mode)
    {
      case ZOOM_IN:
        zoomAround(display, world[0], 1 / ZOOM_FACTOR);
        break;
      case ZOOM_OUT:
        zoomAround(display, world[0], ZOOM_FACTOR);
        break;
      case ZOOM_REASONABLE:
        Dimension size = getSize();
        VbosSdoDimension area = display.getCurrentLayer().getAreaDimensions(
          (double)Math.max(size.width, 1) / Math.max(size.height, 1));
        setViewport(display,
                    new VbosSdoPoint(world[0].x - area.dim1Length / 2, world[0].y - area.dim2Length / 2),
                    new VbosSdoPoint(world[0].x + area.dim1Length / 2, world[0].y + area.dim2Length / 2));
        notifyUser(false, "3509");
        break;
      case ZOOM_RECTANGLE:
        checkRectangle(points);
        setViewport(display, lowerLeft(world[0], world[1]), upperRight(world[0], world[1]));
        break;
      case QUERY_RECTANGLE:
        checkRectangle(points);
        new SdoaQueryDialog(frame, display, this, warn,
                                            lowerLeft(world[0], world[1]), upperRight(world[0], world[1])).show();
        break;
      case QUERY_CIRCLE:
        if (points[0].equals(points[1]))
          throw new SdoxRuntimeException(SdoaMessage.getMessage("2007"));
        double r = Math.sqrt((world[1].x - world[0].x) * (world[1].x - world[0].x)
                             + (world[1].y - world[0].y) * (world[1].y - world[0].y));
        new SdoaQueryDialog(frame, display, this, warn,
                                            new VbosSdoPoint(world[0].x + r, world[0].y),
                                            new VbosSdoPoint(world[0].x, world[0].y + r),
                                            new VbosSdoPoint(world[0].x - r, world[0].y)).show();
        break;
      case QUERY_POLYGON:
        checkPolygon(world);
        VbosSdoPoint[] closed = new VbosSdoPoint[world.length + 1];
        System.arraycopy(world, 0, closed, 0, world.length);
        closed[world.length] = world[0];
        new SdoaQueryDialog(frame, display, this, warn, closed).show();
        break;
      case QUERY_POINT:
        new SdoaQueryDialog(frame, display, this, warn, world[0]).show();
        break;
      default:
    }
  }

  private static void checkRectangle(Point[] points)
  {
    if (points[0].x == points[1].x || points[0].y == points[1].y)
      throw new SdoxRuntimeException(SdoaMessage.getMessage("2006"));
  }

  /**
   * A polygon must have an area, and its edges must not cross one another.
   */
  static void checkPolygon(VbosSdoPoint[] p)
  {
    double area = 0;
    for (int i = 0; i < p.length; i++)
    {
      VbosSdoPoint a = p[i], b = p[(i + 1) % p.length];
      area += a.x * b.y - b.x * a.y;
    }
    if (p.length < 3 || area == 0)
      throw new SdoxRuntimeException(SdoaMessage.getMessage("2008"));
    for (int i = 0; i < p.length; i++)
    {
      for (int j = i + 2; j < p.length; j++)
      {
        if (i == 0 && j == p.length - 1)
          continue;  // these edges share the first vertex
        if (edgesCross(p[i], p[(i + 1) % p.length], p[j], p[(j + 1) % p.length]))
          throw new SdoxRuntimeException(SdoaMessage.getMessage("2009"));
      }
    }
  }

  private static boolean edgesCross(VbosSdoPoint a, VbosSdoPoint b, VbosSdoPoint c, VbosSdoPoint d)
  {
    double d1 = side(c, d, a), d2 = side(c, d, b), d3 = side(a, b, c), d4 = side(a, b, d);
    return ((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0));
  }

  private static double side(VbosSdoPoint a, VbosSdoPoint b, VbosSdoPoint p)
  {
    return (b.x - a.x) * (p.y - a.y) - (b.y - a.y) * (p.x - a.x);
  }

  private static VbosSdoPoint lowerLeft(VbosSdoPoint a, VbosSdoPoint b)
  {
    return new VbosSdoPoint(Math.min(a.x, b.x), Math.min(a.y, b.y));
  }

  private static VbosSdoPoint upperRight(VbosSdoPoint a, VbosSdoPoint b)
  {
    return new VbosSdoPoint(Math.max(a.x, b.x), Math.max(a.y, b.y));
  }

  // ==========================================================================
  // the mouse
  // ==========================================================================

  public void mousePressed(MouseEvent e)
  {
    if (m_mode == ZOOM_RECTANGLE || m_mode == QUERY_RECTANGLE || m_mode == QUERY_CIRCLE)
    {
      m_anchor = e.getPoint();
      m_mouse = e.getPoint();
    }
  }

  public void mouseDragged(MouseEvent e)
  {
    if (m_anchor != null)
      m_mouse = e.getPoint();
    track(e);
  }

  public void mouseMoved(MouseEvent e)
  {
    if (m_mode == QUERY_POLYGON && !m_vertices.isEmpty())
    {
      m_anchor = (Point)m_vertices.firstElement();
      m_mouse = e.getPoint();
    }
    track(e);
  }

  private void track(MouseEvent e)
  {
    if (m_tracker != null)
      m_tracker.moveTo(e.getPoint());
    if (m_tracker != null || m_anchor != null)
      updateDisplay();
  }

  public void mouseReleased(MouseEvent e)
  {
    try
    {
      if (m_anchor != null && m_mode != QUERY_POLYGON)
        completeMode(new Point[] { m_anchor, e.getPoint() });
    }
    catch (Throwable t)
    {
      SdoxUtil.displayExceptionBox(m_frame, t);
    }
  }

  public void mouseClicked(MouseEvent e)
  {
    try
    {
      switch (m_mode)
      {
        case ZOOM_IN:
        case ZOOM_OUT:
        case ZOOM_REASONABLE:
        case QUERY_POINT:
          completeMode(new Point[] { e.getPoint() });
          break;
        case QUERY_POLYGON:
          if (m_vertices.isEmpty() || !e.getPoint().equals(m_vertices.lastElement()))
            m_vertices.addElement(e.getPoint());
          if (e.getClickCount() >= 2)
          {
            Point[] points = new Point[m_vertices.size()];
            m_vertices.copyInto(points);
            completeMode(points);
          }
          break;
        default:
      }
    }
    catch (Throwable t)
    {
      SdoxUtil.displayExceptionBox(m_frame, t);
    }
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
    if (m_tracker != null)
    {
      m_tracker.m_StringPosition = null;
      updateDisplay();
    }
  }

  // ==========================================================================
  // dialogs
  // ==========================================================================

  /**
   * Zoom to Extent: the extent of the layer's metadata or the computed bounding rectangle of its
   * geometries.
   */
  private static class ExtentDialog extends BufferedDialog implements SdoxButtonListener
  {
    private SdoaDrawingCanvas m_canvas;
    private SdoaDisplay       m_display;
    private LWCheckbox        m_metadata;

    ExtentDialog(SdoaDrawingCanvas canvas, SdoaDisplay display)
    {
      super(canvas.m_frame, SdoaMessage.getMessage("0549"), true);
      m_canvas = canvas;
      m_display = display;

      LWContainer panel = new LWContainer(new BorderLayout(5, 5));
      panel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
      panel.add(BorderLayout.NORTH, new MultiLineLabel(WordWrapper.getTextWrapper(), SdoaMessage.getMessage("0093")));
      LWContainer choices = new LWContainer(new BorderLayout(5, 5));
      LWCheckboxGroup group = new LWCheckboxGroup();
      m_metadata = new LWCheckbox(SdoaMessage.getMessage("0094"), group, true);
      choices.add(BorderLayout.NORTH, m_metadata);
      choices.add(BorderLayout.SOUTH, new LWCheckbox(SdoaMessage.getMessage("0095"), group, false));
      panel.add(BorderLayout.CENTER, choices);
      panel.add(BorderLayout.SOUTH, new SdoxButtonBar(this, this, (BufferedFrame)canvas.m_frame,
                                                      "master", "SdoaZoomExtent"));
      add(BorderLayout.CENTER, panel);
      SdoxUtil.packAndSetLocation(this, (BufferedFrame)canvas.m_frame);
    }

    public void OKActivated()
    {
      try
      {
        if (m_metadata.getState())
        {
          m_canvas.setViewport(m_display, m_canvas.m_fullLower, m_canvas.m_fullUpper);
        }
        else
        {
          VbosSdoRectangle extent = m_display.getCurrentLayer().getExtent();
          if (extent == null)
            throw new SdoxRuntimeException(SdoaMessage.getMessage("2010"));
          m_canvas.setViewport(m_display, extent.lowerLeft, extent.upperRight);
        }
        dispose();
      }
      catch (Throwable t)
      {
        SdoxUtil.displayExceptionBox(m_canvas.m_frame, t);
      }
    }

    public void cancelActivated()
    {
      dispose();
    }
  }

  /**
   * Zoom to Geometry: the rectangle that bounds the geometries of a layer that meet a WHERE
   * condition.
   */
  private static class GeometryDialog extends BufferedDialog
    implements SdoxButtonListener, SdoaGeometryChangedListener
  {
    private SdoaDrawingCanvas           m_canvas;
    private SdoaDisplay                 m_display;
    private SdoaSelectGeometryContainer m_select;
    private SdoxButtonBar               m_buttons;

    GeometryDialog(SdoaDrawingCanvas canvas, SdoaDisplay display)
    {
      super(canvas.m_frame, SdoaMessage.getMessage("0542"), true);
      m_canvas = canvas;
      m_display = display;

      LWContainer panel = new LWContainer(new BorderLayout(5, 5));
      panel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
      m_select = new SdoaSelectGeometryContainer(display, this);
      panel.add(BorderLayout.CENTER, m_select);
      m_buttons = new SdoxButtonBar(this, this, (BufferedFrame)canvas.m_frame,
                                    "master", "SdoaZoomGeometry");
      panel.add(BorderLayout.SOUTH, m_buttons);
      add(BorderLayout.CENTER, panel);
      attributeChanged();
      SdoxUtil.packAndSetLocation(this, (BufferedFrame)canvas.m_frame);
    }

    public void attributeChanged()
    {
      m_buttons.getOKButton().setEnabled(m_select.canEnableOK());
    }

    public void OKActivated()
    {
      try
      {
        VbosSdoRectangle box = m_select.getBoundingRectangle();
        m_canvas.setViewport(m_display, box.lowerLeft, box.upperRight);
        dispose();
      }
      catch (Throwable t)
      {
        SdoxUtil.displayExceptionBox(m_canvas.m_frame, t);
      }
    }

    public void cancelActivated()
    {
      dispose();
    }
  }
}
