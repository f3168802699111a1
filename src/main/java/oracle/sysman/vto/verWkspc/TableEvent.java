package oracle.sysman.vto.verWkspc;

import java.awt.AWTEvent;

/**
 * A table added to (TABLE_ADDED) or removed from (TABLE_REMOVED) a schema of a VerWkspcSchemaTree;
 * the index is the table's position within its schema.
 */
public class TableEvent extends AWTEvent
{
  public static final int TABLE_ADDED = 2000;
  public static final int TABLE_REMOVED = 2001;

  private int m_index;
  private String m_schemaName;

  /**
   * @param source the tree
   * @param id TABLE_ADDED or TABLE_REMOVED
   * @param index the table's position within the schema
   * @param schemaName the schema
   */
  public TableEvent(Object source, int id, int index, String schemaName)
  {
    super(source, id);
    m_index = index;
    m_schemaName = schemaName;
  }

  /**
   * @return the position of the table within its schema
   */
  public int getIndex()
  {
    return m_index;
  }

  /**
   * @return the schema of the table
   */
  public String getSchemaName()
  {
    return m_schemaName;
  }
}
