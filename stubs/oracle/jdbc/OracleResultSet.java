// Stand-in for the database maker's JDBC driver: its result sets.
package oracle.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.NUMBER;

/**
 * A result set of a connection made by OracleDriver, with the column values as oracle.sql values.
 */
public interface OracleResultSet extends ResultSet
{
  CLOB getCLOB(int columnIndex) throws SQLException;

  BLOB getBLOB(int columnIndex) throws SQLException;

  ARRAY getARRAY(int columnIndex) throws SQLException;

  NUMBER getNUMBER(int columnIndex) throws SQLException;
}
