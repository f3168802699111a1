package oracle.sysman.vdb;

import java.util.Hashtable;

/**
 * VdbSQLList - the statements of a part of the code, by name. Subclasses
 * add them in their constructors (addSQLItem).
 */
public class VdbSQLList
{
  private Hashtable m_items = new Hashtable();

  public VdbSQLList()
  {
  }

  public void addSQLItem(String name, String statement)
  {
    m_items.put(name, new VdbSQLItem(name, statement));
  }

  /**
   * Adds a statement, under its own name.
   */
  public void addElement(VdbSQLItem item)
  {
    m_items.put(item.getName(), item);
  }

  /**
   * Returns the named statement, or null when the list has none of that name.
   */
  public VdbSQLItem getSQLItem(String name)
  {
    return (VdbSQLItem)m_items.get(name);
  }
}
