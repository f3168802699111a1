// Stand-in for the database maker's JDBC driver: makes mapped Java objects from database values.
package oracle.sql;

import java.sql.SQLException;

/**
 * Makes the Java object for a database value; a null value gives null.
 */
public interface CustomDatumFactory
{
  CustomDatum create(Datum d, int sqlType) throws SQLException;
}
