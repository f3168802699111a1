// Stands in for the outside oracle.ewt toolkit: items numbered from 1 (row numbers).
package oracle.ewt.dataSource;

public class NumericOneDDataSource extends NullOneDDataSource
{
  public NumericOneDDataSource(int count)
  {
    super(count);
  }

  public Object getData(int index)
  {
    return Integer.valueOf(index + 1);
  }
}
