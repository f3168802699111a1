// Stand-in for the database maker's JDBC driver: a database character string.
package oracle.sql;

/**
 * A database character string.
 */
public class CHAR extends Datum
{
  private final String m_value;

  public CHAR(String value)
  {
    m_value = value;
  }

  /**
   * The string's bytes in the platform's default character set.
   */
  public byte[] getBytes()
  {
    return m_value.getBytes();
  }

  public Object toJdbc()
  {
    return m_value;
  }

  public String toString()
  {
    return m_value;
  }
}
