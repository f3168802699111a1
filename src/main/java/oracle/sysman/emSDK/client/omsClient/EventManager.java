package oracle.sysman.emSDK.client.omsClient;

/**
 * EventManager.
 */
public class EventManager
{
}
