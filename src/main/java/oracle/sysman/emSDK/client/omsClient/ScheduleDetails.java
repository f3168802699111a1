package oracle.sysman.emSDK.client.omsClient;

/**
 * ScheduleDetails.
 */
public class ScheduleDetails
{
}
