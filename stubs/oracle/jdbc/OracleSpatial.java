// Stand-in for the database server: the spatial aggregate SDO_AGGR_MBR, made an H2 aggregate by dictionary.sql.
package oracle.jdbc;

import java.math.BigDecimal;
import java.sql.Connection;

import org.h2.api.Aggregate;
import org.h2.value.Value;
import org.h2.value.ValueArray;
import org.h2.value.ValueNull;
import org.h2.value.ValueNumeric;
import org.h2.value.ValueRow;

/**
 * SDO_AGGR_MBR(geometry): the rectangle that bounds the geometries (SDO_GEOMETRY rows: gtype, srid,
 * point, element info, ordinates), as an optimized rectangle (gtype 2003, element 1003 of
 * interpretation 3, ordinates lower left and upper right); null where none is given. It bounds
 * their points and vertices in the first two dimensions (an arc's bulge is not added).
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
}
