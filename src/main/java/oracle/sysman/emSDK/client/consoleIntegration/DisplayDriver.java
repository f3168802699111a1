package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * DisplayDriver.
 */
public interface DisplayDriver
{
}
