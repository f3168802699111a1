package oracle.sysman.vto.vtos;

/**
 * The optimizer statistics of one column, as the summary advisor and the dimension wizard read
 * them: the number of distinct values (the column's cardinality) and the number of null rows.
 */
public class ColumnStatistics
{
  /** The column. */
  public final SMUIColumn column;

  /** Number of distinct values of the column. */
  public final int cardinality;

  /** Number of rows where the column is null. */
  public final long nullCount;

  /**
   * @param column the column
   * @param cardinality number of distinct values
   * @param nullCount number of null rows
   */
  public ColumnStatistics(SMUIColumn column, int cardinality, long nullCount)
  {
    this.column = column;
    this.cardinality = cardinality;
    this.nullCount = nullCount;
  }

  public String toString()
  {
    return (column == null ? "?" : column.getName()) + ": " + cardinality + " distinct, " + nullCount + " null";
  }
}
