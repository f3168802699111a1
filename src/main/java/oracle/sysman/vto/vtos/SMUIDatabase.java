/*
 * Abstract database that exposes its schemas by index; compareDBVersionTo returns 1 for every
 * version unless a subclass overrides it.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

public abstract class SMUIDatabase
{
  public abstract String getName();
  public abstract String getDisplayName(Locale locale);
  public abstract int getSchemaCount();
  public abstract SMUISchema getSchema(int index);
  public abstract String getSchemaName(int index);
  public abstract String getSchemaDisplayName(int index, Locale locale);

  public int compareDBVersionTo(String version)
  {
    return 1;
  }
}
