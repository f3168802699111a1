package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * TreeSimpleNode.
 */
public class TreeSimpleNode extends oracle.ewt.dTree.DTreeSimpleParent implements TreeItem
{
}
