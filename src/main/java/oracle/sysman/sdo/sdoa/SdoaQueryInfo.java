package oracle.sysman.sdo.sdoa;

import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxLayerClientObject;
import oracle.sysman.vbo.vbos.VbosSdoPoint;

/**
 * A spatial query on a layer: the window it is run with (a rectangle, a circle, a polygon, a
 * point, or the geometries of a layer picked by a WHERE condition) and the operator it runs
 * (a primary filter, a relation, a distance or nearest neighbors).
 */
public class SdoaQueryInfo extends SdoaDisplayableInfo
{
  private static final int WINDOW_NONE      = 0;
  private static final int WINDOW_RECTANGLE = 1;
  private static final int WINDOW_CIRCLE    = 2;
  private static final int WINDOW_POLYGON   = 3;
  private static final int WINDOW_POINT     = 4;
  private static final int WINDOW_GEOMETRY  = 5;

  private static final int QUERY_FILTER           = 0;
  private static final int QUERY_RELATE           = 1;
  private static final int QUERY_DISTANCE         = 2;
  private static final int QUERY_NEAREST_NEIGHBOR = 3;

  private SdoaLayerInfo  m_layerInfo;
  private SdoaLayerInfo  m_selectedLayerInfo = null;

  private int            m_window = WINDOW_NONE;
  private VbosSdoPoint[] m_points = new VbosSdoPoint[0];
  private String         m_whereCondition = null;
  private boolean        m_useSelectLayer = false;

  private int            m_query = QUERY_FILTER;
  private String         m_mask = null;
  private double         m_distance = 0;
  private String         m_units = "";
  private boolean        m_primaryFilter = false;
  private int            m_neighbors = 1;
  private boolean        m_pointOnly = false;

  /**
   * A query on the layer.
   */
  public SdoaQueryInfo(SdoaLayerInfo layerInfo)
  {
    if (layerInfo == null)
      throw new SdoxInternalException("6007");
    m_layerInfo = layerInfo;
  }

  /**
   * A new query with the layer, window and operator of another one.
   */
  public SdoaQueryInfo(SdoaQueryInfo other)
  {
    m_layerInfo = other.m_layerInfo;
    m_selectedLayerInfo = other.m_selectedLayerInfo;
    m_window = other.m_window;
    m_points = other.m_points;
    m_whereCondition = other.m_whereCondition;
    m_useSelectLayer = other.m_useSelectLayer;
    m_query = other.m_query;
    m_mask = other.m_mask;
    m_distance = other.m_distance;
    m_units = other.m_units;
    m_primaryFilter = other.m_primaryFilter;
    m_neighbors = other.m_neighbors;
    m_pointOnly = other.m_pointOnly;
  }

  public SdoaLayerInfo getLayerInfo()
  {
    return m_layerInfo;
  }

  // ---- the window

  public void setRectangle(VbosSdoPoint lowerLeft, VbosSdoPoint upperRight)
  {
    setWindow(WINDOW_RECTANGLE, new VbosSdoPoint[] { lowerLeft, upperRight });
  }

  /**
   * A circle, given by three points of its circumference.
   */
  public void setCircle(VbosSdoPoint p0, VbosSdoPoint p1, VbosSdoPoint p2)
  {
    setWindow(WINDOW_CIRCLE, new VbosSdoPoint[] { p0, p1, p2 });
  }

  /**
   * A polygon, given by its vertices; the last is the first again.
   */
  public void setPolygon(VbosSdoPoint[] vertices)
  {
    setWindow(WINDOW_POLYGON, vertices.clone());
  }

  public void setPoint(VbosSdoPoint point)
  {
    setWindow(WINDOW_POINT, new VbosSdoPoint[] { point });
  }

  /**
   * The window is made of the geometries of the selected layer that meet the WHERE condition.
   *
   * @param useSelectLayer the query draws those geometries themselves (on the selected layer)
   *                       rather than the geometries of this layer that meet them
   */
  public void setGeometryAttribute(String whereCondition, boolean useSelectLayer)
  {
    setWindow(WINDOW_GEOMETRY, new VbosSdoPoint[0]);
    m_whereCondition = whereCondition;
    m_useSelectLayer = useSelectLayer;
  }

  public void setSelectedLayerInfo(SdoaLayerInfo layerInfo)
  {
    m_selectedLayerInfo = layerInfo;
  }

  private void setWindow(int window, VbosSdoPoint[] points)
  {
    m_window = window;
    m_points = points;
    m_whereCondition = null;
    m_useSelectLayer = false;
  }

  // ---- the operator

  public void setPointOnly(boolean pointOnly)
  {
    m_pointOnly = pointOnly;
  }

  /**
   * The primary filter: the geometries whose approximations meet the window.
   */
  public void setFilter()
  {
    m_query = QUERY_FILTER;
  }

  /**
   * The geometries that have all the given relations (such as TOUCH) with the window.
   */
  public void setRelateType(String[] relations)
  {
    if (relations == null || relations.length == 0)
      throw new SdoxInternalException("6009");
    m_query = QUERY_RELATE;
    StringBuffer mask = new StringBuffer();
    for (int i = 0; i < relations.length; i++)
    {
      if (i > 0)
        mask.append('+');
      mask.append(relations[i]);
    }
    m_mask = mask.toString();
  }

