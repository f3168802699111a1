package oracle.sysman.vdb;

public interface VdbCachedResultSetOperations
{
  int getNumRows();
  /**
   * Returns up to count rows from row start, counted from 0.
   */
  String[][] getRows(int start, int count);
  String[] getColumnHeaders();
  /**
   * Returns the database type name of a column, counted from 0.
   */
  String getColumnTypeName(int column);
  boolean columnIsNotNull(int column);
  /**
   * Frees the rows on the server; the object is not used afterwards.
   */
  void release();
  /**
   * Returns the number of rows fetched so far.
   */
  int getElementCount();
  int getNumColumns();
  /**
   * Returns the label of a column, counted from 0.
   */
  String getColumnLabel(int column);
  /**
   * Whether all the rows of the query are fetched.
   */
  boolean isFinished();
  /**
   * Limits the rows one getRows call returns.
   */
  void setMaxRowFetch(int max);
} // interface VdbCachedResultSetOperations
