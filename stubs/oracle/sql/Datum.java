// Stand-in for the database maker's JDBC driver: a value in the database's own form.
package oracle.sql;

import java.sql.SQLException;

/**
 * A database value. The driver binds it as its JDBC value.
 */
public abstract class Datum
{
  /**
   * The JDBC value this datum stands for.
   */
  public abstract Object toJdbc() throws SQLException;
}
