package oracle.sysman.emSDK.client.omsClient;

/**
 * ImmediateScheduleDetails.
 */
public class ImmediateScheduleDetails
{
}
