package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * TreeItem.
 */
public interface TreeItem extends oracle.ewt.dTree.DTreeItem
{
}
