// Stand-in for the database UI library's column of a table.
package oracle.bali.dbUI.db;

import java.util.Locale;

public abstract class Column implements DataDescriptor
{
  public abstract String getName();

  public abstract Class getDataType();

  public abstract Table getTable();

  /** The name to show; the column's name unless a subclass knows better. */
  public String getDisplayName(Locale locale)
  {
    return getName();
  }

  public String toString()
  {
    return getName();
  }
}
