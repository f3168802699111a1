package oracle.sysman.emSDK.client.omsClient;

/**
 * BlackoutSchedule.
 */
public class BlackoutSchedule
{
}
