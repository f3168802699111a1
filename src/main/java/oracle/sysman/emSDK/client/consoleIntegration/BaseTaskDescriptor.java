package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * BaseTaskDescriptor.
 */
public class BaseTaskDescriptor
{
}
