package oracle.sysman.emSDK.client.integration;

/**
 * ResourceProvider.
 */
public class ResourceProvider
{
}
