package oracle.sysman.emSDK.common.registry;

/**
 * RegistryOperations.
 */
public interface RegistryOperations
{
}
