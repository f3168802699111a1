package oracle.sysman.vto.verWkspc;

import java.util.EventListener;

/**
 * Told when a VerWkspcSchemaTree gains or loses a schema.
 */
public interface SchemaListener extends EventListener
{
  public void schemaAdded(SchemaEvent event);

  public void schemaRemoved(SchemaEvent event);
}
