// Stand-in for the database UI library's database: its schemas.
package oracle.bali.dbUI.db;

import java.util.Locale;

public abstract class Database
{
  public abstract String getName();

  public abstract String getDisplayName(Locale locale);

  public abstract int getSchemaCount();

  public abstract Schema getSchema(int index);

  public String getSchemaName(int index)
  {
    return getSchema(index).getName();
  }

  public String getSchemaDisplayName(int index, Locale locale)
  {
    return getSchema(index).getDisplayName(locale);
  }
}
