package oracle.sysman.emSDK.client.integration;

/**
 * ClientRuntime.
 */
public class ClientRuntime
{
}
