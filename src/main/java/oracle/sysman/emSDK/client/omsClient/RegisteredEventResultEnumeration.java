package oracle.sysman.emSDK.client.omsClient;

/**
 * RegisteredEventResultEnumeration.
 */
public class RegisteredEventResultEnumeration
{
}
