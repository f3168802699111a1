// Stand-in for the database maker's JDBC driver: a database binary large object.
package oracle.sql;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A binary large object of the database, read and written through the JDBC Blob it wraps. The
 * locator of a row's value (selected FOR UPDATE) writes its stream's bytes to the row when the
 * stream is closed, in the transaction of its connection.
 */
public class BLOB extends Datum implements Blob
{
  private Blob m_blob;
  /** The connection of the row's locator, and the update that sets the row's value (?). */
  private Connection m_connection;
  private String m_update;

  public BLOB(Blob blob)
  {
    m_blob = blob;
  }

  public BLOB(Blob blob, Connection connection, String update)
  {
    m_blob = blob;
    m_connection = connection;
    m_update = update;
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
    if (m_update == null)
      return m_blob.setBinaryStream(1);
    return new ByteArrayOutputStream()
    {
      public void close() throws IOException
      {
        try (PreparedStatement update = m_connection.prepareStatement(m_update))
        {
          Blob value = m_connection.createBlob();
          value.setBytes(1, toByteArray());
          update.setBlob(1, value);
          update.executeUpdate();
          m_blob = value;
        }
        catch (SQLException e)
        {
          throw new IOException(e);
        }
      }
    };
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
