package oracle.sysman.emSDK.client.omsClient;

/**
 * OneTimeScheduleDetails.
 */
public class OneTimeScheduleDetails
{
}
