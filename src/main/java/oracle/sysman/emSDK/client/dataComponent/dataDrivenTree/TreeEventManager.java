package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * TreeEventManager.
 */
public class TreeEventManager
{
}
