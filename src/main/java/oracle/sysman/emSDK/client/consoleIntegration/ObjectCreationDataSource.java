package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * ObjectCreationDataSource.
 */
public class ObjectCreationDataSource
{
}
