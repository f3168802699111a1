package oracle.sysman.emSDK.client.omsClient;

/**
 * DateOfMonthScheduleDetails.
 */
public class DateOfMonthScheduleDetails
{
}
