package oracle.sysman.emSDK.client.omsClient;

/**
 * BlackoutPeriod.
 */
public class BlackoutPeriod
{
}
