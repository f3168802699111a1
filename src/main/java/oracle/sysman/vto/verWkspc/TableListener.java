package oracle.sysman.vto.verWkspc;

import java.util.EventListener;

/**
 * Told when a schema of a VerWkspcSchemaTree gains or loses a table.
 */
public interface TableListener extends EventListener
{
  public void tableAdded(TableEvent event);

  public void tableRemoved(TableEvent event);
}
