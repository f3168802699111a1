package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * TestsDataSource.
 */
public interface TestsDataSource
{
}
