package oracle.sysman.emSDK.client.guiComponent.validation;

/**
 * ValidationDialog.
 */
public class ValidationDialog
{
}
