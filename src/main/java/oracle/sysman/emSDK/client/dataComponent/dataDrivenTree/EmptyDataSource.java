package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * EmptyDataSource.
 */
public class EmptyDataSource extends TreeDataSource
{
}
