package oracle.sysman.emSDK.common.registry;

/**
 * TaskDefinition.
 */
public class TaskDefinition
{
}
