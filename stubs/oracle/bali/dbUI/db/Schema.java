// Stand-in for the database UI library's schema: its tables.
package oracle.bali.dbUI.db;

import java.util.Locale;

public abstract class Schema
{
  public abstract Database getDatabase();

  public abstract String getName();

  public abstract String getDisplayName(Locale locale);

  public abstract int getTableCount();

  public abstract Table getTable(int index);

  public String getTableName(int index)
  {
    return getTable(index).getName();
  }

  public String getTableDisplayName(int index, Locale locale)
  {
    return getTable(index).getDisplayName(locale);
  }
}
