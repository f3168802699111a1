package oracle.sysman.emSDK.client.omsClient;

/**
 * DayOfWeekScheduleDetails.
 */
public class DayOfWeekScheduleDetails
{
}
