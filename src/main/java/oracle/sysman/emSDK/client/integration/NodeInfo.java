package oracle.sysman.emSDK.client.integration;

/**
 * NodeInfo.
 */
public class NodeInfo
{
}
