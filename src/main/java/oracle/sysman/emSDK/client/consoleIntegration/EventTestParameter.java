package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * EventTestParameter.
 */
public class EventTestParameter
{
}
