package oracle.sysman.emSDK.common.taskLibrary.listener;

/**
 * Startup.
 */
public class Startup
{
}
