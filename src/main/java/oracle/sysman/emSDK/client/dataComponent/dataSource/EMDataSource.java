package oracle.sysman.emSDK.client.dataComponent.dataSource;

/**
 * EMDataSource.
 */
public class EMDataSource
{
}
