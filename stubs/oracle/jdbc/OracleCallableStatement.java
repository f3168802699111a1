// Stand-in for the database maker's JDBC driver: its callable statements.
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.NUMBER;

/**
 * A callable statement of a connection made by OracleDriver, with the out parameters as
 * oracle.sql values.
 */
public interface OracleCallableStatement extends CallableStatement
{
  CLOB getCLOB(int parameterIndex) throws SQLException;

  BLOB getBLOB(int parameterIndex) throws SQLException;

  ARRAY getARRAY(int parameterIndex) throws SQLException;

  NUMBER getNUMBER(int parameterIndex) throws SQLException;
}
