package oracle.sysman.emSDK.common.tasks;

/**
 * Task.
 */
public abstract class Task
{
}
