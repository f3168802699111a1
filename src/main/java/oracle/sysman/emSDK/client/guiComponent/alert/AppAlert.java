package oracle.sysman.emSDK.client.guiComponent.alert;

/**
 * AppAlert.
 */
public class AppAlert extends oracle.ewt.alert.Alert
{
}
