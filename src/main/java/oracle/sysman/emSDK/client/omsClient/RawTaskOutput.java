package oracle.sysman.emSDK.client.omsClient;

/**
 * RawTaskOutput.
 */
public class RawTaskOutput
{
}
