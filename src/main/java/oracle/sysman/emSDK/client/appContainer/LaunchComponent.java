package oracle.sysman.emSDK.client.appContainer;

/**
 * LaunchComponent.
 */
public class LaunchComponent
{
}
