// Stands in for the outside oracle.ewt toolkit: a two-dimensional data source listener doing nothing.
package oracle.ewt.dataSource;

public class TwoDDataSourceAdapter implements TwoDDataSourceListener
{
  public void columnsAdded(TwoDDataSourceEvent e)
  {
  }

  public void columnsRemoved(TwoDDataSourceEvent e)
  {
  }

  public void invalidateColumns(TwoDDataSourceEvent e)
  {
  }

  public void rowsAdded(TwoDDataSourceEvent e)
  {
  }

  public void rowsRemoved(TwoDDataSourceEvent e)
  {
  }

  public void invalidateRows(TwoDDataSourceEvent e)
  {
  }

  public void invalidateCells(TwoDDataSourceEvent e)
  {
  }
}
