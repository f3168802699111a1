package oracle.sysman.emSDK.client.omsClient;

/**
 * ObjectID.
 */
public class ObjectID
{
}
