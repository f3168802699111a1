package oracle.sysman.emSDK.client.omsClient;

/**
 * Duration.
 */
public class Duration
{
}
