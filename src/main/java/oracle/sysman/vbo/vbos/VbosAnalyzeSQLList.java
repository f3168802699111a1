package oracle.sysman.vbo.vbos;

import java.util.Hashtable;

/**
 * The SQL of the analyze object, by name: whether the user may analyze any object.
 */
public class VbosAnalyzeSQLList
{
  private Hashtable m_items = new Hashtable();

  public VbosAnalyzeSQLList()
  {
    m_items.put("GetAnalyzePrivilege",
      "SELECT privilege FROM session_privs WHERE privilege = 'ANALYZE ANY'");
  }

  /** The statement of the item name, or null. */
  public String getSQLItem(String name)
  {
    return (String) m_items.get(name);
  }
}
