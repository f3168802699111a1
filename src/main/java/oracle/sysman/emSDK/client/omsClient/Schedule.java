package oracle.sysman.emSDK.client.omsClient;

/**
 * Schedule.
 */
public class Schedule
{
}
