package oracle.sysman.emSDK.client.appContainer;

/**
 * LaunchContext.
 */
public class LaunchContext
{
}
