package oracle.sysman.vto.vtos;

/**
 * DynamicSchema adds schema listener support to SMUISchema.
 */
public abstract class DynamicSchema
  extends SMUISchema
{
  /**
   * Subclasses keep the listener list; this class holds no state.
   */
  public abstract void addSchemaListener(SchemaListener listener);

  public abstract void removeSchemaListener(SchemaListener listener);
}
