// Stand-in for the database maker's JDBC driver: a Java class mapped onto a database type.
package oracle.sql;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;

/**
 * A Java object that turns itself into a database value.
 */
public interface CustomDatum
{
  Datum toDatum(OracleConnection c) throws SQLException;
}
