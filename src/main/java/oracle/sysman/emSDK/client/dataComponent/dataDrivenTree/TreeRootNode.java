package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * TreeRootNode.
 */
public class TreeRootNode extends oracle.ewt.dTree.DTreeDeferringRoot implements TreeItem
{
}
