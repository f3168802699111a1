package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * TaskDescriptor.
 */
public class TaskDescriptor
{
}
