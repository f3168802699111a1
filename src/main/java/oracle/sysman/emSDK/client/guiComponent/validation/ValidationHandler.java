package oracle.sysman.emSDK.client.guiComponent.validation;

/**
 * ValidationHandler.
 */
public interface ValidationHandler
{
}
