// Stand-in for the database server: its spatial option (schema MDSYS): the aggregate SDO_AGGR_MBR, the
// geometry constructors, the operators, the quadtree cell functions and the spatial indexes, made an H2
// aggregate and H2 functions by dictionary.sql.
package oracle.jdbc;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.api.Aggregate;
import org.h2.tools.SimpleResultSet;
import org.h2.value.TypeInfo;
import org.h2.value.Value;
import org.h2.value.ValueArray;
import org.h2.value.ValueDouble;
import org.h2.value.ValueNull;
import org.h2.value.ValueNumeric;
import org.h2.value.ValueRow;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.IntersectionMatrix;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.prep.PreparedGeometry;
import org.locationtech.jts.geom.prep.PreparedGeometryFactory;
import org.locationtech.jts.operation.relateng.RelateNG;

/**
 * SDO_AGGR_MBR(geometry): the rectangle that bounds the geometries (SDO_GEOMETRY rows: gtype, srid,
 * point, element info, ordinates), as an optimized rectangle (gtype 2003, element 1003 of
 * interpretation 3, ordinates lower left and upper right); null where none is given. It bounds
 * their points and vertices in the first two dimensions (an arc's bulge is not added).
 * <p>
 * The static methods are the option's functions (see dictionary.sql). A geometry's shape is read
 * in its first two dimensions: points, lines and polygons (rings of straight lines, rectangles and
 * circles); an arc is drawn as straight lines through points of it. The operators compare the
 * shapes themselves; SDO_FILTER and a distance with QUERYTYPE=FILTER compare their bounding
 * rectangles, as the server's primary filter does. A spatial index is its row of
 * MDSYS.SDO_INDEX_METADATA_TABLE and its index table, a view of the tiles of the layer's rows
 * (SDO_TILES): a quadtree's are the cells of its level (the layer's extent halved that many times
 * in each dimension) that each geometry meets, coded as a string of one digit a level (the quadrant:
 * 1 for the upper half of the first dimension, 2 for that of the second); an R-tree's are its rows.
 */
public final class OracleSpatial implements Aggregate
{
  private double m_minX = Double.POSITIVE_INFINITY;
  private double m_minY = Double.POSITIVE_INFINITY;
  private double m_maxX = Double.NEGATIVE_INFINITY;
  private double m_maxY = Double.NEGATIVE_INFINITY;

  public void init(Connection conn)
  {
  }

  public int getInternalType(int[] inputTypes)
  {
    return Value.ROW;
  }

  public void add(Object value)
  {
    if (value == null)
      return;
    Object[] geometry = (Object[])value;
    int dimensions = (geometry[0] == null) ? 2 : Math.max(((Number)geometry[0]).intValue() / 1000, 2);
    if (geometry[2] != null)
      addPoint((Object[])geometry[2], 0);
    Object[] ordinates = (Object[])geometry[4];
    for (int i = 0; ordinates != null && i + 1 < ordinates.length; i += dimensions)
      addPoint(ordinates, i);
  }

  private void addPoint(Object[] ordinates, int i)
  {
    if (ordinates[i] == null || ordinates[i + 1] == null)
      return;
    double x = ((Number)ordinates[i]).doubleValue();
    double y = ((Number)ordinates[i + 1]).doubleValue();
    m_minX = Math.min(m_minX, x);
    m_minY = Math.min(m_minY, y);
    m_maxX = Math.max(m_maxX, x);
    m_maxY = Math.max(m_maxY, y);
  }

  public Object getResult()
  {
    if (m_minX > m_maxX)
      return null;
    Value[] info = {number(1), number(1003), number(3)};
    Value[] ordinates = {number(m_minX), number(m_minY), number(m_maxX), number(m_maxY)};
    return ValueRow.get(new Value[] {number(2003), ValueNull.INSTANCE, ValueNull.INSTANCE,
                                     ValueArray.get(info, null), ValueArray.get(ordinates, null)});
  }

  private static Value number(double n)
  {
    BigDecimal d = BigDecimal.valueOf(n).stripTrailingZeros();
    return ValueNumeric.get(d.scale() < 0 ? d.setScale(0) : d);
  }

