package oracle.sysman.emSDK.common.registry;

/**
 * PropertiesFileRegistry.
 */
public class PropertiesFileRegistry
{
}
