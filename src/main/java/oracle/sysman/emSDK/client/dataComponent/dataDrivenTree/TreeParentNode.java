package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * TreeParentNode.
 */
public class TreeParentNode extends oracle.ewt.dTree.DTreeDeferredParent implements TreeItem
{
}
