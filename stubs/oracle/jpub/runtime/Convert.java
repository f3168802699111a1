// Stand-in for the object-type mapping runtime: turns database values into the Datum or mapped
// object of their SQL type, and back.
package oracle.jpub.runtime;

import java.math.BigDecimal;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.sql.CHAR;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.NUMBER;

class Convert
{
  /**
   * The value as an object of its type: through the factory when there is one, else NUMBER for
   * numeric and CHAR for character types.
   */
  static Object toOracle(Object value, int sqlType, CustomDatumFactory factory) throws SQLException
  {
    if (value == null || value instanceof CustomDatum)
      return value;
    if (factory != null)
      return factory.create((Datum)value, sqlType);
    if (value instanceof Datum)
      return value;
    switch (sqlType)
    {
      case 2: case 3: case 4: case 5: case -5: case 6: case 7: case 8:
        return new NUMBER((value instanceof BigDecimal) ? (BigDecimal)value
                                                        : new BigDecimal(value.toString()));
      case 1: case 12: case -1: case -9: case -15:
        return new CHAR(value.toString());
      default:
        return value;
    }
  }

  /** The value as the database takes it: mapped objects as their Datum, Datums as JDBC values. */
  static Object toDatabase(Object value, OracleConnection c) throws SQLException
  {
    if (value instanceof CustomDatum)
      return ((CustomDatum)value).toDatum(c);
    if (value instanceof NUMBER || value instanceof CHAR)
      return ((Datum)value).toJdbc();
    return value;
  }
}
