package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * StaticItemSource.
 */
public abstract StaticItemSource class extends TreeDataSource
{
}
