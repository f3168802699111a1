package oracle.sysman.emSDK.common.registry;

/**
 * ClientPropertiesRegistry.
 */
public class ClientPropertiesRegistry
{
}
