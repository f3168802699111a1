package oracle.sysman.emSDK.client.omsClient;

/**
 * EmailPreference.
 */
public class EmailPreference
{
}
