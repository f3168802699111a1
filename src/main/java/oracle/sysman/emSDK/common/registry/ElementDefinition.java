package oracle.sysman.emSDK.common.registry;

/**
 * ElementDefinition.
 */
public class ElementDefinition
{
}
