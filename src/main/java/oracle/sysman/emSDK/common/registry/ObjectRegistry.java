package oracle.sysman.emSDK.common.registry;

/**
 * ObjectRegistry.
 */
public class ObjectRegistry
{
}
