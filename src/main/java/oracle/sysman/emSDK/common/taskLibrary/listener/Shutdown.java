package oracle.sysman.emSDK.common.taskLibrary.listener;

/**
 * Shutdown.
 */
public class Shutdown
{
}
