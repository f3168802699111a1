package oracle.sysman.emSDK.client.guiComponent.validation;

/**
 * ValidationObject.
 */
public class ValidationObject
{
}
