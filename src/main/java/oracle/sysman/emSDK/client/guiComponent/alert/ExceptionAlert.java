package oracle.sysman.emSDK.client.guiComponent.alert;

/**
 * ExceptionAlert.
 */
public class ExceptionAlert extends AppAlert
{
}
