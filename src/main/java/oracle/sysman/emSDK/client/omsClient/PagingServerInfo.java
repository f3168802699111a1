package oracle.sysman.emSDK.client.omsClient;

/**
 * PagingServerInfo.
 */
public class PagingServerInfo
{
}
