package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * EventTestDescriptor.
 */
public class EventTestDescriptor
{
}
