package oracle.sysman.emSDK.client.dataComponent.dataSource;

/**
 * DataSource.
 */
public class DataSource
{
}
