// Stands in for the outside oracle.ewt toolkit: a list of items shown by a list or header.
package oracle.ewt.dataSource;

public interface OneDDataSource
{
  int getItemCount();

  Object getData(int index);

  void setData(int index, Object data);

  void addDataSourceListener(OneDDataSourceListener listener);

  void removeDataSourceListener(OneDDataSourceListener listener);
}
