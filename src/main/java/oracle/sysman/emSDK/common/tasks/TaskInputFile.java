package oracle.sysman.emSDK.common.tasks;

/**
 * TaskInputFile.
 */
public class TaskInputFile
{
}
