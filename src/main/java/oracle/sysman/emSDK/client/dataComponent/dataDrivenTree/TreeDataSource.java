package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * TreeDataSource.
 */
public abstract class TreeDataSource
{
}
