package oracle.sysman.vdb;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.ARRAY;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.NUMBER;

/**
 * VdbCallableStatement - a PL/SQL block or call with output parameters.
 * registerOutParameter(type) takes the next placeholder as an output;
 * registerOutParameter(index, type) makes a bound placeholder an input and
 * output. After the session has run the statement, getString, getInt...
 * read the outputs by placeholder index, counted from 1.
 */
public class VdbCallableStatement extends VdbStatement
{
  /** Output types by placeholder index. */
  private Hashtable m_outTypes = new Hashtable();
  private Hashtable m_outTypeNames = new Hashtable();

  /** The placeholder taken by an output-only parameter. */
  static final class Out
  {
  }

  /** An array of objects bound to one placeholder. */
  static final class ArrayBind
  {
    final String m_typeName;
    final String m_elementTypeName;
    final Object[][] m_rows;
    ArrayBind(String typeName, String elementTypeName, Object[][] rows)
    {
      m_typeName = typeName;
      m_elementTypeName = elementTypeName;
      m_rows = rows;
    }
  }

  VdbCallableStatement(VdbSession session, String sql)
  {
    super(session, sql);
  }

  /**
   * Takes the next placeholder as an output parameter of the given
   * java.sql.Types type.
   */
  public void registerOutParameter(int sqlType)
  {
    m_binds.addElement(new Out());
    m_outTypes.put(new Integer(m_binds.size()), new Integer(sqlType));
  }

  /**
   * Makes the placeholder at the given index (from 1) an output parameter.
   */
  public void registerOutParameter(int index, int sqlType)
  {
    m_outTypes.put(new Integer(index), new Integer(sqlType));
  }

  /**
   * Makes the placeholder at the given index an output parameter of a named
   * type (an object or collection type).
   */
  public void registerOutParameter(int index, int sqlType, String typeName)
  {
    m_outTypes.put(new Integer(index), new Integer(sqlType));
    m_outTypeNames.put(new Integer(index), typeName);
  }

  /**
   * Binds a null of the given java.sql.Types type to the next placeholder.
   */
  public void bindNullParameter(int sqlType)
  {
    m_binds.addElement(new Null(sqlType));
  }

  /**
   * Binds an array of objects of the named collection type, each row
   * holding the attributes of one element.
   */
  public void bindParameter(String typeName, String elementTypeName, Object[][] rows)
  {
    m_binds.addElement(new ArrayBind(typeName, elementTypeName, rows));
  }

  public void clearParameters()
  {
    super.clearParameters();
    m_outTypes.clear();
    m_outTypeNames.clear();
  }

  PreparedStatement createJdbcStatement(Connection conn) throws SQLException
  {
    return conn.prepareCall(m_sql);
  }

  void bind(PreparedStatement stmt) throws SQLException
  {
    CallableStatement cs = (CallableStatement)stmt;
    for (int i = 0; i < m_binds.size(); i++)
    {
      Object v = m_binds.elementAt(i);
      if (v instanceof Out)
        continue;
      if (v instanceof Null)
        cs.setNull(i + 1, ((Null)v).m_type);
      else if (v instanceof ArrayBind)
      {
        ArrayBind a = (ArrayBind)v;
        Object[] elements = new Object[a.m_rows.length];
        for (int r = 0; r < a.m_rows.length; r++)
          elements[r] = cs.getConnection().createStruct(a.m_elementTypeName, a.m_rows[r]);
        cs.setArray(i + 1, cs.getConnection().createArrayOf(a.m_typeName, elements));
      }
      else
        cs.setObject(i + 1, v);
    }
    java.util.Enumeration e = m_outTypes.keys();
    while (e.hasMoreElements())
    {
      Integer index = (Integer)e.nextElement();
      int type = ((Integer)m_outTypes.get(index)).intValue();
      String typeName = (String)m_outTypeNames.get(index);
      if (typeName != null)
        cs.registerOutParameter(index.intValue(), type, typeName);
      else
        cs.registerOutParameter(index.intValue(), type);
    }
  }

  private CallableStatement call() throws VdbSQLException
  {
    if (m_stmt == null)
      throw new VdbSQLException("The statement has not been run", -1, Vdb.GenericError, m_sql);
    return (CallableStatement)m_stmt;
  }

  public String getString(int index) throws VdbSQLException
  {
    try
    {
      return call().getString(index);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public int getInt(int index) throws VdbSQLException
  {
    try
    {
      return call().getInt(index);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public byte[] getBytes(int index) throws VdbSQLException
  {
    try
    {
      return call().getBytes(index);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public CLOB getClob(int index) throws VdbSQLException
  {
    try
    {
      return VdbResultSet.toCLOB(call().getClob(index));
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public BLOB getBlob(int index) throws VdbSQLException
  {
    try
    {
      return VdbResultSet.toBLOB(call().getBlob(index));
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public ARRAY getARRAY(int index) throws VdbSQLException
  {
    try
    {
      return ((OracleCallableStatement)call()).getARRAY(index);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public NUMBER getNUMBER(int index) throws VdbSQLException
  {
    try
    {
      return ((OracleCallableStatement)call()).getNUMBER(index);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }
}
