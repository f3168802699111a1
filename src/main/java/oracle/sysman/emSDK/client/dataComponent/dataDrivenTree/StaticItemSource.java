package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * StaticItemSource.
 */
public abstract class StaticItemSource extends TreeDataSource
{
}
