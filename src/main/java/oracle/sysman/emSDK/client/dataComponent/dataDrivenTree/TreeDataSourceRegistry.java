package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * TreeDataSourceRegistry.
 */
public class TreeDataSourceRegistry
{
}
