package oracle.sysman.emSDK.client.omsClient;

/**
 * IntervalScheduleDetails.
 */
public class IntervalScheduleDetails
{
}
