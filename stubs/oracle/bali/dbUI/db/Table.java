// Stand-in for the database UI library's table: its columns and keys.
package oracle.bali.dbUI.db;

import java.util.Locale;

public abstract class Table
{
  public abstract String getName();

  public abstract String getDisplayName(Locale locale);

  public abstract Schema getSchema();

  public abstract int getColumnCount();

  public abstract Column getColumn(int index);

  public abstract int getPrimaryKeyCount();

  public abstract Column getPrimaryKey(int index);

  public abstract int getForeignKeyCount();

  public abstract Relationship getForeignKey(int index);

  public abstract int getUniqueKeyCount();

  public abstract Column getUniqueKey(int index);

  /** The keys of other tables that refer to this one; none unless a subclass knows them. */
  public int getExportedKeyCount()
  {
    return 0;
  }

  public Relationship getExportedKey(int index)
  {
    throw new IndexOutOfBoundsException("no exported key " + index);
  }

  public String getColumnName(int index)
  {
    return getColumn(index).getName();
  }

  public String getColumnDisplayName(int index, Locale locale)
  {
    return getColumn(index).getDisplayName(locale);
  }

  public String toString()
  {
    return getName();
  }
}