  // ---- constructors

  /** SDO_GEOMETRY(gtype, srid, point, element info, ordinates). */
  public static Value geometry(Value gtype, Value srid, Value point, Value info, Value ordinates)
  {
    return ValueRow.get(new Value[] {gtype, srid, point, info, ordinates});
  }

  /** SDO_POINT_TYPE(x, y, z). */
  public static Value point(Value x, Value y, Value z)
  {
    return ValueRow.get(new Value[] {x, y, z});
  }

  /** SDO_ELEM_INFO_ARRAY(n, ...) and SDO_ORDINATE_ARRAY(n, ...). */
  public static Value array(Value... numbers)
  {
    Value[] values = new Value[numbers.length];
    for (int i = 0; i < numbers.length; i++)
      values[i] = (numbers[i] == ValueNull.INSTANCE) ? numbers[i] : ValueDouble.get(numbers[i].getDouble());
    return ValueArray.get(TypeInfo.TYPE_DOUBLE, values, null);
  }

  // ---- operators

  /** SDO_FILTER(geometry, window, parameters): TRUE where their bounding rectangles meet. */
  public static String filter(Value geometry, Value window, String parameters)
  {
    Geometry a = Shapes.of(geometry);
    Geometry b = Shapes.of(window);
    return bool(a != null && b != null && a.getEnvelopeInternal().intersects(b.getEnvelopeInternal()));
  }

  /**
   * SDO_RELATE(geometry, window, 'MASK=m[+m]...'): TRUE where the geometry has one of the relations
   * to the window.
   */
  public static String relate(Value geometry, Value window, String parameters) throws SQLException
  {
    String mask = parameters(parameters).get("MASK");
    if (mask == null)
      throw OracleProxy.error(13199, "the mask of SDO_RELATE is not given", "42000");
    Geometry a = Shapes.of(geometry);
    Geometry b = Shapes.of(window);
    if (a == null || b == null)
      return bool(false);
    IntersectionMatrix m = RelateNG.relate(a, b);
    for (String relation : mask.split("\\+"))
      if (Shapes.matches(m, relation.trim().toUpperCase(Locale.ENGLISH), a, b))
        return bool(true);
    return bool(false);
  }

  /**
   * SDO_WITHIN_DISTANCE(geometry, window, 'DISTANCE=d [QUERYTYPE=FILTER]'): TRUE where the
   * geometry (or, with QUERYTYPE=FILTER, its bounding rectangle) lies within the distance of the
   * window, in the layer's coordinates (UNIT=u is refused: the stand-in keeps no coordinate systems).
   */
  public static String withinDistance(Value geometry, Value window, String parameters) throws SQLException
  {
    Map<String, String> p = parameters(parameters);
    if (p.get("DISTANCE") == null || p.get("UNIT") != null)
      throw OracleProxy.error(13199, "invalid SDO_WITHIN_DISTANCE parameters: " + parameters, "42000");
    double distance = Double.parseDouble(p.get("DISTANCE"));
    Geometry a = Shapes.of(geometry);
    Geometry b = Shapes.of(window);
    if (a == null || b == null)
      return bool(false);
    if ("FILTER".equalsIgnoreCase(p.get("QUERYTYPE")))
      return bool(a.getEnvelopeInternal().distance(b.getEnvelopeInternal()) <= distance);
    return bool(a.distance(b) <= distance);
  }

  /**
   * SDO_GEOM.SDO_DISTANCE(geometry, geometry, tolerance): the distance between them (the nearest
   * neighbors of SDO_NN are counted by it, see OracleRewriter).
   */
  public static Double distance(Value geometry, Value other, Value tolerance)
  {
    Geometry a = Shapes.of(geometry);
    Geometry b = Shapes.of(other);
    return (a == null || b == null) ? null : a.distance(b);
  }

  private static String bool(boolean b)
  {
    return b ? "TRUE" : "FALSE";
  }

