// Stand-in for the database maker's JDBC driver: the type of its connections.
package oracle.jdbc;

/**
 * A connection made by OracleDriver.
 */
public interface OracleConnection extends java.sql.Connection
{
}
