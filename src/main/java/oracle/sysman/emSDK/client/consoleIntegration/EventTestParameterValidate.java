package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * EventTestParameterValidate.
 */
public class EventTestParameterValidate
{
}
