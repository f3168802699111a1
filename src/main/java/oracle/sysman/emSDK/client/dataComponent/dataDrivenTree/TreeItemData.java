package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * TreeItemData.
 */
public class TreeItemData
{
}
