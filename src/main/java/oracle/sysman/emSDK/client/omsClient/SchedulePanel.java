package oracle.sysman.emSDK.client.omsClient;

/**
 * SchedulePanel.
 */
public class SchedulePanel
{
}
