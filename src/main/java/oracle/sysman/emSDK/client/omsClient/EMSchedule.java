package oracle.sysman.emSDK.client.omsClient;

/**
 * EMSchedule.
 */
public class EMSchedule
{
}
