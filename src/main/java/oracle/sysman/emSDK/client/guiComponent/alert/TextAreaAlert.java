package oracle.sysman.emSDK.client.guiComponent.alert;

/**
 * TextAreaAlert.
 */
public class TextAreaAlert extends AppAlert
{
}
