package oracle.sysman.emSDK.client.omsClient;

/**
 * NameID.
 */
public class NameID
{
}