  /** The parameters of an operator or an index, KEY=value words (a value may be in quotes). */
  private static Map<String, String> parameters(String parameters)
  {
    Map<String, String> p = new HashMap<String, String>();
    Matcher m = Pattern.compile("(\\w+)\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s\"']+)").matcher(parameters == null ? "" : parameters);
    while (m.find())
    {
      String value = m.group(2);
      if (value.startsWith("\"") || value.startsWith("'"))
        value = value.substring(1, value.length() - 1);
      p.put(m.group(1).toUpperCase(Locale.ENGLISH), value);
    }
    return p;
  }

  // ---- quadtree cells

  /**
   * HHCELLBNDRY(code, dimension, lower bound, upper bound, level, 'MIN' or 'MAX'): the lower or upper
   * bound in the dimension (1 or 2) of the cell that the first digits of the code name at the level.
   */
  public static double cellBoundary(String code, int dimension, double lower, double upper, int level, String which)
  {
    long cell = 0;
    for (int k = 0; k < level; k++)
      cell = 2 * cell + (((code.charAt(k) - '0') >> (dimension - 1)) & 1);
    double size = (upper - lower) / (1L << level);
    return lower + ("MAX".equalsIgnoreCase(which) ? cell + 1 : cell) * size;
  }

  /** HHLEVELS(code, dimensions): the level of the cell the code names. */
  public static int levels(String code, int dimensions)
  {
    return code == null ? 0 : code.length();
  }

  /**
   * SDO_TILE_CODES(geometry, lower x, upper x, lower y, upper y, level): the codes of the cells of
   * the level that the geometry meets.
   */
  public static String[] tileCodes(Value geometry, double lowerX, double upperX, double lowerY, double upperY, int level)
  {
    return Shapes.tiles(Shapes.of(geometry), lowerX, upperX, lowerY, upperY, level);
  }

  /**
   * SDO_TILES(owner, table, column, level): the index table of a spatial index of the column, its
   * rows' tiles at the level (SDO_CODE, and SDO_GROUPCODE, the same cell) with their ROWID
   * (SDO_ROWID); at level 0 (an R-tree's), each row once, with no code.
   */
  public static ResultSet tiles(Connection c, String owner, String table, String column, int level) throws SQLException
  {
    SimpleResultSet tiles = new SimpleResultSet();
    tiles.addColumn("SDO_CODE", Types.VARCHAR, 64, 0);
    tiles.addColumn("SDO_GROUPCODE", Types.VARCHAR, 64, 0);
    tiles.addColumn("SDO_ROWID", Types.BIGINT, 19, 0);
    if (c.getMetaData().getURL().equals("jdbc:columnlist:connection"))
      return tiles;
    double[] b = bounds(c, owner, table, column);
    try (PreparedStatement s = c.prepareStatement("SELECT _ROWID_, MDSYS.SDO_TILE_CODES(" + ident(column)
                                                  + ", ?, ?, ?, ?, ?) FROM " + ident(owner) + "." + ident(table)))
    {
      for (int i = 0; i < 4; i++)
        s.setDouble(i + 1, b[i]);
      s.setInt(5, level);
      try (ResultSet r = s.executeQuery())
      {
        while (r.next())
        {
          Object[] codes = (level == 0) ? new Object[] {null} : (Object[])r.getArray(2).getArray();
          for (Object code : codes)
            tiles.addRow(code, code, r.getLong(1));
        }
      }
    }
    return tiles;
  }

  /** The lower and upper bounds of the layer's first and second dimensions. */
  private static double[] bounds(Connection c, String owner, String table, String column) throws SQLException
  {
    try (PreparedStatement s = c.prepareStatement(
           "SELECT (DIMINFO[1]).SDO_LB, (DIMINFO[1]).SDO_UB, (DIMINFO[2]).SDO_LB, (DIMINFO[2]).SDO_UB "
           + "FROM SYS.ALL_SDO_GEOM_METADATA WHERE OWNER = ? AND TABLE_NAME = ? AND COLUMN_NAME = ?"))
    {
      s.setString(1, owner);
      s.setString(2, table);
      s.setString(3, column);
      try (ResultSet r = s.executeQuery())
      {
        if (!r.next())
          throw OracleProxy.error(13203, "failed to read USER_SDO_GEOM_METADATA table", "42000");
        return new double[] {r.getDouble(1), r.getDouble(2), r.getDouble(3), r.getDouble(4)};
      }
    }
  }

