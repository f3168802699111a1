package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * TreeChildNode.
 */
public class TreeChildNode extends oracle.ewt.dTree.DTreeDeferredChild implements TreeItem
{
}
