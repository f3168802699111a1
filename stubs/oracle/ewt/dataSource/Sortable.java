// Stands in for the outside oracle.ewt toolkit: a data source that sorts its rows by a column.
package oracle.ewt.dataSource;

public interface Sortable
{
  void sort(int column, boolean ascending);
}