  // ---- spatial indexes

  /**
   * CREATE INDEX owner.name ON towner.table (column) INDEXTYPE IS MDSYS.SPATIAL_INDEX PARAMETERS('...'),
   * as OracleRewriter passes it: a quadtree where SDO_LEVEL is given (its SDO_NUMTILES, SDO_MAXLEVEL
   * kept), else an R-tree (of SDO_INDX_DIMS, or SDO_DIMENSIONALITY, dimensions); LAYER_GTYPE and
   * SDO_COMMIT_INTERVAL are kept. The column is a layer's: it has its row of ALL_SDO_GEOM_METADATA.
   */
  public static void createIndex(Connection c, String owner, String name, String tableOwner, String table,
                                 String column, String parameters) throws SQLException
  {
    owner = (owner == null) ? value(c, "SELECT CURRENT_SCHEMA") : owner;
    tableOwner = (tableOwner == null) ? value(c, "SELECT CURRENT_SCHEMA") : tableOwner;
    if (name == null)
      throw OracleProxy.error(1741, "illegal zero-length identifier", "42000");
    if (value(c, "SELECT INDEX_NAME FROM INFORMATION_SCHEMA.INDEXES WHERE INDEX_SCHEMA = ? AND INDEX_NAME = ?",
              owner, name) != null
        || value(c, "SELECT IDX_NAME FROM SYS.CTX_INDEXES WHERE IDX_OWNER = ? AND IDX_NAME = ?", owner, name) != null
        || value(c, "SELECT SDO_INDEX_NAME FROM MDSYS.SDO_INDEX_METADATA_TABLE WHERE SDO_INDEX_OWNER = ? "
                    + "AND SDO_INDEX_NAME = ?", owner, name) != null)
      throw OracleProxy.error(955, "name is already used by an existing object", "42S11");
    if (value(c, "SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? "
                 + "AND COLUMN_NAME = ?", tableOwner, table, column) == null)
      throw OracleProxy.error(942, "table or view does not exist", "42S02");
    bounds(c, tableOwner, table, column);
    if (value(c, "SELECT INDEX_NAME FROM MDSYS.ALL_SDO_INDEX_INFO WHERE TABLE_OWNER = ? AND TABLE_NAME = ? "
                 + "AND COLUMN_NAME = ?", tableOwner, table, column) != null)
      throw OracleProxy.error(29879, "cannot create multiple domain indexes on a column list using same indextype", "42000");
    Map<String, String> p = parameters(parameters);
    Integer level = integer(p.get("SDO_LEVEL"));
    boolean quadtree = level != null && level > 0;
    String dims = p.containsKey("SDO_INDX_DIMS") ? p.get("SDO_INDX_DIMS") : p.get("SDO_DIMENSIONALITY");
    String indexTable = (quadtree ? "MDQT_" : "MDRT_") + name + "$";
    update(c, "CREATE VIEW " + ident(owner) + "." + ident(indexTable) + " AS SELECT * FROM MDSYS.SDO_TILES("
              + literal(tableOwner) + ", " + literal(table) + ", " + literal(column) + ", " + (quadtree ? level : 0) + ")");
    update(c, "INSERT INTO MDSYS.SDO_INDEX_METADATA_TABLE VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
           owner, name, indexTable, quadtree ? "QTREE" : "RTREE", quadtree ? level : null,
           quadtree ? integer(p.get("SDO_NUMTILES")) : null, quadtree ? integer(p.get("SDO_MAXLEVEL")) : null,
           integer(p.get("SDO_COMMIT_INTERVAL")), quadtree ? null : (dims == null ? 2 : integer(dims)),
           p.containsKey("LAYER_GTYPE") ? p.get("LAYER_GTYPE").toUpperCase(Locale.ENGLISH) : "COLLECTION",
           tableOwner, table, column);
  }

