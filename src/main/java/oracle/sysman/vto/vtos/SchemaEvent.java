package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;

// Event fired when tables are added to or removed from a schema.
public class SchemaEvent extends AWTEvent
{
  /**
   * Event ids are offsets from this base, so TABLE_ADDED and TABLE_REMOVED stay consecutive.
   */
  private final static int _START               = 2000;

  // Event ids

  public final static int  TABLE_ADDED          = _START;
  public final static int  TABLE_REMOVED        = _START + 1;

  /**
   * Position of the added or removed table within the schema.
   */
  private int              _index;

  public SchemaEvent( SMUISchema schema,
                      int        id,
                      int        index )
  {
    // The schema becomes the event source, which getSchema() casts back.
    super( schema, id );

    _index = index;
  }

  public SMUISchema getSchema()
  {
    return (SMUISchema)getSource();
  }

  public int getIndex()
  {
    return _index;
  }
}
