package oracle.sysman.vxx.verWkspc;

import java.util.Vector;

/**
 * A schema and the names of its tables, as the workspace screens list them.
 */
public class SchemaItem
{
  private String m_name;
  private Vector m_tables;

  public SchemaItem(String name, Vector tables)
  {
    m_name = name;
    m_tables = tables;
  }

  public String getName()
  {
    return m_name;
  }

  public Vector getTablesVector()
  {
    return m_tables;
  }

  public void setTablesVector(Vector tables)
  {
    m_tables = tables;
  }
}