  /** DROP INDEX owner.name [FORCE] of a spatial index: its row and index table; false where none is. */
  public static boolean dropIndex(Connection c, String owner, String name) throws SQLException
  {
    String indexTable = value(c, "SELECT SDO_INDEX_TABLE FROM MDSYS.SDO_INDEX_METADATA_TABLE "
                                 + "WHERE SDO_INDEX_OWNER = ? AND SDO_INDEX_NAME = ?", owner, name);
    if (indexTable == null)
      return false;
    update(c, "DELETE FROM MDSYS.SDO_INDEX_METADATA_TABLE WHERE SDO_INDEX_OWNER = ? AND SDO_INDEX_NAME = ?", owner, name);
    update(c, "DROP VIEW IF EXISTS " + ident(owner) + "." + ident(indexTable));
    return true;
  }

  private static Integer integer(String value)
  {
    return value == null ? null : Integer.valueOf(value);
  }

  private static String ident(String name)
  {
    return "\"" + name.replace("\"", "\"\"") + "\"";
  }

  private static String literal(String value)
  {
    return "'" + value.replace("'", "''") + "'";
  }

  private static String value(Connection c, String sql, Object... values) throws SQLException
  {
    try (PreparedStatement s = c.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        s.setObject(i + 1, values[i]);
      try (ResultSet r = s.executeQuery())
      {
        return r.next() ? r.getString(1) : null;
      }
    }
  }

  private static int update(Connection c, String sql, Object... values) throws SQLException
  {
    try (PreparedStatement s = c.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        s.setObject(i + 1, values[i]);
      return s.executeUpdate();
    }
  }

  /**
   * The shapes of geometries (the topology suite's), apart so that the aggregate and the functions
   * load without it.
   */
  private static final class Shapes
  {
    private static final GeometryFactory FACTORY = new GeometryFactory();
    /** The straight lines an arc, or a circle, is drawn with. */
    private static final int ARC_SEGMENTS = 32;

    /** The shape of an SDO_GEOMETRY row; null for a null geometry. */
    static Geometry of(Value v)
    {
      if (v == null || v == ValueNull.INSTANCE)
        return null;
      Value[] f = ((ValueRow)v).getList();
      int dims = (f[0] == ValueNull.INSTANCE) ? 2 : Math.max(f[0].getInt() / 1000, 2);
      Value[] info = (f[3] == ValueNull.INSTANCE) ? new Value[0] : ((ValueArray)f[3]).getList();
      Value[] ords = (f[4] == ValueNull.INSTANCE) ? new Value[0] : ((ValueArray)f[4]).getList();
      List<Geometry> parts = new ArrayList<Geometry>();
      if (info.length == 0 && f[2] != ValueNull.INSTANCE)
      {
        Value[] p = ((ValueRow)f[2]).getList();
        parts.add(FACTORY.createPoint(new Coordinate(p[0].getDouble(), p[1].getDouble())));
      }
      LinearRing shell = null;
      List<LinearRing> holes = new ArrayList<LinearRing>();
      for (int t = 0; t + 2 < info.length; t += 3)
      {
        int offset = info[t].getInt() - 1;
        int etype = info[t + 1].getInt();
        int interpretation = info[t + 2].getInt();
        boolean compound = etype == 4 || etype == 1005 || etype == 2005;
        int next = t + 3 * (compound ? interpretation + 1 : 1);
        int end = (next + 2 < info.length) ? info[next].getInt() - 1 : ords.length;
        List<Coordinate> points = new ArrayList<Coordinate>();
        if (compound)
          for (int s = t + 3; s < next; s += 3)
          {
            int subEnd = (s + 3 < next) ? info[s + 3].getInt() - 1 + dims : end;
            addAll(points, line(ords, info[s].getInt() - 1, subEnd, dims, info[s + 2].getInt() == 2));
          }
        else if (etype % 1000 == 3 && interpretation == 3)
        {
          Coordinate[] c = line(ords, offset, end, dims, false);
          addAll(points, new Coordinate[] {c[0], new Coordinate(c[1].x, c[0].y), c[1], new Coordinate(c[0].x, c[1].y), c[0]});
        }
        else if (etype % 1000 == 3 && interpretation == 4)
          addAll(points, circle(line(ords, offset, end, dims, false)));
        else
          addAll(points, line(ords, offset, end, dims, etype != 1 && interpretation == 2));
        t = next - 3;
        Coordinate[] c = points.toArray(new Coordinate[0]);
        if (etype == 1)
          for (Coordinate point : c)
            parts.add(FACTORY.createPoint(point));
        else if (etype == 2 || etype == 4)
          parts.add(FACTORY.createLineString(c));
        else if (etype == 1003 || etype == 1005 || etype == 3 || etype == 5)
        {
          addPolygon(parts, shell, holes);
          shell = FACTORY.createLinearRing(closed(c));
        }
        else if (etype == 2003 || etype == 2005)
          holes.add(FACTORY.createLinearRing(closed(c)));
      }
      addPolygon(parts, shell, holes);
      return FACTORY.buildGeometry(parts);
    }

