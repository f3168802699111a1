package oracle.sysman.emSDK.client.omsClient;

/**
 * JobProgressEnumeration.
 */
public class JobProgressEnumeration
{
}
