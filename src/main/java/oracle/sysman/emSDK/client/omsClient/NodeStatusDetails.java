package oracle.sysman.emSDK.client.omsClient;

/**
 * NodeStatusDetails.
 */
public class NodeStatusDetails
{
}
