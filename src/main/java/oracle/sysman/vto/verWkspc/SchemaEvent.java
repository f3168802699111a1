package oracle.sysman.vto.verWkspc;

import java.awt.AWTEvent;

/**
 * A schema added to (SCHEMA_ADDED) or removed from (SCHEMA_REMOVED) one side of a
 * VerWkspcSchemaTree; the index is the schema's position on that side.
 */
public class SchemaEvent extends AWTEvent
{
  public static final int SCHEMA_ADDED = 2000;
  public static final int SCHEMA_REMOVED = 2001;

  private int m_index;

  /**
   * @param source the tree
   * @param id SCHEMA_ADDED or SCHEMA_REMOVED
   * @param index the schema's position
   */
  public SchemaEvent(Object source, int id, int index)
  {
    super(source, id);
    m_index = index;
  }

  /**
   * @return the position of the schema added or removed
   */
  public int getIndex()
  {
    return m_index;
  }
}
