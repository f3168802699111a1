package oracle.sysman.emSDK.client.appContainer;

/**
 * Displayable.
 */
public interface Displayable
{
}
