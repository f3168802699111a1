package oracle.sysman.vto.vtos;

/**
 * The SMUI representation of a materialized view.
 *
 */
public abstract class SMUIMaterializedView 
{
  /**
   * Gets the materialized view name.
   * @return The name.
   */
  public abstract String getName();
  
  /**
   * Gets the schema to which this materialized view belongs.
   * @return Schema object.
   */
  public abstract SMUISchema getSchema();

  /**
   * Gets the table space name for a given catalog.
   * @return The table space name
   */
  public abstract String getTablespaceName();

  /**
   * Gets the refresh method for the materialized view
   * @return The refresh method
   */
  public abstract String getRefreshMethod();

  /**
   * Gets the subquery for the materialized view
   * @return The subquery for the materialized view
   */
  public abstract String getSubquery();

  /**
   * Gets the index for the materialized view; can be null
   * @return The index for the materialized view.
   */
  public abstract String getIndexNameList();

  /**
   * Gets the index column name list for the materialized view.
   * @return The index column name list for the materialized view.
   */
  public abstract String getIndexColNameList();

  /**
   * Gets the materialized view type for the materialized view.
   * @return The materialized view type for the materialized view.
   */
  public abstract int getMViewType();

  /**
   * Gets the partition clause for the materialized view
   * @return The partition clause for the materialized view.
   */
  public abstract String getPartitionClause();
}
