package oracle.sysman.emSDK.client.omsClient;

/**
 * SingleTaskDependency.
 */
public class SingleTaskDependency
{
}
