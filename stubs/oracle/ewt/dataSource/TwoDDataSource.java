// Stands in for the outside oracle.ewt toolkit: a table of cells, addressed (column, row).
package oracle.ewt.dataSource;

public interface TwoDDataSource
{
  int getColumnCount();

  int getRowCount();

  Object getData(int column, int row);

  void setData(int column, int row, Object data);

  void addDataSourceListener(TwoDDataSourceListener listener);

  void removeDataSourceListener(TwoDDataSourceListener listener);
}
