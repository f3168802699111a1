package oracle.sysman.emSDK.client.omsClient;

/**
 * EMClientRegistry.
 */
public class EMClientRegistry
{
}
