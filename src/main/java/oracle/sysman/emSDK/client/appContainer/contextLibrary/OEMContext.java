package oracle.sysman.emSDK.client.appContainer.contextLibrary;

/**
 * OEMContext.
 */
public class OEMContext extends oracle.sysman.emSDK.client.appContainer.LaunchContext
{
}
