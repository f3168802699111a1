// Stand-in for the database UI library's relationship: columns that refer to columns of another
// table, as a foreign key does.
package oracle.bali.dbUI.db;

import java.util.Locale;

public abstract class Relationship
{
  public static final int FOREIGN_KEY = 0;

  public abstract String getName();

  public abstract String getDisplayName(Locale locale);

  public abstract int getColumnCount();

  /** The referring column. */
  public abstract Column getColumn(int index);

  /** The column that the referring column of the same index refers to. */
  public abstract Column getReferencedColumn(int index);

  public abstract int getRelationshipType();
}
