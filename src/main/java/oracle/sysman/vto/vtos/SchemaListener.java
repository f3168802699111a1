/*
 * Receives a SchemaEvent when a table is added to or removed from a schema.
 */
package oracle.sysman.vto.vtos;

import java.util.EventListener;

public interface SchemaListener
  extends EventListener
{
  void tableAdded( SchemaEvent event );
  void tableRemoved( SchemaEvent event );
}
