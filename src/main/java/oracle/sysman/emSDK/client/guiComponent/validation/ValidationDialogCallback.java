package oracle.sysman.emSDK.client.guiComponent.validation;

/**
 * ValidationDialogCallback.
 */
public interface ValidationDialogCallback
{
}
