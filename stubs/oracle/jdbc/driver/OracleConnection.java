// Stand-in for the database maker's JDBC driver: the type of its connections under its older name.
package oracle.jdbc.driver;

/**
 * A connection made by oracle.jdbc.OracleDriver, as the object-type classes receive it.
 */
public interface OracleConnection extends oracle.jdbc.OracleConnection
{
}
