package oracle.sysman.emSDK.client.omsClient;

/**
 * TreeTaskDependency.
 */
public class TreeTaskDependency
{
}