  /**
   * The geometries within the distance of the window.
   *
   * @param units         the unit of the distance; empty for the units of the layer
   * @param primaryFilter only the approximations of the geometries are compared
   */
  public void setWithinDistance(double distance, String units, boolean primaryFilter)
  {
    m_query = QUERY_DISTANCE;
    m_distance = distance;
    m_units = (units == null) ? "" : units;
    m_primaryFilter = primaryFilter;
  }

  public void setNearestNeighbor(int neighbors)
  {
    m_query = QUERY_NEAREST_NEIGHBOR;
    m_neighbors = neighbors;
  }

  // ---- reasonableness

  /**
   * Whether the window, widened by the distance, covers an area the canvas finds reasonable to
   * query.
   */
  public boolean isQueryReasonable(SdoaDisplay display, SdoaDrawingCanvas canvas, double distance)
  {
    if (m_points.length == 0)
      return false;
    double[] box = boundingBox();
    return isQueryReasonable(display, canvas, new VbosSdoPoint(box[0], box[1]),
                             new VbosSdoPoint(box[2], box[3]), distance);
  }

  /**
   * Whether the rectangle of a window, widened by the distance, covers an area the canvas finds
   * reasonable to query.
   */
  public boolean isQueryReasonable(SdoaDisplay display, SdoaDrawingCanvas canvas,
                                   VbosSdoPoint lowerLeft, VbosSdoPoint upperRight, double distance)
  {
    return canvas.isReasonable(display,
                               new VbosSdoPoint(Math.min(lowerLeft.x, upperRight.x) - distance,
                                                Math.min(lowerLeft.y, upperRight.y) - distance),
                               new VbosSdoPoint(Math.max(lowerLeft.x, upperRight.x) + distance,
                                                Math.max(lowerLeft.y, upperRight.y) + distance));
  }

  /**
   * The bounding box of the window: min x, min y, max x, max y. A circle's is that of the circle
   * through its three points.
   */
  private double[] boundingBox()
  {
    if (m_window == WINDOW_CIRCLE)
    {
      VbosSdoPoint a = m_points[0], b = m_points[1], c = m_points[2];
      double d = 2 * (a.x * (b.y - c.y) + b.x * (c.y - a.y) + c.x * (a.y - b.y));
      if (d != 0)
      {
        double a2 = a.x * a.x + a.y * a.y, b2 = b.x * b.x + b.y * b.y, c2 = c.x * c.x + c.y * c.y;
        double cx = (a2 * (b.y - c.y) + b2 * (c.y - a.y) + c2 * (a.y - b.y)) / d;
        double cy = (a2 * (c.x - b.x) + b2 * (a.x - c.x) + c2 * (b.x - a.x)) / d;
        double r = Math.sqrt((a.x - cx) * (a.x - cx) + (a.y - cy) * (a.y - cy));
        return new double[] { cx - r, cy - r, cx + r, cy + r };
      }
    }
    double[] box = { Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE };
    for (int i = 0; i < m_points.length; i++)
    {
      box[0] = Math.min(box[0], m_points[i].x);
      box[1] = Math.min(box[1], m_points[i].y);
      box[2] = Math.max(box[2], m_points[i].x);
      box[3] = Math.max(box[3], m_points[i].y);
    }
    return box;
  }

  // ---- running it

  public SdoaDrawingImage createImage(SdoaDrawingCanvas canvas)
  {
    return new SdoaQueryImage(this, m_layerInfo, canvas, getColor());
  }

  /**
   * Sets up the query on the layer's server object and runs it; its geometries are then read
   * with the layer's getNextGeometries.
   */
  void initializeQuery()
  {
    SdoxLayerClientObject client = m_layerInfo.getLayerClient();
    client.setPointOnly(m_pointOnly);

    if (m_window == WINDOW_GEOMETRY && m_useSelectLayer)
    {
      initializeQueryInfo(client.initializeSelectedGeometry(m_whereCondition, selectedLayerName()));
      return;
    }

    switch (m_query)
    {
      case QUERY_RELATE:
        client.initializeRelateQuery(m_mask);
        break;
      case QUERY_DISTANCE:
        client.initializeDistanceQuery(m_distance, m_units, m_primaryFilter);
        break;
      case QUERY_NEAREST_NEIGHBOR:
        client.initializeNeighborQuery(m_neighbors);
        break;
      default:
        client.initializeFilterQuery();
    }

    switch (m_window)
    {
      case WINDOW_RECTANGLE:
        client.initializeRectangle(m_points[0], m_points[1]);
        break;
      case WINDOW_CIRCLE:
        client.initializeCircle(m_points[0], m_points[1], m_points[2]);
        break;
      case WINDOW_POLYGON:
        client.initializePolygon(m_points);
        break;
      case WINDOW_POINT:
        client.initializePoint(m_points[0]);
        break;
      case WINDOW_GEOMETRY:
        client.initializeGeometry(m_whereCondition, selectedLayerName());
        break;
      default:
        // a query is made with its window
        throw new SdoxInternalException("6049");
    }

    initializeQueryInfo(client.executeWindowQuery());
  }

  private String selectedLayerName()
  {
    SdoaLayerInfo layer = (m_selectedLayerInfo != null) ? m_selectedLayerInfo : m_layerInfo;
    return layer.getFullLayerName();
  }
}
