package oracle.sysman.emSDK.client.appContainer.contextLibrary;

/**
 * DBContext.
 */
public class DBContext extends oracle.sysman.emSDK.client.appContainer.LaunchContext
{
}
