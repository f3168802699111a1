package oracle.sysman.vto.vtos;

import java.util.Locale;

/**
 * The SMUI representation of a table: its schema, its columns and its keys.
 */
public abstract class SMUITable
{
  /**
   * Gets the schema to which this table belongs.
   */
  public abstract SMUISchema getSchema();

  /**
   * Gets the table name, unique in its schema.
   */
  public abstract String getName();

  /**
   * Gets the display name of the table in the given locale.
   */
  public abstract String getDisplayName(Locale locale);

  /**
   * Gets the number of columns; can be 0.
   */
  public abstract int getColumnCount();

  /**
   * Gets the column with the given zero-based index.
   */
  public abstract SMUIColumn getColumn(int index);

  public abstract String getColumnName(int index);

  public abstract String getColumnDisplayName(int index, Locale locale);

  /**
   * Gets the number of columns of the primary key; can be 0.
   */
  public abstract int getPrimaryKeyCount();

  public abstract SMUIColumn getPrimaryKey(int index);

  /**
   * Gets the number of columns of the unique keys; can be 0.
   */
  public abstract int getUniqueKeyCount();

  public abstract SMUIColumn getUniqueKey(int index);

  /**
   * Gets the number of foreign keys; can be 0.
   */
  public abstract int getForeignKeyCount();

  public abstract SMUIRelationship getForeignKey(int index);
}
