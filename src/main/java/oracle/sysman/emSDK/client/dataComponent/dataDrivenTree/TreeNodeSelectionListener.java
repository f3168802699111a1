package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeSelectionEvent;

/**
 * TreeNodeSelectionListener - a proxy that the tree tells when its node stops and starts
 * being selected.
 */
public interface TreeNodeSelectionListener
{
  /**
   * The item is about to lose the selection.
   */
  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item);

  /**
   * The item was selected.
   */
  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item);
}
