package oracle.sysman.emSDK.client.omsClient;

/**
 * DailyScheduleDetails.
 */
public class DailyScheduleDetails
{
}
