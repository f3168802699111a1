package oracle.sysman.emSDK.common.registry;

/**
 * ClientConfigPropertiesRegistry.
 */
public class ClientConfigPropertiesRegistry
{
}
