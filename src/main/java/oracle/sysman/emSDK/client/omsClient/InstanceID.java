package oracle.sysman.emSDK.client.omsClient;

/**
 * InstanceID.
 */
public class InstanceID
{
}
