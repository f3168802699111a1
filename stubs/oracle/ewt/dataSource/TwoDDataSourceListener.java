// Stands in for the outside oracle.ewt toolkit: hears the changes of a two-dimensional data source.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface TwoDDataSourceListener extends EventListener
{
  void columnsAdded(TwoDDataSourceEvent e);

  void columnsRemoved(TwoDDataSourceEvent e);

  void invalidateColumns(TwoDDataSourceEvent e);

  void rowsAdded(TwoDDataSourceEvent e);

  void rowsRemoved(TwoDDataSourceEvent e);

  void invalidateRows(TwoDDataSourceEvent e);

  void invalidateCells(TwoDDataSourceEvent e);
}
