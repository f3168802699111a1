// Stand-in for the database maker's JDBC driver: a database binary large object.
package oracle.sql;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;

/**
 * A binary large object of the database, read and written through the JDBC Blob it wraps.
 */
public class BLOB extends Datum implements Blob
{
  private final Blob m_blob;

  public BLOB(Blob blob)
  {
    m_blob = blob;
  }

  public Object toJdbc()
  {
    return m_blob;
  }

  public long length() throws SQLException
  {
    return m_blob.length();
  }

  public byte[] getBytes(long pos, int length) throws SQLException
  {
    return m_blob.getBytes(pos, length);
  }

  public InputStream getBinaryStream() throws SQLException
  {
    return m_blob.getBinaryStream();
  }

  public InputStream getBinaryStream(long pos, long length) throws SQLException
  {
    return m_blob.getBinaryStream(pos, length);
  }

  public long position(byte[] pattern, long start) throws SQLException
  {
    return m_blob.position(pattern, start);
  }

  public long position(Blob pattern, long start) throws SQLException
  {
    return m_blob.position(pattern, start);
  }

  public int setBytes(long pos, byte[] bytes) throws SQLException
  {
    return m_blob.setBytes(pos, bytes);
  }

  public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException
  {
    return m_blob.setBytes(pos, bytes, offset, len);
  }

  /** A stream that writes the locator's bytes from the start. */
  public OutputStream getBinaryOutputStream() throws SQLException
  {
    return m_blob.setBinaryStream(1);
  }

  public OutputStream setBinaryStream(long pos) throws SQLException
  {
    return m_blob.setBinaryStream(pos);
  }

  public void truncate(long len) throws SQLException
  {
    m_blob.truncate(len);
  }

  public void free() throws SQLException
  {
    m_blob.free();
  }
}
