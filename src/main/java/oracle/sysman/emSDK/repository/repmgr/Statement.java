/*
 * Wraps a statement of the repository session. Each bind call is forwarded to it, so values line
 * up with the placeholders in call order. The constructor and getVdbStatement are package-private,
 * so only code in this package, such as JavaActionBase, can create a Statement and run it. Only
 * close turns the session's failures into this package's exceptions.
 */
package oracle.sysman.emSDK.repository.repmgr;

import java.io.ByteArrayInputStream;
import java.sql.Timestamp;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * Statement - a statement of a repository action, with its values bound in the order of its
 * placeholders.
 */
public class Statement
{
  private VdbStatement m_stmt;

  Statement(VdbStatement stmt)
  {
    m_stmt = stmt;
  }

  VdbStatement getVdbStatement()
  {
    return m_stmt;
  }

  public void bindParameter(int value)
  {
    m_stmt.bindParameter(value);
  }

  public void bindParameter(long value)
  {
    m_stmt.bindParameter(value);
  }

  public void bindParameter(String value)
  {
    m_stmt.bindParameter(value);
  }

  public void bindParameter(java.sql.Date value)
  {
    // A Date is bound as a Timestamp of the same milliseconds, so any time of day it carries is
    // kept. A null Date is bound as null.
    m_stmt.bindParameter((value == null) ? null : new Timestamp(value.getTime()));
  }

  public void bindParameter(byte[] value)
  {
    m_stmt.bindParameter(value);
  }

  /**
   * Binds the first length bytes of the stream.
   */
  public void bindBinaryStream(ByteArrayInputStream stream, int length)
  {
    byte[] bytes = new byte[length];
    // ByteArrayInputStream.read returns fewer bytes than asked when fewer remain, and -1 at the
    // end of the stream. It also moves the stream past what it read. A negative length fails on
    // the array allocation before this line.
    int n = stream.read(bytes, 0, length);
    // Shrinks the array to what was actually read. With length 10 and 4 bytes left, n is 4 and 4
    // bytes are bound; at the end of the stream, n is -1, Math.max makes it 0, and an empty array
    // is bound.
    if (n < length)
    {
      byte[] read = new byte[Math.max(n, 0)];
      System.arraycopy(bytes, 0, read, 0, read.length);
      bytes = read;
    }
    m_stmt.bindParameter(bytes);
  }

  public void clearParameters()
  {
    m_stmt.clearParameters();
  }

  public void close()
    throws SQLException, LostConnectionException
  {
    try
    {
      m_stmt.close();
    }
    catch (VdbSQLException e)
    {
      throw new SQLException(e);
    }
    catch (VdbLostConnectionException e)
    {
      throw new LostConnectionException(e);
    }
  }
}
