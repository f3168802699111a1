package oracle.sysman.emSDK.client.integration;

/**
 * ObjectCreationInfo.
 */
public class ObjectCreationInfo
{
}
