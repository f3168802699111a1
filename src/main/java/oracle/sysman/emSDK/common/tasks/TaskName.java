package oracle.sysman.emSDK.common.tasks;

/**
 * TaskName.
 */
public class TaskName
{
}
