package oracle.sysman.emSDK.client.guiComponent.validation;

/**
 * ValidationProblem.
 */
public class ValidationProblem
{
}
