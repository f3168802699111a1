package oracle.sysman.emSDK.client.omsClient;

/**
 * SecurityNotification.
 */
public class SecurityNotification
{
}
