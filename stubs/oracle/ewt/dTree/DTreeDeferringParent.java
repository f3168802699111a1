// Stands in for the outside oracle.ewt toolkit: a parent whose children are made from the items of
// a data source as they are needed.
package oracle.ewt.dTree;

import oracle.ewt.dataSource.OneDDataSource;

public interface DTreeDeferringParent extends DTreeItem
{
  OneDDataSource getDataSource();

  /** The data of the child at the index. */
  Object getChildData(int index);
}
