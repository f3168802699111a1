package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * TargetsDataSource.
 */
public class TargetsDataSource
{
}
