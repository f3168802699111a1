// Stand-in for the database maker's JDBC driver: a database number.
package oracle.sql;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * A database number, held exactly.
 */
public class NUMBER extends Datum
{
  private final BigDecimal m_value;

  public NUMBER(BigDecimal value)
  {
    m_value = value;
  }

  public int intValue() throws SQLException
  {
    return m_value.intValue();
  }

  public double doubleValue()
  {
    return m_value.doubleValue();
  }

  public Object toJdbc()
  {
    return m_value;
  }

  public String toString()
  {
    return m_value.toString();
  }
}
