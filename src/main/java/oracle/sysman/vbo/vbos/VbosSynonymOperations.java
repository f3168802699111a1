/*
 * Declares the synonym accessors layered on the schema-object operations: the local flag, object
 * type, database link, target object name and target schema. In VbosSynonymImpl each accessor
 * checks that general attributes are loaded, and throws VboInsufficientInitException if they are
 * not.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosSynonymOperations extends VbosSchemaObjectOperations
{
  public abstract boolean isLocalDatabase()
    throws VboInsufficientInitException;

  public abstract void setLocalDatabase(boolean paramBoolean)
    throws VboInsufficientInitException;

  public abstract String getSynObjectType()
    throws VboInsufficientInitException;

  public abstract void setSynObjectType(String paramString)
    throws VboInsufficientInitException;

  public abstract String getSynDBLink()
    throws VboInsufficientInitException;

  public abstract void setSynDBLink(String paramString)
    throws VboInsufficientInitException;

  public abstract String getSynObjectName()
    throws VboInsufficientInitException;

  public abstract void setSynObjectName(String paramString)
    throws VboInsufficientInitException;

  public abstract String getSynSchemaName()
    throws VboInsufficientInitException;

  public abstract void setSynSchemaName(String paramString)
    throws VboInsufficientInitException;
}
