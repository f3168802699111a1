package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * EventTestParameterDescriptor.
 */
public interface EventTestParameterDescriptor
{
}
