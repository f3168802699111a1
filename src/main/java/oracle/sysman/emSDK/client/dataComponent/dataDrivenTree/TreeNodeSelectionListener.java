package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * TreeNodeSelectionListener.
 */
public interface TreeNodeSelectionListener
{
}