    private static void addPolygon(List<Geometry> parts, LinearRing shell, List<LinearRing> holes)
    {
      if (shell != null)
        parts.add(FACTORY.createPolygon(shell, holes.toArray(new LinearRing[0])));
      holes.clear();
    }

    private static void addAll(List<Coordinate> points, Coordinate[] more)
    {
      for (Coordinate c : more)
        if (points.isEmpty() || !points.get(points.size() - 1).equals2D(c))
          points.add(c);
    }

    private static Coordinate[] closed(Coordinate[] ring)
    {
      if (ring.length > 0 && ring[0].equals2D(ring[ring.length - 1]))
        return ring;
      Coordinate[] c = java.util.Arrays.copyOf(ring, ring.length + 1);
      c[ring.length] = ring[0];
      return c;
    }

    /** The points of the ordinates from one index to another, each arc (three points) drawn through. */
    private static Coordinate[] line(Value[] ords, int from, int to, int dims, boolean arcs)
    {
      List<Coordinate> points = new ArrayList<Coordinate>();
      for (int i = from; i + 1 < Math.min(to, ords.length); i += dims)
        points.add(new Coordinate(ords[i].getDouble(), ords[i + 1].getDouble()));
      if (!arcs)
        return points.toArray(new Coordinate[0]);
      List<Coordinate> drawn = new ArrayList<Coordinate>();
      for (int i = 0; i + 2 < points.size(); i += 2)
        addAll(drawn, arc(points.get(i), points.get(i + 1), points.get(i + 2)));
      return drawn.toArray(new Coordinate[0]);
    }

    /** The arc from a through b to c, as points on it; a straight line where they are in a line. */
    private static Coordinate[] arc(Coordinate a, Coordinate b, Coordinate c)
    {
      double[] circle = center(a, b, c);
      if (circle == null)
        return new Coordinate[] {a, b, c};
      double start = Math.atan2(a.y - circle[1], a.x - circle[0]);
      double middle = Math.atan2(b.y - circle[1], b.x - circle[0]);
      double end = Math.atan2(c.y - circle[1], c.x - circle[0]);
      double sweep = normal(end - start);
      if (normal(middle - start) > sweep)
        sweep -= 2 * Math.PI;
      Coordinate[] points = new Coordinate[ARC_SEGMENTS + 1];
      for (int i = 0; i <= ARC_SEGMENTS; i++)
      {
        double angle = start + sweep * i / ARC_SEGMENTS;
        points[i] = new Coordinate(circle[0] + circle[2] * Math.cos(angle), circle[1] + circle[2] * Math.sin(angle));
      }
      points[0] = a;
      points[ARC_SEGMENTS] = c;
      return points;
    }

    /** The ring of the circle through three points. */
    private static Coordinate[] circle(Coordinate[] p)
    {
      double[] circle = center(p[0], p[1], p[2]);
      Coordinate[] points = new Coordinate[ARC_SEGMENTS + 1];
      for (int i = 0; i < ARC_SEGMENTS; i++)
      {
        double angle = 2 * Math.PI * i / ARC_SEGMENTS;
        points[i] = new Coordinate(circle[0] + circle[2] * Math.cos(angle), circle[1] + circle[2] * Math.sin(angle));
      }
      points[ARC_SEGMENTS] = points[0];
      return points;
    }

