package oracle.sysman.emSDK.common.registry;

/**
 * BaseTaskDefinition.
 */
public class BaseTaskDefinition
{
}
