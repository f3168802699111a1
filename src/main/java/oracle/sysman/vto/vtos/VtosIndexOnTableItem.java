package oracle.sysman.vto.vtos;

/**
 * A table (or cluster) an index may be made on, as the index general page lists them: its schema
 * and name and, for an object table, its type and whether it is a nested table.
 */
public class VtosIndexOnTableItem
{
  /** The schema of the table. */
  public String m_onTableSchema = "";
  /** The name of the table. */
  public String m_onTableName = "";
  /** The schema of the table's object type, "" for a relational table. */
  public String m_typeSchema = "";
  /** The table's object type, "" for a relational table. */
  public String m_typeName = "";
  /** "YES" for a nested table. */
  public String m_nested = "NO";

  public VtosIndexOnTableItem()
  {
  }

  public String toString()
  {
    return m_onTableSchema + "." + m_onTableName;
  }
}
