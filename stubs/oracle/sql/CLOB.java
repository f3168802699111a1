// Stand-in for the database maker's JDBC driver: a database character large object.
package oracle.sql;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.sql.Clob;
import java.sql.SQLException;

/**
 * A character large object of the database, read and written through the JDBC Clob it wraps.
 */
public class CLOB extends Datum implements Clob
{
  /** The number of characters a caller should read or write at a time. */
  private static final int BUFFER_SIZE = 8192;

  private final Clob m_clob;

  public CLOB(Clob clob)
  {
    m_clob = clob;
  }

  public int getBufferSize() throws SQLException
  {
    return BUFFER_SIZE;
  }

  /**
   * A writer that overwrites the value from its start.
   */
  public Writer getCharacterOutputStream() throws SQLException
  {
    return m_clob.setCharacterStream(1);
  }

  public Object toJdbc()
  {
    return m_clob;
  }

  public long length() throws SQLException
  {
    return m_clob.length();
  }

  public String getSubString(long pos, int length) throws SQLException
  {
    return m_clob.getSubString(pos, length);
  }

  public Reader getCharacterStream() throws SQLException
  {
    return m_clob.getCharacterStream();
  }

  public Reader getCharacterStream(long pos, long length) throws SQLException
  {
    return m_clob.getCharacterStream(pos, length);
  }

  public InputStream getAsciiStream() throws SQLException
  {
    return m_clob.getAsciiStream();
  }

  public long position(String searchstr, long start) throws SQLException
  {
    return m_clob.position(searchstr, start);
  }

  public long position(Clob searchstr, long start) throws SQLException
  {
    return m_clob.position(searchstr, start);
  }

  public int setString(long pos, String str) throws SQLException
  {
    return m_clob.setString(pos, str);
  }

  public int setString(long pos, String str, int offset, int len) throws SQLException
  {
    return m_clob.setString(pos, str, offset, len);
  }

  public OutputStream setAsciiStream(long pos) throws SQLException
  {
    return m_clob.setAsciiStream(pos);
  }

  public Writer setCharacterStream(long pos) throws SQLException
  {
    return m_clob.setCharacterStream(pos);
  }

  public void truncate(long len) throws SQLException
  {
    m_clob.truncate(len);
  }

  public void free() throws SQLException
  {
    m_clob.free();
  }
}
