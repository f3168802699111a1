package oracle.sysman.emSDK.client.omsClient;

/**
 * PagingCarrierInfo.
 */
public class PagingCarrierInfo
{
}
