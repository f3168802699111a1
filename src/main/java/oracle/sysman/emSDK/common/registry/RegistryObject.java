package oracle.sysman.emSDK.common.registry;

/**
 * RegistryObject.
 */
public class RegistryObject
{
}
