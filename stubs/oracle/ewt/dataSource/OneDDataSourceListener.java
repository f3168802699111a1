// Stands in for the outside oracle.ewt toolkit: hears the changes of a one-dimensional data source.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface OneDDataSourceListener extends EventListener
{
  void itemsAdded(OneDDataSourceEvent e);

  void itemsRemoved(OneDDataSourceEvent e);

  void invalidateItems(OneDDataSourceEvent e);
}
