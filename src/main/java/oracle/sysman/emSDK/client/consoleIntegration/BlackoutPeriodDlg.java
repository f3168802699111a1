package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * BlackoutPeriodDlg.
 */
public class BlackoutPeriodDlg
{
}
