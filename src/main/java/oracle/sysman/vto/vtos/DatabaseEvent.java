package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;

/**
 * Fired by a modifiable database (ProxyDatabase) when a schema is added to it (SCHEMA_ADDED) or
 * removed from it (SCHEMA_REMOVED); the index is the schema's position in the database.
 */
public class DatabaseEvent extends AWTEvent
{
  private final static int _START = 2000;

  public final static int SCHEMA_ADDED = _START;
  public final static int SCHEMA_REMOVED = _START + 1;

  /** Position of the added or removed schema. */
  private int _index;

  /**
   * @param database the database, the event's source
   * @param id SCHEMA_ADDED or SCHEMA_REMOVED
   * @param index the schema's position
   */
  public DatabaseEvent(SMUIDatabase database, int id, int index)
  {
    super(database, id);
    _index = index;
  }

  public SMUIDatabase getDatabase()
  {
    return (SMUIDatabase) getSource();
  }

  public int getIndex()
  {
    return _index;
  }
}
