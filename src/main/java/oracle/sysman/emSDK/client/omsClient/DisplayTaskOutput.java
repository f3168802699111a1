package oracle.sysman.emSDK.client.omsClient;

/**
 * DisplayTaskOutput.
 */
public class DisplayTaskOutput
{
}
