package oracle.sysman.emSDK.client.omsClient;

/**
 * PagePreference.
 */
public class PagePreference
{
}
