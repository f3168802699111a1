package oracle.sysman.vt.lmviewer;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;

/**
 * The source of the nodes of the search results, which have no children.
 */
class NotExpandableSource extends EmptyDataSource
{
  NotExpandableSource(DataDrivenTree tree)
  {
    super(tree);
  }
}
