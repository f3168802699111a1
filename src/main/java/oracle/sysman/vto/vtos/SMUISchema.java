package oracle.sysman.vto.vtos;

import java.util.Locale;

/**
 * The SMUI representation of a schema.
 *
 */
public abstract class SMUISchema
{
  /**
   * Gets the database to which this schema belongs.
   * @return Database object.
   */
  public abstract SMUIDatabase getDatabase();
  
  /**
   * Gets the schema name. It will be unique in
   * the project.
   * @return The name.
   */
  public abstract String getName();

  /**
   * Gets the schema's display name. It will be unique in
   * the project.
   * @param locale Locale in which the name should be returned.
   * @return The display name.
   */
  public abstract String getDisplayName(Locale locale);
  
  /**
   * Gets the number of selected tables in this schema.
   * @return The number of tables, which can be 0.
   */
  public abstract int getTableCount();
  
  /**
   * Gets a selected table in this schema.
   * @param index Zero-based table index.
   * @return Table object.
   */
  public abstract SMUITable getTable(int index);
  
  /**
   * Gets the name of a selected table in this schema.
   * @param index Zero-based table index.
   * @return Table name.
   */
  public abstract String getTableName(int index);
  
  /**
   * Gets the display name of the selected table with the
   * same given index in this schema.
   * @param index Zero-based table index.
   * @param locale Locale in which the name should be returned.
   * @return Table display name.
   */
  public abstract String getTableDisplayName(int index, Locale locale);
  
  /**
   * Gets the number of dimensions in this schema.
   * @return The number of dimensions. This can be 0.
   */
  public abstract int getDimensionCount();
 
  /**
   * Gets the dimension with the given index.
   * @param index Zero-based dimension index.
   * @return Dimension object.
   */
  public abstract SMUIDimension getDimension(int index);
  
  /**
   * Gets the number of materialized views in the schema.
   * @return The number of materialized views; can be 0.
   */
  public abstract int getMaterializedViewCount();
 
  /**
   * Gets the materialized view with the given index.
   * @param index Zero-based materialized view index.
   * @return The materialized view object.
   */
  public abstract SMUIMaterializedView getMaterializedView(int index);
}
