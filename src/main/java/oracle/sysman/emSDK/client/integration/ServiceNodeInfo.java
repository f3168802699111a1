package oracle.sysman.emSDK.client.integration;

/**
 * ServiceNodeInfo.
 */
public class ServiceNodeInfo
{
}
