package oracle.sysman.emSDK.common.tasks;

/**
 * Task.
 */
public abstract Task class
{
}
