package oracle.sysman.emSDK.client.omsClient;

/**
 * EMSchedulePanel.
 */
public class EMSchedulePanel
{
}
