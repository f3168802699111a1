package oracle.sysman.emSDK.client.integration;

/**
 * StaticNodeInfo.
 */
public class StaticNodeInfo
{
}
