package oracle.sysman.vto.vtos;

import java.util.EventListener;

/**
 * Receives DatabaseEvents; getIndex() gives the position of the schema that changed.
 */
public interface DatabaseListener extends EventListener
{
  void schemaAdded(DatabaseEvent event);

  void schemaRemoved(DatabaseEvent event);
}
