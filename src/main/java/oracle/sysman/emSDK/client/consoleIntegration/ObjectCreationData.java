package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * ObjectCreationData.
 */
public class ObjectCreationData
{
}
