package oracle.sysman.emSDK.client.integration;

/**
 * DisplayDriver.
 */
public interface DisplayDriver
{
}
