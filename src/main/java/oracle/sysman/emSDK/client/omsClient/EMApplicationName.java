package oracle.sysman.emSDK.client.omsClient;

/**
 * EMApplicationName.
 */
public class EMApplicationName
{
}
