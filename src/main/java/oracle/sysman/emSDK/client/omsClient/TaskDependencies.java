package oracle.sysman.emSDK.client.omsClient;

/**
 * TaskDependencies.
 */
public class TaskDependencies
{
}
