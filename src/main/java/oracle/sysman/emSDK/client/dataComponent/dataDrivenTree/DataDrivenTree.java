package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * DataDrivenTree.
 */
public class DataDrivenTree extends oracle.ewt.dTree.DTree
{
}
