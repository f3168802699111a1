package oracle.sysman.emSDK.client.integration;

/**
 * IntegrationComponent.
 */
public class IntegrationComponent
{
}
