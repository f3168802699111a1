package oracle.sysman.emSDK.client.omsClient;

/**
 * TreeTaskDependencyNode.
 */
public class TreeTaskDependencyNode
{
}