    private static double normal(double angle)
    {
      return (angle < 0) ? angle + 2 * Math.PI : angle;
    }

    /** The center (x, y) and radius of the circle through three points; null where they are in a line. */
    private static double[] center(Coordinate a, Coordinate b, Coordinate c)
    {
      double d = 2 * (a.x * (b.y - c.y) + b.x * (c.y - a.y) + c.x * (a.y - b.y));
      if (d == 0)
        return null;
      double a2 = a.x * a.x + a.y * a.y, b2 = b.x * b.x + b.y * b.y, c2 = c.x * c.x + c.y * c.y;
      double x = (a2 * (b.y - c.y) + b2 * (c.y - a.y) + c2 * (a.y - b.y)) / d;
      double y = (a2 * (c.x - b.x) + b2 * (a.x - c.x) + c2 * (b.x - a.x)) / d;
      return new double[] {x, y, Math.hypot(a.x - x, a.y - y)};
    }

    /**
     * Whether the relation of the matrix is the mask's (the geometry a to the window b): the
     * interiors and boundaries that meet, as the server defines each.
     */
    static boolean matches(IntersectionMatrix m, String mask, Geometry a, Geometry b)
    {
      switch (mask)
      {
        case "ANYINTERACT":
          return !m.isDisjoint();
        case "DISJOINT":
          return m.isDisjoint();
        case "TOUCH":
          return m.isTouches(a.getDimension(), b.getDimension());
        case "OVERLAPBDYDISJOINT":
          return m.matches("T*T*F*T**");
        case "OVERLAPBDYINTERSECT":
          return m.matches("T*T*T*T**");
        case "EQUAL":
          return m.isEquals(a.getDimension(), b.getDimension());
        case "CONTAINS":
          return m.matches("T**FF*FF*");
        case "INSIDE":
          return m.matches("TFF*FF***");
        case "COVERS":
          return m.matches("T***T*FF*");
        case "COVEREDBY":
          return m.matches("T*F*TF***");
        case "ON":
          return m.matches("FTFF*F***");
        default:
          return false;
      }
    }

    /** The codes of the cells of the level (in the bounds) that the shape meets. */
    static String[] tiles(Geometry g, double lowerX, double upperX, double lowerY, double upperY, int level)
    {
      if (g == null || g.isEmpty())
        return new String[0];
      int n = 1 << level;
      double sx = (upperX - lowerX) / n;
      double sy = (upperY - lowerY) / n;
      Envelope e = g.getEnvelopeInternal();
      int x0 = cell(Math.floor((e.getMinX() - lowerX) / sx), n);
      int y0 = cell(Math.floor((e.getMinY() - lowerY) / sy), n);
      int x1 = Math.max(x0, cell(Math.ceil((e.getMaxX() - lowerX) / sx) - 1, n));
      int y1 = Math.max(y0, cell(Math.ceil((e.getMaxY() - lowerY) / sy) - 1, n));
      PreparedGeometry shape = PreparedGeometryFactory.prepare(g);
      List<String> codes = new ArrayList<String>();
      for (int x = x0; x <= x1; x++)
        for (int y = y0; y <= y1; y++)
          if (shape.intersects(FACTORY.toGeometry(new Envelope(lowerX + x * sx, lowerX + (x + 1) * sx,
                                                               lowerY + y * sy, lowerY + (y + 1) * sy))))
          {
            StringBuilder code = new StringBuilder();
            for (int bit = level - 1; bit >= 0; bit--)
              code.append((char)('0' + ((x >> bit) & 1) + 2 * ((y >> bit) & 1)));
            codes.add(code.toString());
          }
      return codes.toArray(new String[0]);
    }

    private static int cell(double index, int n)
    {
      return (int)Math.max(0, Math.min(n - 1, index));
    }
  }
}
