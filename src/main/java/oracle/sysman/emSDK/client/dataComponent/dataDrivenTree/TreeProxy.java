package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * TreeProxy.
 */
public class TreeProxy
{
}
