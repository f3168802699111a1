package oracle.sysman.emSDK.client.integration;

/**
 * Registration.
 */
public class Registration
{
}
