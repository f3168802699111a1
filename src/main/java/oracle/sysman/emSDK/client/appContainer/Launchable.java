package oracle.sysman.emSDK.client.appContainer;

/**
 * Launchable.
 */
public interface Launchable
{
}
