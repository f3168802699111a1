// Stand-in for the database maker's JDBC driver: its SQL type codes.
package oracle.jdbc;

import java.sql.Types;

/**
 * Type codes for out parameters, equal to the java.sql.Types codes of the same types.
 */
public class OracleTypes
{
  public static final int BLOB = Types.BLOB;
}
